/*
 * Toggles the look of preview windows by walking a map from preview rectangles to widget names and
 * replacing selected names with getNextStateOfButton. Widgets are selected by where a rectangle's
 * center falls, using PreviewManager hit tests, or by specific WidgetName constants. Each method
 * returns the negation of the flag it was given.
 */
package org.pritazo.asves.skinCreator.view;

import java.util.HashMap;
import java.util.Set;

import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.Rectangle;
import org.pritazo.asves.skinCreator.model.WidgetName;

class WindowActivityChanger  {

    static boolean changePlaylistActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean playlistIsActive) {
        Set<Rectangle> rectangles = rectsAndNames.keySet();
        for (Rectangle rectangle : rectangles) {
            WidgetName widgetName = rectsAndNames.get(rectangle);
            // Rectangle centers are relative to the preview, so the preview-bar offset is added
            // before the absolute-coordinate hit test. The two upper-right corner names flip
            // whether or not their center lies in the band.
            if ((PreviewManager.isClickedOnPlaylistTitleBar(rectangle.getCenterX() + Options.PREVIEW_BAR_X,
                    rectangle.getCenterY() + Options.PREVIEW_BAR_Y)) ||
                    widgetName == WidgetName.PL_RIGHT_UPPER_CORNER ||
                    widgetName == WidgetName.PL_RIGHT_UPPER_CORNER_INACTIVE) {
                // Replacing the value of an existing key is not a structural change to the
                // HashMap, so the keySet iteration continues without
                // ConcurrentModificationException.
                rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
            }
        }
        // The returned flag is negated even when no entry matched, including for an empty map.
        return !playlistIsActive;
    }

    /**
     * Selection here is by name only; no position test is made.
     */
    static boolean changePlaylistShadeActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean playlistShadeIsActive) {
        Set<Rectangle> rectangles = rectsAndNames.keySet();
        for (Rectangle rectangle : rectangles) {
            WidgetName widgetName = rectsAndNames.get(rectangle);
            if (widgetName == WidgetName.PL_SHADE_RIGHT_INACTIVE || widgetName == WidgetName.PL_SHADE_RIGHT) {
                rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
            }
        }
        return !playlistShadeIsActive;
    }

    static boolean changeEqualizerActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean equalizerIsActive) {
           Set<Rectangle> rectangles = rectsAndNames.keySet();
           for (Rectangle rectangle : rectangles) {
               WidgetName widgetName = rectsAndNames.get(rectangle);
               // Only the position test is used here; no names are matched explicitly.
               if (PreviewManager.isClickedOnEqualizerTitleBar(rectangle.getCenterX() + Options.PREVIEW_BAR_X,
                       rectangle.getCenterY() + Options.PREVIEW_BAR_Y)) {
                   rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
               }
           }
           return !equalizerIsActive;
       }

    /**
     * Like the playlist shade change, this matches only the two equalizer shade title-bar names.
     */
    static boolean changeEqualizerShadeActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean equalizerShadeIsActive) {
           Set<Rectangle> rectangles = rectsAndNames.keySet();
           for (Rectangle rectangle : rectangles) {
               WidgetName widgetName = rectsAndNames.get(rectangle);
               if (widgetName == WidgetName.EQ_TITLEBAR_SHADE_INACTIVE ||
                       widgetName == WidgetName.EQ_TITLEBAR_SHADE) {
                   rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
               }
           }
           return !equalizerShadeIsActive;
       }
}
