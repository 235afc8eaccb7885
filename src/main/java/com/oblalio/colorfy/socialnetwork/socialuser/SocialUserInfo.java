/*
 * Describes one social user: an id, the Facebook details and the ban state, with getSocialName
 * choosing the label to display. A real Facebook name is shown as it is. Otherwise the user id, or
 * for a fake user the name, is reduced to a short digit code and placed in the localized guest
 * template. Every constructor creates a SocialFacebookUserInfo, while banInfo stays null until
 * setBanUserInfo is called.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

import com.oblalio.colorfy.resources.LocalizationString;

import java.util.Locale;

public class SocialUserInfo {

    private String userId;
    private SocialFacebookUserInfo facebookInfo;
    private BanUserInfo banInfo;

    public SocialUserInfo(String userId) {
        this.userId = userId;
        this.facebookInfo = new SocialFacebookUserInfo(null, null, null);
    }

    public SocialUserInfo(String userId, String name) {
        this.userId = userId;
        this.facebookInfo = new SocialFacebookUserInfo(null, null, name);
    }

    public SocialUserInfo(String userId, String name, String facebookId) {
        this.userId = userId;
        this.facebookInfo = new SocialFacebookUserInfo(facebookId, name);
    }

    public SocialUserInfo(String userId, String name, String facebookId, String oAuthToken) {
        this.userId = userId;
        this.facebookInfo = new SocialFacebookUserInfo(facebookId, oAuthToken, name);
    }

    private String sanitizeUserId(String userId) {
        // Spaces are removed before encoding so they don't use up the six-character limit. For
        // example, "ab c" becomes "abc", which encodes to "780".
        String sanitizedUserId = userId.replace(" ", "");
        sanitizedUserId = toDigitCode(sanitizedUserId);
        return sanitizedUserId;
    }

    // Maps the first six characters to digits, turning non-digits into '0'..'8'
    private String toDigitCode(String userId) {

        if (userId.length() > 6) {
            userId = userId.substring(0, 6);
        }

        String sanitizedUserId = "";
        for (int i = 0; i < userId.length(); i++) {
            char character = userId.charAt(i);
            int asciiValue = character;
            // A non-digit maps by its character code modulo 9. For example, 'a' is 97, 97 % 9 = 7,
            // giving '7'. Digits pass through unchanged.
            if (asciiValue < 48 || asciiValue > 57) {
                asciiValue = asciiValue % 9 + 48;
            }
            sanitizedUserId = sanitizedUserId + ((char) asciiValue);
        }

        return sanitizedUserId;
    }

    public BanUserInfo getBanInfo() {
        return banInfo;
    }

    public SocialFacebookUserInfo getFacebookInfo() {
        return facebookInfo;
    }

    public String getSocialName() {

        String name;

        // A null, blank or literal "null" name counts as no name, so the guest label is built from
        // the user id, or from an empty string when there is no id.
        if (this.facebookInfo == null || this.facebookInfo.getName() == null || this.facebookInfo.getName().trim().isEmpty() || this.facebookInfo.getName().equalsIgnoreCase("null")) {
            if (this.userId != null) {
                name = toDigitCode(this.userId);
            } else {
                name = "";
            }
        } else {
            if (!isFakeUser()) {
                return this.facebookInfo.getName().trim();
            }
            // For a fake user, the Facebook name, not the id, is reduced to the digit code.
            name = sanitizeUserId(this.facebookInfo.getName());
        }

        //NAME UNKNOWN GUEST
        LocalizationString generic_name = new LocalizationString("guest_number_text", "Guest %@");
        name = String.format(Locale.ENGLISH, generic_name.getString(), name);

        return name;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFakeUser() {
        return isFakeUser(this.userId);
    }

    public void setBanUserInfo(BanUserInfo banUserInfo) {
        this.banInfo = banUserInfo;
    }

    public void setFacebookInfo(SocialFacebookUserInfo facebookInfo) {
        this.facebookInfo = facebookInfo;
    }

    public static boolean isFakeUser(String userId) {
        // Fake means a non-null id that is blank or equals one fixed id; a null id is never fake.
        if (userId != null && (userId.trim().isEmpty() || userId.equals("a11111111111111111111111"))) {
            return true;
        }
        return false;
    }
}
