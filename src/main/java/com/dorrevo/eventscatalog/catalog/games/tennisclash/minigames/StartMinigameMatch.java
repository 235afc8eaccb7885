/*
 * Holds a match-start record as an immutable protobuf message with nine fields: a nested
 * PlayerInfo, five UTF-8 strings and three signed 64-bit integers, plus any unrecognized fields
 * read from the wire. Every static parseFrom and parseDelimitedFrom method feeds PARSER, which
 * fills a new instance through the private stream constructor. writeTo and getSerializedSize apply
 * the same rule and skip any field still at its default (empty string, zero or absent message).
 * Builder keeps a mutable copy of every field: buildPartial copies them into a fresh instance, and
 * toBuilder and newBuilder go the other way by merging. Each string field stores either a String
 * or a ByteString and caches whichever form was last asked for.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.minigames;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StartMinigameMatch extends GeneratedMessageV3 implements StartMinigameMatchOrBuilder {
    /**
     * Each field number is the one used in the wire tags below and in writeTo; a tag is the number
     * shifted left by three, ORed with the wire type. For example, ENTRY_TYPE is field 3 with
     * length-delimited type 2, giving 3 << 3 | 2 = 26.
     */
    public static final int ENTRY_TYPE_FIELD_NUMBER = 3;
    public static final int EVENT_ID_FIELD_NUMBER = 8;
    public static final int HARD_CURRENCY_COST_FIELD_NUMBER = 5;
    public static final int MATCH_COUNT_FIELD_NUMBER = 9;
    public static final int MATCH_ID_FIELD_NUMBER = 7;
    public static final int MINIGAME_TYPE_FIELD_NUMBER = 2;
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int SKU_CODE_FIELD_NUMBER = 4;
    public static final int SOFT_CURRENCY_COST_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    /**
     * A single shared empty instance. toBuilder compares against it by identity to skip merging,
     * and Builder.mergeFrom returns at once when handed it.
     */
    private static final StartMinigameMatch defaultInstance = new StartMinigameMatch();
    /**
     * Every static parse method on this class goes through this parser. parsePartialFrom delegates
     * to the stream constructor, so the parse itself runs no initialization check.
     */
    private static final Parser<StartMinigameMatch> PARSER = new AbstractParser<StartMinigameMatch>() {
        @Override
        public StartMinigameMatch parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return new StartMinigameMatch(stream, lite);
        }
    };
    /**
     * -1 means not yet computed and 1 means initialized. isInitialized fills it on the first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds a String or a ByteString, and the getters swap it for the other form
     * on demand. volatile makes a conversion cached by one thread visible to other threads.
     * Starting at "" means an unset field reads as empty and is never written.
     */
    private volatile Object minigameType_ = "";
    private volatile Object entryType_ = "";
    private volatile Object skuCode_ = "";
    private volatile Object matchId_ = "";
    private volatile Object eventId_ = "";
    /**
     * Numeric fields default to 0, and getSerializedSize and writeTo both treat 0 as absent.
     */
    private long matchCount_ = 0;
    private long softCurrencyCost_ = 0;
    private long hardCurrencyCost_ = 0;
    /**
     * null marks player info as absent. hasPlayerInfo tests this, and getPlayerInfo substitutes
     * PlayerInfo's default instance so callers never see null.
     */
    private PlayerInfo playerInfo_ = null;

    /**
     * Leaves every field at its declared default; used for defaultInstance and newInstance.
     */
    private StartMinigameMatch() {
    }

    /**
     * Reads tags one at a time until readTag returns 0 (end of input) or parseUnknownField reports
     * an end-group tag. A string or number seen twice keeps the later value, while a second
     * PlayerInfo is merged into the first.
     */
    private StartMinigameMatch(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        this();
        // Calling getClass on the registry throws NullPointerException straight away when it is
        // null, before any bytes are read.
        lite.getClass();
        // Collects fields with unrecognized tags so writeTo can emit them again, which lets a
        // round trip keep data this class does not model.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean reading = true;
        while (reading) {
            try {
                try {
                    // A return of 0 means the input is exhausted and ends the loop on the branch
                    // below.
                    int tag = stream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2, the length-delimited nested
                        // PlayerInfo.
                        if (tag == 10) {
                            // If player_info already appeared, the new occurrence is merged onto a
                            // builder of the old one instead of replacing it. For example, a first
                            // occurrence that sets one PlayerInfo field followed by a second that
                            // sets another leaves both fields set.
                            PlayerInfo.Builder existingBuilder = null;
                            if (this.playerInfo_ != null) {
                                existingBuilder = this.playerInfo_.toBuilder();
                            }
                            this.playerInfo_ = stream.readMessage((Parser<PlayerInfo>) PlayerInfo.parser(), lite);
                            if (existingBuilder != null) {
                                existingBuilder.mergeFrom(this.playerInfo_);
                                this.playerInfo_ = existingBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tag 18 is field 2 as a length-delimited string.
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, which goes to the catch below.
                            this.minigameType_ = stream.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.entryType_ = stream.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.skuCode_ = stream.readStringRequireUtf8();
                        } else if (tag == 40) {
                            // Tag 40 is field 5 with varint wire type 0. A negative int64 is still
                            // accepted and read as a ten-byte varint.
                            this.hardCurrencyCost_ = stream.readInt64();
                        } else if (tag == 48) {
                            this.softCurrencyCost_ = stream.readInt64();
                        } else if (tag == 58) {
                            this.matchId_ = stream.readStringRequireUtf8();
                        } else if (tag == 66) {
                            this.eventId_ = stream.readStringRequireUtf8();
                        } else if (tag == 72) {
                            this.matchCount_ = stream.readInt64();
                        } else if (!parseUnknownField(stream, builder, lite, tag)) {
                            reading = false;
                        }
                    } else {
                        reading = false;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                    // still recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException ioException) {
                    // Wraps plain I/O errors in the parser's own exception type so callers handle
                    // a single type, and still attaches the partial message.
                    throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                }
            } catch (Throwable throwable) {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
                throw throwable;
            }
        }
        // The success path freezes the unknown fields and extensions just as the failure path
        // does.
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    /**
     * Only Builder.buildPartial calls this. The superclass takes the builder's unknown fields, and
     * buildPartial assigns the field values right after.
     */
    private StartMinigameMatch(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static StartMinigameMatch getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StartMinigameMatchProto.internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a new empty Builder without merging anything.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(StartMinigameMatch startMinigameMatch) {
        // Starts empty and merges the given message, copying only its non-default fields, which
        // yields the same values as the message.
        return defaultInstance.toBuilder().mergeFrom(startMinigameMatch);
    }

    public static StartMinigameMatch parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read in turn from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static StartMinigameMatch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, lite);
    }

    public static StartMinigameMatch parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value);
    }

    public static StartMinigameMatch parseFrom(ByteString value, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value, lite);
    }

    public static StartMinigameMatch parseFrom(CodedInputStream stream) throws IOException {
        // parseWithIOException hands back the underlying IOException rather than wrapping it,
        // which is why these overloads declare IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static StartMinigameMatch parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    public static StartMinigameMatch parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static StartMinigameMatch parseFrom(InputStream inputStream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, lite);
    }

    public static StartMinigameMatch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static StartMinigameMatch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, lite);
    }

    public static StartMinigameMatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartMinigameMatch parseFrom(byte[] data, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, lite);
    }

    public static Parser<StartMinigameMatch> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartMinigameMatch)) {
            return super.equals(other);
        }
        StartMinigameMatch startMinigameMatch = (StartMinigameMatch) other;
        // A message with playerInfo_ null and one holding PlayerInfo.getDefaultInstance() return
        // equal values from getPlayerInfo. Only this presence check tells them apart.
        if (hasPlayerInfo() != startMinigameMatch.hasPlayerInfo()) {
            return false;
        }
        if ((!hasPlayerInfo() || getPlayerInfo().equals(startMinigameMatch.getPlayerInfo())) && getMinigameType()
                .equals(startMinigameMatch.getMinigameType()) && getEntryType()
                .equals(startMinigameMatch.getEntryType()) && getSkuCode()
                .equals(startMinigameMatch.getSkuCode()) && getHardCurrencyCost()
                == startMinigameMatch.getHardCurrencyCost() && getSoftCurrencyCost()
                == startMinigameMatch.getSoftCurrencyCost() && getMatchId()
                .equals(startMinigameMatch.getMatchId()) && getEventId()
                .equals(startMinigameMatch.getEventId()) && getMatchCount()
                == startMinigameMatch.getMatchCount() && this.unknownFields.equals(
                startMinigameMatch.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public StartMinigameMatch getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getEntryType() {
        // Returns the cached String at once. Otherwise it decodes the ByteString as UTF-8 and
        // stores the String in its place, so the next call takes the fast path.
        Object obj = this.entryType_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.entryType_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getEntryTypeBytes() {
        // getSerializedSize and writeTo use this to test for emptiness. Caching the encoded bytes
        // here lets the write that follows reuse them instead of encoding again.
        Object obj = this.entryType_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.entryType_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getEventId() {
        // Works like getEntryType: it decodes a stored ByteString once and caches the String.
        Object obj = this.eventId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.eventId_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getEventIdBytes() {
        // Works like getEntryTypeBytes. After this call eventId_ holds the ByteString form until
        // getEventId converts it back.
        Object obj = this.eventId_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.eventId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public long getHardCurrencyCost() {
        return this.hardCurrencyCost_;
    }

    @Override
    public long getMatchCount() {
        return this.matchCount_;
    }

    @Override
    public String getMatchId() {
        // Decodes and caches lazily, like the other string getters, so calls that alternate
        // between the two forms convert each time.
        Object obj = this.matchId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.matchId_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getMatchIdBytes() {
        Object obj = this.matchId_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.matchId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getMinigameType() {
        // Like the other string getters, it keeps whichever of the two forms was last requested.
        Object obj = this.minigameType_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.minigameType_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getMinigameTypeBytes() {
        Object obj = this.minigameType_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.minigameType_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public Parser<StartMinigameMatch> getParserForType() {
        return PARSER;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        // Never returns null. When the field is absent, the empty PlayerInfo default instance
        // stands in, so use hasPlayerInfo to tell absent from empty.
        PlayerInfo playerInfo = this.playerInfo_;
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // computeMessageSize counts the tag, the length prefix and the nested PlayerInfo's bytes.
        int size = this.playerInfo_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPlayerInfo())
                : 0;
        if (!getMinigameTypeBytes().isEmpty()) {
            // The raw field is passed to computeStringSize, which accepts either stored form. The
            // emptiness check just before has normally left a ByteString here.
            size += GeneratedMessageV3.computeStringSize(2, this.minigameType_);
        }
        if (!getEntryTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.entryType_);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.skuCode_);
        }
        long hardCurrencyCost = this.hardCurrencyCost_;
        // Zero is skipped as the default. Any negative value costs a ten-byte varint plus one tag
        // byte.
        if (hardCurrencyCost != 0) {
            size += CodedOutputStream.computeInt64Size(5, hardCurrencyCost);
        }
        long softCurrencyCost = this.softCurrencyCost_;
        if (softCurrencyCost != 0) {
            size += CodedOutputStream.computeInt64Size(6, softCurrencyCost);
        }
        if (!getMatchIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.matchId_);
        }
        if (!getEventIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, this.eventId_);
        }
        long matchCount = this.matchCount_;
        if (matchCount != 0) {
            size += CodedOutputStream.computeInt64Size(9, matchCount);
        }
        // Unknown fields are counted too because writeTo emits them at the end.
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public String getSkuCode() {
        // Same lazy String caching as the other string getters.
        Object obj = this.skuCode_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.skuCode_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getSkuCodeBytes() {
        // Same lazy ByteString caching as the other byte getters; writeTo relies on it through its
        // emptiness check.
        Object obj = this.skuCode_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.skuCode_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public long getSoftCurrencyCost() {
        return this.softCurrencyCost_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasPlayerInfo() {
        // Presence is just whether playerInfo_ is non-null; the other eight fields have no
        // presence test, only default versus non-default.
        return this.playerInfo_ != null;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Seeds the hash from the descriptor. Each field mixes in its field number times 37 and
        // then its value times 53, so the same value in two different fields hashes differently.
        // Player info is mixed in only when present, which matches equals.
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasPlayerInfo()) {
            hashCode = (((hashCode * 37) + 1) * 53) + getPlayerInfo().hashCode();
        }
        // The fields go in by field number 2 through 9. The three int64 values pass through
        // Internal.hashLong to fold 64 bits into an int, and unknown fields are added last.
        int hashLong = (((((((((((((((((((((((((((((((((hashCode * 37) + 2) * 53) + getMinigameType()
                .hashCode()) * 37) + 3) * 53) + getEntryType().hashCode()) * 37) + 4) * 53) + getSkuCode()
                .hashCode()) * 37) + 5) * 53) + Internal.hashLong(getHardCurrencyCost())) * 37) + 6) * 53)
                + Internal.hashLong(getSoftCurrencyCost())) * 37) + 7) * 53) + getMatchId().hashCode()) * 37) + 8)
                * 53) + getEventId().hashCode()) * 37) + 9) * 53) + Internal.hashLong(getMatchCount())) * 29)
                + this.unknownFields.hashCode();
        this.memoizedHashCode = hashLong;
        return hashLong;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StartMinigameMatchProto.internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_fieldAccessorTable
                .ensureFieldAccessorsInitialized(StartMinigameMatch.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // A builder with a parent reports its changes upward, so an enclosing message's builder
        // sees edits made through this one.
        return new Builder(builderParent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // Returns a fresh instance with every field at its default.
        return new StartMinigameMatch();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other instance is
        // copied through mergeFrom.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.playerInfo_ != null) {
            // getPlayerInfo is non-null here because playerInfo_ was just checked; writeMessage
            // adds the tag and length prefix.
            codedOutputStream.writeMessage(1, getPlayerInfo());
        }
        if (!getMinigameTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.minigameType_);
        }
        if (!getEntryTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.entryType_);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.skuCode_);
        }
        long hardCurrencyCost = this.hardCurrencyCost_;
        if (hardCurrencyCost != 0) {
            codedOutputStream.writeInt64(5, hardCurrencyCost);
        }
        long softCurrencyCost = this.softCurrencyCost_;
        if (softCurrencyCost != 0) {
            codedOutputStream.writeInt64(6, softCurrencyCost);
        }
        if (!getMatchIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.matchId_);
        }
        if (!getEventIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 8, this.eventId_);
        }
        long matchCount = this.matchCount_;
        if (matchCount != 0) {
            codedOutputStream.writeInt64(9, matchCount);
        }
        // Re-emits the fields captured during parsing so a parse-then-write round trip keeps them.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable builder for StartMinigameMatch. Player info lives either in playerInfo_ or in
     * playerInfoBuilder_. Once the field builder exists, playerInfo_ is set to null and the field
     * builder holds the value. Setters call onChanged so a parent builder is told of each edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StartMinigameMatchOrBuilder {
        private Object minigameType_ = "";
        private Object entryType_ = "";
        private Object skuCode_ = "";
        private long hardCurrencyCost_;
        private long softCurrencyCost_;
        private Object matchId_ = "";
        private Object eventId_ = "";
        private long matchCount_;
        private PlayerInfo playerInfo_ = null;
        /**
         * null until getPlayerInfoFieldBuilder is first called, and the single source of the
         * player-info value from then on.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StartMinigameMatchProto.internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor;
        }

        /**
         * Creates the field builder lazily, seeded with the current player info, or the default
         * when absent. It then nulls playerInfo_ so the value is never held in two places.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            if (this.playerInfoBuilder_ == null) {
                this.playerInfoBuilder_ = new SingleFieldBuilderV3<>(getPlayerInfo(), getParentForChildren(),
                        isClean());
                this.playerInfo_ = null;
            }
            return this.playerInfoBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        @Override
        public StartMinigameMatch build() {
            StartMinigameMatch buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
        }

        @Override
        public StartMinigameMatch buildPartial() {
            StartMinigameMatch startMinigameMatch = new StartMinigameMatch(this);
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                startMinigameMatch.playerInfo_ = this.playerInfo_;
            } else {
                // Builds the nested PlayerInfo from the field builder, so edits made through
                // getPlayerInfoBuilder are included.
                startMinigameMatch.playerInfo_ = singleFieldBuilderV3.build();
            }
            startMinigameMatch.minigameType_ = this.minigameType_;
            startMinigameMatch.entryType_ = this.entryType_;
            startMinigameMatch.skuCode_ = this.skuCode_;
            startMinigameMatch.hardCurrencyCost_ = this.hardCurrencyCost_;
            startMinigameMatch.softCurrencyCost_ = this.softCurrencyCost_;
            startMinigameMatch.matchId_ = this.matchId_;
            startMinigameMatch.eventId_ = this.eventId_;
            startMinigameMatch.matchCount_ = this.matchCount_;
            onBuilt();
            return startMinigameMatch;
        }

        @Override
        public Builder clear() {
            super.clear();
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.playerInfo_ = null;
            } else {
                this.playerInfo_ = null;
                this.playerInfoBuilder_ = null;
            }
            this.minigameType_ = "";
            this.entryType_ = "";
            this.skuCode_ = "";
            this.hardCurrencyCost_ = 0L;
            this.softCurrencyCost_ = 0L;
            this.matchId_ = "";
            this.eventId_ = "";
            this.matchCount_ = 0L;
            return this;
        }

        public Builder clearEntryType() {
            // The default instance's entry type is the empty string, so this resets the field to
            // "", which writeTo omits.
            this.entryType_ = StartMinigameMatch.getDefaultInstance().getEntryType();
            onChanged();
            return this;
        }

        public Builder clearEventId() {
            this.eventId_ = StartMinigameMatch.getDefaultInstance().getEventId();
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearHardCurrencyCost() {
            // Zero is the default, so after this the field is left out of the serialized bytes.
            this.hardCurrencyCost_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearMatchCount() {
            this.matchCount_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearMatchId() {
            this.matchId_ = StartMinigameMatch.getDefaultInstance().getMatchId();
            onChanged();
            return this;
        }

        public Builder clearMinigameType() {
            this.minigameType_ = StartMinigameMatch.getDefaultInstance().getMinigameType();
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clearPlayerInfo() {
            // Clears whichever store holds player info. With a field builder present, that builder
            // is discarded rather than reset, and hasPlayerInfo reports false afterwards.
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.playerInfo_ = null;
                onChanged();
            } else {
                this.playerInfo_ = null;
                this.playerInfoBuilder_ = null;
            }
            return this;
        }

        public Builder clearSkuCode() {
            this.skuCode_ = StartMinigameMatch.getDefaultInstance().getSkuCode();
            onChanged();
            return this;
        }

        public Builder clearSoftCurrencyCost() {
            this.softCurrencyCost_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public StartMinigameMatch getDefaultInstanceForType() {
            return StartMinigameMatch.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return StartMinigameMatchProto.internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor;
        }

        @Override
        public String getEntryType() {
            Object obj = this.entryType_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.entryType_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getEntryTypeBytes() {
            Object obj = this.entryType_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.entryType_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public String getEventId() {
            Object obj = this.eventId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.eventId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getEventIdBytes() {
            Object obj = this.eventId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.eventId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public long getHardCurrencyCost() {
            return this.hardCurrencyCost_;
        }

        @Override
        public long getMatchCount() {
            return this.matchCount_;
        }

        @Override
        public String getMatchId() {
            Object obj = this.matchId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.matchId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMatchIdBytes() {
            Object obj = this.matchId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.matchId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public String getMinigameType() {
            Object obj = this.minigameType_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.minigameType_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMinigameTypeBytes() {
            Object obj = this.minigameType_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.minigameType_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public PlayerInfo getPlayerInfo() {
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                PlayerInfo playerInfo = this.playerInfo_;
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            }
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * Switches player info into field-builder mode. Changes made to the returned
         * PlayerInfo.Builder appear in the next build of this builder.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        @Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            PlayerInfo playerInfo = this.playerInfo_;
            return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
        }

        @Override
        public String getSkuCode() {
            Object obj = this.skuCode_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.skuCode_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getSkuCodeBytes() {
            Object obj = this.skuCode_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.skuCode_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public long getSoftCurrencyCost() {
            return this.softCurrencyCost_;
        }

        @Override
        public boolean hasPlayerInfo() {
            // Reports true as soon as a field builder exists, even if it still holds the default
            // value. Calling getPlayerInfoBuilder alone therefore marks the field as present.
            return (this.playerInfoBuilder_ == null && this.playerInfo_ == null) ? false : true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StartMinigameMatchProto.internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(StartMinigameMatch.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            StartMinigameMatch startMinigameMatch;
            Throwable error;
            StartMinigameMatch unfinished = null;
            try {
                try {
                    StartMinigameMatch parsePartialFrom = StartMinigameMatch.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // Picks up the partial message that the stream constructor attached before
                    // throwing.
                    unfinished = (StartMinigameMatch) e.getUnfinishedMessage();
                    // unwrapIOException returns the original IOException when the parse failure
                    // wrapped one, so callers see the real I/O error.
                    throw e.unwrapIOException();
                }
            } catch (Throwable thrown) {
                startMinigameMatch = unfinished;
                error = thrown;
                if (startMinigameMatch != null) {
                    mergeFrom(startMinigameMatch);
                }
                throw thrown;
            }
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof StartMinigameMatch) {
                return mergeFrom((StartMinigameMatch) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * A scalar field is overwritten only when the source holds a non-default value, so a merge
         * never resets a field to empty or zero. For example, a builder with hardCurrencyCost_ 50
         * merged with a message whose hard currency cost is 0 keeps 50. Player info merges field
         * by field, and unknown fields are combined.
         */
        public Builder mergeFrom(StartMinigameMatch startMinigameMatch) {
            if (startMinigameMatch == StartMinigameMatch.getDefaultInstance()) {
                return this;
            }
            if (startMinigameMatch.hasPlayerInfo()) {
                mergePlayerInfo(startMinigameMatch.getPlayerInfo());
            }
            if (!startMinigameMatch.getMinigameType().isEmpty()) {
                // Copies the raw stored object, not the decoded String, keeping whichever form the
                // source held.
                this.minigameType_ = startMinigameMatch.minigameType_;
                onChanged();
            }
            if (!startMinigameMatch.getEntryType().isEmpty()) {
                this.entryType_ = startMinigameMatch.entryType_;
                onChanged();
            }
            if (!startMinigameMatch.getSkuCode().isEmpty()) {
                this.skuCode_ = startMinigameMatch.skuCode_;
                onChanged();
            }
            if (startMinigameMatch.getHardCurrencyCost() != 0) {
                setHardCurrencyCost(startMinigameMatch.getHardCurrencyCost());
            }
            if (startMinigameMatch.getSoftCurrencyCost() != 0) {
                setSoftCurrencyCost(startMinigameMatch.getSoftCurrencyCost());
            }
            if (!startMinigameMatch.getMatchId().isEmpty()) {
                this.matchId_ = startMinigameMatch.matchId_;
                onChanged();
            }
            if (!startMinigameMatch.getEventId().isEmpty()) {
                this.eventId_ = startMinigameMatch.eventId_;
                onChanged();
            }
            if (startMinigameMatch.getMatchCount() != 0) {
                setMatchCount(startMinigameMatch.getMatchCount());
            }
            mergeUnknownFields(startMinigameMatch.unknownFields);
            onChanged();
            return this;
        }

        /**
         * When player info is absent, the given message is taken as is. Otherwise it is merged
         * onto the current value through a PlayerInfo builder. In field-builder mode, the field
         * builder does the merge.
         */
        public Builder mergePlayerInfo(PlayerInfo playerInfo) {
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                PlayerInfo current = this.playerInfo_;
                if (current != null) {
                    this.playerInfo_ = PlayerInfo.newBuilder(current).mergeFrom(playerInfo).buildPartial();
                } else {
                    this.playerInfo_ = playerInfo;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(playerInfo);
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Combines the given unknown fields with those already in the builder instead of
            // replacing them.
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder setEntryType(String value) {
            // getClass throws NullPointerException on a null argument before the field changes, so
            // a null never gets stored.
            value.getClass();
            this.entryType_ = value;
            onChanged();
            return this;
        }

        public Builder setEntryTypeBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected here, so the getters and writeTo only
            // ever deal with valid text.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.entryType_ = value;
            onChanged();
            return this;
        }

        public Builder setEventId(String value) {
            value.getClass();
            this.eventId_ = value;
            onChanged();
            return this;
        }

        public Builder setEventIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.eventId_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        /**
         * Accepts any long, negatives included. Setting 0 makes the field absent from the
         * serialized form.
         */
        public Builder setHardCurrencyCost(long value) {
            this.hardCurrencyCost_ = value;
            onChanged();
            return this;
        }

        /**
         * As with the other int64 fields, zero is omitted on write and leaves the current value
         * alone in mergeFrom.
         */
        public Builder setMatchCount(long value) {
            this.matchCount_ = value;
            onChanged();
            return this;
        }

        public Builder setMatchId(String value) {
            value.getClass();
            this.matchId_ = value;
            onChanged();
            return this;
        }

        public Builder setMatchIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.matchId_ = value;
            onChanged();
            return this;
        }

        public Builder setMinigameType(String value) {
            value.getClass();
            this.minigameType_ = value;
            onChanged();
            return this;
        }

        public Builder setMinigameTypeBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.minigameType_ = value;
            onChanged();
            return this;
        }

        /**
         * Builds the given builder immediately and stores the snapshot, so later edits to that
         * builder do not reach this one.
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builder) {
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.playerInfo_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Replaces the player info rather than merging into it; use mergePlayerInfo to combine
         * values.
         */
        public Builder setPlayerInfo(PlayerInfo playerInfo) {
            SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                playerInfo.getClass();
                this.playerInfo_ = playerInfo;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(playerInfo);
            }
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public Builder setSkuCode(String value) {
            value.getClass();
            this.skuCode_ = value;
            onChanged();
            return this;
        }

        public Builder setSkuCodeBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.skuCode_ = value;
            onChanged();
            return this;
        }

        public Builder setSoftCurrencyCost(long value) {
            this.softCurrencyCost_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Replaces the builder's unknown fields entirely, unlike mergeUnknownFields.
            return super.setUnknownFields(unknownFieldSet);
        }
    }
}
