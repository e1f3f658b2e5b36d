package org.pritazo.asves.skinCreator.reader;

import java.io.BufferedReader;

import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.model.ISkin;

/**
 * Описывает интерфейс доступа к файлам в различным расширением.
 * 
 */
abstract class TxtReaderManager {
  

  /**
   * Reads the content of the file into the skin.
   * @param skin - the skin to fill
   * @param reader - reader of the file
   * @throws ErrorReadingProject - the file can not be read
   */
  public abstract void getContent(ISkin skin, BufferedReader reader) throws ErrorReadingProject; 
  /**
   * @return - name of the file inside the skin archive
   */
  public abstract String getFileName();
 
}
