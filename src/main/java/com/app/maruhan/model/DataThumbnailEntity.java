/*
 * Wraps a list of external machine info entries and moves it through parcels with the untyped
 * writeList/readList pair. Base-class data is written first and read first.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class DataThumbnailEntity extends BaseEntity {

    private List<ExternalMachineInfoEntity> items;

    public List<ExternalMachineInfoEntity> getItems() {
        return items;
    }

    public void setItems(List<ExternalMachineInfoEntity> items) {
        this.items = items;
    }

    public DataThumbnailEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList tags each element with its type before its fields, so reading needs a class
        // loader that can find ExternalMachineInfoEntity.
        dest.writeList(this.items);
    }

    protected DataThumbnailEntity(Parcel in) {
        super(in);
        // readList adds into an existing list, so an empty ArrayList must be created first. A null
        // list written as count -1 adds nothing, so after unparceling items is empty rather than
        // null.
        this.items = new ArrayList<>();
        in.readList(this.items, ExternalMachineInfoEntity.class.getClassLoader());
    }

    public static final Creator<DataThumbnailEntity> CREATOR = new Creator<DataThumbnailEntity>() {
        @Override
        public DataThumbnailEntity createFromParcel(Parcel source) {
            return new DataThumbnailEntity(source);
        }

        @Override
        public DataThumbnailEntity[] newArray(int size) {
            return new DataThumbnailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
