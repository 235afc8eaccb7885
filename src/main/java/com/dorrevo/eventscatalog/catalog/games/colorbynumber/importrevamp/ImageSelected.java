/*
 * Defines an immutable protobuf message with a single int32 field, photoLibrarySlot, which is
 * field number 1, together with its builder. Parsing runs from the static parse methods through
 * PARSER into the private stream constructor. That constructor reads tag 8 into photoLibrarySlot_
 * and keeps every other tag as an unknown field. Writing, sizing, equality and hashing cover the
 * slot value plus the unknown fields. A slot value of 0 is the default and is neither written nor
 * merged. Builder holds its own copy of the slot and copies it into each new message in
 * buildPartial. DEFAULT_INSTANCE and PARSER are shared static state, and serialized size and hash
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

public final class ImageSelected extends GeneratedMessageV3 implements ImageSelectedOrBuilder
{
    private static final  long serialVersionUID = 0L;
    /**
     * Wire field number of photoLibrarySlot; it is used in writeTo, in getSerializedSize and in
     * the hash mix.
     */
    public static final int PHOTO_LIBRARY_SLOT_FIELD_NUMBER = 1;
    /**
     * Slot value, 0 when absent; it is set only by the parsing constructor or by
     * Builder.buildPartial.
     */
    private              int photoLibrarySlot_;
    /**
     * Tri-state cache for isInitialized, where -1 means not computed and 1 means true.
     */
    private              byte memoizedIsInitialized;
    /**
     * Shared instance with slot 0 and no unknown fields; toBuilder and Builder.mergeFrom compare
     * against it by identity.
     */
    private static final ImageSelected   DEFAULT_INSTANCE;
    /**
     * The one parser behind every parse method and Builder.mergeFrom(CodedInputStream).
     */
    private static final Parser<ImageSelected> PARSER;
    
    /**
     * Called by Builder.buildPartial, which sets photoLibrarySlot_ right after this constructor
     * returns.
     */
    private ImageSelected(final GeneratedMessageV3.Builder<?> builder) {
        super((GeneratedMessageV3.Builder)builder);
        this.memoizedIsInitialized = -1;
    }
    
    private ImageSelected() {
        this.memoizedIsInitialized = -1;
    }
    
    @Override
    protected Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
        return new ImageSelected();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }
    
    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField refuses an
     * end-group tag. If field 1 appears more than once, the last value wins because each
     * occurrence overwrites photoLibrarySlot_.
     */
    private ImageSelected(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so that a null argument fails with NullPointerException before
        // reading.
        extensionRegistry.getClass();
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        // Any tag other than 8 is kept as an unknown field; for example, field 1
                        // sent as a length-delimited value has tag 10 and ends up here rather than
                        // in the slot.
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
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                    case 8: {
                        this.photoLibrarySlot_ = input.readInt32();
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The unfinished message keeps any slot value already read, so Builder.mergeFrom can
            // still merge it.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            // Wraps plain I/O failures so that callers see a single exception type carrying the
            // unfinished message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
        finally {
            // Runs on both success and failure, so an unfinished message also has its unknown
            // fields set.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageSelected_descriptor;
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageSelected_fieldAccessorTable.ensureFieldAccessorsInitialized(ImageSelected.class, Builder.class);
    }
    
    @Override
    public int getPhotoLibrarySlot() {
        return this.photoLibrarySlot_;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No required fields, so the first call caches 1 and the result is always true.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A value of 0 is skipped, so the default costs no bytes. For example, slot 5 writes tag
        // byte 8 followed by byte 5, which is two bytes.
        if (this.photoLibrarySlot_ != 0) {
            output.writeInt32(1, this.photoLibrarySlot_);
        }
        // Unknown fields are written after the declared field, which preserves data this type does
        // not declare.
        unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not computed. For example, slot 5 gives 2 bytes,
        // while slot -1 gives 11 because negative int32 values are sign-extended to a 10-byte
        // varint.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        memoizedSize = 0;
        // Mirrors the skip-on-zero rule in writeTo so that the size matches the bytes written.
        if (this.photoLibrarySlot_ != 0) {
            memoizedSize += CodedOutputStream.computeInt32Size(1, this.photoLibrarySlot_);
        }
        memoizedSize += unknownFields.getSerializedSize();
        return this.memoizedSize = memoizedSize;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageSelected)) {
            // Other Message types fall back to the superclass comparison.
            return super.equals(o);
        }
        final ImageSelected other = (ImageSelected)o;
        // Equal only when both the slot and the unknown fields match, so an unknown field present
        // on one side breaks equality.
        return this.getPhotoLibrarySlot() == other.getPhotoLibrarySlot() && unknownFields.equals(other.unknownFields);
    }
    
    @Override
    public int hashCode() {
        // A value of 0 means not computed, so a hash that equals 0 is recomputed on every call.
        final int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        // Mixes in the field number 1 and then the slot value. For example, starting from h, slot
        // 5 yields 53 * (37 * h + 1) + 5 before the unknown fields are added; int overflow wraps.
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getPhotoLibrarySlot();
        hash = 29 * hash + unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }
    
    public static ImageSelected parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data);
    }
    
    public static ImageSelected parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ImageSelected parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data);
    }
    
    public static ImageSelected parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ImageSelected parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data);
    }
    
    public static ImageSelected parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ImageSelected.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * Stream overloads declare IOException so that I/O failures surface directly.
     */
    public static ImageSelected parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageSelected.PARSER, input);
    }
    
    public static ImageSelected parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageSelected.PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix and then that many bytes; the library returns null at a clean
     * end of stream.
     */
    public static ImageSelected parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ImageSelected.PARSER, input);
    }
    
    public static ImageSelected parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ImageSelected.parser(), input, extensionRegistry);
    }
    
    public static ImageSelected parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageSelected.PARSER, input);
    }
    
    public static ImageSelected parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ImageSelected.PARSER, input, extensionRegistry);
    }
    
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        // The default instance's toBuilder gives a fresh builder with slot 0.
        return ImageSelected.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(final ImageSelected prototype) {
        // Copies only a non-zero slot and the unknown fields from the prototype.
        return ImageSelected.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
        // Skips the merge for the shared default instance, since it holds only defaults.
        return (this == ImageSelected.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(final BuilderParent parent) {
        // The parent is notified of changes so that an enclosing builder can track this nested
        // one.
        final Builder builder = new Builder(parent);
        return builder;
    }
    
    public static ImageSelected getDefaultInstance() {
        return ImageSelected.DEFAULT_INSTANCE;
    }
    
    public static Parser<ImageSelected> parser() {
        return ImageSelected.PARSER;
    }
    
    @Override
    public Parser<ImageSelected> getParserForType() {
        return ImageSelected.PARSER;
    }
    
    @Override
    public ImageSelected getDefaultInstanceForType() {
        return ImageSelected.DEFAULT_INSTANCE;
    }
    
    static {
        // The default instance is built before the parser; class initialization sets both before
        // any static method runs.
        DEFAULT_INSTANCE = new ImageSelected();
        PARSER = new AbstractParser<ImageSelected>() {
            @Override
            public ImageSelected parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageSelected(input, extensionRegistry);
            }
        };
    }
    
    /**
     * Mutable holder for the slot and the unknown fields; each buildPartial copies the current
     * slot into a new immutable message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ImageSelectedOrBuilder
    {
        /**
         * Builder-side slot value; it starts at 0 and is reset to 0 by clear and
         * clearPhotoLibrarySlot.
         */
        private int photoLibrarySlot_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageSelected_descriptor;
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageSelected_fieldAccessorTable.ensureFieldAccessorsInitialized(ImageSelected.class, Builder.class);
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
            // The superclass clear drops the unknown fields, and the next line resets the slot to
            // its default.
            super.clear();
            this.photoLibrarySlot_ = 0;
            return this;
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_ImageSelected_descriptor;
        }
        
        public ImageSelected getDefaultInstanceForType() {
            return ImageSelected.getDefaultInstance();
        }
        
        public ImageSelected build() {
            // isInitialized is always true, so this never throws and matches buildPartial.
            final ImageSelected result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
        
        public ImageSelected buildPartial() {
            // The constructor takes the builder's unknown fields, and the slot is copied
            // separately on the next line; later changes to this builder do not affect the result.
            final ImageSelected result = new ImageSelected((GeneratedMessageV3.Builder)this);
            result.photoLibrarySlot_ = this.photoLibrarySlot_;
            // onBuilt records that a message was produced, for parent-builder bookkeeping.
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
        
        @Override
        public int getPhotoLibrarySlot() {
            return this.photoLibrarySlot_;
        }
        
        /**
         * Accepts any int, including negatives and 0, and notifies a parent builder through
         * onChanged.
         */
        public Builder setPhotoLibrarySlot(final int value) {
            this.photoLibrarySlot_ = value;
            this.onChanged();
            return this;
        }
        
        public Builder clearPhotoLibrarySlot() {
            this.photoLibrarySlot_ = 0;
            this.onChanged();
            return this;
        }
        
        public Builder mergeFrom(final Message other) {
            // Dispatches to the typed overload when possible, and otherwise lets the superclass
            // merge by descriptor.
            if (other instanceof ImageSelected) {
                return this.mergeFrom((ImageSelected)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        public Builder mergeFrom(final ImageSelected other) {
            // Merging the default instance changes nothing and skips onChanged.
            if (other == ImageSelected.getDefaultInstance()) {
                return this;
            }
            // Only a non-zero slot overwrites the current one, so merging a message with slot 0
            // never clears a value already set; for example, slot 7 merged with slot 0 stays 7.
            if (other.getPhotoLibrarySlot() != 0) {
                this.setPhotoLibrarySlot(other.getPhotoLibrarySlot());
            }
            // Unites the unknown field sets, keeping values from both sides for the same field
            // number.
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
         * Merges whatever was parsed even when parsing fails, then rethrows, so after an exception
         * the builder may hold a slot value read before the failure.
         */
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ImageSelected parsedMessage = null;
            try {
                parsedMessage = ImageSelected.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                parsedMessage = (ImageSelected)e.getUnfinishedMessage();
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
