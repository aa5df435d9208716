/*
 * A block that lists halls in a vertical RecyclerView, each row showing the hall name followed by
 * a stack of MachineItem views for its event, new machine and food entries. setData stores the
 * list and attaches the adapter. On the first call in the process it waits for a layout pass to
 * measure the list width, which is kept in a static field shared by every instance. Each
 * MachineItem is then sized to that width. The adapter reads the stored list and count, so setData
 * must run before any row is bound.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.EventInfoEntity;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;

public class ItemRecyclerViewNotify extends FrameLayout {
    
    private View mParentView;
    private Context mContext;
    private ArrayList<HallInfoEntity> mHallInfoEntityList;
    /**
     * A copy of the list size taken in setData. The adapter reports this count, so changes to the
     * list after setData are not reflected until setData is called again.
     */
    private int mCount = 0;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Static, so once any instance has measured a non-zero width, later instances attach their
     * adapter at once without waiting for layout.
     */
    private static int mWidthPhoto = 0;
    
    
    public ItemRecyclerViewNotify(Context context) {
        super(context);
        iniUI(context);
    }
    
    public ItemRecyclerViewNotify(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniUI(context);
    }
    
    public ItemRecyclerViewNotify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniUI(context);
    }
    
    public ItemRecyclerViewNotify(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iniUI(context);
    }
    
    private void iniUI(Context context) {
        mContext = context;
        mParentView = inflate(mContext, R.layout.item_recycler_view_notify_fragment, this);
        
        iniRecyclerView();
    }
    
    /**
     * The list must not be null, because its size is read immediately.
     */
    public void setData(ArrayList<HallInfoEntity> objList) {
        mHallInfoEntityList = objList;
        mCount = mHallInfoEntityList.size();
        if (mWidthPhoto == 0) {
            ViewTreeObserver viewTreeObserver = mRecyclerView.getViewTreeObserver();
            // The listener removes itself on the first layout pass so it runs once. It prefers
            // getWidth and falls back to the measured width. If both are 0, mWidthPhoto stays 0,
            // but the adapter is attached anyway.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    
                    int realWidth = mRecyclerView.getWidth();
                    int measureWidth = mRecyclerView.getMeasuredWidth();
                    if (realWidth != 0) {
                        mWidthPhoto = realWidth;
                    } else if (measureWidth != 0){
                        mWidthPhoto = measureWidth;
                    }
                    
                    // The adapter is attached only after the width is known, so no row is bound
                    // with an unset photo size.
                    mRecyclerView.setAdapter(mAdapter);
                }
            });
        } else {
            mRecyclerView.setAdapter(mAdapter);
        }
    }
    
    
    private void iniRecyclerView() {
        mRecyclerView = mParentView.findViewById(R.id.my_recycler_view);
        // The list itself keeps a fixed size, while each row wraps its content as set in
        // onBindViewHolder.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    
        setupAdapter();
    }
    
    private void setupAdapter() {
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view;
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_notify, parent, false);
                return new RecyclerView.ViewHolder(view) {
                    @NonNull
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }
            
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final View itemView = holder.itemView;
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                // Rows are recycled, so the height is forced back to WRAP_CONTENT on every bind,
                // because each row holds a different number of machine items.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(params);
                processItem(itemView, position);
            }
            
            @Override
            public int getItemCount() {
                return mCount;
            }
        };
    }
    
    private void processItem(View rowView, int position) {
        HallInfoEntity obj = mHallInfoEntityList.get(position);
        MaruhanTextView shopNameTV = rowView.findViewById(R.id.shop_name_tv);
        shopNameTV.setText(obj.getHall_name());
        
        // A recycled row still holds the machine items of the hall it showed before, so they are
        // removed before the new ones are added.
        LinearLayout viewRoot = rowView.findViewById(R.id.content_div);
        if (viewRoot.getChildCount() != 0) {
            viewRoot.removeAllViews();
        }
        
        if (obj.getEvent_info() != null) {
            MachineItem rowMachine = new MachineItem(getContext());
            rowMachine.setSizePhoto(mWidthPhoto);
            rowMachine.setCategory(false);
            rowMachine.setData(obj.getEvent_info());
            viewRoot.addView(rowMachine);
        }
        
        if (obj.getEvent_new_machine() != null) {
            MachineItem rowMachine = new MachineItem(getContext());
            rowMachine.setSizePhoto(mWidthPhoto);
            rowMachine.setCategory(true);
            rowMachine.setData(obj.getEvent_new_machine());
    
            // An empty order gives 0, and a non-numeric order throws NumberFormatException from
            // parseInt.
            int order = StringUtil.isEmpty(obj.getEvent_new_machine().getOrder()) ? 0 : Integer.parseInt(obj.getEvent_new_machine().getOrder());
            final int l_odr = --order;
            // The 1-based order becomes a child index, capped at the current child count. Example:
            // order "1" gives index 0, which places the new machine before the event item. Order
            // "3" with one child gives min(2, 1) = 1, which appends it. An empty order gives -1,
            // which ViewGroup treats as appending at the end.
            viewRoot.addView(rowMachine, viewRoot.getChildCount() == 0 ? 0 : Math.min(l_odr, viewRoot.getChildCount()));
        }
        
        // Food items are always appended after the event and new machine items, one MachineItem
        // per entry, in list order.
        if (obj.getEvent_food() != null && obj.getEvent_food().size() > 0) {
            for (int l_pos = 0; l_pos < obj.getEvent_food().size(); l_pos++) {
                EventInfoEntity obj_item = (EventInfoEntity) obj.getEvent_food().get(l_pos);
                MachineItem rowMachine = new MachineItem(getContext());
                rowMachine.setSizePhoto(mWidthPhoto);
                rowMachine.setCaseFood();
                rowMachine.setData(obj_item);
                viewRoot.addView(rowMachine);
            }
        }
    }
}
