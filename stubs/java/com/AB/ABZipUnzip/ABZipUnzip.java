// Stand-in for the B4A library ABZipUnzip (com.AB.ABZipUnzip, not served by any registry): unpacks a
// zip file into a folder over java.util.zip. Only the member the app calls.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
    /** Writes every entry of the zip at zipPath under targetDir, creating folders as needed. */
    public boolean ABUnzip(String zipPath, String targetDir) {
        File target = new File(targetDir);
        target.mkdirs();
        byte[] buf = new byte[64 * 1024];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = target.getCanonicalPath() + File.separator;
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                File out = new File(target, e.getName());
                if (!out.getCanonicalPath().startsWith(root))
                    throw new IOException("entry outside target folder: " + e.getName());
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0)
                        os.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException ex) {
            android.util.Log.e("B4A", "ABUnzip failed: " + zipPath, ex);
            return false;
        }
    }
}
