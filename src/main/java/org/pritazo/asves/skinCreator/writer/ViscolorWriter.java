/*
 * Writes 24 visualization colors, one per line, then a trailer, and closes the writer.
 */
package org.pritazo.asves.skinCreator.writer;

import java.io.PrintWriter;

import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.TxtFileName;

final class ViscolorWriter extends TxtFileContentManager{
	
	
	public void setContent (ISkin skin, PrintWriter writer) {
		// The bound 23 is inclusive, so exactly 24 color lines come before the trailer.
		for (int i = 0; i <= 23; i++) {
			//Если цвет был проеинициализирован
			if (skin.getViscolorColor(i).isInitialized()) {
				writer.println(skin.getViscolorColor(i));	
			} else {
			//Если не был проинициализирован, то выводи его просто 0,0,0
				writer.println("0, 0, 0");
			}
		}
		writer.println("--");
		writer.println("Successfully updated by Skin Creator 0.9");
		writer.close();
	}

	public String getFileName() {
		return TxtFileName.VISCOLOR.getFileName();
	}
}
