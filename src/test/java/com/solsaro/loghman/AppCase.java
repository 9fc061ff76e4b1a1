package com.solsaro.loghman;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import host.App;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Each test starts the app from its launcher, as the start does, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    static final String ACCEPT = "\u0645\u0648\u0627\u0641\u0642\u0645";
    App app;

    @Before
    public void launch() throws Exception {
        server.Server.startOnce(8765);
        app = new App().launch();
    }

    /** First start: Persian, policy accepted. */
    void reader() throws Exception {
        app.act("click lblfa");
        app.act("click " + ACCEPT);
    }

    static File internal(String name) {
        return new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), name);
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(internal(name).toPath()), StandardCharsets.UTF_8);
    }

    static File audio(String reciter, int verse) {
        return new File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(),
                String.format("quran/%s/031%03d.mp3", reciter, verse));
    }

    /** Puts the recitation of verses first..last of the default reciter on disk. */
    static void recitation(int first, int last) throws Exception {
        for (int v = first; v <= last; v++) {
            audio("Qghamedi", v).getParentFile().mkdirs();
            Files.write(audio("Qghamedi", v).toPath(), new byte[] {0});
        }
    }

    String screen() {
        return app.screen();
    }

    boolean shown(String name) {
        return screen().contains("\n" + name);
    }

    AbsListView list() {
        return (AbsListView) actquran.mostCurrent._lv.getObject();
    }

    /** The texts of list row n, bound as the list binds it. */
    TextView[] row(int n) {
        ViewGroup r = (ViewGroup) ((ViewGroup) list().getAdapter().getView(n, null, list())).getChildAt(0);
        return new TextView[] {(TextView) r.getChildAt(0), (TextView) r.getChildAt(1)};
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
