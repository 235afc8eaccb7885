/*
 * Inspects SDK Outcome objects passed as Object, returning null or false instead of throwing when
 * the outcome is not of the asked-for kind, and formats a failure's error for logs.
 */
package com.oblalio.colorfy.platform;

import com.beltatia.platform.api.Outcome;
import com.beltatia.platform.api.PlatformError;

abstract class OutcomeUtils {

    /**
     * Describes a failed outcome's error by its type and message.
     */
    static String describeFailure(Object outcome) {
        Object error = getFailureError(outcome);
        if (error instanceof PlatformError) {
            // For a PlatformError the text is its simple class name, a colon and the message. Any
            // other error, or a non-failure outcome whose error is null, goes through
            // String.valueOf, which gives "null" in the latter case.
            return error.getClass().getSimpleName() + ": " + ((PlatformError) error).getMessage();
        }
        return String.valueOf(error);
    }

    static Object getFailureError(Object outcome) {
        return outcome instanceof Outcome.Failure ? ((Outcome.Failure) outcome).getError() : null;
    }

    static boolean isSuccess(Object outcome) {
        return outcome instanceof Outcome.Success;
    }

    static Object getSuccessValue(Object outcome) {
        return outcome instanceof Outcome.Success ? ((Outcome.Success) outcome).getValue() : null;
    }
}
