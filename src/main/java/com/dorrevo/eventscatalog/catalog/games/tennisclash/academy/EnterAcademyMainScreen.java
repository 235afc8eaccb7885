/*
 * Holds an immutable protobuf message with six fields: a nested PlayerInfo, an int64 ticket count,
 * a bool, two UTF-8 strings and a repeated SignatureMove list. It also holds its mutable Builder.
 * Every static parseFrom overload goes through PARSER to the private stream constructor, which
 * reads tags until end of input. writeTo emits the message, and getSerializedSize computes and
 * memoizes its byte size. Builder collects values, optionally through nested field builders for
 * player_info and the list, and buildPartial hands those values to a new message. Both classes
 * store each string as either a String or a ByteString and convert lazily; bit 0x00000001 records
 * whether the list is a privately owned mutable copy.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The message has no setters, so any change means calling toBuilder(), editing the Builder and
 * building a new instance.
 */
public final class EnterAcademyMainScreen extends
        GeneratedMessageV3 implements
        EnterAcademyMainScreenOrBuilder {
private static final long serialVersionUID = 0L;
  // Use EnterAcademyMainScreen.newBuilder() to construct.
  private EnterAcademyMainScreen(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

/**
 * Fills the defaults so getters never see null: both strings become "" and the list becomes the
 * shared immutable empty list. playerInfo_ stays null, meaning absent, and the scalars keep their
 * Java zero values. DEFAULT_INSTANCE, newInstance and the parsing constructor (through this()) all
 * start from this state.
 */
private EnterAcademyMainScreen() {
    academySeasonId_ = "";
    academyFeaturedCharacter_ = "";
    allPlayerSignatureMoves_ = java.util.Collections.emptyList();
}

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Reflection-based library code uses this hook to obtain a fresh default-state object.
    return new EnterAcademyMainScreen();
  }

@Override
public final UnknownFieldSet getUnknownFields() {
    // Returns the tags this class does not declare, as collected during parsing. writeTo emits
    // them again, so a parse-then-write round trip keeps them.
    return unknownFields;
}

  private EnterAcademyMainScreen(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
    // Runs the default constructor first, so any field absent from the input keeps its default
    // value instead of staying null.
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit 0x00000001 records whether the list has already been swapped for a fresh ArrayList
    // during this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, and readTag returns 0 at end of input. For
        // example, 10 is field 1 length-delimited, 16 is field 2 varint and 50 is field 6
        // length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are stored in unknownFields. A false return, as for an end-group
            // tag, stops the loop just as tag 0 does.
            if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            PlayerInfo.Builder subBuilder = null;
            // If player_info appears more than once in the input, the later copy is merged field
            // by field into the earlier one instead of replacing it.
            if (playerInfo_ != null) {
              subBuilder = playerInfo_.toBuilder();
            }
            playerInfo_ = input.readMessage(
                    PlayerInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(playerInfo_);
              playerInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 16: {

            // If the tag repeats, each read overwrites the previous value, so the last occurrence
            // wins.
            academyTickets_ = input.readInt64();
            break;
          }
          case 24: {

            academyBuyTicketsButtonEnabled_ = input.readBool();
            break;
          }
          case 34: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8. The
            // decoded String is stored, so the getter needs no later conversion.
            String s = input.readStringRequireUtf8();

            academySeasonId_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            academyFeaturedCharacter_ = s;
            break;
          }
          case 50: {
            // The first tag-50 record replaces the shared empty list with an ArrayList owned by
            // this parse. For example, three records produce one ArrayList holding three elements,
            // in input order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              allPlayerSignatureMoves_ = new java.util.ArrayList<SignatureMove>();
              mutable_bitField0_ |= 0x00000001;
            }
            allPlayerSignatureMoves_.add(
                    input.readMessage(SignatureMove.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped in the protobuf exception type, again carrying the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
    } finally {
      // The finally block also runs on failure, so a partial message also gets an unmodifiable
      // list and its collected unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        allPlayerSignatureMoves_ = java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Returns the static descriptor held by EnterAcademyMainScreenProto. hashCode mixes it in, and
    // reflection-based access relies on it.
    return EnterAcademyMainScreenProto.internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor;
  }

  protected FieldAccessorTable
          internalGetFieldAccessorTable() {
    // The accessor table lets GeneratedMessageV3's reflection methods reach fields by descriptor.
    // ensureFieldAccessorsInitialized binds it to this class and Builder.
    return EnterAcademyMainScreenProto.internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    EnterAcademyMainScreen.class, Builder.class);
  }

  /**
   * The field-number constants match the numbers encoded in the wire tags and are mixed into
   * hashCode.
   */
  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Because this is a message-typed field it has presence: null means absent, unlike the scalar
   * fields, where the default value and absence look the same.
   */
  private PlayerInfo playerInfo_;
  /**
   * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   */
  public boolean hasPlayerInfo() {
    // Tests presence directly, because getPlayerInfo hides absence behind the default instance.
    return playerInfo_ != null;
  }
  /**
   * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   */
  public PlayerInfo getPlayerInfo() {
    // Never returns null. When the field is absent it returns PlayerInfo's default instance, so
    // hasPlayerInfo is the only way to tell absent from set-but-empty.
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }
  /**
   * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
   */
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    // An immutable message is its own read-only view, so this simply delegates to getPlayerInfo.
    return getPlayerInfo();
  }

  public static final int ACADEMY_TICKETS_FIELD_NUMBER = 2;
  /**
   * writeTo skips zero, so a count of 0 and an absent count parse back identically.
   */
  private long academyTickets_;
  /**
   * <code>int64 academy_tickets = 2;</code>
   */
  public long getAcademyTickets() {
    return academyTickets_;
  }

  public static final int ACADEMY_BUY_TICKETS_BUTTON_ENABLED_FIELD_NUMBER = 3;
  /**
   * writeTo skips false, so false and absent cannot be told apart after a round trip.
   */
  private boolean academyBuyTicketsButtonEnabled_;
  /**
   * <code>bool academy_buy_tickets_button_enabled = 3;</code>
   */
  public boolean getAcademyBuyTicketsButtonEnabled() {
    return academyBuyTicketsButtonEnabled_;
  }

  public static final int ACADEMY_SEASON_ID_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString, and the two getters convert and cache between them. It
   * is volatile so a cached conversion written by one thread becomes visible to others. Both forms
   * encode the same text, so racing conversions store equal values.
   */
  private volatile Object academySeasonId_;
  /**
   * <code>string academy_season_id = 4;</code>
   */
  public String getAcademySeasonId() {
    // A String is returned as is. A ByteString is decoded as UTF-8 once, and the String replaces
    // it for later calls.
    Object ref = academySeasonId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
              (ByteString) ref;
      String s = bs.toStringUtf8();
      academySeasonId_ = s;
      return s;
    }
  }
  /**
   * <code>string academy_season_id = 4;</code>
   */
  public ByteString
      getAcademySeasonIdBytes() {
    // Encodes the String to UTF-8 and caches the ByteString in its place. Because writeTo calls
    // this, the field holds the ByteString form after serialization, and the next string getter
    // decodes again.
    Object ref = academySeasonId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      academySeasonId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER = 5;
  /**
   * Uses the same String-or-ByteString storage as academySeasonId_, with the same volatile
   * caching.
   */
  private volatile Object academyFeaturedCharacter_;
  /**
   * <code>string academy_featured_character = 5;</code>
   */
  public String getAcademyFeaturedCharacter() {
    // Returns a String directly, otherwise decodes the UTF-8 bytes once and caches the resulting
    // String.
    Object ref = academyFeaturedCharacter_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
              (ByteString) ref;
      String s = bs.toStringUtf8();
      academyFeaturedCharacter_ = s;
      return s;
    }
  }
  /**
   * <code>string academy_featured_character = 5;</code>
   */
  public ByteString
      getAcademyFeaturedCharacterBytes() {
    // Converts the String to a ByteString and caches it. writeTo and getSerializedSize rely on
    // this to test emptiness and to write the bytes.
    Object ref = academyFeaturedCharacter_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      academyFeaturedCharacter_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER = 6;
  /**
   * After parsing, this is either the shared empty list or an unmodifiable list. After building,
   * it is whatever list buildPartial handed over.
   */
  private List<SignatureMove> allPlayerSignatureMoves_;
  /**
   * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
   */
  public List<SignatureMove> getAllPlayerSignatureMovesList() {
    // Returns the stored list itself, without copying.
    return allPlayerSignatureMoves_;
  }
  /**
   * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
   */
  public List<? extends SignatureMoveOrBuilder>
          getAllPlayerSignatureMovesOrBuilderList() {
    // Returns the same list under a wider type, since each SignatureMove already acts as its own
    // OrBuilder.
    return allPlayerSignatureMoves_;
  }
  /**
   * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
   */
  public int getAllPlayerSignatureMovesCount() {
    return allPlayerSignatureMoves_.size();
  }
  /**
   * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
   */
  public SignatureMove getAllPlayerSignatureMoves(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not below
    // getAllPlayerSignatureMovesCount().
    return allPlayerSignatureMoves_.get(index);
  }
  /**
   * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
   */
  public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
          int index) {
    return allPlayerSignatureMoves_.get(index);
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No fields here are required, so the first check stores 1 and every later call returns true
    // from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in ascending number order and, following proto3 rules, skips default values:
    // an absent player_info, 0 tickets, false, and empty strings.
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (academyTickets_ != 0L) {
      output.writeInt64(2, academyTickets_);
    }
    if (academyBuyTicketsButtonEnabled_ != false) {
      output.writeBool(3, academyBuyTicketsButtonEnabled_);
    }
    // Emptiness is tested on the bytes form, which also caches the ByteString that writeString
    // then writes without re-encoding.
    if (!getAcademySeasonIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, academySeasonId_);
    }
    if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, academyFeaturedCharacter_);
    }
    // Each element is written as its own tag-6 record, so an empty list writes nothing.
    for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
      output.writeMessage(6, allPlayerSignatureMoves_.get(i));
    }
    // Unknown fields are written last, keeping tags this class does not declare through a round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message is immutable, so the cached size stays
    // correct afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must skip exactly the fields writeTo skips, or the computed size would not match the bytes
    // written. For example, 5 tickets cost 2 bytes (one tag byte plus a one-byte varint), while a
    // negative count costs 11 (one tag byte plus a ten-byte varint).
    if (playerInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getPlayerInfo());
    }
    if (academyTickets_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, academyTickets_);
    }
    if (academyBuyTicketsButtonEnabled_ != false) {
      size += CodedOutputStream.computeBoolSize(3, academyBuyTicketsButtonEnabled_);
    }
    if (!getAcademySeasonIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, academySeasonId_);
    }
    if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, academyFeaturedCharacter_);
    }
    for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(6, allPlayerSignatureMoves_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check returns early. Objects of any other class are left to the superclass
    // comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EnterAcademyMainScreen)) {
      return super.equals(obj);
    }
    EnterAcademyMainScreen other = (EnterAcademyMainScreen) obj;

    // Presence is compared first, so an absent player_info differs from one that is present but
    // empty.
    if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
    if (hasPlayerInfo()) {
      if (!getPlayerInfo()
          .equals(other.getPlayerInfo())) return false;
    }
    // The scalars and strings are compared by value, so defaults and absence are treated alike, as
    // on the wire.
    if (getAcademyTickets()
        != other.getAcademyTickets()) return false;
    if (getAcademyBuyTicketsButtonEnabled()
        != other.getAcademyBuyTicketsButtonEnabled()) return false;
    if (!getAcademySeasonId()
        .equals(other.getAcademySeasonId())) return false;
    if (!getAcademyFeaturedCharacter()
        .equals(other.getAcademyFeaturedCharacter())) return false;
    // List equality is element by element and in order. The same moves in a different order make
    // the messages unequal.
    if (!getAllPlayerSignatureMovesList()
        .equals(other.getAllPlayerSignatureMovesList())) return false;
    // Unknown fields count too: two messages with equal known fields but different unparsed extras
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed yet. A hash that truly comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in before its value, so an equal value in different fields
    // contributes differently. player_info and the list are mixed in only when present or
    // non-empty, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    hash = (37 * hash) + ACADEMY_TICKETS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAcademyTickets());
    hash = (37 * hash) + ACADEMY_BUY_TICKETS_BUTTON_ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getAcademyBuyTicketsButtonEnabled());
    hash = (37 * hash) + ACADEMY_SEASON_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAcademySeasonId().hashCode();
    hash = (37 * hash) + ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER;
    hash = (53 * hash) + getAcademyFeaturedCharacter().hashCode();
    if (getAllPlayerSignatureMovesCount() > 0) {
      hash = (37 * hash) + ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER;
      hash = (53 * hash) + getAllPlayerSignatureMovesList().hashCode();
    }
    // Unknown fields are part of the hash, consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
   * malformed input. A null extension registry would reach the stream constructor's null check.
   */
  public static EnterAcademyMainScreen parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EnterAcademyMainScreen parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static EnterAcademyMainScreen parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EnterAcademyMainScreen parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static EnterAcademyMainScreen parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EnterAcademyMainScreen parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream-based overloads go through parseWithIOException, so plain I/O failures surface as
   * IOException rather than wrapped parse errors.
   */
  public static EnterAcademyMainScreen parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static EnterAcademyMainScreen parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, which allows several
   * messages to follow each other on one stream.
   */
  public static EnterAcademyMainScreen parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static EnterAcademyMainScreen parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static EnterAcademyMainScreen parseFrom(
          CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static EnterAcademyMainScreen parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a plain new Builder, so every new builder starts
    // with all fields at their defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(EnterAcademyMainScreen prototype) {
    // Merges the prototype into a fresh builder, which copies only its non-default fields; that is
    // equivalent to copying every value.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance, merging would copy nothing, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    // A builder with a parent reports its changes upward, which nested field builders rely on.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.EnterAcademyMainScreen}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder>
          implements EnterAcademyMainScreenOrBuilder{
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so builder and message describe one
      // type.
      return EnterAcademyMainScreenProto.internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor;
    }

    @Override
    protected FieldAccessorTable
          internalGetFieldAccessorTable() {
      return EnterAcademyMainScreenProto.internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    EnterAcademyMainScreen.class, Builder.class);
    }

    // Construct using EnterAcademyMainScreen.newBuilder()
    private Builder() {
      // The field builder for the list is normally created lazily, on the first call that needs
      // it. This creates it at once only when the library-wide alwaysUseFieldBuilders flag is set.
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getAllPlayerSignatureMovesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. An attached PlayerInfo field builder is dropped
      // entirely, while a list field builder is cleared in place.
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }
      academyTickets_ = 0L;

      academyBuyTicketsButtonEnabled_ = false;

      academySeasonId_ = "";

      academyFeaturedCharacter_ = "";

      if (allPlayerSignatureMovesBuilder_ == null) {
        // Switching to the shared empty list requires clearing the ownership bit, so the next add
        // copies it into a new ArrayList instead of trying to modify an immutable list.
        allPlayerSignatureMoves_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        allPlayerSignatureMovesBuilder_.clear();
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return EnterAcademyMainScreenProto.internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor;
    }

    @Override
    public EnterAcademyMainScreen getDefaultInstanceForType() {
      return EnterAcademyMainScreen.getDefaultInstance();
    }

    @Override
    public EnterAcademyMainScreen build() {
      // The message's isInitialized always returns true, so in practice this never throws and
      // behaves like buildPartial.
      EnterAcademyMainScreen result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public EnterAcademyMainScreen buildPartial() {
      // Copies the field references into a new message. The string fields carry over in whichever
      // form, String or ByteString, they currently have.
      EnterAcademyMainScreen result = new EnterAcademyMainScreen(this);
      if (playerInfoBuilder_ == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      result.academyTickets_ = academyTickets_;
      result.academyBuyTicketsButtonEnabled_ = academyBuyTicketsButtonEnabled_;
      result.academySeasonId_ = academySeasonId_;
      result.academyFeaturedCharacter_ = academyFeaturedCharacter_;
      if (allPlayerSignatureMovesBuilder_ == null) {
        // An owned ArrayList is frozen and shared with the result, and the bit is cleared. A later
        // edit in this builder then copies the list first, so the built message never changes.
        if (((bitField0_ & 0x00000001) != 0)) {
          allPlayerSignatureMoves_ = java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.allPlayerSignatureMoves_ = allPlayerSignatureMoves_;
      } else {
        // In field-builder mode the list builder produces its own list of built elements for the
        // message.
        result.allPlayerSignatureMoves_ = allPlayerSignatureMovesBuilder_.build();
      }
      // Tells the superclass that a message has been built from the current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This and the overrides below only delegate to the superclass, narrowing the return type to
      // this Builder for chaining.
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
      // Same-type messages take the typed merge path. Any other Message goes to the superclass
      // merge, which works through descriptors.
      if (other instanceof EnterAcademyMainScreen) {
        return mergeFrom((EnterAcademyMainScreen)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(EnterAcademyMainScreen other) {
      // Merging the shared default instance would change nothing, so an identity check returns
      // early.
      if (other == EnterAcademyMainScreen.getDefaultInstance()) return this;
      if (other.hasPlayerInfo()) {
        // player_info is merged field by field rather than replaced, so fields set only on this
        // side survive.
        mergePlayerInfo(other.getPlayerInfo());
      }
      // Scalars are overwritten only by non-default values. Merging a message with 0 tickets into
      // a builder holding 7 leaves 7.
      if (other.getAcademyTickets() != 0L) {
        setAcademyTickets(other.getAcademyTickets());
      }
      if (other.getAcademyBuyTicketsButtonEnabled() != false) {
        setAcademyBuyTicketsButtonEnabled(other.getAcademyBuyTicketsButtonEnabled());
      }
      if (!other.getAcademySeasonId().isEmpty()) {
        // A non-empty string replaces the current one, and the raw String or ByteString object is
        // copied across without conversion.
        academySeasonId_ = other.academySeasonId_;
        onChanged();
      }
      if (!other.getAcademyFeaturedCharacter().isEmpty()) {
        academyFeaturedCharacter_ = other.academyFeaturedCharacter_;
        onChanged();
      }
      if (allPlayerSignatureMovesBuilder_ == null) {
        if (!other.allPlayerSignatureMoves_.isEmpty()) {
          // With nothing held here, the other message's list is adopted by reference and the bit
          // is cleared. For example, adopting 3 moves shares that list, and adding a 4th later
          // copies it into a new 4-element ArrayList.
          if (allPlayerSignatureMoves_.isEmpty()) {
            allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // When this builder already holds elements, the other message's elements are appended
            // after them, keeping their order.
            ensureAllPlayerSignatureMovesIsMutable();
            allPlayerSignatureMoves_.addAll(other.allPlayerSignatureMoves_);
          }
          onChanged();
        }
      } else {
        if (!other.allPlayerSignatureMoves_.isEmpty()) {
          if (allPlayerSignatureMovesBuilder_.isEmpty()) {
            // An empty list builder is discarded in favor of sharing the other list, and a new
            // field builder is created only if the global flag demands one.
            allPlayerSignatureMovesBuilder_.dispose();
            allPlayerSignatureMovesBuilder_ = null;
            allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
            bitField0_ = (bitField0_ & ~0x00000001);
            allPlayerSignatureMovesBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getAllPlayerSignatureMovesFieldBuilder() : null;
          } else {
            allPlayerSignatureMovesBuilder_.addAllMessages(other.allPlayerSignatureMoves_);
          }
        }
      }
      // Unknown fields from the other message are merged in as well. A final onChanged reports the
      // merge to any parent.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always considered initialized.
      return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      EnterAcademyMainScreen parsedMessage = null;
      try {
        // Parses a complete message first and then merges it, so merge semantics apply, for
        // example appending list elements rather than replacing them.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message is still merged in the finally block before the
        // exception propagates, so fields read before the failure remain in this builder.
        parsedMessage = (EnterAcademyMainScreen) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00000001 set means allPlayerSignatureMoves_ is an ArrayList owned by this builder and
     * safe to mutate. Clear means the list may be shared: the empty list or another message's
     * list.
     */
    private int bitField0_;

    private PlayerInfo playerInfo_;
    /**
     * Once created, the field builder holds player_info, and playerInfo_ is set to null. Every
     * accessor below therefore checks the field builder first.
     */
    private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public boolean hasPlayerInfo() {
      // Presence is true if either storage holds something. Calling getPlayerInfoBuilder alone
      // therefore makes the field present, even if nothing is set on the returned builder.
      return playerInfoBuilder_ != null || playerInfo_ != null;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public PlayerInfo getPlayerInfo() {
      // In field-builder mode, getMessage returns the value the nested builder currently holds.
      // The builder stays in use for later calls.
      if (playerInfoBuilder_ == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        return playerInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(PlayerInfo value) {
      // In plain mode a null value throws NullPointerException and leaves the current value
      // unchanged.
      if (playerInfoBuilder_ == null) {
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
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(
        PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        // Takes a snapshot through build(). Later changes to builderForValue are not reflected in
        // this builder.
        playerInfo_ = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder mergePlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (playerInfo_ != null) {
          // Merges value into a copy of the current PlayerInfo. buildPartial skips the
          // initialization check on the merged result.
          playerInfo_ =
            PlayerInfo.newBuilder(playerInfo_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the given value is stored as is, with no copy.
          playerInfo_ = value;
        }
        onChanged();
      } else {
        playerInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public Builder clearPlayerInfo() {
      // Clears both storages. Any PlayerInfo.Builder handed out earlier is detached, so later
      // edits to it no longer reach this builder.
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
        onChanged();
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {

      // Switches player_info into field-builder mode. Edits made on the returned builder show up
      // in this builder's later reads and builds.
      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      // Returns a live read-only view in field-builder mode. In plain mode it returns the stored
      // value or the default instance.
      if (playerInfoBuilder_ != null) {
        return playerInfoBuilder_.getMessageOrBuilder();
      } else {
        return playerInfo_ == null ?
            PlayerInfo.getDefaultInstance() : playerInfo_;
      }
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo player_info = 1;</code>
     */
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
      if (playerInfoBuilder_ == null) {
        // Creates the field builder lazily, seeding it with the current value (or the default),
        // the parent used for change notification and the clean flag. It then nulls the plain
        // field so only one storage holds the value.
        playerInfoBuilder_ = new SingleFieldBuilderV3<>(
                getPlayerInfo(),
                getParentForChildren(),
                isClean());
        playerInfo_ = null;
      }
      return playerInfoBuilder_;
    }

    private long academyTickets_ ;
    /**
     * <code>int64 academy_tickets = 2;</code>
     */
    public long getAcademyTickets() {
      return academyTickets_;
    }
    /**
     * <code>int64 academy_tickets = 2;</code>
     */
    public Builder setAcademyTickets(long value) {
      
      // Any long is accepted. Setting 0 has the same effect on output as clearing, because writeTo
      // skips 0.
      academyTickets_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 academy_tickets = 2;</code>
     */
    public Builder clearAcademyTickets() {
      
      academyTickets_ = 0L;
      onChanged();
      return this;
    }

    private boolean academyBuyTicketsButtonEnabled_ ;
    /**
     * <code>bool academy_buy_tickets_button_enabled = 3;</code>
     */
    public boolean getAcademyBuyTicketsButtonEnabled() {
      return academyBuyTicketsButtonEnabled_;
    }
    /**
     * <code>bool academy_buy_tickets_button_enabled = 3;</code>
     */
    public Builder setAcademyBuyTicketsButtonEnabled(boolean value) {
      
      // Setting false has the same effect on serialized output as clearing.
      academyBuyTicketsButtonEnabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool academy_buy_tickets_button_enabled = 3;</code>
     */
    public Builder clearAcademyBuyTicketsButtonEnabled() {
      
      academyBuyTicketsButtonEnabled_ = false;
      onChanged();
      return this;
    }

    /**
     * Stores either a String or a ByteString, using the same lazy conversion as the message field,
     * but not volatile.
     */
    private Object academySeasonId_ = "";
    /**
     * <code>string academy_season_id = 4;</code>
     */
    public String getAcademySeasonId() {
      Object ref = academySeasonId_;
      // Decodes a ByteString once and caches the String in its place.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        academySeasonId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string academy_season_id = 4;</code>
     */
    public ByteString
        getAcademySeasonIdBytes() {
      Object ref = academySeasonId_;
      // Encodes the String and caches the ByteString form.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        academySeasonId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string academy_season_id = 4;</code>
     */
    public Builder setAcademySeasonId(
        String value) {
      // Null throws NullPointerException. The empty string is accepted and is then omitted on
      // write, just like an unset field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      academySeasonId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string academy_season_id = 4;</code>
     */
    public Builder clearAcademySeasonId() {
      
      // Resets to the default instance's value, which is the empty string.
      academySeasonId_ = getDefaultInstance().getAcademySeasonId();
      onChanged();
      return this;
    }
    /**
     * <code>string academy_season_id = 4;</code>
     */
    public Builder setAcademySeasonIdBytes(
            ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, because the field holds text.
  checkByteStringIsUtf8(value);
      
      academySeasonId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString storage as academySeasonId_ in this builder.
     */
    private Object academyFeaturedCharacter_ = "";
    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public String getAcademyFeaturedCharacter() {
      Object ref = academyFeaturedCharacter_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        academyFeaturedCharacter_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public ByteString
        getAcademyFeaturedCharacterBytes() {
      Object ref = academyFeaturedCharacter_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        academyFeaturedCharacter_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public Builder setAcademyFeaturedCharacter(
        String value) {
      // Null throws NullPointerException. An empty string is accepted and treated as unset on
      // write.
      if (value == null) {
    throw new NullPointerException();
  }
  
      academyFeaturedCharacter_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public Builder clearAcademyFeaturedCharacter() {
      
      // Resets to the default instance's empty string.
      academyFeaturedCharacter_ = getDefaultInstance().getAcademyFeaturedCharacter();
      onChanged();
      return this;
    }
    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public Builder setAcademyFeaturedCharacterBytes(
            ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they can be stored.
  checkByteStringIsUtf8(value);
      
      academyFeaturedCharacter_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list, with the ownership bit clear.
     */
    private List<SignatureMove> allPlayerSignatureMoves_ =
      java.util.Collections.emptyList();
    private void ensureAllPlayerSignatureMovesIsMutable() {
      // Copy-on-write: the first mutation copies whatever list is held into a new ArrayList and
      // sets the bit, and later mutations reuse that copy. A list adopted from another message is
      // never modified in place.
      if (!((bitField0_ & 0x00000001) != 0)) {
        allPlayerSignatureMoves_ = new ArrayList<SignatureMove>(allPlayerSignatureMoves_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once created, this field builder owns the elements and allPlayerSignatureMoves_ is null.
     * Every list method therefore branches on it.
     */
    private RepeatedFieldBuilderV3<
            SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder> allPlayerSignatureMovesBuilder_;

    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public List<SignatureMove> getAllPlayerSignatureMovesList() {
      if (allPlayerSignatureMovesBuilder_ == null) {
        // Returns an unmodifiable view, not a copy. Elements added to this builder later show up
        // through the returned list until a field-builder switch replaces the underlying list.
        return java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
      } else {
        return allPlayerSignatureMovesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public int getAllPlayerSignatureMovesCount() {
      if (allPlayerSignatureMovesBuilder_ == null) {
        // The count comes from whichever storage is active.
        return allPlayerSignatureMoves_.size();
      } else {
        return allPlayerSignatureMovesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public SignatureMove getAllPlayerSignatureMoves(int index) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        return allPlayerSignatureMoves_.get(index);
      } else {
        return allPlayerSignatureMovesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder setAllPlayerSignatureMoves(
            int index, SignatureMove value) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAllPlayerSignatureMovesIsMutable();
        // Replaces an existing element only. An index at or past the current size throws
        // IndexOutOfBoundsException.
        allPlayerSignatureMoves_.set(index, value);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder setAllPlayerSignatureMoves(
      int index, SignatureMove.Builder builderForValue) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        ensureAllPlayerSignatureMovesIsMutable();
        // Builds a snapshot from builderForValue, so later edits to that builder do not affect the
        // stored element.
        allPlayerSignatureMoves_.set(index, builderForValue.build());
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder addAllPlayerSignatureMoves(SignatureMove value) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAllPlayerSignatureMovesIsMutable();
        // Appends at the end. Null throws NullPointerException before the list is copied.
        allPlayerSignatureMoves_.add(value);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder addAllPlayerSignatureMoves(
            int index, SignatureMove value) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAllPlayerSignatureMovesIsMutable();
        // Inserts at index and shifts later elements right. An index equal to the current size
        // appends.
        allPlayerSignatureMoves_.add(index, value);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder addAllPlayerSignatureMoves(
      SignatureMove.Builder builderForValue) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        ensureAllPlayerSignatureMovesIsMutable();
        // Appends a built snapshot of builderForValue.
        allPlayerSignatureMoves_.add(builderForValue.build());
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder addAllPlayerSignatureMoves(
            int index, SignatureMove.Builder builderForValue) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        ensureAllPlayerSignatureMovesIsMutable();
        // Inserts a built snapshot at index, shifting later elements right.
        allPlayerSignatureMoves_.add(index, builderForValue.build());
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder addAllAllPlayerSignatureMoves(
            Iterable<? extends SignatureMove> values) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        ensureAllPlayerSignatureMovesIsMutable();
        // A library helper appends each element of values to the owned ArrayList.
        AbstractMessageLite.Builder.addAll(
                values, allPlayerSignatureMoves_);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder clearAllPlayerSignatureMoves() {
      if (allPlayerSignatureMovesBuilder_ == null) {
        // Replaces the list with the shared empty list and clears the ownership bit, so the next
        // add starts a fresh copy.
        allPlayerSignatureMoves_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public Builder removeAllPlayerSignatureMoves(int index) {
      if (allPlayerSignatureMovesBuilder_ == null) {
        ensureAllPlayerSignatureMovesIsMutable();
        // Removes the element at index and shifts later elements left. A bad index throws
        // IndexOutOfBoundsException.
        allPlayerSignatureMoves_.remove(index);
        onChanged();
      } else {
        allPlayerSignatureMovesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public SignatureMove.Builder getAllPlayerSignatureMovesBuilder(
            int index) {
      // Switches the list to field-builder mode for good, and the returned builder edits that
      // element in place.
      return getAllPlayerSignatureMovesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
            int index) {
      // In plain mode each stored element is returned, since a message is its own OrBuilder.
      if (allPlayerSignatureMovesBuilder_ == null) {
        return allPlayerSignatureMoves_.get(index);
      } else {
          return allPlayerSignatureMovesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public List<? extends SignatureMoveOrBuilder>
         getAllPlayerSignatureMovesOrBuilderList() {
      if (allPlayerSignatureMovesBuilder_ != null) {
        return allPlayerSignatureMovesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
      }
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public SignatureMove.Builder addAllPlayerSignatureMovesBuilder() {
      // Appends a new default-valued element and returns its builder. The element counts toward
      // the list even if it is never edited.
      return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
          SignatureMove.getDefaultInstance());
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public SignatureMove.Builder addAllPlayerSignatureMovesBuilder(
            int index) {
      // Inserts a new default element at index, shifting later ones right, and returns its
      // builder.
      return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
          index, SignatureMove.getDefaultInstance());
    }
    /**
     * <code>repeated .com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove all_player_signature_moves = 6;</code>
     */
    public List<SignatureMove.Builder>
         getAllPlayerSignatureMovesBuilderList() {
      // Forces field-builder mode and returns one builder per element.
      return getAllPlayerSignatureMovesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesFieldBuilder() {
      if (allPlayerSignatureMovesBuilder_ == null) {
        // Seeds the field builder with the current list and the ownership bit, so it knows whether
        // it must copy before changing anything. The plain field is then nulled so only one
        // storage remains.
        allPlayerSignatureMovesBuilder_ = new RepeatedFieldBuilderV3<>(
                allPlayerSignatureMoves_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        allPlayerSignatureMoves_ = null;
      }
      return allPlayerSignatureMovesBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Only narrows the return type to this Builder.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Only narrows the return type for chaining.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A single shared default-valued message: newBuilder starts from it, getDefaultInstance returns
   * it, and the mergeFrom and toBuilder identity checks compare against it.
   */
  private static final EnterAcademyMainScreen DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EnterAcademyMainScreen();
  }

  public static EnterAcademyMainScreen getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<EnterAcademyMainScreen>
        PARSER = new AbstractParser<EnterAcademyMainScreen>() {
      @Override
      public EnterAcademyMainScreen parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          // Every parse entry point ends here. Partial parsing performs no initialization check,
          // and the check AbstractParser's parseFrom variants add always passes for this message.
          return new EnterAcademyMainScreen(input, extensionRegistry);
      }
  };

  public static Parser<EnterAcademyMainScreen> parser() {
    // Exposes the parser, for example so other messages can read this type as a nested field.
    return PARSER;
  }

  @Override
  public Parser<EnterAcademyMainScreen> getParserForType() {
    // Returns the same shared parser for reflection-based callers.
    return PARSER;
  }

  @Override
  public EnterAcademyMainScreen getDefaultInstanceForType() {
    // Returns the shared default instance, the same object getDefaultInstance gives.
    return DEFAULT_INSTANCE;
  }

}
