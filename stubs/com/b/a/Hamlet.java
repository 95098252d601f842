// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.Hamlet,
// like Gson's TypeAdapterFactory: an adapter for a type, or null when it does not handle the type.
package com.b.a;

public interface Hamlet {
	<T> t<T> Code(I gson, com.b.a.c.This<T> type);
}
