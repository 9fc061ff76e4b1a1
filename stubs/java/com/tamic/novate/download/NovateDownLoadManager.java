// Stand-in for Novate's download manager state (Novate library, served by no registry): whether a
// download is running, and whether the last one was cancelled.
package com.tamic.novate.download;

public class NovateDownLoadManager {
    public static volatile boolean isDownLoading = false;
    public static volatile boolean isCancel = false;
}
