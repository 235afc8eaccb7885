/*
 * Defines an immutable protobuf message that declares no fields, so all of its content is whatever
 * unknown fields arrived on the wire. Every static parse method goes through the single PARSER,
 * which runs the private stream constructor. That constructor copies each tag and its value into
 * an UnknownFieldSet. The unknown fields are then written back unchanged by writeTo, counted by
 * getSerializedSize, and compared by equals and hashCode. Builder produces instances through
 * buildPartial and merges other instances by uniting their unknown fields. DEFAULT_INSTANCE and
 * PARSER are shared static state set once in the static block, while serialized size and hash code
 * are cached per instance.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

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
 * Two instances are equal exactly when their retained unknown field sets are equal, because
 * nothing else is stored.
 */
public final class ImageEditCompleted extends GeneratedMessageV3 implements ImageEditCompletedOrBuilder
{
    private static final  long serialVersionUID = 0L;
    /**
     * Tri-state cache for isInitialized, where -1 means not computed and 1 means computed as true;
     * every constructor starts it at -1.
     */
    private              byte memoizedIsInitialized;
    /**
     * Shared empty instance, compared by identity in toBuilder and Builder.mergeFrom to skip
     * needless copying.
     */
    private static final ImageEditCompleted   DEFAULT_INSTANCE;
    /**
     * The one parser behind every parseFrom, parseDelimitedFrom and
     * Builder.mergeFrom(CodedInputStream); it builds messages through the private stream
     * constructor.
     */
    private static final Parser<ImageEditCompleted> PARSER;
    
    /**
     * Called by Builder.buildPartial; the superclass constructor takes over the builder's unknown
     * fields.
     */
    private ImageEditCompleted(final GeneratedMessageV3.Builder<?> builder) {
        super((GeneratedMessageV3.Builder)builder);
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * Empty instance used for DEFAULT_INSTANCE, for newInstance and as the first step of the
     * parsing constructor.
     */
    private ImageEditCompleted() {
        this.memoizedIsInitialized = -1;
    }
    
    @Override
    protected Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
        return new ImageEditCompleted();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }
    
