/*
 * Draws a profit-and-loss chart as stacked coloured bands with a peaked top edge, labelled with
 * the amount paid and the amount won. Callers set both amounts with setTotalPay and
 * setTotalProfit. requestLayout then stores profit minus pay in mTotal, and onDraw uses its sign
 * to choose one of three layouts, so new amounts only change the drawing after requestLayout runs.
 * onSizeChanged supplies the width, the height and the slope drop that every path depends on.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.app.maruhan.R;
import com.app.maruhan.util.Utils;

public class ChartView extends View{

	private int mWidth = 0;
	private int mHeight = 0;
	private final int TOP_LEFT = 0;
	private final int TOP_RIGHT = 1;
	private final int BOTTOM_LEFT = 2;
	private final int BOTTOM_RIGHT = 3;
	private final int BOTTOM_BOTTOM_RIGHT = 4;
	private Integer mTotalPay;
	private Integer mTotalProfit;
	private boolean mHasKeyTotalPay;
	private boolean mHasKeyTotalProfit;
	private int mHeightArrow;
	private int mMarginTopArrow;
	private int mTotal = 0;
	private int OFFSET_TEXT_PADDING = 30;

	public ChartView(Context context) {
		super(context);
		mHeightArrow = 120;
		init(context);
	}

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeightArrow = 120;
		init(context);
	}

	public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mHeightArrow = 120;
		init(context);
	}

	private void init(Context context) {
		// This overwrites the 120 set in each constructor, so the band height is always 40dp, and
		// the label padding becomes 10dp.
		mHeightArrow = Utils.dpToPx(context, 40);
		OFFSET_TEXT_PADDING = Utils.dpToPx(context, 10);
	}

	private String getStringTotalPay() {
		if (mHasKeyTotalPay) {
			return ("投入 " + ((mTotalPay != null) ? Utils.formatPrice(mTotalPay) : ""));
		}
		return "";
	}

	private String getStringTotalProfit() {
		if (mHasKeyTotalProfit) {
			return ("獲得 " + ((mTotalProfit != null) ? Utils.formatPrice(mTotalProfit) : ""));
		}
		return "";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int color;
		// Later arrows are painted over earlier ones. With a profit, the band starting one arrow
		// height down covers all of the top band except its upper strip. With a loss, a second
		// band is stacked two heights down.
		if (mTotal == 0) {
			// 収支ゼロ
			color = getContext().getResources().getColor(R.color.chart_bottom);
			this.drawArrow(canvas,mHeightArrow,color);
			//投入
			this.drawText(canvas,BOTTOM_LEFT,getStringTotalPay());
			//獲得
			this.drawText(canvas,BOTTOM_RIGHT,getStringTotalProfit());
		}else if (mTotal > 0) {
			// ＋金額 利益
			color = getContext().getResources().getColor(R.color.chart_top);
			this.drawArrow(canvas,0,color);
			color = getContext().getResources().getColor(R.color.chart_bottom);
			this.drawArrow(canvas,mHeightArrow,color);
			//獲得
			this.drawText(canvas,TOP_RIGHT,getStringTotalProfit());
			//投入
			this.drawText(canvas,BOTTOM_LEFT,getStringTotalPay());
		}else {
			// -金額 損失
			color = getContext().getResources().getColor(R.color.chart_bottom);
			this.drawArrow(canvas,mHeightArrow,color);
			color = getContext().getResources().getColor(R.color.chart_bottom_1);
			this.drawArrow(canvas,mHeightArrow * 2,color);
			//投入
			this.drawText(canvas,BOTTOM_LEFT,getStringTotalPay());
			//獲得
			this.drawText(canvas,BOTTOM_BOTTOM_RIGHT,getStringTotalProfit());
		}
	}
	/**
	 * Fills a polygon whose top edge rises from both sides to a peak at mid-width at y =
	 * heightArrow, dropping by mMarginTopArrow at each side edge, and then runs down to the bottom
	 * of the view.
	 */
	private void drawArrow(Canvas canvas, int heightArrow, int color){
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Path path = new Path();
		path.moveTo(0, heightArrow + mMarginTopArrow);
		path.lineTo(mWidth/2, heightArrow);
		path.lineTo(mWidth, heightArrow + mMarginTopArrow);
		path.lineTo(mWidth, mHeight);
		path.lineTo(0 , mHeight);
		paint.setColor(color);
		canvas.drawPath(path, paint);
	}
	/**
	 * Each half-band path begins with its sloped top edge, which drawTextOnPath uses as the text
	 * baseline; left paths run from the left edge to the middle, right paths from the middle to
	 * the right edge, one arrow height per band.
	 */
	private Path getPathTopLeft(){
		Path path = new Path();
		path.moveTo(0,mMarginTopArrow);
		path.lineTo(mWidth/2, 0);
		path.lineTo(mWidth/2, mHeightArrow);
		path.lineTo(0 , mMarginTopArrow + mHeightArrow);
		return path;
	}
	private Path getPathTopRight(){
		Path path = new Path();
		path.moveTo(mWidth/2, 0);
		path.lineTo(mWidth,mMarginTopArrow);
		path.lineTo( mWidth,mMarginTopArrow + mHeightArrow);
		path.lineTo(mWidth/2 , mHeightArrow);
		return path;
	}
	private Path getPathBottomRight(){
		Path path = new Path();
		path.moveTo(mWidth/2, mHeightArrow);
		path.lineTo(mWidth,mMarginTopArrow + mHeightArrow);
		path.lineTo( mWidth , mMarginTopArrow + mHeightArrow * 2);
		path.lineTo(mWidth/2 , mHeightArrow * 2);
		return path;
	}
	private Path getPathBottomBottomRight(){
		Path path = new Path();
		path.moveTo(mWidth/2, mHeightArrow * 2);
		path.lineTo(mWidth,mMarginTopArrow + mHeightArrow * 2);
		path.lineTo( mWidth , mMarginTopArrow + mHeightArrow * 3);
		path.lineTo(mWidth/2 , mHeightArrow * 3);
		return path;
	}
	private Path getPathBottomLeft(){
		Path path = new Path();
		path.moveTo(0,mMarginTopArrow + mHeightArrow);
		path.lineTo(mWidth/2, mHeightArrow);
		path.lineTo(mWidth/2, mHeightArrow * 2);
		path.lineTo(0 , mMarginTopArrow + mHeightArrow * 2);
		return path;
	}

	private void drawText(Canvas canvas,int tableNum, String text){
		Path path;
		if ( tableNum == TOP_LEFT) {
			path = this.getPathTopLeft();
		} else if ( tableNum == TOP_RIGHT){
			path = this.getPathTopRight();
		} else if ( tableNum == BOTTOM_LEFT){
			path = this.getPathBottomLeft();
		}
		else if ( tableNum == BOTTOM_RIGHT){
			path = this.getPathBottomRight();
		}
		else{
			path = this.getPathBottomBottomRight();
		}
		Paint paint = new Paint();
		//描画する文字の色
		paint.setColor(Color.WHITE);//白
		//描画する文字の大きさ
		paint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_medium));

		//描画する文字の向き（左揃え）
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		//テキストの縦幅や横幅を取得するクラスみたいなもの
		Rect rect = new Rect();
		//テキストの縦幅や横幅を取得
		paint.getTextBounds(text, 0, text.length(), rect);
		//線に沿って文字を描く
		canvas.drawTextOnPath(
				text,//文字列
				path,//パス
				(tableNum == TOP_RIGHT || tableNum == BOTTOM_RIGHT || tableNum == BOTTOM_BOTTOM_RIGHT ) ? (mWidth/2 - (rect.width() + OFFSET_TEXT_PADDING - 10)) : OFFSET_TEXT_PADDING,//水平方向のオフセット
				mHeightArrow/2 - rect.exactCenterY(),//垂直方向のオフセット
				paint);//ペイントオブジェクト
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		mWidth = w;
		mHeight = h;
		// Drop from the peak to each side edge is a fifth of the view height, e.g. 100 for h =
		// 500.
		mMarginTopArrow = h / 5;
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	/**
	 * With hasKey false the label is empty whatever the amount; with hasKey true and a null amount
	 * only the prefix is drawn.
	 */
	public void setTotalPay(Integer totalPay, boolean hasKey) {
		mTotalPay = totalPay;
		mHasKeyTotalPay = hasKey;
	}
	public void setTotalProfit(Integer totalProfit, boolean hasKey) {
		mTotalProfit = totalProfit;
		mHasKeyTotalProfit = hasKey;
	}

	private int getPrice(Integer price) {
		return (price == null) ? 0 : price;
	}

	@Override
	public void requestLayout() {
		// Missing amounts count as zero, so a null profit with pay 500 gives -500 and the loss
		// layout.
		mTotal = getPrice(mTotalProfit) - getPrice(mTotalPay);
		super.requestLayout();
	}
}
