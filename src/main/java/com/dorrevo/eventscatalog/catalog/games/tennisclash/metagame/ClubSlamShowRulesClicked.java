/*
 * Represents an event message with two optional nested messages, PlayerInfo as field 1 and
 * ClubSlamInfo as field 2, and converts it to and from the protobuf binary wire format. Bytes
 * enter through the static parseFrom methods. These hand them to PARSER, which runs the private
 * stream constructor; that loop fills the two fields and keeps every unrecognised field in
 * unknownFields. Built instances are not changed afterwards; edits go through the nested Builder,
 * whose buildPartial copies its live field values into a new instance. Serialized size and hash
 * code are computed on first use and cached on the instance.
 */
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

public final class ClubSlamShowRulesClicked extends GeneratedMessageV3 implements ClubSlamShowRulesClickedOrBuilder {
  private static final long serialVersionUID = 0L;

  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent. hasPlayerInfo tests exactly this null, while the getters return
   * PlayerInfo.getDefaultInstance() instead, so readers never receive null.
   */
  private PlayerInfo playerInfo;
  public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
  private ClubSlamInfo clubslamInfo;
  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;

  private ClubSlamShowRulesClicked(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ClubSlamShowRulesClicked() {
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ClubSlamShowRulesClicked();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until end of input or an end-group tag, filling the fields as it goes. PARSER calls
   * it with the registry it was given.
   */
  private ClubSlamShowRulesClicked(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, OR-ed with the wire type. So 10 is (1 << 3)
        // | 2, field 1 length-delimited, and 18 is (2 << 3) | 2, field 2 length-delimited; 0 means
        // the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          case 10: {
            PlayerInfo.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new copy is merged into
            // the old one rather than replacing it. Sub-fields set only in the first copy
            // therefore survive.
            if (playerInfo != null) {
              subBuilder = playerInfo.toBuilder();
            }
            playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(playerInfo);
              playerInfo = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            ClubSlamInfo.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1, applied to field 2.
            if (clubslamInfo != null) {
              subBuilder = clubslamInfo.toBuilder();
            }
            clubslamInfo = input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(clubslamInfo);
              clubslamInfo = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores any other field in the unknownFields builder so it is
            // written back out unchanged. A false return, given for an end-group tag, stops the
            // loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message to the exception. Builder.mergeFrom(CodedInputStream,
      // ...) uses it to keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partly parsed message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return ClubSlamShowRulesClickedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamShowRulesClicked_descriptor;
  }

  /**
   * Table used by the reflective field access in the base class. It maps descriptor fields to this
   * class and its Builder.
   */
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ClubSlamShowRulesClickedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamShowRulesClicked_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClubSlamShowRulesClicked.class, Builder.class);
  }

  public boolean hasPlayerInfo() {
    return playerInfo != null;
  }

