package org.pritazo.asves.skinCreator.reader;

import java.io.BufferedReader;
import java.io.IOException;

import org.pritazo.asves.skinCreator.exceptions.CodeError;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.InvalidFile;
import org.pritazo.asves.skinCreator.exceptions.InvalidValueException;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.RGBColor;
import org.pritazo.asves.skinCreator.model.TxtFileName;

/**
 * Reads viscolor.txt. An empty line gives the color (-1, 0, 0).
 */
final class ViscolorReader extends TxtReaderManager {
  
  /**
   * Убирает пробелы из строки tmp.
   * 
   * @param tmp - строка, в которой нужно убрать пробелы
   * @return возвращает строку без пробелов и табуляций; для null или
   * пустой строки возвращает пустую строку
   */
  private static String getStringWithoutSpaces(String tmp) {
    StringBuffer answer = new StringBuffer("");
    // если строка не равняется null
    if (tmp != null) {
      // и если строка не пустая
      if (!tmp.equals("")) {
        // идем по строке
        for (int i = 0; i < tmp.length(); i++) {
          char symb = tmp.charAt(i);
          // если нашли пробел
          if ((symb == ' ') || (symb == '\t')) {
            /*
             * т.о. отфильтруется не просто множество пробелов, а вообще любое
             * их возможное расположение
             */
            /* глотаем целиком */
          } else {
            /* сохраняем остальные символы */
            answer.append(symb);
          }
        }
      } else {
        return "";
      }
    } else {
      return "";
    }
    return answer.toString();
  }

  /**
   * Считывает цвета из файла в скин и закрывает поток.
   * 
   * @param rd
   *          - поток для чтения файла.
   * @throws ErrorReadingProject - не удается прочитать файл
   */
  @Override
  public void getContent(ISkin skin, BufferedReader rd) throws ErrorReadingProject {
    try {
      // viscolor.txt holds 24 color lines
      for (int i = 0; i < 24; i++) {
        RGBColor tmp = new RGBColor();
        //выцепляем сначала строку из файла
        String numbers;
        try {
          numbers = getStringWithoutSpaces(rd.readLine());
        } catch (IOException e) {
          throw new ErrorReadingProject("ошибка чтения файла viscolor.txt");
        }
        // A line that is empty or holds only spaces and tabs gives the marker color (-1, 0, 0).
        if (numbers.equals("")) {
          try {
            tmp.setRGBColor(-1, 0, 0);
          } catch (InvalidValueException e) {
            // The constant (-1, 0, 0) does not depend on the file, so a rejection here is reported
            // as CodeError, not InvalidFile.
            throw new CodeError("метод getContent() класса ViscolorReader");          
          }
        } else {
          try {
            tmp.encodeFromDecimal(numbers);
          } catch (InvalidValueException e) {
            throw new InvalidFile("неправильный формат цветов в файле viscolor.txt");
          }
        }
        // The color index is the line position, 0 to 23.
        skin.setViscolorColor(i, tmp);
      }
    } finally {
      try {
        // The reader is closed here even when parsing fails.
        rd.close();
      } catch (IOException e) {
        throw new ErrorReadingProject("не могу закрыть поток чтения " +
            "в методе getContent() класса ViscolorReader");
      }
    }
  }

  @Override
  public String getFileName() {
    return TxtFileName.VISCOLOR.getFileName();
  }
}
