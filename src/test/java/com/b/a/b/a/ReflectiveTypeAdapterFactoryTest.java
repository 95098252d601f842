/*
 * Checks Gson's reflective adapter as built by ReflectiveTypeAdapterFactory with UPPER_CAMEL_CASE
 * naming and the default Excluder. Fields without @SerializedName are named with a capital first
 * letter ("title" becomes "Title"), and transient fields are dropped in both directions. Item
 * inherits a generic field from Base<Integer>, so the adapter must resolve T against the subclass.
 * Each call to adapter() asks the factory again with a fresh Gson, which supplies the adapters for
 * the field types.
 */
package com.b.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Collections;

import org.junit.Test;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** The reflective adapter of ReflectiveTypeAdapterFactory, on Gson's own types. */
public class ReflectiveTypeAdapterFactoryTest {

	static class Base<T> {
		T payload;
		int count = 3;
	}

	static class Item extends Base<Integer> {
		@SerializedName("goods_id")
		int id = 7;
		String title = "phone";
		/**
		 * Transient, so the default Excluder keeps it out of the JSON and no key, in any case,
		 * writes to it.
		 */
		transient String cache = "kept";
	}

	/**
	 * Redeclares title, so both fields map to "Title" and creating an adapter for this class
	 * fails.
	 */
	static class Shadow extends Item {
		String title;
	}

	private final ReflectiveTypeAdapterFactory factory = new ReflectiveTypeAdapterFactory(
			new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap(), true,
					Collections.<ReflectionAccessFilter>emptyList()),
			FieldNamingPolicy.UPPER_CAMEL_CASE, Excluder.DEFAULT);

	private <T> TypeAdapter<T> adapter(Class<T> c) {
		return factory.create(new Gson(), TypeToken.get(c));
	}

	private String write(Item item) throws IOException {
		StringWriter w = new StringWriter();
		adapter(Item.class).write(new JsonWriter(w), item);
		return w.toString();
	}

	private Item read(String json) throws IOException {
		return adapter(Item.class).read(new JsonReader(new StringReader(json)));
	}

	@Test
	public void writesOwnFieldsBeforeSuperclassFieldsAndReadsThemBack() throws IOException {
		Item item = new Item();
		item.payload = 5;
		// Item's own fields are written first, then Base's: goods_id and Title precede Payload and
		// Count.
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

		// "Other" is skipped whole, nested array and object included; "Cache" and "cache" match no
		// bound field; a JSON null for the primitive id leaves its default 7 in place.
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
		// The factory answers null for a primitive type, leaving it to other factories.
		assertNull(adapter(int.class));
		try {
			read("[1]");
			fail("array read as object");
		} catch (JsonSyntaxException e) {
			// Reading an array where an object is expected fails in beginObject with an
			// IllegalStateException, which read wraps.
			assertEquals(IllegalStateException.class, e.getCause().getClass());
		}
	}
}
