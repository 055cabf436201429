package timing;

/**
 * Type of Efm60eMonitorActivity's ticker field; the screen calls no member of it.
 */
public class Ticker {
}
