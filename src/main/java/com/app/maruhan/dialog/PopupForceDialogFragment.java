/*
 * Steps through a list of forced full-screen popups one at a time, each with an image, a title and
 * body text. onCreateDialog builds the view and shows the first entry. Each tap on the close
 * button shows the next entry, and once the list runs out the dialog dismisses itself. The
 * position counter advances inside initDataView, so it always points to the entry after the one on
 * screen.
 */
package com.app.maruhan.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.ForcePopupEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 全画面ポップアップ（強制）を表示するダイアログ
 */
public class PopupForceDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView imgPopUp;
    private MaruhanTextView txtContent, txtTitle;
    private ImageView btnClose;
    private List<ForcePopupEntity> data;

    /**
     * This is the index of the next entry to show, not of the current one.
     */
    private int position = 0;

    public static PopupForceDialogFragment getInstance(List<ForcePopupEntity> data) {

        PopupForceDialogFragment popup = new PopupForceDialogFragment();

        Bundle bundle = new Bundle();
        // The list passed in must be an ArrayList of Parcelable entries, or this cast fails.
        bundle.putParcelableArrayList("bundle", (ArrayList<? extends Parcelable>) data);
        popup.setArguments(bundle);

        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreateDialog reads the first entry, so the dialog must be created through
            // getInstance with a non-empty list.
            data = bundle.getParcelableArrayList("bundle");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_force_popup, null);

        // 各ウィジェットの初期化
        imgPopUp = view.findViewById(R.id.image_popup);
        txtContent = view.findViewById(R.id.txt_content);
        txtTitle = view.findViewById(R.id.txt_title);
        btnClose = view.findViewById(R.id.btn_close_popup);
        btnClose.setOnClickListener(this);

        // Shows entry 0 and moves position to 1.
        initDataView(data.get(position));
        builder.setView(view);

        return builder.create();
    }

    private void initDataView(ForcePopupEntity entity) {

        // ポップアップ画像、コンテント、タイトルを設定
        Picasso.get().load(entity.getImg_url())
                .placeholder(R.drawable.img_noimage)
                .into(imgPopUp);
        txtContent.setText(entity.getContent());
        txtTitle.setText(entity.getTitle());

        position++;
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window window = getDialog().getWindow();
        // Removing the dim and making the window background transparent means only the popup
        // layout itself is drawn over the screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(0));// 背景透明化
        window.setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onClick(View view) {
        // 押下されたら次へ進む処理をする

        if (position == data.size()) {
            // With three entries, creation shows 0 and the first tap shows 1. The second tap shows
            // 2 and leaves position at 3, and the third tap dismisses.
            this.dismiss();
        } else {
            initDataView(data.get(position));
        }

    }
}
