package pofr.darvininfo.top;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text screen's preview; SquareTeActivity draws it into the text sticker's bitmap.
 */
public class CoustomTextView extends TextView
{
    /**
     * This two-argument constructor is the one used when the view is inflated from a layout.
     */
    public CoustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
