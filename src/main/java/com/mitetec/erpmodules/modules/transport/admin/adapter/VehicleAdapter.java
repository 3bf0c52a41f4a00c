/*
 * Binds a list of vehicles to recycler rows that show each vehicle's type name, its number and a
 * status dot. The dot is coloured from an optional map from GPS device IMEI to on/off state, which
 * is supplied separately through setOnOffMap. The adapter keeps the list it was given rather than
 * a copy, so the row count and each bind read that list as it is at that moment.
 */
package com.mitetec.erpmodules.modules.transport.admin.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.nexttransport.model.VehicleResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.transport.admin.fragment.LiveTrackingSuperFragment;

import java.util.List;
import java.util.Map;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so changes the caller makes to this list
     * show up on the next bind.
     */
    private List<VehicleResponse> mVehicleResponseList;
    /**
     * Keyed by GPS device IMEI. It stays null until setOnOffMap is called, and while it is null
     * every status dot is grey.
     */
    private Map<String, LiveTrackingSuperFragment.OnOffEnum> mOnOffMap;

    public VehicleAdapter(List<VehicleResponse> vehicleResponseList) {
        this.mVehicleResponseList = vehicleResponseList;
    }

    /**
     * Only swaps the reference; rows that are already bound keep their colour until they are bound
     * again.
     */
    public void setOnOffMap(Map<String, LiveTrackingSuperFragment.OnOffEnum> onOffMap) {
        this.mOnOffMap = onOffMap;
    }

    @Override
    public VehicleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_adapter, parent, false);
        return new VehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleHolder holder, int position) {
        VehicleResponse vehicleResponse = mVehicleResponseList.get(position);

        if (vehicleResponse.getVehicleType() != null) {
            holder.vehicleTypeTxt.setText(vehicleResponse.getVehicleType().getName());
        } else {
            // Holders are recycled, so the text must be cleared explicitly or a row would keep the
            // previous vehicle's type.
            holder.vehicleTypeTxt.setText(null);
        }

        holder.vehicleNoTxt.setText(vehicleResponse.getVehicleNo());

        // mutate() gives this row its own drawable state, so setting a colour does not recolour
        // other views that share the same background. The cast requires the layout's background to
        // be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) holder.onOffImageView.getBackground().mutate();

        // Yellow needs a device, an IMEI, a map and a key for that IMEI. Any gap, for example an
        // IMEI that is missing from the map, gives grey.
        if (vehicleResponse.getGpsDevice() != null && vehicleResponse.getGpsDevice().getImeiNo() != null &&
                mOnOffMap != null && mOnOffMap.containsKey(vehicleResponse.getGpsDevice().getImeiNo())) {

            final LiveTrackingSuperFragment.OnOffEnum onOffEnum =
                    mOnOffMap.get(vehicleResponse.getGpsDevice().getImeiNo());

            // A null value stored under the key also falls through to grey.
            if (onOffEnum == LiveTrackingSuperFragment.OnOffEnum.ON) {
                drawable.setColor(holder.onOffImageView.getContext().getResources()
                        .getColor(R.color.yellow));
            } else {
                drawable.setColor(holder.onOffImageView.getContext().getResources()
                        .getColor(R.color.grey));
            }

        } else {
            drawable.setColor(holder.onOffImageView.getContext().getResources()
                    .getColor(R.color.grey));
        }

        holder.onOffImageView.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        return mVehicleResponseList.size();
    }

    class VehicleHolder extends RecyclerView.ViewHolder {

        TextView vehicleTypeTxt;
        TextView vehicleNoTxt;
        ImageView onOffImageView;

        VehicleHolder(View itemView) {
            super(itemView);
            vehicleTypeTxt = (TextView) itemView.findViewById(R.id.vehicle_type_txt);
            vehicleNoTxt = (TextView) itemView.findViewById(R.id.vehicle_no_txt);
            onOffImageView = (ImageView) itemView.findViewById(R.id.on_off_image);
        }
    }
}
