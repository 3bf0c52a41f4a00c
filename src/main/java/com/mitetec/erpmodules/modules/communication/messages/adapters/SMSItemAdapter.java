/*
 * Binds inbox messages to rows and hands taps to the given listener. The list can be swapped
 * through setMyMessages, which redraws every row.
 */
package com.mitetec.erpmodules.modules.communication.messages.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.DateUtils;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;

import java.util.List;

/**
 * The inbox rows: sender initial and name, subject (or the start of the text), date and tags.
 * Unread rows are bold; the tagged view leaves the tags out, as they are its filter. A tap passes
 * the row position as an Integer.
 */
public class SMSItemAdapter extends RecyclerView.Adapter<SMSItemAdapter.MessageViewHolder> {

    private List<MyMessagesResponse> mMyMessages;
    private final RecyclerViewClickListener mListener;
    private final boolean mIsTaggedMessages;

    public SMSItemAdapter(List<MyMessagesResponse> myMessages, RecyclerViewClickListener listener, boolean isTaggedMessages) {
        this.mMyMessages = myMessages;
        this.mListener = listener;
        this.mIsTaggedMessages = isTaggedMessages;
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setMyMessages(List<MyMessagesResponse> myMessages) {
        this.mMyMessages = myMessages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MyMessagesResponse message = mMyMessages.get(position);
        String sender = message.getSenderName() == null ? "" : message.getSenderName();
        // The initial is the sender's first character, upper-cased, or a dash when there is no
        // sender name.
        holder.initial.setText(sender.isEmpty() ? "-" : sender.substring(0, 1).toUpperCase());
        holder.sender.setText(sender);
        String subject = message.getSubject();
        // An empty or missing subject falls back to the content, and to blank when the content is
        // missing too.
        holder.subject.setText(subject != null && !subject.isEmpty() ? subject
                : (message.getContent() == null ? "" : message.getContent()));
        // A missing created-on date leaves the field blank; otherwise it shows day and short month
        // with the pattern dd MMM.
        holder.date.setText(message.getCreatedOn() == null ? ""
                : DateUtils.getDateString(message.getCreatedOn().getTime(), "dd MMM"));
        // Only an explicit false is unread; a null read flag shows as read.
        boolean unread = message.getIfRead() != null && !message.getIfRead();
        holder.sender.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        holder.subject.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        // Tags show only outside the tagged view, and only when the tag text is non-empty.
        if (!mIsTaggedMessages && message.getCommunicationTags() != null && !message.getCommunicationTags().isEmpty()) {
            holder.tags.setVisibility(View.VISIBLE);
            holder.tags.setText(message.getCommunicationTags());
        } else {
            holder.tags.setVisibility(View.GONE);
        }
        // The position is read at tap time so it stays right after the list changes.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mMyMessages == null ? 0 : mMyMessages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView initial, sender, subject, date, tags;

        MessageViewHolder(View itemView) {
            super(itemView);
            initial = itemView.findViewById(R.id.sender_initial);
            sender = itemView.findViewById(R.id.sender_name);
            subject = itemView.findViewById(R.id.msg_subject);
            date = itemView.findViewById(R.id.msg_date);
            tags = itemView.findViewById(R.id.msg_tags);
        }
    }
}
