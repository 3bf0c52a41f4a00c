/*
 * Shows registered visitors as rows with a name, a round photo and a details line, and passes the
 * visitor to the listener when the row's add view is tapped. Each bind re-reads the visitor from
 * the list by index. The photo is requested only while NetworkUtils reports the device online. For
 * PARENT visitors the details line lists the relationships in a fixed order; OTHERS shows a
 * "previously visited" string. A null list gives zero rows instead of failing in getItemCount.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.next.common.ApplicationCommon;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.utils.NetworkUtils;
import com.next.nlp.R;
import com.next.nlp.common.bitmap.RoundCircleTransformation;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;

import java.util.List;

public class RegisteredVisitorListAdapter extends RecyclerView.Adapter<RegisteredVisitorListAdapter.ViewHolder> {
    private final List<VisitorParentResponse> visitorList;
    private final RecyclerViewClickListener recyclerViewClickListener;

    public RegisteredVisitorListAdapter(List<VisitorParentResponse> list, RecyclerViewClickListener recyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener;
        this.visitorList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.next.nlp.R.layout.visitor_details_list_item, viewGroup, false));
    }

    /**
     * The index is final because the click listener below captures it and looks the visitor up
     * again when clicked.
     */
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A null name clears the text the view already holds.
        if (this.visitorList.get(i).getVisitorName() != null) {
            viewHolder.visitorname.setText(this.visitorList.get(i).getVisitorName());
        } else {
            viewHolder.visitorname.setText("");
        }
        // The image loads only for a non-empty URL while the device reports itself online. When
        // offline, the URL is not requested, so nothing comes from its disk cache either; the
        // default user image is shown instead.
        if (!(this.visitorList.get(i).getImageUrl() == null || this.visitorList.get(i).getImageUrl().isEmpty() || !NetworkUtils.isOnline(ApplicationCommon.getContext()))) {
            // DiskCacheStrategy.ALL lets Glide keep cached data on disk for this URL. The default
            // icon is used as both the placeholder and the error image.
            Glide.with(viewHolder.image.getContext()).load(this.visitorList.get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().placeholder(com.next.nlp.R.drawable.ic_secret_user).error(com.next.nlp.R.drawable.ic_secret_user).transform(new RoundCircleTransformation(viewHolder.image.getContext())).into(viewHolder.image);
        } else {
            Glide.with(viewHolder.image.getContext()).load(com.next.nlp.R.drawable.ic_secret_user).into(viewHolder.image);
        }
        // The null check comes first because calling equals on a null visitor type would throw.
        if (this.visitorList.get(i).getVisitorType() != null && this.visitorList.get(i).getVisitorType().equals(VisitorParentResponse.VisitorTypeEnum.PARENT)) {
            if (this.visitorList.get(i).getRelationShips() != null) {
                // Relationships are checked in a fixed order (father, mother, spouse, legal
                // guardian, local guardian), whatever order the list has, and contains() shows a
                // repeated value only once. For [MOTHER, FATHER] the text is the father string,
                // then ", ", then the mother string.
                String relations = "";
                if (this.visitorList.get(i).getRelationShips().contains(VisitorParentResponse.RelationShipsEnum.FATHER)) {
                    relations = ApplicationCommon.getContext().getString(com.next.nlp.R.string.app_father);
                }
                if (this.visitorList.get(i).getRelationShips().contains(VisitorParentResponse.RelationShipsEnum.MOTHER)) {
                    // A separator is added only when an earlier relationship was already written,
                    // so the text never starts with a comma.
                    if (!relations.isEmpty()) {
                        relations = relations + ", ";
                    }
                    relations = relations + ApplicationCommon.getContext().getString(com.next.nlp.R.string.app_mother);
                }
                if (this.visitorList.get(i).getRelationShips().contains(VisitorParentResponse.RelationShipsEnum.SPOUSE)) {
                    if (!relations.isEmpty()) {
                        relations = relations + ", ";
                    }
                    relations = relations + ApplicationCommon.getContext().getString(com.next.nlp.R.string.app_spouse);
                }
                if (this.visitorList.get(i).getRelationShips().contains(VisitorParentResponse.RelationShipsEnum.LEGALGUARDIAN)) {
                    if (!relations.isEmpty()) {
                        relations = relations + ", ";
                    }
                    relations = relations + ApplicationCommon.getContext().getString(com.next.nlp.R.string.app_legal_guardian);
                }
                if (this.visitorList.get(i).getRelationShips().contains(VisitorParentResponse.RelationShipsEnum.LOCALGUARDIAN)) {
                    if (!relations.isEmpty()) {
                        relations = relations + ", ";
                    }
                    relations = relations + ApplicationCommon.getContext().getString(com.next.nlp.R.string.app_local_guardian);
                }
                // If the list holds none of the five checked values, including an empty list, the
                // details text is cleared.
                viewHolder.details.setText(relations);
            } else {
                // A PARENT with a null relationship list shows the generic parent string instead.
                viewHolder.details.setText(com.next.nlp.R.string.app_parent);
            }
        } else if (this.visitorList.get(i).getVisitorType() == null) {
            viewHolder.details.setText("");
        } else {
            // A null visitor type, or any type other than PARENT or OTHERS, clears the details
            // text.
            if (this.visitorList.get(i).getVisitorType().equals(VisitorParentResponse.VisitorTypeEnum.OTHERS)) {
                viewHolder.details.setText(com.next.nlp.R.string.app_previously_visited);
            } else {
                viewHolder.details.setText("");
            }
        }

        // Only the add view responds to taps, not the whole row. The listener is set again on
        // every bind, so it always uses this bind's index.
        viewHolder.addVisitor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                recyclerViewClickListener.onItemClick(visitorList.get(i));
            }
        });
    }

    public int getItemCount() {
        // A null list yields zero rows.
        List<VisitorParentResponse> list = this.visitorList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView addVisitor;
        public TextView details;
        public ImageView image;
        public TextView visitorname;

        public ViewHolder(View view) {
            super(view);
            // Each view is looked up once per holder and reused on every bind.
            this.image = view.findViewById(com.next.nlp.R.id.image);
            this.visitorname = view.findViewById(com.next.nlp.R.id.visitor_name);
            this.details = view.findViewById(com.next.nlp.R.id.visitor_details);
            this.addVisitor = view.findViewById(com.next.nlp.R.id.add);
        }
    }
}
