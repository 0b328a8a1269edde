/*
 * Lists three log output formats: pretty, debug or none.
 */
package unnamed;

public enum LogFormat {
    PRETTY,
    DEBUG,
    NONE
}
