/*
 * Displays the subscription list from a view model scoped to the activity. It shows a skeleton
 * placeholder while loading, then the list with its header, an empty-list message, or an error
 * with retry. onViewCreated sets up the toolbar and RecyclerView before loading, so the adapter
 * exists when the skeleton binds to it. Each Result from the view model's LiveData goes to the
 * adapter or to the error views, and the binding and skeleton last only as long as the view.
 */
package com.next.subscriptions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.R
import com.next.common.utils.SkeletonViewUtil
import com.next.databinding.FragmentNextSubscriptionListBinding
import com.next.subscriptions.adapter.NextSubscriptionListAdapter
import com.next.subscriptions.dependencies.BaseFragment
import com.next.subscriptions.model.Subscription
import com.next.subscriptions.viewmodel.NextSubscriptionViewModel
import mitetec.networklibrary.utils.NetworkUtils

class NextSubscriptionListFragment : BaseFragment() {
    /**
     * _binding is non-null only between onCreateView and onDestroyView, and binding throws if read
     * outside that window.
     */
    private var _binding: FragmentNextSubscriptionListBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity, so the data outlives this fragment's view and can be shared with
     * other fragments of the same activity.
     */
    private val nextSubscriptionViewModel: NextSubscriptionViewModel by activityViewModels()

    /**
     * Built on first use by getLoaderSkeleton and reset along with the view.
     */
    private var loaderSkeleton: SkeletonScreen? = null

    private var nextSubscriptionListAdapter: NextSubscriptionListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.onBackPressed()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNextSubscriptionListBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData against the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUI must run first, because loadSubscriptions calls getLoaderSkeleton, which binds
        // to the RecyclerView and to the adapter created there.
        setUpUI()
        loadSubscriptions()
    }

    private fun setUpUI() {
        val binding = binding
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvNextSubscription.layoutManager = layoutManager
        nextSubscriptionListAdapter = NextSubscriptionListAdapter()
        binding.rvNextSubscription.adapter = nextSubscriptionListAdapter
    }

    private fun loadSubscriptions() {
        // Each call, retries included, hides the header and error views before showing the
        // skeleton.
        binding.lytHeader.visibility = View.GONE
        binding.lytNextSubscriptionError.visibility = View.GONE
        getLoaderSkeleton().show()
        val nextSubscriptions =
            nextSubscriptionViewModel.nextSubscriptions
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, and
        // LiveData delivers a value it already holds right away.
        nextSubscriptions.observe(viewLifecycleOwner) { result: Result<List<Subscription>> ->
            result.onSuccess { response ->
                getLoaderSkeleton().hide()
                setUpSubscriptions(response)
            }
            result.onFailure { e ->
                getLoaderSkeleton().hide()
                val binding = binding
                binding.lytNextSubscriptionError.visibility = View.VISIBLE
                // When online, the message comes from the exception; when offline, a fixed
                // no-internet string is shown whatever the cause.
                binding.tvNextSubscriptionError.text =
                    if (NetworkUtils.isOnline())
                        NetworkUtils.getErrorMsg(e as Exception)
                    else
                        resources.getString(R.string.no_internet_msg)
                binding.tvNextSubscriptionRetry.visibility = View.VISIBLE
                // Retry reruns the whole load, which hides this error and shows the skeleton
                // again.
                binding.tvNextSubscriptionRetry.setOnClickListener {
                    loadSubscriptions()
                }
            }
        }
    }

    private fun getLoaderSkeleton(): SkeletonScreen {
        // Returns the cached skeleton when there is one; the first call builds it and shows it at
        // once.
        if (loaderSkeleton != null) {
            return loaderSkeleton!!
        }
        // nextSubscriptionListAdapter is passed as the real adapter behind the placeholder rows,
        // which use the skeleton layout and the configured item count.
        loaderSkeleton = Skeleton.bind(binding.rvNextSubscription)
            .adapter(nextSubscriptionListAdapter)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .duration(SkeletonViewUtil.duration)
            .count(SkeletonViewUtil.chapterListViewSkeletonItemCount)
            .load(R.layout.layout_next_subscription_skeleton)
            .show()
        return loaderSkeleton!!
    }

    private fun setUpSubscriptions(response: List<Subscription>?) {
        // Null and empty are treated alike: the error area shows a no-items message and the retry
        // button stays hidden.
        if (response.isNullOrEmpty()) {
            val binding = binding
            binding.lytNextSubscriptionError.visibility = View.VISIBLE
            binding.tvNextSubscriptionRetry.visibility = View.GONE
            binding.tvNextSubscriptionError.text =
                getString(R.string.next_subscription_no_books_available)
            return
        }

        // The header appears only when there is at least one row.
        binding.lytHeader.visibility = View.VISIBLE
        nextSubscriptionListAdapter?.submitList(response)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both drops references to the destroyed view, so a new view builds its own
        // skeleton on its own RecyclerView.
        _binding = null
        loaderSkeleton = null
    }
}
