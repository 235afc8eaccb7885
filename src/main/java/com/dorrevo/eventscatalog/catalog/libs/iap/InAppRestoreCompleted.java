/*
 * Holds one optional nested InAppBaseMetadata value under field number 1, plus any fields it does
 * not recognize, and converts it to and from the protobuf wire format. Every static parseFrom
 * variant reads through PARSER, which runs the stream constructor, while writeTo and
 * getSerializedSize handle output. The message itself has no setters: changes go through the
 * nested Builder, which holds the field either as a plain value or inside a lazily created field
 * builder, and buildPartial copies whichever is live into a new instance. Descriptor and accessor
 * tables come from InAppPaymentProto.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InAppRestoreCompleted extends GeneratedMessageV3 
  implements InAppRestoreCompletedOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used only by Builder.buildPartial, which fills baseInformation_ on the result right after this
   * call.
   */
  private InAppRestoreCompleted(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  /**
   * Leaves baseInformation_ null, so the field reads as absent; DEFAULT_INSTANCE and the parsing
   * constructor both start from this state.
   */
  private InAppRestoreCompleted() {
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new InAppRestoreCompleted();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parses fields until the stream ends, feeding PARSER.parsePartialFrom; a null registry is
   * rejected up front before any bytes are read.
   */
  private InAppRestoreCompleted(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }

    int tag = 0;
    boolean done = false;

    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      while (!done) {
        // readTag returns 0 at the end of input, which the case below treats as a normal stop.
        tag = input.readTag();
        
        switch (tag) {
          case 0:
            done = true;
            break;

          // Tag 10 is field 1 with wire type 2 (length-delimited), because 1 << 3 | 2 = 10.
          case 10: {
            InAppBaseMetadata.Builder baseInformation_Builder = null;
            // A repeated occurrence of field 1 is merged onto the earlier value instead of
            // replacing it: the old value becomes a builder, the new one is merged in, and fields
            // set only in the first occurrence survive.
            if ( this.baseInformation_ != null) {
              baseInformation_Builder = this.baseInformation_.toBuilder();
            }
            this.baseInformation_ =  input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (baseInformation_Builder != null) {
              baseInformation_Builder.mergeFrom(this.baseInformation_);
              this.baseInformation_ = baseInformation_Builder.buildPartial();
            }
            break;
          }

          default: {
            // Unknown tags are kept in unknownFields so they are written back out; a false return
            // ends the loop.
            if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can keep what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message carries the unknown fields
      // collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreCompleted_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreCompleted_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppRestoreCompleted.class, Builder.class);
  }

  /**
   * Wire field number of base_information; hashCode also mixes it in when the field is present.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  private InAppBaseMetadata baseInformation_;
  /**
   * <code>.InAppBaseMetadata base_information = 1;</code>
   */
  public boolean hasBaseInformation() {
    // Presence is tracked only by null, so a set value equal to the default instance still counts
    // as present.
    return baseInformation_ != null;
  }
  /**
   * <code>.InAppBaseMetadata base_information = 1;</code>
   */
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null: an absent field yields the shared InAppBaseMetadata default instance.
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  /**
   * <code>.InAppBaseMetadata base_information = 1;</code>
   */
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An absent field writes nothing, so an empty message serializes to just its unknown fields.
    if (baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed; the result is cached because the message cannot change
    // after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes
      // together.
      size += CodedOutputStream
        .computeMessageSize(1, getBaseInformation());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof InAppRestoreCompleted)) {
      // Objects of another type are passed to the base class comparison instead of returning false
      // here.
      return super.equals(obj);
    }
    InAppRestoreCompleted other = (InAppRestoreCompleted) obj;

    boolean result = true;
    // Presence must match first, so an absent field and a present default-valued field are
    // unequal.
    result = result && hasBaseInformation() == other.hasBaseInformation();
    if (hasBaseInformation()) {
      result = result && getBaseInformation()
          .equals(other.getBaseInformation());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @SuppressWarnings("unchecked")
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to equal 0 would simply be recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor, so 19 * 41 = 779 plus the descriptor hash before
    // any field is added.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasBaseInformation()) {
      // The field number is mixed in before the value so that equal values in different fields
      // hash differently.
      hash = (37 * hash) + BASE_INFORMATION_FIELD_NUMBER;
      hash = (53 * hash) + getBaseInformation().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static InAppRestoreCompleted parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppRestoreCompleted parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppRestoreCompleted parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppRestoreCompleted parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppRestoreCompleted parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppRestoreCompleted parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppRestoreCompleted parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppRestoreCompleted parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, which allows several messages to be read one after another
   * from one stream.
   */
  public static InAppRestoreCompleted parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static InAppRestoreCompleted parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppRestoreCompleted parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppRestoreCompleted parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder gives an empty Builder, so this skips a needless merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InAppRestoreCompleted prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Starting from the default instance returns a plain new Builder, since merging an empty
    // message would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code InAppRestoreCompleted}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:InAppRestoreCompleted)
      InAppRestoreCompletedOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreCompleted_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreCompleted_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InAppRestoreCompleted.class, Builder.class);
    }

    // Construct using InAppRestoreCompleted.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The static flag is checked but the body does nothing, so the field builder is still created
     * only on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      super.clear();
      // Both branches drop the value and the field builder, so hasBaseInformation is false after
      // clear.
      if (baseInformationBuilder_ == null) {
        baseInformation_ = null;
      } else {
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreCompleted_descriptor;
    }

    public InAppRestoreCompleted getDefaultInstanceForType() {
      return InAppRestoreCompleted.getDefaultInstance();
    }

    public InAppRestoreCompleted build() {
      InAppRestoreCompleted result = buildPartial();
      // Cannot throw here because isInitialized is always true for this type, but build keeps the
      // check that buildPartial skips.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public InAppRestoreCompleted buildPartial() {
      InAppRestoreCompleted result = new InAppRestoreCompleted(this);
      // Takes the value from whichever store is live: the field builder once it exists, otherwise
      // the plain field.
      if (baseInformationBuilder_ == null) {
        result.baseInformation_ = baseInformation_;
      } else {
        result.baseInformation_ = baseInformationBuilder_.build();
      }
      // onBuilt marks the builder as clean, so later edits know a built message has already been
      // handed out.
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
    public Builder mergeFrom(Message other) {
      if (other instanceof InAppRestoreCompleted) {
        // Same-type messages use the typed merge below; other Message types go through the base
        // class merge.
        return mergeFrom((InAppRestoreCompleted)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InAppRestoreCompleted other) {
      // Merging the shared default instance would change nothing, so it returns early.
      if (other == InAppRestoreCompleted.getDefaultInstance()) return this;
      if (other.hasBaseInformation()) {
        // Merges into any existing value rather than replacing it, matching the field merge used
        // while parsing.
        mergeBaseInformation(other.getBaseInformation());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InAppRestoreCompleted parsedMessage = null;
      // On a parse error the partial message is still merged in the finally block before the
      // unwrapped exception is rethrown, so the builder keeps the fields read before the failure.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InAppRestoreCompleted) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain store for the field, used only while baseInformationBuilder_ is null; once the field
     * builder exists this is kept null.
     */
    private InAppBaseMetadata baseInformation_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public boolean hasBaseInformation() {
      // True as soon as a field builder exists, so calling getBaseInformationBuilder alone makes
      // the field present.
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        return baseInformationBuilder_.getMessage();
      }
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder_ == null) {
        // A null value is rejected on this path only; the other path leaves the check to the field
        // builder.
        if (value == null) {
          throw new NullPointerException();
        }
        baseInformation_ = value;
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public Builder setBaseInformation(
        InAppBaseMetadata.Builder builderForValue) {
      if (baseInformationBuilder_ == null) {
        // The passed builder is built at once, so later edits to builderForValue do not reach this
        // message.
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder_ == null) {
        // With an existing value, the result is that value with value's set fields merged over it;
        // with none, value is taken as is.
        if (baseInformation_ != null) {
          baseInformation_ =
            InAppBaseMetadata.newBuilder(baseInformation_).mergeFrom(value).buildPartial();
        } else {
          baseInformation_ = value;
        }
        onChanged();
      } else {
        baseInformationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public Builder clearBaseInformation() {
      if (baseInformationBuilder_ == null) {
        // Only this path calls onChanged; the other path drops the field builder as well, so the
        // field becomes absent either way.
        baseInformation_ = null;
        onChanged();
      } else {
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      // The returned builder is live: edits to it show up in later getBaseInformation and
      // buildPartial calls.
      onChanged();
      return getBaseInformationFieldBuilder().getBuilder();
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (baseInformationBuilder_ != null) {
        // Returns the field builder's current view without building a message.
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      // Created lazily and seeded with the current value (or the default when absent);
      // baseInformation_ is then cleared so the field builder is the only store from here on.
      if (baseInformationBuilder_ == null) {
        baseInformationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        baseInformation_ = null;
      }
      return baseInformationBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:InAppRestoreCompleted)
  }

  // @@protoc_insertion_point(class_scope:InAppRestoreCompleted)
  private static final InAppRestoreCompleted DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so its field is absent and getters on it return
    // InAppBaseMetadata defaults.
    DEFAULT_INSTANCE = new InAppRestoreCompleted();
  }

  public static InAppRestoreCompleted getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InAppRestoreCompleted>
      PARSER = new AbstractParser<InAppRestoreCompleted>() {
    // Returns the message as parsed without an initialization check; on error the constructor has
    // already attached the unfinished message to the exception.
    public InAppRestoreCompleted parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppRestoreCompleted(input, extensionRegistry);
    }
  };

  public static Parser<InAppRestoreCompleted> parser() {
    return PARSER;
  }

  @Override
  public Parser<InAppRestoreCompleted> getParserForType() {
    return PARSER;
  }

  public InAppRestoreCompleted getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
