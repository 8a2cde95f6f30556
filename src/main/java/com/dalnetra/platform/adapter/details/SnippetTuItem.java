/*
 * Shows one product photo as a full-width image whose height keeps the photo's aspect ratio, with
 * the text view of the shared layout hidden.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.DeviceUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.ImageUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.product_controller.bean.GoodsDetailsBean;

/**
 * 商品详情图文
 *
 */

public class SnippetTuItem extends AbsDelegateAdapter<GoodsDetailsBean.ProductphotoBean> {
  @BindView(R.id.content)
  TextView _content;
  @BindView(R.id.img)
  ImageView _img;

  @Override
  public void setViews() {
    // This item never sets any text, so the layout's text block is removed from layout entirely
    // rather than left as empty space.
    _content.setVisibility(View.GONE);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_snippet_tuwen_item;
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, GoodsDetailsBean.ProductphotoBean photo, int position) {
    super.handleData(viewHolder, photo, position);
    final ViewGroup.LayoutParams layoutParams = _img.getLayoutParams();
    // Scales the height to the screen width: a 1080-pixel screen and an 800×600 photo give 1080 /
    // 800 × 600 = 810 pixels.
    layoutParams.height = calculateImageHeight((int) DeviceUtils.getScreenWidth(_img.getContext()), photo.width, photo.height);
    _img.setLayoutParams(layoutParams);
    ImageUtils.loadImg(_img, photo.path);
  }

  /**
   * Float division keeps the ratio, where integer division would truncate 1080 / 800 to 1 and give
   * 600. A width of 0 makes the quotient infinite, which the int cast turns into
   * Integer.MAX_VALUE.
   */
  private int calculateImageHeight(final int screenWidth, final int imagewidth, final int imageheight) {
    return (int) ((float) screenWidth / imagewidth * imageheight);
  }

}
