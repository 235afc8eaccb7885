/*
 * Defines an immutable message holding four int64 counters, an optional nested BikeInfo, a UTF-8
 * reason string and a repeated list of LevelId, and moves it to and from the protobuf wire format.
 * Reading goes through PARSER into the private stream constructor, which decodes tag by tag.
 * Writing goes through writeTo, and getSerializedSize computes and caches the same byte count
 * using the same rules. The nested Builder holds mutable state, and buildPartial copies that state
 * into a fresh instance. Zero numbers, an empty reason and an empty list are never written, so on
 * the wire they cannot be told apart from unset fields.
 */
package com.dorrevo.eventscatalog.catalog.games.bikerace2.gameplay;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.progression.LevelId;
import com.dorrevo.eventscatalog.catalog.progression.LevelIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances never change after construction, which is what lets the size and hash code be cached.
 * Equality and hashing also take in any unknown fields kept from parsing.
 */
public final class PlayerKilled extends
        com.google.protobuf.GeneratedMessageV3 implements
        PlayerKilledOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PlayerKilled.newBuilder() to construct.
    private PlayerKilled(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Field values are not set here; Builder.buildPartial assigns every field on the new
        // instance right after this call.
        super(builder);
    }

    /**
     * Starts reason_ and levelId_ as non-null empty values so getters never see null. Numeric
     * fields stay 0 and bike_ stays null, which means absent. DEFAULT_INSTANCE, newInstance and
     * the stream constructor (through this()) all start here.
     */
    private PlayerKilled() {
        reason_ = "";
        levelId_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new PlayerKilled();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports a
     * group end. Each tag is the field number shifted left by 3, ORed with the wire type, so one
     * switch selects both the field and its encoding.
     */
    private PlayerKilled(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that levelId_ has been swapped for a fresh ArrayList. That way the shared
        // empty list from this() is never appended to, and the finally block knows whether to wrap
        // the list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags for unknown field numbers are kept in unknownFields so they are written
                    // back out on reserialization. A false return means a group-end tag was hit,
                    // and that ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {

                        secondsSinceStart_ = input.readInt64();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2. If field
                    // 3 occurs more than once, the later copy is merged into the earlier one
                    // rather than replacing it, by turning the current bike_ into a builder and
                    // merging the new value on top.
                    case 26: {
                        BikeInfo.Builder subBuilder = null;
                        if (bike_ != null) {
                            subBuilder = bike_.toBuilder();
                        }
                        bike_ = input.readMessage(BikeInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(bike_);
                            bike_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 32 is field 4 as a varint: 4 << 3 | 0.
                    case 32: {

                        score_ = input.readInt64();
                        break;
                    }
                    // Tag 40 is field 5 as a varint: 5 << 3 | 0.
                    case 40: {

                        timesUsedInLevel_ = input.readInt64();
                        break;
                    }
                    // Tag 48 is field 6 as a varint: 6 << 3 | 0.
                    case 48: {

                        lives_ = input.readInt64();
                        break;
                    }
                    // Tag 58 is field 7, length-delimited: 7 << 3 | 2. readStringRequireUtf8
                    // throws InvalidProtocolBufferException on malformed UTF-8, so reason_ only
                    // ever holds valid text from this path.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        reason_ = s;
                        break;
                    }
                    // Tag 66 is field 8, length-delimited: 8 << 3 | 2. Each occurrence appends one
                    // LevelId. For example, three such records give a list of size 3 in wire
                    // order. The list is created only on the first element.
                    case 66: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            levelId_ = new ArrayList<LevelId>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        levelId_.add(
                                input.readMessage(LevelId.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped so callers see a single exception type that still
            // carries the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message ends with a read-only
            // list. If no element arrived, levelId_ is still the empty list from this().
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                levelId_ = Collections.unmodifiableList(levelId_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Every instance shares the one descriptor from GameplayProto; reflection-based operations
        // use it to find fields by number.
        return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_PlayerKilled_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs the reflective paths such as setField and getField. It is
        // filled in lazily on first use for this class and its Builder.
        return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_PlayerKilled_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PlayerKilled.class, PlayerKilled.Builder.class);
    }

    /**
     * These constants give the wire field numbers; each matches the tag arithmetic used in the
     * stream constructor.
     */
    public static final int SECONDS_SINCE_START_FIELD_NUMBER = 1;
    private long secondsSinceStart_;

    @Override
    public long getSecondsSinceStart() {
        return secondsSinceStart_;
    }

    public static final int BIKE_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent. Unlike the numeric fields, this lets a missing bike be told
     * apart from one that is present but all-default.
     */
    private BikeInfo bike_;

    @Override
    public boolean hasBike() {
        return bike_ != null;
    }

    @Override
    public BikeInfo getBike() {
        // Never returns null: an absent bike reads as BikeInfo's default instance, so use hasBike
        // to test for presence.
        return bike_ == null ? BikeInfo.getDefaultInstance() : bike_;
    }

    @Override
    public BikeInfoOrBuilder getBikeOrBuilder() {
        return getBike();
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    /**
     * As with the other int64 fields, 0 is both the default and the "not written" value.
     */
    private long score_;

    @Override
    public long getScore() {
        return score_;
    }

    public static final int TIMES_USED_IN_LEVEL_FIELD_NUMBER = 5;
    private long timesUsedInLevel_;

    @Override
    public long getTimesUsedInLevel() {
        return timesUsedInLevel_;
    }

    public static final int LIVES_FIELD_NUMBER = 6;
    private long lives_;

    @Override
    public long getLives() {
        return lives_;
    }

    public static final int REASON_FIELD_NUMBER = 7;
    // Holds either a String or its UTF-8 ByteString; each getter caches the form it returns.
    private volatile Object reason_;

    @Override
    public String getReason() {
        // The parser stores a String, but a builder that was given bytes passes a ByteString
        // through. In that case this decodes it once and caches the String. The field is volatile
        // so the cached form is seen by other threads, and racing decodes produce equal strings.
        Object ref = reason_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            reason_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        // Encodes to UTF-8 once and caches the bytes. writeTo and getSerializedSize call this for
        // their emptiness check, so after the first serialization reason_ holds the ByteString
        // form.
        Object ref = reason_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            reason_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int LEVEL_ID_FIELD_NUMBER = 8;
    /**
     * Once construction finishes this is never null. It is returned as stored by the getters
     * below, with no copy made.
     */
    private List<LevelId> levelId_;

    @Override
    public List<LevelId> getLevelIdList() {
        return levelId_;
    }

    @Override
    public List<? extends LevelIdOrBuilder>
    getLevelIdOrBuilderList() {
        return levelId_;
    }

    @Override
    public int getLevelIdCount() {
        // List.get below throws IndexOutOfBoundsException when the index is outside
        // 0..getLevelIdCount()-1.
        return levelId_.size();
    }

    @Override
    public LevelId getLevelId(int index) {
        return levelId_.get(index);
    }

    @Override
    public LevelIdOrBuilder getLevelIdOrBuilder(
            int index) {
        return levelId_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // With no required fields the check always ends by caching 1 and returning true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order, and zero numbers are skipped because a
        // reader treats a missing field as 0. A bike is written whenever it is present, even if it
        // is all-default, which yields a tag and a zero length prefix.
        if (secondsSinceStart_ != 0L) {
            output.writeInt64(1, secondsSinceStart_);
        }
        if (bike_ != null) {
            output.writeMessage(3, getBike());
        }
        if (score_ != 0L) {
            output.writeInt64(4, score_);
        }
        if (timesUsedInLevel_ != 0L) {
            output.writeInt64(5, timesUsedInLevel_);
        }
        if (lives_ != 0L) {
            output.writeInt64(6, lives_);
        }
        // The check goes through getReasonBytes so the UTF-8 form is cached. writeString then
        // accepts reason_ in either its String or its ByteString form.
        if (!getReasonBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, reason_);
        }
        // Each element becomes its own field-8 record rather than one packed block, which matches
        // the one-record-per-element reading in the stream constructor.
        for (int i = 0; i < levelId_.size(); i++) {
            output.writeMessage(8, levelId_.get(i));
        }
        // Unknown fields kept from parsing go last, so a message can be parsed and rewritten
        // without losing them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed. Caching is possible only because the instance
        // never changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every condition here must match writeTo exactly, or length prefixes of enclosing
        // messages would disagree with the bytes written. For example, secondsSinceStart = 5 with
        // all else default costs 1 tag byte plus 1 varint byte, so the size is 2. A negative int64
        // always takes a 10-byte varint.
        if (secondsSinceStart_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, secondsSinceStart_);
        }
        if (bike_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getBike());
        }
        if (score_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, score_);
        }
        if (timesUsedInLevel_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, timesUsedInLevel_);
        }
        if (lives_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, lives_);
        }
        if (!getReasonBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, reason_);
        }
        for (int i = 0; i < levelId_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(8, levelId_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Objects of other types go to the base class, which compares through descriptors.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerKilled)) {
            return super.equals(obj);
        }
        PlayerKilled other = (PlayerKilled) obj;

        if (getSecondsSinceStart()
                != other.getSecondsSinceStart()) return false;
        // Presence is compared first, so an absent bike and an explicitly set all-default bike are
        // not equal.
        if (hasBike() != other.hasBike()) return false;
        if (hasBike()) {
            if (!getBike()
                    .equals(other.getBike())) return false;
        }
        if (getScore()
                != other.getScore()) return false;
        if (getTimesUsedInLevel()
                != other.getTimesUsedInLevel()) return false;
        if (getLives()
                != other.getLives()) return false;
        // The comparison is between decoded Strings, so two messages holding the reason in
        // different forms (String versus ByteString) still compare equal.
        if (!getReason()
                .equals(other.getReason())) return false;
        if (!getLevelIdList()
                .equals(other.getLevelIdList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed; a hash that happens to come out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps other message types with the same field values from
        // hashing alike. The bike and the list are mixed in only when present or non-empty, which
        // keeps the hash consistent with equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SECONDS_SINCE_START_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSecondsSinceStart());
        if (hasBike()) {
            hash = (37 * hash) + BIKE_FIELD_NUMBER;
            hash = (53 * hash) + getBike().hashCode();
        }
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getScore());
        hash = (37 * hash) + TIMES_USED_IN_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTimesUsedInLevel());
        hash = (37 * hash) + LIVES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLives());
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + getReason().hashCode();
        if (getLevelIdCount() > 0) {
            hash = (37 * hash) + LEVEL_ID_FIELD_NUMBER;
            hash = (53 * hash) + getLevelIdList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads go through PARSER. The in-memory sources
     * report failures as InvalidProtocolBufferException.
     */
    public static PlayerKilled parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerKilled parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerKilled parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerKilled parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerKilled parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerKilled parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerKilled parseFrom(InputStream input)
            throws IOException {
        // The stream overloads rethrow an underlying IOException as itself instead of leaving it
        // wrapped.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayerKilled parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerKilled parseDelimitedFrom(InputStream input)
            throws IOException {
        // First reads a varint length prefix, then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PlayerKilled parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerKilled parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayerKilled parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because toBuilder special-cases DEFAULT_INSTANCE, this always yields a fresh, empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PlayerKilled prototype) {
        // Merging into an empty builder copies every non-default field, so the result rebuilds to
        // a message equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, which matters when
        // it is nested inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable and unsynchronized. Each message-typed field lives either as a plain value (bike_,
     * levelId_) or in a lazily created field builder (bikeBuilder_, levelIdBuilder_). Once the
     * field builder exists, the plain value is nulled and every access goes through the builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            com.dorrevo.eventscatalog.catalog.games.bikerace2.gameplay.PlayerKilledOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_PlayerKilled_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_PlayerKilled_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PlayerKilled.class, PlayerKilled.Builder.class);
        }

        // Construct using PlayerKilled.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Only when the base-class flag is set is the LevelId field builder created eagerly;
            // the bike builder is always created lazily.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getLevelIdFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            secondsSinceStart_ = 0L;

            // Both branches null bike_. The bike field builder is dropped rather than cleared, so
            // builders handed out earlier by getBikeBuilder are detached from this one.
            if (bikeBuilder_ == null) {
                bike_ = null;
            } else {
                bike_ = null;
                bikeBuilder_ = null;
            }
            score_ = 0L;

            timesUsedInLevel_ = 0L;

            lives_ = 0L;

            reason_ = "";

            if (levelIdBuilder_ == null) {
                // Going back to the shared empty list requires clearing bit 0, so the next write
                // copies instead of adding to that list.
                levelId_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // The repeated field builder is emptied but kept, so the builder mode for levelId
                // stays in place.
                levelIdBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_PlayerKilled_descriptor;
        }

        @Override
        public PlayerKilled getDefaultInstanceForType() {
            return PlayerKilled.getDefaultInstance();
        }

        @Override
        public PlayerKilled build() {
            // Since isInitialized always ends true, this never throws in practice and matches
            // buildPartial.
            PlayerKilled result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlayerKilled buildPartial() {
            PlayerKilled result = new PlayerKilled(this);
            result.secondsSinceStart_ = secondsSinceStart_;
            // In builder mode the nested builder is built now; otherwise the stored BikeInfo, or
            // null, is shared as is.
            if (bikeBuilder_ == null) {
                result.bike_ = bike_;
            } else {
                result.bike_ = bikeBuilder_.build();
            }
            result.score_ = score_;
            result.timesUsedInLevel_ = timesUsedInLevel_;
            result.lives_ = lives_;
            // reason_ is copied in whichever form it is in; the message decodes or encodes it
            // lazily later.
            result.reason_ = reason_;
            if (levelIdBuilder_ == null) {
                // A privately owned list is wrapped read-only and bit 0 is cleared. The built
                // message and this builder then share it, and any later write here copies it
                // first, so the message never changes afterward.
                if (((bitField0_ & 0x00000001) != 0)) {
                    levelId_ = Collections.unmodifiableList(levelId_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.levelId_ = levelId_;
            } else {
                result.levelId_ = levelIdBuilder_.build();
            }
            // Lets the base class note that a message was produced from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // The typed merge is used for the same type; any other Message goes through the
            // reflective base merge.
            if (other instanceof PlayerKilled) {
                return mergeFrom((PlayerKilled) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PlayerKilled other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == PlayerKilled.getDefaultInstance()) return this;
            // Scalars are overwritten only when the other value is non-zero, so a merge can never
            // reset a field to 0. For example, score 7 merged with score 0 stays 7, while merged
            // with score 3 it becomes 3.
            if (other.getSecondsSinceStart() != 0L) {
                setSecondsSinceStart(other.getSecondsSinceStart());
            }
            if (other.hasBike()) {
                // The bike is merged field by field rather than replaced.
                mergeBike(other.getBike());
            }
            if (other.getScore() != 0L) {
                setScore(other.getScore());
            }
            if (other.getTimesUsedInLevel() != 0L) {
                setTimesUsedInLevel(other.getTimesUsedInLevel());
            }
            if (other.getLives() != 0L) {
                setLives(other.getLives());
            }
            if (!other.getReason().isEmpty()) {
                // The reason is replaced only when the other's is non-empty, and the raw form is
                // copied to avoid decoding or encoding.
                reason_ = other.reason_;
                onChanged();
            }
            if (levelIdBuilder_ == null) {
                if (!other.levelId_.isEmpty()) {
                    // When this list is empty, the other message's read-only list is shared
                    // without copying. Bit 0 is cleared so a later add copies it first.
                    if (levelId_.isEmpty()) {
                        levelId_ = other.levelId_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise elements are appended after the existing ones. For example,
                        // [A] merged with [B, C] gives [A, B, C].
                        ensureLevelIdIsMutable();
                        levelId_.addAll(other.levelId_);
                    }
                    onChanged();
                }
            } else {
                if (!other.levelId_.isEmpty()) {
                    // An empty field builder is thrown away in favor of sharing the other list. It
                    // is recreated only when the base-class flag forces builder mode.
                    if (levelIdBuilder_.isEmpty()) {
                        levelIdBuilder_.dispose();
                        levelIdBuilder_ = null;
                        levelId_ = other.levelId_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        levelIdBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getLevelIdFieldBuilder() : null;
                    } else {
                        levelIdBuilder_.addAllMessages(other.levelId_);
                    }
                }
            }
            // Unknown fields from the other message are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PlayerKilled parsedMessage = null;
            try {
                // Parses a complete message first, then merges it. On failure the finally block
                // still merges whatever was read before the exception propagates, so fields
                // decoded before the error remain in this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PlayerKilled) e.getUnfinishedMessage();
                // If the parse failure wrapped an IOException, the original IOException is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        // Bit 0 set: levelId_ is a private mutable copy.
        private int bitField0_;

        private long secondsSinceStart_;

        @Override
        public long getSecondsSinceStart() {
            return secondsSinceStart_;
        }

        public Builder setSecondsSinceStart(long value) {

            // onChanged marks this builder as modified and notifies any parent builder; every
            // setter and clear follows the same pattern.
            secondsSinceStart_ = value;
            onChanged();
            return this;
        }

        public Builder clearSecondsSinceStart() {

            // Setting 0 is the same as unset: writeTo will skip it and mergeFrom will not copy it.
            secondsSinceStart_ = 0L;
            onChanged();
            return this;
        }

        /**
         * At most one of bike_ and bikeBuilder_ holds the value at a time; getBikeFieldBuilder
         * moves the value into the builder and nulls bike_.
         */
        private com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo bike_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.Builder, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder> bikeBuilder_;

        public boolean hasBike() {
            // The mere existence of the field builder counts as present. Calling getBikeBuilder
            // without setting anything makes this true, and the built message then carries an
            // all-default BikeInfo.
            return bikeBuilder_ != null || bike_ != null;
        }

        public com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo getBike() {
            if (bikeBuilder_ == null) {
                return bike_ == null ? com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.getDefaultInstance() : bike_;
            } else {
                return bikeBuilder_.getMessage();
            }
        }

        public Builder setBike(com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo value) {
            if (bikeBuilder_ == null) {
                // On the plain path a null value throws NullPointerException before any state
                // changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bike_ = value;
                onChanged();
            } else {
                bikeBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setBike(
                com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.Builder builderForValue) {
            if (bikeBuilder_ == null) {
                // builderForValue is built immediately, so later changes to it do not reach this
                // message.
                bike_ = builderForValue.build();
                onChanged();
            } else {
                bikeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeBike(com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo value) {
            if (bikeBuilder_ == null) {
                // With an existing bike, value's fields are merged onto a copy of it. With none,
                // value is taken as is.
                if (bike_ != null) {
                    bike_ =
                            com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.newBuilder(bike_).mergeFrom(value).buildPartial();
                } else {
                    bike_ = value;
                }
                onChanged();
            } else {
                bikeBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearBike() {
            if (bikeBuilder_ == null) {
                // Clearing discards the field builder itself instead of emptying it, so later
                // calls start again in plain mode.
                bike_ = null;
                onChanged();
            } else {
                bike_ = null;
                bikeBuilder_ = null;
            }

            return this;
        }

        public com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.Builder getBikeBuilder() {

            // After this call the bike lives in bikeBuilder_ until cleared. Edits through the
            // returned builder show up in later builds of this message.
            onChanged();
            return getBikeFieldBuilder().getBuilder();
        }

        public com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder getBikeOrBuilder() {
            // In builder mode this returns a live view rather than a built snapshot.
            if (bikeBuilder_ != null) {
                return bikeBuilder_.getMessageOrBuilder();
            } else {
                return bike_ == null ?
                        com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.getDefaultInstance() : bike_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.Builder, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder>
        getBikeFieldBuilder() {
            // The field builder is seeded with the current bike, or the default instance when
            // absent, plus this builder as parent. bike_ is then nulled so the field builder is
            // the only source.
            if (bikeBuilder_ == null) {
                bikeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo.Builder, com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder>(
                        getBike(),
                        getParentForChildren(),
                        isClean());
                bike_ = null;
            }
            return bikeBuilder_;
        }

        /**
         * As in the message, 0 is the default for score_ and is skipped when writing.
         */
        private long score_;

        @Override
        public long getScore() {
            return score_;
        }

        public Builder setScore(long value) {

            score_ = value;
            onChanged();
            return this;
        }

        public Builder clearScore() {

            score_ = 0L;
            onChanged();
            return this;
        }

        private long timesUsedInLevel_;

        @Override
        public long getTimesUsedInLevel() {
            return timesUsedInLevel_;
        }

        public Builder setTimesUsedInLevel(long value) {

            timesUsedInLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimesUsedInLevel() {

            timesUsedInLevel_ = 0L;
            onChanged();
            return this;
        }

        private long lives_;

        @Override
        public long getLives() {
            return lives_;
        }

        public Builder setLives(long value) {

            lives_ = value;
            onChanged();
            return this;
        }

        public Builder clearLives() {

            lives_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, with the same lazy conversion as the message's
         * reason_.
         */
        private Object reason_ = "";

        public String getReason() {
            Object ref = reason_;
            // Bytes from setReasonBytes or a merge are decoded once and the String cached.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                reason_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getReasonBytes() {
            Object ref = reason_;
            if (ref instanceof String) {
                // The UTF-8 encoding is computed once and cached in place of the String.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                reason_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setReason(
                String value) {
            // A null value throws NullPointerException; a String needs no UTF-8 check.
            if (value == null) {
                throw new NullPointerException();
            }

            reason_ = value;
            onChanged();
            return this;
        }

        public Builder clearReason() {

            // Resets to the default instance's reason, which writeTo omits.
            reason_ = getDefaultInstance().getReason();
            onChanged();
            return this;
        }

        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects malformed UTF-8 here, so invalid text never reaches a
            // built message.
            checkByteStringIsUtf8(value);

            reason_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared read-only empty list with bit 0 clear; the first write replaces it
         * with a private copy.
         */
        private List<LevelId> levelId_ = Collections.emptyList();

        /**
         * Copy-on-write: if bit 0 is clear, the list may be shared with a built or merged message.
         * For example, after mergeFrom shared another message's three-element list, the first
         * addLevelId copies those 3 into a new ArrayList, sets bit 0 and appends the fourth,
         * leaving the other message untouched.
         */
        private void ensureLevelIdIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                levelId_ = new ArrayList<LevelId>(levelId_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once non-null, levelId_ is null and every list operation below takes the builder branch.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                LevelId, LevelId.Builder, LevelIdOrBuilder> levelIdBuilder_;

        @Override
        public List<LevelId> getLevelIdList() {
            if (levelIdBuilder_ == null) {
                // Returns a read-only view of the current list, not a copy.
                return Collections.unmodifiableList(levelId_);
            } else {
                return levelIdBuilder_.getMessageList();
            }
        }

        @Override
        public int getLevelIdCount() {
            if (levelIdBuilder_ == null) {
                return levelId_.size();
            } else {
                return levelIdBuilder_.getCount();
            }
        }

        @Override
        public LevelId getLevelId(int index) {
            if (levelIdBuilder_ == null) {
                return levelId_.get(index);
            } else {
                return levelIdBuilder_.getMessage(index);
            }
        }

        public Builder setLevelId(
                int index, LevelId value) {
            // index must lie in 0..count-1, or List.set throws IndexOutOfBoundsException. The list
            // is made private before the write so no shared list changes.
            if (levelIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLevelIdIsMutable();
                levelId_.set(index, value);
                onChanged();
            } else {
                levelIdBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setLevelId(
                int index, LevelId.Builder builderForValue) {
            // The given builder is built at once; later edits to it are not seen here.
            if (levelIdBuilder_ == null) {
                ensureLevelIdIsMutable();
                levelId_.set(index, builderForValue.build());
                onChanged();
            } else {
                levelIdBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addLevelId(LevelId value) {
            if (levelIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLevelIdIsMutable();
                levelId_.add(value);
                onChanged();
            } else {
                levelIdBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addLevelId(
                int index, LevelId value) {
            // index may range from 0 to count inclusive, where count appends at the end.
            if (levelIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLevelIdIsMutable();
                levelId_.add(index, value);
                onChanged();
            } else {
                levelIdBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addLevelId(
                LevelId.Builder builderForValue) {
            if (levelIdBuilder_ == null) {
                ensureLevelIdIsMutable();
                levelId_.add(builderForValue.build());
                onChanged();
            } else {
                levelIdBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addLevelId(
                int index, LevelId.Builder builderForValue) {
            if (levelIdBuilder_ == null) {
                ensureLevelIdIsMutable();
                levelId_.add(index, builderForValue.build());
                onChanged();
            } else {
                levelIdBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllLevelId(
                Iterable<? extends LevelId> values) {
            // Appends every element of values in iteration order after making the list private.
            if (levelIdBuilder_ == null) {
                ensureLevelIdIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, levelId_);
                onChanged();
            } else {
                levelIdBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearLevelId() {
            if (levelIdBuilder_ == null) {
                // Shares the empty list again, and bit 0 must be cleared so later adds copy first.
                levelId_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                levelIdBuilder_.clear();
            }
            return this;
        }

        public Builder removeLevelId(int index) {
            if (levelIdBuilder_ == null) {
                // The list is copied first if shared, so removal never alters a list held by a
                // built message.
                ensureLevelIdIsMutable();
                levelId_.remove(index);
                onChanged();
            } else {
                levelIdBuilder_.remove(index);
            }
            return this;
        }

        public LevelId.Builder getLevelIdBuilder(
                int index) {
            // Switches levelId to builder mode for the rest of this builder's life until a clear.
            return getLevelIdFieldBuilder().getBuilder(index);
        }

        @Override
        public LevelIdOrBuilder getLevelIdOrBuilder(
                int index) {
            if (levelIdBuilder_ == null) {
                return levelId_.get(index);
            } else {
                return levelIdBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends LevelIdOrBuilder>
        getLevelIdOrBuilderList() {
            if (levelIdBuilder_ != null) {
                return levelIdBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(levelId_);
            }
        }

        public LevelId.Builder addLevelIdBuilder() {
            // A default LevelId is appended at once and its builder returned, so the element
            // exists even if the builder is never touched.
            return getLevelIdFieldBuilder().addBuilder(
                    LevelId.getDefaultInstance());
        }

        public LevelId.Builder addLevelIdBuilder(
                int index) {
            return getLevelIdFieldBuilder().addBuilder(
                    index, LevelId.getDefaultInstance());
        }

        public List<LevelId.Builder>
        getLevelIdBuilderList() {
            return getLevelIdFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                LevelId, LevelId.Builder, LevelIdOrBuilder>
        getLevelIdFieldBuilder() {
            // Hands the current list to the repeated field builder along with bit 0, which tells
            // it whether the list is privately owned or must be copied before modifying. levelId_
            // is then nulled.
            if (levelIdBuilder_ == null) {
                levelIdBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        LevelId, LevelId.Builder, LevelIdOrBuilder>(
                        levelId_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                levelId_ = null;
            }
            return levelIdBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The shared all-default message; newBuilder, toBuilder and mergeFrom compare against it by
     * identity to skip work.
     */
    private static final PlayerKilled DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlayerKilled();
    }

    public static PlayerKilled getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One stateless parser shared by all static parse methods. parsePartialFrom skips the
     * initialization check and builds through the stream constructor.
     */
    private static final Parser<PlayerKilled>
            PARSER = new AbstractParser<PlayerKilled>() {
        @Override
        public PlayerKilled parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PlayerKilled(input, extensionRegistry);
        }
    };

    public static Parser<PlayerKilled> parser() {
        // Returns the same PARSER that the static parseFrom methods use, for code that parses
        // through a Parser reference.
        return PARSER;
    }

    @Override
    public Parser<PlayerKilled> getParserForType() {
        return PARSER;
    }

    @Override
    public PlayerKilled getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
