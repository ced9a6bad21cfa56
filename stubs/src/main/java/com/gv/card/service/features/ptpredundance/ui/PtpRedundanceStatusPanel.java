// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.ptpredundance.ui): not the maker's code.
package com.gv.card.service.features.ptpredundance.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's PTP status feature, reduced to its title and the status of its keys.
 */
public class PtpRedundanceStatusPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public PtpRedundanceStatusPanel(MTGenericPanelInterface owner, Key activeState, Key daemonStarted, Key masterId, Key clockId, Key step, Key present, Key locked) {
		super(owner, "PTP Status", activeState, daemonStarted, masterId, clockId, step, present, locked);
	}
}
