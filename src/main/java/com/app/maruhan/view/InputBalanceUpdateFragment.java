/*
 * Reopens a saved hall record for one day and sends edits to it instead of creating a new record.
 * The hall info parcel from newInstance fills the hall name, memo and one row per saved history,
 * reusing the parent's row building, watchers and save checks. The date cannot be changed, and
 * sendData posts to updateGameHistory with the record's id.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.GameHistoryHandler;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.model.GameHistoryManagerEntity;
import com.app.maruhan.model.GameHistoryUpdateResultSet;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.util.Utils;
import com.treasuredata.android.TreasureData;

/**
 * The parent's executeBase stops early for this type, leaving the rows to be built here.
 */
public class InputBalanceUpdateFragment extends InputBalanceFragment {

    public static final String HALL_INFO = "hall_info";
    private HallInfoEntity mHallInfo;
    private GameHistoryHandler mUpdateGameHistory;

    public static InputBalanceUpdateFragment newInstance(String date, HallInfoEntity hallInfo) {
        Bundle args = new Bundle();
        args.putString(DATE, date);
        args.putParcelable(HALL_INFO, hallInfo);
        InputBalanceUpdateFragment fragment = new InputBalanceUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBase(View ui) {
        super.initBase(ui);
        // Must follow super.initBase, since setOnClickListener there makes the view clickable
        // again.
        ui.findViewById(R.id.select_date_layout).setClickable(false);
    }

    @Override
    protected void executeBase() {
        // The date is set here; the parent returns before adding any row.
        super.executeBase();
        mHallInfo = getArguments().getParcelable(HALL_INFO);
        if (mHallInfo != null) {
            mTvHallName.setText(mHallInfo.getHall_name());
            mEtHallMemo.setText(mHallInfo.getHall_memo());
            // Every saved history becomes a row; the add button's MAX_MODEL_SLOT check does not
            // limit this loop.
            mGameHistoryList.addAll(mHallInfo.getGame_histories());
            for (int i = 0; i < mGameHistoryList.size(); i++) {
                View view = addModelLayout(i);
                GameHistoryEntity gameHistoryEntity = mGameHistoryList.get(i);

                TextView tvModelName = view.findViewById(R.id.txt_model_name);
                TextView tvModelMaker = view.findViewById(R.id.txt_model_maker_hidden);
                EditText edtInvest = view.findViewById(R.id.edt_invest);
                EditText edtRevenue = view.findViewById(R.id.edt_revenue);
                EditText edtModelNote = view.findViewById(R.id.edt_model_note);
                tvModelName.setText(gameHistoryEntity.getMachineModelName());
                tvModelMaker.setText(gameHistoryEntity.getMachineModelMaker());
                // Amounts are shown formatted, or blank when null, matching how the money watchers
                // show typed values.
                edtInvest.setText(gameHistoryEntity.getPay() == null ? "" : Utils.formatPrice(gameHistoryEntity.getPay()));
                edtRevenue.setText(gameHistoryEntity.getProfit() == null ? "" : Utils.formatPrice(gameHistoryEntity.getProfit()));
                edtModelNote.setText(gameHistoryEntity.getMemo());
            }
            // Renumbers the tags and shows the add button only when no filled-in row is empty.
            boolean emptyModelView = !reCheckModelViewEmpty();
            toggleAddLayoutMachine(emptyModelView);
            // A record with no histories still gets one blank row to type into.
            if (mGameHistoryList.size() == 0) {
                addModelLayout(0);
            }
        }
        // The arguments keep DATE and HALL_INFO, so a later run of executeBase restores them.
    }

    /**
     * Same flow as the parent's sendData, including the retry after authorization, but the list is
     * sent as an update to the existing record.
     */
    @Override
    protected void sendData() {
        if (mUpdateGameHistory == null) {
            mUpdateGameHistory = new GameHistoryHandler(new APIClientDelegationAdapter<GameHistoryUpdateResultSet>() {
                @Override
                public void onError(APIError error) {
                    super.onError(error);
                    hideProgress();
                    Log.e(TAG, "onError: " + error.getError_code() + " | " + error.getMessage());
                }

                @Override
                public void onConnectionError(String errorDescription) {
                    super.onConnectionError(errorDescription);
                    hideProgress();
                }

                @Override
                public void onReceiveData(final GameHistoryUpdateResultSet gameHistoryUpdateResultSet) {
                    super.onReceiveData(gameHistoryUpdateResultSet);
                    hideProgress();
                    if (!isAdded()) return;
                    if (hasErrorAuthorization(gameHistoryUpdateResultSet, new RefreshTokenCallback() {
                        @Override
                        public void callback() {
                            sendData();
                        }
                        @Override
                        public void haveDeviceLogin() {}
                    })) return;

                    String date = mTvDate.getTag().toString();
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent(date));
                    trackProfit();
                    TreasureData.sharedInstance().uploadEvents();
                    activity.onBackPressed();
                }
            });
        }
        GameHistoryManagerEntity gameHistoryManagerEntity = new GameHistoryManagerEntity();
        gameHistoryManagerEntity.setDate(mTvDate.getTag().toString());
        gameHistoryManagerEntity.setHall_name(mTvHallName.getText().toString());
        gameHistoryManagerEntity.setHall_memo(mEtHallMemo.getText().toString());
        gameHistoryManagerEntity.setGameHistories(mGameHistoryList);
        // The hall id is stored as a string and must parse as an int, or this throws before any
        // request is made.
        mUpdateGameHistory.updateGameHistory(Integer.parseInt(mHallInfo.getId()), gameHistoryManagerEntity);
        showProgress();
    }
}
