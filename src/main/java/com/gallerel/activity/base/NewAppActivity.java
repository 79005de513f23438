/*
 * Base activity that sets up the layout, view binding and a request presenter, and gives default
 * answers to the RequestMain callbacks. onCreate inflates the layout from provideContentViewId,
 * registers with HuiSouCation, binds views, builds hashMap and presenter, and only then calls
 * initView, so subclasses find everything ready there. Subclasses fill Url, hashMap or jsonObject
 * as request inputs. Each result callback (success, successList, fail, error, getNull) clears
 * hashMap, so every request must refill it. It also offers text-change forwarding, keyboard
 * hiding, push tag/alias setup and runtime-permission helpers that report through a PerCallBack.
 */
package com.gallerel.activity.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.gallerel.activity.app.PerCallBack;
import com.gallerel.activity.eventmodel.IsLoginNew;
import com.gallerel.activity.push.ExampleUtil;
import com.gallerel.activity.push.TagAliasOperatorHelperNew;
import com.gallerel.activity.tools.RxHelperNew;
import com.gallerel.activity.tools.phonelisten.CallingStateListenerNew;
import com.gallerel.network.HuiSouCation;
import com.gallerel.network.SharedUtil;
import com.gallerel.network.bean.DataSource;
import com.gallerel.network.data.ReFresh;
import com.gallerel.network.data.presenter.Presenter;
import com.gallerel.network.data.view.RequestMain;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * T is the type passed to success and fail, and Y the type passed to successList; the getters
 * below supply the request's URL, parameters, body and flags.
 */
abstract public class NewAppActivity<T, Y> extends BaseActivity implements RequestMain<T, Y>, ReFresh {
    /**
     * Created in onCreate with this activity as both constructor arguments; it is null until
     * onCreate runs.
     */
    public Presenter<T> presenter;
    /**
     * Parameters returned by getHashMap; each result callback clears them, so they never carry
     * over to the next request.
     */
    public HashMap<String, String> hashMap;
    public int diffType = 0;
    /**
     * Returned by getJson; it is never assigned here, so it stays null unless a subclass sets it.
     */
    public JSONObject jsonObject;
    /**
     * Returned by getUrl; a subclass sets it before starting a request.
     */
    public String Url;
    /**
     * One shared watcher that can be attached to many EditTexts; it forwards edits to
     * mGetTextChange.
     */
    public TextChange mTextChange;
    //公共成员变量
    public boolean upLoad = true;

    /**
     * Holds the ButterKnife binding from onCreate so onDestroy can release the bound views.
     */
    Unbinder unbinder;

    public getTextChange mGetTextChange;
    /**
     * Built in onCreate with this activity; nothing else in this class uses it.
     */
    public CallingStateListenerNew mCallingStateListener = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the bound views could not be
        // found.
        setContentView(provideContentViewId());
        HuiSouCation.getHuiSouCation().backAddActivity(this);

