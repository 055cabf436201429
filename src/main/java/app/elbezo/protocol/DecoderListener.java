/*
 * Callbacks that LmtpDecoder.handleFrame makes, one method per decoded frame kind; FrameParser
 * calls handleFrame on its own thread.
 */
package app.elbezo.protocol;

import com.valmelia.module.lp3.lmtpdecorder.Wave;

import java.util.List;

public interface DecoderListener {
    void onVersion(String paramString);

    void onSpeed(float paramFloat);

    void onWaveA(List<Wave> paramList);

    void onWaveB(List<Wave> paramList);

    void onStatusCode(int paramInt);

    void onChannelSettings(ChannelSettings paramWave);
}
