/*
 * Shows a list of exit requests as RecyclerView rows, reusing the hourly-visits row layout.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the row from the ExitResponse at that position: the exit person's
 * name plus a grey label, the first escort's name with its relationship, the scheduled exit time
 * and a status icon. Tapping a row hands that ExitResponse to the listener given at construction.
 * The adapter keeps the caller's list by reference, so both share one list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.common.ApplicationCommon;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.DateUtils;
import com.next.nlp.R;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;

import java.util.List;

public class ExitRequestAdapter extends RecyclerView.Adapter<ExitRequestAdapter.ExitViewHolder>{

    /**
     * One row per element, indexed directly by position. getItemCount reads its size, so the list
     * must be non-null.
     */
    private List<ExitResponse> mExitResponseList;
    private RecyclerViewClickListener mClickListener;

    public ExitRequestAdapter(List<ExitResponse> mExitResponseList
            , RecyclerViewClickListener listener) {
        this.mExitResponseList = mExitResponseList;
        this.mClickListener = listener;
    }

    @Override
    public ExitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.houly_visits_adapter_item, parent, false);
        return new ExitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExitViewHolder holder, int position) {
        final ExitResponse exitResponse = mExitResponseList.get(position);
        // Both name lines are built only when at least one escort and one exit person exist, and
        // only the first escort is shown.
        if(exitResponse.getEscorts() != null && exitResponse.getEscorts().size() > 0
                && exitResponse.getExitPersons() != null && exitResponse.getExitPersons().size() > 0) {
            // The name and the grey label are joined into one styled CharSequence. For example, a
            // five-character name gets the black span over [0,5), and the label keeps its own grey
            // span after it.
            SpannableString visitorName = new SpannableString(exitResponse.getExitPersons().get(0).getName());
            visitorName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                    , 0, visitorName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableString labelTxt = new SpannableString(ApplicationCommon.getContext().getString(R.string.app_to_exit_with));
            labelTxt.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                    , 0, labelTxt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.visitorName.setText(TextUtils.concat(visitorName, labelTxt));

            SpannableString visiteeName = new SpannableString(exitResponse.getEscorts().get(0).getName());
            visiteeName.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.BlackTextTheme)
                    , 0, visiteeName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Starts empty, so an escort without a relationship shows only the name. When a
            // relationship is set, its enum constant name is appended in grey as " (NAME)".
            SpannableString relation = new SpannableString("");
            if(exitResponse.getEscorts().get(0).getRelationship() != null) {
                relation = new SpannableString(" (" + exitResponse.getEscorts().get(0).getRelationship().name() + ")");
                relation.setSpan(new TextAppearanceSpan(ApplicationCommon.getContext(), R.style.GreyTextTheme)
                        , 0, relation.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.visiteeName.setText(TextUtils.concat(visiteeName, relation));
        } else {
            // Both texts are cleared explicitly because the holder may be recycled from a row that
            // showed names.
            holder.visitorName.setText("");
            holder.visiteeName.setText("");
        }
        String outTime = DateUtils.getInstance().getTime(exitResponse.getScheduledExitTime());
        holder.time.setText(outTime);

        // COMPLETED, REQUESTED, CANCELLED and MISSED are the only statuses handled. Any other
        // status leaves the icon from the holder's previous binding.
        if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.COMPLETED)){
            holder.statusImage.setImageResource(R.drawable.visit_completed);
        } else if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.REQUESTED)){
            holder.statusImage.setImageResource(R.drawable.pending);
        } else if(exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.CANCELLED)
                || exitResponse.getExitStatus().equals(ExitResponse.ExitStatusEnum.MISSED)){
            holder.statusImage.setImageResource(R.drawable.rejected);
        }

        // A new listener is set on every bind and replaces the one from any earlier binding of
        // this holder. It captures the final exitResponse, so a click reports the data the row was
        // bound with.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(exitResponse);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.mExitResponseList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * ExitRequestAdapter$ExitViewHolder_ViewBinding. That class assigns the fields directly, so
     * they must not be private.
     */
    class ExitViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.visit_layout) public LinearLayout layoutMain;
        @BindView(R.id.visitor_name) public TextView visitorName;
        @BindView(R.id.person_to_visit) public TextView visiteeName;
        @BindView(R.id.visit_status) public ImageView statusImage;
        @BindView(R.id.visit_time) public TextView time;
        @BindView(R.id.visitor_layout) public LinearLayout visitorLayout;
        @BindView(R.id.visitee_layout) public LinearLayout visiteeLayout;
        @BindView(R.id.dividerLine) public View dividerLine;

        public ExitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
