/*
 * Holds an immutable record of a change in bullseye ticket counts: a nested PlayerInfo, five text
 * fields (source, SKU code, match id, event id and entry type), and before, after and delta counts
 * kept separately for free and paid tickets. Instances come from three places: the Builder, the
 * shared PARSER reading protobuf wire format, or the all-default DEFAULT_INSTANCE. The Builder
 * copies its fields into a fresh message in buildPartial, and a message goes back into a Builder
 * through toBuilder and mergeFrom. Serialization, size, equality and merging all treat an empty
 * string or a zero count the same as a field that was never sent. Nothing here ties before, after
 * and delta together; each value is stored as given.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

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
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar}
 */
public final class BullseyeTicketVar extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar)
    BullseyeTicketVarOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BullseyeTicketVar.newBuilder() to construct.
  private BullseyeTicketVar(GeneratedMessageV3.Builder<?> builder) {
    // Reached only from Builder.buildPartial, which then assigns every field directly; the base
    // constructor takes the builder's unknown fields.
    super(builder);
  }
  /**
   * Sets every string field to the empty string, the protobuf default, so string getters never
   * meet null. The six counts stay 0 and playerInfo_ stays null, which means not set.
   * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from here.
   */
  private BullseyeTicketVar() {
    source_ = "";
    skuCode_ = "";
    matchId_ = "";
    eventId_ = "";
    entryType_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a blank message with the same all-default values as DEFAULT_INSTANCE.
    return new BullseyeTicketVar();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields read from the wire whose numbers this type does not declare; writeTo emits them
    // again, so they survive a parse and re-serialize round trip.
    return this.unknownFields;
  }
  private BullseyeTicketVar(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so fields absent from the input keep their defaults rather
    // than null.
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognized fields are gathered in this local builder and only published to
    // this.unknownFields in the finally block.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      // Fields may arrive in any order. A scalar field that appears twice keeps its last value,
      // because each case simply overwrites the field.
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. For example 18 is
        // field 2 with type 2 (length-delimited), and 56 is field 7 with type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Any tag not listed below goes here, including a known field number sent with an
          // unexpected wire type, since that gives a different tag value. parseUnknownField
          // returns false on an end-group tag, which also ends this message. Placing default first
          // does not change matching, because a Java switch selects by value.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1 may occur more than once. When it does, the newly read PlayerInfo is merged
          // over the one already held rather than replacing it.
          case 10: {
            PlayerInfo.Builder subBuilder = null;
            if (playerInfo_ != null) {
              subBuilder = playerInfo_.toBuilder();
            }
            // Reads a length-prefixed nested message using PlayerInfo's own parser and the same
            // registry.
            playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(playerInfo_);
              // buildPartial keeps the merged result even if it would fail an initialization
              // check, matching how the outer message is parsed.
              playerInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed string field never holds malformed text.
            String s = input.readStringRequireUtf8();

            source_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            skuCode_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            matchId_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            eventId_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            entryType_ = s;
            break;
          }
          case 56: {

            // Each count is read as an int64 varint. A negative value takes ten bytes on the wire,
            // while 5 takes one.
            freeBullseyeTicketsBefore_ = input.readInt64();
            break;
          }
          case 64: {

            freeBullseyeTicketsAfter_ = input.readInt64();
            break;
          }
          case 72: {

            freeBullseyeTicketDelta_ = input.readInt64();
            break;
          }
          case 80: {

            paidBullseyeTicketsBefore_ = input.readInt64();
            break;
          }
          case 88: {

            paidBullseyeTicketsAfter_ = input.readInt64();
            break;
          }
          case 96: {

            paidBullseyeTicketDelta_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields parsed so far, so a caller can recover them through
      // getUnfinishedMessage, as Builder.mergeFrom does.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so this constructor only throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partially parsed message has a non-null
      // unknown field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in BullseyeTicketVarProto. hashCode mixes its hash in, so
    // messages of different types with equal field values tend to hash apart.
    return BullseyeTicketVarProto.messageDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection accessors are bound to this class and its Builder on first use and reused
    // afterwards.
    return BullseyeTicketVarProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BullseyeTicketVar.class, BullseyeTicketVar.Builder.class);
  }

  /**
   * Field numbers must agree with the tags in the parsing switch. For example 1 * 8 + wire type 2
   * gives tag 10, and 7 * 8 + wire type 0 gives tag 56.
   */
  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Null means player_info was never set. Unlike the string and count fields, this field has
   * presence, which hasPlayerInfo reports.
   */
  private PlayerInfo playerInfo_;
  /**
   * <pre>
   * Player Info
   * </pre>
   *
   * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   * @return Whether the playerInfo field is set.
   */
  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }
  /**
   * <pre>
   * Player Info
   * </pre>
   *
   * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   * @return The playerInfo.
   */
  public PlayerInfo getPlayerInfo() {
    // Never returns null: an unset field reads as the shared default PlayerInfo, so callers must
    // use hasPlayerInfo to tell unset from set-but-empty.
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }
  /**
   * <pre>
   * Player Info
   * </pre>
   *
   * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   */
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    // On the immutable message this is the same object getPlayerInfo returns.
    return getPlayerInfo();
  }

  public static final int SOURCE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or the ByteString read from the wire. Each getter converts on demand and
   * stores the converted form back. Volatile makes the swapped reference visible to other threads,
   * and either form carries the same text.
   */
  private volatile Object source_;
  /**
   * <code>string source = 2;</code>
   * @return The source.
   */
  public String getSource() {
    Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // The bytes were already checked as UTF-8 during parsing, so this decode is lossless. Later
      // calls return the cached String.
      String s = bs.toStringUtf8();
      source_ = s;
      return s;
    }
  }
  /**
   * <code>string source = 2;</code>
   * @return The bytes for source.
   */
  public ByteString
      getSourceBytes() {
    Object ref = source_;
    if (ref instanceof String) {
      // Encodes once and caches the ByteString, which writeTo and getSerializedSize then reuse.
      // The String form is dropped, so a later getSource decodes again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      source_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SKU_CODE_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString caching as source_, with the empty string as default.
   */
  private volatile Object skuCode_;
  /**
   * <code>string sku_code = 3;</code>
   * @return The skuCode.
   */
  public String getSkuCode() {
    Object ref = skuCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      skuCode_ = s;
      return s;
    }
  }
  /**
   * <code>string sku_code = 3;</code>
   * @return The bytes for skuCode.
   */
  public ByteString
      getSkuCodeBytes() {
    Object ref = skuCode_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      skuCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MATCH_ID_FIELD_NUMBER = 4;
  /**
   * Uses the same String-or-ByteString caching as source_. The empty string stands for no match
   * id, because an empty value is never written.
   */
  private volatile Object matchId_;
  /**
   * <pre>
   * Represents the match id where the tickets was given.
   * </pre>
   *
   * <code>string match_id = 4;</code>
   * @return The matchId.
   */
  public String getMatchId() {
    Object ref = matchId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      matchId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Represents the match id where the tickets was given.
   * </pre>
   *
   * <code>string match_id = 4;</code>
   * @return The bytes for matchId.
   */
  public ByteString
      getMatchIdBytes() {
    Object ref = matchId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      matchId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EVENT_ID_FIELD_NUMBER = 5;
  /**
   * Uses the same String-or-ByteString caching as source_. An empty event id is indistinguishable
   * from one that was never sent.
   */
  private volatile Object eventId_;
  /**
   * <pre>
   * Represents the event id which gave the tickets.
   * </pre>
   *
   * <code>string event_id = 5;</code>
   * @return The eventId.
   */
  public String getEventId() {
    Object ref = eventId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      eventId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Represents the event id which gave the tickets.
   * </pre>
   *
   * <code>string event_id = 5;</code>
   * @return The bytes for eventId.
   */
  public ByteString
      getEventIdBytes() {
    Object ref = eventId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      eventId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENTRY_TYPE_FIELD_NUMBER = 6;
  /**
   * Uses the same String-or-ByteString caching as source_, with the empty string as default.
   */
  private volatile Object entryType_;
  /**
   * <code>string entry_type = 6;</code>
   * @return The entryType.
   */
  public String getEntryType() {
    Object ref = entryType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      entryType_ = s;
      return s;
    }
  }
  /**
   * <code>string entry_type = 6;</code>
   * @return The bytes for entryType.
   */
  public ByteString
      getEntryTypeBytes() {
    Object ref = entryType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      entryType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FREE_BULLSEYE_TICKETS_BEFORE_FIELD_NUMBER = 7;
  /**
   * Zero is both the default and the value for not sent, because writeTo omits zero counts. A
   * recorded count of 0 therefore cannot be told apart from a missing one.
   */
  private long freeBullseyeTicketsBefore_;
  /**
   * <pre>
   * Amount of free bullseye tickets before update
   * </pre>
   *
   * <code>int64 free_bullseye_tickets_before = 7;</code>
   * @return The freeBullseyeTicketsBefore.
   */
  public long getFreeBullseyeTicketsBefore() {
    return freeBullseyeTicketsBefore_;
  }

  public static final int FREE_BULLSEYE_TICKETS_AFTER_FIELD_NUMBER = 8;
  /**
   * Has the same zero-means-absent rule as the before count.
   */
  private long freeBullseyeTicketsAfter_;
  /**
   * <pre>
   * Amount of free bullseye tickets after update
   * </pre>
   *
   * <code>int64 free_bullseye_tickets_after = 8;</code>
   * @return The freeBullseyeTicketsAfter.
   */
  public long getFreeBullseyeTicketsAfter() {
    return freeBullseyeTicketsAfter_;
  }

  public static final int FREE_BULLSEYE_TICKET_DELTA_FIELD_NUMBER = 9;
  /**
   * Stored as given and may be negative. For example before 5, after 3 and delta -2 fit together,
   * but any triple is accepted.
   */
  private long freeBullseyeTicketDelta_;
  /**
   * <pre>
   * Variation of free bullseye tickets
   * </pre>
   *
   * <code>int64 free_bullseye_ticket_delta = 9;</code>
   * @return The freeBullseyeTicketDelta.
   */
  public long getFreeBullseyeTicketDelta() {
    return freeBullseyeTicketDelta_;
  }

  public static final int PAID_BULLSEYE_TICKETS_BEFORE_FIELD_NUMBER = 10;
  /**
   * Has the same zero-means-absent rule as the free counts.
   */
  private long paidBullseyeTicketsBefore_;
  /**
   * <pre>
   * Amount of paid bullseye tickets before update
   * </pre>
   *
   * <code>int64 paid_bullseye_tickets_before = 10;</code>
   * @return The paidBullseyeTicketsBefore.
   */
  public long getPaidBullseyeTicketsBefore() {
    return paidBullseyeTicketsBefore_;
  }

  public static final int PAID_BULLSEYE_TICKETS_AFTER_FIELD_NUMBER = 11;
  private long paidBullseyeTicketsAfter_;
  /**
   * <pre>
   * Amount of paid bullseye tickets after update
   * </pre>
   *
   * <code>int64 paid_bullseye_tickets_after = 11;</code>
   * @return The paidBullseyeTicketsAfter.
   */
  public long getPaidBullseyeTicketsAfter() {
    return paidBullseyeTicketsAfter_;
  }

  public static final int PAID_BULLSEYE_TICKET_DELTA_FIELD_NUMBER = 12;
  /**
   * Like the free delta, this is not derived from paid before and after, and a value of 0 is never
   * written.
   */
  private long paidBullseyeTicketDelta_;
  /**
   * <pre>
   * Variation in paid bullseye tickets
   * </pre>
   *
   * <code>int64 paid_bullseye_ticket_delta = 12;</code>
   * @return The paidBullseyeTicketDelta.
   */
  public long getPaidBullseyeTicketDelta() {
    return paidBullseyeTicketDelta_;
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 true and 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call always records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order. playerInfo_ is written whenever it is
    // non-null, even if empty, while strings and counts are skipped when empty or zero.
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    // getSourceBytes converts and caches the bytes first, so the emptiness test and writeString
    // share one encoding of source_.
    if (!getSourceBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, source_);
    }
    if (!getSkuCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, skuCode_);
    }
    if (!getMatchIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, matchId_);
    }
    if (!getEventIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, eventId_);
    }
    if (!getEntryTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, entryType_);
    }
    // A zero count writes nothing at all, not even its tag.
    if (freeBullseyeTicketsBefore_ != 0L) {
      output.writeInt64(7, freeBullseyeTicketsBefore_);
    }
    if (freeBullseyeTicketsAfter_ != 0L) {
      output.writeInt64(8, freeBullseyeTicketsAfter_);
    }
    if (freeBullseyeTicketDelta_ != 0L) {
      output.writeInt64(9, freeBullseyeTicketDelta_);
    }
    if (paidBullseyeTicketsBefore_ != 0L) {
      output.writeInt64(10, paidBullseyeTicketsBefore_);
    }
    if (paidBullseyeTicketsAfter_ != 0L) {
      output.writeInt64(11, paidBullseyeTicketsAfter_);
    }
    if (paidBullseyeTicketDelta_ != 0L) {
      output.writeInt64(12, paidBullseyeTicketDelta_);
    }
    // Unknown fields go last, so a re-serialized message keeps data this type could not read.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize uses -1 for not yet computed. The result stays valid because no field value
    // changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Counts the tag, the length prefix and the nested message's own size.
    if (playerInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (!getSourceBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, source_);
    }
    if (!getSkuCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, skuCode_);
    }
    if (!getMatchIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, matchId_);
    }
    if (!getEventIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, eventId_);
    }
    if (!getEntryTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, entryType_);
    }
    if (freeBullseyeTicketsBefore_ != 0L) {
      // For example a message holding only freeBullseyeTicketsBefore = 5 is 2 bytes: one byte for
      // tag 56 and one varint byte for 5.
      size += CodedOutputStream
        .computeInt64Size(7, freeBullseyeTicketsBefore_);
    }
    if (freeBullseyeTicketsAfter_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, freeBullseyeTicketsAfter_);
    }
    if (freeBullseyeTicketDelta_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, freeBullseyeTicketDelta_);
    }
    if (paidBullseyeTicketsBefore_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, paidBullseyeTicketsBefore_);
    }
    if (paidBullseyeTicketsAfter_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, paidBullseyeTicketsAfter_);
    }
    if (paidBullseyeTicketDelta_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(12, paidBullseyeTicketDelta_);
    }
    // Unknown fields add their own bytes, matching what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check is a shortcut; the field comparison below would give the same answer.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BullseyeTicketVar)) {
      // Objects of any other class fall back to the base class comparison.
      return super.equals(obj);
    }
    BullseyeTicketVar other = (BullseyeTicketVar) obj;

    // Presence is compared first, so an unset player info and one set to an empty PlayerInfo are
    // unequal.
    if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
    if (hasPlayerInfo()) {
      if (!getPlayerInfo()
          .equals(other.getPlayerInfo())) return false;
    }
    // Getters are used, so a field still held as a ByteString compares equal to one holding the
    // same text as a String.
    if (!getSource()
        .equals(other.getSource())) return false;
    if (!getSkuCode()
        .equals(other.getSkuCode())) return false;
    if (!getMatchId()
        .equals(other.getMatchId())) return false;
    if (!getEventId()
        .equals(other.getEventId())) return false;
    if (!getEntryType()
        .equals(other.getEntryType())) return false;
    if (getFreeBullseyeTicketsBefore()
        != other.getFreeBullseyeTicketsBefore()) return false;
    if (getFreeBullseyeTicketsAfter()
        != other.getFreeBullseyeTicketsAfter()) return false;
    if (getFreeBullseyeTicketDelta()
        != other.getFreeBullseyeTicketDelta()) return false;
    if (getPaidBullseyeTicketsBefore()
        != other.getPaidBullseyeTicketsBefore()) return false;
    if (getPaidBullseyeTicketsAfter()
        != other.getPaidBullseyeTicketsAfter()) return false;
    if (getPaidBullseyeTicketDelta()
        != other.getPaidBullseyeTicketDelta()) return false;
    // Unknown fields also count, so two messages with equal known fields but different extra data
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode uses 0 for not yet computed. A hash that happens to come out 0 is simply
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Player info is mixed in only when present, matching equals, which ignores it when both sides
    // lack it.
    if (hasPlayerInfo()) {
      // Each field mixes in its number (times 37) and then its value (times 53), so the same value
      // in different fields changes the hash differently.
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    hash = (37 * hash) + SOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getSource().hashCode();
    hash = (37 * hash) + SKU_CODE_FIELD_NUMBER;
    hash = (53 * hash) + getSkuCode().hashCode();
    hash = (37 * hash) + MATCH_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMatchId().hashCode();
    hash = (37 * hash) + EVENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEventId().hashCode();
    hash = (37 * hash) + ENTRY_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getEntryType().hashCode();
    hash = (37 * hash) + FREE_BULLSEYE_TICKETS_BEFORE_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit count into an int hash.
    hash = (53 * hash) + Internal.hashLong(
        getFreeBullseyeTicketsBefore());
    hash = (37 * hash) + FREE_BULLSEYE_TICKETS_AFTER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getFreeBullseyeTicketsAfter());
    hash = (37 * hash) + FREE_BULLSEYE_TICKET_DELTA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getFreeBullseyeTicketDelta());
    hash = (37 * hash) + PAID_BULLSEYE_TICKETS_BEFORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPaidBullseyeTicketsBefore());
    hash = (37 * hash) + PAID_BULLSEYE_TICKETS_AFTER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPaidBullseyeTicketsAfter());
    hash = (37 * hash) + PAID_BULLSEYE_TICKET_DELTA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPaidBullseyeTicketDelta());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BullseyeTicketVar parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-array, ByteString and ByteBuffer overloads all delegate to PARSER, which runs the
    // parsing constructor and reports bad input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BullseyeTicketVar parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BullseyeTicketVar parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BullseyeTicketVar parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BullseyeTicketVar parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BullseyeTicketVar parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BullseyeTicketVar parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so a plain I/O failure surfaces as
    // IOException rather than wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BullseyeTicketVar parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BullseyeTicketVar parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages written
    // with writeDelimitedTo can be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BullseyeTicketVar parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BullseyeTicketVar parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BullseyeTicketVar parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance makes toBuilder return a blank Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BullseyeTicketVar prototype) {
    // Copies prototype's non-default fields into a fresh builder, following the merge rules in
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message is merged
    // into a new Builder, and later builder edits never touch this immutable message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, which is how a builder nested inside
    // another message's builder stays in step.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar)
      BullseyeTicketVarOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so reflection on either side sees one
      // schema.
      return BullseyeTicketVarProto.messageDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BullseyeTicketVarProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BullseyeTicketVar.class, BullseyeTicketVar.Builder.class);
    }

    // Construct using BullseyeTicketVar.newBuilder()
    private Builder() {
      // Empty builder with every field at its default, matching DEFAULT_INSTANCE.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the values of the message's no-arg constructor. It also drops any
      // nested player info builder, so hasPlayerInfo becomes false and the next access starts
      // fresh.
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }
      source_ = "";

      skuCode_ = "";

      matchId_ = "";

      eventId_ = "";

      entryType_ = "";

      freeBullseyeTicketsBefore_ = 0L;

      freeBullseyeTicketsAfter_ = 0L;

      freeBullseyeTicketDelta_ = 0L;

      paidBullseyeTicketsBefore_ = 0L;

      paidBullseyeTicketsAfter_ = 0L;

      paidBullseyeTicketDelta_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BullseyeTicketVarProto.messageDescriptor;
    }

    @Override
    public BullseyeTicketVar getDefaultInstanceForType() {
      // Lets generic code reach the all-default message without naming this class.
      return BullseyeTicketVar.getDefaultInstance();
    }

    @Override
    public BullseyeTicketVar build() {
      // isInitialized is always true for this type, so build returns exactly what buildPartial
      // does and never throws here.
      BullseyeTicketVar result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BullseyeTicketVar buildPartial() {
      // Copies the current values into a new message. String fields share whatever String or
      // ByteString object the builder holds; that is fine because later setters replace the
      // builder's reference instead of mutating it.
      BullseyeTicketVar result = new BullseyeTicketVar(this);
      if (playerInfoBuilder_ == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        // An active nested builder is built into its own PlayerInfo, freezing its current state in
        // the result.
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      result.source_ = source_;
      result.skuCode_ = skuCode_;
      result.matchId_ = matchId_;
      result.eventId_ = eventId_;
      result.entryType_ = entryType_;
      result.freeBullseyeTicketsBefore_ = freeBullseyeTicketsBefore_;
      result.freeBullseyeTicketsAfter_ = freeBullseyeTicketsAfter_;
      result.freeBullseyeTicketDelta_ = freeBullseyeTicketDelta_;
      result.paidBullseyeTicketsBefore_ = paidBullseyeTicketsBefore_;
      result.paidBullseyeTicketsAfter_ = paidBullseyeTicketsAfter_;
      result.paidBullseyeTicketDelta_ = paidBullseyeTicketDelta_;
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
      // A message of this same type takes the typed path below; any other message is merged
      // through descriptor-based reflection in the base class.
      if (other instanceof BullseyeTicketVar) {
        return mergeFrom((BullseyeTicketVar)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BullseyeTicketVar other) {
      // Merging the default instance would change nothing, so it returns at once. The comparison
      // is by identity, so an equal but distinct empty message still goes through the field
      // checks.
      if (other == BullseyeTicketVar.getDefaultInstance()) return this;
      // Player info is merged field by field into any existing value rather than replacing it.
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      // Only non-default values overwrite, so a merge can set a field but never clear it. For
      // example with source "a" here and "" in other, source stays "a"; with free delta 0 here and
      // -3 in other, it becomes -3.
      if (!other.getSource().isEmpty()) {
        source_ = other.source_;
        onChanged();
      }
      if (!other.getSkuCode().isEmpty()) {
        skuCode_ = other.skuCode_;
        onChanged();
      }
      if (!other.getMatchId().isEmpty()) {
        matchId_ = other.matchId_;
        onChanged();
      }
      if (!other.getEventId().isEmpty()) {
        eventId_ = other.eventId_;
        onChanged();
      }
      if (!other.getEntryType().isEmpty()) {
        entryType_ = other.entryType_;
        onChanged();
      }
      if (other.getFreeBullseyeTicketsBefore() != 0L) {
        setFreeBullseyeTicketsBefore(other.getFreeBullseyeTicketsBefore());
      }
      if (other.getFreeBullseyeTicketsAfter() != 0L) {
        setFreeBullseyeTicketsAfter(other.getFreeBullseyeTicketsAfter());
      }
      if (other.getFreeBullseyeTicketDelta() != 0L) {
        setFreeBullseyeTicketDelta(other.getFreeBullseyeTicketDelta());
      }
      if (other.getPaidBullseyeTicketsBefore() != 0L) {
        setPaidBullseyeTicketsBefore(other.getPaidBullseyeTicketsBefore());
      }
      if (other.getPaidBullseyeTicketsAfter() != 0L) {
        setPaidBullseyeTicketsAfter(other.getPaidBullseyeTicketsAfter());
      }
      if (other.getPaidBullseyeTicketDelta() != 0L) {
        setPaidBullseyeTicketDelta(other.getPaidBullseyeTicketDelta());
      }
      // Unknown fields from other are added to this builder's own, not substituted for them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BullseyeTicketVar parsedMessage = null;
      try {
        // Parses a complete message first and then merges it, so fields already in this builder
        // that the input omits keep their values.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are kept so the finally block can
        // still merge them before the error propagates.
        parsedMessage = (BullseyeTicketVar) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when an I/O failure caused the
        // error; otherwise it rethrows the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Exactly one of these two holds the player info at a time: playerInfo_ until a nested builder
     * is requested, then playerInfoBuilder_ alone, with playerInfo_ set to null.
     */
    private PlayerInfo playerInfo_;
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     * @return Whether the playerInfo field is set.
     */
    public boolean hasPlayerInfo() {
      // Becomes true as soon as a nested builder exists, even if nothing has been set through it.
      return playerInfoBuilder_ != null || playerInfo_ != null;
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     * @return The playerInfo.
     */
    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        // Builds the nested builder's current state into a message.
        return playerInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        // Null is rejected on this path. With a nested builder active, the value instead replaces
        // that builder's content.
        if (value == null) {
          throw new NullPointerException();
        }
        playerInfo_ = value;
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(
        PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        playerInfo_ = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder mergePlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (playerInfo_ != null) {
          // With an existing value, other's non-default fields are merged over it into a new
          // PlayerInfo; without one, the argument is stored as is.
          playerInfo_ =
            PlayerInfo.newBuilder(playerInfo_).mergeFrom(value).buildPartial();
        } else {
          playerInfo_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, the merge happens inside it, so edits stay visible to
        // anyone holding that builder.
        playerInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder clearPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
        onChanged();
      } else {
        // Dropping the nested builder itself, not just its content, is what makes hasPlayerInfo
        // false again.
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {

      // Marks this builder changed before handing out the nested builder, since the caller may
      // edit it at any time. From then on hasPlayerInfo is true.
      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      if (playerInfoBuilder_ != null) {
        // Returns the live nested builder view rather than building a message.
        return playerInfoBuilder_.getMessageOrBuilder();
      } else {
        return playerInfo_ == null ?
            PlayerInfo.getDefaultInstance() : playerInfo_;
      }
    }
    /**
     * <pre>
     * Player Info
     * </pre>
     *
     * <code>.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
      if (playerInfoBuilder_ == null) {
        // Created on the first call, seeded with the current value or the default, and linked
        // through getParentForChildren so nested edits mark this builder changed.
        playerInfoBuilder_ = new SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                getPlayerInfo(),
                getParentForChildren(),
                isClean());
        // Cleared so the nested builder is the only copy of the value from here on.
        playerInfo_ = null;
      }
      return playerInfoBuilder_;
    }

    /**
     * Holds a String or ByteString like the message field, starting as the empty string.
     */
    private Object source_ = "";
    /**
     * <code>string source = 2;</code>
     * @return The source.
     */
    public String getSource() {
      Object ref = source_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        source_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string source = 2;</code>
     * @return The bytes for source.
     */
    public ByteString
        getSourceBytes() {
      Object ref = source_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        source_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string source = 2;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      // Null is rejected; clearSource is the way back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }

      source_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {

      // The default instance's source is the empty string, so this resets the field to empty.
      source_ = getDefaultInstance().getSource();
      onChanged();
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException unless the bytes are valid UTF-8, so a bad value fails when
  // set rather than when read or parsed elsewhere.
  checkByteStringIsUtf8(value);

      source_ = value;
      onChanged();
      return this;
    }

    /**
     * Behaves the same as the builder's source_, with the empty string as default.
     */
    private Object skuCode_ = "";
    /**
     * <code>string sku_code = 3;</code>
     * @return The skuCode.
     */
    public String getSkuCode() {
      Object ref = skuCode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        skuCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sku_code = 3;</code>
     * @return The bytes for skuCode.
     */
    public ByteString
        getSkuCodeBytes() {
      Object ref = skuCode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        skuCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string sku_code = 3;</code>
     * @param value The skuCode to set.
     * @return This builder for chaining.
     */
    public Builder setSkuCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      skuCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sku_code = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSkuCode() {

      skuCode_ = getDefaultInstance().getSkuCode();
      onChanged();
      return this;
    }
    /**
     * <code>string sku_code = 3;</code>
     * @param value The bytes for skuCode to set.
     * @return This builder for chaining.
     */
    public Builder setSkuCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setSourceBytes applies here.
  checkByteStringIsUtf8(value);

      skuCode_ = value;
      onChanged();
      return this;
    }

    /**
     * Behaves the same as the builder's source_. Leaving it empty means no match id is written.
     */
    private Object matchId_ = "";
    /**
     * <pre>
     * Represents the match id where the tickets was given.
     * </pre>
     *
     * <code>string match_id = 4;</code>
     * @return The matchId.
     */
    public String getMatchId() {
      Object ref = matchId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        matchId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Represents the match id where the tickets was given.
     * </pre>
     *
     * <code>string match_id = 4;</code>
     * @return The bytes for matchId.
     */
    public ByteString
        getMatchIdBytes() {
      Object ref = matchId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        matchId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Represents the match id where the tickets was given.
     * </pre>
     *
     * <code>string match_id = 4;</code>
     * @param value The matchId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      matchId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents the match id where the tickets was given.
     * </pre>
     *
     * <code>string match_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMatchId() {

      matchId_ = getDefaultInstance().getMatchId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents the match id where the tickets was given.
     * </pre>
     *
     * <code>string match_id = 4;</code>
     * @param value The bytes for matchId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setSourceBytes applies here.
  checkByteStringIsUtf8(value);

      matchId_ = value;
      onChanged();
      return this;
    }

    /**
     * Behaves the same as the builder's source_. Leaving it empty means no event id is written.
     */
    private Object eventId_ = "";
    /**
     * <pre>
     * Represents the event id which gave the tickets.
     * </pre>
     *
     * <code>string event_id = 5;</code>
     * @return The eventId.
     */
    public String getEventId() {
      Object ref = eventId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        eventId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Represents the event id which gave the tickets.
     * </pre>
     *
     * <code>string event_id = 5;</code>
     * @return The bytes for eventId.
     */
    public ByteString
        getEventIdBytes() {
      Object ref = eventId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        eventId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Represents the event id which gave the tickets.
     * </pre>
     *
     * <code>string event_id = 5;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      eventId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents the event id which gave the tickets.
     * </pre>
     *
     * <code>string event_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {

      eventId_ = getDefaultInstance().getEventId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents the event id which gave the tickets.
     * </pre>
     *
     * <code>string event_id = 5;</code>
     * @param value The bytes for eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setSourceBytes applies here.
  checkByteStringIsUtf8(value);

      eventId_ = value;
      onChanged();
      return this;
    }

    /**
     * Behaves the same as the builder's source_, with the empty string as default.
     */
    private Object entryType_ = "";
    /**
     * <code>string entry_type = 6;</code>
     * @return The entryType.
     */
    public String getEntryType() {
      Object ref = entryType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        entryType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string entry_type = 6;</code>
     * @return The bytes for entryType.
     */
    public ByteString
        getEntryTypeBytes() {
      Object ref = entryType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        entryType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string entry_type = 6;</code>
     * @param value The entryType to set.
     * @return This builder for chaining.
     */
    public Builder setEntryType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      entryType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string entry_type = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearEntryType() {

      entryType_ = getDefaultInstance().getEntryType();
      onChanged();
      return this;
    }
    /**
     * <code>string entry_type = 6;</code>
     * @param value The bytes for entryType to set.
     * @return This builder for chaining.
     */
    public Builder setEntryTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setSourceBytes applies here.
  checkByteStringIsUtf8(value);

      entryType_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts at 0 like every count field, which writeTo treats as not sent.
     */
    private long freeBullseyeTicketsBefore_ ;
    /**
     * <pre>
     * Amount of free bullseye tickets before update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_before = 7;</code>
     * @return The freeBullseyeTicketsBefore.
     */
    public long getFreeBullseyeTicketsBefore() {
      return freeBullseyeTicketsBefore_;
    }
    /**
     * <pre>
     * Amount of free bullseye tickets before update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_before = 7;</code>
     * @param value The freeBullseyeTicketsBefore to set.
     * @return This builder for chaining.
     */
    public Builder setFreeBullseyeTicketsBefore(long value) {
      
      // Any long is accepted, negatives included. Setting 0 has the same effect as clearing.
      freeBullseyeTicketsBefore_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Amount of free bullseye tickets before update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_before = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFreeBullseyeTicketsBefore() {
      
      freeBullseyeTicketsBefore_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 0 and has the same zero-means-absent rule as the before count.
     */
    private long freeBullseyeTicketsAfter_ ;
    /**
     * <pre>
     * Amount of free bullseye tickets after update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_after = 8;</code>
     * @return The freeBullseyeTicketsAfter.
     */
    public long getFreeBullseyeTicketsAfter() {
      return freeBullseyeTicketsAfter_;
    }
    /**
     * <pre>
     * Amount of free bullseye tickets after update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_after = 8;</code>
     * @param value The freeBullseyeTicketsAfter to set.
     * @return This builder for chaining.
     */
    public Builder setFreeBullseyeTicketsAfter(long value) {
      
      freeBullseyeTicketsAfter_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Amount of free bullseye tickets after update
     * </pre>
     *
     * <code>int64 free_bullseye_tickets_after = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearFreeBullseyeTicketsAfter() {
      
      freeBullseyeTicketsAfter_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 0. It is not computed from before and after, so the caller must keep it
     * consistent.
     */
    private long freeBullseyeTicketDelta_ ;
    /**
     * <pre>
     * Variation of free bullseye tickets
     * </pre>
     *
     * <code>int64 free_bullseye_ticket_delta = 9;</code>
     * @return The freeBullseyeTicketDelta.
     */
    public long getFreeBullseyeTicketDelta() {
      return freeBullseyeTicketDelta_;
    }
    /**
     * <pre>
     * Variation of free bullseye tickets
     * </pre>
     *
     * <code>int64 free_bullseye_ticket_delta = 9;</code>
     * @param value The freeBullseyeTicketDelta to set.
     * @return This builder for chaining.
     */
    public Builder setFreeBullseyeTicketDelta(long value) {
      
      // A decrease is stored as a negative value, such as -2 when going from 5 to 3.
      freeBullseyeTicketDelta_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Variation of free bullseye tickets
     * </pre>
     *
     * <code>int64 free_bullseye_ticket_delta = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearFreeBullseyeTicketDelta() {
      
      freeBullseyeTicketDelta_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 0 and has the same zero-means-absent rule as the free counts.
     */
    private long paidBullseyeTicketsBefore_ ;
    /**
     * <pre>
     * Amount of paid bullseye tickets before update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_before = 10;</code>
     * @return The paidBullseyeTicketsBefore.
     */
    public long getPaidBullseyeTicketsBefore() {
      return paidBullseyeTicketsBefore_;
    }
    /**
     * <pre>
     * Amount of paid bullseye tickets before update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_before = 10;</code>
     * @param value The paidBullseyeTicketsBefore to set.
     * @return This builder for chaining.
     */
    public Builder setPaidBullseyeTicketsBefore(long value) {
      
      paidBullseyeTicketsBefore_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Amount of paid bullseye tickets before update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_before = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaidBullseyeTicketsBefore() {
      
      paidBullseyeTicketsBefore_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 0 and has the same zero-means-absent rule as the free counts.
     */
    private long paidBullseyeTicketsAfter_ ;
    /**
     * <pre>
     * Amount of paid bullseye tickets after update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_after = 11;</code>
     * @return The paidBullseyeTicketsAfter.
     */
    public long getPaidBullseyeTicketsAfter() {
      return paidBullseyeTicketsAfter_;
    }
    /**
     * <pre>
     * Amount of paid bullseye tickets after update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_after = 11;</code>
     * @param value The paidBullseyeTicketsAfter to set.
     * @return This builder for chaining.
     */
    public Builder setPaidBullseyeTicketsAfter(long value) {
      
      paidBullseyeTicketsAfter_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Amount of paid bullseye tickets after update
     * </pre>
     *
     * <code>int64 paid_bullseye_tickets_after = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaidBullseyeTicketsAfter() {
      
      paidBullseyeTicketsAfter_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts at 0. Like the free delta, nothing here derives it from paid before and after.
     */
    private long paidBullseyeTicketDelta_ ;
    /**
     * <pre>
     * Variation in paid bullseye tickets
     * </pre>
     *
     * <code>int64 paid_bullseye_ticket_delta = 12;</code>
     * @return The paidBullseyeTicketDelta.
     */
    public long getPaidBullseyeTicketDelta() {
      return paidBullseyeTicketDelta_;
    }
    /**
     * <pre>
     * Variation in paid bullseye tickets
     * </pre>
     *
     * <code>int64 paid_bullseye_ticket_delta = 12;</code>
     * @param value The paidBullseyeTicketDelta to set.
     * @return This builder for chaining.
     */
    public Builder setPaidBullseyeTicketDelta(long value) {
      
      paidBullseyeTicketDelta_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Variation in paid bullseye tickets
     * </pre>
     *
     * <code>int64 paid_bullseye_ticket_delta = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaidBullseyeTicketDelta() {
      
      paidBullseyeTicketDelta_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields entirely, unlike mergeUnknownFields, which adds to
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar)
  }

  // @@protoc_insertion_point(class_scope:com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor.BullseyeTicketVar)
  private static final BullseyeTicketVar DEFAULT_INSTANCE;
  static {
    // Built once at class load with all defaults. toBuilder and Builder.mergeFrom compare against
    // it by identity.
    DEFAULT_INSTANCE = new BullseyeTicketVar();
  }

  public static BullseyeTicketVar getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser. parsePartialFrom runs the parsing constructor, and since no field is
   * required, a partial result is also a complete one.
   */
  private static final Parser<BullseyeTicketVar>
      PARSER = new AbstractParser<BullseyeTicketVar>() {
    @Override
    public BullseyeTicketVar parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BullseyeTicketVar(input, extensionRegistry);
    }
  };

  public static Parser<BullseyeTicketVar> parser() {
    // Lets containing messages parse a nested BullseyeTicketVar, just as the parsing constructor
    // uses PlayerInfo.parser() for field 1.
    return PARSER;
  }

  @Override
  public Parser<BullseyeTicketVar> getParserForType() {
    // Returns the same shared PARSER as the static parser(), for code that holds only an instance.
    return PARSER;
  }

  @Override
  public BullseyeTicketVar getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
