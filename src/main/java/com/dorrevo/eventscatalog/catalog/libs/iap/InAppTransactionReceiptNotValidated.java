/*
 * Defines an immutable protocol buffer message with three optional nested message fields: base
 * information (field 1), purchase (field 2) and transaction (field 3). It also defines a mutable
 * Builder that assembles such messages. Bytes come in through the static parser, whose
 * parsePartialFrom runs the private stream constructor to read tags and fill the three fields.
 * writeTo and getSerializedSize emit and measure the same fields in number order, followed by any
 * unknown fields. Unset fields are stored as null and read back as the nested type's default
 * instance, so presence shows only through the has methods. Size and hash are memoized because an
 * instance never changes after construction.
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
 * Implements the shared read interface, so code can accept either a built message or a Builder
 * through the same getters and has methods.
 */
public final class InAppTransactionReceiptNotValidated extends GeneratedMessageV3 implements InAppTransactionReceiptNotValidatedOrBuilder {
    /**
     * Wire field numbers. A tag is the field number shifted left three bits, ORed with wire type 2
     * for nested messages, so field 1 arrives as tag 10, field 2 as 18 and field 3 as 26 in the
     * parsing switch.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    public static final int PURCHASE_FIELD_NUMBER = 2;
    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with all three fields null. Getters return nested defaults in the same
     * spirit, newBuilder starts from this instance, and mergeFrom treats it as an input that
     * changes nothing.
     */
    private static final InAppTransactionReceiptNotValidated defaultInstance = new InAppTransactionReceiptNotValidated();
    /**
     * Single stateless parser for this type. Every static parseFrom overload and Builder.mergeFrom
     * funnel into parsePartialFrom, which only runs the stream constructor.
     */
    private static final Parser<InAppTransactionReceiptNotValidated> parser = new AbstractParser<InAppTransactionReceiptNotValidated>() {
        @Override
        public InAppTransactionReceiptNotValidated parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InAppTransactionReceiptNotValidated(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet computed and 1 means initialized; the shown code never stores 0 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each nested field is null when absent. Null, rather than an empty message, is what makes the
     * has method false and keeps the field out of writeTo and the size count.
     */
    private InAppTransactionMetadata transaction_;
    private InAppPurchaseMetadata purchase_;
    private InAppBaseMetadata baseInformation_;

    private InAppTransactionReceiptNotValidated() {
    }

    /**
     * Reads one message from the stream tag by tag until the end of input, or until an end-group
     * tag makes parseUnknownField return false. A null registry is rejected up front with
     * NullPointerException before anything is read.
     */
    private InAppTransactionReceiptNotValidated(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // The two outer while(true) loops never repeat: as soon as the inner loop sees done,
            // the return below exits the constructor.
            while(true) {
                while(true) {
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            InAppBaseMetadata.Builder subBuilder;
                            InAppPurchaseMetadata.Builder subBuilder1;
                            InAppTransactionMetadata.Builder subBuilder2;
                            switch(tag) {
                                // readTag returns 0 once the input is exhausted, which ends the
                                // message normally.
                                case 0:
                                    done = true;
                                    break;
                                // A field that appears more than once is merged into the earlier
                                // copy rather than replacing it. The old value becomes a builder,
                                // the new chunk is read, and the two are merged. For example, a
                                // second base-information chunk that sets only one subfield keeps
                                // every subfield set by the first chunk.
                                case 10:
                                    subBuilder = null;
                                    if (this.baseInformation_ != null) {
                                        subBuilder = this.baseInformation_.toBuilder();
                                    }

                                    this.baseInformation_ = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.baseInformation_);
                                        this.baseInformation_ = subBuilder.buildPartial();
                                    }
                                    break;
                                case 18:
                                    subBuilder1 = null;
                                    if (this.purchase_ != null) {
                                        subBuilder1 = this.purchase_.toBuilder();
                                    }

                                    this.purchase_ = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                                    if (subBuilder1 != null) {
                                        subBuilder1.mergeFrom(this.purchase_);
                                        this.purchase_ = subBuilder1.buildPartial();
                                    }
                                    break;
                                case 26:
                                    subBuilder2 = null;
                                    if (this.transaction_ != null) {
                                        subBuilder2 = this.transaction_.toBuilder();
                                    }

                                    this.transaction_ = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.transaction_);
                                        this.transaction_ = subBuilder2.buildPartial();
                                    }
                                    break;
                                // Any other tag, such as a field number this type does not define,
                                // is kept in unknownFields so that serializing the message again
                                // preserves it.
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching this partly filled message lets a caller such as
                            // Builder.mergeFrom recover the fields read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are wrapped, so parse callers only ever see
                            // InvalidProtocolBufferException from this constructor.
                            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                        } finally {
                            // Runs after every tag and also when an exception escapes, so
                            // unknownFields is always assigned, even on an unfinished message.
                            this.unknownFields = unknownFields.build();
                            this.makeExtensionsImmutable();
                        }
                    }

