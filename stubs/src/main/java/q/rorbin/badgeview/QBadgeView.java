// Stand-in for BadgeView's QBadgeView (q.rorbin, not served): a view laid over its target (both put in a
// frame in the target's place) that draws a red round badge with the number at a corner of the target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;

    public QBadgeView(Context context) {
        super(context);
        // The badge colour is fixed because this stub has no setBadgeBackgroundColor, which the
        // library's Badge has.
        background.setColor(0xffe84e40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View view) {
        if (view == null) throw new IllegalStateException("target view can not be null");
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        target = view;
        ViewGroup parent = (ViewGroup) view.getParent();
        // A target with no parent is only stored and no badge shows, while the library throws
        // IllegalStateException; binding again to the same target also nests another frame here,
        // where the library reuses its container.
        if (parent != null) {
            FrameLayout frame = new FrameLayout(getContext());
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            if (params != null) parent.addView(frame, index, params);
            else parent.addView(frame, index);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return target;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public String getBadgeText() {
        // Above 99 this always gives "99+" because this stub has no exact mode; in the library,
        // setExactMode(true) shows the whole number.
        return number > 99 ? "99+" : number > 0 ? String.valueOf(number) : null;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? px(x, TypedValue.COMPLEX_UNIT_DIP) : x;
        offsetY = isDpValue ? px(y, TypedValue.COMPLEX_UNIT_DIP) : y;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes no room of its own: the frame stretches it over the target.
        setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec) : 0,
                MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        String label = getBadgeText();
        Paint.FontMetrics fm = text.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        float pad = px(label == null ? 0 : 3, TypedValue.COMPLEX_UNIT_DIP);
        float h = label == null ? px(8, TypedValue.COMPLEX_UNIT_DIP) : textH + pad;
        float w = label == null ? h : Math.max(h, text.measureText(label) + 2 * pad);
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        float left;
        switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: left = offsetX; break;
            case Gravity.CENTER_HORIZONTAL: left = (getWidth() - w) / 2 + offsetX; break;
            default: left = getWidth() - w - offsetX;
        }
        float top;
        switch (g & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM: top = getHeight() - h - offsetY; break;
            case Gravity.CENTER_VERTICAL: top = (getHeight() - h) / 2 + offsetY; break;
            default: top = offsetY;
        }
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, h / 2, h / 2, background);
        if (label != null) canvas.drawText(label, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, text);
    }
}
