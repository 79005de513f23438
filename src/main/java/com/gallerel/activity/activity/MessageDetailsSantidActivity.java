/*
 * Shows one message. initView sends a PATCH that marks the message named by the intent's "id"
 * extra as read. The bean in the reply fills the title, time and content views, and a failure
 * shows the server message.
 */
package com.gallerel.activity.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;
import com.gallerel.activity.model.MessageDetailsBeanNew;

/**
 *
 * @Description: 消息中心-消息详情页面
 */
public class MessageDetailsSantidActivity extends NewAppActivity<MessageDetailsBeanNew,Nullable> {
    private String id;
    @BindView(R.id.tv_type_tips)
    TextView mTvTypeTips;
    @BindView(R.id.tv_created_at)
    TextView mTvCreatedAt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_messagedetails;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.messagedetails));
        get_readmessages();
    }

    @Override
    public String reType() {
            // Every request from this screen is a PATCH.
            return "patch";
    }

    private void get_readmessages() {
        // The id is read from the intent on each call, so "42" gives "messages/42/is_read". A
        // missing extra is concatenated as the text "null".
        Url = "messages/" + getIntent().getStringExtra("id")+"/is_read";
            diffType = 0;

        presenter.request();
    }

    @Override
    public Class classType() {
        return MessageDetailsBeanNew.class;
    }

    @Override
    public void success(MessageDetailsBeanNew mdbn) {
        super.success(mdbn);
        // The returned title goes into the type-tips view, above the creation time and content.
        mTvTypeTips.setText(mdbn.getTitle());
        mTvCreatedAt.setText(mdbn.getCreated_at());
        mTvContent.setText(mdbn.getContent());

    }

    @Override
    public void fail(MessageDetailsBeanNew mdbn) {
        super.fail(mdbn);
        Toast.makeText(this, mdbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
