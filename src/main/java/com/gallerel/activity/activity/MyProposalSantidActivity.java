/*
 * Lets the user submit a suggestion with a title and content as a POST to "guestBook". The screen
 * closes when the request succeeds, and the server's message is shown when it fails.
 */
package com.gallerel.activity.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.MyProposalBeanNew;

public class MyProposalSantidActivity extends NewAppActivity<MyProposalBeanNew, Nullable> {

    @BindView(R.id.Edt_title)
    EditText mEdtTitle;
    @BindView(R.id.Edt_content)
    EditText mEdtContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myproposal;
    }


    @Override
    public String reType() {
        return "post";
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_proposal));


    }

    @OnClick(R.id.Txt_confirm)
    public void onViewClicked() {
        // The title is checked before the content, so only the first empty field is reported.
        // Trimming and then calling isSpace also rejects text made only of whitespace.
        if (StringUtils.isSpace(mEdtTitle.getText().toString().trim())) {
            Toast.makeText(this, "建议标题不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isSpace(mEdtContent.getText().toString().trim())) {
            Toast.makeText(this, "建议内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            Url = "guestBook";

            // The untrimmed text is what gets sent, so any leading or trailing spaces the user
            // typed are kept.
            hashMap.put("title", mEdtTitle.getText().toString());
            hashMap.put("content", mEdtContent.getText().toString());
            diffType = 0;
            presenter.request();

        }
    }


    @Override
    public void success(MyProposalBeanNew mpbn) {
        super.success(mpbn);
        // finish() comes after super.success, so the inherited handling runs before the screen
        // closes.
        finish();
    }

    @Override
    public Class classType() {
        return MyProposalBeanNew.class;
    }


    @Override
    public void fail(MyProposalBeanNew mpbn) {
        super.fail(mpbn);
        ToastUtils.showShort(mpbn.getMessage());
    }

    @Override
    public String getHint() {
        return "建议提交中";
    }
}
