/*
 * Holds an immutable protobuf message with three UTF-8 string fields, an image id, a comment id
 * and a commenter id, numbered 1 to 3 on the wire, plus any unrecognised fields seen while
 * reading. Bytes enter through the static parse methods, which all route to the shared PARSER and
 * so to the private streaming constructor. Values set in code go through the nested Builder, whose
 * buildPartial hands its fields to a new message. Each string field holds either a String or a
 * ByteString and is converted lazily. Sizes and hash codes are computed once and memoized, since
 * field values never change after construction.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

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

/**
 * Implements SlideStartOrBuilder so callers can read the three ids the same way from a finished
 * message or from a Builder.
 */
public final class SlideStart extends GeneratedMessageV3 implements SlideStartOrBuilder
{
    /**
     * Backs DEFAULT_INSTANCE and the streaming constructor; every field starts empty, and -1 in
     * memoizedIsInitialized marks the initialization check as not yet run.
     */
    private SlideStart()
    {
        this.memoizedIsInitialized = -1;
        this.imageId = "";
        this.commentId = "";
        this.commenterId = "";
    }

    /**
     * Reads tag/value pairs until the input ends; a field that appears twice keeps its last value,
     * because each case simply reassigns it.
     */
    private SlideStart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        this();
        if (extensionRegistry == null)
        {
            throw new NullPointerException();
        }
        // Collects fields whose numbers this message does not declare, so that writeTo can emit
        // them again unchanged.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag packs the field number with the wire type as number*8 + type; for example
                // field 2 with length-delimited type 2 gives 2*8+2 = 18. readTag returns 0 at the
                // end of input.
                final int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                    {
                        done = true;
                        continue;
                    }
                    case 10:
                    {
                        // readStringRequireUtf8 fails the parse with
                        // InvalidProtocolBufferException on malformed UTF-8 rather than storing
                        // altered text.
                        this.imageId = input.readStringRequireUtf8();
                        continue;
                    }
                    case 18:
                    {
                        this.commentId = input.readStringRequireUtf8();
                        continue;
                    }
                    case 26:
                    {
                        this.commenterId = input.readStringRequireUtf8();
                        continue;
                    }
                    default:
                    {
                        // parseUnknownField returns false for an end-group tag, which ends this
                        // message; any other unknown field is stored and the loop carries on.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e2)
        {
            // Attaching this instance lets callers such as Builder.mergeFrom recover what was read
            // before the failure.
            throw e2.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are wrapped so every parse failure surfaces as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike; the exception refers to this same instance, so
            // a caller inspecting the partial message also sees its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and the
     * caller copies the three string fields in afterwards.
     */
    private SlideStart(final GeneratedMessageV3.Builder<?> builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Returns the descriptor held by CommentsProto, which reflective access, the field accessor
     * table and hashCode all rely on.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SlideStart_descriptor;
    }

    public static SlideStart getDefaultInstance()
    {
        return SlideStart.DEFAULT_INSTANCE;
    }

    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without running a
     * merge.
     */
    public static Builder newBuilder()
    {
        return SlideStart.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-empty field and the unknown fields of prototype into a fresh Builder.
     */
    public static Builder newBuilder(final SlideStart prototype)
    {
        return SlideStart.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static SlideStart parseDelimitedFrom(final InputStream input) throws IOException
    {
        return GeneratedMessageV3.parseDelimitedWithIOException(SlideStart.PARSER, input);
    }

    public static SlideStart parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageV3.parseDelimitedWithIOException(SlideStart.PARSER, input, extensionRegistry);
    }

    /**
     * The ByteString, ByteBuffer and byte array overloads declare only
     * InvalidProtocolBufferException, while the stream overloads may also pass on IOException.
     */
    public static SlideStart parseFrom(final ByteString data) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data);
    }

    public static SlideStart parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data, extensionRegistry);
    }

    public static SlideStart parseFrom(final CodedInputStream input) throws IOException
    {
        return GeneratedMessageV3.parseWithIOException(SlideStart.PARSER, input);
    }

    public static SlideStart parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageV3.parseWithIOException(SlideStart.PARSER, input, extensionRegistry);
    }

    public static SlideStart parseFrom(final InputStream input) throws IOException
    {
        return GeneratedMessageV3.parseWithIOException(SlideStart.PARSER, input);
    }

    public static SlideStart parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageV3.parseWithIOException(SlideStart.PARSER, input, extensionRegistry);
    }

    public static SlideStart parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data);
    }

    public static SlideStart parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data, extensionRegistry);
    }

    public static SlideStart parseFrom(final byte[] data) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data);
    }

    public static SlideStart parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return SlideStart.PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SlideStart> parser()
    {
        return SlideStart.PARSER;
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Two messages are equal when all three strings match by value, whatever form each side
        // has cached, and their unknown fields match; a different message type falls back to the
        // superclass comparison.
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SlideStart))
        {
            return super.equals(obj);
        }
        final SlideStart other = (SlideStart) obj;
        return this.getImageId().equals(other.getImageId()) && this.getCommentId().equals(other.getCommentId()) && this
                .getCommenterId().equals(other.getCommenterId()) && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public Parser<SlideStart> getParserForType()
    {
        return SlideStart.PARSER;
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed; the cache stays
     * valid because getters only swap a field between the String and ByteString forms of the same
     * text.
     */
    @Override
    public int getSerializedSize()
    {
        int size = this.memoizedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        // Empty strings are skipped, matching writeTo, so an empty field costs no bytes. For field
        // 1 holding a 5-byte id the size is 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
        if (!this.getImageIdBytes().isEmpty())
        {
            size += GeneratedMessageV3.computeStringSize(1, this.imageId);
        }
        if (!this.getCommentIdBytes().isEmpty())
        {
            size += GeneratedMessageV3.computeStringSize(2, this.commentId);
        }
        if (!this.getCommenterIdBytes().isEmpty())
        {
            size += GeneratedMessageV3.computeStringSize(3, this.commenterId);
        }
        // Unknown fields are counted too because writeTo emits them after the declared fields.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Computed once and cached in memoizedHashCode, where 0 doubles as the not-yet-computed
     * marker, so a hash that works out to 0 is recomputed on each call. The descriptor's hash
     * seeds the result and each field number is mixed in before its value, so messages equal under
     * equals hash alike.
     */
    @Override
    public int hashCode()
    {
        if (this.memoizedHashCode != 0)
        {
            return this.memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = hash * 37 + 1;
        hash = hash * 53 + this.getImageId().hashCode();
        hash = hash * 37 + 2;
        hash = hash * 53 + this.getCommentId().hashCode();
        hash = hash * 37 + 3;
        hash = hash * 53 + this.getCommenterId().hashCode();
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SlideStart_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SlideStart.class, Builder.class);
    }

    /**
     * The message declares no required fields, so the first call stores 1 and every later call
     * returns true from the cache.
     */
    @Override
    public final boolean isInitialized()
    {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType()
    {
        return this.newBuilder();
    }

    /**
     * Used when this message sits inside a parent builder, so edits made in the child builder
     * notify that parent.
     */
    @Override
    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
    {
        return new Builder(parent);
    }

    @Override
    protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused)
    {
        return new SlideStart();
    }

    /**
     * The default instance needs no merge since its fields are already empty, so a bare Builder is
     * returned.
     */
    @Override
    public Builder toBuilder()
    {
        return this == SlideStart.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Fields are written in ascending number order and then the unknown fields, the same parts
     * getSerializedSize counts, so the two must change together.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException
    {
        if (!this.getImageIdBytes().isEmpty())
        {
            GeneratedMessageV3.writeString(output, 1, this.imageId);
        }
        if (!this.getCommentIdBytes().isEmpty())
        {
            GeneratedMessageV3.writeString(output, 2, this.commentId);
        }
        if (!this.getCommenterIdBytes().isEmpty())
        {
            GeneratedMessageV3.writeString(output, 3, this.commenterId);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * A value parsed from the wire arrives as a String, while one set through a builder's bytes
     * setter arrives as a ByteString; this getter decodes once and stores the String back for
     * later calls.
     */
    public String getCommentId()
    {
        final Object ref = this.commentId;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.commentId = s;
        return s;
    }

    /**
     * Encodes the String to UTF-8 once and caches the ByteString, which getSerializedSize and
     * writeTo use to test for emptiness.
     */
    public ByteString getCommentIdBytes()
    {
        final Object ref = this.commentId;
        if (ref instanceof String)
        {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.commentId = b;
            return b;
        }
        return (ByteString) ref;
    }

    public String getCommenterId()
    {
        final Object ref = this.commenterId;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.commenterId = s;
        return s;
    }

    public ByteString getCommenterIdBytes()
    {
        final Object ref = this.commenterId;
        if (ref instanceof String)
        {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.commenterId = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SlideStart getDefaultInstanceForType()
    {
        return SlideStart.DEFAULT_INSTANCE;
    }

    public String getImageId()
    {
        final Object ref = this.imageId;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.imageId = s;
        return s;
    }

    public ByteString getImageIdBytes()
    {
        final Object ref = this.imageId;
        if (ref instanceof String)
        {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.imageId = b;
            return b;
        }
        return (ByteString) ref;
    }

    private static final long serialVersionUID = 0L;
    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Declared Object so it can hold either form, and volatile so the lazy swap in the getters is
     * visible to other threads; both forms hold the same text.
     */
    private volatile Object imageId;
    public static final int COMMENT_ID_FIELD_NUMBER = 2;
    private volatile Object commentId;
    public static final int COMMENTER_ID_FIELD_NUMBER = 3;
    private volatile Object commenterId;
    /**
     * Set to -1 by the constructors and to 1 by the first isInitialized call.
     */
    private byte memoizedIsInitialized;
    private static final SlideStart DEFAULT_INSTANCE;
    private static final Parser<SlideStart> PARSER;

    /**
     * DEFAULT_INSTANCE must exist before any builder is used, because newBuilder, clearImageId and
     * the other clear methods read from it.
     */
    static
    {
        DEFAULT_INSTANCE = new SlideStart();
        // The parser only runs the streaming constructor; AbstractParser builds its overloads for
        // bytes, buffers and streams on top of parsePartialFrom.
        PARSER = new AbstractParser<SlideStart>()
        {
            public SlideStart parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return new SlideStart(input, extensionRegistry);
            }
        };
    }

    /**
     * Mutable counterpart of SlideStart: setters change its three fields, and build or
     * buildPartial copy them into a new immutable message. Each change calls onChanged so a parent
     * builder, when one exists, is told.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SlideStartOrBuilder
    {
        public static final Descriptors.Descriptor getDescriptor()
        {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SlideStart_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SlideStart_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SlideStart.class, Builder.class);
        }

        private Builder()
        {
            this.imageId = "";
            this.commentId = "";
            this.commenterId = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(final GeneratedMessageV3.BuilderParent parent)
        {
            super(parent);
            this.imageId = "";
            this.commentId = "";
            this.commenterId = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization()
        {
            if (GeneratedMessageV3.alwaysUseFieldBuilders)
            {
                ;
            }
        }

        public Builder clear()
        {
            super.clear();
            this.imageId = "";
            this.commentId = "";
            this.commenterId = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType()
        {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SlideStart_descriptor;
        }

        public SlideStart getDefaultInstanceForType()
        {
            return SlideStart.getDefaultInstance();
        }

        /**
         * SlideStart.isInitialized returns true for every instance, so the uninitialized-message
         * exception is never thrown here and build returns what buildPartial made.
         */
        public SlideStart build()
        {
            final SlideStart result = this.buildPartial();
            if (!result.isInitialized())
            {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies field references in whatever String or ByteString form they hold, so no
         * conversion happens here. The builder stays usable; later setter calls reassign its own
         * fields and leave the built message untouched.
         */
        public SlideStart buildPartial()
        {
            final SlideStart result = new SlideStart(this);
            result.imageId = this.imageId;
            result.commentId = this.commentId;
            result.commenterId = this.commenterId;
            this.onBuilt();
            return result;
        }

        /**
         * These overrides call the superclass and narrow the return type to Builder so calls can
         * be chained.
         */
        public Builder clone()
        {
            return super.clone();
        }

        public Builder setField(final Descriptors.FieldDescriptor field, final Object value)
        {
            return super.setField(field, value);
        }

        public Builder clearField(final Descriptors.FieldDescriptor field)
        {
            return super.clearField(field);
        }

        public Builder clearOneof(final Descriptors.OneofDescriptor oneof)
        {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value)
        {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
        {
            return super.addRepeatedField(field, value);
        }

        /**
         * A SlideStart goes through the typed merge; any other Message is merged field by field
         * through descriptors by the superclass.
         */
        public Builder mergeFrom(final Message other)
        {
            if (other instanceof SlideStart)
            {
                return this.mergeFrom((SlideStart) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing. Otherwise each non-empty string from other
         * overwrites this builder's value and empty ones leave it alone, so merging cannot clear a
         * field: merging imageId "a" into "b" gives "a", merging "" into "b" keeps "b".
         */
        public Builder mergeFrom(final SlideStart other)
        {
            if (other == SlideStart.getDefaultInstance())
            {
                return this;
            }
            if (!other.getImageId().isEmpty())
            {
                // The raw field is copied rather than the decoded String, so a ByteString form
                // carries over without re-encoding.
                this.imageId = other.imageId;
                this.onChanged();
            }
            if (!other.getCommentId().isEmpty())
            {
                this.commentId = other.commentId;
                this.onChanged();
            }
            if (!other.getCommenterId().isEmpty())
            {
                this.commenterId = other.commenterId;
                this.onChanged();
            }
            // Unknown fields are combined with any already present instead of replacing them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Parses a whole message and merges it in. If parsing fails, the finally block still
         * merges whatever was read before the error and then the exception propagates, so the
         * builder may hold partial data afterwards.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
            SlideStart parsedMessage = null;
            try
            {
                parsedMessage = SlideStart.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                // unwrapIOException hands back the underlying IOException when one caused the
                // failure, otherwise the exception itself.
                parsedMessage = (SlideStart) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally
            {
                if (parsedMessage != null)
                {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same lazy conversion as the message getters, but on the builder's own fields, which are
         * not volatile.
         */
        public String getImageId()
        {
            final Object ref = this.imageId;
            if (!(ref instanceof String))
            {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.imageId = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getImageIdBytes()
        {
            final Object ref = this.imageId;
            if (ref instanceof String)
            {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.imageId = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * null is rejected before anything changes; an empty string is accepted and leaves the
         * field out when the built message is serialized.
         */
        public Builder setImageId(final String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            this.imageId = value;
            this.onChanged();
            return this;
        }

        /**
         * Resets to the value held by DEFAULT_INSTANCE and notifies any parent through onChanged.
         */
        public Builder clearImageId()
        {
            this.imageId = SlideStart.getDefaultInstance().getImageId();
            this.onChanged();
            return this;
        }

        /**
         * A ByteString can hold any bytes, so this setter checks for valid UTF-8 before storing;
         * bad input is rejected and the field keeps its old value.
         */
        public Builder setImageIdBytes(final ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.imageId = value;
            this.onChanged();
            return this;
        }

        public String getCommentId()
        {
            final Object ref = this.commentId;
            if (!(ref instanceof String))
            {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.commentId = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getCommentIdBytes()
        {
            final Object ref = this.commentId;
            if (ref instanceof String)
            {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commentId = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCommentId(final String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            this.commentId = value;
            this.onChanged();
            return this;
        }

        public Builder clearCommentId()
        {
            this.commentId = SlideStart.getDefaultInstance().getCommentId();
            this.onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setImageIdBytes, applied to the comment id.
         */
        public Builder setCommentIdBytes(final ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.commentId = value;
            this.onChanged();
            return this;
        }

        public String getCommenterId()
        {
            final Object ref = this.commenterId;
            if (!(ref instanceof String))
            {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                this.commenterId = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getCommenterIdBytes()
        {
            final Object ref = this.commenterId;
            if (ref instanceof String)
            {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commenterId = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCommenterId(final String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            this.commenterId = value;
            this.onChanged();
            return this;
        }

        public Builder clearCommenterId()
        {
            this.commenterId = SlideStart.getDefaultInstance().getCommenterId();
            this.onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setImageIdBytes, applied to the commenter id.
         */
        public Builder setCommenterIdBytes(final ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.commenterId = value;
            this.onChanged();
            return this;
        }

        /**
         * Both unknown-field methods defer to the superclass and only narrow the return type for
         * chaining.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
        {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
        {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Each holds a String or a ByteString of the same text, depending on which accessor or
         * setter last touched it; buildPartial copies whichever form is present.
         */
        private Object imageId;
        private Object commentId;
        private Object commenterId;
    }
}
