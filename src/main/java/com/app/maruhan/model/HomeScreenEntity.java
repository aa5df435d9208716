/*
 * Gathers the home screen's data sources (notifications, information, forced popups, native ads,
 * an ad video, new arrivals, a top image and three ranking lists) and flattens them into one
 * ordered list of SectionEntity rows, each tagged with a view type. Each constructor fills a
 * different subset of these fields. getDataHomeScreen needs the notification, information,
 * native-ad and ad-video sources to be non-null, while getHomeRanking needs none of them.
 * Parceling carries only notifications, information, popups, native ads and the ad video.
 */
package com.app.maruhan.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.maruhan.AppUser;
import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenEntity extends BaseEntity {

    private NotificationEntities notificationEntities;
    private InformationEntities informationEntities;
    private ForcePopupEntities forcePopupEntities;
    private NativeAdEntities nativeAdEntities;
    private AdVideoEntity adVideoEntity;
    private ResultSearchMachineEntity newArrival;
    private DataImageTopEntity mDataImageTopEntity;

    public RankingListEntity getDataRankingTypePachinko() {
        return mDataRankingTypePachinko;
    }

    public RankingListEntity getDataRankingTypeSlotA() {
        return mDataRankingTypeSlotA;
    }

    public RankingListEntity getDataRankingTypeSlotAT() {
        return mDataRankingTypeSlotAT;
    }

    private RankingListEntity mDataRankingTypePachinko;
    private RankingListEntity mDataRankingTypeSlotA;
    private RankingListEntity mDataRankingTypeSlotAT;

    private HomeScreenEntity(){};

    public HomeScreenEntity(NotificationEntities notificationEntities, InformationEntities informationEntities, ForcePopupEntities forcePopupEntities, NativeAdEntities nativeAdEntities, AdVideoEntity adVideoEntity, ResultSearchMachineEntity newArrival) {
        this.notificationEntities = notificationEntities;
        this.informationEntities = informationEntities;
        this.forcePopupEntities = forcePopupEntities;
        this.nativeAdEntities = nativeAdEntities;
        this.adVideoEntity = adVideoEntity;
        this.newArrival = newArrival;
    }





    public HomeScreenEntity(NotificationEntities notificationEntities, InformationEntities informationEntities, ForcePopupEntities forcePopupEntities, NativeAdEntities nativeAdEntities, AdVideoEntity adVideoEntity, ResultSearchMachineEntity newArrival,DataImageTopEntity bannerTopEntity) {
        this.notificationEntities = notificationEntities;
        this.informationEntities = informationEntities;
        this.forcePopupEntities = forcePopupEntities;
        this.nativeAdEntities = nativeAdEntities;
        this.adVideoEntity = adVideoEntity;
        this.newArrival = newArrival;
        this.mDataImageTopEntity = bannerTopEntity;
    }


    public HomeScreenEntity(NotificationEntities notificationEntities, InformationEntities informationEntities, ForcePopupEntities forcePopupEntities, NativeAdEntities nativeAdEntities, AdVideoEntity adVideoEntity, ResultSearchMachineEntity newArrival, DataImageTopEntity mDataImageTopEntity, RankingListEntity dataRankingTypePachinko, RankingListEntity dataRankingTypeSlotA, RankingListEntity dataRankingTypeSlotAT) {
        this.notificationEntities = notificationEntities;
        this.informationEntities = informationEntities;
        this.forcePopupEntities = forcePopupEntities;
        this.nativeAdEntities = nativeAdEntities;
        this.adVideoEntity = adVideoEntity;
        this.newArrival = newArrival;
        this.mDataImageTopEntity = mDataImageTopEntity;
        this.mDataRankingTypePachinko = dataRankingTypePachinko;
        this.mDataRankingTypeSlotA = dataRankingTypeSlotA;
        this.mDataRankingTypeSlotAT = dataRankingTypeSlotAT;
    }

    public HomeScreenEntity(NotificationEntities notificationEntities, InformationEntities informationEntities, ForcePopupEntities forcePopupEntities, NativeAdEntities nativeAdEntities, AdVideoEntity adVideoEntity, DataImageTopEntity mDataImageTopEntity, RankingListEntity dataRankingTypePachinko, RankingListEntity dataRankingTypeSlotA, RankingListEntity dataRankingTypeSlotAT) {
        this.notificationEntities = notificationEntities;
        this.informationEntities = informationEntities;
        this.forcePopupEntities = forcePopupEntities;
        this.nativeAdEntities = nativeAdEntities;
        this.adVideoEntity = adVideoEntity;
        this.mDataImageTopEntity = mDataImageTopEntity;
        this.mDataRankingTypePachinko = dataRankingTypePachinko;
        this.mDataRankingTypeSlotA = dataRankingTypeSlotA;
        this.mDataRankingTypeSlotAT = dataRankingTypeSlotAT;
    }


    /**
     * Leaves every non-ranking source null, so an instance built here can serve getHomeRanking but
     * not getDataHomeScreen.
     */
    public HomeScreenEntity(RankingListEntity dataRankingTypePachinko, RankingListEntity dataRankingTypeSlotA, RankingListEntity dataRankingTypeSlotAT) {
        this.mDataRankingTypePachinko = dataRankingTypePachinko;
        this.mDataRankingTypeSlotA = dataRankingTypeSlotA;
        this.mDataRankingTypeSlotAT = dataRankingTypeSlotAT;
    }

    /**
     * Builds the rows in a fixed order: top image (type 0), notifications, information, the group
     * ad (9) when it has an image URL, center ads, the ranking block (18), the food ad (19) when
     * the server setting has a food image, the video title and video (14, 15) when a thumbnail
     * exists, bottom ads, and a closing row (16). As a side effect, it sets view types on the
     * stored top image, group ad and ad video objects.
     */
    public List<SectionEntity> getDataHomeScreen(Context context) {
        List<SectionEntity> items = new ArrayList<>();
        // Creates an empty top-image entity when none was given, so the first row is always
        // present at index 0. The new object is kept in the field and reused on later calls.
        if (mDataImageTopEntity == null) {
            mDataImageTopEntity = new DataImageTopEntity();
        }
        mDataImageTopEntity.setViewType(0);
        items.add(0, mDataImageTopEntity);

        items.addAll(notificationEntities.getDataNotification());
        items.addAll(informationEntities.getDataInformation(context));
        // With no group ad, or one whose image URL is empty, no row is added here and the center
        // ads follow the information rows directly.
        NativeAdEntity groupAds = nativeAdEntities.getGroup_ads();
        if (null != groupAds) {
            if (!StringUtil.isEmpty(groupAds.getImg_url())) {
                groupAds.setViewType(9);
                items.add(groupAds);
            }
        }
        items.addAll(nativeAdEntities.getCenterNatiAd());

        //ranking Data
        DataRankingTopEntity dataRankingTopEntity = new DataRankingTopEntity(mDataRankingTypePachinko, mDataRankingTypeSlotA, mDataRankingTypeSlotAT);
        dataRankingTopEntity.setViewType(18);
        items.add(dataRankingTopEntity);

        //food
        SettingEntity settingEntity = AppUser.getInstance().getSettingFromServer(context);
        if (!TextUtils.isEmpty(settingEntity.getFood().getImage())) {
            FoodAdsEntity foodEntity = new FoodAdsEntity();
            foodEntity.setViewType(19);
            foodEntity.setmSettingEnity(settingEntity);
            items.add(foodEntity);
        }

        List<AdVideoEntity> adVideoEntities = getDataAdVideo();
        items.addAll(adVideoEntities);

        items.addAll(nativeAdEntities.getBottomNativeAd());
        // A plain SectionEntity with view type 16 always ends the list.
        SectionEntity homeEntity = new SectionEntity();
        homeEntity.setViewType(16);
        items.add(homeEntity);
        return items;
    }

    /**
     * Returns only the ranking block, tagged 18 like its row in getDataHomeScreen, so it also
     * works on an instance from the three-ranking constructor.
     */
    public SectionEntity getHomeRanking(){
        DataRankingTopEntity dataRankingTopEntity = new DataRankingTopEntity(mDataRankingTypePachinko, mDataRankingTypeSlotA, mDataRankingTypeSlotAT);
        dataRankingTopEntity.setViewType(18);
        return dataRankingTopEntity;
    }

    // Title row followed by the video row; empty when there is no thumbnail
    private List<AdVideoEntity> getDataAdVideo() {
        List<AdVideoEntity> itemVideo = new ArrayList<>();
        // adVideoEntity must be non-null here. An empty thumbnail URL yields an empty list, so
        // neither the title row nor the video row appears.
        if (StringUtil.isEmpty(adVideoEntity.getThumbnail_url())) {
            return itemVideo;
        }
        // The local name hides the field, which is why the stored object is reached through this.
        // The new blank entity becomes the title row (14) and the stored field becomes the video
        // row (15).
        AdVideoEntity adVideoEntity = new AdVideoEntity();
        adVideoEntity.setViewType(14);
        itemVideo.add(adVideoEntity);
        this.adVideoEntity.setViewType(15);
        itemVideo.add(this.adVideoEntity);
        return itemVideo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five sources in this order, with no BaseEntity state. newArrival, the top image and
     * the ranking lists are not written, so they are null on an instance rebuilt from a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.notificationEntities, flags);
        dest.writeParcelable(this.informationEntities, flags);
        dest.writeParcelable(this.forcePopupEntities, flags);
        dest.writeParcelable(this.nativeAdEntities, flags);
        dest.writeParcelable(this.adVideoEntity, flags);
    }

    /**
     * Reads the five sources in write order, each with its own class's loader.
     */
    protected HomeScreenEntity(Parcel in) {
        this.notificationEntities = in.readParcelable(NotificationEntities.class.getClassLoader());
        this.informationEntities = in.readParcelable(InformationEntities.class.getClassLoader());
        this.forcePopupEntities = in.readParcelable(ForcePopupEntities.class.getClassLoader());
        this.nativeAdEntities = in.readParcelable(NativeAdEntities.class.getClassLoader());
        this.adVideoEntity = in.readParcelable(AdVideoEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeScreenEntity> CREATOR = new Parcelable.Creator<HomeScreenEntity>() {
        @Override
        public HomeScreenEntity createFromParcel(Parcel source) {
            return new HomeScreenEntity(source);
        }

        @Override
        public HomeScreenEntity[] newArray(int size) {
            return new HomeScreenEntity[size];
        }
    };

}
