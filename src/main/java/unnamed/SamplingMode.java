/*
 * Enum of three sampling settings; SequenceFactory starts with AUTO.
 */
package unnamed;

public enum SamplingMode {
    ALWAYS, AUTO, NEVER
}
