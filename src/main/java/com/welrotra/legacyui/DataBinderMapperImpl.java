/*
 * Serves as this module's entry in data binding's mapper chain: layout queries return null or 0,
 * property ids are named from a fixed table, and collectDependencies puts the base adapters'
 * mapper next in the chain.
 */
package com.welrotra.legacyui;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no data-binding layouts, so it resolves no layout itself; it names its
 * bindable properties and hands on to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, _all, is the id data binding uses to signal that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "browser");
      sKeys.put(2, "icon");
      sKeys.put(3, "label");
      sKeys.put(4, "option");
      sKeys.put(5, "parentVm");
      sKeys.put(6, "vm");
    }
  }
}
