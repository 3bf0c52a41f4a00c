/*
 * A fixed list adapter: the keys and the selected key are set once in the constructor and never
 * change, so showing another selection means building another adapter. Rows use the platform's
 * single-choice list item and its CheckedTextView.
 */
package com.next.nlp.admin.userlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;

/**
 * The sort keys of a user list, one checkable row each; the selected key is checked. A tap hands
 * the row's key to the listener.
 */
public class SortByElementAdapter extends RecyclerView.Adapter<SortByElementAdapter.SortViewHolder> {

    private final String[] mSortingParams;
    private final String mSelectedItem;
    private final RecyclerViewClickListener mClickListener;

    public SortByElementAdapter(String[] sortingParams, String selectedItem, RecyclerViewClickListener clickListener) {
        // A null array becomes empty, so getItemCount returns 0 and no row is bound.
        mSortingParams = sortingParams != null ? sortingParams : new String[0];
        mSelectedItem = selectedItem;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int position) {
        final String key = mSortingParams[position];
        holder.keyText.setText(key);
        // Keys in the array must not be null; a null selected key leaves every row unchecked.
        holder.keyText.setChecked(key.equals(mSelectedItem));
        // Set again on every bind, because a recycled holder still carries the previous row's key.
        holder.itemView.setOnClickListener(v -> mClickListener.onItemClick(key));
    }

    @Override
    public int getItemCount() {
        return mSortingParams.length;
    }

    static class SortViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView keyText;

        SortViewHolder(View view) {
            super(view);
            // android.R.id.text1 is the CheckedTextView inside simple_list_item_single_choice.
            keyText = view.findViewById(android.R.id.text1);
        }
    }
}
