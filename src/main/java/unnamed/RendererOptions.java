/*
 * Rendering switches, each an OptionProperty holding its default. Most flags start false, while
 * those for additional modifiers, Unit return type, default visibility and modality, constructor
 * keyword and secondary constructors start true.
 */
package unnamed;

import java.util.EnumSet;

public class RendererOptions {
    public final OptionProperty startFromName = new OptionProperty(false);
    public final OptionProperty verbose = new OptionProperty(false);
    public final OptionProperty debugMode = new OptionProperty(false);
    /**
     * Starts with an EnumSet holding every ModifierKind constant.
     */
    public final OptionProperty modifiers = new OptionProperty(EnumSet.allOf(ModifierKind.class));
    public final OptionProperty renderCompanionObjectName = new OptionProperty(false);
    public final OptionProperty classWithPrimaryConstructor = new OptionProperty(false);
    public final OptionProperty withoutSuperTypes = new OptionProperty(false);
    public final OptionProperty startFromDeclarationKeyword = new OptionProperty(false);
    public final OptionProperty includeAdditionalModifiers = new OptionProperty(true);
    public final OptionProperty alwaysRenderModifiers = new OptionProperty(false);
    public final OptionProperty withoutReturnType = new OptionProperty(false);
    public final OptionProperty unitReturnType = new OptionProperty(true);
    public final OptionProperty renderDefaultVisibility = new OptionProperty(true);
    public final OptionProperty renderDefaultModality = new OptionProperty(true);
    public final OptionProperty renderConstructorKeyword = new OptionProperty(true);
    public final OptionProperty secondaryConstructorsAsPrimary = new OptionProperty(true);
    public final OptionProperty renderConstructorDelegation = new OptionProperty(false);
    public final OptionProperty receiverAfterName = new OptionProperty(false);
    /**
     * Defaults to the DEBUG accessor rendering policy rather than a boolean.
     */
    public final OptionProperty propertyAccessorRenderingPolicy = new OptionProperty(AccessorRenderingPolicy.DEBUG);

    public boolean isDebugMode() {
        // Unboxes value as Boolean, so debugMode must hold a non-null Boolean or this call throws.
        return (Boolean) debugMode.value;
    }
}
