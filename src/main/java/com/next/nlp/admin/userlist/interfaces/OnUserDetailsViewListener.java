package com.next.nlp.admin.userlist.interfaces;

import android.widget.ImageView;

/**
 * The quick-contact sheet was dragged up: the list opens the user's 360 page, the photo view
 * given for the transition.
 */
public interface OnUserDetailsViewListener {
    void onView360DetailsListener(ImageView userImage);
}
