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
   * This is the shared empty message. toBuilder and Builder.mergeFrom compare against it by
   * identity.
   */
  private static final OfferPurchased defaultInstance = new OfferPurchased();
  /**
   * These are wire field numbers, not positions. They must match the tags in the parsing
   * constructor and the numbers used in writeTo and getSerializedSize.
   */
  public static final int OFFER_ID_FIELD_NUMBER = 2;
  public static final int OFFER_SKU_FIELD_NUMBER = 3;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  public static final int RECOMMENDATION_ID_FIELD_NUMBER = 5;
  public static final int TRANSACTION_ID_FIELD_NUMBER = 4;
  /**
   * The parser skips the initialization check. With no required fields, that check would always
   * pass anyway.
   */
  private static final Parser<OfferPurchased> PARSER = new AbstractParser<OfferPurchased>()
  {
    public OfferPurchased parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return new OfferPurchased(paramCodedInputStream, paramExtensionRegistryLite);
    }
  };
  private static final long serialVersionUID = 0L;
  // -1 = not yet computed, 0 = false, 1 = true
  private byte memoizedIsInitialized = -1;
  /**
   * Each of these holds either a String or a UTF-8 ByteString with the same text. The getters swap
   * between the two forms and cache the result, and volatile lets other threads see the swap.
   */
  private volatile Object offerId_;
  private volatile Object offerSku_;
  private volatile Object playerId_;
  private volatile Object recommendationId_;
  private volatile Object transactionId_;

  private OfferPurchased(GeneratedMessageV3.Builder<?> paramBuilder)
  {
    super(paramBuilder);
  }

  private OfferPurchased()
  {
    // Every string field starts as "", the default that writeTo and getSerializedSize leave out.
    this.playerId_ = "";
    this.offerId_ = "";
    this.offerSku_ = "";
    this.transactionId_ = "";
    this.recommendationId_ = "";
  }

  private OfferPurchased(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // Starting from empty fields means any field absent from the input reads as "".
    this();
    // A null registry is rejected up front, even when the input would not need it.
    if (paramExtensionRegistryLite == null)
      throw new NullPointerException();
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      int i = 0;
      // Reading stops on tag 0, which readTag returns at end of input, or when parseUnknownField
      // returns false, as it does for an end-group tag. If a field appears twice in the input, the
      // last value wins.
      while (i == 0)
      {
        // tag = (field number << 3) | wire type 2 (length-delimited)
        int j = paramCodedInputStream.readTag();
        switch (j)
        {
        case 0:
          i = 1;
          break;
        case 10:
          // This throws InvalidProtocolBufferException on bytes that are not valid UTF-8, so
          // freshly parsed fields always hold a String.
          this.playerId_ = paramCodedInputStream.readStringRequireUtf8();
          break;
        case 18:
          this.offerId_ = paramCodedInputStream.readStringRequireUtf8();
          break;
        case 26:
          this.offerSku_ = paramCodedInputStream.readStringRequireUtf8();
          break;
        case 34:
          this.transactionId_ = paramCodedInputStream.readStringRequireUtf8();
          break;
        // 42 = 5 << 3 | 2, which is recommendationId. In the same way 10, 18, 26 and 34 are fields
        // 1 to 4.
        case 42:
          this.recommendationId_ = paramCodedInputStream.readStringRequireUtf8();
          break;
        default:
          // Tags not listed above are kept in localBuilder and written back by writeTo, so a parse
          // and write round trip preserves them. This covers other field numbers and other wire
          // types on a known number.
          boolean bool = parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j);
          if (!bool)
            i = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partly filled message travels with the exception, so Builder.mergeFrom can keep the
      // fields read before the error.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      // Plain IO errors are wrapped the same way, so callers of this constructor see only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
    }
    finally
    {
      // This runs on success and on failure, so the partial message attached to the exception
      // still carries the unknown fields read so far.
      this.unknownFields = localBuilder.build();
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

  public static Builder newBuilder()
  {
    return defaultInstance.toBuilder();
  }

  public static Builder newBuilder(OfferPurchased paramOfferPurchased)
  {
    return defaultInstance.toBuilder().mergeFrom(paramOfferPurchased);
  }

  /**
   * This expects a varint length before the message and returns null if the stream ends before the
   * first byte.
   */
  public static OfferPurchased parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
  }

  public static OfferPurchased parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
  }

  public static OfferPurchased parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramByteBuffer);
  }

  public static OfferPurchased parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
  }

  public static OfferPurchased parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramByteString);
  }

  public static OfferPurchased parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static OfferPurchased parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramArrayOfByte);
  }

  public static OfferPurchased parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (OfferPurchased)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public static OfferPurchased parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
  }

  public static OfferPurchased parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
  }

  public static OfferPurchased parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
  }

  public static OfferPurchased parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (OfferPurchased)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static Parser<OfferPurchased> parser()
  {
    return PARSER;
  }

  public boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    if (!(paramObject instanceof OfferPurchased))
      return super.equals(paramObject);
    OfferPurchased localOfferPurchased = (OfferPurchased)paramObject;
    // The comparison goes through the String getters, so a field held as ByteString on one side
    // and String on the other still matches. Unknown fields must match too.
    if ((!getPlayerId().equals(localOfferPurchased.getPlayerId())) || (!getOfferId().equals(localOfferPurchased.getOfferId())) || (!getOfferSku().equals(localOfferPurchased.getOfferSku())) || (!getTransactionId().equals(localOfferPurchased.getTransactionId())) || (!getRecommendationId().equals(localOfferPurchased.getRecommendationId())) || (!this.unknownFields.equals(localOfferPurchased.unknownFields)))
      return false;
    return true;
  }

  public String getOfferId()
  {
    // The first String read of a ByteString decodes it and stores the String in its place. Both
    // forms hold the same text, so threads racing here only repeat the conversion. The other
    // String getters follow the same pattern.
    Object localObject = this.offerId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    this.offerId_ = str;
    return str;
  }

  /**
   * This encodes once and caches the bytes, so writeTo and getSerializedSize do not re-encode on
   * each call.
   */
  public ByteString getOfferIdBytes()
  {
    Object localObject = this.offerId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.offerId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public String getOfferSku()
  {
    Object localObject = this.offerSku_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    this.offerSku_ = str;
    return str;
  }

  public ByteString getOfferSkuBytes()
  {
    Object localObject = this.offerSku_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.offerSku_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public OfferPurchased getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public Parser<OfferPurchased> getParserForType()
  {
    return PARSER;
  }

  public String getPlayerId()
  {
    Object localObject = this.playerId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    this.playerId_ = str;
    return str;
  }

  public ByteString getPlayerIdBytes()
  {
    Object localObject = this.playerId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.playerId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public String getRecommendationId()
  {
    Object localObject = this.recommendationId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    this.recommendationId_ = str;
    return str;
  }

  public ByteString getRecommendationIdBytes()
  {
    Object localObject = this.recommendationId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.recommendationId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public int getSerializedSize()
  {
    // memoizedSize is -1 until the first call. The fields are not changed after construction here,
    // so the cached size stays valid.
    int j = this.memoizedSize;
    if (j != -1)
      return j;
    int k = 0;
    // Empty strings are the default and are not sent, so the default instance costs only its
    // unknown fields. Example: playerId "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5
    // in all.
    if (!getPlayerIdBytes().isEmpty())
      k = 0 + GeneratedMessageV3.computeStringSize(1, this.playerId_);
    if (!getOfferIdBytes().isEmpty())
      k += GeneratedMessageV3.computeStringSize(2, this.offerId_);
    if (!getOfferSkuBytes().isEmpty())
      k += GeneratedMessageV3.computeStringSize(3, this.offerSku_);
    if (!getTransactionIdBytes().isEmpty())
      k += GeneratedMessageV3.computeStringSize(4, this.transactionId_);
    if (!getRecommendationIdBytes().isEmpty())
      k += GeneratedMessageV3.computeStringSize(5, this.recommendationId_);
    int m = k + this.unknownFields.getSerializedSize();
    this.memoizedSize = m;
    return m;
  }

  public String getTransactionId()
  {
    Object localObject = this.transactionId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    this.transactionId_ = str;
    return str;
  }

  public ByteString getTransactionIdBytes()
  {
    Object localObject = this.transactionId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.transactionId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public int hashCode()
  {
    // A value of 0 means not yet computed. A hash that really is 0 is recomputed on every call.
    int i = this.memoizedHashCode;
    if (i != 0)
      return i;
    // 779 is 19 * 41. Each field step is (h * 37 + field number) * 53 + value hash, and unknown
    // fields enter with * 29. The String getters are used so that the String and ByteString forms
    // of the same text hash alike.
    int j = 779 + getDescriptor().hashCode();
    int k = (j * 37 + 1) * 53 + getPlayerId().hashCode();
    int m = (k * 37 + 2) * 53 + getOfferId().hashCode();
    int n = (m * 37 + 3) * 53 + getOfferSku().hashCode();
    int i1 = (n * 37 + 4) * 53 + getTransactionId().hashCode();
    int i2 = (i1 * 37 + 5) * 53 + getRecommendationId().hashCode();
    int i3 = i2 * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = i3;
    return i3;
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_fieldAccessorTable.ensureFieldAccessorsInitialized(OfferPurchased.class, Builder.class);
  }

  public final boolean isInitialized()
  {
    // The message has no required fields, so the check always succeeds and caches 1.
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter paramUnusedPrivateParameter)
  {
    return new OfferPurchased();
  }

  public Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
  {
    return new Builder(paramBuilderParent);
  }

  public Builder toBuilder()
  {
    // The default instance holds only empty fields, so merging it would change nothing. A fresh
    // builder is returned directly.
    if (this == defaultInstance)
      return new Builder();
    return new Builder().mergeFrom(this);
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The skip rules and the field order here must match getSerializedSize. Otherwise a size
    // written ahead of the message, as in delimited output, would disagree with the bytes actually
    // written.
    if (!getPlayerIdBytes().isEmpty())
      GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.playerId_);
    if (!getOfferIdBytes().isEmpty())
      GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.offerId_);
    if (!getOfferSkuBytes().isEmpty())
      GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.offerSku_);
    if (!getTransactionIdBytes().isEmpty())
      GeneratedMessageV3.writeString(paramCodedOutputStream, 4, this.transactionId_);
    if (!getRecommendationIdBytes().isEmpty())
      GeneratedMessageV3.writeString(paramCodedOutputStream, 5, this.recommendationId_);
    this.unknownFields.writeTo(paramCodedOutputStream);
  }

  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements OfferPurchasedOrBuilder
  {
    /**
     * As in the message, each field holds a String or a ByteString, and "" means unset.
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

    private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
    {
      super(paramBuilderParent);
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

    public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
    {
      return (Builder)super.addRepeatedField(paramFieldDescriptor, paramObject);
    }

    public OfferPurchased build()
    {
      // With isInitialized always true, this check never throws for this type.
      OfferPurchased localOfferPurchased = buildPartial();
      if (!localOfferPurchased.isInitialized())
        throw AbstractMessage.Builder.newUninitializedMessageException(localOfferPurchased);
      return localOfferPurchased;
    }

    public OfferPurchased buildPartial()
    {
      // Only references are copied. Both forms are immutable, so later builder changes do not
      // reach the built message.
      OfferPurchased localOfferPurchased = new OfferPurchased(this);
      localOfferPurchased.playerId_ = this.playerId_;
      localOfferPurchased.offerId_ = this.offerId_;
      localOfferPurchased.offerSku_ = this.offerSku_;
      localOfferPurchased.transactionId_ = this.transactionId_;
      localOfferPurchased.recommendationId_ = this.recommendationId_;
      onBuilt();
      return localOfferPurchased;
    }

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

    public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
    {
      return (Builder)super.clearField(paramFieldDescriptor);
    }

    public Builder clearOfferId()
    {
      // The default instance's value is the empty string set in its no-argument constructor.
      this.offerId_ = OfferPurchased.getDefaultInstance().getOfferId();
      onChanged();
      return this;
    }

    public Builder clearOfferSku()
    {
      this.offerSku_ = OfferPurchased.getDefaultInstance().getOfferSku();
      onChanged();
      return this;
    }

    public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
    {
      return (Builder)super.clearOneof(paramOneofDescriptor);
    }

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
      return (Builder)super.clone();
    }

    public OfferPurchased getDefaultInstanceForType()
    {
      return OfferPurchased.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
      return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_descriptor;
    }

    public String getOfferId()
    {
      Object localObject = this.offerId_;
      if ((localObject instanceof String))
        return (String)localObject;
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      this.offerId_ = str;
      return str;
    }

    public ByteString getOfferIdBytes()
    {
      Object localObject = this.offerId_;
      if ((localObject instanceof String))
      {
        ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
        this.offerId_ = localByteString;
        return localByteString;
      }
      return (ByteString)localObject;
    }

    public String getOfferSku()
    {
      Object localObject = this.offerSku_;
      if ((localObject instanceof String))
        return (String)localObject;
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      this.offerSku_ = str;
      return str;
    }

    public ByteString getOfferSkuBytes()
    {
      Object localObject = this.offerSku_;
      if ((localObject instanceof String))
      {
        ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
        this.offerSku_ = localByteString;
        return localByteString;
      }
      return (ByteString)localObject;
    }

    public String getPlayerId()
    {
      Object localObject = this.playerId_;
      if ((localObject instanceof String))
        return (String)localObject;
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      this.playerId_ = str;
      return str;
    }

    public ByteString getPlayerIdBytes()
    {
      Object localObject = this.playerId_;
      if ((localObject instanceof String))
      {
        ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
        this.playerId_ = localByteString;
        return localByteString;
      }
      return (ByteString)localObject;
    }

    public String getRecommendationId()
    {
      Object localObject = this.recommendationId_;
      if ((localObject instanceof String))
        return (String)localObject;
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      this.recommendationId_ = str;
      return str;
    }

    public ByteString getRecommendationIdBytes()
    {
      Object localObject = this.recommendationId_;
      if ((localObject instanceof String))
      {
        ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
        this.recommendationId_ = localByteString;
        return localByteString;
      }
      return (ByteString)localObject;
    }

    public String getTransactionId()
    {
      Object localObject = this.transactionId_;
      if ((localObject instanceof String))
        return (String)localObject;
      ByteString localByteString = (ByteString)localObject;
      String str = localByteString.toStringUtf8();
      this.transactionId_ = str;
      return str;
    }

    public ByteString getTransactionIdBytes()
    {
      Object localObject = this.transactionId_;
      if ((localObject instanceof String))
      {
        ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
        this.transactionId_ = localByteString;
        return localByteString;
      }
      return (ByteString)localObject;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return OfferPurchasedProto.internal_static_catalog_dynamicoffers_OfferPurchased_fieldAccessorTable.ensureFieldAccessorsInitialized(OfferPurchased.class, Builder.class);
    }

    /**
     * There are no required fields, so a builder can always be built.
     */
    public final boolean isInitialized()
    {
      return true;
    }

    public Builder mergeFrom(Message paramMessage)
    {
      if ((paramMessage instanceof OfferPurchased))
        return mergeFrom((OfferPurchased)paramMessage);
      super.mergeFrom(paramMessage);
      return this;
    }

    public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws IOException
    {
      // On a parse error, the fields read before the failure are still merged in the finally
      // block, and then the error is rethrown.
      OfferPurchased localOfferPurchased1 = null;
      try
      {
        OfferPurchased localOfferPurchased2 = (OfferPurchased)OfferPurchased.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        localOfferPurchased1 = localOfferPurchased2;
      }
      catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
      {
        localOfferPurchased1 = (OfferPurchased)localInvalidProtocolBufferException.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the parse failure was wrapping
        // one.
        throw localInvalidProtocolBufferException.unwrapIOException();
      }
      finally
      {
        if (localOfferPurchased1 != null)
          mergeFrom(localOfferPurchased1);
      }
      return this;
    }

    public Builder mergeFrom(OfferPurchased paramOfferPurchased)
    {
      // Merging the default instance would change nothing, so this returns early.
      if (paramOfferPurchased == OfferPurchased.getDefaultInstance())
        return this;
      // Only non-empty fields overwrite. A merge can never reset a field to empty; the clear
      // methods do that.
      if (!paramOfferPurchased.getPlayerId().isEmpty())
      {
        // The stored object is shared as is, not converted. Strings and ByteStrings are immutable,
        // so both sides may hold it.
        this.playerId_ = paramOfferPurchased.playerId_;
        onChanged();
      }
      if (!paramOfferPurchased.getOfferId().isEmpty())
      {
        this.offerId_ = paramOfferPurchased.offerId_;
        onChanged();
      }
      if (!paramOfferPurchased.getOfferSku().isEmpty())
      {
        this.offerSku_ = paramOfferPurchased.offerSku_;
        onChanged();
      }
      if (!paramOfferPurchased.getTransactionId().isEmpty())
      {
        this.transactionId_ = paramOfferPurchased.transactionId_;
        onChanged();
      }
      if (!paramOfferPurchased.getRecommendationId().isEmpty())
      {
        this.recommendationId_ = paramOfferPurchased.recommendationId_;
        onChanged();
      }
      // Unknown fields are merged into the builder's set, not replaced.
      mergeUnknownFields(paramOfferPurchased.unknownFields);
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
    {
      return (Builder)super.mergeUnknownFields(paramUnknownFieldSet);
    }

    public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
    {
      return (Builder)super.setField(paramFieldDescriptor, paramObject);
    }

    public Builder setOfferId(String paramString)
    {
      // Null is refused. The empty string is how a field is left unset.
      if (paramString == null)
        throw new NullPointerException();
      this.offerId_ = paramString;
      onChanged();
      return this;
    }

    public Builder setOfferIdBytes(ByteString paramByteString)
    {
      if (paramByteString == null)
        throw new NullPointerException();
      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, the same rule
      // the parser enforces.
      AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
      this.offerId_ = paramByteString;
      onChanged();
      return this;
    }

    public Builder setOfferSku(String paramString)
    {
      if (paramString == null)
        throw new NullPointerException();
      this.offerSku_ = paramString;
      onChanged();
      return this;
    }

    public Builder setOfferSkuBytes(ByteString paramByteString)
    {
      if (paramByteString == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
      this.offerSku_ = paramByteString;
      onChanged();
      return this;
    }

    public Builder setPlayerId(String paramString)
    {
      if (paramString == null)
        throw new NullPointerException();
      this.playerId_ = paramString;
      onChanged();
      return this;
    }

    public Builder setPlayerIdBytes(ByteString paramByteString)
    {
      if (paramByteString == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
      this.playerId_ = paramByteString;
      onChanged();
      return this;
    }

    public Builder setRecommendationId(String paramString)
    {
      if (paramString == null)
        throw new NullPointerException();
      this.recommendationId_ = paramString;
      onChanged();
      return this;
    }

    public Builder setRecommendationIdBytes(ByteString paramByteString)
    {
      if (paramByteString == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
      this.recommendationId_ = paramByteString;
      onChanged();
      return this;
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
    {
      return (Builder)super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
    }

    public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
    {
      return (Builder)super.setUnknownFields(paramUnknownFieldSet);
    }

    public Builder setTransactionId(String paramString)
    {
      if (paramString == null)
        throw new NullPointerException();
      this.transactionId_ = paramString;
      onChanged();
      return this;
    }

    public Builder setTransactionIdBytes(ByteString paramByteString)
    {
      if (paramByteString == null)
        throw new NullPointerException();
      AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
      this.transactionId_ = paramByteString;
      onChanged();
      return this;
    }
  }
}
