/*
 * Declares no fields, so only generic MessageOrBuilder access is available here.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;

public interface CameraPermissionSettingsRequestedOrBuilder extends MessageOrBuilder {
}
