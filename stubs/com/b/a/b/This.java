// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.b.This, like Gson's $Gson$Types:
// resolves a type in the context of a (sub)class.
package com.b.a.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public class This {

	public static Type Code(Type context, Class<?> contextRawType, Type toResolve) {
		return $Gson$Types.resolve(context, contextRawType, toResolve);
	}
}
