/*
 * Keeps the comment list of one painting in memory and pages it in through
 * SocialCommentDataManager. loadComments resets the shared state (comments, paginationInfo,
 * isLoading, endOfFeed) and asks for the first page, while requestMoreCommentFeedWithCallback
 * continues from the stored pagination. Both go through fetchPage, whose isLoading and endOfFeed
 * guard allows one request at a time. Each fetched page is placed in front of the comments already
 * held. comments stays null until loadComments first runs, so the list-touching calls expect
 * loadComments to have been called.
 */
package com.oblalio.colorfy.socialnetwork.socialcomments;

import android.content.Context;

import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedPaginationInfo;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SocialCommentManager {
	private SocialCommentDataManager dataManager;
	private Context context;
	
	private List comments;
	private String paintingId;
	private SocialFeedPaginationInfo paginationInfo;
	private boolean isLoading;
	private boolean endOfFeed;
	
	public SocialCommentManager(Context context, SocialDataProxy dataProxy) {
		dataManager = new SocialCommentDataManager(dataProxy);
		this.context = context;	
		
		isLoading = false;
		endOfFeed = false;
	}
	
	public void commentPainting(SocialPainting painting, final String textComment, final SocialUIResponse callback) {
		dataManager.comment(painting, textComment, new Runnable() {
			@Override
			public void run() {
				// The new comment is built locally with empty strings for its other two fields and
				// appended to the held list, without refetching the page.
				SocialComment socialComment = new SocialComment("", SocialNetworkManager.getInstance().getUserManager().currentUser(), textComment, "");
				comments.add(socialComment);
				if (callback != null) {
					callback.onSuccess();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					// The Runnable carries no error details, so failures are always reported as
					// -1.
					callback.onFailure(-1);
				}
			}
		});
	}
	
	public void deleteComment(SocialPainting painting, final SocialComment comment, final SocialUIResponse callback) {
		dataManager.deletecomment(painting, comment, new Runnable() {
			@Override
			public void run() {
				// Removal uses SocialComment's equals, so passing the instance taken from
				// getComments finds it.
				comments.remove(comment);
				if (callback != null) {
					callback.onSuccess();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onFailure(-1);
				}
			}
		});
	}
	
	public List<SocialComment> getComments() {
		return comments;
	}

	public boolean isEndOfFeed() {
		return endOfFeed;
	}

	/**
	 * Unlike the other public methods, this one never null-checks callback, so it must be
	 * non-null.
	 */
	public void loadComments(String paintingId, final SocialUIResponse callback) {
		// Captured before the fields are overwritten, so noChange can restore the old list when
		// the same painting is reloaded.
		final boolean samePainting = paintingId != null && paintingId.equals(this.paintingId);
		final List previousComments = comments;
		final SocialFeedPaginationInfo previousPagination = paginationInfo;
		this.paintingId = paintingId;
		// A null pagination makes fetchPage clear endOfFeed and request the first page.
		paginationInfo = null;
		isLoading = false;
		endOfFeed = false;
		
		comments = new ArrayList<SocialComment>();
		fetchPage(paginationInfo, new SocialCommentsResponse() {
			
			@Override
			public void onSuccess(List comments) {
				callback.onSuccess();
			}

			@Override
			public void onFailure(int code, String message) {
				callback.onFailure(code);
			}

			@Override
			public void noChange() {
				// The list is put back only for the same painting; for a different painting the
				// fresh empty list is kept.
				if (samePainting && previousComments != null) {
					SocialCommentManager.this.comments = previousComments;
					paginationInfo = previousPagination;
				}
				callback.noChange();
			}
		});
	}
	
	public void reportComment(SocialPainting painting, SocialComment comment, final SocialUIResponse callback) {
		dataManager.reportcomment(painting, comment, new Runnable() {
			
			@Override
			public void run() {
				if (callback != null) {
					callback.onSuccess();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onFailure(-1);
				}
			}
		});
	}
	
	public void requestMoreCommentFeedWithCallback(final SocialCommentsResponse callback) {
		// With endOfFeed set, the held list is reported here, and fetchPage then sends no request
		// because of its own guard.
		if (endOfFeed && callback != null) {
			callback.onSuccess(comments);
		}
		
		fetchPage(paginationInfo, new SocialCommentsResponse() {
			
			@Override
			public void onSuccess(List comments) {
				if (callback != null) {
					callback.onSuccess(comments);
				}
			}

			@Override
			public void onFailure(int code, String message) {
				if (callback != null) {
					callback.onFailure(code, message);
				}
			}

			@Override
			public void noChange() {
				// comments here is the manager's field, since noChange has no parameter, so the
				// full held list is reported.
				if (callback != null) {
					callback.onSuccess(comments);
				}
			}
		});
	}
	

	// PRIVATE FUNCTIONS
	// -----------------
	
	// Fetches new page of comment feed. If pagination info is null returns the first page
	private void fetchPage(SocialFeedPaginationInfo info, final SocialCommentsResponse callback) {
		// A first-page request always clears endOfFeed, so a reload can page again after an
		// earlier feed ended.
		if (info == null) {
			endOfFeed = false;
		}
		
		if (!isLoading && !endOfFeed) { // Check if we are already loading or we have no more pages to load
			isLoading = true;
			SocialCommentsResponse completion = new SocialCommentsResponse() {
				@Override
				public void onSuccess(List comments) {
					// Pages hold up to 20 comments, so a short page ends the feed: 20 keeps
					// paging, 7 sets endOfFeed.
					if (comments.size() < 20) {
						endOfFeed = true;
					} else {
						endOfFeed = false;
					}
					
					// The first page starts pagination at offset 0 with its own size; later pages
					// advance from the stored info.
					if (paginationInfo == null) {
						paginationInfo = new SocialFeedPaginationInfo(0, comments.size());
					} else {
						paginationInfo = paginationInfo.nextPageInfoWithQuantity(comments.size());
					}
					
					List previousComments = new ArrayList(SocialCommentManager.this.comments);
					SocialCommentManager.this.comments.clear();
					// Collections.reverse changes the page in place, so the callback below also
					// receives it reversed. For example, held [c, d] plus page [x, y] gives [y, x,
					// c, d].
					Collections.reverse(comments);
					SocialCommentManager.this.comments.addAll(comments);
					SocialCommentManager.this.comments.addAll(previousComments);
					
					// isLoading is cleared on every outcome (success, failure and noChange), so
					// the next fetchPage call can send a request.
					isLoading = false;
					if (callback != null) {
						callback.onSuccess(comments);
					}
				}
				
				@Override
				public void onFailure(int code, String message) {
					isLoading = false;
					if (callback != null) {
						callback.onFailure(code, message);						
					}
				}
				
				@Override
				public void noChange() {
					isLoading = false;
					if (callback != null) {
						callback.noChange();
					}
				}
			};
			dataManager.getPageOfComment(paintingId, info, completion);
		}
	}

}
