package com.mitetec.erpmodules.common.interfaces;

/**
 * What ERP module screens ask of the activity that hosts them.
 */
public interface ERPActivityInterface {
    void showCollapsingToolbar(boolean show, String title);

    boolean isLoaderShowing();
}
