/*
 * Represents a protocol buffer message that declares no fields of its own, so its only content is
 * the set of unknown fields carried through parsing, merging, equality, hashing and serialization.
 * Every static parse method goes through one shared parser, which calls the stream-reading
 * constructor and collects each tag it meets into an unknown-field set. A single default instance
 * backs newBuilder and toBuilder, and the nested Builder copies unknown fields between instances.
 * Descriptor and reflection lookups are delegated to ImportRevampProto, so that class must be
 * loaded before reflective access works.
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

public final class CameraPermissionSettingsRequested extends GeneratedMessageV3 implements CameraPermissionSettingsRequestedOrBuilder {
    /**
     * Shared empty instance: builders compare against it by identity to skip needless copying, and
     * getDefaultInstanceForType returns it.
     */
    private static final CameraPermissionSettingsRequested defaultInstance = new CameraPermissionSettingsRequested();
    private static final long serialVersionUID = 0;
    /**
     * The one parser behind every parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom; each parse builds a new instance through the stream constructor.
     */
    private static final Parser<CameraPermissionSettingsRequested> parserInstance = new AbstractParser<CameraPermissionSettingsRequested>() {
        public CameraPermissionSettingsRequested parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new CameraPermissionSettingsRequested(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Caches the isInitialized answer: -1 means not yet checked and 1 means initialized; the shown
     * code only ever stores those two values.
     */
    private byte memoizedIsInitialized;

    /**
     * Reads tags until end of input or until parseUnknownField reports a tag it will not consume,
     * such as an end-group tag, and keeps everything read as unknown fields.
     */
    private CameraPermissionSettingsRequested(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so the initialization cache starts at -1 before
        // any input is read.
        this();
        // A null registry is rejected up front, before any bytes are consumed, so the caller must
        // pass a registry such as the empty one.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                // Tag 0 marks the end of input; this message has no fields of its own, so every field is kept as unknown
                if (tag == 0 || !parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly read instance to the exception so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures so callers only see the protocol buffer exception type,
            // again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally so the unknown fields gathered so far are stored even when parsing
            // throws, which keeps the partial message attached above complete up to the point of
            // failure.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial; the base constructor takes the builder's unknown fields.
     */
    private CameraPermissionSettingsRequested(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private CameraPermissionSettingsRequested() {
        this.memoizedIsInitialized = -1;
    }

    public static CameraPermissionSettingsRequested getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionSettingsRequested_descriptor;
    }

    public static Builder newBuilder() {
        // Starting from the default instance yields a fresh, empty Builder because toBuilder skips
        // the merge for that instance.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(CameraPermissionSettingsRequested cameraPermissionSettingsRequested) {
        return defaultInstance.toBuilder().mergeFrom(cameraPermissionSettingsRequested);
    }

    public static CameraPermissionSettingsRequested parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream);
    }

    public static CameraPermissionSettingsRequested parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
    }

    public static CameraPermissionSettingsRequested parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(value);
    }

    public static CameraPermissionSettingsRequested parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(value, extensionRegistryLite);
    }

    public static CameraPermissionSettingsRequested parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream);
    }

    public static CameraPermissionSettingsRequested parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
    }

    public static CameraPermissionSettingsRequested parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream);
    }

    public static CameraPermissionSettingsRequested parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
    }

    public static CameraPermissionSettingsRequested parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(byteBuffer);
    }

    public static CameraPermissionSettingsRequested parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static CameraPermissionSettingsRequested parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(bArr);
    }

    public static CameraPermissionSettingsRequested parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(bArr, extensionRegistryLite);
    }

    public static Parser<CameraPermissionSettingsRequested> parser() {
        return parserInstance;
    }

    /**
     * Two instances of this type are equal exactly when their unknown-field sets are equal, since
     * there is nothing else to compare; any other object is left to the base class comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraPermissionSettingsRequested)) {
            return super.equals(obj);
        }
        return getUnknownFields().equals(((CameraPermissionSettingsRequested) obj).getUnknownFields());
    }

    public CameraPermissionSettingsRequested getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<CameraPermissionSettingsRequested> getParserForType() {
        return parserInstance;
    }

    public int getSerializedSize() {
        // A value other than -1 is a size computed earlier; the message cannot change after it is
        // built, so the cached size stays valid.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The size is the encoded length of the unknown fields alone; an instance parsed from zero
        // bytes has size 0.
        int serializedSize = 0 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // Zero means not yet computed; if a computed hash were itself 0 it would simply be
        // recomputed on every call, at no cost to correctness.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes the descriptor hash with the unknown-field hash; for example, a descriptor hash of
        // 1 gives (1 + 779) * 29 = 22620, to which the unknown-field hash is added.
        int hashCode = ((getDescriptor().hashCode() + 779) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionSettingsRequested_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionSettingsRequested.class, Builder.class);
    }

    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1 and every later call returns
        // true straight away.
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

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new CameraPermissionSettingsRequested();
    }

    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so a new Builder is returned directly
        // in that case.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes only the unknown fields, in the same bytes that getSerializedSize counted.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of the message; it holds only unknown fields, and build or buildPartial
     * turns its current state into a new immutable instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements CameraPermissionSettingsRequestedOrBuilder {
        private Builder() {
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionSettingsRequested_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested message fields, so there are no field builders to create
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        public CameraPermissionSettingsRequested build() {
            // build and buildPartial differ only in the initialization check, and isInitialized
            // always returns true here, so build never throws for this type.
            CameraPermissionSettingsRequested buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public CameraPermissionSettingsRequested buildPartial() {
            // The new message takes its unknown fields from this builder; onBuilt then lets the
            // base builder reset its change tracking so a later edit is reported again.
            CameraPermissionSettingsRequested cameraPermissionSettingsRequested = new CameraPermissionSettingsRequested(this);
            onBuilt();
            return cameraPermissionSettingsRequested;
        }

        public Builder clear() {
            super.clear();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clone() {
            return super.clone();
        }

        public CameraPermissionSettingsRequested getDefaultInstanceForType() {
            return CameraPermissionSettingsRequested.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionSettingsRequested_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraPermissionSettingsRequested_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraPermissionSettingsRequested.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            CameraPermissionSettingsRequested cameraPermissionSettingsRequested = null;
            CameraPermissionSettingsRequested cameraPermissionSettingsRequested2;
            try {
                try {
                    // Parses one complete message with the shared parser, then merges it, so
                    // unknown fields from the stream are appended to those already in this
                    // builder.
                    cameraPermissionSettingsRequested2 = (CameraPermissionSettingsRequested) CameraPermissionSettingsRequested.parserInstance.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    cameraPermissionSettingsRequested = (CameraPermissionSettingsRequested) e.getUnfinishedMessage();
                    // Rethrows the underlying I/O error if the protocol exception wraps one;
                    // otherwise the protocol exception itself is thrown.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure
                if (cameraPermissionSettingsRequested != null) {
                    mergeFrom(cameraPermissionSettingsRequested);
                }
                throw th;
            }
            // The parsed message is merged only after parsing fully succeeds; the failure path
            // above merges the partial message instead and then rethrows.
            if (cameraPermissionSettingsRequested2 != null) {
                mergeFrom(cameraPermissionSettingsRequested2);
            }
            return this;
        }

        public Builder mergeFrom(Message message) {
            // Routes instances of this type to the typed merge; other message types go through the
            // base class's descriptor-based merge.
            if (message instanceof CameraPermissionSettingsRequested) {
                return mergeFrom((CameraPermissionSettingsRequested) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(CameraPermissionSettingsRequested cameraPermissionSettingsRequested) {
            // An identity check against the default instance returns early, so merging an empty
            // default neither copies anything nor calls onChanged.
            if (cameraPermissionSettingsRequested == CameraPermissionSettingsRequested.getDefaultInstance()) {
                return this;
            }
            // Unknown fields are combined with those the builder already holds rather than
            // replacing them; then onChanged notifies any parent builder of the edit.
            mergeUnknownFields(cameraPermissionSettingsRequested.getUnknownFields());
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Used by newBuilderForType when this message is being built as a nested part of a parent
         * builder, which receives the change notifications.
         */
        private Builder(BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }
    }
}
