package org.pritazo.asves.skinCreator;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.IntBinaryOperator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Skin archives for the tests, made as the program makes them at start.
 */
final class Skins {

    /** The default skin copied out of the jar, as Main.main does. */
    static SkinFilesManager defaultManager(File dir) throws Exception {
        // FileMenuTest compares saved archives against this file's entries, so its name is relied
        // on.
        File file = new File(dir, "defaultSkin.skc");
        Main.createTempFileFromStream(Main.class.getResourceAsStream("defaultSkin.wsz"), file);
        return new SkinFilesManager(file);
    }

    /** A zip archive of the given entries: names followed by their contents (String or byte[]). */
    static File zip(File file, Object... namesAndContents) throws Exception {
        // Names and contents alternate: an odd count fails on the missing content, and a name must
        // be a String. Entries are deflated, the ZipOutputStream default.
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file));
        for (int i = 0; i < namesAndContents.length; i += 2) {
            zos.putNextEntry(new ZipEntry((String) namesAndContents[i]));
            Object content = namesAndContents[i + 1];
            // A String is written as US-ASCII bytes; any other content must be a byte[].
            zos.write(content instanceof String ? ((String) content).getBytes("US-ASCII") : (byte[]) content);
            zos.closeEntry();
        }
        zos.close();
        return file;
    }

    /** A BMP picture whose pixel at x, y has the colour theColorAt(x, y). */
    static byte[] bmp(int width, int height, IntBinaryOperator theColorAt) throws Exception {
        // TYPE_INT_RGB drops the alpha byte of the given colours.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, theColorAt.applyAsInt(x, y));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "bmp", bytes);
        return bytes.toByteArray();
    }
}
