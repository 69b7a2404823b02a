/*
 * Connects layout resource ids with view binding classes, and bindable numbers with their names.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag string expected
 * for that layout, and only then builds the matching binding. getLayoutId goes the other way, from
 * tag string to R.layout id, through InnerLayoutIdLookup, while convertBrIdToString turns the
 * numbers in BR back into names. The three tables are static, filled once when their class is
 * first used, and never changed afterward.
 */
package com.zalvanex.line;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.databinding.ActivityAboutCommissionBindingImpl;
import com.zalvanex.line.databinding.ActivityAboutDeveloperBindingImpl;
import com.zalvanex.line.databinding.ActivityAboutPharmalineBindingImpl;
import com.zalvanex.line.databinding.ActivityFeedbackBindingImpl;
import com.zalvanex.line.databinding.ActivityShowBindingImpl;
import com.zalvanex.line.databinding.ActivityShowSingleNewsBindingImpl;
import com.zalvanex.line.databinding.CustomAppBarBindingImpl;
import com.zalvanex.line.databinding.FragmentCommissionAboutBindingImpl;
import com.zalvanex.line.databinding.FragmentNoticesPharmacovigilanceCenterBindingImpl;
import com.zalvanex.line.databinding.FragmentPharmacovigilanceCenterBindingImpl;
import com.zalvanex.line.databinding.ItemJobsBindingImpl;
import com.zalvanex.line.databinding.ItemLibraryBindingImpl;
import com.zalvanex.line.databinding.ItemMagazineBindingImpl;
import com.zalvanex.line.databinding.ItemMedicinesBindingImpl;
import com.zalvanex.line.databinding.ItemNewsBindingImpl;
import com.zalvanex.line.databinding.ItemTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 16 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, so 0 stands for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUTCOMMISSION = 1;

  private static final int LAYOUT_ACTIVITYABOUTDEVELOPER = 2;

  private static final int LAYOUT_ACTIVITYABOUTPHARMALINE = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYSHOW = 5;

  private static final int LAYOUT_ACTIVITYSHOWSINGLENEWS = 6;

  private static final int LAYOUT_CUSTOMAPPBAR = 7;

  private static final int LAYOUT_FRAGMENTCOMMISSIONABOUT = 8;

  private static final int LAYOUT_FRAGMENTNOTICESPHARMACOVIGILANCECENTER = 9;

  private static final int LAYOUT_FRAGMENTPHARMACOVIGILANCECENTER = 10;

  private static final int LAYOUT_ITEMJOBS = 11;

  private static final int LAYOUT_ITEMLIBRARY = 12;

  private static final int LAYOUT_ITEMMAGAZINE = 13;

  private static final int LAYOUT_ITEMMEDICINES = 14;

  private static final int LAYOUT_ITEMNEWS = 15;

  private static final int LAYOUT_ITEMTUTORIAL = 16;

  /**
   * Maps each R.layout id to one of the constants above and is sized for the 16 layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout that can be bound here needs an entry in this block, a constant above, a case
    // in getDataBinder and a tag in InnerLayoutIdLookup. Leaving one out makes getDataBinder
    // return null or getLayoutId return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_about_commission, LAYOUT_ACTIVITYABOUTCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_about_developer, LAYOUT_ACTIVITYABOUTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_about_pharmaline, LAYOUT_ACTIVITYABOUTPHARMALINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_show, LAYOUT_ACTIVITYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.activity_show_single_news, LAYOUT_ACTIVITYSHOWSINGLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.custom_app_bar, LAYOUT_CUSTOMAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.fragment_commission_about, LAYOUT_FRAGMENTCOMMISSIONABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.fragment_notices_pharmacovigilance_center, LAYOUT_FRAGMENTNOTICESPHARMACOVIGILANCECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.fragment_pharmacovigilance_center, LAYOUT_FRAGMENTPHARMACOVIGILANCECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_jobs, LAYOUT_ITEMJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_library, LAYOUT_ITEMLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_magazine, LAYOUT_ITEMMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_medicines, LAYOUT_ITEMMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvanex.line.R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_news gives 15 and reaches the check below, while an id from
    // outside this table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens before the switch, so any known layout with a missing tag fails the
      // same way.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTCOMMISSION: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if("layout/activity_about_commission_0".equals(tag)) {
            return new ActivityAboutCommissionBindingImpl(component, view);
          }
          // Reached when the view carries a tag from some other layout, such as layout/item_news_0
          // passed together with the activity_about_commission id.
          throw new IllegalArgumentException("The tag for activity_about_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTDEVELOPER: {
          if("layout/activity_about_developer_0".equals(tag)) {
            return new ActivityAboutDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTPHARMALINE: {
          if("layout/activity_about_pharmaline_0".equals(tag)) {
            return new ActivityAboutPharmalineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_pharmaline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOW: {
          if("layout/activity_show_0".equals(tag)) {
            return new ActivityShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSINGLENEWS: {
          if("layout/activity_show_single_news_0".equals(tag)) {
            return new ActivityShowSingleNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_single_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPBAR: {
          if("layout/custom_app_bar_0".equals(tag)) {
            return new CustomAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMISSIONABOUT: {
          if("layout/fragment_commission_about_0".equals(tag)) {
            return new FragmentCommissionAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commission_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICESPHARMACOVIGILANCECENTER: {
          if("layout/fragment_notices_pharmacovigilance_center_0".equals(tag)) {
            return new FragmentNoticesPharmacovigilanceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notices_pharmacovigilance_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHARMACOVIGILANCECENTER: {
          if("layout/fragment_pharmacovigilance_center_0".equals(tag)) {
            return new FragmentPharmacovigilanceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pharmacovigilance_center is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern: only the tag with the _0 suffix is accepted, and
        // each call returns a fresh binding object.
        case  LAYOUT_ITEMJOBS: {
          if("layout/item_jobs_0".equals(tag)) {
            return new ItemJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARY: {
          if("layout/item_library_0".equals(tag)) {
            return new ItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGAZINE: {
          if("layout/item_magazine_0".equals(tag)) {
            return new ItemMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICINES: {
          if("layout/item_medicines_0".equals(tag)) {
            return new ItemMedicinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach here, since every listed constant
    // either returns or throws in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means its static block runs only on first access to sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Numbers and names must stay equal to the constants in BR, including 0 for _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "jobs");
      sKeys.put(2, "library");
      sKeys.put(3, "magazine");
      sKeys.put(4, "medicines");
      sKeys.put(5, "news");
      sKeys.put(6, "tutorial");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Its strings must match the literals in
   * getDataBinder character for character, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is the layout name written as layout/<name>_0, the same form checked in
      // getDataBinder.
      sKeys.put("layout/activity_about_commission_0", com.zalvanex.line.R.layout.activity_about_commission);
      sKeys.put("layout/activity_about_developer_0", com.zalvanex.line.R.layout.activity_about_developer);
      sKeys.put("layout/activity_about_pharmaline_0", com.zalvanex.line.R.layout.activity_about_pharmaline);
      sKeys.put("layout/activity_feedback_0", com.zalvanex.line.R.layout.activity_feedback);
      sKeys.put("layout/activity_show_0", com.zalvanex.line.R.layout.activity_show);
      sKeys.put("layout/activity_show_single_news_0", com.zalvanex.line.R.layout.activity_show_single_news);
      sKeys.put("layout/custom_app_bar_0", com.zalvanex.line.R.layout.custom_app_bar);
      sKeys.put("layout/fragment_commission_about_0", com.zalvanex.line.R.layout.fragment_commission_about);
      sKeys.put("layout/fragment_notices_pharmacovigilance_center_0", com.zalvanex.line.R.layout.fragment_notices_pharmacovigilance_center);
      sKeys.put("layout/fragment_pharmacovigilance_center_0", com.zalvanex.line.R.layout.fragment_pharmacovigilance_center);
      sKeys.put("layout/item_jobs_0", com.zalvanex.line.R.layout.item_jobs);
      sKeys.put("layout/item_library_0", com.zalvanex.line.R.layout.item_library);
      sKeys.put("layout/item_magazine_0", com.zalvanex.line.R.layout.item_magazine);
      sKeys.put("layout/item_medicines_0", com.zalvanex.line.R.layout.item_medicines);
      sKeys.put("layout/item_news_0", com.zalvanex.line.R.layout.item_news);
      sKeys.put("layout/item_tutorial_0", com.zalvanex.line.R.layout.item_tutorial);
    }
  }
}
