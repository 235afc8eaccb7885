/*
 * Holds one signature move level change record as a read-only protobuf message, with a mutable
 * Builder to assemble it. The record carries a nested PlayerInfo, four text identifiers, an
 * unlocked flag and the levels before and after the change. Bytes come in through the static parse
 * methods, which all go through PARSER into the private stream constructor that reads tag by tag.
 * Objects go out through writeTo and getSerializedSize, which skip every field still at its
 * default. Builders come from the shared DEFAULT_INSTANCE, are filled with setters or mergeFrom,
 * and become messages through build or buildPartial. Both classes store each text field as either
 * a String or a ByteString and convert between them lazily.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.signaturemoves;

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

/**
 * Protobuf message describing a signature move level change.
 */
public final class SignatureMoveLevelVar extends GeneratedMessageV3 implements SignatureMoveLevelVarOrBuilder {

    // region variables

    public static final int CHARACTER_ID_FIELD_NUMBER = 5;
    /**
     * Field numbers must match the numbers written by writeTo and read by the parsing constructor.
     * Each wire tag there is the number shifted left three bits plus the wire type. For example,
     * SIGNATURE_MOVE_ID_FIELD_NUMBER 4 with length-delimited type 2 gives tag 34, and
     * SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER 6 with varint type 0 gives tag 48.
     */
    public static final int COACH_INTERACTION_ID_FIELD_NUMBER = 3;
    public static final int COACH_SEASON_ID_FIELD_NUMBER = 2;
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int SIGNATURE_MOVE_ID_FIELD_NUMBER = 4;
    public static final int SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER = 8;
    public static final int SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER = 7;
    public static final int SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at its default. toBuilder and the Builder's mergeFrom
     * compare against it by identity to skip needless copying, and newBuilder starts from it.
     */
    private static final SignatureMoveLevelVar DEFAULT_INSTANCE = new SignatureMoveLevelVar();
    /**
     * Single parser used by every static parse method. The library's parseFrom variants call
     * parsePartialFrom and then check isInitialized, which always passes for this message.
     */
    private static final Parser<SignatureMoveLevelVar> PARSER = new AbstractParser<SignatureMoveLevelVar>() {

        @Override
        public SignatureMoveLevelVar parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Delegates all decoding to the private stream constructor, so wire handling lives in
            // exactly one place.
            return new SignatureMoveLevelVar(input, extensionRegistry);
        }
    };

    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each text field holds either a String or a ByteString, and the getters swap it to whichever
     * form was last requested. The field is volatile so that a swap done on one thread is seen
     * whole by others. Both forms always encode the same text.
     */
    private volatile Object characterId;
    private volatile Object coachInteractionId;
    private volatile Object coachSeasonId;
    /**
     * A null value means the nested message was never set. hasPlayerInfo reports exactly this, and
     * getPlayerInfo substitutes PlayerInfo's default instance.
     */
    private PlayerInfo playerInfo;
    private volatile Object signatureMoveId;
    /**
     * A zero level and a false flag are proto3 defaults, so writeTo omits them. A reader therefore
     * cannot tell an explicit zero from an absent field.
     */
    private long signatureMoveLevelAfter;
    private long signatureMoveLevelBefore;

    private boolean signatureMoveUnlocked;

    // endregion

    // region constructs

    private SignatureMoveLevelVar() {
        // Text fields start as empty strings rather than null, so the getters never see null and
        // absent fields read as empty.
        this.coachSeasonId = "";
        this.coachInteractionId = "";
        this.signatureMoveId = "";
        this.characterId = "";
    }

    /**
     * Only links the message to the Builder's state. buildPartial fills every field right after
     * this call.
     */
    private SignatureMoveLevelVar(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads fields in any order until the end of input. A later value for the same scalar field
     * overwrites an earlier one, which follows proto3's last-one-wins rule.
     */
    private SignatureMoveLevelVar(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // The registry is required even though this message declares no extensions. The
        // unknown-field handling passes it on.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }

        // Collects every tag this code does not recognize, so the fields survive a
        // parse-and-rewrite round trip.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 only at the end of input, which ends the loop through the case
                // below.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited. If PlayerInfo appears more than once,
                    // the second occurrence is merged into the first instead of replacing it. For
                    // example, two chunks that each set a different PlayerInfo field yield one
                    // PlayerInfo with both fields set.
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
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
                        // Rejects bytes that are not valid UTF-8 by throwing
                        // InvalidProtocolBufferException, so a text field parsed here always
                        // decodes cleanly in the getters.
                        this.coachSeasonId = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        this.coachInteractionId = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        this.signatureMoveId = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        this.characterId = input.readStringRequireUtf8();
                        break;
                    }
                    case 48: {
                        // Tag 48 is field 6 as a varint. Any nonzero varint reads as true.
                        this.signatureMoveUnlocked = input.readBool();
                        break;
                    }
                    case 56: {
                        // Tags 56 and 64 are fields 7 and 8 as varints. Negative int64 values are
                        // accepted and occupy ten bytes on the wire.
                        this.signatureMoveLevelBefore = input.readInt64();
                        break;
                    }
                    case 64: {
                        this.signatureMoveLevelAfter = input.readInt64();
                        break;
                    }
                    default: {
                        // Stores an unrecognized field in unknownFields. parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception. The Builder's stream mergeFrom
            // can then still merge whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a usable
            // unknownFields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    // endregion

    // region getters

    public static SignatureMoveLevelVar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SignatureMoveLevelVarProto.messageDescriptor;
    }

    /**
     * Starting from the default instance yields an empty Builder. toBuilder returns a fresh
     * Builder without merging when called on DEFAULT_INSTANCE.
     */
    public static SignatureMoveLevelVar.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The result reflects only the prototype's non-default fields, because the typed mergeFrom
     * skips empty strings, zeros, false and an unset PlayerInfo.
     */
    public static SignatureMoveLevelVar.Builder newBuilder(final SignatureMoveLevelVar prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix before the message bytes, and reads only that many bytes.
     * Several messages can therefore be read one after another from the same stream.
     */
    public static SignatureMoveLevelVar parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SignatureMoveLevelVar parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * These overloads differ only in input type and in whether an extension registry is passed.
     * All of them decode through PARSER.
     */
    public static SignatureMoveLevelVar parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignatureMoveLevelVar parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SignatureMoveLevelVar parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SignatureMoveLevelVar parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SignatureMoveLevelVar parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SignatureMoveLevelVar parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SignatureMoveLevelVar parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignatureMoveLevelVar parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SignatureMoveLevelVar parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SignatureMoveLevelVar parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SignatureMoveLevelVar> parser() {
        return PARSER;
    }

    // endregion

    // region methods

    @Override
    public boolean equals(final Object obj) {
        // Two messages are equal when every field, the presence of PlayerInfo, and the unknown
        // fields all match. Any other object type is handed to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignatureMoveLevelVar)) {
            return super.equals(obj);
        }
        final SignatureMoveLevelVar other = (SignatureMoveLevelVar) obj;

        // Presence is compared before content. An unset PlayerInfo and an explicitly set empty
        // PlayerInfo are therefore unequal, even though getPlayerInfo returns equal values for
        // both.
        if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
        }
        if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
        }
        // Comparison goes through the String getters. A field cached as a ByteString in one
        // message and as a String in the other still compares by its decoded text.
        if (!this.getCoachSeasonId().equals(other.getCoachSeasonId())) {
            return false;
        }
        if (!this.getCoachInteractionId().equals(other.getCoachInteractionId())) {
            return false;
        }
        if (!this.getSignatureMoveId().equals(other.getSignatureMoveId())) {
            return false;
        }
        if (!this.getCharacterId().equals(other.getCharacterId())) {
            return false;
        }
        if (this.getSignatureMoveUnlocked() != other.getSignatureMoveUnlocked()) {
            return false;
        }
        if (this.getSignatureMoveLevelBefore() != other.getSignatureMoveLevelBefore()) {
            return false;
        }
        if (this.getSignatureMoveLevelAfter() != other.getSignatureMoveLevelAfter()) {
            return false;
        }
        // Unrecognized wire fields count toward equality, so two messages parsed from different
        // bytes can differ only here.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }


    @Override
    public String getCharacterId() {
        // When the field holds a ByteString (after parsing, for example), this decodes it as UTF-8
        // and caches the String so later calls skip decoding. The cast cannot fail, because the
        // field only ever holds one of the two types.
        final Object ref = this.characterId;
        if (ref instanceof String) {
            return (String) ref;
        }
        else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            this.characterId = s;
            return s;
        }
    }

    @Override
    public ByteString getCharacterIdBytes() {
        // The reverse conversion: a String is encoded once and cached as a ByteString. For
        // example, "abc" becomes three bytes, and a later call to getCharacterId decodes them back
        // and swaps the String in again.
        final Object ref = this.characterId;
        if (ref instanceof String) {
            final ByteString s = ByteString.copyFromUtf8((String) ref);
            this.characterId = s;
            return s;
        }
        else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCoachInteractionId() {
        // Same lazy String and ByteString swapping as for characterId, applied to
        // coachInteractionId.
        final Object ref = this.coachInteractionId;
        if (ref instanceof String) {
            return (String) ref;
        }
        else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            this.coachInteractionId = s;
            return s;
        }
    }

    @Override
    public ByteString getCoachInteractionIdBytes() {
        final Object ref = this.coachInteractionId;
        if (ref instanceof String) {
            final ByteString s = ByteString.copyFromUtf8((String) ref);
            this.coachInteractionId = s;
            return s;
        }
        else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCoachSeasonId() {
        final Object ref = this.coachSeasonId;
        if (ref instanceof String) {
            return (String) ref;
        }
        else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            this.coachSeasonId = s;
            return s;
        }
    }

    @Override
    public ByteString getCoachSeasonIdBytes() {
        final Object ref = this.coachSeasonId;
        if (ref instanceof String) {
            final ByteString s = ByteString.copyFromUtf8((String) ref);
            this.coachSeasonId = s;
            return s;
        }
        else {
            return (ByteString) ref;
        }
    }

    @Override
    public SignatureMoveLevelVar getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<SignatureMoveLevelVar> getParserForType() {
        return PARSER;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        // Never returns null. Callers cannot use the result to detect presence and must use
        // hasPlayerInfo instead.
        return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return this.getPlayerInfo();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The result is cached, which is only valid
        // because the message's fields do not change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.playerInfo != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
        }
        // Emptiness is tested on the byte form, which also caches it as a ByteString.
        // computeStringSize then reads the same field without encoding again.
        if (!this.getCoachSeasonIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.coachSeasonId);
        }
        if (!this.getCoachInteractionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.coachInteractionId);
        }
        if (!this.getSignatureMoveIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.signatureMoveId);
        }
        if (!this.getCharacterIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.characterId);
        }
        // Defaults add nothing to the size. For example, signatureMoveLevelBefore 3 adds 2 bytes
        // (1 tag byte and 1 varint byte), while 0 adds none.
        if (this.signatureMoveUnlocked) {
            size += CodedOutputStream.computeBoolSize(6, this.signatureMoveUnlocked);
        }
        if (this.signatureMoveLevelBefore != 0) {
            size += CodedOutputStream.computeInt64Size(7, this.signatureMoveLevelBefore);
        }
        if (this.signatureMoveLevelAfter != 0) {
            size += CodedOutputStream.computeInt64Size(8, this.signatureMoveLevelAfter);
        }
        // Unknown fields are counted too, matching their being written at the end of writeTo.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public String getSignatureMoveId() {
        final Object ref = this.signatureMoveId;
        if (ref instanceof String) {
            return (String) ref;
        }
        else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            this.signatureMoveId = s;
            return s;
        }
    }

    @Override
    public ByteString getSignatureMoveIdBytes() {
        final Object ref = this.signatureMoveId;
        if (ref instanceof String) {
            final ByteString s = ByteString.copyFromUtf8((String) ref);
            this.signatureMoveId = s;
            return s;
        }
        else {
            return (ByteString) ref;
        }
    }

    /**
     * @return The signatureMoveLevelAfter.
     */
    @Override
    public long getSignatureMoveLevelAfter() {
        return this.signatureMoveLevelAfter;
    }

    /**
     * @return The signatureMoveLevelBefore.
     */
    @Override
    public long getSignatureMoveLevelBefore() {
        return this.signatureMoveLevelBefore;
    }

    /**
     * @return The signatureMoveUnlocked.
     */
    @Override
    public boolean getSignatureMoveUnlocked() {
        return this.signatureMoveUnlocked;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * @return Whether the playerInfo field is set.
     */
    @Override
    public boolean hasPlayerInfo() {
        return this.playerInfo != null;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. A message whose hash really comes out as 0 is
        // recomputed on every call, with the same result.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of different types with identical field
        // values from colliding systematically.
        hash = hash * 19 + SignatureMoveLevelVar.getDescriptor().hashCode();
        if (this.hasPlayerInfo()) {
            // Each field contributes its number and then its value, so equal values in different
            // fields hash differently. PlayerInfo is included only when present, consistent with
            // equals treating presence as significant.
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + this.getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + COACH_SEASON_ID_FIELD_NUMBER;
        // Text fields are hashed through the String getters, so the stored form (String or
        // ByteString) does not affect the hash. Equal messages therefore always have equal hashes.
        hash = (53 * hash) + this.getCoachSeasonId().hashCode();
        hash = (37 * hash) + COACH_INTERACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + this.getCoachInteractionId().hashCode();
        hash = (37 * hash) + SIGNATURE_MOVE_ID_FIELD_NUMBER;
        hash = (53 * hash) + this.getSignatureMoveId().hashCode();
        hash = (37 * hash) + CHARACTER_ID_FIELD_NUMBER;
        hash = (53 * hash) + this.getCharacterId().hashCode();
        hash = (37 * hash) + SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(this.getSignatureMoveUnlocked());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(this.getSignatureMoveLevelBefore());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(this.getSignatureMoveLevelAfter());
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }


    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection-based access (getField, setField and similar) is resolved through this table.
        // It is initialized on first use and covers both this class and its Builder.
        return SignatureMoveLevelVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SignatureMoveLevelVar.class, SignatureMoveLevelVar.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the first call always stores 1 and returns true. The 0
        // branch is never reached here.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public SignatureMoveLevelVar.Builder newBuilderForType() {
        return SignatureMoveLevelVar.newBuilder();
    }

    @Override
    protected SignatureMoveLevelVar.Builder newBuilderForType(final BuilderParent parent) {
        return new SignatureMoveLevelVar.Builder(parent);
    }

    @Override
    protected Object newInstance(final UnusedPrivateParameter unused) {
        return new SignatureMoveLevelVar();
    }

    @Override
    public SignatureMoveLevelVar.Builder toBuilder() {
        // Returning a plain new Builder for the default instance avoids a merge that would change
        // nothing.
        return this == DEFAULT_INSTANCE
                ? new SignatureMoveLevelVar.Builder()
                : new SignatureMoveLevelVar.Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order, with the same default-skipping checks as
        // getSerializedSize. If either method's conditions change, the other must change too, or
        // the cached size will not match the bytes written.
        if (this.playerInfo != null) {
            output.writeMessage(1, this.getPlayerInfo());
        }
        if (!this.getCoachSeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.coachSeasonId);
        }
        if (!this.getCoachInteractionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.coachInteractionId);
        }
        if (!this.getSignatureMoveIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.signatureMoveId);
        }
        if (!this.getCharacterIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.characterId);
        }
        if (this.signatureMoveUnlocked) {
            output.writeBool(6, this.signatureMoveUnlocked);
        }
        if (this.signatureMoveLevelBefore != 0) {
            output.writeInt64(7, this.signatureMoveLevelBefore);
        }
        if (this.signatureMoveLevelAfter != 0) {
            output.writeInt64(8, this.signatureMoveLevelAfter);
        }
        // Unknown fields go last, after all known fields, so a round trip preserves them.
        this.unknownFields.writeTo(output);
    }


    // endregion

    // region subclasses

    /**
     * Builder for {@link SignatureMoveLevelVar}.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<SignatureMoveLevelVar.Builder> implements SignatureMoveLevelVarOrBuilder {

        /**
         * The Builder mirrors the message's fields without volatile. A Builder is meant for use by
         * one thread at a time.
         */
        private Object characterId;
        private Object coachInteractionId;
        private Object coachSeasonId;
        private PlayerInfo playerInfo;
        /**
         * Created only when a caller asks for a nested PlayerInfo builder. Once it exists it holds
         * the current value, and the plain playerInfo field is kept null.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;
        private Object signatureMoveId;
        private long signatureMoveLevelAfter;
        private long signatureMoveLevelBefore;
        private boolean signatureMoveUnlocked;

        /**
         * Both constructors set text fields to empty strings, the same defaults the message uses,
         * so an untouched Builder builds a message equal to the default instance.
         */
        private Builder() {
            this.coachSeasonId = "";
            this.coachInteractionId = "";
            this.signatureMoveId = "";
            this.characterId = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * The parent is notified through onChanged when this Builder is nested inside another
         * builder.
         */
        private Builder(final BuilderParent parent) {
            super(parent);
            this.coachSeasonId = "";
            this.coachInteractionId = "";
            this.signatureMoveId = "";
            this.characterId = "";
            this.maybeForceBuilderInitialization();
        }

        // region getters

        public static final Descriptors.Descriptor getDescriptor() {
            return SignatureMoveLevelVarProto.messageDescriptor;
        }

        // endregion

        // region methods

        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            // Creates the field builder on first use and seeds it with the current value, or with
            // PlayerInfo's default when none is set. playerInfo is then nulled so there is a
            // single source of truth.
            if (this.playerInfoBuilder == null) {
                this.playerInfoBuilder = new SingleFieldBuilderV3<>(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
                this.playerInfo = null;
            }
            return this.playerInfoBuilder;
        }

        /**
         * Called from both constructors. It creates nothing, so playerInfoBuilder stays null until
         * getPlayerInfoFieldBuilder is first called.
         */
        private void maybeForceBuilderInitialization() {
            // No nested field builders need to be created eagerly.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * These reflective overrides just call the superclass. They exist so the return type is
         * this Builder, which keeps chained calls typed.
         */
        @Override
        public SignatureMoveLevelVar.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public SignatureMoveLevelVar build() {
            // Cannot actually throw, since isInitialized always returns true for this message.
            // build and buildPartial behave identically here.
            final SignatureMoveLevelVar result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SignatureMoveLevelVar buildPartial() {
            // Text fields are copied by reference in whatever form they currently hold. This is
            // fine because both String and ByteString are immutable.
            final SignatureMoveLevelVar result = new SignatureMoveLevelVar(this);
            if (this.playerInfoBuilder == null) {
                result.playerInfo = this.playerInfo;
            }
            else {
                // Building the nested field builder produces a PlayerInfo snapshot. Edits made
                // through that builder afterwards do not reach the message returned here.
                result.playerInfo = this.playerInfoBuilder.build();
            }
            result.coachSeasonId = this.coachSeasonId;
            result.coachInteractionId = this.coachInteractionId;
            result.signatureMoveId = this.signatureMoveId;
            result.characterId = this.characterId;
            result.signatureMoveUnlocked = this.signatureMoveUnlocked;
            result.signatureMoveLevelBefore = this.signatureMoveLevelBefore;
            result.signatureMoveLevelAfter = this.signatureMoveLevelAfter;
            // Tells the Builder's base class that a message was produced, which lets it track
            // later changes for its parent.
            this.onBuilt();
            return result;
        }

        @Override
        public SignatureMoveLevelVar.Builder clear() {
            // Resets every field to the same defaults the constructors use. Dropping
            // playerInfoBuilder detaches any nested builder handed out earlier; later edits
            // through it no longer affect this Builder.
            super.clear();
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
            }
            else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }
            this.coachSeasonId = "";
            this.coachInteractionId = "";
            this.signatureMoveId = "";
            this.characterId = "";
            this.signatureMoveUnlocked = false;
            this.signatureMoveLevelBefore = 0L;
            this.signatureMoveLevelAfter = 0L;
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearCharacterId() {
            // Restores the default instance's value, the empty string set by its private
            // constructor, so the field is omitted from the wire again.
            this.characterId = SignatureMoveLevelVar.getDefaultInstance().getCharacterId();
            this.onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearCoachInteractionId() {
            this.coachInteractionId = SignatureMoveLevelVar.getDefaultInstance().getCoachInteractionId();
            this.onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearCoachSeasonId() {
            this.coachSeasonId = SignatureMoveLevelVar.getDefaultInstance().getCoachSeasonId();
            this.onChanged();
            return this;
        }

        @Override
        public SignatureMoveLevelVar.Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public SignatureMoveLevelVar.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearPlayerInfo() {
            // Also discards the nested field builder, so a PlayerInfo.Builder previously obtained
            // from getPlayerInfoBuilder becomes disconnected from this Builder.
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
                this.onChanged();
            }
            else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }

            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearSignatureMoveId() {
            this.signatureMoveId = SignatureMoveLevelVar.getDefaultInstance().getSignatureMoveId();
            this.onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearSignatureMoveLevelAfter() {
            // Zero is the default, so after clearing, the level is omitted from the wire and reads
            // back as 0.
            this.signatureMoveLevelAfter = 0L;
            this.onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearSignatureMoveLevelBefore() {
            this.signatureMoveLevelBefore = 0L;
            this.onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder clearSignatureMoveUnlocked() {
            this.signatureMoveUnlocked = false;
            this.onChanged();
            return this;
        }

        @Override
        public SignatureMoveLevelVar.Builder clone() {
            return super.clone();
        }

        /**
         * @return The characterId.
         */
        @Override
        public String getCharacterId() {
            // The Builder performs the same lazy String and ByteString swap as the message, but
            // without volatile, because a Builder has one user at a time.
            final Object ref = this.characterId;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.characterId = s;
                return s;
            }
            else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for characterId.
         */
        @Override
        public ByteString getCharacterIdBytes() {
            final Object ref = this.characterId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.characterId = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The coachInteractionId.
         */
        @Override
        public String getCoachInteractionId() {
            final Object ref = this.coachInteractionId;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.coachInteractionId = s;
                return s;
            }
            else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for coachInteractionId.
         */
        @Override
        public ByteString getCoachInteractionIdBytes() {
            final Object ref = this.coachInteractionId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.coachInteractionId = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The coachSeasonId.
         */
        @Override
        public String getCoachSeasonId() {
            final Object ref = this.coachSeasonId;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.coachSeasonId = s;
                return s;
            }
            else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for coachSeasonId.
         */
        @Override
        public ByteString getCoachSeasonIdBytes() {
            final Object ref = this.coachSeasonId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.coachSeasonId = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        @Override
        public SignatureMoveLevelVar getDefaultInstanceForType() {
            return SignatureMoveLevelVar.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SignatureMoveLevelVarProto.messageDescriptor;
        }

        /**
         * @return The playerInfo.
         */
        @Override
        public PlayerInfo getPlayerInfo() {
            // When a nested builder exists, its current message is the live value. Otherwise the
            // stored value is returned, or PlayerInfo's default if it is unset.
            if (this.playerInfoBuilder == null) {
                return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
            }
            else {
                return this.playerInfoBuilder.getMessage();
            }
        }

        /**
         * Marks this Builder changed before returning the nested builder, because the caller is
         * expected to edit it in place. Creating the field builder also makes hasPlayerInfo report
         * true from then on.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            this.onChanged();
            return this.getPlayerInfoFieldBuilder().getBuilder();
        }

        @Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // Returns the nested builder itself when one exists, so reads see edits in progress
            // without building a message.
            if (this.playerInfoBuilder != null) {
                return this.playerInfoBuilder.getMessageOrBuilder();
            }
            else {
                return this.playerInfo == null
                        ? PlayerInfo.getDefaultInstance()
                        : this.playerInfo;
            }
        }

        /**
         * @return The signatureMoveId.
         */
        @Override
        public String getSignatureMoveId() {
            final Object ref = this.signatureMoveId;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.signatureMoveId = s;
                return s;
            }
            else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for signatureMoveId.
         */
        @Override
        public ByteString getSignatureMoveIdBytes() {
            final Object ref = this.signatureMoveId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.signatureMoveId = b;
                return b;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * @return The signatureMoveLevelAfter.
         */
        @Override
        public long getSignatureMoveLevelAfter() {
            return this.signatureMoveLevelAfter;
        }

        /**
         * @return The signatureMoveLevelBefore.
         */
        @Override
        public long getSignatureMoveLevelBefore() {
            return this.signatureMoveLevelBefore;
        }

        /**
         * @return The signatureMoveUnlocked.
         */
        @Override
        public boolean getSignatureMoveUnlocked() {
            return this.signatureMoveUnlocked;
        }

        /**
         * @return Whether the playerInfo field is set.
         */
        @Override
        public boolean hasPlayerInfo() {
            // Having a nested builder counts as set even if nothing was written into it yet. A
            // message built afterwards will then carry a present, possibly empty, PlayerInfo.
            return this.playerInfoBuilder != null || this.playerInfo != null;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SignatureMoveLevelVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SignatureMoveLevelVar.class, SignatureMoveLevelVar.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a Builder is always buildable.
            return true;
        }

        @Override
        public SignatureMoveLevelVar.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message first and then merges it. A parse failure therefore still
            // merges every field that was read before the error, and the exception is then
            // rethrown.
            SignatureMoveLevelVar parsedMessage = null;
            try {
                parsedMessage = SignatureMoveLevelVar.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SignatureMoveLevelVar) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream itself rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public SignatureMoveLevelVar.Builder mergeFrom(final Message other) {
            // The typed path is taken for this message type. Any other message is merged field by
            // field through reflection in the superclass.
            if (other instanceof SignatureMoveLevelVar) {
                return this.mergeFrom((SignatureMoveLevelVar) other);
            }
            else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SignatureMoveLevelVar.Builder mergeFrom(final SignatureMoveLevelVar other) {
            // Identity check only: a different message that merely equals the default still runs
            // the checks below, and changes nothing except triggering onChanged.
            if (other == SignatureMoveLevelVar.getDefaultInstance()) {
                return this;
            }
            if (other.hasPlayerInfo()) {
                // PlayerInfo is merged recursively rather than replaced, so fields already set in
                // this Builder's PlayerInfo survive unless the other message sets them too.
                this.mergePlayerInfo(other.getPlayerInfo());
            }
            // Only non-empty text overwrites. For example, if this Builder has coachSeasonId "s1"
            // and the other message has an empty one, "s1" is kept. Merging can never reset a
            // field to its default.
            if (!other.getCoachSeasonId().isEmpty()) {
                this.coachSeasonId = other.coachSeasonId;
                this.onChanged();
            }
            if (!other.getCoachInteractionId().isEmpty()) {
                this.coachInteractionId = other.coachInteractionId;
                this.onChanged();
            }
            if (!other.getSignatureMoveId().isEmpty()) {
                this.signatureMoveId = other.signatureMoveId;
                this.onChanged();
            }
            if (!other.getCharacterId().isEmpty()) {
                this.characterId = other.characterId;
                this.onChanged();
            }
            // The same non-default rule applies to scalars. For example, a Builder with
            // signatureMoveLevelBefore 5 merged with a message holding 0 keeps 5, while a true
            // unlocked flag always wins over false.
            if (other.getSignatureMoveUnlocked()) {
                this.setSignatureMoveUnlocked(other.getSignatureMoveUnlocked());
            }
            if (other.getSignatureMoveLevelBefore() != 0L) {
                this.setSignatureMoveLevelBefore(other.getSignatureMoveLevelBefore());
            }
            if (other.getSignatureMoveLevelAfter() != 0L) {
                this.setSignatureMoveLevelAfter(other.getSignatureMoveLevelAfter());
            }
            // Unknown fields are merged with the superclass's rules and do not replace what this
            // Builder already holds.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        public SignatureMoveLevelVar.Builder mergePlayerInfo(final PlayerInfo value) {
            // With an existing value, the two are merged field by field into a new PlayerInfo.
            // With no value yet, the argument is adopted as is. A nested builder, if present, does
            // the merge itself.
            if (this.playerInfoBuilder == null) {
                if (this.playerInfo != null) {
                    this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
                }
                else {
                    this.playerInfo = value;
                }
                this.onChanged();
            }
            else {
                this.playerInfoBuilder.mergeFrom(value);
            }

            return this;

        }

        @Override
        public final SignatureMoveLevelVar.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * @param value The characterId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCharacterId(final String value) {
            // Null is rejected eagerly, because a null here would make the getters and the
            // serializer fail later, far from the caller.
            if (value == null) {
                throw new NullPointerException();
            }

            this.characterId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The bytes for characterId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCharacterIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, matching the
            // check applied when parsing, so the String getter can always decode the value.
            checkByteStringIsUtf8(value);

            this.characterId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The coachInteractionId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCoachInteractionId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.coachInteractionId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The bytes for coachInteractionId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCoachInteractionIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.coachInteractionId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The coachSeasonId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCoachSeasonId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.coachSeasonId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The bytes for coachSeasonId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setCoachSeasonIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.coachSeasonId = value;
            this.onChanged();
            return this;
        }

        @Override
        public SignatureMoveLevelVar.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        /**
         * Builds the given builder immediately and stores that snapshot. Later edits to
         * builderForValue are not seen by this Builder.
         */
        public SignatureMoveLevelVar.Builder setPlayerInfo(final PlayerInfo.Builder builderForValue) {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = builderForValue.build();
                this.onChanged();
            }
            else {
                this.playerInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces the whole nested value, unlike mergePlayerInfo. The null check runs only on the
         * plain-field path; with a nested builder present, setMessage receives the value directly.
         */
        public SignatureMoveLevelVar.Builder setPlayerInfo(final PlayerInfo value) {
            if (this.playerInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.playerInfo = value;
                this.onChanged();
            }
            else {
                this.playerInfoBuilder.setMessage(value);
            }

            return this;
        }

        @Override
        public SignatureMoveLevelVar.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * @param value The signatureMoveId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setSignatureMoveId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.signatureMoveId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The bytes for signatureMoveId to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setSignatureMoveIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.signatureMoveId = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The signatureMoveLevelAfter to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setSignatureMoveLevelAfter(final long value) {

            // Accepts any long, including negatives. Writing 0 is the same as clearing, because
            // zero is omitted on the wire.
            this.signatureMoveLevelAfter = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The signatureMoveLevelBefore to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setSignatureMoveLevelBefore(final long value) {

            this.signatureMoveLevelBefore = value;
            this.onChanged();
            return this;
        }

        /**
         * @param value The signatureMoveUnlocked to set.
         * @return This builder for chaining.
         */
        public SignatureMoveLevelVar.Builder setSignatureMoveUnlocked(final boolean value) {

            // Setting false is the same as clearing, because false is the default and is never
            // written.
            this.signatureMoveUnlocked = value;
            this.onChanged();
            return this;
        }

        /**
         * Replaces, rather than merges, any unknown fields collected so far. It is overridden only
         * to return this Builder's type.
         */
        @Override
        public final SignatureMoveLevelVar.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        // endregion

    }

    // endregion

}
