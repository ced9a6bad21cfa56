// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamconfig.ui): not the maker's code.
package com.gv.card.service.features.rxtxstreamconfig.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.gv.card.service.features.rxtxstreamconfig.common.RxTxStreamConfigConstants;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The maker's stream configuration feature, reduced to a "Streams" tab with its description and the status of its
 * mode keys; the caller may add tabs of its own.
 */
public class RxTxStreamConfigTabbedPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final JTabbedPane tabs = new JTabbedPane();

	public RxTxStreamConfigTabbedPanel(MTGenericPanelInterface owner, int capacity, int redundantOffset,
			Key[] videoIgmpIp, Key[] videoIp, Key[] videoPort, Key[] videoGroup,
			Key[] audioIgmpIp, Key[] audioIp, Key[] audioPort, Key[] audioGroup,
			Key[] metaIgmpIp, Key[] metaIp, Key[] metaPort, Key[] metaGroup,
			Key[] videoAlarm, Key[] videoReport, Key[] audioAlarm, Key[] audioReport, Key[] metaAlarm, Key[] metaReport,
			Key mode6hd, Key redundancy, Key igmpMode, String[] headerNames, String description) {
		super(new MTGridLayout(1, 1));
		tabs.setFont(MTBeanConstants.fnt10);
		tabs.addTab("Streams", new FeaturePanel(owner, description, mode6hd, redundancy, igmpMode));
		add(tabs, new MTGridLayoutConstraint(0, 0, 1, 1));
	}

	public void addExtraTab(JPanel panel, String title) {
		tabs.addTab(title, panel);
	}

	public void setIgmpV2Value(String value) {
		// the stand-in shows no stream table, so nothing reads it
	}

	public void setCardModeInfo(Key cardModeKey, Map<String, RxTxStreamConfigConstants.CardMode> cardModeMap) {
		// the stand-in shows no stream table, so nothing reads it
	}
}
