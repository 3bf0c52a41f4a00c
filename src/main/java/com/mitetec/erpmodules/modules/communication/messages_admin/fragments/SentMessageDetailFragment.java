/*
 * onCreateView only finds the text views. onViewCreated then redraws a message already held from
 * an earlier view of the same fragment instance, or parses the batch id and asks
 * RecipientSelectionModel to fetch the message, with this fragment as its callback. A
 * MyMessageContentResponse result is stored in mMessage and drawn by show. Any other result, a
 * failure or a lost connection ends in onFailure, which hides the progress and shows the error
 * text. Each callback returns early once the view is gone.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.DateUtils;
import com.next.nlp.nextcommunication.model.AttachmentResponse;
import com.next.nlp.nextcommunication.model.MyMessageContentResponse;

/**
 * One of my sent messages (arguments "batchId" and "medium"): subject, when it went, its content
 * and the names of its attachments. A missing or non-numeric batch id shows the error text.
 */
public class SentMessageDetailFragment extends BaseFragment implements ServerCallListener {

    private TextView mSubject, mDate, mContent, mAttachments, mErrorTxt;
    /**
     * The field outlives the view, so recreating the view redraws the message without fetching it
     * again.
     */
    private MyMessageContentResponse mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sent_message_detail, container, false);
        mSubject = view.findViewById(R.id.sent_subject);
        mDate = view.findViewById(R.id.sent_date);
        mContent = view.findViewById(R.id.sent_content);
        mAttachments = view.findViewById(R.id.sent_attachments);
        mErrorTxt = view.findViewById(R.id.error_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A message already held is shown at once and no request is made.
        if (mMessage != null) {
            show();
            return;
        }
        Bundle args = getArguments();
        Long batchId = null;
        try {
            // The argument must be stored as a String. Missing or non-numeric text, such as "" or
            // "abc", makes valueOf throw, and the catch leaves batchId null.
            batchId = args == null ? null : Long.valueOf(args.getString("batchId", ""));
        } catch (NumberFormatException ignored) {
        }
        if (batchId == null) {
            // Ends in the same error path used for server failures.
            onFailure(getString(R.string.app_batch_id_not_exist));
            return;
        }
        // The progress indicator stays up until onSuccess or onFailure hides it.
        mNavigationListener.showProgress(true);
        // args cannot be null here, since batchId was parsed from it. A missing "medium" falls
        // back to "Sms".
        new RecipientSelectionModel(this).fetchSentMessage(args.getString("medium", "Sms"), batchId);
    }

    private void show() {
        // The error text is hidden in case an earlier failure left it showing.
        mErrorTxt.setVisibility(View.GONE);
        mSubject.setText(mMessage.getSubject());
        mDate.setText(mMessage.getCreatedOn() == null ? ""
                : DateUtils.getDateString(mMessage.getCreatedOn().getTime(), "dd MMM yyyy, hh:mm a"));
        // The content is parsed as HTML, so tags in it are rendered rather than shown as text. A
        // null content shows blank.
        mContent.setText(mMessage.getContent() == null ? "" : Html.fromHtml(mMessage.getContent(), Html.FROM_HTML_MODE_LEGACY));
        StringBuilder names = new StringBuilder();
        if (mMessage.getAttachments() != null) {
            for (AttachmentResponse attachment : mMessage.getAttachments()) {
                // Names are separated by newlines, so "a.pdf" and "b.jpg" show as two lines. With
                // no attachments, the view is hidden below.
                if (names.length() > 0) names.append('\n');
                names.append(attachment.getName());
            }
        }
        mAttachments.setVisibility(names.length() > 0 ? View.VISIBLE : View.GONE);
        mAttachments.setText(names);
    }

    @Override
    public void onSuccess(Object data) {
        // A result arriving after the view is destroyed is ignored, so no view fields are touched.
        if (getView() == null) return;
        mNavigationListener.showProgress(false);
        if (data instanceof MyMessageContentResponse) {
            mMessage = (MyMessageContentResponse) data;
            show();
        } else {
            // A result of any other type is shown as a general error.
            onFailure(getString(R.string.app_some_error_has_occured));
        }
    }

    @Override
    public void onFailure(String msg) {
        if (getView() == null) return;
        mNavigationListener.showProgress(false);
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText(msg);
    }

    @Override
    public void onNoConnection() {
        // Uses mContext rather than getString, and shows the no-connection text through the usual
        // error path.
        onFailure(mContext.getString(R.string.app_no_internet_connection));
    }
}
