/*
 * Creates or edits a branch company record. initView reads the type and company_id extras, plus
 * the existing record when type is 1. SetData then prefills the form and downloads the region
 * list, and the address row opens a picker whose callback stores the province, city and district
 * codes. On submit the form is validated and packed into a JSON body with a tel array, then sent
 * with request type "jsonpost" to company_sub for a new branch, or "jsonpatch" to
 * company_sub/{company_id} for an edit. success posts an AddCompanyEventNew on EventBus and closes
 * the screen, and fail shows the response message.
 */
package com.gallerel.activity.activity;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.BaseTradePickerActivityNew;
import com.gallerel.activity.eventmodel.AddCompanyEventNew;
import com.gallerel.activity.model.BranchListBeanNew;
import com.gallerel.activity.model.CitybenNew;
import com.gallerel.activity.model.CompanyInfoBeanNew;
import com.gallerel.activity.tools.HighRecountNew;
import com.gallerel.network.HuiSouCation;
import com.gallerel.network.data.net.StartCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分公司信息
 */
public class CompanyInfoSantidActivity extends BaseTradePickerActivityNew<CompanyInfoBeanNew, Nullable> {


    @BindView(R.id.Edt_Companyname)
    EditText mEdtCompanyname;
    @BindView(R.id.Txt_choose_address)
    TextView mTxtChooseAddress;
    @BindView(R.id.Edt_CompanyAddress)
    EditText mEdtCompanyAddress;
    @BindView(R.id.Edt_telphone)
    EditText mEdtTelphone;
    @BindView(R.id.Edt_telphone1)
    EditText mEdtTelphone1;
    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_phonename)
    EditText mEdtPhonename;

    /**
     * Region codes sent as province, city and district on submit. They are filled from the edited
     * record or from the address picker, and stay at 0 if neither sets them.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Record being edited, read only when type is 1. Callers passing type 1 must also pass a
     * DataBean under "Data", since SetData reads it directly.
     */
    private BranchListBeanNew.DataBean mBean;
    /**
     * Sent as a body field when creating, and appended to the request path when editing. It
     * defaults to 0 when the extra is absent.
     */
    private int company_id;
    /**
     * 0 creates and 1 edits. This value drives the prefill, the payload and which request submit
     * starts.
     */
    private int mType;

    @Override
    protected void initView() {

        // Starts with the keyboard hidden and resizes the window when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        HighRecountNew.assistActivity(findViewById(android.R.id.content));

        setTitle("分公司信息");
        if (getIntent() != null){

           company_id = getIntent().getIntExtra("company_id",0);
            Log.d("123456","initView: "+company_id);
            mType = getIntent().getIntExtra("type", 0);
            if (mType == 1){
                mBean = (BranchListBeanNew.DataBean) getIntent().getSerializableExtra("Data");
            }
        }

            // Prefill and the region download start before initOptionPicker3 runs.
            SetData();


        initOptionPicker3();
    }

    /**
     * 设置数据
     */
    private void SetData() {

        if (mType == 1){
            mEdtCompanyname.setText(mBean.getFull_name());
            mTxtChooseAddress.setText(mBean.getFull_address());
            mEdtCompanyAddress.setText(mBean.getAddress());
            // Only the first two phone numbers fill the two fields, and further entries are
            // ignored. A one-element list leaves the second field empty.
            for (int i = 0; i < mBean.getTel().size(); i++) {
                if (i == 0){
                    mEdtTelphone.setText(mBean.getTel().get(0));
                } else if (i == 1){
                    mEdtTelphone1.setText(mBean.getTel().get(1));
                }
            }
            mEdtPhone.setText(mBean.getPhone());
            mEdtPhonename.setText(mBean.getContact());
            // The codes are read only when all three are present. Parsing through Double accepts a
            // decimal form, e.g. "320100.0" becomes 320100.
            if (!ObjectUtils.isEmpty(mBean.getProvince()) && !ObjectUtils.isEmpty(mBean.getCity()) && !ObjectUtils.isEmpty(mBean.getDistrict())){
                province= (int) Double.parseDouble(mBean.getProvince().toString());
                city= (int) Double.parseDouble(mBean.getCity().toString());
                district= (int) Double.parseDouble(mBean.getDistrict().toString());
            }


        }

        // The region list is fetched on every open. tag(this) lets OkGo cancel the request using
        // this activity as the tag.
        OkGo.<CitybenNew>get(HuiSouCation.apiUrl() + "regions")
                .tag(this)
                .execute(new StartCallback<CitybenNew>(CitybenNew.class,CompanyInfoSantidActivity.this,"网络请求中",true) {
                    @Override
                    public void onSuccess(Response<CitybenNew> response) {
                            setDataCity(response.body());



                    }
                });
    }

    @OnClick({R.id.Rl_choose_address, R.id.Txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_choose_address:
                hideKeyboard(mEdtCompanyAddress);
                // Opens the region picker. The callback below stores the chosen names and codes.
                setOptionsthere("");
                SetDatathere(new setDatathere() {


                    @Override
                    public void setData(String Provincename, int pvalue, String Cityname, int cvalue, String Regionname, int rvalue) {
                        // The display text is the three names joined with no separator, and the
                        // ints become the submitted codes.
                        mTxtChooseAddress.setText(Provincename+Cityname+Regionname);
                        province = pvalue;
                        city = cvalue;
                        district = rvalue;

                    }
                });
                break;
            case R.id.Txt_submit:

                // Checks run in order and only the first missing field is reported. The phone,
                // landline and contact fields are optional.
                if (StringUtils.isSpace(mEdtCompanyname.getText().toString().trim())){
                    Toast.makeText(CompanyInfoSantidActivity.this,"请填写分公司名称",Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isSpace(mTxtChooseAddress.getText().toString().trim())){
                    Toast.makeText(CompanyInfoSantidActivity.this,"请选择公司地址",Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isSpace(mEdtCompanyAddress.getText().toString().trim())){
                    Toast.makeText(CompanyInfoSantidActivity.this,"请填写公司地址",Toast.LENGTH_SHORT).show();
                }else {
                    jsonObject = new JSONObject();
                    //创建JsonArray数组
                    JSONArray jsonArry = new JSONArray();
                    // Empty phone fields are left out, so tel may hold zero, one or two entries.
                    if (!ObjectUtils.isEmpty(mEdtTelphone.getText().toString().trim())){
                        jsonArry.put(mEdtTelphone.getText().toString().trim());
                    }
                    if (!ObjectUtils.isEmpty(mEdtTelphone1.getText().toString().trim())){
                        jsonArry.put(mEdtTelphone1.getText().toString().trim());
                    }
                    try {
                        // company_id goes in the body only when not editing. In edit mode it is
                        // part of the path instead.
                        if (mType != 1){
                            jsonObject.put("company_id",company_id);
                        }

                        jsonObject.put("full_name",mEdtCompanyname.getText().toString().trim());
                        jsonObject.put("province",province);
                        jsonObject.put("city",city);
                        jsonObject.put("district",district);
                        jsonObject.put("address",mEdtCompanyAddress.getText().toString().trim());
                        jsonObject.put("tel",jsonArry);
                        jsonObject.put("phone",mEdtPhone.getText().toString().trim());
                        jsonObject.put("contact",mEdtPhonename.getText().toString().trim());

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    // Url and diffType are set before the request starts. diffType also decides
                    // the string reType returns and the event success posts. A type other than 0
                    // or 1 sends nothing.
                    if (mType == 0){
                        Url = "company_sub";
                        diffType = 0;
                        presenter.jsonrequest();
                    } else if (mType == 1){
                        Url = "company_sub/"+company_id;
                        diffType = 1;
                        presenter.jsonrequest();
                    }

                }
                break;
        }
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_info;
    }

    @Override
    public String reType() {

        // A new branch (diffType 0) yields "jsonpost" and an edit yields "jsonpatch". "post" is
        // only the fallback.
        if (diffType == 0){
            return "jsonpost";
        } else if (diffType == 1){
            return "jsonpatch";
        }
        return "post";
    }

    @Override
    public Class classType() {
        return CompanyInfoBeanNew.class;
    }

    @Override
    public void success(CompanyInfoBeanNew cibn) {
        super.success(cibn);
        // The event's second flag is false for a created branch and true for an edit, and the
        // screen closes in both cases.
        if (diffType == 0){
            EventBus.getDefault().post(new AddCompanyEventNew(true,false));
            finish();
        } else if (diffType == 1){
            EventBus.getDefault().post(new AddCompanyEventNew(true,true));
            finish();
        }

    }

    @Override
    public void fail(CompanyInfoBeanNew cibn) {
        super.fail(cibn);
        // Shows the server message carried in the failed response.
        Toast.makeText(CompanyInfoSantidActivity.this,cibn.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
