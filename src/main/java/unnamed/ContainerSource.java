package unnamed;

public class ContainerSource {
}
