/*
 * Binds one device row: a DeviceDetails set through setDevice or setVariable fills two text views
 * and a check box. Setting the device or calling invalidateAll sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock, and
 * redraws the row only when one of them is set. Bit 0x1 means the device changed; bit 0x2 means
 * everything must be redrawn.
 */
package com.next.nlp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.login.BR;

/**
 * Concrete binding for layout/item_loggedin_device: slot 0 is the root, and the variables are applied to the views tagged binding_N.
 */
public class LoggedInDeviceListAdapterBindingImpl extends LoggedInDeviceListAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.CheckBox mboundView3;

  public LoggedInDeviceListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated row and fills a four-slot array: slot 0 is the root, and
    // slots 1 to 3 are the views tagged binding_1 to binding_3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoggedInDeviceListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view; invalidateAll
    // then schedules the first full draw.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.device is accepted; any other id returns false and stores nothing.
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
    // notifyPropertyChanged tells observers of the @Bindable device. requestRebind schedules
    // executeBindings instead of drawing at once, so several sets before the next frame lead to
    // one redraw.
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
      // The flags are copied and cleared in one locked step, so a setDevice from another thread
      // after this point sets a fresh bit and triggers another pass.
      mDirtyFlags = 0;
    }
    com.next.common.model.bo.DeviceDetails device = mDevice;
    java.lang.String deviceName = null;
    java.lang.String lastLoggedTime = null;
    boolean showEnableNotification = false;
    // The mask 0x3 covers both the device bit and the full-redraw bit. With a null device both
    // texts are set to null and the box is left unchecked.
    if ((dirtyFlags & 0x3L) != 0) {
      if (device != null) {
        deviceName = device.getDeviceName();
        lastLoggedTime = device.getLastLoggedTime();
        showEnableNotification = device.shouldShowNotificationEnableButton();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lastLoggedTime);
      this.mboundView3.setChecked(device != null && device.isSelected());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
