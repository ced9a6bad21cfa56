// Stand-in for Grass Valley's card-service key providers: not the maker's code.
package com.gv.card.service.key.providers.tokens;

public enum CardTokenEnum {
	CURRENT
}
