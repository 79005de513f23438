package com.gallerel.activity.eventmodel;

/**
 * General event: type names the sender, content carries the value (code: a region code).
 */
public class BaseEventBenNew {
    public String type;
    public String content;
    public int code;

    public BaseEventBenNew(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public BaseEventBenNew(String type, String content, int code) {
        this(type, content);
        this.code = code;
    }
}
