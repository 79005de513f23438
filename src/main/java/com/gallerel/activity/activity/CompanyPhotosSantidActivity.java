/*
 * Edits the company album: a code, a logo and four photo groups, all loaded with a GET on
 * "company" when the screen opens. A tap on the logo or on a group's panel records the target in
 * slot, asks for camera permission and opens a square crop. onActivityResult uploads the cropped
 * file to "images", and its success stores the returned id and local path for that target. Submit
 * sends a JSON patch to "company" with the code, the logo and each group's list, and finishes once
 * it succeeds. diffType (2 load, 0 upload, 1 submit) decides both the HTTP method in reType and
 * the branch taken in success.
 */
package com.gallerel.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerel.activity.R;
import com.gallerel.activity.app.PerCallBack;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.CompanyPhotosBeanNew;
import com.gallerel.activity.tools.Imag_PromptNew;
import com.gallerel.network.adapter.CommonAdapter;
import com.gallerel.network.adapter.RyItem;
import com.gallerel.network.adapter.ViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公司相册: logo, code and four photo groups, loaded from the company on open. A tap on a group's
 * panel adds a picture to it; each picture is uploaded at once, and on submit each group sends the
 * paths of its stored photos with the image ids of the new ones.
 */
public class CompanyPhotosSantidActivity extends NewAppActivity<CompanyPhotosBeanNew, Nullable> implements RyItem.BindAdapter<String> {
    /**
     * The order ties index i to panels[i], lists[i], paths/ids/adapters index i and groups.get(i)
     * in the loaded bean, and gives each group's JSON key on submit.
     */
    private static final String[] GROUPS = {"exterior", "interior", "warehouse", "vehicle"};
    @BindView(R.id.Rv_exterior)
    RecyclerView mRvExterior;
    @BindView(R.id.Ll_exterior)
    LinearLayout mLlExterior;
    @BindView(R.id.Rv_interior)
    RecyclerView mRvInterior;
    @BindView(R.id.Ll_interior)
    LinearLayout mLlInterior;
    @BindView(R.id.Rv_warehouse)
    RecyclerView mRvWarehouse;
    @BindView(R.id.Ll_warehouse)
    LinearLayout mLlWarehouse;
    @BindView(R.id.Rv_vehicle)
    RecyclerView mRvVehicle;
    @BindView(R.id.Ll_vehicle)
    LinearLayout mLlVehicle;
    @BindView(R.id.Edt_companycode)
    EditText mEdtCompanycode;
    @BindView(R.id.img_addLog)
    ImageView mImgAddLog;

