/*
 * Draws one check box per tag, checked when the tag's id is in a private copy of the selection.
 * Toggling a box adds or removes that id in the copy, then sends the listener a new snapshot.
 * Binding detaches the listener before setting the state, so recycling a row never reports a
 * change the user did not make.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.nextcommunication.model.CommunicationTagResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags with check boxes, starting from the given selection. Every change passes the whole new
 * selection (a fresh List of tag ids) to the listener; the given list is not changed.
 */
public class TagSelectionAdapter extends RecyclerView.Adapter<TagSelectionAdapter.TagViewHolder> {

    /**
     * The tags list is kept as given. A null list shows no rows.
     */
    private final List<CommunicationTagResponse> mTags;
    private final List<Long> mSelected;
    private final RecyclerViewClickListener mListener;

    public TagSelectionAdapter(List<CommunicationTagResponse> tags, List<Long> selected, RecyclerViewClickListener listener) {
        this.mTags = tags;
        // Copying lets toggles change this adapter's selection without touching the caller's list.
        // A null selection starts empty.
        this.mSelected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        this.mListener = listener;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        CommunicationTagResponse tag = mTags.get(position);
        // Without this, setChecked on a recycled holder would fire the previous row's listener.
        // That would send the listener a selection change no one made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(tag.getName());
        // contains compares Long values by equals, so ids match by value, not by boxed identity.
        holder.checkBox.setChecked(mSelected.contains(tag.getId()));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // The guard keeps each id in the list at most once.
                if (!mSelected.contains(tag.getId())) mSelected.add(tag.getId());
            } else {
                // This calls remove(Object), so it drops the element equal to the id rather than
                // treating the id as an index.
                mSelected.remove(tag.getId());
            }
            // Each call gets its own copy, so a list the listener kept from an earlier change is
            // not altered later.
            mListener.onItemClick(new ArrayList<>(mSelected));
        });
    }

    @Override
    public int getItemCount() {
        return mTags == null ? 0 : mTags.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        TagViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.tag_check_box);
        }
    }
}
