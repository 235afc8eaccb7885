/*
 * Holds the data shown for one shared painting: its author, image URLs, love and comment counts,
 * preview comments and metadata. The constructor replaces null lover and preview-comment lists
 * with empty ones. urlWithResolution derives sized image URLs from imageUrl. The static formatters
 * build the lovers label from the users who have a usable Facebook name. Equality and hashing
 * depend only on imageId.
 */
package com.oblalio.colorfy.socialnetwork.socialdata;

import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialFacebookUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SocialPainting {
	private List<SocialUserInfo> lovers;
	private List<SocialComment> previewComments;
	private int totalNumberOfLoves;
	private int totalNumberOfComments;
	private SocialUserInfo socialUserInfo;
	private String imageId;
	private boolean authorFriendOfCurrentUser;
	private boolean lovedByCurrentUser;
	private String imageUrl;
	private String baseImageUrl;
	private String baseImageId;
	private SocialPaintingMetadata metadata;
	/**
	 * Set from the constructor argument; this flag is separate from the one in
	 * SocialPaintingMetadata.
	 */
	private boolean repaintLocked = false;
	private Date createdAt;
	/**
	 * Defaults to a single space, and no shown method changes it.
	 */
	private String composeText = " ";
	
	public SocialPainting(String imageId, SocialUserInfo socialUserInfo, String imageUrl, String baseImageUrl, String baseImageId,
			              int totalNumberOfLoves, List<SocialUserInfo> lovers, int totalNumberOfComments, List<SocialComment> previewComments, SocialPaintingMetadata metadata, boolean repaintLocked, Date createdAt) {
		this.imageId = imageId;
		this.socialUserInfo = socialUserInfo;
		this.imageUrl = imageUrl;
		this.baseImageUrl = baseImageUrl;
		this.baseImageId = baseImageId;
		this.totalNumberOfLoves = totalNumberOfLoves;
		if (lovers == null) {
			this.lovers = new ArrayList<>();
		} else {
			this.lovers = lovers;
		}
		this.totalNumberOfComments = totalNumberOfComments;
		if (previewComments == null) {
			this.previewComments = new ArrayList<>();
		} else {
			this.previewComments = previewComments;
		}
		this.metadata = metadata;
		// Starts false for every painting; only setIsAuthorFriendOfCurrentUser changes it.
		this.authorFriendOfCurrentUser = false;
		this.repaintLocked = repaintLocked;
		this.createdAt = createdAt;
	}
	
	// HELPER FUNCTIONS
	// ----------------
	private String resolutionSuffix(SocialPaintingResolutionType resolution) {
		String suffix = "";
		
		// High has no case, so it keeps the empty suffix and maps to the unsuffixed URL.
		switch (resolution) {
			case SocialPaintingImageResolutionTypeThumbnail:
				suffix = "_150_150";
				break;
			case SocialPaintingImageResolutionTypeLow:
				suffix = "_320_320";
				break;
			case SocialPaintingImageResolutionTypeStandard:
				suffix = "_640_640";
				break;
		}	
		
		return suffix;
	}
	
	/**
	 * Names up to five lovers, then adds a count of the remaining loves. For example, lovers [Ann,
	 * Bob] with total 3 give "Ann, Bob +3 Loves". With no lovers and a total of 0, the result is
	 * null.
	 */
	public static String formatLoversNameFacebookUser(List<SocialUserInfo> lovers, int totalNumberOfLoves) {
		String name = null;
		
		if (lovers.size() > 0) { // At least we have some facebook friends that liked the painting
			int numberOfLovers = 5;
			if (lovers.size() < numberOfLovers) {
				numberOfLovers = lovers.size();
			}
			
			name = "";
			for (int i = 0; i < numberOfLovers ; i++) {
				name += lovers.get(i).getFacebookInfo().getName();
				if (i == numberOfLovers - 1) {
					name += " ";
				} else {
					name += ", ";
				}
			}
			// Lovers past the fifth are added to the count. For example, seven lovers with total 0
			// show five names and "+2 Loves".
			totalNumberOfLoves += lovers.size() - numberOfLovers;
		}
		
		if (totalNumberOfLoves > 0) {
			String loversText = "";
			if (lovers.size() > 0) {
				// The plus sign is used only when names come before the count.
				loversText = "+";
			}
			if (totalNumberOfLoves == 1) {
				loversText += "1 Love";
			} else {
				loversText += totalNumberOfLoves + " Loves";
			}
			
			name = (name != null) ? (name + loversText) : loversText;
		}
		
		return name;
	}
	
	/**
	 * Keeps only real users with a name that is not null, empty or a single space. The total is
	 * then reduced by that many, so the formatter gets the remaining count. For example, 10 loves
	 * with 3 named lovers pass 3 lovers and 7.
	 */
	public static String formatLoversNameSocialUser(List<SocialUserInfo> lovers, int totalNumberOfLoves) {
		List<SocialUserInfo> facebookFriendsLovers = new ArrayList<SocialUserInfo>();
		for (SocialUserInfo userInfo : lovers) {
			SocialFacebookUserInfo fbInfo = userInfo.getFacebookInfo();
			if (!userInfo.isFakeUser() && fbInfo != null && fbInfo.getName() != null && !fbInfo.getName().equals("") && !fbInfo.getName().equals(" ")) {
				facebookFriendsLovers.add(userInfo);
			}
		}
		
		return formatLoversNameFacebookUser(facebookFriendsLovers, totalNumberOfLoves - facebookFriendsLovers.size());
	}
	
	public String getBaseImageId() {
		return baseImageId;
	}
	
	public String getBaseImageUrl() {
		return baseImageUrl;
	}
	
	public String getComposeText() {
		return composeText;
	}
	
	public Date getCreatedAt() {
		return createdAt;
	}
	
	public String getImageId() {
		return imageId;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public List<SocialUserInfo> getLovers() {
		return lovers;
	}
	
	public String getLoversNameText() {
		return formatLoversNameSocialUser(lovers, totalNumberOfLoves);
	}
	
	public SocialPaintingMetadata getMetadata() {
		return metadata;
	}
	
	public List<SocialComment> getPreviewComments() {
		return previewComments;
	}
	
	public SocialUserInfo getSocialUserInfo() {
		return socialUserInfo;
	}
	
	public int getTotalNumberOfComments() {
		return totalNumberOfComments;
	}
	
	public int getTotalNumberOfLoves() {
		return totalNumberOfLoves;
	}
	
	public boolean isAuthorFriendOfCurrentUser() {
		return authorFriendOfCurrentUser;
	}

	public boolean isLovedByCurrentUser() {
		return lovedByCurrentUser;
	}
	
	public boolean isRepaintLock() {
		return repaintLocked;
	}
	
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	
	public void setIsAuthorFriendOfCurrentUser(boolean isFriend) {
		authorFriendOfCurrentUser = isFriend;
	}
	
	public void setIsLovedByCurrentUser(boolean isLoving) {
		lovedByCurrentUser = isLoving;
	}
	
	public void setPreviewComments(List<SocialComment> comments) {
		previewComments = comments;
	}
	
	public void setTotalNumberOfLoves(int nLoves) {
		totalNumberOfLoves = nLoves;
	}
	
	/**
	 * Inserts the size suffix before the last dot. For example, "p/a.jpg" at Thumbnail becomes
	 * "p/a_150_150.jpg". imageUrl must contain a dot, because otherwise lastIndexOf returns -1 and
	 * substring throws.
	 */
	public String urlWithResolution(SocialPaintingResolutionType resolution) {
		String url = this.imageUrl;
		
		int pos = url.lastIndexOf('.');
		url = url.substring(0, pos) + resolutionSuffix(resolution) + url.substring(pos);

		return url;
	}
	
	@Override
	public boolean equals(Object o) {
		// Two paintings are equal when their imageIds match, whatever their counts or lovers. This
		// matches hashCode, and both need a non-null imageId.
		if ((o instanceof SocialPainting)) {
			SocialPainting painting = (SocialPainting) o;
			return painting.getImageId().equals(this.imageId);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return this.imageId.hashCode();
	}

	public enum SocialPaintingResolutionType {
			SocialPaintingImageResolutionTypeThumbnail,
			SocialPaintingImageResolutionTypeLow,
			SocialPaintingImageResolutionTypeStandard,
			SocialPaintingImageResolutionTypeHigh,
	}	
}
