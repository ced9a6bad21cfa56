// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

/**
 * A card status shown as a name and a read-only text.
 */
public class MTLabelStatus extends MTLabel {
	private static final long serialVersionUID = 1L;

	public MTLabelStatus(String name) {
		super(name);
	}
}
