/*
 * Shows one hall's child halls for one machine model and one business day in a list inside a
 * scroll view, and keeps sibling day pages in step. onViewCreated builds the adapter over a list
 * the fragment keeps, then requests data for the date derived from mDayIndex. onReceiveData
 * refills that shared list and refreshes the adapter, first dropping entries without groups when
 * mCheckHideCompoment is set. Scroll stops and group clicks go out as UPDATE_SCROLL and
 * UPDATE_EXPAND broadcasts. Each instance registered between onStart and onStop replays them,
 * except the instance whose day index is the parent pager's current page. Item clicks open
 * ViewPagerBonusFragment.
 */
package com.app.maruhan.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.SelectCodeDeviceExtraAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.HallMachineHandler;
import com.app.maruhan.customview.MaruhanSyncNestedScrollView;
import com.app.maruhan.databinding.FragmentSelectCodeDeviceBinding;
import com.app.maruhan.model.ChildHallEntity;
import com.app.maruhan.model.ChildHallsEntity;
import com.app.maruhan.model.InternalMachineEntity;
import com.app.maruhan.util.Enum.INDEX_TAB;
import com.treasuredata.android.TreasureData;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Receives the hall-machine response through the APIClient delegate callbacks and row clicks
 * through the adapter callback interface.
 */
