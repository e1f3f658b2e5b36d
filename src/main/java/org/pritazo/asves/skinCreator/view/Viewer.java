/*
 * Shows a whole skin as a fixed layout and lets the user open editors for its parts by clicking.
 * load places each widget picture at fixed skin coordinates, records its rectangle in mySkinMap
 * (and in the letter maps), and registers one color swatch rectangle per viscolor and playlist
 * color. paint walks those maps to draw the widgets, a sample analyzer, song titles and playlist,
 * and then the settings panel of swatches. Left clicks open widget, text or color editors, and
 * right clicks toggle window activity or swap a widget for its next state. The static myIsChanged
 * flag is set by a color edit and cleared by load and save.
 */
package org.pritazo.asves.skinCreator.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.SortedSet;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.IWidget;
import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.PleditParameterName;
import org.pritazo.asves.skinCreator.model.RGBColor;
import org.pritazo.asves.skinCreator.model.Rectangle;
import org.pritazo.asves.skinCreator.model.WidgetName;

/**
 * Panel that displays the Skin.
 * 
 */


public final class Viewer extends JPanel 
{

	static final long serialVersionUID = 0;


	private ISkin mySkin;

	/**
	 * The runtime type is LinkedHashMap, so iteration follows insertion order and drawSkin paints
	 * widgets in the order the compose methods added them, with later ones over earlier ones. Keys
	 * are in skin coordinates, without the preview offset.
	 */
	private HashMap<Rectangle, WidgetName> mySkinMap = new LinkedHashMap <Rectangle, WidgetName>();
	private HashMap<Integer, WidgetName> myWidgetsToEdit = new HashMap<Integer, WidgetName>();

	private int myLastEditBar = 0;
	/**
	 * Holds one height per analyzer bar (0..18), recomputed from myClickCounter on every drawSkin.
	 */
	private int [] myAnalyzerState = new int [19];

	/**
	 * Maps each color object to its swatch rectangle in panel coordinates, and setColorToEdit
	 * changes the key object in place.
	 */
	private HashMap<RGBColor, Rectangle> myColorPickers = new HashMap<RGBColor, Rectangle>();
	/**
	 * Filled by setWidget for widgets whose name reports isGenLetter, and checked on left click to
	 * open the generator text editor.
	 */
	private HashMap<Rectangle, WidgetName> myGenTextLetters = new HashMap<Rectangle, WidgetName>();
	/**
	 * Filled by setWidget for widgets whose name reports isTextLetter, and also used to build the
	 * list shown by drawText.
	 */
	private HashMap<Rectangle, WidgetName> myTextLetters = new HashMap<Rectangle, WidgetName>();

	/**
	 * Cycles through 0..16 and advances by one on each right click that lands on a widget, which
	 * changes the sample analyzer heights.
	 */
	private int myClickCounter;


	/**
	 * Holds the playlist row (1..14) drawn in the Current color, where -1 matches no row.
	 */
	private int myCurrentSong = -1;

	/**
	 * These flags are flipped through WindowActivityChanger on right click, and drawSkin reads
	 * them to hide the close and shade buttons of a window that is inactive.
	 */
	private boolean myPlaylistIsActive = true;
	private boolean myEqualizerIsActive = true;
	private boolean myEqualizerShadeIsActive = true;
	private boolean myPlaylistShadeIsActive = true;


	/** Index of selected song */
	int mySelectedSong = -1;




	/**
	 * Because it is static, one flag is shared by every Viewer instance.
	 */
	private static boolean myIsChanged = false;

	/**
	 * Only clears the changed flag and writes nothing itself.
	 */
	public static void save() {
		myIsChanged = false;
	}
	/**
	 * True if changes was done since last save
	 */
	public static boolean isChanged() {
		return myIsChanged;
	}

	/**
	 * Needs mySkin to be set, because the rectangle size comes from the widget's width and height.
	 * Example: a 23x18 widget placed at (39,88) gives corners (39,88) and (62,106). Letter widgets
	 * also go into one of the two letter maps, so a click can be routed to the text editors.
	 */
	private void setWidget(WidgetName wname, int x, int y) {
		Rectangle rect = new Rectangle(x, y, x + mySkin.getWidget(wname).getWidth(), y + mySkin.getWidget(wname).getHeight());
		mySkinMap.put(rect, wname);

		if(wname.isGenLetter()) {
			myGenTextLetters.put(rect, wname);
		}
		else if (wname.isTextLetter()) {
			myTextLetters.put(rect, wname);
		}
	}

	//We put all the skin graphic information into our Map of positions

