/*
 * Holds the experiment arm saved for one player id. It converts to and from a small JSON object
 * with playerId and multiArch keys.
 */
package com.oblalio.colorfy.experiment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored assignment of this installation, bound to the player id it was fetched for.
 */
final class CachedExperiment {
    final String playerId;
    final boolean multiArch;

    CachedExperiment(String playerId, boolean multiArch) {
        this.playerId = playerId;
        this.multiArch = multiArch;
    }

    String toJson() {
        try {
            return new JSONObject()
                    .put("playerId", playerId)
                    .put("multiArch", multiArch)
                    .toString();
        } catch (JSONException e) {
            // A conversion failure is returned as null instead of being thrown.
            return null;
        }
    }

    /**
     * null for anything unreadable or incomplete.
     */
    static CachedExperiment parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String playerId = object.optString("playerId", "");
            // Both keys must be present and playerId must be non-empty, so an entry stored without
            // an id never counts as an assignment.
            if (playerId.isEmpty() || !object.has("multiArch")) {
                return null;
            }
            return new CachedExperiment(playerId, object.optBoolean("multiArch", false));
        } catch (JSONException e) {
            return null;
        }
    }
}
