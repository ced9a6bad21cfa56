// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.loadfactory.ui): not the maker's code.
package com.gv.card.service.features.loadfactory.ui;

import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.gv.card.service.features.loadfactory.util.FactoryType;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's factory defaults feature, reduced to its title.
 */
public class LoadFactoryPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public LoadFactoryPanel(MTGenericPanelInterface owner, boolean flag, String cardName, FactoryType[] types) {
		super(owner, "Factory Defaults");
	}

	public void cleanUp() {
		// the stand-in holds nothing to release
	}
}
