/*
 * Loads the "beCollections" endpoint with a GET request and lists each returned entry's avatar,
 * name and creation time in a vertical RecyclerView inside a pull-to-refresh layout. initView
 * wires the refresh callbacks, binds the adapter to BeCollectedArrayList and fires the first
 * request. success appends the results to that shared list and notifies the adapter, while
 * onRefresh empties the list and asks again. A failure shows the response's message in a short
 * toast.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.BeCollectedBeanNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;
import com.gallerel.network.util.Help;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class BeCollectedSantidActivity extends NewAppActivity<BeCollectedBeanNew, Nullable> implements RyItem.BindAdapter<BeCollectedBeanNew.DataBean> {


    RyItem<BeCollectedBeanNew.DataBean> ryItem;
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    CommonAdapter<BeCollectedBeanNew.DataBean>  commonAdapter_list;
    /**
     * This one instance is handed to boundControl and later filled by success and emptied by
     * onRefresh, each change followed by notifyDataSetChanged.
     */
    ArrayList<BeCollectedBeanNew.DataBean> BeCollectedArrayList;
    @Override
    protected void initView() {
        setTitle("被收藏列表");
        Help.getHelp().refresh(mRefresh, this, this);
        ryItem = new RyItem<>();
        ryItem.setBinding(this);

        BeCollectedArrayList = new ArrayList<>();
        // The list is created just above, so a non-null instance is handed over; the returned
        // adapter is kept for the notify calls in success and onRefresh.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL,
                BeCollectedArrayList, mRvRefresh, this, true,
                R.layout.item_becollect, 1, 1);
// The first load starts only after the adapter is assigned, because success calls
// notifyDataSetChanged on commonAdapter_list.
setbeCollections();

    }
private void setbeCollections()
{
    // Url and diffType are set on the inherited fields before presenter.request() is called;
    // reType() supplies "get" as the method.
    Url="beCollections";
    diffType=0;
    presenter.request();
}
    @Override
    public void onRefresh() {
        // success() appends with addAll, so the list is cleared first. Without this, every refresh
        // would repeat the old rows. The adapter hears of it at once, so no stale rows stay shown.
        BeCollectedArrayList.clear();
        commonAdapter_list.notifyDataSetChanged();
        setbeCollections();
        mRefresh.finishRefreshing();
    }

    @Override
    public void onLoadMore() {
        // There is no paging: load-more only stops the spinner and requests nothing.
        mRefresh.finishLoadmore();
    }

    @Override
    public Class classType() {
        return BeCollectedBeanNew.class;
    }

    @Override
    public void success(BeCollectedBeanNew bcbn) {
        super.success(bcbn);
        BeCollectedArrayList.addAll(bcbn.getData());
        commonAdapter_list.notifyDataSetChanged();

    }

    @Override
    public void fail(BeCollectedBeanNew bcbn) {
        super.fail(bcbn);
        Toast.makeText(BeCollectedSantidActivity.this, bcbn.getMessage() , Toast.LENGTH_SHORT).show();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_becollected;
    }

    @Override
    public void bind(BeCollectedBeanNew.DataBean dataBean, ViewHolder holder, int position, int isScrolling) {
        // Each row shows the entry's avatar, name and created_at in the views of item_becollect.
        holder.setImageResource(R.id.Img_content,dataBean.getAvatar());
        holder.setText(R.id.Txt_company,dataBean.getName());
        holder.setText(R.id.Txt_time,dataBean.getCreated_at());

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int status) {

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }
}
