/*
 * Section adapter over FindBeanNew rows: header rows inflate sectionHeadResId and go through
 * convertHead, which shows the row's name; other rows inflate layoutResId and go through convert,
 * which shows the wrapped FindItemNew's name and ageing.
 */
package com.gallerel.activity.util;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallerel.activity.R;

import java.util.List;

/**
 * Transfer points of a line: header rows show the name, item rows the area and ageing.
 */
public class PersonalAdapterNew extends BaseSectionQuickAdapter<FindBeanNew, BaseViewHolder> {

    public PersonalAdapterNew(int layoutResId, int sectionHeadResId, List<FindBeanNew> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FindBeanNew item) {
        // Header text comes from FindBeanNew.name, which must be set with setName; the header
        // string given to the constructor is not read here.
        helper.setText(R.id.tv_name, item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBeanNew item) {
        // t is the FindItemNew from the item constructor; header rows, where t is null, go to
        // convertHead instead.
        helper.setText(R.id.tv_area, item.t.getName());
        helper.setText(R.id.tv_ageing, item.t.getAgeing());
    }
}
