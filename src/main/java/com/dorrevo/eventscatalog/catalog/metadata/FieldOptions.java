/*
 * Defines an immutable protobuf message with a single repeated string field of tags (field number
 * 1), and a mutable Builder that produces it. Bytes go through PARSER into the private stream
 * constructor, which collects every field-1 string in order, keeps other fields as unknown fields,
 * and freezes the tag list. The Builder grows its list copy-on-write, tracked by bit 0 of
 * bitField0, and buildPartial hands the frozen list to the new message. Size and hash are computed
 * once and cached, which depends on the message never changing after construction. The descriptor
 * and reflective accessor table come from OptionsProto.
 */
package com.dorrevo.eventscatalog.catalog.metadata;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FieldOptions extends
        GeneratedMessageV3 implements
        FieldOptionsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message: newBuilder starts from it, the Builder's mergeFrom skips it by
     * identity, and toBuilder gives it a fresh Builder without merging.
     */
    private static final FieldOptions DEFAULT_INSTANCE;
    /**
     * Every static parseFrom and parseDelimitedFrom variant goes through this parser, which just
     * runs the stream constructor; required-field checks are left to the library's parseFrom
     * wrappers.
     */
    private static final Parser<FieldOptions>
            PARSER = new AbstractParser<FieldOptions>() {
        @java.lang.Override
        public FieldOptions parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FieldOptions(input, extensionRegistry);
        }
    };
    /**
     * With wire type 2 (length-delimited), field 1 gives the key (1 << 3) | 2 = 10, which is why
     * the parser switches on 10.
     */
    public static final int TAGS_FIELD_NUMBER = 1;

    static {
        DEFAULT_INSTANCE = new FieldOptions();
    }

    /**
     * In a finished message this is either the shared empty list or an unmodifiable view, so the
     * message never changes it after construction.
     */
    private LazyStringList tags;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use FieldOptions.newBuilder() to construct.
    private FieldOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance and by newInstance; starting from the shared empty list means
     * a message with no tags allocates nothing.
     */
    private FieldOptions() {
        this.tags = LazyStringArrayList.EMPTY;
    }

    private FieldOptions(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 0 records that tags was replaced with a fresh mutable list, because the shared
            // empty list from this() must never be added to.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String value = input.readStringRequireUtf8();
                            // Only the first tag string allocates a list; later ones append to it,
                            // so input holding three field-1 entries "a", "b", "c" yields ["a",
                            // "b", "c"] in wire order.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.tags = new LazyStringArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.tags.add(value);
                            break;
                        default:
                            // Unrecognised fields are kept in unknownFields so writeTo can emit
                            // them again; a false return (an end-group tag) stops parsing.
                            if (!this.parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so the Builder's stream
                // mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.tags = this.tags.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static FieldOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OptionsProto.fieldOptionsDescriptor;
    }

    public static FieldOptions.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and appends the prototype's tags and unknown fields.
     */
    public static FieldOptions.Builder newBuilder(FieldOptions prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delimited forms first read a varint length prefix and parse only that many bytes, so several
     * messages can follow each other on one stream.
     */
    public static FieldOptions parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FieldOptions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FieldOptions parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FieldOptions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FieldOptions parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FieldOptions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FieldOptions parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FieldOptions parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FieldOptions parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FieldOptions parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FieldOptions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FieldOptions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<FieldOptions> parser() {
        return PARSER;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FieldOptions)) {
            // A non-FieldOptions argument is handed to the superclass's descriptor-based
            // comparison.
            return super.equals(obj);
        } else {
            FieldOptions other = (FieldOptions) obj;
            // Tags must match element by element in order, so ["a", "b"] and ["b", "a"] are not
            // equal.
            if (!this.getTagsList().equals(other.getTagsList())) {
                return false;
            } else {
                return !this.unknownFields.equals(other.unknownFields) ?
                        false : true;
            }
        }
    }

    public FieldOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<FieldOptions> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; caching is valid only because the message
        // cannot change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int dataSize = 0;

            for (int i = 0; i < this.tags.size(); ++i) {
                // getRaw passes each stored String or ByteString as it is; the helper adds a
                // varint length prefix to the UTF-8 byte count.
                dataSize += computeStringSizeNoTag(this.tags.getRaw(i));
            }

            size = 0 + dataSize;
            // Each tag also needs its one-byte key 10; for ["a", "bc"] the data is (1+1)+(1+2)=5,
            // plus 2 key bytes, giving 7 before unknown fields.
            size += 1 * this.getTagsList().size();
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
    }

    /**
     * Returns the element as a String, converting a stored ByteString if needed; an index outside
     * 0..count-1 throws IndexOutOfBoundsException.
     */
    public String getTags(int index) {
        return (String) this.tags.get(index);
    }

    /**
     * Returns the element as UTF-8 bytes.
     */
    public ByteString getTagsBytes(int index) {
        return this.tags.getByteString(index);
    }

    public int getTagsCount() {
        return this.tags.size();
    }

    /**
     * Returns the stored list itself without copying; in a parsed or built message it is already
     * read-only.
     */
    public ProtocolStringList getTagsList() {
        return this.tags;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // Zero means not cached, so a hash that happens to compute to zero is simply recomputed on
        // each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            // The field number and list are mixed in only when tags exist, so a message with no
            // tags and no unknown fields hashes like the default instance, matching equals.
            if (this.getTagsCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getTagsList().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    protected FieldOptions.Builder
    newBuilderForType(BuilderParent parent) {
        return new FieldOptions.Builder(parent);
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new FieldOptions();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OptionsProto.fieldOptionsFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FieldOptions.class, FieldOptions.Builder.class);
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true;
     * the 0 branch is never taken by this code.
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

    public FieldOptions.Builder newBuilderForType() {
        return newBuilder();
    }

    public FieldOptions.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder instead of a
        // merge.
        return this == DEFAULT_INSTANCE ? new FieldOptions.Builder()
                : (new FieldOptions.Builder()).mergeFrom(this);
    }

    /**
     * Writes each tag as field 1 in list order, then the unknown fields; this must stay in step
     * with getSerializedSize, which callers use to size buffers.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.tags.size(); ++i) {
            GeneratedMessageV3.writeString(output, 1, this.tags.getRaw(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message; every mutator calls onChanged so a parent builder, if
     * any, is told about the change.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<FieldOptions.Builder>
            implements
            FieldOptionsOrBuilder {

        private LazyStringList tags;
        /**
         * Bit 0 set means tags is a list this Builder owns and may change; clear means it may be
         * shared and must be copied before any write.
         */
        private int bitField0;

        private Builder() {
            this.tags = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent
                        parent) {
            super(parent);
            this.tags = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return OptionsProto.fieldOptionsDescriptor;
        }

        /**
         * Copy-on-write step: the first write after construction, clear, buildPartial or adopting
         * another message's list copies the list, so no shared list is ever changed.
         */
        private void ensureTagsIsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.tags = new LazyStringArrayList(this.tags);
                this.bitField0 |= 1;
            }

        }

        private void maybeForceBuilderInitialization() {
            boolean forceFieldBuilders =
                    FieldOptions.alwaysUseFieldBuilders;
        }

        public FieldOptions.Builder addAllTags(
                Iterable<String> values) {
            this.ensureTagsIsMutable();
            // Appends the values in iteration order after the list has been made private.
            addAll(values, this.tags);
            this.onChanged();
            return this;
        }

        public FieldOptions.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public FieldOptions.Builder addTags(String value) {
            // Null is rejected before the list is touched, so a failed call leaves the Builder
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureTagsIsMutable();
                this.tags.add(value);
                this.onChanged();
                return this;
            }
        }

        public FieldOptions.Builder addTagsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Invalid UTF-8 bytes are rejected with IllegalArgumentException; valid bytes are
                // stored as a ByteString and turned into a String only when read.
                checkByteStringIsUtf8(value);
                this.ensureTagsIsMutable();
                this.tags.add(value);
                this.onChanged();
                return this;
            }
        }

        public FieldOptions build() {
            FieldOptions result = this.buildPartial();
            // Builder isInitialized always returns true, so build never throws here and behaves
            // like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public FieldOptions buildPartial() {
            FieldOptions result = new FieldOptions(this);
            // Freezing the list and clearing bit 0 lets the message and the Builder share one
            // read-only list; a later add on the Builder copies first, so the built message does
            // not change.
            if ((this.bitField0 & 1) != 0) {
                this.tags = this.tags.getUnmodifiableView();
                this.bitField0 &= -2;
            }

            result.tags = this.tags;
            this.onBuilt();
            return result;
        }

        public FieldOptions.Builder clear() {
            super.clear();
            // Goes back to the shared empty list and drops ownership, so the next add allocates a
            // new list.
            this.tags = LazyStringArrayList.EMPTY;
            this.bitField0 &= -2;
            return this;
        }

        public FieldOptions.Builder
        clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public FieldOptions.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Same reset as clear but limited to tags, and it notifies the parent through onChanged.
         */
        public FieldOptions.Builder clearTags() {
            this.tags = LazyStringArrayList.EMPTY;
            this.bitField0 &= -2;
            this.onChanged();
            return this;
        }

        public FieldOptions.Builder clone() {
            return super.clone();
        }

        public FieldOptions getDefaultInstanceForType() {
            return FieldOptions.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return OptionsProto.fieldOptionsDescriptor;
        }

        public String getTags(int index) {
            return (String) this.tags.get(index);
        }

        public ByteString getTagsBytes(int index) {
            return this.tags.getByteString(index);
        }

        public int getTagsCount() {
            return this.tags.size();
        }

        /**
         * Returns a read-only view, so callers cannot change the list without going through
         * ensureTagsIsMutable.
         */
        public ProtocolStringList getTagsList() {
            return this.tags.getUnmodifiableView();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OptionsProto.fieldOptionsFieldAccessorTable
                    .ensureFieldAccessorsInitialized(FieldOptions.class,
                            FieldOptions.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public FieldOptions.Builder mergeFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            FieldOptions parsedMessage = null;

            try {
                parsedMessage = FieldOptions.PARSER.parsePartialFrom(
                        input,
                        extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was parsed before the error is taken from the exception and merged in
                // the finally block, then the underlying IOException, if there is one, is
                // rethrown.
                parsedMessage = (FieldOptions) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public FieldOptions.Builder
        mergeFrom(Message other) {
            // Other message types fall back to the superclass's descriptor-based merge.
            if (other instanceof FieldOptions) {
                return this
                        .mergeFrom((FieldOptions) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public FieldOptions.Builder
        mergeFrom(FieldOptions other) {
            // Merging the shared default instance has no effect and does not call onChanged.
            if (other == FieldOptions.getDefaultInstance()) {
                return this;
            } else {
                // Merging appends: a Builder holding ["x"] merged with ["y", "z"] ends up with
                // ["x", "y", "z"].
                if (!other.tags.isEmpty()) {
                    if (this.tags.isEmpty()) {
                        // An empty Builder adopts the other message's list without copying and
                        // clears bit 0, so a later write copies it instead of changing the other
                        // message.
                        this.tags = other.tags;
                        this.bitField0 &= -2;
                    } else {
                        this.ensureTagsIsMutable();
                        this.tags.addAll(other.tags);
                    }

                    this.onChanged();
                }

                // Unknown fields are merged even when there are no tags to add.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final FieldOptions.Builder
        mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public FieldOptions.Builder
        setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public FieldOptions.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index,
                    value);
        }

        public FieldOptions.Builder setTags(
                int index,
                String value) {
            // Replaces an existing element only; an index outside the current size throws
            // IndexOutOfBoundsException, so appending needs addTags.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureTagsIsMutable();
                this.tags.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public final FieldOptions.Builder
        setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
