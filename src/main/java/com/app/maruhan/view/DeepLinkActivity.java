/*
 * Turns an incoming link into a MainActivity launch and closes itself, both when first created and
 * when a new intent arrives. If no user is stored or no hall is selected, the link is ignored and
 * MainActivity opens with no extras. Otherwise the query parameters become a deep_link_id extra.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.app.maruhan.AppUser;
import com.app.maruhan.model.UserEntity;

public class DeepLinkActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIncomingIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIncomingIntent(intent);
    }

    private void openMainActivity(Bundle bundle) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(bundle);
        // Opens MainActivity with CLEAR_TOP so an existing instance is reused, with no animation,
        // and finishes so this activity does not stay on the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private void checkIncomingIntent(Intent intent) {
        UserEntity tmp = AppUser.getInstance().getUserEntity(getApplicationContext());
        if (tmp == null || tmp.getSelectedHall().size() == 0) {
            openMainActivity(new Bundle());
        } else {
            if (intent != null) {
                Uri deepLink = intent.getData();
                if (deepLink != null) {
                    String machineId = deepLink.getQueryParameter("id");
                    String hallId = deepLink.getQueryParameter("shop_name");
                    String modelCode = deepLink.getQueryParameter("model_name");
                    // The id is required, and model and shop are appended when present. For
                    // example, id=12, model_name=AB, shop_name=7 gives "12_AB_7"; with no
                    // model_name it gives "12_7".
                    if (!TextUtils.isEmpty(machineId)) {
                        String deepLinkId = machineId;
                        if (!TextUtils.isEmpty(modelCode)) {
                            deepLinkId += "_" + modelCode;
                        }
                        if (!TextUtils.isEmpty(hallId)) {
                            deepLinkId += "_" + hallId;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("deep_link_id", deepLinkId);
                        openMainActivity(bundle);
                        return;
                    }
                }
            }
            openMainActivity(new Bundle());
        }
    }
}
