/*
 * One class whose instances serve many unrelated callback interfaces, with a kind number fixed per
 * instance by the constructor. Only toWritable and getReturnType read that kind: 4 handles boolean
 * arrays, 5 int arrays, and every other kind URLs as strings. Most other interface methods ignore
 * the kind and do nothing, return empty or fixed results, throw, or just log. Static helpers cover
 * nullability wrapping of types, looking up dotted labels among sorted newline-separated rules,
 * encoding protocol lists, copying assets or raw resources, reading a calendar item style and
 * checking whether a resource exists. areEquivalent and areFunctionsEquivalent call each other
 * through the owners of the declarations they compare.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ReactValueHolder implements EventDispatcher, JsArrayConverter, StreamConverter, ExecutorProvider, HierarchyErrorReporter, ChunkCursor, NotificationDataReader, ListResetter, ToIntMapper, BufferTranscoder, EventEmitterTarget, CallbackListener, TrackOutputHost {
   /**
    * Read only by toWritable and getReturnType; fixed once construction finishes.
    */
   public final int kind;
   /**
    * Shared instances for kinds 1 to 11; kinds 4 and 5 change toWritable's branch, and the rest
    * take its URL branch.
    */
   public static final ReactValueHolder KIND_ONE = new ReactValueHolder(1);
   public static final ReactValueHolder KIND_TWO = new ReactValueHolder(2);
   public static final ReactValueHolder KIND_THREE = new ReactValueHolder(3);
   public static final ReactValueHolder KIND_FOUR = new ReactValueHolder(4);
   public static final ReactValueHolder KIND_FIVE = new ReactValueHolder(5);
   public static final ReactValueHolder KIND_SIX = new ReactValueHolder(6);
   public static final ReactValueHolder KIND_SEVEN = new ReactValueHolder(7);
   public static final ReactValueHolder KIND_EIGHT = new ReactValueHolder(8);
   public static final ReactValueHolder KIND_NINE = new ReactValueHolder(9);
   public static final ReactValueHolder KIND_TEN = new ReactValueHolder(10);
   public static final ReactValueHolder KIND_ELEVEN = new ReactValueHolder(11);
   public static final int DEFAULT_KIND = 0;
   public static ReactValueHolder instance;

   public ReactValueHolder(int kind) {
      this.kind = kind;
   }

   public ReactValueHolder(InitOptions options) {
      // The options are ignored; every instance built this way has kind 22.
      this.kind = 22;
   }

   /**
    * The kind is always 29, whatever the module name holds.
    */
   public ReactValueHolder(ModuleName moduleName) {
      this.kind = 29;
   }

   /**
    * True only when the java.vm.name system property equals Dalvik exactly; a missing property
    * gives false.
    */
   public static final boolean isDalvikVm() {
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }

   /**
    * Returns the type unchanged when it already is a NotNullWrapper, and otherwise returns a new
    * wrapper or null when none is needed. The wrapper holds the lower bound of the type with
    * nullability set to false, plus the isStable flag.
    */
   public static final NotNullWrapper wrapIfNeeded(ResolvedType type, boolean isStable) {
      type.getClass();
      NotNullWrapper wrapper;
      if (type instanceof NotNullWrapper) {
         wrapper = (NotNullWrapper)type;
      } else {
         type.getConstructor();
         boolean needsWrapper;
         check: {
            // Only types declared by a type parameter, or placeholder types, can need a wrapper;
            // every other type falls through to needsWrapper = false.
            if (type.getConstructor().getDeclaration() instanceof TypeParameterInfo || type instanceof PlaceholderType) {
               ClassifierInfo declaration = type.getConstructor().getDeclaration();
               TypeVariableInfo variable;
               if (declaration instanceof TypeVariableInfo) {
                  variable = (TypeVariableInfo)declaration;
               } else {
                  variable = null;
               }

               // A type variable that is not deferred always needs a wrapper, without the
               // nullability checks below.
               if (variable != null && !variable.deferred) {
                  needsWrapper = true;
                  break check;
               }

               // In stable mode a type-parameter declaration is wrapped only when the type is
               // nullable.
               if (isStable && type.getConstructor().getDeclaration() instanceof TypeParameterInfo) {
                  needsWrapper = NullabilityUtils.isNullable(type);
               } else {
                  // The ^ true negates the subtype check, so the type is wrapped when its lower
                  // bound is not a subtype of ANY.
                  needsWrapper = NullabilityChecker.isSubtype(CheckerContexts.DEFAULT.newState(), TypeFlexibility.lowerBound(type), BuiltInTypes.ANY) ^ true;
               }
               break check;
            }

            needsWrapper = false;
         }

         if (needsWrapper) {
            if (type instanceof BoundedType) {
               BoundedType bounded = (BoundedType)type;
               Objects.equals(bounded.lower.getConstructor(), bounded.upper.getConstructor());
            }

            wrapper = new NotNullWrapper(TypeFlexibility.lowerBound(type).withNullability(false), isStable);
         } else {
            wrapper = null;
         }
      }

      return wrapper;
   }

   /**
    * Walks up from members of kind 2 through their single overridden member until it reaches a
    * member of another kind or a declaration that is not a callable member, then returns that
    * declaration's source. It returns null when a kind-2 member has zero or several overridden
    * members, because singleOrNull yields null in both cases.
    */
   public static final SourceElementInfo resolveSingleElement(DeclarationInfo descriptor) {
      while(descriptor instanceof CallableMemberInfo) {
         CallableMemberInfo member = (CallableMemberInfo)descriptor;
         if (member.getKind() != 2) {
            break;
         }

         Collection overridden = member.getOverridden();
         overridden.getClass();
         descriptor = (CallableMemberInfo)CollectionsKt.singleOrNull(overridden);
         if (descriptor == null) {
            return null;
         }
      }

      return descriptor.getSource();
   }

   // Binary search over the newline-separated, sorted rules for the labels starting at labelIndex.
   public static final String matchDomainRule(byte[] ruleBytes, byte[][] labelBytes, int labelIndex) {
      // low and high are byte offsets into ruleBytes. The scans below stop only on a newline byte
      // (10), so every rule line, including the last, must end with one.
      int high = ruleBytes.length;
      int low = 0;

      while(low < high) {
         int lineBreak;
         // Steps back from the midpoint to the previous newline, or down to -1 for the first line,
         // so that start lands on the first byte of a rule.
         for (lineBreak = (low + high) / 2; lineBreak > -1 && ruleBytes[lineBreak] != 10; lineBreak--) {}

         int start = lineBreak + 1;
         // The forward scan starts one byte past start, so each rule is taken to hold at least one
         // byte before its newline; end is the index of that newline.
         int offset = 1;
         int end;
         while(true) {
            end = start + offset;
            if (ruleBytes[end] == 10) {
               break;
            }

            offset++;
         }

         int suffixLength = end - start;
         int currentLabel = labelIndex;
         // When set, the next compared label byte is a '.' (46), so the labels are compared as if
         // they were joined by dots.
         int expectDot = 0;
         int labelByteIndex = 0;
         int suffixByteIndex = 0;
         int compareResult;

         while(true) {
            int labelByte;
            if (expectDot != 0) {
               labelByte = 46;
               expectDot = 0;
            } else {
               byte labelRaw = labelBytes[currentLabel][labelByteIndex];
               labelByte = labelRaw & 0xff;
            }

            byte ruleRaw = ruleBytes[start + suffixByteIndex];
            // The bytes are compared as unsigned values, so the order agrees with the order of the
            // sorted rule bytes.
            compareResult = labelByte - (ruleRaw & 0xff);
            if (compareResult != 0) {
               break;
            }

            suffixByteIndex++;
            labelByteIndex++;
            // The whole rule has been matched; the labels may still have bytes left, and the
            // length check below handles that.
            if (suffixByteIndex == suffixLength) {
               break;
            }

            if (labelBytes[currentLabel].length != labelByteIndex) {
               continue;
            }

            // The labels ran out before the rule did; compareResult stays 0 and the length check
            // decides.
            if (currentLabel == labelBytes.length - 1) {
               break;
            }

            currentLabel++;
            // The dot step also increments this index, which brings it to 0 before the first byte
            // of the next label is read.
            labelByteIndex = -1;
            expectDot = 1;
         }

         // A positive result means the labels sort after this rule, so the search moves past its
         // newline; a negative result falls through to searching before the line.
         if (compareResult >= 0) {
            if (compareResult > 0) {
               low = end + 1;
               continue;
            }

            // The prefix is equal, so the bytes left on each side are counted: what remains of the
            // current label plus the full length of every later label, with no separators added.
            int suffixBytesLeft = suffixLength - suffixByteIndex;
            int labelBytesLeft = labelBytes[currentLabel].length - labelByteIndex;
            currentLabel++;
            int labelCount = labelBytes.length;

            for(; currentLabel < labelCount; currentLabel++) {
               labelBytesLeft += labelBytes[currentLabel].length;
            }

            // Equal counts are an exact match and return the rule line. For example, with rule com
            // and labels [com], all three bytes match, both counts are 0, and com is returned.
            // More label bytes search after the line. Fewer search before it: with labels [co],
            // the count is 1 for the rule against 0 for the labels.
            if (labelBytesLeft >= suffixBytesLeft) {
               if (labelBytesLeft <= suffixBytesLeft) {
                  return new String(ruleBytes, start, suffixLength, StandardCharsets.UTF_8);
               }

               low = end + 1;
               continue;
            }
         }

         high = lineBreak;
      }

      // Reached when the range empties without an exact match.
      return null;
   }

   /**
    * Drops every HTTP_1_0 entry, comparing by identity, and maps the rest to their protocol
    * strings in their original order. Elements must be HttpProtocol values or the cast fails, and
    * an empty list gives an empty result.
    */
   public static final ArrayList protocolsWithoutHttp10(List protocols) {
      protocols.getClass();
      ArrayList filtered = new ArrayList();
      Iterator iterator = protocols.iterator();

      Object item;
      while(iterator.hasNext()) {
         item = iterator.next();
         if (item != HttpProtocol.HTTP_1_0) {
            filtered.add(item);
         }
      }

      ArrayList names = new ArrayList(filtered.size());
      iterator = filtered.iterator();

      while(iterator.hasNext()) {
         item = iterator.next();
         HttpProtocol protocol = (HttpProtocol)item;
         names.add(protocol.protocol);
      }

      return names;
   }

   public static final byte[] encodeProtocols(List protocols) {
      protocols.getClass();
      ByteSink sink = new ByteSink();

      String name;
      // writeUtf8 sits in the loop's update clause, so it runs after each writeByte, giving a
      // length byte followed by the name. For example, a name of 8 characters becomes the byte 8
      // and then its text.
      for(Iterator iterator = protocolsWithoutHttp10(protocols).iterator(); iterator.hasNext(); sink.writeUtf8(name)) {
         name = (String)iterator.next();
         // The length byte is the name's char count, taken as a single byte.
         sink.writeByte(name.length());
      }

      // Reads out every byte written so far, which leaves the result holding the whole encoding.
      return sink.readByteArray(sink.size);
   }

   /**
    * An asset name takes precedence over a resource name and type; with neither, it logs a warning
    * and returns null. Either stream is passed to StreamFiles.copyAndRead with cacheDest, and the
    * bytes it returns are handed back. Any failure is logged under the tag rc3 and then rethrown.
    */
   public static byte[] copyAssetToFile(EmbeddedAsset asset, File cacheDest, Context context) throws IOException {
      asset.getClass();
      context.getClass();
      if (asset.assetName != null) {
         try {
            AssetManager assets = context.getAssets();
            String assetName = asset.assetName;
            assetName.getClass();
            InputStream stream = assets.open(assetName);
            byte[] bytes;
            try {
               stream.getClass();
               bytes = StreamFiles.copyAndRead(stream, cacheDest, null);
            } catch (Throwable error) {
               // On failure the stream goes to closeAfterError together with the error before it
               // is rethrown; on success it is closed normally after reading.
               StreamClosing.closeAfterError(stream, error);
               throw error;
            }

            stream.close();
            return bytes;
         } catch (Exception e) {
            Log.e("rc3", "Failed to copy asset " + asset.assetName, e);
            throw e;
         }
      } else if (asset.resourceName != null && asset.resourceType != null) {
         // getIdentifier returns 0 when no such resource exists; openRawResource then throws, and
         // the catch below logs and rethrows.
         int identifier = context.getResources().getIdentifier(asset.resourceName, asset.resourceType, context.getPackageName());

         try {
            InputStream stream = context.getResources().openRawResource(identifier);
            byte[] bytes;
            try {
               stream.getClass();
               bytes = StreamFiles.copyAndRead(stream, cacheDest, null);
            } catch (Throwable error) {
               StreamClosing.closeAfterError(stream, error);
               throw error;
            }

            stream.close();
            return bytes;
         } catch (Exception e) {
            Log.e("rc3", "Failed to copy resource asset " + asset.resourceType + "/" + asset.resourceName, e);
            throw e;
         }
      } else {
         DevLog.warn("Failed to copy embedded asset " + asset.embeddedName + " from APK assets or resources because not enough information was provided.");
         return null;
      }
   }

   /**
    * Reads four insets from the style in the order left (index 0), top (2), right (1), bottom (3),
    * and each must be non-negative. The other attribute reads and the shape build are made, but
    * their results are discarded. The value returned is a new kind-14 holder that stores none of
    * what was read.
    */
   public static final ReactValueHolder fromStyle(Context context, int styleResId) {
      // A style id of 0 fails this check before any attributes are read.
      Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
      TypedArray typedArray = context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM);
      int insetLeft = typedArray.getDimensionPixelOffset(0, 0);
      int insetTop = typedArray.getDimensionPixelOffset(2, 0);
      int insetRight = typedArray.getDimensionPixelOffset(1, 0);
      int insetBottom = typedArray.getDimensionPixelOffset(3, 0);
      Rect internalPadding = new Rect(insetLeft, insetTop, insetRight, insetBottom);
      ResourceHelpers.getColorStateList(context, typedArray, 4);
      ResourceHelpers.getColorStateList(context, typedArray, 9);
      ResourceHelpers.getColorStateList(context, typedArray, 7);
      typedArray.getDimensionPixelSize(8, 0);
      int shapeAppearanceResId = typedArray.getResourceId(5, 0);
      int shapeAppearanceOverlayResId = typedArray.getResourceId(6, 0);
      ShapeStyles.builderFor(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new FixedCornerSize(0.0F)).build();
      // The typed array is recycled before the checks below; they use the Rect values copied out
      // earlier.
      typedArray.recycle();
      ReactValueHolder item = new ReactValueHolder(14);
      int left = internalPadding.left;
      Checks.checkNonNegative(left);
      int top = internalPadding.top;
      Checks.checkNonNegative(top);
      int right = internalPadding.right;
      Checks.checkNonNegative(right);
      int bottom = internalPadding.bottom;
      Checks.checkNonNegative(bottom);
      return item;
   }

   /**
    * A null path gives false. Otherwise the parsed path is checked as an asset, which must open,
    * or as a resource type and name, which must resolve to a non-zero id. If those checks fail, or
    * parsing yields neither form, it falls back to whether a file named assetPath exists under
    * dataDir.
    */
   public static boolean resourceExists(Context context, File dataDir, String assetPath) {
      context.getClass();
      if (assetPath == null) {
         return false;
      } else {
         AssetPathParts result = ResourceHelpers.parseAssetPath(assetPath);
         String assetName = result.assetName;
         String resourceType = result.resourceType;
         String resourceName = result.resourceName;
         if (assetName != null) {
            try {
               AssetManager assets = context.getAssets();
               // The stream is opened only to test whether the asset is present and is closed at
               // once; an IOException falls through to the file check.
               assets.open(assetName).close();
               return true;
            } catch (IOException e) {
            }
         } else if (resourceType != null && resourceName != null && context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName()) != 0) {
            return true;
         }
         return new File(dataDir, assetPath).exists();
      }
   }

   /**
    * With no registered listeners, it loads the library at libPath through System.load and
    * rethrows any load error; the index is not used.
    */
   public void loadLibrary(int index, String libPath) {
      AtomicReference mLoadListeners = LoadListeners.LISTENERS;
      LoadListener[] listeners = (LoadListener[])mLoadListeners.get();
      if (listeners != null && listeners.length > 0) {
         LoadListener first = listeners[0];
         throw null;
      } else {
         try {
            System.load(libPath);
         } catch (Throwable error) {
            // The listener array is read again after a failure and after loading, since the
            // AtomicReference can hold a different array by then.
            LoadListener[] listenersAfterError = (LoadListener[])LoadListeners.LISTENERS.get();
            if (listenersAfterError != null && listenersAfterError.length > 0) {
               LoadListener first = listenersAfterError[0];
               throw null;
            }

            throw error;
         }

         listeners = (LoadListener[])mLoadListeners.get();
         if (listeners != null && listeners.length > 0) {
            LoadListener first = listeners[0];
            throw null;
         }

      }
   }

   /**
    * ByteArrayInputStream reads the caller's array directly, so later changes to the bytes show
    * through the stream.
    */
   @Override
   public Object convert(byte[] bytes) {

      return new ByteArrayInputStream(bytes);
   }

   @Override
   public void onEvent(ListenerEvent event) {
   }

   /**
    * Matches convert, which always yields an InputStream.
    */
   @Override
   public Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public void onSeekInfo(SeekInfo item) {
   }

   @Override
   public void finishTracks() {
   }

   /**
    * Each call returns a new DiscardingTrackSink; the id and type are ignored.
    */
   @Override
   public TrackSink track(int id, int type) {
      return new DiscardingTrackSink();
   }

   /**
    * Takes the decoder's source bytes from the animated image inside the held resource and returns
    * them as a BytesResource; the options are not used.
    */
   @Override
   public HeldResource transcode(HeldResource gifResource, TranscodeOptions options) {
      FrameDecoder decoder = (FrameDecoder) ((AnimatedImage) gifResource.get()).state.decoder;
      ByteBuffer data = decoder.source.data.asReadOnlyBuffer();
      byte[] bytes;

      // The buffer was made read-only above, so slice is always null here and the bytes are
      // always copied.
      ArraySlice slice = (data.isReadOnly() || !data.hasArray()) ? null : new ArraySlice(data.array(), data.arrayOffset(), data.limit());
      if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
         bytes = data.array();
      } else {
         // This second view is reset to position 0, so every byte up to the limit is copied no
         // matter where the first view's position stood.
         ByteBuffer copy = data.asReadOnlyBuffer();
         bytes = new byte[copy.limit()];
         copy.position(0);
         copy.get(bytes);
      }
      return new BytesResource(bytes);
   }

   /**
    * Clears the list in place; obj must be a List or the cast throws ClassCastException.
    */
   @Override
   public void reset(Object obj) {
      ((List)obj).clear();
   }

   @Override
   public void reportIncompleteHierarchy(ClassInfo classDescriptor, ArrayList unresolvedSuperClasses) {
      // Always throws, naming the class and the list of unresolved supertypes.
      throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
   }

   @Override
   public int toInt(Object obj) {
      // obj must be an IndexedItem; its index is returned as is.
      return ((IndexedItem) obj).getIndex();
   }

   /**
    * A null input gives null in every branch. Kind 4 expects a boolean[] and kind 5 an int[]; both
    * become a WritableArray with the same elements in the same order.
    */
   @Override
   public Object toWritable(Object object) {
      Object result = null;
      switch (kind) {
         case 4:
            boolean[] flagArray = (boolean[]) object;
            if (flagArray != null) {
               WritableArray viewTags = Arguments.createArray();
               result = viewTags;
               for (boolean val : flagArray) {
                  viewTags.pushBoolean(val);
               }
            }

            return result;
         case 5:
            int[] viewTagArray = (int[]) object;
            if (viewTagArray != null) {
               WritableArray viewTags = Arguments.createArray();
               result = viewTags;
               for (int val : viewTagArray) {
                  viewTags.pushInt(val);
               }
            }

            return result;

         // Every kind other than 4 or 5 lands here, including 0 and 22, so the object must be a
         // URL or the cast throws.
         default:
            URL url = (URL) object;
            if (url != null) {
               result = url.toString();
            }

            return result;
      }
   }

   @Override
   public JsValueType getReturnType() {
      // Must stay in step with toWritable: 4 gives a boolean array, 5 an int array and every other
      // kind a string.
      switch (kind) {
         case 4:
            return JsValueType.BOOLEAN_ARRAY;
         case 5:
            return JsValueType.INT_ARRAY;
         default:
            return JsValueType.STRING;
      }
   }

   @Override
   public Object read(PayloadSource source) {
      Object data = null;
      // The payload must be a Bundle; a missing notification_data entry gives null, and a present
      // one is cast to Intent.
      Object parcelable = ((Bundle) source.getPayload()).getParcelable("notification_data");
      Intent intent = (Intent) parcelable;
      if (intent != null) {
         data = new NotificationData(intent);
      }

      return data;
   }

   @Override
   public Object create(ComponentLookup container) {
      Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
      // A missing executor fails here with NullPointerException before it is wrapped.
      executor.getClass();
      return ExecutorWrappers.wrap((Executor)executor);
   }

   @Override
   public void emit(BaseEvent event) {
      // The event is not delivered; only its name is logged under the BlackHoleEventDispatcher
      // tag.
      String logMessage = "Trying to emit event to JS, but the React instance isn't ready. Event: " + event.getEventName();
      ReactLog.log("BlackHoleEventDispatcher", logMessage);
   }

   @Override
   public boolean next() {
      // Always reports no next chunk, so getStartTime and getEndTime always throw
      // NoSuchElementException.
      return false;
   }

   @Override
   public long getStartTime() {
      throw new NoSuchElementException();
   }

   @Override
   public long getEndTime() {
      throw new NoSuchElementException();
   }

   @Override
   public void reportCannotInferVisibility(CallableMemberInfo member) {
      member.getClass();
      // Always throws, after a null member has already failed at getClass.
      throw new IllegalStateException("Cannot infer visibility for " + member);
   }

   @Override
   public TypeParameterInfo resolveTypeParameter(TypeParameterSource source) {
      source.getClass();
      // Fails on a null source, and otherwise returns null for every source.
      return null;
   }

   /**
    * Classes match by type constructor, and type parameters go to areFunctionsEquivalent with
    * OriginComparators.DEFAULT. Proto-backed nodes match by proto, and anything else falls back to
    * equals. Other declarations need the same name and the same isExpect, must not be local, need
    * equivalent owners, and must each be overridable by the other.
    */
   public boolean areEquivalent(DeclarationNode first, DeclarationNode second, boolean checkOriginKinds) {
      if ((first instanceof ClassInfo) && (second instanceof ClassInfo)) {
         ClassifierInfo firstClass = (ClassInfo) first;
         ClassifierInfo secondClass = (ClassInfo) second;
         return Objects.equals(firstClass.getTypeConstructor(), secondClass.getTypeConstructor());
      } else if ((first instanceof TypeParameterInfo) && (second instanceof TypeParameterInfo)) {
         return areFunctionsEquivalent((TypeParameterInfo) first, (TypeParameterInfo) second, checkOriginKinds, OriginComparators.DEFAULT);
      } else if ((first instanceof DeclarationInfo) && (second instanceof DeclarationInfo)) {
         DeclarationInfo firstDeclaration = (DeclarationInfo)first;
         DeclarationInfo secondDeclaration = (DeclarationInfo)second;
         if (firstDeclaration.equals(secondDeclaration)) {
            return true;
         } else if (!Objects.equals(firstDeclaration.getName(), secondDeclaration.getName())) {
            return false;
         } else if (firstDeclaration instanceof MemberInfo && secondDeclaration instanceof MemberInfo && ((MemberInfo)firstDeclaration).isExpect() != ((MemberInfo)secondDeclaration).isExpect()) {
            return false;
         } else if (Objects.equals(firstDeclaration.getOwner(), secondDeclaration.getOwner())
               && (!checkOriginKinds || !Objects.equals(resolveSingleElement(firstDeclaration), resolveSingleElement(secondDeclaration)))) {
            return false;
         } else if (DeclarationChecks.isLocal(firstDeclaration) || DeclarationChecks.isLocal(secondDeclaration)) {
            return false;
         }

         DeclarationNode firstOwner = firstDeclaration.getOwner();
         DeclarationNode secondOwner = secondDeclaration.getOwner();
         boolean other;
         // Owners that are callable members are never treated as equivalent here; any other owners
         // are compared by recursing into areEquivalent.
         if (!(firstOwner instanceof CallableMemberInfo) && !(secondOwner instanceof CallableMemberInfo)) {
            other = this.areEquivalent(firstOwner, secondOwner, checkOriginKinds);
         } else {
            other = false;
         }

         if (!other) {
            return false;
         } else {
            EquivalenceCallback alignedTypeConstructors = new EquivalenceCallback(firstDeclaration, secondDeclaration, checkOriginKinds);
            OverrideChecker checker = new OverrideChecker(alignedTypeConstructors);
            // Both directions of checkOverridable must give result code 1, with the callback built
            // from both declarations and the flag.
            return checker.checkOverridable(firstDeclaration, secondDeclaration, null, true).resultCode() == 1 && checker.checkOverridable(secondDeclaration, firstDeclaration, null, true).resultCode() == 1;
         }
      } else if ((first instanceof ProtoBacked) && (second instanceof ProtoBacked)) {
         return Objects.equals(((DeserializedDeclaration)((ProtoBacked)first)).proto, ((DeserializedDeclaration)((ProtoBacked)second)).proto);
      } else {
         return Objects.equals(first, second);
      }
   }

   /**
    * Equal parameters match, and distinct parameters with the same owner never match. Otherwise
    * callable owners are compared through areOriginsEquivalent and any other owners through
    * areEquivalent. For example, index 0 under two equivalent owners gives true, while indexes 0
    * and 1 give false.
    */
   public boolean areFunctionsEquivalent(TypeParameterInfo first, TypeParameterInfo second, boolean assumeEquivalentOrigins, Function2 areOriginsEquivalent) {
      first.getClass();
      second.getClass();
      if (first.equals(second)) {
         return true;
      } else if (Objects.equals(first.getOwner(), second.getOwner())) {
         return false;
      } else {
         boolean ownersEquivalent;
         DeclarationNode firstOwner = first.getOwner();
         DeclarationNode secondOwner = second.getOwner();
         if (!(firstOwner instanceof CallableMemberInfo) && !(secondOwner instanceof CallableMemberInfo)) {
            ownersEquivalent = this.areEquivalent(firstOwner, secondOwner, assumeEquivalentOrigins);
         } else {
            ownersEquivalent = ((Boolean)areOriginsEquivalent.invoke(firstOwner, secondOwner)).booleanValue();
         }

         if (ownersEquivalent && first.getIndex() == second.getIndex()) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Copies the config fields into new settings and a time window holding the config's start and
    * end. Each call creates a new single-thread ExecutorService, which the runner receives.
    * config.listeners reaches the runner twice: inside the settings and as its own argument.
    */
   public ClientRunner createRunner(ClientConfig config) {
      int version = config.version;
      ClockSource clock = config.clock;
      String name = config.name;
      ListenerGroup listeners = config.listeners;
      ClientSettings settings = new ClientSettings(version, clock, name, listeners);
      ExecutorService service = Executors.newSingleThreadExecutor();
      long timeout = config.timeoutMillis;
      long start = config.startMillis;
      long end = config.endMillis;
      TimeWindow timeWindow = new TimeWindow(0);
      timeWindow.start = start;
      timeWindow.end = end;
      StateStore store = config.store;
      RetryPolicy retryPolicy = config.retryPolicy;
      ListenerGroup runnerListeners = config.listeners;
      return new ClientRunner(settings, store, timeWindow, retryPolicy, runnerListeners, service);
   }
}
