/*
 * Runs the opponent-search screen for one quiz subject: it connects a socket through the
 * activity-scoped QuizzerViewModel and moves on to the quiz screen when the first question starts.
 * onActivityCreated calls setUpData, setUpUI and initializeSocket in that order. After that,
 * LiveData observers drive the screen: an arena count emits the choose-opponent event and starts
 * looping music, a quiz-started value shows both players with a countdown, and a question-started
 * value navigates away. mediaPlayer and countDownTimer are shared between these observers and the
 * lifecycle callbacks, which start or release the music.
 */
package com.mitetec.quizzer.view

import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.next.common.ApplicationCommon
import com.next.common.analytics.AppAnalytics
import com.next.common.base.BaseFragment
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.ToastUtils
import com.mitetec.R
import com.mitetec.databinding.FragmentSearchOpponentBinding
import com.mitetec.quizzer.enum_.QuizEvent
import com.mitetec.quizzer.viewmodel.QuizzerViewModel

class SearchOpponentFragment : BaseFragment() {

    /**
     * Scoped to the activity, so values written here, such as the subject and the opponent avatar,
     * outlive this fragment's navigation.
     */
    private val quizzerViewModel: QuizzerViewModel by activityViewModels()
    private var _binding: FragmentSearchOpponentBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, for example before
     * onCreateView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Stays null until a quiz-started value arrives. playSearchOpponentMusic treats non-null as
     * "already matched", and stopTimer cancels it without clearing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * setUpData fills this with ten quotes, and setGKText indexes it from 0 to 9.
     */
    var QuotesArray: Array<String?>? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True between onPause and onResume.
     */
    var isPaused = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentSearchOpponentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handling back press of app
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is started. Back press goes through goBack, which disconnects before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setUpData must run first because setUpUI reads subjectName and QuotesArray. Observers
        // are set up last, after the views exist.
        setUpData()
        setUpUI()
        initializeSocket()
    }

    private fun setUpData() {
        //Getting argument data
        arguments?.let {
            // Missing keys give 0 and "". With no arguments at all, the view model keeps its
            // previous values.
            quizzerViewModel.subjectId = it.getLong("Quiz_subject_id", 0)
            quizzerViewModel.subjectName = it.getString("Quiz_subject_name", "")
        }

        //Setting gk text
        QuotesArray = arrayOf(
            getString(R.string.quote_1),
            getString(R.string.quote_2),
            getString(R.string.quote_3),
            getString(R.string.quote_4),
            getString(R.string.quote_5),
            getString(R.string.quote_6),
            getString(R.string.quote_7),
            getString(R.string.quote_8),
            getString(R.string.quote_9),
            getString(R.string.quote_10)
        )
    }

    private fun setUpUI() {
        binding.run {
            // The starting state shows only the spinner; the observers reveal the groups later.
            progressBar.visibility = View.VISIBLE
            grpChooseOpponent.visibility = View.GONE
            grpOpponentMatched.visibility = View.GONE

            setGKText()

            tvQuizName.text =
                quizzerViewModel.subjectName + " " + getString(R.string.quiz_text)

            btnChooseOpponentCancel.setOnClickListener {
                goBack()
            }

            //Setting current player image
            imgChooseOpponentPlayer2.setAvatar(
                quizzerViewModel.currentPlayerAvatarUrl,
                quizzerViewModel.currentPlayerName.orEmpty(),
                null,
                null
            )

            // Clears any avatar left from an earlier match; the quiz-started observer sets it
            // again.
            quizzerViewModel.player2AvatarUrl = ""
        }
    }

    private fun setGKText() {
        try {
            // The range is inclusive, so 3 picks quote_4. A null array falls back to quote_1, and
            // any exception falls back to quote_5.
            val randomNum = (0..9).random()
            val text = QuotesArray?.get(randomNum) ?: getString(R.string.quote_1)
            binding.tvChooseOpponentGk.text = text
        } catch (e: Exception) {
            binding.tvChooseOpponentGk.text = getString(R.string.quote_5)
        }
    }

    private fun initializeSocket() {
        // When offline, only the spinner is hidden and no observers are registered, so nothing
        // further happens on this screen.
        if (ConnectivityReceiver.isConnected()) {
            //clearing and disconnecting
            quizzerViewModel.removeObserver()
            quizzerViewModel.disconnectedSocket()

            // The first lambda runs on connection and checks the player into the arena; the second
            // shows the error text in a snackbar.
            quizzerViewModel.initializeSocket(
                {
                    quizzerViewModel.emitCheckedInGameArenaEvent()
                },
                {
                    ToastUtils.showSnackBar(view, it)
                })
            setUpObserver()
        } else {
            ToastUtils.showSnackBar(
                view, getString(com.mitetec.R.string.quiz_please_check_your_internet_connection)
            )
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun goBack() {
        quizzerViewModel.removeObserver()
        quizzerViewModel.disconnectedSocket()
        findNavController().navigateUp()
    }

    private fun setUpObserver() {
        //Observing arena checked in count
        quizzerViewModel.gameArenaCheckedInData?.observe(viewLifecycleOwner) {
            if (it != null) {
                var click = getString(R.string.quiz_students)
                try {
                    // "1" selects the singular noun. "12" or a non-numeric value (parsed as 0)
                    // keeps the plural.
                    if ((it.toLongOrNull() ?: 0L) == 1L) click =
                        getString(R.string.quiz_student)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.tvChooseOpponentTitle.text = String.format(
                    getString(R.string.quiz_searching_for_opponent_from_),
                    it, click
                )
                //After getting player checking in event, emit search for opponent event
                quizzerViewModel.emitChooseOpponentEvent()

                //Logging event for Opponent searching
                val eventParam = HashMap<String, String>()
                eventParam["Opponent_selection"] = "Started_search_opponent"
                AppAnalytics.getInstance()
                    .logCustomisedAppEvent(
                        ApplicationCommon.getInstance().getString(R.string.event_quizzer), eventParam
                    )
            } else {
                binding.tvChooseOpponentTitle.text =
                    getString(R.string.quiz_searching_for_opponent)
            }
            // These run for null and non-null values alike, so the search group and music start
            // either way.
            binding.grpChooseOpponent.visibility = View.VISIBLE
            binding.grpOpponentMatched.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            //Playing search opponent music
            playSearchOpponentMusic()
        }

        //Observing opponent selection timeout
        quizzerViewModel.opponentSelectionTimeout?.observe(viewLifecycleOwner) {
            if (it != null) {
                // The dialog appears only when both title and description are non-empty.
                if (!it.title.isNullOrEmpty() && !it.description.isNullOrEmpty())
                    showAlertDialog(context, it.title, it.description)
            }
        }

        //Observing quiz start listener
        quizzerViewModel.quizStartedData?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Music stops before the matched view is shown.
                stopQuizMusic()
                binding.grpChooseOpponent.visibility = View.GONE
                binding.progressBar.visibility = View.GONE

                // The current user is always placed in slot 1 and the opponent's avatar goes into
                // player2AvatarUrl. If the id matches neither player, the group is still shown but
                // no names or avatars are set.
                if (quizzerViewModel.currentUserProfileId == it.player1UserProfileId) {
                    quizzerViewModel.player2AvatarUrl = it.player2ImageUrl ?: ""
                    binding.tvOpponentMatchedPlayer1.text = it.player1Name.orEmpty()
                    binding.tvOpponentMatchedPlayer2.text = it.player2Name.orEmpty()
                    binding.imgOpponentMatchedPlayer1.setAvatar(
                        quizzerViewModel.currentPlayerAvatarUrl, it.player1Name.orEmpty(), null, null
                    )
                    binding.imgOpponentMatchedPlayer2.setAvatar(
                        quizzerViewModel.player2AvatarUrl, it.player2Name.orEmpty(), null, null
                    )
                } else if (quizzerViewModel.currentUserProfileId == it.player2UserProfileId) {
                    quizzerViewModel.player2AvatarUrl = it.player1ImageUrl ?: ""
                    binding.tvOpponentMatchedPlayer1.text = it.player2Name.orEmpty()
                    binding.tvOpponentMatchedPlayer2.text = it.player1Name.orEmpty()
                    binding.imgOpponentMatchedPlayer1.setAvatar(
                        quizzerViewModel.currentPlayerAvatarUrl,
                        it.player2Name.orEmpty(),
                        null,
                        null
                    )
                    binding.imgOpponentMatchedPlayer2.setAvatar(
                        quizzerViewModel.player2AvatarUrl, it.player1Name.orEmpty(), null, null
                    )
                }
                binding.grpOpponentMatched.visibility = View.VISIBLE

                // timerForStartQuiz is in seconds; 5 gives 5000 ms with one tick per second. Each
                // tick shows the whole seconds remaining, rounded down. Assigning this also stops
                // onResume from restarting the music.
                countDownTimer = object :
                    CountDownTimer(it.timerForStartQuiz * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvSearchOpponentTimer.text =
                            (millisUntilFinished / 1000L).toString()
                    }

                    override fun onFinish() {
                        // Navigation does not wait for this; it is driven by the question-started
                        // event.
                        stopTimer()
                    }
                }.apply {
                    start()
                }
            }
        }

        //Observing question start listener
        quizzerViewModel.quizDataOnQuestionStartedOrUpdate.observe(viewLifecycleOwner) {
            //Logging event for Opponent matched
            val eventParam = HashMap<String, String>()
            // Logged on every emission, including null values and events other than
            // QUESTION_STARTED.
            eventParam["Opponent_selection"] = "Opponent_matched"
            AppAnalytics.getInstance()
                .logCustomisedAppEvent(
                    ApplicationCommon.getInstance().getString(R.string.event_quizzer), eventParam
                )

            // Only QUESTION_STARTED navigates; other events update nothing here.
            if (it != null && it.first == QuizEvent.QUESTION_STARTED) {
                //Performing navigation to quiz fragment once first question is start
                findNavController().navigate(R.id.action_SearchOpponentFragment_to_QuizFragment)
            }
        }

        //Resetting previous session expired event listener
        quizzerViewModel.resetSessionExpiredVariable()

        //Observing session expired listener
        quizzerViewModel.sessionExpiryListener?.observe(viewLifecycleOwner) {
            ToastUtils.showSnackBar(view, it)
            // Clears repository and play state before leaving, so the previous screen starts
            // fresh.
            quizzerViewModel.clearRepository()
            quizzerViewModel.clearAllForPlayAgain()
            findNavController().navigateUp()
        }
    }

    private fun stopTimer() {
        // The field is not nulled, so later music checks still see a match.
        countDownTimer?.cancel()
    }

    private fun playSearchOpponentMusic() {
        stopQuizMusic() // Release any previous player before creating a new one

        // Plays only before a match and only while the search group is visible. A resume before
        // the first arena count therefore stays silent.
        if (countDownTimer == null && binding.grpChooseOpponent.visibility == View.VISIBLE) {
            // create can return null, and the safe calls below tolerate that.
            mediaPlayer = MediaPlayer.create(context, R.raw.search_oppenent_music)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }
    }

    private fun stopQuizMusic() {
        if (mediaPlayer != null) {
            // Nulling after release makes repeated calls harmless no-ops.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private fun showAlertDialog(context: Context?, title: String?, description: String?) {
        // Skips the dialog once the fragment has lost its context, view or activity.
        if (context != null && view != null && activity != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(description)
            builder.setPositiveButton(
                getString(R.string.quiz_home)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                goBack()
            }
            builder.setNegativeButton(
                getString(R.string.cu_retry)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Retry repeats the same startup sequence as onActivityCreated.
                setUpData()
                setUpUI()
                initializeSocket()
            }
            val alertDialog = builder.create()
            // Not cancelable, so the user must pick home or retry.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    override fun onResume() {
        isPaused = false
        //Playing search opponent music
        playSearchOpponentMusic()
        super.onResume()
    }

    override fun onPause() {
        isPaused = true
        // Releases the player so music does not continue in the background.
        stopQuizMusic()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelling here keeps onTick from writing to the binding after the view is gone.
        stopTimer()
        super.onDestroyView()
    }
}
