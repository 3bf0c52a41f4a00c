/*
 * Binds each attachment of one message to a row with its name and an extension badge, and hides
 * the download icon when a copy already exists on the device.
 */
package com.mitetec.erpmodules.modules.communication.messages.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.messages.Interface.AttachmentDownloader;
import com.mitetec.erpmodules.modules.communication.messages.viewholders.MsgAttachmentViewHolder;
import com.next.common.utils.Utils;
import com.next.nlp.nextcommunication.model.AttachmentResponse;

import java.io.File;
import java.util.List;

/**
 * A message's attachments. The download icon shows until the file lies at
 * <download dir>/<batch id>/<name>, where the detail screen saves it; a tap on the row or the icon
 * goes to the {@link AttachmentDownloader} with the row's views and position.
 */
public class MessageAttatchmentsAdapter extends RecyclerView.Adapter<MsgAttachmentViewHolder> {

    private final Activity mActivity;
    private final Long mBatchId;
    private final List<AttachmentResponse> mAttachments;
    private final AttachmentDownloader mAttachmentDownloader;

    public MessageAttatchmentsAdapter(Activity activity, Long batchId, List<AttachmentResponse> attachments, AttachmentDownloader attachmentDownloader) {
        this.mActivity = activity;
        this.mBatchId = batchId;
        this.mAttachments = attachments;
        this.mAttachmentDownloader = attachmentDownloader;
    }

    @NonNull
    @Override
    public MsgAttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgAttachmentViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_message_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgAttachmentViewHolder holder, int position) {
        AttachmentResponse attachment = mAttachments.get(position);
        // A missing name is treated as empty, which leaves both the name and the badge blank.
        String name = attachment.getName() == null ? "" : attachment.getName();
        holder.fileName.setText(name);
        int dot = name.lastIndexOf('.');
        // The badge is the text after the last dot, upper-cased: report.v2.pdf shows PDF, and a
        // name without a dot shows none.
        holder.fileTypeIcon.setText(dot >= 0 ? name.substring(dot + 1).toUpperCase() : "");
        // The check runs on every bind, so a file saved since then hides the icon once the row is
        // redrawn.
        File file = new File(Utils.getNLPDownloadDirectory() + File.separator + mBatchId + File.separator + name);
        holder.downloadIcon.setVisibility(file.exists() ? View.GONE : View.VISIBLE);
        // The row and the icon share one handler. The position is read at tap time, so it matches
        // the row after list changes.
        View.OnClickListener click = v -> mAttachmentDownloader.onDownloadIconClicked(
                holder.attachmentLayout, holder.downloadIcon, holder.getAdapterPosition());
        holder.attachmentLayout.setOnClickListener(click);
        holder.downloadIcon.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mAttachments == null ? 0 : mAttachments.size();
    }
}
