package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;

/**
 * An unset origin reads as enum number 0. getAcceptanceOriginValue also keeps numbers that
 * AcceptanceOrigin has no constant for.
 */
public interface PhotosPermissionAllowedOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     * Where the photos permission was allowed
     * </pre>
     *
     * @return The enum numeric value on the wire for acceptanceOrigin.
     */
    int getAcceptanceOriginValue();

    /**
     * <pre>
     * Where the photos permission was allowed
     * </pre>
     *
     * @return The acceptanceOrigin.
     */
    AcceptanceOrigin getAcceptanceOrigin();
}
