package org.pritazo.asves.skinCreator.reader;

import java.io.InputStream;

import org.pritazo.asves.skinCreator.exceptions.CriticalError;
import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.TxtFileName;
import org.pritazo.asves.skinCreator.model.impl.Skin;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Reads a skin project: container pictures and text files.
 */
public final class ProjectReader {
  /**
   * Both streams are passed to PictureReader, so initializePictures must be called before read.
   */
  private InputStream myMilkInput;
  private InputStream myArrowInput;

  public ProjectReader() {
  }

  public void initializePictures(InputStream milk, InputStream arrow) {
    myMilkInput = milk;
    myArrowInput = arrow;
  }

  /**
   * Opens a new skin in the project from the pictures and the text files
   * of the skin archive.
   * 
   * @param project - the project
   * @param extractor - access to the skin archives
   */
  public void read(IProject project, SkinFilesManager extractor) 
                                                         throws ErrorReadingProject, CriticalError {    
    PictureReader reader = new PictureReader(extractor);
    reader.initializeStreams(myMilkInput, myArrowInput);
    // The skin must be opened before the text files are read, because TxtFileReader fills
    // project.getSkin(). If pledit.txt then fails, the skin keeps the viscolor colors already
    // read.
    project.open(new Skin(reader.readContainers()));
    TxtFileReader txtFileReader = new TxtFileReader(project.getSkin(), extractor);
    txtFileReader.read(TxtFileName.VISCOLOR);
    txtFileReader.read(TxtFileName.PLEDIT);    
  }
}
