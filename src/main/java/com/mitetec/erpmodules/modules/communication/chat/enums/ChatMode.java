package com.mitetec.erpmodules.modules.communication.chat.enums;

/** One-to-one chats (staff and a student's parent) or class/section/subject group chats. */
public enum ChatMode {
    SINGLE, GROUP
}
