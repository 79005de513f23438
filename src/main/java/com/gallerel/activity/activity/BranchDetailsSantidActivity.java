/*
 * Displays one branch company passed in as the "Data" extra and lets the user edit or delete it.
 * initView reads the bean, fills the text fields and registers for AddCompanyEventNew. The edit
 * row opens CompanyInfoSantidActivity with type 1, the bean and its id, while the delete row sends
 * a "delete" request to "company_sub/{id}". On success it toasts and posts an AddCompanyEventNew,
 * and the event handler closes this screen when the event's IsFinsh flag is set; the EventBus
 * registration is released in onDestroy.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.AddCompanyEventNew;
import com.gallerel.activity.model.BranchListBeanNew;
import com.gallerel.activity.model.UserBeanNew;

import io.reactivex.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchDetailsSantidActivity extends NewAppActivity<UserBeanNew,Nullable> {

    @BindView(R.id.Txt_company_nameone)
    TextView mTxtCompanyNameone;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_linkman)
    TextView mTxtLinkman;
    @BindView(R.id.Txt_telephtwo)
    TextView mTxtTelephtwo;
    @BindView(R.id.Rl_telephonetwo)
    LinearLayout mRlTelephonetwo;
/**
 * Bean from the launching intent; setData and the click handler both read it, and it is forwarded
 * unchanged to the edit screen.
 */
private BranchListBeanNew.DataBean mBean;

    @Override
    protected void initView() {
        setTitle(getString(R.string.branchdetails));
        if (getIntent()!=null)
        {
            mBean= (BranchListBeanNew.DataBean) getIntent().getSerializableExtra("Data");
        }
        setData(mBean);

        EventBus.getDefault().register(this);
    }

    private void setData(BranchListBeanNew.DataBean bean)
    {
        mTxtCompanyNameone.setText(bean.getFull_name());
        mTxtCompanyAddress.setText(bean.getFull_address());
        // Only the first two numbers are shown: index 0 fills the main field, index 1 reveals the
        // second row, and later entries are skipped. A list of three shows two; a list of one
        // leaves the second row as the layout declares it.
        for (int i=0;i<bean.getTel().size();i++)
        {
            if (i==0)
                mTxtTelephone.setText(bean.getTel().get(i));
            else if (i==1)
            {
                mRlTelephonetwo.setVisibility(View.VISIBLE);
                mTxtTelephtwo.setText(bean.getTel().get(i));
            }
        }
        mTxtPhoneNumber.setText(bean.getPhone());
        mTxtLinkman.setText(bean.getContact());
        // Kept separately so the edit intent can carry the id under "company_id".
        company_id=bean.getId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddCompanyEventNew acen)
    {
        if (acen.IsFinsh)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    private int company_id;
    @OnClick({R.id.Rl_compile,R.id.Rl_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_compile:
                Intent intent=new Intent(BranchDetailsSantidActivity.this,CompanyInfoSantidActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("Data",mBean);
                intent.putExtra("company_id",company_id);
                Jumstart(intent);
                break;
            case R.id.Rl_clear:
                // The branch id goes into the path, so id 7 gives "company_sub/7"; reType() makes
                // the request a delete.
                Url="company_sub/"+mBean.getId();
                diffType=0;
                presenter.request();
                break;
        }
    }

    @Override
    public Class classType() {
        return UserBeanNew.class;
    }

    @Override
    public void success(UserBeanNew ubn) {
        super.success(ubn);
        Toast.makeText(BranchDetailsSantidActivity.this, "删除分公司成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new AddCompanyEventNew(true,true));

    }

    @Override
    public String getHint() {
        // diffType is only ever set to 0 in this class, so the deleting hint is the one shown.
        if (diffType==0) return  "删除中";
        else return "正在注册";
    }

    @Override
    public void fail(UserBeanNew ubn) {
        super.fail(ubn);
        Toast.makeText(BranchDetailsSantidActivity.this, ubn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String reType() {
        return "delete";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_branchdetails;
    }

}
