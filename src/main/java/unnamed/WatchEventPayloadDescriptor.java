/*
 * Describes WatchEventPayload as a record with six properties, in the same shape as the font
 * record descriptor. The static block builds SCHEMA with each property's name, value type and
 * index. The two accessors read or write a property by that index. Properties 0 to 3 (type, path,
 * isDirectory, nativeEventFlags) are non-null, while 4 and 5 (newPath, newPathIsDirectory) are
 * nullable.
 */
package unnamed;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.records.Field;

public final class WatchEventPayloadDescriptor implements Schema {
    public static final MessageDescriptor SCHEMA;

    @Override
    public final Object __pika$PropertyGet(final Object target, final int index) {
        if (index == 0) {
            target.getClass();
            return ((WatchEventPayload) target).getType();
        }
        if (index == 1) {
            target.getClass();
            return ((WatchEventPayload) target).getPath();
        }
        if (index == 2) {
            target.getClass();
            return ((WatchEventPayload) target).isDirectory();
        }
        if (index == 3) {
            target.getClass();
            return ((WatchEventPayload) target).getNativeEventFlags();
        }
        if (index == 4) {
            target.getClass();
            return ((WatchEventPayload) target).getNewPath();
        }
        if (index == 5) {
            target.getClass();
            return ((WatchEventPayload) target).getNewPathIsDirectory();
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(final Object target, final int index, final Object value) {
        if (index == 0) {
            // Indices 0 to 3 call value.getClass() first, so a null value throws
            // NullPointerException and leaves the field unchanged. The casts then require a
            // WatchEventType, String, Boolean or Integer respectively.
            value.getClass();
            ((WatchEventPayload) target).type = (WatchEventType) value;
            return;
        }
        if (index == 1) {
            value.getClass();
            ((WatchEventPayload) target).path = (String) value;
            return;
        }
        if (index == 2) {
            value.getClass();
            ((WatchEventPayload) target).isDirectory = (Boolean) value;
            return;
        }
        if (index == 3) {
            value.getClass();
            ((WatchEventPayload) target).nativeEventFlags = (Integer) value;
            return;
        }
        // newPath and newPathIsDirectory accept null without a check, which matches their NULLABLE
        // types in SCHEMA.
        if (index == 4) {
            ((WatchEventPayload) target).newPath = (String) value;
            return;
        }
        if (index == 5) {
            ((WatchEventPayload) target).newPathIsDirectory = (Boolean) value;
            return;
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
    }

    static {
        final WatchEventPayloadDescriptor descriptor = new WatchEventPayloadDescriptor();
        final FieldEntry[] fields = new FieldEntry[6];
        final ClassLoaderHolder holder = ClassLoaderHolder.DEFAULT;
        final Annotation[] classAnnotations = { new Annotation(RecordAnnotation.class, 3, holder) };
        final Annotation[] typeAnnotations = { new Annotation(Field.class, 3, holder) };
        // Only the type property uses an enum type, built from WatchEventType; the other five use
        // fixed TypeFactory types. The index given to each FieldEntry must equal its array slot
        // and its branch in both accessors.
        fields[0] = new FieldEntry("type", typeAnnotations, TypeFactory.forEnum(WatchEventType.class, false, null), 0, descriptor);
        final Annotation[] pathAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[1] = new FieldEntry("path", pathAnnotations, TypeFactory.STRING, 1, descriptor);
        final Annotation[] isDirectoryAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[2] = new FieldEntry("isDirectory", isDirectoryAnnotations, TypeFactory.BOOLEAN, 2, descriptor);
        final Annotation[] nativeEventFlagsAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[3] = new FieldEntry("nativeEventFlags", nativeEventFlagsAnnotations, TypeFactory.INT, 3, descriptor);
        final Annotation[] newPathAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[4] = new FieldEntry("newPath", newPathAnnotations, TypeFactory.NULLABLE_STRING, 4, descriptor);
        final Annotation[] newPathIsDirectoryAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[5] = new FieldEntry("newPathIsDirectory", newPathIsDirectoryAnnotations, TypeFactory.NULLABLE_BOOLEAN, 5, descriptor);
        // All ten ProtocolAnnotation entries are built with the same argument and are passed to
        // MessageDescriptor along with the fields and the class annotation.
        final ProtocolAnnotation[] protocols = new ProtocolAnnotation[10];
        protocols[0] = new ProtocolAnnotation(26);
        protocols[1] = new ProtocolAnnotation(26);
        protocols[2] = new ProtocolAnnotation(26);
        protocols[3] = new ProtocolAnnotation(26);
        protocols[4] = new ProtocolAnnotation(26);
        protocols[5] = new ProtocolAnnotation(26);
        protocols[6] = new ProtocolAnnotation(26);
        protocols[7] = new ProtocolAnnotation(26);
        protocols[8] = new ProtocolAnnotation(26);
        protocols[9] = new ProtocolAnnotation(26);
        SCHEMA = new MessageDescriptor(WatchEventPayload.class, classAnnotations, fields, protocols);
    }
}
