/*
 * Stage that passes its input stage unchanged to Stage's constructor.
 */
package unnamed;

public final class EncodedSequence extends Stage {
    public EncodedSequence(Stage input) {
        super(input);
    }
}
