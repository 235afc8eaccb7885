/*
 * Creates and holds one shared set of social-network managers for the process, all built on a
 * single request manager and data proxy. init must run before getInstance, which otherwise throws
 * IllegalStateException; later init calls are ignored, even with a different context or
 * advertising id. The user manager's server setup starts as soon as the instance is created, and
 * onStart and onStop pass app open and close events to the request manager.
 */
package com.oblalio.colorfy.socialnetwork;

import android.content.Context;

import com.oblalio.colorfy.socialnetwork.socialclient.ColorfyRequestManager;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialCommentManager;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedManager;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialmyworks.SocialMyWorksManager;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotificationManager;
import com.oblalio.colorfy.socialnetwork.socialpainting.SocialPaintingManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserManager;

public class SocialNetworkManager {

    private static SocialNetworkManager instance;

    /**
     * Holds whichever Context init received, for the lifetime of the process.
     */
    private Context appContext;

    private SocialDataProxy dataProxy;

    private SocialUserManager userManager;

    private SocialLovesManager lovesManager;

    private SocialThingsILoveManager thingsILoveManager;

    private SocialFeedManager feedManager;

    private SocialMyWorksManager myWorksManager;

    private SocialCommentManager commentManager;

    private SocialPaintingManager paintingManager;

    private SocialNotificationManager notificationManager;

    private ColorfyRequestManager requestManager;

    /**
     * Construction order matters: the request manager gets the advertising id as its user id
     * before the proxy wraps it, thingsILoveManager is built before feedManager takes it, and
     * userManager and feedManager are built before myWorksManager receives them.
     */
    private SocialNetworkManager(Context context, String googleAdvertisingId) {

        appContext = context;

        requestManager = new ColorfyRequestManager(context);
        // Every later request through the data proxy goes out under this user id.
        requestManager.setUserId(googleAdvertisingId);

        // Every sub-manager receives this same proxy, so they all share one request manager.
        dataProxy = new SocialDataProxy(requestManager, context);

        userManager=new SocialUserManager(context, dataProxy);

        lovesManager=new SocialLovesManager(context, dataProxy);

        thingsILoveManager=new SocialThingsILoveManager(context, dataProxy);

        feedManager=new SocialFeedManager(context, dataProxy, thingsILoveManager);

        myWorksManager=new SocialMyWorksManager(context, dataProxy, userManager, feedManager);

        commentManager=new SocialCommentManager(context, dataProxy);

        paintingManager=new SocialPaintingManager(context, dataProxy);

        notificationManager=new SocialNotificationManager(context, dataProxy);

    }

    public static SocialNetworkManager getInstance() {
        synchronized (SocialNetworkManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first");
            }

            return instance;

        }
    }

    public static void init(Context context, String googleAdvertisingId) {
        synchronized (SocialNetworkManager.class) {

            if (instance == null) {
                instance = new SocialNetworkManager(context, googleAdvertisingId);
                // The social user is set up once per process: created on the server the first
                // time, later its ban status is refreshed.
                instance.userManager.createUserOnServer();
            }
        }
    }

    public SocialCommentManager getCommentManager() {
        return commentManager;
    }

    public Context getContext() {
        return appContext;
    }

    public SocialDataProxy getDataProxy() {
        return dataProxy;
    }

    public SocialFeedManager getFeedManager() {
        return feedManager;
    }

    public SocialLovesManager getLovesManager() {
        return lovesManager;
    }

    public SocialMyWorksManager getMyWorksManager() {
        return myWorksManager;
    }

    public SocialNotificationManager getNotificationManager() {
        return notificationManager;
    }

    public SocialPaintingManager getPaintingManager() {
        return paintingManager;
    }

    public SocialThingsILoveManager getThingsILoveManager() {
        return thingsILoveManager;
    }

    public SocialUserManager getUserManager() {
        return userManager;
    }

    /**
     * Each call tells the request manager that the app opened; onStop below sends the matching
     * close event.
     */
    public void onStart() {
        requestManager.onAppOpen();
    }

    public void onStop() {
        requestManager.onAppClose();
    }
}
