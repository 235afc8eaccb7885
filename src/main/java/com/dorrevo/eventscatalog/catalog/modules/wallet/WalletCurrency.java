/*
 * Defines a message with two fields, a UTF-8 currency type string and a signed 64-bit amount, as
 * an immutable class plus a mutable nested Builder. Messages are made in two ways: PARSER reads
 * tagged fields from a CodedInputStream into a new instance, or the Builder's setters are followed
 * by build or buildPartial, which copy the builder's two fields into a new message. Both classes
 * store currency_type as either a String or a ByteString and convert it lazily, caching the
 * converted form in the same field. Fields equal to their defaults (empty string, zero) are never
 * written, and merges treat them as unset. The descriptor and accessor table come from
 * WalletCurrencyProto.
 */
package com.dorrevo.eventscatalog.catalog.modules.wallet;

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
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency}
 */
public final class WalletCurrency extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency)
    WalletCurrencyOrBuilder {

  /**
   * The wire tags tested in the parsing constructor come from these numbers as (number << 3) |
   * wire type: field 1, length-delimited (2), gives 10, and field 2, varint (0), gives 16.
   */
  public static final int CURRENCY_TYPE_FIELD_NUMBER = 1;
  public static final int AMOUNT_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with "" and 0; toBuilder and Builder.mergeFrom recognise it by identity
   * and skip copying.
   */
  private static final WalletCurrency DEFAULT_INSTANCE;
  /**
   * Every static parseFrom and parseDelimitedFrom overload routes through this parser, which
   * delegates to the stream constructor.
   */
  private static final Parser<WalletCurrency> PARSER =
      new AbstractParser<WalletCurrency>() {
        @java.lang.Override
        public WalletCurrency parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new WalletCurrency(input, extensionRegistry);
        }
      };

  static {
    DEFAULT_INSTANCE = new WalletCurrency();
  }

  /**
   * -1 means not yet computed; with no required fields, isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds either a String or a ByteString; the getters replace it with whichever form was last
   * requested, and volatile makes that cached swap visible to other threads.
   */
  private volatile Object currencyType;
  private long amount;

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; a repeated
   * field overwrites the earlier value, so the last occurrence wins.
   */
  private WalletCurrency(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so an absent currency_type reads as "" rather than null.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Throws InvalidProtocolBufferException on invalid UTF-8, so a parsed currencyType is
            // always a valid String.
            String s = input.readStringRequireUtf8();

            currencyType = s;
            break;
          case 16:
            amount = input.readInt64();
            break;
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom keep the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message carries a non-null unknown
      // field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Leaves both fields at Java defaults; buildPartial assigns them right after this call.
   */
  private WalletCurrency(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private WalletCurrency() {
    currencyType = "";
  }

  public static WalletCurrency getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return WalletCurrencyProto.walletCurrencyDescriptor;
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance returns a fresh, empty Builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(WalletCurrency prototype) {
    // Only non-default fields of prototype are copied, following
    // Builder.mergeFrom(WalletCurrency).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static WalletCurrency parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static WalletCurrency parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static WalletCurrency parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static WalletCurrency parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static WalletCurrency parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static WalletCurrency parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static WalletCurrency parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static WalletCurrency parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static WalletCurrency parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static WalletCurrency parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static WalletCurrency parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static WalletCurrency parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Parser<WalletCurrency> parser() {
    return PARSER;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Currency types are compared as decoded Strings, so one message holding a String and another
    // holding equal ByteString bytes are still equal.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WalletCurrency)) {
      // Objects of other types fall back to the superclass comparison rather than returning false
      // directly.
      return super.equals(obj);
    }
    WalletCurrency other = (WalletCurrency) obj;

    if (!getCurrencyType()
        .equals(other.getCurrencyType())) {
      return false;
    }
    if (getAmount()
        != other.getAmount()) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * <code>int64 amount = 2;</code>
   */
  public long getAmount() {
    return amount;
  }

  /**
   * <code>string currency_type = 1;</code>
   */
  public String getCurrencyType() {
    // After a ByteString is decoded, the String replaces it, so later calls skip the decoding.
    Object ref = currencyType;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      currencyType = s;
      return s;
    }
  }

  /**
   * <code>string currency_type = 1;</code>
   */
  public ByteString getCurrencyTypeBytes() {
    // Encodes and caches the bytes; writeTo and getSerializedSize call this, so after
    // serialization the field holds a ByteString.
    Object ref = currencyType;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      currencyType = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @java.lang.Override
  public WalletCurrency getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public Parser<WalletCurrency> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached value stays valid because field values never change
    // after construction, only their representation.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Example: "GOLD" costs 1 tag byte + 1 length byte + 4 data bytes = 6, and amount 100 costs 1
    // tag byte + 1 varint byte = 2, so size is 8 plus unknown fields; a negative amount takes a
    // 10-byte varint.
    if (!getCurrencyTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, currencyType);
    }
    if (amount != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, amount);
    }
    // These conditions must match writeTo exactly, or the reported size would differ from the
    // bytes written.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 is the "not computed" marker, so a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, each field number and each value with fixed multipliers, using the
    // String form so hashCode agrees with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CURRENCY_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getCurrencyType().hashCode();
    hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAmount());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return WalletCurrencyProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WalletCurrency.class, Builder.class);
  }

  @java.lang.Override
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

  @java.lang.Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  @java.lang.Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new WalletCurrency();
  }

  @java.lang.Override
  public Builder toBuilder() {
    // The default instance maps to an empty Builder; any other message is copied field by field
    // through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields go out in field-number order and defaults are skipped, matching the conditions in
    // getSerializedSize.
    if (!getCurrencyTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, currencyType);
    }
    if (amount != 0L) {
      output.writeInt64(2, amount);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency)
      WalletCurrencyOrBuilder {

    /**
     * Same String-or-ByteString storage as in the message, starting from the defaults "" and 0.
     */
    private Object currencyType = "";
    private long amount;

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return WalletCurrencyProto.walletCurrencyDescriptor;
    }

    private void maybeForceBuilderInitialization() {
      // Nothing to set up, since this message has no nested message fields needing field builders.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }

    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }

    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    @java.lang.Override
    public WalletCurrency build() {
      // The check cannot fail here because isInitialized always returns true.
      WalletCurrency result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public WalletCurrency buildPartial() {
      WalletCurrency result = new WalletCurrency(this);

      // Copies the stored reference in whichever form it holds, with no conversion; the builder
      // keeps its values and can be reused.
      result.currencyType = currencyType;
      result.amount = amount;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clear() {
      super.clear();
      // Restores the defaults, so a later build produces a message equal to the default instance.
      currencyType = "";

      amount = 0L;
      return this;
    }

    /**
     * <code>int64 amount = 2;</code>
     */
    public Builder clearAmount() {

      amount = 0L;
      onChanged();
      return this;
    }

    /**
     * <code>string currency_type = 1;</code>
     */
    public Builder clearCurrencyType() {

      // Resets to the default instance's value, which is "".
      currencyType = getDefaultInstance().getCurrencyType();
      onChanged();
      return this;
    }

    @java.lang.Override
    public WalletCurrency getDefaultInstanceForType() {
      return WalletCurrency.getDefaultInstance();
    }

    @java.lang.Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return WalletCurrencyProto.walletCurrencyDescriptor;
    }

    /**
     * <code>int64 amount = 2;</code>
     */
    public long getAmount() {
      return amount;
    }

    /**
     * <code>int64 amount = 2;</code>
     */
    public Builder setAmount(long value) {

      amount = value;
      onChanged();
      return this;
    }

    /**
     * <code>string currency_type = 1;</code>
     */
    public String getCurrencyType() {
      Object ref = currencyType;
      // Decodes and caches a ByteString set through setCurrencyTypeBytes or merged from a message.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        currencyType = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string currency_type = 1;</code>
     */
    public ByteString getCurrencyTypeBytes() {
      Object ref = currencyType;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        currencyType = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string currency_type = 1;</code>
     */
    public Builder setCurrencyType(
        String value) {
      // Null is rejected, but "" is accepted and simply means the field will not be serialized.
      if (value == null) {
        throw new NullPointerException();
      }

      currencyType = value;
      onChanged();
      return this;
    }

    /**
     * <code>string currency_type = 1;</code>
     */
    public Builder setCurrencyTypeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8, so getCurrencyType can always decode what is
      // stored.
      checkByteStringIsUtf8(value);

      currencyType = value;
      onChanged();
      return this;
    }

    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return WalletCurrencyProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WalletCurrency.class, Builder.class);
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      WalletCurrency parsedMessage = null;
      try {
        // On failure, the fields read before the error are still merged in the finally block
        // before the exception is rethrown, so the builder may hold partial data afterwards.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WalletCurrency) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse error wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @java.lang.Override
    public Builder mergeFrom(Message other) {
      // Same-type messages take the direct field merge; any other Message goes through the
      // reflective superclass merge.
      if (other instanceof WalletCurrency) {
        return mergeFrom((WalletCurrency) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WalletCurrency other) {
      if (other == WalletCurrency.getDefaultInstance()) {
        return this;
      }
      // Empty strings and zero amounts in other count as unset and leave this builder's values as
      // they are: builder amount 5 merged with other amount 0 stays 5, while other amount 7
      // replaces it.
      if (!other.getCurrencyType().isEmpty()) {
        // Copies the raw reference, so no String/ByteString conversion happens during the merge.
        currencyType = other.currencyType;
        onChanged();
      }
      if (other.getAmount() != 0L) {
        setAmount(other.getAmount());
      }
      // Unknown fields from other are merged into this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

  }

}
