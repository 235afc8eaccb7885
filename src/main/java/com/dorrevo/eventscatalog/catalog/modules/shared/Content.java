/*
 * Defines an immutable protobuf message holding two repeated lists: WalletCurrency entries as
 * field 1 and Item entries as field 2. Bytes are decoded by the private stream constructor, which
 * PARSER and every parseFrom overload call. Messages are written back in field order by writeTo.
 * The nested Builder keeps each list either as a plain copy-on-write list, tracked by bits in
 * bitField0_, or inside a RepeatedFieldBuilderV3 once nested builders are requested. Wire fields
 * with other numbers are kept in unknownFields, so they survive a parse-and-write round trip.
 */
package com.dorrevo.eventscatalog.catalog.modules.shared;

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
import com.dorrevo.eventscatalog.catalog.modules.inventory.Item;
import com.dorrevo.eventscatalog.catalog.modules.inventory.ItemOrBuilder;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Content extends GeneratedMessageV3 implements ContentOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int CURRENCIES_FIELD_NUMBER = 1;
  /**
   * Stays the shared empty list unless field 1 occurs; once construction finishes it is wrapped
   * read-only, so the message never changes afterwards.
   */
  private List<WalletCurrency> currencies;
  public static final int ITEMS_FIELD_NUMBER = 2;
  private List<Item> items;
  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  
  /**
   * Leaves both lists unset; buildPartial assigns them right after this call.
   */
  private Content(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts both lists as the shared empty list; DEFAULT_INSTANCE and the parsing constructor both
   * begin from this state.
   */
  private Content() {
    currencies = Collections.emptyList();
    items = Collections.emptyList();
  }
  
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  private Content(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails fast on a null registry, before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that currencies has been given its own ArrayList and bit 0x2 does the same
    // for items, so each list is allocated at most once per parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input has ended, which finishes the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags not handled below are stored in unknownFields; a false result (an end-group
            // tag) also ends the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited): (1 << 3) | 2 =
          // 10.
          case 10: {
            // The first currency swaps the shared empty list for a fresh ArrayList; later ones
            // append, so wire order and duplicates are kept.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              currencies = new ArrayList<WalletCurrency>();
              mutable_bitField0_ |= 0x00000001;
            }
            currencies.add(
                input.readMessage(WalletCurrency.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is (2 << 3) | 2, field 2 with the length-delimited wire type.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              items = new ArrayList<Item>();
              mutable_bitField0_ |= 0x00000002;
            }
            items.add(
                input.readMessage(Item.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so a caller such as Builder.mergeFrom
      // can keep what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are rewrapped so that callers only see InvalidProtocolBufferException,
      // with the partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure and wraps only lists that were allocated; a list that
      // never appeared stays the shared empty list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        currencies = Collections.unmodifiableList(currencies);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        items = Collections.unmodifiableList(items);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ContentProto.internal_static_catalog_modules_shared_Content_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ContentProto.internal_static_catalog_modules_shared_Content_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Content.class, Content.Builder.class);
  }
  
  /**
   * Returns the internal list itself; it is read-only, so callers cannot change the message
   * through it.
   */
  public List<WalletCurrency> getCurrenciesList() {
    return currencies;
  }
  public List<? extends WalletCurrencyOrBuilder> 
      getCurrenciesOrBuilderList() {
    return currencies;
  }
  public int getCurrenciesCount() {
    return currencies.size();
  }
  public WalletCurrency getCurrencies(int index) {
    return currencies.get(index);
  }
  public WalletCurrencyOrBuilder getCurrenciesOrBuilder(
      int index) {
    return currencies.get(index);
  }
  
  public List<Item> getItemsList() {
    return items;
  }
  public List<? extends ItemOrBuilder> 
      getItemsOrBuilderList() {
    return items;
  }
  public int getItemsCount() {
    return items.size();
  }
  public Item getItems(int index) {
    return items.get(index);
  }
  public ItemOrBuilder getItemsOrBuilder(
      int index) {
    return items.get(index);
  }
  
  /**
   * Content has no required fields, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes every currency, then every item, then the unknown fields, so the output is grouped by
   * field even when the input interleaved the fields.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < currencies.size(); i++) {
      output.writeMessage(1, currencies.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(2, items.get(i));
    }
    unknownFields.writeTo(output);
  }
  
  /**
   * The size is cached in memoizedSize, with -1 meaning not yet computed; this is valid because
   * the message cannot change after construction.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    for (int i = 0; i < currencies.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the encoded body of each entry.
      size += CodedOutputStream
        .computeMessageSize(1, currencies.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, items.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }
  
  /**
   * Lists are compared element by element, so order matters: [A, B] differs from [B, A]. Objects
   * that are not a Content fall back to the superclass comparison.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Content)) {
      return super.equals(obj);
    }
    Content other = (Content) obj;
  
    boolean result = true;
    result = result && getCurrenciesList()
        .equals(other.getCurrenciesList());
    result = result && getItemsList()
        .equals(other.getItemsList());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }
  
  /**
   * A memoizedHashCode of 0 means not computed, so a hash that happens to equal 0 is recomputed on
   * every call. Empty lists add nothing, so a message with no entries hashes to 29 * (19 * 41 +
   * descriptor hash) + unknownFields hash.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getCurrenciesCount() > 0) {
      hash = (37 * hash) + CURRENCIES_FIELD_NUMBER;
      hash = (53 * hash) + getCurrenciesList().hashCode();
    }
    if (getItemsCount() > 0) {
      hash = (37 * hash) + ITEMS_FIELD_NUMBER;
      hash = (53 * hash) + getItemsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }
  
  /**
   * Every byte-based overload delegates to PARSER and reports malformed data as
   * InvalidProtocolBufferException.
   */
  public static Content parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Content parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Content parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Content parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Content parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Content parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so read failures come out as IOException
   * and are not wrapped.
   */
  public static Content parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Content parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so one stream can carry several
   * messages back to back.
   */
  public static Content parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Content parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Content parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Content parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which gives an empty builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Content prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }
  
  /**
   * The parent receives change notifications when this builder is nested inside another builder.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Each list lives in one of two forms: a plain List field, or a RepeatedFieldBuilderV3 once
   * nested builders are requested. When the field builder is non-null, the plain list is null and
   * unused, and every accessor below checks which form is active first.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ContentOrBuilder {
    /**
     * Bit 0x1 set means currencies is a private mutable ArrayList owned by this builder, and bit
     * 0x2 means the same for items. A cleared bit means the list may be shared with a built
     * message or be the empty list, so it must be copied before any write.
     */
    private int bitField0_;
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ContentProto.internal_static_catalog_modules_shared_Content_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ContentProto.internal_static_catalog_modules_shared_Content_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Content.class, Content.Builder.class);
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
      // When alwaysUseFieldBuilders is set, both lists switch to field-builder form straight away.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getCurrenciesFieldBuilder();
        getItemsFieldBuilder();
      }
    }
    /**
     * In list form this drops back to the shared empty list and clears the ownership bit; in
     * builder form the field builder is cleared in place.
     */
    public Builder clear() {
      super.clear();
      if (currenciesBuilder_ == null) {
        currencies = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        currenciesBuilder_.clear();
      }
      if (itemsBuilder_ == null) {
        items = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        itemsBuilder_.clear();
      }
      return this;
    }
  
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ContentProto.internal_static_catalog_modules_shared_Content_descriptor;
    }
    
    public Content getDefaultInstanceForType() {
      return Content.getDefaultInstance();
    }
    
    /**
     * Content.isInitialized always returns true, so this never throws and returns the same result
     * as buildPartial.
     */
    public Content build() {
      Content result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    /**
     * Gives its current lists to the result and then clears the ownership bits, so the next
     * builder write copies the list first and the built message stays unchanged. For example,
     * after building [A], calling addCurrencies(B) copies to a new list [A, B] while the message
     * keeps [A].
     */
    public Content buildPartial() {
      Content result = new Content(this);
      int from_bitField0_ = bitField0_;
      if (currenciesBuilder_ == null) {
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          currencies = java.util.Collections.unmodifiableList(currencies);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.currencies = currencies;
      } else {
        result.currencies = currenciesBuilder_.build();
      }
      if (itemsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          items = java.util.Collections.unmodifiableList(items);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.items = items;
      } else {
        result.items = itemsBuilder_.build();
      }
      onBuilt();
      return result;
    }
    
    public Builder clone() {
      return super.clone();
    }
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
    /**
     * A Content goes to the typed merge below; any other message is merged field by field through
     * the descriptor in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof Content) {
        return mergeFrom((Content)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
  
    /**
     * Merging the default instance changes nothing, so it returns early.
     */
    public Builder mergeFrom(Content other) {
      if (other == Content.getDefaultInstance()) return this;
      if (currenciesBuilder_ == null) {
        // An empty list adopts the other message's read-only list by reference with the ownership
        // bit cleared, so nothing is copied until a later write. A non-empty list is copied if
        // needed and then appended to: [A] merged with [B, C] gives [A, B, C].
        if (!other.currencies.isEmpty()) {
          if (currencies.isEmpty()) {
            currencies = other.currencies;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCurrenciesIsMutable();
            currencies.addAll(other.currencies);
          }
          onChanged();
        }
      } else {
        if (!other.currencies.isEmpty()) {
          // An empty field builder is disposed and the field goes back to list form to share the
          // other list. The builder is recreated only when alwaysUseFieldBuilders forces it.
          if (currenciesBuilder_.isEmpty()) {
            currenciesBuilder_.dispose();
            currenciesBuilder_ = null;
            currencies = other.currencies;
            bitField0_ = (bitField0_ & ~0x00000001);
            currenciesBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getCurrenciesFieldBuilder() : null;
          } else {
            currenciesBuilder_.addAllMessages(other.currencies);
          }
        }
      }
      if (itemsBuilder_ == null) {
        if (!other.items.isEmpty()) {
          if (items.isEmpty()) {
            items = other.items;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureItemsIsMutable();
            items.addAll(other.items);
          }
          onChanged();
        }
      } else {
        if (!other.items.isEmpty()) {
          if (itemsBuilder_.isEmpty()) {
            itemsBuilder_.dispose();
            itemsBuilder_ = null;
            items = other.items;
            bitField0_ = (bitField0_ & ~0x00000002);
            itemsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getItemsFieldBuilder() : null;
          } else {
            itemsBuilder_.addAllMessages(other.items);
          }
        }
      }
      // Unknown fields are merged as well, so fields this type does not know about carry over.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * If parsing fails, the finally block still merges whatever was read before the error, so the
     * builder keeps those entries and the underlying IOException is rethrown.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Content parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Content) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    
    /**
     * Starts as the shared empty list with bit 0x1 cleared; it is null while currenciesBuilder_ is
     * in use.
     */
    private List<WalletCurrency> currencies =
      Collections.emptyList();
    /**
     * Copy-on-write: the first write after sharing or building copies the list into a private
     * ArrayList and sets bit 0x1, so later writes go straight to it.
     */
    private void ensureCurrenciesIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        currencies = new ArrayList<WalletCurrency>(currencies);
        bitField0_ |= 0x00000001;
       }
    }
    
    /**
     * Stays null until getCurrenciesFieldBuilder runs, and once created it replaces the plain
     * currencies list for good.
     */
    private RepeatedFieldBuilderV3<
        WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> currenciesBuilder_;
  
    /**
     * In list form, callers get a read-only wrapper, so they cannot skip the copy-on-write step.
     */
    public List<WalletCurrency> getCurrenciesList() {
      if (currenciesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(currencies);
      } else {
        return currenciesBuilder_.getMessageList();
      }
    }
    public int getCurrenciesCount() {
      if (currenciesBuilder_ == null) {
        return currencies.size();
      } else {
        return currenciesBuilder_.getCount();
      }
    }
    public WalletCurrency getCurrencies(int index) {
      if (currenciesBuilder_ == null) {
        return currencies.get(index);
      } else {
        return currenciesBuilder_.getMessage(index);
      }
    }
    /**
     * List form rejects null here, and an index outside 0 to count-1 throws from List.set.
     */
    public Builder setCurrencies(
        int index, WalletCurrency value) {
      if (currenciesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrenciesIsMutable();
        currencies.set(index, value);
        onChanged();
      } else {
        currenciesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Builds the value once at call time; later edits to builderForValue do not reach this list.
     */
    public Builder setCurrencies(
        int index, WalletCurrency.Builder builderForValue) {
      if (currenciesBuilder_ == null) {
        ensureCurrenciesIsMutable();
        currencies.set(index, builderForValue.build());
        onChanged();
      } else {
        currenciesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addCurrencies(WalletCurrency value) {
      if (currenciesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrenciesIsMutable();
        currencies.add(value);
        onChanged();
      } else {
        currenciesBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addCurrencies(
        int index, WalletCurrency value) {
      if (currenciesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrenciesIsMutable();
        currencies.add(index, value);
        onChanged();
      } else {
        currenciesBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addCurrencies(
        WalletCurrency.Builder builderForValue) {
      if (currenciesBuilder_ == null) {
        ensureCurrenciesIsMutable();
        currencies.add(builderForValue.build());
        onChanged();
      } else {
        currenciesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addCurrencies(
        int index, WalletCurrency.Builder builderForValue) {
      if (currenciesBuilder_ == null) {
        ensureCurrenciesIsMutable();
        currencies.add(index, builderForValue.build());
        onChanged();
      } else {
        currenciesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * In list form the values are copied into the private list after ensureCurrenciesIsMutable, so
     * a shared list is never modified.
     */
    public Builder addAllCurrencies(
        Iterable<? extends WalletCurrency> values) {
      if (currenciesBuilder_ == null) {
        ensureCurrenciesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, currencies);
        onChanged();
      } else {
        currenciesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Goes back to the shared empty list and clears bit 0x1, so the next add allocates a fresh
     * list.
     */
    public Builder clearCurrencies() {
      if (currenciesBuilder_ == null) {
        currencies = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        currenciesBuilder_.clear();
      }
      return this;
    }
    /**
     * Removing shifts later entries down by one; an index out of range throws from the list.
     */
    public Builder removeCurrencies(int index) {
      if (currenciesBuilder_ == null) {
        ensureCurrenciesIsMutable();
        currencies.remove(index);
        onChanged();
      } else {
        currenciesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Calling this moves the field into builder form for the rest of this builder's life.
     */
    public WalletCurrency.Builder getCurrenciesBuilder(
        int index) {
      return getCurrenciesFieldBuilder().getBuilder(index);
    }
    public WalletCurrencyOrBuilder getCurrenciesOrBuilder(
        int index) {
      if (currenciesBuilder_ == null) {
        return currencies.get(index);  } else {
        return currenciesBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends WalletCurrencyOrBuilder> 
         getCurrenciesOrBuilderList() {
      if (currenciesBuilder_ != null) {
        return currenciesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(currencies);
      }
    }
    /**
     * Appends a default WalletCurrency and returns its live builder; its edits show up when this
     * builder is built.
     */
    public WalletCurrency.Builder addCurrenciesBuilder() {
      return getCurrenciesFieldBuilder().addBuilder(
          WalletCurrency.getDefaultInstance());
    }
    public WalletCurrency.Builder addCurrenciesBuilder(
        int index) {
      return getCurrenciesFieldBuilder().addBuilder(
          index, WalletCurrency.getDefaultInstance());
    }
    public List<WalletCurrency.Builder> 
         getCurrenciesBuilderList() {
      return getCurrenciesFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list and its ownership flag to RepeatedFieldBuilderV3, which copies before
     * writing if the flag is false. It then nulls currencies so all later access goes through the
     * field builder.
     */
    private RepeatedFieldBuilderV3<
        WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> 
        getCurrenciesFieldBuilder() {
      if (currenciesBuilder_ == null) {
        currenciesBuilder_ = new RepeatedFieldBuilderV3<
            WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder>(
                currencies,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        currencies = null;
      }
      return currenciesBuilder_;
    }
  
    /**
     * Works like currencies, with bit 0x2 as its ownership flag.
     */
    private List<Item> items =
      Collections.emptyList();
    /**
     * Copy-on-write for items, the same as ensureCurrenciesIsMutable but using bit 0x2.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        items = new ArrayList<Item>(items);
        bitField0_ |= 0x00000002;
       }
    }
    
    private RepeatedFieldBuilderV3<
        Item, Item.Builder, ItemOrBuilder> itemsBuilder_;
  
    public List<Item> getItemsList() {
      if (itemsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(items);
      } else {
        return itemsBuilder_.getMessageList();
      }
    }
    public int getItemsCount() {
      if (itemsBuilder_ == null) {
        return items.size();
      } else {
        return itemsBuilder_.getCount();
      }
    }
    public Item getItems(int index) {
      if (itemsBuilder_ == null) {
        return items.get(index);
      } else {
        return itemsBuilder_.getMessage(index);
      }
    }
    /**
     * Null values are rejected in list form, and an out-of-range index throws from List.set.
     */
    public Builder setItems(
        int index, Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.set(index, value);
        onChanged();
      } else {
        itemsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Builds the Item right away, so later changes to builderForValue are not seen here.
     */
    public Builder setItems(
        int index, Item.Builder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items.set(index, builderForValue.build());
        onChanged();
      } else {
        itemsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addItems(Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
        onChanged();
      } else {
        itemsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addItems(
        int index, Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(index, value);
        onChanged();
      } else {
        itemsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addItems(
        Item.Builder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items.add(builderForValue.build());
        onChanged();
      } else {
        itemsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addItems(
        int index, Item.Builder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items.add(index, builderForValue.build());
        onChanged();
      } else {
        itemsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies into a private list first, so a list shared with a built message or merged from
     * another one stays unchanged.
     */
    public Builder addAllItems(
        Iterable<? extends Item> values) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, items);
        onChanged();
      } else {
        itemsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Goes back to the shared empty list and clears bit 0x2.
     */
    public Builder clearItems() {
      if (itemsBuilder_ == null) {
        items = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        itemsBuilder_.clear();
      }
      return this;
    }
    public Builder removeItems(int index) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items.remove(index);
        onChanged();
      } else {
        itemsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Moves items into builder form for good, the same as getCurrenciesBuilder.
     */
    public Item.Builder getItemsBuilder(
        int index) {
      return getItemsFieldBuilder().getBuilder(index);
    }
    public ItemOrBuilder getItemsOrBuilder(
        int index) {
      if (itemsBuilder_ == null) {
        return items.get(index);  } else {
        return itemsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ItemOrBuilder> 
         getItemsOrBuilderList() {
      if (itemsBuilder_ != null) {
        return itemsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(items);
      }
    }
    /**
     * Appends a default Item and returns its live builder.
     */
    public Item.Builder addItemsBuilder() {
      return getItemsFieldBuilder().addBuilder(
          Item.getDefaultInstance());
    }
    public Item.Builder addItemsBuilder(
        int index) {
      return getItemsFieldBuilder().addBuilder(
          index, Item.getDefaultInstance());
    }
    public List<Item.Builder> 
         getItemsBuilderList() {
      return getItemsFieldBuilder().getBuilderList();
    }
    /**
     * Hands over items and its ownership flag, then nulls the plain list so the field builder is
     * the only copy.
     */
    private RepeatedFieldBuilderV3<
        Item, Item.Builder, ItemOrBuilder> 
        getItemsFieldBuilder() {
      if (itemsBuilder_ == null) {
        itemsBuilder_ = new RepeatedFieldBuilderV3<
            Item, Item.Builder, ItemOrBuilder>(
                items,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        items = null;
      }
      return itemsBuilder_;
    }
    /**
     * Narrows the return type to this Builder so calls can be chained.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
  
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  
  }
  
  /**
   * Both lists are empty; newBuilder, toBuilder and the merge early-exit all rely on this shared
   * instance.
   */
  private static final Content DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Content();
  }
  
  public static Content getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * parsePartialFrom runs the stream constructor, and AbstractParser builds the byte-array,
   * ByteString, ByteBuffer and delimited variants on top of it.
   */
  private static final Parser<Content>
      PARSER = new AbstractParser<Content>() {
    public Content parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Content(input, extensionRegistry);
    }
  };
  /**
   * Gives the shared parser, which other messages use when they read a Content field.
   */
  public static Parser<Content> parser() {
    return PARSER;
  }
  
  @java.lang.Override
  public Parser<Content> getParserForType() {
    return PARSER;
  }
  
  public Content getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
}
