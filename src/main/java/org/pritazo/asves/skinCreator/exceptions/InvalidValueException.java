package org.pritazo.asves.skinCreator.exceptions;

/**Ошибка при неверном значении параметра
 * 
 */
public final class InvalidValueException extends Exception{
	
	//версия класса
	static final long serialVersionUID = 0;
	
	/**
	 * The message is used as given, with no prefix, unlike the read and write errors.
	 */
	public InvalidValueException(String message){
		super(message);
	}
}
