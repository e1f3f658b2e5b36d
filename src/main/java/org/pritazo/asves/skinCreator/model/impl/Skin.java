/*
 * Builds a player skin model by cutting named widget bitmaps out of a map of container images and
 * holding the skin's colors and font. The constructor stores the image map, and initialize() then
 * runs the compose methods in sequence. Each compose method calls setWidget with fixed rectangles,
 * and the resulting widgets land in one HashMap keyed by WidgetName, which getWidget reads.
 * Visualizer, playlist and scroll colors are plain state filled in through setters. initialize()
 * blanks all visualizer colors, so setViscolorColor must be called after initialize().
 */
package org.pritazo.asves.skinCreator.model.impl;

import java.awt.image.BufferedImage;
import java.awt.image.RasterFormatException;
import java.util.HashMap;
import java.util.Map;

import org.pritazo.asves.skinCreator.exceptions.CodeError;
import org.pritazo.asves.skinCreator.exceptions.InvalidFile;
import org.pritazo.asves.skinCreator.exceptions.InvalidValueException;
import org.pritazo.asves.skinCreator.model.ContainerName;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.IWidget;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.RGBColor;
import org.pritazo.asves.skinCreator.model.WidgetName;

/**
 * Every compose method writes into myWidgets through setWidget, so a name composed twice keeps the
 * last rectangle written; calling initialize again rebuilds every widget from the current image
 * map.
 */
public final class Skin implements ISkin {

	/**
	 * Filled only by setWidget and setWidgetWithoutCoords; a name whose compose method has not yet
	 * run maps to null.
	 */
	private HashMap<WidgetName, IWidget> myWidgets = new HashMap<WidgetName, IWidget>();
	/**
	 * Fixed 24 slots indexed 0..23; each stays null until setViscolorColor fills it, and
	 * initialize resets all of them to null.
	 */
	private RGBColor[] myViscolorColors = new RGBColor[24];
	/**
	 * A name that was never set reads back as null through getPleditColor.
	 */
	private Map<PleditParameterName, RGBColor> myPleditColors = new HashMap<PleditParameterName, RGBColor>();
	/**
	 * The caller's map itself is kept, not a copy, so entries the caller changes later alter what
	 * later compose calls crop.
	 */
	private Map<ContainerName, BufferedImage> myImages;
	/**
	 * Starts as black from the constructor, while myScrollTextColor has no default and stays null
	 * until setScrollTextColor.
	 */
	private RGBColor myScrollBGColor;
	private RGBColor myScrollTextColor;
	/**
	 * Returned by getFont until setFont replaces it.
	 */
	private String myFont = "not initialized";

	public String getFont() {
		return myFont;
	}

	public void setFont(String font) {
		myFont = font;
	}

	/**
	 * Returns null for a name no compose method has produced yet, including every name before
	 * initialize runs.
	 */
	public IWidget getWidget(WidgetName name) {
		return myWidgets.get(name);
	}

	public RGBColor getScrollTextColor() {
		return myScrollTextColor;
	}

	public RGBColor getScrollBGColor() {
		return myScrollBGColor;
	}

	public void setScrollBGColor(RGBColor color) {
		myScrollBGColor = color;
	}

	public void setScrollTextColor(RGBColor color) {
		myScrollTextColor = color;
	}

	/**
	 * An index outside 0..23 throws ArrayIndexOutOfBoundsException; a null result means the slot
	 * was never set or was cleared by initialize.
	 */
	public RGBColor getViscolorColor(int number) { // number 0..23
		return myViscolorColors[number];
	}

	/**
	 * Only values stored after initialize survive, because initialize nulls all 24 slots.
	 */
	public void setViscolorColor(int number, RGBColor color) { // number 0..23
		myViscolorColors[number] = color;
	}

	/**
	 * A second call for the same name replaces the earlier color.
	 */
	public void setPleditColor(PleditParameterName name, RGBColor color) {
		myPleditColors.put(name, color);
	}

	public RGBColor getPleditColor(PleditParameterName name) {
		return myPleditColors.get(name);
	}
	
	/**
	 * Crops the rectangle whose top-left corner is (x1, y1) from the container image. When the
	 * rectangle runs outside the bitmap, getSubimage throws RasterFormatException, and the widget
	 * then gets a fresh 1x1 TYPE_INT_RGB image, which is black. A smaller or differently laid-out
	 * bitmap therefore still yields a widget. A container absent from the map gives null here, and
	 * the getSubimage call then throws an uncaught NullPointerException.
	 */
	private void setWidget(WidgetName widget, ContainerName container, int x1,
			int y1, int width, int height) throws InvalidFile {
		try {
			// getSubimage shares pixel data with the container image, so drawing on the widget's
			// image also changes the container bitmap.
			myWidgets.put(widget, new Widget(widget, myImages.get(container)
					.getSubimage(x1, y1, width, height)));
		} catch (RasterFormatException e) {
			myWidgets.put(widget, new Widget(widget, new BufferedImage(1, 1,
					BufferedImage.TYPE_INT_RGB)));
		}
	}

