/*
 * Groups a list of native ads with one group ad and picks the center and bottom ads from the list
 * for display. The center ad comes from index 0 and the bottom ad from index 1. Each is returned
 * in a one-element list when StringUtil.isEmpty reports its image URL as not empty, otherwise in
 * an empty list. Parceling writes BaseEntity's state, then the list, then the group ad.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeAdEntities extends BaseEntity {

    private List<NativeAdEntity> native_ads;
    private NativeAdEntity group_ads;

    public List<NativeAdEntity> getNative_ads() {
        return native_ads;
    }

    public void setNative_ads(List<NativeAdEntity> native_ads) {
        this.native_ads = native_ads;
    }

    public NativeAdEntity getGroup_ads() {
        return group_ads;
    }

    public void setGroup_ads(NativeAdEntity group_ads) {
        this.group_ads = group_ads;
    }

    /**
     * Needs native_ads to hold at least one item. It sets view type 9 on the list's own object,
     * not on a copy, so every holder of that entity sees the change.
     */
    public List<NativeAdEntity> getCenterNatiAd() {
        List<NativeAdEntity> centerNativeAd = new ArrayList<>();
        NativeAdEntity centerAd = native_ads.get(0);
        if(!StringUtil.isEmpty(centerAd.getImg_url())) {
            centerAd.setViewType(9);
            centerNativeAd.add(centerAd);
        }
        return centerNativeAd;
    }

    /**
     * Needs at least two items. It marks the ad at index 1 as the bottom ad before adding it, and
     * that flag is carried through NativeAdEntity's parcel.
     */
    public List<NativeAdEntity> getBottomNativeAd() {
        List<NativeAdEntity> bottomNativeAd = new ArrayList<>();
        NativeAdEntity bottomAd = native_ads.get(1);
        if(!StringUtil.isEmpty(bottomAd.getImg_url())) {
            bottomAd.setBottomNativeAd(true);
            bottomAd.setViewType(9);
            bottomNativeAd.add(bottomAd);
        }
        return bottomNativeAd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(native_ads);
        dest.writeParcelable(group_ads, flags);
    }

    public NativeAdEntities() {

    }

    /**
     * Reads in write order; the group ad is read with NativeAdEntity's class loader so that
     * readParcelable can find its CREATOR.
     */
    protected NativeAdEntities(Parcel in) {
        super(in);
        native_ads = in.createTypedArrayList(NativeAdEntity.CREATOR);
        group_ads = in.readParcelable(NativeAdEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NativeAdEntities> CREATOR = new Parcelable.Creator<NativeAdEntities>() {
        @Override
        public NativeAdEntities createFromParcel(Parcel source) {
            return new NativeAdEntities(source);
        }

        @Override
        public NativeAdEntities[] newArray(int size) {
            return new NativeAdEntities[size];
        }
    };
}
