/*
 * Holds one immutable record of sixteen fields (a nested PlayerInfo, seven int64 counters and
 * levels, five UTF-8 strings, one float and two booleans) and converts it to and from the protocol
 * buffers binary wire format. Callers set values on the nested Builder, and buildPartial copies
 * them into a new message, which is only read from then on. The string fields are the one
 * exception: they are stored as either String or ByteString, and whichever form is asked for is
 * converted lazily and cached back in place. Parsing runs through the static PARSER, which calls
 * the private stream constructor. writeTo and getSerializedSize emit fields in ascending number
 * order and skip every field that holds its default.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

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

/**
 * Each instance carries the unknown fields found while parsing, or inherited from its builder, and
 * writeTo emits them again. Data with field numbers not declared here therefore survives a
 * parse-and-write round trip.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoachFinished extends GeneratedMessageV3
        implements CoachFinishedOrBuilder {
    // Used only by buildPartial. The superclass constructor takes over the builder's unknown
    // fields, and buildPartial then copies each declared field in.
    private CoachFinished(GeneratedMessageV3.Builder builder) {

        super(builder);
    }

    // Sets the five strings to empty so that getters never return null on a fresh instance.
    // Numbers and booleans rely on Java's zero defaults, and playerInfo_ stays null, which
    // hasPlayerInfo reads as unset. Both the default instance and the parsing constructor start
    // from these values.
    private CoachFinished() {
        coachSeasonId = "";
        coachCharacter = "";
        coachInteractionId = "";
        rewardTier = "";
        rewardId = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the runtime a fresh instance carrying the same empty defaults as the no-argument
        // constructor.
        return new CoachFinished();
    }

    public static Builder newBuilder(CoachFinished prototype) {
        // Starts from the default instance's builder, which toBuilder returns blank, and overlays
        // the prototype. Default-valued fields in the prototype are skipped by mergeFrom, but they
        // already match the blank builder, so the result equals the prototype field for field.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a blank builder without a merge.
        // Any other instance is merged into a blank builder, which copies every non-default field
        // and all unknown fields.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent is used when this message is edited as a nested field inside
        // another builder; its changes are reported to that parent through onChanged.
        return new Builder(parent);
    }

    // Mutable staging area for one message. Field 1 is held either directly in playerInfo_ or,
    // once a nested builder has been asked for, in playerInfoBuilder. After any method here
    // returns, at most one of the two is non-null.
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachFinishedOrBuilder {
        /**
         * Each string field holds either a String or a ByteString. The getters below convert on
         * demand and store the converted form back into the field.
         */
        private Object coachSeasonId = "";
        private Object coachCharacter = "";
        private long seasonCoachCount;
        private long triesLeftForPityRule;
        private float signatureMovesProbability;
        private Object coachInteractionId = "";
        private Object rewardTier = "";
        private Object rewardId = "";
        private long rewardQuantity;
        private boolean signatureMoveEarned;
        private boolean signatureMoveUnlocked;
        private long signatureMoveLevelBefore;
        private long signatureMoveLevelAfter;
        /**
         * Value of field 1 while no nested builder exists. Null means unset, which is not the same
         * as holding an empty PlayerInfo.
         */
        private PlayerInfo playerInfo_;
        /**
         * Created lazily by ensurePlayerInfoFieldBuilder. Once it exists it owns the field-1
         * value, and playerInfo_ is kept null.
         */
        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder> playerInfoBuilder;
        private long coachTicketsBefore;
        private long coachTicketsAfter;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Static form of getDescriptorForType; both return the same descriptor held in
            // CoachFinishedProto.
            return CoachFinishedProto.internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective field accessors to this message and builder class pair on first
            // use. setField, clearField and the other descriptor-based calls resolve fields
            // through this table.
            return CoachFinishedProto.internal_static_catalog_games_tennisclash_coach_CoachFinished_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CoachFinished.class, Builder.class);
        }

        @Override
        public Builder clear() {
            // The superclass call resets the unknown fields. The lines below return every declared
            // field to the default the message constructor gives it, so a cleared builder builds a
            // message equal to the default instance.
            super.clear();
            // The nested builder is dropped, not just emptied. Any PlayerInfo.Builder handed out
            // earlier then no longer affects what this builder builds.
            if (playerInfoBuilder == null) {
                playerInfo_ = null;
            } else {
                playerInfo_ = null;
                playerInfoBuilder = null;
            }
            coachTicketsBefore = 0L;

            coachTicketsAfter = 0L;

            coachSeasonId = "";

            coachCharacter = "";

            seasonCoachCount = 0L;

            triesLeftForPityRule = 0L;

            signatureMovesProbability = 0F;

            coachInteractionId = "";

            rewardTier = "";

            rewardId = "";

            rewardQuantity = 0L;

            signatureMoveEarned = false;

            signatureMoveUnlocked = false;

            signatureMoveLevelBefore = 0L;

            signatureMoveLevelAfter = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CoachFinishedProto.internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor;
        }

        @Override
        public CoachFinished getDefaultInstanceForType() {
            // Returns the same shared instance as the message's static getDefaultInstance.
            return CoachFinished.getDefaultInstance();
        }

        @Override
        public CoachFinished build() {
            CoachFinished result = buildPartial();
            // isInitialized is always true for this type, so this check never throws and build
            // returns the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CoachFinished buildPartial() {
            // The constructor passes the builder's unknown fields into the message; the lines
            // below copy each declared field.
            CoachFinished result = new CoachFinished(this);
            // In nested-builder mode the nested builder is built here, so the message holds a
            // snapshot that later edits to the nested builder cannot change.
            if (playerInfoBuilder == null) {
                result.playerInfo_ = playerInfo_;
            } else {
                result.playerInfo_ = playerInfoBuilder.build();
            }
            result.coachTicketsBefore = coachTicketsBefore;
            result.coachTicketsAfter = coachTicketsAfter;
            // String fields are copied in whichever form they currently hold, String or
            // ByteString. The message converts lazily, just as the builder does.
            result.coachSeasonId = coachSeasonId;
            result.coachCharacter = coachCharacter;
            result.seasonCoachCount = seasonCoachCount;
            result.triesLeftForPityRule = triesLeftForPityRule;
            result.signatureMovesProbability = signatureMovesProbability;
            result.coachInteractionId = coachInteractionId;
            result.rewardTier = rewardTier;
            result.rewardId = rewardId;
            result.rewardQuantity = rewardQuantity;
            result.signatureMoveEarned = signatureMoveEarned;
            result.signatureMoveUnlocked = signatureMoveUnlocked;
            result.signatureMoveLevelBefore = signatureMoveLevelBefore;
            result.signatureMoveLevelAfter = signatureMoveLevelAfter;
            // Marks a builder that has a parent as clean, so its next change is reported to that
            // parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and those through mergeUnknownFields only delegate to the superclass.
            // Each narrows the return type to Builder, which keeps chained calls typed as this
            // Builder.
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
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set. mergeUnknownFields below combines the given
            // set with what is already held.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A CoachFinished argument takes the typed merge below. Any other Message goes to the
            // descriptor-based merge in the superclass, which matches fields by descriptor and
            // requires the same message type.
            if (other instanceof CoachFinished) {
                return mergeFrom((CoachFinished) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CoachFinished other) {
            // Identity check against the shared default instance, which has nothing to merge. The
            // builder is left untouched and onChanged is not fired.
            if (other == CoachFinished.getDefaultInstance()) {return this;}
            // Field 1 is merged recursively, not replaced. PlayerInfo fields already set here
            // survive unless the other message also sets them.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            // Scalars follow the format's merge rule that zero means unset. A merge can raise
            // coachTicketsBefore from 0 to 7 but can never lower 7 back to 0; only
            // clearCoachTicketsBefore or a setter can do that.
            if (other.getCoachTicketsBefore() != 0L) {
                setCoachTicketsBefore(other.getCoachTicketsBefore());
            }
            if (other.getCoachTicketsAfter() != 0L) {
                setCoachTicketsAfter(other.getCoachTicketsAfter());
            }
            if (!other.getCoachSeasonId().isEmpty()) {
                // The getter call in the test above has already cached a String inside other, so
                // the raw field copied here is that String and needs no further decoding.
                coachSeasonId = other.coachSeasonId;
                onChanged();
            }
            if (!other.getCoachCharacter().isEmpty()) {
                coachCharacter = other.coachCharacter;
                onChanged();
            }
            if (other.getSeasonCoachCount() != 0L) {
                setSeasonCoachCount(other.getSeasonCoachCount());
            }
            if (other.getTriesLeftForPityRule() != 0L) {
                setTriesLeftForPityRule(other.getTriesLeftForPityRule());
            }
            // The != 0F test treats both 0.0 and -0.0 as unset and skips them. NaN is not equal to
            // zero, so it is copied.
            if (other.getSignatureMovesProbability() != 0F) {
                setSignatureMovesProbability(other.getSignatureMovesProbability());
            }
            if (!other.getCoachInteractionId().isEmpty()) {
                coachInteractionId = other.coachInteractionId;
                onChanged();
            }
            if (!other.getRewardTier().isEmpty()) {
                rewardTier = other.rewardTier;
                onChanged();
            }
            if (!other.getRewardId().isEmpty()) {
                rewardId = other.rewardId;
                onChanged();
            }
            if (other.getRewardQuantity() != 0L) {
                setRewardQuantity(other.getRewardQuantity());
            }
            // Booleans merge one way only. True is copied and false counts as unset, so a merge
            // can never turn true back to false.
            if (other.getSignatureMoveEarned() != false) {
                setSignatureMoveEarned(other.getSignatureMoveEarned());
            }
            if (other.getSignatureMoveUnlocked() != false) {
                setSignatureMoveUnlocked(other.getSignatureMoveUnlocked());
            }
            if (other.getSignatureMoveLevelBefore() != 0L) {
                setSignatureMoveLevelBefore(other.getSignatureMoveLevelBefore());
            }
            if (other.getSignatureMoveLevelAfter() != 0L) {
                setSignatureMoveLevelAfter(other.getSignatureMoveLevelAfter());
            }
            // Unknown fields from other are merged into this builder's set rather than replacing
            // it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CoachFinished parsedMessage = null;
            try {
                // Parses a whole separate message first and then merges it. Fields present in the
                // stream override current values, absent ones keep them, and field 1 is merged
                // rather than replaced.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception. The
                // finally block merges it before the error propagates, so this builder keeps every
                // field read before the failure. unwrapIOException rethrows an underlying I/O
                // error as itself rather than wrapped.
                parsedMessage = (CoachFinished) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // getUnfinishedMessage may return null, and this guard skips the merge in that
                // case. A successful parse always yields a message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public boolean hasPlayerInfo() {
            // Either representation counts as set. Merely calling getPlayerInfoBuilder makes this
            // true, even if nothing is ever written through the nested builder.
            return playerInfoBuilder != null || playerInfo_ != null;
        }

        @Override
        public PlayerInfo getPlayerInfo() {
            if (playerInfoBuilder == null) {
                // Never returns null. An unset field reads as PlayerInfo's default instance, and
                // only hasPlayerInfo tells that apart from an explicitly empty value.
                return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
            } else {
                // Returns the nested builder's message, built from its current contents when
                // needed.
                return playerInfoBuilder.getMessage();
            }
        }

        public Builder setPlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder == null) {
                // A stored null would make hasPlayerInfo report false right after a set, so it is
                // rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo_ = value;
                onChanged();
            } else {
                playerInfoBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setPlayerInfo(
                PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder == null) {
                // The passed builder is built at once, so later edits to builderForValue do not
                // reach this field.
                playerInfo_ = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergePlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder == null) {
                // When a value is already present, the two are combined field by field through a
                // temporary PlayerInfo builder; buildPartial skips the completeness check. With no
                // value yet, the argument is stored as is.
                if (playerInfo_ != null) {
                    playerInfo_ =
                            PlayerInfo.newBuilder(playerInfo_).mergeFrom(value).buildPartial();
                } else {
                    playerInfo_ = value;
                }
                onChanged();
            } else {
                // In nested-builder mode the merge goes into the nested builder, so a
                // PlayerInfo.Builder handed out earlier sees the merged fields.
                playerInfoBuilder.mergeFrom(value);
            }
            return this;
        }

        public Builder clearPlayerInfo() {
            // Both representations go back to null, so hasPlayerInfo reads false and buildPartial
            // leaves field 1 unset.
            if (playerInfoBuilder == null) {
                playerInfo_ = null;
                onChanged();
            } else {
                playerInfo_ = null;
                playerInfoBuilder = null;
            }
            return this;
        }

        public PlayerInfo.Builder getPlayerInfoBuilder() {

            // Marks this builder changed before handing out the nested builder. From here on field
            // 1 lives in playerInfoBuilder, and hasPlayerInfo is true.
            onChanged();
            return ensurePlayerInfoFieldBuilder().getBuilder();
        }

        @Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // In nested-builder mode this returns the live nested view, whose contents can change
            // after the call returns.
            if (playerInfoBuilder != null) {
                return playerInfoBuilder.getMessageOrBuilder();
            } else {
                return playerInfo_ == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo_;
            }
        }

        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        ensurePlayerInfoFieldBuilder() {
            if (playerInfoBuilder == null) {
                // The nested builder starts from the current value, which is the default instance
                // if unset. It reports changes to this builder's parent chain and inherits this
                // builder's clean state.
                playerInfoBuilder = new SingleFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                // Cleared so the value has a single owner. Every reader checks playerInfoBuilder
                // before playerInfo_.
                playerInfo_ = null;
            }
            return playerInfoBuilder;
        }

        @Override
        public long getCoachTicketsBefore() {
            return coachTicketsBefore;
        }

        /**
         * Any long is accepted, including negatives. A negative int64 always takes ten varint
         * bytes on the wire; see getSerializedSize.
         */
        public Builder setCoachTicketsBefore(long value) {

            coachTicketsBefore = value;
            onChanged();
            return this;
        }

        public Builder clearCoachTicketsBefore() {

            coachTicketsBefore = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getCoachTicketsAfter() {
            return coachTicketsAfter;
        }

        public Builder setCoachTicketsAfter(long value) {

            coachTicketsAfter = value;
            onChanged();
            return this;
        }

        public Builder clearCoachTicketsAfter() {

            coachTicketsAfter = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getCoachSeasonId() {
            Object ref = coachSeasonId;
            // Builder string getters test for the non-String case first. A ByteString is decoded
            // as UTF-8 once and the String is cached in place, so the next call returns it
            // directly.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                coachSeasonId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getCoachSeasonIdBytes() {
            Object ref = coachSeasonId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caching the encoded bytes replaces the String. Storage flips between the two
                // forms depending on which getter ran last, but both forms carry the same text.
                coachSeasonId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCoachSeasonId(
                String value) {
            // Null is rejected. Passing an empty string or calling clearCoachSeasonId is how the
            // field returns to unset.
            if (value == null) {
                throw new NullPointerException();
            }

            coachSeasonId = value;
            onChanged();
            return this;
        }

        public Builder clearCoachSeasonId() {

            // Takes the default instance's value, which the no-argument message constructor sets
            // to the empty string.
            coachSeasonId = getDefaultInstance().getCoachSeasonId();
            onChanged();
            return this;
        }

        public Builder setCoachSeasonIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, matching what the parser demands through
            // readStringRequireUtf8. Invalid bytes are rejected here rather than stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            coachSeasonId = value;
            onChanged();
            return this;
        }

        @Override
        public String getCoachCharacter() {
            // Same String and ByteString caching scheme as getCoachSeasonId, applied to field 5.
            Object ref = coachCharacter;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                coachCharacter = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getCoachCharacterBytes() {
            Object ref = coachCharacter;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coachCharacter = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCoachCharacter(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            coachCharacter = value;
            onChanged();
            return this;
        }

        public Builder clearCoachCharacter() {

            coachCharacter = getDefaultInstance().getCoachCharacter();
            onChanged();
            return this;
        }

        public Builder setCoachCharacterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            coachCharacter = value;
            onChanged();
            return this;
        }

        @Override
        public long getSeasonCoachCount() {
            return seasonCoachCount;
        }

        public Builder setSeasonCoachCount(long value) {

            seasonCoachCount = value;
            onChanged();
            return this;
        }

        public Builder clearSeasonCoachCount() {

            seasonCoachCount = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getTriesLeftForPityRule() {
            return triesLeftForPityRule;
        }

        /**
         * No range is enforced. Negative counts are stored, written and compared like any other
         * int64.
         */
        public Builder setTriesLeftForPityRule(long value) {

            triesLeftForPityRule = value;
            onChanged();
            return this;
        }

        public Builder clearTriesLeftForPityRule() {

            triesLeftForPityRule = 0L;
            onChanged();
            return this;
        }

        @Override
        public float getSignatureMovesProbability() {
            return signatureMovesProbability;
        }

        /**
         * Any float is stored, including NaN and negative zero; writeTo decides which of these
         * reach the wire.
         */
        public Builder setSignatureMovesProbability(float value) {

            signatureMovesProbability = value;
            onChanged();
            return this;
        }

        public Builder clearSignatureMovesProbability() {

            signatureMovesProbability = 0F;
            onChanged();
            return this;
        }

        @Override
        public String getCoachInteractionId() {
            // Same caching scheme as getCoachSeasonId, applied to field 9.
            Object ref = coachInteractionId;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                coachInteractionId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getCoachInteractionIdBytes() {
            Object ref = coachInteractionId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coachInteractionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCoachInteractionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            coachInteractionId = value;
            onChanged();
            return this;
        }

        public Builder clearCoachInteractionId() {

            coachInteractionId = getDefaultInstance().getCoachInteractionId();
            onChanged();
            return this;
        }

        public Builder setCoachInteractionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            coachInteractionId = value;
            onChanged();
            return this;
        }

        @Override
        public String getRewardTier() {
            // Same caching scheme as getCoachSeasonId, applied to field 10.
            Object ref = rewardTier;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardTier = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRewardTierBytes() {
            Object ref = rewardTier;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardTier = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRewardTier(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardTier = value;
            onChanged();
            return this;
        }

        public Builder clearRewardTier() {

            rewardTier = getDefaultInstance().getRewardTier();
            onChanged();
            return this;
        }

        public Builder setRewardTierBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            rewardTier = value;
            onChanged();
            return this;
        }

        @Override
        public String getRewardId() {
            // Same caching scheme as getCoachSeasonId, applied to field 11.
            Object ref = rewardId;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRewardIdBytes() {
            Object ref = rewardId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRewardId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardId = value;
            onChanged();
            return this;
        }

        public Builder clearRewardId() {

            rewardId = getDefaultInstance().getRewardId();
            onChanged();
            return this;
        }

        public Builder setRewardIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            rewardId = value;
            onChanged();
            return this;
        }

        @Override
        public long getRewardQuantity() {
            return rewardQuantity;
        }

        public Builder setRewardQuantity(long value) {

            rewardQuantity = value;
            onChanged();
            return this;
        }

        public Builder clearRewardQuantity() {

            rewardQuantity = 0L;
            onChanged();
            return this;
        }

        @Override
        public boolean getSignatureMoveEarned() {
            return signatureMoveEarned;
        }

        public Builder setSignatureMoveEarned(boolean value) {

            // Storing false is the same as clearing: a false value is neither written nor merged.
            signatureMoveEarned = value;
            onChanged();
            return this;
        }

        public Builder clearSignatureMoveEarned() {

            signatureMoveEarned = false;
            onChanged();
            return this;
        }

        @Override
        public boolean getSignatureMoveUnlocked() {
            return signatureMoveUnlocked;
        }

        public Builder setSignatureMoveUnlocked(boolean value) {

            signatureMoveUnlocked = value;
            onChanged();
            return this;
        }

        public Builder clearSignatureMoveUnlocked() {

            signatureMoveUnlocked = false;
            onChanged();
            return this;
        }

        @Override
        public long getSignatureMoveLevelBefore() {
            return signatureMoveLevelBefore;
        }

        public Builder setSignatureMoveLevelBefore(long value) {

            // The value is stored as given. Nothing here relates signatureMoveLevelBefore to
            // signatureMoveLevelAfter or checks their order.
            signatureMoveLevelBefore = value;
            onChanged();
            return this;
        }

        public Builder clearSignatureMoveLevelBefore() {

            signatureMoveLevelBefore = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getSignatureMoveLevelAfter() {
            return signatureMoveLevelAfter;
        }

        public Builder setSignatureMoveLevelAfter(long value) {

            signatureMoveLevelAfter = value;
            onChanged();
            return this;
        }

        public Builder clearSignatureMoveLevelAfter() {

            signatureMoveLevelAfter = 0L;
            onChanged();
            return this;
        }
    }

    // Field numbers as they appear on the wire; each prefixes its value in the encoded tag and is
    // mixed into hashCode. Changing one makes data already written under the old number unreadable
    // as that field.
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int COACH_TICKETS_BEFORE_FIELD_NUMBER = 2;
    public static final int COACH_TICKETS_AFTER_FIELD_NUMBER = 3;
    public static final int COACH_SEASON_ID_FIELD_NUMBER = 4;
    public static final int COACH_CHARACTER_FIELD_NUMBER = 5;
    public static final int SEASON_COACH_COUNT_FIELD_NUMBER = 6;
    public static final int TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER = 7;
    public static final int SIGNATURE_MOVES_PROBABILITY_FIELD_NUMBER = 8;
    public static final int COACH_INTERACTION_ID_FIELD_NUMBER = 9;
    public static final int REWARD_TIER_FIELD_NUMBER = 10;
    public static final int REWARD_ID_FIELD_NUMBER = 11;
    public static final int REWARD_QUANTITY_FIELD_NUMBER = 12;
    public static final int SIGNATURE_MOVE_EARNED_FIELD_NUMBER = 13;
    public static final int SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER = 14;
    public static final int SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER = 15;
    public static final int SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER = 16;
    private static final long serialVersionUID = 0L;
    // Shared empty instance: all strings empty, numbers zero, booleans false and playerInfo_
    // unset. mergeFrom and toBuilder compare against it by identity.
    private static final CoachFinished defaultInstance =
            new CoachFinished();
    // Stateless parser shared by every parseFrom overload and by Builder.mergeFrom. Each call
    // builds a new message through the stream constructor.
    private static final Parser<CoachFinished>
            PARSER = new AbstractParser<CoachFinished>() {

        @Override
        public CoachFinished parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CoachFinished(input, extensionRegistry);
        }
    };
    // Value of field 1. Null means unset, and equals and hashCode treat that differently from an
    // empty PlayerInfo.
    private PlayerInfo playerInfo_;
    private long coachTicketsBefore;
    private long coachTicketsAfter;
    // Volatile because the string getters write a converted String or ByteString back into this
    // field, even though the message is otherwise unchanging. Other threads then always read a
    // complete reference, and either form stands for the same text.
    private volatile Object coachSeasonId;
    private volatile Object coachCharacter;
    private long seasonCoachCount;
    private long triesLeftForPityRule;
    private float signatureMovesProbability;
    private volatile Object coachInteractionId;
    private volatile Object rewardTier;
    private volatile Object rewardId;
    private long rewardQuantity;
    private boolean signatureMoveEarned;
    private boolean signatureMoveUnlocked;
    private long signatureMoveLevelBefore;
    private long signatureMoveLevelAfter;
    // -1 means not yet computed and 1 means initialized; only isInitialized writes it.
    private byte memoizedIsInitialized = -1;

    private CoachFinished(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty defaults, so any field absent from the stream keeps its default.
        this();
        // A null registry is refused before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field whose tag matches no case below, so it can be written back out
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field and returns true. It returns false on
                        // an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, a length-delimited nested message. A
                    // repeated occurrence of field 1 is merged into the earlier value rather than
                    // replacing it, as the format requires for embedded messages.
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
                        if (playerInfo_ != null) {
                            subBuilder = playerInfo_.toBuilder();
                        }
                        // readMessage reads the length prefix and parses exactly that many bytes
                        // as a PlayerInfo.
                        playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo_);
                            playerInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 with wire type 0, a varint. For every scalar case, a later
                    // occurrence of the same field overwrites an earlier one.
                    case 16: {

                        coachTicketsBefore = input.readInt64();
                        break;
                    }
                    case 24: {

                        coachTicketsAfter = input.readInt64();
                        break;
                    }
                    // Tag 34 is field 4 with wire type 2. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so the same rule applies
                    // to every string case here.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        coachSeasonId = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        coachCharacter = s;
                        break;
                    }
                    case 48: {

                        seasonCoachCount = input.readInt64();
                        break;
                    }
                    case 56: {

                        triesLeftForPityRule = input.readInt64();
                        break;
                    }
                    // Tag 69 is field 8 with wire type 5, a fixed 32-bit little-endian float: 8
                    // shifted left 3 gives 64, plus 5 gives 69.
                    case 69: {

                        signatureMovesProbability = input.readFloat();
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        coachInteractionId = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        rewardTier = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        rewardId = s;
                        break;
                    }
                    case 96: {

                        rewardQuantity = input.readInt64();
                        break;
                    }
                    case 104: {

                        // Tag 104 is field 13 with wire type 0. readBool treats any nonzero varint
                        // as true.
                        signatureMoveEarned = input.readBool();
                        break;
                    }
                    case 112: {

                        signatureMoveUnlocked = input.readBool();
                        break;
                    }
                    case 120: {

                        signatureMoveLevelBefore = input.readInt64();
                        break;
                    }
                    // Tag 128 is field 16 with wire type 0: 16 shifted left 3 gives 128, which no
                    // longer fits in one varint byte, so this tag occupies two bytes on the wire.
                    case 128: {

                        signatureMoveLevelAfter = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception so that Builder.mergeFrom can
            // keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so this constructor throws only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // attached.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static CoachFinished getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return CoachFinishedProto.internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return CoachFinishedProto.internal_static_catalog_games_tennisclash_coach_CoachFinished_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CoachFinished.class, Builder.class);
    }

    // Holds tags the parser did not recognise, or those inherited from the builder. writeTo,
    // equals and hashCode all include them.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    public static Builder newBuilder() {
        // Returns a blank Builder, since toBuilder on the default instance skips the merge.
        return defaultInstance.toBuilder();
    }

    public static CoachFinished parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads report malformed data as InvalidProtocolBufferException. The
        // stream overloads below may also throw plain IOException for read failures.
        return PARSER.parseFrom(data);
    }

    public static CoachFinished parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachFinished parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachFinished parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachFinished parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachFinished parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachFinished parseFrom(InputStream input)
            throws IOException {
        // Reads until the stream ends, so the stream must hold exactly one message; several in a
        // row need parseDelimitedFrom.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CoachFinished parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CoachFinished parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, leaving the stream at the
        // start of the next message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CoachFinished parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CoachFinished parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CoachFinished parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<CoachFinished> parser() {
        return PARSER;
    }

    @Override
    public Parser<CoachFinished> getParserForType() {
        return PARSER;
    }

    @Override
    public CoachFinished getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean hasPlayerInfo() {
        // Only the field-1 value decides presence here, because a message has no nested builder.
        return playerInfo_ != null;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        // A message has no nested builder, so the or-builder view is the value itself.
        return getPlayerInfo();
    }

    @Override
    public long getCoachTicketsBefore() {
        return coachTicketsBefore;
    }

    @Override
    public long getCoachTicketsAfter() {
        return coachTicketsAfter;
    }

    @Override
    public String getCoachSeasonId() {
        Object ref = coachSeasonId;
        // Message getters test the String case first. Parsing always stores Strings, so a
        // ByteString appears here only after a Bytes getter or a builder's Bytes setter, and it is
        // decoded once and cached.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            coachSeasonId = s;
            return s;
        }
    }

    @Override
    public ByteString
    getCoachSeasonIdBytes() {
        Object ref = coachSeasonId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            coachSeasonId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCoachCharacter() {
        Object ref = coachCharacter;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            coachCharacter = s;
            return s;
        }
    }

    @Override
    public ByteString
    getCoachCharacterBytes() {
        Object ref = coachCharacter;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            coachCharacter = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getSeasonCoachCount() {
        return seasonCoachCount;
    }

    @Override
    public long getTriesLeftForPityRule() {
        return triesLeftForPityRule;
    }

    @Override
    public float getSignatureMovesProbability() {
        return signatureMovesProbability;
    }

    @Override
    public String getCoachInteractionId() {
        Object ref = coachInteractionId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            coachInteractionId = s;
            return s;
        }
    }

    @Override
    public ByteString
    getCoachInteractionIdBytes() {
        Object ref = coachInteractionId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            coachInteractionId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getRewardTier() {
        Object ref = rewardTier;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardTier = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRewardTierBytes() {
        Object ref = rewardTier;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            rewardTier = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getRewardId() {
        Object ref = rewardId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardId = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRewardIdBytes() {
        Object ref = rewardId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            rewardId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getRewardQuantity() {
        return rewardQuantity;
    }

    @Override
    public boolean getSignatureMoveEarned() {
        return signatureMoveEarned;
    }

    @Override
    public boolean getSignatureMoveUnlocked() {
        return signatureMoveUnlocked;
    }

    @Override
    public long getSignatureMoveLevelBefore() {
        return signatureMoveLevelBefore;
    }

    @Override
    public long getSignatureMoveLevelAfter() {
        return signatureMoveLevelAfter;
    }

    @Override
    public final boolean isInitialized() {
        // Memoized. The first call stores 1 and every later call returns it at once; with no
        // required fields the answer is always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {return true;}
        if (isInitialized == 0) {return false;}

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence is checked through playerInfo_, so a PlayerInfo set to its empty default is
        // still written. It goes out as a zero-length nested message: one tag byte and one length
        // byte.
        if (playerInfo_ != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        // Defaults are never written: zero, the empty string and false are left out. A reader
        // therefore cannot tell an unset scalar from one set to its default.
        if (coachTicketsBefore != 0L) {
            output.writeInt64(2, coachTicketsBefore);
        }
        if (coachTicketsAfter != 0L) {
            output.writeInt64(3, coachTicketsAfter);
        }
        // The emptiness test goes through the Bytes getter, which caches the UTF-8 encoding.
        // writeString then writes that cached ByteString instead of encoding the text again.
        if (!getCoachSeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, coachSeasonId);
        }
        if (!getCoachCharacterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, coachCharacter);
        }
        if (seasonCoachCount != 0L) {
            output.writeInt64(6, seasonCoachCount);
        }
        if (triesLeftForPityRule != 0L) {
            output.writeInt64(7, triesLeftForPityRule);
        }
        // The != 0F test also skips -0.0, since Java's == treats it as equal to 0.0, and a parsed
        // copy will hold 0.0. NaN is written.
        if (signatureMovesProbability != 0F) {
            output.writeFloat(8, signatureMovesProbability);
        }
        if (!getCoachInteractionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, coachInteractionId);
        }
        if (!getRewardTierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, rewardTier);
        }
        if (!getRewardIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, rewardId);
        }
        if (rewardQuantity != 0L) {
            output.writeInt64(12, rewardQuantity);
        }
        if (signatureMoveEarned != false) {
            output.writeBool(13, signatureMoveEarned);
        }
        if (signatureMoveUnlocked != false) {
            output.writeBool(14, signatureMoveUnlocked);
        }
        if (signatureMoveLevelBefore != 0L) {
            output.writeInt64(15, signatureMoveLevelBefore);
        }
        if (signatureMoveLevelAfter != 0L) {
            output.writeInt64(16, signatureMoveLevelAfter);
        }
        // Unknown fields go last, after all known fields in ascending number order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Field values never change after the message is
        // built, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {return size;}

        size = 0;
        // Each condition here must match writeTo exactly, or the computed size would disagree with
        // the bytes actually written.
        if (playerInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPlayerInfo());
        }
        // Worked size: the value 5 costs one tag byte plus one varint byte, 2 bytes in all. Any
        // negative value costs 1 plus 10, 11 bytes in all.
        if (coachTicketsBefore != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, coachTicketsBefore);
        }
        if (coachTicketsAfter != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, coachTicketsAfter);
        }
        if (!getCoachSeasonIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, coachSeasonId);
        }
        if (!getCoachCharacterBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, coachCharacter);
        }
        if (seasonCoachCount != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, seasonCoachCount);
        }
        if (triesLeftForPityRule != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, triesLeftForPityRule);
        }
        // A present float always costs one tag byte plus four data bytes, 5 in all.
        if (signatureMovesProbability != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(8, signatureMovesProbability);
        }
        if (!getCoachInteractionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, coachInteractionId);
        }
        if (!getRewardTierBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, rewardTier);
        }
        if (!getRewardIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, rewardId);
        }
        if (rewardQuantity != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, rewardQuantity);
        }
        // A true boolean costs two bytes: the tag plus a single varint byte of 1.
        if (signatureMoveEarned != false) {
            size += CodedOutputStream
                    .computeBoolSize(13, signatureMoveEarned);
        }
        if (signatureMoveUnlocked != false) {
            size += CodedOutputStream
                    .computeBoolSize(14, signatureMoveUnlocked);
        }
        if (signatureMoveLevelBefore != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(15, signatureMoveLevelBefore);
        }
        // Field 16's tag needs two bytes, so the value 1 here costs 3 bytes in all.
        if (signatureMoveLevelAfter != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(16, signatureMoveLevelAfter);
        }
        // Unknown fields add their own encoded size, matching their write at the end of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class are passed to the superclass comparison.
        if (!(obj instanceof CoachFinished)) {
            return super.equals(obj);
        }
        CoachFinished other = (CoachFinished) obj;

        // Presence of field 1 is compared first, so an unset field never equals one set to an
        // empty PlayerInfo.
        if (hasPlayerInfo() != other.hasPlayerInfo()) {return false;}
        if (hasPlayerInfo()) {
            if (!getPlayerInfo()
                    .equals(other.getPlayerInfo())) {return false;}
        }
        if (getCoachTicketsBefore()
                != other.getCoachTicketsBefore()) {return false;}
        if (getCoachTicketsAfter()
                != other.getCoachTicketsAfter()) {return false;}
        if (!getCoachSeasonId()
                .equals(other.getCoachSeasonId())) {return false;}
        if (!getCoachCharacter()
                .equals(other.getCoachCharacter())) {return false;}
        if (getSeasonCoachCount()
                != other.getSeasonCoachCount()) {return false;}
        if (getTriesLeftForPityRule()
                != other.getTriesLeftForPityRule()) {return false;}
        // Floats are compared by bit pattern. NaN equals a NaN with the same bits, and 0.0 does
        // not equal -0.0, unlike the == test in writeTo.
        if (Float.floatToIntBits(getSignatureMovesProbability())
                != Float.floatToIntBits(
                other.getSignatureMovesProbability())) {return false;}
        if (!getCoachInteractionId()
                .equals(other.getCoachInteractionId())) {return false;}
        if (!getRewardTier()
                .equals(other.getRewardTier())) {return false;}
        if (!getRewardId()
                .equals(other.getRewardId())) {return false;}
        if (getRewardQuantity()
                != other.getRewardQuantity()) {return false;}
        if (getSignatureMoveEarned()
                != other.getSignatureMoveEarned()) {return false;}
        if (getSignatureMoveUnlocked()
                != other.getSignatureMoveUnlocked()) {return false;}
        if (getSignatureMoveLevelBefore()
                != other.getSignatureMoveLevelBefore()) {return false;}
        if (getSignatureMoveLevelAfter()
                != other.getSignatureMoveLevelAfter()) {return false;}
        // Unknown fields count as well, so two messages that differ only in unrecognised data are
        // not equal.
        if (!unknownFields.equals(other.unknownFields)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker, so a hash that happens to be 0 is recomputed
        // on every call; the result is still the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Seeding with the descriptor's hash separates messages of different types that hold the
        // same field values.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Field 1 is mixed in only when present, matching equals. Every scalar below is mixed in
        // even at its default, which stays consistent because equals compares defaults too.
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + COACH_TICKETS_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCoachTicketsBefore());
        hash = (37 * hash) + COACH_TICKETS_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCoachTicketsAfter());
        hash = (37 * hash) + COACH_SEASON_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCoachSeasonId().hashCode();
        hash = (37 * hash) + COACH_CHARACTER_FIELD_NUMBER;
        hash = (53 * hash) + getCoachCharacter().hashCode();
        hash = (37 * hash) + SEASON_COACH_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeasonCoachCount());
        hash = (37 * hash) + TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTriesLeftForPityRule());
        hash = (37 * hash) + SIGNATURE_MOVES_PROBABILITY_FIELD_NUMBER;
        // Uses the same floatToIntBits pattern as equals, so messages that compare equal also hash
        // equal.
        hash = (53 * hash) + Float.floatToIntBits(
                getSignatureMovesProbability());
        hash = (37 * hash) + COACH_INTERACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getCoachInteractionId().hashCode();
        hash = (37 * hash) + REWARD_TIER_FIELD_NUMBER;
        hash = (53 * hash) + getRewardTier().hashCode();
        hash = (37 * hash) + REWARD_ID_FIELD_NUMBER;
        hash = (53 * hash) + getRewardId().hashCode();
        hash = (37 * hash) + REWARD_QUANTITY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRewardQuantity());
        hash = (37 * hash) + SIGNATURE_MOVE_EARNED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSignatureMoveEarned());
        hash = (37 * hash) + SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSignatureMoveUnlocked());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSignatureMoveLevelBefore());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSignatureMoveLevelAfter());
        // Unknown fields enter the hash just as they enter equals.
        hash = (29 * hash) + unknownFields.hashCode();
        // Cached so later calls return at once. The fields it was computed from never change after
        // the message is built.
        memoizedHashCode = hash;
        return hash;
    }

}