	/**
	 * Hands the whole container image to Widget without cropping, so the widget has the full
	 * bitmap's size; a container absent from the map is passed on as null.
	 */
	private void setWidgetWithoutCoords(WidgetName widget,
			ContainerName container) throws InvalidFile {
		try {
			myWidgets.put(widget, new Widget(widget, myImages.get(container)));
		} catch (RasterFormatException e) {
			myWidgets.put(widget, new Widget(widget, new BufferedImage(1, 1,
					BufferedImage.TYPE_INT_RGB)));
		}
	}
	
	/**
	 * Each GEN text glyph is 7 px tall. For GEN_TEXT_A (x=1, width=6), the first image covers
	 * columns 1..6 and rows 96..102.
	 */
	private void initializeGenTextLetter(WidgetName name, int x, int width) throws InvalidFile {
		setWidget(name, ContainerName.GEN, x, 96, width, 7);
		// The second state is cut from rows 88..94 in the same columns, leaving row 95 between the
		// two glyph rows.
		setWidget(name.getNextStateOfButton(), ContainerName.GEN, x, 88, width, 7);
	}
	
	// initializing program images (arrow & vis)
	public void initializeProgramImages() throws InvalidFile {
		
		// Vis
		setWidget(WidgetName.AVS_VIS, ContainerName.VIS, 0, 0, 256, 198);
		
		// Arrow
		setWidget(WidgetName.ARROW, ContainerName.ARROW, 0, 0, 22, 16);
	}
	
