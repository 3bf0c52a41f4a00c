/*
 * Shows the outcome of a completed activation, using the response that NextActivationFragment's
 * shared view model already holds. Everything is read once in setUpUI with no observation, so the
 * response must be stored before this fragment is opened. The description joins the product name
 * and a formatted expiry date, and the activated courses fill a RecyclerView that is hidden when
 * there are none.
 */
package com.next.activation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.next.R
import com.next.activation.adapter.NextActivatedCoursesAdapter
import com.next.activation.dependencies.BaseFragment
import com.next.activation.viewmodel.NextActivationViewModel
import java.text.DateFormat
import java.util.Date

class NextActivationSuccessFragment : BaseFragment() {
    private var tvDescription: TextView? = null
    private var rvProducts: RecyclerView? = null
    private var tvProceed: TextView? = null

    /**
     * The same activity-scoped instance the activation fragment filled before navigating here.
     */
    private val nextActivationViewModel: NextActivationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is delegated to the activity while this fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_next_activation_success, container, false)
        return rootView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI(view)
    }

    private fun setUpUI(view: View) {
        tvDescription = view.findViewById(R.id.tv_description)
        rvProducts = view.findViewById(R.id.rv_products)
        tvProceed = view.findViewById(R.id.tv_proceed)

        // Proceed acts exactly like back.
        tvProceed?.setOnClickListener {
            activity?.onBackPressed()
        }

        // A missing response or product name leaves an empty name in the text.
        val productName =
            nextActivationViewModel.activatedProductResponse?.confirmationCodeResponse?.productName
                ?: ""

        // Uses the device's default locale and time zone. A missing expiry falls back to 0L, which
        // is formatted as the date for epoch millisecond zero.
        val dateFormat = DateFormat.getDateTimeInstance()
        val productExpiryDate = dateFormat.format(
            Date(
                nextActivationViewModel.activatedProductResponse?.confirmationCodeResponse?.productExpiry
                    ?: 0L
            )
        )

        // Line breaks separate the success sentence, the product line and the validity line.
        tvDescription?.text = getString(R.string.next_activation_you_have_activated_package_successfully) + " \n\n" + getString(
            R.string.next_activation_product
        ) + " " + productName + " \n" + getString(R.string.next_activation_validity) + " " + productExpiryDate

        val activatedCourses =
            nextActivationViewModel.activatedProductResponse?.confirmationCodeResponse?.activatedCourses
        // A null or empty course list hides the list entirely.
        if (activatedCourses.isNullOrEmpty()) {
            rvProducts?.visibility = View.GONE
        } else {
            // A new adapter is built each time the view is created and is given the course list
            // directly.
            val adapter = NextActivatedCoursesAdapter()
            adapter.submitList(activatedCourses)
            rvProducts?.adapter = adapter
            rvProducts?.visibility = View.VISIBLE
        }
    }
}
