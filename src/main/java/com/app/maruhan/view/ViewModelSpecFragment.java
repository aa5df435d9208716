/*
 * Shows a machine model's spec page in a WebView, plus three actions (videos, installation halls,
 * unit data) whose setup depends on the fragment that opened it. initBase reads the arguments and
 * picks the page from the target fragment type: search screens use a page keyed by machineId, all
 * others one keyed by officialNumber. executeBase loads that page, wires the buttons, and either
 * asks ExaminationHandler to resolve a model code from examination numbers or enables the buttons
 * at once. onReceiveData stores the returned code and enables the buttons when it is non-empty.
 * The buttons then open VideosFragment or ListMyHallMachinesDialog with that code, and onDestroy
 * restores the header for the opening screen.
 */
package com.app.maruhan.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.ExaminationHandler;
import com.app.maruhan.databinding.FragmentViewModelSpecBinding;
import com.app.maruhan.dialog.ListMyHallMachinesDialog;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.model.ExaminationEntity;
import com.app.maruhan.model.ExaminationResultEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ViewModelSpecFragment extends BaseFragment<FragmentViewModelSpecBinding>
        implements View.OnClickListener,
        APIClient.APIClientDelegation<ExaminationResultEntity>,
        ListMyHallMachinesDialog.OnSearchHallClickListener {
    /**
     * Starts from the arguments but is overwritten by onReceiveData with the code returned for the
     * examination numbers; onClick and showHallMachinesDialog use whatever value is current.
     */
    private String modelCode;
    private String machineId;
    private String modelName;
    private String officialNumber;
    /**
     * Set only by the factory that takes an ArrayList; with the other factory it stays null,
     * because getParcelableArrayList is read without a default.
     */
    private List<ExaminationEntity> examinations;
    private String machineType;
    /**
     * Chosen in initBase from the target fragment type and loaded by executeBase.
     */
    private String url = "";
    /**
     * The WebViewClient shows it on each page start and hides it on each page finish.
     */
    private ProgressDialog pd;

    /**
     * Factory without an examination list. The official number feeds the non-search page and, for
     * ranking or home targets, the single-entry examination query.
     */
    public static ViewModelSpecFragment newInstance(String machineId, String modelCode,
                                                    String modelName,
                                                    String machineType,
                                                    String officialNumber) {
        ViewModelSpecFragment fragment = new ViewModelSpecFragment();
        Bundle bundle = new Bundle();
        bundle.putString("machine_code", machineId);
        bundle.putString("model_code", modelCode);
        bundle.putString("model_name", modelName);
        bundle.putString("machine_type", machineType);
        bundle.putString("official_number", officialNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory with an examination list but no official number, so officialNumber reads back as
     * empty. Search-screen targets send this list to ExaminationHandler.
     */
    public static ViewModelSpecFragment newInstance(String machineCode,
                                                    String modelCode,
                                                    String modelName,
                                                    String machineType,
                                                    ArrayList<ExaminationEntity> examinationNo) {
        ViewModelSpecFragment fragment = new ViewModelSpecFragment();
        Bundle bundle = new Bundle();
        bundle.putString("machine_code", machineCode);
        bundle.putString("model_code", modelCode);
        bundle.putString("model_name", modelName);
        bundle.putString("machine_type", machineType);
        bundle.putParcelableArrayList("examination_no", examinationNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_view_model_spec, container,false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View rootView) {
        super.initBase(rootView);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.view_spec_model_title));
        if (getArguments() != null) {
            // Each missing or null string argument becomes an empty string through getString's
            // default, so these fields never hold null from these reads.
            machineId = getArguments().getString("machine_code","");
            modelCode = getArguments().getString("model_code", "");
            modelName = getArguments().getString("model_name", "");
            officialNumber = getArguments().getString("official_number", "");
            examinations = getArguments().getParcelableArrayList("examination_no");
            machineType = getArguments().getString("machine_type", "");

        }
        getMainFragment().changeDesignBonus(false,null,null);
        // executeBase repeats this same target-type test. Search screens key the page by
        // machineId; every other target keys it by officialNumber.
        if (getTargetFragment() instanceof SearchPachinkoFragment || getTargetFragment() instanceof SearchMachineByKeywordFragment) {
            url ="https://p-gabu.jp/ext/mh/guideworks/machinecontents/detail/" + machineId;
        } else {
            url = "https://p-gabu.jp/ext/mh/guideworks/machinecontents/kb2detail/" + officialNumber;
        }

        pd = new ProgressDialog(getContext());

    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // JavaScript is turned on for the remote spec page, and LOAD_DEFAULT lets the WebView use
        // its cache by normal HTTP rules.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pd.showDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pd.hideDialog();
            }

        });
        binding.webView.loadUrl(url);

        binding.tvVideo.setOnClickListener(this);
        binding.tvInstallationHall.setOnClickListener(this);
        binding.tvUnitData.setOnClickListener(this);

        Fragment fragment = getTargetFragment();
        if (fragment instanceof SearchPachinkoFragment || fragment instanceof SearchMachineByKeywordFragment) {
            // Nothing is requested when the list is null or empty, and enableButtons is not
            // reached on this path.
            if (examinations != null) {
                if (examinations.size() > 0) {
                    List<String> examinationList = new ArrayList<>();
                    for (ExaminationEntity entity : examinations) {
                        examinationList.add(entity.getExaminationNo());
                    }
                    // Gson writes the numbers as a JSON array string; for example, entries A1 and
                    // B2 become ["A1","B2"].
                    Gson gson = new Gson();
                    new ExaminationHandler(this).checkOfficialNumber(gson.toJson(examinationList));
                }
            }

        } else if (fragment instanceof RankingFragment || fragment instanceof HomeFragment) {
            // Builds the same JSON array form by hand for one number; for example, officialNumber
            // X9 gives ["X9"].
            String examinationCode = "[\"" + officialNumber + "\"]";
            new ExaminationHandler(this).checkOfficialNumber(examinationCode);
        } else {
            // Other targets need no lookup, so the buttons become usable at once with the model
            // code taken from the arguments.
            enableButtons();
        }

        getMainFragment().hideBottomMenu();

        FaUtils.pushScreen(getActivity(),R.string.ga_model_detail_screen);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                // The target with request code 1 lets VideosFragment.onDestroy recognise this
                // screen and hide the bottom menu when it closes.
                VideosFragment videosFragment = VideosFragment.newInstance(modelCode);
                videosFragment.setTargetFragment(this, 1);
                getMainFragment().addFragment(videosFragment);

                FaUtils.pushActionEvent(getActivity(),R.string.ga_model_detail_video,R.string.ga_action,modelName);
                break;
            case R.id.tv_installation_hall:
                // true opens the dialog for installation halls and false for unit data; both pass
                // the current model code, name, official number and machine type.
                showHallMachinesDialog(true);
                FaUtils.pushActionEvent(getActivity(),R.string.ga_model_detail_installation_hall,R.string.ga_action,modelName);
                break;
            case R.id.tv_unit_data:
                showHallMachinesDialog(false);
                FaUtils.pushActionEvent(getActivity(),R.string.ga_model_detail_unit_data,R.string.ga_action,modelName);
                break;
        }
    }

    private void showHallMachinesDialog(boolean isMyHall) {
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            FragmentManager fm = getMainFragment().getChildFragmentManager();
            // Because every dialog uses the shared "dialog" tag, a second tap while one is open
            // finds it and does nothing.
            Fragment prev = fm.findFragmentByTag("dialog");
            if (prev == null) {
                ListMyHallMachinesDialog dialog = ListMyHallMachinesDialog.newInstance(modelCode, modelName, officialNumber, machineType, isMyHall);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_NoTitle);
                // Both the target and the listener are this fragment, so the dialog's choices come
                // back through onSearchHallClick and onItemClick.
                dialog.setTargetFragment(this, 0);
                dialog.setListener(this);
                dialog.show(fm, "dialog");
            }
        } else {
            MainFragment.popupNoInternet(getContext());
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "機種情報";
    }

    @Override
    public void onError(APIError error) {
        // Callbacks can arrive after the fragment is detached; the isAdded check skips popups that
        // need a live context.
        if (isAdded()) {
            popupDataError(getContext());
        }
    }

    @Override
    public void onConnectionError(String message) {
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onReceiveData(ExaminationResultEntity entity) {
        // Replaces the argument model code, so later clicks use the code from the response; the
        // buttons are enabled only when that code is non-empty.
        if (!isAdded()) return;
        modelCode = entity.getModelCode();
        if (!modelCode.isEmpty()) {
            enableButtons();
        }
    }

    /**
     * Makes all three buttons clickable and fully opaque; this is the only place in the class that
     * enables them.
     */
    private void enableButtons() {
        binding.tvInstallationHall.setEnabled(true);
        binding.tvInstallationHall.setAlpha(1F);
        binding.tvVideo.setEnabled(true);
        binding.tvVideo.setAlpha(1F);
        binding.tvUnitData.setEnabled(true);
        binding.tvUnitData.setAlpha(1F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the header for a ranking or home opener; any other target leaves the header
        // unchanged.
        Fragment fragment = getTargetFragment();
        if (fragment instanceof RankingFragment) {
            getMainFragment().setHeaderSearchView(true);
        } else if (fragment instanceof HomeFragment) {
            getMainFragment().setViewHeaderHomeScreen();
        }
    }


    @Override
    public void onSearchHallClick(Bundle bundle) {
        // Forwards the chosen search data to the main fragment, passing this fragment as the
        // caller.
        getMainFragment().openAreaFragment(bundle, this);
    }

    @Override
    public void onItemClick(boolean isLoadBySearch, Bundle bundle) {
        // Passes the dialog's search flag and bundle to the main fragment, which opens either the
        // hall detail or the device code selection with this fragment as the caller.
        getMainFragment().openDetailMyHallOrSelectCodeDevice(isLoadBySearch, bundle, this);
    }
}
