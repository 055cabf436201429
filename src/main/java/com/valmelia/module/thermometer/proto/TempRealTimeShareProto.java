package com.valmelia.module.thermometer.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TempRealTimeShareProto {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * 消息类型枚举
     */
    public enum MessageType
            implements Internal.EnumLite {
        /**
         * <pre>
         *业务消息
         * </pre>
         */
        BUSINESS(0),
        /**
         * <pre>
         *心跳消息
         * </pre>
         */
        HEARTBEAT(1),
        /**
         * <pre>
         *心跳响应
         * </pre>
         */
        HEARTBEAT_ACK(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *业务消息
         * </pre>
         */
        public static final int BUSINESS_VALUE = 0;
        /**
         * <pre>
         *心跳消息
         * </pre>
         */
        public static final int HEARTBEAT_VALUE = 1;
        /**
         * <pre>
         *心跳响应
         * </pre>
         */
        public static final int HEARTBEAT_ACK_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return BUSINESS;
                case 1:
                    return HEARTBEAT;
                case 2:
                    return HEARTBEAT_ACK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        public static final Internal.EnumLiteMap<
                MessageType> VALUE_MAP =
                new Internal.EnumLiteMap<MessageType>() {
                    @Override
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        public static final class MessageTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new MessageTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        public final int value;


        MessageType(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * 通用消息数据包
     * </pre>
     */
    public static final class CommonMessage extends
            GeneratedMessageLite<
                    CommonMessage, CommonMessage.Builder> implements
            CommonMessageOrBuilder {
        private CommonMessage() {
            data_ = ByteString.EMPTY;
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The type.
         */
        @Override
        public MessageType getType() {
            MessageType result = MessageType.forNumber(type_);
            return result == null ? MessageType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @param value The enum numeric value on the wire for type to set.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @param value The type to set.
         */
        private void setType(MessageType value) {
            value.getClass(); // rejects null
            type_ = value.getNumber();

        }

        private void clearType() {
            type_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;

        /**
         * <pre>
         *消息体数据
         * </pre>
         *
         * @return The data.
         */
        @Override
        public ByteString getData() {
            return data_;
        }

        /**
         * <pre>
         *消息体数据
         * </pre>
         *
         * @param value The data to set.
         */
        private void setData(ByteString value) {
            value.getClass(); // rejects null
            data_ = value;
        }

        private void clearData() {
            data_ = getDefaultInstance().getData();
        }

        public static CommonMessage parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CommonMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * <pre>
         * 通用消息数据包
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommonMessage, Builder> implements
                CommonMessageOrBuilder {
            // Construct using TempRealTimeShareProto.CommonMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * @return The type.
             */
            @Override
            public MessageType getType() {
                return instance.getType();
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(MessageType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *消息体数据
             * </pre>
             *
             * @return The data.
             */
            @Override
            public ByteString getData() {
                return instance.getData();
            }

            /**
             * <pre>
             *消息体数据
             * </pre>
             *
             * @param value The data to set.
             * @return This builder for chaining.
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            /**
             * <pre>
             *消息体数据
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommonMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "type_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CommonMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommonMessage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CommonMessage DEFAULT_INSTANCE;
        private static volatile Parser<CommonMessage> PARSER;

        static {
            CommonMessage defaultInstance = new CommonMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommonMessage.class, defaultInstance);
        }

        public static CommonMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMessage parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMessage parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<CommonMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static CommonMessage parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(CommonMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface CommonMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * @return The type.
         */
        MessageType getType();

        /**
         * <pre>
         *消息体数据
         * </pre>
         *
         * @return The data.
         */
        ByteString getData();
    }

    /**
     * <pre>
     * 心跳数据
     * </pre>
     */
    public static final class HeartbeatData extends
            GeneratedMessageLite<
                    HeartbeatData, HeartbeatData.Builder> implements
            HeartbeatDataOrBuilder {
        private HeartbeatData() {
        }

        public static final int SEQUENCE_FIELD_NUMBER = 1;
        private long sequence_;

        /**
         * <pre>
         *心跳序列号
         * </pre>
         *
         * @return The sequence.
         */
        @Override
        public long getSequence() {
            return sequence_;
        }

        /**
         * <pre>
         *心跳序列号
         * </pre>
         *
         * @param value The sequence to set.
         */
        private void setSequence(long value) {

            sequence_ = value;
        }

        private void clearSequence() {
            sequence_ = 0L;
        }


        public static HeartbeatData parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static HeartbeatData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * <pre>
         * 心跳数据
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HeartbeatData, Builder> implements
                HeartbeatDataOrBuilder {
            // Construct using TempRealTimeShareProto.HeartbeatData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *心跳序列号
             * </pre>
             *
             * @return The sequence.
             */
            @Override
            public long getSequence() {
                return instance.getSequence();
            }

            /**
             * <pre>
             *心跳序列号
             * </pre>
             *
             * @param value The sequence to set.
             * @return This builder for chaining.
             */
            public Builder setSequence(long value) {
                copyOnWrite();
                instance.setSequence(value);
                return this;
            }

            /**
             * <pre>
             *心跳序列号
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearSequence() {
                copyOnWrite();
                instance.clearSequence();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new HeartbeatData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "sequence_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<HeartbeatData> parser = PARSER;
                    if (parser == null) {
                        synchronized (HeartbeatData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<HeartbeatData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final HeartbeatData DEFAULT_INSTANCE;
        private static volatile Parser<HeartbeatData> PARSER;

        static {
            HeartbeatData defaultInstance = new HeartbeatData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    HeartbeatData.class, defaultInstance);
        }

        public static HeartbeatData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatData parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<HeartbeatData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static HeartbeatData parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(HeartbeatData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface HeartbeatDataOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *心跳序列号
         * </pre>
         *
         * @return The sequence.
         */
        long getSequence();
    }

    /**
     * <pre>
     * 业务数据
     * </pre>
     */
    public static final class BusinessData extends
            GeneratedMessageLite<
                    BusinessData, BusinessData.Builder> implements
            BusinessDataOrBuilder {
        private BusinessData() {
            content_ = "";
        }

        public static final int CONTENT_FIELD_NUMBER = 1;
        private String content_;

        /**
         * <pre>
         *业务内容
         * </pre>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return content_;
        }

        /**
         * <pre>
         *业务内容
         * </pre>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        /**
         * <pre>
         *业务内容
         * </pre>
         *
         * @param value The content to set.
         */
        private void setContent(
                String value) {
            value.getClass(); // rejects null
            content_ = value;
        }

        private void clearContent() {
            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }


        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {
            timestamp_ = 0L;
        }


        public static BusinessData parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static BusinessData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * <pre>
         * 业务数据
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BusinessData, Builder> implements
                BusinessDataOrBuilder {
            // Construct using TempRealTimeShareProto.BusinessData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *业务内容
             * </pre>
             *
             * @return The content.
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }

            /**
             * <pre>
             *业务内容
             * </pre>
             *
             * @return The bytes for content.
             */
            @Override
            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }

            /**
             * <pre>
             *业务内容
             * </pre>
             *
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             *业务内容
             * </pre>
             *
             * @param value The bytes for content to set.
             * @return This builder for chaining.
             */
            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             *业务内容
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * <pre>
             *时间戳
             * </pre>
             *
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * <pre>
             *时间戳
             * </pre>
             *
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * <pre>
             *时间戳
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BusinessData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "content_",
                            "timestamp_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BusinessData> parser = PARSER;
                    if (parser == null) {
                        synchronized (BusinessData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BusinessData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BusinessData DEFAULT_INSTANCE;
        private static volatile Parser<BusinessData> PARSER;

        static {
            BusinessData defaultInstance = new BusinessData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BusinessData.class, defaultInstance);
        }

        public static BusinessData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessData parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BusinessData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<BusinessData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static BusinessData parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(BusinessData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface BusinessDataOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *业务内容
         * </pre>
         *
         * @return The content.
         */
        String getContent();

        /**
         * <pre>
         *业务内容
         * </pre>
         *
         * @return The bytes for content.
         */
        ByteString getContentBytes();

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * @return The timestamp.
         */
        long getTimestamp();
    }

    /**
     * <pre>
     *身份验证
     * </pre>
     */
    public static final class TokenVerify extends
            GeneratedMessageLite<
                    TokenVerify, TokenVerify.Builder> implements
            TokenVerifyOrBuilder {
        private TokenVerify() {
            token_ = "";
        }

        public static final int TOKEN_FIELD_NUMBER = 1;
        private String token_;

        /**
         * @return The token.
         */
        @Override
        public String getToken() {
            return token_;
        }

        /**
         * @return The bytes for token.
         */
        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }

        /**
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass(); // rejects null
            token_ = value;
        }

        private void clearToken() {
            token_ = getDefaultInstance().getToken();
        }

        private void setTokenBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();
        }

        public static final int STARTTIME_FIELD_NUMBER = 2;
        private long startTime_;

        /**
         * @return The startTime.
         */
        @Override
        public long getStartTime() {
            return startTime_;
        }

        /**
         * @param value The startTime to set.
         */
        private void setStartTime(long value) {

            startTime_ = value;
        }

        private void clearStartTime() {
            startTime_ = 0L;
        }


        public static TokenVerify parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TokenVerify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * <pre>
         *身份验证
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TokenVerify, Builder> implements
                TokenVerifyOrBuilder {
            // Construct using TempRealTimeShareProto.TokenVerify.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The token.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }

            /**
             * @return The bytes for token.
             */
            @Override
            public ByteString getTokenBytes() {
                return instance.getTokenBytes();
            }

            /**
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            /**
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }

            /**
             * @return The startTime.
             */
            @Override
            public long getStartTime() {
                return instance.getStartTime();
            }

            /**
             * @param value The startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTime(long value) {
                copyOnWrite();
                instance.setStartTime(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TokenVerify();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "token_",
                            "startTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TokenVerify> parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenVerify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TokenVerify>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TokenVerify DEFAULT_INSTANCE;
        private static volatile Parser<TokenVerify> PARSER;

        static {
            TokenVerify defaultInstance = new TokenVerify();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    TokenVerify.class, defaultInstance);
        }

        public static TokenVerify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenVerify parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenVerify parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenVerify parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenVerify parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenVerify parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenVerify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenVerify parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenVerify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<TokenVerify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static TokenVerify parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenVerify parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(TokenVerify prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface TokenVerifyOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The token.
         */
        String getToken();

        /**
         * @return The bytes for token.
         */
        ByteString getTokenBytes();

        /**
         * @return The startTime.
         */
        long getStartTime();
    }
    public static final class AuthResponse extends
            GeneratedMessageLite<
                    AuthResponse, AuthResponse.Builder> implements
            AuthResponseOrBuilder {
        private AuthResponse() {
            msg_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @param value The code to set.
         */
        private void setCode(int value) {

            code_ = value;
        }

        private void clearCode() {
            code_ = 0;
        }


        public static final int MSG_FIELD_NUMBER = 2;
        private String msg_;

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            value.getClass(); // rejects null
            msg_ = value;
        }

        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        public static AuthResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static AuthResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthResponse, Builder> implements
                AuthResponseOrBuilder {
            // Construct using TempRealTimeShareProto.AuthResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @return The code.
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }

            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @param value The code to set.
             * @return This builder for chaining.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return The bytes for msg.
             */
            @Override
            public ByteString getMsgBytes() {
                return instance.getMsgBytes();
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AuthResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "code_",
                            "msg_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AuthResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AuthResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AuthResponse DEFAULT_INSTANCE;
        private static volatile Parser<AuthResponse> PARSER;

        static {
            AuthResponse defaultInstance = new AuthResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuthResponse.class, defaultInstance);
        }

        public static AuthResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<AuthResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AuthResponse parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(AuthResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface AuthResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @return The code.
         */
        int getCode();

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The msg.
         */
        String getMsg();

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The bytes for msg.
         */
        ByteString getMsgBytes();
    }

    public static final class SystemSettingResponse extends
            GeneratedMessageLite<
                    SystemSettingResponse, SystemSettingResponse.Builder> implements
            SystemSettingResponseOrBuilder {
        private SystemSettingResponse() {
            msg_ = "";
        }

        public static final int FAULT_FIELD_NUMBER = 1;
        private int fault_;

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @return The fault.
         */
        @Override
        public int getFault() {
            return fault_;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @param value The fault to set.
         */
        private void setFault(int value) {

            fault_ = value;
        }

        private void clearFault() {
            fault_ = 0;
        }


        public static final int MSG_FIELD_NUMBER = 2;
        private String msg_;

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            value.getClass(); // rejects null
            msg_ = value;
        }

        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }


        public static SystemSettingResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SystemSettingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SystemSettingResponse, Builder> implements
                SystemSettingResponseOrBuilder {
            // Construct using TempRealTimeShareProto.SystemSettingResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @return The fault.
             */
            @Override
            public int getFault() {
                return instance.getFault();
            }

            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @param value The fault to set.
             * @return This builder for chaining.
             */
            public Builder setFault(int value) {
                copyOnWrite();
                instance.setFault(value);
                return this;
            }

            /**
             * <pre>
             * 错误码
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearFault() {
                copyOnWrite();
                instance.clearFault();
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return The bytes for msg.
             */
            @Override
            public ByteString getMsgBytes() {
                return instance.getMsgBytes();
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             *错误消息
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SystemSettingResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "fault_",
                            "msg_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SystemSettingResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemSettingResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SystemSettingResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final SystemSettingResponse DEFAULT_INSTANCE;
        private static volatile Parser<SystemSettingResponse> PARSER;

        static {
            SystemSettingResponse defaultInstance = new SystemSettingResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SystemSettingResponse.class, defaultInstance);
        }

        public static SystemSettingResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SystemSettingResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SystemSettingResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SystemSettingResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SystemSettingResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SystemSettingResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SystemSettingResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SystemSettingResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SystemSettingResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<SystemSettingResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SystemSettingResponse parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SystemSettingResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(SystemSettingResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface SystemSettingResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * @return The fault.
         */
        int getFault();

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The msg.
         */
        String getMsg();

        /**
         * <pre>
         *错误消息
         * </pre>
         *
         * @return The bytes for msg.
         */
        ByteString getMsgBytes();
    }

    public static final class DeviceTempResponse extends
            GeneratedMessageLite<
                    DeviceTempResponse, DeviceTempResponse.Builder> implements
            DeviceTempResponseOrBuilder {
        private DeviceTempResponse() {
            dataAlias_ = "";
        }

        public static final int DATAALIAS_FIELD_NUMBER = 1;
        private String dataAlias_;

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The dataAlias.
         */
        @Override
        public String getDataAlias() {
            return dataAlias_;
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The bytes for dataAlias.
         */
        @Override
        public ByteString getDataAliasBytes() {
            return ByteString.copyFromUtf8(dataAlias_);
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @param value The dataAlias to set.
         */
        private void setDataAlias(
                String value) {
            value.getClass(); // rejects null
            dataAlias_ = value;
        }

        private void clearDataAlias() {
            dataAlias_ = getDefaultInstance().getDataAlias();
        }

        private void setDataAliasBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            dataAlias_ = value.toStringUtf8();
        }


        public static final int UPDATETIME_FIELD_NUMBER = 2;
        private long updateTime_;

        /**
         * @return The updateTime.
         */
        @Override
        public long getUpdateTime() {
            return updateTime_;
        }

        /**
         * @param value The updateTime to set.
         */
        private void setUpdateTime(long value) {

            updateTime_ = value;
        }

        private void clearUpdateTime() {
            updateTime_ = 0L;
        }


        public static DeviceTempResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DeviceTempResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceTempResponse, Builder> implements
                DeviceTempResponseOrBuilder {
            // Construct using TempRealTimeShareProto.DeviceTempResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return The dataAlias.
             */
            @Override
            public String getDataAlias() {
                return instance.getDataAlias();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return The bytes for dataAlias.
             */
            @Override
            public ByteString getDataAliasBytes() {
                return instance.getDataAliasBytes();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @param value The dataAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDataAlias(
                    String value) {
                copyOnWrite();
                instance.setDataAlias(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @param value The bytes for dataAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDataAliasBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDataAliasBytes(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearDataAlias() {
                copyOnWrite();
                instance.clearDataAlias();
                return this;
            }

            /**
             * @return The updateTime.
             */
            @Override
            public long getUpdateTime() {
                return instance.getUpdateTime();
            }

            /**
             * @param value The updateTime to set.
             * @return This builder for chaining.
             */
            public Builder setUpdateTime(long value) {
                copyOnWrite();
                instance.setUpdateTime(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearUpdateTime() {
                copyOnWrite();
                instance.clearUpdateTime();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceTempResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "dataAlias_",
                            "updateTime_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceTempResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceTempResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DeviceTempResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final DeviceTempResponse DEFAULT_INSTANCE;
        private static volatile Parser<DeviceTempResponse> PARSER;

        static {
            DeviceTempResponse defaultInstance = new DeviceTempResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DeviceTempResponse.class, defaultInstance);
        }

        public static DeviceTempResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempResponse parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceTempResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceTempResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceTempResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<DeviceTempResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DeviceTempResponse parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(DeviceTempResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface DeviceTempResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The dataAlias.
         */
        String getDataAlias();

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The bytes for dataAlias.
         */
        ByteString getDataAliasBytes();

        /**
         * @return The updateTime.
         */
        long getUpdateTime();
    }

    // 当前温度
    public static final class DeviceTempData extends
            GeneratedMessageLite<
                    DeviceTempData, DeviceTempData.Builder> implements
            DeviceTempDataOrBuilder {
        private DeviceTempData() {
            dataAlias_ = "";
        }

        public static final int DATAALIAS_FIELD_NUMBER = 1;
        private String dataAlias_;

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The dataAlias.
         */
        @Override
        public String getDataAlias() {
            return dataAlias_;
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The bytes for dataAlias.
         */
        @Override
        public ByteString getDataAliasBytes() {
            return ByteString.copyFromUtf8(dataAlias_);
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @param value The dataAlias to set.
         */
        private void setDataAlias(
                String value) {
            value.getClass(); // rejects null
            dataAlias_ = value;
        }

        private void clearDataAlias() {
            dataAlias_ = getDefaultInstance().getDataAlias();
        }

        private void setDataAliasBytes(
                ByteString value) {
            value.getClass(); // rejects null
            AbstractMessageLite.checkByteStringIsUtf8(value);
            dataAlias_ = value.toStringUtf8();
        }


        public static final int TEMP_FIELD_NUMBER = 2;
        private int temp_;

        /**
         * @return The temp.
         */
        @Override
        public int getTemp() {
            return temp_;
        }

        /**
         * @param value The temp to set.
         */
        private void setTemp(int value) {

            temp_ = value;
        }

        private void clearTemp() {
            temp_ = 0;
        }


        public static final int MAXTEMP_FIELD_NUMBER = 3;
        private int maxTemp_;

        /**
         * @return The maxTemp.
         */
        @Override
        public int getMaxTemp() {
            return maxTemp_;
        }

        /**
         * @param value The maxTemp to set.
         */
        private void setMaxTemp(int value) {

            maxTemp_ = value;
        }

        private void clearMaxTemp() {
            maxTemp_ = 0;
        }


        public static final int TEMPALARM_FIELD_NUMBER = 4;
        private TempAlarm tempAlarm_;

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         */
        @Override
        public boolean hasTempAlarm() {
            return tempAlarm_ != null;
        }

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         *
         * @return The tempAlarm.
         */
        @Override
        public TempAlarm getTempAlarm() {
            return tempAlarm_ == null ? TempAlarm.getDefaultInstance() : tempAlarm_;
        }

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         */
        private void setTempAlarm(TempAlarm value) {
            value.getClass(); // rejects null
            tempAlarm_ = value;

        }

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         */
        private void setTempAlarm(
                TempAlarm.Builder builderForValue) {
            tempAlarm_ = builderForValue.build();

        }

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         */
        private void mergeTempAlarm(TempAlarm value) {
            value.getClass(); // rejects null
            if (tempAlarm_ != null &&
                    tempAlarm_ != TempAlarm.getDefaultInstance()) {
                tempAlarm_ =
                        TempAlarm.newBuilder(tempAlarm_).mergeFrom(value).buildPartial();
            } else {
                tempAlarm_ = value;

            }
        }

        private void clearTempAlarm() {
            tempAlarm_ = null;
        }


        public static final int DEVICESTATE_FIELD_NUMBER = 5;
        private int deviceState_;

        /**
         * <pre>
         *  设备状态
         * </pre>
         *
         * @return The deviceState.
         */
        @Override
        public int getDeviceState() {
            return deviceState_;
        }

        /**
         * <pre>
         *  设备状态
         * </pre>
         *
         * @param value The deviceState to set.
         */
        private void setDeviceState(int value) {

            deviceState_ = value;
        }

        private void clearDeviceState() {
            deviceState_ = 0;
        }


        public static final int UPDATETIME_FIELD_NUMBER = 6;
        private long updateTime_;

        /**
         * @return The updateTime.
         */
        @Override
        public long getUpdateTime() {
            return updateTime_;
        }

        /**
         * @param value The updateTime to set.
         */
        private void setUpdateTime(long value) {

            updateTime_ = value;
        }

        private void clearUpdateTime() {
            updateTime_ = 0L;
        }


        public static DeviceTempData parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static DeviceTempData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        // 当前温度
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceTempData, Builder> implements
                DeviceTempDataOrBuilder {
            // Construct using TempRealTimeShareProto.DeviceTempData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return The dataAlias.
             */
            @Override
            public String getDataAlias() {
                return instance.getDataAlias();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return The bytes for dataAlias.
             */
            @Override
            public ByteString getDataAliasBytes() {
                return instance.getDataAliasBytes();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @param value The dataAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDataAlias(
                    String value) {
                copyOnWrite();
                instance.setDataAlias(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @param value The bytes for dataAlias to set.
             * @return This builder for chaining.
             */
            public Builder setDataAliasBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDataAliasBytes(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearDataAlias() {
                copyOnWrite();
                instance.clearDataAlias();
                return this;
            }

            /**
             * @return The temp.
             */
            @Override
            public int getTemp() {
                return instance.getTemp();
            }

            /**
             * @param value The temp to set.
             * @return This builder for chaining.
             */
            public Builder setTemp(int value) {
                copyOnWrite();
                instance.setTemp(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearTemp() {
                copyOnWrite();
                instance.clearTemp();
                return this;
            }

            /**
             * @return The maxTemp.
             */
            @Override
            public int getMaxTemp() {
                return instance.getMaxTemp();
            }

            /**
             * @param value The maxTemp to set.
             * @return This builder for chaining.
             */
            public Builder setMaxTemp(int value) {
                copyOnWrite();
                instance.setMaxTemp(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxTemp() {
                copyOnWrite();
                instance.clearMaxTemp();
                return this;
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             */
            @Override
            public boolean hasTempAlarm() {
                return instance.hasTempAlarm();
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             *
             * @return The tempAlarm.
             */
            @Override
            public TempAlarm getTempAlarm() {
                return instance.getTempAlarm();
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             */
            public Builder setTempAlarm(TempAlarm value) {
                copyOnWrite();
                instance.setTempAlarm(value);
                return this;
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             */
            public Builder setTempAlarm(
                    TempAlarm.Builder builderForValue) {
                copyOnWrite();
                instance.setTempAlarm(builderForValue);
                return this;
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             */
            public Builder mergeTempAlarm(TempAlarm value) {
                copyOnWrite();
                instance.mergeTempAlarm(value);
                return this;
            }

            /**
             * <pre>
             * 体温异常报警
             * </pre>
             */
            public Builder clearTempAlarm() {
                copyOnWrite();
                instance.clearTempAlarm();
                return this;
            }

            /**
             * <pre>
             *  设备状态
             * </pre>
             *
             * @return The deviceState.
             */
            @Override
            public int getDeviceState() {
                return instance.getDeviceState();
            }

            /**
             * <pre>
             *  设备状态
             * </pre>
             *
             * @param value The deviceState to set.
             * @return This builder for chaining.
             */
            public Builder setDeviceState(int value) {
                copyOnWrite();
                instance.setDeviceState(value);
                return this;
            }

            /**
             * <pre>
             *  设备状态
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearDeviceState() {
                copyOnWrite();
                instance.clearDeviceState();
                return this;
            }

            /**
             * @return The updateTime.
             */
            @Override
            public long getUpdateTime() {
                return instance.getUpdateTime();
            }

            /**
             * @param value The updateTime to set.
             * @return This builder for chaining.
             */
            public Builder setUpdateTime(long value) {
                copyOnWrite();
                instance.setUpdateTime(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearUpdateTime() {
                copyOnWrite();
                instance.clearUpdateTime();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceTempData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "dataAlias_",
                            "temp_",
                            "maxTemp_",
                            "tempAlarm_",
                            "deviceState_",
                            "updateTime_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\t\u0005\u0004\u0006\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DeviceTempData> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceTempData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DeviceTempData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final DeviceTempData DEFAULT_INSTANCE;
        private static volatile Parser<DeviceTempData> PARSER;

        static {
            DeviceTempData defaultInstance = new DeviceTempData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DeviceTempData.class, defaultInstance);
        }

        public static DeviceTempData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempData parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceTempData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceTempData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceTempData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceTempData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<DeviceTempData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DeviceTempData parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceTempData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(DeviceTempData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface DeviceTempDataOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The dataAlias.
         */
        String getDataAlias();

        /**
         * <pre>
         * 设备标识
         * </pre>
         *
         * @return The bytes for dataAlias.
         */
        ByteString getDataAliasBytes();

        /**
         * @return The temp.
         */
        int getTemp();

        /**
         * @return The maxTemp.
         */
        int getMaxTemp();

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         */
        boolean hasTempAlarm();

        /**
         * <pre>
         * 体温异常报警
         * </pre>
         *
         * @return The tempAlarm.
         */
        TempAlarm getTempAlarm();

        /**
         * <pre>
         *  设备状态
         * </pre>
         *
         * @return The deviceState.
         */
        int getDeviceState();

        /**
         * @return The updateTime.
         */
        long getUpdateTime();
    }

    public static final class TempAlarm extends
            GeneratedMessageLite<
                    TempAlarm, TempAlarm.Builder> implements
            TempAlarmOrBuilder {
        private TempAlarm() {
        }

        public static final int HIGH_FIELD_NUMBER = 1;
        private int high_;

        /**
         * @return The high.
         */
        @Override
        public int getHigh() {
            return high_;
        }

        /**
         * @param value The high to set.
         */
        private void setHigh(int value) {

            high_ = value;
        }

        private void clearHigh() {
            high_ = 0;
        }


        public static final int LOW_FIELD_NUMBER = 2;
        private int low_;

        /**
         * @return The low.
         */
        @Override
        public int getLow() {
            return low_;
        }

        /**
         * @param value The low to set.
         */
        private void setLow(int value) {

            low_ = value;
        }

        private void clearLow() {
            low_ = 0;
        }


        public static TempAlarm parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TempAlarm getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TempAlarm, Builder> implements
                TempAlarmOrBuilder {
            // Construct using TempRealTimeShareProto.TempAlarm.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The high.
             */
            @Override
            public int getHigh() {
                return instance.getHigh();
            }

            /**
             * @param value The high to set.
             * @return This builder for chaining.
             */
            public Builder setHigh(int value) {
                copyOnWrite();
                instance.setHigh(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearHigh() {
                copyOnWrite();
                instance.clearHigh();
                return this;
            }

            /**
             * @return The low.
             */
            @Override
            public int getLow() {
                return instance.getLow();
            }

            /**
             * @param value The low to set.
             * @return This builder for chaining.
             */
            public Builder setLow(int value) {
                copyOnWrite();
                instance.setLow(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearLow() {
                copyOnWrite();
                instance.clearLow();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TempAlarm();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "high_",
                            "low_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TempAlarm> parser = PARSER;
                    if (parser == null) {
                        synchronized (TempAlarm.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TempAlarm>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TempAlarm DEFAULT_INSTANCE;
        private static volatile Parser<TempAlarm> PARSER;

        static {
            TempAlarm defaultInstance = new TempAlarm();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    TempAlarm.class, defaultInstance);
        }

        public static TempAlarm parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TempAlarm parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TempAlarm parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TempAlarm parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TempAlarm parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TempAlarm parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TempAlarm parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TempAlarm parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TempAlarm parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<TempAlarm> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static TempAlarm parseFrom(
                CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TempAlarm parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(TempAlarm prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface TempAlarmOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The high.
         */
        int getHigh();

        /**
         * @return The low.
         */
        int getLow();
    }
}