	// initializing main interface
	public void composeMainWindow() throws InvalidFile {
		
		// Main Background
		setWidgetWithoutCoords(WidgetName.MAIN_BG, ContainerName.MAIN);
		
		// Control Buttons
		setWidget(WidgetName.PREV, ContainerName.CBUTTONS, 0, 0, 23, 17);
		// The second-state row starts at y=18, one pixel below the 17-px first row, and x advances
		// by each button's width: 0, 23, 46, 69, 92. EJECTBUTTON is 16 px tall, so its second copy
		// starts at 16 with no gap.
		setWidget(WidgetName.PREV_ON, ContainerName.CBUTTONS, 0, 18, 23, 17);
		setWidget(WidgetName.PLAY, ContainerName.CBUTTONS, 23, 0, 23, 17);
		setWidget(WidgetName.PLAY_ON, ContainerName.CBUTTONS, 23, 18, 23, 17);
		setWidget(WidgetName.PAUSE, ContainerName.CBUTTONS, 46, 0, 23, 17);
		setWidget(WidgetName.PAUSE_ON, ContainerName.CBUTTONS, 46, 18, 23, 17);
		setWidget(WidgetName.STOP, ContainerName.CBUTTONS, 69, 0, 23, 17);
		setWidget(WidgetName.STOP_ON, ContainerName.CBUTTONS, 69, 18, 23, 17);
		setWidget(WidgetName.NEXT, ContainerName.CBUTTONS, 92, 0, 22, 17);
		setWidget(WidgetName.NEXT_ON, ContainerName.CBUTTONS, 92, 18, 22, 17);
		setWidget(WidgetName.EJECTBUTTON, ContainerName.CBUTTONS, 114, 0, 22, 16);
		setWidget(WidgetName.EJECTBUTTON_ON, ContainerName.CBUTTONS, 114, 16, 22, 16);
		
		// Shuffle/Repeat buttons
		setWidget(WidgetName.SHUFFLE_OFF, ContainerName.SHUFREP, 28, 0, 46, 15);
		// The 46-px shuffle column starts at x=28, right after the 28-px repeat column. Rows are
		// 15 px apart: off at 0, off pressed at 15, on at 30, on pressed at 45.
		setWidget(WidgetName.SHUFFLE_ON, ContainerName.SHUFREP, 28, 30, 46, 15);
		setWidget(WidgetName.SHUFFLE_OFF_PRESSED, ContainerName.SHUFREP, 28, 15, 46, 15);
		setWidget(WidgetName.SHUFFLE_ON_PRESSED, ContainerName.SHUFREP, 28, 45, 46, 15);
		setWidget(WidgetName.REPEAT_ON, ContainerName.SHUFREP, 0, 30, 28, 15);
		setWidget(WidgetName.REPEAT_OFF, ContainerName.SHUFREP, 0, 0, 28, 15);
		setWidget(WidgetName.REPEAT_ON_PRESSED, ContainerName.SHUFREP, 0, 45, 28, 15);
		setWidget(WidgetName.REPEAT_OFF_PRESSED, ContainerName.SHUFREP, 0, 15, 28, 15);
		
		// EQ/PL buttons
		setWidget(WidgetName.EQBUTTON_ON, ContainerName.SHUFREP, 0, 73, 23, 12);
		// These are 23x12 cells in rows 61 and 73. Plain states use columns 0 and 23 and pressed
		// states use 46 and 69, with ON_PRESSED taken from row 61 and OFF_PRESSED from row 73.
		setWidget(WidgetName.EQBUTTON_OFF, ContainerName.SHUFREP, 0, 61, 23, 12);
		setWidget(WidgetName.EQBUTTON_ON_PRESSED, ContainerName.SHUFREP, 46, 61, 23, 12);
		setWidget(WidgetName.EQBUTTON_OFF_PRESSED, ContainerName.SHUFREP, 46, 73, 23, 12);
		setWidget(WidgetName.PLBUTTON_ON, ContainerName.SHUFREP, 23, 73, 23, 12);
		setWidget(WidgetName.PLBUTTON_OFF, ContainerName.SHUFREP, 23, 61, 23, 12);
		setWidget(WidgetName.PLBUTTON_ON_PRESSED, ContainerName.SHUFREP, 69, 61, 23, 12);
		setWidget(WidgetName.PLBUTTON_OFF_PRESSED, ContainerName.SHUFREP, 69, 73, 23, 12);
		
		// Balance
		setWidget(WidgetName.BALANCE, ContainerName.BALANCE, 9, 0, 38, 13);
		// Knobs are 14x11 at y=422, the _ON state at x=0 and the plain state at x=15; the volume
		// knobs use the same offsets in the VOLUME container.
		setWidget(WidgetName.BALANCEBUTTON, ContainerName.BALANCE, 15, 422, 14, 11);
		setWidget(WidgetName.BALANCEBUTTON_ON, ContainerName.BALANCE, 0, 422, 14, 11);
		
		// Volume
		setWidget(WidgetName.VOLUMEBUTTON, ContainerName.VOLUME, 15, 422, 14, 11);
		setWidget(WidgetName.VOLUMEBUTTON_ON, ContainerName.VOLUME, 0, 422, 14, 11);
		// The 67x13 volume bar background is taken from y=405, above the knob row at 422.
		setWidget(WidgetName.VOLUME, ContainerName.VOLUME, 0, 405, 67, 13);
		
		// Numbers
		setWidget(WidgetName.NUMBER_0, ContainerName.NUMS_EX, 0, 0, 9, 13);
		// NUMBER_n sits at x = 9 * n in a 9x13 cell; for example, NUMBER_7 starts at 63.
		setWidget(WidgetName.NUMBER_1, ContainerName.NUMS_EX, 9, 0, 9, 13);
		setWidget(WidgetName.NUMBER_2, ContainerName.NUMS_EX, 18, 0, 9, 13);
		setWidget(WidgetName.NUMBER_3, ContainerName.NUMS_EX, 27, 0, 9, 13);
		setWidget(WidgetName.NUMBER_4, ContainerName.NUMS_EX, 36, 0, 9, 13);
		setWidget(WidgetName.NUMBER_5, ContainerName.NUMS_EX, 45, 0, 9, 13);
		setWidget(WidgetName.NUMBER_6, ContainerName.NUMS_EX, 54, 0, 9, 13);
		setWidget(WidgetName.NUMBER_7, ContainerName.NUMS_EX, 63, 0, 9, 13);
		setWidget(WidgetName.NUMBER_8, ContainerName.NUMS_EX, 72, 0, 9, 13);
		setWidget(WidgetName.NUMBER_9, ContainerName.NUMS_EX, 81, 0, 9, 13);
		
		// Playpause
		setWidget(WidgetName.PLAYPAUS_PAUS, ContainerName.PLAYPAUS, 9, 0, 9, 9);
		// The 9-px cells run PLAY 0, PAUS 9, STOP 18, NOTHING 27, followed by the 3-px-wide
		// PLAY_POINTS strip at 36.
		setWidget(WidgetName.PLAYPAUS_STOP, ContainerName.PLAYPAUS, 18, 0, 9, 9);
		setWidget(WidgetName.PLAYPAUS_NOTHING, ContainerName.PLAYPAUS, 27, 0, 9, 9);
		setWidget(WidgetName.PLAYPAUS_PLAY, ContainerName.PLAYPAUS, 0, 0, 9, 9);
		setWidget(WidgetName.PLAYPAUS_PLAY_POINTS, ContainerName.PLAYPAUS, 36, 0, 3, 9);
		
		// Digits
		setWidget(WidgetName.DIGIT_0, ContainerName.TEXT, 0, 6, 5, 6);
		// DIGIT_n comes from the second TEXT row (y=6) at x = 5 * n, so DIGIT_9 covers columns
		// 45..49.
		setWidget(WidgetName.DIGIT_1, ContainerName.TEXT, 5, 6, 5, 6);
		setWidget(WidgetName.DIGIT_2, ContainerName.TEXT, 10, 6, 5, 6);
		setWidget(WidgetName.DIGIT_3, ContainerName.TEXT, 15, 6, 5, 6);
		setWidget(WidgetName.DIGIT_4, ContainerName.TEXT, 20, 6, 5, 6);
		setWidget(WidgetName.DIGIT_5, ContainerName.TEXT, 25, 6, 5, 6);
		setWidget(WidgetName.DIGIT_6, ContainerName.TEXT, 30, 6, 5, 6);
		setWidget(WidgetName.DIGIT_7, ContainerName.TEXT, 35, 6, 5, 6);
		setWidget(WidgetName.DIGIT_8, ContainerName.TEXT, 40, 6, 5, 6);
		setWidget(WidgetName.DIGIT_9, ContainerName.TEXT, 45, 6, 5, 6);
		
		// Stereo and Mono
		setWidget(WidgetName.STEREO_ON, ContainerName.MONOSTER, 0, 0, 29, 12);
		// Row 0 holds the _ON variants and row 12 the plain ones; stereo is 29 px wide from x=0
		// and mono is 27 px wide from x=29.
		setWidget(WidgetName.STEREO, ContainerName.MONOSTER, 0, 12, 29, 12);
		setWidget(WidgetName.MONO_ON, ContainerName.MONOSTER, 29, 0, 27, 12);
		setWidget(WidgetName.MONO, ContainerName.MONOSTER, 29, 12, 27, 12);
		
		// Main Titlebar
		setWidget(WidgetName.MAINTITLEBAR_ON, ContainerName.TITLEBAR, 27, 0, 275, 14);
		// All four titlebar variants are 275x14 starting at x=27; they start at rows 0, 15, 29 and
		// 42.
		setWidget(WidgetName.MAINTITLEBAR, ContainerName.TITLEBAR, 27, 15, 275, 14);
		setWidget(WidgetName.MAINTITLEBAR_SHADE, ContainerName.TITLEBAR, 27, 29, 275, 14);
		setWidget(WidgetName.MAINTITLEBAR_SHADE_INACTIVE, ContainerName.TITLEBAR, 27, 42, 275, 14);
		
		// Titlebar Menu button
		setWidget(WidgetName.TITLEBARMENUBUTTON, ContainerName.TITLEBAR, 0, 0, 9, 9);
		// The menu button is a 9x9 cell in column 0, with its pressed state directly below at y=9.
		setWidget(WidgetName.TITLEBARMENUBUTTON_PRESSED, ContainerName.TITLEBAR, 0, 9, 9, 9);
		
		// Main Generic Title Buttons
		setWidget(WidgetName.MAIN_CLOSE, ContainerName.TITLEBAR, 18, 0, 9, 9);
		// Close uses column 18 and hide uses column 9, each with its pressed state at y=9; shade
		// sits in row 18 with its pressed copy at x=9.
		setWidget(WidgetName.MAIN_CLOSE_PRESSED, ContainerName.TITLEBAR, 18, 9, 9, 9);
		setWidget(WidgetName.MAIN_SHADE, ContainerName.TITLEBAR, 0, 18, 9, 9);
		setWidget(WidgetName.MAIN_SHADE_PRESSED, ContainerName.TITLEBAR, 9, 18, 9, 9);
		setWidget(WidgetName.MAIN_HIDE, ContainerName.TITLEBAR, 9, 0, 9, 9);
		setWidget(WidgetName.MAIN_HIDE_PRESSED, ContainerName.TITLEBAR, 9, 9, 9, 9);
		
		// Position bar
		setWidget(WidgetName.POSBAR, ContainerName.POSBAR, 0, 0, 248, 10);
		// The knob sits right of the 248-px bar at x=248, and its pressed copy at x=278 is one
		// pixel past the 29-px first knob.
		setWidget(WidgetName.POSBARBUTTON, ContainerName.POSBAR, 248, 0, 29, 10);
		setWidget(WidgetName.POSBARBUTTON_ON, ContainerName.POSBAR, 278, 0, 29, 10);
		
		// Main Window Text
		setWidget(WidgetName.TEXT_T, ContainerName.TEXT, 95, 0, 5, 6);
		// Each letter's x is 5 times its alphabet position counted from A=0, e.g. R = 17 * 5 = 85
		// and T = 19 * 5 = 95. TEXT_POINT uses the digit row at x=55, just past DIGIT_9.
		setWidget(WidgetName.TEXT_R, ContainerName.TEXT, 85, 0, 5, 6);
		setWidget(WidgetName.TEXT_A, ContainerName.TEXT, 0, 0, 5, 6);
		setWidget(WidgetName.TEXT_C, ContainerName.TEXT, 10, 0, 5, 6);
		setWidget(WidgetName.TEXT_K, ContainerName.TEXT, 50, 0, 5, 6);
		setWidget(WidgetName.TEXT_I, ContainerName.TEXT, 40, 0, 5, 6);
		setWidget(WidgetName.TEXT_L, ContainerName.TEXT, 55, 0, 5, 6);
		setWidget(WidgetName.TEXT_E, ContainerName.TEXT, 20, 0, 5, 6);
		setWidget(WidgetName.TEXT_POINT, ContainerName.TEXT, 55, 6, 5, 6);
		
		// Menu
		setWidget(WidgetName.MENU, ContainerName.TITLEBAR, 304, 0, 8,  43);
		// MENU and MENU_INACTIVE sit side by side in row 0 at x=304 and 312; MENU_1..MENU_5 are
		// 8-px columns along row 44 starting at 304.
		setWidget(WidgetName.MENU_1, ContainerName.TITLEBAR, 304, 44, 8,  43);
		setWidget(WidgetName.MENU_2, ContainerName.TITLEBAR, 312, 44, 8,  43);
		setWidget(WidgetName.MENU_3, ContainerName.TITLEBAR, 320, 44, 8,  43);
		setWidget(WidgetName.MENU_4, ContainerName.TITLEBAR, 328, 44, 8,  43);
		setWidget(WidgetName.MENU_5, ContainerName.TITLEBAR, 336, 44, 8,  43);
		setWidget(WidgetName.MENU_INACTIVE, ContainerName.TITLEBAR, 312, 0, 8,  43);
	}

