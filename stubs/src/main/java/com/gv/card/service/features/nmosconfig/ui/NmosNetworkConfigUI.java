// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.nmosconfig.ui): not the maker's code.
package com.gv.card.service.features.nmosconfig.ui;

import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's NMOS network settings feature, reduced to its description.
 */
public class NmosNetworkConfigUI extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public NmosNetworkConfigUI(MTGenericPanelInterface owner, String mode, String title, String description) {
		super(owner, description);
	}
}
