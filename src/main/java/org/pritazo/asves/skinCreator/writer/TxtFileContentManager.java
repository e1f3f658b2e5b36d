/*
 * Base for writers that fill one skin text file from an ISkin and report that file's name.
 */
package org.pritazo.asves.skinCreator.writer;

import java.io.IOException;
import java.io.PrintWriter;

import org.pritazo.asves.skinCreator.model.ISkin;

abstract class TxtFileContentManager {
	public abstract void setContent(ISkin skin, PrintWriter writer) throws IOException;
	public abstract String getFileName();
}
