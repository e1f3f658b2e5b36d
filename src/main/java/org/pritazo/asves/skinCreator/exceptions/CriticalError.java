package org.pritazo.asves.skinCreator.exceptions;

/** Критическая ошибка, после которой программа не может работать
 */
public class CriticalError extends RuntimeException {
	
	//версия класса
	static final long serialVersionUID = 0;
	
	public CriticalError(String message){
		super(message);
	}
}
