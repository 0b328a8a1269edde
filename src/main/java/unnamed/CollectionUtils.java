package unnamed;

public class CollectionUtils extends CollectionHelpers {
}
