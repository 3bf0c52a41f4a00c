/*
 * Shows a list of module titles with their icon glyphs. The row count comes from the titles array.
 * Icons are matched to titles by index, and a missing icon leaves its text empty. The grid flag is
 * read once per row, when the row view is created, and sets the row's orientation. Clicks are
 * wired at bind time and report the row's current adapter position.
 */
package com.mitetec.erpmodules.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.RecyclerViewClickListener;

/**
 * One row per module: its icon glyph and its title. A tap hands the row's position to the listener.
 * As a grid the icon sits above the title, otherwise beside it.
 */
public class ModuleItemAdapter extends RecyclerView.Adapter<ModuleItemAdapter.ModuleViewHolder> {

    private final String[] mModules;
    private final String[] mModuleIcons;
    private final RecyclerViewClickListener mListener;
    private final boolean mIsGrid;

    public ModuleItemAdapter(String[] modules, String[] moduleIcons, RecyclerViewClickListener listener, boolean isGrid) {
        // A null titles array becomes empty, so getItemCount returns 0 instead of throwing.
        mModules = modules == null ? new String[0] : modules;
        // May be null or shorter than the titles; onBindViewHolder checks both cases.
        mModuleIcons = moduleIcons;
        mListener = listener;
        mIsGrid = isGrid;
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_erp_module_row, parent, false);
        ((LinearLayout) view).setOrientation(mIsGrid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return new ModuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        holder.mTitle.setText(mModules[position]);
        // Example: with 5 titles and 3 icons, positions 3 and 4 show an empty icon.
        holder.mIcon.setText(mModuleIcons != null && position < mModuleIcons.length ? mModuleIcons[position] : "");
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row was bound, so rows moved
            // since binding still report their current index.
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is no longer in the adapter, and such a tap is dropped. A
            // null listener also drops taps.
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModules.length;
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        final TextView mIcon;
        final TextView mTitle;

        ModuleViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.module_icon);
            mTitle = itemView.findViewById(R.id.module_title);
        }
    }
}
