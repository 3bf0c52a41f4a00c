/*
 * Binds a list of VisitorParentResponse records into rows that show a round photo, the person's
 * name and a details line, and hands the row's record to the click listener when the row is
 * tapped. The constructor keeps the list and the listener by reference, and getItemCount reads the
 * list's size directly, so the list must not be null. Photos are fetched through Glide with a
 * Cookie header taken from AuthenticationManager. The details line depends on the visitor type:
 * the organization for OTHERS, the employee ID and staff type for STAFF, and a comma-separated
 * list of relationships for PARENT.
 */
package com.next.nlp.securitydesk.adapters;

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
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.R;
import com.next.nlp.common.bitmap.RoundCircleTransformation;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;

import java.util.List;

public class PickupPersonsAdapter extends RecyclerView.Adapter<PickupPersonsAdapter.VisitorViewHolder>
{

    /**
     * Held by reference and read on every bind. Changes to the list appear only after the adapter
     * is notified through RecyclerView's notify methods.
     */
    private List<VisitorParentResponse> mVisitorResponseList;
    private RecyclerViewClickListener mClickListener;

    public PickupPersonsAdapter(List<VisitorParentResponse> visitorResponseList,
                                RecyclerViewClickListener clickListener)
    {
        this.mVisitorResponseList = visitorResponseList;
        this.mClickListener = clickListener;
    }

    @Override
    public VisitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated against the parent so it gets the parent's layout params, but with
        // attachToRoot false, because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pickup_person_view,
                parent, false);

        return new VisitorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitorViewHolder holder, int position)
    {
        // The position indexes the list directly, so the item at that position must be non-null.
        final VisitorParentResponse visitorParentResponse = mVisitorResponseList.get(position);

        // A Glide request with the URL starts only for a non-null, non-empty URL. Otherwise any
        // earlier load on the recycled ImageView is replaced and the default icon is shown.
        if (visitorParentResponse.getImageUrl() != null && !visitorParentResponse.getImageUrl().isEmpty())
        {
            // The header is built on every bind, so each request reads the cookie
            // AuthenticationManager holds at that moment.
            LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Cookie",
                    AuthenticationManager.getInstance().getCookieForImageUrl()).build();
            GlideUrl glideUrl = new GlideUrl(visitorParentResponse.getImageUrl(), lazyHeaders);

            // The default icon is shown both while the image loads and if the load fails, and the
            // loaded image is cropped to a circle.
            Glide.with(holder.pickupPersonImage.getContext())
                    .load(glideUrl)
                    .error(R.drawable.ic_secret_user)
                    .placeholder(R.drawable.ic_secret_user)
                    .transform(new RoundCircleTransformation(holder.pickupPersonImage.getContext()))
                    .into(holder.pickupPersonImage);
        }
        else
        {
            Glide.with(holder.pickupPersonImage.getContext()).load(R.drawable.ic_secret_user).into(holder.pickupPersonImage);
        }

        holder.pickupPersonNameTxt.setText(visitorParentResponse.getVisitorName());

        // Stays empty for a null visitor type or any type other than the three handled below.
        // Setting it still clears the text that a recycled view held.
        String relationShip = "";

        if (visitorParentResponse.getVisitorType() == VisitorParentResponse.VisitorTypeEnum.OTHERS)
        {
            relationShip = visitorParentResponse.getOrganization();
        }
        else if (visitorParentResponse.getVisitorType() == VisitorParentResponse.VisitorTypeEnum.STAFF)
        {
            // With a label string L, employee ID 42 and staff type T, this builds "L: 42, T".
            relationShip = holder.pickupPersonRelationTxt.getContext().getString(R.string.app_employee_id) + ": " + visitorParentResponse.getStaffEmployeeId();
            relationShip = relationShip + ", ";
            relationShip = relationShip + visitorParentResponse.getStaffType();
        }
        else if (visitorParentResponse.getVisitorType() == VisitorParentResponse.VisitorTypeEnum.PARENT)
        {
            // A PARENT with a null relationship list keeps the empty details text.
            if (visitorParentResponse.getRelationShips() != null)
            {
                StringBuilder builder = new StringBuilder();
                // Relationships are shown in list order. Only the two guardian values use
                // localized strings; any other value uses its toString(). For [FATHER,
                // LOCALGUARDIAN] the result is FATHER's toString(), then ", ", then the local
                // guardian string.
                for (int i = 0; i < visitorParentResponse.getRelationShips().size(); i++)
                {
                    VisitorParentResponse.RelationShipsEnum relationshipsEnum = visitorParentResponse.getRelationShips().get(i);
                    if (relationshipsEnum == VisitorParentResponse.RelationShipsEnum.LOCALGUARDIAN)
                    {
                        builder.append(holder.pickupPersonRelationTxt.getContext().getString(R.string.app_local_guardian));
                    }
                    else if (relationshipsEnum == VisitorParentResponse.RelationShipsEnum.LEGALGUARDIAN)
                    {
                        builder.append(holder.pickupPersonRelationTxt.getContext().getString(R.string.app_legal_guardian));
                    }
                    else
                        builder.append(relationshipsEnum.toString());

                    // The separator goes only between items, so a single relationship has no
                    // trailing comma.
                    if (i < (visitorParentResponse.getRelationShips().size() - 1))
                    {
                        builder.append(", ");
                    }
                }
                relationShip = builder.toString();
            }
        }

        holder.pickupPersonRelationTxt.setText(relationShip);

        //add the complete on click
        holder.mMasterLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is replaced on every bind and captures the record bound at that
                // time, so a recycled row reports its current item.
                mClickListener.onItemClick(visitorParentResponse);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mVisitorResponseList.size();
    }

    class VisitorViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.pickup_person_image)
        ImageView pickupPersonImage;

        @BindView(R.id.pickup_person_name)
        TextView pickupPersonNameTxt;

        @BindView(R.id.pickup_person_details)
        TextView pickupPersonRelationTxt;

        @BindView(R.id.master_layout)
        LinearLayout mMasterLayout;

        VisitorViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields from the row view. It must run before onBindViewHolder
            // touches those fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
