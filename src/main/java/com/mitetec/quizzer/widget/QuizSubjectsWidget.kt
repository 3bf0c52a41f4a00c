package com.mitetec.quizzer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.activity.BaseActivity
import com.next.common.utils.SkeletonViewUtil
import com.mitetec.R
import com.mitetec.databinding.LayoutQuizSubjectsWidgetBinding
import com.mitetec.quizzer.adapter.QuizSubjectsAdapter
import com.mitetec.quizzer.model.QuizSubjectModel

/**
 * Grid of quiz subjects with loading, empty and error states. Pass the same spanCount to
 * showLoading and setUpSubjects so the skeleton and the real grid have the same columns.
 */
class QuizSubjectsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: LayoutQuizSubjectsWidgetBinding =
        LayoutQuizSubjectsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val quizSubjectsAdapter: QuizSubjectsAdapter = QuizSubjectsAdapter(null)

    var skeletonScreen: SkeletonScreen? = null

    private var arrowScrollListener: RecyclerView.OnScrollListener? = null

    var onRetryClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL

        // The callback is read when the button is clicked, so a listener set later through
        // addListener still applies.
        binding.retryButtonQuizSubjects.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    /**
     * Sets up listeners for item selection and retry actions.
     * This method must be called to handle user interactions within the widget.
     *
     * @param onSubjectSelected Callback invoked when a quiz subject is selected by the user.
     * @param onRetry Callback invoked when the retry button is clicked.
     */
    fun addListener(
        onSubjectSelected: ((QuizSubjectModel) -> Unit)?,
        onRetry: (() -> Unit)?
    ) {
        quizSubjectsAdapter.setOnSubjectSelected(onSubjectSelected)
        onRetryClick = onRetry
    }

    /**
     * Shows a loading skeleton while quiz subjects are being fetched.
     *
     * @param spanCount The number of columns in the grid.
     */
    fun showLoading(spanCount:Int) {
        binding.tvChooseSubject.visibility = View.GONE
        binding.quizSubjectsRv.visibility = View.VISIBLE
        binding.errorLayoutQuizSubjects.visibility = View.GONE
        binding.errorImageQuizSubjects.visibility = View.GONE
        binding.retryButtonQuizSubjects.visibility = View.GONE
        // The arrow uses INVISIBLE rather than GONE in every state, so its space stays reserved
        // and the layout does not shift when it appears.
        binding.imgArrowUpDown.visibility = View.INVISIBLE


        // The layout manager is set before Skeleton binds, so the placeholders use the same column
        // count.
        binding.quizSubjectsRv.layoutManager = GridLayoutManager(context, spanCount)

        skeletonScreen = Skeleton.bind(binding.quizSubjectsRv)
            .adapter(quizSubjectsAdapter)
            .load(R.layout.adapter_quiz_subjects_skeleton_view)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .duration(SkeletonViewUtil.duration)
            .count(spanCount * 2)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .show()
    }

    /**
     * Populates the widget with quiz subjects or displays an error message on failure.
     * Hides the loading skeleton and shows the RecyclerView with subjects or an error state.
     *
     * @param spanCount The number of columns in the grid.
     * @param listOfQuizSubjects A Result object containing either a list of quiz subjects or an exception.
     */
    fun setUpSubjects(spanCount:Int, listOfQuizSubjects: Result<List<QuizSubjectModel>>?) {
        // A null result changes nothing, so a skeleton that is showing stays visible.
        listOfQuizSubjects?.onSuccess { quizSubjects ->
            skeletonScreen?.hide()
            // An empty list shows the error layout with a "no subjects" message but no retry
            // button.
            if(quizSubjects.isEmpty()) {
                binding.run {
                    tvChooseSubject.visibility = View.GONE
                    quizSubjectsRv.visibility = View.GONE
                    imgArrowUpDown.visibility = View.INVISIBLE
                    errorLayoutQuizSubjects.visibility = View.VISIBLE
                    errorImageQuizSubjects.visibility = View.VISIBLE
                    errorTextQuizSubjects.text = context.getString(R.string.no_subjects_available)
                    retryButtonQuizSubjects.visibility = View.GONE
                }
            } else {
                quizSubjectsAdapter.submitList(quizSubjects)

                val layoutManager =  GridLayoutManager(context, spanCount)
                binding.quizSubjectsRv.layoutManager = layoutManager


                // The adapter is assigned here as well, so the list appears even if showLoading
                // was never called.
                binding.quizSubjectsRv.adapter = quizSubjectsAdapter

                binding.run {
                    errorLayoutQuizSubjects.visibility = View.GONE
                    errorImageQuizSubjects.visibility = View.GONE
                    retryButtonQuizSubjects.visibility = View.GONE

                    tvChooseSubject.visibility = View.VISIBLE
                    quizSubjectsRv.visibility = View.VISIBLE

                    // The arrow is recomputed on each scroll state change, using this load's list
                    // and spanCount.
                    arrowScrollListener?.let { quizSubjectsRv.removeOnScrollListener(it) }
                    val scrollListener = object:RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            setUpArrowOnScroll(layoutManager, spanCount, quizSubjects)
                            super.onScrollStateChanged(recyclerView, newState)
                        }
                    }
                    arrowScrollListener = scrollListener
                    quizSubjectsRv.addOnScrollListener(scrollListener)
                }

                // Before any scrolling, the arrow shows only when there are at least three rows of
                // items, e.g. spanCount 2 needs 6 or more subjects.
                binding.imgArrowUpDown.visibility =
                    if (quizSubjects.size >= (spanCount*3)) View.VISIBLE else View.INVISIBLE
                binding.imgArrowUpDown.setImageResource(R.drawable.ic_arrow_down)
                binding.imgArrowUpDown.setOnClickListener {
                    binding.quizSubjectsRv.smoothScrollToPosition(quizSubjects.size)
                }
            }
        }

        // Failure is the only state that shows the retry button.
        listOfQuizSubjects?.onFailure { error ->
            skeletonScreen?.hide()
            binding.run {
                tvChooseSubject.visibility = View.GONE
                quizSubjectsRv.visibility = View.GONE
                imgArrowUpDown.visibility = View.INVISIBLE
                errorLayoutQuizSubjects.visibility = View.VISIBLE
                errorImageQuizSubjects.visibility = View.VISIBLE
                retryButtonQuizSubjects.visibility = View.VISIBLE
                errorTextQuizSubjects.text = BaseActivity.getErrorMsg(error as Exception)
            }

        }
    }

    /**
     * Manages the visibility and direction (up/down) of the scroll arrow based on scroll position.
     *
     * @param layoutManager The LayoutManager of the RecyclerView.
     * @param spanCount The number of columns in the grid.
     * @param quizSubjects The list of quiz subjects displayed.
     */
    private fun setUpArrowOnScroll(layoutManager: GridLayoutManager, spanCount:Int, quizSubjects:List<QuizSubjectModel>) {
        // A down arrow shows while the last item is off screen, e.g. 10 subjects with position 7
        // last visible gives 9 > 7.
        if((quizSubjects.size-1) > layoutManager.findLastVisibleItemPosition()) {
            //scroll down
            binding.imgArrowUpDown.setImageResource(R.drawable.ic_arrow_down)
            binding.imgArrowUpDown.visibility = View.VISIBLE
            binding.imgArrowUpDown.setOnClickListener {
                binding.quizSubjectsRv.smoothScrollToPosition(quizSubjects.size)
            }
        } else if(layoutManager.findFirstVisibleItemPosition() > spanCount) {
            //scroll up
            binding.imgArrowUpDown.setImageResource(R.drawable.ic_arrow_up)
            binding.imgArrowUpDown.visibility = View.VISIBLE
            binding.imgArrowUpDown.setOnClickListener {
                binding.quizSubjectsRv.smoothScrollToPosition(0)
            }
        } else {
            // At the top with everything visible, the arrow is hidden.
            binding.imgArrowUpDown.visibility = View.INVISIBLE
        }
    }

}
