// Stands in for expo-image-manipulator's context: a loading job that each queued step chains on.
package expo.modules.imagemanipulator;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.ExpoContext;
import unnamed.SuspendBlock;
import unnamed.TaskRunner;

public final class ImageManipulatorContext {
    public final TaskRunner q;

    public ImageManipulatorContext(ExpoContext scope, Function0<Bitmap> loader) {
        q = new TaskRunner(0, loader);
        q.scope = scope;
        q.job = CoroutineLauncher.launch(scope, new SuspendBlock(6, null, q));
    }

    public void z(Object step) {
        q.job = CoroutineLauncher.launch((ExpoContext) q.scope, new SuspendBlock(7, null, new Pair<>(q.job, step)));
    }

    public ImageRef renderAsync() {
        return new ImageRef((Bitmap) ((CoroutineJob) q.job).await());
    }
}
