/*
 * Holds one group of machines (name, type code, count and machine list) and maps the type code to
 * a color resource for drawing the group's line. Parceling carries the name, type, count and
 * machines in that order, but not the Context. An instance rebuilt from a Parcel, or made with the
 * no-arg constructor, therefore needs setContext before the no-arg getColorLine is called.
 */
package com.app.maruhan.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.maruhan.R;

import java.util.List;

public class GroupEntity extends BaseEntity {
    /**
     * Used only by getColorLine() to turn a color resource id into an actual color value.
     */
    private Context mContext;
    private String group_name;
    private String group_type;
    private int count;
    private List<InternalMachineEntity> machines;

    public GroupEntity(Context context) {
        this.mContext = context;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<InternalMachineEntity> getMachines() {
        return machines;
    }

    public void setMachines(List<InternalMachineEntity> machines) {
        this.machines = machines;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    /**
     * Maps type codes "1" to "4" to fixed color resources and any other code to white. For
     * example, "3" gives R.color.gray and "7" gives R.color.white. The argument must be non-null
     * because equals is called on it.
     */
    public int getColorLine(String group_type) {
        if (group_type.equals("1")) return R.color.cherryRed;
        if (group_type.equals("2")) return R.color.sunnyYellow;//yellow
        if (group_type.equals("3")) return R.color.gray;
        if (group_type.equals("4")) return R.color.blue;
        return R.color.white;
    }

    /**
     * Resolves the stored type's resource id through mContext, so both mContext and group_type
     * must be set before calling this.
     */
    public int getColorLine() {
        return mContext.getResources().getColor(getColorLine(group_type));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group_name);
        dest.writeString(this.group_type);
        dest.writeInt(this.count);
        dest.writeTypedList(this.machines);
    }

    public GroupEntity() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and reordering either side alone
     * misaligns every later value. mContext stays null on an instance built here.
     */
    protected GroupEntity(Parcel in) {
        this.group_name = in.readString();
        this.group_type = in.readString();
        this.count = in.readInt();
        this.machines = in.createTypedArrayList(InternalMachineEntity.CREATOR);
    }

    public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel source) {
            return new GroupEntity(source);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };
}
