/*
 * Static helpers for the app bar of the activity hosting a fragment. showCollapsingToolbar
 * searches the whole window for the first AppBarLayout and sets it expanded or collapsed without
 * animation. It restores the bar's height if it was shrunk to 0 and sets the title and subtitle on
 * the support action bar, or only the title on the activity. showSubtitle changes just the
 * subtitle.
 */
package com.next.nlp.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Title bar of the screen hosting a fragment: its title and subtitle, and whether its collapsing
 * part is expanded.
 */
public class Util {

    /**
     * Passing a null subtitle clears any subtitle already shown.
     */
    public static void showCollapsingToolbar(boolean expanded, Activity activity, String title) {
        showCollapsingToolbar(expanded, activity, title, null);
    }

    public static void showCollapsingToolbar(boolean expanded, Activity activity, String title, String subtitle) {
        // A null activity does nothing.
        if (activity == null) return;
        AppBarLayout appBarLayout = findAppBar(activity.getWindow().getDecorView());
        if (appBarLayout != null) appBarLayout.setExpanded(expanded, false);
        // A title bar that a screen shrank to nothing (User 360's own header) takes its size again.
        if (appBarLayout != null && appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams && appBarLayout.getLayoutParams().height == 0) {
            appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Without a support action bar, only the activity title is set and the subtitle is
        // dropped.
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        } else {
            activity.setTitle(title);
        }
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity with a support action bar.
     */
    public static void showSubtitle(Activity activity, String subtitle) {
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) actionBar.setSubtitle(subtitle);
    }

    /**
     * Depth-first search in child order; the first AppBarLayout found wins, and null means the
     * window has none.
     */
    private static AppBarLayout findAppBar(View view) {
        if (view instanceof AppBarLayout) return (AppBarLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppBarLayout found = findAppBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
