package com.oblalio.colorfy.socialnetwork.socialpainting;

import android.content.Context;

import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.FeedManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeed;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedResponse;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

import java.util.Collection;

/**
 * Class used to manage a {@link SocialFeed} used for displaying {@link com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting}.
 */

public class SocialPaintingFeedManager extends FeedManager {
    private SocialPaintingDataManager paintingDataManager;
    /**
     * Stops overlapping requests. It is cleared on every outcome of the request.
     */
    private boolean requestingGlobalFeed;
    private boolean endOfFeed;
    private String imageId;

    /**
     * Instantiates a new [SocialPaintingFeedManager].
     * @param context the application or activity context.
     * @param dataProxy the [SocialDataProxy] which will interface with Colorfy's social backend for server requests.
     * @param imageId  the string id for the {@link com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting} shown on the feed
     */
    public SocialPaintingFeedManager(Context context, SocialDataProxy dataProxy, String imageId) {
        super(context);
        paintingDataManager = new SocialPaintingDataManager(dataProxy);
        endOfFeed = false;
        this.imageId = imageId;
    }

    /**
     * Gets the next page of the global feed and updates the internal mainFeed.
     * @param paginationInfo the [SocialFeedPaginationInfo] needed to know the context of the request being made.
     * @param callbackListener a [SocialUIResponse] used to communicate the success or failure of the operation.
     */
    public void getPageOfGlobalFeed(SocialFeedPaginationInfo paginationInfo, final SocialUIResponse callbackListener) {
        // A null paginationInfo means a refresh, so the end flag is cleared first.
        if (paginationInfo==null) {
            endOfFeed = false;
        }
        // When busy or at the end, no request is sent and the listener is not called.
        if(requestingGlobalFeed==false && endOfFeed==false) {
            requestingGlobalFeed = true;
            SocialFeedResponse responseList= new SocialFeedResponse() {
                @Override
                public void onSuccess(SocialFeed page) {
                    // Pages here come from getSocialPaintingWithId, which puts in one painting. So
                    // a successful load is below 20 and normally ends the feed until the next
                    // refresh.
                    if(page.feedSize()<20){
                        endOfFeed=true;
                    }else{
                        endOfFeed=false;
                    }
                    // The first page becomes mainFeed. Later pages are merged into it.
                    if(mainFeed != null) {
                        mainFeed.updateWithFeed(page);
                    } else {
                        mainFeed = page;
                    }
                    requestingGlobalFeed = false;
                    callbackListener.onSuccess();
                }

                @Override
                public void onFailure(int error, String errorMessage) {
                    requestingGlobalFeed = false;
                    callbackListener.onFailure(error);
                }

                @Override
                public void noChange() {
                    requestingGlobalFeed = false;
                    callbackListener.noChange();
                }
            };
            // The pagination is not sent, so every request fetches the same single image.
            paintingDataManager.getSocialPaintingWithId(imageId,responseList);
        }
    }

    /**
     * Method to be used to know whether the class is requesting the global feed or not.
     * @return a boolean flag.
     */
    public boolean isRequestingGlobalFeed() {
        return requestingGlobalFeed;
    }

    /**
     * Method that requests the "next" social feed, even if there is no next social feed.
     * In reality, the feed is refreshed and added to the main feed.
     * @param callbackListener [SocialUIResponse] used to communicate the success or failure of the operation.*/
    @Override
    public void requestMoreSocialFeedWithCallback(SocialUIResponse callbackListener) {
        // mainFeed must already be set by an earlier successful load.
        getPageOfGlobalFeed(mainFeed.nextPageWithQuantity(20), callbackListener);
    }

    /**
     * Method that requests the first page of the feed.
     * In reality, the first page of the feed is redownloaded and parsed.
     * @param callbackListener [SocialUIResponse] used to communicate the success or failure of the operation.
     */
    @Override
    public void requestRefresh(SocialUIResponse callbackListener){
        endOfFeed = false;
        getPageOfGlobalFeed(null,callbackListener);
    }

    /**
     *  Method that updates the ids loved in the feed.
     *  Note: This method would normally be called after a new feed page is downloaded.
     * @param feed [SocialFeed] who's Ids needs to be updated.
     */
    public void updateThingsILovedForSocialPaintings(SocialFeed feed) {
        // Changes the paintings in place, reading each loved flag from the user's local data.
        Collection<SocialPainting> paintings =  feed.getFeed();
        for (SocialPainting socialPainting : paintings) {
            socialPainting.setIsLovedByCurrentUser(UserData.isSocialPictureLoved(context,socialPainting));
        }
    }
}
