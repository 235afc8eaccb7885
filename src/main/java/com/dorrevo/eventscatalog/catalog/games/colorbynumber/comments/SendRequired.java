/*
 * Defines an immutable protobuf message that carries an image id, a repeated list of text strings,
 * two 64-bit counts and an app language, plus the mutable Builder used to assemble it. Bytes are
 * decoded by the private stream constructor, which PARSER and every static parseFrom overload
 * reach. Messages are written out by writeTo and getSerializedSize, which both skip default-valued
 * fields. Builder edits stay local until buildPartial copies them into a new message and freezes
 * the text list. The two string fields hold either a String or a UTF-8 ByteString and switch form
 * lazily, caching whichever form was last asked for.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Field numbers are 1, 2, 3, 4 and 6, and each wire tag is the field number shifted left three
 * bits OR the wire type, which is why the parser switches on 10, 18, 24, 32 and 50.
 */
public final class SendRequired extends GeneratedMessageV3 implements SendRequiredOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-defaults instance; newBuilder, getDefaultInstance and the mergeFrom shortcut all
     * compare against or start from this object.
     */
    private static final SendRequired DEFAULT_INSTANCE = new SendRequired();
    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; volatile so a representation cached by one thread's getter
     * is published whole to others.
     */
    private volatile Object imageId;
    public static final int TEXT_ARRAY_FIELD_NUMBER = 2;
    /**
     * Always an unmodifiable view or the shared empty list once construction finishes, so
     * getTextArrayList can hand it out directly.
     */
    private LazyStringList textArray;
    public static final int CHARACTERS_COUNT_FIELD_NUMBER = 3;
    private long charactersCount;
    public static final int TEXT_COUNT_FIELD_NUMBER = 4;
    private long textCount;
    public static final int APP_LANGUAGE_FIELD_NUMBER = 6;
    private volatile Object appLanguage;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized; isInitialized
     * caches its answer here.
     */
    private byte memoizedIsInitialized;
    /**
     * Every parse entry point goes through this parser, which builds the message with the stream
     * constructor; failures carry the partly filled message.
     */
    private static final Parser<SendRequired> PARSER = new AbstractParser<SendRequired>() {
        @Override
        public SendRequired parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SendRequired(input, extensionRegistry);
        }
    };

    /**
     * Used only by Builder.buildPartial, which assigns the fields right after this returns.
     */
    private SendRequired(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starts every field at its proto3 default so fields absent from the wire read as empty or
     * zero.
     */
    private SendRequired() {
        this.memoizedIsInitialized = -1;
        this.imageId = "";
        this.textArray = LazyStringArrayList.EMPTY;
        this.appLanguage = "";
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SendRequired();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, filling fields as they appear; a repeated field 2 appends,
     * while a repeated scalar or string field simply overwrites, so the last occurrence wins.
     */
    private SendRequired(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // True once textArray has been replaced by a private growable list, so the first
            // element triggers the allocation and the finally block knows to freeze it.
            boolean mutable_bitField0_ = false;

            try {
                boolean done = false;

                while(!done) {
                    // A tag of 0 means the input is exhausted, which ends the loop normally.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, wire type 2 (length-delimited): 1 << 3 | 2 = 10; the UTF-8
                        // check rejects malformed bytes with an exception.
                        case 10:
                            this.imageId = input.readStringRequireUtf8();
                            break;
                        // Field 2 repeats: each occurrence is one element, so two tag-18 entries
                        // "a" then "b" yield the list [a, b] in wire order.
                        case 18:
                            String s = input.readStringRequireUtf8();
                            if (!mutable_bitField0_) {
                                this.textArray = new LazyStringArrayList();
                                mutable_bitField0_ |= true;
                            }

                            this.textArray.add(s);
                            break;
                        // Field 3, varint: 3 << 3 | 0 = 24; field 4 below gives 4 << 3 | 0 = 32,
                        // and field 6 gives 6 << 3 | 2 = 50.
                        case 24:
                            this.charactersCount = input.readInt64();
                            break;
                        case 32:
                            this.textCount = input.readInt64();
                            break;
                        case 50:
                            this.appLanguage = input.readStringRequireUtf8();
                            break;
                        // Unrecognised tags are kept in unknownFields so they survive a
                        // re-serialisation; a false return (such as an end-group tag) stops
                        // parsing.
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_) {
                    this.textArray = this.textArray.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SendRequired_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SendRequired_fieldAccessorTable.ensureFieldAccessorsInitialized(SendRequired.class, Builder.class);
    }

    /**
     * Decodes a ByteString left by parsing once, then stores the String so later calls skip the
     * decode.
     */
    public String getImageId() {
        Object ref = this.imageId;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.imageId = s;
            return s;
        }
    }

    /**
     * The reverse cache: encodes the String once and keeps the bytes, which writeTo and
     * getSerializedSize use for their emptiness checks.
     */
    public ByteString getImageIdBytes() {
        Object ref = this.imageId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.imageId = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Safe to return without copying because the stored list is already unmodifiable or the shared
     * empty list.
     */
    public ProtocolStringList getTextArrayList() {
        return this.textArray;
    }

    public int getTextArrayCount() {
        return this.textArray.size();
    }

    public String getTextArray(int index) {
        return this.textArray.get(index);
    }

    public ByteString getTextArrayBytes(int index) {
        return this.textArray.getByteString(index);
    }

    public long getCharactersCount() {
        return this.charactersCount;
    }

    public long getTextCount() {
        return this.textCount;
    }

    public String getAppLanguage() {
        Object ref = this.appLanguage;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.appLanguage = s;
            return s;
        }
    }

    public ByteString getAppLanguageBytes() {
        Object ref = this.appLanguage;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.appLanguage = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * No field is required, so the first call records 1 and every call returns true.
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
     * Fields equal to their defaults (empty string, zero, empty list) are not written, so a
     * default message serializes to just its unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.imageId);
        }

        // Raw elements may be String or ByteString; writeString accepts either without forcing a
        // conversion.
        for(int i = 0; i < this.textArray.size(); ++i) {
            GeneratedMessageV3.writeString(output, 2, this.textArray.getRaw(i));
        }

        if (this.charactersCount != 0L) {
            output.writeInt64(3, this.charactersCount);
        }

        if (this.textCount != 0L) {
            output.writeInt64(4, this.textCount);
        }

        if (!this.getAppLanguageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.appLanguage);
        }


        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call; the cached size is valid because the message cannot
     * change after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getImageIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.imageId);
            }

            int dataSize = 0;

            for(int i = 0; i < this.textArray.size(); ++i) {
                // Counts only the length prefix and bytes of each element; the tags are added
                // separately below.
                dataSize += computeStringSizeNoTag(this.textArray.getRaw(i));
            }

            size += dataSize;
            // Tag 18 fits in one varint byte, so each element adds exactly one byte; for ["ab",
            // "c"] the data is (1+2)+(1+1)=5 and the tags add 2, giving 7.
            size += 1 * this.getTextArrayList().size();
            if (this.charactersCount != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.charactersCount);
            }

            if (this.textCount != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.textCount);
            }

            if (!this.getAppLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.appLanguage);
            }

            size += unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares through the getters, so a field held as a ByteString equals the same text held as a
     * String; a non-SendRequired argument falls back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SendRequired)) {
            return super.equals(obj);
        } else {
            SendRequired other = (SendRequired) obj;
            if (!this.getImageId().equals(other.getImageId())) {
                return false;
            } else if (!this.getTextArrayList().equals(other.getTextArrayList())) {
                return false;
            } else if (this.getCharactersCount() != other.getCharactersCount()) {
                return false;
            } else if (this.getTextCount() != other.getTextCount()) {
                return false;
            } else if (!this.getAppLanguage().equals(other.getAppLanguage())) {
                return false;
            } else {
                return unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * 0 means not yet computed; the result is cached because the message is immutable.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each field mixes in its field number before its value, so equal values in different
            // fields hash differently; the text list is skipped when empty, matching the omission
            // of empty fields elsewhere.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = 53 * (37 * hash + 1) + this.getImageId().hashCode();
            if (this.getTextArrayCount() > 0) {
                hash = 53 * (37 * hash + 2) + this.getTextArrayList().hashCode();
            }

            hash = 53 * (37 * hash + 3) + Internal.hashLong(this.getCharactersCount());
            hash = 53 * (37 * hash + 4) + Internal.hashLong(this.getTextCount());
            hash = 53 * (37 * hash + 6) + this.getAppLanguage().hashCode();
            // Unknown fields join the hash because equals also compares them.
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static SendRequired parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendRequired parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendRequired parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendRequired parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendRequired parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendRequired parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendRequired parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SendRequired parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read back one after another
     * from one stream.
     */
    public static SendRequired parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SendRequired parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendRequired parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SendRequired parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so toBuilder takes its fast path and returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendRequired prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge since an empty Builder already matches it; any other
     * message is copied in with mergeFrom.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static SendRequired getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendRequired> parser() {
        return PARSER;
    }

    public Parser<SendRequired> getParserForType() {
        return PARSER;
    }

    public SendRequired getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message; its fields mirror the message's, and buildPartial
     * transfers them into a new SendRequired.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SendRequiredOrBuilder {
        /**
         * Bit 0 set means textArray is a private mutable copy owned by this Builder; clear means
         * it may be shared with a built message or be the empty list.
         */
        private int bitField0_;
        private Object imageId;
        private LazyStringList textArray;
        private long charactersCount;
        private long textCount;
        private Object appLanguage;

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SendRequired_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SendRequired_fieldAccessorTable.ensureFieldAccessorsInitialized(SendRequired.class, Builder.class);
        }

        private Builder() {
            this.imageId = "";
            this.textArray = LazyStringArrayList.EMPTY;
            this.appLanguage = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.imageId = "";
            this.textArray = LazyStringArrayList.EMPTY;
            this.appLanguage = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets every field to its default and drops ownership of the text list, so the next add
         * will allocate a new one.
         */
        public Builder clear() {
            super.clear();
            this.imageId = "";
            this.textArray = LazyStringArrayList.EMPTY;
            // -2 is all ones except bit 0, so this clears only the "text list is mutable" flag.
            this.bitField0_ &= -2;
            this.charactersCount = 0L;

            this.textCount = 0L;

            this.appLanguage = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_SendRequired_descriptor;
        }

        public SendRequired getDefaultInstanceForType() {
            return SendRequired.getDefaultInstance();
        }

        /**
         * Never throws in practice, because isInitialized on the result always returns true.
         */
        public SendRequired build() {
            SendRequired result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Freezes the list and clears the ownership bit before handing it to the result, so a
         * later add on this Builder copies the list instead of mutating the built message's data.
         */
        public SendRequired buildPartial() {
            SendRequired result = new SendRequired(this);
            result.imageId = this.imageId;
            if ((this.bitField0_ & 1) != 0) {
                this.textArray = this.textArray.getUnmodifiableView();
                this.bitField0_ &= -2;
            }

            result.textArray = this.textArray;
            result.charactersCount = this.charactersCount;
            result.textCount = this.textCount;
            result.appLanguage = this.appLanguage;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Dispatches to the typed merge when possible; other message types go through the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof SendRequired) {
                return this.mergeFrom((SendRequired)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge rules: non-empty strings and non-zero counts overwrite, text elements
         * append, and merging the default instance is a no-op.
         */
        public Builder mergeFrom(SendRequired other) {
            if (other == SendRequired.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getImageId().isEmpty()) {
                    this.imageId = other.imageId;
                    this.onChanged();
                }

                // When this Builder's list is empty it adopts the other message's frozen list
                // without copying and clears the ownership bit, so a later edit copies first;
                // otherwise it makes its own list mutable and appends.
                if (!other.textArray.isEmpty()) {
                    if (this.textArray.isEmpty()) {
                        this.textArray = other.textArray;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureTextArrayIsMutable();
                        this.textArray.addAll(other.textArray);
                    }

                    this.onChanged();
                }

                // A zero count in other is indistinguishable from unset, so it never overwrites a
                // value already here.
                if (other.getCharactersCount() != 0L) {
                    this.setCharactersCount(other.getCharactersCount());
                }

                if (other.getTextCount() != 0L) {
                    this.setTextCount(other.getTextCount());
                }

                if (!other.getAppLanguage().isEmpty()) {
                    this.appLanguage = other.appLanguage;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message and merges it; on a parse error the partial message is still
         * merged in the finally block before the IOException is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SendRequired parsedMessage = null;

            try {
                parsedMessage = SendRequired.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SendRequired)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public String getImageId() {
            Object ref = this.imageId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.imageId = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getImageIdBytes() {
            Object ref = this.imageId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.imageId = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; an empty string is accepted and simply means the field is not written.
         */
        public Builder setImageId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.imageId = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearImageId() {
            this.imageId = SendRequired.getDefaultInstance().getImageId();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so later decoding in
         * getImageId cannot meet malformed input.
         */
        public Builder setImageIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.imageId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Copy-on-write: the first mutation after building, clearing or adopting another list
         * copies it into a new growable list and sets bit 0; later mutations reuse that copy.
         */
        private void ensureTextArrayIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.textArray = new LazyStringArrayList(this.textArray);
                this.bitField0_ |= 1;
            }

        }

        /**
         * Returns a read-only view so callers cannot change the Builder's list behind its back.
         */
        public ProtocolStringList getTextArrayList() {
            return this.textArray.getUnmodifiableView();
        }

        public int getTextArrayCount() {
            return this.textArray.size();
        }

        public String getTextArray(int index) {
            return this.textArray.get(index);
        }

        public ByteString getTextArrayBytes(int index) {
            return this.textArray.getByteString(index);
        }

        public Builder setTextArray(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureTextArrayIsMutable();
                this.textArray.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public Builder addTextArray(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureTextArrayIsMutable();
                this.textArray.add(value);
                this.onChanged();
                return this;
            }
        }

        public Builder addAllTextArray(Iterable<String> values) {
            this.ensureTextArrayIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.textArray);
            this.onChanged();
            return this;
        }

        /**
         * Points back to the shared empty list and clears ownership, instead of emptying a list a
         * built message might share.
         */
        public Builder clearTextArray() {
            this.textArray = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        /**
         * Stores the validated bytes as they are; getTextArray decodes them when read.
         */
        public Builder addTextArrayBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureTextArrayIsMutable();
                this.textArray.add(value);
                this.onChanged();
                return this;
            }
        }

        public long getCharactersCount() {
            return this.charactersCount;
        }

        /**
         * Any long is allowed; negative values still serialize, as a ten-byte varint.
         */
        public Builder setCharactersCount(long value) {

            this.charactersCount = value;
            this.onChanged();
            return this;
        }

        public Builder clearCharactersCount() {
            this.charactersCount = 0L;
            this.onChanged();
            return this;
        }

        public long getTextCount() {
            return this.textCount;
        }

        public Builder setTextCount(long value) {

            this.textCount = value;
            this.onChanged();
            return this;
        }

        public Builder clearTextCount() {
            this.textCount = 0L;
            this.onChanged();
            return this;
        }

        public String getAppLanguage() {
            Object ref = this.appLanguage;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.appLanguage = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getAppLanguageBytes() {
            Object ref = this.appLanguage;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appLanguage = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setAppLanguage(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.appLanguage = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Uses the default instance's value, which its no-argument constructor sets to the empty
         * string.
         */
        public Builder clearAppLanguage() {
            this.appLanguage = SendRequired.getDefaultInstance().getAppLanguage();
            this.onChanged();
            return this;
        }

        public Builder setAppLanguageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.appLanguage = value;
                this.onChanged();
                return this;
            }
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
