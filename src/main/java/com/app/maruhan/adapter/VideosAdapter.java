/*
 * Fills view_video_item rows from VideoEntity objects: Picasso loads the thumbnail with a
 * placeholder, the title is split onto two lines and the machine model name is cut short. Rows are
 * created in onCreateViewHolder and filled in onBindViewHolder. A tap on a row goes to the
 * adapter's listener with the adapter position, if a listener was given.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.VideoEntity;
import com.app.maruhan.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosHolder> {

    class VideosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mImageView;
        private TextView mTextViewTitle;
        private TextView mTextViewMachine;

        public VideosHolder(View itemView) {
            super(itemView);

            mImageView = itemView.findViewById(R.id.image_view);
            mTextViewTitle = itemView.findViewById(R.id.text_view_title);
            mTextViewMachine = itemView.findViewById(R.id.text_view_machine);
            // The whole row is clickable, not only the image or text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null listener, taps are ignored.
            if (mRecyclerViewOnListener != null) {
                mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), view);
            }
        }
    }

    private RecyclerViewOnListener mRecyclerViewOnListener;
    private List<VideoEntity> mVideoEntityList = null;

    public VideosAdapter(List<VideoEntity> videoEntityList, RecyclerViewOnListener recyclerViewOnListener) {
        mVideoEntityList = videoEntityList;
        mRecyclerViewOnListener = recyclerViewOnListener;
    }

    @NonNull
    @Override
    public VideosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_item, parent, false);
        VideosHolder orderHistoryHolder = new VideosHolder(view);
        return orderHistoryHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideosHolder holder, int position) {
        VideoEntity videoEntity = mVideoEntityList.get(position);
        String imgUrl = videoEntity.getThumbnailUrl();
        // an empty URL loads the placeholder image
        if (StringUtil.isEmpty(imgUrl)) imgUrl = null;
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as a missing thumbnail.
        Picasso.get().load(imgUrl).placeholder(R.drawable.noimage_nyan2).error(R.drawable.noimage_nyan2).into(holder.mImageView);
        holder.mTextViewTitle.setText(formatStringTitle(videoEntity.getVideoTitle()));
        // Model names longer than 16 characters are cut to 16 and given a trailing ellipsis.
        holder.mTextViewMachine.setText(formatString(videoEntity.getMachineModelName(), 16));
    }

    /**
     * Puts a line break after the 14th character and caps the result at 29 characters: 14 +
     * newline + 14. A 20-character title becomes 14 characters, a newline and 6 characters. A
     * 40-character title grows to 41 and is cut to 29, dropping its last 12 characters. Titles of
     * 14 characters or fewer come back unchanged. The input must be non-null because StringBuilder
     * is built from it.
     */
    private String formatStringTitle(String inputStr) {
        StringBuilder strBuilder = new StringBuilder(inputStr);
        if (strBuilder.length() > 14) {
            strBuilder.insert(14, "\n");
            if (strBuilder.length() > 29) {
                return strBuilder.substring(0, 29);
            }
        }
        return strBuilder.toString();
    }

    /**
     * Cuts to maxLenString characters and adds "...": with 16, a 20-character name becomes 16
     * characters plus "..." (19 in all), and a 16-character name stays as it is. The input must be
     * non-null.
     */
    private String formatString(String inputStr, int maxLenString) {
        if (inputStr.length() > maxLenString) {
            return inputStr.substring(0, maxLenString) + "...";
        }
        return inputStr;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; it is read directly and never
        // copied.
        return mVideoEntityList.size();
    }
}
