/*
 * Singleton that forwards a TagAliasBean to JPush. Only beans whose action is ACTION_SET are
 * handled, and isAliasAction chooses between setting the alias and setting the tag set. The caller
 * supplies the sequence number passed on to JPush with the call.
 */
package com.gallerel.activity.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Hands tag and alias actions to the push service.
 */
public class TagAliasOperatorHelperNew {
    public static final int ACTION_SET = 2;
    /**
     * Public and mutable; handleAction uses its sequence parameter, not this field.
     */
    public static int sequence = 1;
    private static final TagAliasOperatorHelperNew INSTANCE = new TagAliasOperatorHelperNew();

    public static TagAliasOperatorHelperNew getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null || bean.action != ACTION_SET) {
            return;
        }
        // An alias action sends bean.alias and ignores tags; a tag action ignores alias.
        if (bean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, bean.alias);
        } else if (bean.tags != null) {
            // Null tags: the input was rejected, nothing to send.
            JPushInterface.setTags(context, sequence, bean.tags);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
