// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.I, like Gson: hands out the adapters of
// the served Gson it holds.
package com.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public class I {

	private final Gson gson;

	public I(Gson gson) {
		this.gson = gson;
	}

	public <T> t<T> getAdapter(com.b.a.c.This<T> type) {
		final TypeAdapter<T> adapter = gson.getAdapter(type.token());
		return new t<T>() {
			@Override
			public T Code(com.b.a.d.This in) throws IOException {
				return adapter.read(in.reader());
			}

			@Override
			public void Code(com.b.a.d.of out, T value) throws IOException {
				adapter.write(out.writer(), value);
			}
		};
	}
}
