/*
 * Shows the details of one route taken from the intent's "Data" extra. The top list holds a single
 * row with origin, destinations, descriptions and timing. Below it is a sectioned list of transfer
 * points. initView registers with EventBus, reads the extra and calls setData, which builds both
 * adapters; bind fills the single row. Tapping Rl_compile opens LineInformationSantidActivity with
 * the route. A "LineInformation" event delivered on the main thread closes this screen, and
 * onDestroy unregisters from EventBus.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.MyLineBeanNew;
import com.gallerel.activity.util.FindBeanNew;
import com.gallerel.activity.util.FindItemNew;
import com.gallerel.activity.util.PersonalAdapterNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.CustomLinearLayoutManager;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialDetailsSantidActivity extends NewAppActivity implements BaseQuickAdapter.OnItemClickListener, RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {
    @BindView(R.id.Rv_nonstop)
    RecyclerView mRvNonstop;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView RcvRecycwap;
    List<FindBeanNew> arrayFind;
    PersonalAdapterNew personalAdapter;
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe;
    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    private MyLineBeanNew.DataBeanX mDataBeanX;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialdetails;
    }

    @Override
    protected void initView() {
        setTitle("专线详情");
        // Registration is needed for the event method below to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // setData and getTransferPoints read mDataBeanX without a null check, so the caller
            // must put a non-null "Data" extra in the intent.
            mDataBeanX = (MyLineBeanNew.DataBeanX) getIntent().getSerializableExtra("Data");
        }
        setData();
    }

    private void setData() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        // arrayMe is handed over as the adapter's list, so filling arrayMe later and notifying the
        // returned adapter makes the row appear.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL, arrayMe, mRvNonstop, this, false, R.layout.item_specialonetwo, 1, 1);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL);
        // The transfer list uses CustomLinearLayoutManager with its own scrolling turned off.
        layoutManager.setScrollEnabled(false);
        RcvRecycwap.setLayoutManager(layoutManager);
        arrayFind = getTransferPoints();
        personalAdapter = new PersonalAdapterNew(R.layout.item_specialone, R.layout.item_specialone_title, arrayFind, this);
        personalAdapter.setOnItemClickListener(this);
        RcvRecycwap.setAdapter(personalAdapter);
        // Clearing before adding keeps exactly one row, the route from the intent.
        arrayMe.clear();
        arrayMe.add(mDataBeanX);
        commonAdapter_list.notifyDataSetChanged();
    }

    /**
     * Flattens the transfer lines into alternating header and item rows. Each entry gives a header
     * row, built with true, carrying the name, then an item row carrying area and transfer timing.
     * For example, two entries give header, item, header, item. An empty list gives no rows.
     */
    public List<FindBeanNew> getTransferPoints() {
        List<FindBeanNew> res = new ArrayList<>();
        for (int i = 0; i < mDataBeanX.getTransferLine().getData().size(); i++) {
            FindBeanNew header = new FindBeanNew(true, null);
            header.setName(mDataBeanX.getTransferLine().getData().get(i).getName());
            res.add(header);

            FindItemNew search = new FindItemNew();
            search.setName(mDataBeanX.getTransferLine().getData().get(i).getArea());
            search.setAgeing(mDataBeanX.getTransferLine().getData().get(i).getTransfer_aging());
            res.add(new FindBeanNew(search));
        }
        return res;
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void bind(MyLineBeanNew.DataBeanX item, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.Txt_content, item.getFrom());

        String tv_from = "";
        String description = "";
        String aging = "";

        for (int j = 0; j < item.getTo().size(); j++) {
            for (int i = 0; i < item.getTo().get(j).getTo().size(); i++) {
                // ObjectUtils.isEmpty treats null and empty strings as empty, so blank
                // destinations are skipped. For example, groups [["A", "", "B"]] give "A  B  ".
                if (!ObjectUtils.isEmpty(item.getTo().get(j).getTo().get(i))) {
                    tv_from = tv_from +(item.getTo().get(j).getTo().get(i)) + "  ";
                }
            }
        }

        holder.setText(R.id.Txt_contentto, tv_from);

        // Descriptions are each followed by one space, so ["x", "y"] gives "x y ".
        for (int i = 0; i < item.getDescription().size(); i++) {
            description = description + item.getDescription().get(i) + " ";
        }
        holder.setText(R.id.tv_operating_card, description);

        for (int i = 0; i < item.getAging().size(); i++) {
            aging = aging + item.getAging().get(i) + " ";
        }
        holder.setText(R.id.tv_arrival_time, aging);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int status) {

    }

    @OnClick(R.id.Rl_compile)
    public void onViewClicked() {
        Intent intent = new Intent(SpecialDetailsSantidActivity.this, LineInformationSantidActivity.class);
        intent.putExtra("type", 1);
        // The id goes in its own extra alongside the whole serialized route object.
        intent.putExtra("id", mDataBeanX.getId());
        intent.putExtra("Data", mDataBeanX);
        Jumstart(intent);
    }

    //收到 LineInformation 事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        if (bebn.type.equals("LineInformation")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in initView and stops events reaching a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
