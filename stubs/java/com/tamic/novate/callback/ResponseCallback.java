// Stand-in for Novate's Rx download callbacks' base (Novate library, served by no registry): the
// events of one rxDownload, delivered on the main thread. The body is saved to a file first, then
// handed on as the subclass's type.
package com.tamic.novate.callback;

import com.tamic.novate.Throwable;

import java.io.File;

public abstract class ResponseCallback<T> {
    public void onStart(Object tag) {
    }

    public void onCompleted(Object tag) {
    }

    /** index is the percentage done (0 to 100) and expire the milliseconds since the start. */
    public void onProgress(Object tag, int index, long fileSizeDownloaded, long totalSize, long expire) {
    }

    /** progress is the fraction done, from 0 to 1. */
    public abstract void onProgress(Object tag, float progress, long downloaded, long total);

    public abstract void onNext(Object tag, T t);

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);

    /** Whether the saved file is the result itself, kept where it was saved. */
    public boolean keepsFile() {
        return false;
    }

    /** Turns the saved body into the result; runs off the main thread. */
    public abstract T onHandleResponse(File saved) throws Exception;
}
