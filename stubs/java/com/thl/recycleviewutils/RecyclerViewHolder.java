// Stand-in for the com.thl recycler view utils library (com.thl.recycleviewutils), which no
// registry serves; it is not that library, only what this app calls on it.
package com.thl.recycleviewutils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A plain ViewHolder for the holders' own item views. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
