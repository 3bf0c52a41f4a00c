package com.mitetec.erpmodules.modules.communication.chat.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.modules.communication.chat.adapter.StaffDetailAdapter
import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode
import com.mitetec.erpmodules.modules.communication.chat.interfaces.RecyclerViewClickListener
import com.mitetec.erpmodules.modules.communication.chat.model.ChatThread
import com.mitetec.erpmodules.modules.communication.chat.model.StaffDTO
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel
import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.database.FirebaseDB
import com.next.common.enums.Role
import com.next.common.fragment.BaseFragment
import com.next.common.utils.ChatUtils
import com.next.common.utils.SharedPrefUtil
import java.util.Date

/**
 * The chat home: one-to-one and group thread tabs ([ChatUsersListFragment]s), fed from the
 * signed-in user's thread entries in the chat database as they change. Staff also get a group
 * row for every class-section they may chat with; parents start a chat by picking one of their
 * kid's teachers, staff by picking a class-section. Thread ids: "<staffUserProfileId>_<student
 * userProfileId>" one-to-one, "b_<lbid>_c_<class>_s_<section>[_sb_<subject>]" for groups.
 */
class ChatUsersListParentFragment : BaseFragment() {

    private lateinit var viewModel: NLPChatViewModel
    private var single = ChatUsersListFragment.createNewInstance(ChatMode.SINGLE)
    private var group = ChatUsersListFragment.createNewInstance(ChatMode.GROUP)
    private var threadsRef: DatabaseReference? = null
    private var lastSnapshot: DataSnapshot? = null
    private val isStaff: Boolean
        get() = !Role.PARENT.name.equals(SharedPrefUtil.getString(AppContstants.USER_ROLE), true)
    private val myId: String
        get() = ApplicationCommon.getInstance().productLoginResult.profileDetails.userProfileId

