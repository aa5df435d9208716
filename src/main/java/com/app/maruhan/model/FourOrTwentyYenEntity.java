/*
 * Holds a group count and a list of GroupEntity, implementing Parcelable directly. The count is
 * written as an int and the groups as a typed list, then read back in that order with
 * GroupEntity.CREATOR. group_count is stored on its own and is not derived from the list size, so
 * the two values can differ.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FourOrTwentyYenEntity implements Parcelable {

    private int group_count;
    private List<GroupEntity> groups;

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    /**
     * When groups is null this returns a new empty list that is not stored, so items added to it
     * are dropped. Only setGroups puts a list on the object.
     */
    public List<GroupEntity> getGroups() {
        if (groups == null)
            return new ArrayList<>();
        return groups;
    }

    public void setGroups(List<GroupEntity> groups) {
        this.groups = groups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.group_count);
        dest.writeTypedList(this.groups);
    }

    public FourOrTwentyYenEntity() {
    }

    protected FourOrTwentyYenEntity(Parcel in) {
        this.group_count = in.readInt();
        this.groups = in.createTypedArrayList(GroupEntity.CREATOR);
    }

    public static final Parcelable.Creator<FourOrTwentyYenEntity> CREATOR = new Parcelable.Creator<FourOrTwentyYenEntity>() {
        @Override
        public FourOrTwentyYenEntity createFromParcel(Parcel source) {
            return new FourOrTwentyYenEntity(source);
        }

        @Override
        public FourOrTwentyYenEntity[] newArray(int size) {
            return new FourOrTwentyYenEntity[size];
        }
    };
}
