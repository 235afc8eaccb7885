/*
 * StartUnlocking is an immutable protobuf message with three fields: a nested LootBox, a UTF-8
 * location string and a 64-bit time to open. Data comes in through the static parseFrom overloads,
 * which all run through PARSER into the private stream constructor, or through the Builder, whose
 * buildPartial copies its fields into a new instance. On the way out, writeTo and
 * getSerializedSize apply the same rules to skip fields that hold their default value. The
 * descriptor and the field accessor table come from StartUnlockingProto.
 */
package com.dorrevo.eventscatalog.catalog.modules.lootboxes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;

public final class StartUnlocking extends GeneratedMessageV3 implements StartUnlockingOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int LOOTBOX_FIELD_NUMBER = 1;

  /**
   * Null means the field is absent. getLootbox returns LootBox's default instance in that case, so
   * hasLootbox is the only way to tell "unset" from "set to an empty LootBox".
   */
  private LootBox lootbox;
  public static final int LOCATION_FIELD_NUMBER = 2;

  /**
   * Holds either a String or a ByteString. The getters convert on demand and store the converted
   * form back here, and volatile makes that stored reference visible to other threads.
   */
  private volatile Object location;
  public static final int TIME_TO_OPEN_FIELD_NUMBER = 3;

  /**
   * Zero is the default value and is not written to the wire.
   */
  private long timeToOpen;

  /**
   * Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and
   * buildPartial then assigns the three field values.
   */
  private StartUnlocking(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Serves DEFAULT_INSTANCE and is the starting state for parsing. Location starts as the empty
   * string rather than null, so the getters never cast null.
   */
  private StartUnlocking() {
    location = "";
  }

  /**
   * Reflection hook the runtime uses to create a blank instance. The parameter type only limits
   * who can call it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new StartUnlocking();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until tag 0 (end of input) or an end-group tag that parseUnknownField refuses. A
   * tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 18 is field 2
   * length-delimited and 24 is field 3 varint. Any other tag is kept in the unknown-field set,
   * even a known number with an unexpected wire type, so it is written back out on serialization.
   */
  private StartUnlocking(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry must not be null, because it is passed on to the nested LootBox parse.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            LootBox.Builder subBuilder = null;
            // When field 1 appears twice in the input, the LootBoxes are merged rather than
            // replaced. The earlier value becomes a builder and the newly read one is merged into
            // it.
            if (lootbox != null) {
              subBuilder = lootbox.toBuilder();
            }
            lootbox = input.readMessage(LootBox.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lootbox);
              lootbox = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Invalid UTF-8 throws InvalidProtocolBufferException. A later occurrence of field 2
            // overwrites an earlier one.
            String s = input.readStringRequireUtf8();

            location = s;
            break;
          }
          case 24: {

            // Read as a varint. A negative value takes ten bytes on the wire.
            timeToOpen = input.readInt64();
            break;
          }
          default: {
            // Returns false on an end-group tag, which ends this message's loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so Builder.mergeFrom can still merge whatever was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so the parse error surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the unfinished message attached above still carries the unknown
      // fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return StartUnlockingProto.internal_static_catalog_modules_lootboxes_StartUnlocking_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return StartUnlockingProto.internal_static_catalog_modules_lootboxes_StartUnlocking_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            StartUnlocking.class, Builder.class);
  }

  public boolean hasLootbox() {
    return lootbox != null;
  }

  public LootBox getLootbox() {
    return lootbox == null ? LootBox.getDefaultInstance() : lootbox;
  }

  public LootBoxOrBuilder getLootboxOrBuilder() {
    return getLootbox();
  }

  /**
   * Decodes a ByteString once and stores the String, so later calls return it without decoding
   * again.
   */
  public String getLocation() {
    Object ref = location;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      location = s;
      return s;
    }
  }
  
  /**
   * Works the other way: it encodes to UTF-8 once and keeps the bytes. writeTo and
   * getSerializedSize call this to test for emptiness, so after serialization the field holds a
   * ByteString.
   */
  public ByteString getLocationBytes() {
    Object ref = location;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      location = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public long getTimeToOpen() {
    return timeToOpen;
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true. Nothing in this message needs
   * validating, so the first call stores 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order, and only when non-default. For example, a message
    // holding only timeToOpen = 5 writes tag byte 24 and then varint 5, two bytes in total.
    if (lootbox != null) {
      output.writeMessage(1, getLootbox());
    }
    if (!getLocationBytes().isEmpty()) {
      // Passes the raw Object, so writeString can write either the cached ByteString or the
      // String.
      GeneratedMessageV3.writeString(output, 2, location);
    }
    if (timeToOpen != 0L) {
      output.writeInt64(3, timeToOpen);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSize, where -1 means not computed. The field values do not change after
    // construction, so the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // These conditions must match writeTo exactly, or a length prefix written from this size would
    // not match the bytes that follow it.
    if (lootbox != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getLootbox());
    }
    if (!getLocationBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, location);
    }
    if (timeToOpen != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, timeToOpen);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any object that is not a StartUnlocking is handed to the superclass comparison.
    if (!(obj instanceof StartUnlocking)) {
      return super.equals(obj);
    }
    StartUnlocking other = (StartUnlocking) obj;

    // Presence is compared first, so an unset lootbox differs from one set to the default, even
    // though both getters return equal values.
    if (hasLootbox() != other.hasLootbox()) return false;
    if (hasLootbox()) {
      if (!getLootbox()
          .equals(other.getLootbox())) return false;
    }
    // Compares decoded strings, so the String and ByteString forms of the same text are equal.
    if (!getLocation()
        .equals(other.getLocation())) return false;
    if (getTimeToOpen()
        != other.getTimeToOpen()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in its number times 37 and its value times 53. Lootbox is included only
    // when present, as in equals, so equal messages get equal hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasLootbox()) {
      hash = (37 * hash) + LOOTBOX_FIELD_NUMBER;
      hash = (53 * hash) + getLootbox().hashCode();
    }
    hash = (37 * hash) + LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getLocation().hashCode();
    hash = (37 * hash) + TIME_TO_OPEN_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getTimeToOpen());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * These overloads parse a complete buffer. They throw InvalidProtocolBufferException on
   * malformed or truncated bytes.
   */
  public static StartUnlocking parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StartUnlocking parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StartUnlocking parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StartUnlocking parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StartUnlocking parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StartUnlocking parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream and CodedInputStream forms let I/O errors escape as IOException instead of wrapping
   * them.
   */
  public static StartUnlocking parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StartUnlocking parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream. Returns null if the stream is already at its end.
   */
  public static StartUnlocking parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static StartUnlocking parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static StartUnlocking parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StartUnlocking parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A new builder starts from the default instance, so every field begins unset, empty or zero.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StartUnlocking prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance holds nothing to copy, so it gets a bare Builder with no merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder with a parent is used when this message is edited inside an enclosing builder; its
   * changes notify that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart holding the same three fields. The lootbox is kept either as a plain
   * LootBox or, once getLootboxBuilder has been called, inside a SingleFieldBuilderV3.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      StartUnlockingOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return StartUnlockingProto.internal_static_catalog_modules_lootboxes_StartUnlocking_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StartUnlockingProto.internal_static_catalog_modules_lootboxes_StartUnlocking_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StartUnlocking.class, Builder.class);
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
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the lootbox. Dropping lootboxBuilder_ also detaches any LootBox.Builder
      // previously returned by getLootboxBuilder.
      if (lootboxBuilder_ == null) {
        lootbox = null;
      } else {
        lootbox = null;
        lootboxBuilder_ = null;
      }
      location = "";

      timeToOpen = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return StartUnlockingProto.internal_static_catalog_modules_lootboxes_StartUnlocking_descriptor;
    }

    @Override
    public StartUnlocking getDefaultInstanceForType() {
      return StartUnlocking.getDefaultInstance();
    }

    @Override
    public StartUnlocking build() {
      // The message's isInitialized returns true here, so this check does not throw for this type.
      StartUnlocking result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StartUnlocking buildPartial() {
      // If a nested field builder exists, its current state is built into the result. Otherwise
      // the stored LootBox reference is used directly.
      StartUnlocking result = new StartUnlocking(this);
      if (lootboxBuilder_ == null) {
        result.lootbox = lootbox;
      } else {
        result.lootbox = lootboxBuilder_.build();
      }
      result.location = location;
      result.timeToOpen = timeToOpen;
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
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof StartUnlocking) {
        return mergeFrom((StartUnlocking)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(StartUnlocking other) {
      // Merging the default instance changes nothing, so this identity check skips all field work.
      if (other == StartUnlocking.getDefaultInstance()) return this;
      // Lootbox is merged recursively. Location and timeToOpen overwrite only when the other value
      // is non-default: merging location "" keeps this builder's "a", while merging "b" replaces
      // it.
      if (other.hasLootbox()) {
        mergeLootbox(other.getLootbox());
      }
      if (!other.getLocation().isEmpty()) {
        // Copies the raw Object, so a ByteString form is kept without re-encoding.
        location = other.location;
        onChanged();
      }
      if (other.getTimeToOpen() != 0L) {
        setTimeToOpen(other.getTimeToOpen());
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
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      StartUnlocking parsedMessage = null;
      try {
        // On a parse error, the partly read message is still merged in the finally block before
        // the exception is rethrown. The builder then keeps the fields read before the failure.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (StartUnlocking) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private LootBox lootbox;
    private SingleFieldBuilderV3<
        LootBox, LootBox.Builder, LootBoxOrBuilder> lootboxBuilder_;
    public boolean hasLootbox() {
      // The field is present if either form holds a value. Creating the field builder nulls
      // lootbox, so from then on the field builder is the only source.
      return lootboxBuilder_ != null || lootbox != null;
    }
    public LootBox getLootbox() {
      if (lootboxBuilder_ == null) {
        return lootbox == null ? LootBox.getDefaultInstance() : lootbox;
      } else {
        return lootboxBuilder_.getMessage();
      }
    }
    public Builder setLootbox(LootBox value) {
      if (lootboxBuilder_ == null) {
        // On this direct path null is rejected here. When a field builder exists, the value goes
        // to setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        lootbox = value;
        onChanged();
      } else {
        lootboxBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setLootbox(
        LootBox.Builder builderForValue) {
      if (lootboxBuilder_ == null) {
        lootbox = builderForValue.build();
        onChanged();
      } else {
        lootboxBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * If a LootBox is already stored, the two are merged field by field into a new LootBox.
     * Otherwise the value is stored as is.
     */
    public Builder mergeLootbox(LootBox value) {
      if (lootboxBuilder_ == null) {
        if (lootbox != null) {
          lootbox =
            LootBox.newBuilder(lootbox).mergeFrom(value).buildPartial();
        } else {
          lootbox = value;
        }
        onChanged();
      } else {
        lootboxBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearLootbox() {
      if (lootboxBuilder_ == null) {
        lootbox = null;
        onChanged();
      } else {
        lootbox = null;
        lootboxBuilder_ = null;
      }

      return this;
    }
    /**
     * Moves the field into the field builder from then on. Edits made through the returned builder
     * show up in later builds and mark this builder changed.
     */
    public LootBox.Builder getLootboxBuilder() {
      
      onChanged();
      return getLootboxFieldBuilder().getBuilder();
    }
    public LootBoxOrBuilder getLootboxOrBuilder() {
      if (lootboxBuilder_ != null) {
        return lootboxBuilder_.getMessageOrBuilder();
      } else {
        return lootbox == null ?
            LootBox.getDefaultInstance() : lootbox;
      }
    }
    private SingleFieldBuilderV3<
        LootBox, LootBox.Builder, LootBoxOrBuilder>
        getLootboxFieldBuilder() {
      // Moves the current value, or the default LootBox, into the new field builder and clears
      // lootbox, so only one form holds the data.
      if (lootboxBuilder_ == null) {
        lootboxBuilder_ = new SingleFieldBuilderV3<
            LootBox, LootBox.Builder, LootBoxOrBuilder>(
                getLootbox(),
                getParentForChildren(),
                isClean());
        lootbox = null;
      }
      return lootboxBuilder_;
    }

    /**
     * Uses the same String-or-ByteString caching as the message's location field.
     */
    private Object location = "";
    public String getLocation() {
      Object ref = location;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        location = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString getLocationBytes() {
      Object ref = location;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        location = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setLocation(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      location = value;
      onChanged();
      return this;
    }
    public Builder clearLocation() {
      
      // Resets the field to the default instance's value, the empty string.
      location = getDefaultInstance().getLocation();
      onChanged();
      return this;
    }
    public Builder setLocationBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects non-UTF-8 bytes before storing them, so such bytes never reach a built message through
  // this setter.
  checkByteStringIsUtf8(value);
      
      location = value;
      onChanged();
      return this;
    }

    private long timeToOpen;
    public long getTimeToOpen() {
      return timeToOpen;
    }
    /**
     * Any long is accepted. Zero means the same as unset and is left out on serialization.
     */
    public Builder setTimeToOpen(long value) {
      
      timeToOpen = value;
      onChanged();
      return this;
    }
    public Builder clearTimeToOpen() {
      
      timeToOpen = 0L;
      onChanged();
      return this;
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
   * Shared empty instance with lootbox null, location "" and timeToOpen 0. newBuilder, toBuilder
   * and mergeFrom compare against it by identity.
   */
  private static final StartUnlocking DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StartUnlocking();
  }

  public static StartUnlocking getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse path ends here and creates a new message from the stream. parsePartialFrom skips
   * the initialization check, which AbstractParser's parseFrom methods apply afterwards.
   */
  private static final Parser<StartUnlocking>
      PARSER = new AbstractParser<StartUnlocking>() {
    @Override
    public StartUnlocking parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new StartUnlocking(input, extensionRegistry);
    }
  };

  public static Parser<StartUnlocking> parser() {
    return PARSER;
  }

  @Override
  public Parser<StartUnlocking> getParserForType() {
    return PARSER;
  }

  @Override
  public StartUnlocking getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
