/*
 * Holds one player's status snapshot as an immutable protobuf message: a player id, six repeated
 * sub-message lists, and scalar flags, counters, durations and currency balances. Bytes come in
 * through the static parseFrom methods, which hand them to PARSER and from there to the private
 * stream constructor that fills the fields tag by tag. Bytes go out through writeTo and
 * getSerializedSize, which must skip the same default values. The nested Builder collects values
 * and buildPartial moves them into a new message. Descriptor and reflection lookups go through
 * PlayerStatusProto, and each message caches its size, hash and the decoded or encoded form of its
 * two string fields.
 */
package com.dorrevo.eventscatalog.catalog.player;

/**
 * Once a message is built or parsed its fields are never reassigned, except that the two string
 * fields may swap between String and ByteString forms of the same text. The repeated fields are
 * never null.
 */
public final class PlayerStatus extends com.google.protobuf.GeneratedMessageV3
        implements PlayerStatusOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field itself right after this call,
     * so no field is set here.
     */
    private PlayerStatus(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Puts every field at its default, so the two strings are empty and each repeated field is the
     * shared empty list instead of null. The default instance, newInstance and the parsing
     * constructor all start from this state, so every getter can work without null checks.
     */
    private PlayerStatus() {
        playerId_ = "";
        statistics_ = java.util.Collections.emptyList();
        info_ = java.util.Collections.emptyList();
        progression_ = java.util.Collections.emptyList();
        inventory_ = java.util.Collections.emptyList();
        appPreferences_ = java.util.Collections.emptyList();
        subscriptionCurrentType_ = "";
        additionalCurrenciesBalance_ = java.util.Collections.emptyList();
    }

    /**
     * Gives the protobuf runtime a fresh empty message through the no-argument constructor; the
     * parameter is ignored.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        return new PlayerStatus();
    }

    /**
     * Returns the fields the parsing constructor met without a matching case; writeTo appends them
     * again, so they survive a parse-and-write round trip.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from input until end of input or an end-group tag, overwriting scalar
     * fields and appending to lists as each tag arrives. If reading fails, the exception carries
     * this half-filled object, and the finally block still freezes whatever was read.
     */
    private PlayerStatus(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Runs the default constructor first, so any field that never appears in the input keeps
        // its default value.
        this();
        // A null registry is rejected before any byte is read, so a failure here leaves the input
        // untouched.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // One bit per repeated field (0x01 statistics up to 0x20 additional currency balances),
        // set when this parse has swapped the shared empty list for its own ArrayList. Both the
        // append steps and the freezing in the finally block depend on it.
        int mutable_bitField0_ = 0;
        // Collects the bytes of fields that no case knows; they are kept rather than dropped.
        var unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, OR'ed with the wire type.
                // readTag returns 0 at the end of the input, which is why case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                    case 10: {
                        // readStringRequireUtf8 fails with InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so a decoded player id is always valid text.
                        java.lang.String s = input.readStringRequireUtf8();

                        // A later occurrence of the same field overwrites the earlier one, so the
                        // last value in the stream wins.
                        playerId_ = s;
                        break;
                    }
                    // Tag 18 is field 2 (2 << 3 | 2). Each occurrence carries one PlayerStatistics
                    // element as a nested length-delimited message.
                    case 18: {
                        // The first element replaces the shared immutable empty list with a
                        // private ArrayList. Adding to the empty list directly would throw, and
                        // the bit keeps later elements from getting a fresh list again.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            statistics_ = new java.util.ArrayList<PlayerStatistics>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Elements are appended in stream order, so the list keeps the order in
                        // which they were written.
                        statistics_.add(
                                input.readMessage(PlayerStatistics.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2) and follows the same
                    // allocate-once-then-append pattern as statistics, using bit 0x02.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            info_ = new java.util.ArrayList<PlayerInfo>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        info_.add(
                                input.readMessage(PlayerInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 34 is field 4 (4 << 3 | 2), one PlayerProgression per occurrence,
                    // tracked with bit 0x04.
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            progression_ = new java.util.ArrayList<PlayerProgression>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        progression_.add(
                                input.readMessage(PlayerProgression.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 42 is field 5 (5 << 3 | 2), one PlayerInventory per occurrence, tracked
                    // with bit 0x08.
                    case 42: {
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            inventory_ = new java.util.ArrayList<PlayerInventory>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        inventory_.add(
                                input.readMessage(PlayerInventory.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 50 is field 6 (6 << 3 | 2), one AppPreferences per occurrence, tracked
                    // with bit 0x10.
                    case 50: {
                        if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                            appPreferences_ = new java.util.ArrayList<AppPreferences>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        appPreferences_.add(
                                input.readMessage(AppPreferences.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 56 is field 7 with wire type 0 (7 << 3 | 0), a varint boolean; fields 8,
                    // 9 and 12 below read the same way.
                    case 56: {
                        isPayingUser_ = input.readBool();
                        break;
                    }
                    case 64: {
                        isFreeTrial_ = input.readBool();
                        break;
                    }
                    case 72: {
                        isSubscriber_ = input.readBool();
                        break;
                    }
                    // Tag 80 is field 10 as a varint int64; a negative value arrives as a ten-byte
                    // varint but still fits in the long.
                    case 80: {
                        subscriptionExpirationSecondsSinceEpoch_ = input.readInt64();
                        break;
                    }
                    // Tag 90 is field 11 (11 << 3 | 2); like the player id it must be valid UTF-8,
                    // and the last occurrence wins.
                    case 90: {
                        java.lang.String s = input.readStringRequireUtf8();

                        subscriptionCurrentType_ = s;
                        break;
                    }
                    case 96: {
                        rejectedFreeTrialForever_ = input.readBool();
                        break;
                    }
                    // Tag 104 is field 13, read as int32. It is the only 32-bit numeric field; the
                    // others in this message are int64.
                    case 104: {
                        lifetimePurchasesCount_ = input.readInt32();
                        break;
                    }
                    case 112: {
                        lifetimeSpentDollars_ = input.readInt64();
                        break;
                    }
                    case 120: {
                        secondsSinceLastPurchase_ = input.readInt64();
                        break;
                    }
                    // Tag 128 is field 16 (16 << 3 | 0). Tags from 128 up need two varint bytes,
                    // but readTag hides that, so the switch still compares plain ints.
                    case 128: {
                        secondsSinceLastSession_ = input.readInt64();
                        break;
                    }
                    case 136: {
                        secondsPlayed_ = input.readInt64();
                        break;
                    }
                    case 144: {
                        hardCurrencyBalance_ = input.readInt64();
                        break;
                    }
                    case 152: {
                        softCurrencyBalance_ = input.readInt64();
                        break;
                    }
                    // Tag 162 is field 20 (20 << 3 | 2), the last repeated field, tracked with bit
                    // 0x20 in the same way as the other lists.
                    case 162: {
                        if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                            additionalCurrenciesBalance_ = new java.util.ArrayList<AdditionalCurrencyBalance>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        additionalCurrenciesBalance_.add(
                                input.readMessage(AdditionalCurrencyBalance.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag, including a known field sent with an unexpected wire type,
                    // goes to parseUnknownField, which stores it in unknownFields. It returns
                    // false on an end-group tag, and that ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The half-parsed message is attached before rethrowing, so a caller such as
            // Builder.mergeFrom can still recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so that every failure leaves this constructor as
            // InvalidProtocolBufferException with the partial message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. Only lists this parse created are wrapped read-only;
            // lists still set to the shared empty list are already immutable and need no wrapper.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                statistics_ = java.util.Collections.unmodifiableList(statistics_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                info_ = java.util.Collections.unmodifiableList(info_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                progression_ = java.util.Collections.unmodifiableList(progression_);
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                inventory_ = java.util.Collections.unmodifiableList(inventory_);
            }
            if (((mutable_bitField0_ & 0x00000010) != 0)) {
                appPreferences_ = java.util.Collections.unmodifiableList(appPreferences_);
            }
            if (((mutable_bitField0_ & 0x00000020) != 0)) {
                additionalCurrenciesBalance_ = java.util.Collections.unmodifiableList(additionalCurrenciesBalance_);
            }
            // The unknown-field set is frozen last, after all reading is over, even when an
            // exception is in flight.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Static lookup of this message's type description, held by PlayerStatusProto; hashCode mixes
     * its hash into every result.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerStatus_descriptor;
    }

    /**
     * Reflection-based field access goes through this table, which is bound to the message and
     * builder classes on first use.
     */
    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerStatus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PlayerStatus.class, Builder.class);
    }

    /**
     * Field numbers as they appear on the wire; hashCode also mixes them in before each field's
     * value.
     */
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same text. The getters below swap it to
     * whichever form was last asked for, and volatile makes that swap visible to other threads.
     */
    private volatile java.lang.Object playerId_;

    /**
     * <code>string player_id = 1;</code>
     *
     * @return The playerId.
     */
    @java.lang.Override
    public java.lang.String getPlayerId() {
        // Returns the cached String when there is one; otherwise decodes the bytes once as UTF-8
        // and keeps the String so later calls skip the decoding.
        java.lang.Object ref = playerId_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            // Replacing the field does not change the message's value, only its stored form, so
            // equals and hashCode give the same results afterwards.
            playerId_ = s;
            return s;
        }
    }

    /**
     * <code>string player_id = 1;</code>
     *
     * @return The bytes for playerId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPlayerIdBytes() {
        // Mirror of getPlayerId: encodes a cached String to UTF-8 bytes once and keeps the bytes,
        // which writeTo and getSerializedSize rely on through their emptiness checks.
        java.lang.Object ref = playerId_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            playerId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int STATISTICS_FIELD_NUMBER = 2;
    /**
     * Never null. After parsing it is the shared empty list or a read-only wrapper; after building
     * it is whatever buildPartial handed over.
     */
    private java.util.List<PlayerStatistics> statistics_;

    /**
     * <code>repeated PlayerStatistics statistics = 2;</code>
     */
    @java.lang.Override
    public java.util.List<PlayerStatistics> getStatisticsList() {
        // The list is returned as stored, without a copy, so callers see exactly the elements in
        // wire order and must not try to change them.
        return statistics_;
    }

    /**
     * <code>repeated PlayerStatistics statistics = 2;</code>
     */
    @java.lang.Override
    public java.util.List<? extends PlayerStatisticsOrBuilder>
    getStatisticsOrBuilderList() {
        // Returns the same list under a wider element type; the message elements serve as their
        // own OrBuilder views.
        return statistics_;
    }

    /**
     * <code>repeated PlayerStatistics statistics = 2;</code>
     */
    @java.lang.Override
    public int getStatisticsCount() {
        // Equals the number of field-2 records writeTo will emit, one per element.
        return statistics_.size();
    }

    /**
     * <code>repeated PlayerStatistics statistics = 2;</code>
     */
    @java.lang.Override
    public PlayerStatistics getStatistics(int index) {
        // Uses List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
        return statistics_.get(index);
    }

    /**
     * <code>repeated PlayerStatistics statistics = 2;</code>
     */
    @java.lang.Override
    public PlayerStatisticsOrBuilder getStatisticsOrBuilder(
            int index) {
        return statistics_.get(index);
    }

    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * Same ownership rules as statistics_: never null, and never changed once the message exists.
     */
    private java.util.List<PlayerInfo> info_;

    /**
     * <code>repeated PlayerInfo info = 3;</code>
     */
    @java.lang.Override
    public java.util.List<PlayerInfo> getInfoList() {
        // Returned without copying, in the order the elements were parsed or added.
        return info_;
    }

    /**
     * <code>repeated PlayerInfo info = 3;</code>
     */
    @java.lang.Override
    public java.util.List<? extends PlayerInfoOrBuilder>
    getInfoOrBuilderList() {
        return info_;
    }

    /**
     * <code>repeated PlayerInfo info = 3;</code>
     */
    @java.lang.Override
    public int getInfoCount() {
        // hashCode and equals include this list only through its contents; an empty list
        // contributes nothing to the hash.
        return info_.size();
    }

    /**
     * <code>repeated PlayerInfo info = 3;</code>
     */
    @java.lang.Override
    public PlayerInfo getInfo(int index) {
        return info_.get(index);
    }

    /**
     * <code>repeated PlayerInfo info = 3;</code>
     */
    @java.lang.Override
    public PlayerInfoOrBuilder getInfoOrBuilder(
            int index) {
        return info_.get(index);
    }

    public static final int PROGRESSION_FIELD_NUMBER = 4;
    /**
     * Holds the progression entries; shares the shape and rules of the other repeated fields.
     */
    private java.util.List<PlayerProgression> progression_;

    /**
     * <code>repeated PlayerProgression progression = 4;</code>
     */
    @java.lang.Override
    public java.util.List<PlayerProgression> getProgressionList() {
        // The stored list itself is returned, so two calls return the same object.
        return progression_;
    }

    /**
     * <code>repeated PlayerProgression progression = 4;</code>
     */
    @java.lang.Override
    public java.util.List<? extends PlayerProgressionOrBuilder>
    getProgressionOrBuilderList() {
        return progression_;
    }

    /**
     * <code>repeated PlayerProgression progression = 4;</code>
     */
    @java.lang.Override
    public int getProgressionCount() {
        return progression_.size();
    }

    /**
     * <code>repeated PlayerProgression progression = 4;</code>
     */
    @java.lang.Override
    public PlayerProgression getProgression(int index) {
        return progression_.get(index);
    }

    /**
     * <code>repeated PlayerProgression progression = 4;</code>
     */
    @java.lang.Override
    public PlayerProgressionOrBuilder getProgressionOrBuilder(
            int index) {
        return progression_.get(index);
    }

    public static final int INVENTORY_FIELD_NUMBER = 5;
    /**
     * Holds the inventory entries, never null; each element is written as its own field-5 record.
     */
    private java.util.List<PlayerInventory> inventory_;

    /**
     * <code>repeated PlayerInventory inventory = 5;</code>
     */
    @java.lang.Override
    public java.util.List<PlayerInventory> getInventoryList() {
        // No copy is made; index-based access below uses the same list.
        return inventory_;
    }

    /**
     * <code>repeated PlayerInventory inventory = 5;</code>
     */
    @java.lang.Override
    public java.util.List<? extends PlayerInventoryOrBuilder>
    getInventoryOrBuilderList() {
        return inventory_;
    }

    /**
     * <code>repeated PlayerInventory inventory = 5;</code>
     */
    @java.lang.Override
    public int getInventoryCount() {
        return inventory_.size();
    }

    /**
     * <code>repeated PlayerInventory inventory = 5;</code>
     */
    @java.lang.Override
    public PlayerInventory getInventory(int index) {
        return inventory_.get(index);
    }

    /**
     * <code>repeated PlayerInventory inventory = 5;</code>
     */
    @java.lang.Override
    public PlayerInventoryOrBuilder getInventoryOrBuilder(
            int index) {
        return inventory_.get(index);
    }

    public static final int APP_PREFERENCES_FIELD_NUMBER = 6;
    /**
     * Holds the app preference entries, never null.
     */
    private java.util.List<AppPreferences> appPreferences_;

    /**
     * <code>repeated AppPreferences app_preferences = 6;</code>
     */
    @java.lang.Override
    public java.util.List<AppPreferences> getAppPreferencesList() {
        // Returned as stored; for a parsed message it is read-only.
        return appPreferences_;
    }

    /**
     * <code>repeated AppPreferences app_preferences = 6;</code>
     */
    @java.lang.Override
    public java.util.List<? extends AppPreferencesOrBuilder>
    getAppPreferencesOrBuilderList() {
        return appPreferences_;
    }

    /**
     * <code>repeated AppPreferences app_preferences = 6;</code>
     */
    @java.lang.Override
    public int getAppPreferencesCount() {
        return appPreferences_.size();
    }

    /**
     * <code>repeated AppPreferences app_preferences = 6;</code>
     */
    @java.lang.Override
    public AppPreferences getAppPreferences(int index) {
        return appPreferences_.get(index);
    }

    /**
     * <code>repeated AppPreferences app_preferences = 6;</code>
     */
    @java.lang.Override
    public AppPreferencesOrBuilder getAppPreferencesOrBuilder(
            int index) {
        return appPreferences_.get(index);
    }

    public static final int IS_PAYING_USER_FIELD_NUMBER = 7;
    /**
     * Under proto3 rules false is the default and is not written, so a reader cannot tell an
     * explicit false from a missing field.
     */
    private boolean isPayingUser_;

    /**
     * <code>bool is_paying_user = 7;</code>
     *
     * @return The isPayingUser.
     */
    @java.lang.Override
    public boolean getIsPayingUser() {
        // Plain read of the stored flag; the same holds for the other boolean getters below.
        return isPayingUser_;
    }

    public static final int IS_FREE_TRIAL_FIELD_NUMBER = 8;
    private boolean isFreeTrial_;

    /**
     * <code>bool is_free_trial = 8;</code>
     *
     * @return The isFreeTrial.
     */
    @java.lang.Override
    public boolean getIsFreeTrial() {
        return isFreeTrial_;
    }

    public static final int IS_SUBSCRIBER_FIELD_NUMBER = 9;
    private boolean isSubscriber_;

    /**
     * <code>bool is_subscriber = 9;</code>
     *
     * @return The isSubscriber.
     */
    @java.lang.Override
    public boolean getIsSubscriber() {
        return isSubscriber_;
    }

    public static final int SUBSCRIPTION_EXPIRATION_SECONDS_SINCE_EPOCH_FIELD_NUMBER = 10;
    /**
     * Zero is the default and is never written, so zero and absent look the same after a round
     * trip.
     */
    private long subscriptionExpirationSecondsSinceEpoch_;

    /**
     * <code>int64 subscription_expiration_seconds_since_epoch = 10;</code>
     *
     * @return The subscriptionExpirationSecondsSinceEpoch.
     */
    @java.lang.Override
    public long getSubscriptionExpirationSecondsSinceEpoch() {
        return subscriptionExpirationSecondsSinceEpoch_;
    }

    public static final int SUBSCRIPTION_CURRENT_TYPE_FIELD_NUMBER = 11;
    /**
     * Like playerId_, stores either a String or a ByteString and switches forms on demand.
     */
    private volatile java.lang.Object subscriptionCurrentType_;

    /**
     * <code>string subscription_current_type = 11;</code>
     *
     * @return The subscriptionCurrentType.
     */
    @java.lang.Override
    public java.lang.String getSubscriptionCurrentType() {
        // Decodes and caches in the same way as getPlayerId; an empty value stays empty and is not
        // written.
        java.lang.Object ref = subscriptionCurrentType_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            subscriptionCurrentType_ = s;
            return s;
        }
    }

    /**
     * <code>string subscription_current_type = 11;</code>
     *
     * @return The bytes for subscriptionCurrentType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSubscriptionCurrentTypeBytes() {
        // Encodes to bytes once and keeps the result; the emptiness checks in writeTo and
        // getSerializedSize call this method.
        java.lang.Object ref = subscriptionCurrentType_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            subscriptionCurrentType_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int REJECTED_FREE_TRIAL_FOREVER_FIELD_NUMBER = 12;
    /**
     * Another proto3 boolean: only true reaches the wire.
     */
    private boolean rejectedFreeTrialForever_;

    /**
     * <code>bool rejected_free_trial_forever = 12;</code>
     *
     * @return The rejectedFreeTrialForever.
     */
    @java.lang.Override
    public boolean getRejectedFreeTrialForever() {
        return rejectedFreeTrialForever_;
    }

    public static final int LIFETIME_PURCHASES_COUNT_FIELD_NUMBER = 13;
    /**
     * Stored as int. A negative count is still legal and, as a varint, takes ten bytes on the
     * wire.
     */
    private int lifetimePurchasesCount_;

    /**
     * <code>int32 lifetime_purchases_count = 13;</code>
     *
     * @return The lifetimePurchasesCount.
     */
    @java.lang.Override
    public int getLifetimePurchasesCount() {
        return lifetimePurchasesCount_;
    }

    public static final int LIFETIME_SPENT_DOLLARS_FIELD_NUMBER = 14;
    /**
     * A 64-bit varint field; zero is skipped when writing.
     */
    private long lifetimeSpentDollars_;

    /**
     * <code>int64 lifetime_spent_dollars = 14;</code>
     *
     * @return The lifetimeSpentDollars.
     */
    @java.lang.Override
    public long getLifetimeSpentDollars() {
        return lifetimeSpentDollars_;
    }

    public static final int SECONDS_SINCE_LAST_PURCHASE_FIELD_NUMBER = 15;
    /**
     * Holds the last-purchase duration as a plain long with no range check; zero is not written.
     */
    private long secondsSinceLastPurchase_;

    /**
     * <code>int64 seconds_since_last_purchase = 15;</code>
     *
     * @return The secondsSinceLastPurchase.
     */
    @java.lang.Override
    public long getSecondsSinceLastPurchase() {
        return secondsSinceLastPurchase_;
    }

    public static final int SECONDS_SINCE_LAST_SESSION_FIELD_NUMBER = 16;
    /**
     * Its field number 16 needs a two-byte tag, which getSerializedSize accounts for.
     */
    private long secondsSinceLastSession_;

    /**
     * <code>int64 seconds_since_last_session = 16;</code>
     *
     * @return The secondsSinceLastSession.
     */
    @java.lang.Override
    public long getSecondsSinceLastSession() {
        return secondsSinceLastSession_;
    }

    public static final int SECONDS_PLAYED_FIELD_NUMBER = 17;
    /**
     * Field 17, stored and compared as a plain long.
     */
    private long secondsPlayed_;

    /**
     * <code>int64 seconds_played = 17;</code>
     *
     * @return The secondsPlayed.
     */
    @java.lang.Override
    public long getSecondsPlayed() {
        return secondsPlayed_;
    }

    public static final int HARD_CURRENCY_BALANCE_FIELD_NUMBER = 18;
    /**
     * Field 18. The value is a signed long, so a negative balance would be kept as given.
     */
    private long hardCurrencyBalance_;

    /**
     * <code>int64 hard_currency_balance = 18;</code>
     *
     * @return The hardCurrencyBalance.
     */
    @java.lang.Override
    public long getHardCurrencyBalance() {
        return hardCurrencyBalance_;
    }

    public static final int SOFT_CURRENCY_BALANCE_FIELD_NUMBER = 19;
    /**
     * Field 19, handled exactly like field 18.
     */
    private long softCurrencyBalance_;

    /**
     * <code>int64 soft_currency_balance = 19;</code>
     *
     * @return The softCurrencyBalance.
     */
    @java.lang.Override
    public long getSoftCurrencyBalance() {
        return softCurrencyBalance_;
    }

    public static final int ADDITIONAL_CURRENCIES_BALANCE_FIELD_NUMBER = 20;
    /**
     * The last repeated field, written after all scalar fields because writeTo goes in
     * field-number order.
     */
    private java.util.List<AdditionalCurrencyBalance> additionalCurrenciesBalance_;

    /**
     * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
     */
    @java.lang.Override
    public java.util.List<AdditionalCurrencyBalance> getAdditionalCurrenciesBalanceList() {
        // Returned as stored, in wire order.
        return additionalCurrenciesBalance_;
    }

    /**
     * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
     */
    @java.lang.Override
    public java.util.List<? extends AdditionalCurrencyBalanceOrBuilder>
    getAdditionalCurrenciesBalanceOrBuilderList() {
        return additionalCurrenciesBalance_;
    }

    /**
     * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
     */
    @java.lang.Override
    public int getAdditionalCurrenciesBalanceCount() {
        return additionalCurrenciesBalance_.size();
    }

    /**
     * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
     */
    @java.lang.Override
    public AdditionalCurrencyBalance getAdditionalCurrenciesBalance(int index) {
        return additionalCurrenciesBalance_.get(index);
    }

    /**
     * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
     */
    @java.lang.Override
    public AdditionalCurrencyBalanceOrBuilder getAdditionalCurrenciesBalanceOrBuilder(
            int index) {
        return additionalCurrenciesBalance_.get(index);
    }

    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        // With no required fields there is nothing to check, so the first call stores 1 and every
        // later call returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips every field still at its default, so
     * the default instance writes only its unknown fields, which are none. getSerializedSize must
     * apply exactly the same skip rules.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The bytes form is checked for emptiness. This also caches playerId_ as a ByteString, so
        // the writeString call below sends the stored bytes without encoding again.
        if (!getPlayerIdBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, playerId_);
        }
        // Each element becomes its own length-delimited record with field number 2; message fields
        // are never packed, so an empty list writes nothing.
        for (int i = 0; i < statistics_.size(); i++) {
            output.writeMessage(2, statistics_.get(i));
        }
        for (int i = 0; i < info_.size(); i++) {
            output.writeMessage(3, info_.get(i));
        }
        for (int i = 0; i < progression_.size(); i++) {
            output.writeMessage(4, progression_.get(i));
        }
        for (int i = 0; i < inventory_.size(); i++) {
            output.writeMessage(5, inventory_.get(i));
        }
        for (int i = 0; i < appPreferences_.size(); i++) {
            output.writeMessage(6, appPreferences_.get(i));
        }
        // Only true is written; false is the default and is left out.
        if (isPayingUser_ != false) {
            output.writeBool(7, isPayingUser_);
        }
        if (isFreeTrial_ != false) {
            output.writeBool(8, isFreeTrial_);
        }
        if (isSubscriber_ != false) {
            output.writeBool(9, isSubscriber_);
        }
        // Zero is the default and is left out; any other value, negative included, is written as a
        // varint.
        if (subscriptionExpirationSecondsSinceEpoch_ != 0L) {
            output.writeInt64(10, subscriptionExpirationSecondsSinceEpoch_);
        }
        // Same emptiness check as the player id, through the cached bytes form.
        if (!getSubscriptionCurrentTypeBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 11, subscriptionCurrentType_);
        }
        if (rejectedFreeTrialForever_ != false) {
            output.writeBool(12, rejectedFreeTrialForever_);
        }
        // Zero skipped; for example a count of 5 writes tag byte 104 followed by value byte 5.
        if (lifetimePurchasesCount_ != 0) {
            output.writeInt32(13, lifetimePurchasesCount_);
        }
        if (lifetimeSpentDollars_ != 0L) {
            output.writeInt64(14, lifetimeSpentDollars_);
        }
        if (secondsSinceLastPurchase_ != 0L) {
            output.writeInt64(15, secondsSinceLastPurchase_);
        }
        if (secondsSinceLastSession_ != 0L) {
            output.writeInt64(16, secondsSinceLastSession_);
        }
        if (secondsPlayed_ != 0L) {
            output.writeInt64(17, secondsPlayed_);
        }
        if (hardCurrencyBalance_ != 0L) {
            output.writeInt64(18, hardCurrencyBalance_);
        }
        if (softCurrencyBalance_ != 0L) {
            output.writeInt64(19, softCurrencyBalance_);
        }
        // The last repeated field follows the scalars, keeping output in field-number order.
        for (int i = 0; i < additionalCurrenciesBalance_.size(); i++) {
            output.writeMessage(20, additionalCurrenciesBalance_.get(i));
        }
        // Unknown fields go last, so bytes this class did not recognise are passed on unchanged.
        unknownFields.writeTo(output);
    }

    /**
     * Caches the byte count of writeTo's output in memoizedSize, where -1 means not yet computed.
     * Each condition must match writeTo, or the length prefixes written for nesting would disagree
     * with the bytes that follow.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // Safe to reuse because the message's fields never change after construction.
        if (size != -1) return size;

        size = 0;
        // For example a player id of "abc" adds 5 bytes: one tag byte, one length byte and three
        // bytes of text.
        if (!getPlayerIdBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, playerId_);
        }
        // Each element adds its tag, its length varint and its own serialized size.
        for (int i = 0; i < statistics_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, statistics_.get(i));
        }
        for (int i = 0; i < info_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, info_.get(i));
        }
        for (int i = 0; i < progression_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, progression_.get(i));
        }
        for (int i = 0; i < inventory_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, inventory_.get(i));
        }
        for (int i = 0; i < appPreferences_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, appPreferences_.get(i));
        }
        // A true flag adds 2 bytes: one for tag 56 and one for the value.
        if (isPayingUser_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(7, isPayingUser_);
        }
        if (isFreeTrial_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, isFreeTrial_);
        }
        if (isSubscriber_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(9, isSubscriber_);
        }
        // Negative longs are costly here: a varint int64 below zero always takes ten value bytes.
        if (subscriptionExpirationSecondsSinceEpoch_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, subscriptionExpirationSecondsSinceEpoch_);
        }
        if (!getSubscriptionCurrentTypeBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, subscriptionCurrentType_);
        }
        if (rejectedFreeTrialForever_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(12, rejectedFreeTrialForever_);
        }
        // For example a count of 5 adds 2 bytes (tag 104 plus one value byte); a count of 300 adds
        // 3, since 300 needs two varint bytes.
        if (lifetimePurchasesCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(13, lifetimePurchasesCount_);
        }
        if (lifetimeSpentDollars_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, lifetimeSpentDollars_);
        }
        if (secondsSinceLastPurchase_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(15, secondsSinceLastPurchase_);
        }
        // Field 16's tag needs two bytes, so a value of 1 adds 3 bytes in total, one more than the
        // same value in field 15.
        if (secondsSinceLastSession_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(16, secondsSinceLastSession_);
        }
        if (secondsPlayed_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(17, secondsPlayed_);
        }
        if (hardCurrencyBalance_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(18, hardCurrencyBalance_);
        }
        if (softCurrencyBalance_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(19, softCurrencyBalance_);
        }
        for (int i = 0; i < additionalCurrenciesBalance_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(20, additionalCurrenciesBalance_.get(i));
        }
        // Unknown fields count toward the size because writeTo writes them too.
        size += unknownFields.getSerializedSize();
        // Cached only after the full sum, so a partly computed value is never stored.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field, including the unknown fields. Any mismatch returns false at once,
     * so the order of checks affects only speed.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-PlayerStatus argument is passed to the base class instead of returning false
        // outright.
        if (!(obj instanceof PlayerStatus)) {
            return super.equals(obj);
        }
        PlayerStatus other = (PlayerStatus) obj;

        // Strings are compared as decoded text, so one message holding bytes and the other holding
        // a String for the same id still count as equal.
        if (!getPlayerId()
                .equals(other.getPlayerId())) return false;
        // List equality is order-sensitive: the same elements in a different order make the
        // messages unequal.
        if (!getStatisticsList()
                .equals(other.getStatisticsList())) return false;
        if (!getInfoList()
                .equals(other.getInfoList())) return false;
        if (!getProgressionList()
                .equals(other.getProgressionList())) return false;
        if (!getInventoryList()
                .equals(other.getInventoryList())) return false;
        if (!getAppPreferencesList()
                .equals(other.getAppPreferencesList())) return false;
        // Scalars are compared with !=, so for example two messages that differ only in
        // hardCurrencyBalance 0 versus 1 are unequal.
        if (getIsPayingUser()
                != other.getIsPayingUser()) return false;
        if (getIsFreeTrial()
                != other.getIsFreeTrial()) return false;
        if (getIsSubscriber()
                != other.getIsSubscriber()) return false;
        if (getSubscriptionExpirationSecondsSinceEpoch()
                != other.getSubscriptionExpirationSecondsSinceEpoch()) return false;
        if (!getSubscriptionCurrentType()
                .equals(other.getSubscriptionCurrentType())) return false;
        if (getRejectedFreeTrialForever()
                != other.getRejectedFreeTrialForever()) return false;
        if (getLifetimePurchasesCount()
                != other.getLifetimePurchasesCount()) return false;
        if (getLifetimeSpentDollars()
                != other.getLifetimeSpentDollars()) return false;
        if (getSecondsSinceLastPurchase()
                != other.getSecondsSinceLastPurchase()) return false;
        if (getSecondsSinceLastSession()
                != other.getSecondsSinceLastSession()) return false;
        if (getSecondsPlayed()
                != other.getSecondsPlayed()) return false;
        if (getHardCurrencyBalance()
                != other.getHardCurrencyBalance()) return false;
        if (getSoftCurrencyBalance()
                != other.getSoftCurrencyBalance()) return false;
        if (!getAdditionalCurrenciesBalanceList()
                .equals(other.getAdditionalCurrenciesBalanceList())) return false;
        // Unknown fields take part, so two messages with identical known fields but different
        // extra bytes are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, each field number and each value into one int and caches it in
     * memoizedHashCode. Equal messages feed in the same values in the same order, so they get
     * equal hashes.
     */
    @java.lang.Override
    public int hashCode() {
        // Zero means not yet computed; a message whose mix happens to come out as zero is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PLAYER_ID_FIELD_NUMBER;
        // The player id and every scalar are always mixed in, even at their defaults, while
        // repeated fields are skipped when empty.
        hash = (53 * hash) + getPlayerId().hashCode();
        // Skipping an empty list keeps the hash of a message with no statistics the same as one
        // that never touched the field, matching equals, which treats both as an empty list.
        if (getStatisticsCount() > 0) {
            hash = (37 * hash) + STATISTICS_FIELD_NUMBER;
            hash = (53 * hash) + getStatisticsList().hashCode();
        }
        if (getInfoCount() > 0) {
            hash = (37 * hash) + INFO_FIELD_NUMBER;
            hash = (53 * hash) + getInfoList().hashCode();
        }
        if (getProgressionCount() > 0) {
            hash = (37 * hash) + PROGRESSION_FIELD_NUMBER;
            hash = (53 * hash) + getProgressionList().hashCode();
        }
        if (getInventoryCount() > 0) {
            hash = (37 * hash) + INVENTORY_FIELD_NUMBER;
            hash = (53 * hash) + getInventoryList().hashCode();
        }
        if (getAppPreferencesCount() > 0) {
            hash = (37 * hash) + APP_PREFERENCES_FIELD_NUMBER;
            hash = (53 * hash) + getAppPreferencesList().hashCode();
        }
        hash = (37 * hash) + IS_PAYING_USER_FIELD_NUMBER;
        // hashBoolean turns the flag into an int before mixing.
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsPayingUser());
        hash = (37 * hash) + IS_FREE_TRIAL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsFreeTrial());
        hash = (37 * hash) + IS_SUBSCRIBER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsSubscriber());
        hash = (37 * hash) + SUBSCRIPTION_EXPIRATION_SECONDS_SINCE_EPOCH_FIELD_NUMBER;
        // hashLong folds the 64-bit value into 32 bits before mixing.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSubscriptionExpirationSecondsSinceEpoch());
        hash = (37 * hash) + SUBSCRIPTION_CURRENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSubscriptionCurrentType().hashCode();
        hash = (37 * hash) + REJECTED_FREE_TRIAL_FOREVER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getRejectedFreeTrialForever());
        hash = (37 * hash) + LIFETIME_PURCHASES_COUNT_FIELD_NUMBER;
        // The int32 field is mixed in directly, with no helper call.
        hash = (53 * hash) + getLifetimePurchasesCount();
        hash = (37 * hash) + LIFETIME_SPENT_DOLLARS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getLifetimeSpentDollars());
        hash = (37 * hash) + SECONDS_SINCE_LAST_PURCHASE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSecondsSinceLastPurchase());
        hash = (37 * hash) + SECONDS_SINCE_LAST_SESSION_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSecondsSinceLastSession());
        hash = (37 * hash) + SECONDS_PLAYED_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSecondsPlayed());
        hash = (37 * hash) + HARD_CURRENCY_BALANCE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getHardCurrencyBalance());
        hash = (37 * hash) + SOFT_CURRENCY_BALANCE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSoftCurrencyBalance());
        if (getAdditionalCurrenciesBalanceCount() > 0) {
            hash = (37 * hash) + ADDITIONAL_CURRENCIES_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + getAdditionalCurrenciesBalanceList().hashCode();
        }
        // Unknown fields go in last with a different multiplier, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        // Cached without any check that the value is non-zero; see the zero sentinel at the top of
        // the method.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static PlayerStatus parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same as the previous overload but with an extension registry for the stream constructor; a
     * null registry makes that constructor throw NullPointerException.
     */
    public static PlayerStatus parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so a failure of the stream itself surfaces
     * as a plain IOException rather than a protocol exception.
     */
    public static PlayerStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayerStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages share one stream, as long as each was written with its length in front.
     */
    public static PlayerStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PlayerStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream the caller already holds, so several reads can continue from
     * the same position.
     */
    public static PlayerStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayerStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        // Used by generic protobuf code that builds a message of this type without knowing the
        // class.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder, so this starts with every
        // field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PlayerStatus prototype) {
        // Merge semantics apply: the prototype's non-default scalars and all its list elements are
        // copied into the fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder made with a parent reports its changes to that parent, which is how nested field
     * builders stay in sync.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each repeated field is held either as a plain list,
     * tracked by bitField0_, or, once a nested builder is requested, by a RepeatedFieldBuilderV3,
     * never both. Every list method below checks which form is active before acting.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder>
            implements PlayerStatusOrBuilder {

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerStatus_descriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerStatus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PlayerStatus.class, Builder.class);
        }

        /**
         * Used by toBuilder and newBuilder; starts at the field defaults given in the field
         * declarations below.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the runtime's alwaysUseFieldBuilders flag is set, all six repeated fields switch to
         * field builders at once, so the plain-list branches are skipped from then on.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getStatisticsFieldBuilder();
                getInfoFieldBuilder();
                getProgressionFieldBuilder();
                getInventoryFieldBuilder();
                getAppPreferencesFieldBuilder();
                getAdditionalCurrenciesBalanceFieldBuilder();
            }
        }

        /**
         * Returns every field to its default and keeps whichever storage form each repeated field
         * is in: a plain list is reset to the shared empty list with its bit cleared, and a field
         * builder is emptied in place.
         */
        @java.lang.Override
        public Builder clear() {
            // The base clear also resets the unknown fields.
            super.clear();
            playerId_ = "";

            // Clearing the bit marks the empty list as shared, so the next add copies it into a
            // private ArrayList instead of changing it.
            if (statisticsBuilder_ == null) {
                statistics_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                statisticsBuilder_.clear();
            }
            if (infoBuilder_ == null) {
                info_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                infoBuilder_.clear();
            }
            if (progressionBuilder_ == null) {
                progression_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                progressionBuilder_.clear();
            }
            if (inventoryBuilder_ == null) {
                inventory_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                inventoryBuilder_.clear();
            }
            if (appPreferencesBuilder_ == null) {
                appPreferences_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
            } else {
                appPreferencesBuilder_.clear();
            }
            // Scalars go straight back to the values the message treats as absent: false, 0 and
            // the empty string.
            isPayingUser_ = false;

            isFreeTrial_ = false;

            isSubscriber_ = false;

            subscriptionExpirationSecondsSinceEpoch_ = 0L;

            subscriptionCurrentType_ = "";

            rejectedFreeTrialForever_ = false;

            lifetimePurchasesCount_ = 0;

            lifetimeSpentDollars_ = 0L;

            secondsSinceLastPurchase_ = 0L;

            secondsSinceLastSession_ = 0L;

            secondsPlayed_ = 0L;

            hardCurrencyBalance_ = 0L;

            softCurrencyBalance_ = 0L;

            if (additionalCurrenciesBalanceBuilder_ == null) {
                additionalCurrenciesBalance_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                additionalCurrenciesBalanceBuilder_.clear();
            }
            return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerStatus_descriptor;
        }

        @java.lang.Override
        public PlayerStatus getDefaultInstanceForType() {
            return PlayerStatus.getDefaultInstance();
        }

        /**
         * Builds and then checks isInitialized. With no required fields that check always passes,
         * so this never throws and behaves like buildPartial.
         */
        @java.lang.Override
        public PlayerStatus build() {
            PlayerStatus result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Moves the builder's values into a new message. Plain lists are handed over read-only
         * rather than copied, and the builder drops its ownership, so later builder edits copy
         * before writing and never reach the built message.
         */
        @java.lang.Override
        public PlayerStatus buildPartial() {
            PlayerStatus result = new PlayerStatus(this);
            // The stored form, String or ByteString, passes through unchanged, so a form the
            // builder has already decoded or encoded is kept.
            result.playerId_ = playerId_;
            if (statisticsBuilder_ == null) {
                // If the builder owns its list, it wraps the list read-only and clears the bit.
                // Any later add then copies the list, so the message just built keeps its own
                // elements.
                if (((bitField0_ & 0x00000001) != 0)) {
                    statistics_ = java.util.Collections.unmodifiableList(
                            statistics_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.statistics_ = statistics_;
            } else {
                // With a field builder active, the message gets the list built by that field
                // builder.
                result.statistics_ = statisticsBuilder_.build();
            }
            if (infoBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    info_ = java.util.Collections.unmodifiableList(
                            info_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.info_ = info_;
            } else {
                result.info_ = infoBuilder_.build();
            }
            if (progressionBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    progression_ = java.util.Collections.unmodifiableList(
                            progression_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.progression_ = progression_;
            } else {
                result.progression_ = progressionBuilder_.build();
            }
            if (inventoryBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    inventory_ = java.util.Collections.unmodifiableList(
                            inventory_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.inventory_ = inventory_;
            } else {
                result.inventory_ = inventoryBuilder_.build();
            }
            if (appPreferencesBuilder_ == null) {
                if (((bitField0_ & 0x00000010) != 0)) {
                    appPreferences_ = java.util.Collections.unmodifiableList(
                            appPreferences_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.appPreferences_ = appPreferences_;
            } else {
                result.appPreferences_ = appPreferencesBuilder_.build();
            }
            // Scalars are copied by value; later builder changes cannot affect the result.
            result.isPayingUser_ = isPayingUser_;
            result.isFreeTrial_ = isFreeTrial_;
            result.isSubscriber_ = isSubscriber_;
            result.subscriptionExpirationSecondsSinceEpoch_ = subscriptionExpirationSecondsSinceEpoch_;
            result.subscriptionCurrentType_ = subscriptionCurrentType_;
            result.rejectedFreeTrialForever_ = rejectedFreeTrialForever_;
            result.lifetimePurchasesCount_ = lifetimePurchasesCount_;
            result.lifetimeSpentDollars_ = lifetimeSpentDollars_;
            result.secondsSinceLastPurchase_ = secondsSinceLastPurchase_;
            result.secondsSinceLastSession_ = secondsSinceLastSession_;
            result.secondsPlayed_ = secondsPlayed_;
            result.hardCurrencyBalance_ = hardCurrencyBalance_;
            result.softCurrencyBalance_ = softCurrencyBalance_;
            if (additionalCurrenciesBalanceBuilder_ == null) {
                if (((bitField0_ & 0x00000020) != 0)) {
                    additionalCurrenciesBalance_ = java.util.Collections.unmodifiableList(
                            additionalCurrenciesBalance_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.additionalCurrenciesBalance_ = additionalCurrenciesBalance_;
            } else {
                result.additionalCurrenciesBalance_ = additionalCurrenciesBalanceBuilder_.build();
            }
            // Lets the base builder record that a message was built from its current state.
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            // Cloning goes through the base class.
            return super.clone();
        }

        /**
         * The reflective set, clear and add methods below only pass through to the base class;
         * they are overridden here to return this Builder type.
         */
        @java.lang.Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, java.lang.Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A PlayerStatus argument goes to the typed merge below; any other message goes through
         * the reflective merge in the base class.
         */
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof PlayerStatus) {
                return mergeFrom((PlayerStatus) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites scalars only with the other message's non-default values and appends the
         * other's list elements after this builder's. For example, this count 3 and other count 0
         * keeps 3, other count 5 gives 5, and statistics [a] merged with [b, c] gives [a, b, c].
         */
        public Builder mergeFrom(PlayerStatus other) {
            // Merging the default instance changes nothing, so it returns early without marking
            // the builder changed.
            if (other == PlayerStatus.getDefaultInstance()) return this;
            // An empty id in the other message is taken as absent, so it never clears an id
            // already set here.
            if (!other.getPlayerId().isEmpty()) {
                // Copies the raw field rather than calling the getter, so whichever form the other
                // message holds is reused without decoding.
                playerId_ = other.playerId_;
                onChanged();
            }
            if (statisticsBuilder_ == null) {
                if (!other.statistics_.isEmpty()) {
                    // When this builder's list is empty, the other message's read-only list is
                    // adopted by reference and the bit cleared. The first later add copies it, so
                    // the other message is never changed.
                    if (statistics_.isEmpty()) {
                        statistics_ = other.statistics_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the local list is made private first, then the other's
                        // elements are appended behind the existing ones.
                        ensureStatisticsIsMutable();
                        statistics_.addAll(other.statistics_);
                    }
                    onChanged();
                }
            } else {
                if (!other.statistics_.isEmpty()) {
                    // If the field builder is empty, it is dropped so the other list can be
                    // adopted by reference, as on the plain-list path. A new field builder is set
                    // up right away only when alwaysUseFieldBuilders demands one.
                    if (statisticsBuilder_.isEmpty()) {
                        statisticsBuilder_.dispose();
                        statisticsBuilder_ = null;
                        statistics_ = other.statistics_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        statisticsBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getStatisticsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder receives copies of the other's elements at its
                        // end.
                        statisticsBuilder_.addAllMessages(other.statistics_);
                    }
                }
            }
            // Same adopt-or-append logic for the info list, using bit 0x02.
            if (infoBuilder_ == null) {
                if (!other.info_.isEmpty()) {
                    if (info_.isEmpty()) {
                        info_ = other.info_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureInfoIsMutable();
                        info_.addAll(other.info_);
                    }
                    onChanged();
                }
            } else {
                if (!other.info_.isEmpty()) {
                    if (infoBuilder_.isEmpty()) {
                        infoBuilder_.dispose();
                        infoBuilder_ = null;
                        info_ = other.info_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        infoBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getInfoFieldBuilder() : null;
                    } else {
                        infoBuilder_.addAllMessages(other.info_);
                    }
                }
            }
            // Same logic for progression, using bit 0x04.
            if (progressionBuilder_ == null) {
                if (!other.progression_.isEmpty()) {
                    if (progression_.isEmpty()) {
                        progression_ = other.progression_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureProgressionIsMutable();
                        progression_.addAll(other.progression_);
                    }
                    onChanged();
                }
            } else {
                if (!other.progression_.isEmpty()) {
                    if (progressionBuilder_.isEmpty()) {
                        progressionBuilder_.dispose();
                        progressionBuilder_ = null;
                        progression_ = other.progression_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        progressionBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getProgressionFieldBuilder() : null;
                    } else {
                        progressionBuilder_.addAllMessages(other.progression_);
                    }
                }
            }
            // Same logic for inventory, using bit 0x08.
            if (inventoryBuilder_ == null) {
                if (!other.inventory_.isEmpty()) {
                    if (inventory_.isEmpty()) {
                        inventory_ = other.inventory_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureInventoryIsMutable();
                        inventory_.addAll(other.inventory_);
                    }
                    onChanged();
                }
            } else {
                if (!other.inventory_.isEmpty()) {
                    if (inventoryBuilder_.isEmpty()) {
                        inventoryBuilder_.dispose();
                        inventoryBuilder_ = null;
                        inventory_ = other.inventory_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        inventoryBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getInventoryFieldBuilder() : null;
                    } else {
                        inventoryBuilder_.addAllMessages(other.inventory_);
                    }
                }
            }
            // Same logic for app preferences, using bit 0x10.
            if (appPreferencesBuilder_ == null) {
                if (!other.appPreferences_.isEmpty()) {
                    if (appPreferences_.isEmpty()) {
                        appPreferences_ = other.appPreferences_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureAppPreferencesIsMutable();
                        appPreferences_.addAll(other.appPreferences_);
                    }
                    onChanged();
                }
            } else {
                if (!other.appPreferences_.isEmpty()) {
                    if (appPreferencesBuilder_.isEmpty()) {
                        appPreferencesBuilder_.dispose();
                        appPreferencesBuilder_ = null;
                        appPreferences_ = other.appPreferences_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        appPreferencesBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAppPreferencesFieldBuilder() : null;
                    } else {
                        appPreferencesBuilder_.addAllMessages(other.appPreferences_);
                    }
                }
            }
            // Only true is merged, so a merge can set this flag but never clear it;
            // clearIsPayingUser or setIsPayingUser(false) is needed for that.
            if (other.getIsPayingUser() != false) {
                setIsPayingUser(other.getIsPayingUser());
            }
            if (other.getIsFreeTrial() != false) {
                setIsFreeTrial(other.getIsFreeTrial());
            }
            if (other.getIsSubscriber() != false) {
                setIsSubscriber(other.getIsSubscriber());
            }
            // Zero in the other message is taken as absent, so an expiration already set here
            // survives a merge with a message that has none.
            if (other.getSubscriptionExpirationSecondsSinceEpoch() != 0L) {
                setSubscriptionExpirationSecondsSinceEpoch(other.getSubscriptionExpirationSecondsSinceEpoch());
            }
            // Non-empty only, like the player id; copies the raw stored form.
            if (!other.getSubscriptionCurrentType().isEmpty()) {
                subscriptionCurrentType_ = other.subscriptionCurrentType_;
                onChanged();
            }
            if (other.getRejectedFreeTrialForever() != false) {
                setRejectedFreeTrialForever(other.getRejectedFreeTrialForever());
            }
            // The setters used here also notify the parent builder, so nested builders see each
            // merged scalar.
            if (other.getLifetimePurchasesCount() != 0) {
                setLifetimePurchasesCount(other.getLifetimePurchasesCount());
            }
            if (other.getLifetimeSpentDollars() != 0L) {
                setLifetimeSpentDollars(other.getLifetimeSpentDollars());
            }
            if (other.getSecondsSinceLastPurchase() != 0L) {
                setSecondsSinceLastPurchase(other.getSecondsSinceLastPurchase());
            }
            if (other.getSecondsSinceLastSession() != 0L) {
                setSecondsSinceLastSession(other.getSecondsSinceLastSession());
            }
            if (other.getSecondsPlayed() != 0L) {
                setSecondsPlayed(other.getSecondsPlayed());
            }
            if (other.getHardCurrencyBalance() != 0L) {
                setHardCurrencyBalance(other.getHardCurrencyBalance());
            }
            if (other.getSoftCurrencyBalance() != 0L) {
                setSoftCurrencyBalance(other.getSoftCurrencyBalance());
            }
            // Same adopt-or-append logic for the additional currency balances, using bit 0x20.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                if (!other.additionalCurrenciesBalance_.isEmpty()) {
                    if (additionalCurrenciesBalance_.isEmpty()) {
                        additionalCurrenciesBalance_ = other.additionalCurrenciesBalance_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureAdditionalCurrenciesBalanceIsMutable();
                        additionalCurrenciesBalance_.addAll(other.additionalCurrenciesBalance_);
                    }
                    onChanged();
                }
            } else {
                if (!other.additionalCurrenciesBalance_.isEmpty()) {
                    if (additionalCurrenciesBalanceBuilder_.isEmpty()) {
                        additionalCurrenciesBalanceBuilder_.dispose();
                        additionalCurrenciesBalanceBuilder_ = null;
                        additionalCurrenciesBalance_ = other.additionalCurrenciesBalance_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        additionalCurrenciesBalanceBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAdditionalCurrenciesBalanceFieldBuilder() : null;
                    } else {
                        additionalCurrenciesBalanceBuilder_.addAllMessages(other.additionalCurrenciesBalance_);
                    }
                }
            }
            // Unknown fields from the other message are merged into this builder's set, not put in
            // its place.
            this.mergeUnknownFields(other.unknownFields);
            // Called even when nothing else changed, so a parent builder is always told a merge
            // happened.
            onChanged();
            return this;
        }

        /**
         * Always true: the message has no required fields, so any builder state can be built.
         */
        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one message from input and merges it into this builder. If parsing fails, the
         * finally block still merges whatever part was read, and the exception is then rethrown.
         * For example, input cut off after the player id leaves that id set here and throws.
         */
        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            PlayerStatus parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception carries the half-filled message from the parsing constructor;
                // unwrapIOException turns a wrapped stream failure back into its original
                // IOException.
                parsedMessage = (PlayerStatus) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bits 0x01 to 0x20 stand for statistics, info, progression, inventory, app preferences
         * and additional currency balances, in that order. A set bit means that list is this
         * builder's own ArrayList and may be changed in place; a clear bit means it may be shared
         * and must be copied first.
         */
        private int bitField0_;

        /**
         * Like the message field, stores either a String or a ByteString and switches forms on
         * demand.
         */
        private java.lang.Object playerId_ = "";

        /**
         * <code>string player_id = 1;</code>
         *
         * @return The playerId.
         */
        public java.lang.String getPlayerId() {
            // Decodes stored bytes once and keeps the String. Bytes here have passed the UTF-8
            // check in setPlayerIdBytes or came from a parsed message.
            java.lang.Object ref = playerId_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                playerId_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string player_id = 1;</code>
         *
         * @return The bytes for playerId.
         */
        public com.google.protobuf.ByteString
        getPlayerIdBytes() {
            // Encodes a stored String once and keeps the bytes for later reads.
            java.lang.Object ref = playerId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                playerId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string player_id = 1;</code>
         *
         * @param value The playerId to set.
         * @return This builder for chaining.
         */
        public Builder setPlayerId(
                java.lang.String value) {
            // Null is rejected; an empty string is accepted and means absent on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            playerId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string player_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPlayerId() {

            // Resets to the default instance's value, which the no-argument message constructor
            // sets to the empty string.
            playerId_ = getDefaultInstance().getPlayerId();
            onChanged();
            return this;
        }

        /**
         * <code>string player_id = 1;</code>
         *
         * @param value The bytes for playerId to set.
         * @return This builder for chaining.
         */
        public Builder setPlayerIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so an invalid id never reaches the
            // wire from this builder.
            checkByteStringIsUtf8(value);

            playerId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0x01 clear. It becomes null once
         * getStatisticsFieldBuilder hands it to the field builder, after which only
         * statisticsBuilder_ may be used.
         */
        private java.util.List<PlayerStatistics> statistics_ = java.util.Collections.emptyList();

        /**
         * Copy-on-write: the first change after adopting a shared or read-only list copies it into
         * a private ArrayList and sets the bit, so the source list is never touched.
         */
        private void ensureStatisticsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                statistics_ = new java.util.ArrayList<PlayerStatistics>(statistics_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested builder is requested or alwaysUseFieldBuilders is set. Once it
         * exists it owns the elements for the rest of this builder's life.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerStatistics, PlayerStatistics.Builder, PlayerStatisticsOrBuilder> statisticsBuilder_;

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public java.util.List<PlayerStatistics> getStatisticsList() {
            // The read-only view wraps the current list object. A later copy-on-write replaces
            // that object, so an earlier view is not guaranteed to show later changes.
            if (statisticsBuilder_ == null) {
                return java.util.Collections.unmodifiableList(statistics_);
            } else {
                return statisticsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public int getStatisticsCount() {
            // Reads the count from whichever storage form is active.
            if (statisticsBuilder_ == null) {
                return statistics_.size();
            } else {
                return statisticsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public PlayerStatistics getStatistics(int index) {
            if (statisticsBuilder_ == null) {
                return statistics_.get(index);
            } else {
                return statisticsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder setStatistics(
                int index, PlayerStatistics value) {
            // On the plain-list path a null value is rejected before the list is copied, so a
            // failed call leaves the list untouched.
            if (statisticsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStatisticsIsMutable();
                statistics_.set(index, value);
                onChanged();
            } else {
                statisticsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder setStatistics(
                int index, PlayerStatistics.Builder builderForValue) {
            // The given builder is built right away, so later changes to builderForValue do not
            // reach this list.
            if (statisticsBuilder_ == null) {
                ensureStatisticsIsMutable();
                statistics_.set(index, builderForValue.build());
                onChanged();
            } else {
                statisticsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder addStatistics(PlayerStatistics value) {
            // Appends after copying the list if needed, then notifies any parent.
            if (statisticsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStatisticsIsMutable();
                statistics_.add(value);
                onChanged();
            } else {
                statisticsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder addStatistics(
                int index, PlayerStatistics value) {
            // Inserts at index by List.add rules: index may range from 0 to the current size, and
            // later elements shift right by one.
            if (statisticsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStatisticsIsMutable();
                statistics_.add(index, value);
                onChanged();
            } else {
                statisticsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder addStatistics(
                PlayerStatistics.Builder builderForValue) {
            if (statisticsBuilder_ == null) {
                ensureStatisticsIsMutable();
                statistics_.add(builderForValue.build());
                onChanged();
            } else {
                statisticsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder addStatistics(
                int index, PlayerStatistics.Builder builderForValue) {
            if (statisticsBuilder_ == null) {
                ensureStatisticsIsMutable();
                statistics_.add(index, builderForValue.build());
                onChanged();
            } else {
                statisticsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder addAllStatistics(
                Iterable<? extends PlayerStatistics> values) {
            // Makes the list private first, then appends every element of values in iteration
            // order.
            if (statisticsBuilder_ == null) {
                ensureStatisticsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, statistics_);
                onChanged();
            } else {
                statisticsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder clearStatistics() {
            // Drops the list instead of emptying it, because the list may be shared; clearing the
            // bit makes the next add start from a private copy.
            if (statisticsBuilder_ == null) {
                statistics_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                statisticsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public Builder removeStatistics(int index) {
            // Removes the element at index and shifts later ones left; an out-of-range index
            // throws from List.remove.
            if (statisticsBuilder_ == null) {
                ensureStatisticsIsMutable();
                statistics_.remove(index);
                onChanged();
            } else {
                statisticsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public PlayerStatistics.Builder getStatisticsBuilder(
                int index) {
            // Switches this field to its field builder for good, so an element can be edited in
            // place through the returned builder.
            return getStatisticsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public PlayerStatisticsOrBuilder getStatisticsOrBuilder(
                int index) {
            // Returns the stored element itself on the plain-list path and a possibly
            // still-editable view on the field-builder path.
            if (statisticsBuilder_ == null) {
                return statistics_.get(index);
            } else {
                return statisticsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public java.util.List<? extends PlayerStatisticsOrBuilder>
        getStatisticsOrBuilderList() {
            // Tests for a field builder first, the reverse of the other accessors, with the same
            // effect.
            if (statisticsBuilder_ != null) {
                return statisticsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(statistics_);
            }
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public PlayerStatistics.Builder addStatisticsBuilder() {
            // Appends a default element and returns its builder; fields set on that builder later
            // appear in this list.
            return getStatisticsFieldBuilder().addBuilder(
                    PlayerStatistics.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public PlayerStatistics.Builder addStatisticsBuilder(
                int index) {
            return getStatisticsFieldBuilder().addBuilder(
                    index, PlayerStatistics.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerStatistics statistics = 2;</code>
         */
        public java.util.List<PlayerStatistics.Builder>
        getStatisticsBuilderList() {
            // Also forces the switch to the field builder and exposes one builder per element.
            return getStatisticsFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder on first call, passing the current list and whether this
         * builder owns it, so a shared list is copied before any change. The list field is then
         * set to null so the two storage forms can never disagree.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerStatistics, PlayerStatistics.Builder, PlayerStatisticsOrBuilder>
        getStatisticsFieldBuilder() {
            if (statisticsBuilder_ == null) {
                statisticsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        PlayerStatistics, PlayerStatistics.Builder, PlayerStatisticsOrBuilder>(
                        statistics_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                statistics_ = null;
            }
            return statisticsBuilder_;
        }

        /**
         * Same design as statistics_, with ownership bit 0x02.
         */
        private java.util.List<PlayerInfo> info_ = java.util.Collections.emptyList();

        /**
         * Copies the info list into a private ArrayList before the first change.
         */
        private void ensureInfoIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                info_ = new java.util.ArrayList<PlayerInfo>(info_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until first needed; from then on it replaces info_.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> infoBuilder_;

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public java.util.List<PlayerInfo> getInfoList() {
            // Read-only view of the current plain list, or the field builder's message list.
            if (infoBuilder_ == null) {
                return java.util.Collections.unmodifiableList(info_);
            } else {
                return infoBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public int getInfoCount() {
            if (infoBuilder_ == null) {
                return info_.size();
            } else {
                return infoBuilder_.getCount();
            }
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public PlayerInfo getInfo(int index) {
            if (infoBuilder_ == null) {
                return info_.get(index);
            } else {
                return infoBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder setInfo(
                int index, PlayerInfo value) {
            // Rejects null on the plain-list path, then replaces the element at index.
            if (infoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInfoIsMutable();
                info_.set(index, value);
                onChanged();
            } else {
                infoBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder setInfo(
                int index, PlayerInfo.Builder builderForValue) {
            // Builds builderForValue at once, so the stored element is a fixed snapshot.
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.set(index, builderForValue.build());
                onChanged();
            } else {
                infoBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder addInfo(PlayerInfo value) {
            // Appends one element after the copy-on-write check.
            if (infoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInfoIsMutable();
                info_.add(value);
                onChanged();
            } else {
                infoBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder addInfo(
                int index, PlayerInfo value) {
            // Inserts at index, shifting later elements right; index must lie between 0 and the
            // size.
            if (infoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInfoIsMutable();
                info_.add(index, value);
                onChanged();
            } else {
                infoBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder addInfo(
                PlayerInfo.Builder builderForValue) {
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.add(builderForValue.build());
                onChanged();
            } else {
                infoBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder addInfo(
                int index, PlayerInfo.Builder builderForValue) {
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.add(index, builderForValue.build());
                onChanged();
            } else {
                infoBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder addAllInfo(
                Iterable<? extends PlayerInfo> values) {
            // Copies the list if needed, then appends all of values in order.
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, info_);
                onChanged();
            } else {
                infoBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder clearInfo() {
            // Puts back the shared empty list and clears bit 0x02, so nothing is changed in place.
            if (infoBuilder_ == null) {
                info_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                infoBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public Builder removeInfo(int index) {
            // Copy-on-write first, then removes the element at index.
            if (infoBuilder_ == null) {
                ensureInfoIsMutable();
                info_.remove(index);
                onChanged();
            } else {
                infoBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public PlayerInfo.Builder getInfoBuilder(
                int index) {
            // Switches info to its field builder and returns the element's builder for in-place
            // editing.
            return getInfoFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public PlayerInfoOrBuilder getInfoOrBuilder(
                int index) {
            if (infoBuilder_ == null) {
                return info_.get(index);
            } else {
                return infoBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public java.util.List<? extends PlayerInfoOrBuilder>
        getInfoOrBuilderList() {
            if (infoBuilder_ != null) {
                return infoBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(info_);
            }
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public PlayerInfo.Builder addInfoBuilder() {
            // Appends a default PlayerInfo and returns its builder.
            return getInfoFieldBuilder().addBuilder(
                    PlayerInfo.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public PlayerInfo.Builder addInfoBuilder(
                int index) {
            return getInfoFieldBuilder().addBuilder(
                    index, PlayerInfo.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerInfo info = 3;</code>
         */
        public java.util.List<PlayerInfo.Builder>
        getInfoBuilderList() {
            return getInfoFieldBuilder().getBuilderList();
        }

        /**
         * Hands info_ and its ownership bit to a new field builder on first call, then nulls info_
         * so only the field builder holds the elements.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getInfoFieldBuilder() {
            if (infoBuilder_ == null) {
                infoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        info_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                info_ = null;
            }
            return infoBuilder_;
        }

        /**
         * Same design again, with ownership bit 0x04.
         */
        private java.util.List<PlayerProgression> progression_ = java.util.Collections.emptyList();

        /**
         * Makes a private copy of progression_ before the first change.
         */
        private void ensureProgressionIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                progression_ = new java.util.ArrayList<PlayerProgression>(progression_);
                bitField0_ |= 0x00000004;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerProgression, PlayerProgression.Builder, PlayerProgressionOrBuilder> progressionBuilder_;

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public java.util.List<PlayerProgression> getProgressionList() {
            // A view over the current plain list or the field builder's list.
            if (progressionBuilder_ == null) {
                return java.util.Collections.unmodifiableList(progression_);
            } else {
                return progressionBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public int getProgressionCount() {
            if (progressionBuilder_ == null) {
                return progression_.size();
            } else {
                return progressionBuilder_.getCount();
            }
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public PlayerProgression getProgression(int index) {
            if (progressionBuilder_ == null) {
                return progression_.get(index);
            } else {
                return progressionBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder setProgression(
                int index, PlayerProgression value) {
            // Null values are rejected before any copying on the plain-list path.
            if (progressionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgressionIsMutable();
                progression_.set(index, value);
                onChanged();
            } else {
                progressionBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder setProgression(
                int index, PlayerProgression.Builder builderForValue) {
            // The passed builder is built immediately; later changes to it are not seen here.
            if (progressionBuilder_ == null) {
                ensureProgressionIsMutable();
                progression_.set(index, builderForValue.build());
                onChanged();
            } else {
                progressionBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder addProgression(PlayerProgression value) {
            // Appends to the end after making the list private.
            if (progressionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgressionIsMutable();
                progression_.add(value);
                onChanged();
            } else {
                progressionBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder addProgression(
                int index, PlayerProgression value) {
            // Inserts at index, with later entries moving up by one.
            if (progressionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgressionIsMutable();
                progression_.add(index, value);
                onChanged();
            } else {
                progressionBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder addProgression(
                PlayerProgression.Builder builderForValue) {
            if (progressionBuilder_ == null) {
                ensureProgressionIsMutable();
                progression_.add(builderForValue.build());
                onChanged();
            } else {
                progressionBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder addProgression(
                int index, PlayerProgression.Builder builderForValue) {
            if (progressionBuilder_ == null) {
                ensureProgressionIsMutable();
                progression_.add(index, builderForValue.build());
                onChanged();
            } else {
                progressionBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder addAllProgression(
                Iterable<? extends PlayerProgression> values) {
            // Bulk append in iteration order after one copy-on-write check.
            if (progressionBuilder_ == null) {
                ensureProgressionIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, progression_);
                onChanged();
            } else {
                progressionBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder clearProgression() {
            // Resets to the shared empty list and clears bit 0x04.
            if (progressionBuilder_ == null) {
                progression_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                progressionBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public Builder removeProgression(int index) {
            // Removes by index after ensuring the list is private.
            if (progressionBuilder_ == null) {
                ensureProgressionIsMutable();
                progression_.remove(index);
                onChanged();
            } else {
                progressionBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public PlayerProgression.Builder getProgressionBuilder(
                int index) {
            // Requesting an element builder commits progression to the field-builder form.
            return getProgressionFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public PlayerProgressionOrBuilder getProgressionOrBuilder(
                int index) {
            if (progressionBuilder_ == null) {
                return progression_.get(index);
            } else {
                return progressionBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public java.util.List<? extends PlayerProgressionOrBuilder>
        getProgressionOrBuilderList() {
            if (progressionBuilder_ != null) {
                return progressionBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(progression_);
            }
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public PlayerProgression.Builder addProgressionBuilder() {
            // Adds a default PlayerProgression at the end and returns its builder.
            return getProgressionFieldBuilder().addBuilder(
                    PlayerProgression.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public PlayerProgression.Builder addProgressionBuilder(
                int index) {
            return getProgressionFieldBuilder().addBuilder(
                    index, PlayerProgression.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerProgression progression = 4;</code>
         */
        public java.util.List<PlayerProgression.Builder>
        getProgressionBuilderList() {
            return getProgressionFieldBuilder().getBuilderList();
        }

        /**
         * Creates the progression field builder once, passing ownership bit 0x04, and nulls the
         * plain list.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerProgression, PlayerProgression.Builder, PlayerProgressionOrBuilder>
        getProgressionFieldBuilder() {
            if (progressionBuilder_ == null) {
                progressionBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        PlayerProgression, PlayerProgression.Builder, PlayerProgressionOrBuilder>(
                        progression_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                progression_ = null;
            }
            return progressionBuilder_;
        }

        /**
         * Same design, with ownership bit 0x08.
         */
        private java.util.List<PlayerInventory> inventory_ = java.util.Collections.emptyList();

        /**
         * Copy-on-write guard for inventory_.
         */
        private void ensureInventoryIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                inventory_ = new java.util.ArrayList<PlayerInventory>(inventory_);
                bitField0_ |= 0x00000008;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerInventory, PlayerInventory.Builder, PlayerInventoryOrBuilder> inventoryBuilder_;

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public java.util.List<PlayerInventory> getInventoryList() {
            // Read-only view over the active storage form.
            if (inventoryBuilder_ == null) {
                return java.util.Collections.unmodifiableList(inventory_);
            } else {
                return inventoryBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public int getInventoryCount() {
            if (inventoryBuilder_ == null) {
                return inventory_.size();
            } else {
                return inventoryBuilder_.getCount();
            }
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public PlayerInventory getInventory(int index) {
            if (inventoryBuilder_ == null) {
                return inventory_.get(index);
            } else {
                return inventoryBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder setInventory(
                int index, PlayerInventory value) {
            // On the plain-list path a null element is refused before anything changes.
            if (inventoryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInventoryIsMutable();
                inventory_.set(index, value);
                onChanged();
            } else {
                inventoryBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder setInventory(
                int index, PlayerInventory.Builder builderForValue) {
            // builderForValue is built now; the list keeps that snapshot.
            if (inventoryBuilder_ == null) {
                ensureInventoryIsMutable();
                inventory_.set(index, builderForValue.build());
                onChanged();
            } else {
                inventoryBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder addInventory(PlayerInventory value) {
            // Adds one element at the end, copying the list first if it is shared.
            if (inventoryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInventoryIsMutable();
                inventory_.add(value);
                onChanged();
            } else {
                inventoryBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder addInventory(
                int index, PlayerInventory value) {
            // Inserts at index in the range 0 to size.
            if (inventoryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInventoryIsMutable();
                inventory_.add(index, value);
                onChanged();
            } else {
                inventoryBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder addInventory(
                PlayerInventory.Builder builderForValue) {
            if (inventoryBuilder_ == null) {
                ensureInventoryIsMutable();
                inventory_.add(builderForValue.build());
                onChanged();
            } else {
                inventoryBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder addInventory(
                int index, PlayerInventory.Builder builderForValue) {
            if (inventoryBuilder_ == null) {
                ensureInventoryIsMutable();
                inventory_.add(index, builderForValue.build());
                onChanged();
            } else {
                inventoryBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder addAllInventory(
                Iterable<? extends PlayerInventory> values) {
            // Makes inventory_ private, then appends every value in order.
            if (inventoryBuilder_ == null) {
                ensureInventoryIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, inventory_);
                onChanged();
            } else {
                inventoryBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder clearInventory() {
            // Swaps in the shared empty list and clears bit 0x08 rather than emptying a list that
            // might be shared.
            if (inventoryBuilder_ == null) {
                inventory_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                inventoryBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public Builder removeInventory(int index) {
            // Removes the element at index after the copy-on-write check.
            if (inventoryBuilder_ == null) {
                ensureInventoryIsMutable();
                inventory_.remove(index);
                onChanged();
            } else {
                inventoryBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public PlayerInventory.Builder getInventoryBuilder(
                int index) {
            // Moves inventory to the field-builder form and returns an editable element builder.
            return getInventoryFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public PlayerInventoryOrBuilder getInventoryOrBuilder(
                int index) {
            if (inventoryBuilder_ == null) {
                return inventory_.get(index);
            } else {
                return inventoryBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public java.util.List<? extends PlayerInventoryOrBuilder>
        getInventoryOrBuilderList() {
            if (inventoryBuilder_ != null) {
                return inventoryBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(inventory_);
            }
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public PlayerInventory.Builder addInventoryBuilder() {
            // Appends a default PlayerInventory and returns its builder.
            return getInventoryFieldBuilder().addBuilder(
                    PlayerInventory.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public PlayerInventory.Builder addInventoryBuilder(
                int index) {
            return getInventoryFieldBuilder().addBuilder(
                    index, PlayerInventory.getDefaultInstance());
        }

        /**
         * <code>repeated PlayerInventory inventory = 5;</code>
         */
        public java.util.List<PlayerInventory.Builder>
        getInventoryBuilderList() {
            return getInventoryFieldBuilder().getBuilderList();
        }

        /**
         * On first call, moves inventory_ and its ownership bit into a new field builder and nulls
         * the plain list.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                PlayerInventory, PlayerInventory.Builder, PlayerInventoryOrBuilder>
        getInventoryFieldBuilder() {
            if (inventoryBuilder_ == null) {
                inventoryBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        PlayerInventory, PlayerInventory.Builder, PlayerInventoryOrBuilder>(
                        inventory_,
                        ((bitField0_ & 0x00000008) != 0),
                        getParentForChildren(),
                        isClean());
                inventory_ = null;
            }
            return inventoryBuilder_;
        }

        /**
         * Same design, with ownership bit 0x10.
         */
        private java.util.List<AppPreferences> appPreferences_ = java.util.Collections.emptyList();

        /**
         * Copy-on-write guard for appPreferences_.
         */
        private void ensureAppPreferencesIsMutable() {
            if (!((bitField0_ & 0x00000010) != 0)) {
                appPreferences_ = new java.util.ArrayList<AppPreferences>(appPreferences_);
                bitField0_ |= 0x00000010;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                AppPreferences, AppPreferences.Builder, AppPreferencesOrBuilder> appPreferencesBuilder_;

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public java.util.List<AppPreferences> getAppPreferencesList() {
            // View over the plain list or the field builder's list, whichever is active.
            if (appPreferencesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(appPreferences_);
            } else {
                return appPreferencesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public int getAppPreferencesCount() {
            if (appPreferencesBuilder_ == null) {
                return appPreferences_.size();
            } else {
                return appPreferencesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public AppPreferences getAppPreferences(int index) {
            if (appPreferencesBuilder_ == null) {
                return appPreferences_.get(index);
            } else {
                return appPreferencesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder setAppPreferences(
                int index, AppPreferences value) {
            // A null element is rejected on the plain-list path before copying.
            if (appPreferencesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppPreferencesIsMutable();
                appPreferences_.set(index, value);
                onChanged();
            } else {
                appPreferencesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder setAppPreferences(
                int index, AppPreferences.Builder builderForValue) {
            // The builder argument is built at once, so its later changes are not seen here.
            if (appPreferencesBuilder_ == null) {
                ensureAppPreferencesIsMutable();
                appPreferences_.set(index, builderForValue.build());
                onChanged();
            } else {
                appPreferencesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder addAppPreferences(AppPreferences value) {
            // Appends after making the list private.
            if (appPreferencesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppPreferencesIsMutable();
                appPreferences_.add(value);
                onChanged();
            } else {
                appPreferencesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder addAppPreferences(
                int index, AppPreferences value) {
            // Inserts at index; later elements move right.
            if (appPreferencesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppPreferencesIsMutable();
                appPreferences_.add(index, value);
                onChanged();
            } else {
                appPreferencesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder addAppPreferences(
                AppPreferences.Builder builderForValue) {
            if (appPreferencesBuilder_ == null) {
                ensureAppPreferencesIsMutable();
                appPreferences_.add(builderForValue.build());
                onChanged();
            } else {
                appPreferencesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder addAppPreferences(
                int index, AppPreferences.Builder builderForValue) {
            if (appPreferencesBuilder_ == null) {
                ensureAppPreferencesIsMutable();
                appPreferences_.add(index, builderForValue.build());
                onChanged();
            } else {
                appPreferencesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder addAllAppPreferences(
                Iterable<? extends AppPreferences> values) {
            // One copy-on-write check, then all values are appended in order.
            if (appPreferencesBuilder_ == null) {
                ensureAppPreferencesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, appPreferences_);
                onChanged();
            } else {
                appPreferencesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder clearAppPreferences() {
            // Shared empty list back in, bit 0x10 cleared.
            if (appPreferencesBuilder_ == null) {
                appPreferences_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                appPreferencesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public Builder removeAppPreferences(int index) {
            // Removes by index once the list is private.
            if (appPreferencesBuilder_ == null) {
                ensureAppPreferencesIsMutable();
                appPreferences_.remove(index);
                onChanged();
            } else {
                appPreferencesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public AppPreferences.Builder getAppPreferencesBuilder(
                int index) {
            // Commits app preferences to the field-builder form.
            return getAppPreferencesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public AppPreferencesOrBuilder getAppPreferencesOrBuilder(
                int index) {
            if (appPreferencesBuilder_ == null) {
                return appPreferences_.get(index);
            } else {
                return appPreferencesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public java.util.List<? extends AppPreferencesOrBuilder>
        getAppPreferencesOrBuilderList() {
            if (appPreferencesBuilder_ != null) {
                return appPreferencesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(appPreferences_);
            }
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public AppPreferences.Builder addAppPreferencesBuilder() {
            // Appends a default AppPreferences and returns its builder.
            return getAppPreferencesFieldBuilder().addBuilder(
                    AppPreferences.getDefaultInstance());
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public AppPreferences.Builder addAppPreferencesBuilder(
                int index) {
            return getAppPreferencesFieldBuilder().addBuilder(
                    index, AppPreferences.getDefaultInstance());
        }

        /**
         * <code>repeated AppPreferences app_preferences = 6;</code>
         */
        public java.util.List<AppPreferences.Builder>
        getAppPreferencesBuilderList() {
            return getAppPreferencesFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder once from appPreferences_ and bit 0x10, then nulls the plain
         * list.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                AppPreferences, AppPreferences.Builder, AppPreferencesOrBuilder>
        getAppPreferencesFieldBuilder() {
            if (appPreferencesBuilder_ == null) {
                appPreferencesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        AppPreferences, AppPreferences.Builder, AppPreferencesOrBuilder>(
                        appPreferences_,
                        ((bitField0_ & 0x00000010) != 0),
                        getParentForChildren(),
                        isClean());
                appPreferences_ = null;
            }
            return appPreferencesBuilder_;
        }

        /**
         * Builder copy of field 7; buildPartial copies it into the message by value.
         */
        private boolean isPayingUser_;

        /**
         * <code>bool is_paying_user = 7;</code>
         *
         * @return The isPayingUser.
         */
        @java.lang.Override
        public boolean getIsPayingUser() {
            return isPayingUser_;
        }

        /**
         * <code>bool is_paying_user = 7;</code>
         *
         * @param value The isPayingUser to set.
         * @return This builder for chaining.
         */
        public Builder setIsPayingUser(boolean value) {

            // Any value is accepted. onChanged tells a parent builder that this nested builder
            // changed.
            isPayingUser_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_paying_user = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsPayingUser() {

            // Clearing gives the same value as the default, which writeTo leaves out.
            isPayingUser_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 8.
         */
        private boolean isFreeTrial_;

        /**
         * <code>bool is_free_trial = 8;</code>
         *
         * @return The isFreeTrial.
         */
        @java.lang.Override
        public boolean getIsFreeTrial() {
            return isFreeTrial_;
        }

        /**
         * <code>bool is_free_trial = 8;</code>
         *
         * @param value The isFreeTrial to set.
         * @return This builder for chaining.
         */
        public Builder setIsFreeTrial(boolean value) {

            // Stores the flag and notifies any parent.
            isFreeTrial_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_free_trial = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsFreeTrial() {

            isFreeTrial_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 9.
         */
        private boolean isSubscriber_;

        /**
         * <code>bool is_subscriber = 9;</code>
         *
         * @return The isSubscriber.
         */
        @java.lang.Override
        public boolean getIsSubscriber() {
            return isSubscriber_;
        }

        /**
         * <code>bool is_subscriber = 9;</code>
         *
         * @param value The isSubscriber to set.
         * @return This builder for chaining.
         */
        public Builder setIsSubscriber(boolean value) {

            // Stores the flag and notifies any parent.
            isSubscriber_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_subscriber = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsSubscriber() {

            isSubscriber_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 10; zero means absent on the wire.
         */
        private long subscriptionExpirationSecondsSinceEpoch_;

        /**
         * <code>int64 subscription_expiration_seconds_since_epoch = 10;</code>
         *
         * @return The subscriptionExpirationSecondsSinceEpoch.
         */
        @java.lang.Override
        public long getSubscriptionExpirationSecondsSinceEpoch() {
            return subscriptionExpirationSecondsSinceEpoch_;
        }

        /**
         * <code>int64 subscription_expiration_seconds_since_epoch = 10;</code>
         *
         * @param value The subscriptionExpirationSecondsSinceEpoch to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionExpirationSecondsSinceEpoch(long value) {

            // Any long is accepted, negative values included; there is no range check.
            subscriptionExpirationSecondsSinceEpoch_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 subscription_expiration_seconds_since_epoch = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubscriptionExpirationSecondsSinceEpoch() {

            // Clearing to zero makes the field disappear from the serialized output.
            subscriptionExpirationSecondsSinceEpoch_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11, held as String or ByteString like playerId_.
         */
        private java.lang.Object subscriptionCurrentType_ = "";

        /**
         * <code>string subscription_current_type = 11;</code>
         *
         * @return The subscriptionCurrentType.
         */
        public java.lang.String getSubscriptionCurrentType() {
            // Decodes stored bytes once and keeps the String for later reads.
            java.lang.Object ref = subscriptionCurrentType_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                subscriptionCurrentType_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string subscription_current_type = 11;</code>
         *
         * @return The bytes for subscriptionCurrentType.
         */
        public com.google.protobuf.ByteString
        getSubscriptionCurrentTypeBytes() {
            // Encodes a stored String once and keeps the bytes.
            java.lang.Object ref = subscriptionCurrentType_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                subscriptionCurrentType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string subscription_current_type = 11;</code>
         *
         * @param value The subscriptionCurrentType to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionCurrentType(
                java.lang.String value) {
            // Null is refused; the empty string is accepted and means absent.
            if (value == null) {
                throw new NullPointerException();
            }

            subscriptionCurrentType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string subscription_current_type = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubscriptionCurrentType() {

            // Resets to the default instance's value, the empty string.
            subscriptionCurrentType_ = getDefaultInstance().getSubscriptionCurrentType();
            onChanged();
            return this;
        }

        /**
         * <code>string subscription_current_type = 11;</code>
         *
         * @param value The bytes for subscriptionCurrentType to set.
         * @return This builder for chaining.
         */
        public Builder setSubscriptionCurrentTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);

            subscriptionCurrentType_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12.
         */
        private boolean rejectedFreeTrialForever_;

        /**
         * <code>bool rejected_free_trial_forever = 12;</code>
         *
         * @return The rejectedFreeTrialForever.
         */
        @java.lang.Override
        public boolean getRejectedFreeTrialForever() {
            return rejectedFreeTrialForever_;
        }

        /**
         * <code>bool rejected_free_trial_forever = 12;</code>
         *
         * @param value The rejectedFreeTrialForever to set.
         * @return This builder for chaining.
         */
        public Builder setRejectedFreeTrialForever(boolean value) {

            // Stores the flag and notifies any parent.
            rejectedFreeTrialForever_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool rejected_free_trial_forever = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRejectedFreeTrialForever() {

            rejectedFreeTrialForever_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 13, the only int32 field.
         */
        private int lifetimePurchasesCount_;

        /**
         * <code>int32 lifetime_purchases_count = 13;</code>
         *
         * @return The lifetimePurchasesCount.
         */
        @java.lang.Override
        public int getLifetimePurchasesCount() {
            return lifetimePurchasesCount_;
        }

        /**
         * <code>int32 lifetime_purchases_count = 13;</code>
         *
         * @param value The lifetimePurchasesCount to set.
         * @return This builder for chaining.
         */
        public Builder setLifetimePurchasesCount(int value) {

            // Negative counts are accepted and would cost ten bytes each on the wire.
            lifetimePurchasesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 lifetime_purchases_count = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLifetimePurchasesCount() {

            lifetimePurchasesCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 14.
         */
        private long lifetimeSpentDollars_;

        /**
         * <code>int64 lifetime_spent_dollars = 14;</code>
         *
         * @return The lifetimeSpentDollars.
         */
        @java.lang.Override
        public long getLifetimeSpentDollars() {
            return lifetimeSpentDollars_;
        }

        /**
         * <code>int64 lifetime_spent_dollars = 14;</code>
         *
         * @param value The lifetimeSpentDollars to set.
         * @return This builder for chaining.
         */
        public Builder setLifetimeSpentDollars(long value) {

            // Stores the value as given, with no range check.
            lifetimeSpentDollars_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 lifetime_spent_dollars = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLifetimeSpentDollars() {

            lifetimeSpentDollars_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 15.
         */
        private long secondsSinceLastPurchase_;

        /**
         * <code>int64 seconds_since_last_purchase = 15;</code>
         *
         * @return The secondsSinceLastPurchase.
         */
        @java.lang.Override
        public long getSecondsSinceLastPurchase() {
            return secondsSinceLastPurchase_;
        }

        /**
         * <code>int64 seconds_since_last_purchase = 15;</code>
         *
         * @param value The secondsSinceLastPurchase to set.
         * @return This builder for chaining.
         */
        public Builder setSecondsSinceLastPurchase(long value) {

            // Stores the value as given; zero is treated as absent when writing.
            secondsSinceLastPurchase_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 seconds_since_last_purchase = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecondsSinceLastPurchase() {

            secondsSinceLastPurchase_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 16.
         */
        private long secondsSinceLastSession_;

        /**
         * <code>int64 seconds_since_last_session = 16;</code>
         *
         * @return The secondsSinceLastSession.
         */
        @java.lang.Override
        public long getSecondsSinceLastSession() {
            return secondsSinceLastSession_;
        }

        /**
         * <code>int64 seconds_since_last_session = 16;</code>
         *
         * @param value The secondsSinceLastSession to set.
         * @return This builder for chaining.
         */
        public Builder setSecondsSinceLastSession(long value) {

            // Stores the value as given and notifies any parent.
            secondsSinceLastSession_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 seconds_since_last_session = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecondsSinceLastSession() {

            secondsSinceLastSession_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 17.
         */
        private long secondsPlayed_;

        /**
         * <code>int64 seconds_played = 17;</code>
         *
         * @return The secondsPlayed.
         */
        @java.lang.Override
        public long getSecondsPlayed() {
            return secondsPlayed_;
        }

        /**
         * <code>int64 seconds_played = 17;</code>
         *
         * @param value The secondsPlayed to set.
         * @return This builder for chaining.
         */
        public Builder setSecondsPlayed(long value) {

            // Stores the value as given and notifies any parent.
            secondsPlayed_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 seconds_played = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecondsPlayed() {

            secondsPlayed_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 18.
         */
        private long hardCurrencyBalance_;

        /**
         * <code>int64 hard_currency_balance = 18;</code>
         *
         * @return The hardCurrencyBalance.
         */
        @java.lang.Override
        public long getHardCurrencyBalance() {
            return hardCurrencyBalance_;
        }

        /**
         * <code>int64 hard_currency_balance = 18;</code>
         *
         * @param value The hardCurrencyBalance to set.
         * @return This builder for chaining.
         */
        public Builder setHardCurrencyBalance(long value) {

            // Stores the balance as given; negative values are kept.
            hardCurrencyBalance_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 hard_currency_balance = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHardCurrencyBalance() {

            hardCurrencyBalance_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 19.
         */
        private long softCurrencyBalance_;

        /**
         * <code>int64 soft_currency_balance = 19;</code>
         *
         * @return The softCurrencyBalance.
         */
        @java.lang.Override
        public long getSoftCurrencyBalance() {
            return softCurrencyBalance_;
        }

        /**
         * <code>int64 soft_currency_balance = 19;</code>
         *
         * @param value The softCurrencyBalance to set.
         * @return This builder for chaining.
         */
        public Builder setSoftCurrencyBalance(long value) {

            // Stores the balance as given and notifies any parent.
            softCurrencyBalance_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 soft_currency_balance = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSoftCurrencyBalance() {

            softCurrencyBalance_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same design as the other repeated fields, with ownership bit 0x20.
         */
        private java.util.List<AdditionalCurrencyBalance> additionalCurrenciesBalance_ = java.util.Collections.emptyList();

        /**
         * Copy-on-write guard: the first change after adopting a shared list makes a private
         * ArrayList.
         */
        private void ensureAdditionalCurrenciesBalanceIsMutable() {
            if (!((bitField0_ & 0x00000020) != 0)) {
                additionalCurrenciesBalance_ = new java.util.ArrayList<AdditionalCurrencyBalance>(additionalCurrenciesBalance_);
                bitField0_ |= 0x00000020;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                AdditionalCurrencyBalance, AdditionalCurrencyBalance.Builder, AdditionalCurrencyBalanceOrBuilder> additionalCurrenciesBalanceBuilder_;

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public java.util.List<AdditionalCurrencyBalance> getAdditionalCurrenciesBalanceList() {
            // Read-only view over the active storage form.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                return java.util.Collections.unmodifiableList(additionalCurrenciesBalance_);
            } else {
                return additionalCurrenciesBalanceBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public int getAdditionalCurrenciesBalanceCount() {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                return additionalCurrenciesBalance_.size();
            } else {
                return additionalCurrenciesBalanceBuilder_.getCount();
            }
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public AdditionalCurrencyBalance getAdditionalCurrenciesBalance(int index) {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                return additionalCurrenciesBalance_.get(index);
            } else {
                return additionalCurrenciesBalanceBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder setAdditionalCurrenciesBalance(
                int index, AdditionalCurrencyBalance value) {
            // A null element is rejected on the plain-list path before the list is touched.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.set(index, value);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder setAdditionalCurrenciesBalance(
                int index, AdditionalCurrencyBalance.Builder builderForValue) {
            // The builder argument is built immediately and stored as a fixed element.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.set(index, builderForValue.build());
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder addAdditionalCurrenciesBalance(AdditionalCurrencyBalance value) {
            // Appends one balance after making the list private.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.add(value);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder addAdditionalCurrenciesBalance(
                int index, AdditionalCurrencyBalance value) {
            // Inserts at index, shifting later balances right.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.add(index, value);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder addAdditionalCurrenciesBalance(
                AdditionalCurrencyBalance.Builder builderForValue) {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.add(builderForValue.build());
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder addAdditionalCurrenciesBalance(
                int index, AdditionalCurrencyBalance.Builder builderForValue) {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.add(index, builderForValue.build());
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder addAllAdditionalCurrenciesBalance(
                Iterable<? extends AdditionalCurrencyBalance> values) {
            // Copies the list if needed, then appends all values in iteration order.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                ensureAdditionalCurrenciesBalanceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, additionalCurrenciesBalance_);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder clearAdditionalCurrenciesBalance() {
            // Puts back the shared empty list and clears bit 0x20.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                additionalCurrenciesBalance_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public Builder removeAdditionalCurrenciesBalance(int index) {
            // Removes the balance at index after the copy-on-write check.
            if (additionalCurrenciesBalanceBuilder_ == null) {
                ensureAdditionalCurrenciesBalanceIsMutable();
                additionalCurrenciesBalance_.remove(index);
                onChanged();
            } else {
                additionalCurrenciesBalanceBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public AdditionalCurrencyBalance.Builder getAdditionalCurrenciesBalanceBuilder(
                int index) {
            // Switches this field to its field builder and returns the element's builder for
            // editing.
            return getAdditionalCurrenciesBalanceFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public AdditionalCurrencyBalanceOrBuilder getAdditionalCurrenciesBalanceOrBuilder(
                int index) {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                return additionalCurrenciesBalance_.get(index);
            } else {
                return additionalCurrenciesBalanceBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public java.util.List<? extends AdditionalCurrencyBalanceOrBuilder>
        getAdditionalCurrenciesBalanceOrBuilderList() {
            if (additionalCurrenciesBalanceBuilder_ != null) {
                return additionalCurrenciesBalanceBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(additionalCurrenciesBalance_);
            }
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public AdditionalCurrencyBalance.Builder addAdditionalCurrenciesBalanceBuilder() {
            // Appends a default AdditionalCurrencyBalance and returns its builder.
            return getAdditionalCurrenciesBalanceFieldBuilder().addBuilder(
                    AdditionalCurrencyBalance.getDefaultInstance());
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public AdditionalCurrencyBalance.Builder addAdditionalCurrenciesBalanceBuilder(
                int index) {
            return getAdditionalCurrenciesBalanceFieldBuilder().addBuilder(
                    index, AdditionalCurrencyBalance.getDefaultInstance());
        }

        /**
         * <code>repeated AdditionalCurrencyBalance additional_currencies_balance = 20;</code>
         */
        public java.util.List<AdditionalCurrencyBalance.Builder>
        getAdditionalCurrenciesBalanceBuilderList() {
            return getAdditionalCurrenciesBalanceFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder once from the plain list and bit 0x20, then nulls the list so
         * only the field builder holds it.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                AdditionalCurrencyBalance, AdditionalCurrencyBalance.Builder, AdditionalCurrencyBalanceOrBuilder>
        getAdditionalCurrenciesBalanceFieldBuilder() {
            if (additionalCurrenciesBalanceBuilder_ == null) {
                additionalCurrenciesBalanceBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        AdditionalCurrencyBalance, AdditionalCurrencyBalance.Builder, AdditionalCurrencyBalanceOrBuilder>(
                        additionalCurrenciesBalance_,
                        ((bitField0_ & 0x00000020) != 0),
                        getParentForChildren(),
                        isClean());
                additionalCurrenciesBalance_ = null;
            }
            return additionalCurrenciesBalanceBuilder_;
        }

        /**
         * Replaces this builder's unknown fields outright; the merge variant below combines them
         * instead.
         */
        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * One shared, empty instance with every field at its default. toBuilder and mergeFrom test
     * against it by identity to skip work.
     */
    private static final PlayerStatus DEFAULT_INSTANCE;

    static {
        // Created in a static initializer through the no-argument constructor, so strings are
        // empty and lists are the shared empty list.
        DEFAULT_INSTANCE = new PlayerStatus();
    }

    /**
     * Returns the same object every time; clearPlayerId and clearSubscriptionCurrentType read
     * their defaults from it.
     */
    public static PlayerStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom overload. AbstractParser supplies the byte-array,
     * ByteString, stream and delimited entry points and routes them all to parsePartialFrom.
     */
    private static final com.google.protobuf.Parser<PlayerStatus>
            PARSER = new com.google.protobuf.AbstractParser<PlayerStatus>() {
        @java.lang.Override
        public PlayerStatus parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Hands the stream to the private parsing constructor. A partly read message travels
            // inside any exception it throws, which Builder.mergeFrom uses.
            return new PlayerStatus(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages read PlayerStatus as a nested field through the same parser.
     */
    public static com.google.protobuf.Parser<PlayerStatus> parser() {
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PlayerStatus> getParserForType() {
        // Same parser for code that holds a message instance rather than the class.
        return PARSER;
    }

    @java.lang.Override
    public PlayerStatus getDefaultInstanceForType() {
        // Instance-level access to the shared empty message, used by generic code that only holds
        // a PlayerStatus.
        return DEFAULT_INSTANCE;
    }

}
