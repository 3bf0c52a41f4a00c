/*
 * Row holder for a family-details list. It keeps a nested list and a primary-contact label, found
 * directly in the constructor, plus a parent layout that is filled in by a generated binding.
 */
package com.next.nlp.admin.personalinfo.staff.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.next.nlp.R;

public class FamilyDetailsItemHolder extends RecyclerView.ViewHolder {
    public TextView primaryContact;
    public RecyclerView rv;
    /**
     * The constructor leaves this unset; only FamilyDetailsItemHolder_ViewBinding assigns it.
     */
    @BindView(R.id.parent) public LinearLayout linearLayout;

    public FamilyDetailsItemHolder(View itemView) {
        super(itemView);
        rv = itemView.findViewById(R.id.rv_member_details);
        primaryContact = itemView.findViewById(R.id.primary_contact);
    }
}
