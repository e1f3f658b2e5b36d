package org.pritazo.asves.skinCreator.model;

import java.awt.Color;

public final class Options {
	
	/** Размер начального окна (само окно может быть меньше, но не может быть больше !)
	 */
	public static int FRAME_WIDTH;
	
	/**
	 * FRAME_WIDTH and FRAME_HEIGHT stay 0 until initializeOptions runs; RIGHT_SIDED sets them to
	 * 1020 by 700.
	 */
	public static int FRAME_HEIGHT;
	
	/** Отступ от края окна, для окошка настроечного
	 */
	public static int FRAME_EMPTY_SPACE = 40;
	
	public static int WINDOW_FRAME_X = 40;

	public static int WINDOW_FRAME_Y = 40;
	
	public static int SETTINGS_FRAME_WIDTH = 400;
	
	public static int SETTINGS_FRAME_HEIGHT = 600;
	
	public static int SETTINGS_FRAME_X = 20;
	
	public static int SETTINGS_FRAME_Y = 20;
	
	public static int SETTINGS_FRAME_THICKNESS = 5;
	
	/**Ширина 1 полоски с цветом
	 */
	public static int COLOR_BAR_WIDTH = 25;
	
	/**Высота 1 полоски с цветом
	 */
	public static int COLOR_BAR_HEIGHT = 10;
	
	/**
	 * Derived in the template from FRAME_HEIGHT: 700 - 100 = 600.
	 */
	public static int SHADE_PREVIEW_Y;
	
	public static int SETTINGS_FONT_SIZE = 10;
	
	/** отображение текста в приведении скина к единой цветовой палитре
	 */
	public static int GEN_TEXT_SCALE = 5;
	
	/** во сколько раз каждый виджет будет уменьшен в окошке
	 */
	public static int WIDGET_PREVIEW_SCALE = 3;
	
	/** координаты и размеры окна, где отображается сам скин до всех изменений
	 */
	public static int PREVIEW_BAR_X;
	
	public static int PREVIEW_BAR_Y;
	
	/** координаты и размеры окна 1ой полоски с виджетами
	 */
	public static int WIDGET_BAR1_X;
	
	public static int WIDGET_BAR1_Y;
	
	public static int WIDGET_BAR_WIDTH;
	
	public static int WIDGET_BAR_HEIGHT;
	
	public static int WIDGET_BARS_SEPARATOR;
	
	public static int WIDGET_BARS_QUANT;
	
	public static Color SETTINGS_TEXT_COLOR = Color.ORANGE;
	
	public static Color SETTINGS_FRAME_COLOR = Color.ORANGE;
	
	public static Color BGCOLOR = Color.BLACK;
	
	
	/** Шаблон начертания основной рабочей области
	 */
	private static abstract class ViewTemplate {
		/** Инициализирует поля
		 */
		public abstract void getSettings();
	}
	
	/**
	 * Шаблон изображения (иконки справа)
	 */
	public static final ViewTemplate RIGHT_SIDED = new ViewTemplate() {
		
		// Sets every template-driven field. initializeOptions calls it after writing the 800 by
		// 600 defaults, so these values win.
		@Override
		public void getSettings() {
			PREVIEW_BAR_X = 450;
			PREVIEW_BAR_Y = 10;
			WIDGET_BAR1_X = 10;
			WIDGET_BAR1_Y = 10;
			WIDGET_BAR_WIDTH = 300;
			WIDGET_BAR_HEIGHT = 150;
			WIDGET_BARS_QUANT = 3;
			WIDGET_BARS_SEPARATOR = 10;
			FRAME_HEIGHT = 700;
			FRAME_WIDTH = 1020;
			// Must come after FRAME_HEIGHT is set, or it would use the previous height.
			SHADE_PREVIEW_Y = FRAME_HEIGHT - 100;
		}
	};
	
	/**
	 * Инициализация основных констант, требуемых для работы дизайнера
	 */
	public static void initializeOptions(ViewTemplate template){
		// Defaults first, template second, so a template that leaves the frame size alone keeps
		// 800 by 600.
		FRAME_WIDTH = 800;
		FRAME_HEIGHT = 600;
		template.getSettings();
	}
}
