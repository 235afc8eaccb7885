/*
 * Defines an immutable protobuf message holding an unsigned day number (field 1), repeated
 * WalletCurrency messages (field 2) and repeated UTF-8 strings (field 3), together with the
 * Builder that assembles it. Bytes enter through the static parser, which runs the private stream
 * constructor; that constructor fills the fields and freezes the lists before the message is
 * handed out. writeTo and getSerializedSize turn a message back into bytes, and both hashCode and
 * the size are cached because the fields never change after construction. Builders start from the
 * shared default instance and edit copy-on-write lists whose ownership is tracked in bitField0_.
 * buildPartial then hands those lists to a new message.
 */
package com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards;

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
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every list field here is either a shared empty constant or an unmodifiable wrapper, which lets
 * builders adopt these lists directly in mergeFrom and buildPartial without copying.
 */
public final class DailyRewardInfo extends GeneratedMessageV3 implements DailyRewardInfoOrBuilder {
    /**
     * These are field numbers as on the wire; the parser's tags combine them with the wire type as
     * number*8+type, e.g. field 2 with wire type 2 (length-delimited) gives 2*8+2 = 18.
     */
    public static final int CURRENCY_REWARDS_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 1;
    public static final int ITEM_REWARDS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * This is the shared all-default message; newBuilder starts from it, and
     * Builder.mergeFrom(DailyRewardInfo) treats it as a no-op by an identity check.
     */
    private static final DailyRewardInfo defaultInstance = new DailyRewardInfo();
    /**
     * Every static parseFrom and the Builder's stream merge go through this parser;
     * parsePartialFrom itself runs the stream constructor with no initialization check.
     */
    private static final Parser<DailyRewardInfo> parser = new AbstractParser<DailyRewardInfo>() {
        @Override
        public DailyRewardInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DailyRewardInfo(input, extensionRegistry);
        }
    };
    private List<WalletCurrency> currencyRewards_;
    private int day_;
    /**
     * A value of -1 means not yet checked, 1 means true and 0 means false; isInitialized caches
     * its answer here.
     */
    private byte isInitializedFlag = -1;
    /**
     * Each entry may be held as a String or as a ByteString, and is converted on access as needed.
     */
    private LazyStringList itemRewards_;

    private DailyRewardInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DailyRewardInfoProto.dailyRewardInfoDescriptor;
    }

    /**
     * The stream constructor calls this first, so any field absent from the input keeps day 0 and
     * the shared empty lists.
     */
    private DailyRewardInfo() {
        this.day_ = 0;
        this.currencyRewards_ = Collections.emptyList();
        this.itemRewards_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private DailyRewardInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // This throws NullPointerException when the registry is null, before any bytes are read.
        extensionRegistry.getClass();
        // Bit 1 marks that currencyRewards_ has been replaced by a private ArrayList, and bit 2
        // does the same for itemRewards_; lists are allocated only when their first element
        // arrives, so an absent field keeps the shared empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input, which ends the loop through the else
                    // branch.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint. A repeated day tag overwrites the earlier
                        // one, so the last value wins; because readUInt32 stores into an int,
                        // values above 2147483647 read back as negative.
                        if (tag == 8) {
                            this.day_ = input.readUInt32();
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.currencyRewards_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.currencyRewards_.add((WalletCurrency) input.readMessage(WalletCurrency.parser(), extensionRegistry));
                        } else if (tag == 26) {
                            // Tag 26 is field 3; its bytes must be valid UTF-8, otherwise an
                            // InvalidProtocolBufferException is thrown.
                            String name = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.itemRewards_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.itemRewards_.add(name);
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            // An unknown field that cannot be kept ends parsing
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message rides along on the exception, so callers such as
                    // Builder.mergeFrom(CodedInputStream) can keep what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain IOExceptions from the stream are wrapped the same way so that they
                    // also carry the unfinished message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.currencyRewards_ = Collections.unmodifiableList(this.currencyRewards_);
                }
                if ((mutable_bitField0_ & 2) != 0) {
                    this.itemRewards_ = this.itemRewards_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On success the same freezing runs; a list whose bit is clear is still the shared empty
        // constant and needs no wrapping.
        if ((mutable_bitField0_ & 1) != 0) {
            this.currencyRewards_ = Collections.unmodifiableList(this.currencyRewards_);
        }
        if ((mutable_bitField0_ & 2) != 0) {
            this.itemRewards_ = this.itemRewards_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table binds the descriptor's fields to this class and its Builder for
        // reflective access such as setField and getField.
        return DailyRewardInfoProto.dailyRewardInfoFieldAccessorTable.ensureFieldAccessorsInitialized(DailyRewardInfo.class, Builder.class);
    }

    @Override
    public Parser<DailyRewardInfo> getParserForType() {
        return parser;
    }

    @Override
    public int getDay() {
        return this.day_;
    }

    @Override
    public List<WalletCurrency> getCurrencyRewardsList() {
        // The stored list is returned directly; it is an unmodifiable wrapper or the shared empty
        // list, so callers cannot change the message through it.
        return this.currencyRewards_;
    }

    @Override
    public List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
        return this.currencyRewards_;
    }

    @Override
    public int getCurrencyRewardsCount() {
        return this.currencyRewards_.size();
    }

    @Override
    public WalletCurrency getCurrencyRewards(int index) {
        return this.currencyRewards_.get(index);
    }

    @Override
    public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
        return this.currencyRewards_.get(index);
    }

    @Override
    public ProtocolStringList getItemRewardsList() {
        return this.itemRewards_;
    }

    @Override
    public int getItemRewardsCount() {
        return this.itemRewards_.size();
    }

    @Override
    public String getItemRewards(int index) {
        // LazyStringArrayList.get decodes an entry held as ByteString into a String, while
        // getItemRewardsBytes returns the encoded form instead.
        return (String) this.itemRewards_.get(index);
    }

    @Override
    public ByteString getItemRewardsBytes(int index) {
        return this.itemRewards_.getByteString(index);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call caches 1 and every call returns true.
        byte isInitialized = this.isInitializedFlag;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.isInitializedFlag = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order. day is skipped when it is 0, the default, so a
        // message with day 0 and empty lists writes only its unknown fields.
        int day = this.day_;
        if (day != 0) {
            output.writeUInt32(1, day);
        }
        for (int i = 0; i < this.currencyRewards_.size(); i++) {
            output.writeMessage(2, this.currencyRewards_.get(i));
        }
        for (int i = 0; i < this.itemRewards_.size(); i++) {
            // getRaw passes on whichever form is stored, String or ByteString, which avoids a
            // conversion just for writing.
            GeneratedMessageV3.writeString(output, 3, this.itemRewards_.getRaw(i));
        }
        // Unknown fields kept from parsing are written last, so they survive a parse-and-write
        // round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int dataSize;
        // memoizedSize starts at -1. The cached value stays valid because the message's fields
        // cannot change after construction.
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // At first dataSize2 holds the raw day only for the zero test; when day is non-zero it is
        // replaced by the encoded size. For day = 300, computeUInt32Size gives 1 tag byte + 2
        // varint bytes = 3.
        int dataSize2 = this.day_;
        int size = 0;
        if (dataSize2 != 0) {
            dataSize2 = CodedOutputStream.computeUInt32Size(1, this.day_) + 0;
        }
        int i = 0;
        while (true) {
            dataSize = dataSize2;
            if (i >= this.currencyRewards_.size()) {
                break;
            }
            dataSize2 = dataSize + CodedOutputStream.computeMessageSize(2, this.currencyRewards_.get(i));
            i++;
        }
        // Strings are sized without their tag, and one tag byte per element is added afterwards,
        // since tag 26 fits in one byte. For items "ab" and "xyz": (1+2) + (1+3) = 7, plus 2 tag
        // bytes = 9.
        for (int j = 0; j < this.itemRewards_.size(); j++) {
            size += computeStringSizeNoTag(this.itemRewards_.getRaw(j));
        }
        int totalSize = dataSize + size + (getItemRewardsList().size() * 1) + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DailyRewardInfo)) {
            // Messages of any other type fall back to the base class comparison rather than
            // returning false outright.
            return super.equals(obj);
        }
        DailyRewardInfo other = (DailyRewardInfo) obj;
        // All three fields and the unknown fields must match. The lists compare element by
        // element, so order matters.
        if (getDay() == other.getDay() && getCurrencyRewardsList().equals(other.getCurrencyRewardsList()) && getItemRewardsList().equals(other.getItemRewardsList()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A value of 0 doubles as "not computed", so a hash that works out to exactly 0 is
        // recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // day is always mixed in, even when it is 0, while each list is mixed in only when it is
        // non-empty. Empty lists therefore add nothing, which keeps the hash consistent with
        // equals.
        hash = (((779 + getDescriptor().hashCode()) * 37) + DAY_FIELD_NUMBER) * 53;
        hash = hash + getDay();
        if (getCurrencyRewardsCount() > 0) {
            hash = (hash * 37) + CURRENCY_REWARDS_FIELD_NUMBER;
            hash = hash * 53;
            hash = hash + getCurrencyRewardsList().hashCode();
        }
        if (getItemRewardsCount() > 0) {
            hash = (hash * 37) + ITEM_REWARDS_FIELD_NUMBER;
            hash = hash * 53;
            hash = hash + getItemRewardsList().hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static DailyRewardInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static DailyRewardInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static DailyRewardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static DailyRewardInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static DailyRewardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static DailyRewardInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static DailyRewardInfo parseFrom(InputStream input) throws IOException {
        // The InputStream and CodedInputStream variants let an IOException from the stream escape
        // as it is, instead of only InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static DailyRewardInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static DailyRewardInfo parseDelimitedFrom(InputStream input) throws IOException {
        // A varint length prefix is read first and then only that many bytes, so several messages
        // can sit one after another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static DailyRewardInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static DailyRewardInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static DailyRewardInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because toBuilder skips merging for the default instance, this yields an empty Builder.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(DailyRewardInfo prototype) {
        // The prototype's fields are merged into a fresh builder. Its lists are adopted as they
        // are and copied only once the builder changes them.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a plain new Builder is returned.
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent passed here is notified through onChanged when this builder is edited while
        // nested inside another builder.
        return new Builder(parent);
    }

    public static DailyRewardInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<DailyRewardInfo> parser() {
        return parser;
    }

    @Override
    public DailyRewardInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // The protobuf runtime calls this to get a fresh empty message, without going through the
        // shared default instance.
        return new DailyRewardInfo();
    }

    /**
     * Bit 1 of bitField0_ means currencyRewards_ is a private ArrayList owned by this builder, and
     * bit 2 means the same for itemRewards_. When a bit is clear, the list may be shared with a
     * built message or be an empty constant, so every mutator first copies it through the matching
     * ensure...IsMutable method.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DailyRewardInfoOrBuilder {
        private int bitField0_;
        /**
         * Once this is created it takes over the currency list and currencyRewards_ becomes null;
         * each currency method checks which of the two is active and uses only that one.
         */
        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> currencyRewardsBuilder_;
        private List<WalletCurrency> currencyRewards_ = Collections.emptyList();
        private int day_;
        private LazyStringList itemRewards_ = LazyStringArrayList.EMPTY;

        public static final Descriptors.Descriptor getDescriptor() {
            return DailyRewardInfoProto.dailyRewardInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DailyRewardInfoProto.dailyRewardInfoFieldAccessorTable.ensureFieldAccessorsInitialized(DailyRewardInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When alwaysUseFieldBuilders is set, the builder starts directly in field-builder mode
         * for the currency list.
         */
        private void maybeForceBuilderInitialization() {
            if (DailyRewardInfo.alwaysUseFieldBuilders) {
                getCurrencyRewardsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.day_ = 0;
            // -2 is all ones except bit 1, so &= -2 clears only that ownership bit; likewise &= -3
            // clears only bit 2.
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.currencyRewards_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -3;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return DailyRewardInfoProto.dailyRewardInfoDescriptor;
        }

        @Override
        public DailyRewardInfo getDefaultInstanceForType() {
            return DailyRewardInfo.getDefaultInstance();
        }

        @Override
        public DailyRewardInfo build() {
            // Because isInitialized always returns true, build returns the same message as
            // buildPartial and never throws here.
            DailyRewardInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException((Message) result);
        }

        @Override
        public DailyRewardInfo buildPartial() {
            DailyRewardInfo result = new DailyRewardInfo(this);
            result.day_ = this.day_;
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The list is frozen and its ownership bit cleared before the message takes it.
                // The message and builder then share one list, and the next builder edit copies it
                // first instead of changing the built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.currencyRewards_ = Collections.unmodifiableList(this.currencyRewards_);
                    this.bitField0_ &= -2;
                }
                result.currencyRewards_ = this.currencyRewards_;
            } else {
                // In field-builder mode the message receives the list built by
                // currencyRewardsBuilder_ instead of the plain list.
                result.currencyRewards_ = repeatedFieldBuilderV3.build();
            }
            // The same freeze-and-release step as for currencies lets the message share the string
            // list with this builder.
            if ((this.bitField0_ & 2) != 0) {
                this.itemRewards_ = this.itemRewards_.getUnmodifiableView();
                this.bitField0_ &= -3;
            }
            result.itemRewards_ = this.itemRewards_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of any other type are merged by the base class through the descriptor,
            // field by field.
            if (other instanceof DailyRewardInfo) {
                return mergeFrom((DailyRewardInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(DailyRewardInfo other) {
            // Merging the default instance changes nothing, so it returns at once by an identity
            // check.
            if (other == DailyRewardInfo.getDefaultInstance()) {
                return this;
            }
            // A day of 0 cannot be told apart from unset, so merging never resets day to 0; only a
            // non-zero day overwrites.
            if (other.getDay() != 0) {
                setDay(other.getDay());
            }
            if (this.currencyRewardsBuilder_ == null) {
                // When this side is empty, the other message's unmodifiable list is adopted
                // without copying and the ownership bit is cleared, so a later add copies it.
                // Otherwise the elements are appended to a private copy.
                if (!other.currencyRewards_.isEmpty()) {
                    if (this.currencyRewards_.isEmpty()) {
                        this.currencyRewards_ = other.currencyRewards_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureCurrencyRewardsIsMutable();
                        this.currencyRewards_.addAll(other.currencyRewards_);
                    }
                    onChanged();
                }
            } else if (!other.currencyRewards_.isEmpty()) {
                // An empty field builder is dropped so that the other list can be adopted
                // directly; the builder is then recreated only if alwaysUseFieldBuilders requires
                // builder mode.
                if (this.currencyRewardsBuilder_.isEmpty()) {
                    this.currencyRewardsBuilder_.dispose();
                    this.currencyRewardsBuilder_ = null;
                    this.currencyRewards_ = other.currencyRewards_;
                    this.bitField0_ &= -2;
                    this.currencyRewardsBuilder_ = DailyRewardInfo.alwaysUseFieldBuilders ? getCurrencyRewardsFieldBuilder() : null;
                } else {
                    this.currencyRewardsBuilder_.addAllMessages(other.currencyRewards_);
                }
            }
            // Strings follow the same rule as currencies: adopt the other list when this one is
            // empty, append to an owned copy otherwise.
            if (!other.itemRewards_.isEmpty()) {
                if (this.itemRewards_.isEmpty()) {
                    this.itemRewards_ = other.itemRewards_;
                    this.bitField0_ &= -3;
                } else {
                    ensureItemRewardsIsMutable();
                    this.itemRewards_.addAll(other.itemRewards_);
                }
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DailyRewardInfo parsedMessage = null;
            DailyRewardInfo parsedMessage2;
            try {
                try {
                    parsedMessage2 = DailyRewardInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is merged before the exception is
                    // rethrown, so fields read before the error stay in this builder.
                    // unwrapIOException rethrows an underlying IOException when there is one.
                    parsedMessage = (DailyRewardInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // Fields from the parsed message are merged into what the builder already holds,
            // following mergeFrom(DailyRewardInfo) rules rather than replacing them.
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override
        public int getDay() {
            return this.day_;
        }

        public Builder setDay(int value) {
            // Any int is accepted. A negative value is written as a large unsigned number and
            // reads back as the same int.
            this.day_ = value;
            onChanged();
            return this;
        }

        public Builder clearDay() {
            this.day_ = 0;
            onChanged();
            return this;
        }

        private void ensureCurrencyRewardsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                // This copies the list, which may be shared or an empty constant, so edits never
                // reach a built message.
                this.currencyRewards_ = new ArrayList(this.currencyRewards_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<WalletCurrency> getCurrencyRewardsList() {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An unmodifiable view is returned, so callers cannot add elements that would skip
                // the copy-on-write step.
                return Collections.unmodifiableList(this.currencyRewards_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getCurrencyRewardsCount() {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.currencyRewards_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public WalletCurrency getCurrencyRewards(int index) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.currencyRewards_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        public Builder setCurrencyRewards(int index, WalletCurrency value) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // getClass throws NullPointerException for a null value before the list is
                // touched.
                value.getClass();
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        /**
         * The passed builder is built at once, so later changes to it do not reach this list.
         */
        public Builder setCurrencyRewards(int index, WalletCurrency.Builder builderForValue) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addCurrencyRewards(WalletCurrency value) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                value.getClass();
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addCurrencyRewards(int index, WalletCurrency value) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                value.getClass();
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addCurrencyRewards(WalletCurrency.Builder builderForValue) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCurrencyRewards(int index, WalletCurrency.Builder builderForValue) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllCurrencyRewards(Iterable<? extends WalletCurrency> values) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCurrencyRewardsIsMutable();
                // Values are appended to the owned copy made just above, never to a list shared
                // with a message.
                AbstractMessageLite.Builder.addAll(values, (List) this.currencyRewards_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        public Builder clearCurrencyRewards() {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.currencyRewards_ = Collections.emptyList();
                // Swapping in the shared empty list and clearing bit 1 makes the next add copy the
                // list instead of changing the shared constant.
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeCurrencyRewards(int index) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCurrencyRewardsIsMutable();
                this.currencyRewards_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public WalletCurrency.Builder getCurrencyRewardsBuilder(int index) {
            // Calling this switches the builder to field-builder mode for good: the plain list is
            // handed over and all later currency calls go through currencyRewardsBuilder_.
            return getCurrencyRewardsFieldBuilder().getBuilder(index);
        }

        @Override
        public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.currencyRewards_.get(index);
            }
            return (WalletCurrencyOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
            RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> repeatedFieldBuilderV3 = this.currencyRewardsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.currencyRewards_);
        }

        public WalletCurrency.Builder addCurrencyRewardsBuilder() {
            // Appends a builder seeded from the WalletCurrency default; edits made to it show up
            // in this list when the message is built.
            return getCurrencyRewardsFieldBuilder().addBuilder(WalletCurrency.getDefaultInstance());
        }

        public WalletCurrency.Builder addCurrencyRewardsBuilder(int index) {
            return getCurrencyRewardsFieldBuilder().addBuilder(index, WalletCurrency.getDefaultInstance());
        }

        public List<WalletCurrency.Builder> getCurrencyRewardsBuilderList() {
            return getCurrencyRewardsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> getCurrencyRewardsFieldBuilder() {
            if (this.currencyRewardsBuilder_ == null) {
                // The field builder receives the current list, whether this builder owns it, and
                // the parent used for change notices. It copies a list it does not own before
                // changing it.
                this.currencyRewardsBuilder_ = new RepeatedFieldBuilderV3<>(this.currencyRewards_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                // Nulling the plain list makes sure later code cannot read a stale copy after the
                // handover.
                this.currencyRewards_ = null;
            }
            return this.currencyRewardsBuilder_;
        }

        private void ensureItemRewardsIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                // The copy keeps each entry in its stored form, String or ByteString.
                this.itemRewards_ = new LazyStringArrayList(this.itemRewards_);
                this.bitField0_ |= 2;
            }
        }

        @Override
        public ProtocolStringList getItemRewardsList() {
            // The view is unmodifiable, so callers must go through the add and set methods, which
            // copy the list first.
            return this.itemRewards_.getUnmodifiableView();
        }

        @Override
        public int getItemRewardsCount() {
            return this.itemRewards_.size();
        }

        @Override
        public String getItemRewards(int index) {
            return (String) this.itemRewards_.get(index);
        }

        @Override
        public ByteString getItemRewardsBytes(int index) {
            return this.itemRewards_.getByteString(index);
        }

        public Builder setItemRewards(int index, String value) {
            value.getClass();
            ensureItemRewardsIsMutable();
            this.itemRewards_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addItemRewards(String value) {
            value.getClass();
            ensureItemRewardsIsMutable();
            this.itemRewards_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllItemRewards(Iterable<String> values) {
            ensureItemRewardsIsMutable();
            // Values are appended to the owned copy made just above.
            AbstractMessageLite.Builder.addAll(values, (List) this.itemRewards_);
            onChanged();
            return this;
        }

        public Builder clearItemRewards() {
            // This is the same shared-empty reset as in clearCurrencyRewards, here clearing bit 2.
            this.itemRewards_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        public Builder addItemRewardsBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected before anything is added, matching the
            // check the parser makes on field 3.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureItemRewardsIsMutable();
            this.itemRewards_.add(value);
            onChanged();
            return this;
        }

        /**
         * This and the remaining overrides only narrow the return type to Builder for call
         * chaining, and delegate to the base class unchanged.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }
    }
}
