package com.gallerel.activity.model;

/**
 * Reply carrying an id: POST images, PATCH user, POST/PATCH exclusive.
 */
public class MemberInformationBeanNew {
    private int id;
    private String message;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
