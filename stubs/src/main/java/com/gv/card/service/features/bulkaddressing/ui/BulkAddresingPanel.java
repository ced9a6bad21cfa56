// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.bulkaddressing.ui): not the maker's code.
package com.gv.card.service.features.bulkaddressing.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's bulk addressing feature, reduced to its title and the edge control status.
 */
public class BulkAddresingPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public BulkAddresingPanel(MTGenericPanelInterface owner, Key edgeControlKey) {
		super(owner, "Bulk Addressing", edgeControlKey);
	}
}
