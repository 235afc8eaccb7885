package com.oblalio.colorfy.experiment;

/**
 * Log descriptions:
 * <ul>
 *   <li>{@code legacy} / {@code multi-arch} - the assigned arm.</li>
 *   <li>{@code CM} - fetched or taken from the stored assignment.</li>
 *   <li>{@code fallback} - forced, or no fetched assignment could be used. See {@link #reason}.</li>
 * </ul>
 */
public final class ExperimentAssignment {
    public static final String VARIANT_LEGACY = "legacy";
    public static final String VARIANT_MULTI_ARCH = "multi-arch";

    public static final String SOURCE_CM = "CM";
    public static final String SOURCE_FALLBACK = "fallback";

    /**
     * The failure reasons share their text with the codes FetchResult.reason reports to the status
     * listener.
     */
    public static final String REASON_SCOPE_MISSING = "scope-missing";
    public static final String REASON_INVALID_ARGUMENT = "invalid-argument";
    public static final String REASON_NOT_ELIGIBLE = "not-eligible";
    public static final String REASON_TIMEOUT = "timeout";
    public static final String REASON_STACK_MISSING = "stack-missing";
    public static final String REASON_NO_ANSWER = "no-answer";
    public static final String REASON_FETCHED = "fetched";
    public static final String REASON_CACHED = "cached";
    public static final String REASON_ID_CHANGED = "id-changed";
    public static final String REASON_FORCED = "forced";

    /**
     * Always agrees with sdkVariant, which the constructor derives from it.
     */
    public final boolean multiArch;
    public final String sdkVariant;
    // "fallback" when resolved locally (forced or no usable answer), "CM" when fetched or carried over from the cache.
    public final String source;
    // Why the arm is what it is. See the REASON_* constants.
    public final String reason;

    private ExperimentAssignment(boolean multiArch, String source, String reason) {
        this.multiArch = multiArch;
        this.sdkVariant = multiArch ? VARIANT_MULTI_ARCH : VARIANT_LEGACY;
        this.source = source;
        this.reason = reason;
    }

    /**
     * Always the legacy arm.
     */
    public static ExperimentAssignment fallback(String reason) {
        return new ExperimentAssignment(false, SOURCE_FALLBACK, reason);
    }

    /**
     * Keeps source "fallback" even when forcing multi-arch, so the source alone does not tell the
     * arm.
     */
    public static ExperimentAssignment forced(boolean multiArch) {
        return new ExperimentAssignment(multiArch, SOURCE_FALLBACK, REASON_FORCED);
    }

    /**
     * The resolver passes REASON_FETCHED or REASON_CACHED here.
     */
    public static ExperimentAssignment fromCm(boolean multiArch, String reason) {
        return new ExperimentAssignment(multiArch, SOURCE_CM, reason);
    }

    @Override
    public String toString() {
        // Example: "arm=legacy source=fallback reason=timeout".
        return "arm=" + sdkVariant + " source=" + source + " reason=" + reason;
    }
}
