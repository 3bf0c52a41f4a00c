/*
 * Lists parent relations as selectable cards and tracks one selected entry by its id.
 * onBindViewHolder shows the name, a relationship label, and a green or grey mark depending on
 * whether the row's id equals the selected id. Tapping a row with a different, non-null id stores
 * that id, redraws all rows and reports the RelationStudentResponse to the listener.
 * resetSelection clears the choice and redraws.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.common.customviews.IconTextView;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.R;
import com.next.nlp.nextstudent.model.RelationStudentResponse;

import java.util.List;

public class ParentsAdapter extends RecyclerView.Adapter<ParentsAdapter.ParentsViewHolder> {

    private List<RelationStudentResponse> mRelationStudentResponseList;
    private RecyclerViewClickListener mClickListener;
    /**
     * Holds the selected row's id, or null when nothing is selected. It is compared with equals,
     * so a different Long object with the same value still matches.
     */
    private Long mSelectedParentId;

    public ParentsAdapter(List<RelationStudentResponse> relationStudentResponseList, RecyclerViewClickListener listener) {
        this.mRelationStudentResponseList = relationStudentResponseList;
        this.mClickListener = listener;
    }

    @Override
    public ParentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_parent_card_view, parent, false);
        return new ParentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParentsViewHolder holder, int position) {
        final RelationStudentResponse relationStudentResponse = mRelationStudentResponseList.get(position);

        holder.parentNameTxt.setText(relationStudentResponse.getParent().getFullName());

        // The two guardian kinds use localized strings. Any other relationship shows its enum
        // constant name as is.
        if(relationStudentResponse.getRelationship() == RelationStudentResponse.RelationshipEnum.LOCALGUARDIAN){
            holder.parentRelationTxt.setText(holder.parentNameTxt.getContext().getString(R.string.local_guardian));
        } else if(relationStudentResponse.getRelationship() == RelationStudentResponse.RelationshipEnum.LEGALGUARDIAN){
            holder.parentRelationTxt.setText(holder.parentNameTxt.getContext().getString(R.string.legal_guardian));
        } else {
            holder.parentRelationTxt.setText(relationStudentResponse.getRelationship().name());
        }

        // A row with a null id never matches, so it always shows the grey mark, as every row does
        // when the selected id is null.
        if(relationStudentResponse.getId() != null &&
                relationStudentResponse.getId().equals(mSelectedParentId)){
            holder.selectedMark.setTextColor(holder.selectedMark.getContext().getResources().getColor(R.color.green));
        } else {
            holder.selectedMark.setTextColor(holder.selectedMark.getContext().getResources().getColor(R.color.grey));
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already selected row, or a row without an id, does nothing, so the
                // listener hears only real changes. notifyDataSetChanged runs before the callback
                // so that every mark is rebound from the new id.
                if(relationStudentResponse.getId() != null &&
                        !relationStudentResponse.getId().equals(mSelectedParentId)) {
                    mSelectedParentId = relationStudentResponse.getId();
                    notifyDataSetChanged();
                    mClickListener.onItemClick(relationStudentResponse);
                }
            }
        });
    }

    /**
     * Clears the selection so every row shows grey on the next bind. The listener is not notified.
     */
    public void resetSelection(){
        mSelectedParentId = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mRelationStudentResponseList.size();
    }

    class ParentsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.selected_mark)
        IconTextView selectedMark;
        @BindView(R.id.parent_name_txt)
        TextView parentNameTxt;
        @BindView(R.id.parent_relation_txt)
        TextView parentRelationTxt;
        @BindView(R.id.parent_layout)
        LinearLayout parentLayout;

        ParentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
