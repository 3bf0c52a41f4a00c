package com.next.common.base

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.R
import com.next.common.enums.AppProductType

/**
 * Base for the app's bottom sheets: the product's loader animation, as on full screens.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    fun createLoader(imageView: ImageView?) {
        if (imageView == null || !isAdded) return
        val loader = if (AppProductType.getProductType() == AppProductType.NG) R.drawable.ic_ng_loader else R.drawable.gif_icon
        Glide.with(this).load(loader).into(imageView)
    }
}
