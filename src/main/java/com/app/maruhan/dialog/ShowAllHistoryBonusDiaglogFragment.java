/*
 * Displays a bonus's full machine history in a full-screen dialog and pages through it from the
 * server. newInstance stores the BonusEntity in the arguments. onCreateView reads it back and
 * picks the slot or non-slot layout. onViewCreated then wires the history list to a scroll
 * listener. The first page is requested only once the dialog is shown, and later pages come
 * through onLoadMore. Each request shows the progress dialog, and both callbacks hide it. Results
 * go into the list only while the fragment is still added.
 */
package com.app.maruhan.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.BonusAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.customview.MaruhanHistoryBonus;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.DataHistoryListEntity;
import com.app.maruhan.model.HistoryListEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.view.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ShowAllHistoryBonusDiaglogFragment extends DialogFragment implements View.OnClickListener, RecyclerViewOnListener {
    /**
     * Page size sent to the server as the limit, and used to turn a page number into a row offset.
     */
    private static final int LIMIT = 20;
    private MaruhanHistoryBonus mMaruhanHistoryBonus;
    private BonusEntity mBonusEntity;
    private ProgressDialog mProgressDialog;
    private CompositeDisposable mCompositeDisposable;

    public static ShowAllHistoryBonusDiaglogFragment newInstance(BonusEntity bonusEntity) {
        ShowAllHistoryBonusDiaglogFragment showAllHistoryDiaglogFragment = new ShowAllHistoryBonusDiaglogFragment();
        Bundle args = new Bundle();
        // The key is the class's simple name, and onCreateView reads it back under the same key,
        // so the two must stay in step.
        args.putParcelable(BonusEntity.class.getSimpleName(), bonusEntity);
        showAllHistoryDiaglogFragment.setArguments(args);
        return showAllHistoryDiaglogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        setStyle(style, R.style.AppTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressDialog = new ProgressDialog(view.getContext());
        mCompositeDisposable = new CompositeDisposable();
        Log.d(getClass().getSimpleName(), "onViewCreated");
        // mBonusEntity and mMaruhanHistoryBonus are already set here, because onCreateView runs
        // before onViewCreated.
        mMaruhanHistoryBonus.setupHistory(mBonusEntity.isSlot());
        RecycleViewOnScrollListener recycleViewOnScrollListener = new RecycleViewOnScrollListener((LinearLayoutManager) mMaruhanHistoryBonus.getLayoutManager(), this);
        mMaruhanHistoryBonus.setOnScrollListener(recycleViewOnScrollListener);
        // The first load waits for the dialog to be shown, so the progress dialog is raised over a
        // visible window.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Page 1 maps to offset 0 in requestAPI.
                requestAPI(1);
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        // Black at alpha 220 of 255, about 86% opaque, so the screen behind shows through dimly.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(220, 0, 0, 0)));
        mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
        View mView = null;
        if (mBonusEntity.isSlot()) {
            mView = inflater.inflate(R.layout.dialog_show_all_history_slot_bonus, null);
        } else {
            mView = inflater.inflate(R.layout.dialog_show_all_history_bonus, null);
        }
        // The OK button's only action, through onClick, is dismissing the dialog.
        mView.findViewById(R.id.text_view_ok).setOnClickListener(this);
        mMaruhanHistoryBonus = mView.findViewById(R.id.recycle_view_history);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(getClass().getSimpleName(), "onDestroy");
        if (mCompositeDisposable != null) {
            // clear disposes every subscription held in the composite, so a pending request no
            // longer reaches its callbacks once the fragment is destroyed.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    private void requestAPI(int offset) {
        // With no network, a popup is shown and no request or progress dialog is started.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            BaseFragment.popupNoInternet(getActivity());
            return;
        }
        mProgressDialog.showDialog();
        BonusAPI bonusAPI = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(BonusAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        // The date is sent as a one-element JSON array string. The offset is offset * LIMIT -
        // LIMIT, so page 1 gives 0 and page 3 gives 40.
        requestMultiAPI.add(bonusAPI.getMachineHistoryList(mBonusEntity.getHallCode(), mBonusEntity.getInternalMachineEntity().getMachine_id(), "[\"" + mBonusEntity.getDate() + "\"]", LIMIT, offset * LIMIT - LIMIT));
        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> baseEntities) {
                // The progress dialog is hidden before the isAdded check, so it is closed even if
                // the fragment has been detached.
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                // Only one call was added to requestMultiAPI, so element 0 is its history
                // response.
                DataHistoryListEntity data = (DataHistoryListEntity) baseEntities.get(0);
                // An empty result leaves the list as it is, so a page past the end changes
                // nothing.
                if (data.getDatas().size() > 0) {
                    mMaruhanHistoryBonus.setAllData((HistoryListEntity) data.getDatas().get(0));
                }
            }

            @Override
            public void onError(String error) {
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                BaseFragment.popupDataError(getActivity());
            }
        });
        // Passing the composite lets onDestroy's clear dispose anything the request registers
        // there.
        requestMultiAPI.request(mCompositeDisposable);
    }

    @Override
    public void onLoadMore(int currentPage) {
        Log.d(getClass().getSimpleName(), "onLoadMore : " + String.valueOf(currentPage));
        // The page number from the scroll listener is passed straight through as requestAPI's page
        // argument.
        requestAPI(currentPage);
    }

    @Override
    public void onItemClicked(int position, View view) {

    }
}
