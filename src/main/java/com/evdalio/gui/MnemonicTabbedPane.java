package com.evdalio.gui;

import java.awt.event.KeyEvent;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose mnemonics may be given as characters, as the configured mnemonics are. A
 * lower case letter such as 'l' becomes the key code of its key (VK_L), so Alt+L selects the tab
 * and the matching letter of the title is underlined.
 */
public class MnemonicTabbedPane extends JTabbedPane
{
    public MnemonicTabbedPane()
    {
        super();
    }

    public void setMnemonicAt(int tabIndex, int mnemonic)
    {
        super.setMnemonicAt(tabIndex, toKeyCode(mnemonic));
    }

    /**
     * Letters and digits are mapped to their key codes; any other value is taken as a key code
     * already.
     */
    static int toKeyCode(int mnemonic)
    {
        if (mnemonic >= 'a' && mnemonic <= 'z')
            return mnemonic - ('a' - 'A');
        if ((mnemonic >= 'A' && mnemonic <= 'Z') || (mnemonic >= '0' && mnemonic <= '9'))
            return mnemonic;
        if (mnemonic > 127 && Character.isLetterOrDigit((char) mnemonic))
            return KeyEvent.getExtendedKeyCodeForChar(mnemonic);
        return mnemonic;
    }
}
