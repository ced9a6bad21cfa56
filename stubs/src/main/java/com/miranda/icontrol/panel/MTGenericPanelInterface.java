// Stand-in for the iControl client (com.miranda.icontrol.panel): not the maker's code.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import java.awt.Component;
import java.awt.Container;

/**
 * What a card panel offers its parts: beans bound to the card's parameters, and the card itself.
 */
public interface MTGenericPanelInterface {
	/**
	 * @param type 16: MTLabelStatus, 10: MTLabel, 7: MTComboBox
	 * @return the bean, placed in the container at that cell and bound to the parameter's name and info
	 */
	Component insertItem(Container container, String name, String info, int row, int col, int rowSpan, int colSpan, int type);

	/** Binds a processor to a parameter's value and, when not null, its info. The client's flag is not used here. */
	void bindItem(ProxyProcessor processor, String name, String info, boolean flag);

	CardProxy getProxy();
}
