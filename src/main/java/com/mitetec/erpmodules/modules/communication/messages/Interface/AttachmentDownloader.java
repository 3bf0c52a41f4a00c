package com.mitetec.erpmodules.modules.communication.messages.Interface;

import android.view.View;

/** Told when the download icon of an attachment row is tapped. */
public interface AttachmentDownloader {
    void onDownloadIconClicked(View attachmentLayout, View downloadIcon, int position);
}
