package org.pritazo.asves.skinCreator.reader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.TxtFileName;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Главный считыватель текстовых файлов скина.
 * 
 */
final class TxtFileReader {
  //Вспомогательный класс для доступа к *.wsz архивам
  private SkinFilesManager myExtracter;
  //текущий скин
  private ISkin mySkin;

  /**
   * @param skin - the skin to fill
   * @param extracter - access to the skin archives
   */
  public TxtFileReader(ISkin skin, SkinFilesManager extracter) {
    mySkin = skin;
    myExtracter = extracter;
  }

  /**
   * Reads the text file of the given manager into the skin.
   * @param manager - knows the file name and how to read its content
   * @throws ErrorReadingProject - the file can not be read or closed
   */
  private void readFile(TxtReaderManager manager) throws ErrorReadingProject {
    // The manager supplies both the file name and the parsing. A new text file needs a
    // TxtReaderManager subclass and a case in read.
    String fileName = manager.getFileName();
    ZipFile zip = myExtracter.getValidSkinForFileName(fileName);
    ZipEntry containerEntry = myExtracter.findValidEntry(zip, fileName);
    InputStream inputStream;    
    try {
      inputStream = zip.getInputStream(containerEntry);
    } catch (IOException e) {
      throw new ErrorReadingProject("не могу прочитать текстовый файл из архива");
    }
    // InputStreamReader without a charset decodes with the platform default charset.
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));    

    manager.getContent(mySkin, reader);
    try {
      // ViscolorReader has already closed this reader, and closing a BufferedReader a second time
      // has no effect.
      reader.close();
    } catch (IOException e) {
      throw new ErrorReadingProject("не могу закрыть поток чтения в текстовый файл " 
                                    + manager.getFileName());
    }
  }

  /**
   * Reads the given text file; only viscolor.txt and pledit.txt are read,
   * other names are ignored.
   * @param filename - the text file
   * @throws ErrorReadingProject - the file can not be read
   * @see TxtFileName
   */
  public void read(TxtFileName filename)  throws ErrorReadingProject {
    switch (filename) {
      case VISCOLOR :
        readFile(new ViscolorReader());          
        break;      
      case PLEDIT :
        readFile(new PleditReader());
        break;      
      // Other TxtFileName values are ignored without reading anything.
      default : 
        break;         
    }
  }

}
