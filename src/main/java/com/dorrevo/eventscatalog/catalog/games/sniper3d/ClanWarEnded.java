/*
 * Holds one immutable event record with two optional sub-messages (a clan identifier and a war
 * result) and a UTF-8 transaction-id string, plus a mutable nested Builder that produces it. Bytes
 * come in through PARSER, which runs the stream-reading constructor's tag loop. Bytes go out
 * through getSerializedSize and writeTo, which skip unset sub-messages and an empty id and then
 * append any unknown fields. In both classes the id field holds either a String or a ByteString
 * and converts lazily, caching whichever form was last requested. The Builder keeps each
 * sub-message either as a plain value or, once its nested builder is requested, inside a
 * SingleFieldBuilderV3, and buildPartial copies whichever one is active.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class ClanWarEnded extends com.google.protobuf.GeneratedMessageV3 implements ClanWarEndedOrBuilder {
  /**
   * Field numbers become wire tags as (number << 3) | 2 for length-delimited data, so 1, 2 and 3
   * give the tags 10, 18 and 26 that the parsing switch matches; hashCode also mixes them in.
   */
  public static final int CLAN_FIELD_NUMBER = 1;
  public static final int CLAN_WAR_RESULT_FIELD_NUMBER = 2;
  public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  
  /**
   * Shared empty instance: both sub-messages are null and the id is "". getDefaultInstance returns
   * it, newBuilder starts from it, and the typed mergeFrom returns at once when handed it.
   */
  private static final ClanWarEnded defaultInstance = new ClanWarEnded();
  
  /**
   * Every parse entry point ends here, handing the stream to the private reading constructor;
   * failures surface as InvalidProtocolBufferException carrying whatever was read so far.
   */
  private static final com.google.protobuf.Parser<ClanWarEnded> PARSER = new com.google.protobuf.AbstractParser<ClanWarEnded>() {
      
      @java.lang.Override
      public ClanWarEnded parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ClanWarEnded(input, extensionRegistry);
      }
    };
  
  
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true; the shown code never
   * stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Null means the field is absent; hasClan tests for null, and getClan substitutes the default
   * instance so callers never see null.
   */
  private ClanAnalyticsIdData clan;
  private ClanAnalyticsWarResultData clanWarResult;
  /**
   * Holds a String or a ByteString. Volatile makes a conversion cached by one thread's getter
   * visible to other threads reading the same message.
   */
  private volatile Object economyTransactionId;
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() { 
    return ClanWarEndedProto.internal_static_catalog_games_sniper3d_ClanWarEnded_descriptor;
  }
  
  public boolean hasClan() { 
    return this.clan != null;
  }
  
  /**
   * Encodes a String to UTF-8 once and writes the bytes back into the field, so later calls and
   * serialization reuse them; for example "ab" becomes a two-byte ByteString.
   */
  public com.google.protobuf.ByteString getEconomyTransactionIdBytes() { 
      Object ref = this.economyTransactionId;
      if ((ref instanceof String)) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.economyTransactionId = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
  
  /**
   * An absent clan and a present but empty clan both return a message with no fields set here, so
   * only hasClan distinguishes them.
   */
  public ClanAnalyticsIdData getClan() { 
      if (this.clan == null) {
        return ClanAnalyticsIdData.getDefaultInstance();
      } else {
        return this.clan;
      }
    }
  
  /**
   * Mirror of getEconomyTransactionIdBytes: decodes stored bytes once and caches the String so
   * repeated reads do not decode again.
   */
  public String getEconomyTransactionId() { 
      Object ref = this.economyTransactionId;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        this.economyTransactionId = s;
        return s;
      }
    }
  
  public boolean hasClanWarResult() { 
    return this.clanWarResult != null;
  }
  
  // Reads fields from the stream; unrecognized tags are kept as unknown fields.
  @SuppressWarnings("fallthrough")
  private ClanWarEnded(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Delegating to the no-arg constructor first sets the id to "", so a stream without tag 26
    // leaves the id empty rather than null.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        
        // readTag returns 0 at the end of the input, which the case 0 branch turns into loop exit.
        int tag = input.readTag();
         switch (tag) {
          
            case 0:
                done = true;
                break;
         
             // Field 1 may appear more than once in a stream. A second occurrence is merged into
             // the first rather than replacing it: the old value is turned into a builder, the new
             // one merged on top, then rebuilt.
             case 10: {
                ClanAnalyticsIdData.Builder subBuilder = null;
                if (this.clan != null) {
                  subBuilder = this.clan.toBuilder();
                }
                this.clan = input.readMessage(ClanAnalyticsIdData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.clan);
                  this.clan = subBuilder.buildPartial();
                }                
                break;
              }

            case 18: {
                ClanAnalyticsWarResultData.Builder subBuilder = null;
                if (this.clanWarResult != null) {
                  subBuilder = this.clanWarResult.toBuilder();
                }
                // Same merge-on-repeat handling as field 1; for example, two chunks for field 2
                // that each set different sub-fields yield one value holding both.
                this.clanWarResult = input.readMessage(ClanAnalyticsWarResultData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.clanWarResult);
                  this.clanWarResult = subBuilder.buildPartial();
                }                
                break;
              }

            case 26: {
              // Unlike the sub-messages, a repeated string occurrence simply overwrites, so the
              // last one wins; readStringRequireUtf8 throws on invalid UTF-8 instead of storing
              // it.
              this.economyTransactionId = input.readStringRequireUtf8();
              
              break;
            }

            default: {
              // Tags other than 0, 10, 18 and 26 are preserved in unknownFields so they round-trip
              // through writeTo; a false return (an end-group tag) stops the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this half-filled instance lets Builder.mergeFrom recover and merge whatever
      // fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped so every parse failure reaches callers as one exception type,
      // again with the partial message attached.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally so that even a message abandoned mid-parse has its unknown fields set and
      // can be inspected or merged safely.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Only Builder.buildPartial uses this; it then assigns the three fields directly on the new
   * instance.
   */
  private ClanWarEnded(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static ClanWarEnded getDefaultInstance() {
    return defaultInstance;
  }

  public ClanWarEnded getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  
  public ClanAnalyticsWarResultData getClanWarResult() { 
      if (this.clanWarResult == null) {
        return ClanAnalyticsWarResultData.getDefaultInstance();
      } else {
        return this.clanWarResult;
      }
    }
  
  /**
   * The message is immutable, so returning the message itself satisfies the OrBuilder view.
   */
  public ClanAnalyticsWarResultDataOrBuilder getClanWarResultOrBuilder() { 
      return getClanWarResult();
    }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClanWarEndedProto.internal_static_catalog_games_sniper3d_ClanWarEnded_fieldAccessorTable.ensureFieldAccessorsInitialized(
        ClanWarEnded.class, com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder.class);
  }
  
  public static com.google.protobuf.Parser<ClanWarEnded> parser() {
    return PARSER;
  }
  
  public com.google.protobuf.Parser<ClanWarEnded> getParserForType() {
    return PARSER;
  }
  
  public ClanAnalyticsIdDataOrBuilder getClanOrBuilder() { 
      return getClan();
    }
  
  @java.lang.Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ClanWarEnded();
  }
  
  /**
   * Used for the default instance and for newInstance; sub-message fields stay null (absent) and
   * the id starts as "".
   */
  private ClanWarEnded() {
    economyTransactionId = "";
  }
  
  /**
   * All parseFrom overloads delegate to PARSER. The InputStream and CodedInputStream variants go
   * through parseWithIOException so that underlying I/O errors are rethrown as IOException, and
   * parseDelimitedFrom first reads a varint length prefix.
   */
  public static ClanWarEnded parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClanWarEnded parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClanWarEnded parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClanWarEnded parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClanWarEnded parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClanWarEnded parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClanWarEnded parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ClanWarEnded parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClanWarEnded parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static ClanWarEnded parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClanWarEnded parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ClanWarEnded parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  /**
   * Starting from the default instance yields an empty Builder, because toBuilder short-circuits
   * for that instance.
   */
  public static com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder newBuilder() { return defaultInstance.toBuilder(); }
  
  public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder newBuilderForType() { return newBuilder(); }
  
  
  public static com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder newBuilder(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }
  
  @java.lang.Override
  public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder toBuilder() {
    // Merging the default instance would add nothing, so an empty Builder is returned directly.
    if (this == defaultInstance) {
      return new Builder();
    }
    return new Builder().mergeFrom(this);
  }
  
  /**
   * No field is required, so the first call records 1 in the cache and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
    
  /**
   * The size is computed once and cached in memoizedSize (-1 means not yet computed), which is
   * valid because the message cannot change. For example, a clan whose body is 5 bytes adds 1 tag
   * byte + 1 length byte + 5 = 7.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    if (clan != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getClan());
    }
    if (clanWarResult != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getClanWarResult());
    }
    // The empty id is the default and is left off the wire. Calling the bytes getter here also
    // caches the UTF-8 form for the size computation and for writeTo.
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, economyTransactionId);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * The output must match what getSerializedSize counted: fields in ascending number order, each
   * written only under the same presence test, then the unknown fields.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    
    if (clan != null) {
      output.writeMessage(1, getClan());
    }
    if (clanWarResult != null) {
      output.writeMessage(2, getClanWarResult());
    }
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, economyTransactionId);
    }
    unknownFields.writeTo(output);
    
  }
  
  @java.lang.Override
  protected com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder builder = new com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder(parent);
    return builder;
  }
  
  
  

  
  /**
   * Sub-messages compare presence first, so an unset clan never equals a set but empty one. The id
   * compares as a String, and unknown fields must match too. Objects of other types fall back to
   * super.equals.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded)) {
      return super.equals(obj);
    }
    com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded other = (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded) obj;
    
    if (hasClan() != other.hasClan()) return false;
    if (hasClan()) {
      if (!getClan()
          .equals(other.getClan())) return false;
    }
    if (hasClanWarResult() != other.hasClanWarResult()) return false;
    if (hasClanWarResult()) {
      if (!getClanWarResult()
          .equals(other.getClanWarResult())) return false;
    }
    if (!getEconomyTransactionId()
        .equals(other.getEconomyTransactionId())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * The result is cached in memoizedHashCode, where 0 means not yet computed. The computation
   * starts at 41, folds in the descriptor, then each present sub-message's field number and hash.
   * The id is always folded in because it is never null.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasClan()) {
      hash = (37 * hash) + CLAN_FIELD_NUMBER;
      hash = (53 * hash) + getClan().hashCode();
    }
    if (hasClanWarResult()) {
      hash = (37 * hash) + CLAN_WAR_RESULT_FIELD_NUMBER;
      hash = (53 * hash) + getClanWarResult().hashCode();
    }
    hash = (37 * hash) + ECONOMY_TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEconomyTransactionId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }
  
  /**
   * Mutable counterpart of the message. Each sub-message lives either in its plain field or, once
   * getClanBuilder or getClanWarResultBuilder has been called, in its field builder with the plain
   * field nulled. Every accessor therefore checks the field builder first.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEndedOrBuilder {
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ClanWarEndedProto.internal_static_catalog_games_sniper3d_ClanWarEnded_descriptor;
    }
    
    private com.google.protobuf.SingleFieldBuilderV3<
        ClanAnalyticsIdData, ClanAnalyticsIdData.Builder, ClanAnalyticsIdDataOrBuilder> clanBuilder_;
  
    private ClanAnalyticsIdData clan;
    
    private com.google.protobuf.SingleFieldBuilderV3<
        ClanAnalyticsWarResultData, ClanAnalyticsWarResultData.Builder, ClanAnalyticsWarResultDataOrBuilder> clanWarResultBuilder_;
  
    private ClanAnalyticsWarResultData clanWarResult;
    
    /**
     * Same String-or-ByteString representation as the message; starting at "" keeps an untouched
     * builder equal to the default.
     */
    private Object economyTransactionId = "";
    
    public boolean hasClan() { 
      // Once the field builder exists the field counts as present, so merely calling
      // getClanBuilder makes hasClan return true even if nothing is set.
      return clanBuilder_ != null || clan != null;
    }
    
    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    
    /**
     * Builds the supplied builder immediately; there is no explicit null check here, so a null
     * argument fails inside value.build().
     */
    public Builder setClan(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdData.Builder value) { 
        if (clanBuilder_ == null) {
          clan = value.build();
          onChanged();
        } else {
          clanBuilder_.setMessage(value.build());
        }
      
        return this;
      }
    
    /**
     * In field-builder mode this returns a live view backed by the nested builder, so what it
     * reports can change with later edits.
     */
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdDataOrBuilder getClanOrBuilder() { 
        if (clanBuilder_ != null) {
          return clanBuilder_.getMessageOrBuilder();
        } else {
          return clan == null ?
              ClanAnalyticsIdData.getDefaultInstance() : clan;
        }
      }
    
    /**
     * Rejects null and bytes that are not valid UTF-8, then stores the ByteString as given;
     * getEconomyTransactionId decodes it on demand.
     */
    public Builder setEconomyTransactionIdBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        economyTransactionId = value;
        onChanged();
        return this;
      }
    
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded getDefaultInstanceForType() {
      return com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.getDefaultInstance();
    }
    
    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return ClanWarEndedProto.internal_static_catalog_games_sniper3d_ClanWarEnded_descriptor;
    }
    
    /**
     * Returns the builder to the empty state. Dropping a field builder means a nested builder
     * handed out earlier no longer feeds into this one.
     */
    public Builder clear() {
      super.clear();
      if (clanBuilder_ == null) {
        clan = null;
      } else {
        clan = null;
        clanBuilder_ = null;
      }
      if (clanWarResultBuilder_ == null) {
        clanWarResult = null;
      } else {
        clanWarResult = null;
        clanWarResultBuilder_ = null;
      }
      economyTransactionId = "";
      return this;
    }
    
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.setField(field, value);
    }
    
    private Builder() {
      maybeForceBuilderInitialization();
    }
    
    /**
     * Moves the current value (or the default, if unset) into the field builder and returns its
     * nested builder, whose edits appear in the next buildPartial; the field then counts as
     * present.
     */
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData.Builder getClanWarResultBuilder() { 
        
        onChanged();
        return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData.Builder) getClanWarResultFieldBuilder().getBuilder();
      }
    
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.clearField(field);
    }
    
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdData getClan() { 
        if (clanBuilder_ == null) {
          return clan == null ? ClanAnalyticsIdData.getDefaultInstance() : clan;
        } else {
          return clanBuilder_.getMessage();
        }
      }
    
    /**
     * In field-builder mode, discarding the field builder also discards any edits made through a
     * previously returned nested builder.
     */
    public Builder clearClanWarResult() { 
        if (clanWarResultBuilder_ == null) {
          clanWarResult = null;
          onChanged();
        } else {
          clanWarResult = null;
          clanWarResultBuilder_ = null;
        }
        
        return this;
      }
    
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClanWarEndedProto.internal_static_catalog_games_sniper3d_ClanWarEnded_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.class, com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder.class);
    }
    
    public Builder clearClan() { 
        if (clanBuilder_ == null) {
          clan = null;
          onChanged();
        } else {
          clan = null;
          clanBuilder_ = null;
        }
        
        return this;
      }
    
    public Builder setClanWarResult(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData value) { 
        if (clanWarResultBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          clanWarResult = value;
          onChanged();
        } else {
          clanWarResultBuilder_.setMessage(value);
        }
        
        return this;
      }
    
    public Builder clearEconomyTransactionId() { 
        
        // The default instance's id is "", so this resets to the empty value that serialization
        // omits.
        economyTransactionId = getDefaultInstance().getEconomyTransactionId();
        onChanged();
        return this;
      }
    
    public boolean hasClanWarResult() { 
      return clanWarResultBuilder_ != null || clanWarResult != null;
    }
    
    private com.google.protobuf.SingleFieldBuilderV3<
        ClanAnalyticsIdData, ClanAnalyticsIdData.Builder, ClanAnalyticsIdDataOrBuilder> 
        getClanFieldBuilder() {
      // Created lazily and seeded with the current value through getClan, which yields the default
      // instance if the field is unset. The plain field is nulled afterward so that the field
      // builder is the only holder.
      if (clanBuilder_ == null) {
        clanBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            ClanAnalyticsIdData, ClanAnalyticsIdData.Builder, ClanAnalyticsIdDataOrBuilder>(
                getClan(),
                getParentForChildren(),
                isClean());
        clan = null;
      }
      return clanBuilder_;
    }
    
    /**
     * Dispatches to the typed merge when possible; any other Message type goes through the
     * superclass's reflective merge.
     */
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded) {
        return mergeFrom((com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    /**
     * Sub-messages merge field by field through mergeClan and mergeClanWarResult. The id is
     * overwritten only when the other id is non-empty: if this holds "a", an other with "" leaves
     * "a", while "b" replaces it. Unknown fields are appended.
     */
    public Builder mergeFrom(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded other) {
      if (other == com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.getDefaultInstance()) return this;
      if (other.hasClan()) {
        mergeClan(other.getClan());
      }
      if (other.hasClanWarResult()) {
        mergeClanWarResult(other.getClanWarResult());
      }
      if (!other.getEconomyTransactionId().isEmpty()) {
        // Copies the raw String-or-ByteString object; both forms are valid, and the getters
        // convert as needed.
        this.economyTransactionId = other.economyTransactionId;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    /**
     * When parsing fails, the finally block still merges the partial message taken from the
     * exception before the error propagates, so the builder keeps every field read before the
     * failure.
     */
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.clearOneof(oneof);
    }
    
  
    /**
     * No field is required, so the builder always reports itself ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.setRepeatedField(field, index, value);
    }
    
    public Builder setEconomyTransactionId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      economyTransactionId = value;
      onChanged();
      return this;
    }
    
    /**
     * Replaces rather than merges; compare mergeClan, which combines with any existing value.
     */
    public Builder setClan(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdData value) { 
        if (clanBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          clan = value;
          onChanged();
        } else {
          clanBuilder_.setMessage(value);
        }
        
        return this;
      }
    
    private com.google.protobuf.SingleFieldBuilderV3<
        ClanAnalyticsWarResultData, ClanAnalyticsWarResultData.Builder, ClanAnalyticsWarResultDataOrBuilder> 
        getClanWarResultFieldBuilder() {
      // Same lazy creation as getClanFieldBuilder: seeded with the current or default war result,
      // after which the plain field is nulled.
      if (clanWarResultBuilder_ == null) {
        clanWarResultBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            ClanAnalyticsWarResultData, ClanAnalyticsWarResultData.Builder, ClanAnalyticsWarResultDataOrBuilder>(
                getClanWarResult(),
                getParentForChildren(),
                isClean());
        clanWarResult = null;
      }
      return clanWarResultBuilder_;
    }
    
    public Builder clone() {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.clone();
    }
    
    public String getEconomyTransactionId() {
        Object ref = economyTransactionId;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          economyTransactionId = s;
          return s;
        } else {
          return (String) ref;
        }
      }
    
    /**
     * With an existing value, the argument is merged into a copy of it and rebuilt; with none, the
     * argument is stored as is. For example, an existing value with sub-field X set, merged with
     * one setting Y, ends with both X and Y. In field-builder mode the merge goes to the nested
     * builder.
     */
    public Builder mergeClanWarResult(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData value) { 
        if (clanWarResultBuilder_ == null) {
          if (clanWarResult != null) {
            clanWarResult =
              ClanAnalyticsWarResultData.newBuilder(clanWarResult).mergeFrom(value).buildPartial();
          } else {
            clanWarResult = value;
          }
          onChanged();
        } else {
          clanWarResultBuilder_.mergeFrom(value);
        }
        
        return this;
      }
    
    /**
     * Encodes once and caches the bytes in the field, as the message's getter does.
     */
    public com.google.protobuf.ByteString getEconomyTransactionIdBytes() { 
        Object ref = economyTransactionId;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          economyTransactionId = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
    
    public Builder setClanWarResult(
        com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData.Builder builderForValue) { 
        if (clanWarResultBuilder_ == null) {
          clanWarResult = builderForValue.build();
          onChanged();
        } else {
          clanWarResultBuilder_.setMessage(builderForValue.build());
        }
        
        return this;
      }
    
    /**
     * Same merge rules as mergeClanWarResult, applied to the clan field.
     */
    public Builder mergeClan(com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdData value) { 
        if (clanBuilder_ == null) {
          if (clan != null) {
            clan =
              ClanAnalyticsIdData.newBuilder(clan).mergeFrom(value).buildPartial();
          } else {
            clan = value;
          }
          onChanged();
        } else {
          clanBuilder_.mergeFrom(value);
        }
        
        return this;
      }
    
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultData getClanWarResult() { 
        if (clanWarResultBuilder_ == null) {
          return clanWarResult == null ? ClanAnalyticsWarResultData.getDefaultInstance() : clanWarResult;
        } else {
          return clanWarResultBuilder_.getMessage();
        }
      }
    
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded.Builder) super.addRepeatedField(field, value);
    }
    
    /**
     * Same effect as getClanWarResultBuilder: moves the clan into its field builder and marks the
     * field present.
     */
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsIdData.Builder getClanBuilder() { 
        
        onChanged();
        return (ClanAnalyticsIdData.Builder) getClanFieldBuilder().getBuilder();
      }
    
    /**
     * The check cannot fail, because the message's isInitialized returns true in every case.
     */
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded build() {
      com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanAnalyticsWarResultDataOrBuilder getClanWarResultOrBuilder() { 
        if (clanWarResultBuilder_ != null) {
          return clanWarResultBuilder_.getMessageOrBuilder();
        } else {
          return clanWarResult == null ?
              ClanAnalyticsWarResultData.getDefaultInstance() : clanWarResult;
        }
      }
    
    /**
     * Each sub-message is taken from its field builder if one exists, otherwise from the plain
     * field, so null still means absent. The id object is shared with the new message, but later
     * builder setters replace the field reference rather than altering the object, so built
     * messages are unaffected.
     */
    public com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded buildPartial() {
      com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded result = new com.dorrevo.eventscatalog.catalog.games.sniper3d.ClanWarEnded(this);
      if (clanBuilder_ == null) {
        result.clan = clan;
      } else {
        result.clan = clanBuilder_.build();
      }
      if (clanWarResultBuilder_ == null) {
        result.clanWarResult = clanWarResult;
      } else {
        result.clanWarResult = clanWarResultBuilder_.build();
      }
      result.economyTransactionId = economyTransactionId;
      onBuilt();
      return result;
    }
  }
}
