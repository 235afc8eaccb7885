/*
 * Defines an immutable protocol buffer message that carries one optional PlayerInfo submessage as
 * field 1, plus any unknown fields kept from parsing. Every static parseFrom and
 * parseDelimitedFrom overload goes through PARSER and so through the stream-reading constructor.
 * Code can also assemble an instance with the nested Builder, whose buildPartial hands its field
 * to the private builder constructor. The descriptor and field accessor table come from
 * DeleteAccountButtonClickedOnProfilePageProto, and the reflection-based base methods depend on
 * them. Serialized size and hash code are cached in base-class fields once computed, which relies
 * on an instance never changing after it is built.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.accountdeletion;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteAccountSecondPopUpShown extends GeneratedMessageV3
        implements DeleteAccountSecondPopUpShownOrBuilder {
    /**
     * Shared empty message with no PlayerInfo. getDefaultInstance returns it, and toBuilder and
     * Builder.mergeFrom compare against it by identity so they can skip work.
     */
    private static final DeleteAccountSecondPopUpShown DEFAULT_INSTANCE = new DeleteAccountSecondPopUpShown();
    /**
     * All static parse methods funnel through this parser, which runs the stream-reading
     * constructor; parsePartialFrom itself does no isInitialized check.
     */
    private static final Parser PARSER = new AbstractParser() {
        public DeleteAccountSecondPopUpShown parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DeleteAccountSecondPopUpShown(input, extensionRegistry);
        }
    };
    /**
     * Wire number of playerInfo; hashCode also mixes it in.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the field is absent; the getters substitute PlayerInfo's default instance, so
     * callers never receive null.
     */
    private PlayerInfo playerInfo;

    private DeleteAccountSecondPopUpShown() {
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group tag.
     * Repeated occurrences of field 1 are merged, and every other field goes into unknownFields.
     * The registry must be non-null: with null the loop is skipped and the constructor ends by
     * throwing a NullPointerException.
     */
    private DeleteAccountSecondPopUpShown(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // encoding that submessages use.
                        if (tag == 10) {
                            PlayerInfo.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the same input, the earlier
                            // value is kept so the new occurrence merges into it instead of
                            // replacing it.
                            PlayerInfo existingPlayerInfo = this.playerInfo;
                            if (existingPlayerInfo != null) {
                                subBuilder = existingPlayerInfo.toBuilder();
                            }
                            this.playerInfo = (PlayerInfo) input
                                    .readMessage(PlayerInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.playerInfo);
                                this.playerInfo = subBuilder.buildPartial();
                            }
                        } else if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
                // Normal exit; the finally block still runs first and freezes the unknown fields.
                return;
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream,
                // ...) keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see a single exception type that also
                // carries the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message has its unknown
                // fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }
        throw null;
    }

    /**
     * Only Builder.buildPartial calls this, and it assigns playerInfo directly afterwards; the
     * base constructor takes the builder's unknown fields.
     */
    private DeleteAccountSecondPopUpShown(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static DeleteAccountSecondPopUpShown getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DeleteAccountButtonClickedOnProfilePageProto.internal_static_catalog_games_tennisclash_accountdeletion_DeleteAccountSecondPopUpShown_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype in, so the builder can be edited without
     * changing prototype.
     */
    public static Builder newBuilder(DeleteAccountSecondPopUpShown prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * follow one another on one stream.
     */
    public static DeleteAccountSecondPopUpShown parseDelimitedFrom(InputStream input)
            throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                input);
    }

    public static DeleteAccountSecondPopUpShown parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in their input source. The byte-based ones throw
     * InvalidProtocolBufferException, while the stream-based ones can also surface IOException.
     */
    public static DeleteAccountSecondPopUpShown parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(CodedInputStream input) throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(InputStream input) throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteAccountSecondPopUpShown) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data);
    }

    public static DeleteAccountSecondPopUpShown parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteAccountSecondPopUpShown) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<DeleteAccountSecondPopUpShown> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when field 1 is present in both or in neither, any present values are
     * equal, and their unknown fields match. An object of another type is handed to the base
     * implementation.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeleteAccountSecondPopUpShown)) {
            return super.equals(obj);
        }
        DeleteAccountSecondPopUpShown other = (DeleteAccountSecondPopUpShown) obj;
        // Presence is compared first because getPlayerInfo returns the default for an absent
        // field, which would otherwise look equal to an explicitly set empty PlayerInfo.
        if (hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
        }
        if ((hasPlayerInfo()) && (!getPlayerInfo().equals(other.getPlayerInfo()))) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public DeleteAccountSecondPopUpShown getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<DeleteAccountSecondPopUpShown> getParserForType() {
        return PARSER;
    }

    /**
     * Falls back to PlayerInfo's default instance when the field is absent, so use hasPlayerInfo
     * to tell unset from empty.
     */
    public PlayerInfo getPlayerInfo() {
        PlayerInfo result = this.playerInfo;
        if (result == null) {
            result = PlayerInfo.getDefaultInstance();
        }
        return result;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
     * computed. Example: a PlayerInfo that encodes to 5 bytes costs 1 tag byte + 1 length byte + 5
     * = 7 bytes, plus the size of the unknown fields.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // An absent field contributes nothing, which matches what writeTo emits.
        if (this.playerInfo != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPlayerInfo());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Presence is simply whether the reference is non-null.
     */
    public boolean hasPlayerInfo() {
        boolean present;
        if (this.playerInfo != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that really comes out
     * as 0 is recomputed on every call. The descriptor is mixed in first, then the field number
     * and value only when present, then the unknown fields, so messages that equals treats as
     * equal get equal hashes.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            hash = (hash * 37 + PLAYER_INFO_FIELD_NUMBER) * 53 + getPlayerInfo().hashCode();
        }
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder on first use.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DeleteAccountButtonClickedOnProfilePageProto.internal_static_catalog_games_tennisclash_accountdeletion_DeleteAccountSecondPopUpShown_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteAccountSecondPopUpShown.class, Builder.class);
    }

    /**
     * No field is required, so the first call records 1 and the call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = ((byte) 1);
        return true;
    }

    /**
     * Supplies a fresh empty instance to base-class machinery that asks for one.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DeleteAccountSecondPopUpShown();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder nested under a parent builder, so edits can be reported to that parent.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder without a merge; any
     * other instance is merged into a new builder.
     */
    public Builder toBuilder() {
        Object builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
        }
        return (Builder) builder;
    }

    /**
     * Writes field 1 only when set, then the unknown fields unchanged, so a parse-and-write round
     * trip keeps fields this class does not know. The bytes written match getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.playerInfo != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart that holds PlayerInfo in one of two forms. It is either a plain message
     * in playerInfo or, once getPlayerInfoFieldBuilder has run, a SingleFieldBuilderV3 in
     * playerInfoBuilder. Every accessor checks playerInfoBuilder first.
     */
    public static final
    class Builder extends GeneratedMessageV3.Builder<Builder>
            implements DeleteAccountSecondPopUpShownOrBuilder {
        /**
         * Created lazily; while it is non-null it owns the field and playerInfo is null.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;
        private PlayerInfo playerInfo;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Seeds the field builder with the current value, or the default if none is set, then
         * nulls playerInfo so the value lives in only one place. isClean tells the new child
         * whether it needs to report changes to this builder.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            if (this.playerInfoBuilder == null) {
                this.playerInfoBuilder = new SingleFieldBuilderV3(getPlayerInfo(), getParentForChildren(), isClean());
                this.playerInfo = null;
            }
            return this.playerInfoBuilder;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DeleteAccountButtonClickedOnProfilePageProto.internal_static_catalog_games_tennisclash_accountdeletion_DeleteAccountSecondPopUpShown_descriptor;
        }

        private void maybeForceBuilderInitialization() {
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Same as buildPartial plus the initialization check, which passes here because the
         * message's isInitialized always returns true.
         */
        public DeleteAccountSecondPopUpShown build() {
            DeleteAccountSecondPopUpShown result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies whichever form holds the field; in field-builder form, build turns any nested
         * edits into an immutable PlayerInfo. It then calls onBuilt for the base class's change
         * tracking.
         */
        public DeleteAccountSecondPopUpShown buildPartial() {
            DeleteAccountSecondPopUpShown result = new DeleteAccountSecondPopUpShown(this);
            SingleFieldBuilderV3 fieldBuilder = this.playerInfoBuilder;
            if (fieldBuilder == null) {
                result.playerInfo = this.playerInfo;
            } else {
                result.playerInfo = ((PlayerInfo) fieldBuilder.build());
            }
            onBuilt();
            return result;
        }

        /**
         * Drops the field in both forms, so a later getPlayerInfoBuilder starts again from the
         * default instance.
         */
        public Builder clear() {
            super.clear();
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Discarding playerInfoBuilder detaches any PlayerInfo.Builder handed out earlier, so
         * edits made through it no longer reach this builder.
         */
        public Builder clearPlayerInfo() {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
                onChanged();
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public DeleteAccountSecondPopUpShown getDefaultInstanceForType() {
            return DeleteAccountSecondPopUpShown.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return DeleteAccountButtonClickedOnProfilePageProto.internal_static_catalog_games_tennisclash_accountdeletion_DeleteAccountSecondPopUpShown_descriptor;
        }

        /**
         * Returns the field builder's current message if one exists, otherwise the stored message,
         * otherwise PlayerInfo's default; it never returns null.
         */
        public PlayerInfo getPlayerInfo() {
            Object result = this.playerInfoBuilder;
            if (result == null) {
                result = this.playerInfo;
                if (result == null) {
                    result = PlayerInfo.getDefaultInstance();
                }
                return (PlayerInfo) result;
            }
            return (PlayerInfo) ((SingleFieldBuilderV3) result).getMessage();
        }

        /**
         * Switches to field-builder form and returns a nested PlayerInfo.Builder whose edits show
         * up in this builder's getPlayerInfo and buildPartial. After this call hasPlayerInfo
         * reports true even if nothing is edited, because playerInfoBuilder is now non-null.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            onChanged();
            return (PlayerInfo.Builder) getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         * Unlike getPlayerInfo, this may return the live nested builder instead of a built
         * message, which avoids a build on every read.
         */
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            Object result = this.playerInfoBuilder;
            if (result != null) {
                return (PlayerInfoOrBuilder) ((SingleFieldBuilderV3) result).getMessageOrBuilder();
            }
            result = this.playerInfo;
            if (result == null) {
                result = PlayerInfo.getDefaultInstance();
            }
            return (PlayerInfoOrBuilder) result;
        }

        /**
         * The field counts as present in either form.
         */
        public boolean hasPlayerInfo() {
            boolean present;
            if ((this.playerInfoBuilder == null) && (this.playerInfo == null)) {
                present = false;
            } else {
                present = true;
            }
            return present;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeleteAccountButtonClickedOnProfilePageProto.internal_static_catalog_games_tennisclash_accountdeletion_DeleteAccountSecondPopUpShown_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteAccountSecondPopUpShown.class, DeleteAccountSecondPopUpShown.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * A message of this exact type takes the typed field-by-field merge; anything else uses
         * the base class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if ((other instanceof DeleteAccountSecondPopUpShown)) {
                return mergeFrom((DeleteAccountSecondPopUpShown) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the shared default instance changes nothing. Otherwise field 1 is merged only
         * when it is present in other, so an absent field never clears a value already set here,
         * and unknown fields are appended.
         */
        public Builder mergeFrom(DeleteAccountSecondPopUpShown other) {
            if (other
                    == DeleteAccountSecondPopUpShown.getDefaultInstance()) {
                return this;
            }
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a whole message from the stream and merges it in. If parsing fails, the finally
         * block first merges whatever was read before the error and then lets the exception
         * propagate, so the builder keeps the partial data.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DeleteAccountSecondPopUpShown unfinished = null;
            try {
                DeleteAccountSecondPopUpShown parsed = (DeleteAccountSecondPopUpShown) DeleteAccountSecondPopUpShown.PARSER.parsePartialFrom(input, extensionRegistry);
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            } catch (InvalidProtocolBufferException inpe) {
                unfinished = (DeleteAccountSecondPopUpShown) inpe.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wraps one, and
                // otherwise the parse exception itself.
                throw inpe.unwrapIOException();
            } finally {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
            }
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * If a value is already stored, value is merged into it field by field: fields set in
         * value win and the others are kept. If none is stored, value is taken as is. In
         * field-builder form the nested builder performs the same merge.
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.playerInfoBuilder;
            if (fieldBuilder == null) {
                PlayerInfo current = this.playerInfo;
                if (current != null) {
                    this.playerInfo = PlayerInfo.newBuilder(current).mergeFrom(value)
                            .buildPartial();
                } else {
                    this.playerInfo = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Replaces the field outright, unlike mergePlayerInfo. In plain form a null value throws
         * NullPointerException before anything changes.
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.playerInfoBuilder;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.playerInfo = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built at once, so later edits to it do not reach this one; build
         * rejects an uninitialized PlayerInfo.
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builder) {
            SingleFieldBuilderV3 sfb = this.playerInfoBuilder;
            if (sfb == null) {
                this.playerInfo = builder.build();
                onChanged();
            } else {
                sfb.setMessage(builder.build());
            }
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
