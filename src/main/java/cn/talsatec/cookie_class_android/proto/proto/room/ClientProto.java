/*
 * Defines two protobuf lite messages, ClientMsgRsp and ClientMsgReq, each holding one UTF-8 string
 * in field 1, plus builders and static parse helpers. Reading starts at the static parseFrom
 * overloads, which pass the shared immutable default instance to the lite runtime; the runtime
 * then drives dynamicMethod, whose MERGE_FROM_STREAM branch fills a mutable instance tag by tag.
 * Writing goes through writeTo and getSerializedSize, and both leave out an empty string. Builders
 * wrap a private instance and call copyOnWrite before each change, because the message setters are
 * private. Each class creates its parser on first request, inside a lock on the class.
 */
package cn.talsatec.cookie_class_android.proto.proto.room;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder class with a private constructor, so it is never instantiated; it only groups the
 * two message types and the extension hook.
 */
public final class ClientProto {
    private ClientProto() {
    }

    /**
     * Read-only view shared by ClientMsgRsp and its Builder, so callers can read the field from
     * either one.
     */
    public interface ClientMsgRspOrBuilder extends MessageLiteOrBuilder {

        String getMsgRsp();
        ByteString getMsgRspBytes();
    }

    /**
     * Response message: an immutable holder for one string, which is empty unless it was set
     * through a builder or read from the wire.
     */
    public  static final class ClientMsgRsp extends
            GeneratedMessageLite<ClientMsgRsp, ClientMsgRsp.Builder> implements
            ClientMsgRspOrBuilder {
        /**
         * Starts the field at the empty string, so later isEmpty checks never meet null.
         */
        private ClientMsgRsp() {
            msgRsp_ = "";
        }
        /**
         * Tag number of msgRsp on the wire; it must match the 1 passed to writeString and
         * computeStringSize and the case 10 tag in the parser.
         */
        public static final int MSGRSP_FIELD_NUMBER = 1;
        /**
         * Holds the decoded text; setters reject null, so the field is always a non-null string.
         */
        private String msgRsp_;
        /**
         * <code>optional string msgRsp = 1;</code>
         */
        public String getMsgRsp() {
            return msgRsp_;
        }
        /**
         * <code>optional string msgRsp = 1;</code>
         */
        public ByteString
        getMsgRspBytes() {
            // Encodes the string again on every call, returning a new UTF-8 ByteString, so
            // repeated calls on a long value repeat the work.
            return ByteString.copyFromUtf8(msgRsp_);
        }
        /**
         * <code>optional string msgRsp = 1;</code>
         */
        private void setMsgRsp(
                String value) {
            // Null is rejected here rather than stored, which keeps the non-null rule that writeTo
            // and VISIT rely on.
            if (value == null) {
                throw new NullPointerException();
            }

            msgRsp_ = value;
        }
        /**
         * <code>optional string msgRsp = 1;</code>
         */
        private void clearMsgRsp() {

            // Resets to the default instance's value, which is the empty string the constructor
            // set, so the field is then left out of serialization.
            msgRsp_ = getDefaultInstance().getMsgRsp();
        }
        /**
         * <code>optional string msgRsp = 1;</code>
         */
        private void setMsgRspBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before they are converted, so the field only
            // ever holds text that round-trips.
            checkByteStringIsUtf8(value);

            msgRsp_ = value.toStringUtf8();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty string is the same as an unset field and is skipped; for example, "" writes
            // zero bytes.
            if (!msgRsp_.isEmpty()) {
                output.writeString(1, getMsgRsp());
            }
        }

        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; any other value is reused,
            // which is correct only because a built message no longer changes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!msgRsp_.isEmpty()) {
                // Counts the tag byte, the length varint and the UTF-8 bytes; for example, "hi"
                // costs 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStream
                        .computeStringSize(1, getMsgRsp());
            }
            // Caches the result so later calls, such as one made while writing, skip the
            // computation.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload hands the default instance to the runtime as the prototype, and the
         * runtime builds a new message through dynamicMethod.
         */
        public static ClientMsgRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClientMsgRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClientMsgRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientMsgRsp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static ClientMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClientMsgRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from the shared default instance; copyOnWrite in each setter protects
         * that instance from being changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges the prototype into a fresh builder, so each non-empty field of the prototype
         * replaces the empty default.
         */
        public static Builder newBuilder(ClientMsgRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable builder that holds its own ClientMsgRsp; getters read that instance directly,
         * and setters copy it before they change it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientMsgRsp, Builder> implements
                ClientMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string msgRsp = 1;</code>
             */
            public String getMsgRsp() {
                return instance.getMsgRsp();
            }
            /**
             * <code>optional string msgRsp = 1;</code>
             */
            public ByteString
            getMsgRspBytes() {
                return instance.getMsgRspBytes();
            }
            /**
             * <code>optional string msgRsp = 1;</code>
             */
            public Builder setMsgRsp(
                    String value) {
                // Copies the held instance before a write, so a message already returned by build
                // stays unchanged when the builder is used again.
                copyOnWrite();
                instance.setMsgRsp(value);
                return this;
            }
            /**
             * <code>optional string msgRsp = 1;</code>
             */
            public Builder clearMsgRsp() {
                copyOnWrite();
                instance.clearMsgRsp();
                return this;
            }
            /**
             * <code>optional string msgRsp = 1;</code>
             */
            public Builder setMsgRspBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgRspBytes(value);
                return this;
            }
        }

        /**
         * Dispatch point the lite runtime calls for instance creation, merging, parsing and parser
         * lookup; each case returns the object that operation needs.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientMsgRsp();
                }
                case IS_INITIALIZED: {
                    // Returns a non-null object, which the runtime takes to mean initialized; the
                    // message has no required fields that could fail the check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No repeated or nested fields need freezing, so there is nothing to make
                    // immutable here.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientMsgRsp other = (ClientMsgRsp) arg1;
                    // The visitor gets each side's value along with a presence flag based on
                    // non-emptiness; during a merge, a non-empty other value replaces this one,
                    // while "a" merged with "" stays "a".
                    msgRsp_ = visitor.visitString(
                            !msgRsp_.isEmpty(), msgRsp_,
                            !other.msgRsp_.isEmpty(), other.msgRsp_);
                    MergeFromVisitor
                            mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input is exhausted, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {

                                    // field 1, length-delimited
                                    case 10: {

                                        // Tag 10 is field 1 shifted left by three bits, combined
                                        // with wire type 2 (1 << 3 | 2 = 10); the read fails if
                                        // the bytes are not valid UTF-8.
                                        msgRsp_ = input.readStringRequireUtf8();
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are skipped so newer senders stay
                                        // readable; skipField returning false means an end-group
                                        // tag was read, which also ends the loop.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are rethrown unchecked, with the partly filled message
                            // attached so the caller can see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached when the MERGE_FROM_STREAM loop ends, because that case has no
                // return of its own; the value returned is the shared default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER field lets later callers skip
                    // the lock once one thread has created the parser.
                    if (PARSER == null) {
                        synchronized (ClientMsgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared prototype, built once when the class loads and made immutable; parsers and
         * builders all start from it.
         */
        private static final ClientMsgRsp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientMsgRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so a parser assigned inside the synchronized block is seen fully built by
         * threads that read it without the lock.
         */
        private static volatile Parser<ClientMsgRsp> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case and the lazy creation
         * above.
         */
        public static Parser<ClientMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by ClientMsgReq and its Builder, with the same shape as the response
     * interface but for the request string.
     */
    public interface ClientMsgReqOrBuilder extends MessageLiteOrBuilder {

        String getMsgReq();
        /**
         * <code>optional string msgReq = 1;</code>
         */
        ByteString
        getMsgReqBytes();
    }

    /**
     * Request message, which mirrors ClientMsgRsp field for field; a change to the encoding of one
     * should be made in the other as well.
     */
    public  static final class ClientMsgReq extends
            GeneratedMessageLite<
                    ClientMsgReq,  ClientMsgReq.Builder> implements
            ClientMsgReqOrBuilder {
        /**
         * An empty starting value makes a fresh request serialize to zero bytes until msgReq is
         * set.
         */
        private ClientMsgReq() {
            msgReq_ = "";
        }

        /**
         * <code>optional string msgReq = 1;</code>
         */
        public String getMsgReq() {
            return msgReq_;
        }
        /**
         * <code>optional string msgReq = 1;</code>
         */
        public ByteString
        getMsgReqBytes() {
            // Returns a new ByteString built from the string's UTF-8 bytes, not a stored copy of
            // the bytes received.
            return ByteString.copyFromUtf8(msgReq_);
        }
        /**
         * <code>optional string msgReq = 1;</code>
         */
        private void setMsgReq(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msgReq_ = value;
        }
        /**
         * <code>optional string msgReq = 1;</code>
         */
        private void clearMsgReq() {

            // Reads the empty value back from the immutable default instead of writing a literal
            // "", so both come from one place.
            msgReq_ = getDefaultInstance().getMsgReq();
        }
        /**
         * <code>optional string msgReq = 1;</code>
         */
        private void setMsgReqBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, the same rule readStringRequireUtf8 applies when
            // parsing.
            checkByteStringIsUtf8(value);

            msgReq_ = value.toStringUtf8();
        }

        /**
         * Field number 1, shared with writeTo and the tag-10 case in MERGE_FROM_STREAM.
         */
        public static final int MSGREQ_FIELD_NUMBER = 1;
        private String msgReq_;

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3-style presence: only a non-empty request string is written, so "" and unset
            // mean the same on the wire.
            if (!msgReq_.isEmpty()) {
                output.writeString(1, getMsgReq());
            }
        }

        public int getSerializedSize() {
            // Uses the same -1 sentinel cache as the response; for example, "abc" costs 1 tag byte
            // + 1 length byte + 3 data bytes = 5.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!msgReq_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgReq());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload routes through the default instance to the runtime; the ByteString
         * and byte[] forms declare only InvalidProtocolBufferException.
         */
        public static ClientMsgReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClientMsgReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ClientMsgReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ClientMsgReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, matching what a delimited write
         * produces.
         */
        public static ClientMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ClientMsgReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ClientMsgReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder copies nothing until its first setter, which calls copyOnWrite.
         */
        public static  ClientMsgReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Applies the prototype's non-empty msgReq on top of the empty default.
         */
        public static  ClientMsgReq.Builder newBuilder( ClientMsgReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for requests; the held instance is copied before each change, and its setters
         * return this, so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientMsgReq, ClientMsgReq.Builder> implements
                ClientMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>optional string msgReq = 1;</code>
             */
            public String getMsgReq() {
                return instance.getMsgReq();
            }
            /**
             * <code>optional string msgReq = 1;</code>
             */
            public ByteString
            getMsgReqBytes() {
                return instance.getMsgReqBytes();
            }
            /**
             * <code>optional string msgReq = 1;</code>
             */
            public  ClientMsgReq.Builder setMsgReq(
                    String value) {
                // Without this copy, changing the builder after build would also change the built
                // request.
                copyOnWrite();
                instance.setMsgReq(value);
                return this;
            }
            /**
             * <code>optional string msgReq = 1;</code>
             */
            public  ClientMsgReq.Builder clearMsgReq() {
                copyOnWrite();
                instance.clearMsgReq();
                return this;
            }
            /**
             * <code>optional string msgReq = 1;</code>
             */
            public  ClientMsgReq.Builder setMsgReqBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgReqBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Same runtime dispatch as the response class; any operation not listed throws
            // UnsupportedOperationException after the switch.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new  ClientMsgReq();
                }
                case IS_INITIALIZED: {
                    // Returning the default instance signals success, because a single string
                    // field can never be missing.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return  null;
                }
                case NEW_BUILDER: {
                    return new ClientMsgReq.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientMsgReq other = ( ClientMsgReq) arg1;
                    // Presence is judged by non-emptiness on each side, so merging an empty other
                    // request keeps the current string.
                    msgReq_ = visitor.visitString(
                            !msgReq_.isEmpty(), msgReq_,
                            !other.msgReq_.isEmpty(), other.msgReq_);
                    MergeFromVisitor
                            mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, and that is the loop's normal
                            // exit.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {

                                    // field 1, length-delimited
                                    case 10: {

                                        // Tag 10 = (field 1 << 3) | wire type 2 for
                                        // length-delimited data; a later occurrence of the tag
                                        // overwrites an earlier one, so the last value wins.
                                        msgReq_ = input.readStringRequireUtf8();
                                        break;
                                    }
                                    default: {
                                        // Skips fields this message does not define; a false
                                        // result, from an end-group tag, stops reading.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps parse failures in an unchecked exception that carries the
                            // partial request; plain IOExceptions are first converted to
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily under a lock on the class, so concurrent first calls
                // still share a single parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ClientMsgReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Immutable prototype for ClientMsgReq, created in the static block when the class is
         * initialized.
         */
        private static final ClientMsgReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientMsgReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Written once inside the synchronized block; volatile makes the assignment visible to
         * threads that read it without the lock.
         */
        private static volatile Parser< ClientMsgReq> PARSER;

        public static Parser< ClientMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Neither message declares extensions, so there is nothing to add and the registry is left
     * unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
