package com.gallerel.activity.activity.web;

/**
 * LeanCloud object as JSON: {"className":…,"serverData":{"isshow":…,"url":…}}.
 */
public class NewLeanBean {
    private ServerDataBean serverData;

    public ServerDataBean getServerData() {
        return serverData;
    }

    public static class ServerDataBean {
        // 1: open url in the browser instead of the privacy screen.
        private int isshow;
        private String url;

        public int getIsshow() {
            return isshow;
        }

        public String getUrl() {
            return url;
        }
    }
}
