/*
 * Holds one news entry for a hall, with its hall name, title, text, image URL and hall code. It
 * also carries a showMore flag and a position, which InformationEntities sets when it builds rows.
 * The hall name and text getters return values passed through StringUtil.formatString with 12 and
 * 24. The raw stored values are what gets parceled.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import androidx.databinding.Bindable;

import com.app.maruhan.util.StringUtil;

public class InformationEntity extends SectionEntity {
    public InformationEntity() {
    }

    private String hall_name;
    private String title;
    private String text;
    private String img_url;
    private String hall_code;
    private boolean showMore;

    private int position;

    @Bindable
    public String getHall_name() {
        // Returns the formatted value rather than the stored one; setHall_name stores its argument
        // unchanged.
        return StringUtil.formatString(hall_name,12);
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        // Same as the hall name getter, but with 24 instead of 12.
        return StringUtil.formatString(text,24);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Bindable
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getHall_code() {
        return hall_code;
    }

    public void setHall_code(String hall_code) {
        this.hall_code = hall_code;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first. The seven fields below follow in the order the Parcel
        // constructor reads them, so a new field must take the same place in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.hall_name);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.img_url);
        dest.writeString(this.hall_code);
        // showMore goes out as one byte, 1 for true, and any nonzero byte reads back as true.
        dest.writeByte(this.showMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
    }

    protected InformationEntity(Parcel in) {
        this.hall_name = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.img_url = in.readString();
        this.hall_code = in.readString();
        this.showMore = in.readByte() != 0;
        this.position = in.readInt();
    }

    public static final Creator<InformationEntity> CREATOR = new Creator<InformationEntity>() {
        @Override
        public InformationEntity createFromParcel(Parcel source) {
            return new InformationEntity(source);
        }

        @Override
        public InformationEntity[] newArray(int size) {
            return new InformationEntity[size];
        }
    };
}
