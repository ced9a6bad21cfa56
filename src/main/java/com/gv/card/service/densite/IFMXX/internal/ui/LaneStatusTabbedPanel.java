/*
 * Spreads the lane status of 12 ports over a JTabbedPane, one LaneStatusTab per equal port range.
 * Each tab gets the full link status, speed and MAC address key arrays plus its port bounds and
 * four lanes per port. After construction, setupProxyListener binds one handler to two mode
 * parameters. Their Boolean values drive enableTabs, which with four tabs enables or disables tabs
 * 1 to 3.
 */
package com.gv.card.service.densite.IFMXX.internal.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.lanestatus.ui.LaneStatusTab;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

public class LaneStatusTabbedPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LaneStatusTabbedPanel.class);
	private String TAB_NAME_FORMAT = "40GbE Port %s-%s";
	private Font FONT_TYPE = MTBeanConstants.fnt10;
	private final MTGenericPanelInterface owner;
	private final int numberOfTabs;
	final private Key[] linkStatusKey;
	final private Key[] speedKey;
	final private Key[] macAddressKey;
	private boolean is6HdBandwidth;
	private boolean isRedundancyActive;
	private Key streamBandwidthModeKey;
	private Key redundancyModeKey;
	private JTabbedPane tabs = new JTabbedPane();

	/**
	 * Constructor.
	 * 
	 * @param owner
	 * @param numberOfTabs
	 * @param linkStatusKey
	 * @param speedKey
	 * @param macAddressKey
	 */
	public LaneStatusTabbedPanel(final MTGenericPanelInterface owner, final int numberOfTabs, final Key[] linkStatusKey, final Key[] speedKey, final Key[] macAddressKey) {
		this.owner = owner;
		this.numberOfTabs = numberOfTabs;
		this.linkStatusKey = linkStatusKey;
		this.speedKey = speedKey;
		this.macAddressKey = macAddressKey;
		// init components
		this.initComponents();
	}

	private void initComponents() {
		this.tabs.setFont(FONT_TYPE);
		// Computed before the loop, so a numberOfTabs of 0 throws ArithmeticException. With 4
		// tabs, tab 2 covers port indexes 6 to 9 and is titled "40GbE Port 7-9". A count that does
		// not divide 12 evenly leaves the last ports without a tab; 5 tabs cover only 10 ports.
		final int portsPerTab = (12 / this.numberOfTabs);
		for (int tabIndex = 0; tabIndex < this.numberOfTabs; tabIndex++) {
			final int portFirstIndex = tabIndex * portsPerTab;
			final int portLastIndex = portFirstIndex + portsPerTab;
			final String tabTitle = String.format(TAB_NAME_FORMAT, portFirstIndex+1, portLastIndex);
			// The key arrays are passed whole, together with the port bounds, rather than sliced
			// per tab.
			final LaneStatusTab tabPanel = new LaneStatusTab(this.owner
															, 4 // lanes per port
															, portFirstIndex // portFirstIndex
															, portLastIndex // portLastIndex
															, this.linkStatusKey
															, this.speedKey
															, this.macAddressKey);
			this.tabs.add(tabTitle, tabPanel);
		}
		this.setLayout(new MTGridLayout(1,1));
		this.add(this.tabs,	new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	/**
	 * Both keys must be non-null, since their names are read at once. The fields are set before
	 * binding because the handler compares incoming names against them.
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

	/**
	 * Tab 0 is never changed. Without 6HD bandwidth, tabs 1 to 3 are enabled; with it, tab 2 stays
	 * enabled when redundancy is off and tab 1 when it is on. Counts other than four return early,
	 * keeping the fixed indexes in range.
	 */
	private void enableTabs() {
		if (this.numberOfTabs != 4) {
			return;
		}
		if (this.is6HdBandwidth == false) {
			this.enableTabsAt(true, 1,2,3);
		} else if (this.isRedundancyActive == false) {
			this.enableTabsAt(false, 1,3);
			this.enableTabsAt(true, 2);
		} else {
			this.enableTabsAt(false, 2,3);
			this.enableTabsAt(true, 1);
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
			if (keyName.equals(LaneStatusTabbedPanel.this.streamBandwidthModeKey.name())) {
				LaneStatusTabbedPanel.this.is6HdBandwidth = (Boolean)newValue;
				LaneStatusTabbedPanel.this.enableTabs();
			} else if (keyName.equals(LaneStatusTabbedPanel.this.redundancyModeKey.name())) {
				LaneStatusTabbedPanel.this.isRedundancyActive = (Boolean)newValue;
				LaneStatusTabbedPanel.this.enableTabs();
			}
		}

		@Override
		public void newInfo(final String key, final Object val) {

		}

	}
}
