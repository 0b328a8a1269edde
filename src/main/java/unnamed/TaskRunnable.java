/*
 * Packs many small, unrelated jobs into one Runnable, and taskId picks the branch that run takes.
 * The jobs include delivering task outcomes to listeners, chaining task continuations, draining a
 * serial executor queue, running batches for a limited-parallelism dispatcher, settling a swipe
 * animation, and finishing service connections and sign-in. The meaning of target and payload
 * depends entirely on taskId, and each branch casts them to the types it expects. An object built
 * with a mismatched id and arguments therefore fails with a ClassCastException when run. Only ids
 * 9 and 12 rewrite payload while running.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    /**
     * Set once in a constructor and never changed. Ids 0 to 26 have their own branch, and every
     * other value falls to the default branch, which runs a Callable into a task.
     */
    public final int taskId;
    public final Object target;
    /**
     * Not final because the serial-queue drain stores the runnable it is currently executing here,
     * and the batch branch replaces it with the next task to run.
     */
    public Object payload;

    /**
     * Builds the swipe-dismiss settle job (id 14); the boolean is ignored.
     */
    public TaskRunnable(SwipeDismissBehavior target, View payload, boolean flag) {
        this.taskId = 14;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs while holding the callback's lock object. The task is expected to hold an exception
     * here, and checkNotNull is applied to it before the failure listener receives it.
     */
    private void deliverFailure() {
        synchronized (((TaskCallback) this.target).lockOrContinuation) {
            FailureListener callback = (FailureListener) ((TaskCallback) this.target).listenerOrTask;
            Exception exception = ((PendingTask) this.payload).getException();
            Checks.checkNotNull(exception);
            callback.onFailure(exception);
        }
    }

    /**
     * The success counterpart of deliverFailure: it reads the task result and passes it to the
     * success listener while holding the same lock object.
     */
    private void deliverResult() {
        synchronized (((TaskCallback) this.target).lockOrContinuation) {
            ((SuccessListener) ((TaskCallback) this.target).listenerOrTask).onSuccess(((PendingTask) this.payload).getResult());
        }
    }

    /**
     * Runs when a request's deadline passes. The request is looked up by id while the connection
     * is locked, so if a response has already removed it, nothing happens.
     */
    private void handleTimeout() {
        MessengerConnection service = (MessengerConnection) this.payload;
        int requestId = ((PendingRequest) this.target).requestId;
        synchronized (service) {
            PendingRequest request = (PendingRequest) service.pendingRequests.get(requestId);
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            // The request is removed before it is failed, so its id is no longer pending when the
            // failure with code 9 is delivered; the connection is then offered the chance to
            // unbind if idle.
            service.pendingRequests.remove(requestId);
            request.fail(new RequestException(9, "Timed out waiting for response", null));
            service.unbindIfIdle();
        }
    }

    /**
     * Runs queued runnables one at a time until the queue is empty. Example: with A and B queued,
     * the first pass claims the worker (run count +1, state 4), then A and B run in turn, then the
     * empty poll sets state 1 and the method returns. If the state is already 4 on entry, another
     * drain owns the queue and this one returns without running anything.
     */
    public void drainQueue() {
        int claimed = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue;
                ArrayDeque deque = queue = ((SerialExecutor) this.target).queue;
                l2:
                {
                    Throwable pending;
                    l3:
                    {
                        l4:
                        {
                            l5:
                            {
                                synchronized (queue) {
                                    // claimed limits the ownership check to the first pass; later
                                    // passes only poll.
                                    if (claimed == 0) {
                                        SerialExecutor worker = (SerialExecutor) this.target;
                                        if (worker.workerState == 4) {
                                            break l5;
                                        }
                                        worker.workerRunCount += 1L;
                                        worker.workerState = 4;
                                        claimed = 1;
                                    }
                                    // Polling and the switch to state 1 happen in one locked
                                    // block, so no other code synchronized on the queue can see an
                                    // empty queue while the state still reads 4. The polled
                                    // runnable is kept in payload so toString can report it.
                                    if ((this.payload = (Runnable) ((SerialExecutor) this.target).queue.poll()) == null) {
                                        ((SerialExecutor) this.target).workerState = 1;
                                        break l4;
                                    }
                                    break l2;
                                }
                            }
                            try {
                                if (interrupted) break;
                                return;
                            } catch (Throwable err) {
                                pending = err;
                                break l3;
                            }
                        }
                        try {
                            if (interrupted) break;
                            return;
                        } catch (Throwable err) {
                            pending = err;
                        }
                    }
                    while (true) {
                        try {
                            deque.getClass();
                            throw new IllegalMonitorStateException();
                        } catch (Throwable err) {
                            pending = err;
                        }
                    }
                }
                // Thread.interrupted clears the flag before each task, so an interrupt raised by
                // one task does not reach the next. The flags seen are OR-ed together and restored
                // on the thread when the drain ends, whether normally or by a throwable.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException ex) {
                    // A RuntimeException from a task is logged and the loop moves on to the next
                    // task; an Error propagates out of the drain.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, ex);
                } finally {
                    // Cleared even when the task throws, so toString goes back to reporting the
                    // state.
                    this.payload = null;
                }
            }
        } catch (Throwable err) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw err;
        }
        // Reached only by breaking out of the loop, and the exits break only when an interrupt was
        // seen.
        Thread.currentThread().interrupt();
    }

    @Override
    public final void run() {
        int id = this.taskId;
        int count = 0;
        Throwable failure = null;
        AccountAccessor accessor = null;
        switch (id) {
            case 0: {
                FutureResultCallback receiver = (FutureResultCallback) this.target;
                Future future = (Future) this.payload;
                // Fast path: a future whose stored value is already a failure reports that
                // exception without going through getDone.
                if (future instanceof InternalFuture) {
                    InternalFuture wrapped = (InternalFuture) future;
                    if (wrapped instanceof DirectFuture) {
                        Object value = wrapped.value;
                        if (value instanceof FailureValue) {
                            failure = ((FailureValue) value).exception;
                        }
                    }
                    if (failure != null) {
                        receiver.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // An ExecutionException is unwrapped so the receiver gets its cause; any other
                    // throwable goes to onFailure unchanged.
                    value = FutureUtils.getDone(future);
                } catch (ExecutionException ex) {
                    receiver.onFailure(ex.getCause());
                    return;
                } catch (Throwable ex) {
                    receiver.onFailure(ex);
                    return;
                }
                receiver.onSuccess(value);
                return;
            }
            // The payload is the handler and the target is the queued item it handles.
            case 1:
                ((ItemHandler) this.payload).handle((QueuedItem) this.target);
                return;
            case 2: {
                // Opens a previously posted overflow popup. The menu callback is told of the mode
                // change first, and the popup is shown only while the menu view is attached to a
                // window.
                OverflowPopup action = (OverflowPopup) this.payload;
                MenuPresenter host = (MenuPresenter) this.target;
                MenuModel current = host.menu;
                if (current != null) {
                    MenuCallback listener = current.callback;
                    if (listener != null) {
                        listener.onMenuModeChange(current);
                    }
                }
                View view = (View) host.menuView;
                if (view != null && view.getWindowToken() != null) {
                    // If tryShow fails but an anchor view exists, the popup is shown at offset
                    // 0,0. The host records the popup only when one of the two show attempts ran.
                    if (!action.tryShow()) {
                        if (action.anchorView != null) {
                            action.show(0, 0, false, false);
                            host.overflowPopup = action;
                        }
                    } else {
                        host.overflowPopup = action;
                    }
                }
                // Cleared on every path, so the host no longer holds this open request even when
                // nothing was shown.
                host.pendingOpenRunnable = null;
                return;
            }
            case 3:
                ((LifecycleTracker) this.payload).activity = this.target;
                return;
            // Detaches the tracker from the application's activity lifecycle callbacks.
            case 4:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleTracker) this.target);
                return;
            case 5: {
                Object activity = this.target;
                Object activityThread = this.payload;
                try {
                    // Stops the activity through a reflected method, preferring the variant that
                    // also takes a reason string when it was found. Both forms are passed false as
                    // their second argument.
                    Method method = RecreationHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are swallowed without logging, and any
                    // other throwable is logged.
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                } catch (Throwable err) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", err);
                }
                return;
            }
            case 6: {
                // Delivers a loaded typeface to the holder's callback, but only if one is still
                // set.
                FontCallbackHolder holder = (FontCallbackHolder) this.payload;
                Typeface typeface = (Typeface) this.target;
                FontCallback listener = (FontCallback) holder.callback;
                if (listener != null) {
                    listener.onTypefaceLoaded(typeface);
                }
                return;
            }
            case 7: {
                StartupTracker manager = StartupTracker.getInstance();
                manager.getClass();
                // Must run on the main thread. It marks the first draw as done, sets the listener
                // state's drawn flag, removes the draw listener from the view tree and drops any
                // pending callbacks.
                ThreadChecks.checkMainThread();
                manager.firstDrawDone.set(true);
                ((FirstDrawListener) this.target).state.drawn = true;
                View view = ((FirstDrawListener) this.target).view;
                FirstDrawListener listener = (FirstDrawListener) this.payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) this.target).state.pendingCallbacks.clear();
                return;
            }
            case 8: {
                ExecutorThread request = (ExecutorThread) this.target;
                // With preventNetwork set, the current thread gets a StrictMode policy that kills
                // the process on network access, and the policy stays on the thread after this job
                // ends.
                if (request.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable err) {
                    request.errorStrategy.getClass();
                    // Any throwable from the job is swallowed; it is logged only when the tag is
                    // loggable at level 6, which is Log.ERROR.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", err);
                    }
                }
                return;
            }
            case 9: {
                // Runs the current task, then keeps pulling tasks from the dispatcher on the same
                // thread until none is left. An exception from a task goes to the coroutine
                // exception handler with an empty context and does not stop the loop.
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable err) {
                            CoroutineErrors.handleException(EmptyContext.INSTANCE, err);
                        }
                        // payload is replaced by the next task before any redispatch, so a
                        // redispatched runnable starts with that task.
                        Runnable next = ((LimitedTaskDispatcher) this.target).obtainTask();
                        if (next == null) {
                            return;
                        }
                        this.payload = next;
                        // Yield to the underlying dispatcher after a batch of tasks
                        if (++count >= 16) {
                            // count is never reset, so once 16 follow-up tasks have been obtained,
                            // the redispatch check runs after every further task until it
                            // dispatches. Example: the 16th obtained task triggers the first
                            // check; if no dispatch is needed, the loop goes on and checks again
                            // after the 17th.
                            LimitedTaskDispatcher pool = (LimitedTaskDispatcher) this.target;
                            if (DispatchHelper.isDispatchNeeded(pool.dispatcher, pool)) {
                                DispatchHelper.dispatch(pool.dispatcher, pool, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable err) {
                    // A throwable reaching here came from obtaining or redispatching a task, not
                    // from running one. The running-worker count is decremented under the worker
                    // lock before the throwable is rethrown.
                    LimitedTaskDispatcher pool = (LimitedTaskDispatcher) this.target;
                    synchronized (pool.workerLock) {
                        LimitedTaskDispatcher.runningWorkers.decrementAndGet(pool);
                    }
                    throw err;
                }
            }
            case 10:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            // Resumes the continuation directly on the calling thread with the payload dispatcher
            // and Unit.
            case 11:
                ((ResumableContinuation) this.target).resumeUndispatched((TaskDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 12: {
                try {
                    // An Error escaping the drain resets the state to 1 under the queue lock, so a
                    // later drain can claim the queue; the Error is then rethrown.
                    drainQueue();
                } catch (Error err) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).workerState = 1;
                    }
                    throw err;
                }
                return;
            }
            case 13: {
                TrackedExecutor executor = (TrackedExecutor) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // Runs in finally, so the executor is notified even when the task throws; the
                    // throwable still propagates.
                    executor.onTaskFinished();
                }
                return;
            }
            case 14: {
                DragHelper controller = ((SwipeDismissBehavior) this.target).viewDragHelper;
                // Reposts itself on the next animation frame for as long as the drag helper keeps
                // settling. It stops when there is no helper or the settle has finished.
                if (controller != null && controller.continueSettling()) {
                    ((View) this.payload).postOnAnimation(this);
                }
                return;
            }
            case 15: {
                TaskSource source = (TaskSource) this.payload;
                SourcedTask result = (SourcedTask) source.task;
                try {
                    // When trySetResult returns false, the IllegalStateException is thrown inside
                    // the try, so the general Exception handler below catches it and passes it to
                    // setException. The exception for a failed cancel is thrown from a handler and
                    // leaves run.
                    if (!result.trySetResult(((Callable) this.target).call())) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                } catch (CancellationException ex) {
                    // A CancellationException from the callable cancels the task instead of
                    // failing it.
                    if (!result.trySetCanceled()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                } catch (Exception ex) {
                    source.setException(ex);
                }
                return;
            }
            case 16: {
                ThrottledProducer producer = ((ThrottlerConsumer) this.target).producer;
                Pair pair = (Pair) this.payload;
                // payload pairs the waiting consumer with its request context. The listener is
                // told this stage finished, and then the request goes on to the input producer
                // behind a new throttler consumer.
                ResultConsumer first = (ResultConsumer) pair.first;
                RequestContext second = (RequestContext) pair.second;
                second.listener.onProducerFinished(second, "ThrottlingProducer", null);
                producer.inputProducer.produceResults(new ThrottlerConsumer(producer, first), second);
                return;
            }
            case 17: {
                ConnectionStatus result = (ConnectionStatus) this.payload;
                ClientConnectionCallbacks handler = (ClientConnectionCallbacks) this.target;
                ApiClient client = (ApiClient) handler.client;
                ConnectionHandle entry = (ConnectionHandle) ((ApiManager) handler.manager).clients.get((ApiKey) handler.apiKey);
                // Nothing happens if the client is no longer registered under its key.
                if (entry != null) {
                    if (result.errorCode == 0) {
                        handler.serviceBrokerBound = true;
                        // Together with id 18, this forms a two-sided handshake. This side sets
                        // serviceBrokerBound and requests the service only if an account accessor
                        // is already stored. Id 18 stores the accessor and requests the service
                        // only if the broker is already bound, so whichever finishes second makes
                        // the call.
                        if (client.requiresSignIn()) {
                            if (handler.serviceBrokerBound) {
                                AccountAccessor accessorValue = (AccountAccessor) handler.accountAccessor;
                                if (accessorValue != null) {
                                    client.getRemoteService(accessorValue, (Set) handler.scopes);
                                }
                            }
                        } else {
                            // Without sign-in, the default scopes are used. A SecurityException
                            // disconnects the client and reports a failure status with code 10 to
                            // the registry entry.
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException ex) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                                client.disconnect("Failed to get service from broker.");
                                entry.handleFailure(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // A non-zero error code is passed to the entry unchanged.
                        entry.handleFailure(result, null);
                    }
                }
                return;
            }
            case 18: {
                SignInHelper callbacks = (SignInHelper) this.target;
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionStatus status = response.status;
                if (status.errorCode == 0) {
                    AccountResponse account = response.accountResponse;
                    // A successful sign-in whose account response carries its own error is
                    // reported with that account status, and the sign-in client is disconnected
                    // before returning.
                    Checks.checkNotNull(account);
                    ConnectionStatus accountStatus = account.status;
                    if (accountStatus.errorCode != 0) {
                        String message = String.valueOf(accountStatus);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message), trace);
                        callbacks.callbacks.onConnectionFailed(accountStatus);
                        callbacks.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionCallbacks handler = callbacks.callbacks;
                    IBinder binder = account.accessorBinder;
                    // A binder in the same process returns its local interface, which is used
                    // directly; otherwise the binder is wrapped in a proxy. A null binder leaves
                    // the accessor null, so the failure branch below runs.
                    if (binder != null) {
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) iface;
                        } else {
                            accessor = new AccountAccessorProxy(binder);
                        }
                    }
                    Set scopes = callbacks.scopes;
                    handler.getClass();
                    // Both accessor and scopes are required; if either is missing, a failure
                    // status with code 4 is reported.
                    if (accessor != null && scopes != null) {
                        handler.accountAccessor = accessor;
                        handler.scopes = scopes;
                        if (handler.serviceBrokerBound) {
                            ((ApiClient) handler.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        handler.onConnectionFailed(new ConnectionStatus(4));
                    }
                } else {
                    callbacks.callbacks.onConnectionFailed(status);
                }
                // The sign-in client is disconnected on every path of this branch.
                callbacks.signInClient.disconnect();
                return;
            }
            case 19: {
                boolean done = ((TaskImpl) this.payload).canceled;
                ContinuationListener listener = (ContinuationListener) this.target;
                // A canceled antecedent cancels the result task without running the continuation.
                if (done) {
                    listener.resultTask.setCanceled();
                } else {
                    Object value;
                    try {
                        value = listener.continuation.then((PendingTask) this.payload);
                    } catch (TaskExecutionException taskException) {
                        // A TaskExecutionException whose cause is an Exception fails the result
                        // task with that cause; otherwise the wrapper itself is used.
                        boolean causeIsException = taskException.getCause() instanceof Exception;
                        TaskImpl task = ((ContinuationListener) this.target).resultTask;
                        if (causeIsException) {
                            task.setException((Exception) taskException.getCause());
                            return;
                        }
                        task.setException(taskException);
                        return;
                    } catch (Exception ex) {
                        ((ContinuationListener) this.target).resultTask.setException(ex);
                        return;
                    }
                    ((ContinuationListener) this.target).resultTask.setResult(value);
                }
                return;
            }
            case 20: {
                ContinuationListener listener = (ContinuationListener) this.target;
                TaskImpl task = listener.resultTask;
                PendingTask next;
                try {
                    next = (PendingTask) listener.continuation.then((PendingTask) this.payload);
                } catch (TaskExecutionException taskException) {
                    if (taskException.getCause() instanceof Exception) {
                        task.setException((Exception) taskException.getCause());
                        return;
                    }
                    task.setException(taskException);
                    return;
                } catch (Exception ex) {
                    task.setException(ex);
                    return;
                }
                // If the continuation returns null, the failure goes through the listener's
                // onFailure as a NullPointerException.
                if (next == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The listener is registered on the returned task for success, failure and
                    // cancellation, using the immediate executor. flushIfComplete runs after each
                    // add, so a task that has already finished notifies the listener at once.
                    DirectExecutor executor = TaskExecutorHolder.immediate;
                    next.addSuccessListener(executor, listener);
                    TaskImpl nextTask = (TaskImpl) next;
                    ListenerQueue queue = nextTask.listeners;
                    queue.add(new TaskCallback((Executor) executor, (FailureListener) listener));
                    nextTask.flushIfComplete();
                    queue.add(new TaskCallback((Executor) executor, (CancelListener) listener));
                    nextTask.flushIfComplete();
                }
                return;
            }
            case 21:
                // The completion listener receives the finished task while the callback's lock
                // object is held.
                synchronized (((TaskCallback) this.target).lockOrContinuation) {
                    ((CompleteListener) ((TaskCallback) this.target).listenerOrTask).onComplete((PendingTask) this.payload);
                }
                return;
            case 22: {
                MessengerConnection service = (MessengerConnection) this.payload;
                IBinder binder = (IBinder) this.target;
                synchronized (service) {
                    // Every connection state change here happens while locked on the connection; a
                    // null binder fails the connection straight away.
                    if (binder == null) {
                        service.failConnection("Null service connection");
                    } else {
                        try {
                            service.messenger = new MessengerWrapper(binder);
                        } catch (RemoteException ex) {
                            service.failConnection(ex.getMessage());
                            return;
                        }
                        // The state becomes 2 only after the messenger wrapper was built. A
                        // ConnectionRunnable for this connection, built with 0, is then scheduled
                        // on the owner's scheduler.
                        service.state = 2;
                        ((ScheduledExecutorService) service.owner.scheduler).execute(new ConnectionRunnable(service, 0));
                    }
                }
                return;
            }
            case 23:
                deliverFailure();
                return;
            case 24:
                deliverResult();
                return;
            case 25:
                handleTimeout();
                return;
            case 26: {
                TaskCallback step = (TaskCallback) this.target;
                TaskImpl task = (TaskImpl) step.listenerOrTask;
                TaskImpl next;
                try {
                    // Unlike id 20, the continuation receives the antecedent's result rather than
                    // the task. Failures go through the step: a CancellationException calls
                    // onCanceled, and a TaskExecutionException with an Exception cause calls
                    // onFailure.
                    next = ((ResultContinuation) step.lockOrContinuation).then(((PendingTask) this.payload).getResult());
                } catch (TaskExecutionException taskException) {
                    if (taskException.getCause() instanceof Exception) {
                        step.onFailure((Exception) taskException.getCause());
                        return;
                    }
                    task.setException(taskException);
                    return;
                } catch (CancellationException ex) {
                    step.onCanceled();
                    return;
                } catch (Exception ex) {
                    task.setException(ex);
                    return;
                }
                // A null task from the continuation fails the task with a NullPointerException.
                // Otherwise the step listens on the returned task the same way as in id 20.
                if (next == null) {
                    task.setException(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerQueue queue = next.listeners;
                    DirectExecutor executor = TaskExecutorHolder.immediate;
                    next.addSuccessListener(executor, step);
                    queue.add(new TaskCallback((Executor) executor, (FailureListener) step));
                    next.flushIfComplete();
                    queue.add(new TaskCallback((Executor) executor, (CancelListener) step));
                    next.flushIfComplete();
                }
                return;
            }
            default: {
                TaskImpl task = (TaskImpl) this.payload;
                try {
                    // Every id without its own case lands here. A non-Exception throwable such as
                    // an Error is wrapped in a RuntimeException, so the task always receives an
                    // Exception.
                    task.setResult(((Callable) this.target).call());
                } catch (Exception ex) {
                    task.setException(ex);
                } catch (Throwable err) {
                    task.setException(new RuntimeException(err));
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only ids 0 and 12 get a custom description; all others use Object.toString.
        int id = this.taskId;
        Object target = this.target;
        switch (id) {
            case 0: {
                DescriptionBuilder description = new DescriptionBuilder(TaskRunnable.class.getSimpleName(), 16);
                FutureResultCallback callback = (FutureResultCallback) target;
                // The callback is attached to the description as a single unnamed value.
                ValueNode node = new ValueNode(25, false);
                ((ValueNode) description.lastHolder).next = node;
                description.lastHolder = node;
                node.value = callback;
                return description.toString();
            }
            case 12: {
                Runnable current = (Runnable) this.payload;
                String text;
                // While a drain is executing a runnable, that runnable is shown. Between tasks or
                // when idle, the worker state number is mapped to its name, and values other than
                // 1 to 4 print as null.
                if (current != null) {
                    text = "SequentialExecutorWorker{running=" + current + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((SerialExecutor) target).workerState;
                    String name;
                    if (state == 1) {
                        name = "IDLE";
                    } else if (state == 2) {
                        name = "QUEUING";
                    } else if (state == 3) {
                        name = "QUEUED";
                    } else if (state == 4) {
                        name = "RUNNING";
                    } else {
                        name = "null";
                    }
                    text = builder.append(name).append("}").toString();
                }
                return text;
            }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor; the boolean is ignored.
     */
    public TaskRunnable(Object target, Object payload, int taskId, boolean flag) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Creates the serial-queue worker (id 12) with no current runnable.
     */
    public TaskRunnable(SerialExecutor worker) {
        this.taskId = 12;
        this.target = worker;
    }

    /**
     * Sets the same fields as the general constructor, with payload given first and no flag.
     */
    public TaskRunnable(Object payload, int taskId, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    // Guava's ToStringHelper value holder; the top-level ValueNode is RenderingVisitor's interface.
    public static final class ValueNode {
        public final int kind;
        public final boolean unconditional;
        public ValueNode next;
        public Object value;

        public ValueNode(int kind, boolean unconditional) {
            this.kind = kind;
            this.unconditional = unconditional;
        }
    }
}