                    return;
                }
            }
        }
    }

    /**
     * Used by Builder.buildPartial, which then copies the three field values onto the new instance
     * itself.
     */
    private InAppTransactionReceiptNotValidated(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static InAppTransactionReceiptNotValidated getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return InAppTransactionProto.receiptNotValidatedDescriptor;
    }

    /**
     * Starting from the default instance's toBuilder yields an empty Builder, because toBuilder
     * skips the merge for the default.
     */
    public static InAppTransactionReceiptNotValidated.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Copies every present field and the unknown fields of prototype into a fresh Builder; later
     * edits to that Builder do not touch prototype.
     */
    public static InAppTransactionReceiptNotValidated.Builder newBuilder(InAppTransactionReceiptNotValidated prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream. parseFrom(InputStream) instead consumes the stream to its
     * end.
     */
    public static InAppTransactionReceiptNotValidated parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedWithIOException(parser, input);
    }

    public static InAppTransactionReceiptNotValidated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Parses one complete message. On bad input it throws InvalidProtocolBufferException, with
     * whatever was read before the error attached as the unfinished message.
     */
    public static InAppTransactionReceiptNotValidated parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(CodedInputStream input) throws IOException {
        return parseWithIOException(parser, input);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(parser, input, extensionRegistry);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(InputStream input) throws IOException {
        return parseWithIOException(parser, input);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(parser, input, extensionRegistry);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppTransactionReceiptNotValidated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Parser<InAppTransactionReceiptNotValidated> parser() {
        return parser;
    }

    /**
     * Two messages are equal only if each field is present in both or absent in both, the present
     * fields are equal, and the unknown fields match. An object of any other type falls back to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InAppTransactionReceiptNotValidated)) {
            return super.equals(obj);
        } else {
            InAppTransactionReceiptNotValidated other = (InAppTransactionReceiptNotValidated)obj;
            boolean result = true;
            result = result && this.hasBaseInformation() == other.hasBaseInformation();
            if (this.hasBaseInformation()) {
                result = result && this.getBaseInformation().equals(other.getBaseInformation());
            }

            result = result && this.hasPurchase() == other.hasPurchase();
            if (this.hasPurchase()) {
                result = result && this.getPurchase().equals(other.getPurchase());
            }

            result = result && this.hasTransaction() == other.hasTransaction();
            if (this.hasTransaction()) {
                result = result && this.getTransaction().equals(other.getTransaction());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * Never returns null: an absent field reads as the default instance, so use hasBaseInformation
     * to tell unset apart from set-but-empty.
     */
    @Override
    public InAppBaseMetadata getBaseInformation() {
        return this.baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
    }

    /**
     * An immutable message has no live builder to expose, so this returns the same value as
     * getBaseInformation.
     */
    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return this.getBaseInformation();
    }

    @Override
    public InAppTransactionReceiptNotValidated getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<InAppTransactionReceiptNotValidated> getParserForType() {
        return parser;
    }

    @Override
    public InAppPurchaseMetadata getPurchase() {
        return this.purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase_;
    }

    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return this.getPurchase();
    }

    /**
     * The result is cached in memoizedSize, where -1 marks not yet computed. Caching holds because
     * the fields cannot change once the message exists.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.baseInformation_ != null) {
                // Each present field costs its tag, a varint length and its body. For example, a
                // base-information body of 5 bytes adds 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
            }

            if (this.purchase_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getPurchase());
            }

            if (this.transaction_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getTransaction());
            }

            // Unknown fields count too because writeTo emits them. The total must equal exactly
            // what writeTo writes, or length-prefixed output would be framed wrongly.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public InAppTransactionMetadata getTransaction() {
        return this.transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction_;
    }

    @Override
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return this.getTransaction();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasBaseInformation() {
        return this.baseInformation_ != null;
    }

    @Override
    public boolean hasPurchase() {
        return this.purchase_ != null;
    }

    @Override
    public boolean hasTransaction() {
        return this.transaction_ != null;
    }

    /**
     * Zero marks not yet computed, so a message whose hash works out to 0 is recomputed on every
     * call. Each present field mixes in its number and then its value, so an absent field and a
     * field holding an empty message hash differently.
     */
    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Seeding with the descriptor's hash makes messages of different types with identical
            // contents tend to hash apart.
            hash = 779 + getDescriptor().hashCode();
            if (this.hasBaseInformation()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getBaseInformation().hashCode();
            }

            if (this.hasPurchase()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPurchase().hashCode();
            }

            if (this.hasTransaction()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getTransaction().hashCode();
            }

            // Unknown fields are mixed in last, matching equals, which also compares them.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Supplies the reflection table that maps descriptor fields to these accessors. It is
     * initialized with this class and its Builder on first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppTransactionProto.receiptNotValidatedFieldAccessorTable.ensureFieldAccessorsInitialized(InAppTransactionReceiptNotValidated.class, InAppTransactionReceiptNotValidated.Builder.class);
    }

    /**
     * No required fields are checked, so the first call stores 1 and every call returns true.
     * Builder.build therefore never throws for this type.
     */
    @Override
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

    @Override
    public InAppTransactionReceiptNotValidated.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a Builder tied to a parent builder. This is used when the message is edited as a
     * field of an enclosing message, so that changes can be reported upward.
     */
    @Override
    protected InAppTransactionReceiptNotValidated.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new InAppTransactionReceiptNotValidated.Builder(parent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new InAppTransactionReceiptNotValidated();
    }

    /**
     * Skips the merge for the default instance since it has nothing to copy. Otherwise the new
     * Builder starts as a copy of every present field plus the unknown fields.
     */
    @Override
    public InAppTransactionReceiptNotValidated.Builder toBuilder() {
        return this == defaultInstance ? new InAppTransactionReceiptNotValidated.Builder() : (new InAppTransactionReceiptNotValidated.Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in number order 1, 2, 3, skipping absent ones, then the unknown fields,
     * exactly as getSerializedSize counts them.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.baseInformation_ != null) {
            output.writeMessage(1, this.getBaseInformation());
        }

        if (this.purchase_ != null) {
            output.writeMessage(2, this.getPurchase());
        }

        if (this.transaction_ != null) {
            output.writeMessage(3, this.getTransaction());
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message. Each nested field lives in one of two holders: a plain
     * message reference, or a SingleFieldBuilderV3 created on demand when a caller asks for a
     * nested builder. Once the field builder exists, the plain reference is nulled, and all reads
     * and writes go through the field builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<InAppTransactionReceiptNotValidated.Builder> implements InAppTransactionReceiptNotValidatedOrBuilder {
        private InAppBaseMetadata baseInformation_;
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
        private InAppPurchaseMetadata purchase_;
        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
        private InAppTransactionMetadata transaction_;
        private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        /**
         * The parent receives change notifications whenever onChanged runs on this Builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InAppTransactionProto.receiptNotValidatedDescriptor;
        }

        /**
         * Lazily switches the field to builder form, seeding it with the current value or the
         * default instance. Nulling baseInformation_ afterwards keeps only one holder active, and
         * buildPartial relies on that by reading whichever holder is in use.
         */
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationFieldBuilder() {
            if (this.baseInformationBuilder_ == null) {
                this.baseInformationBuilder_ = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
                this.baseInformation_ = null;
            }

            return this.baseInformationBuilder_;
        }

        /**
         * Same switch to builder form as baseInformationFieldBuilder, for the purchase field.
         */
        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseFieldBuilder() {
            if (this.purchaseBuilder_ == null) {
                this.purchaseBuilder_ = new SingleFieldBuilderV3<>(this.getPurchase(), this.getParentForChildren(), this.isClean());
                this.purchase_ = null;
            }

            return this.purchaseBuilder_;
        }

        /**
         * Same switch to builder form as baseInformationFieldBuilder, for the transaction field.
         */
        private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionFieldBuilder() {
            if (this.transactionBuilder_ == null) {
                this.transactionBuilder_ = new SingleFieldBuilderV3<>(this.getTransaction(), this.getParentForChildren(), this.isClean());
                this.transaction_ = null;
            }

            return this.transactionBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                ;
            }

        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Because isInitialized always returns true, this behaves exactly like buildPartial.
         */
        @Override
        public InAppTransactionReceiptNotValidated build() {
            InAppTransactionReceiptNotValidated result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Takes each field from whichever holder it uses; a field builder contributes the message
         * it builds. The result holds immutable messages, so later edits to this Builder do not
         * show up in it.
         */
        @Override
        public InAppTransactionReceiptNotValidated buildPartial() {
            InAppTransactionReceiptNotValidated result = new InAppTransactionReceiptNotValidated(this);
            if (this.baseInformationBuilder_ == null) {
                result.baseInformation_ = this.baseInformation_;
            } else {
                result.baseInformation_ = this.baseInformationBuilder_.build();
            }

            if (this.purchaseBuilder_ == null) {
                result.purchase_ = this.purchase_;
            } else {
                result.purchase_ = this.purchaseBuilder_.build();
            }

            if (this.transactionBuilder_ == null) {
                result.transaction_ = this.transaction_;
            } else {
                result.transaction_ = this.transactionBuilder_.build();
            }

            this.onBuilt();
            return result;
        }

        /**
         * Resets every field to absent in both holder forms. It drops any field builders, so a
         * nested builder a caller still holds no longer feeds into this Builder.
         */
        @Override
        public InAppTransactionReceiptNotValidated.Builder clear() {
            super.clear();
            if (this.baseInformationBuilder_ == null) {
                this.baseInformation_ = null;
            } else {
                this.baseInformation_ = null;
                this.baseInformationBuilder_ = null;
            }

            if (this.purchaseBuilder_ == null) {
                this.purchase_ = null;
            } else {
                this.purchase_ = null;
                this.purchaseBuilder_ = null;
            }

            if (this.transactionBuilder_ == null) {
                this.transaction_ = null;
            } else {
                this.transaction_ = null;
                this.transactionBuilder_ = null;
            }

            return this;
        }

        /**
         * Makes hasBaseInformation false by clearing whichever holder is in use; a nested builder
         * obtained earlier is detached rather than emptied.
         */
        public InAppTransactionReceiptNotValidated.Builder clearBaseInformation() {
            if (this.baseInformationBuilder_ == null) {
                this.baseInformation_ = null;
                this.onChanged();
            } else {
                this.baseInformation_ = null;
                this.baseInformationBuilder_ = null;
            }

            return this;
        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Same clearing rules as clearBaseInformation, for the purchase field.
         */
        public InAppTransactionReceiptNotValidated.Builder clearPurchase() {
            if (this.purchaseBuilder_ == null) {
                this.purchase_ = null;
                this.onChanged();
            } else {
                this.purchase_ = null;
                this.purchaseBuilder_ = null;
            }

            return this;
        }

        /**
         * Same clearing rules as clearBaseInformation, for the transaction field.
         */
        public InAppTransactionReceiptNotValidated.Builder clearTransaction() {
            if (this.transactionBuilder_ == null) {
                this.transaction_ = null;
                this.onChanged();
            } else {
                this.transaction_ = null;
                this.transactionBuilder_ = null;
            }

            return this;
        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder clone() {
            return super.clone();
        }

        /**
         * Reads through the field builder once one exists, so edits made to the nested builder are
         * visible here at once.
         */
        @Override
        public InAppBaseMetadata getBaseInformation() {
            if (this.baseInformationBuilder_ == null) {
                return this.baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
            } else {
                return this.baseInformationBuilder_.getMessage();
            }
        }

        /**
         * Returns a live nested builder whose edits flow into this Builder. Because the field
         * builder now exists, hasBaseInformation reports true from here on, even if nothing is set
         * on the nested builder.
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {
            this.onChanged();
            return (InAppBaseMetadata.Builder)this.baseInformationFieldBuilder().getBuilder();
        }

        /**
         * When a field builder is active, this returns its current view instead of building a
         * message.
         */
        @Override
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (this.baseInformationBuilder_ != null) {
                return this.baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return this.baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
            }
        }

        @Override
        public InAppTransactionReceiptNotValidated getDefaultInstanceForType() {
            return InAppTransactionReceiptNotValidated.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return InAppTransactionProto.receiptNotValidatedDescriptor;
        }

        @Override
        public InAppPurchaseMetadata getPurchase() {
            if (this.purchaseBuilder_ == null) {
                return this.purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase_;
            } else {
                return this.purchaseBuilder_.getMessage();
            }
        }

        /**
         * Same live-builder rules as getBaseInformationBuilder: after this call hasPurchase is
         * true.
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {
            this.onChanged();
            return (InAppPurchaseMetadata.Builder)this.purchaseFieldBuilder().getBuilder();
        }

        @Override
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (this.purchaseBuilder_ != null) {
                return this.purchaseBuilder_.getMessageOrBuilder();
            } else {
                return this.purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase_;
            }
        }

        @Override
        public InAppTransactionMetadata getTransaction() {
            if (this.transactionBuilder_ == null) {
                return this.transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction_;
            } else {
                return this.transactionBuilder_.getMessage();
            }
        }

        /**
         * Same live-builder rules as getBaseInformationBuilder: after this call hasTransaction is
         * true.
         */
        public InAppTransactionMetadata.Builder getTransactionBuilder() {
            this.onChanged();
            return (InAppTransactionMetadata.Builder)this.transactionFieldBuilder().getBuilder();
        }

        @Override
        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (this.transactionBuilder_ != null) {
                return this.transactionBuilder_.getMessageOrBuilder();
            } else {
                return this.transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction_;
            }
        }

        /**
         * Presence means either holder is non-null. At most one of them is ever set, because
         * creating the field builder nulls the plain reference.
         */
        @Override
        public boolean hasBaseInformation() {
            return this.baseInformationBuilder_ != null || this.baseInformation_ != null;
        }

        @Override
        public boolean hasPurchase() {
            return this.purchaseBuilder_ != null || this.purchase_ != null;
        }

        @Override
        public boolean hasTransaction() {
            return this.transactionBuilder_ != null || this.transaction_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InAppTransactionProto.receiptNotValidatedFieldAccessorTable.ensureFieldAccessorsInitialized(InAppTransactionReceiptNotValidated.class, InAppTransactionReceiptNotValidated.Builder.class);
        }

        /**
         * There are no required fields, so a Builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * With nothing set, this adopts value as is. Otherwise it merges subfield by subfield into
         * a copy, so a subfield set in value overwrites only that subfield of the existing
         * message. With a field builder active, the merge happens inside it.
         */
        public InAppTransactionReceiptNotValidated.Builder mergeBaseInformation(InAppBaseMetadata value) {
            if (this.baseInformationBuilder_ == null) {
                if (this.baseInformation_ != null) {
                    this.baseInformation_ = InAppBaseMetadata.newBuilder(this.baseInformation_).mergeFrom(value).buildPartial();
                } else {
                    this.baseInformation_ = value;
                }

                this.onChanged();
            } else {
                this.baseInformationBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Parses a whole message from input and merges it in. On a parse failure, the partly read
         * message is still merged in the finally block before the exception propagates, so fields
         * read before the error stay in this Builder.
         */
        @Override
        public InAppTransactionReceiptNotValidated.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InAppTransactionReceiptNotValidated parsedMessage = null;

            try {
                parsedMessage = InAppTransactionReceiptNotValidated.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppTransactionReceiptNotValidated)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse failure
                // wrapped one, so the caller sees the original cause.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Uses the typed merge for this type, and falls back to the base class's descriptor-driven
         * merge for any other message.
         */
        @Override
        public InAppTransactionReceiptNotValidated.Builder mergeFrom(Message other) {
            if (other instanceof InAppTransactionReceiptNotValidated) {
                return this.mergeFrom((InAppTransactionReceiptNotValidated)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public InAppTransactionReceiptNotValidated.Builder mergeFrom(InAppTransactionReceiptNotValidated other) {
            // Merging the default instance changes nothing, so this returns early without calling
            // onChanged.
            if (other == InAppTransactionReceiptNotValidated.getDefaultInstance()) {
                return this;
            } else {
                // Only fields present in other are merged; absent ones leave this Builder's values
                // as they were rather than clearing them.
                if (other.hasBaseInformation()) {
                    this.mergeBaseInformation(other.getBaseInformation());
                }

                if (other.hasPurchase()) {
                    this.mergePurchase(other.getPurchase());
                }

                if (other.hasTransaction()) {
                    this.mergeTransaction(other.getTransaction());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Same merge rules as mergeBaseInformation, for the purchase field.
         */
        public InAppTransactionReceiptNotValidated.Builder mergePurchase(InAppPurchaseMetadata value) {
            if (this.purchaseBuilder_ == null) {
                if (this.purchase_ != null) {
                    this.purchase_ = InAppPurchaseMetadata.newBuilder(this.purchase_).mergeFrom(value).buildPartial();
                } else {
                    this.purchase_ = value;
                }

                this.onChanged();
            } else {
                this.purchaseBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same merge rules as mergeBaseInformation, for the transaction field.
         */
        public InAppTransactionReceiptNotValidated.Builder mergeTransaction(InAppTransactionMetadata value) {
            if (this.transactionBuilder_ == null) {
                if (this.transaction_ != null) {
                    this.transaction_ = InAppTransactionMetadata.newBuilder(this.transaction_).mergeFrom(value).buildPartial();
                } else {
                    this.transaction_ = value;
                }

                this.onChanged();
            } else {
                this.transactionBuilder_.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final InAppTransactionReceiptNotValidated.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Builds builderForValue right away and stores the resulting message, so later edits to
         * builderForValue do not reach this Builder.
         */
        public InAppTransactionReceiptNotValidated.Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
            if (this.baseInformationBuilder_ == null) {
                this.baseInformation_ = builderForValue.build();
                this.onChanged();
            } else {
                this.baseInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces rather than merges the current value. A null value is rejected with
         * NullPointerException when no field builder is active.
         */
        public InAppTransactionReceiptNotValidated.Builder setBaseInformation(InAppBaseMetadata value) {
            if (this.baseInformationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.baseInformation_ = value;
                this.onChanged();
            } else {
                this.baseInformationBuilder_.setMessage(value);
            }

            return this;
        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Builds builderForValue immediately, like setBaseInformation(Builder), so later changes
         * to it are not picked up.
         */
        public InAppTransactionReceiptNotValidated.Builder setPurchase(InAppPurchaseMetadata.Builder builderForValue) {
            if (this.purchaseBuilder_ == null) {
                this.purchase_ = builderForValue.build();
                this.onChanged();
            } else {
                this.purchaseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces the purchase value outright; a null is rejected when no field builder is
         * active.
         */
        public InAppTransactionReceiptNotValidated.Builder setPurchase(InAppPurchaseMetadata value) {
            if (this.purchaseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.purchase_ = value;
                this.onChanged();
            } else {
                this.purchaseBuilder_.setMessage(value);
            }

            return this;
        }

        @Override
        public InAppTransactionReceiptNotValidated.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Builds builderForValue immediately, like setBaseInformation(Builder), so later changes
         * to it are not picked up.
         */
        public InAppTransactionReceiptNotValidated.Builder setTransaction(InAppTransactionMetadata.Builder builderForValue) {
            if (this.transactionBuilder_ == null) {
                this.transaction_ = builderForValue.build();
                this.onChanged();
            } else {
                this.transactionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces the transaction value outright; a null is rejected when no field builder is
         * active.
         */
        public InAppTransactionReceiptNotValidated.Builder setTransaction(InAppTransactionMetadata value) {
            if (this.transactionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.transaction_ = value;
                this.onChanged();
            } else {
                this.transactionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Replaces all unknown fields at once, unlike mergeUnknownFields, which combines them with
         * those already held.
         */
        @Override
        public final InAppTransactionReceiptNotValidated.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
