package com.b.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import com.b.a.I;
import com.b.a.is;
import com.b.a.t;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** The reflective adapter of From, through the com.b.a wrappers over Gson. */
public class FromTest {

	static class Base<T> {
		T payload;
		int count = 3;
	}

	static class Item extends Base<Integer> {
		@com.b.a.a.This("goods_id")
		int id = 7;
		String title = "phone";
		transient String cache = "kept";
	}

	static class Shadow extends Item {
		String title;
	}

	private final From from = new From(new com.b.a.b.thing(), FieldNamingPolicy.UPPER_CAMEL_CASE::translateName,
			new com.b.a.b.of());

	@SuppressWarnings("unchecked")
	private <T> t<T> adapter(Class<T> c) {
		return from.Code(new I(new Gson()), (com.b.a.c.This<T>) com.b.a.c.This.S(c));
	}

	private String write(Item item) throws IOException {
		StringWriter w = new StringWriter();
		adapter(Item.class).Code(new com.b.a.d.of(new JsonWriter(w)), item);
		return w.toString();
	}

	private Item read(String json) throws IOException {
		return adapter(Item.class).Code(new com.b.a.d.This(new JsonReader(new StringReader(json))));
	}

	@Test
	public void writesOwnFieldsBeforeSuperclassFieldsAndReadsThemBack() throws IOException {
		Item item = new Item();
		item.payload = 5;
		assertEquals("{\"goods_id\":7,\"Title\":\"phone\",\"Payload\":5,\"Count\":3}", write(item));

		Item back = read("{\"goods_id\":8,\"Title\":\"pad\",\"Payload\":6,\"Count\":2}");
		assertEquals(8, back.id);
		assertEquals("pad", back.title);
		assertEquals(2, back.count);
		// Payload's T is resolved in Item as Integer (unresolved, Gson would read a Double).
		assertEquals(Integer.valueOf(6), (Object) back.payload);
	}

	@Test
	public void nullsUnknownKeysAndExcludedFields() throws IOException {
		assertEquals("null", write(null));
		assertNull(read("null"));

		Item item = read("{\"Other\":[1,{\"a\":2}],\"Cache\":\"x\",\"cache\":\"y\",\"Title\":\"t\",\"goods_id\":null}");
		assertEquals("t", item.title);
		assertEquals("kept", item.cache);
		assertEquals(7, item.id);
	}

	@Test
	public void refusesDuplicateNamesPrimitiveTypesAndNonObjects() throws IOException {
		try {
			adapter(Shadow.class);
			fail("duplicate name accepted");
		} catch (IllegalArgumentException e) {
			assertEquals(Shadow.class + " declares multiple JSON fields named Title", e.getMessage());
		}
		assertNull(adapter(int.class));
		try {
			read("[1]");
			fail("array read as object");
		} catch (is e) {
			assertEquals(IllegalStateException.class, e.getCause().getClass());
		}
	}
}
