// Stand-in for the Basic4Android runtime's ProgressBarWrapper: a horizontal bar, 0 to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(BA ba) {
        return new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public int getProgress() { return getObject().getProgress(); }
    public void setProgress(int p) { getObject().setProgress(p); }
    public boolean getIndeterminate() { return getObject().isIndeterminate(); }
    public void setIndeterminate(boolean b) { getObject().setIndeterminate(b); }
}
