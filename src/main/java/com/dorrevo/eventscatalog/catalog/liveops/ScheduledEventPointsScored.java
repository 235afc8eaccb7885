/*
 * Defines one scoring record for a scheduled event as a protobuf message with six fields: an event
 * id, a user id, the points scored, a running total, a ranking position and a tag. Bytes come in
 * through the static PARSER, which calls the stream constructor to fill fields by wire tag.
 * writeTo and getSerializedSize go back out, skipping any field still at zero or empty. The nested
 * Builder keeps its own mutable copy of the same six fields; buildPartial copies them into a new
 * message, and mergeFrom copies only non-default values. Field metadata comes from the descriptor
 * and accessor table in ScheduledEventPointsScoredProto.
 */
package com.dorrevo.eventscatalog.catalog.liveops;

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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * All constructors are private, so instances come only from the Builder, the PARSER or
 * DEFAULT_INSTANCE.
 */
public final class ScheduledEventPointsScored extends
    GeneratedMessageV3 implements ScheduledEventPointsScoredOrBuilder {

  /**
   * These numbers are the keys written on the wire. The wire tag is the field number shifted left
   * three bits, OR'd with the wire type; event_id, field 1, varint type 0, gives tag 8.
   */
  public static final int EVENT_ID_FIELD_NUMBER = 1;
  public static final int RANKING_POSITION_FIELD_NUMBER = 5;
  public static final int SCORED_POINTS_FIELD_NUMBER = 3;
  public static final int TAG_FIELD_NUMBER = 6;
  public static final int TOTAL_POINTS_FIELD_NUMBER = 4;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  private static final ScheduledEventPointsScored DEFAULT_INSTANCE;
  private static final Parser<ScheduledEventPointsScored> PARSER;
  /**
   * Three states: -1 means not yet computed, 1 means true, 0 means false. The shown code only ever
   * moves it from -1 to 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds either a String or a ByteString. The getters swap it to whichever form was last asked
   * for, and volatile lets a conversion cached by one thread be seen by others.
   */
  private volatile Object userId;
  private volatile Object tag;
  private long rankingPosition;
  private long totalPoints;
  private long scoredPoints;
  private long eventId;

  /**
   * Only the builder's shared state is passed here; buildPartial assigns the six field values
   * after this returns.
   */
  private ScheduledEventPointsScored(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * The string fields start empty here. The long fields rely on Java's default of 0, so a new
   * instance equals the proto3 defaults.
   */
  private ScheduledEventPointsScored() {
    this.userId = "";
    this.tag = "";
  }

  // Reads fields from the wire format; unrecognised tags are kept as unknown fields.
  private ScheduledEventPointsScored(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first, so a field that never appears in the input reads as
    // "" or 0.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 when the input is exhausted, which ends the loop through case 0.
        int readTag = input.readTag();
        switch (readTag) {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0: field 1 read as a varint.
          case 8:
            this.eventId = input.readInt64();
            break;
          // Tag 18 is (2 << 3) | 2: field 2 as length-delimited bytes. If the bytes are not valid
          // UTF-8, readStringRequireUtf8 throws InvalidProtocolBufferException.
          case 18:
            this.userId = input.readStringRequireUtf8();
            break;
          // Tags 24, 32 and 40 are fields 3, 4 and 5, each read as a varint.
          case 24:
            this.scoredPoints = input.readInt64();
            break;
          case 32:
            this.totalPoints = input.readInt64();
            break;
          case 40:
            this.rankingPosition = input.readInt64();
            break;
          // Tag 50 is (6 << 3) | 2: field 6 as a length-delimited string.
          case 50:
            this.tag = input.readStringRequireUtf8();
            break;
          default:
            // A false return, as for an end-group tag, stops parsing at that point.
            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields collected so far.
      this.unknownFields = unknownFieldsBuilder.build();
      this.makeExtensionsImmutable();
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    return ScheduledEventPointsScoredProto.descriptor;
  }

  public static ScheduledEventPointsScored getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload hands its input to PARSER. The byte-based forms
   * report bad data as InvalidProtocolBufferException.
   */
  public static ScheduledEventPointsScored parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ScheduledEventPointsScored parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ScheduledEventPointsScored parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ScheduledEventPointsScored parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ScheduledEventPointsScored parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ScheduledEventPointsScored parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ScheduledEventPointsScored parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException turns a wrapped IOException from the stream back into the plain
    // IOException before throwing.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ScheduledEventPointsScored parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * sit one after another on one stream.
   */
  public static ScheduledEventPointsScored parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static ScheduledEventPointsScored parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ScheduledEventPointsScored parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ScheduledEventPointsScored parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * DEFAULT_INSTANCE.toBuilder() takes the branch that returns a fresh empty Builder without
   * merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Only the prototype's non-default fields are copied, because this goes through
   * Builder.mergeFrom.
   */
  public static Builder newBuilder(ScheduledEventPointsScored prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static Parser<ScheduledEventPointsScored> parser() {
    return PARSER;
  }

  public Parser<ScheduledEventPointsScored> getParserForType() {
    return PARSER;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public long getEventId() {
    return this.eventId;
  }

  /**
   * If the field holds a ByteString, it is decoded once and the String is cached back. That
   * happens after getUserIdBytes has run, or when the builder was given setUserIdBytes.
   */
  public String getUserId() {
    Object object = this.userId;
    if (object instanceof String) {
      return (String) object;
    } else {
      ByteString bs = (ByteString) object;
      String s = bs.toStringUtf8();
      this.userId = s;
      return s;
    }
  }

  /**
   * The reverse of getUserId: it encodes and caches a ByteString. writeTo and getSerializedSize
   * call it for their emptiness check, so afterward the field holds bytes ready to write.
   */
  public ByteString getUserIdBytes() {
    Object object = this.userId;
    if (object instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) object);
      this.userId = b;
      return b;
    } else {
      return (ByteString) object;
    }
  }

  public long getScoredPoints() {
    return this.scoredPoints;
  }

  public long getTotalPoints() {
    return this.totalPoints;
  }

  public long getRankingPosition() {
    return this.rankingPosition;
  }

  public String getTag() {
    Object object = this.tag;
    if (object instanceof String) {
      return (String) object;
    } else {
      ByteString bs = (ByteString) object;
      String s = bs.toStringUtf8();
      this.tag = s;
      return s;
    }
  }

  public ByteString getTagBytes() {
    Object object = this.tag;
    if (object instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) object);
      this.tag = b;
      return b;
    } else {
      return (ByteString) object;
    }
  }

  /**
   * There are no required fields, so the first call stores 1 and every call returns true.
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
   * Writes fields in field-number order and skips zero longs and empty strings. A message with
   * every field at its default writes only its unknown fields, which is zero bytes if there are
   * none.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.eventId != 0L) {
      output.writeInt64(1, this.eventId);
    }

    if (!this.getUserIdBytes().isEmpty()) {
      // The check above has just cached userId as a ByteString, so writeString writes those bytes
      // without encoding them again.
      GeneratedMessageV3.writeString(output, 2, this.userId);
    }

    if (this.scoredPoints != 0L) {
      output.writeInt64(3, this.scoredPoints);
    }

    if (this.totalPoints != 0L) {
      output.writeInt64(4, this.totalPoints);
    }

    if (this.rankingPosition != 0L) {
      output.writeInt64(5, this.rankingPosition);
    }

    if (!this.getTagBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, this.tag);
    }

    // Unknown fields are written last, so tags this type does not know survive a parse and write
    // round trip.
    this.unknownFields.writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet. The skip conditions must match writeTo exactly,
   * or the cached size will disagree with the bytes written.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.eventId != 0L) {
        // For example, eventId 300 costs 1 tag byte plus 2 varint bytes, which is 3. Any negative
        // int64 takes 10 varint bytes plus the tag.
        size += CodedOutputStream.computeInt64Size(1, this.eventId);
      }

      if (!this.getUserIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, this.userId);
      }

      if (this.scoredPoints != 0L) {
        size += CodedOutputStream.computeInt64Size(3, this.scoredPoints);
      }

      if (this.totalPoints != 0L) {
        size += CodedOutputStream.computeInt64Size(4, this.totalPoints);
      }

      if (this.rankingPosition != 0L) {
        size += CodedOutputStream.computeInt64Size(5, this.rankingPosition);
      }

      if (!this.getTagBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, this.tag);
      }

      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  /**
   * Other message types fall through to super.equals. Instances of this type are compared field by
   * field in field-number order, then by unknown fields.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ScheduledEventPointsScored)) {
      return super.equals(obj);
    } else {
      ScheduledEventPointsScored other = (ScheduledEventPointsScored) obj;
      if (this.getEventId() != other.getEventId()) {
        return false;
      } else if (!this.getUserId()
          .equals(other.getUserId())) {
        return false;
      } else if (this.getScoredPoints() != other.getScoredPoints()) {
        return false;
      } else if (this.getTotalPoints() != other.getTotalPoints()) {
        return false;
      } else if (this.getRankingPosition() != other.getRankingPosition()) {
        return false;
      } else if (!this.getTag()
          .equals(other.getTag())) {
        return false;
      } else {
        return this.unknownFields.equals(other.unknownFields);
      }
    }
  }

  /**
   * 0 stands for "not computed", so a hash that truly comes out as 0 is recomputed on every call.
   * The descriptor, each field number and each value are mixed in, with different multipliers.
   */
  public int hashCode() {
    int memoizedHashCode = this.memoizedHashCode;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    } else {
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(this.getEventId());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + this.getUserId().hashCode();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + Internal.hashLong(this.getScoredPoints());
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(this.getTotalPoints());
      hash = (37 * hash) + 5;
      hash = (53 * hash) + Internal.hashLong(this.getRankingPosition());
      hash = (37 * hash) + 6;
      hash = (53 * hash) + this.getTag().hashCode();
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ScheduledEventPointsScoredProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
        ScheduledEventPointsScored.class, ScheduledEventPointsScored.Builder.class);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * The default instance has nothing to copy, so it returns an empty Builder and skips mergeFrom.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
  }

  /**
   * Called by the protobuf runtime when it needs a blank instance; it returns a new object with
   * default fields.
   */
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ScheduledEventPointsScored();
  }

  public ScheduledEventPointsScored getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  static {
    // DEFAULT_INSTANCE must exist before any newBuilder or toBuilder call, because both go through
    // it.
    DEFAULT_INSTANCE = new ScheduledEventPointsScored();
    // parsePartialFrom runs the stream constructor without checking isInitialized; the parseFrom
    // methods inherited from AbstractParser add that check.
    PARSER = new AbstractParser() {
      public ScheduledEventPointsScored parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ScheduledEventPointsScored(input, extensionRegistry);
      }
    };
  }

  /**
   * Mutable counterpart of the message. Setters call onChanged so a parent builder, if one is
   * attached, hears about each edit.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements ScheduledEventPointsScoredOrBuilder {

    private long eventId;
    /**
     * Like the message's fields, userId and tag hold either a String or a ByteString.
     */
    private Object userId;
    private long scoredPoints;
    private long totalPoints;
    private long rankingPosition;
    private Object tag;

    private Builder() {
      this.userId = "";
      this.tag = "";
      this.maybeForceBuilderInitialization();
    }

    /**
     * Used through newBuilderForType(parent) when this builder sits inside another builder;
     * defaults are set the same way as in the no-argument constructor.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.userId = "";
      this.tag = "";
      this.maybeForceBuilderInitialization();
    }

    public static Descriptors.Descriptor getDescriptor() {
      return ScheduledEventPointsScoredProto.descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ScheduledEventPointsScoredProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(ScheduledEventPointsScored.class,
              ScheduledEventPointsScored.Builder.class);
    }

    /**
     * Left empty because there are no nested message fields whose builders need creating early.
     */
    private void maybeForceBuilderInitialization() {
    }

    /**
     * Puts every field back to its proto3 default; super.clear() also drops the unknown fields.
     */
    public Builder clear() {
      super.clear();
      this.eventId = 0L;
      this.userId = "";
      this.scoredPoints = 0L;
      this.totalPoints = 0L;
      this.rankingPosition = 0L;
      this.tag = "";
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ScheduledEventPointsScoredProto.descriptor;
    }

    public ScheduledEventPointsScored getDefaultInstanceForType() {
      return ScheduledEventPointsScored.getDefaultInstance();
    }

    /**
     * The isInitialized check always passes for this type, so in practice build behaves the same
     * as buildPartial.
     */
    public ScheduledEventPointsScored build() {
      ScheduledEventPointsScored result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    public ScheduledEventPointsScored buildPartial() {
      // The string fields are shared by reference. Strings and ByteStrings are immutable, and the
      // builder's setters replace references rather than change them, so later edits don't reach
      // the built message.
      ScheduledEventPointsScored result = new ScheduledEventPointsScored(this);
      result.eventId = this.eventId;
      result.userId = this.userId;
      result.scoredPoints = this.scoredPoints;
      result.totalPoints = this.totalPoints;
      result.rankingPosition = this.rankingPosition;
      result.tag = this.tag;
      this.onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A message of another type is merged by field descriptors in the superclass; this type takes
     * the direct path below.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ScheduledEventPointsScored) {
        return this.mergeFrom((ScheduledEventPointsScored) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ScheduledEventPointsScored other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == ScheduledEventPointsScored.getDefaultInstance()) {
        return this;
      } else {
        if (other.getEventId() != 0L) {
          this.setEventId(other.getEventId());
        }

        // Only non-empty values are copied, so a merge never clears a field. For example, a
        // builder with userId "a" merged with one whose userId is "" keeps "a".
        if (!other.getUserId().isEmpty()) {
          // Copies the raw String or ByteString as it is, with no conversion.
          this.userId = other.userId;
          this.onChanged();
        }

        if (other.getScoredPoints() != 0L) {
          this.setScoredPoints(other.getScoredPoints());
        }

        if (other.getTotalPoints() != 0L) {
          this.setTotalPoints(other.getTotalPoints());
        }

        if (other.getRankingPosition() != 0L) {
          this.setRankingPosition(other.getRankingPosition());
        }

        if (!other.getTag().isEmpty()) {
          this.tag = other.tag;
          this.onChanged();
        }

        // Unknown fields are combined rather than replaced, so the ones already in the builder are
        // kept.
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message first and then merges it.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ScheduledEventPointsScored parsedMessage = null;

      try {
        parsedMessage = (ScheduledEventPointsScored) ScheduledEventPointsScored.PARSER
            .parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly parsed message is taken from the exception and merged in
        // the finally block. The builder therefore keeps the fields read before the error, and
        // then the exception is thrown.
        parsedMessage = (ScheduledEventPointsScored) e.getUnfinishedMessage();
        // If the parse error wraps an IOException, that IOException is what gets thrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    public long getEventId() {
      return this.eventId;
    }

    public Builder setEventId(long value) {
      this.eventId = value;
      this.onChanged();
      return this;
    }

    public Builder clearEventId() {
      this.eventId = 0L;
      this.onChanged();
      return this;
    }

    /**
     * Same lazy conversion as the message's getUserId, with the branches in reverse order.
     */
    public String getUserId() {
      Object object = this.userId;
      if (!(object instanceof String)) {
        ByteString bs = (ByteString) object;
        String s = bs.toStringUtf8();
        this.userId = s;
        return s;
      } else {
        return (String) object;
      }
    }

    /**
     * Passing null throws NullPointerException; to reset the field, use clearUserId.
     */
    public Builder setUserId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.userId = value;
        this.onChanged();
        return this;
      }
    }

    public ByteString getUserIdBytes() {
      Object object = this.userId;
      if (object instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) object);
        this.userId = b;
        return b;
      } else {
        return (ByteString) object;
      }
    }

    public Builder setUserIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        // Bytes that are not valid UTF-8 make checkByteStringIsUtf8 throw IllegalArgumentException
        // before the field is changed.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearUserId() {
      // Resets to the default instance's value, which is the empty string set in its constructor.
      this.userId = ScheduledEventPointsScored.getDefaultInstance().getUserId();
      this.onChanged();
      return this;
    }

    public long getScoredPoints() {
      return this.scoredPoints;
    }

    /**
     * Any long is accepted. A value of 0 is treated as unset and is left out of writeTo and of
     * mergeFrom.
     */
    public Builder setScoredPoints(long value) {
      this.scoredPoints = value;
      this.onChanged();
      return this;
    }

    public Builder clearScoredPoints() {
      this.scoredPoints = 0L;
      this.onChanged();
      return this;
    }

    public long getTotalPoints() {
      return this.totalPoints;
    }

    public Builder setTotalPoints(long value) {
      this.totalPoints = value;
      this.onChanged();
      return this;
    }

    public Builder clearTotalPoints() {
      this.totalPoints = 0L;
      this.onChanged();
      return this;
    }

    public long getRankingPosition() {
      return this.rankingPosition;
    }

    public Builder setRankingPosition(long value) {
      this.rankingPosition = value;
      this.onChanged();
      return this;
    }

    public Builder clearRankingPosition() {
      this.rankingPosition = 0L;
      this.onChanged();
      return this;
    }

    public String getTag() {
      Object object = this.tag;
      if (!(object instanceof String)) {
        ByteString bs = (ByteString) object;
        String s = bs.toStringUtf8();
        this.tag = s;
        return s;
      } else {
        return (String) object;
      }
    }

    /**
     * Follows the same rules as setUserId: null is rejected, and an empty string means the field
     * is unset.
     */
    public Builder setTag(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.tag = value;
        this.onChanged();
        return this;
      }
    }

    public ByteString getTagBytes() {
      Object object = this.tag;
      if (object instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) object);
        this.tag = b;
        return b;
      } else {
        return (ByteString) object;
      }
    }

    /**
     * As with setUserIdBytes, the UTF-8 check runs before the ByteString is stored.
     */
    public Builder setTagBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tag = value;
        this.onChanged();
        return this;
      }
    }

    public Builder clearTag() {
      // Resets tag to the default instance's empty string.
      this.tag = ScheduledEventPointsScored.getDefaultInstance().getTag();
      this.onChanged();
      return this;
    }

    /**
     * Replaces the whole unknown-field set. mergeUnknownFields, below, combines the new set with
     * the existing one instead.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
