/*
 * Describes FontFaceRecord as a record with three properties, for schema-driven access. The static
 * block builds SCHEMA, which lists localUri, weight and style with their value types, annotations
 * and indices. The two accessor methods read or write a property by that same index. Index 0 is a
 * non-null string, 1 a nullable integer and 2 a nullable string.
 */
package unnamed;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.records.Field;

public final class FontFaceRecordDescriptor implements Schema {
    public static final MessageDescriptor SCHEMA;

    @Override
    public final Object __pika$PropertyGet(final Object target, final int index) {
        if (index == 0) {
            target.getClass();
            return ((FontFaceRecord) target).getLocalUri();
        }
        if (index == 1) {
            target.getClass();
            return ((FontFaceRecord) target).getWeight();
        }
        if (index == 2) {
            target.getClass();
            return ((FontFaceRecord) target).getStyle();
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(final Object target, final int index, final Object value) {
        if (index == 0) {
            // Only localUri rejects a null value, which matches its STRING type. weight and style
            // accept null, as their NULLABLE types allow.
            value.getClass();
            ((FontFaceRecord) target).localUri = (String) value;
            return;
        }
        if (index == 1) {
            ((FontFaceRecord) target).weight = (Integer) value;
            return;
        }
        if (index == 2) {
            ((FontFaceRecord) target).style = (String) value;
            return;
        }
        MultiServiceAdapter.throwIndexOutOfBounds(String.valueOf(index));
    }

    static {
        final FontFaceRecordDescriptor descriptor = new FontFaceRecordDescriptor();
        // The slot of each entry in this array must match the index passed to its FieldEntry and
        // the branch used in the accessor methods.
        final FieldEntry[] fields = new FieldEntry[3];
        final ClassLoaderHolder holder = ClassLoaderHolder.DEFAULT;
        final Annotation[] classAnnotations = { new Annotation(RecordAnnotation.class, 3, holder) };
        final Annotation[] localUriAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[0] = new FieldEntry("localUri", localUriAnnotations, TypeFactory.STRING, 0, descriptor);
        final Annotation[] weightAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[1] = new FieldEntry("weight", weightAnnotations, TypeFactory.NULLABLE_INT, 1, descriptor);
        final Annotation[] styleAnnotations = { new Annotation(Field.class, 3, holder) };
        fields[2] = new FieldEntry("style", styleAnnotations, TypeFactory.NULLABLE_STRING, 2, descriptor);
        final ProtocolAnnotation[] protocols = {
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26),
                new ProtocolAnnotation(26)
        };
        SCHEMA = new MessageDescriptor(FontFaceRecord.class, classAnnotations, fields, protocols);
    }
}
