/*
 * Spreads 12 ports of lane statistics over a JTabbedPane, one LaneStatisticsPanel tab per port
 * range, with a LaneStatisticsResetPanel below the tabs. Callers pass full per-lane key arrays,
 * four lanes per port, for each Rx and Tx statistic; getRangedKeyMap copies each tab's slice into
 * a map keyed by LaneStatistics. After construction, setupProxyListener binds a handler to two
 * mode parameters. Their Boolean values drive enableTabs, which with four tabs turns tabs 1 to 3
 * on or off.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Font;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

public class LaneStatisticsTabbedPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LaneStatisticsTabbedPanel.class);
	private static final String TAB_NAME_FORMAT = "40GbE Port %s-%s";
	private static final Font FONT_TYPE = MTBeanConstants.fnt10;
	// references
	private final MTGenericPanelInterface owner;
	private final int numberOfTabs;
	private final int numberOfPorts;
	/**
	 * Full per-lane key arrays, indexed as port * 4 + lane. Each tab receives copies of a slice,
	 * never these arrays themselves.
	 */
	private final Key[] rxBandwidthKey;
	private final Key[] txBandwidthKey;
	private final Key[] rxBytesKey;
	private final Key[] txBytesKey;
	private final Key[] rxPacketsKey;
	private final Key[] txPacketsKey;
	private final Key[] rxErrorKey;
	private final Key[] txErrorKey;
	private final Key lastClearTimeKey;
	private final Key clearEthStatusKey;
	/**
	 * Last values received for the two mode keys. Both stay false until the handler receives a
	 * value.
	 */
	private boolean is6HdBandwidth;
	private boolean isRedundancyActive;
	private Key streamBandwidthModeKey;
	private Key redundancyModeKey;
	private JTabbedPane tabs = new JTabbedPane();

	public LaneStatisticsTabbedPanel(final MTGenericPanelInterface owner
									, final int numberOfTabs
									, final int numberOfPorts
									, final Key[] rxBandwidthKey
									, final Key[] txBandwidthKey
									, final Key[] rxBytesKey
									, final Key[] txBytesKey
									, final Key[] rxPacketsKey
									, final Key[] txPacketsKey
									, final Key[] rxErrorKey
									, final Key[] txErrorKey
									, final Key lastClearTimeKey
									, final Key clearEthStatusKey) {
		this.owner = owner;
		this.numberOfTabs = numberOfTabs;
		this.numberOfPorts = numberOfPorts;
		this.rxBandwidthKey = rxBandwidthKey;
		this.txBandwidthKey = txBandwidthKey;
		this.rxBytesKey = rxBytesKey;
		this.txBytesKey = txBytesKey;
		this.rxPacketsKey = rxPacketsKey;
		this.txPacketsKey = txPacketsKey;
		this.rxErrorKey = rxErrorKey;
		this.txErrorKey = txErrorKey;
		this.lastClearTimeKey = lastClearTimeKey;
		this.clearEthStatusKey = clearEthStatusKey;
		this.initComponents();
	}


	/**
	 * Must be called after construction with non-null keys, because their names are read at once.
	 * The fields are stored before binding since the handler compares incoming names against them.
	 * A single handler serves both bindings.
	 */
	public void setupProxyListener(final Key redundancyModeKey, final Key streamBandwidthModeKey) {
		this.redundancyModeKey = redundancyModeKey;
		this.streamBandwidthModeKey = streamBandwidthModeKey;
		ProxyHandler proxyHandler = new ProxyHandler();
		GenericProxyProcessor processor = new GenericProxyProcessor(streamBandwidthModeKey.name(), proxyHandler);
		this.owner.bindItem(processor, streamBandwidthModeKey.name(), null, false);
		processor = new GenericProxyProcessor(redundancyModeKey.name(), proxyHandler);
		this.owner.bindItem(processor, redundancyModeKey.name(), null, false);
	}

	private void initComponents() {
		this.tabs.setFont(FONT_TYPE);
		for (int tabIndex = 0; tabIndex < this.numberOfTabs; tabIndex++) {
			// portsPerTab is computed inside the loop, so zero tabs gives an empty pane instead of
			// a division by zero. The start steps by numberOfPorts per tab. With 4 tabs and
			// numberOfPorts 3, tab 1 covers port indexes 3 to 6, is titled "40GbE Port 4-6" and
			// gets lanes 12 to 24.
			final int portsPerTab = (12 / this.numberOfTabs);
			final int portFirstIndex = tabIndex * this.numberOfPorts;
			final int portLastIndex = portFirstIndex + portsPerTab;
			final String tabTitle = String.format(TAB_NAME_FORMAT, portFirstIndex+1, portLastIndex);
			// 4 lanes per port
			final int laneFirstIndex = portFirstIndex * 4;
			final int laneLastIndex = portLastIndex * 4;
			this.tabs.add(tabTitle
						, new LaneStatisticsPanel(this.owner
												, portFirstIndex
												, portLastIndex
												, this.getRangedKeyMap(laneFirstIndex, laneLastIndex)));
		}
		// A ten-row grid: the tabs take rows 0 to 8 and the reset panel takes row 9.
		this.setLayout(new MTGridLayout(10,1));
		this.add(this.tabs,	new MTGridLayoutConstraint(0, 0, 9, 1));
		final JPanel resetPanel = new LaneStatisticsResetPanel(this.owner, this.lastClearTimeKey, this.clearEthStatusKey);
		this.add(resetPanel, new MTGridLayoutConstraint(9, 0, 1, 1));
	}

	/**
	 * Arrays.copyOfRange returns new arrays, so each tab owns its own slice. A toIndex past the
	 * end pads the slice with null keys, and a fromIndex past the end throws.
	 */
	private Map<LaneStatistics, Key[]> getRangedKeyMap(final int fromIndex, final int toIndex) {
		final Map<LaneStatistics, Key[]> keyMap = new HashMap<>();
		keyMap.put(LaneStatistics.RX_BANDWIDTH, Arrays.copyOfRange(this.rxBandwidthKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.TX_BANDWIDHT, Arrays.copyOfRange(this.txBandwidthKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.RX_BYTES, Arrays.copyOfRange(this.rxBytesKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.TX_BYTES, Arrays.copyOfRange(this.txBytesKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.RX_PACKETS, Arrays.copyOfRange(this.rxPacketsKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.TX_PACKETS, Arrays.copyOfRange(this.txPacketsKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.RX_ERROR, Arrays.copyOfRange(this.rxErrorKey, fromIndex, toIndex));
		keyMap.put(LaneStatistics.TX_ERROR, Arrays.copyOfRange(this.txErrorKey, fromIndex, toIndex));
		return keyMap;
	}

	/**
	 * Tab 0 is never changed. Without 6HD bandwidth, tabs 1 to 3 are enabled. With it but no
	 * redundancy, only tab 2 of those stays enabled; with both, only tab 1. Any other tab count
	 * returns early, which also keeps the fixed indexes 1 to 3 in range.
	 */
	private void enableTabs() {
		if (this.numberOfTabs != 4) {
			return;
		}
		if (this.is6HdBandwidth == false) {
			enableTabsAt(true, 1, 2, 3);
		} else if (this.isRedundancyActive == false) {
			enableTabsAt(false, 1, 3);
			enableTabsAt(true, 2);
		} else {
			enableTabsAt(false, 2, 3);
			enableTabsAt(true, 1);
		}
	}

	private void enableTabsAt(final boolean enabled, final int ...indexes) {
		for (final int index : indexes) {
			this.tabs.setEnabledAt(index, enabled);
		}
	}

	private final class ProxyHandler implements ProxyProcessorListener {

		@Override
		public void newVal(final String keyName, final Object newValue) {
			if (keyName.equals(LaneStatisticsTabbedPanel.this.streamBandwidthModeKey.name())) {
				LaneStatisticsTabbedPanel.this.is6HdBandwidth = (Boolean)newValue;
				LaneStatisticsTabbedPanel.this.enableTabs();
			} else if (keyName.equals(LaneStatisticsTabbedPanel.this.redundancyModeKey.name())) {
				LaneStatisticsTabbedPanel.this.isRedundancyActive = (Boolean)newValue;
				LaneStatisticsTabbedPanel.this.enableTabs();
			}
		}

		@Override
		public void newInfo(final String key, final Object val) {

		}

	}

	/**
	 * Keys of the map handed to each LaneStatisticsPanel, one for each statistic and direction.
	 */
	public static enum LaneStatistics {
		RX_BANDWIDTH, TX_BANDWIDHT, RX_BYTES, TX_BYTES, RX_PACKETS, TX_PACKETS, RX_ERROR, TX_ERROR;
	}
}
