/*
 * Generated ButterKnife binding that fills and later clears the parent layout field of a
 * FamilyDetailsItemHolder.
 */
package com.next.nlp.admin.personalinfo.staff.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

public class FamilyDetailsItemHolder_ViewBinding implements Unbinder {
    private FamilyDetailsItemHolder target;

    public FamilyDetailsItemHolder_ViewBinding(FamilyDetailsItemHolder target, View source) {
        this.target = target;

        // The view is required: the lookup throws when the row layout has no view with this id or
        // the view has a different type.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyDetailsItemHolder target = this.target;
        // unbind may run only once. Clearing target first makes a second call throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
    }
}
