/*
 * Maps mouse coordinates to regions of the skin preview by testing them against fixed pixel
 * offsets from the preview origin in Options, and builds one color-bar rectangle for the settings
 * frame. Every method is static and keeps no state. Hit tests return a boolean, and the two
 * song-row lookups return a 1-based row or -1.
 */
package org.pritazo.asves.skinCreator.view;

import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.Rectangle;

public final class PreviewManager {

    /**
     * The x range [0, 528) from the preview origin ends where the playlist button's range begins,
     * so a click in the y band (232, 246] matches at most one of the two.
     */
    public static boolean isClickedOnPlaylistTitleBar(int x, int y) {
        if ((x >= Options.PREVIEW_BAR_X && x < Options.PREVIEW_BAR_X + 528) &&
                (y > Options.PREVIEW_BAR_Y + 232) &&
                (y <= Options.PREVIEW_BAR_Y + 246)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers x offsets 528 to 549 in the same y band as the playlist title bar.
     */
    public static boolean isClickedOnPlaylistButton(int x, int y) {
        if ((x >= Options.PREVIEW_BAR_X + 528) &&
                (x < Options.PREVIEW_BAR_X + 550) &&
                (y > Options.PREVIEW_BAR_Y + 232) &&
                (y <= Options.PREVIEW_BAR_Y + 246)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The y band is (115, 129], so the top edge at offset 115 is excluded and the bottom edge at
     * 129 is included; x runs up to the equalizer button's start at 252.
     */
    public static boolean isClickedOnEqualizerTitleBar(int x, int y) {
        if ((x >= Options.PREVIEW_BAR_X) &&
                (x < Options.PREVIEW_BAR_X + 252) &&
                (y > Options.PREVIEW_BAR_Y + 115) &&
                (y <= Options.PREVIEW_BAR_Y + 129)){
            return true;
        } else {
            return false;
        }
    }

    public static boolean isClickedOnEqualizerButton(int x, int y) {
        if ((x >= Options.PREVIEW_BAR_X + 252) &&
                (x < Options.PREVIEW_BAR_X + 275) &&
                (y > Options.PREVIEW_BAR_Y + 115) &&
                (y <= Options.PREVIEW_BAR_Y + 129)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rows are 12 pixels high, counted from offset 255, and both y bounds are exclusive. For
     * example, y = PREVIEW_BAR_Y + 267 gives 12 / 12 + 1 = 2, and the highest accepted y (offset
     * 423) gives row 15.
     */
    public static int getSongTitleByClick(int x, int y) {
        if (y > Options.PREVIEW_BAR_Y + 256 &&
                (y < Options.PREVIEW_BAR_Y + 424) &&
                x < Options.PREVIEW_BAR_X + 530 &&
                x > Options.PREVIEW_BAR_X + 10) {
            return (y - 255 - Options.PREVIEW_BAR_Y)/12 + 1;
        } else {
            return -1;
        }
    }

    /**
     * Uses the same bounds and formula as getSongTitleByClick, so both return equal values for
     * every input.
     */
    public static int getSelectedSongTitleByClick(int x, int y) {
        if (y > Options.PREVIEW_BAR_Y + 256 &&
                y < Options.PREVIEW_BAR_Y + 424 &&
                x > Options.PREVIEW_BAR_X + 10 &&
                x < Options.PREVIEW_BAR_X + 530) {
            return (y - 255 - Options.PREVIEW_BAR_Y)/12 + 1;
        } else {
            return -1;
        }
    }

    /**
     * Row n moves down by the font size plus 3 pixels. For n = 0, y1 is SETTINGS_FRAME_Y +
     * SETTINGS_FRAME_THICKNESS + SETTINGS_FONT_SIZE - 2. Rectangle gets the start corner and the
     * corner offset by the color bar width and height.
     */
    public static Rectangle getColorRect(int n) {
        int x1 = Options.SETTINGS_FRAME_X + Options.SETTINGS_FRAME_THICKNESS * 2 + 350;
        int y1 = Options.SETTINGS_FRAME_Y + Options.SETTINGS_FRAME_THICKNESS + (n + 1)*(Options.SETTINGS_FONT_SIZE + 3) - 5;
        return new Rectangle(x1, y1, x1 + Options.COLOR_BAR_WIDTH, y1 + Options.COLOR_BAR_HEIGHT);
    }

    /**
     * A 13-pixel band at y offsets 601 to 613, across x offsets 0 to 529.
     */
    public static boolean isClickedOnPlaylistShade(int x, int y) {
        if (x >= Options.PREVIEW_BAR_X && x < Options.PREVIEW_BAR_X + 530 &&
                y > Options.PREVIEW_BAR_Y + 600 &&
                y <= Options.PREVIEW_BAR_Y + 613) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The lower y bound follows SHADE_PREVIEW_Y while the upper bound is fixed at 564, so the band
     * narrows if SHADE_PREVIEW_Y grows.
     */
    public static boolean isClickedOnEqualizerShade(int x, int y) {
        if (x >= Options.PREVIEW_BAR_X + 185 &&
                x < Options.PREVIEW_BAR_X + 439 &&
                y > Options.PREVIEW_BAR_Y + Options.SHADE_PREVIEW_Y - 50 &&
                y <= Options.PREVIEW_BAR_Y + 564) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isClickedOnEqualizerShadeButton(int x, int y) {
        if (x >= Options.PREVIEW_BAR_X + 439 &&
                x < Options.PREVIEW_BAR_X + 460 &&
                y > Options.PREVIEW_BAR_Y + Options.SHADE_PREVIEW_Y - 50 &&
                y <= Options.PREVIEW_BAR_Y + 564) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The point (440, 560) is used as is, without the preview offsets. The area limit of 100 stops
     * larger rectangles that merely cover that point from matching.
     */
    public static boolean rectIsEQShadeButtonInshade(Rectangle rect) {
        if (rect.contains(440, 560) && rect.area() < 100) {
            return true;
        } else {
            return false;
        }
    }

}
