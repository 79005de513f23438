package com.gallerel.activity.util;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Row of the transfer list: a header with the point's name, or a FindItemNew.
 */
public class FindBeanNew extends SectionEntity<FindItemNew> {
    private String name;

    public FindBeanNew(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FindBeanNew(FindItemNew item) {
        super(item);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
