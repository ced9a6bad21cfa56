// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.globalpresets.ui): not the maker's code.
package com.gv.card.service.features.globalpresets.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.guitools.widgets.FeaturePanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.List;
import java.util.stream.Stream;

/**
 * The maker's presets feature, reduced to its title and the preset names.
 */
public class CardPresetsUI extends FeaturePanel {
	private static final long serialVersionUID = 1L;

	public CardPresetsUI(MTGenericPanelInterface owner, String title, int presetCount, List<Key> presetNameKeys, Key key) {
		super(owner, title, Stream.concat(presetNameKeys.stream(), Stream.of(key)).toArray(Key[]::new));
	}
}
