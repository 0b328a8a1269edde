/*
 * Calls the delegate supplier until one call succeeds, then returns that cached result from every
 * later get.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
  public final ValueSupplier delegate;

  public transient volatile boolean initialized;

  public final transient Object lock = new Object();

  public transient Object value;

  public MemoizingSupplier(ValueSupplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Double-checked lock: the volatile flag is set only after value, so a thread that sees true
    // also sees value; a throwing delegate leaves the flag false, so the next get retries.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          Object t = delegate.get();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object t;
    StringBuilder sb = new StringBuilder("Suppliers.memoize(");
    if (initialized) {
      t = "<supplier that returned " + value + ">";
    } else {
      t = delegate;
    }
    sb.append(t);
    sb.append(")");
    return sb.toString();
  }
}
