/*
 * Maps each item to one of four row layouts by its runtime class and binds it through a single
 * ViewBinding-based holder. getItemViewType and onCreateViewHolder choose the layout, and
 * onBindViewHolder then dispatches on the holder's binding class, which therefore matches the
 * item's class at that position. House-and-group rows get their own nested list whose adapter
 * works directly on the DAO's group list, so a removal there changes the data the section was
 * built from before the listener is told.
 */
package com.next.nlp.admin.personalinfo.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.next.common.utils.AppUtil;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.interfaces.DeleteGroupClickListener;
import com.next.nlp.admin.personalinfo.common.model.dao.CheckboxLabelDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.HouseGroupDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.PairGroupCategory;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.admin.personalinfo.student.model.ReasonLabelDAO;
import com.next.nlp.databinding.ItemLabelCheckboxBinding;
import com.next.nlp.databinding.ItemLabelReasonBinding;
import com.next.nlp.databinding.ItemLabelTitleBinding;
import com.next.nlp.databinding.ItemStudentGroupCategoryBinding;
import com.next.nlp.databinding.ItemStudentHouseGroupBinding;

import java.util.List;

/**
 * The fields of one personal-details section, each in the row type of its DAO: value under label,
 * a yes/no custom field, a yes/no question with its reason, or a student's house and groups. A
 * group row's tap removes the student from that group through the listener (none: read only).
 */
public class PersonalDetailsAdapter extends RecyclerView.Adapter<PersonalDetailsAdapter.BindingHolder> {

    /**
     * View-type codes; they only have to differ from each other and agree between getItemViewType
     * and onCreateViewHolder.
     */
    private static final int TITLE = 0;
    private static final int CHECKBOX = 1;
    private static final int REASON = 2;
    private static final int HOUSE_GROUP = 3;

    private final List<TitleLabelDAO> mItems;
    private final DeleteGroupClickListener mDeleteGroupClickListener;

