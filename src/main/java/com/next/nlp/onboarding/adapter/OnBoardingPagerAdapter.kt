/*
 * Builds one onboarding page per list entry for a ViewPager, filling its background, illustration,
 * title and body text from the item at that position. Under the LN_PLUS product type, an entry
 * whose skip text is empty shows only its background, with the image and both texts hidden. Each
 * page is added to the container when it is created and removed when it is destroyed. The inflated
 * layout is itself the page key, so isViewFromObject compares by identity.
 */
package com.next.nlp.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.next.common.enums.AppProductType
import com.next.nlp.R
import com.next.nlp.onboarding.model.OnBoardingItem

class OnBoardingPagerAdapter(private val onBoardingList: ArrayList<OnBoardingItem>?) : PagerAdapter() {

    /**
     * These view references are overwritten on every instantiateItem call, so they point only at
     * the most recently built page, not the one on screen.
     */
    private var parentLayout: LinearLayout? = null
    private var imageView: ImageView? = null
    private var title: TextView? = null
    private var content: TextView? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.onboarding_layout, container, false)
        parentLayout = layout.findViewById(R.id.parent_layout)
        imageView = layout.findViewById(R.id.illustration_image)
        title = layout.findViewById(R.id.title)
        content = layout.findViewById(R.id.content)

        // A null backgroundImage leaves the layout's own background in place.
        val backgroundImage = onBoardingList?.get(position)?.backgroundImage
        backgroundImage?.let {
            parentLayout?.background = ContextCompat.getDrawable(parentLayout!!.context, backgroundImage)
        }
        // If the list or the item is null, this falls back to resource id 0.
        imageView?.setImageResource(onBoardingList?.get(position)?.IllustrationImage ?: 0)
        title?.text = onBoardingList?.get(position)?.title
        content?.text = onBoardingList?.get(position)?.content

        if (AppProductType.productType == AppProductType.LN_PLUS) {
            this.onBoardingList?.run {
                // The size check guards the index lookup. An item with non-empty skip text, or any
                // product other than LN_PLUS, falls through to the fully visible branch below.
                if(isNotEmpty() && size > position && this[position].skip.isEmpty()) {
                    imageView?.visibility = View.GONE
                    title?.visibility = View.GONE
                    content?.visibility = View.GONE
                    container.addView(layout)
                    container.refreshDrawableState()
                    return layout
                }
            }
        }

        imageView?.visibility = View.VISIBLE
        title?.visibility = View.VISIBLE
        content?.visibility = View.VISIBLE
        container.addView(layout)
        container.refreshDrawableState()
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // A null list yields zero pages.
        return onBoardingList?.size?:0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
