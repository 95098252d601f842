// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.darkness, like Gson's FieldNamingStrategy:
// the JSON name of a field.
package com.b.a;

import java.lang.reflect.Field;

public interface darkness {
	String Code(Field f);
}
