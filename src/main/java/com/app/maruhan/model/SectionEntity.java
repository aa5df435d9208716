/*
 * Defines the integer view types that mark what kind of row a list entry is, grouped by screen
 * section, and holds one entry's view type plus an optional list of child sections.
 */
package com.app.maruhan.model;

import java.util.List;

public class SectionEntity extends BaseEntity {

    /**
     * The values 0 through 19 are each used exactly once; a new type needs an unused value such as
     * 20, because a repeated value would make two row kinds indistinguishable.
     */
    public static final int VIEW_TYPE_NOTIFICATION_HEADER = 0;
    public static final int VIEW_TYPE_NOTIFICATION_ITEM = 1;
    public static final int VIEW_TYPE_NOTIFICATION_BUTTON_SHOW_MORE = 2;
    public static final int VIEW_TYPE_NOTIFICATION_NONE_DATA = 3;

    public static final int VIEW_TYPE_INFORMATION_HEADER = 4;
    public static final int VIEW_TYPE_INFORMATION_ITEM_LARGE = 5;
    public static final int VIEW_TYPE_INFORMATION_ITEM_SMALL = 6;
    public static final int VIEW_TYPE_INFORMATION_SHOW_MORE = 7;
    public static final int VIEW_TYPE_INFORMATION_NONE_DATA = 8;
    /**
     * Numbered 17 although listed with the information group, since 9 through 16 were already
     * taken by the types below.
     */
    public static final int VIEW_TYPE_INFORMATION_ITEM_SHOW_MORE = 17;

    public static final int VIEW_TYPE_NATIVE_AD_ITEM = 9;

    public static final int VIEW_TYPE_NEW_ARRIVAL_HEADER = 10;
    public static final int VIEW_TYPE_NEW_ARRIVAL_ITEM = 11;
    public static final int VIEW_TYPE_NEW_ARRIVAL_SHOW_MORE = 12;
    public static final int VIEW_TYPE_NEW_ARRIVAL_NONE_DATA = 13;

    //Movie
    public static final int VIEW_TYPE_MOVIE_HEADER = 14;
    public static final int VIEW_TYPE_MOVIE_ITEM = 15;

    public static final int VIEW_TYPE_LINE_BOTTOM = 16;

    //Top ranking
    public static final int VIEW_TYPE_TOP_RANKING = 18;

    public static final int VIEW_TYPE_FOOD_ADS = 19;

    /**
     * Defaults to 0, VIEW_TYPE_NOTIFICATION_HEADER, when setViewType is never called.
     */
    private int viewType;
    /**
     * Child sections, stored as given and null until set.
     */
    private List<SectionEntity> mSectionEntityList;


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<SectionEntity> getSectionEntityList() {
        return mSectionEntityList;
    }

    public void setSectionEntityList(List<SectionEntity> mSectionEntityList) {
        this.mSectionEntityList = mSectionEntityList;
    }
}