    public PersonalDetailsAdapter(List<TitleLabelDAO> items, DeleteGroupClickListener deleteGroupClickListener) {
        mItems = items;
        mDeleteGroupClickListener = deleteGroupClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        TitleLabelDAO item = mItems.get(position);
        // The checks run in this order, so an item that is an instance of more than one of these
        // classes takes the first match; anything else is a plain title row.
        if (item instanceof HouseGroupDAO) return HOUSE_GROUP;
        if (item instanceof ReasonLabelDAO) return REASON;
        if (item instanceof CheckboxLabelDAO) return CHECKBOX;
        return TITLE;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HOUSE_GROUP: return new BindingHolder(ItemStudentHouseGroupBinding.inflate(inflater, parent, false));
            case REASON: return new BindingHolder(ItemLabelReasonBinding.inflate(inflater, parent, false));
            case CHECKBOX: return new BindingHolder(ItemLabelCheckboxBinding.inflate(inflater, parent, false));
            default: return new BindingHolder(ItemLabelTitleBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        TitleLabelDAO item = mItems.get(position);
        android.content.Context context = holder.itemView.getContext();
        // Both words are read once per bind and used by the reason and checkbox rows.
        String yes = context.getString(R.string.yes);
        String no = context.getString(R.string.no);
        if (holder.binding instanceof ItemStudentHouseGroupBinding) {
            bindHouseGroup((ItemStudentHouseGroupBinding) holder.binding, (HouseGroupDAO) item);
        } else if (holder.binding instanceof ItemLabelReasonBinding) {
            ItemLabelReasonBinding b = (ItemLabelReasonBinding) holder.binding;
            String reason = ((ReasonLabelDAO) item).getReason();
            // The answer is derived from the reason, not stored: a null, empty or spaces-only
            // reason shows "no" and hides the reason line, while any other text shows "yes" with
            // the text.
            boolean hasReason = reason != null && !reason.trim().isEmpty();
            b.labelTxt.setText(item.getLabel());
            b.yesNoText.setText(hasReason ? yes : no);
            b.reasonTxt.setText(reason);
            b.reasonTxt.setVisibility(hasReason ? View.VISIBLE : View.GONE);
        } else if (holder.binding instanceof ItemLabelCheckboxBinding) {
            ItemLabelCheckboxBinding b = (ItemLabelCheckboxBinding) holder.binding;
            b.label.setText(item.getLabel());
            b.activeText.setText(((CheckboxLabelDAO) item).isChecked() ? yes : no);
        } else {
            ItemLabelTitleBinding b = (ItemLabelTitleBinding) holder.binding;
            b.label.setText(item.getLabel());
            // A missing or empty value shows "-" so the row never looks blank; whitespace-only
            // text is shown as it is.
            b.title.setText(item.getTitle() == null || item.getTitle().isEmpty() ? "-" : item.getTitle());
        }
    }

    private void bindHouseGroup(ItemStudentHouseGroupBinding b, HouseGroupDAO house) {
        // Only a null house name counts as no house; an empty name still shows the name views.
        boolean hasHouse = house.getHouseName() != null;
        b.tvHouseName.setText(house.getHouseName());
        b.tvHouseName.setVisibility(hasHouse ? View.VISIBLE : View.GONE);
        b.flHouseImgLabel.setVisibility(hasHouse ? View.VISIBLE : View.GONE);
        b.tvEmptyHouse.setVisibility(hasHouse ? View.GONE : View.VISIBLE);
        // The image is fetched only when a URL is present, through a Glide URL that carries
        // request headers.
        if (house.getImgURL() != null && !house.getImgURL().isEmpty()) {
            AppUtil.setImageWithGlideUrl(AppUtil.getGlideUrlWithHeaders(house.getImgURL()), b.imvHouseImg, false, true);
        }
        List<PairGroupCategory> groups = house.getGroupCategories();
        boolean hasGroups = groups != null && !groups.isEmpty();
        b.tvEmptyGroup.setVisibility(hasGroups ? View.GONE : View.VISIBLE);
        b.rvGroupList.setVisibility(hasGroups ? View.VISIBLE : View.GONE);
        // Without groups the nested list is hidden and left with whatever adapter it had before.
        if (!hasGroups) return;
        b.rvGroupList.setLayoutManager(new LinearLayoutManager(b.getRoot().getContext()));
        // A fresh nested adapter is set on each bind; it closes over this house's groups list, so
        // its count and removals follow that list.
        b.rvGroupList.setAdapter(new RecyclerView.Adapter<BindingHolder>() {
            @NonNull
            @Override
            public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingHolder(ItemStudentGroupCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
                ItemStudentGroupCategoryBinding g = (ItemStudentGroupCategoryBinding) holder.binding;
                PairGroupCategory group = groups.get(position);
                g.tvStuGroupName.setText(group.getName());
                g.tvStuGroupCat.setText(group.getCategory());
                // A recycled row may still carry a listener from an earlier bind, so it is cleared
                // when there is no listener, leaving the rows read only.
                if (mDeleteGroupClickListener == null) {
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                holder.itemView.setOnClickListener(v -> {
                    // Removed from the row at once; the screen redraws the section when the
                    // server confirms.
                    int at = holder.getBindingAdapterPosition();
                    // NO_POSITION means the row is no longer bound to an adapter position, so the
                    // tap is ignored.
                    if (at == RecyclerView.NO_POSITION) return;
                    // The group leaves the shared list first and notifyItemRemoved, called on this
                    // nested adapter, animates it out; the listener then gets the group id and the
                    // student id.
                    PairGroupCategory removed = groups.remove(at);
                    notifyItemRemoved(at);
                    mDeleteGroupClickListener.onDeleteGroupClicked(removed.getId(), house.getStudentID());
                });
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null item list is treated as empty.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * One holder class serves both the outer and the nested adapters; callers cast binding to the
     * concrete class of the layout they inflated.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
