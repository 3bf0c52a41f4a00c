package com.mitetec.estore;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the e-store module. Its item layouts use view binding, so no layout here maps
 * to a data-binding class; the mapper names the module's binding variables and hands on to the
 * base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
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
   * Variable names by the ids in this module's BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.assessment, "assessment");
      sKeys.put(BR.bannerUrl, "bannerUrl");
      sKeys.put(BR.date, "date");
      sKeys.put(BR.dateFormat, "dateFormat");
      sKeys.put(BR.device, "device");
      sKeys.put(BR.foo, "foo");
      sKeys.put(BR.isActionDone, "isActionDone");
      sKeys.put(BR.isDeclined, "isDeclined");
      sKeys.put(BR.packageItem, "packageItem");
      sKeys.put(BR.productType, "productType");
      sKeys.put(BR.response, "response");
      sKeys.put(BR.test, "test");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.walletTransactionResponse, "walletTransactionResponse");
    }
  }
}
