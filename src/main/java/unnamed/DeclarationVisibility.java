/*
 * Four visibility levels; the renderer omits PUBLIC unless default visibility is requested.
 */
package unnamed;

public enum DeclarationVisibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
