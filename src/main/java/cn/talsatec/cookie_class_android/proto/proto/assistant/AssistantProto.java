/*
 * Defines four protobuf-lite message types, forming two request/response pairs, plus a nested User
 * record carried in a repeated field; each type encodes itself to the protobuf wire format and
 * decodes itself from it. Callers get a Builder through newBuilder, whose setters call copyOnWrite
 * and then the message's private setters, and build returns the finished message. Every parseFrom
 * overload hands the class's frozen DEFAULT_INSTANCE to the GeneratedMessageLite runtime, which
 * fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM branch. Each class keeps one
 * static default instance, created in its static block, and one lazily created parser.
 */
package cn.talsatec.cookie_class_android.proto.proto.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * 助教登录消息协议
 */
public final class AssistantProto {

    /**
     * Private so the outer class serves only as a namespace for the nested message types and
     * cannot be instantiated.
     */
    private AssistantProto() {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads the
     * id and token can accept either one.
     */
    public interface AsstLoginMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getAsstId();

        String getToken();

        /**
         * Returns the same text as getToken, encoded as UTF-8 bytes.
         */
        ByteString getTokenBytes();
    }

    /**
     * 助教登录请求
     */
    public static final class AsstLoginMsgReq extends GeneratedMessageLite<AsstLoginMsgReq, AsstLoginMsgReq.Builder> implements AsstLoginMsgReqOrBuilder {
        /**
         * Wire field numbers. Together with the wire type they form the tags matched in
         * MERGE_FROM_STREAM: field 1 as a varint gives (1 << 3) | 0 = 8, and field 2 as
         * length-delimited text gives (2 << 3) | 2 = 18.
         */
        public static final int ASSTID_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        /**
         * Shared all-defaults instance, frozen in the static block; every parseFrom and newBuilder
         * call starts from it, so it is set up before any of them can run.
         */
        private static final AsstLoginMsgReq DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile so that the double-checked lock in
         * dynamicMethod publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<AsstLoginMsgReq> PARSER;
        /**
         * Zero counts as unset: writeTo omits it and VISIT treats it as absent, so a sent 0 and a
         * missing field cannot be told apart.
         */
        private long asstId_;
        /**
         * Starts as the empty string rather than null, so getToken never returns null and the
         * isEmpty checks in writeTo and VISIT cannot throw.
         */
        private String token_ = "";

        /**
         * Instances are created only here, through NEW_MUTABLE_INSTANCE and the static block;
         * outside code goes through newBuilder or parseFrom.
         */
        private AsstLoginMsgReq() {
        }

        /**
         * Returns the frozen instance whose fields hold the defaults, 0 and the empty string.
         */
        public static AsstLoginMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Decodes one complete message. The runtime creates a new instance from DEFAULT_INSTANCE
         * and fills it, and malformed input surfaces as InvalidProtocolBufferException.
         */
        public static AsstLoginMsgReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through to the runtime. This message's MERGE_FROM_STREAM branch
         * never reads it, because no field holds a nested message.
         */
        public static AsstLoginMsgReq parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * An empty array decodes to a message with all defaults, because the first readTag returns
         * 0 straight away.
         */
        public static AsstLoginMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstLoginMsgReq parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the bytes of two messages written back to back would
         * merge into one; use parseDelimitedFrom for length-prefixed sequences.
         */
        public static AsstLoginMsgReq parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgReq parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can share one stream. Returns null if the stream is already at its end.
         */
        public static AsstLoginMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgReq parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parsing continues until readTag returns 0 at the end of input or at the current limit,
         * or until an end-group tag stops the loop.
         */
        public static AsstLoginMsgReq parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgReq parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Goes through getParserForType to the GET_PARSER case, so every call returns the same
         * lazily created parser.
         */
        public static Parser<AsstLoginMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 both when the field was absent on the wire and when it was sent as 0.
         */
        public long getAsstId() {
            return this.asstId_;
        }

        /**
         * Private: outside code changes fields only through Builder, which calls copyOnWrite
         * before it reaches this setter.
         */
        private void setAsstId(long value) {
            this.asstId_ = value;
        }

        /**
         * After a reset to 0, writeTo drops the field from the encoding entirely.
         */
        private void clearAsstId() {
            this.asstId_ = 0L;
        }

        public String getToken() {
            return this.token_;
        }

        /**
         * Encodes the string again on each call rather than caching it; for "abc" the result is
         * three bytes.
         */
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        /**
         * Rejects null with NullPointerException. An empty string is accepted and means the field
         * is left out of the encoding.
         */
        private void setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.token_ = value;
        }

