/*
 * Holds one currency-variation record as an immutable protocol buffers message: six text fields,
 * two optional nested CurrencyVariationDetails messages (hard and soft), a string-keyed map of
 * further details and a string-to-string map. Bytes enter through the static parseFrom overloads,
 * which go to PARSER and then to the private stream constructor; output leaves through writeTo,
 * sized by getSerializedSize. Each text field is stored as either a String or a UTF-8 ByteString
 * and turned into the other form on demand, with the result cached in the same field. The nested
 * Builder gathers values, and buildPartial copies them into a new instance and freezes both maps,
 * so later edits to the builder copy the maps first and leave the built message unchanged.
 */
package com.dorrevo.eventscatalog.catalog.currency;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code CurrencyVariation}
 */
public final class CurrencyVariation extends
    GeneratedMessageV3 implements
    CurrencyVariationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CurrencyVariation.newBuilder() to construct.
  private CurrencyVariation(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only the builder reaches the base class here; the text, message and map fields are left
    // unset by this constructor and are filled in afterwards by Builder.buildPartial, which
    // assigns each one directly.
    super(builder);
  }
  /**
   * Starts every text field at the empty string so the getters and writeTo never meet a null.
   * hard_, soft_ and both maps stay null, which the rest of the class reads as unset or empty.
   * DEFAULT_INSTANCE, newInstance and the parsing constructor all begin from this state.
   */
  private CurrencyVariation() {
    playerId_ = "";
    location_ = "";
    interactionId_ = "";
    reason_ = "";
    reasonId_ = "";
    transactionId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a new empty message from the no-argument constructor, so its text
    // fields start as empty strings.
    return new CurrencyVariation();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the set of unrecognised fields collected while parsing; a built message instead
    // holds the builder's set, which the base class carries over.
    return this.unknownFields;
  }
  /**
   * Fills a new message by reading tags until the input ends or an end-group tag appears.
   * Recognised tags are stored in their fields and any other tag is kept in the unknown-field set,
   * so a message written by a newer schema survives a parse and re-serialize round trip. The
   * constructor runs only through PARSER.
   */
  private CurrencyVariation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry must be non-null even though no field here reads extensions; a null argument
    // fails at once with a NullPointerException, before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that the map for field 9 has already been created during this parse and bit
    // 0x2 does the same for field 10, so the first entry creates the map and each later entry is
    // only added to it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input. Any other tag is the field number shifted left
        // three bits, joined with the wire type; for example 10 is (1 << 3) | 2, field 1 with the
        // length-delimited type, which is why every case below is 2 more than a multiple of 8.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Rejects bytes that are not valid UTF-8 by throwing InvalidProtocolBufferException.
            // If field 1 appears more than once, the last value read is kept.
            java.lang.String s = input.readStringRequireUtf8();

            playerId_ = s;
            break;
          }
          case 18: {
            java.lang.String s = input.readStringRequireUtf8();

            location_ = s;
            break;
          }
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();

            interactionId_ = s;
            break;
          }
          case 34: {
            java.lang.String s = input.readStringRequireUtf8();

            reason_ = s;
            break;
          }
          case 42: {
            java.lang.String s = input.readStringRequireUtf8();

            reasonId_ = s;
            break;
          }
          case 50: {
            java.lang.String s = input.readStringRequireUtf8();

            transactionId_ = s;
            break;
          }
          case 58: {
            // Tag 58 is field 7 (7 * 8 + 2). When an earlier occurrence already set hard_, the new
            // message is merged into it instead of replacing it: a first occurrence holding only
            // an amount, followed by a second holding only another field, leaves hard_ with both
            // fields.
            CurrencyVariationDetails.Builder subBuilder = null;
            if (hard_ != null) {
              subBuilder = hard_.toBuilder();
            }
            hard_ = input.readMessage(CurrencyVariationDetails.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hard_);
              hard_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            // Tag 66 is field 8 (8 * 8 + 2) and follows the same merge-on-repeat steps as field 7,
            // this time for soft_.
            CurrencyVariationDetails.Builder subBuilder = null;
            if (soft_ != null) {
              subBuilder = soft_.toBuilder();
            }
            soft_ = input.readMessage(CurrencyVariationDetails.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(soft_);
              soft_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
            // Tag 74 is field 9 (9 * 8 + 2). Each map entry arrives as a small message with a key
            // and a value, parsed through the default entry. A key that appears twice keeps the
            // value read last, because put replaces the earlier one.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              additionalCurrencyVariation_ = MapField.newMapField(
                  AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            MapEntry<String, CurrencyVariationDetails>
            additionalCurrencyVariation__ = input.readMessage(
                AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            additionalCurrencyVariation_.getMutableMap().put(
                additionalCurrencyVariation__.getKey(), additionalCurrencyVariation__.getValue());
            break;
          }
          case 82: {
            // Tag 82 is field 10 (10 * 8 + 2), read with the same create-once-then-add steps as
            // field 9. An entry missing its key or value takes the entry's default, the empty
            // string.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              userInformation_ = MapField.newMapField(
                  UserInformationDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            MapEntry<String, String>
            userInformation__ = input.readMessage(
                UserInformationDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            userInformation_.getMutableMap().put(
                userInformation__.getKey(), userInformation__.getValue());
            break;
          }
          default: {
            // parseUnknownField copies the field into the unknownFields builder and returns false
            // only for an end-group tag, which ends the loop just as tag 0 does.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so callers such as Builder.mergeFrom
      // can still take whatever fields were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O error is wrapped so callers see only InvalidProtocolBufferException, again
      // carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message returned through an exception
      // has a frozen unknown-field set and not a null.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the CurrencyVariationProto holder and describes all ten fields;
    // reflective access and the field accessor table both rely on it.
    return CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Lets the reflection machinery in the base class find the two map fields by number: 9 and 10
    // are the only numbers accepted, and any other number throws a RuntimeException naming it.
    switch (number) {
      case 9:
        return internalGetAdditionalCurrencyVariation();
      case 10:
        return internalGetUserInformation();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is bound to this class and its Builder the first time it is
    // needed, and the same table is returned on every later call.
    return CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CurrencyVariation.class, Builder.class);
  }

  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile because the getters below may swap one
   * form for the other after the message is built; both forms always hold the same text.
   */
  private volatile Object playerId_;
  /**
   * <code>string player_id = 1;</code>
   * @return The playerId.
   */
  @Override
  public java.lang.String getPlayerId() {
    // If the field still holds the bytes read from the wire, they are decoded as UTF-8 once and
    // the String is stored back, so later calls return the cached String without decoding again.
    Object ref = playerId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      playerId_ = s;
      return s;
    }
  }
  /**
   * <code>string player_id = 1;</code>
   * @return The bytes for playerId.
   */
  @Override
  public ByteString
      getPlayerIdBytes() {
    // The reverse of getPlayerId: a String is encoded to UTF-8 and the ByteString is stored back
    // in its place. writeTo and getSerializedSize call this, so after serialization the field
    // usually holds bytes until getPlayerId is called again.
    Object ref = playerId_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      playerId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LOCATION_FIELD_NUMBER = 2;
  private volatile Object location_;
  /**
   * <code>string location = 2;</code>
   * @return The location.
   */
  @Override
  public java.lang.String getLocation() {
    // Same decode-and-cache steps as getPlayerId, applied to field 2.
    Object ref = location_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      location_ = s;
      return s;
    }
  }
  /**
   * <code>string location = 2;</code>
   * @return The bytes for location.
   */
  @Override
  public ByteString
      getLocationBytes() {
    // Same encode-and-cache steps as getPlayerIdBytes, applied to field 2.
    Object ref = location_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      location_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INTERACTION_ID_FIELD_NUMBER = 3;
  private volatile Object interactionId_;
  /**
   * <code>string interaction_id = 3;</code>
   * @return The interactionId.
   */
  @Override
  public java.lang.String getInteractionId() {
    // Same decode-and-cache steps as getPlayerId, applied to field 3.
    Object ref = interactionId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      interactionId_ = s;
      return s;
    }
  }
  /**
   * <code>string interaction_id = 3;</code>
   * @return The bytes for interactionId.
   */
  @Override
  public ByteString
      getInteractionIdBytes() {
    // Same encode-and-cache steps as getPlayerIdBytes, applied to field 3.
    Object ref = interactionId_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      interactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REASON_FIELD_NUMBER = 4;
  private volatile Object reason_;
  /**
   * <code>string reason = 4;</code>
   * @return The reason.
   */
  @Override
  public java.lang.String getReason() {
    // Same decode-and-cache steps as getPlayerId, applied to field 4.
    Object ref = reason_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      reason_ = s;
      return s;
    }
  }
  /**
   * <code>string reason = 4;</code>
   * @return The bytes for reason.
   */
  @Override
  public ByteString
      getReasonBytes() {
    // Same encode-and-cache steps as getPlayerIdBytes, applied to field 4.
    Object ref = reason_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      reason_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REASON_ID_FIELD_NUMBER = 5;
  private volatile Object reasonId_;
  /**
   * <code>string reason_id = 5;</code>
   * @return The reasonId.
   */
  @Override
  public java.lang.String getReasonId() {
    // Same decode-and-cache steps as getPlayerId, applied to field 5.
    Object ref = reasonId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      reasonId_ = s;
      return s;
    }
  }
  /**
   * <code>string reason_id = 5;</code>
   * @return The bytes for reasonId.
   */
  @Override
  public ByteString
      getReasonIdBytes() {
    // Same encode-and-cache steps as getPlayerIdBytes, applied to field 5.
    Object ref = reasonId_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      reasonId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRANSACTION_ID_FIELD_NUMBER = 6;
  private volatile Object transactionId_;
  /**
   * <code>string transaction_id = 6;</code>
   * @return The transactionId.
   */
  @Override
  public java.lang.String getTransactionId() {
    // Same decode-and-cache steps as getPlayerId, applied to field 6.
    Object ref = transactionId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      transactionId_ = s;
      return s;
    }
  }
  /**
   * <code>string transaction_id = 6;</code>
   * @return The bytes for transactionId.
   */
  @Override
  public ByteString
      getTransactionIdBytes() {
    // Same encode-and-cache steps as getPlayerIdBytes, applied to field 6.
    Object ref = transactionId_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      transactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HARD_FIELD_NUMBER = 7;
  /**
   * A null reference means field 7 is unset; an empty CurrencyVariationDetails that was explicitly
   * set is stored as a non-null value and still counts as present.
   */
  private CurrencyVariationDetails hard_;
  /**
   * <code>CurrencyVariationDetails hard = 7;</code>
   * @return Whether the hard field is set.
   */
  @Override
  public boolean hasHard() {
    return hard_ != null;
  }
  /**
   * <code>CurrencyVariationDetails hard = 7;</code>
   * @return The hard.
   */
  @Override
  public CurrencyVariationDetails getHard() {
    // Returns the shared empty CurrencyVariationDetails when the field is unset, so callers get a
    // non-null value without checking hasHard first.
    return hard_ == null ? CurrencyVariationDetails.getDefaultInstance() : hard_;
  }
  /**
   * <code>CurrencyVariationDetails hard = 7;</code>
   */
  @Override
  public CurrencyVariationDetailsOrBuilder getHardOrBuilder() {
    // The message form is returned here because a built message has no nested builder to offer.
    return getHard();
  }

  public static final int SOFT_FIELD_NUMBER = 8;
  /**
   * Same null-means-unset rule as hard_, applied to field 8.
   */
  private CurrencyVariationDetails soft_;
  /**
   * <code>CurrencyVariationDetails soft = 8;</code>
   * @return Whether the soft field is set.
   */
  @Override
  public boolean hasSoft() {
    return soft_ != null;
  }
  /**
   * <code>CurrencyVariationDetails soft = 8;</code>
   * @return The soft.
   */
  @Override
  public CurrencyVariationDetails getSoft() {
    // Like getHard, falls back to the empty default instance, so this getter does not return null.
    return soft_ == null ? CurrencyVariationDetails.getDefaultInstance() : soft_;
  }
  /**
   * <code>CurrencyVariationDetails soft = 8;</code>
   */
  @Override
  public CurrencyVariationDetailsOrBuilder getSoftOrBuilder() {
    return getSoft();
  }

  public static final int ADDITIONAL_CURRENCY_VARIATION_FIELD_NUMBER = 9;
  /**
   * Keeps the prototype map entry for field 9 in a nested class, so it is created the first time
   * the map is used. Its defaults are an empty key and an empty CurrencyVariationDetails, and it
   * serves as the parser and encoder for every entry of that map.
   */
  private static final class AdditionalCurrencyVariationDefaultEntryHolder {
    static final MapEntry<
        String, CurrencyVariationDetails> defaultEntry =
            MapEntry
            .<String, CurrencyVariationDetails>newDefaultInstance(
                CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_AdditionalCurrencyVariationEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                CurrencyVariationDetails.getDefaultInstance());
  }
  /**
   * Null until the parser reads a field 9 entry or buildPartial hands over the builder's map.
   */
  private MapField<
      String, CurrencyVariationDetails> additionalCurrencyVariation_;
  private MapField<String, CurrencyVariationDetails>
  internalGetAdditionalCurrencyVariation() {
    // Avoids creating an object for the common empty case by returning a shared empty map field
    // bound to the same default entry, so readers never see null.
    if (additionalCurrencyVariation_ == null) {
      return MapField.emptyMapField(
          AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry);
    }
    return additionalCurrencyVariation_;
  }

  @Override
  public int getAdditionalCurrencyVariationCount() {
    // Counts the entries of the current map, giving 0 when the field was never filled.
    return internalGetAdditionalCurrencyVariation().getMap().size();
  }
  /**
   * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
   */

  @Override
  public boolean containsAdditionalCurrencyVariation(
      String key) {
    // Calling getClass on the key throws a NullPointerException for a null key before any lookup
    // runs.
    key.getClass();
    return internalGetAdditionalCurrencyVariation().getMap().containsKey(key);
  }
  /**
   * Use {@link #getAdditionalCurrencyVariationMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, CurrencyVariationDetails> getAdditionalCurrencyVariation() {
    return getAdditionalCurrencyVariationMap();
  }
  /**
   * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
   */
  @Override

  public java.util.Map<String, CurrencyVariationDetails> getAdditionalCurrencyVariationMap() {
    return internalGetAdditionalCurrencyVariation().getMap();
  }
  /**
   * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
   */
  @Override

  public CurrencyVariationDetails getAdditionalCurrencyVariationOrDefault(
      String key,
      CurrencyVariationDetails defaultValue) {
    key.getClass();
    java.util.Map<String, CurrencyVariationDetails> map =
        internalGetAdditionalCurrencyVariation().getMap();
    // A key that is present returns its stored value even when that value equals defaultValue;
    // only an absent key yields defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
   */
  @Override

  public CurrencyVariationDetails getAdditionalCurrencyVariationOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, CurrencyVariationDetails> map =
        internalGetAdditionalCurrencyVariation().getMap();
    // A missing key raises an IllegalArgumentException without a message instead of returning
    // null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int USER_INFORMATION_FIELD_NUMBER = 10;
  private static final class UserInformationDefaultEntryHolder {
    /**
     * Prototype entry for field 10: both the key and the value are text and both default to the
     * empty string.
     */
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry
            .<String, String>newDefaultInstance(
                CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_UserInformationEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapField<
      String, String> userInformation_;
  private MapField<String, String>
  internalGetUserInformation() {
    // Same empty-map fallback as internalGetAdditionalCurrencyVariation, for field 10.
    if (userInformation_ == null) {
      return MapField.emptyMapField(
          UserInformationDefaultEntryHolder.defaultEntry);
    }
    return userInformation_;
  }

  @Override
  public int getUserInformationCount() {
    return internalGetUserInformation().getMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; user_information = 10;</code>
   */

  @Override
  public boolean containsUserInformation(
      String key) {
    // Same null-key rejection as containsAdditionalCurrencyVariation.
    key.getClass();
    return internalGetUserInformation().getMap().containsKey(key);
  }
  /**
   * Use {@link #getUserInformationMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getUserInformation() {
    return getUserInformationMap();
  }
  /**
   * <code>map&lt;string, string&gt; user_information = 10;</code>
   */
  @Override

  public java.util.Map<String, String> getUserInformationMap() {
    return internalGetUserInformation().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; user_information = 10;</code>
   */
  @Override

  public String getUserInformationOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetUserInformation().getMap();
    // Same present-key rule as getAdditionalCurrencyVariationOrDefault: an entry whose value is
    // the empty string still returns that empty string.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; user_information = 10;</code>
   */
  @Override

  public String getUserInformationOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetUserInformation().getMap();
    // Same missing-key exception as getAdditionalCurrencyVariationOrThrow.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * -1 means not yet checked and 1 means initialized; the check below never sets any other value.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call records 1 and every later call returns at the line
    // above without redoing the check.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in field-number order. A text field is written only when its UTF-8 bytes are
    // non-empty, so an empty string never reaches the output. Calling the bytes getter also leaves
    // the field in ByteString form, and writeString then uses that form.
    if (!getPlayerIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, playerId_);
    }
    if (!getLocationBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, location_);
    }
    if (!getInteractionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, interactionId_);
    }
    if (!getReasonBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, reason_);
    }
    if (!getReasonIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, reasonId_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, transactionId_);
    }
    // Presence, not content, decides the write: a set but empty hard message still takes two
    // bytes, the tag and a zero length.
    if (hard_ != null) {
      output.writeMessage(7, getHard());
    }
    if (soft_ != null) {
      output.writeMessage(8, getSoft());
    }
    // Each map entry becomes its own field 9 record holding the key and the value; an empty map
    // writes nothing at all.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetAdditionalCurrencyVariation(),
        AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry,
        9);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetUserInformation(),
        UserInformationDefaultEntryHolder.defaultEntry,
        10);
    // Fields that were not recognised during parsing are written last, so a re-serialized message
    // still carries them.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Because the message does not change after
    // construction, the first computed size is stored and returned by every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getPlayerIdBytes().isEmpty()) {
      // Each term counts the tag, the length prefix and the bytes: a playerId of "abc" adds 1 + 1
      // + 3 = 5.
      size += GeneratedMessageV3.computeStringSize(1, playerId_);
    }
    if (!getLocationBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, location_);
    }
    if (!getInteractionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, interactionId_);
    }
    if (!getReasonBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, reason_);
    }
    if (!getReasonIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, reasonId_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, transactionId_);
    }
    if (hard_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getHard());
    }
    if (soft_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getSoft());
    }
    // Every map entry is built as a temporary MapEntry only to measure its encoded length, which
    // matches what serializeStringMapTo writes for field 9 in writeTo.
    for (java.util.Map.Entry<String, CurrencyVariationDetails> entry
         : internalGetAdditionalCurrencyVariation().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, CurrencyVariationDetails>
      additionalCurrencyVariation__ = AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(9, additionalCurrencyVariation__);
    }
    for (java.util.Map.Entry<String, String> entry
         : internalGetUserInformation().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, String>
      userInformation__ = UserInformationDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(10, userInformation__);
    }
    // Unknown fields count toward the size, matching their output at the end of writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CurrencyVariation)) {
      return super.equals(obj);
    }
    CurrencyVariation other = (CurrencyVariation) obj;

    if (!getPlayerId()
        .equals(other.getPlayerId())) return false;
    if (!getLocation()
        .equals(other.getLocation())) return false;
    if (!getInteractionId()
        .equals(other.getInteractionId())) return false;
    if (!getReason()
        .equals(other.getReason())) return false;
    if (!getReasonId()
        .equals(other.getReasonId())) return false;
    if (!getTransactionId()
        .equals(other.getTransactionId())) return false;
    // Presence must match before content is compared: an unset hard and a set but empty hard make
    // the messages unequal, although both getters return an empty value.
    if (hasHard() != other.hasHard()) return false;
    if (hasHard()) {
      if (!getHard()
          .equals(other.getHard())) return false;
    }
    if (hasSoft() != other.hasSoft()) return false;
    if (hasSoft()) {
      if (!getSoft()
          .equals(other.getSoft())) return false;
    }
    // The maps are compared through MapField equality, and the unknown fields below must match as
    // well.
    if (!internalGetAdditionalCurrencyVariation().equals(
        other.internalGetAdditionalCurrencyVariation())) return false;
    if (!internalGetUserInformation().equals(
        other.internalGetUserInformation())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until the first call stores its result, which is then reused since the
    // message does not change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each field number followed by that field's value. hard and
    // soft count only when set and the maps only when non-empty, mirroring the presence rules in
    // equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PLAYER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getPlayerId().hashCode();
    hash = (37 * hash) + LOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getLocation().hashCode();
    hash = (37 * hash) + INTERACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getInteractionId().hashCode();
    hash = (37 * hash) + REASON_FIELD_NUMBER;
    hash = (53 * hash) + getReason().hashCode();
    hash = (37 * hash) + REASON_ID_FIELD_NUMBER;
    hash = (53 * hash) + getReasonId().hashCode();
    hash = (37 * hash) + TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTransactionId().hashCode();
    if (hasHard()) {
      hash = (37 * hash) + HARD_FIELD_NUMBER;
      hash = (53 * hash) + getHard().hashCode();
    }
    if (hasSoft()) {
      hash = (37 * hash) + SOFT_FIELD_NUMBER;
      hash = (53 * hash) + getSoft().hashCode();
    }
    if (!internalGetAdditionalCurrencyVariation().getMap().isEmpty()) {
      hash = (37 * hash) + ADDITIONAL_CURRENCY_VARIATION_FIELD_NUMBER;
      hash = (53 * hash) + internalGetAdditionalCurrencyVariation().hashCode();
    }
    if (!internalGetUserInformation().getMap().isEmpty()) {
      hash = (37 * hash) + USER_INFORMATION_FIELD_NUMBER;
      hash = (53 * hash) + internalGetUserInformation().hashCode();
    }
    // Unknown fields are folded in last, as equals also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CurrencyVariation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-based overloads hand the input to PARSER and report malformed data as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static CurrencyVariation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CurrencyVariation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CurrencyVariation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CurrencyVariation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CurrencyVariation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CurrencyVariation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream-based overloads go through parseWithIOException, which lets a plain IOException
    // from the stream pass through to the caller instead of wrapping it.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CurrencyVariation parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CurrencyVariation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CurrencyVariation parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CurrencyVariation parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CurrencyVariation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance goes through toBuilder, which yields a plain empty
    // Builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CurrencyVariation prototype) {
    // The prototype is merged, so its empty text fields are skipped and only its non-empty values,
    // set messages and map entries are copied into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Only the default instance skips the merge, since it has nothing to copy; any other message
    // is merged into a new Builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this nested builder changes, which is how an enclosing message
    // builder learns that a nested CurrencyVariation was edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code CurrencyVariation}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      CurrencyVariationOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The Builder keeps its own mutable copies of every field, including optional nested
      // builders for hard and soft, and uses the same descriptor as the message.
      return CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      // Read-only reflective access to the builder's two maps, with the same field-number rule as
      // the message's version.
      switch (number) {
        case 9:
          return internalGetAdditionalCurrencyVariation();
        case 10:
          return internalGetUserInformation();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      // Reflective writes reach the maps through the mutable accessors, which first copy a map
      // that buildPartial has frozen.
      switch (number) {
        case 9:
          return internalGetMutableAdditionalCurrencyVariation();
        case 10:
          return internalGetMutableUserInformation();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CurrencyVariation.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.currency.CurrencyVariation.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the unknown fields. Every text field goes back to "", the hard and soft
      // values and any nested builders are dropped, and both maps are emptied through their
      // mutable accessors, which create the maps when they are still null.
      super.clear();
      playerId_ = "";

      location_ = "";

      interactionId_ = "";

      reason_ = "";

      reasonId_ = "";

      transactionId_ = "";

      // Both branches null the value, and the second also drops the nested builder so hasHard
      // reports false afterwards.
      if (hardBuilder_ == null) {
        hard_ = null;
      } else {
        hard_ = null;
        hardBuilder_ = null;
      }
      if (softBuilder_ == null) {
        soft_ = null;
      } else {
        soft_ = null;
        softBuilder_ = null;
      }
      internalGetMutableAdditionalCurrencyVariation().clear();
      internalGetMutableUserInformation().clear();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return CurrencyVariationProto.internal_static_catalog_currency_CurrencyVariation_descriptor;
    }

    @Override
    public CurrencyVariation getDefaultInstanceForType() {
      return CurrencyVariation.getDefaultInstance();
    }

    @Override
    public CurrencyVariation build() {
      // The message's isInitialized always returns true, so this check never throws and build
      // returns the same result as buildPartial.
      CurrencyVariation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CurrencyVariation buildPartial() {
      // Copies the builder's references into a new message. Text fields keep whichever form,
      // String or ByteString, the builder held. A nested builder, if one exists, is built into a
      // message here; otherwise the stored message is passed on.
      CurrencyVariation result = new CurrencyVariation(this);
      result.playerId_ = playerId_;
      result.location_ = location_;
      result.interactionId_ = interactionId_;
      result.reason_ = reason_;
      result.reasonId_ = reasonId_;
      result.transactionId_ = transactionId_;
      if (hardBuilder_ == null) {
        result.hard_ = hard_;
      } else {
        result.hard_ = hardBuilder_.build();
      }
      if (softBuilder_ == null) {
        result.soft_ = soft_;
      } else {
        result.soft_ = softBuilder_.build();
      }
      // The builder's own map object is handed to the result and frozen. A later put on this
      // builder goes through internalGetMutableAdditionalCurrencyVariation, sees that the map is
      // no longer mutable and copies it, so the message built here keeps its entries.
      result.additionalCurrencyVariation_ = internalGetAdditionalCurrencyVariation();
      result.additionalCurrencyVariation_.makeImmutable();
      result.userInformation_ = internalGetUserInformation();
      result.userInformation_.makeImmutable();
      // Tells the base class the builder has produced a message, so the next change notifies the
      // parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only call the base class and narrow the return type to this Builder so
      // that calls can be chained.
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A CurrencyVariation goes through the typed merge below; any other message type is merged
      // reflectively by the base class, field by field.
      if (other instanceof CurrencyVariation) {
        return mergeFrom((CurrencyVariation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CurrencyVariation other) {
      // Merging the default instance changes nothing and returns at once.
      if (other == CurrencyVariation.getDefaultInstance()) return this;
      // Only non-empty text overwrites, so a merge cannot clear a field: a builder holding
      // playerId "a" keeps "a" when the other message has "", and takes "b" when the other has
      // "b". The stored form is copied as is, without converting it.
      if (!other.getPlayerId().isEmpty()) {
        playerId_ = other.playerId_;
        onChanged();
      }
      if (!other.getLocation().isEmpty()) {
        location_ = other.location_;
        onChanged();
      }
      if (!other.getInteractionId().isEmpty()) {
        interactionId_ = other.interactionId_;
        onChanged();
      }
      if (!other.getReason().isEmpty()) {
        reason_ = other.reason_;
        onChanged();
      }
      if (!other.getReasonId().isEmpty()) {
        reasonId_ = other.reasonId_;
        onChanged();
      }
      if (!other.getTransactionId().isEmpty()) {
        transactionId_ = other.transactionId_;
        onChanged();
      }
      // Present nested messages are merged field by field through mergeHard and mergeSoft instead
      // of replaced.
      if (other.hasHard()) {
        mergeHard(other.getHard());
      }
      if (other.hasSoft()) {
        mergeSoft(other.getSoft());
      }
      // Entries from the other message are added, and a key present on both sides takes the other
      // message's value.
      internalGetMutableAdditionalCurrencyVariation().mergeFrom(
          other.internalGetAdditionalCurrencyVariation());
      internalGetMutableUserInformation().mergeFrom(
          other.internalGetUserInformation());
      // Unknown fields are merged as well, and onChanged runs even when nothing above changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses into a separate message first and merges it afterwards. On a parse error the partly
      // read message is still merged in the finally block before the error is rethrown, so fields
      // read before the failure stay in this builder.
      CurrencyVariation parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CurrencyVariation) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the parse failed because of the
        // stream, and the parse exception itself otherwise.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Like the message's field, holds either a String or a ByteString, starting as the empty
     * string.
     */
    private Object playerId_ = "";
    /**
     * <code>string player_id = 1;</code>
     * @return The playerId.
     */
    @Override
    public java.lang.String getPlayerId() {
      // Decodes held bytes as UTF-8 once and caches the String, as the message getter does.
      Object ref = playerId_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        playerId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string player_id = 1;</code>
     * @return The bytes for playerId.
     */
    @Override
    public ByteString
        getPlayerIdBytes() {
      // Encodes a held String to UTF-8 and caches the ByteString in its place.
      Object ref = playerId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        playerId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string player_id = 1;</code>
     * @param value The playerId to set.
     * @return This builder for chaining.
     */
    public Builder setPlayerId(
        java.lang.String value) {
      // A null value throws a NullPointerException; the empty string is accepted and is then left
      // out when the message is serialized.
      if (value == null) { throw new NullPointerException(); }
      playerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string player_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlayerId() {
      
      // Resets the field to the default instance's value, the empty string.
      playerId_ = getDefaultInstance().getPlayerId();
      onChanged();
      return this;
    }
    /**
     * <code>string player_id = 1;</code>
     * @param value The bytes for playerId to set.
     * @return This builder for chaining.
     */
    public Builder setPlayerIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here with an IllegalArgumentException, so a
      // built message holds only decodable text.
      checkByteStringIsUtf8(value);
      
      playerId_ = value;
      onChanged();
      return this;
    }

    private Object location_ = "";
    /**
     * <code>string location = 2;</code>
     * @return The location.
     */
    @Override
    public java.lang.String getLocation() {
      // Same decode-and-cache steps as the builder's getPlayerId, applied to field 2.
      Object ref = location_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        location_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string location = 2;</code>
     * @return The bytes for location.
     */
    @Override
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string location = 2;</code>
     * @param value The location to set.
     * @return This builder for chaining.
     */
    public Builder setLocation(
        java.lang.String value) {
      // Same null check and empty-string rule as setPlayerId.
      if (value == null) { throw new NullPointerException(); }
      location_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string location = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocation() {
      
      location_ = getDefaultInstance().getLocation();
      onChanged();
      return this;
    }
    /**
     * <code>string location = 2;</code>
     * @param value The bytes for location to set.
     * @return This builder for chaining.
     */
    public Builder setLocationBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setPlayerIdBytes.
      checkByteStringIsUtf8(value);
      
      location_ = value;
      onChanged();
      return this;
    }

    private Object interactionId_ = "";
    /**
     * <code>string interaction_id = 3;</code>
     * @return The interactionId.
     */
    @Override
    public java.lang.String getInteractionId() {
      Object ref = interactionId_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        interactionId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string interaction_id = 3;</code>
     * @return The bytes for interactionId.
     */
    @Override
    public ByteString
        getInteractionIdBytes() {
      Object ref = interactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        interactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string interaction_id = 3;</code>
     * @param value The interactionId to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionId(
        java.lang.String value) {
      // Same null check and empty-string rule as setPlayerId.
      if (value == null) { throw new NullPointerException(); }
      interactionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string interaction_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearInteractionId() {
      
      interactionId_ = getDefaultInstance().getInteractionId();
      onChanged();
      return this;
    }
    /**
     * <code>string interaction_id = 3;</code>
     * @param value The bytes for interactionId to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setPlayerIdBytes.
      checkByteStringIsUtf8(value);
      
      interactionId_ = value;
      onChanged();
      return this;
    }

    private Object reason_ = "";
    /**
     * <code>string reason = 4;</code>
     * @return The reason.
     */
    @Override
    public java.lang.String getReason() {
      Object ref = reason_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        reason_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string reason = 4;</code>
     * @return The bytes for reason.
     */
    @Override
    public ByteString
        getReasonBytes() {
      Object ref = reason_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        reason_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        java.lang.String value) {
      // Same null check and empty-string rule as setPlayerId.
      if (value == null) { throw new NullPointerException(); }
      reason_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      
      reason_ = getDefaultInstance().getReason();
      onChanged();
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setPlayerIdBytes.
      checkByteStringIsUtf8(value);
      
      reason_ = value;
      onChanged();
      return this;
    }

    private Object reasonId_ = "";
    /**
     * <code>string reason_id = 5;</code>
     * @return The reasonId.
     */
    @Override
    public java.lang.String getReasonId() {
      Object ref = reasonId_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        reasonId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string reason_id = 5;</code>
     * @return The bytes for reasonId.
     */
    @Override
    public ByteString
        getReasonIdBytes() {
      Object ref = reasonId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        reasonId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string reason_id = 5;</code>
     * @param value The reasonId to set.
     * @return This builder for chaining.
     */
    public Builder setReasonId(
        java.lang.String value) {
      // Same null check and empty-string rule as setPlayerId.
      if (value == null) { throw new NullPointerException(); }
      reasonId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string reason_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearReasonId() {
      
      reasonId_ = getDefaultInstance().getReasonId();
      onChanged();
      return this;
    }
    /**
     * <code>string reason_id = 5;</code>
     * @param value The bytes for reasonId to set.
     * @return This builder for chaining.
     */
    public Builder setReasonIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setPlayerIdBytes.
      checkByteStringIsUtf8(value);
      
      reasonId_ = value;
      onChanged();
      return this;
    }

    private Object transactionId_ = "";
    /**
     * <code>string transaction_id = 6;</code>
     * @return The transactionId.
     */
    @Override
    public java.lang.String getTransactionId() {
      Object ref = transactionId_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        transactionId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string transaction_id = 6;</code>
     * @return The bytes for transactionId.
     */
    @Override
    public ByteString
        getTransactionIdBytes() {
      Object ref = transactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        transactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string transaction_id = 6;</code>
     * @param value The transactionId to set.
     * @return This builder for chaining.
     */
    public Builder setTransactionId(
        java.lang.String value) {
      // Same null check and empty-string rule as setPlayerId.
      if (value == null) { throw new NullPointerException(); }
      transactionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string transaction_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransactionId() {
      
      transactionId_ = getDefaultInstance().getTransactionId();
      onChanged();
      return this;
    }
    /**
     * <code>string transaction_id = 6;</code>
     * @param value The bytes for transactionId to set.
     * @return This builder for chaining.
     */
    public Builder setTransactionIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setPlayerIdBytes.
      checkByteStringIsUtf8(value);
      
      transactionId_ = value;
      onChanged();
      return this;
    }

    /**
     * The hard value is held by one of two fields: hard_ until getHardFieldBuilder creates
     * hardBuilder_, which then takes over the value and leaves hard_ null.
     */
    private CurrencyVariationDetails hard_;
    private com.google.protobuf.SingleFieldBuilderV3<
        CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder> hardBuilder_;
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     * @return Whether the hard field is set.
     */
    @Override
    public boolean hasHard() {
      // The field counts as set once a nested builder exists, even if nothing was changed through
      // it; calling getHardBuilder alone makes hasHard return true.
      return hardBuilder_ != null || hard_ != null;
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     * @return The hard.
     */
    @Override
    public CurrencyVariationDetails getHard() {
      if (hardBuilder_ == null) {
        return hard_ == null ? CurrencyVariationDetails.getDefaultInstance() : hard_;
      } else {
        // With a nested builder present, its current content is built and returned, so edits made
        // through getHardBuilder are visible here.
        return hardBuilder_.getMessage();
      }
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    public Builder setHard(CurrencyVariationDetails value) {
      if (hardBuilder_ == null) {
        // The null check covers only the direct branch; when a nested builder exists, the value is
        // passed straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        hard_ = value;
        onChanged();
      } else {
        hardBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    public Builder setHard(
        CurrencyVariationDetails.Builder builderForValue) {
      if (hardBuilder_ == null) {
        // The passed builder is built at once, so later changes to that builder do not reach this
        // field.
        hard_ = builderForValue.build();
        onChanged();
      } else {
        hardBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    public Builder mergeHard(CurrencyVariationDetails value) {
      if (hardBuilder_ == null) {
        // Combines with any value already held: an existing hard with one field set, merged with a
        // value setting another, ends with both through a temporary builder. With nothing held,
        // the value is taken as it is.
        if (hard_ != null) {
          hard_ =
            CurrencyVariationDetails.newBuilder(hard_).mergeFrom(value).buildPartial();
        } else {
          hard_ = value;
        }
        onChanged();
      } else {
        hardBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    public Builder clearHard() {
      if (hardBuilder_ == null) {
        hard_ = null;
        onChanged();
      } else {
        // Dropping the nested builder, besides the value, makes hasHard report false again.
        hard_ = null;
        hardBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    public CurrencyVariationDetails.Builder getHardBuilder() {
      
      // Marks the builder changed before handing out the nested builder, since the caller is
      // expected to edit through it.
      onChanged();
      return getHardFieldBuilder().getBuilder();
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    @Override
    public CurrencyVariationDetailsOrBuilder getHardOrBuilder() {
      if (hardBuilder_ != null) {
        // Returns the live nested builder's view when one exists, otherwise the stored message or
        // the empty default.
        return hardBuilder_.getMessageOrBuilder();
      } else {
        return hard_ == null ?
            CurrencyVariationDetails.getDefaultInstance() : hard_;
      }
    }
    /**
     * <code>CurrencyVariationDetails hard = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder>
        getHardFieldBuilder() {
      if (hardBuilder_ == null) {
        // Seeds the nested builder with the current value, or the empty default when unset. It
        // reports changes to this builder through getParentForChildren, and isClean tells it
        // whether this builder has changes not yet built. hard_ is then nulled so the nested
        // builder is the only holder of the value.
        hardBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder>(
                getHard(),
                getParentForChildren(),
                isClean());
        hard_ = null;
      }
      return hardBuilder_;
    }

    private CurrencyVariationDetails soft_;
    /**
     * Same value-or-nested-builder pairing as hard_ and hardBuilder_, for field 8.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder> softBuilder_;
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     * @return Whether the soft field is set.
     */
    @Override
    public boolean hasSoft() {
      // As with hasHard, the mere existence of a nested builder makes the field count as set.
      return softBuilder_ != null || soft_ != null;
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     * @return The soft.
     */
    @Override
    public CurrencyVariationDetails getSoft() {
      if (softBuilder_ == null) {
        return soft_ == null ? CurrencyVariationDetails.getDefaultInstance() : soft_;
      } else {
        return softBuilder_.getMessage();
      }
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    public Builder setSoft(CurrencyVariationDetails value) {
      if (softBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        soft_ = value;
        onChanged();
      } else {
        softBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    public Builder setSoft(
        CurrencyVariationDetails.Builder builderForValue) {
      if (softBuilder_ == null) {
        soft_ = builderForValue.build();
        onChanged();
      } else {
        softBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    public Builder mergeSoft(CurrencyVariationDetails value) {
      if (softBuilder_ == null) {
        // Same merge-or-take rule as mergeHard, for field 8.
        if (soft_ != null) {
          soft_ =
            CurrencyVariationDetails.newBuilder(soft_).mergeFrom(value).buildPartial();
        } else {
          soft_ = value;
        }
        onChanged();
      } else {
        softBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    public Builder clearSoft() {
      if (softBuilder_ == null) {
        soft_ = null;
        onChanged();
      } else {
        // As in clearHard, the nested builder is dropped so hasSoft reports false.
        soft_ = null;
        softBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    public CurrencyVariationDetails.Builder getSoftBuilder() {
      
      onChanged();
      return getSoftFieldBuilder().getBuilder();
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    @Override
    public CurrencyVariationDetailsOrBuilder getSoftOrBuilder() {
      if (softBuilder_ != null) {
        return softBuilder_.getMessageOrBuilder();
      } else {
        return soft_ == null ?
            CurrencyVariationDetails.getDefaultInstance() : soft_;
      }
    }
    /**
     * <code>CurrencyVariationDetails soft = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder>
        getSoftFieldBuilder() {
      if (softBuilder_ == null) {
        // Same seeding and hand-over as getHardFieldBuilder: the nested builder starts from
        // getSoft, and soft_ is nulled.
        softBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            CurrencyVariationDetails, CurrencyVariationDetails.Builder, CurrencyVariationDetailsOrBuilder>(
                getSoft(),
                getParentForChildren(),
                isClean());
        soft_ = null;
      }
      return softBuilder_;
    }

    /**
     * The builder's own map for field 9; it may be the very object frozen inside a message
     * returned by buildPartial.
     */
    private MapField<
        String, CurrencyVariationDetails> additionalCurrencyVariation_;
    private MapField<String, CurrencyVariationDetails>
    internalGetAdditionalCurrencyVariation() {
      if (additionalCurrencyVariation_ == null) {
        return MapField.emptyMapField(
            AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry);
      }
      return additionalCurrencyVariation_;
    }
    private MapField<String, CurrencyVariationDetails>
    internalGetMutableAdditionalCurrencyVariation() {
      // Every write path starts here: it marks the builder changed, creates the map when it is
      // null, and copies it when buildPartial has frozen it. For example, after a build, a put
      // first copies the map, and the built message keeps its own entries.
      onChanged();;
      if (additionalCurrencyVariation_ == null) {
        additionalCurrencyVariation_ = MapField.newMapField(
            AdditionalCurrencyVariationDefaultEntryHolder.defaultEntry);
      }
      if (!additionalCurrencyVariation_.isMutable()) {
        additionalCurrencyVariation_ = additionalCurrencyVariation_.copy();
      }
      return additionalCurrencyVariation_;
    }

    @Override
    public int getAdditionalCurrencyVariationCount() {
      return internalGetAdditionalCurrencyVariation().getMap().size();
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */

    @Override
    public boolean containsAdditionalCurrencyVariation(
        String key) {
      key.getClass();
      // Reads go through the non-copying accessor, so checking or counting entries never copies a
      // frozen map.
      return internalGetAdditionalCurrencyVariation().getMap().containsKey(key);
    }
    /**
     * Use {@link #getAdditionalCurrencyVariationMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, CurrencyVariationDetails> getAdditionalCurrencyVariation() {
      return getAdditionalCurrencyVariationMap();
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */
    @Override

    public java.util.Map<String, CurrencyVariationDetails> getAdditionalCurrencyVariationMap() {
      return internalGetAdditionalCurrencyVariation().getMap();
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */
    @Override

    public CurrencyVariationDetails getAdditionalCurrencyVariationOrDefault(
        String key,
        CurrencyVariationDetails defaultValue) {
      key.getClass();
      java.util.Map<String, CurrencyVariationDetails> map =
          internalGetAdditionalCurrencyVariation().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */
    @Override

    public CurrencyVariationDetails getAdditionalCurrencyVariationOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, CurrencyVariationDetails> map =
          internalGetAdditionalCurrencyVariation().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearAdditionalCurrencyVariation() {
      // Clearing empties the builder's own copy; a message built earlier keeps its entries.
      internalGetMutableAdditionalCurrencyVariation().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */

    public Builder removeAdditionalCurrencyVariation(
        String key) {
      // Removing a key that is absent leaves the map unchanged; a null key throws a
      // NullPointerException first.
      key.getClass();
      internalGetMutableAdditionalCurrencyVariation().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, CurrencyVariationDetails>
    getMutableAdditionalCurrencyVariation() {
      // Returns the live mutable map, so direct edits to it change the builder without going
      // through the put and remove methods.
      return internalGetMutableAdditionalCurrencyVariation().getMutableMap();
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */
    public Builder putAdditionalCurrencyVariation(
        String key,
        CurrencyVariationDetails value) {
      // Both key and value are checked for null before the put; an existing key has its value
      // replaced.
      key.getClass();
      value.getClass();
      internalGetMutableAdditionalCurrencyVariation().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, CurrencyVariationDetails&gt; additional_currency_variation = 9;</code>
     */

    public Builder putAllAdditionalCurrencyVariation(
        java.util.Map<String, CurrencyVariationDetails> values) {
      // Adds every entry from values, overwriting any key already present.
      internalGetMutableAdditionalCurrencyVariation().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        String, String> userInformation_;
    private MapField<String, String>
    internalGetUserInformation() {
      if (userInformation_ == null) {
        return MapField.emptyMapField(
            UserInformationDefaultEntryHolder.defaultEntry);
      }
      return userInformation_;
    }
    private MapField<String, String>
    internalGetMutableUserInformation() {
      // Same create-or-copy-before-write steps as internalGetMutableAdditionalCurrencyVariation,
      // for field 10.
      onChanged();;
      if (userInformation_ == null) {
        userInformation_ = MapField.newMapField(
            UserInformationDefaultEntryHolder.defaultEntry);
      }
      if (!userInformation_.isMutable()) {
        userInformation_ = userInformation_.copy();
      }
      return userInformation_;
    }

    @Override
    public int getUserInformationCount() {
      return internalGetUserInformation().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */

    @Override
    public boolean containsUserInformation(
        String key) {
      key.getClass();
      return internalGetUserInformation().getMap().containsKey(key);
    }
    /**
     * Use {@link #getUserInformationMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getUserInformation() {
      return getUserInformationMap();
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */
    @Override

    public java.util.Map<String, String> getUserInformationMap() {
      return internalGetUserInformation().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */
    @Override

    public String getUserInformationOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetUserInformation().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */
    @Override

    public String getUserInformationOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetUserInformation().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearUserInformation() {
      // Empties only the builder's copy of field 10, leaving earlier built messages unchanged.
      internalGetMutableUserInformation().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */

    public Builder removeUserInformation(
        String key) {
      key.getClass();
      internalGetMutableUserInformation().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, String>
    getMutableUserInformation() {
      return internalGetMutableUserInformation().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */
    public Builder putUserInformation(
        String key,
        String value) {
      // Both key and value must be non-null; a repeated key replaces the stored text.
      key.getClass();
      value.getClass();
      internalGetMutableUserInformation().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; user_information = 10;</code>
     */

    public Builder putAllUserInformation(
        java.util.Map<String, String> values) {
      // Adds every entry from values, with later keys overwriting existing ones.
      internalGetMutableUserInformation().getMutableMap()
          .putAll(values);
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields entirely, unlike mergeUnknownFields below, which combines
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared empty message, with empty text, unset hard and soft and no maps;
   * getDefaultInstance, newBuilder and the identity check in mergeFrom all rely on this one
   * object.
   */
  private static final CurrencyVariation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CurrencyVariation();
  }

  public static CurrencyVariation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CurrencyVariation>
      PARSER = new com.google.protobuf.AbstractParser<CurrencyVariation>() {
    @Override
    public CurrencyVariation parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the stream constructor, which throws with the partial message attached if the input
      // is malformed.
      return new CurrencyVariation(input, extensionRegistry);
    }
  };

  public static Parser<CurrencyVariation> parser() {
    // Static access to the parser, used for example when another message reads a CurrencyVariation
    // field.
    return PARSER;
  }

  @Override
  public Parser<CurrencyVariation> getParserForType() {
    // Instance access to the same parser, for code that holds only a message.
    return PARSER;
  }

  @Override
  public CurrencyVariation getDefaultInstanceForType() {
    // Returns the shared empty message, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
