package unnamed;

import kotlin.jvm.functions.Function1;

// kind 0: a value parameter's name; kind 1: a type rendered by the renderer.
public final class RendererTransform implements Function1 {
    public final DeclarationRenderer renderer;
    public final int kind;

    public RendererTransform(DeclarationRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Any kind other than 0 takes the type branch, so the item must then be a TypeRef or the
        // cast throws.
        if (kind == 0) {
            return NameRendering.render(((NamedDeclaration) item).getName());
        }
        return renderer.renderType((TypeRef) item);
    }
}
