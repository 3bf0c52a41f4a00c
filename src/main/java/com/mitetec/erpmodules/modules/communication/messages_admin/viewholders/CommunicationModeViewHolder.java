/*
 * Looks up the four views of one medium row once, so the compose screen can set the check, label
 * and counts through fields instead of repeated lookups.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mitetec.erpmodules.R;

/** One medium's row of the compose screen: its check box, name and valid/invalid contact counts. */
public class CommunicationModeViewHolder {

    public final CheckBox mCheckBox;
    public final TextView mCommunicationModeTxt;
    public final TextView mValidCountTxt;
    public final TextView mInvalidCountTxt;

    public CommunicationModeViewHolder(View view) {
        // All four ids must be in the row layout, since findViewById returns null for a missing
        // one.
        mCheckBox = view.findViewById(R.id.mode_check_box);
        mCommunicationModeTxt = view.findViewById(R.id.communication_mode_txt);
        mValidCountTxt = view.findViewById(R.id.valid_count_txt);
        mInvalidCountTxt = view.findViewById(R.id.invalid_count_txt);
    }
}
