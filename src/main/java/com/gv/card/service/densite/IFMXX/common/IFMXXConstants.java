/*
 * Defines the Key identifiers and fixed label texts for the IFMXX card family, grouped by card,
 * dashboard, PTP and timing, lanes and Ethernet statistics, RX streams, TX streams and table
 * texts. Single settings get one Key whose string matches the field name. Per-lane, per-stream and
 * per-preset settings get arrays built once by keys(), which appends a 1-based numeric suffix to a
 * base name. An array index i therefore always maps to the key named with suffix i+1. The class is
 * final and cannot be instantiated, so it only holds static members.
 */
package com.gv.card.service.densite.IFMXX.common;

import com.gv.card.service.commons.key.Key;

/**
 * Keys and texts of the IFMXX cards
 *
 */
public final class IFMXXConstants {
	/**
	 * Length of every per-lane key array. Valid array indices are 0..47, while the key names run
	 * from _1 to _48.
	 */
	private static final int LANES = 48; // 12 ports x 4 lanes
	/**
	 * Length of every RX and TX per-stream key array. For example, RX_STREAM_VIDEO_IP_ADDRESS[0]
	 * is named RX_STREAM_VIDEO_IP_ADDRESS_1 and index 143 is RX_STREAM_VIDEO_IP_ADDRESS_144.
	 */
	private static final int STREAMS = 144; // supported stream capacity
	/**
	 * Number of preset name keys, giving PRESETS_NAME_1 through PRESETS_NAME_5 at indices 0..4.
	 */
	private static final int PRESETS = 5;

	// =====================================================================================================================
	//	Card
	// =====================================================================================================================
	public static final Key CARD_MODEL = new Key("CARD_MODEL");
	/**
	 * Card-level settings are single keys, not indexed arrays. Each Key string is spelled exactly
	 * like its field name, including CARD_SYSYTEM_SNAPSHOT, so code that looks keys up by string
	 * must use that exact spelling.
	 */
	public static final Key CARD_MODE = new Key("CARD_MODE");
	public static final Key REAR_TYPE = new Key("REAR_TYPE");
	public static final Key CARD_OPTION_STATUS_SMPTE_2022_6 = new Key("CARD_OPTION_STATUS_SMPTE_2022_6");
	public static final Key CARD_SYSYTEM_SNAPSHOT = new Key("CARD_SYSYTEM_SNAPSHOT");
	public static final Key CARD_HARD_RESET = new Key("CARD_HARD_RESET");
	public static final Key CARD_SYSREBOOT = new Key("CARD_SYSREBOOT");
	public static final Key IP_EDGE_CONTROL_ENABLE = new Key("IP_EDGE_CONTROL_ENABLE");
	public static final Key GLOBAL_IGMP_MODE = new Key("GLOBAL_IGMP_MODE");
	public static final Key ST2022_MODE_6HD = new Key("ST2022_MODE_6HD");
	public static final Key ST2022_MODE_REDUNDANCY = new Key("ST2022_MODE_REDUNDANCY");
	/**
	 * Preset names are indexed like the lane and stream arrays, so preset number n is
	 * PRESETS_NAME[n - 1].
	 */
	public static final Key[] PRESETS_NAME = keys("PRESETS_NAME", PRESETS);

	// =====================================================================================================================
	//	Dashboard
	// =====================================================================================================================
	public static final Key AGGREGATION_PORT_STATUS = new Key("AGGREGATION_PORT_STATUS");
	public static final Key GLOBAL_TIMING_STATUS = new Key("GLOBAL_TIMING_STATUS");
	public static final Key DASHBOARD_HEALTH_MONITORING = new Key("DASHBOARD_HEALTH_MONITORING");

