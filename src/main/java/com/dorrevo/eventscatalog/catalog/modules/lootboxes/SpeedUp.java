/*
 * Holds an immutable message made of a LootBox, a location string, three 64-bit counts, a reason
 * string and a WalletCurrency price, together with its mutable Builder. Bytes come in through
 * PARSER, which every static parseFrom uses, and reach the private stream constructor. writeTo and
 * getSerializedSize encode the message again and skip every field that holds its default value.
 * Builder collects values, possibly through nested field builders for the two message fields, and
 * buildPartial copies them into a new instance; toBuilder and newBuilder(prototype) turn a message
 * back into a builder. Both string fields are stored as either a String or a ByteString and are
 * converted lazily, so each getter caches the form it returns.
 */
package com.dorrevo.eventscatalog.catalog.modules.lootboxes;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Instances do not change after construction apart from lazy caches: the string forms,
 * memoizedIsInitialized, and the memoizedSize and memoizedHashCode fields inherited from the base
 * class.
 */
public final class SpeedUp extends GeneratedMessageV3 implements SpeedUpOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Each *_FIELD_NUMBER matches the number passed to writeTo, getSerializedSize and hashCode.
     * Each parse tag in the stream constructor is that number shifted left three bits plus the
     * wire type.
     */
    public static final int LOOTBOX_FIELD_NUMBER = 1;
    /**
     * Null means the lootbox was never set. hasLootbox tests this, and getLootbox returns
     * LootBox's default instance in its place.
     */
    private LootBox lootbox;
    public static final int LOCATION_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. getLocation and getLocationBytes replace it
     * with the form they return, and volatile makes that swap visible to other threads.
     */
    private volatile Object location;
    public static final int TIME_TO_OPEN_FIELD_NUMBER = 3;
    private long timeToOpen;
    public static final int ELAPSED_TIME_FIELD_NUMBER = 4;
    private long elapsedTime;
    public static final int REASON_FIELD_NUMBER = 5;
    /**
     * Uses the same String-or-ByteString storage as location.
     */
    private volatile Object reason;
    public static final int SPEED_UP_AMOUNT_FIELD_NUMBER = 6;
    private long speedUpAmount;
    public static final int PRICE_FIELD_NUMBER = 7;
    /**
     * Null means no price was set. hasPrice tests this, and getPrice returns WalletCurrency's
     * default instance in its place.
     */
    private WalletCurrency price;
    /**
     * -1 means not yet computed and 1 means initialized. No code here ever stores 0, so
     * isInitialized always ends at true.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared empty message that getDefaultInstance returns and newBuilder starts from.
     * Builder.mergeFrom(SpeedUp) recognizes it by identity and skips it.
     */
    private static final SpeedUp defaultInstance = new SpeedUp();
    /**
     * Every static parseFrom and parseDelimitedFrom, and Builder.mergeFrom(CodedInputStream),
     * reach the stream constructor through this parser.
     */
    private static final Parser<SpeedUp> PARSER = new AbstractParser<SpeedUp>() {
        public SpeedUp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SpeedUp(input, extensionRegistry);
        }
    };

    /**
     * Starts both strings empty so their getters never see null. The longs keep Java's zero and
     * the message fields stay null, which is the unset state that writeTo skips.
     */
    private SpeedUp() {
        this.memoizedIsInitialized = -1;
        this.location = "";
        this.reason = "";
    }


    /**
     * Builder.buildPartial calls this and then assigns every field itself, so nothing is read from
     * the builder here beyond what the base constructor takes.
     */
    private SpeedUp(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tag after tag until it gets tag 0 (end of input) or an end-group tag, assigns each
     * known field, and keeps everything else in unknownFields. A scalar or string field that
     * occurs more than once keeps the last value read. A message field that occurs more than once
     * is merged into the earlier one.
     */
    private SpeedUp(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Fails at once on a null registry, before any bytes are consumed.
        Objects.requireNonNull(extensionRegistry);
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        continue;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If a lootbox was already
                    // read, the new one is merged into a builder of the old one by
                    // LootBox.Builder.mergeFrom, so a second occurrence adds to the first instead
                    // of discarding it.
                    case 10: {
                        LootBox.Builder subBuilder = null;
                        if (this.lootbox != null) {
                            subBuilder = this.lootbox.toBuilder();
                        }
                        this.lootbox = input.readMessage(LootBox.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.lootbox);
                            this.lootbox = subBuilder.buildPartial();
                            continue;
                        }
                        continue;
                    }
                    // Tag 18 is field 2, length-delimited. readStringRequireUtf8 rejects bytes
                    // that are not valid UTF-8 with an InvalidProtocolBufferException, so a parsed
                    // location is always stored as a String.
                    case 18: {
                        this.location = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tags 24, 32 and 48 are fields 3, 4 and 6 as varints; for example 3 << 3 | 0
                    // = 24. Each read overwrites the field, so the last occurrence wins.
                    case 24: {
                        this.timeToOpen = input.readInt64();
                        continue;
                    }
                    case 32: {
                        this.elapsedTime = input.readInt64();
                        continue;
                    }
                    // Tag 42 is field 5 (5 << 3 | 2), read and checked the same way as location.
                    case 42: {
                        this.reason = input.readStringRequireUtf8();
                        continue;
                    }
                    case 48: {
                        this.speedUpAmount = input.readInt64();
                        continue;
                    }
                    // Tag 58 is field 7 (7 << 3 | 2). Repeated price entries are merged the same
                    // way as in the lootbox case.
                    case 58: {
                        WalletCurrency.Builder subBuilder2 = null;
                        if (this.price != null) {
                            subBuilder2 = this.price.toBuilder();
                        }
                        this.price = input.readMessage(WalletCurrency.parser(), extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.price);
                            this.price = subBuilder2.buildPartial();
                            continue;
                        }
                        continue;
                    }
                    // Any other tag goes into unknownFields so that writeTo can emit it again.
                    // This includes a known field number that arrives with an unexpected wire
                    // type, such as field 3 as tag 26. parseUnknownField returns false for an
                    // end-group tag, which ends this message.
                    default: {
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so that callers such as
            // Builder.mergeFrom(CodedInputStream) can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O failures are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has its unknown fields set and is not left with the base class's initial
            // set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SpeedUpProto.speedUpDescriptor;
    }

    /**
     * Binds reflective field access to this class and Builder. ensureFieldAccessorsInitialized
     * does the setup on the first call and reuses it afterwards.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SpeedUpProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SpeedUp.class, SpeedUp.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<SpeedUp> getParserForType() {
        return SpeedUp.PARSER;
    }

    /**
     * Presence is tracked only for the two message fields. The longs and strings have no
     * has-method, so a zero or empty value cannot be told apart from an unset one.
     */
    public boolean hasLootbox() {
        return this.lootbox != null;
    }

    public LootBox getLootbox() {
        return (this.lootbox == null) ? LootBox.getDefaultInstance() : this.lootbox;
    }

    public LootBoxOrBuilder getLootboxOrBuilder() {
        return this.getLootbox();
    }

    /**
     * Decodes the ByteString form once and caches the String. The ByteString form appears after
     * getLocationBytes has run, or when buildPartial copied in a value from the builder's
     * setLocationBytes.
     */
    public String getLocation() {
        final Object ref = this.location;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        this.location = s;
        return s;
    }

    /**
     * Encodes the String once and caches the bytes. writeTo and getSerializedSize both call this,
     * so after the size pass the write pass finds the bytes ready; a later getLocation converts
     * the field back to a String.
     */
    public ByteString getLocationBytes() {
        final Object ref = this.location;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.location = b;
            return b;
        }
        return (ByteString)ref;
    }

    public long getTimeToOpen() {
        return this.timeToOpen;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    /**
     * Uses the same lazy String/ByteString caching as getLocation, applied to reason.
     */
    public String getReason() {
        final Object ref = this.reason;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        this.reason = s;
        return s;
    }

    public ByteString getReasonBytes() {
        final Object ref = this.reason;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.reason = b;
            return b;
        }
        return (ByteString)ref;
    }

    public long getSpeedUpAmount() {
        return this.speedUpAmount;
    }

    public boolean hasPrice() {
        return this.price != null;
    }

    public WalletCurrency getPrice() {
        return (this.price == null) ? WalletCurrency.getDefaultInstance() : this.price;
    }

    public WalletCurrencyOrBuilder getPriceOrBuilder() {
        return this.getPrice();
    }

    /**
     * Three-state memo. Because nothing here stores 0, the first call sets it to 1 and every call
     * returns true, so Builder.build never throws for this type.
     */
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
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
     * Writes the fields in ascending number order. It omits every long equal to 0 and every empty
     * string, so a default field costs no bytes and reads back the same. The message fields are
     * written whenever they are set, even if they are empty. Unknown fields kept from parsing go
     * last.
     */
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (this.lootbox != null) {
            output.writeMessage(1, this.getLootbox());
        }
        // getLocationBytes both tests for emptiness and caches the bytes that writeString then
        // writes from this.location.
        if (!this.getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.location);
        }
        if (this.timeToOpen != 0L) {
            output.writeInt64(3, this.timeToOpen);
        }
        if (this.elapsedTime != 0L) {
            output.writeInt64(4, this.elapsedTime);
        }
        if (!this.getReasonBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.reason);
        }
        if (this.speedUpAmount != 0L) {
            output.writeInt64(6, this.speedUpAmount);
        }
        if (this.price != null) {
            output.writeMessage(7, this.getPrice());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Must apply exactly the same skip conditions as writeTo, or a length prefix written by an
     * enclosing message would not match the bytes produced. The result is cached in memoizedSize,
     * where -1 means not yet computed; this relies on the message never changing.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.lootbox != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(1, this.getLootbox());
        }
        if (!this.getLocationBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.location);
        }
        if (this.timeToOpen != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.timeToOpen);
        }
        if (this.elapsedTime != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.elapsedTime);
        }
        if (!this.getReasonBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.reason);
        }
        if (this.speedUpAmount != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.speedUpAmount);
        }
        if (this.price != null) {
            size += CodedOutputStream.computeMessageSize(7, this.getPrice());
        }
        size += this.unknownFields.getSerializedSize();
        return this.memoizedSize = size;
    }

    /**
     * Compares field by field, checking presence first for the two message fields, so an unset
     * lootbox differs from one that is set but empty. An object of another type goes to the base
     * class comparison. Unknown fields also take part, so messages with equal known fields but
     * different unparsed extras are unequal.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpeedUp)) {
            return super.equals(obj);
        }
        final SpeedUp other = (SpeedUp)obj;
        return this.hasLootbox() == other.hasLootbox() && (!this.hasLootbox() || this.getLootbox().equals(other.getLootbox())) && this.getLocation().equals(other.getLocation()) && this.getTimeToOpen() == other.getTimeToOpen() && this.getElapsedTime() == other.getElapsedTime() && this.getReason().equals(other.getReason()) && this.getSpeedUpAmount() == other.getSpeedUpAmount() && this.hasPrice() == other.hasPrice() && (!this.hasPrice() || this.getPrice().equals(other.getPrice())) && this.unknownFields.equals(other.unknownFields);
    }

    /**
     * Mixes in the descriptor, then each field number with multiplier 37 and its value with 53,
     * and finally the unknown fields with 29. Message fields count only when present, as in
     * equals. Zero also means not computed, so a hash that really is 0 is recomputed on each call
     * but stays correct.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasLootbox()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getLootbox().hashCode();
        }
        hash = (37 * hash + 2);
        hash = 53 * hash + this.getLocation().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(this.getTimeToOpen());
        hash = 37 * hash + 4;
        hash = 53 * hash + Internal.hashLong(this.getElapsedTime());
        hash = 37 * hash + 5;
        hash = 53 * hash + this.getReason().hashCode();
        hash = 37 * hash + 6;
        hash = 53 * hash + Internal.hashLong(this.getSpeedUpAmount());
        if (this.hasPrice()) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getPrice().hashCode();
        }
        hash = 29 * hash + this.unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }

    /**
     * The parseFrom overloads differ only in the input type and whether an extension registry is
     * passed; all of them go through PARSER.
     */
    public static SpeedUp parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data);
    }

    public static SpeedUp parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data, extensionRegistry);
    }

    public static SpeedUp parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data);
    }

    public static SpeedUp parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data, extensionRegistry);
    }

    public static SpeedUp parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data);
    }

    public static SpeedUp parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SpeedUp.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants declare IOException, so stream failures reach
     * the caller as I/O errors.
     */
    public static SpeedUp parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SpeedUp.PARSER, input);
    }

    public static SpeedUp parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SpeedUp.PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static SpeedUp parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(SpeedUp.PARSER, input);
    }

    public static SpeedUp parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(SpeedUp.PARSER, input, extensionRegistry);
    }

    public static SpeedUp parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SpeedUp.PARSER, input);
    }

    public static SpeedUp parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SpeedUp.PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Returns an empty builder; toBuilder on the default instance takes the branch that skips
        // the merge.
        return SpeedUp.defaultInstance.toBuilder();
    }

    public static Builder newBuilder(final SpeedUp prototype) {
        // Copies the prototype's set fields into a fresh builder through
        // Builder.mergeFrom(SpeedUp), so its zero and empty fields leave the builder's defaults in
        // place.
        return SpeedUp.defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Skips the merge for the default instance, since merging it would change nothing.
        return (this == SpeedUp.defaultInstance) ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder nested under a parent, so that its onChanged calls reach that parent.
        return new Builder(parent);
    }

    protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SpeedUp();
    }

    public static SpeedUp getDefaultInstance() {
        return SpeedUp.defaultInstance;
    }

    public static Parser<SpeedUp> parser() {
        return SpeedUp.PARSER;
    }

    public SpeedUp getDefaultInstanceForType() {
        return SpeedUp.defaultInstance;
    }

    /**
     * Mutable counterpart of SpeedUp. Each message field lives either in the plain field or, once
     * a nested builder has been asked for, in the matching SingleFieldBuilderV3, never in both;
     * the plain field is set to null when the field builder is created.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SpeedUpOrBuilder {
        private LootBox lootbox;
        /**
         * Non-null only after getLootboxBuilder has run; from then on it owns the lootbox value
         * and the plain lootbox field stays null.
         */
        private SingleFieldBuilderV3<LootBox, LootBox.Builder, LootBoxOrBuilder> lootboxBuilder_;
        private Object location;
        private long timeToOpen;
        private long elapsedTime;
        private Object reason;
        private long speedUpAmount;
        private WalletCurrency price;
        /**
         * Plays the same part for price as lootboxBuilder_ does for lootbox.
         */
        private SingleFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> priceBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return SpeedUpProto.speedUpDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SpeedUpProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SpeedUp.class, Builder.class);
        }

        private Builder() {
            this.location = "";
            this.reason = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.location = "";
            this.reason = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            final boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to the state of a fresh builder and also drops the nested field
         * builders. A LootBox.Builder or WalletCurrency.Builder handed out earlier therefore no
         * longer affects this builder.
         */
        public Builder clear() {
            super.clear();
            if (this.lootboxBuilder_ == null) {
                this.lootbox = null;
            } else {
                this.lootbox = null;
                this.lootboxBuilder_ = null;
            }
            this.location = "";
            this.timeToOpen = 0L;
            this.elapsedTime = 0L;
            this.reason = "";
            this.speedUpAmount = 0L;
            if (this.priceBuilder_ == null) {
                this.price = null;
            } else {
                this.price = null;
                this.priceBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return SpeedUpProto.speedUpDescriptor;
        }

        public SpeedUp getDefaultInstanceForType() {
            return SpeedUp.getDefaultInstance();
        }

        /**
         * isInitialized is always true for SpeedUp, so this never throws and returns the same
         * result as buildPartial.
         */
        public SpeedUp build() {
            final SpeedUp result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the current values into a new message. Nested field builders are built at this
         * point, so the message holds what they contained now. The string fields are handed over
         * as the same String or ByteString object.
         */
        public SpeedUp buildPartial() {
            final SpeedUp result = new SpeedUp(this);
            if (this.lootboxBuilder_ == null) {
                result.lootbox = this.lootbox;
            } else {
                result.lootbox = this.lootboxBuilder_.build();
            }
            result.location = this.location;
            result.timeToOpen = this.timeToOpen;
            result.elapsedTime = this.elapsedTime;
            result.reason = this.reason;
            result.speedUpAmount = this.speedUpAmount;
            if (this.priceBuilder_ == null) {
                result.price = this.price;
            } else {
                result.price = this.priceBuilder_.build();
            }
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(final Message other) {
            // Takes the typed path for a SpeedUp and otherwise falls back to the base class's
            // reflective merge.
            if (other instanceof SpeedUp) {
                return this.mergeFrom((SpeedUp)other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A long or string from other replaces this builder's value only when it is non-zero or
         * non-empty, so a merge can never reset a field. For example, timeToOpen 5 here and 0 in
         * other stays 5, while 7 in other gives 7. Message fields are merged recursively rather
         * than replaced, and unknown fields are combined.
         */
        public Builder mergeFrom(final SpeedUp other) {
            if (other == SpeedUp.getDefaultInstance()) {
                return this;
            }
            if (other.hasLootbox()) {
                this.mergeLootbox(other.getLootbox());
            }
            if (!other.getLocation().isEmpty()) {
                // other.getLocation() has just cached the String form, so this copies a String
                // without converting again.
                this.location = other.location;
                this.onChanged();
            }
            if (other.getTimeToOpen() != 0L) {
                this.setTimeToOpen(other.getTimeToOpen());
            }
            if (other.getElapsedTime() != 0L) {
                this.setElapsedTime(other.getElapsedTime());
            }
            if (!other.getReason().isEmpty()) {
                this.reason = other.reason;
                this.onChanged();
            }
            if (other.getSpeedUpAmount() != 0L) {
                this.setSpeedUpAmount(other.getSpeedUpAmount());
            }
            if (other.hasPrice()) {
                this.mergePrice(other.getPrice());
            }
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        /**
         * Always true, so nothing built from this builder is ever reported as missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole SpeedUp and merges it in. On a parse error, the finally block still
         * merges the partial message taken from the exception before the error propagates, so this
         * builder may hold some of the input's fields afterwards. unwrapIOException rethrows the
         * underlying IOException when the failure came from the stream.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            SpeedUp parsedMessage = null;
            try {
                parsedMessage = SpeedUp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SpeedUp)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasLootbox() {
            // True while a field builder exists, even if nothing was set in it, so calling
            // getLootboxBuilder alone makes the lootbox present.
            return this.lootboxBuilder_ != null || this.lootbox != null;
        }

        public LootBox getLootbox() {
            if (this.lootboxBuilder_ == null) {
                return (this.lootbox == null) ? LootBox.getDefaultInstance() : this.lootbox;
            }
            return this.lootboxBuilder_.getMessage();
        }

        /**
         * Without a field builder a null value is rejected here. Otherwise the value goes to the
         * field builder and replaces what it held.
         */
        public Builder setLootbox(final LootBox value) {
            if (this.lootboxBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.lootbox = value;
                this.onChanged();
            } else {
                this.lootboxBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds builderForValue at once, so later changes to that builder are not seen here.
         */
        public Builder setLootbox(final LootBox.Builder builderForValue) {
            if (this.lootboxBuilder_ == null) {
                this.lootbox = builderForValue.build();
                this.onChanged();
            } else {
                this.lootboxBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * If a lootbox is already set, the two are merged field by field through a LootBox
         * builder; otherwise value is stored as given. buildPartial keeps the merged result
         * without an initialization check.
         */
        public Builder mergeLootbox(final LootBox value) {
            if (this.lootboxBuilder_ == null) {
                if (this.lootbox != null) {
                    this.lootbox = LootBox.newBuilder(this.lootbox).mergeFrom(value).buildPartial();
                } else {
                    this.lootbox = value;
                }
                this.onChanged();
            } else {
                this.lootboxBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Dropping the field builder detaches any LootBox.Builder obtained earlier, so edits to it
         * no longer reach this builder.
         */
        public Builder clearLootbox() {
            if (this.lootboxBuilder_ == null) {
                this.lootbox = null;
                this.onChanged();
            } else {
                this.lootbox = null;
                this.lootboxBuilder_ = null;
            }
            return this;
        }

        /**
         * Returns a nested builder that edits this field in place and marks the lootbox present
         * even if the caller changes nothing. onChanged runs first because the caller may go on to
         * modify the returned builder.
         */
        public LootBox.Builder getLootboxBuilder() {
            this.onChanged();
            return this.getLootboxFieldBuilder().getBuilder();
        }

        public LootBoxOrBuilder getLootboxOrBuilder() {
            if (this.lootboxBuilder_ != null) {
                return this.lootboxBuilder_.getMessageOrBuilder();
            }
            return (this.lootbox == null) ? LootBox.getDefaultInstance() : this.lootbox;
        }

        /**
         * Created lazily and seeded with the current value, or the default instance, with this
         * builder as parent and its clean flag. The plain field is then set to null so the field
         * builder alone owns the value.
         */
        private SingleFieldBuilderV3<LootBox, LootBox.Builder, LootBoxOrBuilder> getLootboxFieldBuilder() {
            if (this.lootboxBuilder_ == null) {
                this.lootboxBuilder_ = new SingleFieldBuilderV3<LootBox, LootBox.Builder, LootBoxOrBuilder>(this.getLootbox(), this.getParentForChildren(), this.isClean());
                this.lootbox = null;
            }
            return this.lootboxBuilder_;
        }

        /**
         * Uses the same lazy caching as SpeedUp.getLocation. The ByteString form comes from
         * setLocationBytes or from getLocationBytes.
         */
        public String getLocation() {
            final Object ref = this.location;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.location = s;
                return s;
            }
            return (String)ref;
        }

        public ByteString getLocationBytes() {
            final Object ref = this.location;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.location = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Null is rejected. An empty string is accepted, but writeTo then omits it, which makes it
         * the same as unset.
         */
        public Builder setLocation(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.location = value;
            this.onChanged();
            return this;
        }

        public Builder clearLocation() {
            // Resets to the default instance's value, which its constructor set to an empty
            // string.
            this.location = SpeedUp.getDefaultInstance().getLocation();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, with an IllegalArgumentException, before storing
         * them as they are.
         */
        public Builder setLocationBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.location = value;
            this.onChanged();
            return this;
        }

        public long getTimeToOpen() {
            return this.timeToOpen;
        }

        /**
         * Accepts any long. 0 is the same as clearing, since writeTo skips it, and a negative
         * value is written as a ten-byte varint.
         */
        public Builder setTimeToOpen(final long value) {
            this.timeToOpen = value;
            this.onChanged();
            return this;
        }

        public Builder clearTimeToOpen() {
            this.timeToOpen = 0L;
            this.onChanged();
            return this;
        }

        public long getElapsedTime() {
            return this.elapsedTime;
        }

        /**
         * Stores any long; no relation to timeToOpen is checked here.
         */
        public Builder setElapsedTime(final long value) {
            this.elapsedTime = value;
            this.onChanged();
            return this;
        }

        public Builder clearElapsedTime() {
            this.elapsedTime = 0L;
            this.onChanged();
            return this;
        }

        public String getReason() {
            final Object ref = this.reason;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.reason = s;
                return s;
            }
            return (String)ref;
        }

        public ByteString getReasonBytes() {
            final Object ref = this.reason;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.reason = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Has the same null rule as setLocation; an empty reason is omitted when written.
         */
        public Builder setReason(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.reason = value;
            this.onChanged();
            return this;
        }

        public Builder clearReason() {
            this.reason = SpeedUp.getDefaultInstance().getReason();
            this.onChanged();
            return this;
        }

        /**
         * Has the same UTF-8 check as setLocationBytes.
         */
        public Builder setReasonBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reason = value;
            this.onChanged();
            return this;
        }

        public long getSpeedUpAmount() {
            return this.speedUpAmount;
        }

        /**
         * Stores any long. As with the other counts, 0 is not written and reads back as 0.
         */
        public Builder setSpeedUpAmount(final long value) {
            this.speedUpAmount = value;
            this.onChanged();
            return this;
        }

        public Builder clearSpeedUpAmount() {
            this.speedUpAmount = 0L;
            this.onChanged();
            return this;
        }

        public boolean hasPrice() {
            // Like hasLootbox, this counts a field builder from getPriceBuilder as presence even
            // if nothing was set in it.
            return this.priceBuilder_ != null || this.price != null;
        }

        public WalletCurrency getPrice() {
            if (this.priceBuilder_ == null) {
                return (this.price == null) ? WalletCurrency.getDefaultInstance() : this.price;
            }
            return this.priceBuilder_.getMessage();
        }

        /**
         * Without a field builder a null price is rejected here. Otherwise the value goes to
         * priceBuilder_.
         */
        public Builder setPrice(final WalletCurrency value) {
            if (this.priceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.price = value;
                this.onChanged();
            } else {
                this.priceBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setPrice(final WalletCurrency.Builder builderForValue) {
            if (this.priceBuilder_ == null) {
                this.price = builderForValue.build();
                this.onChanged();
            } else {
                this.priceBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Follows the same rules as mergeLootbox, applied to WalletCurrency: it merges with an
         * existing price and stores value directly when none is set.
         */
        public Builder mergePrice(final WalletCurrency value) {
            if (this.priceBuilder_ == null) {
                if (this.price != null) {
                    this.price = WalletCurrency.newBuilder(this.price).mergeFrom(value).buildPartial();
                } else {
                    this.price = value;
                }
                this.onChanged();
            } else {
                this.priceBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Dropping priceBuilder_ detaches any WalletCurrency.Builder handed out earlier.
         */
        public Builder clearPrice() {
            if (this.priceBuilder_ == null) {
                this.price = null;
                this.onChanged();
            } else {
                this.price = null;
                this.priceBuilder_ = null;
            }
            return this;
        }

        /**
         * Marks the price present and returns a nested builder whose edits show up in the next
         * buildPartial.
         */
        public WalletCurrency.Builder getPriceBuilder() {
            this.onChanged();
            return this.getPriceFieldBuilder().getBuilder();
        }

        public WalletCurrencyOrBuilder getPriceOrBuilder() {
            if (this.priceBuilder_ != null) {
                return this.priceBuilder_.getMessageOrBuilder();
            }
            return (this.price == null) ? WalletCurrency.getDefaultInstance() : this.price;
        }

        /**
         * Created lazily like the lootbox field builder, seeded with the current price, after
         * which the plain price field is set to null.
         */
        private SingleFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> getPriceFieldBuilder() {
            if (this.priceBuilder_ == null) {
                this.priceBuilder_ = new SingleFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder>(this.getPrice(), this.getParentForChildren(), this.isClean());
                this.price = null;
            }
            return this.priceBuilder_;
        }

        /**
         * Replaces the unknown fields, whereas mergeUnknownFields combines them with the existing
         * ones; both only delegate to the base class.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
