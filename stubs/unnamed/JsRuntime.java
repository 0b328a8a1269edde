// Stands in for the React Native JavaScript runtime: it records the events sent to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JsRuntime {
    public final List events = new ArrayList();
    public boolean closed;

    public Object nativeHandle() {
        return closed ? null : this;
    }
}
