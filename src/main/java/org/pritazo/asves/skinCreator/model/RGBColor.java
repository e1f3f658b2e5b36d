package org.pritazo.asves.skinCreator.model;

import java.awt.Color;

import org.pritazo.asves.skinCreator.exceptions.InvalidValueException;

/**
 * Этот класс хранит в себе данные о цвете в виде трех масок: красной, зеленой и
 * синей. Предоставляет набор функций преобразования отдельных RGB масок в
 * hex-код цвета, а также преобразования hex-кода цвета в RGB маски.
 */
public final class RGBColor 
{
	
	//красная маска цвета
	private int myRed;

	//зеленая маска цвета
	private int myGreen;

	//синяя маска цвета
	private int myBlue;

	//возвращает hex-код цвета, сформированный из масок
	//myRed, myGreen, myBlue
	//результат выглядит следующим образом : #RRGGBB
	public String codeToHexadecimal()
	{
		// Each mask is padded to two lowercase hex digits: (255, 8, 0) gives "#ff0800".
		String temp = "#";
		if (myRed < 16)
		{
			temp += "0";
		}
		temp += Integer.toString(myRed, 16);
		if (myGreen < 16)
		{
			temp += "0";
		}
		temp += Integer.toString(myGreen, 16);
		if (myBlue < 16)
		{
			temp += "0";
		}
		temp += Integer.toString(myBlue, 16);
		
		return temp;
	}

	//Возвращает false, если переданный код неправильный и true в противном
	//случае. Принимает код цвета в виде: #RRGGBB, где RR, GG и BB - 16-ые числа.
	public boolean encodeFromHexadecimal(String hexNumber) throws InvalidValueException
	{
		int tmpRed, tmpGreen, tmpBlue;
		
		// A bad shape returns false and leaves the color unchanged.
		if (hexNumber.length() != 7 || hexNumber.charAt(0) != '#')
		{
			return false;
		}

		try
		{
			// Hex digits parse in either case: "#FF0800" and "#ff0800" give the same color.
			tmpRed   = Integer.parseInt (hexNumber.substring(1, 3), 16);
			tmpGreen = Integer.parseInt (hexNumber.substring(3, 5), 16);
			tmpBlue  = Integer.parseInt (hexNumber.substring(5), 16);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		
		// Reached only after all three parts have parsed, so a failed parse never leaves a
		// half-set color.
		setRGBColor(tmpRed, tmpGreen, tmpBlue);

		return true;
	}
	
	
	
	/**Разбирает цвет в виде "R, G, B"; возвращает false, если в строке нет запятой
	 */
	public boolean encodeFromDecimal(String decString) throws InvalidValueException{
		// Only a missing first comma returns false; other bad input throws InvalidValueException.
		// Red must start at index 0, since leading blanks fail to parse. Example: "255, 128, 0 //
		// text" gives (255, 128, 0).
		int tmpRed = 0, tmpGreen = 0, tmpBlue = 0, i = 0, nextPosition = 0;
		nextPosition = decString.indexOf(",", i);
		if(nextPosition == -1){
			return false;
		}
		try {
			tmpRed = Integer.parseInt(decString.substring(i, nextPosition)); 
			i = nextPosition + 1;
		} catch (NumberFormatException e) {
			throw new InvalidValueException(" Error reading red mask");
		}
		
		//пропускаем пробелы и табы между запятой и значением
		while (i < decString.length() && (decString.charAt(i) == ' '|| decString.charAt(i) == '\t')){
			i++;
		}
		
		nextPosition = decString.indexOf(",", i);
		try {
			// Green is not trimmed and must end right at its comma: "128 ," throws.
			tmpGreen = Integer.parseInt(decString.substring(i, nextPosition)); 
		} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
			throw new InvalidValueException(" Error reading green mask");
		}
		nextPosition = decString.indexOf(",", i);
		
		i = nextPosition + 1;
		//если пробелы или табы (подстраховка) между запятой и значением
		while (i < decString.length() && (decString.charAt(i) == ' '|| decString.charAt(i) == '\t')){
			i++;
		}
		
		//конец синего значения - ближайшая запятая или комментарий "//",
		//если нет ни того, ни другого - конец строки
		int commentPosition = decString.indexOf("//", i);
		int commaPosition = decString.indexOf(",", i);
		
		// Takes whichever of comma and "//" comes first. In "0, x // c" the comma wins; in "0 //
		// a, b" the comment wins.
		if(commentPosition > commaPosition){
			if(commaPosition != -1){
				nextPosition = commaPosition;
			}else{
				nextPosition = commentPosition;
			}
		}else{
			if(commentPosition != -1){
				nextPosition = commentPosition;
			}else{
				nextPosition = commaPosition;
			}
		}
		try {
			// With neither delimiter, the blue value runs to the end of the string.
			if(nextPosition == -1 && nextPosition < decString.length()){
				tmpBlue = Integer.parseInt(decString.substring(i).trim()); 
			}else{
				tmpBlue = Integer.parseInt(decString.substring(i, nextPosition).trim()); 
			}
		} catch (NumberFormatException e) {
			throw new InvalidValueException(" Error reading blue mask");
		}
		
		// All three masks are range-checked together; if the check fails, none of them change.
		setRGBColor(tmpRed, tmpGreen, tmpBlue);
		
		return true;
	}
	
