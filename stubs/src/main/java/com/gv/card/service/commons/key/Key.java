// Stand-in for Grass Valley's card-service key library (com.gv.card.service.commons.key): not the maker's code.
package com.gv.card.service.commons.key;

/**
 * A card parameter's key: its name on the card and the name of its info parameter.
 */
public class Key {
	private final String name;

	public Key(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public String info() {
		return name + "_INFO";
	}
}
