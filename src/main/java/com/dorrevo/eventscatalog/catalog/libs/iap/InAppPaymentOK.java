/*
 * Holds an immutable protobuf message made of three optional nested metadata messages (base
 * information, purchase, transaction) and one boolean flag, plus its mutable Builder and a shared
 * parser. Bytes enter through the static parseFrom overloads, which all route through PARSER into
 * the private parsing constructor; values built in code go through Builder and are copied into a
 * new instance by buildPartial. writeTo and getSerializedSize must agree exactly, because a parent
 * message writes this message's size as a length prefix before its bytes. The descriptor and
 * reflection accessor table come from InAppPaymentProto and are shared by the message and its
 * Builder.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances never change after construction: fields are assigned only by the parsing constructor
 * or by Builder.buildPartial, which is why the size and hash code can be cached.
 */
public final class InAppPaymentOK extends GeneratedMessageV3 implements InAppPaymentOKOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Field numbers are mixed into hashCode and match the numbers used in writeTo,
     * getSerializedSize and the wire tags read by the parsing constructor.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * A null value means the field is absent; the public getters substitute the type's default
     * instance, so callers never receive null.
     */
    private InAppBaseMetadata baseInformation;

    public static final int PURCHASE_FIELD_NUMBER = 2;
    private InAppPurchaseMetadata purchase;

    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private InAppTransactionMetadata transaction;

    public static final int HAS_ORIGINAL_TRANSACTION_FIELD_NUMBER = 4;
    /**
     * A plain scalar with no presence bit, so false means both "unset" and "explicitly false", and
     * false is never written to the wire.
     */
    private boolean hasOriginalTransaction_;

    /**
     * Cache for isInitialized: -1 means not computed yet and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The superclass constructor takes the builder's unknown fields; the declared fields are
     * filled in afterwards by buildPartial.
     */
    private InAppPaymentOK(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every sub-message null and the flag false; used for the default instance and as the
     * empty starting state of the parsing constructor.
     */
    private InAppPaymentOK() {
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new InAppPaymentOK();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until the input ends or an end-group tag appears, filling fields in
     * place; anything unrecognized is kept in the unknown field set rather than dropped.
     */
    private InAppPaymentOK(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags this type does not know, so they survive a
        // parse-and-reserialize round trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or at the current length limit, which
                // ends the loop through the else branch.
                int tag = input.readTag();
                if (tag != 0) {
                    // A tag is the field number shifted left by three, OR'd with the wire type: 10
                    // is field 1 with wire type 2 (length-delimited), just as 18 and 26 are fields
                    // 2 and 3.
                    if (tag == 10) {
                        InAppBaseMetadata.Builder subBuilder = null;
                        // Protobuf requires a repeated occurrence of a singular message field to
                        // be merged into the earlier one, so an existing value is turned into a
                        // builder first; two field-1 records setting different sub-fields end up
                        // as their union.
                        if (baseInformation != null) {
                            subBuilder = baseInformation.toBuilder();
                        }
                        baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baseInformation);
                            // buildPartial skips the initialization check; this parse path checks
                            // nothing, and any checks happen in the caller.
                            baseInformation = subBuilder.buildPartial();
                        }

                    } else if (tag == 18) {
                        InAppPurchaseMetadata.Builder subBuilder = null;
                        if (purchase != null) {
                            subBuilder = purchase.toBuilder();
                        }
                        purchase = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(purchase);
                            purchase = subBuilder.buildPartial();
                        }

                    } else if (tag == 26) {
                        InAppTransactionMetadata.Builder subBuilder = null;
                        if (transaction != null) {
                            subBuilder = transaction.toBuilder();
                        }
                        transaction = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(transaction);
                            transaction = subBuilder.buildPartial();
                        }

                    } else if (tag == 32) {

                        // Tag 32 is field 4 with wire type 0 (varint); if the field appears
                        // several times the last value wins.
                        hasOriginalTransaction_ = input.readBool();
                    } else {
                        // parseUnknownField returns false when it meets an end-group tag, which
                        // ends this message's parse.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every error from this constructor has the same
            // exception type and carries the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partly parsed instance has its unknown
            // fields set and is frozen for extensions.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The same descriptor object is returned by the Builder, so reflection on either side sees
        // one schema.
        return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentOK_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is bound lazily to this class and its Builder the first time
        // reflection is used; later calls return the bound table.
        return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentOK_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppPaymentOK.class, Builder.class);
    }

    @Override
    public boolean hasBaseInformation() {
        // Presence is simply non-null, because the parser and buildPartial only assign
        // sub-messages that were actually present.
        return baseInformation != null;
    }

    @Override
    public InAppBaseMetadata getBaseInformation() {
        return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
    }

    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        // The immutable message serves as its own read-only view, so the OrBuilder accessor
        // returns the same value as the plain getter.
        return getBaseInformation();
    }

    @Override
    public boolean hasPurchase() {
        return purchase != null;
    }

    @Override
    public InAppPurchaseMetadata getPurchase() {
        return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
    }

    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    @Override
    public boolean hasTransaction() {
        return transaction != null;
    }

    @Override
    public InAppTransactionMetadata getTransaction() {
        return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
    }

    @Override
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return getTransaction();
    }

    @Override
    public boolean getHasOriginalTransaction() {
        // There is no presence method for this flag, because the field carries no presence bit.
        return hasOriginalTransaction_;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the first call stores 1 and later calls return at the first
        // check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order and only when present, which is the
        // same condition getSerializedSize uses.
        if (baseInformation != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase != null) {
            output.writeMessage(2, getPurchase());
        }
        if (transaction != null) {
            output.writeMessage(3, getTransaction());
        }
        // A false flag is left out entirely; a reader then sees the default false, so the round
        // trip keeps its value.
        if (hasOriginalTransaction_ != false) {
            output.writeBool(4, hasOriginalTransaction_);
        }
        // Unknown fields are appended after the known ones, so bytes this type did not understand
        // are passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; once computed it can be cached for good because the instance
        // is immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation != null) {
            // computeMessageSize counts the tag, the length varint and the body: a nested body of
            // 5 bytes at field 1 costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseInformation());
        }
        if (purchase != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPurchase());
        }
        if (transaction != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTransaction());
        }
        if (hasOriginalTransaction_ != false) {
            // A true flag at field 4 costs one tag byte plus one value byte, 2 bytes in all.
            size += CodedOutputStream
                    .computeBoolSize(4, hasOriginalTransaction_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity shortcut skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppPaymentOK)) {
            // Other message types go to the superclass, which compares through descriptors and
            // reflection.
            return super.equals(obj);
        }
        InAppPaymentOK other = (InAppPaymentOK) obj;

        // Presence is compared before content, so an explicitly set but empty sub-message is not
        // equal to an absent one.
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
        // The flag has no presence, so only its value is compared.
        if (getHasOriginalTransaction()
                != other.getHasOriginalTransaction()) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed; caching is possible because the instance never
        // changes.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps different message types with the same field values apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        // A field number and value are mixed in only for present sub-messages, in line with
        // equals, which treats absent and present as different.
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
        // The flag is always mixed in because equals always compares it.
        hash = (37 * hash) + HAS_ORIGINAL_TRANSACTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasOriginalTransaction());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static InAppPaymentOK parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER and so ends in the parsing constructor; the
        // overloads differ only in input source and in whether an extension registry is passed.
        return PARSER.parseFrom(data);
    }

    public static InAppPaymentOK parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPaymentOK parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPaymentOK parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPaymentOK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPaymentOK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPaymentOK parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through parseWithIOException, which rethrows an underlying stream
        // failure as a plain IOException instead of leaving it wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppPaymentOK parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPaymentOK parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length and then exactly that many bytes, so
        // several messages can be read one after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppPaymentOK parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPaymentOK parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppPaymentOK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance, toBuilder returns a builder with nothing set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InAppPaymentOK prototype) {
        // Merging the prototype into an empty builder copies every present sub-message and a true
        // flag.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, which lets nested
        // builder edits mark the outer builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Each sub-message field is held in one of two modes: a plain value, or a SingleFieldBuilderV3
     * once a nested builder was requested. After the switch the plain field is nulled and the
     * field builder alone holds the value, so every accessor checks the field builder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppPaymentOKOrBuilder {

        /**
         * Plain-mode value; null while absent or while baseInformationBuilder_ holds the value.
         */
        private InAppBaseMetadata baseInformation;
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;

        private InAppPurchaseMetadata purchase;
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;

        private InAppTransactionMetadata transaction;
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;

        /**
         * Copied directly into the message; no nested builder is involved.
         */
        private boolean hasOriginalTransaction_;

        public static final Descriptors.Descriptor getDescriptor() {
            return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentOK_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentOK_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppPaymentOK.class, Builder.class);
        }

        private Builder() {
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

        @Override
        public Builder clear() {
            // super.clear drops unknown fields; each sub-message loses both its plain value and
            // any field builder, so earlier nested builders no longer feed this builder.
            super.clear();
            if (baseInformationBuilder_ == null) {
                baseInformation = null;
            } else {
                baseInformation = null;
                baseInformationBuilder_ = null;
            }
            if (purchaseBuilder_ == null) {
                purchase = null;
            } else {
                purchase = null;
                purchaseBuilder_ = null;
            }
            if (transactionBuilder_ == null) {
                transaction = null;
            } else {
                transaction = null;
                transactionBuilder_ = null;
            }
            hasOriginalTransaction_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentOK_descriptor;
        }

        @Override
        public InAppPaymentOK getDefaultInstanceForType() {
            return InAppPaymentOK.getDefaultInstance();
        }

        @Override
        public InAppPaymentOK build() {
            // buildPartial does the copying; build adds only the initialization check, which
            // throws an uninitialized-message exception when it fails.
            InAppPaymentOK result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppPaymentOK buildPartial() {
            // The new message takes this builder's unknown fields through the superclass
            // constructor; each sub-message then comes from whichever mode the field is in.
            InAppPaymentOK result = new InAppPaymentOK(this);

            if (baseInformationBuilder_ == null) {
                result.baseInformation = baseInformation;
            } else {
                // In builder mode the nested builder's current contents are built, so edits made
                // through getBaseInformationBuilder appear here.
                result.baseInformation = baseInformationBuilder_.build();
            }
            if (purchaseBuilder_ == null) {
                result.purchase = purchase;
            } else {
                result.purchase = purchaseBuilder_.build();
            }
            if (transactionBuilder_ == null) {
                result.transaction = transaction;
            } else {
                result.transaction = transactionBuilder_.build();
            }
            result.hasOriginalTransaction_ = hasOriginalTransaction_;
            // onBuilt marks this builder clean, so its next change notifies a parent builder
            // again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Delegates to the superclass copy, which gives an independent builder of the same
            // type.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters below all delegate to the superclass, which goes through the
            // field accessor table.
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
            // A message of this exact type takes the typed merge; any other message is merged
            // reflectively by the superclass.
            if (other instanceof InAppPaymentOK) {
                return mergeFrom((InAppPaymentOK) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppPaymentOK other) {
            // The default instance carries nothing, so merging it is a no-op.
            if (other == InAppPaymentOK.getDefaultInstance()) return this;
            // Present sub-messages are merged field by field into the current values, not
            // replaced.
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            if (other.hasTransaction()) {
                mergeTransaction(other.getTransaction());
            }
            // Only a true flag is copied: merging a message whose flag is false into a builder
            // whose flag is true leaves it true, so a merge can never clear the flag.
            if (other.getHasOriginalTransaction() != false) {
                setHasOriginalTransaction(other.getHasOriginalTransaction());
            }
            // Unknown fields from the other message are added to this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields, so it always reports itself initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppPaymentOK parsedMessage = null;
            try {
                // The whole input is parsed into a separate message first and then merged, so the
                // merge rules above also apply to parsed data.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception and merged
                // in by the finally block before the error propagates, so the builder keeps every
                // field read before the failure.
                parsedMessage = (InAppPaymentOK) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public boolean hasBaseInformation() {
            // Builder mode counts as present even when the nested builder still holds only default
            // values.
            return baseInformationBuilder_ != null || baseInformation != null;
        }

        @Override
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder_ == null) {
                return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
            } else {
                // getMessage returns the nested builder's current contents as a message.
                return baseInformationBuilder_.getMessage();
            }
        }

        /**
         * In plain mode a null value throws before anything changes; in builder mode the value
         * goes to the field builder.
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                baseInformation = value;
                onChanged();
            } else {
                baseInformationBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The passed builder is built immediately, so later edits to it do not reach this builder.
         */
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder_ == null) {
                baseInformation = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * An absent field takes the value as it is; a present one is merged field by field through
         * a temporary builder, and buildPartial skips the initialization check.
         */
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder_ == null) {
                if (baseInformation != null) {
                    baseInformation =
                            InAppBaseMetadata.newBuilder(baseInformation).mergeFrom(value).buildPartial();
                } else {
                    baseInformation = value;
                }
                onChanged();
            } else {
                baseInformationBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * In builder mode the field builder is dropped too, so a nested builder handed out earlier
         * no longer affects what buildPartial produces.
         */
        public Builder clearBaseInformation() {
            if (baseInformationBuilder_ == null) {
                baseInformation = null;
                onChanged();
            } else {
                baseInformation = null;
                baseInformationBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches this field to builder mode for good and makes it present; the returned builder
         * is live, and its edits appear in the next build.
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }

        @Override
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            // In builder mode returns whatever view the field builder exposes, either its built
            // message or the nested builder.
            if (baseInformationBuilder_ != null) {
                return baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return baseInformation == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation;
            }
        }

        /**
         * Created on first use, seeded with the current value or the default, given this builder
         * as parent for change notices and told whether this builder is clean; the plain field is
         * then nulled so only the field builder holds the value.
         */
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            if (baseInformationBuilder_ == null) {
                baseInformationBuilder_ = new SingleFieldBuilderV3<
                        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                baseInformation = null;
            }
            return baseInformationBuilder_;
        }

        @Override
        public boolean hasPurchase() {
            // Works like the base information field: a field builder in use also counts as
            // present.
            return purchaseBuilder_ != null || purchase != null;
        }

        @Override
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder_ == null) {
                return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
            } else {
                return purchaseBuilder_.getMessage();
            }
        }

        /**
         * Same rules as setBaseInformation: null throws only in plain mode.
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                purchase = value;
                onChanged();
            } else {
                purchaseBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder_ == null) {
                purchase = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Absent values are adopted as they are; present ones are merged field by field.
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder_ == null) {
                if (purchase != null) {
                    purchase =
                            InAppPurchaseMetadata.newBuilder(purchase).mergeFrom(value).buildPartial();
                } else {
                    purchase = value;
                }
                onChanged();
            } else {
                purchaseBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder cuts off any purchase builder handed out earlier.
         */
        public Builder clearPurchase() {
            if (purchaseBuilder_ == null) {
                purchase = null;
                onChanged();
            } else {
                purchase = null;
                purchaseBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces builder mode and makes the purchase field present, even if nothing is edited.
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }

        @Override
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder_ != null) {
                return purchaseBuilder_.getMessageOrBuilder();
            } else {
                return purchase == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase;
            }
        }

        /**
         * Lazily moves the purchase value into a field builder and nulls the plain field, as for
         * base information.
         */
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            if (purchaseBuilder_ == null) {
                purchaseBuilder_ = new SingleFieldBuilderV3<
                        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                        getPurchase(),
                        getParentForChildren(),
                        isClean());
                purchase = null;
            }
            return purchaseBuilder_;
        }

        @Override
        public boolean hasTransaction() {
            // A field builder in use counts as present here too.
            return transactionBuilder_ != null || transaction != null;
        }

        @Override
        public InAppTransactionMetadata getTransaction() {
            if (transactionBuilder_ == null) {
                return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
            } else {
                return transactionBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected only while the field is in plain mode.
         */
        public Builder setTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transaction = value;
                onChanged();
            } else {
                transactionBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setTransaction(
                InAppTransactionMetadata.Builder builderForValue) {
            if (transactionBuilder_ == null) {
                transaction = builderForValue.build();
                onChanged();
            } else {
                transactionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into an existing transaction or adopts the value when none is set.
         */
        public Builder mergeTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder_ == null) {
                if (transaction != null) {
                    transaction =
                            InAppTransactionMetadata.newBuilder(transaction).mergeFrom(value).buildPartial();
                } else {
                    transaction = value;
                }
                onChanged();
            } else {
                transactionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clearing in builder mode also drops the field builder, so earlier transaction builders
         * stop affecting this builder.
         */
        public Builder clearTransaction() {
            if (transactionBuilder_ == null) {
                transaction = null;
                onChanged();
            } else {
                transaction = null;
                transactionBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces builder mode for the transaction field and makes it present.
         */
        public InAppTransactionMetadata.Builder getTransactionBuilder() {

            onChanged();
            return getTransactionFieldBuilder().getBuilder();
        }

        @Override
        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (transactionBuilder_ != null) {
                return transactionBuilder_.getMessageOrBuilder();
            } else {
                return transaction == null ?
                        InAppTransactionMetadata.getDefaultInstance() : transaction;
            }
        }

        /**
         * Seeds the field builder with the current transaction or the default, then nulls the
         * plain field.
         */
        private SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
            if (transactionBuilder_ == null) {
                transactionBuilder_ = new SingleFieldBuilderV3<
                        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                        getTransaction(),
                        getParentForChildren(),
                        isClean());
                transaction = null;
            }
            return transactionBuilder_;
        }

        @Override
        public boolean getHasOriginalTransaction() {
            return hasOriginalTransaction_;
        }

        /**
         * Marks the builder changed even when the value is the same as before.
         */
        public Builder setHasOriginalTransaction(boolean value) {

            hasOriginalTransaction_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing is the same as setting false, because the field has no presence to remove.
         */
        public Builder clearHasOriginalTransaction() {

            hasOriginalTransaction_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final overrides that only delegate, so subclasses cannot alter unknown-field
            // handling.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


    }

    /**
     * The shared empty instance: all sub-messages null and the flag false; toBuilder and mergeFrom
     * compare against it by identity.
     */
    private static final InAppPaymentOK DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InAppPaymentOK();
    }

    public static InAppPaymentOK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InAppPaymentOK>
            PARSER = new AbstractParser<InAppPaymentOK>() {
        @Override
        public InAppPaymentOK parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom builds through the parsing constructor and applies no
            // initialization check of its own.
            return new InAppPaymentOK(input, extensionRegistry);
        }
    };

    public static Parser<InAppPaymentOK> parser() {
        // Other messages that embed this type pass this parser to readMessage, as this class does
        // with its own sub-message parsers.
        return PARSER;
    }

    @Override
    public Parser<InAppPaymentOK> getParserForType() {
        // Every instance returns the same shared parser.
        return PARSER;
    }

    @Override
    public InAppPaymentOK getDefaultInstanceForType() {
        // Returns the shared empty instance, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
