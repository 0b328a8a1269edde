/*
 * Bundles several unrelated adapters behind one class: the int kind picks a role, and the untyped
 * target field holds the object that role works on, so most methods cast target to the one type
 * they need and throw ClassCastException on an instance built for another role. The largest role
 * renders declarations into the StringBuilder passed as each visit method's data argument. The
 * visit methods hand most of the work to a DeclarationRenderer, and renderFunction and
 * renderAccessor are shared between them. Other roles forward menu, insets, connection-result and
 * content-info calls to their target, resolve border values into a RectF, wrap a ReentrantLock,
 * and track bound service connections in a ConcurrentHashMap. Two static singletons are created
 * lazily, each under its own lock object.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * An instance serves one role, and which methods it can answer depends on the constructor that
 * built it. kind is final, but target is public and can be reassigned after construction, as
 * getApplicationInstance does.
 */
public class RenderingVisitor implements ConverterFactory, MenuCallback, ThumbnailSource, ContentInfoBuilder, ConnectionResultListener, DeclarationVisitor, ValueNode, InsetsListener, Lockable {
   /**
    * Built lazily by getInstance with double-checked locking. It is volatile so that a thread
    * seeing a non-null value also sees a fully constructed object.
    */
   public static volatile RenderingVisitor instance;
   /**
    * Created once by getApplicationInstance and guarded by applicationLock; the application
    * context of the first caller is the one kept.
    */
   public static volatile RenderingVisitor applicationInstance;
   /**
    * These two monitors are used only to create the two singletons, and keeping them separate
    * means the two lazy paths don't block each other.
    */
   public static final Object instanceLock = new Object();
   public static final Object applicationLock = new Object();
   /**
    * Projection for the thumbnail query: only the _data column is requested.
    */
   public static final String[] THUMBNAIL_PROJECTION = {"_data"};
   /**
    * Selects the role. onCloseMenu and onOpenSubMenu branch on it, treating 3 as a menu presenter
    * and every other value as an activity delegate.
    */
   public final int kind;
   /**
    * Holds the role's state, so its runtime type must match whatever the called method casts it
    * to.
    */
   public Object target;

