// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.cardoptions.util): not the maker's code.
package com.gv.card.service.features.cardoptions.util;

import com.gv.card.service.commons.key.Key;

/**
 * A purchasable option of a card: its name and the key of its status.
 */
public class CardOption {
	private final String name;
	private final Key statusKey;

	public CardOption(String name, Key statusKey) {
		this.name = name;
		this.statusKey = statusKey;
	}

	public String getName() {
		return name;
	}

	public Key getStatusKey() {
		return statusKey;
	}
}
