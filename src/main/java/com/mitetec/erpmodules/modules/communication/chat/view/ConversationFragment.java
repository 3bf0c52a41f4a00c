/*
 * Keeps one chat thread on screen. A database listener on the thread's messages path rebuilds the
 * list on every change, merges in attachments still uploading, scrolls to the end and clears the
 * user's unread entry. Sending text and uploading files go through the activity-scoped
 * NLPChatViewModel. Its progress and result LiveData are matched back to pending uploads by an
 * integer key handed out in attach. A pending message stays in mUploads and in the adapter until a
 * stored message with the same id arrives. The messages listener is registered only at the end of
 * onViewCreated, once the view model and adapter exist, and onDestroyView removes it along with
 * the one-way flag listener.
 */
package com.mitetec.erpmodules.modules.communication.chat.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode;
import com.mitetec.erpmodules.modules.communication.chat.model.StaffDTO;
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.database.FirebaseDB;
import com.next.common.enums.Role;
import com.next.common.fragment.BaseFragment;
import com.next.common.galleryview.model.Attachment;
import com.next.common.galleryview.view.GalleryItemSliderActivity;
import com.next.common.model.bo.ChatAttachment;
import com.next.common.model.bo.ChatMessage;
import com.next.common.utils.ChatUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.nextstudent.model.StudentResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * One chat thread (arguments threadId, chatTitle, chatSubTitle, and what createNewInstance puts):
 * its messages as they change in the chat database, sending text, attaching files with upload
 * progress (a failed upload retries on tap, a long press cancels one in flight), and for a group
 * the one-way switch, which staff turn on and which stops parents from writing. Opening the thread
 * clears the signed-in user's unread entry for it.
 */
public class ConversationFragment extends BaseFragment {

    private ChatMode mChatMode = ChatMode.SINGLE;
    private StudentResponse mStudent;
    private List<StudentResponse> mStudents;
    private StaffDTO mStaff;
    private int mTitleColor;
    private String mThreadId;
    private String mMyId;
    private NLPChatViewModel mViewModel;
    private MessagesAdapter mAdapter;
    private RecyclerView mMessagesList;
    private EditText mInput;
    private View mSendLayout;
    private TextView mOneWayNotice;
    private DatabaseReference mMessagesRef;
    /**
     * Attachments picked here and not yet seen in the database, in pick order. A message leaves
     * this list when its stored copy arrives or when a long press cancels its upload. Whether a
     * message is in this list decides whether its row shows upload state.
     */
    private final List<ChatMessage> mUploads = new ArrayList<>();
    /**
     * Maps the key given to each upload to its message. A key is the map size at pick time and
     * entries are never removed, so keys run 0, 1, 2 and stay unique for this fragment. The view
     * model reports progress and results with the same key.
     */
    private final java.util.Map<Integer, ChatMessage> mUploadKeys = new java.util.HashMap<>();

