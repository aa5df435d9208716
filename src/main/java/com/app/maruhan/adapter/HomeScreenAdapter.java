/*
 * Drives the home screen's single mixed RecyclerView from a flat list of SectionEntity rows, where
 * each row's own getViewType value picks the layout inflated in onCreateViewHolder and the entity
 * cast used in onBindViewHolder. View holders fill their rows through data binding or Glide and
 * forward taps to the OnItemClick callback as an adapter position plus a click code; most codes
 * equal the row's view type, and 17 is added for the secondary information link. When the callback
 * is a HomeFragment, its child FragmentManager is kept and handed to the ranking row, whose
 * returned view pager id is stored for getIdViewPager. The list is stored by reference, so the
 * caller owns its contents and must notify the adapter after changing it.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.custom.GlideApp;
import com.app.maruhan.customview.ImageThumnailNativeAd;
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenInformationItemLargeBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenInformationItemSmallBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenMovieItemBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNativeAdBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNewArrivalItemBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNotificationBinding;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenRankingItemBinding;
import com.app.maruhan.model.AdVideoEntity;
import com.app.maruhan.model.DataImageTopEntity;
import com.app.maruhan.model.DataRankingTopEntity;
import com.app.maruhan.model.FoodAdsEntity;
import com.app.maruhan.model.ImageTopEntity;
import com.app.maruhan.model.InformationEntity;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.NativeAdEntity;
import com.app.maruhan.model.NotificationEntity;
import com.app.maruhan.model.SectionEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Click code sent by NotificationHeader taps; it has the same value as the notification header
     * view type.
     */
    private final static int HEADER_NOTIFICATION = 0;
    /**
     * Rows in display order; for each row the class must match the cast that onBindViewHolder
     * applies for its view type, e.g. a type 11 row must be a MachineEntity, or binding throws
     * ClassCastException.
     */
    private List<SectionEntity> data;
    /**
     * Receives every click forwarded by the view holders below.
     */
    private OnItemClick item;
    /**
     * Stays null when the callback is not a HomeFragment, and mFragmentManager then stays null
     * too, so ranking rows get nulls in that case.
     */
    private HomeFragment mHomeFragment;
    private FragmentManager mFragmentManager;
    /**
     * Holds -1 until a ranking row with data is bound; RankingViewHolder writes it and
     * getIdViewPager reads it, and the latest ranking bind overwrites it.
     */
    private int mIdViewPager = -1;

    public HomeScreenAdapter(List<SectionEntity> data, OnItemClick item) {
        this.data = data;
        this.item = item;
        // Only a HomeFragment callback supplies the child FragmentManager that the ranking view
        // needs for its pager.
        if (item instanceof HomeFragment) {
            mHomeFragment = (HomeFragment) item;
            mFragmentManager = mHomeFragment.getChildFragmentManager();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Used by the data-binding cases; the plain-view cases create an equivalent inflater from
        // the same parent context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Handled view types are 0 to 16, 18 and 19; 17 is never a view type here and appears only
        // as a click code.
        switch (viewType) {
            case 0: // notification header
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_notification_header, parent, false);
                // Holds the top GIF image and the frame that reports header clicks.
                return new NotificationHeader(view);
            case 1: // notification item
                ItemRecycleViewHomeScreenNotificationBinding itemRecycleViewNotification
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_notification, parent, false);
                return new NotificationItemViewHolder(itemRecycleViewNotification);
            case 2: // notification show more button
                View viewNoti = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_notification_button_show_more, parent, false);
                return new NotificationShowMoreViewHolder(viewNoti);
            case 3: // notification none data
                View viewNoneNoti = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_notification_none_data, parent, false);
                // Header, divider and none-data rows all share HeaderViewHolder, which binds
                // nothing; onBindViewHolder has no case for types 2, 3, 4, 8, 10, 12, 13, 14 or
                // 16, so those rows show their layout exactly as inflated.
                return new HeaderViewHolder(viewNoneNoti);
            case 4: // information header
                View viewInf = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_information_header, parent, false);
                return new HeaderViewHolder(viewInf);
            case 5: // large information item
                ItemRecycleViewHomeScreenInformationItemLargeBinding itemRecycleViewInformationItemLargeBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_information_item_large, parent, false);
                return new LargeInformationViewHolder(itemRecycleViewInformationItemLargeBinding);
            case 6: // small information item
                ItemRecycleViewHomeScreenInformationItemSmallBinding itemRecycleViewInformationItemSmallBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_information_item_small, parent, false);
                return new SmallInformationViewHolder(itemRecycleViewInformationItemSmallBinding);
            case 7: // information show more
                View viewBthInf = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_information_show_more, parent, false);
                return new InformationShowMoreViewHolder(viewBthInf);
            case 8: // information none data
                View viewInfNoneData = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_information_none_data, parent, false);
                return new HeaderViewHolder(viewInfNoneData);
            case 9: // native ad
                ItemRecycleViewHomeScreenNativeAdBinding itemRecycleViewNativeAdBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_native_ad, parent, false);
                return new NativeAdViewHolder(itemRecycleViewNativeAdBinding);
            case 10: // new arrival header
                View viewNewArrivalHeaderHomeScreen = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_new_arrival_header, parent, false);
                return new HeaderViewHolder(viewNewArrivalHeaderHomeScreen);
            case 11: // new arrival item
                ItemRecycleViewHomeScreenNewArrivalItemBinding itemRecycleViewNewArrivalItemHomeScreenBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_new_arrival_item, parent, false);
                return new NewArrivalViewHolder(itemRecycleViewNewArrivalItemHomeScreenBinding);
            case 12: // new arrival show more
                View viewNewArrivalShowMoreHomeScreen = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_new_arrival_show_more, parent, false);
                return new NewArrivalShowMoreViewHolder(viewNewArrivalShowMoreHomeScreen);
            case 13: // new arrival none data
                View viewNoneDataNewArrivalShowMoreHomeScreen = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_information_none_data, parent, false);
                // The new arrival none-data row reuses the information none-data layout rather
                // than a layout of its own.
                return new HeaderViewHolder(viewNoneDataNewArrivalShowMoreHomeScreen);
            case 14: // movie header
                View viewMovieHeaderHomeScreen = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_movie_header, parent, false);
                return new HeaderViewHolder(viewMovieHeaderHomeScreen);
            case 15: // movie item
                ItemRecycleViewHomeScreenMovieItemBinding ItemRecycleViewHomeScreenMovieItemBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_movie_item, parent, false);
                // Movie rows use VideoAdViewHolder and are bound from AdVideoEntity rows.
                return new VideoAdViewHolder(ItemRecycleViewHomeScreenMovieItemBinding);
            case 16: // red line above top ranking
                View viewTopRanking = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_red_line, parent, false);
                return new HeaderViewHolder(viewTopRanking);
            case 18: // ranking
                ItemRecycleViewHomeScreenRankingItemBinding ItemRecycleViewHomeScreenRankingItemBinding
                        = DataBindingUtil.inflate(inflater, R.layout.item_recycle_view_home_screen_ranking_item, parent, false);
                // The fragment reaches the ranking view once, at creation; the FragmentManager is
                // passed on each bind instead.
                return new RankingViewHolder(ItemRecycleViewHomeScreenRankingItemBinding, mHomeFragment);
            case 19: // food ad
                View viewFoodAd = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycle_view_home_screen_food_ad, parent, false);
                return new FoodAdsViewHolder(viewFoodAd);
            default:
                return null;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the row again, so the cast chosen below always agrees with the
        // holder created for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                // Each case casts data.get(position) to the entity class its view type implies.
                NotificationEntity myNotificationEntity = (NotificationEntity) data.get(position);
                ((NotificationItemViewHolder) holder).setResultItems(myNotificationEntity);
                break;
            case 5:
                InformationEntity mlargeInformationEntity = (InformationEntity) data.get(position);
                ((LargeInformationViewHolder) holder).setResultItems(mlargeInformationEntity);
                break;
            case 6:
                InformationEntity mSmallInformationEntity = (InformationEntity) data.get(position);
                ((SmallInformationViewHolder) holder).setResultItems(mSmallInformationEntity);
                break;
            case 7:
                // A show more row is itself an InformationEntity; isShowMore toggles only the
                // secondary text link, while the main button stays visible.
                InformationEntity mShowInformationEntity = (InformationEntity) data.get(position);
                InformationShowMoreViewHolder infShowMoreViewHolder = (InformationShowMoreViewHolder) holder;
                infShowMoreViewHolder.mTextViewShowMoreItemInformation
                        .setVisibility(mShowInformationEntity.isShowMore() ? View.VISIBLE : View.GONE);
                break;
            case 0:
                // The notification header row is bound from a DataImageTopEntity, and only the
                // first entry of its list is shown.
                DataImageTopEntity mDataImageTopEntity = (DataImageTopEntity) data.get(position);
                NotificationHeader notificationHeader = (NotificationHeader) holder;
                // A null or empty list skips the network load entirely; e.g. a list of three
                // images loads only the first URL.
                if (mDataImageTopEntity.getDatas() != null && mDataImageTopEntity.getDatas().size() > 0) {
                    // Glide is given the application context, so the request follows the
                    // application lifecycle rather than this view's; the default top image is
                    // shown if the URL fails to load.
                    Glide.with(notificationHeader.itemView.getContext().getApplicationContext())
                            .load(((ImageTopEntity) mDataImageTopEntity.getDatas().get(0)).getImage_url())
                            .apply(new RequestOptions().error(R.drawable.top_image_default))      // show error photo
                            .into(notificationHeader.mGifTopImageView);
                } else {
                    // With no image data, the default drawable is loaded straight into the GIF
                    // view.
                    Glide.with(notificationHeader.itemView.getContext().getApplicationContext())
                            .load(R.drawable.top_image_default)      // show error photo
                            .into(notificationHeader.mGifTopImageView);
                }
                break;
            case 9:
                NativeAdEntity myentity = (NativeAdEntity) data.get(position);
                ((NativeAdViewHolder) holder).setResultItem(myentity);
                break;
            case 11:
                MachineEntity myMachineEntity = (MachineEntity) data.get(position);
                ((NewArrivalViewHolder) holder).setResultItem(myMachineEntity);
                break;
            case 15:
                AdVideoEntity myVideoAd = (AdVideoEntity) data.get(position);
                ((VideoAdViewHolder) holder).setResultItem(myVideoAd);
                break;
            case 18:
                // The holder decides for itself whether the ranking data is worth pushing into the
                // view.
                DataRankingTopEntity myRankingEntity = (DataRankingTopEntity) data.get(position);
                ((RankingViewHolder) holder).setResultItem(mFragmentManager, myRankingEntity);
                break;
            case 19:
                FoodAdsEntity foodAdsEntity = (FoodAdsEntity) data.get(position);
                ((FoodAdsViewHolder) holder).setResultItem(foodAdsEntity);
                break;
            // Rows with static layouts need no binding and fall through here.
            default:
                break;
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One row per list entry; sections, headers and show more buttons are all entries in the
        // same list.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entity, not from the position, so reordering the list moves
        // whole rows together with their layouts.
        return data.get(position).getViewType();
    }

    /**
     * Binds one notification through data binding and reports taps with click code 1.
     */
    public class NotificationItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenNotificationBinding binding;

        public NotificationItemViewHolder(@NonNull ItemRecycleViewHomeScreenNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener sits on the inner item view, so taps outside it do nothing.
            binding.itemHomeNotification.setOnClickListener(this);
        }

        /**
         * executePendingBindings applies the new notification immediately, so a recycled row does
         * not briefly show the previous row's values.
         */
        public void setResultItems(NotificationEntity myNotification) {
            binding.setNotification(myNotification);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before the tap was handled; the value is passed on as is.
            item.onClick(getAdapterPosition(), 1);
        }
    }

    /**
     * Reports taps on the notification show more button with click code 2; the row carries no
     * bound data.
     */
    public class NotificationShowMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaruhanTextView btnShowMore;

        public NotificationShowMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            btnShowMore = itemView.findViewById(R.id.btn_show_more_notification);
            btnShowMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), 2);
        }
    }

    /**
     * Binds a large information row: text through data binding, image through Glide.
     */
    public class LargeInformationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenInformationItemLargeBinding binding;

        public LargeInformationViewHolder(@NonNull ItemRecycleViewHomeScreenInformationItemLargeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.itemRecycleViewInformation.setOnClickListener(this);
        }

        /**
         * After binding, the image is loaded separately; when StringUtil.isEmpty reports the URL
         * empty the placeholder is loaded directly, otherwise the URL is loaded with the same
         * placeholder as the error image.
         */
        public void setResultItems(InformationEntity informationEntity) {
            binding.setInformation(informationEntity);
            binding.executePendingBindings();
            if (!StringUtil.isEmpty(informationEntity.getImg_url())) {
                Glide.with(binding.imageView.getContext())
                        .load(informationEntity.getImg_url())
                        .apply(new RequestOptions().error(R.drawable.ic_no_image_home))      // show error photo
                        .into(binding.imageView);
            } else {
                Glide.with(binding.imageView.getContext())
                        .load(R.drawable.ic_no_image_home)
                        .into(binding.imageView);
            }
        }

        @Override
        public void onClick(View v) {
            // Large information taps report click code 5.
            item.onClick(getAdapterPosition(), 5);
        }
    }

    /**
     * Same binding and image handling as LargeInformationViewHolder, applied to the small
     * information layout.
     */
    public class SmallInformationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenInformationItemSmallBinding binding;

        public SmallInformationViewHolder(@NonNull ItemRecycleViewHomeScreenInformationItemSmallBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.itemRecycleViewSmallInformation.setOnClickListener(this);
        }

        public void setResultItems(InformationEntity informationEntity) {
            binding.setInformation(informationEntity);
            binding.executePendingBindings();
            if (!StringUtil.isEmpty(informationEntity.getImg_url())) {
                Glide.with(binding.imageView.getContext())
                        .load(informationEntity.getImg_url())
                        .apply(new RequestOptions().error(R.drawable.ic_no_image_home))      // show error photo
                        .into(binding.imageView);
            } else {
                Glide.with(binding.imageView.getContext())
                        .load(R.drawable.ic_no_image_home)
                        .into(binding.imageView);
            }
        }

        @Override
        public void onClick(View v) {
            // small items report the same click type as large ones
            item.onClick(getAdapterPosition(), 5);
        }
    }

    /**
     * Two separate views in one row report different click codes, so the callback can tell the
     * show more button from the show more link.
     */
    public class InformationShowMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaruhanButton btnShowMoreInformation;
        private TextView mTextViewShowMoreItemInformation;

        public InformationShowMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            btnShowMoreInformation = itemView.findViewById(R.id.btn_show_more_information);
            btnShowMoreInformation.setOnClickListener(this);

            mTextViewShowMoreItemInformation = itemView.findViewById(R.id.btn_show_more_item_information);
            mTextViewShowMoreItemInformation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The button reports 7; the secondary link reports 17, which is a click code only,
            // with no matching view type.
            if (v.getId() == R.id.btn_show_more_information) {
                item.onClick(getAdapterPosition(), 7);
            } else {
                item.onClick(getAdapterPosition(), 17);
            }
        }
    }

    /**
     * Binds a native ad entity and reports taps with click code 9.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenNativeAdBinding binding;

        public NativeAdViewHolder(@NonNull ItemRecycleViewHomeScreenNativeAdBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.itemNativeAd.setOnClickListener(this);
        }

        public void setResultItem(NativeAdEntity myentity) {
            binding.setNativeAd(myentity);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), 9);
        }
    }

    /**
     * Binds a movie row from an AdVideoEntity and reports taps with click code 15.
     */
    public class VideoAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenMovieItemBinding binding;

        public VideoAdViewHolder(@NonNull ItemRecycleViewHomeScreenMovieItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.itemVideoAd.setOnClickListener(this);
        }

        public void setResultItem(AdVideoEntity myVideoAd) {
            binding.setVideoAd(myVideoAd);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), 15);
        }
    }

    /**
     * Binds a new arrival machine row and reports taps with click code 11.
     */
    public class NewArrivalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenNewArrivalItemBinding binding;

        public NewArrivalViewHolder(@NonNull ItemRecycleViewHomeScreenNewArrivalItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.itemNewArrival.setOnClickListener(this);
        }

        public void setResultItem(MachineEntity myMachineEntity) {
            // Odd real positions get the alternate background: realPosition 3 gives 3 % 2 = 1 and
            // sets the flag, while 4 gives 0 and leaves it alone; a negative odd value such as -3
            // gives -1 and also sets it. The flag is written into the entity and is never reset to
            // false here.
            if (myMachineEntity.getRealPosition() % 2 != 0) {
                myMachineEntity.setSetBackground(true);
            }
            binding.setMachine(myMachineEntity);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), 11);
        }
    }

    /**
     * Reports taps on the new arrival show more button with click code 12.
     */
    public class NewArrivalShowMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MaruhanButton btnShowMoreNewArrival;

        public NewArrivalShowMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            btnShowMoreNewArrival = itemView.findViewById(R.id.btn_show_more_new_arrival);
            btnShowMoreNewArrival.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), 12);
        }
    }

    /**
     * Wraps the custom ranking view; it registers no click listener, so ranking rows never reach
     * OnItemClick.
     */
    public class RankingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewHomeScreenRankingItemBinding binding;

        public RankingViewHolder(@NonNull ItemRecycleViewHomeScreenRankingItemBinding itemView, HomeFragment mFragment) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The fragment is handed to the ranking view once, when the holder is created.
            binding.maruhanTopRanking.setHomeFragment(mFragment);
        }

        public void setResultItem(final FragmentManager mFragmentManager, DataRankingTopEntity myRankingEntity) {
            // Each of these three flags is true when its ranking list has at least one entry,
            // despite the Empty in its name.
            boolean isPachinkoEmpty = (myRankingEntity.getDataRankingTypePachinko().getRankingList().size() > 0);
            boolean isSlotAEmpty = (myRankingEntity.getDataRankingTypeSlotA().getRankingList().size() > 0);
            boolean isSlotATEmpty = (myRankingEntity.getDataRankingTypeSlotAT().getRankingList().size() > 0);
            // The view is updated when any of the three lists has entries, e.g. sizes 0, 0 and 2
            // still update it; when all are empty the view keeps what it showed before and
            // mIdViewPager is not changed.
            if (isPachinkoEmpty || isSlotAEmpty || isSlotATEmpty) {
                // The id returned by updateData is stored in the adapter-wide field that
                // getIdViewPager exposes.
                mIdViewPager = binding.maruhanTopRanking.updateData(mFragmentManager, myRankingEntity);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Shows the food ad image; no click listener is registered on this row.
     */
    public class FoodAdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageThumnailNativeAd mFoodImg;
        private View mItemView;

        public FoodAdsViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            mFoodImg = mItemView.findViewById(R.id.img_food_ad_center);
        }

        @Override
        public void onClick(View v) {

        }

        public void setResultItem(FoodAdsEntity foodAdsEntity) {
            // The image URL is read through the setting entity's food object; if loading fails,
            // the noimage_nyan2 drawable is shown instead.
            GlideApp.with(mItemView.getContext())
                    .load(foodAdsEntity.getmSettingEnity().getFood().getImage())
                    .error(R.drawable.noimage_nyan2)
                    .into(mFoodImg);
        }
    }

    /**
     * Returns -1 until a ranking row with at least one non-empty list has been bound.
     */
    public int getIdViewPager() {
        return mIdViewPager;
    }

    /**
     * Holder for rows whose layout needs no data.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the top image and forwards taps on its frame with HEADER_NOTIFICATION.
     */
    private class NotificationHeader extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FrameLayout frameLayout;
        private GifImageView mGifTopImageView;

        public NotificationHeader(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.notification_header);
            mGifTopImageView = itemView.findViewById(R.id.image_top_back_ground);
            frameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            item.onClick(getAdapterPosition(), HEADER_NOTIFICATION);
        }
    }

    /**
     * Implemented by the screen that owns this adapter: position is the adapter position and
     * typeView is the click code, one of 0, 1, 2, 5, 7, 9, 11, 12, 15 or 17.
     */
    public interface OnItemClick {
        void onClick(int position, int typeView);
    }
}
