/*
 * Fills a request or announcement card from a ParentForm stored through setResponse. Setting the
 * form or calling invalidateAll marks mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those flags under the instance lock, reads the form, and writes the text,
 * backgrounds and visibility of the card's views in one pass. Within that pass, higher bits in a
 * local copy record which branch each condition took, so later reads of the form happen only where
 * their result is used. Whether an action is pending decides most of the card: either a due date
 * with type badges, or a response label with a response time.
 */
package com.next.nlp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.next.common.utils.DateUtils;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;
import com.next.nlp.admin.requestandannouncement.bo.ParticipantResponse;

import java.util.Date;
import java.util.List;

public class RequestAnnouncementCardviewLayoutBindingImpl extends RequestAnnouncementCardviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids bound without expressions: they occupy slots 8 and 9 of the ten-slot array filled by
        // mapBindings, while slots 0 to 7 hold the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_form_card_layout, 8);
        sViewsWithIds.put(R.id.category_type_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility shows or hides the response details; mboundView0 is the root
     * LinearLayout from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView5;

    public RequestAnnouncementCardviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count: the eight views whose tags are cleared below plus the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RequestAnnouncementCardviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the superclass fields in its parameter order; the 0 is the number of
        // observed local fields, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (CardView) bindings[8]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.announcementTypeText.setTag(null);
        this.dueDateTiltle.setTag(null);
        this.dueDateValue.setTag(null);
        this.formNotActiveText.setTag(null);
        this.formSubjectText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.requestTypeText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, mDirtyFlags holds all ones, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests it together with 0x1, so
                // every view is rewritten even when response has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass has not yet consumed
            // the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "response" variable
        if (11 == variableId) {
            setResponse((ParentForm) variable);
        }
        else {
            // Any id other than 11 returns false and leaves state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable ParentForm Response) {
        // The field is written before its flag is set, so the next pass sees the new form;
        // notifyPropertyChanged lets observers of this binding learn that response changed.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setResponse racing with this pass
            // sets its bit on the fresh value and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one form even if setResponse runs
        // meanwhile.
        ParentForm Response = mResponse;
        boolean isActionPending = false;
        boolean isActive = false;
        String responseStatus = null;
        String responseSubject = null;
        boolean notActionPending = false;
        boolean notActive = false;
        boolean responseStatusNotActive = false;
        Drawable announcementTypeBackground = null;
        Drawable requestTypeBackground = null;
        int formNotActiveVisibility = 0;
        boolean formMissed = false;
        List<ParticipantResponse> responseParticipantResponse = null;
        ParticipantResponse firstParticipantResponse = null;
        Date shownDate = null;
        Date responseDueDate = null;
        boolean responseIsAnnouncement = false;
        int announcementTypeVisibility = 0;
        String responseType = null;
        boolean responseTypeIsPositive = false;
        boolean responseIsRequest = false;
        int requestTypeVisibility = 0;
        // Starts true, so details stay hidden unless the form is active, in which case formMissed
        // decides.
        boolean hideResponseDetails = true;
        String dueDateValueText = null;
        int responseDetailsVisibility = 0;
        boolean responseTypeIsNegative = false;
        String declinedOrAcknowledgedLabel = null;
        boolean responseIsRequest1 = false;
        String approvedOrAcknowledgedLabel = null;
        String dueDateTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null form, all four values stay false or null, which behaves as an
                    // inactive form with no pending action.
                    if (Response != null) {
                        // read response.actionPending
                        isActionPending = Response.isActionPending();
                        // read response.active
                        isActive = Response.isActive();
                        // read response.status
                        responseStatus = Response.getStatus();
                        // read response.subject
                        responseSubject = Response.getSubject();
                    }
                // These bits live only in the local copy and steer branches later in this pass;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isActive) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read !response.actionPending
                    notActionPending = !isActionPending;
                    // read !response.active
                    notActive = !isActive;

                    // read response.active ? @drawable/background_announcement_type : @drawable/background_inactive_announcement
                    announcementTypeBackground = isActive ? AppCompatResources.getDrawable(announcementTypeText.getContext(), R.drawable.background_announcement_type) : AppCompatResources.getDrawable(announcementTypeText.getContext(), R.drawable.background_inactive_announcement);
                    // read response.active ? @drawable/background_request_type : @drawable/background_inactive_request
                    requestTypeBackground = isActive ? AppCompatResources.getDrawable(requestTypeText.getContext(), R.drawable.background_request_type) : AppCompatResources.getDrawable(requestTypeText.getContext(), R.drawable.background_inactive_request);
                // No pending action sets 0x20 (read response type), 0x80 (read first response
                // time) and 0x800. A pending action sets 0x10, 0x40 (read due date), 0x400 (read
                // request flag) and 0x10000000 (read announcement flag).
                if((dirtyFlags & 0x3L) != 0) {
                    if(notActionPending) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // 0x100 marks an active form, the only case in which formMissed is read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(notActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !response.status.equalsIgnoreCase("Active")
                    responseStatusNotActive = !(responseStatus != null ? responseStatus.equalsIgnoreCase("Active") : false);
                // A null status also counts as not Active. For example, status "inactive" or null
                // makes the not-active text VISIBLE, while "ACTIVE" makes it GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(responseStatusNotActive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read !response.status.equalsIgnoreCase("Active") ? View.VISIBLE : View.GONE
                    formNotActiveVisibility = responseStatusNotActive ? View.VISIBLE : View.GONE;
        }
        // 0x100005e0 is the union of 0x20, 0x40, 0x80, 0x100, 0x400 and 0x10000000, so this block
        // runs whenever any of the conditional reads inside it is needed.
        if((dirtyFlags & 0x100005e0L) != 0) {

                    // read response != null ? response.formMissed : false
                    formMissed = (dirtyFlags & 0x100L) != 0 && Response != null ? Response.isFormMissed() : false;

            if((dirtyFlags & 0x80L) != 0) {

                    // read response.participantResponse[0].responseTime
                    responseParticipantResponse = Response != null ? Response.getParticipantResponse() : null;
                    // An absent or empty participant list yields no date rather than an index
                    // error; only the first entry is used.
                    firstParticipantResponse = responseParticipantResponse != null && !responseParticipantResponse.isEmpty() ? responseParticipantResponse.get(0) : null;
                    shownDate = firstParticipantResponse != null ? firstParticipantResponse.getResponseTime() : null;
            }

                    // read response.dueDate
                    responseDueDate = (dirtyFlags & 0x40L) != 0 && Response != null ? Response.getDueDate() : null;

            // Announcement and request flags are read only while an action is pending, because
            // otherwise both badges are forced to GONE further down.
            if((dirtyFlags & 0x10000000L) != 0) {

                    // read response.announcement
                    responseIsAnnouncement = Response != null ? Response.isAnnouncement() : false;
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(responseIsAnnouncement) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read response.announcement ? View.VISIBLE : View.GONE
                    announcementTypeVisibility = responseIsAnnouncement ? View.VISIBLE : View.GONE;
            }
            // The response type is read only when no action is pending, where it selects the label
            // shown before the response date.
            if((dirtyFlags & 0x20L) != 0) {

                    // read response.responseType
                    responseType = Response != null ? Response.getResponseType() : null;
                    // read response.responseType.equals("positive")
                    responseTypeIsPositive = responseType != null ? responseType.equals("positive") : false;
                if((dirtyFlags & 0x20L) != 0) {
                    if(responseTypeIsPositive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if((dirtyFlags & 0x400L) != 0) {

                    // read response.request
                    responseIsRequest = Response != null ? Response.isRequest() : false;
                if((dirtyFlags & 0x400L) != 0) {
                    if(responseIsRequest) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read response.request ? View.VISIBLE : View.GONE
                    requestTypeVisibility = responseIsRequest ? View.VISIBLE : View.GONE;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {

                // a pending action shows the due date, otherwise the response time
                if(!notActionPending) {
                    // For example, a pending form with due date D shows D; otherwise shownDate
                    // keeps the first participant's response time.
                    shownDate = responseDueDate;
                }
                // an inactive or missed form hides the response details
                if(!notActive) {
                    // An inactive form keeps hideResponseDetails true; an active one hides the
                    // details only when formMissed is true.
                    hideResponseDetails = formMissed;
                }
                // the type badges are only shown while an action is pending
                if(notActionPending) {
                    requestTypeVisibility = View.GONE;
                }
                if(notActionPending) {
                    announcementTypeVisibility = View.GONE;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideResponseDetails) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // shownDate is null here when the form, its due date or its participant list is
                // absent; the pattern gives day, short month and four-digit year.
                dueDateValueText = DateUtils.getInstance().getDateString(shownDate, "dd MMM yyyy");
                responseDetailsVisibility = hideResponseDetails ? View.GONE : View.VISIBLE;
        }
        else {
                // These values never reach a view, since the writes below need the same 0x3 bits.
                requestTypeVisibility = 0;
                announcementTypeVisibility = 0;
        }
        // 0x1000000 is set only for a non-positive response type: "negative" gives "Declined on:
        // ", and any other value gives "Acknowledged on: ".
        if((dirtyFlags & 0x1000000L) != 0) {

                    // read response.responseType.equals("negative")
                    responseTypeIsNegative = responseType != null ? responseType.equals("negative") : false;
            if((dirtyFlags & 0x1000000L) != 0) {
                if(responseTypeIsNegative) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read response.responseType.equals("negative") ? "Declined on: " : "Acknowledged on: "
                    declinedOrAcknowledgedLabel = responseTypeIsNegative ? "Declined on: " : "Acknowledged on: ";
        }
        // 0x2000000 is set only for a positive response type, where requests read "Approved on: "
        // and other forms read "Acknowledged on: ".
        if((dirtyFlags & 0x2000000L) != 0) {

                    // read response.request
                    responseIsRequest1 = Response != null ? Response.isRequest() : false;
            if((dirtyFlags & 0x2000000L) != 0) {
                if(responseIsRequest1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read response.request ? "Approved on: " : "Acknowledged on: "
                    approvedOrAcknowledgedLabel = responseIsRequest1 ? "Approved on: " : "Acknowledged on: ";
        }
        if((dirtyFlags & 0x20L) != 0) {
                // read response.responseType.equals("positive") ? approved label : declined label
                if(responseTypeIsPositive) {
                    declinedOrAcknowledgedLabel = approvedOrAcknowledgedLabel;
                }
        }
        else {
                // A pending action leaves 0x20 unset, so the label is null here and the title
                // falls back to "Due Date: ".
                declinedOrAcknowledgedLabel = null;
        }
        // Example: no action pending, type "positive" and request true give "Approved on: " above
        // the first participant's response time.
        if((dirtyFlags & 0x3L) != 0) {
                // read !response.actionPending ? response label : "Due Date: "
                dueDateTitleText = notActionPending ? declinedOrAcknowledgedLabel : "Due Date: ";
        }

        // All view writes happen together, and only when response changed or everything was
        // invalidated. With a null form, the subject text is set to null and both backgrounds use
        // the inactive drawables.
        if((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(announcementTypeText, announcementTypeBackground);
            announcementTypeText.setVisibility(announcementTypeVisibility);
            TextViewBindingAdapter.setText(dueDateTiltle, dueDateTitleText);
            TextViewBindingAdapter.setText(dueDateValue, dueDateValueText);
            formNotActiveText.setVisibility(formNotActiveVisibility);
            TextViewBindingAdapter.setText(formSubjectText, responseSubject);
            mboundView5.setVisibility(responseDetailsVisibility);
            ViewBindingAdapter.setBackground(requestTypeText, requestTypeBackground);
            requestTypeText.setVisibility(requestTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