    private val threadsListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            lastSnapshot = snapshot
            pushThreads()
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tab drops threads handed to it before it is added: hand them again once it starts.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = pushThreads()
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.chat_home_layout, container, false)
        val pager = view.findViewById<ViewPager>(R.id.chat_pager)
        val titles = arrayOf(getString(R.string.chat_single), getString(R.string.chat_group))
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = if (position == 0) single else group
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also {
                    if (position == 0) single = it as ChatUsersListFragment else group = it as ChatUsersListFragment
                    pushThreads()
                }
            override fun getCount(): Int = 2
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        view.findViewById<TabLayout>(R.id.chat_tabs).setupWithViewPager(pager)
        view.findViewById<View>(R.id.new_chat_fab).setOnClickListener { startChat() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[NLPChatViewModel::class.java]
        if (isStaff) {
            viewModel.getAccessibleClassSections().observe(viewLifecycleOwner) { pushThreads() }
        } else {
            viewModel.getSubjectsForStudent().observe(viewLifecycleOwner) { pushThreads() }
        }
        val path = ChatUtils.getInstance().getPathForUserThreads(myId, "").trimEnd('/')
        threadsRef = FirebaseDB().getDBChildPathReference(path).also { it.addValueEventListener(threadsListener) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        threadsRef?.removeEventListener(threadsListener)
    }

    /** Builds both thread lists from the last snapshot and hands them to the tabs. */
    private fun pushThreads() {
        if (view == null) return
        val singles = ArrayList<ChatThread>()
        val groups = LinkedHashMap<String, ChatThread>()
        val missingStudents = ArrayList<Long>()
        val missingStaff = ArrayList<Long>()
        lastSnapshot?.children?.forEach { entry ->
            val threadId = entry.key ?: return@forEach
            val thread = ChatThread()
            thread.threadId = threadId
            var unseen = 0L
            for (message in entry.children) {
                val time = (message.child("messageTime").value as? Number)?.toLong() ?: 0L
                if (message.child("senderId").value?.toString() != myId) unseen++
                if (thread.messageTime == null || thread.messageTime.time <= time) {
                    thread.messageTime = Date(time)
                    thread.message = message.child("messageContent").value as? String
                    thread.messageType = message.child("messageType").value as? String
                    thread.senderName = message.child("senderName").value as? String
                    thread.messageId = message.key
                }
            }
            thread.unSeenCount = unseen
            if (threadId.contains("c_")) {
                thread.chatMode = ChatMode.GROUP
                thread.threadName = groupName(threadId)
                groups[threadId] = thread
            } else {
                thread.chatMode = ChatMode.SINGLE
                val staffId = threadId.substringBefore('_').toLongOrNull() ?: 0L
                val studentId = threadId.substringAfter('_').toLongOrNull() ?: 0L
                thread.threadName = if (isStaff) viewModel.studentsMap[studentId]?.fullName
                else viewModel.staffsMap[staffId]?.staffName ?: viewModel.userNamesMap[staffId]
                if (thread.threadName == null) {
                    if (isStaff) missingStudents.add(studentId) else missingStaff.add(staffId)
                    thread.threadName = thread.senderName
                }
                singles.add(thread)
            }
        }
        if (isStaff) {
            for (threadId in viewModel.threadIdList) {
                if (!groups.containsKey(threadId)) {
                    groups[threadId] = ChatThread().apply {
                        this.threadId = threadId
                        chatMode = ChatMode.GROUP
                        threadName = groupName(threadId)
                    }
                }
            }
        }
        singles.sortByDescending { it.messageTime?.time ?: 0L }
        val groupList = groups.values.sortedByDescending { it.messageTime?.time ?: 0L }
        single.setChatThreads(singles, viewModel.sectionStudentMap, viewModel.studentsMap, null)
        group.setChatThreads(groupList, viewModel.sectionStudentMap, viewModel.studentsMap, null)
        if (missingStudents.isNotEmpty()) viewModel.getStudents(missingStudents).observe(viewLifecycleOwner) { if (it) pushThreads() }
        if (missingStaff.isNotEmpty()) viewModel.getStaffs(missingStaff).observe(viewLifecycleOwner) { if (it) pushThreads() }
    }

    /** "b_11_c_5_s_7" gives "Class 5 - Section A", "b_11_c_5_s_7_sb_9" "Class 5 - Section A - Maths" (the names of the teacher's class-sections, else the ids; the subject's id while its name is unknown). */
    private fun groupName(threadId: String): String {
        val classId = threadId.substringAfter("c_").substringBefore('_')
        val sectionId = threadId.substringAfter("s_").substringBefore('_')
        val section = viewModel.classSectionResponseList.firstOrNull { "${it.classId}" == classId && "${it.sectionId}" == sectionId }
        val name = getString(R.string.chat_class_section, section?.className ?: classId, section?.sectionName ?: sectionId)
        val subjectId = threadId.substringAfter("_sb_", "").toLongOrNull() ?: return name
        val subject = viewModel.classSectionResponseList.firstOrNull { it.subject?.id == subjectId }?.subject?.name
            ?: viewModel.subjectResponseList?.firstOrNull { it.id == subjectId }?.name
        return "$name - ${subject ?: subjectId}"
    }

    private fun startChat() {
        if (isStaff) pickClassSection() else pickTeacher()
    }

    private fun pickTeacher() {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.chat_new).setView(list).create()
        list.adapter = StaffDetailAdapter(viewModel.staffDTOList.distinctBy { it.userProfileId },
            object : RecyclerViewClickListener<Any> {
                override fun onItemClick(item: Any) {
                    dialog.dismiss()
                    val staff = item as StaffDTO
                    val kid = ApplicationCommon.getInstance().productLoginResult.getCurrentProfileDetailsOfKid()
                    open("${staff.userProfileId}_${kid.userProfileId}", staff.staffName, ChatMode.SINGLE, staff)
                }
            })
        dialog.show()
    }

    private fun pickClassSection() {
        val threadIds = viewModel.threadIdList.toList()
        val names = threadIds.map { groupName(it) }.toTypedArray()
        AlertDialog.Builder(requireContext()).setTitle(R.string.chat_new)
            .setItems(names) { _, which ->
                // The section's students are loaded first: their parents are the group's members.
                val sectionId = threadIds[which].substringAfter("s_").substringBefore('_').toLong()
                viewModel.getStudentsFromSection(sectionId).observe(viewLifecycleOwner) {
                    open(threadIds[which], names[which], ChatMode.GROUP, null)
                }
            }
            .show()
    }

    private fun open(threadId: String, title: String, mode: ChatMode, staff: StaffDTO?) {
        val sectionId = threadId.substringAfter("s_", "").substringBefore('_').toLongOrNull()
        val students = sectionId?.let { viewModel.sectionStudentMap[it] }
        val fragment = ConversationFragment.createNewInstance(mode, null, students, staff,
            if (mode == ChatMode.GROUP) -1 else ChatUtils.getInstance().getColorForStudentName(title))
        fragment.requireArguments().apply {
            putString(NLPChatViewModel.THREAD_ID, threadId)
            putString(NLPChatViewModel.CHAT_TITLE, title)
            putString(NLPChatViewModel.CHAT_SUB_TITLE, "")
        }
        mNavigationListener.navigateTo(fragment, true, ConversationFragment::class.java.name)
    }
}
