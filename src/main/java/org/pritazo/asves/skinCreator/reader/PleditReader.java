package org.pritazo.asves.skinCreator.reader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashSet;

import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.InvalidFile;
import org.pritazo.asves.skinCreator.exceptions.InvalidValueException;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.RGBColor;
import org.pritazo.asves.skinCreator.model.TxtFileName;

/**
 * Reads pledit.txt.
 */
final class PleditReader extends TxtReaderManager {

  public PleditReader() {
    super();
  }
  

  @Override
  public void getContent(ISkin skin, BufferedReader rd) throws ErrorReadingProject {
    // Each name is applied only once, so a later duplicate line is ignored. Reading stops as soon
    // as every name has been seen.
    HashSet<PleditParameterName> parameters = new HashSet<PleditParameterName>();
    parameters.addAll(PleditParameterName.getAllParameterNames());
    String line;
    try {
      line = rd.readLine();
    } catch (IOException e) {
      throw new ErrorReadingProject("ошибка чтения файла pledit.txt");
    }
    while ((line != null) && (!parameters.isEmpty())) {
      int equalityPlace = line.indexOf("=");   
      // Lines without '=' are skipped.
      if ((equalityPlace != -1)) {
        String param = line.substring(0, equalityPlace).trim();
        // The split is at the first '=', so "a=b=c" gives the name "a" and the value "b=c".
        String value = line.substring(equalityPlace + 1).trim();                     
        PleditParameterName name = PleditParameterName.getValidParameterName(param);
        // An unknown name on any line makes the whole file invalid.
        if (name == null) {          
          throw new InvalidFile("pledit.txt");          
        }
        if (parameters.contains(name)) {
          parameters.remove(name);
          if (name == PleditParameterName.Font) {
            skin.setFont(value);
          } else {
            RGBColor color = new RGBColor();
            try {
              color.encodeFromHexadecimal(value);
            } catch (InvalidValueException e) {
              throw new InvalidFile("pledit.txt");
            }
            skin.setPleditColor(name, color);
          }
        }
      }
      try {
        line = rd.readLine();
      } catch (IOException e) {
        throw new ErrorReadingProject("ошибка чтения файла pledit.txt");
      }
    }
    try {
      // Color parameters missing from the file get the marker color (-1, 0, 0), the same value an
      // empty viscolor line gets.
      for (PleditParameterName name : PleditParameterName.getAllColorParameterNames()) {
        if (skin.getPleditColor(name) == null) {
          skin.setPleditColor(name, new RGBColor(-1, 0, 0));
        }
      } 
    } catch (Exception e) {
      // невозможная исключительная ситуация!
    }
  }

  @Override
  public String getFileName() {
    return TxtFileName.PLEDIT.getFileName();
  }
}
