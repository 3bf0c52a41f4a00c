/*
 * Binds a list of magazines to a RecyclerView: each row shows the title, the edition and a cover
 * image loaded with Glide. Tapping a row passes that row's MagazineDAO to the click listener. Row
 * views are found through ButterKnife and the holder's @BindView fields.
 */
package com.next.nlp.admin.magazine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.next.nlp.R;
import com.next.nlp.admin.magazine.dao.MagazineDAO;
import com.next.common.interfaces.RecyclerViewClickListener;

import java.util.List;

public class MagazineAdapter extends RecyclerView.Adapter<MagazineAdapter.MagazineHolder> {

    /**
     * Kept by reference, not copied; item count and rows are read straight from it, so changes
     * made elsewhere show only after the adapter is notified.
     */
    private List<MagazineDAO> mMagazineDAOList;
    private RecyclerViewClickListener mClickListener;

    public MagazineAdapter(List<MagazineDAO> magazineDAOList, RecyclerViewClickListener clickListener) {
        mMagazineDAOList = magazineDAOList;
        mClickListener = clickListener;
    }

    @Override
    public MagazineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_magazine, parent, false);
        return new MagazineHolder(view);
    }

    @Override
    public void onBindViewHolder(MagazineHolder holder, int position) {
        final MagazineDAO magazineDAO = mMagazineDAOList.get(position);
        holder.magazineTitleText.setText(magazineDAO.getTitle());
        holder.monthEditionText.setText(magazineDAO.getEdition());

        // Loads the cover only for a non-null, non-empty URL. Otherwise it cancels any pending
        // Glide load and clears the image, so a recycled row does not keep the previous magazine's
        // cover.
        if (magazineDAO.getCoverImage() != null && !magazineDAO.getCoverImage().isEmpty()) {
            Glide.with(holder.coverImage.getContext())
                    .asBitmap()
                    .load(magazineDAO.getCoverImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.coverImage);
        } else {
            Glide.with(holder.coverImage.getContext()).clear(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
        }
        // The listener is set again on every bind, so it always refers to the magazine currently
        // shown in this row.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(magazineDAO);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMagazineDAOList.size();
    }

    class MagazineHolder extends RecyclerView.ViewHolder {
        @BindView(R.ViewIds.parent_layout)
        LinearLayout parentLayout;

        @BindView(R.ViewIds.cover_image)
        ImageView coverImage;

        @BindView(R.ViewIds.magazine_title)
        TextView magazineTitleText;

        @BindView(R.ViewIds.month_edition)
        TextView monthEditionText;

        MagazineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
