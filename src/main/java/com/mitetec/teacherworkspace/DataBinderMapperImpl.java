/*
 * Maps Android layout resource ids to their generated binding classes so data binding can build a
 * binding for an inflated view. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 19, which selects a case in
 * getDataBinder. The root view's tag string must then match that layout's expected tag before the
 * binding is constructed. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns the mappers
 * of other modules, which the data binding library consults for layouts this one does not handle.
 */
package com.mitetec.teacherworkspace;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.databinding.ActivityLectureDetailBindingImpl;
import com.mitetec.teacherworkspace.databinding.AdapterLecturesForTodayBindingImpl;
import com.mitetec.teacherworkspace.databinding.AdapterLiveLectureBindingImpl;
import com.mitetec.teacherworkspace.databinding.AdapterLiveLectureChildBindingImpl;
import com.mitetec.teacherworkspace.databinding.AdapterScheduledEventsBindingImpl;
import com.mitetec.teacherworkspace.databinding.AdapterSectionListBindingImpl;
import com.mitetec.teacherworkspace.databinding.FragmentLectureDetailBindingImpl;
import com.mitetec.teacherworkspace.databinding.FragmentLiveLectureFilterBindingImpl;
import com.mitetec.teacherworkspace.databinding.FragmentStaffLiveLectureListBindingImpl;
import com.mitetec.teacherworkspace.databinding.FragmentStaffScheduleBindingImpl;
import com.mitetec.teacherworkspace.databinding.ItemLectureDetailOptionsBindingImpl;
import com.mitetec.teacherworkspace.databinding.ItemSelectCourseBindingImpl;
import com.mitetec.teacherworkspace.databinding.LectureDetailOptionsBottomSheetBindingImpl;
import com.mitetec.teacherworkspace.databinding.LiveLectureHeaderLayoutBindingImpl;
import com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBindingImpl;
import com.mitetec.teacherworkspace.databinding.LlStaffBannerViewpagerBindingImpl;
import com.mitetec.teacherworkspace.databinding.PopUpLectureOptionsBindingImpl;
import com.mitetec.teacherworkspace.databinding.ScheduleForTodayTeacherBindingImpl;
import com.mitetec.teacherworkspace.databinding.WidgetSectionSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYLECTUREDETAIL = 1;

  private static final int LAYOUT_ADAPTERLECTURESFORTODAY = 2;

  private static final int LAYOUT_ADAPTERLIVELECTURE = 3;

  private static final int LAYOUT_ADAPTERLIVELECTURECHILD = 4;

  private static final int LAYOUT_ADAPTERSCHEDULEDEVENTS = 5;

  private static final int LAYOUT_ADAPTERSECTIONLIST = 6;

  private static final int LAYOUT_FRAGMENTLECTUREDETAIL = 7;

  private static final int LAYOUT_FRAGMENTLIVELECTUREFILTER = 8;

  private static final int LAYOUT_FRAGMENTSTAFFLIVELECTURELIST = 9;

  private static final int LAYOUT_FRAGMENTSTAFFSCHEDULE = 10;

  private static final int LAYOUT_ITEMLECTUREDETAILOPTIONS = 11;

  private static final int LAYOUT_ITEMSELECTCOURSE = 12;

  private static final int LAYOUT_LECTUREDETAILOPTIONSBOTTOMSHEET = 13;

  private static final int LAYOUT_LIVELECTUREHEADERLAYOUT = 14;

  private static final int LAYOUT_LLSTAFFBANNERLAYOUT = 15;

  private static final int LAYOUT_LLSTAFFBANNERVIEWPAGER = 16;

  private static final int LAYOUT_POPUPLECTUREOPTIONS = 17;

  private static final int LAYOUT_SCHEDULEFORTODAYTEACHER = 18;

  private static final int LAYOUT_WIDGETSECTIONSELECTION = 19;

  /**
   * The capacity of 19 matches the nineteen layouts registered below; it is only an initial size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. Each layout appears
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecture_detail, LAYOUT_ACTIVITYLECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_lectures_for_today, LAYOUT_ADAPTERLECTURESFORTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_lecture, LAYOUT_ADAPTERLIVELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_lecture_child, LAYOUT_ADAPTERLIVELECTURECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scheduled_events, LAYOUT_ADAPTERSCHEDULEDEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_section_list, LAYOUT_ADAPTERSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_detail, LAYOUT_FRAGMENTLECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_lecture_filter, LAYOUT_FRAGMENTLIVELECTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_live_lecture_list, LAYOUT_FRAGMENTSTAFFLIVELECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_schedule, LAYOUT_FRAGMENTSTAFFSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_detail_options, LAYOUT_ITEMLECTUREDETAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_course, LAYOUT_ITEMSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lecture_detail_options_bottom_sheet, LAYOUT_LECTUREDETAILOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lecture_header_layout, LAYOUT_LIVELECTUREHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_staff_banner_layout, LAYOUT_LLSTAFFBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_staff_banner_viewpager, LAYOUT_LLSTAFFBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_lecture_options, LAYOUT_POPUPLECTUREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_for_today_teacher, LAYOUT_SCHEDULEFORTODAYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_section_selection, LAYOUT_WIDGETSECTIONSELECTION);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null, while a known id
   * with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_select_course yields 12 and reaches the LAYOUT_ITEMSELECTCOURSE
    // case. A layout from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below accepts exactly one tag, the layout path ending in _0, so the tag decides
      // whether the view really is that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout without a tag cannot be checked, so this throws rather than returning
        // null, which would make the caller try other mappers.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLECTUREDETAIL: {
          // Calling equals on the literal means a tag of any other type, such as a non-String
          // object, simply fails to match instead of throwing here.
          if ("layout/activity_lecture_detail_0".equals(tag)) {
            return new ActivityLectureDetailBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names some other layout or variant.
          // The message includes the received tag to make the mismatch visible.
          throw new IllegalArgumentException("The tag for activity_lecture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLECTURESFORTODAY: {
          if ("layout/adapter_lectures_for_today_0".equals(tag)) {
            return new AdapterLecturesForTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_lectures_for_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIVELECTURE: {
          if ("layout/adapter_live_lecture_0".equals(tag)) {
            return new AdapterLiveLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIVELECTURECHILD: {
          if ("layout/adapter_live_lecture_child_0".equals(tag)) {
            return new AdapterLiveLectureChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_lecture_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCHEDULEDEVENTS: {
          if ("layout/adapter_scheduled_events_0".equals(tag)) {
            return new AdapterScheduledEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scheduled_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSECTIONLIST: {
          if ("layout/adapter_section_list_0".equals(tag)) {
            return new AdapterSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTUREDETAIL: {
          if ("layout/fragment_lecture_detail_0".equals(tag)) {
            return new FragmentLectureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELECTUREFILTER: {
          if ("layout/fragment_live_lecture_filter_0".equals(tag)) {
            return new FragmentLiveLectureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_lecture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFLIVELECTURELIST: {
          if ("layout/fragment_staff_live_lecture_list_0".equals(tag)) {
            return new FragmentStaffLiveLectureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_live_lecture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFSCHEDULE: {
          if ("layout/fragment_staff_schedule_0".equals(tag)) {
            return new FragmentStaffScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECTUREDETAILOPTIONS: {
          if ("layout/item_lecture_detail_options_0".equals(tag)) {
            return new ItemLectureDetailOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_detail_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSE: {
          if ("layout/item_select_course_0".equals(tag)) {
            return new ItemSelectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LECTUREDETAILOPTIONSBOTTOMSHEET: {
          if ("layout/lecture_detail_options_bottom_sheet_0".equals(tag)) {
            return new LectureDetailOptionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lecture_detail_options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELECTUREHEADERLAYOUT: {
          if ("layout/live_lecture_header_layout_0".equals(tag)) {
            return new LiveLectureHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_lecture_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LLSTAFFBANNERLAYOUT: {
          if ("layout/ll_staff_banner_layout_0".equals(tag)) {
            return new LlStaffBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_staff_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LLSTAFFBANNERVIEWPAGER: {
          if ("layout/ll_staff_banner_viewpager_0".equals(tag)) {
            return new LlStaffBannerViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_staff_banner_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLECTUREOPTIONS: {
          if ("layout/pop_up_lecture_options_0".equals(tag)) {
            return new PopUpLectureOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_lecture_options is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEFORTODAYTEACHER: {
          if ("layout/schedule_for_today_teacher_0".equals(tag)) {
            return new ScheduleForTodayTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_for_today_teacher is invalid. Received: " + tag);
        }
        // Adding a layout needs four matching pieces kept in step: a LAYOUT_ constant, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a case here with its tag, and the same tag in
        // InnerLayoutIdLookup.
        case  LAYOUT_WIDGETSECTIONSELECTION: {
          if ("layout/widget_section_selection_0".equals(tag)) {
            return new WidgetSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_section_selection is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout id.
    return null;
  }

  /**
   * The overload for a layout whose binding spans several root views. With no cases in its switch,
   * every path here ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_select_course_0" gives R.layout.item_select_course. A tag from
    // another module's layout is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call builds a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.common.DataBinderMapperImpl());
    result.add(new com.next.nlp.login.DataBinderMapperImpl());
    result.add(new com.mitetec.livelecture.DataBinderMapperImpl());
    result.add(new com.mitetec.resoruceplayer.DataBinderMapperImpl());
    result.add(new com.mitetec.studentworkspace.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds nine id-to-name pairs, 0 to 8, read only by convertBrIdToString. As a nested class, its
   * static table is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "dateFormat");
      sKeys.put(3, "device");
      sKeys.put(4, "foo");
      sKeys.put(5, "packageItem");
      sKeys.put(6, "productType");
      sKeys.put(7, "test");
      sKeys.put(8, "viewmodel");
    }
  }

  /**
   * Maps tag to resource id for getLayoutId. Its keys are the same tag strings getDataBinder
   * compares against, and it is also built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each value is the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP, so a tag leads
      // to a resource id and then to a local case number.
      sKeys.put("layout/activity_lecture_detail_0", R.layout.activity_lecture_detail);
      sKeys.put("layout/adapter_lectures_for_today_0", R.layout.adapter_lectures_for_today);
      sKeys.put("layout/adapter_live_lecture_0", R.layout.adapter_live_lecture);
      sKeys.put("layout/adapter_live_lecture_child_0", R.layout.adapter_live_lecture_child);
      sKeys.put("layout/adapter_scheduled_events_0", R.layout.adapter_scheduled_events);
      sKeys.put("layout/adapter_section_list_0", R.layout.adapter_section_list);
      sKeys.put("layout/fragment_lecture_detail_0", R.layout.fragment_lecture_detail);
      sKeys.put("layout/fragment_live_lecture_filter_0", R.layout.fragment_live_lecture_filter);
      sKeys.put("layout/fragment_staff_live_lecture_list_0", R.layout.fragment_staff_live_lecture_list);
      sKeys.put("layout/fragment_staff_schedule_0", R.layout.fragment_staff_schedule);
      sKeys.put("layout/item_lecture_detail_options_0", R.layout.item_lecture_detail_options);
      sKeys.put("layout/item_select_course_0", R.layout.item_select_course);
      sKeys.put("layout/lecture_detail_options_bottom_sheet_0", R.layout.lecture_detail_options_bottom_sheet);
      sKeys.put("layout/live_lecture_header_layout_0", R.layout.live_lecture_header_layout);
      sKeys.put("layout/ll_staff_banner_layout_0", R.layout.ll_staff_banner_layout);
      sKeys.put("layout/ll_staff_banner_viewpager_0", R.layout.ll_staff_banner_viewpager);
      sKeys.put("layout/pop_up_lecture_options_0", R.layout.pop_up_lecture_options);
      sKeys.put("layout/schedule_for_today_teacher_0", R.layout.schedule_for_today_teacher);
      sKeys.put("layout/widget_section_selection_0", R.layout.widget_section_selection);
    }
  }
}
