/*
 * Shows a list that may mix visits (VisitResponse) and exits (ExitResponse) in one RecyclerView.
 * Each element is checked with instanceof on bind and drawn into the same row layout. A visit row
 * shows the primary visitor, a "to visit" label, the first visitee with a staff or student tag,
 * the start time and a status icon. An exit row shows the first exit person, a "to exit with"
 * label, escort details, the scheduled exit time and a status icon. The holder looks its views up
 * by hand, and a tap passes the raw list element to the listener.
 */
package com.next.nlp.securitydesk.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.common.ApplicationCommon;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.DateUtils;
import com.next.nlp.R;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.VisitResponse;
import com.next.nlp.nextfrontoffice2.model.VisiteeResponse;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

import java.util.List;

public class HourVisitsAdapter extends RecyclerView.Adapter<HourVisitsAdapter.ViewHolder> {

    /**
     * The element type is unchecked. Only VisitResponse and ExitResponse get their texts and icon
     * filled; any other element keeps what the recycled holder showed, but still gets the divider
     * setting and the click listener.
     */
    private final List<?> visitResponseList;
    private final RecyclerViewClickListener recyclerViewClickListener;

    /**
     * Package-private, so only code in this package creates it. A null list is accepted and yields
     * zero rows through getItemCount.
     */
    HourVisitsAdapter(List<?> visitList, RecyclerViewClickListener recyclerViewClickListener){
        this.recyclerViewClickListener = recyclerViewClickListener;
        this.visitResponseList = visitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.houly_visits_adapter_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Hides the divider under the last row only. With 4 items, position 3 gives 3+1 == 4 and
        // the line is hidden, while positions 0 to 2 show it. Both branches set the visibility
        // because holders move between positions.
        if(position+1 == getItemCount()){
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        if(visitResponseList.get(position) instanceof VisitResponse) {
            VisitResponse visitResponse = (VisitResponse) visitResponseList.get(position);
            // Only the visitor's name goes into visitorName. The "to visit" wording is set in the
            // separate exitVisitLabel view, whereas ExitRequestAdapter concatenates its label into
            // the same text.
            SpannableString visitorName = new SpannableString((visitResponse).getPrimaryVisitor().getVisitorName());
            visitorName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                    , 0, visitorName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.visitorName.setText(TextUtils.concat(visitorName));
            holder.exitVisitLabel.setText(R.string.app_to_visit);

            String visitInTime;
            // A requested visit shows its scheduled start, and every other status prefers the
            // actual start. Both are formatted as 12-hour time with an AM/PM marker, so 14:05 is
            // shown as 02:05 PM.
            if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.REQUESTED))
                visitInTime = DateUtils.getInstance().getDateInStringFormat(visitResponse.getScheduledStartTime(),"hh:mm a");
            else
                visitInTime = DateUtils.getInstance().getDateInStringFormat(visitResponse.getActualStartTime() != null?visitResponse.getActualStartTime():visitResponse.getScheduledStartTime(),"hh:mm a");//Show the scheduled time if actual start time is null
            holder.time.setText(visitInTime);

            // REQUESTED and AWAITINGAPPROVAL share the pending icon, and APPROVED and MEETENDED
            // share the approved icon. REJECTED, CANCELLED and MISSED all use the rejected icon. A
            // status not listed keeps the previous icon.
            if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.ONGOING)){
                 holder.statusImage.setImageResource(R.drawable.ongoing);
            } else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.COMPLETED)){
                holder.statusImage.setImageResource(R.drawable.visit_completed);
            } else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.REQUESTED)){
                holder.statusImage.setImageResource(R.drawable.pending);
            } else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.APPROVED)
                    || visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.MEETENDED)){
                holder.statusImage.setImageResource(R.drawable.approved);
            } else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.AWAITINGAPPROVAL)){
                holder.statusImage.setImageResource(R.drawable.pending);
            }else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.REJECTED)
                    || visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.CANCELLED)){
                holder.statusImage.setImageResource(R.drawable.rejected);
            } else if(visitResponse.getVisitStatus().equals(VisitResponse.VisitStatusEnum.MISSED)){
                holder.statusImage.setImageResource(R.drawable.rejected);
            }

            List<VisiteeResponse> visiteeList = visitResponse.getVisitees();
            // Only the first visitee is shown. A null or empty list clears the text, so a recycled
            // row does not keep another visit's visitee.
            if(visiteeList != null && visiteeList.size() > 0) {
                SpannableString visiteeName = new SpannableString(visiteeList.get(0).getVisiteeName());
                visiteeName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                        , 0, visiteeName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableString relation;
                // Any profile type other than STAFF is tagged with the student string. The tag is
                // grey and the name is black.
                if(visiteeList.get(0).getUserProfileType().equals(VisiteeResponse.UserProfileTypeEnum.STAFF)){
                    relation = new SpannableString(" (" + ApplicationCommon.getContext().getString(R.string.app_staff) + ")");
                    relation.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                            , 0, relation.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }else{
                    relation = new SpannableString(" (" + ApplicationCommon.getContext().getString(R.string.app_student) + ")");
                    relation.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                            , 0, relation.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                holder.visiteeName.setText(TextUtils.concat(visiteeName, relation));

            } else {
                holder.visiteeName.setText("");
            }
        } else if(visitResponseList.get(position) instanceof ExitResponse){
            ExitResponse exitResponse = (ExitResponse) visitResponseList.get(position);
            // With no exit persons, both the name and the label are cleared, so the row shows
            // neither.
            if(exitResponse.getExitPersons() != null && (exitResponse.getExitPersons().size() > 0)) {
                SpannableString visitorName = new SpannableString(exitResponse.getExitPersons().get(0).getName());
                visitorName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                        , 0, visitorName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.visitorName.setText(TextUtils.concat(visitorName));
                holder.exitVisitLabel.setText(R.string.app_to_exit_with);
            } else {
                holder.visitorName.setText("");
                holder.exitVisitLabel.setText("");
            }

            // SELF is checked before the escort list, so a self exit shows the enum's text even
            // when escorts exist. Otherwise the first escort's name is shown with a grey suffix.
            if(exitResponse.getEscortType() == ExitResponse.EscortTypeEnum.SELF){
                holder.visiteeName.setText(exitResponse.getEscortType().toString());
            } else if(exitResponse.getEscorts() != null && exitResponse.getEscorts().size() > 0) {
                SpannableString visiteeName = new SpannableString(exitResponse.getEscorts().get(0).getName());
                visiteeName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                        , 0, visiteeName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Starts empty, so a PARENT escort without a relationship, or a null escort type,
                // shows only the name. For other non-null types the suffix is the escort type, as
                // " (TYPE)".
                SpannableString relation = new SpannableString("");
                if(exitResponse.getEscortType() == ExitResponse.EscortTypeEnum.PARENT) {
                    if (exitResponse.getEscorts().get(0).getRelationship() != null) {
                        relation = new SpannableString(" (" + exitResponse.getEscorts().get(0).getRelationship().name() + ")");
                        relation.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                                , 0, relation.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                } else if(exitResponse.getEscortType() != null){
                    relation = new SpannableString(" (" + exitResponse.getEscortType().toString() + ")");
                    relation.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                            , 0, relation.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                holder.visiteeName.setText(TextUtils.concat(visiteeName, relation));
            } else {
                holder.visiteeName.setText("");
            }
            // Exit rows always show the scheduled exit time, whatever their status, formatted by
            // DateUtils.getTime.
            String outTime = DateUtils.getInstance().getTime(exitResponse.getScheduledExitTime());
            holder.time.setText(outTime);

            // Uses the same mapping as ExitRequestAdapter. REQUESTED shows pending, COMPLETED
            // shows completed, CANCELLED and MISSED show rejected, and any other status keeps the
            // previous icon.
            if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.COMPLETED)){
                holder.statusImage.setImageResource(R.drawable.visit_completed);
            } else if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.REQUESTED)){
                holder.statusImage.setImageResource(R.drawable.pending);
            } else if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.CANCELLED)
                    || exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.MISSED)){
                holder.statusImage.setImageResource(R.drawable.rejected);
            }
        }

        // The listener captures the final position argument of this bind, so a click reports the
        // element at the position the holder was bound to. Each bind replaces the previous
        // listener.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewClickListener.onItemClick(visitResponseList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(visitResponseList==null)
            return 0;
        else
            return visitResponseList.size();
    }

    /**
     * Looks each view up with findViewById once per holder, and every later bind reuses those
     * references. A missing id leaves its field null. visit_or_exit_label is read only by this
     * holder, not by ExitRequestAdapter's holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutMain;
        View dividerLine;

        TextView visitorName;
        TextView visiteeName;
        ImageView statusImage;
        TextView time;
        LinearLayout visitorLayout;
        LinearLayout visiteeLayout;
        CustomFontTextView exitVisitLabel;

        public ViewHolder(View itemView) {
            super(itemView);

            dividerLine = itemView.findViewById(R.id.dividerLine);
            layoutMain = itemView.findViewById(R.id.visit_layout);
            visitorName = itemView.findViewById(R.id.visitor_name);
            visiteeName = itemView.findViewById(R.id.person_to_visit);
            statusImage = itemView.findViewById(R.id.visit_status);
            time = itemView.findViewById(R.id.visit_time);
            visitorLayout = itemView.findViewById(R.id.visitor_layout);
            visiteeLayout = itemView.findViewById(R.id.visitee_layout);
            exitVisitLabel = itemView.findViewById(R.id.visit_or_exit_label);


        }
    }
}
