/*
 * Analysis record that names a machine, a hall and a maker and carries a nested
 * ChartAnalysisEntity; it is passed between components as a Parcelable. Its parcel form is the
 * BaseEntity data first, then the three names, then the nested chart entity. writeToParcel and the
 * Parcel constructor must keep this exact order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AggregationAnalysisEntity extends BaseEntity {

    private String machine_name;
    private String hall_name;
    private String maker_name;
    private ChartAnalysisEntity aggregation;

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getMaker_name() {
        return maker_name;
    }

    public void setMaker_name(String maker_name) {
        this.maker_name = maker_name;
    }

    public ChartAnalysisEntity getAggregation() {
        return aggregation;
    }

    public void setAggregation(ChartAnalysisEntity aggregation) {
        this.aggregation = aggregation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first because the Parcel constructor's super(in) reads them
        // before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.machine_name);
        dest.writeString(this.hall_name);
        dest.writeString(this.maker_name);
        // writeParcelable also records the class name, so a null aggregation comes back as null.
        dest.writeParcelable(this.aggregation, flags);
    }

    public AggregationAnalysisEntity() {
    }

    protected AggregationAnalysisEntity(Parcel in) {
        super(in);
        this.machine_name = in.readString();
        this.hall_name = in.readString();
        this.maker_name = in.readString();
        // The chart class's loader is passed so that the nested object's class can be resolved
        // when unparceling.
        this.aggregation = in.readParcelable(ChartAnalysisEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<AggregationAnalysisEntity> CREATOR = new Parcelable.Creator<AggregationAnalysisEntity>() {
        @Override
        public AggregationAnalysisEntity createFromParcel(Parcel source) {
            return new AggregationAnalysisEntity(source);
        }

        @Override
        public AggregationAnalysisEntity[] newArray(int size) {
            return new AggregationAnalysisEntity[size];
        }
    };
}