	// =====================================================================================================================
	//	PTP and timing
	// =====================================================================================================================
	public static final Key PTP_ANNOUNCE_INTERVAL = new Key("PTP_ANNOUNCE_INTERVAL");
	public static final Key PTP_ANNOUNCE_RECEIPT_TIMEOUT = new Key("PTP_ANNOUNCE_RECEIPT_TIMEOUT");
	public static final Key TIMING_SWITCHING_ALIGNEMENT = new Key("TIMING_SWITCHING_ALIGNEMENT");
	public static final Key TIMING_LOCK_STATUS_SD = new Key("TIMING_LOCK_STATUS_SD");
	public static final Key TIMING_LOCK_STATUS_HD = new Key("TIMING_LOCK_STATUS_HD");
	public static final Key TIMING_LOCK_STATUS_3G = new Key("TIMING_LOCK_STATUS_3G");
	public static final Key TIMING_DELAY_STATUS_SD = new Key("TIMING_DELAY_STATUS_SD");
	public static final Key TIMING_DELAY_STATUS_HD = new Key("TIMING_DELAY_STATUS_HD");
	public static final Key TIMING_DELAY_STATUS_3G = new Key("TIMING_DELAY_STATUS_3G");
	public static final Key REFERENCE_OFFSET_INDEX = new Key("REFERENCE_OFFSET_INDEX");
	public static final Key REFERENCE_OFFSET_INDEX_VALUE_PAIR = new Key("REFERENCE_OFFSET_INDEX_VALUE_PAIR");

	// =====================================================================================================================
	//	Lanes
	// =====================================================================================================================
	public static final Key[] LANE_ENABLE = keys("LANE_ENABLE", LANES);
	/**
	 * All LANE_* arrays share the same length and suffix numbering, so one index selects the same
	 * lane number in each of them.
	 */
	public static final Key[] LANE_IP_ADDRESS = keys("LANE_IP_ADDRESS", LANES);
	public static final Key[] LANE_NETMASK = keys("LANE_NETMASK", LANES);
	public static final Key[] LANE_GATEWAY = keys("LANE_GATEWAY", LANES);
	public static final Key[] LANE_ADDRESS_GROUP = keys("LANE_ADDRESS_GROUP", LANES);
	public static final Key[] LANE_STATUS_SPEED = keys("LANE_STATUS_SPEED", LANES);
	public static final Key[] LANE_STATUS_MAC_STRING = keys("LANE_STATUS_MAC_STRING", LANES);

	/**
	 * These per-lane counters and bandwidth readings use the same 48-entry numbering as the LANE_*
	 * arrays, so ETH_STATS_RX_BYTES[i] and LANE_ENABLE[i] both carry suffix i+1.
	 */
	public static final Key[] ETH_STATS_RX_BANDWIDTH = keys("ETH_STATS_RX_BANDWIDTH", LANES);
	public static final Key[] ETH_STATS_TX_BANDWIDTH = keys("ETH_STATS_TX_BANDWIDTH", LANES);
	public static final Key[] ETH_STATS_RX_BYTES = keys("ETH_STATS_RX_BYTES", LANES);
	public static final Key[] ETH_STATS_TX_BYTES = keys("ETH_STATS_TX_BYTES", LANES);
	public static final Key[] ETH_STATS_RX_PACKETS = keys("ETH_STATS_RX_PACKETS", LANES);
	public static final Key[] ETH_STATS_TX_PACKETS = keys("ETH_STATS_TX_PACKETS", LANES);
	public static final Key[] ETH_STATS_RX_ERRORS = keys("ETH_STATS_RX_ERRORS", LANES);
	public static final Key[] ETH_STATS_TX_ERRORS = keys("ETH_STATS_TX_ERRORS", LANES);
	/**
	 * The last-clear time and the clear command are single card-wide keys rather than per lane.
	 */
	public static final Key ETH_STATS_LAST_CLEAR_TIME = new Key("ETH_STATS_LAST_CLEAR_TIME");
	public static final Key ETH_STATS_CLEAR_ETH_STATUS = new Key("ETH_STATS_CLEAR_ETH_STATUS");

