/*
 * Renders vehicle descriptions in a RecyclerView, binding each CrimeAndSafetyVehicle to a row
 * inflated from crime_vehicle. The list is supplied or changed with setVehicles, addVehicle,
 * editVehicle and removeVehicleAtIndex, and every change calls notifyDataSetChanged so that all
 * rows rebind. Each row shows a one-based vehicle number and a line for each non-empty value among
 * color, make, model, year, type, license and other; empty values are collapsed. Taps on the row
 * and on the delete icon report the holder's current adapter position to the edit and delete
 * callbacks, which the caller can map back to data with getVehicle.
 */
package com.welrotra.composition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.composition.R;
import com.welrotra.composition.interfaces.CrimeAndSafetyOnClickCallback;
import com.welrotra.composition.model.CrimeAndSafetyVehicle;

import java.util.ArrayList;

public class VehicleDescriptionAdapter extends RecyclerView.Adapter<VehicleDescriptionAdapter.VehicleViewHolder> {
    /**
     * Empty until setVehicles is called; after that it is the same list object the caller passed
     * in.
     */
    private ArrayList<CrimeAndSafetyVehicle> vehicles = new ArrayList<>();
    private Context context;
    private CrimeAndSafetyOnClickCallback editListener;
    private CrimeAndSafetyOnClickCallback deleteListener;

    /**
     * Makes labels one-based: position 2 is shown as vehicle 3.
     */
    private static final int OFFSET = 1;

    /**
     * Null callbacks are allowed; a tap then does nothing.
     */
    public VehicleDescriptionAdapter(Context context, CrimeAndSafetyOnClickCallback editListener, CrimeAndSafetyOnClickCallback deleteListener) {
        this.context = context;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.crime_vehicle, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VehicleViewHolder holder, int position) {
        CrimeAndSafetyVehicle vehicle = vehicles.get(position);

        // The heading is always set, unlike the attribute lines below, which may be hidden.
        holder.vehicleNumber.setText(context.getString(R.string.vehicle_number, (position + OFFSET)));
        // Visibility is reset for each field on every bind, since a recycled row may have hidden
        // or shown lines for another vehicle.
        setAndShowText(holder.vehicleColor, R.string.vehicle_color, vehicle.getColor());
        setAndShowText(holder.vehicleMake, R.string.vehicle_make, vehicle.getMake());
        setAndShowText(holder.vehicleModel, R.string.vehicle_model, vehicle.getModel());
        setAndShowText(holder.vehicleYear, R.string.vehicle_year, vehicle.getYear());
        setAndShowText(holder.vehicleType, R.string.vehicle_type, vehicle.getType());
        setAndShowText(holder.vehicleLicense, R.string.vehicle_license, vehicle.getLicense());
        setAndShowText(holder.vehicleOther, R.string.vehicle_other, vehicle.getOther());

        holder.vehicleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    // getAdapterPosition is read when the row is tapped rather than using the
                    // bound position, which may be outdated once items are added or removed.
                    editListener.onClick(holder.getAdapterPosition());
                }
            }

        });

        holder.deleteDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * No copy is made, so the adapter and the caller share the list.
     */
    public void setVehicles(ArrayList<CrimeAndSafetyVehicle> vehicles) {
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    public void addVehicle(CrimeAndSafetyVehicle vehicle) {
        vehicles.add(vehicle);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry in place, so its number stays the same; an index outside 0..size-1 makes
     * ArrayList.set throw.
     */
    public void editVehicle(CrimeAndSafetyVehicle vehicle, int index) {
        vehicles.set(index, vehicle);
        notifyDataSetChanged();
    }

    public void removeVehicleAtIndex(int removeIndex) {
        // The int argument selects the index overload of remove rather than remove(Object); later
        // vehicles move down one place and are renumbered on the rebind.
        vehicles.remove(removeIndex);
        notifyDataSetChanged();
    }

    /**
     * Gives the live backing list, so changes made through it are not shown until setVehicles or
     * one of the mutators triggers notifyDataSetChanged.
     */
    public ArrayList<CrimeAndSafetyVehicle> getVehicles() {
        return vehicles;
    }

    public CrimeAndSafetyVehicle getVehicle(final int index) {
        return vehicles.get(index);
    }

    /**
     * Sets text view with the given text and shows it, or clears and hides it when the text is null or empty
     *
     * @param stringId A formattable string that takes only input
     * @param text     The text to set/show
     */
    private void setAndShowText(TextView view, final int stringId, final String text) {
        if (text != null && !text.isEmpty()) {
            view.setText(context.getString(stringId, text));
            view.setVisibility(View.VISIBLE);
        } else {
            // Null text plus GONE leaves no stale content and no empty gap in the row.
            view.setText(null);
            view.setVisibility(View.GONE);
        }
    }

    static class VehicleViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout vehicleView;
        private TextView vehicleNumber;
        private TextView vehicleColor;
        private TextView vehicleMake;
        private TextView vehicleModel;
        private TextView vehicleYear;
        private TextView vehicleType;
        private TextView vehicleLicense;
        private TextView vehicleOther;
        private ImageView deleteDescription;

        /**
         * Looks up every view once when a row is inflated; binding then only sets content and
         * visibility.
         */
        VehicleViewHolder(View itemView) {
            super(itemView);
            vehicleView = itemView.findViewById(R.id.vehicle_view);
            vehicleNumber = itemView.findViewById(R.id.vehicle_number);
            vehicleColor = itemView.findViewById(R.id.vehicle_color);
            vehicleMake = itemView.findViewById(R.id.vehicle_make);
            vehicleModel = itemView.findViewById(R.id.vehicle_model);
            vehicleYear = itemView.findViewById(R.id.vehicle_year);
            vehicleType = itemView.findViewById(R.id.vehicle_type);
            vehicleLicense = itemView.findViewById(R.id.vehicle_license);
            vehicleOther = itemView.findViewById(R.id.vehicle_other);
            deleteDescription = itemView.findViewById(R.id.delete_description);
        }
    }
}
