/*
 * Base notification holding a type, the acting user and a creation time, and turning them into a
 * localized sentence. Subclasses override the text for the image-specific types and defer to this
 * class for the rest.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.Date;

public class SocialNotification {

	public enum SocialNotificationType {
		SocialNotificationTypeLovedYourWork,
		SocialNotificationTypeGuestsLovedYourWork,
		SocialNotificationTypeCommentedYourWork,
		SocialNotificationTypeRespondedYourComment,
		SocialNotificationTypeFriendLogin,
		SocialNotificationTypeFriendSharedWork,
		/**
		 * Neither Count nor Undefined has text; both fall to the default empty string.
		 */
		SocialNotificationTypeCount,
		SocialNotificationTypeUndefined
	};
	
	protected SocialNotificationType type;
	protected SocialUserInfo actor;
	protected Date createdAt;
	/**
	 * Starts false until setFullNotification is called; only the "loved" text reads it.
	 */
	protected boolean isFullNotification;
	
	public SocialNotification(SocialNotificationType type, SocialUserInfo actor, Date createdAt) {
		this.type = type;
		this.actor = actor;
		this.createdAt = createdAt;
	}

	public SocialUserInfo getActor() {
		return this.actor;
	}
	
	/**
	 * The base class always returns an empty string.
	 */
	public String getComment() {
		return "";
	}
	
	public Date getCreatedAt() {
		return this.createdAt;
	}
	
	public String getNotificationText() {
		// The actor and its Facebook info must be non-null here.
		String name = this.actor.getFacebookInfo().getName();
		if (name == null){
			name = (new LocalizationString("push_someone", "Someone")).getString();
		}
		
		switch (this.type) {
		case SocialNotificationTypeLovedYourWork:
			// When the flag is false, the actor's name is hidden and "Someone" is shown instead.
			if(isFullNotification) {
				return String.format((new LocalizationString("social_notif_loved", "%s loved your work")).getString(), name);
			}
			else return String.format((new LocalizationString("social_notif_loved", "%s loved your work")).getString(), (new LocalizationString("push_someone", "Someone")).getString());
		case SocialNotificationTypeRespondedYourComment:
			return String.format((new LocalizationString("social_notif_responded", "%s commented on a work you have commented")).getString(), name);
		case SocialNotificationTypeFriendLogin:
			return String.format((new LocalizationString("social_notif_friend_login", "Your Facebook friend %s is now on Colorfy")).getString(), name);
		case SocialNotificationTypeFriendSharedWork:
			return String.format((new LocalizationString("social_notif_friend_share", "Your friend %s has shared a new work")).getString(), name);
		default:
			// Types with no message here, including the guest-loves and comment types that
			// subclasses handle, give an empty string.
			return "";
		}
	}
	
	public SocialNotificationType getType(){
		return this.type;
	}

	public void setFullNotification(boolean isFullNotification) {
		this.isFullNotification = isFullNotification;
	}
	
}
