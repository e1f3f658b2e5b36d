/*
 * Reads the default skin the way start-up does and checks it against the files shipped inside it:
 * widget sizes, all 24 viscolor rows and the seven pledit parameters. It then checks two preview
 * pixels painted by a Viewer in the right-sided layout.
 */
package org.pritazo.asves.skinCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.WidgetName;
import org.pritazo.asves.skinCreator.view.Viewer;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

class StartTest {

    @TempDir
    File myDir;

    private static List<String> shippedLines(SkinFilesManager extractor, String name) throws Exception {
        // Lines of one entry of the default archive, read with the platform's default charset.
        ZipFile zip = extractor.getDefaultSkin();
        BufferedReader reader = new BufferedReader(new InputStreamReader(zip.getInputStream(zip.getEntry(name))));
        return reader.lines().collect(Collectors.toList());
    }

    @Test
    void startReadsTheDefaultSkinAndPaintsItsPreview() throws Exception {
        SkinFilesManager extractor = Skins.defaultManager(myDir);
        IProject project = Main.initializeProject(extractor);
        ISkin skin = project.getSkin();

        assertEquals(275, skin.getWidget(WidgetName.MAIN_BG).getWidth());
        assertEquals(116, skin.getWidget(WidgetName.MAIN_BG).getHeight());
        assertEquals(23, skin.getWidget(WidgetName.PLAY).getWidth());
        assertEquals(17, skin.getWidget(WidgetName.PLAY).getHeight());

        List<String> viscolor = shippedLines(extractor, "viscolor.txt");
        for (int i = 0; i < 24; i++) {
            // The shipped rows are r,g,b without spaces; inserting a space after each comma gives
            // toString's form.
            assertEquals(viscolor.get(i).replace(",", ", "), skin.getViscolorColor(i).toString());
        }
        // Skips the first line and takes the next seven as name=value pairs.
        for (String line : shippedLines(extractor, "pledit.txt").subList(1, 8)) {
            String[] parameter = line.split("=");
            PleditParameterName name = PleditParameterName.getValidParameterName(parameter[0]);
            // Font is text and not a colour, so it is compared as read.
            if (name == PleditParameterName.Font) {
                assertEquals(parameter[1], skin.getFont());
            } else {
                // codeToHexadecimal answers in lower case, so the shipped code is lowered to
                // match.
                assertEquals(parameter[1].toLowerCase(), skin.getPleditColor(name).codeToHexadecimal());
            }
        }

        Options.initializeOptions(Options.RIGHT_SIDED);
        Viewer viewer = new Viewer(project);
        BufferedImage image = new BufferedImage(Options.FRAME_WIDTH, Options.FRAME_HEIGHT, BufferedImage.TYPE_INT_RGB);
        viewer.paint(image.getGraphics());
        // Pixel (260, 110) of the main background must appear unchanged in the preview.
        assertEquals(skin.getWidget(WidgetName.MAIN_BG).getPicture().getRGB(260, 110),
                image.getRGB(Options.PREVIEW_BAR_X + 260, Options.PREVIEW_BAR_Y + 110));
        // Pixel (300, 420) is expected to be bare playlist background, painted in NormalBG.
        assertEquals(skin.getPleditColor(PleditParameterName.NormalBG).getColor().getRGB(),
                image.getRGB(Options.PREVIEW_BAR_X + 300, Options.PREVIEW_BAR_Y + 420));
    }
}
