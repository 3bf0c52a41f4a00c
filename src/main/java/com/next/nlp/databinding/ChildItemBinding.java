/*
 * Binds a child list item: a RelativeLayout root holding the child's photo, name, admission
 * number, class and section, and visitor relation. The inflate overloads inflate the item and
 * delegate to bind. bind finds the five views in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with that resource's name.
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

public final class ChildItemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it for use as an item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childAdmno;

  @NonNull
  public final TextView childClassAndSection;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView childPhoto;

  @NonNull
  public final TextView visitorRelation;

  /**
   * Private, so every field is set only after bind has found all five children.
   */
  private ChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView childAdmno,
      @NonNull TextView childClassAndSection, @NonNull TextView childName,
      @NonNull ImageView childPhoto, @NonNull TextView visitorRelation) {
    this.rootView = rootView;
    this.childAdmno = childAdmno;
    this.childClassAndSection = childClassAndSection;
    this.childName = childName;
    this.childPhoto = childPhoto;
    this.visitorRelation = visitorRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params while attachment stays with the
    // attachToParent flag.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // Lookup order sets which ID is reported: if child_name and visitor_relation are both absent,
    // the loop stops at child_name and never looks up the later views.
    int id;
    missingId: {
      id = R.id.child_Admno;
      TextView childAdmno = ViewBindings.findChildViewById(rootView, id);
      if (childAdmno == null) {
        break missingId;
      }

      id = R.id.child_class_and_section;
      TextView childClassAndSection = ViewBindings.findChildViewById(rootView, id);
      if (childClassAndSection == null) {
        break missingId;
      }

      id = R.id.child_name;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.child_photo;
      ImageView childPhoto = ViewBindings.findChildViewById(rootView, id);
      if (childPhoto == null) {
        break missingId;
      }

      id = R.id.visitor_relation;
      TextView visitorRelation = ViewBindings.findChildViewById(rootView, id);
      if (visitorRelation == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-RelativeLayout root throws a
      // ClassCastException.
      return new ChildItemBinding((RelativeLayout) rootView, childAdmno, childClassAndSection,
          childName, childPhoto, visitorRelation);
    }
    // id still holds the failed lookup's ID, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