	/**
	 * Everything comes from EQMAIN except the shade-mode titlebar and buttons, which come from
	 * EQ_EX.
	 */
	public void composeEqualizer() throws InvalidFile {
		
		// Equalizer Titlebar
		setWidget(WidgetName.EQ_TITLEBAR, ContainerName.EQMAIN, 0, 149, 275, 14);
		setWidget(WidgetName.EQ_TITLEBAR_ON, ContainerName.EQMAIN, 0, 134, 275, 14);
		
		// ON/AUTO buttons
		setWidget(WidgetName.EQ_ONBUTTON_OFF, ContainerName.EQMAIN, 10, 119, 25, 12);
		// All ON and AUTO states share the 12-px row at y=119. The 25-px ON and 33-px AUTO cells
		// alternate, e.g. ON off at 10, AUTO off at 35 (10 + 25), ON on at 69.
		setWidget(WidgetName.EQ_ONBUTTON_ON, ContainerName.EQMAIN, 69, 119, 25, 12);
		setWidget(WidgetName.EQ_ONBUTTON_OFF_PRESSED, ContainerName.EQMAIN, 187, 119, 25, 12);
		setWidget(WidgetName.EQ_ONBUTTON_ON_PRESSED, ContainerName.EQMAIN, 128, 119, 25, 12);
		setWidget(WidgetName.EQ_AUTOBUTTON_ON, ContainerName.EQMAIN, 94, 119, 33, 12);
		setWidget(WidgetName.EQ_AUTOBUTTON_OFF, ContainerName.EQMAIN, 35, 119, 33, 12);
		setWidget(WidgetName.EQ_AUTOBUTTON_ON_PRESSED, ContainerName.EQMAIN, 153, 119, 33, 12);
		setWidget(WidgetName.EQ_AUTOBUTTON_OFF_PRESSED, ContainerName.EQMAIN, 212, 119, 33, 12);
		
		// Preset button
		setWidget(WidgetName.EQ_PRESETSBUTTON, ContainerName.EQMAIN, 224, 164, 44, 12);
		// The 44x12 presets button has its pressed state directly below at y=176 (164 + 12).
		setWidget(WidgetName.EQ_PRESETSBUTTON_ON, ContainerName.EQMAIN, 224, 176, 44, 12);
		
		// Curve
		setWidget(WidgetName.EQ_CURVEBG, ContainerName.EQMAIN, 0, 294, 113, 19);
		
		// Preamp and bands
		setWidget(WidgetName.EQ_BAR, ContainerName.EQMAIN, 13, 229, 14, 64);
		
		// EQ Main Background
		setWidget(WidgetName.EQ_MAINBG, ContainerName.EQMAIN, 0, 0, 275, 116);
		
		// EQ Preamp Bar Button
		setWidget(WidgetName.EQ_BARBUTTON, ContainerName.EQMAIN, 0, 164, 11, 11);
		// The 11x11 slider knob uses the same rows as the presets button, 164 and 176.
		setWidget(WidgetName.EQ_BARBUTTON_ON, ContainerName.EQMAIN, 0, 176, 11, 11);
		
		// EQ Close Buttons
		setWidget(WidgetName.EQ_CLOSEBUTTON, ContainerName.EQMAIN, 0, 116, 9, 9);
		setWidget(WidgetName.EQ_CLOSEBUTTON_PRESSED, ContainerName.EQMAIN, 0, 125, 9, 9);
		// Shade-mode close and shade buttons come from EQ_EX columns 11 and 1, with normal states
		// at y=38 and pressed states at y=47.
		setWidget(WidgetName.EQ_CLOSEBUTTON_INSHADE, ContainerName.EQ_EX, 11, 38, 9, 9);
		setWidget(WidgetName.EQ_CLOSEBUTTON_INSHADE_PRESSED, ContainerName.EQ_EX, 11, 47, 9, 9);
		setWidget(WidgetName.EQ_SHADEBUTTON, ContainerName.EQ_EX, 1, 38, 9, 9);
		setWidget(WidgetName.EQ_SHADEBUTTON_PRESSED, ContainerName.EQ_EX, 1, 47, 9, 9);
		setWidget(WidgetName.EQ_TITLEBAR_SHADE, ContainerName.EQ_EX, 0, 0, 275, 14);
		setWidget(WidgetName.EQ_TITLEBAR_SHADE_INACTIVE, ContainerName.EQ_EX, 0, 15, 275, 14);
	}

