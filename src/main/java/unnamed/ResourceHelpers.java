package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceHelpers {
    // "asset:///name" names an asset, "res:///type/name" a resource; any other path names neither.
    public static AssetPathParts parseAssetPath(String path) {
        if (path.startsWith("asset:///")) {
            return new AssetPathParts(path.substring(9), null, null);
        }
        int slash = path.indexOf('/', 7);
        if (path.startsWith("res:///") && slash > 7) {
            return new AssetPathParts(null, path.substring(7, slash), path.substring(slash + 1));
        }
        return new AssetPathParts(null, null, null);
    }

    // A referenced color state list is loaded through the context, so it follows the theme.
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        // 0 means the attribute holds no resource reference. The inline value is then read from
        // the array itself.
        int id = array.getResourceId(index, 0);
        ColorStateList value = id != 0 ? context.getColorStateList(id) : null;
        return value != null ? value : array.getColorStateList(index);
    }
}
