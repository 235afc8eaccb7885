/*
 * Holds one lootbox-opening event as a protocol buffer message with four fields: an optional
 * nested LootBox, a location string, a repeated list of WalletCurrency entries and a repeated list
 * of item reward strings. Every static parseFrom and parseDelimitedFrom method goes through
 * PARSER, and so through the private stream constructor, which reads tags until the input ends.
 * writeTo sends the fields back out, and getSerializedSize follows its field order and emptiness
 * checks exactly. A built Open cannot change, so edits go through the nested Builder. The Builder
 * holds each nested field either as a plain value or in a field builder created on demand, and
 * uses bit flags to copy shared lists before changing them. The static default instance has every
 * field empty; builders start from it, and an unset lootbox reads as LootBox's own default.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Open extends GeneratedMessageV3 implements OpenOrBuilder {
    /**
     * Shared empty message, assigned in the static block at the end of the class; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final Open defaultInstance;
    public static final int LOOTBOX_FIELD_NUMBER = 1;
    /**
     * Null means the lootbox field is absent. The getters then return LootBox's default instance
     * instead of null, so hasLootbox is the only way to tell an unset lootbox from one set to its
     * default.
     */
    private LootBox lootbox_;
    public static final int LOCATION_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. getLocation and getLocationBytes each convert
     * on first request and store the converted form back; volatile makes that swap visible to
     * other threads.
     */
    private volatile java.lang.Object location_;
    public static final int CURRENCY_REWARDS_FIELD_NUMBER = 3;
    /**
     * Once construction finishes this is either the shared empty list or an unmodifiable list, so
     * callers of the list getters cannot change the message.
     */
    private java.util.List<WalletCurrency> currencyRewards_;
    public static final int ITEM_REWARDS_FIELD_NUMBER = 4;
    /**
     * Each entry is stored as a String or as raw bytes and is converted when it is read.
     */
    private com.google.protobuf.LazyStringList itemRewards_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false; see isInitialized.
     */
    private byte memoizedIsInitialized;
    /**
     * The single parser behind every static parse method. parsePartialFrom builds the message
     * straight from the stream, and the AbstractParser wrappers supply the input handling for byte
     * arrays, buffers and streams.
     */
    private static final Parser<Open> PARSER = new AbstractParser<Open>() {
        
        @Override
        public Open parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Open(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    
    /**
     * Used by Builder.buildPartial, which fills in the fields after this returns.
     */
    private Open(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }
    
    /**
     * Sets every field to its empty value; used for the default instance and as the first step of
     * the parsing constructor.
     */
    private Open() {
        this.memoizedIsInitialized = (byte) -1;
        this.location_ = "";
        this.currencyRewards_ = Collections.<WalletCurrency>emptyList();
        this.itemRewards_ = LazyStringArrayList.EMPTY;
    }
    
    /**
     * Fields may arrive in any order and any number of times. Each tag is the field number shifted
     * left three bits plus wire type 2 (length-delimited): field 1 gives 10, field 2 gives 18,
     * field 3 gives 26 and field 4 gives 34.
     */
    private Open(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 0x1 records that currencyRewards_ has been replaced by a fresh ArrayList, and
            // bit 0x2 records the same for itemRewards_. The finally block uses these bits to
            // freeze only the lists that were actually created.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // If the lootbox field occurs more than once, the later occurrence is
                            // merged into the earlier one rather than replacing it, which is the
                            // protobuf rule for singular message fields.
                            LootBox.Builder subBuilder = null;
                            if (this.lootbox_ != null) {
                                subBuilder = this.lootbox_.toBuilder();
                            }
                            this.lootbox_ = input.<LootBox>readMessage(LootBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.lootbox_);
                                this.lootbox_ = subBuilder.buildPartial();
                            }
                            continue;
                        }
                        case 18: {
                            // A later location occurrence replaces an earlier one; bytes that are
                            // not valid UTF-8 make readStringRequireUtf8 throw.
                            String s = input.readStringRequireUtf8();
                            this.location_ = s;
                            continue;
                        }
                        case 26: {
                            // The list starts as the shared immutable empty list, so the first
                            // element forces a new ArrayList and later elements append to it.
                            if ((mutable_bitField0_ & 0x1) == 0) {
                                this.currencyRewards_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x1;
                            }
                            this.currencyRewards_.add(input.<WalletCurrency>readMessage(WalletCurrency.parser(), extensionRegistry));
                            continue;
                        }
                        case 34: {
                            // Same lazy allocation as for currency rewards, keyed on bit 0x2; each
                            // occurrence of tag 34 adds one entry.
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 0x2) == 0) {
                                this.itemRewards_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.itemRewards_.add(s);
                            continue;
                        }
                        default:
                            // Unrecognised tags are kept in unknownFields so they are written out
                            // again by writeTo. A false return ends parsing.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still use what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain IO errors are wrapped, so every failure leaves this constructor as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through setUnfinishedMessage has read-only lists.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.currencyRewards_ = Collections.unmodifiableList(this.currencyRewards_);
                }
                if ((mutable_bitField0_ & 2) != 0) {
                    this.itemRewards_ = itemRewards_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return OpenProto.internal_static_catalog_modules_lootboxes_Open_descriptor;
    }

    /**
     * Goes through the default instance, whose toBuilder returns a fresh, empty Builder.
     */
    public static Open.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }
    
    /**
     * Starts empty and then copies in the prototype's non-empty fields.
     */
    public static Open.Builder newBuilder(Open prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static Open parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.<Open>parseDelimitedWithIOException(PARSER, input);
    }
    
    public static Open parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.<Open>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * The ByteString, ByteBuffer and byte array overloads only throw
     * InvalidProtocolBufferException; the stream overloads can also pass on an IOException from
     * the stream itself.
     */
    public static Open parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Open parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Open parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.<Open>parseWithIOException(PARSER, input);
    }
    
    public static Open parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.<Open>parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static Open parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.<Open>parseWithIOException(PARSER, input);
    }
    
    public static Open parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.<Open>parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static Open parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Open parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Open parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Open parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Parser<Open> parser() {
        return PARSER;
    }
    
    public Parser<Open> getParserForType() {
        return PARSER;
    }
    
    /**
     * Binds the reflective field table to this class and its Builder; reflective calls such as
     * Builder.setField and clearField rely on it.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OpenProto.internal_static_catalog_modules_lootboxes_Open_fieldAccessorTable.ensureFieldAccessorsInitialized(Open.class, Open.Builder.class);
    }
    
    public Open.Builder newBuilderForType() {
        return newBuilder();
    }

    protected Open.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Open.Builder(parent);
    }

    /**
     * Lets the library create empty instances reflectively.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Open();
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    public static Open getDefaultInstance() {
        return defaultInstance;
    }
    
    public Open getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public boolean hasLootbox() {
        return this.lootbox_ != null;
    }
    
    /**
     * Never returns null; an unset lootbox reads as LootBox's default instance.
     */
    public LootBox getLootbox() {
        return this.lootbox_ == null ? LootBox.getDefaultInstance() : this.lootbox_;
    }
    
    public LootBoxOrBuilder getLootboxOrBuilder() {
        return this.getLootbox();
    }
    
    /**
     * A ByteString is decoded only once, and the String is stored back so later calls return it
     * directly. location_ holds bytes only after getLocationBytes, serialisation or a builder's
     * setLocationBytes.
     */
    public String getLocation() {
        java.lang.Object ref = this.location_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.location_ = s;
            return s;
        }
    }
    
    /**
     * Encodes only once and caches the ByteString. writeTo and getSerializedSize both call this,
     * so after serialising, location_ holds bytes until getLocation swaps it back.
     */
    public ByteString getLocationBytes() {
        java.lang.Object ref = this.location_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.location_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    /**
     * Returns the stored list itself. That list is unmodifiable after parsing or building, so no
     * copy is needed.
     */
    public java.util.List<WalletCurrency> getCurrencyRewardsList() {
        return this.currencyRewards_;
    }
    
    /**
     * The same list seen through the read-only interface; no separate storage is kept.
     */
    public java.util.List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
        return this.currencyRewards_;
    }
    
    public int getCurrencyRewardsCount() {
        return this.currencyRewards_.size();
    }
    
    /**
     * An index outside 0 to count minus one throws, as List.get does.
     */
    public WalletCurrency getCurrencyRewards(int index) {
        return this.currencyRewards_.get(index);
    }
    
    public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
        return this.currencyRewards_.get(index);
    }
    
    public ProtocolStringList getItemRewardsList() {
        return this.itemRewards_;
    }
    
    public int getItemRewardsCount() {
        return this.itemRewards_.size();
    }
    
    /**
     * LazyStringArrayList decodes a stored ByteString to a String on access.
     */
    public String getItemRewards(int index) {
        return (String) this.itemRewards_.get(index);
    }
    
    public ByteString getItemRewardsBytes(int index) {
        return this.itemRewards_.getByteString(index);
    }
    
    /**
     * No field in this message has anything to check, so the first call stores 1 and every later
     * call returns the cached answer.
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
     * Writes fields 1 to 4 and then the unknown fields, in the same order getSerializedSize counts
     * them. A lootbox that is set is written even when it equals its default, while an empty
     * location is left out entirely.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.lootbox_ != null) {
            output.writeMessage(1, this.getLootbox());
        }
        // An empty location is the default and is not written, so a reader sees the field as
        // absent and gets an empty string back.
        if (!this.getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.location_);
        }
        // Each entry is written as its own field 3 record, which keeps the list order on the wire.
        for (int i = 0; i < this.currencyRewards_.size(); i++) {
            output.writeMessage(3, this.currencyRewards_.get(i));
        }
        for (int i = 0; i < this.itemRewards_.size(); i++) {
            // getRaw passes the stored String or ByteString on without converting it.
            GeneratedMessageV3.writeString(output, 4, this.itemRewards_.getRaw(i));
        }
        this.unknownFields.writeTo(output);
    }
    
    /**
     * -1 means the size has not been computed yet. The result can be cached because a built
     * message never changes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.lootbox_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getLootbox());
            }
            if (!this.getLocationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.location_);
            }
            for (int i = 0; i < this.currencyRewards_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.currencyRewards_.get(i));
            }
            // Item rewards are counted in two parts: the length-prefixed payloads go into
            // dataSize, then one tag byte is added per entry, because tag 34 fits in a single
            // varint byte. For example, entries of 1 and 2 ASCII characters give dataSize
            // (1+1)+(1+2)=5, plus 2 tag bytes, so the total grows by 7.
            int dataSize = 0;
            for (int i = 0; i < this.itemRewards_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.itemRewards_.getRaw(i));
            }
            size += dataSize;
            size += 1 * this.getItemRewardsList().size();
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }
    
    /**
     * Compares field by field in declaration order and returns at the first difference. The
     * lootbox values are compared only when both sides have one, and the unknown fields must match
     * as well.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Open)) {
            // Objects that are not Open go to the superclass comparison.
            return super.equals(obj);
        } else {
            Open other = (Open) obj;
            if (this.hasLootbox() != other.hasLootbox()) {
                return false;
            } else if (this.hasLootbox() && !this.getLootbox().equals(other.getLootbox())) {
                return false;
            } else if (!this.getLocation().equals(other.getLocation())) {
                return false;
            } else if (!this.getCurrencyRewardsList().equals(other.getCurrencyRewardsList())) {
                return false;
            } else if (!this.getItemRewardsList().equals(other.getItemRewardsList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }
    
    /**
     * Zero is treated as not yet computed, so a message whose hash really is 0 recomputes it on
     * every call but still returns the same value.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each included field mixes in its field number times 37 and then its value hash times
            // 53. Location is always included, while an unset lootbox and empty lists are skipped;
            // this matches equals, so equal messages hash equally.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasLootbox()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getLootbox().hashCode();
            }
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getLocation().hashCode();
            if (this.getCurrencyRewardsCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCurrencyRewardsList().hashCode();
            }
            if (this.getItemRewardsCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getItemRewardsList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }
    
    /**
     * Copying the default instance would add nothing, so an empty Builder is returned without a
     * merge.
     */
    public Open.Builder toBuilder() {
        return this == defaultInstance ? new Open.Builder() : (new Open.Builder()).mergeFrom(this);
    }
    
    static {
        // Runs during class initialisation, after PARSER and the other static fields above are
        // set, so defaultInstance is ready before any static method can be called.
        defaultInstance = new Open();
    }
    
    /**
     * Mutable counterpart used to assemble an Open. Each nested field is held either as a plain
     * value or, once a nested builder has been asked for, by a field builder that then owns the
     * value; every accessor checks which of the two is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Open.Builder> implements OpenOrBuilder {
        private LootBox lootbox_;
        /**
         * Null until a nested builder is requested. Once it is created, lootbox_ is set to null
         * and this object holds the value.
         */
        private SingleFieldBuilderV3<LootBox, LootBox.Builder, LootBoxOrBuilder> lootboxBuilder_;
        private Object location_;
        private List<WalletCurrency> currencyRewards_;
        /**
         * Same ownership rule for currency rewards: while this is non-null, currencyRewards_ is
         * null and all access goes through it.
         */
        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> currencyRewardsBuilder_;
        private LazyStringList itemRewards_;
        /**
         * Bit 0x1 means currencyRewards_ is a private ArrayList this builder may change in place,
         * and bit 0x2 means the same for itemRewards_. A clear bit means the list may be shared
         * with a built message or be the empty constant, so it must be copied before any change.
         */
        private int bitField0_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return OpenProto.internal_static_catalog_modules_lootboxes_Open_descriptor;
        }
        
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OpenProto.internal_static_catalog_modules_lootboxes_Open_fieldAccessorTable.ensureFieldAccessorsInitialized(Open.class, Open.Builder.class);
        }
        
        private Builder() {
            this.location_ = "";
            this.currencyRewards_ = Collections.<WalletCurrency>emptyList();
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }
        
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.location_ = "";
            this.currencyRewards_ = Collections.<WalletCurrency>emptyList();
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }
        
        /**
         * When the library flag alwaysUseFieldBuilders is set, the currency rewards field builder
         * is created up front instead of on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (Open.alwaysUseFieldBuilders) {
                this.getCurrencyRewardsFieldBuilder();
            }
        }
        
        /**
         * Returns the builder to the empty state. A lootbox field builder is dropped outright,
         * while an existing currency rewards field builder is emptied but kept.
         */
        public Open.Builder clear() {
            super.clear();
            if (this.lootboxBuilder_ == null) {
                this.lootbox_ = null;
            } else {
                this.lootbox_ = null;
                this.lootboxBuilder_ = null;
            }
            this.location_ = "";
            if (this.currencyRewardsBuilder_ == null) {
                this.currencyRewards_ = Collections.<WalletCurrency>emptyList();
                // 0xFFFFFFFE clears only bit 0x1, marking the list as the shared empty constant.
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                this.currencyRewardsBuilder_.clear();
            }
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            // 0xFFFFFFFD clears only bit 0x2.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return OpenProto.internal_static_catalog_modules_lootboxes_Open_descriptor;
        }
        
        public Open getDefaultInstanceForType() {
            return Open.getDefaultInstance();
        }
        
        /**
         * A freshly built Open always reports itself initialised, so this returns the same message
         * buildPartial produced.
         */
        public Open build() {
            Open result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }
        
        /**
         * The builder stays usable after this. Lists handed to the result are frozen and their
         * mutable bits cleared, so the next edit to the builder copies the list first instead of
         * changing the message just built.
         */
        public Open buildPartial() {
            Open result = new Open(this);
            if (this.lootboxBuilder_ == null) {
                result.lootbox_ = this.lootbox_;
            } else {
                // Builds from the field builder, which stays attached to this builder.
                result.lootbox_ = this.lootboxBuilder_.build();
            }
            result.location_ = this.location_;
            if (this.currencyRewardsBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0) {
                    // For example, after two addCurrencyRewards calls bit 0x1 is set. Here the
                    // list is wrapped as unmodifiable and the bit is cleared, so a third add first
                    // copies the two entries into a new ArrayList.
                    this.currencyRewards_ = Collections.unmodifiableList(this.currencyRewards_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.currencyRewards_ = this.currencyRewards_;
            } else {
                result.currencyRewards_ = this.currencyRewardsBuilder_.build();
            }
            if ((this.bitField0_ & 0x2) != 0) {
                this.itemRewards_ = this.itemRewards_.getUnmodifiableView();
                this.bitField0_ &= 0xFFFFFFFD;
            }
            result.itemRewards_ = this.itemRewards_;
            this.onBuilt();
            return result;
        }
        
        public Open.Builder clone() {
            return super.clone();
        }
        
        public Open.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }
        
        public Open.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        public Open.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        public Open.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        public Open.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }
        
        /**
         * Open messages take the typed path below; any other Message goes through the reflective
         * merge in the superclass.
         */
        public Open.Builder mergeFrom(Message other) {
            if (other instanceof Open) {
                return this.mergeFrom((Open) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        
        /**
         * A set lootbox is merged into the current one, a non-empty location replaces the current
         * one, and list entries from other are appended after the existing ones.
         */
        public Open.Builder mergeFrom(Open other) {
            if (other == Open.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasLootbox()) {
                    this.mergeLootbox(other.getLootbox());
                }
                if (!other.getLocation().isEmpty()) {
                    // Copies the raw field, so no String or ByteString conversion happens here.
                    this.location_ = other.location_;
                    this.onChanged();
                }
                if (this.currencyRewardsBuilder_ == null) {
                    if (!other.currencyRewards_.isEmpty()) {
                        // When this builder's list is empty, other's unmodifiable list is shared
                        // rather than copied. Bit 0x1 is cleared so any later edit copies it
                        // first.
                        if (this.currencyRewards_.isEmpty()) {
                            this.currencyRewards_ = other.currencyRewards_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            this.ensureCurrencyRewardsIsMutable();
                            this.currencyRewards_.addAll(other.currencyRewards_);
                        }
                        this.onChanged();
                    }
                } else if (!other.currencyRewards_.isEmpty()) {
                    // An empty field builder is discarded and replaced by other's list, so the
                    // sharing shortcut applies in this mode too. The field builder is recreated
                    // only when alwaysUseFieldBuilders asks for it.
                    if (this.currencyRewardsBuilder_.isEmpty()) {
                        this.currencyRewardsBuilder_.dispose();
                        this.currencyRewardsBuilder_ = null;
                        this.currencyRewards_ = other.currencyRewards_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.currencyRewardsBuilder_ = Open.alwaysUseFieldBuilders ? this.getCurrencyRewardsFieldBuilder() : null;
                    } else {
                        this.currencyRewardsBuilder_.addAllMessages(other.currencyRewards_);
                    }
                }
                // Same sharing shortcut for item rewards, using bit 0x2.
                if (!other.itemRewards_.isEmpty()) {
                    if (this.itemRewards_.isEmpty()) {
                        this.itemRewards_ = other.itemRewards_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    } else {
                        this.ensureItemRewardsIsMutable();
                        this.itemRewards_.addAll(other.itemRewards_);
                    }
                    this.onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }
        
        /**
         * This message has no required fields, so a builder is always complete.
         */
        public final boolean isInitialized() {
            return true;
        }
        
        /**
         * Parses a whole message and merges it in. The merge runs in finally, so fields read
         * before a parse error are merged in before the exception is thrown, unwrapped to its
         * underlying IOException when it has one.
         */
        public Open.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Open parsedMessage = null;
            try {
                parsedMessage = Open.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Open) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        
        /**
         * Counts as set whenever a field builder exists, even if nothing has been written into it
         * yet.
         */
        public boolean hasLootbox() {
            return this.lootboxBuilder_ != null || this.lootbox_ != null;
        }
        
        public LootBox getLootbox() {
            if (this.lootboxBuilder_ == null) {
                return this.lootbox_ == null ? LootBox.getDefaultInstance() : this.lootbox_;
            } else {
                return this.lootboxBuilder_.getMessage();
            }
        }
        
        /**
         * With a field builder active, the value is handed to it; without one, a null value is
         * rejected here.
         */
        public Open.Builder setLootbox(LootBox value) {
            if (this.lootboxBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.lootbox_ = value;
                    this.onChanged();
                }
            } else {
                this.lootboxBuilder_.setMessage(value);
            }
            return this;
        }
        
        /**
         * Builds the given builder immediately, so later changes to builderForValue are not
         * reflected.
         */
        public Open.Builder setLootbox(LootBox.Builder builderForValue) {
            if (this.lootboxBuilder_ == null) {
                this.lootbox_ = builderForValue.build();
                this.onChanged();
            } else {
                this.lootboxBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        
        /**
         * When a lootbox is already present, the set fields of value are merged over it through a
         * temporary LootBox builder; otherwise value is stored as it is.
         */
        public Open.Builder mergeLootbox(LootBox value) {
            if (this.lootboxBuilder_ == null) {
                if (this.lootbox_ != null) {
                    this.lootbox_ = LootBox.newBuilder(this.lootbox_).mergeFrom(value).buildPartial();
                } else {
                    this.lootbox_ = value;
                }
                this.onChanged();
            } else {
                this.lootboxBuilder_.mergeFrom(value);
            }
            return this;
        }
        
        /**
         * Dropping the field builder detaches any LootBox.Builder returned earlier by
         * getLootboxBuilder, so edits through it no longer reach this builder.
         */
        public Open.Builder clearLootbox() {
            if (this.lootboxBuilder_ == null) {
                this.lootbox_ = null;
                this.onChanged();
            } else {
                this.lootbox_ = null;
                this.lootboxBuilder_ = null;
            }
            return this;
        }
        
        /**
         * Switches the field to builder mode. The returned builder is live, so edits through it
         * show up in this builder's next build; onChanged runs here because those later edits pass
         * through the field builder, not this method.
         */
        public LootBox.Builder getLootboxBuilder() {
            this.onChanged();
            return this.getLootboxFieldBuilder().getBuilder();
        }
        
        public LootBoxOrBuilder getLootboxOrBuilder() {
            return this.lootboxBuilder_ != null ? this.lootboxBuilder_.getMessageOrBuilder() : (this.lootbox_ == null ? LootBox.getDefaultInstance() : this.lootbox_);
        }
        
        /**
         * Created on first use from the current value, or LootBox's default instance if none is
         * set. lootbox_ is then set to null so the field builder is the only holder.
         */
        private SingleFieldBuilderV3<LootBox, LootBox.Builder, LootBoxOrBuilder> getLootboxFieldBuilder() {
            if (this.lootboxBuilder_ == null) {
                this.lootboxBuilder_ = new SingleFieldBuilderV3<>(this.getLootbox(), this.getParentForChildren(), this.isClean());
                this.lootbox_ = null;
            }
            return this.lootboxBuilder_;
        }
        
        /**
         * Same lazy conversion and caching as Open.getLocation.
         */
        public String getLocation() {
            Object ref = this.location_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.location_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        
        public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public Open.Builder setLocation(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.location_ = value;
                this.onChanged();
                return this;
            }
        }
        
        public Open.Builder clearLocation() {
            // Resets to the default instance's location, which is empty.
            this.location_ = Open.getDefaultInstance().getLocation();
            this.onChanged();
            return this;
        }
        
        public Open.Builder setLocationBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Bytes that are not valid UTF-8 are rejected before they are stored, so
                // getLocation can always decode them.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                this.location_ = value;
                this.onChanged();
                return this;
            }
        }
        
        /**
         * Copy-on-write: the first change after the list was shared copies it into a new ArrayList
         * and sets bit 0x1, and later changes reuse that copy.
         */
        private void ensureCurrencyRewardsIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
                this.currencyRewards_ = new ArrayList<>(this.currencyRewards_);
                this.bitField0_ |= 0x1;
            }

        }
        
        /**
         * Returns an unmodifiable view, so callers cannot change the list behind the mutable-bit
         * bookkeeping.
         */
        public java.util.List<WalletCurrency> getCurrencyRewardsList() {
            return this.currencyRewardsBuilder_ == null ? Collections.unmodifiableList(this.currencyRewards_) : this.currencyRewardsBuilder_.getMessageList();
        }
        
        public int getCurrencyRewardsCount() {
            return this.currencyRewardsBuilder_ == null ? this.currencyRewards_.size() : this.currencyRewardsBuilder_.getCount();
        }
        
        public WalletCurrency getCurrencyRewards(int index) {
            return this.currencyRewardsBuilder_ == null ? this.currencyRewards_.get(index) : this.currencyRewardsBuilder_.getMessage(index);
        }
        
        /**
         * index must refer to an existing entry; List.set throws otherwise.
         */
        public Open.Builder setCurrencyRewards(int index, WalletCurrency value) {
            if (this.currencyRewardsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.set(index, value);
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.setMessage(index, value);
            }
            
            return this;
        }
        
        public Open.Builder setCurrencyRewards(int index, WalletCurrency.Builder builderForValue) {
            if (this.currencyRewardsBuilder_ == null) {
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.setMessage(index, builderForValue.build());
            }
            
            return this;
        }
        
        public Open.Builder addCurrencyRewards(WalletCurrency value) {
            if (this.currencyRewardsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(value);
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.addMessage(value);
            }
            
            return this;
        }
        
        public Open.Builder addCurrencyRewards(int index, WalletCurrency value) {
            if (this.currencyRewardsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(index, value);
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.addMessage(index, value);
            }
            
            return this;
        }
        
        public Open.Builder addCurrencyRewards(WalletCurrency.Builder builderForValue) {
            if (this.currencyRewardsBuilder_ == null) {
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.addMessage(builderForValue.build());
            }
            
            return this;
        }
        
        public Open.Builder addCurrencyRewards(int index, WalletCurrency.Builder builderForValue) {
            if (this.currencyRewardsBuilder_ == null) {
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.addMessage(index, builderForValue.build());
            }
            
            return this;
        }
        
        /**
         * Copies the list first if it is shared, then appends every element in iteration order.
         */
        public Open.Builder addAllCurrencyRewards(Iterable<? extends WalletCurrency> values) {
            if (this.currencyRewardsBuilder_ == null) {
                this.ensureCurrencyRewardsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.currencyRewards_);
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.addAllMessages(values);
            }
            
            return this;
        }
        
        /**
         * In plain mode the list is replaced by the shared empty constant; in builder mode the
         * field builder is emptied instead.
         */
        public Open.Builder clearCurrencyRewards() {
            if (this.currencyRewardsBuilder_ == null) {
                this.currencyRewards_ = Collections.<WalletCurrency>emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.clear();
            }
            
            return this;
        }
        
        public Open.Builder removeCurrencyRewards(int index) {
            if (this.currencyRewardsBuilder_ == null) {
                this.ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.remove(index);
                this.onChanged();
            } else {
                this.currencyRewardsBuilder_.remove(index);
            }
            
            return this;
        }
        
        /**
         * Switches the whole list to builder mode, so from then on every currency reward access
         * goes through the field builder.
         */
        public WalletCurrency.Builder getCurrencyRewardsBuilder(int index) {
            return this.getCurrencyRewardsFieldBuilder().getBuilder(index);
        }
        
        public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
            return this.currencyRewardsBuilder_ == null ? this.currencyRewards_.get(index) : this.currencyRewardsBuilder_.getMessageOrBuilder(index);
        }
        
        public List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
            return this.currencyRewardsBuilder_ != null ? this.currencyRewardsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.currencyRewards_);
        }
        
        /**
         * Appends a default WalletCurrency entry and returns its builder for editing in place.
         */
        public WalletCurrency.Builder addCurrencyRewardsBuilder() {
            return this.getCurrencyRewardsFieldBuilder().addBuilder(WalletCurrency.getDefaultInstance());
        }
        
        public WalletCurrency.Builder addCurrencyRewardsBuilder(int index) {
            return this.getCurrencyRewardsFieldBuilder().addBuilder(index, WalletCurrency.getDefaultInstance());
        }
        
        public List<WalletCurrency.Builder> getCurrencyRewardsBuilderList() {
            return this.getCurrencyRewardsFieldBuilder().getBuilderList();
        }
        
        /**
         * Hands the current list to the field builder, telling it through bit 0x1 whether the list
         * is already private and mutable. currencyRewards_ is then set to null so there is only
         * one holder.
         */
        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> getCurrencyRewardsFieldBuilder() {
            if (this.currencyRewardsBuilder_ == null) {
                this.currencyRewardsBuilder_ = new RepeatedFieldBuilderV3<>(this.currencyRewards_, (this.bitField0_ & 0x1) != 0, this.getParentForChildren(), this.isClean());
                this.currencyRewards_ = null;
            }
            
            return this.currencyRewardsBuilder_;
        }
        
        /**
         * Same copy-on-write as ensureCurrencyRewardsIsMutable, using bit 0x2.
         */
        private void ensureItemRewardsIsMutable() {
            if ((this.bitField0_ & 0x2) == 0) {
                this.itemRewards_ = new LazyStringArrayList(this.itemRewards_);
                this.bitField0_ |= 0x2;
            }

        }
        
        /**
         * A new read-only view on each call, reflecting later edits to this builder.
         */
        public ProtocolStringList getItemRewardsList() {
            return this.itemRewards_.getUnmodifiableView();
        }
        
        public int getItemRewardsCount() {
            return this.itemRewards_.size();
        }
        
        public String getItemRewards(int index) {
            return (String) this.itemRewards_.get(index);
        }
        
        public ByteString getItemRewardsBytes(int index) {
            return this.itemRewards_.getByteString(index);
        }
        
        public Open.Builder setItemRewards(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureItemRewardsIsMutable();
                this.itemRewards_.set(index, value);
                this.onChanged();
                return this;
            }
        }
        
        public Open.Builder addItemRewards(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureItemRewardsIsMutable();
                this.itemRewards_.add(value);
                this.onChanged();
                return this;
            }
        }
        
        /**
         * Copies the list first if it is shared, then appends every element.
         */
        public Open.Builder addAllItemRewards(Iterable<String> values) {
            this.ensureItemRewardsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.itemRewards_);
            this.onChanged();
            return this;
        }
        
        public Open.Builder clearItemRewards() {
            // Goes back to the shared empty constant. Clearing bit 0x2 makes the next add copy the
            // list before writing.
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= 0xFFFFFFFD;
            this.onChanged();
            return this;
        }
        
        /**
         * Checks that the bytes are valid UTF-8, then stores them without decoding; getItemRewards
         * decodes them later on demand.
         */
        public Open.Builder addItemRewardsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);

                this.ensureItemRewardsIsMutable();
                this.itemRewards_.add(value);
                this.onChanged();
                return this;
            }
        }
        
        public final Open.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        
        public final Open.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
