/*
 * Turns hex-encoded frames from a Bluetooth scale into callbacks: live and locked weights,
 * body-composition results, history records, heart-rate progress, and command, unit, reset and
 * setting acknowledgements. Raw bytes become a hex string, are deduplicated against the previous
 * frame, then routed by string length and by the leading protocol byte. Listeners are installed
 * through setConfig and setStatusListener before frames arrive. Measurement callbacks are posted
 * to the main looper, and the heart-rate state in pendingWeight and lastHeartRate is changed only
 * there, so it carries across consecutive frames in arrival order. lastWeight and lastImpedance,
 * recorded from live results, let a history record that repeats the last live measurement be
 * skipped.
 */
package app.scale2;

import android.os.Handler;
import android.os.Looper;

import app.ack.AckListener;
import app.callback2.UploadCallback;
import app.hex.HexConverter;
import app.hex.HexPrinter;
import app.listener.HistoryDataListener;
import app.listener.ScaleConfig;
import app.listener.ScaleListener;
import app.listener.WeightDataCallback;
import app.scaledata.DeviceCallback;
import app.scaledata.DeviceInfo;
import app.scaledata.ProcessWeightData;
import app.setting.CommandListener;
import app.setting.SettingListener;
import app.setting.UnitListener;
import ble.BleUtils;
import ble.HexUtils;
import ble.Logger2;

import com.peng.ppscale.vo.PPUserModel;

public class ScaleDataParser {
    
    /**
     * Hex of the last frame seen by handleWeightData or handleRawData; both paths share it, so a
     * frame identical to the previous one on either path is ignored.
     */
    public String lastData = "";

    /**
     * Second dedupe stage, used only for 22-character measurement frames, so a repeated
     * measurement is dropped even if other frames arrived in between.
     */
    public String lastSettingData = "";
    /**
     * Main-looper handler; state changes made inside posted runnables therefore run on one thread
     * in posting order.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeightDataCallback dataCallback;
    public UploadCallback statusListener;
    public ScaleListener scaleListener;
    public HistoryDataListener resultListener;
    public SettingListener settingListener;
    public UnitListener unitListener;
    public CommandListener commandListener;
    public AckListener ackListener;
    public PPUserModel userModel;
    /**
     * Set only by applyMeasurement and read by parseHistoryData to suppress a history record
     * matching the last live result.
     */
    public double lastWeight;
    public int lastImpedance;
    /**
     * Heart rate carried between CF heart-rate frames; reset to 0 after each final-state frame.
     */
    public int lastHeartRate = 0;
    /**
     * Kept from the last heart-rate frame with a positive weight, so later frames without one
     * still report it; reset together with lastHeartRate.
     */
    public double pendingWeight = 0;

    public void setStatusListener(UploadCallback listener) {
        this.statusListener = listener;
    }

    /**
     * A null config is ignored and leaves every listener as it was; otherwise each listener,
     * including null ones from the config, replaces the current one.
     */
    public void setConfig(ScaleConfig config) {
        if (config != null) {
            this.dataCallback = config.getDataCallback();
            this.scaleListener = config.getScaleListener();
            this.resultListener = config.getHistoryDataListener();
            this.settingListener = config.getSettingListener();
            this.unitListener = config.getUnitListener();
            this.commandListener = config.getCommandListener();
            this.ackListener = config.getAckListener();
            this.userModel = config.getUserModel();
        }
    }

    /**
     * After deduplication the same hex string is offered to all four ack handlers, each matching
     * its own prefix or exact value, so one frame can trigger more than one of them.
     */
    public void handleWeightData(byte[] data) {
        String bmdj = HexConverter.bytesToHex(data);
        if (!lastData.equals(bmdj)) {
            lastData = bmdj;
            Logger2.verbose("bmdj = " + bmdj);
            handleCommandAck(bmdj);
            handleUnitAck(bmdj);
            handleResetAck(bmdj);
            handleSettingResponse(bmdj);
        }
    }

    public void handleRawData(byte[] resData, String macAddress, String peripheralName) {
        String reciveData = String.format("%s", HexConverter.bytesToHex(resData));
        if (!lastData.equals(reciveData)) {
            Logger2.verbose("   lastReciveData---------  " + lastData + " reciveData---------  " + reciveData);
            lastData = reciveData;
            parseReceivedData(reciveData, macAddress, peripheralName);
        }
    }

