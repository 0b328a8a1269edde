// Stands in for expo-clipboard's GetImageOptions record.
package expo.modules.clipboard;

public class GetImageOptions {
    public ImageFormat imageFormat = ImageFormat.JPG;
    public Double jpegQuality = 1.0;

    public ImageFormat getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(ImageFormat imageFormat) {
        this.imageFormat = imageFormat;
    }

    public Double getJpegQuality() {
        return jpegQuality;
    }

    public void setJpegQuality(Double jpegQuality) {
        this.jpegQuality = jpegQuality;
    }
}
