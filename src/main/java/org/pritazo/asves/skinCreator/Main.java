/*
 * Runs a Swing editor for skin files: main copies the bundled default skin to a temp file, wraps
 * it in a SkinFilesManager, reads it into an IProject and shows that project in a Viewer under a
 * File/About menu. The static Viewer change flag decides whether New, Open and Exit go straight to
 * setNew, open or System.exit, or first through manageSave, which asks to save and then resumes
 * the same action. The one SkinFilesManager and SkinWriter built in main are shared by every
 * handler: Open, New and Save As repoint the manager, and refresh re-aims the writer at the newly
 * read skin. Errors end in showErrorDialog, which exits the program for critical cases.
 */
package org.pritazo.asves.skinCreator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.pritazo.asves.skinCreator.exceptions.CannotCopyStreamException;
import org.pritazo.asves.skinCreator.exceptions.CriticalError;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.WSZWriteException;
import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.Options;
import org.pritazo.asves.skinCreator.model.impl.Project;
import org.pritazo.asves.skinCreator.reader.ProjectReader;
import org.pritazo.asves.skinCreator.view.Viewer;
import org.pritazo.asves.skinCreator.writer.SkinWriter;
import org.pritazo.asves.skinCreator.wsz.SkinFileFilter;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Main class. The whole program runs in its static methods 
 * and in the anonymous menu listeners.
 */
public final  class  Main {

    /**
     * A null message stands for an unknown initialization failure, so it is replaced by a generic
     * text and always ends the program, whatever exit was passed; an exception whose getMessage
     * returns null therefore closes the application.
     */
    private static void showErrorDialog(JFrame frame, String message, boolean exit) {
        if (message == null) {
            message = " Ошибка инициализации программы";
            exit = true;
        }
        JOptionPane.showMessageDialog(frame, message, "Error", JOptionPane.ERROR_MESSAGE);
        if (exit) {
            System.exit(0);
        }
    }
    
    /**
     * Shows constants.ABOUT_MESSAGE.
     * @param frame
     * <code>JFrame</code> instance, which will be parent of message.
     */
    private static void showAbout(JFrame frame) {
        JOptionPane.showMessageDialog(
                frame,
                Constants.ABOUT_MESSAGE,
                "Программа Skin Creator v." + Constants.VERSION,
                JOptionPane.INFORMATION_MESSAGE);
    }

    public static IProject initializeProject(SkinFilesManager extracter)
            throws CriticalError, ErrorReadingProject, NullPointerException {
        IProject project = new Project();
        ProjectReader reader = new ProjectReader();
        // Both images are looked up relative to Main's own package, and getResourceAsStream gives
        // null rather than throwing when a resource is absent; the pictures must reach the reader
        // before read is called.
        InputStream arrow = Main.class.getResourceAsStream("view/arrow.gif");
        InputStream vis = Main.class.getResourceAsStream("view/milkdrop.gif");
        reader.initializePictures(vis, arrow);
        reader.read(project, extracter);
        return project;
    }
    /**
     * Each exception type gets its own catch so that only CriticalError exits the program; all
     * other failures show a dialog and return null, which callers receive in place of a project.
     */
    private static IProject initializeAndShowErrors(JFrame frame, SkinFilesManager extracter) {     
        try {
            try {
                try {
                    try {
                        extracter.renew();
                        return initializeProject(extracter);
                    } catch (NullPointerException e) {
                        showErrorDialog(frame, e.getMessage(), false);
                        return null;
                    }
                } catch (CriticalError e) {
                    showErrorDialog(frame, e.getMessage(), true);
                    return null;
                }
            } catch (ErrorReadingProject e) {
                showErrorDialog(frame, e.getMessage(), false);
                return null;
            }
        } catch (Exception e) {
            showErrorDialog(frame, e.getMessage(), false);
            return null;
        }
    }

     /**
      * The mode selects what follows a completed save decision: 1 resumes Open, 2 resumes New, 3
      * exits. Cancel or closing the dialog matches neither branch, so the current skin is kept and
      * nothing else happens.
      */
     private static void manageSave(final JFrame frame, final SkinFilesManager extractor,
            final SkinWriter projectWriter, final Viewer viewer, final int mode) {
        try {
            //mode==1 --- opening new skin, mode==2 --- setting new skin mode==3 -- exit
            int answer;
            if (mode != 3) {
                answer = JOptionPane.showConfirmDialog(frame, "Вы изменили текущий скин \n"
                        + " Хотите ли вы сохранить изменения?");
            } else {
                answer = JOptionPane.showConfirmDialog(frame, "Вы изменили текущий скин \n"
                        + " Хотите ли вы сохранить изменения перед выходом?");
            }
            if (answer == JOptionPane.NO_OPTION) {
                Viewer.save();
                if (mode == 1) {
                    open(frame, extractor, projectWriter, viewer);
                }
                if (mode == 2) {
                    setNew(frame, extractor, projectWriter, viewer);
                }
                if (mode == 3) {
                    System.exit(0);
                }
            } else if (answer == JOptionPane.YES_OPTION) {
                // A failed write, or a Save As dialog that the user cancels, returns false here,
                // which aborts the whole action so unsaved edits are not discarded.
                if (!save(extractor, projectWriter, frame)) {
                    return;
                }
                Viewer.save();
                if (mode == 1) {
                    open(frame, extractor, projectWriter, viewer);
                }
                if (mode == 2) {
                    setNew(frame, extractor, projectWriter, viewer);
                }
                if (mode == 3) {
                    System.exit(0);
                }
            }
        } catch (Exception e) {
            showErrorDialog(frame, e.getMessage(), false);
        }
    }


