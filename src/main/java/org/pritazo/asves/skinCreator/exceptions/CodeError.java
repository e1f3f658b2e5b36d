package org.pritazo.asves.skinCreator.exceptions;

/** Ошибка в коде выполнения
 */
public final class CodeError extends CriticalError {
	
	//версия класса
	static final long serialVersionUID = 0;
	
	/**
	 * The given text goes on the line after the code-error prefix.
	 */
	public CodeError(String comments){
		super("ОШИБКА КОДА : \n     " + comments);
	}

}
