// Stand-in for kale CommonAdapter (not served on Maven Central): one row's view holder and binder.
package kale.adapter.item;

import android.view.View;

public interface AdapterItem<T> {
    int getLayoutResId();

    void bindViews(View root);

    void setViews();

    void handleData(T t, int position);
}
