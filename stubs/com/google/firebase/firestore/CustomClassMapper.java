// Stand-in for the Firebase SDK (firebase-firestore: util.CustomClassMapper), written for this project.
// Objects -> document values: public getters (getX/isX) and public fields, @Exclude skipped; whole
// numbers become Long, fractions Double, enums their name, Date a Timestamp, beans nested maps.
// Document values -> objects: no-arg constructor, then each key through its setter or, failing that,
// the field of that name (private and final fields too, superclasses included); numbers are
// converted to the type of the setter or field, enum names back to enums, maps to beans.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
    private static final int MAX_DEPTH = 500;

    private CustomClassMapper() {
    }

    static Object serialize(Object value) {
        return serialize(value, 0);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> serializeDocument(Object value) {
        Object data = serialize(value, 0);
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + value.getClass().getName());
        }
        return (Map<String, Object>) data;
    }

    private static Object serialize(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof FieldValue
                || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte are widened to Long in this stub, where the SDK refuses to serialize
        // numbers of those types.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // The SDK rejects a Character and asks for a String; this stub writes it as a one-letter
        // string, so 'x' becomes "x".
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serialize(entry.getValue(), depth + 1));
            }
            return result;
        }
        // Any Collection, a Set included, becomes a list here; the SDK serializes only Lists and
        // rejects other collections.
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                result.add(serialize(element, depth + 1));
            }
            return result;
        }
        // Arrays are written as lists in this stub, so int[]{1, 2} becomes [1L, 2L]; the SDK
        // rejects arrays and asks for Lists.
        if (value.getClass().isArray()) {
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                result.add(serialize(Array.get(value, i), depth + 1));
            }
            return result;
        }
        return serializeBean(value, depth);
    }

    private static Map<String, Object> serializeBean(Object bean, int depth) {
        Map<String, Object> result = new LinkedHashMap<>();
        Class<?> type = bean.getClass();
        List<String> excluded = excludedProperties(type);
        try {
            for (Method method : type.getMethods()) {
                String name = getterProperty(method);
                if (name != null && !excluded.contains(name) && !result.containsKey(name)) {
                    method.setAccessible(true);
                    result.put(name, serialize(method.invoke(bean), depth + 1));
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !excluded.contains(field.getName()) && !result.containsKey(field.getName())) {
                    result.put(field.getName(), serialize(field.get(bean), depth + 1));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + type.getName(), e);
        }
        // A bean with no getters or public fields gives an empty map here, where the SDK throws
        // because no properties to serialize were found.
        return result;
    }

    static <T> T convertToCustomClass(Map<String, Object> data, Class<T> type) {
        return type.cast(convert(data, type));
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (value == null) {
                return null;
            }
            // Collection and Iterable targets are filled with an ArrayList in this stub, where the
            // SDK rejects collection types other than List.
            if (List.class.isAssignableFrom(raw) || Collection.class == raw || Iterable.class == raw) {
                List<Object> result = new ArrayList<>();
                for (Object element : asList(value, type)) {
                    result.add(convert(element, parameterized.getActualTypeArguments()[0]));
                }
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : asMap(value, type).entrySet()) {
                    result.put(entry.getKey(), convert(entry.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return result;
            }
            return convert(value, raw);
        }
        // A generic array target gets the stored list back unconverted here, where the SDK rejects
        // generic arrays and asks for Lists.
        if (type instanceof GenericArrayType || !(type instanceof Class)) {
            return value;
        }
        Class<?> cls = (Class<?>) type;
        if (value == null || cls == Object.class) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw failure(value, cls);
        }
        // There is no range check, so a stored Long of 3000000000 gives -1294967296 here, where
        // the SDK throws because the value is out of 32-bit integer range.
        if (cls == int.class || cls == Integer.class) {
            return number(value, cls).intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return number(value, cls).longValue();
        }
        if (cls == double.class || cls == Double.class) {
            return number(value, cls).doubleValue();
        }
        if (cls == float.class || cls == Float.class) {
            return number(value, cls).floatValue();
        }
        // Short and byte targets are narrowed in this stub, so 300 stays 300 as a short but
        // becomes 44 as a byte; the SDK does not deserialize to short or byte at all.
        if (cls == short.class || cls == Short.class) {
            return number(value, cls).shortValue();
        }
        if (cls == byte.class || cls == Byte.class) {
            return number(value, cls).byteValue();
        }
        if (cls == boolean.class || cls == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw failure(value, cls);
        }
        if (cls == Timestamp.class) {
            if (value instanceof Timestamp) {
                return value;
            }
            throw failure(value, cls);
        }
        if (cls == Date.class) {
            if (value instanceof Timestamp) {
                return ((Timestamp) value).toDate();
            }
            throw failure(value, cls);
        }
        if (cls.isEnum()) {
            if (value instanceof String) {
                for (Object constant : cls.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(value)) {
                        return constant;
                    }
                }
                throw new RuntimeException("Could not find enum value of " + cls.getName() + " for value \"" + value + "\"");
            }
            throw failure(value, cls);
        }
        if (cls.isInstance(value) && !(value instanceof Map)) {
            return value;
        }
        if (List.class.isAssignableFrom(cls) || Collection.class == cls) {
            return new ArrayList<>(asList(value, cls));
        }
        if (Map.class.isAssignableFrom(cls)) {
            return new LinkedHashMap<>(asMap(value, cls));
        }
        return convertBean(asMap(value, cls), cls);
    }

    private static Object convertBean(Map<String, Object> data, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Failed to create instance of " + type.getName(), e);
        }
        List<String> excluded = excludedProperties(type);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String name = entry.getKey();
            if (excluded.contains(name)) {
                continue;
            }
            try {
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.setAccessible(true);
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, value);
                    }
                    continue;
                }
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(bean, value);
                    }
                    continue;
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + name + " on " + type.getName(), e);
            }
            Log.w("Firestore", "No setter/field for " + name + " found on class " + type.getName());
        }
        return bean;
    }

    // Property name of a getter: getFooBar / isFooBar -> fooBar (a leading run of capitals is lowered)
    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.isBridge() || method.isSynthetic() || method.getDeclaringClass() == Object.class
                || method.getReturnType() == void.class
                // e.g. Parcelable.getStability(): hidden from reflection on a device, not here
                || method.getDeclaringClass().getName().startsWith("android.")) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    private static String propertyName(String rest) {
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static List<String> excludedProperties(Class<?> type) {
        List<String> excluded = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Exclude.class)) {
                    String name = getterProperty(method);
                    if (name == null && method.getName().startsWith("set") && method.getName().length() > 3) {
                        name = propertyName(method.getName().substring(3));
                    }
                    if (name != null) {
                        excluded.add(name);
                    }
                }
            }
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Exclude.class)) {
                    excluded.add(field.getName());
                }
            }
        }
        return excluded;
    }

    private static Method findSetter(Class<?> type, String property) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!Modifier.isStatic(method.getModifiers()) && !method.isBridge() && !method.isSynthetic()
                        && method.getParameterTypes().length == 1 && method.getName().startsWith("set")
                        && method.getName().length() > 3 && propertyName(method.getName().substring(3)).equals(property)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String property) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(property)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Number number(Object value, Class<?> target) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw failure(value, target);
    }

    private static List<?> asList(Object value, Type target) {
        if (value instanceof List) {
            return (List<?>) value;
        }
        throw new RuntimeException("Expected a List while deserializing, but got a " + value.getClass() + " (to " + target + ")");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value, Type target) {
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        throw new RuntimeException("Expected a Map while deserializing, but got a " + value.getClass() + " (to " + target + ")");
    }

    private static RuntimeException failure(Object value, Class<?> target) {
        return new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + target.getName());
    }
}
