/*
 * Keeps two skin archives open, a fixed default skin and the skin being edited, and finds files in
 * them by short name. The edited skin starts as the default, is replaced by setCurrentSkin,
 * reopened from disk by refreshCurrentSkin and reset to the default by renew. Each archive's entry
 * list is read once into an unmodifiable list and served by getEntries, so lookups never
 * re-enumerate the zip. The getValidSkin methods search the edited skin first and fall back to the
 * default one. extractEntry copies a found entry into a temporary file for other code to read.
 */
package org.pritazo.asves.skinCreator.wsz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.pritazo.asves.skinCreator.exceptions.CannotCopyStreamException;
import org.pritazo.asves.skinCreator.exceptions.CodeError;
import org.pritazo.asves.skinCreator.exceptions.CriticalError;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.ExtractError;
import org.pritazo.asves.skinCreator.model.ContainerName;

/**
 *	manages all files in default and current editing skin;
 *	handles which skin- default or current editing- to use while search for file
 */
public class SkinFilesManager {

    /**
     * The skin being edited; it is the same object as myDefaultSkin until a user skin is set.
     */
    private ZipFile mySkin;
    private ZipFile myDefaultSkin;
    private String myCurrentSkinPath;
    /**
     * Cached entry lists that must be refreshed whenever the matching ZipFile field is reassigned,
     * or lookups will see stale entries.
     */
    private List<ZipEntry> mySkinEntries = new ArrayList<ZipEntry>();
    private List<ZipEntry> myDefaultSkinEntries = new ArrayList<ZipEntry>();
    // whether the current skin is the default one
    private boolean myIsDefault = true;

    public boolean currentIsDefault() {
        return myIsDefault;
    }

    /**
     * Snapshots the zip's entries in enumeration order, so later lookups return the first matching
     * entry in that order.
     */
    private List<ZipEntry> copyEntries(ZipFile zip) {
        Enumeration<? extends ZipEntry> enumeration = zip.entries();

        List<ZipEntry> entries = new ArrayList<ZipEntry>();

        for (; enumeration.hasMoreElements();) {
            ZipEntry entry = enumeration.nextElement();
            entries.add(entry);
        }
        return Collections.unmodifiableList(entries);
    }

    /**
     * Makes the default skin current again; the entry list is shared with the default rather than
     * copied, and the stored path becomes empty.
     */
    public void renew() {
        myCurrentSkinPath = "";
        mySkinEntries = myDefaultSkinEntries;
        mySkin = myDefaultSkin;
        myIsDefault = true;
    }

    /**
     * Closes and reopens the edited skin from its stored path, then rereads its entries, so
     * content written to that file since it was opened becomes visible. It does nothing while the
     * default skin is current.
     */
    public void refreshCurrentSkin() throws ErrorReadingProject {
        if (!currentIsDefault()) {
            try {
                mySkin.close();
                mySkin = new ZipFile(myCurrentSkinPath);
            } catch (IOException e) {
                throw new ErrorReadingProject("ошибка чтения записанного скина");
            }

            mySkinEntries = copyEntries(mySkin);
        }
    }

    /**
     * Failing to open the default skin is raised as CriticalError, because every lookup falls back
     * to this archive.
     */
    public SkinFilesManager(File defaultSkin) throws ErrorReadingProject {

        try {
            myDefaultSkin = new ZipFile(defaultSkin);
        } catch (IOException e) {
            e.printStackTrace();
            throw new CriticalError(e.getMessage());
        }
        mySkin = myDefaultSkin;
        // Both lists are read separately from the same archive, so they start out equal.
        mySkinEntries = copyEntries(mySkin);
        myDefaultSkinEntries = copyEntries(myDefaultSkin);
    }

    /**
     * The path is stored only after the archive opens and its entries are read, and
     * refreshCurrentSkin later reopens that path.
     */
    public void setCurrentSkin(File currentSkinFile) throws ErrorReadingProject {
        myIsDefault = false;
        try {
            mySkin = new ZipFile(currentSkinFile);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ErrorReadingProject("ошибка чтения выбранного скина");
        }
        mySkinEntries = copyEntries(mySkin);
        myCurrentSkinPath = currentSkinFile.getPath();
    }

    /**
     * Picks the cached list by comparing the given archive with the two held ones, checking the
     * default first. Any other ZipFile is treated as a programming error (CodeError).
     */
    public List<ZipEntry> getEntries(ZipFile zip) throws CodeError {
        if (zip.equals(myDefaultSkin)) {
            return myDefaultSkinEntries;
        } else if (zip.equals(mySkin)) {
            return mySkinEntries;
        } else {
            throw new CodeError("");
        }
    }

    /**
     * Turns both '/' and '\' into the platform separator, so entry names using either style split
     * the same way.
     */
    private String changeSlashesToSeparators(String path) {
        char[] chDst = new char[path.length()];
        for (int i = 0; i < path.length(); i++) {
            if ((path.charAt(i)) == '/' || (path.charAt(i)) == '\\') {
                chDst[i] = File.separatorChar;
            } else {
                chDst[i] = path.charAt(i);
            }
        }
        return new String(chDst);
    }

    /**
     * Keeps only the text after the last separator: "skins/base/main.bmp" gives "main.bmp", a name
     * without separators is returned whole, and a trailing separator gives "".
     */
    private String cutFolders(String path) {
        int index = path.lastIndexOf(File.separatorChar);
        int length = path.length();
        if (length > 0) {
            if (index != -1) {
                return path.substring(index + 1, length);
            } else {
                return path;
            }
        } else {
            return "";
        }
    }

