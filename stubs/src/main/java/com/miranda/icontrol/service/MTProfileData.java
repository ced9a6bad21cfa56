// Stand-in for the iControl client (com.miranda.icontrol.service): not the maker's code.
package com.miranda.icontrol.service;

/**
 * The profiles of a card that the client can transfer.
 */
public class MTProfileData {
	public static final int ALL_PROFILE = 0;
	public static final int CURRENT_PROFILE = 1;
	public static final int USER1_PROFILE = 2;
	public static final int USER2_PROFILE = 3;
	public static final int USER3_PROFILE = 4;
	public static final int USER4_PROFILE = 5;
	public static final int USER5_PROFILE = 6;

	private static final String[] TEXTS = {"All", "Current", "User 1", "User 2", "User 3", "User 4", "User 5"};

	public static String[] getPresetTexts(Integer[] ids) {
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			texts[i] = TEXTS[ids[i]];
		}
		return texts;
	}
}
