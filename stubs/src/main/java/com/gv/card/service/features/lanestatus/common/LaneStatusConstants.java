// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.lanestatus.common): not the maker's code.
package com.gv.card.service.features.lanestatus.common;

import com.gv.card.service.commons.key.Key;

import java.util.stream.IntStream;

public class LaneStatusConstants {
	public static final Key[] LANE_STATUS_FEATURE_LINK = IntStream.rangeClosed(1, 48).mapToObj(i -> new Key("LANE_STATUS_LINK_" + i)).toArray(Key[]::new);
}
