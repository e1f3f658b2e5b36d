/*
 * Paints the Viewer and WidgetViewer into off-screen images and feeds synthetic mouse clicks to
 * the viewer's own listeners, then checks which skin pixel shows at given preview coordinates.
 * Every test picture colours its pixel at (x, y) as x << 12 | y, so a sampled colour tells which
 * source position was drawn there; for example, 55 << 12 | 6 means x 55, y 6. The skin is opened
 * over the default after the right-sided layout is set. Positions in the tests are relative to the
 * PREVIEW_BAR_X and PREVIEW_BAR_Y origin.
 */
package org.pritazo.asves.skinCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.IWidget;
import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.WidgetName;
import org.pritazo.asves.skinCreator.view.Viewer;
import org.pritazo.asves.skinCreator.view.WidgetViewer;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Clicks on the preview, on a skin whose pictures have a colour of their own at each x and y.
 */
class PreviewClicksTest {

    @TempDir
    File myDir;

    private ISkin mySkin;
    private Viewer myViewer;

    @BeforeEach
    void openSkinOfGradients() throws Exception {
        // Set before the Viewer is built, since every coordinate below assumes the right-sided
        // layout.
        Options.initializeOptions(Options.RIGHT_SIDED);
        SkinFilesManager extractor = Skins.defaultManager(myDir);
        // Widths are at most 280 and heights far below 4096, so the y bits never reach x's and
        // each pixel's colour is unique within its picture.
        extractor.setCurrentSkin(Skins.zip(new File(myDir, "gradients.wsz"),
                "cbuttons.bmp", Skins.bmp(136, 36, (x, y) -> x << 12 | y),
                "eqmain.bmp", Skins.bmp(275, 315, (x, y) -> x << 12 | y),
                "pledit.bmp", Skins.bmp(280, 186, (x, y) -> x << 12 | y),
                "text.bmp", Skins.bmp(155, 18, (x, y) -> x << 12 | y),
                "gen.bmp", Skins.bmp(194, 109, (x, y) -> x << 12 | y)));
        IProject project = Main.initializeProject(extractor);
        mySkin = project.getSkin();
        myViewer = new Viewer(project);
    }

    private static BufferedImage paint(JComponent component, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Renders straight into the image's Graphics, with no window shown.
        component.paint(image.getGraphics());
        return image;
    }

    /** Colour of the preview painted now, at x, y of the skin. */
    private int previewPixel(int x, int y) {
        // Repaints the whole frame on each call, so the sample reflects every click made before
        // it.
        BufferedImage image = paint(myViewer, Options.FRAME_WIDTH, Options.FRAME_HEIGHT);
        return image.getRGB(Options.PREVIEW_BAR_X + x, Options.PREVIEW_BAR_Y + y);
    }

    private int widgetPixel(WidgetName name, int x, int y) {
        return mySkin.getWidget(name).getPicture().getRGB(x, y);
    }

    /** A click at x, y of the skin, sent to the viewer's own mouse listener. */
    private void click(int button, int x, int y) {
        MouseEvent event = new MouseEvent(myViewer, MouseEvent.MOUSE_CLICKED, 0, 0,
                Options.PREVIEW_BAR_X + x, Options.PREVIEW_BAR_Y + y, 1, false, button);
        // Calling the listeners directly skips the AWT event queue, so the effect shows on the
        // next paint without a visible window.
        for (MouseListener listener : myViewer.getMouseListeners()) {
            listener.mouseClicked(event);
        }
    }

    private List<IWidget> widgets(Iterable<WidgetName> names) {
        List<IWidget> widgets = new ArrayList<IWidget>();
        for (WidgetName name : names) {
            widgets.add(mySkin.getWidget(name));
        }
        return widgets;
    }

    @Test
    void letterWindowsPaintTheLettersTheyHold() {
        // Expected spacing of WidgetViewer's letter grid: with scale s, a letter cell advances 9s
        // + 10 across and 7s + 10 down.
        int step = 9 * Options.GEN_TEXT_SCALE + 10;
        int rowHeight = 7 * Options.GEN_TEXT_SCALE + 10;
        // the text letters that Viewer places in the main window and in its shade
        List<IWidget> text = widgets(List.of(WidgetName.DIGIT_2, WidgetName.DIGIT_5, WidgetName.DIGIT_6,
                WidgetName.DIGIT_4, WidgetName.DIGIT_4, WidgetName.DIGIT_0, WidgetName.DIGIT_0,
                WidgetName.DIGIT_2, WidgetName.DIGIT_0));
        BufferedImage image = paint(new WidgetViewer(text), 800, 300);
        // The ninth letter is expected in column 8, at x = 8 * step + 12, y = 42.
        assertEquals(text.get(8).getPicture().getRGB(0, 0), image.getRGB(8 * step + 12, 42));

        List<IWidget> genText = widgets(WidgetName.getGenText());
        genText.addAll(widgets(WidgetName.getGenTextActive()));
        image = paint(new WidgetViewer(genText), 800, 300);
        // The expected places put letter 0 at (12, 42), letter 26 at the start of the third row
        // and letter 51 in column 12 of the fourth row. Those later rows start at 82 + row *
        // rowHeight.
        assertEquals(genText.get(0).getPicture().getRGB(0, 0), image.getRGB(12, 42));
        assertEquals(genText.get(26).getPicture().getRGB(0, 0), image.getRGB(12, 2 * rowHeight + 82));
        assertEquals(genText.get(51).getPicture().getRGB(0, 0), image.getRGB(12 * step + 12, 3 * rowHeight + 82));
    }