        /**
         * Restores the default instance's value, which is the empty string.
         */
        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before token_ is assigned,
         * so a rejected value leaves the old token in place.
         */
        private void setTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
        }

        /**
         * Starts a Builder from the default values; fields are then filled through its setters.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a builder holding defaults. Under the merge rule only non-zero
         * and non-empty fields are copied, and the defaults already match the rest, so the builder
         * starts equal to the prototype.
         */
        public static Builder newBuilder(AsstLoginMsgReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single entry point the GeneratedMessageLite runtime calls for creating, merging,
         * comparing, parsing, freezing and parser lookup; arg0 and arg1 carry whatever each
         * MethodToInvoke case needs.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AsstLoginMsgReq();
                // A non-null answer reports the message as initialized. With no required fields,
                // no check is made.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: the fields are a primitive and an immutable String.
                case MAKE_IMMUTABLE:
                    return null;
                // Returns a Builder whose starting point is DEFAULT_INSTANCE.
                case NEW_BUILDER:
                    return new Builder();
                // Serves both merging and equality. For each field the visitor gets whether each
                // side holds a non-default value, along with the two values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AsstLoginMsgReq other = (AsstLoginMsgReq) arg1;
                    // With the merge visitor a non-zero id in other replaces this one, and a zero
                    // in other leaves this value alone, so merging {asstId=7} with {asstId=0}
                    // keeps 7.
                    this.asstId_ = visitor.visitLong(this.asstId_ != 0L, this.asstId_, other.asstId_ != 0L, other.asstId_);
                    this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    return this;
                }
                // Fills this instance tag by tag from arg0. Fields are assigned, not accumulated,
                // so a field repeated on the wire ends with its last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type, read as a varint; 0 comes
                            // back at the end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.asstId_ = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18 is field 2, length-delimited. Bytes that are not valid
                                // UTF-8 raise InvalidProtocolBufferException and end the parse.
                                this.token_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false for an end-group tag, which ends this
                                // message. Any other unknown field is skipped and its bytes are
                                // dropped, not kept on the instance.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped; setUnfinishedMessage attaches the fields read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException carrying the same message text, then
                            // wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read keeps later calls lock-free, and
                    // the second check inside the lock stops two racing threads from both creating
                    // a parser.
                    if (PARSER == null) {
                        synchronized (AsstLoginMsgReq.class) {
                            if (PARSER == null) {
                                // The parser builds each new message starting from
                                // DEFAULT_INSTANCE and fills it through MERGE_FROM_STREAM.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // MethodToInvoke values without a case here are rejected.
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both answer with the
            // default instance.
            return DEFAULT_INSTANCE;
        }

        /**
         * Writes the fields in field-number order and skips zero and empty values, so an
         * all-default message encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Negative ids are still written: int64 encodes the two's-complement value, so -1
            // takes a 10-byte varint plus 1 tag byte.
            if (this.asstId_ != 0) {
                output.writeInt64(1, this.asstId_);
            }
            if (!this.token_.isEmpty()) {
                output.writeString(2, getToken());
            }
        }

        /**
         * Must add up to exactly what writeTo emits. For asstId 5 and token "abc", field 1 costs 1
         * tag byte plus 1 value byte (2), and field 2 costs 1 tag, 1 length and 3 text bytes (5),
         * for 7 in all.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // memoizedSerializedSize holds -1 until the first computation; any other value is the
            // cached result.
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.asstId_ != 0) {
                // Plain assignment is enough for the first field, because size was just reset to
                // 0.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.asstId_);
            }
            if (!this.token_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getToken());
            }
            // The cache is not invalidated by the private setters; it stays correct for built
            // messages because the Builder calls copyOnWrite before it changes anything.
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Runs when the class loads, before any parseFrom or newBuilder call can reach
            // DEFAULT_INSTANCE.
            DEFAULT_INSTANCE = new AsstLoginMsgReq();
            // Freezes the shared default so that it can be handed out by getDefaultInstance and
            // used as the starting point of every parse.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end for the message. Each setter calls copyOnWrite and then the message's
         * private setter on the wrapped instance, and each getter reads that instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AsstLoginMsgReq, Builder> implements AsstLoginMsgReqOrBuilder {
            private Builder() {
                // Hands the default instance to the runtime Builder as the template to start from.
                super(AsstLoginMsgReq.DEFAULT_INSTANCE);
            }


            public long getAsstId() {
                return ((AsstLoginMsgReq) this.instance).getAsstId();
            }

            public Builder setAsstId(long value) {
                // copyOnWrite must come first: once build has returned the current instance,
                // changing it in place would alter a message that is already in use.
                copyOnWrite();
                ((AsstLoginMsgReq) this.instance).setAsstId(value);
                // Returning this allows chained calls such as
                // newBuilder().setAsstId(7).setToken("t").build().
                return this;
            }

            public Builder clearAsstId() {
                copyOnWrite();
                ((AsstLoginMsgReq) this.instance).clearAsstId();
                return this;
            }


            public String getToken() {
                return ((AsstLoginMsgReq) this.instance).getToken();
            }

            public ByteString getTokenBytes() {
                return ((AsstLoginMsgReq) this.instance).getTokenBytes();
            }

            /**
             * A null value throws NullPointerException from the message's setter, after
             * copyOnWrite has already run.
             */
            public Builder setToken(String value) {
                copyOnWrite();
                ((AsstLoginMsgReq) this.instance).setToken(value);
                return this;
            }

            public Builder clearToken() {
                copyOnWrite();
                ((AsstLoginMsgReq) this.instance).clearToken();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected by the message's setTokenBytes before the token changes.
             */
            public Builder setTokenBytes(ByteString value) {
                copyOnWrite();
                ((AsstLoginMsgReq) this.instance).setTokenBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the response message and its Builder.
     */
    public interface AsstLoginMsgRspOrBuilder extends MessageLiteOrBuilder {
        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * 助教登录返回
     */
    public static final class AsstLoginMsgRsp extends GeneratedMessageLite<AsstLoginMsgRsp, AsstLoginMsgRsp.Builder> implements AsstLoginMsgRspOrBuilder {
        /**
         * Field 1 is an int32 varint (tag 8) and field 2 length-delimited text (tag 18), the same
         * tags the request uses but with a 32-bit first field.
         */
        public static final int ISSUCCESS_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Frozen all-defaults instance with isSuccess 0 and an empty message; parsing and building
         * start from it.
         */
        private static final AsstLoginMsgRsp DEFAULT_INSTANCE;
        private static volatile Parser<AsstLoginMsgRsp> PARSER;
        /**
         * Zero is the default and is not written; any other value, negative ones included, is
         * encoded.
         */
        private int isSuccess_;
        /**
         * Empty rather than null, so getMessage never returns null.
         */
        private String message_ = "";

        private AsstLoginMsgRsp() {
        }

        public static AsstLoginMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Decodes a full response; malformed bytes raise InvalidProtocolBufferException.
         */
        public static AsstLoginMsgRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstLoginMsgRsp parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AsstLoginMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstLoginMsgRsp parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end, treating all remaining bytes as one response.
         */
        public static AsstLoginMsgRsp parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgRsp parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message body, as produced by the runtime's delimited
         * writer; returns null if the stream is already at its end.
         */
        public static AsstLoginMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgRsp parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AsstLoginMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstLoginMsgRsp parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<AsstLoginMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 whether the field was missing or was sent as 0.
         */
        public int getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * Reachable only through Builder.setIsSuccess, which calls copyOnWrite first.
         */
        private void setIsSuccess(int value) {
            this.isSuccess_ = value;
        }

        private void clearIsSuccess() {
            this.isSuccess_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        /**
         * Encodes message_ as UTF-8 on each call; "ok" becomes two bytes.
         */
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Null is refused; the empty string clears the field from the encoding.
         */
        private void setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Throws for invalid UTF-8 before message_ is assigned, leaving the previous text in
         * place.
         */
        private void setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts a builder holding a copy of the prototype's non-default fields, which gives the
         * same values as the prototype.
         */
        public static Builder newBuilder(AsstLoginMsgRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same dispatch as in the request type, with an int32 first field in place of int64.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AsstLoginMsgRsp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Both fields are immutable values, so freezing has nothing to do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AsstLoginMsgRsp other = (AsstLoginMsgRsp) arg1;
                    // With the merge visitor a non-zero isSuccess in other wins; a zero in other
                    // keeps this value, so {isSuccess=1} merged with {isSuccess=0} stays 1.
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    return this;
                }
                // Last value wins when a tag repeats; unknown fields are skipped and dropped.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint, read as a 32-bit value.
                                this.isSuccess_ = input.readInt32();
                            } else if (tag == 18) {
                                // Tag 18 is field 2; text that is not valid UTF-8 fails the parse.
                                this.message_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends the loop, like the end of input.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot throw checked exceptions; the
                            // partly filled response travels with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked so that concurrent first callers share a single parser
                    // instance.
                    if (PARSER == null) {
                        synchronized (AsstLoginMsgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // int32 values are sign-extended before varint encoding, so isSuccess -1 costs 1 tag
            // byte plus 10 value bytes, 11 in all, while 1 costs 2.
            if (this.isSuccess_ != 0) {
                output.writeInt32(1, this.isSuccess_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(2, getMessage());
            }
        }

        /**
         * For isSuccess 1 and message "ok": field 1 is 1 tag + 1 value = 2, field 2 is 1 tag + 1
         * length + 2 text = 4, total 6; the result is cached in memoizedSerializedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.isSuccess_ != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.isSuccess_);
            }
            if (!this.message_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getMessage());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Created at class load, before any builder or parser needs it.
            DEFAULT_INSTANCE = new AsstLoginMsgRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable wrapper: setters call copyOnWrite and then the response's private setters, and
         * getters read the wrapped instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AsstLoginMsgRsp, Builder> implements AsstLoginMsgRspOrBuilder {
            private Builder() {
                super(AsstLoginMsgRsp.DEFAULT_INSTANCE);
            }


            public int getIsSuccess() {
                return ((AsstLoginMsgRsp) this.instance).getIsSuccess();
            }

            public Builder setIsSuccess(int value) {
                // Copies the instance if build has already handed it out, so a returned response
                // is not changed.
                copyOnWrite();
                ((AsstLoginMsgRsp) this.instance).setIsSuccess(value);
                return this;
            }

            public Builder clearIsSuccess() {
                copyOnWrite();
                ((AsstLoginMsgRsp) this.instance).clearIsSuccess();
                return this;
            }


            public String getMessage() {
                return ((AsstLoginMsgRsp) this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((AsstLoginMsgRsp) this.instance).getMessageBytes();
            }

            /**
             * Null throws NullPointerException from the response's setter.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((AsstLoginMsgRsp) this.instance).setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((AsstLoginMsgRsp) this.instance).clearMessage();
                return this;
            }

            /**
             * Invalid UTF-8 throws before the text changes.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((AsstLoginMsgRsp) this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view of the single room id, shared with the Builder.
     */
    public interface AsstRoomLoginMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomId();
    }

    /**
     * 进入教室登录请求
     */
    public static final class AsstRoomLoginMsgReq extends GeneratedMessageLite<AsstRoomLoginMsgReq, AsstRoomLoginMsgReq.Builder> implements AsstRoomLoginMsgReqOrBuilder {
        /**
         * The only field: number 1, a varint, so its tag is 8.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * Frozen instance with roomId 0; parse and newBuilder start from it.
         */
        private static final AsstRoomLoginMsgReq DEFAULT_INSTANCE;
        private static volatile Parser<AsstRoomLoginMsgReq> PARSER;
        /**
         * Zero means absent; writeTo leaves it out.
         */
        private long roomId_;

        private AsstRoomLoginMsgReq() {
        }

        public static AsstRoomLoginMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Decodes the one-field request; an empty input yields roomId 0.
         */
        public static AsstRoomLoginMsgReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstRoomLoginMsgReq parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AsstRoomLoginMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstRoomLoginMsgReq parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AsstRoomLoginMsgReq parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgReq parseFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed variant for streams holding several messages.
         */
        public static AsstRoomLoginMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgReq parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AsstRoomLoginMsgReq parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgReq parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<AsstRoomLoginMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 0 is returned both for a missing field and for an explicit 0.
         */
        public long getRoomId() {
            return this.roomId_;
        }

        /**
         * Private, changed only through the Builder after copyOnWrite.
         */
        private void setRoomId(long value) {
            this.roomId_ = value;
        }

        private void clearRoomId() {
            this.roomId_ = 0L;
        }

        /**
         * Builder starting at roomId 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AsstRoomLoginMsgReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch used by the runtime; this message has a single long field, so each branch
         * handles just that one.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AsstRoomLoginMsgReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // A lone primitive field needs no freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AsstRoomLoginMsgReq other = (AsstRoomLoginMsgReq) arg1;
                    // Merging takes other's id when it is non-zero, so {roomId=3} merged with
                    // {roomId=9} gives 9, and with {roomId=0} stays 3.
                    this.roomId_ = visitor.visitLong(this.roomId_ != 0L, this.roomId_, other.roomId_ != 0L, other.roomId_);
                    return this;
                }
                // Reads tags until the input ends; a repeated tag 8 overwrites the earlier id.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.roomId_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped; an end-group tag stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Unchecked wrapper carrying the partly read message, since
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy, double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (AsstRoomLoginMsgReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // A roomId of 0 produces an empty encoding; a negative id takes 10 varint bytes.
            if (this.roomId_ != 0) {
                output.writeInt64(1, this.roomId_);
            }
        }

        /**
         * roomId 300 needs a 2-byte varint (it is at least 128 and below 16384), plus 1 tag byte,
         * giving 3; 0 gives 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.roomId_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.roomId_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Built at class load so that getDefaultInstance never returns null.
            DEFAULT_INSTANCE = new AsstRoomLoginMsgReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the one-field request, calling copyOnWrite before each change.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AsstRoomLoginMsgReq, Builder> implements AsstRoomLoginMsgReqOrBuilder {
            private Builder() {
                super(AsstRoomLoginMsgReq.DEFAULT_INSTANCE);
            }


            public long getRoomId() {
                return ((AsstRoomLoginMsgReq) this.instance).getRoomId();
            }

            /**
             * A message already returned by build stays as it was because copyOnWrite runs first.
             */
            public Builder setRoomId(long value) {
                copyOnWrite();
                ((AsstRoomLoginMsgReq) this.instance).setRoomId(value);
                return this;
            }

            public Builder clearRoomId() {
                copyOnWrite();
                ((AsstRoomLoginMsgReq) this.instance).clearRoomId();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the room response and its Builder, covering the user list and the
     * four other fields.
     */
    public interface AsstRoomLoginMsgRspOrBuilder extends MessageLiteOrBuilder {
        AsstRoomLoginMsgRsp.User getUserList(int i);

        int getUserListCount();

        /**
         * Returns the whole list; the indexed getter and the count read the same list.
         */
        List<AsstRoomLoginMsgRsp.User> getUserListList();

        String getRoomName();

        ByteString getRoomNameBytes();

        String getRoomToken();

        ByteString getRoomTokenBytes();

        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * 进入教室登录返回
     */
    public static final class AsstRoomLoginMsgRsp extends GeneratedMessageLite<AsstRoomLoginMsgRsp, AsstRoomLoginMsgRsp.Builder> implements AsstRoomLoginMsgRspOrBuilder {
        /**
         * Field numbers 1 to 5 give tags 10 (users, length-delimited), 18 and 26 (text), 32 (int32
         * varint) and 42 (text), matched in MERGE_FROM_STREAM.
         */
        public static final int USERLIST_FIELD_NUMBER = 1;
        public static final int ROOMNAME_FIELD_NUMBER = 2;
        public static final int ROOMTOKEN_FIELD_NUMBER = 3;
        public static final int ISSUCCESS_FIELD_NUMBER = 4;
        public static final int MESSAGE_FIELD_NUMBER = 5;
        /**
         * Frozen instance with an empty user list and all other fields at their defaults.
         */
        private static final AsstRoomLoginMsgRsp DEFAULT_INSTANCE;
        private static volatile Parser<AsstRoomLoginMsgRsp> PARSER;
        /**
         * Written only in the merge path of VISIT, which ORs in the other message's bits.
         */
        private int bitField0_;
        /**
         * Starts as the shared empty list; each mutating path swaps in a mutable copy before
         * changing it.
         */
        private Internal.ProtobufList<User> userList_ = emptyProtobufList();
        /**
         * Empty rather than null, like the other string fields.
         */
        private String roomName_ = "";
        private String roomToken_ = "";
        private int isSuccess_;
        private String message_ = "";

        private AsstRoomLoginMsgRsp() {
        }

        public static AsstRoomLoginMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a full room response, including its nested users.
         */
        public static AsstRoomLoginMsgRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry reaches MERGE_FROM_STREAM as arg1 and is passed to each nested User read.
         */
        public static AsstRoomLoginMsgRsp parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AsstRoomLoginMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AsstRoomLoginMsgRsp parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AsstRoomLoginMsgRsp parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgRsp parseFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then exactly one room response.
         */
        public static AsstRoomLoginMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgRsp parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AsstRoomLoginMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AsstRoomLoginMsgRsp parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<AsstRoomLoginMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder starting with no users and default fields.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging into defaults appends the prototype's users and copies its non-default fields,
         * giving an equal builder.
         */
        public static Builder newBuilder(AsstRoomLoginMsgRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The runtime's dispatch for this message; unlike the others it must also handle a list
         * field.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AsstRoomLoginMsgRsp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the user list so a built or parsed response rejects later adds and
                    // removals.
                    this.userList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AsstRoomLoginMsgRsp other = (AsstRoomLoginMsgRsp) arg1;
                    // With the merge visitor, other's users are appended after this message's own,
                    // so lists [a] and [b] merge to [a, b]; the scalar fields below follow the
                    // non-default-wins rule.
                    this.userList_ = visitor.visitList(this.userList_, other.userList_);
                    this.roomName_ = visitor.visitString(!this.roomName_.isEmpty(), this.roomName_, !other.roomName_.isEmpty(), other.roomName_);
                    this.roomToken_ = visitor.visitString(!this.roomToken_.isEmpty(), this.roomToken_, !other.roomToken_.isEmpty(), other.roomToken_);
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    // Only merging combines the bits; an equality visitor leaves bitField0_ as it
                    // is.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Fills the response tag by tag. Scalar fields keep their last value, while users
                // accumulate in wire order.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // Needed here, unlike in the other messages, because nested User messages are
                    // read.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // The list may be the shared empty list or a frozen one, so it is
                                // copied before the first add.
                                if (!this.userList_.isModifiable()) {
                                    this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
                                }
                                // Each tag-10 entry is one length-prefixed User parsed by User's
                                // own parser and appended, so three entries give three users in
                                // wire order.
                                this.userList_.add(input.readMessage(User.parser(), extensionRegistry));
                            } else if (tag == 18) {
                                // Tag 18 is field 2, the room name; invalid UTF-8 fails the parse.
                                this.roomName_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // Tag 26 is field 3, (3 << 3) | 2, also UTF-8 text.
                                this.roomToken_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                // Tag 32 is field 4 as a varint, (4 << 3) | 0.
                                this.isSuccess_ = input.readInt32();
                            } else if (tag == 42) {
                                // Tag 42 is field 5, (5 << 3) | 2.
                                this.message_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends the loop; other unknown fields are skipped
                                // and dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial response, including any users read so far,
                            // because dynamicMethod cannot throw checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // First caller creates the parser under the class lock; later callers read the
                    // volatile field without locking.
                    if (PARSER == null) {
                        synchronized (AsstRoomLoginMsgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Built at class load; its user list is the shared empty list.
            DEFAULT_INSTANCE = new AsstRoomLoginMsgRsp();
            // Freezing runs MAKE_IMMUTABLE, which freezes that empty list as well.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end for the room response. List and field setters all call copyOnWrite and
         * then the response's private methods.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AsstRoomLoginMsgRsp, Builder> implements AsstRoomLoginMsgRspOrBuilder {
            private Builder() {
                super(AsstRoomLoginMsgRsp.DEFAULT_INSTANCE);
            }

            /**
             * Wrapped as unmodifiable so callers cannot change the builder's list directly,
             * bypassing copyOnWrite; changes go through the methods below.
             */
            public List<User> getUserListList() {
                return Collections.unmodifiableList(((AsstRoomLoginMsgRsp) this.instance).getUserListList());
            }

            public int getUserListCount() {
                return ((AsstRoomLoginMsgRsp) this.instance).getUserListCount();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
             */
            public User getUserList(int index) {
                return ((AsstRoomLoginMsgRsp) this.instance).getUserList(index);
            }

            /**
             * Replaces the user at index; a null value throws NullPointerException.
             */
            public Builder setUserList(int index, User value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setUserList(index, value);
                return this;
            }

            /**
             * The builder is built at this call, and that built User is what gets stored.
             */
            public Builder setUserList(int index, User.Builder builderForValue) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setUserList(index, builderForValue);
                return this;
            }

            /**
             * Appends at the end; null throws NullPointerException.
             */
            public Builder addUserList(User value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).addUserList(value);
                return this;
            }

            /**
             * Inserting shifts later users one place to the right; index may equal the current
             * count, which appends.
             */
            public Builder addUserList(int index, User value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).addUserList(index, value);
                return this;
            }

            /**
             * Builds the given User builder now and appends the result.
             */
            public Builder addUserList(User.Builder builderForValue) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).addUserList(builderForValue);
                return this;
            }

            public Builder addUserList(int index, User.Builder builderForValue) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).addUserList(index, builderForValue);
                return this;
            }

            /**
             * Appends the values in iteration order after the existing users.
             */
            public Builder addAllUserList(Iterable<? extends User> values) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).addAllUserList(values);
                return this;
            }

            /**
             * Goes back to the shared empty list rather than emptying the current one in place.
             */
            public Builder clearUserList() {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).clearUserList();
                return this;
            }

            /**
             * Later users shift one place to the left; a bad index throws
             * IndexOutOfBoundsException.
             */
            public Builder removeUserList(int index) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).removeUserList(index);
                return this;
            }

            public String getRoomName() {
                return ((AsstRoomLoginMsgRsp) this.instance).getRoomName();
            }

            public ByteString getRoomNameBytes() {
                return ((AsstRoomLoginMsgRsp) this.instance).getRoomNameBytes();
            }

            /**
             * Null is refused by the response's setter.
             */
            public Builder setRoomName(String value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setRoomName(value);
                return this;
            }

            public Builder clearRoomName() {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).clearRoomName();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected before the name changes.
             */
            public Builder setRoomNameBytes(ByteString value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setRoomNameBytes(value);
                return this;
            }


            public String getRoomToken() {
                return ((AsstRoomLoginMsgRsp) this.instance).getRoomToken();
            }

            public ByteString getRoomTokenBytes() {
                return ((AsstRoomLoginMsgRsp) this.instance).getRoomTokenBytes();
            }

            /**
             * Null is refused; an empty token drops field 3 from the encoding.
             */
            public Builder setRoomToken(String value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setRoomToken(value);
                return this;
            }

            public Builder clearRoomToken() {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).clearRoomToken();
                return this;
            }

            /**
             * Throws for invalid UTF-8, keeping the earlier token.
             */
            public Builder setRoomTokenBytes(ByteString value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setRoomTokenBytes(value);
                return this;
            }


            public int getIsSuccess() {
                return ((AsstRoomLoginMsgRsp) this.instance).getIsSuccess();
            }

            /**
             * Zero drops field 4 from the encoding.
             */
            public Builder setIsSuccess(int value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setIsSuccess(value);
                return this;
            }

            public Builder clearIsSuccess() {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).clearIsSuccess();
                return this;
            }


            public String getMessage() {
                return ((AsstRoomLoginMsgRsp) this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((AsstRoomLoginMsgRsp) this.instance).getMessageBytes();
            }

            /**
             * Null throws NullPointerException; an empty string omits field 5.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).clearMessage();
                return this;
            }

            /**
             * Bytes must be valid UTF-8, checked before assignment.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((AsstRoomLoginMsgRsp) this.instance).setMessageBytes(value);
                return this;
            }

        }

        /**
         * Read-only view of one list entry, shared by User and its Builder.
         */
        public interface UserOrBuilder extends MessageLiteOrBuilder {
            long getUserId();

            String getNickName();

            ByteString getNickNameBytes();

            long getUserSchId();

            long getLessonId();
        }

        /**
         * One entry of the room response's user list: its own message type with four fields,
         * written into the parent as a length-delimited field 1.
         */
        public static final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
            /**
             * Tags are 8 (field 1 varint), 18 (field 2 text), 24 (field 3 varint) and 32 (field 4
             * varint).
             */
            public static final int USERID_FIELD_NUMBER = 1;
            public static final int NICKNAME_FIELD_NUMBER = 2;
            public static final int USERSCHID_FIELD_NUMBER = 3;
            public static final int LESSONID_FIELD_NUMBER = 4;
            /**
             * Frozen entry with every field at its default; parsing each nested entry starts from
             * it.
             */
            private static final User DEFAULT_INSTANCE;
            /**
             * Lazily created and also used by the parent's MERGE_FROM_STREAM through
             * User.parser().
             */
            private static volatile Parser<User> PARSER;
            /**
             * Zero means absent for each of the three long fields, and writeTo skips them.
             */
            private long userId_;
            /**
             * Empty rather than null, so getNickName never returns null.
             */
            private String nickName_ = "";
            private long userSchId_;
            private long lessonId_;

            private User() {
            }

            public static User getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Decodes a standalone entry; inside the parent response, entries are read through
             * User.parser() instead.
             */
            public static User parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static User parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static User parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static User parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static User parseFrom(InputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static User parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseDelimitedFrom(
                    InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static User parseFrom(CodedInputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static User parseFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Same parser the parent uses for each tag-10 entry.
             */
            public static Parser<User> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Returns 0 for a missing field or an explicit 0.
             */
            public long getUserId() {
                return this.userId_;
            }

            /**
             * Private; changed only through User.Builder after copyOnWrite.
             */
            private void setUserId(long value) {
                this.userId_ = value;
            }

            private void clearUserId() {
                this.userId_ = 0L;
            }

            public String getNickName() {
                return this.nickName_;
            }

            /**
             * Fresh UTF-8 encoding on each call.
             */
            public ByteString getNickNameBytes() {
                return ByteString.copyFromUtf8(this.nickName_);
            }

            /**
             * Null throws NullPointerException; an empty nickname is left out of the encoding.
             */
            private void setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.nickName_ = value;
            }

            /**
             * Resets to the default instance's empty string.
             */
            private void clearNickName() {
                this.nickName_ = getDefaultInstance().getNickName();
            }

            /**
             * Rejects invalid UTF-8 before nickName_ changes.
             */
            private void setNickNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.nickName_ = value.toStringUtf8();
            }

            public long getUserSchId() {
                return this.userSchId_;
            }

            /**
             * Any long is accepted; 0 makes writeTo skip field 3.
             */
            private void setUserSchId(long value) {
                this.userSchId_ = value;
            }

            private void clearUserSchId() {
                this.userSchId_ = 0L;
            }

            public long getLessonId() {
                return this.lessonId_;
            }

            /**
             * 0 makes writeTo skip field 4.
             */
            private void setLessonId(long value) {
                this.lessonId_ = value;
            }

            private void clearLessonId() {
                this.lessonId_ = 0L;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts a builder equal to the prototype, since merging into defaults copies all of
             * its non-default fields.
             */
            public static Builder newBuilder(User prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Dispatch for the nested entry; four scalar fields and no lists.
             */
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new User();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // All fields are primitives or Strings, so there is nothing to freeze.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        User other = (User) arg1;
                        // Merging keeps this value unless other's is non-zero, so {userId=4}
                        // merged with {userId=6} gives 6.
                        this.userId_ = visitor.visitLong(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                        // A non-empty nickname in other replaces this one; an empty one leaves it
                        // unchanged.
                        this.nickName_ = visitor.visitString(!this.nickName_.isEmpty(), this.nickName_, !other.nickName_.isEmpty(), other.nickName_);
                        this.userSchId_ = visitor.visitLong(this.userSchId_ != 0L, this.userSchId_, other.userSchId_ != 0L, other.userSchId_);
                        this.lessonId_ = visitor.visitLong(this.lessonId_ != 0L, this.lessonId_, other.lessonId_ != 0L, other.lessonId_);
                        return this;
                    }
                    // Reads the bytes the parent's readMessage has limited to this entry, so the
                    // loop ends at the entry's end, not at the end of the outer stream.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    // Tag 8 is field 1 as a varint.
                                    this.userId_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Tag 18 is field 2; invalid UTF-8 fails the whole parse.
                                    this.nickName_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3, (3 << 3) | 0.
                                    this.userSchId_ = input.readInt64();
                                } else if (tag == 32) {
                                    // Tag 32 is field 4, (4 << 3) | 0.
                                    this.lessonId_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Unknown fields are skipped; an end-group tag ends the loop.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped with the partly filled entry, since dynamicMethod
                                // declares no checked exceptions.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on User.class, separate from the parent's lock, to create this
                            // parser once.
                            synchronized (User.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            /**
             * Writes only non-default fields in number order; a User with all defaults writes
             * nothing, and the parent still records it as a zero-length entry.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.userId_ != 0) {
                    output.writeInt64(1, this.userId_);
                }
                if (!this.nickName_.isEmpty()) {
                    output.writeString(2, getNickName());
                }
                if (this.userSchId_ != 0) {
                    output.writeInt64(3, this.userSchId_);
                }
                if (this.lessonId_ != 0) {
                    output.writeInt64(4, this.lessonId_);
                }
            }

            /**
             * For userId 1, nickName "ab", userSchId 0 and lessonId 2: 2 + (1 + 1 + 2) + 0 + 2 = 8
             * bytes; the parent's size computation reads this cached value.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (this.userId_ != 0) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, this.userId_);
                }
                if (!this.nickName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, getNickName());
                }
                if (this.userSchId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(3, this.userSchId_);
                }
                if (this.lessonId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(4, this.lessonId_);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            static {
                // Built at class load, before the parent parses or builds any entry.
                DEFAULT_INSTANCE = new User();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Builder for one entry. Its build result can be passed straight to the parent
             * builder's addUserList.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {
                private Builder() {
                    super(User.DEFAULT_INSTANCE);
                }


                public long getUserId() {
                    return ((User) this.instance).getUserId();
                }

                public Builder setUserId(long value) {
                    // copyOnWrite first, so a User already returned by build and placed in a list
                    // is not altered.
                    copyOnWrite();
                    ((User) this.instance).setUserId(value);
                    return this;
                }

                public Builder clearUserId() {
                    copyOnWrite();
                    ((User) this.instance).clearUserId();
                    return this;
                }


                public String getNickName() {
                    return ((User) this.instance).getNickName();
                }

                public ByteString getNickNameBytes() {
                    return ((User) this.instance).getNickNameBytes();
                }

                /**
                 * Null throws from the entry's setter after copyOnWrite.
                 */
                public Builder setNickName(String value) {
                    copyOnWrite();
                    ((User) this.instance).setNickName(value);
                    return this;
                }

                public Builder clearNickName() {
                    copyOnWrite();
                    ((User) this.instance).clearNickName();
                    return this;
                }

                /**
                 * Invalid UTF-8 is rejected before the nickname changes.
                 */
                public Builder setNickNameBytes(ByteString value) {
                    copyOnWrite();
                    ((User) this.instance).setNickNameBytes(value);
                    return this;
                }


                public long getUserSchId() {
                    return ((User) this.instance).getUserSchId();
                }

                /**
                 * Any long value is accepted; 0 means omitted.
                 */
                public Builder setUserSchId(long value) {
                    copyOnWrite();
                    ((User) this.instance).setUserSchId(value);
                    return this;
                }

                public Builder clearUserSchId() {
                    copyOnWrite();
                    ((User) this.instance).clearUserSchId();
                    return this;
                }


                public long getLessonId() {
                    return ((User) this.instance).getLessonId();
                }

                /**
                 * Any long value is accepted; 0 means omitted.
                 */
                public Builder setLessonId(long value) {
                    copyOnWrite();
                    ((User) this.instance).setLessonId(value);
                    return this;
                }

                public Builder clearLessonId() {
                    copyOnWrite();
                    ((User) this.instance).clearLessonId();
                    return this;
                }
            }
        }

        /**
         * Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run, that list
         * rejects changes.
         */
        public List<User> getUserListList() {
            return this.userList_;
        }

        /**
         * Same list, typed as the read-only view.
         */
        public List<? extends UserOrBuilder> getUserListOrBuilderList() {
            return this.userList_;
        }

        public int getUserListCount() {
            return this.userList_.size();
        }

        public User getUserList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
            return this.userList_.get(index);
        }

        public UserOrBuilder getUserListOrBuilder(int index) {
            return this.userList_.get(index);
        }

        /**
         * Copies the list when it is the shared empty list or frozen, so every add, set and remove
         * below works on a list this instance can change.
         */
        private void ensureUserListIsMutable() {
            if (!this.userList_.isModifiable()) {
                this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
            }
        }

        /**
         * Checks for null before copying, so a rejected call leaves the list untouched.
         */
        private void setUserList(int index, User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            this.userList_.set(index, value);
        }

        /**
         * Builds the User now; later changes to that builder do not reach the stored entry.
         */
        private void setUserList(int index, User.Builder builderForValue) {
            ensureUserListIsMutable();
            this.userList_.set(index, builderForValue.build());
        }

        /**
         * The null check comes before ensureUserListIsMutable, so a failed call makes no copy.
         */
        private void addUserList(User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            this.userList_.add(value);
        }

        /**
         * Inserting at index shifts later entries right; index equal to the size appends.
         */
        private void addUserList(int index, User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            this.userList_.add(index, value);
        }

        /**
         * Appends the built User from the given builder.
         */
        private void addUserList(User.Builder builderForValue) {
            ensureUserListIsMutable();
            this.userList_.add(builderForValue.build());
        }

        /**
         * Builds the entry and inserts it at index.
         */
        private void addUserList(int index, User.Builder builderForValue) {
            ensureUserListIsMutable();
            this.userList_.add(index, builderForValue.build());
        }

        /**
         * AbstractMessageLite.addAll appends the values one by one after the current entries.
         */
        private void addAllUserList(Iterable<? extends User> values) {
            ensureUserListIsMutable();
            AbstractMessageLite.addAll(values, this.userList_);
        }

        /**
         * Replaces the list with the shared empty list, so a list frozen in an earlier built
         * message is not touched.
         */
        private void clearUserList() {
            this.userList_ = emptyProtobufList();
        }

        /**
         * Copies first if needed, then removes; later entries shift left.
         */
        private void removeUserList(int index) {
            ensureUserListIsMutable();
            this.userList_.remove(index);
        }

        public String getRoomName() {
            return this.roomName_;
        }

        /**
         * Encodes the room name as UTF-8 on each call.
         */
        public ByteString getRoomNameBytes() {
            return ByteString.copyFromUtf8(this.roomName_);
        }

        /**
         * Null throws NullPointerException; an empty name omits field 2.
         */
        private void setRoomName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomName_ = value;
        }

        /**
         * Resets to the default instance's empty string.
         */
        private void clearRoomName() {
            this.roomName_ = getDefaultInstance().getRoomName();
        }

        /**
         * Invalid UTF-8 is rejected before the name changes.
         */
        private void setRoomNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.roomName_ = value.toStringUtf8();
        }

        public String getRoomToken() {
            return this.roomToken_;
        }

        /**
         * Fresh UTF-8 copy of the room token.
         */
        public ByteString getRoomTokenBytes() {
            return ByteString.copyFromUtf8(this.roomToken_);
        }

        /**
         * Null throws; an empty token omits field 3.
         */
        private void setRoomToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomToken_ = value;
        }

        /**
         * Resets to the empty default.
         */
        private void clearRoomToken() {
            this.roomToken_ = getDefaultInstance().getRoomToken();
        }

        /**
         * Throws for invalid UTF-8, keeping the old token.
         */
        private void setRoomTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.roomToken_ = value.toStringUtf8();
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * Any int is accepted; 0 drops field 4 and a negative value takes 10 varint bytes.
         */
        private void setIsSuccess(int value) {
            this.isSuccess_ = value;
        }

        private void clearIsSuccess() {
            this.isSuccess_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Null throws; an empty message omits field 5.
         */
        private void setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.message_ = value;
        }

        /**
         * Resets to the empty default.
         */
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Invalid UTF-8 is rejected before the text changes.
         */
        private void setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Each user becomes its own tag-10 entry with a length prefix, in list order; an empty
         * list writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.userList_.size(); i++) {
                output.writeMessage(1, this.userList_.get(i));
            }
            if (!this.roomName_.isEmpty()) {
                output.writeString(2, getRoomName());
            }
            if (!this.roomToken_.isEmpty()) {
                output.writeString(3, getRoomToken());
            }
            if (this.isSuccess_ != 0) {
                output.writeInt32(4, this.isSuccess_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(5, getMessage());
            }
        }

        /**
         * With one User of size 8, room name "r1" and isSuccess 1: the user costs 1 tag + 1 length
         * + 8 = 10, the name 1 + 1 + 2 = 4 and isSuccess 2, for 16; the result is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.userList_.size(); i++) {
                // computeMessageSize asks each User for its own size and adds the tag and the
                // length prefix.
                size += CodedOutputStream.computeMessageSize(1, this.userList_.get(i));
            }
            if (!this.roomName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getRoomName());
            }
            if (!this.roomToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getRoomToken());
            }
            if (this.isSuccess_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.isSuccess_);
            }
            if (!this.message_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getMessage());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * No extensions are declared among these messages, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
