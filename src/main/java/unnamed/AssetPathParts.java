/*
 * Immutable triple of an asset name, a resource type and a resource name, stored as given.
 */
package unnamed;

public final class AssetPathParts {
    public final String assetName, resourceType, resourceName;

    public AssetPathParts(String assetName, String resourceType, String resourceName) {
        this.assetName = assetName;
        this.resourceType = resourceType;
        this.resourceName = resourceName;
    }
}