    /**
     * Loops until readTag returns 0 at end of input, or until parseUnknownField refuses a tag.
     * Because no fields are declared, every other tag lands in the unknown field set; for example,
     * tag 8 followed by varint 3 is kept as field 1 with value 3.
     */
    private ImageEditCompleted(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so that a null argument fails with NullPointerException before
        // any byte is read.
        extensionRegistry.getClass();
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        // parseUnknownField returns false for an end-group tag, which ends this
                        // message's loop.
                        if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                    case 0: {
                        done = true;
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so that callers such as Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            // Wraps plain I/O failures so that callers see a single exception type carrying the
            // unfinished message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure alike, so the unfinished message attached to an
            // exception also has its unknown fields set up to the point of failure.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageEditCompleted_descriptor;
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageEditCompleted_fieldAccessorTable.ensureFieldAccessorsInitialized(ImageEditCompleted.class, Builder.class);
    }
    
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        // With no required fields, the first call stores 1 and every later call returns true from
        // the cache.
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Writes the retained unknown bytes back, so a parse followed by a write reproduces fields
        // this type does not declare.
        unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not computed; the value stays valid because the
        // instance never changes after construction.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        memoizedSize = 0;
        memoizedSize += unknownFields.getSerializedSize();
        return this.memoizedSize = memoizedSize;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageEditCompleted)) {
            // Other Message types fall back to the superclass comparison instead of returning
            // false directly.
            return super.equals(o);
        }
        final ImageEditCompleted other = (ImageEditCompleted)o;
        return unknownFields.equals(other.unknownFields);
    }
    
    @Override
    public int hashCode() {
        // A value of 0 means not yet computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        final int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41, mixes in the descriptor's hash times 19 and then the unknown fields' hash
        // times 29; int arithmetic wraps on overflow.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }
    
    public static ImageEditCompleted parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data);
    }
    
    public static ImageEditCompleted parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ImageEditCompleted parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data);
    }
    
    public static ImageEditCompleted parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ImageEditCompleted parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data);
    }
    
    public static ImageEditCompleted parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageEditCompleted.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * Stream overloads declare IOException so that I/O failures surface as such rather than only
     * as parse errors.
     */
    public static ImageEditCompleted parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageEditCompleted.PARSER, input);
    }
    
    public static ImageEditCompleted parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageEditCompleted.PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix and then exactly that many bytes; the library returns null when
     * the stream is already at its end.
     */
    public static ImageEditCompleted parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ImageEditCompleted.PARSER, input);
    }
    
    public static ImageEditCompleted parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ImageEditCompleted.parser(), input, extensionRegistry);
    }
    
    public static ImageEditCompleted parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageEditCompleted.PARSER, input);
    }
    
    public static ImageEditCompleted parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageEditCompleted.PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder without merging anything.
        return ImageEditCompleted.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(final ImageEditCompleted prototype) {
        // Starts empty and then copies the prototype's unknown fields.
        return ImageEditCompleted.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
        // Skips the merge for the shared empty instance, since there is nothing to copy.
        return (this == ImageEditCompleted.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(final BuilderParent parent) {
        // The parent is notified of changes so that an enclosing builder can track this nested
        // one.
        final Builder builder = new Builder(parent);
        return builder;
    }
    
    public static ImageEditCompleted getDefaultInstance() {
        return ImageEditCompleted.DEFAULT_INSTANCE;
    }
    
    public static Parser<ImageEditCompleted> parser() {
        return ImageEditCompleted.PARSER;
    }
    
    @Override
    public Parser<ImageEditCompleted> getParserForType() {
        return ImageEditCompleted.PARSER;
    }
    
    @Override
    public ImageEditCompleted getDefaultInstanceForType() {
        return ImageEditCompleted.DEFAULT_INSTANCE;
    }
    
    static {
        // Creates the default instance before the parser; class initialization makes both
        // available before any static method above can run.
        DEFAULT_INSTANCE = new ImageEditCompleted();
        PARSER = new AbstractParser<ImageEditCompleted>() {
            @Override
            public ImageEditCompleted parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageEditCompleted(input, extensionRegistry);
            }
        };
    }
    
    /**
     * Mutable counterpart of the message; its only state is the unknown field set kept by the
     * superclass builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ImageEditCompletedOrBuilder
    {
        public static final Descriptors.Descriptor getDescriptor() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageEditCompleted_descriptor;
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageEditCompleted_fieldAccessorTable.ensureFieldAccessorsInitialized(ImageEditCompleted.class, Builder.class);
        }
        
        private Builder() {
            super();
            this.maybeForceBuilderInitialization();
        }
        
        private Builder(final BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization() {
            final boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }
        
        public Builder clear() {
            // The superclass clear drops the accumulated unknown fields.
            super.clear();
            return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageEditCompleted_descriptor;
        }
        
        public ImageEditCompleted getDefaultInstanceForType() {
            return ImageEditCompleted.getDefaultInstance();
        }
        
        public ImageEditCompleted build() {
            // isInitialized is always true here, so this never throws and behaves like
            // buildPartial.
            final ImageEditCompleted result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
        
        public ImageEditCompleted buildPartial() {
            // The new message takes the builder's unknown fields; onBuilt then records that a
            // message was produced, for parent-builder bookkeeping.
            final ImageEditCompleted result = new ImageEditCompleted((GeneratedMessageV3.Builder)this);
            this.onBuilt();
            return result;
        }
        
        public Builder clone() {
            return super.clone();
        }
        
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }
        
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }
        
        public Builder mergeFrom(final Message other) {
            // Dispatches to the typed overload when possible, and otherwise lets the superclass
            // merge field by field through descriptors.
            if (other instanceof ImageEditCompleted) {
                return this.mergeFrom((ImageEditCompleted)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        public Builder mergeFrom(final ImageEditCompleted other) {
            // Merging the default instance changes nothing and skips onChanged.
            if (other == ImageEditCompleted.getDefaultInstance()) {
                return this;
            }
            // Unites the unknown field sets, so values for the same field number from both sides
            // are kept together.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
        
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
        
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        
        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }
        
        /**
         * Merges whatever was parsed even when parsing fails, then rethrows, so the builder may
         * hold a partial result after an exception.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ImageEditCompleted parsedMessage = null;
            try {
                parsedMessage = ImageEditCompleted.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                parsedMessage = (ImageEditCompleted)e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse error
                // wrapped one, and otherwise the parse error itself.
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
