/*
 * Holds one message's title, creation time and content as strings, plus a message field.
 */
package com.gallerel.activity.model;

/**
 * A message (PATCH messages/{id}/is_read).
 */
public class MessageDetailsBeanNew {
    private String title;
    private String created_at;
    private String content;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }
}
