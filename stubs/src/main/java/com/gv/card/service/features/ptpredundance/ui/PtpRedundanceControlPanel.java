// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.ptpredundance.ui): not the maker's code.
package com.gv.card.service.features.ptpredundance.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's PTP control feature, reduced to its title and the status of its keys.
 */
public class PtpRedundanceControlPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public PtpRedundanceControlPanel(MTGenericPanelInterface owner, Key optionalKey, Key domainNumber, Key announceInterval, Key announceReceiptTimeout) {
		super(owner, "PTP Control", optionalKey, domainNumber, announceInterval, announceReceiptTimeout);
	}
}
