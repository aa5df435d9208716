/*
 * Holds a notification count and a list mapped from the JSON key informations, and builds the
 * short row list that a notification section displays. getNotification creates an empty list on
 * demand, while getDataNotification tags up to two items and adds a trailing row. Parceling writes
 * the count and then the list.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationEntities extends BaseEntity {


    private int count;
    @SerializedName("informations")
    private List<NotificationEntity> notification;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NotificationEntity> getNotification() {
        // Creates the list on first access, so callers of this getter never get null.
        if(notification == null) {
            notification = new ArrayList<>();
        }
        return notification;
    }

    public void setNotification(List<NotificationEntity> notification) {
        this.notification = notification;
    }

    /**
     * Reads the field directly, so notification must already be non-null (set, unparceled or
     * created by getNotification). An empty list gives one type-3 row. Otherwise five items give
     * n0 and n1 as type 1 plus a new type-2 row, three rows in all, and one item gives two rows.
     * The view type is set on the original items.
     */
    public List<NotificationEntity> getDataNotification() {
        List<NotificationEntity> list = new ArrayList<>();

        if (notification.size() == 0) {
            list.add(addNewView(3));
            return list;
        }

        // at most the first two notifications are shown
        for (int i = 0; i < notification.size(); i++) {
            NotificationEntity item = notification.get(i);
            item.setViewType(1);
            list.add(item);
            if ( i == 1) {
                break;
            }
        }

        if (notification.size() > 0) {
            NotificationEntity view = addNewView(2);
            int position = list.size();
            list.add(position, view);
        }
        return list;
    }

    /**
     * Builds a blank NotificationEntity that carries only a view type; it fills the empty-list row
     * and the trailing row.
     */
    private NotificationEntity addNewView(int viewType) {
        NotificationEntity item = new NotificationEntity();
        item.setViewType(viewType);
        return item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeTypedList(this.notification);
    }

    public NotificationEntities() {
    }

    protected NotificationEntities(Parcel in) {
        this.count = in.readInt();
        // Reads the count and then the list, the order writeToParcel uses.
        this.notification = in.createTypedArrayList(NotificationEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationEntities> CREATOR = new Parcelable.Creator<NotificationEntities>() {
        @Override
        public NotificationEntities createFromParcel(Parcel source) {
            return new NotificationEntities(source);
        }

        @Override
        public NotificationEntities[] newArray(int size) {
            return new NotificationEntities[size];
        }
    };
}
