/*
 * Binds each sent message to a row: an initial letter, subject, content, a day and month date, and
 * a cleaned-up tag line. splitTag does the tag parsing and is static, so it needs no adapter
 * instance. setData swaps the list and redraws every row. A row tap passes its position as read at
 * tap time.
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
import com.next.common.utils.DateUtils;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;

import java.util.ArrayList;
import java.util.List;

/** The rows of my sent messages: subject, date and tags. A tap passes the row position. */
public class SentMessageAdapter extends RecyclerView.Adapter<SentMessageAdapter.SentViewHolder> {

    private List<MyMessagesResponse> mMessages;
    private final RecyclerViewClickListener mListener;

    public SentMessageAdapter(List<MyMessagesResponse> messages, RecyclerViewClickListener listener) {
        this.mMessages = messages;
        this.mListener = listener;
    }

    /** "Exam, Fees" gives ["Exam", "Fees"]: the names of a comma-separated tag list, trimmed. */
    public static String[] splitTag(String tags) {
        List<String> names = new ArrayList<>();
        // The tags string must be non-null, and this class checks before calling. Empty pieces are
        // skipped, so " Exam,, Fees ," gives ["Exam", "Fees"].
        for (String tag : tags.split(",")) {
            if (!tag.trim().isEmpty()) names.add(tag.trim());
        }
        // Passing a zero-length array lets toArray allocate a String array of exactly the list's
        // size.
        return names.toArray(new String[0]);
    }

    public void setData(List<MyMessagesResponse> messages) {
        this.mMessages = messages;
        // With no diffing, every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SentViewHolder holder, int position) {
        MyMessagesResponse message = mMessages.get(position);
        // A null subject is treated as empty, so the lines below never read null.
        String subject = message.getSubject() == null ? "" : message.getSubject();
        // For example, "fees due" gives "F". An empty subject shows "-" instead, since substring
        // would throw on an empty string.
        holder.initial.setText(subject.isEmpty() ? "-" : subject.substring(0, 1).toUpperCase());
        holder.subject.setText(subject);
        holder.content.setText(message.getContent() == null ? "" : message.getContent());
        holder.date.setText(message.getCreatedOn() == null ? ""
                : DateUtils.getDateString(message.getCreatedOn().getTime(), "dd MMM"));
        String tags = message.getCommunicationTags();
        // Visibility tests the raw string. A value such as " , " keeps the tag view visible even
        // though splitting leaves it empty.
        holder.tags.setVisibility(tags == null || tags.isEmpty() ? View.GONE : View.VISIBLE);
        // Rejoining normalizes the spacing, so "Exam,Fees " shows as "Exam, Fees".
        holder.tags.setText(tags == null ? "" : String.join(", ", splitTag(tags)));
        // The listener must be non-null, and it gets the position at tap time rather than bind
        // time.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mMessages == null ? 0 : mMessages.size();
    }

    static class SentViewHolder extends RecyclerView.ViewHolder {
        final TextView initial, subject, content, date, tags;

        SentViewHolder(View itemView) {
            super(itemView);
            initial = itemView.findViewById(R.id.sender_initial);
            subject = itemView.findViewById(R.id.sender_name);
            content = itemView.findViewById(R.id.msg_subject);
            date = itemView.findViewById(R.id.msg_date);
            tags = itemView.findViewById(R.id.msg_tags);
        }
    }
}
