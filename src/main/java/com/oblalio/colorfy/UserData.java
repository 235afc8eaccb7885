package com.oblalio.colorfy;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.Profile;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The player's identity on this device: the user id made once at first use, whether the social
 * user was created on the server, the Facebook name and the social pictures this user loved.
 */
public class UserData {
    private static final String PREFERENCES = "userdata";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_SOCIAL_ID = "socialUserCreated";
    private static final String KEY_LOVED = "lovedSocialPictures";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Made once and kept, so every later call on this install answers the same id.
     */
    public static synchronized String getUserId(Context context) {
        SharedPreferences prefs = preferences(context);
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }

    /**
     * Whether the social network user for this id was created on the server.
     */
    public static boolean getSocialId(Context context) {
        return preferences(context).getBoolean(KEY_SOCIAL_ID, false);
    }

    public static void setSocialId(boolean created, Context context) {
        preferences(context).edit().putBoolean(KEY_SOCIAL_ID, created).apply();
    }

    /**
     * The name of the signed-in Facebook profile, null when nobody is signed in.
     */
    public static String getFacebookName() {
        Profile profile = Profile.getCurrentProfile();
        return profile != null ? profile.getName() : null;
    }

    public static boolean isSocialPictureLoved(Context context, SocialPainting painting) {
        return painting != null && preferences(context).getStringSet(KEY_LOVED, new HashSet<String>()).contains(painting.getImageId());
    }

    public static synchronized void loveSocialPicture(Context context, boolean loved, SocialPainting painting) {
        if (painting == null || painting.getImageId() == null) {
            return;
        }
        SharedPreferences prefs = preferences(context);
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_LOVED, new HashSet<String>()));
        if (loved) {
            ids.add(painting.getImageId());
        } else {
            ids.remove(painting.getImageId());
        }
        prefs.edit().putStringSet(KEY_LOVED, ids).apply();
    }
}
