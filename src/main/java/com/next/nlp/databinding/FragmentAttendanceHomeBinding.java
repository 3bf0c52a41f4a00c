/*
 * Binds the fragment_attendance_home layout, whose root is a ScrollView, to four typed view
 * fields. inflate builds the view tree and hands its root to bind, which looks up each required
 * child by id and either constructs the binding or throws, naming the first id it could not find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class FragmentAttendanceHomeBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView myAttendanceCard;

  @NonNull
  public final IconTextView myAttendanceModuleIcon;

  /**
   * Found by R.id.parent below the root; it has nothing to do with the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView subModuleList;

  private FragmentAttendanceHomeBinding(@NonNull ScrollView rootView,
      @NonNull CardView myAttendanceCard, @NonNull IconTextView myAttendanceModuleIcon,
      @NonNull LinearLayout parent, @NonNull RecyclerView subModuleList) {
    this.rootView = rootView;
    this.myAttendanceCard = myAttendanceCard;
    this.myAttendanceModuleIcon = myAttendanceModuleIcon;
    this.parent = parent;
    this.subModuleList = subModuleList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so root is always the
    // layout's own top view and bind receives the ScrollView, not the parent.
    View root = inflater.inflate(R.layout.fragment_attendance_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run in field order; the first null lookup leaves the block with id naming that view.
    missingId: {
      id = R.id.my_attendance_card;
      CardView myAttendanceCard = ViewBindings.findChildViewById(rootView, id);
      if (myAttendanceCard == null) {
        break missingId;
      }

      id = R.id.my_attendance_module_icon;
      IconTextView myAttendanceModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAttendanceModuleIcon == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.sub_module_list;
      RecyclerView subModuleList = ViewBindings.findChildViewById(rootView, id);
      if (subModuleList == null) {
        break missingId;
      }

      // If rootView is not a ScrollView this cast throws ClassCastException, even though all four
      // lookups passed.
      return new FragmentAttendanceHomeBinding((ScrollView) rootView, myAttendanceCard,
          myAttendanceModuleIcon, parent, subModuleList);
    }
    // Example: a root holding the other three views but no sub_module_list ends here with id equal
    // to R.id.sub_module_list, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
