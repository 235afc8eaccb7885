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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message: the lootbox being claimed (field 1), the claim location (field 2), currency
 * rewards (field 3) and item rewards (field 4). Build it with Builder, or read it with parseFrom.
 */
public final class ClaimRewards extends
    GeneratedMessageV3 implements
    ClaimRewardsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ClaimRewards.newBuilder() to construct.
  private ClaimRewards(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Defaults: an empty location and the shared empty lists. This is the state of the default
   * instance and the starting state for parsing.
   */
  private ClaimRewards() {
    location_ = "";
    currencyRewards_ = Collections.emptyList();
    itemRewards_ = LazyStringArrayList.EMPTY;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ClaimRewards();
  }

  private ClaimRewards(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1: currencyRewards_ is mutable, bit 2: itemRewards_ is mutable.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input has ended.
          case 0:
            done = true;
            break;
          // Tags are (field number << 3) | wire type, and all four fields use wire type 2
          // (length-delimited). So field 1 gives 10, field 2 gives 18, field 3 gives 26 and field
          // 4 gives 34. Renumbering a field changes these cases.
          case 10: {
            LootBox.Builder subBuilder = null;
            // If field 1 appears more than once in the input, the occurrences are merged into one
            // LootBox rather than the last one replacing the earlier ones.
            if (lootbox_ != null) {
              subBuilder = lootbox_.toBuilder();
            }
            lootbox_ = input.readMessage(LootBox.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lootbox_);
              lootbox_ = subBuilder.buildPartial();
            }
            break;
          }
          case 18: {
            // Repeated occurrences overwrite, so the last one wins. Invalid UTF-8 is rejected here
            // with InvalidProtocolBufferException.
            location_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            // Lists are allocated only when the first element arrives. A message without currency
            // rewards keeps the shared empty list from the no-arg constructor.
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              currencyRewards_ = new ArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            currencyRewards_.add(
                input.readMessage(WalletCurrency.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // The string is read and UTF-8 checked before the list is allocated, so invalid input
            // leaves itemRewards_ untouched.
            String s = input.readStringRequireUtf8();
            if ((mutable_bitField0_ & 0x00000002) == 0) {
              itemRewards_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            itemRewards_.add(s);
            break;
          }
          default: {
            // Unknown fields are kept and written back out by writeTo. A false return, such as on
            // an end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, so callers such as
      // Builder.mergeFrom(CodedInputStream, ...) can still merge what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message attached to the exception
      // also holds read-only lists and the unknown fields read so far.
      if ((mutable_bitField0_ & 0x00000001) != 0) {
        currencyRewards_ = Collections.unmodifiableList(currencyRewards_);
      }
      if ((mutable_bitField0_ & 0x00000002) != 0) {
        itemRewards_ = itemRewards_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ClaimRewardsProto.internal_static_catalog_modules_lootboxes_ClaimRewards_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClaimRewardsProto.internal_static_catalog_modules_lootboxes_ClaimRewards_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClaimRewards.class,
            ClaimRewards.Builder.class);
  }

  public static final int LOOTBOX_FIELD_NUMBER = 1;
  private LootBox lootbox_;

  /**
   * <pre>
   * LootBox being claimed.
   * </pre>
   *
   * @return Whether the lootbox field is set.
   */
  @Override
  public boolean hasLootbox() {
    return lootbox_ != null;
  }
  /**
   * <pre>
   * LootBox being claimed.
   * </pre>
   *
   * @return The lootbox.
   */
  @Override
  public LootBox getLootbox() {
    // Never returns null. An unset lootbox reads as the default instance, so use hasLootbox() to
    // tell the two apart.
    return lootbox_ == null ? LootBox.getDefaultInstance() : lootbox_;
  }
  /**
   * <pre>
   * LootBox being claimed.
   * </pre>
   */
  @Override
  public LootBoxOrBuilder getLootboxOrBuilder() {
    return getLootbox();
  }

  public static final int LOCATION_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
   * form it produced. The field is volatile so a cached conversion is seen by other threads. Both
   * forms hold the same text, so a race only repeats the conversion.
   */
  private volatile Object location_;
  /**
   * <pre>
   * Location where the lootbox is being claimmed.
   * </pre>
   *
   * <code>string location = 2;</code>
   *
   * @return The location.
   */
  @Override
  public String getLocation() {
    Object ref = location_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // location_ only ever holds a String or a ByteString, so this cast holds.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      location_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Location where the lootbox is being claimmed.
   * </pre>
   *
   * <code>string location = 2;</code>
   *
   * @return The bytes for location.
   */
  @Override
  public ByteString
      getLocationBytes() {
    Object ref = location_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      location_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CURRENCY_REWARDS_FIELD_NUMBER = 3;
  private List currencyRewards_;
  /**
   * <pre>
   * Currency rewards obtained after claimming the lootbox.
   * </pre>
   */
  @Override
  public List<WalletCurrency> getCurrencyRewardsList() {
    return currencyRewards_;
  }
  /**
   * <pre>
   * Currency rewards obtained after claimming the lootbox.
   * </pre>
   */
  @Override
  public List<? extends WalletCurrencyOrBuilder>
      getCurrencyRewardsOrBuilderList() {
    return currencyRewards_;
  }
  /**
   * <pre>
   * Currency rewards obtained after claimming the lootbox.
   * </pre>
   */
  @Override
  public int getCurrencyRewardsCount() {
    return currencyRewards_.size();
  }
  /**
   * <pre>
   * Currency rewards obtained after claimming the lootbox.
   * </pre>
   */
  @Override
  public WalletCurrency getCurrencyRewards(int index) {
    // The field is declared as a raw List, so elements are cast on the way out.
    return (WalletCurrency) currencyRewards_.get(index);
  }
  /**
   * <pre>
   * Currency rewards obtained after claimming the lootbox.
   * </pre>
   */
  @Override
  public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(
      int index) {
    return (WalletCurrencyOrBuilder) currencyRewards_.get(index);
  }

  public static final int ITEM_REWARDS_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private LazyStringList itemRewards_;
  /**
   * <pre>
   * Item rewards obtained after claiming the lootbox.
   * </pre>
   *
   * <code>repeated string item_rewards = 4;</code>
   *
   * @return A list containing the itemRewards.
   */
  @Override
  public ProtocolStringList
      getItemRewardsList() {
    return itemRewards_;
  }
  /**
   * <pre>
   * Item rewards obtained after claiming the lootbox.
   * </pre>
   *
   * <code>repeated string item_rewards = 4;</code>
   *
   * @return The count of itemRewards.
   */
  @Override
  public int getItemRewardsCount() {
    return itemRewards_.size();
  }
  /**
   * <pre>
   * Item rewards obtained after claiming the lootbox.
   * </pre>
   *
   * <code>repeated string item_rewards = 4;</code>
   *
   * @param index The index of the element to return.
   * @return The itemRewards at the given index.
   */
  @Override
  public String getItemRewards(int index) {
    return itemRewards_.get(index);
  }
  /**
   * <pre>
   * Item rewards obtained after claiming the lootbox.
   * </pre>
   *
   * <code>repeated string item_rewards = 4;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the itemRewards at the given index.
   */
  @Override
  public ByteString
      getItemRewardsBytes(int index) {
    // Returns the element as UTF-8 bytes whether it is stored as a String or as bytes.
    return itemRewards_.getByteString(index);
  }

  /**
   * -1 unknown, 0 false, 1 true. This message has no required fields, so the check always settles
   * on true.
   */
  private byte memoizedIsInitialized = -1;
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
    if (lootbox_ != null) {
      output.writeMessage(1, getLootbox());
    }
    // location is written only when it is not empty, because the empty string is its default.
    // getLocationBytes() caches the encoded bytes, which writeString then reuses.
    if (!getLocationBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, location_);
    }
    for (int i = 0; i < currencyRewards_.size(); i++) {
      output.writeMessage(3, (MessageLite) currencyRewards_.get(i));
    }
    for (int i = 0; i < itemRewards_.size(); i++) {
      // getRaw hands over the stored form, String or ByteString, without decoding it.
      GeneratedMessageV3.writeString(output, 4, itemRewards_.getRaw(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching works because the message does not change after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (lootbox_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getLootbox());
    }
    if (!getLocationBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, location_);
    }
    for (int i = 0; i < currencyRewards_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, (MessageLite) currencyRewards_.get(i));
    }
    {
      int dataSize = 0;
      for (int i = 0; i < itemRewards_.size(); i++) {
        dataSize += computeStringSizeNoTag(itemRewards_.getRaw(i));
      }
      size += dataSize;
      // Every item_rewards element costs one tag byte, because tag 34 is below 128 and fits in a
      // single varint byte. For example, items "ab" and "c" give data (1+2)+(1+1)=5 plus 2 tag
      // bytes, so 7. This factor is 1 only while the field number stays at 15 or less.
      size += 1 * getItemRewardsList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ClaimRewards)) {
      // Objects of another type are passed to the superclass comparison rather than answered false
      // here.
      return super.equals(obj);
    }
    ClaimRewards other = (ClaimRewards) obj;

    // Presence is compared first, so an unset lootbox and one explicitly set to the default
    // instance are not equal.
    if (hasLootbox() != other.hasLootbox()) return false;
    if (hasLootbox()) {
      if (!getLootbox()
          .equals(other.getLootbox())) return false;
    }
    if (!getLocation()
        .equals(other.getLocation())) return false;
    if (!getCurrencyRewardsList()
        .equals(other.getCurrencyRewardsList())) return false;
    if (!getItemRewardsList()
        .equals(other.getItemRewardsList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means "not yet computed". A hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each set field mixes in its field number, so equal values in different fields hash
    // differently. Empty lists are skipped, which keeps the hash consistent with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasLootbox()) {
      hash = (37 * hash) + LOOTBOX_FIELD_NUMBER;
      hash = (53 * hash) + getLootbox().hashCode();
    }
    hash = (37 * hash) + LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getLocation().hashCode();
    if (getCurrencyRewardsCount() > 0) {
      hash = (37 * hash) + CURRENCY_REWARDS_FIELD_NUMBER;
      hash = (53 * hash) + getCurrencyRewardsList().hashCode();
    }
    if (getItemRewardsCount() > 0) {
      hash = (37 * hash) + ITEM_REWARDS_FIELD_NUMBER;
      hash = (53 * hash) + getItemRewardsList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ClaimRewards parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClaimRewards parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClaimRewards parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClaimRewards parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClaimRewards parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClaimRewards parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClaimRewards parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClaimRewards parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ClaimRewards parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ClaimRewards parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClaimRewards parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClaimRewards parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ClaimRewards prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a fresh builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Data needed for rewarding the player after a lootbox is claimed.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ClaimRewardsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClaimRewardsProto.internal_static_catalog_modules_lootboxes_ClaimRewards_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClaimRewardsProto.internal_static_catalog_modules_lootboxes_ClaimRewards_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClaimRewards.class,
              ClaimRewards.Builder.class);
    }

    // Construct using ClaimRewards.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // With alwaysUseFieldBuilders set, the currency list goes through a field builder from the
      // start instead of a plain list.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getCurrencyRewardsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches drop the stored lootbox. When a nested builder exists, that builder is
      // discarded too.
      if (lootboxBuilder_ == null) {
        lootbox_ = null;
      } else {
        lootbox_ = null;
        lootboxBuilder_ = null;
      }
      location_ = "";
      // Without a field builder, the list is swapped for the shared empty list and the mutable bit
      // is cleared. With one, the builder empties itself in place.
      if (currencyRewardsBuilder_ == null) {
        currencyRewards_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        currencyRewardsBuilder_.clear();
      }
      itemRewards_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ClaimRewardsProto.internal_static_catalog_modules_lootboxes_ClaimRewards_descriptor;
    }

    @Override
    public ClaimRewards getDefaultInstanceForType() {
      return ClaimRewards.getDefaultInstance();
    }

    @Override
    public ClaimRewards build() {
      // isInitialized() always returns true here, so this never throws for this message.
      ClaimRewards result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ClaimRewards buildPartial() {
      // buildPartial0 copies the singular fields and buildPartialRepeatedFields copies the lists.
      // Both write straight into the new message.
      ClaimRewards result = new ClaimRewards(this);
      buildPartial0(result);
      buildPartialRepeatedFields(result);
      onBuilt();
      return result;
    }

    /**
     * After a list is handed to the built message, the mutable bit is cleared. A later edit on
     * this builder then copies the list first, so messages already built never change.
     */
    private void buildPartialRepeatedFields(ClaimRewards result) {
      if (currencyRewardsBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          currencyRewards_ = Collections.unmodifiableList(currencyRewards_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.currencyRewards_ = currencyRewards_;
      } else {
        result.currencyRewards_ = currencyRewardsBuilder_.build();
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        itemRewards_ = itemRewards_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.itemRewards_ = itemRewards_;
    }

    private void buildPartial0(ClaimRewards result) {
      result.lootbox_ = lootboxBuilder_ == null
          ? lootbox_
          : lootboxBuilder_.build();
      result.location_ = location_;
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
      if (other instanceof ClaimRewards) {
        return mergeFrom((ClaimRewards)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ClaimRewards other) {
      // This compares identity with the default instance; a message that merely equals the default
      // still goes through the merge below.
      if (other == ClaimRewards.getDefaultInstance()) return this;
      if (other.hasLootbox()) {
        mergeLootbox(other.getLootbox());
      }
      // An empty location in the other message does not clear this one. Only a non-empty value
      // overwrites.
      if (!other.getLocation().isEmpty()) {
        location_ = other.location_;
        onChanged();
      }
      if (currencyRewardsBuilder_ == null) {
        if (!other.currencyRewards_.isEmpty()) {
          // When this builder holds no currency rewards, it shares the other message's read-only
          // list instead of copying it. The cleared bit makes the next edit copy it.
          if (currencyRewards_.isEmpty()) {
            currencyRewards_ = other.currencyRewards_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCurrencyRewardsIsMutable();
            currencyRewards_.addAll(other.currencyRewards_);
          }
          onChanged();
        }
      } else {
        if (!other.currencyRewards_.isEmpty()) {
          // With an empty field builder, the builder is dropped so the other list can be shared.
          // It is recreated only when alwaysUseFieldBuilders is set.
          if (currencyRewardsBuilder_.isEmpty()) {
            currencyRewardsBuilder_.dispose();
            currencyRewardsBuilder_ = null;
            currencyRewards_ = other.currencyRewards_;
            bitField0_ = (bitField0_ & ~0x00000001);
            currencyRewardsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getCurrencyRewardsFieldBuilder() : null;
          } else {
            currencyRewardsBuilder_.addAllMessages(other.currencyRewards_);
          }
        }
      }
      if (!other.itemRewards_.isEmpty()) {
        if (itemRewards_.isEmpty()) {
          itemRewards_ = other.itemRewards_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureItemRewardsIsMutable();
          itemRewards_.addAll(other.itemRewards_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      // onChanged runs here even when nothing was copied.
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
      ClaimRewards parsedMessage = null;
      try {
        // On a parse error the partial message is still merged in the finally block before the
        // exception is rethrown, so the fields read before the error stay in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ClaimRewards) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    // Bit 1: currencyRewards_ is mutable, bit 2: itemRewards_ is mutable.
    private int bitField0_;

    private LootBox lootbox_;
    private SingleFieldBuilderV3<
        LootBox, LootBox.Builder, LootBoxOrBuilder> lootboxBuilder_;
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     *
     * @return Whether the lootbox field is set.
     */
    @Override
    public boolean hasLootbox() {
      // A nested builder counts as presence, so calling getLootboxBuilder() alone marks the field
      // as set, even if nothing is written to it.
      return lootboxBuilder_ != null || lootbox_ != null;
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     *
     * @return The lootbox.
     */
    @Override
    public LootBox getLootbox() {
      if (lootboxBuilder_ == null) {
        return lootbox_ == null ? LootBox.getDefaultInstance() : lootbox_;
      } else {
        return lootboxBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    public Builder setLootbox(LootBox value) {
      if (lootboxBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lootbox_ = value;
        onChanged();
      } else {
        lootboxBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    public Builder setLootbox(
        LootBox.Builder builderForValue) {
      if (lootboxBuilder_ == null) {
        lootbox_ = builderForValue.build();
        onChanged();
      } else {
        lootboxBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    public Builder mergeLootbox(LootBox value) {
      if (lootboxBuilder_ == null) {
        if (lootbox_ != null) {
          // Merges into the value already set. buildPartial is used because LootBox values are not
          // checked for required fields here.
          lootbox_ =
            LootBox.newBuilder(lootbox_).mergeFrom(value).buildPartial();
        } else {
          lootbox_ = value;
        }
        onChanged();
      } else {
        lootboxBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    public Builder clearLootbox() {
      if (lootboxBuilder_ == null) {
        lootbox_ = null;
        onChanged();
      } else {
        lootbox_ = null;
        lootboxBuilder_ = null;
      }
      return this;
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    public LootBox.Builder getLootboxBuilder() {
      // Asking for the nested builder marks the field as set and this builder as changed, even if
      // the caller never edits it.
      onChanged();
      return getLootboxFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    @Override
    public LootBoxOrBuilder getLootboxOrBuilder() {
      if (lootboxBuilder_ != null) {
        return lootboxBuilder_.getMessageOrBuilder();
      } else {
        return lootbox_ == null ?
            LootBox.getDefaultInstance() : lootbox_;
      }
    }
    /**
     * <pre>
     * LootBox being claimed.
     * </pre>
     */
    private SingleFieldBuilderV3<
        LootBox, LootBox.Builder, LootBoxOrBuilder>
        getLootboxFieldBuilder() {
      if (lootboxBuilder_ == null) {
        // Once the nested builder exists it owns the value, and lootbox_ is nulled. Every read and
        // write after this goes through lootboxBuilder_.
        lootboxBuilder_ = new SingleFieldBuilderV3<
            LootBox, LootBox.Builder, LootBoxOrBuilder>(
                getLootbox(),
                getParentForChildren(),
                isClean());
        lootbox_ = null;
      }
      return lootboxBuilder_;
    }

    /**
     * Same String-or-ByteString scheme as the message field. It is converted and cached by
     * whichever getter runs.
     */
    private Object location_ = "";
    /**
     * <pre>
     * Location where the lootbox is being claimmed.
     * </pre>
     *
     * <code>string location = 2;</code>
     *
     * @return The location.
     */
    @Override
    public String getLocation() {
      Object ref = location_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        location_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Location where the lootbox is being claimmed.
     * </pre>
     *
     * <code>string location = 2;</code>
     *
     * @return The bytes for location.
     */
    @Override
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Location where the lootbox is being claimmed.
     * </pre>
     *
     * <code>string location = 2;</code>
     *
     * @param value The location to set.
     * @return This builder for chaining.
     */
    public Builder setLocation(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      location_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Location where the lootbox is being claimmed.
     * </pre>
     *
     * <code>string location = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearLocation() {
      // Resets location to the default instance's value, the empty string.
      location_ = getDefaultInstance().getLocation();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Location where the lootbox is being claimmed.
     * </pre>
     *
     * <code>string location = 2;</code>
     *
     * @param value The bytes for location to set.
     * @return This builder for chaining.
     */
    public Builder setLocationBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they are stored. They are decoded only
      // when getLocation() is first called.
      checkByteStringIsUtf8(value);
      location_ = value;
      onChanged();
      return this;
    }

    private List currencyRewards_ =
      Collections.emptyList();
    /**
     * Copy-on-write: a shared or read-only list is copied into a new ArrayList before the first
     * edit, and the bit records that it is now owned.
     */
    private void ensureCurrencyRewardsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        currencyRewards_ = new ArrayList(currencyRewards_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder> currencyRewardsBuilder_;

    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    @Override
    public List<WalletCurrency> getCurrencyRewardsList() {
      if (currencyRewardsBuilder_ == null) {
        // Callers get a read-only view and cannot edit the builder's list through it.
        return Collections.unmodifiableList(currencyRewards_);
      } else {
        return currencyRewardsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    @Override
    public int getCurrencyRewardsCount() {
      if (currencyRewardsBuilder_ == null) {
        return currencyRewards_.size();
      } else {
        return currencyRewardsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    @Override
    public WalletCurrency getCurrencyRewards(int index) {
      if (currencyRewardsBuilder_ == null) {
        return (WalletCurrency) currencyRewards_.get(index);
      } else {
        return currencyRewardsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder setCurrencyRewards(
        int index, WalletCurrency value) {
      if (currencyRewardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.set(index, value);
        onChanged();
      } else {
        currencyRewardsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder setCurrencyRewards(
        int index, WalletCurrency.Builder builderForValue) {
      if (currencyRewardsBuilder_ == null) {
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.set(index, builderForValue.build());
        onChanged();
      } else {
        currencyRewardsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder addCurrencyRewards(WalletCurrency value) {
      if (currencyRewardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.add(value);
        onChanged();
      } else {
        currencyRewardsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder addCurrencyRewards(
        int index, WalletCurrency value) {
      if (currencyRewardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.add(index, value);
        onChanged();
      } else {
        currencyRewardsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder addCurrencyRewards(
        WalletCurrency.Builder builderForValue) {
      if (currencyRewardsBuilder_ == null) {
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.add(builderForValue.build());
        onChanged();
      } else {
        currencyRewardsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder addCurrencyRewards(
        int index, WalletCurrency.Builder builderForValue) {
      if (currencyRewardsBuilder_ == null) {
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.add(index, builderForValue.build());
        onChanged();
      } else {
        currencyRewardsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder addAllCurrencyRewards(
        Iterable<? extends WalletCurrency> values) {
      if (currencyRewardsBuilder_ == null) {
        ensureCurrencyRewardsIsMutable();
        // Null elements in values are rejected with NullPointerException.
        AbstractMessageLite.Builder.addAll(
            values, currencyRewards_);
        onChanged();
      } else {
        currencyRewardsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder clearCurrencyRewards() {
      if (currencyRewardsBuilder_ == null) {
        currencyRewards_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        currencyRewardsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public Builder removeCurrencyRewards(int index) {
      if (currencyRewardsBuilder_ == null) {
        ensureCurrencyRewardsIsMutable();
        currencyRewards_.remove(index);
        onChanged();
      } else {
        currencyRewardsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public WalletCurrency.Builder getCurrencyRewardsBuilder(
        int index) {
      return getCurrencyRewardsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    @Override
    public WalletCurrencyOrBuilder getCurrencyRewardsOrBuilder(
        int index) {
      if (currencyRewardsBuilder_ == null) {
        return (WalletCurrencyOrBuilder) currencyRewards_.get(index);  } else {
        return currencyRewardsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    @Override
    public List<? extends WalletCurrencyOrBuilder>
         getCurrencyRewardsOrBuilderList() {
      if (currencyRewardsBuilder_ != null) {
        return currencyRewardsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(currencyRewards_);
      }
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public WalletCurrency.Builder addCurrencyRewardsBuilder() {
      return getCurrencyRewardsFieldBuilder().addBuilder(
          WalletCurrency.getDefaultInstance());
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public WalletCurrency.Builder addCurrencyRewardsBuilder(
        int index) {
      return getCurrencyRewardsFieldBuilder().addBuilder(
          index, WalletCurrency.getDefaultInstance());
    }
    /**
     * <pre>
     * Currency rewards obtained after claimming the lootbox.
     * </pre>
     */
    public List<WalletCurrency.Builder>
         getCurrencyRewardsBuilderList() {
      return getCurrencyRewardsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder>
        getCurrencyRewardsFieldBuilder() {
      // The field builder takes over the current list. The mutable bit tells it whether it owns
      // the list or must copy it first. currencyRewards_ is then nulled, and from here on every
      // currency access goes through the builder.
      if (currencyRewardsBuilder_ == null) {
        currencyRewardsBuilder_ = new RepeatedFieldBuilderV3<
            WalletCurrency, WalletCurrency.Builder, WalletCurrencyOrBuilder>(
                currencyRewards_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        currencyRewards_ = null;
      }
      return currencyRewardsBuilder_;
    }

    private LazyStringList itemRewards_ =
        LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write for item rewards. The shared empty list and lists taken from messages are
     * read-only, so they are copied before the first edit.
     */
    private void ensureItemRewardsIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        itemRewards_ = new LazyStringArrayList(itemRewards_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @return A list containing the itemRewards.
     */
    @Override
    public ProtocolStringList
        getItemRewardsList() {
      // A read-only view, so callers cannot edit the builder's list directly.
      return itemRewards_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @return The count of itemRewards.
     */
    @Override
    public int getItemRewardsCount() {
      return itemRewards_.size();
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The itemRewards at the given index.
     */
    @Override
    public String getItemRewards(int index) {
      return itemRewards_.get(index);
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the itemRewards at the given index.
     */
    @Override
    public ByteString
        getItemRewardsBytes(int index) {
      return itemRewards_.getByteString(index);
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param index The index to set the value at.
     * @param value The itemRewards to set.
     * @return This builder for chaining.
     */
    public Builder setItemRewards(
        int index, String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureItemRewardsIsMutable();
      itemRewards_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param value The itemRewards to add.
     * @return This builder for chaining.
     */
    public Builder addItemRewards(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureItemRewardsIsMutable();
      itemRewards_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param values The itemRewards to add.
     * @return This builder for chaining.
     */
    public Builder addAllItemRewards(
        Iterable<String> values) {
      ensureItemRewardsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, itemRewards_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearItemRewards() {
      itemRewards_ =
        LazyStringArrayList.EMPTY;
      // Dropping the bit means the shared empty list is copied again on the next add.
      bitField0_ = (bitField0_ & ~0x00000002);;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Item rewards obtained after claiming the lootbox.
     * </pre>
     *
     * <code>repeated string item_rewards = 4;</code>
     *
     * @param value The bytes of the itemRewards to add.
     * @return This builder for chaining.
     */
    public Builder addItemRewardsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      ensureItemRewardsIsMutable();
      // Stored as bytes after the UTF-8 check and decoded only when read as a String.
      itemRewards_.add(value);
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

  }

  /**
   * The shared instance with every field at its default. getDefaultInstance(), newBuilder() and
   * mergeFrom shortcuts all rely on it.
   */
  private static final ClaimRewards DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClaimRewards();
  }

  public static ClaimRewards getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ClaimRewards>
      PARSER = new AbstractParser<ClaimRewards>() {
    @Override
    public ClaimRewards parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the parsing constructor.
      return new ClaimRewards(input, extensionRegistry);
    }
  };

  public static Parser<ClaimRewards> parser() {
    return PARSER;
  }

  @Override
  public Parser<ClaimRewards> getParserForType() {
    return PARSER;
  }

  @Override
  public ClaimRewards getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
