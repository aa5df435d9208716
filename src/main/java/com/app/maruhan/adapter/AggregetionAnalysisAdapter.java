/*
 * Fills each row of an aggregation-analysis list from a list of AggregationAnalysisEntity.
 * onCreateViewHolder inflates the row and caches colours and placeholder names. onBindViewHolder
 * then sets a title and fills a stats table and a net total from the entity's ChartAnalysisEntity.
 * The analysis type passed to the constructor picks which name becomes the title, and when it is 5
 * it hides the arrow and stops clicks from reaching the listener. Each table cell shows its label
 * and value only when the matching has-key flag on the chart entity is set.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.AggregationAnalysisEntity;
import com.app.maruhan.model.ChartAnalysisEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;

import java.util.List;

public class AggregetionAnalysisAdapter extends RecyclerView.Adapter<AggregetionAnalysisAdapter.VideosHolder> {
    private List<AggregationAnalysisEntity> mAggregationAnalysisEntity = null;
    /**
     * Text colours for the total: mColor0 for a zero or missing total, mColor1 for a positive one
     * and mColor2 for a negative one; all three are read from resources in onCreateViewHolder,
     * which RecyclerView runs before any bind that uses them.
     */
    private int mColor0;
    private int mColor1;
    private int mColor2;
    private RecyclerViewOnListener mRecyclerViewOnListener;
    /**
     * Selects the title source (3 hall name, 4 maker name, any other value machine name); the
     * value 5 also hides the next arrow and blocks item clicks.
     */
    private int mTypeAnalysis;
    /**
     * Placeholder texts that replace an empty hall, machine or maker name in the title, loaded
     * from string resources together with the colours.
     */
    private String mNoShopName;
    private String mNoMachineName;
    private String mNoMakerName;

    public AggregetionAnalysisAdapter(List<AggregationAnalysisEntity> list, RecyclerViewOnListener recyclerViewListener,
                                      int typeAnalysis) {
        mAggregationAnalysisEntity = list;
        mRecyclerViewOnListener = recyclerViewListener;
        mTypeAnalysis = typeAnalysis;
    }

    @Override
    public AggregetionAnalysisAdapter.VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_aggregation_analysis_item, parent, false);
        // These values are read again for every new holder; with the same resources the fields
        // simply keep the same values.
        mColor0 = itemView.getContext().getResources().getColor(R.color.warmGrey);
        mColor1 = itemView.getContext().getResources().getColor(R.color.chart_text);
        mColor2 = itemView.getContext().getResources().getColor(R.color.cerise);
        mNoShopName = itemView.getContext().getResources().getString(R.string.no_shop_name);
        mNoMachineName = itemView.getContext().getResources().getString(R.string.machine_name);
        mNoMakerName = itemView.getContext().getResources().getString(R.string.not_maker_name);
        return new VideosHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AggregetionAnalysisAdapter.VideosHolder holder, int position) {
        // The position indexes straight into the list, so the list must not change size without
        // the adapter being notified.
        AggregationAnalysisEntity aggregationAnalysisEntity = mAggregationAnalysisEntity.get(position);
        holder.mTextViewTitle.setText(getTextTitle(aggregationAnalysisEntity));
        // The title comes from the aggregation entity itself, while every table value and the
        // total come from its nested chart entity.
        updateDataTable(holder, aggregationAnalysisEntity.getAggregation());
    }

    /**
     * Each of these three helpers falls back to its placeholder when StringUtil.isEmpty reports
     * the name as empty.
     */
    private String getHallName(String hallName) {
        return StringUtil.isEmpty(hallName) ? mNoShopName : hallName;
    }

    private String getMakerName(String makerName) {
        return StringUtil.isEmpty(makerName) ? mNoMakerName : makerName;
    }

    private String getMachineName(String machineName) {
        return StringUtil.isEmpty(machineName) ? mNoMachineName : machineName;
    }

    /**
     * For example, with mTypeAnalysis 4 and an empty maker name the title is the mNoMakerName
     * placeholder; with 3 the hall name is used even if a machine name is present.
     */
    private String getTextTitle(AggregationAnalysisEntity aggregationAnalysisEntity) {
        return mTypeAnalysis == 3 ? getHallName(aggregationAnalysisEntity.getHall_name()) :
            mTypeAnalysis == 4 ? getMakerName(aggregationAnalysisEntity.getMaker_name()) :
                getMachineName(aggregationAnalysisEntity.getMachine_name());
    }

    /**
     * Treats a missing amount as 0, so a total can still be computed when only one of profit and
     * pay is present.
     */
    private int getPrice(Integer price) {
        return price == null ? 0 : price;
    }

    private String getString(Context context, int id) {
        return context.getString(id);
    }

    private void updateDataTable(AggregetionAnalysisAdapter.VideosHolder holder, ChartAnalysisEntity chartAnalysisEntity) {
        updateItemTable(holder.mTextViewGameCount, chartAnalysisEntity.getGame_count(),
            chartAnalysisEntity.isHas_key_game_count());

        // The average profit is rounded to the nearest whole number before formatting, e.g. 12.5
        // becomes 13 and 12.4 becomes 12; a null average stays null and leaves the cell blank.
        updateItemTable(holder.mTextViewGameCountAverageMonth,
            (chartAnalysisEntity.getAverage_profit() == null ? null : (int)Math.round(chartAnalysisEntity.getAverage_profit()))
            , chartAnalysisEntity.isHas_key_average_profit());

        updateItemTable(holder.mTextViewMaxPay, chartAnalysisEntity.getMax_pay(), chartAnalysisEntity.isHas_key_max_pay());

        updateItemTable(holder.mTextViewMaxProfit, chartAnalysisEntity.getMax_profit(), chartAnalysisEntity.isHas_key_max_profit());

        updateItemTable(holder.mTextViewWinningRate, chartAnalysisEntity.getWinning_rate(), chartAnalysisEntity.isHas_key_winning_rate());

        updateItemTable(holder.mTextViewWinningCount, chartAnalysisEntity.getWinning_count(), chartAnalysisEntity.isHas_key_winning_count());

        updateItemTable(holder.mTextViewLosingCount, chartAnalysisEntity.getLosing_count(), chartAnalysisEntity.isHas_key_losing_count());

        updateItemTable(holder.mTextViewDrawCount, chartAnalysisEntity.getDraw_count(), chartAnalysisEntity.isHas_key_draw_count());

        // A total exists only when at least one total key flag is set and at least one total
        // amount is non-null; otherwise priceTotal stays null.
        Integer priceTotal = null;
        if ((chartAnalysisEntity.isHas_key_total_pay() || chartAnalysisEntity.isHas_key_total_profit()) &&
            (chartAnalysisEntity.getTotal_pay() != null || chartAnalysisEntity.getTotal_profit() != null)) {
            // Net total is profit minus pay, e.g. profit 5000 and pay 3000 gives 2000, while pay
            // 3000 with no profit gives -3000.
            priceTotal = getPrice(chartAnalysisEntity.getTotal_profit()) - getPrice(chartAnalysisEntity.getTotal_pay());
        }
        // With no total, the row shows the none_total text in the neutral colour at the large size
        // instead of a number.
        if (priceTotal == null) {
            holder.mTextViewPrice.setText(getString(holder.mTextViewPrice.getContext(), R.string.none_total));
            holder.mTextViewPrice.setTextColor(mColor0);
            holder.mTextViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                holder.mTextViewPrice.getContext().getResources().getDimension(R.dimen.text_size_large));
        } else {
            holder.mTextViewPrice.setText(Utils.formatPrice(priceTotal));
            // Zero uses the neutral colour, a gain mColor1 and a loss mColor2, shown at the
            // extra-large size.
            holder.mTextViewPrice.setTextColor(priceTotal == 0 ? mColor0 : priceTotal > 0 ? mColor1 : mColor2);
            holder.mTextViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                holder.mTextViewPrice.getContext().getResources().getDimension(R.dimen.text_size_xxlarge));
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift for
        // type 5.
        holder.mImageViewNext.setVisibility(mTypeAnalysis == 5 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows or hides the first child of the text view's parent, which must be a LinearLayout. When
     * shown, a non-null number goes through Utils.formatPrice and a null one leaves the text
     * blank. When hidden, the text is cleared so a recycled row keeps no old value. The flag is
     * unboxed, so it must not be null.
     */
    private void updateItemTable(TextView textView, Integer number, Boolean checkVisibility) {
        if (checkVisibility) {
            ((LinearLayout)textView.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
            textView.setText(number == null ? "" : Utils.formatPrice(number));
        } else {
            ((LinearLayout)textView.getParent()).getChildAt(0).setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    /**
     * Same as the Integer version, but a present value is formatted with
     * Utils.toPercentageAnalysis; Java picks between the two overloads by the static type of the
     * value passed in.
     */
    private void updateItemTable(TextView textView, Float number, Boolean checkVisibility) {
        if (checkVisibility) {
            ((LinearLayout)textView.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
            textView.setText(number == null ? "" : Utils.toPercentageAnalysis(number));
        } else {
            ((LinearLayout)textView.getParent()).getChildAt(0).setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mAggregationAnalysisEntity.size();
    }

    /**
     * Looks up every view of the row once, so binding does no further findViewById calls.
     */
    class VideosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTextViewTitle;
        private TextView mTextViewPrice;
        private TextView mTextViewGameCount;
        private TextView mTextViewGameCountAverageMonth;
        private TextView mTextViewMaxPay;
        private TextView mTextViewMaxProfit;
        private TextView mTextViewWinningRate;
        private TextView mTextViewWinningCount;
        private TextView mTextViewLosingCount;
        private TextView mTextViewDrawCount;
        private ImageView mImageViewNext;
        private RelativeLayout mRelativeLayout;

        public VideosHolder(View itemView) {
            super(itemView);
            mTextViewTitle = itemView.findViewById(R.id.text_view_title);
            mTextViewPrice = itemView.findViewById(R.id.text_view_price);
            mTextViewGameCount = itemView.findViewById(R.id.text_view_game_count);
            mTextViewGameCountAverageMonth = itemView.findViewById(R.id.text_view_game_count_average_month);
            mTextViewMaxPay = itemView.findViewById(R.id.text_view_max_pay);
            mTextViewMaxProfit = itemView.findViewById(R.id.text_view_max_profit);
            mTextViewWinningRate = itemView.findViewById(R.id.text_view_winning_rate);
            mTextViewWinningCount = itemView.findViewById(R.id.text_view_winning_count);
            mTextViewLosingCount = itemView.findViewById(R.id.text_view_losing_count);
            mTextViewDrawCount = itemView.findViewById(R.id.text_view_draw_count);
            mImageViewNext = itemView.findViewById(R.id.image_view_next);
            mRelativeLayout = itemView.findViewById(R.id.relative_layout_header);
            // The whole row is clickable, and onClick decides whether the click is passed on.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position even after items move.
            if (mRecyclerViewOnListener != null && mTypeAnalysis != 5) {
                mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), v);
            }
        }
    }
}
