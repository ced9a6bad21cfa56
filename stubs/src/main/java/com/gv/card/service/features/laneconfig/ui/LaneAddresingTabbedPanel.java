// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.laneconfig.ui): not the maker's code.
package com.gv.card.service.features.laneconfig.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's lane addressing feature, reduced to its description and the status of its mode keys.
 */
public class LaneAddresingTabbedPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public LaneAddresingTabbedPanel(MTGenericPanelInterface owner, int tabCount, int portCount, int lanesPerPort, Key[] group, Key[] ip, Key[] netmask, Key[] gateway, Key mode6hd, Key redundancy, String[] rowNames, String description) {
		super(owner, description, mode6hd, redundancy);
	}
}
