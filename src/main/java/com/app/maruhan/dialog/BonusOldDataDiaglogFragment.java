/*
 * Shows a dialog listing the past values of one bonus statistic for a single machine. newInstance
 * stores the statistic key and a BonusEntity as arguments. onViewCreated styles the title for that
 * key, sets a "1/" prefix for probability keys, and starts requestAPI once the dialog is shown.
 * requestAPI fetches the history through RequestMultiAPI and rewrites dates and empty values. It
 * then highlights the extreme value (the largest count, or the smallest probability denominator),
 * adds the prefix and installs the list adapter. onDestroy clears the pending request, and the OK
 * button dismisses the dialog.
 */
package com.app.maruhan.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.BonusOldDataAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.BonusAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.DataOldDataEntity;
import com.app.maruhan.model.DateEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.Enum.SERVER;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.view.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 履歴表示するダイアログ
 */
public class BonusOldDataDiaglogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Stays empty unless the key is a probability. When non-empty, it switches the highlight to
     * the smallest value and is prepended to displayed numbers.
     */
    private String mPrefixValue = "";

    /**
     * Holds the history request's subscription so onDestroy can clear it.
     */
    private CompositeDisposable mCompositeDisposable;
    private RecyclerView mRecyclerView;
    private ProgressDialog mProgressDialog;

    /**
     * Read from the arguments in onViewCreated. It supplies the hall code and machine id for the
     * request, and the slot flag for one title.
     */
    private BonusEntity mBonusEntity;

    /**
     * item is both the key sent to the server and the key the title switch matches. data is stored
     * under the BonusEntity class's simple name.
     */
    public static BonusOldDataDiaglogFragment newInstance(String item, BonusEntity data) {
        BonusOldDataDiaglogFragment f = new BonusOldDataDiaglogFragment();
        Bundle args = new Bundle();
        args.putString("item", item);
        args.putParcelable(BonusEntity.class.getSimpleName(), data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(getClass().getSimpleName(), "onViewCreated");

        // The progress dialog and disposable container are created here, so requestAPI may only
        // run after this point, as the show listener ensures.
        mProgressDialog = new ProgressDialog(view.getContext());
        mCompositeDisposable = new CompositeDisposable();

        view.findViewById(R.id.text_view_ok).setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.recycle_view_old_data);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setSmoothScrollbarEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(linearLayout);

        TextView textViewTitle = view.findViewById(R.id.text_view_title);

        // Arguments must come from newInstance; otherwise getArguments() returns null here.
        mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
        final String item = getArguments().getString("item");
        // item must be non-null, since a switch on a null String throws NullPointerException.
        switch (item) {
            case "toku_rate_h": // 過去データ表示用。合算(高設定)確率
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.lbl_jackpot_probability_high));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                // Probability keys show values as ratios. For example, a value of "300" is
                // displayed as "1/300".
                mPrefixValue = "1/";
                break;
            case "toku_rate_l": // 過去データ表示用。合算(低設定)確率
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.lbl_jackpot_probability_low));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                mPrefixValue = "1/";
                break;
            case "max_number_of_stocks": // 最大保有数
                textViewTitle.setBackgroundResource(R.color.white);
                textViewTitle.setText(getString(R.string.fragment_bonus_maximum_hold));
                textViewTitle.setTextColor(getResources().getColor(R.color.black));
                break;
            case "number_of_bonuses": // ボーナス回数
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.fragment_bonus_big));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "number_of_bbs": // BB回数
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.fragment_bonus_bb));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "number_of_rbs": // RB回数
                textViewTitle.setBackgroundResource(R.color.bonus_mango);
                textViewTitle.setText(getString(R.string.fragment_bonus_rb));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "number_of_arts": // ART回数
                textViewTitle.setBackgroundResource(R.color.bonus_azure);
                textViewTitle.setText(getString(R.string.fragment_bonus_art));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "number_of_all_starts": // 総スタート回数
                textViewTitle.setBackgroundResource(R.color.white);
                // Requires a non-null BonusEntity to choose between the slot and non-slot
                // total-start labels.
                if(mBonusEntity.isSlot()) {
                    textViewTitle.setText(getString(R.string.fragment_bonus_total_start_via_slot));
                } else {
                    textViewTitle.setText(getString(R.string.fragment_bonus_total_start));
                }
                textViewTitle.setTextColor(getResources().getColor(R.color.black));
                break;
            case "number_of_starts": // スタート回数
                textViewTitle.setBackgroundResource(R.color.bonus_fresh_green);
                textViewTitle.setText(getString(R.string.fragment_bonus_start));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "bonus_prob": // 合算確率
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.fragment_bonus_proportion));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                mPrefixValue = "1/";
                break;
            case "prob":
                textViewTitle.setBackgroundResource(R.color.bonus_mango);
                textViewTitle.setText(getString(R.string.fragment_bonus_certainty));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                break;
            case "total_prob": // 合算確率
                textViewTitle.setBackgroundResource(R.color.white);
                textViewTitle.setText(getString(R.string.fragment_bonus_synthesis_proportion));
                textViewTitle.setTextColor(getResources().getColor(R.color.black));
                mPrefixValue = "1/";
                break;
            case "bb_prob": // BB確率
                textViewTitle.setBackgroundResource(R.color.bonus_lightish_red);
                textViewTitle.setText(getString(R.string.fragment_bonus_bb_proportion));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                mPrefixValue = "1/";
                break;
            case "rb_prob": // RB確率
                textViewTitle.setBackgroundResource(R.color.bonus_mango);
                textViewTitle.setText(getString(R.string.fragment_bonus_rb_proportion));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                mPrefixValue = "1/";
                break;
            case "art_prob": // ART確率
                textViewTitle.setBackgroundResource(R.color.bonus_azure);
                textViewTitle.setText(getString(R.string.fragment_bonus_art_proportion));
                textViewTitle.setTextColor(getResources().getColor(R.color.white));
                mPrefixValue = "1/";
                break;
            default:
                // Unknown keys fall back to the total-start title with no prefix, so their values
                // are ranked by largest.
                textViewTitle.setBackgroundResource(R.color.white);
                textViewTitle.setText(getString(R.string.fragment_bonus_total_start));
                textViewTitle.setTextColor(getResources().getColor(R.color.black));
                break;
        }
        Log.e(getClass().getSimpleName(), "item : " + item);
        // The request waits until the dialog window is shown, so the progress dialog appears over
        // it.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                requestAPI(item);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside do not close the dialog; the OK button's dismiss does.
        getDialog().setCanceledOnTouchOutside(false);
        // Gives the dialog window an opaque black background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 0, 0, 0)));
        return inflater.inflate(R.layout.dialog_bonus_old_data, null);
    }

    private void requestAPI(final String item) {

        // With no network, a popup is shown and no progress dialog or request is started.
        if(!NetworkUtil.isNetworkAvailable(getActivity())) {
            BaseFragment.popupNoInternet(getActivity());
            return;
        }

        mProgressDialog.showDialog();
        // インターネットがつながっている場合
        BonusAPI api = APIBuilder.getInstance(SERVER._MARUHAN).createService(BonusAPI.class);

        RequestMultiAPI multiAPI = RequestMultiAPI.newInstance();

        // One request for this hall, machine and statistic key. Its single result is read at index
        // 0 in the callback.
        multiAPI.add(api.getMachinePastData(
                mBonusEntity.getHallCode(),
                mBonusEntity.getInternalMachineEntity().getMachine_id(),
                item)
        );

        multiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> entities) {
                // Hidden before the isAdded check, so the spinner closes even when the fragment
                // has been detached.
                mProgressDialog.hideDialog();

                if(!isAdded()) return;

                // The cast assumes the response for getMachinePastData is a DataOldDataEntity.
                DataOldDataEntity historyEntity = (DataOldDataEntity) entities.get(0);
                List<DateEntity> dataList = historyEntity.getDatas();
                Integer maxValueInteger = null;
                String blankString = mRecyclerView.getContext().getString(R.string.fragment_bonus_none_data);
                for(int i = 0; i < dataList.size(); i ++) {
                    DateEntity dateEntity = dataList.get(i);
                    // Dates are converted for display in place, so the adapter receives the
                    // rewritten entries.
                    dateEntity.setDate(DateTimeUtil.getOldDate(getActivity(), dateEntity.getDate()));
                    if(TextUtils.isEmpty(dateEntity.getValue())) {
                        // Empty values become the "no data" label, which the prefix pass below
                        // skips.
                        dateEntity.setValue(blankString);
                    } else {
                        // Non-empty values must be integer strings for parseInt.
                        int value = Integer.parseInt(dateEntity.getValue());
                        if(value == 0) {
                            // Zeros keep their text but never become the extreme; otherwise 0
                            // would always win the smallest-denominator search.
                            continue;
                        }
                        if(maxValueInteger == null) {
                            maxValueInteger = value;
                        } else if(TextUtils.isEmpty(mPrefixValue) ? value > maxValueInteger :
                                value < maxValueInteger ) {
                            maxValueInteger = value;
                        }
                    }
                }

                // 0 stands in only when no non-zero number was found. The maxValueInteger null
                // check below keeps 0-valued entries from being highlighted then.
                int maxValue = maxValueInteger != null ? maxValueInteger : 0;

                for(DateEntity dateEntity : dataList) {
                    // An entry takes the highlight colour when a non-zero extreme exists and its
                    // text equals maxValue exactly.
                    // This runs before the prefix is added, so it compares bare numbers.
                    dateEntity.setColor(getContext().getResources().getColor(
                            maxValueInteger != null &&
                            dateEntity.getValue().equals(String.valueOf(maxValue)) ?
                                    R.color.black_brown_light : R.color.black_three)
                    );
                    // The prefix is skipped for blank labels, for "0" and for values already
                    // containing it. For example, "150" becomes "1/150", while "0" stays "0".
                    if (!TextUtils.isEmpty(mPrefixValue) &&
                            !dateEntity.getValue().equals(blankString) &&
                            !dateEntity.getValue().equals("0") &&
                            !dateEntity.getValue().contains(mPrefixValue)) {
                        dateEntity.setValue(mPrefixValue + dateEntity.getValue());
                    }
                }
                // A new adapter is built for each response and replaces any earlier one.
                BonusOldDataAdapter adapter = new BonusOldDataAdapter(dataList);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String message) {
                mProgressDialog.hideDialog();

                if(!isAdded()) return;
                // The error popup is shown only while the fragment is still attached to an
                // activity.
                BaseFragment.popupDataError(getActivity());
            }
        });
        // Subscriptions go into the composite so onDestroy can cancel an unfinished request.
        multiAPI.request(mCompositeDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(getClass().getSimpleName(), "onDestroy");

        if(mCompositeDisposable != null) {
            // clear() disposes the pending request, so no callback touches the views after
            // destruction.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the OK text view registers this listener, so any click closes the dialog.
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
