package com.app.maruhan.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions of the activity and of parent fragments. Each fragment is tagged with its
 * class's simple name, and a back stack entry gets the same name, so the top fragment can be found
 * by the name of its entry.
 */
public class FragmentUtil {

    private static FragmentUtil mInstance;

    public static FragmentUtil getInstance() {
        if (mInstance == null) {
            mInstance = new FragmentUtil();
        }
        return mInstance;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    public void replaceFragment(FragmentTransaction transaction, Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment, tag(fragment)).addToBackStack(tag(fragment)).commit();
    }

    public void addFragment(FragmentTransaction transaction, Fragment fragment, int containerId) {
        transaction.add(containerId, fragment, tag(fragment)).addToBackStack(tag(fragment)).commit();
    }

    public void replaceFragmentWithoutAdToBackStack(FragmentTransaction transaction, Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment, tag(fragment)).commit();
    }

    public void addFragmentWithoutAddToBackStack(FragmentTransaction transaction, Fragment fragment, int containerId) {
        transaction.add(containerId, fragment, tag(fragment)).commit();
    }

    /**
     * Pops the back stack down to the entry called name, which stays on top.
     */
    public void onBackPressJumpToFragmentWithName(FragmentManager fragmentManager, String name) {
        fragmentManager.popBackStack(name, 0);
    }

    public void replaceChildFragment(Fragment parent, Fragment child, int containerId) {
        replaceFragment(parent.getChildFragmentManager().beginTransaction(), child, containerId);
    }

    /**
     * Bonus screens go on the parent's back stack like any other child; MainActivity finds them
     * there by their names.
     */
    public void replaceChildFragmentBonus(Fragment parent, Fragment child, int containerId) {
        replaceChildFragment(parent, child, containerId);
    }

    /**
     * Puts the children on the back stack one after another; the last one is shown.
     */
    public void replaceMutiChildFragment(Fragment parent, Fragment[] children, int containerId) {
        for (Fragment child : children) {
            replaceChildFragment(parent, child, containerId);
        }
    }

    public void addChildFragment(Fragment parent, Fragment child, int containerId) {
        addFragment(parent.getChildFragmentManager().beginTransaction(), child, containerId);
    }

    public void replaceChildFragmentWithoutAddToBackStack(Fragment parent, Fragment child, int containerId) {
        replaceFragmentWithoutAdToBackStack(parent.getChildFragmentManager().beginTransaction(), child, containerId);
    }
}
