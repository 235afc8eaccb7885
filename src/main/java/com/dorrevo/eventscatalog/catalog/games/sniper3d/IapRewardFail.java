/*
 * Defines a read-only protobuf message with twelve scalar fields (eight UTF-8 strings, three
 * doubles and one 64-bit integer), plus its mutable Builder, its PARSER and a shared default
 * instance. Incoming bytes go through the static parseFrom methods to PARSER and then to the
 * private parsing constructor. Outgoing bytes come from writeTo, whose per-field checks
 * getSerializedSize must mirror. A Builder gathers values and buildPartial copies them into a new
 * message. Each string field holds a String or a ByteString, converted on demand and cached, and
 * fields at their default value are never written.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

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

/**
 * Message instances are created only by the private constructors shown here: by buildPartial, by
 * PARSER, or as DEFAULT_INSTANCE. After construction the only changes are the cached swaps between
 * String and ByteString forms of a string field, and the memoized size and hash.
 */
public final class IapRewardFail extends GeneratedMessageV3 implements IapRewardFailOrBuilder {
  
  private static final long serialVersionUID = 0L;

  /**
   * Used only by buildPartial, which assigns every field right after this call; the superclass
   * takes the builder's unknown fields.
   */
  private IapRewardFail(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every string field to the empty string, so no getter ever sees null. The numeric fields
   * keep the Java default of zero, which is also the protobuf default. This constructor builds
   * DEFAULT_INSTANCE and starts every parse.
   */
  private IapRewardFail() {
    economyTransactionId_ = "";
    productSku_ = "";
    productId_ = "";
    productName_ = "";
    productType_ = "";
    productPlacement_ = "";
    localCurrency_ = "";
    transactionId_ = "";
  }

  /**
   * The protobuf runtime calls this when it needs a fresh empty instance through reflection rather
   * than through a builder.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new IapRewardFail();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag/value pairs until the stream reports end of input (tag 0) or parseUnknownField
   * reports an end-group tag. A field that appears twice keeps its last value, and fields that are
   * absent stay at the defaults set by this().
   */
  private IapRewardFail(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read, so no partial message exists in that
    // case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three bits, ORed with the wire type. For
        // example, field 1 with wire type 2 (length-delimited) gives 1*8+2 = 10, the first case
        // below.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags that match no field here, including a known field number sent with an unexpected
          // wire type, are kept in unknownFields so that writeTo emits them again. A false return
          // means an end-group tag was read, which ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8. That
            // exception goes through the catch below, so the caller still gets the fields read
            // before it.
            String s = input.readStringRequireUtf8();

            economyTransactionId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            productSku_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            productId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            productName_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            productType_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            productPlacement_ = s;
            break;
          }
          // 57 = 7*8+1: field 7 with wire type 1, a fixed 8-byte little-endian value read as a
          // double.
          case 57: {

            revenueAmountUsd_ = input.readDouble();
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            localCurrency_ = s;
            break;
          }
          // 73 = 9*8+1, the same fixed 8-byte double encoding used for field 9.
          case 73: {

            revenueAmountLocal_ = input.readDouble();
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            transactionId_ = s;
            break;
          }
          // 88 = 11*8+0: field 11 as a varint. Negative values arrive as the full 10-byte
          // two's-complement varint.
          case 88: {

            quantity_ = input.readInt64();
            break;
          }
          // 97 = 12*8+1, a fixed 8-byte double for field 12.
          case 97: {

            timeSinceLastPurchase_ = input.readDouble();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this half-filled instance so callers such as Builder.mergeFrom can recover
      // whatever fields were parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure from the stream is wrapped so the constructor throws only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a message attached to an exception still holds
      // the unknown fields collected up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by the companion IapRewardFailProto class and is shared by the
    // message and the Builder.
    return IapRewardFailProto.internal_static_catalog_games_sniper3d_IapRewardFail_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs reflective field access such as getField and setField. It is
    // initialized on first use against both this class and Builder.
    return IapRewardFailProto.internal_static_catalog_games_sniper3d_IapRewardFail_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IapRewardFail.class, Builder.class);
  }

