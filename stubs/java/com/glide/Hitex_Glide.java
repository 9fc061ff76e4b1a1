// Stand-in for the B4A library Hitex_Glide (com.glide, a wrapper of Glide; not served by any
// registry): loads a picture from a URL (or a file path) on a background thread and sets it on an
// ImageView on the main thread. An empty or bad URL, or a failed load, leaves the image as it is.
// Caching options are accepted and ignored (every load fetches). Called members only.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class Hitex_Glide {
    private static final Handler main = new Handler(Looper.getMainLooper());
    /** The latest request made for each image: an older answer arriving late is dropped. */
    private static final Map<ImageView, Request> latest = new WeakHashMap<ImageView, Request>();

    public Request Load2(BA ba, String url) {
        return new Request(url);
    }

    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public static class RequestOptions {
        boolean centerCrop;

        public RequestOptions DiskCacheStrategy(String strategy) { return this; }
        public RequestOptions SkipMemoryCache(boolean skip) { return this; }
        public RequestOptions CenterCrop() { centerCrop = true; return this; }
    }

    public static class Request {
        private final String url;
        private boolean centerCrop;

        Request(String url) { this.url = url; }

        public Request Apply(RequestOptions o) {
            centerCrop |= o.centerCrop;
            return this;
        }

        public void Into(ImageViewWrapper target) {
            final ImageView iv = target.getObject();
            synchronized (latest) { latest.put(iv, this); }
            if (url == null || url.trim().isEmpty() || url.equals("null"))
                return;
            new Thread(new Runnable() {
                public void run() {
                    final Bitmap b = fetch(url);
                    if (b == null)
                        return;
                    main.post(new Runnable() {
                        public void run() {
                            synchronized (latest) {
                                if (latest.get(iv) != Request.this)
                                    return;
                            }
                            if (centerCrop)
                                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            iv.setImageBitmap(b);
                        }
                    });
                }
            }, "Hitex_Glide").start();
        }
    }

    static Bitmap fetch(String url) {
        try {
            InputStream in;
            HttpURLConnection c = null;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                c.setInstanceFollowRedirects(true);
                if (c.getResponseCode() / 100 != 2) {
                    c.disconnect();
                    return null;
                }
                in = c.getInputStream();
            } else {
                in = new FileInputStream(url.startsWith("file://") ? url.substring(7) : url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0)
                    bytes.write(buf, 0, n);
            } finally {
                in.close();
                if (c != null)
                    c.disconnect();
            }
            byte[] data = bytes.toByteArray();
            return data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            android.util.Log.w("B4A", "image load failed: " + url + ": " + e);
            return null;
        }
    }
}
