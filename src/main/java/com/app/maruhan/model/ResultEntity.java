/*
 * Holds a list of city name strings and turns it on demand into ProvinceEntity rows, one per name.
 * The string list is the only state copied through a Parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ResultEntity extends BaseEntity {

    private List<String> cities;

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    /**
     * Builds a new list on every call, so selection flags set on the returned rows are lost on the
     * next call. Each row gets only its name; id stays null and both flags stay false. cities must
     * be set first, since a null list makes the loop throw NullPointerException.
     */
    public List<ProvinceEntity> getData() {
        List<ProvinceEntity> entities = new ArrayList<>();
        for (String s : cities) {
            ProvinceEntity entity = new ProvinceEntity();
            entity.setName(s);
            entities.add(entity);
        }
        return entities;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a string list after the BaseEntity part and read back by
        // createStringArrayList in the Parcel constructor.
        dest.writeStringList(this.cities);
    }

    public ResultEntity() {
    }

    protected ResultEntity(Parcel in) {
        super(in);
        this.cities = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ResultEntity> CREATOR = new Parcelable.Creator<ResultEntity>() {
        @Override
        public ResultEntity createFromParcel(Parcel source) {
            return new ResultEntity(source);
        }

        @Override
        public ResultEntity[] newArray(int size) {
            return new ResultEntity[size];
        }
    };
}
