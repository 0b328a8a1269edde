package unnamed;

// A module that UpdatesUtils.loadGlideModule instantiates from its class name.
public interface GlideModule {
}
