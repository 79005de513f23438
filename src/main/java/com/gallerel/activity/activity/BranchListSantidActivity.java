/*
 * Lists the sub-companies fetched from "company_sub" by GET, showing each full name, and links to
 * adding or opening one. initView reads company_id, registers for AddCompanyEventNew, creates
 * arrayMe and starts the load, then binds the adapter to that list. Tapping a row opens
 * BranchDetailsSantidActivity with that row's bean; the add button opens CompanyInfoSantidActivity
 * with type 0 and company_id. An AddCompanyEventNew with IsRefresh set reloads the list, so
 * changes made on those screens show up here.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.AddCompanyEventNew;
import com.gallerel.activity.model.BranchListBeanNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchListSantidActivity extends NewAppActivity<BranchListBeanNew, Nullable> implements RyItem.BindAdapter<BranchListBeanNew.DataBean> {

    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Txt_increase_shuttle)
    TextView mTxtIncreaseShuttle;
    RyItem<BranchListBeanNew.DataBean> ryItem;
    CommonAdapter<BranchListBeanNew.DataBean> commonAdapter_list;

    @Override
    protected void initView() {
        setTitle(getString(R.string.branchList));
        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent; the value is only forwarded to the add
            // screen.
            company_id = getIntent().getIntExtra("company_id", 0);
        }
        EventBus.getDefault().register(this);
        // setdata must run before boundControl, since it creates the arrayMe instance the adapter
        // is given.
        setdata();

        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, RecyclerView.VERTICAL, arrayMe, mRcvRecycwap,
                this, true, R.layout.item_branchlist, 1, 1);
    }

    private void setdata() {
        arrayMe = new ArrayList<>();
        Setcompany_sub();
    }

    ArrayList<BranchListBeanNew.DataBean> arrayMe;
    private int company_id;

    @OnClick(R.id.Txt_increase_shuttle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_increase_shuttle:
                Intent intent = new Intent(BranchListSantidActivity.this, CompanyInfoSantidActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("company_id", company_id);
                Jumstart(intent);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_branchllist;
    }

    @Override
    public void bind(BranchListBeanNew.DataBean dataBean, ViewHolder holder, int position, int isScrolling) {
        holder.setText(R.id.Txt_content, dataBean.getFull_name());
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int status) {

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {
        Intent intent = new Intent(BranchListSantidActivity.this, BranchDetailsSantidActivity.class);
        // The position indexes arrayMe directly, so it relies on the adapter showing arrayMe in
        // the same order; the bean travels as the "Data" extra that the detail screen reads.
        intent.putExtra("Data", arrayMe.get(position));
        Jumstart(intent);
    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public Class classType() {
        return BranchListBeanNew.class;
    }

    @Override
    public void fail(BranchListBeanNew blbn) {
        super.fail(blbn);
        Toast.makeText(BranchListSantidActivity.this, blbn.getMessage() , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(BranchListBeanNew blbn) {
        super.success(blbn);
        // Replaces the contents instead of appending, so repeated loads after refresh events do
        // not duplicate rows.
        arrayMe.clear();
        arrayMe.addAll(blbn.getData());
        commonAdapter_list.notifyDataSetChanged();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddCompanyEventNew acen) {
        // Only IsRefresh matters here; an event with it unset is ignored.
        if (acen.IsRefresh)
            Setcompany_sub();
    }

    private void Setcompany_sub() {
        Url = "company_sub";
        diffType = 0;
        presenter.request();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
