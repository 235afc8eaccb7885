/*
 * Builds a content report from the caller's fields plus the app's version name and code, and sends
 * it through BannedContentManager.createReport. Nothing is returned: success is ignored and a
 * failure only prints a stack trace.
 */
package com.oblalio.colorfy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.ReportContentCallback;
import com.oblalio.colorfy.dsa.BannedContentApi.RequestObjects.ReportRequestBody;
import com.oblalio.colorfy.dsa.BannedContentManager;

import java.util.Locale;

public final class ReportUtil {

    public static void makeReportRequest(
            Context context,
            String contentId,
            String contentType,
            String reason,
            String country,
            String reportReason,
            String email,
            boolean anonymous
    ) {
        String osVersion = "Colorfy Android";
        String buildVersion;
        String appVersion;
        int buildVersionCode;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            buildVersion = packageInfo.versionName;
            buildVersionCode = packageInfo.versionCode;
            // Formats with Locale.US so the digits stay ASCII whatever the device locale; any
            // lookup failure swaps in a fixed error text.
            appVersion = String.format(Locale.US, "v%s (Build %d)", buildVersion, buildVersionCode);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            appVersion = "error parsing app version";
        }

        // An anonymous report replaces the country with the literal "user" before the body is
        // built.
        if (anonymous) {
            country = "user";
        }

        // The argument order differs from this method's parameters: reportReason comes before
        // country here.
        ReportRequestBody reportBody = new ReportRequestBody(
                contentId, contentType, reason, reportReason, country,
                appVersion, osVersion, email
        );
        BannedContentManager.createReport(
                reportBody,
                new ReportContentCallback() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void failure(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
        );

    }

}
