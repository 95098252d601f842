// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.d.of, like Gson's JsonWriter.
package com.b.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class of {

	private final JsonWriter out;

	public of(JsonWriter out) {
		this.out = out;
	}

	public JsonWriter writer() {
		return out;
	}

	/** nullValue */
	public void cG() throws IOException {
		out.nullValue();
	}

	/** beginObject */
	public void cE() throws IOException {
		out.beginObject();
	}

	/** name */
	public void at(String name) throws IOException {
		out.name(name);
	}

	/** endObject */
	public void cF() throws IOException {
		out.endObject();
	}
}
