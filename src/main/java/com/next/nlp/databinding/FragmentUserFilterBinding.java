/*
 * Binds the fragment_user_filter layout, rooted in a RelativeLayout, to five child views: an apply
 * button, three RelativeLayout filter sections and a NestedScrollView. inflate creates the tree
 * and passes it to bind, which checks each view in turn. bind then either builds the holder or
 * throws a NullPointerException naming the first id it could not find. The holder keeps final
 * references only, so it neither re-reads the tree nor notices views removed later.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * Only bind creates instances, through the private constructor, so every field is non-null.
 */
public final class FragmentUserFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RelativeLayout departmentFilterLayout;

  @NonNull
  public final RelativeLayout genderFilterLayout;

  /**
   * Found by id like the other views; bind does not check that the filter layouts sit inside this
   * scroll view, only that each exists under the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout sectionFilterLayout;

  private FragmentUserFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
      @NonNull RelativeLayout departmentFilterLayout, @NonNull RelativeLayout genderFilterLayout,
      @NonNull NestedScrollView nestedScrollview, @NonNull RelativeLayout sectionFilterLayout) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.departmentFilterLayout = departmentFilterLayout;
    this.genderFilterLayout = genderFilterLayout;
    this.nestedScrollview = nestedScrollview;
    this.sectionFilterLayout = sectionFilterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root; attaching happens below
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a view that cannot be found still causes a throw with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Exits at the first view not found; for example, with gender_filter_layout absent, the apply
    // and department lookups succeed, id is left at gender_filter_layout and the two later lookups
    // never run.
    missingId: {
      id = R.ViewIds.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.department_filter_layout;
      RelativeLayout departmentFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentFilterLayout == null) {
        break missingId;
      }

      id = R.ViewIds.gender_filter_layout;
      RelativeLayout genderFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderFilterLayout == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.ViewIds.section_filter_layout;
      RelativeLayout sectionFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFilterLayout == null) {
        break missingId;
      }

      // The cast happens only after all five lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FragmentUserFilterBinding((RelativeLayout) rootView, applyBtn,
          departmentFilterLayout, genderFilterLayout, nestedScrollview, sectionFilterLayout);
    }
    // Resolves the remaining id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
