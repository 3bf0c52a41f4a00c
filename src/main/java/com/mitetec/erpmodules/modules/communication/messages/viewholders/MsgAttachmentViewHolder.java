/*
 * Holds the views of one message attachment row in a RecyclerView: the file name, the file-type
 * and download icons, and the enclosing card. Each view is looked up by id once, when the holder
 * is created, so binding code only sets content through these public fields.
 */
package com.mitetec.erpmodules.modules.communication.messages.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.view.IconTextView;

public class MsgAttachmentViewHolder extends RecyclerView.ViewHolder {

    public TextView fileName;
    public IconTextView fileTypeIcon;
    public IconTextView downloadIcon;
    public CardView attachmentLayout;

    public MsgAttachmentViewHolder(View itemView) {
        super(itemView);
        fileName = (TextView) itemView.findViewById(R.id.file_name);
        fileTypeIcon = (IconTextView) itemView.findViewById(R.id.file_type_icon);
        downloadIcon = (IconTextView) itemView.findViewById(R.id.download_attachment);
        attachmentLayout = (CardView) itemView.findViewById(R.id.attachment_card);
    }
}
