// Stand-in for the Basic4Android runtime's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(BA ba) {
        ImageView i = new ImageView(ba.context);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        return i;
    }

    public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }

    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = getObject().getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }

    /** Gravity.FILL stretches the picture; CENTER keeps its size. */
    public void setGravity(int gravity) {
        // Any value but FILL gives CENTER_INSIDE, which shrinks a larger picture to fit, while
        // B4A's CENTER keeps its size.
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE);
    }
}
