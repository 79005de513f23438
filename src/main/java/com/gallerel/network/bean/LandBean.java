package com.gallerel.network.bean;

/** Reply of POST verificationCodes ({key, expired_at}) or an error {message}. */
public class LandBean {
    private String key;
    private String message;

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
