/*
 * Binds the QR resource card layout to typed fields. Both inflate overloads build the tree from
 * qr_resource_card and pass its root to bind. bind resolves the name text, the background,
 * identifier, lock-status and type-indicator images, and the status RelativeLayout by id. The card
 * root is stored twice: as the private root returned by getRoot and as the public
 * resourceCardParentLayout, so both refer to one CardView. A missing child stops binding with an
 * exception that names its id.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class QrResourceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTypeBackground;

  @NonNull
  public final ImageView itemTypeIdentifier;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CardView resourceCardParentLayout;

  @NonNull
  public final ImageView resourceLockStatus;

  @NonNull
  public final RelativeLayout resourceStatusParentLayout;

  @NonNull
  public final ImageView resourceTypeIndicator;

  private QrResourceCardBinding(@NonNull CardView rootView, @NonNull TextView itemName,
      @NonNull ImageView itemTypeBackground, @NonNull ImageView itemTypeIdentifier,
      @NonNull CardView resourceCardParentLayout, @NonNull ImageView resourceLockStatus,
      @NonNull RelativeLayout resourceStatusParentLayout,
      @NonNull ImageView resourceTypeIndicator) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemTypeBackground = itemTypeBackground;
    this.itemTypeIdentifier = itemTypeIdentifier;
    this.resourceCardParentLayout = resourceCardParentLayout;
    this.resourceLockStatus = resourceLockStatus;
    this.resourceStatusParentLayout = resourceStatusParentLayout;
    this.resourceTypeIndicator = resourceTypeIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrResourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrResourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card itself; a true attachToParent
    // then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.qr_resource_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrResourceCardBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing id is reported.
    int id;
    // A null result breaks out with id left at the failing lookup; the throw after this block
    // depends on that value.
    missingId: {
      id = R.id_2.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // This card looks up the camelCase id itemTypeBackground, while the session card looks up
      // item_type_background; the layout must declare the camelCase form for this step to succeed.
      id = R.id_2.itemTypeBackground;
      ImageView itemTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeBackground == null) {
        break missingId;
      }

      id = R.id_2.item_type_identifier;
      ImageView itemTypeIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIdentifier == null) {
        break missingId;
      }

      // No lookup here: the card's parent layout is the root itself, so this step cannot fail and
      // leaves id untouched.
      CardView resourceCardParentLayout = (CardView) rootView;

      id = R.id_2.resource_lock_status;
      ImageView resourceLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (resourceLockStatus == null) {
        break missingId;
      }

      id = R.id_2.resource_status_parent_layout;
      RelativeLayout resourceStatusParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceStatusParentLayout == null) {
        break missingId;
      }

      id = R.id_2.resource_type_indicator;
      ImageView resourceTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeIndicator == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other class throws ClassCastException before an
      // instance exists.
      return new QrResourceCardBinding((CardView) rootView, itemName, itemTypeBackground,
          itemTypeIdentifier, resourceCardParentLayout, resourceLockStatus,
          resourceStatusParentLayout, resourceTypeIndicator);
    }
    // Reached only by a break, so id names the first absent view in lookup order, for example
    // resource_lock_status when the three before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
