/*
 * Each bind sets all four texts from the ContactDetailsDAO at that position, then chooses by
 * isClickable between the two action icons and the right label block; a row never shows both. The
 * list passed in is used directly rather than copied, so its current size is the item count. Icon
 * taps go to OnContactActionSelectedListener with a contact type and the row's left value.
 */
package com.next.nlp.admin.userlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.admin.userlist.dao.ContactDetailsDAO;
import com.next.nlp.admin.userlist.interfaces.OnContactActionSelectedListener;
import com.next.nlp.databinding.ItemUserContactDetailLayoutBinding;

import java.util.List;

/**
 * The quick-contact rows. A clickable row shows the icons of its two actions (call and SMS, or
 * mail); tapping one hands the row's value to the listener. An info-only row shows its right label
 * and value instead of the icons.
 */
public class UserContactDetailsAdapter extends RecyclerView.Adapter<UserContactDetailsAdapter.ContactViewHolder> {

    private final List<ContactDetailsDAO> mContactDetails;
    private final OnContactActionSelectedListener mListener;

    public UserContactDetailsAdapter(List<ContactDetailsDAO> contactDetails, OnContactActionSelectedListener listener) {
        mContactDetails = contactDetails;
        mListener = listener;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(ItemUserContactDetailLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactDetailsDAO dao = mContactDetails.get(position);
        ItemUserContactDetailLayoutBinding b = holder.binding;
        b.leftLabel.setText(dao.getLeftLabel());
        b.leftValue.setText(dao.getLeftValue());
        b.rightLabel.setText(dao.getRightLabel());
        b.rightValue.setText(dao.getRightValue());
        // E.g. clickable false with rightValue set shows the right block; clickable true hides it
        // whatever the value; an empty string still counts as present.
        boolean hasRight = dao.getRightValue() != null;
        b.rightLabelsLayout.setVisibility(!dao.isClickable() && hasRight ? View.VISIBLE : View.GONE);
        int icons = dao.isClickable() ? View.VISIBLE : View.GONE;
        b.leftIcon.setVisibility(icons);
        b.rightIcon.setVisibility(icons);
        if (dao.isClickable()) {
            b.leftIcon.setText(iconText(dao.getLeftContactType()));
            b.rightIcon.setText(iconText(dao.getRightContactType()));
            // The lambda captures this bind's dao, so a recycled holder reports the row it was
            // last bound to.
            b.leftIcon.setOnClickListener(v -> mListener.onContactTypeSelected(dao.getLeftContactType(), dao.getLeftValue()));
            // Both sides act on the row's one value; for mail the two icons are the same action.
            b.rightIcon.setOnClickListener(v -> mListener.onContactTypeSelected(dao.getRightContactType(), dao.getLeftValue()));
        } else {
            // Drops the previous row's click listeners from a recycled holder, so they keep no
            // reference to that row's dao.
            b.leftIcon.setOnClickListener(null);
            b.rightIcon.setOnClickListener(null);
        }
    }

    /**
     * The icon label is the enum constant's name; a null type gives an empty label.
     */
    private static String iconText(Enum<?> contactType) {
        return contactType == null ? "" : contactType.name();
    }

    @Override
    public int getItemCount() {
        return mContactDetails.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding of item_user_contact_detail_layout; every view onBindViewHolder sets is
         * reached through it.
         */
        final ItemUserContactDetailLayoutBinding binding;

        ContactViewHolder(ItemUserContactDetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
