/*
 * Shows machine rankings chosen by three inputs: a machine type radio group, a range radio group
 * (nation, all my halls, one my hall) and a duration tab over a nine-page pager. Every change of
 * type, range, tab, chosen hall or search state goes through fetchRanking. It clears the current
 * page's list, turns the selections into request codes and calls one lazily built RankingHandler,
 * whose callback fills whichever page is current when the data arrives. A keyword search opens
 * another fragment; a result delivered to onActivityResult with request code 1 sets isSearchMode
 * and mOfficialNumberArray, which later requests carry until the clear button resets them.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.RankingHandler;
import com.app.maruhan.customview.MyRadioGroupTextView;
import com.app.maruhan.databinding.FragmentMainBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExaminationEntity;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.model.RankingListEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, TabLayout.OnTabSelectedListener, TextView.OnEditorActionListener, View.OnClickListener, RecyclerViewOnListener {

    /**
     * These values equal the range button's child index plus one, as computed in fetchRanking:
     * index 0 gives NATION, 1 ALL_HALLS, 2 SINGLE_HALL.
     */
    private static final int NATION = 1;
    private static final int ALL_HALLS = 2;
    private static final int SINGLE_HALL = 3;

    //for search by machine keyword
    private boolean isSearchMode;
    /**
     * JSON array of the searched machine's examination numbers, e.g. "[101,205]"; null when no
     * search is active, and passed unchanged to every request.
     */
    private String mOfficialNumberArray;
    private EditText mSearchHall;
    private ImageView mSearchClearBtn;
    /**
     * True only while the first type button is checked; the empty-result retry in the callback
     * uses it to choose between pachinko and slot handling.
     */
    private boolean mIsPACHINKO = false;

    /**
     * GA Label Names
     */
    private static final String GA_CAT_RANKING = "ランキング";
    private static final String GA_CLICK = "クリック";
    /**
     * Index of the first hall in the name and code lists; the hall list always shows the current
     * choice at this position.
     */
    private static final int HALL_CODE = 0;
    private TabLayout mTabLayout;
    private ViewPager mPager;
    private RankingPagerAdapter mAdapter;

    private MyRadioGroupTextView mSelectType;
    private RadioGroup mSelectRange;
    private RecyclerView mMyHallRv;
    private List<String> mMyHallCodes;
    private TextView mMyHallSelectedTv;
    private ImageView mIcDropDownList, mIcMyHallTriangle;
    private RankingHandler mRankingHandler;
    /**
     * Guards the single AT/ART retry after an empty slot search result; false means the retry has
     * already been sent and is waiting.
     */
    private boolean mFirstRun = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    protected void initBase(@NonNull View rootView) {
        super.initBase(rootView);
        // The header search view belongs to the main fragment, so it is shown here and hidden
        // again in onDestroy.
        getMainFragment().setHeaderSearchView(true);
        mSelectType = rootView.findViewById(R.id.rdg_type);
        mSelectRange = rootView.findViewById(R.id.rdg_select_range);
        mPager = rootView.findViewById(R.id.view_pager);
        mTabLayout = rootView.findViewById(R.id.tab_layout);
        // The tabs take their titles from the pager adapter's getPageTitle, and a swipe selects
        // the matching tab, which reaches onTabSelected.
        mTabLayout.setupWithViewPager(mPager);
        mAdapter = new RankingPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        mTabLayout.addOnTabSelectedListener(this);

        initSelectType();

        // The search field and clear button are found through the main fragment's toolbar binding,
        // not in this fragment's own layout.
        RelativeLayout header = ((FragmentMainBinding) getMainFragment().binding).includeToolBar.header;
        mSearchHall = header.findViewById(R.id.et_search);
        mSearchHall.setOnEditorActionListener(this);
        mSearchHall.setHint(R.string.display_by_model);
        mSearchClearBtn = header.findViewById(R.id.btn_cancel);
        mSearchClearBtn.setOnClickListener(this);
        // init View "お気に入り"
        UserEntity userEntity = AppUser.getInstance().getUserEntity(getContext());
        // The adapter gets a copy of the stored hall names; the code relies on name index i and
        // code index i in getSelectedHall referring to the same hall.
        MyHallAdapter adapter = new MyHallAdapter(new ArrayList<>(userEntity.getHoleSelectedName()), this);
        mMyHallRv = rootView.findViewById(R.id.rv_hall_list);
        mMyHallRv.setHasFixedSize(true);
        mMyHallRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mMyHallRv.setAdapter(adapter);
        mIcDropDownList = rootView.findViewById(R.id.ic_drop_down_list);
        mIcMyHallTriangle = rootView.findViewById(R.id.ic_triangle_my_hall);
        mMyHallSelectedTv = rootView.findViewById(R.id.tv_my_hall_selected);
        // init my hall selected name
        boolean isClickable = adapter.getItemCount() > 1;
        if (isClickable) {
            mMyHallSelectedTv.setOnClickListener(this);
        }
        // initMyHallSelection reads index 0, so it expects the user to have at least one selected
        // hall.
        initMyHallSelection(userEntity);
        rootView.requestFocus();
    }

    /**
     * Restores label, tag, code list and adapter names to the user's stored order, discarding any
     * reordering made in onItemClicked.
     */
    private void initMyHallSelection(UserEntity userEntity) {
        mMyHallSelectedTv.setText(userEntity.getHoleSelectedName().get(HALL_CODE));
        // The tag holds the hall code that a SINGLE_HALL request sends through getHallCodes.
        mMyHallSelectedTv.setTag(userEntity.getSelectedHall().get(HALL_CODE));
        // init data for my hall ranking list
        mMyHallCodes = new ArrayList<>();
        mMyHallCodes.addAll(userEntity.getSelectedHall());
        ((MyHallAdapter) mMyHallRv.getAdapter()).resetMyHallName();
    }

    private void initSelectType() {
        // Children 0, 1 and 2 are pachinko, A-type slot and AT/ART slot; sendGAEvent,
        // checkMachineType and the type code in fetchRanking (index plus one) all use this order.
        RadioButton pachinkoButton = mSelectType.childView(0);
        final RadioButton slotButton = mSelectType.childView(1);
        RadioButton atArtButton = mSelectType.childView(2);
        pachinkoButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        slotButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        atArtButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = Utils.dpToPx(getContext(), 4);
        pachinkoButton.setPadding(0, padding, 0, padding);
        slotButton.setPadding(0, padding, 0, padding);
        atArtButton.setPadding(0, padding, 0, padding);

        // Adds a second, smaller line at 66% of the text size under the slot button labels.
        SpannableString subText = new SpannableString("（ Aタイプ ）");
        subText.setSpan(new RelativeSizeSpan(.66f), 0, subText.length(), 0);
        slotButton.setText(TextUtils.concat(slotButton.getText(), "\n", subText));

        subText = new SpannableString("（ AT/ART ）");
        subText.setSpan(new RelativeSizeSpan(.66f), 0, subText.length(), 0);
        atArtButton.setText(TextUtils.concat(atArtButton.getText(), "\n", subText));

        final RadioButton finalPachinkoButton = pachinkoButton;
        // Posting waits until the slot button has been laid out with its two-line label; the
        // pachinko button then copies its height so the one-line button lines up with it.
        slotButton.post(new Runnable() {
            @Override
            public void run() {
                finalPachinkoButton.setHeight(slotButton.getHeight());
            }
        });
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // From here on any check change in either group starts a request through onCheckedChanged.
        mSelectType.setOnCheckedChangeListener(this);
        mSelectRange.setOnCheckedChangeListener(this);
        FaUtils.pushScreen(activity, GA_CAT_RANKING);
    }

    public static RankingFragment newInstance() {
        Bundle args = new Bundle();

        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        // No action bar title is used for this screen.
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (mSelectType.childView(0).isChecked()) {
            mIsPACHINKO = true;
        } else {
            mIsPACHINKO = false;
        }
        fetchRanking();
        isSearchMode = false;
        if (checkedId == R.id.btn_my_hall_single) {
            mMyHallSelectedTv.setVisibility(View.VISIBLE);
            mIcMyHallTriangle.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.btn_all_nation || checkedId == R.id.btn_all_my_hall) {
            mMyHallSelectedTv.setVisibility(View.GONE);
            mIcMyHallTriangle.setVisibility(View.GONE);
            mMyHallRv.setVisibility(View.GONE);
            // Leaving single-hall range returns the hall list to the stored order.
            initMyHallSelection(AppUser.getInstance().getUserEntity(getContext()));
        }
        sendGAEvent();
    }

    /**
     * Builds one event label from type, range and tab title, e.g. pachinko, nation and tab 1 give
     * "パチンコ_全国_直近30日"; an unchecked group adds nothing.
     */
    private void sendGAEvent() {
        StringBuilder gaStringBuilder = new StringBuilder();
        View view = mSelectType.findViewById(mSelectType.getCheckedRadioButtonId());
        int selectedTypeCode = mSelectType.indexOfChild(view);

        switch (selectedTypeCode) {
            case 0:
                gaStringBuilder.append("パチンコ");
                break;
            case 1:
                gaStringBuilder.append("スロット(Aタイプ)");
                break;
            case 2:
                gaStringBuilder.append("スロット(AT/ART)");
                break;
            default:
                break;
        }
        view = mSelectRange.findViewById(mSelectRange.getCheckedRadioButtonId());
        int selectedRangeCode = mSelectRange.indexOfChild(view);
        switch (selectedRangeCode) {
            case 0:
                gaStringBuilder.append("_全国_");
                break;
            case 1:
                gaStringBuilder.append("_マイホール(合算)_");
                break;
            case 2:
                gaStringBuilder.append("_マイホール(個店)_");
                break;
            default:
                break;
        }
        gaStringBuilder.append(mAdapter.getPageTitle(mTabLayout.getSelectedTabPosition()).toString());
        FaUtils.pushActionEvent(activity, GA_CAT_RANKING, GA_CLICK, gaStringBuilder.toString());
    }

    private void fetchRanking() {
        // For the current page, instantiateItem returns the fragment the pager already holds, and
        // clearing it keeps old rows from showing while the request runs.
        final RankingListFragment rankingListFragment = (RankingListFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
        rankingListFragment.cleanList();
        View view = mSelectType.findViewById(mSelectType.getCheckedRadioButtonId());
        // Type code 1 to 3 from the child index. With nothing checked the id is -1, findViewById
        // gives null and indexOfChild gives -1, so the code is 0.
        Integer mTypeCode = mSelectType.indexOfChild(view) + 1;
        view = mSelectRange.findViewById(mSelectRange.getCheckedRadioButtonId());
        // With no range checked this is 0, which matches no switch case, so no request is sent.
        int mSelectedRange = mSelectRange.indexOfChild(view) + 1;
        int durationType = getRankingDurationType();
        // The handler and its callbacks are created once and reused. Each callback reads mPager's
        // current item when it runs, so data goes to the page shown at delivery time.
        if (mRankingHandler == null) {
            mRankingHandler = new RankingHandler(new APIClientDelegationAdapter<RankingListEntity>() {
                @Override
                public void onReceiveData(final RankingListEntity rankingListEntity) {
                    super.onReceiveData(rankingListEntity);
                    // If the fragment is no longer attached, only the progress dialog is
                    // dismissed.
                    if (!RankingFragment.this.isAdded()) {
                        hideAndResetDimLevelProgress();
                        return;
                    }
                    final RankingListFragment rankingListFragment = (RankingListFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
                    rankingListFragment.fillData(rankingListEntity.getRankingList());

                    List<RankingEntity> rankingList = rankingListEntity.getRankingList();
                    String specName = "";
                    // A search hit switches the type buttons to match the first row's spec name,
                    // without refetching, and re-arms the AT/ART retry.
                    if (rankingList.size() > 0 && isSearchMode) {
                        specName = rankingListEntity.getRankingList().get(0).getSpecName();
                        checkMachineType(specName);
                        mFirstRun = true;
                    } else if (rankingList.size() == 0) {
                        if (!isSearchMode) {
                            hideAndResetDimLevelProgress();
                        } else {
                            if (mIsPACHINKO) {
                                specName = "パチンコ";
                            } else {
                                if (!mFirstRun) {
                                    mFirstRun = true;
                                    hideAndResetDimLevelProgress();
                                    specName = "スロット";
                                } else {
                                    mFirstRun = false;
                                    checkMachineType("AT/ART");
                                    fetchRanking();
                                }
                            }
                        }
                    }
                    // trackTD
                    if (isSearchMode && mSearchHall.length() > 0 && !specName.isEmpty()) {
                        trackTDMachine(specName, mSearchHall.getText().toString(), "", "ランキング_機種検索結果リスト");
                    }
                }

                @Override
                public void onConnectionError(String message) {
                    super.onConnectionError(message);
                    hideAndResetDimLevelProgress();
                    // The progress dialog is dismissed before the attachment check, so it closes
                    // even when the fragment is detached.
                    if (!RankingFragment.this.isAdded()) return;
                    popupNoInternet(getContext());
                }

                @Override
                public void onError(APIError e) {
                    super.onError(e);
                    hideAndResetDimLevelProgress();
                    if (!RankingFragment.this.isAdded()) return;

                    // Error code 500 is treated as a private hall: the current page shows its
                    // sorry view, and a slot search moves the type buttons to AT/ART without
                    // sending another request.
                    if (e.getError_code() == 500) {
                        Log.e("", "onError: private hall");
                        RankingListFragment rankingListFragment = (RankingListFragment) mAdapter.instantiateItem(mPager, mPager.getCurrentItem());
                        rankingListFragment.showSorry();
                        if (isSearchMode && !mIsPACHINKO) {
                            checkMachineType("AT/ART");
                        }
                    } else {
                        popupDataError(getContext());
                    }
                }
            });
        }

        // Nation and all-halls requests send every stored hall code; a single-hall request sends a
        // one-element array built from the label's tag. The two handler methods take the hall
        // codes and the official numbers in opposite argument positions.
        switch (mSelectedRange) {
            case NATION:
                mRankingHandler.getRankingNation(mTypeCode, durationType, mOfficialNumberArray, getHallCodes(""));
                break;

            case ALL_HALLS:
                mRankingHandler.getRankingByHalls(mTypeCode, durationType, getHallCodes(""), mOfficialNumberArray);
                break;

            case SINGLE_HALL:
                mRankingHandler.getRankingByHalls(mTypeCode, durationType, getHallCodes((String) mMyHallSelectedTv.getTag()), mOfficialNumberArray);
                break;
        }
        // The dim level is cleared before the progress dialog is shown.
        mProgressDialog.clearDialogDimLevel();
        showProgress();
    }

    /**
     * Detaching the listener while checking a button keeps onCheckedChanged from firing a second
     * request. "パチスロ" maps to A type; empty or unmatched names leave the buttons and mIsPACHINKO
     * as they were.
     */
    private void checkMachineType(String machineType) {
        if (!TextUtils.isEmpty(machineType)) {
            mSelectType.setOnCheckedChangeListener(null);
            if ("パチンコ".equals(machineType)) {
                mIsPACHINKO = true;
                mSelectType.childView(0).setChecked(true);
            } else if ("Aタイプ".equals(machineType) || "パチスロ".equals(machineType)) {
                mIsPACHINKO = false;
                mSelectType.childView(1).setChecked(true);
            } else if ("AT/ART".equals(machineType)) {
                mIsPACHINKO = false;
                mSelectType.childView(2).setChecked(true);
            }
            mSelectType.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Maps tabs to duration codes: tab 0 gives 1 and tab 1 gives 2; tabs 2 to 8 count down from 9
     * to 3, e.g. tab 2 (当日) gives 9 and tab 8 (6日前) gives 3.
     */
    private int getRankingDurationType() {
        int selectedTabPosition = mTabLayout.getSelectedTabPosition();
        if (selectedTabPosition == 0 || selectedTabPosition == 1) {
            return selectedTabPosition + 1;
        }
        return 11 - selectedTabPosition;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fetchRanking();
        sendGAEvent();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start shows page 1 (直近30日); if the page changes, the tab listener sends a request.
        mPager.setCurrentItem(1);
    }

    public void setOnEditorActionListener() {
        mSearchHall.setOnEditorActionListener(this);
    }

    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The header field and search view outlive this fragment, so the search text is emptied
        // and the view hidden here.
        mSearchHall.setText("");
        getMainFragment().setHeaderSearchView(false);
    }

    /**
     * A non-empty code is wrapped as text, e.g. "A1" becomes ["A1"], with no escaping. A null or
     * empty code gives the Gson JSON of all stored hall codes in stored order.
     */
    private String getHallCodes(String singleHall) {
        if (!TextUtils.isEmpty(singleHall)) {
            return TextUtils.concat("[\"", singleHall, "\"]").toString();
        }
        return new Gson().toJson(AppUser.getInstance().getUserEntity(getContext()).getSelectedHall());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboard search actions arrive with a null event. Hardware keys are handled on
        // ACTION_DOWN only, so the matching key-up does not open a second fragment. Returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            mSearchHall.clearFocus();
            Utils.hideKeyBoard(activity);

            SearchMachineRankingByKeywordFragment fragment = SearchMachineRankingByKeywordFragment.newInstance(v.getText().toString());
            // Request code 1 ties the search fragment's result to the check in onActivityResult.
            fragment.setTargetFragment(this, 1);
            getMainFragment().addFragment(fragment);

            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            isSearchMode = true;
            // The "bundle" extra holds the chosen MachineEntity; its type sets the type buttons
            // before any request.
            MachineEntity machine = data.getParcelableExtra("bundle");
            checkMachineType(machine.getMachineType());
            final String machineName = machine.getMachineName();
            mSearchHall.setText(machineName);
            mSearchHall.clearFocus();
            mSearchClearBtn.setVisibility(View.VISIBLE);
            ((FragmentMainBinding) getMainFragment().binding).includeToolBar.searchViewLayout.icMagnifier.setVisibility(View.GONE);
            List<ExaminationEntity> examinations = machine.getExaminations();
            // Only a machine with examinations starts a request. Otherwise mOfficialNumberArray
            // keeps its previous value and no fetch happens, though search mode is on. Each
            // examination number is parsed with Integer.valueOf, e.g. "101" and "205" give
            // "[101,205]".
            if (examinations.size() > 0) {
                List<Integer> listOfficialNumber = new ArrayList<>();
                for (ExaminationEntity exam : examinations) {
                    listOfficialNumber.add(Integer.valueOf(exam.getExaminationNo()));
                }
                mOfficialNumberArray = new Gson().toJson(listOfficialNumber);

                fetchRanking();
            }
            FaUtils.pushActionEvent(activity, GA_CAT_RANKING, GA_CLICK, "機種検索_" + machineName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_hall_selected:
                toggleMyHallListVisibility();
                break;
            // Clearing the search drops the number filter and search mode, then reloads the
            // current selection unfiltered.
            case R.id.btn_cancel:
                mSearchHall.setText("");
                ((FragmentMainBinding) getMainFragment().binding).includeToolBar.searchViewLayout.icMagnifier.setVisibility(View.VISIBLE);
                mSearchClearBtn.setVisibility(View.INVISIBLE);
                mOfficialNumberArray = null;
                isSearchMode = false;
                fetchRanking();
                break;

            default:
                break;
        }
    }

    private void toggleMyHallListVisibility() {
        // Both values are read before the visibility changes: an open list closes with a down
        // arrow, a closed list opens with an up arrow.
        int listVisibility = mMyHallRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        int drawable = mMyHallRv.getVisibility() == View.VISIBLE
                ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        mMyHallRv.setVisibility(listVisibility);
        mIcDropDownList.setImageResource(drawable);
    }

    @Override
    public void onItemClicked(int position, View item) {
        if (position != HALL_CODE) {
            mMyHallSelectedTv.setText(((TextView) item).getText());
            // The tag is read from the current order before the list is rebuilt, so position still
            // indexes the order the user saw.
            mMyHallSelectedTv.setTag(mMyHallCodes.get(position));
            String selectedHall = mMyHallCodes.get(position);
            // [START] reload my hall codes
            UserEntity user = AppUser.getInstance().getUserEntity(getContext());
            mMyHallCodes.clear();
            mMyHallCodes.addAll(user.getSelectedHall());
            for (String code : mMyHallCodes) {
                if (code.equals(selectedHall)) {
                    mMyHallCodes.remove(code);
                    break;
                }
            }
            mMyHallCodes.add(0, selectedHall);
            // [END] reload my hall codes
            ((MyHallAdapter) mMyHallRv.getAdapter()).swapPosition(position);
            fetchRanking();
        }
        // Posting closes the list after the click has been handled, for both the chosen and the
        // unchanged case.
        mMyHallSelectedTv.post(new Runnable() {
            @Override
            public void run() {
                toggleMyHallListVisibility();
            }
        });
    }

    /**
     * Keeps the displayed hall names plus a copy of the stored order, which swapPosition and
     * resetMyHallName rebuild from. Clicks go to the listener with the adapter position.
     */
    private static class MyHallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<String> listMyHallName;
        private List<String> listMyHallPreference;
        private RecyclerViewOnListener mListener;

        MyHallAdapter(List<String> listMyHallName, RecyclerViewOnListener listener) {
            this.listMyHallName = listMyHallName;
            mListener = listener;
            // The copy is taken once at construction, so later reorderings of listMyHallName never
            // change the stored order.
            listMyHallPreference = new ArrayList<>(listMyHallName);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_hall_center, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(listMyHallName.get(position));
        }

        @Override
        public int getItemCount() {
            return listMyHallName.size();
        }

        /**
         * Rebuilds the names from stored order with the clicked name moved to the front; on
         * duplicate names only the first match is moved.
         */
        void swapPosition(int position) {
            String s = listMyHallName.get(position);
            this.listMyHallName.clear();
            this.listMyHallName.addAll(listMyHallPreference);
            for (String st : listMyHallName) {
                if (st.equals(s)) {
                    listMyHallName.remove(st);
                    break;
                }
            }
            listMyHallName.add(0, s);
            // Every row may have moved, so the whole range is refreshed.
            notifyItemRangeChanged(0, listMyHallName.size());
        }

        void resetMyHallName() {
            if (listMyHallName == null) {
                return;
            }
            listMyHallName.clear();
            listMyHallName.addAll(listMyHallPreference);
            notifyDataSetChanged();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The adapter position indexes both the name list and the fragment's
                        // mMyHallCodes.
                        mListener.onItemClicked(getAdapterPosition(), view);
                    }
                });
            }
        }
    }

    /**
     * Nine pages, each a RankingListFragment created for its position. Because this is a state
     * pager adapter, instantiateItem in fetchRanking returns the page fragment already held.
     */
    static class RankingPagerAdapter extends FragmentStatePagerAdapter {

        public RankingPagerAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return RankingListFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The count must stay in line with the titles below and the duration mapping in
            // getRankingDurationType.
            return 9;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 8, including -1 from an unselected tab, give an empty title.
            switch (position) {
                case 0:
                    return "直近365日";
                case 1:
                    return "直近30日";
                case 2:
                    return "当日";
                case 3:
                    return "1日前";
                case 4:
                    return "2日前";
                case 5:
                    return "3日前";
                case 6:
                    return "4日前";
                case 7:
                    return "5日前";
                case 8:
                    return "6日前";
                default:
                    return "";
            }
        }
    }

}
