/*
 * Holds the platform's service telephone number and a message.
 */
package com.gallerel.activity.model;

/**
 * Reply of GET platform.
 */
public class OnThePlatformBeanNew {
    private String service_tel;
    private String message;

    public String getService_tel() {
        return service_tel;
    }

    public String getMessage() {
        return message;
    }
}
