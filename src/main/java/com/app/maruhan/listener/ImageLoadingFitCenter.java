/*
 * Picasso Target that always shows its image scaled with FIT_CENTER. A fixed no-image drawable
 * appears while loading and on failure. An optional play button is revealed only after a bitmap
 * arrives.
 */
package com.app.maruhan.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.app.maruhan.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageLoadingFitCenter implements Target {

    private ImageView imageView;
    private ImageView playButton;

    public ImageLoadingFitCenter(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageLoadingFitCenter(ImageView imageView, ImageView playButton) {
        this.imageView = imageView;
        this.playButton = playButton;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // The play button is made visible only here, on success, and only when one was given.
        if (playButton != null)
            playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Failure shows the same drawable as the placeholder, so a failed load looks like one
        // still loading.
        imageView.setImageResource(R.drawable.noimage_nyan2);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(R.drawable.noimage_nyan2);
    }
}
