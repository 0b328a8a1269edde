/*
 * Launches a result contract through a registry and suspends the caller until a result arrives.
 * launch looks up the request code for the key. If there is none, it registers the contract,
 * directly when already on the main looper, otherwise by posting the registration to the main
 * thread and blocking until it finishes. It then stores a callback record and the input under the
 * key, marks the key as launched and asks the registry to start the request, removing the launched
 * mark if that throws. The caller gets back whatever the suspension's getResult returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class ContractLauncher {

    public final ResultContract contract;
    public final ResultRegistry registry;
    public final String key;
    public final LauncherOptions options;

    public ContractLauncher(ResultContract contract, ResultRegistry registry, String key, LauncherOptions options) {
        this.contract = contract;
        this.registry = registry;
        this.key = key;
        this.options = options;
    }

    public final Object launch(Serializable input, SuspendLambdaBase continuation) {
        try {
            // The suspension is built before any registry work so the callback created next can
            // resume it when a result is delivered.
            CancellableSuspension suspension = new CancellableSuspension(1, ContinuationIntercepts.intercepted(continuation));
            suspension.initCancellability();
            ContinuationResultCallback callback = new ContinuationResultCallback(suspension);
            // A null input fails here with a NullPointerException, before any registry state is
            // touched.
            input.getClass();
            ResultRegistry registry = this.registry;
            HashMap keyToRequestCode = registry.keyToRequestCode;
            String key = this.key;
            Integer registered = (Integer) keyToRequestCode.get(key);
            LauncherOptions options = this.options;
            ResultContract contract = this.contract;
            int requestCode;
            if (registered != null) {
                requestCode = registered;
            } else {
                LifecycleSource lifecycleSource = registry.getLifecycleSource();
                if (Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
                    registry.register(key, lifecycleSource, contract, options);
                } else {
                    // Registration has to run on the main thread; wait for it and rethrow its failure.
                    CountDownLatch latch = new CountDownLatch(1);
                    // Receives any Throwable thrown by the main-thread registration; if it is
                    // still null afterwards, registration succeeded.
                    ValueHolder failure = new ValueHolder(0);
                    new Handler(Looper.getMainLooper()).post(new MainThreadRegistration(registry, key, lifecycleSource, contract, options, failure, latch));
                    // Blocks this thread until the posted registration counts the latch down.
                    latch.await();
                    Throwable error = (Throwable) failure.value;
                    if (error != null) {
                        throw error;
                    }
                }
                // The map is read again after registration; a missing code means register assigned
                // none for this key.
                Integer assigned = (Integer) keyToRequestCode.get(key);
                if (assigned == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch()");
                }
                requestCode = assigned;
            }
            // The callback, input and launched mark are all recorded before onLaunch is called.
            registry.keyToCallback.put(key, new CallbackRecord(options, callback, contract));
            registry.keyToInput.put(key, input);
            registry.launchedKeys.add(key);
            try {
                registry.onLaunch(requestCode, contract, input);
            } catch (Exception e) {
                // Only the launched mark is rolled back; the callback and input entries stay in
                // place.
                registry.launchedKeys.remove(key);
                throw e;
            }
            return suspension.getResult();
        } catch (Throwable thrown) {
            // Checked throwables, such as an InterruptedException from await, are rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the generic T lets a checked Throwable escape a method that declares none. The
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
