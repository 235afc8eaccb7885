/*
 * Builds, when the class first loads, the descriptor for the wallet currency message from embedded
 * serialized descriptor data, then exposes it and the reflection accessor table that
 * WalletCurrency and its Builder use.
 */
package com.dorrevo.eventscatalog.catalog.modules.wallet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class WalletCurrencyProto {

  static final Descriptors.Descriptor walletCurrencyDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;

  static {
    // Serialized form of the whole file descriptor, split across string literals that are
    // concatenated.
    String[] descriptorData = {
        "\n,catalog/modules/wallet/wallet_currency.p"
            + "roto\022\026catalog.modules.wallet\"7\n\016WalletC"
            + "urrency\022\025\n\rcurrency_type\030\001 \001(\t\022\016\n\006amount"
            + "\030\002 \001(\003B\277\001\n\060com.dorrevo.eventscatalog"
            + ".catalog.modules.walletB\023WalletCurrency"
            + "ProtoP\001ZUgit.studiohq.example/eventscata"
            + "log/eventscatalog-proto/lang/go/catalog/"
            + "modules/wallet\242\002\003CMW\252\002\026Catalog.Modules.W"
            + "alletb\006proto3"
    };
    // The empty array means this descriptor depends on no other proto files.
    fileDescriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]
                {
                });
    // The file declares a single message type, so index 0 is it.
    walletCurrencyDescriptor =
        getDescriptor().getMessageTypes().get(0);
    // Accessor names must follow field-number order and match the getter and setter names, such as
    // getCurrencyType and setAmount.
    fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        walletCurrencyDescriptor,
        new String[]
            {"CurrencyType", "Amount",});
  }

  private WalletCurrencyProto() {
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * The file declares no extensions, so nothing is registered.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
