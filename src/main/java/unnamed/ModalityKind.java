/*
 * The four modality values a declaration can carry.
 */
package unnamed;

public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
