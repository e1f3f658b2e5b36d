package org.pritazo.asves.skinCreator.reader;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import org.pritazo.asves.skinCreator.exceptions.CriticalError;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.model.ContainerName;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Reads the container pictures of a skin.
 */
final class PictureReader {

  private SkinFilesManager myExtracter;
  /**
   * Both streams come from initializeStreams and must be set before readContainers, which reads
   * the VIS and ARROW pictures from them.
   */
  private InputStream myMilkInput;
  private InputStream myArrowInput;
  
  PictureReader(SkinFilesManager extracter) {
    myExtracter = extracter;
  }

  /**
   * Reads the picture of one container, falling back to the default skin
   * when the picture can not be decoded.
   * @param name - name of the container
   * @return picture of the container
   */
  private BufferedImage read(ContainerName name) throws ErrorReadingProject {       
    try {
      ZipFile skin = myExtracter.getValidSkinForContainerName(name);
      ZipEntry containerEntry = myExtracter.findValidEntry(skin, name);
      if (containerEntry == null) {
        throw new ErrorReadingProject(" не найден контейнер " + name);
      } 
      InputStream inputStream = skin.getInputStream(containerEntry);
      if (inputStream == null) {
        throw new ErrorReadingProject(" не могу прочитать контейнер " + containerEntry.getName());
      }        
      // ImageIO.read returns null when no installed reader can decode the data. That null is what
      // sends this container to the default skin below.
      BufferedImage image = ImageIO.read(inputStream);  
      inputStream.close();
      if (image != null) {
        return image;
      } else {
        try {
          skin = myExtracter.getDefaultSkin();
          //та часть, где происходит повторное считывание из дефолтного скина,
          // вызываемая в тех случаях, когда выбранный пользователем скин 
          // не проходит по определенным для него параметрам
          containerEntry = myExtracter.findValidEntry(skin, name);
          inputStream = skin.getInputStream(containerEntry);
          image = ImageIO.read(inputStream);
          inputStream.close();
          // If the default skin's picture cannot be decoded either, this is null and is stored in
          // the map as is.
          return image;
        } catch (IOException e) {
          // An IOException here means the default skin itself is unreadable, so it is raised as
          // CriticalError rather than ErrorReadingProject.
          throw new CriticalError("не удается прочитать контейнер "
              + name + "из дефолтного скина");
        }
      }          
      
    } catch (IOException e) {
      // Any IOException while reading the chosen skin ends the whole read as ErrorReadingProject.
      throw new ErrorReadingProject("ошибка чтения картинок скина");
    }
  }
 

  /**
   * Puts a container picture into the map.
   * @param tmp
   * @param containerName
   * @param picture
   */
  private void putContainer(Map<ContainerName, BufferedImage> tmp, 
      ContainerName containerName, BufferedImage picture) {    
    tmp.put(containerName, picture);     
  }

  /**
   * Считывает картинки контейнеров в отображение из имени контейнера в
   * BufferedImage.
   * 
   * @return неизменяемое отображение.
   */
  public Map<ContainerName, BufferedImage> readContainers()
      throws CriticalError, ErrorReadingProject {
    // Containers are read one by one. The first failing read aborts the method, and no partial map
    // is returned.
    Map<ContainerName, BufferedImage> tmp = new HashMap<ContainerName, BufferedImage>();
    putContainer(tmp, ContainerName.BALANCE, read(ContainerName.BALANCE));
    putContainer(tmp, ContainerName.CBUTTONS, read(ContainerName.CBUTTONS));
    putContainer(tmp, ContainerName.EQ_EX, read(ContainerName.EQ_EX));
    putContainer(tmp, ContainerName.EQMAIN, read(ContainerName.EQMAIN));
    putContainer(tmp, ContainerName.GEN, read(ContainerName.GEN));
    putContainer(tmp, ContainerName.GENEX, read(ContainerName.GENEX));
    putContainer(tmp, ContainerName.MAIN, read(ContainerName.MAIN));
    putContainer(tmp, ContainerName.MB, read(ContainerName.MB));
    putContainer(tmp, ContainerName.MONOSTER, read(ContainerName.MONOSTER));
    putContainer(tmp, ContainerName.NUMS_EX, read(ContainerName.NUMS_EX));
    putContainer(tmp, ContainerName.NUMBERS, read(ContainerName.NUMBERS));
    putContainer(tmp, ContainerName.PLAYPAUS, read(ContainerName.PLAYPAUS));
    putContainer(tmp, ContainerName.PLEDIT, read(ContainerName.PLEDIT));
    putContainer(tmp, ContainerName.POSBAR, read(ContainerName.POSBAR));
    putContainer(tmp, ContainerName.SHUFREP, read(ContainerName.SHUFREP));
    putContainer(tmp, ContainerName.TEXT, read(ContainerName.TEXT));
    putContainer(tmp, ContainerName.TITLEBAR, read(ContainerName.TITLEBAR));
    // program's own pictures come from the streams given in initializeStreams
    try {      
      // ImageIO.read rejects a null stream with IllegalArgumentException and does not close the
      // stream it is given, so the caller of initializeStreams keeps ownership.
      putContainer(tmp, ContainerName.VIS, ImageIO.read(myMilkInput));
      putContainer(tmp, ContainerName.ARROW, ImageIO.read(myArrowInput));
    } catch (IOException e) {
      throw new CriticalError("ошибка чтения программных картинок");
    }
    putContainer(tmp, ContainerName.VOLUME, read(ContainerName.VOLUME));

    // The map is a read-only view, so callers cannot add or replace containers.
    return Collections.unmodifiableMap(tmp);
  }
  
  public void initializeStreams(InputStream milk, InputStream arrow) {
    myMilkInput = milk;
    myArrowInput = arrow;
  }

}
