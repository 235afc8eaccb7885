/*
 * Defines a protobuf message with two optional Transaction sub-messages, earn_transaction (field
 * 1) and spend_transaction (field 2), as an immutable message class plus a mutable Builder.
 * Parsing always goes through PARSER, which runs the stream constructor to read tags until the
 * input ends; serialization writes each set field in field-number order, followed by any unknown
 * fields. The Builder holds each field either as a plain Transaction or, once a nested builder has
 * been asked for, inside a SingleFieldBuilderV3, and buildPartial copies whichever one is active
 * into a new message. Descriptor and reflection lookups all read the static state of
 * ConvertCurrencyProto.
 */
package com.dorrevo.eventscatalog.catalog.modules.wallet;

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

public final class ConvertCurrency extends
    GeneratedMessageV3 implements
    ConvertCurrencyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ConvertCurrency.newBuilder() to construct.
  private ConvertCurrency(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both fields null, which means unset. DEFAULT_INSTANCE uses this constructor, and the
   * parsing constructor starts from it.
   */
  private ConvertCurrency() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ConvertCurrency();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until readTag returns 0 at end of input, or until parseUnknownField returns
   * false, which is how an end-group tag stops the loop. A tag is (field number << 3) | wire type,
   * so 10 = (1 << 3) | 2 is earn_transaction and 18 = (2 << 3) | 2 is spend_transaction, both
   * length-delimited.
   */
  private ConvertCurrency(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before anything is read, even if the stream is empty.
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
          case 10: {
            // When a field shows up more than once in the stream, the new occurrence is merged
            // into the earlier value instead of replacing it. For example, a first
            // earn_transaction carrying one sub-field and a second carrying another end up as a
            // single Transaction that has both.
            Transaction.Builder subBuilder = null;
            if (earnTransaction_ != null) {
              subBuilder = earnTransaction_.toBuilder();
            }
            earnTransaction_ = input.readMessage(Transaction.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(earnTransaction_);
              earnTransaction_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            Transaction.Builder subBuilder = null;
            if (spendTransaction_ != null) {
              subBuilder = spendTransaction_.toBuilder();
            }
            spendTransaction_ = input.readMessage(Transaction.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(spendTransaction_);
              spendTransaction_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tags this message does not declare are kept in unknownFields, so writeTo writes them
          // out again.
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
      // Attaching the partly filled message lets Builder.mergeFrom still merge the fields that
      // were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so the unfinished message attached to the exception also has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ConvertCurrencyProto.convertCurrencyDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ConvertCurrencyProto.convertCurrencyFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ConvertCurrency.class, Builder.class);
  }

  public static final int EARN_TRANSACTION_FIELD_NUMBER = 1;
  /**
   * Null means unset. The getters return Transaction's default instance in its place, so only
   * hasEarnTransaction can tell an unset field from one set to an empty Transaction.
   */
  private Transaction earnTransaction_;
  /**
   * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
   * @return Whether the earnTransaction field is set.
   */
  @Override
  public boolean hasEarnTransaction() {
    return earnTransaction_ != null;
  }
  /**
   * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
   * @return The earnTransaction.
   */
  @Override
  public Transaction getEarnTransaction() {
    // Never returns null, even when the field is unset.
    return earnTransaction_ == null ? Transaction.getDefaultInstance() : earnTransaction_;
  }
  /**
   * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
   */
  @Override
  public TransactionOrBuilder getEarnTransactionOrBuilder() {
    return getEarnTransaction();
  }

  public static final int SPEND_TRANSACTION_FIELD_NUMBER = 2;
  private Transaction spendTransaction_;
  /**
   * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
   * @return Whether the spendTransaction field is set.
   */
  @Override
  public boolean hasSpendTransaction() {
    return spendTransaction_ != null;
  }
  /**
   * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
   * @return The spendTransaction.
   */
  @Override
  public Transaction getSpendTransaction() {
    return spendTransaction_ == null ? Transaction.getDefaultInstance() : spendTransaction_;
  }
  /**
   * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
   */
  @Override
  public TransactionOrBuilder getSpendTransactionOrBuilder() {
    return getSpendTransaction();
  }

  /**
   * Cached result: -1 means not yet computed, 0 means false, 1 means true. The method never stores
   * 0, so once called it always reports true.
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only set fields are written, field 1 before field 2, and unknown fields come last.
    if (earnTransaction_ != null) {
      output.writeMessage(1, getEarnTransaction());
    }
    if (spendTransaction_ != null) {
      output.writeMessage(2, getSpendTransaction());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message cannot change after it is built, so the cached size
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the body of the sub-message.
    if (earnTransaction_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getEarnTransaction());
    }
    if (spendTransaction_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getSpendTransaction());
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
    // Any object that is not a ConvertCurrency falls back to the superclass comparison.
    if (!(obj instanceof ConvertCurrency)) {
      return super.equals(obj);
    }
    ConvertCurrency other = (ConvertCurrency) obj;

    // Presence is compared before values. An unset field and one set to an empty Transaction both
    // return the same default-equal value from the getter, but the two messages are not equal.
    if (hasEarnTransaction() != other.hasEarnTransaction()) return false;
    if (hasEarnTransaction()) {
      if (!getEarnTransaction()
          .equals(other.getEarnTransaction())) return false;
    }
    if (hasSpendTransaction() != other.hasSpendTransaction()) return false;
    if (hasSpendTransaction()) {
      if (!getSpendTransaction()
          .equals(other.getSpendTransaction())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in unread tags are
    // not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A hash that really comes out as 0 is therefore
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then the field number and the value of each set field, then the
    // unknown fields. Each set field adds both its number and its value, so the hash does not
    // depend only on field values.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasEarnTransaction()) {
      hash = (37 * hash) + EARN_TRANSACTION_FIELD_NUMBER;
      hash = (53 * hash) + getEarnTransaction().hashCode();
    }
    if (hasSpendTransaction()) {
      hash = (37 * hash) + SPEND_TRANSACTION_FIELD_NUMBER;
      hash = (53 * hash) + getSpendTransaction().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload hands the work to PARSER. The InputStream and
   * CodedInputStream forms go through helpers that let IOException pass through instead of
   * wrapping it.
   */
  public static ConvertCurrency parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConvertCurrency parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConvertCurrency parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConvertCurrency parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConvertCurrency parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConvertCurrency parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConvertCurrency parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ConvertCurrency parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse exactly that many bytes, so
   * several messages can be read one after another from one stream.
   */
  public static ConvertCurrency parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ConvertCurrency parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ConvertCurrency parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ConvertCurrency parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Converting the empty default instance gives a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the set fields and unknown fields of the prototype into a new Builder.
   */
  public static Builder newBuilder(ConvertCurrency prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes, so a Builder nested inside another message's builder can
    // mark that builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.wallet.ConvertCurrency}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ConvertCurrencyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ConvertCurrencyProto.convertCurrencyDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConvertCurrencyProto.convertCurrencyFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ConvertCurrency.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.modules.wallet.ConvertCurrency.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The branch body is empty, so this does nothing whatever the flag's value.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Drops both the plain value and any nested field builder, so afterwards both has* methods
      // return false and a later get*Builder starts again from the default.
      super.clear();
      if (earnTransactionBuilder_ == null) {
        earnTransaction_ = null;
      } else {
        earnTransaction_ = null;
        earnTransactionBuilder_ = null;
      }
      if (spendTransactionBuilder_ == null) {
        spendTransaction_ = null;
      } else {
        spendTransaction_ = null;
        spendTransactionBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ConvertCurrencyProto.convertCurrencyDescriptor;
    }

    @Override
    public ConvertCurrency getDefaultInstanceForType() {
      return ConvertCurrency.getDefaultInstance();
    }

    @Override
    public ConvertCurrency build() {
      // isInitialized always returns true for this message, so build never throws here and gives
      // the same result as buildPartial.
      ConvertCurrency result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ConvertCurrency buildPartial() {
      // If a nested field builder exists, its current state is built into the result; otherwise
      // the stored Transaction reference is placed in the message as it is.
      ConvertCurrency result = new ConvertCurrency(this);
      if (earnTransactionBuilder_ == null) {
        result.earnTransaction_ = earnTransaction_;
      } else {
        result.earnTransaction_ = earnTransactionBuilder_.build();
      }
      if (spendTransactionBuilder_ == null) {
        result.spendTransaction_ = spendTransaction_;
      } else {
        result.spendTransaction_ = spendTransactionBuilder_.build();
      }
      // Reports the build to the superclass, which tracks change state for parent notification.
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
      // Another ConvertCurrency takes the typed merge below; any other Message is merged field by
      // field through the superclass's reflection path.
      if (other instanceof ConvertCurrency) {
        return mergeFrom((ConvertCurrency)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ConvertCurrency other) {
      // Merging the default instance changes nothing, so it returns early and skips onChanged.
      if (other == ConvertCurrency.getDefaultInstance()) return this;
      // Only fields that are set in other are merged, and they go through merge*, not set*, so
      // their sub-fields combine with what this builder already holds.
      if (other.hasEarnTransaction()) {
        mergeEarnTransaction(other.getEarnTransaction());
      }
      if (other.hasSpendTransaction()) {
        mergeSpendTransaction(other.getSpendTransaction());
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
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message and then merges it in. If parsing fails, the finally block still
      // merges the partial message taken from the exception before the error is rethrown, so the
      // fields read before the error are kept.
      ConvertCurrency parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ConvertCurrency) e.getUnfinishedMessage();
        // unwrapIOException gives back the underlying IOException when the protobuf exception was
        // wrapping one, so callers see the original I/O error.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of earnTransaction_ and earnTransactionBuilder_ holds the field. Once the field
     * builder exists, earnTransaction_ is set to null and the builder alone holds the value.
     */
    private Transaction earnTransaction_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Transaction, Transaction.Builder, TransactionOrBuilder> earnTransactionBuilder_;
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     * @return Whether the earnTransaction field is set.
     */
    @Override
    public boolean hasEarnTransaction() {
      // Counts as set once a field builder exists, even if nothing was written into it, so calling
      // getEarnTransactionBuilder alone makes this return true.
      return earnTransactionBuilder_ != null || earnTransaction_ != null;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     * @return The earnTransaction.
     */
    @Override
    public Transaction getEarnTransaction() {
      // The builder path returns a message built from the nested builder's current state.
      if (earnTransactionBuilder_ == null) {
        return earnTransaction_ == null ? Transaction.getDefaultInstance() : earnTransaction_;
      } else {
        return earnTransactionBuilder_.getMessage();
      }
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    public Builder setEarnTransaction(Transaction value) {
      // The null check runs only on the plain path; with a field builder active, the value goes to
      // setMessage instead.
      if (earnTransactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        earnTransaction_ = value;
        onChanged();
      } else {
        earnTransactionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    public Builder setEarnTransaction(
        Transaction.Builder builderForValue) {
      // The given builder is built right away, so later changes to it do not reach this field.
      if (earnTransactionBuilder_ == null) {
        earnTransaction_ = builderForValue.build();
        onChanged();
      } else {
        earnTransactionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    public Builder mergeEarnTransaction(Transaction value) {
      // When a value already exists, the two are merged: an existing Transaction with one
      // sub-field set, merged with a value that sets another, keeps both. When the field is unset,
      // value is stored as it is.
      if (earnTransactionBuilder_ == null) {
        if (earnTransaction_ != null) {
          earnTransaction_ =
            Transaction.newBuilder(earnTransaction_).mergeFrom(value).buildPartial();
        } else {
          earnTransaction_ = value;
        }
        onChanged();
      } else {
        earnTransactionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    public Builder clearEarnTransaction() {
      // Dropping the field builder puts the field back into plain mode, so a later get*Builder
      // starts from an empty Transaction.
      if (earnTransactionBuilder_ == null) {
        earnTransaction_ = null;
        onChanged();
      } else {
        earnTransaction_ = null;
        earnTransactionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    public Transaction.Builder getEarnTransactionBuilder() {

      // Marks this builder changed and switches the field into builder mode. Edits made through
      // the returned builder show up in later getEarnTransaction and buildPartial calls.
      onChanged();
      return getEarnTransactionFieldBuilder().getBuilder();
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    @Override
    public TransactionOrBuilder getEarnTransactionOrBuilder() {
      // Returns the live nested builder, if one exists, so reads see changes that have not been
      // built yet.
      if (earnTransactionBuilder_ != null) {
        return earnTransactionBuilder_.getMessageOrBuilder();
      } else {
        return earnTransaction_ == null ?
            Transaction.getDefaultInstance() : earnTransaction_;
      }
    }
    /**
     * <code>.catalog.modules.wallet.Transaction earn_transaction = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Transaction, Transaction.Builder, TransactionOrBuilder>
        getEarnTransactionFieldBuilder() {
      // Created lazily and seeded with the current value, or with the default if the field is
      // unset. isClean tells it whether this builder has changes still to report to its parent.
      if (earnTransactionBuilder_ == null) {
        earnTransactionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Transaction, Transaction.Builder, TransactionOrBuilder>(
                getEarnTransaction(),
                getParentForChildren(),
                isClean());
        // Clears the plain value so that the field builder alone holds the field from now on.
        earnTransaction_ = null;
      }
      return earnTransactionBuilder_;
    }

    /**
     * Same storage rules as earn_transaction, applied to field 2: at most one of spendTransaction_
     * and spendTransactionBuilder_ holds the value.
     */
    private Transaction spendTransaction_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Transaction, Transaction.Builder, TransactionOrBuilder> spendTransactionBuilder_;
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     * @return Whether the spendTransaction field is set.
     */
    @Override
    public boolean hasSpendTransaction() {
      // True once a field builder exists, even if it is still empty.
      return spendTransactionBuilder_ != null || spendTransaction_ != null;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     * @return The spendTransaction.
     */
    @Override
    public Transaction getSpendTransaction() {
      if (spendTransactionBuilder_ == null) {
        return spendTransaction_ == null ? Transaction.getDefaultInstance() : spendTransaction_;
      } else {
        return spendTransactionBuilder_.getMessage();
      }
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    public Builder setSpendTransaction(Transaction value) {
      // Only the plain path rejects null before storing the value.
      if (spendTransactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        spendTransaction_ = value;
        onChanged();
      } else {
        spendTransactionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    public Builder setSpendTransaction(
        Transaction.Builder builderForValue) {
      if (spendTransactionBuilder_ == null) {
        spendTransaction_ = builderForValue.build();
        onChanged();
      } else {
        spendTransactionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    public Builder mergeSpendTransaction(Transaction value) {
      // Merges into an existing value; stores value directly when the field is unset.
      if (spendTransactionBuilder_ == null) {
        if (spendTransaction_ != null) {
          spendTransaction_ =
            Transaction.newBuilder(spendTransaction_).mergeFrom(value).buildPartial();
        } else {
          spendTransaction_ = value;
        }
        onChanged();
      } else {
        spendTransactionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    public Builder clearSpendTransaction() {
      if (spendTransactionBuilder_ == null) {
        spendTransaction_ = null;
        onChanged();
      } else {
        spendTransaction_ = null;
        spendTransactionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    public Transaction.Builder getSpendTransactionBuilder() {

      // Switches field 2 into builder mode and marks the builder changed, so hasSpendTransaction
      // returns true from here on.
      onChanged();
      return getSpendTransactionFieldBuilder().getBuilder();
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    @Override
    public TransactionOrBuilder getSpendTransactionOrBuilder() {
      if (spendTransactionBuilder_ != null) {
        return spendTransactionBuilder_.getMessageOrBuilder();
      } else {
        return spendTransaction_ == null ?
            Transaction.getDefaultInstance() : spendTransaction_;
      }
    }
    /**
     * <code>.catalog.modules.wallet.Transaction spend_transaction = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Transaction, Transaction.Builder, TransactionOrBuilder>
        getSpendTransactionFieldBuilder() {
      // Seeds the new field builder from the current value and then nulls spendTransaction_,
      // keeping a single owner.
      if (spendTransactionBuilder_ == null) {
        spendTransactionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Transaction, Transaction.Builder, TransactionOrBuilder>(
                getSpendTransaction(),
                getParentForChildren(),
                isClean());
        spendTransaction_ = null;
      }
      return spendTransactionBuilder_;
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
   * Shared empty message with both fields unset. Getters hand it out wherever a missing message is
   * needed.
   */
  private static final ConvertCurrency DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConvertCurrency();
  }

  public static ConvertCurrency getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the parsing constructor. The parseFrom forms from AbstractParser also
   * check isInitialized, which always passes for this message.
   */
  private static final Parser<ConvertCurrency>
      PARSER = new AbstractParser<ConvertCurrency>() {
    @Override
    public ConvertCurrency parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ConvertCurrency(input, extensionRegistry);
    }
  };

  public static Parser<ConvertCurrency> parser() {
    return PARSER;
  }

  @Override
  public Parser<ConvertCurrency> getParserForType() {
    return PARSER;
  }

  @Override
  public ConvertCurrency getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
