/*
 * Holds typed handles to the views of the create-or-edit activity form, plus the static calls that
 * inflate or bind that layout. Two concrete subclasses exist, one for the default layout and one
 * for the large-screen variant. Both look up the same thirty-four ids in the same order and pass
 * them to the protected constructor, so callers can use the fields without knowing which variant
 * was inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the forms that take an Object component.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.mitetec.studentworkspace.R;
import com.next.common.customviews.MediaGroupingWidget;

/**
 * Abstract binding for layout fragment_create_or_edit_activity. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentCreateOrEditActivityBinding extends ViewDataBinding {
  /**
   * addAttachments and retryUpload are typed as plain View, so only View methods, such as click
   * listeners and visibility, are available without a cast.
   */
  @NonNull
  public final View addAttachments;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout fileCountLayout;

  @NonNull
  public final LinearLayout fileUploadProgressLayout;

  @NonNull
  public final ImageView loading;

  /**
   * The lyt fields typed TextInputLayout come from the Material library. Of the tv fields, only
   * tvActivityName, tvDate and tvDescription are typed EditText, so the others cannot be treated
   * as editable input without a cast.
   */
  @NonNull
  public final TextInputLayout lytActivityName;

  @NonNull
  public final TextInputLayout lytClass;

  @NonNull
  public final TextInputLayout lytCourse;

  @NonNull
  public final LinearLayout lytData;

  @NonNull
  public final TextInputLayout lytDate;

  @NonNull
  public final TextInputLayout lytDescription;

  @NonNull
  public final LinearLayout lytError;

  @NonNull
  public final TextInputLayout lytLearningObjective;

  @NonNull
  public final TextInputLayout lytSection;

  @NonNull
  public final TextInputLayout lytStudent;

  @NonNull
  public final TextInputLayout lytTime;

  /**
   * MediaGroupingWidget comes from the shared customviews package, and the layout must use that
   * class or a subclass for the cast in the concrete classes to pass.
   */
  @NonNull
  public final MediaGroupingWidget mediaGroupWidget;

  @NonNull
  public final LinearLayout noAttachmentsParentLyt;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View retryUpload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvActivityName;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final EditText tvDate;

  @NonNull
  public final EditText tvDescription;

  @NonNull
  public final TextView tvLearningObjective;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView uploadFileCount;

  /**
   * A Material LinearProgressIndicator; nothing here sets its progress or visibility, so that is
   * left to the caller.
   */
  @NonNull
  public final LinearProgressIndicator uploadProgress;

  @NonNull
  public final TextView uploadStatusText;

  /**
   * Takes the thirty-four views sorted by name, in the same order as slots 1 to 34 in both
   * subclasses. Adding a view means changing this signature, the fields and both id tables
   * together.
   */
  protected FragmentCreateOrEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View addAttachments, TextView errorText, LinearLayout fileCountLayout, LinearLayout fileUploadProgressLayout, ImageView loading, TextInputLayout lytActivityName, TextInputLayout lytClass, TextInputLayout lytCourse, LinearLayout lytData, TextInputLayout lytDate, TextInputLayout lytDescription, LinearLayout lytError, TextInputLayout lytLearningObjective, TextInputLayout lytSection, TextInputLayout lytStudent, TextInputLayout lytTime, MediaGroupingWidget mediaGroupWidget, LinearLayout noAttachmentsParentLyt, Button retryButton, View retryUpload, Toolbar toolbar, EditText tvActivityName, TextView tvClass, TextView tvCourse, EditText tvDate, EditText tvDescription, TextView tvLearningObjective, TextView tvSave, TextView tvSection, TextView tvStudent, TextView tvTime, TextView uploadFileCount, LinearProgressIndicator uploadProgress, TextView uploadStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachments = addAttachments;
    this.errorText = errorText;
    this.fileCountLayout = fileCountLayout;
    this.fileUploadProgressLayout = fileUploadProgressLayout;
    this.loading = loading;
    this.lytActivityName = lytActivityName;
    this.lytClass = lytClass;
    this.lytCourse = lytCourse;
    this.lytData = lytData;
    this.lytDate = lytDate;
    this.lytDescription = lytDescription;
    this.lytError = lytError;
    this.lytLearningObjective = lytLearningObjective;
    this.lytSection = lytSection;
    this.lytStudent = lytStudent;
    this.lytTime = lytTime;
    this.mediaGroupWidget = mediaGroupWidget;
    this.noAttachmentsParentLyt = noAttachmentsParentLyt;
    this.retryButton = retryButton;
    this.retryUpload = retryUpload;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvClass = tvClass;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLearningObjective = tvLearningObjective;
    this.tvSave = tvSave;
    this.tvSection = tvSection;
    this.tvStudent = tvStudent;
    this.tvTime = tvTime;
    this.uploadFileCount = uploadFileCount;
    this.uploadProgress = uploadProgress;
    this.uploadStatusText = uploadStatusText;
  }

  @NonNull
  public static FragmentCreateOrEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. If attachToRoot is true the
    // form is added to root, yet the binding returned wraps the form's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.fragment_create_or_edit_activity. Which subclass comes
    // back depends on the variant the resources resolve to for the device, default or large.
    return ViewDataBinding.<FragmentCreateOrEditActivityBinding>inflateInternal(inflater, R.layout.fragment_create_or_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are honoured only once the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_or_edit_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrEditActivityBinding>inflateInternal(inflater, R.layout.fragment_create_or_edit_activity, null, false, component);
  }

  public static FragmentCreateOrEditActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_create_or_edit_activity of either variant;
    // a binding of another type fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateOrEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrEditActivityBinding)bind(component, view, R.layout.fragment_create_or_edit_activity);
  }
}
