/*
 * Runs one of many small operations, chosen by an integer code fixed at construction, on the
 * single object passed to invoke. Most codes expect that object to be an Object[] of call
 * arguments and act on file-system directories, upload and download tasks, file watchers, image
 * manipulation contexts or the updates controller. These return Unit, a computed value, or the
 * same context so calls can be chained. Codes 19 to 24 instead take one object directly: a member
 * declaration, a lazy value, a signature builder or a name. Any code outside 0 to 28 falls into
 * the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.FileObserver;

import expo.modules.filesystem.CreateOptions;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.FlipType;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.imagemanipulator.ImageRef;
import expo.modules.imagemanipulator.ResizeOptions;
import expo.modules.updates.UpdatesModule;
import expo.modules.updates.reloadscreen.ReloadScreenOptions;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch taken by invoke and never changes after construction.
     */
    public final int type;

    /**
     * The source is neither stored nor read, so an instance built this way always behaves as code
     * 19.
     */
    public ActionDispatcher(final SignatureSource source) {
        this.type = 19;
    }

    public ActionDispatcher(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            // Reached for every type outside 0 to 28, including negative values. The first
            // argument must be a Number, and its long value is passed to the controller returned
            // by ControllerRegistry.current().
            default: {
                final Object[] args = (Object[])o;
                // Calling getClass on the array throws NullPointerException when the argument
                // array is null, before any element is cast; the same pattern recurs in the other
                // cases.
                args.getClass();
                final long value = ((Number)args[0]).longValue();
                ControllerRegistry.current().update(value);
                return Unit.INSTANCE;
            }
            case 0: {
                final Object[] args = (Object[])o;
                args.getClass();
                ((FileSystemDirectory)args[0]).delete();
                return Unit.INSTANCE;
            }
            case 1: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemDirectory fileSystemDirectory = (FileSystemDirectory)args[0];
                CreateOptions createOptions = (CreateOptions)args[1];
                if (createOptions == null) {
                    // A null options argument is replaced by a CreateOptions built with three
                    // false flags, and the getters read below decide each branch.
                    createOptions = new CreateOptions(false, false, false, 7, null);
                }
                fileSystemDirectory.getClass();
                // Content URIs are rejected with code 22 before any type or permission validation
                // runs.
                if (UriUtils.isContentUri(fileSystemDirectory.uri)) {
                    throw new OperationException("Directory.create function does not work with SAF content:// uris, use `Directory.createDirectory` instead", 22);
                }
                fileSystemDirectory.validateType();
                fileSystemDirectory.validatePermission(AccessMode.WRITE);
                // The idempotent check comes first, so an existing directory returns quietly even
                // when overwrite is false. For example, exists with idempotent true returns Unit;
                // exists with both flags false throws "it already exists"; exists with overwrite
                // true deletes it first.
                if (fileSystemDirectory.getFile().exists() && createOptions.getIdempotent()) {
                    return Unit.INSTANCE;
                }
                if (!createOptions.getOverwrite() && fileSystemDirectory.getFile().exists()) {
                    throw new OperationException("it already exists", 22);
                }
                if (createOptions.getOverwrite() && fileSystemDirectory.getFile().exists()) {
                    // The delete result is ignored; if deletion fails, the mkdir or mkdirs below
                    // returns false and the create throws.
                    fileSystemDirectory.getFile().delete();
                }
                // mkdirs also creates missing parent directories, while mkdir needs the parent to
                // exist. Both return false when the directory is already there, which is reported
                // as an error.
                if (createOptions.getIntermediates()) {
                    if (!fileSystemDirectory.getJavaFile().mkdirs()) {
                        throw new OperationException("directory already exists or could not be created", 22);
                    }
                }
                else if (!fileSystemDirectory.getJavaFile().mkdir()) {
                    throw new OperationException("directory already exists or could not be created", 22);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemPath fileSystemPath = (FileSystemDirectory)args[0];
                fileSystemPath.getClass();
                // Returns false instead of throwing when read permission is missing; the
                // permission check runs first, so the file is not queried when access is denied.
                return fileSystemPath.checkPermission(AccessMode.READ) && fileSystemPath.getFile().isDirectory();
            }
            case 3: {
                final Object[] args = (Object[])o;
                args.getClass();
                final String string = ((FileSystemDirectory)args[0]).getFile().getUri().toString();
                string.getClass();
                if (string.endsWith("/")) {
                    return string;
                }
                return string.concat("/");
            }
            case 4: {
                final Object[] args = (Object[])o;
                args.getClass();
                return ((FileSystemDirectory)args[0]).listAsRecords();
            }
            case 5: {
                ((Object[])o).getClass();
                // Creates a fresh upload task; the arguments are only checked for null.
                return new FileSystemUploadTask();
            }
            case 6: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemUploadTask fileSystemUploadTask = (FileSystemUploadTask)args[0];
                // The flag is set even when no call has started (call is null); only an in-flight
                // call is cancelled.
                fileSystemUploadTask.canceled = true;
                final HttpCall call = fileSystemUploadTask.call;
                if (call != null) {
                    call.cancel();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ((Object[])o).getClass();
                return new FileSystemDownloadTask();
            }
            case 8: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemDownloadTask fileSystemDownloadTask = (FileSystemDownloadTask)args[0];
                // Pausing sets paused and cancels any in-flight call but does not remove the
                // partial file, whose length is reported below as the offset to resume from.
                fileSystemDownloadTask.paused = true;
                final HttpCall call = fileSystemDownloadTask.call;
                if (call != null) {
                    call.cancel();
                }
                final PartialFile file = fileSystemDownloadTask.partialFile;
                long offset;
                // The resume offset is the partial file's length when that is positive, otherwise
                // downloadedBytes. For example, a 4096-byte partial file gives resumeData "4096", while a
                // missing or empty file falls back to downloadedBytes.
                if (file != null) {
                    Long written;
                    final long length = file.length();
                    if (length > 0L) {
                        written = length;
                    }
                    else {
                        written = null;
                    }
                    if (written != null) {
                        offset = written;
                    }
                    else {
                        offset = fileSystemDownloadTask.downloadedBytes;
                    }
                }
                else {
                    offset = fileSystemDownloadTask.downloadedBytes;
                }
                // Returns a one-entry map whose "resumeData" value is the decimal offset as a
                // string.
                return MapUtils.mapOf("resumeData", String.valueOf(offset));
            }
            case 9: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemDownloadTask fileSystemDownloadTask = (FileSystemDownloadTask)args[0];
                // Unlike case 8, this clears paused and sets canceled, and returns no resume data.
                fileSystemDownloadTask.paused = false;
                fileSystemDownloadTask.canceled = true;
                final HttpCall call = fileSystemDownloadTask.call;
                if (call != null) {
                    call.cancel();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Object[] args = (Object[])o;
                args.getClass();
                final FileSystemWatcher fileSystemWatcher = (FileSystemWatcher)args[0];
                // An observer is created at most once; repeated calls while observer is set do nothing.
                if (fileSystemWatcher.observer == null) {
                    final File file = fileSystemWatcher.file;
                    final String path = file.getPath();
                    FileObserver fileObserver;
                    // On API 29 and later the observer is built from the File, which that
                    // FileObserver constructor requires; older versions use the path string.
                    if (Build.VERSION.SDK_INT >= 29) {
                        fileObserver = new FileWatchObserver(file, fileSystemWatcher);
                    }
                    else {
                        fileObserver = new PathWatchObserver(fileSystemWatcher, path);
                    }
                    fileObserver.startWatching();
                    // observer is assigned only after startWatching succeeds, so a throwing start leaves
                    // the watcher unset.
                    fileSystemWatcher.observer = fileObserver;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Object[] args = (Object[])o;
                args.getClass();
                ((FileSystemWatcher)args[0]).stop();
                return Unit.INSTANCE;
            }
            case 12: {
                final Object[] args = (Object[])o;
                args.getClass();
                // Assumes the ImageRef holds a Bitmap in ref; any other content throws
                // ClassCastException.
                return ((Bitmap)((ImageRef)args[0]).ref).getWidth();
            }
            case 13: {
                final Object[] args = (Object[])o;
                args.getClass();
                return ((Bitmap)((ImageRef)args[0]).ref).getHeight();
            }
            case 14: {
                final Object[] args = (Object[])o;
                args.getClass();
                final ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext)args[0];
                final CropRect crop = (CropRect)args[1];
                crop.getClass();
                // The crop is queued as a transformer holding the CropRect, and the same context
                // is returned for chaining.
                final ValueWriter cropStep = new ValueWriter();
                cropStep.value = crop;
                imageManipulatorContext.addTransformer(cropStep);
                return imageManipulatorContext;
            }
            case 15: {
                final Object[] args = (Object[])o;
                args.getClass();
                final ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext)args[0];
                final TaskRunner runner = imageManipulatorContext.task;
                ((CoroutineJob)runner.job).cancel(null);
                runner.job = CoroutineLauncher.launch((ExpoContext)runner.scope, new SuspendBlock(6, null, runner));
                return imageManipulatorContext;
            }
            case 16: {
                final Object[] args = (Object[])o;
                args.getClass();
                final Object first = args[0];
                final Object second = args[1];
                final ResizeOptions options = (ResizeOptions)second;
                ((ImageManipulatorContext)first).addTransformer(new ResizeTransformation(options));
                return (ImageManipulatorContext)first;
            }
            case 17: {
                final Object[] args = (Object[])o;
                args.getClass();
                final Object first = args[0];
                // Any Number is accepted as the rotation and converted to float.
                final float floatValue = ((Number)args[1]).floatValue();
                ((ImageManipulatorContext)first).addTransformer(new RotateTransformation(floatValue));
                return (ImageManipulatorContext)first;
            }
            case 18: {
                final Object[] args = (Object[])o;
                args.getClass();
                final Object first = args[0];
                final Object second = args[1];
                final FlipType flipType = (FlipType)second;
                ((ImageManipulatorContext)first).addTransformer(new FlipTransformation(flipType));
                return (ImageManipulatorContext)first;
            }
            case 19: {
                final MemberDeclaration member = (MemberDeclaration)o;
                boolean matches;
                // Yields true only for a one-parameter member whose containing class's fully
                // qualified name is a key in BuiltinSignatures.signatures. Other arities give
                // false without reading the container; a container that is not a ClassDeclaration
                // throws ClassCastException.
                if (member.getArity() == 1) {
                    final Declaration container = member.getContainer();
                    container.getClass();
                    final ClassDeclaration classDeclaration = (ClassDeclaration)container;
                    final QualifiedName fqName = DeclarationUtils.fqNameOf(classDeclaration);
                    matches = BuiltinSignatures.signatures.containsKey(fqName);
                }
                else {
                    matches = false;
                }
                return matches;
            }
            case 20: {
                // Runs the lazy value's initializer on every call and returns its result; nothing
                // is cached here.
                return ((LazyValue)o).initializer.invoke();
            }
            case 21: {
                // Codes 21 and 22 return their argument unchanged after the cast.
                return (MemberDeclaration)o;
            }
            case 22: {
                return (MemberDeclaration)o;
            }
            case 23: {
                final FunctionSignatureBuilder builder = (FunctionSignatureBuilder)o;
                builder.getClass();
                // Declares a return type of java/util/Spliterator with two default qualifier
                // entries.
                builder.returns("java/util/".concat("Spliterator"), new TypeQualifiers[] { QualifierConstants.defaultQualifiers, QualifierConstants.defaultQualifiers });
                return Unit.INSTANCE;
            }
            case 24: {
                final SimpleName name = (SimpleName)o;
                // A null name is reported through NullReporter and null is returned instead of a
                // Boolean. Otherwise every name except NameConstants.excludedName yields true.
                if (name == null) {
                    NullReporter.report("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    return null;
                }
                return !name.equals(NameConstants.excludedName);
            }
            case 25: {
                final Object[] args = (Object[])o;
                args.getClass();
                final ReloadScreenOptions options = (ReloadScreenOptions)args[0];
                return Unit.INSTANCE;
            }
            case 26: {
                ((Object[])o).getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                final Object[] args = (Object[])o;
                args.getClass();
                final UpdatesModule.UpdatesConfigurationOverrideParam param = (UpdatesModule.UpdatesConfigurationOverrideParam)args[0];
                final UpdatesControllerHandle updatesController = SharedUtils.getUpdatesController();
                UpdatesConfigOverride configOverride;
                // A null parameter clears the override by passing null; otherwise the parameter is
                // converted to an override.
                if (param == null) {
                    configOverride = null;
                }
                else {
                    configOverride = param.toUpdatesConfigurationOverride();
                }
                updatesController.setConfigOverride(configOverride);
                return Unit.INSTANCE;
            }
            case 28: {
                final Object[] args = (Object[])o;
                args.getClass();
                // The first argument must be a Map; it is handed to the updates controller's
                // applyOverrides.
                SharedUtils.getUpdatesController().applyOverrides((Map)args[0]);
                return Unit.INSTANCE;
            }
        }
    }
}
