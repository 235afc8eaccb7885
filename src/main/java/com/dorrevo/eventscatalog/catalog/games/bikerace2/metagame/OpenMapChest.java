/*
 * Carries one protocol buffer message made of a repeated list of ChestReward messages, two UTF-8
 * string fields and two 64-bit integer counters. Bytes become a message through the static
 * parseFrom methods or Builder.mergeFrom; both go through PARSER and the private stream-reading
 * constructor. Values can also be set on the nested Builder and frozen into a message with build
 * or buildPartial. After construction a message only changes its string caches and its memoized
 * size and hash. A Builder and the messages it builds can share one reward list until an edit
 * forces the Builder to take a private copy.
 */
package com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpenMapChest extends GeneratedMessageV3 implements OpenMapChestOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Wire field numbers; writeTo, getSerializedSize and hashCode must use the same numbers the
     * parsing constructor decodes from its tags.
     */
    public static final int REWARDS_FIELD_NUMBER = 1;
    public static final int CHEST_TYPE_FIELD_NUMBER = 2;
    public static final int CHEST_POSITION_FIELD_NUMBER = 3;
    public static final int LIFETIME_GAINED_CHESTS_FIELD_NUMBER = 4;
    public static final int LIFETIME_OPEN_CHESTS_FIELD_NUMBER = 5;

    /**
     * Always an unmodifiable list once construction ends, either the shared empty list or a
     * wrapped ArrayList, so callers of getRewardsList cannot change the message.
     */
    private List<ChestReward> rewards;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter swaps in the form it produces, so
     * the field flips between the two and is volatile so another thread reading the message sees a
     * fully formed value.
     */
    private volatile Object chestType;
    private volatile Object chestPosition;
    private long lifetimeOpenChests;
    private long lifetimeGainedChests;

    /**
     * Caches the isInitialized answer: -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Starts every field at its default: no rewards, empty strings and zero counters; both the
     * default instance and the parsing constructor begin from this state.
     */
    private OpenMapChest() {
        this.rewards = Collections.emptyList();
        this.chestType = "";
        this.chestPosition = "";
    }

    /**
     * Reads fields until the end of input, keeping the last value for a repeated string or counter
     * tag and appending every reward; fields it does not know are kept in unknownFields so they
     * are written back out unchanged.
     */
    private OpenMapChest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry up front, before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        // Bit 1 records that rewards has been replaced by a fresh ArrayList, so the first reward
        // allocates the list and the finally block knows whether it must wrap it.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is what readTag returns at the end of the input, which ends the loop
                    // normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message; any other unknown tag is stored and skipped.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Each tag is the field number shifted left by three bits with the wire type
                    // in the low bits: 10 is field 1 length-delimited, 18 and 26 are fields 2 and
                    // 3 length-delimited, 32 and 40 are fields 4 and 5 as varints.
                    case 10: {
                        if (!((mutable_bitField0_ & 1) == 1)) {
                            rewards = new ArrayList<ChestReward>();
                            mutable_bitField0_ |= 1;
                        }
                        rewards.add(
                                input.readMessage(ChestReward.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 fails on invalid UTF-8, so the stored String can
                        // later be re-encoded without loss.
                        String s = input.readStringRequireUtf8();

                        chestType = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        chestPosition = s;
                        break;
                    }
                    case 32: {

                        lifetimeGainedChests = input.readInt64();
                        break;
                    }
                    case 40: {

                        lifetimeOpenChests = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so Builder.mergeFrom can still merge the partial
            // message before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message never exposes a
            // mutable rewards list; if no reward was read the list is still the shared empty list
            // and needs no wrapping.
            if (((mutable_bitField0_ & 1) == 1)) {
                rewards = Collections.unmodifiableList(rewards);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Used only by buildPartial, which copies the Builder's field values into the new message
     * right after this call.
     */
    private OpenMapChest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ChestsProto.internal_static_catalog_games_bikerace2_metagame_OpenMapChest_descriptor;
    }

    /**
     * Binds reflective field access to this class and its Builder; the table is filled lazily on
     * first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ChestsProto.internal_static_catalog_games_bikerace2_metagame_OpenMapChest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OpenMapChest.class, Builder.class);
    }

    @Override
    public List<ChestReward> getRewardsList() {
        return rewards;
    }
    @Override
    public List<? extends ChestRewardOrBuilder>
    getRewardsOrBuilderList() {
        return rewards;
    }
    @Override
    public int getRewardsCount() {
        return rewards.size();
    }
    @Override
    public ChestReward getRewards(int index) {
        return rewards.get(index);
    }
    @Override
    public ChestRewardOrBuilder getRewardsOrBuilder(
            int index) {
        return rewards.get(index);
    }

    @Override
    public String getChestType() {
        // A ByteString here came from parsing or from setChestTypeBytes; it is decoded once and
        // the String replaces it, so later calls return the cached String.
        Object ref = chestType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            chestType = s;
            return s;
        }
    }
    @Override
    public ByteString
    getChestTypeBytes() {
        // Encodes the String once and caches the ByteString, so repeated serialization does not
        // re-encode; getChestType will swap it back to a String if called later.
        Object ref = chestType;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            chestType = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getChestPosition() {
        Object ref = chestPosition;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            chestPosition = s;
            return s;
        }
    }
    @Override
    public ByteString
    getChestPositionBytes() {
        Object ref = chestPosition;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            chestPosition = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getLifetimeGainedChests() {
        return lifetimeGainedChests;
    }

    @Override
    public long getLifetimeOpenChests() {
        return lifetimeOpenChests;
    }

    /**
     * Always true because the message has no required fields; the memo is kept only to follow the
     * base class contract.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and skips empty strings and zero counters, so a
        // default-valued field costs no bytes; getSerializedSize must skip exactly the same
        // fields.
        for (int i = 0; i < rewards.size(); i++) {
            output.writeMessage(1, rewards.get(i));
        }
        // Calling getChestTypeBytes first caches the ByteString in chestType, so writeString then
        // writes that cached form rather than encoding again.
        if (!getChestTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, chestType);
        }
        if (!getChestPositionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, chestPosition);
        }
        if (lifetimeGainedChests != 0L) {
            output.writeInt64(4, lifetimeGainedChests);
        }
        if (lifetimeOpenChests != 0L) {
            output.writeInt64(5, lifetimeOpenChests);
        }
        // Unknown fields kept from parsing are written last, preserving data this class does not
        // know.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the message cannot change afterwards, so the
        // cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < rewards.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, rewards.get(i));
        }
        if (!getChestTypeBytes().isEmpty()) {
            // Each string costs one tag byte, a length varint and its UTF-8 bytes; for example a
            // chestType of "gold" adds 1 + 1 + 4 = 6 bytes.
            size += GeneratedMessageV3.computeStringSize(2, chestType);
        }
        if (!getChestPositionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, chestPosition);
        }
        if (lifetimeGainedChests != 0L) {
            // An int64 varint uses up to 10 bytes: a value of 5 adds 1 tag byte plus 1 value byte,
            // while any negative value adds 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt64Size(4, lifetimeGainedChests);
        }
        if (lifetimeOpenChests != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, lifetimeOpenChests);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the base class comparison instead of being rejected here.
        if (!(obj instanceof OpenMapChest)) {
            return super.equals(obj);
        }
        OpenMapChest other = (OpenMapChest) obj;

        if (!getRewardsList()
                .equals(other.getRewardsList())) return false;
        // Compares decoded strings, so two messages are equal even when one caches a String and
        // the other a ByteString for the same text.
        if (!getChestType()
                .equals(other.getChestType())) return false;
        if (!getChestPosition()
                .equals(other.getChestPosition())) return false;
        if (getLifetimeGainedChests()
                != other.getLifetimeGainedChests()) return false;
        if (getLifetimeOpenChests()
                != other.getLifetimeOpenChests()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A computed hash that happens to be 0 is never cached and is recomputed on each call; the
        // result is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Rewards are mixed in only when present, while strings and counters are always mixed in,
        // so an empty list hashes the same as an untouched one.
        if (getRewardsCount() > 0) {
            hash = (37 * hash) + REWARDS_FIELD_NUMBER;
            hash = (53 * hash) + getRewardsList().hashCode();
        }
        hash = (37 * hash) + CHEST_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getChestType().hashCode();
        hash = (37 * hash) + CHEST_POSITION_FIELD_NUMBER;
        hash = (53 * hash) + getChestPosition().hashCode();
        hash = (37 * hash) + LIFETIME_GAINED_CHESTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLifetimeGainedChests());
        hash = (37 * hash) + LIFETIME_OPEN_CHESTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLifetimeOpenChests());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All byte-array, ByteString and ByteBuffer overloads go through PARSER, which throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static OpenMapChest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OpenMapChest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OpenMapChest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OpenMapChest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OpenMapChest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static OpenMapChest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads let plain IOExceptions from the stream surface as IOException instead of
     * wrapping them as protocol errors.
     */
    public static OpenMapChest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static OpenMapChest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static OpenMapChest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static OpenMapChest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OpenMapChest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static OpenMapChest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets the base class create a blank instance without going through a Builder.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new OpenMapChest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance takes the fresh-Builder branch of toBuilder, so this returns a Builder
     * with every field at its default.
     */
    public static OpenMapChest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every non-default field of the prototype into a new Builder; default-valued fields
     * are left at their defaults anyway.
     */
    public static OpenMapChest.Builder newBuilder(OpenMapChest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so an empty Builder is returned
        // directly for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static OpenMapChest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message returned for getDefaultInstance and compared by identity in mergeFrom
     * to skip work.
     */
    private static final OpenMapChest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OpenMapChest();
    }

    @Override
    public OpenMapChest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<OpenMapChest>
            PARSER = new AbstractParser<OpenMapChest>() {
        // Returns the message even when fields are missing; the inherited parseFrom methods add
        // the initialization check, which always passes for this type.
        @Override
        public OpenMapChest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new OpenMapChest(input, extensionRegistry);
        }
    };

    public static Parser<OpenMapChest> parser() {
        return PARSER;
    }

    @Override
    public Parser<OpenMapChest> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart of the message; rewards live either in the plain list or, once any
     * nested builder is requested, only in rewardsBuilder, and every rewards method checks which
     * mode is active.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            OpenMapChestOrBuilder {
        /**
         * Bit 0x1 set means rewards is an ArrayList owned by this Builder and may be changed in
         * place; clear means the list may be shared with a built message or be the empty list, so
         * it must be copied before any change.
         */
        private int bitField0;

        private List<ChestReward> rewards =
                Collections.emptyList();
        /**
         * Copy-on-write step that every list edit calls first; for example after mergeFrom adopted
         * another message's rewards, the first addRewards copies them into a new ArrayList and
         * sets the bit, so the other message keeps its own list.
         */
        private void ensureRewardsIsMutable() {
            if (!((bitField0 & 0x00000001) == 0x00000001)) {
                rewards = new ArrayList<ChestReward>((rewards));
                bitField0 |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are needed; once created it owns the rewards and the rewards
         * field is set to null.
         */
        private RepeatedFieldBuilderV3<
                ChestReward, ChestReward.Builder, ChestRewardOrBuilder> rewardsBuilder;

        private Object chestType = "";
        private Object chestPosition = "";
        private long lifetimeGainedChests ;
        private long lifetimeOpenChests ;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChestsProto.internal_static_catalog_games_bikerace2_metagame_OpenMapChest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ChestsProto.internal_static_catalog_games_bikerace2_metagame_OpenMapChest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OpenMapChest.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the base class flag asks for field builders everywhere, the repeated field builder
         * is created up front so rewards start in builder mode.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getRewardsFieldBuilder();
            }
        }
        /**
         * Resets every field to its default; in builder mode the repeated field builder is cleared
         * instead of dropped, so the Builder stays in that mode.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (rewardsBuilder == null) {
                rewards = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
            } else {
                rewardsBuilder.clear();
            }
            chestType = "";

            chestPosition = "";

            lifetimeGainedChests = 0L;

            lifetimeOpenChests = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ChestsProto.internal_static_catalog_games_bikerace2_metagame_OpenMapChest_descriptor;
        }

        @Override
        public OpenMapChest getDefaultInstanceForType() {
            return OpenMapChest.getDefaultInstance();
        }

        /**
         * isInitialized always returns true here, so build never throws for a missing field and
         * behaves like buildPartial.
         */
        @Override
        public OpenMapChest build() {
            OpenMapChest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public OpenMapChest buildPartial() {
            OpenMapChest result = new OpenMapChest(this);
            int from_bitField0_ = bitField0;
            if (rewardsBuilder == null) {
                // Hands the list to the result wrapped as unmodifiable and clears the ownership
                // bit, so a later edit on this Builder copies first and never changes the built
                // message.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    rewards = Collections.unmodifiableList(rewards);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.rewards = rewards;
            } else {
                // In builder mode the field builder produces its own immutable list of built
                // rewards.
                result.rewards = rewardsBuilder.build();
            }
            // Copies the string fields as stored, String or ByteString, so no encoding or decoding
            // happens here.
            result.chestType = chestType;
            result.chestPosition = chestPosition;
            result.lifetimeGainedChests = lifetimeGainedChests;
            result.lifetimeOpenChests = lifetimeOpenChests;
            // Tells the base class the builder state has been handed out, so later changes are
            // reported to any parent again.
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
        /**
         * Takes the typed fast path for another OpenMapChest and falls back to the reflective
         * base-class merge for other message types.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof OpenMapChest) {
                return mergeFrom((OpenMapChest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges field by field: rewards are appended, while strings and counters are overwritten
         * only when the other message has a non-default value, so a merge can never reset a field;
         * for example merging chestType "" into "gold" keeps "gold".
         */
        public Builder mergeFrom(OpenMapChest other) {
            if (other == OpenMapChest.getDefaultInstance()) return this;
            if (rewardsBuilder == null) {
                if (!other.rewards.isEmpty()) {
                    // When this Builder has no rewards yet, the other message's unmodifiable list
                    // is adopted without copying and the ownership bit cleared, so the first later
                    // edit copies it.
                    if (rewards.isEmpty()) {
                        rewards = other.rewards;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureRewardsIsMutable();
                        rewards.addAll(other.rewards);
                    }
                    onChanged();
                }
            } else {
                if (!other.rewards.isEmpty()) {
                    // An empty field builder is replaced by the other message's list, and a new
                    // field builder is created only if the base class flag requires builders
                    // everywhere.
                    if (rewardsBuilder.isEmpty()) {
                        rewardsBuilder.dispose();
                        rewardsBuilder = null;
                        rewards = other.rewards;
                        bitField0 = (bitField0 & ~0x00000001);
                        rewardsBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getRewardsFieldBuilder() : null;
                    } else {
                        rewardsBuilder.addAllMessages(other.rewards);
                    }
                }
            }
            if (!other.getChestType().isEmpty()) {
                // Copies the raw stored form, String or ByteString, which was already checked as
                // valid UTF-8 when it entered the other message.
                chestType = other.chestType;
                onChanged();
            }
            if (!other.getChestPosition().isEmpty()) {
                chestPosition = other.chestPosition;
                onChanged();
            }
            if (other.getLifetimeGainedChests() != 0L) {
                setLifetimeGainedChests(other.getLifetimeGainedChests());
            }
            if (other.getLifetimeOpenChests() != 0L) {
                setLifetimeOpenChests(other.getLifetimeOpenChests());
            }
            // Unknown fields of both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it into this Builder; on a parse failure the
         * fields read so far are still merged before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            OpenMapChest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (OpenMapChest) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the failure came from the stream itself
                // rather than from malformed bytes.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * In list mode returns a read-only view, so callers must use the add, set and remove
         * methods to change the list.
         */
        @Override
        public List<ChestReward> getRewardsList() {
            if (rewardsBuilder == null) {
                return Collections.unmodifiableList(rewards);
            } else {
                return rewardsBuilder.getMessageList();
            }
        }
        @Override
        public int getRewardsCount() {
            if (rewardsBuilder == null) {
                return rewards.size();
            } else {
                return rewardsBuilder.getCount();
            }
        }
        @Override
        public ChestReward getRewards(int index) {
            if (rewardsBuilder == null) {
                return rewards.get(index);
            } else {
                return rewardsBuilder.getMessage(index);
            }
        }
        /**
         * The null check applies only in list mode; in builder mode the value goes straight to the
         * repeated field builder.
         */
        public Builder setRewards(
                int index, ChestReward value) {
            if (rewardsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRewardsIsMutable();
                rewards.set(index, value);
                onChanged();
            } else {
                rewardsBuilder.setMessage(index, value);
            }
            return this;
        }
        /**
         * Builds the passed builder at once, so later changes to builderForValue do not reach this
         * list.
         */
        public Builder setRewards(
                int index, ChestReward.Builder builderForValue) {
            if (rewardsBuilder == null) {
                ensureRewardsIsMutable();
                rewards.set(index, builderForValue.build());
                onChanged();
            } else {
                rewardsBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Appends to the end; the indexed overloads below insert and shift later rewards up by
         * one.
         */
        public Builder addRewards(ChestReward value) {
            if (rewardsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRewardsIsMutable();
                rewards.add(value);
                onChanged();
            } else {
                rewardsBuilder.addMessage(value);
            }
            return this;
        }
        public Builder addRewards(
                int index, ChestReward value) {
            if (rewardsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRewardsIsMutable();
                rewards.add(index, value);
                onChanged();
            } else {
                rewardsBuilder.addMessage(index, value);
            }
            return this;
        }
        public Builder addRewards(
                ChestReward.Builder builderForValue) {
            if (rewardsBuilder == null) {
                ensureRewardsIsMutable();
                rewards.add(builderForValue.build());
                onChanged();
            } else {
                rewardsBuilder.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addRewards(
                int index, ChestReward.Builder builderForValue) {
            if (rewardsBuilder == null) {
                ensureRewardsIsMutable();
                rewards.add(index, builderForValue.build());
                onChanged();
            } else {
                rewardsBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * In list mode the values are appended to the private copy made by ensureRewardsIsMutable.
         */
        public Builder addAllRewards(
                Iterable<? extends ChestReward> values) {
            if (rewardsBuilder == null) {
                ensureRewardsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, rewards);
                onChanged();
            } else {
                rewardsBuilder.addAllMessages(values);
            }
            return this;
        }
        /**
         * Goes back to the shared empty list and clears the ownership bit rather than emptying the
         * current list, which may be shared with a built message.
         */
        public Builder clearRewards() {
            if (rewardsBuilder == null) {
                rewards = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
            } else {
                rewardsBuilder.clear();
            }
            return this;
        }
        /**
         * In list mode the list is copied first if shared, then ArrayList.remove throws
         * IndexOutOfBoundsException for an index outside the list.
         */
        public Builder removeRewards(int index) {
            if (rewardsBuilder == null) {
                ensureRewardsIsMutable();
                rewards.remove(index);
                onChanged();
            } else {
                rewardsBuilder.remove(index);
            }
            return this;
        }
        /**
         * Switches the Builder into builder mode for good; the returned nested builder edits the
         * reward in place.
         */
        public ChestReward.Builder getRewardsBuilder(
                int index) {
            return getRewardsFieldBuilder().getBuilder(index);
        }
        @Override
        public ChestRewardOrBuilder getRewardsOrBuilder(
                int index) {
            if (rewardsBuilder == null) {
                return rewards.get(index);  } else {
                return rewardsBuilder.getMessageOrBuilder(index);
            }
        }
        @Override
        public List<? extends ChestRewardOrBuilder>
        getRewardsOrBuilderList() {
            if (rewardsBuilder != null) {
                return rewardsBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(rewards);
            }
        }
        /**
         * Appends a reward starting from ChestReward's default values and returns its builder for
         * filling in.
         */
        public ChestReward.Builder addRewardsBuilder() {
            return getRewardsFieldBuilder().addBuilder(
                    ChestReward.getDefaultInstance());
        }
        public ChestReward.Builder addRewardsBuilder(
                int index) {
            return getRewardsFieldBuilder().addBuilder(
                    index, ChestReward.getDefaultInstance());
        }
        public List<ChestReward.Builder>
        getRewardsBuilderList() {
            return getRewardsFieldBuilder().getBuilderList();
        }
        /**
         * Hands the current list to the new field builder along with whether this Builder owns it,
         * so a shared list is copied before any change; rewards is then nulled so only the field
         * builder holds the data.
         */
        private RepeatedFieldBuilderV3<
                ChestReward, ChestReward.Builder, ChestRewardOrBuilder>
        getRewardsFieldBuilder() {
            if (rewardsBuilder == null) {
                rewardsBuilder = new RepeatedFieldBuilderV3<
                        ChestReward, ChestReward.Builder, ChestRewardOrBuilder>(
                        rewards,
                        ((bitField0 & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                rewards = null;
            }
            return rewardsBuilder;
        }
        @Override
        public String getChestType() {
            Object ref = chestType;
            // Decodes a ByteString value once and caches the String, just like the message's
            // getter.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                chestType = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getChestTypeBytes() {
            Object ref = chestType;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                chestType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Stores the String as given; it is encoded to UTF-8 only when bytes are requested or the
         * message is written.
         */
        public Builder setChestType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            chestType = value;
            onChanged();
            return this;
        }
        /**
         * The default instance holds the empty string, so this resets the field to "".
         */
        public Builder clearChestType() {

            chestType = getDefaultInstance().getChestType();
            onChanged();
            return this;
        }
        public Builder setChestTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getChestType can always decode what is
            // stored.
            checkByteStringIsUtf8(value);

            chestType = value;
            onChanged();
            return this;
        }

        @Override
        public String getChestPosition() {
            Object ref = chestPosition;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                chestPosition = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getChestPositionBytes() {
            Object ref = chestPosition;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                chestPosition = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setChestPosition(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            chestPosition = value;
            onChanged();
            return this;
        }
        /**
         * Resets the position to the default instance's empty string.
         */
        public Builder clearChestPosition() {

            chestPosition = getDefaultInstance().getChestPosition();
            onChanged();
            return this;
        }
        public Builder setChestPositionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setChestTypeBytes, keeping decoding of the stored bytes
            // lossless.
            checkByteStringIsUtf8(value);

            chestPosition = value;
            onChanged();
            return this;
        }

        @Override
        public long getLifetimeGainedChests() {
            return lifetimeGainedChests;
        }
        /**
         * Any long is accepted, including negative values, which the message writes as 10-byte
         * varints; zero is not written at all.
         */
        public Builder setLifetimeGainedChests(long value) {

            lifetimeGainedChests = value;
            onChanged();
            return this;
        }
        public Builder clearLifetimeGainedChests() {

            lifetimeGainedChests = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getLifetimeOpenChests() {
            return lifetimeOpenChests;
        }
        public Builder setLifetimeOpenChests(long value) {

            lifetimeOpenChests = value;
            onChanged();
            return this;
        }
        /**
         * Zero is the default, so a message built after this omits field 5 on the wire.
         */
        public Builder clearLifetimeOpenChests() {

            lifetimeOpenChests = 0L;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to rather than replaces the unknown fields already held; setUnknownFields above
         * replaces them.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
