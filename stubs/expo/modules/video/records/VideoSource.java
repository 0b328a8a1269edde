// Stand-in for expo-video's VideoSource record: the source a player loads.
package expo.modules.video.records;

import android.net.Uri;

import expo.modules.video.enums.ContentType;

import java.util.Map;

public class VideoSource {
    public Uri uri;
    public DRMOptions drm;
    public VideoMetadata metadata;
    public Map headers;
    public Boolean useCaching = false;
    public ContentType contentType = ContentType.AUTO;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public DRMOptions getDrm() {
        return drm;
    }

    public void setDrm(DRMOptions drm) {
        this.drm = drm;
    }

    public VideoMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(VideoMetadata metadata) {
        this.metadata = metadata;
    }

    public Map getHeaders() {
        return headers;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public Boolean getUseCaching() {
        return useCaching;
    }

    public void setUseCaching(Boolean useCaching) {
        this.useCaching = useCaching;
    }

    public ContentType getContentType() {
        return contentType;
    }
}
