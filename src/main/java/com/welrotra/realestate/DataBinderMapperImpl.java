/*
 * Maps this module's layout resource ids and layout tags to their binding classes, and binding
 * variable ids to names. A static table turns each R.layout id into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag against the layout's
 * expected tag and builds the matching BindingImpl. getLayoutId goes the other way, from tag to
 * R.layout id, and convertBrIdToString returns the names that the BR ids stand for.
 * collectDependencies adds the base adapters mapper, so lookups reach it as well.
 */
package com.welrotra.realestate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.databinding.ActivityRealEstateSectionBindingImpl;
import com.welrotra.realestate.databinding.GenericPhotoPagerItemBindingImpl;
import com.welrotra.realestate.databinding.ItemReListingBindingImpl;
import com.welrotra.realestate.databinding.RealEstateListViewBindingImpl;
import com.welrotra.realestate.databinding.RealEstateListhubBindingImpl;
import com.welrotra.realestate.databinding.RealEstateMapViewBindingImpl;
import com.welrotra.realestate.databinding.RealEstateListViewEmptyStateBindingImpl;
import com.welrotra.realestate.databinding.RealEstatePhotoPagerItemBindingImpl;
import com.welrotra.realestate.databinding.RealEstateSectionControlsBindingImpl;
import com.welrotra.realestate.databinding.RealEstateSectionFragmentBindingImpl;
import com.welrotra.realestate.databinding.RealEstateSectionSponsorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the real estate layouts to their binding classes. Anything else yields null or 0, so
 * the other mappers can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts". Each constant must stay distinct and nonzero, since
   * the switch in getDataBinder picks the binding class by it.
   */
  private static final int LAYOUT_ACTIVITYREALESTATESECTION = 1;

  private static final int LAYOUT_GENERICPHOTOPAGERITEM = 2;

  private static final int LAYOUT_ITEMRELISTING = 3;

  private static final int LAYOUT_REALESTATELISTVIEW = 4;

  private static final int LAYOUT_REALESTATELISTHUB = 5;

  private static final int LAYOUT_REALESTATEPHOTOPAGERITEM = 6;

  private static final int LAYOUT_REALESTATESECTIONCONTROLS = 7;

  private static final int LAYOUT_REALESTATESECTIONFRAGMENT = 8;

  private static final int LAYOUT_REALESTATESECTIONSPONSOR = 9;

  private static final int LAYOUT_REALESTATELISTVIEWEMPTYSTATE = 10;

  private static final int LAYOUT_REALESTATEMAPVIEW = 11;

  /**
   * Capacity 11 matches the eleven layouts. It is only an initial size, so more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The order of registration does not matter. A layout left out of this table makes both
    // getDataBinder methods return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_map_view, LAYOUT_REALESTATEMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_list_view_empty_state, LAYOUT_REALESTATELISTVIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_estate_section, LAYOUT_ACTIVITYREALESTATESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_photo_pager_item, LAYOUT_GENERICPHOTOPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_re_listing, LAYOUT_ITEMRELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_list_view, LAYOUT_REALESTATELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_listhub, LAYOUT_REALESTATELISTHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_photo_pager_item, LAYOUT_REALESTATEPHOTOPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_section_controls, LAYOUT_REALESTATESECTIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_section_fragment, LAYOUT_REALESTATESECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_estate_section_sponsor, LAYOUT_REALESTATESECTIONSPONSOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_re_listing gives 3, so the ItemReListing case runs. An id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this module owns must arrive with its root tagged. A null tag throws instead of
      // returning null, so the other mappers never get the chance to handle it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag. Any other tag on a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_REALESTATEMAPVIEW: {
          if ("layout/real_estate_map_view_0".equals(tag)) {
            return new RealEstateMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATELISTVIEWEMPTYSTATE: {
          if ("layout/real_estate_list_view_empty_state_0".equals(tag)) {
            return new RealEstateListViewEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_list_view_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALESTATESECTION: {
          if ("layout/activity_real_estate_section_0".equals(tag)) {
            return new ActivityRealEstateSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_estate_section is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICPHOTOPAGERITEM: {
          if ("layout/generic_photo_pager_item_0".equals(tag)) {
            return new GenericPhotoPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_photo_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELISTING: {
          if ("layout/item_re_listing_0".equals(tag)) {
            return new ItemReListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_re_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATELISTVIEW: {
          if ("layout/real_estate_list_view_0".equals(tag)) {
            return new RealEstateListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATELISTHUB: {
          if ("layout/real_estate_listhub_0".equals(tag)) {
            return new RealEstateListhubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_listhub is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATEPHOTOPAGERITEM: {
          if ("layout/real_estate_photo_pager_item_0".equals(tag)) {
            return new RealEstatePhotoPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_photo_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATESECTIONCONTROLS: {
          if ("layout/real_estate_section_controls_0".equals(tag)) {
            return new RealEstateSectionControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_section_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATESECTIONFRAGMENT: {
          if ("layout/real_estate_section_fragment_0".equals(tag)) {
            return new RealEstateSectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_section_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REALESTATESECTIONSPONSOR: {
          if ("layout/real_estate_section_sponsor_0".equals(tag)) {
            return new RealEstateSectionSponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_estate_section_sponsor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. All eleven local ids have a case, and
    // each case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. With a
    // tag present the method still returns null, because no case here builds a binding from
    // several views.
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
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_re_listing_0" yields R.layout.item_re_listing, while a tag that is not
    // in the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a variable id that is not in the table. For example, 6 gives "vm", matching
    // BR.vm.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency. The base adapters mapper is created anew on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, one for each BR constant. They must match BR's values, or names
     * come back wrong.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Eleven tags, one per layout. Each key must equal the tag that getDataBinder expects for that
     * layout, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/real_estate_map_view_0", R.layout.real_estate_map_view);
      sKeys.put("layout/real_estate_list_view_empty_state_0", R.layout.real_estate_list_view_empty_state);
      sKeys.put("layout/activity_real_estate_section_0", R.layout.activity_real_estate_section);
      sKeys.put("layout/generic_photo_pager_item_0", R.layout.generic_photo_pager_item);
      sKeys.put("layout/item_re_listing_0", R.layout.item_re_listing);
      sKeys.put("layout/real_estate_list_view_0", R.layout.real_estate_list_view);
      sKeys.put("layout/real_estate_listhub_0", R.layout.real_estate_listhub);
      sKeys.put("layout/real_estate_photo_pager_item_0", R.layout.real_estate_photo_pager_item);
      sKeys.put("layout/real_estate_section_controls_0", R.layout.real_estate_section_controls);
      sKeys.put("layout/real_estate_section_fragment_0", R.layout.real_estate_section_fragment);
      sKeys.put("layout/real_estate_section_sponsor_0", R.layout.real_estate_section_sponsor);
    }
  }
}
