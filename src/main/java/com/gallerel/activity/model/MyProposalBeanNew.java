package com.gallerel.activity.model;

/**
 * Reply of POST guestBook (only the error message is read).
 */
public class MyProposalBeanNew {
    private String message;

    public String getMessage() {
        return message;
    }
}
