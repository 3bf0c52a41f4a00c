/*
 * Shows ProductDTO items as product cards and reports taps to a single RecyclerViewClickListener
 * as a map keyed by ActionEnum. onBindViewHolder passes each product to ProductViewHolder.bind,
 * which fills in the name, prices, discount, image, cart button state and a nested options list.
 * The holder keeps the product it currently shows, and click listeners set once in its constructor
 * read it at tap time. The adapter never changes isPresentInCart itself, so callers must supply
 * updated data through setData for the cart button to change.
 */
package com.mitetec.estore.adapter;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.next.common.ApplicationCommon;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.AppUtil;
import com.next.common.utils.Themes;
import com.mitetec.estore.R;
import com.mitetec.estore.R2;
import com.mitetec.estore.dto.ProductDTO;
import com.mitetec.estore.enums.ActionEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvailableSubscriptionListAdapter extends RecyclerView.Adapter<AvailableSubscriptionListAdapter.ProductViewHolder> {
    /**
     * Held by reference and read on every bind; it must not be null, because getItemCount calls
     * size on it.
     */
    private List<ProductDTO> products;
    private boolean manuallySelectionCheck = false;
    private RecyclerViewClickListener clickListener;

    public AvailableSubscriptionListAdapter(List<ProductDTO> products, RecyclerViewClickListener clickListener) {
        this.products = products;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list and redraws every row, because no per-item change is reported.
     */
    public void setData(List<ProductDTO> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AvailableSubscriptionListAdapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new AvailableSubscriptionListAdapter.ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvailableSubscriptionListAdapter.ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on each bind, so a recycled holder's listeners report the product it currently
         * shows and not the first one it was created for.
         */
        ProductDTO product;
        @BindView(R2.id.parent_layout)
        RelativeLayout parentLayout;
        @BindView(R2.id.product_name_txt)
        TextView productNameTxt;
        @BindView(R2.id.price_txt)
        TextView priceTxt;
        @BindView(R2.id.strike_price)
        TextView strikePriceTxt;
        @BindView(R2.id.discount_percentage)
        TextView discountPercentageTxt;
        @BindView(R2.id.product_icon)
        ImageView productIcon;
        @BindView(R2.id.add_icon)
        ImageView addIcon;
        @BindView(R2.id.add_button_layout)
        LinearLayout addButtonLayout;
        @BindView(R2.id.add_txt)
        TextView addTxt;
        @BindView(R2.id.rv_product_options)
        RecyclerView rvProductOptions;

        ProductViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, because parentLayout and addButtonLayout
            // are null until bound.
            ButterKnife.bind(this, itemView);
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<ActionEnum, Object> map = new HashMap<>();
                    map.put(ActionEnum.Product, product);
                    map.put(ActionEnum.Action, ActionEnum.OpenDescription);
                    clickListener.onItemClick(map);
                }
            });
            addButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<ActionEnum, Object> map = new HashMap<>();
                    map.put(ActionEnum.Product, product);
                    // The action is chosen from the flag at tap time: a product already in the
                    // cart sends DeleteFromCart, any other sends AddToCart.
                    map.put(ActionEnum.Action, product.isPresentInCart ? ActionEnum.DeleteFromCart : ActionEnum.AddToCart);
                    clickListener.onItemClick(map);
                }
            });
        }

        void bind(final ProductDTO product) {
            this.product = product;
            productNameTxt.setText(product.name);
            // A discount is shown only when the special price is positive and below the regular
            // price. This also guarantees priceIncTax is positive for the division below.
            if (this.product.specialPriceIncTax > 0 && this.product.specialPriceIncTax < this.product.priceIncTax) {
                strikePriceTxt.setVisibility(View.VISIBLE);
                discountPercentageTxt.setVisibility(View.VISIBLE);
                priceTxt.setText(AppUtil.formatAmountByBranchCurrencyForEStore(this.product.specialPriceIncTax));
                strikePriceTxt.setText(AppUtil.formatAmountByBranchCurrencyForEStore(this.product.priceIncTax));
                // The cast truncates the paid share before subtracting it from 100. For a special
                // price of 199 against 300: 199*100/300 = 66.33, truncated to 66, so the label
                // reads 34 followed by the localized "off" text.
                String discountPercentage = (100 - (int) (this.product.specialPriceIncTax * 100 / this.product.priceIncTax)) + ApplicationCommon.getContext().getResources().getString(R.string.estore__off);
                discountPercentageTxt.setText(discountPercentage);
            } else {
                // Views are hidden again here because a recycled holder may still show a previous
                // item's discount.
                strikePriceTxt.setVisibility(View.GONE);
                discountPercentageTxt.setVisibility(View.GONE);
                priceTxt.setText(AppUtil.formatAmountByBranchCurrencyForEStore(this.product.priceIncTax));
            }
            // Draws a line through the regular price; the text is only visible when a discount
            // applies.
            strikePriceTxt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The image path from the product is appended directly to a fixed host prefix.
            String url = "https://www.bookstore.example/nbStore/images" + this.product.image;

            // The same book drawable is shown while the image loads and if loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.learn_next_book)
                    .error(R.drawable.learn_next_book);
            Glide.with(productIcon.getContext())
                    .setDefaultRequestOptions(requestOptions)
                    .load(url)
                    .into(productIcon);

            // Both branches set the background, icon, label and color, so a recycled row never
            // keeps the previous product's cart state.
            if (this.product.isPresentInCart) {
                addButtonLayout.setBackground(ContextCompat.getDrawable(addIcon.getContext(), R.drawable.small_button_background_filled));
                addIcon.setImageResource(R.drawable.ic_done);
                addTxt.setText(addTxt.getContext().getString(R.string.added));
                addTxt.setTextColor(ContextCompat.getColor(addTxt.getContext(), R.color.white));
            } else {
                addButtonLayout.setBackground(ContextCompat.getDrawable(addIcon.getContext(), R.drawable.small_button_background_lined));
                addIcon.setImageResource(R.drawable.ic_add);
                addTxt.setText(addTxt.getContext().getString(R.string.add));
                TypedValue colorStack = new TypedValue();
                // In the not-in-cart state the label color comes from the theme's tActionColor
                // attribute, so it follows the active theme.
                int color = Themes.Companion.getColorFromAttr(addTxt.getContext(), R.attr.tActionColor, colorStack, true);

                addTxt.setTextColor(color);
            }

            if (this.product.productOptions != null && !this.product.productOptions.isEmpty()) {
                // Each bind creates a new options adapter for the current product rather than
                // reusing the previous one.
                ProductOptionsAdapter productOptionsAdapter = new ProductOptionsAdapter(this.product);
                rvProductOptions.setAdapter(productOptionsAdapter);
                productOptionsAdapter.submitList(this.product.productOptions);
                rvProductOptions.setVisibility(View.VISIBLE);
            } else {
                // Null or empty options hide the nested list, so a recycled row does not show
                // another product's options.
                rvProductOptions.setVisibility(View.GONE);
            }
        }
    }

}