	/**
	 * Every playlist frame piece is cut from the PLEDIT container.
	 */
	public void composePlaylist() throws InvalidFile {

		// Titlebar
		setWidget(WidgetName.PL_TITLEBAR, ContainerName.PLEDIT, 26, 0, 100, 20);
		// Active pieces come from row 0 and inactive ones from row 21, one pixel below the 20-px
		// active row; the top resizer and both upper corners follow the same pattern.
		setWidget(WidgetName.PL_TITLEBAR_INACTIVE, ContainerName.PLEDIT, 26, 21, 100, 20);
		
		// Resizers
		setWidget(WidgetName.PL_TOP_FRAME_RESIZER, ContainerName.PLEDIT, 127, 0, 25, 20);
		setWidget(WidgetName.PL_TOP_FRAME_RESIZER_INACTIVE, ContainerName.PLEDIT, 127, 21, 25, 20);
		setWidget(WidgetName.PL_LEFT_FRAME_RESIZER, ContainerName.PLEDIT, 0, 42, 25, 29);
		setWidget(WidgetName.PL_RIGHT_FRAME_RESIZER, ContainerName.PLEDIT, 31, 42, 20, 29);
		setWidget(WidgetName.PL_BOTTOM_FRAME_RESIZER, ContainerName.PLEDIT, 179, 0, 25, 38);
		
		// Corners
		setWidget(WidgetName.PL_RIGHT_UPPER_CORNER, ContainerName.PLEDIT, 153, 0, 25, 20);
		setWidget(WidgetName.PL_RIGHT_UPPER_CORNER_INACTIVE, ContainerName.PLEDIT, 153, 21, 25, 20);
		setWidget(WidgetName.PL_LEFT_UPPER_CORNER, ContainerName.PLEDIT, 0, 0, 25, 20);
		setWidget(WidgetName.PL_LEFT_UPPER_CORNER_INACTIVE, ContainerName.PLEDIT, 0, 21, 25, 20);
		
		// Visual Bar
		setWidget(WidgetName.PL_VISUAL_BAR, ContainerName.PLEDIT, 205, 0, 75, 38);
		
		// Area
		setWidget(WidgetName.PL_BUTTONS_AREA, ContainerName.PLEDIT, 0, 72, 125, 38);
		setWidget(WidgetName.PL_PLAYCONTROLS_AREA, ContainerName.PLEDIT, 126, 72, 150, 38);
		
		// ScrollBar Buttons
		setWidget(WidgetName.PL_SCROLLBUTTON, ContainerName.PLEDIT, 52, 53, 8, 18);
		// The 8x18 scroll button has its pressed state at x=61, one pixel past 52 + 8.
		setWidget(WidgetName.PL_SCROLLBUTTON_PRESSED, ContainerName.PLEDIT, 61, 53, 8, 18);
		
		// Shadelines
		setWidget(WidgetName.PL_SHADE_RESIZER, ContainerName.PLEDIT, 72, 57, 25, 14);
		setWidget(WidgetName.PL_SHADE_LEFT, ContainerName.PLEDIT, 72, 42, 25, 14);
		setWidget(WidgetName.PL_SHADE_RIGHT_INACTIVE, ContainerName.PLEDIT, 99, 57, 50, 14);
		setWidget(WidgetName.PL_SHADE_RIGHT, ContainerName.PLEDIT, 99, 42, 50, 14);
		
		// Control Buttons
		setWidget(WidgetName.PL_SHADEBUTTON, ContainerName.PLEDIT, 157, 3, 9, 9);
		// The normal close and shade buttons are cut from inside the upper-right corner area at
		// (167,3) and (157,3); their pressed states come from row 42 at 52 and 61.
		setWidget(WidgetName.PL_SHADEBUTTON_PRESSED, ContainerName.PLEDIT, 61, 42, 9, 9);
		setWidget(WidgetName.PL_CLOSEBUTTON, ContainerName.PLEDIT, 167, 3, 9, 9);
		setWidget(WidgetName.PL_CLOSEBUTTON_PRESSED, ContainerName.PLEDIT, 52, 42, 9, 9);
		
		// Shade Buttons
		setWidget(WidgetName.PL_SHADEBUTTON_INSHADE, ContainerName.PLEDIT, 128, 45, 9, 9);
		setWidget(WidgetName.PL_SHADEBUTTON_INSHADE_PRESSED, ContainerName.PLEDIT, 149, 42, 9, 9);
		
		// Stripes
		setWidget(WidgetName.PL_ADD_STRIPE, ContainerName.PLEDIT, 49, 111, 3, 54);
		// Stripes are 3 px wide at x = 49, 100, 150, 200 and 250. REM is 72 tall (4 * 18) and the
		// others 54 (3 * 18), matching the four REM buttons and three buttons per other group in
		// composePlaylistControlButtons.
		setWidget(WidgetName.PL_REM_STRIPE, ContainerName.PLEDIT, 100, 111, 3, 72);
		setWidget(WidgetName.PL_SEL_STRIPE, ContainerName.PLEDIT, 150, 111, 3, 54);
		setWidget(WidgetName.PL_MISC_STRIPE, ContainerName.PLEDIT, 200, 111, 3, 54);
		setWidget(WidgetName.PL_LIST_STRIPE, ContainerName.PLEDIT, 250, 111, 3, 54);
	}
	
