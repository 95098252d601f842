package com.b.a.b.a;

import com.b.a.t;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The bound field that From makes for each included field: reads and writes the field's value with the
 * adapter of its type. A JSON null leaves a primitive field as it is.
 */
final class From$1 extends From.thing {
	private final t adapter;
	private final Field field;
	private final boolean primitive;

	From$1(From from, String name, boolean serialize, boolean deserialize, com.b.a.I gson,
			com.b.a.c.This fieldToken, Field field, boolean primitive) {
		super(name, serialize, deserialize);
		this.adapter = gson.getAdapter(fieldToken);
		this.field = field;
		this.primitive = primitive;
	}

	@Override
	void read(com.b.a.d.This reader, Object instance) throws IOException, IllegalAccessException {
		Object value = adapter.Code(reader);
		if (value != null || !primitive) {
			field.set(instance, value);
		}
	}

	@Override
	void write(com.b.a.d.of writer, Object instance) throws IOException, IllegalAccessException {
		adapter.Code(writer, field.get(instance));
	}
}
