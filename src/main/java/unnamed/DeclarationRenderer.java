/*
 * Builds text by appending into a shared StringBuilder, with each render method writing one piece
 * such as annotations, modifiers, a name, a type or parameters. Each modifier is written with a
 * trailing space so the next piece can follow directly. Switches come from RendererOptions, read
 * as boxed Booleans, and from the enabled modifier set, which gates whole groups such as
 * visibility or annotations. renderProperty shows the order for a property: annotations,
 * visibility, const, member modifiers, modality, override, lateinit, member kind, then val or var,
 * type parameters, receiver, name, type and where clause. escape, renderKeyword and
 * renderTypeForReceiver return their input unchanged, so subclasses can override them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Renders Kotlin declarations and types as plain Kotlin-like text, as its options ask.
public class DeclarationRenderer {
    public final RendererOptions options;

    public DeclarationRenderer(RendererOptions options) {
        this.options = options;
    }

    /**
     * Unboxes the option's value as a Boolean; a non-Boolean value throws ClassCastException and
     * null throws NullPointerException.
     */
    static boolean on(OptionProperty option) {
        return (Boolean) option.value;
    }

    public boolean isStartFromName() {
        return on(options.startFromName);
    }

    public boolean isVerbose() {
        return on(options.verbose);
    }

    /**
     * The ModifierKind values that may appear in output; each step checks this set before writing
     * its group.
     */
    public Set getModifiers() {
        return (Set) options.modifiers.value;
    }

    public String renderKeyword(String keyword) {
        return keyword;
    }

    // Plain text needs no escaping.
    public String escape(String text) {
        return text;
    }

    /**
     * Converts the identifier with NameRendering, then passes it through escape so subclasses can
     * change the escaping.
     */
    public String renderIdentifier(Identifier name, boolean rootRenderedElement) {
        return escape(NameRendering.render(name));
    }

    public void renderName(NamedDeclaration declaration, StringBuilder builder, boolean rootRenderedElement) {
        builder.append(renderIdentifier(declaration.getName(), rootRenderedElement));
    }

    /**
     * Appends a space only if the builder is empty or does not already end in one, so repeated
     * calls never produce two spaces.
     */
    public static void renderSpaceIfNeeded(StringBuilder builder) {
        if (builder.length() == 0 || builder.charAt(builder.length() - 1) != ' ') {
            builder.append(' ');
        }
    }

    /**
     * Each written modifier is followed by one space, so consecutive calls build text like "public
     * final ".
     */
    public void renderModifier(StringBuilder builder, boolean value, String modifier) {
        if (value) {
            builder.append(renderKeyword(modifier)).append(' ');
        }
    }

    /**
     * Returns whether anything was written. Nothing is written if VISIBILITY is not enabled, or if
     * the visibility is PUBLIC and default visibility is not requested; INTERNAL, for example,
     * writes "internal ".
     */
    public boolean renderVisibility(DeclarationVisibility visibility, StringBuilder builder) {
        if (!getModifiers().contains(ModifierKind.VISIBILITY) || (!on(options.renderDefaultVisibility) && visibility == DeclarationVisibility.PUBLIC)) {
            return false;
        }
        renderModifier(builder, true, visibility.name().toLowerCase(Locale.ROOT));
        return true;
    }

    /**
     * The modality is considered only when it differs from the implicit one or defaults are
     * requested; the MODALITY flag then decides whether renderModifier actually appends it.
     */
    public void renderModality(ModalityKind modality, StringBuilder builder, ModalityKind implicit) {
        if (on(options.renderDefaultModality) || modality != implicit) {
            renderModifier(builder, getModifiers().contains(ModifierKind.MODALITY), modality.name().toLowerCase(Locale.ROOT));
        }
    }

    // An interface is abstract and other classes final; a member of an interface is abstract or open, and an
    // override in a non-final class is open.
    public static ModalityKind implicitModality(NamedDeclaration declaration) {
        if (declaration instanceof ClassDeclaration) {
            return ((ClassDeclaration) declaration).kind == DeclarationKind.INTERFACE ? ModalityKind.ABSTRACT : ModalityKind.FINAL;
        }
        // Non-callable members, and callables that no class owns, default to final.
        if (!(declaration.owner instanceof ClassDeclaration) || !(declaration instanceof CallableDeclaration)) {
            return ModalityKind.FINAL;
        }
        ClassDeclaration owner = (ClassDeclaration) declaration.owner;
        // Example: an override inside an open class is implicitly OPEN, so an explicit open
        // modality then renders nothing.
        if (!((CallableDeclaration) declaration).overridden.isEmpty() && owner.modality != ModalityKind.FINAL) {
            return ModalityKind.OPEN;
        }
        // Private members of an interface skip this branch and fall through to final.
        if (owner.kind == DeclarationKind.INTERFACE && declaration.visibility != DeclarationVisibility.PRIVATE) {
            return declaration.modality == ModalityKind.ABSTRACT ? ModalityKind.ABSTRACT : ModalityKind.OPEN;
        }
        return ModalityKind.FINAL;
    }

    // A final top-level callable shows no modality, and an open override shows only "override".
    public void renderModalityForCallable(CallableDeclaration callable, StringBuilder builder) {
        // Example: a top-level final function writes nothing; a member of a class still reaches
        // renderModality, which drops the modality again if it matches the implicit one.
        if ((callable.owner instanceof ClassDeclaration || callable.modality != ModalityKind.FINAL) && !(callable.modality == ModalityKind.OPEN && !callable.overridden.isEmpty())) {
            renderModality(callable.modality, builder, implicitModality(callable));
        }
    }

    public void renderMemberModifiers(NamedDeclaration declaration, StringBuilder builder) {
        // external depends only on the declaration; expect and actual also need their ModifierKind
        // enabled.
        renderModifier(builder, declaration.is("external"), "external");
        renderModifier(builder, getModifiers().contains(ModifierKind.EXPECT) && declaration.is("expect"), "expect");
        renderModifier(builder, getModifiers().contains(ModifierKind.ACTUAL) && declaration.is("actual"), "actual");
    }

    public void renderOverride(CallableDeclaration callable, StringBuilder builder) {
        if (getModifiers().contains(ModifierKind.OVERRIDE) && !callable.overridden.isEmpty()) {
            renderModifier(builder, true, "override");
            if (isVerbose()) {
                builder.append("/*").append(callable.overridden.size()).append("*/ ");
            }
        }
    }

    public void renderMemberKind(CallableDeclaration callable, StringBuilder builder) {
        // The member kind appears only as a comment, and only when MEMBER_KIND is enabled, verbose
        // mode is on and the kind is set.
        if (getModifiers().contains(ModifierKind.MEMBER_KIND) && isVerbose() && callable.memberKind != null) {
            builder.append("/*").append(callable.memberKind).append("*/ ");
        }
    }

    public void renderAnnotations(StringBuilder builder, NamedDeclaration declaration, AnnotationUseSite target) {
        if (getModifiers().contains(ModifierKind.ANNOTATIONS)) {
            for (Object annotation : declaration.annotations) {
                // The use-site target is lowercased into a prefix, so FIELD gives "@field:"; a
                // null target gives a bare "@" before the type.
                builder.append('@').append(target == null ? "" : target.name().toLowerCase(Locale.ROOT) + ":");
                builder.append(renderType((TypeRef) annotation)).append(' ');
            }
        }
    }

    public void renderContextReceivers(StringBuilder builder, List receivers) {
        if (!receivers.isEmpty()) {
            // Example: receivers A and B produce "context(A, B) "; an empty list writes nothing.
            Iterables.joinTo(receivers, builder.append("context("), ", ", null, null, new RendererTransform(this, 1), 60).append(") ");
        }
    }

    public String renderType(TypeRef type) {
        // Only the short name of the qualified name is kept, so a nullable a.b.Foo with no
        // arguments renders "Foo?".
        StringBuilder builder = new StringBuilder(renderIdentifier(type.fqName.shortName(), false));
        if (!type.arguments.isEmpty()) {
            Iterables.joinTo(type.arguments, builder, ", ", "<", ">", new RendererTransform(this, 1), 0);
        }
        return (type.nullable ? builder.append('?') : builder).toString();
    }

    public String renderTypeForReceiver(TypeRef type) {
        return renderType(type);
    }

    public void renderReceiverAfterName(CallableDeclaration callable, StringBuilder builder) {
        // When receiverAfterName is on, the extension receiver is appended after the name as " on
        // Type".
        if (on(options.receiverAfterName) && callable.extensionReceiver != null) {
            builder.append(" on ").append(renderType(callable.extensionReceiver.type));
        }
    }

    /**
     * Parameters are rendered in list mode (topLevel false), so each shows at most its first
     * bound. withSpace adds a trailing space, giving "<T, R> ".
     */
    public void renderTypeParameters(StringBuilder builder, List parameters, boolean withSpace) {
        if (!parameters.isEmpty()) {
            builder.append('<');
            for (int i = 0; i < parameters.size(); i++) {
                renderTypeParameter((TypeParameterDeclaration) parameters.get(i), builder.append(i > 0 ? ", " : ""), false);
            }
            builder.append(withSpace ? "> " : ">");
        }
    }

    // In a list only the first bound is shown (the rest go to the where clause); alone, all bounds are joined by " & ".
    public void renderTypeParameter(TypeParameterDeclaration parameter, StringBuilder builder, boolean topLevel) {
        // In top-level form the parameter wraps itself in angle brackets, for example "<reified
        // T>".
        builder.append(topLevel ? "<" : "");
        renderModifier(builder, parameter.is("reified"), "reified");
        renderModifier(builder, !parameter.variance.isEmpty(), parameter.variance);
        renderAnnotations(builder, parameter, null);
        renderName(parameter, builder, topLevel);
        List bounds = parameter.upperBounds;
        if (topLevel && bounds.size() > 1) {
            Iterables.joinTo(bounds, builder.append(" : "), " & ", null, null, new RendererTransform(this, 1), 60);
        } else if (!bounds.isEmpty() && !(BuiltInTypes.isAnyOrNullableAny((TypeRef) bounds.get(0)) && ((TypeRef) bounds.get(0)).nullable)) {
            builder.append(" : ").append(renderType((TypeRef) bounds.get(0)));
        }
        builder.append(topLevel ? ">" : "");
    }

    /**
     * Bounds from the second onward become where constraints, because list rendering shows only
     * the first. For example, T with bounds A, B and C appends " where T : B, T : C"; nothing is
     * written if no parameter has more than one bound.
     */
    public void renderWhereSuffix(StringBuilder builder, List parameters) {
        List<String> constraints = new ArrayList<>();
        for (Object item : parameters) {
            TypeParameterDeclaration parameter = (TypeParameterDeclaration) item;
            for (int i = 1; i < parameter.upperBounds.size(); i++) {
                constraints.add(renderIdentifier(parameter.name, false) + " : " + renderType((TypeRef) parameter.upperBounds.get(i)));
            }
        }
        if (!constraints.isEmpty()) {
            builder.append(' ').append(renderKeyword("where")).append(' ').append(String.join(", ", constraints));
        }
    }

    /**
     * Parameters after the first are preceded by ", ". Names are dropped when they are
     * synthesized, leaving only types such as "(Int, String)".
     */
    public void renderValueParameters(StringBuilder builder, List parameters, boolean synthesizedParameterNames) {
        builder.append('(');
        for (int i = 0; i < parameters.size(); i++) {
            renderValueParameter((ValueParameterDeclaration) parameters.get(i), !synthesizedParameterNames, builder.append(i > 0 ? ", " : ""), false);
        }
        builder.append(')');
    }

    /**
     * A vararg parameter shows its element type after "vararg ", and a declared default shows as "
     * = ...", so vararg xs of Int renders "vararg xs: Int".
     */
    public void renderValueParameter(ValueParameterDeclaration parameter, boolean includeName, StringBuilder builder, boolean topLevel) {
        if (topLevel) {
            builder.append(renderKeyword("value-parameter")).append(' ');
        }
        renderAnnotations(builder, parameter, null);
        renderModifier(builder, parameter.varargElementType != null, "vararg");
        if (includeName) {
            renderName(parameter, builder, topLevel);
            builder.append(": ");
        }
        builder.append(renderType(parameter.varargElementType != null ? parameter.varargElementType : parameter.type));
        builder.append(parameter.declaresDefaultValue() ? " = ..." : "");
    }

    // Type parameters an inner class captures from its outer class, shown only in verbose mode.
    public void renderCapturedTypeParameters(NamedDeclaration declaration, StringBuilder builder) {
        if (isVerbose() && declaration.is("inner") && declaration.owner != null && !declaration.owner.typeParameters.isEmpty()) {
            renderTypeParameters(builder.append(" /*captured type parameters: "), declaration.owner.typeParameters, false);
            builder.append("*/");
        }
    }

    /**
     * Static and given the renderer explicitly, so each step goes through that renderer's
     * overridable methods. startFromName skips everything before the name;
     * startFromDeclarationKeyword keeps val or var and what follows but drops annotations and
     * modifiers.
     */
    public static void renderProperty(DeclarationRenderer renderer, PropertyLike property, StringBuilder builder) {
        Set modifiers = renderer.getModifiers();
        if (!renderer.isStartFromName()) {
            if (!on(renderer.options.startFromDeclarationKeyword)) {
                renderer.renderAnnotations(builder, property, null);
                renderer.renderVisibility(property.visibility, builder);
                renderer.renderModifier(builder, modifiers.contains(ModifierKind.CONST) && property.is("const"), "const");
                renderer.renderMemberModifiers(property, builder);
                renderer.renderModalityForCallable(property, builder);
                renderer.renderOverride(property, builder);
                renderer.renderModifier(builder, modifiers.contains(ModifierKind.LATEINIT) && property.is("lateinit"), "lateinit");
                renderer.renderMemberKind(property, builder);
            }
            renderer.renderModifier(builder, true, property.isVar ? "var" : "val");
            renderer.renderTypeParameters(builder, property.typeParameters, true);
            // An extension property's receiver comes before the name with a dot, as in "String."
            // followed by the name.
            if (property.extensionReceiver != null) {
                builder.append(renderer.renderTypeForReceiver(property.extensionReceiver.type)).append('.');
            }
        }
        renderer.renderName(property, builder, true);
        // The name and return type are written in every mode, giving text like "size: Int",
        // followed by any receiver suffix and where clause.
        builder.append(": ").append(renderer.renderType(property.returnType));
        renderer.renderReceiverAfterName(property, builder);
        renderer.renderWhereSuffix(builder, property.typeParameters);
    }
}
