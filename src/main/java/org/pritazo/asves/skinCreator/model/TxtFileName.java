package org.pritazo.asves.skinCreator.model;

//Все возможные имена текстовых файлов
public enum TxtFileName
{
	README  ("readme"),
	VISCOLOR("viscolor"),
	REGION  ("region"),
	PLEDIT  ("pledit");
	
	
	private final String myFileName;
	
	private TxtFileName (String filename)
	{
		//добавляется расширение .txt
		myFileName = filename + ".txt";
	}

	/**
	 * Lower case with extension: PLEDIT gives "pledit.txt". ContainerName.getFileNameU returns
	 * upper case instead.
	 */
	public String getFileName()
	{
		return myFileName;
	}
}
