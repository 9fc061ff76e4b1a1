// Stand-in for the Basic4Android runtime's TextViewWrapper: text, size, colour, gravity, typeface.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public int getTextColor() { return getObject().getCurrentTextColor(); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public int getGravity() { return getObject().getGravity(); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setTypeface(Typeface t) { getObject().setTypeface(t); }
}
