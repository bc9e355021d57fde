/*
 * Defines the wire messages for a lesson and game session on the protobuf lite runtime: login
 * request and reply, score report and reply, game event, a per-user score list with its UserScore
 * entry, a partner reply, and two lesson-start messages that have no fields. Each message class
 * keeps its fields private and read-only to callers. Changes go only through a nested Builder,
 * whose setters call copyOnWrite before touching the working instance. Output goes through writeTo
 * and getSerializedSize, which both skip zero and empty fields and must agree byte for byte. Input
 * goes from the static parseFrom overloads into the runtime, which makes a fresh instance and
 * calls back into the MERGE_FROM_STREAM tag loop of dynamicMethod. Each class keeps one frozen
 * DEFAULT_INSTANCE as the starting point for builders and parsers, plus a PARSER created on first
 * use.
 */
package cn.talsatec.cookie_class_android.proto.proto.game;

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
import java.util.Objects;

/**
 * Groups the message types and their read-only views under one name. It holds no state of its own,
 * so every member is reached statically, as in GameProto.GameLoginMsgReq.newBuilder().
 */
public final class GameProto {
    /**
     * Private so the holder itself is never instantiated; only its nested types are used.
     */
    private GameProto() {
    }

    /**
     * Leaves the registry as it is, because none of the messages here declares an extension.
     * Callers may therefore pass any registry, including an empty one, to the parseFrom overloads
     * and get the same result as without one.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Login request carrying a UTF-8 token in field 1 and a signed 64-bit lesson id in field 2.
     * Callers cannot change an instance: the mutators are private and reached only through
     * Builder. A field holding its default, an empty string or zero, is neither written to the
     * wire nor counted in the size, so an all-default request serializes to zero bytes.
     */
    public static final class GameLoginMsgReq extends GeneratedMessageLite<GameLoginMsgReq, GameLoginMsgReq.Builder> implements GameLoginMsgReqOrBuilder {
        /**
         * Field numbers that the wire tags derive from, where tag = (field << 3) | wire type. The
         * token is length-delimited, wire type 2, so it is read as tag (1 << 3) | 2 = 10. The
         * lesson id is a varint, wire type 0, so it is read as (2 << 3) | 0 = 16.
         */
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int LESSONID_FIELD_NUMBER = 2;
        /**
         * Shared starting instance for every builder and parser of this type. The static block
         * below freezes it, and clearToken reads its empty token as the reset value.
         */
        private static final GameLoginMsgReq DEFAULT_INSTANCE = new GameLoginMsgReq();
        /**
         * Created lazily in the GET_PARSER case. It is volatile so that a thread reading a
         * non-null value also sees a fully constructed parser without taking the lock.
         */
        private static volatile Parser<GameLoginMsgReq> PARSER;
        /**
         * Defaults to 0, which doubles as "not sent": writeTo skips it, so a reader cannot tell
         * lesson 0 from a missing lesson id.
         */
        private long lessonId_;
        /**
         * Starts empty rather than null so that writeTo, getSerializedSize and VISIT can call
         * isEmpty without a null check. The setters keep it non-null from then on.
         */
        private String token_ = "";

        /**
         * Private so instances come only from the default, from NEW_MUTABLE_INSTANCE during
         * parsing, or from a builder.
         */
        private GameLoginMsgReq() {
        }

        public String getToken() {
            return this.token_;
        }

        /**
         * Re-encodes the token as UTF-8 on every call and returns a new ByteString each time. For
         * example, "ab" gives two bytes and a three-character CJK token gives nine.
         */
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        /**
         * Rejects null with a NullPointerException before assigning, which keeps the non-null rule
         * that writeTo relies on. It is reached only through Builder.setToken, after copyOnWrite
         * has run.
         */
        private void setToken(String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
        }

        /**
         * Resets to the token of the default instance, the empty string, which writeTo then leaves
         * off the wire.
         */
        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        /**
         * Checks that the bytes are well-formed UTF-8 and throws otherwise, before anything is
         * assigned. Without the check, toStringUtf8 would silently replace a malformed sequence
         * with replacement characters and the token would change meaning.
         */
        private void setTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
        }

        public long getLessonId() {
            return this.lessonId_;
        }

        /**
         * Accepts any long, negative values included. Setting 0 has the same wire effect as
         * clearLessonId.
         */
        private void setLessonId(long value) {
            this.lessonId_ = value;
        }

        private void clearLessonId() {
            this.lessonId_ = 0;
        }

