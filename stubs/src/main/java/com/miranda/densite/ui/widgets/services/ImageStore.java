// Stand-in for the iControl client's Densite widgets (com.miranda.densite.ui.widgets): not the maker's code.
package com.miranda.densite.ui.widgets.services;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * The client's store of the dashboard's art. The art is not here: every name gives a blank placeholder image.
 */
public class ImageStore {
	private static final ImageStore INSTANCE = new ImageStore();
	private static final int SIZE = 16;

	public static ImageStore getInstance() {
		return INSTANCE;
	}

	public Image getImage(String name) {
		return new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
	}
}
