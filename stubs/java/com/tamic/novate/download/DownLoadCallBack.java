// Stand-in for Novate's DownLoadCallBack (Novate library, served by no registry): the events of one
// file download, delivered on the main thread. tag is the download's URL.
package com.tamic.novate.download;

import com.tamic.novate.Throwable;

public abstract class DownLoadCallBack {
    public void onStart(String tag) {
    }

    public void onCancel() {
    }

    public void onCompleted() {
    }

    /** progress is the percentage done, from 0 to 100. */
    public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
    }

    /** path is the folder, ending with "/", and fileName the saved file's name. */
    public abstract void onSucess(String tag, String path, String fileName, long fileSize);

    public abstract void onError(Throwable e);
}