  /**
   * Field number constants match the numbers used in the parse tags and in writeTo. hashCode also
   * mixes them into the hash.
   */
  public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, and the getters below replace one form with the other. The
   * field is volatile so a cached conversion made on one thread is seen whole by others. Either
   * form decodes to the same text.
   */
  private volatile Object economyTransactionId_;

  /**
   * Returns the String form, decoding UTF-8 from the ByteString on first call and storing the
   * result. Later calls skip the decoding.
   */
  public String getEconomyTransactionId() {
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      economyTransactionId_ = s;
      return s;
    }
  }

  /**
   * Encodes and caches the ByteString form. writeTo and getSerializedSize call this first, so
   * after serialization the field holds bytes and the next getEconomyTransactionId call decodes
   * once more.
   */
  public ByteString
      getEconomyTransactionIdBytes() {
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      economyTransactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRODUCT_SKU_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString caching as economyTransactionId_. Field 2 is written with tag 18
   * (2*8+2).
   */
  private volatile Object productSku_;

  public String getProductSku() {
    Object ref = productSku_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      productSku_ = s;
      return s;
    }
  }

  public ByteString
      getProductSkuBytes() {
    Object ref = productSku_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      productSku_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 3;
  /**
   * Same dual-form caching. Field 3, tag 26.
   */
  private volatile Object productId_;

  public String getProductId() {
    Object ref = productId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      productId_ = s;
      return s;
    }
  }

  public ByteString
      getProductIdBytes() {
    Object ref = productId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      productId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRODUCT_NAME_FIELD_NUMBER = 4;
  /**
   * Same dual-form caching. Field 4, tag 34.
   */
  private volatile Object productName_;

  public String getProductName() {
    Object ref = productName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      productName_ = s;
      return s;
    }
  }

  public ByteString
      getProductNameBytes() {
    Object ref = productName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      productName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRODUCT_TYPE_FIELD_NUMBER = 5;
  /**
   * Same dual-form caching. Field 5, tag 42.
   */
  private volatile Object productType_;

  public String getProductType() {
    Object ref = productType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      productType_ = s;
      return s;
    }
  }

  public ByteString
      getProductTypeBytes() {
    Object ref = productType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      productType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRODUCT_PLACEMENT_FIELD_NUMBER = 6;
  /**
   * Same dual-form caching. Field 6, tag 50.
   */
  private volatile Object productPlacement_;

  public String getProductPlacement() {
    Object ref = productPlacement_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      productPlacement_ = s;
      return s;
    }
  }

  public ByteString
      getProductPlacementBytes() {
    Object ref = productPlacement_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      productPlacement_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REVENUE_AMOUNT_USD_FIELD_NUMBER = 7;
  /**
   * A value of 0.0 counts as unset and is not written. NaN and any other value are written as 8
   * bytes.
   */
  private double revenueAmountUsd_;

  public double getRevenueAmountUsd() {
    return revenueAmountUsd_;
  }

  public static final int LOCAL_CURRENCY_FIELD_NUMBER = 8;
  /**
   * Same dual-form caching. Field 8, tag 66.
   */
  private volatile Object localCurrency_;

  public String getLocalCurrency() {
    Object ref = localCurrency_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      localCurrency_ = s;
      return s;
    }
  }

  public ByteString
      getLocalCurrencyBytes() {
    Object ref = localCurrency_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      localCurrency_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REVENUE_AMOUNT_LOCAL_FIELD_NUMBER = 9;
  /**
   * Like revenueAmountUsd_: zero is omitted and any other value takes 8 bytes plus a 1-byte tag.
   */
  private double revenueAmountLocal_;

  public double getRevenueAmountLocal() {
    return revenueAmountLocal_;
  }

  public static final int TRANSACTION_ID_FIELD_NUMBER = 10;
  /**
   * Same dual-form caching. Field 10, tag 82.
   */
  private volatile Object transactionId_;

  public String getTransactionId() {
    Object ref = transactionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      transactionId_ = s;
      return s;
    }
  }

  public ByteString
      getTransactionIdBytes() {
    Object ref = transactionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      transactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int QUANTITY_FIELD_NUMBER = 11;
  /**
   * Written as a varint. Small positive values are short (5 takes 1 byte), while any negative
   * value takes 10 bytes.
   */
  private long quantity_;

  public long getQuantity() {
    return quantity_;
  }

  public static final int TIME_SINCE_LAST_PURCHASE_FIELD_NUMBER = 12;
  /**
   * Another fixed-width double. Zero is omitted on output.
   */
  private double timeSinceLastPurchase_;

  public double getTimeSinceLastPurchase() {
    return timeSinceLastPurchase_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means initialized and 0 means
   * not.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always succeeds and the cached value becomes 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips any field equal to its default, then
   * appends the unknown fields kept from parsing. A message with every field at its default and no
   * unknown fields writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The Bytes getter both tests for emptiness and converts the field to its ByteString form,
    // which writeString then writes without encoding again.
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, economyTransactionId_);
    }
    if (!getProductSkuBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, productSku_);
    }
    if (!getProductIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, productId_);
    }
    if (!getProductNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, productName_);
    }
    if (!getProductTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, productType_);
    }
    if (!getProductPlacementBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, productPlacement_);
    }
    // The test is a numeric comparison, so NaN (which is never equal to 0) is written.
    if (revenueAmountUsd_ != 0D) {
      output.writeDouble(7, revenueAmountUsd_);
    }
    if (!getLocalCurrencyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, localCurrency_);
    }
    if (revenueAmountLocal_ != 0D) {
      output.writeDouble(9, revenueAmountLocal_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, transactionId_);
    }
    if (quantity_ != 0L) {
      output.writeInt64(11, quantity_);
    }
    if (timeSinceLastPurchase_ != 0D) {
      output.writeDouble(12, timeSinceLastPurchase_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Must skip exactly the same fields as writeTo, because callers such as the delimited writer
   * size the buffer or length prefix from this value. The result is stored in memoizedSize, and -1
   * there means not yet computed.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // Example: with only quantity set to 5 the total is 2 bytes (1 tag byte for 88 plus a 1-byte
    // varint). A double field adds 9 bytes (1 tag byte plus 8). A field-1 string "abc" adds 5
    // bytes (tag, length 3, then 3 bytes).
    size = 0;
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, economyTransactionId_);
    }
    if (!getProductSkuBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, productSku_);
    }
    if (!getProductIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, productId_);
    }
    if (!getProductNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, productName_);
    }
    if (!getProductTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, productType_);
    }
    if (!getProductPlacementBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, productPlacement_);
    }
    if (revenueAmountUsd_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(7, revenueAmountUsd_);
    }
    if (!getLocalCurrencyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, localCurrency_);
    }
    if (revenueAmountLocal_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(9, revenueAmountLocal_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, transactionId_);
    }
    if (quantity_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, quantity_);
    }
    if (timeSinceLastPurchase_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(12, timeSinceLastPurchase_);
    }
    size += unknownFields.getSerializedSize();
    // Caching is valid because the encoded content never changes after construction. Only the
    // in-memory form of string fields changes.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all twelve fields and the unknown fields. An object of any other class goes to the
   * superclass comparison. Strings are compared as decoded text, so a String form and an equal
   * ByteString form match.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IapRewardFail)) {
      return super.equals(obj);
    }
    IapRewardFail other = (IapRewardFail) obj;

    if (!getEconomyTransactionId()
        .equals(other.getEconomyTransactionId())) return false;
    if (!getProductSku()
        .equals(other.getProductSku())) return false;
    if (!getProductId()
        .equals(other.getProductId())) return false;
    if (!getProductName()
        .equals(other.getProductName())) return false;
    if (!getProductType()
        .equals(other.getProductType())) return false;
    if (!getProductPlacement()
        .equals(other.getProductPlacement())) return false;
    // Doubles are compared by bit pattern, so NaN equals NaN here while 0.0 and -0.0 do not,
    // unlike the == operator.
    if (Double.doubleToLongBits(getRevenueAmountUsd())
        != Double.doubleToLongBits(
            other.getRevenueAmountUsd())) return false;
    if (!getLocalCurrency()
        .equals(other.getLocalCurrency())) return false;
    if (Double.doubleToLongBits(getRevenueAmountLocal())
        != Double.doubleToLongBits(
            other.getRevenueAmountLocal())) return false;
    if (!getTransactionId()
        .equals(other.getTransactionId())) return false;
    if (getQuantity()
        != other.getQuantity()) return false;
    if (Double.doubleToLongBits(getTimeSinceLastPurchase())
        != Double.doubleToLongBits(
            other.getTimeSinceLastPurchase())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes in the descriptor, then for each field its field number followed by its value hash, then
   * the unknown fields. It uses the same bit patterns as equals, so equal messages hash alike.
   */
  @Override
  public int hashCode() {
    // Zero stands for not yet computed, so a hash that truly works out to 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ECONOMY_TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEconomyTransactionId().hashCode();
    hash = (37 * hash) + PRODUCT_SKU_FIELD_NUMBER;
    hash = (53 * hash) + getProductSku().hashCode();
    hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getProductId().hashCode();
    hash = (37 * hash) + PRODUCT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getProductName().hashCode();
    hash = (37 * hash) + PRODUCT_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getProductType().hashCode();
    hash = (37 * hash) + PRODUCT_PLACEMENT_FIELD_NUMBER;
    hash = (53 * hash) + getProductPlacement().hashCode();
    hash = (37 * hash) + REVENUE_AMOUNT_USD_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getRevenueAmountUsd()));
    hash = (37 * hash) + LOCAL_CURRENCY_FIELD_NUMBER;
    hash = (53 * hash) + getLocalCurrency().hashCode();
    hash = (37 * hash) + REVENUE_AMOUNT_LOCAL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getRevenueAmountLocal()));
    hash = (37 * hash) + TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTransactionId().hashCode();
    hash = (37 * hash) + QUANTITY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getQuantity());
    hash = (37 * hash) + TIME_SINCE_LAST_PURCHASE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTimeSinceLastPurchase()));
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands the whole input to PARSER as one message. Data without a
   * matching extension registry is read with an empty registry.
   */
  public static IapRewardFail parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IapRewardFail parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IapRewardFail parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IapRewardFail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IapRewardFail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IapRewardFail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms go through parseWithIOException, so a plain I/O failure reaches the caller as
   * IOException rather than wrapped in InvalidProtocolBufferException.
   */
  public static IapRewardFail parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IapRewardFail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes. This lets several messages
   * be read one after another from a single stream.
   */
  public static IapRewardFail parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static IapRewardFail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an already positioned CodedInputStream until its end or an end-group tag.
   */
  public static IapRewardFail parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IapRewardFail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Every new builder starts from DEFAULT_INSTANCE, so all its fields begin at their defaults.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IapRewardFail prototype) {
    // Copies only the non-default fields of prototype, following the merge rules of
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain new Builder is returned and the merge
    // is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested in another builder, so changes here can be reported to the
    // parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable mirror of the message. Each setter stores a value and calls onChanged, and
   * buildPartial copies the current values into a new message. The builder can be used again after
   * building.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      IapRewardFailOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IapRewardFailProto.internal_static_catalog_games_sniper3d_IapRewardFail_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IapRewardFailProto.internal_static_catalog_games_sniper3d_IapRewardFail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IapRewardFail.class, Builder.class);
    }

    private Builder() {
      // Nothing is built early because the message has no nested message fields.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    /**
     * super.clear drops the unknown fields, and each field below goes back to the value the
     * message's no-arg constructor uses.
     */
    @Override
    public Builder clear() {
      super.clear();
      economyTransactionId_ = "";

      productSku_ = "";

      productId_ = "";

      productName_ = "";

      productType_ = "";

      productPlacement_ = "";

      revenueAmountUsd_ = 0D;

      localCurrency_ = "";

      revenueAmountLocal_ = 0D;

      transactionId_ = "";

      quantity_ = 0L;

      timeSinceLastPurchase_ = 0D;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IapRewardFailProto.internal_static_catalog_games_sniper3d_IapRewardFail_descriptor;
    }

    @Override
    public IapRewardFail getDefaultInstanceForType() {
      return IapRewardFail.getDefaultInstance();
    }

    @Override
    public IapRewardFail build() {
      // isInitialized on a message of this type always returns true, so build gives the same
      // result as buildPartial and never throws here.
      IapRewardFail result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IapRewardFail buildPartial() {
      // Copies field references as they are, in either String or ByteString form. Both are
      // immutable, so the builder and the message can share them.
      IapRewardFail result = new IapRewardFail(this);
      result.economyTransactionId_ = economyTransactionId_;
      result.productSku_ = productSku_;
      result.productId_ = productId_;
      result.productName_ = productName_;
      result.productType_ = productType_;
      result.productPlacement_ = productPlacement_;
      result.revenueAmountUsd_ = revenueAmountUsd_;
      result.localCurrency_ = localCurrency_;
      result.revenueAmountLocal_ = revenueAmountLocal_;
      result.transactionId_ = transactionId_;
      result.quantity_ = quantity_;
      result.timeSinceLastPurchase_ = timeSinceLastPurchase_;
      // Lets the base builder note that a message has been produced from it.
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
      // A message of this exact type takes the fast field-by-field path. Any other Message goes to
      // the reflective merge in the superclass.
      if (other instanceof IapRewardFail) {
        return mergeFrom((IapRewardFail)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies each field of other that is not at its default and leaves the rest unchanged.
     * Example: with a builder quantity of 5, merging a message whose quantity is 0 keeps 5, while
     * merging one with quantity 7 gives 7. Merging therefore cannot reset a field to empty or
     * zero.
     */
    public Builder mergeFrom(IapRewardFail other) {
      // Compares by identity: the shared default instance has nothing to contribute. A separate
      // all-default message still runs through every check and ends up changing nothing but the
      // unknown fields.
      if (other == IapRewardFail.getDefaultInstance()) return this;
      if (!other.getEconomyTransactionId().isEmpty()) {
        // Copies the raw field rather than the getter result so whichever form is cached (String
        // or ByteString) is reused without conversion.
        economyTransactionId_ = other.economyTransactionId_;
        onChanged();
      }
      if (!other.getProductSku().isEmpty()) {
        productSku_ = other.productSku_;
        onChanged();
      }
      if (!other.getProductId().isEmpty()) {
        productId_ = other.productId_;
        onChanged();
      }
      if (!other.getProductName().isEmpty()) {
        productName_ = other.productName_;
        onChanged();
      }
      if (!other.getProductType().isEmpty()) {
        productType_ = other.productType_;
        onChanged();
      }
      if (!other.getProductPlacement().isEmpty()) {
        productPlacement_ = other.productPlacement_;
        onChanged();
      }
      // Numeric fields go through their setters, which also call onChanged.
      if (other.getRevenueAmountUsd() != 0D) {
        setRevenueAmountUsd(other.getRevenueAmountUsd());
      }
      if (!other.getLocalCurrency().isEmpty()) {
        localCurrency_ = other.localCurrency_;
        onChanged();
      }
      if (other.getRevenueAmountLocal() != 0D) {
        setRevenueAmountLocal(other.getRevenueAmountLocal());
      }
      if (!other.getTransactionId().isEmpty()) {
        transactionId_ = other.transactionId_;
        onChanged();
      }
      if (other.getQuantity() != 0L) {
        setQuantity(other.getQuantity());
      }
      if (other.getTimeSinceLastPurchase() != 0D) {
        setTimeSinceLastPurchase(other.getTimeSinceLastPurchase());
      }
      // Unknown fields from other are merged with the ones already held, not substituted for them.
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
      // Parses a whole message from the stream and merges it in. The finally block merges even
      // after a failure, so the fields read before an error are still applied.
      IapRewardFail parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the partial message carried by the exception before rethrowing the underlying
        // IOException, if one was wrapped.
        parsedMessage = (IapRewardFail) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the field, starting empty and using the same String/ByteString caching as
     * the message.
     */
    private Object economyTransactionId_ = "";

    public String getEconomyTransactionId() {
      Object ref = economyTransactionId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        economyTransactionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getEconomyTransactionIdBytes() {
      Object ref = economyTransactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        economyTransactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Rejects null so the field is never null, which the getters and writeTo rely on. The empty
     * string is accepted and makes the field count as unset.
     */
    public Builder setEconomyTransactionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      economyTransactionId_ = value;
      onChanged();
      return this;
    }

    public Builder clearEconomyTransactionId() {

      // Resets to the default instance's value, the empty string set by the message's no-arg
      // constructor.
      economyTransactionId_ = getDefaultInstance().getEconomyTransactionId();
      onChanged();
      return this;
    }

    /**
     * Stores the bytes without decoding, after checkByteStringIsUtf8 rejects input that is not
     * valid UTF-8. The text is decoded only when getEconomyTransactionId is first called.
     */
    public Builder setEconomyTransactionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      economyTransactionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same pattern as economyTransactionId_: null is rejected, the bytes setter checks UTF-8, and
     * clear restores the empty string.
     */
    private Object productSku_ = "";

    public String getProductSku() {
      Object ref = productSku_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        productSku_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getProductSkuBytes() {
      Object ref = productSku_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        productSku_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setProductSku(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      productSku_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductSku() {

      productSku_ = getDefaultInstance().getProductSku();
      onChanged();
      return this;
    }

    public Builder setProductSkuBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      productSku_ = value;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object productId_ = "";

    public String getProductId() {
      Object ref = productId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        productId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getProductIdBytes() {
      Object ref = productId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        productId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setProductId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      productId_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductId() {

      productId_ = getDefaultInstance().getProductId();
      onChanged();
      return this;
    }

    public Builder setProductIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      productId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object productName_ = "";

    public String getProductName() {
      Object ref = productName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        productName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getProductNameBytes() {
      Object ref = productName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        productName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setProductName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      productName_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductName() {

      productName_ = getDefaultInstance().getProductName();
      onChanged();
      return this;
    }

    public Builder setProductNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      productName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object productType_ = "";

    public String getProductType() {
      Object ref = productType_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        productType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getProductTypeBytes() {
      Object ref = productType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        productType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setProductType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      productType_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductType() {

      productType_ = getDefaultInstance().getProductType();
      onChanged();
      return this;
    }

    public Builder setProductTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      productType_ = value;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object productPlacement_ = "";

    public String getProductPlacement() {
      Object ref = productPlacement_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        productPlacement_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getProductPlacementBytes() {
      Object ref = productPlacement_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        productPlacement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setProductPlacement(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      productPlacement_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductPlacement() {

      productPlacement_ = getDefaultInstance().getProductPlacement();
      onChanged();
      return this;
    }

    public Builder setProductPlacementBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      productPlacement_ = value;
      onChanged();
      return this;
    }

    private double revenueAmountUsd_ ;

    public double getRevenueAmountUsd() {
      return revenueAmountUsd_;
    }

    /**
     * Accepts any double, including NaN and infinities. Setting 0.0 has the same effect on output
     * as clearing.
     */
    public Builder setRevenueAmountUsd(double value) {
      
      revenueAmountUsd_ = value;
      onChanged();
      return this;
    }

    public Builder clearRevenueAmountUsd() {

      revenueAmountUsd_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object localCurrency_ = "";

    public String getLocalCurrency() {
      Object ref = localCurrency_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        localCurrency_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getLocalCurrencyBytes() {
      Object ref = localCurrency_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        localCurrency_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setLocalCurrency(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      localCurrency_ = value;
      onChanged();
      return this;
    }

    public Builder clearLocalCurrency() {

      localCurrency_ = getDefaultInstance().getLocalCurrency();
      onChanged();
      return this;
    }

    public Builder setLocalCurrencyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      localCurrency_ = value;
      onChanged();
      return this;
    }

    private double revenueAmountLocal_ ;

    public double getRevenueAmountLocal() {
      return revenueAmountLocal_;
    }

    /**
     * Accepts any double. A value of 0.0 is neither written by writeTo nor copied by mergeFrom.
     */
    public Builder setRevenueAmountLocal(double value) {
      
      revenueAmountLocal_ = value;
      onChanged();
      return this;
    }

    public Builder clearRevenueAmountLocal() {

      revenueAmountLocal_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Same set, clear and bytes rules as the other string fields of this builder.
     */
    private Object transactionId_ = "";

    public String getTransactionId() {
      Object ref = transactionId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        transactionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
        getTransactionIdBytes() {
      Object ref = transactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transactionId_ = b;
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

      transactionId_ = value;
      onChanged();
      return this;
    }

    public Builder clearTransactionId() {

      transactionId_ = getDefaultInstance().getTransactionId();
      onChanged();
      return this;
    }

    public Builder setTransactionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      transactionId_ = value;
      onChanged();
      return this;
    }

    private long quantity_ ;

    public long getQuantity() {
      return quantity_;
    }

    /**
     * Any long is accepted. Zero is treated as unset, and negative values encode as 10-byte
     * varints.
     */
    public Builder setQuantity(long value) {
      
      quantity_ = value;
      onChanged();
      return this;
    }

    public Builder clearQuantity() {

      quantity_ = 0L;
      onChanged();
      return this;
    }

    private double timeSinceLastPurchase_ ;

    public double getTimeSinceLastPurchase() {
      return timeSinceLastPurchase_;
    }

    /**
     * Any double is accepted. As with the other doubles, 0.0 is left out on output.
     */
    public Builder setTimeSinceLastPurchase(double value) {
      
      timeSinceLastPurchase_ = value;
      onChanged();
      return this;
    }

    public Builder clearTimeSinceLastPurchase() {

      timeSinceLastPurchase_ = 0D;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown field set, unlike mergeUnknownFields, which combines the two
      // sets.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared all-default message. toBuilder and Builder.mergeFrom check against it by identity to
   * skip work, and getDefaultInstanceForType returns it.
   */
  private static final IapRewardFail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IapRewardFail();
  }

  public static IapRewardFail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by every parse entry point. Each call creates a new message through
   * the parsing constructor.
   */
  private static final Parser<IapRewardFail>
      PARSER = new AbstractParser<IapRewardFail>() {
    @Override
    public IapRewardFail parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new IapRewardFail(input, extensionRegistry);
    }
  };

  /**
   * Exposes PARSER so callers can parse without going through the static helpers.
   */
  public static Parser<IapRewardFail> parser() {
    return PARSER;
  }

  @Override
  public Parser<IapRewardFail> getParserForType() {
    // Gives the same PARSER instance for every message of this type.
    return PARSER;
  }

  @Override
  public IapRewardFail getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
