/*
 * Defines an immutable protobuf message with three UTF-8 string fields, kind (field 1), name
 * (field 2) and id (field 3), and a mutable Builder that produces it. Every static parse method
 * hands its input to PARSER, which runs the stream constructor; that constructor reads tags until
 * the input ends and keeps any unrecognised fields so they are written back out unchanged. Each
 * string field is held as an Object that is either a String or a ByteString, converted on demand
 * and cached. Serialization skips empty fields, and the serialized size and hash code are computed
 * once and then reused. Builder.buildPartial copies the builder's three field objects into a new
 * instance.
 */
package com.dorrevo.eventscatalog.catalog.player;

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

public final class PlayerInfo extends GeneratedMessageV3 implements PlayerInfoOrBuilder {
    /**
     * Shared instance with all three fields empty; toBuilder and Builder.mergeFrom compare against
     * it by identity to skip copying.
     */
    private static final PlayerInfo defaultInstance = new PlayerInfo();
    public static final int ID_FIELD_NUMBER = 3;
    public static final int KIND_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Single parser behind every parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom; partial parsing means a failure still yields the half-filled message
     * through the exception.
     */
    private static final Parser<PlayerInfo> PARSER = new AbstractParser<PlayerInfo>() {
        @Override
        public PlayerInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new PlayerInfo(codedInputStream, extensionRegistryLite);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Each of id, kind and name holds either a String or a ByteString, never null after
     * construction; the getters swap one form for the other and write it back, so both forms must
     * always encode the same text.
     */
    private volatile Object id;
    private volatile Object kind;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    private volatile Object name;

    /**
     * Used only by Builder.buildPartial, which assigns kind, name and id right after this returns.
     */
    private PlayerInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Builds a message straight from wire data; fields absent from the input keep the empty
     * defaults set by this().
     */
    private PlayerInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder builderNewBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = codedInputStream.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // Rejects bytes that are not valid UTF-8 by throwing
                    // InvalidProtocolBufferException, which the catch below turns into a partial
                    // result.
                    this.kind = codedInputStream.readStringRequireUtf8();
                } else if (tag == 18) {
                    this.name = codedInputStream.readStringRequireUtf8();
                } else if (tag == 26) {
                    this.id = codedInputStream.readStringRequireUtf8();
                } else if (!parseUnknownField(codedInputStream, builderNewBuilder, extensionRegistryLite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partially filled instance to the exception so Builder.mergeFrom can
            // still merge the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields collected before an error
            // are kept on the partial message.
            this.unknownFields = builderNewBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private PlayerInfo() {
        this.kind = "";
        this.name = "";
        this.id = "";
    }

    public static PlayerInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerInfo_descriptor;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Starts from an empty builder and overlays the non-empty fields and the unknown fields of the
     * given message.
     */
    public static Builder newBuilder(PlayerInfo playerInfo) {
        return defaultInstance.toBuilder().mergeFrom(playerInfo);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static PlayerInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static PlayerInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static PlayerInfo parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value);
    }

    public static PlayerInfo parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value, extensionRegistryLite);
    }

    public static PlayerInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static PlayerInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static PlayerInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static PlayerInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static PlayerInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static PlayerInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static PlayerInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static PlayerInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static Parser<PlayerInfo> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A different Message type falls back to the base class comparison instead of returning
        // false directly.
        if (!(obj instanceof PlayerInfo)) {
            return super.equals(obj);
        }
        PlayerInfo playerInfo = (PlayerInfo) obj;
        // Compares the decoded String forms, so a message holding ByteStrings equals one holding
        // the same text as Strings; unknown fields must also match.
        return getKind().equals(playerInfo.getKind()) && getName().equals(playerInfo.getName()) && getId().equals(playerInfo.getId()) && this.unknownFields.equals(playerInfo.unknownFields);
    }

    @Override
    public PlayerInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getId() {
        Object obj = this.id;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.id = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getIdBytes() {
        Object obj = this.id;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.id = byteStringCopyFromUtf8;
        return byteStringCopyFromUtf8;
    }

    @Override
    public String getKind() {
        Object obj = this.kind;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.kind = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getKindBytes() {
        Object obj = this.kind;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.kind = byteStringCopyFromUtf8;
        return byteStringCopyFromUtf8;
    }

    @Override
    public String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getNameBytes() {
        Object obj = this.name;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name = byteStringCopyFromUtf8;
        return byteStringCopyFromUtf8;
    }

    @Override
    public Parser<PlayerInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The getXBytes calls also convert each field to ByteString first; an empty field adds
        // nothing, and for example kind "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        int size = getKindBytes().isEmpty() ? 0 : GeneratedMessageV3.computeStringSize(1, this.kind);
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.name);
        }
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.id);
        }
        // Unknown fields are counted too, since writeTo emits them after the known fields.
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes the descriptor, then for each field its number times 37 and its decoded value
        // times 53, so equal text in different forms hashes the same, matching equals.
        hash = (((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getKind().hashCode()) * 37) + 2) * 53) + getName().hashCode()) * 37;
        // Unknown fields are folded in with factor 29, again matching equals, which also compares
        // them.
        hash = ((((hash + 3) * 53) + getId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerInfo.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new PlayerInfo();
    }

    @Override
    public Builder toBuilder() {
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!getKindBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.kind);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.name);
        }
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.id);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of PlayerInfo; its fields follow the same String-or-ByteString scheme,
     * and each setter calls onChanged so a parent builder is notified.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlayerInfoOrBuilder {
        private Object id;
        private Object kind;
        private Object name;

        public static final Descriptors.Descriptor getDescriptor() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerInfo.class, Builder.class);
        }

        private Builder() {
            this.kind = "";
            this.name = "";
            this.id = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.kind = "";
            this.name = "";
            this.id = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No nested message fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInfo_descriptor;
        }

        @Override
        public PlayerInfo getDefaultInstanceForType() {
            return PlayerInfo.getDefaultInstance();
        }

        @Override
        public PlayerInfo build() {
            PlayerInfo playerInfoBuildPartial = buildPartial();
            if (playerInfoBuildPartial.isInitialized()) {
                return playerInfoBuildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(playerInfoBuildPartial);
        }

        @Override
        public PlayerInfo buildPartial() {
            // Shares the builder's String or ByteString objects with the new message, which is
            // sound because both types are immutable.
            PlayerInfo playerInfo = new PlayerInfo(this);
            playerInfo.kind = this.kind;
            playerInfo.name = this.name;
            playerInfo.id = this.id;
            onBuilt();
            return playerInfo;
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof PlayerInfo) {
                return mergeFrom((PlayerInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only non-empty fields overwrite, so an empty string in the source never clears a value:
         * with builder kind "a" and source kind "" and name "b", kind stays "a" and name becomes
         * "b".
         */
        public Builder mergeFrom(PlayerInfo playerInfo) {
            // Identity check: merging the all-empty default changes nothing, so the unknown-field
            // merge and onChanged are skipped.
            if (playerInfo == PlayerInfo.getDefaultInstance()) {
                return this;
            }
            if (!playerInfo.getKind().isEmpty()) {
                this.kind = playerInfo.kind;
                onChanged();
            }
            if (!playerInfo.getName().isEmpty()) {
                this.name = playerInfo.name;
                onChanged();
            }
            if (!playerInfo.getId().isEmpty()) {
                this.id = playerInfo.id;
                onChanged();
            }
            mergeUnknownFields(playerInfo.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PlayerInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message the parser attached, so the finally block merges it
                // before the error propagates; unwrapIOException rethrows the underlying
                // IOException when one caused the failure.
                parsedMessage = (PlayerInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was parsed, even when parsing failed part way.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getKind() {
            Object obj = this.kind;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.kind = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getKindBytes() {
            Object obj = this.kind;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.kind = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }

        /**
         * null is rejected; use clearKind to reset the field to the empty string.
         */
        public Builder setKind(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.kind = value;
            onChanged();
            return this;
        }

        public Builder clearKind() {
            // Takes the empty string from the default instance, so after this the field is omitted
            // when written.
            this.kind = PlayerInfo.getDefaultInstance().getKind();
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given after rejecting invalid UTF-8, so getKind can later decode
         * them without loss; null throws NullPointerException.
         */
        public Builder setKindBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.kind = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getName() {
            Object obj = this.name;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getNameBytes() {
            Object obj = this.name;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }

        /**
         * Same rules as setKind: null is rejected, and the value is stored as given and converted
         * to bytes only when needed.
         */
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.name = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name = PlayerInfo.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, as setKindBytes does; null throws.
         */
        public Builder setNameBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getId() {
            Object obj = this.id;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getIdBytes() {
            Object obj = this.id;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }

        /**
         * Same rules as setKind, for field 3.
         */
        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.id = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id = PlayerInfo.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, as setKindBytes does; null throws.
         */
        public Builder setIdBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.id = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder clear() {
            super.clear();
            this.kind = "";
            this.name = "";
            this.id = "";
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }
    }
}
