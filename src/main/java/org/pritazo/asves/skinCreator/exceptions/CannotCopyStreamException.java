/*
 * Checked IOException raised when copying files fails, carrying the name involved.
 */
package org.pritazo.asves.skinCreator.exceptions;

import java.io.IOException;

/**Ошибка копирования файлов
 */

public class CannotCopyStreamException extends IOException{
	
	//версия класса
	static final long serialVersionUID = 0;
	
	public CannotCopyStreamException (String name){
		// The name goes on its own indented line after the heading.
		super("ошибка копирования файлов : \n      " + name);
	}
}
