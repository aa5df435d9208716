/*
 * Carries an id, a name and two bindable flags, selected and show-arrow, and moves all four
 * through a Parcel after the BaseEntity part. Only the two flag setters notify data binding, so
 * views bound to id or name do not refresh when those change.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import com.app.maruhan.BR;

public class ProvinceEntity extends BaseEntity {
    private String id;
    private String name;
    private boolean isSelected;
    private boolean isShowButtonArrow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // Bound views refresh only for the field id given here, the generated id of isSelected.
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isShowButtonArrow() {
        return isShowButtonArrow;
    }

    public void setShowButtonArrow(boolean showButtonArrow) {
        isShowButtonArrow = showButtonArrow;
        // Without this notification a view bound to showButtonArrow keeps showing the old arrow
        // state.
        notifyPropertyChanged(BR.showButtonArrow);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Each boolean takes one byte, 1 or 0, and the Parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowButtonArrow ? (byte) 1 : (byte) 0);
    }

    public ProvinceEntity() {
    }

    /**
     * BaseEntity reads its part first, then the fields come back in exactly the order
     * writeToParcel wrote them; moving one read shifts every later value.
     */
    protected ProvinceEntity(Parcel in) {
        super(in);
        this.id = in.readString();
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isShowButtonArrow = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProvinceEntity> CREATOR = new Parcelable.Creator<ProvinceEntity>() {
        @Override
        public ProvinceEntity createFromParcel(Parcel source) {
            return new ProvinceEntity(source);
        }

        @Override
        public ProvinceEntity[] newArray(int size) {
            return new ProvinceEntity[size];
        }
    };
}
