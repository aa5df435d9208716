/*
 * Holds a search result count and its machine list, and builds a sectioned "new arrival" row list
 * from them. Rows are MachineEntity objects tagged with SectionEntity view types: a header, then
 * either an empty-data row or up to five real items, then a show-more row when more items exist.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class ResultSearchMachineEntity extends BaseEntity {
    private int count;

    private List<MachineEntity> items;

    public int getCount() {
        return count;
    }

    public List<MachineEntity> getItems() {
        return items;
    }

    /**
     * The real items are tagged in place, so their view type and position change on the stored
     * objects themselves. With 0 items the result is header plus empty-data, 2 rows; with 7 items
     * it is header, items 0 to 4 and show-more, 7 rows. count is not consulted, only items.size(),
     * and a null items list throws NullPointerException.
     */
    public List<MachineEntity> getDataNewArrival() {
        List<MachineEntity> result = new ArrayList<>();

        //add title
        MachineEntity titleSection = addNewView(SectionEntity.VIEW_TYPE_NEW_ARRIVAL_HEADER);
        result.add(titleSection);

        if (items.size() == 0) {
            //add empty view
            MachineEntity item = addNewView(SectionEntity.VIEW_TYPE_NEW_ARRIVAL_NONE_DATA);
            result.add(item);
        } else {
            for (int i = 0; i < items.size(); i++) {
                //add list items, at most five
                MachineEntity item = items.get(i);
                item.setViewType(SectionEntity.VIEW_TYPE_NEW_ARRIVAL_ITEM);
                item.setRealPosition(i);
                result.add(item);
                // Stopping after index 4 caps the real rows at five; realPosition keeps each row's
                // index in the full items list.
                if (i == 4) {
                    break;
                }
            }

            // Strictly more than five: exactly five items give no show-more row.
            if (items.size() > 5) {
                MachineEntity showMoreSection = addNewView(SectionEntity.VIEW_TYPE_NEW_ARRIVAL_SHOW_MORE);
                result.add(showMoreSection);
            }
        }
        return result;
    }


    /**
     * Creates a placeholder machine that carries nothing but its view type.
     */
    private MachineEntity addNewView(int type) {
        MachineEntity machine = new MachineEntity();
        machine.setViewType(type);
        return machine;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
        dest.writeTypedList(this.items);
    }

    public ResultSearchMachineEntity() {
    }

    protected ResultSearchMachineEntity(Parcel in) {
        super(in);
        this.count = in.readInt();
        // Read with MachineEntity.CREATOR to match writeTypedList, after count, as written.
        this.items = in.createTypedArrayList(MachineEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultSearchMachineEntity> CREATOR = new Creator<ResultSearchMachineEntity>() {
        @Override
        public ResultSearchMachineEntity createFromParcel(Parcel source) {
            return new ResultSearchMachineEntity(source);
        }

        @Override
        public ResultSearchMachineEntity[] newArray(int size) {
            return new ResultSearchMachineEntity[size];
        }
    };
}