    /**
     * When the open skin is the bundled default its temp path is not offered; an empty path is
     * passed to the chooser instead of the current skin's file name.
     */
    private static void open(JFrame frame, SkinFilesManager extractor, SkinWriter projectWriter, Viewer viewer) {
        try {
            String path;
            if (!extractor.currentIsDefault()) {
                path = extractor.getCurrentSkinFileName();
            } else {
                path = "";
            }
            final JFileChooser chooser = new JFileChooser(path);
            chooser.setFileFilter(new SkinFileFilter());
            int answer = chooser.showOpenDialog(frame);
            File selectedFile = chooser.getSelectedFile();
            if (answer == JFileChooser.APPROVE_OPTION && selectedFile != null) {
                try {
                    // The manager is pointed at the chosen file before the project is read,
                    // because initializeProject reads through the manager's current skin.
                    extractor.setCurrentSkin(selectedFile);
                    IProject project = initializeProject(extractor);
                    // The writer is re-aimed at the new skin so that later saves write the opened
                    // project rather than the old one.
                    projectWriter.refresh(project.getSkin(), extractor);
                    Viewer newViewer = new Viewer(project);
                    // The whole content pane is replaced by a fresh Viewer for the new project,
                    // then repainted so the change shows at once.
                    frame.getContentPane().removeAll();
                    frame.getContentPane().add(newViewer);
                    frame.paintComponents(frame.getGraphics());
                } catch (ErrorReadingProject e) {
                    showErrorDialog(frame, e.getMessage(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialog(frame, e.getMessage(), false);
        }
    }

    private static void setNew(JFrame frame, SkinFilesManager extractor, SkinWriter projectWriter, Viewer viewer) {
        try {
            // renew resets the manager, after which initializeAndShowErrors reads a fresh project
            // through it; errors there surface as a dialog and a null project.
            extractor.renew();
            IProject project = initializeAndShowErrors(frame, extractor);
            frame.getContentPane().removeAll();
            final Viewer newViewer = new Viewer(project);
            frame.getContentPane().add(newViewer);
            projectWriter.refresh(project.getSkin(), extractor);
            frame.paintComponents(frame.getGraphics());
        } catch (Exception e) {
            showErrorDialog(frame, e.getMessage(), false);
        }
    }

    /**
     * Example: choosing "mySkin" in the dialog fails the filter, so the file is written as
     * "mySkin.wsz".
     */
    private static boolean saveAs(SkinFilesManager extractor, SkinWriter projectWriter, JFrame frame) {
        final JFileChooser chooser = new JFileChooser("org/pritazo/asves/skinCreator");
        final SkinFileFilter filter = new SkinFileFilter();
        chooser.setFileFilter(filter);
        int answer = chooser.showSaveDialog(frame);
        File selectedFile = chooser.getSelectedFile();
        if (answer == JFileChooser.APPROVE_OPTION && selectedFile != null) {
            String filePath = selectedFile.getPath();
            if (!filter.accept(selectedFile)) {
                filePath += ".wsz";
            }
            try {
                projectWriter.writeAll(filePath);
            } catch (WSZWriteException e) {
                showErrorDialog(frame, e.getMessage(), false);
                return false;
            }
            try {
                // After a successful write the manager is pointed at the new file so a later plain
                // Save overwrites it; if this repointing fails the skin is already written, so the
                // method still reports success.
                extractor.setCurrentSkin(new File(filePath));
            } catch (ErrorReadingProject e) {
                showErrorDialog(frame, e.getMessage(), false);
            }
            // Records the save in Viewer, whose isChanged flag the New, Open and Exit handlers
            // consult.
            Viewer.save();
            return true;
        }
        return false;
    }

    /**
     * The bundled default skin is never overwritten: while it is current, Save behaves as Save As.
     * The boolean result is what manageSave uses to decide whether to continue.
     */
    private static boolean save(SkinFilesManager extractor, SkinWriter projectWriter, JFrame frame) {
        if (!extractor.currentIsDefault()) {
            try {
                projectWriter.writeAll();
            } catch (WSZWriteException e) {
                showErrorDialog(frame, e.getMessage(), false);
                return false;
            }
            Viewer.save();
            return true;
        } else {
            return saveAs(extractor, projectWriter, frame);
        }
    }

    /**
     * The output file is created before the input is checked, so a null stream leaves an empty
     * file. A copy failure is raised as the unchecked CriticalError, which main turns into a
     * program exit, while open and close failures become ErrorReadingProject.
     */
    public static void createTempFileFromStream(
            InputStream is, File file) throws ErrorReadingProject {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw new ErrorReadingProject(e.getMessage());
        }
        if (is != null) {
            try {
                SkinFilesManager.copyStream(is, fos);
            } catch (CannotCopyStreamException e) {
                throw new CriticalError(
                        "не могу инициализировать программные картинки");
            }
            try {
                // The input is closed only after a full copy, and the output is closed last.
                is.close();
            } catch (IOException e) {
                throw new ErrorReadingProject(
                        "не могу закрыть входящий поток");
            }
        }
        try {
            fos.close();
        } catch (IOException e) {
            throw new ErrorReadingProject("не могу закрыть выходящий поток");
        }
    }

    /**
     * Runs program using static methods for initializing project, main frame,
     * error message dialogs.
     */
    public static void main(String[] args) {
        final JFrame frame = new JFrame("Skin Creator Version 0.9");
        Options.initializeOptions(Options.RIGHT_SIDED);
        frame.setSize(Options.FRAME_WIDTH, Options.FRAME_HEIGHT);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        SkinFilesManager extractor;

        try {
            try { //watching for exceptions
                // The bundled skin is read as a classpath resource and copied to a temporary file
                // because SkinFilesManager is built from a File; deleteOnExit removes that copy
                // when the JVM ends.
                InputStream input = Main.class.getResourceAsStream("defaultSkin.wsz");
                File tmpFile = File.createTempFile("defaultSkin", ".skc");
                tmpFile.deleteOnExit();
                createTempFileFromStream(input, tmpFile);
                extractor = new SkinFilesManager(tmpFile);
                // Project, writer and viewer all come from the same manager, and the handlers
                // below capture them as final locals, so every menu action works on these shared
                // objects.
                final IProject project = initializeProject(extractor);
                final SkinWriter projectWriter = new SkinWriter(project.getSkin(), extractor);
                final JMenuBar menubar = new JMenuBar();
                final JMenu file = new JMenu("File");
                final JMenu about = new JMenu("About");
                menubar.add(file);
                menubar.add(about);
                frame.setJMenuBar(menubar);
                final Viewer viewer = new Viewer(project);
                frame.getContentPane().add(viewer);
                frame.setJMenuBar(menubar);

                JMenuItem itemNew = new JMenuItem("New");
                itemNew.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        // Unsaved changes route through manageSave with mode 2, so New only
                        // proceeds after the user has saved or discarded the edits.
                        if (Viewer.isChanged()) {
                            manageSave(frame, extractor, projectWriter, viewer, 2);
                        } else {
                            setNew(frame, extractor, projectWriter, viewer);
                        }
                    }
                });

                JMenuItem itemOpen = new JMenuItem("Open...");

                itemOpen.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        if (Viewer.isChanged()) {
                            manageSave(frame, extractor, projectWriter, viewer, 1);
                        } else {
                            open(frame, extractor, projectWriter, viewer);
                        }
                    }
                });

