/*
 * Shows an undecorated window centred on the screen, holding an image, a progress bar and a label,
 * and makes it visible from inside the constructor. Callers then push percentage and text updates
 * until they dispose of the window.
 */
package com.evdalio.gui;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class SplashScreen extends JWindow
{
    private JProgressBar fProgressBar;
    
    public SplashScreen(Icon image, String labelText, String progressText)
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.add("North",new JLabel(image));
        // The 0 to 100 range lets setProgressPercent take a percentage directly.
        fProgressBar = new JProgressBar(0, 100);
        // String painting makes the bar draw the text from setProgressText instead of its own
        // percentage.
        fProgressBar.setStringPainted(true);
        pane.add("Center",fProgressBar);
        pane.add("South",new JLabel(labelText, SwingConstants.CENTER));
        pane.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        getContentPane().add(pane);
        // Packing must come before centring, because getSize is only meaningful after layout; for
        // example, a 1920 wide screen and a 400 wide window give x = 760.
        pack();
        // center the window on the screen
        int centerW = (getToolkit().getScreenSize().width - 
            getSize().width)/2;
        int centerH = (getToolkit().getScreenSize().height - 
            getSize().height)/2;
        setLocation(centerW, centerH);
        setProgressPercent(0);
        setProgressText(progressText);
        setVisible(true);
    }

    public void setProgressText(String text)
    {
        fProgressBar.setString(text);
    }

    public void setProgressPercent(int percent)
    {
        fProgressBar.setValue(percent);
    }
    
    public static void main(String[] args)
    {
        Icon icon = new ImageIcon(
            Toolkit.getDefaultToolkit().getImage(SplashScreen.class.getResource("/resources/images/splash.gif"))
            );
        SplashScreen sp = new SplashScreen(icon, "Orbis", "0%");

        for (int i = 1; i <= 100; i++)
        {
            try
            {
                Thread.sleep(50);
            }
            catch (Exception e) {}
            sp.setProgressPercent(i);
            // The text changes only every tenth step, so at i = 30 it becomes "30%" and holds
            // until i = 40.
            if (i % 10 == 0)
            {
                sp.setProgressText(
                    ((new Integer(i)).toString()) + "%");
            }
        }
        sp.dispose();
        sp = null;
        java.lang.System.exit(0);
    }
}
