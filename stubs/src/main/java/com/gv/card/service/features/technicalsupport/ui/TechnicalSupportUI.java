// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.technicalsupport.ui): not the maker's code.
package com.gv.card.service.features.technicalsupport.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's technical support feature, reduced to its title and the status of its keys.
 */
public class TechnicalSupportUI extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public TechnicalSupportUI(MTGenericPanelInterface owner, Key snapshot, Key hardReset, Key reboot) {
		super(owner, "Technical Support", snapshot, hardReset, reboot);
	}
}
