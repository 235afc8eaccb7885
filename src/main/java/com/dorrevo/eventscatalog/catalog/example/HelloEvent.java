/*
 * Defines an immutable protocol buffer message with five fields, plus its mutable Builder: name
 * (field 1, string), greeting kind (2, enum), language (3, string), timestamp (4, int32) and
 * location (5, string). Bytes enter through PARSER, which runs the stream constructor tag by tag,
 * and leave through writeTo, whose byte count getSerializedSize predicts and caches. Both writeTo
 * and getSerializedSize omit every field still at its default value. String fields hold either a
 * String or a UTF-8 ByteString and switch to whichever form was last requested. Builders gather
 * values through setters or merges, and buildPartial copies them into a new message.
 */
package com.dorrevo.eventscatalog.catalog.example;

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

public final class HelloEvent extends GeneratedMessageV3 implements HelloEventOrBuilder {
    /**
     * Wire field numbers; the tags matched in the parsing constructor are these numbers shifted
     * left three bits plus the wire type.
     */
    public static final int GREETING_KIND_FIELD_NUMBER = 2;
    public static final int LANGUAGE_FIELD_NUMBER = 3;
    public static final int LOCATION_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-defaults message, built by the no-argument constructor; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final HelloEvent DEFAULT_INSTANCE = new HelloEvent();
    /**
     * Every static parseFrom and parseDelimitedFrom variant funnels into this parser, which hands
     * the stream to the private parsing constructor.
     */
    private static final Parser<HelloEvent> PARSER = new AbstractParser<HelloEvent>() {
        @Override
        public HelloEvent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new HelloEvent(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; volatile so that the form cached by one getter
     * becomes visible to other threads.
     */
    private volatile Object name;
    private int greetingKind;
    private volatile Object language;
    private volatile Object location;
    private int timestamp;

    private HelloEvent(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private HelloEvent() {
        this.name = "";
        this.greetingKind = 0;
        this.language = "";
        this.location = "";
    }

    /**
     * Reads tags until the end of input, keeping the last value seen for each known field and
     * sending every other tag to the unknown-field set.
     */
    private HelloEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Calling getClass forces a NullPointerException if no registry was passed, before any
        // input is consumed.
        extensionRegistry.getClass();
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while(!done) {
                try {
                    // A tag of 0 means end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2; likewise
                        // 26 and 42 for fields 3 and 5.
                        if (tag == 10) {
                            // Rejects bytes that are not valid UTF-8 instead of storing them, so
                            // every stored string decodes cleanly.
                            this.name = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            this.greetingKind = input.readEnum();
                        } else if (tag == 26) {
                            this.language = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.timestamp = input.readInt32();
                        } else if (tag == 42) {
                            this.location = input.readStringRequireUtf8();
                        } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the half-filled message so Builder.mergeFrom can recover the fields
                    // read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see one exception type that
                    // carries the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even on failure, so the unfinished message attached above still has a usable
            // unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static HelloEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ExampleProto.internal_static_catalog_example_HelloEvent_descriptor;
    }

    /**
     * Building from the default instance gives an empty builder, because toBuilder skips the merge
     * for it.
     */
    public static HelloEvent.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static HelloEvent.Builder newBuilder(HelloEvent prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static HelloEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HelloEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HelloEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HelloEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HelloEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HelloEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HelloEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HelloEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HelloEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HelloEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HelloEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HelloEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<HelloEvent> parser() {
        return PARSER;
    }

    /**
     * Fields are compared in field-number order; the enum is compared by its raw number, so
     * unrecognised values still compare exactly.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HelloEvent)) {
            // Non-HelloEvent objects fall back to the base class comparison instead of returning
            // false at once.
            return super.equals(obj);
        } else {
            HelloEvent other = (HelloEvent)obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (this.greetingKind != other.greetingKind) {
                return false;
            } else if (!this.getLanguage().equals(other.getLanguage())) {
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                return false;
            } else if (!this.getLocation().equals(other.getLocation())) {
                return false;
            } else {
                // Two messages whose known fields match still differ if they carry different
                // unknown fields.
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public HelloEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public GreetingKind getGreetingKind() {
        // A number with no matching constant is reported as UNRECOGNIZED, while
        // getGreetingKindValue still returns the raw number.
        GreetingKind kind = GreetingKind.valueOf(this.greetingKind);
        return kind == null ? GreetingKind.UNRECOGNIZED : kind;
    }

    public int getGreetingKindValue() {
        return this.greetingKind;
    }

    /**
     * Decodes a ByteString form once, then stores the String so later calls return it directly.
     */
    public String getLanguage() {
        Object ref = this.language;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String string = bytes.toStringUtf8();
            this.language = string;
            return string;
        }
    }

    /**
     * Encodes a String form once and caches the bytes; getSerializedSize and writeTo call this to
     * test for emptiness, which also leaves the bytes ready for writing.
     */
    public ByteString getLanguageBytes() {
        Object ref = this.language;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.language = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public String getLocation() {
        Object ref = this.location;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String string = bytes.toStringUtf8();
            this.location = string;
            return string;
        }
    }

    public ByteString getLocationBytes() {
        Object ref = this.location;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.location = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String string = bytes.toStringUtf8();
            this.name = string;
            return string;
        }
    }

    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.name = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    public Parser<HelloEvent> getParserForType() {
        return PARSER;
    }

    /**
     * The byte count is cached in memoizedSize, with -1 meaning not yet computed; caching is sound
     * because a built message never changes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each field adds tag plus payload only when it is not at its default, matching the
            // checks in writeTo; for example, a name of "Bob" adds 1 tag byte, 1 length byte and 3
            // data bytes, so 5.
            if (!this.getNameBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
            }

            int nextSize = size;
            // The enum is skipped when it equals GREETING_KIND_INVALID's number, the same test
            // writeTo uses.
            if (this.greetingKind != GreetingKind.GREETING_KIND_INVALID.getNumber()) {
                nextSize = size + CodedOutputStream.computeEnumSize(2, this.greetingKind);
            }

            size = nextSize;
            if (!this.getLanguageBytes().isEmpty()) {
                size = nextSize + GeneratedMessageV3.computeStringSize(3, this.language);
            }

            nextSize = size;
            // An int32 is written as a varint; 300 costs 1 tag byte plus 2 bytes, while any
            // negative value costs 1 tag byte plus 10 bytes.
            if (this.timestamp != 0) {
                nextSize = size + CodedOutputStream.computeInt32Size(4, this.timestamp);
            }

            size = nextSize;
            if (!this.getLocationBytes().isEmpty()) {
                size = nextSize + GeneratedMessageV3.computeStringSize(5, this.location);
            }

            // Unknown fields are always added, because writeTo always writes them.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A result of 0 counts as not yet computed, so a hash that really is 0 is recomputed on each
     * call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Each field mixes in its field number times 37 and then its value times 53, so equal
            // values in different fields hash differently.
            hash = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getName().hashCode()) * 37 + 2) * 53 + this.greetingKind) * 37 + 3) * 53;
            int languageHash = this.getLanguage().hashCode();
            hash = ((hash + languageHash) * 37 + 4) * 53 + this.getTimestamp();
            hash = (hash * 37 + 5) * 53 + this.getLocation().hashCode();
            // Unknown fields are folded in last, matching equals, which also compares them.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ExampleProto.internal_static_catalog_example_HelloEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(HelloEvent.class, HelloEvent.Builder.class);
    }

    /**
     * No field is required, so the first call always stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Returns a new all-defaults message rather than the shared DEFAULT_INSTANCE.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new HelloEvent();
    }

    public HelloEvent.Builder newBuilderForType() {
        return newBuilder();
    }

    protected HelloEvent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged.
        return new HelloEvent.Builder(parent);
    }

    public HelloEvent.Builder toBuilder() {
        // Any other message is copied into a fresh builder through mergeFrom, which copies only
        // fields that are not at their defaults.
        return this == DEFAULT_INSTANCE ? new HelloEvent.Builder() : (new HelloEvent.Builder()).mergeFrom(this);
    }

    /**
     * Fields are written in ascending field-number order, each behind the same default check as
     * getSerializedSize; if the two disagree, the cached size will not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.name);
        }

        if (this.greetingKind != GreetingKind.GREETING_KIND_INVALID.getNumber()) {
            output.writeEnum(2, this.greetingKind);
        }

        if (!this.getLanguageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.language);
        }

        if (this.timestamp != 0) {
            output.writeInt32(4, this.timestamp);
        }

        if (!this.getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.location);
        }

        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<HelloEvent.Builder> implements HelloEventOrBuilder {
        /**
         * Mirrors the message's fields; string fields may again hold a String or a ByteString.
         */
        private int timestamp;
        private Object name;
        private int greetingKind;
        private Object language;
        private Object location;

        private Builder() {
            this.name = "";
            this.greetingKind = 0;
            this.language = "";
            this.location = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name = "";
            this.greetingKind = 0;
            this.language = "";
            this.location = "";
            this.maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return ExampleProto.internal_static_catalog_example_HelloEvent_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                ;
            }

        }

        public HelloEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized is always true for this message, so build never throws here and only adds
         * a check to buildPartial.
         */
        public HelloEvent build() {
            HelloEvent result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw newUninitializedMessageException(result);
            }
        }

        /**
         * Copies field references into a new message; String and ByteString values are immutable,
         * so sharing them with the builder does not let later setter calls change the built
         * message.
         */
        public HelloEvent buildPartial() {
            HelloEvent result = new HelloEvent(this);
            result.name = this.name;
            result.greetingKind = this.greetingKind;
            result.language = this.language;
            result.timestamp = this.timestamp;
            result.location = this.location;
            // Lets the base builder record that a message was built from it.
            this.onBuilt();
            return result;
        }

        /**
         * Resets the base builder state, including unknown fields, then every field of this
         * message to its default.
         */
        public HelloEvent.Builder clear() {
            super.clear();
            this.name = "";
            this.greetingKind = 0;
            this.language = "";
            this.timestamp = 0;
            this.location = "";
            return this;
        }

        public HelloEvent.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public HelloEvent.Builder clearGreetingKind() {
            this.greetingKind = 0;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder clearLanguage() {
            // Takes the default from the default instance, which is the empty string set by the
            // no-argument constructor.
            this.language = HelloEvent.getDefaultInstance().getLanguage();
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder clearLocation() {
            this.location = HelloEvent.getDefaultInstance().getLocation();
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder clearName() {
            this.name = HelloEvent.getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public HelloEvent.Builder clearTimestamp() {
            this.timestamp = 0;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder clone() {
            return super.clone();
        }

        public HelloEvent getDefaultInstanceForType() {
            return HelloEvent.getDefaultInstance();
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ExampleProto.internal_static_catalog_example_HelloEvent_descriptor;
        }

        public GreetingKind getGreetingKind() {
            GreetingKind kind = GreetingKind.valueOf(this.greetingKind);
            return kind == null ? GreetingKind.UNRECOGNIZED : kind;
        }

        public int getGreetingKindValue() {
            return this.greetingKind;
        }

        public String getLanguage() {
            Object ref = this.language;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString)ref;
                String string = bytes.toStringUtf8();
                this.language = string;
                return string;
            } else {
                return (String)ref;
            }
        }

        public ByteString getLanguageBytes() {
            Object ref = this.language;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.language = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getLocation() {
            Object ref = this.location;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString)ref;
                String string = bytes.toStringUtf8();
                this.location = string;
                return string;
            } else {
                return (String)ref;
            }
        }

        public ByteString getLocationBytes() {
            Object ref = this.location;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.location = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getName() {
            Object ref = this.name;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString)ref;
                String string = bytes.toStringUtf8();
                this.name = string;
                return string;
            } else {
                return (String)ref;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.name = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public int getTimestamp() {
            return this.timestamp;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExampleProto.internal_static_catalog_example_HelloEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(HelloEvent.class, HelloEvent.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message and merges it into this builder; if parsing fails, whatever
         * was read before the error is merged before the exception is rethrown.
         */
        public HelloEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            HelloEvent parsedMessage = null;

            try {
                parsedMessage = HelloEvent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (HelloEvent)e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wrapped one; otherwise
                // the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike; parsedMessage stays null only if the parse
                // failed before any partial message could be recovered.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Other message types go through the base class's descriptor-driven merge.
         */
        public HelloEvent.Builder mergeFrom(Message other) {
            if (other instanceof HelloEvent) {
                return this.mergeFrom((HelloEvent)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only fields that are not at their defaults overwrite this builder, so a merge can never
         * clear a value; with name "A" here and "" in other, the name stays "A".
         */
        public HelloEvent.Builder mergeFrom(HelloEvent other) {
            if (other == HelloEvent.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getName().isEmpty()) {
                    // Copies the raw field, whichever form it holds, rather than the decoded
                    // String, so a ByteString form is not decoded again.
                    this.name = other.name;
                    this.onChanged();
                }

                // Tests the raw number against 0, while getSerializedSize tests against
                // GREETING_KIND_INVALID's number.
                if (other.greetingKind != 0) {
                    this.setGreetingKindValue(other.getGreetingKindValue());
                }

                if (!other.getLanguage().isEmpty()) {
                    this.language = other.language;
                    this.onChanged();
                }

                if (other.getTimestamp() != 0) {
                    this.setTimestamp(other.getTimestamp());
                }

                if (!other.getLocation().isEmpty()) {
                    this.location = other.location;
                    this.onChanged();
                }

                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final HelloEvent.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public HelloEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Stores the constant's number; getClass rejects a null value with a NullPointerException.
         */
        public HelloEvent.Builder setGreetingKind(GreetingKind value) {
            value.getClass();
            this.greetingKind = value.getNumber();
            this.onChanged();
            return this;
        }

        /**
         * Stores any int unchecked, including numbers with no GreetingKind constant;
         * getGreetingKind then reports them as UNRECOGNIZED.
         */
        public HelloEvent.Builder setGreetingKindValue(int value) {
            this.greetingKind = value;
            this.onChanged();
            return this;
        }

        /**
         * Stores the String as given; encoding to UTF-8 happens later, when the bytes are first
         * requested.
         */
        public HelloEvent.Builder setLanguage(String value) {
            value.getClass();
            this.language = value;
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the bytes
         * form can always be decoded later.
         */
        public HelloEvent.Builder setLanguageBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.language = value;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder setLocation(String value) {
            value.getClass();
            this.location = value;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder setLocationBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.location = value;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder setName(String value) {
            value.getClass();
            this.name = value;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder setNameBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name = value;
            this.onChanged();
            return this;
        }

        public HelloEvent.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Any int32 is accepted, and 0 is treated as unset: it is neither serialized nor copied by
         * mergeFrom.
         */
        public HelloEvent.Builder setTimestamp(int value) {
            this.timestamp = value;
            this.onChanged();
            return this;
        }

        public final HelloEvent.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
