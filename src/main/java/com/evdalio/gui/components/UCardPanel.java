/*
 * Lets callers show a card by its component instead of by a name. addCard gives each component the
 * current counter value as its string key, so the first three cards get "0", "1" and "2". showCard
 * looks that key up again and passes it to the CardLayout.
 */
package com.evdalio.gui.components;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class UCardPanel extends JPanel {
	private Map fComponent2CardKeyMap;
	private CardLayout fCardLayout = new CardLayout();
	private int fKey;

	public UCardPanel() {
		super();
		setLayout(fCardLayout);
		fKey = 0;
		fComponent2CardKeyMap = new HashMap(3);
	}

	/**
	 * add this component to the list of cards.
	 */
	public void addCard(Component c) {
		String keyAsString = Integer.toString(fKey);
		fComponent2CardKeyMap.put(c, keyAsString);
		add(c, keyAsString);
		// The counter only grows, so keys never repeat. Adding a component again maps it to its
		// newest key.
		fKey++;
	}
	
	/**
	 * Show this component
	 */
	public void showCard(Component c) {
		String key = (String)fComponent2CardKeyMap.get(c);
		fCardLayout.show(this, key);
	}
}
