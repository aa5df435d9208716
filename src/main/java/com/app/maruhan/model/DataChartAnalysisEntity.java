/*
 * Wraps one chart analysis object and lets it finish parsing from raw JSON. parserDataFlag pulls
 * the "data" object out of the text and gives it to the existing ChartAnalysisEntity. Parceling
 * writes base-class data and then the nested parcelable, and the parcel constructor reads them in
 * that order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

public class DataChartAnalysisEntity extends BaseEntity {

    private ChartAnalysisEntity data;

    public ChartAnalysisEntity getData() {
        return data;
    }

    public void setData(ChartAnalysisEntity data) {
        this.data = data;
    }

    public DataChartAnalysisEntity() {
    }

    /**
     * The data field must already be set before this runs, since the parsed object is handed to it
     * rather than used to create a new one. Malformed text or a missing "data" key is caught and
     * printed, and the method returns without telling the caller.
     */
    public void parserDataFlag(String json) {
        JSONObject dataObj;
        try {
            JSONObject jsonObject = new JSONObject(json);
            dataObj = jsonObject.getJSONObject("data");
            data.parserDataFlag(dataObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the nested object's class name before its fields, so reading
        // needs a loader that can resolve ChartAnalysisEntity. A null value is written as a marker
        // and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected DataChartAnalysisEntity(Parcel in) {
        super(in);
        this.data = in.readParcelable(ChartAnalysisEntity.class.getClassLoader());
    }

    public static final Creator<DataChartAnalysisEntity> CREATOR = new Creator<DataChartAnalysisEntity>() {
        @Override
        public DataChartAnalysisEntity createFromParcel(Parcel source) {
            return new DataChartAnalysisEntity(source);
        }

        @Override
        public DataChartAnalysisEntity[] newArray(int size) {
            return new DataChartAnalysisEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
