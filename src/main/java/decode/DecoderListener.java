/*
 * Receives ProtocolDecoder's output: onRawFrame gets command frames from its send methods, and the
 * rest get values that dispatch decodes on the worker thread.
 */
package decode;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

public interface DecoderListener {
    void onRawFrame(byte[] data);
    void onDataPoint(int value);
    void onVersion(String version);
    void onLeadStatus(int status);
    void onHeartRate(int bpm);
    void onDeviceType(VersionInfo info);
    void onDeviceInfo(EventData info);
    void onMeasureIndex(int index);
    void onMeasurement(MonitorData data);
}