    private String getFileShortName(String filePath) {
        return cutFolders(changeSlashesToSeparators(filePath));
    }

    private String getEntryShortName(ZipEntry entry) {
        return getFileShortName(entry.getName());
    }

    /**
     * @param zip
     * @param name short file name, compared ignoring case
     * @return found entry in the given skin, or null
     * @throws CodeError
     */
    public ZipEntry findValidEntry(ZipFile zip, String name) throws CodeError {
        List<ZipEntry> entries = getEntries(zip);
        for (ZipEntry entry : entries) {
            // Matches on the short name, ignoring folders inside the archive, so "img/MAIN.BMP"
            // matches "main.bmp"; if several folders hold the same name, the first one listed
            // wins.
            if (getEntryShortName(entry).toUpperCase().equals(name.toUpperCase())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Tries the container's own file name first, then its emergency container's name; null only if
     * neither is present in this archive.
     */
    public ZipEntry findValidEntry(ZipFile zip, ContainerName name) throws CodeError {
        List<ZipEntry> entries = getEntries(zip);

        ZipEntry realNameEntry = findValidEntry(zip, name.getFileNameU());
        if (realNameEntry != null) {
            return realNameEntry;
        }

        for (ZipEntry entry : entries) {
            // Here only the entry name is uppercased; the emergency name from getFileNameU is
            // compared as returned.
            if (getEntryShortName(entry).toUpperCase().equals(name.getEmergencyContainer().getFileNameU())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The edited skin has priority, so a file it supplies overrides the default one; if neither
     * archive has the file, ErrorReadingProject is thrown.
     */
    public ZipFile getValidSkinForFileName(String name) throws CodeError, ErrorReadingProject {
        if (findValidEntry(mySkin, name) != null) {
            return mySkin;
        } else if (findValidEntry(myDefaultSkin, name) != null) {
            return myDefaultSkin;
        }
        throw new ErrorReadingProject("не могу найти файл "
                + name + " ни в вашем скине ни в своем!");
    }

    /**
     * Same priority as the file-name version, but each archive is checked with the container name
     * and then its emergency name.
     */
    public ZipFile getValidSkinForContainerName(ContainerName name) throws CodeError, ErrorReadingProject {
        if (findValidEntry(mySkin, name) != null) {
            return mySkin;
        } else if (findValidEntry(myDefaultSkin, name) != null) {
            return myDefaultSkin;
        }
        throw new ErrorReadingProject("не могу найти файл "
                + name + " ни в вашем скине ни в своем!");
    }

    public ZipFile getDefaultSkin() {
        return myDefaultSkin;
    }

    public String getCurrentSkinFileName() {
        return myCurrentSkinPath;
    }

    public ZipFile getCurrentSkin() {
        return mySkin;
    }

    public File extractEntry(ZipFile zip, ZipEntry entry) throws ErrorReadingProject {
        if (!entry.isDirectory()) {
            // создаем выходящий файл
            File file;
            try {
                // The temporary file gets the entry's short name as prefix, then the random number
                // that createTempFile inserts and the ".skc" suffix, e.g. "main.bmp4821.skc";
                // getTempSourceFileName recovers "main.bmp" from such a name.
                file = File.createTempFile(getEntryShortName(entry), ".skc");
                file.deleteOnExit();
            } catch (IOException e) {
                throw new ExtractError("ошибка создания временных файлов");
            }
            OutputStream os;
            try {
                os = new FileOutputStream(file);
            } catch (IOException e) {
                throw new ExtractError("не могу создать выходящий поток для файла " + file.getName());
            }
            // читаем входящий поток для файла
            InputStream is = null;
            try {
                is = zip.getInputStream(entry);
            } catch (IOException e) {
                throw new ExtractError("не могу создать входящий поток для записи zip " + entry.getName());
            }
            // заносим данные из входящего в выходящий (в файл)
            if (is != null) {
                try {
                    copyStream(is, os);
                } catch (CannotCopyStreamException e) {
                    throw new ExtractError(e.getMessage());
                }
                try {
                    is.close();
                } catch (IOException e) {
                    throw new ExtractError("не могу закрыть входящий поток для записи zip " + entry.getName());
                }
            }
            try {
                os.close();
            } catch (IOException e) {
                throw new ExtractError("не могу закрыть выходящий поток для файла " + file.getName());
            }
            return file;
        }
        // Directory entries have no content to copy, so callers get null for them.
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns a negative count; neither stream is closed
     * here, so the caller owns both.
     */
    public static void copyStream(InputStream in, OutputStream out)
            throws CannotCopyStreamException {
        byte[] buf = new byte[1024];
        for (;;) {
            int nLength;
            try {
                nLength = in.read(buf);
                if (nLength < 0) {
                    break;
                }
                out.write(buf, 0, nLength);
            } catch (IOException e) {
                throw new CannotCopyStreamException("ошибка в процессе копирования потока");
            }
        }

    }

    /**
     * Keeps the text up to the first dot plus three more characters, expecting a three-letter
     * extension: "main.bmp4821.skc" has its dot at 4, so the result is "main.bmp".
     */
    public static String getTempSourceFileName(String name) {
        int dotIndex = name.indexOf(".");
        return name.substring(0, dotIndex + 4);
    }
}
