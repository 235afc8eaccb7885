/*
 * Callback contract for submitting a report: success with no payload, or failure with the error.
 */
package com.oblalio.colorfy.dsa.BannedContentApi.Callbacks;

public interface ReportContentCallback {
    void success();
    void failure(Throwable exception);
}
