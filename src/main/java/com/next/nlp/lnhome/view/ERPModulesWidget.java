/*
 * A vertical LinearLayout inflates its own layout once and keeps one adapter for its whole life.
 * setErpModules replaces the adapter's list, tap callback and grid layout manager together.
 * updateUnreadMessageCount changes only the count and redraws the chat tiles. Both methods write
 * straight into the adapter's package-visible fields. The static isChat test is shared by the
 * widget and the adapter's bind, so both pick out the same tiles.
 */
package com.next.nlp.lnhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.model.bo.Module;
import com.next.nlp.databinding.ItemModuleErpBinding;
import com.next.nlp.databinding.LayoutErpModulesWidgetBinding;
import com.next.nlp.login.util.ModulePermissionConstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "school corner" of the home screens: the ERP modules the user holds, as a grid of tiles. A tap
 * hands the module to the home, which opens it; the chat tile carries the unread message count.
 */
public class ERPModulesWidget extends LinearLayout {

    private final LayoutErpModulesWidgetBinding binding;
    private final ModulesAdapter adapter = new ModulesAdapter();

    public ERPModulesWidget(@NonNull Context context) {
        this(context, null);
    }

    public ERPModulesWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ERPModulesWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout is added into this widget instead of being
        // returned unattached.
        binding = LayoutErpModulesWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        // The adapter is set here once, but there is no layout manager until setErpModules, so the
        // grid lays out nothing before that call.
        binding.erpModulesRecyclerview.setAdapter(adapter);
    }

    public LayoutErpModulesWidgetBinding getBinding() {
        return binding;
    }

    public LinearLayout getSchoolCornerTitleLayout() {
        return binding.schoolCornerTitleLayout;
    }

    /** Shows the modules in a grid of spanCount columns; the widget hides when there are none. */
    public void setErpModules(List<Module> modules, int spanCount, Function1<? super Module, Unit> onSelected) {
        // GridLayoutManager rejects a span count below 1, so 0 or a negative value becomes one
        // column. Each call installs a new layout manager.
        binding.erpModulesRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, spanCount)));
        // The adapter gets its own copy, so later changes to the caller's list do not reach it
        // without a notify. A null list becomes an empty one.
        adapter.modules = modules == null ? new ArrayList<>() : new ArrayList<>(modules);
        adapter.onSelected = onSelected;
        adapter.notifyDataSetChanged();
        // With no modules the whole widget, title included, is GONE.
        setVisibility(adapter.modules.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Puts the count of unread chat messages on the chat tile; zero hides the badge. */
    public void updateUnreadMessageCount(int count) {
        // The count is stored before the rebinds below, and tiles bound later read the same value.
        adapter.unreadCount = count;
        // Every tile that matches isChat is rebound. With no chat module, the call only stores the
        // count.
        for (int i = 0; i < adapter.modules.size(); i++) {
            if (isChat(adapter.modules.get(i))) adapter.notifyItemChanged(i);
        }
    }

    /**
     * Either test is enough: the id equals the chat constant's id, or the name equals the
     * constant's toString ignoring case. A null id or name fails only its half of the test.
     */
    private static boolean isChat(Module module) {
        return ModulePermissionConstants.ModuleEnum.M_CHAT.getId().equals(module.getId())
                || ModulePermissionConstants.ModuleEnum.M_CHAT.toString().equalsIgnoreCase(module.getName());
    }

    private static class ModulesAdapter extends RecyclerView.Adapter<ModulesAdapter.Holder> {
        List<Module> modules = new ArrayList<>();
        Function1<? super Module, Unit> onSelected;
        int unreadCount;

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemModuleErpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Module module = modules.get(position);
            holder.binding.moduleName.setText(ModulePermissionConstants.getModuleName(holder.itemView.getContext(), module));
            // The badge shows only on a chat tile with a positive count; zero or a negative count
            // hides it.
            boolean showCount = isChat(module) && unreadCount > 0;
            holder.binding.moduleUnreadCount.setVisibility(showCount ? View.VISIBLE : View.GONE);
            holder.binding.moduleUnreadCount.setText(String.valueOf(unreadCount));
            // The listener is replaced on every bind, so a recycled holder never reports the
            // module it showed before. A null callback makes the tap do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (onSelected != null) onSelected.invoke(module);
            });
        }

        @Override
        public int getItemCount() {
            return modules.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemModuleErpBinding binding;

            Holder(ItemModuleErpBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
