/*
 * Holds typed references to the views of the class_section_item layout, found once by bind on a
 * RelativeLayout root. Both inflate methods route through bind, so the lookups and the
 * missing-view error are the same whichever entry point a caller uses.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ClassSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classSection;

  @NonNull
  public final TextView markedNo;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView rightArrow;

  private ClassSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classSection, @NonNull TextView markedNo, @NonNull RelativeLayout parent,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.classSection = classSection;
    this.markedNo = markedNo;
    this.parent = parent;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // addView does the attaching only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.class_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run in the order class_section, marked_no, right_arrow, and the first one that comes
    // back null is the ID reported.
    missingId: {
      id = R.ViewIds.class_section;
      TextView classSection = ViewBindings.findChildViewById(rootView, id);
      if (classSection == null) {
        break missingId;
      }

      id = R.ViewIds.marked_no;
      TextView markedNo = ViewBindings.findChildViewById(rootView, id);
      if (markedNo == null) {
        break missingId;
      }

      // The parent field is the root itself, cast rather than looked up, so it can never be the
      // missing view, and getRoot and parent return the same RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.ViewIds.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new ClassSectionItemBinding((RelativeLayout) rootView, classSection, markedNo, parent,
          rightArrow);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
