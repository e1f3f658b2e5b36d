package org.pritazo.asves.skinCreator;

/**
 * Class provides access to some constants mostly for search in code.
 *
 */
public final class Constants {
    
    /**
     * Keylink to default skin, which is opened on program start.
     */
    public static final String DEFAULT_SKIN_PATH = "org/pritazo/asves/skinCreator/defaultSkin.wsz";

    /**
     * Program version.
     */
    public static final String VERSION = "0.9";

    /**
     * Path to program temp-directory.
     */
    public static final String TEMP_DIR_PATH = "org/pritazo/asves/skinCreator/temp/";

    /**
     * Text of the About dialog; showAbout puts it under a title built from VERSION. Each \n starts
     * a new line in the dialog, and the bare "\n" entries leave blank lines between blocks.
     */
    public static final String ABOUT_MESSAGE = 
        "Позволяет редактировать цветовые настройки скинов для Winamp \n" 
          + "версии не ниже 2.9\n"
          + "\n"
          + "Официальный сайт проигрывателя Winamp (компания Nullsoft):\n"
          + "   www.winamp.com\n"
          + "Сайты Академии Современного Программирования :\n"
          + "   www.modern-programming.ru\n"
          + "   www.amse.ru\n"
          + "Автор : Иван Петров\n"
          + "   Сайты : \n"
          + "      www.author-home.example\n"
          + "      www.social-profile.example/id0000\n"
          + "   mailto : author@mail.example\n"
          + "\n"
          + "весна 2007. не для коммерческого использования =)))";
    
    
    
}
