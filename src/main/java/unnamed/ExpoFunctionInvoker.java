/*
 * One Function1 implementation backs many separate native functions, picking its behaviour from
 * the kind number fixed at construction: device checks, uptime and memory readings, web view
 * commands, fetch response and request accessors, storage sizes, and file system operations. Each
 * invoke call either reads static device state or acts on the objects passed in arg, and returns a
 * boxed result, or Unit.INSTANCE for commands with no value. The ModuleScope constructor does not
 * use its argument and always selects kind 2.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.View;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileInfo;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.InfoOptions;
import expo.modules.filesystem.RelocationOptions;
import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import java.io.File;
import java.math.BigInteger;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The behaviour is chosen by kind. Each case casts arg to the shape it expects, and most cases
 * take an Object[]. A wrong shape throws ClassCastException.
 */
public final class ExpoFunctionInvoker implements Function1 {
    /**
     * Selects the branch in invoke; every value outside 0 to 28 falls to the default relocation
     * branch.
     */
    public final int kind;

    public ExpoFunctionInvoker(int kind) {
        this.kind = kind;
    }

    public ExpoFunctionInvoker(ModuleScope scope) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String manufacturer = Build.MANUFACTURER;
                boolean isQuest = true;
                // True only when the manufacturer matches one of two names, ignoring case, and the
                // model contains the given word; any other manufacturer yields false without
                // reading the model.
                if (StringsKt.equals(manufacturer, "Oculus", true) || StringsKt.equals(manufacturer, "Meta", true)) {
                    String model = Build.MODEL;
                    if (!model.contains("Quest")) {
                        isQuest = false;
                    }
                } else {
                    isQuest = false;
                }
                return isQuest;
            }
            case 1: {
                ValueHolder holder = (ValueHolder) arg;
                return ValueConverters.convert(holder);
            }
            case 2:
                return DefaultValues.VALUE;
            case 3:
                // Uptime is boxed as a double, so 5000 ms comes back as 5000.0.
                return (double) SystemClock.uptimeMillis();
            case 4: {
                long maxMemory = Runtime.getRuntime().maxMemory();
                // maxMemory returns Long.MAX_VALUE when the runtime has no limit; that case maps
                // to -1.0 instead of a huge double.
                return maxMemory != Long.MAX_VALUE ? (double) maxMemory : -1.0;
            }
            case 5: {
                // Root check: test-keys build tags, Superuser.apk or an su binary
                boolean emulator = EmulatorCheck.isEmulator();
                String tags = Build.TAGS;
                // On an emulator the test-keys tag and the su binary are ignored, so only
                // Superuser.apk can mark it rooted; the result is the negation of notRooted.
                boolean notRooted = (emulator || tags == null || !tags.contains("test-keys"))
                        && !new File("/system/app/Superuser.apk").exists()
                        && (emulator || !new File("/system/xbin/su").exists());
                return !notRooted;
            }
            case 6: {
                Object[] args = (Object[]) arg;
                Object viewId = args[0];
                String script = (String) args[1];
                // The id may arrive as any Number and is truncated with intValue, so 3.0 looks up
                // view 3.
                int intValue = ((Number) viewId).intValue();
                DomWebView view;
                // The registry lookup runs under WebViewRegistry.LOCK; a missing entry or an empty
                // viewRef both give null, and the script is injected after the lock is released.
                synchronized (WebViewRegistry.LOCK) {
                    WebViewEntry entry = WebViewRegistry.views.get(intValue);
                    if (entry != null) {
                        view = entry.viewRef.get();
                    } else {
                        view = null;
                    }
                }
                Object result = null;
                if (view != null) {
                    view.injectJavaScript(script);
                    result = Unit.INSTANCE;
                }
                // Returns null rather than Unit when no view was found, and the script is dropped.
                return result;
            }
            case 7: {
                Object[] args = (Object[]) arg;
                Object view = args[0];
                ScrollToParam param = (ScrollToParam) args[1];
                ((DomWebView) view).scrollTo(param);
                return Unit.INSTANCE;
            }
            case 8: {
                Object[] args = (Object[]) arg;
                Object view = args[0];
                String script = (String) args[1];
                ((DomWebView) view).injectJavaScript(script);
                return Unit.INSTANCE;
            }
            case 9: {
                Object[] args = (Object[]) arg;
                ((DomWebView) args[0]).forceReload();
                return Unit.INSTANCE;
            }
            case 10: {
                View view = (View) arg;
                ((DomWebView) view).onViewDestroys$expo_dom_webview_release();
                return Unit.INSTANCE;
            }
            case 11: {
                View view = (View) arg;
                ((DomWebView) view).reload();
                return Unit.INSTANCE;
            }
            case 12: {
                Object[] args = (Object[]) arg;
                // Cases 12 to 20 expect arg as an Object[] whose first element is the fetch
                // response or, for 20, the request.
                return ((NativeResponse) args[0]).startStreaming();
            }
            case 13: {
                Object[] args = (Object[]) arg;
                Object responseArg = args[0];
                String reason = (String) args[1];
                NativeResponse response = (NativeResponse) responseArg;
                // Cancelling only marks the state when streaming has not started; once
                // BODY_STREAMING_STARTED is set, the call returns without changing anything.
                if (!response.isInState(ResponseState.BODY_STREAMING_STARTED)) {
                    response.setState(ResponseState.BODY_STREAMING_CANCELED);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Object[] args = (Object[]) arg;
                return ((NativeResponse) args[0]).sink.bodyUsed;
            }
            case 15: {
                Object[] args = (Object[]) arg;
                ResponseInfo info = ((NativeResponse) args[0]).responseInfo;
                // Cases 15 to 19 read responseInfo, which may be null; each then returns a
                // fallback: empty headers, status -1, empty text, empty URL or false.
                return info != null ? info.headers : Defaults.EMPTY_HEADERS;
            }
            case 16: {
                Object[] args = (Object[]) arg;
                ResponseInfo info = ((NativeResponse) args[0]).responseInfo;
                return info != null ? info.statusCode : -1;
            }
            case 17: {
                Object[] args = (Object[]) arg;
                ResponseInfo info = ((NativeResponse) args[0]).responseInfo;
                if (info != null) {
                    String statusText = info.statusText;
                    if (statusText != null) {
                        return statusText;
                    }
                }
                // An info whose statusText is null also yields the empty string.
                return "";
            }
            case 18: {
                Object[] args = (Object[]) arg;
                ResponseInfo info = ((NativeResponse) args[0]).responseInfo;
                return info != null ? info.url : "";
            }
            case 19: {
                Object[] args = (Object[]) arg;
                ResponseInfo info = ((NativeResponse) args[0]).responseInfo;
                return info != null ? info.redirected : false;
            }
            case 20: {
                Object[] args = (Object[]) arg;
                ((NativeRequest) args[0]).cancel();
                return Unit.INSTANCE;
            }
            case 21: {
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                StatFs statFs = new StatFs(absolutePath);
                long blockCountLong = statFs.getBlockCountLong();
                long blockSizeLong = statFs.getBlockSizeLong();
                // BigInteger keeps blocks times block size from overflowing long before the
                // product is turned into a double.
                double totalBytes = BigInteger.valueOf(blockCountLong).multiply(BigInteger.valueOf(blockSizeLong))
                        .doubleValue();
                // Clamped to 2^53 - 1
                double max = Math.pow(2.0, 53.0) - 1.0;
                // The cap 2^53 - 1 = 9007199254740991 is the largest integer a double holds
                // exactly, so larger totals are reported as that value.
                return totalBytes > max ? max : totalBytes;
            }
            case 22: {
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                StatFs statFs = new StatFs(absolutePath);
                long availableBlocksLong = statFs.getAvailableBlocksLong();
                long blockSizeLong = statFs.getBlockSizeLong();
                double freeBytes = BigInteger.valueOf(availableBlocksLong)
                        .multiply(BigInteger.valueOf(blockSizeLong)).doubleValue();
                // Clamped to 2^53 - 1
                double max = Math.pow(2.0, 53.0) - 1.0;
                // Same exact-integer cap as the total size branch.
                return freeBytes > max ? max : freeBytes;
            }
            case 23: {
                Object[] args = (Object[]) arg;
                Uri uri = (Uri) args[0];
                // Wraps the URI in a new file object, the kind that cases 24 to 27 then query.
                return new FileSystemFile(uri);
            }
            case 24: {
                Object[] args = (Object[]) arg;
                return ((FileSystemFile) args[0]).exists();
            }
            case 25: {
                Object[] args = (Object[]) arg;
                return ((FileSystemFile) args[0]).getSize();
            }
            case 26: {
                Object[] args = (Object[]) arg;
                return ((FileSystemFile) args[0]).getType();
            }
            case 27: {
                Object[] args = (Object[]) arg;
                Object fileArg = args[0];
                InfoOptions options = (InfoOptions) args[1];
                FileSystemFile file = (FileSystemFile) fileArg;
                // Type and read permission are validated first, before any file metadata is read.
                file.validateType();
                file.validatePermission(AccessMode.READ);
                FileInfo info;
                if (!file.getFile().exists()) {
                    String uri = UriUtils.normalizeUri(file.getFile().getUri().toString());
                    // A missing file yields an info with exists false and only the normalized URI
                    // set.
                    info = new FileInfo(false, uri, null, null, null, null, 60, null);
                } else {
                    String uri = UriUtils.normalizeUri(file.getFile().getUri().toString());
                    Long size = null;
                    if (file.getFile().exists()) {
                        size = file.getFile().length();
                    }
                    file.validateType();
                    Long modificationTime = file.getFile().lastModified();
                    Long creationTime = file.getFile().getCreationTime();
                    info = new FileInfo(true, uri, null, size, modificationTime, creationTime, 4, null);
                    // MD5 is computed only when options exist and md5 is exactly Boolean.TRUE; a
                    // null md5 skips it.
                    if (options != null && Objects.equals(options.getMd5(), Boolean.TRUE)) {
                        info.setMd5(file.digest("MD5"));
                    }
                }
                return info;
            }
            case 28: {
                Object[] args = (Object[]) arg;
                Object source = args[0];
                Object destination = args[1];
                RelocationOptions options = (RelocationOptions) args[2];
                // arg must hold the source file, the destination path and the relocation options,
                // in that order.
                FileSystemPath path = (FileSystemPath) destination;
                FileSystemFile file = (FileSystemFile) source;
                // Case 28 and the default differ only in the last RelocationTask argument, 0 here
                // and 1 there. The default handles every kind outside 0–28.
                BlockingRunner.run(new RelocationTask(file, path, options, null, 0));
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = (Object[]) arg;
                Object source = args[0];
                Object destination = args[1];
                RelocationOptions options = (RelocationOptions) args[2];
                FileSystemPath path = (FileSystemPath) destination;
                FileSystemFile file = (FileSystemFile) source;
                BlockingRunner.run(new RelocationTask(file, path, options, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
