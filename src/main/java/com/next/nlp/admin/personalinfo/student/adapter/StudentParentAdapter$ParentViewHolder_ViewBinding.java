/*
 * Generated ButterKnife binding for StudentParentAdapter.ParentViewHolder. The constructor looks
 * up five required views in the row and assigns them to the holder's fields. unbind nulls all five
 * and then refuses to run again.
 */
package com.next.nlp.admin.personalinfo.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public class StudentParentAdapter$ParentViewHolder_ViewBinding implements Unbinder {
    private StudentParentAdapter.ParentViewHolder target;

    public StudentParentAdapter$ParentViewHolder_ViewBinding(StudentParentAdapter.ParentViewHolder target,
            View source) {
        this.target = target;

        // Each lookup is required and type-checked, and it throws if the inflated row lacks the id
        // or holds another view type, so the layout must provide all five views.
        target.parentImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'parentImageView'", ImageView.class);
        target.headerTitleTextView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleTextView'", TextView.class);
        target.expandImage = Utils.findRequiredViewAsType(source, R.id.expand_image, "field 'expandImage'", IconTextView.class);
        target.primaryContact = Utils.findRequiredViewAsType(source, R.id.primary_contact, "field 'primaryContact'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.details_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentParentAdapter.ParentViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentImageView = null;
        target.headerTitleTextView = null;
        target.expandImage = null;
        target.primaryContact = null;
        target.recyclerView = null;
    }
}
