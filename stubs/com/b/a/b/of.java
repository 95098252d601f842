// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.b.of, like Gson's Excluder: true when a
// class or field is left out in that direction (Gson's default rules: static and transient fields, inner
// and anonymous classes).
package com.b.a.b;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

public class of {

	public boolean Code(Class<?> c, boolean serialize) {
		return Excluder.DEFAULT.excludeClass(c, serialize);
	}

	public boolean Code(Field f, boolean serialize) {
		return Excluder.DEFAULT.excludeField(f, serialize);
	}
}
