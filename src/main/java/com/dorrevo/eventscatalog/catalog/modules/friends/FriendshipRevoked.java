/*
 * Holds an immutable protobuf message made of two string identifiers, a from-account and a
 * to-account, together with its mutable Builder and its wire-format parsing and writing. Incoming
 * bytes reach a message through PARSER, whose parsePartialFrom runs the stream constructor; that
 * constructor reads tagged fields until the input ends. Application code instead goes through
 * newBuilder, the setters and build, and build hands the builder's field objects to a new
 * instance. Each string field is stored as either a String or a UTF-8 ByteString and is converted
 * on demand, with the converted form replacing the stored one. Size and hash are cached after
 * their first computation, and descriptors and field accessors come from FriendshipRevokedProto.
 */
package com.dorrevo.eventscatalog.catalog.modules.friends;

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
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.friends.FriendshipRevoked}
 */
public final class FriendshipRevoked extends
        GeneratedMessageV3 implements
        FriendshipRevokedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with both identifiers empty and no unknown fields; newBuilder starts from
     * it, and toBuilder and Builder.mergeFrom compare against it by reference to skip copying.
     */
    private static final FriendshipRevoked DEFAULT_INSTANCE;
    /**
     * Wire field number for the from-account identifier; hashCode mixes it in, and shifted left by
     * three with wire type 2 it gives the tag 10 read by the stream constructor.
     */
    public static final int FROM_ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Single parser behind every static parse method and Builder.mergeFrom; each call builds a new
     * message through the stream constructor, so even empty input yields a fresh instance rather
     * than DEFAULT_INSTANCE.
     */
    private static final Parser<FriendshipRevoked>
            PARSER = new AbstractParser<FriendshipRevoked>() {
        @Override
        public FriendshipRevoked parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FriendshipRevoked(input, extensionRegistry);
        }
    };
    /**
     * Wire field number for the to-account identifier; it is the source of tag 18 in the stream
     * constructor and is mixed into hashCode after field 1.
     */
    public static final int TO_ACCOUNT_ID_FIELD_NUMBER = 2;
    static {
        DEFAULT_INSTANCE = new FriendshipRevoked();
    }

    /**
     * Holds either a String or a ByteString, and the getters swap in whichever form was last
     * requested; volatile makes that replacement visible to other threads without locking.
     */
    private volatile Object fromAccountId;
    private volatile Object toAccountId;
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means checked.
     */
    private byte memoizedIsInitialized = -1;

    // Use FriendshipRevoked.newBuilder() to construct.
    private FriendshipRevoked(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields, and Builder.buildPartial
        // assigns both identifiers afterwards.
        super(builder);
    }

    // Use FriendshipRevoked.newBuilder() to construct.
    private FriendshipRevoked() {
        // Empty strings are the proto3 defaults, so a field absent from the input reads back as
        // "".
        fromAccountId = "";
        toAccountId = "";
    }

    private FriendshipRevoked(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the empty defaults means missing fields stay "", and if a tag repeats, its
        // later value overwrites the earlier one.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields whose tags are neither 10 nor 18 are collected here rather than dropped, so
        // writeTo writes them back out and they count in equals and hashCode.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop; a tag packs field number
                // and wire type, so field 1 with length-delimited type 2 gives (1 << 3) | 2 = 10,
                // and field 2 gives 18.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The bytes must be valid UTF-8, or the read throws
                        // InvalidProtocolBufferException, which carries the partly filled message
                        // out through the catch below.
                        String s = input.readStringRequireUtf8();

                        fromAccountId = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        toAccountId = s;
                        break;
                    }
                    default: {
                        // parseUnknownField returns false when the tag ends a group, and reading
                        // stops there instead of consuming further input.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the unfinished message lets callers such as Builder.mergeFrom recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so callers see one exception type that also carries
            // the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message ends up with a
            // built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static FriendshipRevoked getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return FriendshipRevokedProto.friendshipRevokedDescriptor;
    }

    /**
     * Creates a new {@link Builder}.
     */
    public static FriendshipRevoked.Builder newBuilder() {
        // On the default instance, toBuilder returns a fresh empty Builder, so no merge is done.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Creates a new {@link Builder} initialized with the values of the given prototype.
     */
    public static FriendshipRevoked.Builder newBuilder(final FriendshipRevoked prototype) {
        // The prototype's non-empty fields are copied onto an empty builder; Builder.mergeFrom
        // explains how empty strings are treated.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static FriendshipRevoked parseDelimitedFrom(final InputStream input) throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can be
        // read one after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FriendshipRevoked parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FriendshipRevoked parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FriendshipRevoked parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FriendshipRevoked parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FriendshipRevoked parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FriendshipRevoked parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FriendshipRevoked parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FriendshipRevoked parseFrom(final InputStream input) throws IOException {
        // Reads the stream to its end as one message; unlike parseDelimitedFrom, it expects no
        // length prefix.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FriendshipRevoked parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FriendshipRevoked parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FriendshipRevoked parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<FriendshipRevoked> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FriendshipRevoked)) {
            // Other Message types are compared by the base class rather than being treated as
            // unequal outright.
            return super.equals(obj);
        }
        FriendshipRevoked other = (FriendshipRevoked) obj;

        if (!getFromAccountId()
                .equals(other.getFromAccountId())) return false;
        if (!getToAccountId()
                .equals(other.getToAccountId())) return false;
        // Unknown fields count too, so two messages with the same identifiers but different
        // unrecognised data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public String getFromAccountId() {
        // A ByteString here, left by getFromAccountIdBytes or by the builder's bytes setter, is
        // decoded once and replaced by the String, so later calls return the String directly.
        Object ref = fromAccountId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fromAccountId = s;
            return s;
        }
    }

    @Override
    public ByteString getFromAccountIdBytes() {
        // Encodes and caches the UTF-8 bytes, so getSerializedSize and writeTo, which both call
        // this before using the field, encode the string only once.
        Object ref = fromAccountId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fromAccountId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<FriendshipRevoked> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize lives in the base class, and any value other than -1 counts as already
        // computed; that is sound because the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Proto3 omits empty strings, so a message with both identifiers empty and no unknown
        // fields has size 0; a from-account of "abc" adds 1 tag byte, 1 length byte and 3 data
        // bytes, which is 5.
        if (!getFromAccountIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, fromAccountId);
        }
        if (!getToAccountIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, toAccountId);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public String getToAccountId() {
        Object ref = toAccountId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            toAccountId = s;
            return s;
        }
    }

    @Override
    public ByteString getToAccountIdBytes() {
        Object ref = toAccountId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            toAccountId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed, so a hash that happens to equal 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each step multiplies the running value by a constant and adds the next part, so the
        // descriptor, each field number and value, and the unknown fields all affect the result in
        // order; messages that are equal under equals use the same parts and so get equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FROM_ACCOUNT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getFromAccountId().hashCode();
        hash = (37 * hash) + TO_ACCOUNT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getToAccountId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FriendshipRevokedProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FriendshipRevoked.class, FriendshipRevoked.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields and 0 is never stored, so the result is true on
        // every call.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a new empty instance, distinct from DEFAULT_INSTANCE.
        return new FriendshipRevoked();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and skips the same empty fields as
        // getSerializedSize, so the two stay consistent; unknown fields go last.
        if (!getFromAccountIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, fromAccountId);
        }
        if (!getToAccountIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, toAccountId);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public FriendshipRevoked.Builder toBuilder() {
        // Copying from the default instance is skipped because it would add nothing to an empty
        // builder.
        return this == DEFAULT_INSTANCE
                ? new FriendshipRevoked.Builder() : new FriendshipRevoked.Builder().mergeFrom(this);
    }

    @Override
    public FriendshipRevoked getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FriendshipRevoked.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected FriendshipRevoked.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent is used when this message sits inside another builder, and
        // onChanged then notifies that parent.
        return new FriendshipRevoked.Builder(parent);
    }

    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.friends.FriendshipRevoked}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<FriendshipRevoked.Builder> implements
            FriendshipRevokedOrBuilder {
        /**
         * Builder fields use the same String-or-ByteString scheme as the message, starting empty.
         */
        private Object fromAccountId = "";
        private Object toAccountId = "";

        // Construct using com.dorrevo.eventscatalog.catalog.modules.friends.FriendshipRevoked.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FriendshipRevokedProto.friendshipRevokedDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public FriendshipRevoked.Builder clearFromAccountId() {

            // The default instance's value is "", so this is the same as setting an empty string,
            // which writeTo then omits.
            fromAccountId = getDefaultInstance().getFromAccountId();
            onChanged();
            return this;
        }

        public FriendshipRevoked.Builder clearToAccountId() {

            toAccountId = getDefaultInstance().getToAccountId();
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FriendshipRevokedProto.friendshipRevokedDescriptor;
        }

        @Override
        public FriendshipRevoked getDefaultInstanceForType() {
            return FriendshipRevoked.getDefaultInstance();
        }

        @Override
        public FriendshipRevoked.Builder clear() {
            super.clear();
            // super.clear resets the unknown fields, and both identifiers go back to their empty
            // defaults.
            fromAccountId = "";
            toAccountId = "";
            return this;
        }

        @Override
        public String getFromAccountId() {
            Object ref = fromAccountId;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fromAccountId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getFromAccountIdBytes() {
            Object ref = fromAccountId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fromAccountId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getToAccountId() {
            Object ref = toAccountId;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                toAccountId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getToAccountIdBytes() {
            Object ref = toAccountId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                toAccountId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FriendshipRevokedProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FriendshipRevoked.class, FriendshipRevoked.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so the builder never reports itself incomplete.
            return true;
        }

        @Override
        public FriendshipRevoked build() {
            // isInitialized is true in every case here, so this check never throws.
            FriendshipRevoked result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FriendshipRevoked buildPartial() {
            // The message takes the builder's current field objects without copying; Strings and
            // ByteStrings are immutable, so later builder changes cannot reach it.
            FriendshipRevoked result = new FriendshipRevoked(this);
            result.fromAccountId = fromAccountId;
            result.toAccountId = toAccountId;
            onBuilt();
            return result;
        }

        @Override
        public FriendshipRevoked.Builder clone() {
            return super.clone();
        }

        @Override
        public FriendshipRevoked.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public FriendshipRevoked.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public FriendshipRevoked.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public FriendshipRevoked.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public FriendshipRevoked.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public FriendshipRevoked.Builder mergeFrom(Message other) {
            // A FriendshipRevoked goes through the typed merge below; any other Message is merged
            // field by field through descriptors by the base class.
            if (other instanceof FriendshipRevoked) {
                return mergeFrom((FriendshipRevoked) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public FriendshipRevoked.Builder mergeFrom(FriendshipRevoked other) {
            // Merging the default instance changes nothing and even skips the onChanged
            // notifications.
            if (other == FriendshipRevoked.getDefaultInstance()) return this;
            // Only non-empty values overwrite, so a merge can set an identifier but never clear
            // one; a builder with from "a" and to "b" merged with from "" and to "c" ends with
            // from "a" and to "c".
            if (!other.getFromAccountId().isEmpty()) {
                fromAccountId = other.fromAccountId;
                onChanged();
            }
            if (!other.getToAccountId().isEmpty()) {
                toAccountId = other.toAccountId;
                onChanged();
            }
            // The other message's unknown fields are added to the builder's own rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public FriendshipRevoked.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FriendshipRevoked parsedMessage = null;
            try {
                // A whole message is parsed first and merged afterwards, so a successful call
                // changes the builder in one merge.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the finally block still merges the fields read before the
                // failure, and the error is rethrown, unwrapped to its IOException when it wraps
                // one.
                parsedMessage = (FriendshipRevoked) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final FriendshipRevoked.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final FriendshipRevoked.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public FriendshipRevoked.Builder setFromAccountId(
                String value) {
            // Null is rejected; clearFromAccountId is the way back to "".
            if (value == null) {
                throw new NullPointerException();
            }

            fromAccountId = value;
            onChanged();
            return this;
        }

        public FriendshipRevoked.Builder setFromAccountIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, so getFromAccountId can later decode the bytes
            // without loss.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            fromAccountId = value;
            onChanged();
            return this;
        }

        public FriendshipRevoked.Builder setToAccountId(
                String value) {
            // Null is rejected; clearToAccountId is the way back to "".
            if (value == null) {
                throw new NullPointerException();
            }

            toAccountId = value;
            onChanged();
            return this;
        }

        public FriendshipRevoked.Builder setToAccountIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, matching the check the stream constructor applies to
            // tag 18.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            toAccountId = value;
            onChanged();
            return this;
        }
    }
}
