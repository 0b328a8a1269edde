/*
 * Gives an integer score for a codec info object.
 */
package unnamed;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
