// Stand-in for the iControl client's Densite widgets (com.miranda.densite.ui.widgets): not the maker's code.
package com.miranda.densite.ui.widgets;

import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import javax.swing.JLabel;

/**
 * A dashboard item: shows a card parameter's value; its info's label is its tool tip.
 */
public abstract class DashboardItem extends JLabel implements ProxyProcessor {
	private static final long serialVersionUID = 1L;

	private final String paramID;
	private final String paramIDInfo;
	private CardProxy proxy;

	protected DashboardItem(String paramID, String paramIDInfo) {
		this.paramID = paramID;
		this.paramIDInfo = paramIDInfo;
	}

	public String getParamID() {
		return paramID;
	}

	public String getParamIDInfo() {
		return paramIDInfo;
	}

	public void setProxy(CardProxy proxy) {
		this.proxy = proxy;
	}

	/** Reads the item's value and info from the card and shows them. */
	public void processAllData() {
		for (String name : new String[] {paramIDInfo, paramID}) {
			Object value = proxy.getParameter(name);
			if (value != null) {
				process(name, value);
			}
		}
	}

	@Override
	public void process(String name, Object value) {
		if (paramID.equals(name)) {
			showValue(value);
		} else {
			setToolTipText(String.valueOf(value).split("\\|")[0]);
		}
	}

	protected abstract void showValue(Object value);
}