	private void composeMainWindow() {
		// The background goes in first so that everything added after it paints on top.
		setWidget(WidgetName.MAIN_BG, 0, 0);
		setWidget(WidgetName.PREV, 16, 88);
		setWidget(WidgetName.PLAY, 39, 88);
		setWidget(WidgetName.PAUSE, 62, 88);
		setWidget(WidgetName.STOP, 85, 88);
		setWidget(WidgetName.NEXT, 108, 88);
		setWidget(WidgetName.EJECTBUTTON, 137, 89);
		setWidget(WidgetName.SHUFFLE_OFF, 164, 89);
		setWidget(WidgetName.REPEAT_ON, 210, 89);
		setWidget(WidgetName.EQBUTTON_ON, 219, 58);
		setWidget(WidgetName.PLBUTTON_ON, 242, 58);
		setWidget(WidgetName.BALANCE, 177, 57);
		setWidget(WidgetName.BALANCEBUTTON, 189, 58);
		setWidget(WidgetName.VOLUME, 107, 57);
		setWidget(WidgetName.VOLUMEBUTTON, 158, 58);
		// These four digit widgets form the sample time shown in the main window.
		setWidget(WidgetName.NUMBER_0, 48, 26);
		setWidget(WidgetName.NUMBER_0, 60, 26);
		setWidget(WidgetName.NUMBER_2, 78, 26);
		setWidget(WidgetName.NUMBER_0, 90, 26);
		setWidget(WidgetName.PLAYPAUS_PLAY, 26, 28);
		// drawSkin draws these points only while the widget at skin point (32,32) is
		// PLAYPAUS_PLAY.
		setWidget(WidgetName.PLAYPAUS_PLAY_POINTS, 24, 28);
		setWidget(WidgetName.DIGIT_2, 111, 43);
		setWidget(WidgetName.DIGIT_5, 116, 43);
		setWidget(WidgetName.DIGIT_6, 121, 43);
		setWidget(WidgetName.DIGIT_4, 156, 43);
		setWidget(WidgetName.DIGIT_4, 161, 43);
		setWidget(WidgetName.STEREO_ON, 239, 41);
		setWidget(WidgetName.MONO, 212, 41);
		// The title bar is added after MAIN_BG at the same origin so that it paints over the
		// background's top strip.
		setWidget(WidgetName.MAINTITLEBAR_ON, 0, 0);
		setWidget(WidgetName.TITLEBARMENUBUTTON, 6, 3);
		setWidget(WidgetName.MAIN_CLOSE, 264, 3);
		setWidget(WidgetName.MAIN_SHADE, 254, 3);
		setWidget(WidgetName.MAIN_HIDE, 244, 3);
		setWidget(WidgetName.POSBAR, 16, 72);
		setWidget(WidgetName.POSBARBUTTON, 30, 72);		
		setWidget(WidgetName.MENU, 10, 22);

	}

	private void composeEqualizer() {
		setWidget(WidgetName.EQ_MAINBG, 0, 116);
		setWidget(WidgetName.EQ_TITLEBAR_ON, 0, 116);
		setWidget(WidgetName.EQ_ONBUTTON_OFF, 14, 134);
		setWidget(WidgetName.EQ_AUTOBUTTON_ON, 39, 134);
		setWidget(WidgetName.EQ_PRESETSBUTTON, 217, 134);
		setWidget(WidgetName.EQ_CURVEBG, 86, 133);
		// There are eleven bars: ten at x 78..240 in steps of 18, plus one at x 21. Each bar
		// button sits 1 px right of its bar and 25 px lower.
		setWidget(WidgetName.EQ_BAR, 78, 154);
		setWidget(WidgetName.EQ_BAR, 96, 154);
		setWidget(WidgetName.EQ_BAR, 114, 154);
		setWidget(WidgetName.EQ_BAR, 132, 154);
		setWidget(WidgetName.EQ_BAR, 150, 154);
		setWidget(WidgetName.EQ_BAR, 168, 154);
		setWidget(WidgetName.EQ_BAR, 186, 154);
		setWidget(WidgetName.EQ_BAR, 204, 154);
		setWidget(WidgetName.EQ_BAR, 222, 154);
		setWidget(WidgetName.EQ_BAR, 240, 154);
		setWidget(WidgetName.EQ_BAR, 21, 154);
		setWidget(WidgetName.EQ_BARBUTTON, 22, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 79, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 97, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 115, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 133, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 151, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 169, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 187, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 205, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 223, 179);
		setWidget(WidgetName.EQ_BARBUTTON, 241, 179);
		setWidget(WidgetName.EQ_CLOSEBUTTON, 264, 119);
		setWidget(WidgetName.EQ_SHADEBUTTON, 254, 119);
	}

	private void composePlaylistTitleBar() {
		// The top edge is laid out as a corner at x 0, eight resizer tiles at 25..200, the title
		// at 225, eight tiles at 325..500 and the right corner at 525, all in 25 px steps.
		setWidget(WidgetName.PL_LEFT_UPPER_CORNER, 0, 232);
		for (int i = 1; i < 9; i++) {
			setWidget(WidgetName.PL_TOP_FRAME_RESIZER, 25*i, 232);
		}

		setWidget(WidgetName.PL_TITLEBAR, 225, 232);

		for (int i = 0; i < 8; i++) {
			setWidget(WidgetName.PL_TOP_FRAME_RESIZER, 325 + 25*i, 232);
		}
		setWidget(WidgetName.PL_RIGHT_UPPER_CORNER, 525, 232);
		setWidget(WidgetName.PL_CLOSEBUTTON, 539, 235);
		setWidget(WidgetName.PL_SHADEBUTTON, 529, 235);
	}

