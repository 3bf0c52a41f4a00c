/*
 * Binds the change-password layout. inflate builds the tree from
 * R.layout.fragment_change_password, and bind looks up seven descendant views by id and passes
 * them, with the ScrollView root, to the private constructor. The binding exposes two
 * TextInputEditText fields with their TextInputLayout wrappers, a button, a background image and
 * an IconTextView. If any id is missing, bind throws rather than return a partial binding.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.common.customviews.IconTextView;
import com.next.nlp.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextInputEditText confirmPasswordEditTxt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final IconTextView instructions;

  @NonNull
  public final TextInputEditText newPasswordEditTxt;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull Button changeBtn,
      @NonNull TextInputEditText confirmPasswordEditTxt,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull IconTextView instructions,
      @NonNull TextInputEditText newPasswordEditTxt, @NonNull TextInputLayout newPasswordLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.changeBtn = changeBtn;
    this.confirmPasswordEditTxt = confirmPasswordEditTxt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.instructions = instructions;
    this.newPasswordEditTxt = newPasswordEditTxt;
    this.newPasswordLayout = newPasswordLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no container; it is the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root and not parent;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order listed, and the first null breaks out with id naming that view.
    missingId: {
      id = R.ViewIds.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.ViewIds.change_btn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_password_edit_txt;
      TextInputEditText confirmPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditTxt == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.ViewIds.instructions;
      // The result of findChildViewById is assigned to the com.next.common.customviews
      // IconTextView type, so a view of another class under this id fails with ClassCastException.
      IconTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.ViewIds.new_password_edit_txt;
      TextInputEditText newPasswordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditTxt == null) {
        break missingId;
      }

      id = R.ViewIds.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      // The cast requires the root of fragment_change_password to be a ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, backgroundImage, changeBtn,
          confirmPasswordEditTxt, confirmPasswordLayout, instructions, newPasswordEditTxt,
          newPasswordLayout);
    }
    // For example, if only new_password_layout is missing, the six earlier lookups succeed and id
    // is R.ViewIds.new_password_layout when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
