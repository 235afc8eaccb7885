package com.oblalio.colorfy.experiment;

/**
 * Decides the experiment arm.
 *
 * <p>The order:
 * <ol>
 *   <li>not fetchable: fall back, never fetch.</li>
 *   <li>debug override: return it.</li>
 *   <li>a stored assignment for this player: return it and refresh in the background.</li>
 *   <li>a stored assignment for another player: fall back.</li>
 *   <li>the blocking path already ran on this install: fall back without fetching.</li>
 *   <li>one bounded fetch, after which the blocking path counts as used.</li>
 * </ol>
 */
final class ExperimentResolver {
    /**
     * Must return a non-null result, because both callers read result.kind directly.
     */
    interface ExperimentFetcher {
        FetchResult fetch(String playerId, int timeoutMs);
    }

    static final class Resolution {
        final ExperimentAssignment assignment;
        /**
         * Status code to report, or null when there is none.
         */
        final String request;
        /**
         * Whether the caller should run fetchAndStore in the background.
         */
        final boolean refresh;

        Resolution(ExperimentAssignment assignment, String request, boolean refresh) {
            this.assignment = assignment;
            this.request = request;
            this.refresh = refresh;
        }
    }

    private final ExperimentStore store;
    private final ExperimentFetcher fetcher;
    private final String environment;

    ExperimentResolver(ExperimentStore store, ExperimentFetcher fetcher, String environment) {
        this.store = store;
        this.fetcher = fetcher;
        this.environment = environment;
    }

    /**
     * A null or empty {@code playerId} yields the no-answer fallback.
     */
    Resolution resolve(boolean fetchable, Boolean debugOverride, String playerId) {
        // The player id check comes before the store is read, so a missing id never touches the
        // cache and requests no refresh.
        if (!fetchable) {
            return new Resolution(ExperimentAssignment.fallback(ExperimentAssignment.REASON_STACK_MISSING), null, false);
        }
        if (debugOverride != null) {
            return new Resolution(ExperimentAssignment.forced(debugOverride), null, false);
        }
        if (playerId == null || playerId.isEmpty()) {
            return new Resolution(ExperimentAssignment.fallback(ExperimentAssignment.REASON_NO_ANSWER),
                    ExperimentPicker.STATUS_NO_PLAYER_ID, false);
        }

        CachedExperiment cached = store.load(environment);
        // A matching stored entry is returned at once. refresh stays true so that a changed answer
        // reaches the store for the next process start.
        if (cached != null && cached.playerId.equals(playerId)) {
            return new Resolution(ExperimentAssignment.fromCm(cached.multiArch, ExperimentAssignment.REASON_CACHED),
                    null, true);
        }
        // Another player's arm is not reused. The legacy fallback is returned, and a successful
        // refresh replaces the entry with this player's.
        if (cached != null) {
            // Stored for a different player id.
            return new Resolution(ExperimentAssignment.fallback(ExperimentAssignment.REASON_ID_CHANGED),
                    null, true);
        }

        if (store.isBlockingPathUsed()) { // Only one blocking fetch per installation.
            return new Resolution(ExperimentAssignment.fallback(ExperimentAssignment.REASON_NO_ANSWER),
                    null, true);
        }

        // The flag is set whatever the outcome, so a timeout also uses up the blocking path. The
        // 2000 ms bound caps how long resolve blocks.
        FetchResult result = fetcher.fetch(playerId, 2000);
        store.markBlockingPathUsed();

        switch (result.kind) {
            // No refresh after a fresh answer.
            case SUCCESS:
                store.save(environment, new CachedExperiment(playerId, result.multiArch));
                return new Resolution(
                        ExperimentAssignment.fromCm(result.multiArch, ExperimentAssignment.REASON_FETCHED),
                        result.reason(), false);
            case NOT_ELIGIBLE:
                return new Resolution(
                        ExperimentAssignment.fallback(ExperimentAssignment.REASON_NOT_ELIGIBLE),
                        result.reason(), true);
            case SCOPE_MISSING:
                return new Resolution(
                        ExperimentAssignment.fallback(ExperimentAssignment.REASON_SCOPE_MISSING),
                        result.reason(), true);
            case INVALID_ARGUMENT:
                return new Resolution(
                        ExperimentAssignment.fallback(ExperimentAssignment.REASON_INVALID_ARGUMENT),
                        result.reason(), true);
            default:
                return new Resolution(
                        ExperimentAssignment.fallback(ExperimentAssignment.REASON_TIMEOUT),
                        result.reason(), true);
        }
    }

    /**
     * Fetches with the longer timeout, retrying once after a timeout, and updates the stored assignment.
     * Returns null for a null or empty {@code playerId}.
     */
    FetchResult fetchAndStore(String playerId) {
        if (playerId == null || playerId.isEmpty()) {
            return null;
        }
        FetchResult result = fetcher.fetch(playerId, 30000);
        // Only a timeout is retried, and at most once, so the whole call may take about 60000 ms.
        if (result.kind == FetchResult.Kind.TIMEOUT) {
            result = fetcher.fetch(playerId, 30000);
        }
        switch (result.kind) {
            case SUCCESS:
                store.save(environment, new CachedExperiment(playerId, result.multiArch));
                return result;
            case NOT_ELIGIBLE:
            // These two drop the stored assignment so the next start does not reuse it;
            // INVALID_ARGUMENT and TIMEOUT keep it.
            case SCOPE_MISSING:
                store.remove(environment);
                return result;
            default:
                return result;
        }
    }
}
