package app.privenex;

/**
 * One frame cut from FrameBuffer: type is the frame kind, data the frame bytes from the header on.
 */
public class Frame {
    public int type;
    public byte[] data = new byte[FrameConstants.FRAME_LENGTH_A];
}
