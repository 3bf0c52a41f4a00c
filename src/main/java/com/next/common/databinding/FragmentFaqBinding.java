/*
 * Wraps the fragment_faq layout, whose root is a LinearLayout holding one RecyclerView, in a typed
 * holder. inflate builds the tree, adds it to the parent only on request, and calls bind. bind
 * finds the list by id, or throws a NullPointerException naming that id when the list is absent.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqFragmentRecyclerview;

  private FragmentFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqFragmentRecyclerview) {
    this.rootView = rootView;
    this.faqFragmentRecyclerview = faqFragmentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only shapes the layout params, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_fragment_recyclerview;
      RecyclerView faqFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (faqFragmentRecyclerview == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind must be given this layout's LinearLayout root.
      return new FragmentFaqBinding((LinearLayout) rootView, faqFragmentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