        /**
         * Writes fields in ascending field-number order and skips defaults. Example: token "abc"
         * with lessonId 7 produces 0A 03 'a' 'b' 'c' 10 07, seven bytes, which is the same total
         * getSerializedSize reports for that content.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty token is skipped entirely rather than written as a zero-length string. Both
            // forms decode to the same empty value on the other side.
            if (!this.token_.isEmpty()) {
                output.writeString(1, this.getToken());
            }
            // A negative lesson id is still written. Encoded as an int64 varint, it always takes
            // ten bytes plus one tag byte.
            if (this.lessonId_ != 0) {
                output.writeInt64(2, this.lessonId_);
            }
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means "not yet computed". Later
         * calls return the cached value without reading the fields again, so the value reflects
         * the fields as they were at the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.token_.isEmpty()) {
                    // computeStringSize counts the tag, the length prefix and the UTF-8 bytes.
                    // Token "abc" costs 1 + 1 + 3 = 5 bytes; a 200-byte token needs a two-byte
                    // length prefix and costs 1 + 2 + 200 = 203.
                    size += CodedOutputStream.computeStringSize(1, this.getToken());
                }

                if (this.lessonId_ != 0) {
                    // The varint length grows with the value: lessonId 7 adds 1 + 1 = 2 bytes, and
                    // lessonId 300 needs two varint bytes, adding 3.
                    size += CodedOutputStream.computeInt64Size(2, this.lessonId_);
                }

                // Stored before returning, so the runtime's buffer sizing and the later writeTo
                // see the same figure.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Hands DEFAULT_INSTANCE to the runtime, which creates a fresh instance through
         * NEW_MUTABLE_INSTANCE, fills it in MERGE_FROM_STREAM and freezes it. An empty ByteString
         * gives a message equal to the default. Data cut off mid-field, or a token holding
         * malformed UTF-8, fails with InvalidProtocolBufferException.
         */
        public static GameLoginMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through to the tag loop. With no extensions declared it changes
         * nothing for this message.
         */
        public static GameLoginMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same path as the ByteString form, reading from an array; a zero-length array parses to
         * an all-default request.
         */
        public static GameLoginMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLoginMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly this one message. Any bytes
         * after it would be parsed as more fields of the same message.
         */
        public static GameLoginMsgReq parseFrom(InputStream input) throws IOException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes. This lets several
         * requests share one stream, as long as each was written with a matching length prefix.
         */
        public static GameLoginMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return (GameLoginMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from the caller's coded stream and leaves it positioned after the last tag the
         * loop consumed.
         */
        public static GameLoginMsgReq parseFrom(CodedInputStream input) throws IOException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the frozen default returns a Builder whose working instance is that
         * default. The first setter's copyOnWrite swaps in a private copy, so the default itself
         * never changes.
         */
        public static GameLoginMsgReq.Builder newBuilder() {
            return (GameLoginMsgReq.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder through the VISIT case, so only its
         * non-default fields are copied. Since a zero or empty field already equals the default,
         * the builder still matches the prototype field for field.
         */
        public static GameLoginMsgReq.Builder newBuilder(GameLoginMsgReq prototype) {
            return (GameLoginMsgReq.Builder)((GameLoginMsgReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single entry point through which the lite runtime asks for per-type behaviour: new
         * instances and builders, freezing, merging through a visitor, stream parsing, and the
         * default and parser. Any operation not listed throws UnsupportedOperationException.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameLoginMsgReq();
                // The runtime reads any non-null reply as "initialized". With no required fields
                // this request is always complete, so the default instance is returned
                // unconditionally.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing: the fields are a String and a long, both immutable
                // values, so returning null is enough.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameLoginMsgReq.Builder();
                // Each visitX call receives, for this message and the other one, whether the field
                // is non-default and its value. During a merge the other value wins only when it
                // is non-default. So merging a request whose lessonId is 0 keeps the receiver's
                // lessonId, and a merge cannot reset a field to its default.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameLoginMsgReq other = (GameLoginMsgReq)arg1;
                    this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until end of input (tag 0) or until skipField reports an end-group
                // tag. A matching tag overwrites its field, so if tag 16 appears twice, the
                // lessonId read last is the one kept.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on malformed UTF-8 instead of
                                // substituting characters.
                                if (tag == 10) {
                                    this.token_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 16 is field 2 as a varint. readInt64 accepts the full
                                // ten-byte form that negative ids produce.
                                if (tag == 16) {
                                    this.lessonId_ = input.readInt64();
                                    continue;
                                }

                                // Unknown field numbers land here, and so do known numbers sent
                                // with another wire type, such as tag 18 for field 2. Their
                                // contents are skipped and dropped, and reading goes on with the
                                // next tag.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Reached when readTag returned 0 at end of input, or when skipField
                            // returned false for an end-group tag; either way the loop stops.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels wrapped in a RuntimeException. setUnfinishedMessage attaches
                            // whatever fields were decoded before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IO failure is first turned into
                            // InvalidProtocolBufferException with the same message, so both kinds
                            // of failure reach the caller in one shape.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking. The unlocked read serves every call after the first, and
                // the re-read inside the class lock keeps two threads from each creating a parser
                // on first use.
                case GET_PARSER:
                    Parser<GameLoginMsgReq> tmp = PARSER;
                    if (tmp == null) {
                        synchronized(GameLoginMsgReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                // DefaultInstanceBasedParser parses by asking DEFAULT_INSTANCE for
                                // a new mutable instance and running MERGE_FROM_STREAM on it. So
                                // the per-field parsing rules live only in the tag loop above.
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the frozen shared instance, whose token is empty and lessonId 0; callers cannot
         * change it.
         */
        public static GameLoginMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType dispatches to the GET_PARSER case, so the first call creates the shared
         * parser and every later call returns that same object.
         */
        public static Parser<GameLoginMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default right after it is built, making it the baseline that builders
            // start from. Any later setter on a builder goes through copyOnWrite instead of
            // touching it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end for GameLoginMsgReq. Reads go straight to the working instance. Each
         * setter or clear first calls copyOnWrite, which clones the instance if build() has
         * already handed it out, so messages returned earlier stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameLoginMsgReq, GameLoginMsgReq.Builder> implements GameLoginMsgReqOrBuilder {
            /**
             * Private so builders come only from newBuilder or from the runtime's NEW_BUILDER
             * case; the base class starts with the frozen default as the working instance.
             */
            private Builder() {
                super(GameLoginMsgReq.DEFAULT_INSTANCE);
            }

            /**
             * Reads the working instance without copying it, so it sees every earlier setter on
             * this builder.
             */
            public String getToken() {
                return ((GameLoginMsgReq)this.instance).getToken();
            }

            /**
             * Delegates to the message, so each call encodes the current token to new UTF-8 bytes.
             */
            public ByteString getTokenBytes() {
                return ((GameLoginMsgReq)this.instance).getTokenBytes();
            }

            /**
             * Passing null throws a NullPointerException inside the message's setter. By then
             * copyOnWrite has already run, but the token keeps its previous value.
             */
            public GameLoginMsgReq.Builder setToken(String value) {
                this.copyOnWrite();
                ((GameLoginMsgReq)this.instance).setToken(value);
                return this;
            }

            /**
             * Leaves the builder holding an empty token, which build() turns into a request that
             * omits field 1.
             */
            public GameLoginMsgReq.Builder clearToken() {
                this.copyOnWrite();
                ((GameLoginMsgReq)this.instance).clearToken();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected by the message's setter, leaving the
             * previous token in place.
             */
            public GameLoginMsgReq.Builder setTokenBytes(ByteString value) {
                this.copyOnWrite();
                ((GameLoginMsgReq)this.instance).setTokenBytes(value);
                return this;
            }

            /**
             * Returns 0 both after clearLessonId and when the id was never set; the two cases
             * cannot be told apart.
             */
            public long getLessonId() {
                return ((GameLoginMsgReq)this.instance).getLessonId();
            }

            /**
             * 0 is allowed and makes the field the same as unset, because writeTo omits zero. A
             * value of 5 costs two bytes on the wire.
             */
            public GameLoginMsgReq.Builder setLessonId(long value) {
                this.copyOnWrite();
                ((GameLoginMsgReq)this.instance).setLessonId(value);
                return this;
            }

            /**
             * Resets to 0, after which writeTo writes only the token, or nothing at all if the
             * token is also empty.
             */
            public GameLoginMsgReq.Builder clearLessonId() {
                this.copyOnWrite();
                ((GameLoginMsgReq)this.instance).clearLessonId();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the token and
     * lessonId can accept either one.
     */
    public interface GameLoginMsgReqOrBuilder extends MessageLiteOrBuilder {
        String getToken();

        ByteString getTokenBytes();

        long getLessonId();
    }

    /**
     * Login reply with nine fields, numbered 1 to 9 in declaration order: userId, nickName,
     * countDown, lessonId, gameId, gameName, category, isSuccess and message. It follows the same
     * rules as the request: private mutators, defaults left off the wire, and strings that are
     * never null.
     */
    public static final class GameLoginMsgRsp extends GeneratedMessageLite<GameLoginMsgRsp, GameLoginMsgRsp.Builder> implements GameLoginMsgRspOrBuilder {
        /**
         * These numbers fix the tags the reader matches. The varint fields 1, 3, 4, 5, 7 and 8
         * become tags 8, 24, 32, 40, 56 and 64. The string fields 2, 6 and 9 become 18, 50 and 74.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int COUNTDOWN_FIELD_NUMBER = 3;
        public static final int LESSONID_FIELD_NUMBER = 4;
        public static final int GAMEID_FIELD_NUMBER = 5;
        public static final int GAMENAME_FIELD_NUMBER = 6;
        public static final int CATEGORY_FIELD_NUMBER = 7;
        public static final int ISSUCCESS_FIELD_NUMBER = 8;
        public static final int MESSAGE_FIELD_NUMBER = 9;
        /**
         * Frozen shared instance: the reset value for every clear call and the starting point for
         * builders and parsing.
         */
        private static final GameLoginMsgRsp DEFAULT_INSTANCE = new GameLoginMsgRsp();
        /**
         * Filled once under the class lock in GET_PARSER, then reused by every parse of this type.
         */
        private static volatile Parser<GameLoginMsgRsp> PARSER;
        private long userId_;
        private String nickName_ = "";
        /**
         * Encoded as int32. Values 0 to 127 take one byte after the tag, while a negative value is
         * sign-extended to ten bytes.
         */
        private int countDown_;
        private long lessonId_;
        private long gameId_;
        private String gameName_ = "";
        private int category_;
        /**
         * Stored as an int rather than a boolean, so 0 is both the default and "not sent". A
         * reader cannot tell an explicit 0 from a missing field.
         */
        private int isSuccess_;
        /**
         * Starts empty; writeTo leaves field 9 off the wire whenever it stays empty.
         */
        private String message_ = "";

        private GameLoginMsgRsp() {
        }

        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0;
        }

        public String getNickName() {
            return this.nickName_;
        }

        /**
         * Builds a new ByteString on every call, so calling it repeatedly re-encodes the name each
         * time.
         */
        public ByteString getNickNameBytes() {
            return ByteString.copyFromUtf8(this.nickName_);
        }

        /**
         * Null is rejected before assignment; an empty string is accepted and simply means field 2
         * is not written.
         */
        private void setNickName(String value) {
            Objects.requireNonNull(value);
            this.nickName_ = value;
        }

        /**
         * Resets to the default's empty nick name, the same value a freshly parsed reply without
         * field 2 has.
         */
        private void clearNickName() {
            this.nickName_ = getDefaultInstance().getNickName();
        }

        /**
         * Validates UTF-8 first, so a malformed byte sequence throws and the previous name stays.
         */
        private void setNickNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.nickName_ = value.toStringUtf8();
        }

        public int getCountDown() {
            return this.countDown_;
        }

        /**
         * Any int is kept as given; negative values cost ten bytes when written.
         */
        private void setCountDown(int value) {
            this.countDown_ = value;
        }

        private void clearCountDown() {
            this.countDown_ = 0;
        }

        public long getLessonId() {
            return this.lessonId_;
        }

        private void setLessonId(long value) {
            this.lessonId_ = value;
        }

        private void clearLessonId() {
            this.lessonId_ = 0;
        }

        public long getGameId() {
            return this.gameId_;
        }

        private void setGameId(long value) {
            this.gameId_ = value;
        }

        private void clearGameId() {
            this.gameId_ = 0;
        }

        public String getGameName() {
            return this.gameName_;
        }

        public ByteString getGameNameBytes() {
            return ByteString.copyFromUtf8(this.gameName_);
        }

        /**
         * Requires a non-null name; the empty string clears the field on the wire.
         */
        private void setGameName(String value) {
            Objects.requireNonNull(value);
            this.gameName_ = value;
        }

        private void clearGameName() {
            this.gameName_ = getDefaultInstance().getGameName();
        }

        /**
         * Same UTF-8 check as the other byte setters, so gameName never holds replacement
         * characters introduced by decoding.
         */
        private void setGameNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameName_ = value.toStringUtf8();
        }

        public int getCategory() {
            return this.category_;
        }

        /**
         * Accepts any int; nothing here limits category to a known set of values.
         */
        private void setCategory(int value) {
            this.category_ = value;
        }

        private void clearCategory() {
            this.category_ = 0;
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * 0 and any nonzero value are both stored as given; only nonzero values reach the wire.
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

        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Rejects bytes that are not valid UTF-8 before the message text is replaced.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Emits fields strictly by field number, 1 through 9, each only when non-default. Example:
         * a reply with only userId 5 and isSuccess 1 set gives 08 05 40 01, four bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }

            // Field 2 is written with getNickName, the same value getSerializedSize measures, so
            // the length prefix and the bytes agree.
            if (!this.nickName_.isEmpty()) {
                output.writeString(2, this.getNickName());
            }

            // A negative countdown is still written, taking eleven bytes in total with its tag.
            if (this.countDown_ != 0) {
                output.writeInt32(3, this.countDown_);
            }

            if (this.lessonId_ != 0) {
                output.writeInt64(4, this.lessonId_);
            }

            if (this.gameId_ != 0) {
                output.writeInt64(5, this.gameId_);
            }

            if (!this.gameName_.isEmpty()) {
                output.writeString(6, this.getGameName());
            }

            if (this.category_ != 0) {
                output.writeInt32(7, this.category_);
            }

            // 0x40 is tag 64, field 8 as a varint. isSuccess 1 therefore adds the two bytes 40 01.
            if (this.isSuccess_ != 0) {
                output.writeInt32(8, this.isSuccess_);
            }

            // Field 9 uses tag 74, 0x4A; message "ok" is written as 4A 02 'o' 'k'.
            if (!this.message_.isEmpty()) {
                output.writeString(9, this.getMessage());
            }

        }

        /**
         * Sums the same conditions writeTo tests, and the two must stay in step. toByteArray
         * allocates exactly this many bytes before calling writeTo and then checks that no space
         * is left, so a mismatch in either direction makes serialization fail.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userId_ != 0) {
                    // userId 5 costs 1 tag byte + 1 varint byte = 2. userId 200 needs two varint
                    // bytes, giving 3.
                    size += CodedOutputStream.computeInt64Size(1, this.userId_);
                }

                if (!this.nickName_.isEmpty()) {
                    // A nick name of three CJK characters is nine UTF-8 bytes, so it costs 1 + 1 +
                    // 9 = 11.
                    size += CodedOutputStream.computeStringSize(2, this.getNickName());
                }

                if (this.countDown_ != 0) {
                    // countDown 30 adds 2 bytes; countDown -1 adds 1 + 10 = 11 because int32
                    // negatives are sign-extended.
                    size += CodedOutputStream.computeInt32Size(3, this.countDown_);
                }

                if (this.lessonId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(4, this.lessonId_);
                }

                if (this.gameId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(5, this.gameId_);
                }

                if (!this.gameName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(6, this.getGameName());
                }

                if (this.category_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.category_);
                }

                if (this.isSuccess_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.isSuccess_);
                }

                if (!this.message_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(9, this.getMessage());
                }

                // For the four-byte example in writeTo this caches 4, and every later call returns
                // that 4 directly.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default. For example, 08 05 40 01 yields userId 5 and
         * isSuccess 1, with every other field at its default.
         */
        public static GameLoginMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLoginMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameLoginMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameLoginMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the whole stream as one reply; a second reply appended afterwards would merge
         * into the first, field by field.
         */
        public static GameLoginMsgRsp parseFrom(InputStream input) throws IOException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form: a leading 04 followed by 08 05 40 01 reads exactly those four
         * bytes and stops there.
         */
        public static GameLoginMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GameLoginMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameLoginMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameLoginMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameLoginMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default; nothing is copied until the first setter runs
         * copyOnWrite.
         */
        public static GameLoginMsgRsp.Builder newBuilder() {
            return (GameLoginMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields. A prototype with category 0 leaves the
         * builder's category at 0, which is already the default.
         */
        public static GameLoginMsgRsp.Builder newBuilder(GameLoginMsgRsp prototype) {
            return (GameLoginMsgRsp.Builder)((GameLoginMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatcher as for the request, extended to nine fields. The merge, parse and parser
         * cases each handle every field in field-number order.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameLoginMsgRsp();
                // With no required fields, every reply counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // All nine fields are immutable values, so freezing has nothing to do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameLoginMsgRsp.Builder();
                // Nine visit calls, one per field, in field order. With the merge visitor, a reply
                // whose category is 0 leaves the receiver's category unchanged, while category 2
                // overwrites it.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameLoginMsgRsp other = (GameLoginMsgRsp)arg1;
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.nickName_ = visitor.visitString(!this.nickName_.isEmpty(), this.nickName_, !other.nickName_.isEmpty(), other.nickName_);
                    this.countDown_ = visitor.visitInt(this.countDown_ != 0, this.countDown_, other.countDown_ != 0, other.countDown_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.gameId_ = visitor.visitLong(this.gameId_ != 0, this.gameId_, other.gameId_ != 0, other.gameId_);
                    this.gameName_ = visitor.visitString(!this.gameName_.isEmpty(), this.gameName_, !other.gameName_.isEmpty(), other.gameName_);
                    this.category_ = visitor.visitInt(this.category_ != 0, this.category_, other.category_ != 0, other.category_);
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Stops at end of input or at an end-group tag. A tag repeated on the wire
                    // overwrites its field, so the value read last is kept.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1, userId, as a varint: (1 << 3) | 0.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 18 is field 2 with wire type 2; malformed UTF-8 fails the
                                // whole parse.
                                if (tag == 18) {
                                    this.nickName_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 24 reads countDown as int32; a ten-byte negative varint is
                                // narrowed to its low 32 bits.
                                if (tag == 24) {
                                    this.countDown_ = input.readInt32();
                                    continue;
                                }

                                // Tag 32 is field 4, the lesson id, read as a full int64.
                                if (tag == 32) {
                                    this.lessonId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 40 is field 5, the game id.
                                if (tag == 40) {
                                    this.gameId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 50 is field 6 with wire type 2, the game name, and must be
                                // valid UTF-8.
                                if (tag == 50) {
                                    this.gameName_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 56 is field 7, category, read as int32.
                                if (tag == 56) {
                                    this.category_ = input.readInt32();
                                    continue;
                                }

                                // Tag 64 is field 8, isSuccess.
                                if (tag == 64) {
                                    this.isSuccess_ = input.readInt32();
                                    continue;
                                }

                                // Tag 74 is field 9 with wire type 2, the message text.
                                if (tag == 74) {
                                    this.message_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tags for unknown fields, or known fields with the wrong wire
                                // type, are skipped and their bytes discarded; reading continues.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Reached on tag 0 at end of input, or when skipField returned false
                            // because it met an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The error is wrapped because dynamicMethod cannot throw checked
                            // exceptions. The partly filled reply rides along through
                            // setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO errors are converted so that callers see one exception type for
                            // both bad data and failed reads.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked creation of the shared parser: the cheap read first, then a
                // re-read under the class lock.
                case GET_PARSER:
                    Parser<GameLoginMsgRsp> tmp = PARSER;
                    if (tmp == null) {
                        synchronized(GameLoginMsgRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                // The parser keeps a reference to DEFAULT_INSTANCE and uses it to
                                // create each fresh instance it fills.
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameLoginMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Dispatches to GET_PARSER through getParserForType, so the first call creates the parser.
         */
        public static Parser<GameLoginMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default as soon as the class is initialised, before any builder can
            // start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the login reply. Setters return the builder itself, so calls chain:
         * newBuilder().setUserId(5).setIsSuccess(1).build() yields the four-byte reply 08 05 40
         * 01.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameLoginMsgRsp, GameLoginMsgRsp.Builder> implements GameLoginMsgRspOrBuilder {
            /**
             * Private; obtained through newBuilder or the runtime's NEW_BUILDER case, starting
             * from the frozen default.
             */
            private Builder() {
                super(GameLoginMsgRsp.DEFAULT_INSTANCE);
            }

            /**
             * Reads the working instance directly, so it reflects every earlier setter.
             */
            public long getUserId() {
                return ((GameLoginMsgRsp)this.instance).getUserId();
            }

            /**
             * copyOnWrite runs first so that a reply already returned by build() is not changed by
             * this call.
             */
            public GameLoginMsgRsp.Builder setUserId(long value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setUserId(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearUserId() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearUserId();
                return this;
            }

            public String getNickName() {
                return ((GameLoginMsgRsp)this.instance).getNickName();
            }

            public ByteString getNickNameBytes() {
                return ((GameLoginMsgRsp)this.instance).getNickNameBytes();
            }

            /**
             * Null throws inside the message's setter; the previous nick name is kept.
             */
            public GameLoginMsgRsp.Builder setNickName(String value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setNickName(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearNickName() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearNickName();
                return this;
            }

            /**
             * Invalid UTF-8 throws before assignment, leaving the nick name unchanged.
             */
            public GameLoginMsgRsp.Builder setNickNameBytes(ByteString value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setNickNameBytes(value);
                return this;
            }

            public int getCountDown() {
                return ((GameLoginMsgRsp)this.instance).getCountDown();
            }

            /**
             * Any int is stored; 0 makes field 3 disappear from the encoded reply.
             */
            public GameLoginMsgRsp.Builder setCountDown(int value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setCountDown(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearCountDown() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearCountDown();
                return this;
            }

            public long getLessonId() {
                return ((GameLoginMsgRsp)this.instance).getLessonId();
            }

            /**
             * Any long is stored; 0 makes field 4 disappear from the encoded reply.
             */
            public GameLoginMsgRsp.Builder setLessonId(long value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setLessonId(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearLessonId() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearLessonId();
                return this;
            }

            public long getGameId() {
                return ((GameLoginMsgRsp)this.instance).getGameId();
            }

            /**
             * Negative ids are accepted and encoded in ten varint bytes.
             */
            public GameLoginMsgRsp.Builder setGameId(long value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setGameId(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearGameId() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearGameId();
                return this;
            }

            public String getGameName() {
                return ((GameLoginMsgRsp)this.instance).getGameName();
            }

            public ByteString getGameNameBytes() {
                return ((GameLoginMsgRsp)this.instance).getGameNameBytes();
            }

            /**
             * The empty string is allowed and removes field 6 from the output.
             */
            public GameLoginMsgRsp.Builder setGameName(String value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setGameName(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearGameName() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearGameName();
                return this;
            }

            /**
             * Checks UTF-8 validity in the message's setter before replacing the game name.
             */
            public GameLoginMsgRsp.Builder setGameNameBytes(ByteString value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setGameNameBytes(value);
                return this;
            }

            public int getCategory() {
                return ((GameLoginMsgRsp)this.instance).getCategory();
            }

            /**
             * No range check; the stored category is written as given when nonzero.
             */
            public GameLoginMsgRsp.Builder setCategory(int value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setCategory(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearCategory() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearCategory();
                return this;
            }

            public int getIsSuccess() {
                return ((GameLoginMsgRsp)this.instance).getIsSuccess();
            }

            /**
             * Stores the value as an int; only a nonzero value is sent.
             */
            public GameLoginMsgRsp.Builder setIsSuccess(int value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setIsSuccess(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearIsSuccess() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearIsSuccess();
                return this;
            }

            public String getMessage() {
                return ((GameLoginMsgRsp)this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((GameLoginMsgRsp)this.instance).getMessageBytes();
            }

            /**
             * Null throws a NullPointerException; an empty message leaves field 9 off the wire.
             */
            public GameLoginMsgRsp.Builder setMessage(String value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setMessage(value);
                return this;
            }

            public GameLoginMsgRsp.Builder clearMessage() {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).clearMessage();
                return this;
            }

            /**
             * Invalid UTF-8 throws before the message text changes.
             */
            public GameLoginMsgRsp.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((GameLoginMsgRsp)this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the login reply and its Builder; each string field offers both a
     * String getter and a UTF-8 byte getter.
     */
    public interface GameLoginMsgRspOrBuilder extends MessageLiteOrBuilder {
        long getUserId();

        String getNickName();

        ByteString getNickNameBytes();

        int getCountDown();

        long getLessonId();

        long getGameId();

        String getGameName();

        ByteString getGameNameBytes();

        int getCategory();

        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Score report with five numeric fields: gameId and partId as int64 in fields 1 and 2, and
     * isPlay, isFinish and correctAmount as int32 in fields 3 to 5. All five are varints, so each
     * tag is just the field number times 8: 8, 16, 24, 32 and 40.
     */
    public static final class GameScoreMsgReq extends GeneratedMessageLite<GameScoreMsgReq, GameScoreMsgReq.Builder> implements GameScoreMsgReqOrBuilder {
        /**
         * Field numbers 1 to 5 match the order in which writeTo emits the fields.
         */
        public static final int GAMEID_FIELD_NUMBER = 1;
        public static final int PARTID_FIELD_NUMBER = 2;
        public static final int ISPLAY_FIELD_NUMBER = 3;
        public static final int ISFINISH_FIELD_NUMBER = 4;
        public static final int CORRECTAMOUNT_FIELD_NUMBER = 5;
        /**
         * Frozen default with every field 0; it serializes to zero bytes.
         */
        private static final GameScoreMsgReq DEFAULT_INSTANCE = new GameScoreMsgReq();
        /**
         * Created lazily under the class lock, then shared by every parse of this type.
         */
        private static volatile Parser<GameScoreMsgReq> PARSER;
        private long gameId_;
        private long partId_;
        /**
         * Stored as an int, not a boolean. Any nonzero value is written, and 0 cannot be told
         * apart from a field that was never sent.
         */
        private int isPlay_;
        /**
         * Same encoding as isPlay_: 1 costs two bytes on the wire, 0 costs nothing.
         */
        private int isFinish_;
        /**
         * Negative counts are stored as given and cost ten varint bytes when written.
         */
        private int correctAmount_;

        private GameScoreMsgReq() {
        }

        public long getGameId() {
            return this.gameId_;
        }

        /**
         * Any long is stored; 0 makes the field vanish from the encoded report.
         */
        private void setGameId(long value) {
            this.gameId_ = value;
        }

        private void clearGameId() {
            this.gameId_ = 0;
        }

        public long getPartId() {
            return this.partId_;
        }

        private void setPartId(long value) {
            this.partId_ = value;
        }

        private void clearPartId() {
            this.partId_ = 0;
        }

        public int getIsPlay() {
            return this.isPlay_;
        }

        /**
         * Takes any int; only zero versus nonzero affects whether the field is sent.
         */
        private void setIsPlay(int value) {
            this.isPlay_ = value;
        }

        private void clearIsPlay() {
            this.isPlay_ = 0;
        }

        public int getIsFinish() {
            return this.isFinish_;
        }

        private void setIsFinish(int value) {
            this.isFinish_ = value;
        }

        private void clearIsFinish() {
            this.isFinish_ = 0;
        }

        public int getCorrectAmount() {
            return this.correctAmount_;
        }

        /**
         * No bounds are checked; a count of 300 costs three bytes, one for the tag and two for the
         * varint.
         */
        private void setCorrectAmount(int value) {
            this.correctAmount_ = value;
        }

        private void clearCorrectAmount() {
            this.correctAmount_ = 0;
        }

        /**
         * Writes only the nonzero fields. Example: gameId 12, partId 3, isPlay 1, isFinish 0 and
         * correctAmount 8 encode as 08 0C 10 03 18 01 28 08. isFinish is skipped because it is 0,
         * leaving eight bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.gameId_ != 0) {
                output.writeInt64(1, this.gameId_);
            }

            if (this.partId_ != 0) {
                output.writeInt64(2, this.partId_);
            }

            if (this.isPlay_ != 0) {
                output.writeInt32(3, this.isPlay_);
            }

            // When isFinish is 0 its tag 32 never appears, so a reader keeps its own default of 0.
            if (this.isFinish_ != 0) {
                output.writeInt32(4, this.isFinish_);
            }

            if (this.correctAmount_ != 0) {
                output.writeInt32(5, this.correctAmount_);
            }

        }

        /**
         * Sums the same conditions as writeTo. For the example there, four nonzero single-byte
         * values at two bytes each give 8, and that figure is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.gameId_ != 0) {
                    // gameId 12 needs one varint byte; a gameId of 2^35 needs six, so the entry
                    // grows from 2 to 7 bytes.
                    size += CodedOutputStream.computeInt64Size(1, this.gameId_);
                }

                if (this.partId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(2, this.partId_);
                }

                if (this.isPlay_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.isPlay_);
                }

                if (this.isFinish_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.isFinish_);
                }

                if (this.correctAmount_ != 0) {
                    // correctAmount 8 adds 2 bytes; a negative value would add 11.
                    size += CodedOutputStream.computeInt32Size(5, this.correctAmount_);
                }

                // Stored so that repeated serializations of the same report skip the recount.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default. Reading 08 0C 08 0D sets gameId to 12 and then to 13,
         * because a repeated scalar tag keeps the last value.
         */
        public static GameScoreMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameScoreMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameScoreMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameScoreMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The whole stream is taken as one report; anything after it would be read as further
         * fields of the same report.
         */
        public static GameScoreMsgReq parseFrom(InputStream input) throws IOException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length first. For the eight-byte example that is 08, followed by the
         * eight bytes.
         */
        public static GameScoreMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return (GameScoreMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameScoreMsgReq parseFrom(CodedInputStream input) throws IOException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the all-zero default; the first setter copies it before changing anything.
         */
        public static GameScoreMsgReq.Builder newBuilder() {
            return (GameScoreMsgReq.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's nonzero fields into a fresh builder; its zero fields already
         * match the default.
         */
        public static GameScoreMsgReq.Builder newBuilder(GameScoreMsgReq prototype) {
            return (GameScoreMsgReq.Builder)((GameScoreMsgReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the report; every case that touches fields covers the same five in
         * field-number order.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameScoreMsgReq();
                // The report has no required fields, so it is always reported as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Five primitive fields and no list, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameScoreMsgReq.Builder();
                // Merging copies each of the other report's nonzero fields and keeps the
                // receiver's values where the other report holds 0.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameScoreMsgReq other = (GameScoreMsgReq)arg1;
                    this.gameId_ = visitor.visitLong(this.gameId_ != 0, this.gameId_, other.gameId_ != 0, other.gameId_);
                    this.partId_ = visitor.visitLong(this.partId_ != 0, this.partId_, other.partId_ != 0, other.partId_);
                    this.isPlay_ = visitor.visitInt(this.isPlay_ != 0, this.isPlay_, other.isPlay_ != 0, other.isPlay_);
                    this.isFinish_ = visitor.visitInt(this.isFinish_ != 0, this.isFinish_, other.isFinish_ != 0, other.isFinish_);
                    this.correctAmount_ = visitor.visitInt(this.correctAmount_ != 0, this.correctAmount_, other.correctAmount_ != 0, other.correctAmount_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Loops until tag 0 at end of input, or until an end-group tag makes skipField
                    // return false.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is gameId; readInt64 reads up to ten varint bytes.
                                if (tag == 8) {
                                    this.gameId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 16 is partId.
                                if (tag == 16) {
                                    this.partId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 24 is isPlay, read as int32.
                                if (tag == 24) {
                                    this.isPlay_ = input.readInt32();
                                    continue;
                                }

                                // Tag 32 is isFinish.
                                if (tag == 32) {
                                    this.isFinish_ = input.readInt32();
                                    continue;
                                }

                                // Tag 40 is correctAmount; an oversized varint is narrowed to its
                                // low 32 bits.
                                if (tag == 40) {
                                    this.correctAmount_ = input.readInt32();
                                    continue;
                                }

                                // A field number above 5, or field 1 sent length-delimited as tag
                                // 10, falls through to here and is discarded.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Ends the loop at end of input or at an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod has no checked exceptions; the fields
                            // decoded so far stay attached to the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO problems become InvalidProtocolBufferException, so callers handle
                            // a single failure type.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Same double-checked pattern as the other messages: an unlocked read, then a
                // re-check under the class lock before the parser is created.
                case GET_PARSER:
                    Parser<GameScoreMsgReq> tmp = PARSER;
                    if (tmp == null) {
                        synchronized(GameScoreMsgReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameScoreMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * First call creates the parser through GET_PARSER; later calls return the same instance.
         */
        public static Parser<GameScoreMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default is frozen during class initialisation, before any builder or parser can
            // use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the score report; its setters chain and copy the working instance before the
         * first change after a build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameScoreMsgReq, GameScoreMsgReq.Builder> implements GameScoreMsgReqOrBuilder {
            /**
             * Private; reached through newBuilder, starting from the all-zero default.
             */
            private Builder() {
                super(GameScoreMsgReq.DEFAULT_INSTANCE);
            }

            /**
             * Reads the working instance, so it reflects earlier setters on this builder.
             */
            public long getGameId() {
                return ((GameScoreMsgReq)this.instance).getGameId();
            }

            /**
             * copyOnWrite keeps any report already built from this builder unchanged.
             */
            public GameScoreMsgReq.Builder setGameId(long value) {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).setGameId(value);
                return this;
            }

            public GameScoreMsgReq.Builder clearGameId() {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).clearGameId();
                return this;
            }

            public long getPartId() {
                return ((GameScoreMsgReq)this.instance).getPartId();
            }

            /**
             * 0 is accepted and has the same wire effect as clearPartId.
             */
            public GameScoreMsgReq.Builder setPartId(long value) {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).setPartId(value);
                return this;
            }

            public GameScoreMsgReq.Builder clearPartId() {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).clearPartId();
                return this;
            }

            public int getIsPlay() {
                return ((GameScoreMsgReq)this.instance).getIsPlay();
            }

            /**
             * Any int is stored; 1 and 5 are both written, and 0 is not.
             */
            public GameScoreMsgReq.Builder setIsPlay(int value) {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).setIsPlay(value);
                return this;
            }

            public GameScoreMsgReq.Builder clearIsPlay() {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).clearIsPlay();
                return this;
            }

            public int getIsFinish() {
                return ((GameScoreMsgReq)this.instance).getIsFinish();
            }

            /**
             * Takes any int; nonzero values are sent as field 4.
             */
            public GameScoreMsgReq.Builder setIsFinish(int value) {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).setIsFinish(value);
                return this;
            }

            public GameScoreMsgReq.Builder clearIsFinish() {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).clearIsFinish();
                return this;
            }

            public int getCorrectAmount() {
                return ((GameScoreMsgReq)this.instance).getCorrectAmount();
            }

            /**
             * No range check; negative values reach the wire as ten-byte varints.
             */
            public GameScoreMsgReq.Builder setCorrectAmount(int value) {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).setCorrectAmount(value);
                return this;
            }

            /**
             * Resets to 0, which removes field 5 from the next encoding.
             */
            public GameScoreMsgReq.Builder clearCorrectAmount() {
                this.copyOnWrite();
                ((GameScoreMsgReq)this.instance).clearCorrectAmount();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the report and its Builder.
     */
    public interface GameScoreMsgReqOrBuilder extends MessageLiteOrBuilder {
        long getGameId();

        long getPartId();

        int getIsPlay();

        int getIsFinish();

        int getCorrectAmount();
    }

    /**
     * Reply to a score report: an int32 isSuccess in field 1 and a UTF-8 message in field 2. The
     * message text is the only variable-length part; the other field is one tag plus a varint.
     */
    public static final class GameScoreMsgRsp extends GeneratedMessageLite<GameScoreMsgRsp, GameScoreMsgRsp.Builder> implements GameScoreMsgRspOrBuilder {
        /**
         * These give tags 8 for isSuccess and 18 for message.
         */
        public static final int ISSUCCESS_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Frozen default with isSuccess 0 and an empty message; it encodes to zero bytes.
         */
        private static final GameScoreMsgRsp DEFAULT_INSTANCE = new GameScoreMsgRsp();
        /**
         * Set once under the class lock and shared afterwards.
         */
        private static volatile Parser<GameScoreMsgRsp> PARSER;
        private int isSuccess_;
        /**
         * Never null: it starts empty and every setter checks for null.
         */
        private String message_ = "";

        private GameScoreMsgRsp() {
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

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
         * Each call produces a fresh UTF-8 copy of the message.
         */
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Throws on null; an empty string leaves field 2 out of the encoding.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        /**
         * Resets to the default's empty message.
         */
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Rejects malformed UTF-8 before the message is replaced.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Writes isSuccess, then message, each only when non-default. isSuccess 1 with message
         * "ok" gives 08 01 12 02 'o' 'k', six bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess_ != 0) {
                output.writeInt32(1, this.isSuccess_);
            }

            if (!this.message_.isEmpty()) {
                output.writeString(2, this.getMessage());
            }

        }

        /**
         * For the example in writeTo: 2 bytes for the int field plus 1 + 1 + 2 for the string, so
         * 6 is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.isSuccess_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.isSuccess_);
                }

                if (!this.message_.isEmpty()) {
                    // A 130-byte message needs a two-byte length prefix, so it costs 1 + 2 + 130 =
                    // 133.
                    size += CodedOutputStream.computeStringSize(2, this.getMessage());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default; 08 01 alone gives isSuccess 1 with an empty message.
         */
        public static GameScoreMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameScoreMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameScoreMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameScoreMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameScoreMsgRsp parseFrom(InputStream input) throws IOException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads the length prefix first, for example 06 before the six-byte example.
         */
        public static GameScoreMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GameScoreMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameScoreMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameScoreMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default, which is copied on the first setter.
         */
        public static GameScoreMsgRsp.Builder newBuilder() {
            return (GameScoreMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only the prototype's non-default fields are merged, which gives the same content.
         */
        public static GameScoreMsgRsp.Builder newBuilder(GameScoreMsgRsp prototype) {
            return (GameScoreMsgRsp.Builder)((GameScoreMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the score reply, covering two fields.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameScoreMsgRsp();
                // Always initialized, since no field is required.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // The int and the String need no freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameScoreMsgRsp.Builder();
                // During a merge, a nonzero isSuccess or a non-empty message from the other reply
                // replaces the receiver's value; defaults in the other reply change nothing.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameScoreMsgRsp other = (GameScoreMsgRsp)arg1;
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Reads until end of input or an end-group tag; a repeated tag keeps its last
                    // value.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1, isSuccess.
                                if (tag == 8) {
                                    this.isSuccess_ = input.readInt32();
                                    continue;
                                }

                                // Tag 18 is field 2 with wire type 2; malformed UTF-8 aborts the
                                // parse.
                                if (tag == 18) {
                                    this.message_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Any other tag is skipped and its bytes discarded.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Stops at end of input or at an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped for the unchecked path out of dynamicMethod, with the
                            // partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO failures are recast as parse failures with the same text.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Creates the parser once, guarded by the class lock; later calls skip the lock.
                case GET_PARSER:
                    Parser<GameScoreMsgRsp> tmp = PARSER;
                    if (tmp == null) {
                        synchronized(GameScoreMsgRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameScoreMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the shared parser, creating it on first use.
         */
        public static Parser<GameScoreMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default before any builder can start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the score reply; setters chain and copy before writing.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameScoreMsgRsp, GameScoreMsgRsp.Builder> implements GameScoreMsgRspOrBuilder {
            /**
             * Private; obtained through newBuilder.
             */
            private Builder() {
                super(GameScoreMsgRsp.DEFAULT_INSTANCE);
            }

            /**
             * Reads the working instance without copying it.
             */
            public int getIsSuccess() {
                return ((GameScoreMsgRsp)this.instance).getIsSuccess();
            }

            /**
             * copyOnWrite runs first so earlier built replies keep their value.
             */
            public GameScoreMsgRsp.Builder setIsSuccess(int value) {
                this.copyOnWrite();
                ((GameScoreMsgRsp)this.instance).setIsSuccess(value);
                return this;
            }

            public GameScoreMsgRsp.Builder clearIsSuccess() {
                this.copyOnWrite();
                ((GameScoreMsgRsp)this.instance).clearIsSuccess();
                return this;
            }

            public String getMessage() {
                return ((GameScoreMsgRsp)this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((GameScoreMsgRsp)this.instance).getMessageBytes();
            }

            /**
             * Null throws; the empty string clears the field on the wire.
             */
            public GameScoreMsgRsp.Builder setMessage(String value) {
                this.copyOnWrite();
                ((GameScoreMsgRsp)this.instance).setMessage(value);
                return this;
            }

            /**
             * Resets the message to empty.
             */
            public GameScoreMsgRsp.Builder clearMessage() {
                this.copyOnWrite();
                ((GameScoreMsgRsp)this.instance).clearMessage();
                return this;
            }

            /**
             * Malformed UTF-8 throws before anything changes.
             */
            public GameScoreMsgRsp.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((GameScoreMsgRsp)this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the score reply and its Builder.
     */
    public interface GameScoreMsgRspOrBuilder extends MessageLiteOrBuilder {
        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Event message with eleven fields: four strings (gameName, element, nextGameName and message
     * in fields 1, 2, 4 and 11) and seven numbers. Its reader dispatches tags through a switch
     * rather than an if chain, but the rules are the same: the last value wins, unknown fields are
     * skipped, and defaults are never written.
     */
    public static final class GameEventMsgRsp extends GeneratedMessageLite<GameEventMsgRsp, GameEventMsgRsp.Builder> implements GameEventMsgRspOrBuilder {
        /**
         * Tags follow from these numbers. Strings 1, 2, 4 and 11 are read as 10, 18, 34 and 90.
         * Varints 3 and 5 to 10 are read as 24, 40, 48, 56, 64, 72 and 80.
         */
        public static final int GAMENAME_FIELD_NUMBER = 1;
        public static final int ELEMENT_FIELD_NUMBER = 2;
        public static final int GAMEID_FIELD_NUMBER = 3;
        public static final int NEXTGAMENAME_FIELD_NUMBER = 4;
        public static final int GAMESTATE_FIELD_NUMBER = 5;
        public static final int PARTID_FIELD_NUMBER = 6;
        public static final int CATEGORY_FIELD_NUMBER = 7;
        public static final int ROOMUSERSIZE_FIELD_NUMBER = 8;
        public static final int USERID_FIELD_NUMBER = 9;
        public static final int ISSUCCESS_FIELD_NUMBER = 10;
        public static final int MESSAGE_FIELD_NUMBER = 11;
        /**
         * Frozen default whose strings are empty and numbers 0; it encodes to zero bytes.
         */
        private static final GameEventMsgRsp DEFAULT_INSTANCE = new GameEventMsgRsp();
        /**
         * Created once under the class lock in GET_PARSER.
         */
        private static volatile Parser<GameEventMsgRsp> PARSER;
        private String gameName_ = "";
        /**
         * Free-form UTF-8 text in field 2; no format is checked beyond UTF-8 validity.
         */
        private String element_ = "";
        private long gameId_;
        /**
         * Held separately from gameName_, so an event can carry both the current and the next name
         * at once.
         */
        private String nextGameName_ = "";
        /**
         * Plain int in field 5; 0 is both the default and "not sent".
         */
        private int gameState_;
        private long partId_;
        private int category_;
        /**
         * Stored as any int; nothing here keeps it matched to a count of users.
         */
        private int roomUserSize_;
        private long userId_;
        /**
         * As in the other replies, 0 cannot be told apart from an absent field.
         */
        private int isSuccess_;
        private String message_ = "";

        private GameEventMsgRsp() {
        }

        public String getGameName() {
            return this.gameName_;
        }

        /**
         * Encodes the game name to UTF-8 anew on every call.
         */
        public ByteString getGameNameBytes() {
            return ByteString.copyFromUtf8(this.gameName_);
        }

        /**
         * Null is refused; the empty string removes field 1 from the encoding.
         */
        private void setGameName(String value) {
            Objects.requireNonNull(value);
            this.gameName_ = value;
        }

        private void clearGameName() {
            this.gameName_ = getDefaultInstance().getGameName();
        }

        /**
         * Checks UTF-8 first, so invalid bytes leave the previous name in place.
         */
        private void setGameNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameName_ = value.toStringUtf8();
        }

        public String getElement() {
            return this.element_;
        }

        /**
         * Returns a fresh UTF-8 copy of the element text.
         */
        public ByteString getElementBytes() {
            return ByteString.copyFromUtf8(this.element_);
        }

        /**
         * Throws on null before assignment.
         */
        private void setElement(String value) {
            Objects.requireNonNull(value);
            this.element_ = value;
        }

        private void clearElement() {
            this.element_ = getDefaultInstance().getElement();
        }

        /**
         * Rejects malformed UTF-8 before decoding.
         */
        private void setElementBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.element_ = value.toStringUtf8();
        }

        public long getGameId() {
            return this.gameId_;
        }

        private void setGameId(long value) {
            this.gameId_ = value;
        }

        private void clearGameId() {
            this.gameId_ = 0;
        }

        public String getNextGameName() {
            return this.nextGameName_;
        }

        public ByteString getNextGameNameBytes() {
            return ByteString.copyFromUtf8(this.nextGameName_);
        }

        /**
         * Null is refused; an empty next name is simply not sent.
         */
        private void setNextGameName(String value) {
            Objects.requireNonNull(value);
            this.nextGameName_ = value;
        }

        private void clearNextGameName() {
            this.nextGameName_ = getDefaultInstance().getNextGameName();
        }

        /**
         * Same UTF-8 check as the other byte setters.
         */
        private void setNextGameNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.nextGameName_ = value.toStringUtf8();
        }

        public int getGameState() {
            return this.gameState_;
        }

        /**
         * Any int is stored; the message attaches no meaning to particular values.
         */
        private void setGameState(int value) {
            this.gameState_ = value;
        }

        private void clearGameState() {
            this.gameState_ = 0;
        }

        public long getPartId() {
            return this.partId_;
        }

        private void setPartId(long value) {
            this.partId_ = value;
        }

        private void clearPartId() {
            this.partId_ = 0;
        }

        public int getCategory() {
            return this.category_;
        }

        private void setCategory(int value) {
            this.category_ = value;
        }

        private void clearCategory() {
            this.category_ = 0;
        }

        public int getRoomUserSize() {
            return this.roomUserSize_;
        }

        /**
         * Takes any int; negative values are written as ten-byte varints.
         */
        private void setRoomUserSize(int value) {
            this.roomUserSize_ = value;
        }

        private void clearRoomUserSize() {
            this.roomUserSize_ = 0;
        }

        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0;
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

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

        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Invalid UTF-8 throws before the message changes.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Writes the eleven fields in field-number order, each only when non-default. Fields 10
         * and 11 still get one-byte tags, 0x50 and 0x5A, because single-byte tags cover field
         * numbers up to 15.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.gameName_.isEmpty()) {
                output.writeString(1, this.getGameName());
            }

            // An empty element is skipped, so the receiver's element stays at its own default, the
            // empty string.
            if (!this.element_.isEmpty()) {
                output.writeString(2, this.getElement());
            }

            if (this.gameId_ != 0) {
                output.writeInt64(3, this.gameId_);
            }

            if (!this.nextGameName_.isEmpty()) {
                output.writeString(4, this.getNextGameName());
            }

            if (this.gameState_ != 0) {
                output.writeInt32(5, this.gameState_);
            }

            if (this.partId_ != 0) {
                output.writeInt64(6, this.partId_);
            }

            if (this.category_ != 0) {
                output.writeInt32(7, this.category_);
            }

            // roomUserSize 4 adds 40 04; 0 adds nothing.
            if (this.roomUserSize_ != 0) {
                output.writeInt32(8, this.roomUserSize_);
            }

            if (this.userId_ != 0) {
                output.writeInt64(9, this.userId_);
            }

            // 0x50 is tag 80, field 10; isSuccess 1 writes 50 01.
            if (this.isSuccess_ != 0) {
                output.writeInt32(10, this.isSuccess_);
            }

            // 0x5A is tag 90, field 11, followed by the UTF-8 length and bytes.
            if (!this.message_.isEmpty()) {
                output.writeString(11, this.getMessage());
            }

        }

        /**
         * Mirrors writeTo field for field. Example: gameName "quiz" and roomUserSize 4 give (1 + 1
         * + 4) + (1 + 1) = 8, and that total is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.gameName_.isEmpty()) {
                    // computeStringSize adds tag, length and bytes; "quiz" costs 6.
                    size += CodedOutputStream.computeStringSize(1, this.getGameName());
                }

                if (!this.element_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getElement());
                }

                if (this.gameId_ != 0) {
                    // gameId 1000 takes a two-byte varint, so this adds 3.
                    size += CodedOutputStream.computeInt64Size(3, this.gameId_);
                }

                if (!this.nextGameName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getNextGameName());
                }

                if (this.gameState_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.gameState_);
                }

                if (this.partId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(6, this.partId_);
                }

                if (this.category_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.category_);
                }

                if (this.roomUserSize_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.roomUserSize_);
                }

                if (this.userId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(9, this.userId_);
                }

                if (this.isSuccess_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.isSuccess_);
                }

                if (!this.message_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(11, this.getMessage());
                }

                // Cached so the check inside toByteArray and the write use the same figure.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default. Bytes 0A 04 'q' 'u' 'i' 'z' 40 04 give gameName
         * "quiz" and roomUserSize 4, with all else at its defaults.
         */
        public static GameEventMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEventMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameEventMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameEventMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Takes the whole stream as one event.
         */
        public static GameEventMsgRsp parseFrom(InputStream input) throws IOException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEventMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed event, for example 08 followed by the eight bytes above.
         */
        public static GameEventMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GameEventMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEventMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameEventMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameEventMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameEventMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameEventMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default, which is copied before the first change.
         */
        public static GameEventMsgRsp.Builder newBuilder() {
            return (GameEventMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder.
         */
        public static GameEventMsgRsp.Builder newBuilder(GameEventMsgRsp prototype) {
            return (GameEventMsgRsp.Builder)((GameEventMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the event message, covering eleven fields.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameEventMsgRsp();
                // No required fields, so every event counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // All fields are Strings or primitives, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameEventMsgRsp.Builder();
                // Eleven visits in field order. With the merge visitor, an event whose
                // nextGameName is empty keeps the receiver's next name, while a non-empty one
                // replaces it.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameEventMsgRsp other = (GameEventMsgRsp)arg1;
                    this.gameName_ = visitor.visitString(!this.gameName_.isEmpty(), this.gameName_, !other.gameName_.isEmpty(), other.gameName_);
                    this.element_ = visitor.visitString(!this.element_.isEmpty(), this.element_, !other.element_.isEmpty(), other.element_);
                    this.gameId_ = visitor.visitLong(this.gameId_ != 0, this.gameId_, other.gameId_ != 0, other.gameId_);
                    this.nextGameName_ = visitor.visitString(!this.nextGameName_.isEmpty(), this.nextGameName_, !other.nextGameName_.isEmpty(), other.nextGameName_);
                    this.gameState_ = visitor.visitInt(this.gameState_ != 0, this.gameState_, other.gameState_ != 0, other.gameState_);
                    this.partId_ = visitor.visitLong(this.partId_ != 0, this.partId_, other.partId_ != 0, other.partId_);
                    this.category_ = visitor.visitInt(this.category_ != 0, this.category_, other.category_ != 0, other.category_);
                    this.roomUserSize_ = visitor.visitInt(this.roomUserSize_ != 0, this.roomUserSize_, other.roomUserSize_ != 0, other.roomUserSize_);
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Loops until case 0 or an end-group tag sets done.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            // Each break returns to the while test, so reading goes on until done
                            // is set.
                            switch(tag) {
                                // Tag 0 means the input ended at a field boundary.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10, field 1, must hold valid UTF-8 or the parse fails.
                                case 10:
                                    this.gameName_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 18, field 2, the element text.
                                case 18:
                                    this.element_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 24, field 3, read as int64.
                                case 24:
                                    this.gameId_ = input.readInt64();
                                    break;
                                // Tag 34, field 4: (4 << 3) | 2.
                                case 34:
                                    this.nextGameName_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 40, field 5, read as int32.
                                case 40:
                                    this.gameState_ = input.readInt32();
                                    break;
                                // Tag 48, field 6, read as int64.
                                case 48:
                                    this.partId_ = input.readInt64();
                                    break;
                                // Tag 56, field 7.
                                case 56:
                                    this.category_ = input.readInt32();
                                    break;
                                // Tag 64, field 8.
                                case 64:
                                    this.roomUserSize_ = input.readInt32();
                                    break;
                                // Tag 72, field 9, read as int64.
                                case 72:
                                    this.userId_ = input.readInt64();
                                    break;
                                // Tag 80, field 10.
                                case 80:
                                    this.isSuccess_ = input.readInt32();
                                    break;
                                // Tag 90, field 11: (11 << 3) | 2.
                                case 90:
                                    this.message_ = input.readStringRequireUtf8();
                                    break;
                                // Any other tag is skipped and dropped. skipField returns false
                                // only for an end-group tag, which also stops reading.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod has no checked exceptions; the partly
                            // filled event is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO failures are recast so callers see one exception type.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Created lazily. Inside the lock, tmp is re-read from PARSER, so the value
                // returned is whichever parser was stored first, even if another thread created
                // it.
                case GET_PARSER:
                    Parser<GameEventMsgRsp> tmp = PARSER;
                    if (PARSER == null) {
                        synchronized(GameEventMsgRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameEventMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches GET_PARSER, creating the parser on the first call.
         */
        public static Parser<GameEventMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default before any builder can start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the event message; every setter copies the working instance first if it has
         * already been built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameEventMsgRsp, GameEventMsgRsp.Builder> implements GameEventMsgRspOrBuilder {
            /**
             * Private; reached through newBuilder.
             */
            private Builder() {
                super(GameEventMsgRsp.DEFAULT_INSTANCE);
            }

            /**
             * Reads the working instance directly.
             */
            public String getGameName() {
                return ((GameEventMsgRsp)this.instance).getGameName();
            }

            public ByteString getGameNameBytes() {
                return ((GameEventMsgRsp)this.instance).getGameNameBytes();
            }

            /**
             * Null throws inside the message's setter after copyOnWrite has run.
             */
            public GameEventMsgRsp.Builder setGameName(String value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setGameName(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearGameName() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearGameName();
                return this;
            }

            /**
             * Malformed UTF-8 throws and leaves the game name unchanged.
             */
            public GameEventMsgRsp.Builder setGameNameBytes(ByteString value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setGameNameBytes(value);
                return this;
            }

            public String getElement() {
                return ((GameEventMsgRsp)this.instance).getElement();
            }

            public ByteString getElementBytes() {
                return ((GameEventMsgRsp)this.instance).getElementBytes();
            }

            /**
             * The empty string is accepted and omits field 2 from the output.
             */
            public GameEventMsgRsp.Builder setElement(String value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setElement(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearElement() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearElement();
                return this;
            }

            /**
             * Checks UTF-8 before replacing the element text.
             */
            public GameEventMsgRsp.Builder setElementBytes(ByteString value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setElementBytes(value);
                return this;
            }

            public long getGameId() {
                return ((GameEventMsgRsp)this.instance).getGameId();
            }

            /**
             * Any long is stored; 0 omits field 3.
             */
            public GameEventMsgRsp.Builder setGameId(long value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setGameId(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearGameId() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearGameId();
                return this;
            }

            public String getNextGameName() {
                return ((GameEventMsgRsp)this.instance).getNextGameName();
            }

            public ByteString getNextGameNameBytes() {
                return ((GameEventMsgRsp)this.instance).getNextGameNameBytes();
            }

            /**
             * Null is refused; an empty next name is not written.
             */
            public GameEventMsgRsp.Builder setNextGameName(String value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setNextGameName(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearNextGameName() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearNextGameName();
                return this;
            }

            /**
             * Rejects invalid UTF-8 before the next game name changes.
             */
            public GameEventMsgRsp.Builder setNextGameNameBytes(ByteString value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setNextGameNameBytes(value);
                return this;
            }

            public int getGameState() {
                return ((GameEventMsgRsp)this.instance).getGameState();
            }

            /**
             * Any int is stored; 0 omits field 5.
             */
            public GameEventMsgRsp.Builder setGameState(int value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setGameState(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearGameState() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearGameState();
                return this;
            }

            public long getPartId() {
                return ((GameEventMsgRsp)this.instance).getPartId();
            }

            /**
             * Any long is stored; negative values cost ten bytes on the wire.
             */
            public GameEventMsgRsp.Builder setPartId(long value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setPartId(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearPartId() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearPartId();
                return this;
            }

            public int getCategory() {
                return ((GameEventMsgRsp)this.instance).getCategory();
            }

            /**
             * No range check on the category.
             */
            public GameEventMsgRsp.Builder setCategory(int value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setCategory(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearCategory() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearCategory();
                return this;
            }

            public int getRoomUserSize() {
                return ((GameEventMsgRsp)this.instance).getRoomUserSize();
            }

            /**
             * Any int is stored; 0 is omitted on the wire.
             */
            public GameEventMsgRsp.Builder setRoomUserSize(int value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setRoomUserSize(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearRoomUserSize() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearRoomUserSize();
                return this;
            }

            public long getUserId() {
                return ((GameEventMsgRsp)this.instance).getUserId();
            }

            /**
             * 0 is accepted and is the same as clearing the field.
             */
            public GameEventMsgRsp.Builder setUserId(long value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setUserId(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearUserId() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearUserId();
                return this;
            }

            public int getIsSuccess() {
                return ((GameEventMsgRsp)this.instance).getIsSuccess();
            }

            /**
             * Only a nonzero value reaches the wire as field 10.
             */
            public GameEventMsgRsp.Builder setIsSuccess(int value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setIsSuccess(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearIsSuccess() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearIsSuccess();
                return this;
            }

            public String getMessage() {
                return ((GameEventMsgRsp)this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((GameEventMsgRsp)this.instance).getMessageBytes();
            }

            /**
             * Null throws; the empty string removes field 11.
             */
            public GameEventMsgRsp.Builder setMessage(String value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setMessage(value);
                return this;
            }

            public GameEventMsgRsp.Builder clearMessage() {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).clearMessage();
                return this;
            }

            /**
             * Invalid UTF-8 throws before the message changes.
             */
            public GameEventMsgRsp.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((GameEventMsgRsp)this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the event and its Builder; each string has a String getter and a
     * byte getter.
     */
    public interface GameEventMsgRspOrBuilder extends MessageLiteOrBuilder {
        String getGameName();

        ByteString getGameNameBytes();

        String getElement();

        ByteString getElementBytes();

        long getGameId();

        String getNextGameName();

        ByteString getNextGameNameBytes();

        int getGameState();

        long getPartId();

        int getCategory();

        int getRoomUserSize();

        long getUserId();

        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Reply carrying a list of UserScore entries in field 1, one length-delimited record per
     * entry, plus isSuccess in field 2 and message in field 3. It is the only message here with a
     * list, so it also freezes that list in MAKE_IMMUTABLE and copies it before any change.
     */
    public static final class GameMddScoreMsgRsp extends GeneratedMessageLite<GameMddScoreMsgRsp, GameMddScoreMsgRsp.Builder> implements GameMddScoreMsgRspOrBuilder {
        /**
         * Tags: 10 for each list entry, 16 for isSuccess, 26 for message.
         */
        public static final int USERSCORELIST_FIELD_NUMBER = 1;
        public static final int ISSUCCESS_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        /**
         * Frozen default with an empty list, isSuccess 0 and an empty message.
         */
        private static final GameMddScoreMsgRsp DEFAULT_INSTANCE = new GameMddScoreMsgRsp();
        /**
         * Created once under the class lock.
         */
        private static volatile Parser<GameMddScoreMsgRsp> PARSER;
        private int bitField0_;
        /**
         * Starts as the shared empty ProtobufList, which cannot be modified.
         * ensureUserScoreListIsMutable swaps in a private copy before the first change, so that
         * shared empty list is never altered.
         */
        private Internal.ProtobufList<GameProto.GameMddScoreMsgRsp.UserScore> userScoreList_;
        private int isSuccess_;
        private String message_;

        /**
         * Sets the list and the message here instead of at their declarations; both begin at their
         * defaults.
         */
        private GameMddScoreMsgRsp() {
            this.userScoreList_ = emptyProtobufList();
            this.message_ = "";
        }

        /**
         * Returns the internal list itself. On a built reply that list has been made immutable, so
         * changes through the returned list throw.
         */
        public List<GameProto.GameMddScoreMsgRsp.UserScore> getUserScoreListList() {
            return this.userScoreList_;
        }

        /**
         * The same list seen under a wider element type, since each UserScore is also a
         * UserScoreOrBuilder.
         */
        public List<? extends GameProto.GameMddScoreMsgRsp.UserScoreOrBuilder> getUserScoreListOrBuilderList() {
            return this.userScoreList_;
        }

        /**
         * 0 for a reply parsed from input that held no tag 10 records.
         */
        public int getUserScoreListCount() {
            return this.userScoreList_.size();
        }

        /**
         * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
         */
        public GameProto.GameMddScoreMsgRsp.UserScore getUserScoreList(int index) {
            return (GameProto.GameMddScoreMsgRsp.UserScore)this.userScoreList_.get(index);
        }

        public GameProto.GameMddScoreMsgRsp.UserScoreOrBuilder getUserScoreListOrBuilder(int index) {
            return (GameProto.GameMddScoreMsgRsp.UserScoreOrBuilder)this.userScoreList_.get(index);
        }

        /**
         * Copies the list only when it cannot be modified, such as the shared empty list or a
         * frozen one. The copy holds the same entry references, so only the list is duplicated,
         * not the entries.
         */
        private void ensureUserScoreListIsMutable() {
            if (!this.userScoreList_.isModifiable()) {
                this.userScoreList_ = GeneratedMessageLite.mutableCopy(this.userScoreList_);
            }

        }

        /**
         * Replaces the entry at an existing index; set does not grow the list, so index must be
         * below the count.
         */
        private void setUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore value) {
            Objects.requireNonNull(value);
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.set(index, value);
        }

        /**
         * Builds the given builder now, so later changes to that builder do not reach the stored
         * entry.
         */
        private void setUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.set(index, (GameProto.GameMddScoreMsgRsp.UserScore)builderForValue.build());
        }

        /**
         * Appends at the end; a null entry is refused before the list is copied.
         */
        private void addUserScoreList(GameProto.GameMddScoreMsgRsp.UserScore value) {
            Objects.requireNonNull(value);
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.add(value);
        }

        /**
         * Inserts before the current entry at index, shifting later ones. index may equal the
         * count, which appends.
         */
        private void addUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore value) {
            Objects.requireNonNull(value);
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.add(index, value);
        }

        /**
         * Builds first and appends the result as an immutable entry.
         */
        private void addUserScoreList(GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.add((GameProto.GameMddScoreMsgRsp.UserScore)builderForValue.build());
        }

        private void addUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.add(index, (GameProto.GameMddScoreMsgRsp.UserScore)builderForValue.build());
        }

        /**
         * AbstractMessageLite.addAll rejects null elements with a NullPointerException while
         * adding to the mutable list.
         */
        private void addAllUserScoreList(Iterable<? extends GameProto.GameMddScoreMsgRsp.UserScore> values) {
            this.ensureUserScoreListIsMutable();
            AbstractMessageLite.addAll(values, this.userScoreList_);
        }

        /**
         * Points back at the shared empty list instead of emptying the current list in place.
         */
        private void clearUserScoreList() {
            this.userScoreList_ = emptyProtobufList();
        }

        /**
         * Removes the entry and shifts later ones down; an index out of range throws.
         */
        private void removeUserScoreList(int index) {
            this.ensureUserScoreListIsMutable();
            this.userScoreList_.remove(index);
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * Any int is stored; only a nonzero value is written.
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
         * Null is refused; the empty string omits field 3.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Rejects malformed UTF-8 before assignment.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Writes one field-1 record per entry in list order: tag 10, the entry's byte length, then
         * its bytes. An empty list writes nothing. An entry with userId 7 and mddScore "9" encodes
         * as 08 07 12 01 '9', so its record is 0A 05 followed by those five bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.userScoreList_.size(); ++i) {
                output.writeMessage(1, this.userScoreList_.get(i));
            }

            // isSuccess follows all list records, matching field-number order.
            if (this.isSuccess_ != 0) {
                output.writeInt32(2, this.isSuccess_);
            }

            // Field 3 uses tag 26, 0x1A; message "ok" writes 1A 02 'o' 'k'.
            if (!this.message_.isEmpty()) {
                output.writeString(3, this.getMessage());
            }

        }

        /**
         * Counts every list record plus the two scalars. The list is measured in full each time
         * the cache is empty, and the result is cached like the simpler messages.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                // computeMessageSize adds tag, length prefix and the entry's own size: 1 + 1 + 5 =
                // 7 for the example entry, so three such entries give 21.
                for(int i = 0; i < this.userScoreList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.userScoreList_.get(i));
                }

                if (this.isSuccess_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.isSuccess_);
                }

                if (!this.message_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getMessage());
                }

                // Cached; later calls skip walking the list again.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default; each tag 10 record in the input becomes one list
         * entry, in wire order.
         */
        public static GameMddScoreMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMddScoreMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameMddScoreMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameMddScoreMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Takes the whole stream as one reply; records found anywhere in it are appended to the
         * same list.
         */
        public static GameMddScoreMsgRsp parseFrom(InputStream input) throws IOException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMddScoreMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then exactly that many bytes, so trailing data is left for the
         * next read.
         */
        public static GameMddScoreMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GameMddScoreMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMddScoreMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameMddScoreMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameMddScoreMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameMddScoreMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameMddScoreMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default; the first list change copies both the instance and its
         * empty list.
         */
        public static GameMddScoreMsgRsp.Builder newBuilder() {
            return (GameMddScoreMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging a prototype appends its entries to the builder's list, which is empty at this
         * point.
         */
        public static GameMddScoreMsgRsp.Builder newBuilder(GameMddScoreMsgRsp prototype) {
            return (GameMddScoreMsgRsp.Builder)((GameMddScoreMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the score-list reply; unlike the scalar-only messages, its freeze and
         * merge cases also deal with the list.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameMddScoreMsgRsp();
                // No required fields, so the reply always counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezing the list is what stops callers from altering a built reply through
                // getUserScoreListList. The entries are already built messages.
                case MAKE_IMMUTABLE:
                    this.userScoreList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new GameMddScoreMsgRsp.Builder();
                // visitList combines the two lists, with this reply's entries first, during a
                // merge. The scalars follow the non-default rule used elsewhere.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameMddScoreMsgRsp other = (GameMddScoreMsgRsp)arg1;
                    this.userScoreList_ = visitor.visitList(this.userScoreList_, other.userScoreList_);
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    // The bit field is combined only when the visitor is the single merge visitor,
                    // compared by identity.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Loops until end of input or an end-group tag; list entries accumulate while
                    // scalars keep their last value.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Each tag 10 record adds one entry, so entries keep wire order
                                // and duplicates stay as separate entries. readMessage reads the
                                // length prefix and parses exactly that many bytes with
                                // UserScore's parser.
                                if (tag == 10) {
                                    // Copied before the first add, because a freshly created
                                    // instance still holds the shared unmodifiable empty list.
                                    if (!this.userScoreList_.isModifiable()) {
                                        this.userScoreList_ = GeneratedMessageLite.mutableCopy(this.userScoreList_);
                                    }

                                    this.userScoreList_.add((GameProto.GameMddScoreMsgRsp.UserScore)input.readMessage(GameProto.GameMddScoreMsgRsp.UserScore.parser(), extensionRegistry));
                                    continue;
                                }

                                // Tag 16 is field 2, isSuccess.
                                if (tag == 16) {
                                    this.isSuccess_ = input.readInt32();
                                    continue;
                                }

                                // Tag 26 is field 3 with wire type 2; malformed UTF-8 aborts the
                                // parse.
                                if (tag == 26) {
                                    this.message_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Any other tag is skipped, including field 1 sent as a varint
                                // (tag 8).
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped for the unchecked path; entries added before the failure
                            // stay in the attached partial reply.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO errors become InvalidProtocolBufferException with the same text.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation of the shared parser.
                case GET_PARSER:
                    Parser<GameMddScoreMsgRsp> tmp = PARSER;
                    if (PARSER == null) {
                        synchronized(GameMddScoreMsgRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameMddScoreMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates the parser on the first call through GET_PARSER.
         */
        public static Parser<GameMddScoreMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default, including its empty list, when the class is initialised.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * One entry of the list: an int64 userId in field 1 and a score in field 2, kept as a
         * UTF-8 string rather than a number. No numeric conversion happens when it is written or
         * read.
         */
        public static final class UserScore extends GeneratedMessageLite<GameMddScoreMsgRsp.UserScore, GameMddScoreMsgRsp.UserScore.Builder> implements GameMddScoreMsgRsp.UserScoreOrBuilder {
            /**
             * Tags 8 for userId and 18 for mddScore.
             */
            public static final int USERID_FIELD_NUMBER = 1;
            public static final int MDDSCORE_FIELD_NUMBER = 2;
            /**
             * Frozen default entry with userId 0 and an empty score.
             */
            private static final GameMddScoreMsgRsp.UserScore DEFAULT_INSTANCE = new GameMddScoreMsgRsp.UserScore();
            /**
             * Shared parser, created under the UserScore class lock and used by the enclosing
             * reply's tag loop for every entry.
             */
            private static volatile Parser<GameMddScoreMsgRsp.UserScore> PARSER;
            private long userId_;
            /**
             * Never null; an empty score is left off the wire.
             */
            private String mddScore_ = "";

            private UserScore() {
            }

            public long getUserId() {
                return this.userId_;
            }

            /**
             * Any long is stored; 0 omits field 1.
             */
            private void setUserId(long value) {
                this.userId_ = value;
            }

            private void clearUserId() {
                this.userId_ = 0;
            }

            public String getMddScore() {
                return this.mddScore_;
            }

            /**
             * Returns a fresh UTF-8 copy of the score text.
             */
            public ByteString getMddScoreBytes() {
                return ByteString.copyFromUtf8(this.mddScore_);
            }

            /**
             * Null throws; "0" and "" are different values, and only "" is left off the wire.
             */
            private void setMddScore(String value) {
                Objects.requireNonNull(value);
                this.mddScore_ = value;
            }

            private void clearMddScore() {
                this.mddScore_ = getDefaultInstance().getMddScore();
            }

            /**
             * Checks UTF-8 before replacing the score.
             */
            private void setMddScoreBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.mddScore_ = value.toStringUtf8();
            }

            /**
             * userId 7 with mddScore "9" writes 08 07 12 01 '9', the five bytes the enclosing
             * reply wraps in one tag 10 record.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.userId_ != 0) {
                    output.writeInt64(1, this.userId_);
                }

                if (!this.mddScore_.isEmpty()) {
                    output.writeString(2, this.getMddScore());
                }

            }

            /**
             * Gives 5 for the example in writeTo; the enclosing reply adds its own tag and length
             * on top.
             */
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.userId_ != 0) {
                        size += CodedOutputStream.computeInt64Size(1, this.userId_);
                    }

                    if (!this.mddScore_.isEmpty()) {
                        size += CodedOutputStream.computeStringSize(2, this.getMddScore());
                    }

                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            /**
             * Parses a standalone entry; the enclosing reply instead parses entries through
             * readMessage with parser().
             */
            public static GameMddScoreMsgRsp.UserScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(InputStream input) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GameMddScoreMsgRsp.UserScore parseDelimitedFrom(InputStream input) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static GameMddScoreMsgRsp.UserScore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(CodedInputStream input) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GameMddScoreMsgRsp.UserScore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GameMddScoreMsgRsp.UserScore)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Starts from the frozen default entry.
             */
            public static GameMddScoreMsgRsp.UserScore.Builder newBuilder() {
                return (GameMddScoreMsgRsp.UserScore.Builder)DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies the prototype's non-default fields only.
             */
            public static GameMddScoreMsgRsp.UserScore.Builder newBuilder(GameMddScoreMsgRsp.UserScore prototype) {
                return (GameMddScoreMsgRsp.UserScore.Builder)((GameMddScoreMsgRsp.UserScore.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Dispatcher for a single entry, covering two fields.
             */
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch(method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GameMddScoreMsgRsp.UserScore();
                    // Always initialized.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // A long and a String need no freezing.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new GameMddScoreMsgRsp.UserScore.Builder();
                    // A merge keeps the receiver's userId when the other entry's is 0, and keeps
                    // its score when the other score is empty.
                    case VISIT:
                        Visitor visitor = (Visitor)arg0;
                        GameMddScoreMsgRsp.UserScore other = (GameMddScoreMsgRsp.UserScore)arg1;
                        this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                        this.mddScore_ = visitor.visitString(!this.mddScore_.isEmpty(), this.mddScore_, !other.mddScore_.isEmpty(), other.mddScore_);
                        MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream)arg0;

                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                        // Reads until end of input or until the end of the length-delimited record
                        // that readMessage set as the limit.
                        boolean done = false;
                        while(!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8, userId.
                                    if (tag == 8) {
                                        this.userId_ = input.readInt64();
                                        continue;
                                    }

                                    // Tag 18, the score string; malformed UTF-8 fails the
                                    // enclosing parse as well.
                                    if (tag == 18) {
                                        this.mddScore_ = input.readStringRequireUtf8();
                                        continue;
                                    }

                                    // Unknown tags inside an entry are skipped without affecting
                                    // the enclosing list.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }

                                // Stops when the record's bytes run out or an end-group tag
                                // appears.
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped with the partial entry attached.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // IO errors are recast as parse errors.
                                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                            }
                        }

                        return DEFAULT_INSTANCE;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Lazy double-checked creation under the UserScore class lock.
                    case GET_PARSER:
                        Parser<GameMddScoreMsgRsp.UserScore> tmp = PARSER;
                        if (tmp == null) {
                            synchronized(GameMddScoreMsgRsp.UserScore.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }

                        return tmp;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static GameMddScoreMsgRsp.UserScore getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the shared entry parser, creating it on first use.
             */
            public static Parser<GameMddScoreMsgRsp.UserScore> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // Freezes the default entry during class initialisation.
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Builder for one entry. Pass it to addUserScoreList, which builds it at once, or call
             * build() here.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<GameMddScoreMsgRsp.UserScore, GameMddScoreMsgRsp.UserScore.Builder> implements GameMddScoreMsgRsp.UserScoreOrBuilder {
                /**
                 * Private; reached through UserScore.newBuilder.
                 */
                private Builder() {
                    super(GameMddScoreMsgRsp.UserScore.DEFAULT_INSTANCE);
                }

                public long getUserId() {
                    return ((GameMddScoreMsgRsp.UserScore)this.instance).getUserId();
                }

                /**
                 * copyOnWrite keeps entries already built from this builder unchanged.
                 */
                public GameMddScoreMsgRsp.UserScore.Builder setUserId(long value) {
                    this.copyOnWrite();
                    ((GameMddScoreMsgRsp.UserScore)this.instance).setUserId(value);
                    return this;
                }

                public GameMddScoreMsgRsp.UserScore.Builder clearUserId() {
                    this.copyOnWrite();
                    ((GameMddScoreMsgRsp.UserScore)this.instance).clearUserId();
                    return this;
                }

                public String getMddScore() {
                    return ((GameMddScoreMsgRsp.UserScore)this.instance).getMddScore();
                }

                public ByteString getMddScoreBytes() {
                    return ((GameMddScoreMsgRsp.UserScore)this.instance).getMddScoreBytes();
                }

                /**
                 * Null throws inside the entry's setter.
                 */
                public GameMddScoreMsgRsp.UserScore.Builder setMddScore(String value) {
                    this.copyOnWrite();
                    ((GameMddScoreMsgRsp.UserScore)this.instance).setMddScore(value);
                    return this;
                }

                public GameMddScoreMsgRsp.UserScore.Builder clearMddScore() {
                    this.copyOnWrite();
                    ((GameMddScoreMsgRsp.UserScore)this.instance).clearMddScore();
                    return this;
                }

                /**
                 * Malformed UTF-8 throws and leaves the score unchanged.
                 */
                public GameMddScoreMsgRsp.UserScore.Builder setMddScoreBytes(ByteString value) {
                    this.copyOnWrite();
                    ((GameMddScoreMsgRsp.UserScore)this.instance).setMddScoreBytes(value);
                    return this;
                }
            }
        }

        /**
         * Read-only view shared by UserScore and its Builder.
         */
        public interface UserScoreOrBuilder extends MessageLiteOrBuilder {
            long getUserId();

            String getMddScore();

            ByteString getMddScoreBytes();
        }

        /**
         * Builder for the score-list reply. Every list change first copies the working instance if
         * it was built, and then copies the list if that list is frozen or shared.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameMddScoreMsgRsp, GameMddScoreMsgRsp.Builder> implements GameMddScoreMsgRspOrBuilder {
            /**
             * Private; reached through newBuilder.
             */
            private Builder() {
                super(GameMddScoreMsgRsp.DEFAULT_INSTANCE);
            }

            /**
             * Wraps the current list in an unmodifiable view so callers cannot change it without
             * going through copyOnWrite. The view is taken of the list object present now, so once
             * later setters replace that list, the view no longer tracks the builder.
             */
            public List<GameProto.GameMddScoreMsgRsp.UserScore> getUserScoreListList() {
                return Collections.unmodifiableList(((GameMddScoreMsgRsp)this.instance).getUserScoreListList());
            }

            /**
             * Counts entries in the working instance.
             */
            public int getUserScoreListCount() {
                return ((GameMddScoreMsgRsp)this.instance).getUserScoreListCount();
            }

            /**
             * An index out of range throws IndexOutOfBoundsException.
             */
            public GameProto.GameMddScoreMsgRsp.UserScore getUserScoreList(int index) {
                return ((GameMddScoreMsgRsp)this.instance).getUserScoreList(index);
            }

            /**
             * Replaces an existing entry; null throws inside the message's setter.
             */
            public GameMddScoreMsgRsp.Builder setUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).setUserScoreList(index, value);
                return this;
            }

            /**
             * Builds the given entry builder immediately and stores the result.
             */
            public GameMddScoreMsgRsp.Builder setUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).setUserScoreList(index, builderForValue);
                return this;
            }

            /**
             * Appends; the list order is the order entries are written on the wire.
             */
            public GameMddScoreMsgRsp.Builder addUserScoreList(GameProto.GameMddScoreMsgRsp.UserScore value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).addUserScoreList(value);
                return this;
            }

            /**
             * Inserts at index, shifting later entries toward the end.
             */
            public GameMddScoreMsgRsp.Builder addUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).addUserScoreList(index, value);
                return this;
            }

            /**
             * Builds the entry builder now and appends the immutable result.
             */
            public GameMddScoreMsgRsp.Builder addUserScoreList(GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).addUserScoreList(builderForValue);
                return this;
            }

            /**
             * Builds and inserts at index; index may equal the count.
             */
            public GameMddScoreMsgRsp.Builder addUserScoreList(int index, GameProto.GameMddScoreMsgRsp.UserScore.Builder builderForValue) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).addUserScoreList(index, builderForValue);
                return this;
            }

            /**
             * Appends every element in iteration order; a null element throws.
             */
            public GameMddScoreMsgRsp.Builder addAllUserScoreList(Iterable<? extends GameProto.GameMddScoreMsgRsp.UserScore> values) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).addAllUserScoreList(values);
                return this;
            }

            /**
             * Replaces the list with the shared empty one; build() then yields a reply with no
             * field-1 records.
             */
            public GameMddScoreMsgRsp.Builder clearUserScoreList() {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).clearUserScoreList();
                return this;
            }

            /**
             * Removes one entry; an index out of range throws.
             */
            public GameMddScoreMsgRsp.Builder removeUserScoreList(int index) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).removeUserScoreList(index);
                return this;
            }

            public int getIsSuccess() {
                return ((GameMddScoreMsgRsp)this.instance).getIsSuccess();
            }

            /**
             * Only a nonzero value is written.
             */
            public GameMddScoreMsgRsp.Builder setIsSuccess(int value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).setIsSuccess(value);
                return this;
            }

            public GameMddScoreMsgRsp.Builder clearIsSuccess() {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).clearIsSuccess();
                return this;
            }

            public String getMessage() {
                return ((GameMddScoreMsgRsp)this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((GameMddScoreMsgRsp)this.instance).getMessageBytes();
            }

            /**
             * Null throws; the empty string omits field 3.
             */
            public GameMddScoreMsgRsp.Builder setMessage(String value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).setMessage(value);
                return this;
            }

            public GameMddScoreMsgRsp.Builder clearMessage() {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).clearMessage();
                return this;
            }

            /**
             * Rejects malformed UTF-8 before the message changes.
             */
            public GameMddScoreMsgRsp.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((GameMddScoreMsgRsp)this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the score-list reply and its Builder; it gives whole-list, indexed
     * and count access.
     */
    public interface GameMddScoreMsgRspOrBuilder extends MessageLiteOrBuilder {
        List<GameProto.GameMddScoreMsgRsp.UserScore> getUserScoreListList();

        GameProto.GameMddScoreMsgRsp.UserScore getUserScoreList(int index);

        int getUserScoreListCount();

        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Partner reply with six fields, numbered 1 to 6 in declaration order: userId, nickName,
     * audioUrl, rewardAmount, isSuccess and message. Three are UTF-8 strings (fields 2, 3 and 6)
     * and three are numbers (field 1 as int64, fields 4 and 5 as int32).
     */
    public static final class GamePartnerMsgRsp extends GeneratedMessageLite<GameProto.GamePartnerMsgRsp, GameProto.GamePartnerMsgRsp.Builder> implements GameProto.GamePartnerMsgRspOrBuilder {
        /**
         * Tags: 8, 18, 26, 32, 40 and 50 for fields 1 to 6.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int AUDIOURL_FIELD_NUMBER = 3;
        public static final int REWARDAMOUNT_FIELD_NUMBER = 4;
        public static final int ISSUCCESS_FIELD_NUMBER = 5;
        public static final int MESSAGE_FIELD_NUMBER = 6;
        /**
         * Frozen default with empty strings and zero numbers; it encodes to zero bytes.
         */
        private static final GameProto.GamePartnerMsgRsp DEFAULT_INSTANCE = new GameProto.GamePartnerMsgRsp();
        /**
         * Created lazily under the class lock.
         */
        private static volatile Parser<GameProto.GamePartnerMsgRsp> PARSER;
        private long userId_;
        private String nickName_ = "";
        /**
         * A plain string; nothing here checks its form, only that it is valid UTF-8 when set from
         * bytes or read from the wire.
         */
        private String audioUrl_ = "";
        /**
         * int32 on the wire; 150 takes two varint bytes and a negative amount takes ten.
         */
        private int rewardAmount_;
        private int isSuccess_;
        private String message_ = "";

        private GamePartnerMsgRsp() {
        }

        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0;
        }

        public String getNickName() {
            return this.nickName_;
        }

        /**
         * Re-encodes the nick name on every call.
         */
        public ByteString getNickNameBytes() {
            return ByteString.copyFromUtf8(this.nickName_);
        }

        /**
         * Null is refused; an empty name omits field 2.
         */
        private void setNickName(String value) {
            Objects.requireNonNull(value);
            this.nickName_ = value;
        }

        private void clearNickName() {
            this.nickName_ = getDefaultInstance().getNickName();
        }

        /**
         * Validates UTF-8 before decoding.
         */
        private void setNickNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.nickName_ = value.toStringUtf8();
        }

        public String getAudioUrl() {
            return this.audioUrl_;
        }

        /**
         * Returns a fresh UTF-8 copy of the audio text.
         */
        public ByteString getAudioUrlBytes() {
            return ByteString.copyFromUtf8(this.audioUrl_);
        }

        /**
         * Null is refused; an empty value omits field 3.
         */
        private void setAudioUrl(String value) {
            Objects.requireNonNull(value);
            this.audioUrl_ = value;
        }

        private void clearAudioUrl() {
            this.audioUrl_ = getDefaultInstance().getAudioUrl();
        }

        /**
         * Malformed UTF-8 throws before the value changes.
         */
        private void setAudioUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.audioUrl_ = value.toStringUtf8();
        }

        public int getRewardAmount() {
            return this.rewardAmount_;
        }

        /**
         * Any int is stored; 0 omits field 4.
         */
        private void setRewardAmount(int value) {
            this.rewardAmount_ = value;
        }

        private void clearRewardAmount() {
            this.rewardAmount_ = 0;
        }

        public int getIsSuccess() {
            return this.isSuccess_;
        }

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
         * Null throws; an empty message is not sent.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Checks UTF-8 before the message is replaced.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Emits fields in order 1 to 6, skipping defaults. rewardAmount 150 alone encodes as 20 96
         * 01: tag 32, then 150 as the two-byte varint 96 01.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }

            if (!this.nickName_.isEmpty()) {
                output.writeString(2, this.getNickName());
            }

            // Field 3 uses tag 26, 0x1A, followed by the length and the UTF-8 bytes of the audio
            // text.
            if (!this.audioUrl_.isEmpty()) {
                output.writeString(3, this.getAudioUrl());
            }

            // 0x20 is tag 32, field 4 as a varint.
            if (this.rewardAmount_ != 0) {
                output.writeInt32(4, this.rewardAmount_);
            }

            if (this.isSuccess_ != 0) {
                output.writeInt32(5, this.isSuccess_);
            }

            if (!this.message_.isEmpty()) {
                output.writeString(6, this.getMessage());
            }

        }

        /**
         * Mirrors writeTo. For the rewardAmount 150 example it caches 1 + 2 = 3.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userId_ != 0) {
                    size += CodedOutputStream.computeInt64Size(1, this.userId_);
                }

                if (!this.nickName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getNickName());
                }

                if (!this.audioUrl_.isEmpty()) {
                    // A 60-byte audio value costs 1 + 1 + 60 = 62 bytes; at 128 bytes or more, the
                    // length prefix takes two bytes.
                    size += CodedOutputStream.computeStringSize(3, this.getAudioUrl());
                }

                if (this.rewardAmount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.rewardAmount_);
                }

                if (this.isSuccess_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.isSuccess_);
                }

                if (!this.message_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(6, this.getMessage());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses through the shared default; 20 96 01 gives rewardAmount 150 and defaults
         * elsewhere.
         */
        public static GameProto.GamePartnerMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Treats the whole stream as a single partner reply.
         */
        public static GameProto.GamePartnerMsgRsp parseFrom(InputStream input) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix, for example 03 before the three-byte example, then those bytes.
         */
        public static GameProto.GamePartnerMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.GamePartnerMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.GamePartnerMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.GamePartnerMsgRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default.
         */
        public static GameProto.GamePartnerMsgRsp.Builder newBuilder() {
            return (GameProto.GamePartnerMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a fresh builder.
         */
        public static GameProto.GamePartnerMsgRsp.Builder newBuilder(GameProto.GamePartnerMsgRsp prototype) {
            return (GameProto.GamePartnerMsgRsp.Builder)((GameProto.GamePartnerMsgRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the partner reply, covering six fields.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameProto.GamePartnerMsgRsp();
                // No required fields, so every reply counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // The fields are Strings and primitives, so freezing has nothing to do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameProto.GamePartnerMsgRsp.Builder();
                // Six visits in field order; during a merge an empty audioUrl in the other reply
                // keeps the receiver's value.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    GameProto.GamePartnerMsgRsp other = (GameProto.GamePartnerMsgRsp)arg1;
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.nickName_ = visitor.visitString(!this.nickName_.isEmpty(), this.nickName_, !other.nickName_.isEmpty(), other.nickName_);
                    this.audioUrl_ = visitor.visitString(!this.audioUrl_.isEmpty(), this.audioUrl_, !other.audioUrl_.isEmpty(), other.audioUrl_);
                    this.rewardAmount_ = visitor.visitInt(this.rewardAmount_ != 0, this.rewardAmount_, other.rewardAmount_ != 0, other.rewardAmount_);
                    this.isSuccess_ = visitor.visitInt(this.isSuccess_ != 0, this.isSuccess_, other.isSuccess_ != 0, other.isSuccess_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Reads until end of input or an end-group tag; repeated tags keep their last
                    // value.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8, userId as int64.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                    continue;
                                }

                                // Tag 18, nick name, UTF-8 required.
                                if (tag == 18) {
                                    this.nickName_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 26, field 3: (3 << 3) | 2, the audio text.
                                if (tag == 26) {
                                    this.audioUrl_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Tag 32, rewardAmount as int32.
                                if (tag == 32) {
                                    this.rewardAmount_ = input.readInt32();
                                    continue;
                                }

                                // Tag 40, isSuccess.
                                if (tag == 40) {
                                    this.isSuccess_ = input.readInt32();
                                    continue;
                                }

                                // Tag 50, field 6, the message text.
                                if (tag == 50) {
                                    this.message_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                // Any other tag is skipped and dropped.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Stops at end of input or an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO failures become parse failures with the same text.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy parser creation; the re-read inside the lock keeps a single parser even
                // under concurrent first calls.
                case GET_PARSER:
                    Parser<GameProto.GamePartnerMsgRsp> tmp = PARSER;
                    if (PARSER == null) {
                        synchronized(GameProto.GamePartnerMsgRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameProto.GamePartnerMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates the parser on the first call.
         */
        public static Parser<GameProto.GamePartnerMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default during class initialisation.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for the partner reply; setters copy the working instance before the first change
         * after a build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameProto.GamePartnerMsgRsp, GameProto.GamePartnerMsgRsp.Builder> implements GameProto.GamePartnerMsgRspOrBuilder {
            /**
             * Private; reached through newBuilder.
             */
            private Builder() {
                super(GameProto.GamePartnerMsgRsp.DEFAULT_INSTANCE);
            }

            public long getUserId() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getUserId();
            }

            /**
             * Any long is stored; 0 omits field 1.
             */
            public GameProto.GamePartnerMsgRsp.Builder setUserId(long value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setUserId(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearUserId() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearUserId();
                return this;
            }

            public String getNickName() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getNickName();
            }

            public ByteString getNickNameBytes() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getNickNameBytes();
            }

            /**
             * Null throws inside the message's setter.
             */
            public GameProto.GamePartnerMsgRsp.Builder setNickName(String value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setNickName(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearNickName() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearNickName();
                return this;
            }

            /**
             * Invalid UTF-8 throws and the nick name stays.
             */
            public GameProto.GamePartnerMsgRsp.Builder setNickNameBytes(ByteString value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setNickNameBytes(value);
                return this;
            }

            public String getAudioUrl() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getAudioUrl();
            }

            public ByteString getAudioUrlBytes() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getAudioUrlBytes();
            }

            /**
             * The empty string omits field 3 from the output.
             */
            public GameProto.GamePartnerMsgRsp.Builder setAudioUrl(String value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setAudioUrl(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearAudioUrl() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearAudioUrl();
                return this;
            }

            /**
             * Checks UTF-8 before the audio value changes.
             */
            public GameProto.GamePartnerMsgRsp.Builder setAudioUrlBytes(ByteString value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setAudioUrlBytes(value);
                return this;
            }

            public int getRewardAmount() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getRewardAmount();
            }

            /**
             * No range check; 0 omits field 4.
             */
            public GameProto.GamePartnerMsgRsp.Builder setRewardAmount(int value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setRewardAmount(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearRewardAmount() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearRewardAmount();
                return this;
            }

            public int getIsSuccess() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getIsSuccess();
            }

            /**
             * Only a nonzero value reaches the wire.
             */
            public GameProto.GamePartnerMsgRsp.Builder setIsSuccess(int value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setIsSuccess(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearIsSuccess() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearIsSuccess();
                return this;
            }

            public String getMessage() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((GameProto.GamePartnerMsgRsp)this.instance).getMessageBytes();
            }

            /**
             * Null throws; the empty string omits field 6.
             */
            public GameProto.GamePartnerMsgRsp.Builder setMessage(String value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setMessage(value);
                return this;
            }

            public GameProto.GamePartnerMsgRsp.Builder clearMessage() {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).clearMessage();
                return this;
            }

            /**
             * Malformed UTF-8 throws before the message changes.
             */
            public GameProto.GamePartnerMsgRsp.Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((GameProto.GamePartnerMsgRsp)this.instance).setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the partner reply and its Builder.
     */
    public interface GamePartnerMsgRspOrBuilder extends MessageLiteOrBuilder {
        long getUserId();

        String getNickName();

        ByteString getNickNameBytes();

        String getAudioUrl();

        ByteString getAudioUrlBytes();

        int getRewardAmount();

        int getIsSuccess();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Message with no fields. It serializes to zero bytes and parses any input by skipping every
     * field, so all instances have the same content.
     */
    public static final class StartLessonEventMsgRsq extends GeneratedMessageLite<GameProto.StartLessonEventMsgRsq, GameProto.StartLessonEventMsgRsq.Builder> implements GameProto.StartLessonEventMsgRsqOrBuilder {
        /**
         * Frozen default; every instance of this type has the same content as it.
         */
        private static final GameProto.StartLessonEventMsgRsq DEFAULT_INSTANCE = new GameProto.StartLessonEventMsgRsq();
        /**
         * Created lazily under the class lock.
         */
        private static volatile Parser<GameProto.StartLessonEventMsgRsq> PARSER;

        private StartLessonEventMsgRsq() {
        }

        /**
         * Writes nothing: an instance is zero bytes on the wire.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Always computes and caches 0, matching writeTo.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Any well-formed input parses, since every field is skipped; malformed varints or lengths
         * still throw.
         */
        public static GameProto.StartLessonEventMsgRsq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(InputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgRsq parseDelimitedFrom(InputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgRsq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(CodedInputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgRsq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgRsq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has no setters, so it can only build an instance equal to the default.
         */
        public static GameProto.StartLessonEventMsgRsq.Builder newBuilder() {
            return (GameProto.StartLessonEventMsgRsq.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static GameProto.StartLessonEventMsgRsq.Builder newBuilder(GameProto.StartLessonEventMsgRsq prototype) {
            return (GameProto.StartLessonEventMsgRsq.Builder)((GameProto.StartLessonEventMsgRsq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the empty message; each case that would touch fields has none to touch.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameProto.StartLessonEventMsgRsq();
                // Always initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameProto.StartLessonEventMsgRsq.Builder();
                // There are no fields to visit, so the message is returned unchanged.
                case VISIT:
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Reads until end of input or an end-group tag.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            // Every nonzero tag is skipped, since no field number is known here.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped for the unchecked path, with the (empty) partial message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO errors are recast as parse errors.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy parser creation under the class lock.
                case GET_PARSER:
                    Parser<GameProto.StartLessonEventMsgRsq> tmp = PARSER;
                    if (PARSER == null) {
                        synchronized(GameProto.StartLessonEventMsgRsq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameProto.StartLessonEventMsgRsq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates the parser on the first call.
         */
        public static Parser<GameProto.StartLessonEventMsgRsq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default during class initialisation.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Has no setters; it can only build or merge instances of the empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameProto.StartLessonEventMsgRsq, GameProto.StartLessonEventMsgRsq.Builder> implements GameProto.StartLessonEventMsgRsqOrBuilder {
            private Builder() {
                super(GameProto.StartLessonEventMsgRsq.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty view: the message has no fields to read.
     */
    public interface StartLessonEventMsgRsqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Second message with no fields, encoded and parsed exactly like StartLessonEventMsgRsq: zero
     * bytes out, every input field skipped.
     */
    public static final class StartLessonEventMsgReq extends GeneratedMessageLite<GameProto.StartLessonEventMsgReq, GameProto.StartLessonEventMsgReq.Builder> implements GameProto.StartLessonEventMsgReqOrBuilder {
        /**
         * Frozen default, equal in content to every other instance.
         */
        private static final GameProto.StartLessonEventMsgReq DEFAULT_INSTANCE = new GameProto.StartLessonEventMsgReq();
        /**
         * Set once under the class lock.
         */
        private static volatile Parser<GameProto.StartLessonEventMsgReq> PARSER;

        private StartLessonEventMsgReq() {
        }

        /**
         * Writes nothing, so a serialized instance is zero bytes long.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Caches 0 on the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Parses any well-formed input to an empty message; malformed framing still throws.
         */
        public static GameProto.StartLessonEventMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(InputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgReq parseDelimitedFrom(InputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(CodedInputStream input) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameProto.StartLessonEventMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameProto.StartLessonEventMsgReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builds only empty messages, since the builder has no setters.
         */
        public static GameProto.StartLessonEventMsgReq.Builder newBuilder() {
            return (GameProto.StartLessonEventMsgReq.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static GameProto.StartLessonEventMsgReq.Builder newBuilder(GameProto.StartLessonEventMsgReq prototype) {
            return (GameProto.StartLessonEventMsgReq.Builder)((GameProto.StartLessonEventMsgReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatcher for the empty request.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameProto.StartLessonEventMsgReq();
                // Always initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameProto.StartLessonEventMsgReq.Builder();
                // No fields to visit; returns this unchanged.
                case VISIT:
                    MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;

                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

                    // Reads until end of input or an end-group tag.
                    boolean done = false;
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            // Skips every nonzero tag, since the message declares no fields.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IO errors become InvalidProtocolBufferException.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Lazy parser creation guarded by the class lock.
                case GET_PARSER:
                    Parser<GameProto.StartLessonEventMsgReq> tmp = PARSER;
                    if (PARSER == null) {
                        synchronized(GameProto.StartLessonEventMsgReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GameProto.StartLessonEventMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates the parser on the first call.
         */
        public static Parser<GameProto.StartLessonEventMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default during class initialisation.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder without setters; build() returns an empty request.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameProto.StartLessonEventMsgReq, GameProto.StartLessonEventMsgReq.Builder> implements GameProto.StartLessonEventMsgReqOrBuilder {
            private Builder() {
                super(GameProto.StartLessonEventMsgReq.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty view: the request has no fields to read.
     */
    public interface StartLessonEventMsgReqOrBuilder extends MessageLiteOrBuilder {
    }
}
