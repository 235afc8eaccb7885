/*
 * Holds a user's Facebook id, OAuth token and display name. Equality and hash code depend only on
 * the Facebook id, so two instances with the same id but different names or tokens are equal. Only
 * setName shortens the name; every constructor stores it exactly as given.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

public class SocialFacebookUserInfo {

    private String facebookId;
    private String oAuthToken;
    private String name;

    public SocialFacebookUserInfo() {
    }

    public SocialFacebookUserInfo(String facebookId, String oAuthToken, String name) {
        this.facebookId = facebookId;
        this.oAuthToken = oAuthToken;
        this.name = name;
    }

    public SocialFacebookUserInfo(String facebookId, String name) {
        this.facebookId = facebookId;
        this.oAuthToken = null;
        this.name = name;
    }


    /**
     * Keeps only the first and last word when there are three or more, then cuts the result to 30
     * characters. For example, "one two three four" becomes "one four". Runs of whitespace count
     * as a single separator.
     */
    private String shortenName(String name) {
        String[] splitedName = name.split("\\s+");
        if (splitedName.length > 2) {
            name = String.format("%s %s", splitedName[0], splitedName[splitedName.length - 1]);
        }

        if (name.length() > 30) {
            name = name.substring(0, 30);
        }

        return name;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof SocialFacebookUserInfo)) {
            return false;
        }

        SocialFacebookUserInfo user = (SocialFacebookUserInfo) o;

        // Name and token are ignored here, matching hashCode, so hashed collections treat
        // instances with the same id as one entry.
        return this.facebookId.equals(user.getFacebookId());
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getName() {
        return name;
    }

    public String getOAuthToken() {
        return oAuthToken;
    }

    @Override
    public int hashCode() {
        return this.facebookId.hashCode();
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setName(String name) {
        this.name = shortenName(name);
    }

    public void setOAuthToken(String oAuthToken) {
        this.oAuthToken = oAuthToken;
    }
}
