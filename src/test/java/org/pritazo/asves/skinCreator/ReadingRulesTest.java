/*
 * Checks how colour values and skin text entries are parsed: RGBColor's decimal and hexadecimal
 * encoders are called directly, and pledit.txt and viscolor.txt are read through
 * Main.initializeProject on a skin opened over the default. A non-number or an oversized number
 * throws, while a wrongly shaped value answers false. A bad entry in a skin file surfaces as
 * InvalidFile only when the project is initialized.
 */
package org.pritazo.asves.skinCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pritazo.asves.skinCreator.exceptions.InvalidFile;
import org.pritazo.asves.skinCreator.exceptions.InvalidValueException;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.RGBColor;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

class ReadingRulesTest {

    @TempDir
    File myDir;

    /** Opens a skin of the given entries over the default one, as Main.open does. */
    private SkinFilesManager open(Object... namesAndContents) throws Exception {
        // Same sequence as opening: a fresh default copy first, then the test archive set as
        // current.
        SkinFilesManager extractor = Skins.defaultManager(myDir);
        extractor.setCurrentSkin(Skins.zip(new File(myDir, "test.wsz"), namesAndContents));
        return extractor;
    }

    @Test
    void decimalColorsSkipSpacesAndCommentsAndRefuseOtherText() throws Exception {
        RGBColor color = new RGBColor();
        // Spaces and tabs around the numbers are skipped, and toString gives the "r, g, b" form.
        assertTrue(color.encodeFromDecimal("10,  20,\t30"));
        assertEquals("10, 20, 30", color.toString());
        // Text from // on is dropped, with or without a space before it.
        assertTrue(color.encodeFromDecimal("1,2,3//peak dots"));
        assertEquals("1, 2, 3", color.toString());
        assertTrue(color.encodeFromDecimal("4, 5, 6 // peak dots"));
        assertEquals("4, 5, 6", color.toString());
        // Without commas the line has the wrong shape, which answers false instead of throwing.
        assertFalse(color.encodeFromDecimal("1 2 3"));
        assertThrows(InvalidValueException.class, () -> color.encodeFromDecimal("1,green,3"));
        // 300 does not fit a colour byte and throws like a non-number.
        assertThrows(InvalidValueException.class, () -> color.encodeFromDecimal("1,2,300"));
    }

    @Test
    void hexadecimalColorsAnswerFalseForABadCode() throws Exception {
        RGBColor color = new RGBColor();
        assertTrue(color.encodeFromHexadecimal("#0A0b0C"));
        assertEquals("10, 11, 12", color.toString());
        // Five digits, a missing #, or a non-hex digit each answer false, and the last good colour
        // stays unchanged.
        assertFalse(color.encodeFromHexadecimal("#0A0B0"));
        assertFalse(color.encodeFromHexadecimal("00A0B0C"));
        assertFalse(color.encodeFromHexadecimal("#0A0B0G"));
        assertEquals("10, 11, 12", color.toString());
    }

    @Test
    void unknownPleditKeyIsAnInvalidFile() throws Exception {
        // Normal is a valid key but Colour is not. The archive opens, and the failure comes from
        // initializeProject.
        SkinFilesManager extractor = open("pledit.txt", "[Text]\r\nNormal=#00FF00\r\nColour=#FFFFFF\r\n");
        assertThrows(InvalidFile.class, () -> Main.initializeProject(extractor));
    }

    @Test
    void badViscolorNumberIsAnInvalidFile() throws Exception {
        // A word in place of a number, and a line with only two numbers, both make the file
        // invalid.
        SkinFilesManager extractor = open("viscolor.txt", "0,0,0\r\n1,two,3\r\n");
        assertThrows(InvalidFile.class, () -> Main.initializeProject(extractor));
        SkinFilesManager twoNumbers = open("viscolor.txt", "0,0,0\r\n1,2\r\n");
        assertThrows(InvalidFile.class, () -> Main.initializeProject(twoNumbers));
    }

    @Test
    void missingViscolorLinesAreNotInitialized() throws Exception {
        // Only two lines are given; the second has a leading space and a trailing comment. The
        // other 22 indices stay uninitialized and are not filled from the default skin's viscolor.
        ISkin skin = Main.initializeProject(open("viscolor.txt", "0,0,0\r\n 9, 8, 7 // dots\r\n")).getSkin();
        assertEquals("9, 8, 7", skin.getViscolorColor(1).toString());
        for (int i = 2; i < 24; i++) {
            assertFalse(skin.getViscolorColor(i).isInitialized());
        }
    }
}
