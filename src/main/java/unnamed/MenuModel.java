package unnamed;

public class MenuModel {
    public MenuCallback callback;
}
