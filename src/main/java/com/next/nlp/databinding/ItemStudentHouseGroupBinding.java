/*
 * Maps item_student_house_group to typed fields for the house image and label, the group list and
 * the title and empty-state text views. inflate builds the tree and hands its root to bind. bind
 * looks up all eight children by id and builds an instance only when every one is present. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemStudentHouseGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHouseImgLabel;

  @NonNull
  public final ImageView imvHouseImg;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final TextView tvEmptyGroup;

  @NonNull
  public final TextView tvEmptyHouse;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvTitleGroup;

  @NonNull
  public final TextView tvTitleHouse;

  private ItemStudentHouseGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHouseImgLabel, @NonNull ImageView imvHouseImg,
      @NonNull RecyclerView rvGroupList, @NonNull TextView tvEmptyGroup,
      @NonNull TextView tvEmptyHouse, @NonNull TextView tvHouseName, @NonNull TextView tvTitleGroup,
      @NonNull TextView tvTitleHouse) {
    this.rootView = rootView;
    this.flHouseImgLabel = flHouseImgLabel;
    this.imvHouseImg = imvHouseImg;
    this.rvGroupList = rvGroupList;
    this.tvEmptyGroup = tvEmptyGroup;
    this.tvEmptyHouse = tvEmptyHouse;
    this.tvHouseName = tvHouseName;
    this.tvTitleGroup = tvTitleGroup;
    this.tvTitleHouse = tvTitleHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_student_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentHouseGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves the failing id in place. If
    // imvHouseImg and tvTitleHouse are both absent, the break fires at imvHouseImg and only that
    // id is named.
    missingId: {
      id = R.ViewIds.flHouseImgLabel;
      FrameLayout flHouseImgLabel = ViewBindings.findChildViewById(rootView, id);
      if (flHouseImgLabel == null) {
        break missingId;
      }

      id = R.ViewIds.imvHouseImg;
      ImageView imvHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (imvHouseImg == null) {
        break missingId;
      }

      id = R.ViewIds.rvGroupList;
      // The RecyclerView is only found here. This class sets no adapter or layout manager on it.
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyGroup;
      // tvEmptyGroup and tvEmptyHouse are required like the other children, so bind throws if
      // either id is absent from the layout.
      TextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroup == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyHouse;
      TextView tvEmptyHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHouse == null) {
        break missingId;
      }

      id = R.ViewIds.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitleGroup;
      TextView tvTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitleHouse;
      TextView tvTitleHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of
      // another type throws ClassCastException rather than a missing-id error.
      return new ItemStudentHouseGroupBinding((ConstraintLayout) rootView, flHouseImgLabel,
          imvHouseImg, rvGroupList, tvEmptyGroup, tvEmptyHouse, tvHouseName, tvTitleGroup,
          tvTitleHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