    @Test
    void pointLetterIsCutFromItsOwnPlaceInText() {
        // TEXT_POINT's top-left pixel carries 55 << 12 | 6, so the point is cut from x 55, y 6 of
        // text.bmp.
        assertEquals(55 << 12 | 6, widgetPixel(WidgetName.TEXT_POINT, 0, 0) & 0xFFFFFF);
    }

    @Test
    void widgetViewPaintsTheWidgetScaled() {
        int scale = Options.WIDGET_PREVIEW_SCALE;
        // The image is exactly the widget's size times the scale.
        BufferedImage image = paint(new WidgetViewer(mySkin.getWidget(WidgetName.PLAY)), 23 * scale, 17 * scale);
        // Widget pixel (0, 0) is expected at (1, 1), and (22, 16) at (22s + 1, 16s + 1). Each
        // source pixel becomes an s by s block offset by one.
        assertEquals(widgetPixel(WidgetName.PLAY, 0, 0), image.getRGB(1, 1));
        assertEquals(widgetPixel(WidgetName.PLAY, 22, 16), image.getRGB(22 * scale + 1, 16 * scale + 1));
    }

    @Test
    void rightClicksOnTitleBarsSwitchWindowActivity() {
        // While the equaliser is active, (268, 123) shows its close button. A right click at (100,
        // 120) on the title bar makes that spot show EQ_TITLEBAR's pixel (268, 7) instead, and a
        // second right click on the spot itself turns it back.
        int closeButton = widgetPixel(WidgetName.EQ_CLOSEBUTTON, 4, 4);
        assertEquals(closeButton, previewPixel(268, 123));
        click(MouseEvent.BUTTON3, 100, 120);
        assertEquals(widgetPixel(WidgetName.EQ_TITLEBAR, 268, 7), previewPixel(268, 123));
        click(MouseEvent.BUTTON3, 268, 123);
        assertEquals(closeButton, previewPixel(268, 123));

        // The playlist works the same way: its close-button spot (543, 239) shows
        // PL_RIGHT_UPPER_CORNER_INACTIVE at (18, 7) after a right click at (100, 240), and returns
        // after a click on the spot.
        closeButton = widgetPixel(WidgetName.PL_CLOSEBUTTON, 4, 4);
        assertEquals(closeButton, previewPixel(543, 239));
        click(MouseEvent.BUTTON3, 100, 240);
        assertEquals(widgetPixel(WidgetName.PL_RIGHT_UPPER_CORNER_INACTIVE, 18, 7), previewPixel(543, 239));
        click(MouseEvent.BUTTON3, 543, 239);
        assertEquals(closeButton, previewPixel(543, 239));
    }

    @Test
    void rightClickOnAButtonPaintsItsNextState() {
        assertEquals(widgetPixel(WidgetName.PLAY, 5, 5), previewPixel(44, 93));
        // A right click on the play button at (44, 93) paints the widget given by
        // getNextStateOfButton in its place.
        click(MouseEvent.BUTTON3, 44, 93);
        assertEquals(widgetPixel(WidgetName.PLAY.getNextStateOfButton(), 5, 5), previewPixel(44, 93));
    }

    /**
     * Playlist rows are 12 pixels high from y 254 of the skin, so row r spans 254 + (r - 1) * 12
     * up to but not including 254 + r * 12; for r = 3 that is 278 to 289. Only x from 12 to 199 is
     * scanned.
     */
    private static boolean rowHolds(BufferedImage image, int row, int color) {
        for (int x = Options.PREVIEW_BAR_X + 12; x < Options.PREVIEW_BAR_X + 200; x++) {
            for (int y = 254 + (row - 1) * 12; y < 254 + row * 12; y++) {
                if (image.getRGB(x, Options.PREVIEW_BAR_Y + y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void clicksOnPlaylistRowsPaintTheCurrentAndSelectedSongColours() {
        int current = mySkin.getPleditColor(PleditParameterName.Current).getColor().getRGB();
        int selected = mySkin.getPleditColor(PleditParameterName.SelectedBG).getColor().getRGB();
        // A left click at y 284 falls in row 3 and marks the current song. A right click at y 308
        // falls in row 5 (302 to 313) and paints it selected.
        click(MouseEvent.BUTTON1, 300, 284);
        click(MouseEvent.BUTTON3, 300, 308);
        BufferedImage image = paint(myViewer, Options.FRAME_WIDTH, Options.FRAME_HEIGHT);
        assertTrue(rowHolds(image, 3, current));
        // Row 4 (290 to 301) gets neither: no current colour anywhere in it, and no selected
        // background at y 296.
        assertFalse(rowHolds(image, 4, current));
        assertEquals(selected, image.getRGB(Options.PREVIEW_BAR_X + 300, Options.PREVIEW_BAR_Y + 308));
        assertNotEquals(selected, image.getRGB(Options.PREVIEW_BAR_X + 300, Options.PREVIEW_BAR_Y + 296));
    }
}
