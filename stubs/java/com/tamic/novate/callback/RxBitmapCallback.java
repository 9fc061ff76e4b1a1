// Stand-in for Novate's RxBitmapCallback (Novate library, served by no registry): the body decoded
// as an image.
package com.tamic.novate.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public abstract class RxBitmapCallback extends ResponseCallback<Bitmap> {
    @Override
    public Bitmap onHandleResponse(File saved) throws Exception {
        Bitmap b = BitmapFactory.decodeFile(saved.getPath());
        if (b == null)
            throw new IOException("Not an image");
        return b;
    }
}
