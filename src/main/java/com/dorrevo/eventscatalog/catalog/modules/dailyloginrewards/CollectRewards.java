/*
 * Defines an immutable protobuf message with six fields: a track id, a progression type, an
 * expiration Timestamp, a collected-all flag, a location and a nested DailyRewardInfo. Messages
 * come from the stream-reading constructor, which PARSER and every static parse method use, or
 * from the nested Builder, whose buildPartial copies its fields into a new instance. String fields
 * are stored as either a String or a ByteString, and the getters convert and cache the other form
 * on demand. writeTo and getSerializedSize skip fields at their default values, so both must check
 * the same conditions. The serialized size and the hash are computed once and cached.
 */
package com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards;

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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CollectRewards extends
        GeneratedMessageV3 implements CollectRewardsOrBuilder {
    /**
     * Field numbers 1 to 6 as used on the wire; a tag is the field number shifted left by three
     * bits, ORed with the wire type, so trackId (1, length-delimited 2) becomes tag 10 and
     * hasCollectedAllRewards (4, varint 0) becomes tag 32.
     */
    public static final int TRACK_ID_FIELD_NUMBER = 1;
    public static final int TRACK_PROGRESSION_TYPE_FIELD_NUMBER = 2;
    public static final int EXPIRATION_TIME_FIELD_NUMBER = 3;
    public static final int HAS_COLLECTED_ALL_REWARDS_FIELD_NUMBER = 4;
    public static final int LOCATION_FIELD_NUMBER = 5;
    public static final int COLLECTED_REWARD_FIELD_NUMBER = 6;
    /**
     * Built by the no-arg constructor, so its strings are empty, its message fields null and its
     * boolean false; toBuilder and Builder.mergeFrom compare against this exact instance as a
     * shortcut.
     */
    private static final CollectRewards defaultInstance = new CollectRewards();
    /**
     * Every parse entry point goes through this parser, which only calls the stream-reading
     * constructor.
     */
    private static final Parser<CollectRewards> PARSER = new AbstractParser<CollectRewards>() {
        public CollectRewards parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CollectRewards(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    /**
     * Holds a String or a ByteString for the same text; getTrackId and getTrackIdBytes swap in
     * whichever form they produce, and volatile makes each thread's read see the latest swapped
     * reference.
     */
    private volatile Object trackId;
    private volatile Object trackProgressionType;
    /**
     * Null means unset; getExpirationTime returns the Timestamp default instance instead, and
     * hasExpirationTime is the only way to tell the two cases apart.
     */
    private Timestamp expirationTime;
    private boolean hasCollectedAllRewards;
    private volatile Object location;
    private DailyRewardInfo collectedReward;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    private CollectRewards(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start empty rather than null so the getters' instanceof checks always find a String
     * or a ByteString.
     */
    private CollectRewards() {
        trackId = "";
        trackProgressionType = "";
        location = "";
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false, which
     * ends the loop. Each known tag overwrites or merges its field, and any other tag is kept as
     * an unknown field.
     */
    private CollectRewards(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, before anything is read.
        if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited; readStringRequireUtf8 fails the parse
                    // on bytes that are not valid UTF-8.
                    case 10: {
                        trackId = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        trackProgressionType = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 26 is field 3. If the field appears more than once in the input, the new
                    // Timestamp is merged into the earlier one rather than replacing it, so a
                    // field set only in the first occurrence survives.
                    case 26: {
                        Timestamp.Builder subBuilder = null;
                        if (expirationTime != null) {
                            subBuilder = expirationTime.toBuilder();
                        }
                        expirationTime = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(expirationTime);
                            expirationTime = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 32 is field 4 as a varint; the last occurrence wins.
                    case 32: {
                        hasCollectedAllRewards = input.readBool();
                        break;
                    }
                    // Tag 42 is field 5; like the other strings, a repeated occurrence replaces
                    // the earlier value.
                    case 42: {
                        location = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 50 is field 6, merged across repeated occurrences just like
                    // expirationTime.
                    case 50: {
                        DailyRewardInfo.Builder subBuilder = null;
                        if (collectedReward != null) {
                            subBuilder = collectedReward.toBuilder();
                        }
                        collectedReward = input.readMessage(DailyRewardInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(collectedReward);
                            collectedReward = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Unmatched tags are stored so that writeTo emits them again; a false return
                    // stops the loop without reading further.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CollectRewardsProto.collectRewardsDescriptor;
    }

    public static Parser<CollectRewards> parser() {
        return PARSER;
    }

    public static CollectRewards getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Because toBuilder special-cases the default instance, this returns an empty Builder without
     * doing a merge.
     */
    public static CollectRewards.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Starts empty and then applies mergeFrom, so only the prototype's non-default fields are
     * copied in.
     */
    public static CollectRewards.Builder newBuilder(CollectRewards prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static CollectRewards parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static CollectRewards parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * These overloads parse through PARSER; since isInitialized is always true for this type, only
     * malformed bytes make them throw.
     */
    public static CollectRewards parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CollectRewards parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CollectRewards parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CollectRewards parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream-based variants go through parseWithIOException, so read errors from the stream reach
     * the caller as IOException.
     */
    public static CollectRewards parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CollectRewards parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CollectRewards parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CollectRewards parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CollectRewards parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CollectRewards parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Maps the descriptor's fields to this class's accessors for reflection-based access; the
     * table is filled in on the first call.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CollectRewardsProto.collectRewardsFieldAccessorTable.ensureFieldAccessorsInitialized(
                CollectRewards.class, CollectRewards.Builder.class);
    }

    public Parser<CollectRewards> getParserForType() {
        return PARSER;
    }

    /**
     * A ByteString reaches this field through getTrackIdBytes or the Builder's setTrackIdBytes;
     * the first call after that decodes it once and caches the String.
     */
    public String getTrackId() {
        Object ref = trackId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            trackId = s;
            return s;
        }
    }

    /**
     * Encodes once and caches; writeTo and getSerializedSize call this, so after serialization the
     * field holds a ByteString until getTrackId converts it back.
     */
    public ByteString getTrackIdBytes() {
        Object ref = trackId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            trackId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String conversion and caching as getTrackId.
     */
    public String getTrackProgressionType() {
        Object ref = trackProgressionType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            trackProgressionType = s;
            return s;
        }
    }

    /**
     * Same caching as getTrackIdBytes, used by the serialization size checks.
     */
    public ByteString getTrackProgressionTypeBytes() {
        Object ref = trackProgressionType;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            trackProgressionType = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * True only when a Timestamp was parsed or set, even if that Timestamp has all-default
     * contents.
     */
    public boolean hasExpirationTime() {
        return expirationTime != null;
    }

    public Timestamp getExpirationTime() {
        return expirationTime == null ? Timestamp.getDefaultInstance() : expirationTime;
    }

    /**
     * The message is immutable, so the value itself serves as the read-only view.
     */
    public TimestampOrBuilder getExpirationTimeOrBuilder() {
        return getExpirationTime();
    }

    public boolean getHasCollectedAllRewards() {
        return hasCollectedAllRewards;
    }

    /**
     * Same lazy String conversion and caching as getTrackId.
     */
    public String getLocation() {
        Object ref = location;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            location = s;
            return s;
        }
    }

    /**
     * Same caching as getTrackIdBytes.
     */
    public ByteString getLocationBytes() {
        Object ref = location;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            location = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Presence check for field 6, independent of the contents of the DailyRewardInfo.
     */
    public boolean hasCollectedReward() {
        return collectedReward != null;
    }

    /**
     * Never returns null; an unset field yields the DailyRewardInfo default instance.
     */
    public DailyRewardInfo getCollectedReward() {
        return collectedReward == null ? DailyRewardInfo.getDefaultInstance() : collectedReward;
    }

    public DailyRewardInfoOrBuilder getCollectedRewardOrBuilder() {
        return getCollectedReward();
    }

    /**
     * Nothing here makes the message invalid, so the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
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

    /**
     * Writes fields in ascending field-number order and omits empty strings, a false boolean and
     * null messages. For example, a message with only hasCollectedAllRewards true writes tag 32
     * then the value 1, two bytes in total. Unknown fields go last.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The isEmpty check goes through getTrackIdBytes, so the field is already a ByteString
        // when writeString emits it and is not encoded twice.
        if (!getTrackIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, trackId);
        }
        if (!getTrackProgressionTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, trackProgressionType);
        }
        if (expirationTime != null) {
            output.writeMessage(3, getExpirationTime());
        }
        if (hasCollectedAllRewards) {
            output.writeBool(4, hasCollectedAllRewards);
        }
        if (!getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, location);
        }
        if (collectedReward != null) {
            output.writeMessage(6, getCollectedReward());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Must skip exactly the fields writeTo skips, or the length prefixes written for nested or
     * delimited output would be wrong. For example, trackId "ab" alone counts 1 tag byte, 1 length
     * byte and 2 data bytes, for 4. The result is stored in memoizedSize, where -1 means not yet
     * computed, which is valid because the message never changes.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getTrackIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, trackId);
        }
        if (!getTrackProgressionTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, trackProgressionType);
        }
        if (expirationTime != null) {
            size += CodedOutputStream.computeMessageSize(3, getExpirationTime());
        }
        if (hasCollectedAllRewards) {
            size += CodedOutputStream.computeBoolSize(4, hasCollectedAllRewards);
        }
        if (!getLocationBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, location);
        }
        if (collectedReward != null) {
            size += CodedOutputStream.computeMessageSize(6, getCollectedReward());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Creates a Builder linked to a parent builder, so edits inside it are reported upward.
     */
    protected CollectRewards.Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CollectRewards();
    }

    /**
     * Strings and the boolean are compared by value. A message field is compared only when both
     * sides have it, so an unset expirationTime and one explicitly set to the default Timestamp
     * are unequal. Objects of other types fall back to the superclass comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CollectRewards)) {
            return super.equals(obj);
        }
        CollectRewards other = (CollectRewards) obj;

        if (!getTrackId()
                .equals(other.getTrackId())) return false;
        if (!getTrackProgressionType()
                .equals(other.getTrackProgressionType())) return false;
        if (hasExpirationTime() != other.hasExpirationTime()) return false;
        if (hasExpirationTime()) {
            if (!getExpirationTime()
                    .equals(other.getExpirationTime())) return false;
        }
        if (getHasCollectedAllRewards()
                != other.getHasCollectedAllRewards()) return false;
        if (!getLocation()
                .equals(other.getLocation())) return false;
        if (hasCollectedReward() != other.hasCollectedReward()) return false;
        if (hasCollectedReward()) {
            if (!getCollectedReward()
                    .equals(other.getCollectedReward())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes in the descriptor, then each field number with its value. As in equals, message fields
     * count only when present. The result is cached in memoizedHashCode, and a hash that is really
     * 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TRACK_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTrackId().hashCode();
        hash = (37 * hash) + TRACK_PROGRESSION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTrackProgressionType().hashCode();
        if (hasExpirationTime()) {
            hash = (37 * hash) + EXPIRATION_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getExpirationTime().hashCode();
        }
        hash = (37 * hash) + HAS_COLLECTED_ALL_REWARDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getHasCollectedAllRewards());
        hash = (37 * hash) + LOCATION_FIELD_NUMBER;
        hash = (53 * hash) + getLocation().hashCode();
        if (hasCollectedReward()) {
            hash = (37 * hash) + COLLECTED_REWARD_FIELD_NUMBER;
            hash = (53 * hash) + getCollectedReward().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The default instance has nothing to copy, so it skips the merge.
     */
    public CollectRewards.Builder toBuilder() {
        return this == defaultInstance
                ? new CollectRewards.Builder() : new CollectRewards.Builder().mergeFrom(this);
    }

    public CollectRewards.Builder newBuilderForType() {
        return newBuilder();
    }

    public CollectRewards getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Mutable counterpart of the message, with the same fields. Each message field is held either
     * as a plain value or, once a nested builder has been requested, inside a
     * SingleFieldBuilderV3. After that switch the plain field is null and the field builder is the
     * only holder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<CollectRewards.Builder>
            implements CollectRewardsOrBuilder {
        private Object trackId = "";
        private Object trackProgressionType = "";
        private Timestamp expirationTime = null;
        private boolean hasCollectedAllRewards;
        private Object location = "";
        private DailyRewardInfo collectedReward = null;
        /**
         * Created only by getCollectedRewardFieldBuilder; while non-null it replaces
         * collectedReward.
         */
        private SingleFieldBuilderV3<
                DailyRewardInfo,
                DailyRewardInfo.Builder,
                DailyRewardInfoOrBuilder
                > collectedRewardBuilder;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CollectRewardsProto.collectRewardsDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CollectRewardsProto.collectRewardsFieldAccessorTable.ensureFieldAccessorsInitialized(
                    CollectRewards.class, CollectRewards.Builder.class);
        }

        /**
         * Nested field builders are created only on demand, so nothing is set up here.
         */
        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily on first access.
        }

        /**
         * Resets every field to its default and also drops the nested field builders, so any
         * sub-builder handed out earlier stops affecting this builder.
         */
        public CollectRewards.Builder clear() {
            super.clear();
            trackId = "";
            trackProgressionType = "";
            if (expirationTimeBuilder == null) {
                expirationTime = null;
            } else {
                expirationTime = null;
                expirationTimeBuilder = null;
            }
            hasCollectedAllRewards = false;
            location = "";
            if (collectedRewardBuilder == null) {
                collectedReward = null;
            } else {
                collectedReward = null;
                collectedRewardBuilder = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CollectRewardsProto.collectRewardsDescriptor;
        }

        public CollectRewards getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Since isInitialized is always true for this message, the check never throws and build
         * behaves like buildPartial.
         */
        public CollectRewards build() {
            CollectRewards result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * String fields are copied in whichever form they hold, String or ByteString. A message
         * field that has a nested builder is built from it at this point, so later edits to that
         * sub-builder do not change the returned message.
         */
        public CollectRewards buildPartial() {
            CollectRewards result = new CollectRewards(this);
            result.trackId = trackId;
            result.trackProgressionType = trackProgressionType;
            if (expirationTimeBuilder == null) {
                result.expirationTime = expirationTime;
            } else {
                result.expirationTime = expirationTimeBuilder.build();
            }
            result.hasCollectedAllRewards = hasCollectedAllRewards;
            result.location = location;
            if (collectedRewardBuilder == null) {
                result.collectedReward = collectedReward;
            } else {
                result.collectedReward = collectedRewardBuilder.build();
            }
            onBuilt();
            return result;
        }

        public CollectRewards.Builder clone() {
            return super.clone();
        }

        public CollectRewards.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public CollectRewards.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public CollectRewards.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public CollectRewards.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public CollectRewards.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The typed overload is used when possible; any other Message goes through the
         * descriptor-driven merge in the superclass.
         */
        public CollectRewards.Builder mergeFrom(Message other) {
            if (other instanceof CollectRewards) {
                return mergeFrom((CollectRewards) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules. A non-empty string replaces the current one, and a true
         * boolean sets the flag, while false never clears it. Message fields are merged
         * recursively, and unknown fields are combined. For example, with trackId "a" here,
         * merging trackId "" keeps "a" and merging "b" gives "b".
         */
        public CollectRewards.Builder mergeFrom(CollectRewards other) {
            if (other == CollectRewards.getDefaultInstance()) return this;
            if (!other.getTrackId().isEmpty()) {
                // Copies the other message's stored form, String or ByteString, so no conversion
                // happens.
                trackId = other.trackId;
                onChanged();
            }
            if (!other.getTrackProgressionType().isEmpty()) {
                trackProgressionType = other.trackProgressionType;
                onChanged();
            }
            if (other.hasExpirationTime()) {
                mergeExpirationTime(other.getExpirationTime());
            }
            if (other.getHasCollectedAllRewards() != false) {
                setHasCollectedAllRewards(other.getHasCollectedAllRewards());
            }
            if (!other.getLocation().isEmpty()) {
                location = other.location;
                onChanged();
            }
            if (other.hasCollectedReward()) {
                mergeCollectedReward(other.getCollectedReward());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder can always be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it. If parsing fails, the partial message
         * attached to the exception is still merged before the error is rethrown, so the fields
         * read up to that point are kept. unwrapIOException restores the original IOException when
         * one caused the failure.
         */
        public CollectRewards.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CollectRewards parsedMessage = null;
            try {
                parsedMessage = CollectRewards.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CollectRewards) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same lazy String conversion and caching as the message's getTrackId.
         */
        public String getTrackId() {
            Object ref = trackId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                trackId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Null is rejected; setting "" is the same as clearing, because writeTo omits empty
         * strings.
         */
        public CollectRewards.Builder setTrackId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            trackId = value;
            onChanged();
            return this;
        }

        public ByteString getTrackIdBytes() {
            Object ref = trackId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bytes that are not valid UTF-8 are rejected here, so a built message only holds text
         * that readStringRequireUtf8 would accept when parsed back.
         */
        public CollectRewards.Builder setTrackIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            trackId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, an empty string.
         */
        public CollectRewards.Builder clearTrackId() {

            trackId = getDefaultInstance().getTrackId();
            onChanged();
            return this;
        }

        public String getTrackProgressionType() {
            Object ref = trackProgressionType;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                trackProgressionType = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Null is rejected, and an empty value leaves the field off the wire.
         */
        public CollectRewards.Builder setTrackProgressionType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            trackProgressionType = value;
            onChanged();
            return this;
        }

        public ByteString getTrackProgressionTypeBytes() {
            Object ref = trackProgressionType;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackProgressionType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same UTF-8 check as setTrackIdBytes.
         */
        public CollectRewards.Builder setTrackProgressionTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            trackProgressionType = value;
            onChanged();
            return this;
        }

        public CollectRewards.Builder clearTrackProgressionType() {

            trackProgressionType = getDefaultInstance().getTrackProgressionType();
            onChanged();
            return this;
        }

        /**
         * Non-null only after getExpirationTimeFieldBuilder runs; from then on it, not
         * expirationTime, holds the value.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> expirationTimeBuilder;

        /**
         * Counts as set whenever a nested builder exists, even if nothing was changed through it.
         */
        public boolean hasExpirationTime() {
            return expirationTimeBuilder != null || expirationTime != null;
        }

        public Timestamp getExpirationTime() {
            if (expirationTimeBuilder == null) {
                return expirationTime == null ? Timestamp.getDefaultInstance() : expirationTime;
            } else {
                return expirationTimeBuilder.getMessage();
            }
        }

        /**
         * In builder mode the value is routed through the nested builder so that it stays the only
         * holder.
         */
        public CollectRewards.Builder setExpirationTime(Timestamp value) {
            if (expirationTimeBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expirationTime = value;
                onChanged();
            } else {
                expirationTimeBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot with build(), so later changes to builderForValue do not reach this
         * builder.
         */
        public CollectRewards.Builder setExpirationTime(
                Timestamp.Builder builderForValue) {
            if (expirationTimeBuilder == null) {
                expirationTime = builderForValue.build();
                onChanged();
            } else {
                expirationTimeBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With no current value, the argument is stored as is; otherwise its set fields are merged
         * over the current ones. For example, current seconds=100 nanos=5 merged with seconds=200
         * nanos=0 gives seconds=200 nanos=5, because a zero is not merged.
         */
        public CollectRewards.Builder mergeExpirationTime(Timestamp value) {
            if (expirationTimeBuilder == null) {
                if (expirationTime != null) {
                    expirationTime =
                            Timestamp.newBuilder(expirationTime).mergeFrom(value).buildPartial();
                } else {
                    expirationTime = value;
                }
                onChanged();
            } else {
                expirationTimeBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Also discards the nested builder, so a Timestamp.Builder handed out earlier is no longer
         * linked to this field.
         */
        public CollectRewards.Builder clearExpirationTime() {
            if (expirationTimeBuilder == null) {
                expirationTime = null;
                onChanged();
            } else {
                expirationTime = null;
                expirationTimeBuilder = null;
            }

            return this;
        }

        /**
         * Switches the field into builder mode and marks it as set; edits made through the
         * returned builder appear in later buildPartial calls.
         */
        public Timestamp.Builder getExpirationTimeBuilder() {

            onChanged();
            return getExpirationTimeFieldBuilder().getBuilder();
        }

        /**
         * In builder mode this returns a live view that reflects further edits, not a snapshot.
         */
        public TimestampOrBuilder getExpirationTimeOrBuilder() {
            if (expirationTimeBuilder != null) {
                return expirationTimeBuilder.getMessageOrBuilder();
            } else {
                return expirationTime == null ?
                        Timestamp.getDefaultInstance() : expirationTime;
            }
        }

        /**
         * Seeds the nested builder with the current value, or the default, and links it to this
         * builder for change notifications. The plain field is then nulled so that the two never
         * hold different values.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getExpirationTimeFieldBuilder() {
            if (expirationTimeBuilder == null) {
                expirationTimeBuilder = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getExpirationTime(),
                        getParentForChildren(),
                        isClean());
                expirationTime = null;
            }
            return expirationTimeBuilder;
        }

        public boolean getHasCollectedAllRewards() {
            return hasCollectedAllRewards;
        }

        /**
         * Setting false has the same wire effect as clearing, since writeTo omits a false flag.
         */
        public CollectRewards.Builder setHasCollectedAllRewards(boolean value) {

            hasCollectedAllRewards = value;
            onChanged();
            return this;
        }

        public CollectRewards.Builder clearHasCollectedAllRewards() {

            hasCollectedAllRewards = false;
            onChanged();
            return this;
        }

        /**
         * Same lazy String conversion and caching as getTrackId.
         */
        public String getLocation() {
            Object ref = location;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                location = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Null is rejected, and an empty value leaves field 5 off the wire.
         */
        public CollectRewards.Builder setLocation(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            location = value;
            onChanged();
            return this;
        }

        public ByteString getLocationBytes() {
            Object ref = location;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                location = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same UTF-8 check as setTrackIdBytes.
         */
        public CollectRewards.Builder setLocationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            location = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, an empty string.
         */
        public CollectRewards.Builder clearLocation() {

            location = getDefaultInstance().getLocation();
            onChanged();
            return this;
        }

        /**
         * Counts as set whenever a nested builder exists, as with hasExpirationTime.
         */
        public boolean hasCollectedReward() {
            return collectedRewardBuilder != null || collectedReward != null;
        }

        public DailyRewardInfo getCollectedReward() {
            if (collectedRewardBuilder == null) {
                return collectedReward == null ? DailyRewardInfo.getDefaultInstance() : collectedReward;
            } else {
                return collectedRewardBuilder.getMessage();
            }
        }

        /**
         * In builder mode the value goes through collectedRewardBuilder so that it stays the only
         * holder.
         */
        public CollectRewards.Builder setCollectedReward(DailyRewardInfo value) {
            if (collectedRewardBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                collectedReward = value;
                onChanged();
            } else {
                collectedRewardBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot with build(); later changes to builderForValue are not seen here.
         */
        public CollectRewards.Builder setCollectedReward(
                DailyRewardInfo.Builder builderForValue) {
            if (collectedRewardBuilder == null) {
                collectedReward = builderForValue.build();
                onChanged();
            } else {
                collectedRewardBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With no current value, the argument is stored as is; otherwise the two are combined by
         * DailyRewardInfo's own merge, with the argument's set fields winning.
         */
        public CollectRewards.Builder mergeCollectedReward(DailyRewardInfo value) {
            if (collectedRewardBuilder == null) {
                if (collectedReward != null) {
                    collectedReward =
                            DailyRewardInfo.newBuilder(collectedReward).mergeFrom(value).buildPartial();
                } else {
                    collectedReward = value;
                }
                onChanged();
            } else {
                collectedRewardBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Also discards collectedRewardBuilder, detaching any sub-builder handed out earlier.
         */
        public CollectRewards.Builder clearCollectedReward() {
            if (collectedRewardBuilder == null) {
                collectedReward = null;
                onChanged();
            } else {
                collectedReward = null;
                collectedRewardBuilder = null;
            }

            return this;
        }

        /**
         * Switches field 6 into builder mode and marks it as set; edits through the returned
         * builder appear in later builds.
         */
        public DailyRewardInfo.Builder getCollectedRewardBuilder() {

            onChanged();
            return getCollectedRewardFieldBuilder().getBuilder();
        }

        public DailyRewardInfoOrBuilder getCollectedRewardOrBuilder() {
            if (collectedRewardBuilder != null) {
                return collectedRewardBuilder.getMessageOrBuilder();
            } else {
                return collectedReward == null ?
                        DailyRewardInfo.getDefaultInstance() : collectedReward;
            }
        }

        /**
         * Seeds the nested builder with the current value or the default, then nulls
         * collectedReward so that only the builder holds the field.
         */
        private SingleFieldBuilderV3<
                DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>
        getCollectedRewardFieldBuilder() {
            if (collectedRewardBuilder == null) {
                collectedRewardBuilder = new SingleFieldBuilderV3<
                        DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>(
                        getCollectedReward(),
                        getParentForChildren(),
                        isClean());
                collectedReward = null;
            }
            return collectedRewardBuilder;
        }

        /**
         * Replaces the stored unknown fields outright, whereas mergeUnknownFields below combines
         * them as mergeFrom does.
         */
        public final CollectRewards.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final CollectRewards.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
