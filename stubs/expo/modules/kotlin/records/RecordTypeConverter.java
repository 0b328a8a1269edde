// Stands in for Expo's record converter: a JavaScript object (a Map) becomes a record through the app's descriptor.
package expo.modules.kotlin.records;

import android.net.Uri;

import expo.modules.kotlin.exception.CodedException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import unnamed.ClassMetadata;
import unnamed.ModuleDefinition;
import unnamed.PropertyDefinition;
import unnamed.TypeDescriptor;

public final class RecordTypeConverter {
    public final ModuleDefinition definition;

    public RecordTypeConverter(ModuleDefinition definition) {
        this.definition = definition;
    }

    public Object convert(Object value) {
        if (!definition.isRecord()) {
            throw new IllegalArgumentException(definition.type + " is not a record");
        }
        Map<?, ?> map = (Map<?, ?>) value;
        Object record;
        try {
            record = definition.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (PropertyDefinition property : definition.properties) {
            ClassMetadata field = property.annotation(Field.class);
            if (field == null) {
                continue;
            }
            Object key = field.arguments.get("key");
            String name = key == null || "".equals(key) ? property.name : (String) key;
            Object raw = map.get(name);
            if (raw != null) {
                property.accessor.__pika$PropertySet(record, property.index, convertValue(property.type, raw));
            } else if (!property.type.nullable && property.accessor.__pika$PropertyGet(record, property.index) == null) {
                // A missing field keeps its default; only a non-null field without one is required.
                throw new CodedException("ERR_FIELD_REQUIRED", "Value for field '" + name + "' is required, got nil", null);
            }
        }
        return record;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convertValue(TypeDescriptor type, Object value) {
        Class c = type.type;
        if (value == null) {
            return null;
        } else if (type.descriptor != null) {
            return new RecordTypeConverter(type.descriptor).convert(value);
        } else if (c == Double.class) {
            return ((Number) value).doubleValue();
        } else if (c == Integer.class) {
            return ((Number) value).intValue();
        } else if (c.isEnum()) {
            return enumOf(c, (String) value);
        } else if (c == Uri.class) {
            return Uri.parse((String) value);
        } else if (c.isArray()) {
            List<?> items = (List<?>) value;
            Object array = Array.newInstance(type.argument(0).type, items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(array, i, convertValue(type.argument(0), items.get(i)));
            }
            return array;
        } else if (c == Pair.class) {
            List<?> items = (List<?>) value;
            return new Pair(convertValue(type.argument(0), items.get(0)), convertValue(type.argument(1), items.get(1)));
        } else if (c == List.class) {
            List out = new ArrayList();
            for (Object item : (List<?>) value) {
                out.add(convertValue(type.argument(0), item));
            }
            return out;
        } else if (c == Map.class) {
            Map out = new LinkedHashMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(convertValue(type.argument(0), entry.getKey()), convertValue(type.argument(1), entry.getValue()));
            }
            return out;
        }
        // Any type not handled above is cast unchanged, so a Long or Float field given a
        // JavaScript number, which arrives as a Double, throws ClassCastException here, where
        // Expo's converters would convert the number.
        return c.cast(value);
    }

    // JavaScript sends enum values as strings such as "same-origin" for SAME_ORIGIN.
    static Object enumOf(Class<?> type, String value) {
        // Unlike Expo's enum converter, this stub matches a constant by its name without regard to
        // case, reading hyphens as underscores; Expo compares the exact name, or the value of the
        // enum's first constructor parameter when it has one.
        for (Object constant : type.getEnumConstants()) {
            if (((Enum<?>) constant).name().equalsIgnoreCase(value.replace('-', '_'))) {
                return constant;
            }
        }
        throw new CodedException("ERR_ENUM_NO_SUCH_VALUE", "'" + value + "' is not a value of " + type.getSimpleName(), null);
    }
}
