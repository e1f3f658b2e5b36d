/*
 * Drives the file menu's steps directly through a SkinFilesManager, Main.initializeProject and one
 * SkinWriter. Each test gets its own temporary folder holding a fresh copy of the default skin.
 * Opening points the manager at a file, reads a project from it and refreshes the writer, so later
 * saves work on the skin just read. The tests check five things: an opened skin takes the entries
 * it lacks from the default; saving keeps every default entry and the edited colours; a plain save
 * goes to the file last made current; a failing save leaves the file as it was; renewing brings
 * the default back.
 */
package org.pritazo.asves.skinCreator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.WSZWriteException;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.WidgetName;
import org.pritazo.asves.skinCreator.writer.SkinWriter;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * File menu: the calls of Main.open, setNew, saveAs and save, without the file chooser.
 */
class FileMenuTest {

    /**
     * Colour painted over every pixel of the own skin's main.bmp and cbuttons.bmp, so any widget
     * cut from those two pictures reads back as this value.
     */
    private static final int OWN_PICTURE = 0xC04020;

    @TempDir
    File myDir;

    private SkinFilesManager myExtractor;
    private ISkin myDefaultSkin;
    private SkinWriter myWriter;

    /**
     * Runs before each test. The writer is made once here and reused by every step of the test,
     * which is why open() has to refresh it.
     */
    @BeforeEach
    void start() throws Exception {
        myExtractor = Skins.defaultManager(myDir);
        myDefaultSkin = Main.initializeProject(myExtractor).getSkin();
        myWriter = new SkinWriter(myDefaultSkin, myExtractor);
    }

