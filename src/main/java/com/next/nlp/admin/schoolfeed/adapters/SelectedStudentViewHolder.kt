/*
 * Binds one selected student into a RecyclerView row. When the student has an image URL, it shows
 * a circular photo loaded through Glide; otherwise it shows an initials badge on a coloured
 * circle. The full name is set in both cases.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.next.nlp.R
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.AdapterSelectedStudentBinding
import com.next.nlp.nextstudent.model.StudentResponse
import com.next.nlp.util.StringUtils

import java.util.Locale

class SelectedStudentViewHolder(val binding: AdapterSelectedStudentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StudentResponse?) {
        // A null item returns at once without changing any view in the row.
        item?.let { item ->
            if (item.imageUrl.isNullOrBlank()) {
                // No picture: show the initials on a coloured circle instead
                binding.mStudentImage.visibility = View.GONE
                binding.mStudentImageName.visibility = View.VISIBLE
                // Takes the first character of a non-blank name, upper-cased in the default
                // locale, or an empty string; for example firstName "anna" with a null lastName
                // gives the badge text "A".
                val fName = item.firstName?.takeIf { it.isNotBlank() }?.let { it[0].toString().uppercase(Locale.getDefault()) } ?: ""
                val lName = item.lastName?.takeIf { it.isNotBlank() }?.let { it[0].toString().uppercase(Locale.getDefault()) } ?: ""
                binding.mStudentImageName.text = "$fName$lName"
                // The colour index is the adapter position modulo 5, so rows cycle through the
                // first five entries of mRandomColors; position 7 uses index 2.
                SearchStudentAdapter.setCircleBackground(
                    binding.mStudentImageName,
                    ResourcesCompat.getColor(
                        binding.mStudentImageName.resources,
                        SearchStudentAdapter.mRandomColors[position % 5],
                        null
                    )
                )
            } else {
                binding.mStudentImage.visibility = View.VISIBLE
                binding.mStudentImageName.visibility = View.GONE
                Glide.with(binding.mStudentImage.context)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.ic_default)
                    .transform(RoundCircleTransformation(binding.mStudentImage.context))
                    .into(binding.mStudentImage)
            }
            // Missing name parts are passed as empty strings, so the name formatter never receives
            // null.
            binding.mStudentName.text = StringUtils.getInstance().getCapitalName(item.firstName ?: "", item.middleName ?: "", item.lastName ?: "")
        }
    }
}
