package unnamed;

public final class MapOps extends MapHelpers {
}
