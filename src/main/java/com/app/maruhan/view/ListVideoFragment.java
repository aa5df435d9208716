/*
 * Shows a video list whose content switches with a radio group of tabs. initBase places
 * VideosFragment for index 1 in the content frame and sets the header title. executeBase registers
 * this fragment as the group's listener, so each later selection replaces the child with
 * VideosFragment for that button's position plus one.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.app.maruhan.R;
import com.app.maruhan.customview.MyRadioGroupTextView;
import com.app.maruhan.util.FragmentUtil;

public class ListVideoFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private FrameLayout mFrameLayout;
    private MyRadioGroupTextView mMyRadioGroupTextView;

    public ListVideoFragment() {
    }

    public static ListVideoFragment newInstance() {
        ListVideoFragment fragment = new ListVideoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_video, container, false);
    }


    @Override
    protected void initBase(View view) {
        super.initBase(view);
        mFrameLayout = view.findViewById(R.id.frame_layout_content);
        mMyRadioGroupTextView = view.findViewById(R.id.radio_group);
        // The first tab's content is shown before any selection; index 1 matches the
        // position-0-plus-one mapping used in onCheckedChanged.
        FragmentUtil.getInstance()
                .replaceChildFragment(this, VideosFragment.newInstance(1), R.id.frame_layout_content);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.video_fragment_title));

    }

    @Override
    protected void executeBase() {
        super.executeBase();
        mMyRadioGroupTextView.setOnCheckedChangeListener(this);

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked id to the button's index among the group's children, e.g. the third
        // child gives position 2 and loads VideosFragment.newInstance(3). A cleared group reports
        // id -1, findViewById then yields null, indexOfChild returns -1 and newInstance(0) is
        // loaded.
        int position = radioGroup.indexOfChild(radioGroup.findViewById(i));
        FragmentUtil.getInstance()
                .replaceChildFragment(this, VideosFragment.newInstance(position + 1), R.id.frame_layout_content);
    }
}