   /**
    * Picks a default target by kind. 1 leaves it null for the caller to fill in, and 11 makes an
    * empty Float slot for each BorderEdge value, for resolveBorderRect. 14 makes a LinkedHashMap,
    * 19 a HashSet and 21 a ConverterDefinition. Every other kind, including the 0 used by
    * getInstance, gets a ConcurrentHashMap like the one bindService tracks connections in.
    */
   public RenderingVisitor(int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         return;
      case 11:
         this.target = new Float[BorderEdge.values().length];
         return;
      case 14:
         this.target = new LinkedHashMap<>();
         return;
      case 19:
         this.target = new HashSet<>();
         return;
      case 21:
         this.target = new ConverterDefinition(16);
         return;
      default:
         this.target = new ConcurrentHashMap<>();
         return;
      }
   }

   /**
    * Used for roles whose target is built elsewhere, such as the ReentrantLock behind lock and
    * unlock or the renderer behind the visit methods; nothing checks that target's type fits kind.
    */
   public RenderingVisitor(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Every key goes through KeyValidator before anything is stored, so one bad key aborts
    * construction. The map is then exposed read-only through get and appendTo; it is a view rather
    * than a copy, so later changes to the caller's map still show through.
    */
   public RenderingVisitor(Map map) {
      this.kind = 25;
      for(String key : (Set<String>) map.keySet()) {
         KeyValidator.validate(key);
      }
      this.target = Collections.unmodifiableMap(map);
   }

   /**
    * The source argument is not read; the target always starts as a ValueHolder built from 2 and
    * Boolean.FALSE.
    */
   public RenderingVisitor(StateSource source) {
      this.kind = 27;
      this.target = new ValueHolder(2, Boolean.FALSE);
   }

   /**
    * Stores the output and points its wrapper back at this object, which writeGroup needs in order
    * to hand nested messages to a schema. A null output fails at once with a NullPointerException
    * that names it.
    */
   public RenderingVisitor(CodedOutput output) {
      this.kind = 15;
      Objects.requireNonNull(output, "output");
      this.target = output;
      output.wrapper = this;
   }

   /**
    * Wraps the flag in an AtomicBoolean so it can be read and changed from several threads.
    */
   public RenderingVisitor(boolean value) {
      this.kind = 8;
      this.target = new AtomicBoolean(value);
   }

   public RenderingVisitor(EditText text) {
      this.kind = 28;
      this.target = new EditTextHelper(text);
   }

   /**
    * Starts a ContentInfo builder from the clip and its source. setData, setFlags, setExtras and
    * build then all work on that same builder.
    */
   public RenderingVisitor(ClipData data, int source) {
      this.kind = 16;
      this.target = ContentInfoApi.newBuilder(data, source);
   }

   /**
    * Only a caller that finds no instance takes the lock. The second null check inside stops two
    * threads that both saw null from each creating an instance.
    */
   public static RenderingVisitor getInstance() {
      if(instance == null) {
         synchronized(instanceLock) {
            if(instance == null) {
               instance = new RenderingVisitor(0);
            }
         }
      }

      RenderingVisitor result = instance;
      Checks.checkNotNull(result);
      return result;
   }

   /**
    * Unlike getInstance, this takes the lock on every call. The helper keeps the application
    * context and its ContentResolver rather than the passed context, and isTrustedForMediaControl
    * reads both back.
    */
   public static RenderingVisitor getApplicationInstance(Context context) {
      RenderingVisitor result;
      synchronized(applicationLock) {
         if(applicationInstance == null) {
            Context applicationContext = context.getApplicationContext();
            RenderingVisitor visitor = new RenderingVisitor(1);
            SessionHelper helper = new SessionHelper(19, false);
            helper.context = applicationContext;
            helper.resolver = applicationContext.getContentResolver();
            visitor.target = helper;
            applicationInstance = visitor;
         }

         result = applicationInstance;
      }

      return result;
   }

   /**
    * The source is ignored. Every call returns a new ConverterView over the single
    * ConverterDefinition held in target, so all converters share that definition.
    */
   @Override
   public Converter createConverter(ContainerSource source) {
      return new ConverterView(1, (ConverterDefinition)this.target);
   }

   /**
    * Renders only the module's name into the builder. Like the other visit methods that render, it
    * returns Unit.INSTANCE rather than null.
    */
   @Override
   public Object visitModule(ModuleDeclaration module, Object data) {
      StringBuilder builder = (StringBuilder)data;
      ((DeclarationRenderer)this.target).renderName(module, builder, true);
      return Unit.INSTANCE;
   }

   @Override
   public Object visitProperty(PropertyDeclaration property, Object data) {
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer.renderProperty((DeclarationRenderer)this.target, property, builder);
      return Unit.INSTANCE;
   }

   /**
    * Delegates to renderFunction, which renderAccessor also uses for accessors that are rendered
    * as functions.
    */
   @Override
   public Object visitFunction(FunctionDeclaration function, Object data) {
      renderFunction(function, (StringBuilder)data);
      return Unit.INSTANCE;
   }

   /**
    * Writes a class header but not its body: modifiers and keyword, then the name, type
    * parameters, primary constructor signature, supertypes and where clause. When the renderer
    * starts from the name, everything before the name is skipped.
    */
   @Override
   public Object visitClass(ClassDeclaration declaration, Object data) {
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      RendererOptions options = renderer.options;
      // An enum entry gets no visibility and none of the parts after the name, so it renders as
      // just its annotations, modifiers, keyword and name.
      boolean isEnumEntry = declaration.getKind() == DeclarationKind.ENUM_ENTRY;
      if(!renderer.isStartFromName()) {
         List contextReceivers = declaration.getContextReceivers();
         renderer.renderContextReceivers(builder, contextReceivers);
         renderer.renderAnnotations(builder, declaration, null);
         if(!isEnumEntry) {
            DeclarationVisibility visibility = declaration.getVisibility();
            renderer.renderVisibility(visibility, builder);
         }

         // Modality implied by the kind is left out: an abstract interface and a final object-like
         // kind skip it, so the output is never 'abstract interface I'. Every other case passes
         // the implicit modality along, so renderModality can decide for itself.
         if((declaration.getKind() != DeclarationKind.INTERFACE || declaration.getModality() != ModalityKind.ABSTRACT) && (!declaration.getKind().isSingleton() || declaration.getModality() != ModalityKind.FINAL)) {
            ModalityKind modality = declaration.getModality();
            renderer.renderModality(modality, builder, DeclarationRenderer.implicitModality(declaration));
         }

         renderer.renderMemberModifiers(declaration, builder);
         // Each of these modifiers needs two things: the renderer must allow that modifier kind,
         // and the declaration must carry it.
         renderer.renderModifier(builder, renderer.getModifiers().contains(ModifierKind.INNER) && declaration.isInner(), "inner");
         renderer.renderModifier(builder, renderer.getModifiers().contains(ModifierKind.DATA) && declaration.isData(), "data");
         renderer.renderModifier(builder, renderer.getModifiers().contains(ModifierKind.INLINE) && declaration.isInline(), "inline");
         renderer.renderModifier(builder, renderer.getModifiers().contains(ModifierKind.VALUE) && declaration.isValue(), "value");
         renderer.renderModifier(builder, renderer.getModifiers().contains(ModifierKind.FUN) && declaration.isFun(), "fun");
         String keyword;
         // A companion object always gets the two-word keyword, whatever ordinal its kind has.
         if(declaration.isCompanionObject()) {
            keyword = "companion object";
         } else {
            // The order of the kind enum must match these cases. An ordinal outside 0 to 5 calls
            // noMatchingBranch and returns null with nothing more rendered.
            switch(declaration.getKind().ordinal()) {
            case 0:
               keyword = "class";
               break;
            case 1:
               keyword = "interface";
               break;
            case 2:
               keyword = "enum class";
               break;
            case 3:
               keyword = "enum entry";
               break;
            case 4:
               keyword = "annotation class";
               break;
            case 5:
               keyword = "object";
               break;
            default:
               Unreachable.noMatchingBranch();
               return null;
            }
         }

         builder.append(renderer.renderKeyword(keyword));
      }

      // A non-companion prints its own name. A companion may print 'of Owner' and then its own
      // name; the name is dropped when it equals the reserved companion name and the renderer
      // isn't verbose. For example, an unnamed companion inside Foo gives 'companion object of
      // Foo'.
      if(!DeclarationUtils.isCompanionObject(declaration)) {
         if(!renderer.isStartFromName()) {
            DeclarationRenderer.renderSpaceIfNeeded(builder);
         }

         renderer.renderName(declaration, builder, true);
      } else {
         if((Boolean)options.renderCompanionObjectName.value) {
            // When rendering starts from the name, the keyword was never written above, so it is
            // added here to keep 'of Owner' readable.
            if(renderer.isStartFromName()) {
               builder.append("companion object");
            }

            DeclarationRenderer.renderSpaceIfNeeded(builder);
            NamedDeclaration owner = declaration.getOwner();
            if(owner != null) {
               builder.append("of ");
               Identifier name = owner.getName();
               builder.append(renderer.renderIdentifier(name, false));
            }
         }

         if(renderer.isVerbose() || !Objects.equals(declaration.getName(), ReservedNames.COMPANION_OBJECT)) {
            if(!renderer.isStartFromName()) {
               DeclarationRenderer.renderSpaceIfNeeded(builder);
            }

            Identifier name = declaration.getName();
            builder.append(renderer.renderIdentifier(name, true));
         }
      }

      if(!isEnumEntry) {
         List typeParameters = declaration.getDeclaredTypeParameters();
         renderer.renderTypeParameters(builder, typeParameters, false);
         renderer.renderCapturedTypeParameters(declaration, builder);
         // Object-like kinds have no primary constructor. For other kinds the constructor follows
         // a space, with its annotations, its visibility and the constructor keyword.
         if(!declaration.getKind().isSingleton() && (Boolean)options.classWithPrimaryConstructor.value) {
            ConstructorDeclaration constructor = declaration.getPrimaryConstructor();
            if(constructor != null) {
               builder.append(" ");
               renderer.renderAnnotations(builder, constructor, null);
               DeclarationVisibility visibility = constructor.getVisibility();
               renderer.renderVisibility(visibility, builder);
               builder.append(renderer.renderKeyword("constructor"));
               List valueParameters = constructor.getValueParameters();
               renderer.renderValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames());
            }
         }

         // Supertypes are skipped when the option asks for it or when the class's default type is
         // Nothing.
         if(!(Boolean)options.withoutSuperTypes.value && !BuiltInTypes.isNothing(declaration.getDefaultType())) {
            Collection supertypes = declaration.getTypeConstructor().getSupertypes();
            // A single supertype that is Any or Any? is left out. Any other list is joined with ',
            // ', so 'class A : B, C' shows both supertypes.
            if(!supertypes.isEmpty() && (supertypes.size() != 1 || !BuiltInTypes.isAnyOrNullableAny((TypeRef)supertypes.iterator().next()))) {
               DeclarationRenderer.renderSpaceIfNeeded(builder);
               builder.append(": ");
               Iterables.joinTo(supertypes, builder, ", ", null, null, new RendererTransform(renderer, 1), 60);
            }
         }

         // The where clause comes last and reuses the declared type parameters read above.
         renderer.renderWhereSuffix(builder, typeParameters);
      }

      return Unit.INSTANCE;
   }

   /**
    * Uses the uri's last path segment as the image id and returns the matching thumbnail rows with
    * kind 1 from the external thumbnails table. The caller owns the cursor and must close it, and
    * ContentResolver.query may return null.
    */
   @Override
   public Cursor acquireContentProviderClient(Uri uri) {
      String[] selectionArgs = {uri.getLastPathSegment()};
      return ((ContentResolver)this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
   }

   /**
    * Writes 'package-fragment' and then the escaped qualified name. For the root package the
    * rendered name is empty, so the space is dropped as well. In debug mode ' in ' and the owner's
    * name follow.
    */
   @Override
   public Object visitPackageFragment(PackageFragmentDeclaration fragment, Object data) {
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      QualifiedName fqName = fragment.fqName;
      builder.append(renderer.renderKeyword("package-fragment"));
      RawQualifiedName raw = fqName.raw;
      String rendered = renderer.escape(NameRendering.renderFqName(RawQualifiedName.segments(raw)));
      if(rendered.length() > 0) {
         builder.append(" ");
         builder.append(rendered);
      }

      if(renderer.options.isDebugMode()) {
         StringBuilder inBuilder = builder.append(" in ");
         renderer.renderName(fragment.getOwner(), inBuilder, false);
      }

      return Unit.INSTANCE;
   }

   /**
    * setData, setFlags and setExtras forward to ContentInfoApi on the builder made by the ClipData
    * constructor, so they only affect what a later build returns.
    */
   @Override
   public void setData(Uri uri) {
      ContentInfoApi.setLinkUri((ContentInfo.Builder)this.target, uri);
   }

   /**
    * For kind 3, a closing submenu first closes the root of its parent menu with false. The
    * presenter's callback, if one is set, is then told about the close. Every other kind leaves
    * the decision to the activity delegate.
    */
   @Override
   public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
      switch(this.kind) {
      case 3:
         if(menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
         }

         MenuCallback callback = ((MenuPresenter)this.target).callback;
         if(callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
         }

         return;
      default:
         ((ActivityDelegate)this.target).checkCloseActionMenu(menu);
         return;
      }
   }

   /**
    * Renders a constructor signature. The class name appears only when secondary constructors are
    * shown as primary ones.
    */
   @Override
   public Object visitConstructor(ConstructorDeclaration constructor, Object data) {
      boolean isPrimary = constructor.isPrimary;
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      renderer.renderAnnotations(builder, constructor, null);
      RendererOptions options = renderer.options;
      boolean visibilityRendered;
      // For a sealed class, the constructor's visibility is skipped unless renderDefaultVisibility
      // is on.
      if((Boolean)options.renderDefaultVisibility.value || constructor.getConstructedClass().getModality() != ModalityKind.SEALED) {
         DeclarationVisibility visibility = constructor.getVisibility();
         visibilityRendered = renderer.renderVisibility(visibility, builder);
      } else {
         visibilityRendered = false;
      }

      renderer.renderMemberKind(constructor, builder);
      // The keyword is written whenever visibility was written, so 'private constructor(x: Int)'
      // keeps it. It is also written for every secondary constructor. Only a primary constructor
      // with no visibility shown can leave it out.
      boolean renderKeyword = (Boolean)options.renderConstructorKeyword.value || !isPrimary || visibilityRendered;
      if(renderKeyword) {
         builder.append(renderer.renderKeyword("constructor"));
      }

      ClassDeclaration owner = constructor.getContainingDeclaration();
      if((Boolean)options.secondaryConstructorsAsPrimary.value) {
         if(renderKeyword) {
            builder.append(" ");
         }

         renderer.renderName(owner, builder, true);
         renderer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
      }

      List valueParameters = constructor.getValueParameters();
      renderer.renderValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames());
      // A secondary constructor shows a delegation call that lists the primary constructor's
      // parameters that have no default and are not vararg. For example, primary (a: Int, b: Int =
      // 0, vararg c: Int) gives ' : this(a)'. If every parameter has a default or is vararg,
      // nothing is appended.
      if((Boolean)options.renderConstructorDelegation.value && !isPrimary) {
         CallableDeclaration primary = owner.getPrimaryConstructor();
         if(primary != null) {
            Iterable parameters = primary.getValueParameters();
            ArrayList required = new ArrayList<>();
            for(Object parameter : parameters) {
               ValueParameterDeclaration valueParameter = (ValueParameterDeclaration)parameter;
               if(!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                  required.add(parameter);
               }
            }

            if(!required.isEmpty()) {
               builder.append(" : ");
               builder.append(renderer.renderKeyword("this"));
               builder.append(Iterables.joinToString(required, ", ", "(", ")", Transforms.PARAMETER_NAME, 24));
            }
         }
      }

      // The where clause is written under the same option as the type parameters above, so the two
      // appear together.
      if((Boolean)options.secondaryConstructorsAsPrimary.value) {
         renderer.renderWhereSuffix(builder, constructor.getTypeParameters());
      }

      return Unit.INSTANCE;
   }

   /**
    * Each call builds a fresh platform ContentInfo from the builder's current state and wraps it.
    */
   @Override
   public ContentPayload build() {
      return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder)this.target).build()));
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoApi.setFlags((ContentInfo.Builder)this.target, flags);
   }

   /**
    * A status code of 0 counts as success and goes on to request the remote service with the
    * client's scopes. Any other code reaches the failure listener only if one is registered;
    * otherwise it is dropped.
    */
   @Override
   public void onConnectionResult(ConnectionOutcome outcome) {
      boolean success = outcome.statusCode == 0;
      com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a)this.target;
      if(success) {
         client.getRemoteService(null, client.scopes);
         return;
      }

      CallbackHolder holder = client.connectionFailedListener;
      if(holder != null) {
         ((FailureListener)holder.callback).onConnectionFailed(outcome);
      }
   }

   /**
    * Acts only when the insets differ from the ones last stored on the layout. It then stores them
    * and turns on status bar background drawing when there is a top inset. The layout may skip
    * drawing only when it has neither a top inset nor a background. The insets are returned
    * unchanged, and a new layout pass is requested.
    */
   @Override
   public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
      InsetsImpl impl = insets.impl;
      CoordinatorLayout layout = (CoordinatorLayout)this.target;
      if(!Objects.equals(layout.lastInsets, insets)) {
         layout.lastInsets = insets;
         boolean hasTopInset = insets.getTopInset() > 0;
         layout.drawStatusBarBackground = hasTopInset;
         layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
         if(!impl.isConsumed()) {
            int childCount = layout.getChildCount();
            for(int i = 0; i < childCount; i++) {
               View child = layout.getChildAt(i);
               if(child.getFitsSystemWindows() && ((CoordinatorParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                  break;
               }
            }
         }

         layout.requestLayout();
      }

      return insets;
   }

   /**
    * Returns the read-only map set up by the Map constructor, not a copy.
    */
   @Override
   public Object get() {
      return (Map)this.target;
   }

   /**
    * Appends the entries in the map's iteration order, separated by ', '. A value whose get
    * returns Boolean.TRUE writes through its formatter straight after the key; any other value is
    * written as key=value. For example, entries a→x and b→y give 'a=x, b=y'. An empty map leaves
    * the builder unchanged.
    */
   @Override
   public StringBuilder appendTo(StringBuilder builder) {
      String separator = "";
      for(Map.Entry entry : (Set<Map.Entry>)((Map)this.target).entrySet()) {
         builder.append(separator);
         String key = (String)entry.getKey();
         NodeValue value = (NodeValue)entry.getValue();
         builder.append(key);
         if(Boolean.TRUE.equals(value.get())) {
            value.getFormatter().append(builder);
         } else {
            builder.append("=");
            value.appendTo(builder);
         }

         separator = ", ";
      }

      return builder;
   }

   /**
    * Getters and setters share renderAccessor, which chooses their form from the rendering policy.
    */
   @Override
   public Object visitPropertyGetter(PropertyGetterDeclaration getter, Object data) {
      StringBuilder builder = (StringBuilder)data;
      renderAccessor(getter, builder, "getter");
      return Unit.INSTANCE;
   }

   @Override
   public Object visitValueParameter(ValueParameterDeclaration parameter, Object data) {
      StringBuilder builder = (StringBuilder)data;
      ((DeclarationRenderer)this.target).renderValueParameter(parameter, true, builder, true);
      return Unit.INSTANCE;
   }

   @Override
   public Object visitTypeParameter(TypeParameterDeclaration parameter, Object data) {
      StringBuilder builder = (StringBuilder)data;
      ((DeclarationRenderer)this.target).renderTypeParameter(parameter, builder, true);
      return Unit.INSTANCE;
   }

   /**
    * Writes only the receiver's name without going through the renderer; target is not used here.
    */
   @Override
   public Object visitReceiverParameter(ReceiverParameterDeclaration receiver, Object data) {
      StringBuilder builder = (StringBuilder)data;
      builder.append(receiver.getName());
      return Unit.INSTANCE;
   }

   /**
    * target must be a ReentrantLock. lock and unlock must be paired on the same thread, because
    * unlocking without holding the lock throws IllegalMonitorStateException.
    */
   @Override
   public void lock() {
      ((ReentrantLock)this.target).lock();
   }

   /**
    * For kind 3, only a submenu other than the presenter's own menu is forwarded, and the result
    * is the callback's answer, or false when there is no callback. Every other kind tells the
    * window callback that the menu opened and always returns true.
    */
   @Override
   public boolean onOpenSubMenu(MenuModel menu) {
      switch(this.kind) {
      case 3:
         MenuPresenter presenter = (MenuPresenter)this.target;
         if(menu != presenter.menu) {
            ((SubMenuModel)menu).item.getClass();
            MenuCallback callback = presenter.callback;
            if(callback != null) {
               return callback.onOpenSubMenu(menu);
            }
         }

         return false;
      default:
         Window.Callback callback = ((ActivityDelegate)this.target).window.getCallback();
         if(callback != null) {
            // 108 is the support action bar window feature id
            callback.onMenuOpened(108, menu);
         }

         return true;
      }
   }

   /**
    * Grants control at once if the caller holds MEDIA_CONTENT_CONTROL for its pid and uid.
    * Otherwise the caller's package must exist. It then passes if the helper finds the status bar
    * or media control permission, if it runs as the system uid or this process's uid, or if its
    * package owns an enabled notification listener.
    */
   public boolean isTrustedForMediaControl(Caller caller) {
      SessionHelper helper = (SessionHelper)this.target;
      CallerInfo info = caller.info;
      Context context = (Context)helper.context;
      int pid = info.pid;
      String packageName = info.packageName;
      int uid = info.uid;
      if(context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", pid, uid) != PackageManager.PERMISSION_GRANTED) {
         ApplicationInfo applicationInfo;
         try {
            // A package that can't be found is logged and refused rather than letting the
            // exception escape.
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
         } catch (PackageManager.NameNotFoundException e) {
            Logs.write("MediaSessionManager", "Package " + packageName + " doesn't exist");
            return false;
         }

         if(applicationInfo != null) {
            if(helper.hasPermission(info, "android.permission.STATUS_BAR_SERVICE") || helper.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL") || uid == android.os.Process.SYSTEM_UID || uid == android.os.Process.myUid()) {
               return true;
            }

            // The setting lists flattened component names joined by ':'. Entries that don't parse
            // are skipped, and a missing setting refuses the caller. Only package names are
            // compared, so any listener component from the caller's package counts.
            String listeners = Settings.Secure.getString((ContentResolver)helper.resolver, "enabled_notification_listeners");
            if(listeners != null) {
               String[] components = listeners.split(":");
               for(int i = 0; i < components.length; i++) {
                  ComponentName name = ComponentName.unflattenFromString(components[i]);
                  if(name != null && name.getPackageName().equals(packageName)) {
                     return true;
                  }
               }

               return false;
            }
         }

         return false;
      }

      return true;
   }

   public void onIconLoaded(Bitmap bitmap) {
   }

   // Each edge falls back from its logical value to its physical one, then the axis value, then the value for all edges.
   public RectF resolveBorderRect(Context context, int layoutDirection) {
      // target must be the Float array made for kind 11. A null slot means unset, and an edge
      // whose every fallback is unset resolves to 0.
      Float[] edges = (Float[])this.target;
      float bottom = 0.0F;
      // Direction 0 reads left from 5 then 1, and right from 6 then 2. Any direction other than 0
      // or 1 throws IllegalStateException.
      if(layoutDirection != 0) {
         if(layoutDirection == 1) {
            // The flip preference defaults to true when unset. While it is on, left and right also
            // swap their physical fallbacks: left reads 6 then 2, and right reads 5 then 1. While
            // it is off, only the logical slots swap, and left still reads 6 then 1.
            if(context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
               Float leftValue = edges[6];
               float left;
               if(leftValue == null && (leftValue = edges[2]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
                  left = 0.0F;
               } else {
                  left = leftValue;
               }

               // Top reads 9, 3, 11, 8 and then 0, and bottom reads 10, 4, 11, 8 and then 0, in
               // every direction.
               Float topValue = edges[9];
               float top;
               if(topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
                  top = 0.0F;
               } else {
                  top = topValue;
               }

               Float rightValue = edges[5];
               float right;
               if(rightValue == null && (rightValue = edges[1]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
                  right = 0.0F;
               } else {
                  right = rightValue;
               }

               Float bottomValue = edges[10];
               if(bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
                  bottom = bottomValue;
               }

               return new RectF(left, top, right, bottom);
            }

            Float leftValue = edges[6];
            float left;
            if(leftValue == null && (leftValue = edges[1]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
               left = 0.0F;
            } else {
               left = leftValue;
            }

            Float topValue = edges[9];
            float top;
            if(topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
               top = 0.0F;
            } else {
               top = topValue;
            }

            Float rightValue = edges[5];
            float right;
            if(rightValue == null && (rightValue = edges[2]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
               right = 0.0F;
            } else {
               right = rightValue;
            }

            Float bottomValue = edges[10];
            if(bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
               bottom = bottomValue;
            }

            return new RectF(left, top, right, bottom);
         }

         throw new IllegalStateException("Expected resolved layout direction");
      }

      // For example, with only slot 0 set to 4 and slot 3 set to 2, the result is RectF(4, 2, 4,
      // 4): top takes slot 3 and the other edges fall through to slot 0.
      Float leftValue = edges[5];
      float left;
      if(leftValue == null && (leftValue = edges[1]) == null && (leftValue = edges[7]) == null && (leftValue = edges[0]) == null) {
         left = 0.0F;
      } else {
         left = leftValue;
      }

      Float topValue = edges[9];
      float top;
      if(topValue == null && (topValue = edges[3]) == null && (topValue = edges[11]) == null && (topValue = edges[8]) == null && (topValue = edges[0]) == null) {
         top = 0.0F;
      } else {
         top = topValue;
      }

      Float rightValue = edges[6];
      float right;
      if(rightValue == null && (rightValue = edges[2]) == null && (rightValue = edges[7]) == null && (rightValue = edges[0]) == null) {
         right = 0.0F;
      } else {
         right = rightValue;
      }

      Float bottomValue = edges[10];
      if(bottomValue != null || (bottomValue = edges[4]) != null || (bottomValue = edges[11]) != null || (bottomValue = edges[8]) != null || (bottomValue = edges[0]) != null) {
         bottom = bottomValue;
      }

      return new RectF(left, top, right, bottom);
   }

   @Override
   public Object visitPropertySetter(PropertySetterDeclaration setter, Object data) {
      StringBuilder builder = (StringBuilder)data;
      renderAccessor(setter, builder, "setter");
      return Unit.INSTANCE;
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoApi.setExtras((ContentInfo.Builder)this.target, extras);
   }

   /**
    * A tracked connection is unbound through its stored value and always removed from the map,
    * even if unbinding throws. Untracked or unknown connections are unbound directly. Both paths
    * swallow IllegalArgumentException, IllegalStateException and NoSuchElementException, so
    * unbinding the same connection twice does not throw.
    */
   public void unbindService(Context context, ServiceConnection connection) {
      ConcurrentHashMap connections = (ConcurrentHashMap)this.target;
      if(!(connection instanceof UntrackedConnection) && connections.containsKey(connection)) {
         try {
            ServiceConnection tracked = (ServiceConnection)connections.get(connection);
            try {
               context.unbindService(tracked);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
         } finally {
            connections.remove(connection);
         }

         return;
      }

      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      }
   }

   /**
    * Writes a function signature. With startFromName, only the name and what follows it are
    * written. With startFromDeclarationKeyword, modifiers are skipped, but 'fun', the type
    * parameters and any extension receiver such as 'String.' still appear.
    */
   public void renderFunction(FunctionDeclaration function, StringBuilder builder) {
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      RendererOptions options = renderer.options;
      if(!renderer.isStartFromName()) {
         if(!(Boolean)options.startFromDeclarationKeyword.value) {
            List contextReceivers = function.getContextReceiverParameters();
            renderer.renderContextReceivers(builder, contextReceivers);
            renderer.renderAnnotations(builder, function, null);
            DeclarationVisibility visibility = function.getVisibility();
            renderer.renderVisibility(visibility, builder);
            renderer.renderModalityForCallable(function, builder);
            // Without additional modifiers only suspend is shown, so tailrec, inline, infix and
            // operator are all omitted.
            if((Boolean)options.includeAdditionalModifiers.value) {
               renderer.renderMemberModifiers(function, builder);
            }

            renderer.renderOverride(function, builder);
            if((Boolean)options.includeAdditionalModifiers.value) {
               // An inherited operator or infix modifier is only shown when modifiers are always rendered
               boolean renderOperator = false;
               // For example, an operator function that overrides only non-operators gets
               // 'operator'. A function with no overrides counts as not inherited.
               if(function.isOperator()) {
                  Collection overridden = function.getOverriddenDescriptors();
                  renderOperator = true;
                  if(!overridden.isEmpty()) {
                     for(Object item : overridden) {
                        if(((FunctionDeclaration)item).isOperator()) {
                           renderOperator = (Boolean)options.alwaysRenderModifiers.value;
                           break;
                        }
                     }
                  }
               }

               boolean renderInfix = false;
               if(function.isInfix()) {
                  Collection overridden = function.getOverriddenDescriptors();
                  renderInfix = true;
                  if(!overridden.isEmpty()) {
                     for(Object item : overridden) {
                        if(((FunctionDeclaration)item).isInfix()) {
                           renderInfix = (Boolean)options.alwaysRenderModifiers.value;
                           break;
                        }
                     }
                  }
               }

               renderer.renderModifier(builder, function.isTailrec(), "tailrec");
               renderer.renderModifier(builder, function.isSuspend(), "suspend");
               renderer.renderModifier(builder, function.isInline(), "inline");
               renderer.renderModifier(builder, renderInfix, "infix");
               renderer.renderModifier(builder, renderOperator, "operator");
            } else {
               renderer.renderModifier(builder, function.isSuspend(), "suspend");
            }

            renderer.renderMemberKind(function, builder);
            if(renderer.isVerbose()) {
               if(function.isHiddenToOvercomeSignatureClash()) {
                  builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
               }

               if(function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                  builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
               }
            }
         }

         builder.append(renderer.renderKeyword("fun"));
         builder.append(" ");
         // Here the type parameters come before the receiver and the name; for classes they follow
         // the name.
         List typeParameters = function.getTypeParameters();
         renderer.renderTypeParameters(builder, typeParameters, true);
         ReceiverParameterDeclaration receiver = function.getExtensionReceiverParameter();
         if(receiver != null) {
            renderer.renderAnnotations(builder, receiver, AnnotationUseSite.RECEIVER);
            TypeRef type = receiver.getType();
            builder.append(renderer.renderTypeForReceiver(type));
            builder.append(".");
         }
      }

      renderer.renderName(function, builder, true);
      List valueParameters = function.getValueParameters();
      renderer.renderValueParameters(builder, valueParameters, function.hasSynthesizedParameterNames());
      renderer.renderReceiverAfterName(function, builder);
      TypeRef returnType = function.getReturnType();
      // With unitReturnType off, a Unit return type is left out, so 'fun f(): Unit' renders as
      // 'fun f()'. A null return type takes the other branch and is written as ': [NULL]'.
      // withoutReturnType drops the return type entirely.
      if(!(Boolean)options.withoutReturnType.value) {
         if(!(Boolean)options.unitReturnType.value && returnType != null) {
            if(!BuiltInTypes.isConstructedFrom(returnType, StandardFqNames.UNIT)) {
               builder.append(": ");
               builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
         } else {
            builder.append(": ");
            builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
         }
      }

      List typeParameters = function.getTypeParameters();
      renderer.renderWhereSuffix(builder, typeParameters);
   }

   @Override
   public void unlock() {
      ((ReentrantLock)this.target).unlock();
   }

   /**
    * The policy's ordinal picks the form. 0 writes the modifiers, then 'getter for ' or 'setter
    * for ' and the property. 1 renders the accessor as a full function, and 2 writes nothing. Any
    * other ordinal reaches noMatchingBranch.
    */
   public void renderAccessor(AccessorDeclaration accessor, StringBuilder builder, String accessorKind) {
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      OptionProperty policyOption = renderer.options.propertyAccessorRenderingPolicy;
      int policy = ((AccessorRenderingPolicy)policyOption.value).ordinal();
      if(policy != 0) {
         if(policy != 1) {
            if(policy == 2) {
               return;
            }

            Unreachable.noMatchingBranch();
            return;
         }

         renderFunction(accessor, builder);
         return;
      }

      renderer.renderMemberModifiers(accessor, builder);
      builder.append(accessorKind.concat(" for "));
      PropertyLike property = accessor.getCorrespondingProperty();
      DeclarationRenderer.renderProperty(renderer, property, builder);
   }

   /**
    * Same layout as visitPackageFragment but with the 'package' keyword; in debug mode ' in
    * context of ' and the module name are added.
    */
   @Override
   public Object visitPackageView(PackageViewDeclaration view, Object data) {
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      QualifiedName fqName = view.fqName;
      builder.append(renderer.renderKeyword("package"));
      RawQualifiedName raw = fqName.raw;
      String rendered = renderer.escape(NameRendering.renderFqName(RawQualifiedName.segments(raw)));
      if(rendered.length() > 0) {
         builder.append(" ");
         builder.append(rendered);
      }

      if(renderer.options.isDebugMode()) {
         StringBuilder contextBuilder = builder.append(" in context of ");
         renderer.renderName(view.module, contextBuilder, false);
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders 'typealias Name<T> = Underlying', preceded by annotations, visibility and modifiers;
    * captured type parameters follow the declared ones.
    */
   @Override
   public Object visitTypeAlias(TypeAliasDeclaration alias, Object data) {
      StringBuilder builder = (StringBuilder)data;
      DeclarationRenderer renderer = (DeclarationRenderer)this.target;
      renderer.renderAnnotations(builder, alias, null);
      DeclarationVisibility visibility = alias.visibility;
      renderer.renderVisibility(visibility, builder);
      renderer.renderMemberModifiers(alias, builder);
      builder.append(renderer.renderKeyword("typealias"));
      builder.append(" ");
      renderer.renderName(alias, builder, true);
      renderer.renderTypeParameters(builder, alias.getDeclaredTypeParameters(), false);
      renderer.renderCapturedTypeParameters(alias, builder);
      builder.append(" = ").append(renderer.renderType(alias.getUnderlyingType()));
      return Unit.INSTANCE;
   }

   /**
    * The schema writes the message's fields through output.wrapper, the object registered by the
    * CodedOutput constructor. The nested fields therefore land between the two tags, which share
    * the same field number.
    */
   public void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
      CodedOutput output = (CodedOutput)this.target;
      MessageBase message = (MessageBase)value;
      // wire type 3 opens the group, 4 closes it
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.wrapper);
      output.writeTag(fieldNumber, 4);
   }

   /**
    * Refuses with a warning and returns false when the target package is flagged as stopped. A
    * package that can't be found is not treated as stopped, and binding goes ahead. Tracked
    * connections are entered in the map before binding and removed again if binding throws or
    * returns false.
    */
   public boolean bindService(Context context, String source, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      ConcurrentHashMap connections = (ConcurrentHashMap)this.target;
      ComponentName component = intent.getComponent();
      stoppedCheck: {
         // Only intents with an explicit component are checked; implicit intents skip the stopped
         // check.
         if(component != null) {
            String packageName = component.getPackageName();
            try {
               if((AppWrapper.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                  break stoppedCheck;
               }
            } catch (PackageManager.NameNotFoundException e) {
               break stoppedCheck;
            }

            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
         }
      }

      boolean bound;
      if(!(connection instanceof UntrackedConnection)) {
         // Each connection maps to itself. putIfAbsent keeps any earlier entry, and finding an
         // equal but distinct connection already there only logs a warning.
         ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(connection, connection);
         if(existing != null && connection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, source, intent.getAction()));
         }

         try {
            // From API 29, when an executor is given, the executor overload is used; otherwise the
            // older overload runs and the executor is ignored.
            if(Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = context.bindService(intent, flags, executor, connection);
            } else {
               bound = context.bindService(intent, connection, flags);
            }
         } catch (Throwable e) {
            // The entry is removed before the throwable is rethrown, so a failed bind leaves
            // nothing tracked.
            connections.remove(connection, connection);
            throw e;
         }

         if(!bound) {
            connections.remove(connection, connection);
            return false;
         }
      } else {
         // Untracked connections are bound without touching the map, which is why unbindService
         // also unbinds them directly.
         bound = Build.VERSION.SDK_INT >= 29 && executor != null ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
      }

      return bound;
   }
}
