/*
 * Holds a list of ForcePopupEntity and moves it through a Parcel with writeList and readList.
 * These store each element's class along with its data, rather than using the typed-list calls
 * other models here use.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ForcePopupEntities extends BaseEntity {

    private List<ForcePopupEntity> datas;

    public List<ForcePopupEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ForcePopupEntity> datas) {
        this.datas = datas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the list size and then each element through writeValue, so the reading
        // side must use readList in the same position.
        dest.writeList(this.datas);
    }

    public ForcePopupEntities() {
    }

    protected ForcePopupEntities(Parcel in) {
        // The list is created first because readList fills an existing list instead of returning a
        // new one. The ForcePopupEntity class loader lets the Parcel resolve that type when it
        // rebuilds elements.
        this.datas = new ArrayList<ForcePopupEntity>();
        in.readList(this.datas, ForcePopupEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ForcePopupEntities> CREATOR = new Parcelable.Creator<ForcePopupEntities>() {
        @Override
        public ForcePopupEntities createFromParcel(Parcel source) {
            return new ForcePopupEntities(source);
        }

        @Override
        public ForcePopupEntities[] newArray(int size) {
            return new ForcePopupEntities[size];
        }
    };
}
