/*
 * Shows each tag string, trimmed, in an inflated chip. A chip's selected state comes from an exact
 * lookup of that trimmed text in the highlighted list. A tap passes the same trimmed text to the
 * listener. Both lists are kept as given, and nothing here calls a notify method.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.common.interfaces.RecyclerViewClickListener;

import java.util.List;

/**
 * A row of tag chips. Chips whose tag is among the highlighted names (may be null) are drawn
 * selected; a tap passes the tag name.
 */
public class CommunicationTagListAdapter extends RecyclerView.Adapter<CommunicationTagListAdapter.TagViewHolder> {

    private final List<String> mTags;
    private final List<String> mHighlighted;
    private final RecyclerViewClickListener mListener;

    public CommunicationTagListAdapter(List<String> tags, List<String> highlighted, RecyclerViewClickListener listener) {
        this.mTags = tags;
        this.mHighlighted = highlighted;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_communication_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // The tag is trimmed before display, lookup and the click. So " Exam" in the tags matches
        // "Exam" in the highlighted list, but a highlighted " Exam" with its space would not
        // match.
        String tag = mTags.get(position).trim();
        holder.tag.setText(tag);
        // A null highlighted list leaves every chip unselected.
        holder.tag.setSelected(mHighlighted != null && mHighlighted.contains(tag));
        holder.tag.setOnClickListener(v -> {
            // With no listener, taps do nothing.
            if (mListener != null) mListener.onItemClick(tag);
        });
    }

    @Override
    public int getItemCount() {
        // A null tag list gives zero rows, so onBindViewHolder never reads it.
        return mTags == null ? 0 : mTags.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final TextView tag;

        TagViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tag_name);
        }
    }
}
