/*
 * Describes a property of a DeclarationContainer's class and reads or writes it. Plain reads go
 * through the subclass-supplied PropertyGetter, while callAccessor works by Java reflection on
 * container.jClass, trying a declared accessor method first and falling back to the declared field
 * that javaField finds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class PropertyImpl {
    public final DeclarationContainer container;
    public final String name, signature;
    public final PropertyDecl descriptor;
    public final Object boundReceiver;

    public PropertyImpl(DeclarationContainer container, String name, String signature, PropertyDecl descriptor, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.descriptor = descriptor;
        this.boundReceiver = boundReceiver;
    }

    public PropertyImpl(DeclarationContainer container, PropertyDecl descriptor) {
        // Takes name and signature from the descriptor and binds no receiver.
        this(container, descriptor.name, descriptor.signature, descriptor, CallableRef.NO_RECEIVER);
    }

    public abstract PropertyGetter getGetter();

    public abstract GetterBase getBaseGetter();

    public PropertyGetter getDescriptor() {
        return getGetter();
    }

    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public Object invoke(Object first, Object second) {
        return getGetter().call(first, second);
    }

    public Field javaField() {
        // Only fields declared directly on jClass are seen, not inherited ones; the first with a
        // matching name wins, otherwise null.
        for (Field field : container.jClass.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    // args: the instance first, then the extension receiver, then (for a setter) the value.
    public Object callAccessor(boolean setter, Object[] args) {
        String method = setter ? "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1)
                : signature.substring(0, signature.indexOf('('));
        try {
            for (Method candidate : container.jClass.getDeclaredMethods()) {
                // args[0] is the receiver, so a matching method takes args.length - 1 parameters;
                // args must hold at least the receiver. setAccessible also opens private methods.
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length - 1) {
                    candidate.setAccessible(true);
                    return candidate.invoke(args[0], Arrays.copyOfRange(args, 1, args.length));
                }
            }
            Field field = javaField();
            if (field == null) {
                throw new IllegalStateException("No accessor " + method + " in " + container.jClass);
            }
            field.setAccessible(true);
            if (!setter) {
                return field.get(args[0]);
            }
            // The value is the last argument; the setter path then returns null.
            field.set(args[0], args[args.length - 1]);
            return null;
        } catch (InvocationTargetException e) {
            // Rethrows the accessor's own exception as the cause, not the reflection wrapper.
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
