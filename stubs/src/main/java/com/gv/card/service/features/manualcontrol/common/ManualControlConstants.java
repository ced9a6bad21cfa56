// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.manualcontrol.common): not the maker's code.
package com.gv.card.service.features.manualcontrol.common;

import com.gv.card.service.commons.key.Key;

public class ManualControlConstants {
	public static final Key DASHBOARD = new Key("MANUAL_CONTROL_DASHBOARD");
}