	private void composePlaylist() {
		composePlaylistTitleBar();

		// Six side tiles 29 px apart cover rows from y 252 down to 397 on each edge.
		for (int i = 0; i < 6; i++) {
			setWidget(WidgetName.PL_LEFT_FRAME_RESIZER, 0, 252 + 29*i);			
		}

		for (int i = 0; i < 6; i++) {
			setWidget(WidgetName.PL_RIGHT_FRAME_RESIZER, 530, 252 + 29*i);			
		}
		setWidget(WidgetName.PL_BUTTONS_AREA, 0, 425);
		for (int i = 0; i < 8; i++) {
			setWidget(WidgetName.PL_BOTTOM_FRAME_RESIZER, 125 + i*25, 425);		
		}
		setWidget(WidgetName.PL_VISUAL_BAR, 325, 425);
		setWidget(WidgetName.PL_PLAYCONTROLS_AREA, 400, 425);
		setWidget(WidgetName.PL_SCROLLBUTTON, 535, 252);

		setWidget(WidgetName.PL_ADD_URL, 14, 480);
		setWidget(WidgetName.PL_ADD_DIR, 14, 498);
		setWidget(WidgetName.PL_ADD_FILE, 14, 516);

		setWidget(WidgetName.PL_REM_MISC, 43, 480);
		setWidget(WidgetName.PL_REM_CROP, 43, 498);
		setWidget(WidgetName.PL_REM_ALL, 43, 516);
		setWidget(WidgetName.PL_REM_FILE, 43, 534);

		setWidget(WidgetName.PL_SEL_INVERSE, 72, 480);
		setWidget(WidgetName.PL_SEL_ZERO, 72, 498);
		setWidget(WidgetName.PL_SEL_ALL, 72, 516);

		setWidget(WidgetName.PL_MISC_SORT, 101, 480);
		setWidget(WidgetName.PL_MISC_INF, 101, 498);
		setWidget(WidgetName.PL_MISC_OPTIONS, 101, 516);

		setWidget(WidgetName.PL_LIST_NEW, 506, 480);
		setWidget(WidgetName.PL_LIST_SAVE, 506, 498);
		setWidget(WidgetName.PL_LIST_LOAD, 506, 516);




		// The stripes are added after the buttons, each 2 px left of and level with its column's
		// top button, so they paint over them.
		setWidget(WidgetName.PL_ADD_STRIPE, 12, 480);
		setWidget(WidgetName.PL_REM_STRIPE, 41, 480);
		setWidget(WidgetName.PL_SEL_STRIPE, 70, 480);
		setWidget(WidgetName.PL_MISC_STRIPE, 99, 480);
		setWidget(WidgetName.PL_LIST_STRIPE, 504, 480);
	}

	private void showProgramImages() {
		// Places one arrow above each button column, matching the x positions used in
		// composePlaylist.
		setWidget(WidgetName.ARROW, 14, 463);
		setWidget(WidgetName.ARROW, 43, 463);
		setWidget(WidgetName.ARROW, 72, 463);
		setWidget(WidgetName.ARROW, 101, 463);
		setWidget(WidgetName.ARROW, 506, 463);
		setWidget(WidgetName.AVS_VIS, 286, 20);
	}

	private void composeShadeWindows() {
		setWidget(WidgetName.PL_SHADE_LEFT, 0, Options.SHADE_PREVIEW_Y);
		// Nineteen tiles at x 25..475 fill the gap between the left piece at 0 and the right piece
		// at 500.
		for (int i = 0; i < 19; i++) {
			setWidget(WidgetName.PL_SHADE_RESIZER, 25*(i + 1), Options.SHADE_PREVIEW_Y);
		}
		setWidget(WidgetName.PL_SHADE_RIGHT_INACTIVE, 500, Options.SHADE_PREVIEW_Y);
		setWidget(WidgetName.PL_CLOSEBUTTON, 539, 603);
		setWidget(WidgetName.PL_SHADEBUTTON_INSHADE, 529, 603);	

		// The title bars are offset from SHADE_PREVIEW_Y, while the buttons below use fixed y
		// values (503, 553, 603). drawSkin's shade rule tests skin point (250,500) and centre y
		// above 490, so these positions must change together.
		setWidget(WidgetName.MAINTITLEBAR_SHADE, 185, Options.SHADE_PREVIEW_Y - 100);

		setWidget(WidgetName.DIGIT_0, 319, Options.SHADE_PREVIEW_Y - 96);
		setWidget(WidgetName.DIGIT_0, 324, Options.SHADE_PREVIEW_Y - 96);
		setWidget(WidgetName.DIGIT_2, 332, Options.SHADE_PREVIEW_Y - 96);
		setWidget(WidgetName.DIGIT_0, 337, Options.SHADE_PREVIEW_Y - 96);

		setWidget(WidgetName.MAIN_CLOSE, 450, 503);
		setWidget(WidgetName.MAIN_SHADE, 440, 503);
		setWidget(WidgetName.MAIN_HIDE, 430, 503);
		setWidget(WidgetName.TITLEBARMENUBUTTON, 191, 503);		

		setWidget(WidgetName.EQ_TITLEBAR_SHADE, 185, Options.SHADE_PREVIEW_Y - 50);

		setWidget(WidgetName.EQ_SHADEBUTTON, 439, 553);	
		setWidget(WidgetName.EQ_CLOSEBUTTON_INSHADE, 449, 553);
	}

	private void drawShadeTitles(Graphics g) {
		// Titles are drawn straight in panel coordinates, which adds PREVIEW_BAR_X but no
		// PREVIEW_BAR_Y offset.
		g.setColor(Color.ORANGE);
		g.drawString("PLAYLIST IN SHADE MODE", Options.PREVIEW_BAR_X + 252, Options.SHADE_PREVIEW_Y);
		g.drawString("MAIN WINDOW IN SHADE MODE", Options.PREVIEW_BAR_X + 205 + 30, Options.SHADE_PREVIEW_Y - 100);
		g.drawString("EQUALIZER IN SHADE MODE", Options.PREVIEW_BAR_X + 212 + 35, Options.SHADE_PREVIEW_Y - 50);
	}

