/*
 * Holds one lucky can machine win record as a protocol buffer message: a nested PlayerInfo, a
 * string id, a string payment type, five int64 counters, a boolean flag and a repeated list of
 * RewardItem entries. A built message does not change; the nested Builder stages values, and
 * buildPartial copies them field by field into a fresh instance. Bytes come in through PARSER,
 * which runs the stream constructor to read tagged fields one at a time. Bytes go out through
 * writeTo, which must skip exactly the fields that getSerializedSize skips. Zero counters, empty
 * strings, a false flag and an absent PlayerInfo are never written, so they read back as defaults.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message fields are assigned only by the constructors and by Builder.buildPartial. After that,
 * the only changes are the String/ByteString swaps done by the string getters and the memoized
 * size, hash and initialization caches.
 */
public final class LuckyCanMachineWon extends GeneratedMessageV3 implements LuckyCanMachineWonOrBuilder {

    /**
     * Shared empty message returned by getDefaultInstance. toBuilder compares against it by
     * identity to skip a merge, and Builder.mergeFrom returns at once when handed it.
     */
    private static final LuckyCanMachineWon DEFAULT_INSTANCE = new LuckyCanMachineWon();
    /**
     * Wire field numbers. A tag read by the stream constructor is the field number shifted left
     * three bits plus the wire type, so ENTERED_QUANTITY_FIELD_NUMBER 3 with varint type 0 arrives
     * as tag 24.
     */
    public static final int ENTERED_QUANTITY_FIELD_NUMBER = 3;
    public static final int ENTRY_PAYMENT_TYPE_FIELD_NUMBER = 9;
    public static final int FINAL_LEVEL_REACHED_FIELD_NUMBER = 10;
    public static final int HIGHEST_LEVEL_PLAYED_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int LEVELS_TO_NEXT_JACKPOT_FIELD_NUMBER = 4;
    public static final int LEVELS_TO_NEXT_SUPER_JACKPOT_FIELD_NUMBER = 5;
    public static final int NUMBER_OF_CONTINUES_FIELD_NUMBER = 8;
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    /**
     * All the static parse methods route through this parser, which builds each message with the
     * stream constructor. On failure, the exception carries whatever was read so far as its
     * unfinished message.
     */
    private static final Parser PARSER = new AbstractParser() {
        @Override
        public LuckyCanMachineWon parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new LuckyCanMachineWon(codedInputStream, extensionRegistryLite);
        }
    };
    public static final int REWARDS_WON_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0;
    private long enteredQuantity;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters store whichever form was last
     * requested, and volatile makes that swapped-in form visible to other threads.
     */
    private volatile Object entryPaymentType;
    private boolean finalLevelReached;
    private long highestLevelPlayed;
    /**
     * Uses the same String-or-ByteString scheme as entryPaymentType.
     */
    private volatile Object id;
    private long levelsToNextJackpot;
    private long levelsToNextSuperJackpot;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized; isInitialized
     * only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    private long numberOfContinues;
    /**
     * null means the field is absent. hasPlayerInfo tests for null, while getPlayerInfo
     * substitutes PlayerInfo's default instance.
     */
    private PlayerInfo playerInfo;
    /**
     * Read-only once the message exists: either the empty list from the no-arg constructor, the
     * list wrapped in the parse constructor's finally block, or the list handed over by
     * buildPartial.
     */
    private List rewardsWon;

    /**
     * Mutable companion that stages values for buildPartial. Each nested field works in one of two
     * modes. It starts as a plain value (playerInfo_, rewardsWon_) until a nested builder is
     * requested. From then on the matching field builder (playerInfoBuilder_, rewardsWonBuilder_)
     * owns the data and the plain field is nulled. Every accessor checks which mode is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LuckyCanMachineWonOrBuilder {
        /**
         * Bit 0 (value 1) is set only while rewardsWon_ is a private ArrayList this builder may
         * change. When the bit is clear, the list may be shared with a message or be the immutable
         * empty list, so it must be copied before any write.
         */
        private int bitField0_;
        /**
         * Non-null once getPlayerInfoFieldBuilder has run; from then on it, not playerInfo_, holds
         * the value.
         */
        private SingleFieldBuilderV3 playerInfoBuilder_;
        private Object id_ = "";
        private PlayerInfo playerInfo_;
        private long enteredQuantity_;
        private long levelsToNextJackpot_;

        /**
         * Returns the schema descriptor held by the companion proto class. Reflection and the
         * superclass's descriptor-based merge and equality read it.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return LuckyCanMachineWonProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor;
        }

        /**
         * Starts as the shared immutable empty list; ensureRewardsWonIsMutable swaps in a private
         * copy before the first write.
         */
        private List rewardsWon_ = Collections.emptyList();
        private long highestLevelPlayed_;
        /**
         * When non-null, this owns the rewards list and rewardsWon_ is null; every list method
         * checks it first.
         */
        private RepeatedFieldBuilderV3 rewardsWonBuilder_;
        private long levelsToNextSuperJackpot_;
        private long numberOfContinues_;
        private Object entryPaymentType_ = "";
        private boolean finalLevelReached_;

        /**
         * Appends every item from the iterable in order. In plain-list mode, the protobuf helper
         * addAll copies the items into the private list made just before.
         */
        public Builder addAllRewardsWon(Iterable<? extends RewardItem> iterable) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            } else {
                // Copy first; without this, the add would write into the shared or immutable list.
                ensureRewardsWonIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.rewardsWon_);
                onChanged();
            }
            return this;
        }

        /**
         * Appends at the end of the list. In field-builder mode, the item is handed to the field
         * builder instead of the plain list.
         */
        public Builder addRewardsWon(RewardItem rewardItem) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(rewardItem);
            } else {
                // getClass on a null item throws NullPointerException here, before the list is
                // touched, so no null enters rewardsWon_.
                rewardItem.getClass();
                ensureRewardsWonIsMutable();
                this.rewardsWon_.add(rewardItem);
                onChanged();
            }
            return this;
        }

        /**
         * Switches the list to field-builder mode if needed and appends a child builder seeded
         * from the RewardItem default. Edits made to the returned builder show up in this
         * builder's list.
         */
        public RewardItem.Builder addRewardsWonBuilder() {
            return (RewardItem.Builder) getRewardsWonFieldBuilder().addBuilder(RewardItem.getDefaultInstance());
        }

        /**
         * Zero is the proto3 default, so a cleared counter is left out of the output by writeTo.
         */
        public Builder clearEnteredQuantity() {
            this.enteredQuantity_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is the empty string set by the no-arg
         * constructor.
         */
        public Builder clearEntryPaymentType() {
            this.entryPaymentType_ = LuckyCanMachineWon.getDefaultInstance().getEntryPaymentType();
            onChanged();
            return this;
        }

        public Builder clearFinalLevelReached() {
            this.finalLevelReached_ = false;
            onChanged();
            return this;
        }

        public Builder clearHighestLevelPlayed() {
            this.highestLevelPlayed_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = LuckyCanMachineWon.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        public Builder clearLevelsToNextJackpot() {
            this.levelsToNextJackpot_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearLevelsToNextSuperJackpot() {
            this.levelsToNextSuperJackpot_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearNumberOfContinues() {
            this.numberOfContinues_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Drops both the plain value and any field builder, so hasPlayerInfo becomes false
         * afterwards.
         */
        public Builder clearPlayerInfo() {
            if (this.playerInfoBuilder_ == null) {
                this.playerInfo_ = null;
                onChanged();
            } else {
                this.playerInfo_ = null;
                this.playerInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * In plain mode, reverts to the shared empty list and clears bit 0, so the next write
         * makes a fresh copy. `&= -2` clears only bit 0 because -2 has every bit set except the
         * lowest.
         */
        public Builder clearRewardsWon() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.rewardsWon_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public long getEnteredQuantity() {
            return this.enteredQuantity_;
        }

        /**
         * Converts a stored ByteString, such as one from setEntryPaymentTypeBytes or a merged
         * message, to a String once. It then caches the String in its place, so later calls skip
         * the decode.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public String getEntryPaymentType() {
            Object obj = this.entryPaymentType_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.entryPaymentType_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Reverse of getEntryPaymentType: encodes a stored String to UTF-8 once and keeps the
         * ByteString for later calls.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public ByteString getEntryPaymentTypeBytes() {
            Object obj = this.entryPaymentType_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.entryPaymentType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public boolean getFinalLevelReached() {
            return this.finalLevelReached_;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public long getHighestLevelPlayed() {
            return this.highestLevelPlayed_;
        }

        /**
         * Uses the same decode-once caching as getEntryPaymentType, applied to id_.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public String getId() {
            Object obj = this.id_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id_ = stringUtf8;
            return stringUtf8;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public ByteString getIdBytes() {
            Object obj = this.id_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public long getLevelsToNextJackpot() {
            return this.levelsToNextJackpot_;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public long getLevelsToNextSuperJackpot() {
            return this.levelsToNextSuperJackpot_;
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public long getNumberOfContinues() {
            return this.numberOfContinues_;
        }

        /**
         * Asks the field builder when one exists, because playerInfo_ is null in that mode. When
         * nothing is set, it returns the default instance rather than null.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public PlayerInfo getPlayerInfo() {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                return (PlayerInfo) singleFieldBuilderV3.getMessage();
            }
            PlayerInfo playerInfo = this.playerInfo_;
            return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
        }

        /**
         * Moves playerInfo into field-builder mode and returns the nested builder. This makes
         * hasPlayerInfo true even if nothing is then set on the result, because playerInfoBuilder_
         * becomes non-null.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            onChanged();
            return (PlayerInfo.Builder) getPlayerInfoFieldBuilder().getBuilder();
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                return (PlayerInfoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
            }
            PlayerInfo playerInfo = this.playerInfo_;
            return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
        }

        /**
         * In plain mode, List.get throws IndexOutOfBoundsException for an index outside 0 to count
         * minus 1.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public RewardItem getRewardsWon(int index) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return (RewardItem) this.rewardsWon_.get(index);
            }
            return (RewardItem) repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Forces field-builder mode for the whole list, not just the requested element.
         */
        public RewardItem.Builder getRewardsWonBuilder(int index) {
            return (RewardItem.Builder) getRewardsWonFieldBuilder().getBuilder(index);
        }

        public List<RewardItem.Builder> getRewardsWonBuilderList() {
            return getRewardsWonFieldBuilder().getBuilderList();
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public int getRewardsWonCount() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.rewardsWon_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        /**
         * In plain mode the caller gets a read-only view, so edits must go through this builder's
         * add, set and remove methods.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public List<RewardItem> getRewardsWonList() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.rewardsWon_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public RewardItemOrBuilder getRewardsWonOrBuilder(int index) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            return repeatedFieldBuilderV3 == null ? (RewardItemOrBuilder) this.rewardsWon_.get(index) : (RewardItemOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public List<? extends RewardItemOrBuilder> getRewardsWonOrBuilderList() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.rewardsWon_);
        }

        /**
         * True when either a value or a field builder is present. A field builder counts as set
         * even if its contents equal the default.
         */
        @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
        public boolean hasPlayerInfo() {
            return (this.playerInfoBuilder_ == null && this.playerInfo_ == null) ? false : true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LuckyCanMachineWonProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineWon.class, Builder.class);
        }

        /**
         * With no current value, the argument is stored as it is. Otherwise the two are combined
         * by PlayerInfo's own mergeFrom, in which the argument's non-default fields win and
         * repeated fields append. In field-builder mode, the field builder does the same merge.
         */
        public Builder mergePlayerInfo(PlayerInfo playerInfo) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                PlayerInfo playerInfo2 = this.playerInfo_;
                if (playerInfo2 != null) {
                    this.playerInfo_ = PlayerInfo.newBuilder(playerInfo2).mergeFrom(playerInfo).buildPartial();
                } else {
                    this.playerInfo_ = playerInfo;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(playerInfo);
            }
            return this;
        }

        /**
         * Shifts later items down by one; an out-of-range index throws from the list or the field
         * builder.
         */
        public Builder removeRewardsWon(int index) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRewardsWonIsMutable();
                this.rewardsWon_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Accepts any long, including negatives. Setting 0 has the same effect on the output as
         * clearEnteredQuantity, because writeTo skips zero.
         */
        public Builder setEnteredQuantity(long value) {
            this.enteredQuantity_ = value;
            onChanged();
            return this;
        }

        /**
         * A null value throws NullPointerException through getClass. An empty string is allowed
         * and is then omitted by writeTo.
         */
        public Builder setEntryPaymentType(String value) {
            value.getClass();
            this.entryPaymentType_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects null, and rejects bytes that are not valid UTF-8 via checkByteStringIsUtf8,
         * before storing. This guarantees that getEntryPaymentType can decode whatever is held.
         */
        public Builder setEntryPaymentTypeBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.entryPaymentType_ = value;
            onChanged();
            return this;
        }

        /**
         * Only true is written to the output; false reads back the same as never set.
         */
        public Builder setFinalLevelReached(boolean value) {
            this.finalLevelReached_ = value;
            onChanged();
            return this;
        }

        public Builder setHighestLevelPlayed(long value) {
            this.highestLevelPlayed_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check as setEntryPaymentType; the string replaces any cached ByteString form.
         */
        public Builder setId(String value) {
            value.getClass();
            this.id_ = value;
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setEntryPaymentTypeBytes, applied to id_.
         */
        public Builder setIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder setLevelsToNextJackpot(long value) {
            this.levelsToNextJackpot_ = value;
            onChanged();
            return this;
        }

        public Builder setLevelsToNextSuperJackpot(long value) {
            this.levelsToNextSuperJackpot_ = value;
            onChanged();
            return this;
        }

        public Builder setNumberOfContinues(long value) {
            this.numberOfContinues_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the whole value rather than merging, unlike mergePlayerInfo. In plain mode,
         * null is rejected by getClass.
         */
        public Builder setPlayerInfo(PlayerInfo playerInfo) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                singleFieldBuilderV3.setMessage(playerInfo);
            } else {
                playerInfo.getClass();
                this.playerInfo_ = playerInfo;
                onChanged();
            }
            return this;
        }

        /**
         * Replaces the item at index. The index must already exist, because List.set does not grow
         * the list.
         */
        public Builder setRewardsWon(int index, RewardItem rewardItem) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.setMessage(index, rewardItem);
            } else {
                rewardItem.getClass();
                ensureRewardsWonIsMutable();
                this.rewardsWon_.set(index, rewardItem);
                onChanged();
            }
            return this;
        }

        /**
         * Reached through newBuilder and toBuilder. When the library's alwaysUseFieldBuilders flag
         * is on, it puts rewardsWon into field-builder mode straight away.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Delegates to the superclass's descriptor-based handling and narrows the return type to
         * Builder; the other reflective overrides below follow the same pattern.
         */
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * The message's isInitialized returns false only if memoizedIsInitialized is 0, and no
         * code here stores 0. So build returns the same result as buildPartial.
         */
        @Override
        public LuckyCanMachineWon build() {
            LuckyCanMachineWon luckyCanMachineWonBuildPartial = buildPartial();
            if (luckyCanMachineWonBuildPartial.isInitialized()) {
                return luckyCanMachineWonBuildPartial;
            }
            throw newUninitializedMessageException(luckyCanMachineWonBuildPartial);
        }

        /**
         * Copies each staged field into a fresh message. The rewards list is handed over, not
         * copied. In plain mode it is wrapped read-only and bit 0 is cleared, so a later change to
         * this builder copies the list first and never alters the built message.
         */
        @Override
        public LuckyCanMachineWon buildPartial() {
            LuckyCanMachineWon luckyCanMachineWon = new LuckyCanMachineWon(this);
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                luckyCanMachineWon.playerInfo = this.playerInfo_;
            } else {
                luckyCanMachineWon.playerInfo = (PlayerInfo) singleFieldBuilderV3.build();
            }
            luckyCanMachineWon.id = this.id_;
            luckyCanMachineWon.enteredQuantity = this.enteredQuantity_;
            luckyCanMachineWon.levelsToNextJackpot = this.levelsToNextJackpot_;
            luckyCanMachineWon.levelsToNextSuperJackpot = this.levelsToNextSuperJackpot_;
            luckyCanMachineWon.highestLevelPlayed = this.highestLevelPlayed_;
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.rewardsWon_ = Collections.unmodifiableList(this.rewardsWon_);
                    this.bitField0_ &= -2;
                }
                luckyCanMachineWon.rewardsWon = this.rewardsWon_;
            } else {
                // The field builder returns a list of its built items, taken from each child's
                // current state.
                luckyCanMachineWon.rewardsWon = repeatedFieldBuilderV3.build();
            }
            luckyCanMachineWon.numberOfContinues = this.numberOfContinues_;
            luckyCanMachineWon.entryPaymentType = this.entryPaymentType_;
            luckyCanMachineWon.finalLevelReached = this.finalLevelReached_;
            onBuilt();
            return luckyCanMachineWon;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public LuckyCanMachineWon getDefaultInstanceForType() {
            return LuckyCanMachineWon.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return LuckyCanMachineWonProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Called from both constructors, so the flag takes effect before any field is touched.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getRewardsWonFieldBuilder();
            }
        }

        /**
         * Inserts a default-seeded child builder at index and returns it; later edits to that
         * child flow into this list.
         */
        public RewardItem.Builder addRewardsWonBuilder(int index) {
            return (RewardItem.Builder) getRewardsWonFieldBuilder().addBuilder(index, RewardItem.getDefaultInstance());
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Resets every field to the same defaults as the no-arg message constructor: null
         * PlayerInfo, empty strings, zero counters, false flag and an empty rewards list. The
         * superclass clear also drops unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (this.playerInfoBuilder_ == null) {
                this.playerInfo_ = null;
            } else {
                this.playerInfo_ = null;
                this.playerInfoBuilder_ = null;
            }
            this.id_ = "";
            this.enteredQuantity_ = 0L;
            this.levelsToNextJackpot_ = 0L;
            this.levelsToNextSuperJackpot_ = 0L;
            this.highestLevelPlayed_ = 0L;
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.rewardsWon_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.numberOfContinues_ = 0L;
            this.entryPaymentType_ = "";
            this.finalLevelReached_ = false;
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to that builder do not reach this
         * one.
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builder) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.playerInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.playerInfo_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Inserts before index; an index equal to the current count appends.
         */
        public Builder addRewardsWon(int index, RewardItem rewardItem) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(index, rewardItem);
            } else {
                rewardItem.getClass();
                ensureRewardsWonIsMutable();
                this.rewardsWon_.add(index, rewardItem);
                onChanged();
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Takes the typed path for a LuckyCanMachineWon. Any other message type goes through the
         * superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof LuckyCanMachineWon) {
                return mergeFrom((LuckyCanMachineWon) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Parses a whole message from the stream, then merges it into this builder. On a parse
         * error, the partly read message carried by the exception is still merged before
         * rethrowing, so fields read before the failure are kept.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            LuckyCanMachineWon luckyCanMachineWon = null;
            try {
                try {
                    LuckyCanMachineWon luckyCanMachineWon2 = (LuckyCanMachineWon) LuckyCanMachineWon.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (luckyCanMachineWon2 != null) {
                        mergeFrom(luckyCanMachineWon2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    luckyCanMachineWon = (LuckyCanMachineWon) e.getUnfinishedMessage();
                    // Records the partial message before rethrowing, so the outer catch can merge
                    // it. unwrapIOException restores the original IOException type when one was
                    // wrapped.
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (luckyCanMachineWon != null) {
                    mergeFrom(luckyCanMachineWon);
                }
                throw t;
            }
        }

        /**
         * Follows proto3 merge rules. PlayerInfo merges recursively and rewards are appended. Each
         * scalar or string overwrites this builder's value only when the source value is
         * non-default. For example, merging a source with enteredQuantity 0 and numberOfContinues
         * 2 into a builder holding 5 and 1 gives 5 and 2.
         */
        public Builder mergeFrom(LuckyCanMachineWon luckyCanMachineWon) {
            // Identity check: the default instance has nothing to merge.
            if (luckyCanMachineWon == LuckyCanMachineWon.getDefaultInstance()) {
                return this;
            }
            if (luckyCanMachineWon.hasPlayerInfo()) {
                mergePlayerInfo(luckyCanMachineWon.getPlayerInfo());
            }
            if (!luckyCanMachineWon.getId().isEmpty()) {
                // Copies the raw field, which may still be a ByteString, so no conversion is done
                // here.
                this.id_ = luckyCanMachineWon.id;
                onChanged();
            }
            if (luckyCanMachineWon.getEnteredQuantity() != 0) {
                setEnteredQuantity(luckyCanMachineWon.getEnteredQuantity());
            }
            if (luckyCanMachineWon.getLevelsToNextJackpot() != 0) {
                setLevelsToNextJackpot(luckyCanMachineWon.getLevelsToNextJackpot());
            }
            if (luckyCanMachineWon.getLevelsToNextSuperJackpot() != 0) {
                setLevelsToNextSuperJackpot(luckyCanMachineWon.getLevelsToNextSuperJackpot());
            }
            if (luckyCanMachineWon.getHighestLevelPlayed() != 0) {
                setHighestLevelPlayed(luckyCanMachineWon.getHighestLevelPlayed());
            }
            if (this.rewardsWonBuilder_ == null) {
                // When this builder's list is empty, it shares the source's read-only list and
                // clears bit 0. Any copy is deferred until this builder next writes to the list.
                if (!luckyCanMachineWon.rewardsWon.isEmpty()) {
                    if (this.rewardsWon_.isEmpty()) {
                        this.rewardsWon_ = luckyCanMachineWon.rewardsWon;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRewardsWonIsMutable();
                        this.rewardsWon_.addAll(luckyCanMachineWon.rewardsWon);
                    }
                    onChanged();
                }
            } else if (!luckyCanMachineWon.rewardsWon.isEmpty()) {
                // An empty field builder is discarded and replaced by the source's shared list. A
                // new field builder is recreated only if the library flag forces field builders.
                if (this.rewardsWonBuilder_.isEmpty()) {
                    this.rewardsWonBuilder_.dispose();
                    this.rewardsWonBuilder_ = null;
                    this.rewardsWon_ = luckyCanMachineWon.rewardsWon;
                    this.bitField0_ &= -2;
                    this.rewardsWonBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRewardsWonFieldBuilder() : null;
                } else {
                    this.rewardsWonBuilder_.addAllMessages(luckyCanMachineWon.rewardsWon);
                }
            }
            if (luckyCanMachineWon.getNumberOfContinues() != 0) {
                setNumberOfContinues(luckyCanMachineWon.getNumberOfContinues());
            }
            if (!luckyCanMachineWon.getEntryPaymentType().isEmpty()) {
                this.entryPaymentType_ = luckyCanMachineWon.entryPaymentType;
                onChanged();
            }
            if (luckyCanMachineWon.getFinalLevelReached()) {
                setFinalLevelReached(luckyCanMachineWon.getFinalLevelReached());
            }
            // Unknown fields from the source are merged too, so data under field numbers this type
            // does not declare survives a merge.
            mergeUnknownFields(luckyCanMachineWon.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Copies the list into a private ArrayList once and sets bit 0. Further calls do nothing
         * until buildPartial, clear or a shared-list merge clears the bit again.
         */
        private void ensureRewardsWonIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.rewardsWon_ = new ArrayList(this.rewardsWon_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Builds the given builder at once and appends the result; later edits to that builder are
         * not seen here.
         */
        public Builder addRewardsWon(RewardItem.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRewardsWonIsMutable();
                this.rewardsWon_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addRewardsWon(int index, RewardItem.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRewardsWonIsMutable();
                this.rewardsWon_.add(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builder.build());
            }
            return this;
        }

        public Builder setRewardsWon(int index, RewardItem.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.rewardsWonBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRewardsWonIsMutable();
                this.rewardsWon_.set(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builder.build());
            }
            return this;
        }

        /**
         * Seeds the field builder with the current value (or the default) and nulls playerInfo_,
         * since from now on only the field builder holds the data.
         */
        private SingleFieldBuilderV3 getPlayerInfoFieldBuilder() {
            if (this.playerInfoBuilder_ == null) {
                this.playerInfoBuilder_ = new SingleFieldBuilderV3(getPlayerInfo(), getParentForChildren(), isClean());
                this.playerInfo_ = null;
            }
            return this.playerInfoBuilder_;
        }

        /**
         * Passes bit 0 as the is-mutable flag, so the field builder knows whether it may change
         * the list in place or must copy it first. rewardsWon_ is then nulled for the same reason
         * as playerInfo_.
         */
        private RepeatedFieldBuilderV3 getRewardsWonFieldBuilder() {
            if (this.rewardsWonBuilder_ == null) {
                this.rewardsWonBuilder_ = new RepeatedFieldBuilderV3(this.rewardsWon_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.rewardsWon_ = null;
            }
            return this.rewardsWonBuilder_;
        }

        /**
         * Used by newBuilderForType(BuilderParent) when this message is built inside another
         * builder, so changes here notify that parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * Returns true unconditionally, so build never rejects this builder for missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    /**
     * Called only from buildPartial, which fills in the fields right afterwards; the superclass
     * constructor takes the builder's unknown fields.
     */
    private LuckyCanMachineWon(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField refuses a tag. For example,
     * 10 is field 1 length-delimited, 24 is field 3 varint and 58 is field 7 length-delimited. A
     * repeated occurrence of a scalar field overwrites the earlier value, and RewardItem entries
     * append in arrival order.
     */
    private LuckyCanMachineWon(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Starts from the defaults, so any field absent from the input reads as empty, zero or
        // false.
        this();
        // A null registry throws NullPointerException before any byte is read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder builderNewBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutableBitField0 = 0;
        try {
            while (!done) {
                try {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // A second PlayerInfo occurrence is merged into the first rather than
                            // replacing it, which is the protobuf rule for a message field seen
                            // more than once.
                            PlayerInfo.Builder builder = this.playerInfo != null ? this.playerInfo.toBuilder() : null;
                            PlayerInfo playerInfo = (PlayerInfo) codedInputStream.readMessage(PlayerInfo.parser(), extensionRegistryLite);
                            this.playerInfo = playerInfo;
                            if (builder != null) {
                                builder.mergeFrom(playerInfo);
                                this.playerInfo = builder.buildPartial();
                            }
                            break;
                        case 18:
                            this.id = codedInputStream.readStringRequireUtf8();
                            break;
                        case 24:
                            this.enteredQuantity = codedInputStream.readInt64();
                            break;
                        case 32:
                            this.levelsToNextJackpot = codedInputStream.readInt64();
                            break;
                        case 40:
                            this.levelsToNextSuperJackpot = codedInputStream.readInt64();
                            break;
                        case 48:
                            this.highestLevelPlayed = codedInputStream.readInt64();
                            break;
                        case 58:
                            // The list is created only when the first reward arrives, so a message
                            // with none keeps the shared empty list. mutableBitField0 records that
                            // this list must be frozen in the finally block.
                            if ((mutableBitField0 & 1) == 0) {
                                this.rewardsWon = new ArrayList();
                                mutableBitField0 = 1;
                            }
                            this.rewardsWon.add((RewardItem) codedInputStream.readMessage(RewardItem.parser(), extensionRegistryLite));
                            break;
                        case 64:
                            this.numberOfContinues = codedInputStream.readInt64();
                            break;
                        case 74:
                            this.entryPaymentType = codedInputStream.readStringRequireUtf8();
                            break;
                        case 80:
                            this.finalLevelReached = codedInputStream.readBool();
                            break;
                        default:
                            // Unrecognized tags are kept in the unknown-field set, so writeTo
                            // writes them back out. A false return ends the loop.
                            if (!parseUnknownField(codedInputStream, builderNewBuilder, extensionRegistryLite, tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this message lets callers recover the fields read before the
                    // error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped the same way, so the constructor only ever
                    // throws InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure alike, so even a partial message has a read-only
            // rewards list and its unknown fields.
            if ((mutableBitField0 & 1) != 0) {
                this.rewardsWon = Collections.unmodifiableList(this.rewardsWon);
            }
            this.unknownFields = builderNewBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static LuckyCanMachineWon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LuckyCanMachineWonProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor;
    }

    /**
     * Equivalent to new Builder(), because toBuilder short-circuits for the default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static LuckyCanMachineWon parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    /**
     * Parses one full message and throws InvalidProtocolBufferException on malformed input. The
     * ByteBuffer, ByteString and byte array variants below differ only in their input type.
     */
    public static LuckyCanMachineWon parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(byteBuffer);
    }

    public static Parser<LuckyCanMachineWon> parser() {
        return PARSER;
    }

    /**
     * Compares field by field, including unknown fields. PlayerInfo presence is checked first, so
     * an unset PlayerInfo and an explicitly set default PlayerInfo are not equal. Objects of other
     * types fall back to the superclass's descriptor-based comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LuckyCanMachineWon)) {
            return super.equals(obj);
        }
        LuckyCanMachineWon luckyCanMachineWon = (LuckyCanMachineWon) obj;
        if (hasPlayerInfo() != luckyCanMachineWon.hasPlayerInfo()) {
            return false;
        }
        return (!hasPlayerInfo() || getPlayerInfo().equals(luckyCanMachineWon.getPlayerInfo())) && getId().equals(luckyCanMachineWon.getId()) && getEnteredQuantity() == luckyCanMachineWon.getEnteredQuantity() && getLevelsToNextJackpot() == luckyCanMachineWon.getLevelsToNextJackpot() && getLevelsToNextSuperJackpot() == luckyCanMachineWon.getLevelsToNextSuperJackpot() && getHighestLevelPlayed() == luckyCanMachineWon.getHighestLevelPlayed() && getRewardsWonList().equals(luckyCanMachineWon.getRewardsWonList()) && getNumberOfContinues() == luckyCanMachineWon.getNumberOfContinues() && getEntryPaymentType().equals(luckyCanMachineWon.getEntryPaymentType()) && getFinalLevelReached() == luckyCanMachineWon.getFinalLevelReached() && this.unknownFields.equals(luckyCanMachineWon.unknownFields);
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public long getEnteredQuantity() {
        return this.enteredQuantity;
    }

    /**
     * Parsing stores a String through readStringRequireUtf8. A message built from a builder that
     * held bytes keeps a ByteString here until its first read.
     */
    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public String getEntryPaymentType() {
        Object obj = this.entryPaymentType;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.entryPaymentType = stringUtf8;
        return stringUtf8;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public ByteString getEntryPaymentTypeBytes() {
        Object obj = this.entryPaymentType;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.entryPaymentType = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public boolean getFinalLevelReached() {
        return this.finalLevelReached;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public long getHighestLevelPlayed() {
        return this.highestLevelPlayed;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public String getId() {
        Object obj = this.id;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.id = stringUtf8;
        return stringUtf8;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public ByteString getIdBytes() {
        Object obj = this.id;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.id = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public long getLevelsToNextJackpot() {
        return this.levelsToNextJackpot;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public long getLevelsToNextSuperJackpot() {
        return this.levelsToNextSuperJackpot;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public long getNumberOfContinues() {
        return this.numberOfContinues;
    }

    @Override
    public Parser<LuckyCanMachineWon> getParserForType() {
        return PARSER;
    }

    /**
     * Substitutes the default instance when absent, so callers need hasPlayerInfo to tell unset
     * apart from set-to-default.
     */
    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public PlayerInfo getPlayerInfo() {
        PlayerInfo playerInfo = this.playerInfo;
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public RewardItem getRewardsWon(int index) {
        return (RewardItem) this.rewardsWon.get(index);
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public int getRewardsWonCount() {
        return this.rewardsWon.size();
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public List<RewardItem> getRewardsWonList() {
        return this.rewardsWon;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public RewardItemOrBuilder getRewardsWonOrBuilder(int index) {
        return (RewardItemOrBuilder) this.rewardsWon.get(index);
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public List<? extends RewardItemOrBuilder> getRewardsWonOrBuilderList() {
        return this.rewardsWon;
    }

    /**
     * Sums the encoded size of each field writeTo will emit, using the same skip rules, then
     * caches the total in memoizedSize. The cache is never reset because the fields do not change
     * after construction. For example, an id of "abc" adds 1 tag byte, 1 length byte and 3 data
     * bytes, giving 5.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.playerInfo != null ? CodedOutputStream.computeMessageSize(1, getPlayerInfo()) : 0;
        // Uses the byte form because the size counts UTF-8 bytes, not chars; this also caches the
        // ByteString for writeTo to reuse.
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.id);
        }
        long enteredQuantity = this.enteredQuantity;
        if (enteredQuantity != 0) {
            size += CodedOutputStream.computeInt64Size(3, enteredQuantity);
        }
        long levelsToNextJackpot = this.levelsToNextJackpot;
        if (levelsToNextJackpot != 0) {
            size += CodedOutputStream.computeInt64Size(4, levelsToNextJackpot);
        }
        long levelsToNextSuperJackpot = this.levelsToNextSuperJackpot;
        if (levelsToNextSuperJackpot != 0) {
            size += CodedOutputStream.computeInt64Size(5, levelsToNextSuperJackpot);
        }
        long highestLevelPlayed = this.highestLevelPlayed;
        if (highestLevelPlayed != 0) {
            size += CodedOutputStream.computeInt64Size(6, highestLevelPlayed);
        }
        // Each reward is a separate field-7 entry with its own tag and length prefix, so an empty
        // list adds nothing.
        for (int i = 0; i < this.rewardsWon.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, (MessageLite) this.rewardsWon.get(i));
        }
        long numberOfContinues = this.numberOfContinues;
        if (numberOfContinues != 0) {
            size += CodedOutputStream.computeInt64Size(8, numberOfContinues);
        }
        if (!getEntryPaymentTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, this.entryPaymentType);
        }
        boolean finalLevelReached = this.finalLevelReached;
        if (finalLevelReached) {
            size += CodedOutputStream.computeBoolSize(10, finalLevelReached);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override // com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.LuckyCanMachineWonOrBuilder
    public boolean hasPlayerInfo() {
        return this.playerInfo != null;
    }

    /**
     * Mixes in each field's number and value in turn, then memoizes the result. Zero means not yet
     * computed, so a hash that really comes out as 0 is recomputed on each call. PlayerInfo
     * contributes only when present and rewards only when non-empty.
     */
    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            hash = (((hash * 37) + 1) * 53) + getPlayerInfo().hashCode();
        }
        hash = (((((((((((((((((((hash * 37) + 2) * 53) + getId().hashCode()) * 37) + 3) * 53) + Internal.hashLong(getEnteredQuantity())) * 37) + 4) * 53) + Internal.hashLong(getLevelsToNextJackpot())) * 37) + 5) * 53) + Internal.hashLong(getLevelsToNextSuperJackpot())) * 37) + 6) * 53) + Internal.hashLong(getHighestLevelPlayed());
        if (getRewardsWonCount() > 0) {
            hash = (((hash * 37) + 7) * 53) + getRewardsWonList().hashCode();
        }
        hash = (((((((((((((hash * 37) + 8) * 53) + Internal.hashLong(getNumberOfContinues())) * 37) + 9) * 53) + getEntryPaymentType().hashCode()) * 37) + 10) * 53) + Internal.hashBoolean(getFinalLevelReached())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the reflective accessors to this class and its Builder;
     * ensureFieldAccessorsInitialized does the setup on its first call.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LuckyCanMachineWonProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineWon.class, Builder.class);
    }

    /**
     * Caches the answer in memoizedIsInitialized. There is nothing to check, so the first call
     * stores 1 and later calls return from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Called by the library to make a blank instance reflectively; it returns a new empty message,
     * not the shared default.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new LuckyCanMachineWon();
    }

    /**
     * Emits fields in ascending field-number order, then the unknown fields, skipping defaults
     * exactly as getSerializedSize does. The two must stay in step, because length prefixes
     * written around this message come from getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.playerInfo != null) {
            codedOutputStream.writeMessage(1, getPlayerInfo());
        }
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.id);
        }
        long enteredQuantity = this.enteredQuantity;
        if (enteredQuantity != 0) {
            codedOutputStream.writeInt64(3, enteredQuantity);
        }
        long levelsToNextJackpot = this.levelsToNextJackpot;
        if (levelsToNextJackpot != 0) {
            codedOutputStream.writeInt64(4, levelsToNextJackpot);
        }
        long levelsToNextSuperJackpot = this.levelsToNextSuperJackpot;
        if (levelsToNextSuperJackpot != 0) {
            codedOutputStream.writeInt64(5, levelsToNextSuperJackpot);
        }
        long highestLevelPlayed = this.highestLevelPlayed;
        if (highestLevelPlayed != 0) {
            codedOutputStream.writeInt64(6, highestLevelPlayed);
        }
        for (int i = 0; i < this.rewardsWon.size(); i++) {
            codedOutputStream.writeMessage(7, (MessageLite) this.rewardsWon.get(i));
        }
        long numberOfContinues = this.numberOfContinues;
        if (numberOfContinues != 0) {
            codedOutputStream.writeInt64(8, numberOfContinues);
        }
        if (!getEntryPaymentTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 9, this.entryPaymentType);
        }
        boolean finalLevelReached = this.finalLevelReached;
        if (finalLevelReached) {
            codedOutputStream.writeBool(10, finalLevelReached);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Starts from an empty builder and merges the argument, so the builder ends up holding the
     * argument's values.
     */
    public static Builder newBuilder(LuckyCanMachineWon luckyCanMachineWon) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(luckyCanMachineWon);
    }

    public static LuckyCanMachineWon parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static LuckyCanMachineWon parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static LuckyCanMachineWon parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(value);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance needs no merge, because mergeFrom would return at once for it anyway.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static LuckyCanMachineWon parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(value, extensionRegistryLite);
    }

    public static LuckyCanMachineWon parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(data);
    }

    /**
     * Reads to the end of the stream; I/O errors surface as IOException rather than being wrapped.
     */
    public static LuckyCanMachineWon parseFrom(InputStream inputStream) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    /**
     * Sets the non-null defaults. Counters and the flag stay at Java's zero and false, and
     * playerInfo stays null, meaning absent.
     */
    private LuckyCanMachineWon() {
        this.id = "";
        this.rewardsWon = Collections.emptyList();
        this.entryPaymentType = "";
    }

    public static LuckyCanMachineWon parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LuckyCanMachineWon) PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static LuckyCanMachineWon parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static LuckyCanMachineWon parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static LuckyCanMachineWon parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LuckyCanMachineWon) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public LuckyCanMachineWon getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lets a parent message's builder create this as a nested builder that reports its changes
     * upward.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }
}
