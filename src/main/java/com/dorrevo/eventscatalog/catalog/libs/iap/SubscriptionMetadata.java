/*
 * Holds an immutable protobuf message with two boolean flags, IsUpgraded and IsFreeTrial, plus any
 * unknown fields seen while parsing, and a Builder that assembles it. Bytes come in through
 * PARSER, which runs the stream-reading constructor, while Builder.buildPartial copies builder
 * values into a fresh instance instead. A false flag is never written and never merged, since
 * false is the default, so a message with both flags false and no unknown fields serializes to
 * zero bytes. Size and hash are cached once computed, which holds because no field changes after
 * construction.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class SubscriptionMetadata extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.dorrevo.eventscatalog.catalog.libs.iap.SubscriptionMetadata)
        SubscriptionMetadataOrBuilder {

    /**
     * A wire tag is the field number shifted left by three, combined with wire type 0 for varints.
     * So field 1 gives tag 8 and field 2 gives tag 16, the cases the parser switches on.
     */
    public static final int IS_UPGRADED_FIELD_NUMBER = 1;
    public static final int IS_FREE_TRIAL_FIELD_NUMBER = 2;
    /**
     * <code>bool is_upgraded = 1;</code>
     */
    public boolean getIsUpgraded() {
        return isUpgraded_;
    }
    /**
     * <code>bool is_free_trial = 2;</code>
     */
    public boolean getIsFreeTrial() {
        return isFreeTrial_;
    }

    public static com.google.protobuf.Parser<SubscriptionMetadata> parser() {
        return PARSER;
    }
    @java.lang.Override
    public com.google.protobuf.Parser<SubscriptionMetadata> getParserForType() {
        return PARSER;
    }

    /**
     * Used by buildPartial: the base class takes what it needs from the builder, and the caller
     * assigns the two flags afterwards.
     */
    @SuppressWarnings("unused")
    private SubscriptionMetadata(
            com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField reports an end-group
     * tag. For bytes 08 01 10 00, it reads tag 8 and sets isUpgraded_ to true, then reads tag 16
     * and sets isFreeTrial_ to false, then stops at tag 0. A repeated tag overwrites the earlier
     * value, so the last one wins.
     */
    private SubscriptionMetadata(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags other than 8 and 16 are collected here and later written back by writeTo, so
        // unknown data survives a parse and re-serialize.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Case order does not matter in a Java switch; cases 8 and 16 are matched by value
                // even though default comes first.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Stores the unrecognized field into unknownFields; a false result ends
                        // the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        isUpgraded_ = input.readBool();
                        break;
                    }
                    case 16: {

                        isFreeTrial_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so Builder.mergeFrom can keep
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped so callers see one checked exception type, again
            // carrying the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Both flags start false, matching the proto3 default; DEFAULT_INSTANCE and newInstance are
     * created through this constructor.
     */
    private SubscriptionMetadata() {
        isUpgraded_ = false;
        isFreeTrial_ = false;
    }
    /**
     * The descriptor and accessor table both come from InAppBaseProto, which builds them at class
     * load.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return InAppBaseProto.internal_static_catalog_libs_iap_SubscriptionMetadata_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InAppBaseProto.internal_static_catalog_libs_iap_SubscriptionMetadata_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SubscriptionMetadata.class, Builder.class);
    }
    /**
     * The cache starts at -1 and is only ever set to 1 here. With no required fields there is
     * nothing to check, so every call returns true.
     */
    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Returns a fresh message with default values for the library's reflective creation.
     */
    @java.lang.Override
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        return new SubscriptionMetadata();
    }
    public static SubscriptionMetadata parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, byte array and ByteString overloads hand the whole input to PARSER as
        // exactly one message.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscriptionMetadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then only that many bytes, so several
     * messages can follow one another in a single stream.
     */
    public static SubscriptionMetadata parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SubscriptionMetadata parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Set only by the constructors and by buildPartial on a fresh instance, so a message's flags
     * never change once it is handed out.
     */
    private boolean isUpgraded_;

    private boolean isFreeTrial_;

    public static SubscriptionMetadata parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SubscriptionMetadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * -1 means not yet computed; see isInitialized.
     */
    private byte memoizedIsInitialized = -1;

    public static SubscriptionMetadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SubscriptionMetadata parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SubscriptionMetadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message, and an IOException from the stream surfaces
     * directly.
     */
    public static SubscriptionMetadata parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SubscriptionMetadata parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Skipping false values is what gives a default message an empty encoding. Field 1 is written
     * before field 2, followed by the unknown fields in their parsed form.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (isUpgraded_ != false) {
            output.writeBool(1, isUpgraded_);
        }
        if (isFreeTrial_ != false) {
            output.writeBool(2, isFreeTrial_);
        }
        unknownFields.writeTo(output);
    }

    public static SubscriptionMetadata parseFrom(
            CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument of another type falls back to the base class comparison.
        if (!(obj instanceof SubscriptionMetadata)) {
            return super.equals(obj);
        }
        SubscriptionMetadata other = (SubscriptionMetadata) obj;

        if (getIsUpgraded()
                != other.getIsUpgraded()) return false;
        if (getIsFreeTrial()
                != other.getIsFreeTrial()) return false;
        // Unknown fields take part in equality, so two messages with equal flags but different
        // unknown data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Each true flag costs two bytes, one tag byte and
        // one value byte, so with both flags true and no unknown fields the size is 4.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (isUpgraded_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(1, isUpgraded_);
        }
        if (isFreeTrial_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(2, isFreeTrial_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 doubles as the not-computed marker, so a hash that happens to equal 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor and the field numbers ties the hash to this type and to which
        // field holds which value.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + IS_UPGRADED_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsUpgraded());
        hash = (37 * hash) + IS_FREE_TRIAL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsFreeTrial());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() yields a fresh empty Builder, since toBuilder skips merging
        // for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SubscriptionMetadata prototype) {
        // Only the prototype's true flags are copied, which gives the same result as copying both
        // because the new builder starts at false.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public SubscriptionMetadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.libs.iap.SubscriptionMetadata}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.dorrevo.eventscatalog.catalog.libs.iap.SubscriptionMetadata)
            SubscriptionMetadataOrBuilder {

        // Construct using SubscriptionMetadata.newBuilder()
        private Builder() {
            // Builder keeps its own copies of the two flags; nothing reaches a message until
            // buildPartial copies them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // A parent is passed when this builder is nested in another builder; onChanged calls
            // then notify that parent.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return InAppBaseProto.internal_static_catalog_libs_iap_SubscriptionMetadata_descriptor;
        }

        /**
         * Resets the flag to its default and calls onChanged so a parent builder, if any, sees the
         * change.
         */
        public Builder clearIsFreeTrial() {

            isFreeTrial_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsUpgraded() {

            isUpgraded_ = false;
            onChanged();
            return this;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppBaseProto.internal_static_catalog_libs_iap_SubscriptionMetadata_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SubscriptionMetadata.class, Builder.class);
        }

        public boolean getIsFreeTrial() {
            return isFreeTrial_;
        }

        /**
         * <code>bool is_free_trial = 2;</code>
         */
        public Builder setIsFreeTrial(boolean value) {

            isFreeTrial_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets both flags after the base class clear.
         */
        public Builder clear() {
            super.clear();
            isUpgraded_ = false;

            isFreeTrial_ = false;

            return this;
        }

        public boolean getIsUpgraded() {
            return isUpgraded_;
        }

        /**
         * <code>bool is_upgraded = 1;</code>
         */
        public Builder setIsUpgraded(boolean value) {

            isUpgraded_ = value;
            onChanged();
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return InAppBaseProto.internal_static_catalog_libs_iap_SubscriptionMetadata_descriptor;
        }

        public SubscriptionMetadata getDefaultInstanceForType() {
            return SubscriptionMetadata.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so build never throws and behaves like
         * buildPartial.
         */
        public SubscriptionMetadata build() {
            SubscriptionMetadata result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public SubscriptionMetadata buildPartial() {
            // The builder stays usable after this: later setters change only the builder, not the
            // returned message.
            SubscriptionMetadata result = new SubscriptionMetadata(this);
            result.isUpgraded_ = isUpgraded_;
            result.isFreeTrial_ = isFreeTrial_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A SubscriptionMetadata goes to the typed merge below, while any other message goes
         * through the reflective base merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof SubscriptionMetadata) {
                return mergeFrom((SubscriptionMetadata)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SubscriptionMetadata other) {
            // The default instance has nothing to contribute, so the merge returns early.
            if (other == SubscriptionMetadata.getDefaultInstance()) return this;
            // Only true values are copied, so merging can turn a flag on but never off. If the
            // builder holds isUpgraded true and other holds false, the builder keeps true.
            if (other.getIsUpgraded() != false) {
                setIsUpgraded(other.getIsUpgraded());
            }
            if (other.getIsFreeTrial() != false) {
                setIsFreeTrial(other.getIsFreeTrial());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and merges it afterwards. On a parse error, the finally
         * block merges the partial message from the exception before unwrapIOException rethrows,
         * so fields read before the failure are kept.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SubscriptionMetadata parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (SubscriptionMetadata) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private boolean isUpgraded_ ;

        private boolean isFreeTrial_ ;
        /**
         * The message has no nested message fields, so there are no field builders to create and
         * the body is empty.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
    }

    // @@protoc_insertion_point(builder_scope:com.dorrevo.eventscatalog.catalog.libs.iap.SubscriptionMetadata)
    private static final SubscriptionMetadata DEFAULT_INSTANCE;
    static {
        // Both flags are false here. getDefaultInstance, newBuilder and the merge shortcut all
        // start from or compare against this single instance.
        DEFAULT_INSTANCE = new SubscriptionMetadata();
    }

    public static SubscriptionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse builds a new message through the stream-reading constructor, which is also where
     * partial messages come from.
     */
    private static final com.google.protobuf.Parser<SubscriptionMetadata>
            PARSER = new com.google.protobuf.AbstractParser<SubscriptionMetadata>() {
        public SubscriptionMetadata parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SubscriptionMetadata(input, extensionRegistry);
        }
    };

    public Builder toBuilder() {
        // Comparing with the default instance by identity avoids a pointless merge. Any other
        // message is copied through mergeFrom, which carries over only true flags and unknown
        // fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

}
