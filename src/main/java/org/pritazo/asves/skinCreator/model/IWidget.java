/*
 * Skin element named by a WidgetName, holding a replaceable BufferedImage and reporting its width
 * and height.
 */
package org.pritazo.asves.skinCreator.model;

import java.awt.image.BufferedImage;

/**
 * Интерфейс виджета
 */
public interface IWidget {
	
	public void setPicture(BufferedImage thePicture);
	
	public BufferedImage getPicture();
	
	public int getWidth();
	
	public int getHeight();
	
	public WidgetName getName();
}
