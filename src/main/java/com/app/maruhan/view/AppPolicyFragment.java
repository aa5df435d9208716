/*
 * Shows a fixed HTML notice, and once the user taps either button, records that the notice was
 * seen and walks the user through runtime permission requests. confirmedPolicy hides the layout
 * and starts requestPermission, which asks only for permissions still missing. After a fully
 * granted round, onRequestPermissionsResult calls requestPermission again, so background location
 * can follow fine location in a later round. The flow ends in backToSplash, which reports the
 * outcome to a SplashScreenFragment target, if there is one, and pops this fragment off the back
 * stack.
 */
package com.app.maruhan.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentAppPolicyBinding;

import java.util.ArrayList;
import java.util.List;

public class AppPolicyFragment extends BaseFragment<FragmentAppPolicyBinding> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_app_policy, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        // From API 24 the two-argument fromHtml with compact mode is used. Older devices get the
        // single-argument form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.policyText.setText(Html.fromHtml(
                  "<p><strong>位置情報等のデータ利用について</strong></p>" +
                        "<p>本アプリでは、近隣の店舗等の情報とユーザーの現在地に応じてお得な情報を出し分けるために、</p>" +
                        "<p>アプリを閉じている時や、使用していない時にも現在地のデータが収集されます。</p>" +
                        "<p>位置情報の取得を、アプリの使用中のみに限定したい場合、設定画面から設定を変更する事ができます。</p>" +
                        "<p>取得されたデータは、アプリケーションの改善や解析に用いられる他、広告の提供にも使用されます。</p><br/>" +
                        "<p><strong>プライバシーポリシー</strong></p>" +
                        "<p><a href=\"https://www.company.example/privacy/\">https://www.company.example/privacy</a></p><br/>" +
                        "<p>本アプリでは位置情報に連動してお得な情報を出し分けるため、ブログウォッチャーのSDKを使用しています。</p>" +
                        "<p>取得している位置情報等のデータの詳細は以下をご覧ください。</p>" +
                        "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p><br/>" +
                        "<p><strong>位置情報等のデータ提供の停止（オプトアウト）方法について</strong></p>" +
                        "<p>本アプリによる位置情報の取得に関する設定変更の手順はこちらを参照ください。</p>" +
                        "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p>"
                  , Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.policyText.setText(Html.fromHtml(
                  "<p><strong>位置情報等のデータ利用について</strong></p>" +
                        "<p>本アプリでは、近隣の店舗等の情報とユーザーの現在地に応じてお得な情報を出し分けるために、</p>" +
                        "<p>アプリを閉じている時や、使用していない時にも現在地のデータが収集されます。</p>" +
                        "<p>位置情報の取得を、アプリの使用中のみに限定したい場合、設定画面から設定を変更する事ができます。</p>" +
                        "<p>取得されたデータは、アプリケーションの改善や解析に用いられる他、広告の提供にも使用されます。</p><br/>" +
                        "<p><strong>プライバシーポリシー</strong></p>" +
                        "<p><a href=\"https://www.company.example/privacy/\">https://www.company.example/privacy</a></p><br/>" +
                        "<p>本アプリでは位置情報に連動してお得な情報を出し分けるため、ブログウォッチャーのSDKを使用しています。</p>" +
                        "<p>取得している位置情報等のデータの詳細は以下をご覧ください。</p>" +
                        "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p><br/>" +
                        "<p><strong>位置情報等のデータ提供の停止（オプトアウト）方法について</strong></p>" +
                        "<p>本アプリによる位置情報の取得に関する設定変更の手順はこちらを参照ください。</p>" +
                        "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p>"
            ));
        }

        // Both buttons lead to the same path, so closing the notice counts as having seen it.
        binding.closeBtn.setOnClickListener(view1 -> confirmedPolicy());
        binding.nextBtn.setOnClickListener(view1 -> confirmedPolicy());
    }

    private void confirmedPolicy() {
        // The flag is saved before any permission answer, so it is set even if every permission is
        // later denied.
        AppUser.getInstance().saveShownAppPolicy(requireContext());
        binding.mainLayout.setVisibility(View.INVISIBLE);
        requestPermission();
    }

    private void requestPermission() {
        List<String> permissions = new ArrayList<>();
        boolean isGrantPosition = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isGrantStorage = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Storage write access is requested only below Android 10. From Q on it is never added to
        // the list.
        if (!isGrantStorage && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!isGrantPosition)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // From Android 10, background location is a separate permission and must be requested in
        // addition to fine location. From Android 11 it is requested only once fine location is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isGrantLocation = checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            if (!isGrantLocation && (isGrantPosition || Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        // An empty list means everything needed is already granted, so the flow ends with a
        // positive result without showing a system dialog.
        if (permissions.isEmpty()) {
            backToSplash(true);
        } else {
            String[] perArray = new String[permissions.size()];
            // The request code 62301 must match the check in onRequestPermissionsResult, or the
            // answer is ignored here.
            requestPermissions(permissions.toArray(perArray), 62301);
        }
    }

    private boolean checkPermission(String permission) {
        // Checks against the fragment's context, so the fragment must be attached, since
        // requireContext throws otherwise.
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 62301) {
            boolean isGranted = grantResults.length > 0;
            // A single denial makes the result false. An empty grantResults array, as from a
            // cancelled request, also makes it false.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            // Worked case on Android 11 with nothing granted: the first round asks for fine
            // location only. Once it is granted, the second call adds background location. Once
            // that is granted, the third call finds an empty list and reports true. Any denial in
            // a round goes straight to backToSplash(false).
            if (isGranted) {
                requestPermission();
            } else {
                // isGranted is always false on this branch, so the splash target receives false.
                backToSplash(isGranted);
            }
        }
    }

    private void backToSplash(boolean isGranted) {
        // The result reaches the splash screen only when it is the target fragment, but the pop
        // happens either way.
        if (getTargetFragment() instanceof SplashScreenFragment) {
            ((SplashScreenFragment) getTargetFragment()).getAccessToken(isGranted);
        }
        requireFragmentManager().popBackStack();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }
}
