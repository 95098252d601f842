// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.d.thing, like Gson's JsonToken.
package com.b.a.d;

public enum thing {
	BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
