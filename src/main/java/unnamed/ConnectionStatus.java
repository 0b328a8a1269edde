/*
 * Immutable connection error code; for example, code 8 renders as ConnectionStatus{errorCode=8}.
 */
package unnamed;

public final class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{errorCode=" + errorCode + "}";
    }
}
