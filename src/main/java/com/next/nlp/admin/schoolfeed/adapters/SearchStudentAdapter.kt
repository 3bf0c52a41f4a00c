/*
 * Supplies rows for student search results from its own list rather than ArrayAdapter's internal
 * storage, so count and item lookups read the list given to setItems. Each row shows either the
 * student's photo, loaded by Glide with a round transformation, or a coloured circle with initials
 * when the image URL is blank. Each row also shows the full name and a class, section and
 * admission-number caption. The companion holds the five circle colours and the helper that tints
 * the circle drawable.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.next.nlp.R
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.nextstudent.model.StudentResponse
import com.next.nlp.util.StringUtils

class SearchStudentAdapter(context: Context,
resource: Int) : ArrayAdapter<StudentResponse>(context, resource) { 
    /**
     * Null until setItems runs; getCount then reports 0, so no rows are requested.
     */
    private var items: List<StudentResponse>? = null
    /**
     * Swaps the list reference and refreshes the views; ArrayAdapter's own add and clear storage
     * is left untouched.
     */
    fun setItems(newItems: List<StudentResponse>?) {
        items = newItems
        this.notifyDataSetChanged()
    }
    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Indexes directly, so position must be below getCount.
     */
    override fun getItem(position: Int): StudentResponse? {
        return items?.get(position)
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // Reuses the recycled row when one is given, otherwise inflates a new one; either way, the
        // child views are looked up by id on every call.
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.adapter_student_item,
            parent, false)
        }
        // When there is no item, the row is returned unchanged, so a recycled row keeps whatever
        // it last showed.
        item ?: return view!!
        val studentImage: ImageView = view.findViewById(R.id.mStudentImage)
        val studentName: TextView = view.findViewById(R.id.mStudentImageName)
        val studentDetailText: TextView = view.findViewById(R.id.mStudentName)
        val studentDetail: TextView = view.findViewById(R.id.mStudentDetails)

        if (item.imageUrl.isNullOrBlank()) {
            studentImage.visibility = View.GONE
            studentName.visibility = View.VISIBLE
            // Initials are the uppercased first letters of the first and last names, and a blank
            // part adds nothing; for example, "anna" with a blank last name gives "A".
            val firstNameFirstLetter = if (item.firstName.isNullOrBlank()) {
            ""
            } else {
            item.firstName.first().toString().uppercase()
            }
            val lastNameFirstLetter = if (item.lastName.isNullOrBlank()) {
            ""
            } else {
            item.lastName.first().toString().uppercase()
            }
            studentName.text = firstNameFirstLetter + lastNameFirstLetter
            // Colour cycles through the five entries by position, so row 7 uses index 2.
            val colorIndex = position % 5
            val color = ResourcesCompat.getColor(
            studentName.resources,
            mRandomColors[colorIndex], null)
            setCircleBackground(studentName, color)
        } else {
            studentImage.visibility = View.VISIBLE
            studentName.visibility = View.GONE
            // The placeholder shows until the photo loads.
            Glide.with(studentImage.context)
            .load(item.imageUrl)
            .placeholder(R.drawable.ic_default)
            .transform(RoundCircleTransformation(studentImage.context))
            .into(studentImage)
        }

        studentDetailText.text =
        StringUtils.getInstance().getCapitalName(item.firstName ?: "", item.middleName ?: "",
        item.lastName ?: "")
        // The caption for class "5", section "B" and admission "A12" is "5 - B, A12". Without a
        // class it is just the admission number. The comma is added only when both a class and an
        // admission number exist.
        var caption = ""
        item.studyClass?.let {
            caption += it.name
            item.section?.let { section ->
                caption += " - ${section.name}"
            }
            if (!item.admissionNumber.isNullOrBlank()) caption += ", "
        }
        caption += item.admissionNumber ?: ""
        studentDetail.text = caption
        return view!!
    }
    
    companion object {
        /**
         * These are colour resource ids, resolved to colour values with ResourcesCompat.getColor
         * at bind time.
         */
        val mRandomColors = intArrayOf(
        R.color.attendance_random_1,
        R.color.attendance_random_2,
        R.color.attendance_random_3,
        R.color.attendance_random_4,
        R.color.attendance_random_5)

        fun setCircleBackground(view: View, color: Int) {
            // mutate gives this view its own drawable state, so setColor does not tint other views
            // using the same resource. A missing drawable leaves the background null.
            val bg = ResourcesCompat.getDrawable(view.resources, R.drawable.attendance_mark_circle,
            null)?.mutate() as GradientDrawable?
            bg?.setColor(color)
            view.background = bg
        }
    }
}
