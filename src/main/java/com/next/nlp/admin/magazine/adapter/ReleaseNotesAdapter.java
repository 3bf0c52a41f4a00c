package com.next.nlp.admin.magazine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.nlp.R;
import com.next.nlp.admin.magazine.dao.ReleaseNotesDao;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.customviews.IconTextView;

import java.util.List;

/**
 * <h1>ReleaseNotesAdapter</h1>
 * ReleaseNotesAdapter is a class which interacts with the recycler view
 * that lists the release notes
 */
public class ReleaseNotesAdapter extends RecyclerView.Adapter<ReleaseNotesAdapter.ReleaseNotesHolder> {

    private List<ReleaseNotesDao> releaseNotesDaoList;
    private RecyclerViewClickListener mClickListener;

    public ReleaseNotesAdapter(List<ReleaseNotesDao> releaseNotesDaoList, RecyclerViewClickListener clickListener) {
        this.releaseNotesDaoList = releaseNotesDaoList;
        this.mClickListener = clickListener;
    }

    @Override
    public ReleaseNotesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_releasenotes, parent, false);
        return new ReleaseNotesHolder(view);
    }

    @Override
    public void onBindViewHolder(ReleaseNotesHolder holder, int position) {
        final ReleaseNotesDao releaseNotesDao = releaseNotesDaoList.get(position);
        String name = releaseNotesDao.getName();
        // The month is the fifth space-separated word; a null name or one with fewer words shows
        // an empty month. For example, "w0 w1 w2 w3 w4 w5" shows "w4". Consecutive
        // spaces produce empty words that count toward the index.
        String[] words = name != null ? name.split(" ") : new String[0];
        String month = words.length > 4 ? words[4] : "";
        holder.monthEditionText.setText(month);
        // The listener is rebound on each bind so that it captures the item at this position.
        // mClickListener must be non-null when clicked.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(releaseNotesDao);
            }
        });
    }

    @Override
    public int getItemCount() {
        return releaseNotesDaoList.size();
    }

    /**
     * coverImage is bound, yet onBindViewHolder never sets it, so it shows whatever the layout
     * defines.
     */
    class ReleaseNotesHolder extends RecyclerView.ViewHolder {
        @BindView(R.ViewIds.parent_layout)
        LinearLayout parentLayout;

        @BindView(R.ViewIds.month_edition)
        TextView monthEditionText;

        @BindView(R.ViewIds.cover_image)
        IconTextView coverImage;

        public ReleaseNotesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
