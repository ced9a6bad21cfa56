// Stand-in for Grass Valley's card-service feature library (com.gv.card.service.features.guitools.widgets): not the maker's code.
package com.gv.card.service.features.guitools.widgets;

import com.miranda.icontrol.service.CardProxy;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * A check box for a boolean card parameter: it shows the user's choice until the card reports a value.
 */
public class CheckBoxCell extends JPanel {
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(CheckBoxCell.class);

	private final JCheckBox box = new JCheckBox();
	private final String parameterName;
	private boolean updateValue;

	/** @param timeout not used by the stand-in: the caller times its own retries */
	public CheckBoxCell(boolean initial, int timeout, String name) {
		super(new GridBagLayout());
		this.parameterName = name;
		add(box);
		setUpdateValue(initial);
	}

	public boolean getCurrentValue() {
		return box.isSelected();
	}

	public void setCurrentValue(boolean v) {
		box.setSelected(v);
	}

	public boolean getUpdateValue() {
		return updateValue;
	}

	/** A value from the card: kept, and shown. */
	public void setUpdateValue(boolean v) {
		updateValue = v;
		box.setSelected(v);
	}

	public void cancel() {
		box.setSelected(updateValue);
	}

	public void applyCurrentValue(CardProxy card) {
		try {
			card.setParameter(parameterName, "SET", getCurrentValue());
		} catch (RemoteException e) {
			log.error("applyCurrentValue - failed to set " + parameterName, e);
		}
	}
}