    /**
     * Set in initView in the same order as GROUPS.
     */
    private LinearLayout[] panels;
    //每组图片的地址 (列表显示) 与提交的值: 已存的为地址, 新上传的为 id
    private final List<ArrayList<String>> paths = new ArrayList<>();
    /**
     * Runs parallel to paths: index n of a group refers to the same photo in both lists. Values
     * are Object because uploaded ids come from getId while stored photos are strings.
     */
    private final List<List<Object>> ids = new ArrayList<>();
    private final List<CommonAdapter<String>> adapters = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Crop output of the latest pick; used as the upload file and, on success, as the local
     * preview and list entry.
     */
    private String picturePath;
    //正在上传的位置: -1 为 logo, 0..3 为各组
    private int slot;
    /**
     * Either the logo loaded from the company or the id of a new upload. It is sent unchanged on
     * submit and stays null when there is neither.
     */
    private Object logo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companyphotos;
    }

    @Override
    protected void initView() {
        setTitle("公司相册");
        panels = new LinearLayout[]{mLlExterior, mLlInterior, mLlWarehouse, mLlVehicle};
        RecyclerView[] lists = {mRvExterior, mRvInterior, mRvWarehouse, mRvVehicle};
        for (int i = 0; i < GROUPS.length; i++) {
            final int group = i;
            paths.add(new ArrayList<>());
            ids.add(new ArrayList<>());
            RyItem<String> ryItem = new RyItem<>();
            ryItem.setBinding(this);
            // The adapter holds paths.get(i) itself, so the list must be changed in place and
            // followed by notifyDataSetChanged, never replaced.
            adapters.add(ryItem.boundControl(null, null, RecyclerView.VERTICAL, paths.get(i), lists[i], this, false, R.layout.item_companyphoto, 1, 1));
            // group is a final copy of i so each lambda keeps its own index.
            panels[i].setOnClickListener(v -> pick(group));
        }
        // 2 marks the initial load, so reType answers "get" and success fills the form.
        diffType = 2;
        Url = "company";
        presenter.request();
    }

    @OnClick({R.id.img_addLog, R.id.Txt_add_information, R.id.Txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_addLog:
                pick(-1);
                break;
            case R.id.Txt_add_information:
                // Reveals all four panels; otherwise the load shows a panel only when its group
                // already has photos.
                for (LinearLayout panel : panels) {
                    panel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.Txt_submit:
                // A fresh object each time, so no key from an earlier submit is carried over.
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", mEdtCompanycode.getText().toString().trim());
                    jsonObject.put("logo", logo);
                    for (int i = 0; i < GROUPS.length; i++) {
                        // Each group's array mixes stored paths and new image ids in the order
                        // added, e.g. one stored photo followed by one upload gives [storedPath,
                        // id].
                        jsonObject.put(GROUPS[i], new JSONArray(ids.get(i)));
                    }
                } catch (JSONException e) {
                    // The request below still goes out with whatever keys were put before the
                    // failure.
                    e.printStackTrace();
                }
                // 1 makes reType answer "jsonpatch" and sends success down the finish branch.
                diffType = 1;
                Url = "company";
                presenter.jsonrequest();
                break;
        }
    }

    private void pick(int where) {
        // slot has to be set before the picker opens, because the upload's success reads it to
        // decide where the new id goes.
        slot = where;
        toinitPerCamera(new PerCallBack() {
            @Override
            public void yes() {
                Imag_PromptNew.getImagPrompt().ImageenableCropSwitchersquare(CompanyPhotosSantidActivity.this, selectList);
            }

            @Override
            public void no() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick is handled; cancelled pickers and other requests are ignored. The
        // first item's crop path is the file to upload.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            picturePath = selectList.get(0).getCutPath();
            // 0 routes the upload's success to the logo or group branch chosen by slot.
            diffType = 0;
            Url = "images";
            hashMap.put("type", "company");
            presenter.requestFile();
        }
    }

    @Override
    public String getFile() {
        return picturePath;
    }

    @Override
    public String getKey() {
        return "image";
    }

    @Override
    public String reType() {
        // Only the load is a GET; the upload (0) and the submit (1) both answer "jsonpatch".
        return diffType == 2 ? "get" : "jsonpatch";
    }

    @Override
    public Class classType() {
        return CompanyPhotosBeanNew.class;
    }

    @Override
    public void success(CompanyPhotosBeanNew cpbn) {
        super.success(cpbn);
        if (diffType == 1) {
            finish();
        } else if (diffType == 2) {
            mEdtCompanycode.setText(cpbn.getCode());
            logo = cpbn.getLogo();
            if (logo != null) {
                Imag_PromptNew.getImagPrompt().glideIv(this, cpbn.getLogo(), mImgAddLog);
            }
            // Read by index, so the bean must hold one list per GROUPS entry in the same order.
            // Each stored entry goes into both paths and ids, so it is shown and also sent back
            // unchanged on submit.
            List<List<String>> groups = cpbn.getGroups();
            for (int i = 0; i < GROUPS.length; i++) {
                List<String> stored = groups.get(i);
                paths.get(i).addAll(stored);
                ids.get(i).addAll(stored);
                adapters.get(i).notifyDataSetChanged();
                if (!stored.isEmpty()) {
                    panels[i].setVisibility(View.VISIBLE);
                }
            }
        } else if (slot < 0) {
            // slot -1 means the logo: the new id replaces any stored logo and the local crop is
            // shown at once.
            logo = cpbn.getId();
            Imag_PromptNew.getImagPrompt().glideIv(this, picturePath, mImgAddLog);
        } else {
            // The id and the path are appended together so the two lists stay aligned.
            ids.get(slot).add(cpbn.getId());
            paths.get(slot).add(picturePath);
            adapters.get(slot).notifyDataSetChanged();
        }
    }

    @Override
    public void fail(CompanyPhotosBeanNew cpbn) {
        super.fail(cpbn);
        Toast.makeText(this, cpbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bind(String path, ViewHolder holder, int position, int viewType) {
        // path may be a stored server path or a local crop path, depending on where the entry came
        // from.
        holder.setImageResource(R.id.Img_photo, path);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int followStatus) {

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType) {

    }
}
