package unnamed;

// A registered client's connection; a failure is kept until the client reconnects.
public final class ConnectionHandle {
    public ConnectionStatus failure;
    public Exception failureCause;

    /**
     * A later failure overwrites the earlier one and its cause, null included.
     */
    public void handleFailure(ConnectionStatus status, Exception cause) {
        failure = status;
        failureCause = cause;
    }
}
