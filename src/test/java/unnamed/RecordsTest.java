/*
 * Checks record descriptors for Expo module records. Each descriptor is handed to
 * RecordTypeConverter to build a record from a JavaScript-style map, and its PropertyAccessor
 * reads and writes fields by index through __pika$PropertyGet and __pika$PropertySet. The convert
 * and get helpers serve every test: convert builds the input map, and get reads one indexed
 * property through the definition's accessor. The tests cover integers widened to doubles, enums
 * parsed from strings, nested records and pairs, nullable versus required fields, a missing
 * required key, and indices out of range.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.crypto.aes.records.SealedDataConfig;
import expo.modules.fetch.NativeRequestCredentials;
import expo.modules.fetch.NativeRequestInit;
import expo.modules.fetch.NativeRequestRedirect;
import expo.modules.filesystem.UploadTaskOptions;
import expo.modules.filesystem.UploadType;
import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.filesystem.legacy.InfoOptionsLegacy;
import expo.modules.font.FontFaceRecord;
import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.ImageFormat;
import expo.modules.imagemanipulator.ManipulateOptions;
import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.CropShape;
import expo.modules.imagepicker.DefaultTab;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.JSMediaTypes;
import expo.modules.imagepicker.MediaTypes;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.records.RecordTypeConverter;
import expo.modules.video.enums.ContentType;
import expo.modules.video.records.VideoSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * keysAndValues must alternate a String key and its value. An odd count fails at i + 1 with an
     * ArrayIndexOutOfBoundsException, and a key that is not a String fails the cast.
     */
    private static Object convert(ModuleDefinition definition, Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RecordTypeConverter(definition).convert(map);
    }

    /**
     * The index selects both the properties slot and the branch inside the accessor, which
     * receives the same index.
     */
    private static Object get(ModuleDefinition definition, Object record, int index) {
        return definition.properties[index].accessor.__pika$PropertyGet(record, index);
    }

    @Test
    public void cropRectConvertsAndRejectsNull() {
        // Integer inputs are widened, so 1, 30 and 40 read back as 1.0, 30.0 and 40.0, while 2.5
        // stays as it is.
        CropRect rect = (CropRect) convert(CropRectRecordDescriptor.DESCRIPTOR, "originX", 1, "originY", 2.5, "width", 30, "height", 40);
        assertEquals(2.5, rect.getOriginY(), 0);
        assertEquals(Arrays.asList(1.0, 2.5, 30.0, 40.0), Arrays.asList(get(CropRectRecordDescriptor.DESCRIPTOR, rect, 0),
                get(CropRectRecordDescriptor.DESCRIPTOR, rect, 1), get(CropRectRecordDescriptor.DESCRIPTOR, rect, 2), get(CropRectRecordDescriptor.DESCRIPTOR, rect, 3)));
        // Index 2 (width) rejects null with a NullPointerException instead of storing it.
        assertThrows(NullPointerException.class, () -> new CropRectRecordDescriptor().__pika$PropertySet(rect, 2, null));
    }

    @Test
    public void manipulateOptionsConverts() {
        // The string "png" becomes ImageFormat.PNG, and compress keeps its double value 0.5.
        ManipulateOptions options = (ManipulateOptions) convert(ManipulateOptionsProperties.DEFINITION, "base64", true, "compress", 0.5, "format", "png");
        assertEquals(Arrays.asList(true, 0.5, ImageFormat.PNG), Arrays.asList(options.getBase64(), options.getCompress(), options.getFormat()));
    }

    @Test
    public void getImageOptionsReadsFormatFromItsJsKey() {
        // Here "png" resolves to the clipboard module's own ImageFormat, read back at index 0.
        GetImageOptions options = (GetImageOptions) convert(GetImageOptionsDescriptor.classDefinition, "format", "png", "jpegQuality", 0.3);
        assertEquals(expo.modules.clipboard.ImageFormat.PNG, get(GetImageOptionsDescriptor.classDefinition, options, 0));
        assertEquals(0.3, options.getJpegQuality(), 0);
    }

    @Test
    public void infoOptionsLegacyConverts() {
        InfoOptionsLegacy options = (InfoOptionsLegacy) convert(InfoOptionsLegacyDefinition.DEFINITION, "md5", true);
        assertEquals(true, get(InfoOptionsLegacyDefinition.DEFINITION, options, 0));
    }

    @Test
    public void nativeRequestInitConvertsHeaderPairsAndEnums() {
        // Headers arrive as a list of two-element lists and come out at index 1 as kotlin Pairs.
        // "same-origin" and "manual" map to their enum constants.
        NativeRequestInit init = (NativeRequestInit) convert(NativeRequestInitDefinition.definition, "credentials", "same-origin",
                "headers", Arrays.asList(Arrays.asList("Accept", "text/plain")), "method", "POST", "redirect", "manual");
        assertEquals(NativeRequestCredentials.SAME_ORIGIN, init.getCredentials());
        assertEquals(Collections.singletonList(new Pair<>("Accept", "text/plain")), get(NativeRequestInitDefinition.definition, init, 1));
        assertEquals("POST", init.getMethod());
        assertEquals(NativeRequestRedirect.MANUAL, init.getRedirect());
    }

    @Test
    public void sealedDataConfigConvertsAndRejectsNonIntegers() {
        // Only ivLength is supplied, yet both index 0 and index 1 read 16.
        SealedDataConfig config = (SealedDataConfig) convert(SealedDataConfigDefinition.definition, "ivLength", 16);
        assertEquals(Arrays.asList(16, 16), Arrays.asList(get(SealedDataConfigDefinition.definition, config, 0), get(SealedDataConfigDefinition.definition, config, 1)));
        // The index 1 setter casts to Integer, so a Long fails with a ClassCastException rather
        // than being narrowed. The index 0 setter rejects null.
        assertThrows(ClassCastException.class, () -> new SealedDataConfigDefinition().__pika$PropertySet(config, 1, 12L));
        assertThrows(NullPointerException.class, () -> new SealedDataConfigDefinition().__pika$PropertySet(config, 0, null));
    }

    @Test
    public void uploadTaskOptionsConvertsMapsAndLeavesOptionalsNull() {
        // The headers and parameters maps pass through unchanged (parameters is at index 5).
        // mimeType is not supplied, so it stays null.
        UploadTaskOptions options = (UploadTaskOptions) convert(UploadTaskOptionsDefinition.definition, "headers", Collections.singletonMap("X-Id", "7"),
                "httpMethod", "PUT", "uploadType", "multipart", "fieldName", "file", "parameters", Collections.singletonMap("k", "v"));
        assertEquals(Collections.singletonMap("X-Id", "7"), options.getHeaders());
        assertEquals(Arrays.asList("PUT", UploadType.MULTIPART, "file", null), Arrays.asList(options.getHttpMethod(), options.getUploadType(), options.getFieldName(), options.getMimeType()));
        assertEquals(Collections.singletonMap("k", "v"), get(UploadTaskOptionsDefinition.definition, options, 5));
    }

    @Test
    public void videoSourceConvertsNestedRecords() {
        Map<String, Object> drm = Collections.singletonMap("licenseServer", "https://license.test");
        // The uri string becomes an android Uri, the drm and metadata maps become nested records,
        // and "hls" becomes ContentType.HLS at index 5. headers is absent and reads null.
        VideoSource source = (VideoSource) convert(VideoSourcePropertyDescriptor.descriptor, "uri", "https://media.test/v.m3u8", "drm", drm,
                "metadata", Collections.singletonMap("title", "Clip"), "useCaching", true, "contentType", "hls");
        assertEquals(Uri.parse("https://media.test/v.m3u8"), source.getUri());
        assertEquals("https://license.test", source.getDrm().licenseServer);
        assertEquals("Clip", source.getMetadata().title);
        assertEquals(Arrays.asList(null, true, ContentType.HLS), Arrays.asList(source.getHeaders(), source.getUseCaching(), get(VideoSourcePropertyDescriptor.descriptor, source, 5)));
    }

    @Test
    public void imagePickerOptionsConvertsAndIgnoresSettingDerivedField() {
        // quality 1 becomes 1.0, the aspect list becomes Pair(4, 3), and the mediaTypes strings
        // become a JSMediaTypes array.
        ImagePickerOptions options = (ImagePickerOptions) convert(ImagePickerOptionsAccessor.descriptor, "allowsEditing", true, "quality", 1,
                "selectionLimit", 3, "mediaTypes", Arrays.asList("images", "videos"), "aspect", Arrays.asList(4, 3), "shape", "oval",
                "cameraType", "front", "orderedSelection", true, "defaultTab", "albums", "legacy", true, "nativeMediaTypes", "image");
        assertArrayEquals(new JSMediaTypes[]{JSMediaTypes.IMAGES, JSMediaTypes.VIDEOS}, options.getMediaTypes());
        assertEquals(new Pair<>(4, 3), options.getAspect());
        assertEquals(Arrays.asList(true, 1.0, 3, CropShape.OVAL, CameraType.FRONT, true, DefaultTab.ALBUMS, true),
                Arrays.asList(options.getAllowsEditing(), options.getQuality(), options.getSelectionLimit(), options.getShape(),
                        options.getCameraType(), options.orderedSelection, options.defaultTab, options.legacy));
        // Index 14 reads ALL both after IMAGE is written and despite the "image" input, so the
        // written value is not what the getter returns.
        new ImagePickerOptionsAccessor().__pika$PropertySet(options, 14, MediaTypes.IMAGE);
        assertEquals(MediaTypes.ALL, get(ImagePickerOptionsAccessor.descriptor, options, 14));
    }

    @Test
    public void fontFaceRecordConvertsWithNullableFields() {
        // An integer weight of 700 stays an Integer at index 1, and the absent style reads null.
        FontFaceRecord font = (FontFaceRecord) convert(FontFaceRecordDescriptor.SCHEMA, "localUri", "file:///f.ttf", "weight", 700);
        assertEquals(Arrays.asList("file:///f.ttf", 700, null), Arrays.asList(font.getLocalUri(), get(FontFaceRecordDescriptor.SCHEMA, font, 1), font.getStyle()));
        // weight (index 1) is nullable, so writing null clears it. localUri (index 0) is not
        // nullable and throws instead.
        new FontFaceRecordDescriptor().__pika$PropertySet(font, 1, null);
        assertNull(font.getWeight());
        assertThrows(NullPointerException.class, () -> new FontFaceRecordDescriptor().__pika$PropertySet(font, 0, null));
    }

    @Test
    public void watchEventPayloadConverts() {
        // "renamed" maps to WatchEventType.RENAMED, and newPathIsDirectory is absent, so it reads
        // null.
        WatchEventPayload payload = (WatchEventPayload) convert(WatchEventPayloadDescriptor.SCHEMA, "type", "renamed", "path", "/a",
                "isDirectory", false, "nativeEventFlags", 4, "newPath", "/b");
        assertEquals(Arrays.asList(WatchEventType.RENAMED, "/a", false, 4, "/b", null), Arrays.asList(payload.getType(), payload.getPath(),
                get(WatchEventPayloadDescriptor.SCHEMA, payload, 2), payload.getNativeEventFlags(), payload.getNewPath(), payload.getNewPathIsDirectory()));
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        // Leaving out "path" makes the converter throw a CodedException with code
        // ERR_FIELD_REQUIRED and a message that names the field.
        CodedException e = assertThrows(CodedException.class, () -> convert(WatchEventPayloadDescriptor.SCHEMA, "type", "created", "isDirectory", true, "nativeEventFlags", 1));
        assertEquals("Value for field 'path' is required, got nil", e.getMessage());
        assertEquals("ERR_FIELD_REQUIRED", e.getCode());
    }

    @Test
    public void badIndexIsOutOfBounds() {
        // The three accessors have different property counts, and index 9 is beyond all of them.
        List<PropertyAccessor> accessors = Arrays.asList(new SealedDataConfigDefinition(), new NativeRequestInitDefinition(), new WatchEventPayloadDescriptor());
        for (PropertyAccessor accessor : accessors) {
            // A null record is enough, because the out-of-range index fails before the record is
            // used. The getter's message is only the index, "9".
            assertEquals("9", assertThrows(IndexOutOfBoundsException.class, () -> accessor.__pika$PropertyGet(null, 9)).getMessage());
            assertThrows(IndexOutOfBoundsException.class, () -> accessor.__pika$PropertySet(null, 9, 1));
        }
    }
}
