/*
 * Holds a player record with three proto3 fields and converts it to and from the protobuf wire
 * format: an account id string, a username string and an opaque custom-fields byte string. Reading
 * runs through PARSER into the private stream constructor, which fills the fields tag by tag and
 * keeps any field it does not recognize in unknownFields. Writing runs through getSerializedSize
 * and writeTo, which skip empty fields and append the unknown ones. Instances are created or
 * changed through the nested Builder, whose buildPartial hands its field values to a new message.
 * Each string field is held as either a String or a ByteString, and each getter caches the form it
 * converts to.
 */
package com.dorrevo.eventscatalog.catalog.modules.playerprofile;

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

public final class PlayerProfile extends
        GeneratedMessageV3 implements
        PlayerProfileOrBuilder {
    /**
     * These numbers match the tags tested in the stream constructor, because a tag is the field
     * number shifted left three bits and ORed with the wire type.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int CUSTOM_FIELDS_FIELD_NUMBER = 3;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final PlayerProfile DEFAULT_INSTANCE = new PlayerProfile();
    /**
     * Every static parseFrom overload uses this one parser; parsePartialFrom builds through the
     * stream constructor and does no isInitialized check of its own.
     */
    private static final Parser<PlayerProfile> PARSER = new AbstractParser<PlayerProfile>() {
        @Override
        public PlayerProfile parsePartialFrom(CodedInputStream codedInputStream,
                                              ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new PlayerProfile(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Cached isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString. getAccountId and getAccountIdBytes swap it to
     * the form they return, so the next call of the same kind does no conversion; volatile makes a
     * swapped value written by one thread visible to others.
     */
    private volatile java.lang.Object accountId;
    /**
     * Raw bytes with no decoding; ByteString.EMPTY when absent.
     */
    private ByteString customFields;
    private volatile java.lang.Object username;

    /**
     * Used by Builder.buildPartial, which assigns the three fields right after this call; the
     * superclass takes over the builder's unknown fields.
     */
    private PlayerProfile(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Builds the empty message. DEFAULT_INSTANCE and newInstance use it, and the stream
     * constructor calls it first so that fields absent from the input keep these defaults.
     */
    private PlayerProfile() {
        this.memoizedIsInitialized = -1;
        this.accountId = "";
        this.username = "";
        this.customFields = ByteString.EMPTY;
    }

    /**
     * Reads until the stream ends or parseUnknownField returns false, and a later occurrence of
     * the same field overwrites an earlier one. A null registry is rejected with
     * NullPointerException after the defaults are set and before any byte is read.
     */
    private PlayerProfile(CodedInputStream codedInputStream,
                          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // All three fields are length-delimited (wire type 2), so field 1 gives
                        // tag 10, field 2 gives 18 and field 3 gives 26. Any other tag, including
                        // a known field number with a different wire type, goes to
                        // parseUnknownField; tag 0 means the input is exhausted.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 rejects invalid UTF-8 with an exception, and
                            // the catch below turns that into a failed parse.
                            this.accountId = codedInputStream.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.username = codedInputStream.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.customFields = codedInputStream.readBytes();
                        } else if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite,
                                tag)) {
                            // parseUnknownField reports false for a tag that ends the message,
                            // such as an end-group tag.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception so that
                        // Builder.mergeFrom can keep the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so that callers see one exception type that
                        // carries the unfinished message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path, so the unfinished message still carries the
                    // unknown fields collected before the error.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // The unknown-field builder is turned into a set only after the loop, so every unknown
            // tag is appended to the same builder.
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
            return;
        }
        // Reached only when extensionRegistryLite is null.
        throw new NullPointerException();
    }

    public static PlayerProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is built once in the static initializer of PlayerProfileProto.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return PlayerProfileProto.playerProfileDescriptor;
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Same as newBuilder() followed by mergeFrom, so only the non-empty fields of the argument are
     * taken.
     */
    public static Builder newBuilder(PlayerProfile playerProfile) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(playerProfile);
    }

    /**
     * Expects a varint length before the message bytes, which lets several messages share one
     * stream.
     */
    public static PlayerProfile parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static PlayerProfile parseDelimitedFrom(InputStream inputStream,
                                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream,
                extensionRegistryLite);
    }

    /**
     * The byte array, ByteBuffer and ByteString overloads call PARSER directly and throw
     * InvalidProtocolBufferException. The stream overloads go through parseWithIOException, so
     * plain I/O errors surface as IOException.
     */
    public static PlayerProfile parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static PlayerProfile parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static PlayerProfile parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value);
    }

    public static PlayerProfile parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value, extensionRegistryLite);
    }

    public static PlayerProfile parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static PlayerProfile parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static PlayerProfile parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static PlayerProfile parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static PlayerProfile parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static PlayerProfile parseFrom(CodedInputStream codedInputStream,
                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream,
                extensionRegistryLite);
    }

    public static Parser<PlayerProfile> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerProfile)) {
            // An argument that is not a PlayerProfile is left to the superclass comparison.
            return super.equals(obj);
        }
        PlayerProfile playerProfile = (PlayerProfile) obj;
        // Compares decoded string values, so a field held as bytes in one message and as a String
        // in the other still matches; unknown fields must match too.
        if (getAccountId().equals(playerProfile.getAccountId()) && getUsername().equals(playerProfile.getUsername()) && getCustomFields().equals(playerProfile.getCustomFields()) && this.unknownFields.equals(playerProfile.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public String getAccountId() {
        Object obj = this.accountId;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.accountId = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getAccountIdBytes() {
        Object obj = this.accountId;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.accountId = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public ByteString getCustomFields() {
        return this.customFields;
    }

    public PlayerProfile getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


    public Parser<PlayerProfile> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The result can be cached because the
        // message has no setters.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Empty fields add nothing, since proto3 omits default values. For example, accountId
        // "abc" costs one tag byte, one length byte and three data bytes, 5 in all.
        int size = !getAccountIdBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.accountId) + 0 : 0;
        if (!getUsernameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.username);
        }
        if (!this.customFields.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.customFields);
        }
        // Unknown fields are written back out, so their size counts too.
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public String getUsername() {
        Object obj = this.username;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.username = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getUsernameBytes() {
        Object obj = this.username;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.username = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from 779 plus the descriptor hash, then folds in each field: times 37 plus its
        // number, then times 53 plus its value hash. It finishes with times 29 plus the unknown
        // fields' hash; 0 in memoizedHashCode marks an empty cache.
        int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getAccountId().hashCode()) * 37) + 2) * 53) + getUsername().hashCode()) * 37) + 3) * 53) + getCustomFields().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to the names AccountId, Username and CustomFields listed
        // in PlayerProfileProto; ensureFieldAccessorsInitialized sets them up on first use.
        return PlayerProfileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerProfile.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1, and 0 is never stored here.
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

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Reflective creation hook of the protobuf runtime; returns a new empty message, not
        // DEFAULT_INSTANCE.
        return new PlayerProfile();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a builder tied to a parent builder, which onChanged notifies when this message
        // is nested inside another.
        return new Builder(builderParent);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in number order using the same emptiness tests as getSerializedSize, so
        // the bytes written match the computed size; unknown fields go last.
        if (!getAccountIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.accountId);
        }
        if (!getUsernameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.username);
        }
        if (!this.customFields.isEmpty()) {
            codedOutputStream.writeBytes(3, this.customFields);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of the message. Setters validate and store values, buildPartial passes
     * the three field references to a new PlayerProfile, and the getters use the same
     * String/ByteString caching as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlayerProfileOrBuilder {
        private Object accountId;
        private ByteString customFields;
        private Object username;

        private Builder() {
            this.accountId = "";
            this.username = "";
            this.customFields = ByteString.EMPTY;
            // With no nested message fields there are no field builders to create, so this call
            // has no effect.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.accountId = "";
            this.username = "";
            this.customFields = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PlayerProfileProto.playerProfileDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        @Override
        public PlayerProfile build() {
            // No field is required, so this check always passes and the throw is not reached.
            PlayerProfile buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
        }

        @Override // com.google.protobuf.MessageLite.Builder
        public PlayerProfile buildPartial() {
            // The message receives the same String or ByteString objects the builder holds;
            // onBuilt then tells the runtime that a message was built.
            PlayerProfile playerProfile = new PlayerProfile(this);
            playerProfile.accountId = this.accountId;
            playerProfile.username = this.username;
            playerProfile.customFields = this.customFields;
            onBuilt();
            return playerProfile;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clear() {
            // super.clear() drops the unknown fields; the three fields then go back to the
            // defaults the constructors use.
            super.clear();
            this.accountId = "";
            this.username = "";
            this.customFields = ByteString.EMPTY;
            return this;
        }

        public Builder clearAccountId() {
            // Resets to the default instance's value, the empty string.
            this.accountId = PlayerProfile.getDefaultInstance().getAccountId();
            onChanged();
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearCustomFields() {
            this.customFields = PlayerProfile.getDefaultInstance().getCustomFields();
            onChanged();
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clone() {
            return super.clone();
        }

        public Builder clearUsername() {
            this.username = PlayerProfile.getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        @Override
        public String getAccountId() {
            Object obj = this.accountId;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.accountId = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAccountIdBytes() {
            Object obj = this.accountId;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.accountId = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public ByteString getCustomFields() {
            return this.customFields;
        }

        @Override
        public PlayerProfile getDefaultInstanceForType() {
            return PlayerProfile.getDefaultInstance();
        }

        @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
        public Descriptors.Descriptor getDescriptorForType() {
            return PlayerProfileProto.playerProfileDescriptor;
        }

        @Override
        public String getUsername() {
            Object obj = this.username;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.username = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object obj = this.username;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.username = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PlayerProfileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerProfile.class, Builder.class);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            // Always true because no field is required.
            return true;
        }

        public Builder mergeFrom(PlayerProfile playerProfile) {
            // The default instance has only empty fields, so merging it is skipped by identity.
            if (playerProfile == PlayerProfile.getDefaultInstance()) {
                return this;
            }
            // Follows proto3 merge rules: a non-empty string replaces the builder's value and an
            // empty one leaves it alone. The raw field object is copied, so its cached form,
            // String or bytes, is kept.
            if (!playerProfile.getAccountId().isEmpty()) {
                this.accountId = playerProfile.accountId;
                onChanged();
            }
            if (!playerProfile.getUsername().isEmpty()) {
                this.username = playerProfile.username;
                onChanged();
            }
            // Compared by identity with ByteString.EMPTY, so the builder's bytes are overwritten
            // unless the source holds that shared empty instance; setCustomFields also calls
            // onChanged.
            if (playerProfile.getCustomFields() != ByteString.EMPTY) {
                setCustomFields(playerProfile.getCustomFields());
            }
            // Merges the source's unknown fields into the builder's instead of replacing them.
            mergeUnknownFields(playerProfile.unknownFields);
            onChanged();
            return this;
        }

        @Override // com.google.protobuf.AbstractMessage.Builder
        public Builder mergeFrom(Message message) {
            // Other message types go through the superclass's generic reflection merge.
            if (message instanceof PlayerProfile) {
                return mergeFrom((PlayerProfile) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override // com.google.protobuf.MessageLite.Builder, com.google.protobuf.AbstractMessage.Builder
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PlayerProfile playerProfile = null;
            PlayerProfile playerProfile2;
            try {
                try {
                    // Parses a whole separate message and then merges it, so empty fields in the
                    // input do not erase values already in the builder.
                    playerProfile2 = PlayerProfile.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // After the partial message is saved, unwrapIOException rethrows a wrapped
                    // plain I/O error as the original IOException.
                    playerProfile = (PlayerProfile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (playerProfile != null) {
                    mergeFrom(playerProfile);
                }
                throw th;
            }
            if (playerProfile2 != null) {
                mergeFrom(playerProfile2);
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Null is rejected with NullPointerException. Any other String is stored, including the
         * empty string, which writeTo later skips.
         */
        public Builder setAccountId(String value) {
            if (value != null) {
                this.accountId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setAccountIdBytes(ByteString value) {
            if (value != null) {
                // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so only valid
                // UTF-8 is stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.accountId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Bytes are stored as given, with no check, because the field holds raw bytes.
         */
        public Builder setCustomFields(ByteString value) {
            if (value != null) {
                this.customFields = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        /**
         * Same null rule as setAccountId.
         */
        public Builder setUsername(String value) {
            if (value != null) {
                this.username = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Same UTF-8 check as setAccountIdBytes.
         */
        public Builder setUsernameBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Replaces the builder's unknown fields instead of merging them.
         */
        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }
    }
}
