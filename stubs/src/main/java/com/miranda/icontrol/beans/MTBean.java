// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A card parameter shown as its name, from the info's label, beside a component showing its value.
 * An info is "label" or "label|choice 1|choice 2|...".
 */
abstract class MTBean extends JPanel implements ProxyProcessor {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final JLabel nameLabel = new JLabel();
	private final JComponent valueComponent;

	MTBean(String name, JComponent valueComponent) {
		this.name = name;
		this.valueComponent = valueComponent;
		setCellsForComponents(1, 1);
	}

	public JLabel getNameComponent() {
		return nameLabel;
	}

	public void setCellsForComponents(int nameCells, int valueCells) {
		removeAll();
		setLayout(new MTGridLayout(1, nameCells + valueCells));
		if (nameCells > 0) {
			add(nameLabel, new MTGridLayoutConstraint(0, 0, 1, nameCells));
		}
		add(valueComponent, new MTGridLayoutConstraint(0, nameCells, 1, valueCells));
		revalidate();
	}

	String getParameterName() {
		return name;
	}

	@Override
	public void process(String key, Object value) {
		if (name.equals(key)) {
			showValue(value);
		} else {
			showInfo(String.valueOf(value).split("\\|"));
		}
	}

	void showInfo(String[] info) {
		nameLabel.setText(info[0]);
	}

	abstract void showValue(Object value);
}
