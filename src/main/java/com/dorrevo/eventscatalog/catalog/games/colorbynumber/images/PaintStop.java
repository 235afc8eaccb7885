/*
 * Holds one paint-stop record as an immutable protocol-buffer message of nineteen fields, plus a
 * mutable Builder that assembles it. Bytes are read by the private parsing constructor, reached
 * through PARSER and the static parseFrom overloads. Messages are written by writeTo, whose byte
 * count getSerializedSize computes and caches. A Builder gathers values through setters or
 * mergeFrom, and buildPartial copies them into a new message. The Builder and its messages may
 * share one tag list; a bit in bitField0_ records whether the Builder owns a private copy, so a
 * list already handed to a message is never edited in place. Fields left at zero, false or empty
 * are not written and are not copied by merges.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.images;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.colorbynumber.ImageOrigin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Each instance is fixed once built or parsed; the Builder is the only way to get different
 * values. The memoized size and hash below stay valid because no field changes after construction,
 * apart from the string caches, which swap between equal forms of one value.
 */
public final class PaintStop extends GeneratedMessageV3 implements PaintStopOrBuilder {
   public static final int IMAGE_ID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or its UTF-8 ByteString. The getters convert on demand and cache the
    * result here, and volatile makes the cached reference visible to other threads.
    */
   private volatile Object imageId_;
   public static final int TOTAL_REGIONS_FIELD_NUMBER = 2;
   private long totalRegions_;
   public static final int TOTAL_COLORS_FIELD_NUMBER = 3;
   private long totalColors_;
   public static final int PAINTED_REGIONS_FIELD_NUMBER = 4;
   private long paintedRegions_;
   public static final int USED_COLORS_FIELD_NUMBER = 5;
   private long usedColors_;
   public static final int COMPLETED_COLORS_FIELD_NUMBER = 6;
   private long completedColors_;
   public static final int FROM_COMMUNITY_FIELD_NUMBER = 7;
   private boolean fromCommunity_;
   public static final int LIBRARY_CATEGORY_FIELD_NUMBER = 8;
   private volatile Object libraryCategory_;
   public static final int COMMUNITY_TAGS_FIELD_NUMBER = 9;
   /**
    * Starts as the shared empty list. The parsing constructor replaces it only when at least one
    * field-9 entry appears, so messages with no tags allocate nothing.
    */
   private LazyStringList communityTags_;
   public static final int IS_AUTHOR_FIELD_NUMBER = 10;
   private boolean isAuthor_;
   public static final int EARNED_FINDERS_FIELD_NUMBER = 11;
   private long earnedFinders_;
   public static final int EARNED_BUCKETS_FIELD_NUMBER = 12;
   private long earnedBuckets_;
   public static final int USED_FINDERS_FIELD_NUMBER = 13;
   private long usedFinders_;
   public static final int USED_BUCKETS_FIELD_NUMBER = 14;
   private long usedBuckets_;
   public static final int SECONDS_ELAPSED_FIELD_NUMBER = 15;
   private long secondsElapsed_;
   public static final int IS_SUBSCRIBER_FIELD_NUMBER = 16;
   private boolean isSubscriber_;
   public static final int PAINT_FINISHED_FIELD_NUMBER = 17;
   private boolean paintFinished_;
   public static final int SHAREABLE_IMAGE_FIELD_NUMBER = 18;
   private boolean shareableImage_;
   public static final int IMAGE_ORIGIN_FIELD_NUMBER = 19;
   private int imageOrigin_;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized only ever stores 1, so the
    * check always passes.
    */
   private byte memoizedIsInitialized = (byte)-1;
   private static final long serialVersionUID = 0L;
   /**
    * Backs getDefaultInstance, toBuilder's fast path and the equality checks in mergeFrom, so all
    * default messages share one object.
    */
   private static final PaintStop DEFAULT_INSTANCE = new PaintStop();
   /**
    * Returns whatever the parsing constructor builds. It does not check initialization, because
    * the wrapping parse methods of the library do that.
    */
   private static final Parser<PaintStop> PARSER = new AbstractParser<PaintStop>() {
      public PaintStop parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new PaintStop(input, extensionRegistry);
      }
   };

   private PaintStop(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets the defaults the wire format leaves out: empty strings, an empty tag list and enum
    * number 0. Numeric and boolean fields keep the Java zero values.
    */
   private PaintStop() {
      this.imageId_ = "";
      this.libraryCategory_ = "";
      this.communityTags_ = LazyStringArrayList.EMPTY;
      this.imageOrigin_ = 0;
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PaintStop();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields in wire order until end of input. A scalar seen twice keeps the last value, and
    * each field-9 entry is appended. Any parse failure still leaves a consistent partial message
    * attached to the exception.
    */
   private PaintStop(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Tracks whether communityTags_ has been swapped from the shared empty list to a private
         // list, so the swap happens once and the list is frozen at the end.
         boolean mutable_communityTags_ = false;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // The tag is the field number shifted left by three, ORed with the wire type; 0
               // means the input is exhausted.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 10 = (1 << 3) | 2: field 1, length-delimited. Invalid UTF-8 makes
               // readStringRequireUtf8 throw, which ends the parse.
               case 10:
                  this.imageId_ = input.readStringRequireUtf8();
                  break;
               // 16 = (2 << 3) | 0: field 2 as a varint. The numeric and boolean cases below
               // follow the same rule; for example 56 = (7 << 3) | 0.
               case 16:
                  this.totalRegions_ = input.readInt64();
                  break;
               case 24:
                  this.totalColors_ = input.readInt64();
                  break;
               case 32:
                  this.paintedRegions_ = input.readInt64();
                  break;
               case 40:
                  this.usedColors_ = input.readInt64();
                  break;
               case 48:
                  this.completedColors_ = input.readInt64();
                  break;
               case 56:
                  this.fromCommunity_ = input.readBool();
                  break;
               case 66:
                  this.libraryCategory_ = input.readStringRequireUtf8();
                  break;
               // 74 = (9 << 3) | 2. Each occurrence adds one element, so a repeated tag such as
               // "a" sent twice gives a list of two equal entries.
               case 74:
                  String s = input.readStringRequireUtf8();
                  if (!mutable_communityTags_) {
                     this.communityTags_ = new LazyStringArrayList();
                     mutable_communityTags_ = true;
                  }

                  this.communityTags_.add(s);
                  break;
               case 80:
                  this.isAuthor_ = input.readBool();
                  break;
               case 88:
                  this.earnedFinders_ = input.readInt64();
                  break;
               case 96:
                  this.earnedBuckets_ = input.readInt64();
                  break;
               case 104:
                  this.usedFinders_ = input.readInt64();
                  break;
               case 112:
                  this.usedBuckets_ = input.readInt64();
                  break;
               case 120:
                  this.secondsElapsed_ = input.readInt64();
                  break;
               // Field 16 gives 128 = (16 << 3) | 0. That is the first tag needing two varint
               // bytes, so fields 16 to 19 cost one extra byte each on the wire.
               case 128:
                  this.isSubscriber_ = input.readBool();
                  break;
               case 136:
                  this.paintFinished_ = input.readBool();
                  break;
               case 144:
                  this.shareableImage_ = input.readBool();
                  break;
               // 152 = (19 << 3) | 0. The raw number is stored even if ImageOrigin has no constant
               // for it; getImageOrigin then reports UNRECOGNIZED while getImageOriginValue keeps
               // the number.
               case 152:
                  this.imageOrigin_ = input.readEnum();
                  break;
               // Unmatched tags, including known field numbers sent with the wrong wire type, are
               // kept in unknownFields so they are written back out. A false return stops the
               // loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if (mutable_communityTags_) {
               this.communityTags_ = this.communityTags_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStop_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStop_fieldAccessorTable.ensureFieldAccessorsInitialized(PaintStop.class, PaintStop.Builder.class);
   }

   /**
    * If the field still holds bytes from parsing, it decodes them once and caches the String, so
    * later calls skip the UTF-8 decoding.
    */
   public String getImageId() {
      Object ref = this.imageId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.imageId_ = s;
         return s;
      }
   }

   /**
    * The mirror of getImageId: it encodes a cached String to UTF-8 once and keeps the ByteString,
    * so writeTo and getSerializedSize do not re-encode.
    */
   public ByteString getImageIdBytes() {
      Object ref = this.imageId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.imageId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public long getTotalRegions() {
      return this.totalRegions_;
   }

   public long getTotalColors() {
      return this.totalColors_;
   }

   public long getPaintedRegions() {
      return this.paintedRegions_;
   }

   public long getUsedColors() {
      return this.usedColors_;
   }

   public long getCompletedColors() {
      return this.completedColors_;
   }

   public boolean getFromCommunity() {
      return this.fromCommunity_;
   }

   public String getLibraryCategory() {
      Object ref = this.libraryCategory_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.libraryCategory_ = s;
         return s;
      }
   }

   public ByteString getLibraryCategoryBytes() {
      Object ref = this.libraryCategory_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.libraryCategory_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the message's own list without copying. Once parsing or building finishes it is an
    * unmodifiable view or the shared empty list, so callers cannot change the message through it.
    */
   public ProtocolStringList getCommunityTagsList() {
      return this.communityTags_;
   }

   public int getCommunityTagsCount() {
      return this.communityTags_.size();
   }

   /**
    * The lazy list decodes a stored ByteString into a String on access. An index outside
    * 0..count-1 throws from the list.
    */
   public String getCommunityTags(int index) {
      return (String)this.communityTags_.get(index);
   }

   public ByteString getCommunityTagsBytes(int index) {
      return this.communityTags_.getByteString(index);
   }

   public boolean getIsAuthor() {
      return this.isAuthor_;
   }

   public long getEarnedFinders() {
      return this.earnedFinders_;
   }

   public long getEarnedBuckets() {
      return this.earnedBuckets_;
   }

   public long getUsedFinders() {
      return this.usedFinders_;
   }

   public long getUsedBuckets() {
      return this.usedBuckets_;
   }

   public long getSecondsElapsed() {
      return this.secondsElapsed_;
   }

   public boolean getIsSubscriber() {
      return this.isSubscriber_;
   }

   public boolean getPaintFinished() {
      return this.paintFinished_;
   }

   public boolean getShareableImage() {
      return this.shareableImage_;
   }

   public int getImageOriginValue() {
      return this.imageOrigin_;
   }

   /**
    * valueOf returns null for a number with no matching constant; that case maps to UNRECOGNIZED
    * instead of returning null.
    */
   public ImageOrigin getImageOrigin() {
      ImageOrigin result = ImageOrigin.valueOf(this.imageOrigin_);
      return result == null ? ImageOrigin.UNRECOGNIZED : result;
   }

   /**
    * No path here stores 0, so after the first call this returns true from the cached byte.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in ascending field number and skips any field at its default value. For
    * example, a message with only totalRegions = 5 writes the two bytes 0x10 0x05, followed by any
    * unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Checking through getImageIdBytes also converts a cached String to bytes and keeps it, so
      // the writeString call below reuses the encoded form.
      if (!this.getImageIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.imageId_);
      }

      if (this.totalRegions_ != 0L) {
         output.writeInt64(2, this.totalRegions_);
      }

      if (this.totalColors_ != 0L) {
         output.writeInt64(3, this.totalColors_);
      }

      if (this.paintedRegions_ != 0L) {
         output.writeInt64(4, this.paintedRegions_);
      }

      if (this.usedColors_ != 0L) {
         output.writeInt64(5, this.usedColors_);
      }

      if (this.completedColors_ != 0L) {
         output.writeInt64(6, this.completedColors_);
      }

      if (this.fromCommunity_) {
         output.writeBool(7, this.fromCommunity_);
      }

      if (!this.getLibraryCategoryBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 8, this.libraryCategory_);
      }

      // Every element is written, empty strings included. getRaw passes the stored String or
      // ByteString as it is, so no decoding happens here.
      for(int i = 0; i < this.communityTags_.size(); ++i) {
         GeneratedMessageV3.writeString(output, 9, this.communityTags_.getRaw(i));
      }

      if (this.isAuthor_) {
         output.writeBool(10, this.isAuthor_);
      }

      if (this.earnedFinders_ != 0L) {
         output.writeInt64(11, this.earnedFinders_);
      }

      if (this.earnedBuckets_ != 0L) {
         output.writeInt64(12, this.earnedBuckets_);
      }

      if (this.usedFinders_ != 0L) {
         output.writeInt64(13, this.usedFinders_);
      }

      if (this.usedBuckets_ != 0L) {
         output.writeInt64(14, this.usedBuckets_);
      }

      if (this.secondsElapsed_ != 0L) {
         output.writeInt64(15, this.secondsElapsed_);
      }

      if (this.isSubscriber_) {
         output.writeBool(16, this.isSubscriber_);
      }

      if (this.paintFinished_) {
         output.writeBool(17, this.paintFinished_);
      }

      if (this.shareableImage_) {
         output.writeBool(18, this.shareableImage_);
      }

      // The enum is omitted when it equals IMAGE_ORIGIN_INVALID's number. An unrecognized raw
      // number is still written, so unknown values survive a read-write round trip.
      if (this.imageOrigin_ != ImageOrigin.IMAGE_ORIGIN_INVALID.getNumber()) {
         output.writeEnum(19, this.imageOrigin_);
      }

      // Unknown fields go last, after all known fields, whatever position they held in the parsed
      // input.
      this.unknownFields.writeTo(output);
   }

   /**
    * Uses -1 as "not computed", caches the total in memoizedSize, and applies the same
    * skip-if-default rules as writeTo so the two always agree.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.imageId_);
         }

         if (this.totalRegions_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.totalRegions_);
         }

         if (this.totalColors_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.totalColors_);
         }

         if (this.paintedRegions_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.paintedRegions_);
         }

         if (this.usedColors_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.usedColors_);
         }

         if (this.completedColors_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.completedColors_);
         }

         if (this.fromCommunity_) {
            size += CodedOutputStream.computeBoolSize(7, this.fromCommunity_);
         }

         if (!this.getLibraryCategoryBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, this.libraryCategory_);
         }

         // Sums only the length prefix plus UTF-8 bytes of each tag; the tag bytes for field 9 are
         // added separately below.
         int dataSize = 0;

         for(int i = 0; i < this.communityTags_.size(); ++i) {
            dataSize += computeStringSizeNoTag(this.communityTags_.getRaw(i));
         }

         size += dataSize;
         // Tag 74 fits in one varint byte, so each element costs one tag byte. Example: tags
         // ["ab", "c"] give dataSize (1+2)+(1+1)=5, plus 2 tag bytes, so 7 in total.
         size += 1 * this.getCommunityTagsList().size();
         if (this.isAuthor_) {
            size += CodedOutputStream.computeBoolSize(10, this.isAuthor_);
         }

         if (this.earnedFinders_ != 0L) {
            size += CodedOutputStream.computeInt64Size(11, this.earnedFinders_);
         }

         if (this.earnedBuckets_ != 0L) {
            size += CodedOutputStream.computeInt64Size(12, this.earnedBuckets_);
         }

         if (this.usedFinders_ != 0L) {
            size += CodedOutputStream.computeInt64Size(13, this.usedFinders_);
         }

         if (this.usedBuckets_ != 0L) {
            size += CodedOutputStream.computeInt64Size(14, this.usedBuckets_);
         }

         if (this.secondsElapsed_ != 0L) {
            size += CodedOutputStream.computeInt64Size(15, this.secondsElapsed_);
         }

         if (this.isSubscriber_) {
            size += CodedOutputStream.computeBoolSize(16, this.isSubscriber_);
         }

         if (this.paintFinished_) {
            size += CodedOutputStream.computeBoolSize(17, this.paintFinished_);
         }

         if (this.shareableImage_) {
            size += CodedOutputStream.computeBoolSize(18, this.shareableImage_);
         }

         // The same condition as in writeTo, so the counted size matches the bytes written.
         if (this.imageOrigin_ != ImageOrigin.IMAGE_ORIGIN_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(19, this.imageOrigin_);
         }

         size += this.unknownFields.getSerializedSize();
         // Safe to cache because the fields never change after construction.
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field through the getters, so a String-held and a ByteString-held copy of
    * the same text compare equal. Unknown fields must also match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PaintStop)) {
         // Other message types go to the library's descriptor-based comparison.
         return super.equals(obj);
      } else {
         PaintStop other = (PaintStop)obj;
         if (!this.getImageId().equals(other.getImageId())) {
            return false;
         } else if (this.getTotalRegions() != other.getTotalRegions()) {
            return false;
         } else if (this.getTotalColors() != other.getTotalColors()) {
            return false;
         } else if (this.getPaintedRegions() != other.getPaintedRegions()) {
            return false;
         } else if (this.getUsedColors() != other.getUsedColors()) {
            return false;
         } else if (this.getCompletedColors() != other.getCompletedColors()) {
            return false;
         } else if (this.getFromCommunity() != other.getFromCommunity()) {
            return false;
         } else if (!this.getLibraryCategory().equals(other.getLibraryCategory())) {
            return false;
         } else if (!this.getCommunityTagsList().equals(other.getCommunityTagsList())) {
            return false;
         } else if (this.getIsAuthor() != other.getIsAuthor()) {
            return false;
         } else if (this.getEarnedFinders() != other.getEarnedFinders()) {
            return false;
         } else if (this.getEarnedBuckets() != other.getEarnedBuckets()) {
            return false;
         } else if (this.getUsedFinders() != other.getUsedFinders()) {
            return false;
         } else if (this.getUsedBuckets() != other.getUsedBuckets()) {
            return false;
         } else if (this.getSecondsElapsed() != other.getSecondsElapsed()) {
            return false;
         } else if (this.getIsSubscriber() != other.getIsSubscriber()) {
            return false;
         } else if (this.getPaintFinished() != other.getPaintFinished()) {
            return false;
         } else if (this.getShareableImage() != other.getShareableImage()) {
            return false;
         } else if (this.imageOrigin_ != other.imageOrigin_) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes the descriptor, then each field number and value, with the primes used by the library.
    * 0 marks "not computed", so a hash that really equals 0 is recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getImageId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + Internal.hashLong(this.getTotalRegions());
         hash = 37 * hash + 3;
         hash = 53 * hash + Internal.hashLong(this.getTotalColors());
         hash = 37 * hash + 4;
         hash = 53 * hash + Internal.hashLong(this.getPaintedRegions());
         hash = 37 * hash + 5;
         hash = 53 * hash + Internal.hashLong(this.getUsedColors());
         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashLong(this.getCompletedColors());
         hash = 37 * hash + 7;
         hash = 53 * hash + Internal.hashBoolean(this.getFromCommunity());
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getLibraryCategory().hashCode();
         // Skipping the empty list keeps the hash of a tagless message independent of the list's
         // own empty hash.
         if (this.getCommunityTagsCount() > 0) {
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getCommunityTagsList().hashCode();
         }

         hash = 37 * hash + 10;
         hash = 53 * hash + Internal.hashBoolean(this.getIsAuthor());
         hash = 37 * hash + 11;
         hash = 53 * hash + Internal.hashLong(this.getEarnedFinders());
         hash = 37 * hash + 12;
         hash = 53 * hash + Internal.hashLong(this.getEarnedBuckets());
         hash = 37 * hash + 13;
         hash = 53 * hash + Internal.hashLong(this.getUsedFinders());
         hash = 37 * hash + 14;
         hash = 53 * hash + Internal.hashLong(this.getUsedBuckets());
         hash = 37 * hash + 15;
         hash = 53 * hash + Internal.hashLong(this.getSecondsElapsed());
         hash = 37 * hash + 16;
         hash = 53 * hash + Internal.hashBoolean(this.getIsSubscriber());
         hash = 37 * hash + 17;
         hash = 53 * hash + Internal.hashBoolean(this.getPaintFinished());
         hash = 37 * hash + 18;
         hash = 53 * hash + Internal.hashBoolean(this.getShareableImage());
         hash = 37 * hash + 19;
         hash = 53 * hash + this.imageOrigin_;
         // Unknown fields take part, matching equals, so messages that differ only in unknown data
         // hash differently.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * These overloads delegate to PARSER. The library checks initialization after parsing, and bad
    * bytes raise InvalidProtocolBufferException.
    */
   public static PaintStop parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PaintStop parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PaintStop parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PaintStop parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PaintStop parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PaintStop parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream variants report read failures as IOException instead of wrapping them, and read to
    * the end of the stream.
    */
   public static PaintStop parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PaintStop parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length first and then exactly that many bytes, so several messages can be read
    * one after another from one stream.
    */
   public static PaintStop parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static PaintStop parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static PaintStop parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PaintStop parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public PaintStop.Builder newBuilderForType() {
      return newBuilder();
   }

   public static PaintStop.Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static PaintStop.Builder newBuilder(PaintStop prototype) {
      // Copies only the non-default fields of prototype, following the rules of Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public PaintStop.Builder toBuilder() {
      // Skips the merge for the default instance, since merging it would change nothing.
      return this == DEFAULT_INSTANCE ? new PaintStop.Builder() : (new PaintStop.Builder()).mergeFrom(this);
   }

   /**
    * Gives a Builder tied to a parent builder, so changes notify that parent through onChanged.
    */
   protected PaintStop.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      PaintStop.Builder builder = new PaintStop.Builder(parent);
      return builder;
   }

   public static PaintStop getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PaintStop> parser() {
      return PARSER;
   }

   public Parser<PaintStop> getParserForType() {
      return PARSER;
   }

   public PaintStop getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mirrors every message field with a mutable copy. buildPartial may be called several times;
    * each call makes a new message from the current values.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<PaintStop.Builder> implements PaintStopOrBuilder {
      /**
       * Bit 0 is set only while communityTags_ is a private list this Builder may modify; when it
       * is clear, the list may be shared with a message or be the empty constant.
       */
      private int bitField0_;
      private Object imageId_;
      private long totalRegions_;
      private long totalColors_;
      private long paintedRegions_;
      private long usedColors_;
      private long completedColors_;
      private boolean fromCommunity_;
      private Object libraryCategory_;
      /**
       * Either the shared empty list, a list adopted from another message, or a private copy, as
       * shown by bit 0 of bitField0_.
       */
      private LazyStringList communityTags_;
      private boolean isAuthor_;
      private long earnedFinders_;
      private long earnedBuckets_;
      private long usedFinders_;
      private long usedBuckets_;
      private long secondsElapsed_;
      private boolean isSubscriber_;
      private boolean paintFinished_;
      private boolean shareableImage_;
      private int imageOrigin_;

      public static final Descriptors.Descriptor getDescriptor() {
         return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStop_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStop_fieldAccessorTable.ensureFieldAccessorsInitialized(PaintStop.class, PaintStop.Builder.class);
      }

      /**
       * Applies the same defaults as the message's no-argument constructor, so an untouched
       * Builder builds a message equal to the default instance.
       */
      private Builder() {
         this.imageId_ = "";
         this.libraryCategory_ = "";
         this.communityTags_ = LazyStringArrayList.EMPTY;
         this.imageOrigin_ = 0;
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.imageId_ = "";
         this.libraryCategory_ = "";
         this.communityTags_ = LazyStringArrayList.EMPTY;
         this.imageOrigin_ = 0;
         this.maybeForceBuilderInitialization();
      }

      /**
       * Both branches do nothing: this message has no nested message fields that would need field
       * builders.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            ;
         }

      }

      /**
       * Resets every field to its default and drops ownership of any private tag list, so a later
       * tag edit copies from the empty constant.
       */
      public PaintStop.Builder clear() {
         super.clear();
         this.imageId_ = "";
         this.totalRegions_ = 0L;
         this.totalColors_ = 0L;
         this.paintedRegions_ = 0L;
         this.usedColors_ = 0L;
         this.completedColors_ = 0L;
         this.fromCommunity_ = false;
         this.libraryCategory_ = "";
         this.communityTags_ = LazyStringArrayList.EMPTY;
         // -2 is ~1, so this clears only bit 0 and leaves any other bits unchanged.
         this.bitField0_ &= -2;
         this.isAuthor_ = false;
         this.earnedFinders_ = 0L;
         this.earnedBuckets_ = 0L;
         this.usedFinders_ = 0L;
         this.usedBuckets_ = 0L;
         this.secondsElapsed_ = 0L;
         this.isSubscriber_ = false;
         this.paintFinished_ = false;
         this.shareableImage_ = false;
         this.imageOrigin_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStop_descriptor;
      }

      public PaintStop getDefaultInstanceForType() {
         return PaintStop.getDefaultInstance();
      }

      /**
       * The result is always initialized here, so the exception branch is not reached in practice.
       */
      public PaintStop build() {
         PaintStop result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each field into a new message. Strings pass by reference, which is fine because
       * both String and ByteString are immutable.
       */
      public PaintStop buildPartial() {
         PaintStop result = new PaintStop(this);
         result.imageId_ = this.imageId_;
         result.totalRegions_ = this.totalRegions_;
         result.totalColors_ = this.totalColors_;
         result.paintedRegions_ = this.paintedRegions_;
         result.usedColors_ = this.usedColors_;
         result.completedColors_ = this.completedColors_;
         result.fromCommunity_ = this.fromCommunity_;
         result.libraryCategory_ = this.libraryCategory_;
         // Freezes a private list and gives up ownership before sharing it with the message. A
         // later tag edit on this Builder then copies it first, leaving the built message
         // untouched.
         if ((this.bitField0_ & 1) != 0) {
            this.communityTags_ = this.communityTags_.getUnmodifiableView();
            this.bitField0_ &= -2;
         }

         result.communityTags_ = this.communityTags_;
         result.isAuthor_ = this.isAuthor_;
         result.earnedFinders_ = this.earnedFinders_;
         result.earnedBuckets_ = this.earnedBuckets_;
         result.usedFinders_ = this.usedFinders_;
         result.usedBuckets_ = this.usedBuckets_;
         result.secondsElapsed_ = this.secondsElapsed_;
         result.isSubscriber_ = this.isSubscriber_;
         result.paintFinished_ = this.paintFinished_;
         result.shareableImage_ = this.shareableImage_;
         result.imageOrigin_ = this.imageOrigin_;
         this.onBuilt();
         return result;
      }

      public PaintStop.Builder clone() {
         return super.clone();
      }

      public PaintStop.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public PaintStop.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public PaintStop.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public PaintStop.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public PaintStop.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed fast path for a PaintStop; any other message is merged field by field by
       * the library through descriptors.
       */
      public PaintStop.Builder mergeFrom(Message other) {
         if (other instanceof PaintStop) {
            return this.mergeFrom((PaintStop)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only values that differ from the default. Example: merging totalRegions = 0 into a
       * Builder holding 7 keeps 7, so use clear methods to reset a field. Tags are appended, not
       * replaced.
       */
      public PaintStop.Builder mergeFrom(PaintStop other) {
         // Merging the default instance would change nothing, so it returns early without calling
         // onChanged.
         if (other == PaintStop.getDefaultInstance()) {
            return this;
         } else {
            // Copies the raw reference, String or ByteString, so no encoding or decoding work is
            // repeated.
            if (!other.getImageId().isEmpty()) {
               this.imageId_ = other.imageId_;
               this.onChanged();
            }

            // Numeric fields go through the public setters, which also call onChanged; a negative
            // value counts as non-default and is copied.
            if (other.getTotalRegions() != 0L) {
               this.setTotalRegions(other.getTotalRegions());
            }

            if (other.getTotalColors() != 0L) {
               this.setTotalColors(other.getTotalColors());
            }

            if (other.getPaintedRegions() != 0L) {
               this.setPaintedRegions(other.getPaintedRegions());
            }

            if (other.getUsedColors() != 0L) {
               this.setUsedColors(other.getUsedColors());
            }

            if (other.getCompletedColors() != 0L) {
               this.setCompletedColors(other.getCompletedColors());
            }

            if (other.getFromCommunity()) {
               this.setFromCommunity(other.getFromCommunity());
            }

            if (!other.getLibraryCategory().isEmpty()) {
               this.libraryCategory_ = other.libraryCategory_;
               this.onChanged();
            }

            // An empty source list leaves this Builder's tags as they are, even when they are
            // non-empty.
            if (!other.communityTags_.isEmpty()) {
               // Adopts the other message's list without copying and clears the ownership bit, so
               // the first later edit makes a private copy instead of changing the other message.
               if (this.communityTags_.isEmpty()) {
                  this.communityTags_ = other.communityTags_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureCommunityTagsIsMutable();
                  this.communityTags_.addAll(other.communityTags_);
               }

               this.onChanged();
            }

            if (other.getIsAuthor()) {
               this.setIsAuthor(other.getIsAuthor());
            }

            if (other.getEarnedFinders() != 0L) {
               this.setEarnedFinders(other.getEarnedFinders());
            }

            if (other.getEarnedBuckets() != 0L) {
               this.setEarnedBuckets(other.getEarnedBuckets());
            }

            if (other.getUsedFinders() != 0L) {
               this.setUsedFinders(other.getUsedFinders());
            }

            if (other.getUsedBuckets() != 0L) {
               this.setUsedBuckets(other.getUsedBuckets());
            }

            if (other.getSecondsElapsed() != 0L) {
               this.setSecondsElapsed(other.getSecondsElapsed());
            }

            if (other.getIsSubscriber()) {
               this.setIsSubscriber(other.getIsSubscriber());
            }

            if (other.getPaintFinished()) {
               this.setPaintFinished(other.getPaintFinished());
            }

            if (other.getShareableImage()) {
               this.setShareableImage(other.getShareableImage());
            }

            // 0 is treated as unset and is not copied; any other number, recognized or not,
            // overwrites this Builder's value.
            if (other.imageOrigin_ != 0) {
               this.setImageOriginValue(other.getImageOriginValue());
            }

            // Unknown fields are combined with any already held, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message first and then merges it field by field. On a parse error, whatever
       * was read before the failure is still merged before the exception is rethrown.
       */
      public PaintStop.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         PaintStop parsedMessage = null;

         try {
            parsedMessage = PaintStop.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Takes the partial message from the exception so the finally block can merge it, then
            // rethrows the underlying IOException when there is one.
            parsedMessage = (PaintStop)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            // parsedMessage is null only if no message could be recovered, for example when
            // parsePartialFrom threw before creating the object.
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public String getImageId() {
         Object ref = this.imageId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.imageId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getImageIdBytes() {
         Object ref = this.imageId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.imageId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string is accepted and equals the default, so it is not written
       * to the wire.
       */
      public PaintStop.Builder setImageId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.imageId_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, which is the empty string.
       */
      public PaintStop.Builder clearImageId() {
         this.imageId_ = PaintStop.getDefaultInstance().getImageId();
         this.onChanged();
         return this;
      }

      /**
       * Invalid UTF-8 is rejected here, so a later getImageId never meets bytes it cannot decode.
       */
      public PaintStop.Builder setImageIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.imageId_ = value;
            this.onChanged();
            return this;
         }
      }

      public long getTotalRegions() {
         return this.totalRegions_;
      }

      /**
       * Accepts any long, negatives included. A negative int64 takes ten bytes on the wire, and 0
       * is not written at all.
       */
      public PaintStop.Builder setTotalRegions(long value) {
         this.totalRegions_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearTotalRegions() {
         this.totalRegions_ = 0L;
         this.onChanged();
         return this;
      }

      public long getTotalColors() {
         return this.totalColors_;
      }

      public PaintStop.Builder setTotalColors(long value) {
         this.totalColors_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearTotalColors() {
         this.totalColors_ = 0L;
         this.onChanged();
         return this;
      }

      public long getPaintedRegions() {
         return this.paintedRegions_;
      }

      public PaintStop.Builder setPaintedRegions(long value) {
         this.paintedRegions_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearPaintedRegions() {
         this.paintedRegions_ = 0L;
         this.onChanged();
         return this;
      }

      public long getUsedColors() {
         return this.usedColors_;
      }

      public PaintStop.Builder setUsedColors(long value) {
         this.usedColors_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearUsedColors() {
         this.usedColors_ = 0L;
         this.onChanged();
         return this;
      }

      public long getCompletedColors() {
         return this.completedColors_;
      }

      public PaintStop.Builder setCompletedColors(long value) {
         this.completedColors_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearCompletedColors() {
         this.completedColors_ = 0L;
         this.onChanged();
         return this;
      }

      public boolean getFromCommunity() {
         return this.fromCommunity_;
      }

      public PaintStop.Builder setFromCommunity(boolean value) {
         this.fromCommunity_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearFromCommunity() {
         this.fromCommunity_ = false;
         this.onChanged();
         return this;
      }

      public String getLibraryCategory() {
         Object ref = this.libraryCategory_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.libraryCategory_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getLibraryCategoryBytes() {
         Object ref = this.libraryCategory_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.libraryCategory_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public PaintStop.Builder setLibraryCategory(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.libraryCategory_ = value;
            this.onChanged();
            return this;
         }
      }

      public PaintStop.Builder clearLibraryCategory() {
         this.libraryCategory_ = PaintStop.getDefaultInstance().getLibraryCategory();
         this.onChanged();
         return this;
      }

      public PaintStop.Builder setLibraryCategoryBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.libraryCategory_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Copy-on-write: the first edit after sharing or clearing makes a private
       * LazyStringArrayList and sets bit 0; later edits reuse it.
       */
      private void ensureCommunityTagsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.communityTags_ = new LazyStringArrayList(this.communityTags_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * Returns a read-only view, so callers cannot edit the Builder's list without going through
       * its methods and onChanged.
       */
      public ProtocolStringList getCommunityTagsList() {
         return this.communityTags_.getUnmodifiableView();
      }

      public int getCommunityTagsCount() {
         return this.communityTags_.size();
      }

      public String getCommunityTags(int index) {
         return (String)this.communityTags_.get(index);
      }

      public ByteString getCommunityTagsBytes(int index) {
         return this.communityTags_.getByteString(index);
      }

      /**
       * The index must already exist; set does not grow the list, and an index out of range throws
       * from the list.
       */
      public PaintStop.Builder setCommunityTags(int index, String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureCommunityTagsIsMutable();
            this.communityTags_.set(index, value);
            this.onChanged();
            return this;
         }
      }

      public PaintStop.Builder addCommunityTags(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureCommunityTagsIsMutable();
            this.communityTags_.add(value);
            this.onChanged();
            return this;
         }
      }

      /**
       * The library's addAll rejects null elements. Elements added before a null is found may stay
       * in the list.
       */
      public PaintStop.Builder addAllCommunityTags(Iterable<String> values) {
         this.ensureCommunityTagsIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.communityTags_);
         this.onChanged();
         return this;
      }

      /**
       * Drops the private list instead of emptying it, since a list already handed to a built
       * message must not be changed.
       */
      public PaintStop.Builder clearCommunityTags() {
         this.communityTags_ = LazyStringArrayList.EMPTY;
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      /**
       * Invalid UTF-8 is rejected before the list is touched, so a failed call leaves the tags
       * unchanged.
       */
      public PaintStop.Builder addCommunityTagsBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureCommunityTagsIsMutable();
            this.communityTags_.add(value);
            this.onChanged();
            return this;
         }
      }

      public boolean getIsAuthor() {
         return this.isAuthor_;
      }

      public PaintStop.Builder setIsAuthor(boolean value) {
         this.isAuthor_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearIsAuthor() {
         this.isAuthor_ = false;
         this.onChanged();
         return this;
      }

      public long getEarnedFinders() {
         return this.earnedFinders_;
      }

      public PaintStop.Builder setEarnedFinders(long value) {
         this.earnedFinders_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearEarnedFinders() {
         this.earnedFinders_ = 0L;
         this.onChanged();
         return this;
      }

      public long getEarnedBuckets() {
         return this.earnedBuckets_;
      }

      public PaintStop.Builder setEarnedBuckets(long value) {
         this.earnedBuckets_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearEarnedBuckets() {
         this.earnedBuckets_ = 0L;
         this.onChanged();
         return this;
      }

      public long getUsedFinders() {
         return this.usedFinders_;
      }

      public PaintStop.Builder setUsedFinders(long value) {
         this.usedFinders_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearUsedFinders() {
         this.usedFinders_ = 0L;
         this.onChanged();
         return this;
      }

      public long getUsedBuckets() {
         return this.usedBuckets_;
      }

      public PaintStop.Builder setUsedBuckets(long value) {
         this.usedBuckets_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearUsedBuckets() {
         this.usedBuckets_ = 0L;
         this.onChanged();
         return this;
      }

      public long getSecondsElapsed() {
         return this.secondsElapsed_;
      }

      public PaintStop.Builder setSecondsElapsed(long value) {
         this.secondsElapsed_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearSecondsElapsed() {
         this.secondsElapsed_ = 0L;
         this.onChanged();
         return this;
      }

      public boolean getIsSubscriber() {
         return this.isSubscriber_;
      }

      public PaintStop.Builder setIsSubscriber(boolean value) {
         this.isSubscriber_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearIsSubscriber() {
         this.isSubscriber_ = false;
         this.onChanged();
         return this;
      }

      public boolean getPaintFinished() {
         return this.paintFinished_;
      }

      public PaintStop.Builder setPaintFinished(boolean value) {
         this.paintFinished_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearPaintFinished() {
         this.paintFinished_ = false;
         this.onChanged();
         return this;
      }

      public boolean getShareableImage() {
         return this.shareableImage_;
      }

      public PaintStop.Builder setShareableImage(boolean value) {
         this.shareableImage_ = value;
         this.onChanged();
         return this;
      }

      public PaintStop.Builder clearShareableImage() {
         this.shareableImage_ = false;
         this.onChanged();
         return this;
      }

      public int getImageOriginValue() {
         return this.imageOrigin_;
      }

      /**
       * Stores any number without checking it against ImageOrigin, so values unknown to this code
       * can be passed through.
       */
      public PaintStop.Builder setImageOriginValue(int value) {
         this.imageOrigin_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Returns UNRECOGNIZED when the stored number has no matching constant; getImageOriginValue
       * still returns the raw number.
       */
      public ImageOrigin getImageOrigin() {
         ImageOrigin result = ImageOrigin.valueOf(this.imageOrigin_);
         return result == null ? ImageOrigin.UNRECOGNIZED : result;
      }

      /**
       * Stores the constant's number; null is rejected with NullPointerException.
       */
      public PaintStop.Builder setImageOrigin(ImageOrigin value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.imageOrigin_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to 0, the value mergeFrom treats as unset.
       */
      public PaintStop.Builder clearImageOrigin() {
         this.imageOrigin_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces all held unknown fields; mergeUnknownFields below combines them instead.
       */
      public final PaintStop.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final PaintStop.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
