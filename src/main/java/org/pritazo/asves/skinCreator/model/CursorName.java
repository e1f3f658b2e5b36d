package org.pritazo.asves.skinCreator.model;

/**
 * Все имена курсоров
 */
public enum CursorName
{
	//курсор кнопки "закрыть" во всех окнах
	CLOSE,					//CLOSE.CUR
	//кнопка "закрыть" окна эквалайзера
	EQCLOSE,				//EQCLOSE.CUR
	//все прямоугольные кнопки окна эквалайзера
	EQNORMAL,				//EQNORMAL.CUR
	//курсор рычажков эквалайзера окна эквалайзера
	EQSLID,					//EQSLID.CUR
	//перетаскивание окна эквалайзера
	EQTITLE,				//EQTITLE.CUR
	//главное меню (по клику на логотип)
	MAINMENU,				//MAINMENU.CUR
	//кнопка "свернуть" во всех окнах
	MIN,					//MIN.CUR
	/**
	 * Each constant's name is its .CUR file name without the extension, so renaming a constant
	 * loses that match.
	 */
	NORMAL,					//NORMAL.CUR
	//Кнопка "закрыть" окна плейлиста
	PCLOSE,					//PCLOSE.CUR
	PNORMAL,				//PNORMAL.CUR
	POSBAR,					//POSBAR.CUR
	PSIZE,					//PSIZE.CUR
	PTBAR,					//PTBAR.CUR
	PVSCROLL,				//PVSCROLL.CUR
	PWINBUT,				//PWINBUT.CUR
	PWSNORM,				//PWSNORM.CUR
	PWSSIZE,				//PWSSIZE.CUR
	SONGNAME,				//SONGNAME.CUR
	TITLEBAR,				//TITLEBAR.CUR
	VOLBAL,					//VOLBAL.CUR
	//рычажки ползунков баланса/громкости
	VOLBAR,					//VOLBAR.CUR
	WINBUT,					//WINBUT.CUR
	//кнопка "закрыть" - в shade-виде во всех окнах
	WSCLOSE,				//WSCLOSE.CUR
	WSMIN,					//WSMIN.CUR
	WSNORMAL,				//WSNORMAL.CUR
	//ползунок продолжительности трека - в shade-виде во всех окнах
	WSPOSBAR,				//WSPOSBAR.CUR
	WSWINBUT				//WSWINBUT.CUR
}
