/*
 * A plain holder for one row in the chat threads list: the thread's id, mode and display name and
 * image, and the latest message's text, type, time, id and sender, with the thread's unseen count.
 * Getters and setters only read and write the fields, except that the message type falls back to
 * "text" when it is unset.
 */
package com.mitetec.erpmodules.modules.communication.chat.model;

import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode;

import java.util.Date;

public class ChatThread {
    private String threadId;
    private String message;
    private String groupInfo;
    private String messageType;
    private String tagText;
    private Date messageTime;
    private String messageId;
    private String senderName;
    /**
     * Count of messages in the thread not yet seen; it stays 0 until setUnSeenCount is called.
     */
    private long unSeenCount;
    /**
     * Whether the row is a one-to-one or a group thread; the list screen reads it to decide how to
     * parse the thread id.
     */
    private ChatMode chatMode;


    // Thread name and image URL shown for the thread in the threads list

    private String threadName;

    private String threadImage;

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(String groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getThreadImage() {
        return threadImage;
    }

    public void setThreadImage(String threadImage) {
        this.threadImage = threadImage;
    }

    public long getUnSeenCount() {
        return unSeenCount;
    }

    public ChatMode getChatMode() {
        return chatMode;
    }

    public void setChatMode(ChatMode chatMode) {
        this.chatMode = chatMode;
    }

    public void setUnSeenCount(long unSeenCount) {
        this.unSeenCount = unSeenCount;
    }

    /**
     * Returns "text" for both null and "" so callers never see an empty type; any other stored
     * value is returned unchanged.
     */
    public String getMessageType() {
        if (messageType == null || messageType.isEmpty()) {
            return "text";
        }
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
