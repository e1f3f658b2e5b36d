/*
 * Rebuilds a skin archive. writeAll extracts every entry of the current skin to temporary files
 * through SkinFilesManager, rewrites the playlist and viscolor text files from the ISkin model,
 * and zips the files to the destination. The extractor is refreshed before extraction and again
 * after the archive is closed. The skin is held in a static field that each constructor or refresh
 * call overwrites, so every SkinWriter writes the skin given most recently.
 */
package org.pritazo.asves.skinCreator.writer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.pritazo.asves.skinCreator.exceptions.ErrorReadingProject;
import org.pritazo.asves.skinCreator.exceptions.ExtractError;
import org.pritazo.asves.skinCreator.exceptions.WSZWriteException;
import org.pritazo.asves.skinCreator.model.ISkin;
import org.pritazo.asves.skinCreator.model.TxtFileName;
import org.pritazo.asves.skinCreator.wsz.SkinFilesManager;

/**
 * Implements scin writing to .zip file after all operations with skin was done in Skin Creator.
 * Section .txt files must be changed to compatible content, so write to file would be successful
 */
public final class SkinWriter{

	private static ISkin mySkin;
	private SkinFilesManager myExtractor;
	
	/**
	 * Opening the PrintWriter truncates the temp file. The content manager closes the writer
	 * itself, so nothing is closed here.
	 */
	private static void writeFile(TxtFileContentManager fileContentManager, File fileToWrite) throws IOException {
		PrintWriter outputWriter = new PrintWriter(fileToWrite);
		fileContentManager.setContent(mySkin, outputWriter);
	}
	
	private static void writeTxtFile(TxtFileName filename, File fileToWrite) throws IOException{
		switch(filename) {
		case VISCOLOR:
			writeFile(new ViscolorWriter(), fileToWrite);
			break;
		case PLEDIT:
			writeFile(new PleditWriter(), fileToWrite);
			break;
		// Other TxtFileName values leave the extracted file unchanged.
		default:
			break;
		}
	}
	private static ZipOutputStream createZipOutputStream(String szPath) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(szPath));
		zos.setLevel(Deflater.DEFAULT_COMPRESSION);
		return zos;
	}
	private static void addFileToZip(ZipOutputStream zos, File sourceFile) throws IOException {
		String entryName = SkinFilesManager.getTempSourceFileName(sourceFile.getName());
		ZipEntry ze = new ZipEntry(entryName);
		// The name comparison ignores case. A matching temp file is overwritten from the model
		// before its bytes are copied, so the archive gets the regenerated content.
		if (entryName.toUpperCase().equals("PLEDIT.TXT")) {
			writeTxtFile(TxtFileName.PLEDIT, sourceFile);
		} else if (entryName.toUpperCase().equals("VISCOLOR.TXT")) {
			writeTxtFile(TxtFileName.VISCOLOR, sourceFile);
		}
		zos.putNextEntry(ze);
		FileInputStream fis = new FileInputStream(sourceFile);
		try {
			SkinFilesManager.copyStream(fis, zos);
		} finally {
			fis.close();
		}
		zos.closeEntry();
	}
	
	/**
	 * Extracts each entry and skips null results. A failure on any one entry aborts with an
	 * ExtractError naming that entry. The returned list cannot be modified.
	 */
	private List<File> extractAll() throws ExtractError, ErrorReadingProject {
		myExtractor.refreshCurrentSkin();
		List<File> tempFiles = new ArrayList<File>();
		ZipFile zip = myExtractor.getCurrentSkin();
		for (ZipEntry entry: myExtractor.getEntries(zip)) {
			try {
				File file = myExtractor.extractEntry(zip, entry);
				if (file != null) {
					tempFiles.add(file);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ExtractError(entry.getName());
			}
		}
		return Collections.unmodifiableList(tempFiles);
	}
	
	/**
	 * Extraction finishes before the output stream is opened, and opening it truncates
	 * destinationPath.
	 */
	public void writeAll(String destinationPath) throws WSZWriteException {
		List<File> tempFiles;
		try {
			tempFiles = extractAll();
		} catch (Exception e) {
			throw new WSZWriteException(" не могу создать темпфайлы");
		}
		ZipOutputStream zos;
		try {
			zos = createZipOutputStream(destinationPath);
		} catch (IOException e) {
			throw new WSZWriteException("не могу создать выходящий поток из файла скина \n" + e.getMessage());
		}
		try {
			for (File f: tempFiles) {
				// Thumbs.db files in any letter case are left out, and the isFile check skips
				// directories.
				if (f.getName().toUpperCase().equals("THUMBS.DB")) {
					continue;
				}
				if (f.isFile()) {
					addFileToZip(zos, f);
				}
			}
		} catch (Exception e) {
			throw new WSZWriteException("не могу добавить файлы в архив");
		} finally {
			try {
				zos.close();
			} catch (IOException e) {
				throw new WSZWriteException("не могу закрыть архив скина");
			}
		}
		try {
			myExtractor.refreshCurrentSkin();
		} catch (ErrorReadingProject e) {
			throw new WSZWriteException("не могу инициализировать екстрактор");
		}
	}
	
	/**
	 * Writes back to the file name that the extractor reports for the current skin.
	 */
	public void writeAll() throws WSZWriteException {
		writeAll(myExtractor.getCurrentSkinFileName());
	}

	
	/**
	 * Construct skin writer that uses specified extractor.
	 */
	public SkinWriter (ISkin skin, SkinFilesManager extracter) {	
		refresh(skin, extracter);
	}

	
	/**
	 * Refresh skin writer to write the skin and using the extractor that specified in parameter list.
	 */
	public void refresh(ISkin skin, SkinFilesManager extracter) {
		// This is a static assignment, so it changes the skin used by every SkinWriter, not only
		// this instance.
		mySkin = skin;
		myExtractor = extracter;
	}

	
}
