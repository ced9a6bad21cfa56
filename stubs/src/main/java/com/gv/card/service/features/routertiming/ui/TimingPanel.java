// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.routertiming.ui): not the maker's code.
package com.gv.card.service.features.routertiming.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.Arrays;
import java.util.Map;

/**
 * The maker's timing feature, reduced to its description and the status of its keys.
 */
public class TimingPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public enum Timing { SWITCHING_ALIGNMENT, TIMING_STATUS_SD, TIMING_STATUS_HD, TIMING_STATUS_3G, TOTAL_DELAY_SD, TOTAL_DELAY_HD, TOTAL_DELAY_3G }

	public TimingPanel(MTGenericPanelInterface owner, Map<Timing, Key> keyMap, String title, String description) {
		super(owner, description, Arrays.stream(Timing.values()).map(keyMap::get).toArray(Key[]::new));
	}
}
