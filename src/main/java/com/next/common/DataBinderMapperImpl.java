/*
 * Maps Android layout resource ids and view tags to data-binding classes for this module's 23
 * layouts. A layout resource id is first turned into a small local id through a static sparse
 * table. The single-view getDataBinder then switches on that local id and checks the root view's
 * tag to choose which binding class to build. For three layouts it picks a large-screen variant
 * when the tag names the layout-large folder. getLayoutId runs the reverse path from tag string to
 * resource id, and convertBrIdToString turns binding ids into names; all tables are static, filled
 * once when their class loads, and the methods here only read them.
 */
package com.next.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.common.databinding.ActivityCaptureActivityBindingImpl;
import com.next.common.databinding.ActivityGalleryItemSliderBindingImpl;
import com.next.common.databinding.ActivityWebviewBindingImpl;
import com.next.common.databinding.AdapterCaptruedItemBindingImpl;
import com.next.common.databinding.AdapterCaptruedItemBindingLargeImpl;
import com.next.common.databinding.AdapterLiveLectureBannerBindingImpl;
import com.next.common.databinding.AlertPromotionsBindingImpl;
import com.next.common.databinding.CaptureActivityToolbarBindingImpl;
import com.next.common.databinding.ChatBotWebViewBindingImpl;
import com.next.common.databinding.ConfirmationAlertPopupBindingImpl;
import com.next.common.databinding.CuLiveLectureBannerViewpagerBindingImpl;
import com.next.common.databinding.FragmentActivityPreviewBindingImpl;
import com.next.common.databinding.FragmentAudioCaptureBindingImpl;
import com.next.common.databinding.FragmentImageVideoCaptureBindingImpl;
import com.next.common.databinding.FragmentImageVideoCaptureBindingLargeImpl;
import com.next.common.databinding.FragmentVideoPlaybackBindingImpl;
import com.next.common.databinding.FragmentVideoRecorderBindingImpl;
import com.next.common.databinding.ItemGalleryItemSliderBindingImpl;
import com.next.common.databinding.ItemMediaGroupingBindingImpl;
import com.next.common.databinding.ItemMediaGroupingBindingLargeImpl;
import com.next.common.databinding.LayoutCommonAvatarWidgetBindingImpl;
import com.next.common.databinding.LayoutErrNetworkBindingImpl;
import com.next.common.databinding.LayoutMediaGroupingBindingImpl;
import com.next.common.databinding.LayoutSimpleWidgetBindingImpl;
import com.next.common.databinding.VideoPlaybackControlsBindingImpl;
import com.next.common.databinding.WidgetCaptureItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper so that this module's lookups go through the overrides
 * below; it keeps no instance state, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 23, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYGALLERYITEMSLIDER = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_ADAPTERCAPTRUEDITEM = 4;

  private static final int LAYOUT_ADAPTERLIVELECTUREBANNER = 5;

  private static final int LAYOUT_ALERTPROMOTIONS = 6;

  private static final int LAYOUT_CAPTUREACTIVITYTOOLBAR = 7;

  private static final int LAYOUT_CHATBOTWEBVIEW = 8;

  private static final int LAYOUT_CONFIRMATIONALERTPOPUP = 9;

  private static final int LAYOUT_CULIVELECTUREBANNERVIEWPAGER = 10;

  private static final int LAYOUT_FRAGMENTACTIVITYPREVIEW = 11;

  private static final int LAYOUT_FRAGMENTAUDIOCAPTURE = 12;

  private static final int LAYOUT_FRAGMENTIMAGEVIDEOCAPTURE = 13;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYBACK = 14;

  private static final int LAYOUT_FRAGMENTVIDEORECORDER = 15;

  private static final int LAYOUT_ITEMGALLERYITEMSLIDER = 16;

  private static final int LAYOUT_ITEMMEDIAGROUPING = 17;

  private static final int LAYOUT_LAYOUTCOMMONAVATARWIDGET = 18;

  private static final int LAYOUT_LAYOUTERRNETWORK = 19;

  private static final int LAYOUT_LAYOUTMEDIAGROUPING = 20;

  private static final int LAYOUT_LAYOUTSIMPLEWIDGET = 21;

  private static final int LAYOUT_VIDEOPLAYBACKCONTROLS = 22;

  private static final int LAYOUT_WIDGETCAPTUREITEM = 23;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 23
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout resource gets exactly one entry, including the three with large-screen variants.
    // Both variants of a layout share one resource id, so they can only be told apart later by the
    // view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_activity, LAYOUT_ACTIVITYCAPTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_item_slider, LAYOUT_ACTIVITYGALLERYITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_captrued_item, LAYOUT_ADAPTERCAPTRUEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_lecture_banner, LAYOUT_ADAPTERLIVELECTUREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_promotions, LAYOUT_ALERTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capture_activity_toolbar, LAYOUT_CAPTUREACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bot_web_view, LAYOUT_CHATBOTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_alert_popup, LAYOUT_CONFIRMATIONALERTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cu_live_lecture_banner_viewpager, LAYOUT_CULIVELECTUREBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_preview, LAYOUT_FRAGMENTACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_capture, LAYOUT_FRAGMENTAUDIOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_video_capture, LAYOUT_FRAGMENTIMAGEVIDEOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_playback, LAYOUT_FRAGMENTVIDEOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recorder, LAYOUT_FRAGMENTVIDEORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_item_slider, LAYOUT_ITEMGALLERYITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_grouping, LAYOUT_ITEMMEDIAGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_avatar_widget, LAYOUT_LAYOUTCOMMONAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_err_network, LAYOUT_LAYOUTERRNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_grouping, LAYOUT_LAYOUTMEDIAGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_widget, LAYOUT_LAYOUTSIMPLEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_controls, LAYOUT_VIDEOPLAYBACKCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_capture_item, LAYOUT_WIDGETCAPTUREITEM);
  }

  /**
   * Builds the binding for a root view inflated from layoutId. Example: R.layout.activity_webview
   * looks up to local id 3, the tag must then equal "layout/activity_webview_0", and a new
   * ActivityWebviewBindingImpl is returned. A layout id not in the table returns null. A known
   * layout whose view has no tag throws RuntimeException. A known layout with any other tag throws
   * IllegalArgumentException quoting the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, so foreign layouts skip the whole block and
    // fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file the view was inflated from. It is what decides
      // between the default and large-screen binding classes below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal. A tag that is not a String therefore never
      // matches and ends in that case's IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTUREACTIVITY: {
          if ("layout/activity_capture_activity_0".equals(tag)) {
            return new ActivityCaptureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYITEMSLIDER: {
          if ("layout/activity_gallery_item_slider_0".equals(tag)) {
            return new ActivityGalleryItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCAPTRUEDITEM: {
          // Both folders share R.layout.adapter_captrued_item, so the tag alone picks the class:
          // the layout-large tag gives the Large implementation and the plain layout tag gives the
          // default one.
          if ("layout-large/adapter_captrued_item_0".equals(tag)) {
            return new AdapterCaptruedItemBindingLargeImpl(component, view);
          }
          if ("layout/adapter_captrued_item_0".equals(tag)) {
            return new AdapterCaptruedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_captrued_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIVELECTUREBANNER: {
          if ("layout/adapter_live_lecture_banner_0".equals(tag)) {
            return new AdapterLiveLectureBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_lecture_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROMOTIONS: {
          if ("layout/alert_promotions_0".equals(tag)) {
            return new AlertPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTUREACTIVITYTOOLBAR: {
          if ("layout/capture_activity_toolbar_0".equals(tag)) {
            return new CaptureActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOTWEBVIEW: {
          if ("layout/chat_bot_web_view_0".equals(tag)) {
            return new ChatBotWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bot_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONALERTPOPUP: {
          if ("layout/confirmation_alert_popup_0".equals(tag)) {
            return new ConfirmationAlertPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_alert_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CULIVELECTUREBANNERVIEWPAGER: {
          if ("layout/cu_live_lecture_banner_viewpager_0".equals(tag)) {
            return new CuLiveLectureBannerViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cu_live_lecture_banner_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYPREVIEW: {
          if ("layout/fragment_activity_preview_0".equals(tag)) {
            return new FragmentActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCAPTURE: {
          if ("layout/fragment_audio_capture_0".equals(tag)) {
            return new FragmentAudioCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIDEOCAPTURE: {
          // Same split as adapter_captrued_item: one resource id, and two tags that select the
          // large or the default binding class.
          if ("layout-large/fragment_image_video_capture_0".equals(tag)) {
            return new FragmentImageVideoCaptureBindingLargeImpl(component, view);
          }
          if ("layout/fragment_image_video_capture_0".equals(tag)) {
            return new FragmentImageVideoCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_video_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYBACK: {
          if ("layout/fragment_video_playback_0".equals(tag)) {
            return new FragmentVideoPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECORDER: {
          if ("layout/fragment_video_recorder_0".equals(tag)) {
            return new FragmentVideoRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYITEMSLIDER: {
          if ("layout/item_gallery_item_slider_0".equals(tag)) {
            return new ItemGalleryItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAGROUPING: {
          // Third layout with a large-screen variant; as in the other two, a tag from neither
          // folder still throws.
          if ("layout-large/item_media_grouping_0".equals(tag)) {
            return new ItemMediaGroupingBindingLargeImpl(component, view);
          }
          if ("layout/item_media_grouping_0".equals(tag)) {
            return new ItemMediaGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_grouping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONAVATARWIDGET: {
          if ("layout/layout_common_avatar_widget_0".equals(tag)) {
            return new LayoutCommonAvatarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_avatar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRNETWORK: {
          if ("layout/layout_err_network_0".equals(tag)) {
            return new LayoutErrNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_err_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIAGROUPING: {
          if ("layout/layout_media_grouping_0".equals(tag)) {
            return new LayoutMediaGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_grouping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEWIDGET: {
          if ("layout/layout_simple_widget_0".equals(tag)) {
            return new LayoutSimpleWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKCONTROLS: {
          if ("layout/video_playback_controls_0".equals(tag)) {
            return new VideoPlaybackControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCAPTUREITEM: {
          if ("layout/widget_capture_item_0".equals(tag)) {
            return new WidgetCaptureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_capture_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. Every local id from 1 to 23 has a case,
    // and each case either returns or throws.
    return null;
  }

  /**
   * Multi-view overload. For a null or empty array it returns null. For a known layout it only
   * checks that the first view carries a tag, throwing RuntimeException if it does not, and then
   * returns null. An unknown layout also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] read below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view is tagged also ends here, as does any layout id missing from
    // the table.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a tag string into its layout resource id and
   * returns 0 for a null or unknown tag. Both "layout-large/item_media_grouping_0" and
   * "layout/item_media_grouping_0" return R.layout.item_media_grouping.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered early. HashMap would accept a null key, but the table holds no entry for
    // one, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for any id other than 0 or 1,
   * so callers receive null for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new one-element list on every call. It holds a fresh instance of the data binding
   * library's base adapters mapper, and the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding id to name, with two entries and a matching capacity of 2. As a nested
   * class, it is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "foo");
    }
  }

  /**
   * Table from tag string to layout resource id, initialized on first use by getLayoutId. It holds
   * 26 entries: one default tag per layout, 23 in all, plus a layout-large tag for each of the
   * three large-screen variants.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_capture_activity_0", com.next.common.R.layout.activity_capture_activity);
      sKeys.put("layout/activity_gallery_item_slider_0", com.next.common.R.layout.activity_gallery_item_slider);
      sKeys.put("layout/activity_webview_0", com.next.common.R.layout.activity_webview);
      // This tag and the next map to the same resource id, mirroring the two tag checks in the
      // adapter_captrued_item case of getDataBinder.
      sKeys.put("layout-large/adapter_captrued_item_0", com.next.common.R.layout.adapter_captrued_item);
      sKeys.put("layout/adapter_captrued_item_0", com.next.common.R.layout.adapter_captrued_item);
      sKeys.put("layout/adapter_live_lecture_banner_0", com.next.common.R.layout.adapter_live_lecture_banner);
      sKeys.put("layout/alert_promotions_0", com.next.common.R.layout.alert_promotions);
      sKeys.put("layout/capture_activity_toolbar_0", com.next.common.R.layout.capture_activity_toolbar);
      sKeys.put("layout/chat_bot_web_view_0", com.next.common.R.layout.chat_bot_web_view);
      sKeys.put("layout/confirmation_alert_popup_0", com.next.common.R.layout.confirmation_alert_popup);
      sKeys.put("layout/cu_live_lecture_banner_viewpager_0", com.next.common.R.layout.cu_live_lecture_banner_viewpager);
      sKeys.put("layout/fragment_activity_preview_0", com.next.common.R.layout.fragment_activity_preview);
      sKeys.put("layout/fragment_audio_capture_0", com.next.common.R.layout.fragment_audio_capture);
      // Second pair sharing one resource id, matching the large and default checks for
      // fragment_image_video_capture.
      sKeys.put("layout-large/fragment_image_video_capture_0", com.next.common.R.layout.fragment_image_video_capture);
      sKeys.put("layout/fragment_image_video_capture_0", com.next.common.R.layout.fragment_image_video_capture);
      sKeys.put("layout/fragment_video_playback_0", com.next.common.R.layout.fragment_video_playback);
      sKeys.put("layout/fragment_video_recorder_0", com.next.common.R.layout.fragment_video_recorder);
      sKeys.put("layout/item_gallery_item_slider_0", com.next.common.R.layout.item_gallery_item_slider);
      // Third and last pair sharing one resource id. Any new layout-large variant needs an entry
      // here as well as a tag check in getDataBinder, or its tag would return 0.
      sKeys.put("layout-large/item_media_grouping_0", com.next.common.R.layout.item_media_grouping);
      sKeys.put("layout/item_media_grouping_0", com.next.common.R.layout.item_media_grouping);
      sKeys.put("layout/layout_common_avatar_widget_0", com.next.common.R.layout.layout_common_avatar_widget);
      sKeys.put("layout/layout_err_network_0", com.next.common.R.layout.layout_err_network);
      sKeys.put("layout/layout_media_grouping_0", com.next.common.R.layout.layout_media_grouping);
      sKeys.put("layout/layout_simple_widget_0", com.next.common.R.layout.layout_simple_widget);
      sKeys.put("layout/video_playback_controls_0", com.next.common.R.layout.video_playback_controls);
      sKeys.put("layout/widget_capture_item_0", com.next.common.R.layout.widget_capture_item);
    }
  }
}
