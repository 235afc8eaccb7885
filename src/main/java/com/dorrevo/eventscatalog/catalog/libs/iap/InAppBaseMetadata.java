/*
 * Holds one immutable protobuf message with five string fields, an int step and a string-to-string
 * payload map, plus a mutable Builder that assembles it. Data enters either through the Builder's
 * setters and build(), which hands the builder's field references to a new message and freezes the
 * payload map, or through the parser, whose stream constructor reads tags until end of input and
 * keeps unrecognised tags as unknown fields. writeTo and getSerializedSize skip every field equal
 * to its default, so an empty string, a zero step or an empty map is never written. Each string
 * field is held as either a String or a UTF-8 ByteString and is converted lazily in whichever
 * direction a getter asks for, with the result cached back into the field. The message and the
 * Builder implement the same read interface, so payload lookups behave alike on both.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Once constructed, an instance changes only through cached conversions and memoized size, hash
 * and initialization state, none of which alter its value.
 */
public final class InAppBaseMetadata extends GeneratedMessageV3 implements InAppBaseMetadataOrBuilder {
  /**
   * Field numbers on the wire. The stream constructor, writeTo, getSerializedSize and hashCode use
   * the literal numbers rather than these constants, so a renumbering must be made in each of
   * them.
   */
  public static final int ACCOUNT_FIELD_NUMBER = 7;
  public static final int COUNTRY_FIELD_NUMBER = 2;
  public static final int CURRENCY_FIELD_NUMBER = 3;
  public static final int PAYLOAD_FIELD_NUMBER = 4;
  public static final int STEP_FIELD_NUMBER = 5;
  public static final int STORE_FIELD_NUMBER = 6;
  public static final int VENDOR_ID_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance with all strings empty, step zero and no payload map; toBuilder and
   * Builder.mergeFrom compare against it by identity to skip work.
   */
  private static final InAppBaseMetadata defaultInstance = new InAppBaseMetadata();
  /**
   * Single stateless parser shared by every parseFrom overload; it builds a message straight from
   * the stream through the private constructor.
   */
  private static final Parser<InAppBaseMetadata> parser = new AbstractParser<InAppBaseMetadata>() {
    @Override
    public InAppBaseMetadata parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return new InAppBaseMetadata(codedInputStream, extensionRegistryLite);
    }
  };
  /**
   * Each string field holds either a String or a ByteString and is never null. The volatile
   * modifier lets a conversion cached by one thread's getter be seen by other threads.
   */
  private volatile Object account;
  private volatile Object country;
  private volatile Object currency;
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized is the only place in this
   * class that writes it.
   */
  private byte memoizedIsInitialized = (byte) -1;
  /**
   * Null until a payload entry is parsed or a builder supplies a map field; readers go through
   * getPayloadField, which substitutes an empty map field.
   */
  private MapField<String, String> payload;
  private int step;
  private volatile Object store;
  private volatile Object vendorId;

  /**
   * Used for the default instance, for newInstance and as the first step of parsing; setting every
   * string to empty means getters never see null.
   */
  private InAppBaseMetadata() {
    this.vendorId = "";
    this.country = "";
    this.currency = "";
    this.store = "";
    this.account = "";
  }

  /**
   * Used by buildPartial, which then assigns every field itself; the base constructor takes the
   * unknown fields from the builder.
   */
  private InAppBaseMetadata(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Reads one message field by field until the end-of-input tag 0, or until parseUnknownField
   * returns false for a tag that ends the message.
   */
  private InAppBaseMetadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 0 records that the payload map field was created during this parse, so a second map
    // entry adds to the same map instead of replacing it.
    int mutable_bitField0_ = 0;
    while (!done) {
      try {
        try {
          // Each tag is the field number shifted left three bits, ORed with the wire type: 10 is
          // field 1 with type 2 (length-delimited), 40 is field 5 with type 0 (varint), 58 is
          // field 7 with type 2.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // readStringRequireUtf8 throws on malformed UTF-8, so one bad string fails the whole
            // parse. When a field number appears twice, the later value overwrites the earlier
            // one.
            this.vendorId = input.readStringRequireUtf8();
          } else if (tag == 18) {
            this.country = input.readStringRequireUtf8();
          } else if (tag == 26) {
            this.currency = input.readStringRequireUtf8();
          } else if (tag == 34) {
            // Tag 34 is field 4 with one map entry per occurrence; the map field is created only
            // when the first entry appears, so a message with no entries keeps payload null.
            if ((mutable_bitField0_ & 1) != 1) {
              this.payload = MapField.newMapField(PayloadDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 1;
            }
            MapEntry<String, String> payload2 = input.readMessage(PayloadDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // A key that appears twice keeps the value from its later entry.
            this.payload.getMutableMap().put(payload2.getKey(), payload2.getValue());
          } else if (tag == 40) {
            this.step = input.readInt32();
          } else if (tag == 50) {
            this.store = input.readStringRequireUtf8();
          } else if (tag == 58) {
            this.account = input.readStringRequireUtf8();
          } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message rides along on the exception, so Builder.mergeFrom can still
          // merge the fields read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
          // Any other I/O failure is wrapped so every parse error surfaces as
          // InvalidProtocolBufferException carrying the unfinished message.
          throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
      } catch (Throwable th) {
        // Even on failure the unknown fields read so far are attached before rethrowing, so the
        // unfinished message is fully formed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        throw th;
      }
    }
    // On normal completion the collected unknown fields become part of the message.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }

  /**
   * Never returns null: an absent map reads as an empty map field, so counts, lookups, equality,
   * hashing and serialization treat a missing map and an empty one alike.
   */
  private MapField<String, String> getPayloadField() {
    if (this.payload != null) {
      return this.payload;
    }
    return MapField.emptyMapField(PayloadDefaultEntryHolder.defaultEntry);
  }

  public static InAppBaseMetadata getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_descriptor;
  }

  /**
   * Goes through toBuilder on the default instance, which returns a fresh empty Builder without a
   * merge.
   */
  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype, so only the prototype's non-default
   * fields, its payload entries and its unknown fields are copied in.
   */
  public static Builder newBuilder(InAppBaseMetadata prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can share one stream.
   */
  public static InAppBaseMetadata parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
  }

  public static InAppBaseMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
  }

  /**
   * The ByteString, ByteBuffer and byte-array overloads report failures as
   * InvalidProtocolBufferException; the stream overloads may let other IOExceptions through.
   */
  public static InAppBaseMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static InAppBaseMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static InAppBaseMetadata parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input);
  }

  public static InAppBaseMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
  }

  public static InAppBaseMetadata parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input);
  }

  public static InAppBaseMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
  }

  public static InAppBaseMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static InAppBaseMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static InAppBaseMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static InAppBaseMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static Parser<InAppBaseMetadata> parser() {
    return parser;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public boolean containsPayload(String key) {
    if (key != null) {
      return getPayloadField().getMap().containsKey(key);
    }
    throw new NullPointerException();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InAppBaseMetadata)) {
      return super.equals(obj);
    }
    InAppBaseMetadata other = (InAppBaseMetadata) obj;
    // Strings are compared through their String getters, so a value held as a ByteString on one
    // side and as a String on the other still compares by content.
    if (!getVendorId().equals(other.getVendorId()) || !getCountry().equals(other.getCountry()) || !getCurrency().equals(other.getCurrency()) || !getPayloadField().equals(other.getPayloadField()) || getStep() != other.getStep() || !getStore().equals(other.getStore()) || !getAccount().equals(other.getAccount()) || !this.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getAccount() {
    Object ref = this.account;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.account = s;
    return s;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public ByteString getAccountBytes() {
    Object ref = this.account;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.account = b;
      return b;
    }
    return (ByteString) ref;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getCountry() {
    Object ref = this.country;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.country = s;
    return s;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public ByteString getCountryBytes() {
    Object ref = this.country;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.country = b;
      return b;
    }
    return (ByteString) ref;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getCurrency() {
    Object ref = this.currency;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.currency = s;
    return s;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public ByteString getCurrencyBytes() {
    Object ref = this.currency;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.currency = b;
      return b;
    }
    return (ByteString) ref;
  }

  @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
  public InAppBaseMetadata getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
  public Parser<InAppBaseMetadata> getParserForType() {
    return parser;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  @Deprecated
  public Map<String, String> getPayload() {
    return getPayloadMap();
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public int getPayloadCount() {
    return getPayloadField().getMap().size();
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public Map<String, String> getPayloadMap() {
    return getPayloadField().getMap();
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getPayloadOrDefault(String key, String defaultValue) {
    if (key != null) {
      Map<String, String> map = getPayloadField().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    throw new NullPointerException();
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getPayloadOrThrow(String key) {
    if (key != null) {
      Map<String, String> map = getPayloadField().getMap();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      throw new IllegalArgumentException();
    }
    throw new NullPointerException();
  }

  @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each string counts only when non-empty, matching writeTo. The Bytes getter converts the
    // field to a ByteString, which computeStringSize then measures without encoding again.
    if (!getVendorIdBytes().isEmpty()) {
      size = 0 + GeneratedMessageV3.computeStringSize(1, this.vendorId);
    }
    if (!getCountryBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, this.country);
    }
    if (!getCurrencyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, this.currency);
    }
    // Each map entry is sized as its own nested message under field 4. For key "a" and value "b"
    // the entry body is two fields of tag, length and one byte, 6 bytes, and the outer tag and
    // length bring it to 8.
    for (Map.Entry<String, String> entry : getPayloadField().getMap().entrySet()) {
      size += CodedOutputStream.computeMessageSize(4, PayloadDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
    }
    // Step is encoded as a plain int32 varint: zero is skipped, 1 costs two bytes with its tag,
    // and any negative value costs eleven because it is sign-extended to ten varint bytes.
    if (this.step != 0) {
      size += CodedOutputStream.computeInt32Size(5, this.step);
    }
    if (!getStoreBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, this.store);
    }
    if (!getAccountBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, this.account);
    }
    // Unknown fields kept from parsing add their own encoded length.
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public int getStep() {
    return this.step;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getStore() {
    Object ref = this.store;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.store = s;
    return s;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public ByteString getStoreBytes() {
    Object ref = this.store;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.store = b;
      return b;
    }
    return (ByteString) ref;
  }

  @Override // com.google.protobuf.MessageOrBuilder
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public String getVendorId() {
    Object ref = this.vendorId;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.vendorId = s;
    return s;
  }

  @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
  public ByteString getVendorIdBytes() {
    Object ref = this.vendorId;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.vendorId = b;
      return b;
    }
    return (ByteString) ref;
  }

  @Override
  public int hashCode() {
    // Caches the hash in memoizedHashCode, where 0 means not yet computed; a hash that works out
    // to 0 is recomputed on every call.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    // Starts from the descriptor's hash and mixes in each field's number and its value's hash in
    // field-number order.
    hash = ((((((((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getVendorId().hashCode()) * 37) + 2) * 53) + getCountry().hashCode()) * 37) + 3) * 53) + getCurrency().hashCode();
    // The payload contributes only when non-empty, so an absent map and an empty one hash alike,
    // consistent with equals.
    if (!getPayloadField().getMap().isEmpty()) {
      hash = (((hash * 37) + 4) * 53) + getPayloadField().hashCode();
    }
    // Unknown fields are folded in last, so equal messages, which must also have equal unknown
    // fields, always hash alike.
    hash = (((((((((((((hash * 37) + 5) * 53) + getStep()) * 37) + 6) * 53) + getStore().hashCode()) * 37) + 7) * 53) + getAccount().hashCode()) * 29) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppBaseMetadata.class, Builder.class);
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  protected MapField internalGetMapField(int number) {
    if (number == 4) {
      return getPayloadField();
    }
    throw new RuntimeException("Invalid map field number: " + number);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override // com.google.protobuf.MessageLite, com.google.protobuf.GeneratedMessageV3
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new InAppBaseMetadata();
  }

  @Override // com.google.protobuf.MessageLite, com.google.protobuf.GeneratedMessageV3
  public Builder toBuilder() {
    // The default instance has nothing to copy, so an empty Builder is returned without a merge.
    return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!getVendorIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.vendorId);
    }
    if (!getCountryBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, this.country);
    }
    if (!getCurrencyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, this.currency);
    }
    // Writes each payload entry as a nested field-4 message; an absent or empty map writes
    // nothing.
    GeneratedMessageV3.serializeStringMapTo(output, getPayloadField(), PayloadDefaultEntryHolder.defaultEntry, 4);
    if (this.step != 0) {
      output.writeInt32(5, this.step);
    }
    if (!getStoreBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, this.store);
    }
    if (!getAccountBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, this.account);
    }
    // Unknown fields kept from parsing are written last, after all known fields.
    this.unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart of the message. Setters reject null and call onChanged, and buildPartial
   * hands its field references to a new message. The payload map field is frozen by buildPartial
   * and copied by ensureMutablePayload on the next change, so a built message never sees later
   * edits.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppBaseMetadataOrBuilder {
    /**
     * Same String-or-ByteString convention as the message, but these fields are not volatile.
     */
    private Object account;
    private Object country;
    private Object currency;
    private MapField<String, String> payload;
    private int step;
    private Object store;
    private Object vendorId;

    /**
     * Starts with every string empty, step zero and no payload map, matching the default instance.
     */
    private Builder() {
      this.vendorId = "";
      this.country = "";
      this.currency = "";
      this.store = "";
      this.account = "";
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.vendorId = "";
      this.country = "";
      this.currency = "";
      this.store = "";
      this.account = "";
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_descriptor;
    }

    /**
     * Every payload mutation passes through here. It calls onChanged first, creates the map field
     * if absent, and copies it if an earlier buildPartial froze it. Example: build(), then
     * putPayload: the frozen field is copied, so the built message keeps its old entries.
     */
    private MapField<String, String> ensureMutablePayload() {
      onChanged();
      if (this.payload == null) {
        this.payload = MapField.newMapField(PayloadDefaultEntryHolder.defaultEntry);
      }
      if (!this.payload.isMutable()) {
        this.payload = this.payload.copy();
      }
      return this.payload;
    }

    private MapField<String, String> getPayloadField() {
      if (this.payload != null) {
        return this.payload;
      }
      return MapField.emptyMapField(PayloadDefaultEntryHolder.defaultEntry);
    }

    private void maybeForceBuilderInitialization() {
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public InAppBaseMetadata build() {
      InAppBaseMetadata result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override // com.google.protobuf.MessageLite.Builder
    public InAppBaseMetadata buildPartial() {
      // The new message shares this builder's string references and payload map field rather than
      // copying them.
      InAppBaseMetadata result = new InAppBaseMetadata(this);
      result.vendorId = this.vendorId;
      result.country = this.country;
      result.currency = this.currency;
      // getPayloadField substitutes an empty map field when none exists, so the message's payload
      // is never null after a build.
      result.payload = getPayloadField();
      // Freezing the shared map field keeps later builder edits out of the message: the next
      // mutation finds it immutable and copies it first.
      result.payload.makeImmutable();
      result.step = this.step;
      result.store = this.store;
      result.account = this.account;
      onBuilt();
      return result;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.MessageLite.Builder
    public Builder clear() {
      // super.clear also drops the unknown fields.
      super.clear();
      this.vendorId = "";
      this.country = "";
      this.currency = "";
      // The payload is emptied through ensureMutablePayload, which first copies a map field that a
      // built message still holds.
      ensureMutablePayload().clear();
      this.step = 0;
      this.store = "";
      this.account = "";
      return this;
    }

    public Builder clearAccount() {
      // Takes the default from the default instance, which is always the empty string.
      this.account = InAppBaseMetadata.getDefaultInstance().getAccount();
      onChanged();
      return this;
    }

    public Builder clearCountry() {
      this.country = InAppBaseMetadata.getDefaultInstance().getCountry();
      onChanged();
      return this;
    }

    public Builder clearCurrency() {
      this.currency = InAppBaseMetadata.getDefaultInstance().getCurrency();
      onChanged();
      return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder clearPayload() {
      // ensureMutablePayload has already called onChanged, so no separate call is needed here.
      ensureMutablePayload().getMutableMap().clear();
      return this;
    }

    public Builder clearStep() {
      this.step = 0;
      onChanged();
      return this;
    }

    public Builder clearStore() {
      this.store = InAppBaseMetadata.getDefaultInstance().getStore();
      onChanged();
      return this;
    }

    public Builder clearVendorId() {
      this.vendorId = InAppBaseMetadata.getDefaultInstance().getVendorId();
      onChanged();
      return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, java.lang.Object, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public Builder clone() {
      return super.clone();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public boolean containsPayload(String key) {
      if (key != null) {
        return getPayloadField().getMap().containsKey(key);
      }
      throw new NullPointerException();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getAccount() {
      Object ref = this.account;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.account = s;
      return s;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public ByteString getAccountBytes() {
      Object ref = this.account;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.account = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getCountry() {
      Object ref = this.country;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.country = s;
      return s;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public ByteString getCountryBytes() {
      Object ref = this.country;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.country = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getCurrency() {
      Object ref = this.currency;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.currency = s;
      return s;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public ByteString getCurrencyBytes() {
      Object ref = this.currency;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.currency = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
    public InAppBaseMetadata getDefaultInstanceForType() {
      // Returns the shared default instance.
      return InAppBaseMetadata.getDefaultInstance();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
    public Descriptors.Descriptor getDescriptorForType() {
      return InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_descriptor;
    }

    @Deprecated
    public Map<String, String> getMutablePayload() {
      return ensureMutablePayload().getMutableMap();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    @Deprecated
    public Map<String, String> getPayload() {
      return getPayloadMap();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public int getPayloadCount() {
      return getPayloadField().getMap().size();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public Map<String, String> getPayloadMap() {
      return getPayloadField().getMap();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getPayloadOrDefault(String key, String defaultValue) {
      if (key != null) {
        Map<String, String> map = getPayloadField().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      throw new NullPointerException();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getPayloadOrThrow(String key) {
      if (key != null) {
        Map<String, String> map = getPayloadField().getMap();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
      }
      throw new NullPointerException();
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public int getStep() {
      return this.step;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getStore() {
      Object ref = this.store;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.store = s;
      return s;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public ByteString getStoreBytes() {
      Object ref = this.store;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.store = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public String getVendorId() {
      Object ref = this.vendorId;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.vendorId = s;
      return s;
    }

    @Override // com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadataOrBuilder
    public ByteString getVendorIdBytes() {
      Object ref = this.vendorId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.vendorId = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppBaseMetadata.class, Builder.class);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    protected MapField internalGetMapField(int number) {
      if (number == 4) {
        // Reads see an empty map field when none exists, without creating one.
        return getPayloadField();
      }
      throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    protected MapField internalGetMutableMapField(int number) {
      // Reflective writes to field 4 go through ensureMutablePayload, so copy-on-write still
      // protects built messages.
      if (number == 4) {
        return ensureMutablePayload();
      }
      throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      InAppBaseMetadata parsedMessage = null;
      InAppBaseMetadata parsedMessage2;
      try {
        try {
          parsedMessage2 = InAppBaseMetadata.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InAppBaseMetadata) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the parse error was only
          // wrapping one.
          throw e.unwrapIOException();
        }
      } catch (Throwable th) {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
        throw th;
      }
      if (parsedMessage2 != null) {
        mergeFrom(parsedMessage2);
      }
      return this;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public Builder mergeFrom(Message other) {
      if (other instanceof InAppBaseMetadata) {
        return mergeFrom((InAppBaseMetadata) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * A scalar from other overwrites this builder's value only when it is not the default.
     * Example: builder country "X" and other's country empty leaves "X"; other's step 3 replaces
     * any step here.
     */
    public Builder mergeFrom(InAppBaseMetadata other) {
      // The default instance has no content to merge, so it returns early without even calling
      // onChanged.
      if (other == InAppBaseMetadata.getDefaultInstance()) {
        return this;
      }
      if (!other.getVendorId().isEmpty()) {
        // Copies the raw reference, whether String or ByteString, so no decoding happens during
        // the merge.
        this.vendorId = other.vendorId;
        onChanged();
      }
      if (!other.getCountry().isEmpty()) {
        this.country = other.country;
        onChanged();
      }
      if (!other.getCurrency().isEmpty()) {
        this.currency = other.currency;
        onChanged();
      }
      // Payload entries merge key by key: keys in other replace the same keys here, and all other
      // keys are kept.
      ensureMutablePayload().mergeFrom(other.getPayloadField());
      if (other.getStep() != 0) {
        // setStep also calls onChanged.
        setStep(other.getStep());
      }
      if (!other.getStore().isEmpty()) {
        this.store = other.store;
        onChanged();
      }
      if (!other.getAccount().isEmpty()) {
        this.account = other.account;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public Builder putAllPayload(Map<String, String> values) {
      // Each entry of values is put in turn, so a key already present takes the new value.
      ensureMutablePayload().getMutableMap().putAll(values);
      return this;
    }

    public Builder putPayload(String key, String value) {
      // Both key and value must be non-null; an existing key has its value replaced.
      if (key == null) {
        throw new NullPointerException();
      } else if (value != null) {
        ensureMutablePayload().getMutableMap().put(key, value);
        return this;
      } else {
        throw new NullPointerException();
      }
    }

    public Builder removePayload(String key) {
      // Even when the key is absent the builder is marked changed, because ensureMutablePayload
      // calls onChanged first.
      if (key != null) {
        ensureMutablePayload().getMutableMap().remove(key);
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setAccount(String value) {
      // The empty string is accepted and means the field is not written.
      if (value != null) {
        this.account = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setAccountBytes(ByteString value) {
      if (value != null) {
        // Bytes that are not valid UTF-8 are rejected before storing, so getAccount can always
        // decode them.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.account = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setCountry(String value) {
      if (value != null) {
        this.country = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setCountryBytes(ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.country = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setCurrency(String value) {
      if (value != null) {
        this.currency = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setCurrencyBytes(ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder setStep(int value) {
      // Any int is accepted; once serialized, zero cannot be told apart from an unset step.
      this.step = value;
      onChanged();
      return this;
    }

    public Builder setStore(String value) {
      if (value != null) {
        this.store = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setStoreBytes(ByteString value) {
      if (value != null) {
        // Same UTF-8 check as setAccountBytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.store = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public Builder setVendorId(String value) {
      if (value != null) {
        this.vendorId = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }

    public Builder setVendorIdBytes(ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vendorId = value;
        onChanged();
        return this;
      }
      throw new NullPointerException();
    }
  }

  /**
   * Prototype map entry with string key and value types and empty defaults, used to create, parse
   * and size payload entries. Holding it in a nested class defers reading InAppBaseProto's entry
   * descriptor until the payload map is first used.
   */
  private static final class PayloadDefaultEntryHolder {
    static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(InAppBaseProto.internal_static_catalog_libs_iap_InAppBaseMetadata_PayloadEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  }
}
