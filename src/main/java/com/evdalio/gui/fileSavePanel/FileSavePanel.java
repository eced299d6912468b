/*
 * Puts a row of toolbar buttons above a SaveablePanel and forwards each button to the matching
 * action of that panel. A bit flag picks which buttons exist; each created button is stored in
 * fButtonMap under its name constant so setTooltip can find it, and read-only mode disables them
 * all. The Saveable methods of the panel itself also delegate to the same SaveablePanel. main
 * opens a demo frame whose actions print to standard output.
 */
package com.evdalio.gui.fileSavePanel;

import com.evdalio.gui.components.UButton;
import com.evdalio.util.Utilities;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FileSavePanel extends JPanel implements Saveable {
	static final String SAVE_DEFAULT_TOOLTIP = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_SaveToolTip;
	static final String COPY_DEFAULT_TOOLTIP = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_CopyToolTip;
	static final String SAVEALL_DEFAULT_TOOLTIP = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_SaveAllToolTip;
	static final String HELP_DEFAULT_TOOLTIP = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_HelpToolTip;
	static final ImageIcon COPYICON = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_CopyIcon();
	static final ImageIcon SAVEICON = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_SaveIcon();
	static final ImageIcon SAVEALLICON = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_SaveAllIcon();
	static final ImageIcon HELPICON = CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_HelpIcon();
        static final ImageIcon EXECUTEICON = CoherenceConstants.com_evdalio_gui_fileSavePanel_execute();        
        static final ImageIcon RELOAD_ICON = Utilities.getIcon("/resources/images/misc/reload16.gif");
	
	/**
	 * Flags are powers of two and are combined with |; SAVE|COPY gives 10.
	 */
	public static final int SAVE = 2;

	public static final int SAVE_ALL = 4;

	public static final int COPY = 8;

	public static final int HELP = 16;

	public static final int RELOAD = 32;
	
	public static final int EXECUTE = 64;

	/**
	 * Keys of fButtonMap, used by setTooltip to find a button.
	 */
	public static final String SAVE_BUTTON = "SAVE";

	public static final String SAVE_ALL_BUTTON = "SAVE_ALL";

	public static final String COPY_BUTTON = "COPY";

	public static final String HELP_BUTTON = "HELP";

	public static final String RELOAD_BUTTON = "RELOAD";
	
	public static final String EXECUTE_BUTTON = "EXECUTE";


	/**
	 * Holds only the buttons that were created, keyed by the *_BUTTON names.
	 */
	public Map fButtonMap;

	private SaveablePanel fSaveablePanel;

	public FileSavePanel(final SaveablePanel customPanel, int displayButtonFlags, boolean readOnly, boolean surroundButtonsWithEtchedLine) {

		this.fSaveablePanel = customPanel;
		fButtonMap = new HashMap(10);
		this.setLayout(new BorderLayout());

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)) {
			private Insets insets = new Insets(2, 2, 2, 2);

			// Fixed 2-pixel insets on every side, so the button row keeps this padding whatever
			// border is set.
			public Insets getInsets() {
				return insets;
			}
		};
		if (surroundButtonsWithEtchedLine)
			top.setBorder(BorderFactory.createEtchedBorder());


		// create buttons if necessary
		if ( (SAVE & displayButtonFlags) != 0) {
			JButton save = UButton.createToolBarButton(SAVEICON,SAVE_DEFAULT_TOOLTIP);
			save.setName("btnSave");
			top.add(save);
			fButtonMap.put(SAVE_BUTTON, save);
			save
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							// The listeners call customPanel directly, not this panel's own save
							// and related methods.
							customPanel.save();
						}
					});
		}

		if ( (SAVE_ALL & displayButtonFlags) != 0) {
			JButton saveAll = UButton.createToolBarButton(SAVEALLICON,SAVEALL_DEFAULT_TOOLTIP);
			saveAll.setName("btnSaveAll");
			top.add(saveAll);
			fButtonMap.put(SAVE_ALL_BUTTON, saveAll);
			saveAll
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							customPanel.saveAll();
						}
					});
		}

		if ( (RELOAD & displayButtonFlags) != 0) {
			JButton reload = UButton.createToolBarButton(RELOAD_ICON,CoherenceConstants.com_evdalio_gui_fileSavePanel_FileSavePanel_ReloadToolTip);
			reload.setName("btnReload");
			top.add(reload);
			fButtonMap.put(RELOAD_BUTTON, reload);
			reload.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					customPanel.reload();
				}
			});
		}

		if ( (COPY & displayButtonFlags) != 0) {
			JButton copy = null;
			copy = UButton.createToolBarButton(COPYICON,COPY_DEFAULT_TOOLTIP);
			
			copy.setName("btnCopy");
			top.add(copy);
			fButtonMap.put(COPY_BUTTON, copy);
			copy.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					customPanel.copy();
				}
			});
		}

		if ( (HELP & displayButtonFlags) != 0) {
			JButton help = null;
			help = UButton.createToolBarButton(HELPICON,HELP_DEFAULT_TOOLTIP);
			help.setName("btnHelp");
			top.add(help);
			fButtonMap.put(HELP_BUTTON, help);
			help.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					customPanel.help();
				}
			});
		}
		
		if ( (EXECUTE & displayButtonFlags) != 0) {
			JButton execute = UButton.createToolBarButton(EXECUTEICON,"Execute DDL");
			execute.setName("btnExecute");
			top.add(execute);
			fButtonMap.put(EXECUTE_BUTTON, execute);
			execute.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					customPanel.execute();
				}
			});
		}
		
		this.add(top, BorderLayout.NORTH);

		this.add(customPanel, BorderLayout.CENTER);
		// Runs after all buttons are built, so read-only mode disables every button that was
		// created.
		Iterator iterator = fButtonMap.values().iterator();
		while (iterator.hasNext()) {
			JButton button = (JButton) iterator.next();

			if (readOnly) {
				button.setEnabled(false);
			}
		}

	}

	private SaveablePanel getSaveablePanel() {
		return fSaveablePanel;
	}

	public void save() {
		 getSaveablePanel().save();
	}

	public void saveAll() {
			getSaveablePanel().saveAll();
	}

	public void help() {
		getSaveablePanel().help();
	}

	public void copy() {
		getSaveablePanel().copy();
	}

	public void reload() {
		getSaveablePanel().reload();
	}

	public void execute() {
		getSaveablePanel().execute();
	}
        
	/**
	 * An unknown name or a button that was not created changes nothing.
	 */
	public void setTooltip(String buttonName, String newToolTipText) {
		JButton button = (JButton) fButtonMap.get(buttonName);
		if (button != null)
			button.setToolTipText(newToolTipText);
	}

	public static void main(String[] args) {
		// The flags add up to 94; no RELOAD bit is set, so no reload button appears.
		tester(SAVE|COPY|SAVE_ALL|HELP|EXECUTE, false);
	}

	private static void tester(int buttonFlags, boolean readOnly) {
		
		// The demo panel does not override reload, which stays the inherited version that throws
		// InternalError, so the demo leaves the reload button out.
		SaveablePanel sp = new SaveablePanel() {
			public void save() {
				System.out.println("Save clicked");
			}

			public void saveAll() {
				System.out.println("SaveAll clicked");
			}

			public void copy() {
				System.out.println("Copy clicked");
			}

			public void help() {
				System.out.println("Help clicked");
			}

			public void execute() {
				System.out.println("Exec clicked");
			}

		};
		// The red background shows the area the custom panel takes in the center.
		sp.setBackground(Color.RED);
		
		JFrame frame = new JFrame();

		FileSavePanel contentPane = new FileSavePanel(sp, buttonFlags, readOnly, true);
		contentPane.setTooltip(SAVE_BUTTON,"Demo save button");
		frame.setContentPane(contentPane);
		frame.setSize(300, 300);
		frame.show();
	}
}
