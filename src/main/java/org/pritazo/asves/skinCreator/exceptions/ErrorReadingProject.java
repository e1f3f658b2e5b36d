/*
 * Checked base for project read failures; ExtractError and InvalidFile extend it, so one catch
 * covers all three.
 */
package org.pritazo.asves.skinCreator.exceptions;

/**Ошибка чтения проекта
 */
public class ErrorReadingProject extends Exception
{
	//версия класса
	static final long serialVersionUID = 0;
	
	public ErrorReadingProject (String string)
	{
		super ("ошибка чтения проекта : \n  " + string);
	}
}
