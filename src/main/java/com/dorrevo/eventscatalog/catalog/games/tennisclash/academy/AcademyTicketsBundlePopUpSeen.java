/*
 * Holds one immutable protocol buffer record with six fields: a nested PlayerInfo, a 64-bit
 * academyTickets count, three UTF-8 strings (local, academySeasonId, academyFeaturedCharacter) and
 * a repeated SignatureMove list. It also holds the mutable Builder that creates the record. Bytes
 * come in through the static parseFrom family, which all go through PARSER and the private stream
 * constructor that reads the input tag by tag. The Builder gathers values, and buildPartial copies
 * them into a new instance. writeTo and getSerializedSize turn the record back into bytes,
 * skipping every field still at its default. Strings are stored as String or ByteString and
 * converted lazily, and a bit flag tracks list ownership so a built message never sees later
 * builder edits.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code AcademyTicketsBundlePopUpSeen}
 */
public final class AcademyTicketsBundlePopUpSeen extends
        com.google.protobuf.GeneratedMessageV3 implements
        AcademyTicketsBundlePopUpSeenOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance built with the no-argument constructor; getDefaultInstance, newBuilder
     * and the unset PlayerInfo path all hand out this one object, and toBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final AcademyTicketsBundlePopUpSeen defaultInstance = new AcademyTicketsBundlePopUpSeen();
    /**
     * Every static parse method delegates here; parsePartialFrom simply runs the streaming
     * constructor, so the result is not checked with isInitialized at this step (the inherited
     * parseFrom paths do that after this returns).
     */
    private static final com.google.protobuf.Parser<AcademyTicketsBundlePopUpSeen> PARSER = new com.google.protobuf.AbstractParser<AcademyTicketsBundlePopUpSeen>() {
        @Override
        public AcademyTicketsBundlePopUpSeen parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new AcademyTicketsBundlePopUpSeen(input, extensionRegistry);
        }
    };
    /**
     * Field numbers from the message schema; hashCode mixes these constants in, and writeTo and
     * getSerializedSize use the same numbers as literals, so a change here must be matched there.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int ACADEMY_TICKETS_FIELD_NUMBER = 2;
    public static final int LOCAL_FIELD_NUMBER = 3;
    public static final int ACADEMY_SEASON_ID_FIELD_NUMBER = 4;
    public static final int ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER = 5;
    public static final int ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER = 6;

    /**
     * Returns the schema descriptor held by AcademyTicketsBundlePopUpSeenProto; the field accessor
     * table and the hashCode seed both depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AcademyTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor;
    }

    // Use AcademyTicketsBundlePopUpSeen.newBuilder() to construct.
    private AcademyTicketsBundlePopUpSeen(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this; it leaves every field at its Java default, and
        // buildPartial then assigns each field from the builder right away.
        super(builder);
    }
    /**
     * Sets the empty-string and empty-list defaults; the default instance uses it directly and the
     * parsing constructor calls it first, so fields absent from the input read as empty instead of
     * null.
     */
    private AcademyTicketsBundlePopUpSeen() {
        local = "";
        academySeasonId = "";
        academyFeaturedCharacter = "";
        allPlayerSignatureMoves = java.util.Collections.emptyList();
    }
    private AcademyTicketsBundlePopUpSeen(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Running the defaults first means a message whose bytes contain, for example, only field
        // 2 still returns "" for the three strings and an empty list for the moves.
        this();
        // A null registry is refused up front instead of failing later inside a nested readMessage
        // call.
        if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
        }
        // Bit 0 records whether allPlayerSignatureMoves has been swapped for a fresh ArrayList
        // during this parse; it decides both when to allocate and whether the finally block must
        // wrap the list.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                .newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case below turns into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags not listed below are kept in unknownFields so they survive a parse and
                    // write round trip; parseUnknownField returns false on an end-group tag, which
                    // also ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits OR the wire type: 10 = (1
                    // << 3) | 2, so this is field 1 sent length-delimited.
                    case 10: {
                        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder subBuilder = null;
                        // If field 1 appears more than once in the input, the second copy is
                        // merged into the first through a builder instead of replacing it, as the
                        // protobuf wire format requires for singular message fields.
                        if (playerInfo != null) {
                            subBuilder = playerInfo.toBuilder();
                        }
                        playerInfo = input.readMessage(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo);
                            playerInfo = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // 16 = (2 << 3) | 0, field 2 as a varint; a repeated occurrence simply
                    // overwrites, so the last value in the input wins.
                    case 16: {
                        academyTickets = input.readInt64();
                        break;
                    }
                    case 26: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so all three string fields always hold valid text after a
                        // successful parse.
                        String s = input.readStringRequireUtf8();
                        local = s;
                        break;
                    }
                    case 34: {
                        // Tag 34 = (4 << 3) | 2; same last-one-wins rule as the other string
                        // fields.
                        String s = input.readStringRequireUtf8();
                        academySeasonId = s;
                        break;
                    }
                    case 42: {
                        // Tag 42 = (5 << 3) | 2; same last-one-wins rule as the other string
                        // fields.
                        String s = input.readStringRequireUtf8();
                        academyFeaturedCharacter = s;
                        break;
                    }
                    // Tag 50 = (6 << 3) | 2; every occurrence appends one SignatureMove, so three
                    // field-6 records in the input yield a list of size three in input order.
                    case 50: {
                        // The list starts as the shared immutable emptyList, so it is replaced by
                        // a private ArrayList the first time an element arrives, and only once per
                        // parse.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            allPlayerSignatureMoves = new java.util.ArrayList<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        allPlayerSignatureMoves.add(
                                input.readMessage(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is rewrapped into the protobuf exception type, with the
            // partial message attached in the same way.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the list is always unmodifiable once the
            // constructor exits; when bit 0 is clear the list is still the immutable emptyList and
            // needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                allPlayerSignatureMoves = java.util.Collections.unmodifiableList(allPlayerSignatureMoves);
            }
            // The unknown fields gathered above are frozen and stored, again even on the failure
            // path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static AcademyTicketsBundlePopUpSeen getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts a builder from the default instance; toBuilder sees the identity and returns an empty
     * Builder without merging anything.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(AcademyTicketsBundlePopUpSeen prototype) {
        // Produces an empty builder and then merges the prototype into it, so only the prototype's
        // non-default values and its list entries are copied.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static AcademyTicketsBundlePopUpSeen parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All byte-source overloads below share one rule: the whole input is read as exactly one
        // message, and malformed input throws InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream variants go through parseWithIOException, which unwraps an IOException hidden
        // inside a protobuf exception so callers see the original I/O failure.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AcademyTicketsBundlePopUpSeen parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The delimited variants first read a varint length prefix and then parse exactly that
        // many bytes, which lets several messages sit back to back in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static AcademyTicketsBundlePopUpSeen parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AcademyTicketsBundlePopUpSeen parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Exposes the shared PARSER so other code, such as readMessage in an enclosing message, can
     * parse this type.
     */
    public static Parser<AcademyTicketsBundlePopUpSeen> parser() {
        return PARSER;
    }
    /**
     * Field 2; 0 is both the default and the value that writeTo leaves out, so an explicit 0
     * cannot be told apart from an unset value.
     */
    private long academyTickets;
    /**
     * Holds either a String or a ByteString; the getters swap one form for the other and cache it,
     * and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object local;
    private volatile Object academySeasonId;
    private volatile Object academyFeaturedCharacter;
    /**
     * Once the constructor or buildPartial finishes, this is either the immutable emptyList or an
     * unmodifiable wrapper, so the getters can return it directly.
     */
    private List<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove> allPlayerSignatureMoves;

    /**
     * Null means field 1 was never set; hasPlayerInfo tests exactly this.
     */
    private com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo playerInfo;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public boolean hasPlayerInfo() {
        return playerInfo != null;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        // Never returns null; an unset field reads as the shared PlayerInfo default instance, so
        // use hasPlayerInfo to tell "unset" apart from "set to an empty PlayerInfo".
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    @Override
    public long getAcademyTickets() {
        return academyTickets;
    }

    @Override
    public String getLocal() {
        // If the field still holds the raw ByteString from parsing, it is decoded once and the
        // String is stored back, so later calls skip the decode.
        Object ref = local;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        local = s;
        return s;
    }

    @Override
    public ByteString getLocalBytes() {
        // The reverse of getLocal: a String is encoded to UTF-8 and cached as a ByteString, which
        // is the form writeTo and getSerializedSize read.
        Object ref = local;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            local = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getAcademySeasonId() {
        // Same lazy String caching as getLocal, applied to field 4.
        Object ref = academySeasonId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        academySeasonId = s;
        return s;
    }

    @Override
    public ByteString getAcademySeasonIdBytes() {
        // Same lazy ByteString caching as getLocalBytes, applied to field 4.
        Object ref = academySeasonId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            academySeasonId = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getAcademyFeaturedCharacter() {
        // Same lazy String caching as getLocal, applied to field 5.
        Object ref = academyFeaturedCharacter;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        academyFeaturedCharacter = s;
        return s;
    }

    @Override
    public ByteString getAcademyFeaturedCharacterBytes() {
        // Same lazy ByteString caching as getLocalBytes, applied to field 5.
        Object ref = academyFeaturedCharacter;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            academyFeaturedCharacter = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public List<SignatureMove> getAllPlayerSignatureMovesList() {
        // Returns the stored list itself; it is already unmodifiable, so callers cannot change the
        // message through it.
        return allPlayerSignatureMoves;
    }

    @Override
    public List<? extends SignatureMoveOrBuilder> getAllPlayerSignatureMovesOrBuilderList() {
        return allPlayerSignatureMoves;
    }

    @Override
    public int getAllPlayerSignatureMovesCount() {
        return allPlayerSignatureMoves.size();
    }

    @Override
    public SignatureMove getAllPlayerSignatureMoves(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
        return allPlayerSignatureMoves.get(index);
    }

    @Override
    public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(int index) {
        return allPlayerSignatureMoves.get(index);
    }

    @Override
    public AcademyTicketsBundlePopUpSeen getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<AcademyTicketsBundlePopUpSeen> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and Builder on first use; the
        // descriptor-based setField and getField paths rely on this table.
        return AcademyTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AcademyTicketsBundlePopUpSeen.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is marked required, so the check always succeeds and the result is cached as 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, and each is left out while at its default:
        // null message, 0, empty string, empty list.
        if (playerInfo != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (academyTickets != 0L) {
            output.writeInt64(2, academyTickets);
        }
        // getLocalBytes is called for its side effect as well as its check: it caches the
        // ByteString in local, so writeString receives the already encoded bytes rather than
        // encoding the String again.
        if (!getLocalBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, local);
        }
        if (!getAcademySeasonIdBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 4, academySeasonId);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 5, academyFeaturedCharacter);
        }
        // Each list element is written as its own field-6 record, which is the layout the parsing
        // constructor's case 50 reads back one element at a time.
        for (int i = 0; i < allPlayerSignatureMoves.size(); i++) {
            output.writeMessage(6, allPlayerSignatureMoves.get(i));
        }
        // Unknown fields kept from parsing are appended last, unchanged.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message is immutable, so the cached size
        // stays correct.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (playerInfo != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPlayerInfo());
        }
        // Example: academyTickets = 5 adds 2 bytes, 1 for tag 16 and 1 for the varint 5; a
        // negative int64 always takes a 10-byte varint.
        if (academyTickets != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, academyTickets);
        }
        // Same default-skipping test as writeTo, so the size computed here always matches the
        // bytes writeTo emits.
        if (!getLocalBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, local);
        }
        if (!getAcademySeasonIdBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, academySeasonId);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, academyFeaturedCharacter);
        }
        for (int i = 0; i < allPlayerSignatureMoves.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, allPlayerSignatureMoves.get(i));
        }
        // Stored before returning so the next call, often made by writeTo's caller to size a
        // buffer, costs nothing.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public boolean equals(final Object obj) {
        // Identity short-cut; also makes the default instance equal to itself without field
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AcademyTicketsBundlePopUpSeen)) {
            // Any object of another type falls through to the inherited comparison.
            return super.equals(obj);
        }
        AcademyTicketsBundlePopUpSeen other = (AcademyTicketsBundlePopUpSeen) obj;

        boolean result = true;
        // Presence is compared first, so an unset PlayerInfo does not equal one set to an empty
        // PlayerInfo, even though both getters return equal values.
        result = result && (hasPlayerInfo() == other.hasPlayerInfo());
        if (hasPlayerInfo()) {
            result = result && getPlayerInfo()
                    .equals(other.getPlayerInfo());
        }
        result = result && (getAcademyTickets()
                == other.getAcademyTickets());
        // Strings are compared in decoded form through the getters, so a String on one side and a
        // ByteString on the other still compare by text.
        result = result && getLocal()
                .equals(other.getLocal());
        result = result && getAcademySeasonId()
                .equals(other.getAcademySeasonId());
        result = result && getAcademyFeaturedCharacter()
                .equals(other.getAcademyFeaturedCharacter());
        result = result && getAllPlayerSignatureMovesList()
                .equals(other.getAllPlayerSignatureMovesList());
        // Unknown fields take part, so two messages with identical known fields but different
        // unknown data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // A memoized value of 0 means "not computed", so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number times 37 and then its value times 53;
        // seeding with the descriptor hash keeps types with the same field values from colliding.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            // Field 1 is mixed in only when present, matching the presence test in equals.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getPlayerInfo()
                    .hashCode();
        }
        hash = (37 * hash) + ACADEMY_TICKETS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getAcademyTickets());
        hash = (37 * hash) + LOCAL_FIELD_NUMBER;
        hash = (53 * hash) + getLocal().hashCode();
        hash = (37 * hash) + ACADEMY_SEASON_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAcademySeasonId().hashCode();
        hash = (37 * hash) + ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER;
        hash = (53 * hash) + getAcademyFeaturedCharacter().hashCode();
        // An empty list adds nothing, so an empty list and one that was never set hash the same,
        // which matches equals.
        if (getAllPlayerSignatureMovesCount() > 0) {
            hash = (37 * hash) + ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER;
            hash = (53 * hash) + getAllPlayerSignatureMovesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other instance is
        // copied through mergeFrom's non-default rules.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent lets a nested builder report changes upward to an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Used by the inherited reflective machinery to make a blank instance with the defaults
        // set in the no-argument constructor.
        return new AcademyTicketsBundlePopUpSeen();
    }

    /**
     * Protobuf type {@code AcademyTicketsBundlePopUpSeen}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            AcademyTicketsBundlePopUpSeenOrBuilder {
        /**
         * Holds field 2 until buildPartial copies it into the result.
         */
        private long academyTickets;
        /**
         * Starts as the shared immutable emptyList and is only copied into a private ArrayList by
         * ensureAllPlayerSignatureMovesIsMutable.
         */
        private List<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove> allPlayerSignatureMoves = java.util.Collections.emptyList();
        private com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo playerInfo;
        /**
         * While non-null this owns the PlayerInfo value and the plain playerInfo field is kept
         * null, so exactly one of the two holds it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder> playerInfoBuilder_;

        /**
         * Bit 0 set means allPlayerSignatureMoves is a private ArrayList this builder may edit;
         * clear means it may be shared with a built message or another message and must be copied
         * first.
         */
        private int bitField0_;
        /**
         * Same String-or-ByteString storage as the message fields; buildPartial hands over
         * whichever form is held.
         */
        private Object local = "";
        private Object academySeasonId = "";
        private Object academyFeaturedCharacter = "";
        /**
         * While non-null this owns the list and allPlayerSignatureMoves is null; the list methods
         * below all switch on this.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder> allPlayerSignatureMovesBuilder_;

        // Construct using com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsBundlePopUpSeen.newBuilder()
        private Builder() {
            // Reports no parent, so this builder stands on its own.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Attaches this builder to the parent so changes made here call onChanged on the
            // enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AcademyTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor;
        }

        /**
         * Reflective accessors for the builder; same table the message uses.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AcademyTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AcademyTicketsBundlePopUpSeen.class, Builder.class);
        }

        private void ensureAllPlayerSignatureMovesIsMutable() {
            // Copy-on-write step: the first edit after creation, after buildPartial or after
            // sharing another message's list makes a private copy, so earlier built messages never
            // change.
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                allPlayerSignatureMoves = new java.util.ArrayList<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove>(allPlayerSignatureMoves);
                bitField0_ |= 0x00000001;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            if (playerInfoBuilder_ == null) {
                playerInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain field hands ownership to the field builder; hasPlayerInfo
                // stays true from now on because the builder is non-null.
                playerInfo = null;
            }
            return playerInfoBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is on, the repeated-field builder is
            // created up front; PlayerInfo still gets its builder lazily.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getAllPlayerSignatureMovesFieldBuilder();
            }
        }

        public Builder clear() {
            // Resets the inherited state, including unknown fields, before each field goes back to
            // its default below.
            super.clear();
            // Both branches null the value; the else branch also drops the field builder, so the
            // builder leaves builder mode and hasPlayerInfo becomes false.
            if (playerInfoBuilder_ == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoBuilder_ = null;
            }
            academyTickets = 0L;
            local = "";

            academySeasonId = "";

            academyFeaturedCharacter = "";

            // In plain mode the list goes back to the shared emptyList and bit 0 is cleared
            // because that list is not owned; in builder mode the field builder empties itself and
            // keeps its mode.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                allPlayerSignatureMoves = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else

            {
                allPlayerSignatureMovesBuilder_.clear();
            }
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return AcademyTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor;
        }

        public AcademyTicketsBundlePopUpSeen
        getDefaultInstanceForType() {
            return AcademyTicketsBundlePopUpSeen.getDefaultInstance();
        }

        public AcademyTicketsBundlePopUpSeen
        build() {
            AcademyTicketsBundlePopUpSeen result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public AcademyTicketsBundlePopUpSeen
        buildPartial() {
            // Copies every field into a new message; string objects and the PlayerInfo reference
            // are handed over as they are, since both kinds are immutable.
            AcademyTicketsBundlePopUpSeen result = new AcademyTicketsBundlePopUpSeen(this);
            // In builder mode the current PlayerInfo is built from the field builder; otherwise
            // the stored reference, possibly null, is passed through.
            if (playerInfoBuilder_ == null) {
                result.playerInfo = playerInfo;
            } else

            {
                result.playerInfo = playerInfoBuilder_.build();
            }
            result.academyTickets = academyTickets;
            result.local = local;
            result.academySeasonId = academySeasonId;
            result.academyFeaturedCharacter = academyFeaturedCharacter;
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                // If the builder owned a mutable list, it is frozen and given to the result, and
                // bit 0 is cleared so a later edit here copies it instead of changing the built
                // message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    allPlayerSignatureMoves = java.util.Collections.unmodifiableList(allPlayerSignatureMoves);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.allPlayerSignatureMoves = allPlayerSignatureMoves;
            } else

            {
                // In builder mode the field builder produces the immutable list itself.
                result.allPlayerSignatureMoves = allPlayerSignatureMovesBuilder_.build();
            }
            // Tells the inherited builder machinery that a message has been built from this state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * No required fields exist, so a builder is always buildable.
         */
        public final boolean isInitialized() {
            return true;
        }

        public AcademyTicketsBundlePopUpSeen.Builder
        setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public AcademyTicketsBundlePopUpSeen.Builder
        addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public AcademyTicketsBundlePopUpSeen.Builder
        mergeFrom(com.google.protobuf.Message other) {
            // Uses the typed merge when possible; any other Message type is merged reflectively by
            // the inherited code, field by field through descriptors.
            if (other instanceof AcademyTicketsBundlePopUpSeen) {
                return mergeFrom((AcademyTicketsBundlePopUpSeen) other);
            } else

            {
                super.mergeFrom(other);
                return this;
            }
        }

        public AcademyTicketsBundlePopUpSeen.Builder
        mergeFrom(AcademyTicketsBundlePopUpSeen other) {
            // Merging the default instance changes nothing, so it returns early without even
            // firing onChanged.
            if (other == AcademyTicketsBundlePopUpSeen.getDefaultInstance()) {
                return this;
            }
            // PlayerInfo is merged field by field, not replaced; see mergePlayerInfo.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            // Scalars and strings overwrite only when the source is non-default. Example: this
            // builder holds academyTickets 5 and other holds 0, so the result stays 5; merging can
            // never reset a field to 0 or "".
            if (other.getAcademyTickets() != 0L) {
                setAcademyTickets(other.getAcademyTickets());
            }
            if (!other.getLocal().isEmpty()) {
                // The raw field object, either String or ByteString, is copied without conversion;
                // both forms are immutable, so sharing them is allowed.
                local = other.local;
                onChanged();
            }
            if (!other.getAcademySeasonId().isEmpty()) {
                academySeasonId = other.academySeasonId;
                onChanged();
            }
            if (!other.getAcademyFeaturedCharacter().isEmpty()) {
                academyFeaturedCharacter = other.academyFeaturedCharacter;
                onChanged();
            }
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                // In plain mode the lists are concatenated, with this builder's entries first and
                // then other's.
                if (!other.allPlayerSignatureMoves.isEmpty()) {
                    // When this builder has no entries, other's immutable list is shared instead
                    // of copied, and bit 0 is cleared so the next edit copies it first.
                    if (allPlayerSignatureMoves.isEmpty()) {
                        allPlayerSignatureMoves = other.allPlayerSignatureMoves;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAllPlayerSignatureMovesIsMutable();
                        allPlayerSignatureMoves.addAll(other.allPlayerSignatureMoves);
                    }
                    onChanged();
                }
            } else

            {
                // In builder mode an empty field builder is dropped and replaced by the shared
                // list in the same way, then rebuilt at once only when the library flag demands
                // field builders.
                if (!other.allPlayerSignatureMoves.isEmpty()) {
                    if (allPlayerSignatureMovesBuilder_.isEmpty()) {
                        allPlayerSignatureMovesBuilder_.dispose();
                        allPlayerSignatureMovesBuilder_ = null;
                        allPlayerSignatureMoves = other.allPlayerSignatureMoves;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        allPlayerSignatureMovesBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAllPlayerSignatureMovesFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends other's entries after its own.
                        allPlayerSignatureMovesBuilder_.addAllMessages(other.allPlayerSignatureMoves);
                    }
                }
            }
            // Unknown fields from other are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder
        mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses a complete message and then merges it, so the same non-default overwrite and
            // list-append rules apply to stream input.
            AcademyTicketsBundlePopUpSeen parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged in by the
                // finally block before the exception propagates, so the builder keeps a partial
                // result.
                parsedMessage = (AcademyTicketsBundlePopUpSeen) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public boolean hasPlayerInfo() {
            // True once a value was set or the field builder was created, even if the builder
            // still holds only default content.
            return playerInfoBuilder_ != null || playerInfo != null;
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo getPlayerInfo() {
            // Mirrors the message getter: never null, and the field builder's current message wins
            // when it exists.
            if (playerInfoBuilder_ == null) {
                return playerInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : playerInfo;
            } else

            {
                return playerInfoBuilder_.getMessage();
            }
        }

        public Builder setPlayerInfo(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo value) {
            // In plain mode a null value throws NullPointerException right away; in builder mode
            // the value goes to the field builder instead.
            if (playerInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else

            {
                playerInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setPlayerInfo(
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder_ == null) {
                playerInfo = builderForValue.build();
                onChanged();
            } else

            {
                playerInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergePlayerInfo(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo value) {
            // With no value yet the argument is stored as given; otherwise the two are merged
            // through a new PlayerInfo builder with the existing value first, so the argument's
            // non-default fields win.
            if (playerInfoBuilder_ == null) {
                if (playerInfo != null) {
                    playerInfo =
                            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else

            {
                playerInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearPlayerInfo() {
            // Both modes end with no value; the builder-mode branch also drops the field builder
            // so hasPlayerInfo returns false afterwards.
            if (playerInfoBuilder_ == null) {
                playerInfo = null;
                onChanged();
            } else

            {
                playerInfo = null;
                playerInfoBuilder_ = null;
            }

            return this;
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder getPlayerInfoBuilder() {

            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // Returns the live nested builder's view when in builder mode, otherwise the stored
            // value or the default instance.
            if (playerInfoBuilder_ != null) {
                return playerInfoBuilder_.getMessageOrBuilder();
            } else

            {
                return playerInfo == null ?
                        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        public long getAcademyTickets() {
            return academyTickets;
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAcademyTickets(long value) {

            academyTickets = value;
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder clearAcademyTickets() {

            academyTickets = 0L;
            onChanged();
            return this;
        }

        public String getLocal() {
            // Same lazy decode-and-cache as the message getter, done on the builder's own field.
            Object ref = local;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                local = s;
                return s;
            } else

            {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getLocalBytes() {
            // Same lazy encode-and-cache as the message getter, done on the builder's own field.
            Object ref = local;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                local = b;
                return b;
            } else

            {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public AcademyTicketsBundlePopUpSeen.Builder setLocal(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            local = value;
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder clearLocal() {

            local = getDefaultInstance().getLocal();
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder setLocalBytes(
                com.google.protobuf.ByteString value) {
            // Null is refused, and checkByteStringIsUtf8 throws on invalid UTF-8, keeping the same
            // text rule the parser applies.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            local = value;
            onChanged();
            return this;
        }

        public String getAcademySeasonId() {
            // Same lazy decode-and-cache as getLocal, applied to field 4.
            Object ref = academySeasonId;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                academySeasonId = s;
                return s;
            } else

            {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getAcademySeasonIdBytes() {
            // Same lazy encode-and-cache as getLocalBytes, applied to field 4.
            Object ref = academySeasonId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                academySeasonId = b;
                return b;
            } else

            {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAcademySeasonId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            academySeasonId = value;
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder clearAcademySeasonId() {

            academySeasonId = getDefaultInstance().getAcademySeasonId();
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAcademySeasonIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            academySeasonId = value;
            onChanged();
            return this;
        }

        public String getAcademyFeaturedCharacter() {
            // Same lazy decode-and-cache as getLocal, applied to field 5.
            Object ref = academyFeaturedCharacter;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                academyFeaturedCharacter = s;
                return s;
            } else

            {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getAcademyFeaturedCharacterBytes() {
            // Same lazy encode-and-cache as getLocalBytes, applied to field 5.
            Object ref = academyFeaturedCharacter;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                academyFeaturedCharacter = b;
                return b;
            } else

            {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAcademyFeaturedCharacter(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            academyFeaturedCharacter = value;
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder clearAcademyFeaturedCharacter() {

            academyFeaturedCharacter = getDefaultInstance().getAcademyFeaturedCharacter();
            onChanged();
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAcademyFeaturedCharacterBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            academyFeaturedCharacter = value;
            onChanged();
            return this;
        }

        public List<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove> getAllPlayerSignatureMovesList() {
            // In plain mode returns a read-only view over the builder's list, so callers cannot
            // bypass the copy-on-write step.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                return java.util.Collections
                        .unmodifiableList(allPlayerSignatureMoves);
            } else

            {
                return allPlayerSignatureMovesBuilder_.getMessageList();
            }
        }

        public int getAllPlayerSignatureMovesCount() {
            // Count comes from whichever storage is active, the plain list or the field builder.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                return allPlayerSignatureMoves.size();
            } else

            {
                return allPlayerSignatureMovesBuilder_.getCount();
            }
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove getAllPlayerSignatureMoves(int index) {
            // Index rules follow the active storage; an index outside 0..count-1 throws.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                return allPlayerSignatureMoves.get(index);
            } else

            {
                return allPlayerSignatureMovesBuilder_.getMessage(index);
            }
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAllPlayerSignatureMoves(
                int index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove value) {
            // Replaces one entry at an existing index; the private copy is made first so a list
            // shared with a built message is never changed.
            if (allPlayerSignatureMovesBuilder_ ==null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.set(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.setMessage(index, value);
            }
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder setAllPlayerSignatureMoves(
                int index,
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
            // The supplied builder is built at once, so later edits to it do not reach this list.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.set(index, builderForValue.build());
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder addAllPlayerSignatureMoves(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove value) {
            // Appends one entry; null is refused in plain mode before the list is copied.
            if (allPlayerSignatureMovesBuilder_ ==null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.add(value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(value);
            }
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder addAllPlayerSignatureMoves(
                int index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove value) {
            // Inserts at the index, shifting later entries right; index may equal count to append
            // at the end.
            if (allPlayerSignatureMovesBuilder_ ==null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.add(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder addAllPlayerSignatureMoves(
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
            // Builds the supplied builder at once and appends the result.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.add(builderForValue.build());
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder addAllPlayerSignatureMoves(
                int index,
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
            // Builds the supplied builder at once and inserts the result at the index.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.add(index, builderForValue.build());
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder addAllAllPlayerSignatureMoves(
                Iterable<? extends com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove> values) {
            // Appends all values in iteration order after making the list private.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                ensureAllPlayerSignatureMovesIsMutable();
                AbstractMessageLite.Builder.addAll(values, allPlayerSignatureMoves);
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.addAllMessages(values);
            }

            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder clearAllPlayerSignatureMoves() {
            // Plain mode returns to the shared emptyList and clears the ownership bit; builder
            // mode empties the field builder and stays in builder mode.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                allPlayerSignatureMoves = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.clear();
            }

            return this;
        }

        public AcademyTicketsBundlePopUpSeen.Builder removeAllPlayerSignatureMoves(int index) {
            // Removes one entry and shifts later ones left, after making the list private.
            if (allPlayerSignatureMovesBuilder_ ==null)

            {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves.remove(index);
                onChanged();
            } else

            {
                allPlayerSignatureMovesBuilder_.remove(index);
            }

            return this;
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder getAllPlayerSignatureMovesBuilder(
                int index) {
            return getAllPlayerSignatureMovesFieldBuilder().getBuilder(index);
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
                int index) {
            // Reads from whichever storage is active, without switching modes.
            if (allPlayerSignatureMovesBuilder_ == null) {
                return allPlayerSignatureMoves.get(index);
            } else {
                return allPlayerSignatureMovesBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesOrBuilderList() {
            // In plain mode returns a read-only view; in builder mode the field builder's view may
            // contain live element builders.
            if (allPlayerSignatureMovesBuilder_ != null) {
                return allPlayerSignatureMovesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(allPlayerSignatureMoves);
            }
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder addAllPlayerSignatureMovesBuilder() {
            // Appends a new element seeded with the SignatureMove default instance and returns its
            // builder; this switches the list into builder mode.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.getDefaultInstance());
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder addAllPlayerSignatureMovesBuilder(
                int index) {
            // Same as the no-index form, but inserts at the given index.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.getDefaultInstance());
        }

        public List<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder>
        getAllPlayerSignatureMovesBuilderList() {
            // Switches to builder mode and returns a builder for every element.
            return getAllPlayerSignatureMovesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesFieldBuilder() {
            // Created once; the current list is handed over together with bit 0, so the field
            // builder knows whether it may edit that list directly or must copy it first.
            if (allPlayerSignatureMovesBuilder_ == null) {
                allPlayerSignatureMovesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder>(
                        allPlayerSignatureMoves,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                // The plain list is nulled so the field builder becomes its only owner, and every
                // list accessor then takes its builder-mode branch.
                allPlayerSignatureMoves = null;
            }
            return allPlayerSignatureMovesBuilder_;
        }
    }
}
