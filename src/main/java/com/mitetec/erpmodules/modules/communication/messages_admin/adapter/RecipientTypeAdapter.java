/*
 * Lists the recipient type labels. One flag, isEnabled, is derived from the access level fixed at
 * construction. It both greys out every row and gates the tap, which hands the listener the row's
 * current adapter position. Because the level is final, all rows share the same enabled state for
 * the adapter's lifetime.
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
import com.next.nlp.nextcommunication.model.AccessControlResponse;

import java.util.List;

/**
 * The recipient types to pick from. Without an access level, or with NONE, the types are shown
 * disabled and a tap does nothing; otherwise a tap passes the position as an Integer.
 */
public class RecipientTypeAdapter extends RecyclerView.Adapter<RecipientTypeAdapter.TypeViewHolder> {

    private final List<String> mTypes;
    private final AccessControlResponse.AccessLevelEnum mAccessLevel;
    private final RecyclerViewClickListener mListener;

    public RecipientTypeAdapter(List<String> types, AccessControlResponse.AccessLevelEnum accessLevel, RecyclerViewClickListener listener) {
        this.mTypes = types;
        this.mAccessLevel = accessLevel;
        this.mListener = listener;
    }

    /**
     * A null level gives false, NONE gives false, and any other level gives true.
     */
    public boolean isEnabled() {
        return mAccessLevel != null && mAccessLevel != AccessControlResponse.AccessLevelEnum.NONE;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.type.setText(mTypes.get(position));
        // The state is applied on every bind, so freshly inflated and recycled rows both match the
        // access level.
        holder.type.setEnabled(isEnabled());
        holder.type.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind. A row that has moved
            // therefore reports its current index, and it can be RecyclerView.NO_POSITION if the
            // row is being removed.
            if (isEnabled()) mListener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // mTypes must be non-null here. There is no null guard as the other adapters have.
        return mTypes.size();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView type;

        TypeViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.recipient_type_txt);
        }
    }
}
