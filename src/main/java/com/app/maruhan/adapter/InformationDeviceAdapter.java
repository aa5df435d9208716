/*
 * Shows a flat list of InformationDeviceEntity items in one row layout, copying each item's name,
 * entry date and company into three TextViews. Rows are never bound conditionally; every position
 * gets all three text fields set.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.model.InformationDeviceEntity;

import java.util.List;

public class InformationDeviceAdapter extends RecyclerView.Adapter<InformationDeviceAdapter.MyViewHolder> {

    private List<InformationDeviceEntity> mListInformationDevice;

    /**
     * The list is kept by reference, so changes to it appear only after the caller notifies the
     * adapter.
     */
    public InformationDeviceAdapter(List<InformationDeviceEntity> mListInformationDevice) {
        this.mListInformationDevice = mListInformationDevice;
    }

    @Override
    public InformationDeviceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_view_information_device, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InformationDeviceAdapter.MyViewHolder holder, int position) {
        // Every row is overwritten in full, so recycled rows never keep text from a previous item.
        InformationDeviceEntity informationDeviceEntity = mListInformationDevice.get(position);
        holder.mmTvName.setText(informationDeviceEntity.getmName());
        holder.mmTvDateOfEnter.setText(informationDeviceEntity.getmDateOfEntry());
        holder.mmTvCompany.setText(informationDeviceEntity.getmCompany());
    }

    @Override
    public int getItemCount() {
        return mListInformationDevice.size();
    }

    /**
     * Looks up the three TextViews once per holder, so binding only has to set their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mmTvName, mmTvDateOfEnter, mmTvCompany;

        public MyViewHolder(View view) {
            super(view);
            mmTvName = view.findViewById(R.id.tv_name);
            mmTvDateOfEnter = view.findViewById(R.id.tv_date_of_enter);
            mmTvCompany = view.findViewById(R.id.tv_company);
        }
    }
}
