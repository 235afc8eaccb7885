/*
 * Builds the descriptor for the TrackSetsState message once, at class load, from a serialized
 * descriptor and the TrackSetInstance file it depends on. It then exposes the message descriptor
 * and the reflection accessor table that TrackSetsState and its Builder read.
 */
package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class TrackSetsStateProto {
  static final Descriptors.Descriptor
    messageDescriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  static {
    String[] descriptorData = {
      "\n3catalog/modules/rewardstrack/track_sets" +
      "_state.proto\022\034catalog.modules.rewardstra" +
      "ck\0325catalog/modules/rewardstrack/track_s" +
      "et_instance.proto\"]\n\016TrackSetsState\022K\n\023t" +
      "rack_set_instances\030\001 \003(\0132..catalog.modul" +
      "es.rewardstrack.TrackSetInstanceB\321\001\n\066com" +
      ".dorrevo.eventscatalog.catalog.modu" +
      "les.rewardstrackB\023TrackSetsStateProtoP\001Z" +
      "[git.acme-ltd.example/eventscatalog/even" +
      "tscatalog-proto/lang/go/catalog/modules/" +
      "rewardstrack\242\002\003CMR\252\002\034Catalog.Modules.Rew" +
      "ardstrackb\006proto3"
    };
    Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{TrackSetInstanceProto.getDescriptor(), };
    // fileDescriptor is declared below without an initializer, so this assignment in the static
    // block is not reset afterwards.
    fileDescriptor =  Descriptors.FileDescriptor.internalBuildGeneratedFileFrom (descriptorData, dependencies);
    // Takes the first message type of the built file as the TrackSetsState descriptor.
    messageDescriptor = getDescriptor().getMessageTypes().get(0);
    // TrackSetInstances is the camel-case field name that the accessor table uses to locate
    // getTrackSetInstancesList and the related methods by reflection.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor,new String[]{ "TrackSetInstances"});
    TrackSetInstanceProto.getDescriptor();
  }
  private static Descriptors.FileDescriptor fileDescriptor;
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Left empty, so nothing is added to the registry. The ExtensionRegistry overload below
   * delegates here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
}
