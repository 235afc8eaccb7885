/*
 * Holds an immutable protobuf message with two string fields, product_id (field 1) and sku (field
 * 2), along with a mutable Builder that produces it. Parsing runs through PARSER into the stream
 * constructor. That constructor reads tags until end of input and keeps any unrecognised fields in
 * unknownFields. Each string field holds either a String or a UTF-8 ByteString and is converted
 * lazily when read in the other form. Serialized size and hash code are computed once and cached.
 * Descriptor and reflection data come from ConcurrentIapNotAllowedProto's static fields, so that
 * class's static block runs before any reflective use.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConcurrentIAPNotAllowed extends GeneratedMessageV3 implements ConcurrentIAPNotAllowedOrBuilder {

  private static final long serialVersionUID = 0L;

  private static final ConcurrentIAPNotAllowed DEFAULT_INSTANCE = new ConcurrentIAPNotAllowed();

  /**
   * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which builds
   * each message with the stream constructor.
   */
  private static final Parser<ConcurrentIAPNotAllowed> PARSER = new AbstractParser<ConcurrentIAPNotAllowed>() {
    @Override
    public ConcurrentIAPNotAllowed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new ConcurrentIAPNotAllowed(input, extensionRegistry);
    }
  };

  /**
   * <code>string product_id = 1;</code>
   */
  public static final int PRODUCT_ID_FIELD_NUMBER = 1;

  /**
   * <code>string sku = 2;</code>
   */
  public static final int SKU_FIELD_NUMBER = 2;

  public static ConcurrentIAPNotAllowed.Builder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty Builder without merging, so this
    // gives a builder with both fields set to "".
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static ConcurrentIAPNotAllowed.Builder newBuilder(ConcurrentIAPNotAllowed prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static ConcurrentIAPNotAllowed parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static ConcurrentIAPNotAllowed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ConcurrentIAPNotAllowed parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ConcurrentIAPNotAllowed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ConcurrentIAPNotAllowed parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ConcurrentIAPNotAllowed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ConcurrentIAPNotAllowed parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ConcurrentIAPNotAllowed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ConcurrentIAPNotAllowed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ConcurrentIAPNotAllowed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ConcurrentIAPNotAllowed parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ConcurrentIAPNotAllowed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ConcurrentIapNotAllowedProto.descriptor;
  }

  public static ConcurrentIAPNotAllowed getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ConcurrentIAPNotAllowed> parser() {
    return PARSER;
  }

  @Override
  public ConcurrentIAPNotAllowed getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private volatile Object productId;

  private volatile Object sku;

  /**
   * Starts at -1, meaning not yet checked. The message has no required fields, so isInitialized
   * stores 1 the first time it runs.
   */
  private byte memoizedIsInitialized = -1;

  // Use ConcurrentIAPNotAllowed.newBuilder() to construct.
  private ConcurrentIAPNotAllowed(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Both fields start as "", the proto3 default. A field absent from the input or from a builder
   * therefore reads as empty, never null.
   */
  private ConcurrentIAPNotAllowed() {
    productId = "";
    sku = "";
  }

  private ConcurrentIAPNotAllowed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Calling getClass() throws a NullPointerException when extensionRegistry is null, before any
    // input is read.
    extensionRegistry.getClass();

    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and readTag returns
        // 0 at the end of input. Length-delimited strings use type 2, so field 1 arrives as 10 and
        // field 2 as 18.
        int tag = input.readTag();

        switch (tag) {
          case 0:
            done=true;
            break;

          case 10:

            // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8. The
            // catch below then attaches this partly filled message to the exception.
            productId = input.readStringRequireUtf8();

            break;

          case 18:

            sku = input.readStringRequireUtf8();

            break;

          default:
            // Other tags are stored in unknownFields so they are written back out unchanged. A
            // false result, such as an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done=true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message attached to the exception
      // still carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ConcurrentIapNotAllowedProto.fieldAccessorTable
             .ensureFieldAccessorsInitialized(ConcurrentIAPNotAllowed.class, ConcurrentIAPNotAllowed.Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field can fail a check, so the result is always true and is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty strings are skipped because proto3 omits default values. Checking the bytes form also
    // caches the UTF-8 encoding that writeString then reuses.
    if (!getProductIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, productId);
    }
    if (!getSkuBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, sku);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message is immutable, so the size is cached
    // after it is computed once.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getProductIdBytes().isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For example,
      // productId "abc" adds 1 + 1 + 3 = 5.
      size += GeneratedMessageV3.computeStringSize(1, productId);
    }
    if (!getSkuBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, sku);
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
    if (!(obj instanceof ConcurrentIAPNotAllowed)) {
      // An object of another class is handed to the inherited equals instead of returning false
      // straight away.
      return super.equals(obj);
    }
    ConcurrentIAPNotAllowed other = (ConcurrentIAPNotAllowed) obj;

    // The fields are compared as decoded Strings, so a message holding a String and one holding
    // the same text as a ByteString are equal.
    if (!getProductId()
        .equals(other.getProductId())) return false;
    if (!getSku()
        .equals(other.getSku())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. If a hash itself comes out as 0, it is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field's number and value are mixed in with different primes, so the same text in
    // product_id and in sku gives different hashes. The descriptor's hash ties the result to this
    // message type.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getProductId().hashCode();
    hash = (37 * hash) + SKU_FIELD_NUMBER;
    hash = (53 * hash) + getSku().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public String getProductId() {
    Object ref = productId;
    // After a parse the field holds a ByteString. The first read decodes it and caches the String
    // in place, and volatile makes that cached value visible to other threads.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      productId = s;
      return s;
    }
  }

  @Override
  public ByteString getProductIdBytes() {
    Object ref = productId;
    if (ref instanceof String) {
      // This does the reverse conversion: it encodes the String once and caches the ByteString, so
      // later serialization does not encode again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      productId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getSku() {
    Object ref = sku;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      sku = s;
      return s;
    }
  }

  @Override
  public ByteString getSkuBytes() {
    Object ref = sku;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sku = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ConcurrentIAPNotAllowed.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected ConcurrentIAPNotAllowed.Builder newBuilderForType(BuilderParent parent) {
    return new ConcurrentIAPNotAllowed.Builder(parent);
  }

  @Override
  public ConcurrentIAPNotAllowed.Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message starts a
    // fresh builder and merges its fields in.
    return this == DEFAULT_INSTANCE
        ? new ConcurrentIAPNotAllowed.Builder() : new ConcurrentIAPNotAllowed.Builder().mergeFrom(this);
  }

  @Override
  public Parser<ConcurrentIAPNotAllowed> getParserForType() {
    return PARSER;
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ConcurrentIAPNotAllowed();
  }

  public static final class Builder extends GeneratedMessageV3.Builder<ConcurrentIAPNotAllowed.Builder> implements ConcurrentIAPNotAllowedOrBuilder {

    /**
     * As in the message, each builder field holds either a String or a ByteString, depending on
     * which setter or getter touched it last.
     */
    private Object productId;

    private Object sku;

    public static final Descriptors.Descriptor getDescriptor() {
      return ConcurrentIapNotAllowedProto.descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ConcurrentIapNotAllowedProto.fieldAccessorTable
               .ensureFieldAccessorsInitialized(ConcurrentIAPNotAllowed.class, ConcurrentIAPNotAllowed.Builder.class);
    }

    private Builder() {
      productId = "";
      sku = "";
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      productId = "";
      sku = "";
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder clear() {
      super.clear();
      productId = "";
      sku = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ConcurrentIapNotAllowedProto.descriptor;
    }

    @Override
    public ConcurrentIAPNotAllowed getDefaultInstanceForType() {
      return ConcurrentIAPNotAllowed.getDefaultInstance();
    }

    @Override
    public ConcurrentIAPNotAllowed build() {
      // build only adds the isInitialized check to buildPartial. Here that check never fails, so
      // the two behave the same.
      ConcurrentIAPNotAllowed result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ConcurrentIAPNotAllowed buildPartial() {
      ConcurrentIAPNotAllowed result = new ConcurrentIAPNotAllowed(this);
      // The raw field object, String or ByteString, is passed by reference without conversion.
      // This is safe because both types are immutable.
      result.productId = productId;
      result.sku = sku;
      onBuilt();
      return result;
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder clone() {
      return super.clone();
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public ConcurrentIAPNotAllowed.Builder mergeFrom(Message other) {
      if (other instanceof ConcurrentIAPNotAllowed) {
        return mergeFrom((ConcurrentIAPNotAllowed)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public ConcurrentIAPNotAllowed.Builder mergeFrom(ConcurrentIAPNotAllowed other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == ConcurrentIAPNotAllowed.getDefaultInstance()) return this;
      // Only non-empty fields overwrite the builder, following proto3 merge rules. For example, a
      // builder with sku "A" merged with a message whose sku is "" keeps "A".
      if (!other.getProductId().isEmpty()) {
        productId = other.productId;
        onChanged();
      }
      if (!other.getSku().isEmpty()) {
        sku = other.sku;
        onChanged();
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
    public ConcurrentIAPNotAllowed.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      ConcurrentIAPNotAllowed parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is kept. The finally block merges the fields
        // read before the failure into this builder, then the underlying IOException is rethrown.
        parsedMessage = (ConcurrentIAPNotAllowed) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public String getProductId() {
      Object ref = productId;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        productId = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public ByteString getProductIdBytes() {
      Object ref = productId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        productId = b;
        return b;
      }
      return (ByteString) ref;
    }

    public ConcurrentIAPNotAllowed.Builder setProductId(String value) {
      // getClass() makes a null value throw a NullPointerException before the field changes.
      value.getClass();

      productId = value;
      onChanged();
      return this;
    }

    public ConcurrentIAPNotAllowed.Builder clearProductId() {

      // This resets to the default instance's value, which is "".
      productId = ConcurrentIAPNotAllowed.getDefaultInstance().getProductId();
      onChanged();
      return this;
    }

    public ConcurrentIAPNotAllowed.Builder setProductIdBytes(ByteString value) {
      value.getClass();
      // Bytes that are not valid UTF-8 are rejected before being stored, so the builder only ever
      // holds valid string data.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      productId = value;
      onChanged();
      return this;
    }

    @Override
    public String getSku() {
      Object ref = sku;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        sku = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public ByteString getSkuBytes() {
      Object ref = sku;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        sku = b;
        return b;
      }
      return (ByteString) ref;
    }

    public ConcurrentIAPNotAllowed.Builder setSku(String value) {
      value.getClass();

      sku = value;
      onChanged();
      return this;
    }

    public ConcurrentIAPNotAllowed.Builder clearSku() {

      sku = ConcurrentIAPNotAllowed.getDefaultInstance().getSku();
      onChanged();
      return this;
    }

    public ConcurrentIAPNotAllowed.Builder setSkuBytes(ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      sku = value;
      onChanged();
      return this;
    }

    @Override
    public final ConcurrentIAPNotAllowed.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final ConcurrentIAPNotAllowed.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

}
