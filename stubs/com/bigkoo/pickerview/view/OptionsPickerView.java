// Stand-in for Android-PickerView (not served on Maven Central): a one-level options picker shown as a list
// dialog; tapping an option hands its index to the listener as options1 (options2/3 are 0, the view null).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = mItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(mContext)
                .setItems(texts, (dialog, which) -> {
                    if (mListener != null) mListener.onOptionsSelect(which, 0, 0, null);
                })
                .show();
    }
}
