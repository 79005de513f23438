/*
 * Shows a list of cities handed over in the "data" extra and reports the one the user taps. A tap
 * stores the city code under "CityCode" with SharedUtil, posts a BaseEventBenNew of type
 * "DistrictChooes" carrying the shortened name and the code, and closes the screen. The screen
 * also subscribes to that event type and finishes on it, so any other open instance closes as
 * well. The EventBus registration from initView is paired with unregister in onDestroy.
 */
package com.gallerel.activity.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.CitybenNew;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityChooesSantidActivity extends NewAppActivity implements RyItem.BindAdapter<CitybenNew.ProvinceBean.CityBean> {


    RyItem<CitybenNew.ProvinceBean.CityBean> ryItem;
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    CommonAdapter<CitybenNew.ProvinceBean.CityBean> commonAdapter_list;

    @Override
    protected void initView() {
        setTitle("选择地区");
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // This empty list is replaced by the intent extra whenever an intent is present; the
        // adapter receives whichever list results.
        arrayMe=new ArrayList<>();
        EventBus.getDefault().register(this);
        if (getIntent()!=null)
        {
            arrayMe= (ArrayList<CitybenNew.ProvinceBean.CityBean>) getIntent().getSerializableExtra("data");
        }
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL, arrayMe, mRvRefresh, this, true, R.layout.item_citychoose, 1, 1);

    }

    ArrayList<CitybenNew.ProvinceBean.CityBean> arrayMe;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_citychoose;
    }

    @Override
    public void bind(CitybenNew.ProvinceBean.CityBean cityBean, ViewHolder holder, int position, int isScrolling) {
        holder.setText(R.id.Txt_content, cityBean.getName());
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int status) {

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        // Stored as text, so readers of "CityCode" get the code in string form.
        SharedUtil.saveString("CityCode",arrayMe.get(position).getCode()+"");
        // Name without the trailing "市" part, if present
        String cityName = arrayMe.get(position).getName().contains("市") ? arrayMe.get(position).getName().substring(0,arrayMe.get(position).getName().indexOf("市")) : arrayMe.get(position).getName();
        // The event carries the shortened name: a name whose marker character sits at index 2
        // yields its first two characters, while the code is passed unchanged.
        EventBus.getDefault().post(new BaseEventBenNew("DistrictChooes",cityName,arrayMe.get(position).getCode()));

       finish();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn)
    {
        // The type string must match the one posted in onBindItemClick; changing only one of them
        // stops screens from closing.
        if (bebn.type.equals("DistrictChooes"))
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }



}
