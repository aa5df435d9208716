/*
 * Array adapter for LoginHallEntity items in which both the closed view and each drop-down row
 * come from createItemView. That method inflates the layout passed to the constructor and writes
 * the entity's name into its text_view.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;
import com.app.maruhan.model.LoginHallEntity;

import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<LoginHallEntity> {
    private final LayoutInflater mInflater;
    private final List<LoginHallEntity> items;
    private final int mResource;

    public CustomArrayAdapter(@NonNull Context context, int resource, @NonNull List<LoginHallEntity> objects) {
        // Passing 0 as the text view id is harmless here, because both view methods are overridden
        // and never reach the parent's text lookup.
        super(context, resource, 0, objects);
        mInflater = LayoutInflater.from(context);
        this.mResource = resource;
        this.items = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so rows are never reused.
     * The layout must contain R.id.text_view.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);
        TextView offTextView = view.findViewById(R.id.text_view);
        offTextView.setText(items.get(position).getName());
        return view;
    }


}
