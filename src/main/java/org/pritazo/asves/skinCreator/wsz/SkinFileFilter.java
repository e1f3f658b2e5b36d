/*
 * Swing file-chooser filter that shows all directories, so the user can browse, and only files
 * ending in .wsz or .zip in any letter case.
 */
package org.pritazo.asves.skinCreator.wsz;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SkinFileFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String name = file.getName();
        int length = name.length();
        // The name must be longer than its four-character extension: "a.WSZ" passes, but a file
        // named just ".zip" is rejected.
        if (length > 4) {
            String shortName = name.substring(length - 4, length);
            if (shortName.toUpperCase().equals(".WSZ") || shortName.toUpperCase().equals(".ZIP")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return "Skin File (*.wsz, *.zip)";
    }
}
