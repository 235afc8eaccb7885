/*
 * Lists the camera kinds a CameraRotated message can carry, each tied to its wire number, with
 * UNRECOGNIZED for numbers that have no constant. forNumber turns wire numbers into constants and
 * the value map exposes it to the protobuf runtime. Descriptor lookups go by declaration order, so
 * constant order and the descriptor's value order must line up.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CameraType implements ProtocolMessageEnum {
   CAMERA_TYPE_INVALID(0),
   REAR(1),
   FRONTAL(2),
   UNRECOGNIZED(-1);

   public static final int CAMERA_TYPE_INVALID_VALUE = 0;
   public static final int REAR_VALUE = 1;
   public static final int FRONTAL_VALUE = 2;
   /**
    * Cached once, because values() returns a new array copy on each call.
    */
   private static final CameraType[] VALUES = values();
   private static final Internal.EnumLiteMap<CameraType> internalValueMap = new Internal.EnumLiteMap<CameraType>() {
      public CameraType findValueByNumber(int number) {
         return CameraType.forNumber(number);
      }
   };
   private final int number;

   /**
    * UNRECOGNIZED has no real wire number, so asking for it throws rather than returning -1.
    */
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.number;
      }
   }

   @Deprecated
   public static CameraType valueOf(int value) {
      return forNumber(value);
   }

   /**
    * Returns null for any number other than 0, 1 or 2; callers such as CameraRotated.getCamera
    * turn that null into UNRECOGNIZED.
    */
   public static CameraType forNumber(int value) {
      switch (value) {
         case 0:
            return CAMERA_TYPE_INVALID;
         case 1:
            return REAR;
         case 2:
            return FRONTAL;
         default:
            return null;
      }
   }

   public static Internal.EnumLiteMap<CameraType> internalGetValueMap() {
      return internalValueMap;
   }

   /**
    * Uses ordinal() as the index into the descriptor's values, so REAR (ordinal 1) gets descriptor
    * value 1.
    */
   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      if (this == UNRECOGNIZED) {
         throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
      } else {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }
   }

   public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
   }

   /**
    * Takes the enum type at index 1 of the ImportRevampProto file descriptor.
    */
   public static final Descriptors.EnumDescriptor getDescriptor() {
      return (Descriptors.EnumDescriptor)ImportRevampProto.getDescriptor().getEnumTypes().get(1);
   }

   public static CameraType valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
         // A descriptor index of -1 maps to UNRECOGNIZED; any other index picks the constant at
         // that position in VALUES.
         return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
      }
   }

   private CameraType(int value) {
      this.number = value;
   }
}