  public PlayerInfo getPlayerInfo() {
    return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
  }

  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    return getPlayerInfo();
  }

  public boolean hasClubslamInfo() {
    return clubslamInfo != null;
  }

  public ClubSlamInfo getClubslamInfo() {
    return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
  }

  public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
    return getClubslamInfo();
  }

  /**
   * No field of this message is checked here, and nothing in this class sets the cache to 0. The
   * first call stores 1, and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes field 1, then field 2, then the unknown fields. An absent field writes no bytes at all,
   * which differs from writing an empty message.
   */
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (playerInfo != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (clubslamInfo != null) {
      output.writeMessage(2, getClubslamInfo());
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call, so the field and unknown-field sizes are summed once
   * and reused. The instance is never changed after it is built, so the cached value stays
   * correct.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (playerInfo != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getPlayerInfo());
    }
    if (clubslamInfo != null) {
      size += CodedOutputStream
          .computeMessageSize(2, getClubslamInfo());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Another message type is passed to the base equals. Two instances of this class are equal only
   * if presence matches for each field, the present values are equal, and the unknown fields are
   * equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ClubSlamShowRulesClicked)) {
      return super.equals(obj);
    }
    ClubSlamShowRulesClicked other = (ClubSlamShowRulesClicked) obj;

    boolean result = true;
    result = result && (hasPlayerInfo() == other.hasPlayerInfo());
    if (hasPlayerInfo()) {
      result = result && getPlayerInfo()
          .equals(other.getPlayerInfo());
    }
    result = result && (hasClubslamInfo() == other.hasClubslamInfo());
    if (hasClubslamInfo()) {
      result = result && getClubslamInfo()
          .equals(other.getClubslamInfo());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed, so a hash that really comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each present field's number and value, then the unknown fields.
    // Each step uses its own multiplier, so the same value in field 1 or field 2 changes the hash
    // differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    if (hasClubslamInfo()) {
      hash = (37 * hash) + CLUBSLAM_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getClubslamInfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ClubSlamShowRulesClicked parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamShowRulesClicked parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamShowRulesClicked parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes. This lets several messages
   * follow one another on the same stream.
   */
  public static ClubSlamShowRulesClicked parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ClubSlamShowRulesClicked parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamShowRulesClicked parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so the builder begins with both fields absent.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ClubSlamShowRulesClicked prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance yields a fresh Builder directly. Any other instance is copied field by
   * field through mergeFrom.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder made with a parent reports its changes to that parent through onChanged, so an
   * enclosing builder knows it must rebuild.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ClubSlamShowRulesClickedOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return ClubSlamShowRulesClickedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamShowRulesClicked_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ClubSlamShowRulesClickedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamShowRulesClicked_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClubSlamShowRulesClicked.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamShowRulesClicked.newBuilder()
    private Builder() {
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
      }
    }
    /**
     * Both branches drop the field value. Dropping the field builder also detaches any
     * PlayerInfo.Builder handed out earlier, so later edits to that builder no longer reach this
     * one.
     */
    public Builder clear() {
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo = null;
      } else {
        playerInfo = null;
        playerInfoBuilder_ = null;
      }
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo = null;
      } else {
        clubslamInfo = null;
        clubslamInfoBuilder_ = null;
      }
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ClubSlamShowRulesClickedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamShowRulesClicked_descriptor;
    }

    public ClubSlamShowRulesClicked getDefaultInstanceForType() {
      return ClubSlamShowRulesClicked.getDefaultInstance();
    }

    /**
     * Because isInitialized always returns true for this type, this never throws, and it behaves
     * like buildPartial.
     */
    public ClubSlamShowRulesClicked build() {
      ClubSlamShowRulesClicked result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For each field, takes the built result of the field builder if one exists, otherwise the
     * plain message, which may be null to mean absent. onBuilt then tells the base class that a
     * message was produced.
     */
    public ClubSlamShowRulesClicked buildPartial() {
      ClubSlamShowRulesClicked result = new ClubSlamShowRulesClicked(this);
      if (playerInfoBuilder_ == null) {
        result.playerInfo = playerInfo;
      } else {
        result.playerInfo = playerInfoBuilder_.build();
      }
      if (clubslamInfoBuilder_ == null) {
        result.clubslamInfo = clubslamInfo;
      } else {
        result.clubslamInfo = clubslamInfoBuilder_.build();
      }
      onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Instances of this class take the typed merge below. Any other Message is merged reflectively
     * by the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ClubSlamShowRulesClicked) {
        return mergeFrom((ClubSlamShowRulesClicked)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only the fields present in other, along with its unknown fields. Merging the default
     * instance is detected by identity and does nothing.
     */
    public Builder mergeFrom(ClubSlamShowRulesClicked other) {
      if (other == ClubSlamShowRulesClicked.getDefaultInstance()) return this;
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      if (other.hasClubslamInfo()) {
        mergeClubslamInfo(other.getClubslamInfo());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it into this builder. On a parse failure, the finally
     * block still merges the partly read message before the exception propagates.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ClubSlamShowRulesClicked parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ClubSlamShowRulesClicked) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * A field is held in exactly one of two places. It starts in this plain field, and it moves
     * into playerInfoBuilder_ once a nested builder is requested; getPlayerInfoFieldBuilder nulls
     * the plain field when it makes the move.
     */
    private PlayerInfo playerInfo = null;
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    /**
     * Once a field builder exists the field counts as present, even if nothing was set in it.
     * Calling getPlayerInfoBuilder is enough to make field 1 serialize.
     */
    public boolean hasPlayerInfo() {
      return playerInfoBuilder_ != null || playerInfo != null;
    }

    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
      } else {
        return playerInfoBuilder_.getMessage();
      }
    }

    /**
     * A null value throws here only while no field builder exists. Otherwise the value goes to the
     * field builder.
     */
    public Builder setPlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        playerInfo = value;
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * Builds the given builder at once and stores the result, so later edits to builderForValue do
     * not affect this field.
     */
    public Builder setPlayerInfo(
        PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        playerInfo = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * With an existing value, the two are combined: sub-fields set in value overwrite, and the
     * rest are kept from the old value. With no existing value, value is stored as is.
     */
    public Builder mergePlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (playerInfo != null) {
          playerInfo =
            PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
        } else {
          playerInfo = value;
        }
        onChanged();
      } else {
        playerInfoBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        playerInfo = null;
        onChanged();
      } else {
        playerInfo = null;
        playerInfoBuilder_ = null;
      }

      return this;
    }

    /**
     * Forces the switch to a field builder and hands out its nested builder. Edits made through it
     * show up in this builder's next buildPartial.
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {

      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      if (playerInfoBuilder_ != null) {
        return playerInfoBuilder_.getMessageOrBuilder();
      } else {
        return playerInfo == null ?
            PlayerInfo.getDefaultInstance() : playerInfo;
      }
    }

    /**
     * Seeds the field builder with the current value, or with the default instance when the field
     * is absent, then clears the plain field so only one holder stays live. isClean() tells the
     * field builder whether a change must be reported to the parent.
     */
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
      if (playerInfoBuilder_ == null) {
        playerInfoBuilder_ = new SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                getPlayerInfo(),
                getParentForChildren(),
                isClean());
        playerInfo = null;
      }
      return playerInfoBuilder_;
    }

    /**
     * Holds field 2 with the same two-holder scheme as playerInfo: a plain message until
     * getClubslamInfoBuilder moves it into clubslamInfoBuilder_.
     */
    private ClubSlamInfo clubslamInfo = null;
    private SingleFieldBuilderV3<
        ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> clubslamInfoBuilder_;
    /**
     * True once a field builder exists, as for field 1, even if nothing was set in it.
     */
    public boolean hasClubslamInfo() {
      return clubslamInfoBuilder_ != null || clubslamInfo != null;
    }

    public ClubSlamInfo getClubslamInfo() {
      if (clubslamInfoBuilder_ == null) {
        return clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo;
      } else {
        return clubslamInfoBuilder_.getMessage();
      }
    }

    /**
     * As for field 1, a null value throws only while no field builder exists.
     */
    public Builder setClubslamInfo(ClubSlamInfo value) {
      if (clubslamInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        clubslamInfo = value;
        onChanged();
      } else {
        clubslamInfoBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setClubslamInfo(
        ClubSlamInfo.Builder builderForValue) {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo = builderForValue.build();
        onChanged();
      } else {
        clubslamInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Existing and new values are combined through a ClubSlamInfo builder, with sub-fields set in
     * value taking precedence. With no existing value, value is stored directly.
     */
    public Builder mergeClubslamInfo(ClubSlamInfo value) {
      if (clubslamInfoBuilder_ == null) {
        if (clubslamInfo != null) {
          clubslamInfo =
            ClubSlamInfo.newBuilder(clubslamInfo).mergeFrom(value).buildPartial();
        } else {
          clubslamInfo = value;
        }
        onChanged();
      } else {
        clubslamInfoBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clearing also discards the field builder, so a ClubSlamInfo.Builder handed out earlier no
     * longer affects this builder.
     */
    public Builder clearClubslamInfo() {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo = null;
        onChanged();
      } else {
        clubslamInfo = null;
        clubslamInfoBuilder_ = null;
      }

      return this;
    }

    public ClubSlamInfo.Builder getClubslamInfoBuilder() {

      onChanged();
      return getClubslamInfoFieldBuilder().getBuilder();
    }

    public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
      if (clubslamInfoBuilder_ != null) {
        return clubslamInfoBuilder_.getMessageOrBuilder();
      } else {
        return clubslamInfo == null ?
            ClubSlamInfo.getDefaultInstance() : clubslamInfo;
      }
    }

    /**
     * Seeds the field builder from getClubslamInfo(), which yields the default instance when field
     * 2 is absent, and then nulls the plain field.
     */
    private SingleFieldBuilderV3<
        ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>
        getClubslamInfoFieldBuilder() {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfoBuilder_ = new SingleFieldBuilderV3<
            ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>(
                getClubslamInfo(),
                getParentForChildren(),
                isClean());
        clubslamInfo = null;
      }
      return clubslamInfoBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty instance with both fields absent. toBuilder and mergeFrom compare against it by
   * identity.
   */
  private static final ClubSlamShowRulesClicked DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClubSlamShowRulesClicked();
  }

  public static ClubSlamShowRulesClicked getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The only parsing entry: each parseFrom and parseDelimitedFrom variant ends in this
   * parsePartialFrom, which runs the stream constructor.
   */
  private static final Parser<ClubSlamShowRulesClicked>
      PARSER = new AbstractParser<ClubSlamShowRulesClicked>() {
    public ClubSlamShowRulesClicked parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ClubSlamShowRulesClicked(input, extensionRegistry);
    }
  };

  public static Parser<ClubSlamShowRulesClicked> parser() {
    return PARSER;
  }

  @Override
  public Parser<ClubSlamShowRulesClicked> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the same shared empty instance as getDefaultInstance, which the base class uses when
   * it needs an empty message of this type.
   */
  public ClubSlamShowRulesClicked getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
