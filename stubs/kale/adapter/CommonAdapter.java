// Stand-in for kale CommonAdapter (not served on Maven Central): a ListView adapter whose rows are AdapterItems
// made by createItem(type), inflated once per row view and bound with handleData.
package kale.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.item.AdapterItem;

/**
 * Unlike the kale adapter, there is no setData or getData; the list given to the constructor is
 * the one shown.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final List<T> mData;
    private final int mViewTypeCount;
    private final List<Object> mTypes = new ArrayList<>();

    public CommonAdapter(List<T> data, int viewTypeCount) {
        mData = data == null ? new ArrayList<T>() : data;
        mViewTypeCount = viewTypeCount;
    }

    @NonNull
    public abstract AdapterItem createItem(Object type);

    public Object getItemType(T t) {
        return -1;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return mViewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemType(mData.get(position));
        if (!mTypes.contains(type)) mTypes.add(type);
        return mTypes.indexOf(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItem<T> item;
        if (convertView == null) {
            item = createItem(getItemType(mData.get(position)));
            convertView = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
            convertView.setTag(item);
            item.bindViews(convertView);
            item.setViews();
        } else {
            item = (AdapterItem<T>) convertView.getTag();
        }
        item.handleData(mData.get(position), position);
        return convertView;
    }
}
