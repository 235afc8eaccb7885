/*
 * Holds an immutable message with two repeated fields, a list of WalletCurrency rewards (field 1)
 * and a list of UTF-8 item reward strings (field 2), and converts it to and from the protobuf wire
 * format. Bytes enter through the static parseFrom and parseDelimitedFrom overloads, which all go
 * through PARSER into the private stream constructor, and leave through writeTo, sized by
 * getSerializedSize. The nested Builder gathers values in copy-on-write lists, and buildPartial
 * hands those lists to a new Content, so a built message is not changed by later builder edits.
 * Unknown tags are kept and written back, so undeclared fields survive a parse and reserialize
 * round trip.
 */
package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.AbstractMessage;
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

public final class Content extends GeneratedMessageV3 implements
        ContentOrBuilder {

    /**
     * Field numbers used by writeTo and hashCode; the wire tags in the parse constructor are these
     * numbers shifted left by three with wire type 2 added, so 1 becomes 10 and 2 becomes 18.
     */
    public static final int CURRENCY_REWARDS_FIELD_NUMBER = 1;
    public static final int ITEM_REWARDS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned for getDefaultInstance; mergeFrom(Content) compares against it
     * by identity to skip merging, and toBuilder uses it to skip copying.
     */
    private static final Content DEFAULT_INSTANCE;
    private static final Parser<Content> PARSER;
    /**
     * Caches isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either the shared empty list or an unmodifiable list once construction or buildPartial
     * finishes, so readers may return it directly without copying.
     */
    private List<WalletCurrency> currencyRewards;
    /**
     * Keeps each entry as a String or as raw UTF-8 bytes; getItemRewards and getItemRewardsBytes
     * convert on demand, while writeTo and getSerializedSize read the raw form through getRaw.
     */
    private LazyStringList itemRewards;

    static {
        // DEFAULT_INSTANCE is assigned before PARSER, and the parser builds every message through
        // the stream constructor, which returns a partial message on error instead of checking
        // initialization.
        DEFAULT_INSTANCE = new Content();
        PARSER = new AbstractParser<Content>() {
            @Override
            public Content parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Content(input, extensionRegistry);
            }
        };
    }

    // Use Content.newBuilder() to construct.
    private Content(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts both lists on shared empty constants; the stream constructor calls this first so that
     * a field absent from the input stays empty rather than null.
     */
    private Content() {
        this.currencyRewards = Collections.emptyList();
        this.itemRewards = LazyStringArrayList.EMPTY;
    }

    private Content(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks that currencyRewards was replaced by a fresh ArrayList and bit 2 the same
        // for itemRewards; without them the first element would be added to the shared empty
        // constants, and the finally block would not know which lists to wrap.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop in case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The position of this default branch among the cases does not change
                    // dispatch; any tag other than 0, 10 or 18 is stored in unknownFields, and a
                    // false result from parseUnknownField ends the message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1, length-delimited: currencyRewards
                    case 10: {
                        // Allocates the list only on the first occurrence of tag 10, so each
                        // repeated entry on the wire appends in order; for example, three tag-10
                        // records give a list of three WalletCurrency values.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            currencyRewards = new ArrayList<WalletCurrency>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each entry is a length-delimited nested message parsed with
                        // WalletCurrency's own parser and the same extension registry.
                        currencyRewards.add(
                                input.readMessage(WalletCurrency.parser(), extensionRegistry));
                        break;
                    }
                    // field 2, length-delimited: itemRewards
                    case 18: {
                        // The string is read and checked for UTF-8 before the list is allocated,
                        // so invalid UTF-8 raises InvalidProtocolBufferException and leaves the
                        // list untouched.
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            itemRewards = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        itemRewards.add(s);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as
            // Builder.mergeFrom(CodedInputStream) can still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other IOException is wrapped so every parse failure reaches callers as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception exposes only unmodifiable lists and a built unknown field set.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                currencyRewards = Collections.unmodifiableList(currencyRewards);
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                itemRewards = itemRewards.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the shared empty message with both lists empty.
     */
    public static Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ContentProto.contentDescriptor;
    }

    /**
     * Because toBuilder on the default instance skips merging, this returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read one after another from the same stream.
     */
    public static Content parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Content parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<Content> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two Contents are equal only when both reward lists are equal element by element, in
        // order, and their unknown fields match; objects of other types fall back to the
        // superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return super.equals(obj);
        }
        Content other = (Content) obj;

        if (!getCurrencyRewardsList()
                .equals(other.getCurrencyRewardsList())) {
            return false;
        }
        if (!getItemRewardsList()
                .equals(other.getItemRewardsList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public WalletCurrency getCurrencyRewards(int index) {
        return currencyRewards.get(index);
    }

    @Override
    public int getCurrencyRewardsCount() {
        return currencyRewards.size();
    }

    @Override
    public List<WalletCurrency> getCurrencyRewardsList() {
        return this.currencyRewards;
    }

    @Override
    public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
        // Built messages keep only finished WalletCurrency values, so the element itself is
        // returned as its OrBuilder view.
        return currencyRewards.get(index);
    }

    @Override
    public List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
        return currencyRewards;
    }

    @Override
    public String getItemRewards(int index) {
        return itemRewards.get(index);
    }

    @Override
    public ByteString getItemRewardsBytes(int index) {
        // Returns the UTF-8 bytes of the entry; the list may keep those bytes so later calls reuse
        // them instead of encoding again.
        return itemRewards.getByteString(index);
    }

    @Override
    public int getItemRewardsCount() {
        return itemRewards.size();
    }

    @Override
    public Content getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Content> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the message is immutable, so the first result stays
        // valid for all later calls.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each currency entry costs its tag, its length varint and its encoded body, all counted
        // by computeMessageSize.
        for (int i = 0; i < currencyRewards.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, currencyRewards.get(i));
        }
        {
            int dataSize = 0;
            // Counts each string's length prefix plus its UTF-8 bytes, without the tag.
            for (int i = 0; i < itemRewards.size(); i++) {
                dataSize += computeStringSizeNoTag(itemRewards.getRaw(i));
            }
            size += dataSize;
            // Adds one tag byte per string because tag 18 fits in a single byte; for example,
            // entries "ab" and "xyz" give a dataSize of (1+2)+(1+3)=7, and the field adds 7+2=9
            // bytes.
            size += 1 * getItemRewardsList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A memoized value of 0 means not yet computed; the immutable message lets the first
        // result be reused.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // A field contributes only when non-empty, mixing in its field number and then its list
        // hash, so the result stays consistent with equals, which also compares empty lists as
        // equal.
        if (getCurrencyRewardsCount() > 0) {
            hash = (37 * hash) + CURRENCY_REWARDS_FIELD_NUMBER;
            hash = (53 * hash) + getCurrencyRewardsList().hashCode();
        }
        if (getItemRewardsCount() > 0) {
            hash = (37 * hash) + ITEM_REWARDS_FIELD_NUMBER;
            hash = (53 * hash) + getItemRewardsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Content.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the check always ends in true and caches 1
        // for later calls.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Content();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes every currency entry before every item string, in list order, then the kept
        // unknown fields, matching the byte count from getSerializedSize.
        for (int i = 0; i < currencyRewards.size(); i++) {
            output.writeMessage(1, currencyRewards.get(i));
        }
        for (int i = 0; i < itemRewards.size(); i++) {
            // Uses the raw form of each entry so a value already held as bytes is written without
            // re-encoding.
            GeneratedMessageV3.writeString(output, 2, itemRewards.getRaw(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static Builder newBuilder(Content prototype) {
        // Starts from an empty builder and copies the prototype's lists and unknown fields into
        // it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Content parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtocolStringList getItemRewardsList() {
        // Returns the stored list itself, which after construction is either the empty constant or
        // an unmodifiable view.
        return itemRewards;
    }

    public static Content parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Content parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so a fresh builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Content parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Content parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Content parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Content parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Content parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Content parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Content parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Accumulates rewards in mutable form and produces Content through build or buildPartial; each
     * repeated field is either held in a plain list or, after a call that hands out nested
     * builders, in a RepeatedFieldBuilderV3, and every currency accessor branches on which form is
     * in use.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ContentOrBuilder {

        /**
         * Bit 1 set means currencyRewards is an ArrayList this builder owns and may edit in place;
         * bit 2 means the same for itemRewards. When a bit is clear the list may be shared with a
         * built message or a constant and must be copied before any edit.
         */
        private int bitField0_;
        private List<WalletCurrency> currencyRewards = Collections.emptyList();
        /**
         * Non-null once nested builders are requested; from then on it owns the currency entries
         * and currencyRewards is null.
         */
        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> currencyRewardsBuilder_;
        private LazyStringList itemRewards = LazyStringArrayList.EMPTY;

        // Construct using com.dorrevo.eventscatalog.catalog.modules.rewardstrack.Content.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step: a shared or read-only list is copied into a new ArrayList once, and
         * the bit records ownership so later edits skip the copy.
         */
        private void ensureCurrencyRewardsIsMutable() {
            if ((bitField0_ & 0x00000001) == 0) {
                currencyRewards = new ArrayList<WalletCurrency>(currencyRewards);
                bitField0_ |= 0x00000001;
            }
        }

        private void ensureItemRewardsIsMutable() {
            if ((bitField0_ & 0x00000002) == 0) {
                itemRewards = new LazyStringArrayList(itemRewards);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Switches the currency field to builder mode the first time it is needed, passing the
         * current list and whether this builder owns it; the list field is then nulled so no code
         * path reads a stale copy.
         */
        private RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> getCurrencyRewardsFieldBuilder() {
            if (currencyRewardsBuilder_ == null) {
                currencyRewardsBuilder_ = new RepeatedFieldBuilderV3<WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder>(
                        currencyRewards,
                        (bitField0_ & 0x00000001) != 0,
                        getParentForChildren(),
                        isClean());
                currencyRewards = null;
            }
            return currencyRewardsBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ContentProto.contentDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is set, builder mode is entered at construction instead
            // of on first demand.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getCurrencyRewardsFieldBuilder();
            }
        }

        /**
         * In list mode the list is made owned before the values are appended; in builder mode the
         * field builder takes them instead.
         */
        public Builder addAllCurrencyRewards(final Iterable<? extends WalletCurrency> values) {
            if (currencyRewardsBuilder_ == null) {
                ensureCurrencyRewardsIsMutable();
                AbstractMessageLite.Builder
                        .addAll(values, this.currencyRewards);
                onChanged();
            } else {
                currencyRewardsBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllItemRewards(final Iterable<String> values) {
            // Copies a shared list first so appending cannot alter a built message or the EMPTY
            // constant.
            ensureItemRewardsIsMutable();
            AbstractMessageLite.Builder
                    .addAll(values, this.itemRewards);
            onChanged();
            return this;
        }

        public Builder addCurrencyRewards(final WalletCurrency value) {
            if (currencyRewardsBuilder_ == null) {
                // Null is rejected here only in list mode; in builder mode the check is left to
                // the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCurrencyRewardsIsMutable();
                currencyRewards.add(value);
                onChanged();
            } else {
                currencyRewardsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Appends a new empty WalletCurrency builder and returns it; edits to it show up in this
         * builder and in the next build.
         */
        public WalletCurrency.Builder addCurrencyRewardsBuilder() {
            return getCurrencyRewardsFieldBuilder().addBuilder(
                    WalletCurrency.getDefaultInstance());
        }

        public Builder addItemRewards(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemRewardsIsMutable();
            itemRewards.add(value);
            onChanged();
            return this;
        }

        public Builder addItemRewardsBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, since the field must
            // hold text.
            checkByteStringIsUtf8(value);
            ensureItemRewardsIsMutable();
            itemRewards.add(value);
            onChanged();
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Content build() {
            // Fails with an uninitialized-message exception if the result is not initialized;
            // Content.isInitialized returns true, so in practice this returns buildPartial's
            // result.
            Content result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Content buildPartial() {
            Content result = new Content(this);
            // Reads the ownership bits before they are cleared below.
            int fromBitField0 = bitField0_;
            if (currencyRewardsBuilder_ == null) {
                // An owned list is wrapped unmodifiable and handed to the result, and its bit is
                // cleared, so the next edit here copies it and the built message keeps its
                // contents.
                if ((fromBitField0 & 0x00000001) != 0) {
                    currencyRewards = Collections.unmodifiableList(currencyRewards);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.currencyRewards = currencyRewards;
            } else {
                // In builder mode the field builder produces the finished list of messages.
                result.currencyRewards = currencyRewardsBuilder_.build();
            }
            // Same hand-off for item strings: the view is given to the result, and clearing bit 2
            // forces a copy before the next edit.
            if ((bitField0_ & 0x00000002) != 0) {
                itemRewards = itemRewards.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.itemRewards = itemRewards;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets both fields to their empty forms and drops ownership bits, so no list from an
            // earlier build is edited in place.
            if (currencyRewardsBuilder_ == null) {
                currencyRewards = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                currencyRewardsBuilder_.clear();
            }
            itemRewards = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public Builder clearCurrencyRewards() {
            if (currencyRewardsBuilder_ == null) {
                // Points back at the shared empty list rather than clearing in place, because the
                // current list may belong to a built message.
                currencyRewards = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                currencyRewardsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearItemRewards() {
            // Replaces the list with the shared EMPTY constant; clearing bit 2 makes the next add
            // copy it first.
            itemRewards = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public WalletCurrency getCurrencyRewards(int index) {
            // Reads from whichever form currently holds the entries, list or field builder.
            if (currencyRewardsBuilder_ == null) {
                return currencyRewards.get(index);
            } else {
                return currencyRewardsBuilder_.getMessage(index);
            }
        }

        /**
         * Switches the field to builder mode if needed and returns the nested builder at index;
         * edits to it are picked up by the next build.
         */
        public WalletCurrency.Builder getCurrencyRewardsBuilder(
                int index) {
            return getCurrencyRewardsFieldBuilder().getBuilder(index);
        }

        public List<WalletCurrency.Builder> getCurrencyRewardsBuilderList() {
            return getCurrencyRewardsFieldBuilder().getBuilderList();
        }

        @Override
        public int getCurrencyRewardsCount() {
            if (currencyRewardsBuilder_ == null) {
                return currencyRewards.size();
            } else {
                return currencyRewardsBuilder_.getCount();
            }
        }

        @Override
        public List<WalletCurrency> getCurrencyRewardsList() {
            if (currencyRewardsBuilder_ == null) {
                // Wraps the list so callers cannot edit builder state without going through the
                // setters.
                return Collections
                        .unmodifiableList(currencyRewards);
            } else {
                return currencyRewardsBuilder_.getMessageList();
            }
        }

        @Override
        public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(int index) {
            if (currencyRewardsBuilder_ == null) {
                return currencyRewards.get(index);
            } else {
                return currencyRewardsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends WalletCurrencyOrBuilder> getCurrencyRewardsOrBuilderList() {
            if (currencyRewardsBuilder_ != null) {
                return currencyRewardsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections
                        .unmodifiableList(currencyRewards);
            }
        }

        @Override
        public Content getDefaultInstanceForType() {
            return Content.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ContentProto.contentDescriptor;
        }

        @Override
        public String getItemRewards(int index) {
            return itemRewards.get(index);
        }

        @Override
        public ByteString getItemRewardsBytes(int index) {
            return itemRewards.getByteString(index);
        }

        @Override
        public int getItemRewardsCount() {
            return itemRewards.size();
        }

        @Override
        public ProtocolStringList getItemRewardsList() {
            // Gives a read-only view so callers cannot change the builder's strings directly.
            return itemRewards.getUnmodifiableView();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ContentProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Content.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // Another Content takes the typed merge below; any other message goes through the
            // reflective merge of the superclass.
            if (other instanceof Content) {
                return mergeFrom((Content) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public WalletCurrency.Builder addCurrencyRewardsBuilder(int index) {
            return getCurrencyRewardsFieldBuilder().addBuilder(index,
                    WalletCurrency.getDefaultInstance());
        }

        public Builder mergeFrom(final Content other) {
            // Merging the default instance would add nothing, so it returns at once.
            if (other == Content.getDefaultInstance()) {
                return this;
            }
            if (currencyRewardsBuilder_ == null) {
                if (!other.currencyRewards.isEmpty()) {
                    // When this builder has no entries yet, it shares the other message's
                    // unmodifiable list instead of copying, and clears bit 1 so a later edit
                    // copies first; otherwise the entries are appended after the existing ones.
                    if (currencyRewards.isEmpty()) {
                        currencyRewards = other.currencyRewards;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureCurrencyRewardsIsMutable();
                        currencyRewards.addAll(other.currencyRewards);
                    }
                    onChanged();
                }
            } else {
                if (!other.currencyRewards.isEmpty()) {
                    // An empty field builder is discarded so the other list can be shared cheaply
                    // in list mode; builder mode is re-entered only when alwaysUseFieldBuilders
                    // demands it.
                    if (currencyRewardsBuilder_.isEmpty()) {
                        currencyRewardsBuilder_.dispose();
                        currencyRewardsBuilder_ = null;
                        currencyRewards = other.currencyRewards;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        currencyRewardsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCurrencyRewardsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends the other
                        // message's entries after them.
                        currencyRewardsBuilder_.addAllMessages(other.currencyRewards);
                    }
                }
            }
            if (!other.itemRewards.isEmpty()) {
                // Same share-or-append rule for item strings; for example, merging ["a"] into
                // ["b"] gives ["b","a"].
                if (itemRewards.isEmpty()) {
                    itemRewards = other.itemRewards;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureItemRewardsIsMutable();
                    itemRewards.addAll(other.itemRewards);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Content parsedMessage = null;
            try {
                // Parses a full Content from the stream, then merges it into this builder in the
                // finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message is taken from the exception, so the finally
                // block still merges whatever was read before the IOException is rethrown.
                parsedMessage = (Content) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder removeCurrencyRewards(int index) {
            if (currencyRewardsBuilder_ == null) {
                // In list mode the list is made owned before removal so a shared list is never
                // changed.
                ensureCurrencyRewardsIsMutable();
                currencyRewards.remove(index);
                onChanged();
            } else {
                currencyRewardsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Replaces the entry at index; out-of-range indices fail in the underlying list.
         */
        public Builder setCurrencyRewards(
                int index, WalletCurrency value) {
            if (currencyRewardsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCurrencyRewardsIsMutable();
                currencyRewards.set(index, value);
                onChanged();
            } else {
                currencyRewardsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setCurrencyRewards(int index,
                WalletCurrency.Builder builderForValue) {
            if (currencyRewardsBuilder_ == null) {
                ensureCurrencyRewardsIsMutable();
                // The builder is built at call time, so later edits to builderForValue do not
                // reach this entry.
                currencyRewards.set(index, builderForValue.build());
                onChanged();
            } else {
                currencyRewardsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setItemRewards(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Copies a shared list first, then replaces the string at index.
            ensureItemRewardsIsMutable();
            itemRewards.set(index, value);
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Inserts at index, shifting later entries up; null is rejected only in list mode.
         */
        public Builder addCurrencyRewards(int index, WalletCurrency value) {
            if (currencyRewardsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCurrencyRewardsIsMutable();
                currencyRewards.add(index, value);
                onChanged();
            } else {
                currencyRewardsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addCurrencyRewards(
                WalletCurrency.Builder builderForValue) {
            if (currencyRewardsBuilder_ == null) {
                ensureCurrencyRewardsIsMutable();
                // Stores a snapshot built from the given builder, not the builder itself.
                currencyRewards.add(builderForValue.build());
                onChanged();
            } else {
                currencyRewardsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCurrencyRewards(
                int index, WalletCurrency.Builder builderForValue) {
            if (currencyRewardsBuilder_ == null) {
                ensureCurrencyRewardsIsMutable();
                // Inserts the built snapshot at index, shifting later entries up.
                currencyRewards.add(index, builderForValue.build());
                onChanged();
            } else {
                currencyRewardsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
    }
}
