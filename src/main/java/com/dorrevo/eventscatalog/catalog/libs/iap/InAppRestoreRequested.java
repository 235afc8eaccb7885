/*
 * Defines a protocol buffer message that carries one optional nested InAppBaseMetadata as field 1,
 * plus any unrecognised fields read from the wire. Bytes come in through the static parseFrom
 * overloads, which all go through PARSER into the private stream constructor, and go out through
 * writeTo, whose length getSerializedSize must match. New values are made with a Builder obtained
 * from DEFAULT_INSTANCE.toBuilder() or toBuilder(), and buildPartial copies the builder's field
 * into a fresh immutable instance. Serialized size, hash code and the initialization check are
 * each computed once per instance and cached, which is sound because a built message is never
 * changed afterwards.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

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

public final class InAppRestoreRequested extends
        GeneratedMessageV3 implements InAppRestoreRequestedOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; readers get the default instance through
   * getBaseInformation instead of null.
   */
  private InAppBaseMetadata baseInformation_;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized fills it on first use.
   */
  private byte memoizedIsInitialized;

  /**
   * Used by Builder.buildPartial, which assigns baseInformation_ itself right after this call.
   */
  private InAppRestoreRequested(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  /**
   * Used for DEFAULT_INSTANCE and for reflective instantiation, so it leaves every field unset.
   */
  private InAppRestoreRequested() {
    this.memoizedIsInitialized = -1;
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new InAppRestoreRequested();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until the end of input (tag 0) or until parseUnknownField reports a tag that ends
   * the message; a null registry fails before anything is read.
   */
  private InAppRestoreRequested(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            continue;

          // Tag 10 is field number 1 shifted left by three bits, OR wire type 2
          // (length-delimited): 1 << 3 | 2 = 10. If the field occurs twice, the earlier value is
          // turned into a builder and the later one merged over it, so set subfields of the second
          // win and the rest survive.
          case 10:
            InAppBaseMetadata.Builder builder = null;
            if (this.baseInformation_ != null) {
              builder = this.baseInformation_.toBuilder();
            }
            this.baseInformation_ = input.<InAppBaseMetadata>readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (builder != null) {
              builder.mergeFrom(this.baseInformation_);
              this.baseInformation_ = builder.buildPartial();
            }
            continue;
        }

        // Unrecognised tags are kept in unknownFields so that writeTo emits them again; a false
        // return stops the loop.
        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          continue;
        }
        done = true;
      }
    }
    catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover what was read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreRequested_descriptor;
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreRequested_fieldAccessorTable
      .ensureFieldAccessorsInitialized(InAppRestoreRequested.class, Builder.class);
  }

  /**
   * Presence depends only on the reference being non-null, so an explicitly set but empty metadata
   * still counts as present.
   */
  public boolean hasBaseInformation() {
    return (this.baseInformation_ != null);
  }

  /**
   * Never returns null, which lets callers chain getters without a presence check.
   */
  public InAppBaseMetadata getBaseInformation() {
    return (this.baseInformation_ == null) ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
  }

  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  /**
   * No field is checked here, so the first call stores 1 and returns true, and later calls return
   * the cached answer.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true; 
    if (isInitialized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Field 1 is written only when set, followed by the unknown fields; this order and content must
   * match getSerializedSize.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * -1 marks an uncomputed size. Example: a nested message of 5 bytes costs 1 tag byte plus 1
   * length byte plus 5, giving 7 before the unknown fields are added.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (this.baseInformation_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getBaseInformation());
    }
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Another type is handed to super.equals; otherwise presence is compared before content, so an
   * unset field never equals a field set to the default value.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InAppRestoreRequested)) {
      return super.equals(obj);
    }
    InAppRestoreRequested other = (InAppRestoreRequested)obj;

    if (hasBaseInformation() != other.hasBaseInformation()) return false; 
    if (hasBaseInformation() && 
      !getBaseInformation().equals(other.getBaseInformation())) return false;

    if (!this.unknownFields.equals(other.unknownFields)) return false; 
    return true;
  }

  /**
   * Zero marks an uncomputed hash. The field number 1 is mixed in before the nested hash, so a set
   * field hashes differently from an unset one.
   */
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = 19 * hash + getDescriptor().hashCode();
    if (hasBaseInformation()) {
      hash = 37 * hash + 1;
      hash = 53 * hash + getBaseInformation().hashCode();
    } 
    hash = 29 * hash + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which builds the message through the stream
   * constructor.
   */
  public static InAppRestoreRequested parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreRequested parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InAppRestoreRequested parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreRequested parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static InAppRestoreRequested parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static InAppRestoreRequested parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream forms report underlying read failures as IOException rather than wrapping them in a
   * protocol error.
   */
  public static InAppRestoreRequested parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InAppRestoreRequested parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static InAppRestoreRequested parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static InAppRestoreRequested parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static InAppRestoreRequested parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static InAppRestoreRequested parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The default instance yields an empty Builder, so this starts with no field set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * The prototype's set field and unknown fields are merged into an empty builder.
   */
  public static Builder newBuilder(InAppRestoreRequested prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance skips the merge because it has nothing to copy.
   */
  public Builder toBuilder() {
    return (this == DEFAULT_INSTANCE) ? 
      new Builder() : new Builder()
      .mergeFrom(this);
  }

  /**
   * The parent is notified of changes, which lets this builder live inside an enclosing message's
   * builder.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Holds field 1 in one of two forms: a plain message in baseInformation_, or, after
   * getBaseInformationBuilder, a SingleFieldBuilderV3. When the field builder is created, the
   * plain reference is nulled, so at most one form is live at a time.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
    InAppRestoreRequestedOrBuilder {
    private InAppBaseMetadata baseInformation_;
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;

    public static final Descriptors.Descriptor getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreRequested_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreRequested_fieldAccessorTable
        .ensureFieldAccessorsInitialized(InAppRestoreRequested.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (InAppRestoreRequested.alwaysUseFieldBuilders);
    }

    public Builder clear() {
      super.clear();
      if (this.baseInformationBuilder_ == null) {
        this.baseInformation_ = null;
      } else {
        this.baseInformation_ = null;
        this.baseInformationBuilder_ = null;
      } 
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreRequested_descriptor;
    }

    public InAppRestoreRequested getDefaultInstanceForType() {
      return InAppRestoreRequested.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, this throws if the result fails isInitialized.
     */
    public InAppRestoreRequested build() {
      InAppRestoreRequested result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Takes the value from whichever form is live. The plain form is passed by reference, and the
     * field-builder form is built into a message first.
     */
    public InAppRestoreRequested buildPartial() {
      InAppRestoreRequested result = new InAppRestoreRequested(this);
      if (this.baseInformationBuilder_ == null) {
        result.baseInformation_ = this.baseInformation_;
      } else {
        result.baseInformation_ = this.baseInformationBuilder_.build();
      } 
      onBuilt();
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
     * A message of this same type takes the typed path below; any other type goes through the
     * descriptor-based merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof InAppRestoreRequested) {
        return mergeFrom((InAppRestoreRequested)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Returns at once for the default instance because it holds nothing to merge. Otherwise field
     * 1 is merged into, not replaced, and unknown fields are combined.
     */
    public Builder mergeFrom(InAppRestoreRequested other) {
      if (other == InAppRestoreRequested.getDefaultInstance()) return this; 
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * When parsing fails, the partly read message is still merged in the finally block before the
     * underlying exception propagates, so the builder keeps every field read before the error.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      InAppRestoreRequested parsedMessage = null;
      try {
        parsedMessage = InAppRestoreRequested.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InAppRestoreRequested)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      } 
      return this;
    }

    /**
     * True as soon as a field builder exists, even if nothing was ever set through it.
     */
    public boolean hasBaseInformation() {
      return ((this.baseInformationBuilder_ != null) || (this.baseInformation_ != null));
    }

    public InAppBaseMetadata getBaseInformation() {
      if (this.baseInformationBuilder_ == null) {
        return (this.baseInformation_ == null) ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
      }
      return (InAppBaseMetadata)this.baseInformationBuilder_.getMessage();
    }

    /**
     * Null is rejected here only in the plain form; in the field-builder form, setMessage receives
     * the value as given.
     */
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (this.baseInformationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.baseInformation_ = value;
        onChanged();
      } else {
        this.baseInformationBuilder_.setMessage(value);
      } 

      return this;
    }

    /**
     * Builds a snapshot of the given builder, so later edits to that builder do not reach this
     * one.
     */
    public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
      if (this.baseInformationBuilder_ == null) {
        this.baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        this.baseInformationBuilder_.setMessage(builderForValue.build());
      } 

      return this;
    }

    /**
     * An existing value is combined field by field with the new one, for example by keeping its
     * subfields that value leaves unset; with no existing value, the argument is stored as is.
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      if (this.baseInformationBuilder_ == null) {
        if (this.baseInformation_ != null) {
          this
            .baseInformation_ = InAppBaseMetadata.newBuilder(this.baseInformation_).mergeFrom(value).buildPartial();
        } else {
          this.baseInformation_ = value;
        } 
        onChanged();
      } else {
        this.baseInformationBuilder_.mergeFrom(value);
      } 

      return this;
    }

    /**
     * In the field-builder form, the field builder is dropped entirely, so the next
     * getBaseInformationBuilder starts a new one.
     */
    public Builder clearBaseInformation() {
      if (this.baseInformationBuilder_ == null) {
        this.baseInformation_ = null;
        onChanged();
      } else {
        this.baseInformation_ = null;
        this.baseInformationBuilder_ = null;
      } 

      return this;
    }

    /**
     * Switches the field to the field-builder form seeded with the current value or the default,
     * so hasBaseInformation returns true from now on.
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {
      onChanged();
      return (InAppBaseMetadata.Builder)getBaseInformationFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without forcing the switch to the field-builder form.
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (this.baseInformationBuilder_ != null) {
        return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder_.getMessageOrBuilder();
      }
      return (this.baseInformation_ == null) ?
        InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
    }

    /**
     * Created lazily. It is seeded with the current value, wired to this builder's parent, and
     * given the clean state; the plain reference is then cleared so only the field builder holds
     * the value.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
      if (this.baseInformationBuilder_ == null) {
        this.baseInformationBuilder_ = new SingleFieldBuilderV3<>(
            getBaseInformation(), 
            getParentForChildren(), 
            isClean());
        this.baseInformation_ = null;
      } 
      return this.baseInformationBuilder_;
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Used by newBuilderForType(parent) for nesting inside an enclosing builder.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }

  /**
   * Has field 1 unset; newBuilder, toBuilder and the getter fallbacks compare against or return
   * this instance.
   */
  private static final InAppRestoreRequested DEFAULT_INSTANCE = new InAppRestoreRequested();

  public static InAppRestoreRequested getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Delegates to the stream constructor, which performs no initialization check, so partial parses
   * are possible.
   */
  private static final Parser<InAppRestoreRequested> PARSER = (Parser<InAppRestoreRequested>)new AbstractParser<InAppRestoreRequested>()
    {
      public InAppRestoreRequested parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InAppRestoreRequested(input, extensionRegistry);
      }
    };

  public static Parser<InAppRestoreRequested> parser() {
    return PARSER;
  }

  public Parser<InAppRestoreRequested> getParserForType() {
    return PARSER;
  }

  public InAppRestoreRequested getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
