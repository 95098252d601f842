// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.is, like Gson's JsonSyntaxException
// (which is final, so this extends its base JsonParseException).
package com.b.a;

import com.google.gson.JsonParseException;

public class is extends JsonParseException {

	public is(Throwable cause) {
		super(cause);
	}
}
