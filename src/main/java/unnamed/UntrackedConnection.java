package unnamed;

import android.content.ServiceConnection;

// A connection the tracker binds and unbinds without recording it.
public interface UntrackedConnection extends ServiceConnection {
}
