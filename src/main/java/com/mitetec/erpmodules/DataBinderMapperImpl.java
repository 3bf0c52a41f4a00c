/*
 * Maps Android layout resource ids and view tags to data binding objects for the 37 layouts of
 * this module, and gives name lookups for binding variable ids and layout tags.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 37. getDataBinder
 * switches on that number, checks the root view's tag string, and then constructs the matching
 * binding class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * mappers from four other modules, and all tables are static maps filled once at class
 * initialization.
 */
package com.mitetec.erpmodules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.erpmodules.databinding.AccountDetailsCardBindingImpl;
import com.mitetec.erpmodules.databinding.ActivityErpModuleBindingImpl;
import com.mitetec.erpmodules.databinding.ActivityFormsBindingImpl;
import com.mitetec.erpmodules.databinding.ActivitySharedFormsBindingImpl;
import com.mitetec.erpmodules.databinding.AttachmentLayoutBindingImpl;
import com.mitetec.erpmodules.databinding.AttachmentProgressLayoutBindingImpl;
import com.mitetec.erpmodules.databinding.ChatUserInfoDialogBindingImpl;
import com.mitetec.erpmodules.databinding.EmailMobileInputLayoutBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentBankMandateBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentBankMandateReviewBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentChatUsersListBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentChatUsersListParentBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentConversationBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentIntroVideoPlayerBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentObservationFormsBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentParticipantsBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentRechargeWalletBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentSharedFormWebViewBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentSharedFormsBindingImpl;
import com.mitetec.erpmodules.databinding.FragmentSurveyFormsBindingImpl;
import com.mitetec.erpmodules.databinding.ItemChatAttachmentBindingImpl;
import com.mitetec.erpmodules.databinding.ItemFormsSharedWithMeBindingImpl;
import com.mitetec.erpmodules.databinding.ItemMyObservationFormsBindingImpl;
import com.mitetec.erpmodules.databinding.ItemObservationOnMeFormsBindingImpl;
import com.mitetec.erpmodules.databinding.ItemObservationTypeFormsBindingImpl;
import com.mitetec.erpmodules.databinding.ItemParticipantListBindingImpl;
import com.mitetec.erpmodules.databinding.ItemSharedFormLoadStateBindingImpl;
import com.mitetec.erpmodules.databinding.ItemStaffDetailBindingImpl;
import com.mitetec.erpmodules.databinding.ItemSurveyFormsBindingImpl;
import com.mitetec.erpmodules.databinding.LayoutChatPlaceholderLayoutBindingImpl;
import com.mitetec.erpmodules.databinding.LayoutMediaReceiverBindingImpl;
import com.mitetec.erpmodules.databinding.LayoutMediaSenderBindingImpl;
import com.mitetec.erpmodules.databinding.LayoutMessageReceiverBindingImpl;
import com.mitetec.erpmodules.databinding.LayoutMessageSenderBindingImpl;
import com.mitetec.erpmodules.databinding.NewMessageUsersFragmentBindingImpl;
import com.mitetec.erpmodules.databinding.SettingsBottomSheetBindingImpl;
import com.mitetec.erpmodules.databinding.TransactionItemCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper, and all lookup state is static, so separate
 * instances of this class read the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 in the same order as the switch cases below. 0 is
   * reserved because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout of this module". A constant set to 0 would make its layout unreachable, and two
   * constants with the same value would not compile as switch case labels.
   */
  private static final int LAYOUT_ACCOUNTDETAILSCARD = 1;

  private static final int LAYOUT_ACTIVITYERPMODULE = 2;

  private static final int LAYOUT_ACTIVITYFORMS = 3;

  private static final int LAYOUT_ACTIVITYSHAREDFORMS = 4;

  private static final int LAYOUT_ATTACHMENTLAYOUT = 5;

  private static final int LAYOUT_ATTACHMENTPROGRESSLAYOUT = 6;

  private static final int LAYOUT_CHATUSERINFODIALOG = 7;

  private static final int LAYOUT_EMAILMOBILEINPUTLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTBANKMANDATE = 9;

  private static final int LAYOUT_FRAGMENTBANKMANDATEREVIEW = 10;

  private static final int LAYOUT_FRAGMENTCHATUSERSLIST = 11;

  private static final int LAYOUT_FRAGMENTCHATUSERSLISTPARENT = 12;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 13;

  private static final int LAYOUT_FRAGMENTINTROVIDEOPLAYER = 14;

  private static final int LAYOUT_FRAGMENTOBSERVATIONFORMS = 15;

  private static final int LAYOUT_FRAGMENTPARTICIPANTS = 16;

  private static final int LAYOUT_FRAGMENTRECHARGEWALLET = 17;

  private static final int LAYOUT_FRAGMENTSHAREDFORMWEBVIEW = 18;

  private static final int LAYOUT_FRAGMENTSHAREDFORMS = 19;

  private static final int LAYOUT_FRAGMENTSURVEYFORMS = 20;

  private static final int LAYOUT_ITEMCHATATTACHMENT = 21;

  private static final int LAYOUT_ITEMFORMSSHAREDWITHME = 22;

  private static final int LAYOUT_ITEMMYOBSERVATIONFORMS = 23;

  private static final int LAYOUT_ITEMOBSERVATIONONMEFORMS = 24;

  private static final int LAYOUT_ITEMOBSERVATIONTYPEFORMS = 25;

  private static final int LAYOUT_ITEMPARTICIPANTLIST = 26;

  private static final int LAYOUT_ITEMSHAREDFORMLOADSTATE = 27;

  private static final int LAYOUT_ITEMSTAFFDETAIL = 28;

  private static final int LAYOUT_ITEMSURVEYFORMS = 29;

  private static final int LAYOUT_LAYOUTCHATPLACEHOLDERLAYOUT = 30;

  private static final int LAYOUT_LAYOUTMEDIARECEIVER = 31;

  private static final int LAYOUT_LAYOUTMEDIASENDER = 32;

  private static final int LAYOUT_LAYOUTMESSAGERECEIVER = 33;

  private static final int LAYOUT_LAYOUTMESSAGESENDER = 34;

  private static final int LAYOUT_NEWMESSAGEUSERSFRAGMENT = 35;

  private static final int LAYOUT_SETTINGSBOTTOMSHEET = 36;

  /**
   * Highest local number; it equals the entry count of both lookup tables, which are sized 37 to
   * match.
   */
  private static final int LAYOUT_TRANSACTIONITEMCARDLAYOUT = 37;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; 37 is only an initial
   * capacity, so the array still grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a resource id with its local number. A new layout needs four things kept in
    // step: an entry here, a LAYOUT_ constant, a switch case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_card, LAYOUT_ACCOUNTDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erp_module, LAYOUT_ACTIVITYERPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forms, LAYOUT_ACTIVITYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_forms, LAYOUT_ACTIVITYSHAREDFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_layout, LAYOUT_ATTACHMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_progress_layout, LAYOUT_ATTACHMENTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_user_info_dialog, LAYOUT_CHATUSERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_mobile_input_layout, LAYOUT_EMAILMOBILEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_mandate, LAYOUT_FRAGMENTBANKMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_mandate_review, LAYOUT_FRAGMENTBANKMANDATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_users_list, LAYOUT_FRAGMENTCHATUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_users_list_parent, LAYOUT_FRAGMENTCHATUSERSLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_video_player, LAYOUT_FRAGMENTINTROVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_observation_forms, LAYOUT_FRAGMENTOBSERVATIONFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_wallet, LAYOUT_FRAGMENTRECHARGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_form_web_view, LAYOUT_FRAGMENTSHAREDFORMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_forms, LAYOUT_FRAGMENTSHAREDFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_forms, LAYOUT_FRAGMENTSURVEYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_attachment, LAYOUT_ITEMCHATATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forms_shared_with_me, LAYOUT_ITEMFORMSSHAREDWITHME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_observation_forms, LAYOUT_ITEMMYOBSERVATIONFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_observation_on_me_forms, LAYOUT_ITEMOBSERVATIONONMEFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_observation_type_forms, LAYOUT_ITEMOBSERVATIONTYPEFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_list, LAYOUT_ITEMPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_form_load_state, LAYOUT_ITEMSHAREDFORMLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_detail, LAYOUT_ITEMSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_forms, LAYOUT_ITEMSURVEYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_placeholder_layout, LAYOUT_LAYOUTCHATPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_receiver, LAYOUT_LAYOUTMEDIARECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_sender, LAYOUT_LAYOUTMEDIASENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_receiver, LAYOUT_LAYOUTMESSAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_sender, LAYOUT_LAYOUTMESSAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_users_fragment, LAYOUT_NEWMESSAGEUSERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_bottom_sheet, LAYOUT_SETTINGSBOTTOMSHEET);
    // Last of the 37 entries; its local number 37 is the final switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_card_layout, LAYOUT_TRANSACTIONITEMCARDLAYOUT);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null rather than an
   * exception, and a view with no tag throws RuntimeException. A tag that differs from the
   * layout's expected string throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local number: R.layout.activity_forms becomes 3, while an id
    // not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module; anything else skips the switch and falls through
    // to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it. equals is called on
      // the string literal, so a tag of any object type is compared without a cast.
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout before any case runs, so the cases never see
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and constructs one binding class from the
      // component and view. Worked case: R.layout.activity_forms maps to 3, the
      // LAYOUT_ACTIVITYFORMS case, and a view tagged layout/activity_forms_0 yields an
      // ActivityFormsBindingImpl. The same id with a view tagged layout/attachment_layout_0 throws
      // instead.
      switch(localizedLayoutId) {
        // Cases run from local number 1 here to 37 at the end. The order does not affect matching,
        // but it keeps the cases aligned with the constants.
        case  LAYOUT_ACCOUNTDETAILSCARD: {
          if ("layout/account_details_card_0".equals(tag)) {
            return new AccountDetailsCardBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout shows both sides.
          throw new IllegalArgumentException("The tag for account_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERPMODULE: {
          if ("layout/activity_erp_module_0".equals(tag)) {
            return new ActivityErpModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_erp_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMS: {
          if ("layout/activity_forms_0".equals(tag)) {
            return new ActivityFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDFORMS: {
          if ("layout/activity_shared_forms_0".equals(tag)) {
            return new ActivitySharedFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTLAYOUT: {
          if ("layout/attachment_layout_0".equals(tag)) {
            return new AttachmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTPROGRESSLAYOUT: {
          if ("layout/attachment_progress_layout_0".equals(tag)) {
            return new AttachmentProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUSERINFODIALOG: {
          if ("layout/chat_user_info_dialog_0".equals(tag)) {
            return new ChatUserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_user_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILMOBILEINPUTLAYOUT: {
          if ("layout/email_mobile_input_layout_0".equals(tag)) {
            return new EmailMobileInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_mobile_input_layout is invalid. Received: " + tag);
        }
        // The bank mandate layout and its review layout have separate numbers and tags. Passing
        // one layout's id with the other's view throws.
        case  LAYOUT_FRAGMENTBANKMANDATE: {
          if ("layout/fragment_bank_mandate_0".equals(tag)) {
            return new FragmentBankMandateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_mandate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKMANDATEREVIEW: {
          if ("layout/fragment_bank_mandate_review_0".equals(tag)) {
            return new FragmentBankMandateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_mandate_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATUSERSLIST: {
          if ("layout/fragment_chat_users_list_0".equals(tag)) {
            return new FragmentChatUsersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_users_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATUSERSLISTPARENT: {
          if ("layout/fragment_chat_users_list_parent_0".equals(tag)) {
            return new FragmentChatUsersListParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_users_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROVIDEOPLAYER: {
          if ("layout/fragment_intro_video_player_0".equals(tag)) {
            return new FragmentIntroVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSERVATIONFORMS: {
          if ("layout/fragment_observation_forms_0".equals(tag)) {
            return new FragmentObservationFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_observation_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTS: {
          if ("layout/fragment_participants_0".equals(tag)) {
            return new FragmentParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEWALLET: {
          if ("layout/fragment_recharge_wallet_0".equals(tag)) {
            return new FragmentRechargeWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_wallet is invalid. Received: " + tag);
        }
        // The expected tag here differs from layout/fragment_shared_forms_0 in case 19. Because
        // equals needs the full string, a shared prefix never selects the wrong case.
        case  LAYOUT_FRAGMENTSHAREDFORMWEBVIEW: {
          if ("layout/fragment_shared_form_web_view_0".equals(tag)) {
            return new FragmentSharedFormWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_form_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDFORMS: {
          if ("layout/fragment_shared_forms_0".equals(tag)) {
            return new FragmentSharedFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYFORMS: {
          if ("layout/fragment_survey_forms_0".equals(tag)) {
            return new FragmentSurveyFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATATTACHMENT: {
          if ("layout/item_chat_attachment_0".equals(tag)) {
            return new ItemChatAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSSHAREDWITHME: {
          if ("layout/item_forms_shared_with_me_0".equals(tag)) {
            return new ItemFormsSharedWithMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forms_shared_with_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYOBSERVATIONFORMS: {
          if ("layout/item_my_observation_forms_0".equals(tag)) {
            return new ItemMyObservationFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_observation_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSERVATIONONMEFORMS: {
          if ("layout/item_observation_on_me_forms_0".equals(tag)) {
            return new ItemObservationOnMeFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_observation_on_me_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSERVATIONTYPEFORMS: {
          if ("layout/item_observation_type_forms_0".equals(tag)) {
            return new ItemObservationTypeFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_observation_type_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANTLIST: {
          if ("layout/item_participant_list_0".equals(tag)) {
            return new ItemParticipantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDFORMLOADSTATE: {
          if ("layout/item_shared_form_load_state_0".equals(tag)) {
            return new ItemSharedFormLoadStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_form_load_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAFFDETAIL: {
          if ("layout/item_staff_detail_0".equals(tag)) {
            return new ItemStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYFORMS: {
          if ("layout/item_survey_forms_0".equals(tag)) {
            return new ItemSurveyFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATPLACEHOLDERLAYOUT: {
          if ("layout/layout_chat_placeholder_layout_0".equals(tag)) {
            return new LayoutChatPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIARECEIVER: {
          if ("layout/layout_media_receiver_0".equals(tag)) {
            return new LayoutMediaReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIASENDER: {
          if ("layout/layout_media_sender_0".equals(tag)) {
            return new LayoutMediaSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGERECEIVER: {
          if ("layout/layout_message_receiver_0".equals(tag)) {
            return new LayoutMessageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGESENDER: {
          if ("layout/layout_message_sender_0".equals(tag)) {
            return new LayoutMessageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGEUSERSFRAGMENT: {
          if ("layout/new_message_users_fragment_0".equals(tag)) {
            return new NewMessageUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_users_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSBOTTOMSHEET: {
          if ("layout/settings_bottom_sheet_0".equals(tag)) {
            return new SettingsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case, local number 37. A positive local number with no case would leave the switch
        // and return null, just like an unknown id.
        case  LAYOUT_TRANSACTIONITEMCARDLAYOUT: {
          if ("layout/transaction_item_card_layout_0".equals(tag)) {
            return new TransactionItemCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids this module does not map, including 0. Every known id either returns a
    // binding above or throws first.
    return null;
  }

  /**
   * Overload for bindings that span several root views. It returns null for a null or empty array
   * and for unknown ids. For an id of this module it only checks that the first view has a tag,
   * then still returns null, because no case here builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so views[0] below cannot throw for a missing or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder, turning a tag such as layout/fragment_conversation_0
   * into R.layout.fragment_conversation. A null tag, or one not in the table, returns 0, the same
   * "not found" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the Integer is tested before it is unboxed;
    // unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local binding id: 3 gives productType and 0 gives _all.
   * SparseArray.get returns null for any id outside 0 to 4, and that null goes straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other modules as this module's dependencies, with a new list and
   * new mapper instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below; another dependency needs only another add, since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.common.DataBinderMapperImpl());
    result.add(new com.next.nlp.login.DataBinderMapperImpl());
    result.add(new com.mitetec.resoruceplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a static nested class it is initialized
   * on first access to sKeys, so the table is built when convertBrIdToString first runs, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 4, and the capacity of 5 fits exactly the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all; ids 1 to 4 follow the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "foo");
      sKeys.put(3, "productType");
      sKeys.put(4, "walletTransactionResponse");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, built on first access like InnerBrLookup. Its
   * keys must match the tag literals tested in getDataBinder character for character. Otherwise a
   * view that getDataBinder accepts would report layout 0 through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 37 up to a 64-slot table. With the default load factor its
     * resize threshold is 48, which holds all 37 entries without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the layout file name written as layout/NAME_0, the same string the matching
      // switch case compares against the view tag.
      sKeys.put("layout/account_details_card_0", R.layout.account_details_card);
      sKeys.put("layout/activity_erp_module_0", R.layout.activity_erp_module);
      sKeys.put("layout/activity_forms_0", R.layout.activity_forms);
      sKeys.put("layout/activity_shared_forms_0", R.layout.activity_shared_forms);
      sKeys.put("layout/attachment_layout_0", R.layout.attachment_layout);
      sKeys.put("layout/attachment_progress_layout_0", R.layout.attachment_progress_layout);
      sKeys.put("layout/chat_user_info_dialog_0", R.layout.chat_user_info_dialog);
      sKeys.put("layout/email_mobile_input_layout_0", R.layout.email_mobile_input_layout);
      sKeys.put("layout/fragment_bank_mandate_0", R.layout.fragment_bank_mandate);
      sKeys.put("layout/fragment_bank_mandate_review_0", R.layout.fragment_bank_mandate_review);
      sKeys.put("layout/fragment_chat_users_list_0", R.layout.fragment_chat_users_list);
      sKeys.put("layout/fragment_chat_users_list_parent_0", R.layout.fragment_chat_users_list_parent);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_intro_video_player_0", R.layout.fragment_intro_video_player);
      sKeys.put("layout/fragment_observation_forms_0", R.layout.fragment_observation_forms);
      sKeys.put("layout/fragment_participants_0", R.layout.fragment_participants);
      sKeys.put("layout/fragment_recharge_wallet_0", R.layout.fragment_recharge_wallet);
      sKeys.put("layout/fragment_shared_form_web_view_0", R.layout.fragment_shared_form_web_view);
      sKeys.put("layout/fragment_shared_forms_0", R.layout.fragment_shared_forms);
      sKeys.put("layout/fragment_survey_forms_0", R.layout.fragment_survey_forms);
      sKeys.put("layout/item_chat_attachment_0", R.layout.item_chat_attachment);
      sKeys.put("layout/item_forms_shared_with_me_0", R.layout.item_forms_shared_with_me);
      sKeys.put("layout/item_my_observation_forms_0", R.layout.item_my_observation_forms);
      sKeys.put("layout/item_observation_on_me_forms_0", R.layout.item_observation_on_me_forms);
      sKeys.put("layout/item_observation_type_forms_0", R.layout.item_observation_type_forms);
      sKeys.put("layout/item_participant_list_0", R.layout.item_participant_list);
      sKeys.put("layout/item_shared_form_load_state_0", R.layout.item_shared_form_load_state);
      sKeys.put("layout/item_staff_detail_0", R.layout.item_staff_detail);
      sKeys.put("layout/item_survey_forms_0", R.layout.item_survey_forms);
      sKeys.put("layout/layout_chat_placeholder_layout_0", R.layout.layout_chat_placeholder_layout);
      sKeys.put("layout/layout_media_receiver_0", R.layout.layout_media_receiver);
      sKeys.put("layout/layout_media_sender_0", R.layout.layout_media_sender);
      sKeys.put("layout/layout_message_receiver_0", R.layout.layout_message_receiver);
      sKeys.put("layout/layout_message_sender_0", R.layout.layout_message_sender);
      sKeys.put("layout/new_message_users_fragment_0", R.layout.new_message_users_fragment);
      sKeys.put("layout/settings_bottom_sheet_0", R.layout.settings_bottom_sheet);
      // Last of the 37 tags, paired with the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // local number 37.
      sKeys.put("layout/transaction_item_card_layout_0", R.layout.transaction_item_card_layout);
    }
  }
}
