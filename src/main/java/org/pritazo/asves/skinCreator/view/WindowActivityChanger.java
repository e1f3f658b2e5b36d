package org.pritazo.asves.skinCreator.view;

import java.util.HashMap;
import java.util.Set;

import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.Rectangle;
import org.pritazo.asves.skinCreator.model.WidgetName;

class WindowActivityChanger  {

    static boolean changePlaylistActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean myPlaylistIsActive) {
        Set<Rectangle> rectName = rectsAndNames.keySet();
        for (Rectangle rectangle : rectName) {
            WidgetName widgetName = rectsAndNames.get(rectangle);
            if ((PreviewManager.isClickedOnPlaylistTitleBar(rectangle.getCenterX() + Options.PREVIEW_BAR_X,
                    rectangle.getCenterY() + Options.PREVIEW_BAR_Y)) ||
                    widgetName == WidgetName.PL_RIGHT_UPPER_CORNER ||
                    widgetName == WidgetName.PL_RIGHT_UPPER_CORNER_INACTIVE) {
                rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
            }
        }
        return !myPlaylistIsActive;
    }

    static boolean changePlaylistShadeActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean myPlaylistShadeIsActive) {
        Set<Rectangle> rectName = rectsAndNames.keySet();
        for (Rectangle rectangle : rectName) {
            WidgetName widgetName = rectsAndNames.get(rectangle);
            if (widgetName == WidgetName.PL_SHADE_RIGHT_INACTIVE || widgetName == WidgetName.PL_SHADE_RIGHT) {
                rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
            }
        }
        return !myPlaylistShadeIsActive;
    }

    static boolean changeEqualizerActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean myEqualizerIsActive) {
           Set<Rectangle> rectName = rectsAndNames.keySet();
           for (Rectangle rectangle : rectName) {
               WidgetName widgetName = rectsAndNames.get(rectangle);
               if (PreviewManager.isClickedOnEqualizerTitleBar(rectangle.getCenterX() + Options.PREVIEW_BAR_X,
                       rectangle.getCenterY() + Options.PREVIEW_BAR_Y)) {
                   rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
               }
           }
           return !myEqualizerIsActive;
       }

    static boolean changeEqualizerShadeActivity(HashMap<Rectangle, WidgetName> rectsAndNames, boolean myEqualizerShadeIsActive) {
           Set<Rectangle> rectName = rectsAndNames.keySet();
           for (Rectangle rectangle : rectName) {
               WidgetName widgetName = rectsAndNames.get(rectangle);
               if (widgetName == WidgetName.EQ_TITLEBAR_SHADE_INACTIVE ||
                       widgetName == WidgetName.EQ_TITLEBAR_SHADE) {
                   rectsAndNames.put(rectangle, widgetName.getNextStateOfButton());
               }
           }
           return !myEqualizerShadeIsActive;
       }
}
