/*
 * Loads a page of the user's notifications from the server and turns each JSON item into the
 * matching notification class. Each item's type string is mapped to an enum value, and a fake
 * actor forces a single-guest love. Every result has its full flag set from the Facebook
 * connection state before the list goes to the caller's response. Transport failures, errors and
 * "no change" answers are passed through to the response's matching methods.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import android.annotation.SuppressLint;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy.SocialColorfyClientRequestType;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotification.SocialNotificationType;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialNotificationDataManager {

	private SocialDataProxy dataProxy;
	
	public SocialNotificationDataManager(SocialDataProxy socialDataProxy) {
		this.dataProxy = socialDataProxy;
	}
	
	/**
	 * Maps the server's type strings to enum values; any string not listed gives Undefined.
	 */
	public SocialNotificationType getNotificationTypeFromString(String typeString) {
		if (typeString.equals("guestlove")) {
			return SocialNotificationType.SocialNotificationTypeGuestsLovedYourWork;
		}
		else if (typeString.equals("love")) {
			return SocialNotificationType.SocialNotificationTypeLovedYourWork;
		}
		else if (typeString.equals("comment")) {
			return SocialNotificationType.SocialNotificationTypeCommentedYourWork;
		}
		else if (typeString.equals("response")) {
			return SocialNotificationType.SocialNotificationTypeRespondedYourComment;
		}
		else if (typeString.equals("share")) {
			return SocialNotificationType.SocialNotificationTypeFriendSharedWork;
		}
		else if (typeString.equals("fblogin")) {
			return SocialNotificationType.SocialNotificationTypeFriendLogin;
		}
		return SocialNotificationType.SocialNotificationTypeUndefined;
	}
	
	/**
	 * A null userId returns without calling the response. Otherwise the page bounds come from
	 * paginationInfo.
	 */
	public void getNotificationsForUser(String userId, SocialFeedPaginationInfo paginationInfo, final SocialNotificationResponse response) {
		if(userId == null) {
			return;
		}
		int start = paginationInfo.getStartOfFeed();
		int end = paginationInfo.getEndOfFeed();
		// The start goes into skip and the end into limit unchanged, e.g. start 20 and end 40 give
		// skip=20&limit=40.
		String requestString = String.format("/v3/users/%s/notifications?skip=%d&limit=%d", userId, start, end);
		this.dataProxy.socialRequestWithType(SocialColorfyClientRequestType.SocialColorfyClientRequestGET, requestString, null, new ResponseListener() {

			@SuppressLint("SimpleDateFormat")
			@Override
			public void onResponse(String responseString) throws JSONException {
				ArrayList<SocialNotification> notifications = new ArrayList<SocialNotification>();
				JSONArray jArray;
				// Errors reading the top-level object or its "notifications" array are thrown out
				// of onResponse and not reported to response here.
				JSONObject json = new JSONObject(responseString);
				jArray = json.getJSONArray("notifications");
				for (int i = 0; i < jArray.length(); i++) {
					// Each item has its own try, so a malformed item is logged to analytics and
					// skipped while the rest are still returned.
					try {
						JSONObject json_data = (JSONObject) jArray.get(i);
						SocialNotificationType type = SocialNotificationType.SocialNotificationTypeUndefined;
						if(json_data.has("type")) {
							String typeString = json_data.getString("type");
							type = getNotificationTypeFromString(typeString);
						}
						
						// Every field is optional: missing strings stay null and a missing count
						// stays 0.
						String actorId = null;
						if(json_data.has("_actorId")) {
							actorId = json_data.getString("_actorId");
						}
						
						String actorName = null;
						if(json_data.has("actorName")) {
							actorName = json_data.getString("actorName");
						}
						
						String actorFbId = null;
						if(json_data.has("actorFbId")) {
							actorFbId = json_data.getString("actorFbId");
						}
						
						int actorCount = 0;
						if(json_data.has("actorCount")){
							actorCount = json_data.getInt("actorCount");
						}
						
						String imageId = null;
						if(json_data.has("_imageId")) {
							imageId = json_data.getString("_imageId");
						}
						
						String imageUrl = null;
						if(json_data.has("imageUrl")) {
							imageUrl = json_data.getString("imageUrl");
						}
						
						String comment = null;
						if(json_data.has("comment")) {
							comment = json_data.getString("comment");
						}
						
						String createdAt = null;
						if(json_data.has("createdAt")) {
							createdAt = json_data.getString("createdAt");
						}
						Date createdAtDate;
						// Expects a UTC timestamp with milliseconds and a literal Z; a missing
						// createdAt (null) or one that fails to parse falls back to the current
						// time.
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
						simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
						try {
							createdAtDate = simpleDateFormat.parse(createdAt);
						} catch (Exception e) {
							createdAtDate = new Date();
						}
						
						// An actor id that isFakeUser accepts always becomes a single-guest love,
						// whatever type the server sent.
						if (SocialUserInfo.isFakeUser(actorId)) {
							type = SocialNotificationType.SocialNotificationTypeGuestsLovedYourWork;
							actorCount = 1;
						}
						
						// Picks the class by type; Undefined and Count items create nothing and
						// are dropped from the list.
						switch (type) {
						case SocialNotificationTypeGuestsLovedYourWork:
							SocialImageGuestLovesNotification guestLovesNotification = new SocialImageGuestLovesNotification(type, new SocialUserInfo(actorId, actorName, actorFbId), createdAtDate, imageId, imageUrl, actorCount);
							notifications.add(guestLovesNotification); 
							break;
						case SocialNotificationTypeLovedYourWork:
						case SocialNotificationTypeRespondedYourComment:
						case SocialNotificationTypeFriendSharedWork:
							SocialImageNotification fullNotification = new SocialImageNotification(type, new SocialUserInfo(actorId, actorName, actorFbId), createdAtDate, imageId, imageUrl);
							notifications.add(fullNotification);
							break;
						case SocialNotificationTypeFriendLogin:
							SocialNotification fbLoginNotification = new SocialNotification(type, new SocialUserInfo(actorId, actorName, actorFbId), createdAtDate);
							notifications.add(fbLoginNotification);
							break;
						case SocialNotificationTypeCommentedYourWork:
							SocialImageCommentNotification commentNotification = new SocialImageCommentNotification(type, new SocialUserInfo(actorId, actorName, actorFbId), createdAtDate, imageId, imageUrl, comment);
							notifications.add(commentNotification);
						default:
							break;
						}
					} catch (Exception e) {
						AppAnalytics.getInstance().onException(e);
					}
				}
				
				for(SocialNotification notification : notifications) {
					// The full flag is set on every parsed notification from the current Facebook
					// connection state.
					notification.setFullNotification(FacebookManager.getInstance().isConnected());
				}
				
				response.onSuccess(notifications);
			}

			@Override
			public void onException(Throwable ex) {
				// Exceptions have no status code, so -1 is reported.
				response.onFailure(-1);
			}

			@Override
			public void onFailed(int code, String errMsg, String data) {
				response.onFailure(code);
			}

			@Override
			public void onNoNeedToSendNewRequest() {
				// Reports that the data has not changed, without a list.
				response.noChange();
			}
		});
	}
	
}