    public final void parseReceivedData(String reciveData, String macAddress, String peripheralName) {
        Logger2.verbose("analyticalData () reciveData = " + reciveData);
        // A 40-character (20-byte) frame may be a shorter frame followed by repeated data;
        // normalizeFrame trims it, and when it cannot, the length matches no branch below and the
        // frame is dropped.
        if (reciveData.length() == 40) {
            reciveData = normalizeFrame(reciveData);
        }
        // Routing is by hex length: 22 characters (11 bytes) is a measurement, 32 (16 bytes) a
        // body-composition result, 36 (18 bytes) a history record, and the literal F200 a history
        // marker.
        if (reciveData.length() == 22) {
            if (!lastSettingData.equals(reciveData)) {
                lastSettingData = reciveData;
                parseMeasurement(reciveData, macAddress, peripheralName);
            }
        } else if (reciveData.length() == 32) {
            parseElectronicScale(reciveData, macAddress, peripheralName);
        } else if (reciveData.length() == 36 || reciveData.equals("F200")) {
            parseHistoryData(reciveData, peripheralName);
        }
    }

    public final String normalizeFrame(String reciveData) {
        // Both substrings are 18 characters, so contains means equality: when characters 22 to 40
        // repeat the first 18, the frame is a 22-character frame plus a repeat.
        if (reciveData.substring(0, 18).contains(reciveData.substring(22, 40))) {
            return reciveData.substring(0, 22);
        }
        // Same test with 4 characters: when the last two bytes repeat the first two, the frame is
        // a 36-character frame followed by those bytes.
        if (reciveData.substring(0, 4).contains(reciveData.substring(36, 40))) {
            return reciveData.substring(0, 36);
        }
        return reciveData;
    }

    public final void handleSettingResponse(String data) {
        HexPrinter.print(data);
        // Shorter acks carry no value bytes
        if (data.length() < 12) {
            return;
        }
        // The byte at characters 10 to 12 is placed first, i.e. little-endian order: for bytes 34
        // 12 the string passed to hexToInt is 1234.
        String hexToString1 = data.substring(8, 10);
        String hexToString2 = data.substring(10, 12);
        int i = HexUtils.hexToInt(hexToString2 + hexToString1);
        // The reset ack 10060F010100 also starts with 10060F01, so it reaches onSettingResult01
        // too, with the value built from 0100, passed as 0001.
        if (data.startsWith("10060F01")) {
            if (settingListener != null) {
                settingListener.onSettingResult01(i);
            }
        }
        if (data.startsWith("10060F02")) {
            if (settingListener != null) {
                settingListener.onSettingResult02(i);
            }
        }
    }

