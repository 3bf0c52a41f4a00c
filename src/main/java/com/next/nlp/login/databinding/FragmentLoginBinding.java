/*
 * Holds typed references to every required view of the login layout, from the credential inputs
 * and sign-in button to the role pickers, school code inputs, FAQ and OTP rows. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up 39 children by id in a
 * fixed order, takes the root itself as loginLayout, and then either builds the binding or throws
 * an exception naming the first id it could not find. All fields are final and set once in the
 * private constructor, so the static methods are the only way to obtain an instance.
 */
package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.next.common.customviews.CustomTextInputLayout;
import com.next.common.customviews.IconTextView;
import com.next.common.customviews.ListenerEditText;
import com.next.nlp.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSignin;

  /**
   * Both this container and manualSchoolCodeLayout are required by bind, so the layout must
   * contain both whatever visibility the screen gives them at runtime.
   */
  @NonNull
  public final RelativeLayout dropDownSchoolCodeLayout;

  /**
   * The three ListenerEditText fields come from separate ids; bind only checks that each id
   * exists, while the declared type is enforced by the cast on assignment.
   */
  @NonNull
  public final ListenerEditText editTextPwd;

  @NonNull
  public final ListenerEditText editTextSchoolCode;

  @NonNull
  public final ListenerEditText editTextUserName;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final TextView faqTxt;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final CardView gPlusSignInBtn;

  @NonNull
  public final TextView howToLoginTxt;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout loginContainer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field can never be the missing
   * one.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout loginRolesLayout;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final TextView loginWithOtp;

  @NonNull
  public final IconTextView loginWithOtpInfo;

  @NonNull
  public final LinearLayout loginWithOtpLayout;

  @NonNull
  public final RelativeLayout manualSchoolCodeLayout;

  @NonNull
  public final TextView orTxt;

  /**
   * The parent, staff and student roles each have a container, an icon and a name field, and bind
   * requires all nine; a layout that drops one role fails in bind rather than later.
   */
  @NonNull
  public final LinearLayout parentRoleLayout;

  @NonNull
  public final ImageView parentSelectionIcon;

  @NonNull
  public final TextView parentSelectionName;

  @NonNull
  public final ImageView poweredByNextImage;

  /**
   * Separate id from schoolLoader; both are required ImageViews even though they are never used
   * together by this class.
   */
  @NonNull
  public final ImageView schoolCodeLoadingIcon;

  @NonNull
  public final ImageView schoolLoader;

  @NonNull
  public final TextView schoolNameTxt;

  /**
   * Paired with selectedSchoolText below; both are looked up by their own ids, so bind does not
   * depend on one being nested in the other.
   */
  @NonNull
  public final CustomTextInputLayout schoolSelectionLayout;

  @NonNull
  public final MaterialAutoCompleteTextView selectedSchoolText;

  @NonNull
  public final LinearLayout staffRoleLayout;

  @NonNull
  public final ImageView staffSelectionIcon;

  @NonNull
  public final TextView staffSelectionName;

  @NonNull
  public final LinearLayout studentRoleLayout;

  @NonNull
  public final ImageView studentSelectionIcon;

  @NonNull
  public final TextView studentSelectionName;

  /**
   * The three TextInputLayout fields come from separate ids and are looked up after the role
   * views, near the end of bind's order.
   */
  @NonNull
  public final TextInputLayout textInputLayoutPwd;

  @NonNull
  public final TextInputLayout textInputLayoutSchoolCode;

  @NonNull
  public final TextInputLayout textInputLayoutUserName;

  @NonNull
  public final TextView textViewNoAccount;

  /**
   * Private, so only bind creates instances; arguments are stored without checks because bind has
   * already rejected every null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSignin,
      @NonNull RelativeLayout dropDownSchoolCodeLayout, @NonNull ListenerEditText editTextPwd,
      @NonNull ListenerEditText editTextSchoolCode, @NonNull ListenerEditText editTextUserName,
      @NonNull RelativeLayout faqLayout, @NonNull TextView faqTxt,
      @NonNull TextView forgotPasswordTxt, @NonNull CardView gPlusSignInBtn,
      @NonNull TextView howToLoginTxt, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imgLanguage, @NonNull LinearLayout loginContainer,
      @NonNull RelativeLayout loginLayout, @NonNull LinearLayout loginRolesLayout,
      @NonNull ScrollView loginScrollView, @NonNull TextView loginWithOtp,
      @NonNull IconTextView loginWithOtpInfo, @NonNull LinearLayout loginWithOtpLayout,
      @NonNull RelativeLayout manualSchoolCodeLayout, @NonNull TextView orTxt,
      @NonNull LinearLayout parentRoleLayout, @NonNull ImageView parentSelectionIcon,
      @NonNull TextView parentSelectionName, @NonNull ImageView poweredByNextImage,
      @NonNull ImageView schoolCodeLoadingIcon, @NonNull ImageView schoolLoader,
      @NonNull TextView schoolNameTxt, @NonNull CustomTextInputLayout schoolSelectionLayout,
      @NonNull MaterialAutoCompleteTextView selectedSchoolText,
      @NonNull LinearLayout staffRoleLayout, @NonNull ImageView staffSelectionIcon,
      @NonNull TextView staffSelectionName, @NonNull LinearLayout studentRoleLayout,
      @NonNull ImageView studentSelectionIcon, @NonNull TextView studentSelectionName,
      @NonNull TextInputLayout textInputLayoutPwd,
      @NonNull TextInputLayout textInputLayoutSchoolCode,
      @NonNull TextInputLayout textInputLayoutUserName, @NonNull TextView textViewNoAccount) {
    this.rootView = rootView;
    this.buttonSignin = buttonSignin;
    this.dropDownSchoolCodeLayout = dropDownSchoolCodeLayout;
    this.editTextPwd = editTextPwd;
    this.editTextSchoolCode = editTextSchoolCode;
    this.editTextUserName = editTextUserName;
    this.faqLayout = faqLayout;
    this.faqTxt = faqTxt;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.gPlusSignInBtn = gPlusSignInBtn;
    this.howToLoginTxt = howToLoginTxt;
    this.imageViewLogo = imageViewLogo;
    this.imgLanguage = imgLanguage;
    this.loginContainer = loginContainer;
    this.loginLayout = loginLayout;
    this.loginRolesLayout = loginRolesLayout;
    this.loginScrollView = loginScrollView;
    this.loginWithOtp = loginWithOtp;
    this.loginWithOtpInfo = loginWithOtpInfo;
    this.loginWithOtpLayout = loginWithOtpLayout;
    this.manualSchoolCodeLayout = manualSchoolCodeLayout;
    this.orTxt = orTxt;
    this.parentRoleLayout = parentRoleLayout;
    this.parentSelectionIcon = parentSelectionIcon;
    this.parentSelectionName = parentSelectionName;
    this.poweredByNextImage = poweredByNextImage;
    this.schoolCodeLoadingIcon = schoolCodeLoadingIcon;
    this.schoolLoader = schoolLoader;
    this.schoolNameTxt = schoolNameTxt;
    this.schoolSelectionLayout = schoolSelectionLayout;
    this.selectedSchoolText = selectedSchoolText;
    this.staffRoleLayout = staffRoleLayout;
    this.staffSelectionIcon = staffSelectionIcon;
    this.staffSelectionName = staffSelectionName;
    this.studentRoleLayout = studentRoleLayout;
    this.studentSelectionIcon = studentSelectionIcon;
    this.studentSelectionName = studentSelectionName;
    this.textInputLayoutPwd = textInputLayoutPwd;
    this.textInputLayoutSchoolCode = textInputLayoutSchoolCode;
    this.textInputLayoutUserName = textInputLayoutUserName;
    this.textViewNoAccount = textViewNoAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and attaching is done by hand so that bind
    // receives the layout's own root rather than the parent; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup so that, after any break, it still holds the id that
    // failed, and the code after the block can name it.
    missingId: {
      id = R.id.button_signin;
      // findChildViewById is generic, so assigning its result to Button casts it; a view with this
      // id but of another type throws ClassCastException here instead of breaking to the
      // missing-view message.
      Button buttonSignin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignin == null) {
        break missingId;
      }

      id = R.id.drop_down_school_code_layout;
      RelativeLayout dropDownSchoolCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSchoolCodeLayout == null) {
        break missingId;
      }

      id = R.id.editText_pwd;
      ListenerEditText editTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextPwd == null) {
        break missingId;
      }

      id = R.id.editText_schoolCode;
      ListenerEditText editTextSchoolCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextSchoolCode == null) {
        break missingId;
      }

      id = R.id.editText_userName;
      ListenerEditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_txt;
      TextView faqTxt = ViewBindings.findChildViewById(rootView, id);
      if (faqTxt == null) {
        break missingId;
      }

      id = R.id.forgot_password_txt;
      TextView forgotPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTxt == null) {
        break missingId;
      }

      id = R.id.g_plus_sign_in_btn;
      CardView gPlusSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (gPlusSignInBtn == null) {
        break missingId;
      }

      id = R.id.how_to_login_txt;
      TextView howToLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (howToLoginTxt == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // Taken straight from the argument with no null check; this cast, like the one in the
      // return, throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout loginLayout = (RelativeLayout) rootView;

      // The order of lookups decides which id is reported when several are absent; for example, if
      // both or_txt and school_loader are missing, or_txt is checked first and only it is named.
      id = R.id.login_roles_layout;
      LinearLayout loginRolesLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginRolesLayout == null) {
        break missingId;
      }

      id = R.id.login_scroll_view;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.login_with_otp;
      TextView loginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtp == null) {
        break missingId;
      }

      id = R.id.login_with_otp_info;
      IconTextView loginWithOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtpInfo == null) {
        break missingId;
      }

      id = R.id.login_with_otp_layout;
      LinearLayout loginWithOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtpLayout == null) {
        break missingId;
      }

      id = R.id.manual_school_code_layout;
      RelativeLayout manualSchoolCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualSchoolCodeLayout == null) {
        break missingId;
      }

      id = R.id.or_txt;
      TextView orTxt = ViewBindings.findChildViewById(rootView, id);
      if (orTxt == null) {
        break missingId;
      }

      id = R.id.parentRole_layout;
      LinearLayout parentRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentRoleLayout == null) {
        break missingId;
      }

      id = R.id.parent_selection_icon;
      ImageView parentSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (parentSelectionIcon == null) {
        break missingId;
      }

      id = R.id.parent_selection_name;
      TextView parentSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (parentSelectionName == null) {
        break missingId;
      }

      id = R.id.powered_by_next_image;
      ImageView poweredByNextImage = ViewBindings.findChildViewById(rootView, id);
      if (poweredByNextImage == null) {
        break missingId;
      }

      id = R.id.school_code_loading_icon;
      ImageView schoolCodeLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolCodeLoadingIcon == null) {
        break missingId;
      }

      id = R.id.school_loader;
      ImageView schoolLoader = ViewBindings.findChildViewById(rootView, id);
      if (schoolLoader == null) {
        break missingId;
      }

      id = R.id.school_name_txt;
      TextView schoolNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTxt == null) {
        break missingId;
      }

      id = R.id.school_selection_layout;
      CustomTextInputLayout schoolSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolSelectionLayout == null) {
        break missingId;
      }

      id = R.id.selected_school_text;
      MaterialAutoCompleteTextView selectedSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSchoolText == null) {
        break missingId;
      }

      id = R.id.staffRole_layout;
      LinearLayout staffRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffRoleLayout == null) {
        break missingId;
      }

      id = R.id.staff_selection_icon;
      ImageView staffSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffSelectionIcon == null) {
        break missingId;
      }

      id = R.id.staff_selection_name;
      TextView staffSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (staffSelectionName == null) {
        break missingId;
      }

      id = R.id.studentRole_layout;
      LinearLayout studentRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentRoleLayout == null) {
        break missingId;
      }

      id = R.id.student_selection_icon;
      ImageView studentSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentSelectionIcon == null) {
        break missingId;
      }

      id = R.id.student_selection_name;
      TextView studentSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (studentSelectionName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_pwd;
      TextInputLayout textInputLayoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwd == null) {
        break missingId;
      }

      id = R.id.textInputLayout_schoolCode;
      TextInputLayout textInputLayoutSchoolCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSchoolCode == null) {
        break missingId;
      }

      id = R.id.textInputLayout_userName;
      TextInputLayout textInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.textView_noAccount;
      TextView textViewNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAccount == null) {
        break missingId;
      }

      // rootView appears twice in effect, once here and once as loginLayout, so both fields end up
      // pointing at the same root.
      return new FragmentLoginBinding((RelativeLayout) rootView, buttonSignin,
          dropDownSchoolCodeLayout, editTextPwd, editTextSchoolCode, editTextUserName, faqLayout,
          faqTxt, forgotPasswordTxt, gPlusSignInBtn, howToLoginTxt, imageViewLogo, imgLanguage,
          loginContainer, loginLayout, loginRolesLayout, loginScrollView, loginWithOtp,
          loginWithOtpInfo, loginWithOtpLayout, manualSchoolCodeLayout, orTxt, parentRoleLayout,
          parentSelectionIcon, parentSelectionName, poweredByNextImage, schoolCodeLoadingIcon,
          schoolLoader, schoolNameTxt, schoolSelectionLayout, selectedSchoolText, staffRoleLayout,
          staffSelectionIcon, staffSelectionName, studentRoleLayout, studentSelectionIcon,
          studentSelectionName, textInputLayoutPwd, textInputLayoutSchoolCode,
          textInputLayoutUserName, textViewNoAccount);
    }
    // getResourceName turns the failed id into its full resource name, and concat appends it to
    // the fixed prefix; the exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