    private final ValueEventListener mMessagesListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Every change delivers the whole messages node, so the list is rebuilt from scratch
            // and sorted by time, oldest first.
            List<ChatMessage> messages = new ArrayList<>(ChatUtils.getInstance().convertToMessages(snapshot.getChildren()));
            Collections.sort(messages, (a, b) -> Long.compare(a.messageTime, b.messageTime));
            // An upload shows until its message is stored; from then on the stored one stands
            // (and goes when it is deleted).
            for (ChatMessage upload : new ArrayList<>(mUploads)) {
                boolean stored = false;
                // An upload counts as stored once any database message carries the same id, which
                // attach set to the random UUID that also names the cache file.
                for (ChatMessage m : messages) stored |= upload.id.equals(m.id);
                // Iterating over a copy lets stored uploads be removed from mUploads inside the
                // loop. Pending uploads are appended after the sort, so they always sit below the
                // stored messages; three stored messages and one pending upload give four rows,
                // the upload last.
                if (stored) mUploads.remove(upload);
                else messages.add(upload);
            }
            mAdapter.setMessages(messages);
            // Jumps to the newest row; max keeps the target at 0 for an empty thread instead of
            // -1.
            mMessagesList.scrollToPosition(Math.max(0, messages.size() - 1));
            // Runs on every change, including ones that arrive while the thread is open, so the
            // user's unread entry stays cleared.
            markRead();
        }

        // Database errors are ignored; the list keeps what it last showed.
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    };

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires. The picked Uri, or null on cancel, goes to attach.
     */
    private final ActivityResultLauncher<String> mPicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::attach);

    public static ConversationFragment createNewInstance(ChatMode chatMode, StudentResponse student,
                                                         List<StudentResponse> students, StaffDTO staff, int titleColor) {
        // The fields are set directly for this first instance; onCreate reads the arguments back
        // only when savedInstanceState is present.
        ConversationFragment fragment = new ConversationFragment();
        fragment.mChatMode = chatMode;
        fragment.mStudent = student;
        fragment.mStudents = students;
        fragment.mStaff = staff;
        fragment.mTitleColor = titleColor;
        // The same go into the arguments (the records as JSON), so a re-created instance has them too.
        Gson gson = new Gson();
        Bundle arguments = new Bundle();
        arguments.putString("chatMode", chatMode.name());
        arguments.putString("student", gson.toJson(student));
        arguments.putString("students", gson.toJson(students));
        arguments.putString("staff", gson.toJson(staff));
        arguments.putInt("titleColor", titleColor);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (savedInstanceState != null && arguments != null) {
            Gson gson = new Gson();
            // Runs only for a re-created fragment, whose fields start at their defaults. chatMode
            // must be a ChatMode constant name, as createNewInstance writes it, or valueOf throws.
            mChatMode = ChatMode.valueOf(arguments.getString("chatMode"));
            mStudent = gson.fromJson(arguments.getString("student"), StudentResponse.class);
            // The TypeToken keeps the element type, so the JSON array comes back as
            // StudentResponse objects rather than generic maps.
            mStudents = gson.fromJson(arguments.getString("students"), new TypeToken<List<StudentResponse>>() {}.getType());
            mStaff = gson.fromJson(arguments.getString("staff"), StaffDTO.class);
            mTitleColor = arguments.getInt("titleColor");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_conversation_layout, container, false);
        Bundle args = getArguments();
        // Without arguments the thread id is empty rather than null, so the string calls made on
        // it later do not throw.
        mThreadId = args == null ? "" : args.getString(NLPChatViewModel.THREAD_ID, "");
        TextView title = view.findViewById(R.id.chat_title);
        title.setText(args == null ? "" : args.getString(NLPChatViewModel.CHAT_TITLE, ""));
        // Both -1 and 0 count as no colour and keep the layout's title colour.
        if (mTitleColor != -1 && mTitleColor != 0) title.setTextColor(mTitleColor);
        ((TextView) view.findViewById(R.id.chat_sub_title)).setText(args == null ? "" : args.getString(NLPChatViewModel.CHAT_SUB_TITLE, ""));
        mMessagesList = view.findViewById(R.id.chat_messages);
        mInput = view.findViewById(R.id.chat_input);
        mSendLayout = view.findViewById(R.id.chat_send_layout);
        mOneWayNotice = view.findViewById(R.id.chat_one_way_notice);
        // The signed-in user's profile id decides which messages are mine, who gets the delete
        // menu and whose unread entry is cleared.
        mMyId = ApplicationCommon.getInstance().getProductLoginResult().getProfileDetails().getUserProfileId();
        mAdapter = new MessagesAdapter();
        mMessagesList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMessagesList.setAdapter(mAdapter);
        view.findViewById(R.id.chat_send).setOnClickListener(v -> {
            String text = mInput.getText().toString().trim();
            // Input that is empty after trimming sends nothing. Otherwise the trimmed text is
            // posted and the field cleared, and the message appears once the database listener
            // reports it.
            if (text.isEmpty()) return;
            mViewModel.postMessage(text, mThreadId, null);
            mInput.setText("");
        });
        // Any MIME type may be picked.
        view.findViewById(R.id.chat_attach).setOnClickListener(v -> mPicker.launch("*/*"));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than to this fragment, so the same instance outlives this
        // fragment's view.
        mViewModel = new ViewModelProvider(requireActivity()).get(NLPChatViewModel.class);
        mViewModel.setChatMode(mChatMode);
        mViewModel.setChatTitle(getArguments() == null ? null : getArguments().getString(NLPChatViewModel.CHAT_TITLE));
        // Built here because mMyId and mThreadId are only set in onCreateView.
        mViewModel.setThreadMembers(members());
        // Staff means the stored role equals STAFF, ignoring case; a missing role is not staff.
        boolean staff = Role.STAFF.name().equalsIgnoreCase(SharedPrefUtil.getString(AppContstants.USER_ROLE));
        SwitchCompat oneWay = view.findViewById(R.id.chat_one_way_switch);
        // Only staff in a group chat see the switch; everyone else in a group still gets the
        // flag's effect below.
        oneWay.setVisibility(mChatMode == ChatMode.GROUP && staff ? View.VISIBLE : View.GONE);
        if (mChatMode == ChatMode.GROUP) {
            // Reads the flag once and keeps listening, so the observer below follows changes made
            // elsewhere.
            mViewModel.getOneWayChatFlagValueFromFirebaseDB(mThreadId);
            mViewModel.setOneWayChatFlagListener();
            mViewModel.getOneWayChatFlag().observe(getViewLifecycleOwner(), on -> {
                // The change listener is dropped while the switch is set from the database value,
                // so showing the flag does not write it back. The user's own toggles go to
                // onOneWayChanged.
                oneWay.setOnCheckedChangeListener(null);
                oneWay.setChecked(Boolean.TRUE.equals(on));
                oneWay.setOnCheckedChangeListener(this::onOneWayChanged);
                // A true flag hides the input only for non-staff and shows the notice in its
                // place; a null value counts as off.
                boolean blocked = Boolean.TRUE.equals(on) && !staff;
                mSendLayout.setVisibility(blocked ? View.GONE : View.VISIBLE);
                mOneWayNotice.setVisibility(blocked ? View.VISIBLE : View.GONE);
            });
        }
        mViewModel.getProgressListener().observe(getViewLifecycleOwner(), progress -> {
            // The pair's first value is the upload key and the second its progress. Events for
            // uploads already stored or cancelled find no message and only redraw.
            ChatMessage upload = uploadAt(progress.getFirst());
            if (upload != null) upload.attachment.setUploadProgress(progress.getSecond());
            mAdapter.notifyDataSetChanged();
        });
        mViewModel.getUploadListener().observe(getViewLifecycleOwner(), result -> {
            ChatMessage upload = uploadAt(result.getFirst());
            if (upload == null) return;
            // An empty second value marks the upload failed and a non-empty one marks it finished.
            // Failed rows show the failure text and retry on tap.
            upload.attachment.setUploadError(result.getSecond().isEmpty());
            upload.attachment.setUploadFinished(!result.getSecond().isEmpty());
            mAdapter.notifyDataSetChanged();
        });
        // Registered last, once the adapter and the view model exist, since the first callback
        // uses both.
        mMessagesRef = new FirebaseDB().getDBChildPathReference(ChatUtils.getInstance().getPathForThread(mThreadId) + "/messages");
        mMessagesRef.addValueEventListener(mMessagesListener);
    }

    private void onOneWayChanged(CompoundButton button, boolean checked) {
        // Only user toggles reach here, because the observer detaches this listener while it sets
        // the value.
        mViewModel.updateOneWayChatFlag(mThreadId, checked);
    }

    /** Every member's thread entry gets the last message: me, the staff member and the parents. */
    private java.util.HashMap<String, Boolean> members() {
        java.util.HashMap<String, Boolean> members = new java.util.HashMap<>();
        members.put(mMyId, true);
        if (mChatMode == ChatMode.SINGLE) {
            // In a single chat the part of the thread id before the first underscore is taken as a
            // member id, e.g. 42_17 gives 42. An id with no underscore, or one that starts with
            // it, adds nothing.
            int cut = mThreadId.indexOf('_');
            if (cut > 0) members.put(mThreadId.substring(0, cut), true);
            addParents(members, mStudent);
        } else if (mStudents != null) {
            for (StudentResponse student : mStudents) addParents(members, student);
        }
        // Keys are ids as strings, so a person added twice, such as the user also being the staff
        // member, stays one entry.
        if (mStaff != null) members.put(String.valueOf(mStaff.getUserProfileId()), true);
        return members;
    }

    private static void addParents(java.util.HashMap<String, Boolean> members, StudentResponse student) {
        // A missing student or relation list adds nobody, and relations without a parent or parent
        // id are skipped.
        if (student == null || student.getStudentRelations() == null) return;
        for (var relation : student.getStudentRelations()) {
            if (relation.getParent() != null && relation.getParent().getUserProfileId() != null) {
                members.put(String.valueOf(relation.getParent().getUserProfileId()), true);
            }
        }
    }

    private void markRead() {
        new FirebaseDB().clearLastMessage(ChatUtils.getInstance().getPathForUserThreads(mMyId, mThreadId), mMyId);
    }

    /** Copies the picked file into the cache and uploads it as a new message. */
    private void attach(Uri uri) {
        // A null Uri means the picker was cancelled.
        if (uri == null) return;
        String mime = requireContext().getContentResolver().getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        String id = UUID.randomUUID().toString();
        // The cache copy is named by the message id plus the MIME extension, e.g. a type of
        // image/png gives <id>.png; an unknown type leaves no extension.
        File file = new File(requireContext().getCacheDir(), id + (extension == null ? "" : "." + extension));
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            // Any failure while reading or writing drops the partial copy, tells the user and
            // creates no message.
            file.delete();
            Toast.makeText(requireContext(), R.string.chat_upload_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMessage message = new ChatMessage();
        message.id = id;
        message.senderId = mMyId;
        message.messageTime = System.currentTimeMillis();
        // The message type follows the MIME prefix: image, video or audio. Anything else, or no
        // type at all, is a document.
        message.messageType = mime == null ? ChatMessage.MessageType.document
                : mime.startsWith("image") ? ChatMessage.MessageType.image
                : mime.startsWith("video") ? ChatMessage.MessageType.video
                : mime.startsWith("audio") ? ChatMessage.MessageType.audio : ChatMessage.MessageType.document;
        // An unknown type is sent as application/octet-stream.
        message.attachment = new ChatAttachment(file.getName(), mime == null ? "application/octet-stream" : mime);
        message.attachment.setFilePath(file.getAbsolutePath());
        mUploads.add(message);
        // The key is taken before the put, so the first upload gets 0, the next 1, and so on.
        int position = mUploadKeys.size();
        mUploadKeys.put(position, message);
        // Shown in the adapter right away; the next database change keeps it because it is in
        // mUploads.
        mAdapter.add(message);
        mViewModel.uploadAttachmentList(Collections.singletonList(message), mThreadId, position);
    }

    private ChatMessage uploadAt(int position) {
        ChatMessage message = mUploadKeys.get(position);
        // Returns null once the message has left mUploads, so late progress or results for a
        // stored or cancelled upload change nothing.
        return message != null && mUploads.contains(message) ? message : null;
    }

    private void onMessageClick(ChatMessage message, int position) {
        if (message.attachment == null) return;
        // A tap on a failed pending upload clears the error and restarts the upload under its
        // original key, found by identity. The adapter position is used only if no entry matches.
        if (mUploads.contains(message) && message.attachment.getUploadError()) {
            message.attachment.setUploadError(false);
            int key = position;
            for (java.util.Map.Entry<Integer, ChatMessage> e : mUploadKeys.entrySet()) {
                if (e.getValue() == message) key = e.getKey();
            }
            mViewModel.retryUpload(message, mThreadId, key);
            return;
        }
        // Attachments without a URL, such as ones still uploading, do nothing on tap.
        if (message.attachment.getUrl() == null) return;
        ArrayList<Attachment> media = new ArrayList<>();
        media.add(new Attachment(message.attachment.getName(), message.attachment.getUrl(), message.id,
                message.messageType.name(), message.messageContent, null, null));
        Intent intent = new Intent(requireContext(), ChatGallerySliderActivity.class);
        intent.putExtra(ChatGallerySliderActivity.THREAD_ID, mThreadId);
        // Only the sender gets the delete menu in the gallery.
        intent.putExtra("showDeleteMenu", mMyId.equals(message.senderId));
        intent.putParcelableArrayListExtra(GalleryItemSliderActivity.MEDIA_LIST, media);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops callbacks into the adapter and list of a destroyed view; the
        // one-way flag listener is removed too.
        if (mMessagesRef != null) mMessagesRef.removeEventListener(mMessagesListener);
        mViewModel.removeOneWayChatFlagListener();
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessageHolder> {
        /**
         * Holds the list passed to setMessages itself, not a copy, so add and the long-press
         * removal change that list.
         */
        private List<ChatMessage> mMessages = new ArrayList<>();

        void setMessages(List<ChatMessage> messages) {
            mMessages = messages;
            notifyDataSetChanged();
        }

        void add(ChatMessage message) {
            mMessages.add(message);
            notifyItemInserted(mMessages.size() - 1);
        }

        ChatMessage get(int position) {
            // An out-of-range position gives null instead of throwing.
            return position >= 0 && position < mMessages.size() ? mMessages.get(position) : null;
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            ChatMessage message = mMessages.get(position);
            boolean mine = mMyId.equals(message.senderId);
            ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
            // Sender names show only on other people's messages in group chats.
            holder.sender.setVisibility(mine || mChatMode == ChatMode.SINGLE ? View.GONE : View.VISIBLE);
            holder.sender.setText(message.senderName);
            // Attachments show their file name in place of the text.
            String text = message.attachment != null ? message.attachment.getName() : message.messageContent;
            holder.content.setText(text);
            // Upload state replaces the time only while the message is pending and not finished;
            // once it is finished or stored, the relative time shows.
            if (message.attachment != null && mUploads.contains(message) && !message.attachment.getUploadFinished()) {
                holder.time.setText(message.attachment.getUploadError() ? getString(R.string.chat_upload_failed)
                        : getString(R.string.chat_uploading, message.attachment.getUploadProgress()));
            } else {
                holder.time.setText(DateUtils.getRelativeTimeSpanString(message.messageTime));
            }
            // The position is read at click time, since the bound one may be stale after inserts
            // or removals.
            holder.itemView.setOnClickListener(v -> onMessageClick(message, holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                // Only a pending, unfinished upload can be cancelled; returning false leaves every
                // other long press unhandled.
                if (!mUploads.contains(message) || message.attachment.getUploadFinished()) return false;
                mViewModel.cancelUpload(message.id);
                // Removed from both lists so that neither the adapter nor the next database change
                // shows it again.
                mUploads.remove(message);
                mMessages.remove(message);
                notifyDataSetChanged();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }

    private static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView sender, content, time;

        MessageHolder(View itemView) {
            super(itemView);
            sender = itemView.findViewById(R.id.chat_message_sender);
            content = itemView.findViewById(R.id.chat_message_content);
            time = itemView.findViewById(R.id.chat_message_time);
        }
    }
}
