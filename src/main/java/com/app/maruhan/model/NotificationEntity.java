/*
 * Parcelable notification row built on SectionEntity. writeToParcel first writes SectionEntity's
 * part, then the six strings title, text, link, move_to, hall_code and hall_name. The parcel
 * constructor reads those six strings in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification row. move_to tells where a tap leads: link opens a web page, hall_code and
 * hall_name open that hall.
 */
public class NotificationEntity extends SectionEntity {

    private String title;
    private String text;
    private String link;
    private String move_to;
    private String hall_code;
    private String hall_name;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getMove_to() {
        return move_to;
    }

    public String getHall_code() {
        return hall_code;
    }

    public String getHall_name() {
        return hall_name;
    }

    public NotificationEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // SectionEntity's part goes into the parcel before this class's strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.link);
        dest.writeString(this.move_to);
        dest.writeString(this.hall_code);
        dest.writeString(this.hall_name);
    }

    /**
     * Reads title through hall_name in the order writeToParcel writes them; adding a field means
     * adding it at the same position in both methods.
     */
    protected NotificationEntity(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
        this.link = in.readString();
        this.move_to = in.readString();
        this.hall_code = in.readString();
        this.hall_name = in.readString();
    }

    /**
     * Parcel readers find this field by name; it rebuilds rows through the parcel constructor
     * above.
     */
    public static final Parcelable.Creator<NotificationEntity> CREATOR = new Parcelable.Creator<NotificationEntity>() {
        @Override
        public NotificationEntity createFromParcel(Parcel source) {
            return new NotificationEntity(source);
        }

        @Override
        public NotificationEntity[] newArray(int size) {
            return new NotificationEntity[size];
        }
    };
}
