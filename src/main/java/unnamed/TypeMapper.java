/*
 * Static bridges between Java annotations or classes and Kotlin KClass through kotlin.jvm's
 * JvmClassMappingKt, plus a builder for a React Native error map.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeMapper {
    public static KClass annotationClassOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class javaClassOf(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    /**
     * The map carries a single entry, under "message".
     */
    public static WritableMap createError(String message) {
        WritableMap error = Arguments.createMap();
        error.putString("message", message);
        return error;
    }
}
