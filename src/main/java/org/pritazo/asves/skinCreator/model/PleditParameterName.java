package org.pritazo.asves.skinCreator.model;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Параметрами файла pledit.txt являются строки Normal, Current, NormalBG,
 * SelectedBG, MbFG, MbBG и Font
 */

public enum PleditParameterName
{
	
	/**
	 * ЦВЕТ текста списка воспроизведения, а также в полях ввода и значка
	 * «Записать список», «Найти адреса», «Открыть список», «Сохранить список»
	 * таблицы overlaycolors.png
	 */
	Normal,

	/**
	 * цвет строки, в поле над которой находится курсор /курсор отличается
	 * фоновым цветом прозрачными пикселями
	 */
	Current,

	/**
	 * фоновый цвет списка воспроизведения, окна и поля ввода, а также
	 * вышеуказанных кнопок из таблицы overlaycolors.png
	 */
	NormalBG,

	/**
	 * цвет фона выбранных строк
	 */
	SelectedBG,

	/**
	 * цвет подсветки текста в меню и цвет текста при нажатии, защищаемый
	 * механизмом mask-контейнеров usedpledit_mbFF.bmp, usedpledit_mbFF_se.bmp
	 * и usedpledit_menu.png
	 */
	MbFG,

	/**
	 * цвет подсветки фона меню, защищаемый
	 * механизмом mask-контейнеров usedpledit_mbBG.bmp и usedpledit_menu.png
	 */
	MbBG,

	Font;
	
	/**
	 * Enum natural order is declaration order, so MbFG comes before MbBG whatever the add order.
	 * Font is left out because it is not a color. A new unmodifiable set is built on each call.
	 */
	public static SortedSet<PleditParameterName> getAllColorParameterNames(){
		SortedSet<PleditParameterName> tmp = new TreeSet<PleditParameterName>();
		tmp.add(Normal);
		tmp.add(Current);
		tmp.add(NormalBG);
		tmp.add(SelectedBG);
		tmp.add(MbBG);
		tmp.add(MbFG);
		return Collections.unmodifiableSortedSet(tmp);
	}
	
	/**
	 * The color set plus Font, which comes last in iteration.
	 */
	public static SortedSet<PleditParameterName> getAllParameterNames(){
		SortedSet<PleditParameterName> tmp = new TreeSet<PleditParameterName>();
		tmp.add(Normal);
		tmp.add(Current);
		tmp.add(NormalBG);
		tmp.add(SelectedBG);
		tmp.add(MbBG);
		tmp.add(MbFG);
		tmp.add(Font);
		return Collections.unmodifiableSortedSet(tmp);
	}

	
	/**
	 * Проверка валидности имени параметра Pledit независимо от
	 * регистра
	 * 
	 * @param name
	 *            String
	 * @return параметр с таким именем, либо null, если такого нет
	 */
	public static PleditParameterName getValidParameterName(String name)
	{
		
		// A null name throws NullPointerException here. Matching ignores case: "mbfg" and "MbFG"
		// both give MbFG.
		String parameterName = name.toUpperCase();
		
		if(parameterName.equals("NORMAL"))
		{
			return Normal;
		}
		if(parameterName.equals("CURRENT"))
		{
			return Current;
		}
		if(parameterName.equals("NORMALBG"))
		{
			return NormalBG;
		}
		if(parameterName.equals("SELECTEDBG"))
		{
			return SelectedBG;
		}
		if(parameterName.equals("MBBG"))
		{
			return MbBG;
		}
		if(parameterName.equals("MBFG"))
		{
			return MbFG;
		}
		if(parameterName.equals("FONT"))
		{
			return Font;
		}
		else return null;
		
		
	}
	
}