	private void composeAvs() {
		// The top edge has two groups of three tiles (300..350 and 450..500) around the fixed
		// pieces at 375, 400 and 425, with the close piece at 525.
		setWidget(WidgetName.GEN_TOPLEFT, 275, 0);
		for (int i = 0; i < 3; i++) {
			setWidget(WidgetName.GEN_TOPRESIZER, 300 + 25 * i, 0);
			setWidget(WidgetName.GEN_TOPRESIZER, 450 + 25 * i, 0);
		}

		setWidget(WidgetName.GEN_NONRESLEFT, 375, 0);
		setWidget(WidgetName.GEN_TITLE, 400, 0);	
		setWidget(WidgetName.GEN_NONRESRIGHT, 425, 0);		
		setWidget(WidgetName.GEN_CLOSE, 525, 0);

		for (int i = 0; i < 6; i++) {
			setWidget(WidgetName.GEN_LEFTRESIZER, 275, 20+i*29);
			setWidget(WidgetName.GEN_RIGHTRESIZER, 542, 20+i*29);
		}
		setWidget(WidgetName.GEN_BOTTOMRESIZER, 400, 218);
		setWidget(WidgetName.GEN_LEFTBOTTOM, 275, 218);
		setWidget(WidgetName.GEN_RIGHTBOTTOM, 425, 218);
		setWidget(WidgetName.GEN_LEFTWALL, 275, 194);
		setWidget(WidgetName.GEN_RIGHTWALL, 542, 194);
		setWidget(WidgetName.GEN_CLOSEBUTTON, 539, 3);

		// These letter widgets spell the generator title, and any of them counted by isGenLetter
		// opens the generator text editor when clicked.
		setWidget(WidgetName.GEN_TEXT_M, 391, 4);
		setWidget(WidgetName.GEN_TEXT_I, 399, 4);
		setWidget(WidgetName.GEN_TEXT_L, 403, 4);
		setWidget(WidgetName.GEN_TEXT_K, 408, 4);
		setWidget(WidgetName.GEN_TEXT_D, 415, 4);
		setWidget(WidgetName.GEN_TEXT_R, 421, 4);
		setWidget(WidgetName.GEN_TEXT_O, 428, 4);
		setWidget(WidgetName.GEN_TEXT_P, 434, 4);
	}


	/**
	 * Method which is used to fill skinmap with Rectangles 
	 * 
	 * @param p It is object of Project
	 */
	public void load(IProject p) {
		// The skin must be assigned before the compose calls, since setWidget reads widget sizes
		// from it. The order of the compose calls sets the paint order.
		mySkin = p.getSkin();
		composeMainWindow();
		composeEqualizer();
		composePlaylist();
		composeShadeWindows();
		composeAvs();
		showProgramImages();
		// Viscolor indices 0..23 get swatch rows with the same numbers. Playlist colors start at
		// row 26 in the sorted-set order, so the third name gets row 28. drawSettings uses the
		// same numbering, which keeps clicks and swatches aligned.
		for (int i = 0; i <= 23; i++) {
			addColor(mySkin.getViscolorColor(i), i);
		}
		int counter = 26;
		SortedSet<PleditParameterName> names = PleditParameterName.getAllParameterNames();
		for (PleditParameterName name : names) {
			addColor(mySkin.getPleditColor(name), counter);
			counter++;
		}
		// Loading a skin is not an edit, so the flag starts out cleared.
		myIsChanged = false;
	}

	/**
	 * 
	 * @param project This is object of Project
	 */
	public Viewer(IProject project) {
		load(project);

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				// Widget rectangles are in skin coordinates, so the preview offset is removed for
				// them only, while swatch and song lookups take raw panel coordinates.
				// getRectByClick never returns null: a miss gives a rectangle that is not in the
				// map, so w and the letter lookups come back null.
				Rectangle rect = getRectByClick(e.getX() - Options.PREVIEW_BAR_X, e.getY() - Options.PREVIEW_BAR_Y);
				WidgetName w = mySkinMap.get(rect);
				RGBColor cp = getColorPickerByClick(e.getX(), e.getY());
				WidgetName textLetter = myTextLetters.get(rect);
				WidgetName genTextLetter = myGenTextLetters.get(rect);
				int titleOfSong = PreviewManager.getSongTitleByClick(e.getX(), e.getY());
				int titleOfSelectedSong = PreviewManager.getSelectedSongTitleByClick(e.getX(), e.getY());

				// Letters take priority over plain widget editing. The song and swatch checks are
				// separate ifs, so one click can trigger more than one action.
				if(e.getButton() == MouseEvent.BUTTON1) {
					if (textLetter != null) {
						drawText();
						repaint();
					}
					else if (genTextLetter != null) {
						drawGenText();
						repaint();
					}
					else if (w != null && w.isProgram() == false) {
						setWidgetToEdit(w);
						repaint();
					}
					if (titleOfSong != -1) {
						myCurrentSong = titleOfSong;
						repaint();
					}
					if (cp != null) {
						setColorToEdit(cp);
						repaint();
					}
					
				}
				else if(e.getButton() == MouseEvent.BUTTON3) {
					// In this else-if chain only the first match acts. Window activity toggles
					// come first, then stepping a widget to its next state, then selecting a
					// playlist row.
					if (PreviewManager.isClickedOnPlaylistTitleBar(e.getX(), e.getY()) 
							||  (PreviewManager.isClickedOnPlaylistButton(e.getX(), e.getY()) && myPlaylistIsActive == false)) {
						myPlaylistIsActive = WindowActivityChanger.changePlaylistActivity(mySkinMap, myPlaylistIsActive);
						repaint();
					}
					else if (PreviewManager.isClickedOnEqualizerTitleBar(e.getX(), e.getY()) 
							||  (PreviewManager.isClickedOnEqualizerButton(e.getX(), e.getY()) && myEqualizerIsActive == false) || w == WidgetName.EQ_TITLEBAR_ON) {
						myEqualizerIsActive = WindowActivityChanger.changeEqualizerActivity(mySkinMap, myEqualizerIsActive);
						repaint();
					}
					else if (PreviewManager.isClickedOnPlaylistShade(e.getX(), e.getY())) {
						myPlaylistShadeIsActive = WindowActivityChanger.changePlaylistShadeActivity(mySkinMap, myPlaylistShadeIsActive);
						repaint();
					}
					else if (PreviewManager.isClickedOnEqualizerShade(e.getX(), e.getY()) 
							||  (PreviewManager.isClickedOnEqualizerShadeButton(e.getX(), e.getY()) && myEqualizerShadeIsActive == false)) {
						myEqualizerShadeIsActive = WindowActivityChanger.changeEqualizerShadeActivity(mySkinMap, myEqualizerShadeIsActive);
						repaint();
					}
					else if(w != null) {
						// The name under the same rectangle is replaced so the next paint shows
						// the new state. A null next state leaves the widget unchanged, but the
						// counter still advances.
						WidgetName tmp = w.getNextStateOfButton();
						if (tmp != null) {
							mySkinMap.put(rect, tmp);
						}
						// Keeps the counter in 0..16, and drawSkin derives bar heights from it.
						myClickCounter = (myClickCounter + 1) % 17;
						repaint();
					}
					else if (titleOfSelectedSong != -1) {
						mySelectedSong = titleOfSelectedSong;
						repaint();
					}
				}
			}


