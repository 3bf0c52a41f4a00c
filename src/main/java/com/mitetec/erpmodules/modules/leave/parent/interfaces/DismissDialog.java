package com.mitetec.erpmodules.modules.leave.parent.interfaces;

/** Marks an owner that a leave dialog can ask to close it. */
public interface DismissDialog {
}
