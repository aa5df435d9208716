/*
 * Fills a RecyclerView with RankingEntity rows, colouring each one by getRankingTop: values 1, 2
 * and 3 get their own background and badge colours with white text, and any other value shares a
 * fourth style. onBindViewHolder writes the ranking, model name, date, hall name, machine number,
 * formatted max profit and image into views that RankingTopHolder looks up once at creation. An
 * empty hall name or machine number is replaced by a grey placeholder. A tap reports the holder's
 * adapter position to the optional RecyclerViewOnListener.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

/***********************************************************************************************************************
 * ランキング上位の一覧を表示し、順位(1〜3位とそれ以外)ごとに異なる配色を付けるAdapter;
 ***********************************************************************************************************************/
public class RankingTopAdapter extends RecyclerView.Adapter<RankingTopAdapter.RankingTopHolder> {

    /**
     * Taken from the constructor as the caller's own reference; it must be non-null because
     * getItemCount reads its size.
     */
    private List<RankingEntity> mRankingEntityList = null;
    /* Listener */
    private RecyclerViewOnListener mRecyclerViewOnListener;

    public RankingTopAdapter(List<RankingEntity> mRankingEntityList, RecyclerViewOnListener mRecyclerViewOnListener) {
        this.mRankingEntityList = mRankingEntityList;
        this.mRecyclerViewOnListener = mRecyclerViewOnListener;
    }

    @NonNull
    @Override
    public RankingTopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_top_ranking_item, parent, false);
        return new RankingTopHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingTopHolder holder, int position) {
        final RankingEntity data = mRankingEntityList.get(position);
        // The shown number comes from getRanking, while the colour choice below uses
        // getRankingTop, so the two values can differ.
        holder.mTextViewRankingOrder.setText(String.valueOf(data.getRanking()));

        Context context = holder.itemView.getContext();
        int itemWeight = data.getRankingTop();
        // For example, getRankingTop of 2 gives the type 2 background and badge with white text,
        // while 0, 4 or any other value falls to the default case with the type 4 colours and
        // greyishBrown text.
        switch (itemWeight) {
            case 1: {
                // Each case sets all three properties, because a recycled holder keeps the colours
                // of the row it showed before and every one must be overwritten.
                holder.itemView.setBackgroundResource(R.color.ranking_top_item_type_1_background);
                holder.mTextViewRankingOrder.setBackgroundResource(R.color.ranking_top_item_type_1_ranking);
                holder.mTextViewRankingOrder.setTextColor(Color.WHITE);
                break;
            }
            case 2: {
                holder.itemView.setBackgroundResource(R.color.ranking_top_item_type_2_background);
                holder.mTextViewRankingOrder.setBackgroundResource(R.color.ranking_top_item_type_2_ranking);
                holder.mTextViewRankingOrder.setTextColor(Color.WHITE);
                break;
            }
            case 3: {
                holder.itemView.setBackgroundResource(R.color.ranking_top_item_type_3_background);
                holder.mTextViewRankingOrder.setBackgroundResource(R.color.ranking_top_item_type_3_ranking);
                holder.mTextViewRankingOrder.setTextColor(Color.WHITE);
                break;
            }
            default: {
                holder.itemView.setBackgroundResource(R.color.ranking_top_item_type_4_background);
                holder.mTextViewRankingOrder.setBackgroundResource(R.color.ranking_top_item_type_4_ranking);
                holder.mTextViewRankingOrder.setTextColor(ContextCompat.getColor(context, R.color.greyishBrown));
            }
        }
        holder.mTextViewModelName.setText(data.getModelName());
        holder.mTextViewDate.setText(data.getDate());

        // A hall name that StringUtil treats as empty is shown as the private_hall string in grey;
        // a real name is shown in black. Both colours are set, so recycled rows never keep the
        // wrong one.
        if (StringUtil.isEmpty(data.getHallName())) {
            holder.mTextViewHallName.setText(holder.mTextViewHallName.getContext().getResources().getString(R.string.private_hall));
            holder.mTextViewHallName.setTextColor(
                holder.mTextViewHallName.getContext().getResources().getColor(R.color.gray_text_8c));
        } else {
            holder.mTextViewHallName.setText(data.getHallName());
            holder.mTextViewHallName.setTextColor(
                holder.mTextViewHallName.getContext().getResources().getColor(R.color.black_text));
        }

        // A missing machine number is shown as "----" in grey, a present one in black.
        if (StringUtil.isEmpty(data.getMachineNumber())) {
            holder.mTextViewMachineNumber.setText("----");
            holder.mTextViewMachineNumber.setTextColor(
                holder.mTextViewHallName.getContext().getResources().getColor(R.color.gray_text_8c));
        } else {
            holder.mTextViewMachineNumber.setText(data.getMachineNumber());
            holder.mTextViewMachineNumber.setTextColor(
                holder.mTextViewHallName.getContext().getResources().getColor(R.color.black_text));

        }

        // The raw max profit goes through Utils.formatPrice before it is displayed.
        holder.mTextViewMaxProfit.setText(Utils.formatPrice(data.getMaxProfit()));
        // An empty URL becomes null, because Picasso rejects an empty path but accepts null, which
        // cancels any earlier request for this reused image view and shows the placeholder.
        String url = StringUtil.isEmpty(data.getImgUrl()) ? null : data.getImgUrl();
        Picasso.get().load(url).into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mRankingEntityList.size();
    }


    /**
     * Holds the row's views so that binding does not repeat the findViewById lookups, and forwards
     * taps on the whole row to the adapter's listener.
     */
    class RankingTopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /*ランキング順位*/
        private TextView mTextViewRankingOrder;

        /*モデル名*/
        private TextView mTextViewModelName;

        /*ホール名*/
        private TextView mTextViewHallName;

        /*日付*/
        private TextView mTextViewDate;

        /*台番号*/
        private TextView mTextViewMachineNumber;

        /*最大出玉*/
        private TextView mTextViewMaxProfit;

        /*イメージ*/
        private ImageView mImageView;

        /**
         * All seven views are found once here, and the whole row root becomes clickable.
         */
        public RankingTopHolder(View view) {
            super(view);
            mTextViewRankingOrder = view.findViewById(R.id.ranking_order);
            mTextViewModelName = view.findViewById(R.id.txt_model_name);
            mTextViewHallName = view.findViewById(R.id.tv_hall_name);
            mTextViewDate = view.findViewById(R.id.txt_date);
            mTextViewMachineNumber = view.findViewById(R.id.machine_number);
            mTextViewMaxProfit = view.findViewById(R.id.max_profit);
            mImageView = view.findViewById(R.id.image_view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, taps do nothing.
            if (mRecyclerViewOnListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
                // removed or the adapter is updating, and that value is passed through to the
                // listener as it is.
                mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), v);
            }
        }
    }

    class TargetImage implements Target {
        private ImageView mImageView;
        private Boolean mHasLink;

        public TargetImage(ImageView mImageView, Boolean mHasLink) {
            this.mImageView = mImageView;
            this.mHasLink = mHasLink;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (mHasLink) {
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            mImageView.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImageView.setImageDrawable(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }


}
