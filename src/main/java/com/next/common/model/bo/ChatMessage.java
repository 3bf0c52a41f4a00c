package com.next.common.model.bo;

/**
 * A chat message as read from the chat database or prepared on this device: its text or
 * attachment, who sent it and when (server time, ms). messageType is "text" for plain messages and
 * the attachment's kind otherwise.
 */
public class ChatMessage {

    public enum MessageType { text, image, video, audio, document }

    public String id;
    public String messageContent;
    public MessageType messageType = MessageType.text;
    public long messageTime;
    public String senderId;
    public String senderName;
    public String relation;
    public String studentName;
    public ChatAttachment attachment;
    public boolean isDeleted;
}
