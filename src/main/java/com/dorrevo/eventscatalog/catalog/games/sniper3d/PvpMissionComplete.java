/*
 * Carries one player's statistics for a finished PvP match as an immutable protocol-buffer message
 * of forty-one fields: strings, numbers and two nested messages. Bytes come in through the shared
 * PARSER. Its stream constructor fills the private fields tag by tag and keeps unrecognised tags
 * as unknown fields. Code that assembles an event sets values on the nested Builder instead, and
 * buildPartial copies every field into a new instance. writeTo and getSerializedSize emit only
 * non-default values in field-number order, and the instance caches both its size and its hash
 * because it never changes once constructed.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Event message describing the result of a completed PvP mission.
 */
public final class PvpMissionComplete extends
    GeneratedMessageV3 implements
    PvpMissionCompleteOrBuilder {
private static final long serialVersionUID = 0L;

  /**
   * Single shared empty message: every string empty, every number zero and both nested messages
   * absent. getDefaultInstance returns it, mergeFrom returns at once when handed it, and toBuilder
   * compares against it to avoid copying.
   */
  private static final PvpMissionComplete defaultInstance = new PvpMissionComplete();

  @Override
  public PvpMissionComplete getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static PvpMissionComplete getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Used by Builder.buildPartial. super(builder) gives the new message the builder's unknown
   * fields, and buildPartial then assigns every known field directly, so this constructor sets no
   * field values itself.
   */
  private PvpMissionComplete(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * The three string fields are Object-typed and would otherwise start as null. Their getters cast
   * to ByteString and call toStringUtf8 whenever the value is not a String, so null would fail
   * there. Numbers already start at zero, and the nested messages start as null, which means
   * absent.
   */
  private PvpMissionComplete() {
    economyTransactionId_ = "";
    matchId_ = "";
    arenaEventId_ = "";
  }

  /**
   * Gives the runtime a fresh empty instance. The unused parameter type only keeps this overload
   * apart from the public no-argument forms.
   */
  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new PvpMissionComplete();
  }

  /**
   * Returns the tags the parser did not recognise. writeTo writes them again after the known
   * fields, so data from a newer sender survives a parse-and-write round trip.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  // Reads the message from the wire, keeping fields it does not know as unknown fields.
  private PvpMissionComplete(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() runs first so the string fields start as empty strings. A field missing from the
    // input then keeps that default instead of staying null.
    this();
    // A null registry is rejected before any byte is read, so the call fails without consuming
    // input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised tags collect here. They are attached in the finally block, so even a failed
    // parse leaves them on the unfinished message.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Reads one tag per pass until the input ends or an end-group tag stops it. Fields may
      // arrive in any order. A scalar tag seen twice overwrites the earlier value, so the last
      // occurrence wins.
      while (!done) {
        // A tag packs field number and wire type as number * 8 + type. For example, 10 is field 1
        // with type 2 (length-delimited), 24 is field 3 with type 0 (varint), 65 is field 8 with
        // type 1 (64-bit fixed) and 205 is field 25 with type 5 (32-bit fixed).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally instead of
          // being treated as an error.
          case 0:
            done = true;
            break;
          // readStringRequireUtf8 fails the whole parse with InvalidProtocolBufferException when
          // the bytes are not valid UTF-8. A message produced by this constructor therefore holds
          // decoded String values in its string fields.
          case 10: {
            economyTransactionId_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            matchId_ = input.readStringRequireUtf8();
            break;
          }
          // Field 3 with tag 24 is the only int32 field. Every other whole-number field is read
          // with readInt64.
          case 24: {
            isArenaChallenge_ = input.readInt32();
            break;
          }
          case 32: {
            arenaChallengeRound_ = input.readInt64();
            break;
          }
          case 42: {
            arenaEventId_ = input.readStringRequireUtf8();
            break;
          }
          // When field 6 occurs more than once, the later occurrence is merged into the earlier
          // one instead of replacing it. The earlier value becomes a builder, the newly read
          // message is merged on top, and the combined result is stored. A sub-field set only in
          // the first occurrence therefore survives.
          case 50: {
            WeaponUsed.Builder subBuilder = null;
            if (weapon_ != null) {
              subBuilder = weapon_.toBuilder();
            }
            weapon_ = input.readMessage(WeaponUsed.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(weapon_);
              weapon_ = subBuilder.buildPartial();
            }
            break;
          }
          // Applies the field 6 merge-on-repeat rule to the gear message under tag 58, which is
          // field 7 with the length-delimited wire type.
          case 58: {
            GearUsed.Builder subBuilder = null;
            if (gear_ != null) {
              subBuilder = gear_.toBuilder();
            }
            gear_ = input.readMessage(GearUsed.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(gear_);
              gear_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 65 is field 8 with wire type 1, so eight fixed bytes are read as a double. Tag 73
          // below is field 9 in the same way.
          case 65: {
            playerMu_ = input.readDouble();
            break;
          }
          case 73: {
            playerSigma_ = input.readDouble();
            break;
          }
          case 80: {
            playerElo_ = input.readInt64();
            break;
          }
          case 88: {
            playerFinishedPosition_ = input.readInt64();
            break;
          }
          case 96: {
            playerTrophies_ = input.readInt64();
            break;
          }
          case 104: {
            playerTrophiesDelta_ = input.readInt64();
            break;
          }
          case 112: {
            playerMatchScore_ = input.readInt64();
            break;
          }
          case 120: {
            playerDeltaPoints_ = input.readInt64();
            break;
          }
          // From field 16 on, tag values exceed 127 and take two bytes as a varint. 128 is field
          // 16 with wire type 0.
          case 128: {
            playerArenaRank_ = input.readInt64();
            break;
          }
          case 136: {
            playerKillCount_ = input.readInt64();
            break;
          }
          case 144: {
            playerDeathCount_ = input.readInt64();
            break;
          }
          case 152: {
            headShotCount_ = input.readInt64();
            break;
          }
          case 160: {
            headShotKillCount_ = input.readInt64();
            break;
          }
          // 169 is 21 * 8 + 1: field 21 as a fixed 64-bit double. 177, 185 and the later 257 to
          // 281 follow the same pattern for their fields.
          case 169: {
            averageTimeToSeek_ = input.readDouble();
            break;
          }
          case 177: {
            headShotToShotRatio_ = input.readDouble();
            break;
          }
          case 185: {
            missToHitRatio_ = input.readDouble();
            break;
          }
          case 192: {
            maxStreak_ = input.readInt64();
            break;
          }
          // 205 is 25 * 8 + 5: field 25 as a fixed 32-bit float. 213 and 221 do the same for
          // fields 26 and 27.
          case 205: {
            maxTimeAlive_ = input.readFloat();
            break;
          }
          case 213: {
            maxTimeBetweenKills_ = input.readFloat();
            break;
          }
          case 221: {
            minTimeBetweenKills_ = input.readFloat();
            break;
          }
          case 224: {
            nemesisKillCount_ = input.readInt64();
            break;
          }
          case 232: {
            revengeKillCount_ = input.readInt64();
            break;
          }
          case 240: {
            opponentsAvgScore_ = input.readInt64();
            break;
          }
          case 248: {
            opponentsAvgElo_ = input.readInt64();
            break;
          }
          case 257: {
            opponentsHighestGearRating_ = input.readDouble();
            break;
          }
          case 265: {
            opponentsAvgGearRating_ = input.readDouble();
            break;
          }
          case 273: {
            opponentsHighestWeaponDamage_ = input.readDouble();
            break;
          }
          case 281: {
            opponentsAvgWeaponDamage_ = input.readDouble();
            break;
          }
          case 288: {
            playerPremiumRespawnsUsed_ = input.readInt64();
            break;
          }
          case 296: {
            firstSpawnIndex_ = input.readInt64();
            break;
          }
          case 309: {
            firstSpawnAliveTime_ = input.readFloat();
            break;
          }
          case 317: {
            timeToFirstKill_ = input.readFloat();
            break;
          }
          case 320: {
            playCount_ = input.readInt64();
            break;
          }
          case 328: {
            playerTotalPvpMatchesCount_ = input.readInt64();
            break;
          }
          // Any other tag goes to parseUnknownField, including a known field number sent with an
          // unexpected wire type, since that produces a different tag value. It returns false on
          // an end-group tag, which stops the loop.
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
      // Attaches the partly filled message to the exception, so a caller can inspect what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other read failures are wrapped so callers see one exception type, still carrying the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the message is never left without an unknown-field set,
      // even when the exception path is taken.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The static descriptor is held by PvpMissionCompleteProto. Reflective operations such as
   * setField and the field accessor table below work from it.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PvpMissionCompleteProto.internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor;
  }

  /**
   * Binds descriptor fields to this class's accessor methods. ensureFieldAccessorsInitialized does
   * the binding on first use and then returns the same prepared table.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return PvpMissionCompleteProto.internal_static_catalog_games_sniper3d_PvpMissionComplete_fieldAccessorTable.ensureFieldAccessorsInitialized(
        PvpMissionComplete.class, PvpMissionComplete.Builder.class);
  }

  /**
   * Mutable counterpart used to assemble a message field by field. It mirrors every message field,
   * plus an optional SingleFieldBuilderV3 for each nested message. Each setter calls onChanged so
   * a parent builder holding this one as a child learns of the edit. build and buildPartial
   * snapshot the current values into a new immutable message, and the builder stays usable
   * afterwards.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PvpMissionCompleteOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return PvpMissionCompleteProto.internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PvpMissionCompleteProto.internal_static_catalog_games_sniper3d_PvpMissionComplete_fieldAccessorTable.ensureFieldAccessorsInitialized(
          PvpMissionComplete.class, Builder.class);
    }

    /**
     * Standalone builder with no parent, reached through newBuilder and toBuilder.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Builder created as a child of another builder. Edits here are reported to the parent through
     * onChanged.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets every field to the value the default instance holds and drops both nested field
     * builders, so a later getWeaponBuilder or getGearBuilder starts again from an empty message.
     * super.clear() runs first and resets the unknown fields kept by the base builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      economyTransactionId_ = "";

      matchId_ = "";

      isArenaChallenge_ = 0;

      arenaChallengeRound_ = 0L;

      arenaEventId_ = "";

      if (weaponBuilder_ == null) {
        weapon_ = null;
      } else {
        weapon_ = null;
        weaponBuilder_ = null;
      }
      if (gearBuilder_ == null) {
        gear_ = null;
      } else {
        gear_ = null;
        gearBuilder_ = null;
      }
      playerMu_ = 0D;

      playerSigma_ = 0D;

      playerElo_ = 0L;

      playerFinishedPosition_ = 0L;

      playerTrophies_ = 0L;

      playerTrophiesDelta_ = 0L;

      playerMatchScore_ = 0L;

      playerDeltaPoints_ = 0L;

      playerArenaRank_ = 0L;

      playerKillCount_ = 0L;

      playerDeathCount_ = 0L;

      headShotCount_ = 0L;

      headShotKillCount_ = 0L;

      averageTimeToSeek_ = 0D;

      headShotToShotRatio_ = 0D;

      missToHitRatio_ = 0D;

      maxStreak_ = 0L;

      maxTimeAlive_ = 0F;

      maxTimeBetweenKills_ = 0F;

      minTimeBetweenKills_ = 0F;

      nemesisKillCount_ = 0L;

      revengeKillCount_ = 0L;

      opponentsAvgScore_ = 0L;

      opponentsAvgElo_ = 0L;

      opponentsHighestGearRating_ = 0D;

      opponentsAvgGearRating_ = 0D;

      opponentsHighestWeaponDamage_ = 0D;

      opponentsAvgWeaponDamage_ = 0D;

      playerPremiumRespawnsUsed_ = 0L;

      firstSpawnIndex_ = 0L;

      firstSpawnAliveTime_ = 0F;

      timeToFirstKill_ = 0F;

      playCount_ = 0L;

      playerTotalPvpMatchesCount_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return PvpMissionCompleteProto.internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor;
    }

    @Override
    public PvpMissionComplete getDefaultInstanceForType() {
      return PvpMissionComplete.getDefaultInstance();
    }

    /**
     * Runs the standard isInitialized check. This message has no required fields and its
     * isInitialized only ever returns true, so build never throws here and behaves like
     * buildPartial.
     */
    @Override
    public PvpMissionComplete build() {
      PvpMissionComplete result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }

      return result;
    }

    /**
     * Copies each builder field into a new message in field order. A nested message is taken from
     * its field builder when one exists; otherwise the stored value is used, which may be null to
     * mean absent. onBuilt then lets the base builder update its change tracking for any parent.
     */
    @Override
    public PvpMissionComplete buildPartial() {
      PvpMissionComplete result = new PvpMissionComplete(this);
      // Strings are handed over in whichever form the builder currently holds, String or
      // ByteString. The message getters convert lazily when asked for the other form.
      result.economyTransactionId_ = economyTransactionId_;
      result.matchId_ = matchId_;
      result.isArenaChallenge_ = isArenaChallenge_;
      result.arenaChallengeRound_ = arenaChallengeRound_;
      result.arenaEventId_ = arenaEventId_;
      if (weaponBuilder_ == null) {
        result.weapon_ = weapon_;
      } else {
        result.weapon_ = weaponBuilder_.build();
      }
      if (gearBuilder_ == null) {
        result.gear_ = gear_;
      } else {
        result.gear_ = gearBuilder_.build();
      }
      result.playerMu_ = playerMu_;
      result.playerSigma_ = playerSigma_;
      result.playerElo_ = playerElo_;
      result.playerFinishedPosition_ = playerFinishedPosition_;
      result.playerTrophies_ = playerTrophies_;
      result.playerTrophiesDelta_ = playerTrophiesDelta_;
      result.playerMatchScore_ = playerMatchScore_;
      result.playerDeltaPoints_ = playerDeltaPoints_;
      result.playerArenaRank_ = playerArenaRank_;
      result.playerKillCount_ = playerKillCount_;
      result.playerDeathCount_ = playerDeathCount_;
      result.headShotCount_ = headShotCount_;
      result.headShotKillCount_ = headShotKillCount_;
      result.averageTimeToSeek_ = averageTimeToSeek_;
      result.headShotToShotRatio_ = headShotToShotRatio_;
      result.missToHitRatio_ = missToHitRatio_;
      result.maxStreak_ = maxStreak_;
      result.maxTimeAlive_ = maxTimeAlive_;
      result.maxTimeBetweenKills_ = maxTimeBetweenKills_;
      result.minTimeBetweenKills_ = minTimeBetweenKills_;
      result.nemesisKillCount_ = nemesisKillCount_;
      result.revengeKillCount_ = revengeKillCount_;
      result.opponentsAvgScore_ = opponentsAvgScore_;
      result.opponentsAvgElo_ = opponentsAvgElo_;
      result.opponentsHighestGearRating_ = opponentsHighestGearRating_;
      result.opponentsAvgGearRating_ = opponentsAvgGearRating_;
      result.opponentsHighestWeaponDamage_ = opponentsHighestWeaponDamage_;
      result.opponentsAvgWeaponDamage_ = opponentsAvgWeaponDamage_;
      result.playerPremiumRespawnsUsed_ = playerPremiumRespawnsUsed_;
      result.firstSpawnIndex_ = firstSpawnIndex_;
      result.firstSpawnAliveTime_ = firstSpawnAliveTime_;
      result.timeToFirstKill_ = timeToFirstKill_;
      result.playCount_ = playCount_;
      result.playerTotalPvpMatchesCount_ = playerTotalPvpMatchesCount_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder so calls can be chained. The
     * descriptor-driven base class does the actual work.
     */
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
    /**
     * Takes the typed path when the argument is a PvpMissionComplete. Any other message goes to
     * the base class merge, which matches fields through their descriptors.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof PvpMissionComplete) {
        return mergeFrom((PvpMissionComplete)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields of other that differ from their defaults, so a merge can set values
     * but never reset one to zero or empty. Example: with playerElo 1500 here and 0 in other, the
     * result keeps 1500. With 1500 in other, the result becomes 1500 whatever was here. Nested
     * messages are merged recursively, and unknown fields are merged at the end.
     */
    public Builder mergeFrom(PvpMissionComplete other) {
      // Merging the default instance would change nothing, so the method returns at once without
      // calling onChanged.
      if (other == PvpMissionComplete.getDefaultInstance()) return this;
      // The emptiness test goes through the getter, which may convert other's stored bytes to a
      // String and cache it. The copy then takes the stored form directly, avoiding a second
      // conversion.
      if (!other.getEconomyTransactionId().isEmpty()) {
        economyTransactionId_ = other.economyTransactionId_;
        onChanged();
      }
      if (!other.getMatchId().isEmpty()) {
        matchId_ = other.matchId_;
        onChanged();
      }
      if (other.getIsArenaChallenge() != 0) {
        setIsArenaChallenge(other.getIsArenaChallenge());
      }
      if (other.getArenaChallengeRound() != 0L) {
        setArenaChallengeRound(other.getArenaChallengeRound());
      }
      if (!other.getArenaEventId().isEmpty()) {
        arenaEventId_ = other.arenaEventId_;
        onChanged();
      }
      if (other.hasWeapon()) {
        mergeWeapon(other.getWeapon());
      }
      if (other.hasGear()) {
        mergeGear(other.getGear());
      }
      // Doubles are tested with !=. A -0.0 counts as zero and is not copied, while NaN differs
      // from 0 and is copied.
      if (other.getPlayerMu() != 0D) {
        setPlayerMu(other.getPlayerMu());
      }
      if (other.getPlayerSigma() != 0D) {
        setPlayerSigma(other.getPlayerSigma());
      }
      if (other.getPlayerElo() != 0L) {
        setPlayerElo(other.getPlayerElo());
      }
      if (other.getPlayerFinishedPosition() != 0L) {
        setPlayerFinishedPosition(other.getPlayerFinishedPosition());
      }
      if (other.getPlayerTrophies() != 0L) {
        setPlayerTrophies(other.getPlayerTrophies());
      }
      if (other.getPlayerTrophiesDelta() != 0L) {
        setPlayerTrophiesDelta(other.getPlayerTrophiesDelta());
      }
      if (other.getPlayerMatchScore() != 0L) {
        setPlayerMatchScore(other.getPlayerMatchScore());
      }
      if (other.getPlayerDeltaPoints() != 0L) {
        setPlayerDeltaPoints(other.getPlayerDeltaPoints());
      }
      if (other.getPlayerArenaRank() != 0L) {
        setPlayerArenaRank(other.getPlayerArenaRank());
      }
      if (other.getPlayerKillCount() != 0L) {
        setPlayerKillCount(other.getPlayerKillCount());
      }
      if (other.getPlayerDeathCount() != 0L) {
        setPlayerDeathCount(other.getPlayerDeathCount());
      }
      if (other.getHeadShotCount() != 0L) {
        setHeadShotCount(other.getHeadShotCount());
      }
      if (other.getHeadShotKillCount() != 0L) {
        setHeadShotKillCount(other.getHeadShotKillCount());
      }
      if (other.getAverageTimeToSeek() != 0D) {
        setAverageTimeToSeek(other.getAverageTimeToSeek());
      }
      if (other.getHeadShotToShotRatio() != 0D) {
        setHeadShotToShotRatio(other.getHeadShotToShotRatio());
      }
      if (other.getMissToHitRatio() != 0D) {
        setMissToHitRatio(other.getMissToHitRatio());
      }
      if (other.getMaxStreak() != 0L) {
        setMaxStreak(other.getMaxStreak());
      }
      if (other.getMaxTimeAlive() != 0F) {
        setMaxTimeAlive(other.getMaxTimeAlive());
      }
      if (other.getMaxTimeBetweenKills() != 0F) {
        setMaxTimeBetweenKills(other.getMaxTimeBetweenKills());
      }
      if (other.getMinTimeBetweenKills() != 0F) {
        setMinTimeBetweenKills(other.getMinTimeBetweenKills());
      }
      if (other.getNemesisKillCount() != 0L) {
        setNemesisKillCount(other.getNemesisKillCount());
      }
      if (other.getRevengeKillCount() != 0L) {
        setRevengeKillCount(other.getRevengeKillCount());
      }
      if (other.getOpponentsAvgScore() != 0L) {
        setOpponentsAvgScore(other.getOpponentsAvgScore());
      }
      if (other.getOpponentsAvgElo() != 0L) {
        setOpponentsAvgElo(other.getOpponentsAvgElo());
      }
      if (other.getOpponentsHighestGearRating() != 0D) {
        setOpponentsHighestGearRating(other.getOpponentsHighestGearRating());
      }
      if (other.getOpponentsAvgGearRating() != 0D) {
        setOpponentsAvgGearRating(other.getOpponentsAvgGearRating());
      }
      if (other.getOpponentsHighestWeaponDamage() != 0D) {
        setOpponentsHighestWeaponDamage(other.getOpponentsHighestWeaponDamage());
      }
      if (other.getOpponentsAvgWeaponDamage() != 0D) {
        setOpponentsAvgWeaponDamage(other.getOpponentsAvgWeaponDamage());
      }
      if (other.getPlayerPremiumRespawnsUsed() != 0L) {
        setPlayerPremiumRespawnsUsed(other.getPlayerPremiumRespawnsUsed());
      }
      if (other.getFirstSpawnIndex() != 0L) {
        setFirstSpawnIndex(other.getFirstSpawnIndex());
      }
      if (other.getFirstSpawnAliveTime() != 0F) {
        setFirstSpawnAliveTime(other.getFirstSpawnAliveTime());
      }
      if (other.getTimeToFirstKill() != 0F) {
        setTimeToFirstKill(other.getTimeToFirstKill());
      }
      if (other.getPlayCount() != 0L) {
        setPlayCount(other.getPlayCount());
      }
      if (other.getPlayerTotalPvpMatchesCount() != 0L) {
        setPlayerTotalPvpMatchesCount(other.getPlayerTotalPvpMatchesCount());
      }
      // Unknown fields from other are merged after the known ones. The final onChanged runs even
      // if no field differed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so every builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it into this builder. If parsing fails,
     * the finally block still merges the partial message attached to the exception before the
     * error propagates, so the builder keeps what was read up to that point. unwrapIOException
     * turns a wrapped read failure back into the original IOException.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PvpMissionComplete parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PvpMissionComplete) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds either a String or a ByteString. Each getter converts to the form it needs and caches
     * the result here, so repeated calls in the same form do no further conversion.
     */
    private Object economyTransactionId_ = "";
    @Override
    public String getEconomyTransactionId() {
      Object ref = economyTransactionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        economyTransactionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
    getEconomyTransactionIdBytes() {
      Object ref = economyTransactionId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        economyTransactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Null is rejected with NullPointerException. The empty string is accepted and has the same
     * effect as clearing, because writeTo leaves empty strings out.
     */
    public Builder setEconomyTransactionId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      economyTransactionId_ = value;
      onChanged();
      return this;
    }
    /**
     * Resets to the default instance's value, the empty string set by the message's no-argument
     * constructor.
     */
    public Builder clearEconomyTransactionId() {

      economyTransactionId_ = getDefaultInstance().getEconomyTransactionId();
      onChanged();
      return this;
    }
    /**
     * Accepts raw bytes, but checkByteStringIsUtf8 rejects input that is not valid UTF-8 before it
     * is stored. Only valid UTF-8 reaches the field through this setter.
     */
    public Builder setEconomyTransactionIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      economyTransactionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 2 uses the same String-or-ByteString storage and lazy conversion as the transaction
     * id, and is written only when non-empty.
     */
    private Object matchId_ = "";
    @Override
    public String getMatchId() {
      Object ref = matchId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        matchId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
    getMatchIdBytes() {
      Object ref = matchId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        matchId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMatchId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      matchId_ = value;
      onChanged();
      return this;
    }
    public Builder clearMatchId() {

      matchId_ = getDefaultInstance().getMatchId();
      onChanged();
      return this;
    }
    public Builder setMatchIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      matchId_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain int with no presence tracking. Zero is both the default and the cleared value, and it
     * is not written, so a reader cannot tell an explicit 0 from a field never set.
     */
    private int isArenaChallenge_ ;
    @Override
    public int getIsArenaChallenge() {
      return isArenaChallenge_;
    }
    public Builder setIsArenaChallenge(int value) {

      isArenaChallenge_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsArenaChallenge() {

      isArenaChallenge_ = 0;
      onChanged();
      return this;
    }

    /**
     * Signed 64-bit value for field 4. Negative values are allowed but cost ten bytes as a varint
     * on the wire.
     */
    private long arenaChallengeRound_ ;
    @Override
    public long getArenaChallengeRound() {
      return arenaChallengeRound_;
    }
    public Builder setArenaChallengeRound(long value) {

      arenaChallengeRound_ = value;
      onChanged();
      return this;
    }
    public Builder clearArenaChallengeRound() {

      arenaChallengeRound_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Field 5 string with the same dual storage. setArenaEventIdBytes validates UTF-8 like the
     * other byte setters.
     */
    private Object arenaEventId_ = "";
    @Override
    public String getArenaEventId() {
      Object ref = arenaEventId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        arenaEventId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
    getArenaEventIdBytes() {
      Object ref = arenaEventId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        arenaEventId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setArenaEventId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      arenaEventId_ = value;
      onChanged();
      return this;
    }
    public Builder clearArenaEventId() {

      arenaEventId_ = getDefaultInstance().getArenaEventId();
      onChanged();
      return this;
    }
    public Builder setArenaEventIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      arenaEventId_ = value;
      onChanged();
      return this;
    }

    /**
     * A nested message lives in one of two places. weapon_ holds a finished message while no field
     * builder exists. Once getWeaponFieldBuilder runs, the value moves into weaponBuilder_ and
     * weapon_ becomes null. Code touching this field must check weaponBuilder_ first, as each
     * accessor below does.
     */
    private WeaponUsed weapon_;
    private SingleFieldBuilderV3<
        WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder> weaponBuilder_;
    /**
     * Present if either slot is in use. A field builder counts as present even while its message
     * is empty, so buildPartial then stores a non-null, empty weapon.
     */
    @Override
    public boolean hasWeapon() {
      return weaponBuilder_ != null || weapon_ != null;
    }
    /**
     * Never returns null. An absent weapon reads as WeaponUsed's default instance, so use
     * hasWeapon to tell absent from empty.
     */
    @Override
    public WeaponUsed getWeapon() {
      if (weaponBuilder_ == null) {
        return weapon_ == null ? WeaponUsed.getDefaultInstance() : weapon_;
      } else {
        return weaponBuilder_.getMessage();
      }
    }
    /**
     * Without a field builder, a null value throws and a non-null one is stored directly. With a
     * field builder, the value is passed to its setMessage.
     */
    public Builder setWeapon(WeaponUsed value) {
      if (weaponBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        weapon_ = value;
        onChanged();
      } else {
        weaponBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * Builds the passed builder immediately, so later edits to builderForValue do not reach this
     * field.
     */
    public Builder setWeapon(
        WeaponUsed.Builder builderForValue) {
      if (weaponBuilder_ == null) {
        weapon_ = builderForValue.build();
        onChanged();
      } else {
        weaponBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Combines rather than replaces. When a weapon already exists, the two are merged and
     * non-default values in value win, while sub-fields that value leaves at default keep their
     * existing settings. With no existing weapon, value is stored as it is.
     */
    public Builder mergeWeapon(WeaponUsed value) {
      if (weaponBuilder_ == null) {
        if (weapon_ != null) {
          weapon_ =
            WeaponUsed.newBuilder(weapon_).mergeFrom(value).buildPartial();
        } else {
          weapon_ = value;
        }
        onChanged();
      } else {
        weaponBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Discards the field builder itself. A nested builder obtained earlier from getWeaponBuilder
     * is no longer attached, and its later edits do not reach this builder.
     */
    public Builder clearWeapon() {
      if (weaponBuilder_ == null) {
        weapon_ = null;
        onChanged();
      } else {
        weapon_ = null;
        weaponBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches the field to builder mode and returns the nested builder. Edits made through it
     * appear in the next build. The call alone marks the weapon present, even if nothing is set on
     * it.
     */
    public WeaponUsed.Builder getWeaponBuilder() {

      onChanged();
      return getWeaponFieldBuilder().getBuilder();
    }
    /**
     * Read-only view that avoids building. With a field builder it returns the live message or
     * builder; otherwise it returns the stored message or the default instance.
     */
    @Override
    public WeaponUsedOrBuilder getWeaponOrBuilder() {
      if (weaponBuilder_ != null) {
        return weaponBuilder_.getMessageOrBuilder();
      } else {
        return weapon_ == null ?
            WeaponUsed.getDefaultInstance() : weapon_;
      }
    }
    /**
     * Created lazily from the current weapon, or from the default instance when absent. weapon_ is
     * then nulled so the two slots are not both filled. isClean passes this builder's current
     * change state to the new field builder.
     */
    private SingleFieldBuilderV3<
        WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder>
        getWeaponFieldBuilder() {
      if (weaponBuilder_ == null) {
        weaponBuilder_ = new SingleFieldBuilderV3<
            WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder>(
                getWeapon(),
                getParentForChildren(),
                isClean());
        weapon_ = null;
      }
      return weaponBuilder_;
    }

    /**
     * Uses the same two-slot scheme as the weapon: gear_ while no field builder exists,
     * gearBuilder_ once getGearFieldBuilder has moved the value across.
     */
    private GearUsed gear_;
    private SingleFieldBuilderV3<
        GearUsed, GearUsed.Builder, GearUsedOrBuilder> gearBuilder_;
    /**
     * True as soon as a gear field builder exists, even one holding an empty message.
     */
    @Override
    public boolean hasGear() {
      return gearBuilder_ != null || gear_ != null;
    }
    @Override
    public GearUsed getGear() {
      if (gearBuilder_ == null) {
        return gear_ == null ? GearUsed.getDefaultInstance() : gear_;
      } else {
        return gearBuilder_.getMessage();
      }
    }
    /**
     * A null value throws only while no field builder exists; with one, the value goes to its
     * setMessage.
     */
    public Builder setGear(GearUsed value) {
      if (gearBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gear_ = value;
        onChanged();
      } else {
        gearBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setGear(
        GearUsed.Builder builderForValue) {
      if (gearBuilder_ == null) {
        gear_ = builderForValue.build();
        onChanged();
      } else {
        gearBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges into any existing gear, keeping sub-fields that value leaves at default. With no
     * existing gear, value is stored directly.
     */
    public Builder mergeGear(GearUsed value) {
      if (gearBuilder_ == null) {
        if (gear_ != null) {
          gear_ =
            GearUsed.newBuilder(gear_).mergeFrom(value).buildPartial();
        } else {
          gear_ = value;
        }
        onChanged();
      } else {
        gearBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Drops the field builder, detaching any nested builder handed out earlier by getGearBuilder.
     */
    public Builder clearGear() {
      if (gearBuilder_ == null) {
        gear_ = null;
        onChanged();
      } else {
        gear_ = null;
        gearBuilder_ = null;
      }

      return this;
    }
    /**
     * Marks the gear present and returns a live nested builder whose edits appear in the next
     * build.
     */
    public GearUsed.Builder getGearBuilder() {

      onChanged();
      return getGearFieldBuilder().getBuilder();
    }
    @Override
    public GearUsedOrBuilder getGearOrBuilder() {
      if (gearBuilder_ != null) {
        return gearBuilder_.getMessageOrBuilder();
      } else {
        return gear_ == null ?
            GearUsed.getDefaultInstance() : gear_;
      }
    }
    /**
     * Moves the current gear, or the default instance when absent, into a new field builder and
     * nulls gear_.
     */
    private SingleFieldBuilderV3<
        GearUsed, GearUsed.Builder, GearUsedOrBuilder>
        getGearFieldBuilder() {
      if (gearBuilder_ == null) {
        gearBuilder_ = new SingleFieldBuilderV3<
            GearUsed, GearUsed.Builder, GearUsedOrBuilder>(
                getGear(),
                getParentForChildren(),
                isClean());
        gear_ = null;
      }
      return gearBuilder_;
    }

    /**
     * Double for field 8, written as eight fixed bytes after a one-byte tag whatever its
     * magnitude. Both 0.0 and -0.0 are left out of the output, since -0.0 != 0D is false.
     */
    private double playerMu_ ;
    @Override
    public double getPlayerMu() {
      return playerMu_;
    }
    public Builder setPlayerMu(double value) {

      playerMu_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerMu() {

      playerMu_ = 0D;
      onChanged();
      return this;
    }

    private double playerSigma_ ;
    @Override
    public double getPlayerSigma() {
      return playerSigma_;
    }
    public Builder setPlayerSigma(double value) {

      playerSigma_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerSigma() {

      playerSigma_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Written as a 64-bit varint, so small non-negative values stay short. For example, 1500 needs
     * two bytes plus a one-byte tag, while any negative value takes ten bytes.
     */
    private long playerElo_ ;
    @Override
    public long getPlayerElo() {
      return playerElo_;
    }
    public Builder setPlayerElo(long value) {

      playerElo_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerElo() {

      playerElo_ = 0L;
      onChanged();
      return this;
    }

    private long playerFinishedPosition_ ;
    @Override
    public long getPlayerFinishedPosition() {
      return playerFinishedPosition_;
    }
    public Builder setPlayerFinishedPosition(long value) {

      playerFinishedPosition_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerFinishedPosition() {

      playerFinishedPosition_ = 0L;
      onChanged();
      return this;
    }

    private long playerTrophies_ ;
    @Override
    public long getPlayerTrophies() {
      return playerTrophies_;
    }
    public Builder setPlayerTrophies(long value) {

      playerTrophies_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerTrophies() {

      playerTrophies_ = 0L;
      onChanged();
      return this;
    }

    /**
     * int64 does not zig-zag encode. A negative value here, such as -5, is written as a one-byte
     * tag plus ten varint bytes.
     */
    private long playerTrophiesDelta_ ;
    @Override
    public long getPlayerTrophiesDelta() {
      return playerTrophiesDelta_;
    }
    public Builder setPlayerTrophiesDelta(long value) {

      playerTrophiesDelta_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerTrophiesDelta() {

      playerTrophiesDelta_ = 0L;
      onChanged();
      return this;
    }

    private long playerMatchScore_ ;
    @Override
    public long getPlayerMatchScore() {
      return playerMatchScore_;
    }
    public Builder setPlayerMatchScore(long value) {

      playerMatchScore_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerMatchScore() {

      playerMatchScore_ = 0L;
      onChanged();
      return this;
    }

    private long playerDeltaPoints_ ;
    @Override
    public long getPlayerDeltaPoints() {
      return playerDeltaPoints_;
    }
    public Builder setPlayerDeltaPoints(long value) {

      playerDeltaPoints_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerDeltaPoints() {

      playerDeltaPoints_ = 0L;
      onChanged();
      return this;
    }

    private long playerArenaRank_ ;
    @Override
    public long getPlayerArenaRank() {
      return playerArenaRank_;
    }
    public Builder setPlayerArenaRank(long value) {

      playerArenaRank_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerArenaRank() {

      playerArenaRank_ = 0L;
      onChanged();
      return this;
    }

    private long playerKillCount_ ;
    @Override
    public long getPlayerKillCount() {
      return playerKillCount_;
    }
    public Builder setPlayerKillCount(long value) {

      playerKillCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerKillCount() {

      playerKillCount_ = 0L;
      onChanged();
      return this;
    }

    private long playerDeathCount_ ;
    @Override
    public long getPlayerDeathCount() {
      return playerDeathCount_;
    }
    public Builder setPlayerDeathCount(long value) {

      playerDeathCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerDeathCount() {

      playerDeathCount_ = 0L;
      onChanged();
      return this;
    }

    private long headShotCount_ ;
    @Override
    public long getHeadShotCount() {
      return headShotCount_;
    }
    public Builder setHeadShotCount(long value) {

      headShotCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearHeadShotCount() {

      headShotCount_ = 0L;
      onChanged();
      return this;
    }

    private long headShotKillCount_ ;
    @Override
    public long getHeadShotKillCount() {
      return headShotKillCount_;
    }
    public Builder setHeadShotKillCount(long value) {

      headShotKillCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearHeadShotKillCount() {

      headShotKillCount_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Field 21 double. Its tag, 169, needs two bytes, so a non-zero value costs ten bytes in
     * total.
     */
    private double averageTimeToSeek_ ;
    @Override
    public double getAverageTimeToSeek() {
      return averageTimeToSeek_;
    }
    public Builder setAverageTimeToSeek(double value) {

      averageTimeToSeek_ = value;
      onChanged();
      return this;
    }
    public Builder clearAverageTimeToSeek() {

      averageTimeToSeek_ = 0D;
      onChanged();
      return this;
    }

    private double headShotToShotRatio_ ;
    @Override
    public double getHeadShotToShotRatio() {
      return headShotToShotRatio_;
    }
    public Builder setHeadShotToShotRatio(double value) {

      headShotToShotRatio_ = value;
      onChanged();
      return this;
    }
    public Builder clearHeadShotToShotRatio() {

      headShotToShotRatio_ = 0D;
      onChanged();
      return this;
    }

    private double missToHitRatio_ ;
    @Override
    public double getMissToHitRatio() {
      return missToHitRatio_;
    }
    public Builder setMissToHitRatio(double value) {

      missToHitRatio_ = value;
      onChanged();
      return this;
    }
    public Builder clearMissToHitRatio() {

      missToHitRatio_ = 0D;
      onChanged();
      return this;
    }

    private long maxStreak_ ;
    @Override
    public long getMaxStreak() {
      return maxStreak_;
    }
    public Builder setMaxStreak(long value) {

      maxStreak_ = value;
      onChanged();
      return this;
    }
    public Builder clearMaxStreak() {

      maxStreak_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Float fields like this one hold 32-bit values, so a caller holding a double must cast it
     * down first. A non-zero value is written as four fixed bytes after a two-byte tag.
     */
    private float maxTimeAlive_ ;
    @Override
    public float getMaxTimeAlive() {
      return maxTimeAlive_;
    }
    public Builder setMaxTimeAlive(float value) {

      maxTimeAlive_ = value;
      onChanged();
      return this;
    }
    public Builder clearMaxTimeAlive() {

      maxTimeAlive_ = 0F;
      onChanged();
      return this;
    }

    private float maxTimeBetweenKills_ ;
    @Override
    public float getMaxTimeBetweenKills() {
      return maxTimeBetweenKills_;
    }
    public Builder setMaxTimeBetweenKills(float value) {

      maxTimeBetweenKills_ = value;
      onChanged();
      return this;
    }
    public Builder clearMaxTimeBetweenKills() {

      maxTimeBetweenKills_ = 0F;
      onChanged();
      return this;
    }

    /**
     * Compared against 0F when written, so a stored 0 and a never-set field look the same to a
     * reader.
     */
    private float minTimeBetweenKills_ ;
    @Override
    public float getMinTimeBetweenKills() {
      return minTimeBetweenKills_;
    }
    public Builder setMinTimeBetweenKills(float value) {

      minTimeBetweenKills_ = value;
      onChanged();
      return this;
    }
    public Builder clearMinTimeBetweenKills() {

      minTimeBetweenKills_ = 0F;
      onChanged();
      return this;
    }

    private long nemesisKillCount_ ;
    @Override
    public long getNemesisKillCount() {
      return nemesisKillCount_;
    }
    public Builder setNemesisKillCount(long value) {

      nemesisKillCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearNemesisKillCount() {

      nemesisKillCount_ = 0L;
      onChanged();
      return this;
    }

    private long revengeKillCount_ ;
    @Override
    public long getRevengeKillCount() {
      return revengeKillCount_;
    }
    public Builder setRevengeKillCount(long value) {

      revengeKillCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearRevengeKillCount() {

      revengeKillCount_ = 0L;
      onChanged();
      return this;
    }

    private long opponentsAvgScore_ ;
    @Override
    public long getOpponentsAvgScore() {
      return opponentsAvgScore_;
    }
    public Builder setOpponentsAvgScore(long value) {

      opponentsAvgScore_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsAvgScore() {

      opponentsAvgScore_ = 0L;
      onChanged();
      return this;
    }

    private long opponentsAvgElo_ ;
    @Override
    public long getOpponentsAvgElo() {
      return opponentsAvgElo_;
    }
    public Builder setOpponentsAvgElo(long value) {

      opponentsAvgElo_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsAvgElo() {

      opponentsAvgElo_ = 0L;
      onChanged();
      return this;
    }

    private double opponentsHighestGearRating_ ;
    @Override
    public double getOpponentsHighestGearRating() {
      return opponentsHighestGearRating_;
    }
    public Builder setOpponentsHighestGearRating(double value) {

      opponentsHighestGearRating_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsHighestGearRating() {

      opponentsHighestGearRating_ = 0D;
      onChanged();
      return this;
    }

    private double opponentsAvgGearRating_ ;
    @Override
    public double getOpponentsAvgGearRating() {
      return opponentsAvgGearRating_;
    }
    public Builder setOpponentsAvgGearRating(double value) {

      opponentsAvgGearRating_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsAvgGearRating() {

      opponentsAvgGearRating_ = 0D;
      onChanged();
      return this;
    }

    private double opponentsHighestWeaponDamage_ ;
    @Override
    public double getOpponentsHighestWeaponDamage() {
      return opponentsHighestWeaponDamage_;
    }
    public Builder setOpponentsHighestWeaponDamage(double value) {

      opponentsHighestWeaponDamage_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsHighestWeaponDamage() {

      opponentsHighestWeaponDamage_ = 0D;
      onChanged();
      return this;
    }

    private double opponentsAvgWeaponDamage_ ;
    @Override
    public double getOpponentsAvgWeaponDamage() {
      return opponentsAvgWeaponDamage_;
    }
    public Builder setOpponentsAvgWeaponDamage(double value) {

      opponentsAvgWeaponDamage_ = value;
      onChanged();
      return this;
    }
    public Builder clearOpponentsAvgWeaponDamage() {

      opponentsAvgWeaponDamage_ = 0D;
      onChanged();
      return this;
    }

    private long playerPremiumRespawnsUsed_ ;
    @Override
    public long getPlayerPremiumRespawnsUsed() {
      return playerPremiumRespawnsUsed_;
    }
    public Builder setPlayerPremiumRespawnsUsed(long value) {

      playerPremiumRespawnsUsed_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerPremiumRespawnsUsed() {

      playerPremiumRespawnsUsed_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Plain 64-bit value for field 37. A zero index and an unset one are identical once written.
     */
    private long firstSpawnIndex_ ;
    @Override
    public long getFirstSpawnIndex() {
      return firstSpawnIndex_;
    }
    public Builder setFirstSpawnIndex(long value) {

      firstSpawnIndex_ = value;
      onChanged();
      return this;
    }
    public Builder clearFirstSpawnIndex() {

      firstSpawnIndex_ = 0L;
      onChanged();
      return this;
    }

    private float firstSpawnAliveTime_ ;
    @Override
    public float getFirstSpawnAliveTime() {
      return firstSpawnAliveTime_;
    }
    public Builder setFirstSpawnAliveTime(float value) {

      firstSpawnAliveTime_ = value;
      onChanged();
      return this;
    }
    public Builder clearFirstSpawnAliveTime() {

      firstSpawnAliveTime_ = 0F;
      onChanged();
      return this;
    }

    private float timeToFirstKill_ ;
    @Override
    public float getTimeToFirstKill() {
      return timeToFirstKill_;
    }
    public Builder setTimeToFirstKill(float value) {

      timeToFirstKill_ = value;
      onChanged();
      return this;
    }
    public Builder clearTimeToFirstKill() {

      timeToFirstKill_ = 0F;
      onChanged();
      return this;
    }

    private long playCount_ ;
    @Override
    public long getPlayCount() {
      return playCount_;
    }
    public Builder setPlayCount(long value) {

      playCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayCount() {

      playCount_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Last field, number 41; its tag 328 is 41 * 8 + 0.
     */
    private long playerTotalPvpMatchesCount_ ;
    @Override
    public long getPlayerTotalPvpMatchesCount() {
      return playerTotalPvpMatchesCount_;
    }
    public Builder setPlayerTotalPvpMatchesCount(long value) {

      playerTotalPvpMatchesCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearPlayerTotalPvpMatchesCount() {

      playerTotalPvpMatchesCount_ = 0L;
      onChanged();
      return this;
    }
    /**
     * These two overrides replace or merge the unknown-field set kept by the base builder.
     * buildPartial passes that set to the new message through super(builder).
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Single parser shared by every static parse method and by Builder.mergeFrom. parsePartialFrom
   * runs the stream constructor, so when parsing fails, the half-read message travels on the
   * thrown exception instead of being returned.
   */
  private static final com.google.protobuf.Parser<PvpMissionComplete>
      PARSER = new AbstractParser<PvpMissionComplete>() {
    @Override
    public PvpMissionComplete parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PvpMissionComplete(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<PvpMissionComplete> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PvpMissionComplete> getParserForType() {
    return PARSER;
  }

  @Override
  public PvpMissionComplete.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from the default instance means toBuilder returns a fresh, empty builder without
   * copying anything.
   */
  public static PvpMissionComplete.Builder newBuilder() {
    return defaultInstance.toBuilder();
  }
  /**
   * Fresh builder with the prototype's non-default fields merged in. Fields left at default in
   * prototype already match the new builder, so nothing is lost.
   */
  public static PvpMissionComplete.Builder newBuilder(PvpMissionComplete prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }
  /**
   * For any instance other than the default, a new builder is filled through mergeFrom. mergeFrom
   * skips default-valued fields, but those already match the new builder's values, so the builder
   * ends up equal to this message.
   */
  @Override
  public PvpMissionComplete.Builder toBuilder() { return this == defaultInstance
      ? new PvpMissionComplete.Builder() : new PvpMissionComplete.Builder().mergeFrom(this); }

  /**
   * Creates a builder tied to parent, so edits on it are reported to that parent builder.
   */
  @Override
  protected PvpMissionComplete.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    PvpMissionComplete.Builder builder = new PvpMissionComplete.Builder(parent);
    return builder;
  }
  /**
   * Field numbers are the keys used in tags, in writeTo and in hashCode. Changing one makes bytes
   * already written under the old number decode into a different field, or into unknown fields.
   */
  public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
  /**
   * volatile because the getters can swap the stored String for a ByteString or back at any time,
   * even on a shared instance. Either form decodes to the same text, so threads that race on the
   * swap still read equal values.
   */
  private volatile Object economyTransactionId_;
  /**
   * After parsing, the field already holds a String, so the direct return is the usual path. A
   * ByteString appears here through a builder that held bytes, or after
   * getEconomyTransactionIdBytes cached them.
   */
  @Override
  public String getEconomyTransactionId() {
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      economyTransactionId_ = s;
      return s;
    }
  }
  /**
   * Caches the UTF-8 bytes. writeTo and getSerializedSize both call this, so the string is encoded
   * once and then reused.
   */
  @Override
  public ByteString
      getEconomyTransactionIdBytes() {
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      economyTransactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MATCH_ID_FIELD_NUMBER = 2;
  private volatile Object matchId_;
  @Override
  public String getMatchId() {
    Object ref = matchId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      matchId_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getMatchIdBytes() {
    Object ref = matchId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      matchId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * The only int32 field. Its getter returns the raw number with no range check, so any int value
   * may appear.
   */
  public static final int IS_ARENA_CHALLENGE_FIELD_NUMBER = 3;
  private int isArenaChallenge_;
  @Override
  public int getIsArenaChallenge() {
    return isArenaChallenge_;
  }

  public static final int ARENA_CHALLENGE_ROUND_FIELD_NUMBER = 4;
  private long arenaChallengeRound_;
  @Override
  public long getArenaChallengeRound() {
    return arenaChallengeRound_;
  }

  public static final int ARENA_EVENT_ID_FIELD_NUMBER = 5;
  private volatile Object arenaEventId_;
  @Override
  public String getArenaEventId() {
    Object ref = arenaEventId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      arenaEventId_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getArenaEventIdBytes() {
    Object ref = arenaEventId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      arenaEventId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Absence is a null reference. hasWeapon reports it, and the getters substitute WeaponUsed's
   * default instance.
   */
  public static final int WEAPON_FIELD_NUMBER = 6;
  private WeaponUsed weapon_;
  @Override
  public boolean hasWeapon() {
    return weapon_ != null;
  }
  @Override
  public WeaponUsed getWeapon() {
    return weapon_ == null ? WeaponUsed.getDefaultInstance() : weapon_;
  }
  @Override
  public WeaponUsedOrBuilder getWeaponOrBuilder() {
    return getWeapon();
  }

  public static final int GEAR_FIELD_NUMBER = 7;
  private GearUsed gear_;
  @Override
  public boolean hasGear() {
    return gear_ != null;
  }
  @Override
  public GearUsed getGear() {
    return gear_ == null ? GearUsed.getDefaultInstance() : gear_;
  }
  @Override
  public GearUsedOrBuilder getGearOrBuilder() {
    return getGear();
  }

  public static final int PLAYER_MU_FIELD_NUMBER = 8;
  private double playerMu_;
  @Override
  public double getPlayerMu() {
    return playerMu_;
  }

  public static final int PLAYER_SIGMA_FIELD_NUMBER = 9;
  private double playerSigma_;
  @Override
  public double getPlayerSigma() {
    return playerSigma_;
  }

  public static final int PLAYER_ELO_FIELD_NUMBER = 10;
  private long playerElo_;
  @Override
  public long getPlayerElo() {
    return playerElo_;
  }

  public static final int PLAYER_FINISHED_POSITION_FIELD_NUMBER = 11;
  private long playerFinishedPosition_;
  @Override
  public long getPlayerFinishedPosition() {
    return playerFinishedPosition_;
  }

  public static final int PLAYER_TROPHIES_FIELD_NUMBER = 12;
  private long playerTrophies_;
  @Override
  public long getPlayerTrophies() {
    return playerTrophies_;
  }

  public static final int PLAYER_TROPHIES_DELTA_FIELD_NUMBER = 13;
  private long playerTrophiesDelta_;
  @Override
  public long getPlayerTrophiesDelta() {
    return playerTrophiesDelta_;
  }

  public static final int PLAYER_MATCH_SCORE_FIELD_NUMBER = 14;
  private long playerMatchScore_;
  @Override
  public long getPlayerMatchScore() {
    return playerMatchScore_;
  }

  public static final int PLAYER_DELTA_POINTS_FIELD_NUMBER = 15;
  private long playerDeltaPoints_;
  @Override
  public long getPlayerDeltaPoints() {
    return playerDeltaPoints_;
  }

  public static final int PLAYER_ARENA_RANK_FIELD_NUMBER = 16;
  private long playerArenaRank_;
  @Override
  public long getPlayerArenaRank() {
    return playerArenaRank_;
  }

  public static final int PLAYER_KILL_COUNT_FIELD_NUMBER = 17;
  private long playerKillCount_;
  @Override
  public long getPlayerKillCount() {
    return playerKillCount_;
  }

  public static final int PLAYER_DEATH_COUNT_FIELD_NUMBER = 18;
  private long playerDeathCount_;
  @Override
  public long getPlayerDeathCount() {
    return playerDeathCount_;
  }

  public static final int HEAD_SHOT_COUNT_FIELD_NUMBER = 19;
  private long headShotCount_;
  @Override
  public long getHeadShotCount() {
    return headShotCount_;
  }

  public static final int HEAD_SHOT_KILL_COUNT_FIELD_NUMBER = 20;
  private long headShotKillCount_;
  @Override
  public long getHeadShotKillCount() {
    return headShotKillCount_;
  }

  public static final int AVERAGE_TIME_TO_SEEK_FIELD_NUMBER = 21;
  private double averageTimeToSeek_;
  @Override
  public double getAverageTimeToSeek() {
    return averageTimeToSeek_;
  }

  public static final int HEAD_SHOT_TO_SHOT_RATIO_FIELD_NUMBER = 22;
  private double headShotToShotRatio_;
  @Override
  public double getHeadShotToShotRatio() {
    return headShotToShotRatio_;
  }

  public static final int MISS_TO_HIT_RATIO_FIELD_NUMBER = 23;
  private double missToHitRatio_;
  @Override
  public double getMissToHitRatio() {
    return missToHitRatio_;
  }

  public static final int MAX_STREAK_FIELD_NUMBER = 24;
  private long maxStreak_;
  @Override
  public long getMaxStreak() {
    return maxStreak_;
  }

  public static final int MAX_TIME_ALIVE_FIELD_NUMBER = 25;
  private float maxTimeAlive_;
  @Override
  public float getMaxTimeAlive() {
    return maxTimeAlive_;
  }

  public static final int MAX_TIME_BETWEEN_KILLS_FIELD_NUMBER = 26;
  private float maxTimeBetweenKills_;
  @Override
  public float getMaxTimeBetweenKills() {
    return maxTimeBetweenKills_;
  }

  public static final int MIN_TIME_BETWEEN_KILLS_FIELD_NUMBER = 27;
  private float minTimeBetweenKills_;
  @Override
  public float getMinTimeBetweenKills() {
    return minTimeBetweenKills_;
  }

  public static final int NEMESIS_KILL_COUNT_FIELD_NUMBER = 28;
  private long nemesisKillCount_;
  @Override
  public long getNemesisKillCount() {
    return nemesisKillCount_;
  }

  public static final int REVENGE_KILL_COUNT_FIELD_NUMBER = 29;
  private long revengeKillCount_;
  @Override
  public long getRevengeKillCount() {
    return revengeKillCount_;
  }

  public static final int OPPONENTS_AVG_SCORE_FIELD_NUMBER = 30;
  private long opponentsAvgScore_;
  @Override
  public long getOpponentsAvgScore() {
    return opponentsAvgScore_;
  }

  public static final int OPPONENTS_AVG_ELO_FIELD_NUMBER = 31;
  private long opponentsAvgElo_;
  @Override
  public long getOpponentsAvgElo() {
    return opponentsAvgElo_;
  }

  public static final int OPPONENTS_HIGHEST_GEAR_RATING_FIELD_NUMBER = 32;
  private double opponentsHighestGearRating_;
  @Override
  public double getOpponentsHighestGearRating() {
    return opponentsHighestGearRating_;
  }

  public static final int OPPONENTS_AVG_GEAR_RATING_FIELD_NUMBER = 33;
  private double opponentsAvgGearRating_;
  @Override
  public double getOpponentsAvgGearRating() {
    return opponentsAvgGearRating_;
  }

  public static final int OPPONENTS_HIGHEST_WEAPON_DAMAGE_FIELD_NUMBER = 34;
  private double opponentsHighestWeaponDamage_;
  @Override
  public double getOpponentsHighestWeaponDamage() {
    return opponentsHighestWeaponDamage_;
  }

  public static final int OPPONENTS_AVG_WEAPON_DAMAGE_FIELD_NUMBER = 35;
  private double opponentsAvgWeaponDamage_;
  @Override
  public double getOpponentsAvgWeaponDamage() {
    return opponentsAvgWeaponDamage_;
  }

  public static final int PLAYER_PREMIUM_RESPAWNS_USED_FIELD_NUMBER = 36;
  private long playerPremiumRespawnsUsed_;
  @Override
  public long getPlayerPremiumRespawnsUsed() {
    return playerPremiumRespawnsUsed_;
  }

  public static final int FIRST_SPAWN_INDEX_FIELD_NUMBER = 37;
  private long firstSpawnIndex_;
  @Override
  public long getFirstSpawnIndex() {
    return firstSpawnIndex_;
  }

  public static final int FIRST_SPAWN_ALIVE_TIME_FIELD_NUMBER = 38;
  private float firstSpawnAliveTime_;
  @Override
  public float getFirstSpawnAliveTime() {
    return firstSpawnAliveTime_;
  }

  public static final int TIME_TO_FIRST_KILL_FIELD_NUMBER = 39;
  private float timeToFirstKill_;
  @Override
  public float getTimeToFirstKill() {
    return timeToFirstKill_;
  }

  public static final int PLAY_COUNT_FIELD_NUMBER = 40;
  private long playCount_;
  @Override
  public long getPlayCount() {
    return playCount_;
  }

  public static final int PLAYER_TOTAL_PVP_MATCHES_COUNT_FIELD_NUMBER = 41;
  private long playerTotalPvpMatchesCount_;
  @Override
  public long getPlayerTotalPvpMatchesCount() {
    return playerTotalPvpMatchesCount_;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. Nothing is required, so the first
   * call settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the known fields in ascending field number, skipping zero, empty and absent values,
   * then appends the unknown fields unchanged. Example: a message with only matchId "m1" and
   * playerElo 1500 writes tag 18, length 2 and the two characters, then tag 80 and the two-byte
   * varint for 1500, seven bytes in all.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The emptiness test uses the bytes getter, which caches the encoded form for the writeString
    // that follows and for getSerializedSize.
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, economyTransactionId_);
    }
    if (!getMatchIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, matchId_);
    }
    if (isArenaChallenge_ != 0) {
      output.writeInt32(3, isArenaChallenge_);
    }
    if (arenaChallengeRound_ != 0L) {
      output.writeInt64(4, arenaChallengeRound_);
    }
    if (!getArenaEventIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, arenaEventId_);
    }
    // A nested message that is present but empty is still written, as its tag with length zero, so
    // its presence survives a round trip.
    if (weapon_ != null) {
      output.writeMessage(6, getWeapon());
    }
    if (gear_ != null) {
      output.writeMessage(7, getGear());
    }
    // != 0D treats -0.0 as zero, so a negative zero is dropped and reads back as 0.0.
    if (playerMu_ != 0D) {
      output.writeDouble(8, playerMu_);
    }
    if (playerSigma_ != 0D) {
      output.writeDouble(9, playerSigma_);
    }
    if (playerElo_ != 0L) {
      output.writeInt64(10, playerElo_);
    }
    if (playerFinishedPosition_ != 0L) {
      output.writeInt64(11, playerFinishedPosition_);
    }
    if (playerTrophies_ != 0L) {
      output.writeInt64(12, playerTrophies_);
    }
    if (playerTrophiesDelta_ != 0L) {
      output.writeInt64(13, playerTrophiesDelta_);
    }
    if (playerMatchScore_ != 0L) {
      output.writeInt64(14, playerMatchScore_);
    }
    if (playerDeltaPoints_ != 0L) {
      output.writeInt64(15, playerDeltaPoints_);
    }
    if (playerArenaRank_ != 0L) {
      output.writeInt64(16, playerArenaRank_);
    }
    if (playerKillCount_ != 0L) {
      output.writeInt64(17, playerKillCount_);
    }
    if (playerDeathCount_ != 0L) {
      output.writeInt64(18, playerDeathCount_);
    }
    if (headShotCount_ != 0L) {
      output.writeInt64(19, headShotCount_);
    }
    if (headShotKillCount_ != 0L) {
      output.writeInt64(20, headShotKillCount_);
    }
    if (averageTimeToSeek_ != 0D) {
      output.writeDouble(21, averageTimeToSeek_);
    }
    if (headShotToShotRatio_ != 0D) {
      output.writeDouble(22, headShotToShotRatio_);
    }
    if (missToHitRatio_ != 0D) {
      output.writeDouble(23, missToHitRatio_);
    }
    if (maxStreak_ != 0L) {
      output.writeInt64(24, maxStreak_);
    }
    if (maxTimeAlive_ != 0F) {
      output.writeFloat(25, maxTimeAlive_);
    }
    if (maxTimeBetweenKills_ != 0F) {
      output.writeFloat(26, maxTimeBetweenKills_);
    }
    if (minTimeBetweenKills_ != 0F) {
      output.writeFloat(27, minTimeBetweenKills_);
    }
    if (nemesisKillCount_ != 0L) {
      output.writeInt64(28, nemesisKillCount_);
    }
    if (revengeKillCount_ != 0L) {
      output.writeInt64(29, revengeKillCount_);
    }
    if (opponentsAvgScore_ != 0L) {
      output.writeInt64(30, opponentsAvgScore_);
    }
    if (opponentsAvgElo_ != 0L) {
      output.writeInt64(31, opponentsAvgElo_);
    }
    if (opponentsHighestGearRating_ != 0D) {
      output.writeDouble(32, opponentsHighestGearRating_);
    }
    if (opponentsAvgGearRating_ != 0D) {
      output.writeDouble(33, opponentsAvgGearRating_);
    }
    if (opponentsHighestWeaponDamage_ != 0D) {
      output.writeDouble(34, opponentsHighestWeaponDamage_);
    }
    if (opponentsAvgWeaponDamage_ != 0D) {
      output.writeDouble(35, opponentsAvgWeaponDamage_);
    }
    if (playerPremiumRespawnsUsed_ != 0L) {
      output.writeInt64(36, playerPremiumRespawnsUsed_);
    }
    if (firstSpawnIndex_ != 0L) {
      output.writeInt64(37, firstSpawnIndex_);
    }
    if (firstSpawnAliveTime_ != 0F) {
      output.writeFloat(38, firstSpawnAliveTime_);
    }
    if (timeToFirstKill_ != 0F) {
      output.writeFloat(39, timeToFirstKill_);
    }
    if (playCount_ != 0L) {
      output.writeInt64(40, playCount_);
    }
    if (playerTotalPvpMatchesCount_ != 0L) {
      output.writeInt64(41, playerTotalPvpMatchesCount_);
    }
    // Unknown fields go last, after all known ones, whatever position they arrived in.
    unknownFields.writeTo(output);
  }

  /**
   * Must agree byte for byte with writeTo, so each field uses the same skip condition.
   * memoizedSize of -1 means not yet computed, and the result is cached because the message never
   * changes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // Example: economyTransactionId "abc" alone gives 1 tag byte, 1 length byte and 3 characters,
    // 5 in total. A non-zero playerMu adds 1 + 8 = 9. A non-zero maxTimeAlive adds 2 + 4 = 6,
    // because its tag 205 needs two bytes.
    size = 0;
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, economyTransactionId_);
    }
    if (!getMatchIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, matchId_);
    }
    if (isArenaChallenge_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, isArenaChallenge_);
    }
    if (arenaChallengeRound_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, arenaChallengeRound_);
    }
    if (!getArenaEventIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, arenaEventId_);
    }
    if (weapon_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getWeapon());
    }
    if (gear_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getGear());
    }
    if (playerMu_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(8, playerMu_);
    }
    if (playerSigma_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(9, playerSigma_);
    }
    if (playerElo_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, playerElo_);
    }
    if (playerFinishedPosition_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, playerFinishedPosition_);
    }
    if (playerTrophies_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(12, playerTrophies_);
    }
    if (playerTrophiesDelta_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(13, playerTrophiesDelta_);
    }
    if (playerMatchScore_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(14, playerMatchScore_);
    }
    if (playerDeltaPoints_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(15, playerDeltaPoints_);
    }
    if (playerArenaRank_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(16, playerArenaRank_);
    }
    if (playerKillCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(17, playerKillCount_);
    }
    if (playerDeathCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(18, playerDeathCount_);
    }
    if (headShotCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(19, headShotCount_);
    }
    if (headShotKillCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(20, headShotKillCount_);
    }
    if (averageTimeToSeek_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(21, averageTimeToSeek_);
    }
    if (headShotToShotRatio_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(22, headShotToShotRatio_);
    }
    if (missToHitRatio_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(23, missToHitRatio_);
    }
    if (maxStreak_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(24, maxStreak_);
    }
    if (maxTimeAlive_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(25, maxTimeAlive_);
    }
    if (maxTimeBetweenKills_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(26, maxTimeBetweenKills_);
    }
    if (minTimeBetweenKills_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(27, minTimeBetweenKills_);
    }
    if (nemesisKillCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(28, nemesisKillCount_);
    }
    if (revengeKillCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(29, revengeKillCount_);
    }
    if (opponentsAvgScore_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(30, opponentsAvgScore_);
    }
    if (opponentsAvgElo_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(31, opponentsAvgElo_);
    }
    if (opponentsHighestGearRating_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(32, opponentsHighestGearRating_);
    }
    if (opponentsAvgGearRating_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(33, opponentsAvgGearRating_);
    }
    if (opponentsHighestWeaponDamage_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(34, opponentsHighestWeaponDamage_);
    }
    if (opponentsAvgWeaponDamage_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(35, opponentsAvgWeaponDamage_);
    }
    if (playerPremiumRespawnsUsed_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(36, playerPremiumRespawnsUsed_);
    }
    if (firstSpawnIndex_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(37, firstSpawnIndex_);
    }
    if (firstSpawnAliveTime_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(38, firstSpawnAliveTime_);
    }
    if (timeToFirstKill_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(39, timeToFirstKill_);
    }
    if (playCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(40, playCount_);
    }
    if (playerTotalPvpMatchesCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(41, playerTotalPvpMatchesCount_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the same getters the writer uses. An absent nested message
   * equals only another absent one, and the unknown fields must match too. An argument of another
   * type is handed to the base equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PvpMissionComplete)) {
      return super.equals(obj);
    }
    PvpMissionComplete other = (PvpMissionComplete) obj;

    if (!getEconomyTransactionId()
        .equals(other.getEconomyTransactionId())) return false;
    if (!getMatchId()
        .equals(other.getMatchId())) return false;
    if (getIsArenaChallenge()
        != other.getIsArenaChallenge()) return false;
    if (getArenaChallengeRound()
        != other.getArenaChallengeRound()) return false;
    if (!getArenaEventId()
        .equals(other.getArenaEventId())) return false;
    if (hasWeapon() != other.hasWeapon()) return false;
    if (hasWeapon()) {
      if (!getWeapon()
          .equals(other.getWeapon())) return false;
    }
    if (hasGear() != other.hasGear()) return false;
    if (hasGear()) {
      if (!getGear()
          .equals(other.getGear())) return false;
    }
    // Doubles are compared by bit pattern, so NaN equals NaN here while 0.0 and -0.0 differ,
    // unlike with ==.
    if (Double.doubleToLongBits(getPlayerMu())
        != Double.doubleToLongBits(
            other.getPlayerMu())) return false;
    if (Double.doubleToLongBits(getPlayerSigma())
        != Double.doubleToLongBits(
            other.getPlayerSigma())) return false;
    if (getPlayerElo()
        != other.getPlayerElo()) return false;
    if (getPlayerFinishedPosition()
        != other.getPlayerFinishedPosition()) return false;
    if (getPlayerTrophies()
        != other.getPlayerTrophies()) return false;
    if (getPlayerTrophiesDelta()
        != other.getPlayerTrophiesDelta()) return false;
    if (getPlayerMatchScore()
        != other.getPlayerMatchScore()) return false;
    if (getPlayerDeltaPoints()
        != other.getPlayerDeltaPoints()) return false;
    if (getPlayerArenaRank()
        != other.getPlayerArenaRank()) return false;
    if (getPlayerKillCount()
        != other.getPlayerKillCount()) return false;
    if (getPlayerDeathCount()
        != other.getPlayerDeathCount()) return false;
    if (getHeadShotCount()
        != other.getHeadShotCount()) return false;
    if (getHeadShotKillCount()
        != other.getHeadShotKillCount()) return false;
    if (Double.doubleToLongBits(getAverageTimeToSeek())
        != Double.doubleToLongBits(
            other.getAverageTimeToSeek())) return false;
    if (Double.doubleToLongBits(getHeadShotToShotRatio())
        != Double.doubleToLongBits(
            other.getHeadShotToShotRatio())) return false;
    if (Double.doubleToLongBits(getMissToHitRatio())
        != Double.doubleToLongBits(
            other.getMissToHitRatio())) return false;
    if (getMaxStreak()
        != other.getMaxStreak()) return false;
    // Floats are likewise compared by floatToIntBits, with the same NaN and negative-zero
    // behaviour.
    if (Float.floatToIntBits(getMaxTimeAlive())
        != Float.floatToIntBits(
            other.getMaxTimeAlive())) return false;
    if (Float.floatToIntBits(getMaxTimeBetweenKills())
        != Float.floatToIntBits(
            other.getMaxTimeBetweenKills())) return false;
    if (Float.floatToIntBits(getMinTimeBetweenKills())
        != Float.floatToIntBits(
            other.getMinTimeBetweenKills())) return false;
    if (getNemesisKillCount()
        != other.getNemesisKillCount()) return false;
    if (getRevengeKillCount()
        != other.getRevengeKillCount()) return false;
    if (getOpponentsAvgScore()
        != other.getOpponentsAvgScore()) return false;
    if (getOpponentsAvgElo()
        != other.getOpponentsAvgElo()) return false;
    if (Double.doubleToLongBits(getOpponentsHighestGearRating())
        != Double.doubleToLongBits(
            other.getOpponentsHighestGearRating())) return false;
    if (Double.doubleToLongBits(getOpponentsAvgGearRating())
        != Double.doubleToLongBits(
            other.getOpponentsAvgGearRating())) return false;
    if (Double.doubleToLongBits(getOpponentsHighestWeaponDamage())
        != Double.doubleToLongBits(
            other.getOpponentsHighestWeaponDamage())) return false;
    if (Double.doubleToLongBits(getOpponentsAvgWeaponDamage())
        != Double.doubleToLongBits(
            other.getOpponentsAvgWeaponDamage())) return false;
    if (getPlayerPremiumRespawnsUsed()
        != other.getPlayerPremiumRespawnsUsed()) return false;
    if (getFirstSpawnIndex()
        != other.getFirstSpawnIndex()) return false;
    if (Float.floatToIntBits(getFirstSpawnAliveTime())
        != Float.floatToIntBits(
            other.getFirstSpawnAliveTime())) return false;
    if (Float.floatToIntBits(getTimeToFirstKill())
        != Float.floatToIntBits(
            other.getTimeToFirstKill())) return false;
    if (getPlayCount()
        != other.getPlayCount()) return false;
    if (getPlayerTotalPvpMatchesCount()
        != other.getPlayerTotalPvpMatchesCount()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Cached in memoizedHashCode, with 0 meaning not yet computed. A hash that happens to be 0 is
   * recomputed on each call but always yields the same value.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor first. Each field then contributes its number times 37 and its value
    // times 53, so the same value in two different fields changes the hash differently. Example of
    // the first steps: 41 becomes 19 * 41 plus the descriptor's hash, then that times 37 plus 1
    // for field 1.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ECONOMY_TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEconomyTransactionId().hashCode();
    hash = (37 * hash) + MATCH_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMatchId().hashCode();
    hash = (37 * hash) + IS_ARENA_CHALLENGE_FIELD_NUMBER;
    hash = (53 * hash) + getIsArenaChallenge();
    hash = (37 * hash) + ARENA_CHALLENGE_ROUND_FIELD_NUMBER;
    // Longs are folded to int by Internal.hashLong. Doubles pass through doubleToLongBits first
    // and floats through floatToIntBits, matching how equals compares them.
    hash = (53 * hash) + Internal.hashLong(
        getArenaChallengeRound());
    hash = (37 * hash) + ARENA_EVENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getArenaEventId().hashCode();
    // Nested messages contribute only when present, which keeps the hash consistent with equals.
    if (hasWeapon()) {
      hash = (37 * hash) + WEAPON_FIELD_NUMBER;
      hash = (53 * hash) + getWeapon().hashCode();
    }
    if (hasGear()) {
      hash = (37 * hash) + GEAR_FIELD_NUMBER;
      hash = (53 * hash) + getGear().hashCode();
    }
    hash = (37 * hash) + PLAYER_MU_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getPlayerMu()));
    hash = (37 * hash) + PLAYER_SIGMA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getPlayerSigma()));
    hash = (37 * hash) + PLAYER_ELO_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerElo());
    hash = (37 * hash) + PLAYER_FINISHED_POSITION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerFinishedPosition());
    hash = (37 * hash) + PLAYER_TROPHIES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerTrophies());
    hash = (37 * hash) + PLAYER_TROPHIES_DELTA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerTrophiesDelta());
    hash = (37 * hash) + PLAYER_MATCH_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerMatchScore());
    hash = (37 * hash) + PLAYER_DELTA_POINTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerDeltaPoints());
    hash = (37 * hash) + PLAYER_ARENA_RANK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerArenaRank());
    hash = (37 * hash) + PLAYER_KILL_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerKillCount());
    hash = (37 * hash) + PLAYER_DEATH_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerDeathCount());
    hash = (37 * hash) + HEAD_SHOT_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHeadShotCount());
    hash = (37 * hash) + HEAD_SHOT_KILL_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHeadShotKillCount());
    hash = (37 * hash) + AVERAGE_TIME_TO_SEEK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getAverageTimeToSeek()));
    hash = (37 * hash) + HEAD_SHOT_TO_SHOT_RATIO_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getHeadShotToShotRatio()));
    hash = (37 * hash) + MISS_TO_HIT_RATIO_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getMissToHitRatio()));
    hash = (37 * hash) + MAX_STREAK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMaxStreak());
    hash = (37 * hash) + MAX_TIME_ALIVE_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getMaxTimeAlive());
    hash = (37 * hash) + MAX_TIME_BETWEEN_KILLS_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getMaxTimeBetweenKills());
    hash = (37 * hash) + MIN_TIME_BETWEEN_KILLS_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getMinTimeBetweenKills());
    hash = (37 * hash) + NEMESIS_KILL_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getNemesisKillCount());
    hash = (37 * hash) + REVENGE_KILL_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRevengeKillCount());
    hash = (37 * hash) + OPPONENTS_AVG_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpponentsAvgScore());
    hash = (37 * hash) + OPPONENTS_AVG_ELO_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpponentsAvgElo());
    hash = (37 * hash) + OPPONENTS_HIGHEST_GEAR_RATING_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getOpponentsHighestGearRating()));
    hash = (37 * hash) + OPPONENTS_AVG_GEAR_RATING_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getOpponentsAvgGearRating()));
    hash = (37 * hash) + OPPONENTS_HIGHEST_WEAPON_DAMAGE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getOpponentsHighestWeaponDamage()));
    hash = (37 * hash) + OPPONENTS_AVG_WEAPON_DAMAGE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getOpponentsAvgWeaponDamage()));
    hash = (37 * hash) + PLAYER_PREMIUM_RESPAWNS_USED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerPremiumRespawnsUsed());
    hash = (37 * hash) + FIRST_SPAWN_INDEX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getFirstSpawnIndex());
    hash = (37 * hash) + FIRST_SPAWN_ALIVE_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getFirstSpawnAliveTime());
    hash = (37 * hash) + TIME_TO_FIRST_KILL_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getTimeToFirstKill());
    hash = (37 * hash) + PLAY_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayCount());
    hash = (37 * hash) + PLAYER_TOTAL_PVP_MATCHES_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerTotalPvpMatchesCount());
    // Unknown fields are mixed in last, since equals also requires them to match.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based parseFrom uses PARSER and throws InvalidProtocolBufferException on malformed
   * input instead of returning a partial message.
   */
  public static PvpMissionComplete parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PvpMissionComplete parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PvpMissionComplete parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PvpMissionComplete parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PvpMissionComplete parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PvpMissionComplete parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants report read failures as IOException, unwrapped from the parser's exception by
   * parseWithIOException.
   */
  public static PvpMissionComplete parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PvpMissionComplete parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in a single stream. Returns null when the stream is already at its end.
   */
  public static PvpMissionComplete parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PvpMissionComplete parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses up to the end of the stream or its current limit. Callers that frame messages
   * themselves set that limit before calling.
   */
  public static PvpMissionComplete parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PvpMissionComplete parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
}
