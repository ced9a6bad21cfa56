// Stand-in for Grass Valley's card-service key library (com.gv.card.service.commons.key): not the maker's code.
package com.gv.card.service.commons.key;

import com.gv.card.service.key.providers.filters.CardFilterEnum;
import com.gv.card.service.key.providers.tokens.CardTokenEnum;

/**
 * Builds a Key from a filter, a token and an optional index: FILTER_TOKEN or FILTER_TOKEN_INDEX.
 */
public class KeyWorker {
	private final CardFilterEnum filter;
	private final Integer index;

	private KeyWorker(CardFilterEnum filter, Integer index) {
		this.filter = filter;
		this.index = index;
	}

	public static KeyWorker filter(CardFilterEnum filter, Integer index) {
		return new KeyWorker(filter, index);
	}

	public Key token(CardTokenEnum token) {
		return new Key(filter.name() + "_" + token.name() + (index == null ? "" : "_" + index));
	}
}
