/*
 * Binds a list of promotion events to banner cards that each show one line of text.
 * onCreateViewHolder sets the width of each inflated card, and onBindViewHolder fills in the text
 * and the tap handler for each position.
 */
package com.next.nlp.lnhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.common.promotions.database.PromotionEvent
import com.next.nlp.R

/**
 * The home screen's promotion banners, one card per event, each [itemWidth] pixels wide (-1: the
 * whole row); a tap hands the position and the event to [onClick].
 */
class PromotionBannerAdapter(
    private val promotions: List<PromotionEvent>,
    private val itemWidth: Int,
    private val onClick: (Int, PromotionEvent) -> Unit
) : RecyclerView.Adapter<PromotionBannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.promotion_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_promotion_banner, parent, false)
        // Only a positive width is applied; zero or -1 keeps the width the layout XML gives the
        // card.
        if (itemWidth > 0) view.layoutParams.width = itemWidth
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val event = promotions[position]
        // Shows the campaign code when it is set, otherwise the call-to-action target; if both are
        // null the text is empty.
        holder.text.text = event.campaignCode ?: event.callToActionTarget
        // The position is read when the tap happens, not when the card is bound, so it stays right
        // after items move; it is -1 (NO_POSITION) if the holder has been unbound.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, event) }
    }

    override fun getItemCount(): Int = promotions.size
}
