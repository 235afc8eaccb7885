/*
 * Holds one immutable event message that carries three nested metadata messages and a text
 * expiration date, and converts it to and from the protobuf wire format. Bytes come in through the
 * static parseFrom methods, which all use the shared parser and its stream-reading constructor. On
 * the way out, writeTo and getSerializedSize walk the same four fields in field-number order. New
 * values are assembled in the nested Builder, whose buildPartial copies its fields into a fresh
 * message; toBuilder goes the other way by merging a message into a new Builder. The expiration
 * date is kept as either a String or UTF-8 bytes and converted lazily, caching whichever form was
 * last asked for.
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
 * Once handed out by a parse or by buildPartial, a message's fields are not reassigned apart from
 * the cached date form and the memoized size, hash and initialization flags, so instances can be
 * shared; every change goes through Builder.
 */
public final class InAppSubscriptionExpirationDateUpdated extends GeneratedMessageV3 implements InAppSubscriptionExpirationDateUpdatedOrBuilder {
    /**
     * Field numbers match the wire tags read in the parsing constructor: tag = number * 8 + wire
     * type 2, so field 1 is tag 10 and field 4 is tag 34.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getters then hand out the nested type's default instance
     * instead of null, and hasBaseInformation reports false.
     */
    private InAppBaseMetadata baseInformation;
    public static final int PURCHASE_FIELD_NUMBER = 2;
    private InAppPurchaseMetadata purchase;
    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private InAppTransactionMetadata transaction;
    public static final int EXPIRATION_DATE_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, and both forms encode the same text; volatile so that
     * a conversion cached by one thread is visible to others.
     */
    private volatile Object expirationDate;
    /**
     * -1 means not yet computed and 1 means initialized; this message has no required fields, so
     * isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with every nested field null and an empty expiration date; toBuilder,
     * newBuilder and getDefaultInstanceForType all hand it out or start from it.
     */
    private static final InAppSubscriptionExpirationDateUpdated defaultInstance = new InAppSubscriptionExpirationDateUpdated();
    /**
     * Single parser used by every static parse method and by Builder.mergeFrom; parsePartialFrom
     * builds the message through the stream constructor, which may leave it partly filled if
     * reading fails.
     */
    private static final Parser<InAppSubscriptionExpirationDateUpdated> parser = new AbstractParser<InAppSubscriptionExpirationDateUpdated>() {
        public InAppSubscriptionExpirationDateUpdated parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InAppSubscriptionExpirationDateUpdated(input, extensionRegistry);
        }
    };

    /**
     * Used by Builder.buildPartial, which fills the fields right after super copies the builder's
     * unknown fields.
     */
    private InAppSubscriptionExpirationDateUpdated(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts the date empty so that a stream with no fields yields a message equal to the default
     * instance.
     */
    private InAppSubscriptionExpirationDateUpdated() {
        this.expirationDate = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new InAppSubscriptionExpirationDateUpdated();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, filling fields as they
     * appear; fields may come in any order and may repeat.
     */
    private InAppSubscriptionExpirationDateUpdated(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front rather than failing later inside a nested
        // readMessage.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags this class does not know are collected here instead of dropped, so writeTo can emit
        // them again and a round trip keeps them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, wire type 2. If field 1 occurs twice in the stream, the earlier
                        // value is turned into a builder and the new one is merged over it, so the
                        // result matches parsing both messages as one.
                        case 10:
                            InAppBaseMetadata.Builder subBuilder = null;
                            if (this.baseInformation != null) {
                                subBuilder = this.baseInformation.toBuilder();
                            }

                            this.baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                            // The new value overwrites the field first; only when an earlier copy
                            // existed is it merged back and rebuilt with buildPartial, which skips
                            // initialization checks.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.baseInformation);
                                this.baseInformation = subBuilder.buildPartial();
                            }
                            break;
                        // Same merge rule as field 1, for field 2 (tag 18 = 2 * 8 + 2).
                        case 18:
                            InAppPurchaseMetadata.Builder subBuilder1 = null;
                            if (this.purchase != null) {
                                subBuilder1 = this.purchase.toBuilder();
                            }

                            this.purchase = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.purchase);
                                this.purchase = subBuilder1.buildPartial();
                            }
                            break;
                        // Same merge rule for field 3 (tag 26 = 3 * 8 + 2).
                        case 26:
                            InAppTransactionMetadata.Builder subBuilder2 = null;
                            if (this.transaction != null) {
                                subBuilder2 = this.transaction.toBuilder();
                            }

                            this.transaction = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.transaction);
                                this.transaction = subBuilder2.buildPartial();
                            }
                            break;
                        // Tag 34 is field 4 as length-delimited text. Unlike the nested fields, a
                        // repeated occurrence simply replaces the earlier string, and bytes that
                        // are not valid UTF-8 make the read throw.
                        case 34:
                            String s = input.readStringRequireUtf8();
                            this.expirationDate = s;
                            break;
                        default:
                            // parseUnknownField returns false when it meets an end-group tag,
                            // which ends this message just as tag 0 does.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so every failure leaves this constructor as
                    // InvalidProtocolBufferException carrying the unfinished message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    /**
     * Descriptor shared with Builder; reflection-based operations in the base classes rely on it
     * and on the accessor table below.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return InAppSubscriptionProto.messageDescriptor;
    }

    /**
     * Binds the reflective field accessors for both this class and Builder against the shared
     * table before first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppSubscriptionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(InAppSubscriptionExpirationDateUpdated.class, Builder.class);
    }

    public boolean hasBaseInformation() {
        return this.baseInformation != null;
    }

    /**
     * Never returns null: an absent field reads as the nested default instance, so use
     * hasBaseInformation to tell absent from empty.
     */
    public InAppBaseMetadata getBaseInformation() {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
    }

    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return this.getBaseInformation();
    }

    public boolean hasPurchase() {
        return this.purchase != null;
    }

    public InAppPurchaseMetadata getPurchase() {
        return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
    }

    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return this.getPurchase();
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
     * When the stored form is bytes, they are decoded once and the String replaces them, so later
     * calls skip decoding.
     */
    public String getExpirationDate() {
        Object ref = this.expirationDate;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.expirationDate = s;
            return s;
        }
    }

    /**
     * The reverse of getExpirationDate: a stored String is encoded once and the bytes are cached.
     * writeTo and getSerializedSize call this, so serializing switches the cached form to bytes.
     */
    public ByteString getExpirationDateBytes() {
        Object ref = this.expirationDate;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.expirationDate = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Memoized in memoizedIsInitialized; with no required fields the answer is true every time.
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
     * Writes fields in number order 1 to 4, then the unknown fields kept from parsing; absent
     * nested messages and an empty expiration date write nothing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.baseInformation != null) {
            output.writeMessage(1, this.getBaseInformation());
        }

        if (this.purchase != null) {
            output.writeMessage(2, this.getPurchase());
        }

        if (this.transaction != null) {
            output.writeMessage(3, this.getTransaction());
        }

        // An empty string is the default and is left off the wire, so a message holding only an
        // empty date and nothing else serializes to zero bytes; parsing those bytes gives back the
        // same empty string.
        if (!this.getExpirationDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.expirationDate);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo writes, under the same presence rules, or
     * length-prefixed output would not match the bytes actually written.
     */
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; the computed size is cached because the
        // fields do not change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.baseInformation != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
            }

            if (this.purchase != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getPurchase());
            }

            if (this.transaction != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getTransaction());
            }

            if (!this.getExpirationDateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.expirationDate);
            }

            // Unknown fields count too, since writeTo emits them after the known ones.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Two messages are equal when each nested field has the same presence and, if present, equal
     * contents, the expiration texts match, and the unknown fields match.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InAppSubscriptionExpirationDateUpdated)) {
            // Objects of other types go to the base class comparison rather than returning false
            // outright.
            return super.equals(obj);
        } else {
            InAppSubscriptionExpirationDateUpdated other = (InAppSubscriptionExpirationDateUpdated)obj;
            boolean result = true;
            // Presence is compared first, so a field set to an empty nested message differs from
            // an absent one, even though both getters return equal-looking values.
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

            // Compares decoded strings, so a message caching a String and one caching bytes for
            // the same text still compare equal.
            result = result && this.getExpirationDate().equals(other.getExpirationDate());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to come out
     * as 0 is recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Starts at 41 and adds 19 times that to the descriptor hash. Each present nested
            // field then adds its number (after multiplying by 37) and its hash (after multiplying
            // by 53). The date is always folded in, so an empty date still applies 37 * hash + 4
            // and then 53 * hash + 0, since "".hashCode() is 0.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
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

            hash = 37 * hash + 4;
            hash = 53 * hash + this.getExpirationDate().hashCode();
            // Unknown fields are mixed in last, matching equals, which also compares them.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads all use the shared parser, which throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static InAppSubscriptionExpirationDateUpdated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so an I/O failure surfaces as IOException
     * instead of being wrapped.
     */
    public static InAppSubscriptionExpirationDateUpdated parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Reads a length prefix first and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static InAppSubscriptionExpirationDateUpdated parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static InAppSubscriptionExpirationDateUpdated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static InAppSubscriptionExpirationDateUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder
        // without merging anything.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(InAppSubscriptionExpirationDateUpdated prototype) {
        // Same result as calling toBuilder on the prototype: an empty builder with the prototype
        // merged in under Builder.mergeFrom's rules.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips mergeFrom; any other message is
        // copied into the new builder field by field.
        return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * The parent lets a builder nested inside another message's builder tell that parent when it
     * changes.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Parser<InAppSubscriptionExpirationDateUpdated> parser() {
        return parser;
    }

    public Parser<InAppSubscriptionExpirationDateUpdated> getParserForType() {
        return parser;
    }

    public InAppSubscriptionExpirationDateUpdated getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static InAppSubscriptionExpirationDateUpdated getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Mutable counterpart of the message. Each nested field is held either as a plain message or,
     * once a nested builder has been asked for, inside a SingleFieldBuilderV3, and never both at
     * once: whichever is non-null holds the current value.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppSubscriptionExpirationDateUpdatedOrBuilder {
        private InAppBaseMetadata baseInformation;
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
        private InAppPurchaseMetadata purchase;
        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder;
        private InAppTransactionMetadata transaction;
        private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;
        /**
         * Same String-or-ByteString scheme as the message field, but not volatile.
         */
        private Object expirationDate;

        public static final Descriptors.Descriptor getDescriptor() {
            return InAppSubscriptionProto.messageDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InAppSubscriptionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(InAppSubscriptionExpirationDateUpdated.class, InAppSubscriptionExpirationDateUpdated.Builder.class);
        }

        /**
         * The expiration date starts empty to match the default instance; the nested fields start
         * null, meaning absent.
         */
        private Builder() {
            this.expirationDate = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.expirationDate = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets every field to its absent or empty value and drops any nested field builders, so
         * later edits start again from a plain null value.
         */
        public Builder clear() {
            super.clear();
            if (this.baseInformationBuilder == null) {
                this.baseInformation = null;
            } else {
                this.baseInformation = null;
                this.baseInformationBuilder = null;
            }

            if (this.purchaseBuilder == null) {
                this.purchase = null;
            } else {
                this.purchase = null;
                this.purchaseBuilder = null;
            }

            if (this.transactionBuilder == null) {
                this.transaction = null;
            } else {
                this.transaction = null;
                this.transactionBuilder = null;
            }

            this.expirationDate = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return InAppSubscriptionProto.messageDescriptor;
        }

        public InAppSubscriptionExpirationDateUpdated getDefaultInstanceForType() {
            return InAppSubscriptionExpirationDateUpdated.getDefaultInstance();
        }

        /**
         * Because isInitialized on the message is always true, this never throws here and returns
         * the same message buildPartial does.
         */
        public InAppSubscriptionExpirationDateUpdated build() {
            InAppSubscriptionExpirationDateUpdated result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the current value of each field into a new message; a nested field builder is
         * built into an immutable message, so later builder edits do not reach the result.
         */
        public InAppSubscriptionExpirationDateUpdated buildPartial() {
            InAppSubscriptionExpirationDateUpdated result = new InAppSubscriptionExpirationDateUpdated(this);
            if (this.baseInformationBuilder == null) {
                result.baseInformation = this.baseInformation;
            } else {
                result.baseInformation = this.baseInformationBuilder.build();
            }

            if (this.purchaseBuilder == null) {
                result.purchase = this.purchase;
            } else {
                result.purchase = this.purchaseBuilder.build();
            }

            if (this.transactionBuilder == null) {
                result.transaction = this.transaction;
            } else {
                result.transaction = this.transactionBuilder.build();
            }

            // The String-or-bytes value is shared as is; both forms are immutable, so the message
            // and the builder can hold the same object.
            result.expirationDate = this.expirationDate;
            this.onBuilt();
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
         * Messages of this exact type take the field-wise merge below; any other Message goes
         * through the base class's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof InAppSubscriptionExpirationDateUpdated) {
                return this.mergeFrom((InAppSubscriptionExpirationDateUpdated)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Present nested fields in other are merged into existing ones rather than replacing them,
         * and the expiration date is copied only if non-empty. Merging the default instance
         * returns at once with no change notice.
         */
        public Builder mergeFrom(InAppSubscriptionExpirationDateUpdated other) {
            if (other == InAppSubscriptionExpirationDateUpdated.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasBaseInformation()) {
                    this.mergeBaseInformation(other.getBaseInformation());
                }

                if (other.hasPurchase()) {
                    this.mergePurchase(other.getPurchase());
                }

                if (other.hasTransaction()) {
                    this.mergeTransaction(other.getTransaction());
                }

                // An empty date in other never wipes a set one: if this holds "a" and other holds
                // "", this keeps "a"; if other holds "b", this becomes "b". The stored object is
                // copied directly, in whichever form it is held.
                if (!other.getExpirationDate().isEmpty()) {
                    this.expirationDate = other.expirationDate;
                    this.onChanged();
                }

                // Unknown fields from other are added to the ones already held.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder, so existing
         * fields follow the merge rules above rather than being replaced.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InAppSubscriptionExpirationDateUpdated parsedMessage = null;

            try {
                parsedMessage = InAppSubscriptionExpirationDateUpdated.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the fields read before the error so the finally block still merges
                // them; the exception is then rethrown, with unwrapIOException exposing the
                // underlying IOException when there is one.
                parsedMessage = (InAppSubscriptionExpirationDateUpdated)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on both paths, so after a failure this builder holds whatever was parsed
                // before the error.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public boolean hasBaseInformation() {
            // Once a field builder exists, the field counts as present even if nothing was set on
            // it, because getBaseInformationBuilder creates one.
            return this.baseInformationBuilder != null || this.baseInformation != null;
        }

        public InAppBaseMetadata getBaseInformation() {
            if (this.baseInformationBuilder == null) {
                return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
            } else {
                // Reads through the field builder when one exists, since the plain field was
                // nulled when the field builder was created.
                return (InAppBaseMetadata)this.baseInformationBuilder.getMessage();
            }
        }

        /**
         * Replaces rather than merges. A null value is rejected here while no field builder
         * exists; otherwise the value is passed to the field builder.
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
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
         * Builds the given builder at once, so later changes to builderForValue are not seen here.
         */
        public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
            if (this.baseInformationBuilder == null) {
                this.baseInformation = builderForValue.build();
                this.onChanged();
            } else {
                this.baseInformationBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * When a value is already set, the two are merged field by field and rebuilt with
         * buildPartial; when none is set, value is taken as is.
         */
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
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
         * Afterwards hasBaseInformation is false and getBaseInformation returns the default
         * instance again.
         */
        public Builder clearBaseInformation() {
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
         * Switches the field to builder mode and returns the nested builder, marking the field
         * present; edits made through it appear in the next buildPartial.
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {
            this.onChanged();
            return (InAppBaseMetadata.Builder)this.getBaseInformationFieldBuilder().getBuilder();
        }

        /**
         * Returns a view without building anything: the live nested builder when one exists, else
         * the plain message or the default instance.
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (this.baseInformationBuilder != null) {
                return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder.getMessageOrBuilder();
            } else {
                return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
            }
        }

        /**
         * Moves the current value, or the default instance if absent, into a new
         * SingleFieldBuilderV3 and nulls the plain field, keeping the rule that only one of the
         * pair is non-null.
         */
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
            if (this.baseInformationBuilder == null) {
                this.baseInformationBuilder = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
                this.baseInformation = null;
            }

            return this.baseInformationBuilder;
        }

        /**
         * Same presence and storage rules as the base information field, applied to the purchase.
         */
        public boolean hasPurchase() {
            return this.purchaseBuilder != null || this.purchase != null;
        }

        public InAppPurchaseMetadata getPurchase() {
            if (this.purchaseBuilder == null) {
                return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
            } else {
                return (InAppPurchaseMetadata)this.purchaseBuilder.getMessage();
            }
        }

        /**
         * Replaces the purchase; null is rejected while no field builder exists.
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
            if (this.purchaseBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.purchase = value;
                this.onChanged();
            } else {
                this.purchaseBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue immediately, so its later changes are not seen here.
         */
        public Builder setPurchase(InAppPurchaseMetadata.Builder builderForValue) {
            if (this.purchaseBuilder == null) {
                this.purchase = builderForValue.build();
                this.onChanged();
            } else {
                this.purchaseBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges value into an existing purchase, or takes it as is when none is set.
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (this.purchaseBuilder == null) {
                if (this.purchase != null) {
                    this.purchase = InAppPurchaseMetadata.newBuilder(this.purchase).mergeFrom(value).buildPartial();
                } else {
                    this.purchase = value;
                }

                this.onChanged();
            } else {
                this.purchaseBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Afterwards hasPurchase is false and getPurchase returns the default instance.
         */
        public Builder clearPurchase() {
            if (this.purchaseBuilder == null) {
                this.purchase = null;
                this.onChanged();
            } else {
                this.purchase = null;
                this.purchaseBuilder = null;
            }

            return this;
        }

        /**
         * Switches the purchase to builder mode and marks it present, even if the returned builder
         * is never edited.
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {
            this.onChanged();
            return (InAppPurchaseMetadata.Builder)this.getPurchaseFieldBuilder().getBuilder();
        }

        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (this.purchaseBuilder != null) {
                return (InAppPurchaseMetadataOrBuilder)this.purchaseBuilder.getMessageOrBuilder();
            } else {
                return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
            }
        }

        /**
         * Same hand-off as getBaseInformationFieldBuilder: the plain purchase moves into the field
         * builder and is nulled.
         */
        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> getPurchaseFieldBuilder() {
            if (this.purchaseBuilder == null) {
                this.purchaseBuilder = new SingleFieldBuilderV3<>(this.getPurchase(), this.getParentForChildren(), this.isClean());
                this.purchase = null;
            }

            return this.purchaseBuilder;
        }

        /**
         * Same presence and storage rules, applied to the transaction.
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
         * Replaces the transaction; null is rejected while no field builder exists.
         */
        public Builder setTransaction(InAppTransactionMetadata value) {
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

        public Builder setTransaction(InAppTransactionMetadata.Builder builderForValue) {
            if (this.transactionBuilder == null) {
                this.transaction = builderForValue.build();
                this.onChanged();
            } else {
                this.transactionBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges value into an existing transaction, or takes it as is when none is set.
         */
        public Builder mergeTransaction(InAppTransactionMetadata value) {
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
         * Afterwards hasTransaction is false and getTransaction returns the default instance.
         */
        public Builder clearTransaction() {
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
         * Switches the transaction to builder mode and marks it present.
         */
        public InAppTransactionMetadata.Builder getTransactionBuilder() {
            this.onChanged();
            return (InAppTransactionMetadata.Builder)this.getTransactionFieldBuilder().getBuilder();
        }

        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            if (this.transactionBuilder != null) {
                return (InAppTransactionMetadataOrBuilder)this.transactionBuilder.getMessageOrBuilder();
            } else {
                return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
            }
        }

        /**
         * Same hand-off: the plain transaction moves into the field builder and is nulled.
         */
        private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
            if (this.transactionBuilder == null) {
                this.transactionBuilder = new SingleFieldBuilderV3<>(this.getTransaction(), this.getParentForChildren(), this.isClean());
                this.transaction = null;
            }

            return this.transactionBuilder;
        }

        /**
         * Decodes stored bytes once and caches the String, as on the message.
         */
        public String getExpirationDate() {
            Object ref = this.expirationDate;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.expirationDate = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Encodes a stored String once and caches the bytes.
         */
        public ByteString getExpirationDateBytes() {
            Object ref = this.expirationDate;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.expirationDate = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; an empty string is stored but the field is then left off the wire when
         * the message is written.
         */
        public Builder setExpirationDate(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.expirationDate = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is the empty string set by its
         * constructor.
         */
        public Builder clearExpirationDate() {
            this.expirationDate = InAppSubscriptionExpirationDateUpdated.getDefaultInstance().getExpirationDate();
            this.onChanged();
            return this;
        }

        /**
         * The bytes are checked for valid UTF-8 before being stored, so getExpirationDate can
         * decode them later without loss.
         */
        public Builder setExpirationDateBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.expirationDate = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Replaces the unknown fields wholesale, unlike mergeUnknownFields below, which adds to
         * them.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
