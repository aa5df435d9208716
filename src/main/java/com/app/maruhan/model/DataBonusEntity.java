/*
 * Carries bonus data: an image URL, lists of machine ids and machine numbers, and a list of
 * BonusInfoEntity records. Parceling writes base-class data first and then these four fields in
 * declaration order. The parcel constructor reads them in the same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataBonusEntity extends BaseEntity {

    private String img_url;
    private List<String> machine_id;
    private List<String> machine_number;
    private List<BonusInfoEntity> datas;

    public String getImgUrl() {
        return img_url;
    }

    public void setImgUrl(String img_url) {
        this.img_url = img_url;
    }

    public List<BonusInfoEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<BonusInfoEntity> datas) {
        this.datas = datas;
    }

    public List<String> getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(List<String> machine_id) {
        this.machine_id = machine_id;
    }

    public List<String> getMachine_number() {
        return machine_number;
    }

    public void setMachine_number(List<String> machine_number) {
        this.machine_number = machine_number;
    }

    public DataBonusEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.img_url);
        // writeStringList and createStringArrayList are a matched pair. A null list is written as
        // a count of -1 and read back as null, so null survives the round trip instead of becoming
        // empty.
        dest.writeStringList(this.machine_id);
        dest.writeStringList(this.machine_number);
        // writeTypedList stores each record through its own writeToParcel without a class name.
        // Reading therefore relies on BonusInfoEntity.CREATOR matching the element type exactly.
        dest.writeTypedList(this.datas);
    }

    /**
     * Reads base data, image URL, ids, numbers, then bonus records, the same sequence
     * writeToParcel uses. A field added or moved on one side must be added or moved on the other,
     * or every later value is misread.
     */
    protected DataBonusEntity(Parcel in) {
        super(in);
        this.img_url = in.readString();
        this.machine_id = in.createStringArrayList();
        this.machine_number = in.createStringArrayList();
        this.datas = in.createTypedArrayList(BonusInfoEntity.CREATOR);
    }

    public static final Creator<DataBonusEntity> CREATOR = new Creator<DataBonusEntity>() {
        @Override
        public DataBonusEntity createFromParcel(Parcel source) {
            return new DataBonusEntity(source);
        }

        @Override
        public DataBonusEntity[] newArray(int size) {
            return new DataBonusEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
