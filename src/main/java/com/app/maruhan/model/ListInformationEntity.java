/*
 * Carries a count and a list of InformationEntity items through a Parcel, with the count written
 * first and then the list. The count is set on its own, so it can differ from the list's size. The
 * only declared constructor reads from a Parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListInformationEntity implements Parcelable {
    protected ListInformationEntity(Parcel in) {
        count = in.readInt();
        // Each item is rebuilt through InformationEntity's own Parcel constructor, by way of its
        // CREATOR.
        informations = in.createTypedArrayList(InformationEntity.CREATOR);
    }

    public static final Creator<ListInformationEntity> CREATOR = new Creator<ListInformationEntity>() {
        @Override
        public ListInformationEntity createFromParcel(Parcel in) {
            return new ListInformationEntity(in);
        }

        @Override
        public ListInformationEntity[] newArray(int size) {
            return new ListInformationEntity[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<InformationEntity> getInformations() {
        return informations;
    }

    public void setInformations(List<InformationEntity> informations) {
        this.informations = informations;
    }

    private int count;
    private List<InformationEntity> informations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(informations);
    }
}
