package protocol;

/**
 * Device type from a type 10 frame: 1 for a device that sends two FHR channels, else 0.
 */
public class VersionInfo {
    public int version;
}
