// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.ptpredundance.common): not the maker's code.
package com.gv.card.service.features.ptpredundance.common;

import com.gv.card.service.commons.key.Key;

public class PtpRedundanceConstants {
	public static final Key PTP_ACTIVE_STATE = new Key("PTP_ACTIVE_STATE");
	public static final Key PTP_DAEMON_STARTED = new Key("PTP_DAEMON_STARTED");
	public static final Key PTP_MASTER_ID_STRING = new Key("PTP_MASTER_ID_STRING");
	public static final Key PTP_CLOCK_ID_STRING = new Key("PTP_CLOCK_ID_STRING");
	public static final Key PTP_STEP_STRING = new Key("PTP_STEP_STRING");
	public static final Key PTP_PRESENT = new Key("PTP_PRESENT");
	public static final Key PTP_LOCKED = new Key("PTP_LOCKED");
	public static final Key PTP_DOMAIN_NUMBER_STRING = new Key("PTP_DOMAIN_NUMBER_STRING");
	public static final Key DASHBOARD = new Key("PTP_DASHBOARD");
}
