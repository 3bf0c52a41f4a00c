package com.mitetec.erpmodules.common.interfaces;

/**
 * A row of a list was tapped; the argument is what the adapter hands on (often the position).
 */
public interface RecyclerViewClickListener {
    void onItemClick(Object item);
}
