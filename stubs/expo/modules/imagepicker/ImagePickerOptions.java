// Stands in for expo-image-picker's ImagePickerOptions record.
package expo.modules.imagepicker;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class ImagePickerOptions {
    private Boolean allowsEditing = false;
    private Boolean allowsMultipleSelection = false;
    private Double quality = 0.2;
    private Integer selectionLimit = 0;
    private Boolean base64 = false;
    private Boolean exif = false;
    private JSMediaTypes[] mediaTypes = {JSMediaTypes.IMAGES};
    private Integer videoMaxDuration = 0;
    private Pair aspect;
    private CropShape shape = CropShape.RECTANGLE;
    private CameraType cameraType = CameraType.BACK;
    public Boolean orderedSelection = false;
    public DefaultTab defaultTab = DefaultTab.PHOTOS;
    public Boolean legacy = false;

    public Boolean getAllowsEditing() { return allowsEditing; }
    public void setAllowsEditing(Boolean value) { allowsEditing = value; }
    public Boolean getAllowsMultipleSelection() { return allowsMultipleSelection; }
    public void setAllowsMultipleSelection(Boolean value) { allowsMultipleSelection = value; }
    public Double getQuality() { return quality; }
    public void setQuality(Double value) { quality = value; }
    public Integer getSelectionLimit() { return selectionLimit; }
    public void setSelectionLimit(Integer value) { selectionLimit = value; }
    public Boolean getBase64() { return base64; }
    public void setBase64(Boolean value) { base64 = value; }
    public Boolean getExif() { return exif; }
    public void setExif(Boolean value) { exif = value; }
    public JSMediaTypes[] getMediaTypes() { return mediaTypes; }
    public void setMediaTypes(JSMediaTypes[] value) { mediaTypes = value; }
    public Integer getVideoMaxDuration() { return videoMaxDuration; }
    public void setVideoMaxDuration(Integer value) { videoMaxDuration = value; }
    public Pair getAspect() { return aspect; }
    public void setAspect(Pair value) { aspect = value; }
    public CropShape getShape() { return shape; }
    public void setShape(CropShape value) { shape = value; }
    public CameraType getCameraType() { return cameraType; }
    public void setCameraType(CameraType value) { cameraType = value; }
    public Boolean getOrderedSelection() { return orderedSelection; }
    public DefaultTab getDefaultTab() { return defaultTab; }
    public Boolean getLegacy() { return legacy; }

    // Derived from mediaTypes, so it has no backing field.
    public MediaTypes getNativeMediaTypes() {
        List<JSMediaTypes> types = Arrays.asList(mediaTypes);
        boolean images = types.contains(JSMediaTypes.IMAGES) || types.contains(JSMediaTypes.LIVE_PHOTOS);
        boolean videos = types.contains(JSMediaTypes.VIDEOS);
        return images && videos ? MediaTypes.ALL : videos ? MediaTypes.VIDEO : MediaTypes.IMAGE;
    }
}
