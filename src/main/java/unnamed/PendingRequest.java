package unnamed;

// Two shapes: a Messenger IPC request (requestId, its task), or a conditional action (TaskWrapper 0).
public final class PendingRequest {
    public final int requestId;
    /**
     * Every request gets its own task, so failing one never completes another.
     */
    public final TaskImpl task = new TaskImpl();
    public final RequestCondition condition;
    public final RequestAction action;

    public PendingRequest(int requestId) {
        // Leaves condition and action null, the Messenger IPC shape.
        this(requestId, null, null);
    }

    public PendingRequest(int requestId, RequestCondition condition, RequestAction action) {
        this.requestId = requestId;
        this.condition = condition;
        this.action = action;
    }

    public void fail(RequestException error) {
        task.setException(error);
    }
}
