package com.oblalio.colorfy.socialnetwork.socialnotification;

import java.util.List;

/**
 * The interface used to communicate with the objects that implement all notification feed requests for the social feature
 */
public interface SocialNotificationResponse {

    /**
     * Method called by implementing objects in case of a communication success.
     * @param list list of {@link SocialNotification} with the new notifications.
     */
    void onSuccess(List<SocialNotification>  list);
    /**
     * Method called by implementing objects in case nothing has changed.
     * Note: this method is called if there are no new notifications in the feed.
     */
    void noChange();
    /**
     * Method called by implementing objects in case something went wrong.
     * @param errorCode the integer error code.
     */
    void onFailure(int errorCode);

}
