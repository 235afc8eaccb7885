/*
 * Defines a second immutable message type with no declared fields, plus its Builder, on the
 * protocol buffers runtime. PARSER drives a stream constructor that stores every tag it meets in
 * the unknown field set. Serialization, sizing, equality and hashing all read only that set, so
 * unrecognised fields pass through a parse-and-write cycle intact. Builders begin empty from the
 * shared default instance, collect unknown fields through the mergeFrom overloads, and pass them
 * to the instance that build creates.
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

public final class CameraPermissionRequested
        extends GeneratedMessageV3
        implements CameraPermissionRequestedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. toBuilder checks identity against it to avoid a merge, and
     * Builder.mergeFrom returns immediately when given it.
     */
    private static final CameraPermissionRequested defaultInstance = new CameraPermissionRequested();
    /**
     * The one parser used by all static parse methods; parsePartialFrom simply invokes the stream
     * constructor.
     */
    private static final Parser<CameraPermissionRequested> PARSER = new AbstractParser<CameraPermissionRequested>() {
        @Override
        public CameraPermissionRequested parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CameraPermissionRequested(input, extensionRegistry);
        }
    };
    /**
     * Memo for isInitialized: -1 is unknown, 1 is true and 0 is false. This class never writes 0.
     */
    private byte memoizedIsInitialized = -1;

    private CameraPermissionRequested() {
    }

    /**
     * Called from Builder.buildPartial; the superclass constructor picks up the builder's unknown
     * fields, the only data this type holds.
     */
    private CameraPermissionRequested(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Parses one message from the stream. Reading ends when readTag returns 0 at end of input, or
     * when parseUnknownField returns false, as for an end-group tag. For instance, the bytes 10 01
     * yield tag 16 (field 2, varint), whose value 1 is stored as unknown, and the following
     * readTag returns 0.
     */
    private CameraPermissionRequested(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails fast, before the stream is touched.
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
            // Attaching this instance lets callers retrieve what was parsed before the error.
            throw exception.setUnfinishedMessage(this);
        } catch (IOException exception) {
            // Raw I/O errors are wrapped into the protocol exception type, still carrying the
            // partial message.
            throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
        } finally {
            // Executes whether or not parsing failed, so a partial message passed out by the
            // handlers above still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the library-wide flag. Builder.maybeForceBuilderInitialization calls it and discards
     * the value, since there are no nested builders here.
     */
    static boolean usesFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static CameraPermissionRequested getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Returns ImportRevampProto.k; its hash is folded into every hashCode of this type.
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionRequested_descriptor;
    }

    /**
     * On the default instance, toBuilder yields a new empty Builder with no merge.
     */
    public static CameraPermissionRequested.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * The new builder receives the prototype's unknown fields; the default instance as prototype
     * leaves it empty.
     */
    public static CameraPermissionRequested.Builder newBuilder(CameraPermissionRequested prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length before the message bytes, which lets one stream hold a sequence of
     * messages.
     */
    public static CameraPermissionRequested parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CameraPermissionRequested parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionRequested parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionRequested parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants declare IOException so that a failure in the underlying stream surfaces
     * as that IOException rather than only as a protocol exception.
     */
    public static CameraPermissionRequested parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CameraPermissionRequested parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionRequested parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CameraPermissionRequested parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CameraPermissionRequested parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionRequested parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CameraPermissionRequested parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CameraPermissionRequested parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<CameraPermissionRequested> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object other) {
        // Instances compare equal exactly when their unknown field sets match, as nothing else is
        // stored. Objects of other types are handed to the superclass comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof CameraPermissionRequested)) {
            return super.equals(other);
        }
        CameraPermissionRequested otherMessage = (CameraPermissionRequested) other;
        boolean result = true;
        if (!this.unknownFields.equals(otherMessage.unknownFields)) {
            result = false;
        }
        return result;
    }

    @Override
    public CameraPermissionRequested getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<CameraPermissionRequested> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not computed. Only unknown fields count: one unknown varint field 2
        // with value 1 needs a tag byte and a value byte, giving 2.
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
        // 0 marks the hash as not computed, so a hash that genuinely equals 0 is rebuilt on each
        // call. Only the descriptor and unknown fields feed it, in line with equals.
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
        // Reflective access uses the table from ImportRevampProto.l, which binds itself to this
        // class and its Builder the first time it is needed.
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionRequested_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionRequested.class, CameraPermissionRequested.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so this always ends up caching 1 and returning true.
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
    public CameraPermissionRequested.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected CameraPermissionRequested.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CameraPermissionRequested.Builder(parent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new CameraPermissionRequested();
    }

    @Override
    public CameraPermissionRequested.Builder toBuilder() {
        Object builder;
        // Nothing to copy from the default instance, so no merge happens.
        if (this == defaultInstance) {
            builder = new CameraPermissionRequested.Builder();
        } else {
            builder = new CameraPermissionRequested.Builder().mergeFrom(this);
        }
        return (CameraPermissionRequested.Builder) builder;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes only the unknown fields, so data retained while parsing is reproduced as read.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable builder holding nothing but an unknown field set. It is filled through mergeFrom and
     * turned into an instance with build or buildPartial.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<CameraPermissionRequested.Builder>
            implements CameraPermissionRequestedOrBuilder {
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionRequested_descriptor;
        }

        /**
         * Merely reads the flag, because there are no field builders to create up front.
         */
        private void maybeForceBuilderInitialization() {
            CameraPermissionRequested.usesFieldBuilders();
        }

        @Override
        public CameraPermissionRequested.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CameraPermissionRequested build() {
            // A freshly built instance always reports initialized, so the exception below is never
            // thrown here.
            CameraPermissionRequested result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CameraPermissionRequested buildPartial() {
            // onBuilt informs an attached parent builder, if any, that an instance was built.
            CameraPermissionRequested result = new CameraPermissionRequested(this);
            onBuilt();
            return result;
        }

        @Override
        public CameraPermissionRequested.Builder clear() {
            // Discards the unknown fields collected so far.
            super.clear();
            return this;
        }

        @Override
        public CameraPermissionRequested.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public CameraPermissionRequested.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public CameraPermissionRequested.Builder clone() {
            return super.clone();
        }

        @Override
        public CameraPermissionRequested getDefaultInstanceForType() {
            return CameraPermissionRequested.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionRequested_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionRequested_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionRequested.class, CameraPermissionRequested.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public CameraPermissionRequested.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Stays null when parsing fails without an unfinished message, in which case nothing
            // is merged.
            CameraPermissionRequested parsedMessage = null;
            try {
                parsedMessage = CameraPermissionRequested.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                // Keep whatever was read before the failure
                parsedMessage = (CameraPermissionRequested) exception.getUnfinishedMessage();
                // The finally block merges the partial result before this exception leaves.
                // unwrapIOException restores the original IOException if that triggered the
                // failure.
                throw exception.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CameraPermissionRequested.Builder mergeFrom(CameraPermissionRequested other) {
            // The default instance adds nothing, so the method returns early and onChanged is not
            // called.
            if (other == CameraPermissionRequested.getDefaultInstance()) {
                return this;
            }
            mergeUnknownFields(other.unknownFields);
            // Tells an attached parent builder, if any, that this builder was modified.
            onChanged();
            return this;
        }

        @Override
        public CameraPermissionRequested.Builder mergeFrom(Message other) {
            Object builder;
            // A message of this same type takes the direct unknown-field merge; any other Message
            // uses the superclass's descriptor-driven merge.
            if ((other instanceof CameraPermissionRequested)) {
                builder = (CameraPermissionRequested) other;
                builder = mergeFrom((CameraPermissionRequested) builder);
            } else {
                builder = super.mergeFrom(other);
            }
            return (CameraPermissionRequested.Builder) builder;
        }

        @Override
        public final CameraPermissionRequested.Builder mergeUnknownFields(UnknownFieldSet fields) {
            return super.mergeUnknownFields(fields);
        }

        @Override
        public CameraPermissionRequested.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public CameraPermissionRequested.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final CameraPermissionRequested.Builder setUnknownFields(UnknownFieldSet fields) {
            return super.setUnknownFields(fields);
        }
    }
}
