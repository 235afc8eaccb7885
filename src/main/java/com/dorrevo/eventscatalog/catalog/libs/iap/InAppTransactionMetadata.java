/*
 * Holds one in-app transaction (two identifiers, a timestamp, a state code, a nested receipt
 * block, a receipt kind and a price) and converts it to and from the protocol buffers wire format.
 * Immutable message objects come either from the streaming constructor, which reads tagged fields
 * until tag 0, or from a Builder whose buildPartial copies its fields across; toBuilder and
 * Builder.mergeFrom go the other way. writeTo and getSerializedSize both skip every field still at
 * its default, so their conditions must stay in step. The nested ReceiptMetadata type repeats the
 * same parse, build and merge pattern for its own four fields. The two enums map wire numbers to
 * constants and keep numbers they do not know as raw ints, so those numbers survive a round trip.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields change only in the constructors and in Builder.buildPartial, with one exception: the two
 * string fields may swap their cached form between String and ByteString when read. Serialized
 * size and hash are computed lazily and memoized in inherited fields, which holds only because the
 * values they read never change after construction.
 */
public final class InAppTransactionMetadata extends GeneratedMessageV3 implements InAppTransactionMetadataOrBuilder {

    /**
     * Wire field numbers. They also appear in the tag constants of the parsing switch and are
     * mixed into hashCode, so changing one breaks compatibility with bytes written earlier.
     */
    public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
    public static final int TRANSACTION_DATE_TIME_FIELD_NUMBER = 2;
    public static final int TRANSACTION_STATE_FIELD_NUMBER = 3;
    public static final int ORIGINAL_TRANSACTION_ID_FIELD_NUMBER = 4;

