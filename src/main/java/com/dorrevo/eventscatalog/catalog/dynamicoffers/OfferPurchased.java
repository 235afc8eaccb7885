/*
 * Holds one purchase event as an immutable protocol buffer message with five UTF-8 string fields:
 * player id (field 1), offer id (2), offer sku (3), transaction id (4) and recommendation id (5).
 * Bytes come in through PARSER, whose parsePartialFrom runs the private stream constructor, and
 * every static parseFrom and parseDelimitedFrom overload hands its input to that parser. Values
 * are set on the nested Builder, copied into a new message by buildPartial, and written out by
 * writeTo in field-number order with unknown fields appended. Each string field is kept as an
 * Object holding either a String or a ByteString, converted lazily by its getters and cached in
 * place.
 */
package com.dorrevo.eventscatalog.catalog.dynamicoffers;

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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OfferPurchased extends GeneratedMessageV3
  implements OfferPurchasedOrBuilder
{
  /**
   * Shared message with all five fields empty; newBuilder, toBuilder and the Builder's per-field
   * clear methods read from it, and Builder.mergeFrom treats it, compared by identity, as having
   * nothing to merge.
   */
  private static final OfferPurchased defaultInstance = new OfferPurchased();
  /**
   * Wire field numbers, also mixed into hashCode; for example offer id 2 gives parse tag 18 and
   * recommendation id 5 gives tag 42.
   */
  public static final int OFFER_ID_FIELD_NUMBER = 2;
  public static final int OFFER_SKU_FIELD_NUMBER = 3;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  public static final int RECOMMENDATION_ID_FIELD_NUMBER = 5;
  public static final int TRANSACTION_ID_FIELD_NUMBER = 4;
  /**
   * Single parser behind all static parse methods and Builder.mergeFrom(CodedInputStream);
   * parsePartialFrom builds a message straight from the stream and does not call isInitialized.
   */
  private static final Parser<OfferPurchased> PARSER = new AbstractParser<OfferPurchased>()
  {
    public OfferPurchased parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new OfferPurchased(input, extensionRegistry);
    }
  };
  private static final long serialVersionUID = 0L;
  // -1 = not yet computed, 0 = false, 1 = true
  private byte memoizedIsInitialized = -1;
  /**
   * Each slot holds a String or a UTF-8 ByteString; the getters swap one form for the other and
   * store it back, and volatile makes that stored value visible to other threads reading the same
   * message.
   */
  private volatile Object offerId_;
  private volatile Object offerSku_;
  private volatile Object playerId_;
  private volatile Object recommendationId_;
  private volatile Object transactionId_;

  /**
   * Used only by Builder.buildPartial, which assigns the five string slots right after this
   * returns.
   */
  private OfferPurchased(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Starts every field as the empty string, so fields absent from parsed input read as empty; also
   * backs the default instance and newInstance.
   */
  private OfferPurchased()
  {
    this.playerId_ = "";
    this.offerId_ = "";
    this.offerSku_ = "";
    this.transactionId_ = "";
    this.recommendationId_ = "";
  }

  /**
   * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false; each
   * known tag overwrites its slot, so a field that appears twice keeps its last value.
   */
  private OfferPurchased(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null)
      throw new NullPointerException();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // tag = (field number << 3) | wire type 2 (length-delimited)
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 10:
          // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, which
          // reaches the first catch below.
          this.playerId_ = input.readStringRequireUtf8();
          break;
        case 18:
          this.offerId_ = input.readStringRequireUtf8();
          break;
        case 26:
          this.offerSku_ = input.readStringRequireUtf8();
          break;
        case 34:
          this.transactionId_ = input.readStringRequireUtf8();
          break;
        case 42:
          this.recommendationId_ = input.readStringRequireUtf8();
          break;
        default:
          // Tags not listed above are kept in unknownFieldsBuilder and written back by writeTo, so a parse
          // and write round trip preserves them. This covers other field numbers and other wire
          // types on a known number.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaching this partly filled message lets callers such as
      // Builder.mergeFrom(CodedInputStream) still use the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O failures are wrapped the same way, so callers get one checked exception type
      // that carries the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure, so the unfinished message attached above also has its
      // unknown fields set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static OfferPurchased getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_descriptor;
  }

  /**
   * Goes through toBuilder on the default instance, which returns a blank Builder without merging
   * anything.
   */
  public static Builder newBuilder()
  {
    return defaultInstance.toBuilder();
  }

  /**
   * A blank Builder followed by mergeFrom(other); fields that are empty in other stay empty in the
   * builder.
   */
  public static Builder newBuilder(OfferPurchased other)
  {
    return defaultInstance.toBuilder().mergeFrom(other);
  }

  /**
   * Reads a varint length prefix and then parses only that many bytes, so several messages can be
   * read one after another from one stream; the library returns null when the stream is already at
   * its end.
   */
  public static OfferPurchased parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static OfferPurchased parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static OfferPurchased parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static OfferPurchased parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static OfferPurchased parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static OfferPurchased parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static OfferPurchased parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static OfferPurchased parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Treats everything left in the stream as one message.
   */
  public static OfferPurchased parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static OfferPurchased parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static OfferPurchased parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static OfferPurchased parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Parser<OfferPurchased> parser()
  {
    return PARSER;
  }

  /**
   * Compares the five fields by their decoded String values and then the unknown fields, so a slot
   * cached as ByteString in one message and as String in the other still compares equal; objects
   * of another type fall back to the superclass comparison.
   */
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof OfferPurchased))
      return super.equals(obj);
    OfferPurchased other = (OfferPurchased)obj;
    if ((!getPlayerId().equals(other.getPlayerId())) || (!getOfferId().equals(other.getOfferId())) || (!getOfferSku().equals(other.getOfferSku())) || (!getTransactionId().equals(other.getTransactionId())) || (!getRecommendationId().equals(other.getRecommendationId())) || (!this.unknownFields.equals(other.unknownFields)))
      return false;
    return true;
  }

  /**
   * When the slot holds a ByteString, as it does after parsing, decodes it as UTF-8 once and
   * stores the String back so later calls skip the decode.
   */
  public String getOfferId()
  {
    Object ref = this.offerId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.offerId_ = s;
    return s;
  }

  /**
   * Reverse of getOfferId: encodes a held String once and caches the ByteString; getSerializedSize
   * and writeTo call this, so after serializing the slot holds bytes.
   */
  public ByteString getOfferIdBytes()
  {
    Object ref = this.offerId_;
    if ((ref instanceof String))
    {
      ByteString bs = ByteString.copyFromUtf8((String)ref);
      this.offerId_ = bs;
      return bs;
    }
    return (ByteString)ref;
  }

  /**
   * Same lazy decode-and-cache as getOfferId.
   */
  public String getOfferSku()
  {
    Object ref = this.offerSku_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.offerSku_ = s;
    return s;
  }

  /**
   * Same encode-and-cache as getOfferIdBytes.
   */
  public ByteString getOfferSkuBytes()
  {
    Object ref = this.offerSku_;
    if ((ref instanceof String))
    {
      ByteString bs = ByteString.copyFromUtf8((String)ref);
      this.offerSku_ = bs;
      return bs;
    }
    return (ByteString)ref;
  }

  public OfferPurchased getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public Parser<OfferPurchased> getParserForType()
  {
    return PARSER;
  }

  /**
   * Same lazy decode-and-cache as getOfferId.
   */
  public String getPlayerId()
  {
    Object ref = this.playerId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.playerId_ = s;
    return s;
  }

  /**
   * Same encode-and-cache as getOfferIdBytes.
   */
  public ByteString getPlayerIdBytes()
  {
    Object ref = this.playerId_;
    if ((ref instanceof String))
    {
      ByteString bs = ByteString.copyFromUtf8((String)ref);
      this.playerId_ = bs;
      return bs;
    }
    return (ByteString)ref;
  }

  public String getRecommendationId()
  {
    Object ref = this.recommendationId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.recommendationId_ = s;
    return s;
  }

  public ByteString getRecommendationIdBytes()
  {
    Object ref = this.recommendationId_;
    if ((ref instanceof String))
    {
      ByteString bs = ByteString.copyFromUtf8((String)ref);
      this.recommendationId_ = bs;
      return bs;
    }
    return (ByteString)ref;
  }

  /**
   * Cached in memoizedSize, where -1 means not yet computed. Each non-empty field adds its tag,
   * its length prefix and its UTF-8 bytes, and empty fields add nothing, which matches writeTo
   * skipping them. Example: a player id of "ab" and nothing else gives 1 tag byte + 1 length byte
   * + 2 = 4, plus the size of the unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSize;
    if (size != -1)
      return size;
    size = 0;
    // Testing emptiness through the Bytes getter also stores the encoded form in the slot, which
    // computeStringSize then reuses instead of encoding again.
    if (!getPlayerIdBytes().isEmpty())
      size = 0 + GeneratedMessageV3.computeStringSize(1, this.playerId_);
    if (!getOfferIdBytes().isEmpty())
      size += GeneratedMessageV3.computeStringSize(2, this.offerId_);
    if (!getOfferSkuBytes().isEmpty())
      size += GeneratedMessageV3.computeStringSize(3, this.offerSku_);
    if (!getTransactionIdBytes().isEmpty())
      size += GeneratedMessageV3.computeStringSize(4, this.transactionId_);
    if (!getRecommendationIdBytes().isEmpty())
      size += GeneratedMessageV3.computeStringSize(5, this.recommendationId_);
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  public String getTransactionId()
  {
    Object ref = this.transactionId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.transactionId_ = s;
    return s;
  }

  public ByteString getTransactionIdBytes()
  {
    Object ref = this.transactionId_;
    if ((ref instanceof String))
    {
      ByteString bs = ByteString.copyFromUtf8((String)ref);
      this.transactionId_ = bs;
      return bs;
    }
    return (ByteString)ref;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that works out to 0 is
   * recomputed on each call. Starts from the descriptor's hash and, for each field, mixes in its
   * number and its String hash, so messages that are equal under equals get the same hash.
   */
  public int hashCode()
  {
    int hash = this.memoizedHashCode;
    if (hash != 0)
      return hash;
    hash = 779 + getDescriptor().hashCode();
    hash = (hash * 37 + PLAYER_ID_FIELD_NUMBER) * 53 + getPlayerId().hashCode();
    hash = (hash * 37 + OFFER_ID_FIELD_NUMBER) * 53 + getOfferId().hashCode();
    hash = (hash * 37 + OFFER_SKU_FIELD_NUMBER) * 53 + getOfferSku().hashCode();
    hash = (hash * 37 + TRANSACTION_ID_FIELD_NUMBER) * 53 + getTransactionId().hashCode();
    hash = (hash * 37 + RECOMMENDATION_ID_FIELD_NUMBER) * 53 + getRecommendationId().hashCode();
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * Binds the descriptor's fields to this class and Builder for descriptor-based get and set;
   * ensureFieldAccessorsInitialized prepares the table the first time it is needed.
   */
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_fieldAccessorTable.ensureFieldAccessorsInitialized(OfferPurchased.class, Builder.class);
  }

  /**
   * The result is always true; the first call records 1, so later calls return from the first
   * check.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true;
    if (isInitialized == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Hook through which the protobuf runtime obtains a fresh empty message.
   */
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
  {
    return new OfferPurchased();
  }

  public Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Builder tied to a parent builder, so changes made through it are reported to that parent.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    return new Builder(parent);
  }

  /**
   * The default instance has nothing to copy, so it gets a blank Builder directly; any other
   * message is copied in by mergeFrom, which takes only its non-empty fields.
   */
  public Builder toBuilder()
  {
    if (this == defaultInstance)
      return new Builder();
    return new Builder().mergeFrom(this);
  }

  /**
   * Writes fields in number order 1 to 5 and leaves out empty strings, so an all-empty message
   * with no unknown fields writes zero bytes. Must stay in step with getSerializedSize, which
   * callers use to size the output before writing.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    if (!getPlayerIdBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 1, this.playerId_);
    if (!getOfferIdBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 2, this.offerId_);
    if (!getOfferSkuBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 3, this.offerSku_);
    if (!getTransactionIdBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 4, this.transactionId_);
    if (!getRecommendationIdBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 5, this.recommendationId_);
    this.unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart with the same five String-or-ByteString slots; setters replace a slot and
   * call onChanged, and build or buildPartial copy the slots into a new OfferPurchased.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements OfferPurchasedOrBuilder
  {
    /**
     * Start as empty strings, matching the message defaults.
     */
    private Object offerId_ = "";
    private Object offerSku_ = "";
    private Object playerId_ = "";
    private Object recommendationId_ = "";
    private Object transactionId_ = "";

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent)
    {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_descriptor;
    }

    private void maybeForceBuilderInitialization()
    {
      if (GeneratedMessageV3.alwaysUseFieldBuilders);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
      return super.addRepeatedField(field, value);
    }

    /**
     * isInitialized on the result is always true, so this returns the same message buildPartial
     * makes and does not throw.
     */
    public OfferPurchased build()
    {
      OfferPurchased result = buildPartial();
      if (!result.isInitialized())
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      return result;
    }

    /**
     * Slots are copied by reference; String and ByteString are immutable, so later changes to this
     * builder don't reach the built message.
     */
    public OfferPurchased buildPartial()
    {
      OfferPurchased result = new OfferPurchased(this);
      result.playerId_ = this.playerId_;
      result.offerId_ = this.offerId_;
      result.offerSku_ = this.offerSku_;
      result.transactionId_ = this.transactionId_;
      result.recommendationId_ = this.recommendationId_;
      onBuilt();
      return result;
    }

    /**
     * super.clear resets state held by the base class, such as unknown fields; then each slot is
     * set back to the empty string directly.
     */
    public Builder clear()
    {
      super.clear();
      this.playerId_ = "";
      this.offerId_ = "";
      this.offerSku_ = "";
      this.transactionId_ = "";
      this.recommendationId_ = "";
      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field)
    {
      return super.clearField(field);
    }

    /**
     * Resets to the default instance's value, the empty string, so the field is left out on the
     * next write.
     */
    public Builder clearOfferId()
    {
      this.offerId_ = OfferPurchased.getDefaultInstance().getOfferId();
      onChanged();
      return this;
    }

    /**
     * Same reset to the empty string as clearOfferId.
     */
    public Builder clearOfferSku()
    {
      this.offerSku_ = OfferPurchased.getDefaultInstance().getOfferSku();
      onChanged();
      return this;
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
      return super.clearOneof(oneof);
    }

    /**
     * Same reset to the empty string as clearOfferId.
     */
    public Builder clearPlayerId()
    {
      this.playerId_ = OfferPurchased.getDefaultInstance().getPlayerId();
      onChanged();
      return this;
    }

    public Builder clearRecommendationId()
    {
      this.recommendationId_ = OfferPurchased.getDefaultInstance().getRecommendationId();
      onChanged();
      return this;
    }

    public Builder clearTransactionId()
    {
      this.transactionId_ = OfferPurchased.getDefaultInstance().getTransactionId();
      onChanged();
      return this;
    }

    public Builder clone()
    {
      return super.clone();
    }

    public OfferPurchased getDefaultInstanceForType()
    {
      return OfferPurchased.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
      return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_descriptor;
    }

    /**
     * Same lazy decode-and-cache on the builder's slot as the message's getOfferId.
     */
    public String getOfferId()
    {
      Object ref = this.offerId_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.offerId_ = s;
      return s;
    }

    /**
     * Same encode-and-cache on the builder's slot as the message's getOfferIdBytes.
     */
    public ByteString getOfferIdBytes()
    {
      Object ref = this.offerId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.offerId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public String getOfferSku()
    {
      Object ref = this.offerSku_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.offerSku_ = s;
      return s;
    }

    public ByteString getOfferSkuBytes()
    {
      Object ref = this.offerSku_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.offerSku_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public String getPlayerId()
    {
      Object ref = this.playerId_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.playerId_ = s;
      return s;
    }

    public ByteString getPlayerIdBytes()
    {
      Object ref = this.playerId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.playerId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public String getRecommendationId()
    {
      Object ref = this.recommendationId_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.recommendationId_ = s;
      return s;
    }

    public ByteString getRecommendationIdBytes()
    {
      Object ref = this.recommendationId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.recommendationId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    public String getTransactionId()
    {
      Object ref = this.transactionId_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.transactionId_ = s;
      return s;
    }

    public ByteString getTransactionIdBytes()
    {
      Object ref = this.transactionId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.transactionId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_fieldAccessorTable.ensureFieldAccessorsInitialized(OfferPurchased.class, Builder.class);
    }

    public final boolean isInitialized()
    {
      return true;
    }

    /**
     * OfferPurchased takes the typed path below; any other Message is merged field by field by the
     * superclass using descriptors.
     */
    public Builder mergeFrom(Message other)
    {
      if ((other instanceof OfferPurchased))
        return mergeFrom((OfferPurchased)other);
      super.mergeFrom(other);
      return this;
    }

    /**
     * On a parse failure, the partial message attached by the stream constructor is still merged
     * in the finally block before the unwrapped exception propagates, so fields read before the
     * error end up in this builder.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      OfferPurchased parsedMessage = null;
      try
      {
        parsedMessage = OfferPurchased.PARSER.parsePartialFrom(input, extensionRegistry);
      }
      catch (InvalidProtocolBufferException e)
      {
        parsedMessage = (OfferPurchased)e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failed on I/O, and
        // otherwise the parse exception itself.
        throw e.unwrapIOException();
      }
      finally
      {
        if (parsedMessage != null)
          mergeFrom(parsedMessage);
      }
      return this;
    }

    /**
     * Copies only the fields that are non-empty in other, so an empty string in other never clears
     * a value already set here; for example, merging a player id of "p1" into a builder holding an
     * offer id of "o1" keeps both. Because the getter runs first, other's slot is already a String
     * when it is copied. Unknown fields are merged rather than replaced.
     */
    public Builder mergeFrom(OfferPurchased other)
    {
      if (other == OfferPurchased.getDefaultInstance())
        return this;
      if (!other.getPlayerId().isEmpty())
      {
        this.playerId_ = other.playerId_;
        onChanged();
      }
      if (!other.getOfferId().isEmpty())
      {
        this.offerId_ = other.offerId_;
        onChanged();
      }
      if (!other.getOfferSku().isEmpty())
      {
        this.offerSku_ = other.offerSku_;
        onChanged();
      }
      if (!other.getTransactionId().isEmpty())
      {
        this.transactionId_ = other.transactionId_;
        onChanged();
      }
      if (!other.getRecommendationId().isEmpty())
      {
        this.recommendationId_ = other.recommendationId_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value)
    {
      return super.setField(field, value);
    }

    /**
     * Null is rejected; the String is stored as given and encoded only when bytes are needed.
     */
    public Builder setOfferId(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.offerId_ = value;
      onChanged();
      return this;
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
     * the slot only ever gets text that decodes.
     */
    public Builder setOfferIdBytes(ByteString value)
    {
      if (value == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.offerId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null rule as setOfferId.
     */
    public Builder setOfferSku(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.offerSku_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null and UTF-8 checks as setOfferIdBytes.
     */
    public Builder setOfferSkuBytes(ByteString value)
    {
      if (value == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.offerSku_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null rule as setOfferId.
     */
    public Builder setPlayerId(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.playerId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null and UTF-8 checks as setOfferIdBytes.
     */
    public Builder setPlayerIdBytes(ByteString value)
    {
      if (value == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.playerId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null rule as setOfferId.
     */
    public Builder setRecommendationId(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.recommendationId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null and UTF-8 checks as setOfferIdBytes.
     */
    public Builder setRecommendationIdBytes(ByteString value)
    {
      if (value == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.recommendationId_ = value;
      onChanged();
      return this;
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
      return super.setRepeatedField(field, index, value);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Same null rule as setOfferId.
     */
    public Builder setTransactionId(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.transactionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same null and UTF-8 checks as setOfferIdBytes.
     */
    public Builder setTransactionIdBytes(ByteString value)
    {
      if (value == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.transactionId_ = value;
      onChanged();
      return this;
    }
  }
}
