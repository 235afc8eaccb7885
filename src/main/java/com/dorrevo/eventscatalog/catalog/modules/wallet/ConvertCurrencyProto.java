/*
 * Builds the descriptor of the schema file once, in the static initializer, and from it the
 * ConvertCurrency message descriptor and reflection table that ConvertCurrency reads. The
 * Transaction file descriptor is a dependency.
 */
package com.dorrevo.eventscatalog.catalog.modules.wallet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ConvertCurrencyProto {
  private ConvertCurrencyProto() {}
  static final Descriptors.Descriptor
    convertCurrencyDescriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      convertCurrencyFieldAccessorTable;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The runtime parses this escaped descriptor data byte for byte, so it must stay exactly as it
    // is.
    String[] descriptorData = {
        "\n-catalog/modules/wallet/convert_currency" +
        ".proto\022\026catalog.modules.wallet\032(catalog/" +
        "modules/wallet/transaction.proto\"\220\001\n\017Con" +
        "vertCurrency\022=\n\020earn_transaction\030\001 \001(\0132#" +
        ".catalog.modules.wallet.Transaction\022>\n\021s" +
        "pend_transaction\030\002 \001(\0132#.catalog.modules" +
        ".wallet.TransactionB\300\001\n\060com.dorrevo" +
        ".eventscatalog.catalog.modules.walletB\024C" +
        "onvertCurrencyProtoP\001ZUrepo.company." +
        "example/eventscatalog/eventscatalog-proto/lan" +
        "g/go/catalog/modules/wallet\242\002\003CMW\252\002\026Cata" +
        "log.Modules.Walletb\006proto3"
    };
    // The dependency array must list every imported file's descriptor, so TransactionProto is
    // loaded first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TransactionProto.getDescriptor(),
        });
    // Index 0 is the first message type declared in the file.
    convertCurrencyDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must match the accessor method names, since the table finds them by reflection.
    convertCurrencyFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        convertCurrencyDescriptor,
        new String[] { "EarnTransaction", "SpendTransaction", });
    TransactionProto.getDescriptor();
  }

  /**
   * Empty because the file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
}
