package device;

/**
 * The listener the scale configuration (app.scale.ScaleManager) holds for its measurements.
 */
public interface DeviceCallback {
}
