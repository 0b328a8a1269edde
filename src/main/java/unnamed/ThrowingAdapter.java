/*
 * An async action that fails on every run: both branches of kind throw CodedException(21), and
 * rethrow passes it on unchanged.
 */
package unnamed;

public final class ThrowingAdapter extends AsyncAction {
  public final int kind;

  public ThrowingAdapter(int kind) {
    // kind has no effect on the outcome, because both branches throw the same exception.
    super(7);
    this.kind = kind;
  }

  @Override
  public final Object run(ActionScope scope, ResumeHandle continuation) {
    try {
      switch (kind) {
        case 0:
          throw new CodedException(21);
        default:
          throw new CodedException(21);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Passes any thrown exception on unchanged, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
