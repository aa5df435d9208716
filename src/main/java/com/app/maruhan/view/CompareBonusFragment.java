/*
 * Shows one machine's bonus figures in the first, full-width cell of a two-column grid, then
 * appends the bonus figures of comparison machines fetched from the server. executeBase reads the
 * BonusEntity stored by newInstance and seeds the list and adapter with it. It then builds a slot
 * or pachinko header bound to the same data, fills the type, date and image views found in
 * initBase, and calls requestAPI. Menu callbacks from MainFragment open a spec screen or restore
 * this screen's design. Tapping a grid cell or the header icon pops back to the
 * ViewPagerBonusFragment beneath it.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.os.Handler;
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
import com.app.maruhan.adapter.CompareBonusAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.BonusAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.custom.MarginDecoration;
import com.app.maruhan.customview.MaruhanRecyclerViewBonus;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.BonusInfoEntity;
import com.app.maruhan.model.DataBonusEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the header icon, as the menu event receiver passed to
 * changeDesignBonus, and as the item listener handed to the adapter.
 */
public class CompareBonusFragment extends BaseFragment implements View.OnClickListener,
                                                                  MainFragmentViewModel.EventMenu,
                                                                  RecyclerViewOnListener {

    private MaruhanRecyclerViewBonus    mMaruhanRecyclerViewBonus;
    private BonusEntity                 mBonusEntity;
    /**
     * Index 0 holds the selected machine's entry and server results are appended after it;
     * onItemClicked indexes into this list by adapter position.
     */
    private List<BonusInfoEntity>       mBonusInfoEntityList = new ArrayList<>();
    private RelativeLayout              mRelativeLayout;
    private TextView                    mTextViewType;
    private TextView                    mTextViewDate;
    private ImageView                   mImageViewProportion;
    private View                        mViewBackgroundWhite;
    /**
     * createHeaderView empties this container before adding a header, so repeated runs leave a
     * single header in it.
     */
    public RelativeLayout               mRelativeLayoutHeader;

    /**
     * The entity is stored under the simple class name as key, the same key executeBase uses to
     * read it back.
     */
    public static CompareBonusFragment newInstance(BonusEntity bonusEntity) {
        CompareBonusFragment compareBonusFragment = new CompareBonusFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BonusEntity.class.getSimpleName(), bonusEntity);
        compareBonusFragment.setArguments(bundle);
        return compareBonusFragment;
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
        // On the first run the field is empty and is read from the arguments before the design
        // call. On a later run the held entity's model name goes to changeDesignBonus first, and
        // the field is then read from the arguments again.
        if (mBonusEntity == null) {
            mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
            getMainFragment().changeDesignBonus(true, this, mBonusEntity.getModelName());
        } else {
            getMainFragment().changeDesignBonus(true, this, mBonusEntity.getModelName());
            mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
        }
        // Position 0 spans both columns and every other position takes one. With three compared
        // machines, the selected machine fills row one, positions 1 and 2 share row two, and
        // position 3 sits alone on row three.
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
        // The list is a field that outlives a repeat of executeBase, so it is cleared before the
        // seed entry is added; otherwise the selected machine would appear twice.
        mBonusInfoEntityList.clear();
        mBonusInfoEntityList.add(mBonusEntity.getBonusInfoEntity());
        CompareBonusAdapter compareBonusAdapter = new CompareBonusAdapter(mBonusInfoEntityList,
                                                                          mBonusEntity.isSlot(),
                                                                          mBonusEntity.isTokuRate(),
                                                                          this);
        mMaruhanRecyclerViewBonus.setAdapter(compareBonusAdapter);
        createHeaderView();

        // Init info
        mTextViewType.setText(String.format(getString(R.string.machine_type),
                                            mBonusEntity.getInternalMachineEntity().getMachine_number()));
        // The date label is derived from the entity's index, not from the date that requestAPI
        // sends to the server.
        mTextViewDate.setText(DateTimeUtil.getOldDate(getActivity(), mBonusEntity.getIndex()));
        String url = mBonusEntity.getUrlImage();
        // TextUtils.isEmpty treats null and "" alike, so the image is loaded only when a URL is
        // present; otherwise the view keeps what it already shows.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(mImageViewProportion);
        }
        requestAPI();
    }

    /**
     * Uses the pachinko header layout unless the entity is a slot, swaps it into the header
     * container, binds a view model to its item variable, and routes the header icon to onClick.
     */
    private void createHeaderView(){
        int layout = R.layout.view_bounus_pachinko;
        if (mBonusEntity.isSlot()) {
            layout = R.layout.view_bounus_slot;
        }
        View headerView = LayoutInflater.from(activity).inflate(layout, null);
        mRelativeLayoutHeader.removeAllViews();
        mRelativeLayoutHeader.addView(headerView);

        // The header view model wraps the same BonusInfoEntity as grid cell 0 and gets the toku
        // rate flag before it is bound.
        BonusSlotPachikoViewModel bonusSlotPachikoViewModel = new BonusSlotPachikoViewModel(mBonusEntity.getBonusInfoEntity());
        bonusSlotPachikoViewModel.setTokuRateFlag(mBonusEntity.isTokuRate());

        ViewDataBinding viewDataBinding = DataBindingUtil.bind(headerView);
        viewDataBinding.setVariable(BR.item, bonusSlotPachikoViewModel);

        ImageView imageView = headerView.findViewById(R.id.image_view_header);
        imageView.setImageResource(R.drawable.icon_bond);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Without a network, the no-internet popup is shown and nothing is requested. Otherwise the
     * progress dialog is shown and a single comparison request, keyed by hall code, machine id,
     * model code and date, is queued.
     */
    private void requestAPI() {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            popupNoInternet(getActivity());
            return;
        }
        mProgressDialog.showDialog();
        BonusAPI service = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(BonusAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        requestMultiAPI.add(service.getMachineInfoCompare(mBonusEntity.getHallCode(),
                                                          mBonusEntity.getInternalMachineEntity().getMachine_id(),
                                                          mBonusEntity.getModelCode(),
                                                          mBonusEntity.getDate()
                                                          ));
        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> results) {
                // Element 0 of the results is cast to DataBonusEntity. New rows are announced from
                // position 1 because position 0 is the seed entry; for example, four returned
                // machines become positions 1 to 4.
                DataBonusEntity dataBonusEntity = (DataBonusEntity) results.get(0);
                if (dataBonusEntity.getDatas().size() > 0) {
                    mBonusInfoEntityList.addAll(dataBonusEntity.getDatas());
                    mMaruhanRecyclerViewBonus.getAdapter().notifyItemRangeInserted(1, dataBonusEntity.getDatas().size());
                }

                // The dialog is hidden 600 ms after the rows are applied, through a Handler
                // created on the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.hideDialog();
                    }
                }, 600);
            }

            @Override
            public void onError(String s) {
                popupDataError(getActivity());
            }
        });
        requestMultiAPI.request(mCompositeDisposable);
    }

    /**
     * Both menu icons act as Back. The header icon pops the top entry of MainFragment's child back
     * stack and then looks up the fragment below it. popBackStack only enqueues the pop, so the
     * count still includes the popped entry, and count - 2 names the one beneath: with three
     * entries it reads index 1. At least two entries are needed.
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
     * Shows the white overlay and logs an analytics event, labelled with hall name and model code,
     * only when a hall name exists. It then opens the spec fragment with a pachislot or pachinko
     * title and calls changeDesignBonus with false and no listener.
     */
    @Override
    public void openRightMenu() {
        mViewBackgroundWhite.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(mBonusEntity.getHallName())) {
            FaUtils.pushActionEvent(activity,
                                    mBonusEntity.isSlot() ? R.string.ga_category_bonus_slot_info: R.string.ga_category_bonus_pachinko_info,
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
     * Undoes openRightMenu on return: hides the overlay and passes this fragment back to
     * changeDesignBonus as the listener.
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
     * Looks up the fragment below before popping, so count - 2 again names the entry under the top
     * one. The tapped entry's machine id goes to changePage, and position 0 yields the selected
     * machine's own id. The pager is then refreshed as after a back press.
     */
    @Override
    public void onItemClicked(final int position, View view) {
        hasAutoHideProgressDialog = false;
        FragmentManager fragmentManager = getMainFragment().getChildFragmentManager();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName());
        if (fragment instanceof ViewPagerBonusFragment) {
            final ViewPagerBonusFragment viewPagerBonusFragment = (ViewPagerBonusFragment) fragment;
            String modelCode = mBonusInfoEntityList.get(position).getMachineId();
            getMainFragment().getChildFragmentManager().popBackStack();
            viewPagerBonusFragment.changePage(modelCode);

            viewPagerBonusFragment.updateOnBackpress();
        }
    }

    private void test(BonusInfoEntity bonusInfoEntity){
    }
}
