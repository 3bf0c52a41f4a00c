/*
 * Renders a paging footer row that shows a loading animation while a load runs, a retry button
 * after a failure, and any error message. The retry button calls the supplied callback. Holders
 * come from create, which inflates the row layout. bindTo then sets the three views' visibility
 * and the message text from the current network state.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.enums.AppProductType
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.models.NetworkState
import com.next.nlp.admin.schoolfeed.models.Status

/**
 * A View Holder that can display a loading or have click action.
 * It is used to show the network state of paging.
 */
class NetworkStateItemViewHolder(view: View, private val retryCallback: () -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val loadingImage: ImageView = view.findViewById(R.id.loading_icon)
    private val retry: Button = view.findViewById(R.id.retry_button)
    private val errorMsg: TextView = view.findViewById(R.id.error_msg)

    init {
        retry.setOnClickListener {
            retryCallback()
        }

        // The loader image is chosen once per holder by product type: NG uses its own loader
        // drawable, and every other product uses the gif icon.
        Glide.with(view.context)
            .load(if(AppProductType.getProductType()==AppProductType.NG){R.drawable.ic_ng_loader} else R.drawable.gif_icon)
            .into(loadingImage)

    }

    /**
     * A null state hides all three views, since both status checks are false and msg is null. The
     * error text shows whenever msg is non-null, independent of status.
     */
    fun bindTo(networkState: NetworkState?) {
        loadingImage.visibility = toVisibility(networkState?.status == Status.RUNNING)
        retry.visibility = toVisibility(networkState?.status == Status.FAILED)
        errorMsg.visibility = toVisibility(networkState?.msg != null)
        errorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view, retryCallback)
        }

        /**
         * Maps false to GONE rather than INVISIBLE, so hidden views take no space in the row.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
