/*
 * Shows the machine models of one hall as a vertical list, grouped under headers named after the
 * child hall each model belongs to. getInstance packs the hall code, name, ps type and layout flag
 * into arguments, and onCreate unpacks them, so psType is set before initBase reads it.
 * executeBase asks MachineModelHandler for data once, while the list is still empty. onReceiveData
 * flattens the child halls' models into fusionList, which the adapter shares. A tapped row is
 * passed back to the grandparent fragment through a direct onActivityResult call.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.maruhan.R;
import com.app.maruhan.adapter.MachineModelAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MachineModelHandler;
import com.app.maruhan.customview.RecyclerSectionItemDecoration;
import com.app.maruhan.databinding.FragmentTabFourOrTwentyMachineBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ItemModelEntity;
import com.app.maruhan.model.ListChildHallEntity;
import com.app.maruhan.model.ModelEntity;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TabFourOrTwentyMachineFragment extends BaseFragment<FragmentTabFourOrTwentyMachineBinding>
        implements RecyclerViewOnListener, RecyclerSectionItemDecoration.SectionCallback, APIClient.APIClientDelegation<ListChildHallEntity> {

    private String hallCode;
    private String hallName;
    private String psType;
    private int type;
    /**
     * Placeholder until initBase sets it: 4 when psType is "P", 20 for any other ps type.
     */
    private int fourOrTwenty = 4;
    private String PsMachine;
    private boolean reverseLayout;
    /**
     * The same list object is handed to the adapter, so rows appear only after adding here and
     * notifying. It is only ever appended to, and its emptiness tells executeBase whether a
     * request is still needed.
     */
    private List<ItemModelEntity> fusionList = new ArrayList<>();
    private MachineModelAdapter adapter;

    /**
     * The argument keys must match the ones onCreate reads back.
     */
    public static TabFourOrTwentyMachineFragment getInstance(String hallCode, String hallName, String psType, boolean reverseLayout) {
        TabFourOrTwentyMachineFragment tabFourOrTwentyMachineFragment = new TabFourOrTwentyMachineFragment();
        Bundle bundle = new Bundle();

        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("ps_type", psType);
        bundle.putBoolean("reverse_layout", reverseLayout);

        tabFourOrTwentyMachineFragment.setArguments(bundle);

        return tabFourOrTwentyMachineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hallCode = bundle.getString("hall_code");
            hallName = bundle.getString("hall_name");
            psType = bundle.getString("ps_type");
            reverseLayout = bundle.getBoolean("reverse_layout");
            // The request type sent to machineModel is 2 when reverseLayout is true and 1
            // otherwise.
            type = reverseLayout ? 2 : 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_tab_four_or_twenty_machine, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        adapter = new MachineModelAdapter(fusionList, this);
        binding.rvMachineList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Passing this as the SectionCallback makes the decoration ask isSection and
        // getSectionHeader for each row. Header height comes from the child_hall_header_height
        // dimension.
        binding.rvMachineList.addItemDecoration(new RecyclerSectionItemDecoration(getContext(), (int) getResources().getDimension(R.dimen.child_hall_header_height), true, this));
        binding.rvMachineList.setHasFixedSize(true);
        binding.rvMachineList.setAdapter(adapter);

        // A psType of "P" picks the first label and 4; every other value, for example "S", picks
        // the second label and 20.
        PsMachine = psType.equals("P") ? "パチンコ" : "スロット";
        fourOrTwenty = psType.equals("P") ? 4 : 20;

        // The category text is the number followed by 円 and the label, for example 20 with the
        // second label.
        binding.tvCategory.setText(String.format(Locale.JAPAN,"%d円%s", fourOrTwenty, PsMachine));
    }

    /**
     * Replaces the label built in initBase, so it only works once the binding exists.
     */
    public void setCategory(String selectCategory){
        binding.tvCategory.setText(selectCategory);
    }

    @Override
    protected void executeBase() {
        // Because onReceiveData appends, fetching again while items are present would list every
        // model twice.
        if (fusionList.size() == 0) {
            // Each of the three API callbacks clears this loading flag again.
            binding.setIsLoading(true);
            MachineModelHandler machineModelHandler = new MachineModelHandler(this);
            machineModelHandler.machineModel(hallCode, psType, type);
        }
    }


    @Override
    public void onItemClicked(int position, View view) {
        // Without a network only a popup is shown and nothing is sent upward.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
        } else {
            ItemModelEntity entity = fusionList.get(position);

            // The result goes two levels up, and only a MachineListByHallFragment or a
            // DetailMyHallFragment receives it.
            BaseFragment machineByHall = (BaseFragment) getParentFragment();
            if (machineByHall != null) {
                BaseFragment machineList = (BaseFragment) machineByHall.getParentFragment();
                if (machineList instanceof MachineListByHallFragment || machineList instanceof DetailMyHallFragment) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bundle", entity);
                    bundle.putBoolean("reverse_layout", reverseLayout);
                    intent.putExtra("bundle",bundle);
                    // The receiver is called directly with request code 666. Its intent holds a
                    // bundle under "bundle" containing the tapped entity and the reverseLayout
                    // flag.
                    machineList.onActivityResult(666, Activity.RESULT_OK, intent);
                }
            }
        }
    }

    @Override
    public boolean isSection(int position) {
        // A row opens a section when its parent hall name is non-empty and it is the first row or
        // its name differs from the row above. For names [A, A, B, ""], rows 0 and 2 start
        // sections and the empty-named row never does.
        return !fusionList.get(position).getParentHallName().isEmpty()
                && (position == 0 || !Objects.equals(fusionList.get(position).getParentHallName(), fusionList.get(position - 1).getParentHallName()));
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        return fusionList.get(position).getParentHallName();
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onError(APIError anError) {
        // Callbacks can arrive after the fragment has been detached, and then binding and activity
        // are left untouched.
        if (isAdded()) {
            binding.setIsLoading(false);
            popupDataError(activity);
        }
    }

    @Override
    public void onConnectionError(String errLocalInfo) {
        if (isAdded()) {
            binding.setIsLoading(false);
            popupNoInternet(activity);
        }
    }

    @Override
    public void onReceiveData(ListChildHallEntity result) {
        if (isAdded()) {
            binding.setIsLoading(false);
            // Example: child hall X with two models and Y with one gives three rows X, X, Y, each
            // stamped with its hall's name, code and invisibility flag. isSection then places
            // headers at rows 0 and 2.
            List<ModelEntity> modelEntities = result.getChild_halls();
            if (modelEntities != null && modelEntities.size() > 0) {
                for (int i = 0, length = modelEntities.size(); i < length; i++) {
                    ModelEntity modelEntity = modelEntities.get(i);
                    for (int j = 0, l = modelEntity.getModels().size(); j < l; j++) {
                        ItemModelEntity model = modelEntity.getModels().get(j);
                        model.setParentHallName(modelEntity.getChild_hall_name());
                        model.setParentHallCode(modelEntity.getChild_hall_code());
                        model.setMachineInvisible(modelEntity.isMachine_invisibled());

                        fusionList.add(model);
                    }
                }
            }
            // Runs even when nothing was added.
            adapter.notifyDataSetChanged();
        }

    }
}
