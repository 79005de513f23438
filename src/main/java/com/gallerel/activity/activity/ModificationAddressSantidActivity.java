/*
 * Lets a member set the company address. initView shows the stored avatar and name, sets up a
 * three-level picker and loads its region data with an OkGo GET to the regions endpoint. Picking
 * stores the province, city and district codes, and confirm PATCHes them with the typed detail
 * address to the user endpoint through the inherited presenter. On success it posts the address on
 * the EventBus and closes.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.BaseTradePickerActivityNew;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.CitybenNew;
import com.gallerel.activity.model.MemberInformationBeanNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.gallerel.activity.tools.RoundImageViewNew;
import com.gallerel.network.HuiSouCation;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.data.net.StartCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @Description: 修改公司地址
 */
public class ModificationAddressSantidActivity extends BaseTradePickerActivityNew<MemberInformationBeanNew, Nullable> {

    @BindView(R.id.img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_company_address)
    TextView mTxtCompanyAddress;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    /**
     * Codes from the last picker selection. They stay 0 until the user picks, and confirm sends
     * them as they are.
     */
    private int mProvince;
    private int mCity;
    private int mDistrict;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modificationaddress;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.member_information));
        if(SharedUtil.getString("avatar", "")!=null) {
            Imag_PromptNew.getImagPrompt().glideIv(this, SharedUtil.getString("avatar", ""), mImgHead);
        }
        if(SharedUtil.getString("name", "")!=null) {
            mTxtCompanyname.setText(SharedUtil.getString("name", ""));
        }
        SetData();
    }
    /*
    * 获取省市区的数据
    * */
    private void SetData() {
        // The picker is initialised before the region request starts; the reply body is then
        // handed to setDataCity.
        initOptionPicker3();
        // The request is tagged with this activity so that OkGo can cancel it by that tag.
        OkGo.<CitybenNew>get(HuiSouCation.apiUrl() + "regions").tag(this).execute(new StartCallback<CitybenNew>(CitybenNew.class,this,"网络请求中",true) {
            @Override
            public void onSuccess(Response<CitybenNew> response) {

                setDataCity(response.body());

            }
        });
    }

    @OnClick({R.id.Rl_company_address, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_company_address:
                // Each tap registers a fresh callback. The callback joins the three names with no
                // separator, so "A", "B" and "C" show as "ABC", and it saves the three codes.
                setOptionsthere("");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String provinceName, int provinceCode, String cityName, int cityCode, String districtName, int districtCode) {
                        mTxtCompanyAddress.setText(provinceName+cityName+districtName);
                        mProvince=provinceCode;
                        mCity=cityCode;
                        mDistrict=districtCode;
                    }
                });
                break;
            case R.id.tv_confirm:
                // Only the detail address is checked. isSpace treats empty or all-whitespace text
                // as missing, and the untrimmed text is what gets sent.
                if(StringUtils.isSpace(mEdtName.getText().toString())){
                    Toast.makeText(this, "请输入公司详细地址", Toast.LENGTH_SHORT).show();
                }else {
                    Url = "user";
                    diffType = 1;
                    // Codes are sent as decimal strings; for example, 440000 becomes "440000", and
                    // an unpicked code becomes "0".
                    hashMap.put("province", "" + mProvince);
                    hashMap.put("city", "" + mCity);
                    hashMap.put("district", "" + mDistrict);
                    hashMap.put("address", mEdtName.getText().toString());
                    presenter.request();
                }
                break;
        }
    }
    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;
    }

    @Override
    public String reType() {
        // diffType 1 selects "patch"; any other value falls back to "post".
        if (diffType == 1) {
            return "patch";
        }
        return "post";
    }

    @Override
    public void success(MemberInformationBeanNew mibn) {
        super.success(mibn);
        // Only a success after the confirm request posts the event and finishes. The event carries
        // this class's simple name as a string and the untrimmed address text.
        if (diffType == 1) {
            EventBus.getDefault().post(new BaseEventBenNew("ModificationAddressSantidActivity",mEdtName.getText().toString()));
            finish();
        }
    }
}
