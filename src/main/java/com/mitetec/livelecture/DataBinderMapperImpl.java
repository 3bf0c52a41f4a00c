/*
 * Turns a layout resource id into the binding object for a view inflated from that layout.
 * getDataBinder first maps the app-wide layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag before building
 * ActivityLlScreenShareBindingImpl. getLayoutId goes the other way, from a tag string to the
 * layout id.
 */
package com.mitetec.livelecture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetec.livelecture.databinding.ActivityLlScreenShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (1) to their binding classes; a layout it does not know
 * yields null or 0, so the caller falls back to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLLSCREENSHARE = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and both getDataBinder
   * methods test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetec.livelecture.R.layout.activity_ll_screen_share, LAYOUT_ACTIVITYLLSCREENSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view came from, so a binding cannot be chosen without
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLLSCREENSHARE: {
          // Only the tag "layout/activity_ll_screen_share_0" is accepted; any other tag for this
          // layout id throws instead of returning a binding.
          if ("layout/activity_ll_screen_share_0".equals(tag)) {
            return new ActivityLlScreenShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ll_screen_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
      return 0;
    }
    // An unknown tag maps to 0, the same "not found" value that getDataBinder tests for.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters' mapper, so layouts and ids it knows are looked up there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry and is the only entry in this table.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_ll_screen_share_0", com.mitetec.livelecture.R.layout.activity_ll_screen_share);
    }
  }
}
