/*
 * Streams objects as JSON through an Android JsonWriter, serving both as the field writer handed
 * to per-type object encoders and as the scalar writer handed to value encoders. writeValue
 * dispatches on the runtime type: null, numbers, byte arrays as Base64, other arrays and
 * collections as JSON arrays, maps with String keys as objects, then registered object encoders,
 * registered value encoders, enums by name, and finally the fallback encoder. Object encoders and
 * the fallback write fields back into this same instance between beginObject and endObject,
 * recursing through writeField and writeValue.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoder implements FieldWriter, ScalarWriter {
    public final boolean open;
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, null fields are left out entirely; when false they are written as JSON null.
     */
    public final boolean ignoreNullValues;

    public JsonObjectEncoder(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, DefaultObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.open = true;
        this.jsonWriter = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldWriter writeObject(FieldName field, Object value) throws IOException {
        // Delegates to writeField, so the null-skipping rule also applies to fields written by
        // nested encoders.
        writeField(field.name, value);
        return this;
    }

    @Override
    public final ScalarWriter putBoolean(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ScalarWriter putString(String value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeInt(FieldName field, int value) throws IOException {
        checkActive();
        // Primitive int and long fields bypass writeField, so ignoreNullValues never drops them.
        this.jsonWriter.name(field.name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeLong(FieldName field, long value) throws IOException {
        checkActive();
        this.jsonWriter.name(field.name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    public final JsonObjectEncoder writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.jsonWriter.value((Number) obj);
            return this;
        }
        // Arrays are checked before Collection and Map, and byte arrays before the general array
        // branch, so a byte[] becomes one Base64 string, not a JSON array of numbers.
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                checkActive();
                // NO_WRAP: the string holds no line breaks.
                this.jsonWriter.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                return this;
            }
            this.jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int element : (int[]) obj) {
                    this.jsonWriter.value(element);
                }
            } else if (obj instanceof long[]) {
                for (long element : (long[]) obj) {
                    checkActive();
                    this.jsonWriter.value(element);
                }
            } else if (obj instanceof double[]) {
                for (double element : (double[]) obj) {
                    this.jsonWriter.value(element);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean element : (boolean[]) obj) {
                    this.jsonWriter.value(element);
                }
            } else if (obj instanceof Number[]) {
                // Boxed Number arrays go element by element through writeValue, so a null element
                // is written as JSON null.
                for (Number element : (Number[]) obj) {
                    writeValue(element);
                }
            } else {
                // Any other array must be an Object array; a primitive array such as float[] or
                // char[] fails this cast.
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            this.jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            this.jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Map keys must be Strings; a ClassCastException from the cast is rethrown as
                    // EncodingException naming the key and its class.
                    writeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.jsonWriter.endObject();
            return this;
        }
        // Lookup is by exact class, so a subclass without its own registration misses both maps
        // and reaches the enum or fallback branch.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            this.jsonWriter.beginObject();
            // The encoder writes its fields into this same instance, inside the object just
            // opened.
            objectEncoder.encode(obj, this);
            this.jsonWriter.endObject();
            return this;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // Value encoders write a bare value through the ScalarWriter methods, with no object
            // wrapper.
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            this.jsonWriter.value(name);
            return this;
        }
        this.jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        this.jsonWriter.endObject();
        return this;
    }

    public final JsonObjectEncoder writeField(String name, Object value) throws IOException {
        // For example, writeField("a", null) adds nothing when nulls are ignored and writes
        // "a":null otherwise.
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkActive();
            this.jsonWriter.name(name);
            return writeValue(value);
        }
        checkActive();
        this.jsonWriter.name(name);
        if (value == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        return writeValue(value);
    }

    /**
     * Only logs a warning when the context is closed; writing continues either way.
     */
    public final void checkActive() {
        if (!this.open) {
            Logger.warn("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
