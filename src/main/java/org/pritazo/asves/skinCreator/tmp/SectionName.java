/*
 * Names the four sections used as keys for the point and count lists of the region interface.
 */
package org.pritazo.asves.skinCreator.tmp;

public enum SectionName {
	Normal,
	Equalizer,
	EqualizerWS,
	WindowShade;
}
