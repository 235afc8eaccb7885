/*
 * Stores an immutable protobuf message with three nested messages (base_information, purchase,
 * transaction) and two boolean flags, and converts it to and from the protobuf wire format.
 * Reading runs from the static parseFrom methods through PARSER into the private stream
 * constructor, which fills fields tag by tag. Writing runs through writeTo and getSerializedSize,
 * which must agree on exactly which parts are emitted: set nested messages, true flags, then kept
 * unknown fields. New values are assembled in the nested Builder, which holds each nested message
 * either as a plain reference or as a lazily created field builder, and buildPartial copies
 * whichever store is active into a fresh instance. Size and hash results are cached on the
 * instance, which holds because a built message is never changed afterwards.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * An absent nested message is stored as null and read back as that type's default instance, so
 * only the has-methods, not the getters, tell whether a field was set.
 */
public final class InAppTransactionFinishedOK extends GeneratedMessageV3
        implements InAppTransactionFinishedOKOrBuilder {
    private static final long serialVersionUID = 0;

    // Use InAppTransactionFinishedOK.newBuilder() to construct.
    private InAppTransactionFinishedOK(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Lets the base class take over the builder's unknown fields; Builder.buildPartial then
        // assigns every declared field on the new instance directly.
        super(builder);
    }
    /**
     * Leaves all three nested messages null and both flags false; used for DEFAULT_INSTANCE, for
     * newInstance and as the first step of the parsing constructor.
     */
    private InAppTransactionFinishedOK() {
    }

    @java.lang.Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a new empty object on every call, never the shared DEFAULT_INSTANCE.
        return new InAppTransactionFinishedOK();
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read from the wire whose tags this type does not declare; writeTo emits
        // them again, so they survive a parse and re-serialize round trip.
        return this.unknownFields;
    }
    /**
     * Reads tags until input ends or an end-group tag is met, filling fields as it goes; it is
     * reached only through PARSER.parsePartialFrom.
     */
    private InAppTransactionFinishedOK(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, even when the input holds no extensions at all.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Undeclared fields are gathered here and attached to the message only in the finally
        // block, so they are kept even when parsing fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type, so 10 is field 1
                // with type 2 (length-delimited) and 32 is field 4 with type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends a well-formed message.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed is stored in unknownFields; a false return means an
                        // end-group tag was read, which also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1, tag 10. If the field already appeared earlier in the same input,
                    // the new value is merged into the old one instead of replacing it: a first
                    // occurrence setting only x and a second setting only y yields a message with
                    // both x and y.
                    case 10: {
                        InAppBaseMetadata.Builder subBuilder = null;
                        if (baseInformation_ != null) {
                            subBuilder = baseInformation_.toBuilder();
                        }
                        baseInformation_ = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baseInformation_);
                            baseInformation_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 2, tag 18 = (2 << 3) | 2, combined with any earlier occurrence in the
                    // same way as field 1.
                    case 18: {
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
                    // Field 3, tag 26 = (3 << 3) | 2, with the same merge of repeated occurrences.
                    case 26: {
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
                    // Field 4, tag 32 = (4 << 3) | 0: a varint read as a boolean, nonzero meaning
                    // true. A later occurrence simply overwrites an earlier one.
                    case 32: {

                        hasOriginalTransaction_ = input.readBool();
                        break;
                    }
                    // Field 5, tag 40 = (5 << 3) | 0, read like field 4.
                    case 40: {

                        isAutoRenewal_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom(CodedInputStream) can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the schema descriptor held by InAppTransactionProto; hashCode mixes its hash
        // into every message hash.
        return InAppTransactionProto.transactionFinishedOKDescriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access for this class and its Builder on first use; later calls
        // find the table already set up.
        return InAppTransactionProto.transactionFinishedOKFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppTransactionFinishedOK.class, Builder.class);
    }

    /**
     * The field-number constants are mixed into hashCode so equal values in different fields
     * contribute differently.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; callers should test hasBaseInformation rather than compare the
     * getter with anything.
     */
    private InAppBaseMetadata baseInformation_;
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public boolean hasBaseInformation() {
        // Presence is tracked only by the reference, so a set but empty nested message still
        // counts as present.
        return baseInformation_ != null;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadata getBaseInformation() {
        // Never returns null: an absent field reads as the default instance, which cannot be told
        // apart from a present empty one without hasBaseInformation.
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        // An immutable message serves as its own read view, so this just returns the message.
        return getBaseInformation();
    }

    public static final int PURCHASE_FIELD_NUMBER = 2;
    private InAppPurchaseMetadata purchase_;
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public boolean hasPurchase() {
        // Same null-means-absent rule as base_information.
        return purchase_ != null;
    }
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public InAppPurchaseMetadata getPurchase() {
        // Falls back to the default instance like getBaseInformation, so a null check on the
        // result is never needed.
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
    }
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private InAppTransactionMetadata transaction_;
    /**
     * <code>.InAppTransactionMetadata transaction = 3;</code>
     */
    public boolean hasTransaction() {
        // Presence check for field 3, again by reference only.
        return transaction_ != null;
    }
    /**
     * <code>.InAppTransactionMetadata transaction = 3;</code>
     */
    public InAppTransactionMetadata getTransaction() {
        return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
    }
    /**
     * <code>.InAppTransactionMetadata transaction = 3;</code>
     */
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return getTransaction();
    }

    public static final int HAS_ORIGINAL_TRANSACTION_FIELD_NUMBER = 4;
    /**
     * No presence bit is kept for this flag: false is both the default and the unset value, and it
     * is never written to the wire.
     */
    private boolean hasOriginalTransaction_;
    /**
     * <code>bool has_original_transaction = 4;</code>
     */
    public boolean getHasOriginalTransaction() {
        return hasOriginalTransaction_;
    }

    public static final int IS_AUTO_RENEWAL_FIELD_NUMBER = 5;
    private boolean isAutoRenewal_;
    /**
     * <code>bool is_auto_renewal = 5;</code>
     */
    public boolean getIsAutoRenewal() {
        return isAutoRenewal_;
    }

    /**
     * -1 means not yet checked, 1 means initialized, 0 means not initialized; the shown code only
     * ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No required fields are declared, so the first check always marks the message initialized
        // and later calls return from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and then the unknown fields kept from parsing;
     * getSerializedSize must count exactly the same parts, or length-prefixed output built from it
     * would be wrong.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (baseInformation_ != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase_ != null) {
            output.writeMessage(2, getPurchase());
        }
        if (transaction_ != null) {
            output.writeMessage(3, getTransaction());
        }
        // Only true flags are written, so a message with no nested messages, both flags false and
        // no unknown fields serializes to zero bytes.
        if (hasOriginalTransaction_ != false) {
            output.writeBool(4, hasOriginalTransaction_);
        }
        if (isAutoRenewal_ != false) {
            output.writeBool(5, isAutoRenewal_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSize, where -1 means not yet computed; the cache stays valid
     * because the message never changes. Example: only field 4 set to true gives 1 byte of tag
     * plus 1 byte of value, so the size is 2.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation_ != null) {
            // Each nested message costs its tag, a varint length prefix and its own serialized
            // size.
            size += CodedOutputStream.computeMessageSize(1, getBaseInformation());
        }
        if (purchase_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPurchase());
        }
        if (transaction_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getTransaction());
        }
        if (hasOriginalTransaction_ != false) {
            size += CodedOutputStream.computeBoolSize(4, hasOriginalTransaction_);
        }
        if (isAutoRenewal_ != false) {
            size += CodedOutputStream.computeBoolSize(5, isAutoRenewal_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares presence of each nested message before its contents, so an absent field is unequal
     * to a present but empty one even though both getters return equal values.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppTransactionFinishedOK)) {
            // For an object of another type the decision is left to the base class instead of
            // returning false here.
            return super.equals(obj);
        }
        InAppTransactionFinishedOK other = (InAppTransactionFinishedOK) obj;

        boolean result = true;
        result = result && (hasBaseInformation() == other.hasBaseInformation());
        if (hasBaseInformation()) {
            result = result && getBaseInformation()
                    .equals(other.getBaseInformation());
        }
        result = result && (hasPurchase() == other.hasPurchase());
        if (hasPurchase()) {
            result = result && getPurchase()
                    .equals(other.getPurchase());
        }
        result = result && (hasTransaction() == other.hasTransaction());
        if (hasTransaction()) {
            result = result && getTransaction()
                    .equals(other.getTransaction());
        }
        // Flags are compared directly with no presence check, since false and unset are the same
        // value.
        result = result && (getHasOriginalTransaction()
                        == other.getHasOriginalTransaction());
        result = result && (getIsAutoRenewal()
                == other.getIsAutoRenewal());
        // Unknown fields take part, so two messages differing only in undeclared wire data are not
        // equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Caches in memoizedHashCode, where 0 means not computed; a hash that happens to work out to 0
     * is therefore recomputed on every call.
     */
    @java.lang.Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starts at 41 and mixes in the descriptor (19 * 41 = 779 plus its hash), so another
        // message type with the same field values hashes differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBaseInformation()) {
            // Each present field adds its number and then its value with separate multipliers;
            // absent nested messages add nothing, matching the presence checks in equals.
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
        // Flags always contribute, false included, matching equals, which compares them without a
        // presence check.
        hash = (37 * hash) + HAS_ORIGINAL_TRANSACTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasOriginalTransaction());
        hash = (37 * hash) + IS_AUTO_RENEWAL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsAutoRenewal());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-based overloads all delegate to PARSER, which runs the stream constructor and
        // throws InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Stream overloads go through parseWithIOException, so a plain IOException from the stream
        // surfaces as itself rather than wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; returns null when the stream is already at
        // its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Parses from a stream the caller already wraps; the caller keeps any limits set on it.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Since DEFAULT_INSTANCE is the receiver, toBuilder returns a plain new Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK prototype) {
        // Starts empty and merges the prototype, so only its present nested messages, true flags
        // and unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of changes made inside this builder, which lets a builder nested in
        // another builder mark its owner as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code InAppTransactionFinishedOK}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:InAppTransactionFinishedOK)
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOKOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppTransactionProto.transactionFinishedOKDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppTransactionProto.transactionFinishedOKFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppTransactionFinishedOK.class, Builder.class);
        }

        // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK.newBuilder()
        private Builder() {
            // A builder made here has no parent, so onChanged has nobody to notify.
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
        /**
         * Resets to the empty state and drops any field builders, returning every nested field to
         * plain-reference mode; nested builders handed out earlier are no longer connected
         * afterwards.
         */
        public Builder clear() {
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
            hasOriginalTransaction_ = false;

            isAutoRenewal_ = false;

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionProto.transactionFinishedOKDescriptor;
        }

        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK getDefaultInstanceForType() {
            return com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK.getDefaultInstance();
        }

        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK build() {
            // Differs from buildPartial only by the isInitialized check, which is always true for
            // this type, so build never throws here.
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK buildPartial() {
            // Each nested message is copied from whichever store is active: the field builder's
            // built message if one exists, else the plain reference, which stays null for an
            // absent field.
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK result = new com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK(this);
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
            result.hasOriginalTransaction_ = hasOriginalTransaction_;
            result.isAutoRenewal_ = isAutoRenewal_;
            // Called only after every field has been copied, so the result is complete before the
            // base class is told of the build.
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }
        /**
         * The reflective overrides here only narrow the return type to Builder so calls can be
         * chained.
         */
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
            // Takes the typed merge below when the argument is this type; any other message goes
            // through the base class's descriptor-driven merge.
            if (other instanceof com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK) {
                return mergeFrom((com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Present nested messages in other are merged into ours field by field, while flags are
         * copied only when true, so a merge can set a flag but never clear one: with isAutoRenewal
         * true here and false in other, it stays true.
         */
        public Builder mergeFrom(com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK other) {
            // An identity check: merging the shared default instance changes nothing and returns
            // early, while an empty but distinct instance still runs through and calls onChanged.
            if (other == com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK.getDefaultInstance()) return this;
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            if (other.hasTransaction()) {
                mergeTransaction(other.getTransaction());
            }
            if (other.getHasOriginalTransaction() != false) {
                setHasOriginalTransaction(other.getHasOriginalTransaction());
            }
            if (other.getIsAutoRenewal() != false) {
                setIsAutoRenewal(other.getIsAutoRenewal());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            // Nothing is required, matching the message's isInitialized.
            return true;
        }

        /**
         * Parses a whole message first and merges it afterwards; on a parse error the part read
         * before the failure is still merged in the finally block before the exception leaves.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK) e.getUnfinishedMessage();
                // unwrapIOException hands back the underlying IOException when the parse error
                // wraps one, so callers see the stream's own failure.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Field 1 lives in exactly one of two places: this plain reference, or
         * baseInformationBuilder_ once that exists. After the field builder is created the
         * reference is set to null and all reads and writes go through the builder, until clear or
         * clearBaseInformation drops it.
         */
        private InAppBaseMetadata baseInformation_ = null;
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public boolean hasBaseInformation() {
            // Once a field builder exists the field counts as present even if nothing was set in
            // it, so calling getBaseInformationBuilder alone makes the field present.
            return baseInformationBuilder_ != null || baseInformation_ != null;
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder_ == null) {
                return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            } else {
                // In builder mode the current value comes from the field builder, reflecting edits
                // made through the nested builder.
                return baseInformationBuilder_.getMessage();
            }
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder_ == null) {
                // Null is rejected rather than used to clear the field; clearBaseInformation is
                // the way to remove it.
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
                // The given builder is built at once, so later edits to that builder do not reach
                // this field.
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
            // With an existing value, a copy of it is merged with value, so fields set in value
            // overwrite or add to the old ones; with no existing value, value is stored as is.
            if (baseInformationBuilder_ == null) {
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
            // Dropping the field builder returns the field to plain mode and disconnects any
            // nested builder handed out earlier.
            if (baseInformationBuilder_ == null) {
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

            // onChanged runs first because handing out a mutable nested builder counts as a
            // change; the field stays in builder mode until cleared, and edits on the returned
            // builder appear in getBaseInformation and buildPartial.
            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            // In builder mode this is a live view that reflects pending nested edits; otherwise
            // the stored message or the default instance.
            if (baseInformationBuilder_ != null) {
                return baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return baseInformation_ == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            }
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            // Created lazily, seeded with the current value or the default instance, and linked to
            // this builder as parent so nested edits mark it changed; the plain reference is then
            // cleared so only one store holds the value.
            if (baseInformationBuilder_ == null) {
                baseInformationBuilder_ = new SingleFieldBuilderV3<
                        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                baseInformation_ = null;
            }
            return baseInformationBuilder_;
        }

        /**
         * Same two-place storage as field 1: purchase_ until purchaseBuilder_ is created, then
         * only the field builder.
         */
        private InAppPurchaseMetadata purchase_ = null;
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public boolean hasPurchase() {
            return purchaseBuilder_ != null || purchase_ != null;
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder_ == null) {
                return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            } else {
                return purchaseBuilder_.getMessage();
            }
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                // As with field 1, null cannot be used to clear purchase; clearPurchase does that.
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
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder_ == null) {
                purchase_ = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                // Example: an existing purchase with only x set, merged with a value holding only
                // y, becomes a new message with both x and y; the old message itself is not
                // changed.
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
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder clearPurchase() {
            // Besides clearing the value, this also ends builder mode for field 2.
            if (purchaseBuilder_ == null) {
                purchase_ = null;
                onChanged();
            } else {
                purchase_ = null;
                purchaseBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            // After this call hasPurchase is true even if the returned builder is never touched.
            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder_ != null) {
                return purchaseBuilder_.getMessageOrBuilder();
            } else {
                return purchase_ == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            }
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            // Seeds the new field builder with getPurchase, so an absent field starts from the
            // default instance.
            if (purchaseBuilder_ == null) {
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
         * Same two-place storage again: transaction_ until transactionBuilder_ exists, then the
         * field builder alone.
         */
        private InAppTransactionMetadata transaction_ = null;
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public boolean hasTransaction() {
            // True in builder mode even for an untouched nested builder, as for the other two
            // nested fields.
            return transactionBuilder_ != null || transaction_ != null;
        }
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public InAppTransactionMetadata getTransaction() {
            if (transactionBuilder_ == null) {
                return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
            } else {
                return transactionBuilder_.getMessage();
            }
        }
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder setTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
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
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder setTransaction(
                InAppTransactionMetadata.Builder builderForValue) {
            if (transactionBuilder_ == null) {
                // Builds builderForValue immediately, detaching this field from later edits to it.
                transaction_ = builderForValue.build();
                onChanged();
            } else {
                transactionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder mergeTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
                // Merges into a copy of the existing transaction, or stores value as is when none
                // exists yet.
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
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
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
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public InAppTransactionMetadata.Builder getTransactionBuilder() {

            onChanged();
            return getTransactionFieldBuilder().getBuilder();
        }
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (transactionBuilder_ != null) {
                return transactionBuilder_.getMessageOrBuilder();
            } else {
                return transaction_ == null ?
                        InAppTransactionMetadata.getDefaultInstance() : transaction_;
            }
        }
        /**
         * <code>.InAppTransactionMetadata transaction = 3;</code>
         */
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
            // After this runs, transaction_ stays null and buildPartial reads field 3 through
            // transactionBuilder_.
            if (transactionBuilder_ == null) {
                transactionBuilder_ = new SingleFieldBuilderV3<
                        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                        getTransaction(),
                        getParentForChildren(),
                        isClean());
                transaction_ = null;
            }
            return transactionBuilder_;
        }

        /**
         * Plain scalar with no field builder; false is both the default and the cleared value, and
         * buildPartial copies it directly.
         */
        private boolean hasOriginalTransaction_ ;
        /**
         * <code>bool has_original_transaction = 4;</code>
         */
        public boolean getHasOriginalTransaction() {
            return hasOriginalTransaction_;
        }
        /**
         * <code>bool has_original_transaction = 4;</code>
         */
        public Builder setHasOriginalTransaction(boolean value) {

            // Every boolean is valid, so the value is stored without checks and onChanged notifies
            // a parent builder if there is one.
            hasOriginalTransaction_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool has_original_transaction = 4;</code>
         */
        public Builder clearHasOriginalTransaction() {

            // Clearing is the same as setting false, since no presence is kept for this flag.
            hasOriginalTransaction_ = false;
            onChanged();
            return this;
        }

        private boolean isAutoRenewal_ ;
        /**
         * <code>bool is_auto_renewal = 5;</code>
         */
        public boolean getIsAutoRenewal() {
            return isAutoRenewal_;
        }
        /**
         * <code>bool is_auto_renewal = 5;</code>
         */
        public Builder setIsAutoRenewal(boolean value) {

            // Setting false here has the same effect as clearIsAutoRenewal.
            isAutoRenewal_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool is_auto_renewal = 5;</code>
         */
        public Builder clearIsAutoRenewal() {

            isAutoRenewal_ = false;
            onChanged();
            return this;
        }
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type and makes the override final; the base class does the
            // work.
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:InAppTransactionFinishedOK)
    }

    // @@protoc_insertion_point(class_scope:InAppTransactionFinishedOK)
    private static final com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK DEFAULT_INSTANCE;
    static {
        // The shared empty instance, with all nested messages absent and both flags false;
        // newBuilder starts from it and the typed mergeFrom compares against it by identity.
        DEFAULT_INSTANCE = new com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK();
    }

    public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InAppTransactionFinishedOK>
            PARSER = new AbstractParser<InAppTransactionFinishedOK>() {
        public InAppTransactionFinishedOK parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here: the stream constructor does the reading, and
            // AbstractParser's parseFrom variants wrap byte arrays and buffers in a
            // CodedInputStream and then check that the result is initialized.
            return new InAppTransactionFinishedOK(input, extensionRegistry);
        }
    };

    public static Parser<InAppTransactionFinishedOK> parser() {
        // The same single parser object that getParserForType returns.
        return PARSER;
    }

    @java.lang.Override
    public Parser<InAppTransactionFinishedOK> getParserForType() {
        return PARSER;
    }

    public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