	public int getBlueMask()
	{
		return myBlue;
	}

	public int getGreenMask()
	{
		return myGreen;
	}

	public int getRedMask()
	{
		return myRed;
	}

	/**
	 * The other two masks are kept; the new one goes through the same range check.
	 */
	public void setBlueMask(int parameterValue) throws InvalidValueException {
		
		setRGBColor(myRed, myGreen, parameterValue);
	}

	public void setGreenMask(int parameterValue) throws InvalidValueException {
		
		setRGBColor(myRed, parameterValue, myBlue);
	}

	public void setRedMask(int parameterValue) throws InvalidValueException {

		setRGBColor(parameterValue, myGreen, myBlue);
	}

	//поле myRed используется как индикатор того, инициализирован ли данный цвет
	//-1 - не инициализирован
	public boolean isInitialized()
	{
		if (myRed != -1)
		{
			return true;
		}
		return false;
	}

	//приведение цвета к строке
	public String toString()
	{
		if (isInitialized() == false)
		{
			return "not initialized";
		}
		// Same "R, G, B" layout that encodeFromDecimal reads back.
		return myRed + ", " + myGreen + ", " + myBlue;
	}

	
	//конструктор по умолчанию
	public RGBColor()
	{
		myRed   = 0;
		myGreen = 0;
		myBlue  = 0;
	}
	
	/**Установить выбранный цвет
	 * @param theRed, theGreen, theBlue: маски устанавливаемого цвета
	 * @throws InvalidValueException, если указанные маски цвета выходят за рамки допустимых
	 */
	public void setRGBColor (int theRed, int theGreen, int theBlue) throws InvalidValueException{
		
		// Only red also accepts -1, the not-initialized marker that isInitialized tests.
		if(theRed < -1 || theRed >= 256){
			throw new InvalidValueException(" Red Mask Value must stay between 0 and 255");
		}
		
		if(theGreen < 0 || theGreen >= 256){
			throw new InvalidValueException(" Green Mask Value must stay between 0 and 255");
		}
		
		if(theBlue < 0 || theBlue >= 256){
			throw new InvalidValueException(" Blue Mask Value must stay between 0 and 255");
		}
		
		// Assigned only after every check passes, so a rejected call leaves the old color as it
		// was.
		myRed = theRed;
		myGreen = theGreen;
		myBlue = theBlue;
	}

	//конструктор инициализирует указанный цвет (задает ему маски цветов)
	public RGBColor (int theRed, int theGreen, int theBlue) throws InvalidValueException{
		
		setRGBColor(theRed, theGreen, theBlue);
	}

	/**переводит цвет в стандартном формате awt.color в этот цвет
	 * при этом устанавливается маска красного в значение свойства red соответствующего цвета в стандартном формате awt.color,
	 * и аналогично - с зеленым и синим
	 * @param theStandardColor - цвет в формате awt.color
	 */
	public void convertFromColor(Color theStandardColor){
		
		// No range check is needed because Color components are always 0 to 255. Alpha is dropped.
		myRed   = theStandardColor.getRed();
		myGreen = theStandardColor.getGreen();
		myBlue  = theStandardColor.getBlue();
	}
	
	/**Конструктор инициализирует выбранный цвет
	 * с помощью конструктора инициализации
	 * @param theStandardColor - выбранный цвет в формате awt.color
	 */
	public RGBColor(Color theStandardColor) throws InvalidValueException{
		
		// Alpha is dropped; the masks pass through the range check in setRGBColor.
		this(theStandardColor.getRed(), theStandardColor.getGreen(), theStandardColor.getBlue());
	}
	
	
	/**переводит выбранный цвет в стандартный формат Color
	 * @return стандартный формат Color выбранного цвета
	 */
	public Color getColor (){
		
		// Builds a new opaque Color on every call.
		return (new Color(myRed, myGreen, myBlue));
	}	

}