        mCallingStateListener=new CallingStateListenerNew(this);
        unbinder = ButterKnife.bind(this);
        hashMap = new HashMap<>();
        presenter = new Presenter<>(this, this);
        mTextChange = new TextChange();
        // Called last so subclasses can use bound views, hashMap and presenter.
        initView();

    }

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, so their callbacks do not
        // arrive after it is gone; then the bound view fields are released.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();

    }

    protected abstract int provideContentViewId();

    @Override
    public String getUrl() {

        return Url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public JSONObject getJson() {

        return jsonObject;
    }

    @Override
    public void getNull(String strJson) {
        hashMap.clear();
    }

    @Override
    public void error(String error) {
        hashMap.clear();
    }

    @Override
    public void success(T t) {
        hashMap.clear();
    }

    @Override
    public void successList(Y t) {
        hashMap.clear();
    }

    @Override
    public boolean Loading() {
        return upLoad;
    }

    /**
     * True once the activity is finishing or already destroyed.
     */
    @Override
    public boolean finishActivity() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The anonymous TypeToken subclass captures DataSource<List<T>>; because T is a type variable
     * here, the captured type contains T itself rather than a subclass's concrete argument.
     */
    @Override
    public Type type() {
        return new TypeToken<DataSource<List<T>>>() {
        }.getType();
    }

    /**
     * Default of null; subclasses override it when they need a key.
     */
    @Override
    public String getKey() {
        return null;
    }

    /**
     * Like the other result callbacks, it only clears the parameters.
     */
    @Override
    public void fail(T t) {
        hashMap.clear();
    }

    /**
     * Only code 401 has an effect: it posts IsLoginNew(true) on the default EventBus and saves
     * false under "IsReuo". Any other code is ignored.
     */
    @Override
    public void errorcode(int code) {
        if(code==401){
            //登陆 过期
            EventBus.getDefault().post(new IsLoginNew(true));

        }
        if(code==401){
            SharedUtil.saveBoolean("IsReuo",false);
        }

    }

    /**
     * Default of null; subclasses override it to supply a file.
     */
    @Override
    public String getFile() {
        return null;
    }

    /**
     * Must be called before any EditText watched by mTextChange is edited, because
     * afterTextChanged calls this listener directly.
     */
    public void setTextChange(getTextChange mGetTextChange) {
        this.mGetTextChange = mGetTextChange;
    }

    //去掉键盘方法
    public void hideKeyboard(EditText editText){
        // Hides the soft keyboard for the window that holds the given EditText, with no flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }

    public interface getTextChange {
        void TxtChange(Editable editable);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            mGetTextChange.TxtChange(editable);
        }
    }

    /**
     * Default of null; subclasses override it.
     */
    @Override
    public Class classType() {
        return null;
    }

    /**
     * Empty by default; subclasses override it for refresh and load-more.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }



    /**
     * Builds a TagAliasBean that sets either an alias or tags and passes it, with a fresh sequence
     * number, to TagAliasOperatorHelperNew. In alias mode the text is used as it is; otherwise it
     * goes through getInPutTags, which can return null.
     */
    public void setTag(String textstr,boolean aliasAction) {
        TagAliasOperatorHelperNew.TagAliasBean tagAliasBean = new TagAliasOperatorHelperNew.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelperNew.ACTION_SET;
        // The shared counter goes up before use, so each call sends a new sequence number.
        TagAliasOperatorHelperNew.sequence++;
        if (aliasAction) {
            tagAliasBean.alias = textstr;
        } else {
            tagAliasBean.tags = getInPutTags(textstr);
        }
        tagAliasBean.isAliasAction = aliasAction;
        TagAliasOperatorHelperNew.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelperNew.sequence, tagAliasBean);
    }

    /**
     * Splits comma-separated input into tags and returns null, after a toast, on empty input, on
     * any item that fails ExampleUtil.isValidTagAndAlias, or when no items remain. Example:
     * "a,b,a" gives {a, b} if each item is valid.
     */
    public Set<String> getInPutTags(String Tag) {
        if (TextUtils.isEmpty(Tag)) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        // ","隔开的多个 转换成 Set
        String[] sArray = Tag.split(",");
        // LinkedHashSet drops duplicates and keeps first-seen order.
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getApplicationContext(), "格式不对", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }

        // String.split drops trailing empty strings, so an input of "," yields no items and ends
        // here.
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        return tagSet;
    }

    /**
     * Requests made through this activity use "post" unless a subclass overrides it.
     */
    @Override
    public String reType() {
         return "post";
    }

    /**
     * Default hint text for the loading indicator.
     */
    @Override
    public String getHint() {
        return "正在加载";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Asks for phone-state, call and storage permissions. RxPermissions emits one boolean that is
     * true only when all of them are granted. On success it waits for RxHelperNew.countdown(1) to
     * complete before calling yes. An error in the countdown shows a toast and calls no.
     */
    @SuppressLint("CheckResult")
    public void toinitPerPHONE(PerCallBack mPerCallBack){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                mPerCallBack.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                mPerCallBack.no();
                            }

                            @Override
                            public void onNext(Integer integer) {


                            }
                        });



                    } else {
                        // Oups permission denied
                        mPerCallBack.no();
                    }
                });
    }

    /**
     * Same flow as toinitPerPHONE, but for camera and storage permissions.
     */
    @SuppressLint("CheckResult")
    public void toinitPerCamera(PerCallBack mPerCallBack){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                mPerCallBack.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                mPerCallBack.no();
                            }

                            @Override
                            public void onNext(Integer integer) {


                            }
                        });



                    } else {
                        // Oups permission denied
                        mPerCallBack.no();
                    }
                });
    }

    /**
     * Same flow as toinitPerPHONE, but for coarse location and storage permissions.
     */
    @SuppressLint("CheckResult")
    public void toinitPerLction(PerCallBack mPerCallBack){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                mPerCallBack.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                mPerCallBack.no();
                            }

                            @Override
                            public void onNext(Integer integer) {


                            }
                        });



                    } else {
                        // Oups permission denied
                        mPerCallBack.no();
                    }
                });
    }
}
