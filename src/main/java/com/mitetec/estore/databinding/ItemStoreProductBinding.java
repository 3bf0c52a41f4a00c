package com.mitetec.estore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.estore.R;

/**
 * View binding for layout item_store_product: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemStoreProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToCartLayout;

  @NonNull
  public final TextView addedProdCount;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout courseIncludedLayout;

  @NonNull
  public final TextView coursesIncludedTxt;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout itemAddedLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView percentOffTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView prodDescTxt;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView strikeThruPrice;

  private ItemStoreProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addToCartLayout, @NonNull TextView addedProdCount, @NonNull View bottomLine, @NonNull LinearLayout courseIncludedLayout, @NonNull TextView coursesIncludedTxt, @NonNull ImageView deleteIcon, @NonNull LinearLayout itemAddedLayout, @NonNull LinearLayout parentLayout, @NonNull TextView percentOffTxt, @NonNull TextView priceTxt, @NonNull TextView prodDescTxt, @NonNull ImageView productIcon, @NonNull TextView productNameTxt, @NonNull TextView strikeThruPrice) {
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.addedProdCount = addedProdCount;
    this.bottomLine = bottomLine;
    this.courseIncludedLayout = courseIncludedLayout;
    this.coursesIncludedTxt = coursesIncludedTxt;
    this.deleteIcon = deleteIcon;
    this.itemAddedLayout = itemAddedLayout;
    this.parentLayout = parentLayout;
    this.percentOffTxt = percentOffTxt;
    this.priceTxt = priceTxt;
    this.prodDescTxt = prodDescTxt;
    this.productIcon = productIcon;
    this.productNameTxt = productNameTxt;
    this.strikeThruPrice = strikeThruPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_to_cart_layout;
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.added_prod_count;
      TextView addedProdCount = ViewBindings.findChildViewById(rootView, id);
      if (addedProdCount == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.course_included_layout;
      LinearLayout courseIncludedLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludedLayout == null) {
        break missingId;
      }

      id = R.id.courses_included_txt;
      TextView coursesIncludedTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursesIncludedTxt == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_added_layout;
      LinearLayout itemAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddedLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.percent_off_txt;
      TextView percentOffTxt = ViewBindings.findChildViewById(rootView, id);
      if (percentOffTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.prod_desc_txt;
      TextView prodDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodDescTxt == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.strike_thru_price;
      TextView strikeThruPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeThruPrice == null) {
        break missingId;
      }

      return new ItemStoreProductBinding((LinearLayout) rootView, addToCartLayout, addedProdCount, bottomLine, courseIncludedLayout, coursesIncludedTxt, deleteIcon, itemAddedLayout, parentLayout, percentOffTxt, priceTxt, prodDescTxt, productIcon, productNameTxt, strikeThruPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
