package com.valmelia.library.network.connection;

/**
 * 实时分享协议头：版本、消息类型、业务类型、命令、语言类型，各占一个字节，后接四个字节的数据长度（大端）。
 */
public class ProtocolHeader {

    /**
     * 协议头长度（字节）
     */
    public static final int LENGTH = 9;

    /**
     * 语言类型
     */
    public enum LanguageType {
        CHINESE((byte) 0);

        public final byte value;

        LanguageType(byte value) {
            this.value = value;
        }

        /**
         * Returns null for a code no constant carries.
         */
        public static LanguageType valueOf(byte value) {
            for (LanguageType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public byte version;

    /**
     * 消息类型，0 为业务消息
     */
    public byte type;

    public byte businessType;

    public byte command;

    public LanguageType languageType = LanguageType.CHINESE;

    /**
     * 数据长度
     */
    public int length;

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getBusinessType() {
        return businessType;
    }

    public void setBusinessType(byte businessType) {
        this.businessType = businessType;
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public LanguageType getLanguageType() {
        return languageType;
    }

    public void setLanguageType(LanguageType languageType) {
        this.languageType = languageType;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
