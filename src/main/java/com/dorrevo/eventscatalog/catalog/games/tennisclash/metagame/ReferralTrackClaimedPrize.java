/*
 * Holds one message record with a nested PlayerInfo, two 64-bit counters and two UTF-8 text
 * fields, and the Builder that assembles it, using the Protocol Buffers runtime. Bytes enter
 * through PARSER, whose streaming constructor reads tagged fields one by one into a new instance.
 * Output goes through writeTo and getSerializedSize, which both skip fields still at their
 * default, so the two must stay in step. The Builder gathers values, and buildPartial copies them
 * into a fresh message. Text fields are kept as either a String or a ByteString and converted
 * lazily, with the converted form cached back into the field.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are not changed after construction apart from lazy caches: the text-field form, the
 * serialized size, the hash code and the initialization flag.
 */
public final class ReferralTrackClaimedPrize extends GeneratedMessageV3 implements ReferralTrackClaimedPrizeOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int INFO_FIELD_NUMBER = 1;
    /**
     * A null value means field 1 is absent. The getters replace it with PlayerInfo's default
     * instance, while hasInfo and writeTo treat it as not set.
     */
    private PlayerInfo info;
    public static final int CURRENT_POINTS_FIELD_NUMBER = 2;
    private long currentPoints;
    public static final int NEXT_REWARD_POINTS_FIELD_NUMBER = 3;
    private long nextRewardPoints;
    public static final int CLAIMED_REWARD_FIELD_NUMBER = 4;
    /**
     * Holds a String or a ByteString, and both forms carry the same text. The getters swap one
     * form for the other, so two threads racing here at worst convert twice.
     */
    private volatile Object claimedReward;
    public static final int COLLECTED_REWARDS_FIELD_NUMBER = 5;
    private volatile Object collectedRewards;
    /**
     * Set to -1 for "not yet checked" and 1 for "initialized". With no required fields,
     * isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Every field is at its default here. It is what getDefaultInstance returns, and toBuilder
     * uses it as the marker for "nothing to merge".
     */
    private static final ReferralTrackClaimedPrize DEFAULT_INSTANCE = new ReferralTrackClaimedPrize();
    /**
     * parsePartialFrom does not check initialization. That check is left to the inherited
     * parseFrom wrappers, and it always passes for this type.
     */
    private static final Parser<ReferralTrackClaimedPrize> PARSER = new AbstractParser<ReferralTrackClaimedPrize>() {
        public ReferralTrackClaimedPrize parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ReferralTrackClaimedPrize(input, extensionRegistry);
        }
    };

    /**
     * Only the base state comes from the builder. buildPartial copies each field into the new
     * instance right after this returns.
     */
    private ReferralTrackClaimedPrize(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private ReferralTrackClaimedPrize() {
        this.memoizedIsInitialized = -1;
        this.claimedReward = "";
        this.collectedRewards = "";
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ReferralTrackClaimedPrize();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The streaming parse: it reads tag after tag until the end of input and assigns each known
     * field as it arrives. When a field repeats, the last value wins, except for the nested
     * message, which is merged.
     */
    private ReferralTrackClaimedPrize(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A missing registry is rejected up front, so no partial read happens.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    // readTag returns 0 at the end of the input, which is the normal way the loop
                    // stops.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // Here 1<<3 | 2 (length-delimited) = 10.
                        case 10:
                            PlayerInfo.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the same input, the new
                            // occurrence is merged into the old one instead of replacing it. For
                            // example, a first occurrence setting one PlayerInfo field and a
                            // second setting another leaves both set.
                            if (this.info != null) {
                                subBuilder = this.info.toBuilder();
                            }

                            this.info = (PlayerInfo)input.readMessage(PlayerInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info);
                                this.info = subBuilder.buildPartial();
                            }
                            break;
                        // 2<<3 | 0 (varint) = 16. The next case, 24, is field 3 encoded the same
                        // way.
                        case 16:
                            this.currentPoints = input.readInt64();
                            break;
                        case 24:
                            this.nextRewardPoints = input.readInt64();
                            break;
                        // 4<<3 | 2 = 34, and 42 below is field 5. Both are read as strings and
                        // fail with InvalidProtocolBufferException when the bytes are not valid
                        // UTF-8.
                        case 34:
                            this.claimedReward = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.collectedRewards = input.readStringRequireUtf8();
                            break;
                        // Unrecognised tags are kept in unknownFields, so they are written back
                        // out unchanged. A false return, as on an end-group tag, ends the loop.
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled instance rides along on the exception, so callers such as
                // Builder.mergeFrom can still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // This runs on failure as well, so an unfinished message still carries the unknown
                // fields gathered before the error.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ReferralTrackClaimedPrizeProto.internal_static_catalog_games_tennisclash_metagame_ReferralTrackClaimedPrize_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReferralTrackClaimedPrizeProto.internal_static_catalog_games_tennisclash_metagame_ReferralTrackClaimedPrize_fieldAccessorTable.ensureFieldAccessorsInitialized(ReferralTrackClaimedPrize.class, Builder.class);
    }

    /**
     * This is true only when field 1 was present. getInfo alone cannot tell an absent field from a
     * present default one.
     */
    public boolean hasInfo() {
        return this.info != null;
    }

    /**
     * Never returns null, so callers can chain getters without checking hasInfo.
     */
    public PlayerInfo getInfo() {
        return this.info == null ? PlayerInfo.getDefaultInstance() : this.info;
    }

    public PlayerInfoOrBuilder getInfoOrBuilder() {
        return this.getInfo();
    }

    public long getCurrentPoints() {
        return this.currentPoints;
    }

    public long getNextRewardPoints() {
        return this.nextRewardPoints;
    }

    /**
     * A parsed message holds the raw ByteString. The first call decodes it as UTF-8 and caches the
     * String, so later calls return it directly.
     */
    public String getClaimedReward() {
        Object ref = this.claimedReward;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.claimedReward = s;
            return s;
        }
    }

    /**
     * This is the mirror of getClaimedReward. It encodes a String to UTF-8 once and caches the
     * ByteString, which writeTo and getSerializedSize then reuse.
     */
    public ByteString getClaimedRewardBytes() {
        Object ref = this.claimedReward;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.claimedReward = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Works the same way as getClaimedReward, for field 5.
     */
    public String getCollectedRewards() {
        Object ref = this.collectedRewards;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.collectedRewards = s;
            return s;
        }
    }

    /**
     * Works the same way as getClaimedRewardBytes, for field 5.
     */
    public ByteString getCollectedRewardsBytes() {
        Object ref = this.collectedRewards;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.collectedRewards = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * There are no required fields, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Fields are written in field-number order. A zero long, an empty string or a null info is
     * skipped, so parsing the output gives back the same values through the defaults.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.info != null) {
            output.writeMessage(1, this.getInfo());
        }

        if (this.currentPoints != 0L) {
            output.writeInt64(2, this.currentPoints);
        }

        if (this.nextRewardPoints != 0L) {
            output.writeInt64(3, this.nextRewardPoints);
        }

        // Calling the bytes getter first caches a ByteString in the field, so writeString receives
        // already-encoded bytes.
        if (!this.getClaimedRewardBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.claimedReward);
        }

        if (!this.getCollectedRewardsBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.collectedRewards);
        }

        // Unknown fields kept from parsing are appended after the known ones.
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1. The first call adds up the same fields writeTo would emit and
     * caches the total; this is valid because the message does not change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each term covers the tag, any length prefix and the payload. For example,
            // currentPoints = 1 takes one tag byte plus one varint byte, so 2 bytes.
            if (this.info != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getInfo());
            }

            if (this.currentPoints != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.currentPoints);
            }

            if (this.nextRewardPoints != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.nextRewardPoints);
            }

            if (!this.getClaimedRewardBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.claimedReward);
            }

            if (!this.getCollectedRewardsBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.collectedRewards);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Messages of another type fall through to the base equality. Within this type, an absent info
     * differs from a present default one, because hasInfo is compared first.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ReferralTrackClaimedPrize)) {
            return super.equals(obj);
        } else {
            ReferralTrackClaimedPrize other = (ReferralTrackClaimedPrize)obj;
            boolean result = true;
            result = result && this.hasInfo() == other.hasInfo();
            if (this.hasInfo()) {
                result = result && this.getInfo().equals(other.getInfo());
            }

            result = result && this.getCurrentPoints() == other.getCurrentPoints();
            result = result && this.getNextRewardPoints() == other.getNextRewardPoints();
            // The comparison goes through the String getters, so one side holding a ByteString and
            // the other a String still compares by text.
            result = result && this.getClaimedReward().equals(other.getClaimedReward());
            result = result && this.getCollectedRewards().equals(other.getCollectedRewards());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * A stored 0 means "not computed", so a hash that works out to exactly 0 is recomputed on each
     * call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // It starts from the descriptor's hash. Each field then mixes in its number with
            // factor 37 and its value with factor 53. Info is mixed in only when present, matching
            // how equals treats it.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasInfo()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getInfo().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getCurrentPoints());
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getNextRewardPoints());
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getClaimedReward().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getCollectedRewards().hashCode();
            // Unknown fields are folded in last, so two messages that differ only in unknown
            // fields hash differently, just as they compare unequal.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload hands the input to PARSER. The byte-based overloads report failures
     * as InvalidProtocolBufferException.
     */
    public static ReferralTrackClaimedPrize parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ReferralTrackClaimedPrize parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReferralTrackClaimedPrize parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ReferralTrackClaimedPrize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReferralTrackClaimedPrize parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ReferralTrackClaimedPrize parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads let an IOException from the underlying stream surface as is, instead of
     * wrapped.
     */
    public static ReferralTrackClaimedPrize parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ReferralTrackClaimedPrize parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static ReferralTrackClaimedPrize parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ReferralTrackClaimedPrize parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReferralTrackClaimedPrize parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ReferralTrackClaimedPrize parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A builder from the default instance starts with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only non-default fields of the prototype are copied, following the rules of
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(ReferralTrackClaimedPrize prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge, since merging it would change nothing, so it gets a
     * bare Builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of a parent builder. The parent link lets
     * changes here reach that parent.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static ReferralTrackClaimedPrize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReferralTrackClaimedPrize> parser() {
        return PARSER;
    }

    public Parser<ReferralTrackClaimedPrize> getParserForType() {
        return PARSER;
    }

    public ReferralTrackClaimedPrize getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Not thread-safe in general: the setters change plain fields in place and notify the parent
     * through onChanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReferralTrackClaimedPrizeOrBuilder {
        private PlayerInfo info;
        /**
         * Null until getInfoFieldBuilder is first called. After that it owns the nested value and
         * info stays null, so every info accessor checks this field first.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> infoBuilder;
        private long currentPoints;
        private long nextRewardPoints;
        /**
         * Holds a String or a ByteString, like the message's own field. buildPartial passes
         * whichever form is present straight to the message.
         */
        private Object claimedReward = "";
        private Object collectedRewards = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return ReferralTrackClaimedPrizeProto.internal_static_catalog_games_tennisclash_metagame_ReferralTrackClaimedPrize_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReferralTrackClaimedPrizeProto.internal_static_catalog_games_tennisclash_metagame_ReferralTrackClaimedPrize_fieldAccessorTable.ensureFieldAccessorsInitialized(ReferralTrackClaimedPrize.class, Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Dropping infoBuilder leaves the builder back in plain-value mode for field 1. Builders
         * handed out earlier by getInfoBuilder are then no longer connected to this one.
         */
        public Builder clear() {
            super.clear();
            if (this.infoBuilder == null) {
                this.info = null;
            } else {
                this.info = null;
                this.infoBuilder = null;
            }

            this.currentPoints = 0L;
            this.nextRewardPoints = 0L;
            this.claimedReward = "";
            this.collectedRewards = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ReferralTrackClaimedPrizeProto.internal_static_catalog_games_tennisclash_metagame_ReferralTrackClaimedPrize_descriptor;
        }

        public ReferralTrackClaimedPrize getDefaultInstanceForType() {
            return ReferralTrackClaimedPrize.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build never throws here and gives the
         * same result as buildPartial.
         */
        public ReferralTrackClaimedPrize build() {
            ReferralTrackClaimedPrize result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * When a nested builder exists, its current state is built into an immutable PlayerInfo.
         * Otherwise the stored value, possibly null, is shared as is.
         */
        public ReferralTrackClaimedPrize buildPartial() {
            ReferralTrackClaimedPrize result = new ReferralTrackClaimedPrize(this);
            if (this.infoBuilder == null) {
                result.info = this.info;
            } else {
                result.info = (PlayerInfo)this.infoBuilder.build();
            }

            result.currentPoints = this.currentPoints;
            result.nextRewardPoints = this.nextRewardPoints;
            result.claimedReward = this.claimedReward;
            result.collectedRewards = this.collectedRewards;
            // onBuilt tells the base builder that a message was produced from the current state.
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of another type is merged field by field through descriptors by the base
         * class. Same-type input takes the direct path below.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ReferralTrackClaimedPrize) {
                return this.mergeFrom((ReferralTrackClaimedPrize)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: a nested info is merged recursively, while a non-zero long or non-empty
         * string overwrites. Defaults in other never clear anything: with this builder at
         * currentPoints 5 and other at 0, the result stays 5.
         */
        public Builder mergeFrom(ReferralTrackClaimedPrize other) {
            // An identity check only: a separate instance equal to the default still goes through
            // the merge, which then copies nothing but its unknown fields.
            if (other == ReferralTrackClaimedPrize.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasInfo()) {
                    this.mergeInfo(other.getInfo());
                }

                if (other.getCurrentPoints() != 0L) {
                    this.setCurrentPoints(other.getCurrentPoints());
                }

                if (other.getNextRewardPoints() != 0L) {
                    this.setNextRewardPoints(other.getNextRewardPoints());
                }

                // Copies the raw field object, so no UTF-8 conversion happens if other holds a
                // ByteString.
                if (!other.getClaimedReward().isEmpty()) {
                    this.claimedReward = other.claimedReward;
                    this.onChanged();
                }

                if (!other.getCollectedRewards().isEmpty()) {
                    this.collectedRewards = other.collectedRewards;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parsing happens into a separate message first, which is then merged. On failure, the
         * finally block still merges whatever was read before the error is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ReferralTrackClaimedPrize parsedMessage = null;

            try {
                parsedMessage = ReferralTrackClaimedPrize.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                parsedMessage = (ReferralTrackClaimedPrize)e.getUnfinishedMessage();
                // unwrapIOException hands back the original IOException when the failure came from
                // the underlying stream.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * A nested builder counts as presence even if nothing was set on it. Calling
         * getInfoBuilder therefore makes field 1 be written, as a default PlayerInfo.
         */
        public boolean hasInfo() {
            return this.infoBuilder != null || this.info != null;
        }

        /**
         * In builder mode this reflects the nested builder's current state rather than a value
         * stored here.
         */
        public PlayerInfo getInfo() {
            if (this.infoBuilder == null) {
                return this.info == null ? PlayerInfo.getDefaultInstance() : this.info;
            } else {
                return (PlayerInfo)this.infoBuilder.getMessage();
            }
        }

        /**
         * In plain mode a null value throws here. In builder mode the null handling is up to
         * SingleFieldBuilderV3.setMessage.
         */
        public Builder setInfo(PlayerInfo value) {
            if (this.infoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.info = value;
                this.onChanged();
            } else {
                this.infoBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built right away, so later edits to it do not affect this builder.
         * A null argument fails at the build() call with NullPointerException.
         */
        public Builder setInfo(PlayerInfo.Builder builderForValue) {
            if (this.infoBuilder == null) {
                this.info = builderForValue.build();
                this.onChanged();
            } else {
                this.infoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Fields set in value overwrite the current ones and the rest are kept. For example,
         * merging a value that sets one PlayerInfo field into an info that sets another leaves
         * both set. With no current info, value is taken as is.
         */
        public Builder mergeInfo(PlayerInfo value) {
            if (this.infoBuilder == null) {
                if (this.info != null) {
                    this.info = PlayerInfo.newBuilder(this.info).mergeFrom(value).buildPartial();
                } else {
                    this.info = value;
                }

                this.onChanged();
            } else {
                this.infoBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Leaves hasInfo false in both modes. In builder mode the nested builder is discarded
         * without notifying this builder's parent.
         */
        public Builder clearInfo() {
            if (this.infoBuilder == null) {
                this.info = null;
                this.onChanged();
            } else {
                this.info = null;
                this.infoBuilder = null;
            }

            return this;
        }

        /**
         * This switches field 1 into builder mode. Edits made through the returned builder show up
         * in getInfo and buildPartial without calling setInfo.
         */
        public PlayerInfo.Builder getInfoBuilder() {
            this.onChanged();
            return (PlayerInfo.Builder)this.getInfoFieldBuilder().getBuilder();
        }

        /**
         * Gives a read-only view without forcing builder mode, unlike getInfoBuilder.
         */
        public PlayerInfoOrBuilder getInfoOrBuilder() {
            if (this.infoBuilder != null) {
                return (PlayerInfoOrBuilder)this.infoBuilder.getMessageOrBuilder();
            } else {
                return this.info == null ? PlayerInfo.getDefaultInstance() : this.info;
            }
        }

        /**
         * The current value, or PlayerInfo's default instance when unset, seeds the nested
         * builder. Clearing info afterwards keeps a single owner of the value.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getInfoFieldBuilder() {
            if (this.infoBuilder == null) {
                this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
                this.info = null;
            }

            return this.infoBuilder;
        }

        public long getCurrentPoints() {
            return this.currentPoints;
        }

        /**
         * Any long is accepted. A value of 0 behaves like clearCurrentPoints, since writeTo and
         * mergeFrom treat 0 as unset.
         */
        public Builder setCurrentPoints(long value) {
            this.currentPoints = value;
            this.onChanged();
            return this;
        }

        public Builder clearCurrentPoints() {
            this.currentPoints = 0L;
            this.onChanged();
            return this;
        }

        public long getNextRewardPoints() {
            return this.nextRewardPoints;
        }

        /**
         * As with currentPoints, 0 is indistinguishable from unset once serialized.
         */
        public Builder setNextRewardPoints(long value) {
            this.nextRewardPoints = value;
            this.onChanged();
            return this;
        }

        public Builder clearNextRewardPoints() {
            this.nextRewardPoints = 0L;
            this.onChanged();
            return this;
        }

        public String getClaimedReward() {
            Object ref = this.claimedReward;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.claimedReward = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getClaimedRewardBytes() {
            Object ref = this.claimedReward;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.claimedReward = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * The String is stored as is. Encoding to UTF-8 is deferred until getClaimedRewardBytes or
         * serialization needs the bytes.
         */
        public Builder setClaimedReward(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.claimedReward = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the value the default instance reports, so a cleared field is skipped on
         * write.
         */
        public Builder clearClaimedReward() {
            this.claimedReward = ReferralTrackClaimedPrize.getDefaultInstance().getClaimedReward();
            this.onChanged();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before anything is stored, which keeps the
         * String getters lossless.
         */
        public Builder setClaimedRewardBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.claimedReward = value;
                this.onChanged();
                return this;
            }
        }

        public String getCollectedRewards() {
            Object ref = this.collectedRewards;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.collectedRewards = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getCollectedRewardsBytes() {
            Object ref = this.collectedRewards;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.collectedRewards = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Works the same way as setClaimedReward, for field 5.
         */
        public Builder setCollectedRewards(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.collectedRewards = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Works the same way as clearClaimedReward, for field 5.
         */
        public Builder clearCollectedRewards() {
            this.collectedRewards = ReferralTrackClaimedPrize.getDefaultInstance().getCollectedRewards();
            this.onChanged();
            return this;
        }

        /**
         * Works the same way as setClaimedRewardBytes: the bytes are checked as UTF-8 before they
         * are stored.
         */
        public Builder setCollectedRewardsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.collectedRewards = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Replaces every unknown field at once, while mergeUnknownFields below combines the given
         * set with the current one.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
