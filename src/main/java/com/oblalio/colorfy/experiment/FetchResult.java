/*
 * Holds the outcome of one assignment fetch: its kind, the fetched arm for a success, and an
 * optional detail text that toString appends.
 */
package com.oblalio.colorfy.experiment;

final class FetchResult {
    enum Kind {SUCCESS, NOT_ELIGIBLE, SCOPE_MISSING, INVALID_ARGUMENT, TIMEOUT}

    final Kind kind;
    final boolean multiArch; // meaningful for SUCCESS only

    private FetchResult(Kind kind, boolean multiArch, String detail) {
        this.kind = kind;
        this.multiArch = multiArch;
        this.detail = detail;
    }

    // Human-readable cause of a failure. null for SUCCESS.
    final String detail;

    static FetchResult success(boolean multiArch) {
        return new FetchResult(Kind.SUCCESS, multiArch, null);
    }

    static FetchResult failure(Kind kind, String detail) {
        return new FetchResult(kind, false, detail);
    }

    /**
     * Maps the kind onto the status code reported to the request status listener.
     */
    String reason() {
        // A success maps to STATUS_SUCCESS and each failure to the matching REASON_* text. TIMEOUT
        // falls to the default branch.
        switch (kind) {
            case SUCCESS:
                return ExperimentPicker.STATUS_SUCCESS;
            case NOT_ELIGIBLE:
                return ExperimentAssignment.REASON_NOT_ELIGIBLE;
            case SCOPE_MISSING:
                return ExperimentAssignment.REASON_SCOPE_MISSING;
            case INVALID_ARGUMENT:
                return ExperimentAssignment.REASON_INVALID_ARGUMENT;
            default:
                return ExperimentAssignment.REASON_TIMEOUT;
        }
    }

    @Override
    public String toString() {
        // Example: a success with multiArch true prints "SUCCESS multiArch=true", and a timeout
        // with a detail prints TIMEOUT followed by that detail.
        return kind + (kind == Kind.SUCCESS ? " multiArch=" + multiArch : "")
                + (detail != null ? " " + detail : "");
    }
}