	// =====================================================================================================================
	//	RX streams
	// =====================================================================================================================
	public static final Key[] RX_STREAM_VIDEO_IGMP_IP_ADDRESS = keys("RX_STREAM_VIDEO_IGMP_IP_ADDRESS", STREAMS);
	/**
	 * Video, audio and meta RX essences each get their own arrays, and one index selects the same
	 * stream number across all of them.
	 */
	public static final Key[] RX_STREAM_VIDEO_IP_ADDRESS = keys("RX_STREAM_VIDEO_IP_ADDRESS", STREAMS);
	public static final Key[] RX_STREAM_VIDEO_IP_PORT = keys("RX_STREAM_VIDEO_IP_PORT", STREAMS);
	public static final Key[] RX_STREAM_VIDEO_ADDRESS_GROUP = keys("RX_STREAM_VIDEO_ADDRESS_GROUP", STREAMS);
	public static final Key[] RX_STREAM_VIDEO_STATUS_REPORT = keys("RX_STREAM_VIDEO_STATUS_REPORT", STREAMS);
	public static final Key[] RX_STREAM_AUDIO_IGMP_IP_ADDRESS = keys("RX_STREAM_AUDIO_IGMP_IP_ADDRESS", STREAMS);
	public static final Key[] RX_STREAM_AUDIO_IP_ADDRESS = keys("RX_STREAM_AUDIO_IP_ADDRESS", STREAMS);
	public static final Key[] RX_STREAM_AUDIO_IP_PORT = keys("RX_STREAM_AUDIO_IP_PORT", STREAMS);
	public static final Key[] RX_STREAM_AUDIO_ADDRESS_GROUP = keys("RX_STREAM_AUDIO_ADDRESS_GROUP", STREAMS);
	public static final Key[] RX_STREAM_AUDIO_STATUS_REPORT = keys("RX_STREAM_AUDIO_STATUS_REPORT", STREAMS);
	public static final Key[] RX_STREAM_META_IGMP_IP_ADDRESS = keys("RX_STREAM_META_IGMP_IP_ADDRESS", STREAMS);
	public static final Key[] RX_STREAM_META_IP_ADDRESS = keys("RX_STREAM_META_IP_ADDRESS", STREAMS);
	public static final Key[] RX_STREAM_META_IP_PORT = keys("RX_STREAM_META_IP_PORT", STREAMS);
	public static final Key[] RX_STREAM_META_ADDRESS_GROUP = keys("RX_STREAM_META_ADDRESS_GROUP", STREAMS);
	public static final Key[] RX_STREAM_META_STATUS_REPORT = keys("RX_STREAM_META_STATUS_REPORT", STREAMS);
	/**
	 * Alarm and statistics status keys follow the same 144-entry numbering as the RX stream
	 * settings above.
	 */
	public static final Key[] ALARM_RX_STREAM_VIDEO_STATUS = keys("ALARM_RX_STREAM_VIDEO_STATUS", STREAMS);
	public static final Key[] ALARM_RX_STREAM_AUDIO_STATUS = keys("ALARM_RX_STREAM_AUDIO_STATUS", STREAMS);
	public static final Key[] ALARM_RX_STREAM_META_STATUS = keys("ALARM_RX_STREAM_META_STATUS", STREAMS);
	public static final Key[] RX_STREAM_STATISTICS_STATUS = keys("RX_STREAM_STATISTICS_STATUS", STREAMS);

