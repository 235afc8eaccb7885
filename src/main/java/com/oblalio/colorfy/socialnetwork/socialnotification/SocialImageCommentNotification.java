/*
 * Notification that also carries the comment text, and builds the "commented" message from the
 * actor's name and that comment.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.Date;

public class SocialImageCommentNotification extends SocialImageNotification {

	protected String comment;
	
	public SocialImageCommentNotification(SocialNotificationType type, SocialUserInfo actor, Date createdAt, String imageID, String imageUrl, String comment) {
		super(type, actor, createdAt, imageID, imageUrl);
		this.comment = comment;
	}

	public String getNotificationText() {
		switch (type) {
		case SocialNotificationTypeCommentedYourWork:
			String name = this.actor.getFacebookInfo().getName();
			// A missing name becomes an empty string here, whereas the base class falls back to a
			// localized "Someone".
			if (name == null)
			{
				name = "";
			}
			return (new LocalizationString("social_notif_commented", "<name:%@> commented: \"<comment:%@>\"")).getString().replace("<name:%s>",name).replace("<comment:%s>",comment);
		default:
			// Any other type uses the base class text.
			return super.getNotificationText();
		}
	}
	
}
