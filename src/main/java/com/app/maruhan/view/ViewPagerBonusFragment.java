/*
 * Shows one machine's bonus data as swipeable pages, one per business day, built by merging four
 * server responses by date. newInstance stores the arguments in a Bundle. On first load,
 * executeBase reads them and calls requestBonus, which builds the seven-day date list, sends the
 * slump, info, graph and history requests through RequestMultiAPI, and in the callback turns the
 * results into one BonusEntity per date for updateData to hand to the pager adapter. Changing the
 * page updates the header, broadcasts "UPDATE_PAGE", resets the arrows and moves the sibling
 * machine-list pager to the same index. The arrows blink through a Handler runnable that reposts
 * itself every 500 ms until its callbacks are removed.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.R;
import com.app.maruhan.adapter.ViewPagerBonusAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.BonusAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.BonusInfoEntity;
import com.app.maruhan.model.DataBonusEntity;
import com.app.maruhan.model.DataHistoryGraphEntity;
import com.app.maruhan.model.DataHistoryListEntity;
import com.app.maruhan.model.DataSlumpEntity;
import com.app.maruhan.model.HistoryGraphEntity;
import com.app.maruhan.model.HistoryListEntity;
import com.app.maruhan.model.InternalMachineEntity;
import com.app.maruhan.model.SlumpEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class ViewPagerBonusFragment extends BaseFragment implements View.OnClickListener, MainFragmentViewModel.EventMenu {
    private final Boolean SHOW = true;
    private final Boolean HIDE = false;
    private ViewPager mViewPager;
    private MaruhanTextView mTextViewTypePre;
    private MaruhanTextView mTextViewTypeNext;
    private ImageView mImageViewNext;
    private ImageView mImageViewPrevious;
    private TextView mTextViewType;
    private TextView mTextViewDate;
    private ImageView mImageViewProportion;
    private View mViewBackgroundWhite;

    private ViewPagerBonusAdapter mViewPagerBonusAdapter;
    /**
     * One entry per date in mDateList, in the same order. It stays null until the first response
     * arrives, and executeBase relies on that null to tell a first load from a rebuilt view.
     */
    private List<BonusEntity> mBonusEntityList;

    private String mHallCode;
    private InternalMachineEntity mInternalMachineEntity;
    /**
     * Neighbour machines taken from the last response. onClick reads them, and executeBase uses
     * them to restore the neighbour labels when the view is rebuilt.
     */
    private InternalMachineEntity mInternalMachineEntityPre;
    private InternalMachineEntity mInternalMachineEntityNext;
    /**
     * Index of the shown page, which is also the day index: 0 is the newest business day.
     */
    private int mPositionSelected;
    private String mModelCode;
    /**
     * JSON array string of the seven dates, sent as the date parameter of all four requests.
     */
    private String mDate;
    /**
     * The same dates as mDate in the same order, used to build the pages and to match response
     * entries to days.
     */
    private List<String> mDateList;
    private boolean mIsSlot;
    private String mHallName;
    private String mModelName;
    private String mOfficialNumber;

    /**
     * The day index is fixed at 0, so the pager opens on the newest day. "BUNDLE_INDEX" picks
     * which machine in the list is loaded, not which page is shown. The list is copied into an
     * ArrayList because putParcelableArrayList takes that type.
     */
    public static ViewPagerBonusFragment newInstance(List<InternalMachineEntity> internalMachineEntityList, String hallCode, String modelCode, int mPositionSelected, boolean isSlot, String hallName, String modelName, String officialNumber) {
        ViewPagerBonusFragment pagerFragment = new ViewPagerBonusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_HALL_CODE", hallCode);
        bundle.putParcelableArrayList("BUNDLE_MACHINE_LIST", new ArrayList<>(internalMachineEntityList));
        bundle.putString("BUNDLE_MODEL_CODE", modelCode);
        bundle.putInt("BUNDLE_INDEX", mPositionSelected);
        bundle.putBoolean("BUNDLE_SLOT", isSlot);
        bundle.putInt("day_index", 0);
        bundle.putString("BUNDLE_MODEL_NAME", modelName);
        bundle.putString("BUNDLE_HALL_NAME", hallName);

        bundle.putString("official_number", officialNumber);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    /**
     * Same arguments as the other factory, except that the caller chooses the opening day page
     * through dayIndex.
     */
    public static ViewPagerBonusFragment newInstance(List<InternalMachineEntity> internalMachineEntityList, String hallCode, String modelCode, int mPositionSelected, boolean isSlot, String hallName, String modelName, String officialNumber, int dayIndex) {
        ViewPagerBonusFragment pagerFragment = new ViewPagerBonusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_HALL_CODE", hallCode);
        bundle.putParcelableArrayList("BUNDLE_MACHINE_LIST", new ArrayList<>(internalMachineEntityList));
        bundle.putString("BUNDLE_MODEL_CODE", modelCode);
        bundle.putInt("BUNDLE_INDEX", mPositionSelected);
        bundle.putBoolean("BUNDLE_SLOT", isSlot);
        bundle.putInt("day_index", dayIndex);
        bundle.putString("BUNDLE_MODEL_NAME", modelName);
        bundle.putString("BUNDLE_HALL_NAME", hallName);
        bundle.putString("official_number", officialNumber);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_pager_bonus, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        // Reset here; on a first load executeBase then overwrites it from "day_index".
        mPositionSelected = 0;
        mViewPager = view.findViewById(R.id.view_pager);
        // With seven day pages, no page is more than six away from another, so every page stays
        // created. hideRefreshingChildView looks up all of them by tag.
        mViewPager.setOffscreenPageLimit(7);
        mTextViewTypePre = view.findViewById(R.id.text_view_type_pre);
        mTextViewTypeNext = view.findViewById(R.id.text_view_type_next);
        mImageViewNext = view.findViewById(R.id.image_view_next);
        mImageViewPrevious = view.findViewById(R.id.image_view_previous);
        mTextViewType = view.findViewById(R.id.text_view_type);
        mTextViewDate = view.findViewById(R.id.text_view_date);
        mImageViewProportion = view.findViewById(R.id.image_view_proportion);
        mTextViewTypePre.setOnClickListener(this);
        mTextViewTypeNext.setOnClickListener(this);
        mImageViewNext.setOnClickListener(this);
        mImageViewPrevious.setOnClickListener(this);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(getClass().getSimpleName(), "onPageSelected : " + String.valueOf(position));
                // Stored first, because the helpers called below read mPositionSelected rather
                // than taking it from the event alone.
                mPositionSelected = position;
                changeDateTop(position);
                sendPaged(position);
                checkStatusPreviousNextOfAnimation();
                // Keeps the sibling machine-list pager on the same index as this pager.
                remoteViewPagerMachineList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewBackgroundWhite = view.findViewById(R.id.view_background_white);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the first/middle/last arrow rules, since the blink runnable may have left the
        // arrows in any state.
        checkStatusPreviousNextOfAnimation();
    }

    /**
     * add status previous next
     */
    private void checkStatusPreviousNextOfAnimation() {
        if (mPositionSelected == 0) {
            mImageViewPrevious.setVisibility(View.GONE);
            mImageViewNext.setVisibility(View.INVISIBLE);
        } else if (mPositionSelected == mViewPager.getChildCount() - 1) {
            mImageViewNext.setVisibility(View.GONE);
            mImageViewPrevious.setVisibility(View.INVISIBLE);
        } else {
            synchronized (mImageViewNext) {
                if (mImageViewNext.getVisibility() == View.GONE) {
                    mImageViewNext.setVisibility(View.INVISIBLE);
                }
            }
            synchronized (mImageViewPrevious) {
                if (mImageViewPrevious.getVisibility() == View.GONE) {
                    mImageViewPrevious.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void changeDateTop(int pos) {
        // The machine label changes only when the page has a machine, which is set only when the
        // response carried three machine numbers. The date label comes from the page index through
        // DateTimeUtil.getOldDate. With an empty image URL, the previous image stays in place.
        BonusEntity bonusEntity = mBonusEntityList.get(pos);
        if (bonusEntity.getInternalMachineEntity() != null) {
            mTextViewType.setText(String.format(getString(R.string.machine_type), bonusEntity.getInternalMachineEntity().getMachine_number()));
        }
        mTextViewDate.setText(DateTimeUtil.getOldDate(getActivity(), bonusEntity.getIndex()));
        //change proportion image
        String url = bonusEntity.getUrlImage();
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(mImageViewProportion);
        }
    }

    private void sendPaged(int pos) {
        // Broadcasts the selected page index so that other components can follow the pager.
        Intent intent = new Intent("UPDATE_PAGE");
        intent.putExtra("UPDATE_PAGE", pos);
        activity.sendBroadcast(intent);
    }

    /**
     * Same broadcast with an extra scroll flag.
     */
    private void sendPaged(int pos, boolean isScroll) {
        Intent intent = new Intent("UPDATE_PAGE");
        intent.putExtra("UPDATE_PAGE", pos);
        intent.putExtra("UPDATE_SCROLL", isScroll);
        activity.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the main fragment's bonus design. The pending blink callback is removed so the
        // runnable stops reposting after destroy.
        getMainFragment().changeDesignBonus(false, null,mModelName);
        if (mHandlerFlickerArrow != null) {
            mHandlerFlickerArrow.removeCallbacks(mRunnableFlickerArrow);
            mHandlerFlickerArrow = null;
        }
    }

    /**
     * remote view pager machine list
     */
    private void remoteViewPagerMachineList() {
        // Does nothing when this fragment is not nested. The sibling is looked up in the parent's
        // child manager by the MachineListHistoryFragment class simple name used as its tag.
        if (getParentFragment() == null) {
            return;
        }
        Fragment pagerFragment = getParentFragment().getChildFragmentManager().findFragmentByTag(MachineListHistoryFragment.class.getSimpleName());
        if (pagerFragment != null) {
            ((MachineListHistoryFragment) pagerFragment).getPager().setCurrentItem(mPositionSelected);
        }
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // A null list means no data has been loaded yet: the arguments are read and a request is
        // sent. Otherwise the instance kept its data and only the view was rebuilt, so the
        // existing adapter, page, header and neighbour labels are restored without a network call.
        if (mBonusEntityList == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {

                List<InternalMachineEntity> internalMachineEntityList = bundle.getParcelableArrayList("BUNDLE_MACHINE_LIST");
                mHallCode = bundle.getString("BUNDLE_HALL_CODE");
                mModelCode = bundle.getString("BUNDLE_MODEL_CODE");
                int pos = bundle.getInt("BUNDLE_INDEX");
                mIsSlot = bundle.getBoolean("BUNDLE_SLOT");
                mHallName = bundle.getString("BUNDLE_HALL_NAME");
                mModelName = bundle.getString("BUNDLE_MODEL_NAME");
                mOfficialNumber = bundle.getString("official_number");
                // The day index from the arguments becomes the page that updateData selects once
                // data arrives.
                mPositionSelected = bundle.getInt("day_index");

                // pos selects the machine from the passed list; the header shows it and day 0
                // until updateData calls changeDateTop for the chosen page.
                mInternalMachineEntity = internalMachineEntityList.get(pos);
                mTextViewType.setText(String.format(getString(R.string.machine_type), mInternalMachineEntity.getMachine_number()));
                mTextViewDate.setText(DateTimeUtil.getOldDate(getActivity(), 0));
                requestBonus(mInternalMachineEntity.getMachine_id());
            } else {
                // Without arguments no request is sent; only the arrow blinking starts.
                runFlickerArrow();
            }
            getMainFragment().changeDesignBonus(true, this,mModelName);
        } else {
            mViewPager.setAdapter(mViewPagerBonusAdapter);
            mViewPager.setCurrentItem(mPositionSelected);
            changeDateTop(mPositionSelected);
            handlerNextAndPreMachine(mInternalMachineEntityPre, mInternalMachineEntityNext);
            getMainFragment().changeDesignBonus(true, this,mModelName);
            runFlickerArrow();
        }

        // Analytics screen name depends on whether this is a slot or a pachinko machine.
        FaUtils.pushScreen(activity, mIsSlot ? R.string.ga_screen_bonus_slot : R.string.ga_screen_bonus_pachinko);
    }

    /**
     * Stores the neighbours for onClick and sets their labels. When both are null, the grandparent
     * container of the previous label is hidden. A missing single side is made INVISIBLE, so it
     * keeps its layout space.
     */
    private void handlerNextAndPreMachine(InternalMachineEntity preEntity, InternalMachineEntity nextEntity) {
        mInternalMachineEntityPre = preEntity;
        mInternalMachineEntityNext = nextEntity;
        if (preEntity == null && nextEntity == null) {
            ((View) mTextViewTypePre.getParent().getParent()).setVisibility(View.GONE);
        } else if (preEntity == null) {
            mTextViewTypePre.setVisibility(View.INVISIBLE);
            mTextViewTypeNext.setVisibility(View.VISIBLE);
            mTextViewTypeNext.setText(String.format(getString(R.string.machine_type), nextEntity.getMachine_number()));
        } else if (nextEntity == null) {
            mTextViewTypeNext.setVisibility(View.INVISIBLE);
            mTextViewTypePre.setVisibility(View.VISIBLE);
            mTextViewTypePre.setText(String.format(getString(R.string.machine_type), preEntity.getMachine_number()));
        } else {
            mTextViewTypeNext.setVisibility(View.VISIBLE);
            mTextViewTypePre.setVisibility(View.VISIBLE);
            mTextViewTypeNext.setText(String.format(getString(R.string.machine_type), nextEntity.getMachine_number()));
            mTextViewTypePre.setText(String.format(getString(R.string.machine_type), preEntity.getMachine_number()));
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Tapping a neighbour label shows its number right away and reloads all pages for that
        // machine. The arrows move one page with animation.
        if (view.getId() == R.id.text_view_type_pre) {
            mTextViewType.setText(String.format(getString(R.string.machine_type), mInternalMachineEntityPre.getMachine_number()));
            requestBonus(mInternalMachineEntityPre.getMachine_id());
        } else if (view.getId() == R.id.text_view_type_next) {
            mTextViewType.setText(String.format(getString(R.string.machine_type), mInternalMachineEntityNext.getMachine_number()));
            requestBonus(mInternalMachineEntityNext.getMachine_id());
        } else if (view.getId() == R.id.image_view_next) {
            mViewPager.setCurrentItem(mPositionSelected + 1, true);
        } else if (view.getId() == R.id.image_view_previous) {
            mViewPager.setCurrentItem(mPositionSelected - 1, true);
        }
    }

    /**
     * The first result creates the adapter on the child fragment manager, selects
     * mPositionSelected, and posts the page broadcast to run after the current message. Later
     * results go to the existing adapter together with the pager id. The header is refreshed last
     * so it matches the selected page.
     */
    private void updateData(List<BonusEntity> bonusEntityList) {
        mTextViewDate.setVisibility(View.VISIBLE);
        if (mViewPagerBonusAdapter != null) {
            mViewPagerBonusAdapter.updateData(bonusEntityList, mViewPager.getId());
        } else {
            mViewPagerBonusAdapter = new ViewPagerBonusAdapter(getChildFragmentManager(), bonusEntityList);
            mViewPager.setAdapter(mViewPagerBonusAdapter);
            mViewPager.setCurrentItem(mPositionSelected);
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    sendPaged(mPositionSelected);
                }
            });
        }
        changeDateTop(mPositionSelected);
    }

    public void hideRefreshingChildView(int id) {
        if (mViewPagerBonusAdapter != null) {
            // Finds the fragment in container id, drops the last character of its tag to get a
            // prefix, then looks up prefix plus each page index. For example, a tag ending in "3"
            // gives lookups ending in "0" to "6". This works only while the indexes stay single
            // digits. Each fragment found is treated as a BonusFragment.
            Fragment fragment = (Fragment) getChildFragmentManager().findFragmentById(id);
            String tag = fragment.getTag().substring(0, fragment.getTag().length() - 1);
            for (int i = 0; i < mViewPagerBonusAdapter.getCount(); i++) {
                fragment = (Fragment) getChildFragmentManager().findFragmentByTag(tag + String.valueOf(i));
                ((BonusFragment) fragment).hideRefreshing();
            }
        }
    }

    /**
     * Builds seven dates, newest first. At 05:30 the first date is yesterday and the list runs
     * back six more days; at 07:00 it starts with today. Each formatted date goes both into the
     * JSON array sent to the server and into mDateList, which this call replaces.
     */
    private String getDate() {
        // before 7am the days are counted from the previous day
        int index = 7;
        mDateList = new ArrayList<>();
        Date date = new Date();
        if (date.getHours() < 7) {
            date = DateTimeUtil.dayByAddingUnit(date, -1);
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < index; i++) {
            String dateString = DateTimeUtil.parseStringToDateType1(date);
            jsonArray.put(dateString);
            mDateList.add(dateString);
            date = DateTimeUtil.dayByAddingUnit(date, -1);
        }
        return jsonArray.toString();
    }

    /**
     * Public entry point for reloading all pages for another machine id.
     */
    public void changePage(String machineId) {
        requestBonus(machineId);
    }

    /**
     * Created lazily in runFlickerArrow and set to null in onDestroy.
     */
    private Handler mHandlerFlickerArrow;

    /**
     * create api call mix
     */
    private void requestBonus(String machineId) {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            popupNoInternet(getActivity());
            return;
        }
        if (mHandlerFlickerArrow != null) {
            mHandlerFlickerArrow.removeCallbacks(mRunnableFlickerArrow);
        }
        mTextViewTypePre.setVisibility(View.INVISIBLE);
        mTextViewTypeNext.setVisibility(View.INVISIBLE);
        mDate = getDate();
        mProgressDialog.showDialog();
        Log.e(this.getClass().getSimpleName(), "mHallCode :" + mHallCode + " ------ " + machineId + " ------ " + mDate);
        BonusAPI service = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(BonusAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        // The four requests are combined, and their results are told apart by type in the
        // callback, not by position.
        requestMultiAPI.add(service.getMachineSlump(mHallCode, machineId, mDate));
        requestMultiAPI.add(service.getMachineInfo(mHallCode, machineId, mDate));
        requestMultiAPI.add(service.getMachineHistoryGraph(mHallCode, machineId, mDate));
        requestMultiAPI.add(service.getMachineHistoryList(mHallCode, machineId, mDate, 6, 0));
        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> baseEntityList) {
                // Results that arrive after the fragment is detached are dropped, since the code
                // below needs resources and the child fragment manager.
                if (!isAdded()) {
                    return;
                }
                Log.e("onCallBack", String.valueOf(baseEntityList.size()));
                String url = "";
                DataBonusEntity dataBonusEntity = null;
                List<BonusInfoEntity> bonusInfoEntityList = new ArrayList();
                List<SlumpEntity> slumpEntityList = new ArrayList();
                List<HistoryListEntity> historyListEntityList = new ArrayList();
                List<HistoryGraphEntity> historyGraphEntityList = new ArrayList();
                BonusInfoEntity bonusInfoEntity;
                SlumpEntity slumpEntity;
                HistoryListEntity historyListEntity;
                HistoryGraphEntity historyGraphEntity;
                // Any response type that is absent leaves its list empty, so every day lookup for
                // that part returns null.
                for (BaseEntity baseEntity : baseEntityList) {
                    if (baseEntity instanceof DataBonusEntity) {
                        dataBonusEntity = (DataBonusEntity) baseEntity;
                        bonusInfoEntityList = dataBonusEntity.getDatas();
                        // The image URL comes from the info response and is shared by every page.
                        url = dataBonusEntity == null ? "" : dataBonusEntity.getImgUrl();
                    }
                    if (baseEntity instanceof DataSlumpEntity) {
                        DataSlumpEntity dataSlumpEntity = (DataSlumpEntity) baseEntity;
                        slumpEntityList = dataSlumpEntity.getDatas();
                    }
                    if (baseEntity instanceof DataHistoryListEntity) {
                        DataHistoryListEntity dataHistoryListEntity = (DataHistoryListEntity) baseEntity;
                        historyListEntityList = dataHistoryListEntity.getDatas();
                    }
                    if (baseEntity instanceof DataHistoryGraphEntity) {
                        DataHistoryGraphEntity dataHistoryGraphEntity = (DataHistoryGraphEntity) baseEntity;
                        historyGraphEntityList = dataHistoryGraphEntity.getDatas();
                    }
                }
                Log.e(this.getClass().getSimpleName(), " clear data 1 ");

                mBonusEntityList = new ArrayList<>();
                InternalMachineEntity internalMachineEntity = null;
                // The machine lists hold three entries: index 1 is this machine, and 0 and 2 are
                // the previous and next neighbours. A machine is attached to the pages only when
                // the machine_number list has exactly three entries.
                if (dataBonusEntity.getMachine_number().size() == 3) {
                    internalMachineEntity = new InternalMachineEntity();
                    internalMachineEntity.setMachine_number(dataBonusEntity.getMachine_number().get(1));
                    internalMachineEntity.setMachine_id(dataBonusEntity.getMachine_id().get(1));
                }
                Log.e(this.getClass().getSimpleName(), " create date data 1 ");
                // Page i is built for mDateList entry i, so the index passed to getOldDate in
                // changeDateTop matches the page's date.
                for (int i = 0; i < mDateList.size(); i++) {
                    String date = mDateList.get(i);
                    BonusEntity bonusEntity = new BonusEntity();
                    slumpEntity = getSlumpEntity(slumpEntityList, date);
                    historyListEntity = getHistoryListEntity(historyListEntityList, date);
                    historyGraphEntity = getHistoryGraphEntity(historyGraphEntityList, date);
                    bonusInfoEntity = getBonusInfoEntity(bonusInfoEntityList, date);
                    // A day whose info entry has invisibled equal to 1 gets all four parts
                    // cleared, even though matching data was found.
                    if (bonusInfoEntity != null && bonusInfoEntity.getInvisibled() == 1) {
                        bonusEntity.setBonusInfoEntity(null);
                        bonusEntity.setHistoryGraphEntity(null);
                        bonusEntity.setHistoryListEntity(null);
                        bonusEntity.setSlumpEntity(null);
                    } else {
                        bonusEntity.setBonusInfoEntity(bonusInfoEntity);
                        bonusEntity.setHistoryGraphEntity(historyGraphEntity);
                        bonusEntity.setHistoryListEntity(historyListEntity);
                        bonusEntity.setSlumpEntity(slumpEntity);
                    }
                    //set machine id for statics
                    if (bonusInfoEntity != null && internalMachineEntity != null) {
                        bonusInfoEntity.setMachineId(internalMachineEntity.getMachine_id());
                        bonusInfoEntity.setMachineNumber(internalMachineEntity.getMachine_number());
                    }
                    if (slumpEntity != null && internalMachineEntity != null) {
                        slumpEntity.setMachineId(internalMachineEntity.getMachine_id());
                        slumpEntity.setMachine_number(internalMachineEntity.getMachine_number());
                    }
                    bonusEntity.setInternalMachineEntity(internalMachineEntity);
                    bonusEntity.setDate(date);
                    bonusEntity.setIndex(i);
                    bonusEntity.setHallCode(mHallCode);
                    bonusEntity.setModelCode(mModelCode);
                    bonusEntity.setUrlImage(url);
                    bonusEntity.setSlot(mIsSlot);
                    bonusEntity.setHallName(mHallName);
                    bonusEntity.setModelName(mModelName);
                    // pass official number
                    bonusEntity.setOfficialNumber(mOfficialNumber);
                    // The flag is read from the application-wide static at the moment each page is
                    // built.
                    bonusEntity.setTokuRateFlag(MaruhanApplication.IS_ROKU_RATE);
                    mBonusEntityList.add(bonusEntity);
                }
                Log.e(this.getClass().getSimpleName(), " create data and insert ");
                updateData(mBonusEntityList);
                Log.e(this.getClass().getSimpleName(), " update data finish ");
                // An empty neighbour id means there is no machine on that side, so its label is
                // hidden.
                if (dataBonusEntity.getMachine_id().size() == 3) {
                    InternalMachineEntity pre = !TextUtils.isEmpty(dataBonusEntity.getMachine_id().get(0)) ? new InternalMachineEntity(dataBonusEntity.getMachine_id().get(0), dataBonusEntity.getMachine_number().get(0)) : null;
                    InternalMachineEntity next = !TextUtils.isEmpty(dataBonusEntity.getMachine_id().get(2)) ? new InternalMachineEntity(dataBonusEntity.getMachine_id().get(2), dataBonusEntity.getMachine_number().get(2)) : null;
                    handlerNextAndPreMachine(pre, next);
                } else {
                    ((View) mTextViewTypePre.getParent().getParent()).setVisibility(View.GONE);
                }
                Log.e(this.getClass().getSimpleName(), " update layout date ");
                // After a 500 ms delay, the progress dialog closes and the arrow blinking starts
                // again.
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.hideDialog();
                        runFlickerArrow();
                    }
                }, 500);
            }

            @Override
            public void onError(String error) {
                // On failure the existing pages are kept. The dialog closes after the same delay,
                // every page's refresh indicator is cleared, and an error popup is shown.
                if (!isAdded()) {
                    return;
                }
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.hideDialog();
                    }
                }, 500);
                hideRefreshingChildView(mViewPager.getId());
                popupDataError(getActivity());
            }
        });
        requestMultiAPI.request(mCompositeDisposable);
    }

    /**
     * get information
     */
    private BonusInfoEntity getBonusInfoEntity(List<BonusInfoEntity> bonusInfoEntityList, String date) {
        BonusInfoEntity bonusInfoEntity;
        if (bonusInfoEntityList == null) {
            return null;
        }
        for (int j = 0; j < bonusInfoEntityList.size(); j++) {
            bonusInfoEntity = bonusInfoEntityList.get(j);
            if (bonusInfoEntity.getDate().equals(date)) {
                return bonusInfoEntity;
            }
        }
        return null;
    }

    private HistoryGraphEntity getHistoryGraphEntity(List<HistoryGraphEntity> historyGraphEntityList, String date) {
        HistoryGraphEntity entity;
        if (historyGraphEntityList == null) {
            return null;
        }
        for (int j = 0; j < historyGraphEntityList.size(); j++) {
            entity = historyGraphEntityList.get(j);
            if (entity.getDate().equals(date)) {
                return entity;
            }
        }
        return null;
    }

    private SlumpEntity getSlumpEntity(List<SlumpEntity> slumpEntityList, String date) {
        SlumpEntity slumpEntity;
        if (slumpEntityList == null) {
            return null;
        }
        for (int j = 0; j < slumpEntityList.size(); j++) {
            slumpEntity = slumpEntityList.get(j);
            if (slumpEntity.getDate().equals(date)) {
                return slumpEntity;
            }
        }
        return null;
    }

    private HistoryListEntity getHistoryListEntity(List<HistoryListEntity> historyListEntityList, String date) {
        HistoryListEntity entity;
        if (historyListEntityList == null) {
            return null;
        }
        for (int j = 0; j < historyListEntityList.size(); j++) {
            entity = historyListEntityList.get(j);
            if (entity.getDate().equals(date)) {
                return entity;
            }
        }
        return null;
    }

    // open model page for right menu.
    @Override
    public void openRightMenu() {
        // Shows the white overlay and logs an analytics event only when the hall name is set. It
        // then opens the spec page for the machine read from the arguments, not for a neighbour
        // chosen later.
        mViewBackgroundWhite.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(mHallName)) {
            FaUtils.pushActionEvent(activity, mIsSlot ? R.string.ga_category_bonus_slot_info
                    : R.string.ga_category_bonus_pachinko_info, R.string.ga_action, String.format(activity.getString(R.string.ga_label_bonus), mHallName, mModelName));
        }
        String internalMachineId = mInternalMachineEntity.getMachine_id();
        String machineType = getString(mIsSlot ? R.string.pachislot : R.string.pachinko);
        getMainFragment().addFragment(ViewModelSpecFragment.newInstance(internalMachineId, mModelCode, mModelName, machineType, mOfficialNumber));
        getMainFragment().changeDesignBonus(false, null, mModelName);
    }

    @Override
    public void updateOnBackpress() {
        // Undoes openRightMenu's overlay and restores the bonus design when coming back.
        super.updateOnBackpress();
        mViewBackgroundWhite.setVisibility(View.GONE);
        getMainFragment().changeDesignBonus(true, this, mModelName);
    }

    @Override
    public void openLeftMenu() {

    }

    /**
     * Pending callbacks are removed before posting, so only one repost chain runs. The first
     * toggle happens 500 ms later.
     */
    private void runFlickerArrow() {
        if (mHandlerFlickerArrow == null) {
            mHandlerFlickerArrow = new Handler();
        } else {
            mHandlerFlickerArrow.removeCallbacks(mRunnableFlickerArrow);
        }
        mHandlerFlickerArrow.postDelayed(mRunnableFlickerArrow, 500);
    }

    /**
     * When one arrow is GONE, only the other toggles. Otherwise both take the state opposite to
     * next's current state and so stay in step. For example, next VISIBLE and previous INVISIBLE
     * both become INVISIBLE. The runnable reposts itself every 500 ms until its callbacks are
     * removed.
     */
    private Runnable mRunnableFlickerArrow = new Runnable() {
        @Override
        public void run() {
            // when one arrow is gone, only the remaining one blinks
            if (mImageViewNext.getVisibility() == View.GONE || mImageViewPrevious.getVisibility() == View.GONE) {
                if (mImageViewNext.getVisibility() != View.GONE) {
                    int visible = mImageViewNext.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
                    mImageViewNext.setVisibility(visible);
                }
                if (mImageViewPrevious.getVisibility() != View.GONE) {
                    int visible = mImageViewPrevious.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
                    mImageViewPrevious.setVisibility(visible);
                }
            } else {
                int visible = mImageViewNext.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
                mImageViewNext.setVisibility(visible);
                mImageViewPrevious.setVisibility(visible);
            }
            mHandlerFlickerArrow.postDelayed(mRunnableFlickerArrow, 500);
        }
    };

    @Override
    protected String getActionBarTitle() {
        // Returns no action bar title.
        return null;
    }
}
