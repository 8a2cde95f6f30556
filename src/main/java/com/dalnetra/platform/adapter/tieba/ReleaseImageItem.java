/*
 * Shows one picked image with a delete button for a post being composed. Delete taps go to an
 * OnCommitListener as TYPE_DELETE together with the media item. handleData loads the image and
 * remembers the item it was given, and the delete handler sends whichever item was bound last.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.ImageUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;

/**
 * <pre>
 *     desc    : 发布图片显示
 * </pre>
 */
public class ReleaseImageItem extends AbsDelegateAdapter<LocalMedia> {

    @BindView(R.id.imageview)
    ImageView _imageview;

    @BindView(R.id.delete)
    ImageView _delete;

    /**
     * Event code passed to onCommit for a delete tap.
     */
    public static final int TYPE_DELETE = 2;

    private OnCommitListener mOnCommitListener;

    private LocalMedia localMedia;//remove使用

    public ReleaseImageItem(OnCommitListener listener) {
        mOnCommitListener = listener;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.adapter_release_img;
    }

    @Override
    public void setViews() {
    }

    @Override
    public void bindViews(View rootView) {
        // The views are bound here directly, so the fields are set before the delete listener
        // below is attached to _delete.
        ButterKnife.bind(this, rootView);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        _delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCommitListener != null) {
                    mOnCommitListener.onCommit(TYPE_DELETE,localMedia);
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, LocalMedia localMedia, int index) {

        // Kept so the delete handler can report this item; each bind replaces it.
        this.localMedia = localMedia;

        ImageUtils.loadImg(_imageview, localMedia.getPath(), true);


    }


}
