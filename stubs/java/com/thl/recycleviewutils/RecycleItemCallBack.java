// Stand-in for the com.thl recycler view utils library (com.thl.recycleviewutils), which no
// registry serves; it is not that library, only what this app calls on it.
package com.thl.recycleviewutils;

/**
 * Reports what happens to one list item: a tap, and its checked state each time it is shown.
 */
public interface RecycleItemCallBack<T> {
    /** The item at position was tapped; index is a sub-index the holder passes (-1 for none). */
    void onItemClick(int position, T data, int index);

    /** The item at position is shown checked (true) or unchecked (false). */
    void onItemCheck(int position, T data, boolean isCheck);
}
