/*
 * Holds one record of six fields as an immutable protobuf message: two string identifiers
 * (imageId, textId), three 64-bit counts (charactersLimit, charactersRemoved, textCount) and a
 * language string. A nested Builder is used to construct it. Bytes come in through PARSER, which
 * runs the stream constructor to read tagged fields until the input ends. Bytes go out through
 * writeTo, which writes only non-default fields in field-number order, while getSerializedSize
 * computes the same length beforehand. Each string field is stored as an Object that is either a
 * String or a UTF-8 ByteString, and the getters swap the cached form on demand. The Builder copies
 * its fields into a new instance in buildPartial, and its mergeFrom overwrites only the fields the
 * other message holds at a non-default value.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.AbstractMessage;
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

public final class RemoveText extends GeneratedMessageV3 implements RemoveTextOrBuilder {
    /**
     * Field numbers from the schema; the parse tags are built from them, e.g. field 6 shifted left
     * three bits plus wire type 2 gives tag 50.
     */
    public static final int APP_LANGUAGE_FIELD_NUMBER = 6;
    public static final int CHARACTERS_LIMIT_FIELD_NUMBER = 3;
    public static final int CHARACTERS_REMOVED_FIELD_NUMBER = 4;
    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    public static final int TEXT_COUNT_FIELD_NUMBER = 5;
    public static final int TEXT_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with every field at its default; getDefaultInstance, newBuilder, toBuilder
     * and Builder.mergeFrom start from it or compare against it by identity.
     */
    private static final RemoveText DEFAULT_INSTANCE = new RemoveText();
    private static final Parser<RemoveText> PARSER;
    /**
     * Holds either a String or a ByteString; because it is volatile, the form a getter swaps in is
     * visible to other threads reading the field.
     */
    private volatile Object appLanguage;
    private long charactersLimit;
    private long charactersRemoved;
    private volatile Object imageId;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    private long textCount;
    private volatile Object textId;

    static {
        // Every static parseFrom overload and Builder.mergeFrom go through this parser, which
        // delegates each parse to the stream constructor.
        PARSER = new AbstractParser<RemoveText>() {
            public RemoveText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RemoveText(input, extensionRegistry);
            }
        };
    }

    /**
     * Strings start as "" and the long fields keep Java's default 0, so an instance built here
     * equals the default message.
     */
    private RemoveText() {
        this.memoizedIsInitialized = -1;
        this.imageId = "";
        this.textId = "";
        this.appLanguage = "";
    }

    private RemoveText(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs the default constructor first, so any field absent from the input keeps its default
        // value.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags are not matched below, so writeTo can write them back out
        // unchanged.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input or at the current length limit, which ends
                // the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits, ORed with the wire
                    // type: 10 is field 1 with type 2 (length-delimited), and 24 is field 3 with
                    // type 0 (varint). A known field number arriving with any other wire type
                    // falls to the default branch as unknown.
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, and the catch below turns that into a partial message.
                        this.imageId = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.textId = input.readStringRequireUtf8();
                        break;
                    case 24:
                        // If a field number appears more than once, each read overwrites the last,
                        // so the final occurrence wins.
                        this.charactersLimit = input.readInt64();
                        break;
                    case 32:
                        this.charactersRemoved = input.readInt64();
                        break;
                    case 40:
                        this.textCount = input.readInt64();
                        break;
                    case 50:
                        this.appLanguage = input.readStringRequireUtf8();
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which stops the
                        // loop just as tag 0 does.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can still merge the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped the same way, so callers of the parser see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Use {@link #newBuilder()} to construct.
     */
    private RemoveText(GeneratedMessageV3.Builder<?> builder) {
        // Called only by Builder.buildPartial, which assigns the six fields after this returns;
        // the superclass constructor takes over the builder's unknown fields.
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * @return the instance
     */
    public static RemoveText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_RemoveText_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance takes its shortcut and returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RemoveText prototype) {
        // Starts empty and merges the prototype; since mergeFrom skips default values, the builder
        // ends up holding exactly the prototype's non-default fields and its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<RemoveText> parser() {
        return PARSER;
    }

    /**
     * Reads a varint length prefix before the message, so several messages written one after
     * another can be read from one stream in turn.
     */
    public static RemoveText parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RemoveText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Byte-array, ByteString and ByteBuffer inputs report bad data as
     * InvalidProtocolBufferException; the stream overloads below declare IOException instead.
     */
    public static RemoveText parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RemoveText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RemoveText parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RemoveText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RemoveText parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RemoveText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RemoveText parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RemoveText parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RemoveText parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RemoveText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Compares field by field through the getters, so a field stored as ByteString in one message
     * and as String in the other still compares equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoveText)) {
            // Objects of any other type are left to the superclass comparison.
            return super.equals(obj);
        }
        RemoveText other = (RemoveText) obj;
        if (!getImageId().equals(other.getImageId())) {
            return false;
        }
        if (!getTextId().equals(other.getTextId())) {
            return false;
        }
        if (getCharactersLimit() != other.getCharactersLimit()) {
            return false;
        }
        if (getCharactersRemoved() != other.getCharactersRemoved()) {
            return false;
        }
        if (getTextCount() != other.getTextCount()) {
            return false;
        }
        if (!getAppLanguage().equals(other.getAppLanguage())) {
            return false;
        }
        // Unknown fields count as well, so two messages that differ only in unrecognised data are
        // not equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * When the field holds bytes (e.g. after setAppLanguageBytes or after serialising), the first
     * call decodes them and stores the String, so later calls return without decoding.
     */
    public String getAppLanguage() {
        Object ref = this.appLanguage;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.appLanguage = s;
        return s;
    }

    /**
     * The reverse of getAppLanguage: a stored String is encoded once and cached as bytes.
     * getSerializedSize and writeTo both call this, so serialising leaves the field in byte form.
     */
    public ByteString getAppLanguageBytes() {
        Object ref = this.appLanguage;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.appLanguage = b;
        return b;
    }

    /**
     * <code>int64 characters_limit = 3;</code>
     *
     * @return The charactersLimit.
     */
    public long getCharactersLimit() {
        return this.charactersLimit;
    }

    /**
     * <code>int64 characters_removed = 4;</code>
     *
     * @return The charactersRemoved.
     */
    public long getCharactersRemoved() {
        return this.charactersRemoved;
    }

    public RemoveText getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public String getImageId() {
        Object ref = this.imageId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.imageId = s;
        return s;
    }

    public ByteString getImageIdBytes() {
        Object ref = this.imageId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.imageId = b;
        return b;
    }

    public Parser<RemoveText> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize of -1 means not yet computed. No method of this class changes a field after
     * buildPartial returns, so the cached size stays valid for the life of the instance.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Empty strings and zero numbers add nothing, matching writeTo, which leaves them out; a
        // message with all defaults and no unknown fields has size 0.
        if (!getImageIdBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.imageId);
        }
        if (!getTextIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.textId);
        }
        long charactersLimit = this.charactersLimit;
        if (charactersLimit != 0) {
            // Tag byte plus varint: a value of 300 needs 9 bits, so it takes 2 varint bytes and 3
            // bytes in all, while any negative value always takes a 10-byte varint.
            size += CodedOutputStream.computeInt64Size(3, charactersLimit);
        }
        long charactersRemoved = this.charactersRemoved;
        if (charactersRemoved != 0) {
            size += CodedOutputStream.computeInt64Size(4, charactersRemoved);
        }
        long textCount = this.textCount;
        if (textCount != 0) {
            size += CodedOutputStream.computeInt64Size(5, textCount);
        }
        if (!getAppLanguageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.appLanguage);
        }
        // Unknown fields are counted last, because writeTo writes them after the known fields.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * <code>int64 text_count = 5;</code>
     *
     * @return The textCount.
     */
    public long getTextCount() {
        return this.textCount;
    }

    public String getTextId() {
        Object ref = this.textId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.textId = s;
        return s;
    }

    public ByteString getTextIdBytes() {
        Object ref = this.textId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.textId = b;
        return b;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * memoizedHashCode of 0 means not computed, so a message whose hash really is 0 recomputes it
     * on every call, with the same result each time.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the descriptor hash, then folds in each field as its number times 37 and its
        // value times 53, and finally the unknown fields times 29. It uses the getters, so the
        // String or ByteString form does not change the hash, which keeps it consistent with
        // equals.
        int result = ((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getImageId().hashCode()) * 37) + 2) * 53) + getTextId().hashCode()) * 37) + 3) * 53) + Internal.hashLong(getCharactersLimit())) * 37) + 4) * 53) + Internal.hashLong(getCharactersRemoved())) * 37) + 5) * 53) + Internal.hashLong(getTextCount())) * 37) + 6) * 53) + getAppLanguage().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder the first time they
        // are needed.
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_RemoveText_fieldAccessorTable.ensureFieldAccessorsInitialized(RemoveText.class, RemoveText.Builder.class);
    }

    /**
     * No field has any requirement, so the first call records 1 and every later call returns true
     * from the cache.
     */
    public final boolean isInitialized() {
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

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new RemoveText();
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent passed here is notified through onChanged whenever the new builder is
        // modified.
        return new Builder(parent);
    }

    /**
     * The default instance skips the merge, since it has nothing to copy; any other instance
     * copies only its non-default fields and its unknown fields.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending number order and skips defaults. It must stay in step with
     * getSerializedSize, which callers use to size the output before writing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getImageIdBytes().isEmpty()) {
            // The getImageIdBytes check above has already cached the field as bytes, so
            // writeString writes them without encoding again.
            GeneratedMessageV3.writeString(output, 1, this.imageId);
        }
        if (!getTextIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.textId);
        }
        long charactersLimit = this.charactersLimit;
        if (charactersLimit != 0) {
            output.writeInt64(3, charactersLimit);
        }
        long charactersRemoved = this.charactersRemoved;
        if (charactersRemoved != 0) {
            output.writeInt64(4, charactersRemoved);
        }
        long textCount = this.textCount;
        if (textCount != 0) {
            output.writeInt64(5, textCount);
        }
        if (!getAppLanguageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.appLanguage);
        }
        // Unknown fields kept from parsing are written back after the known fields.
        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RemoveTextOrBuilder {
        /**
         * Uses the same String-or-ByteString storage as the message; buildPartial and mergeFrom
         * hand the references over as they are.
         */
        private Object appLanguage;
        private long charactersLimit;
        private long charactersRemoved;
        private Object imageId;
        private long textCount;
        private Object textId;

        /**
         * Construct using com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments.RemoveText.newBuilder()
         */
        private Builder() {
            this.imageId = "";
            this.textId = "";
            this.appLanguage = "";
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            // Registers the parent that onChanged notifies when this builder is modified.
            super(parent);
            this.imageId = "";
            this.textId = "";
            this.appLanguage = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_RemoveText_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * RemoveText.isInitialized always returns true, so build always returns the result of
         * buildPartial and never throws the uninitialized-message exception.
         */
        public RemoveText build() {
            RemoveText result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public RemoveText buildPartial() {
            // Copies the field references into a new message. Strings and ByteStrings cannot be
            // changed, so later edits to this builder do not affect the result.
            RemoveText result = new RemoveText(this);
            result.imageId = this.imageId;
            result.textId = this.textId;
            result.charactersLimit = this.charactersLimit;
            result.charactersRemoved = this.charactersRemoved;
            result.textCount = this.textCount;
            result.appLanguage = this.appLanguage;
            // onBuilt is the library hook that runs once the message has been built.
            onBuilt();
            return result;
        }

        public Builder clear() {
            // The superclass clear also resets the builder's unknown fields, so after this the
            // builder matches a fresh one.
            super.clear();
            this.imageId = "";
            this.textId = "";
            this.charactersLimit = 0;
            this.charactersRemoved = 0;
            this.textCount = 0;
            this.appLanguage = "";
            return this;
        }

        public Builder clearAppLanguage() {
            // Resets to the default instance's value, which its constructor sets to the empty
            // string, so the field is then left out when the message is serialised.
            this.appLanguage = RemoveText.getDefaultInstance().getAppLanguage();
            onChanged();
            return this;
        }

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCharactersLimit() {
            // Zero is the default, so after this the field is no longer written.
            this.charactersLimit = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int64 characters_removed = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCharactersRemoved() {
            this.charactersRemoved = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearImageId() {
            this.imageId = RemoveText.getDefaultInstance().getImageId();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTextCount() {
            this.textCount = 0;
            onChanged();
            return this;
        }

        public Builder clearTextId() {
            this.textId = RemoveText.getDefaultInstance().getTextId();
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Decodes and caches bytes the same way the message getter does, so a value set through
         * setAppLanguageBytes comes back here as a String.
         */
        public String getAppLanguage() {
            Object ref = this.appLanguage;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.appLanguage = s;
            return s;
        }

        public ByteString getAppLanguageBytes() {
            Object ref = this.appLanguage;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.appLanguage = b;
            return b;
        }

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @return The charactersLimit.
         */
        public long getCharactersLimit() {
            return this.charactersLimit;
        }

        /**
         * <code>int64 characters_removed = 4;</code>
         *
         * @return The charactersRemoved.
         */
        public long getCharactersRemoved() {
            return this.charactersRemoved;
        }

        public RemoveText getDefaultInstanceForType() {
            return RemoveText.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_RemoveText_descriptor;
        }

        public String getImageId() {
            Object ref = this.imageId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.imageId = s;
            return s;
        }

        public ByteString getImageIdBytes() {
            Object ref = this.imageId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.imageId = b;
            return b;
        }

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @return The textCount.
         */
        public long getTextCount() {
            return this.textCount;
        }

        public String getTextId() {
            Object ref = this.textId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.textId = s;
            return s;
        }

        public ByteString getTextIdBytes() {
            Object ref = this.textId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.textId = b;
            return b;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_RemoveText_fieldAccessorTable.ensureFieldAccessorsInitialized(RemoveText.class, Builder.class);
        }

        /**
         * No required fields, so a builder is always complete enough to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it into this builder. On a parse error, the
         * finally block still merges the partial message before the exception leaves, so fields
         * read before the failure stay in the builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RemoveText parsedMessage = null;
            try {
                parsedMessage = RemoveText.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RemoveText) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error only
                // wraps one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Any other Message type is merged field by field through the superclass's reflective
         * path.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof RemoveText) {
                return mergeFrom((RemoveText) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite: if other's charactersLimit is 0, a builder value of 5
         * is kept, while 7 replaces it. Strings are copied by reference in whatever form other
         * holds them.
         */
        public Builder mergeFrom(RemoveText other) {
            // The default instance is matched by identity and contributes nothing, not even
            // unknown fields.
            if (other == RemoveText.getDefaultInstance()) {
                return this;
            }
            if (!other.getImageId().isEmpty()) {
                this.imageId = other.imageId;
                onChanged();
            }
            if (!other.getTextId().isEmpty()) {
                this.textId = other.textId;
                onChanged();
            }
            if (other.getCharactersLimit() != 0) {
                setCharactersLimit(other.getCharactersLimit());
            }
            if (other.getCharactersRemoved() != 0) {
                setCharactersRemoved(other.getCharactersRemoved());
            }
            if (other.getTextCount() != 0) {
                setTextCount(other.getTextCount());
            }
            if (!other.getAppLanguage().isEmpty()) {
                this.appLanguage = other.appLanguage;
                onChanged();
            }
            // Unknown fields are merged into this builder's set, not swapped for other's.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A null value throws NullPointerException through throw null, and the field is left
         * unchanged.
         */
        public Builder setAppLanguage(String value) {
            if (value != null) {
                this.appLanguage = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setAppLanguageBytes(ByteString value) {
            if (value != null) {
                // Bytes that are not valid UTF-8 are rejected here before they are stored, so the
                // getters can always decode the field.
                checkByteStringIsUtf8(value);
                this.appLanguage = value;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @param value The charactersLimit to set.
         * @return This builder for chaining.
         */
        public Builder setCharactersLimit(long value) {
            // Any long is accepted, negatives included; setting 0 has the same effect as
            // clearCharactersLimit.
            this.charactersLimit = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 characters_removed = 4;</code>
         *
         * @param value The charactersRemoved to set.
         * @return This builder for chaining.
         */
        public Builder setCharactersRemoved(long value) {
            this.charactersRemoved = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setImageId(String value) {
            if (value != null) {
                this.imageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setImageIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.imageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @param value The textCount to set.
         * @return This builder for chaining.
         */
        public Builder setTextCount(long value) {
            this.textCount = value;
            onChanged();
            return this;
        }

        /**
         * Stores the String as given; it is encoded to bytes only when serialised or when
         * getTextIdBytes is called.
         */
        public Builder setTextId(String value) {
            if (value != null) {
                this.textId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setTextIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.textId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Replaces, rather than merges, any unknown fields already held by this builder.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
