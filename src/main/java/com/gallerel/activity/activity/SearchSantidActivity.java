/*
 * Searches special lines by delivery and receiving city. The search button copies both fields into
 * from and to and sends a GET on "exclusive" with include=transferLine, adding each city only when
 * it is non-empty. Pull-to-refresh repeats the last search, and load-more only closes the
 * indicator. Each response replaces the whole list, and the empty hint shows when nothing came
 * back. A tap on a line opens SpecialDetailsSantidActivity with type 0 and that line.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.MyLineBeanNew;
import com.gallerel.activity.tools.LinearLayoutViewNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;
import com.gallerel.network.util.Help;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * 专线搜索: lines from a delivery city to a receiving city; both filters are optional.
 */
public class SearchSantidActivity extends NewAppActivity<MyLineBeanNew, Nullable> implements RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {
    @BindView(R.id.Rv_refresh)
    RecyclerView mRvRefresh;
    @BindView(R.id.ev_delivery_city)
    EditText mEvDeliveryCity;
    @BindView(R.id.ev_receiving_city)
    EditText mEvReceivingCity;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.Txt_search)
    TextView mTxtSearch;
    @BindView(R.id.Rl_search)
    RelativeLayout mRl_search;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_to)
    TextView mTvTo;
    @BindView(R.id.Ll_courierto)
    LinearLayoutViewNew mLlCourierto;
    @BindView(R.id.tv_hid)
    TextView mTvHid;

    /**
     * The adapter is created over arrayMe, so results are shown by changing arrayMe in place.
     */
    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe = new ArrayList<>();
    //上次搜索的城市, 刷新时重复
    private String from = "";
    private String to = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setTitle("专线搜索");
        // Makes this activity the refresh target, so a pull calls onRefresh and a load-more calls
        // onLoadMore.
        Help.getHelp().refresh(mRefresh, this, this);
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL, arrayMe, mRvRefresh, this, false, R.layout.item_myline, 1, 1);
    }

    @OnClick({R.id.Txt_search, R.id.Rl_search, R.id.Img_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_search:
                from = mEvDeliveryCity.getText().toString().trim();
                to = mEvReceivingCity.getText().toString().trim();
                mTvFrom.setText(from);
                mTvTo.setText(to);
                // Closes the courier panel that Rl_search toggles.
                mLlCourierto.setVisibility(View.GONE);
                hideKeyboard(mEvDeliveryCity);
                setExclusive();
                break;
            case R.id.Rl_search:
                mLlCourierto.setVisibility(mLlCourierto.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.Img_exchange:
                // The delivery text is copied first because the next setText overwrites it.
                // Swapping does not search.
                String delivery = mEvDeliveryCity.getText().toString();
                mEvDeliveryCity.setText(mEvReceivingCity.getText());
                mEvReceivingCity.setText(delivery);
                break;
        }
    }

    private void setExclusive() {
        Url = "exclusive";
        hashMap.put("include", "transferLine");
        // An empty city is left out of the query rather than sent as an empty filter.
        if (!from.isEmpty()) {
            hashMap.put("from", from);
        }
        if (!to.isEmpty()) {
            hashMap.put("to", to);
        }
        presenter.request();
    }

    @Override
    public void onRefresh() {
        setExclusive();
        // The refresh indicator is closed right after the request is issued, without waiting for
        // the response.
        mRefresh.finishRefreshing();
    }

    @Override
    public void onLoadMore() {
        // No paging.
        mRefresh.finishLoadmore();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public Class classType() {
        return MyLineBeanNew.class;
    }

    @Override
    public void success(MyLineBeanNew mlbn) {
        super.success(mlbn);
        // Clearing first makes each response a full replacement. Null data leaves the list empty
        // and shows tv_hid.
        arrayMe.clear();
        if (mlbn.getData() != null) {
            arrayMe.addAll(mlbn.getData());
        }
        commonAdapter_list.notifyDataSetChanged();
        mTvHid.setVisibility(arrayMe.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(MyLineBeanNew.DataBeanX dabe, ViewHolder vh, int position, int viewType) {
        vh.setText(R.id.Txt_content, dabe.getFrom());
        // Joins every non-empty destination across all groups, each followed by two spaces, e.g.
        // ["A",""] and ["B"] give "A  B  ".
        String content = "";
        for (int i = 0; i < dabe.getTo().size(); i++) {
            for (int j = 0; j < dabe.getTo().get(i).getTo().size(); j++) {
                if (!ObjectUtils.isEmpty(dabe.getTo().get(i).getTo().get(j))) {
                    content = content + dabe.getTo().get(i).getTo().get(j) + "  ";
                }
            }
        }
        vh.setText(R.id.Txt_contentto, content);
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        Intent intent = new Intent(this, SpecialDetailsSantidActivity.class);
        intent.putExtra("type", 0);
        // position indexes arrayMe, the same list the adapter shows.
        intent.putExtra("Data", arrayMe.get(position));
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int followStatus) {

    }
}
