/*
 * Holds an immutable list of Item messages as protobuf field 1 and converts it to and from the
 * wire format. Every static parse method ends in PARSER, which runs the stream constructor: it
 * reads tags until end of input, collects each field-1 message in order, keeps any other field in
 * unknownFields, and freezes the list even when parsing fails. writeTo and getSerializedSize walk
 * the same list and then the unknown fields, so the two must stay in step. The nested Builder
 * keeps its items either in a plain copy-on-write list or, once created, in a
 * RepeatedFieldBuilderV3, and buildPartial hands the result to a new message.
 */
package com.dorrevo.eventscatalog.catalog.modules.inventory;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.inventory.PlayerInventory}
 */
public final class PlayerInventory extends GeneratedMessageV3 implements PlayerInventoryOrBuilder {

    /**
     * Field 1 gives wire tag 10, which is (1 << 3) | 2 for a length-delimited value; hashCode also
     * mixes this number in.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with an empty list; newBuilder starts from it and toBuilder checks
     * identity against it.
     */
    private static final PlayerInventory defaultInstance = new PlayerInventory();
    /**
     * parsePartialFrom does not call isInitialized, and the static parse helpers build on it.
     */
    private static final Parser<PlayerInventory> PARSER = new AbstractParser<PlayerInventory>() {
        @Override
        public PlayerInventory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PlayerInventory(input, extensionRegistry);
        }
    };
    /**
     * Cached answer for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Set by the constructors or by Builder.buildPartial and never changed by the message
     * afterwards, so cached size and hash stay valid.
     */
    private List<Item> items;

    /**
     * Only Builder.buildPartial calls this, and it assigns items right after; super(builder) takes
     * the builder's unknown fields.
     */
    private PlayerInventory(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private PlayerInventory() {
        // Starts with the shared empty list so a message with no items never has a null list.
        items = Collections.emptyList();
    }

    private PlayerInventory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so that input without any tag 10 still leaves
        // items as the empty list.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that items was replaced by a fresh ArrayList, which the finally block must
        // then wrap as unmodifiable.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and the case 0 branch turns that into the
                // end of the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields go into unknownFields so they are written back out
                        // unchanged; a false return, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1. With two items in the stream, the first one swaps the
                    // empty list for a new ArrayList and sets bit 0, and both are then appended in
                    // their wire order.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            items = new ArrayList<Item>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(
                                input.readMessage(Item.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so Builder.mergeFrom can still merge whatever was
            // parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped the same way, so callers only ever see
            // InvalidProtocolBufferException here.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // The finally block also runs on failure, so the unfinished message attached to the
            // exception is frozen as well.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static PlayerInventory getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PlayerInventoryProto.internalDescriptor;
    }

    public static Builder newBuilder() {
        // The default instance is identical to itself, so toBuilder returns a fresh Builder
        // without merging anything.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PlayerInventory prototype) {
        // Copies the prototype's items and unknown fields into a fresh builder through mergeFrom.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static PlayerInventory parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow each other on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PlayerInventory parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerInventory parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerInventory parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerInventory parseFrom(CodedInputStream input)
            throws IOException {
        // parseWithIOException rethrows an underlying IOException instead of the protobuf wrapper.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PlayerInventory parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerInventory parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PlayerInventory parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerInventory parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerInventory parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerInventory parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerInventory parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<PlayerInventory> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerInventory)) {
            // Anything that is not a PlayerInventory is left to the GeneratedMessageV3 comparison.
            return super.equals(obj);
        }
        PlayerInventory other = (PlayerInventory) obj;

        // List equality depends on order, so the same items in another order are unequal; unknown
        // fields must match too.
        if (!getItemsList()
                .equals(other.getItemsList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public PlayerInventory getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Item getItems(int index) {
        return items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public List<Item> getItemsList() {
        // Returns the stored list itself, not a copy.
        return items;
    }

    @Override
    public ItemOrBuilder getItemsOrBuilder(int index) {
        // An Item is its own ItemOrBuilder, so the stored element is returned as is.
        return items.get(index);
    }

    @Override
    public List<? extends ItemOrBuilder>
    getItemsOrBuilderList() {
        return items;
    }

    @Override
    public Parser<PlayerInventory> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until the first call; caching works because the message never changes
        // after construction.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each entry costs a tag byte, a varint length and the item's own size; an item that
            // encodes to 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, items.get(i));
        }
        // Unknown fields are counted because writeTo also writes them.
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
        // 0 means not yet computed; a hash that really came out as 0 would simply be computed
        // again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing, so an empty message hashes only from the descriptor and its
        // unknown fields.
        if (getItemsCount() > 0) {
            hash = (37 * hash) + ITEMS_FIELD_NUMBER;
            hash = (53 * hash) + getItemsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for the Items property to this class and its Builder on
        // first use.
        return PlayerInventoryProto.internalFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PlayerInventory.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        // No field here is required, so the first call always stores 1 and returns true.
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // A builder with a parent reports its changes to that parent's builder.
        return new Builder(parent);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new PlayerInventory();
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, whose list is empty.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the items in list order, each as field 1, then the unknown fields; this must
        // match getSerializedSize byte for byte.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.inventory.PlayerInventory}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements PlayerInventoryOrBuilder {
        /**
         * Bit 0 set means items is an ArrayList this builder owns. When it is clear, items may be
         * the shared empty list or another message's list and must be copied before any change.
         */
        private int bitField0;
        private List<Item> items = Collections.emptyList();
        /**
         * Once created it holds the items and items becomes null; every list method below branches
         * on whether this is null.
         */
        private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder> itemsBuilder;

        private Builder() {
            // Under GeneratedMessageV3.alwaysUseFieldBuilders the repeated field builder is
            // created at once.
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PlayerInventoryProto.internalDescriptor;
        }

        private void ensureItemsIsMutable() {
            // Copy on write: after mergeFrom adopted another message's list, the first add copies
            // it into a new ArrayList, so that message is not changed.
            if ((bitField0 & 0x00000001) == 0) {
                items = new ArrayList<Item>(items);
                bitField0 |= 0x00000001;
            }
        }

        private RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder>
        getItemsFieldBuilder() {
            if (itemsBuilder == null) {
                // Hands over the current list, whether this builder owns it, the parent for change
                // notices and the clean state; items is then nulled so only the field builder is
                // used from here on.
                itemsBuilder = new RepeatedFieldBuilderV3<Item, Item.Builder, ItemOrBuilder>(
                        items, (bitField0 & 0x00000001) != 0, getParentForChildren(),
                        isClean()
                );
                items = null;
            }
            return itemsBuilder;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getItemsFieldBuilder();
            }
        }

        public Builder addAllItems(
                Iterable<? extends Item> values) {
            if (itemsBuilder == null) {
                ensureItemsIsMutable();
                // Appends every value to the owned list, and onChanged tells a parent builder
                // about the change.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, items);
                onChanged();
            } else {
                itemsBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder addItems(
                int index, Item.Builder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsIsMutable();
                // builderForValue.build() takes a snapshot, so later edits to that builder do not
                // reach the stored item; a bad index throws from ArrayList.add.
                items.add(index, builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addItems(
                int index, Item value) {
            if (itemsBuilder == null) {
                // The null check comes before the copy, so a rejected call leaves the list as it
                // was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items.add(index, value);
                onChanged();
            } else {
                itemsBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addItems(
                Item.Builder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsIsMutable();
                items.add(builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addItems(Item value) {
            if (itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items.add(value);
                onChanged();
            } else {
                itemsBuilder.addMessage(value);
            }
            return this;
        }

        public Item.Builder addItemsBuilder() {
            // Switches this builder to field-builder mode for good; the returned Item.Builder
            // stays linked, and edits to it show up in later builds.
            return getItemsFieldBuilder().addBuilder(
                    Item.getDefaultInstance());
        }

        public Item.Builder addItemsBuilder(
                int index) {
            return getItemsFieldBuilder().addBuilder(
                    index, Item.getDefaultInstance());
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public PlayerInventory build() {
            // isInitialized on PlayerInventory always returns true, so this check never throws
            // here.
            PlayerInventory result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlayerInventory buildPartial() {
            PlayerInventory result = new PlayerInventory(this);
            // In list mode the owned list is wrapped and bit 0 cleared, so message and builder
            // share it read-only. After adding two items and building, the next addItems copies
            // the list first and the built message keeps its two items.
            int from_bitField0_ = bitField0;
            if (itemsBuilder == null) {
                if ((from_bitField0_ & 0x00000001) != 0) {
                    items = Collections.unmodifiableList(items);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.items = items;
            } else {
                // In field-builder mode each nested builder is built into an Item.
                result.items = itemsBuilder.build();
            }
            // onBuilt lets the base builder record that a message was built from the current
            // state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            if (itemsBuilder == null) {
                // Returns to the shared empty list and clears bit 0, so the next change allocates
                // a new list.
                items = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
            } else {
                itemsBuilder.clear();
            }
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Reflection-based clearing is left to GeneratedMessageV3.Builder.
            return super.clearField(field);
        }

        public Builder clearItems() {
            if (itemsBuilder == null) {
                items = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
            } else {
                itemsBuilder.clear();
            }
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            // Cloning is left to GeneratedMessageV3.Builder.
            return super.clone();
        }

        @Override
        public PlayerInventory getDefaultInstanceForType() {
            return PlayerInventory.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PlayerInventoryProto.internalDescriptor;
        }

        @Override
        public Item getItems(int index) {
            if (itemsBuilder == null) {
                return items.get(index);
            } else {
                return itemsBuilder.getMessage(index);
            }
        }

        public Item.Builder getItemsBuilder(
                int index) {
            // Like addItemsBuilder, this forces field-builder mode; the returned builder edits the
            // item at that index in place.
            return getItemsFieldBuilder().getBuilder(index);
        }

        public List<Item.Builder>
        getItemsBuilderList() {
            // Also forces field-builder mode, and the returned builders stay linked to this
            // builder.
            return getItemsFieldBuilder().getBuilderList();
        }

        @Override
        public int getItemsCount() {
            if (itemsBuilder == null) {
                return items.size();
            } else {
                return itemsBuilder.getCount();
            }
        }

        @Override
        public List<Item> getItemsList() {
            if (itemsBuilder == null) {
                // A read-only view, not a copy; a later copy on write replaces items, and the view
                // then no longer follows the builder.
                return Collections.unmodifiableList(items);
            } else {
                return itemsBuilder.getMessageList();
            }
        }

        @Override
        public ItemOrBuilder getItemsOrBuilder(
                int index) {
            if (itemsBuilder == null) {
                return items.get(index);
            } else {
                return itemsBuilder.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends ItemOrBuilder>
        getItemsOrBuilderList() {
            if (itemsBuilder != null) {
                // In field-builder mode each entry may be a live Item.Builder instead of a built
                // Item.
                return itemsBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(items);
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PlayerInventoryProto.internalFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PlayerInventory.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PlayerInventory parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the unfinished message and the
                // exception is then rethrown; unwrapIOException yields the underlying IOException
                // when there is one.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PlayerInventory) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another PlayerInventory takes the typed path below; other message types fall back to
            // the reflection-based merge.
            if (other instanceof PlayerInventory) {
                return mergeFrom((PlayerInventory) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PlayerInventory other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == PlayerInventory.getDefaultInstance()) return this;
            if (itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // Repeated fields join: a builder with [a] merged with [b, c] gives [a, b, c].
                    // An empty builder adopts the other list without copying and clears bit 0 so a
                    // later change copies it.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(other.items);
                    }
                    onChanged();
                }
            } else {
                if (!other.items.isEmpty()) {
                    // An empty field builder is disposed and the builder goes back to list mode
                    // adopting the other list; the field builder is recreated only when
                    // alwaysUseFieldBuilders is set.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0 = (bitField0 & ~0x00000001);
                        itemsBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getItemsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends the other items after its own.
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
            }
            // Unknown fields of the other message are merged in as well, whether or not it had any
            // items.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder removeItems(int index) {
            if (itemsBuilder == null) {
                ensureItemsIsMutable();
                // ArrayList.remove shifts the later items one place left; a bad index throws.
                items.remove(index);
                onChanged();
            } else {
                itemsBuilder.remove(index);
            }
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setItems(
                int index, Item.Builder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsIsMutable();
                // Replaces the item at that index with a snapshot of the builder; the index must
                // already exist.
                items.set(index, builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setItems(
                int index, Item value) {
            if (itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                // The null check above runs first, so a null value never reaches the owned list.
                items.set(index, value);
                onChanged();
            } else {
                itemsBuilder.setMessage(index, value);
            }
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
