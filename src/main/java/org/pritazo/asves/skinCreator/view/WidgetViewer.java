/*
 * Swing panel that draws IWidget pictures. With exactly one widget, it draws that widget scaled at
 * the origin. With any other count, it draws a letter grid under two text headings.
 */
package org.pritazo.asves.skinCreator.view;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.LinkedList;

import javax.swing.JPanel;

import org.pritazo.asves.skinCreator.model.IWidget;
import org.pritazo.asves.skinCreator.model.Options;

/**
 * Viewer of widgets or text nav class.
 * In case of picture presentation it presents selected widget;
 * in case of text nav class it presents all letters in row.
 */

public final class WidgetViewer extends JPanel{
	
	LinkedList<IWidget> myWidgets = new LinkedList<IWidget>();

        static final long serialVersionUID = 0;
	
	public WidgetViewer(IWidget imageIcon) {
		super();
		myWidgets.add(imageIcon);
	}
	
	public WidgetViewer(Collection<IWidget> widgetIcons) {
		super();
		myWidgets.addAll(widgetIcons);
	}
	
	public void paint(Graphics g) {
		
		// Any size other than one takes this branch, including an empty list, for which only the
		// two headings are drawn.
		if (myWidgets.size() != 1) {
			int letterWidth = 9*Options.GEN_TEXT_SCALE;
			
			g.setColor(Options.SETTINGS_TEXT_COLOR);
			Font f = new Font("TitleScrollerFont", 4, 20);
			g.setFont(f);
			g.drawString("INACTIVE LETTERS", 270, 30);
			g.drawString("ACTIVE LETTERS", 280, 45 + 21*Options.GEN_TEXT_SCALE);
			
			// The first 26 widgets fill two rows of 13. For example, i = 14 lands in column 1 of
			// row 1, at x = letterWidth + 20. Width is fixed while height scales with each
			// picture.
			for (int i = 0; i < Math.min(26, myWidgets.size()); i++) {
				BufferedImage image = myWidgets.get(i).getPicture();
				g.drawImage(image, ((i%13)*(letterWidth + 10)) + 10, (i/13)*(7*Options.GEN_TEXT_SCALE + 10) + 40, letterWidth, image.getHeight()*Options.GEN_TEXT_SCALE, this);
			}
			
			// Later widgets keep the same row arithmetic, so i = 26 starts row 2, shifted 40 more
			// pixels down to clear the second heading.
			for (int i = 26; i < myWidgets.size(); i++) {
				BufferedImage image = myWidgets.get(i).getPicture();
				g.drawImage(image, ((i%13)*(letterWidth + 10)) + 10, (i/13)*(7*Options.GEN_TEXT_SCALE + 10) + 80, letterWidth, image.getHeight()*Options.GEN_TEXT_SCALE, this);
			}
		} else {
			BufferedImage image = myWidgets.get(0).getPicture();
			g.drawImage(image, 0, 0, image.getWidth()*Options.WIDGET_PREVIEW_SCALE, image.getHeight()*Options.WIDGET_PREVIEW_SCALE, this);
		}
	}
}
