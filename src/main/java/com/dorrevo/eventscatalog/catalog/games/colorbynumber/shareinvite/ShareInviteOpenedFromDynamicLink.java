/*
 * Defines an immutable protocol buffer message with one string field, field number 1, that holds a
 * dynamic link, plus a Builder that assembles it. Every static parseFrom and parseDelimitedFrom
 * variant goes through PARSER, which runs the stream-reading constructor. Builder.buildPartial
 * copies the builder's field into a fresh instance. The field is stored as an Object that flips
 * between String and ByteString, so the text getter and the byte getter each cache the form they
 * produce. getSerializedSize, writeTo, equals and hashCode all read that field through those
 * getters, and the size and hash are memoized after the first computation.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.shareinvite;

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
 * Instances are never changed after construction except for caching: the link's stored form, the
 * serialized size, the hash and the initialization flag.
 */
public final class ShareInviteOpenedFromDynamicLink extends
        GeneratedMessageV3 implements
        ShareInviteOpenedFromDynamicLinkOrBuilder {

    /**
     * hashCode mixes this number in, while writeTo and getSerializedSize pass the literal 1, so
     * the two must stay equal.
     */
    public static final int DYNAMIC_LINK_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Holds an empty link and no unknown fields; getDefaultInstance, newBuilder and toBuilder all
     * start from this shared object.
     */
    private final static ShareInviteOpenedFromDynamicLink defaultInstance = new ShareInviteOpenedFromDynamicLink();
    /**
     * parsePartialFrom builds through the stream constructor, which performs no initialization
     * check; the parseFrom helpers on AbstractParser add that check on top.
     */
    private static final Parser<ShareInviteOpenedFromDynamicLink> PARSER = new AbstractParser<ShareInviteOpenedFromDynamicLink>() {
        public ShareInviteOpenedFromDynamicLink parsePartialFrom(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ShareInviteOpenedFromDynamicLink(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a UTF-8 ByteString of the same text, and the getters swap one form
     * for the other; volatile makes a cached swap visible to other threads reading the same
     * message.
     */
    private volatile Object dynamicLink;

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; with no required
     * fields, the check only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tag after tag until readTag returns 0 at end of input, or until parseUnknownField
     * returns false, which ends the loop early.
     */
    private ShareInviteOpenedFromDynamicLink(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so a link absent from the input reads back as the
        // empty string.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // The position of default among the case labels does not matter; Java still
                // matches tag 10 to its own case.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1, length-delimited
                    case 10: {
                        // Bytes that are not valid UTF-8 make this throw
                        // InvalidProtocolBufferException, and if field 1 occurs more than once,
                        // the last value read wins.
                        String s = input.readStringRequireUtf8();

                        dynamicLink = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom on a stream can still merge
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message carries its unknown
            // fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves dynamicLink unset; buildPartial assigns it right after this call.
     */
    private ShareInviteOpenedFromDynamicLink(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ShareInviteOpenedFromDynamicLink() {
        dynamicLink = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ShareInviteProto.internal_static_catalog_games_colorbynumber_shareinvite_ShareInviteOpenedFromDynamicLink_descriptor;
    }

    public static ShareInviteOpenedFromDynamicLink getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ShareInviteOpenedFromDynamicLink> parser() {
        return PARSER;
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(ByteBuffer data,
                                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(ByteString data,
                                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(byte[] data,
                                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ShareInviteOpenedFromDynamicLink parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ShareInviteOpenedFromDynamicLink parseDelimitedFrom(InputStream input,
                                                                      ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ShareInviteOpenedFromDynamicLink parseFrom(CodedInputStream input,
                                                             ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(ShareInviteOpenedFromDynamicLink prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ShareInviteOpenedFromDynamicLink getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Decodes a ByteString, for example one straight from the parser, into a String and caches it,
     * so later calls return the String with no further decoding.
     */
    public String getDynamicLink() {
        Object ref = dynamicLink;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            dynamicLink = s;
            return s;
        }
    }

    /**
     * Encodes the String to UTF-8 once and caches the ByteString, which lets getSerializedSize and
     * writeTo reuse the bytes instead of encoding again.
     */
    public ByteString getDynamicLinkBytes() {
        Object ref = dynamicLink;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            dynamicLink = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public Parser<ShareInviteOpenedFromDynamicLink> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize of -1 means the size has not been computed yet. An empty link adds nothing, so
     * the default instance with no unknown fields sizes to 0. A link "ab" costs one tag byte, one
     * length byte and two data bytes, 4 in all.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (!getDynamicLinkBytes().isEmpty()) {
            // By this point getDynamicLinkBytes has left dynamicLink as a ByteString, so
            // computeStringSize measures bytes that are already encoded.
            size += GeneratedMessageV3.computeStringSize(1, dynamicLink);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Two messages are equal when the decoded link strings match and the unknown fields match,
     * whichever stored form each side currently holds.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareInviteOpenedFromDynamicLink)) {
            // Any object of another type goes to the superclass comparison.
            return super.equals(obj);
        }
        ShareInviteOpenedFromDynamicLink other = (ShareInviteOpenedFromDynamicLink) obj;

        boolean result = true;
        result = result && getDynamicLink().equals(other.getDynamicLink());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // A memoized value of 0 is treated as not yet computed.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = 41;
        // The descriptor, field number, link text and unknown fields are folded in one after
        // another, each step multiplying the running hash by a different constant first.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DYNAMIC_LINK_FIELD_NUMBER;
        hash = (53 * hash) + getDynamicLink().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ShareInviteProto.internal_static_catalog_games_colorbynumber_shareinvite_ShareInviteOpenedFromDynamicLink_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ShareInviteOpenedFromDynamicLink.class,
                Builder.class);
    }

    /**
     * With no required fields, the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance skips mergeFrom because it has nothing to copy.
     */
    public Builder toBuilder() {
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Returns an instance with the empty link, the same state as the default instance.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new ShareInviteOpenedFromDynamicLink();
    }

    /**
     * Skips an empty link under the same condition getSerializedSize uses, so the bytes written
     * always match the size reported.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getDynamicLinkBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, dynamicLink);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message, with the same String-or-ByteString caching on its own
     * dynamicLink field; build and buildPartial produce the message from it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ShareInviteOpenedFromDynamicLinkOrBuilder {

        /**
         * Starts empty, matching the message's default value.
         */
        private Object dynamicLink = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ShareInviteProto.internal_static_catalog_games_colorbynumber_shareinvite_ShareInviteOpenedFromDynamicLink_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Because isInitialized is always true, the exception path is never taken and build
         * behaves like buildPartial.
         */
        public ShareInviteOpenedFromDynamicLink build() {
            ShareInviteOpenedFromDynamicLink result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Passes the stored reference across in whichever form it holds, and both forms are
         * immutable, so a later set call on the builder does not change messages that were already
         * built.
         */
        public ShareInviteOpenedFromDynamicLink buildPartial() {
            ShareInviteOpenedFromDynamicLink result = new ShareInviteOpenedFromDynamicLink(
                this);
            result.dynamicLink = dynamicLink;
            onBuilt();
            return result;
        }

        public Builder clearDynamicLink() {

            // Takes the default instance's value, the empty string, so a cleared link is omitted
            // on write.
            dynamicLink = getDefaultInstance().getDynamicLink();
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Resets the link directly and lets super.clear reset the unknown fields.
         */
        public Builder clear() {
            super.clear();
            dynamicLink = "";
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public ShareInviteOpenedFromDynamicLink getDefaultInstanceForType() {
            return ShareInviteOpenedFromDynamicLink.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ShareInviteProto.internal_static_catalog_games_colorbynumber_shareinvite_ShareInviteOpenedFromDynamicLink_descriptor;
        }

        /**
         * Same lazy decoding as the message getter, but it caches in the builder's field.
         */
        public String getDynamicLink() {
            Object ref = dynamicLink;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dynamicLink = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getDynamicLinkBytes() {
            Object ref = dynamicLink;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dynamicLink = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ShareInviteProto.internal_static_catalog_games_colorbynumber_shareinvite_ShareInviteOpenedFromDynamicLink_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ShareInviteOpenedFromDynamicLink.class,
                    Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Messages of this exact type take the field-by-field merge below; any other Message goes
         * to the superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ShareInviteOpenedFromDynamicLink) {
                return mergeFrom((ShareInviteOpenedFromDynamicLink) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only a non-empty link overwrites the current one, so merging a message whose link is
         * empty never clears a link already set. For example, a builder holding "x" merged with an
         * empty-link message still holds "x". Unknown fields are combined rather than replaced.
         */
        public Builder mergeFrom(ShareInviteOpenedFromDynamicLink other) {
            if (other == ShareInviteOpenedFromDynamicLink.getDefaultInstance())
                return this;
            if (!other.getDynamicLink().isEmpty()) {
                // Copies the other message's stored form directly, so a ByteString that has not
                // been decoded yet stays undecoded.
                dynamicLink = other.dynamicLink;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The finally block merges whatever was parsed, even when parsing fails, so the builder
         * keeps the partial data and the exception still reaches the caller.
         */
        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            ShareInviteOpenedFromDynamicLink parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input,
                    extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ShareInviteOpenedFromDynamicLink) e
                    .getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse failure was caused by one;
                // otherwise it rethrows the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * A null value is rejected; to empty the field, use clearDynamicLink or pass "".
         */
        public Builder setDynamicLink(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            dynamicLink = value;
            onChanged();
            return this;
        }

        public Builder setDynamicLinkBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so getDynamicLink can
            // later decode them.
            checkByteStringIsUtf8(value);

            dynamicLink = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                                        Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
