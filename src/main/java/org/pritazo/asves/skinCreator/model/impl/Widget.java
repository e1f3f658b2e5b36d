package org.pritazo.asves.skinCreator.model.impl;

import java.awt.image.BufferedImage;

import org.pritazo.asves.skinCreator.model.IWidget;
import org.pritazo.asves.skinCreator.model.WidgetName;

/**
 * Named picture of a skin element.
 */
final class Widget implements IWidget {

  private BufferedImage myPicture = null;
  private WidgetName myName;


  /**
   * Name and picture are kept only for a non-empty widget name.
   * @param name - name of the widget
   * @param picture - picture of the widget
   */
  public Widget(WidgetName name, BufferedImage picture) {
    // With WidgetName.EMPTY neither field is set. getName then returns null, and getWidth and
    // getHeight throw NullPointerException until a picture is set.
    if (name != WidgetName.EMPTY) {
      myPicture = picture;
      myName = name;
    }
  }

  /**
   * 
   * @return name of the widget
   */
  public WidgetName getName() {
    return myName;
  }

  /**
   * 
   * @param picture - new picture of the widget
   */
  public void setPicture(BufferedImage picture) {
    // This works on an EMPTY widget too, which gives it a picture while its name stays null.
    myPicture = picture;
  }

  /**
   * 
   * @return picture of the widget
   */
  public BufferedImage getPicture() {
    return myPicture;
  }

  /**
   * 
   * @return width of the widget
   */
  public int getWidth() {

    return myPicture.getWidth();
  }

  /**
   * 
   * @return height of the widget
   */
  public int getHeight() {

    return myPicture.getHeight();
  }

  @Override
  public String toString() {
    return "Widget Name : " + myName;
  }
}
