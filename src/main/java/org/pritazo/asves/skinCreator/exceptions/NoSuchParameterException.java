package org.pritazo.asves.skinCreator.exceptions;

/**Ошибка при несуществующем параметре
 */
public final class NoSuchParameterException extends Exception{
	
	//версия класса
	static final long serialVersionUID = 0;
	
	/**
	 * The message is used as given; no prefix is added.
	 */
	public NoSuchParameterException(String message){
		super(message);
	}
}
