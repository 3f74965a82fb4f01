// Stand-in for BadgeView's Badge (q.rorbin, not served): a number badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    /** The text shown, or null when nothing or a dot is shown. */
    String getBadgeText();

    /** Gravity.TOP/BOTTOM/CENTER_VERTICAL combined with START/END/CENTER_HORIZONTAL (LEFT/RIGHT too). */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** How far the badge sits in from the corner its gravity names. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    View getTargetView();
}
