/*
 * Defines an immutable protocol buffer message with one string field, context (field 1), and its
 * mutable Builder. Every static parse method delegates to PARSER, and PARSER calls the stream
 * constructor, which reads tags until end of input. Values set on a Builder are copied into a new
 * message by buildPartial. The context value is held either as a String or as a UTF-8 ByteString
 * and is converted on demand, with the converted form cached. Serialization skips context when it
 * is empty, and the descriptor and reflection table come from EndLoadSequenceMarkerProto.
 */
package com.dorrevo.eventscatalog.catalog.technicalperformance;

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

/**
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.technicalperformance.EndLoadSequenceMarker}
 */
public final class EndLoadSequenceMarker extends
        GeneratedMessageV3 implements
        EndLoadSequenceMarkerOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Shared empty message with context "" and no unknown fields. toBuilder and mergeFrom both
     * check for it by identity and treat it as having nothing to copy.
     */
    private static final EndLoadSequenceMarker DEFAULT_INSTANCE;
    /**
     * The one parser behind every static parse method. parsePartialFrom builds through the stream
     * constructor, so a half-read message can be attached to the exception it throws.
     */
    private static final Parser<EndLoadSequenceMarker> PARSER;

    static {
        DEFAULT_INSTANCE = new EndLoadSequenceMarker();
        PARSER = new AbstractParser<EndLoadSequenceMarker>() {
            @Override
            public EndLoadSequenceMarker parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new EndLoadSequenceMarker(input, extensionRegistry);
            }
        };
    }

    /**
     * Holds either a String or a ByteString, and getContext and getContextBytes switch it to
     * whichever form was last requested. It is volatile so that a conversion cached by one thread
     * is visible to others; both forms encode the same text.
     */
    private volatile Object Context;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized. isInitialized
     * only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    // Use EndLoadSequenceMarker.newBuilder() to construct.
    private EndLoadSequenceMarker(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private EndLoadSequenceMarker() {
        // Empty string is the proto3 default, so input that lacks field 1 yields context "" rather
        // than null.
        Context = "";
    }

    private EndLoadSequenceMarker(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // getClass throws a NullPointerException when the registry is null, before any bytes are
        // consumed.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Any other value packs the field number and
                // wire type as (number << 3) | type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                    // readStringRequireUtf8 throws on invalid UTF-8. If field 1 appears twice, the
                    // later value overwrites the earlier one.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        Context = s;
                        break;
                    }
                    default: {
                        // Unrecognized fields are kept in unknownFields and written back out by
                        // writeTo. A false result, as on an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so an unfinished message still carries the unknown fields
            // read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static EndLoadSequenceMarker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return EndLoadSequenceMarkerProto.messageDescriptor;
    }

    public static Builder newBuilder() {
        // toBuilder maps the default instance to a fresh empty Builder, so nothing is merged here.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(EndLoadSequenceMarker prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * follow one another on one stream.
     */
    public static EndLoadSequenceMarker parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static EndLoadSequenceMarker parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every parseFrom overload hands its input to PARSER with or without a registry. Any failure
     * surfaces as InvalidProtocolBufferException, or as IOException for the stream forms.
     */
    public static EndLoadSequenceMarker parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EndLoadSequenceMarker parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EndLoadSequenceMarker parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static EndLoadSequenceMarker parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static EndLoadSequenceMarker parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static EndLoadSequenceMarker parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static EndLoadSequenceMarker parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EndLoadSequenceMarker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EndLoadSequenceMarker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EndLoadSequenceMarker parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<EndLoadSequenceMarker> parser() {
        return PARSER;
    }

    /**
     * Equal means same context text and equal unknown fields. An object of another class is left
     * to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EndLoadSequenceMarker)) {
            return super.equals(obj);
        }
        EndLoadSequenceMarker other = (EndLoadSequenceMarker) obj;

        if (!getContext()
                .equals(other.getContext())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * @return The context.
     */
    public String getContext() {
        // A held ByteString is decoded once and the String is cached. For example, after writeTo
        // has turned Context into bytes, the next call converts it back to "load" and stores that
        // String.
        Object ref = Context;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            Context = s;
            return s;
        }
    }

    /**
     * @return The bytes for context.
     */
    public ByteString
    getContextBytes() {
        // Encodes the String to UTF-8 once and caches the bytes. getSerializedSize and writeTo
        // both call this, so a message serialized again does not re-encode.
        Object ref = Context;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            Context = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EndLoadSequenceMarker getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<EndLoadSequenceMarker> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed. Any other value is returned as is, because the
        // message's fields cannot change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // An empty context adds nothing. For example, "load" costs 1 tag byte + 1 length byte + 4
        // data bytes = 6.
        if (!getContextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, Context);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that is truly 0 is simply recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;

        // Folds in the descriptor, then the field number, then the value, so equal text in a
        // message of another type gives a different hash.
        hash = (19 * hash) + getDescriptor().hashCode();

        hash = (37 * hash) + CONTEXT_FIELD_NUMBER;

        hash = (53 * hash) + getContext().hashCode();

        hash = (29 * hash) + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EndLoadSequenceMarkerProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EndLoadSequenceMarker.class,
                        EndLoadSequenceMarker.Builder.class
                );
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the result is always true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new EndLoadSequenceMarker();
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder and skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Calling getContextBytes first leaves Context as the encoded bytes, which writeString
        // then emits as field 1 without encoding again.
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, Context);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.technicalperformance.EndLoadSequenceMarker}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            EndLoadSequenceMarkerOrBuilder {
        /**
         * Same String-or-ByteString scheme as the message field, but not volatile, and it starts
         * empty.
         */
        private Object Context = "";

        // Construct using com.dorrevo.eventscatalog.catalog.technicalperformance.EndLoadSequenceMarker.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EndLoadSequenceMarkerProto.messageDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public EndLoadSequenceMarker build() {
            // isInitialized always returns true here, so this check never throws.
            EndLoadSequenceMarker result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public EndLoadSequenceMarker buildPartial() {
            EndLoadSequenceMarker result = new EndLoadSequenceMarker(this);
            // Copies the reference, String or ByteString, both of which are immutable, so later
            // changes to the builder do not reach the built message.
            result.Context = Context;
            onBuilt();
            return result;
        }

        public Builder clear() {
            super.clear();
            Context = "";
            return this;
        }

        public Builder clearContext() {
            // Resets to the default instance's value, the empty string.
            Context = getDefaultInstance().getContext();
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * @return The context.
         */
        public String getContext() {
            Object ref = Context;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                Context = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for context.
         */
        public ByteString
        getContextBytes() {
            Object ref = Context;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                Context = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public EndLoadSequenceMarker getDefaultInstanceForType() {
            return EndLoadSequenceMarker.getDefaultInstance();
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return EndLoadSequenceMarkerProto.messageDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EndLoadSequenceMarkerProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EndLoadSequenceMarker.class,
                            EndLoadSequenceMarker.Builder.class
                    );
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            EndLoadSequenceMarker parsedMessage = null;
            try {
                // When parsing fails, the finally block still merges the unfinished message before
                // the exception propagates, so the builder keeps the fields read up to the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EndLoadSequenceMarker) e.getUnfinishedMessage();
                // Rethrows the underlying IOException if one caused the failure, otherwise the
                // protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof EndLoadSequenceMarker) {
                return mergeFrom((EndLoadSequenceMarker) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(EndLoadSequenceMarker other) {
            // Merging the shared empty message would change nothing, so return at once.
            if (other == EndLoadSequenceMarker.getDefaultInstance()) return this;
            // Proto3 merge rule: a non-empty context replaces this one and an empty one leaves it.
            // For example, merging "b" into "a" gives "b", but merging "" into "a" keeps "a".
            if (!other.getContext().isEmpty()) {
                Context = other.Context;
                onChanged();
            }
            // Unknown fields from both sides are combined, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * @param value The context to set.
         */
        public Builder setContext(
                String value) {
            // Null is rejected; clearContext is the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            Context = value;
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for context to set.
         */
        public Builder setContextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws if the bytes are not valid UTF-8, which keeps later decoding by getContext
            // consistent.
            checkByteStringIsUtf8(value);

            Context = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