    /** A skin of its own main.bmp and cbuttons.bmp, viscolor.txt and pledit.txt. */
    private File ownSkin() throws Exception {
        StringBuilder viscolor = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            viscolor.append(i).append(",").append(i + 1).append(",").append(i + 2).append("\r\n");
        }
        return Skins.zip(new File(myDir, "own.wsz"),
                "main.bmp", Skins.bmp(275, 116, (x, y) -> OWN_PICTURE),
                "cbuttons.bmp", Skins.bmp(136, 36, (x, y) -> OWN_PICTURE),
                "viscolor.txt", viscolor.toString(),
                "pledit.txt", "[Text]\r\nNormal=#010203\r\nCurrent=#040506\r\nNormalBG=#070809\r\n"
                        + "SelectedBG=#0A0B0C\r\nMbFG=#0D0E0F\r\nMbBG=#101112\r\nFont=Tahoma\r\n");
    }

    /** File > Open... with the given file chosen. */
    private ISkin open(File file) throws Exception {
        // Order matters: the manager is pointed at the new file before the project is read, and
        // the writer is refreshed after it, so a later writeAll works on this skin and this
        // manager.
        myExtractor.setCurrentSkin(file);
        ISkin skin = Main.initializeProject(myExtractor).getSkin();
        myWriter.refresh(skin, myExtractor);
        return skin;
    }

    private static int pixel(ISkin skin, WidgetName name) {
        // Samples (5, 5) and masks off the alpha byte, so the result compares with the 24-bit
        // OWN_PICTURE value.
        return skin.getWidget(name).getPicture().getRGB(5, 5) & 0xFFFFFF;
    }

    private static Set<String> entries(File file) throws Exception {
        // A sorted set makes the comparison ignore the order of entries in the archive.
        Set<String> names = new TreeSet<String>();
        try (ZipFile zip = new ZipFile(file)) {
            zip.stream().forEach(entry -> names.add(entry.getName()));
        }
        return names;
    }

    @Test
    void openReadsTheSkinAndTakesWhatItLacksFromTheDefault() throws Exception {
        ISkin skin = open(ownSkin());
        assertFalse(myExtractor.currentIsDefault());
        assertEquals(OWN_PICTURE, pixel(skin, WidgetName.MAIN_BG));
        assertEquals(OWN_PICTURE, pixel(skin, WidgetName.PLAY));
        // The own skin has no eqmain.bmp or pledit.bmp, so these widgets must match the default
        // skin's.
        assertEquals(pixel(myDefaultSkin, WidgetName.EQ_MAINBG), pixel(skin, WidgetName.EQ_MAINBG));
        assertEquals(pixel(myDefaultSkin, WidgetName.PL_TITLEBAR), pixel(skin, WidgetName.PL_TITLEBAR));
        // Row i of the generated viscolor is i, i+1, i+2; for i = 23 that gives 23, 24, 25.
        assertEquals("23, 24, 25", skin.getViscolorColor(23).toString());
        // Written as #0A0B0C in pledit.txt and expected back in lower case.
        assertEquals("#0a0b0c", skin.getPleditColor(PleditParameterName.SelectedBG).codeToHexadecimal());
        assertEquals("Tahoma", skin.getFont());

        File notZip = new File(myDir, "broken.wsz");
        Files.write(notZip.toPath(), "not a skin".getBytes("US-ASCII"));
        // A file that is not a zip archive makes opening fail with ErrorReadingProject.
        assertThrows(ErrorReadingProject.class, () -> open(notZip));
    }

    @Test
    void saveAsWritesTheChangedColourAndEveryEntry() throws Exception {
        // Edits the default skin in place. The writer made in start() holds this same skin, so the
        // save sees the change.
        myDefaultSkin.getViscolorColor(0).convertFromColor(new Color(1, 2, 3));
        File saved = new File(myDir, "saved.wsz");
        myWriter.writeAll(saved.getPath());

        // The saved archive must hold exactly the default archive's entry names, none dropped and
        // none added.
        assertEquals(entries(new File(myDir, "defaultSkin.skc")), entries(saved));
        assertEquals("1, 2, 3", open(saved).getViscolorColor(0).toString());
    }

    @Test
    void saveAfterSaveAsWritesToTheNewFile() throws Exception {
        File opened = ownSkin();
        ISkin skin = open(opened);
        skin.getViscolorColor(0).convertFromColor(new Color(100, 101, 102));
        File saved = new File(myDir, "saved.wsz");
        // Main.saveAs
        myWriter.writeAll(saved.getPath());
        // As Save As does, the saved file becomes current, so the plain save below targets it and
        // not the opened file.
        myExtractor.setCurrentSkin(saved);
        skin.getPleditColor(PleditParameterName.Normal).convertFromColor(new Color(200, 201, 202));
        // Main.save
        myWriter.writeAll();

        // Both edits must be in the new file: the one made before Save As and the one made after
        // it.
        ISkin savedSkin = open(saved);
        assertEquals("100, 101, 102", savedSkin.getViscolorColor(0).toString());
        assertEquals("200, 201, 202", savedSkin.getPleditColor(PleditParameterName.Normal).toString());
        // The file first opened still holds its generated values: row 0 is 0,1,2, and Normal
        // #010203 reads as 1, 2, 3.
        ISkin openedSkin = open(opened);
        assertEquals("0, 1, 2", openedSkin.getViscolorColor(0).toString());
        assertEquals("1, 2, 3", openedSkin.getPleditColor(PleditParameterName.Normal).toString());
    }

    @Test
    void saveOfASkinWithADamagedEntryIsAnErrorAndLeavesTheFile() throws Exception {
        File damaged = Skins.zip(new File(myDir, "damaged.wsz"), "readme.txt", "Plain colours.\r\n");
        // In a zip local header, the name length sits at offset 26 and the extra-field length at
        // 28, so the entry's data starts at 30 plus both. Here the name readme.txt is 10 bytes.
        // Only the low byte of each length is read, which is enough for these short fields.
        byte[] bytes = Files.readAllBytes(damaged.toPath());
        // the first deflated block of the only entry gets a block type that does not exist
        bytes[30 + bytes[26] + bytes[28]] = (byte) 0xFF;
        Files.write(damaged.toPath(), bytes);
        open(damaged);
        // Saving must fail, and the next assertion checks that the archive is still byte for byte
        // what it was before.
        assertThrows(WSZWriteException.class, () -> myWriter.writeAll());
        assertArrayEquals(bytes, Files.readAllBytes(damaged.toPath()));
    }

    @Test
    void newGivesTheDefaultSkinAgain() throws Exception {
        open(ownSkin());
        // The New command: after renew the manager reports the default as current, and a fresh
        // initializeProject reads it.
        myExtractor.renew();
        ISkin skin = Main.initializeProject(myExtractor).getSkin();
        assertTrue(myExtractor.currentIsDefault());
        assertEquals(myDefaultSkin.getViscolorColor(5).toString(), skin.getViscolorColor(5).toString());
        assertEquals(myDefaultSkin.getFont(), skin.getFont());
        assertEquals(pixel(myDefaultSkin, WidgetName.MAIN_BG), pixel(skin, WidgetName.MAIN_BG));
    }
}
