// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

/**
 * The cells a component takes in an MTGridLayout.
 */
public class MTGridLayoutConstraint {
	final int row;
	final int col;
	final int rowSpan;
	final int colSpan;

	public MTGridLayoutConstraint(int row, int col, int rowSpan, int colSpan) {
		this.row = row;
		this.col = col;
		this.rowSpan = rowSpan;
		this.colSpan = colSpan;
	}
}
