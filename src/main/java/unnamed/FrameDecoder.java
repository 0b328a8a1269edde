package unnamed;

public class FrameDecoder {
}
