/*
 * Stand-in for the JPush push service's API (cn.jpush.android.api), written for this project:
 * there is no push service here, so it keeps what it is given.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static boolean sDebugMode;
    private static boolean sInited;
    private static int sSequence;
    private static String sAlias;
    private static Set<String> sTags;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInited = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sSequence = sequence;
        sAlias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        sSequence = sequence;
        sTags = tags;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static boolean isInited() {
        return sInited;
    }

    public static int getSequence() {
        return sSequence;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static Set<String> getTags() {
        return sTags;
    }
}
