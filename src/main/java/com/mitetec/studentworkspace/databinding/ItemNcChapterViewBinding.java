/*
 * Gives typed access to the views of the item_nc_chapter_view layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind, which finds five required
 * children by ID and then builds the binding. The root appears both as rootView for getRoot and as
 * lytMain. If a child is missing, bind throws with that child's resource name instead of returning
 * a partial binding.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class ItemNcChapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final LinearLayout lytChapter;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvResourceCount;

  private ItemNcChapterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownloaded, @NonNull LinearLayout lytChapter,
      @NonNull ConstraintLayout lytMain, @NonNull TextView tvChapterName,
      @NonNull TextView tvChapterNumber, @NonNull TextView tvResourceCount) {
    this.rootView = rootView;
    this.imgDownloaded = imgDownloaded;
    this.lytChapter = lytChapter;
    this.lytMain = lytMain;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvResourceCount = tvResourceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only supplies layout params, and
    // attaching is done separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_nc_chapter_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is dereferenced here unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcChapterViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID that failed; only when all five lookups
    // succeed does control reach the return below.
    missingId: {
      id = R.id.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.lyt_chapter;
      LinearLayout lytChapter = ViewBindings.findChildViewById(rootView, id);
      if (lytChapter == null) {
        break missingId;
      }

      // lytMain is the root itself and needs no lookup; a root of another type fails this cast
      // with ClassCastException.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_number;
      TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tv_resource_count;
      TextView tvResourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceCount == null) {
        break missingId;
      }

      return new ItemNcChapterViewBinding((ConstraintLayout) rootView, imgDownloaded, lytChapter,
          lytMain, tvChapterName, tvChapterNumber, tvResourceCount);
    }
    // The failing numeric ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every @NonNull field guaranteed non-null in any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
