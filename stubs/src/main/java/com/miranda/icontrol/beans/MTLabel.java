// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

import javax.swing.JLabel;

/**
 * A card parameter shown as a name and a read-only text.
 */
public class MTLabel extends MTBean {
	private static final long serialVersionUID = 1L;

	private final JLabel textLabel;

	public MTLabel(String name) {
		this(name, new JLabel());
	}

	private MTLabel(String name, JLabel textLabel) {
		super(name, textLabel);
		this.textLabel = textLabel;
	}

	public JLabel getTextComponent() {
		return textLabel;
	}

	public void setHPosition(int alignment) {
		textLabel.setHorizontalAlignment(alignment);
	}

	@Override
	void showValue(Object value) {
		textLabel.setText(String.valueOf(value));
	}
}
