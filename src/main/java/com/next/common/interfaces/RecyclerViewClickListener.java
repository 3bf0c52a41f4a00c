package com.next.common.interfaces;

/** A tap on a list row, handed the row's item. */
public interface RecyclerViewClickListener {
    void onItemClick(Object item);
}
