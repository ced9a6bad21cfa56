// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

import java.awt.Font;

public class MTBeanConstants {
	public static final Font fnt10 = new Font("SansSerif", Font.PLAIN, 10);
	public static final Font fnt12 = new Font("SansSerif", Font.PLAIN, 12);
}
