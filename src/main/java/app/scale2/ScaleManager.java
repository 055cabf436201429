/*
 * Process-wide entry point that forwards listener setup and scale frames to a single
 * ScaleDataParser, and extracts frames from advertisement records before handing them to the same
 * parser, so advertisement and connection frames share its deduplication state.
 */
package app.scale2;

import app.advert.AdvertisementData;
import app.advert.AdvertisementRecord;
import app.callback2.UploadCallback;
import app.hex.HexConverter;
import app.listener.ScaleConfig;
import ble.Logger2;

public class ScaleManager {
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * instance also sees it fully constructed.
     */
    public static volatile ScaleManager instance;
    public int channelId = 255;
    public final ScaleDataParser parser = new ScaleDataParser();

    public static ScaleManager getInstance() {
        if (instance == null) {
            synchronized (ScaleManager.class) {
                if (instance == null) {
                    instance = new ScaleManager();
                }
            }
        }
        return instance;
    }

    public void setStatusListener(UploadCallback listener) {
        parser.setStatusListener(listener);
    }

    public void setConfig(ScaleConfig config) {
        parser.setConfig(config);
    }

    public void handleWeightData(byte[] data) {
        parser.handleWeightData(data);
    }

    /**
     * scaleId and connectionId arrive in the parser as macAddress and peripheralName, in that
     * order.
     */
    public void handleRawData(byte[] resData, String scaleId, String connectionId) {
        parser.handleRawData(resData, scaleId, connectionId);
    }

    public void handleAckData(byte[] data) {
        parser.handleAckData(data);
    }

    public void parseSearchData(byte[] data, String scaleId, String connectionId) {
        AdvertisementData mPPData = new AdvertisementData(data);
        for (AdvertisementRecord packet : mPPData.records) {
            // Only advertisement records whose type equals channelId, 255 unless changed, are
            // examined.
            if (packet.type == channelId) {
                String source = HexConverter.bytesToHex(packet.data);
                Logger2.verbose("unanalysisSearchfinalData ------- " + source);
                String reciveData;
                // Longer payloads keep only their last 22 hex characters (11 bytes), so a
                // 30-character payload yields characters 8 to 30; payloads of 22 or fewer
                // characters other than F200 are skipped.
                if (source.length() > 22) {
                    int srcLength = source.length();
                    reciveData = source.substring(srcLength - 22, srcLength);
                    Logger2.verbose("analysisSearchfinalData ------- " + reciveData);
                    handleRawData(HexConverter.hexToBytes(reciveData), scaleId, connectionId);
                } else if (source.equals("F200")) {
                    // For F200 the whole advertisement byte array, not the record payload, is
                    // passed on.
                    handleRawData(data, scaleId, connectionId);
                }
            }
        }
    }
}
