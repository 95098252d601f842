// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.d.This, like Gson's JsonReader.
package com.b.a.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class This {

	private final JsonReader in;

	public This(JsonReader in) {
		this.in = in;
	}

	public JsonReader reader() {
		return in;
	}

	/** peek */
	public thing cw() throws IOException {
		return thing.valueOf(in.peek().name());
	}

	public void nextNull() throws IOException {
		in.nextNull();
	}

	public void beginObject() throws IOException {
		in.beginObject();
	}

	public boolean hasNext() throws IOException {
		return in.hasNext();
	}

	public String nextName() throws IOException {
		return in.nextName();
	}

	public void skipValue() throws IOException {
		in.skipValue();
	}

	public void endObject() throws IOException {
		in.endObject();
	}
}
