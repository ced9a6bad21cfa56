// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamstatistics.common): not the maker's code.
package com.gv.card.service.features.rxtxstreamstatistics.common;

import com.gv.card.service.commons.key.Key;

/**
 * What the stream statistics panel shows: its description and the card's mode keys.
 */
public class RxTxParameters {
	private final String streamConfigDescription;
	private final Key bandwidthModeKey;
	private final Key redundancyModeKey;
	private final Key streamFormatKey;

	RxTxParameters(String streamConfigDescription, Key bandwidthModeKey, Key redundancyModeKey, Key streamFormatKey) {
		this.streamConfigDescription = streamConfigDescription;
		this.bandwidthModeKey = bandwidthModeKey;
		this.redundancyModeKey = redundancyModeKey;
		this.streamFormatKey = streamFormatKey;
	}

	public String getStreamConfigDescription() {
		return streamConfigDescription;
	}

	public Key getBandwidthModeKey() {
		return bandwidthModeKey;
	}

	public Key getRedundancyModeKey() {
		return redundancyModeKey;
	}

	public Key getStreamFormatKey() {
		return streamFormatKey;
	}
}
