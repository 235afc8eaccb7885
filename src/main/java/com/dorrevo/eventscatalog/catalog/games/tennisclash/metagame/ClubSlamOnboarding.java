package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClubSlamOnboarding extends GeneratedMessageV3 implements ClubSlamOnboardingOrBuilder {

    private static final long serialVersionUID = 0L;

    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    private PlayerInfo playerInfo;

    public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
    private ClubSlamInfo clubslamInfo;

    public static final int STEP_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
     * caches the result here, so the field switches form over time. It is volatile so another
     * thread sees a complete String or ByteString reference, never a torn one.
     */
    private volatile Object step;

    private byte initializedState = -1;

    private ClubSlamOnboarding(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ClubSlamOnboarding() {
        step = "";
    }

    @Override
    public final boolean isInitialized() {
        // The value -1 means unknown, 0 means false and 1 means true. No field is checked, so the
        // answer is always true and is cached on the first call.
        byte status = initializedState;
        if (status == 1) {
            return true;
        }
        if (status == 0) {
            return false;
        }
        initializedState = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (playerInfo != null) {
            codedOutputStream.writeMessage(PLAYER_INFO_FIELD_NUMBER, getPlayerInfo());
        }
        if (clubslamInfo != null) {
            codedOutputStream.writeMessage(CLUBSLAM_INFO_FIELD_NUMBER, getClubslamInfo());
        }
        // An empty step is left off the wire entirely, so a parsed message with no field 3 and one
        // built with an empty step serialize identically.
        if (!getStepBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, STEP_FIELD_NUMBER, step);
        }
        unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. The cache is valid only because the
        // message is immutable once built. For step "abc" alone, the size is 1 tag byte plus 1
        // length byte plus 3 data bytes, which is 5.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (playerInfo != null) {
            size += CodedOutputStream.computeMessageSize(1, getPlayerInfo());
        }
        if (clubslamInfo != null) {
            size += CodedOutputStream.computeMessageSize(2, getClubslamInfo());
        }
        if (!getStepBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, step);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other message types fall back to the base comparison instead of returning false
        // outright.
        if (!(obj instanceof ClubSlamOnboarding)) {
            return super.equals(obj);
        }
        ClubSlamOnboarding other = (ClubSlamOnboarding) obj;

        // Presence is compared before content. An absent sub-message and an explicitly set empty
        // one are therefore not equal, even though their getters return equal values.
        if (hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
        }
        if (hasPlayerInfo()) {
            if (!getPlayerInfo().equals(other.getPlayerInfo())) {
                return false;
            }
        }
        if (hasClubslamInfo() != other.hasClubslamInfo()) {
            return false;
        }
        if (hasClubslamInfo()) {
            if (!getClubslamInfo().equals(other.getClubslamInfo())) {
                return false;
            }
        }
        if (!getStep().equals(other.getStep())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A message whose hash really is 0 is hashed again on every
        // call, which is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            hash = hash * 37 + PLAYER_INFO_FIELD_NUMBER;
            hash = hash * 53 + getPlayerInfo().hashCode();
        }
        if (hasClubslamInfo()) {
            hash = hash * 37 + CLUBSLAM_INFO_FIELD_NUMBER;
            hash = hash * 53 + getClubslamInfo().hashCode();
        }
        // Step is always mixed in, even when empty, which matches equals comparing step
        // unconditionally.
        hash = hash * 37 + STEP_FIELD_NUMBER;
        hash = hash * 53 + getStep().hashCode();
        hash = hash * 29 + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ClubSlamOnboarding parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClubSlamOnboarding parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClubSlamOnboarding parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClubSlamOnboarding parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClubSlamOnboarding parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClubSlamOnboarding parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClubSlamOnboarding parseFrom(InputStream input)
            throws IOException {
        // I/O failures surface as IOException rather than being wrapped as protocol errors.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClubSlamOnboarding parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * This reads a varint length prefix and then that many bytes. If the stream is already at its
     * end, it returns null rather than throwing.
     */
    public static ClubSlamOnboarding parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ClubSlamOnboarding parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ClubSlamOnboarding parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClubSlamOnboarding parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public ClubSlamOnboarding.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ClubSlamOnboarding.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ClubSlamOnboarding.Builder newBuilder(ClubSlamOnboarding prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ClubSlamOnboarding.Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder skips the merge.
        if (this == DEFAULT_INSTANCE) {
            return new ClubSlamOnboarding.Builder();
        } else {
            return new ClubSlamOnboarding.Builder().mergeFrom(this);
        }
    }

    @Override
    protected ClubSlamOnboarding.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ClubSlamOnboarding.Builder(parent);
    }

    public static com.google.protobuf.Parser<ClubSlamOnboarding> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<ClubSlamOnboarding> getParserForType() {
        return PARSER;
    }

    @Override
    public ClubSlamOnboarding getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasPlayerInfo() {
        return playerInfo != null;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        // The shared default is returned when the field is absent, so callers never receive null.
        // Use hasPlayerInfo to tell the two cases apart.
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    @Override
    public boolean hasClubslamInfo() {
        return clubslamInfo != null;
    }

    @Override
    public ClubSlamInfo getClubslamInfo() {
        // Like getPlayerInfo, this never returns null. Check hasClubslamInfo for presence.
        return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
    }

    @Override
    public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
        return getClubslamInfo();
    }

    @Override
    public String getStep() {
        // The first call after a bytes-form value decodes it once and caches the String. Later
        // calls return the same object without decoding again.
        Object ref = step;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            step = s;
            return s;
        }
    }

    @Override
    public ByteString getStepBytes() {
        // This caches the encoded bytes in place of the String. writeTo and getSerializedSize both
        // call this, so after one size or write pass the step is not encoded again.
        Object ref = step;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            step = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ClubSlamOnboarding();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private ClubSlamOnboarding(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // This sets step to its default, so a message with no field 3 still returns a non-null
        // step.
        this();
        // The null check fails at once, before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 is 10. A second
                    // occurrence of field 1 in the input is merged into the first rather than
                    // replacing it.
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
                        if (playerInfo != null) {
                            subBuilder = playerInfo.toBuilder();
                        }
                        playerInfo =
                                input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo);
                            playerInfo = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2, length-delimited, because (2 << 3) | 2 is 18. Repeated
                    // occurrences merge, the same as for field 1.
                    case 18: {
                        ClubSlamInfo.Builder subBuilder = null;
                        if (clubslamInfo != null) {
                            subBuilder = clubslamInfo.toBuilder();
                        }
                        clubslamInfo =
                                input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(clubslamInfo);
                            clubslamInfo = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is field 3, length-delimited. Invalid UTF-8 makes the parse fail, so
                    // a parsed step is always a valid String. If field 3 appears more than once,
                    // the last occurrence wins.
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        step = s;
                        break;
                    }
                    default: {
                        // A false return means an end-group tag was read. It ends this message.
                        // Any other unrecognised field is kept in unknownFields and written back
                        // out by writeTo.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly filled message so callers can recover the fields
            // that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs even on failure, so the unfinished message attached to the exception still
            // has a usable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ClubSlamOnboardingProto.clubSlamOnboardingDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ClubSlamOnboardingProto.clubSlamOnboardingFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClubSlamOnboarding.class, ClubSlamOnboarding.Builder.class);
    }

    public static ClubSlamOnboarding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ClubSlamOnboarding DEFAULT_INSTANCE;
    /**
     * parsePartialFrom skips the initialization check. Since nothing is required, a parsed message
     * is complete as far as presence rules go.
     */
    private static final Parser<ClubSlamOnboarding>
            PARSER = new AbstractParser<ClubSlamOnboarding>() {
        @Override
        public ClubSlamOnboarding parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ClubSlamOnboarding(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new ClubSlamOnboarding();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<ClubSlamOnboarding.Builder>
            implements ClubSlamOnboardingOrBuilder {

        private PlayerInfo playerInfo;

        private SingleFieldBuilderV3 playerInfoFieldBuilder;

        private ClubSlamInfo clubslamInfo;

        private SingleFieldBuilderV3 clubslamInfoFieldBuilder;

        private Object step = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ClubSlamOnboardingProto.clubSlamOnboardingDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClubSlamOnboardingProto.clubSlamOnboardingFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClubSlamOnboarding.class, ClubSlamOnboarding.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public ClubSlamOnboarding.Builder clear() {
            super.clear();
            // Dropping the field builder detaches any nested builder handed out earlier. Edits
            // made through it no longer affect this builder.
            if (playerInfoFieldBuilder == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoFieldBuilder = null;
            }
            if (clubslamInfoFieldBuilder == null) {
                clubslamInfo = null;
            } else {
                clubslamInfo = null;
                clubslamInfoFieldBuilder = null;
            }
            step = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ClubSlamOnboardingProto.clubSlamOnboardingDescriptor;
        }

        @Override
        public ClubSlamOnboarding getDefaultInstanceForType() {
            return ClubSlamOnboarding.getDefaultInstance();
        }

        @Override
        public ClubSlamOnboarding build() {
            ClubSlamOnboarding result = buildPartial();
            // isInitialized always returns true here, so build never throws at this check and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ClubSlamOnboarding buildPartial() {
            ClubSlamOnboarding result = new ClubSlamOnboarding(this);
            if (playerInfoFieldBuilder == null) {
                result.playerInfo = playerInfo;
            } else {
                result.playerInfo = (PlayerInfo) playerInfoFieldBuilder.build();
            }
            if (clubslamInfoFieldBuilder == null) {
                result.clubslamInfo = clubslamInfo;
            } else {
                result.clubslamInfo = (ClubSlamInfo) clubslamInfoFieldBuilder.build();
            }
            // String and ByteString are both immutable, so the built message can share this
            // reference with the builder.
            result.step = step;
            onBuilt();
            return result;
        }

        @Override
        public ClubSlamOnboarding.Builder clone() {
            return super.clone();
        }

        @Override
        public ClubSlamOnboarding.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public ClubSlamOnboarding.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public ClubSlamOnboarding.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public ClubSlamOnboarding.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public ClubSlamOnboarding.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ClubSlamOnboarding.Builder mergeFrom(Message other) {
            if (other instanceof ClubSlamOnboarding) {
                return mergeFrom((ClubSlamOnboarding) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ClubSlamOnboarding.Builder mergeFrom(ClubSlamOnboarding other) {
            // This is an identity check. Merging the shared default instance changes nothing and
            // skips the onChanged call.
            if (other == ClubSlamOnboarding.getDefaultInstance()) {
                return this;
            }
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            if (other.hasClubslamInfo()) {
                mergeClubslamInfo(other.getClubslamInfo());
            }
            // A non-empty step overwrites. An empty step in other leaves this builder's step
            // unchanged, so a merge can never clear it.
            if (!other.getStep().isEmpty()) {
                // This copies the raw field, whether String or ByteString, so no conversion
                // happens during a merge.
                step = other.step;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ClubSlamOnboarding.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ClubSlamOnboarding parsedMessage = null;
            try {
                parsedMessage = ClubSlamOnboarding.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Fields read before a parse error are still merged into this builder by the
                // finally block before the exception propagates.
                parsedMessage = (ClubSlamOnboarding) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public boolean hasPlayerInfo() {
            // This reports presence as soon as a field builder exists. Calling
            // getPlayerInfoBuilder alone therefore marks the field as set, with default contents.
            return playerInfoFieldBuilder != null || playerInfo != null;
        }

        @Override
        public PlayerInfo getPlayerInfo() {
            if (playerInfoFieldBuilder == null) {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            } else {
                return (PlayerInfo) playerInfoFieldBuilder.getMessage();
            }
        }

        public ClubSlamOnboarding.Builder setPlayerInfo(PlayerInfo value) {
            // The null check only guards the plain-field path. With a field builder present, null
            // handling is left to setMessage.
            if (playerInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else {
                playerInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        public ClubSlamOnboarding.Builder setPlayerInfo(
                PlayerInfo.Builder builderForValue) {
            if (playerInfoFieldBuilder == null) {
                // This takes a snapshot of the given builder. Later edits to builderForValue do
                // not reach this message.
                playerInfo = builderForValue.build();
                onChanged();
            } else {
                playerInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public ClubSlamOnboarding.Builder mergePlayerInfo(PlayerInfo value) {
            if (playerInfoFieldBuilder == null) {
                // With an existing value the two are merged field by field. Without one, the
                // argument is stored as is.
                if (playerInfo != null) {
                    playerInfo =
                            PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoFieldBuilder.mergeFrom(value);
            }

            return this;
        }

        public ClubSlamOnboarding.Builder clearPlayerInfo() {
            if (playerInfoFieldBuilder == null) {
                playerInfo = null;
                onChanged();
            } else {
                playerInfo = null;
                playerInfoFieldBuilder = null;
            }

            return this;
        }

        public PlayerInfo.Builder getPlayerInfoBuilder() {

            // The caller can change the field through the returned builder without going through
            // this class, so a change is signalled up front.
            onChanged();
            return (PlayerInfo.Builder) getPlayerInfoFieldBuilder().getBuilder();
        }

        @Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (playerInfoFieldBuilder != null) {
                // This returns the live builder view when one exists, so the result can change
                // after this call returns.
                return (PlayerInfoOrBuilder) playerInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return playerInfo == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        private SingleFieldBuilderV3
        getPlayerInfoFieldBuilder() {
            // This seeds the field builder with the current value, or with the default when unset.
            // It then nulls the plain field so that only one of the two ever holds the value.
            if (playerInfoFieldBuilder == null) {
                playerInfoFieldBuilder = new SingleFieldBuilderV3(getPlayerInfo(), getParentForChildren(), isClean());
                playerInfo = null;
            }
            return playerInfoFieldBuilder;
        }

        @Override
        public boolean hasClubslamInfo() {
            return clubslamInfoFieldBuilder != null || clubslamInfo != null;
        }

        @Override
        public ClubSlamInfo getClubslamInfo() {
            if (clubslamInfoFieldBuilder == null) {
                return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
            } else {
                return (ClubSlamInfo) clubslamInfoFieldBuilder.getMessage();
            }
        }

        public ClubSlamOnboarding.Builder setClubslamInfo(ClubSlamInfo value) {
            if (clubslamInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clubslamInfo = value;
                onChanged();
            } else {
                clubslamInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        public ClubSlamOnboarding.Builder setClubslamInfo(
                ClubSlamInfo.Builder builderForValue) {
            if (clubslamInfoFieldBuilder == null) {
                clubslamInfo = builderForValue.build();
                onChanged();
            } else {
                clubslamInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public ClubSlamOnboarding.Builder mergeClubslamInfo(ClubSlamInfo value) {
            if (clubslamInfoFieldBuilder == null) {
                if (clubslamInfo != null) {
                    clubslamInfo =
                            ClubSlamInfo.newBuilder(clubslamInfo).mergeFrom(value).buildPartial();
                } else {
                    clubslamInfo = value;
                }
                onChanged();
            } else {
                clubslamInfoFieldBuilder.mergeFrom(value);
            }

            return this;
        }

        public ClubSlamOnboarding.Builder clearClubslamInfo() {
            if (clubslamInfoFieldBuilder == null) {
                clubslamInfo = null;
                onChanged();
            } else {
                clubslamInfo = null;
                clubslamInfoFieldBuilder = null;
            }

            return this;
        }

        public ClubSlamInfo.Builder getClubslamInfoBuilder() {

            onChanged();
            return (ClubSlamInfo.Builder) getClubslamInfoFieldBuilder().getBuilder();
        }

        @Override
        public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
            if (clubslamInfoFieldBuilder != null) {
                return (ClubSlamInfoOrBuilder) clubslamInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return clubslamInfo == null ?
                        ClubSlamInfo.getDefaultInstance() : clubslamInfo;
            }
        }

        private SingleFieldBuilderV3
        getClubslamInfoFieldBuilder() {
            if (clubslamInfoFieldBuilder == null) {
                clubslamInfoFieldBuilder = new SingleFieldBuilderV3(getClubslamInfo(), getParentForChildren(), isClean());
                clubslamInfo = null;
            }
            return clubslamInfoFieldBuilder;
        }

        @Override
        public String getStep() {
            Object ref = step;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                step = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getStepBytes() {
            Object ref = step;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                step = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ClubSlamOnboarding.Builder setStep(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            step = value;
            onChanged();
            return this;
        }

        public ClubSlamOnboarding.Builder clearStep() {
            // This resets to the default instance's value, the same value the no-argument
            // constructor assigns.
            step = ClubSlamOnboarding.getDefaultInstance().getStep();
            onChanged();
            return this;
        }

        public ClubSlamOnboarding.Builder setStepBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // This rejects bytes that are not valid UTF-8, which keeps later getStep decoding
            // lossless. The step only changes if the check passes.
            checkByteStringIsUtf8(value);

            step = value;
            onChanged();
            return this;
        }

        @Override
        public final ClubSlamOnboarding.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ClubSlamOnboarding.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