	// =====================================================================================================================
	//	TX streams
	// =====================================================================================================================
	public static final Key[] TX_STREAM_VIDEO_IP_ADDRESS = keys("TX_STREAM_VIDEO_IP_ADDRESS", STREAMS);
	/**
	 * TX streams mirror the RX groups except for the IGMP address arrays, which only the RX side
	 * defines.
	 */
	public static final Key[] TX_STREAM_VIDEO_IP_PORT = keys("TX_STREAM_VIDEO_IP_PORT", STREAMS);
	public static final Key[] TX_STREAM_VIDEO_ADDRESS_GROUP = keys("TX_STREAM_VIDEO_ADDRESS_GROUP", STREAMS);
	public static final Key[] TX_STREAM_VIDEO_STATUS_REPORT = keys("TX_STREAM_VIDEO_STATUS_REPORT", STREAMS);
	public static final Key[] TX_STREAM_AUDIO_IP_ADDRESS = keys("TX_STREAM_AUDIO_IP_ADDRESS", STREAMS);
	public static final Key[] TX_STREAM_AUDIO_IP_PORT = keys("TX_STREAM_AUDIO_IP_PORT", STREAMS);
	public static final Key[] TX_STREAM_AUDIO_ADDRESS_GROUP = keys("TX_STREAM_AUDIO_ADDRESS_GROUP", STREAMS);
	public static final Key[] TX_STREAM_AUDIO_STATUS_REPORT = keys("TX_STREAM_AUDIO_STATUS_REPORT", STREAMS);
	public static final Key[] TX_STREAM_META_IP_ADDRESS = keys("TX_STREAM_META_IP_ADDRESS", STREAMS);
	public static final Key[] TX_STREAM_META_IP_PORT = keys("TX_STREAM_META_IP_PORT", STREAMS);
	public static final Key[] TX_STREAM_META_ADDRESS_GROUP = keys("TX_STREAM_META_ADDRESS_GROUP", STREAMS);
	public static final Key[] TX_STREAM_META_STATUS_REPORT = keys("TX_STREAM_META_STATUS_REPORT", STREAMS);
	/**
	 * TX alarm and statistics keys share the TX stream numbering, so index i refers to output
	 * number i+1.
	 */
	public static final Key[] ALARM_TX_STREAM_VIDEO_STATUS = keys("ALARM_TX_STREAM_VIDEO_STATUS", STREAMS);
	public static final Key[] ALARM_TX_STREAM_AUDIO_STATUS = keys("ALARM_TX_STREAM_AUDIO_STATUS", STREAMS);
	public static final Key[] ALARM_TX_STREAM_META_STATUS = keys("ALARM_TX_STREAM_META_STATUS", STREAMS);
	public static final Key[] TX_STREAM_STATISTICS_STATUS = keys("TX_STREAM_STATISTICS_STATUS", STREAMS);

	// =====================================================================================================================
	//	Texts
	// =====================================================================================================================
	public static final String[] GLOBAL_CONFIG_TAB_NAMES = {"Lane Enable", "NMOS", "Control"};
	/**
	 * Six row labels, ordered from physical port down to the address settings of a lane.
	 */
	public static final String[] LANE_ADDRESING_ROW_NAMES = {"40GbE Port", "10GbE Lane", "Address Group", "IP Address", "Netmask", "Gateway"};
	/**
	 * Column labels for the RX stream table. It has six columns, including "IGMP Source", one more
	 * than the five-column TX table below.
	 */
	public static final String[] RX_HEADER_NAMES = {"#Input", "Address Group", "IP Address", "Port", "IGMP Source", "Status"};
	public static final String[] TX_HEADER_NAMES = {"#Output", "Address Group", "IP Address", "Port", "Status"};
	/**
	 * The RX and TX statistics tables use the same three-column layout and differ only in their
	 * first header.
	 */
	public static final String[] RX_STATISTICS_HEADER_NAMES = {"#Input", "Status", "Alarm"};
	public static final String[] TX_STATISTICS_HEADER_NAMES = {"#Output", "Status", "Alarm"};

	/**
	 * The private constructor, together with the final class, keeps this a holder of static
	 * constants only.
	 */
	private IFMXXConstants() {
	}

	/**
	 * @return the indexed keys NAME_1..NAME_count
	 */
	private static Key[] keys(String name, int count) {
		// With a count of 0 the method returns an empty array, and a negative count makes the
		// array allocation throw NegativeArraySizeException.
		Key[] keys = new Key[count];
		for (int i = 0; i < count; i++) {
			// The suffix is i + 1, so keys("LANE_ENABLE", 48) yields LANE_ENABLE_1 at index 0
			// through LANE_ENABLE_48 at index 47.
			keys[i] = new Key(name + "_" + (i + 1));
		}
		// Each call creates fresh Key objects, so every public array field holds its own distinct
		// keys.
		return keys;
	}
}
