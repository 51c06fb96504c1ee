/*
 * Maps this module's six data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number, and the root view's tag is checked against that layout's
 * expected tag before the matching Impl is built. getLayoutId works the reverse way, from tag
 * string to resource id. Unknown layouts give null or 0, and collectDependencies lists the mappers
 * the runtime asks instead. Adding a layout needs a constant, entries in both lookup tables and a
 * switch case, all kept in step.
 */
package com.xc.xcstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.databinding.FragmentMineTowBindingImpl;
import com.xc.xcstore.databinding.ItemMineFunctionBindingImpl;
import com.xc.xcstore.databinding.MGroupFragmentBindingImpl;
import com.xc.xcstore.databinding.MHomeFragmentBindingImpl;
import com.xc.xcstore.databinding.MVipFragmentBindingImpl;
import com.xc.xcstore.databinding.MineBannerImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTMINETOW = 1;

  private static final int LAYOUT_ITEMMINEFUNCTION = 2;

  private static final int LAYOUT_MGROUPFRAGMENT = 3;

  private static final int LAYOUT_MHOMEFRAGMENT = 4;

  private static final int LAYOUT_MVIPFRAGMENT = 5;

  private static final int LAYOUT_MINEBANNERIMAGE = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_tow, LAYOUT_FRAGMENTMINETOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_function, LAYOUT_ITEMMINEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_group_fragment, LAYOUT_MGROUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_home_fragment, LAYOUT_MHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_vip_fragment, LAYOUT_MVIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_banner_image, LAYOUT_MINEBANNERIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null lets another module's mapper take the layout; for example,
    // R.layout.u_fragment_paid_detail is not in this table and falls through.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root must carry its layout marker tag; a view not inflated from a data-binding layout
      // has none, and neither does a root whose binding has already cleared it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMINETOW: {
          // The tag must match exactly: a root tagged layout/m_home_fragment_0 but requested as
          // fragment_mine_tow throws IllegalArgumentException naming the received tag.
          if ("layout/fragment_mine_tow_0".equals(tag)) {
            return new FragmentMineTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFUNCTION: {
          if ("layout/item_mine_function_0".equals(tag)) {
            return new ItemMineFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
        }
        case  LAYOUT_MGROUPFRAGMENT: {
          if ("layout/m_group_fragment_0".equals(tag)) {
            return new MGroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_group_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MHOMEFRAGMENT: {
          if ("layout/m_home_fragment_0".equals(tag)) {
            return new MHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MVIPFRAGMENT: {
          if ("layout/m_vip_fragment_0".equals(tag)) {
            return new MVipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_vip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBANNERIMAGE: {
          if ("layout/mine_banner_image_0".equals(tag)) {
            return new MineBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_banner_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This variant, for bindings that span several root views, handles none of this module's
   * layouts: after the tag check on the first view it returns null on every path.
   */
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
    // Null or unknown tags give 0, the same "not found" value used by the layout table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a new mapper for a library or module this one depends on; the runtime asks
    // them about layouts for which getDataBinder returns null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.borrower.DataBinderMapperImpl());
    result.add(new com.xc.base.DataBinderMapperImpl());
    result.add(new com.xc.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_mine_tow_0", R.layout.fragment_mine_tow);
      sKeys.put("layout/item_mine_function_0", R.layout.item_mine_function);
      sKeys.put("layout/m_group_fragment_0", R.layout.m_group_fragment);
      sKeys.put("layout/m_home_fragment_0", R.layout.m_home_fragment);
      sKeys.put("layout/m_vip_fragment_0", R.layout.m_vip_fragment);
      sKeys.put("layout/mine_banner_image_0", R.layout.mine_banner_image);
    }
  }
}