    public static final int RECEIPT_FIELD_NUMBER = 5;
    public static final int RECEIPT_TYPE_FIELD_NUMBER = 6;
    public static final int PRICE_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Single shared empty message. mergeFrom and toBuilder compare against it by identity (==) to
     * skip work, so it must remain the one instance returned by getDefaultInstance.
     */
    private static final InAppTransactionMetadata DEFAULT_INSTANCE = new InAppTransactionMetadata();
    /**
     * Every parseFrom overload ends here, and it builds through the private streaming constructor.
     * parsePartialFrom does no initialization check, but with no required fields isInitialized is
     * always true anyway.
     */
    private static final Parser<InAppTransactionMetadata> PARSER = new AbstractParser<InAppTransactionMetadata>() {
        @Override
        public InAppTransactionMetadata parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new InAppTransactionMetadata(input, extensionRegistry);
        }
    };
    /**
     * Three-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString with UTF-8 content. The getters convert on demand and
     * store the converted form back, and volatile makes that swap visible to other threads without
     * a lock.
     */
    private volatile Object transactionId;
    private Timestamp transactionDateTime;
    /**
     * Raw enum number rather than the enum constant, so a number with no TransactionState constant
     * (9, for example) is kept and written back unchanged instead of being lost.
     */
    private int transactionStateValue;
    private volatile Object originalTransactionId;
    /**
     * Null means no receipt was parsed or set. Getters substitute ReceiptMetadata's default
     * instance, and only hasReceipt can tell the two cases apart.
     */
    private ReceiptMetadata receipt;
    private int receiptTypeValue;
    /**
     * 0.0 counts as unset and is never written. Any other value goes out as a fixed eight-byte
     * field.
     */
    private double price;

    // Use InAppTransactionMetadata.newBuilder() to construct.
    private InAppTransactionMetadata(GeneratedMessageV3.Builder<?> builder) {
        // Leaves the declared fields at Java defaults; buildPartial assigns each one right after
        // this constructor returns.
        super(builder);
    }

    /**
     * Starts the strings empty and the enums at 0 so that any field the parser never sees reads as
     * its proto3 default. The message fields stay null to mean absent.
     */
    private InAppTransactionMetadata() {
        this.transactionId = "";
        this.transactionStateValue = 0;
        this.originalTransactionId = "";
        this.receiptTypeValue = 0;
    }

    /**
     * Reads fields in whatever order they arrive, and repeats are allowed. The loop stops at end
     * of input (tag 0) or when parseUnknownField reports an end-group tag.
     */
    private InAppTransactionMetadata(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Checked before any byte is consumed, so a missing registry fails without touching the
        // stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch does not handle. These are kept rather than dropped so
        // that writeTo can emit them again and equals can compare them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three plus the wire type. For
                // example, 10 = 1<<3 | 2 is field 1 length-delimited, 24 = 3<<3 | 0 is field 3
                // varint, and 57 = 7<<3 | 1 is field 7 as a 64-bit value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Placed first but chosen only when no case below matches. A false return
                    // means an end-group tag was met, which ends this message.
                    default: {
                        if (!parseUnknownField(
                                input,
                                unknownFields,
                                extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Throws on invalid UTF-8. If field 1 appears twice, the later value
                        // replaces the earlier one.
                        String s = input.readStringRequireUtf8();
                        transactionId = s;
                        break;
                    }
                    case 18: {
                        // A repeated field 2 is merged into the earlier value rather than
                        // replacing it. A first copy with seconds 5 and a second with nanos 7
                        // yield a Timestamp holding both.
                        Timestamp.Builder subBuilder = null;
                        if (transactionDateTime != null) {
                            subBuilder = transactionDateTime.toBuilder();
                        }
                        transactionDateTime = input.readMessage(Timestamp.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(transactionDateTime);
                            transactionDateTime = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 24: {
                        // Stored without checking against TransactionState, so numbers out of
                        // range survive; the mapping to UNRECOGNIZED happens only in
                        // getTransactionState.
                        int rawValue = input.readEnum();

                        transactionStateValue = rawValue;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        originalTransactionId = s;
                        break;
                    }
                    case 42: {
                        // Same merge-on-repeat rule as the Timestamp case, so a second receipt
                        // block adds to the first instead of discarding it.
                        ReceiptMetadata.Builder subBuilder = null;
                        if (receipt != null) {
                            subBuilder = receipt.toBuilder();
                        }
                        receipt = input.readMessage(ReceiptMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(receipt);
                            receipt = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {
                        // Kept raw like the state field; ReceiptType lookups happen only in
                        // getReceiptType.
                        int rawValue = input.readEnum();

                        receiptTypeValue = rawValue;
                        break;
                    }
                    case 57: {

                        // Reads eight little-endian bytes as an IEEE double. A later occurrence
                        // overwrites an earlier one.
                        this.price = input.readDouble();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields parsed so far, so that Builder.mergeFrom can still merge the
            // partial message before the exception propagates.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other stream failure is wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries the unknown fields
            // read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Identity matters here: mergeFrom returns at once and toBuilder skips merging when given this
     * exact object.
     */
    public static InAppTransactionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The enums take their descriptors from this one by position, and hashCode mixes its hash in
     * first.
     */
    public final static com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_descriptor;
    }

    public static Parser<InAppTransactionMetadata> parser() {
        return PARSER;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads read from memory and throw only
     * InvalidProtocolBufferException. Zero bytes of input produce a message equal to the default
     * instance.
     */
    public static InAppTransactionMetadata parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppTransactionMetadata parseFrom(ByteBuffer data,
                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppTransactionMetadata parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppTransactionMetadata parseFrom(ByteString data,
                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppTransactionMetadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppTransactionMetadata parseFrom(byte[] data,
                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets an IOException from the stream surface as is instead of wrapped in
     * InvalidProtocolBufferException.
     */
    public static InAppTransactionMetadata parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppTransactionMetadata parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, which lets several
     * messages share one stream. Returns null if the stream is already at its end.
     */
    public static InAppTransactionMetadata parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppTransactionMetadata parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * For callers that already hold a CodedInputStream; parsing starts at its current position.
     */
    public static InAppTransactionMetadata parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppTransactionMetadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, which toBuilder turns into a bare Builder with no merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields, following the rules of Builder.mergeFrom.
     * The returned builder is independent of the prototype.
     */
    public static Builder newBuilder(InAppTransactionMetadata prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reflection-based access such as setField and clearField depends on this table being bound to
     * this class and its Builder.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppTransactionMetadata.class, InAppTransactionMetadata.Builder.class);
    }

    /**
     * Decodes a cached ByteString into a String on the first call and stores it back, so later
     * calls skip decoding. Malformed UTF-8 cannot be stored, because parsing and
     * setTransactionIdBytes both reject it.
     */
    @Override
    public String getTransactionId() {
        Object ref = transactionId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            transactionId = s;
            return s;
        }
    }

    /**
     * Mirror of getTransactionId: encodes the String once and caches the ByteString. writeTo and
     * getSerializedSize call this on every run to test emptiness, so the cache saves repeated
     * encoding.
     */
    @Override
    public ByteString
    getTransactionIdBytes() {
        Object ref = transactionId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            transactionId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * True only when a Timestamp was parsed or set. An explicitly set all-zero Timestamp still
     * counts as present, unlike the scalar fields.
     */
    @Override
    public boolean hasTransactionDateTime() {
        return transactionDateTime != null;
    }

    /**
     * Never returns null: an absent value reads as the all-zero default Timestamp, so use
     * hasTransactionDateTime to tell absent from zero.
     */
    @Override
    public Timestamp getTransactionDateTime() {
        return transactionDateTime == null ? Timestamp.getDefaultInstance() : transactionDateTime;
    }

    /**
     * The message is immutable, so the built value itself serves as the read-only view.
     */
    @Override
    public TimestampOrBuilder getTransactionDateTimeOrBuilder() {
        return getTransactionDateTime();
    }

    /**
     * Returns the number as read or set, including numbers that have no TransactionState constant.
     */
    @Override
    public int getTransactionStateValue() {
        return transactionStateValue;
    }

    /**
     * Unknown numbers come back as UNRECOGNIZED rather than null. A stored 9 gives UNRECOGNIZED
     * here, while getTransactionStateValue still returns 9.
     */
    @Override
    public TransactionState getTransactionState() {
        TransactionState result = TransactionState.valueOf(transactionStateValue);
        return result == null ? TransactionState.UNRECOGNIZED : result;
    }

    /**
     * Same lazy String/ByteString caching as getTransactionId, applied to field 4.
     */
    @Override
    public String getOriginalTransactionId() {
        Object ref = originalTransactionId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            originalTransactionId = s;
            return s;
        }
    }

    /**
     * Encodes once and caches, as getTransactionIdBytes does; both serialization paths call it to
     * test emptiness.
     */
    @Override
    public ByteString
    getOriginalTransactionIdBytes() {
        Object ref = originalTransactionId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            originalTransactionId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasReceipt() {
        return receipt != null;
    }

    /**
     * Returns ReceiptMetadata's default instance when unset, so a chained read such as
     * getReceipt().getCrossDevicePurchaseId() yields 0 rather than throwing.
     */
    @Override
    public ReceiptMetadata getReceipt() {
        return receipt == null ? ReceiptMetadata.getDefaultInstance() : receipt;
    }

    @Override
    public ReceiptMetadataOrBuilder getReceiptOrBuilder() {
        return getReceipt();
    }

    @Override
    public int getReceiptTypeValue() {
        return receiptTypeValue;
    }

    /**
     * Same UNRECOGNIZED fallback as getTransactionState; any number other than 0, 1 or 2 maps
     * there.
     */
    @Override
    public ReceiptType getReceiptType() {
        ReceiptType result = ReceiptType.valueOf(receiptTypeValue);
        return result == null ? ReceiptType.UNRECOGNIZED : result;
    }

    /**
     * Returns 0.0 when the price was never set, the same as an explicit zero.
     */
    @Override
    public double getPrice() {
        return price;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips each one still at its default, so an empty
     * message writes only its unknown fields. The conditions here must match getSerializedSize
     * exactly, or length prefixes computed from that size will disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Testing the bytes form converts and caches a String value as a side effect; writeString
        // then handles either stored form.
        if (!getTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, transactionId);
        }
        if (transactionDateTime != null) {
            output.writeMessage(2, getTransactionDateTime());
        }
        // Compares with the number of the zero constant, so 0 is never written. Unknown raw
        // numbers such as 9 are written as they are.
        if (transactionStateValue != TransactionState.TRANSACTION_STATE_INVALID.getNumber()) {
            output.writeEnum(3, transactionStateValue);
        }
        if (!getOriginalTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, originalTransactionId);
        }
        // Presence is tracked by null, so a receipt is written even when all its own fields are
        // default; it then costs a tag byte and a zero length byte.
        if (receipt != null) {
            output.writeMessage(5, getReceipt());
        }
        if (receiptTypeValue != ReceiptType.RECEIPT_TYPE_INVALID.getNumber()) {
            output.writeEnum(6, receiptTypeValue);
        }
        // -0.0 compares equal to 0D in Java, so a negative-zero price is left out as well.
        if (price != 0D) {
            output.writeDouble(7, price);
        }
        // Unknown fields go last, after all known ones, whatever their numbers.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Memoized in the inherited memoizedSize, where -1 means not yet computed. The cache stays
        // valid only because the message cannot change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // With transactionId "abc" and price 9.5 and everything else default, the size is 5 (tag
        // byte, length byte, three characters) plus 9 (tag byte and eight data bytes), which is
        // 14.
        if (!getTransactionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, transactionId);
        }
        if (transactionDateTime != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getTransactionDateTime());
        }
        // An enum costs one tag byte plus the varint of its number. A negative raw number takes
        // ten varint bytes, because it is sign-extended to 64 bits.
        if (transactionStateValue != TransactionState.TRANSACTION_STATE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, transactionStateValue);
        }
        if (!getOriginalTransactionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, originalTransactionId);
        }
        if (receipt != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getReceipt());
        }
        if (receiptTypeValue != ReceiptType.RECEIPT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, receiptTypeValue);
        }
        if (price != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(7, price);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field in declaration order and returns at the first difference. An
        // object of another type falls through to the base class rather than getting an immediate
        // false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppTransactionMetadata)) {
            return super.equals(obj);
        }
        InAppTransactionMetadata other = (InAppTransactionMetadata) obj;

        // Going through getTransactionId makes a String and a ByteString holding the same text
        // compare equal.
        if (!getTransactionId()
                .equals(other.getTransactionId())) return false;
        // Presence is compared first, so an unset Timestamp differs from an explicitly set
        // all-zero one even though both getters return equal values.
        if (hasTransactionDateTime() != other.hasTransactionDateTime()) return false;
        if (hasTransactionDateTime()) {
            if (!getTransactionDateTime()
                    .equals(other.getTransactionDateTime())) return false;
        }
        // Raw numbers are compared, so two different unknown numbers are unequal even though both
        // read as UNRECOGNIZED.
        if (transactionStateValue != other.transactionStateValue) return false;
        if (!getOriginalTransactionId()
                .equals(other.getOriginalTransactionId())) return false;
        if (hasReceipt() != other.hasReceipt()) return false;
        if (hasReceipt()) {
            if (!getReceipt()
                    .equals(other.getReceipt())) return false;
        }
        if (receiptTypeValue != other.receiptTypeValue) return false;
        // Bit patterns are compared, so NaN equals NaN here while 0.0 and -0.0 differ.
        if (Double.doubleToLongBits(getPrice())
                != Double.doubleToLongBits(
                other.getPrice())) return false;
        // Unknown fields take part in equality: two messages with the same known values but
        // different extra tags are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 in the inherited memoizedHashCode means not yet computed, so a hash that happens to
        // come out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number times 37 and then its value times 53, so equal values in
        // different fields hash differently. Overflow during mixing wraps silently.
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTransactionId().hashCode();
        // Message fields join the hash only when present, matching how equals treats presence.
        if (hasTransactionDateTime()) {
            hash = (37 * hash) + TRANSACTION_DATE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionDateTime().hashCode();
        }
        hash = (37 * hash) + TRANSACTION_STATE_FIELD_NUMBER;
        hash = (53 * hash) + transactionStateValue;
        hash = (37 * hash) + ORIGINAL_TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOriginalTransactionId().hashCode();
        if (hasReceipt()) {
            hash = (37 * hash) + RECEIPT_FIELD_NUMBER;
            hash = (53 * hash) + getReceipt().hashCode();
        }
        hash = (37 * hash) + RECEIPT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + receiptTypeValue;
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        // Hashes the bit pattern, which keeps hashCode consistent with equals' use of
        // doubleToLongBits.
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getPrice()));
        // Unknown fields are mixed in last with multiplier 29, consistent with equals comparing
        // them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to a parent, so that edits made through it can mark the enclosing
     * builder as changed.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Gives the base class a fresh empty instance from the no-argument constructor rather than the
     * shared default.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new InAppTransactionMetadata();
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips mergeFrom, which would return at once anyway. Any other
        // message is copied into a new Builder under the non-default-only merge rules.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<InAppTransactionMetadata> getParserForType() {
        return PARSER;
    }

    @Override
    public InAppTransactionMetadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Mutable counterpart of the message. Each message-typed field lives either in a plain field
     * or, once its nested builder has been requested, in a SingleFieldBuilderV3, and never in
     * both; every accessor checks which holder is active.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppTransactionMetadataOrBuilder {
        /**
         * May hold a String or a ByteString, like the message field. setTransactionIdBytes stores
         * the ByteString form after a UTF-8 check.
         */
        private Object transactionId = "";
        private Timestamp transactionDateTime;
        /**
         * Null until getTransactionDateTimeBuilder is first called. From then on it owns the value
         * and transactionDateTime stays null.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> transactionDateTimeBuilder;
        private int transactionStateValue = 0;
        private Object originalTransactionId = "";
        private ReceiptMetadata receipt;
        /**
         * Same role as transactionDateTimeBuilder, but for the nested receipt.
         */
        private SingleFieldBuilderV3<
                ReceiptMetadata, ReceiptMetadata.Builder, ReceiptMetadataOrBuilder> receiptBuilder;
        private int receiptTypeValue = 0;
        private double price;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Shares the accessor table with the message class, so reflective setField on the
            // builder finds the same fields.
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppTransactionMetadata.class, InAppTransactionMetadata.Builder.class);
        }

        // Construct using InAppTransactionMetadata.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily on first use.
        }

        @Override
        public Builder clear() {
            super.clear();
            transactionId = "";

            if (transactionDateTimeBuilder == null) {
                transactionDateTime = null;
            } else {
                transactionDateTime = null;
                transactionDateTimeBuilder = null;
            }
            transactionStateValue = 0;

            originalTransactionId = "";

            if (receiptBuilder == null) {
                receipt = null;
            } else {
                receipt = null;
                receiptBuilder = null;
            }
            receiptTypeValue = 0;

            price = 0D;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_descriptor;
        }

        @Override
        public InAppTransactionMetadata getDefaultInstanceForType() {
            return InAppTransactionMetadata.getDefaultInstance();
        }

        @Override
        public InAppTransactionMetadata build() {
            // Never throws for missing fields, since isInitialized is always true; the only
            // difference from buildPartial is that check.
            InAppTransactionMetadata result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppTransactionMetadata buildPartial() {
            // Copies the current state into a new message. Nested builders are built at this
            // point, and every copied value is primitive or an immutable object, so later edits to
            // this builder do not change the result.
            InAppTransactionMetadata result = new InAppTransactionMetadata(this);
            result.transactionId = transactionId;
            if (transactionDateTimeBuilder == null) {
                result.transactionDateTime = transactionDateTime;
            } else {
                result.transactionDateTime = transactionDateTimeBuilder.build();
            }
            result.transactionStateValue = transactionStateValue;
            result.originalTransactionId = originalTransactionId;
            if (receiptBuilder == null) {
                result.receipt = receipt;
            } else {
                result.receipt = receiptBuilder.build();
            }
            result.receiptTypeValue = receiptTypeValue;
            result.price = price;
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
            if (other instanceof InAppTransactionMetadata) {
                return mergeFrom((InAppTransactionMetadata) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values overwrite, so merging can never clear a field. An empty id, enum
         * number 0 or a price of 0 in other leaves this builder's value alone: merging price 0
         * into a builder holding 9.99 keeps 9.99. Message fields are merged recursively rather
         * than replaced.
         */
        public Builder mergeFrom(InAppTransactionMetadata other) {
            if (other == InAppTransactionMetadata.getDefaultInstance()) {
                return this;
            }
            if (!other.getTransactionId().isEmpty()) {
                // Copies the raw cached object, String or ByteString, without forcing a
                // conversion.
                transactionId = other.transactionId;
                onChanged();
            }
            if (other.hasTransactionDateTime()) {
                mergeTransactionDateTime(other.getTransactionDateTime());
            }
            // Compares the raw number with 0, so unknown numbers carry over unchanged.
            if (other.transactionStateValue != 0) {
                setTransactionStateValue(other.getTransactionStateValue());
            }
            if (!other.getOriginalTransactionId().isEmpty()) {
                originalTransactionId = other.originalTransactionId;
                onChanged();
            }
            if (other.hasReceipt()) {
                mergeReceipt(other.getReceipt());
            }
            if (other.receiptTypeValue != 0) {
                setReceiptTypeValue(other.getReceiptTypeValue());
            }
            if (other.getPrice() != 0D) {
                setPrice(other.getPrice());
            }
            // Unknown fields from other are merged in, not swapped in, so any already present in
            // this builder are kept.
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
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppTransactionMetadata parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppTransactionMetadata) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when one caused the failure, otherwise the
                // protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getTransactionId() {
            Object ref = transactionId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getTransactionIdBytes() {
            Object ref = transactionId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transactionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setTransactionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            transactionId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is the empty string the no-argument
         * constructor sets.
         */
        public Builder clearTransactionId() {

            transactionId = getDefaultInstance().getTransactionId();
            onChanged();
            return this;
        }

        public Builder setTransactionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            transactionId = value;
            onChanged();
            return this;
        }

        @Override
        public boolean hasTransactionDateTime() {
            return transactionDateTimeBuilder != null || transactionDateTime != null;
        }

        @Override
        public Timestamp getTransactionDateTime() {
            if (transactionDateTimeBuilder == null) {
                return transactionDateTime == null ? Timestamp.getDefaultInstance() : transactionDateTime;
            } else {
                return transactionDateTimeBuilder.getMessage();
            }
        }

        /**
         * Null is rejected on the plain-field path; with a nested builder active, the value goes
         * to setMessage instead, and no onChanged call appears here on that path.
         */
        public Builder setTransactionDateTime(Timestamp value) {
            if (transactionDateTimeBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transactionDateTime = value;
                onChanged();
            } else {
                transactionDateTimeBuilder.setMessage(value);
            }

            return this;
        }

        public Builder setTransactionDateTime(
                Timestamp.Builder builderForValue) {
            if (transactionDateTimeBuilder == null) {
                transactionDateTime = builderForValue.build();
                onChanged();
            } else {
                transactionDateTimeBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With a value already present, the two are merged field by field and value's non-zero
         * fields win; with none, value is taken as is. Existing seconds 10 merged with a value
         * holding only nanos 5 gives seconds 10 and nanos 5.
         */
        public Builder mergeTransactionDateTime(Timestamp value) {
            if (transactionDateTimeBuilder == null) {
                if (transactionDateTime != null) {
                    transactionDateTime =
                            Timestamp.newBuilder(transactionDateTime)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    transactionDateTime = value;
                }
                onChanged();
            } else {
                transactionDateTimeBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * With a nested builder active, that builder is discarded, so a Timestamp.Builder obtained
         * earlier no longer affects this field.
         */
        public Builder clearTransactionDateTime() {
            if (transactionDateTimeBuilder == null) {
                transactionDateTime = null;
                onChanged();
            } else {
                transactionDateTime = null;
                transactionDateTimeBuilder = null;
            }

            return this;
        }

        /**
         * Creates the nested builder on first use, seeded with the current value, and returns its
         * mutable Timestamp.Builder. Edits made through it appear in later reads and in
         * buildPartial.
         */
        public Timestamp.Builder getTransactionDateTimeBuilder() {

            onChanged();
            return getTransactionDateTimeFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getTransactionDateTimeOrBuilder() {
            if (transactionDateTimeBuilder != null) {
                return transactionDateTimeBuilder.getMessageOrBuilder();
            } else {
                return transactionDateTime == null ?
                        Timestamp.getDefaultInstance() : transactionDateTime;
            }
        }

        /**
         * Moves the current value into a new SingleFieldBuilderV3 and nulls the plain field, so
         * only one holder stays active. getParentForChildren links it back so that edits made
         * through it reach this builder.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTransactionDateTimeFieldBuilder() {
            if (transactionDateTimeBuilder == null) {
                transactionDateTimeBuilder = new SingleFieldBuilderV3<>(
                        getTransactionDateTime(),
                        getParentForChildren(),
                        isClean());
                transactionDateTime = null;
            }
            return transactionDateTimeBuilder;
        }

        @Override
        public int getTransactionStateValue() {
            return transactionStateValue;
        }

        /**
         * Accepts any int, including numbers with no constant; such numbers are serialized as they
         * are.
         */
        public Builder setTransactionStateValue(int value) {
            transactionStateValue = value;
            onChanged();
            return this;
        }

        @Override
        public TransactionState getTransactionState() {
            TransactionState result = TransactionState.valueOf(transactionStateValue);
            return result == null ? TransactionState.UNRECOGNIZED : result;
        }

        /**
         * Throws on null. Passing UNRECOGNIZED also throws, because getNumber refuses it.
         */
        public Builder setTransactionState(TransactionState value) {
            if (value == null) {
                throw new NullPointerException();
            }

            transactionStateValue = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * 0 is TRANSACTION_STATE_INVALID, the value writeTo treats as unset.
         */
        public Builder clearTransactionState() {

            transactionStateValue = 0;
            onChanged();
            return this;
        }

        @Override
        public String getOriginalTransactionId() {
            Object ref = originalTransactionId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                originalTransactionId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getOriginalTransactionIdBytes() {
            Object ref = originalTransactionId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                originalTransactionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty string makes the field unset for serialization.
         */
        public Builder setOriginalTransactionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            originalTransactionId = value;
            onChanged();
            return this;
        }

        public Builder clearOriginalTransactionId() {

            originalTransactionId = getDefaultInstance().getOriginalTransactionId();
            onChanged();
            return this;
        }

        /**
         * Checks UTF-8 before storing, just as setTransactionIdBytes does.
         */
        public Builder setOriginalTransactionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            originalTransactionId = value;
            onChanged();
            return this;
        }

        @Override
        public boolean hasReceipt() {
            return receiptBuilder != null || receipt != null;
        }

        @Override
        public ReceiptMetadata getReceipt() {
            if (receiptBuilder == null) {
                return receipt == null ? ReceiptMetadata.getDefaultInstance() : receipt;
            } else {
                return receiptBuilder.getMessage();
            }
        }

        /**
         * On the plain-field path null throws; with a nested builder active, the value goes
         * straight to setMessage.
         */
        public Builder setReceipt(ReceiptMetadata value) {
            if (receiptBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                receipt = value;
                onChanged();
            } else {
                receiptBuilder.setMessage(value);
            }

            return this;
        }

        public Builder setReceipt(
                ReceiptMetadata.Builder builderForValue) {
            if (receiptBuilder == null) {
                receipt = builderForValue.build();
                onChanged();
            } else {
                receiptBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines receipts through ReceiptMetadata.Builder.mergeFrom: a non-zero
         * crossDevicePurchaseId in value replaces the existing one, while a date absent in value
         * leaves the existing date in place.
         */
        public Builder mergeReceipt(ReceiptMetadata value) {
            if (receiptBuilder == null) {
                if (receipt != null) {
                    receipt =
                            ReceiptMetadata.newBuilder(receipt)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    receipt = value;
                }
                onChanged();
            } else {
                receiptBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops an active nested builder, which detaches any ReceiptMetadata.Builder handed out
         * before.
         */
        public Builder clearReceipt() {
            if (receiptBuilder == null) {
                receipt = null;
                onChanged();
            } else {
                receipt = null;
                receiptBuilder = null;
            }

            return this;
        }

        /**
         * Marks a change before handing out the nested builder, since the caller is expected to
         * edit through it.
         */
        public ReceiptMetadata.Builder getReceiptBuilder() {

            onChanged();
            return getReceiptFieldBuilder().getBuilder();
        }

        @Override
        public ReceiptMetadataOrBuilder getReceiptOrBuilder() {
            if (receiptBuilder != null) {
                return receiptBuilder.getMessageOrBuilder();
            } else {
                return receipt == null ?
                        ReceiptMetadata.getDefaultInstance() : receipt;
            }
        }

        /**
         * Seeds the nested builder with getReceipt(), which may be the default instance, then
         * nulls the plain field.
         */
        private SingleFieldBuilderV3<
                ReceiptMetadata, ReceiptMetadata.Builder, ReceiptMetadataOrBuilder>
        getReceiptFieldBuilder() {
            if (receiptBuilder == null) {
                receiptBuilder = new SingleFieldBuilderV3<>(
                        getReceipt(),
                        getParentForChildren(),
                        isClean());
                receipt = null;
            }
            return receiptBuilder;
        }

        @Override
        public int getReceiptTypeValue() {
            return receiptTypeValue;
        }

        /**
         * Stores the raw number without a check; ReceiptType lookups map unknown values to
         * UNRECOGNIZED.
         */
        public Builder setReceiptTypeValue(int value) {
            receiptTypeValue = value;
            onChanged();
            return this;
        }

        @Override
        public ReceiptType getReceiptType() {
            ReceiptType result = ReceiptType.valueOf(receiptTypeValue);
            return result == null ? ReceiptType.UNRECOGNIZED : result;
        }

        /**
         * UNRECOGNIZED is refused through getNumber, just as in setTransactionState.
         */
        public Builder setReceiptType(ReceiptType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            receiptTypeValue = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearReceiptType() {

            receiptTypeValue = 0;
            onChanged();
            return this;
        }

        @Override
        public double getPrice() {
            return price;
        }

        /**
         * Any double is accepted, including NaN and infinities; 0.0 and -0.0 leave the field
         * unwritten.
         */
        public Builder setPrice(double value) {

            price = value;
            onChanged();
            return this;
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

        /**
         * Resets to 0.0, which is indistinguishable from never setting the price once serialized.
         */
        public Builder clearPrice() {

            price = 0D;
            onChanged();
            return this;
        }
    }

    /**
     * Each constant carries its wire number. forNumber never returns UNRECOGNIZED (-1); it stands
     * for any number not listed, and the getters substitute it.
     */
    public enum TransactionState
            implements ProtocolMessageEnum {
        TRANSACTION_STATE_INVALID(0),
        PURCHASING(1),
        PURCHASED(2),
        FAILED(3),
        RESTORED(4),
        DEFERRED(5),
        REFUNDED(6),
        UNRECOGNIZED(-1),
        ;

        public static final int TRANSACTION_STATE_INVALID_VALUE = 0;
        public static final int PURCHASING_VALUE = 1;
        public static final int PURCHASED_VALUE = 2;
        public static final int FAILED_VALUE = 3;
        public static final int RESTORED_VALUE = 4;
        public static final int DEFERRED_VALUE = 5;
        public static final int REFUNDED_VALUE = 6;
        /**
         * Lets generic protobuf code look up constants by number without knowing this enum's type.
         */
        private static final Internal.EnumLiteMap<
                TransactionState> internalValueMap =
                new Internal.EnumLiteMap<TransactionState>() {
                    @Override
                    public TransactionState findValueByNumber(int number) {
                        return TransactionState.forNumber(number);
                    }
                };
        /**
         * Cached copy of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
         * This relies on the constants being declared in the same order as the descriptor's
         * values.
         */
        private static final TransactionState[] VALUES = values();
        private final int value;

        private TransactionState(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TransactionState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for numbers outside 0 to 6, leaving the fallback to
         * callers such as getTransactionState.
         */
        public static TransactionState forNumber(int value) {
            switch (value) {
                case 0:
                    return TRANSACTION_STATE_INVALID;
                case 1:
                    return PURCHASING;
                case 2:
                    return PURCHASED;
                case 3:
                    return FAILED;
                case 4:
                    return RESTORED;
                case 5:
                    return DEFERRED;
                case 6:
                    return REFUNDED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TransactionState>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Takes the first enum type declared in the message descriptor (ReceiptType takes the
         * second), so reordering the enum declarations would swap the two.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.getDescriptor().getEnumTypes().get(0);
        }

        public static TransactionState valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum type is refused rather than indexed into VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 maps to UNRECOGNIZED; any other index picks the constant at that
            // position in VALUES.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real number, so asking for one throws instead of letting -1
            // reach the wire.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses ordinal() as the position among descriptor values; UNRECOGNIZED, declared last
            // and absent from the descriptor, is refused first.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Same structure as TransactionState with three known numbers, 0 to 2. Its descriptor is the
     * second enum type of the message.
     */
    public enum ReceiptType
            implements ProtocolMessageEnum {
        RECEIPT_TYPE_INVALID(0),
        SANDBOX(1),
        PURCHASE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int RECEIPT_TYPE_INVALID_VALUE = 0;
        public static final int SANDBOX_VALUE = 1;
        public static final int PURCHASE_VALUE = 2;
        private static final Internal.EnumLiteMap<
                ReceiptType> internalValueMap =
                new Internal.EnumLiteMap<ReceiptType>() {
                    @Override
                    public ReceiptType findValueByNumber(int number) {
                        return ReceiptType.forNumber(number);
                    }
                };
        private static final ReceiptType[] VALUES = values();
        private final int value;

        private ReceiptType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReceiptType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for anything but 0, 1 or 2; getReceiptType turns that into UNRECOGNIZED.
         */
        public static ReceiptType forNumber(int value) {
            switch (value) {
                case 0:
                    return RECEIPT_TYPE_INVALID;
                case 1:
                    return SANDBOX;
                case 2:
                    return PURCHASE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ReceiptType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.getDescriptor().getEnumTypes().get(1);
        }

        public static ReceiptType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Same guard as in TransactionState: only a descriptor of this exact enum type is
            // accepted.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // Refuses UNRECOGNIZED, so setReceiptType(UNRECOGNIZED) throws rather than storing -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Nested message with one 64-bit number and three optional Timestamps. It is parsed, built and
     * merged like the outer message but has no strings or enums.
     */
    public static final class ReceiptMetadata extends GeneratedMessageV3 implements
            ReceiptMetadataOrBuilder {

        public static final int CROSS_DEVICE_PURCHASE_ID_FIELD_NUMBER = 1;
        public static final int ORIGINAL_PURCHASE_DATE_TIME_FIELD_NUMBER = 2;
        public static final int EXPIRATION_DATE_TIME_FIELD_NUMBER = 3;
        public static final int CANCELLATION_DATE_TIME_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Returned by the outer getReceipt when no receipt is set, and compared by identity in
         * mergeFrom and toBuilder.
         */
        private static final ReceiptMetadata DEFAULT_INSTANCE = new ReceiptMetadata();
        private static final Parser<ReceiptMetadata> PARSER = new AbstractParser<ReceiptMetadata>() {
            @Override
            public ReceiptMetadata parsePartialFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ReceiptMetadata(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Zero means unset: it is not written, and mergeFrom never copies it over an existing
         * value.
         */
        private long crossDevicePurchaseId;
        /**
         * Each Timestamp uses null for absent, as the outer message's date does.
         */
        private Timestamp originalPurchaseDateTime;
        private Timestamp expirationDateTime;
        private Timestamp cancellationDateTime;

        // Use ReceiptMetadata.newBuilder() to construct.
        private ReceiptMetadata(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default, which already matches the proto3 defaults.
         */
        private ReceiptMetadata() {
        }

        /**
         * Same read loop as the outer constructor. Tag 8 is field 1 as a varint; 18, 26 and 34 are
         * fields 2 to 4 as length-delimited Timestamps.
         */
        private ReceiptMetadata(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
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
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Read as a varint; a negative value occupies ten bytes on the wire. A
                            // later occurrence overwrites an earlier one.
                            crossDevicePurchaseId = input.readInt64();
                            break;
                        }
                        case 18: {
                            // A repeated field 2 merges into the earlier Timestamp rather than
                            // replacing it, and fields 3 and 4 below follow the same rule.
                            Timestamp.Builder subBuilder = null;
                            if (originalPurchaseDateTime != null) {
                                subBuilder = originalPurchaseDateTime.toBuilder();
                            }
                            originalPurchaseDateTime = input.readMessage(Timestamp.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(originalPurchaseDateTime);
                                originalPurchaseDateTime = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            Timestamp.Builder subBuilder = null;
                            if (expirationDateTime != null) {
                                subBuilder = expirationDateTime.toBuilder();
                            }
                            expirationDateTime = input.readMessage(Timestamp.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(expirationDateTime);
                                expirationDateTime = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 34: {
                            Timestamp.Builder subBuilder = null;
                            if (cancellationDateTime != null) {
                                subBuilder = cancellationDateTime.toBuilder();
                            }
                            cancellationDateTime = input.readMessage(Timestamp.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(cancellationDateTime);
                                cancellationDateTime = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial receipt so a builder merge can still keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Always runs, so unknown fields read before a failure stay attached to the
                // partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static ReceiptMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final static com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_ReceiptMetadata_descriptor;
        }

        public static Parser<ReceiptMetadata> parser() {
            return PARSER;
        }

        /**
         * Zero bytes of input give a message equal to the default instance, since the loop ends on
         * tag 0 immediately.
         */
        public static ReceiptMetadata parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReceiptMetadata parseFrom(ByteBuffer data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReceiptMetadata parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReceiptMetadata parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReceiptMetadata parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReceiptMetadata parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReceiptMetadata parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ReceiptMetadata parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes; returns null at end of stream.
         */
        public static ReceiptMetadata parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ReceiptMetadata parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReceiptMetadata parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ReceiptMetadata parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, which toBuilder turns into a bare Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReceiptMetadata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_ReceiptMetadata_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.class, com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.Builder.class);
        }

        @Override
        public long getCrossDevicePurchaseId() {
            return crossDevicePurchaseId;
        }

        /**
         * Presence is tracked by null; an all-zero Timestamp that was set explicitly still reports
         * true.
         */
        @Override
        public boolean hasOriginalPurchaseDateTime() {
            return originalPurchaseDateTime != null;
        }

        /**
         * Never null; returns the default Timestamp when absent.
         */
        @Override
        public Timestamp getOriginalPurchaseDateTime() {
            return originalPurchaseDateTime == null ? Timestamp.getDefaultInstance() : originalPurchaseDateTime;
        }

        @Override
        public TimestampOrBuilder getOriginalPurchaseDateTimeOrBuilder() {
            return getOriginalPurchaseDateTime();
        }

        @Override
        public boolean hasExpirationDateTime() {
            return expirationDateTime != null;
        }

        @Override
        public Timestamp getExpirationDateTime() {
            return expirationDateTime == null ? Timestamp.getDefaultInstance() : expirationDateTime;
        }

        @Override
        public TimestampOrBuilder getExpirationDateTimeOrBuilder() {
            return getExpirationDateTime();
        }

        @Override
        public boolean hasCancellationDateTime() {
            return cancellationDateTime != null;
        }

        @Override
        public Timestamp getCancellationDateTime() {
            return cancellationDateTime == null ? Timestamp.getDefaultInstance() : cancellationDateTime;
        }

        @Override
        public TimestampOrBuilder getCancellationDateTimeOrBuilder() {
            return getCancellationDateTime();
        }

        /**
         * No required fields, so the first call caches 1 and all calls return true.
         */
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
            // Writes fields 1 to 4 in order, skipping a zero id and absent Timestamps. A present
            // Timestamp is written even when all zero.
            if (crossDevicePurchaseId != 0L) {
                output.writeInt64(1, crossDevicePurchaseId);
            }
            if (originalPurchaseDateTime != null) {
                output.writeMessage(2, getOriginalPurchaseDateTime());
            }
            if (expirationDateTime != null) {
                output.writeMessage(3, getExpirationDateTime());
            }
            if (cancellationDateTime != null) {
                output.writeMessage(4, getCancellationDateTime());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Memoized with -1 meaning not yet computed. Example: id 300 alone costs 1 tag byte
            // plus 2 varint bytes, so 3; a present empty Timestamp adds 2 more (tag plus a zero
            // length).
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (crossDevicePurchaseId != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, crossDevicePurchaseId);
            }
            if (originalPurchaseDateTime != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getOriginalPurchaseDateTime());
            }
            if (expirationDateTime != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getExpirationDateTime());
            }
            if (cancellationDateTime != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getCancellationDateTime());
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
            if (!(obj instanceof ReceiptMetadata)) {
                return super.equals(obj);
            }
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata other = (com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata) obj;

            // Plain long comparison, followed by the same presence-then-value checks for each
            // Timestamp as in the outer equals.
            if (getCrossDevicePurchaseId()
                    != other.getCrossDevicePurchaseId()) return false;
            if (hasOriginalPurchaseDateTime() != other.hasOriginalPurchaseDateTime()) return false;
            if (hasOriginalPurchaseDateTime()) {
                if (!getOriginalPurchaseDateTime()
                        .equals(other.getOriginalPurchaseDateTime())) return false;
            }
            if (hasExpirationDateTime() != other.hasExpirationDateTime()) return false;
            if (hasExpirationDateTime()) {
                if (!getExpirationDateTime()
                        .equals(other.getExpirationDateTime())) return false;
            }
            if (hasCancellationDateTime() != other.hasCancellationDateTime()) return false;
            if (hasCancellationDateTime()) {
                if (!getCancellationDateTime()
                        .equals(other.getCancellationDateTime())) return false;
            }
            // Unknown fields count toward equality here as well.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that works out to 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CROSS_DEVICE_PURCHASE_ID_FIELD_NUMBER;
            // The long is folded into an int with Internal.hashLong before mixing; an id of 0 is
            // still mixed in, unlike absent Timestamps.
            hash = (53 * hash) + Internal.hashLong(
                    getCrossDevicePurchaseId());
            if (hasOriginalPurchaseDateTime()) {
                hash = (37 * hash) + ORIGINAL_PURCHASE_DATE_TIME_FIELD_NUMBER;
                hash = (53 * hash) + getOriginalPurchaseDateTime().hashCode();
            }
            if (hasExpirationDateTime()) {
                hash = (37 * hash) + EXPIRATION_DATE_TIME_FIELD_NUMBER;
                hash = (53 * hash) + getExpirationDateTime().hashCode();
            }
            if (hasCancellationDateTime()) {
                hash = (37 * hash) + CANCELLATION_DATE_TIME_FIELD_NUMBER;
                hash = (53 * hash) + getCancellationDateTime().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ReceiptMetadata();
        }

        @Override
        public Builder toBuilder() {
            // Only a non-default receipt pays for a merge into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<ReceiptMetadata> getParserForType() {
            return PARSER;
        }

        @Override
        public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Mutable counterpart with three nested-builder slots, one per Timestamp. Each follows the
         * same one-holder-at-a-time rule as the outer builder's transactionDateTime.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadataOrBuilder {
            private long crossDevicePurchaseId;
            private Timestamp originalPurchaseDateTime;
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder> originalPurchaseDateTimeBuilder;
            private Timestamp expirationDateTime;
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder> expirationDateTimeBuilder;
            private Timestamp cancellationDateTime;
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder> cancellationDateTimeBuilder;

            // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_ReceiptMetadata_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_ReceiptMetadata_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.class, com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // Field builders are created lazily on first use.
            }

            @Override
            public Builder clear() {
                super.clear();
                crossDevicePurchaseId = 0L;

                if (originalPurchaseDateTimeBuilder == null) {
                    originalPurchaseDateTime = null;
                } else {
                    originalPurchaseDateTime = null;
                    originalPurchaseDateTimeBuilder = null;
                }
                if (expirationDateTimeBuilder == null) {
                    expirationDateTime = null;
                } else {
                    expirationDateTime = null;
                    expirationDateTimeBuilder = null;
                }
                if (cancellationDateTimeBuilder == null) {
                    cancellationDateTime = null;
                } else {
                    cancellationDateTime = null;
                    cancellationDateTimeBuilder = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return InAppBaseProto.internal_static_catalog_libs_iap_InAppTransactionMetadata_ReceiptMetadata_descriptor;
            }

            @Override
            public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata getDefaultInstanceForType() {
                return com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.getDefaultInstance();
            }

            @Override
            public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata build() {
                com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata buildPartial() {
                com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata result = new com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata(this);
                result.crossDevicePurchaseId = crossDevicePurchaseId;
                if (originalPurchaseDateTimeBuilder == null) {
                    result.originalPurchaseDateTime = originalPurchaseDateTime;
                } else {
                    result.originalPurchaseDateTime = originalPurchaseDateTimeBuilder.build();
                }
                if (expirationDateTimeBuilder == null) {
                    result.expirationDateTime = expirationDateTime;
                } else {
                    result.expirationDateTime = expirationDateTimeBuilder.build();
                }
                if (cancellationDateTimeBuilder == null) {
                    result.cancellationDateTime = cancellationDateTime;
                } else {
                    result.cancellationDateTime = cancellationDateTimeBuilder.build();
                }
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
                if (other instanceof com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata) {
                    return mergeFrom((com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-default values only: an id of 0 or an absent date in other never clears this
             * builder's value, and present dates are merged field by field.
             */
            public Builder mergeFrom(com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata other) {
                if (other == com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata.getDefaultInstance()) {
                    return this;
                }
                if (other.getCrossDevicePurchaseId() != 0L) {
                    setCrossDevicePurchaseId(other.getCrossDevicePurchaseId());
                }
                if (other.hasOriginalPurchaseDateTime()) {
                    mergeOriginalPurchaseDateTime(other.getOriginalPurchaseDateTime());
                }
                if (other.hasExpirationDateTime()) {
                    mergeExpirationDateTime(other.getExpirationDateTime());
                }
                if (other.hasCancellationDateTime()) {
                    mergeCancellationDateTime(other.getCancellationDateTime());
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.ReceiptMetadata) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getCrossDevicePurchaseId() {
                return crossDevicePurchaseId;
            }

            /**
             * Any long is accepted. After serialization, 0 cannot be told apart from unset.
             */
            public Builder setCrossDevicePurchaseId(long value) {

                crossDevicePurchaseId = value;
                onChanged();
                return this;
            }

            public Builder clearCrossDevicePurchaseId() {

                crossDevicePurchaseId = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOriginalPurchaseDateTime() {
                return originalPurchaseDateTimeBuilder != null || originalPurchaseDateTime != null;
            }

            @Override
            public Timestamp getOriginalPurchaseDateTime() {
                if (originalPurchaseDateTimeBuilder == null) {
                    return originalPurchaseDateTime == null ? Timestamp.getDefaultInstance() : originalPurchaseDateTime;
                } else {
                    return originalPurchaseDateTimeBuilder.getMessage();
                }
            }

            /**
             * On the plain-field path null throws; with a nested builder active, the value goes to
             * setMessage.
             */
            public Builder setOriginalPurchaseDateTime(Timestamp value) {
                if (originalPurchaseDateTimeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    originalPurchaseDateTime = value;
                    onChanged();
                } else {
                    originalPurchaseDateTimeBuilder.setMessage(value);
                }

                return this;
            }

            public Builder setOriginalPurchaseDateTime(
                    Timestamp.Builder builderForValue) {
                if (originalPurchaseDateTimeBuilder == null) {
                    originalPurchaseDateTime = builderForValue.build();
                    onChanged();
                } else {
                    originalPurchaseDateTimeBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges field by field into an existing value, or adopts value outright when none is
             * present.
             */
            public Builder mergeOriginalPurchaseDateTime(Timestamp value) {
                if (originalPurchaseDateTimeBuilder == null) {
                    if (originalPurchaseDateTime != null) {
                        originalPurchaseDateTime =
                                Timestamp.newBuilder(originalPurchaseDateTime)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        originalPurchaseDateTime = value;
                    }
                    onChanged();
                } else {
                    originalPurchaseDateTimeBuilder.mergeFrom(value);
                }

                return this;
            }

            /**
             * Discarding an active nested builder detaches any Timestamp.Builder handed out
             * before.
             */
            public Builder clearOriginalPurchaseDateTime() {
                if (originalPurchaseDateTimeBuilder == null) {
                    originalPurchaseDateTime = null;
                    onChanged();
                } else {
                    originalPurchaseDateTime = null;
                    originalPurchaseDateTimeBuilder = null;
                }

                return this;
            }

            /**
             * Creates the nested builder on first use, seeded with the current value, and returns
             * it for in-place edits.
             */
            public Timestamp.Builder getOriginalPurchaseDateTimeBuilder() {

                onChanged();
                return getOriginalPurchaseDateTimeFieldBuilder().getBuilder();
            }

            @Override
            public TimestampOrBuilder getOriginalPurchaseDateTimeOrBuilder() {
                if (originalPurchaseDateTimeBuilder != null) {
                    return originalPurchaseDateTimeBuilder.getMessageOrBuilder();
                } else {
                    return originalPurchaseDateTime == null ?
                            Timestamp.getDefaultInstance() : originalPurchaseDateTime;
                }
            }

            /**
             * Moves the value into the nested builder and nulls the plain field, so only one
             * holder is active at a time.
             */
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder>
            getOriginalPurchaseDateTimeFieldBuilder() {
                if (originalPurchaseDateTimeBuilder == null) {
                    originalPurchaseDateTimeBuilder = new SingleFieldBuilderV3<>(
                            getOriginalPurchaseDateTime(),
                            getParentForChildren(),
                            isClean());
                    originalPurchaseDateTime = null;
                }
                return originalPurchaseDateTimeBuilder;
            }

            @Override
            public boolean hasExpirationDateTime() {
                return expirationDateTimeBuilder != null || expirationDateTime != null;
            }

            @Override
            public Timestamp getExpirationDateTime() {
                if (expirationDateTimeBuilder == null) {
                    return expirationDateTime == null ? Timestamp.getDefaultInstance() : expirationDateTime;
                } else {
                    return expirationDateTimeBuilder.getMessage();
                }
            }

            /**
             * Null is rejected only when no nested builder is active.
             */
            public Builder setExpirationDateTime(Timestamp value) {
                if (expirationDateTimeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    expirationDateTime = value;
                    onChanged();
                } else {
                    expirationDateTimeBuilder.setMessage(value);
                }

                return this;
            }

            public Builder setExpirationDateTime(
                    Timestamp.Builder builderForValue) {
                if (expirationDateTimeBuilder == null) {
                    expirationDateTime = builderForValue.build();
                    onChanged();
                } else {
                    expirationDateTimeBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Field-wise merge into an existing expiration date; with none, value is used
             * directly.
             */
            public Builder mergeExpirationDateTime(Timestamp value) {
                if (expirationDateTimeBuilder == null) {
                    if (expirationDateTime != null) {
                        expirationDateTime =
                                Timestamp.newBuilder(expirationDateTime)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        expirationDateTime = value;
                    }
                    onChanged();
                } else {
                    expirationDateTimeBuilder.mergeFrom(value);
                }

                return this;
            }

            /**
             * Drops an active nested builder along with the value.
             */
            public Builder clearExpirationDateTime() {
                if (expirationDateTimeBuilder == null) {
                    expirationDateTime = null;
                    onChanged();
                } else {
                    expirationDateTime = null;
                    expirationDateTimeBuilder = null;
                }

                return this;
            }

            /**
             * Marks a change, then creates or reuses the nested builder.
             */
            public Timestamp.Builder getExpirationDateTimeBuilder() {

                onChanged();
                return getExpirationDateTimeFieldBuilder().getBuilder();
            }

            @Override
            public TimestampOrBuilder getExpirationDateTimeOrBuilder() {
                if (expirationDateTimeBuilder != null) {
                    return expirationDateTimeBuilder.getMessageOrBuilder();
                } else {
                    return expirationDateTime == null ?
                            Timestamp.getDefaultInstance() : expirationDateTime;
                }
            }

            /**
             * Seeds from getExpirationDateTime, which may be the default Timestamp, and nulls the
             * plain field.
             */
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder>
            getExpirationDateTimeFieldBuilder() {
                if (expirationDateTimeBuilder == null) {
                    expirationDateTimeBuilder = new SingleFieldBuilderV3<>(
                            getExpirationDateTime(),
                            getParentForChildren(),
                            isClean());
                    expirationDateTime = null;
                }
                return expirationDateTimeBuilder;
            }

            @Override
            public boolean hasCancellationDateTime() {
                return cancellationDateTimeBuilder != null || cancellationDateTime != null;
            }

            @Override
            public Timestamp getCancellationDateTime() {
                if (cancellationDateTimeBuilder == null) {
                    return cancellationDateTime == null ? Timestamp.getDefaultInstance() : cancellationDateTime;
                } else {
                    return cancellationDateTimeBuilder.getMessage();
                }
            }

            /**
             * Null is rejected on the plain-field path only.
             */
            public Builder setCancellationDateTime(Timestamp value) {
                if (cancellationDateTimeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    cancellationDateTime = value;
                    onChanged();
                } else {
                    cancellationDateTimeBuilder.setMessage(value);
                }

                return this;
            }

            public Builder setCancellationDateTime(
                    Timestamp.Builder builderForValue) {
                if (cancellationDateTimeBuilder == null) {
                    cancellationDateTime = builderForValue.build();
                    onChanged();
                } else {
                    cancellationDateTimeBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges field by field into an existing cancellation date, or adopts value when none
             * is set.
             */
            public Builder mergeCancellationDateTime(Timestamp value) {
                if (cancellationDateTimeBuilder == null) {
                    if (cancellationDateTime != null) {
                        cancellationDateTime =
                                Timestamp.newBuilder(cancellationDateTime)
                                        .mergeFrom(value)
                                        .buildPartial();
                    } else {
                        cancellationDateTime = value;
                    }
                    onChanged();
                } else {
                    cancellationDateTimeBuilder.mergeFrom(value);
                }

                return this;
            }

            /**
             * Drops an active nested builder along with the value.
             */
            public Builder clearCancellationDateTime() {
                if (cancellationDateTimeBuilder == null) {
                    cancellationDateTime = null;
                    onChanged();
                } else {
                    cancellationDateTime = null;
                    cancellationDateTimeBuilder = null;
                }

                return this;
            }

            /**
             * Returns a mutable Timestamp.Builder whose edits flow into this builder.
             */
            public Timestamp.Builder getCancellationDateTimeBuilder() {

                onChanged();
                return getCancellationDateTimeFieldBuilder().getBuilder();
            }

            @Override
            public TimestampOrBuilder getCancellationDateTimeOrBuilder() {
                if (cancellationDateTimeBuilder != null) {
                    return cancellationDateTimeBuilder.getMessageOrBuilder();
                } else {
                    return cancellationDateTime == null ?
                            Timestamp.getDefaultInstance() : cancellationDateTime;
                }
            }

            /**
             * Moves the value into the nested builder and nulls the plain field.
             */
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder>
            getCancellationDateTimeFieldBuilder() {
                if (cancellationDateTimeBuilder == null) {
                    cancellationDateTimeBuilder = new SingleFieldBuilderV3<>(
                            getCancellationDateTime(),
                            getParentForChildren(),
                            isClean());
                    cancellationDateTime = null;
                }
                return cancellationDateTimeBuilder;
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
    }

    /**
     * Read-only view shared by ReceiptMetadata and its Builder, so a getter such as
     * getReceiptOrBuilder can return either one without building a message.
     */
    public interface ReceiptMetadataOrBuilder
            extends MessageOrBuilder {

        long getCrossDevicePurchaseId();

        /**
         * The has methods report presence; the matching get methods return the default Timestamp
         * when the value is absent.
         */
        boolean hasOriginalPurchaseDateTime();
        Timestamp getOriginalPurchaseDateTime();

        TimestampOrBuilder getOriginalPurchaseDateTimeOrBuilder();

        boolean hasExpirationDateTime();
        Timestamp getExpirationDateTime();

        TimestampOrBuilder getExpirationDateTimeOrBuilder();

        boolean hasCancellationDateTime();
        Timestamp getCancellationDateTime();

        TimestampOrBuilder getCancellationDateTimeOrBuilder();
    }
}
