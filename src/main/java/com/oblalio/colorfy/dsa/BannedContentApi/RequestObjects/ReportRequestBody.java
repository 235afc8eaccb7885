/*
 * An immutable holder for one report, built in a single constructor call and read back through
 * getters. It carries the reported user and content ids, the reason and free text, the report
 * type, and the app name and version, with the email alongside.
 */
package com.oblalio.colorfy.dsa.BannedContentApi.RequestObjects;

/**
 * Body of a POST /report: who and what is reported, why, and from which app build. The email is
 * kept with the request but not sent.
 */
public class ReportRequestBody {
    private final String reportedUserId;
    private final String reportedContentId;
    private final String reason;
    private final String report;
    private final String reportType;
    private final String appVersion;
    private final String app;
    /**
     * This is the only field without a getter, so code outside this class cannot read it back.
     */
    private final String email;

    /**
     * Stores each argument exactly as given, with no checks, so null or empty strings reach the
     * getters unchanged.
     */
    public ReportRequestBody(String reportedUserId, String reportedContentId, String reason, String report,
                             String reportType, String appVersion, String app, String email) {
        this.reportedUserId = reportedUserId;
        this.reportedContentId = reportedContentId;
        this.reason = reason;
        this.report = report;
        this.reportType = reportType;
        this.appVersion = appVersion;
        this.app = app;
        this.email = email;
    }

    public String getReportedUserId() {
        return reportedUserId;
    }

    public String getReportedContentId() {
        return reportedContentId;
    }

    public String getReason() {
        return reason;
    }

    public String getReport() {
        return report;
    }

    public String getReportType() {
        return reportType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getApp() {
        return app;
    }
}
