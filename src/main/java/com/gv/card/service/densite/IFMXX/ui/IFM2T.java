/*
 * Specializes IFMXX for the IFM-2T card. The constructor runs initComponents, getCardName returns
 * "IFM-2T", and getCardOptions reports one option, "SMPTE 2022-6", tied to
 * CARD_OPTION_STATUS_SMPTE_2022_6.
 */
package com.gv.card.service.densite.IFMXX.ui;

import com.gv.card.service.densite.IFMXX.common.IFMXXConstants;
import com.gv.card.service.features.cardoptions.util.CardOption;

import java.util.Collections;
import java.util.List;

/**
 * Control panel of the IFM-2T card
 *
 */
public class IFM2T extends IFMXX {
	private static final long serialVersionUID = 1L;

	public IFM2T() {
		initComponents();
	}

	@Override
	protected String getCardName() {
		return "IFM-2T";
	}

	@Override
	protected List<CardOption> getCardOptions() {
		return Collections.singletonList(new CardOption("SMPTE 2022-6", IFMXXConstants.CARD_OPTION_STATUS_SMPTE_2022_6));
	}
}
