/*
 * Holds one finished bullseye mini-game record as an immutable protocol buffers message: a nested
 * player message, three text identifiers, a list of reward messages, many 64-bit counters, three
 * lists of text progression entries and a disconnect flag. Bytes become an instance through
 * PARSER, which runs the private stream constructor; an instance becomes bytes through writeTo,
 * which relies on getSerializedSize for length prefixes. The nested Builder is the only way to
 * assemble or change values: toBuilder and mergeFrom copy values in, and buildPartial hands them
 * to a fresh instance. Instances cache their encoded size and hash code, and text fields swap
 * between String and ByteString form on demand. The Builder shares lists with other messages until
 * its first write and copies them at that point.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.minigames;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItem;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItemOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only once constructed: the only writes after construction are the cached size, the cached
 * hash and the String/ByteString form swaps in the text getters, none of which change the encoded
 * bytes. Scalars have no presence tracking, so an unset counter and a counter set to zero look the
 * same to every reader.
 */
public final class BullseyeChallengeFinished extends GeneratedMessageV3 implements BullseyeChallengeFinishedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each field number constant is the number used on the wire; the parser's case labels are
     * derived from it as number shifted left three bits, ORed with the wire type, for example 1 <<
     * 3 | 2 = 10 for the nested player message.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    private PlayerInfo playerInfo;
    public static final int MATCH_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters replace it with whichever form was
     * last requested, and volatile makes that swapped reference visible to other threads reading
     * the same instance.
     */
    private volatile Object matchId;
    public static final int EVENT_ID_FIELD_NUMBER = 3;
    private volatile Object eventId;
    public static final int MATCH_COUNT_FIELD_NUMBER = 4;
    private long matchCount;
    public static final int ENTRY_TYPE_FIELD_NUMBER = 5;
    private volatile Object entryType;
    public static final int BAGS_EARNED_FIELD_NUMBER = 6;
    private long bagsEarned;
    public static final int REWARDS_WON_FIELD_NUMBER = 7;
    /**
     * Raw list of RewardItem messages; after parsing or buildPartial it is an unmodifiable list,
     * an empty list, or a list shared with another message, and it is never written to through
     * this instance.
     */
    private List rewardsWon;
    public static final int TOTAL_ROUNDS_FIELD_NUMBER = 8;
    private long totalRounds;
    public static final int REGULAR_ROUNDS_FIELD_NUMBER = 9;
    private long regularRounds;
    public static final int PREMIUM_ROUNDS_FIELD_NUMBER = 10;
    private long premiumRounds;
    public static final int TOTAL_SCORE_FIELD_NUMBER = 11;
    private long totalScore;
    public static final int REGULAR_SCORE_FIELD_NUMBER = 12;
    private long regularScore;
    public static final int PREMIUM_SCORE_FIELD_NUMBER = 13;
    private long premiumScore;
    public static final int TOTAL_BALLS_USED_FIELD_NUMBER = 14;
    private long totalBallsUsed;
    public static final int REGULAR_BALLS_USED_FIELD_NUMBER = 15;
    private long regularBallsUsed;
    public static final int PREMIUM_BALLS_USED_FIELD_NUMBER = 16;
    private long premiumBallsUsed;
    public static final int RETRY_COUNT_FIELD_NUMBER = 17;
    private long retryCount;
    public static final int HARD_CURRENCY_RETRY_COST_FIELD_NUMBER = 18;
    private long hardCurrencyRetryCost;
    public static final int SCORE_PROGRESSION_FIELD_NUMBER = 19;
    /**
     * Each element can be stored as a String or as a ByteString; the list converts on access, so
     * readers may get either form through getRaw.
     */
    private LazyStringList scoreProgression;
    public static final int BALLS_USED_PROGRESSION_FIELD_NUMBER = 20;
    private LazyStringList ballsUsedProgression;
    public static final int HARD_CURRENCY_COST_PROGRESSION_FIELD_NUMBER = 21;
    private LazyStringList hardCurrencyCostProgression;
    public static final int PLAYER_DISCONNECTED_FIELD_NUMBER = 22;
    private boolean playerDisconnected;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized;
    /**
     * All-default instance shared by newBuilder, toBuilder and the typed mergeFrom shortcut; it is
     * built with the no-argument constructor, so every field has its empty or zero value.
     */
    private static final BullseyeChallengeFinished DEFAULT_INSTANCE = new BullseyeChallengeFinished();
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, and each
     * one ends in the stream constructor below.
     */
    private static final Parser PARSER = new AbstractParser() {
        @Override
        public BullseyeChallengeFinished parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new BullseyeChallengeFinished(codedInputStream, extensionRegistryLite);
        }
    };

    /**
     * Only buildPartial calls this; it leaves every field unset, and buildPartial assigns them one
     * by one right after.
     */
    private BullseyeChallengeFinished(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starts from the proto3 defaults: empty strings and shared empty lists, which the parser
     * replaces only when it sees an element for that list.
     */
    private BullseyeChallengeFinished() {
        this.memoizedIsInitialized = -1;
        this.matchId = "";
        this.eventId = "";
        this.entryType = "";
        this.rewardsWon = Collections.emptyList();
        this.scoreProgression = LazyStringArrayList.EMPTY;
        this.ballsUsedProgression = LazyStringArrayList.EMPTY;
        this.hardCurrencyCostProgression = LazyStringArrayList.EMPTY;
    }

    /**
     * Reads tag after tag until the end of input and stores each known field, so a field that
     * appears twice keeps its last scalar value, while list fields gather every occurrence in
     * order.
     */
    private BullseyeChallengeFinished(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so that a null registry fails here with a NullPointerException
        // before any input is consumed.
        extensionRegistry.getClass();
        // Bit flags marking which lists have been replaced by a fresh mutable list during this
        // parse: 1 for rewards, 2 for score progression, 4 for balls-used progression and 8 for
        // cost progression.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop; other tags pack
                // field number and wire type, for example 32 = 4 << 3 | 0 for the match count
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A second occurrence of field 1 is merged into the first one field by field
                    // instead of replacing it: the earlier value is turned into a builder, and the
                    // newly read message is merged on top of it.
                    case 10: {
                        PlayerInfo.Builder subPlayerInfo_Builder = null;
                        if ((this.playerInfo) != null) {
                            subPlayerInfo_Builder = this.playerInfo.toBuilder();
                        }

                        this.playerInfo = ((PlayerInfo) input.readMessage(PlayerInfo.parser(), extensionRegistry));
                        if (subPlayerInfo_Builder != null) {
                            subPlayerInfo_Builder.mergeFrom(this.playerInfo);
                            this.playerInfo = subPlayerInfo_Builder.buildPartial();
                        }
                        break;
                    }
                    case 18:
                        matchId = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.eventId = input.readStringRequireUtf8();
                        break;
                    case 32:
                        this.matchCount = input.readInt64();
                        break;
                    case 42:
                        this.entryType = input.readStringRequireUtf8();
                        break;
                    case 48:
                        this.bagsEarned = input.readInt64();
                        break;
                    // 58 = 7 << 3 | 2; each occurrence is one length-delimited RewardItem appended
                    // to the list, and the first one swaps the shared empty list for a private
                    // ArrayList.
                    case 58:
                        if ((mutable_bitField0_ & 1) == 0) {
                            this.rewardsWon = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }

                        this.rewardsWon.add(input.readMessage(RewardItem.parser(), extensionRegistry));
                        break;
                    case 64:
                        this.totalRounds = input.readInt64();
                        break;
                    case 72:
                        this.regularRounds = input.readInt64();
                        break;
                    case 80:
                        this.premiumRounds = input.readInt64();
                        break;
                    case 88:
                        this.totalScore = input.readInt64();
                        break;
                    case 96:
                        this.regularScore = input.readInt64();
                        break;
                    case 104:
                        this.premiumScore = input.readInt64();
                        break;
                    case 112:
                        this.totalBallsUsed = input.readInt64();
                        break;
                    case 120:
                        this.regularBallsUsed = input.readInt64();
                        break;
                    // Field 16 still uses wire type 0 (varint), giving 16 << 3 = 128; from this
                    // tag onward the tag itself takes two bytes on the wire.
                    case 128:
                        this.premiumBallsUsed = input.readInt64();
                        break;
                    case 136:
                        this.retryCount = input.readInt64();
                        break;
                    case 144:
                        this.hardCurrencyRetryCost = input.readInt64();
                        break;
                    // 154 = 19 << 3 | 2; each occurrence adds one text element, and the bytes must
                    // be valid UTF-8 or readStringRequireUtf8 throws.
                    case 154: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 2) == 0) {
                            this.scoreProgression = new LazyStringArrayList();
                            mutable_bitField0_ |= 2;
                        }

                        this.scoreProgression.add(s);
                        break;
                    }
                    case 162: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 4) == 0) {
                            this.ballsUsedProgression = new LazyStringArrayList();
                            mutable_bitField0_ |= 4;
                        }

                        this.ballsUsedProgression.add(s);
                        break;
                    }
                    case 170: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 8) == 0) {
                            this.hardCurrencyCostProgression = new LazyStringArrayList();
                            mutable_bitField0_ |= 8;
                        }

                        this.hardCurrencyCostProgression.add(s);
                        break;
                    }
                    // 176 = 22 << 3 | 0; the flag is read as a varint, where any nonzero value
                    // means true.
                    case 176:
                        this.playerDisconnected = input.readBool();
                        break;
                    // Tags this class does not know are stored in unknownFields so they can be
                    // written back later; parseUnknownField returns false on an end-group tag,
                    // which also ends the loop.
                    default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 1) != 0) {
                this.rewardsWon = Collections.unmodifiableList(this.rewardsWon);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                this.scoreProgression = this.scoreProgression.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 4) != 0) {
                this.ballsUsedProgression = this.ballsUsedProgression.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 8) != 0) {
                this.hardCurrencyCostProgression = this.hardCurrencyCostProgression.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            // Freezes any extension storage kept by the base class; this message declares no
            // extension fields of its own.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor kept in the companion proto class; reflection-based operations, equals and
     * hashCode use it to identify the message type.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BullseyeChallengeFinishedProto.internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's and the Builder's accessors for reflection;
     * the table is set up lazily on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BullseyeChallengeFinishedProto.internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_fieldAccessorTable.ensureFieldAccessorsInitialized(BullseyeChallengeFinished.class, BullseyeChallengeFinished.Builder.class);
    }

    /**
     * Lets library reflection create an empty instance without going through the private
     * constructors from outside.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BullseyeChallengeFinished();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Only the nested player message tracks presence; it is present exactly when the reference is
     * non-null.
     */
    public boolean hasPlayerInfo() {
        return (this.playerInfo) != null;
    }

    /**
     * Returns the shared default PlayerInfo instead of null when the field is absent, so callers
     * that need to tell the two apart must check hasPlayerInfo first.
     */
    public PlayerInfo getPlayerInfo() {
        return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return this.getPlayerInfo();
    }

    /**
     * If the stored form is a ByteString, decodes it as UTF-8 once and caches the String in its
     * place, so later calls return the same String without decoding again.
     */
    public String getMatchId() {
        Object ref = this.matchId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.matchId = s;
            return s;
        }
    }

    /**
     * Opposite swap: encodes a stored String to UTF-8 once and caches the ByteString; writeTo and
     * getSerializedSize call this, so after serialization the field usually holds bytes.
     */
    public ByteString getMatchIdBytes() {
        Object ref = this.matchId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.matchId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching as getMatchId, applied to the event id.
     */
    public String getEventId() {
        Object ref = this.eventId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.eventId = s;
            return s;
        }
    }

    public ByteString getEventIdBytes() {
        Object ref = this.eventId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.eventId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public long getMatchCount() {
        return this.matchCount;
    }

    /**
     * Same lazy decode and cache as the other text fields; the parser stores a String here
     * directly, while a builder may pass in a ByteString.
     */
    public String getEntryType() {
        Object ref = this.entryType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.entryType = s;
            return s;
        }
    }

    public ByteString getEntryTypeBytes() {
        Object ref = this.entryType;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.entryType = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public long getBagsEarned() {
        return this.bagsEarned;
    }

    /**
     * Returns the stored list itself with no copy; both list getters hand out the same object,
     * typed differently.
     */
    public List<RewardItem> getRewardsWonList() {
        return this.rewardsWon;
    }

    public List<? extends RewardItemOrBuilder> getRewardsWonOrBuilderList() {
        return this.rewardsWon;
    }

    public int getRewardsWonCount() {
        return this.rewardsWon.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getRewardsWonCount() - 1, as
     * List.get does.
     */
    public RewardItem getRewardsWon(int index) {
        return (RewardItem) this.rewardsWon.get(index);
    }

    public RewardItemOrBuilder getRewardsWonOrBuilder(int index) {
        return (RewardItemOrBuilder) this.rewardsWon.get(index);
    }

    public long getTotalRounds() {
        return this.totalRounds;
    }

    public long getRegularRounds() {
        return this.regularRounds;
    }

    public long getPremiumRounds() {
        return this.premiumRounds;
    }

    public long getTotalScore() {
        return this.totalScore;
    }

    public long getRegularScore() {
        return this.regularScore;
    }

    public long getPremiumScore() {
        return this.premiumScore;
    }

    public long getTotalBallsUsed() {
        return this.totalBallsUsed;
    }

    public long getRegularBallsUsed() {
        return this.regularBallsUsed;
    }

    public long getPremiumBallsUsed() {
        return this.premiumBallsUsed;
    }

    public long getRetryCount() {
        return this.retryCount;
    }

    public long getHardCurrencyRetryCost() {
        return this.hardCurrencyRetryCost;
    }

    /**
     * The LazyStringList is returned as a ProtocolStringList; when it came from parsing or
     * building it is an unmodifiable view.
     */
    public ProtocolStringList getScoreProgressionList() {
        return this.scoreProgression;
    }

    public int getScoreProgressionCount() {
        return this.scoreProgression.size();
    }

    /**
     * get converts a stored ByteString element to a String when needed, while
     * getScoreProgressionBytes returns the element in byte form.
     */
    public String getScoreProgression(int index) {
        return (String) this.scoreProgression.get(index);
    }

    public ByteString getScoreProgressionBytes(int index) {
        return this.scoreProgression.getByteString(index);
    }

    public ProtocolStringList getBallsUsedProgressionList() {
        return this.ballsUsedProgression;
    }

    public int getBallsUsedProgressionCount() {
        return this.ballsUsedProgression.size();
    }

    public String getBallsUsedProgression(int index) {
        return (String) this.ballsUsedProgression.get(index);
    }

    public ByteString getBallsUsedProgressionBytes(int index) {
        return this.ballsUsedProgression.getByteString(index);
    }

    public ProtocolStringList getHardCurrencyCostProgressionList() {
        return this.hardCurrencyCostProgression;
    }

    public int getHardCurrencyCostProgressionCount() {
        return this.hardCurrencyCostProgression.size();
    }

    public String getHardCurrencyCostProgression(int index) {
        return (String) this.hardCurrencyCostProgression.get(index);
    }

    public ByteString getHardCurrencyCostProgressionBytes(int index) {
        return this.hardCurrencyCostProgression.getByteString(index);
    }

    public boolean getPlayerDisconnected() {
        return this.playerDisconnected;
    }

    /**
     * Nothing in this message has a value that is required to be set, so the first call stores 1
     * and every later call returns true from the cache.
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
     * Writes fields in ascending number order and leaves out every field still at its default, so
     * a zero counter, an empty string, an empty list or a false flag produces no bytes and reads
     * back as the same default.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.playerInfo) != null) {
            // Written as tag 10, then a length prefix, then the nested bytes; a present but
            // all-default PlayerInfo still writes tag 10 and a zero length.
            output.writeMessage(1, this.getPlayerInfo());
        }

        // The emptiness test uses the byte form, which also caches it, so the following
        // writeString call finds a ByteString and writes it without encoding again.
        if (!this.getMatchIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.matchId);
        }

        if (!this.getEventIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.eventId);
        }

        // int64 values are written as varints: a small positive count takes one byte, while any
        // negative value takes ten.
        if ((this.matchCount) != 0L) {
            output.writeInt64(4, this.matchCount);
        }

        if (!this.getEntryTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.entryType);
        }

        if ((this.bagsEarned) != 0L) {
            output.writeInt64(6, this.bagsEarned);
        }

        // Each reward becomes a separate field-7 entry with its own tag and length prefix, in list
        // order.
        for (int i = 0; i < this.rewardsWon.size(); ++i) {
            output.writeMessage(7, (MessageLite) this.rewardsWon.get(i));
        }

        if ((this.totalRounds) != 0L) {
            output.writeInt64(8, this.totalRounds);
        }

        if ((this.regularRounds) != 0L) {
            output.writeInt64(9, this.regularRounds);
        }

        if ((this.premiumRounds) != 0L) {
            output.writeInt64(10, this.premiumRounds);
        }

        if ((this.totalScore) != 0L) {
            output.writeInt64(11, this.totalScore);
        }

        if ((this.regularScore) != 0L) {
            output.writeInt64(12, this.regularScore);
        }

        if ((this.premiumScore) != 0L) {
            output.writeInt64(13, this.premiumScore);
        }

        if ((this.totalBallsUsed) != 0L) {
            output.writeInt64(14, this.totalBallsUsed);
        }

        if ((this.regularBallsUsed) != 0L) {
            output.writeInt64(15, this.regularBallsUsed);
        }

        if ((this.premiumBallsUsed) != 0L) {
            output.writeInt64(16, this.premiumBallsUsed);
        }

        if ((this.retryCount) != 0L) {
            output.writeInt64(17, this.retryCount);
        }

        if ((this.hardCurrencyRetryCost) != 0L) {
            output.writeInt64(18, this.hardCurrencyRetryCost);
        }

        // getRaw hands over each element in whatever form is stored, String or ByteString, and
        // writeString accepts both, so no element is converted just to be written.
        for (int i = 0; i < this.scoreProgression.size(); ++i) {
            GeneratedMessageV3.writeString(output, 19, this.scoreProgression.getRaw(i));
        }

        for (int i = 0; i < this.ballsUsedProgression.size(); ++i) {
            GeneratedMessageV3.writeString(output, 20, this.ballsUsedProgression.getRaw(i));
        }

        for (int i = 0; i < this.hardCurrencyCostProgression.size(); ++i) {
            GeneratedMessageV3.writeString(output, 21, this.hardCurrencyCostProgression.getRaw(i));
        }

        // Only true is written, as tag 176 followed by value byte 1.
        if (this.playerDisconnected) {
            output.writeBool(22, this.playerDisconnected);
        }

        // Unknown fields are written after the known ones, so data from fields this class does not
        // recognize survives a parse and write round trip.
        this.unknownFields.writeTo(output);
    }

    /**
     * Computes exactly the bytes writeTo would produce; -1 means not yet computed, and nested
     * messages and delimited writes depend on this value matching the real output byte for byte.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.playerInfo) != null) {
                // computeMessageSize counts the one-byte tag, the varint length prefix and the
                // nested message's own size.
                size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
            }

            if (!this.getMatchIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.matchId);
            }

            if (!this.getEventIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.eventId);
            }

            if ((this.matchCount) != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.matchCount);
            }

            if (!this.getEntryTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.entryType);
            }

            if ((this.bagsEarned) != 0L) {
                size += CodedOutputStream.computeInt64Size(6, this.bagsEarned);
            }

            for (int i = 0; i < this.rewardsWon.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(7, (MessageLite) this.rewardsWon.get(i));
            }

            if ((this.totalRounds) != 0L) {
                size += CodedOutputStream.computeInt64Size(8, this.totalRounds);
            }

            if ((this.regularRounds) != 0L) {
                size += CodedOutputStream.computeInt64Size(9, this.regularRounds);
            }

            if ((this.premiumRounds) != 0L) {
                size += CodedOutputStream.computeInt64Size(10, this.premiumRounds);
            }

            if ((this.totalScore) != 0L) {
                size += CodedOutputStream.computeInt64Size(11, this.totalScore);
            }

            if ((this.regularScore) != 0L) {
                size += CodedOutputStream.computeInt64Size(12, this.regularScore);
            }

            if ((this.premiumScore) != 0L) {
                size += CodedOutputStream.computeInt64Size(13, this.premiumScore);
            }

            if ((this.totalBallsUsed) != 0L) {
                size += CodedOutputStream.computeInt64Size(14, this.totalBallsUsed);
            }

            if ((this.regularBallsUsed) != 0L) {
                size += CodedOutputStream.computeInt64Size(15, this.regularBallsUsed);
            }

            if ((this.premiumBallsUsed) != 0L) {
                size += CodedOutputStream.computeInt64Size(16, this.premiumBallsUsed);
            }

            if ((this.retryCount) != 0L) {
                size += CodedOutputStream.computeInt64Size(17, this.retryCount);
            }

            if ((this.hardCurrencyRetryCost) != 0L) {
                size += CodedOutputStream.computeInt64Size(18, this.hardCurrencyRetryCost);
            }

            // The text lists are sized without tags first: each element costs its varint length
            // prefix plus its UTF-8 bytes; for ["12", "40"] that is 1 + 2 per element, so dataSize
            // is 6.
            int dataSize = 0;
            for (int i = 0; i < this.scoreProgression.size(); ++i) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.scoreProgression.getRaw(i));
            }

            size += dataSize;
            // Tags 154, 162 and 170 are all above 127, so each one needs two varint bytes; the
            // score list in the example above adds 2 * 2 = 4 tag bytes, for 10 in total.
            size += this.getScoreProgressionList().size() * 2;

            dataSize = 0;
            for (int i = 0; i < this.ballsUsedProgression.size(); ++i) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.ballsUsedProgression.getRaw(i));
            }

            size += dataSize;
            size += this.getBallsUsedProgressionList().size() * 2;

            dataSize = 0;
            for (int i = 0; i < this.hardCurrencyCostProgression.size(); ++i) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.hardCurrencyCostProgression.getRaw(i));
            }

            size += dataSize;
            size += this.getHardCurrencyCostProgressionList().size() * 2;

            // Tag 176 takes two bytes and the value one byte, so a true flag adds 3.
            if (this.playerDisconnected) {
                size += CodedOutputStream.computeBoolSize(22, this.playerDisconnected);
            }

            size += this.unknownFields.getSerializedSize();
            // Caching here holds up only because the fields stay unchanged after construction; the
            // String/ByteString swaps in the text getters leave the encoded bytes the same.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field in number order and returns false at the first difference; an object
     * of another type goes to the superclass comparison instead of failing at once.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BullseyeChallengeFinished)) {
            return super.equals(obj);
        } else {
            BullseyeChallengeFinished other = (BullseyeChallengeFinished) obj;
            // Presence is compared first, so an absent player message never equals a present one,
            // even one that holds only defaults.
            if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
                return false;
            } else if ((this.hasPlayerInfo()) && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
                return false;
            } else if (!this.getMatchId().equals(other.getMatchId())) {
                return false;
            } else if (!this.getEventId().equals(other.getEventId())) {
                return false;
            } else if ((this.getMatchCount()) != other.getMatchCount()) {
                return false;
            } else if (!this.getEntryType().equals(other.getEntryType())) {
                return false;
            } else if ((this.getBagsEarned()) != other.getBagsEarned()) {
                return false;
            } else if (!this.getRewardsWonList().equals(other.getRewardsWonList())) {
                return false;
            } else if ((this.getTotalRounds()) != other.getTotalRounds()) {
                return false;
            } else if ((this.getRegularRounds()) != other.getRegularRounds()) {
                return false;
            } else if ((this.getPremiumRounds()) != other.getPremiumRounds()) {
                return false;
            } else if ((this.getTotalScore()) != other.getTotalScore()) {
                return false;
            } else if ((this.getRegularScore()) != other.getRegularScore()) {
                return false;
            } else if ((this.getPremiumScore()) != other.getPremiumScore()) {
                return false;
            } else if ((this.getTotalBallsUsed()) != other.getTotalBallsUsed()) {
                return false;
            } else if ((this.getRegularBallsUsed()) != other.getRegularBallsUsed()) {
                return false;
            } else if ((this.getPremiumBallsUsed()) != other.getPremiumBallsUsed()) {
                return false;
            } else if ((this.getRetryCount()) != other.getRetryCount()) {
                return false;
            } else if ((this.getHardCurrencyRetryCost()) != other.getHardCurrencyRetryCost()) {
                return false;
            } else if (!this.getScoreProgressionList().equals(other.getScoreProgressionList())) {
                return false;
            } else if (!this.getBallsUsedProgressionList().equals(other.getBallsUsedProgressionList())) {
                return false;
            } else if (!this.getHardCurrencyCostProgressionList().equals(other.getHardCurrencyCostProgressionList())) {
                return false;
            } else if (this.getPlayerDisconnected() != other.getPlayerDisconnected()) {
                return false;
            } else {
                // Unknown fields count too, so two messages that agree on every known field can
                // still differ here.
                return (this.unknownFields.equals(other.unknownFields));
            }
        }
    }

    /**
     * Zero means not yet computed, so a hash that happens to come out as 0 is recomputed on every
     * call.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        } else {
            // Starts from the descriptor's hash so that messages of different types with the same
            // field values tend to hash differently.
            int hash = 779 + getDescriptor().hashCode();
            // The player message and the four list fields are mixed in only when present or
            // non-empty, while scalars always are, so equal messages in the sense of equals also
            // get equal hashes.
            if (this.hasPlayerInfo()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPlayerInfo().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + this.getMatchId().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getEventId().hashCode();
            hash = 37 * hash + 4;
            // Internal.hashLong folds the 64-bit value into an int by XORing its upper and lower
            // halves.
            hash = 53 * hash + Internal.hashLong(this.getMatchCount());
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getEntryType().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashLong(this.getBagsEarned());
            if (this.getRewardsWonCount() > 0) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getRewardsWonList().hashCode();
            }

            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(this.getTotalRounds());
            hash = 37 * hash + 9;
            hash = 53 * hash + Internal.hashLong(this.getRegularRounds());
            hash = 37 * hash + 10;
            hash = 53 * hash + Internal.hashLong(this.getPremiumRounds());
            hash = 37 * hash + 11;
            hash = 53 * hash + Internal.hashLong(this.getTotalScore());
            hash = 37 * hash + 12;
            hash = 53 * hash + Internal.hashLong(this.getRegularScore());
            hash = 37 * hash + 13;
            hash = 53 * hash + Internal.hashLong(this.getPremiumScore());
            hash = 37 * hash + 14;
            hash = 53 * hash + Internal.hashLong(this.getTotalBallsUsed());
            hash = 37 * hash + 15;
            hash = 53 * hash + Internal.hashLong(this.getRegularBallsUsed());
            hash = 37 * hash + 16;
            hash = 53 * hash + Internal.hashLong(this.getPremiumBallsUsed());
            hash = 37 * hash + 17;
            hash = 53 * hash + Internal.hashLong(this.getRetryCount());
            hash = 37 * hash + 18;
            hash = 53 * hash + Internal.hashLong(this.getHardCurrencyRetryCost());
            if (this.getScoreProgressionCount() > 0) {
                hash = 37 * hash + 19;
                hash = 53 * hash + this.getScoreProgressionList().hashCode();
            }

            if (this.getBallsUsedProgressionCount() > 0) {
                hash = 37 * hash + 20;
                hash = 53 * hash + this.getBallsUsedProgressionList().hashCode();
            }

            if (this.getHardCurrencyCostProgressionCount() > 0) {
                hash = 37 * hash + 21;
                hash = 53 * hash + this.getHardCurrencyCostProgressionList().hashCode();
            }

            hash = 37 * hash + 22;
            // Internal.hashBoolean maps the flag to one of two fixed ints.
            hash = 53 * hash + Internal.hashBoolean(this.getPlayerDisconnected());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The byte-based overloads throw InvalidProtocolBufferException for malformed input, including
     * invalid UTF-8 in a text field.
     */
    public static BullseyeChallengeFinished parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data);
    }

    public static BullseyeChallengeFinished parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BullseyeChallengeFinished parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data);
    }

    public static BullseyeChallengeFinished parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data, extensionRegistry);
    }

    public static BullseyeChallengeFinished parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data);
    }

    public static BullseyeChallengeFinished parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BullseyeChallengeFinished) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads read to the end of the stream and let an I/O failure through as an
     * IOException instead of wrapping it.
     */
    public static BullseyeChallengeFinished parseFrom(InputStream input) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BullseyeChallengeFinished parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages written
     * with their lengths can be read one after another from a single stream.
     */
    public static BullseyeChallengeFinished parseDelimitedFrom(InputStream input) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BullseyeChallengeFinished parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BullseyeChallengeFinished parseFrom(CodedInputStream input) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BullseyeChallengeFinished parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BullseyeChallengeFinished) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public BullseyeChallengeFinished.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Going through the default instance's toBuilder yields a fresh empty builder without running
     * a merge.
     */
    public static BullseyeChallengeFinished.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only the prototype's non-default fields are copied in, following the rules of the typed
     * mergeFrom.
     */
    public static BullseyeChallengeFinished.Builder newBuilder(BullseyeChallengeFinished prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For any instance other than the default one, the new builder is filled by merging this
     * instance into an empty builder, so its lists start out shared with this message.
     */
    public BullseyeChallengeFinished.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new BullseyeChallengeFinished.Builder() : (new BullseyeChallengeFinished.Builder()).mergeFrom(this);
    }

    /**
     * Builders created with a parent report their changes to it; library code uses this when a
     * message of this type is edited inside an outer builder.
     */
    protected BullseyeChallengeFinished.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new BullseyeChallengeFinished.Builder(parent);
    }

    public static BullseyeChallengeFinished getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BullseyeChallengeFinished> parser() {
        return PARSER;
    }

    public Parser<BullseyeChallengeFinished> getParserForType() {
        return PARSER;
    }

    public BullseyeChallengeFinished getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable twin of the message; setters return this for chaining, and each change calls
     * onChanged so that a parent builder learns its cached child is out of date.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<BullseyeChallengeFinished.Builder> implements BullseyeChallengeFinishedOrBuilder {
        /**
         * Ownership flags for the lists, with the same bit values as the parser: 1 rewards, 2
         * score, 4 balls used, 8 cost. A set bit means the list belongs to this builder and is
         * mutable; a clear bit means it may be shared or read-only and must be copied before any
         * write.
         */
        private int bitField0;
        private PlayerInfo playerInfo;
        /**
         * Once created, this field builder holds the player message and the playerInfo field is
         * set to null; every accessor checks the builder first.
         */
        private SingleFieldBuilderV3 playerInfoBuilder;
        private Object matchId;
        private Object eventId;
        private long matchCount;
        private Object entryType;
        private long bagsEarned;
        private List rewardsWon;
        /**
         * Once created, this field builder holds all rewards and rewardsWon is set to null, which
         * is why every rewards method first tests whether the builder is null.
         */
        private RepeatedFieldBuilderV3 rewardsWonBuilder;
        private long totalRounds;
        private long regularRounds;
        private long premiumRounds;
        private long totalScore;
        private long regularScore;
        private long premiumScore;
        private long totalBallsUsed;
        private long regularBallsUsed;
        private long premiumBallsUsed;
        private long retryCount;
        private long hardCurrencyRetryCost;
        private LazyStringList scoreProgression;
        private LazyStringList ballsUsedProgression;
        private LazyStringList hardCurrencyCostProgression;
        private boolean playerDisconnected;

        public static Descriptors.Descriptor getDescriptor() {
            return BullseyeChallengeFinishedProto.internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BullseyeChallengeFinishedProto.internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_fieldAccessorTable.ensureFieldAccessorsInitialized(BullseyeChallengeFinished.class, BullseyeChallengeFinished.Builder.class);
        }

        private Builder() {
            this.matchId = "";
            this.eventId = "";
            this.entryType = "";
            this.rewardsWon = Collections.emptyList();
            this.scoreProgression = LazyStringArrayList.EMPTY;
            this.ballsUsedProgression = LazyStringArrayList.EMPTY;
            this.hardCurrencyCostProgression = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.matchId = "";
            this.eventId = "";
            this.entryType = "";
            this.rewardsWon = Collections.emptyList();
            this.scoreProgression = LazyStringArrayList.EMPTY;
            this.ballsUsedProgression = LazyStringArrayList.EMPTY;
            this.hardCurrencyCostProgression = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a library switch; when it is on, rewards move into a field
         * builder right away instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getRewardsWonFieldBuilder();
            }
        }

        /**
         * Resets every field to its default and clears all four ownership bits; -2, -3, -5 and -9
         * are the complements of 1, 2, 4 and 8, so for example 11 & -3 gives 9, clearing only the
         * score bit.
         */
        public BullseyeChallengeFinished.Builder clear() {
            super.clear();
            // Both branches end with no player message; the else branch also drops the field
            // builder, so the next access starts again from the plain field.
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }

            this.matchId = "";
            this.eventId = "";
            this.matchCount = 0L;
            this.entryType = "";
            this.bagsEarned = 0L;
            // An existing rewards field builder is kept but emptied instead of being dropped.
            if (this.rewardsWonBuilder == null) {
                this.rewardsWon = Collections.emptyList();
                this.bitField0 &= -2;
            } else {
                this.rewardsWonBuilder.clear();
            }

            this.totalRounds = 0L;
            this.regularRounds = 0L;
            this.premiumRounds = 0L;
            this.totalScore = 0L;
            this.regularScore = 0L;
            this.premiumScore = 0L;
            this.totalBallsUsed = 0L;
            this.regularBallsUsed = 0L;
            this.premiumBallsUsed = 0L;
            this.retryCount = 0L;
            this.hardCurrencyRetryCost = 0L;
            this.scoreProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -3;
            this.ballsUsedProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -5;
            this.hardCurrencyCostProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -9;
            this.playerDisconnected = false;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BullseyeChallengeFinishedProto.internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor;
        }

        public BullseyeChallengeFinished getDefaultInstanceForType() {
            return BullseyeChallengeFinished.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then the initialization check, throwing an uninitialized-message
         * exception if the result fails it.
         */
        public BullseyeChallengeFinished build() {
            BullseyeChallengeFinished result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies every value into a new message; lists are handed over as references, not copied.
         */
        public BullseyeChallengeFinished buildPartial() {
            BullseyeChallengeFinished result = new BullseyeChallengeFinished(this);
            if (this.playerInfoBuilder == null) {
                result.playerInfo = this.playerInfo;
            } else {
                result.playerInfo = (PlayerInfo) this.playerInfoBuilder.build();
            }

            result.matchId = this.matchId;
            result.eventId = this.eventId;
            result.matchCount = this.matchCount;
            result.entryType = this.entryType;
            result.bagsEarned = this.bagsEarned;
            if (this.rewardsWonBuilder == null) {
                // Before handing over a list this builder owns, it is wrapped read-only and the
                // ownership bit is cleared, so a later add on this builder copies first and leaves
                // the built message unchanged. For example, after building with [a], calling
                // addRewardsWon(b) creates a new list [a, b] while the message keeps [a].
                if ((this.bitField0 & 1) != 0) {
                    this.rewardsWon = Collections.unmodifiableList(this.rewardsWon);
                    this.bitField0 &= -2;
                }

                result.rewardsWon = this.rewardsWon;
            } else {
                // With a field builder, its build produces the list of built messages for the
                // result.
                result.rewardsWon = this.rewardsWonBuilder.build();
            }

            result.totalRounds = this.totalRounds;
            result.regularRounds = this.regularRounds;
            result.premiumRounds = this.premiumRounds;
            result.totalScore = this.totalScore;
            result.regularScore = this.regularScore;
            result.premiumScore = this.premiumScore;
            result.totalBallsUsed = this.totalBallsUsed;
            result.regularBallsUsed = this.regularBallsUsed;
            result.premiumBallsUsed = this.premiumBallsUsed;
            result.retryCount = this.retryCount;
            result.hardCurrencyRetryCost = this.hardCurrencyRetryCost;
            // Same freeze-and-hand-over step as for rewards, applied to each text list through
            // getUnmodifiableView.
            if ((this.bitField0 & 2) != 0) {
                this.scoreProgression = this.scoreProgression.getUnmodifiableView();
                this.bitField0 &= -3;
            }

            result.scoreProgression = this.scoreProgression;
            if ((this.bitField0 & 4) != 0) {
                this.ballsUsedProgression = this.ballsUsedProgression.getUnmodifiableView();
                this.bitField0 &= -5;
            }

            result.ballsUsedProgression = this.ballsUsedProgression;
            if ((this.bitField0 & 8) != 0) {
                this.hardCurrencyCostProgression = this.hardCurrencyCostProgression.getUnmodifiableView();
                this.bitField0 &= -9;
            }

            result.hardCurrencyCostProgression = this.hardCurrencyCostProgression;
            result.playerDisconnected = this.playerDisconnected;
            // Tells the base class the current state has been built, so that the next change
            // notifies the parent builder again.
            this.onBuilt();
            return result;
        }

        /**
         * This and the following overrides only narrow the return type to this Builder so that
         * chained calls keep the concrete type; each delegates unchanged to the base class.
         */
        public BullseyeChallengeFinished.Builder clone() {
            return super.clone();
        }

        public BullseyeChallengeFinished.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public BullseyeChallengeFinished.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public BullseyeChallengeFinished.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public BullseyeChallengeFinished.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public BullseyeChallengeFinished.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type goes through the typed merge below; any other message is
         * merged field by field through the descriptor by the base class.
         */
        public BullseyeChallengeFinished.Builder mergeFrom(Message other) {
            if (other instanceof BullseyeChallengeFinished) {
                return this.mergeFrom((BullseyeChallengeFinished) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalars and text are overwritten only when the other message has a non-default value, so
         * a merge can never reset a field to 0, "" or false; lists are appended; the player
         * message is merged recursively.
         */
        public BullseyeChallengeFinished.Builder mergeFrom(BullseyeChallengeFinished other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == BullseyeChallengeFinished.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPlayerInfo()) {
                    this.mergePlayerInfo(other.getPlayerInfo());
                }

                if (!other.getMatchId().isEmpty()) {
                    // Copies the stored object as it is, String or ByteString, without decoding
                    // it.
                    this.matchId = other.matchId;
                    this.onChanged();
                }

                if (!other.getEventId().isEmpty()) {
                    this.eventId = other.eventId;
                    this.onChanged();
                }

                if (other.getMatchCount() != 0L) {
                    this.setMatchCount(other.getMatchCount());
                }

                if (!other.getEntryType().isEmpty()) {
                    this.entryType = other.entryType;
                    this.onChanged();
                }

                if (other.getBagsEarned() != 0L) {
                    this.setBagsEarned(other.getBagsEarned());
                }

                // Rewards are merged without a field builder in one of two ways: an empty list
                // here simply adopts the other message's list and clears the ownership bit;
                // otherwise the list is made mutable and the other's elements are appended.
                if (this.rewardsWonBuilder == null) {
                    if (!other.rewardsWon.isEmpty()) {
                        if (this.rewardsWon.isEmpty()) {
                            // Adopting the list shares it: if this builder is empty and the other
                            // has [a, b], both now point at [a, b], and a later addRewardsWon(c)
                            // copies to [a, b, c] first, leaving the other message's list
                            // untouched.
                            this.rewardsWon = other.rewardsWon;
                            this.bitField0 &= -2;
                        } else {
                            this.ensureRewardsWonIsMutable();
                            this.rewardsWon.addAll(other.rewardsWon);
                        }

                        this.onChanged();
                    }
                } else if (!other.rewardsWon.isEmpty()) {
                    // An empty field builder is disposed and replaced by the adopted list; a new
                    // field builder is created only when the library switch requires one,
                    // otherwise rewards go back to plain list mode.
                    if (this.rewardsWonBuilder.isEmpty()) {
                        this.rewardsWonBuilder.dispose();
                        this.rewardsWonBuilder = null;
                        this.rewardsWon = other.rewardsWon;
                        this.bitField0 &= -2;
                        this.rewardsWonBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRewardsWonFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends the other
                        // message's rewards after them.
                        this.rewardsWonBuilder.addAllMessages(other.rewardsWon);
                    }
                }

                if (other.getTotalRounds() != 0L) {
                    this.setTotalRounds(other.getTotalRounds());
                }

                if (other.getRegularRounds() != 0L) {
                    this.setRegularRounds(other.getRegularRounds());
                }

                if (other.getPremiumRounds() != 0L) {
                    this.setPremiumRounds(other.getPremiumRounds());
                }

                if (other.getTotalScore() != 0L) {
                    this.setTotalScore(other.getTotalScore());
                }

                if (other.getRegularScore() != 0L) {
                    this.setRegularScore(other.getRegularScore());
                }

                if (other.getPremiumScore() != 0L) {
                    this.setPremiumScore(other.getPremiumScore());
                }

                if (other.getTotalBallsUsed() != 0L) {
                    this.setTotalBallsUsed(other.getTotalBallsUsed());
                }

                if (other.getRegularBallsUsed() != 0L) {
                    this.setRegularBallsUsed(other.getRegularBallsUsed());
                }

                if (other.getPremiumBallsUsed() != 0L) {
                    this.setPremiumBallsUsed(other.getPremiumBallsUsed());
                }

                if (other.getRetryCount() != 0L) {
                    this.setRetryCount(other.getRetryCount());
                }

                if (other.getHardCurrencyRetryCost() != 0L) {
                    this.setHardCurrencyRetryCost(other.getHardCurrencyRetryCost());
                }

                // The text lists follow the same rule as rewards: adopt and share when this side
                // is empty, otherwise copy if needed and append.
                if (!other.scoreProgression.isEmpty()) {
                    if (this.scoreProgression.isEmpty()) {
                        this.scoreProgression = other.scoreProgression;
                        this.bitField0 &= -3;
                    } else {
                        this.ensureScoreProgressionIsMutable();
                        this.scoreProgression.addAll(other.scoreProgression);
                    }

                    this.onChanged();
                }

                if (!other.ballsUsedProgression.isEmpty()) {
                    if (this.ballsUsedProgression.isEmpty()) {
                        this.ballsUsedProgression = other.ballsUsedProgression;
                        this.bitField0 &= -5;
                    } else {
                        this.ensureBallsUsedProgressionIsMutable();
                        this.ballsUsedProgression.addAll(other.ballsUsedProgression);
                    }

                    this.onChanged();
                }

                if (!other.hardCurrencyCostProgression.isEmpty()) {
                    if (this.hardCurrencyCostProgression.isEmpty()) {
                        this.hardCurrencyCostProgression = other.hardCurrencyCostProgression;
                        this.bitField0 &= -9;
                    } else {
                        this.ensureHardCurrencyCostProgressionIsMutable();
                        this.hardCurrencyCostProgression.addAll(other.hardCurrencyCostProgression);
                    }

                    this.onChanged();
                }

                if (other.getPlayerDisconnected()) {
                    this.setPlayerDisconnected(other.getPlayerDisconnected());
                }

                // The other message's unknown fields are merged into this builder's own, which the
                // library does by field number.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * The builder also has nothing to verify, so it reports true.
         */
        public final boolean isInitialized() {
            return true;
        }


        /**
         * Parses a whole message from the stream and then merges it in. If parsing fails, the
         * finally block still merges whatever was read before the failure, and the exception is
         * rethrown as its underlying IOException when it wraps one.
         */
        public BullseyeChallengeFinished.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BullseyeChallengeFinished parsedMessage = null;

            try {
                parsedMessage = (BullseyeChallengeFinished) BullseyeChallengeFinished.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BullseyeChallengeFinished) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;

        }

        /**
         * True as soon as a field builder exists, so calling getPlayerInfoBuilder alone marks the
         * player message as present even if nothing is set through it.
         */
        public boolean hasPlayerInfo() {
            return (this.playerInfoBuilder != null) || (this.playerInfo != null);
        }

        public PlayerInfo getPlayerInfo() {
            if (this.playerInfoBuilder == null) {
                return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
            } else {
                return (PlayerInfo) this.playerInfoBuilder.getMessage();
            }
        }

        /**
         * Without a field builder, a null value throws NullPointerException and leaves the field
         * as it was.
         */
        public BullseyeChallengeFinished.Builder setPlayerInfo(PlayerInfo value) {
            if (this.playerInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.playerInfo = value;
                this.onChanged();
            } else {
                this.playerInfoBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not reach this message.
         */
        public BullseyeChallengeFinished.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.playerInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * When a player message is already set, the new value is merged into it field by field;
         * when none is set, the value is stored as it is.
         */
        public BullseyeChallengeFinished.Builder mergePlayerInfo(PlayerInfo value) {
            if (this.playerInfoBuilder == null) {
                if ((this.playerInfo) != null) {
                    this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
                } else {
                    this.playerInfo = value;
                }

                this.onChanged();
            } else {
                this.playerInfoBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Removes the value and any field builder, so hasPlayerInfo returns false afterwards.
         */
        public BullseyeChallengeFinished.Builder clearPlayerInfo() {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
                this.onChanged();
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }

            return this;
        }

        /**
         * Switches the field into field-builder mode and returns the nested builder; edits made
         * through it show up in the next buildPartial.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            this.onChanged();
            return (PlayerInfo.Builder) this.getPlayerInfoFieldBuilder().getBuilder();
        }

        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            return (PlayerInfoOrBuilder) (this.playerInfoBuilder != null ? (PlayerInfoOrBuilder) this.playerInfoBuilder.getMessageOrBuilder() : (this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo));
        }

        /**
         * Seeds the field builder with the current value (the default when absent) and passes this
         * builder as parent, so nested edits mark this builder changed; the plain field is cleared
         * so only one copy remains.
         */
        private SingleFieldBuilderV3 getPlayerInfoFieldBuilder() {
            if (this.playerInfoBuilder == null) {
                this.playerInfoBuilder = new SingleFieldBuilderV3(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
                this.playerInfo = null;
            }

            return this.playerInfoBuilder;
        }

        /**
         * The builder keeps the same lazy String/ByteString caching on its own fields as the
         * message does.
         */
        public String getMatchId() {
            Object ref = this.matchId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.matchId = s;
                return s;
            }
        }

        public ByteString getMatchIdBytes() {
            Object ref = this.matchId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.matchId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException; an empty string is accepted and counts as
         * unset when serialized.
         */
        public BullseyeChallengeFinished.Builder setMatchId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.matchId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is the empty string.
         */
        public BullseyeChallengeFinished.Builder clearMatchId() {
            this.matchId = BullseyeChallengeFinished.getDefaultInstance().getMatchId();
            this.onChanged();
            return this;
        }

        /**
         * The bytes are checked for valid UTF-8 before they are stored, so invalid input leaves
         * the current value in place.
         */
        public BullseyeChallengeFinished.Builder setMatchIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.matchId = value;
                this.onChanged();
                return this;
            }
        }

        public String getEventId() {
            Object ref = this.eventId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.eventId = s;
                return s;
            }
        }

        public ByteString getEventIdBytes() {
            Object ref = this.eventId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.eventId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public BullseyeChallengeFinished.Builder setEventId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.eventId = value;
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder clearEventId() {
            this.eventId = BullseyeChallengeFinished.getDefaultInstance().getEventId();
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder setEventIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.eventId = value;
                this.onChanged();
                return this;
            }
        }

        public long getMatchCount() {
            return this.matchCount;
        }

        /**
         * Any long is accepted, including negatives, and 0 is the same as unset: it is not written
         * and merging it is skipped.
         */
        public BullseyeChallengeFinished.Builder setMatchCount(long value) {
            this.matchCount = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearMatchCount() {
            this.matchCount = 0L;
            this.onChanged();
            return this;
        }

        public String getEntryType() {
            Object ref = this.entryType;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.entryType = s;
                return s;
            }
        }

        public ByteString getEntryTypeBytes() {
            Object ref = this.entryType;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.entryType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public BullseyeChallengeFinished.Builder setEntryType(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.entryType = value;
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder clearEntryType() {
            this.entryType = BullseyeChallengeFinished.getDefaultInstance().getEntryType();
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder setEntryTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.entryType = value;
                this.onChanged();
                return this;
            }
        }

        public long getBagsEarned() {
            return this.bagsEarned;
        }

        public BullseyeChallengeFinished.Builder setBagsEarned(long value) {
            this.bagsEarned = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearBagsEarned() {
            this.bagsEarned = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write step: the first write after sharing copies the list into a new ArrayList
         * and sets bit 1, and later writes go straight to that copy.
         */
        private void ensureRewardsWonIsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.rewardsWon = new ArrayList(this.rewardsWon);
                this.bitField0 |= 1;
            }

        }

        /**
         * Without a field builder, returns a read-only view of the current list, not a copy.
         */
        public List<RewardItem> getRewardsWonList() {
            return this.rewardsWonBuilder == null ? Collections.unmodifiableList(this.rewardsWon) : this.rewardsWonBuilder.getMessageList();
        }

        public int getRewardsWonCount() {
            return this.rewardsWonBuilder == null ? this.rewardsWon.size() : this.rewardsWonBuilder.getCount();
        }

        public RewardItem getRewardsWon(int index) {
            return this.rewardsWonBuilder == null ? (RewardItem) this.rewardsWon.get(index) : (RewardItem) this.rewardsWonBuilder.getMessage(index);
        }

        /**
         * A set outside 0 to size - 1 throws IndexOutOfBoundsException from the underlying list
         * after the list has been made mutable.
         */
        public BullseyeChallengeFinished.Builder setRewardsWon(int index, RewardItem value) {
            if (this.rewardsWonBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureRewardsWonIsMutable();
                this.rewardsWon.set(index, value);
                this.onChanged();
            } else {
                this.rewardsWonBuilder.setMessage(index, value);
            }

            return this;
        }

        public BullseyeChallengeFinished.Builder setRewardsWon(int index, RewardItem.Builder builderForValue) {
            if (this.rewardsWonBuilder == null) {
                this.ensureRewardsWonIsMutable();
                this.rewardsWon.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.rewardsWonBuilder.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends at the end; the overload with an index inserts and shifts later entries right.
         */
        public BullseyeChallengeFinished.Builder addRewardsWon(RewardItem value) {
            if (this.rewardsWonBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureRewardsWonIsMutable();
                this.rewardsWon.add(value);
                this.onChanged();
            } else {
                this.rewardsWonBuilder.addMessage(value);
            }

            return this;
        }

        public BullseyeChallengeFinished.Builder addRewardsWon(int index, RewardItem value) {
            if (this.rewardsWonBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureRewardsWonIsMutable();
                this.rewardsWon.add(index, value);
                this.onChanged();
            } else {
                this.rewardsWonBuilder.addMessage(index, value);
            }

            return this;
        }

        public BullseyeChallengeFinished.Builder addRewardsWon(RewardItem.Builder builderForValue) {
            if (this.rewardsWonBuilder == null) {
                this.ensureRewardsWonIsMutable();
                this.rewardsWon.add(builderForValue.build());
                this.onChanged();
            } else {
                this.rewardsWonBuilder.addMessage(builderForValue.build());
            }

            return this;
        }

        public BullseyeChallengeFinished.Builder addRewardsWon(int index, RewardItem.Builder builderForValue) {
            if (this.rewardsWonBuilder == null) {
                this.ensureRewardsWonIsMutable();
                this.rewardsWon.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.rewardsWonBuilder.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Makes the list mutable first, then lets the library append every element of the
         * iterable.
         */
        public BullseyeChallengeFinished.Builder addAllRewardsWon(Iterable<? extends RewardItem> values) {
            if (this.rewardsWonBuilder == null) {
                this.ensureRewardsWonIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.rewardsWon);
                this.onChanged();
            } else {
                this.rewardsWonBuilder.addAllMessages(values);
            }

            return this;
        }

        /**
         * Puts back the shared empty list and clears bit 1, so the next add allocates a new list.
         */
        public BullseyeChallengeFinished.Builder clearRewardsWon() {
            if (this.rewardsWonBuilder == null) {
                this.rewardsWon = Collections.emptyList();
                this.bitField0 &= -2;
                this.onChanged();
            } else {
                this.rewardsWonBuilder.clear();
            }

            return this;
        }

        /**
         * Removes the entry and shifts later ones left; an invalid index throws from the list.
         */
        public BullseyeChallengeFinished.Builder removeRewardsWon(int index) {
            if (this.rewardsWonBuilder == null) {
                this.ensureRewardsWonIsMutable();
                this.rewardsWon.remove(index);
                this.onChanged();
            } else {
                this.rewardsWonBuilder.remove(index);
            }

            return this;
        }

        /**
         * Switches rewards into field-builder mode for the rest of this builder's life; the
         * returned builder edits that entry in place.
         */
        public RewardItem.Builder getRewardsWonBuilder(int index) {
            return (RewardItem.Builder) this.getRewardsWonFieldBuilder().getBuilder(index);
        }

        public RewardItemOrBuilder getRewardsWonOrBuilder(int index) {
            return this.rewardsWonBuilder == null ? (RewardItemOrBuilder) this.rewardsWon.get(index) : (RewardItemOrBuilder) this.rewardsWonBuilder.getMessageOrBuilder(index);
        }

        public List<? extends RewardItemOrBuilder> getRewardsWonOrBuilderList() {
            return this.rewardsWonBuilder != null ? this.rewardsWonBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.rewardsWon);
        }

        /**
         * Appends a default RewardItem and returns its builder for filling in.
         */
        public RewardItem.Builder addRewardsWonBuilder() {
            return (RewardItem.Builder) this.getRewardsWonFieldBuilder().addBuilder(RewardItem.getDefaultInstance());
        }

        public RewardItem.Builder addRewardsWonBuilder(int index) {
            return (RewardItem.Builder) this.getRewardsWonFieldBuilder().addBuilder(index, RewardItem.getDefaultInstance());
        }

        public List<RewardItem.Builder> getRewardsWonBuilderList() {
            return this.getRewardsWonFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list and whether this builder owns it, so the field builder knows
         * whether it must copy before writing; the plain list is then set to null and every later
         * access goes through the field builder.
         */
        private RepeatedFieldBuilderV3 getRewardsWonFieldBuilder() {
            if (this.rewardsWonBuilder == null) {
                this.rewardsWonBuilder = new RepeatedFieldBuilderV3(this.rewardsWon, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                this.rewardsWon = null;
            }

            return this.rewardsWonBuilder;
        }

        public long getTotalRounds() {
            return this.totalRounds;
        }

        public BullseyeChallengeFinished.Builder setTotalRounds(long value) {
            this.totalRounds = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearTotalRounds() {
            this.totalRounds = 0L;
            this.onChanged();
            return this;
        }

        public long getRegularRounds() {
            return this.regularRounds;
        }

        public BullseyeChallengeFinished.Builder setRegularRounds(long value) {
            this.regularRounds = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearRegularRounds() {
            this.regularRounds = 0L;
            this.onChanged();
            return this;
        }

        public long getPremiumRounds() {
            return this.premiumRounds;
        }

        public BullseyeChallengeFinished.Builder setPremiumRounds(long value) {
            this.premiumRounds = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearPremiumRounds() {
            this.premiumRounds = 0L;
            this.onChanged();
            return this;
        }

        public long getTotalScore() {
            return this.totalScore;
        }

        public BullseyeChallengeFinished.Builder setTotalScore(long value) {
            this.totalScore = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearTotalScore() {
            this.totalScore = 0L;
            this.onChanged();
            return this;
        }

        public long getRegularScore() {
            return this.regularScore;
        }

        public BullseyeChallengeFinished.Builder setRegularScore(long value) {
            this.regularScore = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearRegularScore() {
            this.regularScore = 0L;
            this.onChanged();
            return this;
        }

        public long getPremiumScore() {
            return this.premiumScore;
        }

        public BullseyeChallengeFinished.Builder setPremiumScore(long value) {
            this.premiumScore = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearPremiumScore() {
            this.premiumScore = 0L;
            this.onChanged();
            return this;
        }

        public long getTotalBallsUsed() {
            return this.totalBallsUsed;
        }

        public BullseyeChallengeFinished.Builder setTotalBallsUsed(long value) {
            this.totalBallsUsed = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearTotalBallsUsed() {
            this.totalBallsUsed = 0L;
            this.onChanged();
            return this;
        }

        public long getRegularBallsUsed() {
            return this.regularBallsUsed;
        }

        public BullseyeChallengeFinished.Builder setRegularBallsUsed(long value) {
            this.regularBallsUsed = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearRegularBallsUsed() {
            this.regularBallsUsed = 0L;
            this.onChanged();
            return this;
        }

        public long getPremiumBallsUsed() {
            return this.premiumBallsUsed;
        }

        public BullseyeChallengeFinished.Builder setPremiumBallsUsed(long value) {
            this.premiumBallsUsed = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearPremiumBallsUsed() {
            this.premiumBallsUsed = 0L;
            this.onChanged();
            return this;
        }

        public long getRetryCount() {
            return this.retryCount;
        }

        public BullseyeChallengeFinished.Builder setRetryCount(long value) {
            this.retryCount = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearRetryCount() {
            this.retryCount = 0L;
            this.onChanged();
            return this;
        }

        public long getHardCurrencyRetryCost() {
            return this.hardCurrencyRetryCost;
        }

        public BullseyeChallengeFinished.Builder setHardCurrencyRetryCost(long value) {
            this.hardCurrencyRetryCost = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearHardCurrencyRetryCost() {
            this.hardCurrencyRetryCost = 0L;
            this.onChanged();
            return this;
        }

        /**
         * After clear the list is the shared EMPTY instance; the first add copies it into a new
         * LazyStringArrayList and sets bit 2, and later adds skip the copy.
         */
        private void ensureScoreProgressionIsMutable() {
            if ((this.bitField0 & 2) == 0) {
                this.scoreProgression = new LazyStringArrayList(this.scoreProgression);
                this.bitField0 |= 2;
            }

        }

        /**
         * Returns a read-only view, so callers cannot bypass the ownership bit by writing to the
         * returned list.
         */
        public ProtocolStringList getScoreProgressionList() {
            return this.scoreProgression.getUnmodifiableView();
        }

        public int getScoreProgressionCount() {
            return this.scoreProgression.size();
        }

        /**
         * Stored bytes are decoded to a String on access.
         */
        public String getScoreProgression(int index) {
            return (String) this.scoreProgression.get(index);
        }

        public ByteString getScoreProgressionBytes(int index) {
            return this.scoreProgression.getByteString(index);
        }

        /**
         * Null is rejected before the list is touched; an index outside the list throws from the
         * underlying set.
         */
        public BullseyeChallengeFinished.Builder setScoreProgression(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureScoreProgressionIsMutable();
                this.scoreProgression.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addScoreProgression(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureScoreProgressionIsMutable();
                this.scoreProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addAllScoreProgression(Iterable<String> values) {
            this.ensureScoreProgressionIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.scoreProgression);
            this.onChanged();
            return this;
        }

        /**
         * Puts back the shared empty list and clears bit 2 (mask -3).
         */
        public BullseyeChallengeFinished.Builder clearScoreProgression() {
            this.scoreProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -3;
            this.onChanged();
            return this;
        }

        /**
         * Checks that the bytes are valid UTF-8 and then stores them as bytes; get converts them
         * to a String later.
         */
        public BullseyeChallengeFinished.Builder addScoreProgressionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureScoreProgressionIsMutable();
                this.scoreProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * Same copy-on-first-write step as for score progression, using bit 4.
         */
        private void ensureBallsUsedProgressionIsMutable() {
            if ((this.bitField0 & 4) == 0) {
                this.ballsUsedProgression = new LazyStringArrayList(this.ballsUsedProgression);
                this.bitField0 |= 4;
            }

        }

        public ProtocolStringList getBallsUsedProgressionList() {
            return this.ballsUsedProgression.getUnmodifiableView();
        }

        public int getBallsUsedProgressionCount() {
            return this.ballsUsedProgression.size();
        }

        public String getBallsUsedProgression(int index) {
            return (String) this.ballsUsedProgression.get(index);
        }

        public ByteString getBallsUsedProgressionBytes(int index) {
            return this.ballsUsedProgression.getByteString(index);
        }

        public BullseyeChallengeFinished.Builder setBallsUsedProgression(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureBallsUsedProgressionIsMutable();
                this.ballsUsedProgression.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addBallsUsedProgression(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureBallsUsedProgressionIsMutable();
                this.ballsUsedProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addAllBallsUsedProgression(Iterable<String> values) {
            this.ensureBallsUsedProgressionIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.ballsUsedProgression);
            this.onChanged();
            return this;
        }

        /**
         * Clears bit 4 with mask -5 so the next add copies into a new list.
         */
        public BullseyeChallengeFinished.Builder clearBallsUsedProgression() {
            this.ballsUsedProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -5;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder addBallsUsedProgressionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureBallsUsedProgressionIsMutable();
                this.ballsUsedProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * Same copy-on-first-write step, using bit 8.
         */
        private void ensureHardCurrencyCostProgressionIsMutable() {
            if ((this.bitField0 & 8) == 0) {
                this.hardCurrencyCostProgression = new LazyStringArrayList(this.hardCurrencyCostProgression);
                this.bitField0 |= 8;
            }

        }

        public ProtocolStringList getHardCurrencyCostProgressionList() {
            return this.hardCurrencyCostProgression.getUnmodifiableView();
        }

        public int getHardCurrencyCostProgressionCount() {
            return this.hardCurrencyCostProgression.size();
        }

        public String getHardCurrencyCostProgression(int index) {
            return (String) this.hardCurrencyCostProgression.get(index);
        }

        public ByteString getHardCurrencyCostProgressionBytes(int index) {
            return this.hardCurrencyCostProgression.getByteString(index);
        }

        public BullseyeChallengeFinished.Builder setHardCurrencyCostProgression(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureHardCurrencyCostProgressionIsMutable();
                this.hardCurrencyCostProgression.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addHardCurrencyCostProgression(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureHardCurrencyCostProgressionIsMutable();
                this.hardCurrencyCostProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        public BullseyeChallengeFinished.Builder addAllHardCurrencyCostProgression(Iterable<String> values) {
            this.ensureHardCurrencyCostProgressionIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.hardCurrencyCostProgression);
            this.onChanged();
            return this;
        }

        /**
         * Clears bit 8 with mask -9 so the next add copies into a new list.
         */
        public BullseyeChallengeFinished.Builder clearHardCurrencyCostProgression() {
            this.hardCurrencyCostProgression = LazyStringArrayList.EMPTY;
            this.bitField0 &= -9;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder addHardCurrencyCostProgressionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureHardCurrencyCostProgressionIsMutable();
                this.hardCurrencyCostProgression.add(value);
                this.onChanged();
                return this;
            }
        }

        public boolean getPlayerDisconnected() {
            return this.playerDisconnected;
        }

        /**
         * Only true is serialized, and merging a message whose flag is false leaves this builder's
         * flag unchanged.
         */
        public BullseyeChallengeFinished.Builder setPlayerDisconnected(boolean value) {
            this.playerDisconnected = value;
            this.onChanged();
            return this;
        }

        public BullseyeChallengeFinished.Builder clearPlayerDisconnected() {
            this.playerDisconnected = false;
            this.onChanged();
            return this;
        }

        /**
         * Both unknown-field overrides narrow the return type for chaining and delegate to the
         * base class, which replaces or merges the stored set.
         */
        public final BullseyeChallengeFinished.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final BullseyeChallengeFinished.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
