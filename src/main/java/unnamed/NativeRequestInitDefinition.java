/*
 * Describes the NativeRequestInit record for a property-accessor scheme, with this class acting as
 * the accessor. A static block builds a ModuleDefinition listing four properties: credentials,
 * headers, method and redirect. Each has a Field annotation entry, a declared type and an index.
 * The get and set methods map each index to the matching getter or field write, so the indexes in
 * the PropertyDefinitions must match these branches. Unknown indexes go to
 * PropertyErrors.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.fetch.NativeRequestCredentials;
import expo.modules.fetch.NativeRequestInit;
import expo.modules.fetch.NativeRequestRedirect;
import expo.modules.kotlin.records.Field;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class NativeRequestInitDefinition implements PropertyAccessor {
    public static final ModuleDefinition definition;

    static {
        NativeRequestInitDefinition accessor = new NativeRequestInitDefinition();
        ClassLoaderHolder classLoaderHolder = ClassLoaderHolder.INSTANCE;
        // The record itself gets a RecordMarker annotation entry, separate from the Field entries
        // attached to each property.
        ClassMetadata[] recordAnnotations = {new ClassMetadata(RecordMarker.class, 3, classLoaderHolder)};
        Class fieldAnnotation = Field.class;
        ClassMetadata[] credentialsAnnotations = {new ClassMetadata(fieldAnnotation, 3, classLoaderHolder)};
        TypeDescriptor credentialsType = TypeFactory.of(NativeRequestCredentials.class, false, null);
        ClassMetadata[] headersAnnotations = {new ClassMetadata(fieldAnnotation, 3, classLoaderHolder)};
        TypeDescriptor stringType = TypeFactory.stringType;
        // Indexes are credentials 0, headers 1, method 2, redirect 3. headers is declared as a
        // List of Pair of String and String.
        PropertyDefinition[] properties = {new PropertyDefinition("credentials", credentialsAnnotations, credentialsType, 0, accessor), new PropertyDefinition("headers", headersAnnotations, TypeFactory.genericOf(List.class, false, CollectionsKt.listOf(new TypeArgument[]{TypeFactory.genericOf(Pair.class, false, CollectionsKt.listOf(new TypeArgument[]{stringType, stringType}))})), 1, accessor), new PropertyDefinition("method", new ClassMetadata[]{new ClassMetadata(fieldAnnotation, 3, classLoaderHolder)}, stringType, 2, accessor), new PropertyDefinition("redirect", new ClassMetadata[]{new ClassMetadata(fieldAnnotation, 3, classLoaderHolder)}, TypeFactory.of(NativeRequestRedirect.class, false, null), 3, accessor)};
        // The converter array holds eight ConverterDefinition entries, all built with the same
        // argument.
        definition = new ModuleDefinition(NativeRequestInit.class, recordAnnotations, properties, new ConverterDefinition[]{new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26)});
    }

    @Override
    public final Object __pika$PropertyGet(Object thisRef, int i) {
        if (i == 0) {
            return ((NativeRequestInit) thisRef).getCredentials();
        }
        if (i == 1) {
            return ((NativeRequestInit) thisRef).getHeaders();
        }
        if (i == 2) {
            return ((NativeRequestInit) thisRef).getMethod();
        }
        if (i == 3) {
            return ((NativeRequestInit) thisRef).getRedirect();
        }
        // The null return is reached only if throwIndexOutOfBounds returns normally.
        PropertyErrors.throwIndexOutOfBounds(String.valueOf(i));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object thisRef, int i, Object newValue) {
        // Setters write the record's fields directly, and each cast fails with ClassCastException
        // when newValue has the wrong type.
        if (i == 0) {
            ((NativeRequestInit) thisRef).credentials = (NativeRequestCredentials) newValue;
            return;
        }
        if (i == 1) {
            ((NativeRequestInit) thisRef).headers = (List) newValue;
        } else if (i == 2) {
            ((NativeRequestInit) thisRef).method = (String) newValue;
        } else if (i != 3) {
            // Index 3 takes the else branch below; any index outside 0 to 3 reaches this error.
            PropertyErrors.throwIndexOutOfBounds(String.valueOf(i));
        } else {
            ((NativeRequestInit) thisRef).redirect = (NativeRequestRedirect) newValue;
        }
    }
}
