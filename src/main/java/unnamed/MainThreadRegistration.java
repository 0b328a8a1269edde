/*
 * Runnable that registers a result contract and reports the outcome through shared objects. Any
 * Throwable from register is stored in failure.value instead of propagating, so a thread waiting
 * on the latch can inspect it after waking.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class MainThreadRegistration implements Runnable {
    public final ResultRegistry registry;
    public final String key;
    public final LifecycleSource lifecycleSource;
    public final ResultContract contract;
    public final LauncherOptions options;
    public final ValueHolder failure;
    public final CountDownLatch latch;

    public MainThreadRegistration(ResultRegistry registry, String key, LifecycleSource lifecycleSource, ResultContract contract,
            LauncherOptions options, ValueHolder failure, CountDownLatch latch) {
        this.registry = registry;
        this.key = key;
        this.lifecycleSource = lifecycleSource;
        this.contract = contract;
        this.options = options;
        this.failure = failure;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            registry.register(key, lifecycleSource, contract, options);
        } catch (Throwable e) {
            failure.value = e;
        } finally {
            // In finally, so that a failed registration still releases every thread awaiting the
            // latch.
            latch.countDown();
        }
    }
}
