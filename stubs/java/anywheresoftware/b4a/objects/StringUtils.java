// Stand-in for the Basic4Android runtime's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height the text takes in the label's width, with its paint. */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int width = textView.getLayoutParams() != null && textView.getLayoutParams().width > 0 ? textView.getLayoutParams().width : textView.getWidth();
        width = Math.max(1, width - textView.getPaddingLeft() - textView.getPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build();
        return l.getHeight() + textView.getPaddingTop() + textView.getPaddingBottom();
    }
}
