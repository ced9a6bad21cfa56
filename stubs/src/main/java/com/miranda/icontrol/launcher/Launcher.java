// Stand-in for the iControl client's part in starting a card panel: not the maker's code.
package com.miranda.icontrol.launcher;

import com.gv.densite.ifm.device.IfmCard;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Loads a card's panel by its class name, as the client does, connects it to the card stand-in and shows it.
 * Arguments: the card panel's class name, the card stand-in's state file.
 */
public class Launcher {
	private static final Logger log = Logger.getLogger(Launcher.class);

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		IfmCard card = new IfmCard(args[1]);
		SwingUtilities.invokeAndWait(() -> {
			try {
				open(args[0], card);
			} catch (ReflectiveOperationException e) {
				log.error("cannot load the card panel " + args[0], e);
			}
		});
	}

	private static void open(String panelClass, IfmCard card) throws ReflectiveOperationException {
		MTGenericPanel panel = (MTGenericPanel) Class.forName(panelClass).getDeclaredConstructor().newInstance();
		JFrame frame = new JFrame(panelClass);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				panel.removeConfigPanel();
			}
		});
		frame.getContentPane().setPreferredSize(panel.getSize());
		frame.add(panel);
		panel.init(card);
		frame.pack();
		frame.setVisible(true);
	}
}
