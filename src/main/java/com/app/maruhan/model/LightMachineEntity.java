/*
 * Holds a group count and a list of GroupEntity groups, and moves them through a Parcel. The only
 * declared constructor reads from a Parcel. The count is a separate field, and nothing here keeps
 * it equal to the list's size.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LightMachineEntity implements Parcelable {
    protected LightMachineEntity(Parcel in) {
        group_count = in.readInt();
        groups = in.createTypedArrayList(GroupEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes before the list, the same order in which the Parcel constructor reads
        // them.
        dest.writeInt(group_count);
        dest.writeTypedList(groups);
    }

    public static final Creator<LightMachineEntity> CREATOR = new Creator<LightMachineEntity>() {
        @Override
        public LightMachineEntity createFromParcel(Parcel in) {
            return new LightMachineEntity(in);
        }

        @Override
        public LightMachineEntity[] newArray(int size) {
            return new LightMachineEntity[size];
        }
    };

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    public List<GroupEntity> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupEntity> groups) {
        this.groups = groups;
    }

    private int group_count;
    private List<GroupEntity> groups;

    @Override
    public int describeContents() {
        return 0;

    }
}
