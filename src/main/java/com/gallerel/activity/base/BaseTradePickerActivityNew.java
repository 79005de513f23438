/*
 * Builds a region picker dialog of three side-by-side NumberPickers for province, city and
 * district, filled from a CitybenNew tree given to setDataCity. Each wheel lists the children of
 * the entry selected on the wheel above it, and moving the province or city wheel refills the
 * wheels below and resets them to their first row. setOptionsthere builds the dialog on first use
 * and shows it. The confirm button reads the three selections and passes their names and codes to
 * the callback set with SetDatathere. Data may arrive before or after the dialog exists.
 */
package com.gallerel.activity.base;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.gallerel.activity.model.CitybenNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen with a province/city/district picker: a dialog of three NumberPickers filled by
 * setDataCity; confirming hands the chosen names and codes to the setDatathere callback.
 */
public abstract class BaseTradePickerActivityNew<T, Y> extends NewAppActivity<T, Y> {
    /**
     * Null until initOptionPicker3 runs; setDataCity and setOptionsthere both check it to know
     * whether the wheels exist yet.
     */
    public AlertDialog pickerDialog;
    /**
     * Each wheel's value is an index: into mProvinces, into the selected province's cities, and
     * into the selected city's areas.
     */
    public NumberPicker mProvincePicker, mCityPicker, mDistrictPicker;
    /**
     * Never null: setDataCity swaps a null tree or a null province list for an empty list.
     */
    private List<CitybenNew.ProvinceBean> mProvinces = new ArrayList<>();
    /**
     * Receiver of confirm(); while it is unset, confirming does nothing.
     */
    private setDatathere mSetDatathere;

    public interface setDatathere {
        void setData(String provinceName, int provinceCode, String cityName, int cityCode, String districtName, int districtCode);
    }

    /**
     * Called from setOptionsthere when there is no dialog yet; it fills the wheels at its end, so
     * data stored earlier shows up.
     */
    public void initOptionPicker3() {
        LinearLayout row = new LinearLayout(this);
        mProvincePicker = addPicker(row);
        mCityPicker = addPicker(row);
        mDistrictPicker = addPicker(row);
        // Changing a level refills the levels below it.
        mProvincePicker.setOnValueChangedListener((p, o, n) -> fillCities());
        mCityPicker.setOnValueChangedListener((p, o, n) -> fillDistricts());
        pickerDialog = new AlertDialog.Builder(this)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (d, w) -> confirm())
                .setNegativeButton("取消", null)
                .create();
        fillProvinces();
    }

    public void setDataCity(CitybenNew bean) {
        mProvinces = bean == null || bean.getProvince() == null ? new ArrayList<>() : bean.getProvince();
        // Before the dialog exists the wheels are null, so the list is only stored here and
        // initOptionPicker3 fills it later.
        if (pickerDialog != null) {
            fillProvinces();
        }
    }

    /** Shows the picker; a non-empty text becomes its title. */
    public void setOptionsthere(String title) {
        if (pickerDialog == null) {
            initOptionPicker3();
        }
        if (!TextUtils.isEmpty(title)) {
            pickerDialog.setTitle(title);
        }
        pickerDialog.show();
    }

    public void SetDatathere(setDatathere mSetDatathere) {
        this.mSetDatathere = mSetDatathere;
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(this);
        // Keeps the picker's inner text field from taking focus, so the keyboard does not open and
        // rows are chosen by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 makes the three wheels split the row evenly.
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillProvinces() {
        List<String> names = new ArrayList<>();
        for (CitybenNew.ProvinceBean p : mProvinces) names.add(p.getName());
        fill(mProvincePicker, names);
        // NumberPicker.setValue does not fire the change listener, so each fill calls the next
        // level itself to keep the lower wheels in step.
        fillCities();
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        for (CitybenNew.ProvinceBean.CityBean c : cities()) names.add(c.getName());
        fill(mCityPicker, names);
        fillDistricts();
    }

    private void fillDistricts() {
        List<String> names = new ArrayList<>();
        for (CitybenNew.ProvinceBean.CityBean.AreaBean a : areas()) names.add(a.getName());
        fill(mDistrictPicker, names);
    }

    /**
     * Example: three names give the range 0..2; an empty list gives the range 0..0 with one blank
     * row, and at() on that empty list then returns null.
     */
    private static void fill(NumberPicker picker, List<String> names) {
        // Displayed values must be cleared before the range shrinks.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(names.size() - 1, 0));
        picker.setDisplayedValues(names.isEmpty() ? new String[]{""} : names.toArray(new String[0]));
        // After every refill the wheel starts at its first entry.
        picker.setValue(0);
    }

    private List<CitybenNew.ProvinceBean.CityBean> cities() {
        CitybenNew.ProvinceBean p = at(mProvinces, mProvincePicker.getValue());
        // An index outside the list, or a province without cities, gives an empty list.
        return p == null || p.getCity() == null ? Collections.emptyList() : p.getCity();
    }

    private List<CitybenNew.ProvinceBean.CityBean.AreaBean> areas() {
        CitybenNew.ProvinceBean.CityBean c = at(cities(), mCityPicker.getValue());
        return c == null || c.getArea() == null ? Collections.emptyList() : c.getArea();
    }

    /**
     * Bounds-checked get: any index outside 0..size-1 gives null instead of throwing.
     */
    private static <E> E at(List<E> list, int i) {
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private void confirm() {
        CitybenNew.ProvinceBean p = at(mProvinces, mProvincePicker.getValue());
        CitybenNew.ProvinceBean.CityBean c = at(cities(), mCityPicker.getValue());
        CitybenNew.ProvinceBean.CityBean.AreaBean a = at(areas(), mDistrictPicker.getValue());
        // Without a province there is nothing to report; a missing city or district is sent as an
        // empty name and code 0.
        if (p == null || mSetDatathere == null) {
            return;
        }
        mSetDatathere.setData(p.getName(), p.getCode(),
                c == null ? "" : c.getName(), c == null ? 0 : c.getCode(),
                a == null ? "" : a.getName(), a == null ? 0 : a.getCode());
    }
}
