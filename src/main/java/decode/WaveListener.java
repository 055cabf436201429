/*
 * Receives type-12 wave lists and type-13 SpO2 results from ProtocolDecoder's dispatch.
 */
package decode;

import com.taltavel.lmtpdecorder.spo2.Wave;

import spo2.decoder.Spo2Result;

import java.util.List;

public interface WaveListener {
    void onWaveA(List<Wave> waves);
    void onWaveB(List<Wave> waves);
    void onSpo2Result(Spo2Result result);
}
