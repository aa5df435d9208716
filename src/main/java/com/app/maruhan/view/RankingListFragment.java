/*
 * Shows one ranking list in a RecyclerView, with medal colours for the top three tiers and a
 * footer row that opens a private-hall dialog. fillData copies the caller's entities into the list
 * the adapter shares, assigns top-three tiers and appends the footer entry. It then requests
 * thumbnails for every official number and patches image URLs into the same entities when the
 * reply arrives. showSorry and cleanList replace that shared list for the "sorry" and cleared
 * states. Row clicks, including the footer button, come back through onItemClicked and open the
 * model spec screen or the dialog.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.ExternalMachineInfoHandler;
import com.app.maruhan.dialog.ListPrivateHallDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExternalMachineInfoEntity;
import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RankingListFragment extends BaseFragment implements RecyclerViewOnListener {

    private static final int NATION = 1;
    private static final int ALL_HALLS = 2;
    private static final int SINGLE_HALL = 3;

    private TextView mTvEmpty;
    private RankingAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter directly: every method here mutates this list in place and then notifies
     * the adapter rather than handing over a new list.
     */
    private List<RankingEntity> mRankingEntities;

    /**
     * Created on the first thumbnail fetch and reused for later fillData calls, so its callbacks
     * always act on the current list.
     */
    private ExternalMachineInfoHandler mThumbnailHandler;

    /**
     * The position is stored under the key "bundle" in the arguments.
     */
    public static RankingListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("bundle", position);
        RankingListFragment fragment = new RankingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turned off because the progress indicator stays up until one of the thumbnail callbacks
        // hides it explicitly.
        hasAutoHideProgressDialog = false;
        return inflater.inflate(R.layout.fragment_ranking_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycle_view);

        mRankingEntities = new ArrayList<>();
        // The adapter keeps this same list instance, which is why fillData, showSorry and
        // cleanList clear and refill it instead of reassigning the field.
        mAdapter = new RankingAdapter(mRankingEntities, this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Draws the normal vertical divider under every row except the last, which is always the
        // footer after fillData or showSorry, so the footer gets no trailing divider.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                if (position == itemCount - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mTvEmpty = view.findViewById(R.id.txt_empty);
    }

    /**
     * Must run after onViewCreated, because it uses mRankingEntities, mAdapter and mTvEmpty, which
     * are created there. If the fragment is detached, it only clears the progress indicator.
     */
    public void fillData(List<RankingEntity> list) {
        if (!isAdded()) {
            hideAndResetDimLevelProgress();
            return;
        }
        mRankingEntities.clear();
        mRankingEntities.addAll(list);
        // Top tiers are assigned before the footer entry is appended, so the footer never takes
        // part in the tier count.
        groupRanking(mRankingEntities);

        // The adapter renders an entry as the footer when its hall name is "private" and its
        // ranking is -1, which matches the values passed here.
        mRankingEntities.add(new RankingEntity("private", -1, ""));

        mAdapter.notifyDataSetChanged();

        // The empty label follows the incoming list, not mRankingEntities, because
        // mRankingEntities always holds at least the footer at this point.
        int empty = list.size() > 0 ? View.GONE : View.VISIBLE;
        mTvEmpty.setVisibility(empty);

        mAdapter.setShowSorry(false);
        if (getView() != null) {
            getView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.whiteSmoke_1));
        }

        // The thumbnail request is sent after the rows are already shown, so rows first appear
        // without images and are refreshed when URLs arrive.
        fetchThumbnailMachine();
    }

    private void fetchThumbnailMachine() {
        if (!isAdded()) {
            hideAndResetDimLevelProgress();
            return;
        }

        // After fillData the list holds at least the footer, so this guard only stops calls made
        // while the list is empty.
        if (mRankingEntities.size() == 0) return;

        // Builds a comma-joined list of official numbers, footer entry included, and then drops
        // the trailing comma; for example "A1,B2," becomes "A1,B2".
        StringBuilder s = new StringBuilder();
        for (RankingEntity entity : mRankingEntities) {
            s.append(entity.getOfficialNumber());
            s.append(",");
        }
        if (s.length() > 0) {
            s.deleteCharAt(s.length() - 1);
        }

        if (mThumbnailHandler == null) {
            mThumbnailHandler = new ExternalMachineInfoHandler(new APIClientDelegationAdapter<JsonObject>() {
                @Override
                public void onReceiveData(JsonObject data) {
                    super.onReceiveData(data);
                    hideAndResetDimLevelProgress();
                    // Progress is hidden before this check so that a reply arriving after
                    // detachment still clears the indicator.
                    if (!isAdded()) return;

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ExternalMachineInfoEntity>>() {
                    }.getType();
                    // The reply's "items" array is parsed into machine info entries whose
                    // examination number is matched against each ranking's official number.
                    List<ExternalMachineInfoEntity> items = gson.fromJson(data.getAsJsonArray("items"), type);
                    for (ExternalMachineInfoEntity item : items) {
                        for (int i = 0; i < mRankingEntities.size(); i++) {
                            RankingEntity entity = mRankingEntities.get(i);
                            // Every ranking entity with a matching number gets that item's image
                            // URL, so duplicate official numbers all receive it. If several items
                            // match one entity, the last one wins.
                            if (entity.getOfficialNumber().equals(item.getExaminationNo())) {
                                entity.setImgUrl(item.getImgUrl());
                            }
                        }
                    }
                    // The refresh is posted to the RecyclerView so it runs on its message queue
                    // rather than during a layout pass already in progress.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemRangeChanged(0, mRankingEntities.size());
                        }
                    });
                }

                @Override
                public void onError(APIError error) {
                    super.onError(error);
                    hideAndResetDimLevelProgress();
                }

                @Override
                public void onConnectionError(String message) {
                    super.onConnectionError(message);
                    hideAndResetDimLevelProgress();
                }
            });
        }
        // The request is issued before showProgress; all three callbacks hide the progress again.
        mThumbnailHandler.getThumbnail(s.toString());
        showProgress();
    }

    /**
     * Assumes rankings arrive in ascending order. The tier increases only when a ranking is
     * greater than the first ranking of the current tier, so ties share a tier. For rankings
     * 1,1,2,3,5 the tiers are 1,1,2,3,4. The loop stops once an entity gets tier 4, so later
     * entities keep whatever tier they already had, and the adapter colours any tier other than 1
     * to 3 with the default style.
     */
    private void groupRanking(List<RankingEntity> list) {
        if (list == null || list.size() <= 0) return;
        int top = 1;
        RankingEntity presentEntity = list.get(0);
        for (RankingEntity rankingEntity : list) {
            if (rankingEntity.getRanking() > presentEntity.getRanking()) {
                top++;
                presentEntity = rankingEntity;
            }
            rankingEntity.setRankingTop(top);
            if (top > 3) return;
        }
    }

    @Override
    public void onLoadMore(int page) {
        // Do nothing
    }

    /**
     * Shows the no-internet popup instead of navigating when the network is unavailable. This
     * check also covers the footer button.
     */
    @Override
    public void onItemClicked(int position, View v) {
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            // The footer button reports position 0, so it is told apart by view id before the
            // position is used.
            if (v.getId() == R.id.bt_private_hall) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
                // If a dialog tagged "dialog" is already attached, a repeated tap returns here
                // without opening a second copy.
                if (prev != null) {
                    return;
                }
                ListPrivateHallDialog dialog = ListPrivateHallDialog.newInstance();
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_NoTitle);
                dialog.show(ft, "dialog");
                return;
            }
            RankingEntity data = mRankingEntities.get(position);
            // The spec name is passed through only when it is "パチンコ"; any other value, including
            // null, becomes "パチスロ". The parent fragment is set as the target of the new spec
            // fragment.
            BaseFragment viewModelSpecFragment = ViewModelSpecFragment.newInstance(null, null,
                    data.getModelName(),
                    "パチンコ".equals(data.getSpecName()) ? "パチンコ" : "パチスロ",
                    data.getOfficialNumber());
            viewModelSpecFragment.setTargetFragment(getParentFragment(), 0);
            getMainFragment().addFragment(viewModelSpecFragment);

            // A null hall name is sent to tracking as an empty string.
            String hallName = data.getHallName() == null ? "" : data.getHallName();
            trackTDMachine(data.getSpecName(), data.getModelName(), hallName, getString(R.string.td_screen_ranking));
        } else {
            getMainFragment().popupNoInternet();
        }
    }

    /**
     * Leaves only the footer entry and turns on its sorry image, with the empty label hidden.
     */
    public void showSorry() {
        mTvEmpty.setVisibility(View.GONE);
        mRankingEntities.clear();
        mRankingEntities.add(new RankingEntity("private", -1, ""));
        mAdapter.setShowSorry(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing before the view exists. Unlike fillData and showSorry, it leaves the list with
     * no footer.
     */
    public void cleanList() {
        if (mRankingEntities == null || mAdapter == null
                || getView() == null) {
            return;
        }
        getView().setBackgroundColor(Color.WHITE);
        mTvEmpty.setVisibility(View.GONE);
        mRankingEntities.clear();
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Two view types share one list: ranking rows, and the footer detected by the "private"/-1
     * marker in getItemViewType.
     */
    static class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<RankingEntity> mRankingEntities;
        private RecyclerViewOnListener mListener;
        /**
         * The footer view type; ranking rows use the base adapter's default type.
         */
        private static final int FOOTER = 8;
        /**
         * Read only when the footer is bound, so changing it needs a notify call, as showSorry
         * does.
         */
        private boolean isShowSorry;

        public RankingAdapter(List<RankingEntity> list, RecyclerViewOnListener listener) {
            mRankingEntities = list;
            mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == FOOTER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button_list_private_hall, parent, false);
                return new FooterHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
            return new RankingAdapter.RankingHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == FOOTER) {
                FooterHolder footerHolder = (FooterHolder) holder;
                if (isShowSorry) {
                    footerHolder.imgSorry.setVisibility(View.VISIBLE);
                } else {
                    footerHolder.imgSorry.setVisibility(View.GONE);
                }
                return;
            }
            RankingHolder rankingHolder = (RankingHolder) holder;
            RankingEntity rankingEntity = mRankingEntities.get(position);
            int ranking = rankingEntity.getRanking();
            rankingHolder.rankingOrder.setText(String.valueOf(ranking));

            Context context = rankingHolder.itemView.getContext();
            // Tiers 1 to 3 get their own background colours. Any other tier, including entities
            // that groupRanking never reached, gets the default style.
            switch (rankingEntity.getRankingTop()) {
                case 1:
                    rankingHolder.rankingOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.first_ranking));
                    rankingHolder.rankingOrder.setTextColor(ContextCompat.getColor(context, R.color.whiteSmoke_1));
                    break;
                case 2:
                    rankingHolder.rankingOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.second_ranking));
                    rankingHolder.rankingOrder.setTextColor(Color.WHITE);
                    break;
                case 3:
                    rankingHolder.rankingOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.third_ranking));
                    rankingHolder.rankingOrder.setTextColor(Color.WHITE);
                    break;
                default:
                    rankingHolder.rankingOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteSmoke_1));
                    rankingHolder.rankingOrder.setTextColor(ContextCompat.getColor(context, R.color.greyishBrown));
                    break;
            }
            // Cancels any pending image load and clears the image, so a recycled row neither shows
            // the previous row's picture nor receives a late load meant for it.
            Picasso.get().cancelRequest(rankingHolder.imgModel);
            rankingHolder.imgModel.setImageDrawable(null);
            rankingHolder.modelName.setText(rankingEntity.getModelName());
            rankingHolder.tvDate.setText(rankingEntity.getDate());
            String hallName = rankingEntity.getHallName();
            if (!TextUtils.isEmpty(hallName)) {
                rankingHolder.hallName.setText(hallName);
                rankingHolder.hallName.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                rankingHolder.hallName.setText(R.string.private_hall);
                rankingHolder.hallName.setTextColor(ContextCompat.getColor(context, R.color.gray_text_8c));
            }
            String machineNumber = rankingEntity.getMachineNumber();
            if (!TextUtils.isEmpty(machineNumber)) {
                rankingHolder.machineNumber.setText(machineNumber);
                rankingHolder.machineNumber.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                rankingHolder.machineNumber.setText("----");
                rankingHolder.machineNumber.setTextColor(ContextCompat.getColor(context, R.color.gray_text_8c));
            }
            // Utils.formatPrice formats the max profit for display.
            rankingHolder.maxProfit.setText(Utils.formatPrice(rankingEntity.getMaxProfit()));

            // Rows without a URL stay blank until the thumbnail reply fills the URL in and the
            // range is refreshed.
            if (!TextUtils.isEmpty(rankingEntity.getImgUrl())) {
                Picasso.get().load(rankingEntity.getImgUrl()).into(rankingHolder.imgModel);
            }
        }

        @Override
        public int getItemCount() {
            return mRankingEntities.size();
        }

        @Override
        public int getItemViewType(int position) {
            RankingEntity rankingEntity = this.mRankingEntities.get(position);
            // Both conditions must hold, so a real entity with the hall name "private" is still
            // shown as a normal row.
            if ("private".equals(rankingEntity.getHallName()) && rankingEntity.getRanking() == -1) {
                return FOOTER;
            }
            return super.getItemViewType(position);
        }

        public void setShowSorry(boolean isShowSorry) {
            this.isShowSorry = isShowSorry;
        }

        public class RankingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView rankingOrder;
            private TextView modelName;
            private TextView hallName;
            private TextView tvDate;
            private TextView machineNumber;
            private TextView maxProfit;
            private ImageView imgModel;

            public RankingHolder(View itemView) {
                super(itemView);
                rankingOrder = itemView.findViewById(R.id.ranking_order);
                modelName = itemView.findViewById(R.id.txt_model_name);
                hallName = itemView.findViewById(R.id.tv_hall_name);
                tvDate = itemView.findViewById(R.id.txt_date);
                machineNumber = itemView.findViewById(R.id.machine_number);
                maxProfit = itemView.findViewById(R.id.max_profit);
                imgModel = itemView.findViewById(R.id.img_model);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Passes the holder's current adapter position, which the fragment uses to index
                // mRankingEntities.
                mListener.onItemClicked(getAdapterPosition(), v);
            }
        }

        public class FooterHolder extends RecyclerView.ViewHolder {
            private ImageView imgSorry;

            public FooterHolder(View itemView) {
                super(itemView);
                imgSorry = itemView.findViewById(R.id.img_sorry);
                itemView.findViewById(R.id.bt_private_hall).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports position 0; the fragment identifies this click by the button id
                        // instead.
                        mListener.onItemClicked(0, v);
                    }
                });
            }
        }
    }
}
