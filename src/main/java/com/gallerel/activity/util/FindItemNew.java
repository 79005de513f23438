package com.gallerel.activity.util;

/**
 * Detail row of a transfer point: its area and ageing.
 */
public class FindItemNew {
    private String name;
    private String ageing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgeing() {
        return ageing;
    }

    public void setAgeing(String ageing) {
        this.ageing = ageing;
    }
}
