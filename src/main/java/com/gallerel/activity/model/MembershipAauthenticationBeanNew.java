/*
 * Flat bean: company name and short name, business licence and others pictures, the person's name
 * and card number, three card pictures (front, reverse, hand-held), and a message.
 */
package com.gallerel.activity.model;

/**
 * The member's certification (GET/POST authentication): company fields for auth types 101 and
 * 102, personal ID fields otherwise; pictures are URLs.
 */
public class MembershipAauthenticationBeanNew {
    /**
     * Check this before choosing which group of getters to read.
     */
    private int auth_type;
    private String company_name;
    private String short_name;
    private String business_license;
    private String others;
    private String name;
    /**
     * Kept as a string, so leading zeros and letters in the number survive.
     */
    private String card_number;
    private String card_front;
    private String card_reverse;
    private String card_hand_hold;
    private String message;

    public int getAuth_type() {
        return auth_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getOthers() {
        return others;
    }

    public String getName() {
        return name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCard_front() {
        return card_front;
    }

    public String getCard_reverse() {
        return card_reverse;
    }

    public String getCard_hand_hold() {
        return card_hand_hold;
    }

    public String getMessage() {
        return message;
    }
}
