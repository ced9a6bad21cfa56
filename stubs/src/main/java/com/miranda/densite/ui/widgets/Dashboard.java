// Stand-in for the iControl client's Densite widgets (com.miranda.densite.ui.widgets): not the maker's code.
package com.miranda.densite.ui.widgets;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JPanel;

/**
 * A row of dashboard items.
 */
public class Dashboard extends JPanel {
	private static final long serialVersionUID = 1L;

	public Dashboard() {
		super(new FlowLayout(FlowLayout.CENTER));
	}

	public void addDashboardItem(List<DashboardItem> items) {
		for (DashboardItem item : items) {
			add(item);
		}
	}

	public void processAllData() {
		for (int i = 0; i < getComponentCount(); i++) {
			((DashboardItem) getComponent(i)).processAllData();
		}
	}
}
