/*
 * Holds one bike-race skill-use event as a protobuf message with four int64 values (seconds since
 * start, score, times used in level, lives), an optional nested bike and a repeated list of level
 * ids, and pairs it with a Builder that assembles it. Data comes in through the Builder's setters
 * and merges, which buildPartial copies onto a new instance, or through PARSER, which runs the
 * stream-reading constructor tag by tag. Data goes out through writeTo and getSerializedSize,
 * which skip zero numbers and an absent bike. A shared empty DEFAULT_INSTANCE is the base for
 * newBuilder and getDefaultInstance. Inside the Builder, the bike and the level list move from
 * plain fields into nested field builders once one is requested.
 */
package com.dorrevo.eventscatalog.catalog.games.bikerace2.gameplay;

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
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.progression.LevelId;
import com.dorrevo.eventscatalog.catalog.progression.LevelIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * When the player uses a skill in a bike race
 * </pre>
 */
public final class SkillUsed extends
        GeneratedMessageV3 implements
        SkillUsedOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SkillUsed.newBuilder() to construct.
  private SkillUsed(GeneratedMessageV3.Builder<?> builder) {
    // Only the base state is set here; Builder.buildPartial assigns every field on the new
    // instance right after this constructor returns.
    super(builder);
  }
  private SkillUsed() {
    // Starts the list as the shared empty list so getters never see null; DEFAULT_INSTANCE and the
    // parsing constructor both start from this state.
    levelId_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message through the no-argument constructor, so every field starts at
    // its default.
    return new SkillUsed();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private SkillUsed(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the default constructor first means a stream with no field 7 leaves levelId_ as the
    // shared empty list rather than null.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether levelId_ has already been swapped for a private ArrayList during
    // this parse, so only the first field-7 record allocates and the finally block knows to wrap
    // it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; any other tag is the field number shifted left three
        // bits plus the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags not handled below, including field 2 or a known field sent with a different wire
          // type, are kept in unknownFields and written back out by writeTo; a false return means
          // an end-group tag and ends the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (1*8+0), a varint; a repeated occurrence simply
          // overwrites the earlier value.
          case 8: {

            secondsSinceStart_ = input.readInt64();
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3*8+2), a length-delimited message; if the bike
          // appears twice, the second copy is merged into the first instead of replacing it.
          case 26: {
            BikeInfo.Builder subBuilder = null;
            if (bike_ != null) {
              subBuilder = bike_.toBuilder();
            }
            bike_ = input.readMessage(BikeInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bike_);
              bike_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 32 is field 4 (4*8+0), read as a varint int64.
          case 32: {

            score_ = input.readInt64();
            break;
          }
          // Tag 40 is field 5 (5*8+0).
          case 40: {

            timesUsedInLevel_ = input.readInt64();
            break;
          }
          // Tag 48 is field 6 (6*8+0).
          case 48: {

            lives_ = input.readInt64();
            break;
          }
          // Tag 58 is field 7 (7*8+2); each record appends one LevelId, keeping stream order and
          // allowing duplicates.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              levelId_ = new ArrayList<LevelId>();
              mutable_bitField0_ |= 0x00000001;
            }
            levelId_.add(
                    input.readMessage(LevelId.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception so Builder.mergeFrom(CodedInputStream,
      // ...) can still merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers only ever see InvalidProtocolBufferException from
      // this constructor.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on both success and failure, so even a partial message exposes a
      // read-only list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        levelId_ = Collections.unmodifiableList(levelId_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_SkillUsed_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Ties the reflection-based accessors to this class and its Builder; used by setField,
    // clearField and similar generic calls.
    return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_SkillUsed_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SkillUsed.class, Builder.class);
  }

  /**
   * The field-number constants match the tags written by writeTo and are mixed into hashCode.
   */
  public static final int SECONDS_SINCE_START_FIELD_NUMBER = 1;
  private long secondsSinceStart_;
  /**
   * <pre>
   * Seconds since game was started
   * </pre>
   *
   * @return The secondsSinceStart.
   */
  @Override
  public long getSecondsSinceStart() {
    return secondsSinceStart_;
  }

  public static final int BIKE_FIELD_NUMBER = 3;
  /**
   * Null means the bike is absent; there is no separate presence bit, so hasBike and writeTo test
   * this reference directly.
   */
  private BikeInfo bike_;
  /**
   * <pre>
   * Bike that was used
   * </pre>
   *
   * @return Whether the bike field is set.
   */
  @Override
  public boolean hasBike() {
    return bike_ != null;
  }
  /**
   * <pre>
   * Bike that was used
   * </pre>
   *
   * @return The bike.
   */
  @Override
  public BikeInfo getBike() {
    // Never returns null: an absent bike reads as BikeInfo's default instance, so callers use
    // hasBike to tell absent from empty.
    return bike_ == null ? BikeInfo.getDefaultInstance() : bike_;
  }
  /**
   * <pre>
   * Bike that was used
   * </pre>
   */
  @Override
  public BikeInfoOrBuilder getBikeOrBuilder() {
    return getBike();
  }

  public static final int SCORE_FIELD_NUMBER = 4;
  private long score_;
  /**
   * <pre>
   * Score so far
   * </pre>
   *
   * @return The score.
   */
  @Override
  public long getScore() {
    return score_;
  }

  public static final int TIMES_USED_IN_LEVEL_FIELD_NUMBER = 5;
  private long timesUsedInLevel_;
  /**
   * <pre>
   * Number of times used in this level
   * </pre>
   *
   * @return The timesUsedInLevel.
   */
  @Override
  public long getTimesUsedInLevel() {
    return timesUsedInLevel_;
  }

  public static final int LIVES_FIELD_NUMBER = 6;
  private long lives_;
  /**
   * <pre>
   * Number of lives
   * </pre>
   *
   * @return The lives.
   */
  @Override
  public long getLives() {
    return lives_;
  }

  public static final int LEVEL_ID_FIELD_NUMBER = 7;
  /**
   * Holds either the shared empty list or a list wrapped read-only, so the getters below return it
   * directly without copying.
   */
  private List<LevelId> levelId_;
  /**
   * <pre>
   * Current level
   * </pre>
   */
  @Override
  public List<LevelId> getLevelIdList() {
    return levelId_;
  }
  /**
   * <pre>
   * Current level
   * </pre>
   */
  @Override
  public List<? extends LevelIdOrBuilder>
      getLevelIdOrBuilderList() {
    return levelId_;
  }
  /**
   * <pre>
   * Current level
   * </pre>
   */
  @Override
  public int getLevelIdCount() {
    return levelId_.size();
  }
  /**
   * <pre>
   * Current level
   * </pre>
   */
  @Override
  public LevelId getLevelId(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getLevelIdCount()-1.
    return levelId_.get(index);
  }
  /**
   * <pre>
   * Current level
   * </pre>
   */
  @Override
  public LevelIdOrBuilder getLevelIdOrBuilder(
      int index) {
    return levelId_.get(index);
  }

  /**
   * -1 means not yet checked, 1 true, 0 false; there are no required fields, so the check always
   * ends in true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips zero numbers and a null bike, so a
   * default-valued field costs no bytes; unknown fields go last.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (secondsSinceStart_ != 0L) {
      output.writeInt64(1, secondsSinceStart_);
    }
    if (bike_ != null) {
      // bike_ is non-null here, so getBike returns it rather than the default instance.
      output.writeMessage(3, getBike());
    }
    if (score_ != 0L) {
      output.writeInt64(4, score_);
    }
    if (timesUsedInLevel_ != 0L) {
      output.writeInt64(5, timesUsedInLevel_);
    }
    if (lives_ != 0L) {
      output.writeInt64(6, lives_);
    }
    // Each list entry is written as its own field-7 record, so a three-entry list produces three
    // tag-and-length records.
    for (int i = 0; i < levelId_.size(); i++) {
      output.writeMessage(7, levelId_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed; the cached value is reused because the message does
    // not change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (secondsSinceStart_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, secondsSinceStart_);
    }
    if (bike_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getBike());
    }
    // Example: a score of 5 adds 2 bytes (one tag byte, one varint byte), while a negative score
    // adds 11 because a negative int64 varint always takes 10 bytes.
    if (score_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, score_);
    }
    if (timesUsedInLevel_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, timesUsedInLevel_);
    }
    if (lives_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, lives_);
    }
    for (int i = 0; i < levelId_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, levelId_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares by value: same numbers, same bike presence and content, equal level lists and equal
    // unknown fields.
    if (obj == this) {
     return true;
    }
    // Objects that are not SkillUsed fall back to the superclass comparison.
    if (!(obj instanceof SkillUsed)) {
      return super.equals(obj);
    }
    SkillUsed other = (SkillUsed) obj;

    if (getSecondsSinceStart()
        != other.getSecondsSinceStart()) return false;
    // Presence is compared first, so an absent bike and a set but empty bike count as different.
    if (hasBike() != other.hasBike()) return false;
    if (hasBike()) {
      if (!getBike()
          .equals(other.getBike())) return false;
    }
    if (getScore()
        != other.getScore()) return false;
    if (getTimesUsedInLevel()
        != other.getTimesUsedInLevel()) return false;
    if (getLives()
        != other.getLives()) return false;
    if (!getLevelIdList()
        .equals(other.getLevelIdList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet, so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Numbers are mixed in even when zero, while the bike and the list are mixed in only when
    // present or non-empty, which keeps equal messages under equals producing equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SECONDS_SINCE_START_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSecondsSinceStart());
    if (hasBike()) {
      hash = (37 * hash) + BIKE_FIELD_NUMBER;
      hash = (53 * hash) + getBike().hashCode();
    }
    hash = (37 * hash) + SCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getScore());
    hash = (37 * hash) + TIMES_USED_IN_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTimesUsedInLevel());
    hash = (37 * hash) + LIVES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getLives());
    if (getLevelIdCount() > 0) {
      hash = (37 * hash) + LEVEL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getLevelIdList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SkillUsed parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads go through PARSER, which runs the stream constructor; the byte,
    // ByteString and ByteBuffer forms report failures as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static SkillUsed parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SkillUsed parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SkillUsed parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SkillUsed parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SkillUsed parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SkillUsed parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream forms let a plain IOException from the stream reach the
    // caller unwrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SkillUsed parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static SkillUsed parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length prefix, so several messages can be read back
    // to back from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SkillUsed parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SkillUsed parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SkillUsed parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SkillUsed prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new Builder and skips the
    // merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder is used when this message sits inside another builder; its onChanged
    // calls reach the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * When the player uses a skill in a bike race
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SkillUsedOrBuilder {
    /**
     * Bit 0x1 set means levelId_ is a private ArrayList this builder may change in place; clear
     * means the list may be shared (the empty list or another message's list) and must be copied
     * before any change.
     */
    private int bitField0_;
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_SkillUsed_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_SkillUsed_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SkillUsed.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the global flag is on, the list builder is created at once instead of on first use.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getLevelIdFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default; the bike builder is dropped, while the list builder is
      // cleared in place and kept.
      super.clear();
      secondsSinceStart_ = 0L;

      if (bikeBuilder_ == null) {
        bike_ = null;
      } else {
        bike_ = null;
        bikeBuilder_ = null;
      }
      score_ = 0L;

      timesUsedInLevel_ = 0L;

      lives_ = 0L;

      if (levelIdBuilder_ == null) {
        levelId_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        levelIdBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GameplayProto.internal_static_catalog_games_bikerace2_gameplay_SkillUsed_descriptor;
    }

    @Override
    public SkillUsed getDefaultInstanceForType() {
      return SkillUsed.getDefaultInstance();
    }

    @Override
    public SkillUsed build() {
      SkillUsed result = buildPartial();
      // isInitialized on this message always returns true, so this exception is never thrown for
      // SkillUsed.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SkillUsed buildPartial() {
      // Copies each number into a new message; the bike comes from the nested builder when one
      // exists, otherwise from bike_.
      SkillUsed result = new SkillUsed(this);
      result.secondsSinceStart_ = secondsSinceStart_;
      if (bikeBuilder_ == null) {
        result.bike_ = bike_;
      } else {
        result.bike_ = bikeBuilder_.build();
      }
      result.score_ = score_;
      result.timesUsedInLevel_ = timesUsedInLevel_;
      result.lives_ = lives_;
      if (levelIdBuilder_ == null) {
        // The owned list is wrapped read-only for the message and the owned bit cleared, so a
        // later edit here copies first. Example: add two ids, build, add a third:
        // ensureLevelIdIsMutable copies the two, and the built message keeps two.
        if (((bitField0_ & 0x00000001) != 0)) {
          levelId_ = Collections.unmodifiableList(levelId_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.levelId_ = levelId_;
      } else {
        result.levelId_ = levelIdBuilder_.build();
      }
      // Marks the builder clean again so the next change notifies the parent builder.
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
      // A SkillUsed takes the typed merge below; any other message goes through the superclass's
      // descriptor-driven merge.
      if (other instanceof SkillUsed) {
        return mergeFrom((SkillUsed)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SkillUsed other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == SkillUsed.getDefaultInstance()) return this;
      // Zero values are not copied, so a merge can never reset a field to 0; the clear methods do
      // that.
      if (other.getSecondsSinceStart() != 0L) {
        setSecondsSinceStart(other.getSecondsSinceStart());
      }
      // A present bike is merged field by field into the current one rather than replacing it.
      if (other.hasBike()) {
        mergeBike(other.getBike());
      }
      if (other.getScore() != 0L) {
        setScore(other.getScore());
      }
      if (other.getTimesUsedInLevel() != 0L) {
        setTimesUsedInLevel(other.getTimesUsedInLevel());
      }
      if (other.getLives() != 0L) {
        setLives(other.getLives());
      }
      if (levelIdBuilder_ == null) {
        if (!other.levelId_.isEmpty()) {
          // An empty own list just adopts the other message's read-only list without copying and
          // clears the owned bit, so the next edit copies it; otherwise entries are appended after
          // the current ones.
          if (levelId_.isEmpty()) {
            levelId_ = other.levelId_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLevelIdIsMutable();
            levelId_.addAll(other.levelId_);
          }
          onChanged();
        }
      } else {
        if (!other.levelId_.isEmpty()) {
          // An empty nested list builder is discarded and the other list adopted directly; a new
          // nested builder is made again only when the global flag is on.
          if (levelIdBuilder_.isEmpty()) {
            levelIdBuilder_.dispose();
            levelIdBuilder_ = null;
            levelId_ = other.levelId_;
            bitField0_ = (bitField0_ & ~0x00000001);
            levelIdBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getLevelIdFieldBuilder() : null;
          } else {
            levelIdBuilder_.addAllMessages(other.levelId_);
          }
        }
      }
      // Unknown fields from the other message are merged too, so they survive into the next build.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      SkillUsed parsedMessage = null;
      try {
        // Parses into a separate message first and merges it afterwards, so a failed parse never
        // leaves this builder half-written by the reader.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Whatever was read before the failure is still merged by the finally block before the
        // exception leaves this method.
        parsedMessage = (SkillUsed) e.getUnfinishedMessage();
        // Rethrows the original IOException if the parse error only wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long secondsSinceStart_;
    /**
     * <pre>
     * Seconds since game was started
     * </pre>
     *
     * @return The secondsSinceStart.
     */
    @Override
    public long getSecondsSinceStart() {
      return secondsSinceStart_;
    }
    /**
     * <pre>
     * Seconds since game was started
     * </pre>
     *
     * @param value The secondsSinceStart to set.
     * @return This builder for chaining.
     */
    public Builder setSecondsSinceStart(long value) {
      
      // No range check: any long, including negative values, is stored as given.
      secondsSinceStart_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Seconds since game was started
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearSecondsSinceStart() {
      
      secondsSinceStart_ = 0L;
      onChanged();
      return this;
    }

    private BikeInfo bike_;
    private com.google.protobuf.SingleFieldBuilderV3<
            BikeInfo, BikeInfo.Builder, BikeInfoOrBuilder> bikeBuilder_;
    /**
     * <pre>
     * Bike that was used
     * </pre>
     *
     * @return Whether the bike field is set.
     */
    public boolean hasBike() {
      // True as soon as a nested bike builder exists, even if nothing was set through it; calling
      // getBikeBuilder alone makes the bike present.
      return bikeBuilder_ != null || bike_ != null;
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     *
     * @return The bike.
     */
    public BikeInfo getBike() {
      if (bikeBuilder_ == null) {
        return bike_ == null ? BikeInfo.getDefaultInstance() : bike_;
      } else {
        // Once the nested builder exists, bike_ is null and the builder alone holds the value.
        return bikeBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public Builder setBike(BikeInfo value) {
      if (bikeBuilder_ == null) {
        // Null is rejected up front on the plain-field path; on the nested-builder path the value
        // goes to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        bike_ = value;
        onChanged();
      } else {
        bikeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public Builder setBike(
        BikeInfo.Builder builderForValue) {
      if (bikeBuilder_ == null) {
        // The given builder is built right away, so later edits to it do not reach this field.
        bike_ = builderForValue.build();
        onChanged();
      } else {
        bikeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public Builder mergeBike(BikeInfo value) {
      if (bikeBuilder_ == null) {
        if (bike_ != null) {
          // An existing bike is merged with the incoming one into a new partial message; with no
          // bike yet, the incoming one is taken as is.
          bike_ =
            BikeInfo.newBuilder(bike_).mergeFrom(value).buildPartial();
        } else {
          bike_ = value;
        }
        onChanged();
      } else {
        bikeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public Builder clearBike() {
      if (bikeBuilder_ == null) {
        bike_ = null;
        onChanged();
      } else {
        // Dropping the nested builder together with bike_ makes hasBike false again.
        bike_ = null;
        bikeBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public BikeInfo.Builder getBikeBuilder() {
      
      // Marks this builder changed and returns a nested builder whose edits show up in the next
      // build.
      onChanged();
      return getBikeFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    public BikeInfoOrBuilder getBikeOrBuilder() {
      if (bikeBuilder_ != null) {
        return bikeBuilder_.getMessageOrBuilder();
      } else {
        return bike_ == null ?
            BikeInfo.getDefaultInstance() : bike_;
      }
    }
    /**
     * <pre>
     * Bike that was used
     * </pre>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            BikeInfo, BikeInfo.Builder, BikeInfoOrBuilder> 
        getBikeFieldBuilder() {
      // On the first call the current value, or the default when absent, moves into the nested
      // builder and bike_ is nulled, so from then on the nested builder is the only place the bike
      // is stored.
      if (bikeBuilder_ == null) {
        bikeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BikeInfo, BikeInfo.Builder, BikeInfoOrBuilder>(
                getBike(),
                getParentForChildren(),
                isClean());
        bike_ = null;
      }
      return bikeBuilder_;
    }

    private long score_;
    /**
     * <pre>
     * Score so far
     * </pre>
     *
     * @return The score.
     */
    @Override
    public long getScore() {
      return score_;
    }
    /**
     * <pre>
     * Score so far
     * </pre>
     *
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(long value) {
      
      score_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Score so far
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      
      score_ = 0L;
      onChanged();
      return this;
    }

    private long timesUsedInLevel_;
    /**
     * <pre>
     * Number of times used in this level
     * </pre>
     *
     * @return The timesUsedInLevel.
     */
    @Override
    public long getTimesUsedInLevel() {
      return timesUsedInLevel_;
    }
    /**
     * <pre>
     * Number of times used in this level
     * </pre>
     *
     * @param value The timesUsedInLevel to set.
     * @return This builder for chaining.
     */
    public Builder setTimesUsedInLevel(long value) {
      
      timesUsedInLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Number of times used in this level
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearTimesUsedInLevel() {
      
      timesUsedInLevel_ = 0L;
      onChanged();
      return this;
    }

    private long lives_;
    /**
     * <pre>
     * Number of lives
     * </pre>
     *
     * @return The lives.
     */
    @Override
    public long getLives() {
      return lives_;
    }
    /**
     * <pre>
     * Number of lives
     * </pre>
     *
     * @param value The lives to set.
     * @return This builder for chaining.
     */
    public Builder setLives(long value) {
      
      lives_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Number of lives
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearLives() {
      
      lives_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list with the owned bit clear, so the first edit allocates a
     * private copy.
     */
    private List<LevelId> levelId_ = Collections.emptyList();
    /**
     * Copy-on-write: copies the current list into a new ArrayList once and sets the owned bit;
     * later calls do nothing until a build or clear resets the bit.
     */
    private void ensureLevelIdIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        levelId_ = new ArrayList<LevelId>(levelId_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
            LevelId, LevelId.Builder, LevelIdOrBuilder> levelIdBuilder_;

    /**
     * <pre>
     * Current level
     * </pre>
     */
    public List<LevelId> getLevelIdList() {
      if (levelIdBuilder_ == null) {
        // Wrapped read-only on each call so callers cannot change the list without going through
        // ensureLevelIdIsMutable.
        return Collections.unmodifiableList(levelId_);
      } else {
        return levelIdBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public int getLevelIdCount() {
      if (levelIdBuilder_ == null) {
        return levelId_.size();
      } else {
        return levelIdBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public LevelId getLevelId(int index) {
      if (levelIdBuilder_ == null) {
        return levelId_.get(index);
      } else {
        return levelIdBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder setLevelId(
        int index, LevelId value) {
      if (levelIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelIdIsMutable();
        // Replaces an existing entry; the index must already exist or the list throws
        // IndexOutOfBoundsException.
        levelId_.set(index, value);
        onChanged();
      } else {
        levelIdBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder setLevelId(
        int index, LevelId.Builder builderForValue) {
      if (levelIdBuilder_ == null) {
        ensureLevelIdIsMutable();
        // The given builder is built at once, so later edits to that builder are not seen here.
        levelId_.set(index, builderForValue.build());
        onChanged();
      } else {
        levelIdBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder addLevelId(LevelId value) {
      if (levelIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelIdIsMutable();
        levelId_.add(value);
        onChanged();
      } else {
        levelIdBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder addLevelId(
        int index, LevelId value) {
      if (levelIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelIdIsMutable();
        // Inserts at the index and shifts later entries right; an index equal to the count
        // appends.
        levelId_.add(index, value);
        onChanged();
      } else {
        levelIdBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder addLevelId(
        LevelId.Builder builderForValue) {
      if (levelIdBuilder_ == null) {
        ensureLevelIdIsMutable();
        levelId_.add(builderForValue.build());
        onChanged();
      } else {
        levelIdBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder addLevelId(
        int index, LevelId.Builder builderForValue) {
      if (levelIdBuilder_ == null) {
        ensureLevelIdIsMutable();
        levelId_.add(index, builderForValue.build());
        onChanged();
      } else {
        levelIdBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder addAllLevelId(
        Iterable<? extends LevelId> values) {
      if (levelIdBuilder_ == null) {
        ensureLevelIdIsMutable();
        // Appends the given values in iteration order after making sure the list is owned.
        AbstractMessageLite.Builder.addAll(
            values, levelId_);
        onChanged();
      } else {
        levelIdBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder clearLevelId() {
      if (levelIdBuilder_ == null) {
        // Resets to the shared empty list instead of clearing in place, because the current list
        // may also be held by an already built message.
        levelId_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        levelIdBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public Builder removeLevelId(int index) {
      if (levelIdBuilder_ == null) {
        ensureLevelIdIsMutable();
        // Removes and shifts later entries left; copying first keeps a built message's list
        // untouched.
        levelId_.remove(index);
        onChanged();
      } else {
        levelIdBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public LevelId.Builder getLevelIdBuilder(
        int index) {
      // Asking for an element builder moves list storage into the repeated field builder for the
      // rest of this builder's life.
      return getLevelIdFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public LevelIdOrBuilder getLevelIdOrBuilder(
        int index) {
      if (levelIdBuilder_ == null) {
        return levelId_.get(index);  } else {
        return levelIdBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public List<? extends LevelIdOrBuilder>
         getLevelIdOrBuilderList() {
      if (levelIdBuilder_ != null) {
        return levelIdBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(levelId_);
      }
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public LevelId.Builder addLevelIdBuilder() {
      // Appends a default LevelId and returns its builder, so the new entry is filled in place.
      return getLevelIdFieldBuilder().addBuilder(
          LevelId.getDefaultInstance());
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public LevelId.Builder addLevelIdBuilder(
        int index) {
      return getLevelIdFieldBuilder().addBuilder(
          index, LevelId.getDefaultInstance());
    }
    /**
     * <pre>
     * Current level
     * </pre>
     */
    public List<LevelId.Builder>
         getLevelIdBuilderList() {
      return getLevelIdFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
            LevelId, LevelId.Builder, LevelIdOrBuilder>
        getLevelIdFieldBuilder() {
      // Hands the current list and its owned bit to the repeated field builder, then nulls
      // levelId_ so every list method from now on goes through levelIdBuilder_.
      if (levelIdBuilder_ == null) {
        levelIdBuilder_ = new RepeatedFieldBuilderV3<
            LevelId, LevelId.Builder, LevelIdOrBuilder>(
                levelId_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        levelId_ = null;
      }
      return levelIdBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Every number zero, no bike and an empty list; it is shared and returned by getDefaultInstance
   * and getDefaultInstanceForType.
   */
  private static final SkillUsed DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SkillUsed();
  }

  public static SkillUsed getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor; the parseFrom overloads of AbstractParser build
   * on it.
   */
  private static final Parser<SkillUsed>
      PARSER = new AbstractParser<SkillUsed>() {
    @Override
    public SkillUsed parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new SkillUsed(input, extensionRegistry);
    }
  };

  public static Parser<SkillUsed> parser() {
    return PARSER;
  }

  @Override
  public Parser<SkillUsed> getParserForType() {
    // The instance method returns the same static parser that parser() does.
    return PARSER;
  }

  @Override
  public SkillUsed getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
