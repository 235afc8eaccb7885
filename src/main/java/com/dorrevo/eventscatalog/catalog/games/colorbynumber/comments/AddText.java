/*
 * Defines an immutable message that carries two identifiers, three 64-bit counters and a language
 * string, together with a mutable Builder that assembles it. Values come in either through the
 * Builder's setters and build(), or through the static PARSER, whose parsePartialFrom runs the
 * private stream constructor; that constructor reads tags until the input ends. Each string field
 * is stored as an Object holding either a String or its UTF-8 ByteString, and the getters convert
 * between the two on demand and cache the result. Serialization skips every field left at its
 * default, and the size and hash code are memoized once computed, since the message does not
 * change after construction.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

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

/**
 * After construction, the only writes to an instance are the String/ByteString cache swaps in the
 * getters and the memoized size, hash and initialization values, so an instance can be shared once
 * it is built.
 */
public final class AddText extends
        GeneratedMessageV3 implements
        AddTextOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use AddText.newBuilder() to construct.
    private AddText(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this; it then copies every field from the builder, because this
        // call passes none of them on.
        super(builder);
    }

    /**
     * Starts every string at "" so the getters never meet a null; the long counters start at 0L by
     * Java's defaults. DEFAULT_INSTANCE uses this constructor, and so does the parsing constructor
     * as its first step.
     */
    private AddText() {
        imageId = "";
        textId = "";
        appLanguage = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new AddText();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private AddText(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so that any field missing from the input stays at "" or 0,
        // which matches what the writer omits.
        this();
        // The registry is rejected when null, even though the known-field cases never read it;
        // only parseUnknownField receives it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which is the normal way the loop
                // ends.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag packs the field number and the wire type as (number << 3) | type, so
                    // 10 = (1 << 3) | 2 is field 1, length-delimited.
                    case 10: {
                        // Bytes that are not valid UTF-8 make this throw
                        // InvalidProtocolBufferException, so a parsed string field always holds a
                        // valid String.
                        java.lang.String s = input.readStringRequireUtf8();

                        imageId = s;
                        break;
                    }
                    case 18: {
                        java.lang.String s = input.readStringRequireUtf8();

                        textId = s;
                        break;
                    }
                    // 24 = (3 << 3) | 0 is field 3 as a varint; likewise 32 is field 4, 40 is
                    // field 5 and 50 = (6 << 3) | 2 is field 6.
                    case 24: {

                        // If field 3 appears more than once, each read overwrites the last, so the
                        // final occurrence wins.
                        charactersLimit_ = input.readInt64();
                        break;
                    }
                    case 32: {

                        charactersAdded_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        textCount_ = input.readInt64();
                        break;
                    }
                    case 50: {
                        java.lang.String s = input.readStringRequireUtf8();

                        appLanguage = s;
                        break;
                    }
                    // Any tag not listed above is kept in unknownFields, so re-serializing the
                    // message writes it back; a false result, as for an end-group tag, stops the
                    // loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that a caller such as Builder.mergeFrom can
            // still recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Stream failures other than protocol errors are wrapped the same way, so every caller
            // sees a single exception type that carries the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so that even a failed parse leaves unknownFields set and not
            // null for the unfinished message it hands back.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_AddText_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Accessor tables are filled in lazily on first reflective use and are tied to both this
        // class and its Builder.
        return CommentsProto.internal_static_catalog_games_colorbynumber_comments_AddText_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AddText.class, Builder.class);
    }

    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. volatile makes a cached conversion written by one
     * thread visible to others. When two threads race, each stores an equal value, so the worst
     * case is one extra conversion.
     */
    private volatile Object imageId;

    /**
     * <code>string image_id = 1;</code>
     *
     * @return The imageId.
     */
    public java.lang.String getImageId() {
        // The field is read once into a local so that the type test and the cast both act on the
        // same reference, even if another thread swaps the cache in between.
        Object ref = imageId;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The bytes are decoded and the String is cached, so later calls return it without
            // decoding again.
            java.lang.String s = bs.toStringUtf8();
            imageId = s;
            return s;
        }
    }

    /**
     * <code>string image_id = 1;</code>
     *
     * @return The bytes for imageId.
     */
    public ByteString
    getImageIdBytes() {
        Object ref = imageId;
        if (ref instanceof java.lang.String) {
            // The bytes are encoded and cached. writeTo and getSerializedSize call this, so the
            // first serialization turns each string field into its ByteString form.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            imageId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TEXT_ID_FIELD_NUMBER = 2;
    /**
     * Follows the same String/ByteString caching rule as imageId.
     */
    private volatile Object textId;

    /**
     * <code>string text_id = 2;</code>
     *
     * @return The textId.
     */
    public java.lang.String getTextId() {
        Object ref = textId;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoded once and cached, in the same way as getImageId.
            java.lang.String s = bs.toStringUtf8();
            textId = s;
            return s;
        }
    }

    /**
     * <code>string text_id = 2;</code>
     *
     * @return The bytes for textId.
     */
    public ByteString
    getTextIdBytes() {
        Object ref = textId;
        if (ref instanceof java.lang.String) {
            // Encoded once and cached, in the same way as getImageIdBytes.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            textId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CHARACTERS_LIMIT_FIELD_NUMBER = 3;
    /**
     * The value is written as an int64 varint, so 300 takes 2 bytes while any negative value takes
     * the full 10 bytes.
     */
    private long charactersLimit_;

    /**
     * <code>int64 characters_limit = 3;</code>
     *
     * @return The charactersLimit.
     */
    public long getCharactersLimit() {
        return charactersLimit_;
    }

    public static final int CHARACTERS_ADDED_FIELD_NUMBER = 4;
    /**
     * Any long is kept as is, and 0 is treated as absent on the wire.
     */
    private long charactersAdded_;

    /**
     * <code>int64 characters_added = 4;</code>
     *
     * @return The charactersAdded.
     */
    public long getCharactersAdded() {
        return charactersAdded_;
    }

    public static final int TEXT_COUNT_FIELD_NUMBER = 5;
    /**
     * Any long is kept as is, and 0 is treated as absent on the wire.
     */
    private long textCount_;

    /**
     * <code>int64 text_count = 5;</code>
     *
     * @return The textCount.
     */
    public long getTextCount() {
        return textCount_;
    }

    public static final int APP_LANGUAGE_FIELD_NUMBER = 6;
    /**
     * Follows the same String/ByteString caching rule as imageId.
     */
    private volatile Object appLanguage;

    /**
     * <pre>
     * App language
     * </pre>
     * <p>
     * <code>string app_language = 6;</code>
     *
     * @return The appLanguage.
     */
    public java.lang.String getAppLanguage() {
        Object ref = appLanguage;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoded once and cached, in the same way as getImageId.
            java.lang.String s = bs.toStringUtf8();
            appLanguage = s;
            return s;
        }
    }

    /**
     * <pre>
     * App language
     * </pre>
     * <p>
     * <code>string app_language = 6;</code>
     *
     * @return The bytes for appLanguage.
     */
    public ByteString
    getAppLanguageBytes() {
        Object ref = appLanguage;
        if (ref instanceof java.lang.String) {
            // Encoded once and cached, in the same way as getImageIdBytes.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            appLanguage = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Stores -1 while unchecked, 0 for false and 1 for true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required or nested message fields, so there is nothing to check and
        // the result is always recorded as true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string or a zero counter is not written, so a reader cannot tell an explicit ""
        // or 0 apart from a field that was never set.
        if (!getImageIdBytes().isEmpty()) {
            // The raw Object, whether String or ByteString, is passed through; the call above has
            // just left it as a ByteString, so no encoding is repeated.
            GeneratedMessageV3.writeString(output, 1, imageId);
        }
        if (!getTextIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, textId);
        }
        if (charactersLimit_ != 0L) {
            output.writeInt64(3, charactersLimit_);
        }
        if (charactersAdded_ != 0L) {
            output.writeInt64(4, charactersAdded_);
        }
        if (textCount_ != 0L) {
            output.writeInt64(5, textCount_);
        }
        if (!getAppLanguageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, appLanguage);
        }
        // Unknown fields kept from parsing are written after the known ones, which go out in
        // field-number order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The message is immutable, so the
        // first result stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        // For example, if only imageId = "ab" is set, the size is 1 tag byte + 1 length byte + 2
        // data bytes = 4. If only charactersLimit = 300 is set, it is 1 tag byte + 2 varint bytes
        // = 3.
        size = 0;
        if (!getImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, imageId);
        }
        if (!getTextIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, textId);
        }
        if (charactersLimit_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, charactersLimit_);
        }
        if (charactersAdded_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, charactersAdded_);
        }
        if (textCount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, textCount_);
        }
        // Skips the same defaults as writeTo, so the computed size always matches the number of
        // bytes that writeTo emits.
        if (!getAppLanguageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, appLanguage);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not an AddText is handed to the base class equality.
        if (!(obj instanceof AddText)) {
            return super.equals(obj);
        }
        AddText other = (AddText) obj;

        // Strings are compared in their decoded form, so a copy cached as String and one cached as
        // ByteString with the same text are still equal.
        if (!getImageId()
                .equals(other.getImageId())) return false;
        if (!getTextId()
                .equals(other.getTextId())) return false;
        if (getCharactersLimit()
                != other.getCharactersLimit()) return false;
        if (getCharactersAdded()
                != other.getCharactersAdded()) return false;
        if (getTextCount()
                != other.getTextCount()) return false;
        if (!getAppLanguage()
                .equals(other.getAppLanguage())) return false;
        // Two messages with equal known fields but different kept unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means the hash has not been computed yet. If the mix ever comes out as
        // exactly 0, it is simply recomputed on each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor is mixed in first, and each field number is mixed in before its value, so
        // the same value in a different field adds a different amount.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + IMAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getImageId().hashCode();
        hash = (37 * hash) + TEXT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTextId().hashCode();
        hash = (37 * hash) + CHARACTERS_LIMIT_FIELD_NUMBER;
        // hashLong folds both 32-bit halves of the counter into the hash. The hash reads the same
        // getters that equals compares, so equal messages hash the same.
        hash = (53 * hash) + Internal.hashLong(
                getCharactersLimit());
        hash = (37 * hash) + CHARACTERS_ADDED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCharactersAdded());
        hash = (37 * hash) + TEXT_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTextCount());
        hash = (37 * hash) + APP_LANGUAGE_FIELD_NUMBER;
        hash = (53 * hash) + getAppLanguage().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static AddText parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands off to PARSER. The in-memory forms (ByteBuffer,
        // ByteString, byte[]) report bad input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static AddText parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddText parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AddText parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddText parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AddText parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddText parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream forms go through parseWithIOException, so I/O failures reach the caller as
        // plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AddText parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AddText parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. This lets several
        // messages be read one after another from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AddText parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AddText parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AddText parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder gives a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddText prototype) {
        // Starts empty and then copies every non-default field of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips merging for the default instance, because a new Builder already holds all
        // defaults.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is passed on so that changes in this builder can notify it through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * To add a text
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
    AddTextOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the same descriptor as the message class, since the builder and the message
            // share one schema.
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_AddText_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_AddText_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AddText.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the same values that the private AddText() constructor sets.
            super.clear();
            imageId = "";

            textId = "";

            charactersLimit_ = 0L;

            charactersAdded_ = 0L;

            textCount_ = 0L;

            appLanguage = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommentsProto.internal_static_catalog_games_colorbynumber_comments_AddText_descriptor;
        }

        @Override
        public AddText
        getDefaultInstanceForType() {
            return AddText.getDefaultInstance();
        }

        @Override
        public AddText build() {
            // isInitialized on the result always returns true here, so build never throws the
            // uninitialized exception and behaves the same as buildPartial.
            AddText result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddText buildPartial() {
            // Field references are copied, not deep copied. Because later setter calls replace the
            // builder's fields rather than changing them in place, a message already built is not
            // affected by them.
            AddText result = new AddText(this);
            result.imageId = imageId;
            result.textId = textId;
            result.charactersLimit_ = charactersLimit_;
            result.charactersAdded_ = charactersAdded_;
            result.textCount_ = textCount_;
            result.appLanguage = appLanguage;
            // onBuilt marks the builder clean, so the next change fires onChanged again to any
            // parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // An AddText takes the direct per-field path; any other message type falls back to the
            // base class's descriptor-driven merge.
            if (other instanceof AddText) {
                return mergeFrom((AddText) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AddText other) {
            // The identity check skips only the shared default instance. Any other all-default
            // message still walks the checks below and changes nothing except calling onChanged.
            if (other == AddText.getDefaultInstance()) return this;
            // Only non-default values overwrite. For example, if the builder holds charactersLimit
            // 50 and other holds 0, the builder keeps 50. Merging can therefore never reset a
            // field to "" or 0; the clear methods do that.
            if (!other.getImageId().isEmpty()) {
                // The raw Object is copied, keeping whichever String or ByteString form the other
                // message had cached.
                imageId = other.imageId;
                onChanged();
            }
            if (!other.getTextId().isEmpty()) {
                textId = other.textId;
                onChanged();
            }
            if (other.getCharactersLimit() != 0L) {
                // Going through the setter also fires onChanged.
                setCharactersLimit(other.getCharactersLimit());
            }
            if (other.getCharactersAdded() != 0L) {
                setCharactersAdded(other.getCharactersAdded());
            }
            if (other.getTextCount() != 0L) {
                setTextCount(other.getTextCount());
            }
            if (!other.getAppLanguage().isEmpty()) {
                appLanguage = other.appLanguage;
                onChanged();
            }
            // Unknown fields from other are merged in, not substituted, so this builder's own
            // unknown fields are kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field can be missing, so the builder always reports itself complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AddText parsedMessage = null;
            try {
                // Parses into a separate message first; the merge happens in finally, so the
                // non-default values that were read land in this builder whether or not parsing
                // succeeds.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the fields read before the error so that the finally block can still
                // merge them in.
                parsedMessage = (AddText) e.getUnfinishedMessage();
                // If the failure wrapped an IOException, that original exception is rethrown;
                // otherwise the protocol exception is.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds either a String or a ByteString, with the same lazy caching as the message field
         * but without volatile, since the builder is not shared across threads.
         */
        private Object imageId = "";

        /**
         * <code>string image_id = 1;</code>
         *
         * @return The imageId.
         */
        public java.lang.String getImageId() {
            Object ref = imageId;
            // The test is the reverse of the message getter's, but the outcome is the same: decode
            // once, cache, and return the String.
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                imageId = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string image_id = 1;</code>
         *
         * @return The bytes for imageId.
         */
        public ByteString
        getImageIdBytes() {
            Object ref = imageId;
            // Encoded once and cached, so buildPartial may pass on the ByteString form.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string image_id = 1;</code>
         *
         * @param value The imageId to set.
         * @return This builder for chaining.
         */
        public Builder setImageId(
                String value) {
            // Nulls are refused, so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            imageId = value;
            onChanged();
            return this;
        }

        /**
         * <code>string image_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImageId() {

            // Resets to the default instance's value, which is "".
            imageId = getDefaultInstance().getImageId();
            onChanged();
            return this;
        }

        /**
         * <code>string image_id = 1;</code>
         *
         * @param value The bytes for imageId to set.
         * @return This builder for chaining.
         */
        public Builder setImageIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception, so the field never
            // holds text that getImageId could not decode.
            checkByteStringIsUtf8(value);

            imageId = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same String/ByteString caching rule as imageId in this builder.
         */
        private Object textId = "";

        /**
         * <code>string text_id = 2;</code>
         *
         * @return The textId.
         */
        public java.lang.String getTextId() {
            Object ref = textId;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                // Decoded once and cached, in the same way as the builder's getImageId.
                java.lang.String s = bs.toStringUtf8();
                textId = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string text_id = 2;</code>
         *
         * @return The bytes for textId.
         */
        public ByteString
        getTextIdBytes() {
            Object ref = textId;
            if (ref instanceof String) {
                // Encoded once and cached, in the same way as the builder's getImageIdBytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                textId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string text_id = 2;</code>
         *
         * @param value The textId to set.
         * @return This builder for chaining.
         */
        public Builder setTextId(
                String value) {
            // Nulls are refused, so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            textId = value;
            onChanged();
            return this;
        }

        /**
         * <code>string text_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTextId() {

            // Resets to the default instance's value, which is "".
            textId = getDefaultInstance().getTextId();
            onChanged();
            return this;
        }

        /**
         * <code>string text_id = 2;</code>
         *
         * @param value The bytes for textId to set.
         * @return This builder for chaining.
         */
        public Builder setTextIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception, as in
            // setImageIdBytes.
            checkByteStringIsUtf8(value);

            textId = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0L, which is also the value that clear and the wire treat as unset.
         */
        private long charactersLimit_;

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @return The charactersLimit.
         */
        public long getCharactersLimit() {
            return charactersLimit_;
        }

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @param value The charactersLimit to set.
         * @return This builder for chaining.
         */
        public Builder setCharactersLimit(long value) {

            // Any long is accepted, including negatives. Setting 0 has the same effect on output
            // as clearing the field, since writeTo skips zero.
            charactersLimit_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 characters_limit = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCharactersLimit() {

            charactersLimit_ = 0L;
            onChanged();
            return this;
        }

        private long charactersAdded_;

        /**
         * <code>int64 characters_added = 4;</code>
         *
         * @return The charactersAdded.
         */
        public long getCharactersAdded() {
            return charactersAdded_;
        }

        /**
         * <code>int64 characters_added = 4;</code>
         *
         * @param value The charactersAdded to set.
         * @return This builder for chaining.
         */
        public Builder setCharactersAdded(long value) {

            // Any long is accepted. A zero value is not serialized and is ignored by
            // mergeFrom(AddText).
            charactersAdded_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 characters_added = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCharactersAdded() {

            charactersAdded_ = 0L;
            onChanged();
            return this;
        }

        private long textCount_;

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @return The textCount.
         */
        public long getTextCount() {
            return textCount_;
        }

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @param value The textCount to set.
         * @return This builder for chaining.
         */
        public Builder setTextCount(long value) {

            // Any long is accepted. A zero value is not serialized and is ignored by
            // mergeFrom(AddText).
            textCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 text_count = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTextCount() {

            textCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Follows the same String/ByteString caching rule as imageId in this builder.
         */
        private Object appLanguage = "";

        /**
         * <pre>
         * App language
         * </pre>
         * <p>
         * <code>string app_language = 6;</code>
         *
         * @return The appLanguage.
         */
        public java.lang.String getAppLanguage() {
            Object ref = appLanguage;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                // Decoded once and cached, in the same way as the builder's getImageId.
                java.lang.String s = bs.toStringUtf8();
                appLanguage = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * App language
         * </pre>
         * <p>
         * <code>string app_language = 6;</code>
         *
         * @return The bytes for appLanguage.
         */
        public ByteString
        getAppLanguageBytes() {
            Object ref = appLanguage;
            if (ref instanceof String) {
                // Encoded once and cached, in the same way as the builder's getImageIdBytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appLanguage = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * App language
         * </pre>
         * <p>
         * <code>string app_language = 6;</code>
         *
         * @param value The appLanguage to set.
         * @return This builder for chaining.
         */
        public Builder setAppLanguage(
                String value) {
            // Nulls are refused, so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            appLanguage = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * App language
         * </pre>
         * <p>
         * <code>string app_language = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAppLanguage() {

            // Resets to the default instance's value, which is "".
            appLanguage = getDefaultInstance().getAppLanguage();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * App language
         * </pre>
         * <p>
         * <code>string app_language = 6;</code>
         *
         * @param value The bytes for appLanguage to set.
         * @return This builder for chaining.
         */
        public Builder setAppLanguageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception, as in
            // setImageIdBytes.
            checkByteStringIsUtf8(value);

            appLanguage = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields at once, while mergeUnknownFields below combines them
            // with the existing ones.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * A single shared, all-default instance. newBuilder, toBuilder and the merge shortcut compare
     * against it by identity.
     */
    private static final AddText DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every string is "" and every counter is 0L.
        DEFAULT_INSTANCE = new AddText();
    }

    public static AddText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<AddText>
            PARSER = new AbstractParser<AddText>() {
        @Override
        public AddText parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse creates a new instance through the stream constructor, so parsed
            // messages never share state with each other or with DEFAULT_INSTANCE.
            return new AddText(input, extensionRegistry);
        }
    };

    public static Parser<AddText> parser() {
        // This is the same parser that every static parseFrom overload uses.
        return PARSER;
    }

    @Override
    public Parser<AddText> getParserForType() {
        return PARSER;
    }

    @Override
    public AddText getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
