/*
 * Holds one protocol buffer message with two optional embedded messages, PlayerInfo at field 1 and
 * ClubSlamInfo at field 2, plus a UTF-8 string at field 3, and converts it to and from the binary
 * wire format. Every static parse method hands its input to PARSER, which runs the private stream
 * constructor to read tags until the input ends. Serialization goes through getSerializedSize and
 * writeTo, which emit only present embedded messages and non-empty text. The message has no
 * setters and caches its size and hash; changes go through the nested Builder, whose buildPartial
 * copies its current values into a new message. The string field is held as either a String or a
 * ByteString and is converted lazily on first access in the other form.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message type with a read-only public API; equality, hashing and serialization all use the same
 * presence rules, where an embedded field counts only when its reference is non-null and the text
 * counts only when it is non-empty.
 */
public final class ClubSlamEnteredStatsTab extends GeneratedMessageV3
    implements
    ClubSlamEnteredStatsTabOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message, with both embedded fields null and tab empty; toBuilder and
     * Builder.mergeFrom compare against this exact object by reference to take their shortcuts.
     */
    private static final ClubSlamEnteredStatsTab                         defaultInstance              = new ClubSlamEnteredStatsTab();
    /**
     * Field numbers used on the wire; combined with wire type 2 (length-delimited) they give the
     * tags 10, 18 and 26 that the stream constructor matches.
     */
    public static final  int                                             PLAYER_INFO_FIELD_NUMBER     = 1;
    /**
     * Null means field 1 is absent; the getters substitute PlayerInfo.getDefaultInstance() so
     * callers never receive null, and hasPlayerInfo is the only way to tell an absent field from
     * an empty one.
     */
    private              PlayerInfo                                      playerInfo;
    public static final  int                                             CLUBSLAM_INFO_FIELD_NUMBER   = 2;
    private              ClubSlamInfo                                    clubslamInfo;
    public static final  int                                             TAB_FIELD_NUMBER             = 3;
    /**
     * Holds either a String or a ByteString that encode the same UTF-8 text; getTab and
     * getTabBytes store the converted form, so each conversion runs at most once per
     * representation. Volatile, so a conversion cached by one thread is visible to the others.
     */
    private              volatile Object                                 tab;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized stores 1 without inspecting
     * any field, and nothing here ever stores 0.
     */
    private              byte                                            memoizedIsInitialized        = -1;
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload and for
     * Builder.mergeFrom(CodedInputStream); it builds the message through the private stream
     * constructor, which can leave the message partly filled when it throws.
     */
    private static final Parser PARSER                                           = new AbstractParser() {
        public ClubSlamEnteredStatsTab parsePartialFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ClubSlamEnteredStatsTab(codedInputStream,
                extensionRegistryLite);
        }
    };

    public static ClubSlamEnteredStatsTab getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ClubSlamEnteredStatsTab> parser() {
        return PARSER;
    }

    /**
     * The descriptor comes from the companion ClubSlamEnteredStatsTabProto class and drives
     * reflective field access through internalGetFieldAccessorTable.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ClubSlamEnteredStatsTabProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor;
    }

    /**
     * Starts from the default instance, so toBuilder takes its fast path and returns an empty
     * Builder without merging.
     */
    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab.Builder newBuilder() {
        return getDefaultInstance().toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; returns null when the stream is already at its end.
     */
    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseDelimitedFrom(
        InputStream inputStream) throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseDelimitedWithIOException(
            PARSER,
            inputStream);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(
            byteBuffer);
    }

    /**
     * Compares the presence of each embedded message before its value, so an absent field and a
     * present but empty one are unequal even though both getters return the same default. Tab is
     * compared as text, and the unknown fields must match too. Objects of another class fall back
     * to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClubSlamEnteredStatsTab)) {
            return super.equals(obj);
        } else {
            ClubSlamEnteredStatsTab other = (ClubSlamEnteredStatsTab) obj;
            if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
                return false;
            } else if (this.hasPlayerInfo() && !this
                .getPlayerInfo()
                .equals(other.getPlayerInfo())) {
                return false;
            } else if (this.hasClubslamInfo() != other.hasClubslamInfo()) {
                return false;
            } else if (this.hasClubslamInfo() && !this
                .getClubslamInfo()
                .equals(other.getClubslamInfo())) {
                return false;
            } else if (!this.getTab().equals(other.getTab())) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        return playerInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : playerInfo;
    }

    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return this.getPlayerInfo();
    }

    @Override
    public Parser<ClubSlamEnteredStatsTab> getParserForType() {
        return PARSER;
    }

    @Override
    public ClubSlamInfo getClubslamInfo() {
        return clubslamInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.getDefaultInstance() : clubslamInfo;
    }

    @Override
    public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
        return this.getClubslamInfo();
    }

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSize, where -1 means not yet computed; caching holds
        // because the message cannot change after it is built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.playerInfo != null) {
                // Field 1 counts only when it is set; computeMessageSize adds the one-byte tag, a
                // varint length and the nested message's own size.
                size += CodedOutputStream.computeMessageSize(1,
                    this.getPlayerInfo());
            }

            if (this.clubslamInfo != null) {
                size += CodedOutputStream.computeMessageSize(2,
                    this.getClubslamInfo());
            }

            // Empty text is left out entirely, matching writeTo; for tab "ab" this adds 1 tag byte
            // + 1 length byte + 2 data bytes = 4.
            if (!this.getTabBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.tab);
            }

            // Unknown fields kept from parsing are written back out, so they count toward the
            // size.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Returns the text form; if tab holds bytes from parsing, it decodes them once as UTF-8 and
     * stores the String, so later calls skip the decode.
     */
    @Override
    public String getTab() {
        Object ref = this.tab;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.tab = s;
            return s;
        }
    }

    /**
     * Counterpart of getTab: it encodes a String once and keeps the ByteString. getSerializedSize
     * and writeTo both call it, so text set through the builder is encoded only once.
     */
    @Override
    public ByteString getTabBytes() {
        Object ref = this.tab;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.tab = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasClubslamInfo() {
        return this.clubslamInfo != null;
    }

    public boolean hasPlayerInfo() {
        return this.playerInfo != null;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to equal 0 is
     * recomputed on each call. Each present embedded field mixes in its field number and then its
     * value, so an absent field and an empty one hash differently, in line with equals.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + getDescriptor().hashCode();
            if (this.hasPlayerInfo()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPlayerInfo().hashCode();
            }

            if (this.hasClubslamInfo()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getClubslamInfo().hashCode();
            }

            // Tab is always mixed in, even when empty, because equals always compares it.
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getTab().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * ensureFieldAccessorsInitialized binds reflective field access to this class and its Builder;
     * the descriptor-based setField, clearField and Message-typed mergeFrom paths rely on it.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ClubSlamEnteredStatsTabProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_fieldAccessorTable.ensureFieldAccessorsInitialized(
            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab.class,
            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab.Builder.class);
    }

    /**
     * Every instance counts as initialized: the first call stores 1 without checking any field, so
     * Builder.build never rejects a message of this type.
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

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new ClubSlamEnteredStatsTab();
    }

    /**
     * Writes fields in ascending number order, 1, 2 and then 3, using the same presence rules as
     * getSerializedSize. The two must agree because the byte count computed there must equal what
     * is written here.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.playerInfo != null) {
            output.writeMessage(1, this.getPlayerInfo());
        }

        if (this.clubslamInfo != null) {
            output.writeMessage(2, this.getClubslamInfo());
        }

        if (!this.getTabBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.tab);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Returns a Builder that already holds a merged copy of prototype; editing the builder leaves
     * prototype unchanged.
     */
    public static Builder newBuilder(
        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab prototype) {
        return getDefaultInstance().toBuilder().mergeFrom(prototype);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(byteBuffer,
            extensionRegistryLite);
    }

    /**
     * Called from Builder.buildPartial, which assigns the three fields right afterwards; the
     * unknown fields come from the builder through super.
     */
    private ClubSlamEnteredStatsTab(Builder builder) {
        super(builder);
    }

    /**
     * Sets tab to empty text rather than null, so getTab and getTabBytes never cast a null
     * reference; the embedded fields stay null, which means absent.
     */
    private ClubSlamEnteredStatsTab() {
        this.tab = "";
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseDelimitedFrom(
        InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
        throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseDelimitedWithIOException(
            PARSER,
            inputStream,
            extensionRegistryLite);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        ByteString byteString) throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(byteString);
    }

    public ClubSlamEnteredStatsTab getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other instance is
     * merged into a fresh Builder.
     */
    public Builder toBuilder() {
        return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(byteString,
            extensionRegistryLite);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        byte[] byteArray) throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(byteArray);
    }

    /**
     * Creates a Builder tied to a parent builder, so that edits to it notify the parent when this
     * message is edited as a nested field.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        byte[] byteArray, ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) PARSER.parseFrom(byteArray,
            extensionRegistryLite);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        InputStream inputStream) throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseWithIOException(
            PARSER,
            inputStream);
    }

    /**
     * Reads tags until the stream returns tag 0 (end of input) or parseUnknownField asks to stop.
     * A tag is the field number shifted left three bits plus the wire type, so 10, 18 and 26 are
     * fields 1, 2 and 3 with wire type 2. A null registry throws NullPointerException before
     * anything is read.
     */
    private ClubSlamEnteredStatsTab(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done;
            for (done = false; !done; ) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A repeated field 1 is merged into the earlier value rather than
                            // replacing it. The new occurrence is parsed on its own and then
                            // merged over a builder of the first, so fields set only in the first
                            // occurrence survive.
                            case 10: {
                                PlayerInfo.Builder subBuilder = null;
                                if (this.playerInfo != null) {
                                    subBuilder = this.playerInfo.toBuilder();
                                }

                                this.playerInfo = input.readMessage(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.parser(),
                                    extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.playerInfo);
                                    this.playerInfo = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Same merge-on-repeat rule as field 1, applied to ClubSlamInfo.
                            case 18: {
                                ClubSlamInfo.Builder subBuilder = null;
                                if (this.clubslamInfo != null) {
                                    subBuilder = this.clubslamInfo.toBuilder();
                                }

                                this.clubslamInfo = input.readMessage(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.parser(),
                                    extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.clubslamInfo);
                                    this.clubslamInfo = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Unlike the embedded messages, the last occurrence of field 3
                            // replaces any earlier one; readStringRequireUtf8 throws
                            // InvalidProtocolBufferException on bytes that are not valid UTF-8.
                            case 26:
                                this.tab = input.readStringRequireUtf8();
                                break;
                            // Any other tag, including a field this type does not define, is
                            // stored in unknownFields so that re-serializing keeps it; a false
                            // return, as for an end-group tag, ends the loop.
                            default:
                                if (!this.parseUnknownField(input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so callers such as Builder.mergeFrom
                        // can recover what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped into the same exception type, which also
                        // carries the partial message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // On any failure the unknown fields read so far are still installed before
                    // rethrowing, so the attached partial message has a complete unknown-field
                    // set.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            // Unknown fields become part of the message only after the loop ends, built once from
            // the builder filled during parsing.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
        throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseWithIOException(
            PARSER,
            inputStream,
            extensionRegistryLite);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        CodedInputStream input) throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseWithIOException(
            PARSER,
            input);
    }

    public static com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) GeneratedMessageV3.parseWithIOException(
            PARSER,
            input,
            extensionRegistry);
    }

    /**
     * Mutable counterpart of the message: each change calls onChanged to notify any parent
     * builder. Each embedded message is stored in one of two modes. It is either a plain value in
     * playerInfo or clubslamInfo, or, once a nested builder has been requested, it sits inside a
     * SingleFieldBuilderV3 and the plain field is null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
        implements
        com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTabOrBuilder {

        /**
         * Meaningful only while playerInfoFieldBuilder is null; after that, the field builder owns
         * the value.
         */
        private PlayerInfo playerInfo;
        private SingleFieldBuilderV3          playerInfoFieldBuilder;
        private ClubSlamInfo clubslamInfo;
        private SingleFieldBuilderV3 clubslamInfoFieldBuilder;
        /**
         * Same String-or-ByteString holder as the message's tab; it is never null.
         */
        private Object tab;

        public static final Descriptors.Descriptor getDescriptor() {
            return ClubSlamEnteredStatsTabProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor;
        }

        /**
         * Switches clubslamInfo to field-builder mode on the first call. It seeds the
         * SingleFieldBuilderV3 with the current value, or the default instance when absent, and
         * links it to this builder so nested edits mark this one changed. It then clears the plain
         * field so that only one copy is authoritative.
         */
        private SingleFieldBuilderV3 ensureClubslamInfoFieldBuilder() {
            if (this.clubslamInfoFieldBuilder == null) {
                this.clubslamInfoFieldBuilder = new SingleFieldBuilderV3(this.getClubslamInfo(),
                    this.getParentForChildren(),
                    this.isClean());
                this.clubslamInfo = null;
            }

            return this.clubslamInfoFieldBuilder;
        }

        /**
         * Same mode switch for playerInfo; the mode lasts until clear or clearPlayerInfo drops the
         * field builder.
         */
        private SingleFieldBuilderV3 ensurePlayerInfoFieldBuilder() {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfoFieldBuilder = new SingleFieldBuilderV3(this.getPlayerInfo(),
                    this.getParentForChildren(),
                    this.isClean());
                this.playerInfo = null;
            }

            return this.playerInfoFieldBuilder;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Returns the field to absent in either mode; in field-builder mode the nested builder is
         * discarded, so a ClubSlamInfo.Builder obtained earlier no longer affects this builder.
         */
        public Builder clearClubslamInfo() {
            if (this.clubslamInfoFieldBuilder == null) {
                this.clubslamInfo = null;
                this.onChanged();
                return this;
            } else {
                this.clubslamInfo = null;
                this.clubslamInfoFieldBuilder = null;
                return this;
            }
        }

        public Builder clearPlayerInfo() {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = null;
                this.onChanged();
                return this;
            } else {
                this.playerInfo = null;
                this.playerInfoFieldBuilder = null;
                return this;
            }
        }

        /**
         * Restores the empty text of the default instance, so the field is skipped on the wire.
         */
        public Builder clearTab() {
            this.tab = getDefaultInstance().getTab();
            this.onChanged();
            return this;
        }

        /**
         * Reads from whichever mode is active; in field-builder mode getMessage turns the current
         * nested state into a message.
         */
        public ClubSlamInfo getClubslamInfo() {
            if (this.clubslamInfoFieldBuilder == null) {
                return this.clubslamInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.getDefaultInstance() : this.clubslamInfo;
            } else {
                return (ClubSlamInfo) this.clubslamInfoFieldBuilder.getMessage();
            }
        }

        /**
         * Forces field-builder mode and returns the live nested builder. From this call on,
         * hasClubslamInfo reports true even if nothing is set on the nested builder, and
         * buildPartial includes an empty ClubSlamInfo as present.
         */
        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.Builder getClubslamInfoBuilder() {
            this.onChanged();
            return (ClubSlamInfo.Builder) this.ensureClubslamInfoFieldBuilder().getBuilder();
        }

        /**
         * In field-builder mode, returns the nested builder as a read-only view instead of
         * building a message.
         */
        public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
            if (this.clubslamInfoFieldBuilder != null) {
                return (ClubSlamInfoOrBuilder) this.clubslamInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return this.clubslamInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.getDefaultInstance() : this.clubslamInfo;
            }
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ClubSlamEnteredStatsTabProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor;
        }

        public PlayerInfo getPlayerInfo() {
            if (this.playerInfoFieldBuilder == null) {
                return this.playerInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : this.playerInfo;
            } else {
                return (PlayerInfo) this.playerInfoFieldBuilder.getMessage();
            }
        }

        /**
         * Like getClubslamInfoBuilder: after this call hasPlayerInfo is true, and the built
         * message carries field 1 even if the nested builder is left empty.
         */
        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder getPlayerInfoBuilder() {
            this.onChanged();
            return (PlayerInfo.Builder) this.ensurePlayerInfoFieldBuilder().getBuilder();
        }

        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (this.playerInfoFieldBuilder != null) {
                return (PlayerInfoOrBuilder) this.playerInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return this.playerInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : this.playerInfo;
            }
        }

        /**
         * Same lazy conversion as the message's getTab; a value from setTabBytes or from a merge
         * can still be bytes here.
         */
        public String getTab() {
            Object ref = this.tab;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.tab = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTabBytes() {
            Object ref = this.tab;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tab = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Presence counts either a plain value or an existing field builder, matching the two
         * storage modes.
         */
        public boolean hasClubslamInfo() {
            return this.clubslamInfoFieldBuilder != null || this.clubslamInfo != null;
        }

        public boolean hasPlayerInfo() {
            return this.playerInfoFieldBuilder != null || this.playerInfo != null;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ClubSlamEnteredStatsTabProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_fieldAccessorTable.ensureFieldAccessorsInitialized(
                ClubSlamEnteredStatsTab.class,
                Builder.class);
        }

        /**
         * Always true, so build adds no real check over buildPartial.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * With no current value, value is adopted as it is. With one, the two are merged field by
         * field into a new message, so fields set in value override and the rest keep their old
         * values. In field-builder mode the nested builder does the merge instead.
         */
        public Builder mergeClubslamInfo(ClubSlamInfo value) {
            if (this.clubslamInfoFieldBuilder == null) {
                if (this.clubslamInfo != null) {
                    this.clubslamInfo = com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.newBuilder(this.clubslamInfo)
                        .mergeFrom(value)
                        .buildPartial();
                } else {
                    this.clubslamInfo = value;
                }

                this.onChanged();
            } else {
                this.clubslamInfoFieldBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same rules as mergeClubslamInfo, applied to PlayerInfo.
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            if (this.playerInfoFieldBuilder == null) {
                if (this.playerInfo != null) {
                    this.playerInfo = com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.newBuilder(this.playerInfo)
                        .mergeFrom(value)
                        .buildPartial();
                } else {
                    this.playerInfo = value;
                }

                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Replaces any current value outright, unlike mergeClubslamInfo; the null check here
         * covers plain mode, while field-builder mode hands value to setMessage.
         */
        public Builder setClubslamInfo(ClubSlamInfo value) {
            if (this.clubslamInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.clubslamInfo = value;
                this.onChanged();
            } else {
                this.clubslamInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        public Builder setPlayerInfo(PlayerInfo value) {
            if (this.playerInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.playerInfo = value;
                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Stores the String as given; conversion to bytes waits for getTabBytes or serialization.
         */
        public Builder setTab(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.tab = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Checks UTF-8 validity first, so invalid bytes are rejected here and do not end up in a
         * message whose field 3 readStringRequireUtf8 would refuse when parsed back.
         */
        public Builder setTabBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tab = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Starts empty, with the embedded fields absent and tab as empty text.
         */
        private Builder() {
            this.tab = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same empty start, plus a parent that onChanged notifies when this builder changes.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            this.tab = "";
            this.maybeForceBuilderInitialization();
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Calls buildPartial and then the initialization check, which always passes for this type.
         */
        public ClubSlamEnteredStatsTab build() {
            ClubSlamEnteredStatsTab result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * For each embedded field, copies the plain value or builds the nested builder. The tab
         * reference is shared, and since String and ByteString are immutable, later setTab calls
         * do not change the built message.
         */
        public ClubSlamEnteredStatsTab buildPartial() {
            ClubSlamEnteredStatsTab result = new ClubSlamEnteredStatsTab(this);
            if (this.playerInfoFieldBuilder == null) {
                result.playerInfo = this.playerInfo;
            } else {
                result.playerInfo = (PlayerInfo) this.playerInfoFieldBuilder.build();
            }

            if (this.clubslamInfoFieldBuilder == null) {
                result.clubslamInfo = this.clubslamInfo;
            } else {
                result.clubslamInfo = (ClubSlamInfo) this.clubslamInfoFieldBuilder.build();
            }

            result.tab = this.tab;
            this.onBuilt();
            return result;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Resets all three fields and drops both nested builders, so later edits start in plain
         * mode again; super.clear resets the unknown fields.
         */
        public Builder clear() {
            super.clear();
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = null;
            } else {
                this.playerInfo = null;
                this.playerInfoFieldBuilder = null;
            }

            if (this.clubslamInfoFieldBuilder == null) {
                this.clubslamInfo = null;
            } else {
                this.clubslamInfo = null;
                this.clubslamInfoFieldBuilder = null;
            }

            this.tab = "";
            return this;
        }

        /**
         * Builds builderForValue at once, so later changes to that builder are not seen here.
         */
        public Builder setClubslamInfo(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfo.Builder builderForValue) {
            if (this.clubslamInfoFieldBuilder == null) {
                this.clubslamInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.clubslamInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same as the builder-taking setClubslamInfo: the value is built on the spot and copied
         * in.
         */
        public Builder setPlayerInfo(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.Builder builderForValue) {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Uses the typed merge below for this class; any other message type goes through the
         * descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) {
                return this.mergeFrom((com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance does nothing. Embedded messages merge recursively only when
         * present in other. Tab is copied only when non-empty, so a merge can set it but never
         * clear it: with this tab "x" and other's tab "", the result keeps "x". Unknown fields
         * from other are merged in.
         */
        public Builder mergeFrom(
            com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamEnteredStatsTab other) {
            if (other == getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPlayerInfo()) {
                    this.mergePlayerInfo(other.getPlayerInfo());
                }

                if (other.hasClubslamInfo()) {
                    this.mergeClubslamInfo(other.getClubslamInfo());
                }

                if (!other.getTab().isEmpty()) {
                    this.tab = other.tab;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Parses a whole message first and merges it at the end. On a parse error, the finally
         * block still merges whatever partial message the exception carried before the unwrapped
         * exception reaches the caller, so this builder can hold part of the input after a
         * failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            ClubSlamEnteredStatsTab parsedMessage = null;

            try {
                parsedMessage = (ClubSlamEnteredStatsTab) ClubSlamEnteredStatsTab.PARSER.parsePartialFrom(
                    input,
                    extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ClubSlamEnteredStatsTab) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }
    }
}
