/*
 * Carries one completed live-ops mission event as an immutable protocol buffer message: an
 * optional EventInfo submessage as field 1, and four string-keyed maps as fields 2 to 5, three
 * with string values and prizes with double values. Every static parse method hands bytes to
 * PARSER, which runs the streaming constructor; that constructor reads tags until end of input.
 * Output goes through writeTo, and getSerializedSize measures the same layout. Builder collects
 * fields by hand, and buildPartial passes its map fields to the new message and freezes them, so
 * later builder writes copy first. The private *DefaultEntry holders supply the entry prototypes
 * that parsing, sizing and writing all share.
 */
package com.dorrevo.eventscatalog.catalog.liveops;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Once constructed, its state is set only by the streaming constructor or by Builder.buildPartial,
 * and no public method writes it. A null field means the value is absent, and the getters replace
 * null with EventInfo's default instance or an empty map field, so callers never receive null from
 * them.
 */
public final class LiveOpsMissionCompleted extends
        GeneratedMessageV3 implements
        LiveOpsMissionCompletedOrBuilder {
    /**
     * Shared message with every field null. toBuilder and Builder.mergeFrom compare against it by
     * identity so they can skip copying.
     */
    private static final LiveOpsMissionCompleted DEFAULT_INSTANCE;
    /**
     * Single parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom(CodedInputStream). parsePartialFrom only runs the streaming constructor,
     * so all parsing rules live there.
     */
    private static final Parser<LiveOpsMissionCompleted> PARSER;
    /**
     * Schema field numbers. The parse loop's tags are these numbers shifted left by three and ORed
     * with wire type 2 (length-delimited): field 1 gives 10 and field 5 gives 42. writeTo and
     * getSerializedSize emit fields under the same numbers.
     */
    public static final int EVENT_INFO_FIELD_NUMBER = 1;
    public static final int PLAYER_RESULTS_FIELD_NUMBER = 2;
    public static final int PRIZES_FIELD_NUMBER = 3;
    public static final int MISSION_INFO_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;

    static {
        // Built with the no-argument constructor, so eventInfo and all four maps stay null and
        // every getter reports absent or empty.
        DEFAULT_INSTANCE = new LiveOpsMissionCompleted();
        PARSER = new AbstractParser<LiveOpsMissionCompleted>() {
            public LiveOpsMissionCompleted parsePartialFrom(CodedInputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A parse failure comes out as InvalidProtocolBufferException carrying the
                // half-filled message, and Builder.mergeFrom(CodedInputStream) still merges that
                // message.
                return new LiveOpsMissionCompleted(input, extensionRegistry);
            }
        };
    }

    /**
     * Tri-state cache for isInitialized: -1 means not checked yet and 1 means checked and true.
     * Nothing here ever stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Null means field 1 was never read or set. hasEventInfo tests exactly this, and getEventInfo
     * returns EventInfo's default instance in its place.
     */
    private EventInfo eventInfo;
    /**
     * Each map field stays null until the parser reads at least one entry or a builder supplies
     * it. The private get*Field accessors turn null into an empty map field.
     */
    private MapField<String, String> playerResults_;
    private MapField<String, Double> prizes_;
    private MapField<String, String> missionInfo_;
    private MapField<String, String> metadata_;

    /**
     * Called only from Builder.buildPartial, which fills every field right after. The superclass
     * constructor takes the builder's unknown fields.
     */
    private LiveOpsMissionCompleted(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private LiveOpsMissionCompleted() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads one message tag by tag until readTag returns 0 at end of input, or until
     * parseUnknownField returns false. extensionRegistry must be non-null. Whatever was read
     * before a failure travels with the thrown exception. The finally block runs on both paths, so
     * the unknown fields gathered so far are always stored.
     */
    private LiveOpsMissionCompleted(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                // Bits 1, 2, 4 and 8 record whether playerResults_, prizes_, missionInfo_ and
                // metadata_ were already created during this parse. Each map field is therefore
                // allocated on its first entry and reused for the rest.
                int mutableBitField0_ = 0;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. If field 1 appears more than once,
                        // the earlier EventInfo becomes a builder and the new one is merged onto
                        // it, so a later occurrence overrides only the fields it carries instead
                        // of replacing the whole submessage.
                        case 10:
                            EventInfo.Builder subBuilder = null;
                            if (this.eventInfo != null) {
                                subBuilder = this.eventInfo.toBuilder();
                            }

                            this.eventInfo = input.readMessage(EventInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.eventInfo);
                                this.eventInfo = subBuilder.buildPartial();
                            }
                            continue;
                        // Tag 18 is field 2, playerResults. Each map entry arrives as its own
                        // small key/value message and is put into the mutable map, so a repeated
                        // key keeps the last value read: entries a→x then a→y leave a→y.
                        case 18:
                            if ((mutableBitField0_ & 1) == 0) {
                                this.playerResults_ = MapField.newMapField(PlayerResultsDefaultEntry.defaultEntry);
                                mutableBitField0_ |= 1;
                            }

                            MapEntry<String, String> playerResults = input.readMessage(PlayerResultsDefaultEntry.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            this.playerResults_.getMutableMap().put(playerResults.getKey(),
                                    playerResults.getValue());
                            continue;
                        // Tag 26 is field 3, prizes, whose entry values are doubles. It gets the
                        // same allocate-once and last-key-wins handling as playerResults.
                        case 26:
                            if ((mutableBitField0_ & 2) == 0) {
                                this.prizes_ = MapField.newMapField(PrizesDefaultEntry.defaultEntry);
                                mutableBitField0_ |= 2;
                            }

                            MapEntry<String, Double> prizes = input.readMessage(PrizesDefaultEntry.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            this.prizes_.getMutableMap().put(prizes.getKey(), prizes.getValue());
                            continue;
                        // Tag 34 is field 4, missionInfo, handled like playerResults.
                        case 34:
                            if ((mutableBitField0_ & 4) == 0) {
                                this.missionInfo_ = MapField.newMapField(MissionInfoDefaultEntry.defaultEntry);
                                mutableBitField0_ |= 4;
                            }

                            MapEntry<String, String> missionInfo = input.readMessage(MissionInfoDefaultEntry.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            this.missionInfo_.getMutableMap().put(missionInfo.getKey(), missionInfo.getValue());
                            continue;
                        // Tag 42 is field 5, metadata, handled like playerResults.
                        case 42:
                            if ((mutableBitField0_ & 8) == 0) {
                                this.metadata_ = MapField.newMapField(MetadataDefaultEntry.defaultEntry);
                                mutableBitField0_ |= 8;
                            }

                            MapEntry<String, String> metadata = input.readMessage(MetadataDefaultEntry.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            this.metadata_.getMutableMap().put(metadata.getKey(), metadata.getValue());
                            continue;
                        // Any other tag goes to parseUnknownField, including a known field number
                        // sent with another wire type (field 1 as a varint would be tag 8). Kept
                        // tags land in unknownFields, so writeTo emits them again. A false return
                        // ends the loop.
                        default:
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }

                            done = true;
                    }
                }
            } catch (InvalidProtocolBufferException invalidException) {
                // Attaching this partly filled message lets callers recover the fields read before
                // the error.
                throw invalidException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                // Plain stream failures are wrapped so that every parse failure surfaces as
                // InvalidProtocolBufferException with the same partial-message attachment.
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    /**
     * Null-to-empty translation used by the readers, equals, hashCode, sizing and writeTo; the
     * other three map fields use the same pattern. Because of it, an absent map behaves exactly
     * like an empty one.
     */
    private MapField<String, String> getMetadataField() {
        return this.metadata_ == null ? MapField.emptyMapField(MetadataDefaultEntry.defaultEntry) : this.metadata_;
    }

    private MapField<String, String> getMissionInfoField() {
        return this.missionInfo_ == null ? MapField.emptyMapField(MissionInfoDefaultEntry.defaultEntry) : this.missionInfo_;
    }

    private MapField<String, String> getPlayerResultsField() {
        return this.playerResults_ == null ? MapField.emptyMapField(PlayerResultsDefaultEntry.defaultEntry) : this.playerResults_;
    }

    private MapField<String, Double> getPrizesField() {
        return this.prizes_ == null ? MapField.emptyMapField(PrizesDefaultEntry.defaultEntry) : this.prizes_;
    }

    public static LiveOpsMissionCompleted getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Schema descriptor held by LiveopsMissionCompletedProto. hashCode mixes it in, and reflective
     * access goes through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_descriptor;
    }

    /**
     * Calls toBuilder on the default instance, which returns a blank Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype into a fresh builder through mergeFrom. Passing the default instance yields
     * an empty builder, because mergeFrom skips it.
     */
    public static Builder newBuilder(LiveOpsMissionCompleted prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The delimited form expects a varint length before the message bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static LiveOpsMissionCompleted parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LiveOpsMissionCompleted parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * All parseFrom overloads delegate to PARSER. The stream-based ones go through
     * parseWithIOException, so real I/O errors reach the caller as IOException rather than as a
     * protocol error.
     */
    public static LiveOpsMissionCompleted parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveOpsMissionCompleted parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveOpsMissionCompleted parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LiveOpsMissionCompleted parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LiveOpsMissionCompleted parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LiveOpsMissionCompleted parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LiveOpsMissionCompleted parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveOpsMissionCompleted parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveOpsMissionCompleted parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveOpsMissionCompleted parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<LiveOpsMissionCompleted> parser() {
        return PARSER;
    }

    /**
     * A null key is rejected with NullPointerException before the lookup, and the other contains*
     * methods do the same. An unset map just returns false.
     */
    public boolean containsMetadata(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.getMetadataField().getMap().containsKey(key);
        }
    }

    public boolean containsMissionInfo(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.getMissionInfoField().getMap().containsKey(key);
        }
    }

    public boolean containsPlayerResults(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.getPlayerResultsField().getMap().containsKey(key);
        }
    }

    public boolean containsPrizes(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.getPrizesField().getMap().containsKey(key);
        }
    }

    /**
     * Compares field by field. First the presence of eventInfo must match, so an explicitly set
     * default EventInfo is not equal to an absent one. Then it compares the EventInfo contents,
     * the four maps and the unknown fields. Absent maps read as empty, so a never-set map equals
     * an empty one. Objects of any other type fall back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LiveOpsMissionCompleted)) {
            return super.equals(obj);
        } else {
            LiveOpsMissionCompleted other = (LiveOpsMissionCompleted) obj;

            if (this.hasEventInfo() != other.hasEventInfo()) {
                return false;
            } else if (this.hasEventInfo() && !this.getEventInfo().equals(other.getEventInfo())) {
                return false;
            } else if (!this.getPlayerResultsField().equals(other.getPlayerResultsField())) {
                return false;
            } else if (!this.getPrizesField().equals(other.getPrizesField())) {
                return false;
            } else if (!this.getMissionInfoField().equals(other.getMissionInfoField())) {
                return false;
            } else if (!this.getMetadataField().equals(other.getMetadataField())) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public LiveOpsMissionCompleted getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset field reads as EventInfo's default instance, so use
     * hasEventInfo to tell unset from set-to-default.
     */
    public EventInfo getEventInfo() {
        return this.eventInfo == null ? EventInfo.getDefaultInstance() : this.eventInfo;
    }

    /**
     * Returns the same object as getEventInfo.
     */
    public EventInfoOrBuilder getEventInfoOrBuilder() {
        return this.getEventInfo();
    }

    /**
     * Returns exactly getMetadataMap(). The other deprecated map getters likewise forward to their
     * *Map counterparts.
     */
    @Deprecated
    public Map<String, String> getMetadata() {
        return this.getMetadataMap();
    }

    public int getMetadataCount() {
        return this.getMetadataField().getMap().size();
    }

    /**
     * Returns the map straight from the map field, with no copy made in this class. An unset field
     * gives an empty map.
     */
    public Map<String, String> getMetadataMap() {
        return this.getMetadataField().getMap();
    }

    /**
     * Uses containsKey rather than a null result from get, so defaultValue comes back only when
     * the key is missing. With {"tier":"gold"}, key "tier" gives "gold" and key "rank" gives
     * defaultValue.
     */
    public String getMetadataOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getMetadataField().getMap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
    }

    /**
     * A missing key throws IllegalArgumentException with no message, and a null key throws
     * NullPointerException. The missionInfo, playerResults and prizes variants follow the same
     * rules.
     */
    public String getMetadataOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getMetadataField().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (String) map.get(key);
            }
        }
    }

    @Deprecated
    public Map<String, String> getMissionInfo() {
        return this.getMissionInfoMap();
    }

    public int getMissionInfoCount() {
        return this.getMissionInfoField().getMap().size();
    }

    public Map<String, String> getMissionInfoMap() {
        return this.getMissionInfoField().getMap();
    }

    public String getMissionInfoOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getMissionInfoField().getMap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
    }

    public String getMissionInfoOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getMissionInfoField().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (String) map.get(key);
            }
        }
    }

    public Parser<LiveOpsMissionCompleted> getParserForType() {
        return PARSER;
    }

    @Deprecated
    public Map<String, String> getPlayerResults() {
        return this.getPlayerResultsMap();
    }

    public int getPlayerResultsCount() {
        return this.getPlayerResultsField().getMap().size();
    }

    public Map<String, String> getPlayerResultsMap() {
        return this.getPlayerResultsField().getMap();
    }

    public String getPlayerResultsOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getPlayerResultsField().getMap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
    }

    public String getPlayerResultsOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getPlayerResultsField().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (String) map.get(key);
            }
        }
    }

    @Deprecated
    public Map<String, Double> getPrizes() {
        return this.getPrizesMap();
    }

    public int getPrizesCount() {
        return this.getPrizesField().getMap().size();
    }

    public Map<String, Double> getPrizesMap() {
        return this.getPrizesField().getMap();
    }

    /**
     * Unboxes the stored Double. With prizes {"coins": 250.0}, key "coins" returns 250.0 and key
     * "gems" returns defaultValue.
     */
    public double getPrizesOrDefault(String key, double defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getPrizesField().getMap();
            return map.containsKey(key) ? ((Double) map.get(key)).doubleValue() : defaultValue;
        }
    }

    public double getPrizesOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map map = this.getPrizesField().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return ((Double) map.get(key)).doubleValue();
            }
        }
    }

    /**
     * Computes the wire size once and caches it in memoizedSize, where -1 means not yet computed.
     * The cache assumes the fields no longer change after the first call. Each map entry is sized
     * as a nested key/value message under its field number, built from the shared entry prototype,
     * so the total matches what writeTo emits.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Field 1 counts only when set, as in writeTo; a null eventInfo adds nothing.
            if (this.eventInfo != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getEventInfo());
            }

            // Builds a temporary entry message for each map entry only to measure it, so an empty
            // map adds zero bytes.
            for (Map.Entry<String, String> entry : this.getPlayerResultsField().getMap().entrySet()) {
                MapEntry<String, String> message = PlayerResultsDefaultEntry.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(2, message);
            }

            for (Map.Entry<String, Double> entry : this.getPrizesField().getMap().entrySet()) {
                MapEntry<String, Double> message = PrizesDefaultEntry.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(3, message);
            }

            for (Map.Entry<String, String> entry : this.getMissionInfoField().getMap().entrySet()) {
                MapEntry<String, String> message = MissionInfoDefaultEntry.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(4, message);
            }

            for (Map.Entry<String, String> entry : this.getMetadataField().getMap().entrySet()) {
                MapEntry<String, String> message = MetadataDefaultEntry.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(5, message);
            }

            // Unknown fields kept from parsing are written back out, so their bytes count toward
            // the total.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasEventInfo() {
        return this.eventInfo != null;
    }

    /**
     * Caches the hash in memoizedHashCode with 0 meaning not computed, so a hash that happens to
     * be 0 is recomputed on every call. Each present field mixes in as hash*37 plus its field
     * number, then hash*53 plus the field's hash, in field order, and int overflow wraps. Empty
     * maps are skipped, which matches equals treating empty and absent maps as equal.
     */
    public int hashCode() {
        int result = this.memoizedHashCode;
        if (result != 0) {
            return result;
        } else {
            // With only metadata set, the result is (((779 + d)*37 + 5)*53 + m)*29 + u, where d, m
            // and u are the descriptor, metadata map and unknown-field hashes.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasEventInfo()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getEventInfo().hashCode();

            }

            if (!this.getPlayerResultsField().getMap().isEmpty()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getPlayerResultsField().hashCode();

            }

            if (!this.getPrizesField().getMap().isEmpty()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getPrizesField().hashCode();

            }

            if (!this.getMissionInfoField().getMap().isEmpty()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getMissionInfoField().hashCode();

            }

            if (!this.getMetadataField().getMap().isEmpty()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getMetadataField().hashCode();

            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Binds the reflection accessor table to this class and its Builder.
     * ensureFieldAccessorsInitialized sets the table up once and reuses it after that.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveOpsMissionCompleted.class, LiveOpsMissionCompleted.Builder.class);

    }

    /**
     * Reflection hook that maps field numbers 2 to 5 to their map fields. Field 1 is a submessage
     * rather than a map, so it and any other number throw RuntimeException.
     */
    protected MapField internalGetMapField(int number) {
        switch (number) {
            case 2:
                return this.getPlayerResultsField();
            case 3:
                return this.getPrizesField();
            case 4:
                return this.getMissionInfoField();
            case 5:
                return this.getMetadataField();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true. As a result,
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

    public LiveOpsMissionCompleted.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to a parent builder, so edits to it are reported to the parent when
     * this message sits inside another message's builder.
     */
    protected LiveOpsMissionCompleted.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new LiveOpsMissionCompleted.Builder(parent);
    }

    /**
     * Returns a new empty message rather than the shared DEFAULT_INSTANCE.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LiveOpsMissionCompleted();
    }

    /**
     * The default instance has nothing to copy, so it gets a blank builder directly. Any other
     * message is merged into a new builder, which takes over eventInfo and every map entry.
     */
    public LiveOpsMissionCompleted.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ?
                new LiveOpsMissionCompleted.Builder() :
                (new LiveOpsMissionCompleted.Builder()).mergeFrom(this);
    }

    /**
     * Emits fields in number order 1 to 5 and then the unknown fields. eventInfo is skipped when
     * null, and each map writes one length-delimited entry per key under its field number.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.eventInfo != null) {
            output.writeMessage(1, this.getEventInfo());
        }

        GeneratedMessageV3.serializeStringMapTo(output, this.getPlayerResultsField(),
                PlayerResultsDefaultEntry.defaultEntry, 2);
        GeneratedMessageV3.serializeStringMapTo(output, this.getPrizesField(),
                PrizesDefaultEntry.defaultEntry, 3);
        GeneratedMessageV3.serializeStringMapTo(output, this.getMissionInfoField(),
                MissionInfoDefaultEntry.defaultEntry, 4);
        GeneratedMessageV3.serializeStringMapTo(output, this.getMetadataField(),
                MetadataDefaultEntry.defaultEntry, 5);
        this.unknownFields.writeTo(output);
    }

    /**
     * Entry prototype for metadata, a string key with a string value tied to metadataDescriptor.
     * Keeping it in its own nested class means Java initializes it only when the metadata map is
     * first used.
     */
    private static final class MetadataDefaultEntry {
        static final MapEntry<String, String> defaultEntry =
                MapEntry.newDefaultInstance(LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_MetadataEntry_descriptor, WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.STRING, "");

        private MetadataDefaultEntry() {
        }
    }

    private static final class MissionInfoDefaultEntry {
        static final MapEntry<String, String> defaultEntry =
                MapEntry.newDefaultInstance(LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_MissionInfoEntry_descriptor, WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.STRING, "");

        private MissionInfoDefaultEntry() {
        }
    }

    /**
     * Prizes entries differ from the other maps only in their double value, which is written as a
     * fixed 64-bit value on the wire.
     */
    private static final class PrizesDefaultEntry {
        static final MapEntry<String, Double> defaultEntry =
                MapEntry.newDefaultInstance(LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_PrizesEntry_descriptor, WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.DOUBLE, Double.valueOf(0.0D));

        private PrizesDefaultEntry() {
        }
    }

    private static final class PlayerResultsDefaultEntry {
        static final MapEntry<String, String> defaultEntry =
                MapEntry.newDefaultInstance(LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_PlayerResultsEntry_descriptor, WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.STRING, "");

        private PlayerResultsDefaultEntry() {
        }
    }

    /**
     * Mutable accumulator for a LiveOpsMissionCompleted. The event info lives either in the plain
     * eventInfo field or, after a nested builder has been requested, inside eventInfoBuilder_, and
     * never in both at once. The map fields use copy-on-write, so maps already handed to a built
     * message stay frozen.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<LiveOpsMissionCompleted.Builder> implements
            LiveOpsMissionCompletedOrBuilder {
        private EventInfo eventInfo;
        /**
         * Non-null once getEventInfoFieldBuilder has run. From then on it owns the event info, and
         * eventInfo is kept null.
         */
        private SingleFieldBuilderV3<EventInfo, EventInfo.Builder, EventInfoOrBuilder> eventInfoBuilder_;
        private MapField<String, String> playerResults_;
        private MapField<String, Double> prizes_;
        private MapField<String, String> missionInfo_;
        private MapField<String, String> metadata_;

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        /**
         * With a parent, onChanged tells the enclosing builder that this child was edited.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_descriptor;

        }

        /**
         * Switches eventInfo to nested-builder mode on first use. The current value, or
         * EventInfo's default, seeds the SingleFieldBuilderV3, and the plain field is cleared so
         * the two holders can never disagree.
         */
        private SingleFieldBuilderV3<EventInfo, EventInfo.Builder, EventInfoOrBuilder> getEventInfoFieldBuilder() {
            if (this.eventInfoBuilder_ == null) {
                this.eventInfoBuilder_ = new SingleFieldBuilderV3<>(this.getEventInfo(), this.getParentForChildren(), this.isClean());
                this.eventInfo = null;
            }

            return this.eventInfoBuilder_;
        }

        private MapField<String, String> getMetadataField() {
            return this.metadata_ == null ? MapField.emptyMapField(MetadataDefaultEntry.defaultEntry) : this.metadata_;
        }

        private MapField<String, String> getMissionInfoField() {
            return this.missionInfo_ == null ? MapField.emptyMapField(MissionInfoDefaultEntry.defaultEntry) : this.missionInfo_;
        }

        /**
         * Copy-on-write gate for every metadata write. It creates the map field on first use. If
         * buildPartial has already frozen the field and shared it with a built message, it swaps
         * in a mutable copy, so that message never sees later edits. onChanged runs first even
         * when the caller then changes nothing, as with clearMetadata on an empty map.
         */
        private MapField<String, String> getMutableMetadataField() {
            this.onChanged();
            if (this.metadata_ == null) {
                this.metadata_ = MapField.newMapField(MetadataDefaultEntry.defaultEntry);
            }

            if (!this.metadata_.isMutable()) {
                this.metadata_ = this.metadata_.copy();
            }

            return this.metadata_;
        }

        /**
         * Same copy-on-write rules as getMutableMetadataField, applied to missionInfo; the
         * playerResults and prizes versions below match.
         */
        private MapField<String, String> getMutableMissionInfoField() {
            this.onChanged();
            if (this.missionInfo_ == null) {
                this.missionInfo_ = MapField.newMapField(MissionInfoDefaultEntry.defaultEntry);
            }

            if (!this.missionInfo_.isMutable()) {
                this.missionInfo_ = this.missionInfo_.copy();
            }

            return this.missionInfo_;
        }

        private MapField<String, String> getMutablePlayerResultsField() {
            this.onChanged();
            if (this.playerResults_ == null) {
                this.playerResults_ = MapField.newMapField(PlayerResultsDefaultEntry.defaultEntry);
            }

            if (!this.playerResults_.isMutable()) {
                this.playerResults_ = this.playerResults_.copy();
            }

            return this.playerResults_;
        }

        private MapField<String, Double> getMutablePrizesField() {
            this.onChanged();
            if (this.prizes_ == null) {
                this.prizes_ = MapField.newMapField(PrizesDefaultEntry.defaultEntry);
            }

            if (!this.prizes_.isMutable()) {
                this.prizes_ = this.prizes_.copy();
            }

            return this.prizes_;
        }

        private MapField<String, String> getPlayerResultsField() {
            return this.playerResults_ == null ? MapField.emptyMapField(PlayerResultsDefaultEntry.defaultEntry) : this.playerResults_;
        }

        private MapField<String, Double> getPrizesField() {
            return this.prizes_ == null ? MapField.emptyMapField(PrizesDefaultEntry.defaultEntry) : this.prizes_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                ;
            }

        }

        /**
         * Delegates to the superclass's descriptor-driven code and only narrows the return type so
         * calls can be chained. clearField, clearOneof, setField and setRepeatedField do the same.
         */
        public LiveOpsMissionCompleted.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Runs buildPartial and then the message's isInitialized check. That check always passes,
         * so build returns the same result as buildPartial.
         */
        public LiveOpsMissionCompleted build() {
            LiveOpsMissionCompleted result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Shares rather than copies. The result receives this builder's own map field objects, or
         * empty ones when unset, and marks them immutable, which forces the next builder write to
         * copy them. eventInfo comes from the nested builder when one exists. onBuilt then marks
         * the builder as built.
         */
        public LiveOpsMissionCompleted buildPartial() {
            LiveOpsMissionCompleted result = new LiveOpsMissionCompleted(this);
            if (this.eventInfoBuilder_ == null) {
                result.eventInfo = this.eventInfo;
            } else {
                result.eventInfo = (EventInfo) this.eventInfoBuilder_.build();
            }

            result.playerResults_ = this.getPlayerResultsField();
            result.playerResults_.makeImmutable();
            result.prizes_ = this.getPrizesField();
            result.prizes_.makeImmutable();
            result.missionInfo_ = this.getMissionInfoField();
            result.missionInfo_.makeImmutable();
            result.metadata_ = this.getMetadataField();
            result.metadata_.makeImmutable();
            this.onBuilt();
            return result;
        }

        /**
         * Returns to the empty state: it drops both eventInfo holders, then empties each map
         * through the copy-on-write accessors. Maps already shared with built messages are copied,
         * not cleared in place.
         */
        public LiveOpsMissionCompleted.Builder clear() {
            super.clear();
            if (this.eventInfoBuilder_ == null) {
                this.eventInfo = null;
            } else {
                this.eventInfo = null;
                this.eventInfoBuilder_ = null;
            }

            this.getMutablePlayerResultsField().clear();
            this.getMutablePrizesField().clear();
            this.getMutableMissionInfoField().clear();
            this.getMutableMetadataField().clear();
            return this;
        }

        /**
         * Removes field 1 from whichever holder has it. Dropping eventInfoBuilder_ returns to
         * plain-field mode, so builders obtained earlier from getEventInfoBuilder no longer affect
         * this message.
         */
        public LiveOpsMissionCompleted.Builder clearEventInfo() {
            if (this.eventInfoBuilder_ == null) {
                this.eventInfo = null;
                this.onChanged();
            } else {
                this.eventInfo = null;
                this.eventInfoBuilder_ = null;
            }

            return this;
        }

        public LiveOpsMissionCompleted.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Clears through the copy-on-write path, so a message built earlier keeps its entries.
         */
        public LiveOpsMissionCompleted.Builder clearMetadata() {
            this.getMutableMetadataField().getMutableMap().clear();
            return this;
        }

        public LiveOpsMissionCompleted.Builder clearMissionInfo() {
            this.getMutableMissionInfoField().getMutableMap().clear();
            return this;
        }

        public LiveOpsMissionCompleted.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public LiveOpsMissionCompleted.Builder clearPlayerResults() {
            this.getMutablePlayerResultsField().getMutableMap().clear();
            return this;
        }

        public LiveOpsMissionCompleted.Builder clearPrizes() {
            this.getMutablePrizesField().getMutableMap().clear();
            return this;
        }

        public LiveOpsMissionCompleted.Builder clone() {
            return super.clone();
        }

        public boolean containsMetadata(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.getMetadataField().getMap().containsKey(key);
            }
        }

        public boolean containsMissionInfo(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.getMissionInfoField().getMap().containsKey(key);
            }
        }

        public boolean containsPlayerResults(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.getPlayerResultsField().getMap().containsKey(key);
            }
        }

        public boolean containsPrizes(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.getPrizesField().getMap().containsKey(key);
            }
        }

        public LiveOpsMissionCompleted getDefaultInstanceForType() {
            return LiveOpsMissionCompleted.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_descriptor;
        }

        /**
         * When a nested builder is active, asks it for its current message. Otherwise it falls
         * back to the plain field or EventInfo's default.
         */
        public EventInfo getEventInfo() {
            return this.eventInfoBuilder_ == null ? (this.eventInfo == null ? EventInfo.getDefaultInstance() : this.eventInfo) : (EventInfo) this.eventInfoBuilder_.getMessage();
        }

        /**
         * Returns a live EventInfo.Builder whose edits show up in the next build of this message.
         * Calling it makes hasEventInfo true even if nothing is edited, because eventInfoBuilder_
         * is now non-null.
         */
        public EventInfo.Builder getEventInfoBuilder() {
            this.onChanged();
            return (EventInfo.Builder) this.getEventInfoFieldBuilder().getBuilder();
        }

        /**
         * With a nested builder active, returns the builder's own view instead of building a
         * finished message.
         */
        public EventInfoOrBuilder getEventInfoOrBuilder() {
            return (EventInfoOrBuilder) (this.eventInfoBuilder_ != null ?
                    (EventInfoOrBuilder) this.eventInfoBuilder_.getMessageOrBuilder() :
                    (this.eventInfo == null ? EventInfo.getDefaultInstance() : this.eventInfo));
        }

        @Deprecated
        public Map<String, String> getMetadata() {
            return this.getMetadataMap();
        }

        public int getMetadataCount() {
            return this.getMetadataField().getMap().size();
        }

        public Map<String, String> getMetadataMap() {
            return this.getMetadataField().getMap();
        }

        public String getMetadataOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getMetadataField().getMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }
        }

        public String getMetadataOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getMetadataField().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (String) map.get(key);
                }
            }
        }

        @Deprecated
        public Map<String, String> getMissionInfo() {
            return this.getMissionInfoMap();
        }

        public int getMissionInfoCount() {
            return this.getMissionInfoField().getMap().size();
        }

        public Map<String, String> getMissionInfoMap() {
            return this.getMissionInfoField().getMap();
        }

        public String getMissionInfoOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getMissionInfoField().getMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }
        }

        public String getMissionInfoOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getMissionInfoField().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (String) map.get(key);
                }
            }
        }

        /**
         * Hands out the live mutable map. Calling it triggers copy-on-write and onChanged even if
         * the caller never writes, and writes made through the map go straight into this builder.
         */
        @Deprecated
        public Map<String, String> getMutableMetadata() {
            return this.getMutableMetadataField().getMutableMap();
        }

        @Deprecated
        public Map<String, String> getMutableMissionInfo() {
            return this.getMutableMissionInfoField().getMutableMap();
        }

        @Deprecated
        public Map<String, String> getMutablePlayerResults() {
            return this.getMutablePlayerResultsField().getMutableMap();
        }

        @Deprecated
        public Map<String, Double> getMutablePrizes() {
            return this.getMutablePrizesField().getMutableMap();
        }

        @Deprecated
        public Map<String, String> getPlayerResults() {
            return this.getPlayerResultsMap();
        }

        public int getPlayerResultsCount() {
            return this.getPlayerResultsField().getMap().size();
        }

        public Map<String, String> getPlayerResultsMap() {
            return this.getPlayerResultsField().getMap();
        }

        public String getPlayerResultsOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getPlayerResultsField().getMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }
        }

        public String getPlayerResultsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getPlayerResultsField().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (String) map.get(key);
                }
            }
        }

        @Deprecated
        public Map<String, Double> getPrizes() {
            return this.getPrizesMap();
        }

        public int getPrizesCount() {
            return this.getPrizesField().getMap().size();
        }

        public Map<String, Double> getPrizesMap() {
            return this.getPrizesField().getMap();
        }

        public double getPrizesOrDefault(String key, double defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getPrizesField().getMap();
                return map.containsKey(key) ? ((Double) map.get(key)).doubleValue() : defaultValue;
            }
        }

        public double getPrizesOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map map = this.getPrizesField().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return ((Double) map.get(key)).doubleValue();
                }
            }
        }

        /**
         * True once a nested builder exists, whatever its contents, or once a plain value has been
         * set.
         */
        public boolean hasEventInfo() {
            return this.eventInfoBuilder_ != null || this.eventInfo != null;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveopsMissionCompletedProto.internal_static_catalog_liveops_LiveOpsMissionCompleted_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveOpsMissionCompleted.class, LiveOpsMissionCompleted.Builder.class);

        }

        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 2:
                    return this.getPlayerResultsField();
                case 3:
                    return this.getPrizesField();
                case 4:
                    return this.getMissionInfoField();
                case 5:
                    return this.getMetadataField();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Reflection hook for writes. It works like internalGetMapField but goes through the
         * copy-on-write accessors, so reflective edits never touch a map shared with a built
         * message.
         */
        protected MapField internalGetMutableMapField(int number) {
            switch (number) {
                case 2:
                    return this.getMutablePlayerResultsField();
                case 3:
                    return this.getMutablePrizesField();
                case 4:
                    return this.getMutableMissionInfoField();
                case 5:
                    return this.getMutableMetadataField();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Always true, so build never fails this check.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges instead of replacing. If a value is already present, it is combined through
         * EventInfo's builder and fields set in value win; otherwise value is stored as it is.
         * With a nested builder active, the merge happens inside that builder.
         */
        public LiveOpsMissionCompleted.Builder mergeEventInfo(EventInfo value) {
            if (this.eventInfoBuilder_ == null) {
                if (this.eventInfo != null) {
                    this.eventInfo = EventInfo.newBuilder(this.eventInfo).mergeFrom(value).buildPartial();
                } else {
                    this.eventInfo = value;
                }

                this.onChanged();
            } else {
                this.eventInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * After a parse error, the finally block still merges the partial message taken from the
         * exception before the error propagates, so fields read before the failure stay in this
         * builder. unwrapIOException rethrows the underlying IOException when the failure came
         * from the stream itself.
         */
        public LiveOpsMissionCompleted.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            LiveOpsMissionCompleted parsedMessage = null;

            try {
                parsedMessage = LiveOpsMissionCompleted.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException invalidException) {
                parsedMessage = (LiveOpsMissionCompleted) invalidException.getUnfinishedMessage();
                throw invalidException.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Messages of this same type take the typed path. Other Message types go through the
         * superclass's descriptor-driven merge.
         */
        public LiveOpsMissionCompleted.Builder mergeFrom(Message other) {
            if (other instanceof LiveOpsMissionCompleted) {
                return this.mergeFrom((LiveOpsMissionCompleted) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * eventInfo is merged only when other has one. Map entries from other are added, and
         * other's value wins on a duplicate key: {"a":"x"} merged with {"a":"y","b":"z"} gives
         * {"a":"y","b":"z"}. Unknown fields are combined. Merging the default instance returns at
         * once, touching no field and skipping onChanged.
         */
        public LiveOpsMissionCompleted.Builder mergeFrom(LiveOpsMissionCompleted other) {
            if (other == LiveOpsMissionCompleted.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasEventInfo()) {
                    this.mergeEventInfo(other.getEventInfo());
                }

                this.getMutablePlayerResultsField().mergeFrom(other.getPlayerResultsField());
                this.getMutablePrizesField().mergeFrom(other.getPrizesField());
                this.getMutableMissionInfoField().mergeFrom(other.getMissionInfoField());
                this.getMutableMetadataField().mergeFrom(other.getMetadataField());
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Combines the given set with the unknown fields already held instead of replacing them.
         */
        public final LiveOpsMissionCompleted.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Adds every entry of values and overwrites existing keys. Like the other putAll methods,
         * it writes through copy-on-write, so messages built earlier are unaffected.
         */
        public LiveOpsMissionCompleted.Builder putAllMetadata(Map<String, String> values) {
            this.getMutableMetadataField().getMutableMap().putAll(values);
            return this;
        }

        public LiveOpsMissionCompleted.Builder putAllMissionInfo(Map<String, String> values) {
            this.getMutableMissionInfoField().getMutableMap().putAll(values);
            return this;
        }

        public LiveOpsMissionCompleted.Builder putAllPlayerResults(Map<String, String> values) {
            this.getMutablePlayerResultsField().getMutableMap().putAll(values);
            return this;
        }

        public LiveOpsMissionCompleted.Builder putAllPrizes(Map<String, Double> values) {
            this.getMutablePrizesField().getMutableMap().putAll(values);
            return this;
        }

        /**
         * Key and value must both be non-null. The checks come before the map is touched, so a
         * rejected call leaves the builder unchanged. An existing key is overwritten.
         */
        public LiveOpsMissionCompleted.Builder putMetadata(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.getMutableMetadataField().getMutableMap().put(key, value);
                return this;
            }
        }

        public LiveOpsMissionCompleted.Builder putMissionInfo(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.getMutableMissionInfoField().getMutableMap().put(key, value);
                return this;
            }
        }

        public LiveOpsMissionCompleted.Builder putPlayerResults(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.getMutablePlayerResultsField().getMutableMap().put(key, value);
                return this;
            }
        }

        /**
         * Only the key needs a null check, because value is a primitive double that is boxed when
         * stored.
         */
        public LiveOpsMissionCompleted.Builder putPrizes(String key, double value) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.getMutablePrizesField().getMutableMap().put(key, value);
                return this;
            }
        }

        /**
         * Removing an absent key changes nothing in the map, but the copy-on-write accessor still
         * runs and calls onChanged.
         */
        public LiveOpsMissionCompleted.Builder removeMetadata(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.getMutableMetadataField().getMutableMap().remove(key);
                return this;
            }
        }

        public LiveOpsMissionCompleted.Builder removeMissionInfo(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.getMutableMissionInfoField().getMutableMap().remove(key);
                return this;
            }
        }

        public LiveOpsMissionCompleted.Builder removePlayerResults(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.getMutablePlayerResultsField().getMutableMap().remove(key);
                return this;
            }
        }

        public LiveOpsMissionCompleted.Builder removePrizes(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.getMutablePrizesField().getMutableMap().remove(key);
                return this;
            }
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this
         * message. In nested-builder mode, the built value replaces the nested builder's message.
         */
        public LiveOpsMissionCompleted.Builder setEventInfo(EventInfo.Builder builderForValue) {
            if (this.eventInfoBuilder_ == null) {
                this.eventInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.eventInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Replaces any existing EventInfo as a whole, unlike mergeEventInfo, which combines
         * fields.
         */
        public LiveOpsMissionCompleted.Builder setEventInfo(EventInfo value) {
            if (this.eventInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.eventInfo = value;
                this.onChanged();
            } else {
                this.eventInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public LiveOpsMissionCompleted.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public LiveOpsMissionCompleted.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Replaces, rather than merges, the unknown fields that the next built message will carry.
         */
        public final LiveOpsMissionCompleted.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
