/*
 * ImageView that clips its drawable to a rounded rectangle with a 10 dp radius, then strokes a 2
 * dp border along the same outline, white until setColor is called.
 */
package cn.talsatec.english.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按圆角裁剪图片，并画一圈边框（颜色由 setColor 设置）
 */
public class XCRoundRectImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;
    private float mBorderWidth;

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 10 * density;
        mBorderWidth = 2 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2;
        // The outline is inset by half the border so the full stroke lies inside the view; at
        // density 3 that is a 3 px inset for a 6 px border with 30 px corners.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        // The path is rebuilt on every draw, so the clip follows any change in size.
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // Restoring the canvas before drawing the border keeps the stroke from being clipped to
        // the image's outline.
        canvas.restoreToCount(save);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
    }
}
