/*
 * Project read failure for a file that could not be extracted from an archive.
 */
package org.pritazo.asves.skinCreator.exceptions;

public final class ExtractError extends ErrorReadingProject{

	//версия класса
	static final long serialVersionUID = 0;

	public ExtractError(String fileName) {
		// The full message starts with the ErrorReadingProject heading, then this heading and the
		// name.
		super("ошибка извлечения из архива : \n    " + fileName + "\n");
	}
}
