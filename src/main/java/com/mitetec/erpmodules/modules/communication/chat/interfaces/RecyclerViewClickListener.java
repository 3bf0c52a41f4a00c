package com.mitetec.erpmodules.modules.communication.chat.interfaces;

/** Told which row of a chat list was tapped (its position or its item). */
public interface RecyclerViewClickListener<T> {
    void onItemClick(T item);
}
