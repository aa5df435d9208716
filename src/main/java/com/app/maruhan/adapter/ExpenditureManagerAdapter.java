/*
 * Lists revenue entries by day. Each row shows a formatted date and a nested RecyclerView of that
 * day's hall records, driven by HallInfoAdapter. With isOnlyOne true the adapter reports a single
 * item and binds position 0 without side margins; otherwise it binds every entry with 5dp side
 * margins. The raw date string is stored as the date view's tag so the add button can pass it to
 * DialogRevenue.ins.addHallInfo. Each holder implements ExpenditureManagerListener and hands
 * itself to HallInfoAdapter, which lets the inner list switch the row to its empty state.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.dialog.DialogRevenue;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.model.RevenueEntity;
import com.app.maruhan.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class ExpenditureManagerAdapter extends RecyclerView.Adapter {
    private ArrayList<RevenueEntity> mRevenueEntities;
    private Context mContext;
    /**
     * When true, getItemCount returns 1, so the list must hold at least one entry or binding
     * position 0 fails.
     */
    private boolean mIsOnlyOne = false;

    public ExpenditureManagerAdapter(Context context, ArrayList<RevenueEntity> revenueEntities, boolean isOnlyOne) {
        mRevenueEntities = revenueEntities;
        mContext = context;
        mIsOnlyOne = isOnlyOne;
    }

    public interface ExpenditureManagerListener {
        void hideRecyclerView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_recycler_view_expenditure, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The two branches differ only in margins: the multi-row mode adds size_5dp on the left
        // and right, and the single-row mode uses none.
        if (mIsOnlyOne == false) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.size_5dp);
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.size_5dp);
            holder.itemView.setLayoutParams(layoutParams);
            Date date = DateTimeUtil.parseStringToDate3(mRevenueEntities.get(position).getDate());
            String dateInString = DateTimeUtil.parseStringDateTimeByJapan(date);
            holder.mDateTv.setText(dateInString);
            // The tag holds the unformatted date string, which onClick reads back and passes on
            // when adding a hall record.
            holder.mDateTv.setTag(mRevenueEntities.get(position).getDate());
            // This cast needs getHall_game_histories to return an ArrayList or null. Any other
            // List implementation throws ClassCastException here.
            ArrayList<HallInfoEntity> hallInfoEntityArrayList = (ArrayList<HallInfoEntity>) mRevenueEntities.get(position).getHall_game_histories();
            holder.setDataInRecyclerView(mRevenueEntities.get(position).getDate(), hallInfoEntityArrayList);
        } else {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(layoutParams);
            Date date = DateTimeUtil.parseStringToDate3(mRevenueEntities.get(position).getDate());
            String dateInString = DateTimeUtil.parseStringDateTimeByJapan(date);
            holder.mDateTv.setText(dateInString);
            holder.mDateTv.setTag(mRevenueEntities.get(position).getDate());
            ArrayList<HallInfoEntity> hallInfoEntityArrayList = (ArrayList<HallInfoEntity>) mRevenueEntities.get(position).getHall_game_histories();
            holder.setDataInRecyclerView(mRevenueEntities.get(position).getDate(), hallInfoEntityArrayList);

        }
    }

    @Override
    public int getItemCount() {

        // Example: with 5 entries and mIsOnlyOne true, only one row is shown; with it false, all 5
        // rows are shown.
        return mIsOnlyOne == true ? 1 : mRevenueEntities.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpenditureManagerListener {
        HallInfoAdapter mHallInfoAdapter;
        RecyclerView mRecyclerView;
        LinearLayoutManager mLayoutManager;
        MaruhanTextView mDateTv;
        View mEmptyDataDiv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mEmptyDataDiv = itemView.findViewById(R.id.empty_data_div);
            mDateTv = itemView.findViewById(R.id.date_tv);
            iniRecyclerView(itemView);
            View mBtnAdd = itemView.findViewById(R.id.btn_add);
            mBtnAdd.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_add:
                    DialogRevenue.ins.addHallInfo((String) mDateTv.getTag());
                    break;
            }
        }

        /**
         * A null or empty list shows the empty view and hides the inner list. Otherwise the
         * existing HallInfoAdapter is reused through setData, because a recycled holder may
         * already own one from another date.
         */
        public void setDataInRecyclerView(String date, ArrayList<HallInfoEntity> hallInfoEntityArrayList) {
            if (hallInfoEntityArrayList == null || hallInfoEntityArrayList.size() == 0) {
                mEmptyDataDiv.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                if (mHallInfoAdapter == null) {
                    // Passing this as the listener lets HallInfoAdapter call hideRecyclerView on
                    // this row.
                    mHallInfoAdapter = new HallInfoAdapter(mContext, date, hallInfoEntityArrayList, this);
                    mRecyclerView.setAdapter(mHallInfoAdapter);
                } else {
                    mHallInfoAdapter.setData(date, hallInfoEntityArrayList);
                }

                mEmptyDataDiv.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        private void iniRecyclerView(View view) {
            //RecyclerView
            mRecyclerView = view.findViewById(R.id.my_recycler_view);
            // setHasFixedSize lets the inner list skip measuring itself again when its contents
            // change.
            mRecyclerView.setHasFixedSize(true);
            // use a linear layout manager
            mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
        }

        @Override
        public void hideRecyclerView() {
            // isShown is true only when the empty view and all of its ancestors are visible and
            // attached, so the switch is skipped when that view is already on screen.
            if (mEmptyDataDiv.isShown()) {
                return;
            }
            mEmptyDataDiv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
