package org.pritazo.asves.skinCreator.model;

import org.pritazo.asves.skinCreator.exceptions.InvalidFile;

/**Интерфейс проекта
 */
public interface IProject
{

	/**
	 * Открывает переданный скин в проекте.
	 */
	public void open     (ISkin skin) throws InvalidFile;

	public ISkin getSkin();
}
