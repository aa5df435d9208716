/*
 * Shows one notification as a row with its title and text, and opens its link in a browser when
 * tapped. The row is inflated and filled once, from the entity given to the constructor.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.maruhan.R;
import com.app.maruhan.model.NotificationEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.BaseFragment;

/**
 * 通知のアイテム
 */

public class ItemHomeNotification extends LinearLayout {

    private NotificationEntity notificationEntity;

    public ItemHomeNotification(Context context, NotificationEntity notification) {
        super(context);
        notificationEntity = notification;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // view is then added as this LinearLayout's child.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_notification, null);
        MaruhanTextView title = parentView.findViewById(R.id.txt_title_notification);
        MaruhanTextView content = parentView.findViewById(R.id.txt_content_notification);
        title.setText(notificationEntity.getTitle());
        content.setText(notificationEntity.getText());
        parentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link shows the same no-internet popup as a missing connection, and no
                // browser is started in either case.
                if (StringUtil.isEmpty(notificationEntity.getLink())
                        || !NetworkUtil.isNetworkAvailable(v.getContext())) {
                    BaseFragment.popupNoInternet(v.getContext());
                    return;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationEntity.getLink()));
                getContext().startActivity(browserIntent);
            }
        });
        addView(parentView);
    }

}
