package org.pritazo.asves.skinCreator.model.impl;

import org.pritazo.asves.skinCreator.exceptions.InvalidFile;
import org.pritazo.asves.skinCreator.model.IProject;
import org.pritazo.asves.skinCreator.model.ISkin;

/**
 * Realization of IProject interface. Project can keep one skin at a time.
 */
public final class Project implements IProject {

  private ISkin mySkin;

  /**
   * Constructor for an empty project.
   */
  public Project() {
    mySkin = null;
  }

  /**
   * Constructor for a project that keeps the given skin.
   * @param skin - the skin of the project
   */
  public Project(ISkin skin)  {
    mySkin = skin;
  }

  public ISkin getSkin() {
    return mySkin;
  }

  public void open(ISkin skin) throws InvalidFile {
    // The skin is stored before initialize runs, so if initialize throws InvalidFile the project
    // still holds the new, uninitialized skin.
    mySkin = skin;
    skin.initialize();
  }

}