			@Override
			public void mouseEntered(MouseEvent e) {				
			}

			@Override
			public void mouseExited(MouseEvent e) {			
			}

			@Override
			public void mousePressed(MouseEvent e) {			
			}

			@Override
			public void mouseReleased(MouseEvent e) {			
			}
		});
	}

	/**
	 * Gathers the widgets of every text letter placed in the preview into one WidgetViewer in a
	 * new window, which is disposed on close.
	 */
	private void drawText() {
		JFrame frame = new JFrame("EDIT - Text");
		LinkedList<IWidget> list = new LinkedList<IWidget>();
		for (WidgetName letter: myTextLetters.values()) {
			list.add(mySkin.getWidget(letter));
		}
		frame.setBackground(Options.BGCOLOR);	
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(new WidgetViewer(list));
		frame.setSize(100 + Options.WINDOW_FRAME_X, 50 + Options.WINDOW_FRAME_Y);
		frame.setVisible(true);
	}

	/**
	 * Takes its letters from WidgetName's generator text lists rather than from the preview,
	 * listing the normal letters and then the active ones. The window size is scaled by
	 * GEN_TEXT_SCALE.
	 */
	private void drawGenText() {
		JFrame frame = new JFrame("EDIT - Generator Text");
		LinkedList<IWidget> list = new LinkedList<IWidget>();
		for (WidgetName letter: WidgetName.getGenText()) {
			list.add(mySkin.getWidget(letter));
		}
		for (WidgetName letter: WidgetName.getGenTextActive()) {
			list.add(mySkin.getWidget(letter));
		}
		frame.setBackground(Options.BGCOLOR);	
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(new WidgetViewer(list));
		frame.setSize(140*Options.GEN_TEXT_SCALE + Options.WINDOW_FRAME_X, 53*Options.GEN_TEXT_SCALE + Options.WINDOW_FRAME_Y);
		frame.setVisible(true);
	}

	private void setColorToEdit(RGBColor rgbc) {
		// showDialog returns null when the user cancels, and in that case the color and the
		// changed flag stay as they were.
		Color c = JColorChooser.showDialog(this, "Please choose color", rgbc.getColor());
		if (c != null) {
			rgbc.convertFromColor(c);
			myIsChanged = true;
		}
	}

	/**
	 * Scans in HashMap order and returns the first swatch that contains the point, or null if none
	 * does.
	 */
	private RGBColor getColorPickerByClick (int x, int y) {
		for (RGBColor c: myColorPickers.keySet()) {
			if (myColorPickers.get(c).contains(x, y)) {
				return c;
			}
		}
		return null;

	}

	/**
	 * Draws number lines, each 3 px wide and 1 px tall, upward from y, where line i uses viscolor
	 * 17-i. A height of 16 therefore uses colors 17 down to 2, and a height of 18 reaches colors 1
	 * and 0. Uninitialized colors are skipped. Color 23 then marks a peak one line above the top.
	 */
	private void drawAnalyzerBar (Graphics graphics, int x, int y, int number) {

		for (int i = 0; i < number; i++) {
			if (mySkin.getViscolorColor(17-i).isInitialized() ) {
				graphics.setColor(mySkin.getViscolorColor(17-i).getColor());
				graphics.drawRect(x + Options.PREVIEW_BAR_X, y-i + Options.PREVIEW_BAR_Y, 2, 0);
			}
		}

		if (mySkin.getViscolorColor(23).isInitialized()) {
			graphics.setColor(mySkin.getViscolorColor(23).getColor());
			graphics.drawRect(x + Options.PREVIEW_BAR_X, y - number + Options.PREVIEW_BAR_Y, 2, 0);
		}
	}

	private void drawSongTitle(Graphics g) {
		// The text color is sampled from pixel (3,3) of the TEXT_A letter picture, so it follows
		// the skin's font bitmap.
		g.setColor(new Color(mySkin.getWidget(WidgetName.TEXT_A).getPicture().getRGB(3, 3)));
		g.setFont(new Font("TitleScrollerFont", 4, 9));
		g.drawString("1. Artist - Track Title (0:00)", 10 + Options.PREVIEW_BAR_X, 611 + Options.PREVIEW_BAR_Y);
	}

	private void drawSongTitleBar(Graphics g) {
		g.setColor(mySkin.getScrollBGColor().getColor());
		// Fills the 154x12 scroll background behind the title before drawing the text.
		g.fillRect(111 + Options.PREVIEW_BAR_X, 24 + Options.PREVIEW_BAR_Y, 154, 12);
		g.setColor(new Color(mySkin.getWidget(WidgetName.TEXT_A).getPicture().getRGB(3, 3)));
		g.setFont(new Font("TitleScrollerFont", 4, 10));
		g.drawString("1. Artist - Track Title (0:20)", 111 + Options.PREVIEW_BAR_X, 33 + Options.PREVIEW_BAR_Y);
	}

	private void drawAnalyzerBackGround(Graphics graphics) {
		// Covers a 76x16 area. Points where both i and j are even use color 1 (the dots), and all
		// other points use color 0 (the net). For example, (0,0) gets color 1 and (1,0) gets color
		// 0.
		for (int i =0; i < 76; i++) {
			for (int j = 0; j < 16; j++) {
				if (i%2 == 1 || j%2 == 1) {
					graphics.setColor(mySkin.getViscolorColor(0).getColor());
				}
				else graphics.setColor(mySkin.getViscolorColor(1).getColor());
				graphics.drawRect(24 + i + Options.PREVIEW_BAR_X, 44 +j + Options.PREVIEW_BAR_Y, 1, 1);
			}
		}
	}

	/**
	 * Method which is used to open an edit window for a widget
	 * @param widgetName name of the widget to edit
	 */
	private void setWidgetToEdit (WidgetName widgetName) {
		// A null name does nothing. Otherwise the window is sized to the widget scaled by
		// WIDGET_PREVIEW_SCALE plus the frame margins.
		if (widgetName != null) {
			myWidgetsToEdit.put(myLastEditBar, widgetName);
			JFrame frame = new JFrame("EDIT - " + widgetName);
			frame.setBackground(Options.BGCOLOR);	
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.getContentPane().add(new WidgetViewer(mySkin.getWidget(widgetName)));
			frame.setSize(mySkin.getWidget(widgetName).getWidth()* Options.WIDGET_PREVIEW_SCALE + Options.WINDOW_FRAME_X, 
					mySkin.getWidget(widgetName).getHeight()* Options.WIDGET_PREVIEW_SCALE + Options.WINDOW_FRAME_Y);
			frame.setVisible(true);
		}
	}

	/**
	 * Returns the smallest rectangle that contains the point, so a click on PLAY picks PLAY rather
	 * than MAIN_BG beneath it. On equal areas the strict < keeps the first match in insertion
	 * order. The starting full-frame rectangle is not a map key, so a miss looks up to null.
	 */
	private Rectangle getRectByClick(int x, int y)
	{
		Rectangle tmp = new Rectangle(0, 0, Options.FRAME_WIDTH, Options.FRAME_HEIGHT);
		for (Rectangle r : mySkinMap.keySet()) {
			if (r.contains(x, y) && r.area() < tmp.area()) {
				tmp = r;
			}
		}
		return tmp;
	}

	private void drawSkin(Graphics g) {
		for (Rectangle r : mySkinMap.keySet()) {

			// A widget is skipped when any of these hold: the main title bar at (10,1) is the
			// inactive MAINTITLEBAR (menu and main window buttons hidden); the playlist, equalizer
			// or equalizer shade is inactive (its close/shade buttons hidden); the widget at
			// (32,32) is not PLAYPAUS_PLAY (play points hidden); or the shade bar at (250,500) is
			// inactive (main window buttons below y 490 hidden). Each getRectByClick call rescans
			// the whole map.
			if ((mySkinMap.get(getRectByClick(10, 1)) == WidgetName.MAINTITLEBAR && (mySkinMap.get(r) == WidgetName.TITLEBARMENUBUTTON	|| mySkinMap.get(r) == WidgetName.TITLEBARMENUBUTTON_PRESSED)) ||
					(myPlaylistIsActive == false && (mySkinMap.get(r) == WidgetName.PL_CLOSEBUTTON	|| mySkinMap.get(r) == WidgetName.PL_CLOSEBUTTON_PRESSED ||mySkinMap.get(r) == WidgetName.PL_SHADEBUTTON	|| mySkinMap.get(r) == WidgetName.PL_SHADEBUTTON_PRESSED)) || 
					(myEqualizerIsActive == false && (mySkinMap.get(r) == WidgetName.EQ_CLOSEBUTTON | mySkinMap.get(r) == WidgetName.EQ_CLOSEBUTTON_PRESSED  || mySkinMap.get(r) == WidgetName.EQ_SHADEBUTTON	|| mySkinMap.get(r) == WidgetName.EQ_SHADEBUTTON_PRESSED)) || 
					(myEqualizerShadeIsActive == false && (mySkinMap.get(r) == WidgetName.EQ_CLOSEBUTTON_INSHADE || mySkinMap.get(r)==WidgetName.EQ_CLOSEBUTTON_INSHADE_PRESSED || PreviewManager.rectIsEQShadeButtonInshade(r))) || 
					(mySkinMap.get(getRectByClick(32, 32)) != WidgetName.PLAYPAUS_PLAY && mySkinMap.get(r) == WidgetName.PLAYPAUS_PLAY_POINTS)

					|| 	(mySkinMap.get(getRectByClick(250, 500)) == WidgetName.MAINTITLEBAR_SHADE_INACTIVE && (mySkinMap.get(r) == WidgetName.MAIN_CLOSE	|| mySkinMap.get(r) == WidgetName.MAIN_CLOSE_PRESSED 
					|| mySkinMap.get(r) == WidgetName.MAIN_HIDE	|| mySkinMap.get(r) == WidgetName.MAIN_HIDE_PRESSED || mySkinMap.get(r) == WidgetName.MAIN_SHADE || mySkinMap.get(r)== WidgetName.MAIN_SHADE_PRESSED || mySkinMap.get(r) == WidgetName.TITLEBARMENUBUTTON_PRESSED || mySkinMap.get(r) == WidgetName.TITLEBARMENUBUTTON) && r.getCenterY() > 490)

					|| 	(mySkinMap.get(getRectByClick(10, 1)) == WidgetName.MAINTITLEBAR 
					&& (mySkinMap.get(r) == WidgetName.MAIN_CLOSE 
							|| mySkinMap.get(r) == WidgetName.MAIN_CLOSE_PRESSED 
							|| mySkinMap.get(r) == WidgetName.MAIN_HIDE|| mySkinMap.get(r) == WidgetName.MAIN_HIDE_PRESSED 
							|| mySkinMap.get(r) == WidgetName.MAIN_SHADE|| mySkinMap.get(r)== WidgetName.MAIN_SHADE_PRESSED))){

				continue;
			}



			// A NullPointerException while drawing one widget prints its rectangle, and the loop
			// goes on with the next widget.
			try {
				g.drawImage(mySkin.getWidget(mySkinMap.get(r)).getPicture(), r.AX() + Options.PREVIEW_BAR_X, r.AY() + Options.PREVIEW_BAR_Y, this);
			}
			catch (NullPointerException e) {
				System.out.println(r);
			}

		}

		for (int i = 0; i < 19; i++) {	
			// The height is (counter * i^3) mod 19, which stays in 0..18. With a counter of 2 and
			// i = 3, this gives 54 mod 19 = 16. Bar 0 and a counter of 0 always give height 0. The
			// largest product, 16*18^3 = 93312, fits easily in an int.
			myAnalyzerState[i] = (myClickCounter * i * i * i) % 19;
		}
		drawAnalyzerBackGround(g);
		for (int i = 0; i < 19; i++) {
			// The bars start at x 24, 4 px apart, on a base line at y 59.
			drawAnalyzerBar(g, 24 + 4 * i, 59, myAnalyzerState[i]);
		}
		drawSongTitleBar(g);
		drawSongTitle(g);

		// The playlist background is a 520x173 area at skin point (11,252), and the song rows are
		// drawn over it.
		g.setColor(mySkin.getPleditColor(PleditParameterName.NormalBG).getColor());
		g.fillRect(11 + Options.PREVIEW_BAR_X, 252 + Options.PREVIEW_BAR_Y, 520, 173);

		g.setColor(mySkin.getPleditColor(PleditParameterName.Normal).getColor());
		g.setFont(new Font (mySkin.getFont(), 4 , 10));

		// Rows 1..14 are 12 px apart, so row 3 has its baseline at 264+24 = 288. The selected
		// row's background is filled before its text. The current row is drawn in the Current
		// color, and Normal is restored afterwards so later rows are unaffected.
		for (int i = 1; i < 15; i++) {


			if (i == mySelectedSong) {
				g.setColor(mySkin.getPleditColor(PleditParameterName.SelectedBG).getColor());
				g.fillRect(12 + Options.PREVIEW_BAR_X, 254 + (i - 1) * 12 + Options.PREVIEW_BAR_Y, 518, 12);
				g.setColor(mySkin.getPleditColor(PleditParameterName.Normal).getColor());
			}


			if (i != myCurrentSong) {		
				g.drawString(i + ". Artist - Track Title", 12 + Options.PREVIEW_BAR_X, 264 + (i - 1) * 12 + Options.PREVIEW_BAR_Y);			
				g.drawString("0:20", 503 + Options.PREVIEW_BAR_X, 264 + (i - 1) * 12 + Options.PREVIEW_BAR_Y);
			}
			else {
				g.setColor(mySkin.getPleditColor(PleditParameterName.Current).getColor());
				g.drawString(i + ". Artist - Track Title", 12 + Options.PREVIEW_BAR_X, 264 + (i - 1) * 12 + Options.PREVIEW_BAR_Y);			
				g.drawString("0:20", 503 + Options.PREVIEW_BAR_X, 264 + (i - 1) * 12 + Options.PREVIEW_BAR_Y);	
				g.setColor(mySkin.getPleditColor(PleditParameterName.Normal).getColor());
			}
		}
	}

	/**
	 * Row n has its baseline (n+1)*(font size + 3) below the frame's inner top. With a font size
	 * of 12, row 0 sits 15 px down and row 1 sits 30 px down.
	 */
	private void writeSetting(Graphics graphics, String s, int number) {		
		graphics.setColor(Options.SETTINGS_TEXT_COLOR);
		graphics.setFont(new Font("Verdana", 4, Options.SETTINGS_FONT_SIZE));
		graphics.drawString(s, Options.SETTINGS_FRAME_X + 2*Options.SETTINGS_FRAME_THICKNESS, 
				(number + 1)*(Options.SETTINGS_FONT_SIZE + 3) + Options.SETTINGS_FRAME_Y + 2*Options.SETTINGS_FRAME_THICKNESS);
	}

	/**
	 * The viscolor index is used as the row number, matching the swatch rows registered in load.
	 */
	private void writeViscolorSetting(Graphics graphics, String s, int index) {
		writeSetting(graphics, s, index);	
		drawColorBar(graphics, mySkin.getViscolorColor(index), index);
	}

	private void writePleditSetting(Graphics graphics, PleditParameterName pn, int counter) {
		RGBColor c = mySkin.getPleditColor(pn);
		// Color entries draw their text and a swatch in the row given by counter. Font shows only
		// the font name with no swatch, and names without a case draw nothing.
		switch (pn) {
		case Normal: 
			writeSetting(graphics, "Playlist Regular Text = "+ c, counter);
			drawColorBar(graphics, c, counter);
			break;
		case Current:
			writeSetting(graphics, "Playlist Current Track Text = " + c, counter);
			drawColorBar(graphics, c, counter);
			break;
		case NormalBG:
			writeSetting(graphics, "Playlist Regular Text Background = "  + c , counter);
			drawColorBar(graphics, c, counter);
			break;
		case SelectedBG:
			writeSetting(graphics, "Playlist Current Track Background = " + c, counter);
			drawColorBar(graphics, c, counter);
			break;
		case MbFG:
			writeSetting(graphics, "Mini Browser Status Bar Text = " + c, counter);
			drawColorBar(graphics, c, counter);
			break;
		case MbBG:
			writeSetting(graphics, "Mini Browser Status Bar Background = " + c, counter);
			drawColorBar(graphics, c, counter);
			break;
		case Font:
			writeSetting(graphics, "Font Face in Playlist and Mini Browser = " + mySkin.getFont(), counter);	
		}
	}

	/**
	 * The counter is a row number, and drawColorBar asks PreviewManager for the same rectangle
	 * from it, so the clickable area matches the drawn swatch.
	 */
	private void addColor(RGBColor rgb, int counter) {
		myColorPickers.put(rgb, PreviewManager.getColorRect(counter));
	}

	private void drawColorBar(Graphics graphics, RGBColor color, int counter) {
		Rectangle tmp = PreviewManager.getColorRect(counter);

		// A missing or uninitialized color is painted as a fresh default RGBColor, so every row
		// still gets a swatch.
		if (color == null) {
			color = new RGBColor();
		}
		if (color.isInitialized() == false) {
			color = new RGBColor();
		}

		graphics.setColor(color.getColor());
		graphics.fillRect(tmp.AX(), tmp.AY(), Options.COLOR_BAR_WIDTH, Options.COLOR_BAR_HEIGHT);
		graphics.setColor(Options.SETTINGS_TEXT_COLOR);
		graphics.drawRect(tmp.AX(), tmp.AY(), Options.COLOR_BAR_WIDTH, Options.COLOR_BAR_HEIGHT);
	}

	private void drawSettingsFrame(Graphics graphics) {
		// The frame is drawn as a filled outer rectangle, then an inner background rectangle inset
		// by the thickness on every side.
		graphics.setColor(Options.SETTINGS_FRAME_COLOR);
		graphics.fillRect(Options.SETTINGS_FRAME_X, Options.SETTINGS_FRAME_Y, 
				Options.SETTINGS_FRAME_WIDTH,  Options.SETTINGS_FRAME_HEIGHT);
		graphics.setColor(Options.BGCOLOR);
		graphics.fillRect(Options.SETTINGS_FRAME_X + Options.SETTINGS_FRAME_THICKNESS, 
				Options.SETTINGS_FRAME_Y + Options.SETTINGS_FRAME_THICKNESS, 
				Options.SETTINGS_FRAME_WIDTH - 2 * Options.SETTINGS_FRAME_THICKNESS, 
				Options.SETTINGS_FRAME_HEIGHT - 2 * Options.SETTINGS_FRAME_THICKNESS);
	}

	private void drawSettings(Graphics graphics) {
		drawSettingsFrame(graphics);

		writeViscolorSetting(graphics, "Visual Analyzer Background Net = "+mySkin.getViscolorColor(0), 0);
		writeViscolorSetting(graphics, "Visual Analyzer Background Dots = "+mySkin.getViscolorColor(1), 1);
		writeViscolorSetting(graphics, "Visual Analyzer Bar Color #1 (Top)  = "+mySkin.getViscolorColor(2), 2);

		// Indices 3..16 are labelled #2..#15 so the numbering follows on from #1 at index 2.
		for (int i = 3; i<=16; i++) {
			writeViscolorSetting(graphics, "Visual Analyzer Bar Color #" + (i-1) +" = " + mySkin.getViscolorColor(i), i);
		}
		writeViscolorSetting(graphics, "Visual Analyzer Bar Color #16 (Bottom)  = "+mySkin.getViscolorColor(17), 17);
		// Indices 18..22 are labelled oscillator colors #1..#5.
		for (int i = 18; i<=22; i++) {
			writeViscolorSetting(graphics, "Oscilator Bar Color #" + (i-17) +" = " + mySkin.getViscolorColor(i), i);
		}

		int counter = 26;

		SortedSet<PleditParameterName> names = PleditParameterName.getAllParameterNames();
		for (PleditParameterName name : names) {
			writePleditSetting(graphics, name, counter);
			counter++;
		}	
		// Index 23 comes last on row 23, which leaves rows 24 and 25 empty before the playlist
		// rows start at 26.
		writeViscolorSetting(graphics, "Last Peak Of Analyzer Bar  = "+mySkin.getViscolorColor(23), 23);


		graphics.setColor(mySkin.getViscolorColor(0).getColor());
	}
	@Override
	public void paint(Graphics g) {
		// The whole panel is repainted in layers: the border color, a background inset by 5 px,
		// then the skin, the shade titles and the settings panel. Each later layer paints over the
		// earlier ones.
		g.setColor(Options.SETTINGS_FRAME_COLOR); 
		g.fillRect(0, 0, Options.FRAME_WIDTH - 10, Options.FRAME_HEIGHT - 10);
		g.setColor(Options.BGCOLOR); 
		g.fillRect(5, 5, Options.FRAME_WIDTH - 20, Options.FRAME_HEIGHT - 20);

		drawSkin(g);
		drawShadeTitles(g);
		drawSettings(g);
	}
}
