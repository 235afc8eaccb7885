package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;

/**
 * getCameraValue keeps camera numbers that CameraType has no constant for.
 */
public interface CameraRotatedOrBuilder extends MessageOrBuilder {

    /**
     * @return The enum numeric value on the wire for camera.
     */
    int getCameraValue();

    /**
     * @return The camera.
     */
    CameraType getCamera();
}
