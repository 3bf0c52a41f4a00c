/*
 * Binds academic sessions into RecyclerView rows that show a class/section label, the duration and
 * status markers. The row whose id matches the LASID value in shared preferences is highlighted
 * with a theme colour and icon, and the row whose id equals switchingSessionId shows a loader. Row
 * taps go to onSessionClick, while tapping the provisional label opens a custom tab. Nothing here
 * calls a notify method, so callers must refresh the adapter after changing academicSessionList or
 * switchingSessionId.
 */
package com.next.nlp.switchacademicsession.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.next.common.ApplicationCommon
import com.next.common.customviews.CustomTabUtils
import com.next.common.model.bo.AcademicSession
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Themes
import com.next.nlp.R
import com.next.nlp.databinding.ItemSwitchSessionBinding

class SwitchSessionAdapter(
    var academicSessionList: List<AcademicSession>,
    val onSessionClick: (AcademicSession) -> Unit
) : RecyclerView.Adapter<SwitchSessionAdapter.SessionViewHolder>() {

    /**
     * With the default 0L, no loader shows unless some session has id 0.
     */
    var switchingSessionId:Long = 0L
    class SessionViewHolder(val binding: ItemSwitchSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any highlight is applied, so a recycled row
         * can be restored to it in the non-current branch.
         */
        val defaultBackground = binding.parentLayoutSwitch.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val binding = ItemSwitchSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        with(holder.binding) {
            val academicSession = academicSessionList.get(position)
            // Example: className "5" with sectionName "A" gives the class_string text plus " 5 -
            // A"; a blank sectionName gives just " 5" after it; a blank className gives "" and
            // hides the view.
            val className = if (!academicSession.className.isNullOrBlank()) {
                StringBuilder().apply {
                    append(root.context.getString(R.string.class_string))
                    append(" ${academicSession.className}")
                    if (!academicSession.sectionName.isNullOrBlank())
                        append(" - ${academicSession.sectionName}")
                }.toString()
            } else ""

            if (className.isNotBlank()) {
                classSectionName.visibility = View.VISIBLE
                classSectionName.text = className
            } else classSectionName.visibility = View.GONE

            userDetailTxt.text = academicSession.duration

            // The preference is read on every bind, so a changed current session shows up on the
            // next rebind.
            if (academicSession.id == SharedPreferences.getLong(SharedPrefKeys.LASID)) {
                currentAcedemicIcon.visibility = View.VISIBLE
                holder.binding.parentLayoutSwitch.setBackgroundColor(
                    Themes.getColorFromAttr(
                        holder.itemView.context, R.attr.tColorSelectedOption
                    )
                )
            } else {
                currentAcedemicIcon.visibility = View.GONE
                // Holders are recycled, so without this reset a row previously bound to the
                // current session would keep its highlight colour.
                holder.binding.parentLayoutSwitch.background = holder.defaultBackground
            }

            // Exact, case-sensitive match; any other value, including null, hides the label.
            if (academicSession.subStatus == "PROVISIONAL") {
                provisitonalTxt.visibility = View.VISIBLE
            } else {
                provisitonalTxt.visibility = View.GONE
            }
            if (switchingSessionId == academicSession.id) {
                loader.visibility = View.VISIBLE
            } else {
                loader.visibility = View.GONE
            }
            // Reassigned on every bind so the click reports the session now shown, not one from an
            // earlier binding of this holder.
            parentLayoutSwitch.setOnClickListener {
                onSessionClick(academicSession)
            }

            // Falls back to the general help page when no promotion link is configured
            provisitonalTxt.setOnClickListener{
                // A null productLoginResult also counts as empty here through the safe call.
                if(ApplicationCommon.getInstance().productLoginResult?.provisionalPromotionLink.isNullOrEmpty()) {
                    CustomTabUtils.openGallerySocialMediaUrl(
                        holder.itemView.context,
                        "https://helpcenter.example/helpcenter/category/provisional-promotion/",
                        false,
                        Themes.getColorFromAttr(holder.itemView.context,R.attr.tColorPrimary)
                    )
                } else {
                    CustomTabUtils.openGallerySocialMediaUrl(
                        holder.itemView.context,
                        ApplicationCommon.getInstance().productLoginResult?.provisionalPromotionLink,
                        false,
                        Themes.getColorFromAttr(holder.itemView.context,R.attr.tColorPrimary)
                    )
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return academicSessionList.size
    }
}
