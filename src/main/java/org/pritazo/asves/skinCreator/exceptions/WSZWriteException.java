/*
 * Checked exception for a failed skin write, putting the given text under a fixed heading.
 */
package org.pritazo.asves.skinCreator.exceptions;

/**Ошибка записи скина
 */
public final class WSZWriteException extends Exception
{
	
	//версия класса
	static final long serialVersionUID = 0;
	
	public WSZWriteException (String e)
	{
		super("ошибка записи скина : \n  " + e);
	}
}
