// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamstatistics.common): not the maker's code.
package com.gv.card.service.features.rxtxstreamstatistics.common;

public class RxTxStreamStatisticsConstants {
	public enum StreamMode { VIDEO_AUDIO_METADATA, VIDEO_AUDIO, VIDEO }
}
