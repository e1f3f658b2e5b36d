/*
 * Writes the playlist text file: a [Text] header, one name=value line per playlist parameter, and
 * then a trailer.
 */
package org.pritazo.asves.skinCreator.writer;

import java.io.PrintWriter;

import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.TxtFileName;

final class PleditWriter extends TxtFileContentManager {
	public void setContent (ISkin skin, PrintWriter writer) {
		writer.println("[Text]");
		for (PleditParameterName name : PleditParameterName.getAllParameterNames()) {
			// The Font parameter takes the skin's font name, and every other parameter is written
			// as a hexadecimal color code.
			if (name == PleditParameterName.Font) {
				writer.println(name + "=" + skin.getFont());
			} else {
				writer.println(name + "=" + skin.getPleditColor(name).codeToHexadecimal());
			}
		}
		writer.println("--");
		writer.println("Successfully updated by Skin Creator 0.9");
		// The writer is closed here, so the caller cannot write to it after setContent returns.
		writer.close();
	}

	public String getFileName() {
		return TxtFileName.PLEDIT.getFileName();
	}
}
