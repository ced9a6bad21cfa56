// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.reference.common): not the maker's code.
package com.gv.card.service.features.reference.common;

import com.gv.card.service.commons.key.Key;

public class ReferenceConstants {
	public static final Key DASHBOARD = new Key("REFERENCE_DASHBOARD");
}
