/*
 * Border edge selectors, physical, logical and grouped, with no behavior attached.
 */
package unnamed;

public enum BorderEdge {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK
}
