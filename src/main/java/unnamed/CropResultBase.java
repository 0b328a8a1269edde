/*
 * Holds the outcome of a crop: source and output URIs, an error slot, crop points, crop and
 * whole-image rectangles, rotation and sample size. The points array and the rectangles are stored
 * as given, so later changes made by the caller show through.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

public class CropResultBase {
    public final Uri sourceUri;
    public final Uri outputUri;
    public final Exception error;
    public final float[] points;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropResultBase(Uri sourceUri, Uri outputUri, Exception error, float[] points, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        this.sourceUri = sourceUri;
        this.outputUri = outputUri;
        this.error = error;
        this.points = points;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
}
