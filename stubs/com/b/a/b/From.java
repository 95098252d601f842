// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.b.From, like Gson's Primitives.
package com.b.a.b;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

public class From {

	public static boolean isPrimitive(Type type) {
		return Primitives.isPrimitive(type);
	}
}
