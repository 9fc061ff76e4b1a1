/*
 * Robolectric tests of the reader started from the launcher. They cover the language choice saved
 * in "lang" and asked again through lbllang, the verse list, the policy and its "policy" file,
 * zoom bounds saved in FarsiFont and ArabicFont, playback through srvplay, and the settings panel.
 * Each check reads screen text, files, toasts or the static fields of actquran and srvplay.
 */
package com.solsaro.loghman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

/** The reader's jobs, from the start: language, verse list, policy, zoom, playback, settings. */
public class ReaderTest extends AppCase {

    private String activity() {
        // Simple class name of the foreground activity, such as "main" or "actquran".
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void languageIsAskedOnceAndLbllangAsksAgain() throws Exception {
        assertEquals("main", activity());
        reader();
        assertEquals("actquran", activity());
        assertEquals("Fa", read("lang"));
        // A relaunch goes straight to actquran because "lang" is saved.
        app.launch();
        assertEquals("actquran", activity());
        app.act("click lbllang");
        assertEquals("main", activity());
        // lbllang deletes both "lang" and "policy", so the language and the policy are asked
        // again.
        assertFalse(internal("lang").exists() || internal("policy").exists());
        app.act("click lblar");
        assertEquals("Ar", read("lang"));
        assertTrue(screen().contains("lbllang: Ar"));
        // Choosing Arabic sets the translator to "Tno".
        assertEquals("Tno", actquran._strmotarjem);
    }

    @Test
    public void listShowsHeaderThenEachVerseNumberedWithItsTranslation() throws Exception {
        reader();
        // 35 rows: row 0 is the header and rows 1 to 34 are the verses.
        assertEquals(35, list().getAdapter().getCount());
        assertTrue(row(0)[1].getText().toString().startsWith("\u0628\u0647 \u0646\u0627\u0645"));
        TextView[] last = row(34);
        assertTrue(last[0].getText().toString().contains("\ufd3f\u06f3\u06f4\ufd3e"));
        assertEquals("Verse 34 (translation)", last[1].getText().toString());
        // At the default sizes, Arabic 22 and Farsi 13, the text-size ratio times 13 is 22.
        assertEquals(22, last[0].getTextSize() / row(1)[1].getTextSize() * 13, 0.01);
    }

    @Test
    public void policyLinksOpenTheBrowserAndAcceptingIsRemembered() throws Exception {
        app.act("click lblfa");
        for (String link : new String[] {"Eu User Consent Policy", "GooglePlayServices", "FireBaseAnalytics", "AdmobAds"})
            app.act("click " + link);
        // Each of the four links opens a different https address.
        assertEquals(4, app.opened.stream().filter(o -> o.startsWith("android.intent.action.VIEW https://")).distinct().count());
        app.act("click " + ACCEPT);
        // Accepting writes "policy", so the policy screen is not shown again.
        assertTrue(internal("policy").exists() && !screen().contains("Privacy Policy"));
        app.launch();
        assertFalse(screen().contains("Privacy Policy"));
    }

    @Test
    public void policyExitLeavesTheApp() throws Exception {
        app.act("click lblfa");
        // The policy's exit button closes the app without writing "policy".
        app.act("click \u062e\u0631\u0648\u062c");
        assertEquals(null, app.current());
        assertFalse(internal("policy").exists());
    }

    @Test
    public void zoomChangesBothSizesUpToTheirBoundsAndIsKept() throws Exception {
        reader();
        float before = row(1)[0].getTextSize();
        app.act("click imgzoomin");
        // One zoom-in step adds 1 to the Farsi size (13 to 14) and 2 to the Arabic size (22 to
        // 24).
        assertEquals("14", read("FarsiFont"));
        assertEquals("24", read("ArabicFont"));
        assertTrue(row(1)[0].getTextSize() > before);
        for (int i = 0; i < 7; i++)
            app.act("click imgzoomin");
        // Eight clicks in all would give 21 and 38, but the sizes stop at their maximums of 20 and
        // 36 and the last toast reports the bound.
        assertEquals("20", read("FarsiFont"));
        assertEquals("36", read("ArabicFont"));
        assertTrue(app.toasts.get(app.toasts.size() - 1).contains("\u062d\u062f\u0627\u06a9\u062b\u0631"));
        app.launch();
        // After a relaunch, the kept sizes give 36/20, so the ratio times 20 is 36.
        assertEquals(36, row(1)[0].getTextSize() / row(1)[1].getTextSize() * 20, 0.01);
        for (int i = 0; i < 8; i++)
            app.act("click imgzoomout");
        // Seven steps from 20 and 36 reach the minimums of 13 and 22; the eighth click only brings
        // the bound toast.
        assertEquals("13", read("FarsiFont"));
        assertEquals("22", read("ArabicFont"));
        assertTrue(app.toasts.get(app.toasts.size() - 1).contains("\u062d\u062f\u0627\u0642\u0644"));
    }

    @Test
    public void playbackPlaysPausesStopsAndFollowsTheVerses() throws Exception {
        // Writes one-byte files for verses 0 to 34, so no download is needed.
        recitation(0, 34);
        reader();
        app.act("click imgplay");
        assertTrue(srvplay._mp.IsPlaying() && shown("imgpause") && !shown("imgplay"));
        // Two verse lengths let playback move past verse 0 and mark the current row.
        app.run(host.App.VERSE_MS * 2);
        assertTrue(srvplay._positionayeh >= 1);
        assertTrue(screen().contains("row " + srvplay._positionayeh + " [marked]"));
        app.act("click imgpause");
        assertFalse(srvplay._mp.IsPlaying());
        assertTrue(shown("imgplay"));
        // Choosing list item 20 jumps playback to that verse and starts it.
        app.act("item 20");
        assertEquals(20, srvplay._positionayeh);
        assertTrue(srvplay._mp.IsPlaying());
        app.act("click imgstop");
        // Stop returns the position to 0.
        assertEquals(0, srvplay._positionayeh);
        assertFalse(srvplay._mp.IsPlaying());
    }

    @Test
    public void playbackStopsAtTheLastVerseAndAtMissingAudio() throws Exception {
        recitation(0, 34);
        // Starting at verse 2 with verse 3's file missing, playback stops once verse 2 ends;
        // starting at verse 34, it stops because 34 is the last verse.
        audio("Qghamedi", 3).delete();
        reader();
        app.act("item 2");
        app.run(host.App.VERSE_MS + 500);
        assertFalse(srvplay._mp.IsPlaying());
        assertTrue(shown("imgplay"));
        app.act("item 34");
        app.run(host.App.VERSE_MS + 500);
        assertFalse(srvplay._mp.IsPlaying());
        assertTrue(shown("imgplay"));
    }

    @Test
    public void settingsShowTheChoicesAndApplyThemOnSave() throws Exception {
        reader();
        app.act("click imgsetting");
        // Before any change, the default translator and reciter are the ones marked.
        assertTrue(screen().contains("lbltmakarem: \u0645\u06a9\u0627\u0631\u0645 [marked]"));
        assertTrue(screen().contains("label6: \u063a\u0627\u0645\u062f\u06cc [marked]"));
        // Picks the "Tno" translator and a different reciter; only the new reciter stays marked.
        app.act("click tno");
        app.act("click qmenshavi");
        assertTrue(screen().contains("label8: \u0645\u0646\u0634\u0627\u0648\u06cc [marked]"));
        assertFalse(screen().contains("label6: \u063a\u0627\u0645\u062f\u06cc [marked]"));
        app.act("click lblsave");
        assertFalse(shown("lblsave"));
        assertEquals("Tno", actquran._strmotarjem);
        // With "Tno", a verse row's translation text is hidden.
        assertFalse(visible(row(1)[1]));
        app.act("click imgplay");
        // No files exist for the new reciter, so play opens the download dialog, and the reciter
        // picture becomes q_menshavi.
        assertTrue(screen().contains("lbldownloadmatn"));
        assertEquals("q_menshavi", actquran._strqaripic);
    }
}
