/*
 * Supplies a value and its CodeSource; loadResult calls loadValue once and wraps that value in a
 * new LoadResult.
 */
package unnamed;

public interface ResultLoader {
    CodeSource codeSource();

    Object loadValue();

    static LoadResult loadResult(ResultLoader loader, boolean fetchCode) {
        return new LoadResult(loader.loadValue());
    }
}
