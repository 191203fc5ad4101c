// Stand-in for the com.thl recycler view utils library (com.thl.recycleviewutils), which no
// registry serves; it is not that library, only what this app calls on it.
package com.thl.recycleviewutils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thl.recycleviewutils.RecyclerDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of RecyclerDataHolders: each holder makes and binds its own view, chosen by its
 * type. {@link #clickPosition(int)} toggles an item's checked state and shows it again, so the
 * holder reports the new state while it binds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<RecyclerDataHolder> dataHolders = new ArrayList<>();

    public RecyclerCheckAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the shown holders. */
    public void setDataHolders(List<RecyclerDataHolder> holders) {
        dataHolders.clear();
        if (holders != null) {
            dataHolders.addAll(holders);
        }
        notifyDataSetChanged();
    }

    /** Checks the item at position if it was unchecked, and unchecks it otherwise. */
    public void clickPosition(int position) {
        if (position < 0 || position >= dataHolders.size()) {
            return;
        }
        RecyclerDataHolder holder = dataHolders.get(position);
        holder.setHolderState(holder.getHolderState() == RecyclerDataHolder.STATE_CHECKED
                ? RecyclerDataHolder.STATE_NORMAL : RecyclerDataHolder.STATE_CHECKED);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return dataHolders.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first holder of this type makes the view; holders of one type share views.
        for (RecyclerDataHolder holder : dataHolders) {
            if (holder.getType() == viewType) {
                return holder.onCreateViewHolder(context, parent, viewType);
            }
        }
        throw new IllegalStateException("No data holder has view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerDataHolder holder = dataHolders.get(position);
        holder.onBindViewHolder(context, position, viewHolder, holder.getData());
    }

    @Override
    public int getItemCount() {
        return dataHolders.size();
    }
}
