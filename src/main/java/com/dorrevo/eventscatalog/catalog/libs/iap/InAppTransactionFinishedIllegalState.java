/*
 * Defines an immutable protocol buffer message with up to three optional sub-messages:
 * InAppBaseMetadata at field 1, InAppPurchaseMetadata at field 2 and InAppTransactionMetadata at
 * field 3. It also keeps any unrecognised fields read from the wire. Bytes come in through the
 * static parseFrom methods, which all hand off to PARSER, which runs the private stream
 * constructor. Bytes go out through writeTo, whose length getSerializedSize computes and caches.
 * New values are assembled only in the nested Builder, which holds each sub-message either as a
 * plain value or as a nested field builder and copies the active form into a fresh message in
 * buildPartial. Descriptor and reflective field access are looked up in InAppTransactionProto.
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

/**
 * Absence is modelled by a null field. Each has method tests for null, and each getter substitutes
 * the sub-message's default instance, so callers of the getters never receive null.
 */
public  final class InAppTransactionFinishedIllegalState extends
        GeneratedMessageV3 implements
        InAppTransactionFinishedIllegalStateOrBuilder {
private static final long serialVersionUID = 0L;
    // Use InAppTransactionFinishedIllegalState.newBuilder() to construct.
    private InAppTransactionFinishedIllegalState(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves all three fields null, so the object reports every field absent. It backs the default
     * instance, newInstance and the start of parsing.
     */
    private InAppTransactionFinishedIllegalState() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a blank instance to fill; the parameter is ignored.
        return new InAppTransactionFinishedIllegalState();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields with numbers other than 1 to 3, gathered during parsing or carried over
        // from the builder, so they survive re-serialization through writeTo.
        return this.unknownFields;
    }
    // Reads the wire format; a message field seen more than once is merged into the earlier value.
    private InAppTransactionFinishedIllegalState(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the no-argument constructor so every field begins null; a field that never
        // appears on the wire stays null and reads as absent.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag that matches none of the cases below. It is built into
        // this.unknownFields in the finally block even when parsing fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop. A tag is the
                // field number shifted left three bits OR'd with the wire type. So 10 is field 1
                // with length-delimited type 2 (1 << 3 | 2), 18 is field 2 and 26 is field 3.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If field 1 already holds a value from an earlier occurrence, a builder
                        // copy is taken before the new value overwrites the field. The new value
                        // is then merged on top of that copy by the usual protobuf merge rules.
                        InAppBaseMetadata.Builder subBuilder = null;
                        if (baseInformation_ != null) {
                            subBuilder = baseInformation_.toBuilder();
                        }
                        baseInformation_ = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baseInformation_);
                            // buildPartial is used so the merged value is stored without an
                            // initialization check.
                            baseInformation_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        // Same merge-on-repeat handling as field 1, for the purchase sub-message
                        // at field 2.
                        InAppPurchaseMetadata.Builder subBuilder = null;
                        if (purchase_ != null) {
                            subBuilder = purchase_.toBuilder();
                        }
                        purchase_ = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(purchase_);
                            purchase_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as field 1, for the transaction
                        // sub-message at field 3.
                        InAppTransactionMetadata.Builder subBuilder = null;
                        if (transaction_ != null) {
                            subBuilder = transaction_.toBuilder();
                        }
                        transaction_ = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(transaction_);
                            transaction_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns true. It
                        // returns false on an end-group tag, which also ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // recover what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped in the protobuf exception type this constructor
            // declares, and it also carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields seen so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Same descriptor the Builder reports. hashCode mixes it in and the reflective accessors
        // depend on it.
        return InAppTransactionProto.finishedIllegalStateDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder.
        // That enables the base classes' reflective getField and setField paths.
        return InAppTransactionProto.finishedIllegalStateFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppTransactionFinishedIllegalState.class, InAppTransactionFinishedIllegalState.Builder.class);
    }

    /**
     * Field number 1 on the wire, also mixed into hashCode before the field's value.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    private InAppBaseMetadata baseInformation_;
    /**
     * True only when field 1 was parsed or set; a present but empty sub-message still counts as
     * present.
     */
    public boolean hasBaseInformation() {
        return baseInformation_ != null;
    }
    public InAppBaseMetadata getBaseInformation() {
        // Never returns null. An absent field reads as the default InAppBaseMetadata, so only
        // hasBaseInformation tells absent from empty.
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        // The message is immutable, so the stored value itself serves as the read-only view.
        return getBaseInformation();
    }

    public static final int PURCHASE_FIELD_NUMBER = 2;
    private InAppPurchaseMetadata purchase_;
    /**
     * Same presence rule as field 1: true only when field 2 was parsed or set.
     */
    public boolean hasPurchase() {
        return purchase_ != null;
    }
    public InAppPurchaseMetadata getPurchase() {
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
    }
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private InAppTransactionMetadata transaction_;
    /**
     * Same presence rule as field 1: true only when field 3 was parsed or set.
     */
    public boolean hasTransaction() {
        return transaction_ != null;
    }
    public InAppTransactionMetadata getTransaction() {
        return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
    }
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return getTransaction();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so there is nothing to verify and true is recorded.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Present fields are written in ascending field-number order, followed by the unknown
        // fields. getSerializedSize must add up exactly the same entries.
        if (baseInformation_ != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase_ != null) {
            output.writeMessage(2, getPurchase());
        }
        if (transaction_ != null) {
            output.writeMessage(3, getTransaction());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Caching is sound because the message cannot
        // change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation_ != null) {
            // computeMessageSize counts the tag, the length varint and the body. An empty
            // sub-message at field 1 therefore costs 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseInformation());
        }
        if (purchase_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPurchase());
        }
        if (transaction_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTransaction());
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
        // An object of another type is passed to the superclass comparison rather than being
        // answered false here.
        if (!(obj instanceof InAppTransactionFinishedIllegalState)) {
            return super.equals(obj);
        }
        InAppTransactionFinishedIllegalState other = (InAppTransactionFinishedIllegalState) obj;

        // Presence is compared first. An absent field and a present empty one make the messages
        // unequal, even though both getters return equal default instances.
        if (hasBaseInformation() != other.hasBaseInformation()) return false;
        if (hasBaseInformation()) {
            if (!getBaseInformation()
                    .equals(other.getBaseInformation())) return false;
        }
        if (hasPurchase() != other.hasPurchase()) return false;
        if (hasPurchase()) {
            if (!getPurchase()
                    .equals(other.getPurchase())) return false;
        }
        if (hasTransaction() != other.hasTransaction()) return false;
        if (hasTransaction()) {
            if (!getTransaction()
                    .equals(other.getTransaction())) return false;
        }
        // Unknown fields take part, so two messages with the same known fields but different extra
        // wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet; a hash that really comes out as zero is simply recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field adds its number before its value's hash, so the same value under
        // another field number hashes differently. With no fields set, the result is 29 * (779 +
        // d) + u, where 779 is 19 * 41, d is the descriptor hash and u is the unknown-field hash.
        // Overflow wraps silently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBaseInformation()) {
            hash = (37 * hash) + BASE_INFORMATION_FIELD_NUMBER;
            hash = (53 * hash) + getBaseInformation().hashCode();
        }
        if (hasPurchase()) {
            hash = (37 * hash) + PURCHASE_FIELD_NUMBER;
            hash = (53 * hash) + getPurchase().hashCode();
        }
        if (hasTransaction()) {
            hash = (37 * hash) + TRANSACTION_FIELD_NUMBER;
            hash = (53 * hash) + getTransaction().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static InAppTransactionFinishedIllegalState parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer overloads go through PARSER. It runs the
        // stream constructor, checks initialization and reports malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(InputStream input)
            throws IOException {
        // The stream overloads use parseWithIOException so that a read failure on the underlying
        // stream surfaces as its original IOException rather than a wrapped one.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppTransactionFinishedIllegalState parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. This lets several
        // messages written with writeDelimitedTo be read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static InAppTransactionFinishedIllegalState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InAppTransactionFinishedIllegalState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Every route to a fresh builder starts from the shared default instance.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging, so this yields an empty Builder.
        return defaultInstance.toBuilder();
    }
    public static Builder newBuilder(InAppTransactionFinishedIllegalState prototype) {
        // Copies the prototype's present fields and unknown fields into an empty builder; the
        // prototype is left unchanged.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity test against the shared default instance avoids merging an empty message.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The builder is attached to a parent builder. It is used when this message is edited as a
        // nested field of another message's builder, and its changes are reported to that parent
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of the message. Each sub-message lives either in its plain field or,
     * once a nested builder is requested, in the matching SingleFieldBuilderV3, and never in both
     * at once. Every accessor first checks which form is active.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppTransactionFinishedIllegalStateOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppTransactionProto.finishedIllegalStateDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppTransactionProto.finishedIllegalStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppTransactionFinishedIllegalState.class, InAppTransactionFinishedIllegalState.Builder.class);
        }

        // Construct using InAppTransactionFinishedIllegalState.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // With a parent, later edits to this builder are propagated upward via onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Each sub-message is then dropped in whichever
            // form it was held, and dropping a field builder means the next nested-builder request
            // starts afresh from the default instance.
            super.clear();
            if (baseInformationBuilder_ == null) {
                baseInformation_ = null;
            } else {
                baseInformation_ = null;
                baseInformationBuilder_ = null;
            }
            if (purchaseBuilder_ == null) {
                purchase_ = null;
            } else {
                purchase_ = null;
                purchaseBuilder_ = null;
            }
            if (transactionBuilder_ == null) {
                transaction_ = null;
            } else {
                transaction_ = null;
                transactionBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return InAppTransactionProto.finishedIllegalStateDescriptor;
        }

        @Override
        public InAppTransactionFinishedIllegalState getDefaultInstanceForType() {
            return InAppTransactionFinishedIllegalState.getDefaultInstance();
        }

        @Override
        public InAppTransactionFinishedIllegalState build() {
            // No field is required, so the result always passes isInitialized and build behaves
            // like buildPartial here.
            InAppTransactionFinishedIllegalState result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppTransactionFinishedIllegalState buildPartial() {
            // The private constructor takes the unknown fields. Each sub-message is then copied
            // from its active form, building the nested builder's current state when one exists.
            InAppTransactionFinishedIllegalState result = new InAppTransactionFinishedIllegalState(this);
            if (baseInformationBuilder_ == null) {
                result.baseInformation_ = baseInformation_;
            } else {
                result.baseInformation_ = baseInformationBuilder_.build();
            }
            if (purchaseBuilder_ == null) {
                result.purchase_ = purchase_;
            } else {
                result.purchase_ = purchaseBuilder_.build();
            }
            if (transactionBuilder_ == null) {
                result.transaction_ = transaction_;
            } else {
                result.transaction_ = transactionBuilder_.build();
            }
            // onBuilt lets the base class mark the builder clean, so a later change is reported to
            // a parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Narrows the base-class copy to Builder so calls can be chained.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides only narrow the return type to Builder for chaining; the
            // work is done by the base class through the accessor table.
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
            // A message of exactly this type takes the typed path below. Any other Message is
            // merged reflectively by the base class, which expects the same descriptor.
            if (other instanceof InAppTransactionFinishedIllegalState) {
                return mergeFrom((InAppTransactionFinishedIllegalState)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppTransactionFinishedIllegalState other) {
            // Merging the shared default instance is a no-op, detected by identity.
            if (other == InAppTransactionFinishedIllegalState.getDefaultInstance()) return this;
            // Only present fields are merged, so an absent field in other never clears a value set
            // here. Each sub-message is merged field by field rather than replaced.
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            if (other.hasTransaction()) {
                mergeTransaction(other.getTransaction());
            }
            this.mergeUnknownFields(other.unknownFields);
            // Tells a parent builder, if there is one, that this builder changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, any builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppTransactionFinishedIllegalState parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor without an initialization check.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is taken from the exception and merged
                // in the finally block before the error is rethrown, so this builder keeps
                // whatever was read.
                parsedMessage = (InAppTransactionFinishedIllegalState) e.getUnfinishedMessage();
                // If the protobuf exception wraps an IOException from the stream, that original
                // exception is thrown instead.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain-form holder for field 1. Null means absent, and it stays null while
         * baseInformationBuilder_ is in use.
         */
        private InAppBaseMetadata baseInformation_ = null;
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
        public boolean hasBaseInformation() {
            // An existing field builder counts as presence by itself, even when it still holds
            // only the default value.
            return baseInformationBuilder_ != null || baseInformation_ != null;
        }
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder_ == null) {
                return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            } else {
                // getMessage builds the nested builder's current state, so each call reflects the
                // edits made since the last one.
                return baseInformationBuilder_.getMessage();
            }
        }
        public Builder setBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder_ == null) {
                // Null is rejected only on the plain path; with a field builder active, the value
                // is handed to it instead.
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
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder_ == null) {
                // The passed builder is built at once, so later edits to it do not reach this
                // builder.
                baseInformation_ = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder_ == null) {
                // With an existing value, value is merged into a copy of it by the usual protobuf
                // rules; with none, value is stored as it is.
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
        public Builder clearBaseInformation() {
            if (baseInformationBuilder_ == null) {
                // Setting the plain field to null makes field 1 absent again. In the other branch,
                // dropping the field builder also means the next getBaseInformationBuilder starts
                // from the default instance.
                baseInformation_ = null;
                onChanged();
            } else {
                baseInformation_ = null;
                baseInformationBuilder_ = null;
            }

            return this;
        }
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            // Calling this alone makes the field present. On an empty builder, hasBaseInformation
            // turns true and buildPartial stores a default InAppBaseMetadata, which serializes as
            // tag 10 plus a zero length, 2 bytes.
            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (baseInformationBuilder_ != null) {
                // With a field builder, returns its live view, which tracks later edits; otherwise
                // returns the stored message or the default instance.
                return baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return baseInformation_ == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            }
        }
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            if (baseInformationBuilder_ == null) {
                // Switches field 1 to builder form. The current value, or the default when absent,
                // seeds the SingleFieldBuilderV3 together with this builder's parent hook and
                // clean flag.
                baseInformationBuilder_ = new SingleFieldBuilderV3<
                        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain field upholds the rule that only one form holds the value.
                baseInformation_ = null;
            }
            return baseInformationBuilder_;
        }

        /**
         * Same two-form storage as field 1, for the purchase sub-message at field 2.
         */
        private InAppPurchaseMetadata purchase_ = null;
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
        public boolean hasPurchase() {
            return purchaseBuilder_ != null || purchase_ != null;
        }
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder_ == null) {
                return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            } else {
                return purchaseBuilder_.getMessage();
            }
        }
        public Builder setPurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                // Null is rejected only on the plain path, as for field 1.
                if (value == null) {
                    throw new NullPointerException();
                }
                purchase_ = value;
                onChanged();
            } else {
                purchaseBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder_ == null) {
                // Built immediately, so later edits to builderForValue are not seen here.
                purchase_ = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                // An existing purchase is merged with value; an absent one simply takes value.
                if (purchase_ != null) {
                    purchase_ =
                            InAppPurchaseMetadata.newBuilder(purchase_).mergeFrom(value).buildPartial();
                } else {
                    purchase_ = value;
                }
                onChanged();
            } else {
                purchaseBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearPurchase() {
            if (purchaseBuilder_ == null) {
                purchase_ = null;
                onChanged();
            } else {
                purchase_ = null;
                purchaseBuilder_ = null;
            }

            return this;
        }
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            // As with field 1, requesting the nested builder alone marks field 2 present; with
            // nothing set, it then serializes as tag 18 plus a zero length.
            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder_ != null) {
                return purchaseBuilder_.getMessageOrBuilder();
            } else {
                return purchase_ == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            }
        }
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            if (purchaseBuilder_ == null) {
                // Seeds the field builder with the current purchase or the default instance, then
                // empties the plain field.
                purchaseBuilder_ = new SingleFieldBuilderV3<
                        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                        getPurchase(),
                        getParentForChildren(),
                        isClean());
                purchase_ = null;
            }
            return purchaseBuilder_;
        }

        /**
         * Same two-form storage as field 1, for the transaction sub-message at field 3.
         */
        private InAppTransactionMetadata transaction_ = null;
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
        public boolean hasTransaction() {
            return transactionBuilder_ != null || transaction_ != null;
        }
        public InAppTransactionMetadata getTransaction() {
            if (transactionBuilder_ == null) {
                return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
            } else {
                return transactionBuilder_.getMessage();
            }
        }
        public Builder setTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
                // Null is rejected only on the plain path, as for the other two fields.
                if (value == null) {
                    throw new NullPointerException();
                }
                transaction_ = value;
                onChanged();
            } else {
                transactionBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setTransaction(
                InAppTransactionMetadata.Builder builderForValue) {
            if (transactionBuilder_ == null) {
                // Built immediately, so later edits to builderForValue are not seen here.
                transaction_ = builderForValue.build();
                onChanged();
            } else {
                transactionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
                // An existing transaction is merged with value; an absent one simply takes value.
                if (transaction_ != null) {
                    transaction_ =
                            InAppTransactionMetadata.newBuilder(transaction_).mergeFrom(value).buildPartial();
                } else {
                    transaction_ = value;
                }
                onChanged();
            } else {
                transactionBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearTransaction() {
            if (transactionBuilder_ == null) {
                transaction_ = null;
                onChanged();
            } else {
                transaction_ = null;
                transactionBuilder_ = null;
            }

            return this;
        }
        public InAppTransactionMetadata.Builder getTransactionBuilder() {

            // Requesting the nested builder alone marks field 3 present; with nothing set, it then
            // serializes as tag 26 plus a zero length.
            onChanged();
            return getTransactionFieldBuilder().getBuilder();
        }
        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (transactionBuilder_ != null) {
                return transactionBuilder_.getMessageOrBuilder();
            } else {
                return transaction_ == null ?
                        InAppTransactionMetadata.getDefaultInstance() : transaction_;
            }
        }
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
            if (transactionBuilder_ == null) {
                // Seeds the field builder with the current transaction or the default instance,
                // then empties the plain field.
                transactionBuilder_ = new SingleFieldBuilderV3<
                        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                        getTransaction(),
                        getParentForChildren(),
                        isClean());
                transaction_ = null;
            }
            return transactionBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces, rather than combines, the unknown fields that the next built message will
            // carry.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held; the typed mergeFrom uses
            // this for other's extra fields.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty instance with every field absent and no unknown fields. toBuilder and mergeFrom
     * compare against it by identity.
     */
    private static final InAppTransactionFinishedIllegalState defaultInstance;

    static {
        // Created in the static initializer so getDefaultInstance and newBuilder can rely on it.
        defaultInstance = new InAppTransactionFinishedIllegalState();
    }

    public static InAppTransactionFinishedIllegalState getDefaultInstance() {
        return defaultInstance;
    }

    private static final Parser<InAppTransactionFinishedIllegalState>
            PARSER = new AbstractParser<InAppTransactionFinishedIllegalState>() {
        @Override
        public InAppTransactionFinishedIllegalState parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new InAppTransactionFinishedIllegalState(input, extensionRegistry);
        }
    };

    public static Parser<InAppTransactionFinishedIllegalState> parser() {
        // Exposed so an enclosing message can parse this type as a sub-message, just as this class
        // uses InAppBaseMetadata.parser() for field 1.
        return PARSER;
    }

    @Override
    public Parser<InAppTransactionFinishedIllegalState> getParserForType() {
        return PARSER;
    }

    @Override
    public InAppTransactionFinishedIllegalState getDefaultInstanceForType() {
        // Same shared instance as getDefaultInstance, reached through an existing message rather
        // than the class.
        return defaultInstance;
    }

}