public class SelectCodeDeviceFragment extends BaseFragment<FragmentSelectCodeDeviceBinding>
                                      implements APIClient.APIClientDelegation<ChildHallsEntity>,
                                                 SelectCodeDeviceExtraAdapter.CallBackOnClickItem {

    /**
     * Built once in setupList over the same list object held in mChildHallEntities, so refilling
     * that list and calling notifyDataSetChanged is how new data reaches the rows.
     */
    protected SelectCodeDeviceExtraAdapter mAdapter;
    private String mHallCode;
    private String mModelCode;
    private String mModelName;
    private String mHallName;
    private String mOfficialNumber;
    private INDEX_TAB mIndexTab;
    private List<ChildHallEntity> mChildHallEntities;
    private BroadcastReceiver mBroadcastReceiver;
    private boolean mReverseLayout;
    /**
     * When true, setData passes the response through filterData, and the adapter receives the same
     * flag.
     */
    private boolean mCheckHideCompoment;
    /**
     * Number of days back from the base business day; also compared with the parent pager's
     * current item to decide whether this instance is the visible page.
     */
    private int mDayIndex;

    /**
     * Stores every argument in the fragment's Bundle under fixed keys that onCreate reads back, so
     * the values survive fragment recreation; the tab is stored as a Serializable.
     */
    public static SelectCodeDeviceFragment newInstance(String hallCode, String hallName, String modelCode, String modelName, INDEX_TAB dataIndex, boolean isReverse, String officialNumber, boolean checkHideCompoment, int dayIndex) {
        SelectCodeDeviceFragment frag = new SelectCodeDeviceFragment();
        Bundle args = new Bundle();
        args.putString("hall_code", hallCode);
        args.putString("model_code", modelCode);
        args.putSerializable("ps_type", dataIndex);
        args.putString("model_name", modelName);
        args.putString("hall_name", hallName);
        args.putBoolean("reverse_layout", isReverse);
        args.putString("official_number", officialNumber);
        args.putBoolean("check_hide_compoment", checkHideCompoment);
        args.putInt("day_index", dayIndex);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, every field keeps its default: null strings and tab, false flags and
        // day 0.
        if (args != null) {
            mHallCode = args.getString("hall_code");
            mModelCode = args.getString("model_code");
            mModelName = args.getString("model_name");
            mHallName = args.getString("hall_name");
            mIndexTab = (INDEX_TAB) args.getSerializable("ps_type");
            mReverseLayout = args.getBoolean("reverse_layout");
            mOfficialNumber = args.getString("official_number");
            mCheckHideCompoment = args.getBoolean("check_hide_compoment");
            mDayIndex = args.getInt("day_index");
        }

        // The receiver is built here so that onStart can register it. It is unregistered in
        // onStop.
        initBroadCastReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_select_code_device, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        // The adapter and list must exist before the request is sent, because onReceiveData writes
        // into mChildHallEntities and mAdapter.
        callHallMachineApi(mHallCode,
                           mModelCode,
                           mDayIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for both sync actions only while started; the receiver is created in onCreate,
        // so it is normally non-null here.
        if (mBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("UPDATE_SCROLL");
            intentFilter.addAction("UPDATE_EXPAND");
            activity.registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBroadcastReceiver != null) {
            activity.unregisterReceiver(mBroadcastReceiver);
        }
        TreasureData.sharedInstance().uploadEvents(); // flush pending analytics events
    }

    @Override
    public void callBackOnClickItem(List<InternalMachineEntity> internalMachineEntities, int index, String machineCd, String model_name) {
        // The tab is passed on as a boolean that is true only for the SLOT tab.
        getMainFragment().addFragment(ViewPagerBonusFragment.newInstance(internalMachineEntities,
                machineCd,
                mModelCode,
                index,
                mIndexTab == INDEX_TAB.SLOT,
                model_name,
                mModelName,
                mOfficialNumber,
                mDayIndex
                ));
    }

    @Override
    public void callBackOnGroupClickItem(int parentId, int groupId, int childHallId) {
        // Sends the header position, group id and child position so the other day pages expand the
        // same group; the extra keys match the ones the receiver reads.
        Intent intent = new Intent("UPDATE_EXPAND");
        intent.putExtra("child_hall_position", parentId);
        intent.putExtra("expand_list_id", groupId);
        intent.putExtra("position", childHallId);
        activity.sendBroadcast(intent);
    }

    /**
     * Returns true when the parent pager currently shows the page for mDayIndex; for example,
     * pager item 1 with mDayIndex 1 gives true. Outside a MachineListHistoryFragment it returns
     * false, so such an instance applies every broadcast.
     */
    private boolean checkCurrentInstant() {
        if (getParentFragment() instanceof MachineListHistoryFragment) {
            int currentIndex = ((MachineListHistoryFragment) getParentFragment()).getPager().getCurrentItem();
            return currentIndex == mDayIndex;
        } else {
            return false;
        }
    }

    @Override
    public void onError(APIError response) {
        mProgressDialog.hideDialog();
        // Only a 404 is forwarded, to the parent cast to MachineListHistoryFragment; any other
        // error just closes the progress dialog.
        if (response.getError_code() == HttpURLConnection.HTTP_NOT_FOUND) {
            if (isAdded() && getParentFragment() != null) {
                ((MachineListHistoryFragment) getParentFragment()).onDeepLinkError();
            }
        }
    }

    @Override
    public void onReceiveData(ChildHallsEntity response) {

        mProgressDialog.hideDialog();
        // The dialog is hidden first, then a response that arrives after the fragment was detached
        // is dropped before the binding is touched.
        if (!isAdded()) {
            return;
        }
        setData(response);
    }

    private void initBroadCastReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // the visible page is the one that sent the broadcast
                if (checkCurrentInstant()) {
                    return;
                }
                // A null action is mapped to an empty string, because switching on a null String
                // throws NullPointerException.
                String action = TextUtils.isEmpty(intent.getAction()) ? "" : intent.getAction();
                switch (action) {
                    case "UPDATE_SCROLL":
                        // Applies the sender's final scroll offset directly; -1 is the fallback
                        // when the extra is absent.
                        int scrollY = intent.getIntExtra("UPDATE_SCROLL", -1);
                        binding.scrollView.setScrollY(scrollY);
                        break;
                    case "UPDATE_EXPAND":
                        int headerId = intent.getIntExtra("child_hall_position", 0);
                        int groupId = intent.getIntExtra("expand_list_id", 0);
                        int childHallId = intent.getIntExtra("position", 0);
                        // A group is expanded only on a header row that currently has a bound view
                        // holder; if that row is off screen, findViewHolderForAdapterPosition
                        // returns null and this page skips the event.
                        RecyclerView.ViewHolder holder = binding.rvList.findViewHolderForAdapterPosition(headerId);
                        if (holder != null) {
                            mAdapter.onGroupClick(holder, groupId, childHallId);
                        }
                        break;
                }
            }
        };
    }

    private void setData(ChildHallsEntity childHallsEntity) {

        if (childHallsEntity != null) {

            List<ChildHallEntity> childHallEntities = childHallsEntity.getChild_halls();

            // A missing or empty list only shows the no-data view, and the current rows stay as
            // they are.
            if (childHallEntities == null || childHallEntities.isEmpty()) {
                binding.noData.setVisibility(View.VISIBLE);

            } else {
                if (mCheckHideCompoment) {
                    childHallEntities = filterData(childHallEntities);
                }
                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this exact list instance.
                mChildHallEntities.clear();
                mChildHallEntities.addAll(childHallEntities);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Keeps entries whose four-yen data for the current tab, or whose light data, has at least one
     * group. For example, three entries where only the second has light groups give a one-element
     * list. When nothing is kept, the no-data view is shown here too.
     */
    private List<ChildHallEntity> filterData(List<ChildHallEntity> childHallEntities) {
        List<ChildHallEntity> listFilter = new ArrayList<>();
        boolean isEmptyList = true;

        if (childHallEntities == null && childHallEntities.isEmpty()) {
            return listFilter;
        }
        for (ChildHallEntity comment : childHallEntities) {
            if ((comment.getFour_yen(mIndexTab) != null && comment.getFour_yen(mIndexTab).getGroups() != null && !comment
                    .getFour_yen(mIndexTab).getGroups().isEmpty())
                || (comment.getLight() != null && comment.getLight().getGroups() != null && !comment.getLight().getGroups()
                                                                                                    .isEmpty())) {
                isEmptyList = false;
                listFilter.add(comment);
            }
        }
        if (isEmptyList) {
            binding.noData.setVisibility(View.VISIBLE);
        }
        return listFilter;
    }

    @Override
    public void onConnectionError(String connectionErrorMessage) {
        mProgressDialog.hideDialog();
        if (isAdded()) {
            BaseFragment.popupNoInternet(getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A detail screen opened from either search screen resets the main header to the search
        // title when it is destroyed.
        if (getTargetFragment() instanceof SearchPachinkoFragment || getTargetFragment() instanceof SearchMachineByKeywordFragment) {
            getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_machine_title));
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as it is after onStop; the exception is caught and the field is cleared.
        if (mBroadcastReceiver != null) {
            try {
                activity.unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                mBroadcastReceiver = null;
            }
        }
    }
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);

        List<ChildHallEntity> childHallEntities = new ArrayList<>();
        // The field and the adapter share this one ArrayList; the cast below holds because the
        // list was created as an ArrayList.
        mChildHallEntities = childHallEntities;
        mAdapter = new SelectCodeDeviceExtraAdapter(mHallCode,
                                               mHallName,
                                           this,
                                                (ArrayList<ChildHallEntity>) childHallEntities,
                                                getContext(),
                                                mIndexTab,
                                                mReverseLayout,
                                                mCheckHideCompoment);
        binding.rvList.setAdapter(mAdapter);
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When the finger lifts, the custom scroll view starts watching for the fling to
                // end; returning false lets the scroll view still handle the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.scrollView.startScrollerTask();
                }
                return false;
            }
        });
        binding.scrollView.setOnScrollStoppedListener(new MaruhanSyncNestedScrollView.OnScrollStoppedListener() {

            @Override
            public void onScrollStopped(int scrollY) {
                // Each stop is broadcast with its final offset, which the other day pages apply in
                // their receiver.
                Intent intent = new Intent("UPDATE_SCROLL");
                intent.putExtra("UPDATE_SCROLL", scrollY);
                binding.scrollView.getContext().sendBroadcast(intent);
            }
        });
    }

    private void callHallMachineApi(String halCode, String modelId, int dayIndex) {
        // Builds the request date as yyyyMMdd in the default time zone and locale.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeZone(TimeZone.getDefault());

        // before 7 o'clock the previous day's data is used
        int hourOfDay = currentCalendar.get(Calendar.HOUR_OF_DAY);
        if (hourOfDay < 7) {
            currentCalendar.add(Calendar.DATE, -1);
        }

        if (dayIndex > 0) {
            // Calendar is lenient by default, so a day below 1 rolls back into the previous month.
            // For example, on the 2nd at 05:00 with dayIndex 3, the date first becomes the 1st,
            // then day -2, which is three days before the 1st.
            int day = currentCalendar.get(Calendar.DATE) - dayIndex;
            currentCalendar.set(Calendar.DATE, day);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dateString = dateFormat.format(currentCalendar.getTime());

        // The handler reports back through this fragment's onReceiveData, onError or
        // onConnectionError.
        HallMachineHandler handler = new HallMachineHandler(this);
        handler.getHallMachine(halCode,
                modelId,
                dateString);
    }

}
