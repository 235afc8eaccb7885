/*
 * Holds a message with two optional nested messages, a PlayerInfo under field 1 and a ClubSlamInfo
 * under field 2, and converts it to and from the protocol buffer wire format. Parsing goes through
 * PARSER, which calls the stream constructor; that constructor reads tags until the input ends and
 * keeps unrecognised fields so writeTo can emit them again. Instances are not changed after
 * construction, so they cache their serialized size and hash code. The nested Builder holds each
 * field either as a plain message or as a SingleFieldBuilderV3, never both at once, and
 * buildPartial copies whichever form is active into a new instance. Descriptor and reflective
 * accessor data come from ClubSlamRefreshedResultsProto.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances come from the stream constructor, from Builder.buildPartial, or once for
 * DEFAULT_INSTANCE; a null field means absent, and the getters then return the nested type's
 * default instance instead.
 */
public final class ClubSlamRefreshedResults extends GeneratedMessageV3 implements ClubSlamRefreshedResultsOrBuilder {

   private static final long serialVersionUID = 0L;
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
   /**
    * Null when field 1 was never read or set; hasPlayerInfo tells this apart from a present but
    * empty value.
    */
   private PlayerInfo playerInfo;
   private ClubSlamInfo clubslamInfo;
   /**
    * -1 means not yet checked; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty instance returned by getDefaultInstance and used as the starting point for
    * newBuilder.
    */
   private static final ClubSlamRefreshedResults DEFAULT_INSTANCE = new ClubSlamRefreshedResults();
   /**
    * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which builds
    * instances with the stream constructor below.
    */
   private static final Parser PARSER = new AbstractParser() {
      public ClubSlamRefreshedResults parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
         return new ClubSlamRefreshedResults(input, extensionRegistry);
      }
   };

   private ClubSlamRefreshedResults(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private ClubSlamRefreshedResults() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * Reads fields until tag 0, meaning end of input, or until parseUnknownField reports an
    * end-group tag.
    */
   private ClubSlamRefreshedResults(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this();
      try {
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               // A tag packs field number and wire type as number*8+type; both known fields are
               // length-delimited (type 2), so field 1 arrives as 1*8+2 = 10 and field 2 as 2*8+2
               // = 18.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  // If field 1 appears more than once, the later occurrence is merged into the
                  // earlier one rather than replacing it, as protocol buffer rules require for
                  // message fields.
                  PlayerInfo.Builder subBuilder = null;
                  if (this.playerInfo != null) {
                     subBuilder = this.playerInfo.toBuilder();
                  }

                  // readMessage reads the length prefix and parses exactly that many bytes as a
                  // PlayerInfo with its own parser.
                  this.playerInfo = (PlayerInfo)input.readMessage(PlayerInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.playerInfo);
                     this.playerInfo = subBuilder.buildPartial();
                  }
                  break;
               }
               case 18: {
                  ClubSlamInfo.Builder subBuilder = null;
                  if (this.clubslamInfo != null) {
                     subBuilder = this.clubslamInfo.toBuilder();
                  }

                  // Same length-prefixed read as field 1, using the ClubSlamInfo parser.
                  this.clubslamInfo = (ClubSlamInfo)input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.clubslamInfo);
                     this.clubslamInfo = subBuilder.buildPartial();
                  }
                  break;
               }
               // Any other tag, including the known field numbers arriving with a different wire
               // type, is kept in unknownFields so re-serializing preserves it.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // recover the fields read so far.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type that also carries
            // the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so even a partial message gets its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      } catch (Throwable e) {
         // Also carries the NullPointerException thrown for a null extension registry out to the
         // caller.
         throw rethrow(e);
      }
   }

   // Lets the constructor pass checked exceptions on unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ClubSlamRefreshedResultsProto.clubSlamRefreshedResultsDescriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the reflective accessor table to this class and its
    * Builder on first use; descriptor-based getField and setField depend on it.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ClubSlamRefreshedResultsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ClubSlamRefreshedResults.class, ClubSlamRefreshedResults.Builder.class);
   }

   public boolean hasPlayerInfo() {
      return this.playerInfo != null;
   }

   public PlayerInfo getPlayerInfo() {
      // Returns the shared default when absent, so callers never receive null; use hasPlayerInfo
      // to tell absence from an empty value.
      return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   public boolean hasClubslamInfo() {
      return this.clubslamInfo != null;
   }

   public ClubSlamInfo getClubslamInfo() {
      return this.clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo;
   }

   public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
      return this.getClubslamInfo();
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // No path here stores 0, so every call returns true and Builder.build never rejects a
         // message.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Fields are written in field-number order, then unknown fields; an absent field writes
    * nothing, so it stays absent after a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.playerInfo != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      if (this.clubslamInfo != null) {
         output.writeMessage(2, this.getClubslamInfo());
      }

      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means not computed yet; the cached value stays valid because the instance is not
      // modified after construction.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.playerInfo != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message bytes.
            size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
         }

         if (this.clubslamInfo != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getClubslamInfo());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ClubSlamRefreshedResults)) {
         // Objects of any other type are handed to the superclass comparison.
         return super.equals(obj);
      } else {
         ClubSlamRefreshedResults other = (ClubSlamRefreshedResults)obj;
         boolean result = true;
         // Presence is compared before content because getPlayerInfo returns the default for an
         // absent field, so an unset field and a set but empty field would otherwise compare
         // equal.
         result = result && this.hasPlayerInfo() == other.hasPlayerInfo();
         if (this.hasPlayerInfo()) {
            result = result && this.getPlayerInfo().equals(other.getPlayerInfo());
         }

         result = result && this.hasClubslamInfo() == other.hasClubslamInfo();
         if (this.hasClubslamInfo()) {
            result = result && this.getClubslamInfo().equals(other.getClubslamInfo());
         }

         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   public int hashCode() {
      // Zero marks a hash not yet computed; the result is cached after the first call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + getDescriptor().hashCode();
         if (this.hasPlayerInfo()) {
            // Each present field mixes in its field number with multiplier 37 and then its value
            // hash with multiplier 53, so the field number affects the result as well as the
            // value.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPlayerInfo().hashCode();
         }

         if (this.hasClubslamInfo()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getClubslamInfo().hashCode();
         }

         // Unknown fields count toward the hash, matching their use in equals.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static ClubSlamRefreshedResults parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(data);
   }

   public static ClubSlamRefreshedResults parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClubSlamRefreshedResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(data);
   }

   public static ClubSlamRefreshedResults parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClubSlamRefreshedResults parseFrom(InputStream input) throws IOException {
      // InputStream and CodedInputStream overloads go through parseWithIOException so an
      // underlying stream failure reaches the caller as IOException rather than as
      // InvalidProtocolBufferException.
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ClubSlamRefreshedResults parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static ClubSlamRefreshedResults parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(byteBuffer);
   }

   public static ClubSlamRefreshedResults parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClubSlamRefreshedResults)PARSER.parseFrom(byteBuffer, extensionRegistry);
   }

   public static ClubSlamRefreshedResults parseFrom(CodedInputStream input) throws IOException {
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ClubSlamRefreshedResults parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static ClubSlamRefreshedResults parseDelimitedFrom(InputStream input) throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from the same stream.
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static ClubSlamRefreshedResults parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClubSlamRefreshedResults)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public ClubSlamRefreshedResults.Builder newBuilderForType() {
      return newBuilder();
   }

   public static ClubSlamRefreshedResults.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static ClubSlamRefreshedResults.Builder newBuilder(ClubSlamRefreshedResults prototype) {
      // The prototype's present fields are copied into a fresh builder, so later edits to the
      // builder leave the prototype untouched.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public ClubSlamRefreshedResults.Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty builder directly instead of
      // going through a merge.
      return this == DEFAULT_INSTANCE ? new ClubSlamRefreshedResults.Builder() : (new ClubSlamRefreshedResults.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested inside another builder, so changes made here can notify that
    * parent.
    */
   protected ClubSlamRefreshedResults.Builder newBuilderForType(BuilderParent parent) {
      ClubSlamRefreshedResults.Builder builder = new ClubSlamRefreshedResults.Builder(parent);
      return builder;
   }

   public static ClubSlamRefreshedResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ClubSlamRefreshedResults> parser() {
      return PARSER;
   }

   public Parser<ClubSlamRefreshedResults> getParserForType() {
      return PARSER;
   }

   public ClubSlamRefreshedResults getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each field lives in one of two forms: the plain message field, or a SingleFieldBuilderV3
    * created on demand by getPlayerInfoBuilder or getClubslamInfoBuilder; once that field builder
    * exists, the plain field is null and every accessor consults the builder.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<ClubSlamRefreshedResults.Builder> implements ClubSlamRefreshedResultsOrBuilder {

      private PlayerInfo playerInfo;
      private SingleFieldBuilderV3 playerInfoBuilder_;
      private ClubSlamInfo clubslamInfo;
      private SingleFieldBuilderV3 clubslamInfoBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return ClubSlamRefreshedResultsProto.clubSlamRefreshedResultsDescriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return ClubSlamRefreshedResultsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ClubSlamRefreshedResults.class, ClubSlamRefreshedResults.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public ClubSlamRefreshedResults.Builder clear() {
         // super.clear resets unknown fields; dropping the field builders means edits through a
         // nested builder handed out earlier no longer reach this builder.
         super.clear();
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo = null;
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder_ = null;
         }

         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfo = null;
         } else {
            this.clubslamInfo = null;
            this.clubslamInfoBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ClubSlamRefreshedResultsProto.clubSlamRefreshedResultsDescriptor;
      }

      public ClubSlamRefreshedResults getDefaultInstanceForType() {
         return ClubSlamRefreshedResults.getDefaultInstance();
      }

      public ClubSlamRefreshedResults build() {
         ClubSlamRefreshedResults result = this.buildPartial();
         // A result from buildPartial always passes isInitialized, so this branch does not throw
         // for this type.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public ClubSlamRefreshedResults buildPartial() {
         // Messages held in the plain fields are assigned by reference; field builders are asked
         // to build their current state.
         ClubSlamRefreshedResults result = new ClubSlamRefreshedResults(this);
         if (this.playerInfoBuilder_ == null) {
            result.playerInfo = this.playerInfo;
         } else {
            result.playerInfo = (PlayerInfo)this.playerInfoBuilder_.build();
         }

         if (this.clubslamInfoBuilder_ == null) {
            result.clubslamInfo = this.clubslamInfo;
         } else {
            result.clubslamInfo = (ClubSlamInfo)this.clubslamInfoBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public ClubSlamRefreshedResults.Builder clone() {
         return super.clone();
      }

      public ClubSlamRefreshedResults.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public ClubSlamRefreshedResults.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public ClubSlamRefreshedResults.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public ClubSlamRefreshedResults.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public ClubSlamRefreshedResults.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public final ClubSlamRefreshedResults.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final ClubSlamRefreshedResults.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Messages of this exact type take the typed merge below; any other Message goes through the
       * superclass's descriptor-based merge.
       */
      public ClubSlamRefreshedResults.Builder mergeFrom(Message other) {
         if (other instanceof ClubSlamRefreshedResults) {
            return this.mergeFrom((ClubSlamRefreshedResults)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public ClubSlamRefreshedResults.Builder mergeFrom(ClubSlamRefreshedResults other) {
         // Merging the default instance changes nothing, so it returns at once without calling
         // onChanged.
         if (other == ClubSlamRefreshedResults.getDefaultInstance()) {
            return this;
         } else {
            // Only present fields are merged, so a field absent in other never clears a field
            // already set here.
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (other.hasClubslamInfo()) {
               this.mergeClubslamInfo(other.getClubslamInfo());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public ClubSlamRefreshedResults.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ClubSlamRefreshedResults parsedMessage = null;

         try {
            parsedMessage = (ClubSlamRefreshedResults)ClubSlamRefreshedResults.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse error the fields read before the failure are still merged in before the
            // exception propagates, so the builder can end up partly updated.
            parsedMessage = (ClubSlamRefreshedResults)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the failure came from the
            // stream rather than from malformed data.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public boolean hasPlayerInfo() {
         // True as soon as a field builder exists, so calling getPlayerInfoBuilder marks the field
         // present even if nothing is then set on it.
         return this.playerInfoBuilder_ != null || this.playerInfo != null;
      }

      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoBuilder_ == null) {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         } else {
            return (PlayerInfo)this.playerInfoBuilder_.getMessage();
         }
      }

      public ClubSlamRefreshedResults.Builder setPlayerInfo(PlayerInfo value) {
         // A null value is rejected here only on the plain-field path; with a field builder active
         // the value goes to setMessage instead.
         if (this.playerInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.playerInfo = value;
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(value);
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoBuilder_ == null) {
            // The given builder is built at call time, so later changes to it are not seen by this
            // builder.
            this.playerInfo = builderForValue.build();
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder mergePlayerInfo(PlayerInfo value) {
         // When a value already exists the two are combined field by field through a fresh
         // PlayerInfo builder; with no existing value the argument is stored as is.
         if (this.playerInfoBuilder_ == null) {
            if (this.playerInfo != null) {
               this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo = value;
            }

            this.onChanged();
         } else {
            this.playerInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder clearPlayerInfo() {
         // After either branch the field reads as absent and getPlayerInfo returns the default
         // instance.
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo = null;
            this.onChanged();
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to builder form; edits on the returned builder show up in later
       * getPlayerInfo and buildPartial calls.
       */
      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
      }

      /**
       * Hands out the live builder view when one exists, so no message has to be built just to
       * read fields.
       */
      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoBuilder_ != null) {
            return (PlayerInfoOrBuilder)this.playerInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         }
      }

      /**
       * Seeds the field builder with the current value, or the default when absent, and clears the
       * plain field so only one form holds the value.
       */
      private SingleFieldBuilderV3 getPlayerInfoFieldBuilder() {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfoBuilder_ = new SingleFieldBuilderV3(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo = null;
         }

         return this.playerInfoBuilder_;
      }

      public boolean hasClubslamInfo() {
         // Same two-form rule as field 1: a field builder that has been created counts as present.
         return this.clubslamInfoBuilder_ != null || this.clubslamInfo != null;
      }

      public ClubSlamInfo getClubslamInfo() {
         if (this.clubslamInfoBuilder_ == null) {
            return this.clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo;
         } else {
            return (ClubSlamInfo)this.clubslamInfoBuilder_.getMessage();
         }
      }

      public ClubSlamRefreshedResults.Builder setClubslamInfo(ClubSlamInfo value) {
         // Null is rejected only when no field builder is active, as with setPlayerInfo.
         if (this.clubslamInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.clubslamInfo = value;
            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.setMessage(value);
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder setClubslamInfo(ClubSlamInfo.Builder builderForValue) {
         if (this.clubslamInfoBuilder_ == null) {
            // Snapshot of the given builder taken now; later edits to it are not picked up.
            this.clubslamInfo = builderForValue.build();
            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder mergeClubslamInfo(ClubSlamInfo value) {
         // Mirrors mergePlayerInfo for field 2: an existing value is merged through a new
         // ClubSlamInfo builder, otherwise the argument is adopted.
         if (this.clubslamInfoBuilder_ == null) {
            if (this.clubslamInfo != null) {
               this.clubslamInfo = ClubSlamInfo.newBuilder(this.clubslamInfo).mergeFrom(value).buildPartial();
            } else {
               this.clubslamInfo = value;
            }

            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      public ClubSlamRefreshedResults.Builder clearClubslamInfo() {
         // Drops both forms; the field then reads as absent and getClubslamInfo returns the
         // default instance.
         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfo = null;
            this.onChanged();
         } else {
            this.clubslamInfo = null;
            this.clubslamInfoBuilder_ = null;
         }

         return this;
      }

      public ClubSlamInfo.Builder getClubslamInfoBuilder() {
         // Creating the field builder here makes hasClubslamInfo true from this point on.
         this.onChanged();
         return (ClubSlamInfo.Builder)this.getClubslamInfoFieldBuilder().getBuilder();
      }

      public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
         // Reads through the field builder when present, avoiding a build.
         if (this.clubslamInfoBuilder_ != null) {
            return (ClubSlamInfoOrBuilder)this.clubslamInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.clubslamInfo == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo;
         }
      }

      /**
       * Same hand-over as getPlayerInfoFieldBuilder: afterwards the plain clubslamInfo field stays
       * null until clear or clearClubslamInfo removes the builder.
       */
      private SingleFieldBuilderV3 getClubslamInfoFieldBuilder() {
         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfoBuilder_ = new SingleFieldBuilderV3(this.getClubslamInfo(), this.getParentForChildren(), this.isClean());
            this.clubslamInfo = null;
         }

         return this.clubslamInfoBuilder_;
      }
   }
}
