/*
 * Lists map search results (PoiItem) in a RecyclerView, each row showing the item's title and
 * snippet, and tracks one selected index. setList swaps in a new list and resets the selection. A
 * row tap moves the selection and redraws every row so only that row's check view is visible, then
 * reports the index and item to the optional listener. getSelectPositon lets callers read the
 * current choice.
 */
package com.dalnetra.platform.adapter.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dalnetra.platform.R;

import java.util.List;

/**
 * Nearby addresses on the map picker. One row is selected (the first after each new list) and
 * shows the check mark.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

    public interface OnItemClickLisenter {
        void onItemClick(int position, PoiItem item);
    }

    private final Context mContext;
    private List<PoiItem> mList;
    /**
     * Index into mList of the checked row. It stays 0 even for an empty or null list, so it can
     * point past the end.
     */
    private int selectPositon = 0;
    private OnItemClickLisenter mListener;

    public AddressAdapter(Context context, List<PoiItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    public void setList(List<PoiItem> list) {
        this.mList = list;
        // Reset because the old index may lie beyond the end of the new list.
        selectPositon = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.adapter_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PoiItem item = mList.get(position);
        holder.title.setText(item.getTitle());
        holder.address.setText(item.getSnippet());
        // INVISIBLE, not GONE, so the row keeps the check view's space and rows line up whether
        // checked or not.
        holder.check.setVisibility(position == selectPositon ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, since the row may
            // have moved since it was bound.
            int index = holder.getAdapterPosition();
            selectPositon = index;
            // A full refresh so the previously checked row hides its check view too.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onItemClick(index, mList.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with mList null.
        return mList == null ? 0 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;
        final View check;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            address = view.findViewById(R.id.address);
            check = view.findViewById(R.id.check);
        }
    }
}
