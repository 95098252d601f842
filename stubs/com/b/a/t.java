// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.t, like Gson's TypeAdapter:
// Code(reader) reads a value, Code(writer, value) writes one.
package com.b.a;

import java.io.IOException;

public abstract class t<T> {

	public abstract T Code(com.b.a.d.This in) throws IOException;

	public abstract void Code(com.b.a.d.of out, T value) throws IOException;
}
