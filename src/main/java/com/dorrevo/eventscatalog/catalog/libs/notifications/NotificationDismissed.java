/*
 * Holds an immutable protocol buffer message for a dismissed notification: three text fields (id,
 * title, body), an enum source kept as a raw int, a 64-bit dismissal time in seconds, and a
 * campaign id. Data comes in through the private stream constructor, which PARSER and every static
 * parseFrom overload use, or through the nested Builder, whose buildPartial copies its fields into
 * a new instance. writeTo and getSerializedSize turn the message back into wire format and leave
 * out fields that hold their default value. Text fields are stored as Object so they can hold
 * either a String or a ByteString, and each accessor converts on demand and caches the converted
 * form. To change a message, call toBuilder or newBuilder, set fields, then call build.
 */
package com.dorrevo.eventscatalog.catalog.libs.notifications;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction, fields change only when an accessor swaps a text field between its String
 * and ByteString forms of the same text, so size and hash caching still hold.
 */
public final class NotificationDismissed extends GeneratedMessageV3 implements NotificationDismissedOrBuilder {
    /**
     * Each field number, combined with its wire type, gives the tags matched in the stream
     * constructor: tag = number << 3 | type. For example, body is number 3 and length-delimited
     * (type 2), so its tag is 3*8+2 = 26.
     */
    public static final int BODY_FIELD_NUMBER = 3;
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 6;
    public static final int DISMISSED_TIME_SECONDS_SINCE_EPOCH_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * The all-default message returned by getDefaultInstance; newBuilder starts from it, and
     * toBuilder and mergeFrom test identity against it to skip work.
     */
    private static final NotificationDismissed DEFAULT_INSTANCE = new NotificationDismissed();
    private static final long serialVersionUID = 0;
    /**
     * The one parser shared by all parse entry points; parsePartialFrom just runs the stream
     * constructor, which checks no required fields.
     */
    private static final Parser<NotificationDismissed> PARSER = new AbstractParser<NotificationDismissed>() {
        public NotificationDismissed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NotificationDismissed(input, extensionRegistry);
        }
    };
    /**
     * The volatile Object holds either a String or a ByteString of the same text, and volatile
     * makes a cached conversion written by one thread visible to others.
     */
    private volatile Object body;
    private volatile Object campaignId;
    private long dismissedTimeSecondsSinceEpoch;
    private volatile Object id;
    /**
     * -1 means not yet computed and 1 means initialized; both constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * The raw enum number, kept as an int so that numbers NotificationSource does not define
     * survive parsing and re-serializing unchanged.
     */
    private int sourceValue;
    private volatile Object title;

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input, or until parseUnknownField
     * returns false for an end-group tag. Fields that appear more than once keep their last value.
     */
    private NotificationDismissed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Delegating to the no-argument constructor first sets the text fields to "", so fields
        // missing from the input read as empty, not null.
        this();
        // Calling getClass forces a NullPointerException for a null registry before any bytes are
        // consumed.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings; 32 and 40
                    // are fields 4 and 5 as varints; 50 is field 6 as a string.
                    if (tag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8 with an
                        // InvalidProtocolBufferException, so a stored String always came from
                        // valid bytes.
                        this.id = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.title = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        this.body = input.readStringRequireUtf8();
                    } else if (tag == 32) {
                        // The number is stored without being checked against NotificationSource;
                        // getSource maps unknown numbers to UNRECOGNIZED.
                        this.sourceValue = input.readEnum();
                    } else if (tag == 40) {
                        this.dismissedTimeSecondsSinceEpoch = input.readInt64();
                    } else if (tag == 50) {
                        this.campaignId = input.readStringRequireUtf8();
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // A plain IOException from the stream is wrapped the same way, so callers see one
            // exception type carrying the partial message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure too, so unknown fields read before an error stay
            // on the partial message.
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only unknown fields come from the builder through super; buildPartial assigns the six
     * declared fields afterwards.
     */
    private NotificationDismissed(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private NotificationDismissed() {
        this.memoizedIsInitialized = -1;
        this.id = "";
        this.title = "";
        this.body = "";
        this.sourceValue = 0;
        this.campaignId = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NotificationDismissedProto.messageDescriptor;
    }

    /**
     * Lazily binds the descriptor's fields to this class and Builder for reflective access such as
     * setField.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NotificationDismissedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(NotificationDismissed.class, Builder.class);
    }

    /**
     * If the field holds a ByteString, set by setIdBytes or a prior getIdBytes call, it is decoded
     * as UTF-8 and the String is cached back. Calling getId and getIdBytes in turn flips the
     * cached form each time.
     */
    public String getId() {
        Object ref = this.id;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.id = s;
        return s;
    }

    /**
     * Encodes the String once and caches the bytes; writeTo and getSerializedSize call this, so
     * after serialization the field holds the ByteString form.
     */
    public ByteString getIdBytes() {
        Object ref = this.id;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.id = b;
        return b;
    }

    /**
     * Same lazy decode-and-cache as getId, applied to title.
     */
    public String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.title = s;
        return s;
    }

    public ByteString getTitleBytes() {
        Object ref = this.title;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.title = b;
        return b;
    }

    /**
     * Same lazy decode-and-cache as getId, applied to body.
     */
    public String getBody() {
        Object ref = this.body;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.body = s;
        return s;
    }

    public ByteString getBodyBytes() {
        Object ref = this.body;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.body = b;
        return b;
    }

    /**
     * Returns the raw number even when NotificationSource has no constant for it.
     */
    public int getSourceValue() {
        return this.sourceValue;
    }

    /**
     * valueOf returns null for numbers the enum does not define. A parsed value of 99, for
     * example, reads here as UNRECOGNIZED, while getSourceValue still returns 99 and writeTo
     * writes 99 back.
     */
    public NotificationSource getSource() {
        NotificationSource result = NotificationSource.valueOf(this.sourceValue);
        return result == null ? NotificationSource.UNRECOGNIZED : result;
    }

    public long getDismissedTimeSecondsSinceEpoch() {
        return this.dismissedTimeSecondsSinceEpoch;
    }

    /**
     * Same lazy decode-and-cache as getId, applied to campaignId.
     */
    public String getCampaignId() {
        Object ref = this.campaignId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.campaignId = s;
        return s;
    }

    public ByteString getCampaignIdBytes() {
        Object ref = this.campaignId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.campaignId = b;
        return b;
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in field-number order, and each field equal to its default ("", source
     * NOTIFICATION_SOURCE_INVALID, time 0) is left out. A message whose only field is id "a"
     * writes three bytes: tag 10, length 1, then 'a'.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The emptiness test uses the bytes form, which also caches the encoding that writeString
        // then reuses.
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.id);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.title);
        }
        if (!getBodyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.body);
        }
        if (this.sourceValue != NotificationSource.NOTIFICATION_SOURCE_INVALID.getNumber()) {
            output.writeEnum(4, this.sourceValue);
        }
        // A negative time is still written; writeInt64 encodes negatives as a 10-byte varint.
        long dismissedTimeSecondsSinceEpoch = this.dismissedTimeSecondsSinceEpoch;
        if (dismissedTimeSecondsSinceEpoch != 0) {
            output.writeInt64(5, dismissedTimeSecondsSinceEpoch);
        }
        if (!getCampaignIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.campaignId);
        }
        // Unknown fields go last, so fields this schema does not declare round-trip through parse
        // and write.
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first computation. The conditions below must match writeTo
     * exactly, or the size reported would differ from the bytes written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!getIdBytes().isEmpty()) {
            // For id "a", computeStringSize gives 1 tag byte + 1 length byte + 1 data byte = 3.
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.id);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.title);
        }
        if (!getBodyBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.body);
        }
        if (this.sourceValue != NotificationSource.NOTIFICATION_SOURCE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.sourceValue);
        }
        long dismissedTimeSecondsSinceEpoch = this.dismissedTimeSecondsSinceEpoch;
        if (dismissedTimeSecondsSinceEpoch != 0) {
            size += CodedOutputStream.computeInt64Size(5, dismissedTimeSecondsSinceEpoch);
        }
        if (!getCampaignIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.campaignId);
        }
        // Caching is possible because String/ByteString swaps keep the same encoded length.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Text is compared in decoded String form, so a String and a ByteString of the same text are
     * equal. Source is compared by raw number, so two different unknown numbers are unequal.
     * Objects of other types fall back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationDismissed)) {
            return super.equals(obj);
        }
        NotificationDismissed other = (NotificationDismissed) obj;
        if (!getId().equals(other.getId())) {
            return false;
        }
        if (!getTitle().equals(other.getTitle())) {
            return false;
        }
        if (!getBody().equals(other.getBody())) {
            return false;
        }
        if (this.sourceValue != other.sourceValue) {
            return false;
        }
        if (getDismissedTimeSecondsSinceEpoch() != other.getDismissedTimeSecondsSinceEpoch()) {
            return false;
        }
        // Equality also needs the same unknown fields, so two messages that differ only in fields
        // this schema does not declare are unequal.
        if (getCampaignId().equals(other.getCampaignId()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    /**
     * A stored 0 means not yet computed, so a message whose hash works out to 0 is recomputed on
     * every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Each field adds its number and its value hash in turn, over the same fields equals
        // compares, so equal messages hash equally. Internal.hashLong folds the 64-bit time into
        // an int.
        hash = ((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getId().hashCode()) * 37) + 2) * 53) + getTitle().hashCode()) * 37) + 3) * 53) + getBody().hashCode()) * 37) + 4) * 53) + this.sourceValue) * 37) + 5) * 53) + Internal.hashLong(getDismissedTimeSecondsSinceEpoch());
        // The campaign id is folded in last, then the unknown fields' hash, so they affect the
        // result just as they affect equals.
        hash = (((((hash * 37) + 6) * 53) + getCampaignId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-source overload hands the whole input to PARSER, optionally with an extension
     * registry.
     */
    public static NotificationDismissed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationDismissed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationDismissed parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationDismissed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationDismissed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationDismissed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException reports a failing stream as its own IOException, not wrapped in
     * InvalidProtocolBufferException.
     */
    public static NotificationDismissed parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationDismissed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream. Returns null when the stream is already at its end.
     */
    public static NotificationDismissed parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NotificationDismissed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationDismissed parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationDismissed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging copies only the prototype's non-default fields onto the empty builder.
     */
    public static Builder newBuilder(NotificationDismissed prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so a fresh builder is returned without a merge.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * The parent receives change notifications when this message is edited as a nested builder.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public NotificationDismissed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationDismissed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationDismissed> parser() {
        return PARSER;
    }

    public Parser<NotificationDismissed> getParserForType() {
        return PARSER;
    }

    /**
     * Used by the runtime to get a fresh message with every field at its default.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new NotificationDismissed();
    }

    /**
     * The mutable counterpart, with the same String-or-ByteString text fields but without
     * volatile. Each setter calls onChanged so a parent builder hears of edits, and the builder
     * stays usable after build.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NotificationDismissedOrBuilder {
        private Object body;
        private Object campaignId;
        private long dismissedTimeSecondsSinceEpoch;
        private Object id;
        private int sourceValue;
        private Object title;

        public static final Descriptors.Descriptor getDescriptor() {
            return NotificationDismissedProto.messageDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NotificationDismissedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(NotificationDismissed.class, Builder.class);
        }

        /**
         * dismissedTimeSecondsSinceEpoch is left at Java's default of 0.
         */
        private Builder() {
            this.id = "";
            this.title = "";
            this.body = "";
            this.sourceValue = 0;
            this.campaignId = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.id = "";
            this.title = "";
            this.body = "";
            this.sourceValue = 0;
            this.campaignId = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = NotificationDismissed.alwaysUseFieldBuilders;
        }

        /**
         * super.clear also drops any unknown fields the builder held.
         */
        public Builder clear() {
            super.clear();
            this.id = "";
            this.title = "";
            this.body = "";
            this.sourceValue = 0;
            this.dismissedTimeSecondsSinceEpoch = 0;
            this.campaignId = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NotificationDismissedProto.messageDescriptor;
        }

        public NotificationDismissed getDefaultInstanceForType() {
            return NotificationDismissed.getDefaultInstance();
        }

        /**
         * isInitialized has nothing to check, so build returns the same result as buildPartial.
         */
        public NotificationDismissed build() {
            NotificationDismissed result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
        }

        /**
         * The result shares the builder's immutable String or ByteString objects, not copies, so
         * later builder edits do not reach it.
         */
        public NotificationDismissed buildPartial() {
            NotificationDismissed result = new NotificationDismissed(this);
            result.id = this.id;
            result.title = this.title;
            result.body = this.body;
            result.sourceValue = this.sourceValue;
            result.dismissedTimeSecondsSinceEpoch = this.dismissedTimeSecondsSinceEpoch;
            result.campaignId = this.campaignId;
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
         * A NotificationDismissed takes the field-by-field path below; any other Message goes
         * through the superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof NotificationDismissed) {
                return mergeFrom((NotificationDismissed) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values in other overwrite this builder, so a merge can never reset a
         * field to empty or zero. If this title is "A" and other's is "", the title stays "A".
         */
        public Builder mergeFrom(NotificationDismissed other) {
            if (other == NotificationDismissed.getDefaultInstance()) {
                return this;
            }
            if (!other.getId().isEmpty()) {
                // The getId call just above has already cached other's id as a String, so that
                // String object is shared.
                this.id = other.id;
                onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                this.title = other.title;
                onChanged();
            }
            if (!other.getBody().isEmpty()) {
                this.body = other.body;
                onChanged();
            }
            // Source is skipped only when other's raw number is 0; any other number, known or not,
            // is copied.
            if (other.sourceValue != 0) {
                setSourceValue(other.getSourceValue());
            }
            if (other.getDismissedTimeSecondsSinceEpoch() != 0) {
                setDismissedTimeSecondsSinceEpoch(other.getDismissedTimeSecondsSinceEpoch());
            }
            if (!other.getCampaignId().isEmpty()) {
                this.campaignId = other.campaignId;
                onChanged();
            }
            // Unknown fields are merged, not replaced, so both sides' unknown fields are kept.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a temporary message and merges it in. If parsing fails, the partial message
         * carried by the exception is merged first, so fields read before the error still reach
         * the builder, and then the error is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NotificationDismissed parsedMessage = null;
            NotificationDismissed parsedMessage2;
            try {
                try {
                    parsedMessage2 = NotificationDismissed.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NotificationDismissed) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the protocol
                    // exception only wraps a stream failure.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // parsedMessage stays null when the failure was not an
                // InvalidProtocolBufferException, and then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        public String getId() {
            Object ref = this.id;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.id = s;
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id = b;
            return b;
        }

        /**
         * getClass throws NullPointerException for null; a String needs no UTF-8 check.
         */
        public Builder setId(String value) {
            value.getClass();
            this.id = value;
            onChanged();
            return this;
        }

        /**
         * Resets id to the default instance's value, which is "".
         */
        public Builder clearId() {
            this.id = NotificationDismissed.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8 with an IllegalArgumentException, so getId
         * can always decode the stored bytes.
         */
        public Builder setIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id = value;
            onChanged();
            return this;
        }

        public String getTitle() {
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title = s;
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title = b;
            return b;
        }

        public Builder setTitle(String value) {
            value.getClass();
            this.title = value;
            onChanged();
            return this;
        }

        public Builder clearTitle() {
            this.title = NotificationDismissed.getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * Bytes are checked for valid UTF-8 the same way as in setIdBytes.
         */
        public Builder setTitleBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title = value;
            onChanged();
            return this;
        }

        public String getBody() {
            Object ref = this.body;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.body = s;
            return s;
        }

        public ByteString getBodyBytes() {
            Object ref = this.body;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.body = b;
            return b;
        }

        public Builder setBody(String value) {
            value.getClass();
            this.body = value;
            onChanged();
            return this;
        }

        public Builder clearBody() {
            this.body = NotificationDismissed.getDefaultInstance().getBody();
            onChanged();
            return this;
        }

        /**
         * Bytes are checked for valid UTF-8 the same way as in setIdBytes.
         */
        public Builder setBodyBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.body = value;
            onChanged();
            return this;
        }

        public int getSourceValue() {
            return this.sourceValue;
        }

        /**
         * Any int is accepted, including numbers NotificationSource does not define; getSource
         * reports those as UNRECOGNIZED.
         */
        public Builder setSourceValue(int value) {
            this.sourceValue = value;
            onChanged();
            return this;
        }

        public NotificationSource getSource() {
            NotificationSource result = NotificationSource.valueOf(this.sourceValue);
            return result == null ? NotificationSource.UNRECOGNIZED : result;
        }

        /**
         * getClass rejects a null value with a NullPointerException before the number is stored.
         */
        public Builder setSource(NotificationSource value) {
            value.getClass();
            this.sourceValue = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets the raw number to 0.
         */
        public Builder clearSource() {
            this.sourceValue = 0;
            onChanged();
            return this;
        }

        public long getDismissedTimeSecondsSinceEpoch() {
            return this.dismissedTimeSecondsSinceEpoch;
        }

        /**
         * Any long is accepted, including negatives, which serialize as a 10-byte varint.
         */
        public Builder setDismissedTimeSecondsSinceEpoch(long value) {
            this.dismissedTimeSecondsSinceEpoch = value;
            onChanged();
            return this;
        }

        public Builder clearDismissedTimeSecondsSinceEpoch() {
            this.dismissedTimeSecondsSinceEpoch = 0;
            onChanged();
            return this;
        }

        public String getCampaignId() {
            Object ref = this.campaignId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.campaignId = s;
            return s;
        }

        public ByteString getCampaignIdBytes() {
            Object ref = this.campaignId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.campaignId = b;
            return b;
        }

        public Builder setCampaignId(String value) {
            value.getClass();
            this.campaignId = value;
            onChanged();
            return this;
        }

        public Builder clearCampaignId() {
            this.campaignId = NotificationDismissed.getDefaultInstance().getCampaignId();
            onChanged();
            return this;
        }

        /**
         * Bytes are checked for valid UTF-8 the same way as in setIdBytes.
         */
        public Builder setCampaignIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.campaignId = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the builder's whole unknown field set; the override only narrows the return
         * type so calls can be chained.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges into the existing unknown fields rather than replacing them; returns this builder
         * for chaining.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
