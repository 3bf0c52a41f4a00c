package com.mitetec.erpmodules.modules.communication.chat.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode;
import com.mitetec.erpmodules.modules.communication.chat.interfaces.RecyclerViewClickListener;
import com.mitetec.erpmodules.modules.communication.chat.model.ChatThread;
import com.next.common.utils.ChatUtils;

import java.util.List;

/**
 * The rows of a chat thread list: initial on a coloured circle (by row for groups, by name for
 * one-to-one chats, the same colours the conversation uses), name, last message and its time, and
 * the unread count. A tap passes the row position as an Integer.
 */
public class ChatUserMessagesAdapter extends RecyclerView.Adapter<ChatUserMessagesAdapter.ThreadViewHolder> {

    private List<ChatThread> mChatThreads;
    private final RecyclerViewClickListener mListener;
    private final ChatMode mChatMode;

    public ChatUserMessagesAdapter(List<ChatThread> chatThreads, RecyclerViewClickListener listener, ChatMode chatMode) {
        this.mChatThreads = chatThreads;
        this.mListener = listener;
        this.mChatMode = chatMode;
    }

    public void setData(List<ChatThread> chatThreads) {
        this.mChatThreads = chatThreads;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThreadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThreadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_thread, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThreadViewHolder holder, int position) {
        ChatThread thread = mChatThreads.get(position);
        String name = thread.getThreadName() == null ? "" : thread.getThreadName();
        holder.name.setText(name);
        holder.initial.setText(name.isEmpty() ? "-" : name.substring(0, 1).toUpperCase());
        int colour = mChatMode == ChatMode.GROUP
                ? ChatUtils.getInstance().getColorForStudentName(position)
                : ChatUtils.getInstance().getColorForStudentName(thread.getThreadName());
        holder.initial.getBackground().mutate().setTint(colour);
        String message = thread.getMessage();
        if (message == null || message.isEmpty()) {
            message = "text".equals(thread.getMessageType()) ? "" : thread.getMessageType();
        }
        if (mChatMode == ChatMode.GROUP && thread.getSenderName() != null && !message.isEmpty()) {
            message = thread.getSenderName() + ": " + message;
        }
        holder.message.setText(message);
        holder.time.setText(thread.getMessageTime() == null ? ""
                : DateUtils.getRelativeTimeSpanString(thread.getMessageTime().getTime()));
        if (thread.getUnSeenCount() > 0) {
            holder.unseen.setVisibility(View.VISIBLE);
            holder.unseen.setText(String.valueOf(thread.getUnSeenCount()));
        } else {
            holder.unseen.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mChatThreads == null ? 0 : mChatThreads.size();
    }

    static class ThreadViewHolder extends RecyclerView.ViewHolder {
        final TextView initial, name, message, time, unseen;

        ThreadViewHolder(View itemView) {
            super(itemView);
            initial = itemView.findViewById(R.id.thread_initial);
            name = itemView.findViewById(R.id.thread_name);
            message = itemView.findViewById(R.id.thread_message);
            time = itemView.findViewById(R.id.thread_time);
            unseen = itemView.findViewById(R.id.thread_unseen_count);
        }
    }
}
