/*
 * Shows each HallInfoEntity of one date as an ExpenditureItem and runs the delete of a record.
 * Edit hands the date and the bound record to DialogRevenue. Delete sends a remove request through
 * HallInfoEntityHandler with this adapter as delegate, and the reply comes back to onReceiveData
 * or an error callback. mDeleting links a request to its reply and blocks a second delete until a
 * callback clears it. After a successful delete, the day's RevenueEntity is rebuilt from the
 * records left (or is null) and passed to DialogRevenue.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.HallInfoEntityHandler;
import com.app.maruhan.dialog.DialogRevenue;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.model.RevenueEntity;
import com.app.maruhan.view.BaseFragment;
import com.app.maruhan.view.CalendarFragment;
import com.app.maruhan.view.ExpenditureItem;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The play records of one day, one ExpenditureItem per hall, inside a row of
 * ExpenditureManagerAdapter. Edit opens the balance input of the record; delete removes it on the
 * server and then from the day, whose new total goes back to DialogRevenue.
 */
public class HallInfoAdapter extends RecyclerView.Adapter<HallInfoAdapter.ViewHolder> implements APIClient.APIClientDelegation<JsonObject> {
    private Context mContext;
    private String mDate;
    /**
     * Held as given, not copied, so the removal below also changes the caller's list.
     */
    private ArrayList<HallInfoEntity> mHallInfoEntities;
    private ExpenditureManagerAdapter.ExpenditureManagerListener mListener;
    /**
     * The record whose delete request is waiting for a reply; null when none is.
     */
    private HallInfoEntity mDeleting;

    public HallInfoAdapter(Context context, String date, ArrayList<HallInfoEntity> hallInfoEntities,
                           ExpenditureManagerAdapter.ExpenditureManagerListener listener) {
        mContext = context;
        mDate = date;
        mHallInfoEntities = hallInfoEntities;
        mListener = listener;
    }

    /**
     * Swaps in another day; a delete reply arriving after this does not find its record and stops
     * at the position check.
     */
    public void setData(String date, ArrayList<HallInfoEntity> hallInfoEntities) {
        mDate = date;
        mHallInfoEntities = hallInfoEntities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpenditureItem item = new ExpenditureItem(mContext);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpenditureItem item = (ExpenditureItem) holder.itemView;
        item.setData(mHallInfoEntities.get(position));
        // getObj is read at tap time, so both runnables act on the record the recycled item holds
        // then; each bind replaces them.
        item.mEventEdit = new Runnable() {
            @Override
            public void run() {
                DialogRevenue.ins.updateHallInfo(mDate, item.getObj());
            }
        };
        item.mEventDelete = new Runnable() {
            @Override
            public void run() {
                deleteHallInfo(item.getObj());
            }
        };
    }

    @Override
    public int getItemCount() {
        return mHallInfoEntities == null ? 0 : mHallInfoEntities.size();
    }

    private void deleteHallInfo(HallInfoEntity hallInfo) {
        // One delete at a time; a second tap while waiting is ignored.
        if (mDeleting != null) {
            return;
        }
        mDeleting = hallInfo;
        DialogRevenue.ins.enableDeleteFlag();
        DialogRevenue.ins.showProgressDialog();
        new HallInfoEntityHandler(this).removeHallInfo(hallInfo.getId());
    }

    @Override
    public void onReceiveData(JsonObject data) {
        DialogRevenue.ins.hideProgressDialog();
        // Kept in a local because mDeleting is cleared next, and the retry after a token refresh
        // must pass the guard in deleteHallInfo.
        HallInfoEntity deleting = mDeleting;
        // Looked up before clearing, by equals; -1 if setData replaced the list meanwhile.
        int position = mHallInfoEntities.indexOf(mDeleting);
        mDeleting = null;
        // A reply with status_code goes to the token refresh with its code and a retry of the same
        // delete.
        if (data.has("status_code")) {
            CalendarFragment.ins.refeshToken(data.get("status_code").getAsInt(), () -> deleteHallInfo(deleting));
            return;
        }
        if (position < 0) {
            return;
        }
        mHallInfoEntities.remove(position);
        notifyItemRemoved(position);
        RevenueEntity day = null;
        if (mHallInfoEntities.isEmpty()) {
            mListener.hideRecyclerView();
        } else {
            // The day's total is what the remaining records won: profit minus pay.
            int total = 0;
            for (HallInfoEntity hallInfo : mHallInfoEntities) {
                if (hallInfo.getGame_histories() == null) {
                    continue;
                }
                for (GameHistoryEntity gameHistory : hallInfo.getGame_histories()) {
                    if (gameHistory != null) {
                        // Example: a history with profit 5000 and pay 3000, and one with null
                        // profit and pay 1000, give 2000 + (0 - 1000) = 1000.
                        total += (gameHistory.getProfit() == null ? 0 : gameHistory.getProfit())
                                - (gameHistory.getPay() == null ? 0 : gameHistory.getPay());
                    }
                }
            }
            day = new RevenueEntity(mDate);
            day.setTotal(total);
            // A copy, so later removals from this adapter's list do not change the day handed
            // over.
            day.setHall_game_histories(new ArrayList<>(mHallInfoEntities));
        }
        // day is null exactly when the last record went and the list was hidden.
        DialogRevenue.ins.updateDataWhenDeleteItem(mDate, day);
    }

    @Override
    public void onError(APIError apiError) {
        // Cleared on each failure so the delete can be tried again.
        mDeleting = null;
        DialogRevenue.ins.hideProgressDialog();
        BaseFragment.popupDataError(mContext);
    }

    @Override
    public void onConnectionError(String msg) {
        mDeleting = null;
        DialogRevenue.ins.hideProgressDialog();
        BaseFragment.popupNoInternet(mContext);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ExpenditureItem itemView) {
            super(itemView);
        }
    }
}
