/*
 * Lists the attachments of the message being composed, one row per Attachment. Each row shows the
 * name and a short, human-readable size. setData only swaps the list reference and does not notify
 * RecyclerView. A caller that replaces the list must trigger a refresh itself before the rows
 * change.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.model.Attachment;

import java.util.List;

/** The files attached to the message being composed; the remove icon passes the Attachment. */
public class ComposeMessageAttachmentAdapter extends RecyclerView.Adapter<ComposeMessageAttachmentAdapter.AttachmentViewHolder> {

    /**
     * The field is not final so setData can replace it. A null list is allowed and shows no rows.
     */
    private List<Attachment> mAttachments;
    private final RecyclerViewClickListener mListener;

    public ComposeMessageAttachmentAdapter(List<Attachment> attachments, RecyclerViewClickListener listener) {
        this.mAttachments = attachments;
        this.mListener = listener;
    }

    public void setData(List<Attachment> attachments) {
        // Unlike SentMessageAdapter.setData, this does not redraw. Call a notify method after it.
        this.mAttachments = attachments;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compose_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        Attachment attachment = mAttachments.get(position);
        holder.name.setText(attachment.name);
        // formatShortFileSize turns the byte count into a short localized string. For example,
        // 2048 shows as roughly 2 kB.
        holder.size.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), attachment.size));
        // The lambda captures the Attachment object rather than the position. So the listener gets
        // the right item even if rows shifted after binding. The listener must be non-null.
        holder.remove.setOnClickListener(v -> mListener.onItemClick(attachment));
    }

    @Override
    public int getItemCount() {
        return mAttachments == null ? 0 : mAttachments.size();
    }

    static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        final TextView name, size, remove;

        AttachmentViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.attachment_name);
            size = itemView.findViewById(R.id.attachment_size);
            remove = itemView.findViewById(R.id.remove_attachment);
        }
    }
}
