/*
 * Holds one machine record and serves it both as a data-binding source and as a Parcelable, with
 * Gson's @SerializedName mapping the snake_case JSON keys onto the camelCase fields. Layouts read
 * the @Bindable getters, and setSetBackground notifies observers so bound views refresh the
 * background state. Parcel reads are positional, so writeToParcel and the Parcel constructor must
 * list the shared fields in the same order. CREATOR is the hook Android uses to rebuild instances
 * from a Parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.app.maruhan.BR;

public class MachineEntity extends SectionEntity {
    @SerializedName("detail_url")
    private String detailUrl;
    private String title;
    private String body;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("machine_seq")
    private String machineSeq;
    @SerializedName("machine_name")
    private String machineName;
    @SerializedName("machine_type")
    private String machineType;
    private String maker;
    @SerializedName("used_st_date")
    private String usedDate;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("owner_logo")
    private String ownerLogo;
    @SerializedName("examinations")
    private List<ExaminationEntity> examinations;
    private int realPosition; // real position in list
    private boolean isSetBackground;


    public String getDetailUrl() {
        return detailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }


    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public String getMachineSeq() {
        return machineSeq;
    }

    @Bindable
    public String getMachineName() {
        return machineName;
    }

    public String getMachineType() {
        return machineType;
    }

    @Bindable
    public String getMaker() {
        return maker;
    }

    @Bindable
    public String getUsedDate() {
        return usedDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerLogo() {
        return ownerLogo;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }

    @Bindable
    public boolean isSetBackground() {
        return isSetBackground;
    }

    /**
     * Assigns before notifying, so any bound view that re-reads isSetBackground during the
     * callback sees the new value.
     */
    public void setSetBackground(boolean setBackground) {
        isSetBackground = setBackground;
        // generated data binding id of the setBackground property
        notifyPropertyChanged(BR.setBackground);
    }

    public List<ExaminationEntity> getExaminations() {
        return examinations;
    }

    /**
     * Writes the superclass state first, then eleven strings, the background flag as one byte (1
     * or 0), and the examination list through writeTypedList. The Parcel constructor reads the
     * strings, the flag and the list in this same order, so a new field has to go in the same
     * position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.detailUrl);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.imgUrl);
        dest.writeString(this.machineSeq);
        dest.writeString(this.machineName);
        dest.writeString(this.machineType);
        dest.writeString(this.maker);
        dest.writeString(this.usedDate);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerLogo);
        dest.writeByte(this.isSetBackground ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.examinations);
    }

    /**
     * Leaves every field at its default (null, false or 0).
     */
    public MachineEntity() {
    }

    /**
     * Restores the fields in write order; any nonzero byte becomes true, and createTypedArrayList
     * rebuilds each examination through ExaminationEntity.CREATOR.
     */
    protected MachineEntity(Parcel in) {
        this.detailUrl = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.imgUrl = in.readString();
        this.machineSeq = in.readString();
        this.machineName = in.readString();
        this.machineType = in.readString();
        this.maker = in.readString();
        this.usedDate = in.readString();
        this.ownerName = in.readString();
        this.ownerLogo = in.readString();
        this.isSetBackground = in.readByte() != 0;
        this.examinations = in.createTypedArrayList(ExaminationEntity.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild single objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<MachineEntity> CREATOR = new Parcelable.Creator<MachineEntity>() {
        @Override
        public MachineEntity createFromParcel(Parcel source) {
            return new MachineEntity(source);
        }

        @Override
        public MachineEntity[] newArray(int size) {
            return new MachineEntity[size];
        }
    };
}
