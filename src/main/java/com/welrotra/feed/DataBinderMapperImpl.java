/*
 * Maps layout resource ids and view tags to the data-binding classes for thirteen layouts. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from
 * 1 to 13. getDataBinder then checks the root view's tag against the one string expected for that
 * layout before constructing the matching binding class. Reverse lookups use two nested holder
 * classes, one from tag string to layout id and one from BR id to property name.
 * collectDependencies supplies two more mappers, from the base adapters library and the legacyui
 * package, that the data-binding framework can also consult.
 */
package com.welrotra.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.databinding.AgentTopHatBindingImpl;
import com.welrotra.feed.databinding.BottomSheetDialogBindingImpl;
import com.welrotra.feed.databinding.FullscreenImageBindingImpl;
import com.welrotra.feed.databinding.MoreMenuDirectoriesSectionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuFooterLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuFragmentLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuHoodnameSectionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuInterestsSectionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuMiscSectionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuNeighborhoodSectionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuOptionLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuOptionLeadLayoutBindingImpl;
import com.welrotra.feed.databinding.MoreMenuProfileSectionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of these layouts" in the checks below.
   */
  private static final int LAYOUT_AGENTTOPHAT = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_FULLSCREENIMAGE = 3;

  private static final int LAYOUT_MOREMENUDIRECTORIESSECTIONLAYOUT = 4;

  private static final int LAYOUT_MOREMENUFOOTERLAYOUT = 5;

  private static final int LAYOUT_MOREMENUFRAGMENTLAYOUT = 6;

  private static final int LAYOUT_MOREMENUHOODNAMESECTIONLAYOUT = 7;

  private static final int LAYOUT_MOREMENUINTERESTSSECTIONLAYOUT = 8;

  private static final int LAYOUT_MOREMENUMISCSECTIONLAYOUT = 9;

  private static final int LAYOUT_MOREMENUNEIGHBORHOODSECTIONLAYOUT = 10;

  private static final int LAYOUT_MOREMENUOPTIONLAYOUT = 11;

  private static final int LAYOUT_MOREMENUOPTIONLEADLAYOUT = 12;

  private static final int LAYOUT_MOREMENUPROFILESECTIONLAYOUT = 13;

  /**
   * The capacity of 13 matches the thirteen entries the static block puts in. The table is filled
   * once when the class initializes and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are resource ids from this package's R class; values are the local codes used by the
    // switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_top_hat, LAYOUT_AGENTTOPHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_image, LAYOUT_FULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_directories_section_layout, LAYOUT_MOREMENUDIRECTORIESSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_footer_layout, LAYOUT_MOREMENUFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_fragment_layout, LAYOUT_MOREMENUFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_hoodname_section_layout, LAYOUT_MOREMENUHOODNAMESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_interests_section_layout, LAYOUT_MOREMENUINTERESTSSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_misc_section_layout, LAYOUT_MOREMENUMISCSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_neighborhood_section_layout, LAYOUT_MOREMENUNEIGHBORHOODSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_option_layout, LAYOUT_MOREMENUOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_option_lead_layout, LAYOUT_MOREMENUOPTIONLEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_profile_section_layout, LAYOUT_MOREMENUPROFILESECTIONLAYOUT);
  }

  /**
   * Single-view entry point: translates the layout id, validates the root's tag, then builds the
   * binding for that layout with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip to the final return null, so a layout not in the
    // table yields null here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so any known layout inflated without a tag fails
      // with RuntimeException whichever binding it would have used.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and a _0 suffix.
      // For example, R.layout.fullscreen_image maps to 3, and a root tagged
      // "layout/fullscreen_image_0" yields FullscreenImageBindingImpl, while any other tag throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_AGENTTOPHAT: {
          if ("layout/agent_top_hat_0".equals(tag)) {
            return new AgentTopHatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_top_hat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENIMAGE: {
          if ("layout/fullscreen_image_0".equals(tag)) {
            return new FullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUDIRECTORIESSECTIONLAYOUT: {
          if ("layout/more_menu_directories_section_layout_0".equals(tag)) {
            return new MoreMenuDirectoriesSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_directories_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUFOOTERLAYOUT: {
          if ("layout/more_menu_footer_layout_0".equals(tag)) {
            return new MoreMenuFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUFRAGMENTLAYOUT: {
          if ("layout/more_menu_fragment_layout_0".equals(tag)) {
            return new MoreMenuFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUHOODNAMESECTIONLAYOUT: {
          if ("layout/more_menu_hoodname_section_layout_0".equals(tag)) {
            return new MoreMenuHoodnameSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_hoodname_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUINTERESTSSECTIONLAYOUT: {
          if ("layout/more_menu_interests_section_layout_0".equals(tag)) {
            return new MoreMenuInterestsSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_interests_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUMISCSECTIONLAYOUT: {
          if ("layout/more_menu_misc_section_layout_0".equals(tag)) {
            return new MoreMenuMiscSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_misc_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUNEIGHBORHOODSECTIONLAYOUT: {
          if ("layout/more_menu_neighborhood_section_layout_0".equals(tag)) {
            return new MoreMenuNeighborhoodSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_neighborhood_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUOPTIONLAYOUT: {
          if ("layout/more_menu_option_layout_0".equals(tag)) {
            return new MoreMenuOptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUOPTIONLEADLAYOUT: {
          if ("layout/more_menu_option_lead_layout_0".equals(tag)) {
            return new MoreMenuOptionLeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_option_lead_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUPROFILESECTIONLAYOUT: {
          if ("layout/more_menu_profile_section_layout_0".equals(tag)) {
            return new MoreMenuProfileSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_profile_section_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload taking several root views; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must still carry a tag or RuntimeException is thrown. No
    // binding is built, though: this overload returns null for every input that does not throw.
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
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and the check turns that into 0 instead of a
    // NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so for example 6 gives "vm" while 7
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added; a new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrotra.legacyui.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its name table is built by Java class initialization only on first
   * access from convertBrIdToString, not when the outer class loads. Keys 0 to 6 match the
   * constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "browser");
      sKeys.put(2, "icon");
      sKeys.put(3, "label");
      sKeys.put(4, "option");
      sKeys.put(5, "parentVm");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Also built on first use, by getLayoutId. Keys are the full tag strings, and values are read
   * from com.welrotra.features.bookmarks.R.layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/agent_top_hat_0", com.welrotra.features.bookmarks.R.layout.agent_top_hat);
      sKeys.put("layout/bottom_sheet_dialog_0", com.welrotra.features.bookmarks.R.layout.bottom_sheet_dialog);
      sKeys.put("layout/fullscreen_image_0", com.welrotra.features.bookmarks.R.layout.fullscreen_image);
      sKeys.put("layout/more_menu_directories_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_directories_section_layout);
      sKeys.put("layout/more_menu_footer_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_footer_layout);
      sKeys.put("layout/more_menu_fragment_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_fragment_layout);
      sKeys.put("layout/more_menu_hoodname_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_hoodname_section_layout);
      sKeys.put("layout/more_menu_interests_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_interests_section_layout);
      sKeys.put("layout/more_menu_misc_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_misc_section_layout);
      sKeys.put("layout/more_menu_neighborhood_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_neighborhood_section_layout);
      sKeys.put("layout/more_menu_option_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_option_layout);
      sKeys.put("layout/more_menu_option_lead_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_option_lead_layout);
      sKeys.put("layout/more_menu_profile_section_layout_0", com.welrotra.features.bookmarks.R.layout.more_menu_profile_section_layout);
    }
  }
}
