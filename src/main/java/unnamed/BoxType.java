/*
 * Reports an integer box type code through getType.
 */
package unnamed;

public interface BoxType {
    int getType();
}
