/*
 * Saves a special line in one of two modes chosen by the "type" extra. Type 1 edits: it prefills
 * the fields from the serialized "Data" line and sends a JSON patch to "exclusive/{id}". Any other
 * value adds: it sends a JSON post to "exclusive" with the "company_id" extra as an integer.
 * Destinations, descriptions and ageings are split into arrays by split(). On success an event
 * named "LineInformation" carries the departure text, and the screen closes.
 */
package com.gallerel.activity.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.MemberInformationBeanNew;
import com.gallerel.activity.model.MyLineBeanNew;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a special line (extra "company_id"), or edits one (extras "type" 1, "id" and "Data").
 * Destinations, descriptions and ageings are entered separated by spaces or commas.
 */
public class LineInformationSantidActivity extends NewAppActivity<MemberInformationBeanNew, Nullable> {
    EditText mEdtFrom;
    EditText mEdtTo;
    EditText mEdtDescription;
    EditText mEdtAgeing;
    /**
     * Read once in initView; it decides reType, Url and whether company_id is sent.
     */
    private int mType;
    private int id;
    /**
     * Parsed with Integer.valueOf only when adding, so in that mode it has to hold a plain integer
     * string.
     */
    private String company_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lineinformation;
    }

    @Override
    protected void initView() {
        setTitle("专线信息");
        mEdtFrom = findViewById(R.id.Edt_from);
        mEdtTo = findViewById(R.id.Edt_to);
        mEdtDescription = findViewById(R.id.Edt_description);
        mEdtAgeing = findViewById(R.id.Edt_ageing);
        findViewById(R.id.Txt_confirm).setOnClickListener(this::onViewClicked);
        mType = getIntent().getIntExtra("type", 0);
        company_id = getIntent().getStringExtra("company_id");
        if (mType == 1) {
            id = getIntent().getIntExtra("id", 0);
            MyLineBeanNew.DataBeanX data = (MyLineBeanNew.DataBeanX) getIntent().getSerializableExtra("Data");
            List<String> to = new ArrayList<>();
            // Flattens every destination group into one list, e.g. groups ["A","B"] and ["C"] show
            // as "A B C". On save they all go back into a single group.
            for (int i = 0; i < data.getTo().size(); i++) {
                to.addAll(data.getTo().get(i).getTo());
            }
            mEdtFrom.setText(data.getFrom());
            mEdtTo.setText(TextUtils.join(" ", to));
            mEdtDescription.setText(TextUtils.join(" ", data.getDescription()));
            mEdtAgeing.setText(TextUtils.join(" ", data.getAging()));
        }
    }

    //按空格或逗号拆分成数组
    private JSONArray split(EditText editText) {
        JSONArray array = new JSONArray();
        // Splits on runs of whitespace, ASCII commas, full-width commas or the enumeration comma,
        // e.g. "甲, 乙、丙" gives ["甲","乙","丙"]. The empty leading piece left by a separator at the
        // start is dropped, so a blank field gives an empty array.
        for (String s : editText.getText().toString().split("[\\s,，、]+")) {
            if (!s.isEmpty()) {
                array.put(s);
            }
        }
        return array;
    }

    public void onViewClicked(View view) {
        String from = mEdtFrom.getText().toString().trim();
        JSONArray to = split(mEdtTo);
        if (from.isEmpty()) {
            Toast.makeText(this, "请输入出发地", Toast.LENGTH_SHORT).show();
            return;
        }
        // At least one destination is required; the description and ageing arrays may be empty.
        if (to.length() == 0) {
            Toast.makeText(this, "请输入目的地", Toast.LENGTH_SHORT).show();
            return;
        }
        jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            // Destinations are nested as [{"to":[…]}], the same shape initView reads back from an
            // existing line.
            jsonObject.put("to", new JSONArray().put(new JSONObject().put("to", to)));
            jsonObject.put("description", split(mEdtDescription));
            jsonObject.put("aging", split(mEdtAgeing));
            if (mType != 1) {
                // Sent only when adding; an edit addresses the line through the id in Url instead.
                jsonObject.put("company_id", Integer.valueOf(company_id));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Url = mType == 1 ? "exclusive/" + id : "exclusive";
        presenter.jsonrequest();
    }

    @Override
    public String reType() {
        return mType == 1 ? "jsonpatch" : "jsonpost";
    }

    @Override
    public Class classType() {
        return MemberInformationBeanNew.class;
    }

    @Override
    public void success(MemberInformationBeanNew mibn) {
        super.success(mibn);
        // The departure text is read again here, after the request has finished, and passed with
        // the event.
        EventBus.getDefault().post(new BaseEventBenNew("LineInformation", mEdtFrom.getText().toString().trim()));
        finish();
    }

    @Override
    public void fail(MemberInformationBeanNew mibn) {
        super.fail(mibn);
        Toast.makeText(this, mibn.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
