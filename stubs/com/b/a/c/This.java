// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.c.This, like Gson's TypeToken.
package com.b.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class This<T> {

	private final TypeToken<T> token;

	private This(TypeToken<T> token) {
		this.token = token;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static This<?> S(Type type) {
		return new This(TypeToken.get(type));
	}

	public TypeToken<T> token() {
		return token;
	}

	public Type cI() {
		return token.getType();
	}

	public Class<? super T> getRawType() {
		return token.getRawType();
	}
}
