/*
 * Holds one event message with an optional player-info submessage (field 1) and a tab string
 * (field 2), and converts it to and from the protobuf wire format. Bytes enter through the static
 * parseFrom overloads, which all go through the shared parser into the private stream constructor;
 * that constructor reads tags until the input ends. writeTo and getSerializedSize turn the fields
 * back into bytes and skip info when it is unset and tab when it is empty. A built message has no
 * setters; the nested Builder collects values, and buildPartial copies them into a new message. In
 * both classes the tab field holds either a String or a UTF-8 ByteString and caches whichever form
 * was last asked for.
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
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ReferralTrackTabClicked}
 */
public final class ReferralTrackTabClicked extends GeneratedMessageV3 implements ReferralTrackTabClickedOrBuilder {
  public static final int INFO_FIELD_NUMBER = 1;
  public static final int TAB_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Empty message shared by getDefaultInstance, newBuilder and the default-instance shortcut in
   * toBuilder; its tab is "" and info is null, so hasInfo is false.
   */
  private static final ReferralTrackTabClicked defaultInstance = new ReferralTrackTabClicked();
  /**
   * Every parseFrom overload funnels into this parser, which builds the message through the stream
   * constructor and does not check isInitialized itself.
   */
  private static final Parser<ReferralTrackTabClicked> parser = new AbstractParser<ReferralTrackTabClicked>() {
    public ReferralTrackTabClicked parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new ReferralTrackTabClicked(input, extensionRegistry);
    }
  };
  /**
   * -1 means not yet computed and 1 means initialized; isInitialized fills it in on its first
   * call.
   */
  private byte memoizedIsInitialized;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes; volatile so that a form cached by getTab
   * or getTabBytes on one thread is published whole to other threads.
   */
  private volatile Object tab;
  /**
   * Null means the submessage is absent, which hasInfo, writeTo and equals keep apart from a
   * present but empty PlayerInfo.
   */
  private PlayerInfo info;

  /**
   * Used only by Builder.buildPartial, which assigns info and tab right after this returns.
   */
  private ReferralTrackTabClicked(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  private ReferralTrackTabClicked() {
    this.memoizedIsInitialized = -1;
    this.tab = "";
  }

  /**
   * Starts from the defaults set by this() and reads one tag at a time until end of input.
   */
  private ReferralTrackTabClicked(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    if(extensionRegistry == null) {
      throw new NullPointerException();
    }

    // Collects fields whose numbers this message does not know, so writeTo can emit them again and
    // a round trip keeps them.
    UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;

      while(!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch(tag) {
        case 0:
          done = true;
          break;
        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
        case 10:
          PlayerInfo.Builder subBuilder = null;
          // If field 1 already appeared, the new occurrence is merged onto the earlier one instead
          // of replacing it. A second occurrence therefore changes only the PlayerInfo fields it
          // sets.
          if(this.info != null) {
            subBuilder = this.info.toBuilder();
          }

          this.info = (PlayerInfo) input.readMessage(PlayerInfo.parser(), extensionRegistry);
          if(subBuilder != null) {
            subBuilder.mergeFrom(this.info);
            this.info = subBuilder.buildPartial();
          }
          break;
        // Tag 18 is field 2, length-delimited (2 << 3 | 2); the read rejects bytes that aren't
        // valid UTF-8 with InvalidProtocolBufferException.
        case 18:
          String value = input.readStringRequireUtf8();
          this.tab = value;
          break;
        default:
          // parseUnknownField returns false on an end-group tag, which also stops the loop.
          if(!this.parseUnknownField(input, unknownFields_, extensionRegistry, tag)) {
            done = true;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so that callers such as Builder.mergeFrom can still
      // recover what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message attached above still carries the
      // unknown fields seen so far.
      this.unknownFields = unknownFields_.build();
      this.makeExtensionsImmutable();
    }

  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ReferralTrackTabClickedProto.referralTrackTabClickedDescriptor;
  }

  public static ReferralTrackTabClicked getDefaultInstance() {
    return defaultInstance;
  }

  public ReferralTrackTabClicked getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ReferralTrackTabClicked.Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Copies only what prototype has set (a present info, a non-empty tab) plus its unknown fields
   * onto an empty builder.
   */
  public static ReferralTrackTabClicked.Builder newBuilder(ReferralTrackTabClicked prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  public static ReferralTrackTabClicked parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static ReferralTrackTabClicked parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static ReferralTrackTabClicked parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static ReferralTrackTabClicked parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static ReferralTrackTabClicked parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static ReferralTrackTabClicked parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static ReferralTrackTabClicked parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input);
  }

  public static ReferralTrackTabClicked parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, so several messages written one after another can be read
   * back from one stream.
   */
  public static ReferralTrackTabClicked parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
  }

  public static ReferralTrackTabClicked parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
  }

  public static ReferralTrackTabClicked parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input);
  }

  public static ReferralTrackTabClicked parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
  }

  public ReferralTrackTabClicked.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Used when this message is edited as a child of a parent builder, so that changes can be
   * reported to the parent.
   */
  protected ReferralTrackTabClicked.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new ReferralTrackTabClicked.Builder(parent);
  }

  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ReferralTrackTabClicked();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static Parser<ReferralTrackTabClicked> parser() {
    return parser;
  }

  public Parser<ReferralTrackTabClicked> getParserForType() {
    return parser;
  }

  public boolean hasInfo() {
    return this.info != null;
  }

  /**
   * Never returns null: an absent info reads as PlayerInfo's default instance, so use hasInfo to
   * tell absence from an empty submessage.
   */
  public PlayerInfo getInfo() {
    return this.info == null?PlayerInfo.getDefaultInstance():this.info;
  }

  public PlayerInfoOrBuilder getInfoOrBuilder() {
    return this.getInfo();
  }

  /**
   * If tab still holds the parsed ByteString, this decodes it once and caches the String so later
   * calls skip the decoding.
   */
  public String getTab() {
    Object ref = this.tab;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.tab = s;
      return s;
    }
  }

  /**
   * The reverse of getTab: it encodes a String once and caches the bytes, which writeTo and
   * getSerializedSize rely on for their emptiness test.
   */
  public ByteString getTabBytes() {
    Object ref = this.tab;
    if(ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.tab = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  /**
   * With no required fields, the first call stores 1 and returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized == 1) {
      return true;
    } else if(isInitialized == 0) {
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Fields are written in field-number order, followed by the unknown fields kept from parsing.
   * Info is written whenever it is non-null, even if it is empty; an empty tab is left out.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if(this.info != null) {
      output.writeMessage(1, this.getInfo());
    }

    if(!this.getTabBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, this.tab);
    }

    this.unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call and cached afterwards. Example: info absent and tab
   * "home" gives 1 tag byte + 1 length byte + 4 data bytes = 6, plus the size of any unknown
   * fields.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if(size != -1) {
      return size;
    } else {
      size = 0;
      if(this.info != null) {
        size += CodedOutputStream.computeMessageSize(1, this.getInfo());
      }

      if(!this.getTabBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, this.tab);
      }

      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  /**
   * Objects of other types are handed to the superclass. Info presence is compared before content,
   * so an absent info and a present empty one count as unequal.
   */
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    } else if(!(obj instanceof ReferralTrackTabClicked)) {
      return super.equals(obj);
    } else {
      ReferralTrackTabClicked other = (ReferralTrackTabClicked)obj;
      if(this.hasInfo() != other.hasInfo()) {
        return false;
      } else if(this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
        return false;
      } else if(!this.getTab().equals(other.getTab())) {
        return false;
      } else if(!this.unknownFields.equals(other.unknownFields)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * A memoized value of 0 means not yet computed, so a real hash of 0 is recomputed on every call.
   * Starting from 779 plus the descriptor hash, each field mixes in its number (×37) and then its
   * value (×53), and unknown fields are mixed in last (×29); info contributes only when present.
   */
  public int hashCode() {
    if(this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    } else {
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      if(this.hasInfo()) {
        hash = hash * 37 + 1;
        hash = hash * 53 + this.getInfo().hashCode();
      }

      hash = hash * 37 + 2;
      hash = hash * 53 + this.getTab().hashCode();
      hash = hash * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ReferralTrackTabClickedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ReferralTrackTabClicked.class, ReferralTrackTabClicked.Builder.class);
  }

  public ReferralTrackTabClicked.Builder toBuilder() {
    // The default instance gets a fresh empty Builder without the merge step, which would add
    // nothing.
    return this == defaultInstance?new ReferralTrackTabClicked.Builder():(new ReferralTrackTabClicked.Builder()).mergeFrom(this);
  }

  /**
   * Mutable companion that assembles a message. Info lives in the plain info field until
   * getInfoBuilder moves it into infoBuilder_; from then on info stays null and infoBuilder_ is
   * the only holder.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<ReferralTrackTabClicked.Builder> implements ReferralTrackTabClickedOrBuilder {
    private Object tab = "";
    private PlayerInfo info;
    private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> infoBuilder_;

    public static final Descriptors.Descriptor getDescriptor() {
      return ReferralTrackTabClickedProto.referralTrackTabClickedDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ReferralTrackTabClickedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ReferralTrackTabClicked.class, ReferralTrackTabClicked.Builder.class);
    }

    private Builder() {
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if(ReferralTrackTabClicked.alwaysUseFieldBuilders) {
        ;
      }

    }

    /**
     * Drops any field builder rather than clearing it, so a PlayerInfo.Builder handed out earlier
     * by getInfoBuilder no longer affects this builder.
     */
    public ReferralTrackTabClicked.Builder clear() {
      super.clear();
      if(this.infoBuilder_ == null) {
        this.info = null;
      } else {
        this.info = null;
        this.infoBuilder_ = null;
      }

      this.tab = "";
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ReferralTrackTabClickedProto.referralTrackTabClickedDescriptor;
    }

    public ReferralTrackTabClicked getDefaultInstanceForType() {
      return ReferralTrackTabClicked.getDefaultInstance();
    }

    /**
     * Because the message's isInitialized always returns true, this ends up behaving like
     * buildPartial.
     */
    public ReferralTrackTabClicked build() {
      ReferralTrackTabClicked result = this.buildPartial();
      if(!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    /**
     * Takes info from whichever holder is active. Tab is shared as-is, because both String and
     * ByteString are immutable.
     */
    public ReferralTrackTabClicked buildPartial() {
      ReferralTrackTabClicked result = new ReferralTrackTabClicked(this);
      if(this.infoBuilder_ == null) {
        result.info = this.info;
      } else {
        result.info = (PlayerInfo)this.infoBuilder_.build();
      }

      result.tab = this.tab;
      this.onBuilt();
      return result;
    }

    public ReferralTrackTabClicked.Builder clone() {
      return super.clone();
    }

    public ReferralTrackTabClicked.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public ReferralTrackTabClicked.Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public ReferralTrackTabClicked.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public ReferralTrackTabClicked.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public ReferralTrackTabClicked.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    public ReferralTrackTabClicked.Builder mergeFrom(Message other) {
      return other instanceof ReferralTrackTabClicked?this.mergeFrom((ReferralTrackTabClicked)other):super.mergeFrom(other);
    }

    /**
     * Merges only the fields that are set. Info is merged field by field. Tab is replaced only
     * when the other message's tab is non-empty, so a merge cannot blank a tab that is already
     * set. Unknown fields are combined.
     */
    public ReferralTrackTabClicked.Builder mergeFrom(ReferralTrackTabClicked other) {
      if(other == ReferralTrackTabClicked.getDefaultInstance()) {
        return this;
      } else {
        if(other.hasInfo()) {
          this.mergeInfo(other.getInfo());
        }

        if(!other.getTab().isEmpty()) {
          this.tab = other.tab;
          this.onChanged();
        }

        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }
    }

    /**
     * On a parse error, the finally block merges whatever was read before the exception
     * propagates, so the builder keeps the partial data; unwrapIOException surfaces an underlying
     * IOException when one caused the failure.
     */
    public ReferralTrackTabClicked.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ReferralTrackTabClicked parsedMessage = null;

      try {
        parsedMessage = ReferralTrackTabClicked.parser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ReferralTrackTabClicked)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if(parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    public boolean hasInfo() {
      // True if either holder has a value; an active field builder counts as present even while it
      // still holds the default.
      return this.infoBuilder_ != null || this.info != null;
    }

    public PlayerInfo getInfo() {
      if(this.infoBuilder_ == null) {
        return this.info == null?PlayerInfo.getDefaultInstance():this.info;
      } else {
        return (PlayerInfo)this.infoBuilder_.getMessage();
      }
    }

    /**
     * When a field builder is active, the value goes to it and info stays null.
     */
    public ReferralTrackTabClicked.Builder setInfo(PlayerInfo value) {
      if(this.infoBuilder_ == null) {
        if(value == null) {
          throw new NullPointerException();
        }

        this.info = value;
        this.onChanged();
      } else {
        this.infoBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * Builds builderForValue right away, so later edits to that builder are not seen here.
     */
    public ReferralTrackTabClicked.Builder setInfo(PlayerInfo.Builder builderForValue) {
      if(this.infoBuilder_ == null) {
        this.info = builderForValue.build();
        this.onChanged();
      } else {
        this.infoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Example: an existing info with one field set, merged with a value that sets another field,
     * yields a PlayerInfo with both fields. An absent info simply adopts value.
     */
    public ReferralTrackTabClicked.Builder mergeInfo(PlayerInfo value) {
      if(this.infoBuilder_ == null) {
        if(this.info != null) {
          this.info = PlayerInfo.newBuilder(this.info).mergeFrom(value).buildPartial();
        } else {
          this.info = value;
        }

        this.onChanged();
      } else {
        this.infoBuilder_.mergeFrom(value);
      }

      return this;
    }

    public ReferralTrackTabClicked.Builder clearInfo() {
      if(this.infoBuilder_ == null) {
        this.info = null;
        this.onChanged();
      } else {
        this.info = null;
        this.infoBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches storage to the field builder on the first call. The returned builder stays live, so
     * edits to it show up in later getInfo and buildPartial calls.
     */
    public PlayerInfo.Builder getInfoBuilder() {
      this.onChanged();
      return (PlayerInfo.Builder)this.getInfoFieldBuilder().getBuilder();
    }

    public PlayerInfoOrBuilder getInfoOrBuilder() {
      return this.infoBuilder_ != null?(PlayerInfoOrBuilder)this.infoBuilder_.getMessageOrBuilder():(this.info == null?PlayerInfo.getDefaultInstance():this.info);
    }

    private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getInfoFieldBuilder() {
      if(this.infoBuilder_ == null) {
        // Seeds from getInfo, so an absent info starts as a default PlayerInfo. Info is then set
        // to null so that only one holder is active.
        this.infoBuilder_ = new SingleFieldBuilderV3(this.getInfo(), this.getParentForChildren(), this.isClean());
        this.info = null;
      }

      return this.infoBuilder_;
    }

    public String getTab() {
      Object ref = this.tab;
      if(!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.tab = s;
        return s;
      } else {
        return (String)ref;
      }
    }

    public ByteString getTabBytes() {
      Object ref = this.tab;
      if(ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.tab = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public ReferralTrackTabClicked.Builder setTab(String value) {
      if(value == null) {
        throw new NullPointerException();
      } else {
        this.tab = value;
        this.onChanged();
        return this;
      }
    }

    public ReferralTrackTabClicked.Builder clearTab() {
      // The default instance's tab is "", so this restores the empty value that writeTo leaves
      // out.
      this.tab = ReferralTrackTabClicked.getDefaultInstance().getTab();
      this.onChanged();
      return this;
    }

    /**
     * Rejects bytes that aren't valid UTF-8 up front, matching the check the parser makes for tag
     * 18.
     */
    public ReferralTrackTabClicked.Builder setTabBytes(ByteString value) {
      if(value == null) {
        throw new NullPointerException();
      } else {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tab = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * The message has no required fields, so a builder in any state can be built.
     */
    public final boolean isInitialized() {
      return true;
    }

    public final ReferralTrackTabClicked.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final ReferralTrackTabClicked.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
