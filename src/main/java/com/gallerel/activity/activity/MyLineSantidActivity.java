/*
 * Lists the user's lines in a vertical RecyclerView and opens the detail or creation screen from
 * it. initView reads company_id from the launching intent, builds the backing list and wires the
 * adapter through RyItem, with this activity as the binder. It then requests
 * "exclusive?include=transferLine", and success refills the list and refreshes the adapter. The
 * activity is registered on EventBus from initView to onDestroy, and a "LineInformation" event
 * repeats the request so that the list reloads.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.MyLineBeanNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLineSantidActivity extends NewAppActivity<MyLineBeanNew, Nullable> implements RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {


    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;

    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    /**
     * Shared by the adapter setup and the click handler. setdata creates it before boundControl
     * receives it. After that it is only cleared and refilled, never reassigned.
     */
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myline;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_line));
        EventBus.getDefault().register(this);
        // Must run before boundControl below, because it creates arrayMe and reads company_id.
        setdata();
        ryItem =
                new RyItem<>();
        ryItem.setBinding(this);

        commonAdapter_list =
                ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL, arrayMe, mRcvRecycwap, this, false, R.layout.item_myline, 1, 1);
        set_exclusive();
    }

    private String company_id;

    private void setdata() {
        if (getIntent() != null) {
            company_id = getIntent().getStringExtra("company_id");
        }
        arrayMe = new ArrayList<>();
    }

    @Override
    public String reType() {
        return "get";
    }

    @OnClick(R.id.Txt_increase_shuttle)
    public void onViewClicked() {


        Intent intent = new Intent(this, LineInformationSantidActivity.class);
        intent.putExtra("company_id", company_id);
        Jumstart(intent);
    }


    /**
     * Also called from the event handler, so each call reissues the same GET and the list reloads
     * in place.
     */
    private void set_exclusive() {
        Url = "exclusive?include=transferLine";
        diffType = 0;
        presenter.request();
    }


    @Override
    public void success(MyLineBeanNew mlbn) {
        super.success(mlbn);


        // Clearing first makes each response replace the rows rather than append to them. For
        // example, a reload that returns 3 lines after 5 leaves exactly 3 rows.
        arrayMe.clear();
        arrayMe.addAll(mlbn.getData());
        commonAdapter_list.notifyDataSetChanged();
    }


    @Override
    public Class classType() {
        return MyLineBeanNew.class;
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {

        Intent intent = new Intent(this, SpecialDetailsSantidActivity.class);
        intent.putExtra("type", 0);
        // position indexes arrayMe directly. The whole selected item is passed under "Data",
        // together with type 0.
        intent.putExtra("Data", arrayMe.get(position));
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void bind(MyLineBeanNew.DataBeanX dabe, ViewHolder vh, int position, int reViewType) {
        vh.setText(R.id.Txt_content, dabe.getFrom());
        // Builds the destination text by appending every non-empty entry of each nested to-list,
        // each one followed by two spaces. For to = [[A, ""], [B]], the text is "A  B  ".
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
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int followStatus) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew baseEventBenNew) {
        // Only the "LineInformation" event type triggers a reload. Any other type is ignored.
        if (baseEventBenNew.type.equals("LineInformation")) {
            set_exclusive();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
