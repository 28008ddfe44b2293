/*
 * Image view forced square: it measures normally, then reuses its measured width as its height.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height equals its measured width, for square grid cells.
 */
public class SquareImageView extends ImageView {

    /**
     * Layout inflation calls this two-argument form, which lets the view be declared in XML.
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so the width is already resolved, and the height from the spec is
        // discarded: a cell 120 px wide becomes 120 × 120.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
