// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.b.thing, like Gson's
// ConstructorConstructor: the instance maker of a type, from Gson's.
package com.b.a.b;

import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;
import java.util.Collections;

public class thing {

	private final ConstructorConstructor constructors = new ConstructorConstructor(
			Collections.<Type, InstanceCreator<?>>emptyMap(), true, Collections.<ReflectionAccessFilter>emptyList());

	public <T> mine_2<T> V(com.b.a.c.This<T> type) {
		final ObjectConstructor<T> c = constructors.get(type.token());
		return new mine_2<T>() {
			@Override
			public T cs() {
				return c.construct();
			}
		};
	}
}
