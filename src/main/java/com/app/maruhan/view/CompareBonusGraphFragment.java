/*
 * Shows one machine's slump data as the full-width first cell of a two-column grid with a
 * line-chart header, then appends comparison machines' slump data fetched from the server.
 * executeBase reads the BonusEntity stored by newInstance, shows the progress dialog, seeds the
 * list and adapter, builds the chart header, fills the info views found in initBase, and calls
 * requestAPI. The callback appends the results and hides the dialog. Menu callbacks from
 * MainFragment open a spec screen or restore this screen's design, and taps on a cell or the
 * header icon return to the ViewPagerBonusFragment beneath.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.adapter.CompareBonusGraphAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.BonusAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.custom.MarginDecoration;
import com.app.maruhan.customview.MaruhanLineChart;
import com.app.maruhan.customview.MaruhanRecyclerViewBonus;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.DataSlumpEntity;
import com.app.maruhan.model.SlumpEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CompareBonusGraphFragment extends BaseFragment implements View.OnClickListener,
        MainFragmentViewModel.EventMenu, RecyclerViewOnListener {

    private MaruhanRecyclerViewBonus mMaruhanRecyclerViewBonus;
    private BonusEntity mBonusEntity;
    /**
     * Index 0 holds the selected machine's SlumpEntity and comparison results follow it;
     * onItemClicked reads machine ids from this list by adapter position.
     */
    private List<SlumpEntity> mSlumpEntityList = new ArrayList<>();
    private RelativeLayout mRelativeLayout;
    private TextView mTextViewType;
    private TextView mTextViewDate;
    private ImageView mImageViewProportion;
    private View mViewBackgroundWhite;
    public RelativeLayout mRelativeLayoutHeader;

    /**
     * Stores the entity under its simple class name, the key executeBase reads back.
     */
    public static CompareBonusGraphFragment newInstance(BonusEntity bonusEntity) {
        CompareBonusGraphFragment compareCompareBonusGraphFragment = new CompareBonusGraphFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BonusEntity.class.getSimpleName(), bonusEntity);
        compareCompareBonusGraphFragment.setArguments(bundle);
        return compareCompareBonusGraphFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compare_bonus, container, false);
    }

    @Override
    protected void initBase(View rootView) {
        super.initBase(rootView);
        mMaruhanRecyclerViewBonus = rootView.findViewById(R.id.recycle_view);
        mRelativeLayout = rootView.findViewById(R.id.relative_layout_top);
        mTextViewType = rootView.findViewById(R.id.text_view_type);
        mTextViewDate = rootView.findViewById(R.id.text_view_date);
        mImageViewProportion = rootView.findViewById(R.id.image_view_proportion);
        mViewBackgroundWhite = rootView.findViewById(R.id.view_background_white);
        mRelativeLayoutHeader = rootView.findViewById(R.id.relative_layout_header);
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // The first run reads the entity before the design call. A later run passes the held
        // entity's model name to changeDesignBonus first, then reads the arguments again.
        if (mBonusEntity == null) {
            mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
            getMainFragment().changeDesignBonus(true, this, mBonusEntity.getModelName());
        } else {
            getMainFragment().changeDesignBonus(true, this, mBonusEntity.getModelName());
            mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
        }
        // The loading dialog is shown here rather than in requestAPI and is hidden only in the
        // success callback.
        mProgressDialog.showDialog();
        // Position 0 returns the full span of 2, and all other positions return 1, so comparison
        // charts sit two per row beneath the selected one.
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return mGridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        mMaruhanRecyclerViewBonus.setHasFixedSize(true);
        mMaruhanRecyclerViewBonus.setItemAnimator(new DefaultItemAnimator());
        mMaruhanRecyclerViewBonus.addItemDecoration(new MarginDecoration(getActivity(), R.dimen._3dp));
        mMaruhanRecyclerViewBonus.setLayoutManager(mGridLayoutManager);
        // Cleared first because the field survives a repeat of executeBase; without it the seed
        // entry would be added again.
        mSlumpEntityList.clear();
        mSlumpEntityList.add(mBonusEntity.getSlumpEntity());
        CompareBonusGraphAdapter compareBonusGraphAdapter = new CompareBonusGraphAdapter(mSlumpEntityList,
                mBonusEntity.isSlot(),
                this);
        mMaruhanRecyclerViewBonus.setAdapter(compareBonusGraphAdapter);
        createHeaderView();

        // Init info
        mTextViewType.setText(String.format(getString(R.string.machine_type),
                mBonusEntity.getInternalMachineEntity().getMachine_number()));
        // The date label comes from the entity's index, while the request below sends its date.
        mTextViewDate.setText(DateTimeUtil.getOldDate(getActivity(), mBonusEntity.getIndex()));

        if (!TextUtils.isEmpty(mBonusEntity.getUrlImage())) {
            Picasso.get().load(mBonusEntity.getUrlImage()).into(mImageViewProportion);
        }
        requestAPI();
    }

    /**
     * Uses one graph layout for both slot and pachinko, so the slot flag only affects the chart
     * styling. The header is bound to a view model over the same SlumpEntity as cell 0.
     */
    private void createHeaderView() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.view_bonus_graph, null);
        mRelativeLayoutHeader.removeAllViews();
        mRelativeLayoutHeader.addView(headerView);
        BonusGraphSlotPachikoViewModel bonusGraphSlotPachikoViewModel = new BonusGraphSlotPachikoViewModel(mBonusEntity.getSlumpEntity());
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(headerView);
        viewDataBinding.setVariable(BR.item, bonusGraphSlotPachikoViewModel);

        MaruhanLineChart mLineChart = headerView.findViewById(R.id.line_chart);
        // The chart is set up, then styled for slot or pachinko, then given the selected machine's
        // slump data, in that order.
        mLineChart.setupChart();
        mLineChart.designSlot(mBonusEntity.isSlot());
        mLineChart.setSlump(mBonusEntity.getSlumpEntity());

        ImageView imageView = headerView.findViewById(R.id.image_view_header);
        imageView.setImageResource(R.drawable.icon_bond);
        // Taps on the header icon go to the image_view_header branch of onClick.
        imageView.setOnClickListener(this);
    }

    /**
     * With no network, the no-internet popup is shown and nothing is requested. Otherwise one
     * slump comparison request, keyed by hall code, machine id, model code and date, is queued and
     * registered with the base class's composite disposable.
     */
    private void requestAPI() {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            popupNoInternet(getActivity());
            return;
        }
        BonusAPI service = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(BonusAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        requestMultiAPI.add(service.getMachineSlumpCompare(mBonusEntity.getHallCode(),
                mBonusEntity.getInternalMachineEntity().getMachine_id(),
                mBonusEntity.getModelCode(),
                mBonusEntity.getDate()
        ));
        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> results) {
                // Element 0 is cast to DataSlumpEntity. Rows are announced from position 1, after
                // the seed entry; three results become positions 1 to 3.
                DataSlumpEntity dataSlumpEntity = (DataSlumpEntity) results.get(0);
                if (dataSlumpEntity.getDatas().size() > 0) {
                    mSlumpEntityList.addAll(dataSlumpEntity.getDatas());
                    mMaruhanRecyclerViewBonus.getAdapter().notifyItemRangeInserted(1, dataSlumpEntity.getDatas().size());
                }
                // The dialog shown in executeBase is hidden right away, whether or not rows were
                // added.
                mProgressDialog.hideDialog();
            }

            @Override
            public void onError(String s) {
                popupDataError(getActivity());
            }
        });
        requestMultiAPI.request(mCompositeDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both menu icons act as Back. The header icon pops the top child back stack entry, and
     * because the pop is only enqueued, count - 2 still names the entry below it; with three
     * entries that is index 1. At least two entries are needed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_view_left_menu) {
            activity.onBackPressed();
        } else if (v.getId() == R.id.image_view_right_menu) {
            activity.onBackPressed();
        } else if (v.getId() == R.id.image_view_header) {
            getMainFragment().getChildFragmentManager().popBackStack();
            FragmentManager fragmentManager = getMainFragment().getChildFragmentManager();
            BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName());
            if (fragment instanceof ViewPagerBonusFragment) {
                ((ViewPagerBonusFragment) fragment).updateOnBackpress();
            }
        }
    }

    @Override
    public void openLeftMenu() {

    }

    /**
     * Shows the white overlay and logs an analytics event only when a hall name is present. It
     * then opens the spec fragment for this machine and calls changeDesignBonus with false and no
     * listener until updateOnBackpress restores it.
     */
    @Override
    public void openRightMenu() {
        mViewBackgroundWhite.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(mBonusEntity.getHallName())) {
            FaUtils.pushActionEvent(activity,
                    mBonusEntity.isSlot() ? R.string.ga_category_bonus_slot_info : R.string.ga_category_bonus_pachinko_info,
                    R.string.ga_action,
                    String.format(activity.getString(R.string.ga_label_bonus), mBonusEntity.getHallName(), mBonusEntity.getModelCode()));
        }
        String internalMachineEntityId = mBonusEntity.getInternalMachineEntity().getMachine_id();
        String title = getString(mBonusEntity.isSlot() ? R.string.pachislot : R.string.pachinko);
        getMainFragment().addFragment(ViewModelSpecFragment.newInstance(internalMachineEntityId,
                mBonusEntity.getModelCode(),
                mBonusEntity.getHallName(),
                title,
                mBonusEntity.getOfficialNumber()));
        getMainFragment().changeDesignBonus(false, null, mBonusEntity.getModelName());

    }

    /**
     * Hides the overlay from openRightMenu and registers this fragment again as the design
     * listener.
     */
    @Override
    public void updateOnBackpress() {
        super.updateOnBackpress();
        mViewBackgroundWhite.setVisibility(View.GONE);
        getMainFragment().changeDesignBonus(true, this, mBonusEntity.getModelName());
    }

    @Override
    public void onLoadMore(int i) {

    }

    /**
     * The fragment below the top entry is found before the pop, and the tapped entry's machine id
     * is passed to changePage. Tapping position 0 passes the selected machine's own id. The pager
     * is then refreshed as after a back press.
     */
    @Override
    public void onItemClicked(final int position, View view) {
        hasAutoHideProgressDialog = false;
        FragmentManager fragmentManager = getMainFragment().getChildFragmentManager();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName());
        if (fragment instanceof ViewPagerBonusFragment) {
            final ViewPagerBonusFragment viewPagerBonusFragment = (ViewPagerBonusFragment) fragment;
            String modelCode = mSlumpEntityList.get(position).getMachineId();
            getMainFragment().getChildFragmentManager().popBackStack();
            viewPagerBonusFragment.changePage(modelCode);

            viewPagerBonusFragment.updateOnBackpress();
        }
    }
}
