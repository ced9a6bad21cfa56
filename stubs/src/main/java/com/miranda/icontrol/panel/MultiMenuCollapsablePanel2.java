// Stand-in for the iControl client (com.miranda.icontrol.panel): not the maker's code.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;

/**
 * A card panel of the client with a menu on the left, the chosen entry's panels on the right and an area at the top right.
 */
public class MultiMenuCollapsablePanel2 extends MTGenericPanel {
	private static final long serialVersionUID = 1L;
	private static final int RIGHT_ROWS = 20;
	private static final int TOP_RIGHT_ROWS = 3;

	/** the menu */
	protected JPanel tabsPanel;
	protected AccessButton[] buttons;

	private final JPanel rightPanel = new JPanel(new MTGridLayout(RIGHT_ROWS, 1));
	private final CardLayout entryLayout = new CardLayout();
	private final JPanel entryPanel = new JPanel(entryLayout);
	private final ButtonGroup menuGroup = new ButtonGroup();

	/**
	 * Lays out a menu of menuRows rows beside the entries' area; the other arguments are the client's proportions,
	 * not used here.
	 */
	protected void initCollapseableLayout(int menuRows, int rows, int menuCols, int dashboardRows, int contentRows, double[] proportions, boolean[] collapsable) {
		buttons = new AccessButton[menuRows];
		tabsPanel = new JPanel(new MTGridLayout(menuRows, 1));
		tabsPanel.setPreferredSize(new Dimension(160, 0));
		rightPanel.add(entryPanel, new MTGridLayoutConstraint(TOP_RIGHT_ROWS, 0, RIGHT_ROWS - TOP_RIGHT_ROWS, 1));
		setLayout(new BorderLayout());
		add(tabsPanel, BorderLayout.WEST);
		add(rightPanel, BorderLayout.CENTER);
	}

	/**
	 * @param tabNames null for one panel, or the names of the tabs, one panel each
	 */
	protected AccessButton insertButton(int row, String name, String[] tabNames) {
		AccessButton button = new AccessButton(name, tabNames == null ? 1 : tabNames.length);
		if (tabNames == null) {
			entryPanel.add(button.panels[0], name);
		} else {
			JTabbedPane tabs = new JTabbedPane();
			for (int i = 0; i < tabNames.length; i++) {
				tabs.addTab(tabNames[i], button.panels[i]);
			}
			entryPanel.add(tabs, name);
		}
		tabsPanel.add(button.tglButton, new MTGridLayoutConstraint(row, 0, 1, 1));
		buttons[row] = button;
		return button;
	}

	protected void selectTabIndex(int row) {
		buttons[row].tglButton.setSelected(true);
	}

	/** Called when an entry is chosen. */
	protected void tabSelected(AccessButton button) {
	}

	protected void addInsideRightPanel(JPanel panel, MTGridLayoutConstraint constraint) {
		rightPanel.add(panel, constraint);
	}

	/** Puts the client's "Alarm config" entry for the card at that place; the last two arguments are the client's look. */
	protected void addAlarmControl(Container parent, int row, int col, int rowSpan, int colSpan, String cardName, int fontSize, boolean framed) {
		JButton alarmButton = new JButton("Alarm config");
		alarmButton.setToolTipText(cardName);
		parent.add(alarmButton, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
	}

	/**
	 * A menu entry: its toggle button and its panels.
	 */
	public class AccessButton {
		public final JToggleButton tglButton;
		public final JPanel[] panels;

		AccessButton(String name, int panelCount) {
			tglButton = new JToggleButton(name);
			panels = new JPanel[panelCount];
			for (int i = 0; i < panelCount; i++) {
				panels[i] = new JPanel();
			}
			menuGroup.add(tglButton);
			tglButton.addItemListener(e -> {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					entryLayout.show(entryPanel, name);
					tabSelected(this);
				}
			});
		}

		/** @return the entry's name while it is chosen, else null */
		public String getSelectedText() {
			return tglButton.isSelected() ? tglButton.getText() : null;
		}

		public void setVisible(boolean visible) {
			tglButton.setVisible(visible);
		}

		public void setEnabled(boolean enabled) {
			tglButton.setEnabled(enabled);
		}
	}
}
