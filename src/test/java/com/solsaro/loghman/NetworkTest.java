/*
 * Robolectric tests that start from the launcher through AppCase and drive the app with clicks,
 * Back presses and timed runs. They check screen text, toasts, the log, opened intents and files
 * on disk. Most tests first pick Persian and accept the policy through reader(). offline() removes
 * the active network, so only the steps after it see no connection.
 */
package com.solsaro.loghman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The network and dialog jobs, from the start, against the server stand-in. */
public class NetworkTest extends AppCase {
    /**
     * The toast expected after a download error and after a cancel.
     */
    private static final String STOPPED = "\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f!";

    private static void offline() {
        // With a null active network, the app's connectivity check sees no connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Where the download saves the recitation zip before it is unzipped. */
    private static File zip() {
        // The zip's path under the default external directory; the download is expected to delete
        // it after unzipping.
        return new File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "download/031.zip");
    }

    @Test
    public void downloadFetchesAndUnzipsTheRecitationThenPlays() throws Exception {
        // The recitation files are not on disk, so clicking play opens the download dialog.
        reader();
        app.act("click imgplay");
        assertTrue(screen().contains("lbldownloadmatn"));
        app.act("click lbldownload");
        app.run(2500);
        // The log proves the progress event was raised during the 2500 ms run.
        assertTrue(BA.log.contains("dialogs.mddownload_onprogress"));
        // Verses 0 and 34 are the first and last files; for example, verse 34 is
        // quran/Qghamedi/031034.mp3.
        assertTrue(audio("Qghamedi", 0).exists() && audio("Qghamedi", 34).exists());
        assertFalse(zip().exists());
        assertFalse(screen().contains("lbldownloadmatn"));
        app.act("click imgplay");
        assertTrue(srvplay._mp.IsPlaying());
    }

    @Test
    public void downloadWithoutNetworkSaysSoAndFetchesNothing() throws Exception {
        reader();
        // Going offline after reader() means only the download steps lack a network.
        offline();
        app.act("click imgplay");
        app.act("click lbldownload");
        assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a", app.toasts.get(app.toasts.size() - 1));
        assertFalse(audio("Qghamedi", 1).exists());
    }

    @Test
    public void downloadErrorIsReportedAndCancelStopsIt() throws Exception {
        reader();
        // Replacing the usual "031" makes the download raise its onerror event; "031" is restored
        // before the second attempt.
        actquran._intsureh = "999";
        app.act("click imgplay");
        app.act("click lbldownload");
        app.run(500);
        assertTrue(BA.log.contains("dialogs.mddownload_onerror"));
        assertEquals(STOPPED, app.toasts.get(app.toasts.size() - 1));
        app.act("click lblcansel");
        assertFalse(screen().contains("lbldownloadmatn"));
        actquran._intsureh = "031";
        app.act("click imgplay");
        app.act("click lbldownload");
        // The flag and the progress bar show the second download is running when cancel is
        // clicked.
        assertTrue(actquran._chekdonwload && screen().contains("progressbar1 ["));
        // Clearing the toasts lets the final check prove that a cancel gives exactly one STOPPED
        // toast.
        app.toasts.clear();
        app.act("click lblcansel");
        app.run(2000);
        assertEquals(List.of(STOPPED), app.toasts);
        // After the cancel, the flag is false, no verse file was written and the dialog is closed.
        assertFalse(actquran._chekdonwload || audio("Qghamedi", 1).exists() || screen().contains("lbldownloadmatn"));
    }

    @Test
    public void backOpensTheExitDialogWithOtherAppsAndItsLinks() throws Exception {
        reader();
        // 3500 ms lets pnlbackdialog appear. The first Back closes it, and the second opens the
        // exit dialog.
        app.run(3500);
        assertTrue(shown("pnlbackdialog"));
        app.back();
        app.run(700);
        assertFalse(shown("pnlbackdialog"));
        app.back();
        app.run(1000);
        String s = screen();
        assertTrue(s.contains("lblexit") && s.contains("\u06f1\n") && s.contains("\u06f3\n"));
        app.act("click lblcoment");
        assertTrue(app.opened.contains("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.solsaro.loghman"));
        int opened = app.opened.size();
        app.act("click lblother");
        // lblother opens exactly one new intent.
        assertEquals(opened + 1, app.opened.size());
        app.act("item 1");
        assertTrue(app.opened.contains("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.example.app2"));
        app.act("click lblexit");
        // lblexit leaves no current activity.
        assertNull(app.current());
        // Exit right after the reader opens: its waits run out while it is paused, then it starts again.
        app.act("start");
        app.act("back");
        app.act("click lblexit");
        // 6000 ms lets the reader's pending waits run out while it is paused, before it is started
        // again.
        app.run(6000);
        app.act("start");
        assertTrue(shown("title_yasin"));
    }

    @Test
    public void offlineTheBundledAdsDataGivesNoAdsAndTheAdExitDialog() throws Exception {
        offline();
        reader();
        app.run(6000);
        // With no network, the bundled ads data gives status "0" and no ad text appears.
        assertEquals("0", actquran._mapads.Get("status"));
        assertFalse(screen().contains("Ad"));
        app.act("click lbldialogexit");
        app.back();
        app.run(700);
        // After lbldialogexit, Back opens a dialog that is not the lblexit panel.
        assertFalse(app.openDialogs().isEmpty());
        assertFalse(shown("lblexit"));
    }

    @Test
    public void onlineTheTokenRecordShowsTheBannerAndTheInterstitial() throws Exception {
        reader();
        app.run(1000);
        // Online, swich is "1". The banner text shows after 1000 ms, but the interstitial
        // placeholder only after a further 5000 ms.
        assertEquals("1", actquran._mapads.Get("swich"));
        assertTrue(screen().contains("text: Ad"));
        assertFalse(screen().contains("Ad placeholder"));
        app.run(5000);
        assertTrue(screen().contains("Ad placeholder"));
    }

    @Test
    public void promotionIsShownOncePerId() throws Exception {
        reader();
        app.run(3500);
        assertTrue(screen().contains("lbldialogtitle: \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0645\u0648\u0646\u0647"));
        app.act("click lbldialogbtn");
        assertTrue(app.opened.contains("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.solsaro.loghman"));
        // Clicking the promotion stores its id "7" in listaddsid, so after a relaunch the
        // promotion does not show again.
        assertEquals("7", read("listaddsid").trim());
        app.launch();
        app.run(3500);
        assertFalse(shown("pnlbackdialog"));
    }
}
