/*
 * Walks a parent through kid authentication. Each kid gets a pager page with a date picker, and
 * the picked date must match the kid's date of birth. The kids come from UserActivationViewModel,
 * which is shared with the activity, and so are the verified flags and the activation step. After
 * each correct date the pager moves to the first kid still unverified. When none is left, a parent
 * activating from sign-in is logged in again automatically and the activity returns RESULT_OK. Any
 * other parent has KID_ACTIVATION recorded and goes back.
 */
package com.next.nlp.login.useractivation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.PagerAdapter
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.common.interfaces.NavigationListener
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentKidAuthenticationBinding
import com.next.nlp.login.viewmodel.UserActivationViewModel
import com.next.nlp.student.model.StudentResponse
import java.util.Calendar

/**
 * Kid authentication of a parent: one page per kid, where the parent gives the kid's date of
 * birth. When every kid is authenticated, a parent who came from sign-in is signed in again (the
 * sign-in then knows the kids); one who came from the home screen goes back to it.
 */
class UserActivationSuperFragment : Fragment() {

    /**
     * Set in onCreateView and used by every later callback. It must not be read before the view
     * exists.
     */
    private lateinit var binding: FragmentKidAuthenticationBinding
    /**
     * Scoped to the activity, so verified kids and the activation step outlive this fragment and
     * are seen by the other screens of the flow.
     */
    private val viewModel: UserActivationViewModel by activityViewModels()
    /**
     * Holds the latest kids emission. Pager positions index into this list, and the adapter holds
     * the same list.
     */
    private var kids: List<StudentResponse> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKidAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorTxt.visibility = View.GONE
        binding.afterVerificationTxt.visibility = View.GONE
        // Progress stays on until the first kids emission arrives.
        showProgress(true)
        viewModel.parenKids.observe(viewLifecycleOwner) { fetched ->
            showProgress(false)
            // A null emission is treated as no kids.
            kids = fetched ?: emptyList()
            if (kids.isEmpty()) {
                binding.errorTxt.visibility = View.VISIBLE
                binding.errorTxt.setText(R.string.login_no_kids_found)
                // With no kids the button stays disabled and no pager adapter is set.
                binding.proceedBtn.isEnabled = false
                return@observe
            }
            // Each emission builds a new adapter, so the pages are rebuilt from the current list.
            binding.kidsViewPager.adapter = KidsPagerAdapter(kids)
        }
        binding.proceedBtn.setOnClickListener { verifyCurrentKid() }
    }

    private fun verifyCurrentKid() {
        val position = binding.kidsViewPager.currentItem
        val kid = kids.getOrNull(position) ?: return
        // Pages are found by the position tag set in instantiateItem. When the current page has no
        // picker yet, the click does nothing.
        val picker = binding.kidsViewPager.findViewWithTag<DatePicker>(position) ?: return
        // A wrong or missing date of birth only shows the mismatch error; nothing is marked.
        if (isSameDay(kid.dateOfBirth, picker)) {
            binding.errorTxt.visibility = View.GONE
            // A kid without an id cannot be marked verified.
            kid.id?.let { viewModel.markKidVerified(it) }
            // The search starts from the first kid, so earlier unverified pages are revisited, and
            // kids with a null id are never chosen. For example, with ids 1, null and 3, verifying
            // kid 1 moves to kid 3.
            val next = kids.indices.firstOrNull { kids[it].id?.let { id -> !viewModel.isKidVerified(id) } ?: false }
            if (next != null) binding.kidsViewPager.currentItem = next else onAllKidsVerified()
        } else {
            binding.errorTxt.visibility = View.VISIBLE
            binding.errorTxt.setText(R.string.login_dob_mismatch)
        }
    }

    private fun onAllKidsVerified() {
        binding.afterVerificationTxt.visibility = View.VISIBLE
        binding.proceedBtn.isEnabled = false
        // isLoginParentActivation false sends the parent back with KID_ACTIVATION recorded instead
        // of logging in again.
        if (!viewModel.isLoginParentActivation) {
            viewModel.setActivationStep(UserActivationViewModel.ActivationStep.KID_ACTIVATION)
            activity?.onBackPressed()
            return
        }
        showProgress(true)
        NLPAuthentication.doAutoLogin(false, OnLoginResult { response ->
            if (!isAdded) return@OnLoginResult
            showProgress(false)
            if (response.state == LoginState.SUCCESS) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                // The button is enabled again so the parent can retry the login.
                binding.proceedBtn.isEnabled = true
                binding.errorTxt.visibility = View.VISIBLE
                // An empty errorMsg falls back to the generic text.
                binding.errorTxt.text = response.errorMsg.ifEmpty { getString(R.string.login_something_went_wrong) }
            }
        })
    }

    private fun isSameDay(dateOfBirth: Long?, picker: DatePicker): Boolean {
        if (dateOfBirth == null) return false
        // The stored milliseconds are read in the device's default time zone, so the day matched
        // is the local calendar day.
        val dob = Calendar.getInstance().apply { timeInMillis = dateOfBirth }
        // DatePicker months and Calendar.MONTH both start at zero, so they compare directly. For
        // example, 5 March gives month 2 on both sides.
        return dob.get(Calendar.YEAR) == picker.year && dob.get(Calendar.MONTH) == picker.month &&
                dob.get(Calendar.DAY_OF_MONTH) == picker.dayOfMonth
    }

    private fun showProgress(show: Boolean) {
        (activity as? NavigationListener)?.showProgress(show)
    }

    /**
     * Pages are built in code, and each page view is also the pager's item object, which
     * isViewFromObject relies on.
     */
    private class KidsPagerAdapter(private val kids: List<StudentResponse>) : PagerAdapter() {
        override fun getCount() = kids.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val kid = kids[position]
            page.addView(TextView(context).apply {
                // fullName is preferred. Otherwise the non-null name parts are joined with spaces,
                // so first "F", middle null and last "L" give "F L".
                text = kid.fullName ?: listOfNotNull(kid.firstName, kid.middleName, kid.lastName).joinToString(" ")
                gravity = Gravity.CENTER
            })
            page.addView(DatePicker(context).apply {
                // The tag lets verifyCurrentKid find this page's picker.
                tag = position
                // Dates after today cannot be picked.
                maxDate = System.currentTimeMillis()
            })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
