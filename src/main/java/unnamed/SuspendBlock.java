package unnamed;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Image-manipulator jobs: kind 6 loads the source image (captured runner's loader), kind 7 applies
// a step to the result of the previous job (captured pair).
public final class SuspendBlock implements Function1<Continuation<Object>, Object> {
    public final int kind;
    public final Object captured;

    public SuspendBlock(int kind, Continuation<Object> completion, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        // Any kind other than 6 takes the step path, so captured must then be a Pair.
        if (kind == 6) {
            return ((Function0<?>) ((TaskRunner) captured).target).invoke();
        }
        Pair<?, ?> pair = (Pair<?, ?>) captured;
        // Awaits the earlier job first, so the steps apply in order.
        Bitmap previous = (Bitmap) ((CoroutineJob) pair.getFirst()).await();
        return ((BitmapTransformation) pair.getSecond()).transform(previous);
    }
}
