// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamstatistics.common): not the maker's code.
package com.gv.card.service.features.rxtxstreamstatistics.common;

import com.gv.card.service.commons.key.Key;

import java.util.Map;

/**
 * Builds RxTxParameters. The stand-in panel shows no stream table, so the setters for streams, modes and video
 * keys take their values and drop them.
 */
public class RxTxParametersBuilder {
	private String streamConfigDescription;
	private Key bandwidthModeKey;
	private Key redundancyModeKey;
	private Key streamFormatKey;

	public RxTxParametersBuilder setRx(boolean rx) {
		return this;
	}

	public RxTxParametersBuilder setSupportedStreamCapacity(int capacity) {
		return this;
	}

	public RxTxParametersBuilder setRedundantStreamOffset(int offset) {
		return this;
	}

	public RxTxParametersBuilder setBandwidthModeKey(Key key) {
		bandwidthModeKey = key;
		return this;
	}

	public RxTxParametersBuilder setRedundancyModeKey(Key key) {
		redundancyModeKey = key;
		return this;
	}

	public RxTxParametersBuilder setStreamFormatKey(Key key) {
		streamFormatKey = key;
		return this;
	}

	public RxTxParametersBuilder setStreamModeMap(Map<String, RxTxStreamStatisticsConstants.StreamMode> streamModeMap) {
		return this;
	}

	public RxTxParametersBuilder setStreamConfigDescription(String description) {
		streamConfigDescription = description;
		return this;
	}

	public RxTxParametersBuilder setVideoParameters(Key[] statusKeys, Key[] alarmKeys, Key referenceOffsetIndexKey, Key referenceOffsetIndexValuePairKey, String[] headerNames) {
		return this;
	}

	public RxTxParametersBuilder setVideoParameters(Key[] statusKeys, Key[] alarmKeys, String[] headerNames) {
		return this;
	}

	public RxTxParameters createRxTxParameters() {
		return new RxTxParameters(streamConfigDescription, bandwidthModeKey, redundancyModeKey, streamFormatKey);
	}
}
