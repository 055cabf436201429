/*
 * Sends command frames to one BLE characteristic through a BluetoothClient, pacing the writes
 * through a Handler. Public entry points build frames with CommandFactory and enqueue them as
 * delayed messages. The Handler turns each message into either a single write with up to three
 * attempts, or a list write that sends frames one at a time and stops at the first failure. When a
 * path ends, disconnectIfNeeded may drop the connection. The client, address and UUIDs must be set
 * before sending, because every write uses them directly.
 */
package scale.ble;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import ble.Logger2;

import com.inuker.bluetooth.library.BluetoothClient;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.vo.PPUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import com.inuker.bluetooth.library.utils.ByteUtils;

/**
 * 指令中心：组装协议栈 + 调度 Handler + 调用 client 写入。
 */
public class ScaleCommander {

    public BluetoothClient client;
    public UUID characteristicUuid;
    public UUID serviceUuid;
    public String deviceMac;
    public String profileA;
    public String profileB;
    public PPUnitType unit;
    public PPUserModel user;
    public int protocolType;
    public boolean disconnectWhenDone;
    /**
     * Shared by the init write and sendBytes. sendBytes clears it on success and when it gives up.
     */
    public int retryCount = 0;

    /**
     * Created with the no-argument constructor, so it runs messages on the Looper of the thread
     * that constructs this object. Message 1 writes the init frame, 2 sends a list and 3 sends
     * single bytes.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // init
                    byte[] init = CommandFactory.buildInit();
                    client.write(deviceMac, serviceUuid, characteristicUuid, init, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            new StringBuilder().append(" deleteAdoreHistoryData code = ").append(code);
                            // A failed init write is re-sent at once, with no delay, while
                            // retryCount stays under 3. Starting from 0, the first two failures
                            // raise it to 1 and 2 with a resend each, and the third failure
                            // disconnects if configured, so there are at most three attempts.
                            if (code != 0) {
                                retryCount++;
                                if (retryCount < 3) {
                                    handler.sendEmptyMessage(1);
                                } else {
                                    disconnectIfNeeded();
                                }
                            } else {
                                disconnectIfNeeded();
                            }
                        }
                    });
                    break;
                case 2:
                    List<byte[]> list = (List<byte[]>) msg.obj;
                    dispatchSendList(ScaleCommander.this, list);
                    break;
                case 3:
                    final byte[] bytes = (byte[]) msg.obj;
                    dispatchSendBytes(ScaleCommander.this, bytes);
                    break;
                default:
                    break;
            }
        }
    };

    public final void enqueueList(List<byte[]> list) {
        Message m = handler.obtainMessage();
        m.obj = list;
        m.what = 2;
        // The 300 ms delay spaces writes apart; enqueueBytes uses the same delay.
        handler.sendMessageDelayed(m, 300);
    }

    public final void enqueueBytes(byte[] bytes) {
        Message m = handler.obtainMessage();
        m.obj = bytes;
        m.what = 3;
        handler.sendMessageDelayed(m, 300);
    }

    public final void sendList(List<byte[]> list) {
        // A null or empty list ends the exchange right away.
        if (list == null || list.isEmpty()) {
            disconnectIfNeeded();
            return;
        }
        Logger2.verbose("ppScale_ sendMessage--------- " + String.format("%s", ByteUtils.byteToString(list.get(0))));
        // Only the head of the list is written. WriteCallback removes it on success and schedules
        // the rest, so the list must be mutable and is consumed in place.
        client.write(deviceMac, serviceUuid, characteristicUuid, list.get(0), new WriteCallback(ScaleCommander.this, list));
    }

    public final void sendBytes(final byte[] bytes) {
        Logger2.verbose("ppScale_ sendMessage--------- " + String.format("%s", ByteUtils.byteToString(bytes)));
        client.write(deviceMac, serviceUuid, characteristicUuid, bytes, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    retryCount = 0;
                    disconnectIfNeeded();
                } else {
                    retryCount++;
                    // Retries go back through the 300 ms queue. Failures raise retryCount to 1 and
                    // 2 with a re-enqueue each, and the third resets it to 0 and gives up.
                    if (retryCount < 3) {
                        dispatchEnqueueBytes(ScaleCommander.this, bytes);
                    } else {
                        retryCount = 0;
                        disconnectIfNeeded();
                    }
                }
            }
        });
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setClient(BluetoothClient client) {
        this.client = client;
    }

    public void setUnit(PPUnitType unit) {
        this.unit = unit;
    }

    public void setUser(PPUserModel user) {
        this.user = user;
    }

    public void setProfileA(String profileA) {
        this.profileA = profileA;
    }

    public void setProfileB(String profileB) {
        this.profileB = profileB;
    }

    public void setDevice(String mac, UUID serviceUuid, UUID characteristicUuid) {
        this.deviceMac = mac;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    public void setDisconnectWhenDone(boolean disconnectWhenDone) {
        this.disconnectWhenDone = disconnectWhenDone;
    }

    // === 对外操作 API ===

    public void restart() {
        retryCount = 0;
        // The init frame goes through the single-write path, message 3, with a fresh retry count.
        enqueueBytes(CommandFactory.buildInit());
    }

    public void startSend() {
        List<byte[]> commands = buildCommands(protocolType, unit, user);
        // A single frame uses the retrying single-write path. Any other size takes the list path,
        // including the empty list from an unrecognized protocol type, where it only triggers
        // disconnectIfNeeded.
        if (commands != null && commands.size() == 1) {
            retryCount = 0;
            enqueueBytes(commands.get(0));
        } else {
            enqueueList(commands);
        }
    }

    public void sendProfile() {
        enqueueList(CommandFactory.buildProfileCommands(profileA, profileB));
    }

    public void disconnectIfNeeded() {
        // Disconnects only when this was requested at setup, a client is present and the address
        // is non-empty.
        if (disconnectWhenDone && client != null && !TextUtils.isEmpty(deviceMac)) {
            client.disconnect(deviceMac);
        }
    }

    public void sendStatusQuery() {
        enqueueBytes(CommandFactory.buildStatusQuery());
    }

    public void sendSettingsQuery() {
        enqueueBytes(CommandFactory.buildSettingsQuery());
    }

    // === 内部工具 ===

    private static void dispatchSendList(ScaleCommander self, List<byte[]> list) {
        self.sendList(list);
    }

    private static void dispatchSendBytes(ScaleCommander self, byte[] bytes) {
        self.sendBytes(bytes);
    }

    private static void dispatchEnqueueList(ScaleCommander self, List<byte[]> list) {
        self.enqueueList(list);
    }

    private static void dispatchEnqueueBytes(ScaleCommander self, byte[] bytes) {
        self.enqueueBytes(bytes);
    }

    public static List<byte[]> buildCommands(int protocolType, PPUnitType unit, PPUserModel user) {
        List<byte[]> commands = new ArrayList<byte[]>();
        // Protocol 0x21 gets the user frame alone. Types 0x1F, 0x1B, 0x17, 0x0F, 0x0B, 0x09 and
        // 0x07 get the unit, time and sync frames in that order. Types 0x13, 0x03 and 0x01 get the
        // unit frame only. Any other value, such as the default 0, gives an empty list.
        if (protocolType == 0x21) {
            commands.add(CommandFactory.buildUserCommand(user, unit));
        } else if (protocolType == 0x1F || protocolType == 0x1B || protocolType == 0x17) {
            commands.add(CommandFactory.buildUnitCommand(unit));
            commands.add(CommandFactory.buildTimeCommand());
            commands.add(CommandFactory.buildSyncCommand());
        } else if (protocolType == 0x13) {
            commands.add(CommandFactory.buildUnitCommand(unit));
        } else if (protocolType == 0x0F || protocolType == 0x0B || protocolType == 0x09
                || protocolType == 0x07) {
            commands.add(CommandFactory.buildUnitCommand(unit));
            commands.add(CommandFactory.buildTimeCommand());
            commands.add(CommandFactory.buildSyncCommand());
        } else if (protocolType == 0x03 || protocolType == 0x01) {
            commands.add(CommandFactory.buildUnitCommand(unit));
        }
        return commands;
    }

    private static class WriteCallback implements BleWriteResponse {
        private final ScaleCommander commander;
        private final List<byte[]> list;

        WriteCallback(ScaleCommander commander, List<byte[]> list) {
            this.commander = commander;
            this.list = list;
        }

        @Override
        public void onResponse(int code) {
            // A failed write stops the list: the remaining frames are not sent and
            // disconnectIfNeeded runs, so list frames are never retried.
            if (code == 0) {
                Logger2.verbose("writeSuccess--------- " + String.format("%s", ByteUtils.byteToString(list.get(0))));
                list.remove(0);
                if (!list.isEmpty()) {
                    // The next frame goes out after this 300 ms post plus the 300 ms enqueue
                    // delay, about 600 ms after the previous success.
                    new Handler().postDelayed(new WriteNextTask(this), 300);
                    return;
                }
            }
            commander.disconnectIfNeeded();
        }
    }

    private static class WriteNextTask implements Runnable {
        private final WriteCallback callback;

        WriteNextTask(WriteCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            dispatchEnqueueList(callback.commander, callback.list);
        }
    }
}
