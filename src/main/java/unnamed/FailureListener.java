package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);

    // A failed Play services connection reaches a listener that only knows onFailure as an exception.
    default void onConnectionFailed(ConnectionOutcome outcome) {
        onFailure(new Exception("Connection failed with status " + outcome.statusCode));
    }
}
