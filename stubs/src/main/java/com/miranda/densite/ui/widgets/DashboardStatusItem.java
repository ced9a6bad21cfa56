// Stand-in for the iControl client's Densite widgets (com.miranda.densite.ui.widgets): not the maker's code.
package com.miranda.densite.ui.widgets;

import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A dashboard item showing the image and the name of the state that the card's value names.
 */
public class DashboardStatusItem extends DashboardItem {
	private static final long serialVersionUID = 1L;

	private final List<DashboardItemStateMetaData> metaData;

	public DashboardStatusItem(String paramID, String paramIDInfo, List<DashboardItemStateMetaData> metaData) {
		super(paramID, paramIDInfo);
		this.metaData = metaData;
	}

	@Override
	protected void showValue(Object value) {
		setText(String.valueOf(value));
		setIcon(null);
		for (DashboardItemStateMetaData data : metaData) {
			if (data.state.name().equals(value)) {
				setIcon(new ImageIcon(data.image));
			}
		}
	}

	public enum DashboardItemState {
		OK, WARNING, ERROR, NONE
	}

	public static class DashboardItemStateMetaData {
		private final DashboardItemState state;
		private final Image image;

		public DashboardItemStateMetaData(DashboardItemState state, Image image) {
			this.state = state;
			this.image = image;
		}
	}
}
