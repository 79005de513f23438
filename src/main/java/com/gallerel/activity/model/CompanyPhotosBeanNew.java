package com.gallerel.activity.model;

import java.util.Arrays;
import java.util.List;

/**
 * Reply of GET/PATCH company (code, logo and the four photo groups, as paths); also of POST images (id).
 */
public class CompanyPhotosBeanNew extends MemberInformationBeanNew {
    private String code;
    private String logo;
    private List<String> exterior;
    private List<String> interior;
    private List<String> warehouse;
    private List<String> vehicle;

    public String getCode() {
        return code;
    }

    public String getLogo() {
        return logo;
    }

    /** exterior, interior, warehouse, vehicle */
    public List<List<String>> getGroups() {
        return Arrays.asList(exterior, interior, warehouse, vehicle);
    }
}
