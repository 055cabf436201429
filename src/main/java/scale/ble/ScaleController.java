/*
 * Collects connection and user settings in a Builder, copies them into a new ScaleCommander at
 * construction and forwards each operation to it. Builder fields left unset stay null or 0, and a
 * protocol type of 0 leads startSend to send nothing. Auto-disconnect is not part of the Builder.
 * It stays false until withDisconnectWhenDone is called, which can happen after build and returns
 * this controller for chaining.
 */
package scale.ble;

import com.inuker.bluetooth.library.BluetoothClient;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.vo.PPUserModel;

import java.util.UUID;

/**
 * 统一控制门面类，使用建造者封装所有参数，分发到指令中心执行。
 */
public class ScaleController {

    public final ScaleCommander commander;

    /**
     * The Builder's values are read once here, so later changes to the Builder do not reach the
     * commander.
     */
    public ScaleController(Builder builder) {
        commander = new ScaleCommander();
        commander.setDevice(builder.mac, builder.serviceUuid, builder.characteristicUuid);
        commander.setClient(builder.client);
        commander.setUser(builder.user);
        commander.setUnit(builder.unit);
        commander.setProtocolType(builder.protocolType);
        commander.setProfileA(builder.profileA);
        commander.setProfileB(builder.profileB);
    }

    /** 设置完成后是否自动断开 */
    public ScaleController withDisconnectWhenDone(boolean disconnectWhenDone) {
        commander.setDisconnectWhenDone(disconnectWhenDone);
        return this;
    }

    public void restart() {
        commander.restart();
    }

    public void startSend() {
        commander.startSend();
    }

    public void sendProfile() {
        commander.sendProfile();
    }

    public void sendStatusQuery() {
        commander.sendStatusQuery();
    }

    public void sendSettingsQuery() {
        commander.sendSettingsQuery();
    }

    public static class Builder {
        public BluetoothClient client;
        public String mac;
        public UUID serviceUuid;
        public UUID characteristicUuid;
        public PPUnitType unit;
        public PPUserModel user;
        public int protocolType;
        public String profileA;
        public String profileB;

        /**
         * Each setter stores its value and returns the same Builder, so calls can be chained
         * before build.
         */
        public Builder withClient(BluetoothClient client) {
            this.client = client;
            return this;
        }

        public Builder withMac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder withServiceUuid(UUID serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public Builder withCharacteristicUuid(UUID characteristicUuid) {
            this.characteristicUuid = characteristicUuid;
            return this;
        }

        public Builder withUnit(PPUnitType unit) {
            this.unit = unit;
            return this;
        }

        public Builder withUser(PPUserModel user) {
            this.user = user;
            return this;
        }

        public Builder withProtocolType(int protocolType) {
            this.protocolType = protocolType;
            return this;
        }

        /**
         * profileB may be empty, in which case sendProfile sends only the first profile frame.
         */
        public Builder withProfiles(String profileA, String profileB) {
            this.profileA = profileA;
            this.profileB = profileB;
            return this;
        }

        /**
         * Each call creates a new controller and a new commander.
         */
        public ScaleController build() {
            return new ScaleController(this);
        }
    }
}
