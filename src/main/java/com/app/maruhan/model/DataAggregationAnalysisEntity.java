/*
 * Holds a list of aggregation analysis entries and can walk the raw JSON a second time, giving
 * each entry's "aggregation" object to that entry's own parser. The JSON array and the list are
 * paired by index, so they must share order. Parceling writes base-class data first, then the
 * typed list, and the parcel constructor reads them back in that order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataAggregationAnalysisEntity extends BaseEntity {

    private List<AggregationAnalysisEntity> data;

    public List<AggregationAnalysisEntity> getData() {
        return data;
    }

    public void setData(List<AggregationAnalysisEntity> data) {
        this.data = data;
    }

    /**
     * An absent key yields an empty string instead of an exception, so callers can read optional
     * fields without checking has() first.
     */
    private String getValue(JSONObject o, String key) throws JSONException {
        return o.has(key) ? o.getString(key) : "";
    }

    /**
     * Parses the text, takes its "data" array, and for each index i passes element i's
     * "aggregation" object to getData().get(i).getAggregation().parserDataFlag. Entries whose
     * aggregation is null are skipped without reading the JSON. A JSONException (malformed text,
     * no "data", or no "aggregation" where one is needed) is printed and stops the loop. Entries
     * before the failing index keep their updates and later ones are untouched.
     */
    public void parserDataFlag(String json) {
        JSONObject machineObj;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray aggregationsArr = jsonObject.getJSONArray("data");
            for (int i = 0; i < aggregationsArr.length(); i++) {
                JSONObject apartmentObj = aggregationsArr.getJSONObject(i);
                // Requires the list to be set and hold at least as many entries as the JSON array.
                // A null list or a short list throws a runtime exception here, which the
                // JSONException handler does not catch.
                AggregationAnalysisEntity aggregationAnalysisEntity = getData().get(i);
                if (aggregationAnalysisEntity.getAggregation() != null) {
                    machineObj = apartmentObj.getJSONObject("aggregation");
                    aggregationAnalysisEntity.getAggregation().parserDataFlag(machineObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public DataAggregationAnalysisEntity() {
    }

    protected DataAggregationAnalysisEntity(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(AggregationAnalysisEntity.CREATOR);
    }

    public static final Creator<DataAggregationAnalysisEntity> CREATOR = new Creator<DataAggregationAnalysisEntity>() {
        @Override
        public DataAggregationAnalysisEntity createFromParcel(Parcel source) {
            return new DataAggregationAnalysisEntity(source);
        }

        @Override
        public DataAggregationAnalysisEntity[] newArray(int size) {
            return new DataAggregationAnalysisEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
