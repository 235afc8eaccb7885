/*
 * Holds a protobuf message with one string field, context, and converts it to and from the wire
 * format. Every static parseFrom and parseDelimitedFrom overload goes through one shared parser,
 * whose stream constructor reads tags, stores context and keeps any other fields as unknown
 * fields. Building runs the other way: the nested Builder collects a context value and
 * buildPartial copies it into a new immutable message. The message and its builder each store
 * context as either a String or a UTF-8 ByteString, converting lazily when the other form is asked
 * for and caching the result. The descriptor and field accessor table, which the reflective
 * methods need, come from StartLoadSequenceMarkerProto.
 */
package com.dorrevo.eventscatalog.catalog.technicalperformance;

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
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.technicalperformance.StartLoadSequenceMarker}
 */
public final class StartLoadSequenceMarker extends GeneratedMessageV3 implements StartLoadSequenceMarkerOrBuilder {
    /**
     * Field number of context on the wire; combined with the length-delimited wire type it gives
     * the tag 10 matched by the parsing loop (1 << 3 | 2).
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with context "" and no unknown fields; toBuilder and Builder.mergeFrom
     * compare against this exact instance by reference.
     */
    private static final StartLoadSequenceMarker defaultInstance = new StartLoadSequenceMarker();
    /**
     * Single parser behind every static parse method and Builder.mergeFrom; parsePartialFrom
     * builds through the stream constructor and skips the isInitialized check.
     */
    private static final Parser<StartLoadSequenceMarker> parser = new AbstractParser<StartLoadSequenceMarker>() {
        @Override
        public StartLoadSequenceMarker parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StartLoadSequenceMarker(input, extensionRegistry);
        }
    };
    /**
     * Cached isInitialized result: -1 means not yet computed, 1 means initialized.
     */
    private byte initializedState = -1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes; the getters swap in the converted
     * form, and volatile makes that swap visible to other threads.
     */
    private volatile Object context;

    // Use StartLoadSequenceMarker.newBuilder() to construct.
    private StartLoadSequenceMarker(GeneratedMessageV3.Builder builder) {
        // The base constructor takes the builder's unknown fields; buildPartial sets context right
        // after this returns.
        super(builder);
    }

    private StartLoadSequenceMarker() {
        // Starts at the empty default, so a stream without field 1 yields an empty context rather
        // than null.
        context = "";
    }

    private StartLoadSequenceMarker(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once when no registry is passed, before any bytes are
        // read.
        lite.getClass();
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();

        try {
            boolean alldone = false;
            while (!alldone) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = stream.readTag();
                switch (tag) {
                    case 0: {
                        alldone = true;
                        break;
                    }

                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException; if field 1 appears twice, the later
                        // value overwrites the earlier one.
                        context = stream.readStringRequireUtf8();
                        break;
                    }

                    default: {
                        // Copies any other field into the unknown-field builder so it survives
                        // re-serialization; a false return, as for an end-group tag, stops
                        // parsing.
                        if (parseUnknownField(stream, builder, lite, tag)) {
                            break;
                        }
                        alldone = true;
                        break;
                    }
                }
            }

        } catch (InvalidProtocolBufferException err) {
            // Attaches the fields read so far, so callers such as Builder.mergeFrom can still use
            // the partial message.
            throw err.setUnfinishedMessage(this);
        } catch (IOException err) {
            // Plain I/O errors are wrapped so callers see one exception type that carries the
            // partial message.
            throw (new InvalidProtocolBufferException(err)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static StartLoadSequenceMarker getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StartLoadSequenceMarkerProto.messageDescriptor;
    }

    public static Builder newBuilder(StartLoadSequenceMarker prototype) {
        // Starts from an empty builder and merges the prototype, so only a non-empty context and
        // the unknown fields are copied.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    //
    // Public static serialization methods.
    //

    public static StartLoadSequenceMarker parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow each other in one
        // stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static StartLoadSequenceMarker parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static StartLoadSequenceMarker parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static StartLoadSequenceMarker parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static StartLoadSequenceMarker parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static StartLoadSequenceMarker parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static StartLoadSequenceMarker parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static StartLoadSequenceMarker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static StartLoadSequenceMarker parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static StartLoadSequenceMarker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static Parser<StartLoadSequenceMarker> parser() {
        return parser;
    }

    public static StartLoadSequenceMarker parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static StartLoadSequenceMarker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StartLoadSequenceMarker)) {
            // Objects of other types are left to the base class comparison.
            return super.equals(obj);
        } else {
            StartLoadSequenceMarker other = (StartLoadSequenceMarker) obj;
            // Compares decoded strings, so a message holding context as bytes equals one holding
            // the same text as a String.
            if (!this.getContext().equals(other.getContext())) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * <code>string context = 1;</code>
     */
    @Override
    public String getContext() {
        // Reads the field once into a local so a concurrent swap between the type check and the
        // cast cannot affect this call.
        Object ref = this.context;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text so later calls take the String branch.
            this.context = s;
            return s;
        }
    }

    /**
     * <code>string context = 1;</code>
     */
    @Override
    public ByteString getContextBytes() {
        Object ref = this.context;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, which getSerializedSize and writeTo both read
            // through this method.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.context = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<StartLoadSequenceMarker> getParserForType() {
        return parser;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the message is immutable, so the first result
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An empty context counts as unset and adds zero bytes.
            if (!getContextBytes().isEmpty()) {
                // Example: context "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
                // all.
                size += GeneratedMessageV3.computeStringSize(1, this.context);
            }

            // Unknown fields kept from parsing are counted, because writeTo writes them back.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncached hash; a hash that happens to compute to 0 is recomputed on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Mixes in the descriptor, the field number 1, the context text and the unknown
            // fields, matching what equals compares so equal messages hash alike.
            hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getContext().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StartLoadSequenceMarkerProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StartLoadSequenceMarker.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.initializedState;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No field is required here, so the first check always records success and no call
            // ever returns false.
            this.initializedState = 1;
            return true;
        }
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // Blank instance for the protobuf runtime; its context starts as "".
        return new StartLoadSequenceMarker();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same emptiness test as getSerializedSize, so the bytes written match the size reported.
        if (!getContextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.context);
        }

        // Unknown fields are written after context, so data read from a newer sender is passed on.
        this.unknownFields.writeTo(output);
    }

    @Override
    public StartLoadSequenceMarker getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.technicalperformance.StartLoadSequenceMarker}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StartLoadSequenceMarkerOrBuilder {
        /**
         * Same String-or-ByteString storage as the message field, starting at the empty default.
         */
        private Object context = "";

        // Construct using StartLoadSequenceMarker.newBuilder()
        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StartLoadSequenceMarkerProto.messageDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder clearContext() {
            // Resets to the default instance's value, ""; onChanged notifies a parent builder, if
            // there is one.
            this.context = StartLoadSequenceMarker.getDefaultInstance().getContext();
            this.onChanged();
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public StartLoadSequenceMarker build() {
            // Because isInitialized always returns true for this message, build returns the same
            // result as buildPartial and never throws here.
            StartLoadSequenceMarker result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public StartLoadSequenceMarker buildPartial() {
            // Shares the context reference instead of copying it; String and ByteString are
            // immutable, so later setContext calls leave the built message unchanged.
            StartLoadSequenceMarker result = new StartLoadSequenceMarker(this);
            result.context = this.context;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public StartLoadSequenceMarker getDefaultInstanceForType() {
            return StartLoadSequenceMarker.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return StartLoadSequenceMarkerProto.messageDescriptor;
        }

        /**
         * <code>string context = 1;</code>
         */
        @Override
        public String getContext() {
            Object ref = this.context;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.context = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string context = 1;</code>
         */
        @Override
        public ByteString getContextBytes() {
            Object ref = this.context;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.context = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StartLoadSequenceMarkerProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StartLoadSequenceMarker.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public Builder clear() {
            super.clear();
            // super.clear drops unknown fields; context needs its own reset to the empty default.
            this.context = "";
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder mergeFrom(StartLoadSequenceMarker prototype) {
            // Merging the default instance changes nothing, so it returns early without marking
            // the builder changed.
            if (prototype == StartLoadSequenceMarker.getDefaultInstance()) {
                return this;
            } else {
                // An empty context never overwrites the builder's value. Example: builder "a" with
                // prototype "" stays "a"; with prototype "b" it becomes "b".
                if (!prototype.getContext().isEmpty()) {
                    // Copies the raw field, so a ByteString stays a ByteString and no conversion
                    // happens.
                    this.context = prototype.context;
                    this.onChanged();
                }

                // Unknown fields are merged with the builder's own, not replaced.
                this.mergeUnknownFields(prototype.unknownFields);
                this.onChanged();
                return this;
            }
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite lite) throws IOException {
            StartLoadSequenceMarker prototype = null;
            try {
                // Parses a whole message first, then merges it, so the builder keeps its current
                // context when the stream has no non-empty field 1.
                prototype = StartLoadSequenceMarker.parser.parsePartialFrom(input, lite);
            } catch (InvalidProtocolBufferException err) {
                // On a parse error the partial message is taken from the exception; the finally
                // block merges it before the error propagates, so the builder keeps whatever was
                // read.
                prototype = (StartLoadSequenceMarker) err.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error wrapped
                // one.
                throw err.unwrapIOException();
            } finally {
                if (prototype != null) {
                    this.mergeFrom(prototype);
                }
            }

            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Same-type messages use the typed merge above; any other message goes to the
            // reflective merge of the base class.
            if (message instanceof StartLoadSequenceMarker) {
                return this.mergeFrom((StartLoadSequenceMarker) message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * <code>string context = 1;</code>
         */
        public Builder setContext(String value) {
            // Throws NullPointerException for null, so context never holds null.
            value.getClass();
            context = value;
            onChanged();
            return this;
        }

        public Builder setContextBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8, so stored bytes always decode as text.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            context = value;
            onChanged();
            return this;
        }
    }
}
