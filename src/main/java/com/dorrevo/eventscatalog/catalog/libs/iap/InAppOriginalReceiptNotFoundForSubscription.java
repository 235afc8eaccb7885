/*
 * Holds a protocol buffer message with two optional nested messages, field 1 of type
 * InAppBaseMetadata and field 2 of type InAppTransactionMetadata, plus any unrecognized fields,
 * which are kept so they can be written back out. Bytes come in through the static parseFrom
 * overloads, which all go through PARSER into the stream-reading constructor. Bytes go out through
 * writeTo, and getSerializedSize must count the same fields. Built instances are immutable and
 * cache their size and hash code. The nested Builder is how a value is put together by hand:
 * setters and mergers fill it, then build or buildPartial copy its state into a new message, with
 * descriptors and reflection tables taken from InAppReceiptProto.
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
 * Presence of each nested field is tracked by a null reference, not by a flag: null means absent,
 * and the getters then return the nested type's default instance instead of null.
 */
public final class InAppOriginalReceiptNotFoundForSubscription extends GeneratedMessageV3 implements InAppOriginalReceiptNotFoundForSubscriptionOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * compare against it by reference to skip needless copying.
     */
    private static final InAppOriginalReceiptNotFoundForSubscription defaultInstance = new InAppOriginalReceiptNotFoundForSubscription();
    /**
     * Field numbers used on the wire; a tag is the field number shifted left three bits, plus wire
     * type 2 for length-delimited data, so field 1 gives 10 and field 2 gives 18.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    public static final int TRANSACTION_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Single parser shared by every parse entry point; parsePartialFrom just runs the stream
     * constructor, so a failure there surfaces as InvalidProtocolBufferException carrying whatever
     * had been read.
     */
    private static final Parser<InAppOriginalReceiptNotFoundForSubscription> PARSER = new AbstractParser<InAppOriginalReceiptNotFoundForSubscription>() {
        public InAppOriginalReceiptNotFoundForSubscription parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InAppOriginalReceiptNotFoundForSubscription(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it in on its first
     * call.
     */
    private byte memoizedIsInitialized;
    private InAppBaseMetadata baseInformation;
    private InAppTransactionMetadata transaction;

    /**
     * Used only by Builder.buildPartial, which then assigns the two field references directly on
     * the result.
     */
    private InAppOriginalReceiptNotFoundForSubscription(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private InAppOriginalReceiptNotFoundForSubscription() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tags until end of input or an end-group tag, filling fields as they appear; fields may
     * arrive in any order and more than once.
     */
    private InAppOriginalReceiptNotFoundForSubscription(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 10 is field 1 (base information), tag 18 is field 2 (transaction)
                    switch (tag) {
                    // readTag returns 0 only at end of input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, the earlier value
                        // is turned into a builder and the new occurrence is merged over it, so
                        // two partial records combine instead of the last one replacing the first.
                        if (this.baseInformation != null) {
                            subBuilder = this.baseInformation.toBuilder();
                        }
                        // readMessage reads a length prefix and then parses exactly that many
                        // bytes with the nested type's parser.
                        this.baseInformation = (InAppBaseMetadata) input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.baseInformation);
                            this.baseInformation = subBuilder.buildPartial();
                        }
                        break;
                    case 18:
                        // Same merge-on-repeat rule as field 1: a second transaction record
                        // combines with the first.
                        com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder transactionSubBuilder = null;
                        if (this.transaction != null) {
                            transactionSubBuilder = this.transaction.toBuilder();
                        }
                        this.transaction = (InAppTransactionMetadata) input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                        if (transactionSubBuilder != null) {
                            transactionSubBuilder.mergeFrom(this.transaction);
                            this.transaction = transactionSubBuilder.buildPartial();
                        }
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields so they survive a later
                        // writeTo; a false return signals an end-group tag and stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers such as
                // Builder.mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that every parse error reaches callers as the
                // one protobuf exception type, again carrying the unfinished message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields seen before the error.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return InAppReceiptProto.internal_static_catalog_libs_iap_InAppOriginalReceiptNotFoundForSubscription_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppReceiptProto.internal_static_catalog_libs_iap_InAppOriginalReceiptNotFoundForSubscription_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppOriginalReceiptNotFoundForSubscription.class, InAppOriginalReceiptNotFoundForSubscription.Builder.class);
    }

    public static Parser<InAppOriginalReceiptNotFoundForSubscription> parser() {
        return PARSER;
    }

    public Parser<InAppOriginalReceiptNotFoundForSubscription> getParserForType() {
        return PARSER;
    }

    public InAppOriginalReceiptNotFoundForSubscription getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasBaseInformation() {
        return this.baseInformation != null;
    }

    public InAppBaseMetadata getBaseInformation() {
        // Never returns null: an absent field yields the default instance, so use
        // hasBaseInformation to tell an absent field from one set to an empty value.
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
    }

    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return this.getBaseInformation();
    }

    public boolean hasTransaction() {
        return this.transaction != null;
    }

    public InAppTransactionMetadata getTransaction() {
        return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
    }

    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return this.getTransaction();
    }

    /**
     * This type has no required fields, so the first call caches 1 and every call returns true;
     * Builder.build depends on this check, so it never throws for this message.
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
     * Writes field 1, then field 2, then the unknown fields; absent fields produce no bytes, so a
     * message with neither field set serializes to its unknown fields alone.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.baseInformation != null) {
            output.writeMessage(1, this.getBaseInformation());
        }

        if (this.transaction != null) {
            output.writeMessage(2, this.getTransaction());
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo emits. Each present field costs one tag byte, a varint
     * length and the body: a 5-byte base information body adds 1 + 1 + 5 = 7 bytes. The total is
     * cached in memoizedSize, which holds only because the message never changes after
     * construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.baseInformation != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
            }

            if (this.transaction != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getTransaction());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Presence is compared before content, so a message with field 1 set to an empty value is not
     * equal to one with field 1 absent, even though both getters return equal defaults. Unknown
     * fields take part in equality too.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InAppOriginalReceiptNotFoundForSubscription)) {
            // Objects of any other type fall back to the inherited descriptor-based comparison.
            return super.equals(obj);
        } else {
            InAppOriginalReceiptNotFoundForSubscription other = (InAppOriginalReceiptNotFoundForSubscription)obj;
            if (this.hasBaseInformation() != other.hasBaseInformation()) {
                return false;
            } else if (this.hasBaseInformation() && !this.getBaseInformation().equals(other.getBaseInformation())) {
                return false;
            } else if (this.hasTransaction() != other.hasTransaction()) {
                return false;
            } else if (this.hasTransaction() && !this.getTransaction().equals(other.getTransaction())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Mixes in the descriptor, then for each present field its number and its value's hash, then
     * the unknown fields, so equal messages hash alike. The result is cached in memoizedHashCode,
     * where 0 also means not computed, so a hash that comes out as 0 is recomputed on every call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasBaseInformation()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getBaseInformation().hashCode();
            }

            if (this.hasTransaction()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getTransaction().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload hands its input to PARSER; the overloads without a registry parse
     * without any extensions.
     */
    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * stored back to back in one stream.
     */
    public static InAppOriginalReceiptNotFoundForSubscription parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppOriginalReceiptNotFoundForSubscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public InAppOriginalReceiptNotFoundForSubscription.Builder newBuilderForType() {
        return newBuilder();
    }

    public static InAppOriginalReceiptNotFoundForSubscription.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype in; because mergeFrom skips the default
     * instance, passing it yields an empty builder.
     */
    public static InAppOriginalReceiptNotFoundForSubscription.Builder newBuilder(InAppOriginalReceiptNotFoundForSubscription prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so a bare builder is returned; any other instance
     * is merged field by field into a new builder.
     */
    public InAppOriginalReceiptNotFoundForSubscription.Builder toBuilder() {
        return this == defaultInstance ? new InAppOriginalReceiptNotFoundForSubscription.Builder() : (new InAppOriginalReceiptNotFoundForSubscription.Builder()).mergeFrom(this);
    }

    /**
     * A builder created with a parent is used when this message sits inside another message's
     * builder, so edits here notify that parent.
     */
    protected InAppOriginalReceiptNotFoundForSubscription.Builder newBuilderForType(BuilderParent parent) {
        InAppOriginalReceiptNotFoundForSubscription.Builder builder = new InAppOriginalReceiptNotFoundForSubscription.Builder(parent);
        return builder;
    }

    /**
     * Called by the library's reflection machinery to create a blank instance; the parameter only
     * restricts who can call it.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new InAppOriginalReceiptNotFoundForSubscription();
    }

    public static InAppOriginalReceiptNotFoundForSubscription getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Each nested field lives in one of two modes: a plain reference (baseInformation,
     * transaction) or a SingleFieldBuilderV3 (baseInformationBuilder, transactionBuilder). Once
     * the field builder exists, the plain reference is set to null and the field builder is the
     * only source of truth, which is why every accessor checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<InAppOriginalReceiptNotFoundForSubscription.Builder> implements InAppOriginalReceiptNotFoundForSubscriptionOrBuilder {
        private InAppBaseMetadata baseInformation;
        private SingleFieldBuilderV3<InAppBaseMetadata, com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
        private InAppTransactionMetadata transaction;
        private SingleFieldBuilderV3<InAppTransactionMetadata, com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;

        public static final Descriptors.Descriptor getDescriptor() {
            return InAppReceiptProto.internal_static_catalog_libs_iap_InAppOriginalReceiptNotFoundForSubscription_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InAppReceiptProto.internal_static_catalog_libs_iap_InAppOriginalReceiptNotFoundForSubscription_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppOriginalReceiptNotFoundForSubscription.class, InAppOriginalReceiptNotFoundForSubscription.Builder.class);
        }

        /**
         * The parent receives change notifications when this builder is nested inside another
         * message's builder.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (InAppOriginalReceiptNotFoundForSubscription.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets both modes of each field, so afterwards the field reads as absent and the next
         * getBaseInformationBuilder or getTransactionBuilder starts a new field builder.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder clear() {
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

        public Descriptors.Descriptor getDescriptorForType() {
            return InAppReceiptProto.internal_static_catalog_libs_iap_InAppOriginalReceiptNotFoundForSubscription_descriptor;
        }

        public InAppOriginalReceiptNotFoundForSubscription getDefaultInstanceForType() {
            return InAppOriginalReceiptNotFoundForSubscription.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus an initialization check; for this type that check always
         * passes.
         */
        public InAppOriginalReceiptNotFoundForSubscription build() {
            InAppOriginalReceiptNotFoundForSubscription result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Plain-mode values are shared by reference with the result, while field-builder mode
         * builds a new nested message. onBuilt marks this builder clean, so the next change is
         * reported to its parent again.
         */
        public InAppOriginalReceiptNotFoundForSubscription buildPartial() {
            InAppOriginalReceiptNotFoundForSubscription result = new InAppOriginalReceiptNotFoundForSubscription(this);
            if (this.baseInformationBuilder == null) {
                result.baseInformation = this.baseInformation;
            } else {
                result.baseInformation = (InAppBaseMetadata)this.baseInformationBuilder.build();
            }

            if (this.transactionBuilder == null) {
                result.transaction = this.transaction;
            } else {
                result.transaction = (InAppTransactionMetadata)this.transactionBuilder.build();
            }

            this.onBuilt();
            return result;
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder clone() {
            return super.clone();
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public InAppOriginalReceiptNotFoundForSubscription.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * A generic Message of this exact type takes the typed path below; any other message is
         * merged through the descriptor-driven base implementation.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder mergeFrom(Message other) {
            if (other instanceof InAppOriginalReceiptNotFoundForSubscription) {
                return this.mergeFrom((InAppOriginalReceiptNotFoundForSubscription)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Nested fields are merged, not replaced: what other sets is combined into each of our
         * nested messages, and fields other lacks are left as they are.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder mergeFrom(InAppOriginalReceiptNotFoundForSubscription other) {
            if (other == InAppOriginalReceiptNotFoundForSubscription.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasBaseInformation()) {
                    this.mergeBaseInformation(other.getBaseInformation());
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
         * Parses into a separate message and merges it in. On a parse error, the partly read
         * message is still merged in the finally block before the exception leaves, so this
         * builder may keep data from a truncated input.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InAppOriginalReceiptNotFoundForSubscription parsedMessage = null;

            try {
                parsedMessage = InAppOriginalReceiptNotFoundForSubscription.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppOriginalReceiptNotFoundForSubscription)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one, and otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public boolean hasBaseInformation() {
            // Having a field builder counts as present even if nothing was set through it, so
            // calling getBaseInformationBuilder alone makes this return true and makes the field
            // serialize as an empty nested message.
            return this.baseInformationBuilder != null || this.baseInformation != null;
        }

        public InAppBaseMetadata getBaseInformation() {
            if (this.baseInformationBuilder == null) {
                return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
            } else {
                return (InAppBaseMetadata)this.baseInformationBuilder.getMessage();
            }
        }

        /**
         * In plain mode a null value throws NullPointerException; setting replaces any earlier
         * value entirely, unlike mergeBaseInformation.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder setBaseInformation(InAppBaseMetadata value) {
            if (this.baseInformationBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.baseInformation = value;
                this.onChanged();
            } else {
                this.baseInformationBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built at call time, so later edits to it do not reach this builder.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder setBaseInformation(com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder builderForValue) {
            if (this.baseInformationBuilder == null) {
                this.baseInformation = builderForValue.build();
                this.onChanged();
            } else {
                this.baseInformationBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, the fields of value are merged over it into a new nested
         * message; with none, value is stored as it is. If the current value sets one nested field
         * and value sets another, the result carries both.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder mergeBaseInformation(InAppBaseMetadata value) {
            if (this.baseInformationBuilder == null) {
                if (this.baseInformation != null) {
                    this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
                } else {
                    this.baseInformation = value;
                }

                this.onChanged();
            } else {
                this.baseInformationBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both the plain value and any field builder, so a builder handed out earlier by
         * getBaseInformationBuilder is no longer linked to this one.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder clearBaseInformation() {
            if (this.baseInformationBuilder == null) {
                this.baseInformation = null;
                this.onChanged();
            } else {
                this.baseInformation = null;
                this.baseInformationBuilder = null;
            }

            return this;
        }

        /**
         * Switches the field to field-builder mode and returns a nested builder whose edits appear
         * in this builder's later builds; from then on the field counts as present.
         */
        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder getBaseInformationBuilder() {
            this.onChanged();
            return (com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder)this.getBaseInformationFieldBuilder().getBuilder();
        }

        /**
         * Reads without switching modes, so it neither creates a field builder nor marks the field
         * present.
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (this.baseInformationBuilder != null) {
                return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder.getMessageOrBuilder();
            } else {
                return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
            }
        }

        /**
         * Creates the field builder lazily from the current value, or the default instance when
         * absent, hooked to this builder for change notifications, then nulls the plain reference
         * so only one copy is live.
         */
        private SingleFieldBuilderV3<InAppBaseMetadata, com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
            if (this.baseInformationBuilder == null) {
                this.baseInformationBuilder = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
                this.baseInformation = null;
            }

            return this.baseInformationBuilder;
        }

        /**
         * Same presence rule as hasBaseInformation: an existing field builder counts as present.
         */
        public boolean hasTransaction() {
            return this.transactionBuilder != null || this.transaction != null;
        }

        public InAppTransactionMetadata getTransaction() {
            if (this.transactionBuilder == null) {
                return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
            } else {
                return (InAppTransactionMetadata)this.transactionBuilder.getMessage();
            }
        }

        /**
         * Throws NullPointerException on null in plain mode; replaces any earlier transaction
         * entirely rather than merging.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder setTransaction(InAppTransactionMetadata value) {
            if (this.transactionBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.transaction = value;
                this.onChanged();
            } else {
                this.transactionBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built immediately, so later edits to it are not seen here.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder setTransaction(com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder builderForValue) {
            if (this.transactionBuilder == null) {
                this.transaction = builderForValue.build();
                this.onChanged();
            } else {
                this.transactionBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges field by field over an existing transaction, or stores value directly when none
         * is held yet.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder mergeTransaction(InAppTransactionMetadata value) {
            if (this.transactionBuilder == null) {
                if (this.transaction != null) {
                    this.transaction = InAppTransactionMetadata.newBuilder(this.transaction).mergeFrom(value).buildPartial();
                } else {
                    this.transaction = value;
                }

                this.onChanged();
            } else {
                this.transactionBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Also detaches any builder previously returned by getTransactionBuilder.
         */
        public InAppOriginalReceiptNotFoundForSubscription.Builder clearTransaction() {
            if (this.transactionBuilder == null) {
                this.transaction = null;
                this.onChanged();
            } else {
                this.transaction = null;
                this.transactionBuilder = null;
            }

            return this;
        }

        /**
         * The returned builder stays linked to this one until clearTransaction or clear; edits
         * through it appear in the next build.
         */
        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder getTransactionBuilder() {
            this.onChanged();
            return (com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder)this.getTransactionFieldBuilder().getBuilder();
        }

        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (this.transactionBuilder != null) {
                return (InAppTransactionMetadataOrBuilder)this.transactionBuilder.getMessageOrBuilder();
            } else {
                return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
            }
        }

        /**
         * Lazily moves the current transaction, or the default instance, into a field builder and
         * nulls the plain reference.
         */
        private SingleFieldBuilderV3<InAppTransactionMetadata, com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
            if (this.transactionBuilder == null) {
                this.transactionBuilder = new SingleFieldBuilderV3<>(this.getTransaction(), this.getParentForChildren(), this.isClean());
                this.transaction = null;
            }

            return this.transactionBuilder;
        }

        /**
         * Narrows the return type so calls can be chained on this builder; the base class does the
         * work.
         */
        public final InAppOriginalReceiptNotFoundForSubscription.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final InAppOriginalReceiptNotFoundForSubscription.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
