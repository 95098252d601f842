/*
 * Builds Gson type adapters that turn a Java object into a JSON object and back by reflecting over
 * its fields. create asks getBoundFields to walk the class and its superclasses, turning each
 * field that the Excluder keeps into a BoundField keyed by its JSON name. It then wraps that map,
 * with an ObjectConstructor, in an Adapter. Adapter.read builds an empty instance and routes each
 * JSON member to the bound field of the same name, while Adapter.write emits the bound fields in
 * map order. The field map is built once per create call and is only read afterwards.
 */
package com.b.a.b.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructors;
    private final FieldNamingStrategy namingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructors, FieldNamingStrategy namingPolicy, Excluder excluder) {
        this.constructors = constructors;
        this.namingPolicy = namingPolicy;
        this.excluder = excluder;
    }

    /**
     * A field takes part in one direction only when neither its declared type nor the field itself
     * is excluded for that direction, so a field can be bound for writing but not reading, or the
     * reverse.
     */
    private boolean isIncluded(Field field, boolean serialize) {
        return !this.excluder.excludeClass(field.getType(), serialize) && !this.excluder.excludeField(field, serialize);
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class rawType = typeToken.getRawType();
        Object adapter;
        // Primitive classes such as int.class are not assignable to Object, so for them this
        // factory returns null and leaves the type to other factories; every reference type,
        // interfaces included, gets an Adapter.
        if(!Object.class.isAssignableFrom(rawType)) {
            adapter = null;
        } else {
            ObjectConstructor constructor = this.constructors.get(typeToken);
            adapter = new Adapter(constructor, this.getBoundFields(gson, typeToken, rawType));
        }

        return (TypeAdapter)adapter;
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> typeToken, Class<?> rawType) {
        Object result;
        // Interfaces have no instance fields to bind, so they get an empty map: reading skips
        // every member and writing produces an empty object.
        if(rawType.isInterface()) {
            result = new LinkedHashMap();
        } else {
            LinkedHashMap boundFields = new LinkedHashMap();
            Type declaredType = typeToken.getType();
            Class currentClass = rawType;
            TypeToken currentType = typeToken;

            // walks up the class hierarchy until Object, collecting the declared fields of each class
            hierarchy:
            while(currentClass != Object.class) {
                // getDeclaredFields returns only this class's own fields, static ones included, so
                // superclass fields are reached by the outer loop; whether statics get bound is
                // left to the Excluder.
                Field[] fields = currentClass.getDeclaredFields();
                int count = fields.length;
                int index = 0;

                while(true) {
                    while(true) {
                        if(index >= count) {
                            // Once this class's fields are done, the superclass is resolved
                            // against the current type so type variables keep their bindings: for
                            // class Box extends Base<String>, the Base step walks Base<String>,
                            // and a field declared as T value there resolves to String.
                            currentType = TypeToken.get($Gson$Types.resolve(currentType.getType(), currentClass, currentClass.getGenericSuperclass()));
                            currentClass = currentType.getRawType();
                            continue hierarchy;
                        }

                        Field field = fields[index];
                        boolean serialize = this.isIncluded(field, true);
                        boolean deserialize = this.isIncluded(field, false);
                        if(serialize || deserialize) {
                            // Lifts Java access checks so private fields can be read and set,
                            // which is why Adapter treats IllegalAccessException as impossible.
                            field.setAccessible(true);
                            // Resolves the field's generic type against the type being walked, so
                            // a List<T> field walked as part of Box<Integer> is bound as
                            // List<Integer>.
                            Type fieldType = $Gson$Types.resolve(currentType.getType(), currentClass, field.getGenericType());
                            String name;
                            // A SerializedName value wins over the naming policy, and the name
                            // picked here is the JSON member name for both reading and writing.
                            SerializedName annotation = field.getAnnotation(SerializedName.class);
                            if(annotation == null) {
                                name = this.namingPolicy.translateName(field);
                            } else {
                                name = annotation.value();
                            }

                            TypeToken fieldToken = TypeToken.get(fieldType);
                            boolean primitive = Primitives.isPrimitive(fieldToken.getRawType());
                            BoundField boundField = new AdapterBoundField(name, serialize, deserialize, gson, fieldToken, field, primitive);
                            // Names must be unique across the whole hierarchy: if a subclass and
                            // its superclass both map a field to id, by declaration or by
                            // annotation, put returns the earlier field and the build fails.
                            // Because the LinkedHashMap keeps insertion order, subclass fields
                            // come before superclass fields when writing.
                            BoundField previous = (BoundField)boundFields.put(boundField.name, boundField);
                            if(previous != null) {
                                throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                            }

                            ++index;
                            continue;
                        }

                        ++index;
                    }
                }
            }

            result = boundFields;
        }

        return (Map)result;
    }

    /**
     * Holds the constructor and the field map made by create, and keeps no per-call state between
     * reads and writes.
     */
    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> objectConstructor;
        private final Map<String, BoundField> boundFields;

        private Adapter(ObjectConstructor<T> objectConstructor, Map<String, BoundField> boundFields) {
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }

        @Override
        public final T read(JsonReader reader) throws IOException {
            Object instance;
            // A JSON null yields a null result without calling the object constructor.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                instance = null;
            } else {
                instance = this.objectConstructor.construct();

                try {
                    reader.beginObject();

                    while(reader.hasNext()) {
                        // Members with no bound field, or whose field is excluded from
                        // deserialization, are skipped whole, nested values included, so unknown
                        // JSON keys are ignored rather than rejected.
                        BoundField field = (BoundField)this.boundFields.get(reader.nextName());
                        if(field != null && field.deserialized) {
                            field.read(reader, instance);
                        } else {
                            reader.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // Reader state errors, such as a number where an object should start, surface
                    // as JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    // setAccessible was called on every bound field, so an access failure here is
                    // treated as a broken invariant.
                    throw new AssertionError(e);
                }

                // Consumes the closing brace once hasNext reports no more members.
                reader.endObject();
            }

            return (T) instance;
        }

        @Override
        public final void write(JsonWriter writer, T value) throws IOException {
            if(value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();

                try {
                    Iterator iterator = this.boundFields.values().iterator();

                    while(iterator.hasNext()) {
                        BoundField field = (BoundField)iterator.next();
                        // Fields kept for deserialization only are left out of the output; the
                        // rest are written in map order, subclass fields first.
                        if(field.serialized) {
                            writer.name(field.name);
                            field.write(writer, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError();
                }

                writer.endObject();
            }
        }
    }

    /**
     * Per-field binding made of the JSON name and the directions the field takes part in;
     * subclasses supply the actual value transfer for a given instance.
     */
    abstract static class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void read(JsonReader reader, Object instance) throws IOException, IllegalAccessException;

        abstract void write(JsonWriter writer, Object instance) throws IOException, IllegalAccessException;
    }

    /**
     * The bound field made for each included field: reads and writes the field's value with the
     * adapter of its type. A JSON null leaves a primitive field as it is.
     */
    static final class AdapterBoundField extends BoundField {
        private final TypeAdapter adapter;
        private final Field field;
        private final boolean primitive;

        AdapterBoundField(String name, boolean serialize, boolean deserialize, Gson gson,
                TypeToken fieldToken, Field field, boolean primitive) {
            super(name, serialize, deserialize);
            // The field's adapter is looked up once, while the Adapter is being built, rather than
            // on each read or write.
            this.adapter = gson.getAdapter(fieldToken);
            this.field = field;
            this.primitive = primitive;
        }

        @Override
        void read(JsonReader reader, Object instance) throws IOException, IllegalAccessException {
            Object value = adapter.read(reader);
            if (value != null || !primitive) {
                // Field.set unboxes the value for a primitive field, so only a non-null boxed
                // value reaches a primitive here.
                field.set(instance, value);
            }
        }

        @Override
        void write(JsonWriter writer, Object instance) throws IOException, IllegalAccessException {
            // Writes the current field value, null included, through the field's adapter.
            adapter.write(writer, field.get(instance));
        }
    }
}
