/*
 * Interface that stores, per section, a list of points and a list of integer point counts, added
 * one entry at a time.
 */
package org.pritazo.asves.skinCreator.tmp;

import java.awt.Point;
import java.util.List;

public interface IRegionTxt {
	public List<Point> getPointList(SectionName name);
	public List<Integer> getNumPoint(SectionName name);
	public void addPoint(SectionName name, int x, int y);
	public void addNumPoint(SectionName name, int n);
}
