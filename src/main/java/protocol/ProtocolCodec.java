package protocol;

import com.valmelia.library.network.connection.ProtocolHeader;

import java.nio.ByteBuffer;

/**
 * 实时分享数据包编解码：协议头（ProtocolHeader.LENGTH 字节）后接数据。
 */
public class ProtocolCodec {

    /**
     * 一帧数据：协议头与数据
     */
    public static class ProtocolData {
        public ProtocolHeader header;
        public byte[] body;

        public ProtocolData(ProtocolHeader header, byte[] body) {
            this.header = header;
            this.body = body;
        }

        public ProtocolHeader getHeader() {
            return header;
        }

        public byte[] getBody() {
            return body;
        }
    }

    /**
     * 编码：写入协议头，数据长度取 body 的长度（null 视为空）
     */
    public static byte[] encode(ProtocolHeader header, byte[] body) {
        int length = body == null ? 0 : body.length;
        ByteBuffer buffer = ByteBuffer.allocate(ProtocolHeader.LENGTH + length);
        buffer.put(header.getVersion());
        buffer.put(header.getType());
        buffer.put(header.getBusinessType());
        buffer.put(header.getCommand());
        buffer.put(header.getLanguageType() == null ? 0 : header.getLanguageType().value);
        buffer.putInt(length);
        if (length > 0) {
            buffer.put(body);
        }
        return buffer.array();
    }

    /**
     * 解码一帧；数据短于协议头或短于协议头声明的长度时返回 null
     */
    public static ProtocolData decode(byte[] packet) {
        if (packet == null || packet.length < ProtocolHeader.LENGTH) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        ProtocolHeader header = new ProtocolHeader();
        header.setVersion(buffer.get());
        header.setType(buffer.get());
        header.setBusinessType(buffer.get());
        header.setCommand(buffer.get());
        header.setLanguageType(ProtocolHeader.LanguageType.valueOf(buffer.get()));
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            return null;
        }
        header.setLength(length);
        byte[] body = new byte[length];
        buffer.get(body);
        return new ProtocolData(header, body);
    }
}
