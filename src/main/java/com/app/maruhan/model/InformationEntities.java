/*
 * Holds a list of news entries and turns it into row lists for display. getDataInformation builds
 * a header row, up to five news items tagged with view type 5 or 6, and a trailing type 7 row that
 * carries copies of all news when more than five exist. An empty list instead gives the header
 * plus a type 8 row. sortDataInformation filters news by the halls selected in the current user's
 * profile. The rows returned are the same InformationEntity objects held in news, so the view type
 * and position set here stay on them.
 */
package com.app.maruhan.model;

import android.content.Context;
import android.os.Parcel;

import com.app.maruhan.AppUser;
import com.app.maruhan.util.ParcelableHelper;

import java.util.ArrayList;
import java.util.List;

public class InformationEntities extends BaseEntity {

    private List<InformationEntity> news;

    /**
     * Creates the list lazily, so callers never get null, and getDataInformation can call size on
     * news once this has run.
     */
    public List<InformationEntity> getNews() {
        if (news == null) {
            news = new ArrayList<>();
        }
        return news;
    }

    public void setNews(List<InformationEntity> news) {
        this.news = news;
    }

    public List<InformationEntity> sortDataInformation(Context context) {
        List<InformationEntity>  mData = new ArrayList<>();

        // Output is grouped in the order of the user's selected halls, not in news order. Hall
        // codes match case-insensitively, and an item is added once per matching selected hall, so
        // a selection holding both "A" and "a" adds an "A" item twice.
        for(String hall:AppUser.getInstance().getUserEntity(context.getApplicationContext()).getSelectedHall()){
            for(InformationEntity item :news){
                if(item.getHall_code().equalsIgnoreCase(hall)){
                    mData.add(item);
                }
            }
        }
        return mData;
    }

    public List<InformationEntity> getDataInformation(Context context) {
        List<InformationEntity> mData = new ArrayList<>();
        List<InformationEntity> mFiveData = new ArrayList<>();
        // Keeps at most the first five items, in list order.
        for (InformationEntity o : getNews()) {
            mFiveData.add(o);
            if (mFiveData.size() == 5) {
                break;
            }
        }

        //HEADER
        mData.add(0, addNewView(4));

        //NEWS EMPTY
        if (mFiveData.size() == 0) {
            mData.add(addNewView(8));
            return mData;
        }

        int position = 0;
        for (int i = 0; i < mFiveData.size(); i++) {
            InformationEntity item = mFiveData.get(i);
            // This changes the shared item itself. Only type 6 items get a running position: with
            // four items, items 0 and 1 become type 5, and items 2 and 3 become type 6 with
            // positions 0 and 1.
            item.setViewType(isShowLargeImage(i, mFiveData));
            if (item.getViewType() == 6) {
                item.setPosition(position);
                position = position + 1;
            }
            mData.add(item);
        }

        InformationEntity newsShowMore = addNewView(7);
        mData.add(newsShowMore);
        // The type 7 row is always added, but its showMore flag is only set when more than five
        // items exist.
        newsShowMore.setShowMore(false);

        //SHOW MORE
        if (news.size() > 5) {
            newsShowMore.setShowMore(true);
            List<InformationEntity> mAllData = new ArrayList<>();
            for (InformationEntity o : news) {
                // The full list, including the first five, goes into the type 7 row as objects
                // returned by ParcelableHelper.immediateDeepCopy and cast back.
                mAllData.add((InformationEntity) ParcelableHelper.immediateDeepCopy(o));
            }
            newsShowMore.setSectionEntityList(new ArrayList<>(mAllData));
        }
        return mData;
    }

    private InformationEntity addNewView(int type) {
        InformationEntity index = new InformationEntity();
        index.setViewType(type);
        return index;
    }

    // Even-sized lists show the first two items with view type 5, odd-sized lists only the first.
    private int isShowLargeImage(int position, List<InformationEntity> mData) {
        if (mData.size() % 2 == 0) {
            if (position == 0 || position == 1) {
                return 5;
            }
            return 6;
        } else {
            if (position == 0) {
                return 5;
            } else {
                return 6;
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the news list, which the Parcel constructor reads back with
        // InformationEntity.CREATOR.
        dest.writeTypedList(this.news);
    }

    public InformationEntities() {
    }

    protected InformationEntities(Parcel in) {
        this.news = in.createTypedArrayList(InformationEntity.CREATOR);
    }

    public static final Creator<InformationEntities> CREATOR = new Creator<InformationEntities>() {
        @Override
        public InformationEntities createFromParcel(Parcel source) {
            return new InformationEntities(source);
        }

        @Override
        public InformationEntities[] newArray(int size) {
            return new InformationEntities[size];
        }
    };
}
