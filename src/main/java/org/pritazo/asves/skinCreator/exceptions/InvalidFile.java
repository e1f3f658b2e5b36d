/*
 * Project read failure for a file in the wrong format; IProject.open and ISkin.initialize both
 * declare it.
 */
package org.pritazo.asves.skinCreator.exceptions;

/**Ошибка "некорректный файл"
 */
public class InvalidFile extends ErrorReadingProject
{
	//версия класса
	static final long serialVersionUID = 0;
	
	public InvalidFile (String string)
	{
		super ("неправильный формат файла : \n    " + string);
	}
}
