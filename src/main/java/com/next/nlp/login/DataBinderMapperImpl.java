/*
 * Maps this module's Android layout resources and view tags to concrete ViewDataBinding classes
 * for the AndroidX data binding runtime. A static SparseIntArray turns each R.layout id into a
 * local constant from 1 to 28. getDataBinder switches on that constant, then compares the root
 * view's tag string to pick the binding class, so one layout id can select between a default class
 * and a screen-width qualified one. getLayoutId maps a tag string back to an R.layout id, and
 * convertBrIdToString turns a binding property id into its name. collectDependencies supplies two
 * further mappers, and the lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.next.nlp.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.databinding.ActivityNgAuthenticationBindingImpl;
import com.next.nlp.login.databinding.ChatBotIconLayoutBindingImpl;
import com.next.nlp.login.databinding.CountrycodeItemBindingImpl;
import com.next.nlp.login.databinding.DeviceListActivityBindingImpl;
import com.next.nlp.login.databinding.DeviceListDataBindingImpl;
import com.next.nlp.login.databinding.DeviceListPopupBindingImpl;
import com.next.nlp.login.databinding.DialogLocaleSelectionBottomSheetBindingImpl;
import com.next.nlp.login.databinding.FragmentLnLoginBindingImpl;
import com.next.nlp.login.databinding.FragmentMobileNumberActivationBindingImpl;
import com.next.nlp.login.databinding.FragmentNgAuthenticationBindingImpl;
import com.next.nlp.login.databinding.FragmentNgOnboardingBindingImpl;
import com.next.nlp.login.databinding.FragmentNgRegistrationFormBindingImpl;
import com.next.nlp.login.databinding.FragmentNgSchoolInfoBindingImpl;
import com.next.nlp.login.databinding.FragmentNgSchoolSearchBindingImpl;
import com.next.nlp.login.databinding.FragmentOtpB2b2cBindingImpl;
import com.next.nlp.login.databinding.FragmentOtpB2b2cBindingSw600dpImpl;
import com.next.nlp.login.databinding.FragmentRegistrationInfoBindingImpl;
import com.next.nlp.login.databinding.FragmentRegistrationInfoBindingSw720dpImpl;
import com.next.nlp.login.databinding.FragmentRegistrationSuccessBindingImpl;
import com.next.nlp.login.databinding.FragmentSetpasswordActivationBindingImpl;
import com.next.nlp.login.databinding.ItemAddNewSchoolBindingImpl;
import com.next.nlp.login.databinding.ItemContactBindingImpl;
import com.next.nlp.login.databinding.ItemLocaleSelectionBindingImpl;
import com.next.nlp.login.databinding.ItemNgOnboardingIndicatorBindingImpl;
import com.next.nlp.login.databinding.ItemNgSchoolListOptionBindingImpl;
import com.next.nlp.login.databinding.ItemSchoolCodeBindingImpl;
import com.next.nlp.login.databinding.LoggedInDeviceListAdapterBindingImpl;
import com.next.nlp.login.databinding.OptionsBottomSheetBindingImpl;
import com.next.nlp.login.databinding.PopupMobileNumberBindingImpl;
import com.next.nlp.login.databinding.SchoolCodeBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers for this module's layouts only. getDataBinder, getLayoutId and
 * convertBrIdToString return null or 0 for anything not in their tables rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder therefore treats 0 as "not a layout of this module", and no constant here may
   * ever be 0.
   */
  private static final int LAYOUT_ACTIVITYDEVICELIST = 1;

  private static final int LAYOUT_ACTIVITYNGAUTHENTICATION = 2;

  private static final int LAYOUT_CHATBOTICONLAYOUT = 3;

  private static final int LAYOUT_COUNTRYCODEITEM = 4;

  private static final int LAYOUT_DIALOGLOCALESELECTIONBOTTOMSHEET = 5;

  private static final int LAYOUT_FRAGMENTLNLOGIN = 6;

  private static final int LAYOUT_FRAGMENTMOBILENUMBERACTIVATION = 7;

  private static final int LAYOUT_FRAGMENTNGAUTHENTICATION = 8;

  private static final int LAYOUT_FRAGMENTNGONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTNGREGISTRATIONFORM = 10;

  private static final int LAYOUT_FRAGMENTNGSCHOOLINFO = 11;

  private static final int LAYOUT_FRAGMENTNGSCHOOLSEARCH = 12;

  private static final int LAYOUT_FRAGMENTOTPB2B2C = 13;

  private static final int LAYOUT_FRAGMENTREGISTRATIONINFO = 14;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTSETPASSWORDACTIVATION = 16;

  private static final int LAYOUT_ITEMADDNEWSCHOOL = 17;

  private static final int LAYOUT_ITEMCONTACT = 18;

  private static final int LAYOUT_ITEMDEVICELIST = 19;

  private static final int LAYOUT_ITEMLOCALESELECTION = 20;

  private static final int LAYOUT_ITEMLOGGEDINDEVICE = 21;

  private static final int LAYOUT_ITEMNGONBOARDINGINDICATOR = 22;

  private static final int LAYOUT_ITEMNGSCHOOLLISTOPTION = 23;

  private static final int LAYOUT_ITEMSCHOOLCODE = 24;

  private static final int LAYOUT_OPTIONSBOTTOMSHEET = 25;

  private static final int LAYOUT_POPUPDEVICELIST = 26;

  private static final int LAYOUT_POPUPMOBILENUMBER = 27;

  private static final int LAYOUT_SCHOOLCODEBOTTOMSHEET = 28;

  /**
   * The initial capacity of 28 matches the 28 puts below, one per local constant. Adding a layout
   * means adding a constant, a put here and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout resource ids and values are the local constants. For example,
    // R.layout.fragment_otp_b2b2c maps to 13, and getDataBinder later switches on that 13. Both
    // qualified variants of a layout share one resource id, so they share one entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ng_authentication, LAYOUT_ACTIVITYNGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bot_icon_layout, LAYOUT_CHATBOTICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countrycode_item, LAYOUT_COUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_locale_selection_bottom_sheet, LAYOUT_DIALOGLOCALESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ln_login, LAYOUT_FRAGMENTLNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number_activation, LAYOUT_FRAGMENTMOBILENUMBERACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_authentication, LAYOUT_FRAGMENTNGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_onboarding, LAYOUT_FRAGMENTNGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_registration_form, LAYOUT_FRAGMENTNGREGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_school_info, LAYOUT_FRAGMENTNGSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ng_school_search, LAYOUT_FRAGMENTNGSCHOOLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_b2b2c, LAYOUT_FRAGMENTOTPB2B2C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_info, LAYOUT_FRAGMENTREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_success, LAYOUT_FRAGMENTREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpassword_activation, LAYOUT_FRAGMENTSETPASSWORDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_new_school, LAYOUT_ITEMADDNEWSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locale_selection, LAYOUT_ITEMLOCALESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loggedin_device, LAYOUT_ITEMLOGGEDINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ng_onboarding_indicator, LAYOUT_ITEMNGONBOARDINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ng_school_list_option, LAYOUT_ITEMNGSCHOOLLISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_code, LAYOUT_ITEMSCHOOLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_bottom_sheet, LAYOUT_OPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_device_list, LAYOUT_POPUPDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mobile_number, LAYOUT_POPUPMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_code_bottom_sheet, LAYOUT_SCHOOLCODEBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Takes the resource id as passed in. A missing key yields 0, which the next check filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local constant enters the switch. Any other id skips all tag checks and
    // reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the same view that is handed to the binding constructor. It is
      // compared by String.equals, so a non-String tag never matches and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than falling
        // through to null. Callers can't distinguish it from other runtime failures except by
        // message.
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 28 has a case, and each case either returns a binding or
      // throws. Control reaches the final return null only from the layout-id check, never from
      // inside this switch.
      switch(localizedLayoutId) {
        // Binding class names do not always follow the layout file name. Here activity_device_list
        // builds DeviceListActivityBindingImpl, so find the class for a layout through these
        // cases, not by its name.
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new DeviceListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNGAUTHENTICATION: {
          if ("layout/activity_ng_authentication_0".equals(tag)) {
            return new ActivityNgAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOTICONLAYOUT: {
          if ("layout/chat_bot_icon_layout_0".equals(tag)) {
            return new ChatBotIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bot_icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCODEITEM: {
          if ("layout/countrycode_item_0".equals(tag)) {
            return new CountrycodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countrycode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCALESELECTIONBOTTOMSHEET: {
          if ("layout/dialog_locale_selection_bottom_sheet_0".equals(tag)) {
            return new DialogLocaleSelectionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_locale_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLNLOGIN: {
          if ("layout/fragment_ln_login_0".equals(tag)) {
            return new FragmentLnLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ln_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILENUMBERACTIVATION: {
          if ("layout/fragment_mobile_number_activation_0".equals(tag)) {
            return new FragmentMobileNumberActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNGAUTHENTICATION: {
          if ("layout/fragment_ng_authentication_0".equals(tag)) {
            return new FragmentNgAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNGONBOARDING: {
          if ("layout/fragment_ng_onboarding_0".equals(tag)) {
            return new FragmentNgOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNGREGISTRATIONFORM: {
          if ("layout/fragment_ng_registration_form_0".equals(tag)) {
            return new FragmentNgRegistrationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_registration_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNGSCHOOLINFO: {
          if ("layout/fragment_ng_school_info_0".equals(tag)) {
            return new FragmentNgSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNGSCHOOLSEARCH: {
          if ("layout/fragment_ng_school_search_0".equals(tag)) {
            return new FragmentNgSchoolSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ng_school_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPB2B2C: {
          // fragment_otp_b2b2c has two tags for one resource id. For example, tag
          // "layout-sw600dp/fragment_otp_b2b2c_0" builds the Sw600dp class and
          // "layout/fragment_otp_b2b2c_0" builds the default one. Because equals is exact, the
          // order of the two checks does not change the result.
          if ("layout-sw600dp/fragment_otp_b2b2c_0".equals(tag)) {
            return new FragmentOtpB2b2cBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_otp_b2b2c_0".equals(tag)) {
            return new FragmentOtpB2b2cBindingImpl(component, view);
          }
          // Any other tag, such as one from a qualifier folder with no branch above, lands here.
          // The exception message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for fragment_otp_b2b2c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONINFO: {
          // Same pattern as fragment_otp_b2b2c, with a sw720dp variant. A new qualified variant of
          // this layout needs its own branch here and its own key in InnerLayoutIdLookup.
          if ("layout-sw720dp/fragment_registration_info_0".equals(tag)) {
            return new FragmentRegistrationInfoBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_registration_info_0".equals(tag)) {
            return new FragmentRegistrationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESS: {
          if ("layout/fragment_registration_success_0".equals(tag)) {
            return new FragmentRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORDACTIVATION: {
          if ("layout/fragment_setpassword_activation_0".equals(tag)) {
            return new FragmentSetpasswordActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setpassword_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDNEWSCHOOL: {
          if ("layout/item_add_new_school_0".equals(tag)) {
            return new ItemAddNewSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_new_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        // item_device_list builds DeviceListDataBindingImpl, another case where the class name
        // differs from the layout name.
        case  LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            return new DeviceListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALESELECTION: {
          if ("layout/item_locale_selection_0".equals(tag)) {
            return new ItemLocaleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locale_selection is invalid. Received: " + tag);
        }
        // item_loggedin_device builds LoggedInDeviceListAdapterBindingImpl, so the class name
        // follows no part of the layout name.
        case  LAYOUT_ITEMLOGGEDINDEVICE: {
          if ("layout/item_loggedin_device_0".equals(tag)) {
            return new LoggedInDeviceListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loggedin_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNGONBOARDINGINDICATOR: {
          if ("layout/item_ng_onboarding_indicator_0".equals(tag)) {
            return new ItemNgOnboardingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ng_onboarding_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNGSCHOOLLISTOPTION: {
          if ("layout/item_ng_school_list_option_0".equals(tag)) {
            return new ItemNgSchoolListOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ng_school_list_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLCODE: {
          if ("layout/item_school_code_0".equals(tag)) {
            return new ItemSchoolCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_code is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSBOTTOMSHEET: {
          if ("layout/options_bottom_sheet_0".equals(tag)) {
            return new OptionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_bottom_sheet is invalid. Received: " + tag);
        }
        // popup_device_list builds DeviceListPopupBindingImpl, with the words in a different order
        // from the layout name.
        case  LAYOUT_POPUPDEVICELIST: {
          if ("layout/popup_device_list_0".equals(tag)) {
            return new DeviceListPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMOBILENUMBER: {
          if ("layout/popup_mobile_number_0".equals(tag)) {
            return new PopupMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLCODEBOTTOMSHEET: {
          if ("layout/school_code_bottom_sheet_0".equals(tag)) {
            return new SchoolCodeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_code_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. A null here means this mapper
    // does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag short-circuits to 0, which keeps the HashMap lookup from ever seeing a null
      // key.
      return 0;
    }
    // Touching InnerLayoutIdLookup here first loads that nested class, so its static block runs on
    // the first call, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. The null check is needed because unboxing null to int
    // would throw a NullPointerException, and 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // First access loads InnerBrLookup, so its four entries are put on the first call of this
    // method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes first in the list, ahead of the com.next.common one. Both are constructed
    // by their no-argument constructors.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in a nested holder class, so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense ids 0 to 3, with "_all" at 0. A new bindable property must take the next free
     * id here, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "foo");
      sKeys.put(3, "productType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity is 30 because there are 30 keys: one per layout for the 28 layouts, plus the
     * two extra qualified tags for fragment_otp_b2b2c and fragment_registration_info (28 + 2 =
     * 30).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is a tag string exactly as compared in getDataBinder, and each value is the
      // resource id. A key that differs by even one character from the tag checked there makes the
      // two methods disagree.
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_ng_authentication_0", R.layout.activity_ng_authentication);
      sKeys.put("layout/chat_bot_icon_layout_0", R.layout.chat_bot_icon_layout);
      sKeys.put("layout/countrycode_item_0", R.layout.countrycode_item);
      sKeys.put("layout/dialog_locale_selection_bottom_sheet_0", R.layout.dialog_locale_selection_bottom_sheet);
      sKeys.put("layout/fragment_ln_login_0", R.layout.fragment_ln_login);
      sKeys.put("layout/fragment_mobile_number_activation_0", R.layout.fragment_mobile_number_activation);
      sKeys.put("layout/fragment_ng_authentication_0", R.layout.fragment_ng_authentication);
      sKeys.put("layout/fragment_ng_onboarding_0", R.layout.fragment_ng_onboarding);
      sKeys.put("layout/fragment_ng_registration_form_0", R.layout.fragment_ng_registration_form);
      sKeys.put("layout/fragment_ng_school_info_0", R.layout.fragment_ng_school_info);
      sKeys.put("layout/fragment_ng_school_search_0", R.layout.fragment_ng_school_search);
      // Both fragment_otp_b2b2c tags map to the same resource id, so after getLayoutId the
      // qualifier is gone. getDataBinder recovers it only from the view's tag.
      sKeys.put("layout-sw600dp/fragment_otp_b2b2c_0", R.layout.fragment_otp_b2b2c);
      sKeys.put("layout/fragment_otp_b2b2c_0", R.layout.fragment_otp_b2b2c);
      // Both fragment_registration_info tags map to one resource id in the same way. Its sw720dp
      // key must match the tag string checked in getDataBinder exactly.
      sKeys.put("layout-sw720dp/fragment_registration_info_0", R.layout.fragment_registration_info);
      sKeys.put("layout/fragment_registration_info_0", R.layout.fragment_registration_info);
      sKeys.put("layout/fragment_registration_success_0", R.layout.fragment_registration_success);
      sKeys.put("layout/fragment_setpassword_activation_0", R.layout.fragment_setpassword_activation);
      sKeys.put("layout/item_add_new_school_0", R.layout.item_add_new_school);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_locale_selection_0", R.layout.item_locale_selection);
      sKeys.put("layout/item_loggedin_device_0", R.layout.item_loggedin_device);
      sKeys.put("layout/item_ng_onboarding_indicator_0", R.layout.item_ng_onboarding_indicator);
      sKeys.put("layout/item_ng_school_list_option_0", R.layout.item_ng_school_list_option);
      sKeys.put("layout/item_school_code_0", R.layout.item_school_code);
      sKeys.put("layout/options_bottom_sheet_0", R.layout.options_bottom_sheet);
      sKeys.put("layout/popup_device_list_0", R.layout.popup_device_list);
      sKeys.put("layout/popup_mobile_number_0", R.layout.popup_mobile_number);
      // The last of the 30 puts. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here
      // still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/school_code_bottom_sheet_0", R.layout.school_code_bottom_sheet);
    }
  }
}
