/*
 * A read-only protobuf message with a string name and a double value, along with its mutable
 * Builder. The type's descriptor comes from SinglePlayerProto. All parseFrom overloads go through
 * PARSER, which runs the stream constructor to read tags into the fields and keep unknown tags in
 * unknownFields. Output goes through getSerializedSize and writeTo, which leave fields at their
 * default off the wire. The name field holds either a String or a ByteString and is converted and
 * cached in whichever form a getter asks for. Size, hash and the initialization check are memoized
 * after their first call.
 */
package com.dorrevo.eventscatalog.catalog.progression;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LevelStatistics extends
        GeneratedMessageV3 implements
        LevelStatisticsOrBuilder {
    /**
     * These are the wire field numbers. writeTo and getSerializedSize use the literals 1 and 2
     * directly, so these constants must agree with them and with the descriptor.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with an empty name and a zero value. toBuilder and Builder.mergeFrom check
     * for it by identity as a fast path.
     */
    private static final LevelStatistics DEFAULT_INSTANCE;
    /**
     * Every static parse method ends up here. parsePartialFrom builds the message through the
     * stream constructor, and the library's parseFrom wrappers then check isInitialized, which is
     * always true for this type.
     */
    private static final Parser<LevelStatistics> PARSER = new AbstractParser<LevelStatistics>() {
        @Override
        public LevelStatistics parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new LevelStatistics(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new LevelStatistics();
    }

    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a form cached by getName
     * or getNameBytes is published as a whole reference to other threads.
     */
    private volatile Object name;
    private double value;
    /**
     * -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use LevelStatistics.newBuilder() to construct.
    private LevelStatistics(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private LevelStatistics() {
        // A message whose input has no field 1 therefore reads as an empty name rather than null.
        name = "";
    }

    private LevelStatistics(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                    // 10. The bytes must be valid UTF-8 or parsing fails, and a repeated field 1
                    // overwrites the earlier one.
                    case 10: {
                        name = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 17 is field 2 with wire type 1 (fixed 64-bit), since (2 << 3) | 1 = 17.
                    // A field 2 sent with any other wire type falls to the default branch and is
                    // kept as unknown.
                    case 17: {
                        value = input.readDouble();
                        break;
                    }
                    default: {
                        // Unrecognized tags are stored in unknownFields so they survive a round
                        // trip. A false return means an end-group tag, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so that callers such as Builder.mergeFrom can
            // still recover what was read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped the same way, so callers only ever see
            // InvalidProtocolBufferException here.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message still has a usable
            // unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static LevelStatistics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return SinglePlayerProto.levelStatisticsDescriptor;
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder returns a fresh empty builder with nothing to merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LevelStatistics prototype) {
        // Only the prototype's non-default fields and its unknown fields are copied into the fresh
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static LevelStatistics parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form reads a varint length prefix first, so several messages can follow
        // each other in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static LevelStatistics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LevelStatistics parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LevelStatistics parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LevelStatistics parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LevelStatistics parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LevelStatistics parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LevelStatistics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LevelStatistics parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LevelStatistics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LevelStatistics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LevelStatistics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<LevelStatistics> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LevelStatistics)) {
            // Objects of other types fall back to the library's descriptor-based comparison.
            return super.equals(obj);
        }
        LevelStatistics other = (LevelStatistics) obj;

        if (!getName()
                .equals(other.getName())) return false;
        // Comparing bit patterns makes NaN equal to NaN and makes 0.0 unequal to -0.0, unlike ==.
        if (Double.doubleToLongBits(getValue())
                != Double.doubleToLongBits(
                other.getValue())) return false;
        // Unknown fields count as well, so two messages with the same name and value but different
        // extra wire data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public LevelStatistics getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getName() {
        // The field is read once into a local, so a concurrent conversion cannot change its type
        // between the instanceof check and the cast.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String in place of a ByteString, for example one passed in
            // through Builder.setNameBytes, so later calls skip decoding.
            name = s;
            return s;
        }
    }

    @Override
    public ByteString
    getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes. Because getSerializedSize and writeTo both call this, the
            // field holds a ByteString after the first write.
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<LevelStatistics> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. The message cannot change after
        // construction, so the first result is reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // An empty name is left off the wire and costs zero bytes.
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, name);
        }
        // A zero value is also omitted; both 0.0 and -0.0 compare equal to 0D here. Any other
        // value costs 9 bytes: one tag byte plus eight for the double.
        if (value != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(2, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // 0 means no cached hash yet, so a hash that happens to be 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, each field number with its value, and the unknown fields. The
        // double is hashed by its bit pattern so that the hash agrees with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getValue()));
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lets reflection map the Name and Value properties onto the accessors. The table is
        // filled lazily on the first call.
        return SinglePlayerProto.levelStatisticsFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LevelStatistics.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports edits to it through onChanged when nested inside
        // another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new LevelStatistics();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a plain builder is returned for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This must skip exactly the fields that getSerializedSize skips, or the bytes written
        // would not match the size computed beforehand.
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, name);
        }
        if (value != 0D) {
            output.writeDouble(2, value);
        }
        // Unknown fields are written last, after the known fields in number order.
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart with the same two fields. buildPartial copies them into a new message,
     * and the setters call onChanged so that any parent builder sees the edit.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LevelStatisticsOrBuilder {
        /**
         * Like the message's own field, this holds either a String or a ByteString, and it starts
         * empty.
         */
        private Object name = "";
        private double value;

        // Construct using com.dorrevo.eventscatalog.catalog.progression.LevelStatistics.newBuilder()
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
            return SinglePlayerProto.levelStatisticsDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public LevelStatistics build() {
            // isInitialized is always true for this type, so build never throws for missing fields
            // and acts the same as buildPartial.
            LevelStatistics result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LevelStatistics buildPartial() {
            LevelStatistics result = new LevelStatistics(this);
            // The name object is shared rather than copied; neither a String nor a ByteString can
            // be altered afterward.
            result.name = name;
            result.value = value;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // Resets the unknown fields held by the base class, then returns both local fields to
            // their defaults.
            super.clear();
            name = "";
            value = 0D;
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearName() {
            // Takes the default instance's empty name rather than a literal.
            name = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearValue() {
            value = 0D;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public LevelStatistics getDefaultInstanceForType() {
            return LevelStatistics.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SinglePlayerProto.levelStatisticsDescriptor;
        }

        @Override
        public String getName() {
            Object ref = name;
            // Uses the same lazy conversion as the message's getName, caching the String in the
            // builder.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public double getValue() {
            return value;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SinglePlayerProto.levelStatisticsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LevelStatistics.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            LevelStatistics parsedMessage = null;
            try {
                // Input is parsed into a separate message and then merged, so existing builder
                // fields are overwritten only by non-default fields in the input.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message is recovered and still merged in the
                // finally block before the underlying I/O exception is rethrown.
                parsedMessage =
                        (LevelStatistics) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of the same type take the direct field copy. Any other Message goes through
            // the library's descriptor-driven merge.
            if (other instanceof LevelStatistics) {
                return mergeFrom((LevelStatistics) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(
                LevelStatistics other) {
            // Merging the default instance changes nothing, so the method returns without calling
            // onChanged.
            if (other
                    == LevelStatistics.getDefaultInstance()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                // Copies the raw String or ByteString object, which avoids a decode. An empty name
                // in other leaves this builder's name untouched.
                name = other.name;
                onChanged();
            }
            // A zero value in other counts as unset. For example, merging a message with value 0
            // into a builder holding 3.5 leaves 3.5.
            if (other.getValue() != 0) {
                setValue(other.getValue());
            }
            // Unknown fields are merged into the builder's set rather than replacing it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name = value;
            onChanged();
            return this;
        }

        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws if the bytes are not valid UTF-8, so an invalid string never reaches build or
            // writeTo.
            checkByteStringIsUtf8(value);
            name = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setValue(double value) {

            // Any double is accepted, including NaN. Setting 0 makes the field absent when the
            // message is written.
            this.value = value;
            onChanged();
            return this;
        }
    }
}
