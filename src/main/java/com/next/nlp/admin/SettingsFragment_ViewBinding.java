package com.next.nlp.admin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.nlp.R;

/**
 * Binds the settings screen's content, its no-connection layout and the push-notification switch
 * to a SettingsFragment. Every view is required, so a missing id fails at bind time.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mNoConnectionLayout = Utils.findRequiredViewAsType(source, R.id.errMainLayout, "field 'mNoConnectionLayout'", RelativeLayout.class);
    target.switchPushNotifications = Utils.findRequiredViewAsType(source, R.id.switch_pushNotifications, "field 'switchPushNotifications'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainLayout = null;
    target.mNoConnectionLayout = null;
    target.switchPushNotifications = null;
  }
}
