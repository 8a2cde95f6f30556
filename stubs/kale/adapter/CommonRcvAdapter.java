// Stand-in for kale CommonAdapter (not served on Maven Central): a RecyclerView adapter whose rows are
// AdapterItems made by createItem(type), inflated per view holder and bound with handleData.
package kale.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.item.AdapterItem;

/**
 * As in the ListView adapter here, there is no setData or getData, unlike the kale adapter.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem> {
    private final List<T> mData;
    private final List<Object> mTypes = new ArrayList<>();

    public CommonRcvAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    @NonNull
    public abstract AdapterItem createItem(Object type);

    public Object getItemType(T t) {
        return -1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemType(mData.get(position));
        if (!mTypes.contains(type)) mTypes.add(type);
        return mTypes.indexOf(type);
    }

    @NonNull
    @Override
    public RcvAdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItem item = createItem(mTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.bindViews(view);
        item.setViews();
        return new RcvAdapterItem(view, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RcvAdapterItem holder, int position) {
        holder.item.handleData(mData.get(position), position);
    }

    public static class RcvAdapterItem extends RecyclerView.ViewHolder {
        final AdapterItem item;

        RcvAdapterItem(View itemView, AdapterItem item) {
            super(itemView);
            this.item = item;
        }
    }
}
