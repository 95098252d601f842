package com.b.a.b.a;

import com.b.a.Hamlet;
import com.b.a.is;
import com.b.a.t;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class From implements Hamlet {
    private final com.b.a.b.thing constructors;
    private final com.b.a.darkness namingPolicy;
    private final com.b.a.b.of excluder;

    public From(com.b.a.b.thing constructors, com.b.a.darkness namingPolicy, com.b.a.b.of excluder) {
        this.constructors = constructors;
        this.namingPolicy = namingPolicy;
        this.excluder = excluder;
    }

    /**
     * A field takes part in a direction only if neither its declared type nor the field itself is
     * excluded for that direction. It is called once with true (serialize) and once with false
     * (deserialize).
     */
    private boolean isIncluded(Field field, boolean serialize) {
        return !this.excluder.Code(field.getType(), serialize) && !this.excluder.Code(field, serialize);
    }

    @Override
    public final <T> t<T> Code(com.b.a.I gson, com.b.a.c.This<T> typeToken) {
        Class rawType = typeToken.getRawType();
        Object adapter;
        // Primitive types such as int.class are not assignable to Object, so they get a null
        // adapter here.
        if(!Object.class.isAssignableFrom(rawType)) {
            adapter = null;
        } else {
            com.b.a.b.mine_2 constructor = this.constructors.V(typeToken);
            adapter = new From.This(constructor, this.getBoundFields(gson, typeToken, rawType));
        }

        return (t)adapter;
    }

    /**
     * Keys are JSON names. LinkedHashMap keeps insertion order, which is also the order fields are
     * written: a class's own fields come before its superclasses' fields. Two fields with the same
     * name anywhere in the hierarchy throw IllegalArgumentException, including a subclass field
     * that shadows a superclass field.
     */
    private Map<String, From.thing> getBoundFields(com.b.a.I gson, com.b.a.c.This<?> typeToken, Class<?> rawType) {
        Object result;
        // An interface has no superclass, so the walk below would never reach Object. Interfaces
        // get an empty map instead.
        if(rawType.isInterface()) {
            result = new LinkedHashMap();
        } else {
            LinkedHashMap boundFields = new LinkedHashMap();
            // Kept only for the duplicate-name error message.
            Type declaredType = typeToken.cI();
            Class currentClass = rawType;
            com.b.a.c.This currentType = typeToken;

            // walks up the class hierarchy until Object, collecting the declared fields of each class
            hierarchy:
            while(currentClass != Object.class) {
                Field[] fields = currentClass.getDeclaredFields();
                int count = fields.length;
                int index = 0;

                while(true) {
                    while(true) {
                        if(index >= count) {
                            // The next type is derived from the current type, not from the raw
                            // class alone. This means superclass field types are computed in the
                            // context of the subclass being bound.
                            currentType = com.b.a.c.This.S(com.b.a.b.This.Code(currentType.cI(), currentClass, currentClass.getGenericSuperclass()));
                            currentClass = currentType.getRawType();
                            continue hierarchy;
                        }

                        Field field = fields[index];
                        boolean serialize = this.isIncluded(field, true);
                        boolean deserialize = this.isIncluded(field, false);
                        if(serialize || deserialize) {
                            // Only included fields are made accessible, which lets reflection read
                            // and write private fields.
                            field.setAccessible(true);
                            Type fieldType = com.b.a.b.This.Code(currentType.cI(), currentClass, field.getGenericType());
                            String name;
                            // The annotation's value overrides the naming policy's name.
                            com.b.a.a.This annotation = field.getAnnotation(com.b.a.a.This.class);
                            if(annotation == null) {
                                name = this.namingPolicy.Code(field);
                            } else {
                                name = annotation.value();
                            }

                            com.b.a.c.This fieldToken = com.b.a.c.This.S(fieldType);
                            boolean primitive = com.b.a.b.From.isPrimitive(fieldToken.getRawType());
                            From.thing boundField = new From$1(this, name, serialize, deserialize, gson, fieldToken, field, primitive);
                            // put returns the earlier entry under the same name, which is how
                            // duplicates are caught.
                            From.thing previous = (From.thing)boundFields.put(boundField.name, boundField);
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

    public static final class This<T> extends t<T> {
        private final com.b.a.b.mine_2<T> objectConstructor;
        private final Map<String, From.thing> boundFields;

        private This(com.b.a.b.mine_2<T> objectConstructor, Map<String, From.thing> boundFields) {
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }

        @Override
        public final T Code(com.b.a.d.This reader) throws IOException {
            Object instance;
            // A JSON null is consumed and yields null without calling the constructor.
            if(reader.cw() == com.b.a.d.thing.NULL) {
                reader.nextNull();
                instance = null;
            } else {
                instance = this.objectConstructor.cs();

                try {
                    reader.beginObject();

                    while(reader.hasNext()) {
                        // If a name has no bound field, or its field is excluded from
                        // deserialization, its value is skipped. Unknown keys are therefore not
                        // errors.
                        From.thing field = (From.thing)this.boundFields.get(reader.nextName());
                        if(field != null && field.deserialized) {
                            field.read(reader, instance);
                        } else {
                            reader.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    throw new is(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                reader.endObject();
            }

            return (T) instance;
        }

        @Override
        public final void Code(com.b.a.d.of writer, T value) throws IOException {
            // A null value is written with a single writer call and no fields are touched.
            if(value == null) {
                writer.cG();
            } else {
                writer.cE();

                try {
                    Iterator iterator = this.boundFields.values().iterator();

                    while(iterator.hasNext()) {
                        From.thing field = (From.thing)iterator.next();
                        // A field excluded from serialization is left out entirely, name included.
                        if(field.serialized) {
                            writer.at(field.name);
                            field.write(writer, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError();
                }

                writer.cF();
            }
        }
    }

    abstract static class thing {
        /**
         * The JSON name, which is also the key in the bound-field map.
         */
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected thing(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void read(com.b.a.d.This reader, Object instance) throws IOException, IllegalAccessException;

        abstract void write(com.b.a.d.of writer, Object instance) throws IOException, IllegalAccessException;
    }
}
