package unnamed;

import java.util.List;

public final class CollectionOps {
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
