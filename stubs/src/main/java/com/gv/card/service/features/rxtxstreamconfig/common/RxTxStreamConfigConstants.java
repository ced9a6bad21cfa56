// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamconfig.common): not the maker's code.
package com.gv.card.service.features.rxtxstreamconfig.common;

public class RxTxStreamConfigConstants {
	public enum CardMode { VIDEO_AUDIO_METADATA, VIDEO_AUDIO, VIDEO_ONLY }
}
