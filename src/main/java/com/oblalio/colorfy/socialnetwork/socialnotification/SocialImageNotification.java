/*
 * Notification about one image that adds the image id and URL to the base type, actor and time.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.Date;

public class SocialImageNotification extends SocialNotification {

	protected String imageID;
	protected String imageUrl;
	
	public SocialImageNotification(SocialNotificationType type, SocialUserInfo actor, Date createdAt, String imageID, String imageUrl) {
		super(type, actor, createdAt);
		this.type = type;
		this.imageID = imageID;
		this.imageUrl = imageUrl;
	}

	public String getImageID() {
		return this.imageID;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
}
