/*
 * Shows one bitmap in a rectangle that onSizeChanged centres once the view has a size and that
 * drags then shift. A touch is hit-tested first against the delete handle while in edit mode, then
 * against the rectangle. A miss returns false, so views below can take the touch. Touching a
 * sticker not in edit mode asks the listener to make it the edited one. An OperationListener must
 * be set before any touch reaches the sticker, since both hit paths call it.
 */
package pofr.darvininfo.top;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker over the whole frame: its bitmap is drawn at its place with setALPHA's opacity. In
 * edit mode it shows a frame and a delete handle at its top right corner. Dragging moves it.
 */
public class StickerView extends View
{
    public interface OperationListener
    {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop();
    }

    /**
     * Radius in pixels of the delete handle, used both to draw it and as the touch distance that
     * counts as a hit.
     */
    static final float HANDLE_RADIUS = 24;

    Bitmap bitmap;
    /**
     * Opacity that onDraw multiplies by 255, so 0.5 gives a paint alpha of 127.
     */
    float alpha = 1f;
    boolean inEdit;
    /** Where the bitmap is drawn; null until the view first has a size, then centred. */
    RectF rect;
    private float last_x, last_y;
    private boolean dragging;
    private OperationListener operationListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerView(Context context)
    {
        super(context);
    }

    public void setOperationListener(OperationListener operationListener)
    {
        this.operationListener = operationListener;
    }

    public void setImageBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        // Clearing rect means the bitmap is placed by the next onSizeChanged and is not drawn
        // before that.
        rect = null;
        invalidate();
    }

    public void setInEdit(boolean inEdit)
    {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setALPHA(float alpha)
    {
        this.alpha = alpha;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if (rect == null && bitmap != null)
        {
            // A bitmap larger than the frame is scaled down to fit it.
            float scale = Math.min(1f, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight()));
            // A 2000 by 1000 bitmap in a 1000 by 1000 view gets scale 0.5 and a 1000 by 500
            // rectangle from y 250 to 750; a smaller bitmap keeps scale 1 and its own size.
            float bw = bitmap.getWidth() * scale, bh = bitmap.getHeight() * scale;
            rect = new RectF((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (bitmap == null || rect == null)
        {
            return;
        }
        paint.setAlpha((int) (alpha * 255));
        canvas.drawBitmap(bitmap, null, rect, paint);
        if (inEdit)
        {
            Paint edit = new Paint(Paint.ANTI_ALIAS_FLAG);
            edit.setStyle(Paint.Style.STROKE);
            edit.setStrokeWidth(3);
            edit.setColor(Color.WHITE);
            canvas.drawRect(rect, edit);
            edit.setStyle(Paint.Style.FILL);
            edit.setColor(Color.RED);
            // The handle is centred on the rectangle's top right corner, so part of it lies
            // outside the bitmap.
            canvas.drawCircle(rect.right, rect.top, HANDLE_RADIUS, edit);
            edit.setColor(Color.WHITE);
            // Each arm of the cross reaches half the radius out from the corner in each direction.
            float d = HANDLE_RADIUS / 2;
            canvas.drawLine(rect.right - d, rect.top - d, rect.right + d, rect.top + d, edit);
            canvas.drawLine(rect.right - d, rect.top + d, rect.right + d, rect.top - d, edit);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                if (rect == null)
                {
                    return false;
                }
                // The handle is tested before the rectangle, so a touch on the part of the handle
                // outside the bitmap still counts as delete.
                if (inEdit && Math.hypot(x - rect.right, y - rect.top) <= HANDLE_RADIUS)
                {
                    operationListener.onDeleteClick();
                    return true;
                }
                if (!rect.contains(x, y))
                {
                    // Not on this sticker: the touch goes on to the stickers below.
                    return false;
                }
                // A sticker not yet in edit mode reports itself through onEdit, and the same touch
                // also starts a drag.
                if (!inEdit)
                {
                    operationListener.onEdit(this);
                }
                dragging = true;
                last_x = x;
                last_y = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging)
                {
                    // Moves by the change since the last event, so going from 100,100 to 110,95
                    // shifts the rectangle 10 right and 5 up.
                    rect.offset(x - last_x, y - last_y);
                    last_x = x;
                    last_y = y;
                    invalidate();
                }
                // Moves are claimed only during a drag that began on this sticker.
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return false;
    }
}
