/*
 * Abstract message base that adds nothing to LiteMessageBase.
 */
package unnamed;

public abstract class MessageBase extends LiteMessageBase {
}
