/*
 * Defines an immutable protocol buffer message with two optional nested message fields, an
 * InAppBaseMetadata under field number 1 and an InAppTransactionMetadata under field number 2,
 * along with a mutable Builder for it. Bytes come in through PARSER, which calls the streaming
 * constructor. That constructor reads tags until the input ends and keeps any fields it does not
 * recognise in unknownFields. Serialization goes through getSerializedSize and writeTo, and equals
 * and hashCode compare field presence, field values and the unknown fields. The Builder holds each
 * field either as a plain message or as a SingleFieldBuilderV3, never both at once, and
 * buildPartial copies whichever of the two is active into a new message.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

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

/**
 * Instances never change after construction: the parsing constructor and Builder.buildPartial are
 * the only places that assign the two fields, so a null field means the field is absent, and
 * getters return the nested type's default instance in its place.
 */
public final class InAppRestoreWithNoOriginalTransaction extends GeneratedMessageV3 implements InAppRestoreWithNoOriginalTransactionOrBuilder
{
  /**
   * Every static parseFrom and parseDelimitedFrom overload, and
   * Builder.mergeFrom(CodedInputStream, ...), ends up here. Each parse builds a new message with
   * the streaming constructor, so a parser holds no state between calls.
   */
  private static final Parser<InAppRestoreWithNoOriginalTransaction> PARSER = new AbstractParser<InAppRestoreWithNoOriginalTransaction>()
  {
    @Override
    public InAppRestoreWithNoOriginalTransaction parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return new InAppRestoreWithNoOriginalTransaction(input, extensionRegistry);
    }
  };
  /**
   * These numbers are the field numbers used on the wire, in getSerializedSize, writeTo and
   * hashCode, and they decide the tags the parser matches (1 gives 10, 2 gives 18).
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  public static final int TRANSACTION_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with both fields null. mergeFrom(InAppRestoreWithNoOriginalTransaction)
   * and toBuilder compare against it by identity so they can skip work.
   */
  private static final InAppRestoreWithNoOriginalTransaction defaultInstance = new InAppRestoreWithNoOriginalTransaction();
  /**
   * Three-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
   * false. Both constructors start it at -1.
   */
  private byte memoizedIsInitialized;
  /**
   * A null value here means field 1 was never set or parsed, and hasBaseInformation reports
   * exactly that.
   */
  private InAppBaseMetadata baseInformation;
  private InAppTransactionMetadata transaction;

  /**
   * Used only by Builder.buildPartial, which assigns the two fields right after the super call
   * copies the builder's unknown fields.
   */
  private InAppRestoreWithNoOriginalTransaction(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  private InAppRestoreWithNoOriginalTransaction() {
    this.memoizedIsInitialized = -1;
  }

  /**
   * Reads one message from the stream, one tag per loop. A tag of 0 means the input has ended, and
   * an unmatched tag whose parseUnknownField returns false (for example an end-group marker) also
   * stops the loop.
   */
  private InAppRestoreWithNoOriginalTransaction(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // The registry is required even though neither field here is an extension, because it is
    // passed on to the nested parsers.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every field whose tag does not match, so that writeTo can emit them again and
    // equals can compare them.
    UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        if (tag == 0) {
          done = true;
          continue;
        }
        // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type. Any other
        // wire type for field 1 falls through to the unknown-field path.
        if (tag == 10) {
          InAppBaseMetadata.Builder subBuilder = null;
          // Field 1 can appear more than once in the input. When it has been seen already, the old
          // value is kept in a builder so that the new occurrence merges into it rather than
          // replacing it.
          if (this.baseInformation != null) {
            subBuilder = this.baseInformation.toBuilder();
          }
          this.baseInformation = ((InAppBaseMetadata) input.readMessage(InAppBaseMetadata.parser(), extensionRegistry));
          // Example: a first occurrence sets some sub-fields and a second sets others. The result
          // holds both, and where a scalar is set in both, the second value wins.
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.baseInformation);
            this.baseInformation = subBuilder.buildPartial();
          }
          continue;
        }
        // Tag 18 is (2 << 3) | 2, field 2 length-delimited, and it follows the same
        // merge-on-repeat rule as field 1.
        if (tag == 18) {
          InAppTransactionMetadata.Builder subBuilder = null;
          if (this.transaction != null) {
            subBuilder = this.transaction.toBuilder();
          }
          this.transaction = ((InAppTransactionMetadata) input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry));
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.transaction);
            this.transaction = subBuilder.buildPartial();
          }
          continue;
        }
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the fields parsed so far to the exception, so a caller such as
      // Builder.mergeFrom(CodedInputStream, ...) can recover partial data.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that the constructor only ever throws
      // InvalidProtocolBufferException, and the partial message is attached in the same way.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partially parsed message carries the
      // unknown fields read before the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static InAppRestoreWithNoOriginalTransaction getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return InAppReceiptProto.internal_static_catalog_libs_iap_InAppRestoreWithNoOriginalTransaction_descriptor;
  }

  /**
   * Returns an empty Builder, because toBuilder on the default instance skips the merge.
   */
  public static Builder newBuilder()
  {
    return defaultInstance.toBuilder();
  }

  /**
   * Starts from an empty Builder and merges the prototype into it. Fields the prototype lacks stay
   * unset, and nested messages are merged, not shared builders.
   */
  public static Builder newBuilder(InAppRestoreWithNoOriginalTransaction prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix followed by that many message bytes, which lets several messages
   * be stored one after another in a single stream.
   */
  public static InAppRestoreWithNoOriginalTransaction parseDelimitedFrom(InputStream input) throws IOException
  {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static InAppRestoreWithNoOriginalTransaction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Parses the whole ByteString as one message; malformed or truncated input throws
   * InvalidProtocolBufferException.
   */
  public static InAppRestoreWithNoOriginalTransaction parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreWithNoOriginalTransaction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Parser<InAppRestoreWithNoOriginalTransaction> parser()
  {
    return PARSER;
  }

  /**
   * Two messages are equal only if they agree on which fields are present, on the present values
   * and on the unknown fields. An unset field is therefore not equal to a field explicitly set to
   * an empty nested message.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InAppRestoreWithNoOriginalTransaction)) {
      // Objects of other types are passed to the superclass comparison instead of returning false
      // here.
      return super.equals(obj);
    }
    InAppRestoreWithNoOriginalTransaction other = (InAppRestoreWithNoOriginalTransaction)obj;

    boolean result = true;
    // Presence is compared before values because the getters return default instances when a field
    // is absent, which would make "unset" and "set to default" look the same.
    result = (result) && (hasBaseInformation() == other.hasBaseInformation());
    if (hasBaseInformation()) {
      result = (result) && (getBaseInformation().equals(other.getBaseInformation()));
    }
    result = (result) && (hasTransaction() == other.hasTransaction());
    if (hasTransaction()) {
      result = (result) && (getTransaction().equals(other.getTransaction()));
    }

    // Unknown fields count toward equality, so two messages with the same known fields can still
    // differ if they were parsed from bytes with different extra fields.
    result = (result) && (this.unknownFields.equals(other.unknownFields));
    return result;
  }

  /**
   * Never returns null: an absent field reads as the empty InAppBaseMetadata, so callers must use
   * hasBaseInformation to tell the two cases apart.
   */
  public InAppBaseMetadata getBaseInformation() {
    return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
  }

  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  public InAppRestoreWithNoOriginalTransaction getDefaultInstanceForType() {
    return defaultInstance;
  }

  public Parser<InAppRestoreWithNoOriginalTransaction> getParserForType() {
    return PARSER;
  }

  /**
   * memoizedSize holds -1 until the first call. Caching the size is sound because the message
   * never changes after construction.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.baseInformation != null) {
      // computeMessageSize counts the tag, the length varint and the nested message bytes.
      // Example: a 5-byte nested message adds 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, getBaseInformation());
    }
    if (this.transaction != null) {
      size += CodedOutputStream.computeMessageSize(2, getTransaction());
    }
    // Unknown fields are written back out by writeTo, so their size is part of the total.
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  public InAppTransactionMetadata getTransaction() {
    return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
  }

  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    return getTransaction();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public boolean hasBaseInformation() {
    return this.baseInformation != null;
  }

  public boolean hasTransaction() {
    return this.transaction != null;
  }

  /**
   * A cached value of 0 means not computed yet. A real hash that comes out as 0 is simply computed
   * again each time.
   */
  public int hashCode()
  {
    int memoizedHashCode = this.memoizedHashCode;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor's hash is mixed in so that messages of different types with the same contents
    // are likely to hash differently.
    int hash = 779;
    hash = hash + InAppRestoreWithNoOriginalTransaction.getDescriptor().hashCode();
    if (hasBaseInformation()) {
      // Field number 1 is mixed in before the value, so the same value in field 1 and in field 2
      // adds different amounts to the hash.
      hash = 37 * hash + 1;
      hash = 53 * hash + getBaseInformation().hashCode();
    }
    if (hasTransaction()) {
      hash = 37 * hash + 2;
      hash = 53 * hash + getTransaction().hashCode();
    }
    // Unknown fields are hashed to stay consistent with equals, which compares them as well.
    hash = 29 * hash + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return InAppReceiptProto.internal_static_catalog_libs_iap_InAppRestoreWithNoOriginalTransaction_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppRestoreWithNoOriginalTransaction.class, Builder.class);
  }

  /**
   * The message has no required fields, so the check always ends at 1 (true) once it has run.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
  {
    return new InAppRestoreWithNoOriginalTransaction();
  }

  /**
   * toBuilder on the default instance returns a fresh Builder and skips the merge. Every other
   * message is merged into a new Builder field by field.
   */
  public Builder toBuilder()
  {
    return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Writes field 1, then field 2, then the unknown fields. Absent fields produce no bytes, and
   * this set of writes must match what getSerializedSize counts.
   */
  public void writeTo(CodedOutputStream output) throws IOException
  {
    if (this.baseInformation != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (this.transaction != null) {
      output.writeMessage(2, getTransaction());
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart of the message. For each field, either the plain value or its
   * SingleFieldBuilderV3 is in use, and the field is present when either one is non-null.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
          implements InAppRestoreWithNoOriginalTransactionOrBuilder
  {
    /**
     * Holds field 1 until getBaseInformationFieldBuilder is first called. From then on this stays
     * null and the field lives in baseInformationBuilder.
     */
    private InAppBaseMetadata baseInformation;
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
    private InAppTransactionMetadata transaction;
    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;

    public static final Descriptors.Descriptor getDescriptor()
    {
      return InAppReceiptProto.internal_static_catalog_libs_iap_InAppRestoreWithNoOriginalTransaction_descriptor;
    }

    /**
     * Created lazily and seeded with the current value. The plain field is then nulled, so later
     * reads and writes all go through the nested builder.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
      if (this.baseInformationBuilder == null) {
        this.baseInformationBuilder = new SingleFieldBuilderV3(getBaseInformation(), getParentForChildren(), isClean());

        this.baseInformation = null;
      }
      return this.baseInformationBuilder;
    }

    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
      if (this.transactionBuilder == null) {
        this.transactionBuilder = new SingleFieldBuilderV3(getTransaction(), getParentForChildren(), isClean());

        this.transaction = null;
      }
      return this.transactionBuilder;
    }

    private void maybeForceBuilderInitialization()
    {
      boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
      return super.addRepeatedField(field, value);
    }

    /**
     * Same as buildPartial plus the isInitialized check. This message has no required fields, so
     * the check passes and build never throws here.
     */
    public InAppRestoreWithNoOriginalTransaction build()
    {
      InAppRestoreWithNoOriginalTransaction result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies whichever representation is active for each field. A nested field builder is built at
     * this point, so later changes to the Builder do not affect the returned message.
     */
    public InAppRestoreWithNoOriginalTransaction buildPartial()
    {
      InAppRestoreWithNoOriginalTransaction result = new InAppRestoreWithNoOriginalTransaction(this);
      if (this.baseInformationBuilder == null)
        result.baseInformation = this.baseInformation;
      else {
        result.baseInformation = this.baseInformationBuilder.build();
      }
      if (this.transactionBuilder == null)
        result.transaction = this.transaction;
      else {
        result.transaction = this.transactionBuilder.build();
      }
      onBuilt();
      return result;
    }

    /**
     * Resets both fields to absent and drops any nested field builders; super.clear resets the
     * unknown fields.
     */
    public Builder clear()
    {
      super.clear();
      if (this.baseInformationBuilder == null) {
        this.baseInformation = null;
      } else {
        this.baseInformation = null;
        this.baseInformationBuilder = null;
      }
      if (this.transactionBuilder == null) {
        this.transaction = null;
      } else {
        this.transaction = null;
        this.transactionBuilder = null;
      }
      return this;
    }

    /**
     * Marks field 1 absent. Any nested builder handed out earlier by getBaseInformationBuilder is
     * detached, so later edits made through it no longer reach this Builder.
     */
    public Builder clearBaseInformation()
    {
      if (this.baseInformationBuilder == null) {
        this.baseInformation = null;
        onChanged();
      } else {
        this.baseInformation = null;
        this.baseInformationBuilder = null;
      }

      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field)
    {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
      return super.clearOneof(oneof);
    }

    public Builder clearTransaction()
    {
      if (this.transactionBuilder == null) {
        this.transaction = null;
        onChanged();
      } else {
        this.transaction = null;
        this.transactionBuilder = null;
      }

      return this;
    }

    public Builder clone()
    {
      return super.clone();
    }

    /**
     * Reads from the nested builder when one exists, otherwise from the plain field, and returns
     * the default instance when neither is set.
     */
    public InAppBaseMetadata getBaseInformation() {
      if (this.baseInformationBuilder == null) {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
      }
      return (InAppBaseMetadata)this.baseInformationBuilder.getMessage();
    }

    /**
     * Switches field 1 to builder mode for good and returns a builder that edits this Builder's
     * field in place. Calling it makes the field present even if nothing is set on the returned
     * builder.
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder()
    {
      onChanged();

      return (InAppBaseMetadata.Builder)getBaseInformationFieldBuilder().getBuilder();
    }

    /**
     * Unlike getBaseInformationBuilder, this never creates a nested builder, so it does not change
     * presence.
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (this.baseInformationBuilder != null) {
        return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder.getMessageOrBuilder();
      }
      return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
    }

    public InAppRestoreWithNoOriginalTransaction getDefaultInstanceForType()
    {
      return InAppRestoreWithNoOriginalTransaction.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
      return InAppReceiptProto.internal_static_catalog_libs_iap_InAppRestoreWithNoOriginalTransaction_descriptor;
    }

    public InAppTransactionMetadata getTransaction() {
      if (this.transactionBuilder == null) {
        return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
      }
      return (InAppTransactionMetadata)this.transactionBuilder.getMessage();
    }

    public InAppTransactionMetadata.Builder getTransactionBuilder()
    {
      onChanged();

      return (InAppTransactionMetadata.Builder)getTransactionFieldBuilder().getBuilder();
    }

    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      if (this.transactionBuilder != null) {
        return (InAppTransactionMetadataOrBuilder)this.transactionBuilder.getMessageOrBuilder();
      }
      return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
    }

    /**
     * The field counts as present once a nested builder exists, even when that builder is still
     * empty.
     */
    public boolean hasBaseInformation()
    {
      return (this.baseInformationBuilder != null) || (this.baseInformation != null);
    }

    public boolean hasTransaction()
    {
      return (this.transactionBuilder != null) || (this.transaction != null);
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return InAppReceiptProto.internal_static_catalog_libs_iap_InAppRestoreWithNoOriginalTransaction_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppRestoreWithNoOriginalTransaction.class, Builder.class);
    }

    public final boolean isInitialized()
    {
      return true;
    }

    /**
     * Merges value into field 1: if nothing is set, value is stored as is; otherwise value's set
     * fields are laid over the current ones, and repeated sub-fields are appended.
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      if (this.baseInformationBuilder == null) {
        if (this.baseInformation != null)
          this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
        else {
          this.baseInformation = value;
        }
        onChanged();
      } else {
        this.baseInformationBuilder.mergeFrom(value);
      }

      return this;
    }

    /**
     * Parses one message from the stream and merges it into this Builder.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      InAppRestoreWithNoOriginalTransaction parsedMessage = null;
      try {
        parsedMessage = InAppRestoreWithNoOriginalTransaction.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are still taken from the exception
        // and merged in by the finally block before the error is rethrown as an IOException.
        parsedMessage = (InAppRestoreWithNoOriginalTransaction)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Messages of this type go through the field-by-field merge below. Any other Message is handed
     * to the superclass.
     */
    public Builder mergeFrom(Message other)
    {
      if ((other instanceof InAppRestoreWithNoOriginalTransaction)) {
        return mergeFrom((InAppRestoreWithNoOriginalTransaction)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merges only the fields that are present in other, so absent fields in other never clear
     * values already in this Builder.
     */
    public Builder mergeFrom(InAppRestoreWithNoOriginalTransaction other) {
      // Merging the shared empty instance would change nothing, so it returns early.
      if (other == InAppRestoreWithNoOriginalTransaction.getDefaultInstance()) return this;
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasTransaction()) {
        mergeTransaction(other.getTransaction());
      }
      // Unknown fields from other are appended, so merging two parsed messages keeps the extra
      // fields of both.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Same merge rule as mergeBaseInformation, applied to field 2 and its transactionBuilder.
     */
    public Builder mergeTransaction(InAppTransactionMetadata value)
    {
      if (this.transactionBuilder == null) {
        if (this.transaction != null)
          this.transaction = InAppTransactionMetadata.newBuilder(this.transaction).mergeFrom(value).buildPartial();
        else {
          this.transaction = value;
        }
        onChanged();
      } else {
        this.transactionBuilder.mergeFrom(value);
      }

      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Builds the given builder now, so later edits to builderForValue do not reach this Builder.
     */
    public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue)
    {
      if (this.baseInformationBuilder == null) {
        this.baseInformation = builderForValue.build();
        onChanged();
      } else {
        this.baseInformationBuilder.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A null value throws NullPointerException when no nested builder exists. Otherwise the check
     * is left to setMessage.
     */
    public Builder setBaseInformation(InAppBaseMetadata value)
    {
      if (this.baseInformationBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.baseInformation = value;
        onChanged();
      } else {
        this.baseInformationBuilder.setMessage(value);
      }

      return this;
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value)
    {
      return super.setField(field, value);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
      return super.setRepeatedField(field, index, value);
    }

    /**
     * Same rule as the builder overload of setBaseInformation: the value is built now and later
     * edits to builderForValue are not seen.
     */
    public Builder setTransaction(InAppTransactionMetadata.Builder builderForValue)
    {
      if (this.transactionBuilder == null) {
        this.transaction = builderForValue.build();
        onChanged();
      } else {
        this.transactionBuilder.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Replaces field 2 outright. Use mergeTransaction to combine with an existing value instead.
     */
    public Builder setTransaction(InAppTransactionMetadata value)
    {
      if (this.transactionBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.transaction = value;
        onChanged();
      } else {
        this.transactionBuilder.setMessage(value);
      }

      return this;
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.setUnknownFields(unknownFields);
    }
  }
}
