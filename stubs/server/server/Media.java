// Stand-in for the app's remote server (not in this repo): builds the images, audio and zips it serves.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/** Generated media: one-colour PNGs, silent MP3s and recitation zips. */
final class Media {

    /** MPEG-1 Layer III, no CRC, 32 kbps, 44100 Hz, no padding, mono: 144 * 32000 / 44100 = 104 bytes. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC4};
    private static final int FRAME_LENGTH = 104;
    /** About half a second of silence (1152 samples per frame). */
    private static final int FRAMES = 20;

    private Media() {
    }

    /** A PNG of the given size filled with one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Silent MP3: frames whose side info is all zero, so they decode to silence. */
    static byte[] silentMp3() {
        byte[] data = new byte[FRAME_LENGTH * FRAMES];
        for (int f = 0; f < FRAMES; f++) {
            System.arraycopy(FRAME_HEADER, 0, data, f * FRAME_LENGTH, FRAME_HEADER.length);
        }
        return data;
    }

    /** A zip holding <surah><verse>.mp3 (verse as three digits) for verses 0 (the header row)..verses, stored uncompressed. */
    static byte[] recitationZip(String surah, int verses) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] mp3 = silentMp3();
        CRC32 crc = new CRC32();
        crc.update(mp3);
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int verse = 0; verse <= verses; verse++) {
                ZipEntry entry = new ZipEntry(String.format("%s%03d.mp3", surah, verse));
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(mp3.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(mp3);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
