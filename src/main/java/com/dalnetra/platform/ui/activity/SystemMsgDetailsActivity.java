/*
 * Displays one system message. The top bar shows the title, the text view shows the content, and
 * an image is shown when there is one, all taken from the three fields filled from intent extras.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;

/**
 * 类描述：系统消息 详情
 */
@Route(path = "/controllers/SystemDetails")
public class SystemMsgDetailsActivity extends BasicsImplActivity {
    @BindView(R.id.topbar)
    THDTopBar _topbar;

    /**
     * The field names double as the extra keys that SystemMsgActivity puts and the autowired
     * injector reads.
     */
    @Autowired
    protected String title;
    @Autowired
    protected String photo;
    @Autowired
    protected String content;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_msg_details;
    }

    @BindView(R.id.content)
    TextView _content;
    @BindView(R.id.photo)
    ImageView _photo;

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // checkNull is applied to title and content before display, since either extra may be
        // absent.
        initTopBar(_topbar, MyStringUtils.checkNull(title));
        _content.setText(MyStringUtils.checkNull(content));
        // If photo is null or empty, the image load is skipped and the ImageView stays as the
        // layout defines it.
        if (!TextUtils.isEmpty(photo))
            ImageUtils.loadImg(_photo, photo);
    }

    /**
     * This screen sends no requests, so there are no responses to handle.
     */
    @Override
    public void callback(BasicsResponse response, int requestCode, Object tag) {
    }
}
