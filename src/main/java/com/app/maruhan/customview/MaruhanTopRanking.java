/*
 * Home-screen ranking block that keeps a radio-group tab strip and a view pager of three ranking
 * lists in step. Selecting a page checks its tab, and checking a tab moves the pager. updateData
 * builds the pager adapter once from a DataRankingTopEntity, trimming each list to at most five
 * entries through clearRanking, then refreshes the current page's list and hides the spinner. The
 * "show more" button acts only after setHomeFragment has supplied the host fragment.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.maruhan.R;
import com.app.maruhan.adapter.ViewPagerRankingTopAdapter;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.DataRankingTopEntity;
import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.view.HomeFragment;
import com.app.maruhan.view.RankingFragment;
import com.app.maruhan.view.RankingTopItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MaruhanTopRanking extends FrameLayout implements RecyclerViewOnListener, RankingTopMyRadioGroupTextView.OnCheckedChangeListener {

    private RankingTopMyRadioGroupTextView mRankingTopMyRadioGroupTextView;
    private HomeRankingViewPager mViewPager;
    private MaruhanTextView mMaruhanTextViewShowMore;

    private ViewPagerRankingTopAdapter mViewPagerRankingTopAdapter;
    private HomeFragment mHomeFragment;

    private ProgressBar mRankingLoading;

    public MaruhanTopRanking(Context context) {
        super(context);
        init(context);
    }

    public MaruhanTopRanking(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaruhanTopRanking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing attachToRoot true makes the layout's views children of this FrameLayout, and the
        // returned view is this.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_top_ranking, this, true);
        mRankingTopMyRadioGroupTextView = view.findViewById(R.id.radio_group);
        mRankingTopMyRadioGroupTextView.setOnCheckedChangeListener(this);

        mViewPager = view.findViewById(R.id.view_pager);
        mMaruhanTextViewShowMore = view.findViewById(R.id.btn_show_more_item_ranking);
        mViewPager.addOnPageChangeListener(new HomeRankingViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Mirrors the page change onto the tab strip; onCheckedChanged skips the move back
                // because the index already matches.
                mRankingTopMyRadioGroupTextView.checkItem(i);
                mViewPagerRankingTopAdapter.getItem(i);
            }
        });
        mViewPager.setOffscreenPageLimit(0);
        // Logs an analytics event, then clears the back stack except for home before replacing the
        // child with a new RankingFragment.
        mMaruhanTextViewShowMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mHomeFragment != null) {
                    FaUtils.pushActionEvent(mHomeFragment.getActivity(),
                            MaruhanTopRanking.this.getResources().getString(R.string.ga_home_screen),
                            MaruhanTopRanking.this.getResources().getString(R.string.ga_action),
                            MaruhanTopRanking.this.getResources().getString(R.string.ga_event_label_ranking_top));
                    mHomeFragment.getMainFragment().clearBackStashWithoutHomeFragment();
                    mHomeFragment.getMainFragment().resetStackAndReplaceChildFragment(RankingFragment.newInstance());
                }
            }
        });

        mRankingLoading = view.findViewById(R.id.ranking_loading);
        // Hide the loading indicator after 15 seconds at the latest
        mRankingLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mRankingLoading != null) {
                    mRankingLoading.setVisibility(GONE);
                }
            }
        }, 15000);
    }

    public void setHomeFragment(HomeFragment homeFragment) {
        this.mHomeFragment = homeFragment;
    }

    @Override
    public void onItemClicked(int position, View view) {

    }

    @Override
    public void onLoadMore(int position) {

    }

    /**
     * Walks the list in order and gives each entry a dense top rank that rises whenever its
     * ranking exceeds the previous group's. It stops at five entries, and the passed entities are
     * modified through setRankingTop. Rankings 1,1,3,4,4,4 become top ranks 1,1,2,3,3, and the
     * sixth entry is dropped. A null or empty input returns an empty list.
     */
    private List<RankingEntity> clearRanking(List<RankingEntity> rankingEntityList) {
        List<RankingEntity> mRankingList = new ArrayList<>();

        if (rankingEntityList != null && rankingEntityList.size() > 0) {
            RankingEntity rankingEntity = rankingEntityList.get(0);

            int count = 1;
            for (RankingEntity entity : rankingEntityList) {
                if (entity.getRanking() > rankingEntity.getRanking()) {
                    if (count == 5) {
                        break;
                    }
                    count++;
                    rankingEntity = entity;
                }

                entity.setRankingTop(count);
                mRankingList.add(entity);

                if (mRankingList.size() == 5) {
                    break;
                }
            }
        }
        return mRankingList;
    }

    public int updateData(FragmentManager manager ,DataRankingTopEntity dataRankingTopEntity) {
        // Looks up the fragment the manager holds in the pager's container id, to tell whether a
        // page exists yet.
        Fragment fragment = manager.findFragmentById(mViewPager.getId());
        if (mViewPagerRankingTopAdapter == null || fragment == null) {
            // The adapter is built only when the pager has none, so later calls do not read the
            // new entity. The three getters must return non-null objects here.
            if (mViewPager.getAdapter() == null) {
                mViewPagerRankingTopAdapter = new ViewPagerRankingTopAdapter(manager,
                        clearRanking(dataRankingTopEntity.getDataRankingTypePachinko().getRankingList()),
                        clearRanking(dataRankingTopEntity.getDataRankingTypeSlotA().getRankingList()),
                        clearRanking(dataRankingTopEntity.getDataRankingTypeSlotAT().getRankingList()));
                mViewPager.setAdapter(mViewPagerRankingTopAdapter);
                // Opens on the third page, the slot AT list.
                mViewPager.setCurrentItem(2);
            }

            // 選択されたインデックスのリストを更新
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateHomeRankingPager();
                }
            }, 100);

            return mViewPager.getId();
        }

        updateHomeRankingPager();
        return mViewPager.getId();
    }

    /**
     * Takes the page at the current position, casts it to RankingTopItemFragment, notifies its
     * list adapter, and hides the spinner.
     */
    private void updateHomeRankingPager() {
        ((RankingTopItemFragment) mViewPagerRankingTopAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem())).getRankingTopAdapter().notifyDataSetChanged();
        mRankingLoading.setVisibility(GONE);
    }

    public void hideRankingLoading() {
        mRankingLoading.setVisibility(GONE);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b, int indexChecked) {
        // Reacts only to a tab being checked and to an index that differs, which stops a loop with
        // onPageSelected. Passing false jumps without animation.
        if (mViewPager.getCurrentItem() != indexChecked && b){
            mViewPager.setCurrentItem(indexChecked,false);
        }
    }
}