                JMenuItem itemSave = new JMenuItem("Save");

                itemSave.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        // The boolean result is ignored here; save reports its own errors by
                        // dialog.
                        save(extractor, projectWriter, frame);
                    }
                });

                JMenuItem itemSaveAs = new JMenuItem("Save As...");

                itemSaveAs.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        saveAs(extractor, projectWriter, frame);
                    }
                });

                JMenuItem itemExit = new JMenuItem("Exit");

                itemExit.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        // Mode 3 makes manageSave exit only after the user has saved or declined
                        // to save; Cancel leaves the program running.
                        if (Viewer.isChanged()) {
                            manageSave(frame, extractor, projectWriter, viewer, 3);
                        } else {
                            System.exit(0);
                        }
                    }
                });

                JMenuItem itemAbout = new JMenuItem("About");

                itemAbout.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent event) {
                        showAbout(frame);
                    }
                });



                // The order of these calls fixes the order of the items in the menus.
                file.add(itemNew);
                file.add(itemOpen);
                file.add(itemSave);
                file.add(itemSaveAs);
                file.add(itemExit);
                about.add(itemAbout);

                //execution
                frame.setVisible(true);
            } catch (CriticalError e) {
                e.printStackTrace();
                showErrorDialog(frame, e.getMessage(), true);
            }
        } catch (ErrorReadingProject e) {
            // A read error for the bundled default skin points to a problem in the program itself,
            // so a fixed message is shown and the program exits.
            showErrorDialog(frame, "ОШИБКА КОДА \n"
                    + "--в инициализации WSZExtracter для дефолтного скина", true);
        } catch (Exception e) {
            showErrorDialog(frame, e.getMessage(), false);
        }
    }
}
