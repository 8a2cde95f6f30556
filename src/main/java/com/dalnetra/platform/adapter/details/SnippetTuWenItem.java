/*
 * Renders one block of a scenic-area description: a full-width image sized to the source image's
 * aspect ratio, followed by its text. It uses the same layout as the product photo item but keeps
 * the text view visible.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.DeviceUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;

/**
 * 景区详情图文
 *
 */

public class SnippetTuWenItem extends AbsDelegateAdapter<ScenicAreaDetailsBean.DataBean.ScenicDetailBean> {
  @BindView(R.id.content)
  TextView _content;
  @BindView(R.id.img)
  ImageView _img;

  @Override
  public void setViews() {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_snippet_tuwen_item;
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, ScenicAreaDetailsBean.DataBean.ScenicDetailBean scenicDetail, int position) {
    super.handleData(viewHolder, scenicDetail, position);
    final ViewGroup.LayoutParams layoutParams = _img.getLayoutParams();
    // Height is screen width / image width × image height, for example 720 / 600 × 400 = 480
    // pixels on a 720-pixel-wide screen.
    layoutParams.height = calculateImageHeight((int) DeviceUtils.getScreenWidth(_img.getContext()), scenicDetail.width, scenicDetail.height);
    _img.setLayoutParams(layoutParams);
    ImageUtils.loadImg(_img, scenicDetail.imgurl);
    // Unlike the image, which is reset on every bind, the text is also replaced each time, so a
    // recycled row never keeps the previous block's description.
    _content.setText(MyStringUtils.checkNull(scenicDetail.detail));
  }

  private int calculateImageHeight(final int screenWidth, final int imagewidth, final int imageheight) {
    // Computed in float so the ratio is not truncated before multiplying; the int cast then drops
    // any fraction of a pixel.
    return (int) ((float) screenWidth / imagewidth * imageheight);
  }

}