	/**
	 * All generic-window pieces come from GEN, with active states in row 0 and inactive states in
	 * row 21.
	 */
	public void composeGen() throws InvalidFile {
		
		// Titlebar
		setWidget(WidgetName.GEN_TITLE, ContainerName.GEN, 52, 0, 25, 20);
		setWidget(WidgetName.GEN_TITLE_INACTIVE, ContainerName.GEN, 52, 21, 25, 20);
		
		// Toplefts
		setWidget(WidgetName.GEN_TOPLEFT, ContainerName.GEN, 0, 0, 25, 20);
		setWidget(WidgetName.GEN_TOPLEFT_INACTIVE, ContainerName.GEN, 0, 21, 25, 20);
		setWidget(WidgetName.GEN_NONRESLEFT, ContainerName.GEN, 26, 0, 25, 20);
		setWidget(WidgetName.GEN_NONRESLEFT_INACTIVE, ContainerName.GEN, 26, 21, 25, 20);
		setWidget(WidgetName.GEN_NONRESRIGHT, ContainerName.GEN, 78, 0, 25, 20);
		setWidget(WidgetName.GEN_NONRESRIGHT_INACTIVE, ContainerName.GEN, 78, 21, 25, 20);
		
		// Top Right
		setWidget(WidgetName.GEN_CLOSE, ContainerName.GEN, 130, 0, 25, 20);
		setWidget(WidgetName.GEN_CLOSE_INACTIVE, ContainerName.GEN, 130, 21, 25, 20);
		
		// Resizers
		setWidget(WidgetName.GEN_TOPRESIZER, ContainerName.GEN, 104, 0, 25, 20);
		setWidget(WidgetName.GEN_TOPRESIZER_INACTIVE, ContainerName.GEN, 104, 21, 25, 20);
		// Left pieces are 11 px wide and right pieces 8 px, both for the 29-px resizers and the
		// 24-px walls.
		setWidget(WidgetName.GEN_LEFTRESIZER, ContainerName.GEN, 127, 42, 11, 29);
		setWidget(WidgetName.GEN_RIGHTRESIZER, ContainerName.GEN, 139, 42, 8, 29);
		setWidget(WidgetName.GEN_BOTTOMRESIZER, ContainerName.GEN, 127, 72, 25, 14);
		
		// Bottoms
		setWidget(WidgetName.GEN_LEFTBOTTOM, ContainerName.GEN, 0, 42, 125, 14);
		setWidget(WidgetName.GEN_RIGHTBOTTOM, ContainerName.GEN, 0, 57, 125, 14);
		
		// Walls
		setWidget(WidgetName.GEN_LEFTWALL, ContainerName.GEN, 158, 42, 11, 24);
		setWidget(WidgetName.GEN_RIGHTWALL, ContainerName.GEN, 170, 42, 8, 24);
		
		// Close Button
		setWidget(WidgetName.GEN_CLOSEBUTTON, ContainerName.GEN, 143, 2, 9, 9);
		setWidget(WidgetName.GEN_CLOSEBUTTON_PRESSED, ContainerName.GEN, 148, 42, 9, 9);
		
		// GEN Text
		initializeGenTextLetter(WidgetName.GEN_TEXT_A, 1, 6);
		// Glyphs are packed left to right with a one-pixel gap, so the next x is x + width + 1,
		// e.g. B at 8 with width 7 puts C at 16.
		initializeGenTextLetter(WidgetName.GEN_TEXT_B, 8, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_C, 16, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_D, 24, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_E, 31, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_F, 38, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_G, 45, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_H, 53, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_I, 60, 4);
		initializeGenTextLetter(WidgetName.GEN_TEXT_J, 65, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_K, 72, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_L, 80, 5);
		initializeGenTextLetter(WidgetName.GEN_TEXT_M, 86, 8);
		initializeGenTextLetter(WidgetName.GEN_TEXT_N, 95, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_O, 102, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_P, 109, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_Q, 116, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_R, 124, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_S, 132, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_T, 139, 5);
		initializeGenTextLetter(WidgetName.GEN_TEXT_U, 145, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_V, 152, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_W, 159, 8);
		initializeGenTextLetter(WidgetName.GEN_TEXT_X, 168, 7);
		initializeGenTextLetter(WidgetName.GEN_TEXT_Y, 176, 6);
		initializeGenTextLetter(WidgetName.GEN_TEXT_Z, 183, 6);
	}
	
