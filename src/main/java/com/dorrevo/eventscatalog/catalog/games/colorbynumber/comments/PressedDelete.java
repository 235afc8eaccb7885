/*
 * Holds one protocol-buffer message with three UTF-8 string identifiers (image, comment,
 * commenter) and two boolean flags, and converts it to and from wire bytes. A message is fixed
 * once created: the nested Builder collects values and buildPartial copies them into a new
 * instance, while PARSER reads bytes through the private stream constructor. Each string field
 * holds either a String or a ByteString, and its accessors convert on demand and cache the
 * converted form back into the same field. Serialization skips empty strings and false flags, and
 * the serialized size and hash code are computed once and memoized. Descriptors and reflection
 * accessor tables come from CommentsProto.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PressedDelete extends GeneratedMessageV3 implements PressedDeleteOrBuilder {

   private static final long serialVersionUID = 0L;

   /**
    * Field numbers 1 to 5 appear on the wire inside each tag as number shifted left by three, ORed
    * with the wire type, which gives the tag constants matched in the parsing constructor.
    */
   public static final int IMAGE_ID_FIELD_NUMBER = 1;

   /**
    * Holds either a String or a ByteString with the same text; volatile makes a cached conversion
    * written by one thread visible to other threads that read the field.
    */
   private volatile Object imageId;

   public static final int COMMENT_ID_FIELD_NUMBER = 2;

   private volatile Object commentId;

   public static final int COMMENTER_ID_FIELD_NUMBER = 3;

   private volatile Object commenterId;

   public static final int IS_COMMENT_AUTHOR_FIELD_NUMBER = 4;

   /**
    * Defaults to false, and false is never written to the wire, so a missing field and an explicit
    * false parse to the same value.
    */
   private boolean isCommentAuthor;

   public static final int IS_IMAGE_AUTHOR_FIELD_NUMBER = 5;

   private boolean isImageAuthor;

   /**
    * -1 means not yet checked and 1 means checked and true; this message declares no required
    * fields, so the check always ends at true.
    */
   private byte memoizedIsInitialized;

   /**
    * Assigned in the static block at the end of the class; toBuilder and Builder.mergeFrom compare
    * against it by identity to skip work.
    */
   private static final PressedDelete defaultInstance;

   public static PressedDelete getDefaultInstance() {
       return PressedDelete.defaultInstance;
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
       return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedDelete_descriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
       // Binds the reflection accessors to this class and its Builder on first use, so reflective
       // get and set calls can reach the fields.
       return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedDelete_fieldAccessorTable.ensureFieldAccessorsInitialized(PressedDelete.class, PressedDelete.Builder.class);
   }

   public static com.google.protobuf.Parser<PressedDelete> parser() {
       return PARSER;
   }

   @Override
   public Parser<PressedDelete> getParserForType() {
       return PARSER;
   }

   @Override
   public PressedDelete getDefaultInstanceForType() {
       return PressedDelete.defaultInstance;
   }

   @Override
   public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
       return this.unknownFields;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
       // T is erased, so the cast performs no check and the original Throwable propagates
       // unchanged; the RuntimeException return type exists only so a caller can write throw
       // rethrow$(t) and end the branch.
       throw (T) t;
   }

   /**
    * Leaves every field at its Java default; buildPartial assigns the real values right after this
    * constructor returns.
    */
   private PressedDelete(GeneratedMessageV3.Builder<?> builder) {
       super(builder);
       this.memoizedIsInitialized = -1;
   }

   /**
    * Sets all three strings to "" and leaves both flags false; this is the default instance's
    * state and the starting state for parsing.
    */
   private PressedDelete() {
       this.memoizedIsInitialized = -1;
       this.imageId = "";
       this.commentId = "";
       this.commenterId = "";
   }

   @Override
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
       return new PressedDelete();
   }

   /**
    * Reads tags until end of input, filling fields as their tags arrive; a repeated tag for the
    * same field overwrites the earlier value, so the last occurrence wins.
    */
   private PressedDelete(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
       this();
       try {
           // A null registry fails here, before any bytes are consumed.
           if(extensionRegistry == null) {
               throw new NullPointerException();
           } else {
               final com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
               boolean done = false;

               try {
                   while(!done) {
                       // readTag returns 0 at the end of the input, which ends the loop through
                       // case 0.
                       int tag = input.readTag();
                       switch(tag) {
                           case 0:
                               done = true;
                               break;
                           // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 =
                           // 10; tags 18 and 26 follow the same rule for fields 2 and 3.
                           case 10:
                               // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                               // an InvalidProtocolBufferException, so a parsed string field
                               // always holds a String.
                               this.imageId = input.readStringRequireUtf8();
                               break;
                           case 18:
                               this.commentId = input.readStringRequireUtf8();
                               break;
                           case 26:
                               this.commenterId = input.readStringRequireUtf8();
                               break;
                           // Tag 32 is field 4 with wire type 0 (varint): 4 << 3 = 32; tag 40 is
                           // field 5 the same way.
                           case 32:
                               this.isCommentAuthor = input.readBool();
                               break;
                           case 40:
                               this.isImageAuthor = input.readBool();
                               break;
                           default:
                               // Any other tag is kept in unknownFields so it is written back out
                               // by writeTo; a false result means an end-group tag was read, which
                               // also stops the loop.
                               if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                   done = true;
                               }
                       }
                   }
               } catch (InvalidProtocolBufferException e) {
                   // Attaches this partly filled message to the exception, so Builder.mergeFrom
                   // can still merge the fields read before the failure.
                   throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                   // Any other I/O failure is wrapped so callers see a single exception type
                   // carrying the unfinished message.
                   throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                   // Runs on success and on failure alike, so even an unfinished message has a
                   // built unknown-field set rather than a null one.
                   this.unknownFields = unknownFields.build();
                   this.makeExtensionsImmutable();
               }

           }
       } catch (Throwable t) {
           // Propagates whatever was thrown, including the checked InvalidProtocolBufferException,
           // although this constructor declares no exceptions.
           throw rethrow$(t);
       }
   }

   @Override
   public String getImageId() {
       Object ref = this.imageId;
       if(ref instanceof String) {
           return (String) ref;
       } else {
           ByteString bs = (ByteString) ref;
           String s = bs.toStringUtf8();
           this.imageId = s;
           return s;
       }
   }

   @Override
   public ByteString getImageIdBytes() {
       Object ref = this.imageId;
       if(ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String) ref);
           this.imageId = b;
           return b;
       } else {
           return (ByteString) ref;
       }
   }

   @Override
   public String getCommentId() {
       Object ref = this.commentId;
       if(ref instanceof String) {
           return (String) ref;
       } else {
           ByteString bs = (ByteString) ref;
           String s = bs.toStringUtf8();
           this.commentId = s;
           return s;
       }
   }

   @Override
   public ByteString getCommentIdBytes() {
       Object ref = this.commentId;
       if(ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String) ref);
           this.commentId = b;
           return b;
       } else {
           return (ByteString) ref;
       }
   }

   @Override
   public String getCommenterId() {
       Object ref = this.commenterId;
       if(ref instanceof String) {
           return (String) ref;
       } else {
           ByteString bs = (ByteString) ref;
           String s = bs.toStringUtf8();
           this.commenterId = s;
           return s;
       }
   }

   @Override
   public ByteString getCommenterIdBytes() {
       Object ref = this.commenterId;
       if(ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String) ref);
           this.commenterId = b;
           return b;
       } else {
           return (ByteString) ref;
       }
   }

   @Override
   public boolean getIsCommentAuthor() {
       return this.isCommentAuthor;
   }

   @Override
   public boolean getIsImageAuthor() {
       return this.isImageAuthor;
   }

   @Override
   public final boolean isInitialized() {
       byte isInitialized = this.memoizedIsInitialized;
       if(isInitialized == 1) {
           return true;
       } else if(isInitialized == 0) {
           return false;
       } else {
           // With no required fields to check, the first call stores 1 and every later call
           // returns through the first branch.
           this.memoizedIsInitialized = 1;
           return true;
       }
   }

   /**
    * Its parseFrom variants, inherited from AbstractParser, call parsePartialFrom and then check
    * isInitialized, which always passes for this type.
    */
   private static final Parser<PressedDelete> PARSER = new AbstractParser<PressedDelete>() {
       @Override
       public PressedDelete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
           return new PressedDelete(input, extensionRegistry);
       }
   };

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
       // Calling getImageIdBytes first caches the ByteString in imageId, so writeString gets bytes
       // that are already encoded; an empty string writes nothing.
       if(!this.getImageIdBytes().isEmpty()) {
           GeneratedMessageV3.writeString(output, 1, this.imageId);
       }

       if(!this.getCommentIdBytes().isEmpty()) {
           GeneratedMessageV3.writeString(output, 2, this.commentId);
       }

       if(!this.getCommenterIdBytes().isEmpty()) {
           GeneratedMessageV3.writeString(output, 3, this.commenterId);
       }

       // Only true flags are written, so a message with all default values serializes to zero
       // bytes plus any unknown fields.
       if(this.isCommentAuthor) {
           output.writeBool(4, this.isCommentAuthor);
       }

       if(this.isImageAuthor) {
           output.writeBool(5, this.isImageAuthor);
       }

       // Unknown fields are written after the known ones, so fields this type does not recognize
       // survive a parse and rewrite.
       this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
       // -1 means the size has not been computed yet. For example, imageId "abc" adds 5 bytes: 1
       // tag byte, 1 length byte and 3 data bytes; each true flag adds 2 bytes: 1 tag byte and 1
       // value byte.
       int size = this.memoizedSize;
       if(size != -1) {
           return size;
       } else {
           size = 0;
           // Each condition here must match the one in writeTo, or the size computed here would
           // differ from the bytes actually written.
           if(!this.getImageIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.imageId);
           }

           if(!this.getCommentIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.commentId);
           }

           if(!this.getCommenterIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.commenterId);
           }

           if(this.isCommentAuthor) {
               size += CodedOutputStream.computeBoolSize(4, this.isCommentAuthor);
           }

           if(this.isImageAuthor) {
               size += CodedOutputStream.computeBoolSize(5, this.isImageAuthor);
           }

           size += this.unknownFields.getSerializedSize();
           // Field values never change after construction, so the cached size stays valid; a
           // representation switch by an accessor does not change the encoded length.
           this.memoizedSize = size;
           return size;
       }
   }

   @Override
   public boolean equals(Object obj) {
       // Comparing through the String getters makes a field held as a ByteString equal to the same
       // text held as a String.
       if(obj == this) {
           return true;
       } else if(!(obj instanceof PressedDelete)) {
           // For objects that are not PressedDelete, the comparison is delegated to the superclass
           // implementation.
           return super.equals(obj);
       } else {
           PressedDelete other = (PressedDelete) obj;
           boolean result = true;
           result = result && this.getImageId().equals(other.getImageId());
           result = result && this.getCommentId().equals(other.getCommentId());
           result = result && this.getCommenterId().equals(other.getCommenterId());
           result = result && this.getIsCommentAuthor() == other.getIsCommentAuthor();
           result = result && this.getIsImageAuthor() == other.getIsImageAuthor();
           result = result && this.unknownFields.equals(other.unknownFields);
           return result;
       }
   }

   @Override
   public int hashCode() {
       // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
       // call.
       int hash = this.memoizedHashCode;
       if(hash != 0) {
           return hash;
       } else {
           // Each field mixes in its field number times 37 and then its value times 53, with the
           // descriptor hash mixed in first, so two different message types with equal field
           // values usually hash differently.
           hash = 779;
           hash = 37 * hash + getDescriptor().hashCode();
           hash = 37 * hash + 1;
           hash = 53 * hash + this.getImageId().hashCode();
           hash = 37 * hash + 2;
           hash = 53 * hash + this.getCommentId().hashCode();
           hash = 37 * hash + 3;
           hash = 53 * hash + this.getCommenterId().hashCode();
           hash = 37 * hash + 4;
           hash = 53 * hash + Internal.hashBoolean(this.getIsCommentAuthor());
           hash = 37 * hash + 5;
           hash = 53 * hash + Internal.hashBoolean(this.getIsImageAuthor());
           // The unknown fields take part in the hash because equals also compares them.
           hash = 29 * hash + this.unknownFields.hashCode();
           this.memoizedHashCode = hash;
           return hash;
       }
   }

   /**
    * Each in-memory parseFrom overload delegates to PARSER, and malformed or non-UTF-8 input
    * surfaces as an InvalidProtocolBufferException.
    */
   public static PressedDelete parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static PressedDelete parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PressedDelete parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static PressedDelete parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PressedDelete parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static PressedDelete parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PressedDelete parseFrom(InputStream input) throws IOException {
       // The stream overloads go through parseWithIOException, so an underlying read failure
       // reaches the caller as an IOException rather than a wrapped parse error.
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PressedDelete parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static PressedDelete parseDelimitedFrom(InputStream input) throws IOException {
       // Reads a varint length prefix first and parses only that many bytes, so several messages
       // can be read one after another from the same stream.
       return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static PressedDelete parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static PressedDelete parseFrom(CodedInputStream input) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PressedDelete parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public Builder newBuilderForType() {
       return newBuilder();
   }

   public static Builder newBuilder() {
       // Because toBuilder sees the default instance, this returns a fresh Builder with no merge
       // step.
       return defaultInstance.toBuilder();
   }

   public static Builder newBuilder(PressedDelete prototype) {
       // Copies only the prototype's non-default values into an empty builder, as
       // Builder.mergeFrom(PressedDelete) does.
       return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   @Override
   public Builder toBuilder() {
       // Merging from the default instance would copy nothing, so that case skips straight to an
       // empty Builder.
       return this == PressedDelete.defaultInstance?new Builder():(new Builder()).mergeFrom(this);
   }

   @Override
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
       // The parent is notified through onChanged whenever this builder changes, which lets a
       // builder nested inside another builder mark its owner as modified.
       Builder builder = new Builder(parent);
       return builder;
   }

   static {
       // Runs after PARSER has been initialized, because PARSER's initializer appears earlier in
       // the class body.
       defaultInstance = new PressedDelete();
   }

   /**
    * A mutable holder for the same five values; its string fields use the same
    * String-or-ByteString caching as the message, and every setter calls onChanged.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PressedDeleteOrBuilder {

       private Object imageId = "";
       private Object commentId = "";
       private Object commenterId = "";
       private boolean isCommentAuthor;
       private boolean isImageAuthor;

       public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
           return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedDelete_descriptor;
       }

       @Override
       protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
           return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedDelete_fieldAccessorTable.ensureFieldAccessorsInitialized(PressedDelete.class, Builder.class);
       }

       private Builder() {
           maybeForceBuilderInitialization();
       }

       private Builder(GeneratedMessageV3.BuilderParent parent) {
           super(parent);
           maybeForceBuilderInitialization();
       }

       private void maybeForceBuilderInitialization() {
           if(PressedDelete.alwaysUseFieldBuilders) {
           }

       }

       @Override
       public Builder clear() {
           // super.clear also clears the unknown fields, so after this call the builder matches
           // the default instance.
           super.clear();
           this.imageId = "";
           this.commentId = "";
           this.commenterId = "";
           this.isCommentAuthor = false;
           this.isImageAuthor = false;
           return this;
       }

       @Override
       public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
           return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedDelete_descriptor;
       }

       @Override
       public PressedDelete getDefaultInstanceForType() {
           return PressedDelete.getDefaultInstance();
       }

       @Override
       public PressedDelete build() {
           // isInitialized is always true for this type, so the uninitialized-message exception is
           // not reached.
           PressedDelete result = this.buildPartial();
           if(!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
           } else {
               return result;
           }
       }

       @Override
       public PressedDelete buildPartial() {
           // Copies field references rather than values; both String and ByteString are immutable,
           // so the builder and the new message can share the same objects.
           PressedDelete result = new PressedDelete(this);
           result.imageId = this.imageId;
           result.commentId = this.commentId;
           result.commenterId = this.commenterId;
           result.isCommentAuthor = this.isCommentAuthor;
           result.isImageAuthor = this.isImageAuthor;
           // onBuilt runs after the copy is finished, so the superclass can record that a message
           // was produced from this builder.
           this.onBuilt();
           return result;
       }

       @Override
       public Builder clone() {
           return super.clone();
       }

       @Override
       public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
           return super.setField(field, value);
       }

       @Override
       public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
           return super.clearField(field);
       }

       @Override
       public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
           return super.clearOneof(oneof);
       }

       @Override
       public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
           return super.setRepeatedField(field, index, value);
       }

       @Override
       public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
           return super.addRepeatedField(field, value);
       }

       @Override
       public Builder mergeFrom(Message other) {
           // A PressedDelete takes the typed path below; any other message type goes through the
           // superclass's descriptor-based merge.
           if(other instanceof PressedDelete) {
               return this.mergeFrom((PressedDelete)other);
           } else {
               super.mergeFrom(other);
               return this;
           }
       }

       public Builder mergeFrom(PressedDelete other) {
           // The check is by identity, so a separate instance that is also all-default still goes
           // through the field checks and copies nothing.
           if(other == PressedDelete.getDefaultInstance()) {
               return this;
           } else {
               // Only non-empty strings are copied, so merging cannot clear a field: merging a
               // message with imageId "" into a builder with imageId "x" leaves "x" in place.
               if(!other.getImageId().isEmpty()) {
                   this.imageId = other.imageId;
                   this.onChanged();
               }

               if(!other.getCommentId().isEmpty()) {
                   this.commentId = other.commentId;
                   this.onChanged();
               }

               if(!other.getCommenterId().isEmpty()) {
                   this.commenterId = other.commenterId;
                   this.onChanged();
               }

               // Only true is copied, so a false in other never overwrites a true already set in
               // this builder.
               if(other.getIsCommentAuthor()) {
                   this.setIsCommentAuthor(other.getIsCommentAuthor());
               }

               if(other.getIsImageAuthor()) {
                   this.setIsImageAuthor(other.getIsImageAuthor());
               }

               // The unknown fields are combined with the builder's own rather than replaced, and
               // onChanged then runs once even if no known field was copied.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
           }
       }

       @Override
       public final boolean isInitialized() {
           return true;
       }

       @Override
       public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
           PressedDelete parsedMessage = null;

           try {
               try {
                   parsedMessage = PressedDelete.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                   // The unfinished message is recovered from the exception, where the parsing
                   // constructor attached it.
                   parsedMessage = (PressedDelete)e.getUnfinishedMessage();
                   // Rethrows the underlying IOException when one caused the failure, and
                   // otherwise rethrows the parse error itself.
                   throw e.unwrapIOException();
               }
           } finally {
               if(parsedMessage != null) {
                   this.mergeFrom(parsedMessage);
               }

           }

           return this;
       }

       @Override
       public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
           return super.setUnknownFields(unknownFields);
       }

       @Override
       public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
           return super.mergeUnknownFields(unknownFields);
       }

       @Override
       public String getImageId() {
           Object ref = this.imageId;
           if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.imageId = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       @Override
       public ByteString getImageIdBytes() {
           Object ref = this.imageId;
           if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.imageId = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       public Builder setImageId(String value) {
           // A null value is rejected; use clearImageId to go back to the empty default.
           if(value == null) {
               throw new NullPointerException();
           } else {
               this.imageId = value;
               this.onChanged();
               return this;
           }
       }

       public Builder clearImageId() {
           // Resets the field to "", the value read from the default instance.
           this.imageId = getDefaultInstance().getImageId();
           this.onChanged();
           return this;
       }

       public Builder setImageIdBytes(ByteString value) {
           if(value == null) {
               throw new NullPointerException();
           } else {
               // Bytes that are not valid UTF-8 are rejected by throwing before the field changes,
               // which keeps the rule that parsing enforces on the wire.
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.imageId = value;
               this.onChanged();
               return this;
           }
       }

       @Override
       public String getCommentId() {
           Object ref = this.commentId;
           if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.commentId = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       @Override
       public ByteString getCommentIdBytes() {
           Object ref = this.commentId;
           if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.commentId = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * A null value is rejected, matching setImageId.
        */
       public Builder setCommentId(String value) {
           if(value == null) {
               throw new NullPointerException();
           } else {
               this.commentId = value;
               this.onChanged();
               return this;
           }
       }

       public Builder clearCommentId() {
           this.commentId = getDefaultInstance().getCommentId();
           this.onChanged();
           return this;
       }

       /**
        * Validates UTF-8 the same way setImageIdBytes does, before storing the bytes.
        */
       public Builder setCommentIdBytes(ByteString value) {
           if(value == null) {
               throw new NullPointerException();
           } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.commentId = value;
               this.onChanged();
               return this;
           }
       }

       @Override
       public String getCommenterId() {
           Object ref = this.commenterId;
           if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.commenterId = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       @Override
       public ByteString getCommenterIdBytes() {
           Object ref = this.commenterId;
           if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.commenterId = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * A null value is rejected, matching setImageId.
        */
       public Builder setCommenterId(String value) {
           if(value == null) {
               throw new NullPointerException();
           } else {
               this.commenterId = value;
               this.onChanged();
               return this;
           }
       }

       public Builder clearCommenterId() {
           this.commenterId = getDefaultInstance().getCommenterId();
           this.onChanged();
           return this;
       }

       /**
        * Validates UTF-8 the same way setImageIdBytes does, before storing the bytes.
        */
       public Builder setCommenterIdBytes(ByteString value) {
           if(value == null) {
               throw new NullPointerException();
           } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.commenterId = value;
               this.onChanged();
               return this;
           }
       }

       @Override
       public boolean getIsCommentAuthor() {
           return this.isCommentAuthor;
       }

       /**
        * mergeFrom calls this only with true; setting false explicitly has the same effect as
        * clearIsCommentAuthor.
        */
       public Builder setIsCommentAuthor(boolean value) {
           this.isCommentAuthor = value;
           this.onChanged();
           return this;
       }

       public Builder clearIsCommentAuthor() {
           this.isCommentAuthor = false;
           this.onChanged();
           return this;
       }

       @Override
       public boolean getIsImageAuthor() {
           return this.isImageAuthor;
       }

       /**
        * mergeFrom calls this only with true; setting false explicitly has the same effect as
        * clearIsImageAuthor.
        */
       public Builder setIsImageAuthor(boolean value) {
           this.isImageAuthor = value;
           this.onChanged();
           return this;
       }

       /**
        * Restores the default false, which writeTo then omits from the wire.
        */
       public Builder clearIsImageAuthor() {
           this.isImageAuthor = false;
           this.onChanged();
           return this;
       }
   }
}
