package com.next.nlp.admin.userlist.interfaces;

import com.next.nlp.admin.userlist.fragment.BottomUserContactFragment;

/**
 * A contact row's action was tapped: call or text the number, or mail the address.
 */
public interface OnContactActionSelectedListener {
    void onContactTypeSelected(BottomUserContactFragment.CONTACT_TYPE contactType, String value);
}
