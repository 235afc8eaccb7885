/*
 * Notification that counts guest loves and picks a singular or plural localized message from that
 * count.
 */
package com.oblalio.colorfy.socialnetwork.socialnotification;

import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.Date;

public class SocialImageGuestLovesNotification extends SocialImageNotification {

	protected int guestCount;
	
	public SocialImageGuestLovesNotification(SocialNotificationType type, SocialUserInfo actor, Date createdAt, String imageID, String imageUrl, int guestCount) {
		super(type, actor, createdAt, imageID, imageUrl);
		this.guestCount = guestCount;
	}

	public String getNotificationText() {
		switch (type) {
		case SocialNotificationTypeGuestsLovedYourWork:
			// Exactly one guest gets the singular sentence; any other count, 0 included, goes
			// through the %d template, e.g. 3 gives "3 guests loved your work".
			if(guestCount == 1) {
				return (new LocalizationString("social_notif_guest_loved", "A guest loved your work")).getString();				
			}
			else return String.format((new LocalizationString("social_notif_guests_loved", "%d guests loved your work")).getString(), guestCount);
		default:
			// Any other type uses the base class text.
			return super.getNotificationText();
		}
	}
	
}
