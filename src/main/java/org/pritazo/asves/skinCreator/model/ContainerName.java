package org.pritazo.asves.skinCreator.model;

import java.util.HashMap;

/**Все возможные имена контейнеров
 */
public enum ContainerName
{
	BALANCE("balance"),
	CBUTTONS("cbuttons"),
	EQ_EX("eq_ex"),
	EQMAIN("eqmain"),
	GEN("gen"),
	GENEX("genex"),
	MAIN("main"),
	MB("mb"),
	MONOSTER("monoster"),
	NUMS_EX("nums_ex"),
	NUMBERS("numbers"),
	PLAYPAUS("playpaus"),
	PLEDIT("pledit"),
	POSBAR("posbar"),
	SHUFREP("shufrep"),
	TEXT("text"),
	TITLEBAR("titlebar"),
	VIDEO("video"),
	VOLUME("volume"),
	
	//контейнеры без собственного файла
	VIS(""),
	
	ARROW("");

	private final String myFileName;
	
	/**
	 * Every constant gets ".bmp" appended, so VIS and ARROW, with empty names, both become just
	 * ".bmp".
	 */
	private ContainerName(String fileName){
		//добавляется расширение .bmp
		myFileName = fileName + ".bmp";
	}
	
	//каталог "запасных" контейнеров (на случай, если чего вдруг нет)
	private static HashMap <ContainerName, ContainerName> myEmergencyContainers = new HashMap<ContainerName, ContainerName>();	
	static{
		// Chain order matters: NUMS_EX falls back to NUMBERS, and NUMBERS itself has no fallback.
		// This runs after all constants exist, since enum static blocks run after the constants.
		addEmergencyContainers(NUMS_EX, NUMBERS);
	}
	
	//добавление резервных контейнеров: каждому контейнеру назначается следующий за ним
	private static void addEmergencyContainers(ContainerName... theEmergencyContainers){
		// Stops one short, so the last name in a chain maps to nothing. A single argument adds no
		// entry.
		for(int i = 0; i < theEmergencyContainers.length - 1; i++){
			myEmergencyContainers.put(theEmergencyContainers[i], theEmergencyContainers[i + 1]);
		}
	}
	
	//возвращает резервный контейнер, если таковой имеется,
	//если же нет - сам контейнер
	public ContainerName getEmergencyContainer(){
		// A constant without a fallback returns itself, never null.
		if(myEmergencyContainers.get(this) != null){
			return myEmergencyContainers.get(this);
		}
		return this;
	}

	//возвращает имя файла контейнера с расширением .bmp в верхнем регистре
	public String getFileNameU(){
		// Upper case, e.g. NUMS_EX gives "NUMS_EX.BMP".
		return myFileName.toUpperCase();
	}
}
