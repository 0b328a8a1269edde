// Stands in for expo-image-manipulator's ManipulateOptions record.
package expo.modules.imagemanipulator;

public class ManipulateOptions {
    public Boolean base64 = false;
    public Double compress = 1.0;
    public ImageFormat format = ImageFormat.JPEG;

    public Boolean getBase64() { return base64; }
    public Double getCompress() { return compress; }
    public ImageFormat getFormat() { return format; }
}
