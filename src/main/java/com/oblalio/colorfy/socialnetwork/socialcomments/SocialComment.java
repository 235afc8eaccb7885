/*
 * Holds one comment as read from the server: its id, the commenter, the text and the raw createdAt
 * string, all fixed at construction.
 */
package com.oblalio.colorfy.socialnetwork.socialcomments;

import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

public class SocialComment {

    private String id;
    private SocialUserInfo commenter;
    private String text;
    /**
     * Kept as the server's text; the parser passes null for any field whose key was missing.
     */
    private String timestamp;

    public SocialComment(String id, SocialUserInfo commenter, String text, String timestamp) {
        this.id = id;
        this.commenter = commenter;
        this.text = text;
        this.timestamp = timestamp;
    }

    public SocialUserInfo getCommenter() {
        return commenter;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
