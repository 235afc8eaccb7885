/*
 * Defines an immutable message type with no declared fields of its own, along with its mutable
 * Builder, on top of the protocol buffers runtime. Bytes come in through PARSER, whose stream
 * constructor files every tag it reads into the unknown field set. writeTo, getSerializedSize,
 * equals and hashCode all work from that set alone, so unrecognised data survives a
 * parse-and-write round trip. Builders start empty from the shared default instance and gain
 * content only by merging a parsed message, another instance or an unknown field set; build then
 * hands that set to a new instance.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CameraPermissionDenied
        extends GeneratedMessageV3
        implements CameraPermissionDeniedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. toBuilder compares against it by identity to skip a merge, and
     * Builder.mergeFrom returns at once when handed it.
     */
    private static final CameraPermissionDenied defaultInstance = new CameraPermissionDenied();
    /**
     * Single parser behind every static parseFrom and parseDelimitedFrom overload;
     * parsePartialFrom just runs the stream constructor below.
     */
    private static final Parser<CameraPermissionDenied> PARSER = new AbstractParser<CameraPermissionDenied>() {
        @Override
        public CameraPermissionDenied parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CameraPermissionDenied(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Nothing
     * in this class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;

    private CameraPermissionDenied() {
    }

    /**
     * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown fields,
     * which are the only state this type carries.
     */
    private CameraPermissionDenied(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads a whole message from the stream. The loop stops on tag 0, which readTag returns at end
     * of input, or when parseUnknownField returns false, as it does for an end-group tag. For
     * example, the bytes 08 05 give tag 8 (field 1, varint), whose value 5 goes into the unknown
     * set, and the next readTag returns 0.
     */
    private CameraPermissionDenied(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        int done = 0;
        try {
            while (done == 0) {
                int tag = input.readTag();
                // The message has no fields of its own, so every tag is kept as unknown
                if ((tag != 0) && (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))) {
                    continue;
                }
                done = 1;
            }
        } catch (InvalidProtocolBufferException exception) {
            // Attaching this instance lets a caller recover the fields read before the failure.
            throw exception.setUnfinishedMessage(this);
        } catch (IOException exception) {
            // Plain I/O failures are wrapped so callers see the protocol exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message handed out above always
            // has its unknown fields in place.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reports the library-wide flag. Builder.maybeForceBuilderInitialization calls it and ignores
     * the answer, since this type has no nested builders to create.
     */
    static boolean usesFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static CameraPermissionDenied getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns ImportRevampProto.o; hashCode mixes this object's hash into every message hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionDenied_descriptor;
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder without merging anything.
     */
    public static CameraPermissionDenied.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Copies the prototype's unknown fields into the new builder; passing the default instance
     * leaves the builder empty.
     */
    public static CameraPermissionDenied.Builder newBuilder(CameraPermissionDenied prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message, so several messages
     * can share one stream.
     */
    public static CameraPermissionDenied parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CameraPermissionDenied parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionDenied parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionDenied parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads declare IOException so that a read failure from the stream reaches the
     * caller as that IOException, not only as a protocol exception.
     */
    public static CameraPermissionDenied parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CameraPermissionDenied parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionDenied parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CameraPermissionDenied parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionDenied parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionDenied parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CameraPermissionDenied parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionDenied parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<CameraPermissionDenied> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown field sets are equal, since that is
        // all they hold. Objects of other types fall back to the superclass comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof CameraPermissionDenied)) {
            return super.equals(other);
        }
        CameraPermissionDenied otherMessage = (CameraPermissionDenied) other;
        boolean result = true;
        if (!this.unknownFields.equals(otherMessage.unknownFields)) {
            result = false;
        }
        return result;
    }

    @Override
    public CameraPermissionDenied getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<CameraPermissionDenied> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The size is just the unknown fields'
        // encoded length: a single unknown varint field 1 with value 5 costs one tag byte plus one
        // value byte, so 2.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not computed, so a hash that really comes out as 0 is
        // recomputed on every call. The hash depends only on the descriptor and the unknown
        // fields, matching equals.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int descriptorHash = 779 + getDescriptor().hashCode();
        hash = 29 * descriptorHash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective field access goes through the table in ImportRevampProto.p, which is bound to
        // this class and its Builder on first use.
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionDenied_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionDenied.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the check always resolves to true and caches 1.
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

    @Override
    public CameraPermissionDenied.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected CameraPermissionDenied.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CameraPermissionDenied.Builder(parent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new CameraPermissionDenied();
    }

    @Override
    public CameraPermissionDenied.Builder toBuilder() {
        Object builder;
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == defaultInstance) {
            builder = new CameraPermissionDenied.Builder();
        } else {
            builder = new CameraPermissionDenied.Builder().mergeFrom(this);
        }
        return (CameraPermissionDenied.Builder) builder;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only unknown fields are written, so bytes kept during parsing are emitted unchanged.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable builder whose only content is an unknown field set. The mergeFrom overloads fill it,
     * and build or buildPartial turn it into an instance.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<CameraPermissionDenied.Builder>
            implements CameraPermissionDeniedOrBuilder {
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionDenied_descriptor;
        }

        /**
         * Only reads the flag; with no fields there is nothing to set up eagerly.
         */
        private void maybeForceBuilderInitialization() {
            CameraPermissionDenied.usesFieldBuilders();
        }

        @Override
        public CameraPermissionDenied.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CameraPermissionDenied build() {
            // isInitialized on a fresh instance always returns true here, so this check never
            // throws.
            CameraPermissionDenied result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CameraPermissionDenied buildPartial() {
            // onBuilt lets the builder's parent, if any, know that an instance was produced.
            CameraPermissionDenied result = new CameraPermissionDenied(this);
            onBuilt();
            return result;
        }

        @Override
        public CameraPermissionDenied.Builder clear() {
            // Drops any unknown fields gathered so far.
            super.clear();
            return this;
        }

        @Override
        public CameraPermissionDenied.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public CameraPermissionDenied.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public CameraPermissionDenied.Builder clone() {
            return super.clone();
        }

        @Override
        public CameraPermissionDenied getDefaultInstanceForType() {
            return CameraPermissionDenied.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionDenied_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionDenied_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionDenied.class, CameraPermissionDenied.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public CameraPermissionDenied.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Starts null so the finally block merges nothing if the parser fails without an
            // unfinished message.
            CameraPermissionDenied parsedMessage = null;
            try {
                parsedMessage = CameraPermissionDenied.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                // Keep whatever was read before the failure
                parsedMessage = (CameraPermissionDenied) exception.getUnfinishedMessage();
                // The partial message is still merged in the finally block before this rethrow.
                // unwrapIOException hands back the original IOException when that was the cause.
                throw exception.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CameraPermissionDenied.Builder mergeFrom(CameraPermissionDenied other) {
            // Merging the empty default instance is a no-op, so onChanged is not fired.
            if (other == CameraPermissionDenied.getDefaultInstance()) {
                return this;
            }
            mergeUnknownFields(other.unknownFields);
            // Notifies a parent builder, if one is attached, that this builder's content changed.
            onChanged();
            return this;
        }

        @Override
        public CameraPermissionDenied.Builder mergeFrom(Message other) {
            Object builder;
            // Same-type messages use the direct unknown-field merge; any other Message goes
            // through the superclass's reflective merge.
            if ((other instanceof CameraPermissionDenied)) {
                builder = (CameraPermissionDenied) other;
                builder = mergeFrom((CameraPermissionDenied) builder);
            } else {
                builder = super.mergeFrom(other);
            }
            return (CameraPermissionDenied.Builder) builder;
        }

        @Override
        public final CameraPermissionDenied.Builder mergeUnknownFields(UnknownFieldSet fields) {
            return super.mergeUnknownFields(fields);
        }

        @Override
        public CameraPermissionDenied.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public CameraPermissionDenied.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final CameraPermissionDenied.Builder setUnknownFields(UnknownFieldSet fields) {
            return super.setUnknownFields(fields);
        }
    }
}