    public final void parseMeasurement(String data, String macAddress, String peripheralName) {
        final String reciveData;
        // From parseReceivedData the input is already 22 characters; longer input is cut to its
        // first 22.
        if (data.length() > 22) {
            reciveData = data.substring(0, 22);
        } else {
            reciveData = data;
        }

        final String protocolType = reciveData.substring(0, 2);
        String wHex1 = reciveData.substring(6, 8);
        String wHex2 = reciveData.substring(8, 10);
        // Weight is bytes 3 and 4 in little-endian order scaled by 1/100: characters 10 27 become
        // the string 2710 before division by 100.
        double weight = HexUtils.hexToInt(wHex2 + wHex1) / 100.0;
        // Byte 9 selects the phase: 01 is a live, still-changing weight sent to dataCallback,
        // anything else a locked value handled as a measurement.
        String dataType = reciveData.substring(18, 20);
        if (protocolType.equals("CF")) {
            String timeOthexToString1 = reciveData.substring(10, 12);
            String timeOthexToString2 = reciveData.substring(12, 14);
            String timeOthexToString3 = reciveData.substring(14, 16);
            // Bytes 5 to 7 reversed form one value, read as heart rate on the path where bytes 1
            // and 2 exceed 12000 and otherwise passed as the second DeviceCallback argument.
            int timeOrHeartRate = HexUtils.hexToInt(timeOthexToString3 + timeOthexToString2 + timeOthexToString1);
            String impYXhexToString1 = reciveData.substring(2, 4);
            String impYXhexToString2 = reciveData.substring(4, 6);
            // Bytes 1 and 2 in little-endian order; a value above 12000 selects the heart-rate
            // path below.
            int impedanceOrHeartRate = HexUtils.hexToInt(impYXhexToString2 + impYXhexToString1);
            Logger2.verbose("impedanceOrHeartRate = " + impedanceOrHeartRate + " heartRateHex = " + impYXhexToString2 + impYXhexToString1);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dataType.equals("01")) {
                        if (dataCallback != null) {
                            ProcessWeightData body = new ProcessWeightData(weight, 2, peripheralName);
                            dataCallback.onWeightData(body);
                        }
                    } else {
                        // Locked data needs a bound user model; without one the frame is logged
                        // and dropped, while live weights above still reach dataCallback.
                        if (userModel == null) {
                            Logger2.debug("Please Bind UserModel, Try agin later");
                            return;
                        }
                        Logger2.debug("ppScale_ lockData weightKg = " + weight);
                        if (weight > 0) {
                            pendingWeight = weight;
                        }
                        if (impedanceOrHeartRate > 12000) {
                            int heartRate = timeOrHeartRate;
                            if (heartRate > 0) {
                                lastHeartRate = heartRate;
                            }
                            DeviceCallback mDeviceCallback = new DeviceCallback(pendingWeight, lastHeartRate, 2, userModel, peripheralName);
                            mDeviceCallback.setScaleType(4);
                            // Byte 2 is a status byte; the 0xC0 test must come before 0x80 because
                            // a value with both top bits set also passes the 0x80 test.
                            int state = HexUtils.hexToInt(reciveData.substring(4, 6));
                            // Both top bits set marks the final heart-rate frame: the heart rate
                            // is replaced by byte 1 alone, the result is delivered only if a
                            // positive weight was seen, and the carried state is cleared either
                            // way.
                            if ((state & 0xC0) == 0xC0) {
                                if (pendingWeight > 0) {
                                    mDeviceCallback.setHeartRateEnd(true);
                                    mDeviceCallback.setHeartRate(HexUtils.hexToInt(reciveData.substring(2, 4)));
                                    if (statusListener != null) {
                                        statusListener.onProgress(4);
                                    }
                                    if (scaleListener != null) {
                                        DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 2);
                                        applyMeasurement(mDeviceCallback);
                                        scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                                    }
                                }
                                pendingWeight = 0;
                                lastHeartRate = 0;
                            } else if ((state & 0x80) == 0x80) {
                                mDeviceCallback.setHeartRateEnd(false);
                                if (scaleListener != null) {
                                    DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 2);
                                    applyMeasurement(mDeviceCallback);
                                    scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                                }
                            } else {
                                // Neither bit set is handled as final without replacing the heart
                                // rate, with the same delivery and reset rules as the 0xC0 case.
                                if (pendingWeight > 0) {
                                    mDeviceCallback.setHeartRateEnd(true);
                                    if (statusListener != null) {
                                        statusListener.onProgress(4);
                                    }
                                    if (scaleListener != null) {
                                        DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 2);
                                        applyMeasurement(mDeviceCallback);
                                        scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                                    }
                                }
                                pendingWeight = 0;
                                lastHeartRate = 0;
                            }
                        } else {
                            // Bytes 1 and 2 at or below 12000 make this a single complete frame,
                            // so no carried state is read or changed.
                            DeviceCallback mDeviceCallback = new DeviceCallback(weight, timeOrHeartRate, 2, userModel, peripheralName);
                            mDeviceCallback.setScaleType(2);
                            if (statusListener != null) {
                                statusListener.onProgress(2);
                            }
                            if (scaleListener != null) {
                                DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 2);
                                applyMeasurement(mDeviceCallback);
                                scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                            }
                        }
                    }
                }
            });
        } else if (protocolType.equals("CE")) {
            // CE frames carry only weight: no heart-rate or impedance bytes are read, and locked
            // results use type 1 with heart rate 0.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dataType.equals("01")) {
                        if (dataCallback != null) {
                            ProcessWeightData body = new ProcessWeightData(weight, 1, peripheralName);
                            dataCallback.onWeightData(body);
                        }
                    } else {
                        Logger2.debug("ppScale_ weight scale lockData weightKg = " + weight);
                        if (userModel == null) {
                            Logger2.debug("Please Bind UserModel, Try agin later");
                            return;
                        }
                        if (statusListener != null) {
                            statusListener.onProgress(1);
                        }
                        if (scaleListener != null) {
                            DeviceCallback mDeviceCallback = new DeviceCallback(weight, 0, 1, userModel, peripheralName);
                            DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 1);
                            applyMeasurement(mDeviceCallback);
                            scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                        }
                    }
                }
            });
        }
    }

    /**
     * Records weight and impedance for history filtering only when a history listener exists; it
     * is called just before scaleListener receives a live CF or CE result, so parseElectronicScale
     * results are never recorded.
     */
    public final void applyMeasurement(DeviceCallback mDeviceCallback) {
        if (resultListener != null) {
            lastWeight = mDeviceCallback.getWeightKg();
            lastImpedance = mDeviceCallback.getImpedance();
        }
    }

    public final void parseHistoryData(String reciveData, String peripheralName) {
        final String protocolType = reciveData.substring(0, 2);
        // Without a user model nothing is delivered, including the F200 marker, because this check
        // comes first.
        if (userModel == null) {
            Logger2.debug("Please Bind UserModel, Try agin later");
        } else if (protocolType.equals("CF") || protocolType.equals("CE")) {
            // 历史数据
            String wHex1 = reciveData.substring(6, 8);
            String wHex2 = reciveData.substring(8, 10);
            double weight = HexUtils.hexToInt(wHex2 + wHex1) / 100.0;
            Logger2.verbose("ppScale_ historyData WeightKg = " + weight);
            String timeOthexToString1 = reciveData.substring(10, 12);
            String timeOthexToString2 = reciveData.substring(12, 14);
            String timeOthexToString3 = reciveData.substring(14, 16);
            int heartRate = HexUtils.hexToInt(timeOthexToString3 + timeOthexToString2 + timeOthexToString1);
            // The unit stays 0 unless byte 2 equals C0, in which case byte 1 is used; it is then
            // passed to setHeartRate, replacing the bytes 5 to 7 value given to the constructor.
            int unit = 0;
            String unitString = reciveData.substring(4, 6);
            if (unitString.startsWith("C0")) {
                String unitHex = reciveData.substring(2, 4);
                unit = HexUtils.hexToInt(unitHex);
            }
            // The year takes bytes 11 and 12 in big-endian order, unlike the weight; bytes 13 to
            // 17 are month, day, hour, minute and second.
            int year = HexUtils.hexToInt(reciveData.substring(22, 24) + reciveData.substring(24, 26));
            int month = HexUtils.hexToInt(reciveData.substring(26, 28));
            int day = HexUtils.hexToInt(reciveData.substring(28, 30));
            int hour = HexUtils.hexToInt(reciveData.substring(30, 32));
            int minute = HexUtils.hexToInt(reciveData.substring(32, 34));
            int second = HexUtils.hexToInt(reciveData.substring(34, 36));
            // Builds a yyyy-MM-dd HH:mm:ss string by hand, padding every field but the year to two
            // digits: month 3 and day 9 become -03-09.
            String time = year + "-";
            if (month < 10) {
                time = time + "0";
            }
            time = time + month + "-";
            if (day < 10) {
                time = time + "0";
            }
            time = time + day + " ";
            if (hour < 10) {
                time = time + "0";
            }
            time = time + hour + ":";
            if (minute < 10) {
                time = time + "0";
            }
            time = time + minute + ":";
            if (second < 10) {
                time = time + "0";
            }
            time = time + second;

            DeviceCallback mDeviceCallback = new DeviceCallback(weight, heartRate, 2, userModel, peripheralName);
            final String timeStr = time;
            mDeviceCallback.setHeartRate(unit);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Skips the record when both weight and impedance equal the last live result,
                    // so a measurement just reported live is not reported again as history; before
                    // any live result both compare against 0.
                    if (lastWeight != mDeviceCallback.getWeightKg() || lastImpedance != mDeviceCallback.getImpedance()) {
                        if (resultListener != null) {
                            resultListener.onHistoryData(mDeviceCallback, false, timeStr);
                        }
                    }
                }
            });
        } else if (reciveData.equals("F200")) {
            // F200 carries no record: listeners get onStart and then a history call with null
            // data, the flag true and an empty time.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (statusListener != null) {
                        statusListener.onStart();
                    }
                    if (resultListener != null) {
                        resultListener.onHistoryData(null, true, "");
                    }
                }
            });
        }
    }

    /**
     * Frames starting with 06 carry an acknowledgement: the remaining hex is turned into text by
     * BleUtils.hexToString and passed on, then statusListener.onFinish runs; there is no
     * deduplication and nothing is posted, so callbacks run on the caller's thread.
     */
    public void handleAckData(byte[] data) {
        String dataHexStr = HexConverter.bytesToHex(data);
        if (dataHexStr.startsWith("06")) {
            String hexStr = dataHexStr.substring(2);
            String ack = BleUtils.hexToString(hexStr);
            if (ackListener != null) {
                ackListener.onAck(ack);
            }
            if (statusListener != null) {
                statusListener.onFinish();
            }
        }
    }

    /**
     * Exact string matches, so a frame with extra trailing bytes triggers neither callback.
     */
    public final void handleCommandAck(String data) {
        if (data.equals("10060F0001")) {
            if (commandListener != null) {
                commandListener.onCommandAck01();
            }
        }
        if (data.equals("10060F0003")) {
            if (commandListener != null) {
                commandListener.onCommandAck03();
            }
        }
    }

    public final void parseElectronicScale(String reciveData, String macAddress, String peripheralName) {
        Logger2.verbose("electronicScaleProtocol ------- " + reciveData);
        if (userModel == null) {
            Logger2.debug("Please Bind UserModel, Try agin later");
            return;
        }
        String protocolType = reciveData.substring(0, 2);
        if (protocolType.equals("CF")) {
            String wHex1 = reciveData.substring(8, 10);
            String wHex2 = reciveData.substring(10, 12);
            // This format is big-endian and scaled by 1/10: characters 02 BC give the string 02BC
            // before division by 10.
            double weight = HexUtils.hexToInt(wHex1 + wHex2) / 10.0;
            // userHeight is divided by 100 before squaring, so 175 becomes 1.75 and 70.0 kg gives
            // about 22.86; a zero height yields Infinity in double arithmetic rather than an
            // exception.
            double bmi = weight / Math.pow(userModel.userHeight / 100.0, 2);
            String bmhHex1 = reciveData.substring(12, 14);
            String bmhHex2 = reciveData.substring(14, 16);
            double bmh = HexUtils.hexToInt(bmhHex1 + bmhHex2) / 10.0;
            String pbfHex = reciveData.substring(16, 18);
            // The other fields follow one pattern: two-byte values big-endian over 10, pbf a
            // single byte over 10, and fat (byte 11) and vfal (bytes 14 and 15) used unscaled.
            double pbfWeight = HexUtils.hexToInt(pbfHex) / 10.0;

            String smHex1 = reciveData.substring(18, 20);
            String smHex2 = reciveData.substring(20, 22);
            double sm = HexUtils.hexToInt(smHex1 + smHex2) / 10.0;

            String fatHex = reciveData.substring(22, 24);
            int fat = HexUtils.hexToInt(fatHex);
            String hmHex1 = reciveData.substring(24, 26);
            String hmHex2 = reciveData.substring(26, 28);
            double hm = HexUtils.hexToInt(hmHex1 + hmHex2) / 10.0;

            String vfalHex1 = reciveData.substring(28, 30);
            String vfalHex2 = reciveData.substring(30, 32);
            int vfal = HexUtils.hexToInt(vfalHex1 + vfalHex2);

            // A zero weight drops the whole frame; no callback fires, not even onFinish.
            if (weight > 0) {
                DeviceCallback mDeviceCallback = new DeviceCallback(weight, 32, userModel, peripheralName);
                mDeviceCallback.setBmi(bmi);
                mDeviceCallback.setBmh(bmh);
                mDeviceCallback.setPbf(pbfWeight);
                mDeviceCallback.setSm(sm);
                mDeviceCallback.setFat(fat);
                mDeviceCallback.setHm(hm);
                mDeviceCallback.setVfal(vfal);
                DeviceInfo deviceInfo = new DeviceInfo(macAddress, peripheralName, 32);
                // A new Handler on the main looper runs on the same thread as mainHandler;
                // applyMeasurement is not called, so history filtering ignores these results.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (scaleListener != null) {
                            scaleListener.onMeasureResult(mDeviceCallback, deviceInfo);
                        }
                        if (statusListener != null) {
                            statusListener.onFinish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Like handleCommandAck, only exact frames match.
     */
    public final void handleUnitAck(String data) {
        if (data.equals("1006110001")) {
            if (unitListener != null) {
                unitListener.onUnitAck01();
            }
        }
        if (data.equals("1006110003")) {
            if (unitListener != null) {
                unitListener.onUnitAck03();
            }
        }
    }

    /**
     * This string also starts with 10060F01 and is 12 characters long, so handleSettingResponse
     * fires for the same frame.
     */
    public final void handleResetAck(String data) {
        HexPrinter.print(data);
        if (data.equals("10060F010100")) {
            if (unitListener != null) {
                unitListener.onResetAck();
            }
        }
    }
}
