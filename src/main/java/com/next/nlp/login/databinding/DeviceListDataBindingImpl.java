/*
 * Binds one item_device_list entry: a DeviceDetails value given to setDevice or setVariable fills
 * two text views and decides whether enableNotification is shown. In mDirtyFlags, bit 0x1 marks a
 * new device and bit 0x2 a full invalidation. setDevice and invalidateAll set their bit under the
 * object lock and request a rebind, and executeBindings takes and clears the flags under that
 * lock, then writes the views outside it.
 */
package com.next.nlp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.BR;
import com.next.nlp.login.R;

/**
 * Concrete binding for layout/item_device_list: slot 0 is the root, views with ids are found through sViewsWithIds, and the variables are applied to the views tagged binding_N.
 */
public class DeviceListDataBindingImpl extends DeviceListDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonsLayout, 1);
    sViewsWithIds.put(R.id.enableNotification, 2);
    sViewsWithIds.put(R.id.logoutFromDevice, 3);
    sViewsWithIds.put(R.id.parentManageDeviceListLayout, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public DeviceListDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 to 4 are the id-bearing views listed in sViewsWithIds and
    // handed to the parent, and 5 and 6 are the text views written in executeBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DeviceListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, separate from the device bit 0x1; the 0x3 mask in
      // executeBindings catches either.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.device is accepted; any other id changes nothing and returns false.
    if (BR.device == variableId) {
      setDevice((com.next.common.model.bo.DeviceDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevice(@Nullable com.next.common.model.bo.DeviceDetails device) {
    this.mDevice = device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.device);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.next.common.model.bo.DeviceDetails device = mDevice;
    java.lang.String deviceName = null;
    java.lang.String lastLoggedTime = null;
    boolean showEnableNotification = false;
    // Example: after setDevice alone, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so all three
    // views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null device the strings stay null and the flag stays false, so both text views are
      // set to null and enableNotification is set to GONE.
      if (device != null) {
        deviceName = device.getDeviceName();
        lastLoggedTime = device.getLastLoggedTime();
        showEnableNotification = device.shouldShowNotificationEnableButton();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lastLoggedTime);
      this.enableNotification.setVisibility(showEnableNotification ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
