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
    public final TaskRunner task;

    public ImageManipulatorContext(ExpoContext scope, Function0<Bitmap> loader) {
        task = new TaskRunner(0, loader);
        task.scope = scope;
        task.job = CoroutineLauncher.launch(scope, new SuspendBlock(6, null, task));
    }

    public void addTransformer(Object step) {
        task.job = CoroutineLauncher.launch((ExpoContext) task.scope, new SuspendBlock(7, null, new Pair<>(task.job, step)));
    }

    public ImageRef renderAsync() {
        return new ImageRef((Bitmap) ((CoroutineJob) task.job).await());
    }
}
