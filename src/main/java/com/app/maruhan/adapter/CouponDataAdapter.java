/*
 * Displays coupon cards. Each card shows a type-dependent label with optional text, a validity
 * date range, a coming-soon overlay for non-public coupons, and a photo loaded through Glide. The
 * constructor computes one photo height from Utils.appWidth minus a 16dp dimension, and every
 * holder applies that height to its photo container. processPhoto chooses one of three Glide
 * requests (web URL, local file path or GIF), and each request hides the progress view on success
 * and on failure. setData swaps the list and rebinds every row.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.custom.GlideApp;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.CouponEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CouponDataAdapter extends RecyclerView.Adapter<CouponDataAdapter.ViewHolder> {

    private List<CouponEntity> couponList;
    private RecyclerViewOnListener mRecyclerViewOnListener;
    private Context mContext;
    /**
     * Shared by all holders. For example, if Utils.appWidth is 1080 and size_16dp resolves to 48
     * px, every photo container is 1032 px high.
     */
    private int mHeightPhoto;

    public CouponDataAdapter(Context context, List<CouponEntity> couponEntityList, RecyclerViewOnListener mrRecyclerViewOnListener) {
        this.mContext = context;
        this.couponList = couponEntityList;
        this.mRecyclerViewOnListener = mrRecyclerViewOnListener;
        int paddingLeft = (int) context.getResources().getDimension(R.dimen.size_16dp);
        mHeightPhoto = Utils.appWidth - paddingLeft;
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged rebinds every visible row,
     * whatever changed.
     */
    public void setData(List<CouponEntity> couponEntityList) {
        this.couponList = couponEntityList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CouponEntity data = couponList.get(i);

        // The row height is reset to wrap content on every bind, so a recycled view does not keep
        // a fixed height from an earlier layout.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        viewHolder.itemView.setLayoutParams(params);
        // Type 1 shows the coupon label and hides the text, and any other type shows the food
        // label with its text. Both branches set visibility because recycled holders carry the
        // previous row's state.
        if (data.getType() == 1) {
            viewHolder.tvLabel.setText(mContext.getString(R.string.coupon_lbl));
            viewHolder.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvLabel.setText(mContext.getString(R.string.food_lbl));
            viewHolder.tvContent.setText(data.getText());
            viewHolder.tvContent.setVisibility(View.VISIBLE);
        }
        // The open date is always formatted. Its time part depends on what parseStringToDate3 and
        // parseStringToDateType8 accept and produce.
        Date dt = DateTimeUtil.parseStringToDate3(data.getValidOpenDate());
        String beforeTomorrow = DateTimeUtil.parseStringToDateType8(dt);
        String tomorrow = "";
        // With a close date the card shows "open~close" together with expire_infinity. Without one
        // it shows only the open date together with expire_today.
        if (!TextUtils.isEmpty(data.getValidCloseDate())) {
            dt = DateTimeUtil.parseStringToDate3(data.getValidCloseDate());
            tomorrow = DateTimeUtil.parseStringToDateType8(dt);
            viewHolder.tvDateExpire.setText(beforeTomorrow + "~" + tomorrow);
            viewHolder.tvExpire.setText(R.string.expire_infinity);
        } else {
            viewHolder.tvDateExpire.setText(beforeTomorrow);
            viewHolder.tvExpire.setText(R.string.expire_today);
        }
        // The overlay is shown for non-public coupons and hidden otherwise. Both cases are set
        // explicitly because holders are reused.
        if (data.isPublic()) viewHolder.comingSoon.setVisibility(View.GONE);
        else viewHolder.comingSoon.setVisibility(View.VISIBLE);

        viewHolder.processPhoto(mContext, data.getImageURL());
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        MaruhanTextView tvLabel;
        MaruhanTextView tvExpire;
        MaruhanTextView tvDateExpire;
        MaruhanTextView tvContent;
        GifImageView photo;
        View photoDiv;
        View progressBar;
        ImageView comingSoon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvExpire = itemView.findViewById(R.id.tv_expire);
            tvDateExpire = itemView.findViewById(R.id.tv_date_expire);
            tvContent = itemView.findViewById(R.id.tv_content_coupon);
            photo = itemView.findViewById(R.id.photo_iv);
            progressBar = itemView.findViewById(R.id.photo_progress);
            photoDiv = itemView.findViewById(R.id.photo_div);
            // This cast requires photo_div to sit inside a LinearLayout in item_coupon, or the
            // holder throws ClassCastException when it is created.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) photoDiv.getLayoutParams();
            params1.height = mHeightPhoto;
            photoDiv.setLayoutParams(params1);
            comingSoon = itemView.findViewById(R.id.blur_coming_soon);
        }

        /**
         * The GIF branch is chosen only when the URL is non-empty and contains ".gif" in any case,
         * anywhere in the string. For example "A.GIF" and "x.gif?size=2" both take it, while
         * "x.png" and an empty value do not.
         */
        public void processPhoto(Context context, String imageURL) {
            if (StringUtil.isEmpty(imageURL) || !imageURL.toLowerCase().contains(".gif")) {
                // A non-null string matching Patterns.WEB_URL is loaded as a remote URL. A null
                // value, or any string that does not match, falls through to the file branch.
                if (imageURL != null && Patterns.WEB_URL.matcher(imageURL).matches()) {
                    GlideApp.with(context).load(StringUtil.isEmpty(imageURL) ? null : imageURL)
                            .error(R.drawable.noimage_nyan2)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide still place the loaded drawable,
                                    // or the error drawable, into the photo view. The progress
                                    // view is hidden in both outcomes.
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(photo);
                } else {//local storage
                    // A non-empty value is treated as a file path. An empty or null value passes
                    // null to Glide, and no file is read.
                    GlideApp.with(context).load(!StringUtil.isEmpty(imageURL) ? new File(imageURL) : null)
                            .error(R.drawable.noimage_nyan2)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(photo);


                }
            } else {
                // GIF URLs are decoded as animated GIFs, and DiskCacheStrategy.ALL keeps both the
                // source data and the decoded resource on disk.
                GlideApp.with(context).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(StringUtil.isEmpty(imageURL) ? null : imageURL)
                        .error(R.drawable.noimage_nyan2)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(photo);
            }
        }
    }
}
