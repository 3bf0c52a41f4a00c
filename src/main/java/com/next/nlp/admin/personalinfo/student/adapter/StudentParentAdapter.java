/*
 * Lists a student's parents, one card each with photo, label, primary-contact marker and a nested
 * grid of details. onBindViewHolder loads the photo with Glide, or shows a default image when
 * there is no URL. It then builds a new PersonalDetailsAdapter and a two-column grid for that
 * parent's label list. The holder's views are bound by ButterKnife through the generated
 * ParentViewHolder binding.
 */
package com.next.nlp.admin.personalinfo.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.next.common.common.bitmap.RoundCircleTransformation;
import com.next.common.utils.AppUtil;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.adapters.PersonalDetailsAdapter;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.admin.personalinfo.student.model.ParentDetailsDAO;
import com.next.nlp.customviews.IconTextView;

import java.util.List;

public class StudentParentAdapter extends RecyclerView.Adapter<StudentParentAdapter.ParentViewHolder> {

    /**
     * Used as given and not null-checked, so getItemCount and binding need a non-null list.
     */
    private List<ParentDetailsDAO> mParentDetails;

    public StudentParentAdapter(List<ParentDetailsDAO> parentDetails) {
        mParentDetails = parentDetails;
    }

    @NonNull
    @Override
    public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_personal_detail, viewGroup, false);
        return new ParentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ParentViewHolder holder, int i) {

        holder.parentImageView.setVisibility(View.VISIBLE);
        holder.headerTitleTextView.setText(mParentDetails.get(i).getLabel());
        // Parent cards are not collapsible, so the expand icon that this shared row layout carries
        // is hidden.
        holder.expandImage.setVisibility(View.GONE);

        if (mParentDetails.get(i).getParentImageUrl() != null && !mParentDetails.get(i).getParentImageUrl().isEmpty()) {
            // Caching is switched off in memory and on disk, so every bind fetches the photo
            // again. The placeholder shows until the round-cropped bitmap arrives.
            Glide.with(holder.parentImageView.getContext())
                    .asBitmap().load(AppUtil.getGlideUrlWithHeaders(mParentDetails.get(i).getParentImageUrl()))
                    .placeholder(R.drawable.ic_secret_user).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundCircleTransformation(holder.parentImageView.getContext())).skipMemoryCache(true)
                    .into(holder.parentImageView);
        } else {
            // Clearing cancels any load still pending from the holder's previous parent, which
            // could otherwise replace the default image after it is set.
            Glide.with(holder.parentImageView.getContext()).clear(holder.parentImageView);
            holder.parentImageView.setImageResource(R.drawable.ic_default);
        }

        if (mParentDetails.get(i).isPrimaryContact()) {
            holder.primaryContact.setVisibility(View.VISIBLE);
        } else {
            holder.primaryContact.setVisibility(View.GONE);
        }

        final List<TitleLabelDAO> titleLabelDAOs = mParentDetails.get(i).getTitleLabelList();
        // A fresh adapter and layout manager are made on each bind, so a recycled row never keeps
        // the previous parent's details.
        PersonalDetailsAdapter titleLabelDAOAdapter = new PersonalDetailsAdapter(titleLabelDAOs, null);
        final GridLayoutManager manager = new GridLayoutManager(holder.headerTitleTextView.getContext(),2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Single-line entries fill both columns, others share a row. For example, entries
                // [single, pair, pair] give one full-width row followed by one row of two.
                if (titleLabelDAOs.get(position).isSingleLine()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(titleLabelDAOAdapter);

    }

    @Override
    public int getItemCount() {
        return mParentDetails.size();
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.details_view) RecyclerView recyclerView;
        @BindView(R.id.user_image) ImageView parentImageView;
        @BindView(R.id.header_title) TextView headerTitleTextView;
        @BindView(R.id.expand_image) IconTextView expandImage;
        @BindView(R.id.primary_contact) TextView primaryContact;

        ParentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here runs the generated binding class, which fills all five annotated fields
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }
}
