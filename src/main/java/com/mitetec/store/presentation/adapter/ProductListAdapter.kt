/*
 * Renders store products as RecyclerView rows showing name, image, price with optional discount,
 * an HTML description, the included course count, and either an ADD button or the in-cart
 * quantity. Taps are only forwarded to the three callbacks passed in, and the adapter never
 * changes cart state itself. The owner must pass an updated list to setProducts for a cart change
 * to appear. A null list is treated as empty throughout.
 */
package com.mitetec.store.presentation.adapter

import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.next.common.utils.AppUtil
import com.next.common.utils.Utils
import com.mitetec.estore.R
import com.mitetec.estore.databinding.ItemStoreProductBinding
import com.mitetec.estore.dto.ProductDTO

class ProductListAdapter(private var productList: List<ProductDTO>?,
                         private val openDescription: (ProductDTO) -> Unit,
                         private val addToCart: (ProductDTO) -> Unit,
                         private val deleteFromCart: (ProductDTO) -> Unit
) :
    RecyclerView.Adapter<ProductListAdapter.CourseListViewHolder>() {

    /**
     * Replaces the whole list and redraws every row without diffing, so even a single quantity
     * change means handing over a fresh list.
     */
    fun setProducts(productList: List<ProductDTO>){
        this.productList = productList
        notifyDataSetChanged()
    }

    /**
     * Holds one row's binding. Every branch in bindData sets visibility and content both ways,
     * because rows are recycled and would otherwise keep the previous product's state.
     */
    class CourseListViewHolder(val binding: ItemStoreProductBinding)
        : RecyclerView.ViewHolder(binding.root){

            fun bindData(product: ProductDTO){
                binding.productNameTxt.text = product.name

                showProductImage(product)

                showPrice(product)

                // since this description is rich text html, we need to parse it before showing it

                binding.prodDescTxt.text = null
                // A null description leaves the text cleared by the line above, so a recycled row
                // never shows another product's description.
                product.description?.let {

                        // Compact mode separates block-level HTML elements with single line breaks
                        // instead of blank lines.
                        Html.fromHtml(it,Html.FROM_HTML_MODE_COMPACT).also { desc ->
                        binding.prodDescTxt.text = desc
                    }
                }

                // With courseCount 3, the string es__courses_included is formatted with 3. A count
                // of zero or less hides the whole layout.
                if(product.courseCount > 0){
                    binding.courseIncludedLayout.visibility = View.VISIBLE
                    binding.coursesIncludedTxt.text = binding.root.context.getString(R.string.es__courses_included, product.courseCount)
                }else{
                    binding.courseIncludedLayout.visibility = View.GONE
                }

                // If Product is already in the cart, show the quantity and the 'ADDED' UI,
                // otherwise the 'ADD' button
                if(product.isPresentInCart){
                    // hide ADD button only if the product is in cart
                    binding.itemAddedLayout.visibility = View.VISIBLE
                    // The quantity is shown as a plain number, so quantityInCart 2 displays "2".
                    binding.addedProdCount.text = product.quantityInCart.toString()
                    binding.addToCartLayout.visibility = View.GONE
                    // At quantity 2 or more the minus icon appears, and at quantity 1 the red
                    // delete icon appears. Both icons invoke the same deleteFromCart callback.
                    if(product.quantityInCart > 1){
                        // show minus icon
                        binding.deleteIcon.setImageResource(R.drawable.ic_minus)
                    }else{
                        // show delete icon
                        binding.deleteIcon.setImageResource(R.drawable.ic_delete_red)
                    }
                }else{
                    // hide 'ADDED' button
                    binding.addToCartLayout.visibility= View.VISIBLE
                    binding.itemAddedLayout.visibility = View.GONE
                }
            }

            private fun showProductImage(product: ProductDTO) {
                // product.image is appended to a fixed base address as-is, with no separator
                // inserted.
                val imgUrl = "https://images.store.example/nbStore/images${product.image}"

                // Books get the book placeholder and every other product type gets the generic
                // one. The same drawable is used while loading and on error.
                val placeHolderImgRes = when (product.productType) {
                    ProductDTO.ProductType.Book -> R.drawable.store_book
                    else -> R.drawable.learn_next_book
                }

                val requestOptions = RequestOptions()
                    .placeholder(placeHolderImgRes)
                    .error(placeHolderImgRes)

                // Loading into the ImageView replaces any earlier request on that view, so a
                // recycled row does not end up showing the previous product's image.
                Glide
                    .with(binding.productIcon.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imgUrl)
                    .into(binding.productIcon)
            }

            /**
             * With a discount, priceTxt shows productPrice and the struck-through text shows
             * priceIncTax. The percent label is discountPercentage followed by estore__off, so 20
             * gives "20" plus that string. Without a discount, priceTxt is overwritten with
             * priceIncTax.
             */
            private fun showPrice(product: ProductDTO) {
                binding.priceTxt.text =
                    AppUtil.formatAmountByBranchCurrencyForEStore(product.productPrice)

                // Assigning rather than OR-ing leaves strike-through as the only paint flag on
                // this view.
                binding.strikeThruPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                if(product.isDiscountPresent()){
                    binding.strikeThruPrice.visibility = View.VISIBLE
                    binding.percentOffTxt.visibility = View.VISIBLE

                    binding.strikeThruPrice.text = AppUtil.formatAmountByBranchCurrencyForEStore(product.priceIncTax)
                    binding.percentOffTxt.text =
                        product.discountPercentage.toString() +
                                binding.root.resources.getString(R.string.estore__off)
                }else {
                    // INVISIBLE rather than GONE keeps the space reserved, so prices line up
                    // across rows with and without discounts.
                    binding.strikeThruPrice.visibility = View.INVISIBLE
                    binding.percentOffTxt.visibility = View.INVISIBLE

                    binding.priceTxt.text =
                        AppUtil.formatAmountByBranchCurrencyForEStore(product.priceIncTax)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListViewHolder {
        return CourseListViewHolder(
            ItemStoreProductBinding.inflate(
                LayoutInflater.from(parent.context)
            ))
    }

    /**
     * Positions outside a null list bind nothing. The first row gets 32dp of top padding and every
     * other row 12dp, and both are set because rows move position when recycled.
     */
    override fun onBindViewHolder(holder: CourseListViewHolder, position: Int) {
        productList?.get(position)?.also { product ->
            if(position == 0){
                // Add top padding for the first element in the list
                holder.binding.parentLayout.setPadding(0,Utils.dpToPx(32),0,0)
            }else{
                holder.binding.parentLayout.setPadding(0,Utils.dpToPx(12),0,0)
            }
            holder.bindData(product)

            // Listeners are reattached on every bind and capture the current product, so a
            // recycled row never reports its old product.
            holder.binding.parentLayout.setOnClickListener {
                openDescription.invoke(product)
            }
            holder.binding.addToCartLayout.setOnClickListener {
                addToCart.invoke(product)
            }
            holder.binding.deleteIcon.setOnClickListener {
                deleteFromCart.invoke(product)
            }
            // An empty listener makes this layout clickable, so it consumes its own taps without
            // triggering anything.
            holder.binding.itemAddedLayout.setOnClickListener {
                // no action on tap
            }
            // The last index is size minus one. With 5 products, only position 4 hides its bottom
            // line.
            if(position == (productList?.size ?: 0) - 1){
                // Hide the bottom line for the last item
                holder.binding.bottomLine.visibility = View.INVISIBLE
            }else{
                holder.binding.bottomLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }
}
