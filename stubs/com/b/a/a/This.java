// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's annotation com.b.a.a.This, like Gson's
// SerializedName: the JSON name of a field.
package com.b.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface This {
	String value();
}
