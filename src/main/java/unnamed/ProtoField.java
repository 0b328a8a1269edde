/*
 * Annotation holding a field tag and an integer encoding defaulting to DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
