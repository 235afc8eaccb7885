/*
 * Holds one user's ban state: a banned flag, a due date as a long, and a permanent flag.
 * SocialUserDataManager fills it from the server's banInfo object, defaulting to not banned, due
 * date 0 and not permanent.
 */
package com.oblalio.colorfy.socialnetwork.socialuser;

public class BanUserInfo {

    private boolean banned;
    private long banDueDate;
    private boolean permanent;

    public BanUserInfo(boolean banned, long banDueDate, boolean permanent) {
        this.banned = banned;
        this.banDueDate = banDueDate;
        this.permanent = permanent;
    }

    public long getBanDueDate() {
        return banDueDate;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setBanDueDate(long banDueDate) {
        this.banDueDate = banDueDate;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }
}
