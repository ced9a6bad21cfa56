// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.rxtxstreamstatistics.ui): not the maker's code.
package com.gv.card.service.features.rxtxstreamstatistics.ui;

import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.gv.card.service.features.rxtxstreamstatistics.common.RxTxParameters;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

/**
 * The maker's stream statistics feature, reduced to its description and the status of the card's mode keys.
 */
public class RxTxStreamStatisticsTabbedPanel extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public RxTxStreamStatisticsTabbedPanel(MTGenericPanelInterface owner, RxTxParameters parameters) {
		super(owner, parameters.getStreamConfigDescription(), parameters.getBandwidthModeKey(), parameters.getRedundancyModeKey(), parameters.getStreamFormatKey());
	}
}
