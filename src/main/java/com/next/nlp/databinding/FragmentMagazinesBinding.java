/*
 * Binds the fragment_magazines layout, a LinearLayout root with an error text view and a yearly
 * magazine container, to two typed fields. inflate builds the tree and passes it to bind; bind
 * looks up both ids in order and throws if either is absent, so a returned object always has both
 * fields set.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentMagazinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout yearlyMagazineLayout;

  private FragmentMagazinesBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout yearlyMagazineLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.yearlyMagazineLayout = yearlyMagazineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated unattached and then added,
   * so unless attaching, parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_magazines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // error_text is checked before yearly_magazine_layout, so when both are missing the exception
    // names error_text.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.yearly_magazine_layout;
      LinearLayout yearlyMagazineLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyMagazineLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails here with a
      // ClassCastException even though both children were found.
      return new FragmentMagazinesBinding((LinearLayout) rootView, errorText,
          yearlyMagazineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
