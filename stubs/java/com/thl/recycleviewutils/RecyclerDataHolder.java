// Stand-in for the com.thl recycler view utils library (com.thl.recycleviewutils), which no
// registry serves; it is not that library, only what this app calls on it.
package com.thl.recycleviewutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One list item: its data, its view type, how its view is made and bound, and its state (0
 * normal, 1 checked), which a RecyclerCheckAdapter toggles.
 */
public abstract class RecyclerDataHolder<T> {
    /** Holder state of a checked item. */
    public static final int STATE_CHECKED = 1;
    /** Holder state of an unchecked item. */
    public static final int STATE_NORMAL = 0;

    private final T data;
    private int holderState = STATE_NORMAL;
    protected RecycleItemCallBack<T> itemCallBack;

    public RecyclerDataHolder(T data) {
        this.data = data;
    }

    /** The view type; holders sharing one adapter with different views need different types. */
    public abstract int getType();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int type);

    public abstract void onBindViewHolder(Context context, int position, RecyclerView.ViewHolder holder, T data);

    /** Inflates layoutId for a row of parent, without attaching it. */
    public View createView(Context context, ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public T getData() {
        return data;
    }

    /** 1 when checked, 0 otherwise. */
    public int getHolderState() {
        return holderState;
    }

    public void setHolderState(int holderState) {
        this.holderState = holderState;
    }

    public void setItemCallBack(RecycleItemCallBack<T> itemCallBack) {
        this.itemCallBack = itemCallBack;
    }
}
