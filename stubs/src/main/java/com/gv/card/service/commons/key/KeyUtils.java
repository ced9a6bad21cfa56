// Stand-in for Grass Valley's card-service key library (com.gv.card.service.commons.key): not the maker's code.
package com.gv.card.service.commons.key;

public class KeyUtils {
	/**
	 * @return the 1-based index at the end of an indexed key's name (LANE_ENABLE_12 gives 12)
	 */
	public static int getIndexNumber(String keyName) {
		return Integer.parseInt(keyName.substring(keyName.lastIndexOf('_') + 1));
	}
}
