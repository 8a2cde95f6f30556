/*
 * Displays a web page in an AdvancedWebView under a top bar whose title comes from the intent.
 * initData loads url once. The lifecycle overrides forward resume, pause, destroy and activity
 * results so the web view stays in step with the activity. Back presses go to the web view first,
 * and the page and download listener callbacks are accepted but do nothing.
 */
package com.dalnetra.platform.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;

import im.delight.android.webview.AdvancedWebView;

@Route(path = "/controllers/H5")
public class H5Activity extends BasicsImplActivity implements AdvancedWebView.Listener {
    @Autowired
    String title;
    @Autowired
    String url;
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.webView)
    AdvancedWebView _mWebView;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, MyStringUtils.checkNull(title));

        _mWebView.setListener(this, this);
        _mWebView.setCookiesEnabled(false);
        _mWebView.loadUrl(MyStringUtils.adjustPrefix(url));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The web view resumes after the activity and pauses before it, the reverse order on the
        // way down.
        _mWebView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        _mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        _mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarding results lets the web view complete the file-chooser requests it starts.
        _mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressedSupport() {
        // AdvancedWebView.onBackPressed returns false once it has stepped back in its own history.
        // In that case the press is used up and the activity stays open. Only when no history is
        // left does super handle the press.
        if (!_mWebView.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object object) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
