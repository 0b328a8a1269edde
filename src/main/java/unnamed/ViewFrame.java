package unnamed;

public abstract class ViewFrame {
}
