/*
 * Compound LinearLayout that inflates item_machine into itself, holding a photo, a category label,
 * content text and a progress view. Every constructor runs iniUI to bind the children, so the
 * setters work straight after construction. setData shows the entity's text and loads its image
 * with Glide, using GIF decoding when the URL contains ".gif". The progress view is hidden whether
 * the load succeeds or fails. setCategory and setCaseFood set the label text, and setSizePhoto
 * resizes the photo container.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.maruhan.R;
import com.app.maruhan.custom.GlideApp;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.EventInfoEntity;
import com.app.maruhan.util.StringUtil;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import pl.droidsonroids.gif.GifImageView;

public class MachineItem extends LinearLayout {

    private Context mContext;
    private EventInfoEntity mEventInfoEnityObj;
    private GifImageView mPhoto;
    private MaruhanTextView mCategory;
    private MaruhanTextView mContent;
    private View mPhotoDiv;
    private View mProgressBar;

    public MachineItem(Context context) {
        super(context);
        iniUI(context);
    }

    public MachineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniUI(context);
    }

    public MachineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniUI(context);
    }

    public MachineItem(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iniUI(context);
    }

    /**
     * The entity must not be null, as its text and URL are read at once.
     */
    public void setData(EventInfoEntity event) {
        this.mEventInfoEnityObj = event;
        mContent.setText(event.getText());
        String url = event.getImage_url();
        // The empty check runs first, so toLowerCase runs only on a non-empty URL; the match is
        // case-insensitive and anywhere, so "a.GIF?x=1" takes the GIF branch and "photo.jpg" the
        // plain one.
        if(StringUtil.isEmpty(url) || !url.toLowerCase().contains(".gif")) {
            // For an empty URL a null model is loaded, which Glide fails, so the noimage_nyan2
            // error image appears and onLoadFailed hides the progress view.
            GlideApp.with(mContext)
                    .load(StringUtil.isEmpty(url) ? null : url)
                    .error(R.drawable.noimage_nyan2)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mProgressBar.setVisibility(GONE);
                            // Returning false lets Glide go on and set the error image or the
                            // loaded drawable into the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mProgressBar.setVisibility(GONE);
                            return false;
                        }
                    })
                    .into(mPhoto);
        }else{
            // In this branch the URL is always non-empty, so the URL itself is loaded;
            // DiskCacheStrategy.ALL keeps both the source and the decoded GIF on disk.
            GlideApp.with(mContext)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(StringUtil.isEmpty(url) ? null : url)
                    .error(R.drawable.noimage_nyan2)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            mProgressBar.setVisibility(GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            mProgressBar.setVisibility(GONE);
                            return false;
                        }
                    })
                    .into(mPhoto);
        }
    }
    public void setCategory(boolean isNew) {
        if (isNew) {
            mCategory.setText(getResources().getString(R.string.notify_new_machine));
        } else {
            mCategory.setText(getResources().getString(R.string.notify));
        }
    }

    public void setCaseFood() {
        mCategory.setText(getResources().getString(R.string.food_lbl));
    }

    /**
     * Height is the given size minus the 16dp dimension in pixels, e.g. 300 minus 48 at density 3
     * gives 252; the cast to LinearLayout.LayoutParams requires photo_div's parent to be a
     * LinearLayout.
     */
    public void setSizePhoto(int sizePhoto) {
        LayoutParams params = (LayoutParams)mPhotoDiv.getLayoutParams();
        params.height = sizePhoto - (int)getResources().getDimension(R.dimen.size_16dp);
        mPhotoDiv.setLayoutParams(params);
    }

    private void iniUI(Context context) {
        mContext = context;
        // Inflating with this as root attaches the layout as this view's child, so the lookups
        // below search inside this item.
        View view = inflate(context, R.layout.item_machine, this);
        mPhoto = view.findViewById(R.id.photo_iv);
        mCategory = view.findViewById(R.id.category_tv);
        mContent = view.findViewById(R.id.content_tv);
        mProgressBar = view.findViewById(R.id.photo_progress);
        mPhotoDiv = view.findViewById(R.id.photo_div);
    }
}
