/*
 * Holds the list of entries from the reply, each with an avatar, a name and a creation time, all
 * strings, plus a message.
 */
package com.gallerel.activity.model;

import java.util.List;

/**
 * Reply of GET beCollections.
 */
public class BeCollectedBeanNew {
    private List<DataBean> data;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One entry per record; created_at is kept as a string.
     */
    public static class DataBean {
        private String avatar;
        private String name;
        private String created_at;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
