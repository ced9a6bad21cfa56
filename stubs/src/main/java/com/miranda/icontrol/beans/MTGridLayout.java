// Stand-in for the iControl client (com.miranda.icontrol.beans): not the maker's code.
package com.miranda.icontrol.beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits the container into rows x cols equal cells and places each child on the cells of its MTGridLayoutConstraint.
 */
public class MTGridLayout implements LayoutManager2 {
	private static final MTGridLayoutConstraint WHOLE_FIRST_CELL = new MTGridLayoutConstraint(0, 0, 1, 1);

	private final int rows;
	private final int cols;
	private final Map<Component, MTGridLayoutConstraint> constraints = new HashMap<Component, MTGridLayoutConstraint>();

	public MTGridLayout(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
	}

	@Override
	public void addLayoutComponent(Component comp, Object constraint) {
		constraints.put(comp, constraint instanceof MTGridLayoutConstraint ? (MTGridLayoutConstraint) constraint : WHOLE_FIRST_CELL);
	}

	@Override
	public void addLayoutComponent(String name, Component comp) {
		addLayoutComponent(comp, null);
	}

	@Override
	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	@Override
	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		double cellWidth = (parent.getWidth() - in.left - in.right) / (double) cols;
		double cellHeight = (parent.getHeight() - in.top - in.bottom) / (double) rows;
		for (Component comp : parent.getComponents()) {
			MTGridLayoutConstraint c = constraint(comp);
			int x = in.left + (int) Math.round(c.col * cellWidth);
			int y = in.top + (int) Math.round(c.row * cellHeight);
			int width = in.left + (int) Math.round((c.col + c.colSpan) * cellWidth) - x;
			int height = in.top + (int) Math.round((c.row + c.rowSpan) * cellHeight) - y;
			comp.setBounds(x, y, width, height);
		}
	}

	@Override
	public Dimension preferredLayoutSize(Container parent) {
		double cellWidth = 0;
		double cellHeight = 0;
		for (Component comp : parent.getComponents()) {
			MTGridLayoutConstraint c = constraint(comp);
			Dimension d = comp.getPreferredSize();
			cellWidth = Math.max(cellWidth, d.width / (double) c.colSpan);
			cellHeight = Math.max(cellHeight, d.height / (double) c.rowSpan);
		}
		Insets in = parent.getInsets();
		return new Dimension((int) Math.ceil(cellWidth * cols) + in.left + in.right, (int) Math.ceil(cellHeight * rows) + in.top + in.bottom);
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension(0, 0);
	}

	@Override
	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	@Override
	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	@Override
	public void invalidateLayout(Container target) {
	}

	private MTGridLayoutConstraint constraint(Component comp) {
		MTGridLayoutConstraint c = constraints.get(comp);
		return c == null ? WHOLE_FIRST_CELL : c;
	}
}
