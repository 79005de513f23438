/*
 * Loads the signed-in user with a GET on "user" when the screen opens and again whenever a
 * MemberCertificationEventNew is posted, then offers ten rows that each open another screen. A
 * successful load keeps the user in mUser, stores its name and avatar through SharedUtil and shows
 * the name. The first three rows build their intents from mUser, so they are held back until a
 * load has succeeded. The screen registers on the EventBus in initView and unregisters in
 * onDestroy.
 */
package com.gallerel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gallerel.activity.activity.BeCollectedSantidActivity;
import com.gallerel.activity.activity.BranchListSantidActivity;
import com.gallerel.activity.activity.CompanyPhotosSantidActivity;
import com.gallerel.activity.activity.MemberCertificationSantidActivity;
import com.gallerel.activity.activity.MemberInformationSantidActivity;
import com.gallerel.activity.activity.MembershipAauthenticationSantidActivity;
import com.gallerel.activity.activity.MyLineSantidActivity;
import com.gallerel.activity.activity.MyProposalSantidActivity;
import com.gallerel.activity.activity.OnThePlatformSantidActivity;
import com.gallerel.activity.activity.SearchSantidActivity;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.MemberCertificationEventNew;
import com.gallerel.activity.model.UserBeanNew;
import com.gallerel.network.SharedUtil;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: loads the user and offers one row per screen that has no caller of its own.
 */
public class MainSantidActivity extends NewAppActivity<UserBeanNew, Nullable> implements View.OnClickListener {
    /**
     * Every id here gets this activity as its click listener. Each of the ten ids has a matching
     * case in onClick, so a new row needs an entry both here and in the switch.
     */
    private static final int[] ROWS = {R.id.Txt_member_information, R.id.Txt_branch, R.id.Txt_my_line,
            R.id.Txt_line_search, R.id.Txt_be_collected, R.id.Txt_membership, R.id.Txt_certification,
            R.id.Txt_company_photos, R.id.Txt_my_proposal, R.id.Txt_platform};
    TextView mTxtName;
    /**
     * Stays null until the first successful load. onClick checks it before any row that reads the
     * user.
     */
    private UserBeanNew mUser;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.app_name));
        // Registered before the first request and removed again in onDestroy, so reload events are
        // received only while the screen exists.
        EventBus.getDefault().register(this);
        mTxtName = findViewById(R.id.Txt_name);
        for (int id : ROWS) {
            findViewById(id).setOnClickListener(this);
        }
        setUser();
    }

    private void setUser() {
        // Url is shared request state; it is set just before each call to the presenter.
        Url = "user";
        presenter.request();
    }

    @Override
    public String reType() {
        return "get";
    }

    @Override
    public Class classType() {
        return UserBeanNew.class;
    }

    @Override
    public void success(UserBeanNew ubn) {
        super.success(ubn);
        mUser = ubn;
        // Other screens show these in their headers.
        SharedUtil.saveString("name", ubn.getName());
        SharedUtil.saveString("avatar", ubn.getAvatar());
        mTxtName.setText(ubn.getName());
    }

    @Override
    public void fail(UserBeanNew ubn) {
        super.fail(ubn);
        // mUser keeps its earlier value, which is null on a failed first load, so the guarded rows
        // keep asking for the user again.
        Toast.makeText(this, ubn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The first three rows need the loaded user; until it is there, ask for it again.
        if (mUser == null && (id == R.id.Txt_member_information || id == R.id.Txt_branch || id == R.id.Txt_my_line)) {
            Toast.makeText(this, getHint(), Toast.LENGTH_SHORT).show();
            // Fires a fresh load and returns without opening anything; the user has to tap again
            // once the load has succeeded.
            setUser();
            return;
        }
        switch (id) {
            case R.id.Txt_member_information:
                Jumstart(new Intent(this, MemberInformationSantidActivity.class).putExtra("User", mUser));
                break;
            case R.id.Txt_branch:
                // Passes company_id in whatever type the bean returns, while the next case passes
                // it as text.
                Jumstart(new Intent(this, BranchListSantidActivity.class).putExtra("company_id", mUser.getCompany_id()));
                break;
            case R.id.Txt_my_line:
                // The "" prefix turns the company id into a String extra, e.g. 42 becomes "42", so
                // the receiving screen must read it with getStringExtra.
                Jumstart(new Intent(this, MyLineSantidActivity.class).putExtra("company_id", "" + mUser.getCompany_id()));
                break;
            case R.id.Txt_line_search:
                Jumstart(SearchSantidActivity.class);
                break;
            case R.id.Txt_be_collected:
                Jumstart(BeCollectedSantidActivity.class);
                break;
            case R.id.Txt_membership:
                Jumstart(MembershipAauthenticationSantidActivity.class);
                break;
            case R.id.Txt_certification:
                Jumstart(MemberCertificationSantidActivity.class);
                break;
            case R.id.Txt_company_photos:
                Jumstart(CompanyPhotosSantidActivity.class);
                break;
            case R.id.Txt_my_proposal:
                Jumstart(MyProposalSantidActivity.class);
                break;
            case R.id.Txt_platform:
                Jumstart(OnThePlatformSantidActivity.class);
                break;
        }
    }

    //资料或认证变更后重新加载用户
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MemberCertificationEventNew mcen) {
        // A new successful load replaces mUser and the stored name and avatar, so rows tapped
        // later carry the updated user.
        setUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
