/*
 * Defines six protobuf-lite message types in three request/response pairs:
 * GameRankingMsgReq/GameRankingMsgRsp, RewardMsgReq/RewardMsgRsp and
 * LuckDrawMsgReq/LuckDrawMsgRsp. The requests carry int64 lessonId plus, for two of them, a second
 * number. The responses carry int32 scores and codes and UTF-8 strings. Each message class exposes
 * only getters publicly; all changes go through its nested Builder, which calls copyOnWrite and
 * then the message's private setters. Encoding runs through writeTo and getSerializedSize, which
 * both skip zero and empty fields. Decoding runs from the static parseFrom overloads into the
 * library, which fills a fresh instance through the MERGE_FROM_STREAM case of dynamicMethod by
 * matching wire tags to fields. Each class keeps one immutable DEFAULT_INSTANCE, created in a
 * static block, and a lazily created PARSER built from it.
 */
package cn.talsatec.cookie_class_android.proto.proto.reward;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves only as a namespace for the six message classes and their read interfaces, all nested as
 * static types; the private constructor below stops anyone from creating an instance of the holder
 * itself.
 */
public final class RewardProto {
    private RewardProto() {
    }

    /**
     * Registers nothing, because none of the messages declare extension fields; passing any
     * registry to the parseFrom overloads below therefore gives the same result as passing none.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by GameRankingMsgReq and its Builder, so code that only needs lessonId
     * and gameId can take either a finished message or one still being filled.
     */
    public static interface GameRankingMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getLessonId();
        long getGameId();
    }

    /**
     * Request holding two int64 numbers, lessonId as field 1 and gameId as field 2. Both default
     * to 0L, and a zero is written as nothing, so a receiver cannot tell an id of 0 from an id
     * that was never set. Instances change only through Builder, which copies before writing once
     * a message has been built, so a built or parsed message keeps its values.
     */
    public  static final class GameRankingMsgReq extends GeneratedMessageLite<GameRankingMsgReq,
            GameRankingMsgReq.Builder> implements GameRankingMsgReqOrBuilder {
        /**
         * Leaves both longs at the Java default 0L, which is also the protobuf default, so a fresh
         * instance serializes to zero bytes.
         */
        private GameRankingMsgReq() {
        }

        /**
         * Wire field number; the tag byte packs it with the wire type as (number << 3) | type, so
         * field 1 sent as a varint (type 0) gives tag 8, the value matched in MERGE_FROM_STREAM.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        /**
         * Holds lessonId; 0L doubles as "unset" and is never emitted by writeTo.
         */
        private long lessonId_;

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        public long getLessonId() {
            // Returns 0L both when the field was absent from parsed input and when it was cleared,
            // since the class keeps no separate presence flag.
            return lessonId_;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void setLessonId(long value) {

            // Private, so only Builder.setLessonId reaches it, after copyOnWrite; any long is
            // accepted, and negative values encode as ten-byte varints.
            lessonId_ = value;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void clearLessonId() {

            // Resetting to 0L removes the field from the next serialization, exactly as if it had
            // never been set.
            lessonId_ = 0L;
        }

        /**
         * Field 2 as a varint gives tag (2 << 3) | 0 = 16, the case matched for gameId in
         * MERGE_FROM_STREAM.
         */
        public static final int GAMEID_FIELD_NUMBER = 2;
        /**
         * Holds gameId under the same zero-means-unset rule as lessonId_.
         */
        private long gameId_;

        /**
         * <pre>
         *游戏id
         * </pre>
         *
         * <code>int64 gameId = 2;</code>
         */
        public long getGameId() {
            return gameId_;
        }

        /**
         * <pre>
         *游戏id
         * </pre>
         *
         * <code>int64 gameId = 2;</code>
         */
        private void setGameId(long value) {

            // Private like setLessonId; the only caller is Builder.setGameId, after its
            // copyOnWrite.
            gameId_ = value;
        }

        /**
         * <pre>
         *游戏id
         * </pre>
         *
         * <code>int64 gameId = 2;</code>
         */
        private void clearGameId() {

            // 0L is the default, so the cleared field is left out of the next serialization.
            gameId_ = 0L;
        }

        /**
         * Writes the set fields in ascending field-number order, each as its tag byte followed by
         * a varint. For lessonId 300 and gameId 5 the output is 08 AC 02 10 05, five bytes, which
         * matches the count getSerializedSize reports for the same values.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Zero is skipped, following proto3 defaults; a reader that sees no tag 8 keeps its
            // own 0L, so the round trip still yields 0.
            if (lessonId_ != 0L) {
                output.writeInt64(1, lessonId_);
            }
            if (gameId_ != 0L) {
                // A negative gameId such as -1 is sign-extended to 64 bits and written as ten
                // varint bytes after the tag, eleven bytes in all.
                output.writeInt64(2, gameId_);
            }
        }

        /**
         * Must count exactly the bytes writeTo produces, with the same skip tests, because the
         * library sizes its output buffer from this number before calling writeTo.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize comes from the library base class and starts at -1, meaning
            // not yet computed; once set, the stored value is returned here. The private setters
            // do not reset it; values change only through Builder, which copies a built instance
            // before writing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (lessonId_ != 0L) {
                // computeInt64Size counts one tag byte plus the varint: lessonId 127 costs 2
                // bytes, 128 costs 3, and any negative value costs 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, lessonId_);
            }
            if (gameId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, gameId_);
            }
            // Stores the total so the next call returns at the -1 check above without recounting.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a whole ByteString by passing DEFAULT_INSTANCE to the library, which fills a
         * fresh instance through MERGE_FROM_STREAM. Malformed bytes raise
         * InvalidProtocolBufferException, and an empty ByteString yields a message with both ids
         * 0L.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Takes an ExtensionRegistryLite too; the result matches the overload above, since these
         * messages define no extension fields.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Byte-array form; input that stops in the middle of a varint fails with
         * InvalidProtocolBufferException instead of returning a partly read message.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot separate several messages
         * sent back to back; parseDelimitedFrom below handles that case. Stream failures surface
         * as IOException.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; the library returns null when the stream is already at its end before
         * the prefix.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Decodes from a CodedInputStream the caller already holds, consuming tags until the
         * stream's end or its current limit, where readTag returns 0.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() goes through the NEW_BUILDER case of dynamicMethod, so the
         * returned Builder starts with both ids at 0L.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Preloads a Builder by merging prototype into it. The merge takes only nonzero values and
         * the builder starts from zeros, so the result equals prototype: lessonId 9 and gameId 0
         * give a builder holding 9 and 0.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for GameRankingMsgReq. Each setter or clear first calls copyOnWrite, then
         * changes the held instance, then returns this for chaining, as in
         * newBuilder().setLessonId(3).setGameId(4).build().
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReqOrBuilder {
            private Builder() {
                // Hands DEFAULT_INSTANCE to the library base class as the template this builder
                // starts from.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            @Override
            public long getLessonId() {
                // Reads the builder's current instance directly, so it reflects every setter
                // called so far, without a copy.
                return instance.getLessonId();
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder setLessonId(long value) {
                // copyOnWrite must come before the private setter: if build() already returned the
                // current instance, writing it in place would change that returned message too.
                copyOnWrite();
                instance.setLessonId(value);
                // Returning this lets calls chain; the builder remains usable after build(), and
                // the next write copies again.
                return this;
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder clearLessonId() {
                copyOnWrite();
                // Clearing writes 0L, so the built message leaves lessonId out when serialized.
                instance.clearLessonId();
                return this;
            }

            /**
             * <pre>
             *游戏id
             * </pre>
             *
             * <code>int64 gameId = 2;</code>
             */
            @Override
            public long getGameId() {
                return instance.getGameId();
            }

            /**
             * <pre>
             *游戏id
             * </pre>
             *
             * <code>int64 gameId = 2;</code>
             */
            public Builder setGameId(long value) {
                // Same copy-then-write order as setLessonId; any long, including negatives, is
                // accepted.
                copyOnWrite();
                instance.setGameId(value);
                return this;
            }

            /**
             * <pre>
             *游戏id
             * </pre>
             *
             * <code>int64 gameId = 2;</code>
             */
            public Builder clearGameId() {
                copyOnWrite();
                instance.clearGameId();
                return this;
            }
        }

        /**
         * Single hook the library base class calls for instance creation, initialization checks,
         * merging, stream parsing and parser lookup. Each MethodToInvoke case returns what that
         * operation needs, and arg0 and arg1 change meaning per case. Any value without a case
         * leaves the switch and ends in UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh, writable instance with default fields; the library fills
                    // such instances when parsing or copying a built message.
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq();
                }
                case IS_INITIALIZED: {
                    // Any non-null return tells the library the message is initialized; neither
                    // field is required, so build() and parsing never fail for a missing value.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing: the fields are primitive longs with no lists or
                    // nested messages, so null is returned.
                    return null;
                }
                case NEW_BUILDER: {
                    // Used by toBuilder and therefore newBuilder; the new Builder is built on
                    // DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other message; each field is passed as a
                    // presence flag (nonzero) and a value, and the visitor's answer is stored
                    // back. When merging, a nonzero value in other wins and a zero keeps this one:
                    // lessonId 5 with other 0 stays 5, with other 7 becomes 7.
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq) arg1;
                    lessonId_ = visitor.visitLong(lessonId_ != 0L, lessonId_,
                            other.lessonId_ != 0L, other.lessonId_);
                    gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
                            other.gameId_ != 0L, other.gameId_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this instance, which the library obtained fresh through
                    // NEW_MUTABLE_INSTANCE; arg0 is the input and arg1 the registry.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Runs tag by tag until readTag reports the end or skipField reports a group
                    // end; a field seen twice keeps its last value, so lessonId 3 followed by
                    // lessonId 8 leaves 8.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input or at the stream's current
                                // limit, which closes this message.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Unknown tags are skipped and not kept, so writing the message
                                // back drops them; this includes a known number with another wire
                                // type, such as tag 10 for field 1. skipField returns false only
                                // for an end-group tag, which also ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; readInt64 keeps all 64 bits, so
                                // any long round-trips.
                                case 8: {

                                    lessonId_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is field 2 as a varint, read into gameId_.
                                case 16: {

                                    gameId_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the checked exception in a RuntimeException, with this partly
                            // filled message attached, because dynamicMethod declares no checked
                            // exceptions; the library's parse methods unwrap it and rethrow the
                            // InvalidProtocolBufferException to their callers.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other IOException is turned into an
                            // InvalidProtocolBufferException carrying the original message text,
                            // then wrapped the same way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here after its
                // loop, so that call returns DEFAULT_INSTANCE; the parsed values stay in the
                // instance the library passed in.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, lazily, with double-checked locking: the unlocked
                    // test keeps later calls lock-free, and the second test inside the class lock
                    // stops two threads from each creating one.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq.class) {
                        if (PARSER == null) {
                            // DefaultInstanceBasedParser uses DEFAULT_INSTANCE to make new mutable
                            // instances and fills them through MERGE_FROM_STREAM.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared all-defaults instance from which builders, toBuilder and the parser start; it
         * must stay unchanged because every caller sees the same object.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq DEFAULT_INSTANCE;

        static {
            // Created in the static initializer so it exists before any static method of the class
            // can use it.
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq();
            // Marks the shared instance immutable through the library, which runs the
            // MAKE_IMMUTABLE case above.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; returns the shared message with both ids 0L.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile so a thread that reads it as non-null also sees a fully
         * built parser.
         */
        private static volatile com.google.protobuf.Parser<GameRankingMsgReq> PARSER;

        /**
         * Goes through getParserForType, which reaches GET_PARSER, so every call returns the same
         * lazily created parser.
         */
        public static com.google.protobuf.Parser<GameRankingMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view for the eleven fields of GameRankingMsgRsp, implemented by the message and its
     * Builder; each string field has a String getter and a UTF-8 ByteString getter.
     */
    public static interface GameRankingMsgRspOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        int getOwnScore();

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        String getOwnPicUrl();

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        ByteString
        getOwnPicUrlBytes();

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        String getOwnName();

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        ByteString
        getOwnNameBytes();

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        int getOwnSex();

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        int getPartnerScore();

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        String getPartnerPicUrl();

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        ByteString
        getPartnerPicUrlBytes();

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        String getPartnerName();

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        ByteString
        getPartnerNameBytes();

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        int getPartnerSex();

        /**
         * <pre>
         *总分
         * </pre>
         *
         * <code>int32 totalScore = 9;</code>
         */
        int getTotalScore();

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 10;</code>
         */
        int getIsSuccess();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        String getMessage();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        ByteString
        getMessageBytes();
    }

    /**
     * Response with eleven fields numbered 1 to 11: int32 ownScore, ownSex, partnerScore,
     * partnerSex, totalScore and isSuccess, plus strings ownPicUrl, ownName, partnerPicUrl,
     * partnerName and message. Ints use 0 and strings "" as both default and unset. isSuccess and
     * message use different numbers here than in RewardMsgRsp, so bytes of one type must not be
     * parsed as the other.
     */
    public  static final class GameRankingMsgRsp extends GeneratedMessageLite<GameRankingMsgRsp,
            GameRankingMsgRsp.Builder> implements GameRankingMsgRspOrBuilder {
        /**
         * Strings must start as "" rather than null, because writeTo, getSerializedSize and VISIT
         * call isEmpty() on them; the int fields stay at 0.
         */
        private GameRankingMsgRsp() {
            ownPicUrl_ = "";
            ownName_ = "";
            partnerPicUrl_ = "";
            partnerName_ = "";
            message_ = "";
        }

        /**
         * Field 1 as a varint: tag 8.
         */
        public static final int OWNSCORE_FIELD_NUMBER = 1;
        /**
         * ownScore_; zero is never written out.
         */
        private int ownScore_;

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        public int getOwnScore() {
            return ownScore_;
        }

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        private void setOwnScore(int value) {

            // Any int is accepted; a negative score costs ten varint bytes plus the tag, because
            // int32 values are sign-extended to 64 bits on the wire.
            ownScore_ = value;
        }

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        private void clearOwnScore() {

            ownScore_ = 0;
        }

        /**
         * Field 2 as length-delimited (wire type 2): tag (2 << 3) | 2 = 18.
         */
        public static final int OWNPICURL_FIELD_NUMBER = 2;
        /**
         * Never null: the constructor sets "", and both setters reject null.
         */
        private String ownPicUrl_;

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        public String getOwnPicUrl() {
            return ownPicUrl_;
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        public ByteString
        getOwnPicUrlBytes() {
            // Encodes the String to UTF-8 on every call and builds a new ByteString each time; an
            // empty URL gives a zero-length ByteString.
            return ByteString.copyFromUtf8(ownPicUrl_);
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void setOwnPicUrl(
                String value) {
            // Rejects null before assignment, which keeps the later isEmpty calls in writeTo,
            // getSerializedSize and VISIT from failing.
            if (value == null) {
                throw new NullPointerException();
            }

            ownPicUrl_ = value;
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void clearOwnPicUrl() {

            // Resets to the default instance's value, which its constructor set to "", so the
            // field disappears from the next serialization.
            ownPicUrl_ = getDefaultInstance().getOwnPicUrl();
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void setOwnPicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, such as a lone 0xFF, so the field is left unchanged in that case.
            checkByteStringIsUtf8(value);

            // Decodes the checked bytes, so the field always holds a String, and getOwnPicUrlBytes
            // re-encodes it to the same bytes.
            ownPicUrl_ = value.toStringUtf8();
        }

        /**
         * Field 3 length-delimited: tag (3 << 3) | 2 = 26.
         */
        public static final int OWNNAME_FIELD_NUMBER = 3;
        /**
         * ownName_; never null, under the same rules as ownPicUrl_.
         */
        private String ownName_;

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        public String getOwnName() {
            return ownName_;
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        public ByteString
        getOwnNameBytes() {
            return ByteString.copyFromUtf8(ownName_);
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void setOwnName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the String as given; no length limit or trimming is applied.
            ownName_ = value;
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void clearOwnName() {

            // Same reset as clearOwnPicUrl: the default's "" makes the field absent from output.
            ownName_ = getDefaultInstance().getOwnName();
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void setOwnNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setOwnPicUrlBytes; a two-character Chinese name arrives as six
            // bytes and passes.
            checkByteStringIsUtf8(value);

            ownName_ = value.toStringUtf8();
        }

        /**
         * Field 4 varint: tag 32.
         */
        public static final int OWNSEX_FIELD_NUMBER = 4;
        /**
         * ownSex_ is stored as a plain int32; nothing here limits it to a set of values.
         */
        private int ownSex_;

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        public int getOwnSex() {
            return ownSex_;
        }

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        private void setOwnSex(int value) {

            ownSex_ = value;
        }

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        private void clearOwnSex() {

            ownSex_ = 0;
        }

        /**
         * Field 5 varint: tag 40.
         */
        public static final int PARTNERSCORE_FIELD_NUMBER = 5;
        private int partnerScore_;

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        public int getPartnerScore() {
            return partnerScore_;
        }

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        private void setPartnerScore(int value) {

            // Any int, including negatives, is stored as given.
            partnerScore_ = value;
        }

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        private void clearPartnerScore() {

            partnerScore_ = 0;
        }

        /**
         * Field 6 length-delimited: tag 50.
         */
        public static final int PARTNERPICURL_FIELD_NUMBER = 6;
        private String partnerPicUrl_;

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        public String getPartnerPicUrl() {
            return partnerPicUrl_;
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        public ByteString
        getPartnerPicUrlBytes() {
            return ByteString.copyFromUtf8(partnerPicUrl_);
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void setPartnerPicUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The partner URL follows the same null rule as the own URL.
            partnerPicUrl_ = value;
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void clearPartnerPicUrl() {

            partnerPicUrl_ = getDefaultInstance().getPartnerPicUrl();
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void setPartnerPicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            partnerPicUrl_ = value.toStringUtf8();
        }

        /**
         * Field 7 length-delimited: tag 58.
         */
        public static final int PARTNERNAME_FIELD_NUMBER = 7;
        private String partnerName_;

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        public String getPartnerName() {
            return partnerName_;
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        public ByteString
        getPartnerNameBytes() {
            return ByteString.copyFromUtf8(partnerName_);
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void setPartnerName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partnerName_ = value;
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void clearPartnerName() {

            partnerName_ = getDefaultInstance().getPartnerName();
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void setPartnerNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException here, before partnerName_ changes.
            checkByteStringIsUtf8(value);

            partnerName_ = value.toStringUtf8();
        }

        /**
         * Field 8 varint: tag 64.
         */
        public static final int PARTNERSEX_FIELD_NUMBER = 8;
        private int partnerSex_;

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        public int getPartnerSex() {
            return partnerSex_;
        }

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        private void setPartnerSex(int value) {

            partnerSex_ = value;
        }

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        private void clearPartnerSex() {

            partnerSex_ = 0;
        }

        /**
         * Field 9 varint: tag 72; RewardMsgRsp uses number 9 for isSuccess instead.
         */
        public static final int TOTALSCORE_FIELD_NUMBER = 9;
        /**
         * Nothing in this class derives totalScore_ from ownScore_ and partnerScore_; it carries
         * whatever value the sender set.
         */
        private int totalScore_;

        /**
         * <pre>
         *总分
         * </pre>
         *
         * <code>int32 totalScore = 9;</code>
         */
        public int getTotalScore() {
            return totalScore_;
        }

        /**
         * <pre>
         *总分
         * </pre>
         *
         * <code>int32 totalScore = 9;</code>
         */
        private void setTotalScore(int value) {

            totalScore_ = value;
        }

        /**
         * <pre>
         *总分
         * </pre>
         *
         * <code>int32 totalScore = 9;</code>
         */
        private void clearTotalScore() {

            totalScore_ = 0;
        }

        /**
         * Field 10 varint: tag 80.
         */
        public static final int ISSUCCESS_FIELD_NUMBER = 10;
        /**
         * isSuccess_ is an int, not a boolean; any value is stored and sent as is, and 0 is
         * omitted from output like every other zero.
         */
        private int isSuccess_;

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 10;</code>
         */
        public int getIsSuccess() {
            return isSuccess_;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 10;</code>
         */
        private void setIsSuccess(int value) {

            isSuccess_ = value;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 10;</code>
         */
        private void clearIsSuccess() {

            isSuccess_ = 0;
        }

        /**
         * Field 11 length-delimited: tag (11 << 3) | 2 = 90, still a single byte because field
         * numbers up to 15 fit a one-byte tag.
         */
        public static final int MESSAGE_FIELD_NUMBER = 11;
        /**
         * message_; never null, and "" is treated as unset.
         */
        private String message_;

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        public String getMessage() {
            return message_;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 11;</code>
         */
        private void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();
        }

        /**
         * Emits fields 1 to 11 in number order, skipping zero ints and empty strings, so an
         * all-default response writes no bytes. Each string goes out as tag, UTF-8 byte length and
         * the bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (ownScore_ != 0) {
                output.writeInt32(1, ownScore_);
            }
            // ownPicUrl "abc" is written as 12 03 61 62 63: tag 18, length 3, then the three UTF-8
            // bytes.
            if (!ownPicUrl_.isEmpty()) {
                output.writeString(2, getOwnPicUrl());
            }
            if (!ownName_.isEmpty()) {
                output.writeString(3, getOwnName());
            }
            // ownSex 0 is left out, so a reader cannot tell 0 from a missing value.
            if (ownSex_ != 0) {
                output.writeInt32(4, ownSex_);
            }
            if (partnerScore_ != 0) {
                output.writeInt32(5, partnerScore_);
            }
            if (!partnerPicUrl_.isEmpty()) {
                output.writeString(6, getPartnerPicUrl());
            }
            if (!partnerName_.isEmpty()) {
                output.writeString(7, getPartnerName());
            }
            if (partnerSex_ != 0) {
                output.writeInt32(8, partnerSex_);
            }
            // totalScore goes out under field 9 with tag 72.
            if (totalScore_ != 0) {
                output.writeInt32(9, totalScore_);
            }
            if (isSuccess_ != 0) {
                output.writeInt32(10, isSuccess_);
            }
            // message is written last under field 11, tag 90.
            if (!message_.isEmpty()) {
                output.writeString(11, getMessage());
            }
        }

        /**
         * Sums the same conditions writeTo tests, field for field; a field added to one method
         * needs the same test in the other, or the counted size and the written bytes disagree.
         */
        @Override
        public int getSerializedSize() {
            // Returns the cached total when one is stored; -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (ownScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, ownScore_);
            }
            // computeStringSize counts tag, length varint and UTF-8 bytes: "abc" gives 1 + 1 + 3 =
            // 5, and a 200-byte URL gives 1 + 2 + 200 = 203, since lengths of 128 or more need a
            // two-byte varint.
            if (!ownPicUrl_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getOwnPicUrl());
            }
            // Counts UTF-8 bytes, not Java chars: a two-character Chinese name is six bytes, so 1
            // + 1 + 6 = 8.
            if (!ownName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getOwnName());
            }
            if (ownSex_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, ownSex_);
            }
            // partnerScore 100 counts 1 + 1 = 2 bytes, and 200 counts 1 + 2 = 3, because 200
            // exceeds the 127 that fits in one varint byte.
            if (partnerScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, partnerScore_);
            }
            if (!partnerPicUrl_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getPartnerPicUrl());
            }
            if (!partnerName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getPartnerName());
            }
            if (partnerSex_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, partnerSex_);
            }
            if (totalScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, totalScore_);
            }
            if (isSuccess_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(10, isSuccess_);
            }
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getMessage());
            }
            // Caches the total for the early return above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a GameRankingMsgRsp from bytes; a string field holding invalid UTF-8 makes the
         * whole parse fail with InvalidProtocolBufferException.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the whole stream as one response.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read: a five-byte response is preceded by the single byte 05. Returns
         * null when the stream is already at its end.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting with all ints at 0 and all strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype by a merge; zeros and empty strings in prototype are skipped, which
         * leaves the builder's matching defaults, so the copy equals prototype.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the response with the same copy-then-write pattern; both the String and the
         * ByteString setters end up storing a String in the instance.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRspOrBuilder {
            private Builder() {
                // Gives the library base class DEFAULT_INSTANCE as the template.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            @Override
            public int getOwnScore() {
                // Reads the value the builder currently holds.
                return instance.getOwnScore();
            }

            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            public Builder setOwnScore(int value) {
                copyOnWrite();
                instance.setOwnScore(value);
                return this;
            }

            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            public Builder clearOwnScore() {
                copyOnWrite();
                instance.clearOwnScore();
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            @Override
            public String getOwnPicUrl() {
                return instance.getOwnPicUrl();
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            @Override
            public ByteString
            getOwnPicUrlBytes() {
                // Re-encodes the builder's current URL to UTF-8 on each call.
                return instance.getOwnPicUrlBytes();
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder setOwnPicUrl(
                    String value) {
                // copyOnWrite runs first so an already built response keeps its URL; a null value
                // then throws NullPointerException from the private setter, after the copy, and
                // the field keeps its old value.
                copyOnWrite();
                instance.setOwnPicUrl(value);
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder clearOwnPicUrl() {
                copyOnWrite();
                instance.clearOwnPicUrl();
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder setOwnPicUrlBytes(
                    ByteString value) {
                // Bytes that are not valid UTF-8 throw IllegalArgumentException from the private
                // setter, leaving the field as it was.
                copyOnWrite();
                instance.setOwnPicUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            @Override
            public String getOwnName() {
                return instance.getOwnName();
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            @Override
            public ByteString
            getOwnNameBytes() {
                return instance.getOwnNameBytes();
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder setOwnName(
                    String value) {
                // Same order for names: copy, then the private setter's null check.
                copyOnWrite();
                instance.setOwnName(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder clearOwnName() {
                copyOnWrite();
                // Sets ownName back to "", so the name is not serialized.
                instance.clearOwnName();
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder setOwnNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOwnNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            @Override
            public int getOwnSex() {
                return instance.getOwnSex();
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            public Builder setOwnSex(int value) {
                // Any int code is accepted for ownSex.
                copyOnWrite();
                instance.setOwnSex(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            public Builder clearOwnSex() {
                copyOnWrite();
                instance.clearOwnSex();
                return this;
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            @Override
            public int getPartnerScore() {
                return instance.getPartnerScore();
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            public Builder setPartnerScore(int value) {
                copyOnWrite();
                // Writes partnerScore into the copied instance; totalScore does not change with
                // it.
                instance.setPartnerScore(value);
                return this;
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            public Builder clearPartnerScore() {
                copyOnWrite();
                instance.clearPartnerScore();
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            @Override
            public String getPartnerPicUrl() {
                return instance.getPartnerPicUrl();
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            @Override
            public ByteString
            getPartnerPicUrlBytes() {
                return instance.getPartnerPicUrlBytes();
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder setPartnerPicUrl(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException, as for the own URL.
                instance.setPartnerPicUrl(value);
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder clearPartnerPicUrl() {
                copyOnWrite();
                instance.clearPartnerPicUrl();
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder setPartnerPicUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPartnerPicUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            @Override
            public String getPartnerName() {
                return instance.getPartnerName();
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            @Override
            public ByteString
            getPartnerNameBytes() {
                return instance.getPartnerNameBytes();
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder setPartnerName(
                    String value) {
                copyOnWrite();
                // partnerName is stored as given, with no length limit.
                instance.setPartnerName(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder clearPartnerName() {
                copyOnWrite();
                instance.clearPartnerName();
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder setPartnerNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPartnerNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            @Override
            public int getPartnerSex() {
                return instance.getPartnerSex();
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            public Builder setPartnerSex(int value) {
                copyOnWrite();
                // partnerSex takes any int, as ownSex does.
                instance.setPartnerSex(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            public Builder clearPartnerSex() {
                copyOnWrite();
                instance.clearPartnerSex();
                return this;
            }

            /**
             * <pre>
             *总分
             * </pre>
             *
             * <code>int32 totalScore = 9;</code>
             */
            @Override
            public int getTotalScore() {
                return instance.getTotalScore();
            }

            /**
             * <pre>
             *总分
             * </pre>
             *
             * <code>int32 totalScore = 9;</code>
             */
            public Builder setTotalScore(int value) {
                copyOnWrite();
                // totalScore is set independently of the two other scores.
                instance.setTotalScore(value);
                return this;
            }

            /**
             * <pre>
             *总分
             * </pre>
             *
             * <code>int32 totalScore = 9;</code>
             */
            public Builder clearTotalScore() {
                copyOnWrite();
                instance.clearTotalScore();
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 10;</code>
             */
            @Override
            public int getIsSuccess() {
                return instance.getIsSuccess();
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 10;</code>
             */
            public Builder setIsSuccess(int value) {
                copyOnWrite();
                // Any int is stored; 0 is not sent.
                instance.setIsSuccess(value);
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 10;</code>
             */
            public Builder clearIsSuccess() {
                copyOnWrite();
                instance.clearIsSuccess();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 11;</code>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 11;</code>
             */
            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 11;</code>
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                // An empty message is allowed and is simply omitted from output.
                instance.setMessage(value);
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 11;</code>
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 11;</code>
             */
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                // Validates UTF-8 before storing, as the other ByteString setters do.
                instance.setMessageBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch as in GameRankingMsgReq, widened to eleven fields: VISIT uses visitInt for
         * ints and visitString for strings, and MERGE_FROM_STREAM maps each tag to its field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance whose constructor sets all five strings to "".
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; none of the eleven fields are required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Strings and ints need no freezing, so this returns null.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // When merging, each non-empty string and nonzero int in other replaces the
                    // value here, so "" in other cannot clear a name: ownName "abc" merged with
                    // other "" stays "abc".
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp) arg1;
                    ownScore_ = visitor.visitInt(ownScore_ != 0, ownScore_,
                            other.ownScore_ != 0, other.ownScore_);
                    ownPicUrl_ = visitor.visitString(!ownPicUrl_.isEmpty(), ownPicUrl_,
                            !other.ownPicUrl_.isEmpty(), other.ownPicUrl_);
                    ownName_ = visitor.visitString(!ownName_.isEmpty(), ownName_,
                            !other.ownName_.isEmpty(), other.ownName_);
                    ownSex_ = visitor.visitInt(ownSex_ != 0, ownSex_,
                            other.ownSex_ != 0, other.ownSex_);
                    partnerScore_ = visitor.visitInt(partnerScore_ != 0, partnerScore_,
                            other.partnerScore_ != 0, other.partnerScore_);
                    partnerPicUrl_ = visitor.visitString(!partnerPicUrl_.isEmpty(), partnerPicUrl_,
                            !other.partnerPicUrl_.isEmpty(), other.partnerPicUrl_);
                    partnerName_ = visitor.visitString(!partnerName_.isEmpty(), partnerName_,
                            !other.partnerName_.isEmpty(), other.partnerName_);
                    partnerSex_ = visitor.visitInt(partnerSex_ != 0, partnerSex_,
                            other.partnerSex_ != 0, other.partnerSex_);
                    totalScore_ = visitor.visitInt(totalScore_ != 0, totalScore_,
                            other.totalScore_ != 0, other.totalScore_);
                    isSuccess_ = visitor.visitInt(isSuccess_ != 0, isSuccess_,
                            other.isSuccess_ != 0, other.isSuccess_);
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Decodes until the end: the bytes 08 07 5A 02 6F 6B yield ownScore_ 7 and
                    // message_ "ok", with every other field left at its default.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: ownScore as a varint.
                                case 8: {

                                    ownScore_ = input.readInt32();
                                    break;
                                }
                                // Tag 18: ownPicUrl; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8, which ends the
                                // parse through the catch below.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    ownPicUrl_ = s;
                                    break;
                                }
                                // Tag 26: ownName, checked for UTF-8 the same way.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    ownName_ = s;
                                    break;
                                }
                                // Tag 32: ownSex.
                                case 32: {

                                    ownSex_ = input.readInt32();
                                    break;
                                }
                                // Tag 40: partnerScore.
                                case 40: {

                                    partnerScore_ = input.readInt32();
                                    break;
                                }
                                // Tag 50: partnerPicUrl.
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    partnerPicUrl_ = s;
                                    break;
                                }
                                // Tag 58: partnerName.
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    partnerName_ = s;
                                    break;
                                }
                                // Tag 64: partnerSex.
                                case 64: {

                                    partnerSex_ = input.readInt32();
                                    break;
                                }
                                // Tag 72 is totalScore here, while in RewardMsgRsp the same tag
                                // fills isSuccess.
                                case 72: {

                                    totalScore_ = input.readInt32();
                                    break;
                                }
                                // Tag 80: isSuccess, field 10 in this message.
                                case 80: {

                                    isSuccess_ = input.readInt32();
                                    break;
                                }
                                // Tag 90: message, field 11.
                                case 90: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Carries the partly filled response out as the unfinished message of
                            // the wrapped exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures become an InvalidProtocolBufferException with the
                            // original text.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The MERGE_FROM_STREAM case above falls through to here after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked, once-only parser creation as in GameRankingMsgReq,
                    // locked on this class.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp.class) {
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
         * Shared default response with zeros and empty strings; clear methods copy their "" values
         * from it.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp();
            // Marks the shared default immutable so no caller can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; all getters on it return 0 or "".
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.GameRankingMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile for the locking there.
         */
        private static volatile com.google.protobuf.Parser<GameRankingMsgRsp> PARSER;

        /**
         * Returns the single parser created in GET_PARSER.
         */
        public static com.google.protobuf.Parser<GameRankingMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of RewardMsgReq for the message and its Builder.
     */
    public static interface RewardMsgReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        long getLessonId();
    }

    /**
     * Request with one int64 field, lessonId, as field 1. With lessonId 0 the message encodes to
     * zero bytes, so a receiver cannot tell lessonId 0 from a request with no id.
     */
    public  static final class RewardMsgReq extends GeneratedMessageLite<RewardMsgReq,
            RewardMsgReq.Builder> implements RewardMsgReqOrBuilder {
        /**
         * lessonId_ starts at 0L, so a new instance is empty on the wire.
         */
        private RewardMsgReq() {
        }

        /**
         * Field 1 varint: tag 8.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        /**
         * Holds lessonId; 0L means unset.
         */
        private long lessonId_;

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        public long getLessonId() {
            // Returns 0L for an absent or cleared id.
            return lessonId_;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void setLessonId(long value) {

            // Private; reached only through Builder.setLessonId after copyOnWrite.
            lessonId_ = value;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void clearLessonId() {

            // 0L removes the field from output.
            lessonId_ = 0L;
        }

        /**
         * The only field: lessonId 1 encodes as 08 01, and lessonId 0 as no bytes at all.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (lessonId_ != 0L) {
                output.writeInt64(1, lessonId_);
            }
        }

        /**
         * Mirrors writeTo's single test; lessonId 300 counts 1 + 2 = 3 bytes.
         */
        @Override
        public int getSerializedSize() {
            // Reuses the cached size; -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (lessonId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, lessonId_);
            }
            // Caches the result for the check above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a RewardMsgReq; empty input gives lessonId 0L.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the entire stream as one request.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request, or returns null at end of stream.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with lessonId 0L.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder preloaded with prototype's lessonId through a merge.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for RewardMsgReq with the same copy-then-write setters as the other builders.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            @Override
            public long getLessonId() {
                // Current value held by the builder.
                return instance.getLessonId();
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder setLessonId(long value) {
                // Copies a built instance before the write, so earlier build() results keep their
                // id.
                copyOnWrite();
                instance.setLessonId(value);
                return this;
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder clearLessonId() {
                // Clearing leaves lessonId at 0L, which is not serialized.
                copyOnWrite();
                instance.clearLessonId();
                return this;
            }
        }

        /**
         * Dispatch for RewardMsgReq, with VISIT and MERGE_FROM_STREAM covering the single lessonId
         * field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // When merging, a nonzero lessonId in other replaces this one; other 0 leaves
                    // it.
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq) arg1;
                    lessonId_ = visitor.visitLong(lessonId_ != 0L, lessonId_,
                            other.lessonId_ != 0L, other.lessonId_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parses into the fresh instance the library supplied.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until the end; repeated tag 8 keeps the last value, and other
                    // tags are skipped and dropped.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: lessonId as a 64-bit varint.
                                case 8: {

                                    lessonId_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the parse failure, with this partial message attached, for the
                            // library to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through from MERGE_FROM_STREAM and by direct requests.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates the parser once, under the class lock.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq.class) {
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
         * Shared empty request.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq();
            // Frozen before any caller can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgReq getDefaultInstance() {
            // Never null; its lessonId is 0L.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile for the locking there.
         */
        private static volatile com.google.protobuf.Parser<RewardMsgReq> PARSER;

        /**
         * Returns the parser created by GET_PARSER.
         */
        public static com.google.protobuf.Parser<RewardMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of RewardMsgRsp: the same own and partner fields as GameRankingMsgRspOrBuilder,
     * but without totalScore.
     */
    public static interface RewardMsgRspOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        int getOwnScore();

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        String getOwnPicUrl();

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        ByteString
        getOwnPicUrlBytes();

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        String getOwnName();

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        ByteString
        getOwnNameBytes();

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        int getOwnSex();

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        int getPartnerScore();

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        String getPartnerPicUrl();

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        ByteString
        getPartnerPicUrlBytes();

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        String getPartnerName();

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        ByteString
        getPartnerNameBytes();

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        int getPartnerSex();

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 9;</code>
         */
        int getIsSuccess();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        String getMessage();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        ByteString
        getMessageBytes();
    }

    /**
     * Response with ten fields: ownScore, ownPicUrl, ownName, ownSex, partnerScore, partnerPicUrl,
     * partnerName and partnerSex take numbers 1 to 8 as in GameRankingMsgRsp, but there is no
     * totalScore, so isSuccess is field 9 and message field 10. Ints default to 0 and strings to
     * "".
     */
    public  static final class RewardMsgRsp extends GeneratedMessageLite<RewardMsgRsp,
            RewardMsgRsp.Builder> implements RewardMsgRspOrBuilder {
        /**
         * Strings start as "" because the encode, size and merge code call isEmpty() on them.
         */
        private RewardMsgRsp() {
            ownPicUrl_ = "";
            ownName_ = "";
            partnerPicUrl_ = "";
            partnerName_ = "";
            message_ = "";
        }

        /**
         * Field 1 varint: tag 8.
         */
        public static final int OWNSCORE_FIELD_NUMBER = 1;
        private int ownScore_;

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        public int getOwnScore() {
            return ownScore_;
        }

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        private void setOwnScore(int value) {

            // Any int is stored; zero is not sent.
            ownScore_ = value;
        }

        /**
         * <pre>
         *自己本轮答题得分
         * </pre>
         *
         * <code>int32 ownScore = 1;</code>
         */
        private void clearOwnScore() {

            ownScore_ = 0;
        }

        /**
         * Field 2 length-delimited: tag 18.
         */
        public static final int OWNPICURL_FIELD_NUMBER = 2;
        private String ownPicUrl_;

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        public String getOwnPicUrl() {
            return ownPicUrl_;
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        public ByteString
        getOwnPicUrlBytes() {
            return ByteString.copyFromUtf8(ownPicUrl_);
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void setOwnPicUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored after the null check; no length limit.
            ownPicUrl_ = value;
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void clearOwnPicUrl() {

            // Resets to "" from the default instance.
            ownPicUrl_ = getDefaultInstance().getOwnPicUrl();
        }

        /**
         * <pre>
         *自己得头像url
         * </pre>
         *
         * <code>string ownPicUrl = 2;</code>
         */
        private void setOwnPicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before the field
            // changes.
            checkByteStringIsUtf8(value);

            ownPicUrl_ = value.toStringUtf8();
        }

        /**
         * Field 3 length-delimited: tag 26.
         */
        public static final int OWNNAME_FIELD_NUMBER = 3;
        private String ownName_;

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        public String getOwnName() {
            return ownName_;
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        public ByteString
        getOwnNameBytes() {
            return ByteString.copyFromUtf8(ownName_);
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void setOwnName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given after the null check.
            ownName_ = value;
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void clearOwnName() {

            ownName_ = getDefaultInstance().getOwnName();
        }

        /**
         * <pre>
         *自己得姓名
         * </pre>
         *
         * <code>string ownName = 3;</code>
         */
        private void setOwnNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            // Decoded to a String only after the UTF-8 check passes.
            ownName_ = value.toStringUtf8();
        }

        /**
         * Field 4 varint: tag 32.
         */
        public static final int OWNSEX_FIELD_NUMBER = 4;
        private int ownSex_;

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        public int getOwnSex() {
            return ownSex_;
        }

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        private void setOwnSex(int value) {

            ownSex_ = value;
        }

        /**
         * <pre>
         *自己得姓别
         * </pre>
         *
         * <code>int32 ownSex = 4;</code>
         */
        private void clearOwnSex() {

            ownSex_ = 0;
        }

        /**
         * Field 5 varint: tag 40.
         */
        public static final int PARTNERSCORE_FIELD_NUMBER = 5;
        private int partnerScore_;

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        public int getPartnerScore() {
            return partnerScore_;
        }

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        private void setPartnerScore(int value) {

            partnerScore_ = value;
        }

        /**
         * <pre>
         *partner得分
         * </pre>
         *
         * <code>int32 partnerScore = 5;</code>
         */
        private void clearPartnerScore() {

            partnerScore_ = 0;
        }

        /**
         * Field 6 length-delimited: tag 50.
         */
        public static final int PARTNERPICURL_FIELD_NUMBER = 6;
        private String partnerPicUrl_;

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        public String getPartnerPicUrl() {
            return partnerPicUrl_;
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        public ByteString
        getPartnerPicUrlBytes() {
            return ByteString.copyFromUtf8(partnerPicUrl_);
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void setPartnerPicUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Null is rejected above, so partnerPicUrl_ is never null.
            partnerPicUrl_ = value;
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void clearPartnerPicUrl() {

            partnerPicUrl_ = getDefaultInstance().getPartnerPicUrl();
        }

        /**
         * <pre>
         *partner得头像url
         * </pre>
         *
         * <code>string partnerPicUrl = 6;</code>
         */
        private void setPartnerPicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            partnerPicUrl_ = value.toStringUtf8();
        }

        /**
         * Field 7 length-delimited: tag 58.
         */
        public static final int PARTNERNAME_FIELD_NUMBER = 7;
        private String partnerName_;

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        public String getPartnerName() {
            return partnerName_;
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        public ByteString
        getPartnerNameBytes() {
            return ByteString.copyFromUtf8(partnerName_);
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void setPartnerName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partnerName_ = value;
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void clearPartnerName() {

            partnerName_ = getDefaultInstance().getPartnerName();
        }

        /**
         * <pre>
         *partner得姓名
         * </pre>
         *
         * <code>string partnerName = 7;</code>
         */
        private void setPartnerNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 validation as the other ByteString setters.
            checkByteStringIsUtf8(value);

            partnerName_ = value.toStringUtf8();
        }

        /**
         * Field 8 varint: tag 64.
         */
        public static final int PARTNERSEX_FIELD_NUMBER = 8;
        private int partnerSex_;

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        public int getPartnerSex() {
            return partnerSex_;
        }

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        private void setPartnerSex(int value) {

            partnerSex_ = value;
        }

        /**
         * <pre>
         *partner得姓别
         * </pre>
         *
         * <code>int32 partnerSex = 8;</code>
         */
        private void clearPartnerSex() {

            partnerSex_ = 0;
        }

        /**
         * isSuccess is field 9 here, tag 72, the number GameRankingMsgRsp gives totalScore.
         */
        public static final int ISSUCCESS_FIELD_NUMBER = 9;
        /**
         * Plain int; any value is stored, and 0 is omitted from output.
         */
        private int isSuccess_;

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 9;</code>
         */
        public int getIsSuccess() {
            return isSuccess_;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 9;</code>
         */
        private void setIsSuccess(int value) {

            isSuccess_ = value;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 9;</code>
         */
        private void clearIsSuccess() {

            isSuccess_ = 0;
        }

        /**
         * message is field 10 here, tag (10 << 3) | 2 = 82, whereas GameRankingMsgRsp uses 10 for
         * isSuccess.
         */
        public static final int MESSAGE_FIELD_NUMBER = 10;
        /**
         * Never null; "" means no message.
         */
        private String message_;

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        public String getMessage() {
            return message_;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 10;</code>
         */
        private void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();
        }

        /**
         * Emits the ten fields in number order, skipping zeros and empty strings; an all-default
         * response writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (ownScore_ != 0) {
                output.writeInt32(1, ownScore_);
            }
            if (!ownPicUrl_.isEmpty()) {
                output.writeString(2, getOwnPicUrl());
            }
            if (!ownName_.isEmpty()) {
                output.writeString(3, getOwnName());
            }
            if (ownSex_ != 0) {
                output.writeInt32(4, ownSex_);
            }
            if (partnerScore_ != 0) {
                output.writeInt32(5, partnerScore_);
            }
            if (!partnerPicUrl_.isEmpty()) {
                output.writeString(6, getPartnerPicUrl());
            }
            if (!partnerName_.isEmpty()) {
                output.writeString(7, getPartnerName());
            }
            if (partnerSex_ != 0) {
                output.writeInt32(8, partnerSex_);
            }
            // isSuccess goes out under field 9.
            if (isSuccess_ != 0) {
                output.writeInt32(9, isSuccess_);
            }
            // message goes out last under field 10.
            if (!message_.isEmpty()) {
                output.writeString(10, getMessage());
            }
        }

        /**
         * Sums the same tests as writeTo, field for field, so the counted and written sizes stay
         * equal.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (ownScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, ownScore_);
            }
            if (!ownPicUrl_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getOwnPicUrl());
            }
            if (!ownName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getOwnName());
            }
            if (ownSex_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, ownSex_);
            }
            if (partnerScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, partnerScore_);
            }
            if (!partnerPicUrl_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getPartnerPicUrl());
            }
            if (!partnerName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getPartnerName());
            }
            if (partnerSex_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, partnerSex_);
            }
            // isSuccess 1 counts 1 + 1 = 2 bytes.
            if (isSuccess_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, isSuccess_);
            }
            // message "ok" counts 1 + 1 + 2 = 4 bytes.
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getMessage());
            }
            // Caches the total for the early return.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a RewardMsgRsp; invalid UTF-8 in any string field fails the whole parse.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one response.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with zeros and empty strings.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder copying prototype through a merge.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for RewardMsgRsp; each setter copies a built instance before writing and returns
         * this.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            @Override
            public int getOwnScore() {
                return instance.getOwnScore();
            }

            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            public Builder setOwnScore(int value) {
                copyOnWrite();
                instance.setOwnScore(value);
                return this;
            }

            /**
             * <pre>
             *自己本轮答题得分
             * </pre>
             *
             * <code>int32 ownScore = 1;</code>
             */
            public Builder clearOwnScore() {
                copyOnWrite();
                instance.clearOwnScore();
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            @Override
            public String getOwnPicUrl() {
                return instance.getOwnPicUrl();
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            @Override
            public ByteString
            getOwnPicUrlBytes() {
                return instance.getOwnPicUrlBytes();
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder setOwnPicUrl(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException after the copy, leaving the field as it was.
                instance.setOwnPicUrl(value);
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder clearOwnPicUrl() {
                copyOnWrite();
                instance.clearOwnPicUrl();
                return this;
            }

            /**
             * <pre>
             *自己得头像url
             * </pre>
             *
             * <code>string ownPicUrl = 2;</code>
             */
            public Builder setOwnPicUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOwnPicUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            @Override
            public String getOwnName() {
                return instance.getOwnName();
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            @Override
            public ByteString
            getOwnNameBytes() {
                return instance.getOwnNameBytes();
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder setOwnName(
                    String value) {
                copyOnWrite();
                instance.setOwnName(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder clearOwnName() {
                copyOnWrite();
                instance.clearOwnName();
                return this;
            }

            /**
             * <pre>
             *自己得姓名
             * </pre>
             *
             * <code>string ownName = 3;</code>
             */
            public Builder setOwnNameBytes(
                    ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws IllegalArgumentException and leaves ownName unchanged.
                instance.setOwnNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            @Override
            public int getOwnSex() {
                return instance.getOwnSex();
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            public Builder setOwnSex(int value) {
                copyOnWrite();
                instance.setOwnSex(value);
                return this;
            }

            /**
             * <pre>
             *自己得姓别
             * </pre>
             *
             * <code>int32 ownSex = 4;</code>
             */
            public Builder clearOwnSex() {
                copyOnWrite();
                instance.clearOwnSex();
                return this;
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            @Override
            public int getPartnerScore() {
                return instance.getPartnerScore();
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            public Builder setPartnerScore(int value) {
                copyOnWrite();
                // Stores partnerScore in the copied instance.
                instance.setPartnerScore(value);
                return this;
            }

            /**
             * <pre>
             *partner得分
             * </pre>
             *
             * <code>int32 partnerScore = 5;</code>
             */
            public Builder clearPartnerScore() {
                copyOnWrite();
                instance.clearPartnerScore();
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            @Override
            public String getPartnerPicUrl() {
                return instance.getPartnerPicUrl();
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            @Override
            public ByteString
            getPartnerPicUrlBytes() {
                return instance.getPartnerPicUrlBytes();
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder setPartnerPicUrl(
                    String value) {
                copyOnWrite();
                instance.setPartnerPicUrl(value);
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder clearPartnerPicUrl() {
                copyOnWrite();
                instance.clearPartnerPicUrl();
                return this;
            }

            /**
             * <pre>
             *partner得头像url
             * </pre>
             *
             * <code>string partnerPicUrl = 6;</code>
             */
            public Builder setPartnerPicUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPartnerPicUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            @Override
            public String getPartnerName() {
                return instance.getPartnerName();
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            @Override
            public ByteString
            getPartnerNameBytes() {
                return instance.getPartnerNameBytes();
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder setPartnerName(
                    String value) {
                copyOnWrite();
                instance.setPartnerName(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder clearPartnerName() {
                copyOnWrite();
                instance.clearPartnerName();
                return this;
            }

            /**
             * <pre>
             *partner得姓名
             * </pre>
             *
             * <code>string partnerName = 7;</code>
             */
            public Builder setPartnerNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPartnerNameBytes(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            @Override
            public int getPartnerSex() {
                return instance.getPartnerSex();
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            public Builder setPartnerSex(int value) {
                copyOnWrite();
                instance.setPartnerSex(value);
                return this;
            }

            /**
             * <pre>
             *partner得姓别
             * </pre>
             *
             * <code>int32 partnerSex = 8;</code>
             */
            public Builder clearPartnerSex() {
                copyOnWrite();
                instance.clearPartnerSex();
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 9;</code>
             */
            @Override
            public int getIsSuccess() {
                return instance.getIsSuccess();
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 9;</code>
             */
            public Builder setIsSuccess(int value) {
                copyOnWrite();
                // isSuccess takes any int.
                instance.setIsSuccess(value);
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 9;</code>
             */
            public Builder clearIsSuccess() {
                copyOnWrite();
                instance.clearIsSuccess();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 10;</code>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 10;</code>
             */
            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 10;</code>
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                // An empty message is allowed and is omitted from output.
                instance.setMessage(value);
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 10;</code>
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 10;</code>
             */
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }

        /**
         * Dispatch for RewardMsgRsp; the cases match GameRankingMsgRsp except for the tags of
         * isSuccess and message.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // When merging, a nonzero int or non-empty string in other replaces the value
                // here; zeros and "" in other leave this message's values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp) arg1;
                    ownScore_ = visitor.visitInt(ownScore_ != 0, ownScore_,
                            other.ownScore_ != 0, other.ownScore_);
                    ownPicUrl_ = visitor.visitString(!ownPicUrl_.isEmpty(), ownPicUrl_,
                            !other.ownPicUrl_.isEmpty(), other.ownPicUrl_);
                    ownName_ = visitor.visitString(!ownName_.isEmpty(), ownName_,
                            !other.ownName_.isEmpty(), other.ownName_);
                    ownSex_ = visitor.visitInt(ownSex_ != 0, ownSex_,
                            other.ownSex_ != 0, other.ownSex_);
                    partnerScore_ = visitor.visitInt(partnerScore_ != 0, partnerScore_,
                            other.partnerScore_ != 0, other.partnerScore_);
                    partnerPicUrl_ = visitor.visitString(!partnerPicUrl_.isEmpty(), partnerPicUrl_,
                            !other.partnerPicUrl_.isEmpty(), other.partnerPicUrl_);
                    partnerName_ = visitor.visitString(!partnerName_.isEmpty(), partnerName_,
                            !other.partnerName_.isEmpty(), other.partnerName_);
                    partnerSex_ = visitor.visitInt(partnerSex_ != 0, partnerSex_,
                            other.partnerSex_ != 0, other.partnerSex_);
                    isSuccess_ = visitor.visitInt(isSuccess_ != 0, isSuccess_,
                            other.isSuccess_ != 0, other.isSuccess_);
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parses into the fresh instance the library supplied.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads until the end: the bytes 48 01 yield isSuccess_ 1, since 0x48 is tag
                    // 72.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: ownScore.
                                case 8: {

                                    ownScore_ = input.readInt32();
                                    break;
                                }
                                // Tag 18: ownPicUrl, with the UTF-8 check.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    ownPicUrl_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    ownName_ = s;
                                    break;
                                }
                                // Tag 32: ownSex.
                                case 32: {

                                    ownSex_ = input.readInt32();
                                    break;
                                }
                                case 40: {

                                    partnerScore_ = input.readInt32();
                                    break;
                                }
                                // Tag 50: partnerPicUrl.
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    partnerPicUrl_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    partnerName_ = s;
                                    break;
                                }
                                // Tag 64: partnerSex.
                                case 64: {

                                    partnerSex_ = input.readInt32();
                                    break;
                                }
                                // Tag 72 fills isSuccess here; the same tag is totalScore in
                                // GameRankingMsgRsp.
                                case 72: {

                                    isSuccess_ = input.readInt32();
                                    break;
                                }
                                // Tag 82: message, field 10 as length-delimited.
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the failure, with the partial response attached, for the
                            // library to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through from the parse loop and by direct requests.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, under the class lock.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp.class) {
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
         * Shared default response.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp();
            // Frozen so the shared copy cannot change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.RewardMsgRsp getDefaultInstance() {
            // Never null.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile for the locking there.
         */
        private static volatile com.google.protobuf.Parser<RewardMsgRsp> PARSER;

        /**
         * Returns the parser created by GET_PARSER.
         */
        public static com.google.protobuf.Parser<RewardMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of LuckDrawMsgReq for the message and its Builder.
     */
    public static interface LuckDrawMsgReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        long getLessonId();

        /**
         * <pre>
         *抽奖方式
         * </pre>
         *
         * <code>int32 luckDrawType = 2;</code>
         */
        int getLuckDrawType();
    }

    /**
     * Request with int64 lessonId as field 1 and int32 luckDrawType as field 2; both default to 0,
     * and a 0 is not sent.
     */
    public  static final class LuckDrawMsgReq extends GeneratedMessageLite<LuckDrawMsgReq,
            LuckDrawMsgReq.Builder> implements LuckDrawMsgReqOrBuilder {
        /**
         * Both fields start at zero, so a new instance encodes to no bytes.
         */
        private LuckDrawMsgReq() {
        }

        /**
         * Field 1 varint: tag 8.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        private long lessonId_;

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        public long getLessonId() {
            return lessonId_;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void setLessonId(long value) {

            lessonId_ = value;
        }

        /**
         * <pre>
         *课程id
         * </pre>
         *
         * <code>int64 lessonId = 1;</code>
         */
        private void clearLessonId() {

            // 0L removes lessonId from output.
            lessonId_ = 0L;
        }

        /**
         * Field 2 varint: tag 16. luckDrawType is int32, unlike the int64 lessonId, so values
         * above Integer.MAX_VALUE cannot be set.
         */
        public static final int LUCKDRAWTYPE_FIELD_NUMBER = 2;
        /**
         * Holds luckDrawType; 0 means unset.
         */
        private int luckDrawType_;

        /**
         * <pre>
         *抽奖方式
         * </pre>
         *
         * <code>int32 luckDrawType = 2;</code>
         */
        public int getLuckDrawType() {
            return luckDrawType_;
        }

        /**
         * <pre>
         *抽奖方式
         * </pre>
         *
         * <code>int32 luckDrawType = 2;</code>
         */
        private void setLuckDrawType(int value) {

            // Any int is stored; a negative type costs ten varint bytes plus the tag.
            luckDrawType_ = value;
        }

        /**
         * <pre>
         *抽奖方式
         * </pre>
         *
         * <code>int32 luckDrawType = 2;</code>
         */
        private void clearLuckDrawType() {

            luckDrawType_ = 0;
        }

        /**
         * lessonId 2 and luckDrawType 1 are written as 08 02 10 01.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (lessonId_ != 0L) {
                output.writeInt64(1, lessonId_);
            }
            if (luckDrawType_ != 0) {
                output.writeInt32(2, luckDrawType_);
            }
        }

        /**
         * Mirrors writeTo's two tests; the example above counts 2 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Reuses the cached size; -1 means not yet computed.
            if (size != -1) return size;

            size = 0;
            if (lessonId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, lessonId_);
            }
            if (luckDrawType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, luckDrawType_);
            }
            // Caches the result.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a LuckDrawMsgReq; empty input gives both fields 0.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request, or returns null at end of stream.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with both fields at zero.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder copying prototype through a merge.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for LuckDrawMsgReq; each setter copies a built instance first and returns this.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            @Override
            public long getLessonId() {
                return instance.getLessonId();
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder setLessonId(long value) {
                copyOnWrite();
                instance.setLessonId(value);
                return this;
            }

            /**
             * <pre>
             *课程id
             * </pre>
             *
             * <code>int64 lessonId = 1;</code>
             */
            public Builder clearLessonId() {
                copyOnWrite();
                instance.clearLessonId();
                return this;
            }

            /**
             * <pre>
             *抽奖方式
             * </pre>
             *
             * <code>int32 luckDrawType = 2;</code>
             */
            @Override
            public int getLuckDrawType() {
                return instance.getLuckDrawType();
            }

            /**
             * <pre>
             *抽奖方式
             * </pre>
             *
             * <code>int32 luckDrawType = 2;</code>
             */
            public Builder setLuckDrawType(int value) {
                // Copies before writing, so a message already built keeps its luckDrawType.
                copyOnWrite();
                instance.setLuckDrawType(value);
                return this;
            }

            /**
             * <pre>
             *抽奖方式
             * </pre>
             *
             * <code>int32 luckDrawType = 2;</code>
             */
            public Builder clearLuckDrawType() {
                copyOnWrite();
                // Clearing sets luckDrawType to 0, which is not serialized.
                instance.clearLuckDrawType();
                return this;
            }
        }

        /**
         * Dispatch for LuckDrawMsgReq; VISIT uses visitLong for lessonId and visitInt for
         * luckDrawType.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // When merging, nonzero values in other replace the ones here.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq) arg1;
                    lessonId_ = visitor.visitLong(lessonId_ != 0L, lessonId_,
                            other.lessonId_ != 0L, other.lessonId_);
                    luckDrawType_ = visitor.visitInt(luckDrawType_ != 0, luckDrawType_,
                            other.luckDrawType_ != 0, other.luckDrawType_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parses into the fresh instance the library supplied.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until the end; a repeated tag keeps the last value, and unknown
                    // tags are skipped and dropped.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    lessonId_ = input.readInt64();
                                    break;
                                }
                                // Tag 16: luckDrawType as a varint, read with readInt32.
                                case 16: {

                                    luckDrawType_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the parse failure with the partial request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through from the parse loop and by direct requests.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, under the class lock.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq.class) {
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
         * Shared empty request.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq();
            // Frozen before use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgReq getDefaultInstance() {
            // Never null; both fields are 0.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile for the locking there.
         */
        private static volatile com.google.protobuf.Parser<LuckDrawMsgReq> PARSER;

        /**
         * Returns the parser created by GET_PARSER.
         */
        public static com.google.protobuf.Parser<LuckDrawMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of LuckDrawMsgRsp for the message and its Builder.
     */
    public static interface LuckDrawMsgRspOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         *抽取到了第几个礼物
         * </pre>
         *
         * <code>int32 reward = 1;</code>
         */
        int getReward();

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 2;</code>
         */
        int getIsSuccess();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        String getMessage();

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        ByteString
        getMessageBytes();
    }

    /**
     * Response with int32 reward as field 1, int32 isSuccess as field 2 and string message as
     * field 3; 0 and "" are defaults and are not sent.
     */
    public  static final class LuckDrawMsgRsp extends GeneratedMessageLite<LuckDrawMsgRsp,
            LuckDrawMsgRsp.Builder> implements LuckDrawMsgRspOrBuilder {
        /**
         * message_ must start as "" because isEmpty() is called on it during encoding and merging.
         */
        private LuckDrawMsgRsp() {
            message_ = "";
        }

        /**
         * Field 1 varint: tag 8.
         */
        public static final int REWARD_FIELD_NUMBER = 1;
        private int reward_;

        /**
         * <pre>
         *抽取到了第几个礼物
         * </pre>
         *
         * <code>int32 reward = 1;</code>
         */
        public int getReward() {
            return reward_;
        }

        /**
         * <pre>
         *抽取到了第几个礼物
         * </pre>
         *
         * <code>int32 reward = 1;</code>
         */
        private void setReward(int value) {

            // Any int is stored; nothing here checks it against a range.
            reward_ = value;
        }

        /**
         * <pre>
         *抽取到了第几个礼物
         * </pre>
         *
         * <code>int32 reward = 1;</code>
         */
        private void clearReward() {

            reward_ = 0;
        }

        /**
         * Field 2 varint: tag 16.
         */
        public static final int ISSUCCESS_FIELD_NUMBER = 2;
        private int isSuccess_;

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 2;</code>
         */
        public int getIsSuccess() {
            return isSuccess_;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 2;</code>
         */
        private void setIsSuccess(int value) {

            isSuccess_ = value;
        }

        /**
         * <pre>
         *是否成功
         * </pre>
         *
         * <code>int32 isSuccess = 2;</code>
         */
        private void clearIsSuccess() {

            isSuccess_ = 0;
        }

        /**
         * Field 3 length-delimited: tag 26.
         */
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private String message_;

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        public String getMessage() {
            return message_;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored after the null check; "" means no message.
            message_ = value;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string message = 3;</code>
         */
        private void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before message_
            // changes.
            checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();
        }

        /**
         * reward 3 and isSuccess 1 are written as 08 03 10 01; an empty message adds nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (reward_ != 0) {
                output.writeInt32(1, reward_);
            }
            if (isSuccess_ != 0) {
                output.writeInt32(2, isSuccess_);
            }
            if (!message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }

        /**
         * Sums the same three tests as writeTo; the example above counts 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Reuses the cached size.
            if (size != -1) return size;

            size = 0;
            if (reward_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, reward_);
            }
            if (isSuccess_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, isSuccess_);
            }
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            // Caches the total.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes a LuckDrawMsgRsp; invalid UTF-8 in message fails the parse.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed response, or returns null at end of stream.
         */
        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with reward and isSuccess at 0 and message "".
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder copying prototype through a merge.
         */
        public static Builder newBuilder(cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for LuckDrawMsgRsp, with the same copy-then-write setters.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp, Builder> implements
                cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *抽取到了第几个礼物
             * </pre>
             *
             * <code>int32 reward = 1;</code>
             */
            @Override
            public int getReward() {
                return instance.getReward();
            }

            /**
             * <pre>
             *抽取到了第几个礼物
             * </pre>
             *
             * <code>int32 reward = 1;</code>
             */
            public Builder setReward(int value) {
                copyOnWrite();
                // Writes reward into the copied instance.
                instance.setReward(value);
                return this;
            }

            /**
             * <pre>
             *抽取到了第几个礼物
             * </pre>
             *
             * <code>int32 reward = 1;</code>
             */
            public Builder clearReward() {
                copyOnWrite();
                instance.clearReward();
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 2;</code>
             */
            @Override
            public int getIsSuccess() {
                return instance.getIsSuccess();
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 2;</code>
             */
            public Builder setIsSuccess(int value) {
                copyOnWrite();
                instance.setIsSuccess(value);
                return this;
            }

            /**
             * <pre>
             *是否成功
             * </pre>
             *
             * <code>int32 isSuccess = 2;</code>
             */
            public Builder clearIsSuccess() {
                copyOnWrite();
                instance.clearIsSuccess();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 3;</code>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 3;</code>
             */
            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 3;</code>
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException after the copy, and message keeps its old
                // value.
                instance.setMessage(value);
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 3;</code>
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <pre>
             *错误信息
             * </pre>
             *
             * <code>string message = 3;</code>
             */
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }

        /**
         * Dispatch for LuckDrawMsgRsp; VISIT covers reward, isSuccess and message.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // When merging, a nonzero int or non-empty message in other replaces the value
                // here.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp other = (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp) arg1;
                    reward_ = visitor.visitInt(reward_ != 0, reward_,
                            other.reward_ != 0, other.reward_);
                    isSuccess_ = visitor.visitInt(isSuccess_ != 0, isSuccess_,
                            other.isSuccess_ != 0, other.isSuccess_);
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parses into the fresh instance the library supplied.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads until the end: the bytes 08 02 1A 02 6F 6B yield reward_ 2 and
                    // message_ "ok", since 0x1A is tag 26.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    reward_ = input.readInt32();
                                    break;
                                }
                                case 16: {

                                    isSuccess_ = input.readInt32();
                                    break;
                                }
                                // Tag 26: message, checked for UTF-8 while reading.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the failure with the partial response attached, for the
                            // library to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through from the parse loop and by direct requests.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, under the class lock.
                    if (PARSER == null) {    synchronized (cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp.class) {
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
         * Shared default response.
         */
        private static final cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp();
            // Frozen before use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto.LuckDrawMsgRsp getDefaultInstance() {
            // Never null; its reward and isSuccess are 0 and its message is "".
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by GET_PARSER; volatile for the locking there.
         */
        private static volatile com.google.protobuf.Parser<LuckDrawMsgRsp> PARSER;

        /**
         * Returns the parser created by GET_PARSER.
         */
        public static com.google.protobuf.Parser<LuckDrawMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
