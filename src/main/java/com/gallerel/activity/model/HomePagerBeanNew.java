package com.gallerel.activity.model;

/**
 * Reply of PUT authorizations/current: the new token.
 */
public class HomePagerBeanNew {
    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
