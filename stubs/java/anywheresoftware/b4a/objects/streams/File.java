// Stand-in for the Basic4Android runtime's File object: the app's folders and file helpers.
// DirAssets reads the APK's assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String assetsDir = "AssetsDir";

    public static String getDirAssets() { return assetsDir; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
    public static String getDirDefaultExternal() { return BA.applicationContext.getExternalFilesDir(null).toString(); }

    @SuppressWarnings("deprecation")
    public static String getDirRootExternal() { return android.os.Environment.getExternalStorageDirectory().toString(); }

    public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (dir.equals(assetsDir)) {
            for (String s : BA.applicationContext.getAssets().list(""))
                if (s.equals(fileName))
                    return true;
            return false;
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }

    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (dir.equals(assetsDir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource);
        OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        InputStream in = OpenInput(dir, fileName);
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** One item a line. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8));
        try {
            for (String s; (s = r.readLine()) != null; )
                l.Add(s);
        } finally {
            r.close();
        }
        return l;
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++)
            sb.append(list.Get(i)).append('\n');
        WriteString(dir, fileName, sb.toString());
    }
}
