package com.gallerel.activity.push;

import java.util.regex.Pattern;

/**
 * Checks push tags and aliases.
 */
public class ExampleUtil {
    // Letters, digits, _!@#$&*+=.| and CJK characters.
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
