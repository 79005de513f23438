/*
 * Bean of the user's profile: contact fields as strings, region codes and company id as ints, plus
 * a message. It is Serializable, so the whole user can be put in an Intent extra.
 */
package com.gallerel.activity.model;

import java.io.Serializable;

/**
 * The user (GET/PATCH user); also the reply of DELETE company_sub.
 */
public class UserBeanNew implements Serializable {
    private int id;
    private String name;
    private String avatar;
    private String tel;
    private String phone;
    private String contact;
    private String address;
    /**
     * Region codes are ints here, unlike the untyped ones in BranchListBeanNew.DataBean; a field
     * missing from the reply stays 0.
     */
    private int province;
    private int city;
    private int district;
    private int company_id;
    private String message;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTel() {
        return tel;
    }

    public String getPhone() {
        return phone;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getDistrict() {
        return district;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getMessage() {
        return message;
    }
}
