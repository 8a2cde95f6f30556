/*
 * Shows a web page inside a list row: each bind loads the given URL, passed through
 * MyStringUtils.adjustPrefix, into the row's AdvancedWebView.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;

import im.delight.android.webview.AdvancedWebView;

public class SnippetWebViewItem extends AbsDelegateAdapter<String> {
  @BindView(R.id.webView)
  AdvancedWebView _webView;

  @Override
  public void setViews() {
  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_snipper_web_view_item;
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, String url, int position) {
    // Loads again on every bind, so a recycled row replaces whatever page it showed before.
    _webView.loadUrl(MyStringUtils.adjustPrefix(url));
  }
}
