/*
 * One use-site target, RECEIVER; the enum holds no other value.
 */
package unnamed;

public enum AnnotationUseSite {
    RECEIVER
}
