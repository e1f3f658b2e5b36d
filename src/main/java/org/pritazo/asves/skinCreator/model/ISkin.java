/*
 * Contract for a skin: initialize may fail with InvalidFile; callers look up widgets by WidgetName
 * and read or replace visualization colors by index, scroll colors, playlist colors keyed by
 * PleditParameterName, and the font name.
 */
package org.pritazo.asves.skinCreator.model;

import org.pritazo.asves.skinCreator.exceptions.InvalidFile;

/**
 * Интерфейс скина
 */
public interface ISkin 
{
	public void initialize() throws InvalidFile;

	//возвращает виджет, либо null, если его нет
	public IWidget getWidget(WidgetName theWidgetName);
	
	
	public RGBColor getViscolorColor(int theIndex);
	
	public void setViscolorColor(int theIndex, RGBColor theNewViscolorColor);
	
	public RGBColor getScrollBGColor();
	
	public void setScrollBGColor(RGBColor theBGColor);
	
	public void setScrollTextColor(RGBColor theTextColor);
	
	/**
	 * Color keys are the six from getAllColorParameterNames; the font uses setFont and getFont
	 * instead.
	 */
	public void setPleditColor(PleditParameterName theParameterName, RGBColor theNewPleditColor);
	
	public RGBColor getPleditColor(PleditParameterName theParameterName);
	
	public void setFont(String theFont);
	
	public String getFont();
	
}
