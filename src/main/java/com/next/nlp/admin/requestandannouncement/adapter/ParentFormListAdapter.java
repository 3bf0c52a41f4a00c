/*
 * Shows a list of ParentForm items as data-bound cards in a RecyclerView: each row's binding gets
 * its form, and a tap on the row passes that form to the click listener. The adapter keeps the
 * list it was given rather than a copy, so changes to that list show only after the caller
 * notifies the adapter or sets a new one.
 */
package com.next.nlp.admin.requestandannouncement.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;
import com.next.nlp.databinding.RequestAnnouncementCardviewLayoutBinding;

import java.util.List;

/** One card per form (type, subject, due date); a tap hands the form to the listener. */
public class ParentFormListAdapter extends RecyclerView.Adapter<ParentFormListAdapter.FormHolder> {

    private final List<ParentForm> mForms;
    private final RecyclerViewClickListener mListener;

    public ParentFormListAdapter(List<ParentForm> forms, RecyclerViewClickListener listener) {
        mForms = forms;
        mListener = listener;
    }

    @NonNull
    @Override
    public FormHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FormHolder(RequestAnnouncementCardviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FormHolder holder, int position) {
        ParentForm form = mForms.get(position);
        holder.binding.setResponse(form);
        // Applies the form to the views now rather than on the next frame, so a recycled card
        // never shows the previous form's values while scrolling.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(form));
    }

    @Override
    public int getItemCount() {
        return mForms.size();
    }

    static class FormHolder extends RecyclerView.ViewHolder {
        final RequestAnnouncementCardviewLayoutBinding binding;

        FormHolder(RequestAnnouncementCardviewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
