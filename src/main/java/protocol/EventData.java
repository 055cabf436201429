package protocol;

/**
 * Maternal values from a type 7 frame: mhr from byte 3, value from byte 4.
 */
public class EventData {
    public int mhr;
    public int value;
}
