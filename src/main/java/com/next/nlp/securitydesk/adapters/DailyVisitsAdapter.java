/*
 * Buckets a day's visits and exits by hour and shows each bucket as a row with its label, its item
 * count and a nested list that the row's toggle hides or shows. hourSlots builds the bucket list
 * once. The adapter pairs that list with a flag array sized at construction, so the slot list must
 * keep its length while the adapter uses it. Each bind builds a fresh HourVisitsAdapter and hands
 * it the same click listener, so a tap on any nested item reaches the caller.
 */
package com.next.nlp.securitydesk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.nlp.databinding.DailyVisitAdapterItemBinding;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.VisitResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A day's visits and exits, one row per hour slot ("10:00 AM", count), each slot expanding into
 * its items (HourVisitsAdapter). Slots start expanded.
 */
public class DailyVisitsAdapter extends RecyclerView.Adapter<DailyVisitsAdapter.ViewHolder> {

    /** One hour of the day and what falls in it. */
    public static class HourSlot {
        /**
         * Formatted from the time of the item that created the slot, e.g. 14:35 gives "02:00 PM".
         */
        public final String label;
        /**
         * Holds VisitResponse and ExitResponse objects in the order they are met. All visits are
         * met before all exits, so within one hour every visit comes before every exit whatever
         * their minutes.
         */
        public final List<Object> items = new ArrayList<>();

        public HourSlot(String label) {
            this.label = label;
        }
    }

    /**
     * Groups visits (by actual start, else scheduled start) and exits (by scheduled time) into
     * hour slots in time order; items without a time are left out.
     */
    public static List<HourSlot> hourSlots(List<VisitResponse> visits, List<ExitResponse> exits) {
        // The TreeMap is keyed by hour 0–23 and iterates in ascending key order, which puts the
        // slots in time order. Only hours that have at least one item get a slot.
        Map<Integer, HourSlot> byHour = new TreeMap<>();
        // In this pattern "hh" is the 12-hour hour, ":00" is copied literally and "a" is the AM/PM
        // marker. As a result every label shows zero minutes.
        SimpleDateFormat hourFormat = new SimpleDateFormat("hh:00 a", Locale.getDefault());
        // A single Calendar in the device's default time zone is reused for every item. The hour
        // bucket therefore follows the device's clock zone.
        Calendar calendar = Calendar.getInstance();
        List<Object> items = new ArrayList<>();
        items.addAll(visits);
        items.addAll(exits);
        for (Object item : items) {
            // Any item that is not a VisitResponse is cast to ExitResponse. For an exit, only the
            // scheduled exit time counts.
            Date time = item instanceof VisitResponse
                    ? (((VisitResponse) item).getActualStartTime() != null ? ((VisitResponse) item).getActualStartTime()
                    : ((VisitResponse) item).getScheduledStartTime())
                    : ((ExitResponse) item).getScheduledExitTime();
            // An item with no usable time is dropped, so the slot counts can add up to fewer than
            // visits plus exits.
            if (time == null) continue;
            calendar.setTime(time);
            // HOUR_OF_DAY runs 0–23. For example, 02:10 and 14:10 fall under keys 2 and 14, which
            // are two separate slots, although their labels differ only in AM and PM.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            HourSlot slot = byHour.get(hour);
            if (slot == null) {
                slot = new HourSlot(hourFormat.format(time));
                byHour.put(hour, slot);
            }
            slot.items.add(item);
        }
        return new ArrayList<>(byHour.values());
    }

    private final List<HourSlot> slots;
    private final RecyclerViewClickListener clickListener;
    /**
     * Indexed by adapter position, in step with slots.
     */
    private final boolean[] collapsed;

    public DailyVisitsAdapter(List<HourSlot> slots, RecyclerViewClickListener clickListener) {
        this.slots = slots;
        this.clickListener = clickListener;
        this.collapsed = new boolean[slots.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DailyVisitAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HourSlot slot = slots.get(position);
        DailyVisitAdapterItemBinding binding = holder.binding;
        binding.time.setText(slot.label);
        binding.eventsCount.setText(String.valueOf(slot.items.size()));
        // The layout manager and nested adapter are set again on every bind because a recycled
        // holder may have shown a different slot.
        binding.hourlyEventsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.hourlyEventsRecyclerView.setAdapter(new HourVisitsAdapter(slot.items, clickListener));
        // The stored state is applied because a recycled holder still carries the visibility left
        // by its last row.
        showCollapsed(binding, collapsed[position]);
        binding.collapeExpandLayout.setOnClickListener(v -> {
            // The position is read at click time, not captured from the bind. NO_POSITION means
            // the holder is no longer attached to an item.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            collapsed[at] = !collapsed[at];
            // Only this row's views change and no notify call is made, so the row is not rebound.
            showCollapsed(binding, collapsed[at]);
        });
    }

    /**
     * Collapsed means the nested list is gone with the expand icon shown. Expanded means the list
     * is visible with the collapse icon shown.
     */
    private static void showCollapsed(DailyVisitAdapterItemBinding binding, boolean isCollapsed) {
        binding.hourlyEventsRecyclerView.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
        binding.expand.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        binding.collapse.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DailyVisitAdapterItemBinding binding;

        ViewHolder(DailyVisitAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
