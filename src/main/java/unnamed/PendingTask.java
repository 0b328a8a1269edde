package unnamed;

import android.net.Uri;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Mutable record of a queued task; uuid, name, payload, uri and headers are fixed at creation.
 */
public final class PendingTask {
    public int attemptCount;
    public Date createdDate;
    public boolean flagged;
    public final Map headers;
    public final String name;
    public final JSONObject payload;
    public int retryCount;
    public Long sizeBytes;
    public PendingStatus status;
    public String title;
    public final UUID uuid;
    public final Uri uri;
    public Date updatedDate;

    public PendingTask(UUID uuid, Date createdDate, String name, String title, JSONObject payload, Uri uri, Map headers) {
        this.uuid = uuid;
        this.createdDate = createdDate;
        this.name = name;
        this.title = title;
        this.payload = payload;
        this.uri = uri;
        this.headers = headers;
        // Every new task starts as PENDING, and updatedDate is the construction time, not
        // createdDate.
        this.status = PendingStatus.PENDING;
        this.updatedDate = new Date();
    }

    public final String toJson() {
        UUID uuid = this.uuid;
        // Only the id and status name are serialized; the title, payload and dates are left out.
        return new JSONObject(MapUtils.mapOf(new Pair[]{new Pair("id", uuid.toString()), new Pair("status", this.status.name())})).toString();
    }
}
