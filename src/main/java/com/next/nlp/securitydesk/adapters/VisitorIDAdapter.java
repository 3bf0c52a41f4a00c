/*
 * Shows a fixed number of editable ID fields, each titled with its 1-based number, and writes what
 * is typed into a map keyed by that number. The adapter keeps the map given to its constructor and
 * exposes it publicly, so the caller reads the entered IDs from that same map. Each bind swaps the
 * row's text watcher, so a recycled field writes only under its current row's key.
 */
package com.next.nlp.securitydesk.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.common.utils.ToastUtils;
import com.next.nlp.R;

import java.util.HashMap;
import java.util.Map;

public class VisitorIDAdapter extends RecyclerView.Adapter<VisitorIDAdapter.ViewHolder> {

    /**
     * Keys run from 1 to count and match the row titles. Only non-empty values are kept, because
     * clearing a field removes its key.
     */
    public Map<Integer, String> visitorID;
    /**
     * The row count is fixed when the adapter is built and does not follow the map's size.
     */
    private final int count;

    public VisitorIDAdapter(Map<Integer, String> id, int count) {
        visitorID = new HashMap<>();
        this.visitorID = id;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_visit_id_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title number is 1-based: position 0 is formatted with 1.
        holder.idTitle.setText(String.format(holder.idTitle.getContext().getString(R.string.app_visitor_id_), position + 1));
        // The previous watcher is removed before setText; otherwise filling a recycled field would
        // write this row's text into the map under the key of the row it showed before. On the
        // first bind there is no watcher yet.
        if (holder.watcher != null)
            holder.id.removeTextChangedListener(holder.watcher);
        // Rows without a key show an empty field.
        if (visitorID != null && visitorID.containsKey(position + 1))
            holder.id.setText(visitorID.get(position + 1));
        else
            holder.id.setText("");

        // Each watcher captures this bind's position, so edits always go to key position + 1.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field removes its key instead of storing an empty string.
                if (s.toString().isEmpty())
                    visitorID.remove(position + 1);
                else
                    visitorID.put(position + 1, s.toString());
                // A snackbar appears once the text reaches 20 characters, after the value has
                // already been written to the map.
                if (s.toString().length() >= 20) {
                    ToastUtils.showSnackBar(holder.itemView,
                            holder.id.getContext().getString(R.string.app_visitor_id_length_must_be_20_characters_or_less));
                }
            }
        };
        // The watcher is added only after the text has been set, so the bind itself does not write
        // to the map.
        holder.id.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText id;
        public TextView idTitle;
        /**
         * Kept per holder so the next bind can detach it.
         */
        TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
            id = view.findViewById(R.id.visit_card_id);
            idTitle = view.findViewById(R.id.visit_id_title);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each row's ID is simply its position.
        return position;
    }
}
