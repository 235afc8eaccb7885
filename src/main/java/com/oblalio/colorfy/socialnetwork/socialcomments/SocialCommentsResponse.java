/*
 * Callback for comment page requests: a page, an error code and message, or nothing new.
 */
package com.oblalio.colorfy.socialnetwork.socialcomments;

import java.util.List;

public interface SocialCommentsResponse {
	public void onSuccess(List<SocialComment> comments);
	public void onFailure(int code, String response);
	public void noChange();
}
