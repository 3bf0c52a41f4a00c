/*
 * Base binding for the request and announcement card, a CardView whose text views and category row
 * are exposed as non-null fields. It also carries one bindable ParentForm variable named response.
 * The protected constructor stores the views that a subclass maps from the layout. setResponse is
 * left abstract for that subclass to implement, while getResponse only reads the stored value.
 * Static inflate and bind factories build the binding from an inflater or from an existing view,
 * and the non-deprecated ones pass the default component on.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.next.nlp.R;

/**
 * Data binding base for request_announcement_cardview_layout. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class RequestAnnouncementCardviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView announcementTypeText;

  @NonNull
  public final android.widget.LinearLayout categoryTypeLayout;

  @NonNull
  public final android.widget.TextView dueDateTiltle;

  @NonNull
  public final android.widget.TextView dueDateValue;

  @NonNull
  public final android.widget.TextView formNotActiveText;

  @NonNull
  public final android.widget.TextView formSubjectText;

  @NonNull
  public final androidx.cardview.widget.CardView parentFormCardLayout;

  @NonNull
  public final android.widget.TextView requestTypeText;

  @Bindable
  protected com.next.nlp.admin.requestandannouncement.bo.ParentForm mResponse;

  /**
   * A subclass must pass the views in exactly this order, since each argument is stored in the
   * field of the same position. The local field count tells the base class how many observables it
   * may track.
   */
  protected RequestAnnouncementCardviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView announcementTypeText,
      android.widget.LinearLayout categoryTypeLayout,
      android.widget.TextView dueDateTiltle,
      android.widget.TextView dueDateValue,
      android.widget.TextView formNotActiveText,
      android.widget.TextView formSubjectText,
      androidx.cardview.widget.CardView parentFormCardLayout,
      android.widget.TextView requestTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementTypeText = announcementTypeText;
    this.categoryTypeLayout = categoryTypeLayout;
    this.dueDateTiltle = dueDateTiltle;
    this.dueDateValue = dueDateValue;
    this.formNotActiveText = formNotActiveText;
    this.formSubjectText = formSubjectText;
    this.parentFormCardLayout = parentFormCardLayout;
    this.requestTypeText = requestTypeText;
  }

  /**
   * Abstract here, so the concrete binding decides how a new form, or null, reaches the card's
   * views.
   */
  public abstract void setResponse(@Nullable com.next.nlp.admin.requestandannouncement.bo.ParentForm response);

  @Nullable
  public com.next.nlp.admin.requestandannouncement.bo.ParentForm getResponse() {
    // Returns only the stored field, with no rebind or copy, so a caller sees the same form object
    // that was set.
    return mResponse;
  }

  @NonNull
  public static RequestAnnouncementCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params, and the card
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestAnnouncementCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestAnnouncementCardviewLayoutBinding>inflateInternal(inflater, R.layout.request_announcement_cardview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestAnnouncementCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestAnnouncementCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the card is returned detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<RequestAnnouncementCardviewLayoutBinding>inflateInternal(inflater, R.layout.request_announcement_cardview_layout, null, false, component);
  }

  public static RequestAnnouncementCardviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestAnnouncementCardviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from request_announcement_cardview_layout.
    // The cast assumes the view came from that layout.
    return (RequestAnnouncementCardviewLayoutBinding)bind(component, view, R.layout.request_announcement_cardview_layout);
  }
}
