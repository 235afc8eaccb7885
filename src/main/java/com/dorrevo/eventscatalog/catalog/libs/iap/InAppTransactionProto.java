/*
 * Builds, once at class load, the protobuf file descriptor for five message types that describe
 * outcomes of an in-app transaction, plus one reflection table per type. The static block parses
 * the embedded descriptor against InAppBaseProto's descriptor. Each later initializer then takes a
 * message type by its index, 0 to 4, in declaration order, and pairs it with that type's field
 * names. Because static initializers run in textual order, fileDescriptor is set before any index
 * is read.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

public final class InAppTransactionProto {
  /**
   * Declares no extensions, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes to the empty overload above rather than back into this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // The concatenated pieces form a single array element holding the serialized descriptor, which
    // the library parses as one byte sequence.
    java.lang.String[] descriptorData = {
      "\n)catalog/libs/iap/in_app_transaction.pr" +
      "oto\022\020catalog.libs.iap\032\"catalog/libs/iap/" +
      "in_app_base.proto\"\210\002\n\026InAppTransactionFai" +
      "led\022=\n\020base_information\030\001 \001(\0132#.catalog." +
      "libs.iap.InAppBaseMetadata\0229\n\010purchase\030\002" +
      " \001(\0132\'.catalog.libs.iap.InAppPurchaseMet" +
      "adata\022?\n\013transaction\030\003 \001(\0132*.catalog.lib" +
      "s.iap.InAppTransactionMetadata\0223\n\005error\030" +
      "\004 \001(\0132$.catalog.libs.iap.InAppErrorMetad" +
      "ata\"\325\001\n\030InAppTransactionRestored\022=\n\020base" +
      "_information\030\001 \001(\0132#.catalog.libs.iap.In" +
      "AppBaseMetadata\0229\n\010purchase\030\002 \001(\0132\'.cata" +
      "log.libs.iap.InAppPurchaseMetadata\022?\n\013tr" +
      "ansaction\030\003 \001(\0132*.catalog.libs.iap.InApp" +
      "TransactionMetadata\"\222\002\n\032InAppTransaction" +
      "FinishedOK\022=\n\020base_information\030\001 \001(\0132#.c" +
      "atalog.libs.iap.InAppBaseMetadata\0229\n\010pur" +
      "chase\030\002 \001(\0132\'.catalog.libs.iap.InAppPurc" +
      "haseMetadata\022?\n\013transaction\030\003 \001(\0132*.cata" +
      "log.libs.iap.InAppTransactionMetadata\022 \n" +
      "\030has_original_transaction\030\004 \001(\010\022\027\n\017is_au" +
      "to_renewal\030\005 \001(\010\"\340\001\n#InAppTransactionRece" +
      "iptNotValidated\022=\n\020base_information\030\001 \001(" +
      "\0132#.catalog.libs.iap.InAppBaseMetadata\0229" +
      "\n\010purchase\030\002 \001(\0132\'.catalog.libs.iap.InAp" +
      "pPurchaseMetadata\022?\n\013transaction\030\003 \001(\0132*" +
      ".catalog.libs.iap.InAppTransactionMetada" +
      "ta\"\341\001\n$InAppTransactionFinishedIllegalSta" +
      "te\022=\n\020base_information\030\001 \001(\0132#.catalog.l" +
      "ibs.iap.InAppBaseMetadata\0229\n\010purchase\030\002 " +
      "\001(\0132\'.catalog.libs.iap.InAppPurchaseMeta" +
      "data\022?\n\013transaction\030\003 \001(\0132*.catalog.libs" +
      ".iap.InAppTransactionMetadataB\264\001\n/com.to" +
      "pfreegames.eventscatalog.catalog.libs.ia" +
      "pB\025InAppTransactionProtoP\001ZOgit.eventh" +
      "ub.example/eventscatalog/eventscatalog-pro" +
      "to/lang/go/catalog/libs/iap\242\002\003CLI\252\002\020Cata" +
      "log.Libs.Iapb\006proto3"
    };
    // InAppBaseProto's descriptor is passed as the dependency so that message-typed fields such as
    // Purchase and Error can resolve their types from it.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          InAppBaseProto.getDescriptor(),
        });
  }

  /**
   * Index 0 is the first message type in the descriptor; it carries an Error field that the other
   * four types lack.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    transactionFailedDescriptor = getDescriptor().getMessageTypes().get(0);
  /**
   * The names must stay in the same order as the fields in the descriptor, because accessors are
   * matched to fields position by position.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    transactionFailedFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      transactionFailedDescriptor,
      new java.lang.String[] { "BaseInformation", "Purchase", "Transaction", "Error",});

  /**
   * Index 1 shares the first three field names with index 0 but has no error field.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    transactionRestoredDescriptor = getDescriptor().getMessageTypes().get(1);
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    transactionRestoredFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      transactionRestoredDescriptor,
      new java.lang.String[] { "BaseInformation", "Purchase", "Transaction",});

  static final com.google.protobuf.Descriptors.Descriptor
    transactionFinishedOKDescriptor = getDescriptor().getMessageTypes().get(2);
  /**
   * Adds two fields, HasOriginalTransaction and IsAutoRenewal, after the shared three, so its
   * table lists five names.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    transactionFinishedOKFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      transactionFinishedOKDescriptor,
      new java.lang.String[] { "BaseInformation", "Purchase", "Transaction", "HasOriginalTransaction", "IsAutoRenewal",});

  /**
   * Index 3 has the same three field names as indexes 1 and 4; only the descriptor tells these
   * types apart.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    receiptNotValidatedDescriptor = getDescriptor().getMessageTypes().get(3);
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    receiptNotValidatedFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      receiptNotValidatedDescriptor,
      new java.lang.String[] { "BaseInformation", "Purchase", "Transaction",});

  static final com.google.protobuf.Descriptors.Descriptor
    finishedIllegalStateDescriptor = getDescriptor().getMessageTypes().get(4);
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    finishedIllegalStateFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      finishedIllegalStateDescriptor,
      new java.lang.String[] { "BaseInformation", "Purchase", "Transaction",});

  static {
    InAppBaseProto.getDescriptor();
  }

  /**
   * Returns the descriptor built in the static block; every descriptor and table above is derived
   * from it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  // @@protoc_insertion_point(outer_class_scope)
}
