/*
 * Defines an immutable protocol-buffer message with three optional nested messages (player info,
 * club slam info, player deck) and a UTF-8 location string, plus a mutable Builder for assembling
 * one. Bytes enter through the static parseFrom and parseDelimitedFrom methods, which all go
 * through PARSER to the private streaming constructor. Messages leave through writeTo, whose byte
 * count getSerializedSize computes and caches. The Builder holds each nested message either
 * directly or in a lazily created nested field builder, and buildPartial copies whichever source
 * is live into a new instance. Null marks an absent nested message, while an empty location means
 * unset and is never written to the wire.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractMessageLite;

public final class ClubSlamDeckCreated extends com.google.protobuf.GeneratedMessageV3 implements ClubSlamDeckCreatedOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Streaming constructor behind PARSER. It starts from the empty state set by the no-arg
     * constructor and then reads tagged fields until the input ends. Each known field is stored as
     * it arrives, and every other field is collected into unknownFields. A null registry is
     * rejected before any byte is read.
     */
    private ClubSlamDeckCreated(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop. A tag is the field
                // number shifted left three bits, ORed with the wire type. So 10 = (1 << 3) | 2 is
                // field 1, length-delimited, and 18, 26 and 34 are fields 2, 3 and 4 in the same
                // way.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
                        // If the same nested field occurs twice in the input, the second
                        // occurrence is merged onto the first instead of replacing it. Set fields
                        // of the later copy override those of the earlier one, and the rest are
                        // kept. Fields 2 and 3 below follow the same pattern.
                        if (this.playerInfo != null) {
                            subBuilder = this.playerInfo.toBuilder();
                        }
                        this.playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.playerInfo);
                            this.playerInfo = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        ClubSlamInfo.Builder subBuilder = null;
                        if (this.clubslamInfo != null) {
                            subBuilder = this.clubslamInfo.toBuilder();
                        }
                        this.clubslamInfo = input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.clubslamInfo);
                            this.clubslamInfo = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        PlayerDeck.Builder subBuilder = null;
                        if (this.playerDeck != null) {
                            subBuilder = this.playerDeck.toBuilder();
                        }
                        this.playerDeck = input.readMessage(PlayerDeck.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.playerDeck);
                            this.playerDeck = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8. A repeated location field simply overwrites,
                        // so the last occurrence wins.
                        java.lang.String s = input.readStringRequireUtf8();

                        this.location = s;
                        break;
                    }
                    default: {
                        // Unrecognised field numbers are kept so they survive a parse and write
                        // round trip. parseUnknownField returns false on an end-group tag, which
                        // also stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so callers see a single exception type, which still
            // carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so even a failed parse leaves unknownFields filled in on the
            // partial message attached to the exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * These are the schema field numbers. They must agree with the tags in the parsing switch and
     * with the numbers passed to writeTo and getSerializedSize, and hashCode mixes them in.
     */
    public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
    public static final int LOCATION_FIELD_NUMBER = 4;
    public static final int PLAYER_DECK_FIELD_NUMBER = 3;
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;

    public static ClubSlamDeckCreated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ClubSlamDeckCreatedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor;
    }

    /**
     * On the default instance, toBuilder skips the merge, so this returns a fresh empty Builder.
     */
    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.google.protobuf.Parser<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated> parser() {
        return PARSER;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        // Two messages are equal only when each nested message is present in both or absent in
        // both, and present values are equal. Their locations must also be equal as strings, and
        // so must their unknown fields. Data this type does not recognise therefore still makes
        // two messages unequal. An object of another type is compared by the superclass.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated)) {
            return super.equals(obj);
        }
        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated other = (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated) obj;

        if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
        if (hasPlayerInfo()) {
            if (!getPlayerInfo()
                    .equals(other.getPlayerInfo())) return false;
        }
        if (hasClubslamInfo() != other.hasClubslamInfo()) return false;
        if (hasClubslamInfo()) {
            if (!getClubslamInfo()
                    .equals(other.getClubslamInfo())) return false;
        }
        if (hasPlayerDeck() != other.hasPlayerDeck()) return false;
        if (hasPlayerDeck()) {
            if (!getPlayerDeck()
                    .equals(other.getPlayerDeck())) return false;
        }
        // getLocation decodes a ByteString if needed, so the comparison holds no matter which form
        // each side currently stores.
        if (!getLocation()
                .equals(other.getLocation())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public ClubSlamInfo getClubslamInfo() {
        return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
    }

    @java.lang.Override
    public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
        return getClubslamInfo();
    }

    /**
     * location holds either a String or a ByteString. Each getter converts to the form it returns
     * and stores the result back, so the stored form can flip between calls while the text stays
     * the same. The field is volatile, so another thread sees the replaced object only in a
     * complete state.
     */
    @java.lang.Override
    public java.lang.String getLocation() {
        java.lang.Object ref = location;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            location = s;
            return s;
        }
    }

    /**
     * Encodes the String once and caches the bytes. writeTo and getSerializedSize both call this,
     * so a message that is sized and then written encodes only once.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getLocationBytes() {
        java.lang.Object ref = location;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            location = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @java.lang.Override
    public com.google.protobuf.Parser<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public PlayerDeck getPlayerDeck() {
        return playerDeck == null ? PlayerDeck.getDefaultInstance() : playerDeck;
    }

    @java.lang.Override
    public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
        return getPlayerDeck();
    }

    @java.lang.Override
    public PlayerInfo getPlayerInfo() {
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @java.lang.Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    /**
     * memoizedSize is -1 until the first call, and the message never changes after that, so the
     * cached value stays valid. Example: a present but empty PlayerInfo costs 2 bytes (a 1-byte
     * tag and a 1-byte zero length), and the location "abc" costs 5 bytes (tag, length 3, three
     * bytes). Together that is 7 bytes plus any unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (playerInfo != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPlayerInfo());
        }
        if (clubslamInfo != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getClubslamInfo());
        }
        if (playerDeck != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getPlayerDeck());
        }
        // An empty location is skipped here, just as in writeTo. The two checks must stay the
        // same, or the size will not match the bytes written.
        if (!getLocationBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, location);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    @java.lang.Override
    public boolean hasClubslamInfo() {
        return clubslamInfo != null;
    }

    @java.lang.Override
    public boolean hasPlayerDeck() {
        return playerDeck != null;
    }

    @java.lang.Override
    public boolean hasPlayerInfo() {
        return playerInfo != null;
    }

    @java.lang.Override
    public int hashCode() {
        // A cached hash of 0 counts as not yet computed. A message whose real hash is 0 is
        // therefore rehashed on each call, which costs time but still gives the right value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An absent nested message adds nothing, but the location always adds to the hash, even
        // when empty. Each field number is mixed in before its value, so the same value in
        // different fields hashes differently. Equal messages use the same fields, so they get
        // equal hashes.
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        if (hasClubslamInfo()) {
            hash = (37 * hash) + CLUBSLAM_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getClubslamInfo().hashCode();
        }
        if (hasPlayerDeck()) {
            hash = (37 * hash) + PLAYER_DECK_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerDeck().hashCode();
        }
        hash = (37 * hash) + LOCATION_FIELD_NUMBER;
        hash = (53 * hash) + getLocation().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ClubSlamDeckCreatedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.class, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder.class);
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // The cached byte is -1 for unknown, 1 for true and 0 for false. This message has no
        // required fields, so the first call simply records 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        return new ClubSlamDeckCreated();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (playerInfo != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (clubslamInfo != null) {
            output.writeMessage(2, getClubslamInfo());
        }
        if (playerDeck != null) {
            output.writeMessage(3, getPlayerDeck());
        }
        if (!getLocationBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 4, location);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Returns a builder that starts as a copy of prototype. Nested messages are merged into the
     * empty builder, so each is adopted as it stands.
     */
    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder newBuilder(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Used by buildPartial. The superclass takes the builder's unknown fields, and buildPartial
     * then assigns the four declared fields itself.
     */
    private ClubSlamDeckCreated(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @java.lang.Override
    public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder toBuilder() {
        // Nothing needs copying from the default instance, so it gets a plain new Builder. Any
        // other instance is merged into a fresh one.
        return this == DEFAULT_INSTANCE
                ? new com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder() : new com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder().mergeFrom(this);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @java.lang.Override
    public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting state for the default instance and for parsing: every nested message is null
     * (absent) and location is "".
     */
    private ClubSlamDeckCreated() {
        location = "";
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @java.lang.Override
    protected com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder(parent);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(java.io.InputStream input) throws java.io.IOException {
        // Stream variants use parseWithIOException, so an I/O failure reaches the caller as the
        // underlying IOException rather than only as a protocol-buffer error.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Shared empty message. Builder.mergeFrom compares against it by identity to skip merging, and
     * toBuilder does the same to skip copying.
     */
    private static final com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated DEFAULT_INSTANCE;
    /**
     * Every static parse method and Builder.mergeFrom(CodedInputStream, ...) go through this
     * parser. parsePartialFrom only builds the instance; any initialization check is left to the
     * caller.
     */
    private static final com.google.protobuf.Parser<ClubSlamDeckCreated>
            PARSER = new com.google.protobuf.AbstractParser<ClubSlamDeckCreated>() {
        @java.lang.Override
        public ClubSlamDeckCreated parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new ClubSlamDeckCreated(input, extensionRegistry);
        }
    };

    static {
        // Runs after PARSER is assigned, because static initializers execute in textual order.
        DEFAULT_INSTANCE = new ClubSlamDeckCreated();
    }

    private ClubSlamInfo clubslamInfo;
    /**
     * Either a String or a ByteString, converted lazily by the getters. It is volatile so that the
     * cached replacement is seen whole across threads.
     */
    private volatile java.lang.Object location;
    private PlayerDeck playerDeck;
    private PlayerInfo playerInfo;
    /**
     * -1 until isInitialized first runs, then holds the cached answer.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Mutable counterpart of the message. For each nested message it holds either a plain field
     * or, once a get...Builder method has been called, a SingleFieldBuilderV3. After the field
     * builder exists, the plain field is null and all reads and writes of that message go through
     * the field builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreatedOrBuilder {
        private ClubSlamInfo clubslamInfo;
        private com.google.protobuf.SingleFieldBuilderV3<
                ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> clubslamInfoBuilder;
        /**
         * Starts as the empty string, matching the message's unset value, so a builder that is
         * never touched builds a default-equal message.
         */
        private java.lang.Object location = "";
        private PlayerDeck playerDeck;
        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder> playerDeckBuilder;
        private PlayerInfo playerInfo;
        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>
        getClubslamInfoFieldBuilder() {
            if (clubslamInfoBuilder == null) {
                clubslamInfoBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>(
                        getClubslamInfo(),
                        getParentForChildren(),
                        isClean());
                clubslamInfo = null;
            }
            return clubslamInfoBuilder;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ClubSlamDeckCreatedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor;
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder>
        getPlayerDeckFieldBuilder() {
            if (playerDeckBuilder == null) {
                playerDeckBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder>(
                        getPlayerDeck(),
                        getParentForChildren(),
                        isClean());
                playerDeck = null;
            }
            return playerDeckBuilder;
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
            if (playerInfoBuilder == null) {
                playerInfoBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                playerInfo = null;
            }
            return playerInfoBuilder;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the club slam info to absent. If a field builder existed it is dropped, so a
         * ClubSlamInfo.Builder handed out earlier by getClubslamInfoBuilder no longer affects this
         * builder.
         */
        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder clearClubslamInfo() {
            if (clubslamInfoBuilder == null) {
                clubslamInfo = null;
                onChanged();
                return this;
            }
            clubslamInfo = null;
            clubslamInfoBuilder = null;
            return this;
        }

        /**
         * Resets location to the default instance's value, the empty string, which counts as
         * unset.
         */
        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder clearLocation() {
            location = getDefaultInstance().getLocation();
            onChanged();
            return this;
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder clearPlayerDeck() {
            if (playerDeckBuilder == null) {
                playerDeck = null;
                onChanged();
                return this;
            }
            playerDeck = null;
            playerDeckBuilder = null;
            return this;
        }

        /**
         * Same reset as clearClubslamInfo, for the player info.
         */
        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder clearPlayerInfo() {
            if (playerInfoBuilder == null) {
                playerInfo = null;
                onChanged();
                return this;
            }
            playerInfo = null;
            playerInfoBuilder = null;
            return this;
        }

        @java.lang.Override
        public ClubSlamInfo getClubslamInfo() {
            if (clubslamInfoBuilder == null) {
                return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
            } else {
                return clubslamInfoBuilder.getMessage();
            }
        }

        /**
         * Switches this field to field-builder mode until the field is cleared. After this call
         * hasClubslamInfo is true even if nothing is set on the returned builder, so the built
         * message will carry an empty field 2.
         */
        public ClubSlamInfo.Builder getClubslamInfoBuilder() {
            onChanged();
            return getClubslamInfoFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
            if (clubslamInfoBuilder != null) {
                return clubslamInfoBuilder.getMessageOrBuilder();
            } else {
                return clubslamInfo == null ?
                        ClubSlamInfo.getDefaultInstance() : clubslamInfo;
            }
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ClubSlamDeckCreatedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor;
        }

        @java.lang.Override
        public java.lang.String getLocation() {
            // Same lazy conversion as the message's getLocation: a stored ByteString is decoded
            // once and replaced by the String.
            java.lang.Object ref = location;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                location = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString getLocationBytes() {
            java.lang.Object ref = location;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                location = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @java.lang.Override
        public PlayerDeck getPlayerDeck() {
            if (playerDeckBuilder == null) {
                return playerDeck == null ? PlayerDeck.getDefaultInstance() : playerDeck;
            } else {
                return playerDeckBuilder.getMessage();
            }
        }

        /**
         * Same mode switch as getClubslamInfoBuilder, for the deck.
         */
        public PlayerDeck.Builder getPlayerDeckBuilder() {
            onChanged();
            return getPlayerDeckFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
            if (playerDeckBuilder != null) {
                return playerDeckBuilder.getMessageOrBuilder();
            } else {
                return playerDeck == null ?
                        PlayerDeck.getDefaultInstance() : playerDeck;
            }
        }

        @java.lang.Override
        public PlayerInfo getPlayerInfo() {
            if (playerInfoBuilder == null) {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            } else {
                return playerInfoBuilder.getMessage();
            }
        }

        /**
         * Same mode switch as getClubslamInfoBuilder, for the player info.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (playerInfoBuilder != null) {
                return playerInfoBuilder.getMessageOrBuilder();
            } else {
                return playerInfo == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        @java.lang.Override
        public boolean hasClubslamInfo() {
            // The field counts as present when either the plain value or the field builder exists.
            return clubslamInfoBuilder != null || clubslamInfo != null;
        }

        @java.lang.Override
        public boolean hasPlayerDeck() {
            return playerDeckBuilder != null || playerDeck != null;
        }

        @java.lang.Override
        public boolean hasPlayerInfo() {
            return playerInfoBuilder != null || playerInfo != null;
        }

        @java.lang.Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClubSlamDeckCreatedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.class, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.Builder.class);
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * When a value is already present, builds a new message that has the existing fields
         * overlaid by the fields set in value. For example, an existing value with field A set,
         * merged with a value that sets field B, ends up with both. When nothing is present yet,
         * value itself is adopted as it is.
         */
        public Builder mergeClubslamInfo(ClubSlamInfo value) {
            if (clubslamInfoBuilder == null) {
                if (clubslamInfo != null) {
                    clubslamInfo =
                            ClubSlamInfo.newBuilder(clubslamInfo).mergeFrom(value).buildPartial();
                } else {
                    clubslamInfo = value;
                }
                onChanged();
            } else {
                clubslamInfoBuilder.mergeFrom(value);
            }

            return this;
        }

        public Builder mergePlayerDeck(PlayerDeck value) {
            if (playerDeckBuilder == null) {
                if (playerDeck != null) {
                    playerDeck =
                            PlayerDeck.newBuilder(playerDeck).mergeFrom(value).buildPartial();
                } else {
                    playerDeck = value;
                }
                onChanged();
            } else {
                playerDeckBuilder.mergeFrom(value);
            }

            return this;
        }

        public Builder mergePlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder == null) {
                if (playerInfo != null) {
                    playerInfo =
                            PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Replaces the current value wholesale, with no merge. Null is rejected on the plain-field
         * path; with a field builder the value goes to setMessage.
         */
        public Builder setClubslamInfo(ClubSlamInfo value) {
            if (clubslamInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clubslamInfo = value;
                onChanged();
            } else {
                clubslamInfoBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built right away, so later changes to it do not reach this field.
         */
        public Builder setClubslamInfo(ClubSlamInfo.Builder builderForValue) {
            if (clubslamInfoBuilder == null) {
                clubslamInfo = builderForValue.build();
                onChanged();
            } else {
                clubslamInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Null is rejected. An empty string is accepted and means unset, so that location is never
         * serialized.
         */
        public Builder setLocation(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            location = value;
            onChanged();
            return this;
        }

        /**
         * Checks UTF-8 validity now, so bad bytes fail at the setter instead of later. The bytes
         * are stored without decoding; getLocation decodes them on first use.
         */
        public Builder setLocationBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            location = value;
            onChanged();
            return this;
        }

        public Builder setPlayerDeck(PlayerDeck value) {
            if (playerDeckBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerDeck = value;
                onChanged();
            } else {
                playerDeckBuilder.setMessage(value);
            }

            return this;
        }

        public Builder setPlayerDeck(PlayerDeck.Builder builderForValue) {
            if (playerDeckBuilder == null) {
                playerDeck = builderForValue.build();
                onChanged();
            } else {
                playerDeckBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setPlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else {
                playerInfoBuilder.setMessage(value);
            }

            return this;
        }

        public Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder == null) {
                playerInfo = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        @java.lang.Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public ClubSlamDeckCreated build() {
            ClubSlamDeckCreated result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public ClubSlamDeckCreated buildPartial() {
            ClubSlamDeckCreated result = new ClubSlamDeckCreated(this);
            if (playerInfoBuilder == null) {
                result.playerInfo = playerInfo;
            } else {
                result.playerInfo = playerInfoBuilder.build();
            }
            if (clubslamInfoBuilder == null) {
                result.clubslamInfo = clubslamInfo;
            } else {
                result.clubslamInfo = clubslamInfoBuilder.build();
            }
            if (playerDeckBuilder == null) {
                result.playerDeck = playerDeck;
            } else {
                result.playerDeck = playerDeckBuilder.build();
            }
            result.location = location;
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public ClubSlamDeckCreated getDefaultInstanceForType() {
            return ClubSlamDeckCreated.getDefaultInstance();
        }

        @java.lang.Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, java.lang.Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @java.lang.Override
        public Builder clear() {
            super.clear();
            if (playerInfoBuilder == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoBuilder = null;
            }
            if (clubslamInfoBuilder == null) {
                clubslamInfo = null;
            } else {
                clubslamInfo = null;
                clubslamInfoBuilder = null;
            }
            if (playerDeckBuilder == null) {
                playerDeck = null;
            } else {
                playerDeck = null;
                playerDeckBuilder = null;
            }
            location = "";

            return this;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated) {
                return mergeFrom((com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated other) {
            // Merging the default instance would change nothing, so it returns at once by
            // identity, before any change notification.
            if (other == com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated.getDefaultInstance()) return this;
            // Each nested message present in other is merged into this builder's current value,
            // and absent ones leave this builder untouched.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            if (other.hasClubslamInfo()) {
                mergeClubslamInfo(other.getClubslamInfo());
            }
            if (other.hasPlayerDeck()) {
                mergePlayerDeck(other.getPlayerDeck());
            }
            // Location is copied only when other's is non-empty. Merging therefore never clears a
            // location this builder already holds. The raw stored form is shared as it is.
            if (!other.getLocation().isEmpty()) {
                location = other.location;
                onChanged();
            }
            // Unknown fields from other are added to this builder's existing unknown fields, not
            // substituted for them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamDeckCreated) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
