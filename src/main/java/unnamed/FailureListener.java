package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
