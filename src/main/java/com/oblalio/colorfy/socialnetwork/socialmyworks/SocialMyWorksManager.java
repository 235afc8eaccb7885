/*
 * Keeps the current user's published paintings in a local list and runs the publish flow as a
 * chain of nested callbacks. Publishing fetches three upload URLs one after another, posts a JPEG
 * and a PNG, creates support data from the base image URL, then creates the painting record. The
 * new record is added to the list and inserted at the top of the feed before the caller hears
 * success. A failure at any stage goes straight to the caller's onFailure with that stage's status
 * code. The list is loaded from the server only while needsRefresh is set, which happens at
 * construction and after a push notification.
 */
package com.oblalio.colorfy.socialnetwork.socialmyworks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPaintingMetadata;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SocialMyWorksManager {

	private Context context;
	private SocialUserManager userManager;
	private SocialFeedManager feedManager;
	/**
	 * Raw list of SocialPainting objects, cast back on lookup; paintings published here are added
	 * at once, and server results are merged in afterwards.
	 */
	private List myWorks;
	/**
	 * Cleared only after a successful fetch, so a failed fetch leaves it set and the next call
	 * tries again.
	 */
	boolean needsRefresh;
	SocialMyWorksDataManager dataManager;
	
	/**
	 * The publish flow reports its outcome through this interface.
	 */
	public interface SocialPaintingResponse {
		public void onSuccess(SocialPainting socialPainting);
		public void onFailure(int statusCode);
	}
	
	public SocialMyWorksManager(Context context, SocialDataProxy socialDataProxy, SocialUserManager userManager, SocialFeedManager feedManager) {
		this.context = context;
		this.dataManager = new SocialMyWorksDataManager(socialDataProxy);
		this.userManager = userManager;
		this.needsRefresh = true;
		this.myWorks = new ArrayList();
		this.feedManager = feedManager;
	}
	
	/**
	 * Builds the painting record to send; it has no id yet, zero counts and nulls for the unknown
	 * fields, and its second-to-last argument is the negation of terms.
	 */
	private SocialPainting createPaintingForUpload(PaintingVersion paintingVersion, boolean terms, String publishedImageUrl, String baseImageUrl, String supportUrl) {
		String themeId = null, volumeId = null;
		try{
			// Theme id is the grandparent's id and volume id is the parent's; if the chain throws,
			// any id not yet assigned stays null.
			themeId = paintingVersion.getPaintingImage().getOriginalParent().getOriginalParent().getId();
			volumeId = paintingVersion.getPaintingImage().getOriginalParent().getId();
		}
		catch (Exception e) {}
		SocialPaintingMetadata socialPaintingMetadata = new SocialPaintingMetadata(themeId, volumeId, paintingVersion.getPaintingImage().getImgFileName());
		SocialUserInfo socialUserInfo = userManager.currentUser();
		return new SocialPainting(null, socialUserInfo, publishedImageUrl, baseImageUrl, supportUrl, 0, null, 0, null, socialPaintingMetadata, !terms, null);
	}
	
	/**
	 * Uploads in a fixed order: the JPEG at filepath to imagePostURL, then the painting image as
	 * PNG to baseImagePostURL, then support data, then the record; each step starts only in the
	 * previous step's success callback.
	 */
	final void uploadImagesAndPublish(final Uri filepath, final PaintingVersion paintingVersion, final boolean terms, final SocialPaintingResponse listener, final String imagePostURL, final String baseImagePostURL, final String regionImagePostURL) {
		this.dataManager.postImage(Bitmap.CompressFormat.JPEG, filepath, imagePostURL, new SocialMyWorksDataManager.StringResponse() {
			
			@Override
			public void onSuccess(String urlString) {
				// The stored image URL is the post URL without its query string
				final String publishedImageUrl = imagePostURL.substring(0, imagePostURL.indexOf("?"));
				dataManager.postImage(Bitmap.CompressFormat.PNG, paintingVersion.getPaintingImage(), baseImagePostURL, new SocialMyWorksDataManager.StringResponse() {
					
					@Override
					public void onSuccess(String urlString) {
						final String baseImageUrl = baseImagePostURL.substring(0,  baseImagePostURL.indexOf("?"));
						dataManager.createSupportDataWithBaseImgUrl(baseImageUrl, new SocialMyWorksDataManager.StringResponse() {
							
							@Override
							public void onSuccess(String urlString) {
								// Here urlString is the support data URL returned by
								// createSupportDataWithBaseImgUrl.
								publishPainting(paintingVersion, terms, listener, publishedImageUrl, baseImageUrl, urlString);
							}
							
							@Override
							public void onFailure(int statusCode) {
								listener.onFailure(statusCode);
							}
						});
					}
					
					@Override
					public void onFailure(int statusCode) {
						listener.onFailure(statusCode);
					}
				});
			}
			
			@Override
			public void onFailure(int statusCode) {
				listener.onFailure(statusCode);
			}
		});
	}
	
	final void publishPainting(final PaintingVersion paintingVersion, final boolean terms, final SocialPaintingResponse listener, final String publishedImageUrl, final String baseImageUrl, final String supportUrl) {
		SocialPainting painting = createPaintingForUpload(paintingVersion, terms, publishedImageUrl, baseImageUrl, supportUrl);
		this.dataManager.createSocialPainting(painting, paintingVersion.getPaintingImage().getComposeText(), new SocialMyWorksDataManager.SocialPaintingResponse() {
			
			@Override
			public void onSuccess(final SocialPainting socialPainting) {
				// The server-assigned image id is stored on the version before anyone is notified.
				paintingVersion.setPaintingSocialId(socialPainting.getImageId());
				myWorks.add(socialPainting);
				// The caller's success comes only once the feed has run this Runnable, so the feed
				// already shows the painting.
				feedManager.insertImageOnTopOfFeed(socialPainting, new Runnable() {
					
					@Override
					public void run() {
						listener.onSuccess(socialPainting);
					}
				});
			}
			
			@Override
			public void onFailure(int statusCode) {
				listener.onFailure(statusCode);
			}
		});
	}
	
	/**
	 * Fetches from the server only when needsRefresh is set; otherwise it answers at once from the
	 * cached list. A null callback just fills the cache.
	 */
	public void getMyPublishedWorksWithSuccess(final SocialMyWorksDataManager.SocialPaintingsResponse callback) {
		if(this.needsRefresh) {
			this.dataManager.getPublishedImagesForUserWithId(this.userManager.currentUser().getUserId(), new SocialMyWorksDataManager.SocialPaintingsResponse() {
				
				@Override
				public void onSuccess(List paintings) {
					needsRefresh = false;
					Log.d("Corwin", "Retrieved My Social Works");
					// Drops fetched items that SocialPainting.equals finds already in myWorks,
					// then appends the rest; e.g. myWorks [A] and fetched [A, B] give [A, B] with
					// no duplicate.
					paintings.removeAll(myWorks);
					myWorks.addAll(paintings);
					if(callback != null) {
						// The callback receives the manager's own list, not a copy.
						callback.onSuccess(myWorks);
					}
				}
				
				@Override
				public void onFailure(int statusCode) {
					Log.d("Corwin", "Fail to retrieve My Social Works: " + statusCode);
					if(callback != null) {
						callback.onFailure(statusCode);
					}
				}
			});
		}
		else if(callback != null) {
			callback.onSuccess(this.myWorks);
		}
	}
	
	public void initializeMyPublishedImages(SocialMyWorksDataManager.SocialPaintingsResponse listener) {
		this.getMyPublishedWorksWithSuccess(listener);
	}
	
	/**
	 * Warms the cache without a listener.
	 */
	public void initializeMyPublishedImages() {
		this.getMyPublishedWorksWithSuccess(null);
	}
	
	/**
	 * Only marks the cache stale; the refetch happens on the next getMyPublishedWorksWithSuccess
	 * call.
	 */
	public void receivedPushNotification() {
		this.needsRefresh = true;
	}
	
	/**
	 * Linear search of the cached list; returns null when no painting matches. Each cached
	 * painting needs a non-null image id, or equals is called on null.
	 */
	public SocialPainting mySocialPaintingWithId(String imageId) {
		for(Iterator iterator = this.myWorks.iterator(); iterator.hasNext();) {
			SocialPainting painting = (SocialPainting) iterator.next();
			if(painting.getImageId().equals(imageId)) {
				return painting;
			}
		}
		return null;
	}
	
	/**
	 * A null filepath returns without calling the listener at all. Otherwise the publish, base and
	 * region upload URLs are requested in that order before the uploads start.
	 */
	public void postPaintingOnColorfyNetwork(final Uri filepath, final PaintingVersion paintingVersion, final boolean terms, final SocialPaintingResponse listener) {
		if(filepath == null) {
			return;
		}
		
		dataManager.getURLToPostImageWithSuccess(SocialMyWorksDataManager.UploadImageType.PUBLISH, new SocialMyWorksDataManager.StringResponse() {
			
			@Override
			public void onSuccess(final String imagePostUrl) {
				dataManager.getURLToPostImageWithSuccess(SocialMyWorksDataManager.UploadImageType.BASE, new SocialMyWorksDataManager.StringResponse() {
					
					@Override
					public void onSuccess(final String baseImagePostUrl) {
						dataManager.getURLToPostImageWithSuccess(SocialMyWorksDataManager.UploadImageType.REGION, new SocialMyWorksDataManager.StringResponse() {
							
							@Override
							public void onSuccess(String regImagePostUrl) {
								uploadImagesAndPublish(filepath, paintingVersion, terms, listener, imagePostUrl, baseImagePostUrl, regImagePostUrl);
							}
							
							@Override
							public void onFailure(int statusCode) {
								listener.onFailure(statusCode);
							}
						});
					}
					
					@Override
					public void onFailure(int statusCode) {
						listener.onFailure(statusCode);
					}
				});
			}
			
			@Override
			public void onFailure(int statusCode) {
				listener.onFailure(statusCode);
			}
		});
	}
	
	/**
	 * Replaces a cached painting with the same image id; the new one moves to the end of the list.
	 * Paintings not already cached are ignored.
	 */
	public void updateSocialPainting(SocialPainting painting) {
		SocialPainting currentPainting = this.mySocialPaintingWithId(painting.getImageId());
		if(currentPainting != null) {
			this.myWorks.remove(currentPainting);
			this.myWorks.add(painting);
		}
	}
}
