// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;

import org.apache.log4j.Logger;

/**
 * A card parameter shown as a choice list whose choices come from its info. The user's choice is sent to the card
 * (as a Boolean, the chosen text or the chosen index); a value from the card selects its choice and sends nothing.
 */
public class MTComboBox extends MTBean {
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(MTComboBox.class);

	private final MTGenericPanelInterface owner;
	private final JComboBox<String> combo;
	private boolean sendBoolean;
	private boolean sendString;
	private boolean updating;
	private Object value;

	public MTComboBox(MTGenericPanelInterface owner, String name) {
		this(owner, name, new JComboBox<String>());
	}

	private MTComboBox(MTGenericPanelInterface owner, String name, JComboBox<String> combo) {
		super(name, combo);
		this.owner = owner;
		this.combo = combo;
		combo.addActionListener(e -> {
			if (!updating) {
				send();
			}
		});
	}

	public void setSendBoolean(boolean sendBoolean) {
		this.sendBoolean = sendBoolean;
	}

	public void setSendString(boolean sendString) {
		this.sendString = sendString;
	}

	public void setFramed(boolean framed) {
		setBorder(framed ? BorderFactory.createEtchedBorder() : null);
	}

	public void setUseInset(boolean useInset) {
		// the client's insets are its own look: the stand-in draws none
	}

	@Override
	void showInfo(String[] info) {
		super.showInfo(info);
		updating = true;
		combo.removeAllItems();
		for (int i = 1; i < info.length; i++) {
			combo.addItem(info[i]);
		}
		updating = false;
		select();
	}

	@Override
	void showValue(Object value) {
		this.value = value;
		select();
	}

	private void select() {
		updating = true;
		if (value instanceof Boolean) {
			int index = (Boolean) value ? 1 : 0;
			if (index < combo.getItemCount()) {
				combo.setSelectedIndex(index);
			}
		} else if (value != null) {
			combo.setSelectedItem(String.valueOf(value));
		}
		updating = false;
	}

	private void send() {
		int index = combo.getSelectedIndex();
		Object choice = sendBoolean ? (Object) Boolean.valueOf(index != 0) : sendString ? combo.getSelectedItem() : (Object) index;
		try {
			owner.getProxy().setParameter(getParameterName(), "SET", choice);
		} catch (RemoteException e) {
			log.error("[send] " + getParameterName(), e);
		}
	}
}