	/**
	 * Both states are 22x18; the second state starts at x+23, one pixel past the first. For
	 * PL_ADD_URL at (0,111), the first covers columns 0..21 and the second columns 23..44.
	 */
	public void initializePlaylistControlButton(WidgetName name, int x, int y) throws InvalidFile {
		setWidget(name, ContainerName.PLEDIT, x, y, 22, 18);
		setWidget(name.getNextStateOfButton(), ContainerName.PLEDIT, x+23, y, 22, 18);
	}
	
	/**
	 * Within a group, rows step by 19 (18-px button plus one-pixel gap) from 111; the group
	 * columns start at 0, 54, 104, 154 and 204.
	 */
	public void composePlaylistControlButtons() throws InvalidFile {
		
		// Add buttons
		initializePlaylistControlButton(WidgetName.PL_ADD_URL, 0, 111);
		initializePlaylistControlButton(WidgetName.PL_ADD_DIR, 0, 130);
		initializePlaylistControlButton(WidgetName.PL_ADD_FILE, 0, 149);
		
		// Rem buttons
		initializePlaylistControlButton(WidgetName.PL_REM_MISC, 54, 168);
		initializePlaylistControlButton(WidgetName.PL_REM_FILE, 54, 149);
		initializePlaylistControlButton(WidgetName.PL_REM_CROP, 54, 130);
		initializePlaylistControlButton(WidgetName.PL_REM_ALL, 54, 111);
		
		// Sel Buttons
		initializePlaylistControlButton(WidgetName.PL_SEL_ALL, 104, 149);
		initializePlaylistControlButton(WidgetName.PL_SEL_ZERO, 104, 130);
		initializePlaylistControlButton(WidgetName.PL_SEL_INVERSE, 104, 111);
		
		// Misc Buttons
		initializePlaylistControlButton(WidgetName.PL_MISC_OPTIONS, 154, 149);
		initializePlaylistControlButton(WidgetName.PL_MISC_INF, 154, 130);
		initializePlaylistControlButton(WidgetName.PL_MISC_SORT, 154, 111);
				
		// List Buttons
		initializePlaylistControlButton(WidgetName.PL_LIST_LOAD, 204, 149);
		initializePlaylistControlButton(WidgetName.PL_LIST_SAVE, 204, 130);
		initializePlaylistControlButton(WidgetName.PL_LIST_NEW, 204, 111);
	}
	
	/**
	 * Creates no widgets; getWidget returns null for every name until initialize runs.
	 */
	public Skin(Map<ContainerName, BufferedImage> images) throws CodeError {
		myImages = images;
		try {
			myScrollBGColor = new RGBColor(0,0,0);
		}
		catch (InvalidValueException exception) {
			// The checked InvalidValueException from RGBColor is rethrown as CodeError, so callers
			// of the constructor handle only CodeError.
			throw new CodeError("конструктор класса Skin");
		}
	}

	/**
	 * Runs the compose methods in this fixed order, then the program images. An InvalidFile thrown
	 * partway stops the sequence, leaving widgets already built in place and the visualizer colors
	 * untouched.
	 */
	public void initialize() throws InvalidFile {
		composeMainWindow();
		composeEqualizer();
		composePlaylist();
		composeGen();
		composePlaylistControlButtons();
		initializeProgramImages();
		// Nulls all 24 slots, discarding any color set before this call.
		for (int i = 0; i <= 23; i++) {
			this.myViscolorColors[i] = null;
		}
	}
}
