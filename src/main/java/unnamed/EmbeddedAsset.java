package unnamed;

// An asset shipped in the APK: by asset name, or by resource type and name.
public final class EmbeddedAsset {
    public final String embeddedName, assetName, resourceType, resourceName;

    public EmbeddedAsset(String embeddedName, String assetName, String resourceType, String resourceName) {
        this.embeddedName = embeddedName;
        this.assetName = assetName;
        this.resourceType = resourceType;
        this.resourceName = resourceName;
    }
}
