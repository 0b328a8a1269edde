/*
 * isSupported is true only when kind is 0 and the class is ProtoMessage or a subtype of it;
 * GENERATED is the shared kind-0 instance.
 */
package unnamed;

// kind 0 knows the generated messages, kind 1 knows none.
public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory GENERATED = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class messageClass) {
        return kind == 0 && ProtoMessage.class.isAssignableFrom(messageClass);
    }
}
