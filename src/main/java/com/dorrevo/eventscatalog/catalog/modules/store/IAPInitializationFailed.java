/*
 * Defines an immutable message with two string fields, an error reason (field 1) and an error code
 * (field 2), and a mutable Builder that creates it. Bytes become a message through PARSER, whose
 * stream constructor reads tagged fields until the input ends and keeps any fields it does not
 * recognize. Messages turn back into bytes through writeTo and getSerializedSize, which leave out
 * empty strings. Each string field holds either a String or a UTF-8 ByteString and caches
 * whichever form was last read. Builders start empty, take values through setters or merges, and
 * copy their field references into a new message in buildPartial.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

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

public final class IAPInitializationFailed extends GeneratedMessageV3 implements IAPInitializationFailedOrBuilder {
    /**
     * Shared empty message with both fields "", returned by getDefaultInstance; toBuilder and
     * mergeFrom compare against it by identity to skip needless work.
     */
    private static final IAPInitializationFailed defaultInstance = new IAPInitializationFailed();
    /**
     * Single parser used by every static parseFrom overload and by Builder.mergeFrom; it hands the
     * stream to the parsing constructor.
     */
    private static final Parser<IAPInitializationFailed> PARSER = new AbstractParser<IAPInitializationFailed>() {
        @Override
        public IAPInitializationFailed parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new IAPInitializationFailed(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * The field numbers below match the tags read in the parsing constructor: a tag is field
     * number shifted left 3 bits plus wire type 2 for strings, so field 1 gives 10 and field 2
     * gives 18.
     */
    public static final int ERROR_REASON_FIELD_NUMBER = 1;
    public static final int ERROR_CODE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; volatile so that a cached conversion written by one getter
     * is seen by other threads, and a race only swaps in an equal value.
     */
    private volatile Object errorReason;
    private volatile Object errorCode;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized; nothing in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which sets both string fields right after this call, since this
     * constructor leaves them unset.
     */
    private IAPInitializationFailed(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Both fields start as "", the proto3 default, so getters never see null.
     */
    private IAPInitializationFailed() {
        errorReason = "";
        errorCode = "";
    }

    @Override
    protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IAPInitializationFailed();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Fills a fresh message by reading tags until the input ends; readTag returns 0 at end of
     * input, which ends the loop.
     */
    private IAPInitializationFailed(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Tag 10 is field 1; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8. If the
                        // same field appears twice, the later value wins.
                        errorReason = input.readStringRequireUtf8();
                        continue;
                    case 18:
                        errorCode = input.readStringRequireUtf8();
                        continue;
                    // Any other tag is kept in unknownFields so that writeTo can emit it again;
                    // parseUnknownField returns false on an end-group tag, which stops reading.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        continue;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides along on the exception so that Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message still carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IapInitializationFailedProto.internal_static_catalog_modules_store_IAPInitializationFailed_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IapInitializationFailedProto.internal_static_catalog_modules_store_IAPInitializationFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(IAPInitializationFailed.class, Builder.class);
    }

    public static Parser<IAPInitializationFailed> parser() {
        return PARSER;
    }

    public Parser<IAPInitializationFailed> getParserForType() {
        return PARSER;
    }

    /**
     * No field is required, so the check always ends with true; the byte only saves repeating it.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Empty strings are the default and are not written at all, so a message with both fields
        // "" and no unknown fields writes zero bytes. Calling getErrorReasonBytes also caches the
        // UTF-8 form that writeString then uses.
        if (!getErrorReasonBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, errorReason);
        }
        if (!getErrorCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, errorCode);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the message is immutable, so the cached size
        // stays valid. Example: errorReason "abc" with errorCode "" gives 1 tag byte + 1 length
        // byte + 3 data bytes = 5.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!getErrorReasonBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, errorReason);
        }
        if (!getErrorCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, errorCode);
        }
        // Stores the total, unknown fields included, in the cache and returns the same value.
        memoizedSize = size += unknownFields.getSerializedSize();
        return size;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IAPInitializationFailed)) {
            // Any other type is handed to the base class, which compares by descriptor and field
            // values.
            return super.equals(o);
        }
        final IAPInitializationFailed other = (IAPInitializationFailed)o;
        // Compares the String forms, so two messages are equal even if one caches a ByteString and
        // the other a String.
        return getErrorReason().equals(other.getErrorReason()) && getErrorCode().equals(other.getErrorCode()) && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; a hash that happens to be 0 is recomputed on every
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        // Each field mixes in its field number (1 or 2) before its value, so swapping the two
        // strings changes the hash.
        hash = 53 * (37 * hash + 1) + getErrorReason().hashCode();
        hash = 53 * (37 * hash + 2) + getErrorCode().hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    public static IAPInitializationFailed parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data);
    }

    public static IAPInitializationFailed parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data, extensionRegistry);
    }

    public static IAPInitializationFailed parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data);
    }

    public static IAPInitializationFailed parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data, extensionRegistry);
    }

    public static IAPInitializationFailed parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data);
    }

    public static IAPInitializationFailed parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return IAPInitializationFailed.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows plain I/O failures as
     * IOException rather than wrapping them as InvalidProtocolBufferException.
     */
    public static IAPInitializationFailed parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(IAPInitializationFailed.PARSER, input);
    }

    public static IAPInitializationFailed parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(IAPInitializationFailed.PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static IAPInitializationFailed parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(IAPInitializationFailed.PARSER, input);
    }

    public static IAPInitializationFailed parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(IAPInitializationFailed.PARSER, input, extensionRegistry);
    }

    public static IAPInitializationFailed parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(IAPInitializationFailed.PARSER, input);
    }

    public static IAPInitializationFailed parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(IAPInitializationFailed.PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder without merging anything.
        return IAPInitializationFailed.defaultInstance.toBuilder();
    }

    public static Builder newBuilder(final IAPInitializationFailed prototype) {
        // Starts from an empty Builder and copies in the non-empty fields of prototype.
        return IAPInitializationFailed.defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so an empty Builder is returned
        // straight away.
        return (this == IAPInitializationFailed.defaultInstance) ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(final BuilderParent parent) {
        return new Builder(parent);
    }

    public static IAPInitializationFailed getDefaultInstance() {
        return IAPInitializationFailed.defaultInstance;
    }

    public IAPInitializationFailed getDefaultInstanceForType() {
        return IAPInitializationFailed.defaultInstance;
    }

    @Override
    public String getErrorReason() {
        final Object ref = errorReason;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        errorReason = s;
        return s;
    }

    @Override
    public ByteString getErrorReasonBytes() {
        final Object ref = errorReason;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            errorReason = b;
            return b;
        }
        return (ByteString)ref;
    }

    @Override
    public String getErrorCode() {
        final Object ref = errorCode;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        errorCode = s;
        return s;
    }

    @Override
    public ByteString getErrorCodeBytes() {
        final Object ref = errorCode;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            errorCode = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    /**
     * Mutable, single-threaded counterpart of the message; its fields use the same
     * String-or-ByteString scheme, and buildPartial shares those references with the new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IAPInitializationFailedOrBuilder
    {
        private Object errorReason;
        private Object errorCode;

        public static final Descriptors.Descriptor getDescriptor() {
            return IapInitializationFailedProto.internal_static_catalog_modules_store_IAPInitializationFailed_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IapInitializationFailedProto.internal_static_catalog_modules_store_IAPInitializationFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(IAPInitializationFailed.class, Builder.class);
        }

        /**
         * Fields start as "" so a Builder built with no setters equals the default instance.
         */
        private Builder() {
            errorReason = "";
            errorCode = "";
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is told of changes through onChanged, used when this Builder is nested inside
         * another one.
         */
        private Builder(final BuilderParent parent) {
            super(parent);
            errorReason = "";
            errorCode = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {}
        }

        /**
         * Resets both fields to "" and lets the base class drop unknown fields.
         */
        public Builder clear() {
            super.clear();
            errorReason = "";
            errorCode = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IapInitializationFailedProto.internal_static_catalog_modules_store_IAPInitializationFailed_descriptor;
        }

        @Override
        public IAPInitializationFailed getDefaultInstanceForType() {
            return IAPInitializationFailed.getDefaultInstance();
        }

        /**
         * isInitialized on the result is always true here, so this never throws for this message
         * type.
         */
        public IAPInitializationFailed build() {
            final IAPInitializationFailed result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IAPInitializationFailed buildPartial() {
            // The references are copied as they are, whether String or ByteString; onBuilt then
            // marks this Builder as having produced a message.
            final IAPInitializationFailed result = new IAPInitializationFailed(this);
            result.errorReason = errorReason;
            result.errorCode = errorCode;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder mergeFrom(final Message other) {
            // Same-type messages take the field-by-field path below; any other message goes
            // through the descriptor-based merge in the base class.
            if (other instanceof IAPInitializationFailed) {
                return this.mergeFrom((IAPInitializationFailed)other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(final IAPInitializationFailed other) {
            // Merging the shared empty instance is a no-op and skips even onChanged.
            if (other == IAPInitializationFailed.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values overwrite, so an empty field in other never clears a value
            // already set. Example: this holds reason "x", other holds reason "" and code "7";
            // afterwards reason stays "x" and code becomes "7".
            if (!other.getErrorReason().isEmpty()) {
                // Reads the raw field rather than the getter so a ByteString is shared without
                // being decoded again.
                errorReason = other.errorReason;
                this.onChanged();
            }
            if (!other.getErrorCode().isEmpty()) {
                errorCode = other.errorCode;
                this.onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            IAPInitializationFailed parsedMessage = null;
            try {
                // Parses a whole message first and merges it after, so on success every parsed
                // field is applied at once.
                parsedMessage = IAPInitializationFailed.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the partial message from the parsing constructor is still
                // merged in the finally block before the cause is rethrown, unwrapped to a plain
                // IOException when there is one.
                parsedMessage = (IAPInitializationFailed) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getErrorReason() {
            final Object ref = errorReason;
            // Builder fields hold a ByteString after setErrorReasonBytes or a merge from a parsed
            // message; the decoded String replaces it.
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                errorReason = s;
                return s;
            }
            return (String)ref;
        }

        @Override
        public ByteString getErrorReasonBytes() {
            final Object ref = errorReason;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                errorReason = b;
                return b;
            }
            return (ByteString)ref;
        }

        /**
         * Null is rejected; to reset the field use clearErrorReason, which stores "".
         */
        public Builder setErrorReason(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            errorReason = value;
            this.onChanged();
            return this;
        }

        public Builder clearErrorReason() {
            errorReason = IAPInitializationFailed.getDefaultInstance().getErrorReason();
            this.onChanged();
            return this;
        }

        /**
         * Throws IllegalArgumentException if the bytes are not valid UTF-8, so getErrorReason can
         * always decode them later.
         */
        public Builder setErrorReasonBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            errorReason = value;
            this.onChanged();
            return this;
        }

        @Override
        public String getErrorCode() {
            final Object ref = errorCode;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                errorCode = s;
                return s;
            }
            return (String)ref;
        }

        @Override
        public ByteString getErrorCodeBytes() {
            final Object ref = errorCode;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                errorCode = b;
                return b;
            }
            return (ByteString)ref;
        }

        public Builder setErrorCode(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            errorCode = value;
            this.onChanged();
            return this;
        }

        public Builder clearErrorCode() {
            // The default instance's code is "", so this is the same as setting an empty string,
            // which writeTo then leaves out.
            errorCode = IAPInitializationFailed.getDefaultInstance().getErrorCode();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setErrorReasonBytes; invalid bytes throw before the field is
         * changed.
         */
        public Builder setErrorCodeBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            errorCode = value;
            this.onChanged();
            return this;
        }
    }
}
